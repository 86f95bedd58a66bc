package com.branotor.individual.attendance.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

/**
 * A spinner shown while a request is on its way; the caller dismisses it when the reply arrives.
 */
public class ProgressDialogFragment extends DialogFragment {

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        setCancelable(false);
        ProgressBar progressBar = new ProgressBar(getContext());
        progressBar.setPadding(48, 48, 48, 48);
        return new AlertDialog.Builder(requireContext()).setView(progressBar).create();
    }
}
