/*
 * Edits a single invoice line item and hands it back to the calling screen. The item is either a
 * new ItemDataModel or one passed in under RECORD_TAG when IS_EDITED is true. Its values are shown
 * in text fields. Edits to unit cost, quantity, discount amount or discount type recompute the
 * subtotal through totalPrice. Each watcher sets isChanged only after the user has touched the
 * screen. On back, saveRecord copies the field text into the model, which returns to the caller in
 * the result intent. When the save switch is checked, a copy also goes into the saved items table.
 * For a new item, the search menu lets the user pick a saved item to prefill the name, detail and
 * unit cost.
 */
package com.ixrevel.einvoicegenerator.activities;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.databinding.DataBindingUtil;

import com.ixrevel.einvoicegenerator.R;
import com.ixrevel.einvoicegenerator.cinterfaces.DialogClick1;
import com.ixrevel.einvoicegenerator.databinding.ActivityManageItemBinding;
import com.ixrevel.einvoicegenerator.helpers.AllDialog;
import com.ixrevel.einvoicegenerator.helpers.AppConstants;
import com.ixrevel.einvoicegenerator.models.ItemDataModel;
import com.ixrevel.einvoicegenerator.models.ItemModel;
import com.ixrevel.einvoicegenerator.room.AppDataBase;
import com.ixrevel.einvoicegenerator.utility.AdConstants;

import java.util.Arrays;

public class AddEditItems extends BaseActivity {

    Context context;
    ActivityManageItemBinding binding;
    AppDataBase appDataBase;
    ItemDataModel itemDataModel;
    MenuItem search;
    String[] typeDiscount;
    /**
     * Comes from the IS_EDITED extra. It chooses between loading RECORD_TAG and creating a blank
     * model, hides the search menu item, and is passed back in the result intent.
     */
    boolean isForEdit = false;
    String selectedPos = "";
    /**
     * isChanged decides in onBackPressed whether the model is rebuilt from the fields and
     * returned. isUserinteracting starts false and is set by the first touch or key event. It is
     * never cleared, so every later watcher callback counts as an edit.
     */
    boolean isChanged = false, isUserinteracting = false;
    /**
     * Holds the last subtotal from totalPrice. If the discount type matches neither known type,
     * the previous value is shown again.
     */
    double result = 0.0;
    /**
     * Compared case-insensitively with "Per Item" to decide whether the tax rate field is shown.
     * It is dereferenced without a null check, so callers supply the INVOICE_TAX_TYPE extra.
     */
    String strInvoiceTaxType;

