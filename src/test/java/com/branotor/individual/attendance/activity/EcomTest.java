/*
 * Robolectric tests of the e-commerce screens: deliveries with a challan photo, run-sheet
 * summaries, advance requests and their approval, and the agreement page. Screens open either from
 * Home's tile through landing() or directly after loggedInAs(). Pickers are driven by choose(),
 * which binds each adapter row afresh through row() and finds it by its text with shows(). Several
 * tests stop a screen while its reply is pending, or change the default locale, and then check
 * that the result still reaches the user.
 */
package com.branotor.individual.attendance.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.branotor.individual.attendance.PortalCase;
import com.branotor.individual.attendance.R;
import com.branotor.individual.attendance.fragment.UploadDCImageFragment;
import com.branotor.individual.attendance.fragment.ViewTermsAndConditionFragment;
import com.branotor.individual.attendance.utils.CommonUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.util.Locale;

/**
 * E-commerce: deliveries with the challan photo, DRS summaries, advances and the agreement, from
 * Home's "E-commerce" tile.
 */
public class EcomTest extends PortalCase {

    private static EcomLandingActivity landing(String userName, String password) {
        loggedInAs(userName, password);
        // The e-commerce status is blanked before Home opens, so the wait below only ends once
        // this Home's own reply has stored a value.
        CommonUtils.setPrefEmployee(RuntimeEnvironment.getApplication(), "", CommonUtils.KEY_ECOM_STATUS);
        ProfileActivity home = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        waitFor(() -> !CommonUtils.getPreference(home, CommonUtils.KEY_ECOM_STATUS).isEmpty());
        tapTile(home, "E-commerce");
        return next(EcomLandingActivity.class);
    }

    /** The list's row showing the text, bound afresh from its adapter. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static View row(RecyclerView list, String text) {
        waitFor(() -> list.getAdapter() != null);
        RecyclerView.Adapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Each position is bound into a new holder instead of reading laid-out children, so
            // rows outside the visible area are found too. The clicked view is this detached
            // holder's itemView.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            if (shows(holder.itemView, text)) {
                return holder.itemView;
            }
        }
        // fail() throws, so the null return is never reached.
        fail("no row shows " + text);
        return null;
    }

    private static boolean shows(View view, String text) {
        // The whole text must match exactly, and the search runs depth first through nested
        // groups.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    /** Opens a picker of the screen and picks the entry. */
    private static void choose(Activity screen, int picker, String entry) {
        screen.findViewById(picker).performClick();
        // The picker's dialog is taken as the latest one, and its list is searched for the entry's
        // text.
        row(ShadowDialog.getLatestDialog().findViewById(R.id.list_attendance_location), entry).performClick();
    }

    private static void type(Activity screen, int field, String text) {
        ((TextView) screen.findViewById(field)).setText(text);
    }

    private static void waitForDialog(String message) {
        waitFor(() -> message.equals(dialogMessage()));
    }

