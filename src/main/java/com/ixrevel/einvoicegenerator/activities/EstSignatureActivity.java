package com.ixrevel.einvoicegenerator.activities;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.ixrevel.einvoicegenerator.R;
import com.ixrevel.einvoicegenerator.databinding.ActivityEstSignatureBinding;
import com.ixrevel.einvoicegenerator.models.EstimateModel;

/**
 * Estimate twin of SignatureActivity: the drawing is saved as "<millis>.png" in the media folder
 * and ESTIMATE_MODEL (the one passed in, or a new one for an unsaved estimate) comes back with
 * only the signature changed. Back without saving returns nothing.
 */
public class EstSignatureActivity extends BaseActivity {
    ActivityEstSignatureBinding binding;
    Context context;
    EstimateModel estimateModel;
    SignatureActivity.SignatureView signatureView;

    @Override
    public void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_est_signature);
        context = EstSignatureActivity.this;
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
        if (getIntent().hasExtra("ESTIMATE_MODEL")) {
            estimateModel = getIntent().getParcelableExtra("ESTIMATE_MODEL");
        } else {
            estimateModel = new EstimateModel();
        }
        signatureView = new SignatureActivity.SignatureView(context);
        binding.llCanvas.addView(signatureView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        binding.btnReset.setOnClickListener(this);
        binding.btnSave.setOnClickListener(this);
        binding.btnReSign.setOnClickListener(this);
        SignatureActivity.showSaved(binding.llTop, binding.signView, binding.llCanvas, binding.llBottom, context, estimateModel.getSignature());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnReset:
                signatureView.clear();
                break;
            case R.id.btnReSign:
                SignatureActivity.showSaved(binding.llTop, binding.signView, binding.llCanvas, binding.llBottom, context, "");
                break;
            case R.id.btnSave:
                String name = SignatureActivity.save(context, signatureView, estimateModel.getSignature());
                if (name != null) {
                    estimateModel.setSignature(name);
                    Intent intent = getIntent();
                    intent.putExtra("ESTIMATE_MODEL", estimateModel);
                    setResult(RESULT_CANCELED, intent);
                    finish();
                }
                break;
        }
    }
}
