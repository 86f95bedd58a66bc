/*
 * Robolectric tests that log in the seeded manager, open the approvals hub or a queue, act on
 * rows, and check both the screens and portal.db, the portal's JSON tables that the app's requests
 * change. JUnit runs the base class's startPortal before manager(), so each test starts with a new
 * portal and a fresh login, and table edits never carry over. LeaveStatus values follow 1 pending,
 * 2 approved, 3 rejected. Several tests drive lifecycle steps (pause, stop, resume) and check that
 * lists still load and spinners or dialogs go away.
 */
package com.branotor.individual.attendance.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.branotor.individual.attendance.PortalCase;
import com.branotor.individual.attendance.R;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The manager's approvals (J19-J23) from Home's "Approvals" hub, on the requests the seed gives
 * Asha Rao (EMP101) from her reports.
 */
public class ApprovalsTest extends PortalCase {

    @Before
    public void manager() {
        // Stores the manager's record, so every screen opened later acts as this employee. It
        // needs the portal already started.
        loggedInAs("EMP101", "asha@123");
    }

    /** The hub's tiles with their counts (0 where no count shows). */
    private static String counts() {
        // Opens a fresh Home and hub on each call, so the counts are fetched from the tables as
        // they are now.
        RecyclerView tiles = fromHome("Approvals", ApprovalsLandingActivity.class).findViewById(R.id.list_items);
        // The loop reads children 0-4 by position, so this helper relies on the hub showing
        // exactly five tiles.
        waitFor(() -> tiles.getChildCount() == 5);
        Map<String, String> counts = new LinkedHashMap<>();
        for (int i = 0; i < 5; i++) {
            // A hidden count badge is recorded as "0".
            TextView count = tiles.getChildAt(i).findViewById(R.id.txt_count);
            counts.put(((TextView) tiles.getChildAt(i).findViewById(R.id.txt_item_name)).getText().toString(),
                    count.getVisibility() == View.VISIBLE ? count.getText().toString() : "0");
        }
        // LinkedHashMap keeps the tiles in screen order, giving e.g. "{Leave Approval=1,
        // Regularisation Approval=2, ...}".
        return counts.toString();
    }

    private JsonObject row(String table, int index) {
        // Returns the live JSON object, so later reads see the changes the app's requests make;
        // index is the row's place in the table.
        return portal.db.getAsJsonArray(table).get(index).getAsJsonObject();
    }

    @Test
    public void theHubShowsEachQueuesCount() {
        assertEquals("{Leave Approval=1, Regularisation Approval=2, Profile Approval=1, Document Approval=1, WFH Approval=1}", counts());
    }

