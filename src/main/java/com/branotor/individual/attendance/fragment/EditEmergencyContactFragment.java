/*
 * Fills the person, relation and mobile fields from the "Emergency_contact" JSON argument or from
 * an empty contact. On save, it writes the form back into that same object and sends it with
 * updateEmergencyContact. When PostUpdateEmergencyContactEvent arrives, the inherited sent() gets
 * a fixed confirmation. Event delivery and sent() come from ProfileEditDialogFragment.
 */
package com.branotor.individual.attendance.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.branotor.individual.attendance.R;
import com.branotor.individual.attendance.rest.api.ApiController;
import com.branotor.individual.attendance.rest.event.PostUpdateEmergencyContactEvent;
import com.branotor.individual.attendance.rest.model.LstEmegencyContact;
import com.google.gson.Gson;

/**
 * Edits the employee's emergency contact (argument "Emergency_contact": the LstEmegencyContact
 * JSON the profile shows, "null" while there is none) and sends it. Then the profile reloads the
 * contact.
 */
public class EditEmergencyContactFragment extends ProfileEditDialogFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View rootView = inflater.inflate(R.layout.dialog_edit_emergency_contact, container, false);
        // The argument "null" makes Gson return null, which is why an empty LstEmegencyContact is
        // the fallback.
        LstEmegencyContact loaded = new Gson().fromJson(getArguments().getString("Emergency_contact"), LstEmegencyContact.class);
        final LstEmegencyContact contact = loaded != null ? loaded : new LstEmegencyContact();
        // The id is set from employeeId() even for a loaded contact, so the request always names
        // the current employee.
        contact.setEmployeeId(employeeId());
        ((TextView) rootView.findViewById(R.id.edt_person_name)).setText(contact.getPersonName());
        ((TextView) rootView.findViewById(R.id.edt_relation)).setText(contact.getRelation());
        ((TextView) rootView.findViewById(R.id.edt_mobile_no)).setText(contact.getMobileNo());
        rootView.findViewById(R.id.btn_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap writes all three fields into the same object before sending, so a
                // second save resends the latest text.
                contact.setPersonName(text(rootView, R.id.edt_person_name));
                contact.setRelation(text(rootView, R.id.edt_relation));
                contact.setMobileNo(text(rootView, R.id.edt_mobile_no));
                new ApiController().updateEmergencyContact(contact);
            }
        });
        return rootView;
    }

    public void onEvent(PostUpdateEmergencyContactEvent event) {
        // The message is fixed and does not read the event, so a reply the server treats as
        // failure still shows this text.
        sent(1, "Emergency contact updated");
    }
}
