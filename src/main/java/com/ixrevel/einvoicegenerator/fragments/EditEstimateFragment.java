/*
 * Lets the user edit one estimate: it loads the estimate passed in the host activity's intent, or
 * starts a blank one, and shows its line items and attached images in two RecyclerViews with a
 * subtotal, discount, tax and total summary. Child screens (info, business, client, item, image,
 * signature) are opened through activityLauncher, and their result lambdas write to Room through
 * saveEstimateUpdate, saveItemUpdate and saveImageUpdate before the summary is redrawn by
 * saveText. saveEstimateUpdate inserts the estimate and gives it an id on the first save, and each
 * item or image save calls it first so the new row can be tied to that id. The flags dataAdded,
 * isChange, isEstimateDeleted and isMakeInvoice record what happened, and onBackPressed turns them
 * into the result intent set on the host. makeInvoice copies the estimate, its items and its image
 * files into a new invoice record.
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
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixrevel.einvoicegenerator.R;
import com.ixrevel.einvoicegenerator.activities.AddClientActivity;
import com.ixrevel.einvoicegenerator.activities.AddEditImages;
import com.ixrevel.einvoicegenerator.activities.AddEditItems;
import com.ixrevel.einvoicegenerator.activities.ClientListActivity;
import com.ixrevel.einvoicegenerator.activities.EstimateActivity;
import com.ixrevel.einvoicegenerator.activities.EstimateInfoActivity;
import com.ixrevel.einvoicegenerator.activities.EstSignatureActivity;
import com.ixrevel.einvoicegenerator.activities.EstimatePreviewActivity;
import com.ixrevel.einvoicegenerator.activities.InvoiceNumberActivity;
import com.ixrevel.einvoicegenerator.activities.MainActivity;
import com.ixrevel.einvoicegenerator.activities.SetBusinessActivity;
import com.ixrevel.einvoicegenerator.adapters.ImageAdapter;
import com.ixrevel.einvoicegenerator.adapters.InvoiceItemAdapter;
import com.ixrevel.einvoicegenerator.cinterfaces.AddFlagListener;
import com.ixrevel.einvoicegenerator.cinterfaces.AddImageFlagListener;
import com.ixrevel.einvoicegenerator.cinterfaces.DialogClick1;
import com.ixrevel.einvoicegenerator.cinterfaces.OnAsyncBackground;
import com.ixrevel.einvoicegenerator.cinterfaces.OnBackPressed;
import com.ixrevel.einvoicegenerator.databinding.DiscountDialogBinding;
import com.ixrevel.einvoicegenerator.databinding.FragmentEditEstimateBinding;
import com.ixrevel.einvoicegenerator.databinding.TaxDialogBinding;
import com.ixrevel.einvoicegenerator.helpers.AllDialog;
import com.ixrevel.einvoicegenerator.helpers.AppConstants;
import com.ixrevel.einvoicegenerator.helpers.AppPrefrences;
import com.ixrevel.einvoicegenerator.helpers.BackgroundAsync;
import com.ixrevel.einvoicegenerator.models.BasicEstimate;
import com.ixrevel.einvoicegenerator.models.BusinessModel;
import com.ixrevel.einvoicegenerator.models.ClientModel;
import com.ixrevel.einvoicegenerator.models.EstimateDetailModel;
import com.ixrevel.einvoicegenerator.models.EstimateModel;
import com.ixrevel.einvoicegenerator.models.ImageModel;
import com.ixrevel.einvoicegenerator.models.InvoiceDetailModel;
import com.ixrevel.einvoicegenerator.models.ItemDataModel;
import com.ixrevel.einvoicegenerator.room.AppDataBase;
import com.ixrevel.einvoicegenerator.utility.BetterActivityResult;
import com.ixrevel.einvoicegenerator.utility.adBackScreenListener;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * The fragment itself is the click listener for every view wired in setOnClicks, and onClick
 * dispatches on the view id.
 */
public class EditEstimateFragment extends Fragment implements View.OnClickListener, OnBackPressed {
    FragmentEditEstimateBinding binding;
    View view;
    Context context;
    /**
     * isForEdit comes from the EDIT_RECORD extra in init. isChange is raised only by typing in the
     * notes field while it has focus, and it makes onBackPressed save the estimate once more.
     */
    boolean isForEdit = false, isChange = false;
    /**
     * The estimate being edited. init replaces it with the ADD_RECORD parcelable when editing, and
     * the signature flow replaces its inner estimate model. Items and images are not read from it;
     * they live in the two lists below.
     */
    public EstimateDetailModel estimateDetailModel = new EstimateDetailModel();
    AppDataBase appDataBase;
    /**
     * Backing list of invoiceItemAdapter. getResult, getTax and getTotal all sum over it, so every
     * add, replace or remove must happen here before saveText is called, or the summary shows
     * stale figures.
     */
    ArrayList<ItemDataModel> itemDataModelArrayList = new ArrayList<>();
    InvoiceItemAdapter invoiceItemAdapter;
    ImageAdapter imageAdapter;
    ArrayList<ImageModel> imageModelArrayList = new ArrayList<>();
    /**
     * Set after any successful write or any user edit. onBackPressed attaches its result intent to
     * the activity only when this is true.
     */
    boolean dataAdded = false;
    /**
     * Loaded from the discount_multi_type and tax_type string arrays the first time each dialog
     * opens, then reused by later dialogs.
     */
    String[] typeDiscount;
    String[] typeTax;
    /**
     * The label last picked in each dialog's spinner; the OK handlers read these rather than the
     * spinner alone.
     */
    String selectedPos = "";
    String selectedTaxPos = "";
    /**
     * Set when makeInvoice finishes; it makes onBackPressed add INVOICE_MODEL to the result and
     * finish the activity.
     */
    boolean isMakeInvoice = false;
    /**
     * Registered in onCreateView. Every child screen opened here is launched through it, and its
     * lambda runs with the ActivityResult when that screen returns.
     */
    public BetterActivityResult<Intent, ActivityResult> activityLauncher;
    InvoiceDetailModel invoiceDetailModel;
    boolean isEstimateDeleted = false;
    /**
     * Mirrors the notes field's focus, so text that data binding writes into the field while it is
     * unfocused does not count as a user change.
     */
    boolean fnotes;