    @Test
    public void anApprovedRegularisationMovesToApprovedAndTheCountDrops() {
        ApproveLeaveRegulationActivity queue = approvalQueue("Regularisation Approval", ApproveLeaveRegulationActivity.class);
        RecyclerView list = queue.findViewById(R.id.notification_list_recycleview);
        // The regularisation list shows the employee's name in txt_leave_type.
        row(list, R.id.txt_leave_type, "Ravi Kumar").findViewById(R.id.btn_approve_req).performClick();
        assertEquals("Do you want to Approve", dialogMessage());
        // Confirming opens a remarks dialog whose submit is pressed next; an approval goes through
        // without remarks.
        ok();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_submit).performClick();
        // The double space must match the app's message exactly.
        waitFor(() -> "Attendance Regularisation  status updated".equals(dialogMessage()));
        // Row 0 is the first reporter's regularisation, and 2 marks it approved.
        assertEquals(2, row("regularisations", 0).get("LeaveStatus").getAsInt());
        // The pending tab drops from two rows to the one left.
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        queue.findViewById(R.id.btn_approved).performClick();
        View approved = row(list, R.id.txt_leave_type, "Ravi Kumar");
        assertEquals("08:30 AM", ((TextView) approved.findViewById(R.id.txt_from_date)).getText().toString());
        // Only the regularisation count falls, from 2 to 1; the other queues keep 1.
        assertEquals("{Leave Approval=1, Regularisation Approval=1, Profile Approval=1, Document Approval=1, WFH Approval=1}", counts());
    }

    @Test
    public void aRejectionNeedsRemarks() {
        RecyclerView list = approvalQueue("Regularisation Approval", ApproveLeaveRegulationActivity.class).findViewById(R.id.notification_list_recycleview);
        row(list, R.id.txt_leave_type, "Suresh Das").findViewById(R.id.btn_reject_req).performClick();
        assertEquals("Do you want to Reject", dialogMessage());
        ok();
        android.app.Dialog remarks = ShadowDialog.getLatestDialog();
        // With empty remarks, submit is refused with a toast, and the row stays pending (1).
        remarks.findViewById(R.id.btn_submit).performClick();
        assertEquals("Please enter remarks", ShadowToast.getTextOfLatestToast());
        assertEquals(1, row("regularisations", 1).get("LeaveStatus").getAsInt());
        ((TextView) remarks.findViewById(R.id.edt_remarks)).setText("No site visit that day");
        remarks.findViewById(R.id.btn_submit).performClick();
        // Waited for, since the reply arrives on another thread; 3 marks the rejection.
        waitFor(() -> row("regularisations", 1).get("LeaveStatus").getAsInt() == 3);
        assertEquals("No site visit that day", row("regularisations", 1).get("ManagerRemarks").getAsString());
    }

    @Test
    public void aWorkFromHomeRequestIsApprovedWithAReasonAndLeavesThePendingTab() {
        ApproveWFHRequestActivity queue = approvalQueue("WFH Approval", ApproveWFHRequestActivity.class);
        RecyclerView list = queue.findViewById(R.id.list_item);
        row(list, R.id.txt_name, "Ravi Kumar").findViewById(R.id.btn_approve).performClick();
        // The reason dialog has its own btn_approve, distinct from the row's button of the same
        // id.
        android.app.Dialog reason = ShadowDialog.getLatestDialog();
        ((TextView) reason.findViewById(R.id.edt_reason)).setText("Fine for one day");
        reason.findViewById(R.id.btn_approve).performClick();
        waitFor(() -> "Work from home request approved".equals(dialogMessage()));
        ok();
        // Once approved, the request leaves the pending tab, which is then empty.
        waitFor(() -> list.getAdapter().getItemCount() == 0);
        assertEquals("Fine for one day", row("wfh", 0).get("ApproverRemarks").getAsString());
        // The approved tab must then show the same request.
        queue.findViewById(R.id.btn_approved).performClick();
        row(list, R.id.txt_name, "Ravi Kumar");
    }

    /** Approves the request of the reporter shown on the queue and waits for the queue to empty. */
    private static void approveOnly(Activity queue, String reporter, String success) {
        // The profile and document queues share history_list_recycleview and txt_name, so one
        // helper drives both.
        row(queue.findViewById(R.id.history_list_recycleview), R.id.txt_name, reporter).findViewById(R.id.btn_approve).performClick();
        // The leading space must match the app's message exactly.
        assertEquals(" Would you like to update the status?", dialogMessage());
        ok();
        // The first ok() confirmed; the second closes the success message, after which the emptied
        // queue shows its no-data text.
        waitFor(() -> success.equals(dialogMessage()));
        ok();
        waitFor(() -> queue.findViewById(R.id.txt_no_data).getVisibility() == View.VISIBLE);
    }

    @Test
    public void anApprovedProfileChangeBecomesTheEmployeesAndLeavesTheList() {
        approveOnly(approvalQueue("Profile Approval", ProfileApprovalsActivity.class), "Meena Iyer", "Profile updated successfully");
        // Approval writes the requested mobile number into the employee's row, row 2 of the
        // employees table.
        assertEquals("9811111103", row("employees", 2).get("MobileNo").getAsString());
    }

    @Test
    public void anApprovedDocumentLeavesTheList() {
        approveOnly(approvalQueue("Document Approval", DocumentApprovalsActivity.class), "Meena Iyer", "Document  updated successfully");
        assertEquals("Approved", row("documents", 1).get("DocumentStatus").getAsString());
    }

    @Test
    public void theTeamListsFromHomeShowTheRequestsAndApproveARegularisationAtOnce() {
        // Only checks that the team leave list shows the reporter's request.
        row(fromHome("Team Leave Requests", FragmentHostActivity.TeamLeaves.class).findViewById(R.id.notification_list_recycleview), R.id.txt_employee_name, "Meena Iyer");
        RecyclerView list = fromHome("Team Regularisations", FragmentHostActivity.TeamRegularisations.class).findViewById(R.id.notification_list_recycleview);
        row(list, R.id.txt_leave_type, "Ravi Kumar").findViewById(R.id.btn_approve_req).performClick();
        // Here no confirmation or remarks dialog comes between the tap and the success message,
        // whose wording differs from the queue's "status updated".
        waitFor(() -> "Attendance Regularisation  Approved".equals(dialogMessage()));
        assertEquals(2, row("regularisations", 0).get("LeaveStatus").getAsInt());
    }

    @Test
    public void theHubLeavesNoSpinnerWhenPausedBeforeTheCountsCame() {
        ActivityController<ApprovalsLandingActivity> hub;
        // Build, pause and resume all run inside one block synchronized on the portal. Afterwards
        // all five tiles must appear, and no shown dialog may still be showing.
        synchronized (portal) {
            hub = Robolectric.buildActivity(ApprovalsLandingActivity.class).setup().pause().resume();
        }
        RecyclerView tiles = hub.get().findViewById(R.id.list_items);
        waitFor(() -> tiles.getChildCount() == 5);
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            assertFalse(shown.isShowing());
        }
    }

    @Test
    public void theProfileAndDocumentQueuesDropTheirSpinnerWhenTheListsComeWhileTheAppIsAway() {
        ActivityController<ProfileApprovalsActivity> profiles;
        ActivityController<DocumentApprovalsActivity> documents;
        synchronized (portal) {
            // Both queues are paused and stopped right after setup; each must still hide its
            // progress bar once its list arrives.
            profiles = Robolectric.buildActivity(ProfileApprovalsActivity.class).setup().pause().stop();
            documents = Robolectric.buildActivity(DocumentApprovalsActivity.class).setup().pause().stop();
        }
        for (Activity queue : new Activity[]{profiles.get(), documents.get()}) {
            waitFor(() -> queue.findViewById(R.id.listViewProgressBar).getVisibility() == View.GONE);
        }
    }

    @Test
    public void theQueuesOpenAgainAfterAPauseWithoutAStop() {
        // Pause then resume, with no stop between; each list must still show its request.
        ApproveWFHRequestActivity wfh = Robolectric.buildActivity(ApproveWFHRequestActivity.class).setup().pause().resume().get();
        row(wfh.findViewById(R.id.list_item), R.id.txt_name, "Ravi Kumar");
        ApproveLeaveRegulationActivity regularisations = Robolectric.buildActivity(ApproveLeaveRegulationActivity.class).setup().pause().resume().get();
        row(regularisations.findViewById(R.id.notification_list_recycleview), R.id.txt_leave_type, "Ravi Kumar");
    }

    @Test
    public void theApprovedTabShowsWhatAFetchOnReturnBrings() {
        // Marks the second regularisation rejected before opening. The pending tab then has only
        // the first, and the approved tab lists the rejected one too.
        row("regularisations", 1).addProperty("LeaveStatus", 3);
        ActivityController<ApproveLeaveRegulationActivity> queue = Robolectric.buildActivity(ApproveLeaveRegulationActivity.class).setup();
        RecyclerView list = queue.get().findViewById(R.id.notification_list_recycleview);
        row(list, R.id.txt_leave_type, "Ravi Kumar");
        queue.get().findViewById(R.id.btn_approved).performClick();
        row(list, R.id.txt_leave_type, "Suresh Das");
        // Changes the table behind the open screen; only the fetch on stop, start and resume
        // brings it in.
        row("regularisations", 0).addProperty("LeaveStatus", 2);
        queue.pause().stop().start().resume();
        row(list, R.id.txt_leave_type, "Ravi Kumar");
        // Both decided rows are now on the approved tab, and nothing else is.
        assertEquals(2, list.getChildCount());
    }

    @Test
    public void anAdvanceIsRejectedWithAPointForAmount() {
        // Hands the screen the seeded advance as JSON under the "obj" extra.
        Intent advance = new Intent(RuntimeEnvironment.getApplication(), AdvanceRequestApproveActivity.class).putExtra("obj", row("advances", 0).toString());
        AdvanceRequestApproveActivity approve = Robolectric.buildActivity(AdvanceRequestApproveActivity.class, advance).setup().get();
        ((TextView) approve.findViewById(R.id.edt_approved_amount)).setText(".");
        approve.findViewById(R.id.btn_reject).performClick();
        ok();
        waitFor(() -> "Advance Request Status updated".equals(dialogMessage()));
        assertEquals("Rejected", row("advances", 0).get("Status").getAsString());
    }

    /** Adds nine copies of the row, so that its list scrolls. */
    private void copies(String table, String id, int index) {
        // Each copy gets a new id from 100 to 108, so the nine rows are distinct and the list is
        // long enough to scroll.
        for (int i = 0; i < 9; i++) {
            JsonObject copy = row(table, index).deepCopy();
            copy.addProperty(id, 100 + i);
            portal.db.getAsJsonArray(table).add(copy);
        }
    }

    /** The fill of a material button: its background is a ripple over an inset of (stroke, fill). */
    private static int fill(View button) {
        // Walks from the ripple to the inset to the (stroke, fill) layer list. These casts fail if
        // the material button's background is built differently.
        LayerDrawable layers = (LayerDrawable) ((InsetDrawable) ((LayerDrawable) button.getBackground()).getDrawable(0)).getDrawable();
        return ((MaterialShapeDrawable) layers.getDrawable(1)).getTintList().getDefaultColor();
    }

    /** Approves the first row, cancels the confirmation and scrolls down and back: only that row shows green. */
    private static void theDecisionStaysOnItsRow(Activity queue) {
        RecyclerView list = queue.findViewById(R.id.history_list_recycleview);
        waitFor(() -> list.getChildCount() > 0);
        list.getChildAt(0).findViewById(R.id.btn_approve).performClick();
        // button2 is the negative button, so the approval is cancelled, and only the row's colours
        // show the tap.
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button2).performClick();
        // Thirty steps of 150 px down and thirty back recycle the row views. After each step,
        // every visible row is checked.
        for (int step = 0; step < 60; step++) {
            list.scrollBy(0, step < 30 ? 150 : -150);
            waitFor(() -> true);
            for (int i = 0; i < list.getChildCount(); i++) {
                View row = list.getChildAt(i);
                // Checked both ways: adapter position 0 must have the approve green from
                // setDecisionColours, and any other row must not, which catches colours left on a
                // recycled view.
                assertEquals(list.getChildAdapterPosition(row) == 0, fill(row.findViewById(R.id.btn_approve)) == Color.parseColor("#1b5e20"));
            }
        }
    }

    @Test
    public void aDecidedDocumentOrProfileKeepsItsColoursToItsOwnRow() {
        // Copies document row 1 and profile row 0, the rows these queues list.
        copies("documents", "UploadId", 1);
        copies("profileChanges", "ProfileId", 0);
        theDecisionStaysOnItsRow(approvalQueue("Document Approval", DocumentApprovalsActivity.class));
        theDecisionStaysOnItsRow(approvalQueue("Profile Approval", ProfileApprovalsActivity.class));
    }
}
