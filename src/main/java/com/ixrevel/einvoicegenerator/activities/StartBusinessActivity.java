/*
 * Collects the business details at first start and saves them before the main screen opens. `init`
 * binds a new `BusinessModel` to the layout and sets its round-image flag from whether the
 * business image file exists. The add-image button opens the gallery, and the picked file comes
 * back through `onActivityResult`, where it is compressed and then shown. The start button checks
 * the email, copies the text fields into the model, stores the model and an accepted flag in
 * preferences, then opens `MainActivity`. The remove button deletes the logo file after the user
 * confirms.
 */
package com.ixrevel.einvoicegenerator.activities;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.util.Patterns;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.ixrevel.einvoicegenerator.R;
import com.ixrevel.einvoicegenerator.cinterfaces.DialogClick1;
import com.ixrevel.einvoicegenerator.databinding.ActivityMainBusinessBinding;
import com.ixrevel.einvoicegenerator.helpers.AllDialog;
import com.ixrevel.einvoicegenerator.helpers.AppConstants;
import com.ixrevel.einvoicegenerator.helpers.AppPrefrences;
import com.ixrevel.einvoicegenerator.helpers.ImageCompressionAsyncTask;
import com.ixrevel.einvoicegenerator.helpers.ImageListener;
import com.ixrevel.einvoicegenerator.models.BusinessModel;
import com.ixrevel.einvoicegenerator.room.AppDataBase;

import java.io.File;

import pl.aprilapps.easyphotopicker.DefaultCallback;
import pl.aprilapps.easyphotopicker.EasyImage;

public class StartBusinessActivity extends BaseActivity {
    ActivityMainBusinessBinding binding;
    Context context;
    /**
     * Holds the path of the last file picked from the gallery, before compression; it stays empty
     * until a pick arrives.
     */
    private String profilePath = "";
    AppDataBase appDataBase;
    BusinessModel businessModel;



    @Override
    public void setBinding() {
        binding = DataBindingUtil.setContentView(StartBusinessActivity.this, R.layout.activity_main_business);
        context = StartBusinessActivity.this;
    }

    @Override
    public void setToolbar() {

    }

    /**
     * Uses `binding` and `context`, which `setBinding` assigns, so `setBinding` must run first or
     * these calls hit null fields.
     */
    @Override
    public void init() {
        appDataBase = AppDataBase.getAppDatabase(context);
        businessModel  = new BusinessModel();
        binding.setModel(businessModel);
        // The round-image flag follows the file on disk, so a logo saved earlier shows as set even
        // though the model itself is new.
        if(AppConstants.businessImageParentPath(context).exists())
        {
            businessModel.setImageRound(true);
        }
        else
        {
            businessModel.setImageRound(false);
        }
        binding.start.setOnClickListener(this);
        binding.addImage.setOnClickListener(this);
        binding.removeBusinessLogo.setOnClickListener(this);

    }
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // `EasyImage` reads the request and result codes and calls `onImagePicked` with the chosen
        // file only when a pick succeeded.
        EasyImage.handleActivityResult(requestCode, resultCode, data, this, new DefaultCallback() {
            @Override
            public void onImagePicked(File imageFile, EasyImage.ImageSource source, int type) {
                profilePath = imageFile.getPath();
                Log.d("profilePath", "onImagePicked: " + profilePath);
                // Compression runs on the picked path and reports back through `setResult`; the
                // view and flag change only on success.
                new ImageCompressionAsyncTask(context, 2, profilePath, new ImageListener() {
                    @Override
                    public void setResult(boolean success, final File profileImage) {
                        if (success) {
                            Log.d("profilePath", "onImagePicked1: " + profileImage);

                            RequestOptions requestOptions = new RequestOptions();
                            // Memory and disk caching are both off, so Glide decodes the file
                            // again on each load instead of reusing an earlier image for the same
                            // file.
                            requestOptions.centerCrop().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).fitCenter().priority(Priority.HIGH);
                            Glide.with(context).load(profileImage).apply(requestOptions).into(binding.imageview);
                            businessModel.setImageRound(true);
                        }
                    }
                });

            }
        });


    }

    /**
     * Copies the five text fields into the model as typed, with no trimming or checks, so empty
     * fields are stored as empty strings.
     */
    private void saveRecord() {
        businessModel.setBusinessName(binding.edtName.getText().toString());
        businessModel.setBusinessEmail(binding.edtEmail.getText().toString());
        businessModel.setBusinessPhone(binding.edtPhone.getText().toString());
        businessModel.setBusinessAddress(binding.edtAddress1.getText().toString());
        businessModel.setBusinessAddress2(binding.edtAddress2.getText().toString());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.addImage:
                EasyImage.openGallery(StartBusinessActivity.this,0);
                break;
            case R.id.start:
                if (!binding.edtEmail.getText().toString().isEmpty() && !isEmailValid(binding.edtEmail.getText().toString())){
                    binding.edtEmail.setError("Enter Valid Email");
                }else {
                    saveRecord();
                    // `saveRecord` must run before this so the stored model holds the typed values
                    // rather than the blank ones set in `init`.
                    AppPrefrences.setBusinessData(context,businessModel);
                    AppPrefrences.setBusinessAccept(StartBusinessActivity.this,true);
                    GoToMainScreen();

                }

                break;
            case R.id.removeBusinessLogo:
                new AllDialog();
                AllDialog.callDialog("", "Are you sure to remove business logo?", "", "",  this, new DialogClick1() {
                    @Override
                    public void onPositiveClick() {
                        File profileImage = AppConstants.businessImageParentPath(context);

                        if (profileImage.exists()) {
                            // The view is cleared and the flag reset only when the file existed
                            // and was deleted; otherwise nothing visible changes.
                            if (profileImage.delete()) {
                                binding.imageview.setImageDrawable(null);
                                businessModel.setImageRound(false);
                            }
                        }
                    }

                    @Override
                    public void onNegetiveClick() {

                    }
                });
                break;
        }
    }
    boolean isEmailValid(CharSequence email) {
        // `matches()` needs the whole string to fit the pattern, so text around a valid address
        // fails.
        return android.util.Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }
    private void GoToMainScreen() {
        try {
            Intent i = new Intent(StartBusinessActivity.this, MainActivity.class);

            // `CLEAR_TOP` removes any activities above an existing `MainActivity` in the task, and
            // `finish()` removes this screen so Back does not return to it.
            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(i);
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
