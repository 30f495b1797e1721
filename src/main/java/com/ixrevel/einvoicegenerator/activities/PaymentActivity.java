/*
 * Shows and manages the payments recorded against one invoice, along with paid, total and
 * balance-due figures. init reads the invoice and its total from the launching intent, then
 * getData loads that invoice's payments from the Room database on a background task and builds the
 * list adapter once they arrive. Payments are added, edited and deleted through AddEditPayments or
 * a confirmation dialog. Each returned record is written by savePaymentUpdate, mirrored in
 * paymentModelArrayList, and followed by setText so the figures track the list. dataAdded records
 * whether anything was written and is handed back to the caller when the screen closes.
 */
package com.ixrevel.einvoicegenerator.activities;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixrevel.einvoicegenerator.R;
import com.ixrevel.einvoicegenerator.adapters.PaypalPaymentAdapter;
import com.ixrevel.einvoicegenerator.cinterfaces.AddPaymentFlagListener;
import com.ixrevel.einvoicegenerator.cinterfaces.DialogClick1;
import com.ixrevel.einvoicegenerator.cinterfaces.OnAsyncBackground;
import com.ixrevel.einvoicegenerator.databinding.ActivityPaymentBinding;
import com.ixrevel.einvoicegenerator.helpers.AllDialog;
import com.ixrevel.einvoicegenerator.helpers.AppConstants;
import com.ixrevel.einvoicegenerator.helpers.AppPrefrences;
import com.ixrevel.einvoicegenerator.helpers.BackgroundAsync;
import com.ixrevel.einvoicegenerator.models.BusinessModel;
import com.ixrevel.einvoicegenerator.models.InvoiceModel;
import com.ixrevel.einvoicegenerator.models.PaymentModel;
import com.ixrevel.einvoicegenerator.room.AppDataBase;

import java.util.ArrayList;

public class PaymentActivity extends BaseActivity implements View.OnClickListener {
    ActivityPaymentBinding binding;
    Context context;
    /**
     * Holds the payments shown on screen; the adapter gets this same list, so changes made here
     * and followed by a notify call are what the rows display, and getPaidPayment sums it.
     */
    ArrayList<PaymentModel> paymentModelArrayList;
    PaypalPaymentAdapter paypalPaymentAdapter;
    int position;
    InvoiceModel invoiceModel;
    /**
     * Invoice total passed in as the "getTotal" extra; it stays 0 when the screen opens without an
     * invoice.
     */
    double total;
    /**
     * Set whenever a payment or invoice row is written or deleted; onBackPressed returns it to the
     * caller as "isChange".
     */
    boolean dataAdded = false;
    boolean isChange = false;
    AppDataBase appDataBase;


