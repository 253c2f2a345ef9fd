/*
 * Shows one event note in a WebView, turning the plain note text into simple HTML, and opens
 * tapped links in an outside app. The note comes from the fragment arguments under
 * EventDetailsActivity.TAG_NOTE_CONTENT, and nothing is loaded when it is empty. The host activity
 * is kept from onAttach and used for the connectivity check when a link is tapped.
 */
package com.ixdario.app.fragments;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.android.material.snackbar.Snackbar;
import com.ixdario.app.R;
import com.ixdario.app.activities.EventDetailsActivity;
import com.ixdario.app.appdata.AppData;
import com.ixdario.app.databinding.FragmentNotesBinding;

/**
 * A simple {@link Fragment} subclass.
 */
public class NotesFragment extends Fragment {
    public static String TAG = "NotesFragment";
    FragmentNotesBinding viewBinderNoteFragment;
    /**
     * Host activity cast in onAttach; attaching to any other activity throws ClassCastException.
     */
    EventDetailsActivity eventDetailsActivity;
    private String showNoteDetail = "";

    public NotesFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        viewBinderNoteFragment = DataBindingUtil.inflate(inflater, R.layout.fragment_notes, container, false);
        return viewBinderNoteFragment.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Bundle bundle = getArguments();
        if (bundle != null) {
            // A missing key returns null, which makes the equalsIgnoreCase check below throw.
            showNoteDetail = bundle.getString(EventDetailsActivity.TAG_NOTE_CONTENT);
            if (!showNoteDetail.equalsIgnoreCase("")) {
                setNotesDetails(showNoteDetail);
            }
        }
    }

    private void setNotesDetails(String showNoteDetail) {
        viewBinderNoteFragment.wvAllNote.setWebChromeClient(new WebChromeClient());
        viewBinderNoteFragment.wvAllNote.getSettings().setJavaScriptEnabled(true);
        viewBinderNoteFragment.wvAllNote.getSettings().setPluginState(WebSettings.PluginState.ON);
        // JavaScript is enabled and plugins are turned on so the note HTML can run its scripts and
        // embedded content.
        viewBinderNoteFragment.wvAllNote.getSettings().setTextSize(WebSettings.TextSize.SMALLER);

        // Line breaks are turned into br tags so the text keeps its layout as HTML; for example
        // "a\nb" becomes "a<br>b".
        String text = showNoteDetail.toString().replace("\n", "<br>");
        viewBinderNoteFragment.wvAllNote.loadDataWithBaseURL(null, text, "text/html; charset=utf-8", "UTF-8", null);

        viewBinderNoteFragment.wvAllNote.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true stops the WebView from following any link itself; the link is
                // handed to the system as a view intent when online, otherwise only a snackbar is
                // shown.
                if (AppData.internetOnline(eventDetailsActivity)) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                } else {
                    Snackbar.make(viewBinderNoteFragment.wvAllNote, getString(R.string.key_no_internet_connection), Snackbar.LENGTH_SHORT)
                            .setAction("", null).show();
                }
                return true;
            }
        });
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Keeps the host for the connectivity check when a link is tapped.
        eventDetailsActivity = (EventDetailsActivity)context;

    }

    @Override
    public void onDetach() {
        super.onDetach();
    }
}
