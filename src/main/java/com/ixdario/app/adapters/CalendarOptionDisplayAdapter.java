/*
 * Shows a list of option labels and reports a tapped row's position, together with a list-type
 * tag, to a listener registered through selectedItemTriger. The type passed to the constructor is
 * matched case-insensitively against four known tags, and the listener receives the upper-case
 * form of the tag. A type matching none of the four makes taps do nothing. Binding only sets each
 * row's label text.
 */
package com.ixdario.app.adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdario.app.R;
import com.ixdario.app.interfaces.OnCalendarDisplayOptionItemSelectListener;

import java.util.ArrayList;

public class CalendarOptionDisplayAdapter extends RecyclerView.Adapter<CalendarOptionDisplayAdapter.MyViewHolder> {
    private boolean isSelect = false;
    private OnCalendarDisplayOptionItemSelectListener onCalendarDisplayOptionItemSelectListener;
    private Context _context;
    ArrayList<String> calendarItemList;
    /**
     * Read on every click to decide which tag goes with the position.
     */
    private String typeOfList;

    public CalendarOptionDisplayAdapter(Context _context, ArrayList<String> calendarItemList, String typeOfList) {
        this._context = _context;
        this.calendarItemList = calendarItemList;
        this.typeOfList = typeOfList;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.calendar_option_item_layout, parent, false);
        return new MyViewHolder(row);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        // The size check only runs when RecyclerView binds a position, which already requires a
        // count above zero.
        if (calendarItemList.size() > 0) {

            holder.tv_itemName.setText(calendarItemList.get(position));

        }
    }

    @Override
    public int getItemCount() {
        // The count is the list size, so the list must be non-null when RecyclerView asks.
        return calendarItemList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView tv_itemName;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_itemName = itemView.findViewById(R.id.tv_itemName);
            // The whole row is clickable.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Every tap is logged, even when no listener is set.
            Log.e("Register", "clicked " + "call");
            if (onCalendarDisplayOptionItemSelectListener != null) {
                // For example, a type of "duty_details" reaches the listener as "DUTY_DETAILS".
                if (typeOfList.equalsIgnoreCase("HISTORIC_DATA")) {
                    onCalendarDisplayOptionItemSelectListener.selectCalendarItem(getAdapterPosition(), "HISTORIC_DATA");
                } else if (typeOfList.equalsIgnoreCase("CALENDAR_SUMMARY")) {
                    onCalendarDisplayOptionItemSelectListener.selectCalendarItem(getAdapterPosition(), "CALENDAR_SUMMARY");
                } else if (typeOfList.equalsIgnoreCase("DUTY_DETAILS")) {
                    onCalendarDisplayOptionItemSelectListener.selectCalendarItem(getAdapterPosition(), "DUTY_DETAILS");
                } else if (typeOfList.equalsIgnoreCase("CALENDAR_DUTY_DETAILS")) {
                    onCalendarDisplayOptionItemSelectListener.selectCalendarItem(getAdapterPosition(), "CALENDAR_DUTY_DETAILS");
                }

            }
        }
    }

    /**
     * Stores the listener. While it is null, taps are only logged.
     */
    public void selectedItemTriger(OnCalendarDisplayOptionItemSelectListener onCalendarDisplayOptionItemSelectListener) {
        this.onCalendarDisplayOptionItemSelectListener = onCalendarDisplayOptionItemSelectListener;
    }
}
