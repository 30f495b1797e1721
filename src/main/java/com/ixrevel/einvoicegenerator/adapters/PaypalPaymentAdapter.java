/*
 * Lists payment entries (PaymentModel) bound to rows through data binding. A tap reports the row
 * position to AddPaymentFlagListener.addFlag, and a long press sends the position and the entry at
 * that position to dataDelete. The adapter does not edit the list itself, and getList returns the
 * same list instance the rows are drawn from.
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
import com.ixrevel.einvoicegenerator.cinterfaces.AddPaymentFlagListener;
import com.ixrevel.einvoicegenerator.databinding.PaymentListLayoutBinding;
import com.ixrevel.einvoicegenerator.models.PaymentModel;
import com.ixrevel.einvoicegenerator.room.AppDataBase;

import java.util.ArrayList;

public class PaypalPaymentAdapter extends RecyclerView.Adapter<PaypalPaymentAdapter.RecordsViewHolder> {

    Context context;
    /**
     * Position given by the caller at construction. The bind parameter and the long-press local of
     * the same name shadow this field, so those paths use their own values.
     */
    int position;
    ArrayList<PaymentModel> list;
    AddPaymentFlagListener addFlagListener;
    AppDataBase appDataBase;

    public PaypalPaymentAdapter(Context context, int position, ArrayList<PaymentModel> list, AddPaymentFlagListener addFlagListener) {
        this.context = context;
        this.position = position;
        this.list = list;
        // Database handle fetched once from the context and kept for the adapter's lifetime.
        this.appDataBase = AppDataBase.getAppDatabase(context);
        this.addFlagListener = addFlagListener;
    }

    @NonNull
    @Override
    public RecordsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecordsViewHolder(LayoutInflater.from(context).inflate(R.layout.payment_list_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecordsViewHolder holder, int position) {

        PaymentModel model =  list.get(position);

        // Pending bindings are executed immediately, so a recycled row shows this payment's values
        // in the same frame.
        holder.binding.setModel(model);

        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return list != null ? list.size() : 0;
    }

    public ArrayList<PaymentModel> getList(){
        return list;
    }

    public class RecordsViewHolder extends RecyclerView.ViewHolder {
        PaymentListLayoutBinding binding;

        public RecordsViewHolder(@NonNull View itemView) {
            super(itemView);

            binding = DataBindingUtil.bind(itemView);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at tap time, so it tracks the row after list changes.
                    addFlagListener.addFlag(getAdapterPosition());
                }
            });

            itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    // Returning true consumes the long press, so the click listener does not also
                    // fire on release.
                    int position = getAdapterPosition();
                    // NO_POSITION means the row is not currently tied to an item, so the press is
                    // consumed without calling the listener or indexing the list.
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
