/*
 * Shows the report rows for invoices or estimates, filtered by the client, date filter tag, date
 * range and sub-type passed as intent extras. setBinding loads a banner and reads the extras. init
 * sets up the list and calls getData, which queries the matching DAO, binds
 * ShowReportResultAdapter and shows the no-data view when nothing comes back.
 */
package com.ixrevel.einvoicegenerator.activities;

import android.content.Context;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixrevel.einvoicegenerator.R;
import com.ixrevel.einvoicegenerator.adapters.ShowReportResultAdapter;
import com.ixrevel.einvoicegenerator.cinterfaces.OnAsyncBackground;
import com.ixrevel.einvoicegenerator.databinding.ActivityShowReportBinding;
import com.ixrevel.einvoicegenerator.helpers.BackgroundAsync;
import com.ixrevel.einvoicegenerator.room.AppDataBase;
import com.ixrevel.einvoicegenerator.utility.AdConstants;

import java.util.ArrayList;

public class GenerateReports extends BaseActivity {

    ActivityShowReportBinding binding;
    Context context;
    ShowReportResultAdapter resultAdapter;
    ArrayList<Object> resultArrayList;
    AppDataBase appDataBase;
    String strReportType;
    String strClientId;
    String strSubType;
    String strDateFilterTag;
    long fromDate;
    long toDate;

    @Override
    public void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_show_report);
        AdConstants.loadBanner(this, binding.frmMainBannerView, binding.frmShimmer, binding.bannerView);
        context = this;

        strReportType = getIntent().getStringExtra("REPORT_TYPE");
        strSubType = getIntent().getStringExtra("REPORT_SUB_TYPE");
        strClientId = getIntent().getStringExtra("CLIENT_ID");
        strDateFilterTag = getIntent().getStringExtra("DATE_FILTER_TAG");
        // FROM_DATE and TO_DATE default to 0 when the caller leaves them out.
        fromDate = getIntent().getLongExtra("FROM_DATE", 0);
        toDate = getIntent().getLongExtra("TO_DATE", 0);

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

        appDataBase = AppDataBase.getAppDatabase(context);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        getData();
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void setToolbar() {

    }

    private void getData() {
        new BackgroundAsync(this, true, "", new OnAsyncBackground() {
            @Override
            public void onPreExecute() {
                // A new list is made for each load, so results from an earlier query are never
                // carried over.
                resultArrayList = new ArrayList<>();
            }

            @Override
            public void doInBackground() {
                // Only the exact strings "InvoiceType" and "EstimateType" pick a DAO. Any other
                // value leaves the list empty, so the screen shows the no-data view.
                if (strReportType.equals("InvoiceType"))
                    resultArrayList.addAll(appDataBase.invoiceDAO().getReportResult(strClientId, strDateFilterTag, fromDate, toDate, strSubType));
                if (strReportType.equals("EstimateType"))
                    resultArrayList.addAll(appDataBase.estimateDAO().getReportResult(strClientId, strDateFilterTag, fromDate, toDate, strSubType));

            }

            @Override
            public void onPostExecute() {
                // The adapter is created only after the query step has filled the list, and it is
                // then handed to the RecyclerView.
                resultAdapter = new ShowReportResultAdapter(context, resultArrayList);
                binding.recyclerView.setAdapter(resultAdapter);
                setVisibilityLinNoData();
            }
        });

    }

    public void setVisibilityLinNoData() {
        // An empty result shows linNoData; one or more rows hide it.
        if (resultArrayList.size() == 0)
            binding.linNoData.setVisibility(View.VISIBLE);
        else
            binding.linNoData.setVisibility(View.GONE);
    }

}
