/*
 * Fills the navigation drawer, binding each `DrawerRowModel` to a `row_drawer_item` row. A divider
 * view is shown on only one row, chosen by counting back from the end of the list. A tap on the
 * row or on its inner `linMain` view reports the adapter position to the listener with flag 10.
 */
package com.ixrevel.einvoicegenerator.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrevel.einvoicegenerator.R;
import com.ixrevel.einvoicegenerator.databinding.RowDrawerItemBinding;
import com.ixrevel.einvoicegenerator.models.DrawerRowModel;

import java.util.ArrayList;

public class DrawerlistAdapter extends RecyclerView.Adapter {
    private Context context;
    private ArrayList<DrawerRowModel> arrayList;
    private RecyclerDrawerItemClick recyclerItemClick;

    /**
     * The second argument carries a flag alongside the position; this adapter only ever passes 10.
     */
    public interface RecyclerDrawerItemClick {
        void onClick(int position, int flag);
    }

    public DrawerlistAdapter(Context context, ArrayList<DrawerRowModel> drawerArrayList, RecyclerDrawerItemClick recyclerItemClick) {
        this.context = context;
        this.arrayList = drawerArrayList;
        this.recyclerItemClick = recyclerItemClick;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RowHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_drawer_item, parent, false));
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof RowHolder) {
            RowHolder rowHolder = (RowHolder) holder;
            rowHolder.binding.setRowModel(arrayList.get(position));
            // The divider shows only on the row at index size minus 5; with 12 rows that is index
            // 7, and with fewer than 5 rows the index is negative, so no row shows it.
            if (position == getItemCount() - 5) {
                rowHolder.binding.view.setVisibility(View.VISIBLE);

            } else {
                rowHolder.binding.view.setVisibility(View.GONE);
            }


            rowHolder.binding.executePendingBindings();

        }
    }


    @Override
    public int getItemCount() {
        // There is no null check here, so the list given to the constructor must be non-null.
        return arrayList.size();
    }


    private class RowHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private RowDrawerItemBinding binding;

        public RowHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
            view.setOnClickListener(this);
            // The root view and `linMain` share one handler, so a tap landing on either reaches
            // the listener.
            binding.linMain.setOnClickListener(this);
        }


        @Override
        public void onClick(View v) {
            int id = v.getId();
            // The switch has only a default case, so every view id leads to the same call with
            // flag 10.
            switch (id) {
                default:
                    recyclerItemClick.onClick(getAdapterPosition(), 10);
                    break;
            }
        }
    }
}
