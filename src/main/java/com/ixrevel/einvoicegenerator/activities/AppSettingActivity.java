/*
 * Settings screen whose rows either open other settings activities or show one of two
 * single-choice dialogs, for currency and for date format, both fed from string-array resources. A
 * confirmed choice is written to AppPrefrences and mirrored into the SettingModel bound to the
 * layout. It also raises a flag, which onBackPressed reports to the caller as IS_SETTING_CHANGE. A
 * native ad is requested during setBinding unless the user is ad-free. The loaded ad is kept in
 * nativeAd so it can be destroyed when it is replaced and in onDestroy.
 */
package com.ixrevel.einvoicegenerator.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.ixrevel.einvoicegenerator.R;
import com.ixrevel.einvoicegenerator.databinding.ActivitySettingBinding;
import com.ixrevel.einvoicegenerator.databinding.CurrencyDialogBinding;
import com.ixrevel.einvoicegenerator.databinding.CurrencyItemBinding;
import com.ixrevel.einvoicegenerator.helpers.AppPref;
import com.ixrevel.einvoicegenerator.helpers.AppPrefrences;
import com.ixrevel.einvoicegenerator.models.SettingModel;
import com.ixrevel.einvoicegenerator.utility.AdConstants;

import java.util.Arrays;
import java.util.List;

public class AppSettingActivity extends BaseActivity {
    ActivitySettingBinding binding;
    Context context;
    AppPrefrences appPrefrences;
    String[] currencyUnit;
    String[] dateFormatValues;
    SettingModel settingModel;
    /**
     * Set only when the currency dialog's set button saves a selection; combined with isChangeDate
     * in onBackPressed.
     */
    boolean isChangeCurrency = false;
    boolean isChangeDate = false;
    int selectedDate = 0;
    /**
     * Holds the currently shown native ad so it can be destroyed when replaced or when the
     * activity is destroyed.
     */
    public NativeAd nativeAd;

    @Override
    public void setToolbar() {
    }

    @Override
    public void setBinding() {
        binding = DataBindingUtil.setContentView(AppSettingActivity.this, R.layout.activity_setting);
        // Runs right after setContentView, so the ad container and shimmer views referenced by
        // refreshAd already exist.
        refreshAd();
    }

    @Override
    public void init() {
        context = this;
        setSupportActionBar(binding.toolbar);
        binding.ivMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        appPrefrences = new AppPrefrences();
        currencyUnit = getResources().getStringArray(R.array.currency1);
        dateFormatValues = getResources().getStringArray(R.array.dateFormatValues);
        settingModel = new SettingModel();
        // The model starts from the stored preferences, so the screen shows the saved date format
        // and currency on open.
        settingModel.setDateFormat(AppPrefrences.getDateFormat(context));
        settingModel.setCurrency(AppPrefrences.isCurrency(context));
        binding.setModel(settingModel);


    }

    @Override
    public void onClick(View view) {
        // Dispatches clicks by view id: four rows open their own settings activities and two open
        // selection dialogs.
        switch (view.getId()) {
            case R.id.businessDetail:
                startActivity(new Intent(AppSettingActivity.this, SetBusinessActivity.class));
                break;
            case R.id.currencyLay:
                showCurrncyDialog();
                break;
            case R.id.paymentInstruction:
                startActivity(new Intent(this, PaymentInstructionActivity.class));
                break;
            case R.id.invoiceNum:
                startActivity(new Intent(AppSettingActivity.this, InvoiceNumberActivity.class));
                break;

            case R.id.defaultNotes:
                startActivity(new Intent(this, DefaultNotesActivity.class));
                break;

            case R.id.addTax:
                startActivity(new Intent(this, AddEditTaxActivity.class));
                break;
            case R.id.dateFormat:
                DateFormateDialog();
                break;
        }
    }

