/*
 * Shows one tab of the estimate list (all, open or closed estimates) and turns an estimate into a
 * filled HTML page that is either passed to a print job or written to a PDF and opened. Each tab
 * copies its rows out of the shared EstimatesFragment.gEstimateModelArrayList in getData, and
 * static per-tab flags decide whether a tab rebuilds that copy the next time it is shown. Methods
 * that change data raise the other tabs' flags. getUpdate, the delete dialog and
 * createDuplicateEstimate keep the database, the shared list, this tab's list and the adapter's
 * filtered list in step, then re-sort them newest first. setPreview loads the estimate's template
 * data, loadUrl fills the template in the background through fillDataToTemplate, and the WebView
 * client acts once the page has loaded.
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
import com.ixrevel.einvoicegenerator.adapters.EstimateAdapter;
import com.ixrevel.einvoicegenerator.cinterfaces.DialogClick1;
import com.ixrevel.einvoicegenerator.cinterfaces.OnAsyncBackground;
import com.ixrevel.einvoicegenerator.cinterfaces.RecyclerItemClick;
import com.ixrevel.einvoicegenerator.databinding.FragmentAllEstimatesBinding;
import com.ixrevel.einvoicegenerator.helpers.AllDialog;
import com.ixrevel.einvoicegenerator.helpers.AppConstants;
import com.ixrevel.einvoicegenerator.helpers.AppPrefrences;
import com.ixrevel.einvoicegenerator.helpers.BackgroundAsync;
import com.ixrevel.einvoicegenerator.models.BusinessModel;
import com.ixrevel.einvoicegenerator.models.DiscFlag;
import com.ixrevel.einvoicegenerator.models.EstimateDetailModel;
import com.ixrevel.einvoicegenerator.models.EstimateModel;
import com.ixrevel.einvoicegenerator.models.FillTemplateModel;
import com.ixrevel.einvoicegenerator.models.ImageModel;
import com.ixrevel.einvoicegenerator.models.ItemDataModel;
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

/**
 * One instance serves one tab. strEstimateType and mPos select which tab, and the fields below
 * hold the tab's rows plus the state of the current preview.
 */
public class AllEstimateFragment extends Fragment {

    private static final int PERMISSION_REQUEST_CODE = 200;

    /**
     * Staleness flags shared by every instance, one per tab type. A true flag makes the next
     * getData for that tab rebuild its list from the shared list. getData clears it, and
     * setDataChangeVarToTrue raises the other two after this tab changes data.
     */
    static boolean allShouldChange = true;
    static boolean openShouldChange = true;
    static boolean closeShouldChange = true;
    FragmentAllEstimatesBinding binding;
    View view;
    Context context;
    EstimateAdapter estimateAdapter;
    /**
     * This tab's rows: the whole shared list for All, or only its open or only its not-open
     * entries. The adapter's getList is edited as well only while isFilter is true, when it holds
     * the search results.
     */
    ArrayList<EstimateDetailModel> estimateModelArrayList = new ArrayList<>();
    boolean dataAdded = false;
    /**
     * True while a non-empty search text is applied. Edits must then also touch the adapter's
     * list, and the empty views tell no data apart from no matches.
     */
    boolean isFilter = false;
    AppDataBase appDataBase;
    /**
     * Source and result of createDuplicateEstimate, kept in fields so that its background
     * callbacks can share them.
     */
    EstimateDetailModel copyModel;
    EstimateDetailModel estimateDetailModel;
    /**
     * Tab index from the arguments. setStrType maps 0 to All, 1 to Open and 2 to Close, and the
     * index is also passed to refreshFragments.
     */
    int mPos;
    String strEstimateType;
    EstimateModel invoiceModel;
    SharedPreferences pref;
    SharedPreferences.Editor edit;
    DiscFlag discFlag;
    /**
     * Set by setPreview to template0 plus the favourite index plus one. getTableText and
     * getHideTag read it.
     */
    private String templateId;
    /**
     * Estimate data for the preview, loaded by setPreview. Every fill step reads it, so setPreview
     * has to run before the fill starts.
     */
    private FillTemplateModel model;
    double totalDiscount = 0;
    double totalperItemTax = 0;
    /**
     * Running sums for one preview. addProductToTable adds to totalAmount, totalTaxable and
     * totalperItemTax row by row, and fillDataToTemplate derives totalTaxGrand from them. loadUrl
     * zeroes them before each fill so a second preview does not add onto the first.
     */
    double totalAmount = 0;
    double totalTaxGrand = 0;
    double totalTaxable = 0;
    /**
     * Chooses the onPageFinished branch: the value print goes to the print job, and any other
     * value, including the initial one, writes and opens a PDF.
     */
    String type = "";

    /**
     * Reads EstimateType and POSITION from the arguments, which must be present. The own-tab flag
     * is set to true, after the type is known, so that getData (called from init) builds the list
     * even when an earlier instance had cleared that shared flag. Binding and context are set
     * before init because init and the adapter use both.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        strEstimateType = getArguments().getString("EstimateType");
        mPos = getArguments().getInt("POSITION");
        setDataChangeVar(true);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_all_estimates, container, false);
        context = getActivity();
        init();
        view = binding.getRoot();
        return view;
    }

    /**
     * Sets the empty-state texts for this tab type, then builds the list. A type other than All,
     * Open or Close leaves the layout's own texts.
     */
    private void init() {
        appDataBase = AppDataBase.getAppDatabase(getActivity());
        binding.allEstimateList.setLayoutManager(new GridLayoutManager(getActivity(), 1));

        switch (strEstimateType) {
            case "All":
                binding.txtNoDatafound.setText("No estimates found");
                binding.txtNoDataDesc.setText("Click on the add button to create an estimate");
                break;
            case "Open":
                binding.txtNoDatafound.setText("No open estimates found");
                binding.txtNoDataDesc.setText("Estimates that are not converted into invoices will show up here");
                break;
            case "Close":
                binding.txtNoDatafound.setText("No close estimates found");
                binding.txtNoDataDesc.setText("Estimates that are converted into invoices will show up here");
                break;
        }
        // getData re-derives strEstimateType from mPos, so the POSITION and EstimateType arguments
        // have to name the same tab.
        getData(mPos);

    }

    /**
     * Filters this tab's rows by a case-insensitive substring of the client name. For example, the
     * text an keeps the clients Dan and ANNA. Empty text restores the full list and clears
     * isFilter. Each client name is lowercased, so names have to be non-null.
     */
    public void setFilterDataOnSearchTextChange(String strTxt) {
        ArrayList<EstimateDetailModel> tempArrayList = new ArrayList<>();
        if (!strTxt.isEmpty()) {
            for (EstimateDetailModel mEstimateDetailModel : estimateModelArrayList) {
                String strName = mEstimateDetailModel.getEstimateModel().getClientModel().getClientName().toLowerCase();

                if (strName.contains(strTxt.toLowerCase())) {
                    tempArrayList.add(mEstimateDetailModel);
                }
            }
            estimateAdapter.setFilter(tempArrayList);
            isFilter = true;
        } else {
            estimateAdapter.setFilter(estimateModelArrayList);
            isFilter = false;
        }

        setVisibilityLinNoData();
    }

