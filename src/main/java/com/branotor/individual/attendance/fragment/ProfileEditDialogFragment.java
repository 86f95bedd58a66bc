package com.branotor.individual.attendance.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.branotor.individual.attendance.rest.event.MyProfileDataUploadedEvent;
import com.branotor.individual.attendance.rest.model.LstLoginDetails;
import com.branotor.individual.attendance.utils.CommonUtils;
import com.branotor.individual.attendance.utils.CustomAlertDialogManager;
import com.google.gson.Gson;

import de.greenrobot.event.EventBus;

/**
 * Base of the profile's edit dialogs (basic info, emergency contact): subscribed to the reply of
 * its request while shown; the reply tells the user and posts the MyProfileDataUploadedEvent on
 * which MyProfileActivity reloads the edited part.
 */
public abstract class ProfileEditDialogFragment extends DialogFragment {

    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
        // full width, as the screen's other dialogs
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Shows the message, makes the profile reload the part of the updatedType and closes.
     */
    protected void sent(int updatedType, String message) {
        new CustomAlertDialogManager().showAlertDialog(getActivity(), "Status", message);
        EventBus.getDefault().post(new MyProfileDataUploadedEvent(updatedType, true));
        dismiss();
    }

    /** The logged-in employee's id, whose profile is edited. */
    protected Integer employeeId() {
        return new Gson().fromJson(CommonUtils.getPreference(getActivity(), "key_EMP_DETAILS"), LstLoginDetails.class).getEmployeeId();
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString().trim();
    }
}
