/*
 * Shows saved invoices in a three-tab view pager (All, Outstanding, Paid) and opens
 * InvoiceActivity to add or edit one. onCreateView registers the launcher, opens the database and
 * runs setDataWithViewPager. That load fills the static gInvoiceModelArrayList, builds the pager
 * and tabs, and only then wires the add button. setData reloads the list later and refreshes
 * either the visible page or every page, depending on isFromBackup. EstimatesFragment also drives
 * this fragment through showFirstPageOfViewPager and callActivity when an invoice comes back from
 * an estimate.
 */
package com.ixrevel.einvoicegenerator.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.ixrevel.einvoicegenerator.R;
import com.ixrevel.einvoicegenerator.activities.InvoiceActivity;
import com.ixrevel.einvoicegenerator.activities.MainActivity;
import com.ixrevel.einvoicegenerator.adapters.ViewPagerAdapter;
import com.ixrevel.einvoicegenerator.cinterfaces.OnAsyncBackground;
import com.ixrevel.einvoicegenerator.databinding.FragmentInvoiceBinding;
import com.ixrevel.einvoicegenerator.helpers.BackgroundAsync;
import com.ixrevel.einvoicegenerator.models.InvoiceDetailModel;
import com.ixrevel.einvoicegenerator.room.AppDataBase;
import com.ixrevel.einvoicegenerator.utility.AdConstants;
import com.ixrevel.einvoicegenerator.utility.BetterActivityResult;

import java.util.ArrayList;

public class InvoiceFragment extends Fragment {
    FragmentInvoiceBinding binding;
    AppDataBase appDataBase;
    InvoiceFragment invoiceFragment;
    /**
     * Static list readable from other classes; every load assigns a new list rather than clearing
     * this one.
     */
    public static ArrayList<InvoiceDetailModel> gInvoiceModelArrayList;

