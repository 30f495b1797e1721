/*
 * Shows an estimate editing fragment and, from the menu, renders the current estimate as an HTML
 * page that is printed or saved as a PDF and opened. setPreview reads the estimate, its template
 * details and its column flags from the Room database. loadUrl then has fillDataToTemplate fill
 * the template through a chain of setDetails placeholder substitutions plus an item table, and
 * loads the result into a WebView. When the page finishes loading, MyCustomizedWebClient prints it
 * or writes and opens a PDF, depending on the type field set by the menu action. The running total
 * fields are shared between addProductToTable and the summary amounts, so the table must be built
 * before subtotal, discount and tax are worked out.
 */
package com.ixrevel.einvoicegenerator.activities;

import android.content.Context;
import android.content.SharedPreferences;
import android.print.PdfPrint;
import android.print.PrintAttributes;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.HttpAuthHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.preference.PreferenceManager;

import com.ixrevel.einvoicegenerator.R;
import com.ixrevel.einvoicegenerator.cinterfaces.OnAsyncBackground;
import com.ixrevel.einvoicegenerator.databinding.ActivityEstimateBinding;
import com.ixrevel.einvoicegenerator.fragments.EditEstimateFragment;
import com.ixrevel.einvoicegenerator.helpers.AppConstants;
import com.ixrevel.einvoicegenerator.helpers.AppPrefrences;
import com.ixrevel.einvoicegenerator.helpers.BackgroundAsync;
import com.ixrevel.einvoicegenerator.models.DiscFlag;
import com.ixrevel.einvoicegenerator.models.EstimateModel;
import com.ixrevel.einvoicegenerator.models.FillTemplateModel;
import com.ixrevel.einvoicegenerator.models.ImageModel;
import com.ixrevel.einvoicegenerator.models.ItemDataModel;
import com.ixrevel.einvoicegenerator.room.AppDataBase;
import com.ixrevel.einvoicegenerator.utility.adBackScreenListener;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.List;

public class EstimateActivity extends BaseActivity {

    ActivityEstimateBinding binding;
    Context context;
    SharedPreferences pref;
    SharedPreferences.Editor edit;
    /**
     * The estimate taken from the fragment in setPreview; only its id is used, to look up the
     * template details.
     */
    EstimateModel invoiceModel;

    /**
     * Supplies every business, client, tax, discount and payment value written into the page. It
     * is set by setPreview and read by the template, table and attachment builders and by the web
     * client for the file name.
     */
    private FillTemplateModel model;
    AppDataBase appDataBase;
    /**
     * Decides whether each item row gets discount and tax-rate values; the table header and row
     * markup are chosen with the same flags.
     */
    DiscFlag discFlag;
    /**
     * Built in setPreview as "template0" plus the favourite index plus one, so index 0 gives
     * "template01" and index 4 gives "template05"; getHideTag compares it against template04 and
     * template05.
     */
    private String templateId;

    EditEstimateFragment editEstimateFragment;
    FragmentManager fragmentManager;

    /**
     * Kept from onCreateOptionsMenu so updateOptionsMenu can reapply the delete item's visibility;
     * it stays null until the menu has been created.
     */
    private Menu estimateMenu;
    private boolean showDelete = false;

    private static final int PERMISSION_REQUEST_CODE = 200;

    double totalDiscount = 0.0d;
    /**
     * Sum of tax over item rows, added to only when the tax type is "Per Item" and the tax-rate
     * column flag is set.
     */
    double totalperItemTax = 0d;
    /**
     * Subtotal: the sum of every item's total, taxable or not, accumulated while the table rows
     * are built.
     */
    double totalAmount = 0d;
    /**
     * Tax figure shown in the summary, chosen by tax type in fillDataToTemplate.
     */
    double totalTaxGrand = 0.0d;
    /**
     * Sum of the totals of taxable items only; its share of totalAmount scales tax charged on the
     * total.
     */
    double totalTaxable = 0d;
    /**
     * Set to "print" or "share" by the menu before setPreview runs; onPageFinished prints only for
     * "print" and takes the PDF path for any other value.
     */
    String type = "";

