/*
 * Displays the line items of an invoice, binding each ItemDataModel to a row through data binding.
 * A tap reports the row's position to AddFlagListener.addFlag, and a long press sends both the
 * position and the item at that position to dataDelete. Any change to the list is left to the
 * listener, and getList exposes the same list instance the rows are drawn from.
 */
package com.ixrevel.einvoicegenerator.adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrevel.einvoicegenerator.R;
import com.ixrevel.einvoicegenerator.cinterfaces.AddFlagListener;
import com.ixrevel.einvoicegenerator.databinding.ItemListLayoutBinding;
import com.ixrevel.einvoicegenerator.models.ItemDataModel;
import com.ixrevel.einvoicegenerator.room.AppDataBase;

import java.util.ArrayList;

public class InvoiceItemAdapter extends RecyclerView.Adapter<InvoiceItemAdapter.RecordsViewHolder> {

    Context context;
    /**
     * The adapter keeps the caller's reference, so changes the caller makes to this list appear
     * after a notify call.
     */
    ArrayList<ItemDataModel> list;
    AddFlagListener addFlagListener;
    AppDataBase appDataBase;

    public InvoiceItemAdapter(Context context, ArrayList<ItemDataModel> list, AddFlagListener addFlagListener) {
        this.context = context;
        this.list = list;
        // The database handle is looked up from the context once, when the adapter is built, and
        // kept in a field.
        this.appDataBase = AppDataBase.getAppDatabase(context);
        this.addFlagListener = addFlagListener;
    }

    @NonNull
    @Override
    public RecordsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecordsViewHolder(LayoutInflater.from(context).inflate(R.layout.item_list_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecordsViewHolder holder, int position) {

        Log.d("onCreateViewHolder", "onCreateViewHolder: ");

        ItemDataModel model = list.get(position);

        // The model is pushed into the row's bindings and executePendingBindings applies them
        // immediately, so a reused row shows this item's values at once.
        holder.binding.setModel(model);

        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return list != null ? list.size() : 0;
    }

    public ArrayList<ItemDataModel> getList() {
        return list;
    }

    public class RecordsViewHolder extends RecyclerView.ViewHolder {
        ItemListLayoutBinding binding;

        public RecordsViewHolder(@NonNull View itemView) {
            super(itemView);

            binding = DataBindingUtil.bind(itemView);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at tap time, so it stays correct after rows move or are
                    // removed.
                    addFlagListener.addFlag(getAdapterPosition());
                }
            });

            itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {

                    // The item is looked up in the current list at the moment of the long press
                    // and passed along with its position. Returning true consumes the long press,
                    // so the click listener above does not also fire when the finger lifts.
                    int position = getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return true;
                    }
                    addFlagListener.dataDelete(position, list.get(position));
                    return true;
                }
            });
        }
    }

}
