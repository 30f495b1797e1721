/*
 * Shows the saved items from the app database as a list, lets the user search them by name, and
 * either edits them or picks one to return, depending on the TYPE extra. setBinding runs before
 * init, which reads the binding and context it sets. getData loads every row and only then builds
 * the adapter, so the click handlers and setVisibilityLinNoData depend on that step having
 * finished. Records coming back from AddSubItemActivity pass through savePaymentUpdate to be
 * stored, then update both the full list and, while a search is active, the adapter's filtered
 * list. dataAdded, isDelete and positionItam then decide what onBackPressed returns to the caller.
 */
package com.ixrevel.einvoicegenerator.activities;

import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixrevel.einvoicegenerator.R;
import com.ixrevel.einvoicegenerator.adapters.ItemListAdapter;
import com.ixrevel.einvoicegenerator.cinterfaces.AddItemFlagListener;
import com.ixrevel.einvoicegenerator.cinterfaces.DialogClick1;
import com.ixrevel.einvoicegenerator.cinterfaces.OnAsyncBackground;
import com.ixrevel.einvoicegenerator.databinding.ActivityItemListBinding;
import com.ixrevel.einvoicegenerator.helpers.AllDialog;
import com.ixrevel.einvoicegenerator.helpers.AppConstants;
import com.ixrevel.einvoicegenerator.helpers.BackgroundAsync;
import com.ixrevel.einvoicegenerator.models.ItemModel;
import com.ixrevel.einvoicegenerator.room.AppDataBase;
import com.ixrevel.einvoicegenerator.utility.AdConstants;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

/**
 * Screen that manages or picks items, depending on the TYPE extra.
 */
public class ItemListActivity extends BaseActivity {

    Context context;
    AppDataBase appDataBase;
    ActivityItemListBinding binding;
    ItemListAdapter itemListAdapter;
    /**
     * The full list of items from the database, re-sorted by name after each change; search
     * results are always built from this list, never from the adapter's list.
     */
    ArrayList<ItemModel> itemModelArrayList = new ArrayList<>();
    /**
     * Set by any add, edit, delete or pick; when true and isDelete is false, onBackPressed returns
     * the launching intent as the result.
     */
    boolean dataAdded = false;
    /**
     * Read from the TYPE extra with a default of 1. Type 1 shows the add button and opens a tapped
     * item for editing. Type 2 hides the button and returns the tapped item. For any other value
     * the button is hidden and taps do nothing.
     */
    int type;
    /**
     * Adapter position of the item tapped in type 2; onBackPressed reads this index from the
     * adapter's list.
     */
    int positionItam;
    /**
     * Assigned in onCreateOptionsMenu; its current query decides whether a newly added item
     * appears in an active filtered list.
     */
    SearchView searchView = null;
    /**
     * Once a delete is confirmed, onBackPressed finishes without setting a result, even if
     * dataAdded is also true, unless an item is picked afterwards.
     */
    boolean isDelete = false;
    /**
     * True while the search query is non-empty, meaning the adapter shows a subset of
     * itemModelArrayList that must be updated separately.
     */
    boolean isFilter = false;

