/*
 * Chooses the first screen at launch from flags kept in AppPrefrences. A one-time database row is
 * written behind its own flag, then either next runs at once or the disclosure layout replaces the
 * splash layout and waits for its accept button. next chooses the target from the business flag
 * and finishes this activity.
 */
package com.ixrevel.einvoicegenerator.activities;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.ixrevel.einvoicegenerator.R;
import com.ixrevel.einvoicegenerator.helpers.AppConstants;
import com.ixrevel.einvoicegenerator.helpers.AppPrefrences;
import com.ixrevel.einvoicegenerator.helpers.Constants;
import com.ixrevel.einvoicegenerator.room.AppDataBase;
import com.ixrevel.einvoicegenerator.room.dbVersion.DbVersionRowModel;

/**
 * Launcher. Inserts the database version row once, shows the data disclosure until it is
 * accepted, then opens StartBusinessActivity until a business is saved, else MainActivity.
 */
public class SplashActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        if (!AppPrefrences.isDbVersionInserted(this)) {
            DbVersionRowModel row = new DbVersionRowModel();
            row.setVersionNumber(Constants.APP_DB_VERSION);
            row.setVersionDesc("Version " + Constants.APP_DB_VERSION);
            // The insert runs on the main thread inside onCreate, and the flag is set only after
            // it returns, so an insert that throws is tried again on the next launch.
            AppDataBase.getAppDatabase(this).dbVersionDao().insert(row);
            AppPrefrences.setisDbVersionInserted(this, true);
        }
        if (AppPrefrences.IsTermsAccept(this)) {
            next();
        } else {
            // Replaces the splash layout in the same activity, so the disclosure needs no screen
            // of its own.
            setContentView(R.layout.activity_invoice_disclosure);
            ((TextView) findViewById(R.id.userAgreement)).setText(AppConstants.DISCLOSURE_DIALOG_DESC);
            findViewById(R.id.privacyPolicy).setOnClickListener(v -> AppConstants.openUrl(this, AppConstants.PRIVACY_POLICY_URL));
            findViewById(R.id.termsOfService).setOnClickListener(v -> AppConstants.openUrl(this, AppConstants.TERMS_OF_SERVICE_URL));
            findViewById(R.id.agreeAndContinue).setOnClickListener(v -> {
                // The flag is saved before next runs, so later launches skip the disclosure.
                AppPrefrences.setIsTermsAccept(this, true);
                next();
            });
        }
    }

    private void next() {
        startActivity(new Intent(this, AppPrefrences.IsBusinessAccept(this) ? MainActivity.class : StartBusinessActivity.class));
        // Finishing removes the splash from the back stack, so back from the next screen does not
        // return here.
        finish();
    }
}
