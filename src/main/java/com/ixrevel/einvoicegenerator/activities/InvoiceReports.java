/*
 * Builds a report filter screen and sends the choices as extras to GenerateReports. The choices
 * are invoice or estimate, a status sub-type, a quick date filter or a custom from/to range, and
 * an optional client. setBinding must run before init, because init and every handler use binding.
 * init builds the quick-filter adapter and the sub-type adapter, and the click handlers and
 * resetReportInput use both of them. The selection lives in shared fields (strReportType,
 * strSubType, fromDate, toDate, clientModel), and viewReport reads them when it is tapped. The
 * custom-range toggle and any quick filter past the first one are kept from being active together.
 */
package com.ixrevel.einvoicegenerator.activities;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.DatePicker;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.ixrevel.einvoicegenerator.R;
import com.ixrevel.einvoicegenerator.adapters.QuickAccessFilterAdapter;
import com.ixrevel.einvoicegenerator.adapters.SubTypeAdapter;
import com.ixrevel.einvoicegenerator.databinding.ActivityReportBinding;
import com.ixrevel.einvoicegenerator.helpers.AppConstants;
import com.ixrevel.einvoicegenerator.models.ClientModel;
import com.ixrevel.einvoicegenerator.models.FilterModel;
import com.ixrevel.einvoicegenerator.utility.AdConstants;

import java.util.ArrayList;
import java.util.Calendar;

public class InvoiceReports extends BaseActivity {

    /*************************************** Components Declaration ********************************************/

    Context context;
    QuickAccessFilterAdapter quickAccessFilterAdapter;
    ActivityReportBinding binding;
    DatePickerDialog datePickerDialog;
    /**
     * Epoch milliseconds for the custom range. Both start at the current time in init, and
     * viewReport sends both whichever date filter is active.
     */
    long fromDate, toDate;
    boolean isChanged = false;
    /**
     * Quick date filters built by fillFiltrArray. Index 0 is the "all" entry that reset and the
     * custom-range toggle fall back to.
     */
    ArrayList<FilterModel> filterModelArrayList = new ArrayList<>();
    /**
     * Cleared and refilled in place instead of reassigned, so the list handed to subTypeAdapter is
     * the one that fillSubFiltrArray repopulates.
     */
    ArrayList<FilterModel> subTypeArrayList = new ArrayList<>();
    /**
     * Holds either "InvoiceType" or "EstimateType". It starts as invoice, so the first
     * fillSubFiltrArray call builds the invoice sub-types.
     */
    String strReportType = "InvoiceType";
    String strSubType = "";
    /**
     * Empty model until a client is picked. viewReport sends its id as CLIENT_ID.
     */
    ClientModel clientModel = new ClientModel();
    SubTypeAdapter subTypeAdapter;
    boolean isChacked=false;

    /*******************************************************************************************************/

