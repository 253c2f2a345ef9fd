/*
 * Displays the same airline rows, but the list passed third is the one shown and rewritten by
 * filter, while the list passed second stays the full source. A click marks the shown entry
 * selected and reports its position together with that airline's ID. Unlike a filter call, a click
 * does not refresh the row itself.
 */
package com.ixdario.app.adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixdario.app.R;
import com.ixdario.app.interfaces.OnAirlineSelectListener;
import com.ixdario.app.model.airline.Airlineslist;
import com.squareup.picasso.Picasso;

import java.util.List;

public class AirlinesItemAdapter_change extends RecyclerView.Adapter<AirlinesItemAdapter_change.MyViewHolder> {

    private List<Airlineslist> airlineslists_;
    private List<Airlineslist> arraylist_temp;
    private Context _context;
    private OnAirlineSelectListener onAirlineSelectListener;
    private boolean isSelect = false;

    /**
     * Both lists are kept by reference, not copied. They must be separate list objects, because
     * filter clears arraylist_temp before reading airlineslists_, and a shared list would empty
     * the source.
     */
    public AirlinesItemAdapter_change(Context context, List<Airlineslist> airlineslist, List<Airlineslist> airlinesArrayList_temp) {
        _context = context;
        airlineslists_ = airlineslist;
        arraylist_temp = airlinesArrayList_temp;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.airline_item_layout, parent, false);
        MyViewHolder myViewHolder = new MyViewHolder(v);

        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // An empty displayed list binds nothing, although getItemCount already returns zero in
        // that case.
        if (arraylist_temp.size() > 0) {
            holder.tv_airlineName.setText(arraylist_temp.get(position).getAirlinesname());
            Picasso.with(_context).load(arraylist_temp.get(position).getAirlinesimage())
                    .placeholder(R.drawable.plane_placeholder)
                    .error(R.drawable.plane_placeholder)
                    .into(holder.iv_airlineImage);

            // The check mark is set both ways because holders are recycled between rows.
            isSelect = arraylist_temp.get(position).isSelect();
            if (!isSelect) {
                holder.iv_select.setVisibility(View.GONE);
            } else {
                holder.iv_select.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public int getItemCount() {
        return arraylist_temp.size();
    }


    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView tv_airlineName;
        ImageView iv_airlineImage, iv_select;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_airlineName = itemView.findViewById(R.id.tv_airlineName);
            iv_airlineImage = itemView.findViewById(R.id.iv_airlineImage);
            iv_select = itemView.findViewById(R.id.iv_select);
            itemView.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {
            Log.e("Register", "clicked call");
            if (onAirlineSelectListener != null) {
                // No notifyItemChanged happens here, so the check mark appears only when the row
                // is next bound. The ID comes from the filtered list, matching the reported
                // position.
                arraylist_temp.get(getAdapterPosition()).setSelect(true);
                String airlineID = arraylist_temp.get(getAdapterPosition()).getAirlinesid();
                onAirlineSelectListener.selectAirlineItem(v, getAdapterPosition(), airlineID);
            }
        }
    }


    public void selectedAirlineTriger(OnAirlineSelectListener _onAirlineSelectListener) {
        this.onAirlineSelectListener = _onAirlineSelectListener;
    }

    /**
     * Example: "jet" keeps every source entry whose lowercased name contains "jet". An empty
     * string copies the whole source back into the displayed list.
     */
    public void filter(CharSequence charText_) {
        String charText = charText_.toString().toLowerCase();
        arraylist_temp.clear();
        if (charText.length() == 0) {
            arraylist_temp.addAll(airlineslists_);
        } else {
            for (Airlineslist Air : airlineslists_) {
                Log.e("TAG", "airline select:: " + Air.isSelect());
                if (Air.getAirlinesname().toLowerCase().contains(charText)) {
                    arraylist_temp.add(Air);
                }
            }
        }
        // The whole list is refreshed because both the entries and their count may have changed.
        notifyDataSetChanged();
    }
}
