/*
 * Drives the app's start screens under Robolectric and checks the results. Each test types into
 * the views, clicks the buttons, and then checks the alerts shown, the next started activity and
 * the employee record kept under the preference key_EMP_DETAILS. startToLogin, enter and stored
 * are the steps the tests share. A test that needs other data first edits portal.db and then logs
 * in or starts SplashActivity. newPasswordDialog waits for the latest AlertDialog that holds an
 * EditText, and both save and the first-use test fill that dialog through it.
 */
package com.branotor.individual.attendance.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.branotor.individual.attendance.PortalCase;
import com.branotor.individual.attendance.R;
import com.branotor.individual.attendance.fragment.BirthdatGreetingsFragment;
import com.branotor.individual.attendance.rest.model.LstLoginDetails;
import com.branotor.individual.attendance.utils.CommonUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;

/**
 * The app's start: SplashActivity routes to login or Home and tells the employee's status; login,
 * first use, forgot password, marking attendance and the version check.
 */
public class StartTest extends PortalCase {

    /**
     * With no login done first, setting up SplashActivity leads to LoginActivity, which next then
     * returns. Tests that call loggedInAs instead reach ProfileActivity from the splash.
     */
    private static LoginActivity startToLogin() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        return next(LoginActivity.class);
    }

    /**
     * Both fields are set before the click, so the login button reads the values just typed. An
     * empty string leaves its field empty, which anEmptyFieldSendsNothing relies on.
     */
    private static void enter(LoginActivity login, String userName, String password) {
        ((EditText) login.findViewById(R.id.edt_user_name)).setText(userName);
        ((EditText) login.findViewById(R.id.edt_password)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
    }

    /**
     * Reads back the record the app saved under key_EMP_DETAILS. Gson turns a null or empty string
     * into null, and the failed-login tests assert that null.
     */
    private static LstLoginDetails stored() {
        return new Gson().fromJson(CommonUtils.getPreference(RuntimeEnvironment.getApplication(), "key_EMP_DETAILS"), LstLoginDetails.class);
    }

    @Test
    public void aSplashPausedAndResumedOpensTheLoginOnce() throws Exception {
        // A pause and resume right after setup must not make the splash start LoginActivity twice.
        // Once next has taken the first start, the sleep and the waitFor call come before the
        // check, and the queue of started activities must then be empty.
        Robolectric.buildActivity(SplashActivity.class).setup().pause().resume();
        next(LoginActivity.class);
        Thread.sleep(1000);
        waitFor(() -> true);
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void goodLoginStoresTheRecordAndOpensHome() {
        LoginActivity login = startToLogin();
        // A good login as EMP102 stores the record with id 102, and Home then shows the employee's
        // name as its action bar title.
        enter(login, "EMP102", "ravi@123");
        ProfileActivity home = next(ProfileActivity.class);
        assertEquals(Integer.valueOf(102), stored().getEmployeeId());
        assertEquals("Ravi Kumar", home.getSupportActionBar().getTitle());
    }

    @Test
    public void anEmptyFieldSendsNothing() throws Exception {
        LoginActivity login = startToLogin();
        enter(login, "EMP102", "");
        // The empty password is caught on the screen itself. The alert shows at once, is still the
        // latest after the wait, and no activity starts.
        assertEquals("Please enter password", dialogMessage());
        Thread.sleep(300);
        waitFor(() -> true);
        assertEquals("Please enter password", dialogMessage());
        assertEquals(null, shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void firstUseSetsANewPasswordBeforeHome() {
        LoginActivity login = startToLogin();
        enter(login, "EMP103", "welcome1");
        // EMP103's login goes to a new-password dialog instead of Home. Home opens only after the
        // new password is saved, and the stored record then has first use cleared.
        AlertDialog dialog = newPasswordDialog();
        EditText newPassword = first(dialog.getWindow().getDecorView(), EditText.class);
        newPassword.setText("meena#2026");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        next(ProfileActivity.class);
        assertFalse(stored().isFirstUse());
        // Logging in again with the new password shows that it took effect, and the record for 103
        // is stored.
        loggedInAs("EMP103", "meena#2026");
        assertEquals(Integer.valueOf(103), stored().getEmployeeId());
    }

    /** The dialog shown last, once it asks for a new password. */
    private static AlertDialog newPasswordDialog() {
        // A showing AlertDialog alone is not enough, because message alerts are AlertDialogs too.
        // Requiring an EditText in its window tells the password dialog apart, since the message
        // alert checked in the forgot-password test has none.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing()
                && first(ShadowDialog.getLatestDialog().getWindow().getDecorView(), EditText.class) != null);
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static void forgot(LoginActivity login, String userName, String email) {
        // The forgot-password dialog has its own user name and e-mail fields, with the same ids as
        // the login screen's, so they are looked up in the dialog.
        login.findViewById(R.id.txt_forgot_password).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edt_user_name)).setText(userName);
        ((EditText) dialog.findViewById(R.id.edt_email)).setText(email);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    /** Sets the OTP and the new password in the dialog that asks for them, saves, and gives the OTP field. */
    private static EditText save(String otp, String password) {
        AlertDialog dialog = newPasswordDialog();
        // The OTP and password fields sit in one LinearLayout, OTP at child 0 and password at
        // child 1. The parent of the first EditText found is that layout.
        LinearLayout fields = (LinearLayout) first(dialog.getWindow().getDecorView(), EditText.class).getParent();
        ((EditText) fields.getChildAt(0)).setText(otp);
        ((EditText) fields.getChildAt(1)).setText(password);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The OTP field is returned so the caller can read the error set on it, as for the empty
        // OTP checked below.
        return (EditText) fields.getChildAt(0);
    }

    @Test
    public void forgotPasswordSetsANewPasswordWithTheOtpSent() {
        LoginActivity login = startToLogin();
        forgot(login, "EMP102", "asha.rao@example.com");
        // EMP102 with another employee's e-mail matches no one. The alert shown has no field, so
        // no OTP step began.
        waitFor(() -> "No employee matches this user name and e-mail".equals(dialogMessage()));
        assertTrue(first(ShadowDialog.getLatestDialog().getWindow().getDecorView(), EditText.class) == null);

        forgot(login, "EMP102", "ravi.kumar@example.com");
        assertTrue(String.valueOf(((TextView) newPasswordDialog().findViewById(android.R.id.message)).getText()).endsWith("ending 0102"));
        // Reads the OTP the portal put on the employee record at index 1, so the test can type the
        // right one.
        String otp = portal.db.getAsJsonArray("employees").get(1).getAsJsonObject().get("Otp").getAsString();
        assertEquals("Please enter the OTP", String.valueOf(save("", "ravi#new").getError()));
        // Picks a code that differs from the stored one: 1001 when the OTP is 1000, otherwise
        // 1000.
        save(otp.equals("1000") ? "1001" : "1000", "ravi#new");
        waitFor(() -> dialogMessage() != null && dialogMessage().startsWith("Wrong OTP"));
        save(otp, "ravi#new");
        waitFor(() -> "Password changed".equals(dialogMessage()));
        ok();

        // After the change, the old password fails and stores nothing, while the new one opens
        // Home and stores record 102.
        enter(login, "EMP102", "ravi@123");
        waitFor(() -> "Invalid user name or password".equals(dialogMessage()));
        assertEquals(null, stored());
        enter(login, "EMP102", "ravi#new");
        next(ProfileActivity.class);
        assertEquals(Integer.valueOf(102), stored().getEmployeeId());
    }

    @Test
    public void aMissedCheckOutIsToldThenTheBirthdayGreeted() {
        // Yesterday's attendance row for 102 gets a check-out equal to its check-in, which the
        // splash then reports as a missed check-out.
        for (com.google.gson.JsonElement row : portal.db.getAsJsonArray("attendance")) {
            JsonObject day = row.getAsJsonObject();
            if (day.get("EmployeeId").getAsInt() == 102 && day.get("Date").getAsString().equals(LocalDate.now().minusDays(1).toString())) {
                day.add("CheckOut", day.get("CheckIn"));
            }
        }
        // LocalDate's ISO text is yyyy-MM-dd, so substring(4) keeps -MM-dd. The DOB gets today's
        // month and day, which makes today the birthday of the employee at index 1.
        portal.db.getAsJsonArray("employees").get(1).getAsJsonObject().addProperty("DOB", "1992" + LocalDate.now().toString().substring(4));
        loggedInAs("EMP102", "ravi@123");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The missed check-out alert comes first. Only after Ok does the greeting fragment, tagged
        // dialog, appear.
        waitFor(() -> dialogMessage() != null && dialogMessage().startsWith("You did not check out on"));
        ok();
        waitFor(() -> splash.getSupportFragmentManager().findFragmentByTag("dialog") instanceof BirthdatGreetingsFragment);
    }

    @Test
    public void anInactiveEmployeeIsNotAuthorisedAndNothingIsStored() {
        LoginActivity login = startToLogin();
        // EMP106 is refused with User Not Authorised even with its password. No record is stored
        // and no activity starts.
        enter(login, "EMP106", "vikram@123");
        waitFor(() -> "User Not Authorised".equals(dialogMessage()));
        assertEquals(null, stored());
        assertEquals(null, shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void theMarkAttendanceTileMarksAtTheChosenLocation() {
        loggedInAs("EMP102", "ravi@123");
        Robolectric.buildActivity(SplashActivity.class).setup();
        ProfileActivity home = next(ProfileActivity.class);
        RecyclerView tiles = home.findViewById(R.id.list_items);
        // The first Home tile opens a list of locations. Item 1 is clicked, and the check-in
        // message must end with that location's name.
        tiles.getChildAt(0).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ((AlertDialog) ShadowDialog.getLatestDialog()).getListView() != null);
        ListView locations = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        assertEquals("Client Office, Hinjewadi", locations.getAdapter().getItem(1));
        locations.performItemClick(locations.getChildAt(1), 1, 1);
        waitFor(() -> dialogMessage() != null && dialogMessage().startsWith("Checked in at"));
        assertTrue(dialogMessage().endsWith("Client Office, Hinjewadi"));
    }

    @Test
    public void homeTellsOfAMandatoryNewerVersion() {
        // A newer version flagged mandatory is put in portal.db. After login, Home must show an
        // alert whose message starts with that version.
        portal.db.getAsJsonObject("appVersion").addProperty("AndroidAppVersion", "2.1.0");
        portal.db.getAsJsonObject("appVersion").addProperty("IsMandatory", true);
        loggedInAs("EMP102", "ravi@123");
        Robolectric.buildActivity(SplashActivity.class).setup();
        next(ProfileActivity.class);
        waitFor(() -> dialogMessage() != null && dialogMessage().startsWith("Version 2.1.0"));
    }
}
