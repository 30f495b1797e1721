/*
 * Edits the default notes for invoices and estimates and saves both to AppPrefrences when leaving.
 * It saves only if the user actually changed the text. onUserInteraction enables change tracking,
 * and after that both text watchers set isChanged on any edit, which onBackPressed reads.
 */
package com.ixrevel.einvoicegenerator.activities;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.ixrevel.einvoicegenerator.R;
import com.ixrevel.einvoicegenerator.databinding.ActivityDefaultNotesSettingsBinding;
import com.ixrevel.einvoicegenerator.helpers.AppPrefrences;
import com.ixrevel.einvoicegenerator.utility.AdConstants;

public class DefaultNotesActivity extends BaseActivity {

    ActivityDefaultNotesSettingsBinding binding;
    Context context;
    /**
     * Once true it stays true, so editing a note and then restoring the old text still counts as a
     * change.
     */
    boolean isChanged = false;
    /**
     * Text changes that happen before the first touch or key event are ignored, because this is
     * still false then.
     */
    boolean isUserinteracting = false;

    @Override
    public void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_default_notes_settings);
        context = this;
        AdConstants.loadBanner(DefaultNotesActivity.this, binding.frmMainBannerView, binding.frmShimmer, binding.bannerView);
    }

    @Override
    public void onUserInteraction() {
        super.onUserInteraction();
        // Android calls this for touch, key and trackball events sent to the activity, so it marks
        // the first real user input.
        isUserinteracting = true;
    }


    @Override
    public void init() {
        setSupportActionBar(binding.toolbar);

        binding.ivMenu.setOnClickListener(view -> onBackPressed());

        binding.invoiceNotes.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (isUserinteracting) {
                    isChanged = true;
                }
            }
        });

        binding.estimateNotes.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (isUserinteracting) {
                    isChanged = true;
                }
            }
        });
    }

    @Override
    public void setToolbar() {
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    public void onBackPressed() {
        // Both notes are saved together even if only one changed, and the save happens before
        // super finishes the activity.
        if (isChanged) {
            AppPrefrences.setInvoiceNotes(context, binding.invoiceNotes.getText().toString());
            AppPrefrences.setEstimatesNotes(context, binding.estimateNotes.getText().toString());
        }
        super.onBackPressed();
    }
}
