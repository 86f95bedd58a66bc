/*
 * Shows a full-width dialog holding one greeting image loaded from the "URL" argument, closed only
 * by its close button. newInstance attaches the Bundle as arguments, onCreateView loads the image
 * with Picasso and wires the button, and onResume sizes the window.
 */
package com.branotor.individual.attendance.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;

import com.branotor.individual.attendance.R;
import com.branotor.individual.attendance.rest.model.LstLoginDetails;
import com.branotor.individual.attendance.utils.CommonUtils;
import com.squareup.picasso.Picasso;

import java.util.List;

public class BirthdatGreetingsFragment extends DialogFragment {
    private View rootView;
    private static final int REQUEST_CODE_UNLOCK = 5;
    private boolean isHr = true;
    private LstLoginDetails lstEmployeeDetails;
    private ImageView imgClose, greetingView;
    /**
     * The given Bundle becomes the arguments; onCreateView reads the image address from its "URL"
     * entry.
     */
    public static BirthdatGreetingsFragment newInstance(Bundle arg) {
        BirthdatGreetingsFragment fragment = new BirthdatGreetingsFragment();
        fragment.setArguments(arg);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_birthdat_greetings_fragment, container, false);
        CommonUtils.setStatusBarColor(getActivity());
        // Back presses and outside touches do not close the dialog, so the close button's dismiss
        // is the only way out.
        setCancelable(false);
        // The title feature is requested before the dialog's content is shown.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        Bundle bundle =  getArguments();
        String url = bundle.getString("URL");
        greetingView = rootView.findViewById(R.id.view_greeting);
        imgClose = rootView.findViewById(R.id.btn_close);
        // fit() waits until the view is measured and scales the image to its bounds; on a load
        // failure img_no_image is shown instead.
        Picasso.get().load(url).fit().error(R.drawable.img_no_image).into(greetingView);
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               BirthdatGreetingsFragment.this.dismiss();
            }
        });

        return rootView;
    }

    /**
     * Method Accept List Object as a Parameter and return 0 if List is null or count is 0.
     *
     * @return 0 if List is null or count is 0
     */
    public <T> int IsNullOrEmpty(List<T> listObj) {
        // For any other list it returns the size, for example 3 for three items, so callers
        // compare the result with 0.
        return listObj == null ? 0 : listObj.size();
    }


    @Override
    public void onResume() {
        super.onResume();
        Dialog dialog = getDialog();
        if (dialog != null) {
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.WRAP_CONTENT;
            // The window is sized here rather than in onCreateView: width fills the screen and
            // height wraps the image.
            dialog.getWindow().setLayout(width, height);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

}
