package com.obdezo.vocabularybooster;

public final class R {
    private R() {}

    public static final class color {
        private color() {}

        public static final int ic_launcher_background = 0x7f05006e;

        public static final int black = 0x7f050021;

        public static final int purple_200 = 0x7f050252;

        public static final int purple_500 = 0x7f050253;

        public static final int purple_700 = 0x7f050254;

        public static final int teal_200 = 0x7f050262;

        public static final int teal_700 = 0x7f050263;

        public static final int white = 0x7f050269;
    }

    public static final class dimen {
        private dimen() {}

        public static final int activity_horizontal_margin = 0x7f060052;

        public static final int activity_vertical_margin = 0x7f060053;
    }

    public static final class drawable {
        private drawable() {}

        public static final int ic_launcher_background = 0x7f070085;

        public static final int about = 0x7f070056;

        public static final int add_new = 0x7f070057;

        public static final int all = 0x7f07005a;

        public static final int catalog_button_text_color = 0x7f070065;

        public static final int catalog_buttons = 0x7f070066;

        public static final int fav = 0x7f07007f;

        public static final int fav_menu = 0x7f070080;

        public static final int ic_launcher_foreground = 0x7f070086;

        public static final int restore = 0x7f0700b7;

        public static final int save = 0x7f0700b8;

        public static final int settings = 0x7f0700b9;

        public static final int speak = 0x7f0700ba;

        public static final int speaker = 0x7f0700bb;
    }

    public static final class id {
        private id() {}

        public static final int Button01 = 0x7f080003;

        public static final int Button02 = 0x7f080004;

        public static final int Button03 = 0x7f080005;

        public static final int Button04 = 0x7f080006;

        public static final int Button05 = 0x7f080007;

        public static final int Button06 = 0x7f080008;

        public static final int Button07 = 0x7f080009;

        public static final int Button08 = 0x7f08000a;

        public static final int Button09 = 0x7f08000b;

        public static final int Button10 = 0x7f08000c;

        public static final int Button11 = 0x7f08000d;

        public static final int Button12 = 0x7f08000e;

        public static final int Button13 = 0x7f08000f;

        public static final int Button14 = 0x7f080010;

        public static final int Button15 = 0x7f080011;

        public static final int Button16 = 0x7f080012;

        public static final int Button17 = 0x7f080013;

        public static final int Button18 = 0x7f080014;

        public static final int Button19 = 0x7f080015;

        public static final int Button20 = 0x7f080016;

        public static final int Button21 = 0x7f080017;

        public static final int Button22 = 0x7f080018;

        public static final int Button23 = 0x7f080019;

        public static final int Button24 = 0x7f08001a;

        public static final int Button25 = 0x7f08001b;

        public static final int adViewAbout = 0x7f08005f;

        public static final int adViewInsertWord = 0x7f080060;

        public static final int adViewMain = 0x7f080061;

        public static final int adViewSettings = 0x7f080062;

        public static final int adViewShowWord = 0x7f080063;

        public static final int adViewShowWords = 0x7f080064;

        public static final int adViewWordCatalog = 0x7f080065;

        public static final int autoCompleteTextView1 = 0x7f080077;

        public static final int button1 = 0x7f08008a;

        public static final int button2 = 0x7f08008b;

        public static final int button3 = 0x7f08008c;

        public static final int button4 = 0x7f08008d;

        public static final int editTextMeaning = 0x7f0800dd;

        public static final int editTextPartsOfSpeech = 0x7f0800de;

        public static final int editTextSingleWord = 0x7f0800df;

        public static final int editTextWord = 0x7f0800e0;

        public static final int imageButton1 = 0x7f080113;

        public static final int imageButtonFavourites = 0x7f080114;

        public static final int imageButtonRestore = 0x7f080115;

        public static final int imageButtonSave = 0x7f080116;

        public static final int imageButtonSpeak = 0x7f080117;

        public static final int listViewWords = 0x7f08012b;

        public static final int menuRL = 0x7f080144;

        public static final int scrollViewResult = 0x7f0801a2;

        public static final int textView = 0x7f0801f0;

        public static final int textView1 = 0x7f0801f1;

        public static final int textView2 = 0x7f0801f2;

        public static final int textView3 = 0x7f0801f3;

        public static final int textView4 = 0x7f0801f4;

        public static final int textView5 = 0x7f0801f5;

        public static final int textViewId = 0x7f0801f6;

        public static final int textViewMeaning = 0x7f0801f7;

        public static final int textViewSingleWord = 0x7f0801f8;

        public static final int textViewWord = 0x7f0801f9;
    }

    public static final class layout {
        private layout() {}

        public static final int about = 0x7f0b001c;

        public static final int activity_main = 0x7f0b001d;

        public static final int insert_word = 0x7f0b0030;

        public static final int item_layout = 0x7f0b0031;

        public static final int settings = 0x7f0b006b;

        public static final int show_word = 0x7f0b006c;

        public static final int showwords = 0x7f0b006d;

        public static final int wordcatalog = 0x7f0b007f;
    }

    public static final class mipmap {
        private mipmap() {}

        public static final int ic_launcher = 0x7f0c0000;

        public static final int ic_launcher_foreground = 0x7f0c0001;

        public static final int ic_launcher_round = 0x7f0c0002;
    }

    public static final class raw {
        private raw() {}

        public static final int alert = 0x7f0e0000;

        public static final int background = 0x7f0e0001;
    }

    public static final class string {
        private string() {}

        public static final int app_id = 0x7f0f001d;

        public static final int action_settings = 0x7f0f001b;

        public static final int app_name = 0x7f0f001e;

        public static final int banner_adunit_id = 0x7f0f0020;

        public static final int tv_privacy_policy_main = 0x7f0f00a2;
    }

    public static final class style {
        private style() {}

        public static final int Theme_AppCompat_Light_NoActionBar_FullScreen = 0x7f10020d;

        public static final int Theme_VocabularyBooster = 0x7f10025f;
    }

    public static final class xml {
        private xml() {}

        public static final int backup_rules = 0x7f120000;

        public static final int data_extraction_rules = 0x7f120001;
    }
}
