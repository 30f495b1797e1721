/*
 * Lets the user create or edit one item record and hands it back to the caller through the
 * launching Intent's extras when the screen is left. BaseActivity.onCreate runs setBinding, then
 * setToolbar, then init. init reads IS_EDITED and RECORD_TAG, binds the model to the layout and
 * attaches text watchers. The watchers set isChanged, which onBackPressed uses to choose between
 * three outcomes: leave silently, validate and return the record, or offer a discard dialog. A
 * confirmed delete sets isDelete and goes out through the same back path.
 */
package com.ixrevel.einvoicegenerator.activities;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.ixrevel.einvoicegenerator.R;
import com.ixrevel.einvoicegenerator.cinterfaces.DialogClick1;
import com.ixrevel.einvoicegenerator.databinding.ActivityManageSubitemsBinding;
import com.ixrevel.einvoicegenerator.helpers.AllDialog;
import com.ixrevel.einvoicegenerator.helpers.AppConstants;
import com.ixrevel.einvoicegenerator.models.ItemModel;
import com.ixrevel.einvoicegenerator.room.AppDataBase;
import com.ixrevel.einvoicegenerator.utility.AdConstants;

public class AddSubItemActivity extends BaseActivity {

    ActivityManageSubitemsBinding binding;
    Context context;
    /**
     * Decides whether the delete menu item is shown and is echoed back to the caller as IS_EDITED.
     */
    Boolean isForEdit = false;
    ItemModel itemModel = new ItemModel();
    AppDataBase appDataBase;
    MenuItem delete;
    /**
     * Set by any keystroke in the name, detail or unit cost fields, or by a confirmed delete;
     * while false, leaving the screen sets no result extras.
     */
    boolean isChanged = false;
    /**
     * When true, onBackPressed returns the record without validating it and reports
     * DELETE_RECORD_TAG as true.
     */
    boolean isDelete = false;

    @Override
    public void setToolbar() {
    }

    @Override
    public void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_manage_subitems);
        context = this;
        AdConstants.loadBanner(this, binding.frmMainBannerView, binding.frmShimmer, binding.bannerView);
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

        // Falls back to false when the extra is absent, so a plain launch opens the screen in add
        // mode.
        isForEdit = getIntent().getBooleanExtra("IS_EDITED", false);
        appDataBase = AppDataBase.getAppDatabase(this);

        if (isForEdit) {
            if (getIntent() != null) {
                ItemModel model = getIntent().getParcelableExtra("RECORD_TAG");
                itemModel = model;
                binding.setModel(itemModel);
            }
        } else {
            itemModel = new ItemModel();
        }
        binding.setModel(itemModel);
        // The unit cost field is filled here from the model's stored value via
        // AppConstants.getValueForEntry.
        binding.unitCost.setText(AppConstants.getValueForEntry(itemModel.getUnitCost()));
        // Watchers are attached only after the fields are filled, so populating an existing record
        // does not mark it as changed.
        listener();
    }

    @Override
    public void onClick(View view) {
    }

    private void listener() {
        binding.edtCName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                isChanged = true;
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        binding.edtDetail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                isChanged = true;
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        binding.unitCost.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                isChanged = true;
            }

            @Override
            public void afterTextChanged(Editable editable) {


            }
        });
    }

    private void saveRecord() {
        // Parses the unit cost text with AppConstants.parseDoubleValue and copies that value into
        // the model before it is returned.
        itemModel.setUnitCost(AppConstants.parseDoubleValue(binding.unitCost.getText().toString()));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.save_menu, menu);
        // Kept in a field so onPrepareOptionsMenu can toggle its visibility.
        delete = menu.findItem(R.id.delete);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Delete is offered only for an existing record opened for editing.
        if (isForEdit) {
            delete.setVisible(true);
        } else {
            delete.setVisible(false);
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.delete) {
            AllDialog dialog = new AllDialog();
            dialog.callDialog("", getString(R.string.delete_summery), getString(R.string.delete), getString(R.string.cancel), this, new DialogClick1() {
                @Override
                public void onPositiveClick() {
                    // Setting both flags makes the following onBackPressed skip validation and
                    // return the record marked for deletion.
                    isChanged = true;
                    isDelete = true;
                    onBackPressed();
                }

                @Override
                public void onNegetiveClick() {

                }
            });

        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Both checks always run, so every invalid field gets its error; for example, a blank name
     * with cost "0" marks both fields and returns false. Unit cost must parse to a value above
     * zero.
     */
    public boolean isValid() {
        boolean isValid = true;
        if (binding.edtCName.getText().toString().trim().isEmpty()) {
            binding.edtCName.setError("Enter Item name");
            isValid = false;
        }
        if (AppConstants.parseDoubleValue(binding.unitCost.getText().toString()) <= 0) {
            binding.unitCost.setError("Enter Unit cost");
            isValid = false;
        }
        return isValid;
    }

    @Override
    public void onBackPressed() {
          if (isChanged) {
            // isDelete short-circuits the check, so isValid is never called for a deletion and no
            // field errors appear.
            if (isDelete || isValid()) {
                saveRecord();
                // Reuses the launching Intent, so its original extras travel back alongside the
                // three written here.
                Intent intent = getIntent();
                intent.putExtra("IS_EDITED", isForEdit);
                intent.putExtra("DELETE_RECORD_TAG", isDelete);
                intent.putExtra("RECORD_TAG", itemModel);
                // The result is sent as RESULT_CANCELED, so the outcome is carried by the extras.
                setResult(RESULT_CANCELED, intent);
                super.onBackPressed();
            } else {
                if (!isDelete)
                    openDiscardEditDialog();
                else
                    super.onBackPressed();
            }
          } else {
            super.onBackPressed();
        }
    }

    /**
     * The positive button ("EDIT") does nothing, which leaves the screen open for more editing.
     * The negative button ("DISCARD") finishes without calling setResult, so no record extras are
     * sent.
     */
    private void openDiscardEditDialog() {
        AllDialog dialog = new AllDialog();
        dialog.callDialog("", "Some fields contain invalid data. Would you like to keep editing or to discard the changes?", "EDIT", "DISCARD", this, new DialogClick1() {
            @Override
            public void onNegetiveClick() {
                finish();
            }

            @Override
            public void onPositiveClick() {

            }
        });
    }
}
