/*
 * Collects and submits a WFH request for one working date inside a non-cancelable dialog. The date
 * comes from the Date argument. Tapping the type field fetches working types through
 * ApiController, and the WFHTypeEvent reply opens a separate Dialog listing them, where an
 * OnWFHTypeSelected event fills in the type name and id. The Apply button is enabled once both
 * type and description have text; it posts a PostWFHModel, and the PostWFHEvent reply is shown in
 * an alert whose OK closes this fragment. Each request shows a ProgressDialogFragment that the
 * matching reply handler dismisses, and replies arrive through EventBus between onCreate and
 * onDestroy.
 */
package com.branotor.individual.attendance.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;
import com.branotor.individual.attendance.R;
import com.branotor.individual.attendance.adapter.WFHTypeAdapter;
import com.branotor.individual.attendance.rest.api.ApiController;
import com.branotor.individual.attendance.rest.event.OnWFHTypeSelected;
import com.branotor.individual.attendance.rest.event.PostWFHEvent;
import com.branotor.individual.attendance.rest.event.WFHTypeEvent;
import com.branotor.individual.attendance.rest.model.LstLoginDetails;
import com.branotor.individual.attendance.rest.model.PostWFHModel;
import com.branotor.individual.attendance.rest.model.WFHTypeModel;
import com.branotor.individual.attendance.utils.CommonUtils;

import de.greenrobot.event.EventBus;

import java.util.List;

public class ApplyWFHFragment extends DialogFragment {
    private ImageView imgClose;
    private View rootView;
    private Dialog customDialog;
    private AlertDialog materialAlertDialogBuilder;
    private TextView txtType, txtDate;
    private RecyclerView listType;
    private WFHTypeAdapter wfhTypeAdapter;
    private LinearLayoutManager layoutManager;
    /**
     * Holds the spinner from the latest showProgress call; the WFHTypeEvent and PostWFHEvent
     * handlers dismiss this instance, so showProgress must run before their requests are sent.
     */
    private ProgressDialogFragment progressDialogFragment;
    private TextInputEditText edtDescription;
    private  PostWFHModel postWFHModel;
    /**
     * Id of the chosen working type, set only by the OnWFHTypeSelected handler and sent with the
     * post; null until a type is picked.
     */
    private Integer wfhTypeId;
    private ApiController apiController;
    /**
     * Working date from the Date argument, shown in txtDate and sent unchanged as the working
     * date.
     */
    private  String aDate;
    private MaterialButton btnApply;


    public static ApplyWFHFragment newInstance(Bundle args) {
        ApplyWFHFragment fragment = new ApplyWFHFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_wfh, container, false);
        CommonUtils.setStatusBarColor(getActivity());
        setCancelable(false);
        // Requested here, before the DialogFragment sets the returned view as the dialog's
        // content.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        Bundle args = getArguments();
        if (null != getArguments()) {
            aDate = args.getString("Date");
        }
        // Kept local and effectively final so the click listeners below can capture it; its
        // employee id goes into both the type request and the post.
        LstLoginDetails lstEmployeeDetails = new Gson().fromJson(CommonUtils.getPreference(getActivity(), "key_EMP_DETAILS"), LstLoginDetails.class);
        imgClose = rootView.findViewById(R.id.img_close);
        txtType = rootView.findViewById(R.id.txt_type);
        edtDescription = rootView.findViewById(R.id.edt_description);
        btnApply = rootView.findViewById(R.id.btn_apply);
        txtDate = rootView.findViewById(R.id.txt_date);
        // Concatenation with an empty string makes a missing Date argument display as the text
        // null instead of throwing.
        txtDate.setText(""+ aDate);

