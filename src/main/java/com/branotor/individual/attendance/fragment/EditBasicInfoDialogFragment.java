/*
 * Fills three fields from the "Basic_info" JSON argument and, on save, sends the edited object
 * through ApiController.updateProfileBasicInfo. The server's reply arrives as
 * PostUpdateBasicInfoEvent and goes to the inherited sent() along with the server's message. How
 * that event reaches this fragment, and what sent() does, live in ProfileEditDialogFragment.
 */
package com.branotor.individual.attendance.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.branotor.individual.attendance.R;
import com.branotor.individual.attendance.rest.api.ApiController;
import com.branotor.individual.attendance.rest.event.PostUpdateBasicInfoEvent;
import com.branotor.individual.attendance.rest.model.LstBasicInfo;
import com.google.gson.Gson;

/**
 * Edits the employee's name, mobile number and e-mail (argument "Basic_info": the LstBasicInfo
 * JSON the profile shows, "null" before it has loaded) and sends them; the change waits for the
 * reporting manager's approval. Then the profile reloads its basic info.
 */
public class EditBasicInfoDialogFragment extends ProfileEditDialogFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View rootView = inflater.inflate(R.layout.dialog_edit_basic_info, container, false);
        // Gson turns the string "null" into a null object, so the fallback below gives an empty
        // form rather than a crash.
        LstBasicInfo loaded = new Gson().fromJson(getArguments().getString("Basic_info"), LstBasicInfo.class);
        final LstBasicInfo basicInfo = loaded != null ? loaded : new LstBasicInfo();
        // The employee id always comes from employeeId(), replacing any id in the argument JSON.
        basicInfo.setEmployeeId(employeeId());
        ((TextView) rootView.findViewById(R.id.edt_employee_name)).setText(basicInfo.getEmployeeName());
        ((TextView) rootView.findViewById(R.id.edt_mobile_no)).setText(basicInfo.getMobileNo());
        ((TextView) rootView.findViewById(R.id.edt_email_id)).setText(basicInfo.getEmailId());
        rootView.findViewById(R.id.btn_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The fields are read at the moment of the tap, so the values sent are whatever is
                // in the form then.
                basicInfo.setEmployeeName(text(rootView, R.id.edt_employee_name));
                basicInfo.setMobileNo(text(rootView, R.id.edt_mobile_no));
                basicInfo.setEmailId(text(rootView, R.id.edt_email_id));
                new ApiController().updateProfileBasicInfo(basicInfo);
            }
        });
        return rootView;
    }

    public void onEvent(PostUpdateBasicInfoEvent event) {
        // Unlike the emergency-contact dialog, this passes on the server's own response message
        // rather than a fixed text.
        sent(2, event.getLstBasicInfo().getResponseMessage());
    }
}
