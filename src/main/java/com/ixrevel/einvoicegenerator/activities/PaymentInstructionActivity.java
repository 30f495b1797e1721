/*
 * Lets the user edit four payment-instruction texts (email, payable name, bank transfer and other)
 * stored in app preferences, on a screen that also shows a banner ad. init loads the saved
 * PaymentOptionModel into the fields and attaches a watcher to each one that sets isChanged on any
 * edit. On back, the field texts are copied into the model and saved to preferences, but only if
 * isChanged is set.
 */
package com.ixrevel.einvoicegenerator.activities;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.ixrevel.einvoicegenerator.R;
import com.ixrevel.einvoicegenerator.databinding.ActivityPaymentInstructionBinding;
import com.ixrevel.einvoicegenerator.helpers.AppPrefrences;
import com.ixrevel.einvoicegenerator.models.PaymentOptionModel;
import com.ixrevel.einvoicegenerator.utility.AdConstants;

public class PaymentInstructionActivity extends BaseActivity {
    ActivityPaymentInstructionBinding binding;
    Context context;
    /**
     * Replaced in init by the saved model, or by a new one when none is stored.
     */
    PaymentOptionModel paymentOptionModel = new PaymentOptionModel();
    /**
     * Set by any field's text watcher; onBackPressed uses it to decide whether the fields are
     * saved.
     */
    boolean isChanged = false;

    @Override
    public void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_payment_instruction);
        context = PaymentInstructionActivity.this;
        // Fills the banner frames as soon as the layout is inflated.
        AdConstants.loadBanner(PaymentInstructionActivity.this, binding.frmMainBannerView, binding.frmShimmer, binding.bannerView);
    }

    @Override
    public void setToolbar() {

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
        // A null result means nothing has been saved yet, so an empty model is used for the
        // defaults.
        if (AppPrefrences.getPaymentInstructionData(context) != null) {
            paymentOptionModel = AppPrefrences.getPaymentInstructionData(context);
        } else {
            paymentOptionModel = new PaymentOptionModel();
        }
        // The saved values are set before the watchers are attached, so loading them does not mark
        // the form as changed.
        binding.email.setText(paymentOptionModel.getPaymentOptionEmail());
        binding.checkPay.setText(paymentOptionModel.getPaymentOptionPayableName());
        binding.bankTransfer.setText(paymentOptionModel.getPaymentOptionBankTransfer());
        binding.other.setText(paymentOptionModel.getPaymentOptionOther());
        binding.email.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any inserted or removed text counts as an edit, including typing, pasting and
                // replacing a selection.
                if (count != 0 || before != 0) {
                    isChanged = true;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The other three fields use the same watcher rule as the email field, so an edit in any
        // one of them causes a save on back.
        binding.checkPay.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (count != 0 || before != 0) {
                    isChanged = true;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.bankTransfer.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (count != 0 || before != 0) {
                    isChanged = true;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.other.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (count != 0 || before != 0) {
                    isChanged = true;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Copies the current text of all four fields into paymentOptionModel; it must run before the
     * model is written to preferences.
     */
    private void saveRecord() {
        paymentOptionModel.setPaymentOptionEmail(binding.email.getText().toString());
        paymentOptionModel.setPaymentOptionPayableName(binding.checkPay.getText().toString());
        paymentOptionModel.setPaymentOptionBankTransfer(binding.bankTransfer.getText().toString());
        paymentOptionModel.setPaymentOptionOther(binding.other.getText().toString());
    }

    @Override
    public void onBackPressed() {
        // Without an edit, nothing is written and no result is set before closing.
        if (isChanged) {
            saveRecord();
            Intent intent = getIntent();
            AppPrefrences.setPaymentInstructionData(context, paymentOptionModel);
            // The result is RESULT_CANCELED with the launching intent, and it is set only when the
            // instructions were saved.
            setResult(RESULT_CANCELED, intent);
        }
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {

    }
}
