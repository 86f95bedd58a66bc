package com.branotor.individual.attendance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import androidx.recyclerview.widget.RecyclerView;

import com.branotor.individual.attendance.activity.ApprovalsLandingActivity;
import com.branotor.individual.attendance.activity.ProfileActivity;
import com.branotor.individual.attendance.constants.SystemConstants;
import com.branotor.individual.attendance.rest.api.ApiController;
import com.branotor.individual.attendance.rest.event.LoginEvent;
import com.branotor.individual.attendance.utils.CommonUtils;
import com.google.gson.Gson;
import com.squareup.picasso.PicassoProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import de.greenrobot.event.EventBus;
import portal.Portal;

/**
 * Base of the tests: each test gets a fresh portal stand-in (stubs/portal) on 127.0.0.1, which the
 * app's requests reach through the portal.url setting.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class PortalCase {

    protected Portal portal;

    @Before
    public void startPortal() throws Exception {
        portal = Portal.start();
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    /** Screens of one test stay subscribed to the static EventBus: the next test starts with a new one. */
    @After
    public void stopPortal() throws Exception {
        portal.stop();
        java.lang.reflect.Field defaultInstance = EventBus.class.getDeclaredField("defaultInstance");
        defaultInstance.setAccessible(true);
        defaultInstance.set(null, null);
    }

    /** Runs the main looper in real time until the condition holds (replies arrive on other threads). */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Logs a seeded employee in through the app's API and stores the record, as LoginActivity does. */
    protected static void loggedInAs(String userName, String password) {
        LoginReceiver receiver = new LoginReceiver();
        EventBus.getDefault().register(receiver);
        new ApiController().verifyLoginDetails(userName, password, "test-device");
        waitFor(() -> receiver.event != null);
        EventBus.getDefault().unregister(receiver);
        CommonUtils.setPrefEmployee(RuntimeEnvironment.getApplication(),
                new Gson().toJson(receiver.event.getLoginDetailModel().getLstEmployeeDetailsList().get(0)), SystemConstants.KEY_EMP_DETAILS);
    }

    public static class LoginReceiver {
        volatile LoginEvent event;

        public void onEvent(LoginEvent event) {
            this.event = event;
        }
    }

    /** Waits for the activity that the app starts next, and opens it. */
    protected static <T extends Activity> T next(Class<T> type) {
        AtomicReference<Intent> intent = new AtomicReference<>();
        waitFor(() -> intent.updateAndGet(i -> i != null ? i : shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(type.getName(), intent.get().getComponent().getClassName());
        return Robolectric.buildActivity(type, intent.get()).setup().get();
    }

    /** The message of the dialog shown last. */
    protected static String dialogMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView message = dialog == null ? null : dialog.findViewById(android.R.id.message);
        return message == null ? null : String.valueOf(message.getText());
    }

    /** Opens Home as the stored employee, taps the tile of that name and opens the screen it starts. */
    protected static <T extends Activity> T fromHome(String name, Class<T> screen) {
        return tile(Robolectric.buildActivity(ProfileActivity.class).setup().get(), name, screen);
    }

    /** Taps the tile of that name on Home or the approvals hub and opens the screen it starts. */
    protected static <T extends Activity> T tile(Activity home, String name, Class<T> screen) {
        tapTile(home, name);
        return next(screen);
    }

    /** Presses the positive button of the latest dialog and lets the screen go on. */
    protected static void ok() {
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        waitFor(() -> true);
    }

    protected static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    protected static String text(View root, int id) {
        return String.valueOf(((TextView) root.findViewById(id)).getText());
    }

    /** Taps the tile of that name on Home or the approvals hub, once the tiles are there, scrolling to it. */
    protected static void tapTile(Activity home, String name) {
        RecyclerView tiles = home.findViewById(R.id.list_items);
        waitFor(() -> tiles.getAdapter().getItemCount() > 0);
        for (int i = 0; i < tiles.getAdapter().getItemCount(); i++) {
            tiles.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            View tile = tiles.findViewHolderForAdapterPosition(i).itemView;
            if (name.contentEquals(((TextView) tile.findViewById(R.id.txt_item_name)).getText())) {
                tile.performClick();
                return;
            }
        }
        fail("no tile " + name);
    }

    /** Opens Home's "Approvals" hub as the stored employee, taps its tile of that name and opens the queue. */
    protected static <T extends Activity> T approvalQueue(String name, Class<T> queue) {
        return tile(fromHome("Approvals", ApprovalsLandingActivity.class), name, queue);
    }

    /** The row of a list whose view (by id) shows the text, once the list has it. */
    protected static View row(RecyclerView list, int id, String text) {
        View[] found = new View[1];
        waitFor(() -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                TextView view = list.getChildAt(i).findViewById(id);
                if (view != null && text.equals(view.getText().toString())) {
                    found[0] = list.getChildAt(i);
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** The first view of the type in the tree (depth first). */
    protected static <T extends View> T first(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = first(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
