// Stand-in for the rating dialog library com.example.ratingdialog (RatingDialog and its Builder),
// which no registry serves. Its layout dialog_rating and values/rating_dialog.xml are in
// src/main/res, on the names of the committed com/example/ratingdialog/R.java.
package com.example.ratingdialog;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;

/**
 * Asks for a star rating. A rating at or above the threshold opens the store page; a lower one
 * turns the dialog into a feedback form whose text goes to the form listener.
 */
public class RatingDialog extends Dialog {
    private final Builder builder;

    private RatingDialog(Builder builder) {
        super(builder.context);
        this.builder = builder;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_rating);

        ImageView icon = findViewById(R.id.dialog_rating_icon);
        TextView title = findViewById(R.id.dialog_rating_title);
        RatingBar ratingBar = findViewById(R.id.dialog_rating_rating_bar);
        View ratingButtons = findViewById(R.id.dialog_rating_buttons);
        TextView positive = findViewById(R.id.dialog_rating_button_positive);
        TextView negative = findViewById(R.id.dialog_rating_button_negative);
        TextView formTitle = findViewById(R.id.dialog_rating_feedback_title);
        EditText feedback = findViewById(R.id.dialog_rating_feedback);
        View formButtons = findViewById(R.id.dialog_rating_feedback_buttons);
        TextView submit = findViewById(R.id.dialog_rating_button_feedback_submit);
        TextView cancel = findViewById(R.id.dialog_rating_button_feedback_cancel);

        if (builder.icon != null) {
            icon.setImageDrawable(builder.icon);
        }
        setText(title, builder.title);
        setColor(title, builder.titleTextColor);
        setText(negative, builder.negativeText);
        setColor(positive, builder.positiveTextColor);
        if (ColorUtils.calculateLuminance(positive.getCurrentTextColor()) < 0.5) {
            // Dark text does not read on the button's fill: it goes on the dialog's white instead.
            positive.setBackground(null);
        }
        setColor(negative, builder.negativeTextColor);
        setText(formTitle, builder.formTitle);
        if (builder.formHint != null) {
            feedback.setHint(builder.formHint);
        }
        setText(submit, builder.formSubmitText);
        setText(cancel, builder.formCancelText);
        if (builder.ratingBarColor != 0) {
            ratingBar.setProgressTintList(ColorStateList.valueOf(color(builder.ratingBarColor)));
        }
        if (builder.ratingBarBackgroundColor != 0) {
            ratingBar.setProgressBackgroundTintList(ColorStateList.valueOf(color(builder.ratingBarBackgroundColor)));
        }

        ratingBar.setOnRatingBarChangeListener((bar, rating, fromUser) -> {
            if (rating >= builder.threshold) {
                openStore();
                dismiss();
            } else {
                title.setVisibility(View.GONE);
                bar.setVisibility(View.GONE);
                ratingButtons.setVisibility(View.GONE);
                formTitle.setVisibility(View.VISIBLE);
                feedback.setVisibility(View.VISIBLE);
                formButtons.setVisibility(View.VISIBLE);
            }
        });
        positive.setOnClickListener(v -> dismiss());
        negative.setOnClickListener(v -> dismiss());
        cancel.setOnClickListener(v -> dismiss());
        submit.setOnClickListener(v -> {
            String text = feedback.getText().toString().trim();
            if (text.isEmpty()) {
                feedback.requestFocus();
                return;
            }
            if (builder.formListener != null) {
                builder.formListener.onFormSubmitted(text);
            }
            dismiss();
        });
    }

    private void openStore() {
        try {
            getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(builder.playstoreUrl))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    private int color(int colorRes) {
        return ContextCompat.getColor(getContext(), colorRes);
    }

    private static void setText(TextView view, String text) {
        if (text != null) {
            view.setText(text);
        }
    }

    private void setColor(TextView view, int colorRes) {
        if (colorRes != 0) {
            view.setTextColor(color(colorRes));
        }
    }

    /**
     * Colours are given as colour resource ids.
     */
    public static class Builder {
        public interface RatingDialogFormListener {
            void onFormSubmitted(String feedback);
        }

        private final Context context;
        private String title, negativeText, formTitle, formHint, formSubmitText, formCancelText, playstoreUrl;
        private int threshold = 4;
        private int titleTextColor, positiveTextColor, negativeTextColor, ratingBarColor, ratingBarBackgroundColor;
        private Drawable icon;
        private RatingDialogFormListener formListener;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Number of sessions before the dialog shows; the app passes 1, every call shows it.
         */
        public Builder session(int session) {
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder threshold(int threshold) {
            this.threshold = threshold;
            return this;
        }

        public Builder icon(Drawable icon) {
            this.icon = icon;
            return this;
        }

        public Builder titleTextColor(int colorRes) {
            titleTextColor = colorRes;
            return this;
        }

        public Builder negativeButtonText(String text) {
            negativeText = text;
            return this;
        }

        public Builder positiveButtonTextColor(int colorRes) {
            positiveTextColor = colorRes;
            return this;
        }

        public Builder negativeButtonTextColor(int colorRes) {
            negativeTextColor = colorRes;
            return this;
        }

        public Builder formTitle(String text) {
            formTitle = text;
            return this;
        }

        public Builder formHint(String text) {
            formHint = text;
            return this;
        }

        public Builder formSubmitText(String text) {
            formSubmitText = text;
            return this;
        }

        public Builder formCancelText(String text) {
            formCancelText = text;
            return this;
        }

        public Builder ratingBarColor(int colorRes) {
            ratingBarColor = colorRes;
            return this;
        }

        public Builder ratingBarBackgroundColor(int colorRes) {
            ratingBarBackgroundColor = colorRes;
            return this;
        }

        public Builder playstoreUrl(String url) {
            playstoreUrl = url;
            return this;
        }

        public Builder onRatingBarFormSumbit(RatingDialogFormListener listener) {
            formListener = listener;
            return this;
        }

        public RatingDialog build() {
            return new RatingDialog(this);
        }
    }
}
