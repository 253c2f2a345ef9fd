/*
 * Lists color choices, each row showing a name, a swatch image resource and a check mark when its
 * ColorItemModel is selected. A divider separates rows but is hidden under the last one. Tapping
 * the rl_color area reports the row's position to a listener set through selectedColorTriger. The
 * adapter never changes isSelect itself, so to move the check mark the caller must update the
 * models and notify the adapter.
 */
package com.ixdario.app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdario.app.R;
import com.ixdario.app.interfaces.OnColorItemSelectListener;
import com.ixdario.app.model.ColorItemModel;

import java.util.ArrayList;

public class ColorItemAdapter extends RecyclerView.Adapter<ColorItemAdapter.MyViewHolder> {
    private Context _context;
    private ArrayList<ColorItemModel> colorlists;
    private OnColorItemSelectListener onColorItemSelectListener;


    public ColorItemAdapter(Context _context, ArrayList<ColorItemModel> colorlists) {
        this._context = _context;
        this.colorlists = colorlists;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.color_item_layout, parent, false);
        return new MyViewHolder(row);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.tv_color.setText(colorlists.get(position).getColorName());
        // getColorShade must return a drawable resource id, because it is passed to
        // setImageResource.
        holder.iv_color.setImageResource(colorlists.get(position).getColorShade());
        if (colorlists.get(position).isSelect()) {
            holder.check_on.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the check mark's space, so rows line up whether or not they are
            // selected.
            holder.check_on.setVisibility(View.INVISIBLE);
        }

        // Only the last row hides its divider. If items are appended, the row that used to be last
        // must be rebound for its divider to reappear.
        if(position == colorlists.size()-1)
        {
            holder.vw_line.setVisibility(View.GONE);
        }else
        {
            holder.vw_line.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public int getItemCount() {
        return colorlists.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView tv_color;
        ImageView iv_color;
        ImageView check_on;
        RelativeLayout rl_color;
        View vw_line;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_color = itemView.findViewById(R.id.tv_color);
            iv_color = itemView.findViewById(R.id.iv_color);
            check_on = itemView.findViewById(R.id.check_on);
            vw_line = itemView.findViewById(R.id.vw_line);

            rl_color = itemView.findViewById(R.id.rl_color);

            // Only the rl_color area listens for taps, not the whole row. onClick also checks the
            // id before reporting.
            rl_color.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {

            if (v.getId() == R.id.rl_color) {

                if (onColorItemSelectListener != null) {
                    // getAdapterPosition may be RecyclerView.NO_POSITION during layout changes,
                    // and that value is passed on as it is.
                    onColorItemSelectListener.selectColor(getAdapterPosition());
                }
            }

        }
    }

    /**
     * Replaces any earlier listener. Passing null stops taps from being reported.
     */
    public void selectedColorTriger(OnColorItemSelectListener onColorItemSelectListener) {
        this.onColorItemSelectListener = onColorItemSelectListener;
    }
}
