/*
 * Fragment that edits one invoice. It loads the invoice model from the host activity's intent,
 * loads that invoice's items and images from the Room database, and computes subtotal, discount,
 * tax, total, paid amount and balance due for display. Each section of the form opens a child
 * screen through activityLauncher. Each result updates invoiceDetailModel and is written back
 * through saveInvoiceUpdate, saveItemUpdate or saveImageUpdate. saveInvoiceUpdate inserts the
 * invoice with a fresh id on its first call and updates it afterwards, so most flows call it
 * before handing the model on. dataAdded records that something was stored, and onBackPressed then
 * puts the updated model into the activity's result.
 */
package com.ixrevel.einvoicegenerator.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixrevel.einvoicegenerator.R;
import com.ixrevel.einvoicegenerator.activities.AddClientActivity;
import com.ixrevel.einvoicegenerator.activities.AddEditImages;
import com.ixrevel.einvoicegenerator.activities.AddEditItems;
import com.ixrevel.einvoicegenerator.activities.ClientListActivity;
import com.ixrevel.einvoicegenerator.activities.InvoiceActivity;
import com.ixrevel.einvoicegenerator.activities.InvoiceInfo;
import com.ixrevel.einvoicegenerator.activities.InvoiceNumberActivity;
import com.ixrevel.einvoicegenerator.activities.InvoicePreview;
import com.ixrevel.einvoicegenerator.activities.MainActivity;
import com.ixrevel.einvoicegenerator.activities.PaymentActivity;
import com.ixrevel.einvoicegenerator.activities.PaymentInstructionActivity;
import com.ixrevel.einvoicegenerator.activities.SetBusinessActivity;
import com.ixrevel.einvoicegenerator.activities.SignatureActivity;
import com.ixrevel.einvoicegenerator.adapters.ImageAdapter;
import com.ixrevel.einvoicegenerator.adapters.InvoiceItemAdapter;
import com.ixrevel.einvoicegenerator.cinterfaces.AddFlagListener;
import com.ixrevel.einvoicegenerator.cinterfaces.AddImageFlagListener;
import com.ixrevel.einvoicegenerator.cinterfaces.DialogClick1;
import com.ixrevel.einvoicegenerator.cinterfaces.OnAsyncBackground;
import com.ixrevel.einvoicegenerator.cinterfaces.OnBackPressed;
import com.ixrevel.einvoicegenerator.databinding.DiscountDialogBinding;
import com.ixrevel.einvoicegenerator.databinding.FragmentEditBinding;
import com.ixrevel.einvoicegenerator.databinding.TaxDialogBinding;
import com.ixrevel.einvoicegenerator.helpers.AllDialog;
import com.ixrevel.einvoicegenerator.helpers.AppConstants;
import com.ixrevel.einvoicegenerator.helpers.AppPrefrences;
import com.ixrevel.einvoicegenerator.helpers.BackgroundAsync;
import com.ixrevel.einvoicegenerator.models.BasicInvoice;
import com.ixrevel.einvoicegenerator.models.BusinessModel;
import com.ixrevel.einvoicegenerator.models.ClientModel;
import com.ixrevel.einvoicegenerator.models.ImageModel;
import com.ixrevel.einvoicegenerator.models.InvoiceDetailModel;
import com.ixrevel.einvoicegenerator.models.InvoiceModel;
import com.ixrevel.einvoicegenerator.models.ItemDataModel;
import com.ixrevel.einvoicegenerator.models.PaymentModel;
import com.ixrevel.einvoicegenerator.models.PaymentOptionModel;
import com.ixrevel.einvoicegenerator.room.AppDataBase;
import com.ixrevel.einvoicegenerator.utility.BetterActivityResult;
import com.ixrevel.einvoicegenerator.utility.adBackScreenListener;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;

/**
 * Implements OnBackPressed so that leaving the screen can save pending notes edits and publish the
 * edited invoice as the activity result.
 */
public class EditInvoiceFragment extends Fragment implements View.OnClickListener, OnBackPressed {
    View view;
    FragmentEditBinding binding;
    Context context;
    /**
     * Backing list for the item adapter and the only source for getResult, getTax and getTotal, so
     * every change to it must be followed by saveText to keep the totals current.
     */
    ArrayList<ItemDataModel> itemDataModelArrayList = new ArrayList<>();
    InvoiceItemAdapter invoiceItemAdapter;
    /**
     * Backing list for the image adapter; saveImageUpdate and the delete dialog change it in place
     * and then notify imageAdapter.
     */
    ArrayList<ImageModel> imageModelArrayList = new ArrayList<>();
    ImageAdapter imageAdapter;

    AppDataBase appDataBase;
    /**
     * Set whenever something is written to the database; onBackPressed publishes a result only
     * when it is true, and it can start true from the DATA_SAVE_ON_BACK extra.
     */
    public boolean dataAdded = false;
    /**
     * Spinner entries for the discount and tax dialogs, read from string-array resources the first
     * time each dialog opens and reused afterwards.
     */
    String[] typeDiscount, typeTax;
    /**
     * Last entries picked in the discount and tax spinners; the tax dialog's OK handler branches
     * on selectedTaxPos rather than re-reading the spinner.
     */
    String selectedPos = "";
    String selectedTaxPos = "";

    /**
     * True when the activity was opened on an existing invoice; it decides where the model comes
     * from and suppresses recalculating the due date in setTermsDue.
     */
    boolean isForEdit = false;
    /**
     * The invoice being edited, shared by every method here; child-screen results replace parts of
     * it, and onBackPressed hands it back to the caller.
     */
    public InvoiceDetailModel invoiceDetailModel = new InvoiceDetailModel();

    PaymentOptionModel paymentOptionModel = new PaymentOptionModel();

