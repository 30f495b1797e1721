/*
 * Shows a mixed list of invoice and estimate records as report rows, all inflated from one layout
 * and bound through the data-binding object kept in each view holder. onBindViewHolder picks a
 * branch by the item's runtime type. Invoices get a Paid/Due badge, a date and an outstanding
 * amount. Estimates get an Open/Close label, the estimate date and the total. The list is held by
 * reference and handed out by getList, so edits made through it appear only after the adapter is
 * notified.
 */
package com.ixrevel.einvoicegenerator.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrevel.einvoicegenerator.R;
import com.ixrevel.einvoicegenerator.databinding.ReportResultItemBinding;
import com.ixrevel.einvoicegenerator.helpers.AppConstants;
import com.ixrevel.einvoicegenerator.helpers.AppPrefrences;
import com.ixrevel.einvoicegenerator.models.EstimateDetailModel;
import com.ixrevel.einvoicegenerator.models.InvoiceDetailModel;

import java.util.ArrayList;
import java.util.Calendar;

public class ShowReportResultAdapter extends RecyclerView.Adapter<ShowReportResultAdapter.RecordsViewHolder> {
    Context context;
    ArrayList<Object> objectArrayList;
    public ShowReportResultAdapter(Context context, ArrayList<Object> objectArrayList) {
        this.context = context;
        this.objectArrayList = objectArrayList;
    }

    public ArrayList<Object> getList() {
        return objectArrayList;
    }

