/*
 * Shows family and friend entries, each row with a name, an email address and a letter icon made
 * from the name, plus buttons to resend an email and to delete the entry. Button taps go, with the
 * row's position, to listeners registered through mailResendToFriend and deletePaticularFriend. A
 * button does nothing while its listener is unset.
 */
package com.ixdario.app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.ivbaranov.mli.MaterialLetterIcon;
import com.ixdario.app.R;
import com.ixdario.app.interfaces.OnFriendDeleteListener;
import com.ixdario.app.interfaces.OnFriendEmailUpdateListener;
import com.ixdario.app.model.manage_family_friend.FamilyFriendDetail;

import java.util.List;

public class ManageFriendListAdapter extends RecyclerView.Adapter<ManageFriendListAdapter.MyViewHolder> {


    /**
     * Backing list read at each bind; the positions passed to the listeners index into it.
     */
    private List<FamilyFriendDetail> friendlists;
    private Context _context;
    /**
     * Both listeners are optional and are checked for null on every tap.
     */
    OnFriendEmailUpdateListener onFriendEmailUpdateListener;
    OnFriendDeleteListener onFriendDeleteListener;

    public ManageFriendListAdapter(Context _context, List<FamilyFriendDetail> friendlists){
        this._context = _context;
        this.friendlists = friendlists;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.manage_friend_list_item_layout, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        if(friendlists.size()>0){
            holder.tv_name.setText(friendlists.get(position).getFfName());
            holder.tv_email.setText(friendlists.get(position).getFfEmail());
            // The name is also passed to the letter icon, which draws its letter from it.
            holder.icon.setLetter(friendlists.get(position).getFfName());

        }

    }

    @Override
    public int getItemCount() {
        return friendlists.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView tv_name, tv_email;
        MaterialLetterIcon icon;
        ImageView iv_send_email, iv_delete;
        public MyViewHolder(View itemView) {
            super(itemView);

            tv_name = itemView.findViewById(R.id.tv_name);
            tv_email = itemView.findViewById(R.id.tv_email);

            icon = itemView.findViewById(R.id.iv_image);
            iv_send_email = itemView.findViewById(R.id.iv_send_email);
            iv_delete = itemView.findViewById(R.id.iv_delete);

            // Both buttons share one handler, which tells them apart by view id.
            iv_send_email.setOnClickListener(this);
            iv_delete.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.iv_send_email) {
                if(onFriendEmailUpdateListener!= null){
                    // The position is read at tap time, so it reflects the row's current place in
                    // the list rather than the place it was bound at.
                    onFriendEmailUpdateListener.resendEmailToFriend(getAdapterPosition());
                }
            } else if (id == R.id.iv_delete) {
                if(onFriendDeleteListener != null){
                    onFriendDeleteListener.deleteFriend(getAdapterPosition());
                }
            }

        }
    }

    /**
     * Replaces any earlier resend listener; passing null makes the button do nothing.
     */
    public void mailResendToFriend(OnFriendEmailUpdateListener onFriendEmailUpdateListener){
        this.onFriendEmailUpdateListener = onFriendEmailUpdateListener;
    }

    /**
     * Replaces any earlier delete listener; passing null makes the button do nothing.
     */
    public void deletePaticularFriend(OnFriendDeleteListener onFriendDeleteListener){
        this.onFriendDeleteListener = onFriendDeleteListener;
    }
}