    public void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_report);
        // Banner loading takes views from the binding, so it has to follow setContentView.
        AdConstants.loadBanner(this,binding.frmMainBannerView,binding.frmShimmer,binding.bannerView);
        context = this;
    }

    /*******************************************************************************************************/

    public void init() {
        setSupportActionBar(binding.toolbar);
        // The quick-filter adapter and the sub-type adapter are created here, before any listener
        // below can use them.
        setTemplate();
        setSubTemplate();
        // Matches index 0 of the invoice sub-type list, which is the default selection.
        strSubType = getString(R.string.INV_ALL);
        fromDate = System.currentTimeMillis();
        toDate = System.currentTimeMillis();
        binding.fromDate.setText(AppConstants.getFormattedDate(fromDate, AppConstants.getSimpleDateFormat()));
        binding.toDate.setText(AppConstants.getFormattedDate(toDate, AppConstants.getSimpleDateFormat()));
        // The activity is the shared listener, and onClick dispatches on the view id.
        binding.twoDateSelect.setOnClickListener(this);
        binding.fromDate.setOnClickListener(this);
        binding.toDate.setOnClickListener(this);
        binding.rbInvoice.setOnClickListener(this);
        binding.rbEstimate.setOnClickListener(this);
        binding.choseClient.setOnClickListener(this);
        binding.viewReport.setOnClickListener(this);
        binding.ivMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                onBackPressed();

            }
        });
    }

    /*******************************************************************************************************/

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.report_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        if (item.getItemId() == R.id.reset) {
           resetReportInput();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Restores defaults: quick filter and sub-type at index 0, custom range off with both dates
     * set to now, invoice type, and no client.
     */
    private void resetReportInput()
    {
        quickAccessFilterAdapter.setSelectedPos(0);
        subTypeAdapter.setSelectedPos(0);
        strSubType = getString(R.string.INV_ALL);

        // Only when the range is on: after unchecking, callOnClick runs the twoDateSelect branch
        // of onClick, which now sees it unchecked and hides layDate.
        if (binding.twoDateSelect.isChecked())
        {
            binding.twoDateSelect.setChecked(false);
            binding.twoDateSelect.callOnClick();

            fromDate = toDate = System.currentTimeMillis();
            binding.fromDate.setText(AppConstants.getFormattedDate(fromDate, AppConstants.getSimpleDateFormat()));
            binding.toDate.setText(AppConstants.getFormattedDate(toDate, AppConstants.getSimpleDateFormat()));
        }
        binding.rbInvoice.setBackground(getDrawable(R.drawable.check_button));
        binding.rbEstimate.setBackground(getDrawable(R.drawable.uncheck_button));
        // Runs the rbInvoice branch of onClick, which sets the type, rebuilds the sub-type list
        // and resets the text colours.
        binding.rbInvoice.callOnClick();
        clientModel = new ClientModel();
        binding.txtSelectClient.setText("Select Client");
    }

    /*******************************************************************************************************/

    @Override
    public void setToolbar() {

    }

    /*******************************************************************************************************/

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.choseClient: {
                // A null result leaves the current client unchanged. The client is replaced only
                // when the CLIENT_MODEL extra is present.
                activityLauncher.launch(new Intent(this, SelectClientActivity.class), result -> {
                    if (result.getData() == null) {
                        return;
                    }
                    Intent nextIntent = result.getData();
                    if (nextIntent.getParcelableExtra("CLIENT_MODEL") != null) {
                        clientModel = nextIntent.getParcelableExtra("CLIENT_MODEL");
                        binding.txtSelectClient.setText(clientModel.getClientName());
                    }
                });

            }
            break;
            case R.id.fromDate: {
                callFromDatePickerDialog();
            }
            break;
            case R.id.rbEstimate: {
                binding.rbEstimate.setBackground(getDrawable(R.drawable.check_button));
                binding.rbInvoice.setBackground(getDrawable(R.drawable.uncheck_button));
                binding.rbInvoice.setTextColor(getResources().getColor(R.color.text3));
                binding.rbEstimate.setTextColor(getResources().getColor(R.color.white));
                // The type is set before fillSubFiltrArray because that method picks its entries
                // from strReportType. strSubType then takes the first estimate entry, matching
                // selected position 0.
                strReportType = "EstimateType";
                fillSubFiltrArray();
                subTypeAdapter.notifyDataSetChanged();
                subTypeAdapter.setSelectedPos(0);
                strSubType = getString(R.string.EST_ALL);
            }
            break;
            case R.id.rbInvoice: {
                binding.rbInvoice.setBackground(getDrawable(R.drawable.check_button));
                binding.rbEstimate.setBackground(getDrawable(R.drawable.uncheck_button));
                binding.rbInvoice.setTextColor(getResources().getColor(R.color.white));
                binding.rbEstimate.setTextColor(getResources().getColor(R.color.text3));
                strReportType = "InvoiceType";
                fillSubFiltrArray();
                subTypeAdapter.notifyDataSetChanged();
                subTypeAdapter.setSelectedPos(0);
                strSubType = getString(R.string.INV_ALL);
            }
            break;
            case R.id.toDate: {
                callToDatePickerDialog();
            }
            break;
            case R.id.twoDateSelect:
            {
                if (binding.twoDateSelect.isChecked()) {
                    //  call for twoDateFilter & open date layout
                    quickAccessFilterAdapter.setSelectedPos(0);
                    binding.layDate.setVisibility(View.VISIBLE);
                } else {
                    // close date layout
                    binding.layDate.setVisibility(View.GONE);
                }
            }
            break;

            case R.id.viewReport: {

                Log.d("strSubType1", "onClick: " + strSubType);
                String filterType;

                // When the range is on, filterType is "BetweenDates". Otherwise it is the name of
                // the selected quick filter: position 1 gives the text of R.string.today.
                // FROM_DATE and TO_DATE are sent in both cases.
                if (binding.twoDateSelect.isChecked()) {
                    filterType = "BetweenDates";
                } else {
                    filterType = filterModelArrayList.get(quickAccessFilterAdapter.getSelectedPos()).getName();

                }

                Intent intent = new Intent(this, GenerateReports.class);
                intent.putExtra("REPORT_TYPE", strReportType);
                intent.putExtra("REPORT_SUB_TYPE", strSubType);
                intent.putExtra("CLIENT_ID", clientModel.getClientId());
                intent.putExtra("DATE_FILTER_TAG", filterType);
                intent.putExtra("FROM_DATE", fromDate);
                intent.putExtra("TO_DATE", toDate);
                startActivity(intent);


            }
            break;
        }
    }

    /*******************************************************************************************************/

    private void callFromDatePickerDialog() {
        Calendar c = Calendar.getInstance();
        // The picker opens on the current fromDate.
        c.setTimeInMillis(fromDate);
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog.OnDateSetListener onDateSetListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                try {
                    // A fresh Calendar keeps the current time of day, and only year, month and day
                    // are replaced. Picking 5 March at 14:20 therefore stores 5 March at 14:20.
                    Calendar calendar = Calendar.getInstance();
                    calendar.set(Calendar.YEAR, year);
                    calendar.set(Calendar.MONTH, monthOfYear);
                    calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                    binding.fromDate.setText(AppConstants.getFormattedDate(calendar.getTimeInMillis(), AppConstants.getSimpleDateFormat()));
                    fromDate = calendar.getTimeInMillis();

                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Set even when the try block fails.
                isChanged = true;
            }
        };
        // Only one picker is shown at a time: a visible dialog is dismissed before the field is
        // reassigned.
        if (datePickerDialog != null && datePickerDialog.isShowing()) datePickerDialog.dismiss();
        datePickerDialog = new DatePickerDialog(this, onDateSetListener, year, month, day);
        // The from date cannot be later than the moment the dialog opens. The to-date picker sets
        // no such limit.
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        datePickerDialog.show();
    }

    /*******************************************************************************************************/

    private void callToDatePickerDialog() {
        Calendar c = Calendar.getInstance();
        // Same steps as the from-date picker, applied to toDate and its text field.
        c.setTimeInMillis(toDate);
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog.OnDateSetListener onDateSetListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                try {
                    Calendar calendar = Calendar.getInstance();
                    calendar.set(Calendar.YEAR, year);
                    calendar.set(Calendar.MONTH, monthOfYear);
                    calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                    binding.toDate.setText(AppConstants.getFormattedDate(calendar.getTimeInMillis(), AppConstants.getSimpleDateFormat()));
                    toDate = calendar.getTimeInMillis();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                isChanged = true;
            }
        };
        if (datePickerDialog != null && datePickerDialog.isShowing()) datePickerDialog.dismiss();
        datePickerDialog = new DatePickerDialog(this, onDateSetListener, year, month, day);
        datePickerDialog.show();
    }

    /*******************************************************************************************************/

    private void setFilterRecycler() {
        quickAccessFilterAdapter = new QuickAccessFilterAdapter(this, filterModelArrayList, new QuickAccessFilterAdapter.RecyclerItemClick() {
            @Override
            public void onClick(int pos) {
                // Any quick filter except index 0 turns the custom range off. callOnClick then
                // runs the onClick branch that hides layDate. Index 0 leaves the range unchanged.
                if (pos > 0) {
                    if (binding.twoDateSelect.isChecked()) {
                        binding.twoDateSelect.setChecked(false);
                        binding.twoDateSelect.callOnClick();
                    }
                }
            }
        });
        binding.filterRecycler.setLayoutManager(new GridLayoutManager(context, 2));
        binding.filterRecycler.setAdapter(quickAccessFilterAdapter);
    }

    /*******************************************************************************************************/
    private void setSubTypeFilterRecycler() {
        subTypeAdapter = new SubTypeAdapter(this, subTypeArrayList, new SubTypeAdapter.RecyclerItemClick() {
            @Override
            public void onClick(int pos) {
                // pos indexes whichever list is current, so the same position maps to an invoice
                // name or an estimate name depending on strReportType.
                strSubType = subTypeArrayList.get(pos).getName();
            }
        });
        binding.subfilterRecycler.setLayoutManager(new GridLayoutManager(context, 3));
        binding.subfilterRecycler.setAdapter(subTypeAdapter);
    }

    /*******************************************************************************************************/

    private void fillFiltrArray() {
        // A new list is built on every call. It is called only from setTemplate, before the
        // adapter receives it.
        filterModelArrayList = new ArrayList<>();
        filterModelArrayList.add(new FilterModel(getString(R.string.all_filter)));
        filterModelArrayList.add(new FilterModel(getString(R.string.today)));
        filterModelArrayList.add(new FilterModel(getString(R.string.yesterday)));
        filterModelArrayList.add(new FilterModel(getString(R.string.lastWeek)));
        filterModelArrayList.add(new FilterModel(getString(R.string.thisMonth)));
        filterModelArrayList.add(new FilterModel(getString(R.string.lastMonth)));
    }

    /*******************************************************************************************************/

    private void fillSubFiltrArray() {
        // Cleared first, so switching between invoice and estimate replaces the three entries
        // instead of appending to them.
        subTypeArrayList.clear();
        Log.d("strSubType1", "strReportType: " + strReportType);
        // Only the two literals assigned in this class match. Any other value leaves the list
        // empty.
        if (strReportType == "InvoiceType") {
            subTypeArrayList.add(new FilterModel(getString(R.string.INV_ALL)));
            subTypeArrayList.add(new FilterModel(getString(R.string.INV_OUTSTANDING)));
            subTypeArrayList.add(new FilterModel(getString(R.string.INV_PAID)));
        }
        if (strReportType == "EstimateType") {
            subTypeArrayList.add(new FilterModel(getString(R.string.EST_ALL)));
            subTypeArrayList.add(new FilterModel(getString(R.string.EST_OPEN)));
            subTypeArrayList.add(new FilterModel(getString(R.string.EST_CLOSE)));
        }

    }

    private void setSubTemplate()
    {
        // The list must be filled before the adapter is built from it.
        fillSubFiltrArray();
        setSubTypeFilterRecycler();
    }
    /*******************************************************************************************************/

    private void setTemplate()
    {
        fillFiltrArray();
        setFilterRecycler();
    }
    /*******************************************************************************************************/

}
