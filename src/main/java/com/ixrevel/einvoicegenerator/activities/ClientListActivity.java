/*
 * Shows the saved clients in a searchable list sorted by name, in one of two modes chosen by the
 * "TYPE" extra. Mode 1 manages clients: it adds, edits and soft-deletes them through
 * AddClientActivity. Mode 2 picks a client and hands it back to the caller. getData loads the rows
 * from the Room DAO in a BackgroundAsync task and then builds the ClientAdapter over
 * clientModelArrayList. While a search query is active, isFilter is set and the adapter shows a
 * filtered list. Each result handler therefore updates both lists, re-sorts both and refreshes the
 * empty-state panels through setVisibilityLinNoData.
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
import com.ixrevel.einvoicegenerator.adapters.ClientAdapter;
import com.ixrevel.einvoicegenerator.cinterfaces.AddClientListener;
import com.ixrevel.einvoicegenerator.cinterfaces.DialogClick1;
import com.ixrevel.einvoicegenerator.cinterfaces.OnAsyncBackground;
import com.ixrevel.einvoicegenerator.databinding.ActivityClientListBinding;
import com.ixrevel.einvoicegenerator.helpers.AllDialog;
import com.ixrevel.einvoicegenerator.helpers.BackgroundAsync;
import com.ixrevel.einvoicegenerator.models.ClientDetailModel;
import com.ixrevel.einvoicegenerator.models.ClientModel;
import com.ixrevel.einvoicegenerator.room.AppDataBase;
import com.ixrevel.einvoicegenerator.utility.AdConstants;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class ClientListActivity extends BaseActivity {

    ActivityClientListBinding binding;
    Context context;
    ClientAdapter clientAdapter;
    /**
     * Holds every loaded client. onPreExecute replaces it with a new list, and the adapter built
     * in onPostExecute is handed that new list.
     */
    ArrayList<ClientDetailModel> clientModelArrayList = new ArrayList<>();
    AppDataBase appDataBase;
    /**
     * A value of 1 means manage and 2 means pick. Any other value loads nothing, because init and
     * getData act only on 1 or 2.
     */
    int type;
    /**
     * Set to true when an edit is opened and after an add or edit result is applied.
     */
    boolean dataAdded = false;
    /**
     * True only while a non-empty query filters the adapter. When it is false, the code edits only
     * clientModelArrayList, the list the adapter was given.
     */
    boolean isFilter = false;
    /**
     * Assigned in onCreateOptionsMenu. The add handlers read it to test a new client against the
     * current query.
     */
    SearchView searchView = null;

    @Override
    public void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_client_list);
        context = this;
        AdConstants.loadBanner(ClientListActivity.this, binding.frmMainBannerView, binding.frmShimmer, binding.bannerView);
    }

    @Override
    public void init() {
        setSupportActionBar(binding.toolbar);

        binding.ivMenu.setOnClickListener(view -> onBackPressed());
        appDataBase = AppDataBase.getAppDatabase(context);
        // A missing extra defaults to manage mode (1).
        type = getIntent().getIntExtra("TYPE", 1);
        // Before loading, pick mode checks synchronously whether any client exists.
        if (type == 2) {
            if (appDataBase.clientDAO().getAll().size() > 0) {
                binding.clientRecycler.setLayoutManager(new LinearLayoutManager(this));
                getData();
            } else {
                // With no clients to pick from, it jumps straight to creating one.
                // FLAG_ACTIVITY_FORWARD_RESULT sends AddClientActivity's result to whoever started
                // this activity, and that is why this activity finishes at once.
                startActivity(new Intent(this, AddClientActivity.class).putExtra("TYPE", 2).setFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT));
                finish();
            }
        }

        if (type == 1) {
            binding.clientRecycler.setLayoutManager(new LinearLayoutManager(this));
            getData();
        }
    }


    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.addClient) {
            if (type == 2) {
                // In pick mode a new client is added in the same forwarding way, so the created
                // client goes back to the original caller.
                startActivity(new Intent(this, AddClientActivity.class).putExtra("TYPE", 2).setFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT));
                finish();
            }
            if (type == 1) {
                // The result is read from extras. DELETE_RECORD_TAG means delete, IS_EDITED means
                // edit, and anything else means a new client. POSITION is an index into
                // clientModelArrayList and defaults to -1.
                activityLauncher.launch(new Intent(this, AddClientActivity.class).putExtra("TYPE", 1).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP), result -> {
                    if (result.getData() != null) {
                        Intent data = result.getData();
                        Parcelable clientModel = data.getParcelableExtra("CLIENT_MODEL");
                        int position = data.getIntExtra("POSITION", -1);
                        if (data.getBooleanExtra("DELETE_RECORD_TAG", false)) {
                            // Deletion is soft: the client is marked inactive and updated in the
                            // database rather than removed.
                            clientModelArrayList.get(position).getClientModel().setActive(false);
                            appDataBase.clientDAO().update(clientModelArrayList.get(position).getClientModel());
                            if (isFilter) {
                                clientAdapter.getList().remove(clientModelArrayList.get(position));
                            }
                            clientModelArrayList.remove(clientModelArrayList.get(position));
                            // Both lists are re-sorted so the adapter order always matches the
                            // name order.
                            sortArrayList(clientModelArrayList);
                            sortArrayList(clientAdapter.getList());
                            clientAdapter.notifyDataSetChanged();
                        } else if (data.getBooleanExtra("IS_EDITED", false)) {
                            // The stored item is updated in place. The same object is then looked
                            // up in the filtered list so that list shows the new data too.
                            ClientDetailModel clientDetailModel = clientModelArrayList.get(position);
                            clientDetailModel.setClientModel((ClientModel) clientModel);
                            clientModelArrayList.set(position, clientDetailModel);
                            if (isFilter) {
                                int i = clientAdapter.getList().indexOf(clientDetailModel);
                                clientAdapter.getList().set(i, clientDetailModel);
                            }
                            sortArrayList(clientModelArrayList);
                            sortArrayList(clientAdapter.getList());
                            clientAdapter.notifyDataSetChanged();
                            dataAdded = true;
                        } else {

                            ClientDetailModel model = new ClientDetailModel();
                            model.setClientModel((ClientModel) clientModel);
                            clientModelArrayList.add(model);
                            if (isFilter) {
                                // The current query is applied to the new client, so it joins the
                                // filtered view only if it matches. A query of " Ac " becomes "ac"
                                // and matches "Acme".
                                String userInput = searchView.getQuery().toString().trim().toLowerCase();
                                if (model.getClientModel().getClientName().toLowerCase().contains(userInput)) {
                                    clientAdapter.getList().add(model);
                                }
                            }
                            sortArrayList(clientModelArrayList);
                            sortArrayList(clientAdapter.getList());
                            clientAdapter.notifyDataSetChanged();
                            dataAdded = true;
                        }
                        // Done after every case, because adds and deletes can move the list
                        // between empty and non-empty.
                        setVisibilityLinNoData();
                    }
                });
            }
        }
    }

    private void getData() {
        new BackgroundAsync(this, true, "", new OnAsyncBackground() {

            @Override
            public void onPreExecute() {
                Log.i("BackgroundAsync", "onPreExecute: ");
                // A fresh list per load. Repeated loads therefore do not append to old rows.
                clientModelArrayList = new ArrayList<>();
            }

            @Override
            public void doInBackground() {
                Log.i("BackgroundAsync", "doInBackground: ");
                // Pick mode loads getAll() while manage mode loads getAllClientDetail(). Both
                // results are added into the same ClientDetailModel list.
                if (type == 2)
                    clientModelArrayList.addAll(appDataBase.clientDAO().getAll());
                if (type == 1) {
                    clientModelArrayList.addAll(appDataBase.clientDAO().getAllClientDetail());
                }
            }

            @Override
            public void onPostExecute() {
                // The adapter is created only after the data arrives. Its callbacks are addFlag,
                // for a tapped row, and dataDelete, for a row's delete action.
                clientAdapter = new ClientAdapter(context, clientModelArrayList, type, new AddClientListener() {
                    @Override
                    public void addFlag(int position) {

                        /*Select Client data*/

                        if (type == 2) {
                            // The position is in the adapter's list, which may be filtered, so the
                            // item is read from there.
                            setBack(clientAdapter.getList().get(position));
                        }
                        if (type == 1) {
                            dataAdded = true;
                            Intent intent = new Intent(context, AddClientActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            intent.putExtra("IS_EDITED", true);
                            // The adapter position is turned into an index in the full list, so
                            // the returned POSITION fits clientModelArrayList. For example, with
                            // [A,B,C] filtered to [B], tapping row 0 sends POSITION 1.
                            intent.putExtra("POSITION", clientModelArrayList.indexOf(clientAdapter.getList().get(position)));
                            intent.putExtra("CLIENT_MODEL", clientAdapter.getList().get(position).getClientModel());
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            activityLauncher.launch(intent, result -> {
                                // No data back, for example when the editor is left without
                                // saving, leaves the list untouched.
                                if (result.getData() == null)
                                    return;
                                Intent data = result.getData();
                                Parcelable clientModel = data.getParcelableExtra("CLIENT_MODEL");
                                int returnedPosition = data.getIntExtra("POSITION", -1);
                                // The same three cases are handled here as in onClick's add
                                // result: delete, edit and new client.
                                if (data.getBooleanExtra("DELETE_RECORD_TAG", false)) {
                                    clientModelArrayList.get(returnedPosition).getClientModel().setActive(false);
                                    appDataBase.clientDAO().update(clientModelArrayList.get(returnedPosition).getClientModel());
                                    if (isFilter) {
                                        clientAdapter.getList().remove(clientModelArrayList.get(returnedPosition));
                                    }
                                    clientModelArrayList.remove(clientModelArrayList.get(returnedPosition));
                                    sortArrayList(clientModelArrayList);
                                    sortArrayList(clientAdapter.getList());
                                    clientAdapter.notifyDataSetChanged();
                                } else if (data.getBooleanExtra("IS_EDITED", false)) {
                                    ClientDetailModel clientDetailModel = clientModelArrayList.get(returnedPosition);
                                    clientDetailModel.setClientModel((ClientModel) clientModel);
                                    clientModelArrayList.set(returnedPosition, clientDetailModel);
                                    if (isFilter) {
                                        int i = clientAdapter.getList().indexOf(clientDetailModel);
                                        clientAdapter.getList().set(i, clientDetailModel);
                                    }
                                    sortArrayList(clientModelArrayList);
                                    sortArrayList(clientAdapter.getList());
                                    clientAdapter.notifyDataSetChanged();
                                    dataAdded = true;
                                } else {
                                    /*Add the new client to the list*/
                                    ClientDetailModel model = new ClientDetailModel();
                                    model.setClientModel((ClientModel) clientModel);
                                    clientModelArrayList.add(model);
                                    if (isFilter) {
                                        String userInput = searchView.getQuery().toString().trim().toLowerCase();
                                        if (model.getClientModel().getClientName().toLowerCase().contains(userInput)) {
                                            clientAdapter.getList().add(model);
                                        }
                                    }
                                    sortArrayList(clientModelArrayList);
                                    sortArrayList(clientAdapter.getList());
                                    clientAdapter.notifyDataSetChanged();
                                    dataAdded = true;
                                }
                                setVisibilityLinNoData();
                            });
                        }
                    }

                    @Override
                    public void dataDelete(int position) {
                        new AllDialog();
                        // A confirmation dialog. Nothing happens unless the positive button is
                        // pressed.
                        AllDialog.callDialog("", "", "", "", ClientListActivity.this, new DialogClick1() {
                            @Override
                            public void onPositiveClick() {
                                clientAdapter.getList().get(position).getClientModel().setActive(false);
                                appDataBase.clientDAO().update(clientAdapter.getList().get(position).getClientModel());
                                clientModelArrayList.remove(clientAdapter.getList().get(position));

                                if (isFilter) {
                                    // Only the filtered list needs its own removal. When there is
                                    // no filter, the removal from clientModelArrayList above is
                                    // the one the adapter shows.
                                    clientAdapter.getList().remove(clientAdapter.getList().get(position));
                                }
                                // Removing one item keeps the sorted order, so a single-row
                                // notification is enough and no re-sort is needed.
                                clientAdapter.notifyItemRemoved(position);
                                setVisibilityLinNoData();
                            }

                            @Override
                            public void onNegetiveClick() {
                            }
                        });
                    }
                });
                // The panels are set before the adapter is attached, so an empty database shows
                // the no-data view at once.
                setVisibilityLinNoData();
                binding.clientRecycler.setAdapter(clientAdapter);
            }
        });
    }

    /**
     * Sorts the given list in place by client name, ignoring case, so "apple" comes before
     * "Banana". Collections.sort is stable, so equal names keep their order.
     */
    private void sortArrayList(ArrayList<ClientDetailModel> clientModelArrayList) {
        Collections.sort(clientModelArrayList, new Comparator<ClientDetailModel>() {
            @Override
            public int compare(ClientDetailModel lhs, ClientDetailModel rhs) {
                return lhs.getClientModel().getClientName().toLowerCase().compareTo(rhs.getClientModel().getClientName().toLowerCase());
            }
        });
    }

    /**
     * There are three states. No clients at all shows linNoData, and this wins even while
     * filtering. A filter with no matches shows linSearchNoData. Anything else hides both.
     */
    public void setVisibilityLinNoData() {
        if (clientModelArrayList.size() == 0) {
            binding.linNoData.setVisibility(View.VISIBLE);
            binding.linSearchNoData.setVisibility(View.GONE);
        } else if (isFilter) {
            if (clientAdapter.getList().size() == 0) {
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

    /**
     * Returns the chosen client in the intent that started this activity. The result code is
     * RESULT_CANCELED, so a caller has to read the CLIENT_MODEL extra rather than rely on
     * RESULT_OK.
     */
    private void setBack(ClientDetailModel clientModel) {
        Intent intent = getIntent();
        intent.putExtra("CLIENT_MODEL", clientModel.getClientModel());
        setResult(RESULT_CANCELED, intent);
        finish();
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        // Inflate the menu, adding items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.search_menu, menu);
        MenuItem searchItem = menu.findItem(R.id.search);
        // Ties the SearchView to this activity's searchable configuration.
        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        if (searchItem != null) {
            searchView = (SearchView) searchItem.getActionView();
        }
        if (searchView != null) {
            searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        }

        searchView.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                // Closing the search clears the filter flag. Returning false lets SearchView do
                // its default close handling.
                isFilter = false;
                return false;
            }
        });
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String userInput) {
                // Each keystroke rebuilds the filter from the full list by substring match on the
                // lower-cased name. "  JO" becomes "jo" and matches "John" and "Majorca".
                ArrayList<ClientDetailModel> filterList = new ArrayList<>();
                userInput = userInput.trim().toLowerCase();
                if (!userInput.isEmpty()) {
                    for (ClientDetailModel mnRemoteObject : clientModelArrayList) {
                        if (mnRemoteObject.getClientModel().getClientName().toLowerCase().contains(userInput)) {
                            filterList.add(mnRemoteObject);
                        }
                    }
                    clientAdapter.setFilter(filterList);
                    isFilter = true;
                } else {
                    // An empty query puts the full list back and ends filtering.
                    clientAdapter.setFilter(clientModelArrayList);
                    isFilter = false;
                }

                setVisibilityLinNoData();

                // Returning true marks the text change as handled here.
                return true;
            }

            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }
        });

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void setToolbar() {
    }
}