    public void setSearchFilter(boolean isFilter) {
        this.isFilter = isFilter;
    }

    /**
     * Does nothing before getData has created the adapter.
     */
    public void refreshAdapter() {
        if (estimateAdapter != null) {
            estimateAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Marks the two other tabs stale after this tab changed shared data. This tab's own flag is
     * left alone because it updates its list in place.
     */
    public void setDataChangeVarToTrue() {
        switch (strEstimateType) {
            case "All":
                closeShouldChange = true;
                openShouldChange = true;
                break;
            case "Open":
                allShouldChange = true;
                closeShouldChange = true;
                break;
            case "Close":
                allShouldChange = true;
                openShouldChange = true;
                break;
        }
    }

    /**
     * Sets only this tab's flag. getData calls it with false once it has rebuilt, and onCreateView
     * calls it with true to force a build.
     */
    public void setDataChangeVar(boolean value) {
        switch (strEstimateType) {
            case "All":
                allShouldChange = value;
                break;
            case "Open":
                openShouldChange = value;
                break;
            case "Close":
                closeShouldChange = value;
                break;
        }
    }

    /**
     * Applies an Intent result to every list. An edit either deletes the record or replaces it,
     * and on the Open and Close tabs an edited estimate whose open state no longer fits the tab is
     * removed instead. A new record that is not deleted is added to the shared list and, if it
     * fits this tab, to this tab's list. All lists are re-sorted by date at the end.
     */
    public void getUpdate(Intent data) {
        if (data.getBooleanExtra("EDIT_RECORD", false)) {
            setDataChangeVarToTrue();
            // The record comes back through a Parcelable, so it is a separate object. indexOf and
            // remove below find the listed entry through EstimateDetailModel's equals.
            EstimateDetailModel estimateModel = data.getParcelableExtra("ADD_RECORD");
            if (data.getBooleanExtra("IS_ESTIMATE_DELETED", false)) {
                EstimatesFragment.gEstimateModelArrayList.remove(estimateModel);
                int mGlobalIndex = estimateModelArrayList.indexOf(estimateModel);
                int mFilterIndex = estimateAdapter.getList().indexOf(estimateModel);
                estimateModelArrayList.remove(estimateModel);

                if (isFilter) {
                    estimateAdapter.getList().remove(estimateModel);
                }
                // The removal is reported at the item's index in the adapter's list, which is what
                // the RecyclerView shows.
                estimateAdapter.notifyItemRemoved(mFilterIndex);
                estimateAdapter.notifyItemRangeChanged(mFilterIndex, 1);
            } else {
                int mInvoiceGlobalIndex = EstimatesFragment.gEstimateModelArrayList.indexOf(estimateModel);
                EstimatesFragment.gEstimateModelArrayList.set(mInvoiceGlobalIndex, estimateModel);
                int mInvoiceIndex = estimateModelArrayList.indexOf(estimateModel);
                int mInvoiceFilterIndex = estimateAdapter.getList().indexOf(estimateModel);
                // All keeps every estimate, so an edit only replaces the row in place.
                if (strEstimateType.equals("All")) {
                    estimateModelArrayList.set(mInvoiceIndex, estimateModel);
                    if (isFilter) {
                        estimateAdapter.getList().set(mInvoiceFilterIndex, estimateModel);
                    }
                } else if (strEstimateType.equals("Open")) {
                    // Open keeps the row only while the estimate is still open. An estimate edited
                    // to closed is removed here and appears on the Close tab when that tab
                    // reloads, since its flag was raised above.
                    if (estimateModel.getEstimateModel().isOpen()) {
                        estimateModelArrayList.set(mInvoiceIndex, estimateModel);
                        if (isFilter) {
                            estimateAdapter.getList().set(mInvoiceFilterIndex, estimateModel);
                        }
                    } else {
                        estimateModelArrayList.remove(mInvoiceIndex);
                        if (isFilter) {
                            estimateAdapter.getList().remove(mInvoiceFilterIndex);
                        }
                        estimateAdapter.notifyItemRemoved(mInvoiceFilterIndex);
                        estimateAdapter.notifyItemRangeChanged(mInvoiceFilterIndex, 1);
                    }
                }
                // This is the mirror of the Open case: an estimate that is still closed stays, and
                // one that has been reopened leaves. A copy duplicated on this tab was never in its
                // list, so it is left to the next reload.
                if (strEstimateType.equals("Close") && mInvoiceIndex != -1) {

                    if (!estimateModel.getEstimateModel().isOpen()) {
                        estimateModelArrayList.set(mInvoiceIndex, estimateModel);
                        if (isFilter) {
                            estimateAdapter.getList().set(mInvoiceFilterIndex, estimateModel);
                        }
                    } else {
                        estimateModelArrayList.remove(mInvoiceIndex);
                        if (isFilter) {
                            estimateAdapter.getList().remove(mInvoiceFilterIndex);
                        }
                        estimateAdapter.notifyItemRemoved(mInvoiceFilterIndex);
                        estimateAdapter.notifyItemRangeChanged(mInvoiceFilterIndex, 1);
                    }
                }
            }
        } else if (!data.getBooleanExtra("IS_ESTIMATE_DELETED", false)) {
            setDataChangeVarToTrue();
            EstimateDetailModel estimateModel = data.getParcelableExtra("ADD_RECORD");

            EstimatesFragment.gEstimateModelArrayList.add(estimateModel);
            if (strEstimateType.equals("All") || (strEstimateType.equals("Open") && estimateModel.getEstimateModel().isOpen()) || (strEstimateType.equals("Close") && !estimateModel.getEstimateModel().isOpen())) {
                estimateModelArrayList.add(estimateModel);
                // While a search is active, the new row joins the visible results only if its
                // client name contains the current query from MainActivity's search view, as in
                // setFilterDataOnSearchTextChange.
                if (isFilter) {
                    String searchStrText = MainActivity.mainSearchView.getQuery().toString().trim().toLowerCase();
                    String clientName = estimateModel.getEstimateModel().getClientModel().getClientName().toLowerCase();

                    if (clientName.contains(searchStrText)) {
                        estimateAdapter.getList().add(estimateModel);
                    }
                }
            }

        }
        dataAdded = true;
        // All three lists are sorted because each may have had an entry appended at its end.
        sortEstimateArrayList(EstimatesFragment.gEstimateModelArrayList);
        sortEstimateArrayList(estimateModelArrayList);
        sortEstimateArrayList(estimateAdapter.getList());
        estimateAdapter.notifyDataSetChanged();
        setVisibilityLinNoData();
    }

    /**
     * Maps a tab index to its type. Any other index leaves strEstimateType unchanged.
     */
    private void setStrType(int val) {
        switch (val) {
            case 0:
                strEstimateType = "All";
                break;
            case 1:
                strEstimateType = "Open";
                break;
            case 2:
                strEstimateType = "Close";
                break;
        }
    }

    /**
     * Rebuilds this tab only when its staleness flag is set, so returning to an unchanged tab
     * keeps the existing adapter. The list is refilled from the shared list in that list's current
     * order, and a new adapter with all row callbacks is attached.
     */
    public void getData(int position) {

        setStrType(position);
        // Each tab checks only its own flag. For example, the Open tab rebuilds after the All tab
        // edited data, because the All tab raised openShouldChange.
        if ((strEstimateType.equals("All") && allShouldChange) || (strEstimateType.equals("Open") && openShouldChange) || (strEstimateType.equals("Close") && closeShouldChange)) {
            // The flag is cleared first, and later data changes by any tab raise it again.
            setDataChangeVar(false);
            estimateModelArrayList.clear();
            if (strEstimateType.equals("All")) {
                estimateModelArrayList.addAll(EstimatesFragment.gEstimateModelArrayList);
            } else {
                for (int i = 0; i < EstimatesFragment.gEstimateModelArrayList.size(); i++) {
                    if (strEstimateType.equals("Open")) {
                        if (EstimatesFragment.gEstimateModelArrayList.get(i).getEstimateModel().isOpen()) {
                            estimateModelArrayList.add(EstimatesFragment.gEstimateModelArrayList.get(i));
                        }
                    }
                    if (strEstimateType.equals("Close")) {
                        if (!EstimatesFragment.gEstimateModelArrayList.get(i).getEstimateModel().isOpen()) {
                            estimateModelArrayList.add(EstimatesFragment.gEstimateModelArrayList.get(i));
                        }
                    }
                }
            }

            // A new adapter replaces any earlier one on each rebuild. Its callbacks read the
            // estimateAdapter field when clicked, so they use the current adapter.
            estimateAdapter = new EstimateAdapter(context, estimateModelArrayList, new RecyclerItemClick() {
                @Override
                public void onItemClick(int pos) {
                    dataAdded = true;
                    // Opening needs the MainActivity host. The row is taken from the adapter's
                    // list because pos is a position in what is shown, which may be filtered.
                    if (getActivity() instanceof MainActivity)
                        ((MainActivity) getActivity()).estimatesFragment.callActivity(estimateAdapter.getList().get(pos), true);
                }

                @Override
                public void onDeleteItem(int position) {
                    // Deletion runs only after the confirmation dialog's positive button.
                    new AllDialog().callDialog("", "", "", "", getActivity(), new DialogClick1() {
                        @Override
                        public void onPositiveClick() {
                            dataAdded = true;
                            setDataChangeVarToTrue();
                            EstimateDetailModel mEstimateDetailModel = estimateAdapter.getList().get(position);
                            // Deletes in this order: the estimate's item rows, its image files and
                            // image rows, its signature file, the estimate row, and then the
                            // in-memory copies.
                            appDataBase.itemDataDAO().deleteItemOfInvoice(mEstimateDetailModel.getEstimateModel().getEstimateId());

                            ArrayList<ImageModel> imageModelArrayList = new ArrayList<>();
                            imageModelArrayList.addAll(appDataBase.imageDAO().getAllImageOfInvoice(mEstimateDetailModel.getEstimateModel().getEstimateId()));
                            for (int i = 0; i < imageModelArrayList.size(); i++) {
                                // Image files are named relative to profilePicStoreParentPath, and
                                // the result of delete is not checked.
                                File file = new File(AppConstants.profilePicStoreParentPath(context) + imageModelArrayList.get(i).getImageName());
                                file.delete();
                            }
                            appDataBase.imageDAO().deleteImageOfInvoice(mEstimateDetailModel.getEstimateModel().getEstimateId());

                            // An empty signature name means there is no signature file, so no file
                            // is deleted.
                            if (!(mEstimateDetailModel.getEstimateModel().getSignature()).isEmpty()) {
                                File signatureFile = new File(AppConstants.profilePicStoreParentPath(context) + mEstimateDetailModel.getEstimateModel().getSignature());
                                signatureFile.delete();
                            }

                            appDataBase.estimateDAO().delete(mEstimateDetailModel.getEstimateModel());
                            EstimatesFragment.gEstimateModelArrayList.remove(mEstimateDetailModel);
                            estimateModelArrayList.remove(mEstimateDetailModel);

                            // While a filter is active, the shown list is edited too, so position
                            // (taken from that list) matches what notifyItemRemoved reports.
                            if (isFilter) {
                                estimateAdapter.getList().remove(mEstimateDetailModel);
                            }
                            estimateAdapter.notifyItemRemoved(position);
                            estimateAdapter.notifyDataSetChanged();
                            setVisibilityLinNoData();
                            // refreshFragments receives this tab's index, and the other tabs also
                            // rebuild through their raised flags on their next getData.
                            if (getActivity() instanceof MainActivity)
                                ((MainActivity) getActivity()).estimatesFragment.refreshFragments(mPos);
                        }

                        @Override
                        public void onNegetiveClick() {
                        }
                    });
                }

                @Override
                public void onEmailItem(int position) {
                    MainActivity.showRateUs = true;
                    // Loads the row's estimate into the preview WebView, whose client produces the
                    // output when the page finishes.
                    setPreview(estimateAdapter.getList().get(position).getEstimateModel().getEstimateId());
                }

                @Override
                public void onDuplicateItem(int position) {
                    // The other tabs are marked stale first, since the copy is added to the shared
                    // list.
                    setDataChangeVarToTrue();
                    createDuplicateEstimate(position);
                }

                @Override
                public void onMarkPaidItem(int position) {
                }
            });
            setVisibilityLinNoData();
            binding.allEstimateList.setAdapter(estimateAdapter);
            estimateAdapter.notifyDataSetChanged();
        }


    }

    /**
     * Shows one of three states. No rows in this tab shows the no-data view. Rows with an empty
     * search result show the search no-data view. Otherwise both views are hidden. Only the tab's
     * list size decides the first case, so an empty search never shows the no-data view.
     */
    public void setVisibilityLinNoData() {
        if (estimateModelArrayList.size() == 0) {
            binding.linNoData.setVisibility(View.VISIBLE);
            binding.linSearchNoData.setVisibility(View.GONE);
        } else {
            if (isFilter) {
                if (estimateAdapter.getList().size() == 0) {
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
    }

    /**
     * Copies the estimate at the given adapter position into a new estimate with a fresh id,
     * copying its item rows and image files under new ids, then opens the copy through the host's
     * callActivity.
     */
    public void createDuplicateEstimate(int position) {
        new BackgroundAsync(getActivity(), true, "", new OnAsyncBackground() {
            @Override
            public void onPreExecute() {

                // The source is read from the adapter's list, so position refers to what the user
                // saw, filtered or not.
                copyModel = estimateAdapter.getList().get(position);
                estimateDetailModel = new EstimateDetailModel();
            }

            @Override
            public void doInBackground() {
                // This id is shared by the new estimate row and by every copied item and image
                // row, which link to it through their invoice id.
                String id = AppConstants.getUniqueId();
                estimateDetailModel.getEstimateModel().setEstimateId(id);
                estimateDetailModel.getEstimateModel().getBasicEstimate().setPoNumber(copyModel.getEstimateModel().getBasicEstimate().getPoNumber());
                // Business data comes from the saved preferences, so the copy carries the current
                // business details rather than the source's.
                BusinessModel businessModel = AppPrefrences.getBusinessData(context);
                estimateDetailModel.getEstimateModel().setBusinessModel(businessModel);
                estimateDetailModel.getEstimateModel().setClientModel(copyModel.getEstimateModel().getClientModel());
                estimateDetailModel.getEstimateModel().setDiscountType(copyModel.getEstimateModel().getDiscountType());
                estimateDetailModel.getEstimateModel().setDiscountPer(copyModel.getEstimateModel().getDiscountPer());
                estimateDetailModel.getEstimateModel().setTaxType(copyModel.getEstimateModel().getTaxType());
                estimateDetailModel.getEstimateModel().setTaxLabel(copyModel.getEstimateModel().getTaxLabel());
                estimateDetailModel.getEstimateModel().setTaxrate(copyModel.getEstimateModel().getTaxrate());
                estimateDetailModel.getEstimateModel().setInclusive(copyModel.getEstimateModel().isInclusive());

                estimateDetailModel.setTotAmt(copyModel.getTotAmt());

                estimateDetailModel.getEstimateModel().setInclusive(copyModel.getEstimateModel().isInclusive());

                appDataBase.estimateDAO().insert(estimateDetailModel.getEstimateModel());
                // The numbering preferences are set from the new estimate's name: its pattern, and
                // the prefix, number and digit count that InvoiceNumberActivity parses from it.
                AppPrefrences.setEstimatePattern(context, estimateDetailModel.getEstimateModel().getBasicEstimate().getEstimateName());
                AppPrefrences.setEstimatePrefix(context, InvoiceNumberActivity.getPrefixFromString(estimateDetailModel.getEstimateModel().getBasicEstimate().getEstimateName()));
                AppPrefrences.setEstimateLast(context, InvoiceNumberActivity.getDigitFromString(estimateDetailModel.getEstimateModel().getBasicEstimate().getEstimateName()));
                AppPrefrences.setEstimateNoOfDigits(context, InvoiceNumberActivity.getNoOfDigitFromString(estimateDetailModel.getEstimateModel().getBasicEstimate().getEstimateName()));
                ArrayList<ItemDataModel> savedProductModelArrayList = new ArrayList<>();
                // Items are read by the source's id and inserted with new ids under the copy's id,
                // so the source's rows are not changed.
                savedProductModelArrayList.addAll(appDataBase.itemDataDAO().getAllItemOfInvoice(copyModel.getEstimateModel().getEstimateId()));
                for (int i = 0; i < savedProductModelArrayList.size(); i++) {
                    ItemDataModel itemData = savedProductModelArrayList.get(i);
                    ItemDataModel itemDataModel = new ItemDataModel();

                    itemDataModel.setItemDataId(AppConstants.getUniqueId());
                    itemDataModel.setInvoiceId(id);
                    itemDataModel.setItemName(itemData.getItemName());
                    itemDataModel.setUnitCost(itemData.getUnitCost());
                    itemDataModel.setQuantity(itemData.getQuantity());
                    itemDataModel.setDiscountType(itemData.getDiscountType());
                    itemDataModel.setDiscount(itemData.getDiscount());
                    itemDataModel.setDetail(itemData.getDetail());
                    itemDataModel.setTaxable(itemData.isTaxable());
                    itemDataModel.setTaxRate(itemData.getTaxRate());
                    itemDataModel.setTaxLabel(itemData.getTaxLabel());
                    appDataBase.itemDataDAO().insert(itemDataModel);
                }

                ArrayList<ImageModel> imageModelArrayList = new ArrayList<>();
                imageModelArrayList.addAll(appDataBase.imageDAO().getAllImageOfInvoice(copyModel.getEstimateModel().getEstimateId()));
                for (int i = 0; i < imageModelArrayList.size(); i++) {
                    ImageModel imageData = imageModelArrayList.get(i);
                    ImageModel itemDataModel = new ImageModel();
                    itemDataModel.setImageId(AppConstants.getUniqueId());
                    itemDataModel.setInvoiceId(id);
                    File file = new File(AppConstants.profilePicStoreParentPath(context) + imageData.getImageName());

                    // Each image gets a new file from profilePicStoreParent, and that file's name
                    // is stored in the new row. The bytes are copied after the row is inserted.
                    File copyFile = AppConstants.profilePicStoreParent(context);
                    itemDataModel.setImageName(copyFile.getName());
                    itemDataModel.setImageDetail(imageData.getImageDetail());
                    itemDataModel.setImageDescription(imageData.getImageDescription());
                    appDataBase.imageDAO().insert(itemDataModel);
                    copyFile(file, copyFile);
                }

            }

            @Override
            public void onPostExecute() {
                // The copy is added to this tab's list only on All and Open. On Close it is left
                // to the next reload.
                if (strEstimateType.equals("All") || strEstimateType.equals("Open")) {
                    estimateModelArrayList.add(estimateDetailModel);
                    if (isFilter) {
                        estimateAdapter.getList().add(estimateDetailModel);
                    }
                    sortEstimateArrayList(estimateModelArrayList);
                    sortEstimateArrayList(estimateAdapter.getList());
                }
                EstimatesFragment.gEstimateModelArrayList.add(estimateDetailModel);
                sortEstimateArrayList(EstimatesFragment.gEstimateModelArrayList);

                if (getActivity() instanceof MainActivity)
                    ((MainActivity) getActivity()).estimatesFragment.callActivity(estimateDetailModel, true);

                // The lists are changed here on the main thread, so the adapter and the sibling
                // tabs are refreshed here.
                estimateAdapter.notifyDataSetChanged();
                if (getActivity() instanceof MainActivity)
                    ((MainActivity) getActivity()).estimatesFragment.refreshFragments(mPos);

            }
        });
    }

    /**
     * Sorts in place with the newest estimate date first, because a later date compares as
     * smaller. Equal dates return 0, and Collections.sort is stable, so such entries keep their
     * order. Example: dates 5, 9, 7 sort to 9, 7, 5.
     */
    private void sortEstimateArrayList(ArrayList<EstimateDetailModel> sortList) {
        Collections.sort(sortList, new Comparator<EstimateDetailModel>() {
            @Override
            public int compare(EstimateDetailModel e1, EstimateDetailModel e2) {
                if (e1.getEstimateModel().getBasicEstimate().getEstimateDate() > e2.getEstimateModel().getBasicEstimate().getEstimateDate())
                    return -1; // After
                if (e1.getEstimateModel().getBasicEstimate().getEstimateDate() < e2.getEstimateModel().getBasicEstimate().getEstimateDate())
                    return 1; // Before
                return 0;
            }
        });
    }

    /**
     * Copies the source bytes to target in 1024-byte chunks, and try-with-resources closes both
     * streams. A missing source is only logged and the target is not created. Any exception is
     * printed and swallowed, so callers get no failure signal.
     */
    public void copyFile(File sourceLocation, File target) {

        try {


            Log.d("image", "sourceLocation: " + sourceLocation);

            Log.d("image", "target: " + target);

            if (sourceLocation.exists()) {
                try (InputStream in = new FileInputStream(sourceLocation);
                     OutputStream out = new FileOutputStream(target)) {
                    // Copy the bits from instream to outstream
                    byte[] buf = new byte[1024];
                    int len;
                    // read returns -1 at the end of the stream, which ends the loop.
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

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Prepares a preview. The favourite template index plus one gives the template id, so a
     * favourite of 2 gives template03. The estimate's template data and column flags are loaded
     * from the database in this call, before loadUrl starts the background fill.
     */
    public void setPreview(String estimateId) {

        int tempType = AppPrefrences.getTemplateFavourite(getActivity()) + 1;

        templateId = "template0" + tempType;

        model = appDataBase.estimateDAO().getEstimateTemplateDetails(estimateId);
        // discFlag is looked up by the model's invoice id and decides which table columns
        // addProductToTable fills.
        discFlag = appDataBase.estimateDAO().getDisFlagEstimate(model.getInvoiceId());

        pref = PreferenceManager.getDefaultSharedPreferences(context);
        edit = pref.edit();
        loadUrl();
    }

    /**
     * Configures the preview WebView, then fills the template in the background and loads the
     * result. File access is enabled because the page refers to images by relative file paths
     * resolved against the app's data directory.
     */
    public void loadUrl() {
        try {

            WebSettings webSettings = binding.privacyWebView.getSettings();
            webSettings.setJavaScriptEnabled(true);
            webSettings.setLoadWithOverviewMode(true);
            webSettings.setUseWideViewPort(true);
            webSettings.setAllowFileAccess(true);
            webSettings.setBuiltInZoomControls(true);
            webSettings.setDisplayZoomControls(false);
            webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
            binding.privacyWebView.setOnKeyListener(new backInWB());
            binding.privacyWebView.setWebViewClient(new MyCustomizedWebClient());

            // A one-element array lets the anonymous callback pass the filled HTML from the
            // background step to onPostExecute.
            final String[] htmlString = new String[1];
            new BackgroundAsync(getActivity(), true, "", new OnAsyncBackground() {
                @Override
                public void onPreExecute() {
                    // Totals are zeroed before each fill because addProductToTable only adds to
                    // them.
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
                    // A null result means fillDataToTemplate caught an exception, and then nothing
                    // is loaded. The base URL is the app's data directory, so relative paths such
                    // as files/BusinessImage/businessLogo.png resolve under it.
                    if (htmlString[0] != null)
                        binding.privacyWebView.loadDataWithBaseURL("file://" + getActivity().getApplicationInfo().dataDir + "/", htmlString[0], "text/html", "UTF-8", null);


                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Reads the named asset with .html appended, as UTF-8, and joins its lines with no separator,
     * so line breaks inside the template are dropped.
     */
    private String convertToHtmlString(String assetName) {
        StringBuilder buf = new StringBuilder();
        InputStream html = null;
        try {
            html = getActivity().getAssets().open(assetName + ".html");
        } catch (IOException e) {
            e.printStackTrace();
        }
        BufferedReader in = new BufferedReader(new InputStreamReader(html, StandardCharsets.UTF_8));
        String str;
        try {
            while ((str = in.readLine()) != null) {
                buf.append(str);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        try {
            in.close();
        } catch (IOException e) {
            e.printStackTrace();
        }


        return buf.toString();
    }

    /**
     * Fills the template in a fixed order: placeholders, hidden sections, attachments, the item
     * table, and only then the totals, because building the table rows accumulates totalAmount,
     * totalTaxable and totalperItemTax. Each setDetails call replaces every occurrence of a
     * placeholder, or hides the element with the matching id when the value is empty. Any
     * exception returns null.
     */
    public String fillDataToTemplate(String htmlString) {

        try {

            String tempStr;
            // The logo is referenced by a fixed relative path whenever getBusinessLogo reports a
            // non-empty value. Otherwise the logo element is hidden.
            if (model.getBusinessLogo(getActivity()).length() > 0)
                tempStr = setDetails("files/BusinessImage/businessLogo.png", "#businesslogo", "businesslogo", htmlString);
            else
                tempStr = setDetails("", "#businesslogo", "businesslogo", htmlString);


            if (model.getSignature().length() > 0)
                tempStr = setDetails(AppConstants.mediaDir + "/" + model.getSignature(), "#signature", "signature", tempStr);
            else
                tempStr = setDetails("", "#signature", "signature", tempStr);

            // This runs before any user values are inserted, so only the template's own text
            // changes from INVOICE to ESTIMATE. A client name containing INVOICE stays as typed.
            tempStr = tempStr.replace("INVOICE", "ESTIMATE");

            tempStr = setDetails(model.getEstimateName(), "#invoiceNumber", "invoiceNumber", tempStr);

            tempStr = setDetails(model.getBusinessName(), "#businessName", "businessName", tempStr);

            tempStr = setDetails(model.getBusinessNO(), "#businessNumber", "businessNumber", tempStr);


            tempStr = setDetails(model.getBusinessOwnerName(), "#name", "name", tempStr);

            tempStr = setDetails(model.getBusinessAddress(), "#address1", "address1", tempStr);

            tempStr = setDetails(model.getBusinessAddress2(), "#address2", "address2", tempStr);

            tempStr = setDetails(model.getBusinessPhone(), "#phoneNo", "phoneNo", tempStr);

            tempStr = setDetails(model.getBusinessMobile(), "#mobileNo", "mobileNo", tempStr);

            tempStr = setDetails(model.getBusinessEmail(), "#emailId", "emailId", tempStr);

            tempStr = setDetails(model.getBusinessWebsite(), "#website", "website", tempStr);

            tempStr = setDetails(model.getClientName(), "#Cname", "Cname", tempStr);

            tempStr = setDetails(model.getClientContact(), "#Ccontact", "Ccontact", tempStr);

            tempStr = setDetails(model.getClientAddress(), "#Caddress1", "Caddress1", tempStr);

            tempStr = setDetails(model.getClientAddress2(), "#Caddress2", "Caddress2", tempStr);

            tempStr = setDetails(model.getClientPhone(), "#CphoneNo", "CphoneNo", tempStr);

            tempStr = setDetails(model.getClientMobile(), "#CmobileNo", "CmobileNo", tempStr);

            tempStr = setDetails(model.getClientFax(), "#cFax", "cFax", tempStr);

            tempStr = setDetails(model.getClientEmail(), "#CemailId", "CemailId", tempStr);

            tempStr = setDetails(model.getPoNumber(), "#poNo", "poNo", tempStr);

            tempStr = setDetails(AppConstants.getFormattedDate(model.getEstimateDate(), new SimpleDateFormat(AppPrefrences.getDateFormat(getActivity()))), "#invoiceDate", "invoiceDate", tempStr);

            tempStr = setDetails("", "#invoiceDueDate", "invoiceDueDate", tempStr);

            // Estimates have no due date or balance due, so both elements are hidden. Because the
            // value is empty, setDetails hides by id instead of replacing text, which leaves
            // #balanceDueAmt (it starts with #balanceDue) intact for the totals step.
            tempStr = setDetails("", "#balanceDue", "balanceDue", tempStr);

            tempStr = setDetails(AppPrefrences.getPaymentInstructionData(getActivity()).getPaymentOptionEmail(), "#viaPayPal", "viaPayPal", tempStr);

            tempStr = setDetails(AppPrefrences.getPaymentInstructionData(getActivity()).getPaymentOptionBankTransfer(), "#bankTransfer", "bankTransfer", tempStr);

            tempStr = setDetails(AppPrefrences.getPaymentInstructionData(getActivity()).getPaymentOptionPayableName(), "#byCheque", "byCheque", tempStr);


            tempStr = setDetails(AppPrefrences.getPaymentInstructionData(getActivity()).getPaymentOptionOther(), "#other", "other", tempStr);

            // The whole payment instructions block is hidden only when all four options are empty.
            // Each single empty option was already hidden above.
            if (AppPrefrences.getPaymentInstructionData(getActivity()).getPaymentOptionBankTransfer().length() == 0 &&
                    AppPrefrences.getPaymentInstructionData(getActivity()).getPaymentOptionEmail().length() == 0 &&
                    AppPrefrences.getPaymentInstructionData(getActivity()).getPaymentOptionOther().length() == 0 &&
                    AppPrefrences.getPaymentInstructionData(getActivity()).getPaymentOptionPayableName().length() == 0) {
                tempStr = getHideTag(tempStr, AppConstants.getDetailTag(), "paymentIns");
            }


            tempStr = setDetails(model.getNotes(), "#notes", "notes", tempStr);

            tempStr = setDetails(AppConstants.profilePicStoreParentPath(context) + model.getSignature(), "#signature", "signature", tempStr);

            tempStr = setDetails(AppConstants.getFormattedDate(System.currentTimeMillis(), new SimpleDateFormat(AppPrefrences.getDateFormat(getActivity()))), "#generatedDate", "generatedDate", tempStr);

            tempStr = setDetails(model.getTaxLabel(), "#taxLabel", "taxLabel", tempStr);

            // The attachment markup always contains its wrapper div, so its placeholder is
            // replaced and never hidden.
            tempStr = setAttachment(tempStr);

            // The table is inserted before the totals below are computed, and building it fills
            // the running totals. #table stays in the page only if no table text is returned.
            String tableText = getTableText(model.getInvoiceId());
            if (tableText != null && tableText.length() != 0) {
                tempStr = tempStr.replace("#table", tableText);
            }

            // The paid amount is blank, and therefore hidden, unless it is above zero.
            tempStr = setDetails(model.getPaidAmt() > 0 ? (AppConstants.getFormattedPrice(getActivity(), model.getPaidAmt())) : ("")
                    , "#paidamount", "paidamount", tempStr);

            tempStr = setDetails(AppConstants.getFormattedDate(model.getPaidDate(), new SimpleDateFormat(AppPrefrences.getDateFormat(getActivity()))),
                    "#paiddate", "paiddate", tempStr);

            tempStr = setDetails(AppConstants.getFormattedPrice(getActivity(), totalAmount), "#subtotal", "subtotal", tempStr);

            // The discount depends on the estimate's discount type. Percentage takes a share of
            // the subtotal, so 10 on 200 gives 20. Flat Amount uses the stored value as is, for
            // example 15. No Discount, or any other type, gives 0.
            double disAmt = 0;
            if (model.getDiscountType().equalsIgnoreCase("No Discount")) {
                disAmt = 0;
                tempStr = getHideTag(tempStr, AppConstants.getDetailTag(), "discountAmt");
            } else if (model.getDiscountType().equalsIgnoreCase("Flat Amount")) {
                disAmt = model.getDiscountPer();
                tempStr = tempStr.replace("(#discount%)", "");
            } else if (model.getDiscountType().equalsIgnoreCase("Percentage")) {
                disAmt = totalAmount * model.getDiscountPer() / 100;
                tempStr = tempStr.replace("#discount", AppConstants.getFormattedPriceDecimal(model.getDiscountPer()));
            }

            tempStr = setDetails(AppConstants.getFormattedPrice(getActivity(), disAmt), "#disAmt", "disAmt", tempStr);

            // A discount of zero or less hides its row, whatever the type.
            if (disAmt <= 0) {
                tempStr = getHideTag(tempStr, AppConstants.getDetailTag(), "disAmt");
            }

            String taxValue;
            // For On The Total and Deducted with exclusive prices, tax is (200 - 20) * 5 / 100 = 9
            // when every item is taxable, else the taxable items' share of it. Inclusive prices
            // divide by (100 + rate) instead. For Per Item, tax is the sum built by
            // the table rows. Any other type gives no tax and hides the tax row.
            if (model.getTaxType().equalsIgnoreCase("On The Total") || model.getTaxType().equalsIgnoreCase("Deducted")) {
                totalTaxGrand = (((totalAmount - disAmt) * model.getTaxrate() / (model.isInclusive() ? (100 + model.getTaxrate()) : 100))) * (totalAmount == 0 ? 0 : totalTaxable / totalAmount);
                taxValue = AppConstants.getFormattedPriceDecimal(model.getTaxrate());
            } else if (model.getTaxType().equalsIgnoreCase("Per Item")) {
                totalTaxGrand = totalperItemTax;
                tempStr = tempStr.replace("(#taxValue%)", "");
                taxValue = "";
            } else {
                totalTaxGrand = 0;
                tempStr = getHideTag(tempStr, AppConstants.getDetailTag(), "taxAmt");
                taxValue = "";
            }
            // The taxable base is shown only for inclusive prices, where tax is inside the total.
            // With a 210 subtotal, no discount and all items taxable at 5, tax is 210 * 5 / 105 =
            // 10 and taxable is 210 - 0 - 10 = 200.
            if (model.isInclusive()) {
                tempStr = setDetails(AppConstants.getFormattedPrice(getActivity(), (totalAmount - disAmt - totalTaxGrand)), "#taxable", "taxable", tempStr);
            } else {
                tempStr = setDetails("", "#taxable", "taxable", tempStr);
            }

            tempStr = setDetails(AppConstants.getFormattedPrice(getActivity(), totalTaxGrand), "#taxAmt", "taxAmt", tempStr);

            tempStr = setDetails(taxValue, "#taxValue", "taxValue", tempStr);


            // Deducted subtracts the tax from the total and other types add it. Inclusive prices
            // neither add nor subtract, since the tax is already inside. With a 200 subtotal, 20
            // discount and 9 tax on exclusive prices, Deducted gives 171 and On The Total gives
            // 189. Balance due is the same figure minus the paid amount.
            if (model.getTaxType().equalsIgnoreCase("Deducted")) {
                tempStr = setDetails(AppConstants.getFormattedPrice(getActivity(), totalAmount - disAmt - (model.isInclusive() ? 0 : totalTaxGrand)), "#total", "total", tempStr);
                tempStr = setDetails(AppConstants.getFormattedBalance(getActivity(), totalAmount - disAmt - (model.isInclusive() ? 0 : totalTaxGrand) - model.getPaidAmt())
                        , "#balanceDueAmt", "balanceDueAmt", tempStr);
            } else {
                tempStr = setDetails(AppConstants.getFormattedPrice(getActivity(), totalAmount - disAmt + (model.isInclusive() ? 0 : totalTaxGrand)), "#total", "total", tempStr);
                tempStr = setDetails(AppConstants.getFormattedBalance(getActivity(), totalAmount - disAmt + (model.isInclusive() ? 0 : totalTaxGrand) - model.getPaidAmt())
                        , "#balanceDueAmt", "balanceDueAmt", tempStr);
            }


            // A zero amount followed by (0%) becomes a dash, and then any remaining (0%) is
            // dropped. Reversing the two steps would leave nothing for the dash replacement to
            // match. The match depends on the currency prefix from AppConstants.getSubString.
            tempStr = tempStr.replace(AppConstants.getSubString(AppPrefrences.isCurrency(context)) + "0.00 (0%)", "-");
            tempStr = tempStr.replace("(0%)", "");


            return tempStr;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

    }

    /**
     * Builds one block per image of the estimate: the image when its file exists (else test.png),
     * then its bold description, then its detail.
     */
    public String setAttachment(String tempOuter) {

        List<ImageModel> imageList = appDataBase.imageDAO().getAll(model.getInvoiceId());
        StringBuilder imageData = new StringBuilder("<div class=\"yui-gc\" id=\"attachment\">");

        for (int i = 0; i < imageList.size(); i++) {
            File file = new File(AppConstants.profilePicStoreParentPath(context) + imageList.get(i).getImageName());
            if (file.exists()) {
                imageData.append("<div style=\"margin-top:10px;\"><img src=\"").append(AppConstants.mediaDir).append("/").append(imageList.get(i).getImageName()).append("\" alt=\"image1\" width=\"30%\"></div>");
            } else {
                imageData.append("<div style=\"margin-top:10px;\"><img src=\"").append("test.png").append("\" alt=\"image1\" width=\"30%\"></div>");
            }
            imageData.append("<div><b>").append(imageList.get(i).getImageDescription()).append("</b></div>");
            imageData.append("<div>").append(imageList.get(i).getImageDetail()).append("</div>");
        }
        imageData.append("</div>");
        return setDetails(imageData.toString(), "#imageData", "imageData", tempOuter);
    }

    /**
     * Replaces only when both words are non-empty. Otherwise it returns the source unchanged.
     */
    private String replaceHtmlString(String sourceStr, String oldWord, String newWord) {
        if (oldWord != null && oldWord.length() != 0
                && newWord != null && newWord.length() != 0)
            return sourceStr.replace(oldWord, newWord);
        else
            return sourceStr;
    }

    /**
     * Replaces every occurrence of oldWord with newWord. A null or empty newWord instead hides the
     * element whose id is tagId and leaves oldWord in the text. Call order matters where one
     * placeholder begins another, as with #balanceDue and #balanceDueAmt.
     */
    public String setDetails(String newWord, String oldWord, String tagId, String sourceStr) {

        if (newWord != null) {
            if (newWord.length() != 0) {
                return sourceStr.replace(oldWord, newWord);
            } else {
                return getHideTag(sourceStr, AppConstants.getDetailTag(), tagId);
            }
        } else {
            return getHideTag(sourceStr, AppConstants.getDetailTag(), tagId);
        }
    }

    /**
     * Hides an element by rewriting its id attribute to carry an inline display: none style. In
     * template04 and template05 the business logo already has a style attribute, so that style is
     * swapped for one with visibility: hidden, which keeps its layout space. The match includes
     * the closing quote, so hiding balanceDue leaves balanceDueAmt alone.
     */
    private String getHideTag(String tempStr, String tag, String tagId) {
        if (tagId.equalsIgnoreCase("businesslogo") && (templateId.equalsIgnoreCase("template04") || templateId.equalsIgnoreCase("template05"))) {
            return tempStr.replace(" id=\"" + tagId + "\" style=\"display:inline-block;width:25%;float:left\"", " id=\"" + tagId + "\" style=\"visibility: hidden;display:inline-block;width:25%;float:left\"");
        } else {
            return tempStr.replace(" id=\"" + tagId + "\"", " id=\"" + tagId + "\" style=\"display: none;\"");
        }
    }

    /**
     * Builds the item table from the template's table start, the header chosen through discFlag
     * and the model, one row per item of the given id, and a closing tag.
     */
    private String getTableText( String InvoidId) {
        StringBuilder buff = new StringBuilder();

        String tableHeader = AppConstants.getTableHeader(templateId, discFlag, model);

        String tableRow = AppConstants.getTableRow(templateId, discFlag);

        buff.append(AppConstants.getTableBody(templateId));
        buff.append(tableHeader);
        addProductToTable(appDataBase.itemDataDAO().getAll(InvoidId), tableRow, buff);
        buff.append("</table>");

        return buff.toString();
    }

    /**
     * Fills a copy of the row template for each item. As a side effect it adds to totalAmount and
     * totalTaxable, and for Per Item tax also to totalperItemTax. Placeholders whose value comes
     * out empty are left in the row.
     */
    private void addProductToTable(List<ItemDataModel> productModels, String tableRow, StringBuilder buff) {
        for (int i = 0; i < productModels.size(); i++) {
            ItemDataModel mItemDataModel = productModels.get(i);
            // A non-taxable item has its tax rate set to 0 on the loaded object, so its tax column
            // and its per-item tax come out as 0.
            if (mItemDataModel.isTaxable()) totalTaxable += mItemDataModel.getTotal(); else mItemDataModel.setTaxRate(0);
            // each item is filled into a fresh copy of the row template
            String row = tableRow;

            String itemName = mItemDataModel.getItemName();
            if (itemName != null) {
                if (itemName.length() != 0) {
                    row = row.replace("#itemName", itemName);
                }
            }

            String additionalItemName = mItemDataModel.getDetail();
            if (additionalItemName != null) {
                if (additionalItemName.length() != 0) {
                    row = row.replace("#itemadditional", additionalItemName);
                } else {
                    row = getHideTag(row, AppConstants.getDetailTag(), "itemadditional");
                }
            } else {
                row = getHideTag(row, AppConstants.getDetailTag(), "itemadditional");
            }

            String itemQty = AppConstants.getFormattedQty(mItemDataModel.getQuantity());
            if (itemQty != null && itemQty.length() != 0) {
                row = row.replace("#itemQty", itemQty);
            }

            // Discount and tax columns are filled only when discFlag says the table has them.
            if (discFlag.isIsdiscount()) {
                String itemdiscount = AppConstants.getFormattedPriceDecimal(mItemDataModel.getDiscount());

                if (itemdiscount != null && itemdiscount.length() != 0) {
                    row = row.replace("#itemDiscount", itemdiscount);
                }
                String itemdiscountAmt = AppConstants.getFormattedPrice(getActivity(), mItemDataModel.getDiscountValue());

                if (itemdiscountAmt != null && itemdiscountAmt.length() != 0) {
                    row = row.replace("#itemDiscAmt", itemdiscountAmt);
                }
            }

            if (discFlag.isIstaxrate()) {
                String itemTaxAmt;
                // Inclusive prices already contain the tax, so a 105 total at 5 gives 105 * 5 /
                // 105 = 5. Exclusive prices add it, so a 100 total at 5 gives 5.
                if (model.isInclusive()) {
                    itemTaxAmt = AppConstants.getFormattedPrice(getActivity(), (mItemDataModel.getTotal() * mItemDataModel.getTaxRate() / (100 + mItemDataModel.getTaxRate())));
                } else {
                    itemTaxAmt = AppConstants.getFormattedPrice(getActivity(), (mItemDataModel.getTotal() * mItemDataModel.getTaxRate() / 100));
                }

                if (itemTaxAmt != null && itemTaxAmt.length() != 0) {
                    row = row.replace("#itemTaxAmt", itemTaxAmt);
                }
                // #itemTaxAmt is replaced before #itemTax because the second is a prefix of the
                // first. In the other order, the rate would be written into the amount
                // placeholder.
                String itemTaxRate = AppConstants.getFormattedPriceDecimal(mItemDataModel.getTaxRate());

                if (itemTaxRate != null && itemTaxRate.length() != 0) {
                    row = row.replace("#itemTax", itemTaxRate);
                }
                // Per-item tax is summed only inside the tax column branch, so the sum depends on
                // discFlag showing that column.
                if (model.getTaxType().equalsIgnoreCase("Per Item")) {
                    if (model.isInclusive())
                        totalperItemTax += (mItemDataModel.getTotal() * mItemDataModel.getTaxRate() / (100 + mItemDataModel.getTaxRate()));
                    else
                        totalperItemTax += (mItemDataModel.getTotal() * mItemDataModel.getTaxRate() / 100);
                }

            }


            String itemPrice = AppConstants.getFormattedPrice(getActivity(), mItemDataModel.getUnitCost());

            if (itemPrice != null && itemPrice.length() != 0) {
                row = row.replace("#itemRate", itemPrice);
            }


            // Each row's #total is filled here, before the table is placed into the page, so the
            // later page-wide #total step only affects the summary.
            String total = AppConstants.getFormattedPrice(getActivity(), mItemDataModel.getTotal());
            if (total != null && total.length() != 0) {
                row = row.replace("#total", total);
            }
            // The subtotal sums every item total, taxable or not.
            totalAmount = totalAmount + mItemDataModel.getTotal();

            buff.append(row);
        }
    }


    /**
     * On a back key press, goes back in the WebView's history when it can and consumes the event.
     * Otherwise it returns false so the host handles back.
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
     * Produces the output once the filled page has loaded. For type print it starts a print job
     * named after the estimate. Otherwise it writes an A4 PDF at 600 dpi with no margins to the
     * temp directory and opens it.
     */
    private class MyCustomizedWebClient extends WebViewClient {
        @Override
        public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            if (type.equalsIgnoreCase("print")) {
                AppConstants.createWebPrintJobPreview(getActivity(), view, "Estimate_" + model.getEstimateName());
            } else {
                String jobName = getString(R.string.app_name) + " Document";
                PrintAttributes attributes = new PrintAttributes.Builder()
                        .setMediaSize(PrintAttributes.MediaSize.ISO_A4)
                        .setResolution(new PrintAttributes.Resolution("pdf", "pdf", 600, 600))
                        .setMinMargins(PrintAttributes.Margins.NO_MARGINS).build();
                // The temp directory is created if absent. If it exists, delete is called before
                // mkdirs.
                File file = new File(AppConstants.getTempDirectory(getActivity()));
                if (!file.exists()) {
                    file.mkdirs();
                } else {
                    file.delete();
                    file.mkdirs();
                }
                PdfPrint pdfPrint = new PdfPrint(attributes);
                try {
                    // The file name written here must match the path opened next: Estimate_ plus
                    // the estimate name plus .pdf, in the temp directory.
                    pdfPrint.printShare(binding.privacyWebView.createPrintDocumentAdapter(jobName), file, "Estimate_" + model.getEstimateName() + ".pdf");

                    AppConstants.openFile(getActivity(), AppConstants.getTempDirectory(getActivity()) + "/" + "Estimate_" + model.getEstimateName() + ".pdf");

                } catch (Exception e) {
                    // Any failure while writing or opening is logged and reported with a toast,
                    // and the page stays loaded.
                    Log.e("test", "Exception == >   " + e.getMessage());
                    Toast.makeText(getActivity(), "Unable to share the estimate", Toast.LENGTH_SHORT).show();
                }
            }

            super.onPageFinished(view, url);
        }
    }

}
