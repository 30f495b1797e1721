/*
 * Edits one BusinessModel through two-way data binding. The model comes from the intent or from
 * AppPrefrences. The logo is kept apart from the model as a file at
 * AppConstants.businessImageParentPath: a gallery pick is compressed and shown, and a removal
 * deletes the file. The model itself only records the imageRound flag for it. Typing in nine
 * fields, picking a logo or removing one sets isChanged. onBackPressed uses that flag to decide
 * whether anything is validated and stored.
 */
package com.ixrevel.einvoicegenerator.activities;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.ixrevel.einvoicegenerator.R;
import com.ixrevel.einvoicegenerator.cinterfaces.DialogClick1;
import com.ixrevel.einvoicegenerator.databinding.ActivityBusinessBinding;
import com.ixrevel.einvoicegenerator.helpers.AllDialog;
import com.ixrevel.einvoicegenerator.helpers.AppConstants;
import com.ixrevel.einvoicegenerator.helpers.AppPrefrences;
import com.ixrevel.einvoicegenerator.helpers.ImageCompressionAsyncTask;
import com.ixrevel.einvoicegenerator.helpers.ImageListener;
import com.ixrevel.einvoicegenerator.models.BusinessModel;
import com.ixrevel.einvoicegenerator.utility.AdConstants;

import java.io.File;

import pl.aprilapps.easyphotopicker.DefaultCallback;
import pl.aprilapps.easyphotopicker.EasyImage;

/**
 * Settings screen for the business details, the later twin of StartBusinessActivity. It shows the
 * document's BusinessModel when one is passed (BUSINESS_MODEL), else the stored one. The form is
 * two-way bound to the model; on Back a change is stored with AppPrefrences.setBusinessData and
 * answered with the boolean extra BUSINESS_MODEL = true.
 */
public class SetBusinessActivity extends BaseActivity {
    ActivityBusinessBinding binding;
    Context context;
    BusinessModel businessModel;
    /**
     * Decides in onBackPressed whether the model is validated and stored; it is never cleared once
     * set.
     */
    boolean isChanged = false;

    @Override
    public void setBinding() {
        binding = DataBindingUtil.setContentView(SetBusinessActivity.this, R.layout.activity_business);
        context = SetBusinessActivity.this;
        // The banner is loaded as soon as the layout exists, in the same step that inflates it.
        AdConstants.loadBanner(SetBusinessActivity.this, binding.frmMainBannerView, binding.frmShimmer, binding.bannerView);
    }

    @Override
    public void setToolbar() {
    }

    @Override
    public void init() {
        setSupportActionBar(binding.toolbar);
        binding.ivMenu.setOnClickListener(view -> onBackPressed());
        // A model passed by the caller is edited in place, and on Back it is also stored as the
        // app-wide business data.
        businessModel = getIntent().getParcelableExtra("BUSINESS_MODEL");
        if (businessModel == null) {
            businessModel = AppPrefrences.getBusinessData(context);
        }
        File logo = AppConstants.businessImageParentPath(context);
        // imageRound starts out matching whether a logo file is on disk when the screen opens.
        businessModel.setImageRound(logo.exists());
        binding.setModel(businessModel);
        // The bound text is set before the watchers are attached, so it does not count as a change.
        binding.executePendingBindings();
        if (logo.exists()) {
            loadLogo(logo);
        }
        // Binding already writes each edit into businessModel; these watchers only record that an
        // edit happened.
        for (EditText editText : new EditText[]{binding.edtName, binding.edtEmail, binding.edtMobile, binding.edtPhone,
                binding.edtBNo, binding.edtOwnerName, binding.edtWebsite, binding.edtAddress, binding.edtAddress2}) {
            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Any keystroke counts, even typing back the original text.
                    isChanged = true;
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });
        }
        binding.addImage.setOnClickListener(this);
        binding.removeBusinessLogo.setOnClickListener(this);
    }

    private void loadLogo(File profileImage) {
        RequestOptions requestOptions = new RequestOptions();
        // Caching is off because the logo is always read from the same file path, and a cached
        // image would hide a replaced file.
        requestOptions.centerCrop().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).fitCenter().priority(Priority.HIGH);
        Glide.with(context).load(profileImage).apply(requestOptions).into(binding.imageview);
    }

    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        EasyImage.handleActivityResult(requestCode, resultCode, data, this, new DefaultCallback() {
            @Override
            public void onImagePicked(File imageFile, EasyImage.ImageSource source, int type) {
                // Compression runs asynchronously and reports through setResult; on failure
                // nothing changes and isChanged stays as it was.
                new ImageCompressionAsyncTask(context, 2, imageFile.getPath(), new ImageListener() {
                    @Override
                    public void setResult(boolean success, final File profileImage) {
                        if (success) {
                            loadLogo(profileImage);
                            businessModel.setImageRound(true);
                            // A new logo alone is enough for Back to store the model.
                            isChanged = true;
                        }
                    }
                });
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.addImage:
                EasyImage.openGallery(SetBusinessActivity.this, 0);
                break;
            case R.id.removeBusinessLogo:
                AllDialog.callDialog("", "Are you sure to remove business logo?", "", "", this, new DialogClick1() {
                    @Override
                    public void onPositiveClick() {
                        File profileImage = AppConstants.businessImageParentPath(context);
                        // If the file is missing or cannot be deleted, the image, the flag and
                        // isChanged stay as they were.
                        if (profileImage.exists() && profileImage.delete()) {
                            binding.imageview.setImageDrawable(null);
                            businessModel.setImageRound(false);
                            isChanged = true;
                        }
                    }

                    @Override
                    public void onNegetiveClick() {
                    }
                });
                break;
        }
    }

    /**
     * Unchanged leaves with no result. A non-empty e-mail that fails the pattern blocks saving, as
     * on the first-run screen, and asks whether to keep editing.
     */
    @Override
    public void onBackPressed() {
        // With no change, Back goes straight to the default handling and sets no result.
        if (isChanged) {
            String email = binding.edtEmail.getText().toString();
            // An empty e-mail is accepted; only a non-empty one must match EMAIL_ADDRESS.
            if (!email.isEmpty() && !android.util.Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                binding.edtEmail.setError("Enter Valid Email");
                AllDialog.callDialog("", "Some fields contain invalid data. Would you like to keep editing or to discard the changes?", "EDIT", "DISCARD", this, new DialogClick1() {
                    @Override
                    public void onNegetiveClick() {
                        // DISCARD closes the screen without storing anything or setting a result;
                        // EDIT just dismisses the dialog.
                        finish();
                    }

                    @Override
                    public void onPositiveClick() {
                    }
                });
                // Returning here stops super.onBackPressed from closing the screen while the
                // dialog is open.
                return;
            }
            // This runs whether the model came from the intent or from preferences.
            AppPrefrences.setBusinessData(context, businessModel);
            // Replaces the BusinessModel passed under the same key: the editors read a boolean.
            Intent intent = getIntent();
            intent.putExtra("BUSINESS_MODEL", true);
            // The flag rides on RESULT_CANCELED, so callers read the extra rather than the result
            // code.
            setResult(RESULT_CANCELED, intent);
        }
        super.onBackPressed();
    }
}
