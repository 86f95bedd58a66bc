package com.branotor.individual.attendance;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Not a test: starts the app. Runs the portal stand-in, launches the manifest's launcher activity
 * under Robolectric, follows the screens it opens and prints each one's views and texts; on the
 * login screen it logs in as the seeded employee EMP102 (password ravi@123).
 *   mvn test -Dtest=StartApp
 * Plain `mvn test` skips this class: its name doesn't end in Test.
 */
public class StartApp extends PortalCase {

    @Test
    public void start() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity screen = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        print(screen);
        screen = next(com.branotor.individual.attendance.activity.LoginActivity.class);
        print(screen);
        ((EditText) screen.findViewById(R.id.edt_user_name)).setText("EMP102");
        ((EditText) screen.findViewById(R.id.edt_password)).setText("ravi@123");
        System.out.println(">>> log in as EMP102 / ravi@123");
        screen.findViewById(R.id.btn_login).performClick();
        screen = next(com.branotor.individual.attendance.activity.ProfileActivity.class);
        waitFor(() -> true);
        print(screen);
    }

    private static void print(Activity activity) {
        System.out.println("=== " + activity.getClass().getSimpleName() + " ===");
        dump(activity.getWindow().getDecorView(), "");
    }

    private static void dump(View v, String indent) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        String id = "";
        if (v.getId() != View.NO_ID) {
            try {
                id = " #" + v.getResources().getResourceEntryName(v.getId());
            } catch (RuntimeException e) {
                id = " #" + v.getId();
            }
        }
        CharSequence text = v instanceof TextView ? ((TextView) v).getText() : "";
        CharSequence hint = v instanceof TextView ? ((TextView) v).getHint() : null;
        System.out.println(indent + v.getClass().getSimpleName() + id + (text.length() > 0 ? " \"" + text + "\"" : "")
                + (text.length() == 0 && hint != null ? " [" + hint + "]" : ""));
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                dump(((ViewGroup) v).getChildAt(i), indent + "  ");
            }
        }
    }
}
