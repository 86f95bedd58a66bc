package com.branotor.individual.attendance.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.branotor.individual.attendance.R;
import com.branotor.individual.attendance.fragment.LeaveApplyFragment;
import com.branotor.individual.attendance.fragment.LeaveApproveFragment;
import com.branotor.individual.attendance.fragment.LeaveRegulationFragment;
import com.branotor.individual.attendance.fragment.LeaveRuleFragment;
import com.branotor.individual.attendance.fragment.LeaveStatusFragment;
import com.branotor.individual.attendance.utils.CommonUtils;

/**
 * Host of a screen that is a fragment: a toolbar with the screen's title and an up button over the
 * screen's fragment. Home's tiles open the subclasses, one per screen.
 */
public abstract class FragmentHostActivity extends AppCompatActivity {

    protected abstract String title();

    protected abstract Fragment fragment();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_host);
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
    public static class Apply extends FragmentHostActivity {
        protected String title() {
            return "Apply Leave";
        }

        protected Fragment fragment() {
            return new LeaveApplyFragment();
        }
    }

    /** The employee's own leaves, with withdraw. */
    public static class Status extends FragmentHostActivity {
        protected String title() {
            return "My Leaves";
        }

        protected Fragment fragment() {
            return new LeaveStatusFragment();
        }
    }

    /** The leave policy. */
    public static class Policy extends FragmentHostActivity {
        protected String title() {
            return "Leave Policy";
        }

        protected Fragment fragment() {
            return new LeaveRuleFragment();
        }
    }

    /** The leave requests of the manager's team, pending and decided. */
    public static class TeamLeaves extends FragmentHostActivity {
        protected String title() {
            return "Team Leave Requests";
        }

        protected Fragment fragment() {
            return new LeaveApproveFragment();
        }
    }

    /** The regularisation requests of the manager's team, pending and decided. */
    public static class TeamRegularisations extends FragmentHostActivity {
        protected String title() {
            return "Team Regularisations";
        }

        protected Fragment fragment() {
            return new LeaveRegulationFragment();
        }
    }
}
