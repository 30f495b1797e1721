/*
 * Hosts the invoice editing fragment and turns the current invoice into a printable or shareable
 * document. The options menu either passes the action to EditInvoiceFragment or, for share and
 * print, records the requested action in type and calls setPreview. setPreview reads the favourite
 * template, and the invoice's template details and column flags from the Room database. loadUrl
 * then fills the HTML template on a background task and loads it into the WebView, whose client
 * prints the page or writes a PDF once it finishes loading. The running totals are fields shared
 * between the row builder and the summary math, so the table must be built before the totals are
 * rendered, and they are reset before each fill.
 */
package com.ixrevel.einvoicegenerator.activities;

import android.content.Context;
import android.content.SharedPreferences;
import android.print.PdfPrint;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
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
import com.ixrevel.einvoicegenerator.databinding.ActivityInvoiceBinding;
import com.ixrevel.einvoicegenerator.fragments.EditInvoiceFragment;
import com.ixrevel.einvoicegenerator.helpers.AppConstants;
import com.ixrevel.einvoicegenerator.helpers.AppPrefrences;
import com.ixrevel.einvoicegenerator.helpers.BackgroundAsync;
import com.ixrevel.einvoicegenerator.models.DiscFlag;
import com.ixrevel.einvoicegenerator.models.FillTemplateModel;
import com.ixrevel.einvoicegenerator.models.ImageModel;
import com.ixrevel.einvoicegenerator.models.InvoiceModel;
import com.ixrevel.einvoicegenerator.models.ItemDataModel;
import com.ixrevel.einvoicegenerator.room.AppDataBase;
import com.ixrevel.einvoicegenerator.utility.adBackScreenListener;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.List;

public class InvoiceActivity extends BaseActivity {

    SharedPreferences pref;
    Context context;
    SharedPreferences.Editor edit;
    ActivityInvoiceBinding binding;
    FragmentManager fragmentManager;
    EditInvoiceFragment editFragment;
    AppDataBase appDataBase;
    /**
     * Template details for the invoice being previewed; set by setPreview and read throughout the
     * fill and by the web client for the file name.
     */
    private FillTemplateModel model;
    DiscFlag discFlag;
    InvoiceModel invoiceModel;
    /**
     * Built in setPreview as "template0" plus the favourite index plus one, and used to pick the
     * table markup and the logo hiding rule.
     */
    private String templateId;

    /**
     * Kept from onCreateOptionsMenu so the update methods can re-apply the title and visibility;
     * null until the menu has been created.
     */
    private Menu invoiceMenu;
    private boolean showDelete = false;
    private String strMarkPaidTitle;


    @Override
    public void setToolbar() {

    }

