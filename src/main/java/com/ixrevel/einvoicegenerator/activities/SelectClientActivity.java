/*
 * Lists every client stored in the Room clientDAO through ClientPickerAdapter. Tapping a row puts
 * that client's getClientModel() into the launching intent under CLIENT_MODEL and finishes the
 * screen.
 */
package com.ixrevel.einvoicegenerator.activities;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixrevel.einvoicegenerator.R;
import com.ixrevel.einvoicegenerator.adapters.ClientPickerAdapter;
import com.ixrevel.einvoicegenerator.databinding.ActivitySelectClientBinding;
import com.ixrevel.einvoicegenerator.models.ClientDetailModel;
import com.ixrevel.einvoicegenerator.room.AppDataBase;

import java.util.ArrayList;

/**
 * Client picker of the reports. A tap returns the client as CLIENT_MODEL on the launching intent;
 * leaving without a tap returns nothing, which keeps the previous choice.
 */
public class SelectClientActivity extends BaseActivity {

    ActivitySelectClientBinding binding;
    ClientPickerAdapter adapter;

    @Override
    public void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_client);
    }

    @Override
    public void setToolbar() {
    }

    @Override
    public void init() {
        setSupportActionBar(binding.toolbar);
        binding.ivMenu.setOnClickListener(view -> onBackPressed());
        // Clients are read synchronously when init runs and copied into a fresh ArrayList for the
        // adapter.
        ArrayList<ClientDetailModel> list = new ArrayList<>(AppDataBase.getAppDatabase(this).clientDAO().getAll());
        adapter = new ClientPickerAdapter(this, list, position -> {
            Intent intent = getIntent();
            // The position is resolved against the adapter's own list, which is the list the user
            // sees.
            intent.putExtra("CLIENT_MODEL", adapter.getList().get(position).getClientModel());
            // The code is RESULT_CANCELED even after a pick, so a caller has to test for the
            // CLIENT_MODEL extra, not for RESULT_OK.
            setResult(RESULT_CANCELED, intent);
            finish();
        });
        binding.clientRecycler.setLayoutManager(new LinearLayoutManager(this));
        binding.clientRecycler.setAdapter(adapter);
    }

    @Override
    public void onClick(View view) {
    }
}
