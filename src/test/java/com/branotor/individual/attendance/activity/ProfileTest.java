/*
 * Opens the signed-in employee's profile through Home and checks the seeded fields, the photo and
 * document uploads and the two edit dialogs against the stub portal's data. The profile helper
 * grants the camera permission, logs in, and waits until the document list and both name fields
 * are filled, so tests start on a loaded screen. pickImage answers the screen's pending picker
 * request with a content URI backed by a local image file, and dialog waits for a fragment tagged
 * dialog of the expected type. One test instead holds the portal lock so replies arrive while the
 * screen is paused.
 */
package com.branotor.individual.attendance.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.branotor.individual.attendance.PortalCase;
import com.branotor.individual.attendance.R;
import com.branotor.individual.attendance.fragment.EditBasicInfoDialogFragment;
import com.branotor.individual.attendance.fragment.EditEmergencyContactFragment;
import com.branotor.individual.attendance.fragment.UploadDocumentFragment;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * The employee's own profile (J26-J30): basic info, contact, documents, photo and the edits.
 */
public class ProfileTest extends PortalCase {

    private static MyProfileActivity profile() {
        // Granted up front so that no permission prompt pauses the screen in the tests that use
        // this helper.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        loggedInAs("EMP102", "ravi@123");
        MyProfileActivity profile = fromHome("My Profile", MyProfileActivity.class);
        RecyclerView documents = profile.findViewById(R.id.list_document);
        // Four document rows plus non-empty emergency and employee names mark every reply as
        // handled; waiting on only one would let a test run on a half-filled screen.
        waitFor(() -> documents.getChildCount() == 4 && !text(profile, R.id.txt_emergency_name).isEmpty()
                && !text(profile, R.id.txt_employee_name).isEmpty());
        return profile;
    }

    private static String documentStatus(MyProfileActivity profile, int row) {
        RecyclerView documents = profile.findViewById(R.id.list_document);
        // getChildAt indexes laid-out children, not adapter positions, so the row must be on
        // screen; String.valueOf turns the CharSequence into a String.
        return String.valueOf(((TextView) documents.getChildAt(row).findViewById(R.id.txt_status)).getText());
    }

    /** Answers the image picker's intent with a picked image of the device (a grey rectangle). */
    private static void pickImage(Activity activity) throws Exception {
        // Takes the most recent startActivityForResult intent, so it has to follow the tap that
        // opens the picker; the assertions check it asks for any image type.
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        assertEquals("image/*", picker.getType());
        Uri picked = Uri.parse("content://media/external/images/media/7");
        // The path is relative to the working directory the tests run in.
        byte[] image = Files.readAllBytes(Paths.get("stubs/portal/document.png"));
        // The content resolver hands out a fresh stream of the file's bytes each time that URI is
        // opened.
        shadowOf(activity.getContentResolver()).registerInputStreamSupplier(picked, () -> new ByteArrayInputStream(image));
        // receiveResult delivers the result against the original request intent, so the screen
        // sees its own request code.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(picked));
    }

    private static <T extends DialogFragment> T dialog(MyProfileActivity profile, Class<T> type) {
        // Waiting on the type check also covers the moment before the fragment is added, when the
        // lookup gives null.
        waitFor(() -> type.isInstance(profile.getSupportFragmentManager().findFragmentByTag("dialog")));
        return type.cast(profile.getSupportFragmentManager().findFragmentByTag("dialog"));
    }

    @Test
    public void theProfileShowsTheSeededBasicInfoContactAndDocuments() {
        MyProfileActivity profile = profile();
        assertEquals("Ravi Kumar", text(profile, R.id.txt_employee_name));
        assertEquals("EMP102", text(profile, R.id.txt_employee_no));
        assertEquals("ravi.kumar@example.com", text(profile, R.id.txt_email_id));
        assertEquals("23-Sep-1992", text(profile, R.id.txt_dob));
        assertEquals("Head Office, Pune", text(profile, R.id.txt_reporting_branch));
        assertEquals("NA", text(profile, R.id.txt_client_emp_id));
        assertEquals("Active", text(profile, R.id.txt_emp_status));
        assertEquals("Lata Kumar", text(profile, R.id.txt_emergency_name));
        assertEquals("Mother", text(profile, R.id.txt_relation));
        // In the seed data row 0 has no upload and row 1 is approved; the document test later
        // turns row 0 to Pending.
        assertEquals("Not uploaded", documentStatus(profile, 0));
        assertEquals("Approved", documentStatus(profile, 1));
    }

