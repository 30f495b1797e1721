/*
 * Shows clients in a `RecyclerView`, with the `type` fixed at construction choosing the layout and
 * which binding is used. Type 1 inflates `clientdetail_item` and binds through `detbinding`. Type
 * 2 inflates `client_item` and binds through `binding`, and any other type inflates `client_item`
 * but binds nothing. A tap reports the position through `addFlag`, and a long press reports it
 * through `dataDelete`. `setFilter` swaps in a new list and redraws every row.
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
import com.ixrevel.einvoicegenerator.cinterfaces.AddClientListener;
import com.ixrevel.einvoicegenerator.databinding.ClientItemBinding;
import com.ixrevel.einvoicegenerator.databinding.ClientdetailItemBinding;
import com.ixrevel.einvoicegenerator.models.ClientDetailModel;
import com.ixrevel.einvoicegenerator.room.AppDataBase;

import java.util.ArrayList;

public class ClientAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    AddClientListener addFlagListener;
    Context context;
    ArrayList<ClientDetailModel> list;
    /**
     * 1 selects the detail layout and 2 selects the plain one; other values inflate rows that are
     * never filled with data.
     */
    int type;
    AppDataBase appDataBase;

    public ClientAdapter(Context context, ArrayList<ClientDetailModel> list, int type,AddClientListener addFlagListener) {
        this.context = context;
        this.list = list;
        this.type = type;
        appDataBase = AppDataBase.getAppDatabase(context);
        this.addFlagListener = addFlagListener;
    }
    /**
     * Replaces the list reference rather than copying it, so positions later passed to the
     * listener index into this new list, which `getList` returns.
     */
    public void setFilter(ArrayList<ClientDetailModel> newList) {
        list  = newList;
        notifyDataSetChanged();
    }
    @Override
    public RecordsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if(type==1){
            return new RecordsViewHolder(LayoutInflater.from(context).inflate(R.layout.clientdetail_item, parent, false));

        }else if(type==2)
            return new RecordsViewHolder(LayoutInflater.from(context).inflate(R.layout.client_item, parent, false));
        else
            return new RecordsViewHolder(LayoutInflater.from(context).inflate(R.layout.client_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Log.d("onCreateViewHolder", "onCreateViewHolder: ");
        ClientDetailModel model = list.get(position);
        // The cast holds because `onCreateViewHolder` only returns `RecordsViewHolder`.
        final RecordsViewHolder holder1 = (RecordsViewHolder) holder;
        if(type==1){
            holder1.detbinding.setModel(model);
            holder1.detbinding.executePendingBindings();
        }

        if(type==2){
            holder1.binding.setModel(model);
            holder1.binding.executePendingBindings();
        }

    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return list != null ? list.size() : 0;
    }

    public class RecordsViewHolder extends RecyclerView.ViewHolder {
        ClientItemBinding binding;
        ClientdetailItemBinding detbinding;

        public RecordsViewHolder(final View itemView) {
            super(itemView);
            // The holder is an inner class so it can read the adapter's `type`; only the binding
            // matching that type is set, and the other stays null.
            if(type==1){
                detbinding= DataBindingUtil.bind(itemView);
            }

            if(type==2){
                binding = DataBindingUtil.bind(itemView);
            }

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time, so it reflects rows added or removed
                    // since the holder was bound.
                    addFlagListener.addFlag(getAdapterPosition());

                }
            });

            itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    addFlagListener.dataDelete(getAdapterPosition());
                    // Returning true consumes the long press, so the same touch is not also
                    // delivered as a click.
                    return true;
                }
            });

        }
    }
    public ArrayList<ClientDetailModel> getList() {
        return list;
    }
}
