/*
 * Shows the saved estimates in a three-tab view pager and opens EstimateActivity to add or edit
 * one. onCreateView registers the activity launcher, opens the database and starts
 * setDataWithViewPager. That load fills the static gEstimateModelArrayList, builds the pager and
 * tabs, and only then wires the add button in init. Later reloads go through setData, which swaps
 * in a freshly loaded list and asks the visible page to re-read it. Results from EstimateActivity
 * update the visible page and refresh the other two, and when an invoice comes back, control
 * passes to the invoice fragment in MainActivity.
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
import com.ixrevel.einvoicegenerator.activities.EstimateActivity;
import com.ixrevel.einvoicegenerator.activities.MainActivity;
import com.ixrevel.einvoicegenerator.adapters.ViewPagerAdapter;
import com.ixrevel.einvoicegenerator.cinterfaces.OnAsyncBackground;
import com.ixrevel.einvoicegenerator.databinding.FragmentEstimatesBinding;
import com.ixrevel.einvoicegenerator.helpers.BackgroundAsync;
import com.ixrevel.einvoicegenerator.models.EstimateDetailModel;
import com.ixrevel.einvoicegenerator.models.InvoiceDetailModel;
import com.ixrevel.einvoicegenerator.room.AppDataBase;
import com.ixrevel.einvoicegenerator.utility.AdConstants;
import com.ixrevel.einvoicegenerator.utility.BetterActivityResult;

import java.util.ArrayList;

public class EstimatesFragment extends Fragment {
    FragmentEstimatesBinding binding;
    AppDataBase appDataBase;
    EstimatesFragment estimatesFragment;
    /**
     * Public and static so code outside this fragment can read the loaded estimates; each load
     * assigns a new list instead of clearing the old one.
     */
    public static ArrayList<EstimateDetailModel> gEstimateModelArrayList;

    /**
     * A single model handed to EstimateActivity on every add-button click; init only recreates it
     * if it has become null.
     */
    EstimateDetailModel estimateDetailModel = new EstimateDetailModel();
    public BetterActivityResult<Intent, ActivityResult> activityLauncher;
    /**
     * Null until the first load finishes and setupViewPager runs, which is why the forwarding
     * methods below check it.
     */
    ViewPagerAdapter adapter;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_estimates, container, false);
        View view = binding.getRoot();
        estimatesFragment = this;
        // Registered here, during view creation, so the launcher exists before init lets the add
        // button call callActivity.
        activityLauncher = BetterActivityResult.registerActivityForResult(getActivity());

        // Must be set before setDataWithViewPager, whose background step queries appDataBase.
        appDataBase = AppDataBase.getAppDatabase(getActivity());
        setDataWithViewPager();
        AdConstants.loadBanner(getActivity(), binding.frmMainBannerView, binding.frmShimmer, binding.bannerView);
        return view;
    }

    /**
     * Called from the first load's onPostExecute, so this class gives the add button no listener
     * until the pager is built.
     */
    public void init() {


        binding.btnFab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (estimateDetailModel == null) {
                    estimateDetailModel = new EstimateDetailModel();
                }
                callActivity(estimateDetailModel, false);
            }
        });

    }


    /**
     * First load: raises the three AllEstimateFragment change flags, fills a new
     * gEstimateModelArrayList from estimateDAO().getAllDetail(), then builds the pager, links the
     * tab strip and wires the add button. setupViewPager has to run after the fill because its tab
     * labels read the list size.
     */
    public void setDataWithViewPager() {
        AllEstimateFragment.closeShouldChange = true;
        AllEstimateFragment.openShouldChange = true;
        AllEstimateFragment.allShouldChange = true;
        new BackgroundAsync(getActivity(), true, "", new OnAsyncBackground() {
            @Override
            public void onPreExecute() {
                gEstimateModelArrayList = new ArrayList<>();

            }

            @Override
            public void doInBackground() {
                gEstimateModelArrayList.addAll(appDataBase.estimateDAO().getAllDetail());


            }

            @Override
            public void onPostExecute() {
                setupViewPager();
                binding.tabs.setupWithViewPager(binding.viewpager);
                init();
            }
        });
    }

    /**
     * Reload after the pager exists. The query fills a local list, so the static list is swapped
     * in one assignment in onPostExecute and readers keep the previous list until then.
     */
    public void setData() {
        AllEstimateFragment.closeShouldChange = true;
        AllEstimateFragment.openShouldChange = true;
        AllEstimateFragment.allShouldChange = true;
        new BackgroundAsync(getActivity(), true, "", new OnAsyncBackground() {
            ArrayList<EstimateDetailModel> loadedList;

            @Override
            public void onPreExecute() {
                loadedList = new ArrayList<>();


            }

            @Override
            public void doInBackground() {
                loadedList.addAll(appDataBase.estimateDAO().getAllDetail());

            }

            @Override
            public void onPostExecute() {
                gEstimateModelArrayList = loadedList;

                // Only the visible page re-reads the data. If the adapter is still null or the
                // page is not an AllEstimateFragment, the exception is printed and the reload is
                // skipped.
                try {
                    ((AllEstimateFragment) adapter.getCurrentFragment(binding.viewpager.getCurrentItem())).getData(binding.viewpager.getCurrentItem());
                } catch (Exception e) {
                    e.printStackTrace();
                }


            }
        });
    }


    /**
     * Opens EstimateActivity with EDIT_RECORD set to isEditable. The model is attached as
     * ADD_RECORD only when its estimate id is non-null and non-empty, so a model without an id
     * sends just the flag. getEstimateModel() is dereferenced unchecked, so it must not return
     * null.
     */
    public void callActivity(EstimateDetailModel estimateDetailModel, boolean isEditable) {

        Intent intent = new Intent(getActivity(), EstimateActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("EDIT_RECORD", isEditable);
        if (estimateDetailModel.getEstimateModel().getEstimateId() != null && !estimateDetailModel.getEstimateModel().getEstimateId().isEmpty()) {
            intent.putExtra("ADD_RECORD", estimateDetailModel);
        }

        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Acts only when the activity returns data: the visible page applies it with getUpdate,
        // then refreshFragments reloads the other pages.
        activityLauncher.launch(intent, result -> {
            if (result.getData() != null) {
                Intent data = result.getData();
                if (adapter != null) {
                    if (adapter.getItem(binding.viewpager.getCurrentItem()) instanceof AllEstimateFragment) {
                        ((AllEstimateFragment) adapter.getItem(binding.viewpager.getCurrentItem())).getUpdate(data);
                        refreshFragments(binding.viewpager.getCurrentItem());
                    }
                }
                // An INVOICE_MODEL extra means an invoice came back. The invoice tabs are flagged
                // for change, MainActivity switches to the invoice fragment on its first page, and
                // that invoice is opened for editing with dataSaveOnBack true. Nothing happens
                // here if the host is not MainActivity.
                if (data.hasExtra("INVOICE_MODEL")) {
                    if (getActivity() instanceof MainActivity) {
                        AllInvoiceFragment.allShouldChange = true;
                        AllInvoiceFragment.outShouldChange = true;
                        AllInvoiceFragment.paidShouldChange = true;
                        ((MainActivity) getActivity()).showFrgment(((MainActivity) getActivity()).invoiceFragment);
                        ((MainActivity) getActivity()).setToolBarText("Invoices");
                        ((MainActivity) getActivity()).invoiceFragment.showFirstPageOfViewPager();
                        ((MainActivity) getActivity()).invoiceFragment.callActivity((InvoiceDetailModel) data.getParcelableExtra("INVOICE_MODEL"), true,true);

                    }

                }

            }
        });

    }

    /**
     * Reloads every page except curPos and reapplies the current MainActivity search text to each.
     * For curPos 1, pages 0 and 2 are reloaded; a curPos outside 0 to 2 reloads all three. Needs a
     * non-null adapter and search view.
     */
    public void refreshFragments(int curPos) {
        if (curPos != 0) {
            AllEstimateFragment fragment = ((AllEstimateFragment) adapter.getCurrentFragment(0));
            fragment.getData(0);
            fragment.setFilterDataOnSearchTextChange(MainActivity.mainSearchView.getQuery().toString());
        }
        if (curPos != 1) {
            AllEstimateFragment fragment = ((AllEstimateFragment) adapter.getCurrentFragment(1));
            fragment.getData(1);
            fragment.setFilterDataOnSearchTextChange(MainActivity.mainSearchView.getQuery().toString());
        }
        if (curPos != 2) {
            AllEstimateFragment fragment = ((AllEstimateFragment) adapter.getCurrentFragment(2));
            fragment.getData(2);
            fragment.setFilterDataOnSearchTextChange(MainActivity.mainSearchView.getQuery().toString());
        }

    }

    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * This and the two forwarding methods below act on the visible page only and do nothing before
     * the adapter exists.
     */
    public void refreshEstimateAdapter() {
        if (adapter != null) {
            ((AllEstimateFragment) adapter.getCurrentFragment(binding.viewpager.getCurrentItem())).refreshAdapter();
        }
    }

    public void setFilterDataOnSearchTextChange(String strSearchTxt) {
        if (adapter != null) {
            ((AllEstimateFragment) adapter.getCurrentFragment(binding.viewpager.getCurrentItem())).setFilterDataOnSearchTextChange(strSearchTxt);
        }

    }

    public void setSearchFilter(boolean isFilterItem) {
        if (adapter != null) {
            ((AllEstimateFragment) adapter.getCurrentFragment(binding.viewpager.getCurrentItem())).setSearchFilter(isFilterItem);
        }
    }

    /**
     * Builds three AllEstimateFragment pages whose arguments carry EstimateType All, Open or Close
     * and POSITION 0, 1 or 2. Each tab's count text is the size of the whole loaded list at build
     * time.
     */
    private void setupViewPager() {
        adapter = new ViewPagerAdapter(getChildFragmentManager());
        Fragment tabAllFragment = new AllEstimateFragment();
        Bundle tabAllBundle = new Bundle();
        tabAllBundle.putString("EstimateType", "All");
        tabAllBundle.putInt("POSITION", 0);
        tabAllFragment.setArguments(tabAllBundle);
        adapter.addFragment(tabAllFragment, "All", "(" + gEstimateModelArrayList.size() + ")");
        Fragment tabStarredFragment = new AllEstimateFragment();
        Bundle tabStarredBundle = new Bundle();
        tabStarredBundle.putString("EstimateType", "Open");
        tabStarredBundle.putInt("POSITION", 1);
        tabStarredFragment.setArguments(tabStarredBundle);
        adapter.addFragment(tabStarredFragment, "Open", "(" + gEstimateModelArrayList.size() + ")");
        Fragment tabDraftFragment = new AllEstimateFragment();
        Bundle tabDraftBundle = new Bundle();
        tabDraftBundle.putString("EstimateType", "Close");
        tabDraftBundle.putInt("POSITION", 2);
        tabDraftFragment.setArguments(tabDraftBundle);
        adapter.addFragment(tabDraftFragment, "Closed", "(" + gEstimateModelArrayList.size() + ")");
        Log.d("setupViewPager", "setupViewPager: " + adapter.getItem(binding.viewpager.getCurrentItem()));
        binding.viewpager.setAdapter(adapter);

        // A limit of 3 keeps all three pages alive, so refreshFragments can reach the pages that
        // are not on screen.
        binding.viewpager.setOffscreenPageLimit(3);
        binding.viewpager.setAdapter(adapter);
        binding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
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


}
