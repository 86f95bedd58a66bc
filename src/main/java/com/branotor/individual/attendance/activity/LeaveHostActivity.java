package com.branotor.individual.attendance.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.branotor.individual.attendance.R;
import com.branotor.individual.attendance.fragment.LeaveApplyFragment;
import com.branotor.individual.attendance.fragment.LeaveRuleFragment;
import com.branotor.individual.attendance.fragment.LeaveStatusFragment;
import com.branotor.individual.attendance.utils.CommonUtils;

/**
 * Host of one leave screen: a toolbar with the screen's title and an up button over the screen's
 * fragment. Home's tiles open the subclasses, one per screen.
 */
public abstract class LeaveHostActivity extends AppCompatActivity {

    protected abstract String title();

    protected abstract Fragment fragment();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_leave_host);
        CommonUtils.setStatusBarColor(this);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitleTextColor(Color.WHITE);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(title());
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.container, fragment()).commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /** Apply leave (LeaveApplyFragment closes it after a successful request). */
    public static class Apply extends LeaveHostActivity {
        protected String title() {
            return "Apply Leave";
        }

        protected Fragment fragment() {
            return new LeaveApplyFragment();
        }
    }

    /** The employee's own leaves, with withdraw. */
    public static class Status extends LeaveHostActivity {
        protected String title() {
            return "My Leaves";
        }

        protected Fragment fragment() {
            return new LeaveStatusFragment();
        }
    }

    /** The leave policy. */
    public static class Policy extends LeaveHostActivity {
        protected String title() {
            return "Leave Policy";
        }

        protected Fragment fragment() {
            return new LeaveRuleFragment();
        }
    }
}