        txtType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The spinner is shown before the request so the WFHTypeEvent handler has an
                // instance to dismiss.
                showProgress();
                apiController = new ApiController();
                apiController.getWFHType(lstEmployeeDetails.getEmployeeId());
            }
        });

        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Dialog dialog = getDialog();
                if (dialog != null) {
                    dialog.dismiss();
                }

            }
        });


        edtDescription.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Re-evaluated after each edit, so clearing the description disables Apply again.
                checkRequiredFields();
            }
        });


        btnApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showProgress();
                apiController = new ApiController();
                // The model is rebuilt on every tap from the current field values, with
                // CommonUtils.getCurrentDate supplying the apply date.
                postWFHModel = new PostWFHModel();
                postWFHModel.setEmployeeId(lstEmployeeDetails.getEmployeeId());
                postWFHModel.setReason(edtDescription.getText().toString());
                postWFHModel.setWorkingDate(aDate);
                postWFHModel.setWorkingTypeId(wfhTypeId);
                postWFHModel.setApplyDate(CommonUtils.getCurrentDate());
                apiController.postWFH(postWFHModel);
            }
        });



        return rootView;
    }

    /**
     * Returns the size, or 0 for a null list; an empty list and null both give 0.
     */
    public <T> int IsNullOrEmpty(List<T> list) {
        if (list != null) {
            return list.size();
        }
        return 0;
    }


    @SuppressWarnings("unused")
    public void onEvent(WFHTypeEvent wfhTypeEvent) {
        // The spinner closes even when the list is empty, in which case no picker opens and the
        // type stays as it was.
        progressDialogFragment.dismissAllowingStateLoss();
        if (!CommonUtils.isNullOrEmpty(wfhTypeEvent.getWfhTypeModel().getLstWorkingTypeDTO())){
            loadCustomDialog(wfhTypeEvent.getWfhTypeModel().getLstWorkingTypeDTO(),"Select Type");
        }
    }


    @SuppressWarnings("unused")
    public void onEvent(OnWFHTypeSelected onWFHTypeSelected) {

        // customDialog is created only in loadCustomDialog, so this handler expects the picker to
        // have been opened. A non-null selection updates the type name and id, rechecks Apply,
        // then closes the picker.
        if(onWFHTypeSelected.getLstWorkingTypeDTO()!=null){
            txtType.setText(onWFHTypeSelected.getLstWorkingTypeDTO().getWorkingType());
            wfhTypeId=onWFHTypeSelected.getLstWorkingTypeDTO().getWorkingTypeId();
            checkRequiredFields();
            customDialog.dismiss();
        }
    }

    @SuppressWarnings("unused")
    public void onEvent(PostWFHEvent postWFHEvent) {
        progressDialogFragment.dismissAllowingStateLoss();
        // A null model closes the spinner but shows no alert, leaving this dialog open.
        if (postWFHEvent.getPostWFHModel() != null) {
            showConfirm(postWFHEvent.getPostWFHModel().getResponseMessage());
        }

    }


    /**
     * Uses listType, which loadCustomDialog looks up just before calling this. A one-column
     * GridLayoutManager lays the items out as a single vertical list, and a new adapter is made
     * each time the picker opens.
     */
    private void initLandingItem() {
        wfhTypeAdapter = new WFHTypeAdapter(getActivity());
        layoutManager = new GridLayoutManager(getActivity(), 1);
        listType.setLayoutManager(layoutManager);
        listType.setItemAnimator(new DefaultItemAnimator());
        listType.setAdapter(wfhTypeAdapter);
    }


    /**
     * Builds a new picker Dialog for each type reply. Its minimum width is 80 percent of the
     * visible frame read from the window's decor view, so a 1080-pixel frame gives 864. The list
     * and header are looked up only after show, and initLandingItem must follow that lookup
     * because it configures listType.
     */
    private void loadCustomDialog(List<WFHTypeModel.LstWorkingTypeDTO> lstWorkingTypeDTOS, String headerText) {
        customDialog = new Dialog(getActivity());
        customDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Rect displayRectangle = new Rect();
        Window window = customDialog.getWindow();
        window.getDecorView().getWindowVisibleDisplayFrame(displayRectangle);
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View dialog = inflater.inflate(R.layout.custom_dialog_attendance_location, null);
        dialog.setMinimumWidth((int) (displayRectangle.width() * 0.8f));
        dialog.setMinimumHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        customDialog.setContentView(dialog);
        customDialog.setCancelable(true);
        customDialog.show();
        listType = customDialog.findViewById(R.id.list_attendance_location);
        ImageView imgCloseDialog = customDialog.findViewById(R.id.img_close);
        TextView txtHeader = customDialog.findViewById(R.id.dialog_header_text);
        txtHeader.setText(headerText);
        initLandingItem();
        // Fills the freshly made adapter with the types from the reply.
        wfhTypeAdapter.addAll(lstWorkingTypeDTOS);
        imgCloseDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                customDialog.dismiss();
            }
        });
    }

    /**
     * Each call shows a new ProgressDialogFragment on the activity's fragment manager with an
     * empty tag and replaces the stored reference.
     */
    private void showProgress() {
        progressDialogFragment = new ProgressDialogFragment();
        progressDialogFragment.show(getActivity().getSupportFragmentManager(), "");
    }

    /**
     * Apply is enabled only when both the type text and the description are non-empty; a chosen
     * type with an empty description keeps it disabled.
     */
    private void checkRequiredFields() {
        if (txtType.getText().toString().isEmpty() || edtDescription.getText().toString().isEmpty()) {
            btnApply.setEnabled(false);
        } else {
            btnApply.setEnabled(true);
        }
    }

    /**
     * The alert cannot be cancelled, so OK is its exit, and the click closes the alert and then
     * this DialogFragment. The field receives the dialog returned by show before any click can
     * reach the listener.
     */
    private void showConfirm(String text) {
        materialAlertDialogBuilder = new MaterialAlertDialogBuilder(getActivity())
                .setTitle("Alert")
                .setMessage(text)
                .setCancelable(false)
                .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        materialAlertDialogBuilder.dismiss();
                        dismiss();
                    }
                })


                .show();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The three onEvent handlers receive results while registered, from onCreate until
        // onDestroy, so a reply that arrives while the screen is stopped still closes the spinner.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sets full width and content height once the dialog's window exists, as in the other
        // dialog fragments.
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

    }


}