    @Override
    public void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_manage_item);
        context = AddEditItems.this;
        AdConstants.loadBanner(this, binding.frmMainBannerView, binding.frmShimmer, binding.bannerView);
    }

    @Override
    public void onUserInteraction() {
        // Runs before the touched view handles the event, so the flag is already true when that
        // touch's text change or selection callback fires.
        super.onUserInteraction();
        isUserinteracting = true;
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
        // The edit flag is read before the model is chosen, because it decides whether the model
        // comes from the intent or starts blank.
        isForEdit = getIntent().getBooleanExtra("IS_EDITED", false);
        appDataBase = AppDataBase.getAppDatabase(this);
        strInvoiceTaxType = getIntent().getStringExtra("INVOICE_TAX_TYPE");
        if (isForEdit) {
            if (getIntent() != null) {
                itemDataModel = getIntent().getParcelableExtra("RECORD_TAG");
            }
        } else {
            itemDataModel = new ItemDataModel();
        }
        binding.setModel(itemDataModel);
        // These setText calls fire before any watcher is attached in listener(). The initial
        // values therefore neither mark the item changed nor recompute the subtotal.
        binding.unitCost.setText(AppConstants.getValueForEntry(itemDataModel.getUnitCost()));
        binding.quantity.setText(AppConstants.getValueQuantity(itemDataModel.getQuantity()));
        binding.discountAmount.setText(AppConstants.getValueForEntry(itemDataModel.getDiscount()));
        typeDiscount = getResources().getStringArray(R.array.discount_type);
        ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<>(this, R.layout.spinner_item1, typeDiscount);
        binding.discountType.setAdapter(spinnerAdapter);
        binding.discountType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                // The guard keeps the programmatic selection from init from overwriting the
                // model's discount type and marking the item changed.
                if (isUserinteracting) {
                    isChanged = true;
                    selectedPos = spinnerAdapter.getItem(position);
                    itemDataModel.setDiscountType(selectedPos);
                    totalPrice();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // The tax rate field is shown only for a taxable item on an invoice taxed per item. The
        // layTaxable click repeats this check after each toggle.
        if (itemDataModel.isTaxable() && strInvoiceTaxType.equalsIgnoreCase("Per Item")) {
            binding.layTaxRate.setVisibility(View.VISIBLE);
        } else {
            binding.layTaxRate.setVisibility(View.GONE);
        }
        binding.discountType.setAdapter(spinnerAdapter);
        // Preselects the model's stored discount type by matching its text against the
        // discount_type array.
        binding.discountType.setSelection(Arrays.asList(typeDiscount).indexOf(itemDataModel.getDiscountType()));
        spinnerAdapter.notifyDataSetChanged();
        listener();
        if (isForEdit) {
            // A new item has nothing to total yet. An edited one needs its subtotal shown from the
            // loaded values before the user types anything.
            totalPrice();
        }
    }

    private void listener() {
        binding.edtCName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Name, detail and tax rate only mark the item changed. They do not affect the
                // subtotal, so totalPrice is not called.
                if (isUserinteracting) {
                    isChanged = true;
                }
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
                // Unit cost, quantity and discount amount all feed the subtotal, so each of them
                // recomputes it on every keystroke.
                if (isUserinteracting) {
                    totalPrice();
                    isChanged = true;
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        binding.quantity.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (isUserinteracting) {
                    totalPrice();
                    isChanged = true;
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        binding.discountAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (isUserinteracting) {
                    totalPrice();
                    isChanged = true;
                }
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
                if (isUserinteracting) {
                    isChanged = true;
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        binding.taxRate.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (isUserinteracting) {
                    isChanged = true;
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    // Line subtotal: unit cost * quantity (empty quantity counts as 1) minus a percentage or flat discount
    private void totalPrice() {
        double quantity;
        // An empty quantity is treated as 1, the same as in saveRecord, so the shown subtotal
        // matches what gets stored.
        if (binding.quantity.getText().toString().isEmpty()) {
            quantity = 1.0;
        } else {
            quantity = AppConstants.parseDoubleValue(binding.quantity.getText().toString());
        }
        // Example: unit cost 50, quantity 2 and a percentage discount of 10 give discount = 100 ×
        // 10 / 100 = 10, so the result is 90. With a flat discount of 10 the result is 100 − 10 =
        // 90.
        if (itemDataModel.getDiscountType().equalsIgnoreCase(getString(R.string.percentage))) {
            double discount = ((AppConstants.parseDoubleValue(binding.unitCost.getText().toString()) * quantity) * AppConstants.parseDoubleValue(binding.discountAmount.getText().toString())) / 100;
            result = ((AppConstants.parseDoubleValue(binding.unitCost.getText().toString()) * quantity) - discount);
        }
        if (itemDataModel.getDiscountType().equalsIgnoreCase(getString(R.string.flatAmount))) {
            result = (AppConstants.parseDoubleValue(binding.unitCost.getText().toString()) * quantity) - AppConstants.parseDoubleValue(binding.discountAmount.getText().toString());
        }
        binding.subTotal.setText(AppConstants.getValue(result));
    }

    @Override
    public void onClick(View view) {
        // Toggling taxable counts as an edit. The tax rate field's visibility then follows the
        // same rule as in init, and saveRecord copies the current field values into the model.
        if (view.getId() == R.id.layTaxable) {
            isChanged = true;
            itemDataModel.setTaxable(!itemDataModel.isTaxable());
            if (itemDataModel.isTaxable() && strInvoiceTaxType.equalsIgnoreCase("Per Item")) {
                binding.layTaxRate.setVisibility(View.VISIBLE);
            } else {
                binding.layTaxRate.setVisibility(View.GONE);
            }
            saveRecord();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.item_menu, menu);
        search = menu.findItem(R.id.search);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Searching saved items is offered only while a new item is being added.
        if (!isForEdit) {
            search.setVisible(true);
        } else {
            search.setVisible(false);
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.search) {
            // Opens the item list in pick mode with TYPE 2. The callback copies the chosen item's
            // unit cost, detail and name into the model. Setting the unit cost text also fires its
            // watcher, which after any user touch recomputes the subtotal and marks the item
            // changed. The explicit totalPrice call updates the subtotal again.
            activityLauncher.launch(new Intent(AddEditItems.this, ItemListActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).putExtra("TYPE", 2), result -> {
                if (result.getData() != null) {
                    ItemModel itemModel = result.getData().getParcelableExtra("ITEM_MODEL");
                    itemDataModel.setUnitCost(itemModel.getUnitCost());
                    binding.unitCost.setText(AppConstants.getValueForEntry(itemModel.getUnitCost()));
                    itemDataModel.setDetail(itemModel.getDetail());
                    itemDataModel.setItemName(itemModel.getName());
                    totalPrice();
                }
            });
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Moves the text field values into the model as numbers. Name and detail are not read here.
     * The tax rate is parsed even when its field is hidden.
     */
    private void saveRecord() {
        itemDataModel.setUnitCost(AppConstants.parseDoubleValue(binding.unitCost.getText().toString()));
        if (binding.quantity.getText().toString().isEmpty()) {
            itemDataModel.setQuantity(1.0);
        } else {
            itemDataModel.setQuantity(AppConstants.parseDoubleValue(binding.quantity.getText().toString()));
        }
        itemDataModel.setDiscount(AppConstants.parseDoubleValue(binding.discountAmount.getText().toString()));
        itemDataModel.setTaxRate(AppConstants.parseDoubleValue(binding.taxRate.getText().toString()));
    }

    @Override
    public void onBackPressed() {
        // If nothing was edited, the screen closes without a result. If the save switch is
        // checked, the item is first stored as a saved item with a fresh id, but only when it has
        // a name.
        if (!isChanged) {
            if (binding.save.isChecked()) {
                if (binding.edtCName.getText().toString().isEmpty()) {
                    binding.edtCName.setError("Enter Name");
                    // A missing name keeps the screen open. The field shows an error, and the
                    // dialog offers to keep editing or to discard.
                    openDiscardEditDialog();
                } else {
                    // Also store the item in the saved items list
                    ItemModel itemModel = new ItemModel();
                    itemModel.setItemId(AppConstants.getUniqueId());
                    itemModel.setUnitCost(itemDataModel.getUnitCost());
                    itemModel.setName(itemDataModel.getItemName());
                    itemModel.setDetail(itemDataModel.getDetail());
                    appDataBase.itemDAO().insert(itemModel);
                    super.onBackPressed();
                }
            } else {
                super.onBackPressed();
            }
        } else {
            if (binding.edtCName.getText().toString().isEmpty()) {
                binding.edtCName.setError("Enter Name");
                openDiscardEditDialog();
            } else {
                // The fields are copied into the model before the saved-item copy is built, so the
                // stored unit cost reflects the latest text.
                saveRecord();
                if (binding.save.isChecked()) {
                    ItemModel itemModel = new ItemModel();
                    itemModel.setItemId(AppConstants.getUniqueId());
                    itemModel.setUnitCost(itemDataModel.getUnitCost());
                    itemModel.setName(itemDataModel.getItemName());
                    itemModel.setDetail(itemDataModel.getDetail());
                    appDataBase.itemDAO().insert(itemModel);
                }
                // The result reuses the launching intent with the edit flag and the updated model,
                // and is returned with RESULT_CANCELED. The caller reads these extras.
                Intent intent = getIntent();
                intent.putExtra("IS_EDITED", isForEdit);
                intent.putExtra("RECORD_TAG", itemDataModel);
                setResult(RESULT_CANCELED, intent);
                super.onBackPressed();
            }
        }
    }

    private void openDiscardEditDialog() {
        new AllDialog();
        // The positive button, EDIT, does nothing, which leaves the screen open. DISCARD finishes
        // the activity without setting a result, so the caller gets no record.
        AllDialog.callDialog("", "Some fields contain invalid data. Would you like to keep editing or to discard the changes?", "EDIT", "DISCARD", this, new DialogClick1() {
            @Override
            public void onPositiveClick() {
            }

            @Override
            public void onNegetiveClick() {
                AddEditItems.this.finish();
            }
        });
    }
}
