/*
 * Binds backup rows into a RecyclerView and hands row taps to a listener. The adapter keeps the
 * caller's list by reference, so its owner fills and sorts that list and then calls
 * notifyDataSetChanged. Each bind fills the texts from the row's own getters and sets fresh click
 * listeners for that row.
 */
package com.ixrevel.einvoicegenerator.backupRestore;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixrevel.einvoicegenerator.R;

import java.util.ArrayList;

/**
 * Rows of the restore lists (layout restore_item): name, date and size of a backup. A tap on the
 * row asks to restore it, a tap on imgDelete asks to delete it.
 */
public class RestoreAdapter extends RecyclerView.Adapter<RestoreAdapter.ViewHolder> {

    public interface RowListener {
        void onRestore(RestoreRowModel row);

        void onDelete(RestoreRowModel row);
    }

    /**
     * Not copied: the owning screen changes this same list and then notifies the adapter.
     */
    private final ArrayList<RestoreRowModel> list;
    private final RowListener listener;

    public RestoreAdapter(ArrayList<RestoreRowModel> list, RowListener listener) {
        this.list = list;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.restore_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        RestoreRowModel row = list.get(position);
        holder.txtName.setText(row.getName());
        holder.txtDate.setText(row.getDateText());
        holder.txtSize.setText(row.getSizeText());
        // Listeners are set on every bind because holders are reused; each lambda captures the row
        // bound now, so a recycled holder never acts on its previous row.
        holder.itemView.setOnClickListener(v -> listener.onRestore(row));
        holder.imgDelete.setOnClickListener(v -> listener.onDelete(row));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView txtName;
        final TextView txtDate;
        final TextView txtSize;
        final ImageView imgDelete;

        /**
         * The child views are looked up once per holder, not on every bind.
         */
        ViewHolder(View view) {
            super(view);
            txtName = view.findViewById(R.id.txtName);
            txtDate = view.findViewById(R.id.txtDate);
            txtSize = view.findViewById(R.id.txtSize);
            imgDelete = view.findViewById(R.id.imgDelete);
        }
    }
}
