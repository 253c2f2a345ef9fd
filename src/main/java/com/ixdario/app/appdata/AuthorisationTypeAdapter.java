/*
 * Lists plain strings in calendar_option_item_layout rows. A tap reports the row position with the
 * tag "AUTHORISATION_TYPE" to the listener set through selectedItemTriger. Taps are passed on only
 * when the adapter was built with typeOfList equal to that tag, ignoring case, so the same adapter
 * used for any other list type ignores taps.
 */
package com.ixdario.app.appdata;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixdario.app.R;
import com.ixdario.app.interfaces.OnAuthorisationTypeItemSelectListener;

import java.util.ArrayList;

public class AuthorisationTypeAdapter extends RecyclerView.Adapter<AuthorisationTypeAdapter.MyViewHolder> {

    private Context _context;
    private OnAuthorisationTypeItemSelectListener onAuthorisationTypeItemSelectListener;

    ArrayList<String> authorisationTypeItemList;
    private boolean isSelect = false;
    private String typeOfList;

    public AuthorisationTypeAdapter(Context context, ArrayList<String> list, String typeOfList) {
        _context = context;
        // The list is kept by reference, and getItemCount reads its current size, so a null list
        // would throw there.
        authorisationTypeItemList = list;
        this.typeOfList = typeOfList;
    }

    @Override
    public AuthorisationTypeAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.calendar_option_item_layout, parent, false);
        return new AuthorisationTypeAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(AuthorisationTypeAdapter.MyViewHolder holder, int position) {
        // Guarding on size keeps binding from indexing an empty list.
        if (authorisationTypeItemList.size() > 0) {
            holder.tv_itemName.setText(authorisationTypeItemList.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return authorisationTypeItemList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView tv_itemName;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_itemName = itemView.findViewById(R.id.tv_itemName);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            Log.e("Register", "clicked call");
            // typeOfList is checked only once a listener exists, and it must not be null at that
            // point. The tag passed on is the fixed constant, not the stored text.
            if (onAuthorisationTypeItemSelectListener != null && typeOfList.equalsIgnoreCase("AUTHORISATION_TYPE")) {
                onAuthorisationTypeItemSelectListener.selectAuthorisationTypeItem(getAdapterPosition(), "AUTHORISATION_TYPE");
            }
        }
    }

    /**
     * Replaces any earlier listener. Until this is called, taps are ignored.
     */
    public void selectedItemTriger(OnAuthorisationTypeItemSelectListener onAuthorisationTypeItemSelectListener) {
        this.onAuthorisationTypeItemSelectListener = onAuthorisationTypeItemSelectListener;
    }
}
