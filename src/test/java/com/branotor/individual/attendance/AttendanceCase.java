package com.branotor.individual.attendance;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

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

    /** Taps Home's tile of that name and opens the screen it starts. */
    protected static <T extends Activity> T tile(ProfileActivity home, String name, Class<T> screen) {
        tapTile(home, name);
        return next(screen);
    }

    protected static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    protected static String text(View root, int id) {
        return String.valueOf(((TextView) root.findViewById(id)).getText());
    }

    /** The rows of a list once its adapter is set. */
    protected static RecyclerView.Adapter<?> rows(View root, int id) {
        RecyclerView list = root.findViewById(id);
        waitFor(() -> list.getAdapter() != null);
        return list.getAdapter();
    }
}
