/*
 * Shows the invoice template choices as image rows, each with an icon marking the favourite
 * template. The favourite is stored in preferences as a list position, so binding compares each
 * row's position with the stored value. Tapping a row reports its position to the nested
 * RecyclerTemplateItemClick callback; tapping the icon stores a new favourite and redraws all
 * rows.
 */
package com.ixrevel.einvoicegenerator.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ixrevel.einvoicegenerator.R;
import com.ixrevel.einvoicegenerator.databinding.TemplateListLayoutBinding;
import com.ixrevel.einvoicegenerator.helpers.AppPrefrences;
import com.ixrevel.einvoicegenerator.models.TemplateModel;

import java.util.ArrayList;

public class InvoiceTemplateAdapter extends RecyclerView.Adapter<InvoiceTemplateAdapter.RecordsViewHolder> {

    Context context;
    ArrayList<TemplateModel> list;
    RecyclerTemplateItemClick templateItemClick;
    public InvoiceTemplateAdapter(Context context, ArrayList<TemplateModel> list, RecyclerTemplateItemClick templateItemClick) {
        this.context = context;
        this.list = list;
        this.templateItemClick = templateItemClick;
    }

    @NonNull
    @Override
    public RecordsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecordsViewHolder(LayoutInflater.from(context).inflate(R.layout.template_list_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecordsViewHolder holder, int position) {

        TemplateModel model = list.get(position);

        // Only the row whose position equals the stored favourite gets the liked icon, and every
        // other row is reset to unliked; both branches are needed because recycled views keep
        // their last image.
        if (AppPrefrences.getTemplateFavourite(context)==position)
            holder.binding.tempIcon.setImageResource(R.drawable.ic_like);
        else
            holder.binding.tempIcon.setImageResource(R.drawable.ic_unlike);

        // The image value is loaded as an Integer, which Glide treats as a resource id; if loading
        // fails, the person drawable is shown.
        Glide.with(context).load(Integer.valueOf(list.get(position).getImage())).error(R.drawable.person).into(holder.binding.templateImg);

        holder.binding.setModel(model);

        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    public ArrayList<TemplateModel> getList() {
        return list;
    }

    public class RecordsViewHolder extends RecyclerView.ViewHolder {
        TemplateListLayoutBinding binding;

        public RecordsViewHolder(@NonNull View itemView) {
            super(itemView);

            binding = DataBindingUtil.bind(itemView);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Row taps pass the adapter position read at tap time.
                    templateItemClick.onClick(getAdapterPosition());
                }
            });
            binding.tempIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The whole list is redrawn rather than one row because the previous favourite
                    // must also switch back. For example, with favourite 2, a tap on row 4's icon
                    // stores 4, and row 2 then binds as unliked.
                    AppPrefrences.setTemplateFavourite(context,getAdapterPosition());

                     notifyDataSetChanged();
                }
            });

        }
    }

    /**
     * Callback for row taps; pos is the adapter position, which is also the index into getList.
     */
    public interface RecyclerTemplateItemClick {
        void onClick(int pos);

    }


}
