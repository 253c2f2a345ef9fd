/*
 * Builds its view from a data-binding layout, wires the single row in onViewCreated, and on a tap
 * puts a new InvitationDetailFragment into the activity's container under the form's own tag. The
 * form gets a "FROM_PG" argument that carries this class's TAG as the page that opened it.
 */
package com.ixdario.app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.ixdario.app.R;
import com.ixdario.app.databinding.FragmentReferFriendBinding;
import com.ixdario.app.interfaces.OnInviteFriendDetailListener;

/**
 * Refer-a-friend page. Its row opens the invitation form (InvitationDetailFragment in
 * refer-friend mode) on the back stack and tells the listener, so the toolbar shows the back
 * arrow.
 */
public class ReferFriendFragment extends Fragment implements View.OnClickListener {

    public static String TAG = "ReferFriendFragment";
    private FragmentReferFriendBinding viewBinderReferFriend;
    /**
     * May stay null; onClick checks it before calling it.
     */
    private OnInviteFriendDetailListener onInviteFriendDetailListener;

    public ReferFriendFragment() {
        // Required empty public constructor
    }

    /**
     * Sets the listener told when the invitation form opens; it may be set before the fragment is
     * attached.
     */
    public void communicateWithFrag(OnInviteFriendDetailListener onInviteFriendDetailListener) {
        this.onInviteFriendDetailListener = onInviteFriendDetailListener;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewBinderReferFriend = DataBindingUtil.inflate(inflater, R.layout.fragment_refer_friend, container, false);
        return viewBinderReferFriend.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The click is wired only once the binding exists, which onCreateView guarantees.
        viewBinderReferFriend.tvInviteDetail.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_invite_detail:
                // A new form and a new argument bundle are made for each tap.
                InvitationDetailFragment fragment = new InvitationDetailFragment();
                Bundle bundle = new Bundle();
                bundle.putString("FROM_PG", TAG);
                fragment.setArguments(bundle);
                // getActivity() must be non-null, which holds while the view can receive clicks;
                // replace takes this page out of the container, and the back stack entry under the
                // form's tag lets back bring it back.
                getActivity().getSupportFragmentManager().beginTransaction()
                        .setCustomAnimations(R.anim.slide_from_right, R.anim.slide_to_left)
                        .replace(R.id.rl_frag_container, fragment, InvitationDetailFragment.TAG)
                        .addToBackStack(InvitationDetailFragment.TAG)
                        .commit();
                // commit only schedules the transaction, so the listener can be told before the
                // form is on screen.
                if (onInviteFriendDetailListener != null) {
                    onInviteFriendDetailListener.inviteDetailRequest(true);
                }
                break;
        }
    }
}
