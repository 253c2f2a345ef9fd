/*
 * Wires two rows in onViewCreated and sends both through openOnBackStack, which slides the chosen
 * page into the activity's container and records that step under the page's tag. The invitation
 * form gets "FROM_PG" set to this class's TAG; the friends list gets no arguments. Unlike the
 * refer-friend page, no listener is told.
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
import com.ixdario.app.databinding.FragmentShareRosterBinding;

/**
 * Share-roster (family and friends access) page with two rows: one opens the invitation form
 * (InvitationDetailFragment in share-roster mode), the other the list of family and friends. Each
 * goes on the back stack under its own tag, which HomeActivity's back handling reads.
 */
public class ShareRosterFragment extends Fragment implements View.OnClickListener {

    public static String TAG = "ShareRosterFragment";
    private FragmentShareRosterBinding viewBinderShareRoster;

    public ShareRosterFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewBinderShareRoster = DataBindingUtil.inflate(inflater, R.layout.fragment_share_roster, container, false);
        return viewBinderShareRoster.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewBinderShareRoster.tvInviteDetail.setOnClickListener(this);
        viewBinderShareRoster.tvManageFf.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_invite_detail:
                // A new form and argument bundle are made for each tap, so no state carries over
                // between openings.
                InvitationDetailFragment fragment = new InvitationDetailFragment();
                Bundle bundle = new Bundle();
                bundle.putString("FROM_PG", TAG);
                fragment.setArguments(bundle);
                openOnBackStack(fragment, InvitationDetailFragment.TAG);
                break;
            case R.id.tv_manage_ff:
                // The friends list page needs no arguments.
                openOnBackStack(new ManageFiendListFragment(), ManageFiendListFragment.TAG);
                break;
        }
    }

    /**
     * The same tag names both the fragment in the container and the back stack entry, so the two
     * always match; getActivity() must be non-null, which holds while clicks arrive.
     */
    private void openOnBackStack(Fragment fragment, String tag) {
        getActivity().getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.slide_from_right, R.anim.slide_to_left)
                .replace(R.id.rl_frag_container, fragment, tag)
                .addToBackStack(tag)
                .commit();
    }
}