    /**
     * Launcher for every child screen that returns data; each launch passes its own callback, so a
     * result is routed to the code that opened that screen.
     */
    public BetterActivityResult<Intent, ActivityResult> activityLauncher;
    /**
     * isChange marks that the notes text was edited by the user, which makes onBackPressed save
     * the invoice; fnotes mirrors whether the notes field has focus.
     */
    boolean isChange = false, fnotes;
    /**
     * Set by deleteInvoice so that onBackPressed neither re-saves the deleted invoice nor hides
     * the deletion from the caller.
     */
    boolean isInvoiceDeleted = false;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The binding must exist before init, because init fills views and attaches adapters
        // through it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_edit, container, false);
        context = getActivity();
        init();
        setOnClicks();
        // activityLauncher is assigned after init; init only wires listeners that read it later,
        // when a row or button is tapped.
        activityLauncher = BetterActivityResult.registerActivityForResult(getActivity());
        view = binding.getRoot();
        return view;
    }

    /**
     * Order matters here: the model must be chosen before getData and getImageData query by its
     * invoice id, and the adapters must be attached before those loads notify them.
     */
    public void init() {
        appDataBase = AppDataBase.getAppDatabase(getActivity());

        binding.recyclerItem.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.imageRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));

        // EDIT_RECORD selects between the parcelled model in ADD_RECORD and a fresh
        // InvoiceDetailModel with no invoice id yet.
        isForEdit = getActivity().getIntent().getBooleanExtra("EDIT_RECORD", false);
        dataAdded = getActivity().getIntent().getBooleanExtra("DATA_SAVE_ON_BACK", false);

        if (isForEdit) {
            if (getActivity().getIntent() != null) {
                invoiceDetailModel = getActivity().getIntent().getParcelableExtra("ADD_RECORD");
            }
        } else {
            invoiceDetailModel = new InvoiceDetailModel();
        }
        // The recycler is set up first so that invoiceItemAdapter exists when getData's
        // onPostExecute calls notifyDataSetChanged.
        if (itemDataModelArrayList != null) {
            setItemRecyclerView();
            getData();
        }
        if (imageModelArrayList != null) {
            setImageRecyclerView();
            getImageData();
        }

        // The client name is shown only when one is set, so a new invoice keeps the layout's
        // default text.
        if(!invoiceDetailModel.getInvoiceModel().getClientModel().getClientName().isEmpty()){
            binding.clientName.setText(invoiceDetailModel.getInvoiceModel().getClientModel().getClientName());
        }

        getPrefrenceData();
        // Handing the model to data binding lets the layout read its fields directly; views set by
        // hand below hold values the binding does not compute.
        binding.setModel(invoiceDetailModel);

        // An existing invoice gets the edit-mode menu and its paid styling; a new one starts with
        // the mark-paid menu entry.
        if (isForEdit) {
            ((InvoiceActivity) getActivity()).updateOptionsMenu(true);
            setMarkPaidBackground();
        } else {
            ((InvoiceActivity) getActivity()).updateOptionsMenu(getString(R.string.mark_paid));
        }

        // The signature note is shown only when a signature is stored; saveInvoiceUpdate repeats
        // this check after every save.
        if (invoiceDetailModel.getInvoiceModel().getSignature().isEmpty()) {
            binding.signed.setText("");
        } else {
            binding.signed.setText("(Signed on " + invoiceDetailModel.getInvoiceModel().getSignatureName() + ")");
        }

        // setTermsDue runs here so the terms banner is set even before saveText, which does
        // nothing until the invoice has an id.
        setTermsDue();
        // Only the tax types applied to the invoice total show the label with the rate, for
        // example GST(10%); "Per Item", "None" and empty show the plain word Tax.
        if (invoiceDetailModel.getInvoiceModel().getTaxType().equalsIgnoreCase("On The Total") || invoiceDetailModel.getInvoiceModel().getTaxType().equalsIgnoreCase("Deducted")) {
            binding.taxLabel.setText(invoiceDetailModel.getInvoiceModel().getTaxLabel() + "(" + AppConstants.getValue(invoiceDetailModel.getInvoiceModel().getTaxrate()) + "%)");
        } else if (invoiceDetailModel.getInvoiceModel().getTaxType().equalsIgnoreCase("Per Item") ||
                invoiceDetailModel.getInvoiceModel().getTaxType().equalsIgnoreCase("None") || invoiceDetailModel.getInvoiceModel().getTaxType().equals("")) {
            binding.taxLabel.setText("Tax");
        }

        // Marks the invoice as changed when the user types in the notes field, so the edit is
        // saved on back even if nothing else was touched.
        binding.notes.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only edits made while the notes field has focus count as changes
                if (fnotes) {
                    isChange = true;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Tracks focus so that text set by code (for example through data binding) does not count
        // as a user edit.
        binding.notes.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                fnotes = hasFocus;
            }
        });
    }

    /**
     * Styles the mark-paid button, the paid-date line and the activity menu from the stored
     * payments. The invoice counts as paid only when a payment date exists and the payments cover
     * the total; otherwise the button offers Mark Paid and the line shows the payments label.
     */
    public void setMarkPaidBackground() {
        long payDate = appDataBase.paymentDAO().getPaymentDate(invoiceDetailModel.getInvoiceModel().getInvoiceId());
        if (payDate > 0 && isPaid()) {
            binding.paidDate.setText("Paid (" + AppConstants.getFormattedDate(payDate, AppConstants.getSimpleDateFormat()) + ")");
            binding.markPaid.setBackground(getResources().getDrawable(R.drawable.mark_button_gradient1));
            binding.tvPaid.setTextColor(getResources().getColor(R.color.white));
            binding.tvPaid.setText(getString(R.string.mark_unpaid));
            ((InvoiceActivity) getActivity()).updateOptionsMenu(getString(R.string.mark_unpaid));
        } else {
            binding.paidDate.setText(getString(R.string.payments));
            binding.markPaid.setBackground(getResources().getDrawable(R.drawable.mark_button_gradient));
            binding.tvPaid.setTextColor(getResources().getColor(R.color.text2));
            binding.tvPaid.setText(getString(R.string.mark_paid));
            ((InvoiceActivity) getActivity()).updateOptionsMenu(getString(R.string.mark_paid));
        }
    }

    /**
     * Fills the terms banner. A paid invoice shows Paid. Otherwise "None" shows nothing, "Receipt"
     * shows Due on Receipt, and any other term shows getDueDays from the model.
     */
    public void setTermsDue() {
        long payDate = appDataBase.paymentDAO().getPaymentDate(invoiceDetailModel.getInvoiceModel().getInvoiceId());
        if (payDate > 0 && isPaid()) {
            binding.invoiceTerms.setText("Paid");
            binding.invoiceTerms.setTextColor(getResources().getColor(R.color.white));
        } else {
            // For a new invoice the due date is recomputed from the current terms and invoice
            // date; existing invoices keep their stored due date.
            if (!isForEdit) {
                setDueDate();
            }

            if (invoiceDetailModel.getInvoiceModel().getBasicInvoice().getTerms().equalsIgnoreCase("None")) {
                binding.invoiceTerms.setText("");
            } else if (invoiceDetailModel.getInvoiceModel().getBasicInvoice().getTerms().equalsIgnoreCase("Receipt")) {
                binding.invoiceTerms.setText("Due on Receipt");
            } else {
                binding.invoiceTerms.setText(invoiceDetailModel.getInvoiceModel().getDueDays());
            }
            binding.invoiceTerms.setTextColor(getResources().getColor(R.color.white));
        }
    }

    /**
     * Maps the terms string to a number of days and stores invoiceDate plus those days as the due
     * date. "Custom" leaves the stored due date as it is, "Receipt" and "None" clear it to 0, and
     * an unlisted string leaves days at 0, so the due date equals the invoice date.
     */
    public void setDueDate() {
        long days = 0;
        switch (invoiceDetailModel.getInvoiceModel().getBasicInvoice().getTerms()) {
            case "Next day":
                days = 1;
                break;
            case "2 Days":
                days = 2;
                break;
            case "3 Days":
                days = 3;
                break;
            case "4 Days":
                days = 4;
                break;
            case "5 Days":
                days = 5;
                break;
            case "6 Days":
                days = 6;
                break;
            case "7 Days":
                days = 7;
                break;
            case "10 Days":
                days = 10;
                break;
            case "14 Days":
                days = 14;
                break;
            case "21 Days":
                days = 21;
                break;
            case "30 Days":
                days = 30;
                break;
            case "45 Days":
                days = 45;
                break;
            case "60 Days":
                days = 60;
                break;
            case "90 Days":
                days = 90;
                break;
            case "120 Days":
                days = 120;
                break;
            case "180 Days":
                days = 180;
                break;
            case "365 Days":
                days = 365;
                break;
            // A custom term keeps whatever due date was picked elsewhere, so nothing is
            // overwritten.
            case "Custom":
                return;
            // These terms carry no due date, so 0 is stored and the date calculation below is
            // skipped.
            case "Receipt":
            case "None":
                invoiceDetailModel.getInvoiceModel().getBasicInvoice().setDueDate(0);
                return;
        }
        // Due date is the invoice date plus the term in days (86400000 ms per day)
        Calendar newCal = Calendar.getInstance();
        // days is a long, so the product is computed in long arithmetic; for "365 Days" it is 365
        // × 86400000 = 31,536,000,000 ms, which would not fit in an int. For "14 Days"
        // 1,209,600,000 ms is added to the invoice date.
        newCal.setTimeInMillis(invoiceDetailModel.getInvoiceModel().getBasicInvoice().getInvoiceDate() + (days * 86400000));
        invoiceDetailModel.getInvoiceModel().getBasicInvoice().setDueDate(newCal.getTimeInMillis());
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Every clickable section routes to this fragment's onClick, which dispatches on the view id.
     */
    protected void setOnClicks() {
        binding.invoice.setOnClickListener(this);
        binding.addBusiness.setOnClickListener(this);
        binding.addClient.setOnClickListener(this);
        binding.addNewItem.setOnClickListener(this);
        binding.addDiscount.setOnClickListener(this);
        binding.addTax.setOnClickListener(this);
        binding.addImage.setOnClickListener(this);
        binding.addPaymentOption.setOnClickListener(this);
        binding.addSignature.setOnClickListener(this);
        binding.markPaid.setOnClickListener(this);
        binding.paymentList.setOnClickListener(this);
        binding.layPreview.setOnClickListener(this);

    }

    /**
     * Builds the item adapter with two callbacks. Tapping a row edits that item in AddEditItems.
     * Deleting asks for confirmation and then removes the item from the database and the list.
     */
    private void setItemRecyclerView() {
        invoiceItemAdapter = new InvoiceItemAdapter(context, itemDataModelArrayList, new AddFlagListener() {
            @Override
            public void addFlag(int pos) {
                dataAdded = true;
                Intent intent = new Intent(context, AddEditItems.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("INVOICE_TAX_TYPE", invoiceDetailModel.getInvoiceModel().getTaxType());
                intent.putExtra("IS_EDITED", true);
                intent.putExtra("RECORD_TAG", itemDataModelArrayList.get(pos));
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // The result is saved to the database first; then the in-memory list is patched,
                // and the totals are redrawn last so they include the change.
                activityLauncher.launch(intent, result -> {
                    if (result.getData() != null) {
                        Intent data = result.getData();
                        saveItemUpdate(data);
                        if (data.getBooleanExtra("IS_EDITED", false)) {
                            // The edited item is found with indexOf, so ItemDataModel's equals
                            // decides which row is replaced.
                            int index = itemDataModelArrayList.indexOf(data.getParcelableExtra("RECORD_TAG"));
                            itemDataModelArrayList.set(index, (ItemDataModel) data.getParcelableExtra("RECORD_TAG"));
                            invoiceItemAdapter.notifyDataSetChanged();
                            dataAdded = true;
                        } else {
                            itemDataModelArrayList.add(data.getParcelableExtra("RECORD_TAG"));
                            invoiceItemAdapter.notifyDataSetChanged();
                            dataAdded = true;
                        }
                        // Recomputes subtotal, discount, tax, total and balance from the updated
                        // list.
                        saveText();
                    }
                });
            }

            @Override
            public void dataDelete(int pos, ItemDataModel itemDataModel) {
                AllDialog allDialog = new AllDialog();
                allDialog.callDialog("", "", "", "", getActivity(), new DialogClick1() {
                    @Override
                    public void onPositiveClick() {
                        dataAdded = true;
                        appDataBase.itemDataDAO().delete(itemDataModel);
                        // Removes by element rather than by index, after reading the element at
                        // pos.
                        itemDataModelArrayList.remove(itemDataModelArrayList.get(pos));
                        invoiceItemAdapter.notifyItemRemoved(pos);
                        invoiceItemAdapter.notifyDataSetChanged();
                        saveText();
                    }

                    @Override
                    public void onNegetiveClick() {
                    }
                });
            }
        });
        binding.recyclerItem.setAdapter(invoiceItemAdapter);
    }

    /**
     * Loads the invoice's items. The database query fills a local list in doInBackground, and only
     * onPostExecute copies it into the adapter's list and redraws the totals.
     */
    private void getData() {
        final ArrayList<ItemDataModel> loadedItems = new ArrayList<>();
        BackgroundAsync backgroundAsync = new BackgroundAsync(getActivity(), true, "", new OnAsyncBackground() {
            @Override
            public void onPreExecute() {
                Log.i("BackgroundAsync", "onPreExecute: ");
            }

            @Override
            public void doInBackground() {
                loadedItems.addAll(appDataBase.itemDataDAO().getAllItemOfInvoice(invoiceDetailModel.getInvoiceModel().getInvoiceId()));
            }

            @Override
            public void onPostExecute() {
                // Copying here rather than in doInBackground keeps the adapter's list from
                // changing while it may be drawn.
                itemDataModelArrayList.addAll(loadedItems);
                saveText();
                invoiceItemAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Redraws every money field from the current items and the invoice's discount and tax
     * settings, reading payments from the database. It also stores the rounded total in the model
     * and restyles the paid button and terms banner.
     */
    private void saveText() {
        // Before the first save there is no invoice id and no payments to query, so nothing is
        // drawn until saveInvoiceUpdate has assigned one.
        if (invoiceDetailModel.getInvoiceModel().getInvoiceId() != null && !invoiceDetailModel.getInvoiceModel().getInvoiceId().isEmpty()) {

            // A percentage discount is shown as an amount: with a subtotal of 400 and 10%, the
            // line reads Discount(10%) and -40. Any other type shows discountPer itself as the
            // amount.
            if (invoiceDetailModel.getInvoiceModel().getDiscountType().equalsIgnoreCase("Percentage")) {
                binding.discountName.setText("Discount(" + AppConstants.getValue(invoiceDetailModel.getInvoiceModel().getDiscountPer()) + "%)");
                double dVal = (getResult() * invoiceDetailModel.getInvoiceModel().getDiscountPer()) / 100;
                binding.discount.setText("-" + AppConstants.getSubString(AppPrefrences.isCurrency(context)) + AppConstants.getValue(dVal));
            } else {
                binding.discountName.setText(getResources().getString(R.string.discount1));
                binding.discount.setText("-" + AppConstants.getSubString(AppPrefrences.isCurrency(context)) + AppConstants.getValue(invoiceDetailModel.getInvoiceModel().getDiscountPer()));
            }
            // A "Flat Amount" type also gets the plain discount label; this repeats what the else
            // branch above already set.
            if (invoiceDetailModel.getInvoiceModel().getDiscountType().equalsIgnoreCase("Flat Amount")) {
                binding.discountName.setText(getResources().getString(R.string.discount1));
            }
            // For tax on the total, the tax line shows getTax with the label and rate; the
            // per-item and no-tax branch below shows the plain word Tax.
            if (invoiceDetailModel.getInvoiceModel().getTaxType().equalsIgnoreCase("On The Total") ||
                    invoiceDetailModel.getInvoiceModel().getTaxType().equalsIgnoreCase("Deducted")) {
                binding.tax.setText(AppConstants.getSubString(AppPrefrences.isCurrency(context)) + AppConstants.getValue(getTax()));
                binding.taxLabel.setText(invoiceDetailModel.getInvoiceModel().getTaxLabel() + "(" + AppConstants.getValue(invoiceDetailModel.getInvoiceModel().getTaxrate()) + "%)");
            }
            if (invoiceDetailModel.getInvoiceModel().getTaxType().equalsIgnoreCase("Per Item") ||
                    invoiceDetailModel.getInvoiceModel().getTaxType().equalsIgnoreCase("None") || invoiceDetailModel.getInvoiceModel().getTaxType().equals("")) {
                binding.taxLabel.setText("Tax");
                binding.tax.setText(AppConstants.getSubString(AppPrefrences.isCurrency(context)) + AppConstants.getValue(getTax()));
            }
            binding.subTotal.setText(AppConstants.getSubString(AppPrefrences.isCurrency(context)) + AppConstants.getValue(getResult()));
            double total = getTotal();
            binding.total.setText(AppConstants.getSubString(AppPrefrences.isCurrency(context)) + AppConstants.getValue(total));
            // The total is stored after passing through getValue and getDoubleVal, so the model
            // holds the same rounded figure that is displayed.
            invoiceDetailModel.setTotAmt(AppConstants.getDoubleVal(AppConstants.getValue(total)));
            binding.balanceDue.setText(AppConstants.getSubString(AppPrefrences.isCurrency(context)) + AppConstants.getValue(getBalanceDue()));
            binding.balanceDueTop.setText(AppConstants.getSubString(AppPrefrences.isCurrency(context)) + AppConstants.getValue(getBalanceDue()));
            // The paid amount is the sum of all payments stored for this invoice id.
            binding.paid.setText(AppConstants.getSubString(AppPrefrences.isCurrency(context)) + AppConstants.getValue(appDataBase.paymentDAO().getTotalPaymentAmount(invoiceDetailModel.getInvoiceModel().getInvoiceId())));

            // Same paid test as setMarkPaidBackground, but the paid-date line is left untouched.
            long payDate = appDataBase.paymentDAO().getPaymentDate(invoiceDetailModel.getInvoiceModel().getInvoiceId());
            if (payDate > 0 && isPaid()) {
                binding.markPaid.setBackground(getResources().getDrawable(R.drawable.mark_button_gradient1));
                binding.tvPaid.setTextColor(getResources().getColor(R.color.white));
                binding.tvPaid.setText(getString(R.string.mark_unpaid));
                ((InvoiceActivity) getActivity()).updateOptionsMenu(getString(R.string.mark_unpaid));
            } else {
                binding.markPaid.setBackground(getResources().getDrawable(R.drawable.mark_button_gradient));
                binding.tvPaid.setTextColor(getResources().getColor(R.color.text2));
                binding.tvPaid.setText(getString(R.string.mark_paid));
                ((InvoiceActivity) getActivity()).updateOptionsMenu(getString(R.string.mark_paid));
            }
            setTermsDue();
        }
    }

    /**
     * Total minus payments, each rounded through getValue and getDoubleVal before subtracting. A
     * total of 396 with 100 paid gives 296; overpayment gives a negative balance.
     */
    private double getBalanceDue() {
        double total = getTotal();
        double payAmt = appDataBase.paymentDAO().getTotalPaymentAmount(invoiceDetailModel.getInvoiceModel().getInvoiceId());
        return AppConstants.getDoubleVal(AppConstants.getValue(total)) - AppConstants.getDoubleVal(AppConstants.getValue(payAmt));
    }

    /**
     * Builds the image adapter. Tapping a row edits the image in AddEditImages; deleting asks for
     * confirmation, then removes the database row, the file on disk and the list entry.
     */
    private void setImageRecyclerView() {
        imageAdapter = new ImageAdapter(context, imageModelArrayList, new AddImageFlagListener() {
            @Override
            public void addFlag(int pos) {
                dataAdded = true;
                Intent intent = new Intent(context, AddEditImages.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("IS_EDITED", true);
                intent.putExtra("RECORD_TAG", imageModelArrayList.get(pos));
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activityLauncher.launch(intent, result -> {
                    if (result.getData() != null) {
                        Intent data = result.getData();
                        saveImageUpdate(data);
                    }
                });
            }

            @Override
            public void dataDelete(int pos, ImageModel imageModel) {
                AllDialog allDialog = new AllDialog();
                allDialog.callDialog("", "", "", "", getActivity(), new DialogClick1() {
                    @Override
                    public void onPositiveClick() {
                        dataAdded = true;
                        appDataBase.imageDAO().delete(imageModel);
                        // The stored image file lives under profilePicStoreParentPath with the
                        // image's name, and it is deleted together with its record.
                        File file = new File(AppConstants.profilePicStoreParentPath(context) + imageModel.getImageName());
                        file.delete();
                        imageModelArrayList.remove(imageModel);
                        imageAdapter.notifyItemRemoved(pos);
                        imageAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onNegetiveClick() {
                    }
                });
            }
        });
        binding.imageRecycler.setAdapter(imageAdapter);
    }

    /**
     * Loads the invoice's images from the database in doInBackground and refreshes the adapter in
     * onPostExecute.
     */
    private void getImageData() {
        BackgroundAsync backgroundAsync = new BackgroundAsync(getActivity(), true, "", new OnAsyncBackground() {
            @Override
            public void onPreExecute() {
                Log.i("BackgroundAsync", "onPreExecute: ");
            }

            @Override
            public void doInBackground() {
                imageModelArrayList.addAll(appDataBase.imageDAO().getAllImageOfInvoice(invoiceDetailModel.getInvoiceModel().getInvoiceId()));
            }

            @Override
            public void onPostExecute() {
                imageAdapter.notifyDataSetChanged();
            }
        });
    }


    /**
     * Dispatches every section click. Most branches launch a child screen and handle its result in
     * a callback that updates invoiceDetailModel and saves it.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.addNewItem:
                // TYPE 2 and the invoice's tax type go to the item editor; the result is handled
                // as in the row edit callback, inserting or updating the item and then redrawing
                // the totals.
                activityLauncher.launch(new Intent(getActivity(), AddEditItems.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        .putExtra("TYPE", 2)
                        .putExtra("INVOICE_TAX_TYPE", invoiceDetailModel.getInvoiceModel().getTaxType()), result -> {
                    if (result.getData() != null) {
                        Intent data = result.getData();
                        saveItemUpdate(data);
                        if (data.getBooleanExtra("IS_EDITED", false)) {
                            int index = itemDataModelArrayList.indexOf(data.getParcelableExtra("RECORD_TAG"));
                            itemDataModelArrayList.set(index, (ItemDataModel) data.getParcelableExtra("RECORD_TAG"));
                            invoiceItemAdapter.notifyDataSetChanged();
                            dataAdded = true;
                        } else {
                            itemDataModelArrayList.add(data.getParcelableExtra("RECORD_TAG"));
                            invoiceItemAdapter.notifyDataSetChanged();
                            dataAdded = true;
                        }
                        saveText();
                    }
                });
                break;
            case R.id.addDiscount:
                addDiscountDialog();
                break;
            case R.id.addTax:
                addTaxDialog();
                break;
            case R.id.addImage:
                // A new image comes back in RECORD_TAG; saveImageUpdate gives it an id, links it
                // to this invoice and appends it.
                activityLauncher.launch(new Intent(getActivity(), AddEditImages.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP), result -> {
                    if (result.getData() != null) {
                        saveImageUpdate(result.getData());
                    }
                });
                break;
            case R.id.addSignature:
                // The invoice model is passed only once it has an id; the returned model replaces
                // the whole invoice model, signature included.
                Intent intent = new Intent(getActivity(), SignatureActivity.class);
                if (invoiceDetailModel.getInvoiceModel().getInvoiceId() != null &&
                        !invoiceDetailModel.getInvoiceModel().getInvoiceId().isEmpty()) {
                    intent.putExtra("INVOICE_MODEL", invoiceDetailModel.getInvoiceModel());
                }
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activityLauncher.launch(intent, result -> {
                    if (result.getData() != null) {
                        Intent data = result.getData();
                        invoiceDetailModel.setInvoiceModel(data.getParcelableExtra("INVOICE_MODEL"));
                        saveInvoiceUpdate(false);
                    }
                });
                break;
            case R.id.addPaymentOption:
                // Payment instructions live in preferences, so any return, with or without data,
                // re-reads them into the summary line.
                activityLauncher.launch(new Intent(getActivity(), PaymentInstructionActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP), result -> {
                    getPrefrenceData();
                });
                break;
            case R.id.invoice:
                // Invoice number, date and terms travel as a BasicInvoice; the returned one
                // replaces it, and the terms banner is recomputed before saving.
                Intent intent2 = new Intent(getActivity(), InvoiceInfo.class);
                if (invoiceDetailModel.getInvoiceModel().getInvoiceId() != null &&
                        !invoiceDetailModel.getInvoiceModel().getInvoiceId().isEmpty()) {
                    intent2.putExtra("INVOICE_MODEL", invoiceDetailModel.getInvoiceModel().getBasicInvoice());
                }
                intent2.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activityLauncher.launch(intent2, result -> {
                    if (result.getData() != null) {
                        Intent data = result.getData();
                        BasicInvoice basicInvoice = data.getParcelableExtra("INVOICE_MODEL");
                        invoiceDetailModel.getInvoiceModel().setBasicInvoice(basicInvoice);
                        setTermsDue();
                        saveInvoiceUpdate(false);
                    }
                });
                break;
            case R.id.addBusiness:
                Intent i = new Intent(getActivity(), SetBusinessActivity.class);
                if (invoiceDetailModel.getInvoiceModel().getInvoiceId() != null &&
                        !invoiceDetailModel.getInvoiceModel().getInvoiceId().isEmpty()) {
                    i.putExtra("BUSINESS_MODEL", invoiceDetailModel.getInvoiceModel().getBusinessModel());
                }
                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activityLauncher.launch(i, result -> {
                    if (result.getData() != null) {
                        Intent data = result.getData();
                        // The business screen returns only a flag; the business details are then
                        // reloaded from preferences into the invoice.
                        if (data.getBooleanExtra("BUSINESS_MODEL", false)) {
                            invoiceDetailModel.getInvoiceModel().setBusinessModel(AppPrefrences.getBusinessData(context));
                            saveInvoiceUpdate(false);
                        }
                    }
                });
                break;
            case R.id.addClient:
                Intent intentj;
                // An invoice that already has a client opens that client for editing; otherwise
                // the client list opens for picking one.
                if (invoiceDetailModel.getInvoiceModel().getClientModel().getClientId() != null
                        && !invoiceDetailModel.getInvoiceModel().getClientModel().getClientId().isEmpty()) {
                    intentj = new Intent(getActivity(), AddClientActivity.class).putExtra("TYPE", 2);
                    intentj.putExtra("CLIENT_MODEL", invoiceDetailModel.getInvoiceModel().getClientModel());
                } else {
                    intentj = new Intent(getActivity(), ClientListActivity.class).putExtra("TYPE", 2);
                }
                intentj.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activityLauncher.launch(intentj, result -> {
                    if (result.getData() != null) {
                        Intent data = result.getData();
                        // A deleted client is replaced by an empty ClientModel, so the invoice
                        // keeps a non-null client with no name.
                        if (data.getBooleanExtra("DELETE_RECORD_TAG", false)) {
                            invoiceDetailModel.getInvoiceModel().setClientModel(new ClientModel());
                            binding.clientName.setText("");
                        } else {
                            ClientModel clientModel = data.getParcelableExtra("CLIENT_MODEL");
                            invoiceDetailModel.getInvoiceModel().setClientModel(clientModel);
                            binding.clientName.setText(clientModel.getClientName());
                        }
                        saveInvoiceUpdate(false);
                    }
                });
                break;
            case R.id.paymentList:
                // Saving first guarantees an invoice id, so the payment screen receives the model
                // and can link payments to it.
                saveInvoiceUpdate(false);
                Intent i2 = new Intent(getActivity(), PaymentActivity.class);
                if (invoiceDetailModel.getInvoiceModel().getInvoiceId() != null &&
                        !invoiceDetailModel.getInvoiceModel().getInvoiceId().isEmpty()) {
                    i2.putExtra("INVOICE_MODEL", invoiceDetailModel.getInvoiceModel());
                }
                // The current total goes to the payment screen under the key getTotal.
                i2.putExtra("getTotal", getTotal());
                i2.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activityLauncher.launch(i2, result -> {
                    if (result.getData() != null) {
                        Intent data = result.getData();
                        // Only a reported change refreshes balance, paid amount, terms and paid
                        // styling; no totals are recomputed because the items did not change.
                        if (data.getBooleanExtra("isChange", false)) {
                            dataAdded = true;
                            setTermsDue();
                            binding.balanceDue.setText(AppConstants.getSubString(AppPrefrences.isCurrency(context)) + AppConstants.getValue(getBalanceDue()));
                            binding.balanceDueTop.setText(AppConstants.getSubString(AppPrefrences.isCurrency(context)) + AppConstants.getValue(getBalanceDue()));
                            binding.paid.setText(AppConstants.getSubString(AppPrefrences.isCurrency(context)) + AppConstants.getValue(appDataBase.paymentDAO().getTotalPaymentAmount(invoiceDetailModel.getInvoiceModel().getInvoiceId())));
                            setMarkPaidBackground();
                        }
                    }
                });
                break;
            case R.id.markPaid:
                invoiceMarkPaid();
                break;
            case R.id.layPreview:
                SetInvoicePreview();
                break;
            default:
                break;
        }
    }

    /**
     * Saves first so that a new invoice has an id and its current state is in the database, then
     * opens the preview with the model; no result is expected.
     */
    public void SetInvoicePreview() {
        saveInvoiceUpdate(false);
        Intent intent = new Intent(getActivity(), InvoicePreview.class);
        if (invoiceDetailModel.getInvoiceModel().getInvoiceId() != null &&
                !invoiceDetailModel.getInvoiceModel().getInvoiceId().isEmpty()) {
            intent.putExtra("INVOICE_MODEL", invoiceDetailModel.getInvoiceModel());
        }
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    /**
     * Toggles the paid state after MainActivity.BackPressedAd calls back. An invoice without items
     * cannot be marked paid and shows AllDialog's add-item alert instead.
     */
    public void invoiceMarkPaid() {
        if (itemDataModelArrayList.size() <= 0) {
            AllDialog.AddItemAlertDialog(context);
            return;
        }
        MainActivity.BackPressedAd(getActivity(), new adBackScreenListener() {
            @Override
            public void BackScreen() {
                long payDate = appDataBase.paymentDAO().getPaymentDate(invoiceDetailModel.getInvoiceModel().getInvoiceId());
                // When already paid, every payment of this invoice is deleted, so the balance
                // returns to the full total.
                if (payDate > 0 && isPaid()) {
                    appDataBase.paymentDAO().deletePaymentOfInvoice(invoiceDetailModel.getInvoiceModel().getInvoiceId());
                    binding.markPaid.setBackground(getResources().getDrawable(R.drawable.mark_button_gradient));
                    binding.tvPaid.setTextColor(getResources().getColor(R.color.text2));
                    binding.tvPaid.setText(getString(R.string.mark_paid));
                    binding.paidDate.setText(getString(R.string.payments));
                    ((InvoiceActivity) getActivity()).updateOptionsMenu(getString(R.string.mark_paid));
                } else {
                    // Otherwise one payment for the whole remaining balance is inserted with the
                    // current time: with a total of 396 and 100 paid, a payment of 296 is stored
                    // and isPaid becomes true.
                    PaymentModel paymentModel = new PaymentModel();
                    paymentModel.setPaymentId(AppConstants.getUniqueId());
                    paymentModel.setInvoiceId(invoiceDetailModel.getInvoiceModel().getInvoiceId());
                    paymentModel.setAmount(getBalanceDue());
                    paymentModel.setPaymentDate(System.currentTimeMillis());
                    appDataBase.paymentDAO().insert(paymentModel);
                    binding.markPaid.setBackground(getResources().getDrawable(R.drawable.mark_button_gradient1));
                    binding.tvPaid.setTextColor(getResources().getColor(R.color.white));
                    binding.tvPaid.setText(getString(R.string.mark_unpaid));
                    // The paid date is read back from the database after the insert rather than
                    // taken from the payment just built.
                    long payDate1 = appDataBase.paymentDAO().getPaymentDate(invoiceDetailModel.getInvoiceModel().getInvoiceId());
                    if (payDate1 > 0) {
                        binding.paidDate.setText("Paid (" + AppConstants.getFormattedDate(payDate1, AppConstants.getSimpleDateFormat()) + ")");
                    } else {
                        binding.paidDate.setText(getString(R.string.payments));
                    }
                    ((InvoiceActivity) getActivity()).updateOptionsMenu(getString(R.string.mark_unpaid));
                }
                // Balance and paid amount are redrawn from the database after either branch, and
                // setTermsDue switches the banner to or from Paid.
                binding.balanceDue.setText(AppConstants.getSubString(AppPrefrences.isCurrency(context)) + AppConstants.getValue(getBalanceDue()));
                binding.balanceDueTop.setText(AppConstants.getSubString(AppPrefrences.isCurrency(context)) + AppConstants.getValue(getBalanceDue()));
                binding.paid.setText(AppConstants.getSubString(AppPrefrences.isCurrency(context)) + AppConstants.getValue(appDataBase.paymentDAO().getTotalPaymentAmount(invoiceDetailModel.getInvoiceModel().getInvoiceId())));
                setTermsDue();
                dataAdded = true;
            }
        });
    }

    /**
     * Paid means the stored payments are at least the total, with both rounded through getValue
     * and getDoubleVal first. A total of 396 with payments of 396 is paid; with no items the total
     * is 0, so any payment sum of 0 or more counts.
     */
    public boolean isPaid() {
        double total = getTotal();
        double payAmt = appDataBase.paymentDAO().getTotalPaymentAmount(invoiceDetailModel.getInvoiceModel().getInvoiceId());
        Log.d("isPaid", "total=" + total + "  payment:" + payAmt);
        return !(AppConstants.getDoubleVal(AppConstants.getValue(total)) > AppConstants.getDoubleVal(AppConstants.getValue(payAmt)));
    }

    /**
     * Builds the payment-option summary from preferences, one label for each non-blank field,
     * joined by commas. With an email and bank details set, it shows Paypal,Bank Transfer.
     */
    public void getPrefrenceData() {
        paymentOptionModel = AppPrefrences.getPaymentInstructionData(context);
        StringBuilder strBuilder = new StringBuilder();
        if (!paymentOptionModel.getPaymentOptionEmail().trim().isEmpty()) {
            strBuilder.append("Paypal");
        }
        if (!paymentOptionModel.getPaymentOptionPayableName().trim().isEmpty()) {
            if (strBuilder.length() != 0) {
                strBuilder.append(",");
            }
            strBuilder.append("Check");
        }
        if (!paymentOptionModel.getPaymentOptionBankTransfer().trim().isEmpty()) {
            if (strBuilder.length() != 0) {
                strBuilder.append(",");
            }
            strBuilder.append("Bank Transfer");
        }
        if (!paymentOptionModel.getPaymentOptionOther().trim().isEmpty()) {
            if (strBuilder.length() != 0) {
                strBuilder.append(",");
            }
            strBuilder.append("Other");
        }
        binding.paymentOption.setText(String.valueOf(strBuilder));
    }

    /**
     * Sum of item subtotals; an empty list gives 0.
     */
    public double getResult() {
        double total = 0;
        for (int i = 0; i < itemDataModelArrayList.size(); i++) {
            total = total + itemDataModelArrayList.get(i).getSubTotalValue();
        }
        return total;
    }

    /**
     * Sums tax over items, using the method that matches the invoice's tax type. Per Item uses
     * each taxable item's own rate; "On The Total" and "Deducted" apply the invoice rate to each
     * taxable item after its share of the discount; "None" and empty give 0.
     */
    public double getTax() {
        double total = 0;
        for (int i = 0; i < itemDataModelArrayList.size(); i++) {
            double dTax = 0;
            // Per-item example: a taxable item with subtotal 200 and rate 5 adds 200 × 5 / 100 =
            // 10; an item that is not taxable adds 0.
            if (invoiceDetailModel.getInvoiceModel().getTaxType().equalsIgnoreCase("Per Item")) {
                double dTaxRate = 0;
                if (itemDataModelArrayList.get(i).isTaxable()) {
                    dTaxRate = itemDataModelArrayList.get(i).getTaxRate();
                }
                dTax = ((itemDataModelArrayList.get(i).getSubTotalValue() * dTaxRate) / 100);
            }
            if (invoiceDetailModel.getInvoiceModel().getTaxType().equalsIgnoreCase("None") || invoiceDetailModel.getInvoiceModel().getTaxType().equals("")) {
                dTax = 0;
            }

            // For tax on the total, only taxable items contribute, and any discount type not
            // listed below leaves that item's tax at 0.
            if (invoiceDetailModel.getInvoiceModel().getTaxType().equalsIgnoreCase("On The Total") || invoiceDetailModel.getInvoiceModel().getTaxType().equalsIgnoreCase("Deducted")) {
                if (itemDataModelArrayList.get(i).isTaxable()) {
                    // Percentage example: subtotal 100, 10% discount, 10% rate gives (100 − 10) ×
                    // 10 / 100 = 9.
                    if (invoiceDetailModel.getInvoiceModel().getDiscountType().equalsIgnoreCase("Percentage")) {
                        dTax = ((itemDataModelArrayList.get(i).getSubTotalValue() - ((itemDataModelArrayList.get(i).getSubTotalValue() * invoiceDetailModel.getInvoiceModel().getDiscountPer()) / 100)) * invoiceDetailModel.getInvoiceModel().getTaxrate()) / 100;
                    }
                    if (invoiceDetailModel.getInvoiceModel().getDiscountType().equalsIgnoreCase("Flat Amount")) {
                        // Flat discount is spread over items in proportion to their subtotal
                        double s1 = itemDataModelArrayList.get(i).getSubTotalValue();
                        // With items of 100 and 300 and a flat discount of 40, item 1's share is
                        // 100 × 40 / 400 = 10, so its tax at 10% is 9; item 2's share is 30, so
                        // its tax is 27; the total tax is 36.
                        double order1 = ((s1 * invoiceDetailModel.getInvoiceModel().getDiscountPer()) / getResult());
                        dTax = ((itemDataModelArrayList.get(i).getSubTotalValue() - order1) * invoiceDetailModel.getInvoiceModel().getTaxrate()) / 100;
                    }
                    // With no discount the full subtotal is taxed: 300 at 10% gives 30.
                    if (invoiceDetailModel.getInvoiceModel().getDiscountType().equalsIgnoreCase("No Discount") || invoiceDetailModel.getInvoiceModel().getDiscountType().equalsIgnoreCase("")) {
                        dTax = ((itemDataModelArrayList.get(i).getSubTotalValue()) * invoiceDetailModel.getInvoiceModel().getTaxrate()) / 100;
                    }
                }
            }
            total = total + dTax;

        }
        return total;
    }

    /**
     * Total from subtotal, tax and discount according to the tax type. "Per Item" and "On The
     * Total" add tax, "Deducted" subtracts it, and "None" or empty ignore it. A percentage
     * discount is taken from the subtotal; any other discount type subtracts discountPer as an
     * amount. Empty lists and unknown tax types give 0.
     */
    public double getTotal() {

        if (itemDataModelArrayList.size() > 0) {
            // Example with items 100 and 300, flat discount 40 and 10% tax: "On The Total" gives
            // 400 + 36 − 40 = 396; "Deducted" gives 400 − 36 − 40 = 324; "None" gives 360.
            switch (invoiceDetailModel.getInvoiceModel().getTaxType()) {
                case "Per Item":
                    if (invoiceDetailModel.getInvoiceModel().getDiscountType().equalsIgnoreCase("Percentage")) {
                        double dVal = (getResult() * invoiceDetailModel.getInvoiceModel().getDiscountPer()) / 100;
                        return (getResult() + getTax()) - dVal;
                    } else {
                        // "No Discount" stores discountPer as 0 in the discount dialog, so this
                        // subtraction removes nothing for that type.
                        return (getResult() + getTax()) - invoiceDetailModel.getInvoiceModel().getDiscountPer();
                    }
                case "None":
                case "":
                    if (invoiceDetailModel.getInvoiceModel().getDiscountType().equalsIgnoreCase("Percentage")) {
                        double dVal1 = (getResult() * invoiceDetailModel.getInvoiceModel().getDiscountPer()) / 100;
                        return (getResult()) - dVal1;
                    } else {
                        return (getResult()) - invoiceDetailModel.getInvoiceModel().getDiscountPer();
                    }
                case "On The Total":
                    if (invoiceDetailModel.getInvoiceModel().getDiscountType().equalsIgnoreCase("Percentage")) {
                        double dVal2 = (getResult() * invoiceDetailModel.getInvoiceModel().getDiscountPer()) / 100;
                        return (getResult() + getTax()) - dVal2;
                    } else {
                        return (getResult() + getTax()) - invoiceDetailModel.getInvoiceModel().getDiscountPer();
                    }
                case "Deducted":
                    if (invoiceDetailModel.getInvoiceModel().getDiscountType().equalsIgnoreCase("Percentage")) {
                        double dVal2 = (getResult() * invoiceDetailModel.getInvoiceModel().getDiscountPer()) / 100;
                        return (getResult() - getTax()) - dVal2;
                    } else {
                        return (getResult() - getTax()) - invoiceDetailModel.getInvoiceModel().getDiscountPer();
                    }
            }
        }
        // Reached with no items or with a tax type not matched above.
        return 0;
    }

    /**
     * Dialog for choosing the discount type and amount. The spinner starts on the invoice's
     * current type and amount. OK stores the choice in the invoice model, redraws the discount
     * line and saves with a full totals refresh.
     */
    public void addDiscountDialog() {
        DiscountDialogBinding binding1 = (DiscountDialogBinding) (DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.discount_dialog, null, false));
        Dialog dialog = new Dialog(context);
        dialog.setContentView(binding1.getRoot());
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        // Loaded on first use only, so later dialogs reuse the same array.
        if (typeDiscount == null) {
            typeDiscount = getResources().getStringArray(R.array.discount_multi_type);
        }
        ArrayAdapter<String> tlSegmentAdapter = new ArrayAdapter<>(getActivity(), R.layout.spinner_item1, typeDiscount);
        binding1.discountType.setAdapter(tlSegmentAdapter);

        binding1.discountType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                selectedPos = tlSegmentAdapter.getItem(position);
                // The amount field is hidden for "No Discount" and relabelled Amount for a flat
                // discount, or Percentage otherwise.
                if (selectedPos.equalsIgnoreCase("No Discount")) {
                    binding1.layDiscountAmount.setVisibility(View.GONE);
                } else {
                    binding1.layDiscountAmount.setVisibility(View.VISIBLE);
                }

                if (selectedPos.equalsIgnoreCase("Flat Amount")) {
                    binding1.name.setText(getResources().getString(R.string.amount));
                } else {
                    binding1.name.setText("Percentage");
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        binding1.discountType.setAdapter(tlSegmentAdapter);
        // The spinner is positioned by finding the invoice's stored type string in the resource
        // array.
        int index = Arrays.asList(typeDiscount).indexOf(invoiceDetailModel.getInvoiceModel().getDiscountType());
        binding1.discountType.setSelection(index);
        tlSegmentAdapter.notifyDataSetChanged();

        // The amount field is prefilled with the stored value in entry format.
        binding1.discountAmount.setText(AppConstants.getValueForEntry(invoiceDetailModel.getInvoiceModel().getDiscountPer()));

        binding1.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // "No Discount" stores the type with a value of 0 and closes the dialog without
                // any input check.
                if (binding1.discountType.getSelectedItem().toString().equalsIgnoreCase("No Discount")) {
                    invoiceDetailModel.getInvoiceModel().setDiscountType(binding1.discountType.getSelectedItem().toString());
                    invoiceDetailModel.getInvoiceModel().setDiscountPer(0);
                    saveInvoiceUpdate(true);
                    dialog.dismiss();
                }

                if (binding1.discountType.getSelectedItem().toString().equalsIgnoreCase("Percentage")
                        || binding1.discountType.getSelectedItem().toString().equalsIgnoreCase("Flat Amount")) {
                    // A percentage or flat discount needs a value above 0; empty or non-positive
                    // input keeps the dialog open and shows a toast.
                    if (!binding1.discountAmount.getText().toString().isEmpty() && AppConstants.parseDoubleValue(binding1.discountAmount.getText().toString()) > 0) {
                        invoiceDetailModel.getInvoiceModel().setDiscountType(binding1.discountType.getSelectedItem().toString());
                        invoiceDetailModel.getInvoiceModel().setDiscountPer(AppConstants.parseDoubleValue(binding1.discountAmount.getText().toString()));

                        // Draws the discount line at once from the stored value, for example
                        // Discount(10%) and -40 on a 400 subtotal; saveInvoiceUpdate(true) then
                        // redraws every total.
                        if (selectedPos.equalsIgnoreCase("Percentage")) {
                            binding.discountName.setText("Discount(" + AppConstants.getValue(invoiceDetailModel.getInvoiceModel().getDiscountPer()) + "%)");

                            double dVal = (getResult() * invoiceDetailModel.getInvoiceModel().getDiscountPer()) / 100;
                            binding.discount.setText("-" + AppConstants.getSubString(AppPrefrences.isCurrency(context)) + AppConstants.getValue(dVal));

                        } else {
                            binding.discountName.setText(getResources().getString(R.string.discount1));
                            binding.discount.setText("-" + AppConstants.getSubString(AppPrefrences.isCurrency(context)) + AppConstants.getValue(invoiceDetailModel.getInvoiceModel().getDiscountPer()));
                        }
                        saveInvoiceUpdate(true);
                        dialog.dismiss();
                    } else {
                        Toast.makeText(context, "Percentage is required", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

        binding1.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();

    }

    /**
     * Dialog for choosing the tax type, label and rate. The label and rate fields are shown only
     * for "On The Total" and "Deducted". The choice is stored in the invoice model and in
     * preferences, and OK saves with a full totals refresh.
     */
    public void addTaxDialog() {
        TaxDialogBinding binding1 = (TaxDialogBinding) (DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.tax_dialog, null, false));
        Dialog dialog = new Dialog(context);
        dialog.setContentView(binding1.getRoot());
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        if (typeTax == null) {
            typeTax = getResources().getStringArray(R.array.tax_type);
        }

        ArrayAdapter<String> tlSegmentAdapter = new ArrayAdapter<>(getActivity(), R.layout.spinner_item1, typeTax);
        binding1.taxType.setAdapter(tlSegmentAdapter);
        binding1.taxType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                selectedTaxPos = tlSegmentAdapter.getItem(position);
                // The label and rate inputs matter only when the invoice rate is applied to the
                // total; per-item tax uses each item's own rate.
                if (selectedTaxPos.equalsIgnoreCase("On The Total") || selectedTaxPos.equalsIgnoreCase("Deducted")) {
                    binding1.layLabel.setVisibility(View.VISIBLE);
                    binding1.layRate.setVisibility(View.VISIBLE);
                } else {
                    binding1.layLabel.setVisibility(View.GONE);
                    binding1.layRate.setVisibility(View.GONE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        binding1.taxType.setAdapter(tlSegmentAdapter);
        // The spinner is positioned on the invoice's stored tax type, and the fields are prefilled
        // with the stored label and rate.
        int index = Arrays.asList(typeTax).indexOf(invoiceDetailModel.getInvoiceModel().getTaxType());
        binding1.taxType.setSelection(index);
        tlSegmentAdapter.notifyDataSetChanged();

        binding1.edtRate.setText(AppConstants.getValueForEntry(invoiceDetailModel.getInvoiceModel().getTaxrate()));
        binding1.edtLabel.setText(invoiceDetailModel.getInvoiceModel().getTaxLabel());

        binding1.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Tax on the total needs a non-empty label and a rate above 0; each failure shows
                // a toast and focuses the field to fix, leaving the dialog open.
                if (selectedTaxPos.equalsIgnoreCase("Deducted") || selectedTaxPos.equalsIgnoreCase("On The Total")) {

                    if (binding1.edtLabel.getText().toString().isEmpty()) {
                        Toast.makeText(context, "Label is required", Toast.LENGTH_SHORT).show();
                        binding1.edtLabel.requestFocus();
                    } else if (binding1.edtRate.getText().toString().isEmpty() || AppConstants.parseDoubleValue(binding1.edtRate.getText().toString()) <= 0) {
                        Toast.makeText(context, "Tax Rate is required", Toast.LENGTH_SHORT).show();
                        binding1.edtRate.requestFocus();
                    } else {
                        // Type, label and rate are written both to the invoice and to preferences,
                        // so later choices elsewhere can start from them.
                        invoiceDetailModel.getInvoiceModel().setTaxType(binding1.taxType.getSelectedItem().toString());
                        AppPrefrences.setTaxType(context, binding1.taxType.getSelectedItem().toString());
                        invoiceDetailModel.getInvoiceModel().setTaxLabel(binding1.edtLabel.getText().toString());
                        AppPrefrences.setTaxLabel(context, binding1.edtLabel.getText().toString());

                        binding.taxLabel.setText(invoiceDetailModel.getInvoiceModel().getTaxLabel() + "(" + AppConstants.getValue(invoiceDetailModel.getInvoiceModel().getTaxrate()) + "%)");
                        invoiceDetailModel.getInvoiceModel().setTaxrate(AppConstants.parseDoubleValue(binding1.edtRate.getText().toString()));
                        AppPrefrences.setTaxRate(context, Float.parseFloat(binding1.edtRate.getText().toString()));

                        binding.tax.setText(AppConstants.getSubString(AppPrefrences.isCurrency(context)) + AppConstants.getValue(getTax()));
                        saveInvoiceUpdate(true);
                        dialog.dismiss();
                    }
                } else {
                    // For per-item or no tax, the type is saved and the label and rate are
                    // restored from preferences, so they are still present if the user switches
                    // back to a total-based type.
                    invoiceDetailModel.getInvoiceModel().setTaxType(binding1.taxType.getSelectedItem().toString());
                    AppPrefrences.setTaxType(context, binding1.taxType.getSelectedItem().toString());
                    invoiceDetailModel.getInvoiceModel().setTaxLabel(AppPrefrences.getTaxLabel(context));
                    binding.taxLabel.setText("Tax");
                    invoiceDetailModel.getInvoiceModel().setTaxrate(AppPrefrences.getTaxRate(context));
                    binding.tax.setText(AppConstants.getSubString(AppPrefrences.isCurrency(context)) + AppConstants.getValue(getTax()));
                    saveInvoiceUpdate(true);
                    dialog.dismiss();
                }
            }
        });

        binding1.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * Stores an item returned in RECORD_TAG. An item with an id is updated; a new one gets a fresh
     * id and this invoice's id and is inserted. dataAdded is set only when the DAO reports an
     * affected row.
     */
    private void saveItemUpdate(final Intent data) {
        // Saving the invoice first guarantees it has an id before a new item is linked to it.
        saveInvoiceUpdate(false);
        ItemDataModel itemDataModel = data.getParcelableExtra("RECORD_TAG");
        if (itemDataModel.getItemDataId() != null && !itemDataModel.getItemDataId().isEmpty()) {
            if (appDataBase.itemDataDAO().update(itemDataModel) > 0) {
                dataAdded = true;
            }
        } else {
            itemDataModel.setItemDataId(AppConstants.getUniqueId());
            itemDataModel.setInvoiceId(invoiceDetailModel.getInvoiceModel().getInvoiceId());
            if (appDataBase.itemDataDAO().insert(itemDataModel) > 0) {
                dataAdded = true;
            }
        }
    }

    /**
     * Stores an image returned in RECORD_TAG. An image with an id is updated and its row
     * refreshed, after first being removed from the list when isDelete is set. A new image gets a
     * fresh id and this invoice's id, is inserted and appended.
     */
    private void saveImageUpdate(final Intent data) {
        // As with items, the invoice is saved first so a new image can take its id.
        saveInvoiceUpdate(false);
        ImageModel imageModel = data.getParcelableExtra("RECORD_TAG");
        if (imageModel.getImageId() != null && !imageModel.getImageId().isEmpty()) {
            int index = imageModelArrayList.indexOf(imageModel);
            if (data.getBooleanExtra("isDelete", false)) {
                imageModelArrayList.remove(index);
                imageAdapter.notifyItemRemoved(index);
            }
            if (appDataBase.imageDAO().update(imageModel) > 0) {
                imageModelArrayList.set(index, data.getParcelableExtra("RECORD_TAG"));
                binding.imageRecycler.getAdapter().notifyItemChanged(index);
                dataAdded = true;
            }
        } else {
            imageModel.setImageId(AppConstants.getUniqueId());
            imageModel.setInvoiceId(invoiceDetailModel.getInvoiceModel().getInvoiceId());
            if (appDataBase.imageDAO().insert(imageModel) > 0) {
                imageModelArrayList.add(imageModel);
                imageAdapter.notifyDataSetChanged();
                dataAdded = true;
            }
        }
    }

    /**
     * Writes the invoice model to the database: update when it has an id, otherwise insert under a
     * new id. Then it refreshes the signature note, and redraws all totals when isDataSaveText is
     * true. Most child-screen callbacks pass false and redraw what they need themselves.
     */
    private void saveInvoiceUpdate(boolean isDataSaveText) {
        if (invoiceDetailModel.getInvoiceModel().getInvoiceId() != null && !invoiceDetailModel.getInvoiceModel().getInvoiceId().isEmpty()) {
            if (appDataBase.invoiceDAO().update(invoiceDetailModel.getInvoiceModel()) > 0) {
                dataAdded = true;
            }
        } else {
            // The first save also stamps the business details from preferences into the invoice.
            invoiceDetailModel.getInvoiceModel().setInvoiceId(AppConstants.getUniqueId());
            BusinessModel businessModel = AppPrefrences.getBusinessData(context);
            invoiceDetailModel.getInvoiceModel().setBusinessModel(businessModel);
            if (appDataBase.invoiceDAO().insert(invoiceDetailModel.getInvoiceModel()) > 0) {
                dataAdded = true;
            }
            // The new invoice's name is split into prefix, last number and digit count and stored
            // in preferences, so the numbering of later invoices continues from this one.
            AppPrefrences.setInvoicePattern(context, invoiceDetailModel.getInvoiceModel().getBasicInvoice().getInvoiceName());
            AppPrefrences.setInvoicePrefix(context, InvoiceNumberActivity.getPrefixFromString(invoiceDetailModel.getInvoiceModel().getBasicInvoice().getInvoiceName()));
            AppPrefrences.setInvoiceLast(context, InvoiceNumberActivity.getDigitFromString(invoiceDetailModel.getInvoiceModel().getBasicInvoice().getInvoiceName()));
            AppPrefrences.setInvoiceNoOfDigits(context, InvoiceNumberActivity.getNoOfDigitFromString(invoiceDetailModel.getInvoiceModel().getBasicInvoice().getInvoiceName()));
            ((InvoiceActivity) getActivity()).updateOptionsMenu(true);
        }

        // The signature may have changed in the model that was just saved, so the note is
        // recomputed on every save.
        if (invoiceDetailModel.getInvoiceModel().getSignature().isEmpty()) {
            binding.signed.setText("");
        } else {
            binding.signed.setText("(Signed on " + invoiceDetailModel.getInvoiceModel().getSignatureName() + ")");
        }

        if (isDataSaveText) {
            saveText();
        }
    }

    /**
     * Asks for confirmation. On confirm it deletes the invoice row, sets both flags so
     * onBackPressed reports the deletion without saving again, and then backs out of the activity.
     */
    public void deleteInvoice() {
        AllDialog.callDialog("", "Are sure to delete this invoice?", getString(R.string.delete),
                getString(R.string.cancel), getActivity(), new DialogClick1() {
                    @Override
                    public void onPositiveClick() {
                        dataAdded = true;
                        isInvoiceDeleted = true;
                        appDataBase.invoiceDAO().delete(invoiceDetailModel.getInvoiceModel());
                        ((InvoiceActivity) getActivity()).onBackPressed();
                    }

                    @Override
                    public void onNegetiveClick() {

                    }
                });
    }

    /**
     * Prepares the activity result when the user leaves. Unsaved notes edits are saved first,
     * unless the invoice was deleted. Then, if anything was stored, summary fields are added and
     * the model goes back under ADD_RECORD.
     */
    @Override
    public void onBackPressed() {
        // Only notes edits need saving here, because every other change was saved when its dialog
        // or child screen returned.
        if (isChange && !isInvoiceDeleted) {
            saveInvoiceUpdate(false);
        }
        if (dataAdded) {
            setExtraEstimateDetail();
            // The activity's own intent is reused as the result, so its extras EDIT_RECORD and
            // ADD_RECORD are overwritten with the current state.
            Intent intent = getActivity().getIntent();
            intent.putExtra("EDIT_RECORD", isForEdit);
            intent.putExtra("IS_INVOICE_DELETED", isInvoiceDeleted);
            intent.putExtra("ADD_RECORD", invoiceDetailModel);
            // The result code is RESULT_CANCELED even when data changed; the caller reads the
            // extras rather than the code.
            getActivity().setResult(Activity.RESULT_CANCELED, intent);
        }
    }

    /**
     * Fills the model's summary fields for the caller: item count, last payment date and total
     * paid, all read from the database. It does nothing for an invoice that was never saved.
     */
    private void setExtraEstimateDetail() {
        if (invoiceDetailModel.getInvoiceModel().getInvoiceId() != null && !invoiceDetailModel.getInvoiceModel().getInvoiceId().isEmpty()) {
            invoiceDetailModel.setNoOfItems(appDataBase.itemDataDAO().getNoOfItems(invoiceDetailModel.getInvoiceModel().getInvoiceId()));
            invoiceDetailModel.setPayDate(appDataBase.paymentDAO().getPaymentDate(invoiceDetailModel.getInvoiceModel().getInvoiceId()));
            invoiceDetailModel.setPayAmt(appDataBase.paymentDAO().getTotalPaymentAmount(invoiceDetailModel.getInvoiceModel().getInvoiceId()));
        }
    }

}
