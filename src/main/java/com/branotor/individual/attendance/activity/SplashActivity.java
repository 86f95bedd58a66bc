/*
 * Splash screen that pans an image and, after two seconds, opens ProfileActivity when a stored
 * login exists or LoginActivity otherwise. onCreate loads the stored employee. onStart registers
 * for EventBus and, when a login is stored, requests the employee's active status, then starts the
 * IntentLauncher thread. The status reply can show an attendance message, a birthday greeting, or,
 * for an inactive employee, clear the stored login. lstEmployeeDetails is volatile because it is
 * written on the main thread and read by the launcher thread after its sleep. A network error
 * shows a connection dialog whose OK closes the screen.
 */
package com.branotor.individual.attendance.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.flaviofaria.kenburnsview.KenBurnsView;
import com.flaviofaria.kenburnsview.RandomTransitionGenerator;
import com.google.gson.Gson;
import com.branotor.individual.attendance.R;
import com.branotor.individual.attendance.fragment.BirthdatGreetingsFragment;
import com.branotor.individual.attendance.rest.api.ApiController;
import com.branotor.individual.attendance.rest.event.EmpActiveStatusEvent;
import com.branotor.individual.attendance.rest.event.NetworkErrorEvent;
import com.branotor.individual.attendance.rest.model.LstAttendanceMessage;
import com.branotor.individual.attendance.rest.model.LstLoginDetails;
import com.branotor.individual.attendance.utils.CommonUtils;
import com.branotor.individual.attendance.utils.CustomAlertDialogManager;

import de.greenrobot.event.EventBus;

import java.util.List;

public class SplashActivity extends AppCompatActivity {
    private KenBurnsView mImg;
    private static final int REQUEST_CODE_UNLOCK = 5;
    /**
     * Milliseconds the launcher thread sleeps before choosing the next screen.
     */
    private static final int TIMER_TO_HOLD_SCREEN = 2000;
    private volatile LstLoginDetails lstEmployeeDetails;
    /**
     * Kept so the OK handler in notifyAttendanceDetails can check the birthday flag after the
     * dialog closes.
     */
    private EmpActiveStatusEvent empActiveStatusEvent;
    private CustomAlertDialogManager alert = new CustomAlertDialogManager();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        CommonUtils.setStatusBarColorSplash(this);
        mImg = findViewById(R.id.img);
        AccelerateDecelerateInterpolator ACCELERATE_DECELERATE = new AccelerateDecelerateInterpolator();
        // Each random pan and zoom of the image lasts 4000 ms, eased in and out.
        RandomTransitionGenerator generator = new RandomTransitionGenerator(4000L, ACCELERATE_DECELERATE);
        mImg.setTransitionGenerator(generator);
        mImg.resume();

