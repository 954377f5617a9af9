package ru.zalvevel.corpapp.core.model;

public final class R {
    private R() {

    }

    public static final class string {

        private string() {

        }

        public static final int empty = 2131952310;

        public static final int greeting_cards_theme_birthday = 2131952599;

        public static final int greeting_cards_theme_defenders = 2131952600;

        public static final int greeting_cards_theme_general = 2131952601;

        public static final int greeting_cards_theme_private = 2131952602;

        public static final int greeting_cards_theme_valentin = 2131952603;

        public static final int greeting_cards_theme_win_day = 2131952604;

        public static final int greeting_cards_theme_women_day = 2131952605;

        public static final int reviews_theme_food = 2131953176;

        public static final int reviews_theme_healthy_food = 2131953177;

        public static final int reviews_theme_other = 2131953179;

        public static final int reviews_theme_restaurant = 2131953180;

        public static final int reviews_theme_taxi = 2131953181;

        public static final int reviews_theme_transport = 2131953182;
    }
}
