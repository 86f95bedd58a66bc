/*
 * Runs three flows on one screen through ApiController calls whose answers come back as EventBus
 * events while the screen is started. Login sends the credentials with the device's Android id,
 * and LoginEvent either opens Home or, on first use, asks for a new password first. Forgot
 * password goes from getForgotOTP to RequestOtpEvent, then through the OTP and password dialog to
 * getOtp, OtpEvent and changePassword. ChangePasswordEvent ends both password paths. The
 * lstLoginDetails and otp fields carry state between these events, and a non-null otp tells
 * ChangePasswordEvent that it ends a forgot-password change.
 */
package com.branotor.individual.attendance.activity;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.branotor.individual.attendance.R;
import com.branotor.individual.attendance.constants.SystemConstants;
import com.branotor.individual.attendance.fragment.ProgressDialogFragment;
import com.branotor.individual.attendance.rest.api.ApiController;
import com.branotor.individual.attendance.rest.event.ChangePasswordEvent;
import com.branotor.individual.attendance.rest.event.LoginEvent;
import com.branotor.individual.attendance.rest.event.NetworkErrorEvent;
import com.branotor.individual.attendance.rest.event.OtpEvent;
import com.branotor.individual.attendance.rest.event.RequestOtpEvent;
import com.branotor.individual.attendance.rest.model.LoginDetailModel;
import com.branotor.individual.attendance.rest.model.LstLoginDetails;
import com.branotor.individual.attendance.rest.model.LstOtp;
import com.branotor.individual.attendance.rest.model.RequestOTPModel;
import com.branotor.individual.attendance.utils.CommonUtils;
import com.branotor.individual.attendance.utils.CustomAlertDialogManager;
import com.google.gson.Gson;

import java.util.List;

import de.greenrobot.event.EventBus;

/**
 * Logs the employee in with user name and password. A successful login is stored under
 * key_EMP_DETAILS and opens ProfileActivity; on first use a new password is set before that.
 * "Forgot password" asks the portal to send an OTP for the user; with that OTP the user sets a new
 * password.
 */
