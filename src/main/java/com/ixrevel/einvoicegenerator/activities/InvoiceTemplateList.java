/*
 * Shows six invoice templates in a two-column grid. Tapping one stores its position and leaves the
 * screen, returning that position together with the INVOICE_MODEL extra the screen received.
 * onBackPressed is the exit for a tap, for the toolbar menu icon and for the back action, and
 * ischange decides which result it sets.
 */
package com.ixrevel.einvoicegenerator.activities;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.ixrevel.einvoicegenerator.R;
import com.ixrevel.einvoicegenerator.adapters.InvoiceTemplateAdapter;
import com.ixrevel.einvoicegenerator.databinding.ActivityInvoiceTemplateListBinding;
import com.ixrevel.einvoicegenerator.helpers.AppPrefrences;
import com.ixrevel.einvoicegenerator.models.InvoiceModel;
import com.ixrevel.einvoicegenerator.models.TemplateModel;

import java.util.ArrayList;

public class InvoiceTemplateList extends BaseActivity
{
    ActivityInvoiceTemplateListBinding binding;
    Context context;
    InvoiceModel invoiceModel;
    public ArrayList<TemplateModel> templateModelArrayList;
    /**
     * Position of the tapped template in templateModelArrayList, from 0 to 5. It is only sent when
     * ischange is true.
     */
    int type;
    boolean ischange = false;

    @Override
    public void setBinding()
    {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_invoice_template_list);
        context = this;
    }

    @Override
    public void init()
    {
        setSupportActionBar(binding.toolbar);

        binding.ivMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Returned unchanged in the result when a template is tapped.
        invoiceModel = getIntent().getParcelableExtra("INVOICE_MODEL");

        setTemplate();

        Log.d("onLikeClick", "onLikeClick: "+ AppPrefrences.getTemplateFavourite(context));
    }

    @Override
    public void setToolbar()
    {

    }

    @Override
    public void onClick(View v)
    {

    }

    private void setTemplate() {
        fillTemplateArray();
        setDrawerRecycler();
    }

    private void setDrawerRecycler() {
        binding.itemRecycler.setLayoutManager(new GridLayoutManager(context, 2));
        // The adapter reports the tapped index, and the handler stores it before leaving through
        // onBackPressed.
        binding.itemRecycler.setAdapter(new InvoiceTemplateAdapter(this, templateModelArrayList, new InvoiceTemplateAdapter.RecyclerTemplateItemClick() {
            @Override
            public void onClick(int pos) {
                ischange = true;
                type = pos;
                onBackPressed();
            }
        }));

    }

    private void fillTemplateArray()
    {
        templateModelArrayList = new ArrayList<>();
        // The order fixes the positions: templates1 is 0 and templates6 is 5, which is the number
        // sent back as TEMPLATE_TYPE.
        templateModelArrayList.add(new TemplateModel(getString(R.string.templates1), R.drawable.template1));
        templateModelArrayList.add(new TemplateModel(getString(R.string.templates2), R.drawable.template2));
        templateModelArrayList.add(new TemplateModel(getString(R.string.templates3), R.drawable.template3));
        templateModelArrayList.add(new TemplateModel(getString(R.string.templates4), R.drawable.template4));
        templateModelArrayList.add(new TemplateModel(getString(R.string.templates5), R.drawable.template5));
        templateModelArrayList.add(new TemplateModel(getString(R.string.templates6), R.drawable.template6));

    }

    @Override
    public void onBackPressed() {
        Intent intent = getIntent();

        // After a tap, the launching intent is reused as result data with TEMPLATE_TYPE and
        // INVOICE_MODEL added, under RESULT_CANCELED. Without a tap the result is RESULT_OK with
        // no data, so the caller must tell the two cases apart by the code.
        if (ischange) {
            intent.putExtra("TEMPLATE_TYPE", type);
            intent.putExtra("INVOICE_MODEL", invoiceModel);
            setResult(RESULT_CANCELED, intent);
        } else {
            setResult(RESULT_OK);
        }
        // The result is set before super.onBackPressed finishes the activity.
        super.onBackPressed();
    }
}
