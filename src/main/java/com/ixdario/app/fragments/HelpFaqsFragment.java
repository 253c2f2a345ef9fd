/*
 * Shows an FAQ page in a WebView, in the user's language when online and from a cached copy when
 * offline. Online, helpFAQDataCall builds the FAQ address from the ixdario.server system property
 * (with a built-in default) and the first session record's language code, falling back to en when
 * that code is empty. fetchHtmlContentUsingIONLib starts an Ion download of that address to
 * refresh the cached HTML in SessionSave and, without waiting for it, has the WebView load the
 * address itself. Offline, the cached HTML is rendered if present, otherwise a no-connection
 * snackbar appears.
 */
package com.ixdario.app.fragments;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.android.material.snackbar.Snackbar;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;
import com.ixdario.app.R;
import com.ixdario.app.activities.HomeActivity;
import com.ixdario.app.appdata.AppData;
import com.ixdario.app.appdata.SessionSave;
import com.ixdario.app.appdata.TokenGenerate;
import com.ixdario.app.databinding.FragmentHelpBinding;
import com.ixdario.app.model.login.LoginModel;

import java.util.List;

public class HelpFaqsFragment extends Fragment {

    public static String TAG = "HelpFaqsFragment";
    /**
     * Created in onCreateView; the load steps and the WebView callbacks all reach the views
     * through it.
     */
    private FragmentHelpBinding viewBinderHelpFrag;
    HomeActivity homeActivity;

    public HelpFaqsFragment() {
        // Required empty public constructor
    }

    public static HelpFaqsFragment newInstance(String param1, String param2) {
        HelpFaqsFragment fragment = new HelpFaqsFragment();
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewBinderHelpFrag = DataBindingUtil.inflate(inflater, R.layout.fragment_help, container, false);
        return viewBinderHelpFrag.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        helpFAQDataCall();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Used as the context for the connectivity check and for Ion, so the host must be a
        // HomeActivity, or this cast throws.
        homeActivity = (HomeActivity) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    private void helpFAQDataCall()
    {
       // The connectivity check chooses between a live load and the cached HTML saved by an
       // earlier successful download.
       if(AppData.internetOnline(this.homeActivity))
       {
           List<LoginModel> listSessionData = TokenGenerate.fetchSessionData();
           // Only the first session record is read, and with an empty list the online branch loads
           // nothing.
           if (listSessionData.size() > 0) {
               LoginModel loginModel = listSessionData.get(0);
               String user_lang_code = loginModel.getUserinfo().getLanguagecode();
               // For language code "de" the address is the server base plus "Login/APPFAQ?lan=de";
               // an empty code gives "lan=en".
               if(!user_lang_code.equalsIgnoreCase("")) {
                   fetchHtmlContentUsingIONLib(System.getProperty("ixdario.server", "http://help.example/") + "Login/APPFAQ?lan="+user_lang_code);
               }else {
                   fetchHtmlContentUsingIONLib(System.getProperty("ixdario.server", "http://help.example/") + "Login/APPFAQ?lan=en");
               }
           }
       }else //NO INTERNET CONNECTIVITY CASE
       {
           // No page load starts on this path, so the progress bar is hidden up front; if cached
           // HTML is rendered, the WebView callbacks drive it again.
           viewBinderHelpFrag.progressBar.setVisibility(View.GONE);
           if(!TextUtils.isEmpty(SessionSave.getInstance().getHelpHtmlContent())) {
              loadContentToWebView(SessionSave.getInstance().getHelpHtmlContent());
           }else {
               Snackbar.make(viewBinderHelpFrag.wvContent, getString(R.string.key_no_internet_connection), Snackbar.LENGTH_LONG).setAction("", null).show();
           }
       }
    }

    private void fetchHtmlContentUsingIONLib(String request_url_str){
        // The download runs asynchronously and only updates the cache. The result is saved only
        // when there is no exception and the body is non-null, and it is shown on a later offline
        // visit rather than now.
        Ion.with(homeActivity.getApplicationContext())
                .load(request_url_str)
                .asString()
                .setCallback(new FutureCallback<String>() {
                    @Override
                    public void onCompleted(Exception e, String result) {
                        Log.e(TAG,"html content::"+result);
                        if (e == null && result != null) {
                            SessionSave.getInstance().setHelpHtmlContent(result);
                        }
                    }
                });

        // Runs right after the request is queued, so the WebView fetches the same address on its
        // own and does not use the downloaded string.
        loadContentToWebView(request_url_str);
    }

    private void loadContentToWebView(String content) {
        viewBinderHelpFrag.wvContent.setWebChromeClient(new WebChromeClient());
        viewBinderHelpFrag.wvContent.getSettings().setJavaScriptEnabled(true);
        viewBinderHelpFrag.wvContent.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        viewBinderHelpFrag.wvContent.getSettings().setPluginState(WebSettings.PluginState.ON);
        // Content starting with "http:" is treated as an address and loaded; anything else, such
        // as cached HTML, is rendered as UTF-8 text/html with no base URL.
        if(content.startsWith("http:")) {// Not valid html || Just is case of url loading
            viewBinderHelpFrag.wvContent.loadUrl(content);
        }else { //Valid html content
            viewBinderHelpFrag.wvContent.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null);
        }
        // The client is set after the load call; for each page, onPageStarted shows the progress
        // bar and onPageFinished hides it.
        viewBinderHelpFrag.wvContent.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                viewBinderHelpFrag.progressBar.setVisibility(View.VISIBLE);
            }
            @Override
            public void onPageFinished(WebView view, String url) {
                viewBinderHelpFrag.progressBar.setVisibility(View.GONE);
            } });
    }


}
