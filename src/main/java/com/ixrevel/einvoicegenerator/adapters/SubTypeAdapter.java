/*
 * Shows FilterModel entries as single-choice buttons with one position highlighted. selectedPos is
 * shared by the adapter and every view holder's click listener. A click stores the tapped
 * position, reports it through RecyclerItemClick, then rebinds all rows so only that row has the
 * checked style. setSelectedPos moves the highlight from outside, and the highlight starts at
 * position 0.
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

public class SubTypeAdapter extends  RecyclerView.Adapter<SubTypeAdapter.ViewHolder> {
    ArrayList<FilterModel> list;
    Context context;
    RecyclerItemClick recyclerItemClick;
    /**
     * Starts at 0, so the first row is highlighted before any click. The value is not checked
     * against the list size, so a position past the end highlights no row.
     */
    private int selectedPos = 0;

    public SubTypeAdapter(Context context, ArrayList<FilterModel> list, RecyclerItemClick recyclerItemClick) {
        this.context = context;
        this.list = list;
        this.recyclerItemClick = recyclerItemClick;
    }

    public int getSelectedPos() {
        return selectedPos;
    }

    public void setSelectedPos(int selectedPos) {
        this.selectedPos = selectedPos;
        // Rebinds every row so the previously highlighted row goes back to the unchecked style.
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent,int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.select_quick_filter_item,parent,false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        FilterModel filterModel =list.get(position);
        Log.i("getView", "getView: "+selectedPos);
        // Both branches set the background and the text color, so a recycled holder never keeps
        // the other state's style.
        if(selectedPos==position){
            holder.binding.layoutBtn.setBackground(context.getResources().getDrawable(R.drawable.check_button));
            holder.binding.name.setTextColor(context.getResources().getColor(R.color.white));
        }else {
            holder.binding.layoutBtn.setBackground(context.getResources().getDrawable(R.drawable.uncheck_button));
            holder.binding.name.setTextColor(context.getResources().getColor(R.color.text3));
        }

        holder.binding.setModel(filterModel);
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        if(list!=null)
            return list.size();
        else
            return 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        SelectQuickFilterItemBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            // The listener is attached once per holder and reads the adapter position at click
            // time, so it stays correct after the holder is reused for another row.
            binding.layoutBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    selectedPos = getAdapterPosition();
                    recyclerItemClick.onClick(selectedPos);
                    notifyDataSetChanged();
                }
            });

        }

    }



    /**
     * Callback that receives the newly selected position after each button click.
     */
    public interface RecyclerItemClick{

        void onClick(int pos);
    }
}
