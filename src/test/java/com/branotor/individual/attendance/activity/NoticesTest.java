/*
 * Logs in as a seeded employee, opens the notifications and policy-document screens through their
 * Home tiles, waits until each list's adapter is set, and reads row text through the text helper.
 * The policy test registers a fake viewer activity with Robolectric's package manager for the
 * document's view intent so that the click resolves, then checks the URL of the activity that was
 * started.
 */
package com.branotor.individual.attendance.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.branotor.individual.attendance.PortalCase;
import com.branotor.individual.attendance.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * Notifications and policy documents, from their Home tiles.
 */
public class NoticesTest extends PortalCase {

    /**
     * Reads a row's text through the view holder at that adapter position; the row must already be
     * laid out, since findViewHolderForAdapterPosition gives null for a position with no bound
     * holder.
     */
    private static String text(RecyclerView list, int position, int id) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void notificationsListTheEmployeesOwnAndThoseToEveryoneNewestFirst() {
        loggedInAs("EMP102", "ravi@123");
        NotificationActivity screen = fromHome("Notifications", NotificationActivity.class);
        RecyclerView list = screen.findViewById(R.id.list_items);
        waitFor(() -> list.getAdapter() != null);
        // Three items, the employee's own notifications plus those sent to everyone; the order of
        // the two titles below checks the newest-first sort.
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("Timesheet reminder", text(list, 0, R.id.txt_notification_title));
        assertEquals("Office closed on Friday", text(list, 1, R.id.txt_notification_title));
    }

    @Test
    public void aPolicyDocumentOpensInAViewer() {
        loggedInAs("EMP102", "ravi@123");
        PolicyDocumentActivity screen = fromHome("Policy Documents", PolicyDocumentActivity.class);
        RecyclerView list = screen.findViewById(R.id.list_items);
        waitFor(() -> list.getAdapter() != null);
        assertEquals("Leave Policy", text(list, 0, R.id.txt_policy_title));
        // Built from the stub portal's base URL, so it matches whatever address the portal reports
        // for this run.
        String url = portal.url() + "files/policy/1.html";
        ResolveInfo viewer = new ResolveInfo();
        viewer.activityInfo = new android.content.pm.ActivityInfo();
        viewer.activityInfo.packageName = "viewer";
        viewer.activityInfo.name = "Viewer";
        // Without a matching resolve entry the view intent has no handler; the registered intent
        // must equal the one the screen fires, in action and data alike.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(url)), viewer);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.view_document).performClick();
        // getNextStartedActivity takes the next intent the application recorded, so it has to come
        // after the click.
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(url, opened.getDataString());
    }
}
