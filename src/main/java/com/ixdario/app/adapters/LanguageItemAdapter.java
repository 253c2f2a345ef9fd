/*
 * Shows a selectable list of languages, each row with a name, a country image and a check mark
 * that appears when the item's select flag is set. Tapping a row sets that item's flag and reports
 * the row's position to the listener registered through selectedlenguageTriger; while no listener
 * is set, taps do nothing.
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
import com.ixdario.app.interfaces.OnMenuItemSelectListener;
import com.ixdario.app.model.LanguageItemModel;

import java.util.ArrayList;

public class LanguageItemAdapter extends RecyclerView.Adapter<LanguageItemAdapter.MyViewHolder> {

    /**
     * Backing list: rows bind directly from it, and taps change its items' select flags in place.
     */
    private ArrayList<LanguageItemModel> itemlists;
    private Context _context;

    /**
     * Set through selectedlenguageTriger; while it is null, taps are ignored.
     */
    private OnMenuItemSelectListener onMenuItemSelectListener;

    public LanguageItemAdapter(Context _context, ArrayList<LanguageItemModel> itemlists){
        this._context = _context;
        this.itemlists = itemlists;
    }

    @Override
    public LanguageItemAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.language_item_layout, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        holder.tv_language.setText(itemlists.get(position).getLanguageName());
        holder.iv_country.setImageResource(itemlists.get(position).getCountryImage());

        // The check mark follows the item's flag at every bind, so a refreshed list shows
        // whichever flags the listener left set.
        if(itemlists.get(position).isSelect()){
            holder.check_on.setVisibility(View.VISIBLE);

        }else{
            holder.check_on.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return itemlists.size();
    }

    /**
     * Registers itself as the click handler for the whole row.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        TextView tv_language;
        ImageView iv_country, check_on, check_off;
        RelativeLayout rl_menu;
        public MyViewHolder(View itemView) {
            super(itemView);

            tv_language = itemView.findViewById(R.id.tv_language);
            iv_country = itemView.findViewById(R.id.iv_country);

            check_off = itemView.findViewById(R.id.check_off);
            check_on = itemView.findViewById(R.id.check_on);

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if(onMenuItemSelectListener != null){
                // This only sets the tapped item's flag. Other items are not cleared here, so the
                // listener must reset them and refresh the list. getAdapterPosition can be
                // NO_POSITION (-1) during a layout change, so such taps are ignored.
                int position = getAdapterPosition();
                if(position == RecyclerView.NO_POSITION){
                    return;
                }
                itemlists.get(position).setSelect(true);
                onMenuItemSelectListener.selectMenuItem(rl_menu, position);
            }
        }
    }

    /**
     * Stores a single listener and replaces any earlier one; passing null turns off tap handling.
     */
    public void selectedlenguageTriger(OnMenuItemSelectListener onMenuItemSelectListener){
        this.onMenuItemSelectListener = onMenuItemSelectListener;
    }
}
