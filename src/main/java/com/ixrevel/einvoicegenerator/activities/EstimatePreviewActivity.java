package com.ixrevel.einvoicegenerator.activities;

import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.print.PdfPrint;
import android.print.PrintAttributes;
import android.text.TextUtils;
import android.util.Log;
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

import com.ixrevel.einvoicegenerator.R;
import com.ixrevel.einvoicegenerator.cinterfaces.OnAsyncBackground;
import com.ixrevel.einvoicegenerator.databinding.ActivityPreviewBinding;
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

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.List;

/**
 * Estimate twin of InvoicePreview: shows the favourite template filled with the estimate (its
 * "INVOICE" wording turned into "ESTIMATE", no due date or balance), lets the template be switched
 * and set as favourite, and saves, shares or prints it as "Estimate_<name>". Needs the
 * ESTIMATE_MODEL extra of a saved estimate.
 */
public class EstimatePreviewActivity extends BaseActivity implements View.OnClickListener {
    ActivityPreviewBinding binding;
    boolean clicked = false;
    double totalperItemTax = 0.0, totalAmount = 0.0, totalTaxGrand = 0.0, totalTaxable = 0.0;
    private FillTemplateModel model;
    AppDataBase appDataBase;
    DiscFlag discFlag;
    private boolean fabExpanded = false;
    private static final int PERMISSION_REQUEST_CODE = 200;
    Context context;
    private String templateId;
    MenuItem like;
    int type;
    EstimateModel estimateModel;

    @Override
    public void setBinding() {
        MainActivity.showRateUs = true;
        binding = (ActivityPreviewBinding) DataBindingUtil.setContentView(this, R.layout.activity_preview);
        context = this;

        appDataBase = AppDataBase.getAppDatabase(this);
        type = AppPrefrences.getTemplateFavourite(this);
        // The favourite is a zero-based index; template ids are one-based, e.g. 2 gives "template03".
        templateId = "template0" + (type + 1);
        estimateModel = getIntent().getParcelableExtra("ESTIMATE_MODEL");
        // The template query keeps the estimate id in its invoiceId column.
        model = appDataBase.estimateDAO().getEstimateTemplateDetails(estimateModel.getEstimateId());
        discFlag = appDataBase.estimateDAO().getDisFlagEstimate(model.getInvoiceId());
    }