    @Override
    public void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_invoice);
        context = this;
    }

    @Override
    public void init() {
        setSupportActionBar(binding.toolbar);
        // The toolbar menu icon acts as back, so it goes through the same ad callback and fragment
        // notification as the back key.
        binding.ivMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        initFrgment();

    }

    @Override
    public void onClick(View view) {

    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.invoice_menu, menu);
        invoiceMenu = menu;
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Stores the mark-paid title and re-applies it through onPrepareOptionsMenu when the menu
     * exists; if it does not exist yet, the stored value is applied when the menu is first
     * prepared.
     */
    public void updateOptionsMenu(String pStrMarkPaidTitle) {
        strMarkPaidTitle = pStrMarkPaidTitle;
        if (invoiceMenu != null) {
            onPrepareOptionsMenu(invoiceMenu);
        }
    }

    // Shows or hides the delete item of the options menu.
    public void updateOptionsMenu(boolean pShowDelete) {
        showDelete = pShowDelete;
        if (invoiceMenu != null) {
            onPrepareOptionsMenu(invoiceMenu);
        }
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        final MenuItem markPaid = menu.findItem(R.id.mark_paid);
        markPaid.setTitle(strMarkPaidTitle);
        final MenuItem delete = menu.findItem(R.id.delete);
        delete.setVisible(showDelete);

        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handles menu buttons
        switch (item.getItemId()) {
            // Open and preview both show the invoice preview in the fragment.
            case R.id.open:
                editFragment.SetInvoicePreview();
                break;
            case R.id.preview:
                editFragment.SetInvoicePreview();
                break;
            case R.id.mark_paid:
                editFragment.invoiceMarkPaid();
                break;
            case R.id.delete:
                editFragment.deleteInvoice();
                break;
            case R.id.share:
                // type is read later in onPageFinished to choose between sharing a PDF and
                // starting a print job, because rendering finishes asynchronously.
                type = "share";
                setPreview();
                break;
            case R.id.print:
                type = "print";
                setPreview();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    private void initFrgment() {
        fragmentManager = getSupportFragmentManager();
        // A recreated activity keeps the fragment that the manager restored.
        editFragment = (EditInvoiceFragment) fragmentManager.findFragmentById(R.id.frame);
        if (editFragment == null) {
            editFragment = new EditInvoiceFragment();
            fragmentManager.beginTransaction().add(R.id.frame, editFragment).show(editFragment).commit();
        }
    }


    @Override
    public void onBackPressed() {
        // The activity only finishes inside the ad callback; tellFragments runs first so each
        // EditInvoiceFragment gets its back handling while it is still attached.
        MainActivity.BackPressedAd(this, new adBackScreenListener() {
            @Override
            public void BackScreen() {
                tellFragments();
                finish();
            }
        });


    }

    private void tellFragments() {
        // Visits every fragment the manager holds and forwards the back press only to
        // EditInvoiceFragment instances.
        for (Fragment f : getSupportFragmentManager().getFragments()) {
            if (f != null)
                if (f instanceof EditInvoiceFragment) {
                    EditInvoiceFragment myFrag = (EditInvoiceFragment) f;
                    myFrag.onBackPressed();
                }
        }
    }

    /**
     * Running totals that addProductToTable adds to while the table is built and that
     * fillDataToTemplate reads for the summary lines.
     */
    double totalDiscount = 0;
    double totalperItemTax = 0;
    double totalAmount = 0;
    double totalTaxGrand = 0, totalTaxable = 0;
    /**
     * Requested output, "share" or "print", set by the menu before rendering starts.
     */
    String type = "";

    public void setPreview() {
        // Example: a favourite index of 3 gives "template04", one of the two ids that getHideTag
        // treats specially for the logo.
        templateId = "template0" + (AppPrefrences.getTemplateFavourite(InvoiceActivity.this) + 1);

        // The invoice comes from the fragment's current model, and its id keys both the template
        // details and the column flags fetched next.
        invoiceModel = editFragment.invoiceDetailModel.getInvoiceModel();
        appDataBase = AppDataBase.getAppDatabase(InvoiceActivity.this);
        model = appDataBase.invoiceDAO().getTemplateDetails(invoiceModel.getInvoiceId());
        discFlag = appDataBase.invoiceDAO().getDisFlag(model.getInvoiceId());
        pref = PreferenceManager.getDefaultSharedPreferences(context);
        edit = pref.edit();
        loadUrl();
    }

    public void loadUrl() {
        try {
            // File access is enabled because the filled HTML refers to logo, signature and
            // attachment images by local path.
            WebSettings settings = binding.privacyWebView.getSettings();
            settings.setJavaScriptEnabled(true);
            settings.setLoadWithOverviewMode(true);
            settings.setUseWideViewPort(true);
            settings.setAllowFileAccess(true);
            settings.setBuiltInZoomControls(true);
            settings.setDisplayZoomControls(false);
            settings.setJavaScriptCanOpenWindowsAutomatically(true);
            // Handles back-key navigation inside the WebView and sets the client that reacts when
            // the filled page finishes loading.
            binding.privacyWebView.setOnKeyListener(new backInWB());
            binding.privacyWebView.setWebViewClient(new MyCustomizedWebClient());
            // A one-element array lets the background callback hand its result to onPostExecute,
            // because an anonymous class can only capture effectively final locals.
            final String[] htmlString = new String[1];
            new BackgroundAsync(InvoiceActivity.this, true, "", new OnAsyncBackground() {

                @Override
                public void onPreExecute() {
                    // The totals are accumulated with += during the table build, so without this
                    // reset a second share or print would add the items on top of the previous
                    // run.
                    totalperItemTax = 0;
                    totalAmount = 0;
                    totalTaxGrand = 0;
                    totalTaxable = 0;
                }

                @Override
                public void doInBackground() {
                    // The template markup from AppConstants.getTemplateId is filled off the main
                    // thread; a null result means the fill threw.
                    htmlString[0] = fillDataToTemplate(AppConstants.getTemplateId(templateId));
                }

                @Override
                public void onPostExecute() {
                    // When filling failed nothing is loaded, so onPageFinished does not fire for
                    // this run and no print or share happens.
                    if (htmlString[0] != null) {
                        // The base URL under the app data directory lets relative paths such as
                        // files/BusinessImage/businessLogo.png resolve to local files.
                        binding.privacyWebView.loadDataWithBaseURL("file://" + getApplicationInfo().dataDir + "/", htmlString[0], "text/html", "UTF-8", null);
                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Navigates back in the WebView history when the back key is pressed.
     */
    class backInWB implements View.OnKeyListener {

        @Override
        public boolean onKey(View view, int keyCode, KeyEvent event) {
            // Only key-down events are handled; other actions return false so default processing
            // still sees them.
            if (event.getAction() != KeyEvent.ACTION_DOWN) {
                return false;
            } else {
                WebView w1 = (WebView) view;
                // The back key is consumed only while the WebView has history; otherwise it falls
                // through to the activity's back handling.
                if (keyCode == KeyEvent.KEYCODE_BACK && w1.canGoBack()) {
                    w1.goBack();
                    return true;
                }
                return false;
            }
        }

    }

    private class MyCustomizedWebClient extends WebViewClient {
        @Override
        public void onReceivedHttpAuthRequest(WebView view,
                                              HttpAuthHandler handler, String host, String realm) {

        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // Runs after the filled invoice is rendered, so the print job or PDF captures the
            // complete page; any type other than "print" takes the PDF share path.
            if (type.equalsIgnoreCase("print")) {
                AppConstants.createWebPrintJobPreview(InvoiceActivity.this, view, "Invoice_" + model.getInvoiceName());
            } else {
                String jobname = getString(R.string.app_name) + " Document";
                // An A4 page at 600 by 600 dpi with no margins.
                PrintAttributes printAttrs = new PrintAttributes.Builder().setMediaSize(PrintAttributes.MediaSize.ISO_A4).setResolution(new PrintAttributes.Resolution("pdf", "pdf", 600, 600)).setMinMargins(PrintAttributes.Margins.NO_MARGINS).build();
                // The temporary directory is made to exist before the PDF is written into it.
                File file = new File(AppConstants.getTempDirectory(InvoiceActivity.this));
                if (!file.exists()) {
                    file.mkdirs();
                } else {
                    file.delete();
                    file.mkdirs();
                }

                PdfPrint pdfPrint = new PdfPrint(printAttrs);
                try {
                    // The adapter renders the WebView's current content; the file name, Invoice_
                    // plus the invoice name plus .pdf, must match the path passed to openFile
                    // below.
                    PrintDocumentAdapter printAdapter = binding.privacyWebView.createPrintDocumentAdapter(jobname);
                    pdfPrint.printShare(printAdapter, file, "Invoice_" + model.getInvoiceName() + ".pdf");
                    AppConstants.openFile(InvoiceActivity.this, AppConstants.getTempDirectory(InvoiceActivity.this) + "/Invoice_" + model.getInvoiceName() + ".pdf");
                } catch (Exception e) {
                    // Any failure while writing or opening the file is logged and reported with a
                    // toast instead of crashing.
                    Log.e("test", "Exception == >   " + e.getMessage());
                    Toast.makeText(InvoiceActivity.this, "Unable to share the invoice", Toast.LENGTH_SHORT).show();
                }
            }
            super.onPageFinished(view, url);

        }

    }

    private String convertToHtmlString(String templateName) {
        StringBuilder buf = new StringBuilder();
        InputStream json;
        try {
            json = getAssets().open(templateName + ".html");
        } catch (IOException e) {
            e.printStackTrace();
            json = null;
        }
        BufferedReader in = new BufferedReader(new InputStreamReader(json, StandardCharsets.UTF_8));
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
     * Replaces each placeholder of the template with invoice, business, client and payment data,
     * hiding through setDetails the elements whose value is null or empty. Any exception yields
     * null, which the caller treats as nothing to show.
     */
    public String fillDataToTemplate(String htmlString) {
        try {
            // The logo is referenced by a path relative to the WebView's base URL, so only whether
            // a logo exists matters here.
            if (model.getBusinessLogo(InvoiceActivity.this).length() > 0) {
                htmlString = setDetails("files/BusinessImage/businessLogo.png", "#businesslogo", "businesslogo", htmlString);
            } else {
                htmlString = setDetails("", "#businesslogo", "businesslogo", htmlString);
            }
            if (model.getSignature().length() > 0) {
                htmlString = setDetails(AppConstants.mediaDir + "/" + model.getSignature(), "#signature", "signature", htmlString);
            } else {
                htmlString = setDetails("", "#signature", "signature", htmlString);
            }
            htmlString = setDetails(model.getInvoiceName(), "#invoiceNumber", "invoiceNumber", htmlString);
            htmlString = setDetails(model.getBusinessName(), "#businessName", "businessName", htmlString);
            htmlString = setDetails(model.getBusinessNO(), "#businessNumber", "businessNumber", htmlString);
            htmlString = setDetails(model.getBusinessOwnerName(), "#name", "name", htmlString);
            htmlString = setDetails(model.getBusinessAddress(), "#address1", "address1", htmlString);
            htmlString = setDetails(model.getBusinessAddress2(), "#address2", "address2", htmlString);

            htmlString = setDetails(model.getBusinessPhone(), "#phoneNo", "phoneNo", htmlString);
            htmlString = setDetails(model.getBusinessMobile(), "#mobileNo", "mobileNo", htmlString);
            htmlString = setDetails(model.getBusinessEmail(), "#emailId", "emailId", htmlString);
            htmlString = setDetails(model.getBusinessWebsite(), "#website", "website", htmlString);
            //clientInfo
            htmlString = setDetails(model.getClientName(), "#Cname", "Cname", htmlString);
            htmlString = setDetails(model.getClientContact(), "#Ccontact", "Ccontact", htmlString);
            htmlString = setDetails(model.getClientAddress(), "#Caddress1", "Caddress1", htmlString);
            htmlString = setDetails(model.getClientAddress2(), "#Caddress2", "Caddress2", htmlString);
            htmlString = setDetails(model.getClientPhone(), "#CphoneNo", "CphoneNo", htmlString);
            htmlString = setDetails(model.getClientMobile(), "#CmobileNo", "CmobileNo", htmlString);
            htmlString = setDetails(model.getClientFax(), "#cFax", "cFax", htmlString);
            htmlString = setDetails(model.getClientEmail(), "#CemailId", "CemailId", htmlString);

            htmlString = setDetails(model.getPoNumber(), "#poNo", "poNo", htmlString);
            htmlString = setDetails(AppConstants.getFormattedDate(model.getInvoiceDate(), new SimpleDateFormat(AppPrefrences.getDateFormat(InvoiceActivity.this))), "#invoiceDate", "invoiceDate", htmlString);
            // Terms of "none" give an empty due date, which hides the row; "receipt" shows Due On
            // Receipt; any other terms show the formatted due date.
            String dueDate = model.getTerms().equalsIgnoreCase("none") ? "" : model.getTerms().equalsIgnoreCase("receipt") ? "Due On Receipt" : AppConstants.getFormattedDate(model.getDueDate(), new SimpleDateFormat(AppPrefrences.getDateFormat(InvoiceActivity.this)));
            htmlString = setDetails(dueDate, "#invoiceDueDate", "invoiceDueDate", htmlString);
            // Each payment option is placed or hidden on its own; the line after the four options
            // hides the whole paymentIns section only when all four are empty.
            htmlString = setDetails((AppPrefrences.getPaymentInstructionData(InvoiceActivity.this).getPaymentOptionEmail()), "#viaPayPal", "viaPayPal", htmlString);
            htmlString = setDetails((AppPrefrences.getPaymentInstructionData(InvoiceActivity.this).getPaymentOptionBankTransfer()), "#bankTransfer", "bankTransfer", htmlString);
            htmlString = setDetails(AppPrefrences.getPaymentInstructionData(InvoiceActivity.this).getPaymentOptionPayableName(), "#byCheque", "byCheque", htmlString);
            htmlString = setDetails(AppPrefrences.getPaymentInstructionData(InvoiceActivity.this).getPaymentOptionOther(), "#other", "other", htmlString);
            htmlString = (AppPrefrences.getPaymentInstructionData(InvoiceActivity.this).getPaymentOptionBankTransfer().length() == 0 && AppPrefrences.getPaymentInstructionData(InvoiceActivity.this).getPaymentOptionEmail().length() == 0 && AppPrefrences.getPaymentInstructionData(InvoiceActivity.this).getPaymentOptionOther().length() == 0 && AppPrefrences.getPaymentInstructionData(InvoiceActivity.this).getPaymentOptionPayableName().length() == 0) ? getHideTag(htmlString, AppConstants.getDetailTag(), "paymentIns") : htmlString;
            htmlString = setDetails(model.getNotes(), "#notes", "notes", htmlString);
            htmlString = setDetails(AppConstants.profilePicStoreParentPath(context) + model.getSignature(), "#signature", "signature", htmlString);

            htmlString = setDetails(AppConstants.getFormattedDate(System.currentTimeMillis(), new SimpleDateFormat(AppPrefrences.getDateFormat(InvoiceActivity.this))), "#generatedDate", "generatedDate", htmlString);
            // setAttachment always returns a non-empty block, so #imageData is replaced even when
            // the invoice has no attachments.
            htmlString = setAttachment(setDetails(model.getTaxLabel(), "#taxLabel", "taxLabel", htmlString));
            // Building the table adds to totalAmount, totalTaxable and totalperItemTax, so it has
            // to run before the subtotal, discount and tax lines below.
            String tableHtml = getTableText(model.getInvoiceId());
            htmlString = (null == tableHtml || tableHtml.length() == 0) ? htmlString : htmlString.replace("#table", tableHtml);


            // paid amount and paid date, the amount only when something was paid
            htmlString = setDetails(model.getPaidAmt() > 0 ? AppConstants.getFormattedPrice(InvoiceActivity.this, model.getPaidAmt()) : "", "#paidamount", "paidamount", htmlString);
            htmlString = setDetails(AppConstants.getFormattedDate(model.getPaidDate(), new SimpleDateFormat(AppPrefrences.getDateFormat(InvoiceActivity.this))), "#paiddate", "paiddate", htmlString);


            // The subtotal is the sum of the item totals gathered while the rows were built.
            htmlString = setDetails(AppConstants.getFormattedPrice(this, totalAmount), "#subtotal", "subtotal", htmlString);

            // Example for Percentage: a subtotal of 200 with a stored value of 10 gives 200 * 10 /
            // 100 = 20; Flat Amount takes the stored value as the amount itself.
            double totalDiscount = 0;
            if (model.getDiscountType().equalsIgnoreCase("No Discount")) {
                totalDiscount = 0;
                htmlString = getHideTag(htmlString, AppConstants.getDetailTag(), "discountAmt");
            } else if (model.getDiscountType().equalsIgnoreCase("Flat Amount")) {
                totalDiscount = model.getDiscountPer();
                // Flat amounts show no percentage, so the "(#discount%)" label is removed;
                // Percentage fills #discount with the rate instead.
                htmlString = htmlString.replace("(#discount%)", "");
            } else if (model.getDiscountType().equalsIgnoreCase("Percentage")) {
                totalDiscount = totalAmount * model.getDiscountPer() / 100;
                htmlString = htmlString.replace("#discount", AppConstants.getFormattedPriceDecimal(model.getDiscountPer()));
            }
            // A discount type that matches none of the three branches leaves totalDiscount at 0,
            // so the check below hides the row.
            htmlString = setDetails(AppConstants.getFormattedPrice(this, totalDiscount), "#disAmt", "disAmt", htmlString);
            if (totalDiscount <= 0) {
                htmlString = getHideTag(htmlString, AppConstants.getDetailTag(), "disAmt");
            }


            String taxValue = "";
            // The factor totalTaxable / totalAmount limits tax to the taxable items. Example: 150
            // taxable of 300 at 10% with no discount gives 300 * 10 / 100 * 0.5 = 15. An inclusive
            // rate divides by 100 + rate, so 110 at 10% holds 110 * 10 / 110 = 10, and a zero
            // subtotal gives zero tax.
            if (model.getTaxType().equalsIgnoreCase("On The Total") || model.getTaxType().equalsIgnoreCase("Deducted")) {
                // Tax on the total is taken after the discount, on the taxable items' share.
                // Example: (200 - 20) * 5 / 100 = 9. Deducted subtracts it further down.
                totalTaxGrand = ((totalAmount - totalDiscount) * model.getTaxrate() / (model.isInclusive() ? 100 + model.getTaxrate() : 100)) * (totalAmount == 0 ? 0 : totalTaxable / totalAmount);
                taxValue = AppConstants.getFormattedPriceDecimal(model.getTaxrate());
            } else if (model.getTaxType().equalsIgnoreCase("Per Item")) {
                // Per Item uses the sum gathered row by row, which stays at 0 when the template
                // has no tax column because addProductToTable only adds to it inside that branch.
                totalTaxGrand = totalperItemTax;
                htmlString = htmlString.replace("(#taxValue%)", "");
            } else {
                // Any other tax type means no tax: the amount is 0 and the tax row is hidden.
                totalTaxGrand = 0;
                htmlString = getHideTag(htmlString, AppConstants.getDetailTag(), "taxAmt");
            }
            if (model.isInclusive()) {
                // Inclusive totals already hold tax, so the taxable amount strips the discount and
                // the tax. Example: 110 - 0 - 10 = 100.
                htmlString = setDetails(AppConstants.getFormattedPrice(this, totalAmount - totalDiscount - totalTaxGrand), "#taxable", "taxable", htmlString);
            } else {
                htmlString = setDetails("", "#taxable", "taxable", htmlString);
            }
            htmlString = setDetails(AppConstants.getFormattedPrice(this, totalTaxGrand), "#taxAmt", "taxAmt", htmlString);
            // taxValue stays empty for Per Item and other types, which hides its element through
            // setDetails.
            htmlString = setDetails(taxValue, "#taxValue", "taxValue", htmlString);


            // Deducted takes the tax off the total and the other types add it; inclusive prices
            // already contain the tax, so nothing is added or taken. Example: 180 after discount
            // with 9 of tax gives 189, or 171 when Deducted.
            htmlString = model.getTaxType().equalsIgnoreCase("Deducted") ?
                    setDetails(AppConstants.getFormattedPrice(this, (totalAmount - totalDiscount) - (model.isInclusive() ? 0 : totalTaxGrand)), "#total", "total", htmlString) :
                    setDetails(AppConstants.getFormattedPrice(this, (totalAmount - totalDiscount) + (model.isInclusive() ? 0 : totalTaxGrand)), "#total", "total", htmlString);

            // The balance repeats the total formula minus the paid amount, for example 189 - 50 =
            // 139.
            htmlString = model.getTaxType().equalsIgnoreCase("Deducted") ?
                    setDetails(AppConstants.getFormattedBalance(this, totalAmount - totalDiscount - (model.isInclusive() ? 0 : totalTaxGrand) - model.getPaidAmt())
                            , "#balanceDueAmt", "balanceDueAmt", htmlString) :
                    setDetails(AppConstants.getFormattedBalance(this, totalAmount - totalDiscount + (model.isInclusive() ? 0 : totalTaxGrand) - model.getPaidAmt())
                            , "#balanceDueAmt", "balanceDueAmt", htmlString);

            // Zero amounts shown with a zero rate, such as the tax cell of a zero-rate item,
            // become "-", and leftover "(0%)" labels are then dropped.
            htmlString = htmlString.replace(AppConstants.getSubString(AppPrefrences.isCurrency(context)) + "0.00 (0%)", "-");
            htmlString = htmlString.replace("(0%)", "");

            return htmlString;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Lists the invoice's stored images, each followed by its description in bold and its detail,
     * inside one attachment div.
     */
    public String setAttachment(String htmlString) {
        //set the attachment images in html
        List<ImageModel> imgPathList = appDataBase.imageDAO().getAll(model.getInvoiceId());
        StringBuilder buf = new StringBuilder();
        buf.append("<div class=\"yui-gc\" id=\"attachment\">");
        for (int i = 0; i < imgPathList.size(); i++) {
            // An image whose file exists under the profile picture path is referenced by its
            // mediaDir path; a missing file gets test.png instead.
            if (new File(AppConstants.profilePicStoreParentPath(context) + imgPathList.get(i).getImageName()).exists()) {
                buf.append("<div style=\"margin-top:10px;\"><img src=\"" + AppConstants.mediaDir + "/"+imgPathList.get(i).getImageName() + "\" alt=\"image1\" width=\"30%\"></div>");
            } else {
                buf.append("<div style=\"margin-top:10px;\"><img src=\"" + "test.png" + "\" alt=\"image1\" width=\"30%\"></div>");
            }
            buf.append("<div><b>" + imgPathList.get(i).getImageDescription() + "</b></div>");
            buf.append("<div>" + imgPathList.get(i).getImageDetail() + "</div>");
        }
        buf.append("</div>");
        return setDetails(buf.toString(), "#imageData", "imageData", htmlString);
    }

    private String replaceHtmlString(String htmlString, String detailHtmlString, String value) {
        return detailHtmlString != null && detailHtmlString.length() != 0 && value != null && value.length() != 0 ? htmlString.replace(detailHtmlString, value) : htmlString;
    }

    /**
     * A non-empty value replaces every occurrence of the placeholder. A null or empty value hides
     * the element with id tagid instead, leaving the placeholder text inside the hidden markup.
     */
    public String setDetails(String value, String detailstring, String tagid, String html) {
        String htmlString = html;
        if (value != null) {
            if (value.length() != 0) {
                htmlString = htmlString.replace(detailstring, value);
            } else {
                htmlString = getHideTag(htmlString, AppConstants.getDetailTag(), tagid);
            }
        } else {
            htmlString = getHideTag(htmlString, AppConstants.getDetailTag(), tagid);
        }
        return htmlString;
    }

    /**
     * Hides elements by rewriting the id attribute, so only elements written exactly as
     * id="tag_id" match, and every such occurrence is hidden.
     */
    private String getHideTag(String htmlString, String tag_element, String tag_id) {
        // For the logo in template04 and template05, visibility hidden keeps the 25% wide slot's
        // space, which display none would remove; only the exact style string shown matches.
        if (tag_id.equalsIgnoreCase("businesslogo") && (templateId.equalsIgnoreCase("template04") || templateId.equalsIgnoreCase("template05"))) {
            return htmlString.replace(" id=\"" + tag_id + "\" style=\"display:inline-block;width:25%;float:left\"", " id=\"" + tag_id + "\" style=\"visibility: hidden;display:inline-block;width:25%;float:left\"");
        } else {
            return htmlString.replace(" id=\"" + tag_id + "\"", " id=\"" + tag_id + "\" style=\"display: none;\"");
        }
    }

    /**
     * Builds the table body opening, a header row chosen by template and column flags, one row per
     * item, and then the closing table tag.
     */
    private String getTableText(String InvoidId) {
        StringBuilder buf = new StringBuilder();
        String key = AppConstants.getTableHeader(templateId, discFlag, model);
        String value = AppConstants.getTableRow(templateId, discFlag);
        buf.append(AppConstants.getTableBody(templateId));
        buf.append(key);
        addProductToTable(appDataBase.itemDataDAO().getAll(InvoidId), value, buf);
        buf.append("</table>");
        return buf.toString();
    }

    /**
     * Fills the row template once per item and appends it to buf, adding to the shared totals as
     * it goes.
     */
    private void addProductToTable(final List<ItemDataModel> productList, String value, final StringBuilder buf) {
        for (int i = 0; i < productList.size(); i++) {
            final ItemDataModel product = productList.get(i);
            // A non-taxable item's rate is set to 0 on the model object, so its tax cells and
            // per-item tax come out as zero while its total still counts in the subtotal.
            if (product.isTaxable()) totalTaxable += product.getTotal(); else product.setTaxRate(0);

            String temp = product.getItemName();
            String temp1 = value;
            // A null or empty name leaves #itemName in the row unchanged.
            if (null != temp && temp.length() != 0) {
                temp1 = temp1.replace("#itemName", temp);
            }
            temp = product.getDetail();
            if (temp != null) {//show according to length
                if (temp.length() != 0) {
                    temp1 = temp1.replace("#itemadditional", temp);
                } else {
                    temp1 = getHideTag(temp1, AppConstants.getDetailTag(), "itemadditional");
                }
            } else {

                temp1 = getHideTag(temp1, AppConstants.getDetailTag(), "itemadditional");
            }
            temp = AppConstants.getFormattedQty(product.getQuantity());
            if (null != temp && temp.length() != 0) {
                temp1 = temp1.replace("#itemQty", temp);
            }
            // Discount cells are filled only when the flags include the discount column.
            if (discFlag.isIsdiscount()) { // Discount values..
                temp = AppConstants.getFormattedPriceDecimal(product.getDiscount());
                if (null != temp && temp.length() != 0) {
                    temp1 = temp1.replace("#itemDiscount", temp);
                }
                temp = AppConstants.getFormattedPrice(this, product.getDiscountValue());
                if (null != temp && temp.length() != 0) {
                    temp1 = temp1.replace("#itemDiscAmt", temp);
                }
            }

            if (discFlag.isIstaxrate()) { // tax values..
                // Example: a total of 110 at 10% holds 10 of tax when inclusive, and adds 11 when
                // exclusive.
                if (model.isInclusive()) {
                    temp = AppConstants.getFormattedPrice(this, product.getTotal() * product.getTaxRate() / (product.getTaxRate() + 100));
                } else {
                    temp = AppConstants.getFormattedPrice(this, product.getTotal() * product.getTaxRate() / 100);

                }
                // #itemTaxAmt is replaced before #itemTax because the shorter placeholder is a
                // prefix of the longer one; the other order would leave "Amt" after the rate.
                if (null != temp && temp.length() != 0) {
                    temp1 = temp1.replace("#itemTaxAmt", temp);
                }
                temp = AppConstants.getFormattedPriceDecimal(product.getTaxRate());
                if (null != temp && temp.length() != 0) {
                    temp1 = temp1.replace("#itemTax", temp);
                }
                //  calculate item wise tax
                if (model.getTaxType().equalsIgnoreCase("Per Item")) {
                    if (model.isInclusive()) {
                        totalperItemTax += (product.getTotal() * product.getTaxRate()) / (product.getTaxRate() + 100);
                    } else {
                        totalperItemTax += (product.getTotal() * product.getTaxRate()) / 100;
                    }
                }
            }

            temp = AppConstants.getFormattedPrice(this, product.getUnitCost());
            if (null != temp && temp.length() != 0) {
                temp1 = temp1.replace("#itemRate", temp);
            }
            temp = AppConstants.getFormattedPrice(this, product.getTotal());
            if (null != temp && temp.length() != 0) {
                temp1 = temp1.replace("#total", temp);
            }
            // Every item counts toward the subtotal, taxable or not.
            totalAmount = totalAmount + product.getTotal();
            buf.append(temp1);
        }
    }
}
