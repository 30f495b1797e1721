/*
 * Lists estimates in a `RecyclerView`, binding each `EstimateDetailModel` to an `estimate_item`
 * row. A tap reports the position through `onItemClick`. A long press opens a dialog of three
 * actions, Delete, Email and Duplicate, and the chosen entry's index selects the matching listener
 * method. `setFilter` replaces the list and redraws every row, and `getList` returns whichever
 * list is current, so positions from callbacks index into it.
 */
package com.ixrevel.einvoicegenerator.adapters;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrevel.einvoicegenerator.R;
import com.ixrevel.einvoicegenerator.cinterfaces.RecyclerItemClick;
import com.ixrevel.einvoicegenerator.databinding.EstimateItemBinding;
import com.ixrevel.einvoicegenerator.models.EstimateDetailModel;
import com.ixrevel.einvoicegenerator.room.AppDataBase;

import java.util.ArrayList;

public class EstimateAdapter extends RecyclerView.Adapter<EstimateAdapter.RecordsViewHolder> {
    ArrayList<EstimateDetailModel> estimateModelArrayList;
    RecyclerItemClick recyclerItemClick;
    Context context;
    AppDataBase appDataBase;

    public EstimateAdapter(Context context, ArrayList<EstimateDetailModel> estimateModelArrayList, RecyclerItemClick recyclerItemClick) {
        this.context = context;
        this.estimateModelArrayList = estimateModelArrayList;
        this.recyclerItemClick = recyclerItemClick;
        appDataBase = AppDataBase.getAppDatabase(context);

    }

    public ArrayList<EstimateDetailModel> getList() {
        return estimateModelArrayList;
    }
    /**
     * Replaces the reference rather than copying, so later changes to `newList` by the caller show
     * up after the next redraw.
     */
    public void setFilter(ArrayList<EstimateDetailModel> newList) {
        estimateModelArrayList = newList;
        notifyDataSetChanged();
    }
    @Override
    public RecordsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecordsViewHolder(LayoutInflater.from(context).inflate(R.layout.estimate_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final RecordsViewHolder holder, int position) {
        holder.binding.setModel(estimateModelArrayList.get(position));
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return estimateModelArrayList != null ? estimateModelArrayList.size() : 0;
    }

    public class RecordsViewHolder extends RecyclerView.ViewHolder {
        EstimateItemBinding binding;

        public RecordsViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at tap time, so it matches the row's current place
                    // after any insertions or removals.
                    recyclerItemClick.onItemClick(getAdapterPosition());
                }
            });
            itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    setDialog(getAdapterPosition());
                    // Returning true consumes the long press, so no click follows
                    // after the dialog opens.
                    return true;

                }
            });
        }
    }

    /**
     * `position` is captured when the long press happens, so the chosen action applies to that row
     * even if the list changes while the dialog is open.
     */
    public void setDialog(final int position) {
        // The order of these labels must match the case numbers below, because `which` is the
        // tapped entry's index: 0 deletes, 1 emails, 2 duplicates.
        final String[] listItems = {"Delete","Email","Duplicate"};
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("List of Items");
        builder.setItems(listItems, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                switch (which) {
                    case 0:
                        recyclerItemClick.onDeleteItem(position);
                        break;
                    case 1:
                        recyclerItemClick.onEmailItem(position);
                        break;
                    case 2:
                        recyclerItemClick.onDuplicateItem(position);
                        break;

                }
            }
        });
        AlertDialog alert = builder.create();
        // Dismissing the dialog by Back or by tapping outside calls none of the three listener
        // methods.
        alert.setCancelable(true);
        alert.show();
        Button button= alert.getButton(DialogInterface.BUTTON_POSITIVE);
        button.setBackgroundColor(Color.WHITE);
        button.setPadding(0,0,20,0);
        button.setTextColor(Color.BLACK);
    }
}
