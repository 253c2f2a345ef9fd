/*
 * Shows side-menu entries in a RecyclerView, one row per MenuItemModel, with an
 * unread-notification badge and a gray background on selected rows. Binding reads the unread count
 * from SessionSave. A click marks the row's model as selected and passes the row view and position
 * to the listener registered through selectedMenuItemTriger. When the subscription block flag is
 * set, three entries are passed on without being marked. The adapter never calls a notify method
 * itself, so a new highlight appears only after the rows are bound again.
 */
package com.ixdario.app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixdario.app.R;
import com.ixdario.app.appdata.SessionSave;
import com.ixdario.app.interfaces.OnMenuItemSelectListener;
import com.ixdario.app.model.MenuItemModel;

import java.util.ArrayList;

public class MenuItemAdapter extends RecyclerView.Adapter<MenuItemAdapter.MyViewHolder> {

    private Context _context;
    private OnMenuItemSelectListener onMenuItemSelectListener;
    /**
     * The caller's list is kept by reference, so changes the caller makes to it show up at the
     * next bind.
     */
    private ArrayList<MenuItemModel> itemlists;

    public MenuItemAdapter(Context context, ArrayList<MenuItemModel> list) {
        _context = context;
        itemlists = list;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.nav_menu_item_layout, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.tv_item_name.setText(itemlists.get(position).getItemName());

        // Only the row whose name matches the localized notification string, ignoring case, can
        // show the badge. Every other path hides it, because a recycled holder keeps the
        // visibility from its previous bind.
        if (itemlists.get(position).getItemName().equalsIgnoreCase(_context.getString(R.string.item_notification))) {
            // The count is stored as text, and any value other than "0" is shown as is. For
            // example, "3" shows the frame with 3, while "0" hides it.
            if (!SessionSave.getInstance().getUnreadNotificationCount().equalsIgnoreCase("0")) {
                holder.frame_notify_for_sideMenu.setVisibility(View.VISIBLE);
                holder.tv_notificationCount.setText(SessionSave.getInstance().getUnreadNotificationCount());
            } else {
                holder.frame_notify_for_sideMenu.setVisibility(View.GONE);
            }
        } else {
            holder.frame_notify_for_sideMenu.setVisibility(View.GONE);
        }

        // Both branches set the background so that a recycled row does not carry over an old
        // highlight.
        if (itemlists.get(position).isSelect()) {
            holder.rl_menu.setBackgroundColor(_context.getResources().getColor(R.color.light_gray_3));
        } else {
            holder.rl_menu.setBackground(_context.getResources().getDrawable(R.color.transparent));
        }
    }

    @Override
    public int getItemCount() {
        return itemlists.size();
    }


    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView tv_item_name, tv_notificationCount;
        RelativeLayout rl_menu;
        FrameLayout frame_notify_for_sideMenu;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_item_name = itemView.findViewById(R.id.tv_item_name);
            rl_menu = itemView.findViewById(R.id.rl_menu);
            frame_notify_for_sideMenu = itemView.findViewById(R.id.frame_notify_for_sideMenu);
            tv_notificationCount = itemView.findViewById(R.id.tv_notificationCount);

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Clicks made before a listener is registered are dropped.
            if (onMenuItemSelectListener != null) {
                // While the block flag is on, the statistics, roster check and briefing report
                // check rows reach the listener without being marked selected, so they do not turn
                // gray. Every other row is marked first.
                if (SessionSave.getInstance().getBlockPageForSubscription()) {
                    if (itemlists.get(getAdapterPosition()).getItemName().equalsIgnoreCase(_context.getString(R.string.item_statistics))
                            || itemlists.get(getAdapterPosition()).getItemName().equalsIgnoreCase(_context.getString(R.string.item_roster_check))
                            || itemlists.get(getAdapterPosition()).getItemName().equalsIgnoreCase(_context.getString(R.string.item_briefing_report_check))) {
                        onMenuItemSelectListener.selectMenuItem(rl_menu, getAdapterPosition());
                    } else {
                        itemlists.get(getAdapterPosition()).setSelect(true);
                        onMenuItemSelectListener.selectMenuItem(rl_menu, getAdapterPosition());
                    }
                } else {
                    itemlists.get(getAdapterPosition()).setSelect(true);
                    onMenuItemSelectListener.selectMenuItem(rl_menu, getAdapterPosition());
                }
            }
        }
    }

    /**
     * This must be called after construction, or no click has any effect.
     */
    public void selectedMenuItemTriger(OnMenuItemSelectListener onMenuItemSelectListener) {
        this.onMenuItemSelectListener = onMenuItemSelectListener;
    }
}
