/*
 * Lets the user edit an estimate's name, PO number and date. The estimate comes from the
 * ESTIMATE_MODEL extra, or a new BasicEstimate is used, and it is bound to the layout. Text
 * watchers and the date picker set isChanged, and the name watcher also keeps isValid. On back, a
 * changed and valid estimate is put back into the launching intent as the result, while a changed
 * but invalid one blocks leaving.
 */
package com.ixrevel.einvoicegenerator.activities;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.DatePicker;

import androidx.databinding.DataBindingUtil;

import com.ixrevel.einvoicegenerator.R;
import com.ixrevel.einvoicegenerator.databinding.ActivityEstimateInfoBinding;
import com.ixrevel.einvoicegenerator.models.BasicEstimate;
import com.ixrevel.einvoicegenerator.room.AppDataBase;

import java.util.Calendar;
import java.util.regex.Pattern;

public class EstimateInfoActivity extends BaseActivity {

    ActivityEstimateInfoBinding binding;
    Context context;
    DatePickerDialog datePickerDialog;
    BasicEstimate basicEstimate;
    AppDataBase appDataBase;

    /**
     * Set only by user edits; when false, going back returns no result.
     */
    boolean isChanged = false;
    /**
     * Mirrors whether the current name matches the number pattern; a false value stops
     * onBackPressed from leaving.
     */
    boolean isValid = true;
    /**
     * Stays false until the first touch or key event, so text filled in by data binding on load is
     * not counted as a change.
     */
    boolean isUserinteracting = false;

    @Override
    public void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_estimate_info);
        context = this;

    }

    @Override
    public void onUserInteraction() {
        super.onUserInteraction();

        isUserinteracting = true;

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
        appDataBase = AppDataBase.getAppDatabase(context);

        if (getIntent() != null && getIntent().hasExtra("ESTIMATE_MODEL")) {
            basicEstimate = getIntent().getParcelableExtra("ESTIMATE_MODEL");
        } else {
            basicEstimate = new BasicEstimate();
        }


        binding.setModel(basicEstimate);

        binding.edtName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The name must be optional letters followed by digits, ending in at least one
                // digit. For example, "INV12" and "42" pass, while "12A", "INV" and an empty field
                // fail and show invoiceError.
                if (!Pattern.matches("[a-zA-Z]*[0-9]*[0-9]", s.toString())) {
                    isValid = false;
                    binding.invoiceError.setVisibility(View.VISIBLE);
                } else {
                    isValid = true;
                    binding.invoiceError.setVisibility(View.GONE);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only edits after the user has interacted mark the estimate as changed.
                if (isUserinteracting)
                    isChanged = true;
            }
        });
        binding.edtPONum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (isUserinteracting)
                    isChanged = true;
            }
        });

        binding.tvDate.setOnClickListener(this);

    }

    @Override
    public void setToolbar() {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_date:
                callDatePickerDialog(basicEstimate.getEstimateDate());
                break;
        }
    }

    /**
     * Opens the picker on the estimate's stored date. The chosen day keeps the old hour and
     * minute, so a 14:30 estimate stays at 14:30 on the new day. Seconds and milliseconds come
     * from the current clock, because the Calendar starts from now.
     */
    private void callDatePickerDialog(long timeInMills) {

        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(timeInMills);

        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int i, int i1, int i2) {

                try {
                    Calendar calendar = Calendar.getInstance();
                    calendar.set(Calendar.YEAR, i);
                    calendar.set(Calendar.MONTH, i1);
                    calendar.set(Calendar.DAY_OF_MONTH, i2);
                    calendar.set(Calendar.HOUR_OF_DAY, c.get(Calendar.HOUR_OF_DAY));
                    calendar.set(Calendar.MINUTE, c.get(Calendar.MINUTE));

                    basicEstimate.setEstimateDate(calendar.getTimeInMillis());
                } catch (Exception e) {
                    e.printStackTrace();
                }

                isChanged = true;
            }
        };

        // Closes a picker that is still showing so that repeated taps never stack two dialogs.
        if (datePickerDialog != null && datePickerDialog.isShowing()) {
            datePickerDialog.dismiss();
        }

        datePickerDialog = new DatePickerDialog(this, dateSetListener, year, month, day);

        datePickerDialog.show();

    }

    @Override
    public void onBackPressed() {

        if (isChanged) {
            // A changed but invalid name swallows the back press, keeping the user here until the
            // name matches.
            if(!isValid)
                return;
            Intent intent = getIntent();
            intent.putExtra("ESTIMATE_MODEL", basicEstimate);
            // The edited estimate is handed back in the launching intent under the same key, and
            // the caller reads it from there.
            setResult(RESULT_CANCELED, intent);
        }
        super.onBackPressed();
    }
}
