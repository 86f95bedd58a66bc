package com.branotor.individual.attendance;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.branotor.individual.attendance.activity.ProfileActivity;

import org.robolectric.Robolectric;

/**
 * Base of the attendance screens' tests: Home of a logged-in employee and its tiles.
 */
public abstract class AttendanceCase extends PortalCase {

    protected static ProfileActivity home(String userName, String password) {
        loggedInAs(userName, password);
        return Robolectric.buildActivity(ProfileActivity.class).setup().get();
    }

    protected static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The rows of a list once its adapter is set. */
    protected static RecyclerView.Adapter<?> rows(View root, int id) {
        RecyclerView list = root.findViewById(id);
        waitFor(() -> list.getAdapter() != null);
        return list.getAdapter();
    }
}
