/*
 * Renders one stored invoice into an HTML template and shows it in a WebView, from which the user
 * can print it, save it as a PDF or share it. setBinding reads the invoice parcelled in the intent
 * and loads its template details and discount/tax column flags from the Room database. init then
 * calls loadUrl, which fills the template on a background task and loads the result with a base
 * URL inside the app's data directory. fillDataToTemplate swaps placeholder tokens for escaped
 * values, or hides the element whose id matches an empty value. addProductToTable builds the item
 * rows and adds to running total fields that the summary figures read afterwards, so the table
 * must be built before those figures. The options menu keeps a favourite-template toggle and can
 * reload the preview with another template.
 */
package com.ixrevel.einvoicegenerator.activities;

import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.print.PdfPrint;
import android.print.PrintAttributes;
import android.text.TextUtils;
import android.util.Base64;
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

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.preference.PreferenceManager;

import com.ixrevel.einvoicegenerator.R;
import com.ixrevel.einvoicegenerator.cinterfaces.OnAsyncBackground;
import com.ixrevel.einvoicegenerator.databinding.ActivityPreviewBinding;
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
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.List;

/**
 * Screen that previews a single invoice; all figures shown are recomputed from the database each
 * time the template is filled.
 */
public class InvoicePreview extends BaseActivity implements View.OnClickListener {
    public static String EXTRA_MODEL = "model", EXTRA_ID = "id";
    ActivityPreviewBinding binding;
    SharedPreferences pref;
    SharedPreferences.Editor edit;
    /**
     * False while the shown template equals the stored favourite and the like icon shows ic_like;
     * true while it shows ic_unlike.
     */
    boolean clicked = false ;
    /**
     * Running totals for the current fill: addProductToTable adds to totalAmount, totalTaxable and
     * totalperItemTax, fillDataToTemplate sets totalTaxGrand, and loadUrl's onPreExecute zeroes
     * the four before each fill.
     */
    double totalDiscount = 0.0, totalperItemTax = 0.0, totalAmount = 0.0, totalTaxGrand = 0.0, totalTaxable = 0.0;
    private FillTemplateModel model;
    AppDataBase appDataBase;
    /**
     * Tells the row builders whether the discount and tax columns take values in each item row.
     */
    DiscFlag discFlag;
    /**
     * Mirrors whether the three action buttons are visible; only openSubMenusFab and
     * closeSubMenusFab change it.
     */
    private boolean fabExpanded = false;
    private static final int PERMISSION_REQUEST_CODE = 200;
    Context context;
    /**
     * Built as "template0" plus the one-based template number, so index 2 gives "template03";
     * passed to AppConstants for the template and table parts and checked by getHideTag.
     */
    private String templateId;
    MenuItem like;
    /**
     * Zero-based index of the template being shown, compared against the stored favourite to pick
     * the like icon.
     */
    int type;
    InvoiceModel invoiceModel;
    /**
     * Compresses the bitmap losslessly as PNG (the quality value of 100 has no effect on PNG) and
     * returns it as Base64 with the DEFAULT flag, which wraps the output into lines.
     */
    public static String encodeTobase64(Bitmap image) {
        Bitmap immagex = image;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        immagex.compress(Bitmap.CompressFormat.PNG, 100, baos);
        byte[] b = baos.toByteArray();
        String imageEncoded = Base64.encodeToString(b, Base64.DEFAULT);
        return imageEncoded;
    }

    @Override
    public void setBinding() {
        MainActivity.showRateUs = true;
        binding = (ActivityPreviewBinding) DataBindingUtil.setContentView(this, R.layout.activity_preview);
        context = this;

        appDataBase = AppDataBase.getAppDatabase(this);
        type = AppPrefrences.getTemplateFavourite(this);
        // Starts from the stored favourite, so the first preview always uses that template.
        templateId = "template0" + (AppPrefrences.getTemplateFavourite(this) + 1);
        // The intent must carry the invoice under "INVOICE_MODEL"; both database lookups below
        // read its id.
        invoiceModel = getIntent().getParcelableExtra("INVOICE_MODEL");
        model = appDataBase.invoiceDAO().getTemplateDetails(invoiceModel.getInvoiceId());
        // Looked up by the id of the template details rather than the parcelled invoice.
        discFlag = appDataBase.invoiceDAO().getDisFlag(model.getInvoiceId());

        pref = PreferenceManager.getDefaultSharedPreferences(context);
        edit = pref.edit();

    }

