/*
 * Edits an invoice's number, PO number, invoice date, payment terms and due date on a BasicInvoice
 * bound to the layout. The model comes from the INVOICE_MODEL extra or is created fresh. Text
 * watchers, the terms spinner and two date pickers write into it and raise isChanged, while
 * setDueDate keeps the due date in step with the invoice date and terms. On back, a changed and
 * valid model is returned in the launching intent, and an invalid invoice number blocks leaving.
 */
package com.ixrevel.einvoicegenerator.activities;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;

import androidx.databinding.DataBindingUtil;

import com.ixrevel.einvoicegenerator.R;
import com.ixrevel.einvoicegenerator.databinding.ActivityInvoiceInfoBinding;
import com.ixrevel.einvoicegenerator.helpers.AllDialog;
import com.ixrevel.einvoicegenerator.helpers.AppPrefrences;
import com.ixrevel.einvoicegenerator.models.BasicInvoice;
import com.ixrevel.einvoicegenerator.room.AppDataBase;

import java.util.Arrays;
import java.util.Calendar;
import java.util.regex.Pattern;

public class InvoiceInfo extends BaseActivity {

    ActivityInvoiceInfoBinding binding;
    BasicInvoice basicInvoice;
    /**
     * Term labels from R.array.termValues; positions in this array are the spinner positions, and
     * setDueDate matches these same labels.
     */
    String[] termValues;
    String selectedPos = "";
    Context context;
    AppDataBase appDataBase;
    DatePickerDialog datePickerDialog;
    /**
     * isChanged decides whether onBackPressed returns the model; isValid holds the invoice-number
     * check from edtName's watcher and starts true so an untouched screen can close.
     */
    boolean isChanged = false, isValid = true;

