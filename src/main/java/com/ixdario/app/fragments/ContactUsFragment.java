/*
 * Shows a contact form whose name and email fields are filled from the first stored session record
 * and locked, so the user can edit only the message. The host must be a HomeActivity. It is
 * captured in onAttach and later used to show an alert when no session record exists. The form is
 * filled once the view is created. After that, a caller passes a listener to
 * contactMsgSendListerSet, which hands back the trimmed message text at once rather than on a
 * later event.
 */
package com.ixdario.app.fragments;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.ixdario.app.R;
import com.ixdario.app.activities.HomeActivity;
import com.ixdario.app.appdata.AppData;
import com.ixdario.app.appdata.TokenGenerate;
import com.ixdario.app.databinding.FragmentContactUsBinding;
import com.ixdario.app.interfaces.OnContactMsgGetListener;
import com.ixdario.app.model.login.LoginModel;

import java.util.List;

public class ContactUsFragment extends Fragment {

    public static String TAG = "ContactUsFragment";
    /**
     * Set in onCreateView, and every later access to the form fields goes through it, so the
     * methods that use it need the view to exist first.
     */
    private FragmentContactUsBinding viewBinderContactFrag;
    HomeActivity homeActivity;
    //Listener hooks
    OnContactMsgGetListener onContactMsgGetListener;

    public ContactUsFragment() {
        // Required empty public constructor
    }

    public static ContactUsFragment newInstance(String param1, String param2) {
        ContactUsFragment fragment = new ContactUsFragment();
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewBinderContactFrag = DataBindingUtil.inflate(inflater, R.layout.fragment_contact_us, container, false);
        return viewBinderContactFrag.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Only on API 21 and lower are the three input backgrounds made transparent; newer
        // versions keep the layout's own backgrounds.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP) {
            viewBinderContactFrag.etEmail.setBackgroundColor(Color.TRANSPARENT);
            viewBinderContactFrag.etName.setBackgroundColor(Color.TRANSPARENT);
            viewBinderContactFrag.etMsg.setBackgroundColor(Color.TRANSPARENT);
        }
        userDetailFetch();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the fragment is attached to any other activity.
        homeActivity = (HomeActivity) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }


    //Listener Methods
    public void contactMsgSendListerSet(OnContactMsgGetListener onContactMsgGetListener_in){
        // Stores the listener and, if it is non-null, reads the message field immediately and
        // passes it on, so a message typed as "  hi  " reaches getContactMg as "hi". It needs the
        // view to have been created, since the binding is read here.
        onContactMsgGetListener = onContactMsgGetListener_in;
        if(onContactMsgGetListener != null){
            String msgGet = viewBinderContactFrag.etMsg.getText().toString().trim();
            onContactMsgGetListener.getContactMg(msgGet);
        }
    }

    private void userDetailFetch() {
        List<LoginModel> listSessionData = TokenGenerate.fetchSessionData();
        // Only the first session record is used; with none, an alert is shown and the name and
        // email fields stay editable and empty.
        if (listSessionData.size() > 0) {
            LoginModel loginModel = listSessionData.get(0);
            viewBinderContactFrag.etName.setEnabled(false);//Can't edit
            viewBinderContactFrag.etEmail.setEnabled(false);//Can't edit

            // A non-empty FfEmail selects the Ff name and email pair, and otherwise the full name
            // and crewnet email are shown, so name and email come from the same pair.
            if (!TextUtils.isEmpty(loginModel.getUserinfo().getFfEmail())) {
                viewBinderContactFrag.etName.setText(loginModel.getUserinfo().getFfName());
                viewBinderContactFrag.etEmail.setText(loginModel.getUserinfo().getFfEmail());
            } else {
                viewBinderContactFrag.etName.setText(loginModel.getUserinfo().getFullname());
                viewBinderContactFrag.etEmail.setText(loginModel.getUserinfo().getCrewnetEmailAddress());
            }

        } else {
            AppData.showAlertDialog(homeActivity, getString(R.string.alert), getString(R.string.server_failure));
        }
    }

}
