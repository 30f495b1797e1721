/*
 * Lists saved items (ItemModel) for picking, binding each to a row through data binding. setFilter
 * swaps the displayed list and redraws, so positions in later callbacks index the filtered list. A
 * tap reports the position to AddItemFlagListener.addFlag, and a long press sends the position
 * together with the item from the current list to dataDelete.
 */
package com.ixrevel.einvoicegenerator.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrevel.einvoicegenerator.R;
import com.ixrevel.einvoicegenerator.cinterfaces.AddItemFlagListener;
import com.ixrevel.einvoicegenerator.databinding.SubItemListLayoutBinding;
import com.ixrevel.einvoicegenerator.models.ItemModel;
import com.ixrevel.einvoicegenerator.room.AppDataBase;

import java.util.ArrayList;

public class ItemListAdapter extends RecyclerView.Adapter<ItemListAdapter.RecordsViewHolder> {

    Context context;
    ArrayList<ItemModel> list;
    AddItemFlagListener addFlagListener;
    AppDataBase appDataBase;


    public ItemListAdapter(Context context, ArrayList<ItemModel> list, AddItemFlagListener addFlagListener) {
        this.context = context;
        this.list = list;
        this.addFlagListener = addFlagListener;
        // The database handle is looked up from the context when the adapter is built.
        this.appDataBase = AppDataBase.getAppDatabase(context);
    }

    /**
     * Replaces the list reference rather than its contents, and getList afterwards returns the
     * filtered list. For example, after filtering 10 items down to 3, position 0 means the first
     * of those 3.
     */
    public void setFilter(ArrayList<ItemModel> as) {
        this.list = as;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecordsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecordsViewHolder(LayoutInflater.from(context).inflate(R.layout.sub_item_list_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecordsViewHolder holder, int position) {

        ItemModel model = list.get(position);

        // Bindings are applied at once with executePendingBindings, so a reused row does not show
        // the previous item.
        holder.binding.setModel(model);

        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return list != null ? list.size() : 0;
    }

    public ArrayList<ItemModel> getList() {
        return list;
    }

    public class RecordsViewHolder extends RecyclerView.ViewHolder {
        SubItemListLayoutBinding binding;

        public RecordsViewHolder(@NonNull View itemView) {
            super(itemView);

            binding = DataBindingUtil.bind(itemView);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read when the tap happens, so it refers to whichever list is
                    // current after a setFilter.
                    addFlagListener.addFlag(getAdapterPosition());
                }
            });

            itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {

                    // The item is taken from the current list at long-press time. Returning true
                    // consumes the long press, so the click listener does not also fire on
                    // release.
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