    @Override
    public void setBinding() {
        // The binding must exist before init, because init reads the toolbar and menu button from
        // it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_estimate);
        context = this;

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
        // Adds the edit fragment that the menu actions below call into.
        initFrgment();
    }

    private void initFrgment() {
        fragmentManager = getSupportFragmentManager();
        // Exactly one EditEstimateFragment is added to R.id.frame; a recreated activity keeps the
        // restored one. Its reference is kept for the menu actions.
        editEstimateFragment = (EditEstimateFragment) fragmentManager.findFragmentById(R.id.frame);
        if (editEstimateFragment == null) {
            editEstimateFragment=new EditEstimateFragment();
            fragmentManager.beginTransaction().add(R.id.frame, editEstimateFragment).show(editEstimateFragment).commit();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.estimate_menu, menu);
        estimateMenu = menu;
        return super.onCreateOptionsMenu(menu);
    }
    /**
     * Stores the flag and, if the menu already exists, reapplies it at once; before that the flag
     * is applied when the framework prepares the menu.
     */
    public void updateOptionsMenu(boolean pShowDelete) {
        showDelete = pShowDelete;
        if(estimateMenu != null) {
            onPrepareOptionsMenu(estimateMenu);
        }
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        MenuItem lItem = null;
        // Relies on R.menu.estimate_menu containing a delete item; a null item would throw on the
        // next line.
        lItem = menu.findItem(R.id.delete);

        lItem.setVisible(showDelete);
        return super.onPrepareOptionsMenu(menu);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Open and preview both launch the fragment's preview. Make invoice runs only through the
        // BackScreen callback passed to MainActivity.BackPressedAd. Print and share must set type
        // before setPreview, because the page-finished handler reads it.
        switch (item.getItemId()) {
            case R.id.open: editEstimateFragment.SetEstimatePreviewIntent();
                break;
            case R.id.preview: editEstimateFragment.SetEstimatePreviewIntent();
                break;
            case R.id.makeInvoice: MainActivity.BackPressedAd(this, new adBackScreenListener() {
                @Override
                public void BackScreen() {
                    editEstimateFragment.makeInvoice();
                }
            });
                break;
            case R.id.delete : editEstimateFragment.deleteEstimate();
                break;
    case R.id.print:
            type="print";
            setPreview();
            break;
            case R.id.share:
                type="share";
                setPreview();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void setToolbar() {

    }

    @Override
    public void onClick(View v) {

    }
    @Override
    public void onBackPressed() {
        // The fragment hears about the back press before the activity handles it in super.
        tellFragments();
        super.onBackPressed();
    }

    private void tellFragments() {
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        // Every EditEstimateFragment in the manager is told, not just the one held in
        // editEstimateFragment.
        for(Fragment f : fragments) {
            if(f != null && f instanceof EditEstimateFragment) {
                ((EditEstimateFragment) f).onBackPressed();
            }
        }
    }

    /**
     * Requires the fragment's estimateDetailModel to be populated. The lookups chain: estimate id
     * to template details, whose invoice id then gives the column flags, so a missing template row
     * makes model null and the next call throws.
     */
    public void setPreview() {

        appDataBase = AppDataBase.getAppDatabase(this);
        templateId = "template0" + (AppPrefrences.getTemplateFavourite(EstimateActivity.this) + 1);
        invoiceModel = editEstimateFragment.estimateDetailModel.getEstimateModel();
        model = appDataBase.estimateDAO().getEstimateTemplateDetails(invoiceModel.getEstimateId());
        discFlag = appDataBase.estimateDAO().getDisFlagEstimate(model.getInvoiceId());
        pref = PreferenceManager.getDefaultSharedPreferences(context);
        edit = pref.edit();
        loadUrl();
    }

    public void loadUrl() {
        try {
            WebSettings websettings = binding.privacyWebView.getSettings();
            websettings.setJavaScriptEnabled(true);
            websettings.setLoadWithOverviewMode(true);
            websettings.setUseWideViewPort(true);
            websettings.setBuiltInZoomControls(true);
            websettings.setDisplayZoomControls(false);
            websettings.setAllowFileAccess(true);
            websettings.setJavaScriptCanOpenWindowsAutomatically(true);
            binding.privacyWebView.setOnKeyListener(new backInWB());
            binding.privacyWebView.setWebViewClient(new MyCustomizedWebClient());
            // A one-element array lets the anonymous callbacks hand the built HTML from
            // doInBackground to onPostExecute, since a plain local could not be reassigned inside
            // them.
            String[] htmlString = {null};
            BackgroundAsync mBackgroundAsync = new BackgroundAsync(this, true, "", new OnAsyncBackground() {
                @Override
                public void onPreExecute() {
                    // The totals are fields that addProductToTable only adds to, so without this
                    // reset a second print or share would double the subtotal and tax.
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
                    // A null result means fillDataToTemplate caught an exception; nothing is
                    // loaded, so this call leads to no print or share step.
                    if (htmlString[0] != null) {
                        // The base URL is the app's data directory, so relative sources such as
                        // "files/BusinessImage/businessLogo.png" resolve inside it.
                        binding.privacyWebView.loadDataWithBaseURL("file://" + getApplicationInfo().dataDir + "/", htmlString[0], "text/html", "UTF-8", null);
                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();

        }
    }


    /**
     * Reads assets/<name>.html, for example "template01" gives "template01.html", and joins its
     * lines; readLine drops line breaks, so the result is one long line.
     */
    private String convertToHtmlString(String templateHtml) {

        StringBuilder buf = new StringBuilder();
        InputStream json = null;
        BufferedReader in = null;
        try {
            json = getAssets().open(templateHtml + ".html");

        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            in = new BufferedReader(new InputStreamReader(json, "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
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
        String temp = buf.toString();
        return temp;
    }

    /**
     * Each step returns a new string with one placeholder replaced or its element hidden, and the
     * next step works on that result. Any exception in the chain is printed and null is returned,
     * which loadUrl treats as nothing to show.
     */
    public String fillDataToTemplate(String htmlString) {


        try {
            String htmlString1;
            // A logo points at a fixed relative path resolved against the page's base URL; without
            // one the businesslogo element is hidden.
            if (model.getBusinessLogo(EstimateActivity.this).length() > 0)
                htmlString1 = (setDetails("files/BusinessImage/businessLogo.png",
                        "#businesslogo",
                        "businesslogo",
                        htmlString));
            else
                htmlString1 = (setDetails("",
                        "#businesslogo",
                        "businesslogo",
                        htmlString));


            // The signature source is a path under AppConstants.mediaDir; an empty signature hides
            // the signature element.
            String htmlString2 = (model.getSignature().length() > 0) ? (setDetails(AppConstants.mediaDir + "/" + model.getSignature(),
                    "#signature",
                    "signature",
                    htmlString1)) : (setDetails("",
                    "#signature",
                    "signature",
                    htmlString1));

            // The word is swapped before any user text is inserted, so names, addresses or notes
            // containing "INVOICE" are left as typed.
            htmlString2 = htmlString2.replace("INVOICE", "ESTIMATE");
            String htmlString3 = (
                    setDetails(model.getEstimateName(), "#invoiceNumber", "invoiceNumber", htmlString2)
            );
            String htmlString4 = (setDetails(model.getBusinessName(), "#businessName", "businessName", htmlString3));
            String htmlString5 = (setDetails(model.getBusinessNO(), "#businessNumber", "businessNumber", htmlString4));
            String htmlString6 = (setDetails(model.getBusinessOwnerName(), "#name", "name", htmlString5));
            String htmlString7 = (setDetails(model.getBusinessAddress(), "#address1", "address1", htmlString6));
            String htmlString8 = (setDetails(model.getBusinessAddress2(), "#address2", "address2", htmlString7));
            String htmlString9 = (setDetails(model.getBusinessPhone(), "#phoneNo", "phoneNo", htmlString8));
            String htmlString10 = (setDetails(model.getBusinessMobile(), "#mobileNo", "mobileNo", htmlString9));
            String htmlString11 = (setDetails(model.getBusinessEmail(), "#emailId", "emailId", htmlString10));
            String htmlString12 = (setDetails(model.getBusinessWebsite(), "#website", "website", htmlString11));
            String htmlString13 = (setDetails(model.getClientName(), "#Cname", "Cname", htmlString12));
            String htmlString14 = (setDetails(model.getClientContact(), "#Ccontact", "Ccontact", htmlString13));
            String htmlString15 = (setDetails(model.getClientAddress(), "#Caddress1", "Caddress1", htmlString14));
            String htmlString16 = (setDetails(model.getClientAddress2(), "#Caddress2", "Caddress2", htmlString15));
            String htmlString17 = (setDetails(model.getClientPhone(), "#CphoneNo", "CphoneNo", htmlString16));
            String htmlString18 = (setDetails(model.getClientMobile(), "#CmobileNo", "CmobileNo", htmlString17));
            String htmlString19 = (setDetails(model.getClientFax(), "#cFax", "cFax", htmlString18));
            String htmlString20 = (setDetails(model.getClientEmail(), "#CemailId", "CemailId", htmlString19));
            String htmlString21 = (setDetails(model.getPoNumber(), "#poNo", "poNo", htmlString20));
            String s = AppConstants.getFormattedDate(model.getEstimateDate(), new SimpleDateFormat(AppPrefrences.getDateFormat(EstimateActivity.this)));
            String htmlString22 = setDetails(s, "#invoiceDate", "invoiceDate", htmlString21);
            // Estimates carry no due date or balance due, so passing empty values hides both
            // elements.
            String dueDate = "";
            String htmlString22a = setDetails(dueDate, "#invoiceDueDate", "invoiceDueDate", htmlString22);
            String htmlString22b = setDetails("", "#balanceDue", "balanceDue", htmlString22a);
            String htmlString23 = (setDetails(AppPrefrences.getPaymentInstructionData(this).getPaymentOptionEmail(), "#viaPayPal", "viaPayPal",  htmlString22b
            ));
            String htmlString24 = (setDetails(AppPrefrences.getPaymentInstructionData(this).getPaymentOptionBankTransfer(), "#bankTransfer", "bankTransfer", htmlString23));
            String htmlString25 = (setDetails(AppPrefrences.getPaymentInstructionData(this).getPaymentOptionPayableName(), "#byCheque", "byCheque", htmlString24));
            String htmlString26 = (setDetails(AppPrefrences.getPaymentInstructionData(this).getPaymentOptionOther(), "#other", "other", htmlString25));
            // When none of the four payment options has text, the whole payment instructions block
            // is hidden instead of showing empty lines.
            if (AppPrefrences.getPaymentInstructionData(EstimateActivity.this).getPaymentOptionBankTransfer().length() == 0
                    && AppPrefrences.getPaymentInstructionData(EstimateActivity.this).getPaymentOptionEmail().length() == 0
                    && AppPrefrences.getPaymentInstructionData(EstimateActivity.this).getPaymentOptionOther().length() == 0
                    && AppPrefrences.getPaymentInstructionData(EstimateActivity.this).getPaymentOptionPayableName().length() == 0) {
                htmlString26 = getHideTag(htmlString26, AppConstants.getDetailTag(), "paymentIns");
            }
            String htmlString27 = (setDetails(model.getNotes(), "#notes", "notes", htmlString26));
            String htmlString28;
            htmlString28 = (setDetails(AppConstants.profilePicStoreParentPath(EstimateActivity.this)+model.getSignature(), "#signature", "signature", htmlString27));

            String htmlString29 = (setDetails(AppConstants.getFormattedDate(System.currentTimeMillis(), new SimpleDateFormat(AppPrefrences.getDateFormat(this))), "#generatedDate", "generatedDate", htmlString28));

            String htmlString29a = setDetails(model.getTaxLabel(), "#taxLabel", "taxLabel", htmlString29);
            htmlString29a = setAttachment(htmlString29a);
            // Must run before the subtotal, discount and tax lines below, because building the
            // rows is what fills totalAmount, totalTaxable and totalperItemTax.
            String tableData = getTableText(model.getInvoiceId());
            if (tableData != null && tableData.length() != 0) {
                htmlString29a = htmlString29a.replace("#table", tableData);
            }

            // A paid amount of zero or less becomes an empty string, which hides the paidamount
            // element.
            String htmlString30 = (model.getPaidAmt() > 0) ? AppConstants.getFormattedPrice(EstimateActivity.this, model.getPaidAmt()) : "";

            String htmlString30p = (setDetails(htmlString30, "#paidamount", "paidamount", htmlString29a));
            String htmlString30dt = (setDetails(AppConstants.getFormattedDate(model.getPaidDate(), new SimpleDateFormat(AppPrefrences.getDateFormat(EstimateActivity.this))), "#paiddate", "paiddate", htmlString30p));
            String htmlString31 = (setDetails(AppConstants.getFormattedPrice(EstimateActivity.this, totalAmount), "#subtotal", "subtotal", htmlString30dt));

            Double discount = 0d;

            // "Percentage" turns the rate into an amount, for example 10 percent of a 200 subtotal
            // gives 20, and writes the rate into the "#discount" label. "Flat Amount" uses the
            // stored value as the amount and drops the "(#discount%)" label. "No Discount" hides
            // the discount row and leaves the amount at 0.
            if (model.getDiscountType().equalsIgnoreCase("No Discount")) {
                discount = 0d;
                htmlString31 = getHideTag(htmlString31, AppConstants.getDetailTag(), "discountAmt");
            } else if (model.getDiscountType().equalsIgnoreCase("Flat Amount")) {
                discount = model.getDiscountPer();
                htmlString31 = htmlString31.replace("(#discount%)", "");
            } else if (model.getDiscountType().equalsIgnoreCase("Percentage")) {
                discount = (totalAmount * model.getDiscountPer()) / 100;
                htmlString31 = htmlString31.replace("#discount", AppConstants.getFormattedPriceDecimal(model.getDiscountPer()));
            }
            final String htmlString1Final = (setDetails(AppConstants.getFormattedPrice(EstimateActivity.this, discount), "#disAmt", "disAmt", htmlString31));
            // A discount that works out to zero or less hides the discount amount row whatever the
            // discount type.
            String htmlString32 = (discount > 0) ? htmlString1Final : getHideTag(htmlString1Final, AppConstants.getDetailTag(), "disAmt");
            double taxable = 0d;
            String htmlString33 = htmlString32;

            String taxValue = "";
            // "Deducted" shares this formula and differs only in the totals below. When prices
            // include tax the divisor is 100 plus the rate, so 110 at 10 percent yields 10. The
            // last factor is the taxable share, for example 150 taxable out of 200 gives 0.75, and
            // a zero subtotal gives zero tax instead of dividing by zero.
            if (model.getTaxType().equalsIgnoreCase("On The Total") || model.getTaxType().equalsIgnoreCase("Deducted")) {

                // Tax on the total applies after the discount, to the taxable items' share. For
                // example, (200 - 20) * 5 / 100 = 9 when every item is taxable.
                totalTaxGrand = (((totalAmount - discount) * model.getTaxrate()) / (model.isInclusive() ? 100.0d + model.getTaxrate() : 100.0d)) * (totalAmount == 0 ? 0 : totalTaxable / totalAmount);
                taxValue = AppConstants.getFormattedPriceDecimal(model.getTaxrate());
            } else if (model.getTaxType().equalsIgnoreCase("Per Item")) {
                // Per-item tax has no single rate, so the rate label is removed and the sum built
                // while filling the rows is used.
                totalTaxGrand = totalperItemTax;
                htmlString33 = htmlString33.replace("(#taxValue%)", "");
            } else {
                // Any other tax type shows no tax: the amount is zero and the tax row is hidden.
                totalTaxGrand = 0.0d;
                htmlString33 = getHideTag(htmlString33, AppConstants.getDetailTag(), "taxAmt");
            }
            // With tax included, the taxable line shows the net amount, for example 110 - 0 - 10 =
            // 100; otherwise the empty value hides it.
            if (model.isInclusive()) {
                taxable = totalAmount - discount - totalTaxGrand;
                htmlString33 = (setDetails(AppConstants.getFormattedPrice(EstimateActivity.this, taxable), "#taxable", "taxable", htmlString33));
            } else {
                htmlString33 = (setDetails("", "#taxable", "taxable", htmlString33));
            }
            String htmlString34 = (setDetails(AppConstants.getFormattedPrice(EstimateActivity.this, totalTaxGrand), "#taxAmt", "taxAmt", htmlString33));
            String htmlString35 = (setDetails(taxValue, "#taxValue", "taxValue", htmlString34));
            String htmlString36;
            String htmlString36a;
            // "Deducted" subtracts the tax from the total and every other type adds it, but
            // included tax changes neither since it is already in the subtotal. For example, a 200
            // subtotal, 20 discount and 9 exclusive tax give 189 normally and 171 when deducted;
            // the balance further subtracts the paid amount.
            if (model.getTaxType().equalsIgnoreCase("Deducted")) {
                htmlString36 = (setDetails(AppConstants.getFormattedPrice(EstimateActivity.this, totalAmount - discount - (model.isInclusive() ? 0 : totalTaxGrand)), "#total", "total", htmlString35));
                htmlString36a =
                        (setDetails(AppConstants.getFormattedBalance(EstimateActivity.this,
                                totalAmount - discount -
                                        (model.isInclusive() ? 0.0d : totalTaxGrand) -
                                        model.getPaidAmt()), "#balanceDueAmt", "balanceDueAmt", htmlString36));
            } else {

                htmlString36 = (setDetails(AppConstants.getFormattedPrice(EstimateActivity.this, totalAmount - discount + (model.isInclusive() ? 0 : totalTaxGrand)), "#total", "total", htmlString35));
                htmlString36a =
                        (setDetails(AppConstants.getFormattedBalance(EstimateActivity.this,
                                totalAmount - discount +
                                        (model.isInclusive() ? 0.0d : totalTaxGrand) -
                                        model.getPaidAmt()), "#balanceDueAmt", "balanceDueAmt", htmlString36));
            }
            // A formatted zero amount followed by " (0%)" becomes a dash; any "(0%)" left over is
            // then removed.
            htmlString36a = htmlString36a.replace(AppConstants.getSubString(AppPrefrences.isCurrency(context)) + "0.00 (0%)", "-");
            htmlString36a = htmlString36a.replace("(0%)", "");
            return htmlString36a;
        } catch (Exception e) {
            e.printStackTrace();
        }


        return null;

    }

    /**
     * Builds one block per stored image for the invoice id, holding the picture, a bold
     * description and the detail text. A file missing on disk falls back to "test.png". The
     * wrapper div is always present, so "#imageData" is replaced even when there are no images.
     */
    public String setAttachment(String htmlString) {
        List<ImageModel> imageData = appDataBase.imageDAO().getAll(model.getInvoiceId());
        StringBuilder imageDataBuilder = new StringBuilder();
        imageDataBuilder.append("<div class=\"yui-gc\" id=\"attachment\">");
        for (int i = 0; i < imageData.size(); i++) {
            File mfile = new File(AppConstants.profilePicStoreParentPath(EstimateActivity.this) + imageData.get(i).getImageName());
            if(mfile.exists()) {
                imageDataBuilder.append("<div style=\"margin-top:10px;\"><img src=\"" + AppConstants.mediaDir + "/" + imageData.get(i).getImageName() + "\" alt=\"image1\" width=\"30%\"></div>");
            }else {
                imageDataBuilder.append("<div style=\"margin-top:10px;\"><img src=\"" + "test.png" + "\" alt=\"image1\" width=\"30%\"></div>");
            }

            imageDataBuilder.append("<div><b>" + imageData.get(i).getImageDescription() + "</b></div>");
            imageDataBuilder.append("<div>" + imageData.get(i).getImageDetail() + "</div>");
        }
        imageDataBuilder.append("</div>");
        String attachment = setDetails(imageDataBuilder.toString(), "#imageData", "imageData", htmlString);
        return attachment;
    }

    /**
     * Leaves the HTML untouched when either string is null or empty, so an empty value never wipes
     * out the placeholder.
     */
    private String replaceHtmlString(String htmlString, String oldString, String newString) {
        if (oldString == null || oldString.length() == 0 || newString == null || newString.length() == 0) {
            return htmlString;
        }
        return htmlString.replace(oldString, newString);
    }

    /**
     * s is the value, str the placeholder and tagName the element id. A null or empty value hides
     * the element with that id; otherwise every literal occurrence of the placeholder is replaced.
     */
    public String setDetails(String s, String str, String tagName, String html) {
        if (s == null) {
            html = getHideTag(html, AppConstants.getDetailTag(), tagName);
            return html;
        }
        if (s.length() != 0) {
            html = html.replace(str, s);
        } else {
            html = getHideTag(html, AppConstants.getDetailTag(), tagName);
        }

        return html;
    }


    /**
     * Works by adding a style to the exact text ' id="tagName"', so markup written differently is
     * left unchanged. The logo on template04 and template05 is made invisible rather than removed,
     * keeping its quarter-width space in the layout.
     */
    private String getHideTag(String html, String detailtag, String tagName) {
        if (tagName.equalsIgnoreCase("businesslogo")
                && (templateId.equalsIgnoreCase("template04")
                || templateId.equalsIgnoreCase("template05"))) {
            html = html.replace(" id=\"" + tagName + "\" style=\"display:inline-block;width:25%;float:left\"", " id=\"" + tagName + "\" style=\"visibility: hidden;display:inline-block;width:25%;float:left\"");
        } else
            html = html.replace(" id=\"" + tagName + "\"", " id=\"" + tagName + "\" style=\"display: none;\"");
        return html;
    }


    /**
     * The table body markup comes before the header, then one row per item, then the closing tag.
     * Building the rows also updates the shared totals.
     */
    private String getTableText(String InvoidId) {

        StringBuilder finalTable = new StringBuilder();

        String tableheader = AppConstants.getTableHeader(templateId,discFlag,model);
        String row = AppConstants.getTableRow(templateId,discFlag);

        String tableBody = AppConstants.getTableBody(templateId);

        finalTable.append(tableBody);
        finalTable.append(tableheader);

        List<ItemDataModel> list = appDataBase.itemDataDAO().getAll(InvoidId);
        addProductToTable(list, row, finalTable);

        finalTable.append("</table>");
        return finalTable.toString();
    }

    /**
     * Each row starts from a fresh copy of the row markup. A non-taxable item's tax rate is set to
     * 0 first, so its tax column shows zero and adds nothing to the per-item tax.
     */
    private void addProductToTable(List<ItemDataModel> list, String row, StringBuilder finalTable) {

        for (int i = 0; i < list.size(); i++) {
            String rowData = row;
            ItemDataModel dataModel = list.get(i);
            if (dataModel.isTaxable()) totalTaxable += dataModel.getTotal(); else dataModel.setTaxRate(0);
            String itemnameString = dataModel.getItemName();
            if (itemnameString != null && itemnameString.length() != 0) {
                rowData = rowData.replace(("#" + "itemName"), itemnameString);
            }
            String itemDetail = dataModel.getDetail();
            if (itemDetail != null) {
                if (itemDetail.length() != 0) {
                    rowData = rowData.replace(("#" + "itemadditional"), itemDetail);
                } else {
                    rowData = getHideTag(rowData, AppConstants.getDetailTag(), "itemadditional");
                }
            } else {
                rowData = getHideTag(rowData, AppConstants.getDetailTag(), "itemadditional");
            }
            String qtyString = AppConstants.getFormattedQty(dataModel.getQuantity());
            if (qtyString != null && qtyString.length() != 0) {
                rowData = rowData.replace(("#" + "itemQty"), qtyString);
            }

            // Discount placeholders are filled only when the flag says the template has discount
            // columns.
            if (discFlag.isIsdiscount()) {
                String disString = AppConstants.getFormattedPriceDecimal(dataModel.getDiscount());
                if (disString != null && disString.length() != 0) {
                    rowData = rowData.replace(("#" + "itemDiscount"), disString);
                }
                disString = AppConstants.getFormattedPrice(EstimateActivity.this, dataModel.getDiscountValue());
                if (disString != null && disString.length() != 0) {
                    rowData = rowData.replace(("#" + "itemDiscAmt"), disString);
                }
            }
            if (discFlag.isIstaxrate()) {
                String string;
                // Included tax is taken out of the total: 105 at 5 percent gives 105 * 5 / 105 =
                // 5; otherwise it is added on top, so 100 at 5 percent gives 5.
                if (model.isInclusive()) {
                    string = AppConstants.getFormattedPrice(EstimateActivity.this,
                            dataModel.getTotal() * dataModel.getTaxRate() /
                                    (dataModel.getTaxRate() + 100.0d));
                } else {
                    string = AppConstants.getFormattedPrice(EstimateActivity.this,
                            dataModel.getTotal() * dataModel.getTaxRate() /
                                    100.0);
                }
                if (string != null && string.length() != 0) {
                    rowData = rowData.replace(("#" + "itemTaxAmt"), string);
                }
                String taxRateString = AppConstants.getFormattedPriceDecimal(dataModel.getTaxRate());
                if (taxRateString != null && taxRateString.length() != 0) {
                    rowData = rowData.replace(("#" + "itemTax"), taxRateString);
                }
                // The per-item tax sum grows only inside this tax-rate branch, so with the
                // tax-rate flag off "Per Item" tax stays at zero.
                if (model.getTaxType().equalsIgnoreCase("Per Item")) {
                    if (model.isInclusive()) {
                        totalperItemTax += (dataModel.getTotal() * dataModel.getTaxRate()) /
                                (dataModel.getTaxRate() + 100.0d)
                        ;
                    } else {
                        totalperItemTax = totalperItemTax + (dataModel.getTotal() * dataModel.getTaxRate()) /
                                (100.0);
                    }
                }
            }

            String unitcostString = AppConstants.getFormattedPrice(EstimateActivity.this,
                    dataModel.getUnitCost());
            if (unitcostString != null && unitcostString.length() != 0) {
                rowData = rowData.replace(("#" + "itemRate"), unitcostString);
            }
            String totalPriceString = AppConstants.getFormattedPrice(EstimateActivity.this,
                    dataModel.getTotal());
            if (totalPriceString != null && totalPriceString.length() != 0) {
                // Row "#total" placeholders are replaced here, before the table is inserted into
                // the page, so the later summary "#total" replacement does not reach them.
                rowData = rowData.replace(("#" + "total"), totalPriceString);
            }

            totalAmount = totalAmount + dataModel.getTotal();
            finalTable.append(rowData);

        }
    }


    /**
     * On a back key press the WebView steps back through its own history when it can; returning
     * false otherwise leaves the key to the activity.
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
     * Printing and sharing start from onPageFinished so the document adapter sees the fully
     * rendered page.
     */
    private class MyCustomizedWebClient extends WebViewClient {

        @Override
        public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
        }

        @Override
        public void onPageFinished(WebView view, String url) {

            // Print opens the system print preview with the job named "Estimate_" plus the
            // estimate name.
            if(type.equalsIgnoreCase("print")){
                AppConstants.createWebPrintJobPreview(EstimateActivity.this,view,"Estimate_"+model.getEstimateName());

            }else{
                String jobName = getString(R.string.app_name) + " Document";
                // The PDF is laid out on A4 at 600 by 600 dpi with no margins.
                PrintAttributes attributes = new PrintAttributes.Builder()
                        .setMediaSize(PrintAttributes.MediaSize.ISO_A4)
                        .setResolution(new PrintAttributes.Resolution("pdf", "pdf", 600, 600))
                        .setMinMargins(PrintAttributes.Margins.NO_MARGINS).build();
                // The temporary directory is created when absent, otherwise deleted and created
                // again before the PDF is written into it.
                File file = new File(AppConstants.getTempDirectory(EstimateActivity.this));
                if (!file.exists()) {
                    file.mkdirs();
                } else {
                    file.delete();
                    file.mkdirs();
                }
                PdfPrint pdfPrint = new PdfPrint(attributes);
                try {
                    // The file is named "Estimate_<estimate name>.pdf", the same path openFile
                    // then opens from the temporary directory.
                    pdfPrint.printShare(binding.privacyWebView.createPrintDocumentAdapter(jobName), file, "Estimate_" + model.getEstimateName() + ".pdf");
                    AppConstants.openFile(EstimateActivity.this,AppConstants.getTempDirectory(EstimateActivity.this)+"/Estimate_"+model.getEstimateName()+".pdf");
                } catch (Exception e) {
                    // Any failure while writing or opening the PDF is logged and reported with a
                    // short toast instead of crashing the activity.
                    Log.e("test", "Exception == >   "+e.getMessage());
                    Toast.makeText(EstimateActivity.this, "Unable to share the estimate", Toast.LENGTH_SHORT).show();
                }

            }
            super.onPageFinished(view, url);
        }

    }
}
