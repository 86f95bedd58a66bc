package com.branotor.individual.attendance.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

/**
 * Hosts RegisterEmployeeFragment, the form for enrolling a new employee: a toolbar with the
 * screen's title and up button above the fragment.
 */
public class RegisterEmployeeActivity extends FragmentHostActivity {

    @Override
    protected String title() {
        return "Enrol Employee";
    }

    @Override
    protected Fragment fragment() {
        return RegisterEmployeeFragment.newInstance(new Bundle());
    }
}