    @Override
    public RecordsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecordsViewHolder(LayoutInflater.from(context).inflate(R.layout.report_result_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecordsViewHolder holder, int position) {
        // Clears txtOpen because a recycled holder may still show an estimate's Open/Close label.
        if(objectArrayList.get(position) instanceof InvoiceDetailModel) {
            InvoiceDetailModel model = (InvoiceDetailModel) objectArrayList.get(position);
            holder.binding.clientName.setText((model.getInvoiceModel().getClientModel().getClientName().isEmpty()) ? "No Client" : model.getInvoiceModel().getClientModel().getClientName());
            holder.binding.invoiceName.setText(model.getInvoiceModel().getInvoiceName());
            holder.binding.txtOpen.setText("");

            double totAmt = model.getTotAmt();
            double payAmt = model.getPayAmt();

            // A row is Paid only if a payment date is recorded and the total does not exceed the
            // paid amount. Both amounts pass through getValue and then getDoubleVal before they
            // are compared. For example, payDate > 0, total 100 and paid 100 gives Paid with the
            // invoice date shown.
            if (model.getPayDate() > 0 && AppConstants.getDoubleVal(AppConstants.getValue(totAmt)) <= AppConstants.getDoubleVal(AppConstants.getValue(payAmt))) {
                holder.binding.invoiceDate.setText(AppConstants.getFormattedDate(model.getInvoiceModel().getInvoiceDate(), AppConstants.getSimpleDateFormat()));
                holder.binding.balanceType.setBackground(context.getResources().getDrawable(R.drawable.paid_bg));
                holder.binding.balanceType.setText("Paid");
            } else if (model.getInvoiceModel().getTerms().equalsIgnoreCase("None")) {
                holder.binding.invoiceDate.setText(AppConstants.getFormattedDate(model.getInvoiceModel().getInvoiceDate(), AppConstants.getSimpleDateFormat()));
                holder.binding.balanceType.setText("Due");
                holder.binding.balanceType.setBackground(context.getResources().getDrawable(R.drawable.no_due_bg));
            } else if (model.getInvoiceModel().getTerms().equalsIgnoreCase("Receipt")) {
                holder.binding.invoiceDate.setText(AppConstants.getFormattedDate(model.getInvoiceModel().getInvoiceDate(), AppConstants.getSimpleDateFormat()));
                holder.binding.balanceType.setText("Due");
                holder.binding.balanceType.setBackground(context.getResources().getDrawable(R.drawable.no_due_bg));
            } else {
                // Any other terms show the due date, and the badge turns to due_bg only when the
                // due day is already past.
                holder.binding.invoiceDate.setText(AppConstants.getFormattedDate(model.getInvoiceModel().getDueDate(), AppConstants.getSimpleDateFormat()));
                holder.binding.balanceType.setText("Due");
                // Both calendars are cut to local midnight so the days are compared, not the
                // times. A due date of today at 18:00 checked at 09:00 is equal to today, so it is
                // not overdue. A due date of yesterday gives due_bg.
                Calendar dueDay = Calendar.getInstance();
                dueDay.setTimeInMillis(model.getInvoiceModel().getDueDate());
                dueDay.set(Calendar.HOUR_OF_DAY, 0);
                dueDay.set(Calendar.MINUTE, 0);
                dueDay.set(Calendar.SECOND, 0);
                dueDay.set(Calendar.MILLISECOND, 0);
                Calendar today = Calendar.getInstance();
                today.set(Calendar.HOUR_OF_DAY, 0);
                today.set(Calendar.MINUTE, 0);
                today.set(Calendar.SECOND, 0);
                today.set(Calendar.MILLISECOND, 0);
                if (dueDay.getTimeInMillis() < today.getTimeInMillis()) {
                    holder.binding.balanceType.setBackground(context.getResources().getDrawable(R.drawable.due_bg));
                } else {
                    holder.binding.balanceType.setBackground(context.getResources().getDrawable(R.drawable.no_due_bg));
                }
            }
            // A zero difference shows the full total. Otherwise the row shows the remainder, for
            // example total 150 and paid 50 shows the currency prefix plus getValue(100).
            if (AppConstants.getDoubleVal(AppConstants.getValue(totAmt)) - AppConstants.getDoubleVal(AppConstants.getValue(payAmt)) == 0) {
                holder.binding.amount.setText(AppConstants.getSubString( AppPrefrences.isCurrency(context))+AppConstants.getValue(totAmt));
            } else {
                holder.binding.amount.setText(AppConstants.getSubString( AppPrefrences.isCurrency(context))+AppConstants.getValue(totAmt - payAmt));
            }
        }
        // The estimate branch clears balanceType's text and background, because a recycled invoice
        // row may have set them.
        if(objectArrayList.get(position) instanceof EstimateDetailModel) {
            EstimateDetailModel model = (EstimateDetailModel) objectArrayList.get(position);
            holder.binding.clientName.setText((!model.getEstimateModel().getClientModel().getClientName().isEmpty()) ? model.getEstimateModel().getClientModel().getClientName() : "No Client");
            holder.binding.invoiceName.setText(model.getEstimateModel().getBasicEstimate().getEstimateName());
            holder.binding.balanceType.setText("");
            holder.binding.balanceType.setBackground(null);
            // The label defaults to "Close" in paidColor. Open estimates switch to dueColor. A
            // trailing space is appended to either word.
            String openStatus = "Close";
            if (model.getEstimateModel().isOpen()) {
                holder.binding.txtOpen.setTextColor(context.getResources().getColor(R.color.dueColor));
                openStatus = "Open";
            } else {
                holder.binding.txtOpen.setTextColor(context.getResources().getColor(R.color.paidColor));
            }
            holder.binding.txtOpen.setText(openStatus.concat(" "));
            holder.binding.invoiceDate.setText(AppConstants.getFormattedDate(model.getEstimateModel().getEstimateDate(), AppConstants.getSimpleDateFormat()));
            holder.binding.amount.setText(AppConstants.getSubString( AppPrefrences.isCurrency(context))+AppConstants.getValue(model.getTotAmt()));
        }
        // Applies the binding changes now, so the row is not drawn with values from its previous
        // item.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        if (objectArrayList != null)
            return  objectArrayList.size();
        return 0;
    }

    /**
     * Holds the binding obtained by binding the inflated report_result_item view, so
     * onBindViewHolder can reach its child views.
     */
    public class RecordsViewHolder extends RecyclerView.ViewHolder {
        ReportResultItemBinding binding;

        public RecordsViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