    @Test
    public void aDeliveryIsSavedWithItsChallanPhotoThenListedUnderToday() throws Exception {
        // Location and camera are granted up front, so no permission prompt interrupts the flow.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA);
        EcomLandingActivity landing = landing("EMP104", "suresh@123");
        landing.findViewById(R.id.layout_aadhaar_onboarding).performClick();
        EComActivity ecom = next(EComActivity.class);
        choose(ecom, R.id.value_hub_name, "Delivery Hub, Wakad");
        choose(ecom, R.id.value_purpose, "Delivery");
        choose(ecom, R.id.value_order_type, "Forward");
        choose(ecom, R.id.value_delivery_type, "Delivered");
        choose(ecom, R.id.value_payment_type, "Cash");
        type(ecom, R.id.value_order_id, "OD-7781");
        type(ecom, R.id.value_delivery_location, "Baner Road");
        type(ecom, R.id.value_starting_reading, "1200");
        type(ecom, R.id.value_closing_reading, "1235.5");
        // 1235.5 − 1200 gives a distance of 35.5.
        waitFor(() -> "35.5".equals(((TextView) ecom.findViewById(R.id.value_km)).getText().toString()));
        ecom.findViewById(R.id.btn_submit).performClick();
        ok();
        waitForDialog("ECom data updated successfully");
        ok();
        // The photo upload fragment, tagged "dialog", appears only after the success message is
        // closed.
        waitFor(() -> ecom.getSupportFragmentManager().findFragmentByTag("dialog") != null);
        View upload = ecom.getSupportFragmentManager().findFragmentByTag("dialog").getView();
        upload.findViewById(R.id.card_view).performClick();
        ShadowActivity.IntentForResult camera = shadowOf(ecom).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        // The camera result returns an 8×8 bitmap in the "data" extra, the way an
        // ACTION_IMAGE_CAPTURE thumbnail is returned.
        shadowOf(ecom).receiveResult(camera.intent, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)));
        upload.findViewById(R.id.btn_submit).performClick();
        waitForDialog("Photo updated successfully");
        JsonObject delivery = portal.db.getAsJsonArray("deliveries").get(0).getAsJsonObject();
        // The stored Image1 URL must serve a non-empty body, so the photo must really have been
        // uploaded.
        try (InputStream photo = new URL(delivery.get("Image1").getAsString()).openStream()) {
            assertTrue(photo.readAllBytes().length > 0);
        }
        ok();
        assertTrue(ecom.isFinishing());

        landing.findViewById(R.id.layout_in_progress).performClick();
        ViewEcomDeliveryActivity deliveries = next(ViewEcomDeliveryActivity.class);
        View listed = row(deliveries.findViewById(R.id.policy_list_recycleview), "OD-7781");
        assertTrue(shows(listed, "Baner Road"));
    }

    @Test
    public void aClosingReadingBelowTheStartReadingIsRefused() {
        loggedInAs("EMP104", "suresh@123");
        EComActivity ecom = Robolectric.buildActivity(EComActivity.class).setup().get();
        type(ecom, R.id.value_starting_reading, "1200");
        type(ecom, R.id.value_closing_reading, "1100");
        // A closing reading of 1100 below the start of 1200 is refused with a toast, and the
        // closing field is emptied.
        waitFor(() -> "Start is more".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", ((TextView) ecom.findViewById(R.id.value_closing_reading)).getText().toString());
    }

    /** EMP104's delivery form with the hub picked and the readings typed, their distance not yet worked out. */
    private static ActivityController<EComActivity> deliveryForm(String start, String closing) {
        loggedInAs("EMP104", "suresh@123");
        ActivityController<EComActivity> form = Robolectric.buildActivity(EComActivity.class).setup();
        choose(form.get(), R.id.value_hub_name, "Delivery Hub, Wakad");
        type(form.get(), R.id.value_starting_reading, start);
        type(form.get(), R.id.value_closing_reading, closing);
        return form;
    }

    @Test
    public void aDeliverySubmittedRightAfterTheReadingsPostsTheirDistance() {
        // Submitting straight after typing checks that the distance sent is 35.5 even if it was
        // not yet shown. The 0.001 tolerance is for comparing doubles.
        EComActivity ecom = deliveryForm("1200", "1235.5").get();
        ecom.findViewById(R.id.btn_submit).performClick();
        ok();
        waitForDialog("ECom data updated successfully");
        assertEquals(35.5, portal.db.getAsJsonArray("deliveries").get(0).getAsJsonObject().get("KM").getAsDouble(), 0.001);
    }

    @Test
    public void aStartReadingRaisedPastTheClosingReadingClearsTheDistanceAndIsRefused() {
        EComActivity ecom = deliveryForm("1200", "1235.5").get();
        waitFor(() -> "35.5".equals(text(ecom, R.id.value_km)));
        // Raising the start to 1300, above the closing 1235.5, sets the distance back to "0" and
        // is refused both by a toast and on submit. The toast text ends with a space and the
        // dialog text does not.
        type(ecom, R.id.value_starting_reading, "1300");
        waitFor(() -> "Start Reading is greater than Closing Reading ".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("0", text(ecom, R.id.value_km));
        ecom.findViewById(R.id.btn_submit).performClick();
        assertEquals("Start Reading is greater than Closing Reading", dialogMessage());
    }

    @Test
    public void aDeliveryIsSavedWhereTheDecimalSeparatorIsAComma() {
        EComActivity ecom = deliveryForm("1200", "1235.5").get();
        Locale locale = Locale.getDefault();
        // Under Locale.GERMANY the decimal separator is a comma. The default locale is restored in
        // finally so that later tests run in their usual locale.
        Locale.setDefault(Locale.GERMANY);
        try {
            waitFor(() -> !"0".equals(text(ecom, R.id.value_km)));
            ecom.findViewById(R.id.btn_submit).performClick();
            ok();
            waitForDialog("ECom data updated successfully");
        } finally {
            Locale.setDefault(locale);
        }
    }

    @Test
    public void aDeliveryWhoseReplyComesWhileTheAppIsAwayIsReportedSaved() {
        ActivityController<EComActivity> form = deliveryForm("1200", "1235.5");
        form.get().findViewById(R.id.btn_submit).performClick();
        // The screen is stopped before the confirmation is answered, so the success reply arrives
        // while it is away. After resuming, the upload fragment must still appear.
        form.pause().stop();
        ok();
        waitForDialog("ECom data updated successfully");
        form.start().resume();
        ok();
        waitFor(() -> form.get().getSupportFragmentManager().findFragmentByTag("dialog") != null);
    }

    @Test
    public void theChallanPhotoGivesTheReasonForTheCameraThenAsksForIt() {
        loggedInAs("EMP104", "suresh@123");
        EComActivity ecom = Robolectric.buildActivity(EComActivity.class).setup().get();
        // With the rationale flag set and no camera grant, the upload fragment is expected to
        // explain the need in a snackbar first. Its action then requests only CAMERA.
        shadowOf(ecom.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true);
        UploadDCImageFragment.newInstance(new Bundle()).show(ecom.getSupportFragmentManager(), "dialog");
        waitFor(() -> ecom.getSupportFragmentManager().findFragmentByTag("dialog") != null);
        View window = ((DialogFragment) ecom.getSupportFragmentManager().findFragmentByTag("dialog")).getDialog().getWindow().getDecorView();
        waitFor(() -> shows(window, "Camera access is needed to take your photo."));
        window.findViewById(R.id.snackbar_action).performClick();
        assertArrayEquals(new String[]{Manifest.permission.CAMERA}, shadowOf(ecom).getLastRequestedPermission().requestedPermissions);
    }

    @Test
    public void aDrsSummaryIsSubmittedThenListed() {
        EcomLandingActivity landing = landing("EMP105", "kiran@123");
        landing.findViewById(R.id.layout_aadhaar_onboarding).performClick();
        FlipkartDRSSummaryActivity drs = next(FlipkartDRSSummaryActivity.class);
        type(drs, R.id.edt_run_sheet_id, "RS-2231");
        // Of 40 out for delivery, 36 were delivered. The listed summary row found by its run-sheet
        // id must show 36.
        type(drs, R.id.edt_total_ofd, "40");
        type(drs, R.id.edt_total_delivered, "36");
        type(drs, R.id.edt_pickup_assigned, "5");
        type(drs, R.id.edt_pickup_completed, "4");
        drs.findViewById(R.id.btn_submit).performClick();
        waitForDialog("Run sheet summary saved");
        ok();
        assertTrue(drs.isFinishing());

        landing.findViewById(R.id.layout_in_progress).performClick();
        ViewFlipkartDRSActivity summaries = next(ViewFlipkartDRSActivity.class);
        assertTrue(shows(row(summaries.findViewById(R.id.policy_list_recycleview), "RS-2231"), "36"));
    }

    @Test
    public void anAdvanceIsRequestedThenApprovedWithAnAmount() {
        EcomLandingActivity landing = landing("EMP104", "suresh@123");
        landing.findViewById(R.id.layout_advance_request).performClick();
        AdvanceRequestActivity request = next(AdvanceRequestActivity.class);
        choose(request, R.id.edt_reason, "Fuel");
        type(request, R.id.edt_amount, "2500");
        type(request, R.id.edt_remarks, "Trip to Kharadi hub");
        request.findViewById(R.id.btn_request).performClick();
        waitForDialog("Advance request submitted");
        waitFor(() -> ((RecyclerView) request.findViewById(R.id.list_advance_status)).getAdapter() != null);
        assertTrue(shows(row(request.findViewById(R.id.list_advance_status), "Fuel"), "Pending"));

        // Switching to the manager's login shows the same request on the manager's tabs. Tab 1
        // lists requests to decide and tab 2 lists decided ones.
        loggedInAs("EMP101", "asha@123");
        AdvanceRequestActivity manager = Robolectric.buildActivity(AdvanceRequestActivity.class).setup().get();
        ((TabLayout) manager.findViewById(R.id.tabs)).getTabAt(1).select();
        waitFor(() -> manager.getSupportFragmentManager().findFragmentById(R.id.container) != null);
        row(manager.findViewById(R.id.list_advance_request), "Suresh Das").performClick();
        AdvanceRequestApproveActivity approve = next(AdvanceRequestApproveActivity.class);
        // The approved amount of 2000 differs from the 2500 asked for, so the decided row must
        // show the approved figure.
        type(approve, R.id.edt_approved_amount, "2000");
        approve.findViewById(R.id.btn_approve).performClick();
        ok();
        waitForDialog("Advance Request Status updated");
        ok();
        assertTrue(approve.isFinishing());

        ((TabLayout) manager.findViewById(R.id.tabs)).getTabAt(2).select();
        waitFor(() -> manager.getSupportFragmentManager().findFragmentById(R.id.container) instanceof
                com.branotor.individual.attendance.fragment.AdvanceRequestApprovedFragment);
        View decided = row(manager.findViewById(R.id.list_advance_request), "Suresh Das");
        assertTrue(shows(decided, "Approved") && shows(decided, "2000"));
    }

    @Test
    public void theDeliveryDrsAndAdvanceDecisionScreensTakeTheRepliesThatComeWhileTheAppIsAway() {
        loggedInAs("EMP105", "kiran@123");
        ActivityController<ViewEcomDeliveryActivity> deliveries;
        // Each screen is stopped inside a block synchronized on portal, so any portal code that
        // locks the same object waits until the screen is away.
        synchronized (portal) {
            deliveries = Robolectric.buildActivity(ViewEcomDeliveryActivity.class).setup().pause().stop();
        }
        waitFor(() -> deliveries.get().findViewById(R.id.listViewProgressBar).getVisibility() == View.GONE);

        ActivityController<FlipkartDRSSummaryActivity> drs = Robolectric.buildActivity(FlipkartDRSSummaryActivity.class).setup();
        // All five run-sheet fields get "4", enough to pass submission.
        int[] fields = {R.id.edt_run_sheet_id, R.id.edt_total_ofd, R.id.edt_total_delivered, R.id.edt_pickup_assigned, R.id.edt_pickup_completed};
        for (int field : fields) {
            type(drs.get(), field, "4");
        }
        synchronized (portal) {
            drs.get().findViewById(R.id.btn_submit).performClick();
            drs.pause().stop();
        }
        waitForDialog("Run sheet summary saved");

        loggedInAs("EMP101", "asha@123");
        Intent advance = new Intent(RuntimeEnvironment.getApplication(), AdvanceRequestApproveActivity.class)
                .putExtra("obj", portal.db.getAsJsonArray("advances").get(0).toString());
        ActivityController<AdvanceRequestApproveActivity> approve = Robolectric.buildActivity(AdvanceRequestApproveActivity.class, advance).setup();
        approve.get().findViewById(R.id.btn_reject).performClick();
        synchronized (portal) {
            ok();
            approve.pause().stop();
        }
        waitForDialog("Advance Request Status updated");
    }

    @Test
    public void theAgreementShowsOnlyWhileUnsigned() {
        EcomLandingActivity unsigned = landing("EMP105", "kiran@123");
        ViewTermsAndConditionFragment terms = (ViewTermsAndConditionFragment) unsigned.getSupportFragmentManager().findFragmentByTag("terms");
        WebView page = terms.getView().findViewById(R.id.web_view);
        // An unsigned employee's landing shows the terms fragment with the agreement page loaded
        // from the app's assets.
        assertEquals("file:///android_asset/IDSPAggrement.html", shadowOf(page).getLastLoadedUrl());

        // The fourth employee row is marked as signed. After that, landing as EMP104 shows no
        // terms fragment.
        portal.db.getAsJsonArray("employees").get(3).getAsJsonObject().addProperty("IsAgreeSignature", true);
        AppCompatActivity signed = landing("EMP104", "suresh@123");
        assertNull(signed.getSupportFragmentManager().findFragmentByTag("terms"));
    }
}
