/*
 * Lets the user pick one client from a list by radio button. The selection is kept as a client id
 * in `selectedClientId`, not as a row index, so it survives `setFilter` replacing the list. A
 * radio tap stores the row's id, tells the listener the position, and redraws every row so only
 * the matching row stays checked.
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
import com.ixrevel.einvoicegenerator.cinterfaces.RecyclerItemOnClick;
import com.ixrevel.einvoicegenerator.databinding.SelectClientItemBinding;
import com.ixrevel.einvoicegenerator.models.ClientDetailModel;

import java.util.ArrayList;
import java.util.Objects;

public class ClientPickerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    RecyclerItemOnClick recyclerItemOnClick;
    Context context;
    ArrayList<ClientDetailModel> list;
    /**
     * Starts as "-1", so no row is checked unless a client's id equals that string.
     */
    private String selectedClientId="-1";



    public ClientPickerAdapter(Context context, ArrayList<ClientDetailModel> list,RecyclerItemOnClick recyclerItemOnClick) {
        this.context = context;
        this.list = list;
        this.recyclerItemOnClick = recyclerItemOnClick;
    }
    public void setFilter(ArrayList<ClientDetailModel> newList) {
        list  = newList;
        notifyDataSetChanged();
    }
    @Override
    public RecordsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RecordsViewHolder(LayoutInflater.from(context).inflate(R.layout.select_client_item, parent, false));

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Log.d("onCreateViewHolder", "onCreateViewHolder: ");
        ClientDetailModel model = list.get(position);
        final RecordsViewHolder holder1 = (RecordsViewHolder) holder;

        // Every bind sets the check state explicitly, because recycled holders would otherwise
        // keep the previous row's state. `Objects.equals` copes with a null client id, which
        // simply never matches "-1".
        if (Objects.equals(selectedClientId, model.getClientModel().getClientId())){
            holder1.binding.radioBtn.setChecked(true);
        }else
            holder1.binding.radioBtn.setChecked(false);
        holder1.binding.setModel(model);
        holder1.binding.executePendingBindings();

    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    public class RecordsViewHolder extends RecyclerView.ViewHolder {
        SelectClientItemBinding binding;
        public RecordsViewHolder(final View itemView) {
            super(itemView);

            binding = DataBindingUtil.bind(itemView);
            binding.radioBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The id is stored before notifying and redrawing, so the rebind already sees
                    // the new selection and unchecks the earlier row.
                    selectedClientId = list.get(getAdapterPosition()).getClientModel().getClientId();
                    recyclerItemOnClick.onItemClick(getAdapterPosition());
                    notifyDataSetChanged();

                }
            });

        }
    }
    public ArrayList<ClientDetailModel> getList() {
        return list;
    }
}