        Gson gson = new Gson();
        lstEmployeeDetails = gson.fromJson(CommonUtils.getPreference(this, "key_EMP_DETAILS"), LstLoginDetails.class);
    }

    /**
     * Only the first entry of the status list is read. The active non-HR and active HR branches
     * act the same way: a pending attendance message is shown first, and the birthday greeting is
     * shown directly only when there is no message. The image stops panning on any reply.
     */
    public void onEvent(EmpActiveStatusEvent event) {
        mImg.pause();
        if (event != null) {
            empActiveStatusEvent = event;
            if (event.getEmpActiveStatus().getLstEmpActiveStatuses().get(0).isActive() && !event.getEmpActiveStatus().getLstEmpActiveStatuses().get(0).isHR()) {
                if (empActiveStatusEvent.getEmpActiveStatus().getLstEmpActiveStatuses().get(0).getLstAttendanceMessage()!=null &&
                        empActiveStatusEvent.getEmpActiveStatus().getLstEmpActiveStatuses().get(0).getLstAttendanceMessage().size()>0){
                    notifyAttendanceDetails( empActiveStatusEvent.getEmpActiveStatus().getLstEmpActiveStatuses().get(0).getLstAttendanceMessage());
                }else if(empActiveStatusEvent.getEmpActiveStatus().getLstEmpActiveStatuses().get(0).isBirthday()){
                    Bundle bundle = new Bundle();
                    bundle.putString("URL", empActiveStatusEvent.getEmpActiveStatus().getLstEmpActiveStatuses().get(0).getBirthdayURL());
                    FragmentManager fm = getSupportFragmentManager();
                    BirthdatGreetingsFragment birthdatGreetingsFragment = BirthdatGreetingsFragment.newInstance(bundle);
                    birthdatGreetingsFragment.show(fm, "dialog");
                }

            } else if (event.getEmpActiveStatus().getLstEmpActiveStatuses().get(0).isActive() && event.getEmpActiveStatus().getLstEmpActiveStatuses().get(0).isHR()) {
                if (empActiveStatusEvent.getEmpActiveStatus().getLstEmpActiveStatuses().get(0).getLstAttendanceMessage()!=null &&
                        empActiveStatusEvent.getEmpActiveStatus().getLstEmpActiveStatuses().get(0).getLstAttendanceMessage().size()>0){
                    notifyAttendanceDetails( empActiveStatusEvent.getEmpActiveStatus().getLstEmpActiveStatuses().get(0).getLstAttendanceMessage());
                }else if(empActiveStatusEvent.getEmpActiveStatus().getLstEmpActiveStatuses().get(0).isBirthday()){
                    Bundle bundle = new Bundle();
                    bundle.putString("URL", empActiveStatusEvent.getEmpActiveStatus().getLstEmpActiveStatuses().get(0).getBirthdayURL());
                    FragmentManager fm = getSupportFragmentManager();
                    BirthdatGreetingsFragment birthdatGreetingsFragment = BirthdatGreetingsFragment.newInstance(bundle);
                    birthdatGreetingsFragment.show(fm, "dialog");
                }

            } else {
                // Clears the saved employee and training status before telling the user they are
                // not authorised; OK on that dialog closes the splash. The launcher then opens
                // LoginActivity, not ProfileActivity.
                lstEmployeeDetails = null;
                CommonUtils.setPrefEmployee(this, "", "key_EMP_DETAILS");
                CommonUtils.setTrainingStatus(this, null);
                showAlertDialog(this, "Alert", "User Not Authorised", true);

            }
        }
    }

    /**
     * The header string becomes the message of the connection-error dialog.
     */
    public void onEvent(NetworkErrorEvent event) {
        onError(getString(R.string.txt_error_header));

    }
    private void onError(String failureMessage) {
        showAlertDialog(this, getString(R.string.txt_connection_error), failureMessage, false);

    }

    /**
     * An OK button that finishes the activity is added whenever status is non-null, including
     * false, so both callers in this class get it. Any exception from building or showing the
     * dialog is printed and swallowed.
     */
    public void showAlertDialog(Context context, String title, String message, Boolean status) {
        try {
            AlertDialog alertDialog = new AlertDialog.Builder(context).create();
            alertDialog.setTitle(title);
            alertDialog.setMessage(message);
            if (status != null)
                // Setting OK Button
                alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,
                                        int which) {
                        finish();
                    }
                });

            // Showing Alert Message
            alertDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1234 with RESULT_OK opens ProfileActivity; any other result is
        // ignored.
        if (requestCode == 1234) {
            if (resultCode == RESULT_OK) {
                Intent i = new Intent(SplashActivity.this, ProfileActivity.class);
                startActivity(i);
                finish();
                mImg.pause();

            }
        }
    }

    /**
     * Shows only the first message's description. The dialog cannot be cancelled, so the user must
     * press Ok, and that handler then shows the birthday greeting when the employee is flagged.
     * Exceptions are swallowed without logging.
     */
    private void notifyAttendanceDetails(List<LstAttendanceMessage> lstAttendanceMessages) {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(this)
                    .setTitle("Alert")
                    .setMessage(lstAttendanceMessages.get(0).getDescription())
                    .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            if(empActiveStatusEvent.getEmpActiveStatus().getLstEmpActiveStatuses().get(0).isBirthday()){
                                Bundle bundle = new Bundle();
                                bundle.putString("URL", empActiveStatusEvent.getEmpActiveStatus().getLstEmpActiveStatuses().get(0).getBirthdayURL());
                                FragmentManager fm = getSupportFragmentManager();
                                BirthdatGreetingsFragment birthdatGreetingsFragment = BirthdatGreetingsFragment.newInstance(bundle);
                                birthdatGreetingsFragment.show(fm, "dialog");
                                dialog.dismiss();
                            }
                        }
                    });
            builder.setCancelable(false);
            builder.show();


        } catch (Exception exception) {
        }
    }

    @Override
    public void onStart() {
        // Each onStart starts a new launcher thread, and the EventBus registration here is paired
        // with the unregister in onStop.
        super.onStart();
        // A stored login asks for the employee's active status while the launcher waits; run()
        // decides which screen opens.
        EventBus.getDefault().register(this);

        if (lstEmployeeDetails != null) {
            new ApiController().getEmpActiveStatus(lstEmployeeDetails.getEmployeeId());
            new IntentLauncher().start();

        } else {
            new IntentLauncher().start();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Once unregistered, status or error replies that arrive after onStop are no longer
        // delivered here.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Intent Launcher Class
     */
    private class IntentLauncher extends Thread {
        @Override
        /**
         * Sleep for some time and then start the next activity.
         */
        public void run() {
            // If the sleep is interrupted, the stack trace is printed and the launch still goes
            // ahead.
            try {
                // Sleeping
                Thread.sleep(TIMER_TO_HOLD_SCREEN);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The login is checked only after the sleep, so only a status reply handled within
            // those 2000 ms can change which screen opens. startActivity and finish are called
            // from this background thread.
            if (lstEmployeeDetails != null) {
                Intent intent = new Intent(SplashActivity.this, ProfileActivity.class);
                startActivity(intent);
                finish();
                mImg.pause();
            } else {
                Intent intent = new Intent(SplashActivity.this, LoginActivity.class);
                startActivity(intent);
                finish();

            }
        }


    }
}
