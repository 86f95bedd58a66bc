/*
 * Shows the profile of one head office employee, whom ExitEmpDetailsActivity passes in as JSON
 * under the intent extra "lstEmployeeDetails". onCreate parses it with Gson, fills the name,
 * number, email and mobile fields, and loads the photo with Picasso. The toolbar's navigation
 * arrow goes back through onBackPressed.
 */
package com.branotor.individual.attendance.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.branotor.individual.attendance.R;
import com.branotor.individual.attendance.adapter.ContactsViewAdapter;
import com.branotor.individual.attendance.rest.api.ApiController;
import com.branotor.individual.attendance.rest.model.LstHoEmployeeDetails;
import com.branotor.individual.attendance.utils.CommonUtils;
import com.branotor.individual.attendance.utils.ConnectionDetector;
import com.branotor.individual.attendance.utils.CustomAlertDialogManager;
import com.branotor.individual.attendance.utils.PresetRadioGroup;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class EmpProfileActivity extends AppCompatActivity {

    public static final int REQUEST_PHONE_CALL = 1;
    CustomAlertDialogManager alert = new CustomAlertDialogManager();
    ContactsViewAdapter contactDetailsAdapter;
    PresetRadioGroup mLeaveTypePresetRadioGroup;
    private TabLayout tabLayout;
    private ProgressDialog progressDialog;
    private int status = 0;
    private RecyclerView recyclerView;
    private List<LstHoEmployeeDetails> mDataArray;
    private Integer[] regionId;
    private Boolean isInit = true;
    private int siteId = 0;
    private ConnectionDetector mConnectionDetector;
    private ApiController apiController;
    private TextView txtEmpName, txtEmpNo, txtEmailId, txtMobileNo, txtDoj;
    private LinearLayout layoutCapture;
    /**
     * Parsed once from the intent in onCreate. Every value shown on the screen comes from this
     * object.
     */
    private LstHoEmployeeDetails lstEmployeeDetails;
    private Button btnCaptureImage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_emp_profile_details);
        CommonUtils.setStatusBarColor(this);
        Gson gson = new Gson();
        // The extra is required. getExtras() must return a bundle holding a JSON string that Gson
        // can map to LstHoEmployeeDetails, and onCreate has no fallback.
        lstEmployeeDetails = gson.fromJson(getIntent().getExtras().getString("lstEmployeeDetails"), LstHoEmployeeDetails.class);


        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        // The click is handled on the toolbar itself, so the up arrow behaves like the back key.
        // This screen does not override onOptionsItemSelected.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        CircleImageView imageView = findViewById(R.id.profile_image);
        TextView txtHeaderName = findViewById(R.id.txt_contacts_name);

        txtEmpName = findViewById(R.id.txt_employee_name);
        txtEmpNo = findViewById(R.id.txt_employee_no);
        txtEmailId = findViewById(R.id.txt_email_id);
        txtMobileNo = findViewById(R.id.txt_mobile_no);
        txtDoj = findViewById(R.id.txt_date_of_joing);
        layoutCapture = findViewById(R.id.layout_capture);
        btnCaptureImage = findViewById(R.id.btn_view_profile);


        txtEmpName.setText(lstEmployeeDetails.getEmployeeName());
        txtEmpNo.setText(lstEmployeeDetails.getEmployeeNo());
        txtEmailId.setText(lstEmployeeDetails.getEmailId());
        txtMobileNo.setText(lstEmployeeDetails.getMobileNo());
        // Picasso loads the image URL asynchronously into the round view, so the text fields can
        // appear before the photo.
        Picasso.get().load(lstEmployeeDetails.getImageUrl()).into(imageView);
        // The employee name appears twice: in the header and in the details block.
        txtHeaderName.setText(lstEmployeeDetails.getEmployeeName());

        btnCaptureImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.e("Employeename", String.valueOf(lstEmployeeDetails.getEmployeeName()));
                Gson gson = new Gson();
                String employeeVo = gson.toJson(lstEmployeeDetails);
            }
        });

    }
}