    @Override
    public void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_item_list);
        context = this;
        AdConstants.loadBanner(this, binding.frmMainBannerView, binding.frmShimmer, binding.bannerView);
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
        // A missing extra gives 1, so this screen opens in manage mode by default.
        type = getIntent().getIntExtra("TYPE", 1);

        if (type == 1) {
            binding.addItem.setVisibility(View.VISIBLE);
        } else {
            binding.addItem.setVisibility(View.GONE);
        }

        binding.itemRecycler.setLayoutManager(new LinearLayoutManager(context));
        // The adapter is only created in getData's onPostExecute, so the add button's result
        // handler relies on this load having completed.
        getData();
        binding.addItem.setOnClickListener(this);

    }

    /**
     * Loads every item through the DAO, then builds the adapter with callbacks for tapping and
     * deleting a row, and attaches it to the RecyclerView.
     */
    private void getData() {
        new BackgroundAsync(this, true, "", new OnAsyncBackground() {
            @Override
            public void onPreExecute() {
                // A fresh list on each load, so the rows added in doInBackground never pile onto
                // an earlier load.
                itemModelArrayList = new ArrayList<>();
            }

            @Override
            public void doInBackground() {
                Log.i("BackgroundAsync", "doInBackground: ");
                itemModelArrayList.addAll(appDataBase.itemDAO().getAll());
            }

            @Override
            public void onPostExecute() {

                // The adapter receives the same list instance held in itemModelArrayList.
                itemListAdapter = new ItemListAdapter(context, itemModelArrayList, new AddItemFlagListener() {
                    @Override
                    public void addFlag(int position) {
                        if (type == 2) {
                            positionItam = position;
                            // Clearing isDelete lets a pick made after a delete still return its
                            // result from onBackPressed.
                            isDelete = false;
                            dataAdded = true;
                            onBackPressed();

                        } else if (type == 1) {
                            dataAdded = true;
                            Intent intent = new Intent(context, AddSubItemActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            intent.putExtra("IS_EDITED", true);
                            // While filtering, the position refers to the adapter's list, not the
                            // full one. With the full list Apple, Banana, Cherry and the query
                            // "an", only Banana shows, at position 0; the full list would give
                            // Apple instead.
                            if (isFilter) {
                                intent.putExtra("RECORD_TAG", (Parcelable) itemListAdapter.getList().get(position));
                            } else {
                                intent.putExtra("RECORD_TAG", itemModelArrayList.get(position));
                            }

                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            activityLauncher.launch(intent, result -> {
                                if (result.getData() != null) {
                                    Intent ss = result.getData();
                                    // The record is stored in the database first; the three
                                    // branches below only bring the in-memory lists in line with
                                    // it.
                                    savePaymentUpdate(ss);
                                    // The result is one of three cases: a deleted record, an
                                    // edited record (IS_EDITED), or a new record.
                                    if (ss.getBooleanExtra("DELETE_RECORD_TAG", false)) {
                                        if (isFilter) {
                                            // List.remove(Object) removes the first element that
                                            // equals the returned record.
                                            itemListAdapter.getList().remove(ss.getParcelableExtra("RECORD_TAG"));
                                        }
                                        itemModelArrayList.remove(ss.getParcelableExtra("RECORD_TAG"));

                                        sortArrayList(itemModelArrayList);
                                        sortArrayList(itemListAdapter.getList());
                                        itemListAdapter.notifyDataSetChanged();
                                        dataAdded = true;
                                        setVisibilityLinNoData();

                                    } else if (ss.getBooleanExtra("IS_EDITED", false)) {

                                        // indexOf matches by equals; if no element matches it
                                        // returns -1, and set then throws
                                        // IndexOutOfBoundsException.
                                        int i = itemModelArrayList.indexOf(ss.getParcelableExtra("RECORD_TAG"));
                                        itemModelArrayList.set(i, (ItemModel) ss.getParcelableExtra("RECORD_TAG"));
                                        if (isFilter) {
                                            int j = itemListAdapter.getList().indexOf(ss.getParcelableExtra("RECORD_TAG"));
                                            itemListAdapter.getList().set(j, (ItemModel) ss.getParcelableExtra("RECORD_TAG"));
                                        }
                                        dataAdded = true;
                                        sortArrayList(itemModelArrayList);
                                        sortArrayList(itemListAdapter.getList());

                                        itemListAdapter.notifyDataSetChanged();
                                    } else {
                                        // A new record always joins the full list, but it joins
                                        // the filtered list only if its name contains the current
                                        // query, the same test used in onQueryTextChange.
                                        itemModelArrayList.add(ss.getParcelableExtra("RECORD_TAG"));

                                        if (isFilter) {

                                            String query = searchView.getQuery().toString().trim().toLowerCase();

                                            ItemModel itemModel = ss.getParcelableExtra("RECORD_TAG");
                                            final String idx = itemModel.getName().toLowerCase();
                                            if (idx.contains(query)) {
                                                itemListAdapter.getList().add(itemModel);
                                            }

                                        }

                                        setVisibilityLinNoData();
                                        dataAdded = true;
                                        // Both lists are re-sorted so the new entry lands in name
                                        // order, and then the whole view is redrawn.
                                        sortArrayList(itemModelArrayList);
                                        sortArrayList(itemListAdapter.getList());

                                        itemListAdapter.notifyDataSetChanged();
                                    }
                                }
                            });
                        }
                    }

                    @Override
                    public void dataDelete(int position, ItemModel itemModel) {
                        // Deletion happens only on the positive button; the negative button leaves
                        // everything unchanged.
                        new AllDialog().callDialog("", "", "", "", ItemListActivity.this, new DialogClick1() {
                            @Override
                            public void onPositiveClick() {
                                dataAdded = true;
                                // The item is removed from both lists by equals, and then from the
                                // database.
                                itemModelArrayList.remove(itemModel);
                                if (isFilter) {
                                    itemListAdapter.getList().remove(itemModel);
                                }
                                appDataBase.itemDAO().delete(itemModel);
                                itemListAdapter.notifyItemRemoved(position);
                                itemListAdapter.notifyDataSetChanged();
                                // Marks a delete so that onBackPressed ends without a result until
                                // a later pick clears this flag.
                                isDelete = true;
                                setVisibilityLinNoData();
                            }

                            @Override
                            public void onNegetiveClick() {

                            }
                        });
                    }
                });

                // Sets the empty-state views before the adapter is attached; this needs
                // itemListAdapter, which now exists.
                setVisibilityLinNoData();
                binding.itemRecycler.setAdapter(itemListAdapter);
            }
        });
    }


    /**
     * Sorts the given list in place by name, ignoring case. For example, "banana", "Apple",
     * "cherry" becomes Apple, banana, cherry. Collections.sort is stable, so names that differ
     * only in case keep their previous relative order.
     */
    private void sortArrayList(ArrayList<ItemModel> itemModelArrayList) {
        Collections.sort(itemModelArrayList, new Comparator<ItemModel>() {
            @Override
            public int compare(final ItemModel lhs, ItemModel rhs) {
                return lhs.getName().toLowerCase().compareTo(rhs.getName().toLowerCase());
            }
        });
    }

    @Override
    public void setToolbar() {

    }

    @Override
    public void onClick(View view) {
        // Only the add button is handled; any other view id falls through with no effect.
        switch (view.getId()) {
            case R.id.addItem:
                if (type == 1) {
                    // Opens AddSubItemActivity with no record, so a new item can be entered; the
                    // result is handled the same way as in the edit flow in getData.
                    activityLauncher.launch(new Intent(ItemListActivity.this, AddSubItemActivity.class)
                            .putExtra("TYPE", 1)
                            .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP), result -> {
                        if (result.getData() != null) {
                            Intent ss = result.getData();
                            savePaymentUpdate(ss);
                            if (ss.getBooleanExtra("DELETE_RECORD_TAG", false)) {
                                if (isFilter) {
                                    itemListAdapter.getList().remove(ss.getParcelableExtra("RECORD_TAG"));
                                }
                                itemModelArrayList.remove(ss.getParcelableExtra("RECORD_TAG"));

                                sortArrayList(itemModelArrayList);
                                sortArrayList(itemListAdapter.getList());
                                itemListAdapter.notifyDataSetChanged();
                                dataAdded = true;
                                setVisibilityLinNoData();

                            } else if (ss.getBooleanExtra("IS_EDITED", false)) {

                                int i = itemModelArrayList.indexOf(ss.getParcelableExtra("RECORD_TAG"));
                                itemModelArrayList.set(i, (ItemModel) ss.getParcelableExtra("RECORD_TAG"));
                                if (isFilter) {
                                    int j = itemListAdapter.getList().indexOf(ss.getParcelableExtra("RECORD_TAG"));
                                    itemListAdapter.getList().set(j, (ItemModel) ss.getParcelableExtra("RECORD_TAG"));
                                }

                                dataAdded = true;
                                sortArrayList(itemModelArrayList);
                                sortArrayList(itemListAdapter.getList());

                                itemListAdapter.notifyDataSetChanged();
                            } else {
                                itemModelArrayList.add(ss.getParcelableExtra("RECORD_TAG"));
                                if (isFilter) {
                                    String query = searchView.getQuery().toString().trim().toLowerCase();
                                    ItemModel itemModel = ss.getParcelableExtra("RECORD_TAG");
                                    final String idx = itemModel.getName().toLowerCase();
                                    if (idx.contains(query)) {
                                        itemListAdapter.getList().add(itemModel);
                                    }
                                }
                                setVisibilityLinNoData();
                                dataAdded = true;
                                sortArrayList(itemModelArrayList);
                                sortArrayList(itemListAdapter.getList());

                                itemListAdapter.notifyDataSetChanged();
                            }
                        }

                    });
                }
                break;
        }
    }

    /**
     * Chooses which empty-state view to show. An empty full list shows linNoData. A non-empty list
     * with an active filter that matches nothing shows linSearchNoData. Any other case hides both.
     * For example, three items and the query "zz" show linSearchNoData.
     */
    public void setVisibilityLinNoData() {
        if (itemModelArrayList.size() == 0) {
            binding.linNoData.setVisibility(View.VISIBLE);
            binding.linSearchNoData.setVisibility(View.GONE);
        } else {
            if (isFilter) {
                if (itemListAdapter.getList().size() == 0) {
                    binding.linNoData.setVisibility(View.GONE);
                    binding.linSearchNoData.setVisibility(View.VISIBLE);
                } else {
                    binding.linNoData.setVisibility(View.GONE);
                    binding.linSearchNoData.setVisibility(View.GONE);
                }
            } else {
                binding.linNoData.setVisibility(View.GONE);
                binding.linSearchNoData.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Stores the returned record in the database: a delete, an insert, or an update. dataAdded is
     * set only when the DAO reports more than zero rows affected.
     */
    private void savePaymentUpdate(Intent activity2Data) {
        ItemModel paymentRcdModel = activity2Data.getParcelableExtra("RECORD_TAG");
        if (activity2Data.getBooleanExtra("DELETE_RECORD_TAG", false)) {
            if (appDataBase.itemDAO().delete(paymentRcdModel) > 0) {
                dataAdded = true;
            }
        } else {
            // A null or empty item id marks a new record, which first gets a new id from
            // AppConstants.getUniqueId before it is inserted.
            if (paymentRcdModel.getItemId() == null || paymentRcdModel.getItemId().isEmpty()) {
                paymentRcdModel.setItemId(AppConstants.getUniqueId());
                if (appDataBase.itemDAO().insert(paymentRcdModel) > 0) {
                    dataAdded = true;

                }
            } else {
                if (appDataBase.itemDAO().update(paymentRcdModel) > 0) {
                    dataAdded = true;

                }
            }
        }
    }


    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        getMenuInflater().inflate(R.menu.search_menu, menu);
        final MenuItem item = menu.findItem(R.id.search);
        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        if (item != null) {
            // The search widget is the action view of the search menu item.
            searchView = (SearchView) item.getActionView();
        }
        if (searchView != null) {
            searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        }

        searchView.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                // Only the flag is cleared here; the adapter's contents change only through
                // onQueryTextChange.
                isFilter = false;
                return false;
            }
        });
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Matches on a case-insensitive substring of the trimmed query. For example, "  AP
                // " becomes "ap", which matches "Apple" and "Grape" but not "Banana".
                ArrayList<ItemModel> sd = new ArrayList<>();
                String k = newText.trim();
                final String query = k.toLowerCase();
                if (!query.isEmpty()) {
                    for (ItemModel list : itemModelArrayList) {
                        final String idx = list.getName().toLowerCase();
                        if (idx.contains(query)) {
                            sd.add(list);
                        }
                    }
                    itemListAdapter.setFilter(sd);
                    isFilter = true;
                } else {
                    // An empty query gives the adapter the full list again and ends filtering.
                    itemListAdapter.setFilter(itemModelArrayList);
                    isFilter = false;
                }
                setVisibilityLinNoData();
                // Returning true marks the text change as handled by this listener.
                return true;
            }
        });

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onBackPressed() {
        // A confirmed delete takes priority over dataAdded, so the screen finishes without setting
        // a result.
        if (isDelete) {
            super.onBackPressed();

        } else if (dataAdded) {

            // The launching intent is reused as the result, so its original extras are sent back
            // along with any new ones.
            Intent intent = getIntent();
            if (type == 2) {
                // In type 2 the picked item is read from the adapter's list at the stored
                // position, matching the filtered index that addFlag received.
                intent.putExtra("ITEM_MODEL", (Parcelable) itemListAdapter.getList().get(positionItam));
            }

            // A caller that checks only for RESULT_OK will not treat this result as one.
            setResult(RESULT_CANCELED, intent);
            super.onBackPressed();
        } else {
            super.onBackPressed();
        }
    }
}
