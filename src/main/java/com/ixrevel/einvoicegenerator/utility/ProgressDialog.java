package com.ixrevel.einvoicegenerator.utility;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;

import com.ixrevel.einvoicegenerator.R;

/**
 * The app's wait dialog (BackgroundAsync) on layout dialog_progress, whose TextView @id/message
 * shows the text.
 */
public class ProgressDialog extends Dialog {
    private String message;
    private TextView messageView;

    public ProgressDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_progress);
        messageView = findViewById(R.id.message);
        setMessage(message);
    }

    /**
     * May be called before show(); the text is applied once the layout is inflated.
     */
    public void setMessage(String message) {
        this.message = message;
        if (messageView != null) {
            messageView.setText(message);
        }
    }
}
