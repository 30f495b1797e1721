/*
 * Maps Android layout resources to their data binding classes, so that binding a registered layout
 * yields the matching binding object. A resource id first goes through a sparse table that turns
 * it into a local number from 1 to 62. A switch on that number then checks the root view's tag and
 * constructs the binding. A second table turns a tag string back into a resource id for callers
 * that start from the tag, and a third names the bindable properties by their numeric id. All
 * three tables are static, filled once during class initialization and only read afterward.
 */
package com.ixrevel.einvoicegenerator;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixrevel.einvoicegenerator.databinding.ActivityBusinessBindingImpl;
import com.ixrevel.einvoicegenerator.databinding.ActivityClientListBindingImpl;
import com.ixrevel.einvoicegenerator.databinding.ActivityContactListBindingImpl;
import com.ixrevel.einvoicegenerator.databinding.ActivityDefaultNotesSettingsBindingImpl;
import com.ixrevel.einvoicegenerator.databinding.ActivityDrawSignatureBindingImpl;
import com.ixrevel.einvoicegenerator.databinding.ActivityEstSignatureBindingImpl;
import com.ixrevel.einvoicegenerator.databinding.ActivityEstimateBindingImpl;
import com.ixrevel.einvoicegenerator.databinding.ActivityEstimateInfoBindingImpl;
import com.ixrevel.einvoicegenerator.databinding.ActivityInvoiceBindingImpl;
import com.ixrevel.einvoicegenerator.databinding.ActivityInvoiceInfoBindingImpl;
import com.ixrevel.einvoicegenerator.databinding.ActivityInvoiceNumberBindingImpl;
import com.ixrevel.einvoicegenerator.databinding.ActivityInvoiceTemplateListBindingImpl;
import com.ixrevel.einvoicegenerator.databinding.ActivityInvoicebackupBindingImpl;
import com.ixrevel.einvoicegenerator.databinding.ActivityItemListBindingImpl;
import com.ixrevel.einvoicegenerator.databinding.ActivityMainBindingImpl;
import com.ixrevel.einvoicegenerator.databinding.ActivityMainBusinessBindingImpl;
import com.ixrevel.einvoicegenerator.databinding.ActivityManageClientsBindingImpl;
import com.ixrevel.einvoicegenerator.databinding.ActivityManageImageBindingImpl;
import com.ixrevel.einvoicegenerator.databinding.ActivityManageItemBindingImpl;
import com.ixrevel.einvoicegenerator.databinding.ActivityManagePaymentBindingImpl;
import com.ixrevel.einvoicegenerator.databinding.ActivityManageSubitemsBindingImpl;
import com.ixrevel.einvoicegenerator.databinding.ActivityManageTaxBindingImpl;
import com.ixrevel.einvoicegenerator.databinding.ActivityPaymentBindingImpl;
import com.ixrevel.einvoicegenerator.databinding.ActivityPaymentInstructionBindingImpl;
import com.ixrevel.einvoicegenerator.databinding.ActivityPreviewBindingImpl;
import com.ixrevel.einvoicegenerator.databinding.ActivityProVersionBindingImpl;
import com.ixrevel.einvoicegenerator.databinding.ActivityReportBindingImpl;
import com.ixrevel.einvoicegenerator.databinding.ActivityRestoreDriveListBindingImpl;
import com.ixrevel.einvoicegenerator.databinding.ActivityRestoreListBindingImpl;
import com.ixrevel.einvoicegenerator.databinding.ActivitySelectClientBindingImpl;
import com.ixrevel.einvoicegenerator.databinding.ActivitySettingBindingImpl;
import com.ixrevel.einvoicegenerator.databinding.ActivityShowReportBindingImpl;
import com.ixrevel.einvoicegenerator.databinding.AlertDialogBackupDataBindingImpl;
import com.ixrevel.einvoicegenerator.databinding.AlertDialogRestoreDataBindingImpl;
import com.ixrevel.einvoicegenerator.databinding.AlertDialogTwoButtonBindingImpl;
import com.ixrevel.einvoicegenerator.databinding.ClientItemBindingImpl;
import com.ixrevel.einvoicegenerator.databinding.ClientdetailItemBindingImpl;
import com.ixrevel.einvoicegenerator.databinding.ContactListBindingImpl;
import com.ixrevel.einvoicegenerator.databinding.CurrencyDialogBindingImpl;
import com.ixrevel.einvoicegenerator.databinding.CurrencyItemBindingImpl;
import com.ixrevel.einvoicegenerator.databinding.DeleteDialogBindingImpl;
import com.ixrevel.einvoicegenerator.databinding.DiscountDialogBindingImpl;
import com.ixrevel.einvoicegenerator.databinding.EstimateItemBindingImpl;
import com.ixrevel.einvoicegenerator.databinding.FragmentAllEstimatesBindingImpl;
import com.ixrevel.einvoicegenerator.databinding.FragmentAllInvoicesBindingImpl;
import com.ixrevel.einvoicegenerator.databinding.FragmentContactListBindingImpl;
import com.ixrevel.einvoicegenerator.databinding.FragmentEditBindingImpl;
import com.ixrevel.einvoicegenerator.databinding.FragmentEditEstimateBindingImpl;
import com.ixrevel.einvoicegenerator.databinding.FragmentEstimatesBindingImpl;
import com.ixrevel.einvoicegenerator.databinding.FragmentInvoiceBindingImpl;
import com.ixrevel.einvoicegenerator.databinding.ImageListLayoutBindingImpl;
import com.ixrevel.einvoicegenerator.databinding.InvoiceItemBindingImpl;
import com.ixrevel.einvoicegenerator.databinding.ItemListLayoutBindingImpl;
import com.ixrevel.einvoicegenerator.databinding.LayoutFabSubmenuBindingImpl;
import com.ixrevel.einvoicegenerator.databinding.PaymentListLayoutBindingImpl;
import com.ixrevel.einvoicegenerator.databinding.ReportResultItemBindingImpl;
import com.ixrevel.einvoicegenerator.databinding.RowDrawerItemBindingImpl;
import com.ixrevel.einvoicegenerator.databinding.SelectClientItemBindingImpl;
import com.ixrevel.einvoicegenerator.databinding.SelectQuickFilterItemBindingImpl;
import com.ixrevel.einvoicegenerator.databinding.SubItemListLayoutBindingImpl;
import com.ixrevel.einvoicegenerator.databinding.TaxDialogBindingImpl;
import com.ixrevel.einvoicegenerator.databinding.TemplateListLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends DataBinderMapper, the type the data binding runtime consults to turn a layout id or tag
 * into a binding. It keeps no instance state, and every method reads only the static tables. One
 * instance or many therefore behave the same, and after class initialization concurrent callers
 * read the same data.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1, not 0, because SparseIntArray.get returns 0 for an unknown key, and
   * getDataBinder treats any result above 0 as a registered layout. The numbers run without gaps
   * to 62, and each must stay unique: two layouts sharing a number would both be sent to one
   * switch case and checked against one tag.
   */
  private static final int LAYOUT_ACTIVITYBUSINESS = 1;

  private static final int LAYOUT_ACTIVITYCLIENTLIST = 2;

  private static final int LAYOUT_ACTIVITYCONTACTLIST = 3;

  private static final int LAYOUT_ACTIVITYDEFAULTNOTESSETTINGS = 4;

  private static final int LAYOUT_ACTIVITYDRAWSIGNATURE = 5;

  private static final int LAYOUT_ACTIVITYESTSIGNATURE = 6;

  private static final int LAYOUT_ACTIVITYESTIMATE = 7;

  private static final int LAYOUT_ACTIVITYESTIMATEINFO = 8;

  private static final int LAYOUT_ACTIVITYINVOICE = 9;

  private static final int LAYOUT_ACTIVITYINVOICEINFO = 10;

  private static final int LAYOUT_ACTIVITYINVOICENUMBER = 11;

  private static final int LAYOUT_ACTIVITYINVOICETEMPLATELIST = 12;

  private static final int LAYOUT_ACTIVITYINVOICEBACKUP = 13;

  private static final int LAYOUT_ACTIVITYITEMLIST = 14;

  private static final int LAYOUT_ACTIVITYMAIN = 15;

  private static final int LAYOUT_ACTIVITYMAINBUSINESS = 16;

  private static final int LAYOUT_ACTIVITYMANAGECLIENTS = 17;

  private static final int LAYOUT_ACTIVITYMANAGEIMAGE = 18;

  private static final int LAYOUT_ACTIVITYMANAGEITEM = 19;

  private static final int LAYOUT_ACTIVITYMANAGEPAYMENT = 20;

  private static final int LAYOUT_ACTIVITYMANAGESUBITEMS = 21;

  private static final int LAYOUT_ACTIVITYMANAGETAX = 22;

  private static final int LAYOUT_ACTIVITYPAYMENT = 23;

  private static final int LAYOUT_ACTIVITYPAYMENTINSTRUCTION = 24;

  private static final int LAYOUT_ACTIVITYPREVIEW = 25;

  private static final int LAYOUT_ACTIVITYPROVERSION = 26;

  private static final int LAYOUT_ACTIVITYREPORT = 27;

  private static final int LAYOUT_ACTIVITYRESTOREDRIVELIST = 28;

  private static final int LAYOUT_ACTIVITYRESTORELIST = 29;

  private static final int LAYOUT_ACTIVITYSELECTCLIENT = 30;

  private static final int LAYOUT_ACTIVITYSETTING = 31;

  private static final int LAYOUT_ACTIVITYSHOWREPORT = 32;

  /**
   * Numbers 33 to 35 cover the alert dialog layouts. They take the same path through getDataBinder
   * as the activity layouts, and only the expected tag and the constructed binding class differ.
   */
  private static final int LAYOUT_ALERTDIALOGBACKUPDATA = 33;

  private static final int LAYOUT_ALERTDIALOGRESTOREDATA = 34;

  private static final int LAYOUT_ALERTDIALOGTWOBUTTON = 35;

  /**
   * From 36 on the layouts lack the activity_ and alert_dialog_ prefixes. They still pass the same
   * tag test, so any view inflated from them needs its tag just as one from an activity layout
   * does.
   */
  private static final int LAYOUT_CLIENTITEM = 36;

  private static final int LAYOUT_CLIENTDETAILITEM = 37;

  private static final int LAYOUT_CONTACTLIST = 38;

  private static final int LAYOUT_CURRENCYDIALOG = 39;

  private static final int LAYOUT_CURRENCYITEM = 40;

  private static final int LAYOUT_DELETEDIALOG = 41;

  private static final int LAYOUT_DISCOUNTDIALOG = 42;

  private static final int LAYOUT_ESTIMATEITEM = 43;

  /**
   * The constants follow the alphabetical order of the layout names, not any grouping of screens.
   * Inserting a layout in that order means renumbering every later constant. These constants are
   * private, so that is contained within this class, provided the constants, the table entries and
   * the cases change together.
   */
  private static final int LAYOUT_FRAGMENTALLESTIMATES = 44;

  private static final int LAYOUT_FRAGMENTALLINVOICES = 45;

  private static final int LAYOUT_FRAGMENTCONTACTLIST = 46;

  private static final int LAYOUT_FRAGMENTEDIT = 47;

  private static final int LAYOUT_FRAGMENTEDITESTIMATE = 48;

  private static final int LAYOUT_FRAGMENTESTIMATES = 49;

  private static final int LAYOUT_FRAGMENTINVOICE = 50;

  private static final int LAYOUT_IMAGELISTLAYOUT = 51;

  private static final int LAYOUT_INVOICEITEM = 52;

  private static final int LAYOUT_ITEMLISTLAYOUT = 53;

  private static final int LAYOUT_LAYOUTFABSUBMENU = 54;

  private static final int LAYOUT_PAYMENTLISTLAYOUT = 55;

  private static final int LAYOUT_REPORTRESULTITEM = 56;

  private static final int LAYOUT_ROWDRAWERITEM = 57;

  private static final int LAYOUT_SELECTCLIENTITEM = 58;

  private static final int LAYOUT_SELECTQUICKFILTERITEM = 59;

  private static final int LAYOUT_SUBITEMLISTLAYOUT = 60;

  private static final int LAYOUT_TAXDIALOG = 61;

  /**
   * 62 is the highest local number and equals the number of registered layouts. It is also the
   * starting capacity given to both layout tables.
   */
  private static final int LAYOUT_TEMPLATELISTLAYOUT = 62;

  /**
   * Keys are R.layout resource ids and values are local numbers. SparseIntArray keeps its keys
   * sorted and finds them by binary search, so the large, scattered resource ids need no hashing
   * or boxing. The 62 is only a starting capacity; the array grows if more entries are put.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(62);

  static {
    // Each put pairs a layout's resource id with its local number. A layout left out here makes
    // getDataBinder return null for it even if a matching case exists below, because the lookup
    // yields 0 and the switch is skipped.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrevel.einvoicegenerator.R.layout.activity_business, LAYOUT_ACTIVITYBUSINESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrevel.einvoicegenerator.R.layout.activity_client_list, LAYOUT_ACTIVITYCLIENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrevel.einvoicegenerator.R.layout.activity_contact_list, LAYOUT_ACTIVITYCONTACTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrevel.einvoicegenerator.R.layout.activity_default_notes_settings, LAYOUT_ACTIVITYDEFAULTNOTESSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrevel.einvoicegenerator.R.layout.activity_draw_signature, LAYOUT_ACTIVITYDRAWSIGNATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrevel.einvoicegenerator.R.layout.activity_est_signature, LAYOUT_ACTIVITYESTSIGNATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrevel.einvoicegenerator.R.layout.activity_estimate, LAYOUT_ACTIVITYESTIMATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrevel.einvoicegenerator.R.layout.activity_estimate_info, LAYOUT_ACTIVITYESTIMATEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrevel.einvoicegenerator.R.layout.activity_invoice, LAYOUT_ACTIVITYINVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrevel.einvoicegenerator.R.layout.activity_invoice_info, LAYOUT_ACTIVITYINVOICEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrevel.einvoicegenerator.R.layout.activity_invoice_number, LAYOUT_ACTIVITYINVOICENUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrevel.einvoicegenerator.R.layout.activity_invoice_template_list, LAYOUT_ACTIVITYINVOICETEMPLATELIST);
    // The name activity_invoicebackup has no underscore before backup. The resource name, the tag
    // string in the switch and in InnerLayoutIdLookup, and the class
    // ActivityInvoicebackupBindingImpl must all keep that exact spelling for the three lookups to
    // line up.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrevel.einvoicegenerator.R.layout.activity_invoicebackup, LAYOUT_ACTIVITYINVOICEBACKUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrevel.einvoicegenerator.R.layout.activity_item_list, LAYOUT_ACTIVITYITEMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrevel.einvoicegenerator.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    // activity_main and activity_main_business are separate resources with local numbers 15 and
    // 16. Neither can stand in for the other, because their tags differ and the tag test is an
    // exact string match.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrevel.einvoicegenerator.R.layout.activity_main_business, LAYOUT_ACTIVITYMAINBUSINESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrevel.einvoicegenerator.R.layout.activity_manage_clients, LAYOUT_ACTIVITYMANAGECLIENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrevel.einvoicegenerator.R.layout.activity_manage_image, LAYOUT_ACTIVITYMANAGEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrevel.einvoicegenerator.R.layout.activity_manage_item, LAYOUT_ACTIVITYMANAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrevel.einvoicegenerator.R.layout.activity_manage_payment, LAYOUT_ACTIVITYMANAGEPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrevel.einvoicegenerator.R.layout.activity_manage_subitems, LAYOUT_ACTIVITYMANAGESUBITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrevel.einvoicegenerator.R.layout.activity_manage_tax, LAYOUT_ACTIVITYMANAGETAX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrevel.einvoicegenerator.R.layout.activity_payment, LAYOUT_ACTIVITYPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrevel.einvoicegenerator.R.layout.activity_payment_instruction, LAYOUT_ACTIVITYPAYMENTINSTRUCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrevel.einvoicegenerator.R.layout.activity_preview, LAYOUT_ACTIVITYPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrevel.einvoicegenerator.R.layout.activity_pro_version, LAYOUT_ACTIVITYPROVERSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrevel.einvoicegenerator.R.layout.activity_report, LAYOUT_ACTIVITYREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrevel.einvoicegenerator.R.layout.activity_restore_drive_list, LAYOUT_ACTIVITYRESTOREDRIVELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrevel.einvoicegenerator.R.layout.activity_restore_list, LAYOUT_ACTIVITYRESTORELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrevel.einvoicegenerator.R.layout.activity_select_client, LAYOUT_ACTIVITYSELECTCLIENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrevel.einvoicegenerator.R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrevel.einvoicegenerator.R.layout.activity_show_report, LAYOUT_ACTIVITYSHOWREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrevel.einvoicegenerator.R.layout.alert_dialog_backup_data, LAYOUT_ALERTDIALOGBACKUPDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrevel.einvoicegenerator.R.layout.alert_dialog_restore_data, LAYOUT_ALERTDIALOGRESTOREDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrevel.einvoicegenerator.R.layout.alert_dialog_two_button, LAYOUT_ALERTDIALOGTWOBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrevel.einvoicegenerator.R.layout.client_item, LAYOUT_CLIENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrevel.einvoicegenerator.R.layout.clientdetail_item, LAYOUT_CLIENTDETAILITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrevel.einvoicegenerator.R.layout.contact_list, LAYOUT_CONTACTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrevel.einvoicegenerator.R.layout.currency_dialog, LAYOUT_CURRENCYDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrevel.einvoicegenerator.R.layout.currency_item, LAYOUT_CURRENCYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrevel.einvoicegenerator.R.layout.delete_dialog, LAYOUT_DELETEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrevel.einvoicegenerator.R.layout.discount_dialog, LAYOUT_DISCOUNTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrevel.einvoicegenerator.R.layout.estimate_item, LAYOUT_ESTIMATEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrevel.einvoicegenerator.R.layout.fragment_all_estimates, LAYOUT_FRAGMENTALLESTIMATES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrevel.einvoicegenerator.R.layout.fragment_all_invoices, LAYOUT_FRAGMENTALLINVOICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrevel.einvoicegenerator.R.layout.fragment_contact_list, LAYOUT_FRAGMENTCONTACTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrevel.einvoicegenerator.R.layout.fragment_edit, LAYOUT_FRAGMENTEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrevel.einvoicegenerator.R.layout.fragment_edit_estimate, LAYOUT_FRAGMENTEDITESTIMATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrevel.einvoicegenerator.R.layout.fragment_estimates, LAYOUT_FRAGMENTESTIMATES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrevel.einvoicegenerator.R.layout.fragment_invoice, LAYOUT_FRAGMENTINVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrevel.einvoicegenerator.R.layout.image_list_layout, LAYOUT_IMAGELISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrevel.einvoicegenerator.R.layout.invoice_item, LAYOUT_INVOICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrevel.einvoicegenerator.R.layout.item_list_layout, LAYOUT_ITEMLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrevel.einvoicegenerator.R.layout.layout_fab_submenu, LAYOUT_LAYOUTFABSUBMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrevel.einvoicegenerator.R.layout.payment_list_layout, LAYOUT_PAYMENTLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrevel.einvoicegenerator.R.layout.report_result_item, LAYOUT_REPORTRESULTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrevel.einvoicegenerator.R.layout.row_drawer_item, LAYOUT_ROWDRAWERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrevel.einvoicegenerator.R.layout.select_client_item, LAYOUT_SELECTCLIENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrevel.einvoicegenerator.R.layout.select_quick_filter_item, LAYOUT_SELECTQUICKFILTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrevel.einvoicegenerator.R.layout.sub_item_list_layout, LAYOUT_SUBITEMLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrevel.einvoicegenerator.R.layout.tax_dialog, LAYOUT_TAXDIALOG);
    // A new bound layout needs four matching additions: a LAYOUT_ constant, a put here, a case in
    // getDataBinder and a tag entry in InnerLayoutIdLookup. Without the put, getDataBinder returns
    // null for it; without the case, the switch finds no match and also reaches return null;
    // without the tag entry, getLayoutId returns 0 for its tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrevel.einvoicegenerator.R.layout.template_list_layout, LAYOUT_TEMPLATELISTLAYOUT);
  }

  /**
   * Builds the binding for a single root view. An unknown resource id skips everything and yields
   * null. A known id requires the view to carry a tag equal to the exact string expected for that
   * layout. On a match, a new binding object is constructed from the component and the view;
   * nothing is cached here, so two calls for one view construct two bindings.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Worked example: for R.layout.tax_dialog the table returns 61 and the switch reaches
    // LAYOUT_TAXDIALOG. For any resource id not registered in the static block, the table returns
    // its default of 0, and the method goes straight to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to be registered, so views from unregistered
      // layouts are never required to have a tag.
      final Object tag = view.getTag();
      // A missing tag fails the same way for every registered layout, before the switch, with a
      // plain RuntimeException. A wrong tag fails with IllegalArgumentException instead, so a
      // handler for IllegalArgumentException alone will not see this case.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case has the same shape: compare the expected tag string to the view's tag,
      // construct that layout's binding class on a match, and otherwise throw
      // IllegalArgumentException naming the layout and the tag received. No case falls through,
      // since each block either returns or throws.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBUSINESS: {
          // The literal is the receiver of equals. A tag of another type, such as an Integer,
          // therefore compares unequal rather than failing with a cast, and ends in the
          // IllegalArgumentException below.
          if ("layout/activity_business_0".equals(tag)) {
            return new ActivityBusinessBindingImpl(component, view);
          }
          // String concatenation uses the tag's toString, so a mismatched tag of any type still
          // appears in the error message.
          throw new IllegalArgumentException("The tag for activity_business is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCLIENTLIST: {
          if ("layout/activity_client_list_0".equals(tag)) {
            return new ActivityClientListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_client_list is invalid. Received: " + tag);
        }
        // activity_contact_list, contact_list at 38 and fragment_contact_list at 46 are three
        // distinct layouts with three distinct tags and binding classes. A view tagged for one of
        // them is rejected by the cases of the other two.
        case  LAYOUT_ACTIVITYCONTACTLIST: {
          if ("layout/activity_contact_list_0".equals(tag)) {
            return new ActivityContactListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_contact_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEFAULTNOTESSETTINGS: {
          if ("layout/activity_default_notes_settings_0".equals(tag)) {
            return new ActivityDefaultNotesSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_default_notes_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDRAWSIGNATURE: {
          if ("layout/activity_draw_signature_0".equals(tag)) {
            return new ActivityDrawSignatureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_draw_signature is invalid. Received: " + tag);
        }
        // activity_est_signature at 6 and activity_draw_signature at 5 are separate registrations,
        // each with its own tag and binding class. A tag meant for one fails the other's
        // exact-match test.
        case  LAYOUT_ACTIVITYESTSIGNATURE: {
          if ("layout/activity_est_signature_0".equals(tag)) {
            return new ActivityEstSignatureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_est_signature is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYESTIMATE: {
          if ("layout/activity_estimate_0".equals(tag)) {
            return new ActivityEstimateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_estimate is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYESTIMATEINFO: {
          if ("layout/activity_estimate_info_0".equals(tag)) {
            return new ActivityEstimateInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_estimate_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINVOICE: {
          if ("layout/activity_invoice_0".equals(tag)) {
            return new ActivityInvoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_invoice is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINVOICEINFO: {
          if ("layout/activity_invoice_info_0".equals(tag)) {
            return new ActivityInvoiceInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_invoice_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINVOICENUMBER: {
          if ("layout/activity_invoice_number_0".equals(tag)) {
            return new ActivityInvoiceNumberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_invoice_number is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINVOICETEMPLATELIST: {
          if ("layout/activity_invoice_template_list_0".equals(tag)) {
            return new ActivityInvoiceTemplateListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_invoice_template_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINVOICEBACKUP: {
          if ("layout/activity_invoicebackup_0".equals(tag)) {
            return new ActivityInvoicebackupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_invoicebackup is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYITEMLIST: {
          if ("layout/activity_item_list_0".equals(tag)) {
            return new ActivityItemListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_item_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAINBUSINESS: {
          if ("layout/activity_main_business_0".equals(tag)) {
            return new ActivityMainBusinessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main_business is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMANAGECLIENTS: {
          if ("layout/activity_manage_clients_0".equals(tag)) {
            return new ActivityManageClientsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_manage_clients is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMANAGEIMAGE: {
          if ("layout/activity_manage_image_0".equals(tag)) {
            return new ActivityManageImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_manage_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMANAGEITEM: {
          if ("layout/activity_manage_item_0".equals(tag)) {
            return new ActivityManageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_manage_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMANAGEPAYMENT: {
          if ("layout/activity_manage_payment_0".equals(tag)) {
            return new ActivityManagePaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_manage_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMANAGESUBITEMS: {
          if ("layout/activity_manage_subitems_0".equals(tag)) {
            return new ActivityManageSubitemsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_manage_subitems is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMANAGETAX: {
          if ("layout/activity_manage_tax_0".equals(tag)) {
            return new ActivityManageTaxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_manage_tax is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYMENT: {
          if ("layout/activity_payment_0".equals(tag)) {
            return new ActivityPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYMENTINSTRUCTION: {
          if ("layout/activity_payment_instruction_0".equals(tag)) {
            return new ActivityPaymentInstructionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_payment_instruction is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPREVIEW: {
          if ("layout/activity_preview_0".equals(tag)) {
            return new ActivityPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROVERSION: {
          if ("layout/activity_pro_version_0".equals(tag)) {
            return new ActivityProVersionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pro_version is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPORT: {
          if ("layout/activity_report_0".equals(tag)) {
            return new ActivityReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESTOREDRIVELIST: {
          if ("layout/activity_restore_drive_list_0".equals(tag)) {
            return new ActivityRestoreDriveListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_restore_drive_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESTORELIST: {
          if ("layout/activity_restore_list_0".equals(tag)) {
            return new ActivityRestoreListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_restore_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTCLIENT: {
          if ("layout/activity_select_client_0".equals(tag)) {
            return new ActivitySelectClientBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_client is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOWREPORT: {
          if ("layout/activity_show_report_0".equals(tag)) {
            return new ActivityShowReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_show_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ALERTDIALOGBACKUPDATA: {
          if ("layout/alert_dialog_backup_data_0".equals(tag)) {
            return new AlertDialogBackupDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for alert_dialog_backup_data is invalid. Received: " + tag);
        }
        case  LAYOUT_ALERTDIALOGRESTOREDATA: {
          if ("layout/alert_dialog_restore_data_0".equals(tag)) {
            return new AlertDialogRestoreDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for alert_dialog_restore_data is invalid. Received: " + tag);
        }
        case  LAYOUT_ALERTDIALOGTWOBUTTON: {
          if ("layout/alert_dialog_two_button_0".equals(tag)) {
            return new AlertDialogTwoButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for alert_dialog_two_button is invalid. Received: " + tag);
        }
        case  LAYOUT_CLIENTITEM: {
          if ("layout/client_item_0".equals(tag)) {
            return new ClientItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for client_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CLIENTDETAILITEM: {
          if ("layout/clientdetail_item_0".equals(tag)) {
            return new ClientdetailItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for clientdetail_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTACTLIST: {
          if ("layout/contact_list_0".equals(tag)) {
            return new ContactListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for contact_list is invalid. Received: " + tag);
        }
        case  LAYOUT_CURRENCYDIALOG: {
          if ("layout/currency_dialog_0".equals(tag)) {
            return new CurrencyDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for currency_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_CURRENCYITEM: {
          if ("layout/currency_item_0".equals(tag)) {
            return new CurrencyItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for currency_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DELETEDIALOG: {
          if ("layout/delete_dialog_0".equals(tag)) {
            return new DeleteDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for delete_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_DISCOUNTDIALOG: {
          if ("layout/discount_dialog_0".equals(tag)) {
            return new DiscountDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for discount_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ESTIMATEITEM: {
          if ("layout/estimate_item_0".equals(tag)) {
            return new EstimateItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for estimate_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALLESTIMATES: {
          if ("layout/fragment_all_estimates_0".equals(tag)) {
            return new FragmentAllEstimatesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_all_estimates is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALLINVOICES: {
          if ("layout/fragment_all_invoices_0".equals(tag)) {
            return new FragmentAllInvoicesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_all_invoices is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTACTLIST: {
          if ("layout/fragment_contact_list_0".equals(tag)) {
            return new FragmentContactListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_contact_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDIT: {
          if ("layout/fragment_edit_0".equals(tag)) {
            return new FragmentEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITESTIMATE: {
          if ("layout/fragment_edit_estimate_0".equals(tag)) {
            return new FragmentEditEstimateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_estimate is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTESTIMATES: {
          if ("layout/fragment_estimates_0".equals(tag)) {
            return new FragmentEstimatesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_estimates is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINVOICE: {
          if ("layout/fragment_invoice_0".equals(tag)) {
            return new FragmentInvoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_invoice is invalid. Received: " + tag);
        }
        case  LAYOUT_IMAGELISTLAYOUT: {
          if ("layout/image_list_layout_0".equals(tag)) {
            return new ImageListLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for image_list_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_INVOICEITEM: {
          if ("layout/invoice_item_0".equals(tag)) {
            return new InvoiceItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for invoice_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTLAYOUT: {
          if ("layout/item_list_layout_0".equals(tag)) {
            return new ItemListLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_layout is invalid. Received: " + tag);
        }
        // layout_fab_submenu keeps the layout_ prefix in its resource name, so its tag begins with
        // layout/layout_. That prefix belongs to the name and must stay in the tag strings here
        // and in InnerLayoutIdLookup.
        case  LAYOUT_LAYOUTFABSUBMENU: {
          if ("layout/layout_fab_submenu_0".equals(tag)) {
            return new LayoutFabSubmenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_fab_submenu is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYMENTLISTLAYOUT: {
          if ("layout/payment_list_layout_0".equals(tag)) {
            return new PaymentListLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for payment_list_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_REPORTRESULTITEM: {
          if ("layout/report_result_item_0".equals(tag)) {
            return new ReportResultItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for report_result_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWDRAWERITEM: {
          if ("layout/row_drawer_item_0".equals(tag)) {
            return new RowDrawerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_drawer_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SELECTCLIENTITEM: {
          if ("layout/select_client_item_0".equals(tag)) {
            return new SelectClientItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for select_client_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SELECTQUICKFILTERITEM: {
          if ("layout/select_quick_filter_item_0".equals(tag)) {
            return new SelectQuickFilterItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for select_quick_filter_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SUBITEMLISTLAYOUT: {
          if ("layout/sub_item_list_layout_0".equals(tag)) {
            return new SubItemListLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sub_item_list_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_TAXDIALOG: {
          if ("layout/tax_dialog_0".equals(tag)) {
            return new TaxDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tax_dialog is invalid. Received: " + tag);
        }
        // This is the last case. A registered number with no case here would leave the switch
        // without a match and reach the final return null instead of throwing.
        case  LAYOUT_TEMPLATELISTLAYOUT: {
          if ("layout/template_list_layout_0".equals(tag)) {
            return new TemplateListLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for template_list_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached for any resource id absent from INTERNAL_LAYOUT_ID_LOOKUP. Null tells the caller
    // that this mapper has no binding for the id, so the caller can try other mappers, such as the
    // one listed by collectDependencies.
    return null;
  }

  /**
   * Overload for a layout that inflates into several root views. It returns null in every case, so
   * no layout gets a binding through this path. Before returning, it still requires the first view
   * of a registered layout to carry a tag, so such a call can fail with the same RuntimeException
   * as the single-view path.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is read. Reading views[0] here would
    // otherwise throw NullPointerException or ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as in the single-view overload: 0 again means unregistered, and such ids skip
    // the tag check entirely.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the other views in the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached for every non-empty array, whether its id was unregistered or its first view passed
    // the tag check.
    return null;
  }

  /**
   * Turns a root tag back into its R.layout id. For example, "layout/tax_dialog_0" yields
   * R.layout.tax_dialog. Passing that id to getDataBinder reaches LAYOUT_TAXDIALOG, which tests
   * the same string, so the two paths agree only while the strings in both places match. Null and
   * unknown tags both give 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is touched. This also avoids initializing
    // InnerLayoutIdLookup for such a call.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys initializes that nested class and fills its map.
    // Building the tag table therefore costs time on the first call here, not when this outer
    // class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The map holds Integer values, so a miss gives null. The conditional replaces that with 0
    // before unboxing, which would otherwise throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the property name for a binding id, such as 5 giving "clientModel". Ids outside 0 to
   * 22 give null, because SparseArray.get returns null for a missing key and no default is passed.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As with getLayoutId, the first call initializes InnerBrLookup and fills its 23 entries.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers that this mapper depends on; here only the DataBinderMapperImpl from
   * androidx.databinding.library.baseAdapters, so its bindings can be found alongside the ones
   * registered above.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new list and a new mapper instance are created on each call, so callers do not share them.
    // Anything that needs a stable set must keep the returned list itself.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the names of bindable properties, indexed by their numeric binding id, for
   * convertBrIdToString. As a static nested class, it is initialized on first use rather than when
   * the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * 23 entries, covering ids 0 through 22.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(23);

    static {
      // Id 0 is _all, the id data binding uses to mean every property at once. The names after it
      // follow alphabetical order, from arrayList at 1 to viewType at 22.
      sKeys.put(0, "_all");
      sKeys.put(1, "arrayList");
      sKeys.put(2, "basicEstimate");
      sKeys.put(3, "basicInvoice");
      sKeys.put(4, "businessModel");
      sKeys.put(5, "clientModel");
      sKeys.put(6, "currency");
      sKeys.put(7, "dateFormat");
      sKeys.put(8, "dueDate");
      sKeys.put(9, "estimateDate");
      sKeys.put(10, "imageFound");
      sKeys.put(11, "imageName");
      sKeys.put(12, "invoiceDate");
      sKeys.put(13, "isChanged");
      sKeys.put(14, "model");
      sKeys.put(15, "paymentDate");
      sKeys.put(16, "poNumber");
      sKeys.put(17, "rowModel");
      sKeys.put(18, "selected");
      sKeys.put(19, "signature");
      sKeys.put(20, "subTotalValue");
      sKeys.put(21, "taxable");
      sKeys.put(22, "viewType");
    }
  }

  /**
   * Maps each root tag string to its R.layout id for getLayoutId, the reverse of the path that
   * INTERNAL_LAYOUT_ID_LOOKUP and the switch take. Its keys are strings, so it uses a HashMap
   * rather than a sparse array. Like InnerBrLookup, it is filled on first use.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Holds 62 entries, one per registered layout, the same count as INTERNAL_LAYOUT_ID_LOOKUP.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(62);

    static {
      // Each key must match, character for character, the tag string tested in the corresponding
      // switch case. HashMap.put overwrites silently, so a repeated key would replace the earlier
      // layout id without any error.
      sKeys.put("layout/activity_business_0", com.ixrevel.einvoicegenerator.R.layout.activity_business);
      sKeys.put("layout/activity_client_list_0", com.ixrevel.einvoicegenerator.R.layout.activity_client_list);
      sKeys.put("layout/activity_contact_list_0", com.ixrevel.einvoicegenerator.R.layout.activity_contact_list);
      sKeys.put("layout/activity_default_notes_settings_0", com.ixrevel.einvoicegenerator.R.layout.activity_default_notes_settings);
      sKeys.put("layout/activity_draw_signature_0", com.ixrevel.einvoicegenerator.R.layout.activity_draw_signature);
      sKeys.put("layout/activity_est_signature_0", com.ixrevel.einvoicegenerator.R.layout.activity_est_signature);
      sKeys.put("layout/activity_estimate_0", com.ixrevel.einvoicegenerator.R.layout.activity_estimate);
      sKeys.put("layout/activity_estimate_info_0", com.ixrevel.einvoicegenerator.R.layout.activity_estimate_info);
      sKeys.put("layout/activity_invoice_0", com.ixrevel.einvoicegenerator.R.layout.activity_invoice);
      sKeys.put("layout/activity_invoice_info_0", com.ixrevel.einvoicegenerator.R.layout.activity_invoice_info);
      sKeys.put("layout/activity_invoice_number_0", com.ixrevel.einvoicegenerator.R.layout.activity_invoice_number);
      sKeys.put("layout/activity_invoice_template_list_0", com.ixrevel.einvoicegenerator.R.layout.activity_invoice_template_list);
      sKeys.put("layout/activity_invoicebackup_0", com.ixrevel.einvoicegenerator.R.layout.activity_invoicebackup);
      sKeys.put("layout/activity_item_list_0", com.ixrevel.einvoicegenerator.R.layout.activity_item_list);
      sKeys.put("layout/activity_main_0", com.ixrevel.einvoicegenerator.R.layout.activity_main);
      sKeys.put("layout/activity_main_business_0", com.ixrevel.einvoicegenerator.R.layout.activity_main_business);
      sKeys.put("layout/activity_manage_clients_0", com.ixrevel.einvoicegenerator.R.layout.activity_manage_clients);
      sKeys.put("layout/activity_manage_image_0", com.ixrevel.einvoicegenerator.R.layout.activity_manage_image);
      sKeys.put("layout/activity_manage_item_0", com.ixrevel.einvoicegenerator.R.layout.activity_manage_item);
      sKeys.put("layout/activity_manage_payment_0", com.ixrevel.einvoicegenerator.R.layout.activity_manage_payment);
      sKeys.put("layout/activity_manage_subitems_0", com.ixrevel.einvoicegenerator.R.layout.activity_manage_subitems);
      sKeys.put("layout/activity_manage_tax_0", com.ixrevel.einvoicegenerator.R.layout.activity_manage_tax);
      sKeys.put("layout/activity_payment_0", com.ixrevel.einvoicegenerator.R.layout.activity_payment);
      sKeys.put("layout/activity_payment_instruction_0", com.ixrevel.einvoicegenerator.R.layout.activity_payment_instruction);
      sKeys.put("layout/activity_preview_0", com.ixrevel.einvoicegenerator.R.layout.activity_preview);
      sKeys.put("layout/activity_pro_version_0", com.ixrevel.einvoicegenerator.R.layout.activity_pro_version);
      sKeys.put("layout/activity_report_0", com.ixrevel.einvoicegenerator.R.layout.activity_report);
      sKeys.put("layout/activity_restore_drive_list_0", com.ixrevel.einvoicegenerator.R.layout.activity_restore_drive_list);
      sKeys.put("layout/activity_restore_list_0", com.ixrevel.einvoicegenerator.R.layout.activity_restore_list);
      sKeys.put("layout/activity_select_client_0", com.ixrevel.einvoicegenerator.R.layout.activity_select_client);
      sKeys.put("layout/activity_setting_0", com.ixrevel.einvoicegenerator.R.layout.activity_setting);
      sKeys.put("layout/activity_show_report_0", com.ixrevel.einvoicegenerator.R.layout.activity_show_report);
      sKeys.put("layout/alert_dialog_backup_data_0", com.ixrevel.einvoicegenerator.R.layout.alert_dialog_backup_data);
      sKeys.put("layout/alert_dialog_restore_data_0", com.ixrevel.einvoicegenerator.R.layout.alert_dialog_restore_data);
      sKeys.put("layout/alert_dialog_two_button_0", com.ixrevel.einvoicegenerator.R.layout.alert_dialog_two_button);
      sKeys.put("layout/client_item_0", com.ixrevel.einvoicegenerator.R.layout.client_item);
      sKeys.put("layout/clientdetail_item_0", com.ixrevel.einvoicegenerator.R.layout.clientdetail_item);
      sKeys.put("layout/contact_list_0", com.ixrevel.einvoicegenerator.R.layout.contact_list);
      sKeys.put("layout/currency_dialog_0", com.ixrevel.einvoicegenerator.R.layout.currency_dialog);
      sKeys.put("layout/currency_item_0", com.ixrevel.einvoicegenerator.R.layout.currency_item);
      sKeys.put("layout/delete_dialog_0", com.ixrevel.einvoicegenerator.R.layout.delete_dialog);
      sKeys.put("layout/discount_dialog_0", com.ixrevel.einvoicegenerator.R.layout.discount_dialog);
      sKeys.put("layout/estimate_item_0", com.ixrevel.einvoicegenerator.R.layout.estimate_item);
      sKeys.put("layout/fragment_all_estimates_0", com.ixrevel.einvoicegenerator.R.layout.fragment_all_estimates);
      sKeys.put("layout/fragment_all_invoices_0", com.ixrevel.einvoicegenerator.R.layout.fragment_all_invoices);
      sKeys.put("layout/fragment_contact_list_0", com.ixrevel.einvoicegenerator.R.layout.fragment_contact_list);
      sKeys.put("layout/fragment_edit_0", com.ixrevel.einvoicegenerator.R.layout.fragment_edit);
      sKeys.put("layout/fragment_edit_estimate_0", com.ixrevel.einvoicegenerator.R.layout.fragment_edit_estimate);
      sKeys.put("layout/fragment_estimates_0", com.ixrevel.einvoicegenerator.R.layout.fragment_estimates);
      sKeys.put("layout/fragment_invoice_0", com.ixrevel.einvoicegenerator.R.layout.fragment_invoice);
      sKeys.put("layout/image_list_layout_0", com.ixrevel.einvoicegenerator.R.layout.image_list_layout);
      sKeys.put("layout/invoice_item_0", com.ixrevel.einvoicegenerator.R.layout.invoice_item);
      sKeys.put("layout/item_list_layout_0", com.ixrevel.einvoicegenerator.R.layout.item_list_layout);
      sKeys.put("layout/layout_fab_submenu_0", com.ixrevel.einvoicegenerator.R.layout.layout_fab_submenu);
      sKeys.put("layout/payment_list_layout_0", com.ixrevel.einvoicegenerator.R.layout.payment_list_layout);
      sKeys.put("layout/report_result_item_0", com.ixrevel.einvoicegenerator.R.layout.report_result_item);
      sKeys.put("layout/row_drawer_item_0", com.ixrevel.einvoicegenerator.R.layout.row_drawer_item);
      sKeys.put("layout/select_client_item_0", com.ixrevel.einvoicegenerator.R.layout.select_client_item);
      sKeys.put("layout/select_quick_filter_item_0", com.ixrevel.einvoicegenerator.R.layout.select_quick_filter_item);
      sKeys.put("layout/sub_item_list_layout_0", com.ixrevel.einvoicegenerator.R.layout.sub_item_list_layout);
      sKeys.put("layout/tax_dialog_0", com.ixrevel.einvoicegenerator.R.layout.tax_dialog);
      // Last entry. Its key is the same string the LAYOUT_TEMPLATELISTLAYOUT case compares, so
      // this tag passes that case's test when its id is passed back to getDataBinder.
      sKeys.put("layout/template_list_layout_0", com.ixrevel.einvoicegenerator.R.layout.template_list_layout);
    }
  }
}
