/*
 * Shows one tab of invoices (all, outstanding or paid), taken from the shared
 * InvoiceFragment.gInvoiceModelArrayList, and keeps three lists in step whenever invoices are
 * added, edited, deleted, marked paid or duplicated: the shared list, this tab's list and the
 * adapter's search-filtered list. The static *ShouldChange flags tell each tab whether getData
 * must rebuild it from the shared list; a change made in one tab sets the other two tabs' flags.
 * The email action fills an HTML template in the background and loads it into a WebView. The
 * item-table pass accumulates the running totals in fields, and the summary lines then read those
 * totals. When the page finishes loading, it is either printed or written to a PDF and opened.
 */
package com.ixrevel.einvoicegenerator.fragments;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.print.PdfPrint;
import android.print.PrintAttributes;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.HttpAuthHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.GridLayoutManager;

import com.ixrevel.einvoicegenerator.R;
import com.ixrevel.einvoicegenerator.activities.InvoiceNumberActivity;
import com.ixrevel.einvoicegenerator.activities.MainActivity;
import com.ixrevel.einvoicegenerator.adapters.InvoiceAdapter;
import com.ixrevel.einvoicegenerator.cinterfaces.DialogClick1;
import com.ixrevel.einvoicegenerator.cinterfaces.OnAsyncBackground;
import com.ixrevel.einvoicegenerator.cinterfaces.RecyclerItemClick;
import com.ixrevel.einvoicegenerator.databinding.FragmentAllInvoicesBinding;
import com.ixrevel.einvoicegenerator.helpers.AllDialog;
import com.ixrevel.einvoicegenerator.helpers.AppConstants;
import com.ixrevel.einvoicegenerator.helpers.AppPrefrences;
import com.ixrevel.einvoicegenerator.helpers.BackgroundAsync;
import com.ixrevel.einvoicegenerator.models.BusinessModel;
import com.ixrevel.einvoicegenerator.models.DiscFlag;
import com.ixrevel.einvoicegenerator.models.FillTemplateModel;
import com.ixrevel.einvoicegenerator.models.ImageModel;
import com.ixrevel.einvoicegenerator.models.InvoiceDetailModel;
import com.ixrevel.einvoicegenerator.models.InvoiceModel;
import com.ixrevel.einvoicegenerator.models.ItemDataModel;
import com.ixrevel.einvoicegenerator.models.PaymentModel;
import com.ixrevel.einvoicegenerator.room.AppDataBase;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class AllInvoiceFragment extends Fragment {
    /**
     * Tab position read from the arguments; getData maps it to the tab type and passes it back to
     * the parent through refreshFragment.
     */
    int mPos;
    InvoiceAdapter invoiceAdapter;
    View view;
    Context context;
    FragmentAllInvoicesBinding binding;
    /**
     * This tab's unfiltered invoices. During a search the adapter shows a separate filtered list,
     * so every edit below changes both lists while isFilter is true.
     */
    ArrayList<InvoiceDetailModel> invoiceModelArrayList = new ArrayList<>();
    String strInvoiceType;
    /**
     * Set to true by every add, edit, delete, open, payment or duplicate handled here.
     */
    boolean dataAdded = false;
    /**
     * True while a non-empty search text is applied. When it is true, changes must also be made to
     * invoiceAdapter.getList() by hand.
     */
    boolean isFilter = false;
    AppDataBase appDataBase;
    /**
     * The invoice being duplicated. It is read in the background phase of onDuplicateImageValue.
     */
    InvoiceDetailModel copyModel;
    /**
     * The new duplicate, built in the background and added to the lists in onPostExecute.
     */
    InvoiceDetailModel invoiceDetailModel;
    /**
     * The three flags are static, so every instance of this fragment shares them. True means that
     * tab's list is stale and the next getData call must rebuild it.
     */
    public static boolean allShouldChange = true;
    public static boolean paidShouldChange = true;
    public static boolean outShouldChange = true;

    /**
     * Sorts in place, newest invoice date first. For example, dates 100, 300 and 200 become 300,
     * 200, 100. Equal dates compare as 0, and Collections.sort is stable, so their existing order
     * is kept.
     */
    public static void sortInvoiceArrayList(ArrayList<InvoiceDetailModel> invoiceDetailModelArrayList) {
        Collections.sort(invoiceDetailModelArrayList,
                new Comparator<InvoiceDetailModel>() {
                    @Override
                    public int compare(InvoiceDetailModel lhs, InvoiceDetailModel rhs) {
                        if (lhs.getInvoiceModel().getBasicInvoice().getInvoiceDate() > rhs.getInvoiceModel().getBasicInvoice().getInvoiceDate()) {
                            return -1;
                        } else if (lhs.getInvoiceModel().getBasicInvoice().getInvoiceDate() < rhs.getInvoiceModel().getBasicInvoice().getInvoiceDate()) {
                            return 1;
                        } else {
                            return 0;
                        }
                    }
                });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The arguments must carry "InvoiceType" and "POSITION". The type is read first because
        // setDataChangeVar switches on it.
        strInvoiceType = getArguments().getString("InvoiceType");
        mPos = getArguments().getInt("POSITION");
        // Marks this tab stale so that the getData call in init always builds the list and the
        // adapter on creation.
        setDataChangeVar(true);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_all_invoices, container, false);
        // Context must be set before init, because getData passes it to the new adapter and to
        // file paths.
        context = getActivity();
        setOnClicks();
        init();
        view = binding.getRoot();
        return view;
    }
    private void setOnClicks() {
    }
    /**
     * Sets the empty-state texts for the tab type and then loads the list. An unknown type leaves
     * the layout's own texts.
     */
    private void init() {
        appDataBase = AppDataBase.getAppDatabase(getActivity());
        binding.allInvoiceList.setLayoutManager(new GridLayoutManager(getActivity(), 1));
        switch (strInvoiceType){
            case "All":
                binding.txtNoDatafound.setText("No invoices found");
                binding.txtNoDataDesc.setText("Click on the add button to create an invoice");
                break;
            case "Paid":
                binding.txtNoDatafound.setText("No paid invoices found");
                binding.txtNoDataDesc.setText("Invoices that are paid will show up here");
                break;
            case "Outstanding":
                binding.txtNoDatafound.setText("No outstanding invoices found");
                binding.txtNoDataDesc.setText("Invoices that are not paid will show up here");
                break;
        }
        // getData reassigns strInvoiceType from mPos, so the position argument has to agree with
        // the "InvoiceType" argument.
        getData(mPos);
    }

    /**
     * Matches the client name case-insensitively as a substring, so "ac" matches "Acme". Empty
     * text restores the full tab list and ends search mode. The empty-state view is then updated
     * for either outcome.
     */
    public void setFilterDataOnSearchTextChange(String text) {
        ArrayList<InvoiceDetailModel> filterList = new ArrayList<>();
        if (!text.isEmpty()) {
            for (InvoiceDetailModel invoiceModel : invoiceModelArrayList) {
                String userName = invoiceModel.getInvoiceModel().getClientModel().getClientName();
                if (userName.toLowerCase().contains(text.toLowerCase())) {
                    filterList.add(invoiceModel);
                }
            }
            invoiceAdapter.setFilter(filterList);
            isFilter = true;
        } else {
            invoiceAdapter.setFilter(invoiceModelArrayList);
            isFilter = false;
        }
        setVisibilityLinNoData();
    }
    /**
     * Sets the search flag without touching the adapter. The caller must keep it in line with what
     * the adapter shows.
     */
    public void setSearchFilter(boolean isFilter){
        this.isFilter = isFilter;
    }
    /**
     * Called after a change made from this tab. It marks the other two tabs stale. This tab's own
     * flag is left alone because this tab updates its list in place.
     */
    public  void setDataChangeVarToTrue(){
        switch (strInvoiceType){
            case "All":
                paidShouldChange = true;
                outShouldChange = true;
                break;
            case "Paid":
                outShouldChange = true;
                allShouldChange = true;
                break;
            case "Outstanding":
                paidShouldChange = true;
                allShouldChange = true;
                break;
        }
    }

    /**
     * Sets only this tab's flag. getData clears it to false once the list has been rebuilt.
     */
    public  void setDataChangeVar(boolean isTrue){
        switch (strInvoiceType){
            case "All":
                allShouldChange = isTrue;
                break;
            case "Paid":
                paidShouldChange = isTrue;
                break;
            case "Outstanding":
                outShouldChange = isTrue;
                break;
        }
    }

    /**
     * Applies the result of the invoice editor. EDIT_RECORD true means an existing invoice was
     * saved or deleted; otherwise a new one may have been added. Lookups use indexOf and remove,
     * so they find the stored entry only as far as InvoiceDetailModel.equals matches it to the
     * returned model.
     */
    public void getUpdate(Intent data) {
        if (data.getBooleanExtra("EDIT_RECORD", false)) {
            setDataChangeVarToTrue();
            boolean isInvoiceDeleted = data.getBooleanExtra("IS_INVOICE_DELETED", false);
            InvoiceDetailModel invoiceDetailModel = data.getParcelableExtra("ADD_RECORD");
            if (isInvoiceDeleted) {
                // A deletion is removed from the shared list and from this tab, and from the
                // adapter list when a search is active. The adapter index was taken before any
                // removal, so the notifications point at the row that was shown.
                InvoiceFragment.gInvoiceModelArrayList.remove(invoiceDetailModel);
                int mainadapterIndex = invoiceModelArrayList.indexOf(invoiceDetailModel);
                int updatedIndex = invoiceAdapter.getList().indexOf(invoiceDetailModel);
                invoiceModelArrayList.remove(mainadapterIndex);
                if (isFilter) {
                    invoiceAdapter.getList().remove(updatedIndex);
                }
                invoiceAdapter.notifyItemRemoved(updatedIndex);
                invoiceAdapter.notifyItemRangeChanged(updatedIndex, 1);
            } else {
                // An edit replaces the shared entry at its current position before this tab's list
                // is updated.
                int index = InvoiceFragment.gInvoiceModelArrayList.indexOf(invoiceDetailModel);
                InvoiceFragment.gInvoiceModelArrayList.set(index, invoiceDetailModel);
                int mainadapterIndex = invoiceModelArrayList.indexOf(invoiceDetailModel);
                int updatedIndex = invoiceAdapter.getList().indexOf(invoiceDetailModel);
                // The All tab keeps every invoice, so an edit replaces the entry or appends it
                // when it was not there.
                if(strInvoiceType.equals("All")){
                    if (mainadapterIndex != -1) {
                        invoiceModelArrayList.set(mainadapterIndex, invoiceDetailModel);
                    } else {
                        invoiceModelArrayList.add(invoiceDetailModel);
                    }
                    if (isFilter) {
                        if (updatedIndex != -1) {
                            invoiceAdapter.getList().set(updatedIndex, invoiceDetailModel);
                        } else{
                            // An edited invoice that was not shown during a search joins the
                            // filtered list only if its client name contains the current search
                            // query, trimmed and lowercased.
                            String searchText = MainActivity.mainSearchView.getQuery().toString().trim().toLowerCase();
                            String userName = invoiceDetailModel.getInvoiceModel().getClientModel().getClientName();
                            if (userName.toLowerCase().contains(searchText)) {
                                invoiceAdapter.getList().add(invoiceDetailModel);
                            }
                        }
                    }
                }else {
                    // In the Paid and Outstanding tabs the edit can move the invoice out of the
                    // tab. An invoice counts as paid only when it has a payment date above 0 and
                    // the total, after getValue and getDoubleVal, is not above the paid amount.
                    // For example, a total of 100 with 100 paid is paid; with 60 paid it is
                    // outstanding.
                    double totAmt = invoiceDetailModel.getTotAmt();
                    double payAmt = invoiceDetailModel.getPayAmt();
                    long payDate = invoiceDetailModel.getPayDate();
                    if(strInvoiceType.equals("Paid")){
                        // The invoice is no longer fully paid, so it leaves the Paid tab.
                        if (payDate <= 0 || (AppConstants.getDoubleVal(AppConstants.getValue(totAmt)) > AppConstants.getDoubleVal(AppConstants.getValue(payAmt))) ) {
                            invoiceModelArrayList.remove(invoiceDetailModel);
                            if (isFilter) {
                                invoiceAdapter.getList().remove(invoiceDetailModel);
                            }
                            invoiceAdapter.notifyItemRemoved(updatedIndex);
                            invoiceAdapter.notifyItemRangeChanged(updatedIndex, 1);
                        } else {
                            // The invoice is still paid, so it is replaced in place in the tab
                            // list and, during a search, in the adapter list.
                            invoiceModelArrayList.set(mainadapterIndex, invoiceDetailModel);
                            if (isFilter) {
                                invoiceAdapter.getList().set(updatedIndex, invoiceDetailModel);
                            }
                        }
                    }
                    if(strInvoiceType.equals("Outstanding")){
                        // The same test as for Paid, but the outcome is reversed: unpaid invoices
                        // stay in the tab and paid ones leave it.
                        if (payDate <= 0 || (AppConstants.getDoubleVal(AppConstants.getValue(totAmt)) > AppConstants.getDoubleVal(AppConstants.getValue(payAmt))) ) {
                            invoiceModelArrayList.set(mainadapterIndex, invoiceDetailModel);
                            if (isFilter) {
                                invoiceAdapter.getList().set(updatedIndex, invoiceDetailModel);
                            }
                        } else {
                            invoiceModelArrayList.remove(invoiceDetailModel);
                            if (isFilter) {
                                invoiceAdapter.getList().remove(invoiceDetailModel);
                            }
                            invoiceAdapter.notifyItemRemoved(updatedIndex);
                            invoiceAdapter.notifyItemRangeChanged(updatedIndex, 1);
                        }
                    }
                }
            }
        } else {
            // The invoice was not an edit. A deleted flag here means nothing needs adding, and
            // only the re-sort and refresh below run.
            boolean isInvoiceDeleted = data.getBooleanExtra("IS_INVOICE_DELETED", false);
            if (!isInvoiceDeleted) {
                setDataChangeVarToTrue();
                InvoiceDetailModel invoiceDetailModel = data.getParcelableExtra("ADD_RECORD");
                InvoiceFragment.gInvoiceModelArrayList.add(invoiceDetailModel);
                double totAmt = invoiceDetailModel.getTotAmt();
                double payAmt = invoiceDetailModel.getPayAmt();
                long payDate = invoiceDetailModel.getPayDate();
                // Decides whether the new invoice belongs in this tab. All takes every invoice,
                // Paid takes invoices paid in full that have a payment date, and Outstanding takes
                // the rest. For example, a total of 150 with 50 paid goes to Outstanding.
                if (strInvoiceType.equals("All") || (strInvoiceType.equals("Paid") && (payDate > 0 && (AppConstants.getDoubleVal(AppConstants.getValue(totAmt)) <= AppConstants.getDoubleVal(AppConstants.getValue(payAmt)))) )|| (strInvoiceType.equals("Outstanding") && (payDate <= 0 || !(AppConstants.getDoubleVal(AppConstants.getValue(totAmt)) <= AppConstants.getDoubleVal(AppConstants.getValue(payAmt))) ))) {
                    invoiceModelArrayList.add(invoiceDetailModel);
                    if (isFilter) {
                        String searchText = MainActivity.mainSearchView.getQuery().toString().trim().toLowerCase();
                        String userName = invoiceDetailModel.getInvoiceModel().getClientModel().getClientName();
                        if (userName.toLowerCase().contains(searchText)) {
                            invoiceAdapter.getList().add(invoiceDetailModel);
                        }
                    }
                }
            }
        }
        // Every branch ends here. The three lists are re-sorted newest first, so appended entries
        // move to their date position, and the whole adapter is then redrawn.
        dataAdded = true;
        sortInvoiceArrayList(InvoiceFragment.gInvoiceModelArrayList);
        sortInvoiceArrayList(invoiceModelArrayList);
        sortInvoiceArrayList(invoiceAdapter.getList());
        invoiceAdapter.notifyDataSetChanged();
        setVisibilityLinNoData();
    }

    public void refreshAdapter() {
        // The adapter exists only after getData has built it, so refreshing before that is
        // skipped.
        if (invoiceAdapter != null) {
            invoiceAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Tab order is 0 All, 1 Outstanding, 2 Paid. Any other position leaves the type unchanged.
     */
    private void setStrType(int position) {
        switch (position){
            case 0:
                strInvoiceType = "All";
                break;
            case 1:
                strInvoiceType = "Outstanding";
                break;
            case 2:
                strInvoiceType = "Paid";
                break;
        }
    }

    /**
     * Rebuilds this tab only when its stale flag is set. Otherwise the current list and adapter
     * are kept as they are. The flag is cleared first, so a later call does nothing until another
     * tab marks this one stale.
     */
    public void getData(int position) {
        setStrType(position);
        if ((strInvoiceType.equals("All") && allShouldChange) || (strInvoiceType.equals("Outstanding") && outShouldChange) || (strInvoiceType.equals("Paid") && paidShouldChange) ) {
            setDataChangeVar(false);
            invoiceModelArrayList.clear();
            if(strInvoiceType.equals("All")){
                invoiceModelArrayList.addAll(InvoiceFragment.gInvoiceModelArrayList);
            }else {
                // Copies from the shared list only the invoices that pass this tab's paid or
                // outstanding test. This is the same test used in getUpdate.
                for (int i = 0; i < InvoiceFragment.gInvoiceModelArrayList.size(); i++) {
                    double totAmt = InvoiceFragment.gInvoiceModelArrayList.get(i).getTotAmt();
                    double payAmt = InvoiceFragment.gInvoiceModelArrayList.get(i).getPayAmt();
                    long payDate = InvoiceFragment.gInvoiceModelArrayList.get(i).getPayDate();
                        if(strInvoiceType.equals("Paid") && (payDate > 0 && (AppConstants.getDoubleVal(AppConstants.getValue(totAmt)) <= AppConstants.getDoubleVal(AppConstants.getValue(payAmt)))) ){
                                invoiceModelArrayList.add(InvoiceFragment.gInvoiceModelArrayList.get(i));
                        }
                        if (strInvoiceType.equals("Outstanding") && (payDate <= 0 || !(AppConstants.getDoubleVal(AppConstants.getValue(totAmt)) <= AppConstants.getDoubleVal(AppConstants.getValue(payAmt))) )) {
                            invoiceModelArrayList.add(InvoiceFragment.gInvoiceModelArrayList.get(i));
                        }
                }

            }
                // A new adapter is created on each rebuild, and its callbacks index into
                // invoiceAdapter.getList(). Positions are therefore positions in the displayed
                // list, which may be filtered.
                invoiceAdapter = new InvoiceAdapter(context, invoiceModelArrayList, new RecyclerItemClick() {
                    @Override
                    public void onItemClick(int position) {
                        dataAdded = true;
                        // Opening an invoice goes through the parent InvoiceFragment, which starts
                        // the editor. Its result comes back through getUpdate.
                        if (getActivity() instanceof MainActivity) {
                            ((MainActivity) getActivity()).invoiceFragment.callActivity(invoiceAdapter.getList().get(position), true, false);
                        }
                    }

                    @Override
                    public void onDeleteItem(int position) {
                        // Deletion runs only after the user confirms the dialog.
                        new AllDialog().callDialog("", "", "", "", getActivity(), new DialogClick1() {
                            @Override
                            public void onPositiveClick() {
                                dataAdded = true;
                                setDataChangeVarToTrue();
                                // The invoice's children are removed before the invoice row
                                // itself. The image names are read from the database before their
                                // rows are deleted, because the files are found by those names.
                                InvoiceDetailModel invoiceDetailModel = invoiceAdapter.getList().get(position);
                                appDataBase.itemDataDAO().deleteItemOfInvoice(invoiceDetailModel.getInvoiceModel().getInvoiceId());
                                ArrayList<ImageModel> imageModelArrayList = new ArrayList<>();
                                imageModelArrayList.addAll(appDataBase.imageDAO().getAllImageOfInvoice(invoiceDetailModel.getInvoiceModel().getInvoiceId()));
                                for (int i = 0; i < imageModelArrayList.size(); i++) {
                                    // The result of File.delete is ignored, so a file that is
                                    // already missing does not stop the deletion.
                                    File imageFile = new File(AppConstants.profilePicStoreParentPath(context) + imageModelArrayList.get(i).getImageName());
                                    imageFile.delete();
                                }
                                appDataBase.imageDAO().deleteImageOfInvoice(invoiceDetailModel.getInvoiceModel().getInvoiceId());
                                appDataBase.paymentDAO().deletePaymentOfInvoice(invoiceDetailModel.getInvoiceModel().getInvoiceId());
                                // An empty signature name means no signature file was stored.
                                if (!invoiceDetailModel.getInvoiceModel().getSignature().isEmpty()) {
                                    File imageFile = new File(AppConstants.profilePicStoreParentPath(context) + invoiceDetailModel.getInvoiceModel().getSignature());
                                    imageFile.delete();
                                }
                                appDataBase.invoiceDAO().delete(invoiceDetailModel.getInvoiceModel());
                                InvoiceFragment.gInvoiceModelArrayList.remove(invoiceDetailModel);
                                invoiceModelArrayList.remove(invoiceDetailModel);
                                if (isFilter) {
                                    invoiceAdapter.getList().remove(invoiceDetailModel);
                                }
                                invoiceAdapter.notifyItemRemoved(position);
                                invoiceAdapter.notifyDataSetChanged();
                                setVisibilityLinNoData();
                                // Tells the parent to refresh the other tabs for this position
                                // after the delete.
                                if (getActivity() instanceof MainActivity) {
                                    ((MainActivity) getActivity()).invoiceFragment.refreshFragment(mPos);
                                }
                            }

                            @Override
                            public void onNegetiveClick() {

                            }
                        });
                    }

                    @Override
                    public void onEmailItem(int position) {
                        // Builds the invoice preview. When the page loads, MyCustomizedWebClient
                        // turns it into a PDF or a print job.
                        MainActivity.showRateUs = true;
                        setInvoicePreview(invoiceAdapter.getList().get(position).getInvoiceModel().getInvoiceId());
                    }

                    @Override
                    public void onMarkPaidItem(int position) {
                        MainActivity.showRateUs = true;
                        setDataChangeVarToTrue();
                        // Records one payment for the remaining balance. For example, a total of
                        // 120 with 45 already paid inserts a payment of 75. The paid amount and
                        // payment date are then read back from the database totals for that
                        // invoice.
                        PaymentModel model = new PaymentModel();
                        model.setPaymentId(AppConstants.getUniqueId());
                        model.setInvoiceId(invoiceAdapter.getList().get(position).getInvoiceModel().getInvoiceId());
                        double totAmt = invoiceAdapter.getList().get(position).getTotAmt();
                        double payAmt = invoiceAdapter.getList().get(position).getPayAmt();
                        model.setAmount(AppConstants.getDoubleVal(AppConstants.getValue(totAmt)) - AppConstants.getDoubleVal(AppConstants.getValue(payAmt)));
                        model.setPaymentDate(System.currentTimeMillis());
                        appDataBase.paymentDAO().insert(model);
                        InvoiceDetailModel invoiceDetailModel = invoiceAdapter.getList().get(position);
                        invoiceDetailModel.setPayAmt(appDataBase.paymentDAO().getTotalPaymentAmount(invoiceDetailModel.getInvoiceModel().getInvoiceId()));
                        invoiceDetailModel.setPayDate(appDataBase.paymentDAO().getPaymentDate(invoiceDetailModel.getInvoiceModel().getInvoiceId()));
                        // A paid invoice no longer belongs in Outstanding, so it is removed here.
                        // The Paid tab picks it up when it rebuilds, because its flag was set
                        // above.
                        if ((strInvoiceType.equals("Outstanding"))) {
                            invoiceModelArrayList.remove(invoiceDetailModel);
                            if (isFilter) {
                                invoiceAdapter.getList().remove(position);
                            }
                            invoiceAdapter.notifyItemRemoved(position);
                            invoiceAdapter.notifyItemRangeChanged(position, 1);
                        }
                        invoiceAdapter.notifyDataSetChanged();
                        if (getActivity() instanceof MainActivity) {
                            ((MainActivity) getActivity()).invoiceFragment.refreshFragment(mPos);
                        }
                    }

                    @Override
                    public void onDuplicateItem(int position) {
                        // Marks the other tabs stale before duplicating. The duplicate's own tab
                        // placement is handled in onPostExecute.
                        setDataChangeVarToTrue();
                        onDuplicateImageValue(position);
                    }
                });
            setVisibilityLinNoData();
            binding.allInvoiceList.setAdapter(invoiceAdapter);
            invoiceAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Chooses between three states. An empty tab shows the general empty view. A search with no
     * matches shows the search empty view. Otherwise both views are hidden.
     */
    public void setVisibilityLinNoData() {
        if (invoiceModelArrayList.size() == 0) {
            binding.linNoData.setVisibility(View.VISIBLE);
            binding.linSearchNoData.setVisibility(View.GONE);
        } else if (isFilter) {
            if (invoiceAdapter.getList().size() == 0) {
                binding.linNoData.setVisibility(View.GONE);
                binding.linSearchNoData.setVisibility(View.VISIBLE);
            } else {
                binding.linNoData.setVisibility(View.GONE);
                binding.linSearchNoData.setVisibility(View.GONE);
            }
        } else {
            binding.linNoData.setVisibility(View.GONE);
            binding.linSearchNoData.setVisibility(View.GONE);
        }
    }

    /**
     * Duplicates an invoice in three phases. The first takes the source and a new model. The
     * second writes the new invoice, its items and its images under a new id. The third adds the
     * duplicate to the lists and opens it in the editor.
     */
    public void onDuplicateImageValue(int pos) {
        new BackgroundAsync(getActivity(), true, "", new OnAsyncBackground() {
            @Override
            public void onPreExecute() {
                copyModel = invoiceAdapter.getList().get(pos);
                // Fields not copied below, such as invoice date, terms and invoice name, keep
                // whatever the InvoiceDetailModel constructor gives them.
                invoiceDetailModel = new InvoiceDetailModel();
            }

            @Override
            public void doInBackground() {
                // One new id is used for the invoice and for all of its copied items and images.
                String id = AppConstants.getUniqueId();
                invoiceDetailModel.getInvoiceModel().setInvoiceId(id);
                // The due date comes from the new model's own invoice date and terms, not from the
                // source's due date.
                invoiceDetailModel.getInvoiceModel().getBasicInvoice().setDueDate(setDueDate(invoiceDetailModel.getInvoiceModel().getBasicInvoice().getInvoiceDate(), invoiceDetailModel.getInvoiceModel().getBasicInvoice().getTerms()));
                invoiceDetailModel.getInvoiceModel().getBasicInvoice().setPoNumber(copyModel.getInvoiceModel().getBasicInvoice().getPoNumber());
                // Business details come from the current preferences rather than from the source
                // invoice. No payments are copied.
                BusinessModel newbusinessModel = AppPrefrences.getBusinessData(context);
                invoiceDetailModel.getInvoiceModel().setBusinessModel(newbusinessModel);
                invoiceDetailModel.getInvoiceModel().setClientModel(copyModel.getInvoiceModel().getClientModel());
                invoiceDetailModel.getInvoiceModel().setDiscountType(copyModel.getInvoiceModel().getDiscountType());
                invoiceDetailModel.getInvoiceModel().setDiscountPer(copyModel.getInvoiceModel().getDiscountPer());
                invoiceDetailModel.getInvoiceModel().setTaxType(copyModel.getInvoiceModel().getTaxType());
                invoiceDetailModel.getInvoiceModel().setTaxLabel(copyModel.getInvoiceModel().getTaxLabel());
                invoiceDetailModel.getInvoiceModel().setTaxrate(copyModel.getInvoiceModel().getTaxrate());
                invoiceDetailModel.getInvoiceModel().setInclusive(copyModel.getInvoiceModel().isInclusive());
                invoiceDetailModel.setTotAmt(copyModel.getTotAmt());
                invoiceDetailModel.setNoOfItems(copyModel.getNoOfItems());
                // The invoice row is inserted before the item and image rows that refer to its id.
                appDataBase.invoiceDAO().insert(invoiceDetailModel.getInvoiceModel());
                // Stores the duplicate's invoice name in preferences: the name itself, plus the
                // prefix, digit part and digit count taken from it by the InvoiceNumberActivity
                // helpers.
                AppPrefrences.setInvoicePattern(context, invoiceDetailModel.getInvoiceModel().getBasicInvoice().getInvoiceName() );
                AppPrefrences.setInvoicePrefix(context, InvoiceNumberActivity.getPrefixFromString(invoiceDetailModel.getInvoiceModel().getBasicInvoice().getInvoiceName() ));
                AppPrefrences.setInvoiceLast(context, InvoiceNumberActivity.getDigitFromString(invoiceDetailModel.getInvoiceModel().getBasicInvoice().getInvoiceName() ));
                AppPrefrences.setInvoiceNoOfDigits(context, InvoiceNumberActivity.getNoOfDigitFromString(invoiceDetailModel.getInvoiceModel().getBasicInvoice().getInvoiceName() ));
                ArrayList<ItemDataModel> itemDataModelArrayList = new ArrayList<>();
                itemDataModelArrayList.addAll(appDataBase.itemDataDAO().getAllItemOfInvoice(copyModel.getInvoiceModel().getInvoiceId()));
                // Each item is copied field by field under a new item id that points at the new
                // invoice.
                for (int i = 0; i < itemDataModelArrayList.size(); i++) {
                    ItemDataModel check_existItem = itemDataModelArrayList.get(i);
                    ItemDataModel myModel = new ItemDataModel();
                    myModel.setItemDataId(AppConstants.getUniqueId());
                    myModel.setInvoiceId(id);
                    myModel.setItemName(check_existItem.getItemName());
                    myModel.setUnitCost(check_existItem.getUnitCost());
                    myModel.setQuantity(check_existItem.getQuantity());
                    myModel.setDiscountType(check_existItem.getDiscountType());
                    myModel.setDiscount(check_existItem.getDiscount());
                    myModel.setDetail(check_existItem.getDetail());
                    myModel.setTaxable(check_existItem.isTaxable());
                    myModel.setTaxRate(check_existItem.getTaxRate());
                    myModel.setTaxLabel(check_existItem.getTaxLabel());
                    appDataBase.itemDataDAO().insert(myModel);
                }
                ArrayList<ImageModel> imageModelArrayList = new ArrayList<>();
                imageModelArrayList.addAll(appDataBase.imageDAO().getAllImageOfInvoice(copyModel.getInvoiceModel().getInvoiceId()));
                // Each image gets a new row, and its file is copied. copyFile skips sources that
                // are missing on disk.
                for (int i = 0; i < imageModelArrayList.size(); i++) {
                    ImageModel attachmentImageModel = imageModelArrayList.get(i);
                    ImageModel iModel = new ImageModel();
                    iModel.setImageId(AppConstants.getUniqueId());
                    iModel.setInvoiceId(id);
                    File imageSourceFile = new File(AppConstants.profilePicStoreParentPath(context) + attachmentImageModel.getImageName());
                    File destinationPath = AppConstants.profilePicStoreParent(context);
                    iModel.setImageName(destinationPath.getName());
                    iModel.setImageDetail(attachmentImageModel.getImageDetail());
                    iModel.setImageDescription(attachmentImageModel.getImageDescription());
                    appDataBase.imageDAO().insert(iModel);
                    copyFile(imageSourceFile, destinationPath);
                }
            }
            @Override
            public void onPostExecute() {
                // Only the All and Outstanding tabs add the duplicate here. The shared list always
                // gets it and is re-sorted.
                if(strInvoiceType.equals("All") || strInvoiceType.equals("Outstanding")){
                    invoiceModelArrayList.add(invoiceDetailModel);
                    if (isFilter) {
                        invoiceAdapter.getList().add(invoiceDetailModel);
                    }
                    sortInvoiceArrayList(invoiceModelArrayList);
                    sortInvoiceArrayList(invoiceAdapter.getList());
                }
                InvoiceFragment.gInvoiceModelArrayList.add(invoiceDetailModel);
                sortInvoiceArrayList(InvoiceFragment.gInvoiceModelArrayList);
                // Opens the duplicate in the editor through the parent; the editor's result
                // returns through getUpdate.
                if (getActivity() instanceof MainActivity) {
                    ((MainActivity) getActivity()).invoiceFragment.callActivity(invoiceDetailModel, true, true);
                }
                invoiceAdapter.notifyDataSetChanged();
                if (getActivity() instanceof MainActivity) {
                    ((MainActivity) getActivity()).invoiceFragment.refreshFragment(mPos);
                }
            }
        });
    }

    /**
     * Copies in 1 KB chunks until read returns no more bytes. A missing source only logs and
     * returns. Any exception is printed and swallowed, so the caller cannot tell whether the copy
     * succeeded. The try-with-resources block closes both streams.
     */
    public void copyFile(File sourceLocation, File targetLocation) {
        try {
            Log.d("image", "sourceLocation: " + sourceLocation);
            Log.d("image", "target: " + targetLocation);
            if (!sourceLocation.exists()) {
                Log.v("image", "Copy file failed. Source file missing.");
                return;
            } else {
                try (InputStream in = new FileInputStream(sourceLocation);
                     OutputStream out = new FileOutputStream(targetLocation)) {
                    byte[] buf = new byte[1024];
                    int len;
                    while ((len = in.read(buf)) > 0) {
                        out.write(buf, 0, len);
                    }
                }
                Log.v("image", "Copy file successful.");
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Exception fnfe1) {
            fnfe1.printStackTrace();
        }
    }

    /**
     * Turns a terms label into a due date: the invoice date plus the term's days. For example, "7
     * Days" on 1,000,000,000 ms gives 1,000,000,000 + 7 × 86,400,000 = 1,604,800,000. "None" and
     * "Receipt" give 0, and "Custom" gives the current time. An unmatched label keeps days at 0,
     * so the due date equals the invoice date.
     */
    public long setDueDate(long invoiceDate, String terms) {
        long milisecondsInADay = 86400000L;
        long dueDate;
        long days = 0L;
        switch (terms) {
            case "None":
                return 0;
            case "Receipt":
                return 0;
            case "Next day":
                days = 1L;
                break;
            case "2 Days":
                days = 2L;
                break;
            case "3 Days":
                days = 3L;
                break;
            case "4 Days":
                days = 4L;
                break;
            case "5 Days":
                days = 5L;
                break;
            case "6 Days":
                days = 6L;
                break;
            case "7 Days":
                days = 7L;
                break;
            case "10 Days":
                days = 10L;
                break;
            case "14 Days":
                days = 14L;
                break;
            case "21 Days":
                days = 21L;
                break;
            case "30 Days":
                days = 30L;
                break;
            case "45 Days":
                days = 45L;
                break;
            case "60 Days":
                days = 60L;
                break;
            case "90 Days":
                days = 90L;
                break;
            case "120 Days":
                days = 120L;
                break;
            case "180 Days":
                days = 180L;
                break;
            case "365 Days":
                days = 365L;
                break;

            case "Custom":
                return System.currentTimeMillis();
        }
        dueDate = invoiceDate + (days * milisecondsInADay);
        return dueDate;
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Preview state shared by setInvoicePreview, loadUrl, fillDataToTemplate and the web client.
     * When type is "print" the finished page is printed; any other value writes a PDF.
     */
    InvoiceModel invoiceModel;
    DiscFlag discFlag;
    SharedPreferences pref;
    SharedPreferences.Editor edit;
    private FillTemplateModel model;
    String type = "";
    private String templateId;
    /**
     * Picks the template from the saved favourite index plus one; for example, favourite 2 gives
     * "template03". It then loads the invoice's template data and discount flags. These must be
     * set before loadUrl, because the fill and table code read model, discFlag and templateId.
     */
    public void setInvoicePreview(String invoiceId) {
        int favourite = AppPrefrences.getTemplateFavourite(getActivity());
        favourite = favourite + 1;
        templateId = "template0" + favourite;
        model = appDataBase.invoiceDAO().getTemplateDetails(invoiceId);
        discFlag = appDataBase.invoiceDAO().getDisFlag(model.getInvoiceId());
        pref = PreferenceManager.getDefaultSharedPreferences(context);
        edit = pref.edit();
        loadUrl();
    }

    public void loadUrl() {
        try {
            // JavaScript and file access are on, and the base URL is the app's data directory, so
            // the relative image paths written into the template can load from local storage.
            final WebSettings settings = binding.privacyWebView.getSettings();
            settings.setJavaScriptEnabled(true);
            settings.setLoadWithOverviewMode(true);
            settings.setUseWideViewPort(true);
            settings.setAllowFileAccess(true);
            settings.setBuiltInZoomControls(true);
            settings.setDisplayZoomControls(false);
            settings.setJavaScriptCanOpenWindowsAutomatically(true);
            binding.privacyWebView.setOnKeyListener(new backInWB());
            binding.privacyWebView.setWebViewClient(new MyCustomizedWebClient());
            // One-element array so the anonymous callbacks can hand the built HTML from the
            // background phase to the post phase.
            final String[] htmlString = new String[1];
            new BackgroundAsync(getActivity(), true, "", new OnAsyncBackground() {
                @Override
                public void onPreExecute() {
                    // The totals are fields that addProductToTable adds to, so they are reset
                    // before each build. Without this, a second preview would carry over the sums
                    // from the first.
                    totalperItemTax = 0;
                    totalAmount = 0;
                    totalTaxGrand = 0;
                    totalTaxable = 0;
                }

                @Override
                public void doInBackground() {
                    htmlString[0] = fillDataToTemplate(AppConstants.getTemplateId(templateId));
                }

                @Override
                public void onPostExecute() {
                    // A null result means fillDataToTemplate caught an exception, so nothing is
                    // loaded.
                    if (htmlString[0] != null) {
                        Log.e("called", AppConstants.BusinessImagePath(getActivity()));
                        binding.privacyWebView.loadDataWithBaseURL("file://" + getActivity().getApplicationInfo().dataDir + "/", htmlString[0], "text/html", "UTF-8", null);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses the Back key to step back in the WebView's history when it can. Otherwise the key is
     * not consumed and passes on.
     */
    class backInWB implements View.OnKeyListener {
        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                WebView webView = (WebView) v;
                switch (keyCode) {
                    case KeyEvent.KEYCODE_BACK:
                        if (webView.canGoBack()) {
                            webView.goBack();
                            return true;
                        }
                        break;
                }
            }
            return false;
        }
    }

    /**
     * Acts once the filled page has loaded. When type is "print" it opens a print preview;
     * otherwise it renders the page to an A4 PDF at 600 dpi with no margins in the temp directory,
     * then opens that file.
     */
    private class MyCustomizedWebClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            if (type.equalsIgnoreCase("print")) {
                AppConstants.createWebPrintJobPreview(getActivity(), view, "Invoice_" + model.getInvoiceName());
            } else {
                String jobName = getString(R.string.app_name) + " Document";
                PrintAttributes attributes = new PrintAttributes.Builder().setMediaSize(PrintAttributes.MediaSize.ISO_A4).setResolution(new PrintAttributes.Resolution("pdf", "pdf", 600, 600)).setMinMargins(PrintAttributes.Margins.NO_MARGINS).build();
                File file = new File(AppConstants.getTempDirectory(getActivity()));
                // Makes sure the temp directory exists before the PDF is written into it.
                if (!file.exists()) {
                    file.mkdirs();
                } else {
                    file.delete();
                    file.mkdirs();
                }
                PdfPrint print = new PdfPrint(attributes);
                try {
                    // The file name given here must match the path opened on the next line. Any
                    // failure shows a toast instead.
                    print.printShare(view.createPrintDocumentAdapter(jobName), file, "Invoice_" + model.getInvoiceName() + ".pdf");
                    AppConstants.openFile(getActivity(), AppConstants.getTempDirectory(getActivity()) + "/" + "Invoice_" + model.getInvoiceName() + ".pdf");
                } catch (Exception e) {
                    Log.e("test", "Exception == >   " + e.getMessage());
                    Toast.makeText(getActivity(), "Unable to share the invoice", Toast.LENGTH_SHORT).show();
                }
            }
            super.onPageFinished(view, url);
        }
        /**
         * The body is empty, so the handler is given neither proceed nor cancel.
         */
        @Override public void onReceivedHttpAuthRequest(WebView view,
                                                        HttpAuthHandler handler, String host, String realm) {
        }
    }

    /**
     * Builds the final HTML through successive replacements. setDetails either fills a placeholder
     * or hides the element whose id matches. The item table is built before the money lines
     * because it fills totalAmount, totalTaxable and totalperItemTax. Any exception returns null.
     */
    public String fillDataToTemplate(String htmlString) {
        try {
            String htmlCompleteString = htmlString;
            // The logo is referenced by a fixed relative path and is hidden when the template has
            // no logo.
            if (model.getBusinessLogo(getActivity()).length() > 0) {
                htmlCompleteString = setDetails("files/BusinessImage/businessLogo.png", "#businesslogo", "businesslogo", htmlCompleteString);
            } else {
                htmlCompleteString = setDetails("", "#businesslogo", "businesslogo", htmlCompleteString);
            }
            if (model.getSignature().length() > 0) {
                htmlCompleteString = setDetails(AppConstants.mediaDir + "/" + model.getSignature(), "#signature", "signature", htmlCompleteString);
            } else {
                htmlCompleteString = setDetails("", "#signature", "signature", htmlCompleteString);
            }
            htmlCompleteString = setDetails(model.getInvoiceName(), "#invoiceNumber", "invoiceNumber", htmlCompleteString);
            htmlCompleteString = setDetails(model.getBusinessName(), "#businessName", "businessName", htmlCompleteString);
            htmlCompleteString = setDetails(model.getBusinessNO(), "#businessNumber", "businessNumber", htmlCompleteString);
            htmlCompleteString = setDetails(model.getBusinessOwnerName(), "#name", "name", htmlCompleteString);
            htmlCompleteString = setDetails(model.getBusinessAddress(), "#address1", "address1", htmlCompleteString);
            htmlCompleteString = setDetails(model.getBusinessAddress2(), "#address2", "address2", htmlCompleteString);
            htmlCompleteString = setDetails(model.getBusinessPhone(), "#phoneNo", "phoneNo", htmlCompleteString);
            htmlCompleteString = setDetails(model.getBusinessMobile(), "#mobileNo", "mobileNo", htmlCompleteString);
            htmlCompleteString = setDetails(model.getBusinessEmail(), "#emailId", "emailId", htmlCompleteString);
            htmlCompleteString = setDetails(model.getBusinessWebsite(), "#website", "website", htmlCompleteString);

            htmlCompleteString = setDetails(model.getClientName(), "#Cname", "Cname", htmlCompleteString);
            htmlCompleteString = setDetails(model.getClientContact(), "#Ccontact", "Ccontact", htmlCompleteString);
            htmlCompleteString = setDetails(model.getClientAddress(), "#Caddress1", "Caddress1", htmlCompleteString);
            htmlCompleteString = setDetails(model.getClientAddress2(), "#Caddress2", "Caddress2", htmlCompleteString);
            htmlCompleteString = setDetails(model.getClientPhone(), "#CphoneNo", "CphoneNo", htmlCompleteString);
            htmlCompleteString = setDetails(model.getClientMobile(), "#CmobileNo", "CmobileNo", htmlCompleteString);
            htmlCompleteString = setDetails(model.getClientFax(), "#cFax", "cFax", htmlCompleteString);
            htmlCompleteString = setDetails(model.getClientEmail(), "#CemailId", "CemailId", htmlCompleteString);

            htmlCompleteString = setDetails(model.getPoNumber(), "#poNo", "poNo", htmlCompleteString);
            htmlCompleteString = setDetails(AppConstants.getFormattedDate(model.getInvoiceDate(), new SimpleDateFormat(AppPrefrences.getDateFormat(getActivity()))), "#invoiceDate", "invoiceDate", htmlCompleteString);
            // The terms decide the due-date line: "none" hides it, "receipt" shows "Due On
            // Receipt", and any other terms show the formatted due date.
            if (model.getTerms().equalsIgnoreCase("none")) {
                htmlCompleteString = setDetails("", "#invoiceDueDate", "invoiceDueDate", htmlCompleteString);
            } else if (model.getTerms().equalsIgnoreCase("receipt")) {
                htmlCompleteString = setDetails("Due On Receipt", "#invoiceDueDate", "invoiceDueDate", htmlCompleteString);
            } else {
                htmlCompleteString = setDetails(AppConstants.getFormattedDate(model.getDueDate(), new SimpleDateFormat(AppPrefrences.getDateFormat(getActivity()))), "#invoiceDueDate", "invoiceDueDate", htmlCompleteString);
            }
            htmlCompleteString = setDetails(AppPrefrences.getPaymentInstructionData(getActivity()).getPaymentOptionEmail(), "#viaPayPal", "viaPayPal", htmlCompleteString);
            htmlCompleteString = setDetails((AppPrefrences.getPaymentInstructionData(getActivity())).getPaymentOptionBankTransfer(), "#bankTransfer", "bankTransfer", htmlCompleteString);
            htmlCompleteString = setDetails((AppPrefrences.getPaymentInstructionData(getActivity())).getPaymentOptionPayableName(), "#byCheque", "byCheque", htmlCompleteString);
            htmlCompleteString = setDetails((AppPrefrences.getPaymentInstructionData(getActivity())).getPaymentOptionOther(), "#other", "other", htmlCompleteString);
            // When all four payment options are empty, the whole payment-instructions block is
            // hidden rather than four empty lines.
            if ((AppPrefrences.getPaymentInstructionData(getActivity())).getPaymentOptionBankTransfer().length() == 0 && (AppPrefrences.getPaymentInstructionData(getActivity())).getPaymentOptionEmail().length() == 0 &&
                    (AppPrefrences.getPaymentInstructionData(getActivity())).getPaymentOptionOther().length() == 0 && (AppPrefrences.getPaymentInstructionData(getActivity())).getPaymentOptionPayableName().length() == 0) {
                htmlCompleteString = getHideTag(htmlCompleteString, AppConstants.getDetailTag(), "paymentIns");
            }

            htmlCompleteString = setDetails(model.getNotes(), "#notes", "notes", htmlCompleteString);
            htmlCompleteString = setDetails(AppConstants.profilePicStoreParentPath(context) + model.getSignature(), "#signature", "signature", htmlCompleteString);
            htmlCompleteString = setDetails(AppConstants.getFormattedDate(System.currentTimeMillis(), new SimpleDateFormat(AppPrefrences.getDateFormat(getActivity()))), "#generatedDate", "generatedDate", htmlCompleteString);
            // Fills the tax label first, then inserts the attachments block built from the
            // invoice's images.
            htmlCompleteString = setAttachment(setDetails(model.getTaxLabel(), "#taxLabel", "taxLabel", htmlCompleteString));
            // The table replaces #table only when it has text.
            String tableText = getTableText(model.getInvoiceId());
            if (tableText != null && tableText.length() != 0)
                htmlCompleteString = htmlCompleteString.replace("#table", tableText);
            // A paid amount of zero passes an empty string, which hides the paid-amount element.
            htmlCompleteString = setDetails(model.getPaidAmt() > 0 ? AppConstants.getFormattedPrice(getActivity(), model.getPaidAmt()) : "", "#paidamount", "paidamount", htmlCompleteString);
            htmlCompleteString = setDetails(AppConstants.getFormattedDate(model.getPaidDate(), new SimpleDateFormat(AppPrefrences.getDateFormat(getActivity()))), "#paiddate", "paiddate", htmlCompleteString);
            htmlCompleteString = setDetails(AppConstants.getFormattedPrice(getActivity(), totalAmount), "#subtotal", "subtotal", htmlCompleteString);
            // The discount depends on its type. "Flat Amount" uses getDiscountPer as an amount and
            // drops the "(#discount%)" text. "Percentage" takes that share of the subtotal; for
            // example, 10 on 200 gives 20, and the percent fills #discount. "No Discount" hides
            // the line.
            Double disamt = 0.0;

            if (model.getDiscountType().equalsIgnoreCase("No Discount")) {
                disamt = 0.0;
                htmlCompleteString = getHideTag(htmlCompleteString, AppConstants.getDetailTag(), "discountAmt");
            } else if (model.getDiscountType().equalsIgnoreCase("Flat Amount")) {
                disamt = model.getDiscountPer();
                htmlCompleteString = htmlCompleteString.replace("(#discount%)", "");
            } else if (model.getDiscountType().equalsIgnoreCase("Percentage")) {
                disamt = (totalAmount * model.getDiscountPer()) / 100;
                htmlCompleteString = htmlCompleteString.replace("#discount", AppConstants.getFormattedPriceDecimal(model.getDiscountPer()));
            }
            htmlCompleteString = setDetails(AppConstants.getFormattedPrice(getActivity(), disamt), "#disAmt", "disAmt", htmlCompleteString);
            // A discount that works out to zero or less hides its line.
            if (disamt <= 0) {
                htmlCompleteString = getHideTag(htmlCompleteString, AppConstants.getDetailTag(), "disAmt");
            }
            String taxText = "";
            // "On The Total" and "Deducted" tax the taxable items' share of the discounted
            // subtotal. For example, (200 - 20) * 5 / 100 = 9, or divided by 105 when prices are
            // inclusive. "Per Item" uses the sum of the row
            // taxes, and any other type hides the tax line.
            if (model.getTaxType().equalsIgnoreCase("On The Total") || model.getTaxType().equalsIgnoreCase("Deducted")) {
                totalTaxGrand = ((totalAmount - disamt) * model.getTaxrate()) / (model.isInclusive() ? model.getTaxrate() + 100 : 100) * (totalAmount == 0 ? 0 : totalTaxable / totalAmount);
                taxText = AppConstants.getFormattedPriceDecimal(model.getTaxrate());
            } else if (model.getTaxType().equalsIgnoreCase("Per Item")) {
                totalTaxGrand = totalperItemTax;
                htmlCompleteString = htmlCompleteString.replace("(#taxValue%)", "");
            } else {
                totalTaxGrand = 0;
                htmlCompleteString = getHideTag(htmlCompleteString, AppConstants.getDetailTag(), "taxAmt");
            }
            // For inclusive prices the taxable base is the subtotal less discount and tax. For
            // example, 200 − 20 with 5% inclusive tax of 180 × 5 / 105 ≈ 8.57 gives about 171.43.
            // For exclusive prices this line is hidden.
            if (model.isInclusive()) {
                htmlCompleteString = setDetails(AppConstants.getFormattedPrice(getActivity(), totalAmount - disamt - totalTaxGrand), "#taxable", "taxable", htmlCompleteString);
            } else {
                htmlCompleteString = setDetails("", "#taxable", "taxable", htmlCompleteString);
            }
            htmlCompleteString = setDetails(AppConstants.getFormattedPrice(getActivity(), totalTaxGrand), "#taxAmt", "taxAmt", htmlCompleteString);
            htmlCompleteString = setDetails(taxText, "#taxValue", "taxValue", htmlCompleteString);
            // "Deducted" subtracts exclusive tax from the total and other types add it; inclusive
            // prices already contain the tax. For example, 200 − 20 with 9 tax gives 189, or 171
            // when deducted. The balance due is that total less the paid amount.
            if (model.getTaxType().equalsIgnoreCase("Deducted")) {
                htmlCompleteString = setDetails(AppConstants.getFormattedPrice(getActivity(), totalAmount - disamt - (model.isInclusive() ? 0 : totalTaxGrand)), "#total", "total", htmlCompleteString);
                htmlCompleteString = setDetails(AppConstants.getFormattedBalance(getActivity(), totalAmount - disamt - (model.isInclusive() ? 0 : totalTaxGrand) - model.getPaidAmt()), "#balanceDueAmt", "balanceDueAmt", htmlCompleteString);
            } else {
                htmlCompleteString = setDetails(AppConstants.getFormattedPrice(getActivity(), totalAmount - disamt + (model.isInclusive() ? 0 : totalTaxGrand)), "#total", "total", htmlCompleteString);
                htmlCompleteString = setDetails(AppConstants.getFormattedBalance(getActivity(), totalAmount - disamt + (model.isInclusive() ? 0 : totalTaxGrand) - model.getPaidAmt()), "#balanceDueAmt", "balanceDueAmt", htmlCompleteString);
            }
            // A money value of zero followed by "(0%)" becomes "-", and any other leftover "(0%)"
            // is removed.
            htmlCompleteString = htmlCompleteString.replace(AppConstants.getSubString(AppPrefrences.isCurrency(context)) + "0.00 (0%)", "-");
            htmlCompleteString = htmlCompleteString.replace("(0%)", "");
            return htmlCompleteString;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

    }

    /**
     * Builds one block per image: an img pointing under mediaDir when the file exists, otherwise
     * "test.png", followed by the description and detail text. The wrapper div is always present,
     * so #imageData is filled rather than hidden, even with no images.
     */
    public String setAttachment(String htmlString) {
        String imageData = null;
        List<ImageModel>imageModels=appDataBase.imageDAO().getAll(model.getInvoiceId());
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder .append("<div class=\"yui-gc\" id=\"attachment\">");
        for (int i=0;i<imageModels.size();i++)
        {
            if (new File(AppConstants.profilePicStoreParentPath(context)+ imageModels.get(i).getImageName()).exists())
            {
                stringBuilder.append("<div style=\"margin-top:10px;\"><img src=\"" + AppConstants.mediaDir + "/" + imageModels.get(i).getImageName() + "\" alt=\"image1\" width=\"30%\"></div>");
            }
            else {
                stringBuilder.append("<div style=\"margin-top:10px;\"><img src=\"" + "test.png"+ "\" alt=\"image1\" width=\"30%\"></div>");

            }
            stringBuilder.append("<div><b>"+imageModels.get(i).getImageDescription()+"</b></div>");
            stringBuilder.append("<div>"+imageModels.get(i).getImageDetail()+"</div>");
        }
        stringBuilder .append("</div>");
        imageData = stringBuilder.toString();
        htmlString = setDetails(imageData, "#imageData", "imageData", htmlString);
        return htmlString;
    }

    /**
     * Reads the asset "<templateName>.html" line by line and joins the lines without line breaks.
     */
    private String convertToHtmlString(String templateName) {
        BufferedReader reader = null;
        StringBuilder buff = new StringBuilder();
        String mLine;
        InputStream inputStream = null;
        try {
            inputStream = getActivity().getAssets().open(templateName + ".html");
        } catch (IOException e) {
            e.printStackTrace();
        }
        reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
        try {
            while ((mLine = reader.readLine()) != null) {
                buff.append(mLine);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            reader.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return buff.toString();
    }

    /**
     * Replaces the target only when both the target and the replacement are non-empty; otherwise
     * the input is returned unchanged.
     */
    private String replaceHtmlString(String htmlCompleteString, String targetString, String replaceString) {
        String htmlstring = htmlCompleteString;
        if (targetString != null && targetString.length() != 0) {
            if (replaceString != null && replaceString.length() != 0) {
                htmlstring = htmlCompleteString.replace(targetString, replaceString);
            }
        }
        return htmlstring;
    }

    /**
     * Replaces every occurrence of the placeholder with detail. A null or empty detail instead
     * hides the element whose id is hideTag, so the placeholder text stays in the markup but is
     * not displayed.
     */
    public String setDetails(String detail, String replaceString, String hideTag, String htmlString) {
        String htmlstring = null;
        if (detail != null) {
            if (detail.length() != 0) {
                htmlstring = htmlString.replace(replaceString, detail);
            } else {
                htmlstring = getHideTag(htmlString, AppConstants.getDetailTag(), hideTag);
            }
        } else {
            htmlstring = getHideTag(htmlString, AppConstants.getDetailTag(), hideTag);
        }
        return htmlstring;
    }

    /**
     * Finds the exact text id="tagId" and adds an inline style to it. For templates 04 and 05 the
     * logo is hidden with visibility instead, keeping its 25% width so the layout does not shift.
     * If the markup does not match exactly, the HTML is returned unchanged.
     */
    private String getHideTag(String htmlString, String tagName, String tagId) {
        if (tagId.equalsIgnoreCase("businesslogo") && (templateId.equalsIgnoreCase("template04") || templateId.equalsIgnoreCase("template05"))) {
            String oldNodeWithDiv = " id=\"" + tagId + "\"" + " style=\"display:inline-block;width:25%;float:left\"";
            String newNodeWithDiv = " id=\"" + tagId + "\"" + " style=\"visibility: hidden;display:inline-block;width:25%;float:left\"";
            htmlString = htmlString.replace(oldNodeWithDiv, newNodeWithDiv);
        } else{
            String oldNodeWithDiv = " id=\"" + tagId + "\"";
            String newNodeWithDiv = " id=\"" + tagId + "\"" + " style=\"display: none;\"";
            htmlString = htmlString.replace(oldNodeWithDiv, newNodeWithDiv);

        }
        return htmlString;
    }

    /**
     * Running sums filled by addProductToTable and read by fillDataToTemplate. loadUrl resets the
     * last four before each build.
     */
    double totalDiscount = 0, totalperItemTax = 0, totalAmount = 0, totalTaxGrand = 0, totalTaxable = 0;

    /**
     * Builds the table from the template's body opener, its header and one filled row per item,
     * then closes the table. The header and row shapes depend on templateId and discFlag.
     */
    private String getTableText(String InvoidId) {
        String introString = null;
        StringBuilder stringBuilder = new StringBuilder();

        introString = AppConstants.getTableHeader(templateId, discFlag, model);
        String rowString = AppConstants.getTableRow(templateId, discFlag);

        stringBuilder.append(AppConstants.getTableBody(templateId));
        stringBuilder.append(introString);
        addProductToTable(appDataBase.itemDataDAO().getAll(InvoidId), rowString, stringBuilder);

        stringBuilder .append("</table>");
        introString = stringBuilder.toString();
        return introString;
    }

    private void addProductToTable(List<ItemDataModel> list, String rowString, StringBuilder stringBuilder) {
        for (int i = 0; i < list.size(); i++) {
            // The local model is the item, which hides the field; this.model is the invoice's
            // template data.
            ItemDataModel model = list.get(i);
            // Taxable items add their total to totalTaxable, which sets the taxable share used for
            // "On The Total" tax. A non-taxable item has its rate set to 0 on the item object, so
            // its row shows no tax.
            if (model.isTaxable()) totalTaxable += model.getTotal(); else model.setTaxRate(0);
            // each row is filled from a fresh copy of the row template
            String row = rowString;
            String name = model.getItemName();
            if (name != null && name.length() != 0) {
                row = row.replace("#itemName", name);
            }
            String des = model.getDetail();

            if (des != null) {
                if (des.length() != 0) {
                    row = row.replace("#itemadditional", des);
                } else {
                    row = getHideTag(row, AppConstants.getDetailTag(), "itemadditional");
                }
            } else {
                row = getHideTag(row, AppConstants.getDetailTag(), "itemadditional");
            }
            String qty = AppConstants.getFormattedQty(model.getQuantity());
            if (qty != null && qty.length() != 0) {
                row = row.replace("#itemQty", qty);
            }
            // Discount columns are filled only when the invoice's flags say it has item discounts.
            if (discFlag.isIsdiscount()) {
                String item_disc = AppConstants.getFormattedPriceDecimal(model.getDiscount());
                if (item_disc != null && item_disc.length() != 0) {
                    row = row.replace("#itemDiscount", item_disc);
                }
                String item_discamt = AppConstants.getFormattedPrice(getActivity(), model.getDiscountValue());
                if (item_discamt != null && item_discamt.length() != 0) {
                    row = row.replace("#itemDiscAmt", item_discamt);
                }
            }
            // Inclusive tax is the tax portion of the total and exclusive tax is added on top. For
            // example, 105 at 5% inclusive gives 105 × 5 / 105 = 5, and 100 at 5% exclusive gives
            // 5.
            if (discFlag.isIstaxrate()) {
                String taxamt = null;
                if (this.model.isInclusive()) {
                    taxamt = AppConstants.getFormattedPrice(getActivity(), (model.getTotal() * model.getTaxRate() / (model.getTaxRate() + 100)));
                } else {
                    taxamt = AppConstants.getFormattedPrice(getActivity(), (model.getTotal() * model.getTaxRate()) / 100);
                }
                if (taxamt != null && taxamt.length() != 0) {
                    row = row.replace("#itemTaxAmt", taxamt);
                }
                String tax = AppConstants.getFormattedPriceDecimal(model.getTaxRate());
                if (tax != null && tax.length() != 0) {
                    row = row.replace("#itemTax", tax);
                }
                // Only "Per Item" invoices accumulate per-row tax. For every other tax type
                // totalperItemTax stays at zero.
                if (this.model.getTaxType().equalsIgnoreCase("Per Item")) {
                    if (this.model.isInclusive()) {
                        totalperItemTax = totalperItemTax + (model.getTotal() * model.getTaxRate() / (model.getTaxRate() + 100));
                    } else {
                        totalperItemTax = totalperItemTax + (model.getTotal() * model.getTaxRate()) / 100;
                    }
                }
            }
            String rate = AppConstants.getFormattedPrice(getActivity(), model.getUnitCost());
            if (rate != null && rate.length() != 0) {
                row = row.replace("#itemRate", rate);
            }
            String total = AppConstants.getFormattedPrice(getActivity(), model.getTotal());
            if (total != null && total.length() != 0) {
                row = row.replace("#total", total);
            }
            // Every row adds its total to totalAmount, taxable or not. This sum becomes the
            // subtotal.
            totalAmount = totalAmount + model.getTotal();
            stringBuilder.append(row);
        }
    }
}
