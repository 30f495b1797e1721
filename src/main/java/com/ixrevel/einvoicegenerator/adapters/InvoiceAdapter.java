/*
 * Builds the rows of an invoice list. Each row shows the client name or a placeholder, a Paid or
 * Due badge with its date, and the outstanding amount with a currency prefix read from
 * preferences. The caller supplies the list and can swap it through setFilter; after that, getList
 * and every position refer to the new list. A tap on the edit control, and each choice in the
 * long-press menu, is handed to the RecyclerItemClick callback with the row's position, and the
 * adapter changes no invoice data itself.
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

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrevel.einvoicegenerator.R;
import com.ixrevel.einvoicegenerator.cinterfaces.RecyclerItemClick;
import com.ixrevel.einvoicegenerator.databinding.InvoiceItemBinding;
import com.ixrevel.einvoicegenerator.helpers.AppConstants;
import com.ixrevel.einvoicegenerator.helpers.AppPrefrences;
import com.ixrevel.einvoicegenerator.models.InvoiceDetailModel;

import java.util.ArrayList;
import java.util.Calendar;

public class InvoiceAdapter extends RecyclerView.Adapter<InvoiceAdapter.RecordsViewHolder> {

    Context context;
    /**
     * The list that every position refers to; setFilter replaces this reference rather than
     * changing its contents.
     */
    ArrayList<InvoiceDetailModel> invoiceModelArrayList;
    RecyclerItemClick recyclerItemClick;


    public InvoiceAdapter(Context context, ArrayList<InvoiceDetailModel> invoiceModelArrayList, RecyclerItemClick recyclerItemClick) {
        this.context = context;
        this.invoiceModelArrayList = invoiceModelArrayList;
        this.recyclerItemClick = recyclerItemClick;
    }

    public ArrayList<InvoiceDetailModel> getList() {
        return invoiceModelArrayList;
    }

    /**
     * Swaps in another list, such as a search result, and redraws every row; getItemCount and
     * later clicks use the new list from then on.
     */
    public void setFilter(ArrayList<InvoiceDetailModel> as) {
        this.invoiceModelArrayList = as;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecordsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecordsViewHolder(LayoutInflater.from(context).inflate(R.layout.invoice_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecordsViewHolder holder, int position) {
        InvoiceDetailModel invoiceItem = invoiceModelArrayList.get(position);

        // An empty client name shows the "No Client" placeholder instead of a blank field.
        if(!invoiceItem.getInvoiceModel().getClientModel().getClientName().isEmpty()){
            holder.binding.clientName.setText(invoiceItem.getInvoiceModel().getClientModel().getClientName());
        } else {
            holder.binding.clientName.setText("No Client");

        }

        double totAmt = invoiceItem.getTotAmt();
        double payAmt = invoiceItem.getPayAmt();

        // A row counts as paid only when a payment date is set and the converted total does not
        // exceed the converted paid amount. For example, total 100 and paid 120 with a date gives
        // Paid, while paid 120 with no date falls through to the terms checks below.
        if (invoiceItem.getPayDate() > 0 &&
                AppConstants.getDoubleVal(AppConstants.getValue(totAmt)) <=
                        AppConstants.getDoubleVal(AppConstants.getValue(payAmt))) {
            holder.binding.paymentDate.setText(AppConstants.getFormattedDate(invoiceItem.getInvoiceModel().getInvoiceDate(), AppConstants.getSimpleDateFormat()));
            holder.binding.balanceType.setText("Paid");
            holder.binding.balanceType.setBackground(context.getResources().getDrawable(R.drawable.paid_bg));

        } else if (invoiceItem.getInvoiceModel().getTerms().equalsIgnoreCase("None")) {
            // Terms of None have no separate due date, so the row shows the invoice date with the
            // neutral due badge and is never marked overdue.
            holder.binding.paymentDate.setText(AppConstants.getFormattedDate(invoiceItem.getInvoiceModel().getInvoiceDate(), AppConstants.getSimpleDateFormat()));
            holder.binding.balanceType.setText("Due");
            holder.binding.balanceType.setBackground(context.getResources().getDrawable(R.drawable.no_due_bg));
        } else if (invoiceItem.getInvoiceModel().getTerms().equalsIgnoreCase("Receipt")) {
            holder.binding.paymentDate.setText(AppConstants.getFormattedDate(invoiceItem.getInvoiceModel().getInvoiceDate(), AppConstants.getSimpleDateFormat()));
            holder.binding.balanceType.setText("Due");
            holder.binding.balanceType.setBackground(context.getResources().getDrawable(R.drawable.no_due_bg));
        } else {

            // Any other terms show the due date, and the badge switches to the overdue background
            // only when the due day is before today.
            holder.binding.balanceType.setText("Due");
            holder.binding.paymentDate.setText(AppConstants.getFormattedDate(invoiceItem.getInvoiceModel().getDueDate(), AppConstants.getSimpleDateFormat()));

            // Both calendars are cut to midnight so only the calendar day counts. A due date of
            // today at 15:00, checked at 09:00 today, gives equal times, not less, so the row is
            // not overdue; a due date of yesterday gives due_bg.
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(invoiceItem.getInvoiceModel().getDueDate());
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);

            Calendar currentCalendar = Calendar.getInstance();
            currentCalendar.set(Calendar.HOUR_OF_DAY, 0);
            currentCalendar.set(Calendar.MINUTE, 0);
            currentCalendar.set(Calendar.SECOND, 0);
            currentCalendar.set(Calendar.MILLISECOND, 0);

            if (calendar.getTimeInMillis() < currentCalendar.getTimeInMillis()) {
                holder.binding.balanceType.setBackground(context.getResources().getDrawable(R.drawable.due_bg));
            } else {
                holder.binding.balanceType.setBackground(context.getResources().getDrawable(R.drawable.no_due_bg));
            }
        }

        // The outstanding amount uses the same converted values as the Paid check. When they are
        // equal (partialPay is 0), the row shows the full total; otherwise it shows total minus
        // paid, so total 100 and paid 40 shows 60 after the currency prefix.
        double partialPay = AppConstants.getDoubleVal(AppConstants.getValue(totAmt)) - AppConstants.getDoubleVal(AppConstants.getValue(payAmt));

        if (partialPay == 0) {
            holder.binding.dueBalance.setText(AppConstants.getSubString(AppPrefrences.isCurrency(context)) +
                    AppConstants.getValue(totAmt));
        } else {
            holder.binding.dueBalance.setText(AppConstants.getSubString(AppPrefrences.isCurrency(context)) +
                    AppConstants.getValue(totAmt - payAmt));
        }


        // setModel hands the invoice to the layout's bound fields, and executePendingBindings
        // applies them at once, so a recycled row does not briefly show the previous invoice.
        holder.binding.setModel(invoiceItem.getInvoiceModel());
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty, so the view shows no rows instead of failing.
        return invoiceModelArrayList != null ? invoiceModelArrayList.size() : 0;

    }

    /**
     * Holds the row binding and wires its listeners once per created view. Each listener reads
     * getAdapterPosition when the event happens, so the position matches the row after recycling
     * or a setFilter swap.
     */
    public class RecordsViewHolder extends RecyclerView.ViewHolder {

        InvoiceItemBinding binding;

        public RecordsViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            binding.editData.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    recyclerItemClick.onItemClick(getAdapterPosition());
                }
            });

            itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    // Opens the action menu for this row; returning false leaves the long press
                    // unconsumed.
                    setDialog(getAdapterPosition());

                    return false;
                }
            });

        }
    }


    /**
     * Shows the long-press menu for the invoice at position. It reads total, paid amount, payment
     * date and item count once, picks a three- or four-entry menu from them, and maps the tapped
     * index back to a callback. The same condition is checked again in the click handler because
     * index 2 means Duplicate in one menu and Mark Paid in the other.
     */
    public void setDialog(int position) {
        double totAmt = invoiceModelArrayList.get(position).getTotAmt();
        double paidAmt = invoiceModelArrayList.get(position).getPayAmt();
        long paidOn = invoiceModelArrayList.get(position).getPayDate();

        int noOfItems = invoiceModelArrayList.get(position).getNoOfItems();

        final CharSequence[] items0 = {"Delete", "Email", "Duplicate"};
        final CharSequence[] items1 = {"Delete", "Email", "Mark Paid", "Duplicate"};

        // "Mark Paid" is only offered for invoices with items that are not fully paid yet
        final CharSequence[] currentItems = (noOfItems == 0 || (paidOn > 0 &&
                AppConstants.getDoubleVal(AppConstants.getValue(totAmt)) <=
                        AppConstants.getDoubleVal(AppConstants.getValue(paidAmt)))) ? items0 : items1;


        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("List of Items")
                .setItems(currentItems, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int item) {

                        // Indexes 0 and 1 mean Delete and Email in both menus. Index 2 is resolved
                        // with the same condition used to pick the menu: with noOfItems 0, the
                        // short menu was shown and index 2 is Duplicate; otherwise it is Mark
                        // Paid. Index 3 exists only in the four-entry menu, where it is Duplicate.
                        switch (item) {
                            case 0:
                                recyclerItemClick.onDeleteItem(position);
                                break;
                            case 1:
                                recyclerItemClick.onEmailItem(position);
                                break;
                            case 2:
                                if (noOfItems == 0 || (paidOn > 0 &&
                                        AppConstants.getDoubleVal(AppConstants.getValue(totAmt)) <=
                                                AppConstants.getDoubleVal(AppConstants.getValue(paidAmt)))) {
                                    recyclerItemClick.onDuplicateItem(position);
                                    break;
                                }
                                else{
                                    recyclerItemClick.onMarkPaidItem(position);
                                }
                                break;
                            case 3:
                                recyclerItemClick.onDuplicateItem(position);

                                break;
                        }

                    }
                });
        AlertDialog alert = builder.create();
        alert.setCancelable(true);
        alert.show();
        // Button styling is applied after show(), once the dialog's views have been created.
        Button btnPositive = alert.getButton(DialogInterface.BUTTON_POSITIVE);
        btnPositive.setBackgroundColor(Color.WHITE);
        btnPositive.setPadding(0, 0, 20, 0);
        btnPositive.setTextColor(Color.BLACK);
    }
}