    @Override
    public void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_payment);
        context = PaymentActivity.this;
        paymentModelArrayList = new ArrayList<>();
    }

    @Override
    public void setToolbar() {

    }

    @Override
    public void init() {
        setSupportActionBar(binding.toolbar);
        binding.ivMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        appDataBase = AppDataBase.getAppDatabase(context);
        Intent intent = getIntent();
        // total is read only together with the invoice; a fresh InvoiceModel has no id, so
        // savePaymentUpdate stores it the first time a payment is saved.
        if (getIntent() != null && getIntent().hasExtra("INVOICE_MODEL")) {
            invoiceModel = getIntent().getParcelableExtra("INVOICE_MODEL");
            total = intent.getExtras().getDouble("getTotal");
        } else {
            invoiceModel = new InvoiceModel();
        }
        binding.recyclerItem.setLayoutManager(new LinearLayoutManager(context));
        setOnClicks();
        // getData must run after invoiceModel is set, since the query filters payments by its
        // invoice id.
        getData();
    }

    private void getData() {
        new BackgroundAsync(context, true, "", new OnAsyncBackground() {
            @Override
            public void onPreExecute() {
                Log.i("BackgroundAsync", "onPreExecute: ");
                // A new list is created here, before the background query fills it, so the adapter
                // built in onPostExecute and every later callback work on this list.
                paymentModelArrayList = new ArrayList<>();
            }

            @Override
            public void doInBackground() {
                paymentModelArrayList.addAll(appDataBase.paymentDAO().getAll(invoiceModel.getInvoiceId()));
            }

            @Override
            public void onPostExecute() {
                // setText runs only after the query has filled the list, so the first figures
                // include the stored payments.
                setText();
                paypalPaymentAdapter = new PaypalPaymentAdapter(context, position, paymentModelArrayList, new AddPaymentFlagListener() {
                    @Override
                    public void addFlag(int position) {
                        Intent intent = new Intent(context, AddEditPayments.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("IS_EDITED", true);
                        intent.putExtra("RECORD_TAG", paymentModelArrayList.get(position));
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        activityLauncher.launch(intent, result -> {
                            if (result.getData() != null) {
                                Intent intent1 = result.getData();
                                // A deletion reported by the editor returns early, so
                                // savePaymentUpdate never writes back a record that was just
                                // removed; indexOf finds the row through PaymentModel.equals.
                                if (intent1.getBooleanExtra("DELETE_RECORD_TAG", false)) {
                                    dataAdded = true;
                                    int indexOf = paymentModelArrayList.indexOf(intent1.getParcelableExtra("RECORD_TAG"));
                                    appDataBase.paymentDAO().delete(intent1.getParcelableExtra("RECORD_TAG"));
                                    paymentModelArrayList.remove(paymentModelArrayList.get(indexOf));
                                    paypalPaymentAdapter.notifyItemRemoved(indexOf);
                                    paypalPaymentAdapter.notifyDataSetChanged();
                                    setText();
                                    return;
                                }
                                // The record is stored before the list changes, so a new payment
                                // gets its id and invoice id, and an unsaved invoice is created,
                                // before the row is shown.
                                savePaymentUpdate(intent1);
                                // An edited record replaces its old entry in place; anything else
                                // is appended as a new payment.
                                if (intent1.getBooleanExtra("IS_EDITED", false)) {
                                    int indexOf = paymentModelArrayList.indexOf(intent1.getParcelableExtra("RECORD_TAG"));
                                    paymentModelArrayList.set(indexOf, intent1.getParcelableExtra("RECORD_TAG"));
                                    paypalPaymentAdapter.notifyDataSetChanged();
                                    dataAdded = true;
                                } else {
                                    paymentModelArrayList.add(intent1.getParcelableExtra("RECORD_TAG"));
                                    paypalPaymentAdapter.notifyDataSetChanged();
                                    dataAdded = true;
                                    isChange = true;
                                }
                                setText();
                            }
                        });
                    }

                    @Override
                    public void dataDelete(int position, PaymentModel paymentModel) {
                        AllDialog allDialog = new AllDialog();
                        // Nothing is deleted until the user confirms; declining leaves the
                        // database and the list untouched.
                        allDialog.callDialog("", "", "", "", PaymentActivity.this, new DialogClick1() {
                            @Override
                            public void onPositiveClick() {
                                dataAdded = true;
                                // The database row goes first, then the list entry at the tapped
                                // position, then setText recomputes the figures without it.
                                appDataBase.paymentDAO().delete(paymentModel);
                                paymentModelArrayList.remove(paymentModelArrayList.get(position));
                                paypalPaymentAdapter.notifyItemRemoved(position);
                                paypalPaymentAdapter.notifyDataSetChanged();
                                setText();
                            }

                            @Override
                            public void onNegetiveClick() {

                            }
                        });
                    }
                });
                binding.recyclerItem.setAdapter(paypalPaymentAdapter);
                paypalPaymentAdapter.notifyDataSetChanged();
            }
        });

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.addNewPayment) {
            // Opens the editor with no record, then handles its result the same way as an edit
            // from a row: delete, update in place or append.
            activityLauncher.launch(new Intent(context, AddEditPayments.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP), result -> {
                if (result.getData() != null) {
                    Intent intent1 = result.getData();
                    if (intent1.getBooleanExtra("DELETE_RECORD_TAG", false)) {
                        dataAdded = true;
                        int position = paymentModelArrayList.indexOf(intent1.getParcelableExtra("RECORD_TAG"));
                        appDataBase.paymentDAO().delete(intent1.getParcelableExtra("RECORD_TAG"));
                        paymentModelArrayList.remove(paymentModelArrayList.get(position));
                        paypalPaymentAdapter.notifyItemRemoved(position);
                        paypalPaymentAdapter.notifyDataSetChanged();
                        setText();
                        return;
                    }
                    savePaymentUpdate(intent1);
                    if (intent1.getBooleanExtra("IS_EDITED", false)) {
                        int position = paymentModelArrayList.indexOf(intent1.getParcelableExtra("RECORD_TAG"));
                        paymentModelArrayList.set(position, intent1.getParcelableExtra("RECORD_TAG"));
                        paypalPaymentAdapter.notifyDataSetChanged();
                        dataAdded = true;
                    } else {
                        paymentModelArrayList.add(intent1.getParcelableExtra("RECORD_TAG"));
                        paypalPaymentAdapter.notifyDataSetChanged();
                        dataAdded = true;
                        isChange = true;
                    }
                    setText();
                }
            });
        }
    }

    protected void setOnClicks() {
        binding.addNewPayment.setOnClickListener(this);
    }

    /**
     * Called with the editor's result intent; reads the PaymentModel stored under "RECORD_TAG" and
     * inserts or updates it.
     */
    private void savePaymentUpdate(Intent data) {
        PaymentModel paymentModel = data.getParcelableExtra("RECORD_TAG");

        // An invoice without an id has not been stored yet, so it is created first
        if ((invoiceModel.getInvoiceId() == null || invoiceModel.getInvoiceId().isEmpty())) {
            invoiceModel.setInvoiceId(AppConstants.getUniqueId());
            BusinessModel businessModel = AppPrefrences.getBusinessData(context);
            invoiceModel.setBusinessModel(businessModel);
            // A positive return from insert or update is treated as a successful write and marks
            // dataAdded.
            if (appDataBase.invoiceDAO().insert(invoiceModel) > 0) {
                dataAdded = true;
            }
        }
        // A payment without an id is new: it gets a fresh id and the invoice's id, then is
        // inserted; any payment that already has an id is updated.
        if ((paymentModel.getPaymentId() == null || paymentModel.getPaymentId().isEmpty())) {
            paymentModel.setPaymentId(AppConstants.getUniqueId());
            paymentModel.setInvoiceId(invoiceModel.getInvoiceId());
            if (appDataBase.paymentDAO().insert(paymentModel) > 0) {
                dataAdded = true;
            }
        } else {
            if (appDataBase.paymentDAO().update(paymentModel) > 0) {
                dataAdded = true;
            }
        }
    }

    public void setText() {
        binding.paid.setText(AppConstants.getSubString(AppPrefrences.isCurrency(context)) + AppConstants.getValue(getPaidPayment()));
        binding.total.setText(AppConstants.getSubString(AppPrefrences.isCurrency(context)) + AppConstants.getValue(total));
        // Both amounts go through getValue and back through getDoubleVal before subtracting, so
        // the balance comes from the same figures the paid and total fields show; a total of 100
        // with 40 paid gives a balance of 60.
        double balanceDue = AppConstants.getDoubleVal(AppConstants.getValue(total))-AppConstants.getDoubleVal(AppConstants.getValue(getPaidPayment()));
        binding.balanceDue.setText(AppConstants.getSubString(AppPrefrences.isCurrency(context)) + AppConstants.getValue(balanceDue));
    }

    public double getPaidPayment() {
        double sum = 0;
        // Adds the amount of every listed payment; an empty list gives 0, and payments of 25 and
        // 15 give 40.
        for (int i = 0; i < paymentModelArrayList.size(); i++) {
            sum += paymentModelArrayList.get(i).getAmount();
        }
        return sum;
    }

    @Override
    public void onBackPressed() {
        Intent intent = getIntent();
        // The caller gets dataAdded under "isChange" with RESULT_CANCELED, whether or not anything
        // was saved.
        intent.putExtra("isChange", dataAdded);
        setResult(RESULT_CANCELED, intent);
        super.onBackPressed();
    }
}