    @Test
    public void aPickedPhotoIsUploadedAndTheProfileShowsTheServedImage() throws Exception {
        MyProfileActivity profile = profile();
        profile.findViewById(R.id.profile_image).performClick();
        pickImage(profile);
        waitFor(() -> "Photo updated successfully".equals(dialogMessage()));
        // Reads the profile-image endpoint directly and checks its body names the served photo
        // path for employee 102.
        String photo = new String(new URL(portal.url() + "api/FMChecklist/GetProfileImage?EmployeeId=102").openStream().readAllBytes());
        assertTrue(photo.contains(portal.url() + "files/photos/102.jpg"));
        // opened again, the profile shows the image loaded from that URL (not a placeholder)
        ImageView image = fromHome("My Profile", MyProfileActivity.class).findViewById(R.id.profile_image);
        // The class name tells an image loaded by the Picasso library apart from a placeholder
        // drawable.
        waitFor(() -> image.getDrawable().getClass().getSimpleName().equals("PicassoDrawable"));
    }

    /** On first use the camera permission prompt pauses the screen while its requests are out. */
    @Test
    public void repliesThatArriveUnderThePermissionPromptAreShown() {
        loggedInAs("EMP102", "ravi@123");
        ActivityController<MyProfileActivity> screen;
        // the portal answers only once the prompt has paused the screen
        synchronized (portal) {
            // setup then pause leaves the screen paused but not stopped, as a permission prompt
            // would, before the lock lets the portal answer.
            screen = Robolectric.buildActivity(MyProfileActivity.class).setup().pause();
        }
        MyProfileActivity profile = screen.get();
        // The name fills while the screen is still paused, so its replies are not held back until
        // resume.
        waitFor(() -> !text(profile, R.id.txt_employee_name).isEmpty());
        screen.resume();
        assertEquals("Ravi Kumar", text(profile, R.id.txt_employee_name));
    }

    @Test
    public void anEditedEmergencyContactIsSentAndShownAfterTheReload() {
        MyProfileActivity profile = profile();
        profile.findViewById(R.id.btn_edit_emegency_contact).performClick();
        DialogFragment edit = dialog(profile, EditEmergencyContactFragment.class);
        assertEquals("Lata Kumar", ((TextView) edit.getView().findViewById(R.id.edt_person_name)).getText().toString());
        ((TextView) edit.getView().findViewById(R.id.edt_person_name)).setText("Anil Kumar");
        ((TextView) edit.getView().findViewById(R.id.edt_relation)).setText("Brother");
        edit.getView().findViewById(R.id.btn_save).performClick();
        // The wait is on the new name; the relation is checked only after it, once the reload has
        // filled the screen.
        waitFor(() -> "Anil Kumar".equals(text(profile, R.id.txt_emergency_name)));
        assertEquals("Brother", text(profile, R.id.txt_relation));
    }

    @Test
    public void aBasicInfoEditIsSentAndWaitsForApproval() {
        MyProfileActivity profile = profile();
        profile.findViewById(R.id.btn_edit_basic_info).performClick();
        DialogFragment edit = dialog(profile, EditBasicInfoDialogFragment.class);
        ((TextView) edit.getView().findViewById(R.id.edt_mobile_no)).setText("9811111102");
        edit.getView().findViewById(R.id.btn_save).performClick();
        // The screen shows the new number at once, while the stored employee record keeps the old
        // one until approval, as the last assertion checks.
        waitFor(() -> "9811111102".equals(text(profile, R.id.txt_mobile_no)));
        assertTrue(dialogMessage().contains("approval"));
        // Reads the last entry of the portal's profileChanges array, the one this save added.
        JsonObject change = portal.db.getAsJsonArray("profileChanges").get(portal.db.getAsJsonArray("profileChanges").size() - 1).getAsJsonObject();
        assertEquals("9811111102", change.get("MobileNo").getAsString());
        assertFalse(change.get("IsApproved").getAsBoolean());
        // Index 1 of the employees array is the logged-in employee in this seed, whose stored
        // number is unchanged.
        assertEquals("9800000102", portal.db.getAsJsonArray("employees").get(1).getAsJsonObject().get("MobileNo").getAsString());
    }

    @Test
    public void aDocumentNeedsAPickedImageAndIsThenListedAsPending() throws Exception {
        MyProfileActivity profile = profile();
        ((RecyclerView) profile.findViewById(R.id.list_document)).getChildAt(0).performClick();
        DialogFragment upload = dialog(profile, UploadDocumentFragment.class);
        // Submitting before any image is picked is refused with a toast.
        upload.getView().findViewById(R.id.btn_submit).performClick();
        assertEquals("Please capture Image,then Proceed ", ShadowToast.getTextOfLatestToast());
        upload.getView().findViewById(R.id.card_view).performClick();
        pickImage(profile);
        upload.getView().findViewById(R.id.btn_submit).performClick();
        waitFor(() -> "Document updated successfully".equals(dialogMessage()));
        // After the success message is acknowledged, row 0 of the reloaded list shows Pending.
        ok();
        waitFor(() -> "Pending".equals(documentStatus(profile, 0)));
    }
}
