/*
 * The six invoice page templates of helpers.AppConstants.template01() .. template06().
 *
 * Each function returns one complete HTML page (HTML and CSS only). The Java fill code
 * (InvoicePreview, InvoiceActivity, AllInvoiceFragment, EstimateActivity, AllEstimateFragment and
 * AppConstants.getTableHeader/getTableRow/getTableBody) works on the text:
 *  - every "#name" placeholder is replaced with its value (#table with the items table);
 *  - an empty value hides the element that carries the matching ` id="name"` by writing
 *    ` style="display: none;"` right after the id, so the placeholder's row, label included,
 *    carries that id; templates 04 and 05 hide the logo box through its exact style
 *    ` id="businesslogo" style="display:inline-block;width:25%;float:left"` instead;
 *  - estimates turn every "INVOICE" into "ESTIMATE" and always hide invoiceDueDate and
 *    balanceDue.
 * So the CSS uses classes only (an id selector would be read as a placeholder), the word INVOICE
 * only appears where it is meant to change, and images are the relative paths the Java code puts
 * in. All text is ASCII.
 */
#include <jni.h>

#define HEAD(css) \
    "<!DOCTYPE html><html><head><meta charset=\"UTF-8\">" \
    "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">" \
    "<title>INVOICE</title><style>" \
    "body{font-family:Arial,Helvetica,sans-serif;font-size:13px;color:#333;margin:0;padding:20px}" \
    "table{border-collapse:collapse}.cols{width:100%;margin:16px 0}.cols>tbody>tr>td{vertical-align:top;width:50%}" \
    ".lbl{font-weight:bold;font-size:11px;letter-spacing:1px;margin-bottom:4px}" \
    ".bname,.cname{font-size:16px;font-weight:bold}.pre{white-space:pre-wrap}" \
    ".logo{max-width:120px;max-height:90px}.sign img{max-width:160px;max-height:70px}" \
    ".info td{padding:3px 8px 3px 0}.info td+td{text-align:right}" \
    ".totals{margin:12px 0 0 auto;width:48%}.totals td{padding:5px 8px}.totals td+td{text-align:right}" \
    ".notes,.pay{margin-top:14px}.foot{margin-top:24px;font-size:11px;color:#888;text-align:center}" \
    css "</style></head><body>"

#define TAIL "</body></html>"

#define LOGO_IMG "<img id=\"businesslogo\" class=\"logo\" src=\"#businesslogo\" alt=\"\">"

/* templates 04 and 05: the logo box keeps its 25% width when hidden */
#define LOGO_BOX \
    "<div id=\"businesslogo\" style=\"display:inline-block;width:25%;float:left\">" \
    "<img class=\"logo\" src=\"#businesslogo\" alt=\"\"></div>"

#define BUSINESS \
    "<div id=\"businessName\" class=\"bname\">#businessName</div>" \
    "<div id=\"name\">#name</div>" \
    "<div id=\"businessNumber\">Business No: #businessNumber</div>" \
    "<div id=\"address1\">#address1</div>" \
    "<div id=\"address2\">#address2</div>" \
    "<div id=\"phoneNo\">Phone: #phoneNo</div>" \
    "<div id=\"mobileNo\">Mobile: #mobileNo</div>" \
    "<div id=\"emailId\">#emailId</div>" \
    "<div id=\"website\">#website</div>"

#define CLIENT \
    "<div id=\"Cname\" class=\"cname\">#Cname</div>" \
    "<div id=\"Ccontact\">#Ccontact</div>" \
    "<div id=\"Caddress1\">#Caddress1</div>" \
    "<div id=\"Caddress2\">#Caddress2</div>" \
    "<div id=\"CphoneNo\">Phone: #CphoneNo</div>" \
    "<div id=\"CmobileNo\">Mobile: #CmobileNo</div>" \
    "<div id=\"cFax\">Fax: #cFax</div>" \
    "<div id=\"CemailId\">#CemailId</div>"

#define INFO \
    "<table class=\"info\">" \
    "<tr id=\"invoiceNumber\"><td><b>INVOICE NO</b></td><td>#invoiceNumber</td></tr>" \
    "<tr id=\"invoiceDate\"><td><b>DATE</b></td><td>#invoiceDate</td></tr>" \
    "<tr id=\"invoiceDueDate\"><td><b>DUE DATE</b></td><td>#invoiceDueDate</td></tr>" \
    "<tr id=\"poNo\"><td><b>PO NUMBER</b></td><td>#poNo</td></tr>" \
    "</table>"

#define ITEMS "<div class=\"items\">#table</div>"

#define TOTALS \
    "<table class=\"totals\">" \
    "<tr id=\"subtotal\"><td>Subtotal</td><td>#subtotal</td></tr>" \
    "<tbody id=\"discountAmt\"><tr id=\"disAmt\"><td>Discount (#discount%)</td><td>#disAmt</td></tr></tbody>" \
    "<tr id=\"taxable\"><td>Taxable Amount</td><td>#taxable</td></tr>" \
    "<tr id=\"taxAmt\"><td><span id=\"taxLabel\">#taxLabel</span> <span id=\"taxValue\">(#taxValue%)</span></td><td>#taxAmt</td></tr>" \
    "<tr id=\"total\" class=\"grand\"><td>Total</td><td>#total</td></tr>" \
    "<tr id=\"paidamount\"><td>Paid <span id=\"paiddate\">on #paiddate</span></td><td>#paidamount</td></tr>" \
    "<tr id=\"balanceDue\" class=\"due\"><td>Balance Due</td><td id=\"balanceDueAmt\">#balanceDueAmt</td></tr>" \
    "</table>"

#define NOTES \
    "<div id=\"notes\" class=\"notes\"><div class=\"lbl\">NOTES</div><div class=\"pre\">#notes</div></div>"

#define PAYMENT \
    "<div id=\"paymentIns\" class=\"pay\"><div class=\"lbl\">PAYMENT INSTRUCTIONS</div>" \
    "<div id=\"viaPayPal\" class=\"pre\">PayPal: #viaPayPal</div>" \
    "<div id=\"bankTransfer\" class=\"pre\">Bank transfer: #bankTransfer</div>" \
    "<div id=\"byCheque\" class=\"pre\">Cheque payable to: #byCheque</div>" \
    "<div id=\"other\" class=\"pre\">Other: #other</div></div>"

#define SIGNATURE \
    "<div id=\"signature\" class=\"sign\"><img src=\"#signature\" alt=\"\"><div class=\"lbl\">SIGNATURE</div></div>"

#define ATTACHMENTS "<div id=\"imageData\" class=\"attach\">#imageData</div>"

#define FOOTER "<div id=\"generatedDate\" class=\"foot\">Generated on #generatedDate</div>"

/* 01: teal band across the top, client and details side by side, zebra item rows */
static const char TEMPLATE01[] =
    HEAD(".band{background:#3DB8D0;color:#fff;padding:16px 20px;overflow:hidden}"
         ".band h1{float:right;margin:0 0 0 20px;font-size:36px;letter-spacing:4px}"
         ".band .logo{float:left;margin-right:16px;background:#fff;padding:4px}"
         ".cols .lbl,.info b{color:#3DB8D0}.borders td{padding:8px}"
         ".TFtable tr:nth-child(even){background:#eef9fb}"
         ".grand td{border-top:2px solid #3DB8D0;font-weight:bold}"
         ".due td{background:#3DB8D0;color:#fff;font-weight:bold}")
    "<div class=\"band\">" LOGO_IMG "<h1>INVOICE</h1>" BUSINESS "</div>"
    "<table class=\"cols\"><tr><td><div class=\"lbl\">BILL TO</div>" CLIENT "</td>"
    "<td>" INFO "</td></tr></table>"
    ITEMS TOTALS
    "<table class=\"cols\"><tr><td>" NOTES PAYMENT "</td><td style=\"text-align:right\">" SIGNATURE "</td></tr></table>"
    ATTACHMENTS FOOTER TAIL;

/* 02: black and white, the whole page framed, centred heading, boxed columns and grid table */
static const char TEMPLATE02[] =
    HEAD(".page{border:2px solid #000;padding:18px}.top{text-align:center}"
         ".top .logo{display:block;margin:0 auto 8px}"
         "h1{text-align:center;font-size:30px;letter-spacing:8px;margin:14px 0 0;padding:8px 0;"
         "border-top:2px solid #000;border-bottom:2px solid #000}"
         ".box{border:1px solid #000;padding:10px}.borders td{border:1px solid #000;padding:6px}"
         ".totals td{border:1px solid #000}.grand td,.due td{font-weight:bold;background:#eee}"
         ".sign{text-align:right;margin-top:16px}")
    "<div class=\"page\"><div class=\"top\">" LOGO_IMG BUSINESS "</div><h1>INVOICE</h1>"
    "<table class=\"cols\"><tr><td class=\"box\"><div class=\"lbl\">BILL TO</div>" CLIENT "</td>"
    "<td class=\"box\">" INFO "</td></tr></table>"
    ITEMS TOTALS NOTES PAYMENT SIGNATURE ATTACHMENTS "</div>" FOOTER TAIL;

/* 03: blue title on the left, business on the right, details in a blue bar, blue-ruled table */
static const char TEMPLATE03[] =
    HEAD(".head{width:100%}.head td{vertical-align:top}"
         "h1{color:#0000ff;font-size:44px;margin:6px 0 0;letter-spacing:2px}.biz{text-align:right}"
         ".bar{border:2px solid #0000ff;background:#f0f2ff;padding:8px 12px;margin:16px 0}"
         ".bar .info{width:100%}.client{border-left:4px solid #0000ff;padding-left:10px;margin-bottom:16px}"
         ".lbl{color:#0000ff}.grand td{color:#0000ff;font-weight:bold;font-size:15px}"
         ".due td{border:2px solid #0000ff;font-weight:bold}")
    "<table class=\"head\"><tr><td>" LOGO_IMG "<h1>INVOICE</h1></td><td class=\"biz\">" BUSINESS "</td></tr></table>"
    "<div class=\"bar\">" INFO "</div>"
    "<div class=\"client\"><div class=\"lbl\">BILL TO</div>" CLIENT "</div>"
    ITEMS TOTALS NOTES PAYMENT SIGNATURE ATTACHMENTS FOOTER TAIL;

/* 04: logo box and business side by side, slate title band, details before the client */
static const char TEMPLATE04[] =
    HEAD(".head{overflow:hidden}.hbiz{display:inline-block;width:75%;text-align:right;vertical-align:top}"
         ".title{clear:both;background:#90A5CF;color:#fff;font-size:26px;letter-spacing:5px;"
         "padding:10px 16px;margin-top:14px}"
         ".cols .lbl,.info b{color:#5A6F99}.grand td{background:#90A5CF;color:#fff;font-weight:bold}"
         ".due td{border-bottom:2px solid #90A5CF;font-weight:bold}.sign{margin-top:16px}")
    "<div class=\"head\">" LOGO_BOX "<div class=\"hbiz\">" BUSINESS "</div></div>"
    "<div class=\"title\">INVOICE</div>"
    "<table class=\"cols\"><tr><td>" INFO "</td>"
    "<td><div class=\"lbl\">BILL TO</div>" CLIENT "</td></tr></table>"
    ITEMS TOTALS NOTES PAYMENT SIGNATURE ATTACHMENTS FOOTER TAIL;

/* 05: indigo, logo box beside a large title and details, FROM and BILL TO below */
static const char TEMPLATE05[] =
    HEAD(".head{overflow:hidden;border-bottom:3px solid #4B0082;padding-bottom:12px}"
         ".hright{display:inline-block;width:75%;text-align:right;vertical-align:top}"
         "h1{color:#4B0082;font-size:40px;margin:0 0 6px;letter-spacing:3px}.hright .info{margin-left:auto}"
         ".lbl,.info b{color:#4B0082}.party{background:#f5f5f5;padding:10px}"
         ".grand td{background:#4B0082;color:#fff;font-weight:bold}"
         ".due td{color:#4B0082;font-weight:bold;font-size:15px}.sign{text-align:right}")
    "<div class=\"head\">" LOGO_BOX "<div class=\"hright\"><h1>INVOICE</h1>" INFO "</div></div>"
    "<table class=\"cols\"><tr><td class=\"party\"><div class=\"lbl\">FROM</div>" BUSINESS "</td>"
    "<td class=\"party\"><div class=\"lbl\">BILL TO</div>" CLIENT "</td></tr></table>"
    ITEMS TOTALS
    "<table class=\"cols\"><tr><td>" PAYMENT NOTES "</td><td>" SIGNATURE "</td></tr></table>"
    ATTACHMENTS FOOTER TAIL;

/* 06: blue accent bar down the left, small heading row, three cards for business, client and details */
static const char TEMPLATE06[] =
    HEAD(".page{border-left:8px solid #557CED;padding-left:18px}"
         ".top{width:100%}.top td{vertical-align:middle}.top td+td{text-align:right}"
         "h1{color:#557CED;font-size:22px;letter-spacing:10px;margin:0}"
         ".cards{width:100%;margin:16px 0}.cards>tbody>tr>td{vertical-align:top;width:33%;padding:10px;"
         "border-top:3px solid #557CED;background:#f5f7fe}"
         ".lbl{color:#557CED}.grand td{border-top:2px solid #557CED;font-weight:bold;font-size:15px}"
         ".due td{background:#557CED;color:#fff;font-weight:bold}.sign{margin-top:16px}")
    "<div class=\"page\"><table class=\"top\"><tr><td><h1>INVOICE</h1></td><td>" LOGO_IMG "</td></tr></table>"
    "<table class=\"cards\"><tr><td><div class=\"lbl\">FROM</div>" BUSINESS "</td>"
    "<td><div class=\"lbl\">BILL TO</div>" CLIENT "</td>"
    "<td><div class=\"lbl\">DETAILS</div>" INFO "</td></tr></table>"
    ITEMS TOTALS NOTES PAYMENT SIGNATURE ATTACHMENTS FOOTER "</div>" TAIL;

JNIEXPORT jstring JNICALL
Java_com_ixrevel_einvoicegenerator_helpers_AppConstants_template01(JNIEnv *env, jclass clazz) {
    return (*env)->NewStringUTF(env, TEMPLATE01);
}

JNIEXPORT jstring JNICALL
Java_com_ixrevel_einvoicegenerator_helpers_AppConstants_template02(JNIEnv *env, jclass clazz) {
    return (*env)->NewStringUTF(env, TEMPLATE02);
}

JNIEXPORT jstring JNICALL
Java_com_ixrevel_einvoicegenerator_helpers_AppConstants_template03(JNIEnv *env, jclass clazz) {
    return (*env)->NewStringUTF(env, TEMPLATE03);
}

JNIEXPORT jstring JNICALL
Java_com_ixrevel_einvoicegenerator_helpers_AppConstants_template04(JNIEnv *env, jclass clazz) {
    return (*env)->NewStringUTF(env, TEMPLATE04);
}

JNIEXPORT jstring JNICALL
Java_com_ixrevel_einvoicegenerator_helpers_AppConstants_template05(JNIEnv *env, jclass clazz) {
    return (*env)->NewStringUTF(env, TEMPLATE05);
}

JNIEXPORT jstring JNICALL
Java_com_ixrevel_einvoicegenerator_helpers_AppConstants_template06(JNIEnv *env, jclass clazz) {
    return (*env)->NewStringUTF(env, TEMPLATE06);
}
