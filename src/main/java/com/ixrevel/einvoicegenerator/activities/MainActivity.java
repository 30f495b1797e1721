/*
 * Runs the app's main screen: a navigation drawer whose rows either switch between two list
 * fragments (invoices and estimates) or open other screens, plus a toolbar search that sends
 * filter text to whichever of those fragments is visible. onCreate loads an interstitial ad,
 * builds the drawer from a fixed row list, then finds or creates the two fragments. A drawer tap
 * goes through openFragment, which marks the row selected and then dispatches on the row's code.
 * The activeFragment field is the shared state that search, settings results and fragment
 * switching all read. The static ad members can be used from other activities: BackPressedAd
 * either shows a loaded ad or calls the listener at once, and the ad callbacks load a fresh ad
 * until a count limit is reached.
 */
package com.ixrevel.einvoicegenerator.activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.ixrevel.einvoicegenerator.MyApp;
import com.ixrevel.einvoicegenerator.R;
import com.ixrevel.einvoicegenerator.adapters.DrawerlistAdapter;
import com.ixrevel.einvoicegenerator.databinding.ActivityMainBinding;
import com.ixrevel.einvoicegenerator.fragments.EstimatesFragment;
import com.ixrevel.einvoicegenerator.fragments.InvoiceFragment;
import com.ixrevel.einvoicegenerator.helpers.AppConstants;
import com.ixrevel.einvoicegenerator.helpers.AppPref;
import com.ixrevel.einvoicegenerator.helpers.AppPrefrences;
import com.ixrevel.einvoicegenerator.helpers.Constants;
import com.ixrevel.einvoicegenerator.models.DrawerRowModel;
import com.ixrevel.einvoicegenerator.utility.AdConstants;
import com.ixrevel.einvoicegenerator.utility.BetterActivityResult;
import com.ixrevel.einvoicegenerator.utility.adBackScreenListener;

import java.util.ArrayList;

