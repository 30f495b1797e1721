/*
 * Edits a single payment and hands it back to the calling screen. The payment is either a new
 * PaymentModel or one passed in under RECORD_TAG when IS_EDITED is true. The amount and notes come
 * from text fields, the method from a spinner and the date from a date picker dialog. Each of
 * these sets isChanged. In edit mode, the delete menu item asks for confirmation, then sets
 * isDelete and goes back. On back with changes, the result intent is built inside the callback
 * passed to MainActivity.BackPressedAd. It carries the edit flag, the delete flag and the model
 * with the amount parsed from its field. super.onBackPressed is called in both cases.
 */
package com.ixrevel.einvoicegenerator.activities;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;

import androidx.databinding.DataBindingUtil;

import com.ixrevel.einvoicegenerator.R;
import com.ixrevel.einvoicegenerator.cinterfaces.DialogClick1;
import com.ixrevel.einvoicegenerator.databinding.ActivityManagePaymentBinding;
import com.ixrevel.einvoicegenerator.helpers.AllDialog;
import com.ixrevel.einvoicegenerator.helpers.AppConstants;
import com.ixrevel.einvoicegenerator.models.PaymentModel;
import com.ixrevel.einvoicegenerator.room.AppDataBase;
import com.ixrevel.einvoicegenerator.utility.AdConstants;
import com.ixrevel.einvoicegenerator.utility.adBackScreenListener;

import java.util.Arrays;
import java.util.Calendar;

public class AddEditPayments extends BaseActivity implements View.OnClickListener {

    Context context;
    /**
     * isDelete is set only by confirming the delete dialog, and it reaches the caller as
     * DELETE_RECORD_TAG. Without isChanged no result is built at all, so the delete path sets both
     * flags.
     */
    boolean isChanged = false, isDelete = false;
    String selectedPos = "";
    PaymentModel paymentModel;
    String[] paymentString;
    AppDataBase appDataBase;
    /**
     * Kept in a field so an already open picker can be dismissed before a new one is shown.
     */
    DatePickerDialog datePickerDialog;
    MenuItem delete;
    ActivityManagePaymentBinding binding;
    boolean isForEdit = false;

    @Override
    public void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_manage_payment);
        context = AddEditPayments.this;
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
        appDataBase = AppDataBase.getAppDatabase(context);
        setOnClicks();
        isForEdit = getIntent().getBooleanExtra("IS_EDITED", false);
        if (isForEdit) {
            if (getIntent() != null) {
                paymentModel = getIntent().getParcelableExtra("RECORD_TAG");
                binding.setModel(paymentModel);
            }
        } else {
            paymentModel = new PaymentModel();
        }
        binding.setModel(paymentModel);
        // The amount text is set before its watcher is added on the next lines, so loading the
        // stored amount does not count as an edit.
        binding.amount.setText(AppConstants.getValueForEntry(paymentModel.getAmount()));
        paymentString = getResources().getStringArray(R.array.payment_type);
        ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<>(this, R.layout.spinner_terms, paymentString);
        binding.paymentType.setAdapter(spinnerAdapter);
        binding.amount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Unlike the item screen, there is no user-interaction guard here. Any change to
                // the text after this point marks the payment changed.
                isChanged = true;
            }
        });
        binding.notes.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                isChanged = true;
            }
        });
        binding.paymentType.setAdapter(spinnerAdapter);
        // Preselects the stored method by matching its text against the payment_type array. The
        // selection listener is attached after this call.
        binding.paymentType.setSelection(Arrays.asList(paymentString).indexOf(paymentModel.getMethod()));
        spinnerAdapter.notifyDataSetChanged();
        // Writes the chosen method straight into the model and marks the payment changed when the
        // method differs from the stored one. A new payment's first selection is not an edit.
        binding.paymentType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                selectedPos = spinnerAdapter.getItem(position);
                if (selectedPos != null && !TextUtils.isEmpty(paymentModel.getMethod()) && !selectedPos.equals(paymentModel.getMethod())) {
                    isChanged = true;
                }
                paymentModel.setMethod(selectedPos);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_date) {
            // The picker opens on the payment's current stored date.
            callDatePickerDialog(paymentModel.getPaymentDate());
        }
    }

    protected void setOnClicks() {
        binding.tvDate.setOnClickListener(this);
    }

    private void callDatePickerDialog(long millies) {
        final Calendar c = Calendar.getInstance();
        // Year, month and day for the dialog come from the stored date. The calendar c is kept so
        // onDateSet can reuse its hour and minute.
        c.setTimeInMillis(millies);
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog.OnDateSetListener dateListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int yearSet,
                                  int monthOfYear, int dayOfMonth) {
                try {
                    // Keep the time of day of the previous date
                    Calendar cal = Calendar.getInstance();
                    // The calendar starts at the current time. Its seconds and milliseconds stay
                    // at the current time's values, while the date parts come from the picker and
                    // the hour and minute from the old date.
                    cal.set(Calendar.YEAR, yearSet);
                    cal.set(Calendar.MONTH, monthOfYear);
                    cal.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                    cal.set(Calendar.HOUR_OF_DAY, c.get(Calendar.HOUR_OF_DAY));
                    cal.set(Calendar.MINUTE, c.get(Calendar.MINUTE));
                    paymentModel.setPaymentDate(cal.getTimeInMillis());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // This is set even if building the date throws, so picking any date marks the
                // payment changed.
                isChanged = true;
            }
        };
        if (datePickerDialog != null && datePickerDialog.isShowing()) {
            datePickerDialog.dismiss();
        }
        datePickerDialog = new DatePickerDialog(this, dateListener, year, month, day);
        datePickerDialog.show();
    }

    private void saveRecord() {
        // Only the amount needs copying here. The method and date are written into the model
        // directly when they are chosen.
        paymentModel.setAmount(AppConstants.parseDoubleValue(binding.amount.getText().toString()));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.save_menu, menu);
        delete = menu.findItem(R.id.delete);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Deleting is offered only for an existing payment.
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
            new AllDialog();
            AllDialog.callDialog("", getString(R.string.delete_summery), getString(R.string.delete), getString(R.string.cancel), AddEditPayments.this, new DialogClick1() {
                @Override
                public void onPositiveClick() {
                    // Both flags are set before going back, so onBackPressed takes the changed
                    // path and reports the deletion to the caller.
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

    @Override
    public void onBackPressed() {
        if (isChanged) {
            MainActivity.BackPressedAd(this, new adBackScreenListener() {
                @Override
                public void BackScreen() {
                    saveRecord();
                    Intent intent = getIntent();
                    intent.putExtra("IS_EDITED", isForEdit);
                    intent.putExtra("DELETE_RECORD_TAG", isDelete);
                    intent.putExtra("RECORD_TAG", paymentModel);
                    setResult(RESULT_CANCELED, intent);
                }
            });
        }
        super.onBackPressed();
    }
}
