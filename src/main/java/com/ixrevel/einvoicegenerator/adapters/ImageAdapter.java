/*
 * Shows a list of `ImageModel` entries, each bound to an `image_list_layout` row. A tap reports
 * the position through `addFlag`. A long press reports both the position and the model at that
 * position through `dataDelete`, but skips the call when the holder has no position.
 */
package com.ixrevel.einvoicegenerator.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrevel.einvoicegenerator.R;
import com.ixrevel.einvoicegenerator.cinterfaces.AddImageFlagListener;
import com.ixrevel.einvoicegenerator.databinding.ImageListLayoutBinding;
import com.ixrevel.einvoicegenerator.models.ImageModel;
import com.ixrevel.einvoicegenerator.room.AppDataBase;

import java.util.ArrayList;

public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.RecordsViewHolder> {
    Context context;
    ArrayList<ImageModel> list;
    AddImageFlagListener addImageFlagListener;
    AppDataBase appDataBase;

    public ImageAdapter(Context context, ArrayList<ImageModel> list,AddImageFlagListener addImageFlagListener) {
        this.context = context;
        this.list = list;
        // The database handle is fetched once at construction and kept for the adapter's lifetime.
        appDataBase = AppDataBase.getAppDatabase(context);
        this.addImageFlagListener = addImageFlagListener;
    }

    @Override
    public RecordsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecordsViewHolder(LayoutInflater.from(context).inflate(R.layout.image_list_layout, parent, false));

    }

    @Override
    public void onBindViewHolder(RecordsViewHolder holder, int position) {
        ImageModel model = list.get(position);
        holder.binding.setModel(model);
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return list != null ? list.size() : 0;
    }

    public class RecordsViewHolder extends RecyclerView.ViewHolder {
        ImageListLayoutBinding binding;

        public RecordsViewHolder(final View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    addImageFlagListener.addFlag(getAdapterPosition());

                }
            });

            itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    int position = getAdapterPosition();
                    // `getAdapterPosition` gives `NO_POSITION` (-1) while the row is being removed
                    // or before layout catches up; `list.get(-1)` would throw, so the press is
                    // swallowed instead.
                    if (position == RecyclerView.NO_POSITION) {
                        return true;
                    }
                    // The model is read at press time and passed along, so the listener receives
                    // the item itself even if it then removes that entry from the list.
                    addImageFlagListener.dataDelete(position, list.get(position));
                    // Returning true consumes the long press, so no click is delivered as well.
                    return true;
                }
            });

        }
    }

    public ArrayList<ImageModel> getList() {
        return list;
    }
}