    @Override
    public void init() {
        loadUrl();

        binding.layFab.fabSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (fabExpanded) {
                    closeSubMenusFab();
                    binding.layMAin.setBackgroundColor(getResources().getColor(R.color.bgColor));
                } else {
                    openSubMenusFab();
                    binding.layMAin.setBackgroundColor(getResources().getColor(R.color.backgroundTransparent));
                }
            }
        });
        binding.layMAin.setBackgroundColor(getResources().getColor(R.color.bgColor));
        closeSubMenusFab();

        binding.layFab.layoutFabPrint.setOnClickListener(this);
        binding.layFab.layoutFabShare.setOnClickListener(this);
        binding.layFab.layoutFabSave.setOnClickListener(this);
    }

    @Override
    public void setToolbar() {
        setToolbarBack(true);
        setToolbarTitle("Preview");
    }

    private String getFileName() {
        return "Estimate_" + model.getEstimateName();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layoutFabPrint:
                MainActivity.BackPressedAd(this, new adBackScreenListener() {
                    @Override
                    public void BackScreen() {
                        AppConstants.createWebPrintJobPreview(context, binding.privacyWebView, getFileName());
                    }
                });
                break;

            case R.id.layoutFabSave:
                MainActivity.BackPressedAd(this, new adBackScreenListener() {
                    @Override
                    public void BackScreen() {
                        // On Q and below the save waits for the storage permission and finishes in
                        // onRequestPermissionsResult.
                        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q || checkPermission()) {
                            AppConstants.createWebPrintJob(EstimatePreviewActivity.this, binding.privacyWebView, getFileName() + ".pdf", findViewById(android.R.id.content));
                        } else {
                            requestPermission();
                        }
                    }
                });
                break;

            case R.id.layoutFabShare:
                MainActivity.BackPressedAd(this, new adBackScreenListener() {
                    @Override
                    public void BackScreen() {
                        String jobName = getString(R.string.app_name) + " Document";
                        PrintAttributes printAttrs = new PrintAttributes.Builder()
                                .setMediaSize(PrintAttributes.MediaSize.ISO_A4)
                                .setResolution(new PrintAttributes.Resolution("pdf", "pdf", 600, 600))
                                .setMinMargins(PrintAttributes.Margins.NO_MARGINS).build();

                        // Recreate the temp directory so only the current estimate is shared
                        File file = new File(AppConstants.getTempDirectory(EstimatePreviewActivity.this));
                        if (!file.exists()) {
                            file.mkdirs();
                        } else {
                            file.delete();
                            file.mkdirs();
                        }
                        PdfPrint pdfPrint = new PdfPrint(printAttrs);
                        try {
                            pdfPrint.printShare(binding.privacyWebView.createPrintDocumentAdapter(jobName), file, getFileName() + ".pdf");
                            AppConstants.openFile(context, AppConstants.getTempDirectory(EstimatePreviewActivity.this) + "/" + getFileName() + ".pdf");
                        } catch (Exception e) {
                            Log.e("test", "Exception == >   " + e.getMessage());
                            Toast.makeText(context, "Unable to share the estimate", Toast.LENGTH_SHORT).show();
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
        like = menu.findItem(R.id.like);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.like:
                // clicked true means the shown template is not the favourite; liking it stores it.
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
                activityLauncher.launch(new Intent(this, InvoiceTemplateList.class), result -> {
                    // A pick comes back as RESULT_CANCELED with TEMPLATE_TYPE.
                    if (result.getResultCode() == RESULT_CANCELED && result.getData() != null) {
                        type = result.getData().getIntExtra("TEMPLATE_TYPE", 0);
                        templateId = "template0" + (type + 1);
                        loadUrl();
                    }
                    clicked = AppPrefrences.getTemplateFavourite(context) != type;
                    like.setIcon(getResources().getDrawable(clicked ? R.drawable.ic_unlike : R.drawable.ic_like));
                });
                break;
        }
        return super.onOptionsItemSelected(item);
    }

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

    private boolean checkPermission() {
        return ContextCompat.checkSelfPermission(getApplicationContext(), WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    private void requestPermission() {
        ActivityCompat.requestPermissions(this, new String[]{WRITE_EXTERNAL_STORAGE}, PERMISSION_REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSION_REQUEST_CODE && grantResults.length > 0) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                AppConstants.createWebPrintJob(EstimatePreviewActivity.this, binding.privacyWebView, getFileName() + ".pdf", findViewById(android.R.id.content));
            } else if (shouldShowRequestPermissionRationale(WRITE_EXTERNAL_STORAGE)) {
                new AlertDialog.Builder(this)
                        .setMessage("You need to allow access to both the permissions")
                        .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                requestPermissions(new String[]{WRITE_EXTERNAL_STORAGE}, PERMISSION_REQUEST_CODE);
                            }
                        })
                        .setNegativeButton("Cancel", null)
                        .create()
                        .show();
            }
        }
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

            final String[] htmlString = new String[1];

            new BackgroundAsync(EstimatePreviewActivity.this, true, "", new OnAsyncBackground() {
                @Override
                public void onPreExecute() {
                    // addProductToTable adds into these, so each fill starts from zero.
                    totalperItemTax = 0.0;
                    totalAmount = 0.0;
                    totalTaxGrand = 0.0;
                    totalTaxable = 0.0;
                }

                @Override
                public void doInBackground() {
                    htmlString[0] = fillDataToTemplate(AppConstants.getTemplateId(templateId));
                }

                @Override
                public void onPostExecute() {
                    if (htmlString[0] != null) {
                        // Relative sources such as "files/BusinessImage/businessLogo.png" resolve
                        // against the app's data directory.
                        binding.privacyWebView.loadDataWithBaseURL("file://" + getApplicationInfo().dataDir + "/", htmlString[0], "text/html", "UTF-8", null);
                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public String fillDataToTemplate(String returnString) {
        try {
            if (model.getBusinessLogo(this).length() > 0) {
                returnString = setDetails("files/BusinessImage/businessLogo.png", "#businesslogo", "businesslogo", returnString);
            } else
                returnString = setDetails("", "#businesslogo", "businesslogo", returnString);
            if (model.getSignature().length() > 0) {
                returnString = setDetails(AppConstants.mediaDir + "/" + model.getSignature(), "#signature", "signature", returnString);
            } else {
                returnString = setDetails("", "#signature", "signature", returnString);
            }
            // The template's own wording is changed before any user value goes in.
            returnString = returnString.replace("INVOICE", "ESTIMATE");
            returnString = setDetails(model.getEstimateName(), "#invoiceNumber", "invoiceNumber", returnString);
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
            returnString = setDetails(AppConstants.getFormattedDate(model.getEstimateDate(), new SimpleDateFormat(AppPrefrences.getDateFormat(this))), "#invoiceDate", "invoiceDate", returnString);
            // Estimates have no due date and no balance due.
            returnString = setDetails("", "#invoiceDueDate", "invoiceDueDate", returnString);
            returnString = setDetails("", "#balanceDue", "balanceDue", returnString);
            returnString = setDetails(AppPrefrences.getPaymentInstructionData(this).getPaymentOptionEmail(), "#viaPayPal", "viaPayPal", returnString);
            returnString = setDetails(AppPrefrences.getPaymentInstructionData(this).getPaymentOptionBankTransfer(), "#bankTransfer", "bankTransfer", returnString);
            returnString = setDetails(AppPrefrences.getPaymentInstructionData(this).getPaymentOptionPayableName(), "#byCheque", "byCheque", returnString);
            returnString = setDetails(AppPrefrences.getPaymentInstructionData(this).getPaymentOptionOther(), "#other", "other", returnString);
            if (AppPrefrences.getPaymentInstructionData(this).getPaymentOptionBankTransfer().length() == 0 && AppPrefrences.getPaymentInstructionData(this).getPaymentOptionEmail().length() == 0 && AppPrefrences.getPaymentInstructionData(this).getPaymentOptionOther().length() == 0 && AppPrefrences.getPaymentInstructionData(this).getPaymentOptionPayableName().length() == 0) {
                returnString = getHideTag(returnString, AppConstants.getDetailTag(), "paymentIns");
            }
            returnString = setDetails(model.getNotes(), "#notes", "notes", returnString);
            returnString = setDetails(AppConstants.profilePicStoreParentPath(context) + model.getSignature(), "#signature", "signature", returnString);
            returnString = setDetails(AppConstants.getFormattedDate(System.currentTimeMillis(), new SimpleDateFormat(AppPrefrences.getDateFormat(this))), "#generatedDate", "generatedDate", returnString);
            returnString = setDetails(model.getTaxLabel(), "#taxLabel", "taxLabel", returnString);
            returnString = setAttachment(returnString);

            // The table fills totalAmount, totalTaxable and totalperItemTax, which the totals
            // below read, and replaces each row's own "#total" first.
            String TableText = getTableText(model.getInvoiceId());
            if (TableText != null && TableText.length() != 0)
                returnString = returnString.replace("#table", TableText);

            returnString = setDetails(model.getPaidAmt() > 0 ? AppConstants.getFormattedPrice(this, model.getPaidAmt()) : "", "#paidamount", "paidamount", returnString);
            returnString = setDetails(AppConstants.getFormattedDate(model.getPaidDate(), new SimpleDateFormat(AppPrefrences.getDateFormat(this))), "#paiddate", "paiddate", returnString);
            returnString = setDetails(AppConstants.getFormattedPrice(this, totalAmount), "#subtotal", "subtotal", returnString);
            double discountedAmount = 0.0;
            if (model.getDiscountType().equalsIgnoreCase("No Discount")) {
                returnString = getHideTag(returnString, AppConstants.getDetailTag(), "discountAmt");
            } else if (model.getDiscountType().equalsIgnoreCase("Flat Amount")) {
                discountedAmount = model.getDiscountPer();
                returnString = returnString.replace("(#discount%)", "");
            } else if (model.getDiscountType().equalsIgnoreCase("Percentage")) {
                discountedAmount = totalAmount * model.getDiscountPer() / 100;
                returnString = returnString.replace("#discount", AppConstants.getFormattedPriceDecimal(model.getDiscountPer()));
            }
            returnString = setDetails(AppConstants.getFormattedPrice(this, discountedAmount), "#disAmt", "disAmt", returnString);
            if (discountedAmount <= 0) {
                returnString = getHideTag(returnString, AppConstants.getDetailTag(), "disAmt");
            }
            if (model.getTaxType().equalsIgnoreCase("On The Total") || model.getTaxType().equalsIgnoreCase("Deducted")) {
                // Only the taxable items' share of the discounted subtotal is taxed, as in the
                // editor: (200 - 20) * 5 / 100 = 9 when every item is taxable.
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
                returnString = setDetails(AppConstants.getFormattedPrice(this, totalAmount - discountedAmount - totalTaxGrand), "#taxable", "taxable", returnString);
            } else {
                returnString = setDetails("", "#taxable", "taxable", returnString);
            }
            returnString = setDetails(AppConstants.getFormattedPrice(this, totalTaxGrand), "#taxAmt", "taxAmt", returnString);
            // "Deducted" subtracts the tax and the other types add it, unless prices include it.
            double total = totalAmount - discountedAmount + (model.isInclusive() ? 0 : (model.getTaxType().equalsIgnoreCase("Deducted") ? -totalTaxGrand : totalTaxGrand));
            returnString = setDetails(AppConstants.getFormattedPrice(this, total), "#total", "total", returnString);
            returnString = setDetails(AppConstants.getFormattedBalance(this, total - model.getPaidAmt()), "#balanceDueAmt", "balanceDueAmt", returnString);
            // "<currency>0.00 (0%)" becomes "-" before any other "(0%)" is removed.
            returnString = returnString.replace(AppConstants.getSubString(AppPrefrences.isCurrency(context)) + "0.00 (0%)", "-");
            returnString = returnString.replace("(0%)", "");
        } catch (Exception e) {
            e.printStackTrace();
            returnString = null;
        }

        return returnString;
    }

    public String setAttachment(String returnString) {
        // An attachment whose file is missing shows a "test.png" placeholder with its texts.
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
        return returnString.replace("#imageData", buffer.toString());
    }

    private static String htmlText(String text) {
        return text == null ? "" : TextUtils.htmlEncode(text);
    }

    /**
     * Non-empty data replaces every occurrence of the tag, HTML-encoded; null or empty data hides
     * the element whose id is tagId.
     */
    public String setDetails(String data, String tag, String tagId, String returnString) {
        if (data != null && data.length() != 0)
            returnString = returnString.replace(tag, TextUtils.htmlEncode(data));
        else
            returnString = getHideTag(returnString, AppConstants.getDetailTag(), tagId);
        return returnString;
    }

    private String getHideTag(String returnString, String type, String tagId) {
        // In template04 and template05 a missing logo keeps its 25% column, made invisible.
        if (tagId.equalsIgnoreCase("businesslogo") && (templateId.equalsIgnoreCase("template04") || templateId.equalsIgnoreCase("template05"))) {
            returnString = returnString.replace(" id=\"" + tagId + "\" style=\"display:inline-block;width:25%;float:left\"", " id=\"" + tagId + "\" style=\"visibility: hidden;display:inline-block;width:25%;float:left\"");
        } else {
            returnString = returnString.replace(" id=\"" + tagId + "\"", " id=\"" + tagId + "\" style=\"display: none;\"");
        }
        return returnString;
    }

    private String getTableText(String estimateId) {
        StringBuilder returnString = new StringBuilder();
        returnString.append(AppConstants.getTableBody(templateId));
        returnString.append(AppConstants.getTableHeader(templateId, discFlag, model));
        addProductToTable(appDataBase.itemDataDAO().getAll(estimateId), AppConstants.getTableRow(templateId, discFlag), returnString);
        returnString.append("</table>");
        return returnString.toString();
    }

    private void addProductToTable(List<ItemDataModel> list, String element, StringBuilder buffer) {
        for (int i = 0; i < list.size(); i++) {
            ItemDataModel item = list.get(i);
            // An item that is not taxable carries no tax, whatever rate it still holds.
            double taxRate = item.isTaxable() ? item.getTaxRate() : 0;
            if (item.isTaxable()) totalTaxable += item.getTotal();
            String str = element;
            if (item.getItemName() != null && item.getItemName().length() != 0) {
                str = str.replace("#itemName", TextUtils.htmlEncode(item.getItemName()));
            }
            if (item.getDetail() != null && item.getDetail().length() != 0) {
                str = str.replace("#itemadditional", TextUtils.htmlEncode(item.getDetail()));
            } else {
                str = getHideTag(str, AppConstants.getDetailTag(), "itemadditional");
            }
            str = str.replace("#itemQty", AppConstants.getFormattedQty(item.getQuantity()));

            if (discFlag.isIsdiscount()) {
                if (item.getDiscountType().equalsIgnoreCase("Percentage")) {
                    str = str.replace("#itemDiscount", "(" + AppConstants.getFormattedPriceDecimal(item.getDiscount()) + "%)");
                } else {
                    str = str.replace("#itemDiscount", "");
                }
                str = str.replace("#itemDiscAmt", AppConstants.getFormattedPrice(this, item.getDiscountValue()));
            }
            if (discFlag.isIstaxrate()) {
                // Inclusive prices hold the tax: 118 at 18% gives 118 * 18 / 118 = 18.
                double itemTax = model.isInclusive() ? (item.getTotal() * taxRate) / (100.0 + taxRate) : (item.getTotal() * taxRate) / 100;
                // "#itemTaxAmt" goes first, because "#itemTax" is a prefix of it.
                str = str.replace("#itemTaxAmt", AppConstants.getFormattedPrice(this, itemTax));
                str = str.replace("#itemTax", AppConstants.getFormattedPriceDecimal(taxRate));
                if (model.getTaxType().equalsIgnoreCase("Per Item")) {
                    totalperItemTax = totalperItemTax + itemTax;
                }
            }
            str = str.replace("#itemRate", AppConstants.getFormattedPrice(this, item.getUnitCost()));
            str = str.replace("#total", AppConstants.getFormattedPrice(this, item.getTotal()));
            totalAmount = totalAmount + item.getTotal();
            buffer.append(str);
        }
    }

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