    /**
     * Reused for each add-button click; init recreates it only if it is null.
     */
    InvoiceDetailModel invoiceDetailModel = new InvoiceDetailModel();
    public BetterActivityResult<Intent, ActivityResult> activityLauncher;
    /**
     * Stays null until the first load's setupViewPager, so the forwarding methods guard on it.
     */
    ViewPagerAdapter adapter;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_invoice, container, false);
        View view = binding.getRoot();
        invoiceFragment = this;
        // Registered during view creation, before any callActivity can run.
        activityLauncher = BetterActivityResult.registerActivityForResult(getActivity());

        // Set before setDataWithViewPager because its background step queries invoiceDAO().
        appDataBase = AppDataBase.getAppDatabase(getActivity());
        setDataWithViewPager();
        AdConstants.loadBanner(getActivity(), binding.frmMainBannerView, binding.frmShimmer, binding.bannerView);

        return view;
    }


    /**
     * Called only from the first load's onPostExecute, so the add button gets its listener once
     * the pager exists. Clicks open InvoiceActivity as non-editable, with dataSaveOnBack false.
     */
    public void init() {


        binding.btnFab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (invoiceDetailModel == null) {
                    invoiceDetailModel = new InvoiceDetailModel();
                }
                callActivity(invoiceDetailModel, false,false);
            }
        });


    }


    /**
     * Raises the three AllInvoiceFragment change flags, loads every invoice detail into a fresh
     * static list, then builds the pager, attaches tabs1 to viewpager1 and wires the add button.
     * setupViewPager must come after the load since its tab labels read the list size.
     */
    public void setDataWithViewPager() {
        AllInvoiceFragment.paidShouldChange = true;
        AllInvoiceFragment.outShouldChange = true;
        AllInvoiceFragment.allShouldChange = true;
        new BackgroundAsync(getActivity(), true, "", new OnAsyncBackground() {
            @Override
            public void onPreExecute() {
                gInvoiceModelArrayList = new ArrayList<>();

            }

            @Override
            public void doInBackground() {
                gInvoiceModelArrayList.addAll(appDataBase.invoiceDAO().getAllDetail());


            }

            @Override
            public void onPostExecute() {
                setupViewPager();
                binding.tabs1.setupWithViewPager(binding.viewpager1);
                init();
            }
        });
    }

    /**
     * Later reload: fills a local list and assigns it to the static list in one step in
     * onPostExecute. With isFromBackup true, all three pages re-read the data; otherwise only the
     * visible page does. Any exception there, such as a null adapter before the first load ends,
     * is caught and dropped.
     */
    public void setData(boolean isFromBackup) {
        AllInvoiceFragment.paidShouldChange = true;
        AllInvoiceFragment.outShouldChange = true;
        AllInvoiceFragment.allShouldChange = true;
        new BackgroundAsync(getActivity(), true, "", new OnAsyncBackground() {
            ArrayList<InvoiceDetailModel> loadedList;

            @Override
            public void onPreExecute() {
                // Created before doInBackground appends, so each load fills its own empty list.
                loadedList = new ArrayList<>();


            }

            @Override
            public void doInBackground() {
                loadedList.addAll(appDataBase.invoiceDAO().getAllDetail());

            }

            @Override
            public void onPostExecute() {
                gInvoiceModelArrayList = loadedList;

                try {
                    if (isFromBackup) {
                        setAllFragmentData();
                    } else {
                        setFragmentData();
                    }
                } catch (Exception e) {

                }
            }
        });
    }

    /**
     * Reloads only the page currently shown in viewpager1.
     */
    private void setFragmentData() {
        ((AllInvoiceFragment) adapter.getCurrentFragment(binding.viewpager1.getCurrentItem())).getData(binding.viewpager1.getCurrentItem());
    }

    /**
     * Reloads pages 0 to 2 through getItem, then reloads the visible page again through
     * getCurrentFragment.
     */
    private void setAllFragmentData() {
        ((AllInvoiceFragment) adapter.getItem(0)).getData(0);
        ((AllInvoiceFragment) adapter.getItem(1)).getData(1);
        ((AllInvoiceFragment) adapter.getItem(2)).getData(2);

        ((AllInvoiceFragment) adapter.getCurrentFragment(binding.viewpager1.getCurrentItem())).getData(binding.viewpager1.getCurrentItem());
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * This and the next two methods forward to the visible page and are no-ops until the adapter
     * exists.
     */
    public void refreshInvoiceAdapter() {
        if (adapter != null) {
            ((AllInvoiceFragment) adapter.getCurrentFragment(binding.viewpager1.getCurrentItem())).refreshAdapter();
        }
    }

    public void setFilterDataOnSearchTextChange(String strSearchTxt) {
        if (adapter != null) {
            ((AllInvoiceFragment) adapter.getCurrentFragment(binding.viewpager1.getCurrentItem())).setFilterDataOnSearchTextChange(strSearchTxt);
        }

    }

    public void setSearchFilter(boolean isFilterItem) {
        if (adapter != null) {
            ((AllInvoiceFragment) adapter.getCurrentFragment(binding.viewpager1.getCurrentItem())).setSearchFilter(isFilterItem);
        }
    }

    /**
     * Creates three AllInvoiceFragment pages with InvoiceType All, Outstanding or Paid and
     * POSITION 0, 1 or 2. Every tab's count text uses the full list size at build time.
     */
    private void setupViewPager() {
        adapter = new ViewPagerAdapter(getChildFragmentManager());

        Fragment tabAllFragment = new AllInvoiceFragment();
        Bundle tabAllBundle = new Bundle();
        tabAllBundle.putString("InvoiceType", "All");
        tabAllBundle.putInt("POSITION", 0);
        tabAllFragment.setArguments(tabAllBundle);
        adapter.addFragment(tabAllFragment, "All", "(" + gInvoiceModelArrayList.size() + ")");
        Fragment tabOutsFragment = new AllInvoiceFragment();
        Bundle tabOutsBundle = new Bundle();
        tabOutsBundle.putString("InvoiceType", "Outstanding");
        tabOutsBundle.putInt("POSITION", 1);
        tabOutsFragment.setArguments(tabOutsBundle);
        adapter.addFragment(tabOutsFragment, "Outstanding", "(" + gInvoiceModelArrayList.size() + ")");
        Fragment tabPaidFragment = new AllInvoiceFragment();
        Bundle tabPaidBundle = new Bundle();
        tabPaidBundle.putString("InvoiceType", "Paid");
        tabPaidBundle.putInt("POSITION", 2);
        tabPaidFragment.setArguments(tabPaidBundle);
        adapter.addFragment(tabPaidFragment, "Paid", "(" + gInvoiceModelArrayList.size() + ")");

        Log.d("setupViewPager", "setupViewPager3: " + gInvoiceModelArrayList.size());
        binding.viewpager1.setAdapter(adapter);


        // A limit of 3 keeps all three pages created, so refreshFragment can reach the off-screen
        // ones.
        binding.viewpager1.setOffscreenPageLimit(3);
        binding.viewpager1.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Reloads each page other than curPos and reapplies the MainActivity search query. With curPos
     * 2, pages 0 and 1 are reloaded. Requires the adapter and mainSearchView to be non-null.
     */
    public void refreshFragment(int curPos) {
        if (curPos != 0) {
            AllInvoiceFragment fragment = ((AllInvoiceFragment) adapter.getCurrentFragment(0));
            fragment.getData(0);
            fragment.setFilterDataOnSearchTextChange(MainActivity.mainSearchView.getQuery().toString());
        }
        if (curPos != 1) {
            AllInvoiceFragment fragment = (AllInvoiceFragment) adapter.getCurrentFragment(1);
            fragment.getData(1);
            fragment.setFilterDataOnSearchTextChange(MainActivity.mainSearchView.getQuery().toString());
        }
        if (curPos != 2) {
            AllInvoiceFragment fragment = (AllInvoiceFragment) adapter.getCurrentFragment(2);
            fragment.getData(2);
            fragment.setFilterDataOnSearchTextChange(MainActivity.mainSearchView.getQuery().toString());
        }

    }
    /**
     * Brings the pager to page 0. Moving from another page only calls setCurrentItem; if page 0 is
     * already shown, it is told to reload directly with getData(0).
     */
    public void showFirstPageOfViewPager(){
        if (binding.viewpager1 != null) {
            if (binding.viewpager1.getCurrentItem() != 0) {
                binding.viewpager1.setCurrentItem(0);
            }else {
                if (adapter != null) {
                    ((AllInvoiceFragment) adapter.getCurrentFragment(binding.viewpager1.getCurrentItem())).getData(binding.viewpager1.getCurrentItem());
                }
            }
        }
    }

    /**
     * Opens InvoiceActivity with EDIT_RECORD and DATA_SAVE_ON_BACK, attaching the model as
     * ADD_RECORD only if its invoice id is non-null and non-empty. getInvoiceModel() must not
     * return null. EstimatesFragment calls this with both flags true for an invoice that comes
     * back from an estimate.
     */
    public void callActivity(InvoiceDetailModel invoiceDetailModel, boolean isEditable, boolean dataSaveOnBack) {

        Intent intent = new Intent(getActivity(), InvoiceActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("EDIT_RECORD", isEditable);
        intent.putExtra("DATA_SAVE_ON_BACK",dataSaveOnBack);
        if (invoiceDetailModel.getInvoiceModel().getInvoiceId() != null && !invoiceDetailModel.getInvoiceModel().getInvoiceId().isEmpty()) {
            intent.putExtra("ADD_RECORD", invoiceDetailModel);
        }

        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activityLauncher.launch(intent, result -> {


            // When data comes back, the visible page applies it with getUpdate and refreshFragment
            // reloads the other two pages; a result with no data changes nothing.
            if (result.getData() != null) {
                Intent data = result.getData();
                if (adapter != null) {
                    if (adapter.getItem(binding.viewpager1.getCurrentItem()) instanceof AllInvoiceFragment) {
                        ((AllInvoiceFragment) adapter.getItem(binding.viewpager1.getCurrentItem())).getUpdate(data);
                        refreshFragment(binding.viewpager1.getCurrentItem());
                    }
                }


            }
        });

    }

}
