/*
 * Abstract base for the app's screens. onCreate calls setBinding first, then styles the support
 * action bar (skipping it if there is none), then calls setToolbar and finally init. Every
 * subclass is also a View.OnClickListener. The result launcher is registered in a field
 * initializer, so registration happens during construction, before the activity starts.
 */
package com.ixrevel.einvoicegenerator.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.appcompat.app.AppCompatActivity;

import com.ixrevel.einvoicegenerator.R;
import com.ixrevel.einvoicegenerator.utility.BetterActivityResult;

public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener {

    public BetterActivityResult<Intent, ActivityResult> activityLauncher = BetterActivityResult.registerActivityForResult(this);
    /**
     * Enables up-navigation to route through onBackPressed; set by setToolbarBack.
     */
    boolean toolbarBack = false;

    public abstract void setToolbar();

    public abstract void setBinding();

    public abstract void init();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Subclasses set their content view and binding here, so any views they create exist by
        // the time init runs.
        setBinding();
        try {
            if (getSupportActionBar() != null) {
                getSupportActionBar().setBackgroundDrawable(getResources().getDrawable(R.color.colorPrimary));
                getSupportActionBar().setElevation(0);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        setToolbar();
        init();
    }

    public void setToolbarBack(boolean isBack) {
        try {
            this.toolbarBack = isBack;
            if (isBack) {
                getSupportActionBar().setDisplayHomeAsUpEnabled(isBack);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up-navigation calls onBackPressed only when enabled, so subclass back logic that sets
        // results also runs for the toolbar arrow.
        if (toolbarBack) {
            onBackPressed();
        }
        return super.onSupportNavigateUp();
    }

    public void setToolbarTitle(String title) {
        getSupportActionBar().setTitle(title);
    }
}