public class LoginActivity extends AppCompatActivity {
    private EditText edtUserName, edtPassword;
    /**
     * The employee being logged in, or, in the forgot-password flow, a record holding only the id
     * and mobile number; changePassword sends it, and openHome stores it.
     */
    private LstLoginDetails lstLoginDetails;
    /** The OTP typed for a forgot-password change while it is being checked and sent, else null. */
    private String otp;
    /**
     * Holds the progress dialog now on screen, or null, so dismissProgress never dismisses a
     * dialog twice.
     */
    private ProgressDialogFragment progressDialogFragment;
    private final ApiController apiController = new ApiController();
    private final CustomAlertDialogManager alert = new CustomAlertDialogManager();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        CommonUtils.setStatusBarColorSplash(this);
        edtUserName = findViewById(R.id.edt_user_name);
        edtPassword = findViewById(R.id.edt_password);
        findViewById(R.id.btn_login).setOnClickListener(view -> login());
        findViewById(R.id.txt_forgot_password).setOnClickListener(view -> showForgotPassword());
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Events are delivered only between onStart and onStop; an answer that arrives while the
        // screen is stopped is lost, and its progress dialog stays up.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * The user name is trimmed but the password is sent exactly as typed.
     */
    private void login() {
        if (CommonUtils.isEditextEmpty(edtUserName)) {
            alert.showAlertDialog(this, "Alert", "Please enter user name");
        } else if (CommonUtils.isEditextEmpty(edtPassword)) {
            alert.showAlertDialog(this, "Alert", "Please enter password");
        } else {
            showProgress();
            // There is no push service here, so the device is named by its Android id.
            apiController.verifyLoginDetails(edtUserName.getText().toString().trim(), edtPassword.getText().toString(),
                    Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID));
        }
    }

    public void onEvent(LoginEvent event) {
        dismissProgress();
        LoginDetailModel model = event.getLoginDetailModel();
        // Success needs the reply, a true status and at least one employee, and only the first
        // employee in the list is used.
        if (model != null && Boolean.TRUE.equals(model.getStatus()) && !CommonUtils.isNullOrEmpty(model.getLstEmployeeDetailsList())) {
            lstLoginDetails = model.getLstEmployeeDetailsList().get(0);
            if (lstLoginDetails.isFirstUse()) {
                // A null message and a null mobile number give the first-use variant of the
                // dialog, with no OTP field and no Cancel.
                askNewPassword(null, null);
            } else {
                openHome();
            }
        } else {
            // A null reply shows the generic error header string instead of a server message.
            alert.showAlertDialog(this, "Alert", model == null ? getString(R.string.txt_error_header) : model.getResponseMessage());
        }
    }

    /**
     * First use (otpMobileNo null): the employee sets a new password, sent with changePassword
     * before Home opens. Forgot password: the OTP sent to otpMobileNo is asked for too and checked
     * against getOtp's before the new password is sent.
     */
    private void askNewPassword(String message, String otpMobileNo) {
        LinearLayout fields = new LinearLayout(this);
        fields.setOrientation(LinearLayout.VERTICAL);
        EditText edtOtp = new EditText(this);
        edtOtp.setInputType(InputType.TYPE_CLASS_NUMBER);
        edtOtp.setHint("OTP");
        // The OTP field is created in both cases but added to the layout only for forgot password.
        if (otpMobileNo != null) {
            fields.addView(edtOtp);
        }
        EditText edtNewPassword = new EditText(this);
        edtNewPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        edtNewPassword.setHint("New password");
        fields.addView(edtNewPassword);
        // With a null negative label there is no Cancel button, and since the dialog cannot be
        // cancelled, a first-use login can only continue by saving a password.
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle("Set a new password")
                .setMessage(message)
                .setView(fields)
                .setCancelable(false)
                .setNegativeButton(otpMobileNo == null ? null : "Cancel", null)
                .setPositiveButton("Save", null)
                .show();
        // The listener is set after show(), so a failed check leaves the dialog open; the button's
        // default listener would always dismiss it.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(view -> {
            if (otpMobileNo != null && CommonUtils.isEditextEmpty(edtOtp)) {
                edtOtp.setError("Please enter the OTP");
                return;
            }
            if (CommonUtils.isEditextEmpty(edtNewPassword)) {
                edtNewPassword.setError("Please enter a new password");
                return;
            }
            dialog.dismiss();
            // The new password rides on lstLoginDetails, which is the object changePassword sends.
            lstLoginDetails.setAppPassword(edtNewPassword.getText().toString());
            showProgress();
            if (otpMobileNo == null) {
                apiController.changePassword(lstLoginDetails);
            } else {
                // Keeping the typed OTP marks this as a forgot-password change until
                // ChangePasswordEvent or a failure clears it.
                otp = edtOtp.getText().toString().trim();
                // Asks for the OTP that was sent to this mobile number, so the typed value can be
                // compared with it in OtpEvent.
                apiController.getOtp(otpMobileNo);
            }
        });
    }

    /** Forgot password: the new password is sent only if the typed OTP is the one sent, else the OTP is asked again. */
    public void onEvent(OtpEvent event) {
        dismissProgress();
        List<LstOtp> otps = event.getResponse() == null ? null : event.getResponse().getLstOtps();
        // Compares the typed text with the string form of the first returned value; for example, a
        // typed 4821 matches a value of 4821.
        if (!CommonUtils.isNullOrEmpty(otps) && otp.equals(String.valueOf(otps.get(0).getOptValue()))) {
            showProgress();
            apiController.changePassword(lstLoginDetails);
        } else {
            otp = null;
            // Clears the OTP and reopens the dialog with the same mobile number, so the OTP and
            // the password must both be typed again.
            askNewPassword("Wrong OTP. Please enter the OTP sent to your mobile number.", lstLoginDetails.getMobileNo());
        }
    }

    public void onEvent(ChangePasswordEvent event) {
        dismissProgress();
        // A null otp means the first-use path, and only that path opens Home on success.
        if (otp == null && event.getLstLoginDetails() != null && event.getLstLoginDetails().isResponseStatus()) {
            lstLoginDetails.setFirstUse(false);
            // The password is cleared before openHome turns the object into JSON, and Gson leaves
            // null fields out by default.
            lstLoginDetails.setAppPassword(null);
            openHome();
        } else {
            // A forgot-password result is only shown here, with its server message, even when it
            // succeeds; the user then logs in with the new password.
            alert.showAlertDialog(this, otp == null ? "Alert" : "Forgot password", event.getLstLoginDetails() == null ? getString(R.string.txt_error_header) : event.getLstLoginDetails().getResponseMessage());
            otp = null;
        }
    }

    private void openHome() {
        // Saves the employee as JSON for the other screens, which read it back with Gson.
        CommonUtils.setPrefEmployee(this, new Gson().toJson(lstLoginDetails), SystemConstants.KEY_EMP_DETAILS);
        startActivity(new Intent(this, ProfileActivity.class));
        // Finishing takes login out of the back stack, so Back on the profile screen does not
        // return here.
        finish();
    }

    private void showForgotPassword() {
        View view = getLayoutInflater().inflate(R.layout.dialog_forgot_password, null);
        EditText edtForgotUserName = view.findViewById(R.id.edt_user_name);
        EditText edtEmail = view.findViewById(R.id.edt_email);
        // Starts with whatever user name was already typed on the login form.
        edtForgotUserName.setText(edtUserName.getText());
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle("Forgot password")
                .setView(view)
                .setNegativeButton("Cancel", null)
                .setPositiveButton("Send OTP", null)
                .show();
        // Set after show() so that an incomplete form keeps the dialog open.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(button -> {
            if (CommonUtils.isEditextEmpty(edtForgotUserName) || CommonUtils.isEditextEmpty(edtEmail)) {
                alert.showAlertDialog(this, "Alert", "Please enter user name and e-mail");
                return;
            }
            dialog.dismiss();
            showProgress();
            apiController.getForgotOTP(edtForgotUserName.getText().toString().trim(), edtEmail.getText().toString().trim());
        });
    }

    /** An employee matched: the OTP and a new password are asked for. */
    public void onEvent(RequestOtpEvent event) {
        dismissProgress();
        RequestOTPModel model = event.getRequestOTPModel();
        // A null employee id means no employee matched, and the server's message explains why.
        if (model.getEmployeeId() == null) {
            alert.showAlertDialog(this, "Forgot password", model.getResponseMessage());
        } else {
            // A fresh record with only the id and mobile number, which is all the later
            // changePassword call gets apart from the new password.
            lstLoginDetails = new LstLoginDetails();
            lstLoginDetails.setEmployeeId(model.getEmployeeId());
            lstLoginDetails.setMobileNo(model.getMobileNo());
            askNewPassword(model.getResponseMessage(), model.getMobileNo());
        }
    }

    public void onEvent(NetworkErrorEvent event) {
        dismissProgress();
        // Clearing the OTP ends any forgot-password change that was in progress.
        otp = null;
        alert.showAlertDialog(this, getString(R.string.txt_connection_error), getString(R.string.txt_error_header));
    }

    private void showProgress() {
        // A new fragment each time; callers dismiss the previous one first, because only the
        // latest is kept here.
        progressDialogFragment = new ProgressDialogFragment();
        progressDialogFragment.show(getSupportFragmentManager(), "progress");
    }

    private void dismissProgress() {
        if (progressDialogFragment != null) {
            // Dismissing while allowing state loss avoids an exception if the state has already
            // been saved when the answer arrives.
            progressDialogFragment.dismissAllowingStateLoss();
            progressDialogFragment = null;
        }
    }
}