    @Override
    public void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_invoice_info);
        context = InvoiceInfo.this;
    }

    /**
     * Stays false until the first touch or key event and is never reset, so text and spinner
     * callbacks fired while the views are being filled do not count as edits or overwrite the
     * saved terms.
     */
    boolean isUserinteracting = false;

    @Override
    public void onUserInteraction() {
        super.onUserInteraction();
        isUserinteracting = true;
    }

    @Override
    public void init() {
        setSupportActionBar(binding.toolbar);
        binding.ivMenu.setOnClickListener(view -> onBackPressed());

        appDataBase = AppDataBase.getAppDatabase(context);
        if (getIntent() != null && getIntent().hasExtra("INVOICE_MODEL")) {
            basicInvoice = getIntent().getParcelableExtra("INVOICE_MODEL");
        } else {
            basicInvoice = new BasicInvoice();
        }

        binding.setModel(basicInvoice);

        termValues = getResources().getStringArray(R.array.termValues);
        ArrayAdapter adapter = new ArrayAdapter(this, R.layout.spinner_terms, termValues);
        binding.tvTerms.setAdapter(adapter);

        binding.edtName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                String hy = charSequence.toString();

                // optional letters followed by at least one digit
                String regex = "[a-zA-Z]*[0-9]*[0-9]";

                // Pattern.matches needs the whole text to match: "INV0012" passes, while "12A",
                // "INV" and an empty field fail and show invoiceError.
                if (!Pattern.matches(regex, hy)) {
                    isValid = false;
                    binding.invoiceError.setVisibility(View.VISIBLE);

                } else {
                    isValid = true;
                    binding.invoiceError.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only edits made after a user interaction mark the screen as changed.
                if (isUserinteracting) {
                    isChanged = true;
                }
            }
        });

        binding.edtPONum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (isUserinteracting) {
                    isChanged = true;
                }

            }
        });
        binding.tvTerms.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        // Shows the saved terms; indexOf gives -1 when getTerms() is not one of the labels.
        // setDueDate then recomputes the due date from the current invoice date.
        binding.tvTerms.setSelection(Arrays.asList(termValues).indexOf(basicInvoice.getTerms()));
        setDueDate(basicInvoice.getTerms());
        binding.tvDate.setOnClickListener(this);
        binding.tvDueDate.setOnClickListener(this);

        binding.tvTerms.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Guarded so the programmatic setSelection calls, in init and after a due date is
                // picked, only act once the user has interacted; a pick also becomes the default
                // terms stored in AppPrefrences.
                if (isUserinteracting) {
                    selectedPos = (String) adapter.getItem(position);
                    basicInvoice.setTerms(selectedPos);
                    AppPrefrences.setInvoiceTerms(context,selectedPos);
                    setDueDate(selectedPos);
                    isChanged = true;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }


    // Derives the due date from the invoice date and the selected payment terms
    public void setDueDate(String selectedItem) {
        // Custom returns early so a due date picked by hand survives; Receipt and None clear it to
        // 0, which callDueDatePickerDialog reads as today. Any label not listed keeps dateDiff at
        // 0, making the due date equal the invoice date.
        long dateDiff = 0;
        switch (selectedItem) {
            case "Custom":
                return;
            case "Receipt":
                basicInvoice.setDueDate(0);
                return;
            case "None":
                basicInvoice.setDueDate(0);
                return;
            case "Next day":
                dateDiff = 1;
                break;
            case "2 Days":
                dateDiff = 2;
                break;
            case "3 Days":
                dateDiff = 3;
                break;
            case "4 Days":
                dateDiff = 4;
                break;
            case "5 Days":
                dateDiff = 5;
                break;
            case "6 Days":
                dateDiff = 6;
                break;
            case "7 Days":
                dateDiff = 7;
                break;
            case "10 Days":
                dateDiff = 10;
                break;
            case "14 Days":
                dateDiff = 14;
                break;
            case "21 Days":
                dateDiff = 21;
                break;
            case "30 Days":
                dateDiff = 30;
                break;
            case "45 Days":
                dateDiff = 45;
                break;
            case "60 Days":
                dateDiff = 60;
                break;
            case "90 Days":
                dateDiff = 90;
                break;
            case "120 Days":
                dateDiff = 120;
                break;
            case "180 Days":
                dateDiff = 180;
                break;
            case "365 Days":
                dateDiff = 365;
                break;
        }
        Calendar calendar = Calendar.getInstance();
        // dateDiff is a long, so the product is computed in long arithmetic: 365 days is
        // 31,536,000,000 ms, beyond int range. Example: "30 Days" adds 2,592,000,000 ms, giving
        // the invoice date plus 30 days at the same clock time.
        calendar.setTimeInMillis(basicInvoice.getInvoiceDate() + (dateDiff * 86400000));
        basicInvoice.setDueDate(calendar.getTimeInMillis());
    }

    @Override
    public void onClick(View view) {
        // Reached through the listeners set on tvDate and tvDueDate in init.
        switch (view.getId()) {
            case R.id.tv_date:
                callDatePickerDialog(basicInvoice.getInvoiceDate());
                break;
            case R.id.tv_dueDate:
                callDueDatePickerDialog(basicInvoice.getDueDate());
                break;
        }
    }

    private void callDatePickerDialog(long dateTime) {
        // Opens on the current invoice date; the captured hour and minute are reused when the new
        // day is set.
        final Calendar current = Calendar.getInstance();
        current.setTimeInMillis(dateTime);
        int year = current.get(Calendar.YEAR);
        int month = current.get(Calendar.MONTH);
        int day_of_month = current.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                try {
                    Calendar cal = Calendar.getInstance();
                    cal.set(Calendar.YEAR, year);
                    cal.set(Calendar.MONTH, monthOfYear);
                    cal.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                    // Day fields come from the picker while hour and minute are carried over from
                    // the old invoice date; seconds and milliseconds are those of the moment of
                    // picking, since cal starts from Calendar.getInstance().
                    cal.set(Calendar.HOUR_OF_DAY, current.get(Calendar.HOUR_OF_DAY));
                    cal.set(Calendar.MINUTE, current.get(Calendar.MINUTE));

                    basicInvoice.setInvoiceDate(cal.getTimeInMillis());
                    // Moving the invoice date moves a term-based due date with it; with Custom the
                    // due date stays as it was.
                    setDueDate(basicInvoice.getTerms());
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                isChanged = true;

            }
        };


        // datePickerDialog is shared by both pickers, so any open one is dismissed before the new
        // one replaces the reference.
        if (datePickerDialog != null && datePickerDialog.isShowing()) {
            datePickerDialog.dismiss();
        }
        datePickerDialog = new DatePickerDialog(this, dateSetListener, year, month, day_of_month);
        datePickerDialog.show();
    }

    private void callDueDatePickerDialog(long dateTime) {
        final Calendar current = Calendar.getInstance();
        // A due date of 0, set for Receipt or None, leaves the picker on today.
        if (dateTime != 0) {
            current.setTimeInMillis(dateTime);
        }
        int year = current.get(Calendar.YEAR);
        int month = current.get(Calendar.MONTH);
        int day_of_month = current.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                try {
                    Calendar cal = Calendar.getInstance();
                    cal.set(Calendar.YEAR, year);
                    cal.set(Calendar.MONTH, monthOfYear);
                    cal.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                    cal.set(Calendar.HOUR_OF_DAY, current.get(Calendar.HOUR_OF_DAY));
                    cal.set(Calendar.MINUTE, current.get(Calendar.MINUTE));

                    basicInvoice.setDueDate(cal.getTimeInMillis());
                    // A due date before the invoice date is rejected: an alert is shown and the
                    // due date falls back to the current time.
                    if (basicInvoice.getInvoiceDate() > basicInvoice.getDueDate()) {
                        AllDialog.AlertDialog(context);
                        basicInvoice.setDueDate(System.currentTimeMillis());
                    } else {
                        basicInvoice.setDueDate(cal.getTimeInMillis());
                    }
                    // Switching the spinner to Custom lets the item listener store Custom as the
                    // terms, and setDueDate("Custom") then leaves the picked date untouched.
                    binding.tvTerms.setSelection(Arrays.asList(termValues).indexOf("Custom"));
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                isChanged = true;

            }
        };
        if (datePickerDialog != null && datePickerDialog.isShowing()) {
            datePickerDialog.dismiss();
        }
        datePickerDialog = new DatePickerDialog(this, dateSetListener, year, month, day_of_month);
        datePickerDialog.show();
    }

    @Override
    public void setToolbar() {
    }

    @Override
    public void onBackPressed() {
        if (isChanged) {
            // With an invalid invoice number the back press is consumed and the screen stays open
            // until the number matches again.
            if (!isValid) return;
            // The launching intent is reused as the result carrier, with the edited model written
            // over its INVOICE_MODEL extra.
            Intent intent = getIntent();
            intent.putExtra("INVOICE_MODEL", basicInvoice);
            // The caller must read the returned model without relying on RESULT_OK.
            setResult(RESULT_CANCELED, intent);
        }
        super.onBackPressed();
    }
}
