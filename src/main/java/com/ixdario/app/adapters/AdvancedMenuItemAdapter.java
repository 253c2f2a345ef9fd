/*
 * Displays menu rows from a MenuItemModel list and picks each row's icons by comparing the item
 * name with string resources. The widget row switches between an on icon and an off icon,
 * reporting "0" or "1" to the widget listener. A tap anywhere else on a row marks that item
 * selected and passes its position to the menu listener. Both listeners are attached after
 * construction through the two setter methods. Clicks are ignored until the menu listener is set.
 */
package com.ixdario.app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixdario.app.R;
import com.ixdario.app.appdata.AppData;
import com.ixdario.app.interfaces.OnMenuItemSelectListener;
import com.ixdario.app.interfaces.OnWidgetSelectListener;
import com.ixdario.app.model.MenuItemModel;

import java.util.ArrayList;

public class AdvancedMenuItemAdapter extends RecyclerView.Adapter<AdvancedMenuItemAdapter.MyViewHolder> {

    private ArrayList<MenuItemModel> itemlists;
    private Context _context;
    private OnMenuItemSelectListener onMenuItemSelectListener;
    private OnWidgetSelectListener onWidgetSelectListener;
    /**
     * Starts from the constructor value, flips on each toggle, and decides which widget icon the
     * next bind shows.
     */
    private boolean isWidgetShow;
    private String cal_link;


    public AdvancedMenuItemAdapter(Context context, ArrayList<MenuItemModel> itemList, String calender_link, boolean isWidgetShow) {

        this._context = context;
        this.itemlists = itemList;
        this.cal_link = calender_link;
        this.isWidgetShow = isWidgetShow;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.nav_menu_item_layout, parent, false);
        MyViewHolder myViewHolder = new MyViewHolder(v);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        holder.tv_item_name.setText(itemlists.get(position).getItemName());
        // Both widget icons are hidden first because a recycled holder may still show them from an
        // earlier row.
        holder.iv_widget_on.setVisibility(View.GONE);
        holder.iv_widget_off.setVisibility(View.GONE);
        // The calendar-link name is matched only at position 1. The same name at any other
        // position falls through to the final else and shows the redirect arrow.
        if (position == 1 && itemlists.get(position).getItemName().equalsIgnoreCase(_context.getString(R.string.key_calander_link))) {
            holder.iv_redirect.setVisibility(View.INVISIBLE);
        } else if (itemlists.get(position).getItemName().equalsIgnoreCase(_context.getString(R.string.key_show_widget))) {
            holder.iv_redirect.setVisibility(View.INVISIBLE);
            if (isWidgetShow) {
                holder.iv_widget_on.setVisibility(View.VISIBLE);
                holder.iv_widget_off.setVisibility(View.GONE);
            } else {
                holder.iv_widget_off.setVisibility(View.VISIBLE);
                holder.iv_widget_on.setVisibility(View.GONE);
            }

        } else if (itemlists.get(position).getItemName().equalsIgnoreCase(_context.getString(R.string.key_upgrade_subscription))) {
            holder.iv_redirect.setVisibility(View.INVISIBLE);

        } else {
            holder.iv_redirect.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public int getItemCount() {
        return itemlists.size();
    }


    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView tv_item_name, tv_cal_link;
        ImageView iv_redirect, iv_widget_on, iv_widget_off;
        RelativeLayout rl_menu;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_item_name = itemView.findViewById(R.id.tv_item_name);
            iv_redirect = itemView.findViewById(R.id.iv_redirect);
            iv_widget_on = itemView.findViewById(R.id.iv_widget_on);
            iv_widget_off = itemView.findViewById(R.id.iv_widget_off);
            rl_menu = itemView.findViewById(R.id.rl_menu);

            iv_widget_on.setOnClickListener(this);
            iv_widget_off.setOnClickListener(this);
            // Icons and the whole row share this listener; onClick tells them apart by the clicked
            // view's id.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Only the menu listener is null-checked. The widget cases also call
            // onWidgetSelectListener, so setWidgetShow must have been called before any toggle.
            if (onMenuItemSelectListener != null) {

                switch (v.getId()) {
                    case R.id.iv_widget_on:
                        // When offline, an alert is shown, and the icons and isWidgetShow stay
                        // unchanged.
                        if (AppData.internetOnline(_context)) {
                            iv_widget_on.setVisibility(View.GONE);
                            iv_widget_off.setVisibility(View.VISIBLE);
                            // Updating the field keeps a later rebind in step with the icon that
                            // was just swapped.
                            isWidgetShow = false;
                            onWidgetSelectListener.widgetShowManage("0");
                        } else {
                            //--------------- Access Online mode alert
                            AppData.showAlertDialog(_context, _context.getString(R.string.alert), _context.getString(R.string.key_offline_mode_change_setting_alert));
                        }

                        break;

                    case R.id.iv_widget_off:
                        if (AppData.internetOnline(_context)) {
                            iv_widget_on.setVisibility(View.VISIBLE);
                            iv_widget_off.setVisibility(View.GONE);
                            isWidgetShow = true;
                            onWidgetSelectListener.widgetShowManage("1");
                        } else {
                            //--------------- Access Online mode alert
                            AppData.showAlertDialog(_context, _context.getString(R.string.alert), _context.getString(R.string.key_offline_mode_change_setting_alert));
                        }
                        break;

                    default:
                        // The item is marked selected without notifying the adapter. Earlier
                        // selections are not cleared here.
                        itemlists.get(getAdapterPosition()).setSelect(true);
                        onMenuItemSelectListener.selectMenuItem(rl_menu, getAdapterPosition());
                        break;
                }
            }
        }
    }

    /**
     * Enables row clicks and widget toggles, because onClick returns early while this listener is
     * null.
     */
    public void selectedAdvanceItemTriger(OnMenuItemSelectListener _onItemSelectListener) {
        this.onMenuItemSelectListener = _onItemSelectListener;
    }

    /**
     * Supplies the callback that receives "1" when the widget is turned on and "0" when it is
     * turned off.
     */
    public void setWidgetShow(OnWidgetSelectListener _onWidgetSelectListener) {
        this.onWidgetSelectListener = _onWidgetSelectListener;
    }

}