    /**
     * Inflates the data-bound layout and keeps the activity as context. init then loads the model
     * and starts the background loads, and the click listeners are attached after that.
     * activityLauncher is registered last; this works because it is only used from click and
     * adapter callbacks, which run after this method returns.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_edit_estimate, container, false);
        context = getActivity();
        init();
        setOnClicks();
        activityLauncher = BetterActivityResult.registerActivityForResult(getActivity());
        view = binding.getRoot();
        return view;
    }

    public void init() {
        appDataBase = AppDataBase.getAppDatabase(getActivity());
        binding.recyclerItem.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.imageRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        // A missing extra reads as false, so a plain launch opens a new, empty estimate.
        isForEdit = getActivity().getIntent().getBooleanExtra("EDIT_RECORD", false);
        appDataBase = AppDataBase.getAppDatabase(getActivity());
        if (isForEdit) {
            if (getActivity().getIntent() != null) {
                estimateDetailModel = getActivity().getIntent().getParcelableExtra("ADD_RECORD");
            }
        } else {
            // A new estimate has no stored row yet. Wherever an id is checked for null or empty,
            // saveEstimateUpdate inserts instead of updating.
            estimateDetailModel = new EstimateDetailModel();
        }
        // Each adapter is created before its load starts, so the onPostExecute callbacks in
        // getData and getImageData have an adapter to notify.
        if (itemDataModelArrayList != null) {
            setItemRecyclerView();
            // Loads the estimate's items off the UI path; saveText first draws the summary once
            // they arrive.
            getData();
        }
        if (imageModelArrayList != null) {
            setImageRecyclerView();
            getImageData();
        }
        // The client name is filled only when one is stored; getClientName is expected to return a
        // non-null string here.
        if (!estimateDetailModel.getEstimateModel().getClientModel().getClientName().isEmpty()) {
            binding.clientName.setText(estimateDetailModel.getEstimateModel().getClientModel().getClientName());
        }
        // Hands the estimate model to the layout, which binds its fields directly; the signature
        // flow rebinds after swapping the model.
        binding.setModel(estimateDetailModel.getEstimateModel());
        // The signed label shows the stored signature name only when a signature exists.
        // saveEstimateUpdate repeats this logic so the label keeps up after every save.
        if(estimateDetailModel.getEstimateModel().getSignature().isEmpty()){
            binding.signed.setText("");
        }else{
            binding.signed.setText("(Signed on "+estimateDetailModel.getEstimateModel().getSignatureName()+")");
        }
        // Whole-estimate tax types show their label with the rate formatted through
        // AppConstants.getValue, for example label VAT with rate 5 gives "VAT(5%)" followed by
        // however getValue formats 5. Per Item, None and empty show the plain word Tax, and any
        // other string leaves the layout's text.
        if (estimateDetailModel.getEstimateModel().getTaxType().equalsIgnoreCase("On The Total") || estimateDetailModel.getEstimateModel().getTaxType().equalsIgnoreCase("Deducted")) {
            binding.taxLabel.setText(estimateDetailModel.getEstimateModel().getTaxLabel() + "(" + AppConstants.getValue(estimateDetailModel.getEstimateModel().getTaxrate()) + "%)");
        }else if (estimateDetailModel.getEstimateModel().getTaxType().equalsIgnoreCase("Per Item") || estimateDetailModel.getEstimateModel().getTaxType().equalsIgnoreCase("None") || estimateDetailModel.getEstimateModel().getTaxType().equals("")){
            binding.taxLabel.setText("Tax");
        }

        // Only onTextChanged does any work, and it marks the estimate changed solely while fnotes
        // says the field is focused.
        binding.notes.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if(fnotes)
                    isChange = true;
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        binding.notes.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View v, boolean hasFocus) {
                fnotes = hasFocus;
            }
        });

        // When editing a saved record the host's menu is switched with updateOptionsMenu(true);
        // saveEstimateUpdate does the same once a new estimate is first inserted. The cast
        // requires the host to be EstimateActivity.
        if (isForEdit) {
            ((EstimateActivity) getActivity()).updateOptionsMenu(true);
        }
    }

    /**
     * The adapter reports two actions. addFlag opens AddEditImages for the tapped image with
     * IS_EDITED and hands the result to saveImageUpdate. dataDelete asks for confirmation, then
     * removes the database row, the stored file and the list entry.
     */
    private void setImageRecyclerView() {
        imageAdapter = new ImageAdapter(context, imageModelArrayList, new AddImageFlagListener() {
            @Override
            public void addFlag(int pos) {
                // Set before the editor returns, so leaving the screen reports a result even if
                // the image editor is backed out of.
                dataAdded = true;
                Intent intent = new Intent(context, AddEditImages.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("IS_EDITED", true);
                intent.putExtra("RECORD_TAG", imageModelArrayList.get(pos));
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activityLauncher.launch(intent, result -> {
                    // A result that carries no data intent is ignored, so nothing is saved.
                    if (result.getData() != null) {
                        Intent data = result.getData();
                        saveImageUpdate(data);
                    }
                });
            }

            @Override
            public void dataDelete(int pos, ImageModel imageModel) {
                AllDialog allDialog = new AllDialog();
                // Only the positive button deletes; the negative callback does nothing.
                allDialog.callDialog("", "", "", "", getActivity(), new DialogClick1() {
                    @Override
                    public void onPositiveClick() {
                        dataAdded = true;
                        // The database row goes first, then the file, then the list entry. The
                        // file path is the store directory from profilePicStoreParentPath joined
                        // with the image's stored name.
                        appDataBase.imageDAO().delete(imageModel);
                        File tempFile = new File(AppConstants.profilePicStoreParentPath(context) + imageModel.getImageName());
                        tempFile.delete();
                        // remove(Object) drops the first element equal to the one at pos, then the
                        // adapter is told about that position and refreshed in full.
                        imageModelArrayList.remove(imageModelArrayList.get(pos));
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
     * The query fills a local list on the background side. The shared imageModelArrayList and its
     * adapter are only touched in onPostExecute, after the query has finished.
     */
    private void getImageData() {
        final ArrayList<ImageModel> loadedImages = new ArrayList<>();
        new BackgroundAsync(getActivity(), true, "", new OnAsyncBackground() {

            @Override
            public void onPreExecute() {
                Log.i("BackgroundAsync", "onPreExecute: ");
            }

            @Override
            public void doInBackground() {
                // Image rows are stored with the estimate id in their invoice-id column (see
                // saveImageUpdate), so this invoice query also returns an estimate's images.
                loadedImages.addAll(appDataBase.imageDAO().getAllImageOfInvoice(estimateDetailModel.getEstimateModel().getEstimateId()));
            }

            @Override
            public void onPostExecute() {
                imageModelArrayList.addAll(loadedImages);
                imageAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Same callback shape as the image list. addFlag opens AddEditItems with the estimate's tax
     * type as INVOICE_TAX_TYPE, and on return it persists the item, replaces or appends it in the
     * list, and redraws the totals. dataDelete confirms, removes the item, and redraws the totals.
     */
    private void setItemRecyclerView() {
        invoiceItemAdapter = new InvoiceItemAdapter(context, itemDataModelArrayList, new AddFlagListener() {
            @Override
            public void addFlag(int pos) {
                dataAdded = true;
                Intent intent = new Intent(context, AddEditItems.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("INVOICE_TAX_TYPE", estimateDetailModel.getEstimateModel().getTaxType());
                intent.putExtra("IS_EDITED", true);
                intent.putExtra("RECORD_TAG", itemDataModelArrayList.get(pos));
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // The returned RECORD_TAG is written to the database first by saveItemUpdate; the
                // list update below only mirrors that write for display.
                activityLauncher.launch(intent, result -> {
                    if (result.getData() != null) {
                        Intent data = result.getData();
                        saveItemUpdate(data);
                        if (data.getBooleanExtra("IS_EDITED", false)) {
                            // An edited item is found by indexOf, which depends on ItemDataModel
                            // equality, and replaced in place. A new item is appended at the end.
                            int index = itemDataModelArrayList.indexOf(data.getParcelableExtra("RECORD_TAG"));
                            itemDataModelArrayList.set(index, data.getParcelableExtra("RECORD_TAG"));
                            invoiceItemAdapter.notifyDataSetChanged();
                            dataAdded = true;
                        } else {
                            itemDataModelArrayList.add(data.getParcelableExtra("RECORD_TAG"));
                            invoiceItemAdapter.notifyDataSetChanged();
                            dataAdded = true;
                        }
                        // Redrawn after the list change so the subtotal, tax and total include the
                        // edited item.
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
                        // The database row is removed before the list entry. saveText then
                        // recomputes the totals without the item.
                        appDataBase.itemDataDAO().delete(itemDataModel);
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
     * Same background pattern as getImageData. Here onPostExecute appends the loaded items and
     * then calls saveText, so the first summary on screen reflects the stored items.
     */
    private void getData() {
        final ArrayList<ItemDataModel> loadedItems = new ArrayList<>();
        new BackgroundAsync(getActivity(), true, "", new OnAsyncBackground() {

            @Override
            public void onPreExecute() {
                Log.i("BackgroundAsync", "onPreExecute: ");
            }

            @Override
            public void doInBackground() {
                // Items are stored with the estimate id in their invoice-id column (see
                // saveItemUpdate), so this query returns the estimate's items.
                loadedItems.addAll(appDataBase.itemDataDAO().getAllItemOfInvoice(estimateDetailModel.getEstimateModel().getEstimateId()));
            }

            @Override
            public void onPostExecute() {
                itemDataModelArrayList.addAll(loadedItems);
                saveText();
                invoiceItemAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Redraws the whole summary from the model and the item list. It does nothing until the
     * estimate has an id, so a never-saved estimate keeps the layout's default text. It also
     * writes the rounded total back into estimateDetailModel.
     */
    private void saveText() {
        if (estimateDetailModel.getEstimateModel().getEstimateId() != null && !estimateDetailModel.getEstimateModel().getEstimateId().isEmpty()) {
            // A Percentage discount shows subtotal times rate over 100; for example, a subtotal of
            // 200 at 10 shows minus the currency sign and 20. Every other type shows discountPer
            // itself as an amount, which the discount dialog sets to 0 for No Discount.
            if (estimateDetailModel.getEstimateModel().getDiscountType().equalsIgnoreCase("Percentage")) {
                binding.discountName.setText("Discount(" + AppConstants.getValue(estimateDetailModel.getEstimateModel().getDiscountPer()) + "%)");
                double discount = getResult() * estimateDetailModel.getEstimateModel().getDiscountPer() / 100;
                binding.discount.setText("-" + AppConstants.getSubString(AppPrefrences.isCurrency(context)) + AppConstants.getValue(discount));
            } else {
                binding.discountName.setText(getResources().getString(R.string.discount1));
                binding.discount.setText("-" + AppConstants.getSubString(AppPrefrences.isCurrency(context)) + AppConstants.getValue(estimateDetailModel.getEstimateModel().getDiscountPer()));
            }
            if (estimateDetailModel.getEstimateModel().getDiscountType().equalsIgnoreCase("Flat Amount")) {
                binding.discountName.setText(getResources().getString(R.string.discount1));
            }
            // For whole-estimate types the label carries the rate; for Per Item, None and empty it
            // is the plain word Tax. Both show getTax() with the currency prefix.
            if (estimateDetailModel.getEstimateModel().getTaxType().equalsIgnoreCase("On The Total") || estimateDetailModel.getEstimateModel().getTaxType().equalsIgnoreCase("Deducted")) {
                binding.tax.setText(AppConstants.getSubString(AppPrefrences.isCurrency(context)) + AppConstants.getValue(getTax()));
                binding.taxLabel.setText(estimateDetailModel.getEstimateModel().getTaxLabel() + "(" + AppConstants.getValue(estimateDetailModel.getEstimateModel().getTaxrate()) + "%)");
            }
            if (estimateDetailModel.getEstimateModel().getTaxType().equalsIgnoreCase("Per Item") || estimateDetailModel.getEstimateModel().getTaxType().equalsIgnoreCase("None") || estimateDetailModel.getEstimateModel().getTaxType().equals("")){
                binding.taxLabel.setText("Tax");
                binding.tax.setText(AppConstants.getSubString(AppPrefrences.isCurrency(context)) + AppConstants.getValue(getTax()));
            }
            // Subtotal is getResult, the plain sum of item subtotals before any discount or tax.
            binding.subTotal.setText(AppConstants.getSubString(AppPrefrences.isCurrency(context)) + AppConstants.getValue(getResult()));

            double total = getTotal();
            binding.total.setText(AppConstants.getSubString(AppPrefrences.isCurrency(context)) + AppConstants.getValue(total));
            // The total is formatted with getValue and parsed back with getDoubleVal, so the
            // stored amount matches the precision shown on screen.
            estimateDetailModel.setTotAmt(AppConstants.getDoubleVal(AppConstants.getValue(total)));
            // Both balance fields show the same total; nothing is subtracted from it here.
            binding.balanceDue.setText(AppConstants.getSubString(AppPrefrences.isCurrency(context)) + AppConstants.getValue(total));
            binding.balanceDueTop.setText(AppConstants.getSubString(AppPrefrences.isCurrency(context)) + AppConstants.getValue(total));
        }
    }

    /**
     * Sums each item's getSubTotalValue as computed by ItemDataModel. An empty list gives 0.
     */
    public double getResult() {
        double total = 0;
        for (int i = 0; i < itemDataModelArrayList.size(); i++) {
            total += itemDataModelArrayList.get(i).getSubTotalValue();
        }
        return total;
    }

    /**
     * Adds up each item's tax according to the estimate's tax type. Per Item taxes each taxable
     * item at its own rate, so 100 at 8 gives 8. None or an empty type gives 0. On The Total and
     * Deducted apply the estimate's rate to each taxable item after that item's share of the
     * discount is taken off. A tax type matching none of these contributes 0 for every item.
     */
    public double getTax() {
        double sum = 0;
        for (int i = 0; i < itemDataModelArrayList.size(); i++) {
            double resu = 0.0;
            double per = 0.0;
            if (estimateDetailModel.getEstimateModel().getTaxType().equalsIgnoreCase("Per Item")) {
                if (itemDataModelArrayList.get(i).isTaxable()) {
                    per = itemDataModelArrayList.get(i).getTaxRate();
                    resu = (itemDataModelArrayList.get(i).getSubTotalValue() * per) / 100;
                }
            }
            if (estimateDetailModel.getEstimateModel().getTaxType().equalsIgnoreCase("None") || estimateDetailModel.getEstimateModel().getTaxType().equals("")) {
                resu = 0;
            }
            if (estimateDetailModel.getEstimateModel().getTaxType().equalsIgnoreCase("On The Total") || estimateDetailModel.getEstimateModel().getTaxType().equalsIgnoreCase("Deducted")) {
                if (itemDataModelArrayList.get(i).isTaxable()) {
                    if (estimateDetailModel.getEstimateModel().getDiscountType().equalsIgnoreCase("Percentage")) {
                        // A Percentage discount reduces each item by the same rate before tax.
                        // With item 100, discount 10 and tax 5, the base is 90 and the tax is 4.5.
                        double dis = itemDataModelArrayList.get(i).getSubTotalValue() - (itemDataModelArrayList.get(i).getSubTotalValue() * estimateDetailModel.getEstimateModel().getDiscountPer() / 100);
                        resu = (dis * estimateDetailModel.getEstimateModel().getTaxrate()) / 100;
                    }
                    if (estimateDetailModel.getEstimateModel().getDiscountType().equalsIgnoreCase("Flat Amount")) {
                        // A Flat Amount discount is split across items by their share of
                        // getResult. With item 60 in a subtotal of 200 and a flat discount of 20,
                        // the share is 6, the base is 54, and at rate 10 the tax is 5.4.
                        double in_dis = itemDataModelArrayList.get(i).getSubTotalValue() * estimateDetailModel.getEstimateModel().getDiscountPer() / getResult();
                        double dis = itemDataModelArrayList.get(i).getSubTotalValue() - in_dis;
                        resu = (dis * estimateDetailModel.getEstimateModel().getTaxrate()) / 100;
                    }
                    // With no discount, or an empty discount type, the full item subtotal is taxed
                    // at the estimate rate.
                    if (estimateDetailModel.getEstimateModel().getDiscountType().equalsIgnoreCase("No Discount") || estimateDetailModel.getEstimateModel().getDiscountType().equalsIgnoreCase("")) {
                        resu = (itemDataModelArrayList.get(i).getSubTotalValue() * estimateDetailModel.getEstimateModel().getTaxrate()) / 100;
                    }
                }
            }
            sum += resu;
        }
        return sum;
    }

    /**
     * An empty item list gives 0 whatever the discount. Otherwise Per Item and On The Total add
     * tax, Deducted subtracts it, and None or empty ignores it. A Percentage discount subtracts
     * subtotal times rate over 100, and any other discount type subtracts discountPer as an
     * amount.
     */
    public double getTotal() {
        double total = 0.0;
        if (itemDataModelArrayList.size() > 0) {
            // The String switch matches exactly and is case-sensitive, unlike the equalsIgnoreCase
            // checks elsewhere; a type matching no case leaves the total at 0.
            switch (estimateDetailModel.getEstimateModel().getTaxType()) {
                case "Per Item":
                    if (estimateDetailModel.getEstimateModel().getDiscountType().equalsIgnoreCase("Percentage")) {
                        total = (getResult() + getTax()) - (getResult() * estimateDetailModel.getEstimateModel().getDiscountPer() / 100);
                    } else {
                        total = getResult() + getTax() - estimateDetailModel.getEstimateModel().getDiscountPer();
                    }
                    break;
                case "On The Total":
                    if (estimateDetailModel.getEstimateModel().getDiscountType().equalsIgnoreCase("Percentage")) {
                        // Example: subtotal 200, a 10 percent discount and tax 10 On The Total.
                        // getTax taxes the discounted 180 to give 18, so the total is 200 + 18 -
                        // 20 = 198.
                        total = (getResult() + getTax()) - (getResult() * estimateDetailModel.getEstimateModel().getDiscountPer() / 100);
                    } else {
                        total = getResult() + getTax() - estimateDetailModel.getEstimateModel().getDiscountPer();
                    }
                    break;
                case "Deducted":
                    if (estimateDetailModel.getEstimateModel().getDiscountType().equalsIgnoreCase("Percentage")) {
                        // With the same figures as Deducted, tax is taken off rather than added:
                        // 200 - 18 - 20 = 162.
                        total = (getResult() - getTax()) - (getResult() * estimateDetailModel.getEstimateModel().getDiscountPer() / 100);
                    } else {
                        total = getResult() - getTax() - estimateDetailModel.getEstimateModel().getDiscountPer();
                    }
                    break;
                case "None":
                case "":
                    if (estimateDetailModel.getEstimateModel().getDiscountType().equalsIgnoreCase("Percentage")) {
                        total = getResult() - (getResult() * estimateDetailModel.getEstimateModel().getDiscountPer() / 100);
                    } else {
                        total = getResult() - estimateDetailModel.getEstimateModel().getDiscountPer();
                    }
                    break;
            }
        }
        return total;
    }


    /**
     * Each view is registered with this fragment, so onClick must have a case for every id listed
     * here.
     */
    protected void setOnClicks() {
        binding.invoice.setOnClickListener(this);
        binding.addBusiness.setOnClickListener(this);
        binding.addClient.setOnClickListener(this);
        binding.addNewItem.setOnClickListener(this);
        binding.addDiscount.setOnClickListener(this);
        binding.addTax.setOnClickListener(this);
        binding.addImage.setOnClickListener(this);
        binding.addSignature.setOnClickListener(this);
        binding.makeInvoice.setOnClickListener(this);
        binding.layPreview.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // EstimateInfoActivity edits the basic estimate fields, and the current values are
            // passed only once the estimate has a stored id. The returned BasicEstimate replaces
            // the old one and is saved without redrawing the totals.
            case R.id.invoice:
                Intent intent = new Intent(getActivity(), EstimateInfoActivity.class);
                if (estimateDetailModel.getEstimateModel().getEstimateId() != null && !estimateDetailModel.getEstimateModel().getEstimateId().isEmpty()) {
                    intent.putExtra("ESTIMATE_MODEL", estimateDetailModel.getEstimateModel().getBasicEstimate());
                }
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activityLauncher.launch(intent, result -> {
                    if (result.getData() != null) {
                        BasicEstimate model = result.getData().getParcelableExtra("ESTIMATE_MODEL");
                        estimateDetailModel.getEstimateModel().setBasicEstimate(model);
                        saveEstimateUpdate(false);
                    }
                });
                break;
            // The result carries only a boolean. When it is true the business data is reread from
            // AppPrefrences, where the business screen is expected to have stored it.
            case R.id.addBusiness:
                intent = new Intent(getActivity(), SetBusinessActivity.class);
                if (estimateDetailModel.getEstimateModel().getEstimateId() != null && !estimateDetailModel.getEstimateModel().getEstimateId().isEmpty()) {
                    intent.putExtra("BUSINESS_MODEL", estimateDetailModel.getEstimateModel().getBusinessModel());
                }
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activityLauncher.launch(intent, result -> {
                    if (result.getData() != null) {
                        boolean model = result.getData().getBooleanExtra("BUSINESS_MODEL", false);
                        if (model) {
                            estimateDetailModel.getEstimateModel().setBusinessModel(AppPrefrences.getBusinessData(context));
                            saveEstimateUpdate(false);
                        }
                    }
                });
                break;
            // With a client already chosen, AddClientActivity opens to edit it; otherwise
            // ClientListActivity opens to pick one. DELETE_RECORD_TAG resets the estimate to an
            // empty ClientModel and clears the name, and any other result installs the returned
            // client.
            case R.id.addClient:
                if (estimateDetailModel.getEstimateModel().getClientModel().getClientId() != null && !estimateDetailModel.getEstimateModel().getClientModel().getClientId().isEmpty()) {
                    intent = new Intent(getActivity(), AddClientActivity.class).putExtra("TYPE", 2);
                    intent.putExtra("CLIENT_MODEL", estimateDetailModel.getEstimateModel().getClientModel());
                } else {
                    intent = new Intent(getActivity(), ClientListActivity.class).putExtra("TYPE", 2);
                }
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activityLauncher.launch(intent, result -> {
                    if (result.getData() != null) {
                        Intent data = result.getData();
                        if (data.getBooleanExtra("DELETE_RECORD_TAG", false)) {
                            estimateDetailModel.getEstimateModel().setClientModel(new ClientModel());
                            binding.clientName.setText("");
                        } else {
                            ClientModel clientModel = data.getParcelableExtra("CLIENT_MODEL");
                            estimateDetailModel.getEstimateModel().setClientModel(clientModel);
                            binding.clientName.setText(clientModel.getClientName());
                        }
                        saveEstimateUpdate(false);
                    }
                });
                break;
            // Opens the item editor for a new item, passing the tax type. The result is handled
            // exactly as in the adapter's addFlag: persist, then replace or append, then redraw.
            case R.id.addNewItem:
                activityLauncher.launch(new Intent(getActivity(), AddEditItems.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        .putExtra("TYPE", 2)
                        .putExtra("INVOICE_TAX_TYPE", estimateDetailModel.getEstimateModel().getTaxType()), result -> {
                    if (result.getData() != null) {
                        Intent data = result.getData();
                        saveItemUpdate(data);
                        if (data.getBooleanExtra("IS_EDITED", false)) {
                            int index = itemDataModelArrayList.indexOf(data.getParcelableExtra("RECORD_TAG"));
                            itemDataModelArrayList.set(index, data.getParcelableExtra("RECORD_TAG"));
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
                // A newly added image returns with an empty id, so saveImageUpdate inserts it and
                // links it to the estimate.
                activityLauncher.launch(new Intent(getActivity(), AddEditImages.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP), result -> {
                    if (result.getData() != null) {
                        saveImageUpdate(result.getData());
                    }
                });
                break;
            // The signature screen returns a whole estimate model, which replaces the current one
            // and is rebound to the layout. saveEstimateUpdate then stores it and refreshes the
            // signed label.
            case R.id.addSignature:
                intent = new Intent(getActivity(), EstSignatureActivity.class);
                if (estimateDetailModel.getEstimateModel().getEstimateId() != null && !estimateDetailModel.getEstimateModel().getEstimateId().isEmpty()) {
                    intent.putExtra("ESTIMATE_MODEL", estimateDetailModel.getEstimateModel());
                }
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activityLauncher.launch(intent, result -> {
                    if(result.getData() != null){
                        Intent data = result.getData();
                        estimateDetailModel.setEstimateModel(data.getParcelableExtra("ESTIMATE_MODEL"));
                        binding.setModel(estimateDetailModel.getEstimateModel());
                        saveEstimateUpdate(false);
                    }
                });
                break;
            // Sets MainActivity.showRateUs and hands makeInvoice to MainActivity.BackPressedAd as
            // a callback, so the invoice is only created when that callback fires.
            case R.id.makeInvoice:
                MainActivity.showRateUs = true;
                MainActivity.BackPressedAd(getActivity(), new adBackScreenListener() {
                    @Override
                    public void BackScreen() {
                        makeInvoice();
                    }
                });

                break;
            case R.id.layPreview:
                SetEstimatePreviewIntent();
                break;
        }
    }

    /**
     * Saves first, which inserts a new estimate if needed, so the id check below passes and the
     * preview gets the current model. It uses startActivity because no result is read back.
     */
    public void SetEstimatePreviewIntent() {
        saveEstimateUpdate(false);
        Intent intent = new Intent(getActivity(), EstimatePreviewActivity.class);
        if (estimateDetailModel.getEstimateModel().getEstimateId() != null && !estimateDetailModel.getEstimateModel().getEstimateId().isEmpty()) {
            intent.putExtra("ESTIMATE_MODEL", estimateDetailModel.getEstimateModel());
        }
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    /**
     * Marks the estimate as no longer open and saves it, so it has a stored id whose items and
     * images can be queried. The copy runs in the background: insert the invoice, update invoice
     * numbering, copy each item and image under fresh ids, then add the result to the shared
     * invoice list. onPostExecute sets isMakeInvoice and calls onBackPressed, which returns
     * INVOICE_MODEL and finishes the activity.
     */
    public void makeInvoice() {
        estimateDetailModel.getEstimateModel().setOpen(false);
        saveEstimateUpdate(false);
        new BackgroundAsync(getActivity(), true, "", new OnAsyncBackground() {

            @Override
            public void onPreExecute() {
                invoiceDetailModel = new InvoiceDetailModel();
            }

            @Override
            public void doInBackground() {
                // One new id names the invoice and serves as the invoice-id key on every copied
                // item and image.
                String invoiceId = AppConstants.getUniqueId();
                invoiceDetailModel.getInvoiceModel().setInvoiceId(invoiceId);
                // Of the basic estimate fields only the PO number is carried over; the invoice's
                // other basic fields keep what InvoiceDetailModel provides.
                invoiceDetailModel.getInvoiceModel().getBasicInvoice().setPoNumber(estimateDetailModel.getEstimateModel().getBasicEstimate().getPoNumber());
                // Business details come from the current preferences, not from the business stored
                // on the estimate.
                BusinessModel businessModel = AppPrefrences.getBusinessData(context);
                invoiceDetailModel.getInvoiceModel().setBusinessModel(businessModel);
                invoiceDetailModel.getInvoiceModel().setClientModel(estimateDetailModel.getEstimateModel().getClientModel());
                invoiceDetailModel.getInvoiceModel().setDiscountType(estimateDetailModel.getEstimateModel().getDiscountType());
                invoiceDetailModel.getInvoiceModel().setDiscountPer(estimateDetailModel.getEstimateModel().getDiscountPer());
                invoiceDetailModel.getInvoiceModel().setTaxType(estimateDetailModel.getEstimateModel().getTaxType());
                invoiceDetailModel.getInvoiceModel().setTaxLabel(estimateDetailModel.getEstimateModel().getTaxLabel());
                invoiceDetailModel.getInvoiceModel().setTaxrate(estimateDetailModel.getEstimateModel().getTaxrate());
                invoiceDetailModel.getInvoiceModel().setInclusive(estimateDetailModel.getEstimateModel().isInclusive());
                appDataBase.invoiceDAO().insert(invoiceDetailModel.getInvoiceModel());
                // Invoice numbering preferences are updated from the new invoice's name through
                // the InvoiceNumberActivity parsers, mirroring the estimate numbering in
                // saveEstimateUpdate.
                AppPrefrences.setInvoicePattern(context, invoiceDetailModel.getInvoiceModel().getBasicInvoice().getInvoiceName());
                AppPrefrences.setInvoicePrefix(context, InvoiceNumberActivity.getPrefixFromString(invoiceDetailModel.getInvoiceModel().getBasicInvoice().getInvoiceName()));
                AppPrefrences.setInvoiceLast(context, InvoiceNumberActivity.getDigitFromString(invoiceDetailModel.getInvoiceModel().getBasicInvoice().getInvoiceName()));
                AppPrefrences.setInvoiceNoOfDigits(context, InvoiceNumberActivity.getNoOfDigitFromString(invoiceDetailModel.getInvoiceModel().getBasicInvoice().getInvoiceName()));

                // Items are read from the database rather than the on-screen list. Each copy gets
                // a fresh id and the new invoice id, so the estimate's own item rows are left
                // unchanged.
                ArrayList<ItemDataModel> itemDataModels = new ArrayList<>();
                itemDataModels.addAll(appDataBase.itemDataDAO().getAllItemOfInvoice(estimateDetailModel.getEstimateModel().getEstimateId()));
                for (int i = 0; i < itemDataModels.size(); i++) {
                    ItemDataModel model = itemDataModels.get(i);
                    ItemDataModel itemDataModel = new ItemDataModel();
                    itemDataModel.setItemDataId(AppConstants.getUniqueId());
                    itemDataModel.setInvoiceId(invoiceId);
                    itemDataModel.setItemName(model.getItemName());
                    itemDataModel.setUnitCost(model.getUnitCost());
                    itemDataModel.setQuantity(model.getQuantity());
                    itemDataModel.setDiscountType(model.getDiscountType());
                    itemDataModel.setDiscount(model.getDiscount());
                    itemDataModel.setDetail(model.getDetail());
                    itemDataModel.setTaxable(model.isTaxable());
                    itemDataModel.setTaxRate(model.getTaxRate());
                    itemDataModel.setTaxLabel(model.getTaxLabel());
                    appDataBase.itemDataDAO().insert(itemDataModel);
                }

                // Image rows are copied the same way, and each stored file is copied as well.
                ArrayList<ImageModel> imageModels = new ArrayList<>();
                imageModels.addAll(appDataBase.imageDAO().getAllImageOfInvoice(estimateDetailModel.getEstimateModel().getEstimateId()));

                for (int j = 0; j < imageModels.size(); j++) {
                    ImageModel model = imageModels.get(j);
                    ImageModel imageModel = new ImageModel();
                    imageModel.setImageId(AppConstants.getUniqueId());
                    imageModel.setInvoiceId(invoiceId);


                    File sourceLocation = new File(AppConstants.profilePicStoreParentPath(context) + model.getImageName());
                    File target = AppConstants.profilePicStoreParent(context);
                    // The new row takes its name from the File returned by
                    // AppConstants.profilePicStoreParent, and copyFile writes the source bytes to
                    // that File after the row is inserted.
                    imageModel.setImageName(target.getName());
                    imageModel.setImageDetail(model.getImageDetail());
                    imageModel.setImageDescription(model.getImageDescription());
                    appDataBase.imageDAO().insert(imageModel);
                    copyFile(sourceLocation, target);
                }

                // The total is computed from the in-memory item list and rounded the same way
                // saveText rounds it.
                invoiceDetailModel.setTotAmt(AppConstants.getDoubleVal(AppConstants.getValue(getTotal())));
                // The item count is queried under the new invoice id, so it counts the copies
                // inserted above.
                invoiceDetailModel.setNoOfItems(appDataBase.itemDataDAO().getNoOfItems(invoiceDetailModel.getInvoiceModel().getInvoiceId()));
                // The new invoice is added to InvoiceFragment's static list, which is then
                // re-sorted with AllInvoiceFragment's sort helper.
                InvoiceFragment.gInvoiceModelArrayList.add(invoiceDetailModel);
                AllInvoiceFragment.sortInvoiceArrayList(InvoiceFragment.gInvoiceModelArrayList);
            }

            @Override
            public void onPostExecute() {
                // Must be set before onBackPressed so the result includes the invoice and the
                // activity finishes.
                isMakeInvoice = true;
                onBackPressed();
            }
        });
    }

    /**
     * Streams the file in 1024-byte chunks, and try-with-resources closes both streams. A missing
     * source is only logged. Every exception is caught and printed, so a failed copy never reaches
     * makeInvoice, whose image row is already inserted.
     */
    public void copyFile(File sourceLocation, File target) {
        try {
            Log.d("image", "sourceLocation: " + sourceLocation);
            Log.d("image", "target: " + target);

            if (sourceLocation.exists()) {

                try (InputStream in = new FileInputStream(sourceLocation);
                     OutputStream out = new FileOutputStream(target)) {
                    // Copy the bits from input stream to output stream
                    byte[] buf = new byte[1024];
                    int len;
                    // read returns -1 at end of stream, which ends the loop.
                    while ((len = in.read(buf)) > 0) {
                        out.write(buf, 0, len);
                    }
                }
                Log.v("image", "Copy file successful.");

            } else {
                Log.v("image", "Copy file failed. Source file missing.");
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The spinner offers the discount_multi_type entries. Picking No Discount hides the amount
     * field, and Flat Amount relabels it as an amount. OK with No Discount stores a zero amount.
     * Percentage and Flat Amount need a parsed value above 0; otherwise a toast is shown and the
     * dialog stays open.
     */
    public void addDiscountDialog() {
        DiscountDialogBinding dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.discount_dialog, null, false);
        final Dialog confirmDialog = new Dialog(context);
        confirmDialog.setContentView(dialogBinding.getRoot());
        confirmDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        confirmDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        if (typeDiscount == null) {
            typeDiscount = getResources().getStringArray(R.array.discount_multi_type);
        }
        ArrayAdapter<String> spinnerDiscountAdapter = new ArrayAdapter<String>(getActivity(),
                R.layout.spinner_item1, typeDiscount);
        dialogBinding.discountType.setAdapter(spinnerDiscountAdapter);
        dialogBinding.discountType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                selectedPos = spinnerDiscountAdapter.getItem(position);
                if (selectedPos.equalsIgnoreCase("No Discount")) {
                    dialogBinding.layDiscountAmount.setVisibility(View.GONE);
                } else {
                    dialogBinding.layDiscountAmount.setVisibility(View.VISIBLE);
                }
                if (selectedPos.equalsIgnoreCase("Flat Amount")) {
                    dialogBinding.name.setText(getResources().getString(R.string.amount));
                } else {
                    dialogBinding.name.setText("Percentage");
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        dialogBinding.discountType.setAdapter(spinnerDiscountAdapter);
        // The listener is attached before the stored type is selected, so the field's visibility
        // and label follow that type when the dialog opens.
        dialogBinding.discountType.setSelection(Arrays.asList(typeDiscount).indexOf(estimateDetailModel.getEstimateModel().getDiscountType()));
        spinnerDiscountAdapter.notifyDataSetChanged();
        // Prefills the amount field with the stored value in the entry format of
        // AppConstants.getValueForEntry.
        dialogBinding.discountAmount.setText(AppConstants.getValueForEntry(estimateDetailModel.getEstimateModel().getDiscountPer()));

        dialogBinding.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialogBinding.discountType.getSelectedItem().toString().equalsIgnoreCase("No Discount")) {
                    estimateDetailModel.getEstimateModel().setDiscountType(dialogBinding.discountType.getSelectedItem().toString());
                    estimateDetailModel.getEstimateModel().setDiscountPer(0);
                    saveEstimateUpdate(true);
                    confirmDialog.dismiss();
                }
                if (dialogBinding.discountType.getSelectedItem().toString().equalsIgnoreCase("Percentage")
                        || dialogBinding.discountType.getSelectedItem().toString().equalsIgnoreCase("Flat Amount")) {
                    if (!dialogBinding.discountAmount.getText().toString().isEmpty() && AppConstants.parseDoubleValue(dialogBinding.discountAmount.getText().toString()) > 0.0) {
                        estimateDetailModel.getEstimateModel().setDiscountType(dialogBinding.discountType.getSelectedItem().toString());
                        estimateDetailModel.getEstimateModel().setDiscountPer(AppConstants.parseDoubleValue(dialogBinding.discountAmount.getText().toString()));
                        // selectedPos is the spinner's last selection, so it matches the item just
                        // read. A Percentage value of 10 on a subtotal of 300 shows -30.
                        if (selectedPos.equalsIgnoreCase("Percentage")) {
                            binding.discountName.setText("Discount(" + AppConstants.getValue(estimateDetailModel.getEstimateModel().getDiscountPer()) + "%)");
                            double discount = getResult() * estimateDetailModel.getEstimateModel().getDiscountPer() / 100;
                            binding.discount.setText("-" + AppConstants.getSubString(AppPrefrences.isCurrency(context)) + AppConstants.getValue(discount));
                        } else {
                            binding.discountName.setText(getResources().getString(R.string.discount1));
                            binding.discount.setText("-" + AppConstants.getSubString(AppPrefrences.isCurrency(context)) + AppConstants.getValue(estimateDetailModel.getEstimateModel().getDiscountPer()));
                        }
                        // Passing true makes the save also run saveText, so the tax, which depends
                        // on the discount, and the total are redrawn.
                        saveEstimateUpdate(true);
                        confirmDialog.dismiss();
                    } else {
                        Toast.makeText(context, "Percentage is required", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

        dialogBinding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmDialog.dismiss();
            }
        });
        confirmDialog.show();
    }

    /**
     * The spinner offers the tax_type entries. The label and rate fields appear only for On The
     * Total and Deducted, and OK then requires a non-empty label and a rate above 0. Other types
     * keep the label and rate saved in AppPrefrences and show the plain word Tax.
     */
    public void addTaxDialog() {
        TaxDialogBinding dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.tax_dialog, null, false);
        final Dialog confirmDialog = new Dialog(context);
        confirmDialog.setContentView(dialogBinding.getRoot());
        confirmDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        confirmDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        if (typeTax == null) {
            typeTax = getResources().getStringArray(R.array.tax_type);
        }
        ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<String>(getActivity(),
                R.layout.spinner_item1, typeTax);
        dialogBinding.taxType.setAdapter(spinnerAdapter);
        dialogBinding.taxType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                selectedTaxPos = spinnerAdapter.getItem(position);

                if (selectedTaxPos.equalsIgnoreCase("On The Total") || selectedTaxPos.equalsIgnoreCase("Deducted")) {
                    dialogBinding.layLabel.setVisibility(View.VISIBLE);
                    dialogBinding.layRate.setVisibility(View.VISIBLE);
                } else {
                    dialogBinding.layLabel.setVisibility(View.GONE);
                    dialogBinding.layRate.setVisibility(View.GONE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        dialogBinding.taxType.setAdapter(spinnerAdapter);
        dialogBinding.taxType.setSelection(Arrays.asList(typeTax).indexOf(estimateDetailModel.getEstimateModel().getTaxType()));
        spinnerAdapter.notifyDataSetChanged();
        dialogBinding.edtRate.setText(AppConstants.getValueForEntry(estimateDetailModel.getEstimateModel().getTaxrate()));
        dialogBinding.edtLabel.setText(estimateDetailModel.getEstimateModel().getTaxLabel());

        dialogBinding.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectedTaxPos.equalsIgnoreCase("Deducted") || selectedTaxPos.equalsIgnoreCase("On The Total")) {
                    if (dialogBinding.edtLabel.getText().toString().isEmpty()) {
                        Toast.makeText(context, "Label is required", Toast.LENGTH_SHORT).show();
                        dialogBinding.edtLabel.requestFocus();
                    } else if (dialogBinding.edtRate.getText().toString().isEmpty() || AppConstants.parseDoubleValue(dialogBinding.edtRate.getText().toString()) <= 0.0) {
                        Toast.makeText(context, "Tax Rate is required", Toast.LENGTH_SHORT).show();
                        dialogBinding.edtRate.requestFocus();
                    } else {
                        // The chosen type, label and rate are stored on the estimate and also
                        // saved to AppPrefrences as defaults for later use.
                        estimateDetailModel.getEstimateModel().setTaxType(dialogBinding.taxType.getSelectedItem().toString());
                        AppPrefrences.setTaxType(context, dialogBinding.taxType.getSelectedItem().toString());
                        estimateDetailModel.getEstimateModel().setTaxLabel(dialogBinding.edtLabel.getText().toString());
                        AppPrefrences.setTaxLabel(context, dialogBinding.edtLabel.getText().toString());
                        binding.taxLabel.setText(estimateDetailModel.getEstimateModel().getTaxLabel() + "(" + AppConstants.getValue(estimateDetailModel.getEstimateModel().getTaxrate()) + "%)");
                        estimateDetailModel.getEstimateModel().setTaxrate(AppConstants.parseDoubleValue(dialogBinding.edtRate.getText().toString()));
                        AppPrefrences.setTaxRate(context, Float.parseFloat(dialogBinding.edtRate.getText().toString()));
                        binding.tax.setText(AppConstants.getSubString(AppPrefrences.isCurrency(context)) + AppConstants.getValue(getTax()));
                        // With true, saveText redraws the label and tax from the model after the
                        // save, now using the newly set rate.
                        saveEstimateUpdate(true);
                        confirmDialog.dismiss();
                    }
                } else {
                    // For Per Item, None and the rest, the estimate takes its label and rate from
                    // preferences, and getTax ignores them for these types.
                    estimateDetailModel.getEstimateModel().setTaxType(dialogBinding.taxType.getSelectedItem().toString());
                    AppPrefrences.setTaxType(context, dialogBinding.taxType.getSelectedItem().toString());
                    estimateDetailModel.getEstimateModel().setTaxLabel(AppPrefrences.getTaxLabel(context));
                    binding.taxLabel.setText("Tax");
                    estimateDetailModel.getEstimateModel().setTaxrate(AppPrefrences.getTaxRate(context));
                    binding.tax.setText(AppConstants.getSubString(AppPrefrences.isCurrency(context)) + AppConstants.getValue(getTax()));
                    saveEstimateUpdate(true);
                    confirmDialog.dismiss();
                }
            }
        });

        dialogBinding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmDialog.dismiss();
            }
        });
        confirmDialog.show();
    }

    /**
     * The estimate is saved first so a new estimate has an id before an image is linked to it. An
     * image with an id came from the list and is updated; one without an id is new and is inserted
     * with the estimate id in its invoice-id column.
     */
    private void saveImageUpdate(Intent data) {
        saveEstimateUpdate(false);
        ImageModel imageModel = data.getParcelableExtra("RECORD_TAG");
        if (imageModel.getImageId() != null && !imageModel.getImageId().isEmpty()) {
            int index = imageModelArrayList.indexOf(data.getParcelableExtra("RECORD_TAG"));
            if (data.getBooleanExtra("isDelete", false)) {
                imageModelArrayList.remove(index);
                imageAdapter.notifyItemRemoved(index);
            }
            // update returns the number of rows changed, so the list and dataAdded change only
            // when a row was actually written.
            if (appDataBase.imageDAO().update(imageModel) > 0) {
                imageModelArrayList.set(index, data.getParcelableExtra("RECORD_TAG"));
                binding.imageRecycler.getAdapter().notifyItemChanged(index);
                dataAdded = true;
            }
        } else {
            imageModel.setImageId(AppConstants.getUniqueId());
            imageModel.setInvoiceId(estimateDetailModel.getEstimateModel().getEstimateId());
            // The image is appended to the list only if insert reports a row id above 0.
            if (appDataBase.imageDAO().insert(imageModel) > 0) {
                imageModelArrayList.add(imageModel);
                imageAdapter.notifyDataSetChanged();
                dataAdded = true;
            }
        }
    }

    /**
     * Updates the stored estimate when it has an id. Otherwise it creates one: it assigns a new
     * id, takes the business from preferences, inserts the row, records the estimate's name in the
     * estimate numbering preferences, and switches the host menu. The signed label is then
     * refreshed, and saveText runs only when the caller asks.
     */
    private void saveEstimateUpdate(boolean isSaveText) {
        if (estimateDetailModel.getEstimateModel().getEstimateId() != null && !estimateDetailModel.getEstimateModel().getEstimateId().isEmpty()) {
            if (appDataBase.estimateDAO().update(estimateDetailModel.getEstimateModel()) > 0) {
                dataAdded = true;
            }
        } else {
            // The id is set on the model before the insert, so later saves update this row rather
            // than inserting again.
            estimateDetailModel.getEstimateModel().setEstimateId(AppConstants.getUniqueId());
            BusinessModel businessModel = AppPrefrences.getBusinessData(context);
            estimateDetailModel.getEstimateModel().setBusinessModel(businessModel);
            if (appDataBase.estimateDAO().insert(estimateDetailModel.getEstimateModel()) > 0) {
                dataAdded = true;
            }
            // Pattern, prefix, last number and digit count are derived from the estimate name by
            // the InvoiceNumberActivity parsers.
            AppPrefrences.setEstimatePattern(context, estimateDetailModel.getEstimateModel().getBasicEstimate().getEstimateName());
            AppPrefrences.setEstimatePrefix(context, InvoiceNumberActivity.getPrefixFromString(estimateDetailModel.getEstimateModel().getBasicEstimate().getEstimateName()));
            AppPrefrences.setEstimateLast(context, InvoiceNumberActivity.getDigitFromString(estimateDetailModel.getEstimateModel().getBasicEstimate().getEstimateName()));
            AppPrefrences.setEstimateNoOfDigits(context, InvoiceNumberActivity.getNoOfDigitFromString(estimateDetailModel.getEstimateModel().getBasicEstimate().getEstimateName()));
            ((EstimateActivity) getActivity()).updateOptionsMenu(true);
        }
        if(estimateDetailModel.getEstimateModel().getSignature().isEmpty()){
            binding.signed.setText("");
        }else{
            binding.signed.setText("(Signed on "+estimateDetailModel.getEstimateModel().getSignatureName()+")");
        }
        // The discount and tax dialogs pass true. The item flows pass false and call saveText
        // themselves once the list has changed.
        if (isSaveText) {
            saveText();
        }
    }

    /**
     * Persists only the returned item; the caller updates the in-memory list. The estimate is
     * saved first so a new item can carry the estimate id in its invoice-id column.
     */
    private void saveItemUpdate(Intent data) {
        saveEstimateUpdate(false);
        ItemDataModel itemDataModel = data.getParcelableExtra("RECORD_TAG");
        if (itemDataModel.getItemDataId() != null && !itemDataModel.getItemDataId().isEmpty()) {
            if (appDataBase.itemDataDAO().update(itemDataModel) > 0) {
                dataAdded = true;
            }
        } else {
            // A new item gets a fresh id and is linked to the estimate before it is inserted.
            itemDataModel.setItemDataId(AppConstants.getUniqueId());
            itemDataModel.setInvoiceId(estimateDetailModel.getEstimateModel().getEstimateId());
            if (appDataBase.itemDataDAO().insert(itemDataModel) > 0) {
                dataAdded = true;
            }
        }
    }

    /**
     * Asks for confirmation. On the positive choice it flags the deletion, deletes the estimate
     * row, and calls the host's onBackPressed. isEstimateDeleted stops this fragment's
     * onBackPressed from saving the deleted estimate again.
     */
    public void deleteEstimate() {
        AllDialog allDialog = new AllDialog();
        allDialog.callDialog("", "Are sure to delete this Estimate?",getString(R.string.delete), getString(R.string.cancel), getActivity(), new DialogClick1() {
            @Override
            public void onPositiveClick() {
                dataAdded = true;
                isEstimateDeleted = true;
                appDataBase.estimateDAO().delete(estimateDetailModel.getEstimateModel());
                ((EstimateActivity) getActivity()).onBackPressed();
            }

            @Override
            public void onNegetiveClick() {

            }
        });
    }


    /**
     * Saves once more only if the notes were changed and the estimate was not deleted. When
     * anything changed, the activity's own intent is reused as the result, carrying the edit flag,
     * the model, the deleted flag and any new invoice. The result code is RESULT_CANCELED in every
     * case, so the outcome travels only in the extras.
     */
    @Override
    public void onBackPressed() {
        if (isChange && !isEstimateDeleted) {
            saveEstimateUpdate(false);
        }
        if (dataAdded) {
            Intent intent = getActivity().getIntent();
            intent.putExtra("EDIT_RECORD", isForEdit);
            intent.putExtra("ADD_RECORD", estimateDetailModel);
            intent.putExtra("IS_ESTIMATE_DELETED", isEstimateDeleted);
            if (isMakeInvoice) {
                intent.putExtra("INVOICE_MODEL", invoiceDetailModel);
            }
            getActivity().setResult(Activity.RESULT_CANCELED, intent);
        }
        // The activity finishes itself only after an invoice is made; in every other case leaving
        // is left to the host.
        if (isMakeInvoice) {
            getActivity().finish();
        }
    }
}