    /**
     * Reuses the currency dialog layout and only changes the header text and the list contents.
     * The local binding shadows the activity's binding field inside this method.
     */
    private void DateFormateDialog() {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final CurrencyDialogBinding binding = DataBindingUtil.inflate(
                getLayoutInflater(), R.layout.currency_dialog, null, false);
        dialog.setContentView(binding.getRoot());
        // An alpha of 0 makes the window background fully transparent, so only the inflated
        // layout's own drawing is visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.argb(0, 200, 200, 200)));
        binding.currency.setLayoutManager(new LinearLayoutManager(context));

        // Arrays.asList gives a fixed-size list view over the resource array, so adapter positions
        // map directly to array indexes.
        List<String> lstArray = Arrays.asList(dateFormatValues);
        binding.headerText.setText("Select Date Format");
        DateListAdapter arrayAdapter = new DateListAdapter(this, R.layout.currency_item, lstArray);
        binding.currency.setAdapter(arrayAdapter);

        binding.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        binding.set.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // selectedPos is -1 when the stored format is not in the list and no row was
                // tapped; in that case set just closes the dialog without saving.
                if (arrayAdapter.getSelectedPos() < 0) {
                    dialog.dismiss();
                    return;
                }
                // Writes the chosen value both to preferences and to the bound model, so the
                // settings row reflects the new choice.
                AppPrefrences.setDateFormat(context, lstArray.get(arrayAdapter.getSelectedPos()));
                settingModel.setDateFormat(lstArray.get(arrayAdapter.getSelectedPos()));
                isChangeDate = true;
                dialog.dismiss();
            }
        });
        dialog.show();
    }


    /**
     * Same flow as DateFormateDialog, but over the currency array, with no header text set, and
     * with the initial selection taken from the stored currency.
     */
    private void showCurrncyDialog() {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final CurrencyDialogBinding binding = DataBindingUtil.inflate(
                getLayoutInflater(), R.layout.currency_dialog, null, false);
        dialog.setContentView(binding.getRoot());
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.argb(0, 200, 200, 200)));
        binding.currency.setLayoutManager(new LinearLayoutManager(context));

        List<String> lstArray = Arrays.asList(currencyUnit);
        CurrencyListAdapter arrayAdapter = new CurrencyListAdapter(this, R.layout.currency_item, lstArray);
        binding.currency.setAdapter(arrayAdapter);

        binding.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        binding.set.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (arrayAdapter.getSelectedPos() < 0) {
                    dialog.dismiss();
                    return;
                }
                AppPrefrences.setCurrency(context, lstArray.get(arrayAdapter.getSelectedPos()));
                settingModel.setCurrency(lstArray.get(arrayAdapter.getSelectedPos()));
                isChangeCurrency = true;
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    public void onBackPressed() {
        Intent intent = getIntent();
        // Reports true if either dialog's set button saved a value during this visit, even when
        // the same value was picked again. For example, reopening the currency dialog and pressing
        // set without moving the selection still yields true.
        intent.putExtra("IS_SETTING_CHANGE", isChangeCurrency || isChangeDate);
        // The caller receives RESULT_CANCELED, so the change flag is carried only in the extras.
        setResult(RESULT_CANCELED, intent);
        super.onBackPressed();
    }

    /**
     * Single-choice radio list. A single selectedPos held by the adapter decides which row is
     * checked, and clicks on any row update it.
     */
    public class CurrencyListAdapter extends
            RecyclerView.Adapter<CurrencyListAdapter.ViewHolder> {
        private int resourceLayout;
        private Context mContext;
        List<String> items;
        /**
         * The initial 0 is always overwritten in the constructor.
         */
        private int selectedPos = 0;

        public CurrencyListAdapter(Context context, int resource, List<String> items) {
            this.resourceLayout = resource;
            this.mContext = context;
            this.items = items;
            // indexOf uses equals, so only an exact string match with the stored currency
            // preselects a row; otherwise the position is -1 and no row is checked.
            selectedPos = items.indexOf(AppPrefrences.isCurrency(context));
            Log.d("dddsa", "sdds" + selectedPos);
        }

        public int getSelectedPos() {
            return selectedPos;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mContext).inflate(resourceLayout, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            Log.i("getView", "getView: " + selectedPos);
            // The checked state is set explicitly on every bind because recycled row views keep
            // whatever state they last showed.
            if (selectedPos == position) {
                holder.binding.radioBtn.setChecked(true);
            } else {
                holder.binding.radioBtn.setChecked(false);
            }
            String item = items.get(position);
            if (item != null) {
                holder.binding.radioBtn.setText(item);
            }

            binding.executePendingBindings();
        }


        @Override
        public int getItemCount() {
            // A null list is treated as empty rather than failing.
            return items != null ? items.size() : 0;
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            CurrencyItemBinding binding;


            public ViewHolder(View itemView) {
                super(itemView);
                // DataBindingUtil.bind attaches a CurrencyItemBinding to the inflated row so its
                // radio button can be reached.
                binding = DataBindingUtil.bind(itemView);

                binding.radioBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Stores the tapped row's adapter position and rebinds every row, which
                        // unchecks the previously selected one.
                        selectedPos = getAdapterPosition();
                        notifyDataSetChanged();
                    }
                });
            }


        }
    }

    /**
     * Same single-choice list as CurrencyListAdapter, except the initial selection is the stored
     * date format's index.
     */
    public class DateListAdapter extends
            RecyclerView.Adapter<DateListAdapter.ViewHolder> {
        private int resourceLayout;
        private Context mContext;
        List<String> items;
        private int selectedPos = 0;

        public DateListAdapter(Context context, int resource, List<String> items) {
            this.resourceLayout = resource;
            this.mContext = context;
            this.items = items;
            // Resolves to -1 when the stored date format is not one of the listed values, leaving
            // no row checked.
            selectedPos = items.indexOf(AppPrefrences.getDateFormat(context));
            Log.d("dddsa", "sdds" + selectedPos);
        }

        public int getSelectedPos() {
            return selectedPos;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mContext).inflate(resourceLayout, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            Log.i("getView", "getView: " + selectedPos);
            if (selectedPos == position) {
                holder.binding.radioBtn.setChecked(true);
            } else {
                holder.binding.radioBtn.setChecked(false);
            }
            String item = items.get(position);
            if (item != null) {
                holder.binding.radioBtn.setText(item);
            }

            binding.executePendingBindings();
        }


        @Override
        public int getItemCount() {
            return items != null ? items.size() : 0;
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            CurrencyItemBinding binding;


            public ViewHolder(View itemView) {
                super(itemView);
                binding = DataBindingUtil.bind(itemView);

                binding.radioBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Stores the tapped row's adapter position and rebinds every row, which
                        // unchecks the previously selected one.
                        selectedPos = getAdapterPosition();
                        notifyDataSetChanged();
                    }
                });
            }


        }
    }

    /**
     * Ad-free users get the ad area hidden and no request is made. Otherwise an AdLoader is built
     * for the AdConstants.AD_Native unit and loads a single native ad. The ad is inflated into
     * ad_unified, placed in flAdplaceholder, and the shimmer placeholder is hidden. Any exception
     * from this setup is caught and ignored.
     */
    public void refreshAd() {
        try {
            if(AppPref.getIsAdfree(this)) {
                binding.adLayout.setVisibility(View.GONE);
                return;
            }

            AdLoader.Builder builder = new AdLoader.Builder(this, AdConstants.AD_Native);

            builder.forNativeAd(
                    new NativeAd.OnNativeAdLoadedListener() {
                        @Override
                        public void onNativeAdLoaded(NativeAd unifiedNativeAd) {
                            // An ad that arrives after the activity has been destroyed is released
                            // at once instead of being attached to dead views.
                            if (isDestroyed()) {
                                unifiedNativeAd.destroy();
                                return;
                            }
                            // Releases the previously shown ad before replacing it, so only one
                            // native ad is held at a time.
                            if (nativeAd != null) {
                                nativeAd.destroy();
                            }
                            nativeAd = unifiedNativeAd;

                            if (nativeAd != null) {

                                try {

                                    NativeAdView adView =
                                            (NativeAdView) getLayoutInflater().inflate(R.layout.ad_unified, null);
                                    AdConstants.populateUnifiedNativeAdView(nativeAd, adView);

                                    // Clears the placeholder first so repeated loads never stack
                                    // several ad views.
                                    binding.flAdplaceholder.removeAllViews();
                                    binding.flAdplaceholder.addView(adView);
                                    binding.shimmerView.setVisibility(View.GONE);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                        }
                    });

            // Video ads start muted, and the AdChoices icon is placed in the top-right corner.
            VideoOptions videoOptions =
                    new VideoOptions.Builder().setStartMuted(true).build();

            NativeAdOptions adOptions =
                    new NativeAdOptions.Builder().setVideoOptions(videoOptions)
                            .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT)
                            .build();

            builder.withNativeAdOptions(adOptions);

            AdLoader adLoader = builder.withAdListener(
                    new AdListener() {
                        @Override
                        public void onAdFailedToLoad(LoadAdError errorCode) {
                            // On load failure the whole ad area, shimmer included, is hidden
                            // rather than left as an empty placeholder.
                            binding.adLayout.setVisibility(View.GONE);
                        }
                    })
                    .build();

            adLoader.loadAd(new AdRequest.Builder()
                    .build());

        }
        catch (Exception ex)
        {

        }
    }

    @Override
    protected void onDestroy() {
        // Destroys the held ad and clears the reference before the activity itself is torn down.
        if (nativeAd != null) {
            nativeAd.destroy();
            nativeAd = null;
        }
        super.onDestroy();
    }
}
