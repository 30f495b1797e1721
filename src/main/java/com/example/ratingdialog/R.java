package com.example.ratingdialog;

public final class R {
    private R() {
    }

    public static final class anim {
        public static final int cycle = 2130771992;
        public static final int shake = 2130772011;

        private anim() {
        }
    }

    public static final class color {
        public static final int accent = 2131099673;
        public static final int black = 2131099687;
        public static final int grey_200 = 2131099777;
        public static final int grey_400 = 2131099778;
        public static final int grey_500 = 2131099779;
        public static final int rate_active_color = 2131100424;
        public static final int rate_button_color = 2131100425;
        public static final int rate_normal_color = 2131100426;
        public static final int white = 2131100447;

        private color() {
        }
    }

    public static final class drawable {
        public static final int edittext_background = 2131230911;
        public static final int ic_rate_feedback = 2131230942;
        public static final int rate_button_blue = 2131231062;
        public static final int rate_rounded = 2131231063;
        public static final int rounded_rectangle_white = 2131231071;

        private drawable() {
        }
    }

    public static final class id {
        public static final int bt_no = 2131361930;
        public static final int btn = 2131361931;
        public static final int dialog_rating_button_feedback_cancel = 2131362016;
        public static final int dialog_rating_button_feedback_submit = 2131362017;
        public static final int dialog_rating_button_negative = 2131362018;
        public static final int dialog_rating_button_positive = 2131362019;
        public static final int dialog_rating_buttons = 2131362020;
        public static final int dialog_rating_feedback = 2131362021;
        public static final int dialog_rating_feedback_buttons = 2131362022;
        public static final int dialog_rating_feedback_title = 2131362023;
        public static final int dialog_rating_icon = 2131362024;
        public static final int dialog_rating_rating_bar = 2131362025;
        public static final int dialog_rating_title = 2131362026;
        public static final int icon = 2131362145;
        public static final int maybe = 2131362261;
        public static final int txt = 2131362561;

        private id() {
        }
    }

    public static final class layout {
        public static final int dialog_rating = 2131558495;

        private layout() {
        }
    }

    public static final class string {
        public static final int app_name = 2131951675;
        public static final int rating_dialog_cancel = 2131952076;
        public static final int rating_dialog_experience = 2131952077;
        public static final int rating_dialog_feedback_title = 2131952078;
        public static final int rating_dialog_maybe_later = 2131952079;
        public static final int rating_dialog_never = 2131952080;
        public static final int rating_dialog_submit = 2131952081;
        public static final int rating_dialog_suggestions = 2131952082;

        private string() {
        }
    }
}
