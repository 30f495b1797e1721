/*
 * Lets the user choose how tax is applied, using the tax_type strings, and stores the choice in
 * app preferences through AppPrefrences. The spinner starts at the saved tax type. Choosing "On
 * The Total" or "Deducted" shows the label and rate fields. On back, saveData checks those fields
 * for the two types and writes the label, rate and type. The screen closes only when saveData
 * returns true.
 */
package com.ixrevel.einvoicegenerator.activities;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.ixrevel.einvoicegenerator.R;
import com.ixrevel.einvoicegenerator.databinding.ActivityManageTaxBinding;
import com.ixrevel.einvoicegenerator.helpers.AppConstants;
import com.ixrevel.einvoicegenerator.helpers.AppPrefrences;
import com.ixrevel.einvoicegenerator.utility.AdConstants;

import java.util.Arrays;

public class AddEditTaxActivity extends BaseActivity {

    Context context;
    String[] typeTax;
    ActivityManageTaxBinding binding;
    /**
     * Holds the text of the current spinner choice. saveData uses it to decide whether the label
     * and rate are needed.
     */
    String selectedTaxPos = "";

    @Override
    public void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_manage_tax);
        context = AddEditTaxActivity.this;
        AdConstants.loadBanner(this, binding.frmMainBannerView, binding.frmShimmer, binding.bannerView);
    }

    @Override
    public void setToolbar() {

    }

    @Override
    public void init() {
        setSupportActionBar(binding.toolbar);
        binding.ivMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        typeTax = getResources().getStringArray(R.array.tax_type);
        ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<>(context, R.layout.spinner_item1, typeTax);
        binding.taxType.setAdapter(spinnerAdapter);
        binding.taxType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                selectedTaxPos = spinnerAdapter.getItem(position);
                // Label and rate are only needed for a tax on the total or a deducted tax
                if (selectedTaxPos.equalsIgnoreCase("On The Total") || selectedTaxPos.equalsIgnoreCase("Deducted")) {
                    binding.layLabel.setVisibility(View.VISIBLE);
                    binding.layRate.setVisibility(View.VISIBLE);
                } else {
                    binding.layLabel.setVisibility(View.GONE);
                    binding.layRate.setVisibility(View.GONE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        binding.taxType.setAdapter(spinnerAdapter);
        // Preselects the saved tax type by matching it against the tax_type array. This also fires
        // the listener, which sets the matching field visibility.
        binding.taxType.setSelection(Arrays.asList(typeTax).indexOf(AppPrefrences.getTaxType(context)));
        spinnerAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View view) {
    }

    private boolean saveData() {
        // The tax type is stored only when the label or rate check below passes.
        if (selectedTaxPos.equalsIgnoreCase("Deducted") || selectedTaxPos.equalsIgnoreCase("On The Total")) {
            // Example: with "Deducted" chosen and a rate of "0", the label check passes but the
            // rate check fails, so nothing is stored. A rate of "7.5" passes and is stored as 7.5.
            if (binding.edtLabel.getText().toString().isEmpty()) {
                Toast.makeText(context, "Label is required", Toast.LENGTH_SHORT).show();
                binding.edtLabel.requestFocus();
                return false;
            } else if (binding.edtRate.getText().toString().isEmpty() || AppConstants.parseDoubleValue(binding.edtRate.getText().toString()) <= 0) {
                Toast.makeText(context, "Tax Rate is required", Toast.LENGTH_SHORT).show();
                binding.edtRate.requestFocus();
                return false;
            } else {
                AppPrefrences.setTaxLabel(context, binding.edtLabel.getText().toString());
                AppPrefrences.setTaxRate(context, Float.parseFloat(binding.edtRate.getText().toString()));
            }
        }
        // The type is read from the spinner's current selection rather than from selectedTaxPos.
        // For types other than the two above, no label or rate is written.
        AppPrefrences.setTaxType(context, binding.taxType.getSelectedItem().toString());
        return true;
    }

    @Override
    public void onBackPressed() {
        // A failed check only shows a toast and focuses the field. The screen stays open until
        // the data is saved.
        if (saveData()) {
            super.onBackPressed();
        }
    }
}
