/*
 * Full-width dialog that shows an agreement page bundled in the app's assets inside a WebView.
 * JavaScript and DOM storage are enabled and a plain WebViewClient is installed, so links in the
 * page open inside the WebView instead of an external browser. The close button dismisses the
 * dialog.
 */
package com.branotor.individual.attendance.fragment;

import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;

import androidx.fragment.app.DialogFragment;

import com.branotor.individual.attendance.R;
import com.branotor.individual.attendance.utils.CommonUtils;

public class ViewTermsAndConditionFragment extends DialogFragment {
    private View rootView;
    private WebView webView;
    private ImageButton imgClose;

    public static ViewTermsAndConditionFragment newInstance(Bundle args) {
        ViewTermsAndConditionFragment fragment = new ViewTermsAndConditionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_view_terms, container, false);
        CommonUtils.setStatusBarColor(getActivity());
        // Removing the title must be requested before the dialog's content is set, which
        // DialogFragment does only after onCreateView returns.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        webView = rootView.findViewById(R.id.web_view);
        imgClose = rootView.findViewById(R.id.btn_close);
        webView.getSettings().setJavaScriptEnabled(true);
        // Without a WebViewClient, following a link would hand the URL to another app.
        webView.setWebViewClient(new WebViewClient());
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        webView.setScrollbarFadingEnabled(false);
        webView.getSettings().setJavaScriptEnabled(true);
        // Nested scrolling is only available from Lollipop on, so older devices skip it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webView.setNestedScrollingEnabled(true);
        }
        webView.getSettings().setDomStorageEnabled(true);
        webView.loadUrl("file:///android_asset/IDSPAggrement.html");
        webView.setVerticalScrollBarEnabled(true);

        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // getDialog() is null when the fragment is not shown as a dialog, in which case
                // the click does nothing.
                Dialog dialog = getDialog();
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        Dialog dialog = getDialog();
        if (dialog != null) {
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.WRAP_CONTENT;
            // Setting the layout on each resume keeps the dialog at full width, with height
            // following the content.
            dialog.getWindow().setLayout(width, height);
        }
    }

    @Override
    public void onStop() {
        super.onStop();

    }

}
