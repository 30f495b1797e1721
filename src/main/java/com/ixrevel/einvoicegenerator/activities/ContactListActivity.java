/*
 * Hosts ContactListFragment in the activity's root_container under a toolbar whose menu icon acts
 * as back. setBinding inflates the layout, then init sets up the toolbar and attaches the
 * fragment.
 */
package com.ixrevel.einvoicegenerator.activities;

import android.content.Context;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;

import com.ixrevel.einvoicegenerator.R;
import com.ixrevel.einvoicegenerator.databinding.ActivityContactListBinding;
import com.ixrevel.einvoicegenerator.fragments.ContactListFragment;

public class ContactListActivity extends BaseActivity {

    ActivityContactListBinding binding;
    Context context;

    @Override
    public void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_contact_list);
    }

    @Override
    public void init() {
        context = this;
        setSupportActionBar(binding.toolbar);

        binding.ivMenu.setOnClickListener(view -> {
            onBackPressed();
        });

        launchFragment();
    }

    /**
     * When the activity is recreated, for example on rotation, the fragment manager restores the
     * earlier fragment. The check keeps a second copy from being stacked on top of it.
     */
    private void launchFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // The fragment is attached only when the container does not already hold one.
        if (fragmentManager.findFragmentById(R.id.root_container) == null) {
            fragmentManager.beginTransaction().add(R.id.root_container, new ContactListFragment()).commit();
        }
    }

    @Override
    public void setToolbar() {
    }

    @Override
    public void onClick(View view) {

    }
}
