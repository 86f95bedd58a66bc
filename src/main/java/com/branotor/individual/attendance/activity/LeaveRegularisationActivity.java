package com.branotor.individual.attendance.activity;

import androidx.fragment.app.Fragment;

import com.branotor.individual.attendance.fragment.AttendanceRegulationStatusFragment;

/**
 * The employee's own regularisation requests (pending, approved, rejected), opened from the
 * calendar's floating button; AttendanceRegulationStatusFragment shows them.
 */
public class LeaveRegularisationActivity extends FragmentHostActivity {

    @Override
    protected String title() {
        return "My Regularisations";
    }

    @Override
    protected Fragment fragment() {
        return new AttendanceRegulationStatusFragment();
    }
}
