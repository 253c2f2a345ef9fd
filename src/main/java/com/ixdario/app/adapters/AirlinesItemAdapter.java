/*
 * Displays airlines with a name, a logo loaded by Picasso and a check mark for selected entries.
 * The constructor copies the full list, and filter rebuilds the displayed list in place from that
 * copy by case-insensitive substring match. A click marks the entry selected, refreshes its row
 * and reports its position in the filtered list to the listener with an empty ID.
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

import java.util.ArrayList;
import java.util.List;

public class AirlinesItemAdapter extends RecyclerView.Adapter<AirlinesItemAdapter.MyViewHolder> {

    private List<Airlineslist> airlineslists;
    private Context _context;
    private OnAirlineSelectListener onAirlineSelectListener;
    private boolean isSelect = false;
    private ArrayList<Airlineslist> arraylist;


    public AirlinesItemAdapter(Context context, List<Airlineslist> airlineslist) {
        _context = context;
        airlineslists = airlineslist;
        // The copy is the unfiltered source. airlineslists is the caller's own list object, so
        // filter also clears and refills the list the caller holds.
        arraylist = new ArrayList<Airlineslist>(airlineslist.size());
        arraylist.addAll(airlineslist);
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
        if (airlineslists.size() > 0) {
            holder.tv_airlineName.setText(airlineslists.get(position).getAirlinesname());
            // The same placeholder drawable is used while loading and on error, so a failed load
            // still shows an image.
            Picasso.with(_context).load(airlineslists.get(position).getAirlinesimage())
                    .placeholder(R.drawable.plane_placeholder)
                    .error(R.drawable.plane_placeholder)
                    .into(holder.iv_airlineImage);

            // The check mark is set both ways because holders are reused across rows.
            isSelect = airlineslists.get(position).isSelect();
            if (!isSelect) {
                holder.iv_select.setVisibility(View.GONE);
            } else {
                holder.iv_select.setVisibility(View.VISIBLE);
            }
        }
    }


    @Override
    public int getItemCount() {
        return airlineslists.size();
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
                // Only this entry is set selected, and earlier selections are not cleared. The
                // position refers to the filtered list.
                airlineslists.get(getAdapterPosition()).setSelect(true);
                notifyItemChanged(getAdapterPosition());
                onAirlineSelectListener.selectAirlineItem(v, getAdapterPosition(),"");

            }
        }
    }

    public void selectedAirlineTriger(OnAirlineSelectListener _onAirlineSelectListener) {
        this.onAirlineSelectListener = _onAirlineSelectListener;
    }

    /**
     * Example: the query "AIR" is lowercased to "air", which keeps a name such as "Test Air" and
     * drops "Sky Jet". An empty query restores every entry. The model objects are shared with the
     * copy, so select flags carry across filtering.
     */
    public void filter(CharSequence charText_) {
        String charText = charText_.toString().toLowerCase();
        airlineslists.clear();
        if (charText.length() == 0) {
            airlineslists.addAll(arraylist);
        } else {
            for (Airlineslist Air : arraylist) {
                Log.e("TAG", "airline select:: " + Air.isSelect());
                if (Air.getAirlinesname().toLowerCase().contains(charText)) {
                    airlineslists.add(Air);
                }
            }
        }
        // A full refresh is used because the list size can change.
        notifyDataSetChanged();
    }


}
