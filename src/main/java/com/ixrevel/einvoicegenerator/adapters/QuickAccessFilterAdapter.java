/*
 * Shows a row of quick filter buttons with at most one highlighted, the one at index selectedPos.
 * Binding and clicks share that index. A click stores the tapped position, reports it to the
 * nested RecyclerItemClick callback and redraws every button. setSelectedPos lets the caller move
 * the highlight from outside.
 */
package com.ixrevel.einvoicegenerator.adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrevel.einvoicegenerator.R;
import com.ixrevel.einvoicegenerator.databinding.SelectQuickFilterItemBinding;
import com.ixrevel.einvoicegenerator.models.FilterModel;

import java.util.ArrayList;

public class QuickAccessFilterAdapter extends RecyclerView.Adapter<QuickAccessFilterAdapter.ViewHolder> {
    Context context;
    ArrayList<FilterModel> list;
    /**
     * Starts at 0, so the first filter is highlighted until a tap or setSelectedPos picks another.
     */
    private int selectedPos = 0;
    RecyclerItemClick recyclerItemClick;

    public QuickAccessFilterAdapter(Context context, ArrayList<FilterModel> list, RecyclerItemClick recyclerItemClick) {
        this.context = context;
        this.list = list;
        this.recyclerItemClick = recyclerItemClick;
    }

    public int getSelectedPos() {
        return selectedPos;
    }

    /**
     * Redraws every row so the old highlight is cleared in the same pass that draws the new one.
     */
    public void setSelectedPos(int selectedPos) {
        this.selectedPos = selectedPos;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return  new ViewHolder( LayoutInflater.from(parent.getContext()).inflate(R.layout.select_quick_filter_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        FilterModel model = list.get(position);

        Log.i("getView", "getView: " + selectedPos);

        // Each bind sets both background and text colour in either branch, since recycled rows
        // keep their last styling. For example, with selectedPos 2, only row 2 gets check_button
        // and white text.
        if(selectedPos == position){
            holder.binding.layoutBtn.setBackground(context.getResources().getDrawable(R.drawable.check_button));
            holder.binding.name.setTextColor(context.getResources().getColor(R.color.white));
        } else{
            holder.binding.layoutBtn.setBackground(context.getResources().getDrawable(R.drawable.uncheck_button));
            holder.binding.name.setTextColor(context.getResources().getColor(R.color.text3));

        }

        holder.binding.setModel(model);
        holder.binding.executePendingBindings();

    }



    @Override
    public int getItemCount() {
        return list != null?list.size():0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        SelectQuickFilterItemBinding binding;
        public ViewHolder(View view){
            super(view);
            binding = DataBindingUtil.bind(view);


            binding.layoutBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is stored before the callback, so getSelectedPos already
                    // returns the new value while the listener runs; the full redraw then moves
                    // the highlight.
                    selectedPos = getAdapterPosition();
                    recyclerItemClick.onClick(selectedPos);
                    notifyDataSetChanged();
                }
            });
        }
    }

    /**
     * Nested callback that receives only the tapped position, the same value now held in
     * selectedPos.
     */
    public interface RecyclerItemClick{
        void onClick(int pos);
    }
}
