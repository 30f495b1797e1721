package com.ixrevel.einvoicegenerator.activities;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;

import com.ixrevel.einvoicegenerator.R;
import com.ixrevel.einvoicegenerator.cinterfaces.DialogClick1;
import com.ixrevel.einvoicegenerator.databinding.ActivityManageClientsBinding;
import com.ixrevel.einvoicegenerator.helpers.AllDialog;
import com.ixrevel.einvoicegenerator.helpers.AppConstants;
import com.ixrevel.einvoicegenerator.models.ClientModel;
import com.ixrevel.einvoicegenerator.room.AppDataBase;
import com.ixrevel.einvoicegenerator.utility.AdConstants;

/**
 * Adds or edits one client and stores the clientData row itself. TYPE 1 comes from the client
 * list, TYPE 2 from the invoice and estimate editors (directly, or forwarded by the client list).
 * The result goes back on the launching intent: CLIENT_MODEL, IS_EDITED, DELETE_RECORD_TAG and
 * the POSITION it was given. A delete is soft, as in the client list: the row is flagged inactive,
 * so a client deleted from an editor leaves the client list too.
 */
public class AddClientActivity extends BaseActivity {

    ActivityManageClientsBinding binding;
    Context context;
    AppDataBase appDataBase;
    ClientModel clientModel = new ClientModel();
    boolean isForEdit = false;
    boolean isChanged = false;
    boolean isDelete = false;
    MenuItem delete;

    @Override
    public void setToolbar() {
    }

    @Override
    public void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_manage_clients);
        context = this;
        AdConstants.loadBanner(this, binding.frmMainBannerView, binding.frmShimmer, binding.bannerView);
    }

    @Override
    public void init() {
        setSupportActionBar(binding.toolbar);
        binding.ivMenu.setOnClickListener(view -> onBackPressed());
        appDataBase = AppDataBase.getAppDatabase(context);

        // A passed client is edited: from the client list (IS_EDITED) or from an editor (TYPE 2).
        ClientModel model = getIntent().getParcelableExtra("CLIENT_MODEL");
        if (model != null) {
            isForEdit = true;
            clientModel = model;
        }
        binding.setModel(clientModel);
        // The form is two-way bound to clientModel. The bound text is set before the watchers are
        // attached, so it does not count as a change.
        binding.executePendingBindings();
        for (EditText editText : new EditText[]{binding.edtCName, binding.edtCEmail, binding.edtCMobile, binding.edtCPhone,
                binding.edtCContact, binding.edtCFax, binding.edtCAddress, binding.edtCAddress2}) {
            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    isChanged = true;
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });
        }
        binding.importContact.setOnClickListener(this);
    }

    /**
     * importContact opens the phone's contacts; the picked one fills the name and mobile fields.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.importContact) {
            activityLauncher.launch(new Intent(context, ContactListActivity.class), result -> {
                Intent data = result.getData();
                if (data == null || data.getStringExtra("CONTACT_NAME") == null)
                    return;
                binding.edtCName.setText(data.getStringExtra("CONTACT_NAME"));
                binding.edtCMobile.setText(data.getStringExtra("CONTACT_NUMBER"));
            });
        }
    }

    private void saveRecord() {
        // No caller writes the row, so it is inserted (new id, active) or updated here.
        if (clientModel.getClientId() == null || clientModel.getClientId().isEmpty()) {
            clientModel.setClientId(AppConstants.getUniqueId());
            clientModel.setActive(true);
            appDataBase.clientDAO().insert(clientModel);
        } else {
            appDataBase.clientDAO().update(clientModel);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.save_menu, menu);
        delete = menu.findItem(R.id.delete);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Delete is offered only for a client that was passed in.
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        delete.setVisible(isForEdit);
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.delete) {
            AllDialog.callDialog("", getString(R.string.delete_summery), getString(R.string.delete), getString(R.string.cancel), this, new DialogClick1() {
                @Override
                public void onPositiveClick() {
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

    public boolean isValid() {
        boolean isValid = true;
        if (binding.edtCName.getText().toString().trim().isEmpty()) {
            binding.edtCName.setError("Enter Client name");
            isValid = false;
        }
        String email = binding.edtCEmail.getText().toString().trim();
        if (!email.isEmpty() && !android.util.Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            binding.edtCEmail.setError("Enter Valid Email");
            isValid = false;
        }
        return isValid;
    }

    /**
     * Unchanged leaves with no result. Deleted, or changed and valid, returns the client on the
     * launching intent (POSITION is echoed as given). Changed but invalid asks whether to keep
     * editing.
     */
    @Override
    public void onBackPressed() {
        if (isChanged) {
            if (isDelete || isValid()) {
                if (isDelete) {
                    clientModel.setActive(false);
                    appDataBase.clientDAO().update(clientModel);
                } else {
                    saveRecord();
                }
                Intent intent = getIntent();
                intent.putExtra("IS_EDITED", isForEdit);
                intent.putExtra("DELETE_RECORD_TAG", isDelete);
                intent.putExtra("CLIENT_MODEL", clientModel);
                setResult(RESULT_CANCELED, intent);
                super.onBackPressed();
            } else {
                openDiscardEditDialog();
            }
        } else {
            super.onBackPressed();
        }
    }

    private void openDiscardEditDialog() {
        AllDialog.callDialog("", "Some fields contain invalid data. Would you like to keep editing or to discard the changes?", "EDIT", "DISCARD", this, new DialogClick1() {
            @Override
            public void onNegetiveClick() {
                finish();
            }

            @Override
            public void onPositiveClick() {
            }
        });
    }
}