    @Override
    public void init() {
        // Starts the asynchronous fill first; the listeners below are set while it runs.
        loadUrl();

        binding.layFab.fabSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the action buttons and dims the background while they are open.
                if (fabExpanded == true) {
                    closeSubMenusFab();
                    binding.layMAin.setBackgroundColor(getResources().getColor(R.color.bgColor));
                } else {
                    openSubMenusFab();
                    binding.layMAin.setBackgroundColor(getResources().getColor(R.color.backgroundTransparent));
                }
            }
        });
        // Starts collapsed on the normal background, whatever the layout declares.
        binding.layMAin.setBackgroundColor(getResources().getColor(R.color.bgColor));
        closeSubMenusFab();

        // All three actions are handled in onClick below.
        binding.layFab.layoutFabPrint.setOnClickListener(this);
        binding.layFab.layoutFabShare.setOnClickListener(this);
        binding.layFab.layoutFabSave.setOnClickListener(this);
    }

    @Override
    public void setToolbar() {
        setToolbarBack(true);
        setToolbarTitle("Preview");
    }

    @Override
    public void onClick(View v) {
        // Each action runs inside the BackScreen callback of MainActivity.BackPressedAd, so it
        // acts on whatever the WebView holds when that callback fires.
        switch (v.getId()) {
            case R.id.layoutFabPrint:
                MainActivity.BackPressedAd(this, new adBackScreenListener() {
                    @Override
                    public void BackScreen() {
                        AppConstants.createWebPrintJobPreview(context, binding.privacyWebView, "Invoice_" + model.getInvoiceName());
                    }
                });
                break;

            case R.id.layoutFabSave:
                MainActivity.BackPressedAd(this, new adBackScreenListener() {
                    @Override
                    public void BackScreen() {
                        // On API 30 and above the save runs without the storage permission; on API
                        // 29 and below it first checks WRITE_EXTERNAL_STORAGE, and when the
                        // permission must be requested the save resumes in
                        // onRequestPermissionsResult.
                        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                            AppConstants.createWebPrintJob(InvoicePreview.this, binding.privacyWebView, "Invoice_" + model.getInvoiceName() + ".pdf", findViewById(android.R.id.content));
                        } else if (!checkPermission()) {
                            requestPermission();
                        } else {
                            AppConstants.createWebPrintJob(InvoicePreview.this, binding.privacyWebView, "Invoice_" + model.getInvoiceName() + ".pdf", findViewById(android.R.id.content));
                        }
                    }
                });

                break;

            case R.id.layoutFabShare:
                MainActivity.BackPressedAd(this, new adBackScreenListener() {
                    @Override
                    public void BackScreen() {
                        // The shared PDF is A4 at 600 dpi with no margins.
                        String jobName = getString(R.string.app_name) + " Document";
                        PrintAttributes printAttrs = new PrintAttributes.Builder()
                                .setMediaSize(PrintAttributes.MediaSize.ISO_A4)
                                .setResolution(new PrintAttributes.Resolution("pdf", "pdf", 600, 600))
                                .setMinMargins(PrintAttributes.Margins.NO_MARGINS).build();

                        // Recreate the temp directory so only the current invoice is shared
                        File file = new File(AppConstants.getTempDirectory(InvoicePreview.this));
                        if (!file.exists()) {
                            file.mkdirs();
                        } else {
                            file.delete();
                            file.mkdirs();
                        }
                        // The PDF is written into the temp directory under a name, and the same
                        // directory and name are joined again below to open it, so the two must
                        // stay in step.
                        PdfPrint pdfPrint = new PdfPrint(printAttrs);

                        try {
                            pdfPrint.printShare(binding.privacyWebView.createPrintDocumentAdapter(jobName), file, "Invoice_" + model.getInvoiceName() + ".pdf");
                            AppConstants.openFile(context, AppConstants.getTempDirectory(InvoicePreview.this) + "/Invoice_" + model.getInvoiceName() + ".pdf");
                        } catch (Exception e) {
                            Log.e("test", "Exception == >   " + e.getMessage());
                            Toast.makeText(context, "Unable to share the invoice", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.preview_menu, menu);
        // Kept so onOptionsItemSelected and the template result callback can swap its icon.
        like = menu.findItem(R.id.like);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.like:
                // Only a change from unlike back to like stores the favourite; changing to unlike
                // leaves the stored favourite as it was.
                if (clicked) {
                    like.setIcon(R.drawable.ic_like);
                    AppPrefrences.setTemplateFavourite(context, type);
                    clicked = false;
                } else {
                    clicked = true;
                    like.setIcon(R.drawable.ic_unlike);
                }
                break;

            case R.id.template:
                // The template list is expected to answer with RESULT_CANCELED; the callback
                // branches on whether it sent data back.
                activityLauncher.launch(new Intent(this, InvoiceTemplateList.class).putExtra("INVOICE_MODEL", invoiceModel), result -> {
                    if (result.getResultCode() == RESULT_CANCELED && result.getData() != null) {
                        Intent data = result.getData();
                        invoiceModel = data.getParcelableExtra("INVOICE_MODEL");
                        // A missing TEMPLATE_TYPE falls back to index 0.
                        type = data.getIntExtra("TEMPLATE_TYPE", 0);
                        if (AppPrefrences.getTemplateFavourite(context) == type) {
                            clicked = false;
                            like.setIcon(getResources().getDrawable(R.drawable.ic_like));
                        } else {
                            clicked = true;
                            like.setIcon(getResources().getDrawable(R.drawable.ic_unlike));
                        }
                        // Derives the new template name and refills the preview with the returned
                        // invoice model.
                        templateId = "template0" + (type + 1);
                        loadUrl();
                    } else {
                        // Without data the template is unchanged, and only the like icon is
                        // brought back in line with the stored favourite.
                        if (AppPrefrences.getTemplateFavourite(context) == type) {
                            clicked = false;
                            like.setIcon(getResources().getDrawable(R.drawable.ic_like));
                        } else {
                            clicked = true;
                            like.setIcon(getResources().getDrawable(R.drawable.ic_unlike));
                        }

                    }
                });
                break;

        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * INVISIBLE hides the buttons but keeps their layout space.
     */
    private void closeSubMenusFab() {
        binding.layFab.layoutFabSave.setVisibility(View.INVISIBLE);
        binding.layFab.layoutFabShare.setVisibility(View.INVISIBLE);
        binding.layFab.layoutFabPrint.setVisibility(View.INVISIBLE);
        binding.layFab.fabSetting.setImageResource(R.drawable.send);
        fabExpanded = false;
    }

    private void openSubMenusFab() {

        binding.layFab.layoutFabSave.setVisibility(View.VISIBLE);
        binding.layFab.layoutFabPrint.setVisibility(View.VISIBLE);
        binding.layFab.layoutFabShare.setVisibility(View.VISIBLE);
        binding.layFab.fabSetting.setImageResource(R.drawable.close);
        fabExpanded = true;
    }

    /**
     * True only when WRITE_EXTERNAL_STORAGE is already granted.
     */
    private boolean checkPermission() {
        int result = ContextCompat.checkSelfPermission(getApplicationContext(), WRITE_EXTERNAL_STORAGE);
        return result == PackageManager.PERMISSION_GRANTED;
    }

    private void requestPermission() {
        ActivityCompat.requestPermissions(this, new String[]{WRITE_EXTERNAL_STORAGE},PERMISSION_REQUEST_CODE);
    }

    /**
     * On a grant the pending save runs. On a denial for which a rationale should be shown, a
     * dialog lets the user ask again with the same request code 200, so the answer comes back
     * here. A denial without a rationale, or an empty result array, does nothing.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case PERMISSION_REQUEST_CODE:
                if (grantResults.length > 0) {
                    boolean writeAccepted = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                    if (writeAccepted) {
                        AppConstants.createWebPrintJob(InvoicePreview.this, binding.privacyWebView, "Invoice_" + model.getInvoiceName() + ".pdf", findViewById(android.R.id.content));
                    } else {
                        if (shouldShowRequestPermissionRationale(WRITE_EXTERNAL_STORAGE)) {
                            showMessageOKCancel("You need to allow access to both the permissions",
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            requestPermissions(new String[]{WRITE_EXTERNAL_STORAGE}, 200);
                                        }
                                    });
                            // Leaves the method at once; after the dialog is shown there is
                            // nothing left to do.
                            return;
                        }
                    }
                }
                break;
        }
    }

    /**
     * Two-button dialog whose Cancel has no listener and only dismisses.
     */
    private void showMessageOKCancel(String message, DialogInterface.OnClickListener okListener) {
        new AlertDialog.Builder(this)
                .setMessage(message)
                .setPositiveButton("OK", okListener)
                .setNegativeButton("Cancel", null)
                .create()
                .show();
    }

    public void loadUrl() {

        try {

            WebSettings settings = binding.privacyWebView.getSettings();
            settings.setJavaScriptEnabled(true);
            settings.setLoadWithOverviewMode(true);
            settings.setUseWideViewPort(true);
            settings.setAllowFileAccess(true);
            settings.setBuiltInZoomControls(true);
            settings.setDisplayZoomControls(false);
            settings.setJavaScriptCanOpenWindowsAutomatically(true);
            binding.privacyWebView.setWebViewClient(new MyCustomizedWebClient());

            // One-element array so the anonymous callbacks can pass the filled HTML from the
            // background step to the UI step.
            final String[] htmlString = new String[1];

            new BackgroundAsync(InvoicePreview.this, true, "", new OnAsyncBackground() {
                @Override
                public void onPreExecute() {
                    // Needed because addProductToTable adds onto these fields; without the reset a
                    // second fill would add each item again.
                    totalperItemTax = 0.0;
                    totalAmount = 0.0;
                    totalTaxGrand = 0.0;
                    totalTaxable = 0.0;
                }

                @Override
                public void doInBackground() {
                    // The text returned by AppConstants.getTemplateId is the template that gets
                    // filled; the result is null if filling threw.
                    htmlString[0] = fillDataToTemplate(AppConstants.getTemplateId(templateId));
                }

                @Override
                public void onPostExecute() {
                    // On a failed fill nothing is loaded, so the old page and the progress view
                    // stay, since only onPageFinished hides the progress.
                    if (htmlString[0] != null) {
                        Log.e("called",AppConstants.BusinessImagePath(InvoicePreview.this));
                        // Relative paths such as "files/BusinessImage/businessLogo.png" resolve
                        // against this base, the app's data directory.
                        binding.privacyWebView.loadDataWithBaseURL("file://" + InvoicePreview.this.getApplicationInfo().dataDir + "/", htmlString[0], "text/html", "UTF-8", null);
                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the asset "<template>.html" as UTF-8 line by line and joins the lines with no
     * separators, so line breaks in the file are dropped.
     */
    private String convertToHtmlString(String template) {
        StringBuilder buf = new StringBuilder();
        InputStream inputStream = null;
        try {
            inputStream = getAssets().open(template + ".html");
        } catch (IOException e) {
            e.printStackTrace();
        }

        BufferedReader in = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));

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
     * Back-key handler for a WebView: on key down it goes back in the page history when it can and
     * consumes the key, otherwise it returns false so normal back handling runs.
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
     * Fills the template text through a fixed order of replacements and returns null if any step
     * throws. Order matters: the item table is built before the subtotal, discount, tax and totals
     * because building it fills totalAmount, totalTaxable and totalperItemTax, and the rows' own
     * "#total" tokens are replaced before the summary "#total".
     */
    public String fillDataToTemplate(String returnString) {
        try {
            // A logo present loads from a fixed relative path under the base URL; an empty one
            // hides the element with id "businesslogo".
            if (model.getBusinessLogo(this).length() > 0) {
                returnString = setDetails("files/BusinessImage/businessLogo.png", "#businesslogo", "businesslogo", returnString);
            } else
                returnString = setDetails("", "#businesslogo", "businesslogo", returnString);
            if (model.getSignature().length() > 0) {
                returnString = setDetails(AppConstants.mediaDir + "/" + model.getSignature(), "#signature", "signature", returnString);
            } else {
                returnString = setDetails("", "#signature", "signature", returnString);
            }
            returnString = setDetails(model.getInvoiceName(), "#invoiceNumber", "invoiceNumber", returnString);
            returnString = setDetails(model.getBusinessName(), "#businessName", "businessName", returnString);
            returnString = setDetails(model.getBusinessNO(), "#businessNumber", "businessNumber", returnString);
            returnString = setDetails(model.getBusinessOwnerName(), "#name", "name", returnString);
            returnString = setDetails(model.getBusinessAddress(), "#address1", "address1", returnString);
            returnString = setDetails(model.getBusinessAddress2(), "#address2", "address2", returnString);
            returnString = setDetails(model.getBusinessPhone(), "#phoneNo", "phoneNo", returnString);
            returnString = setDetails(model.getBusinessMobile(), "#mobileNo", "mobileNo", returnString);
            returnString = setDetails(model.getBusinessEmail(), "#emailId", "emailId", returnString);
            returnString = setDetails(model.getBusinessWebsite(), "#website", "website", returnString);

            returnString = setDetails(model.getClientName(), "#Cname", "Cname", returnString);
            returnString = setDetails(model.getClientContact(), "#Ccontact", "Ccontact", returnString);
            returnString = setDetails(model.getClientAddress(), "#Caddress1", "Caddress1", returnString);
            returnString = setDetails(model.getClientAddress2(), "#Caddress2", "Caddress2", returnString);
            returnString = setDetails(model.getClientPhone(), "#CphoneNo", "CphoneNo", returnString);
            returnString = setDetails(model.getClientMobile(), "#CmobileNo", "CmobileNo", returnString);
            returnString = setDetails(model.getClientFax(), "#cFax", "cFax", returnString);
            returnString = setDetails(model.getClientEmail(), "#CemailId", "CemailId", returnString);

            returnString = setDetails(model.getPoNumber(), "#poNo", "poNo", returnString);
            // Dates use the user's stored date format pattern.
            returnString = setDetails(AppConstants.getFormattedDate(model.getInvoiceDate(), new SimpleDateFormat(AppPrefrences.getDateFormat(this))), "#invoiceDate", "invoiceDate", returnString);
            // Terms "none" gives an empty value, which hides the due-date element, "receipt" shows
            // "Due On Receipt", and any other value shows the formatted due date; the checks
            // ignore case.
            returnString = setDetails(model.getTerms().equalsIgnoreCase("none") ? "" : model.getTerms().equalsIgnoreCase("receipt") ? "Due On Receipt" : AppConstants.getFormattedDate(model.getDueDate(), new SimpleDateFormat(AppPrefrences.getDateFormat(this))), "#invoiceDueDate", "invoiceDueDate", returnString);
            returnString = setDetails(AppPrefrences.getPaymentInstructionData(this).getPaymentOptionEmail(), "#viaPayPal", "viaPayPal", returnString);
            returnString = setDetails(AppPrefrences.getPaymentInstructionData(this).getPaymentOptionBankTransfer(), "#bankTransfer", "bankTransfer", returnString);
            returnString = setDetails(AppPrefrences.getPaymentInstructionData(this).getPaymentOptionPayableName(), "#byCheque", "byCheque", returnString);
            returnString = setDetails(AppPrefrences.getPaymentInstructionData(this).getPaymentOptionOther(), "#other", "other", returnString);
            // When all four payment options are empty, the whole "paymentIns" block is hidden as
            // well as each empty option.
            if (AppPrefrences.getPaymentInstructionData(this).getPaymentOptionBankTransfer().length() == 0 && AppPrefrences.getPaymentInstructionData(this).getPaymentOptionEmail().length() == 0 && AppPrefrences.getPaymentInstructionData(this).getPaymentOptionOther().length() == 0 && AppPrefrences.getPaymentInstructionData(this).getPaymentOptionPayableName().length() == 0) {
                returnString = getHideTag(returnString, AppConstants.getDetailTag(), "paymentIns");
            }
            returnString = setDetails(model.getNotes(), "#notes", "notes", returnString);
            // getHideTag only adds a style, so after an empty signature was hidden above the
            // "#signature" token is still present and receives the parent path here; when a
            // signature was set the token is already gone and this changes nothing.
            returnString = setDetails(AppConstants.profilePicStoreParentPath(context) + model.getSignature(), "#signature", "signature", returnString);
            returnString = setDetails(AppConstants.getFormattedDate(System.currentTimeMillis(), new SimpleDateFormat(AppPrefrences.getDateFormat(this))), "#generatedDate", "generatedDate", returnString);
            returnString = setDetails(model.getTaxLabel(), "#taxLabel", "taxLabel", returnString);
            returnString = setAttachment(returnString);

            // Builds the rows now so the running totals are ready for the summary below.
            String TableText = getTableText(model.getInvoiceId());
            if (TableText != null && TableText.length() != 0)
                returnString = returnString.replace("#table", TableText);


            // A paid amount of zero or less gives an empty value, which hides the paid-amount
            // element.
            returnString = setDetails(model.getPaidAmt() > 0 ? AppConstants.getFormattedPrice(this, model.getPaidAmt()) : "", "#paidamount", "paidamount", returnString);
            returnString = setDetails(AppConstants.getFormattedDate(model.getPaidDate(), new SimpleDateFormat(AppPrefrences.getDateFormat(this))), "#paiddate", "paiddate", returnString);
            returnString = setDetails(AppConstants.getFormattedPrice(this, totalAmount), "#subtotal", "subtotal", returnString);
            // "No Discount" hides the discount row. "Flat Amount" uses getDiscountPer as an
            // absolute amount and removes the "(#discount%)" label. "Percentage" takes that share
            // of the subtotal, e.g. 10 on 200 gives 20, and shows the rate. Any other type leaves
            // the discount at 0.
            Double discountedAmount = 0.0;
            if (model.getDiscountType().equalsIgnoreCase("No Discount")) {
                discountedAmount = 0.0;
                returnString = getHideTag(returnString, AppConstants.getDetailTag(), "discountAmt");
            } else if (model.getDiscountType().equalsIgnoreCase("Flat Amount")) {
                discountedAmount = model.getDiscountPer();
                returnString = returnString.replace("(#discount%)", "");
            } else if (model.getDiscountType().equalsIgnoreCase("Percentage")) {
                discountedAmount = totalAmount * model.getDiscountPer() / 100;
                returnString = returnString.replace("#discount", AppConstants.getFormattedPriceDecimal(model.getDiscountPer()));
            }
            returnString = setDetails(AppConstants.getFormattedPrice(this, discountedAmount), "#disAmt", "disAmt", returnString);
            // Also hides the discount row when a flat or percentage discount works out to zero.
            if (discountedAmount <= 0) {
                returnString = getHideTag(returnString, AppConstants.getDetailTag(), "disAmt");
            }
            // When prices include tax, the tax is pulled out of the discounted subtotal, e.g. 210
            // * 5 / 105 = 10, then scaled by the taxable share, so 5 if only half the subtotal is
            // taxable. "Per Item" uses the sum of the row taxes, and any other type sets the tax
            // to 0 and hides the tax row.
            if (model.getTaxType().equalsIgnoreCase("On The Total") || model.getTaxType().equalsIgnoreCase("Deducted")) {
                // Tax is charged on the taxable items' share of the discounted subtotal. For
                // example, (200 - 20) * 5 / 100 = 9 when every item is taxable.
                totalTaxGrand = (totalAmount - discountedAmount) * model.getTaxrate() / (model.isInclusive() ? 100 + model.getTaxrate() : 100) * (totalAmount == 0 ? 0 : totalTaxable / totalAmount);
                returnString = setDetails(AppConstants.getFormattedPriceDecimal(model.getTaxrate()), "#taxValue", "taxValue", returnString);
            } else if (model.getTaxType().equalsIgnoreCase("Per Item")) {
                returnString = setDetails("", "#taxValue", "taxValue", returnString);
                totalTaxGrand = totalperItemTax;
                returnString = returnString.replace("(#taxValue%)", "");
            } else {
                returnString = setDetails("", "#taxValue", "taxValue", returnString);
                totalTaxGrand = 0.0;
                returnString = getHideTag(returnString, AppConstants.getDetailTag(), "taxAmt");
            }
            if (model.isInclusive()) {
                // Taxable is the subtotal minus the discount and the tax inside the prices.
                returnString = setDetails(AppConstants.getFormattedPrice(this, totalAmount - discountedAmount - totalTaxGrand), "#taxable", "taxable", returnString);
            } else {
                // Exclusive prices give an empty value, which hides the taxable row; inclusive,
                // e.g. 210 - 0 - 10, shows 200.
                returnString = setDetails("", "#taxable", "taxable", returnString);
            }
            returnString = setDetails(AppConstants.getFormattedPrice(this, totalTaxGrand), "#taxAmt", "taxAmt", returnString);
            // Deducted tax is subtracted from the total and other taxes are added, e.g. 200 - 20 -
            // 9 = 171 against 200 - 20 + 9 = 189; with inclusive prices the tax is neither added
            // nor subtracted. The balance then subtracts the paid amount, e.g. 189 - 100 = 89.
            if (model.getTaxType().equalsIgnoreCase("Deducted")) {

                returnString = setDetails(AppConstants.getFormattedPrice(this, totalAmount - discountedAmount - (model.isInclusive()?0:totalTaxGrand)), "#total", "total", returnString);
                returnString = setDetails(AppConstants.getFormattedBalance(this, totalAmount - discountedAmount - (model.isInclusive()?0:totalTaxGrand) - model.getPaidAmt()), "#balanceDueAmt", "balanceDueAmt", returnString);
            } else {
                returnString = setDetails(AppConstants.getFormattedPrice(this, totalAmount - discountedAmount + (model.isInclusive() ? 0 : totalTaxGrand)), "#total", "total", returnString);
                returnString = setDetails(AppConstants.getFormattedBalance(this, totalAmount - discountedAmount + (model.isInclusive() ? 0 : totalTaxGrand) - model.getPaidAmt()), "#balanceDueAmt", "balanceDueAmt", returnString);
            }
            // Replaces any zero amount followed by "(0%)" with a dash, matched with the prefix
            // AppConstants.getSubString returns for the chosen currency, then strips any "(0%)"
            // that is left.
            returnString = returnString.replace(AppConstants.getSubString(AppPrefrences.isCurrency(context)) + "0.00 (0%)", "-");
            returnString = returnString.replace("(0%)", "");
        } catch (Exception e) {
            e.printStackTrace();
            // Null tells onPostExecute not to load anything.
            returnString = null;
        }

        return returnString;
    }

    /**
     * Replaces "#imageData" with a block listing each attachment of the invoice: an image whose
     * file exists under the profile picture path is shown from the media directory, otherwise
     * "test.png" is used, followed by its escaped description in bold and its detail. With no
     * attachments the block is an empty div.
     */
    public String setAttachment(String returnString) {
        List<ImageModel> list = appDataBase.imageDAO().getAll(model.getInvoiceId());
        StringBuilder buffer = new StringBuilder();
        buffer.append("<div class=\"yui-gc\" id=\"attachment\">");
        for (int j = 0; j < list.size(); j++) {
            if (new File(AppConstants.profilePicStoreParentPath(context) + list.get(j).getImageName()).exists()) {
                buffer.append("<div style=\"margin-top:10px;\"><img src=\"" + TextUtils.htmlEncode(AppConstants.mediaDir + "/" + list.get(j).getImageName()) + "\" alt=\"image1\" width=\"30%\"></div>");
            } else {
                buffer.append("<div style=\"margin-top:10px;\"><img src=\"test.png\" alt=\"image1\" width=\"30%\"></div>");
            }
            buffer.append("<div><b>" + htmlText(list.get(j).getImageDescription()) + "</b></div>");
            buffer.append("<div>" + htmlText(list.get(j).getImageDetail()) + "</div>");
        }
        buffer.append("</div>");
        returnString = returnString.replace("#imageData", buffer.toString());
        return returnString;
    }


    /**
     * HTML-escapes the text; null becomes the literal word "null".
     */
    private static String htmlText(String text) {
        return text == null ? "null" : TextUtils.htmlEncode(text);
    }

    /**
     * Replaces every occurrence of preFix with name only when both are non-empty; otherwise the
     * text comes back unchanged.
     */
    private String replaceHtmlString(String returnString, String preFix, String name) {
        if (preFix != null && preFix.length() != 0 && name != null && name.length() != 0)
            returnString = returnString.replace(preFix, name);
        return returnString;
    }

    /**
     * Non-empty data is HTML-escaped and replaces every occurrence of the tag; null or empty data
     * hides the element whose id is tagId and leaves the tag text in place.
     */
    public String setDetails(String data, String tag, String tagId, String returnString) {
        if (data != null)
            if (data.length() != 0)
                returnString = returnString.replace(tag, TextUtils.htmlEncode(data));
            else
                returnString = getHideTag(returnString, AppConstants.getDetailTag(), tagId);
        else returnString = getHideTag(returnString, AppConstants.getDetailTag(), tagId);
        return returnString;
    }

    /**
     * Hides an element by adding display:none right after its exact id attribute, so nothing
     * changes if the template lacks the text id="tagId". For templates 04 and 05 the logo instead
     * gets visibility:hidden inside its known style string, which keeps its 25% width in the
     * layout. The type argument is not read.
     */
    private String getHideTag(String returnString, String type, String tagId) {
        if (tagId.equalsIgnoreCase("businesslogo") && (templateId.equalsIgnoreCase("template04") || templateId.equalsIgnoreCase("template05"))) {

            returnString = returnString.replace(" id=\"" + tagId + "\" style=\"display:inline-block;width:25%;float:left\"", " id=\"" + tagId + "\" style=\"visibility: hidden;display:inline-block;width:25%;float:left\"");

        } else {
            returnString = returnString.replace(" id=\"" + tagId + "\"", " id=\"" + tagId + "\" style=\"display: none;\"");
        }
        return returnString;
    }

    /**
     * Joins the table opening for this template, the header row, one filled row per stored item
     * and a closing tag; building the rows also feeds the running totals.
     */
    private String getTableText(String InvoidId) {
        StringBuilder returnString = new StringBuilder();
        String rows = AppConstants.getTableHeader(templateId, discFlag, model);
        String element = AppConstants.getTableRow(templateId, discFlag);

        returnString.append(AppConstants.getTableBody(templateId));

        returnString.append(rows);
        addProductToTable(appDataBase.itemDataDAO().getAll(InvoidId), element, returnString);

        returnString.append("</table>");
        return returnString.toString();
    }


    /**
     * Fills a copy of the row template for each item. The local model is the item and this.model
     * is the invoice. Taxable items add their totals to totalTaxable, while other items get their
     * tax rate set to 0 on the item object, so their row tax and any per-item tax count as zero.
     */
    private void addProductToTable(List<ItemDataModel> list, String element, StringBuilder buffer) {
        for (int i = 0; i < list.size(); i++) {
            ItemDataModel model = list.get(i);
            if (model.isTaxable()) totalTaxable += model.getTotal(); else model.setTaxRate(0);
            String str = element;
            if (model.getItemName() != null)
                if (model.getItemName().length() != 0) {
                    str = str.replace("#itemName", TextUtils.htmlEncode(model.getItemName()));
                }
            if (model.getDetail() != null)
                if (model.getDetail().length() != 0) {
                    str = str.replace("#itemadditional", TextUtils.htmlEncode(model.getDetail()));
                } else {
                    str = getHideTag(str, AppConstants.getDetailTag(), "itemadditional");
                }
            else {
                str = getHideTag(str, AppConstants.getDetailTag(), "itemadditional");
            }
            // The quantity is formatted through AppConstants before it replaces "#itemQty".
            String quantity = AppConstants.getFormattedQty(model.getQuantity());
            if (quantity != null && quantity.length() != 0)
                str = str.replace("#itemQty", quantity);

            // Discount cells are filled only when discFlag enables them; a percentage discount
            // shows e.g. "(10%)" and other types show no rate, and both show the discount amount.
            if (discFlag.isIsdiscount()) {
                if (model.getDiscountType().equalsIgnoreCase("Percentage")) {
                    String discountPer = AppConstants.getFormattedPriceDecimal(model.getDiscount());
                    if (discountPer != null && discountPer.length() != 0)
                        str = str.replace("#itemDiscount", "(" + discountPer + "%)");
                } else {
                    str = str.replace("#itemDiscount", "");
                }
                String discount = AppConstants.getFormattedPrice(this, model.getDiscountValue());
                if (discount != null && discount.length() != 0)
                    str = str.replace("#itemDiscAmt", discount);
            }
            // Row tax for inclusive prices comes out of the total, e.g. 105 * 5 / 105 = 5, and for
            // exclusive prices it is added on top, e.g. 100 * 5 / 100 = 5. "#itemTaxAmt" is
            // replaced before "#itemTax" because the shorter token is a prefix of the longer one.
            if (discFlag.isIstaxrate()) {
                String taxAmt;
                if (this.model.isInclusive()) {
                    taxAmt = AppConstants.getFormattedPrice(this, (model.getTotal() * model.getTaxRate()) / (100.0 + model.getTaxRate()));
                } else {
                    taxAmt = AppConstants.getFormattedPrice(this, (model.getTotal() * model.getTaxRate()) / 100);
                }
                if (taxAmt != null && taxAmt.length() != 0)
                    str = str.replace("#itemTaxAmt", taxAmt);
                String tax = AppConstants.getFormattedPriceDecimal(model.getTaxRate());
                if ((tax != null) && (tax.length() != 0))
                    str = str.replace("#itemTax", tax);
                // The per-item tax total grows only here, so it stays 0 when discFlag disables the
                // tax column.
                if (this.model.getTaxType().equalsIgnoreCase("Per Item")) {
                    if (this.model.isInclusive()) {
                        totalperItemTax = totalperItemTax + (model.getTotal() * model.getTaxRate()) / (100.0 + model.getTaxRate());
                    } else {
                        totalperItemTax = totalperItemTax + (model.getTotal() * model.getTaxRate()) / 100;
                    }
                }
            }
            String cost = AppConstants.getFormattedPrice(this, model.getUnitCost());
            if (cost != null && cost.length() != 0)
                str = str.replace("#itemRate", cost);

            String total = AppConstants.getFormattedPrice(this, model.getTotal());
            if (total != null && total.length() != 0)
                str = str.replace("#total", total);
            // The sum of the row totals becomes the subtotal that the discount and tax use.
            totalAmount = totalAmount + model.getTotal();
            buffer.append(str);
        }

    }

    /**
     * Hides the progress view once the page finishes loading.
     */
    private class MyCustomizedWebClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            binding.progress.setVisibility(View.GONE);
            super.onPageFinished(view, url);
        }

        @Override
        public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
        }
    }

}
