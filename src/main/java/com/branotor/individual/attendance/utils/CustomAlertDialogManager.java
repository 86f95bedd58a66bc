package com.branotor.individual.attendance.utils;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

/**
 * Shows a message with a title and an OK button that closes it.
 */
public class CustomAlertDialogManager {

    public void showAlertDialog(Activity activity, String title, String message) {
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton("OK", null)
                .show();
    }
}