public class MainActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Set to the newest instance in onCreate, so other classes can reach the running activity
     * through this public static field.
     */
    public static Context mainContext;
    Context context;
    ActivityMainBinding binding;
    public ArrayList<DrawerRowModel> drawerArrayList;
    /**
     * Null until onCreateOptionsMenu runs and assigns it from the search menu item.
     */
    public static SearchView mainSearchView;
    public InvoiceFragment invoiceFragment;
    public EstimatesFragment estimatesFragment;
    /**
     * Used by the settings and backup drawer rows so that each one's result arrives in its own
     * callback lambda instead of onActivityResult.
     */
    public BetterActivityResult<Intent, ActivityResult> activityLauncher = BetterActivityResult.registerActivityForResult(this);
    FragmentManager fragmentManager;
    /**
     * Read and cleared by onBackPressed. Only when it is true, and no rate-us action has been
     * recorded, does back show the action dialog instead of leaving.
     */
    public static boolean showRateUs;

    @SuppressLint("NonConstantResourceId")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        mainContext = this;
        context = this;
        // The ad load starts before any UI setup, so it is in flight while the screen is being
        // built.
        LoadAd();
        setSupportActionBar(binding.toolbar);
        setDrawer();
        // Must run before any drawer tap, because showFrgment relies on fragmentManager and
        // activeFragment, which are set here.
        initFrgment();
        binding.ivMenu.setOnClickListener(this);
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        getMenuInflater().inflate(R.menu.search_menu, menu);
        MenuItem searchItem = menu.findItem(R.id.search);
        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        if (searchItem != null) {
            mainSearchView = (SearchView) searchItem.getActionView();
        }
        if (mainSearchView != null) {
            mainSearchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        }
        // Both listeners look up activeFragment when the event fires, so search acts on whichever
        // list is showing at that moment. Closing turns that list's filter off, and returning
        // false keeps SearchView's own close handling.
        mainSearchView.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                if (activeFragment instanceof InvoiceFragment) {
                    InvoiceFragment invoiceFragment = (InvoiceFragment) activeFragment;
                    invoiceFragment.setSearchFilter(false);
                }
                if (activeFragment instanceof EstimatesFragment) {
                    EstimatesFragment estimatesFragment = (EstimatesFragment) activeFragment;
                    estimatesFragment.setSearchFilter(false);
                }
                return false;
            }
        });
        mainSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Submitting adds nothing, because filtering already happens on every text change.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // The text is normalised before it is forwarded, so "  ACME " reaches the fragment
                // as "acme".
                String filterPattern = newText.trim().toLowerCase();
                if (activeFragment instanceof InvoiceFragment) {
                    InvoiceFragment invoiceFragment = (InvoiceFragment) activeFragment;
                    invoiceFragment.setFilterDataOnSearchTextChange(filterPattern);
                }
                if (activeFragment instanceof EstimatesFragment) {
                    EstimatesFragment estimatesFragment = (EstimatesFragment) activeFragment;
                    estimatesFragment.setFilterDataOnSearchTextChange(filterPattern);
                }
                return true;
            }
        });
        return super.onCreateOptionsMenu(menu);
    }

    private void setDrawer() {
        fillDrawerArray();
        setDrawerRecycler();
    }

    /**
     * The fourth argument is the code that openFragmentUsingType switches on, and it does not
     * follow list order. For example, Clients sits at index 2 with code 6, and Reports sits at
     * index 4 with code 4. Only the Invoices row starts selected, which matches initFrgment
     * showing the invoice fragment first.
     */
    private void fillDrawerArray() {
        drawerArrayList = new ArrayList<>();
        drawerArrayList.add(new DrawerRowModel(getString(R.string.invoices), R.drawable.invoice, 1, 2, true));
        drawerArrayList.add(new DrawerRowModel(getString(R.string.estimates), R.drawable.estimate, 1, 3, false));
        drawerArrayList.add(new DrawerRowModel(getString(R.string.clients), R.drawable.client, 1, 6, false));
        drawerArrayList.add(new DrawerRowModel(getString(R.string.myItems), R.drawable.item, 1, 5, false));
        drawerArrayList.add(new DrawerRowModel(getString(R.string.reports), R.drawable.reports, 1, 4, false));
        drawerArrayList.add(new DrawerRowModel(getString(R.string.settings), R.drawable.setting, 1, 9, false));
        drawerArrayList.add(new DrawerRowModel(getString(R.string.backuprestore), R.drawable.backups, 1, 14, false));
        drawerArrayList.add(new DrawerRowModel(getString(R.string.pro_version), R.drawable.pro, 1, 15, false));
        drawerArrayList.add(new DrawerRowModel(getString(R.string.rateUs), R.drawable.rate_us, 1, 7, false));
        drawerArrayList.add(new DrawerRowModel(getString(R.string.sharefriends), R.drawable.share, 1, 8, false));
        drawerArrayList.add(new DrawerRowModel(getString(R.string.privacyPolicy), R.drawable.privacy_policy, 1, 12, false));
        drawerArrayList.add(new DrawerRowModel(getString(R.string.termofServices), R.drawable.terms_of_service, 1, 13, false));
    }

    private void setDrawerRecycler() {
        binding.recyclerDrawer.setLayoutManager(new LinearLayoutManager(this));
        // The adapter callback supplies a position and a type. Only the position is used, as an
        // index into drawerArrayList.
        binding.recyclerDrawer.setAdapter(new DrawerlistAdapter(this, drawerArrayList, (position, type) -> {
            openFragment(position);
        }));
    }

    private void openFragment(int position) {
        setDrawerSelection(position);
        openFragmentUsingType(position);
    }

    /**
     * Clearing every row and then setting one leaves exactly one row selected, and
     * notifyDataSetChanged redraws them all. The highlight moves for any tapped row, including
     * rows that open another screen or a dialog.
     */
    private void setDrawerSelection(int position) {
        for (int i = 0; i < drawerArrayList.size(); i++) {
            drawerArrayList.get(i).setSelected(false);
        }
        drawerArrayList.get(position).setSelected(true);
        binding.recyclerDrawer.getAdapter().notifyDataSetChanged();
    }

    private void openCloseDrawer(boolean isOpen) {
        if (isOpen) {
            // Each branch checks the drawer's current state first, so asking for the state it is
            // already in does nothing.
            if (!binding.drawerLayout.isDrawerOpen(GravityCompat.START))
                binding.drawerLayout.openDrawer(GravityCompat.START);
        } else {
            if (binding.drawerLayout.isDrawerOpen(GravityCompat.START))
                binding.drawerLayout.closeDrawers();
        }
    }

    private void openFragmentUsingType(int position) {
        // Dispatch uses the row's code rather than its position. A code with no case falls through
        // to the drawer close below.
        switch (drawerArrayList.get(position).getConsPosition()) {
            case 2:
                // The reference comparison skips the transaction when the tapped list is already
                // visible, because showing and hiding the same fragment in one transaction would
                // leave it hidden.
                if (activeFragment != invoiceFragment) {
                    binding.toolBarText.setText("Invoices");
                    showFrgment(invoiceFragment);
                }
                break;
            case 3:
                if (activeFragment != estimatesFragment) {
                    binding.toolBarText.setText("Estimates");
                    showFrgment(estimatesFragment);
                }
                break;
            case 4:
                startActivity(new Intent(this, InvoiceReports.class));
                break;
            case 15:
                startActivity(new Intent(this, ProVersionActivity.class));
                break;
            case 5:
                startActivity(new Intent(this, ItemListActivity.class).putExtra("TYPE", 1));
                break;
            case 6:
                startActivity(new Intent(this, ClientListActivity.class).putExtra("TYPE", 1));
                break;
            case 7:
                AppConstants.showRattingDialog(this, "Support us by giving rate and your precious review !!\nIt will take few seconds only.", true);
                break;
            case 8:
                AppConstants.shareApp(this);
                break;
            case 12:
                AppConstants.openUrl(context, AppConstants.PRIVACY_POLICY_URL);
                break;
            case 13:
                AppConstants.openUrl(context, AppConstants.TERMS_OF_SERVICE_URL);
                break;
            case 14:
                // A restore can change both lists, so both fragments reload, not only the visible
                // one, and only when the backup screen returns IS_BACKUP_CHANGE set to true. Any
                // exception from the reload is caught and dropped.
                activityLauncher.launch(new Intent(this, DriveBackupActivity.class), result -> {
                    if (result.getData() != null && result.getData().getBooleanExtra("IS_BACKUP_CHANGE", false))
                        try {
                            if (invoiceFragment != null)
                                invoiceFragment.setData(true);
                            if (estimatesFragment != null)
                                estimatesFragment.setData();
                        } catch (Exception e) {
                        }
                });
                break;
            case 9:
                // Settings only affect how the lists are displayed, so just the visible fragment's
                // adapter is refreshed, and only when IS_SETTING_CHANGE comes back true.
                activityLauncher.launch(new Intent(this, AppSettingActivity.class), result -> {
                    if (result.getData() != null && result.getData().getBooleanExtra("IS_SETTING_CHANGE", false)) {
                        if (activeFragment instanceof InvoiceFragment) {
                            InvoiceFragment invoiceFragment = (InvoiceFragment) activeFragment;
                            invoiceFragment.refreshInvoiceAdapter();
                        }
                        if (activeFragment instanceof EstimatesFragment) {
                            EstimatesFragment estimatesFragment = (EstimatesFragment) activeFragment;
                            estimatesFragment.refreshEstimateAdapter();
                        }
                    }
                });
                break;
        }
        // Runs for every code, so the drawer also closes when a row launches another activity or
        // dialog.
        openCloseDrawer(false);
    }

    /**
     * The fragment currently shown in R.id.frame. It is null until initFrgment sets it, and
     * showFrgment updates it afterwards.
     */
    Fragment activeFragment;

    public void showFrgment(Fragment fragment) {
        // Showing the new fragment and hiding the previous one happen in a single transaction.
        // activeFragment must already be set, because it is passed to hide.
        fragmentManager.beginTransaction().show(fragment).hide(activeFragment).commit();
        activeFragment = fragment;
    }

    public void setToolBarText(String strText) {
        binding.toolBarText.setText(strText);
    }

    private void initFrgment() {
        fragmentManager = getSupportFragmentManager();
        // After the activity is recreated, the fragment manager already holds both fragments.
        // Reusing them avoids adding a second copy of each into R.id.frame.
        for (Fragment f : fragmentManager.getFragments()) {
            if (f instanceof InvoiceFragment) invoiceFragment = (InvoiceFragment) f;
            else if (f instanceof EstimatesFragment) estimatesFragment = (EstimatesFragment) f;
        }
        if (invoiceFragment != null && estimatesFragment != null) {
            // The visible fragment is worked out from hidden state: if the estimates fragment is
            // hidden, the invoice fragment is taken as the one showing.
            activeFragment = estimatesFragment.isHidden() ? invoiceFragment : estimatesFragment;
            return;
        }
        invoiceFragment = new InvoiceFragment();
        estimatesFragment = new EstimatesFragment();
        // commit is asynchronous, so activeFragment is assigned straight away rather than waiting
        // for the transaction. The estimates fragment is added hidden, so the screen starts on
        // invoices.
        fragmentManager.beginTransaction().add(R.id.frame, invoiceFragment).show(invoiceFragment).commit();
        activeFragment = invoiceFragment;
        fragmentManager.beginTransaction().add(R.id.frame, estimatesFragment).hide(estimatesFragment).commit();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This refresh mirrors the settings result handled through activityLauncher. Only request
        // code SETTING_ACTIVITY_REQ_CODE with IS_SETTING_CHANGE set is acted on.
        if (requestCode == Constants.SETTING_ACTIVITY_REQ_CODE && data != null && data.getBooleanExtra("IS_SETTING_CHANGE", false)) {
            // This uses the same visible-fragment check as the search listeners, so only the list
            // on screen is refreshed.
            if (activeFragment instanceof InvoiceFragment) {
                InvoiceFragment invoiceFragment = (InvoiceFragment) activeFragment;
                invoiceFragment.refreshInvoiceAdapter();
            }
            if (activeFragment instanceof EstimatesFragment) {
                EstimatesFragment estimatesFragment = (EstimatesFragment) activeFragment;
                estimatesFragment.refreshEstimateAdapter();
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Only the menu icon is handled here, and it opens the drawer without checking its state
        // first.
        switch (v.getId()) {
            case R.id.ivMenu:
                binding.drawerLayout.openDrawer(GravityCompat.START);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // The first back press ever shows the rating dialog and saves a flag, so that branch
        // happens once per install and the activity stays open. Later presses show the action
        // dialog only while showRateUs is true and no action is stored. Because showRateUs is
        // cleared when that dialog appears, the next press finishes the activity.
        if (!AppPrefrences.IsRateUs(this)) {
            showRateUs = false;
            AppConstants.showRattingDialog(context, "Support us by giving rate and your precious review !!\nIt will take few seconds only.", false);
            AppPrefrences.setRateUs(this, true);
        } else if (!AppPrefrences.getIsRateUsAction(context) && showRateUs) {
            showRateUs = false;
            AppConstants.showDialogAction(MainActivity.this);
        } else {
            super.onBackPressed();
        }
    }

    public static void LoadAd() {
        try {
            // Ad-free users skip loading entirely, so admob_interstitial stays null and
            // BackPressedAd always goes straight to BackScreen.
            if (AppPref.getIsAdfree(MyApp.getAppContext())) {
                return;
            }
            // Failing to show and being dismissed both lead to BackScreen, so the waiting caller
            // continues either way. The ad references are cleared once the ad is shown or fails,
            // so the same ad is never shown twice.
            FullScreenContentCallback fullScreenContentCallback = new FullScreenContentCallback() {
                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    BackScreen();
                    admob_interstitial = null;
                    adManagerInterstitialAd = null;
                }

                @Override
                public void onAdDismissedFullScreenContent() {
                    BackScreen();
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    admob_interstitial = null;
                    adManagerInterstitialAd = null;
                }
            };
            AdRequest adRequest = new AdRequest.Builder().build();
            // The application context is used for loading, so the static ad does not depend on
            // this activity instance. The full-screen callback is attached only once the ad has
            // loaded.
            InterstitialAd.load(MyApp.getAppContext(), AdConstants.AD_Full, adRequest, new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                    admob_interstitial = interstitialAd;
                    admob_interstitial.setFullScreenContentCallback(fullScreenContentCallback);
                }

                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    admob_interstitial = null;
                }
            });

        } catch (Exception ex) {
            // Load errors are printed and not rethrown, so a failed setup never interrupts
            // onCreate or BackScreen.
            ex.printStackTrace();
        }
    }

    /**
     * Holds the listener from the most recent BackPressedAd call. Each call replaces it, and
     * BackScreen notifies it.
     */
    private static adBackScreenListener mAdBackScreenListener;
    private static InterstitialAd admob_interstitial;
    private static AdManagerInterstitialAd adManagerInterstitialAd;

    /**
     * Notifies the caller first, then loads the next ad only while adCount is below adLimit. For
     * example, if adLimit were 3, loading stops once three ads have been shown.
     */
    private static void BackScreen() {
        if (mAdBackScreenListener != null) {
            mAdBackScreenListener.BackScreen();
        }
        if (AdConstants.adCount < AdConstants.adLimit) {
            LoadAd();
        }
    }

    // Shows the loaded interstitial on every other call, otherwise goes straight back
    public static void BackPressedAd(Activity activity, adBackScreenListener pAdBackScreenListener) {
        mAdBackScreenListener = pAdBackScreenListener;
        // adShown counts every call, and adCount counts only shown ads. Trace: adShown 0 with an
        // ad loaded shows it and becomes 1; the next call sees 1, which is odd, so it skips and
        // becomes 2. If no ad is loaded on an even turn, adShown still rises, so the next call is
        // skipped too.
        if (admob_interstitial != null && AdConstants.adShown % 2 == 0) {
            try {
                // On success, BackScreen is not called here. It runs from the callback once the ad
                // is dismissed, so the listener fires after the user closes the ad. If show
                // throws, BackScreen runs immediately, but both counters still increase.
                admob_interstitial.show(activity);
            } catch (Exception e) {
                BackScreen();
            }
            AdConstants.adCount++;
            AdConstants.adShown++;
        } else {
            AdConstants.adShown++;
            BackScreen();
        }
    }
}
