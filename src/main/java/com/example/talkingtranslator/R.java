package com.example.talkingtranslator;

public final class R {
    private R() {}

    public static final class array {
        public static final int com_google_android_gms_fonts_certs = 0x7f030000;
        public static final int com_google_android_gms_fonts_certs_dev = 0x7f030001;
        public static final int com_google_android_gms_fonts_certs_prod = 0x7f030002;
        public static final int preloaded_fonts = 0x7f030003;

        private array() {}
    }

    public static final class color {
        public static final int app_bg = 0x7f06001d;
        public static final int black = 0x7f060022;
        public static final int black_text_color = 0x7f060023;
        public static final int golden = 0x7f06006d;
        public static final int grey = 0x7f06006e;
        public static final int placeholder_bg = 0x7f06025d;
        public static final int purple_200 = 0x7f060266;
        public static final int purple_500 = 0x7f060267;
        public static final int purple_700 = 0x7f060268;
        public static final int star_color = 0x7f06026f;
        public static final int teal_200 = 0x7f060276;
        public static final int teal_700 = 0x7f060277;
        public static final int text_color = 0x7f060278;
        public static final int white = 0x7f06027b;

        private color() {}
    }

    public static final class drawable {

        public static final int ad_button_bg = 0x7f080078;
        public static final int ad_shape = 0x7f080079;
        public static final int afrikaans = 0x7f08007c;
        public static final int amharic = 0x7f08007d;
        public static final int app_icon = 0x7f08007e;
        public static final int arabic = 0x7f08007f;
        public static final int armenian = 0x7f080080;
        public static final int arrow_back = 0x7f080081;
        public static final int azerbaycan = 0x7f080084;
        public static final int basque = 0x7f080085;
        public static final int bengali = 0x7f080086;
        public static final int bg_btn_splash = 0x7f080087;
        public static final int bg_circle = 0x7f080088;
        public static final int bg_expend_text = 0x7f080089;
        public static final int bg_mic_circle = 0x7f08008a;
        public static final int bg_round_left_side = 0x7f08008b;
        public static final int bg_round_right_side = 0x7f08008c;
        public static final int bg_swap_circle = 0x7f08008d;
        public static final int bg_text = 0x7f08008e;
        public static final int bg_translate_btn = 0x7f08008f;
        public static final int bg_translated_text = 0x7f080090;
        public static final int bulgarian = 0x7f080099;
        public static final int cantonese = 0x7f08009a;
        public static final int catalan = 0x7f08009b;
        public static final int chinese = 0x7f08009c;
        public static final int conversation_filled = 0x7f0800b0;
        public static final int conversational = 0x7f0800b1;
        public static final int copy = 0x7f0800b2;
        public static final int copy_2 = 0x7f0800b3;
        public static final int croatian = 0x7f0800b4;
        public static final int czech = 0x7f0800b5;
        public static final int danish = 0x7f0800b6;
        public static final int delete = 0x7f0800b7;
        public static final int down_arrow = 0x7f0800bd;
        public static final int dutch = 0x7f0800be;

        public static final int english = 0x7f0800bf;
        public static final int expend = 0x7f0800c0;

        public static final int expend_text = 0x7f0800c1;
        public static final int extend = 0x7f0800c2;
        public static final int favorite = 0x7f0800c3;
        public static final int favorite_filled = 0x7f0800c4;
        public static final int favorite_filled_icon = 0x7f0800c5;
        public static final int feedback = 0x7f0800c6;
        public static final int filipino = 0x7f0800c7;
        public static final int finnish = 0x7f0800c8;
        public static final int french = 0x7f0800c9;
        public static final int galician = 0x7f0800ca;
        public static final int georgian = 0x7f0800cb;
        public static final int german = 0x7f0800cc;
        public static final int greek = 0x7f0800cf;
        public static final int gujarati = 0x7f0800d0;
        public static final int hebrew = 0x7f0800d1;
        public static final int hide_expend_view = 0x7f0800d2;
        public static final int hindi = 0x7f0800d3;
        public static final int hungarian = 0x7f0800d4;
        public static final int ic_launcher_background = 0x7f0800d7;
        public static final int ic_launcher_foreground = 0x7f0800d8;

        public static final int ic_notification = 0x7f0800e0;
        public static final int ic_share = 0x7f0800e1;
        public static final int icelandic = 0x7f0800e2;
        public static final int indonesian = 0x7f0800e3;
        public static final int italian = 0x7f0800e4;
        public static final int japanese = 0x7f0800e5;
        public static final int javanese = 0x7f0800e6;
        public static final int kannada = 0x7f0800e7;
        public static final int khmer = 0x7f0800e8;
        public static final int korean = 0x7f0800e9;
        public static final int lao = 0x7f0800ea;
        public static final int latvian = 0x7f0800eb;
        public static final int line = 0x7f0800ec;
        public static final int lithuanian = 0x7f0800ed;
        public static final int macedonian = 0x7f0800f6;
        public static final int malay = 0x7f0800f7;
        public static final int malayalam = 0x7f0800f8;
        public static final int maltese = 0x7f0800f9;
        public static final int maori = 0x7f0800fa;
        public static final int marathi = 0x7f0800fb;
        public static final int menu = 0x7f080106;
        public static final int mic = 0x7f080107;
        public static final int nepali = 0x7f080130;
        public static final int norwegian = 0x7f080131;
        public static final int oriya = 0x7f08013e;
        public static final int pashto = 0x7f08013f;
        public static final int permission = 0x7f080140;
        public static final int persian = 0x7f080146;
        public static final int polish = 0x7f080147;
        public static final int portuguese = 0x7f080148;
        public static final int privacy_policy = 0x7f080149;
        public static final int punjabi = 0x7f08014a;

        public static final int rate_us = 0x7f08014b;
        public static final int rate_us_dialog = 0x7f08014c;
        public static final int romanian = 0x7f08014d;
        public static final int russian = 0x7f08014e;
        public static final int serbian = 0x7f08014f;
        public static final int share = 0x7f080150;
        public static final int sinhala = 0x7f080151;
        public static final int slovak = 0x7f080152;
        public static final int slovenian = 0x7f080153;
        public static final int small_mic = 0x7f080154;
        public static final int spanish = 0x7f080155;
        public static final int speak = 0x7f080156;

        public static final int speak_text = 0x7f080157;
        public static final int sundanese = 0x7f080158;
        public static final int swahili = 0x7f080159;
        public static final int swap = 0x7f08015a;
        public static final int swedish = 0x7f08015b;
        public static final int tamil = 0x7f08015c;
        public static final int telugu = 0x7f08015d;

        public static final int thai = 0x7f08015f;

        public static final int translate = 0x7f080162;
        public static final int translate_filled = 0x7f080163;
        public static final int turkish = 0x7f080164;
        public static final int ukrainian = 0x7f080165;
        public static final int urdu = 0x7f080166;
        public static final int usa = 0x7f080167;
        public static final int vietnamese = 0x7f080168;
        public static final int zulu = 0x7f080169;

        private drawable() {}
    }

    public static final class font {
        public static final int poppins = 0x7f090000;
        public static final int poppins_bold = 0x7f090001;
        public static final int poppins_medium = 0x7f090002;
        public static final int poppins_semibold = 0x7f090003;

        private font() {}
    }

    public static final class id {
        public static final int action_conversationFragment_to_favFragment = 0x7f0a003c;
        public static final int action_conversationFragment_to_translationFragment = 0x7f0a003d;
        public static final int action_favFragment_to_conversationFragment = 0x7f0a003f;
        public static final int action_favFragment_to_translationFragment = 0x7f0a0040;
        public static final int action_translationFragment_to_conversationFragment = 0x7f0a0048;
        public static final int action_translationFragment_to_favFragment = 0x7f0a0049;
        public static final int adFrame = 0x7f0a004c;
        public static final int adFrameLayout = 0x7f0a004d;
        public static final int adLabel = 0x7f0a004e;
        public static final int ad_advertiser = 0x7f0a004f;
        public static final int ad_app_icon = 0x7f0a0050;
        public static final int ad_body = 0x7f0a0051;
        public static final int ad_call_to_action = 0x7f0a0052;
        public static final int ad_call_to_action_dummy = 0x7f0a0053;
        public static final int ad_headline = 0x7f0a0054;
        public static final int ad_layout = 0x7f0a0055;
        public static final int ad_media = 0x7f0a0056;
        public static final int animLoading = 0x7f0a0061;

        public static final int bottomNavigationView = 0x7f0a0075;
        public static final int bottomSheet = 0x7f0a0076;
        public static final int bottom_nav_graph_xml = 0x7f0a0077;
        public static final int btnCancel = 0x7f0a0082;
        public static final int btnDelete = 0x7f0a0083;
        public static final int btnEnable = 0x7f0a0084;
        public static final int btnMic = 0x7f0a0085;
        public static final int btnMic1 = 0x7f0a0086;
        public static final int btnMic2 = 0x7f0a0087;
        public static final int btnNo = 0x7f0a0088;
        public static final int btnStart = 0x7f0a0089;
        public static final int btnSwap = 0x7f0a008a;
        public static final int btnTranslate = 0x7f0a008b;
        public static final int btnYes = 0x7f0a008c;
        public static final int cardInput = 0x7f0a0091;
        public static final int cardOutput = 0x7f0a0092;
        public static final int constraintLayout = 0x7f0a00aa;
        public static final int constraintLayout3 = 0x7f0a00ab;
        public static final int containerConversation = 0x7f0a00ad;
        public static final int containerCountry = 0x7f0a00ae;
        public static final int containerExpendView = 0x7f0a00af;
        public static final int containerFavorite = 0x7f0a00b0;
        public static final int containerInputLang = 0x7f0a00b1;
        public static final int containerMain = 0x7f0a00b2;
        public static final int containerOne = 0x7f0a00b3;
        public static final int containerOutputLang = 0x7f0a00b4;
        public static final int containerSpeakFav = 0x7f0a00b5;
        public static final int containerText = 0x7f0a00b6;
        public static final int containerTopLayout = 0x7f0a00b7;
        public static final int containerTopSpeakCopy = 0x7f0a00b8;
        public static final int containerTranslate = 0x7f0a00b9;
        public static final int containerTranslatedText = 0x7f0a00ba;
        public static final int containerTwo = 0x7f0a00bb;
        public static final int conversationFragment = 0x7f0a00c0;

        public static final int delete = 0x7f0a00d0;

        public static final int drawerLayout = 0x7f0a00e8;

        public static final int edtInput = 0x7f0a00ef;

        public static final int favFragment = 0x7f0a00fa;

        public static final int fragment = 0x7f0a0108;

        public static final int guideline = 0x7f0a0119;
        public static final int guideline2 = 0x7f0a011a;
        public static final int guideline4 = 0x7f0a011b;
        public static final int guideline5 = 0x7f0a011c;
        public static final int guideline7 = 0x7f0a011d;

        public static final int imageView = 0x7f0a012d;
        public static final int imageView1 = 0x7f0a012e;
        public static final int imageView2 = 0x7f0a012f;
        public static final int imgAppIcon = 0x7f0a0130;
        public static final int imgArrowDownInput = 0x7f0a0131;
        public static final int imgArrowDownOutput = 0x7f0a0132;
        public static final int imgBack = 0x7f0a0133;
        public static final int imgCopy = 0x7f0a0134;
        public static final int imgCopyOne = 0x7f0a0135;
        public static final int imgDelete = 0x7f0a0136;
        public static final int imgExpendFav = 0x7f0a0137;
        public static final int imgExpendFullScreen = 0x7f0a0138;
        public static final int imgExpendRecent = 0x7f0a0139;
        public static final int imgExpendText = 0x7f0a013a;
        public static final int imgExtend = 0x7f0a013b;
        public static final int imgFav = 0x7f0a013c;
        public static final int imgFlag = 0x7f0a013d;
        public static final int imgHide = 0x7f0a013e;
        public static final int imgInputFlag = 0x7f0a013f;
        public static final int imgMenu = 0x7f0a0140;
        public static final int imgNotification = 0x7f0a0141;
        public static final int imgOutputFlag = 0x7f0a0142;
        public static final int imgPermission = 0x7f0a0143;
        public static final int imgRate = 0x7f0a0144;
        public static final int imgShare = 0x7f0a0145;
        public static final int imgSpeak = 0x7f0a0146;
        public static final int imgSpeak1 = 0x7f0a0147;
        public static final int imgSpeak2 = 0x7f0a0148;

        public static final int linearLayout = 0x7f0a015e;

        public static final int nativeAdLayout = 0x7f0a019e;
        public static final int nativeLayout = 0x7f0a019f;
        public static final int nativeLayoutConstraint = 0x7f0a01a0;
        public static final int nativeMediumAdLayout = 0x7f0a01a1;
        public static final int native_adContainerView = 0x7f0a01a2;

        public static final int navigationDrawer = 0x7f0a01a5;

        public static final int pdfRatingBar = 0x7f0a01cb;

        public static final int privacyPolicy = 0x7f0a01d7;
        public static final int progress_circular = 0x7f0a01d8;

        public static final int rateUs = 0x7f0a01dc;
        public static final int ratingbar = 0x7f0a01dd;

        public static final int recognitionProgressView = 0x7f0a01df;
        public static final int recognitionProgressView1 = 0x7f0a01e0;
        public static final int recognitionProgressView2 = 0x7f0a01e1;

        public static final int root_layout = 0x7f0a01eb;
        public static final int rvFavorite = 0x7f0a01ef;
        public static final int rvRecent = 0x7f0a01f0;
        public static final int rvSelectLanguages = 0x7f0a01f1;
        public static final int rvTranslation = 0x7f0a01f2;

        public static final int scrollView2 = 0x7f0a01fc;

        public static final int shareApp = 0x7f0a020b;
        public static final int shimmerContainerSetting = 0x7f0a020e;

        public static final int splash_shimmer = 0x7f0a0221;

        public static final int textView = 0x7f0a024c;
        public static final int textView2 = 0x7f0a024d;
        public static final int textView3 = 0x7f0a024e;
        public static final int textView5 = 0x7f0a024f;
        public static final int title = 0x7f0a025b;

        public static final int toolbar = 0x7f0a025f;

        public static final int translationFragment = 0x7f0a026b;

        public static final int tvApp = 0x7f0a026d;
        public static final int tvCancel = 0x7f0a026e;
        public static final int tvCopy = 0x7f0a026f;
        public static final int tvCopyBoth = 0x7f0a0270;
        public static final int tvCountryCode = 0x7f0a0271;
        public static final int tvCountryName = 0x7f0a0272;
        public static final int tvExit = 0x7f0a0273;
        public static final int tvExitMessage = 0x7f0a0274;
        public static final int tvFav = 0x7f0a0275;
        public static final int tvInputLangCode = 0x7f0a0276;
        public static final int tvInputLangName = 0x7f0a0277;
        public static final int tvInputLanguage = 0x7f0a0278;
        public static final int tvInputText = 0x7f0a0279;
        public static final int tvLangName = 0x7f0a027a;
        public static final int tvListing = 0x7f0a027b;
        public static final int tvListing1 = 0x7f0a027c;
        public static final int tvListing2 = 0x7f0a027d;
        public static final int tvMicContent = 0x7f0a027e;
        public static final int tvNotFound = 0x7f0a027f;
        public static final int tvNotificationContent = 0x7f0a0280;
        public static final int tvNotificationTitle = 0x7f0a0281;
        public static final int tvOutputLang = 0x7f0a0282;
        public static final int tvOutputLangCode = 0x7f0a0283;
        public static final int tvOutputLangName = 0x7f0a0284;
        public static final int tvOutputText = 0x7f0a0285;
        public static final int tvRecent = 0x7f0a0286;
        public static final int tvSelectLanguage = 0x7f0a0287;
        public static final int tvSingleCopy = 0x7f0a0288;
        public static final int tvTitle = 0x7f0a0289;
        public static final int tvTranslateOne = 0x7f0a028a;
        public static final int tvTranslateTwo = 0x7f0a028b;
        public static final int tvTranslatedText = 0x7f0a028c;

        public static final int view = 0x7f0a0293;
        public static final int view2 = 0x7f0a0294;

        private id() {}
    }

    public static final class layout {
        public static final int activity_expend_translator = 0x7f0d001c;
        public static final int activity_main = 0x7f0d001d;
        public static final int activity_notiication = 0x7f0d001e;
        public static final int activity_permission = 0x7f0d001f;
        public static final int activity_splash = 0x7f0d0020;

        public static final int dialog_delete = 0x7f0d0034;

        public static final int dialog_loading_interstitial = 0x7f0d0035;

        public static final int extra_small_native = 0x7f0d0037;
        public static final int extra_small_placeholder = 0x7f0d0038;

        public static final int fragment_conversation = 0x7f0d0039;

        public static final int fragment_fav = 0x7f0d003a;

        public static final int fragment_translation = 0x7f0d003b;

        public static final int include_extra_small = 0x7f0d003c;

        public static final int layout_app_open_loading = 0x7f0d003d;

        public static final int layout_bottom_sheet = 0x7f0d003e;

        public static final int layout_copy_dialog = 0x7f0d003f;

        public static final int layout_custom_toolbar = 0x7f0d0040;
        public static final int layout_drawer_header = 0x7f0d0041;
        public static final int layout_exit_dialog = 0x7f0d0042;

        public static final int layout_favorite = 0x7f0d0043;

        public static final int layout_language_input = 0x7f0d0044;

        public static final int layout_languages = 0x7f0d0045;

        public static final int layout_output_dialog = 0x7f0d0046;
        public static final int layout_rate_us_dialog = 0x7f0d0047;

        public static final int layout_recents = 0x7f0d0048;

        public static final int layout_translation = 0x7f0d0049;
        public static final int native_ad_medium = 0x7f0d007a;
        public static final int native_ad_small = 0x7f0d007b;
        public static final int native_medium_placeholder = 0x7f0d007c;
        public static final int native_medium_shimmer = 0x7f0d007d;
        public static final int native_small_placeholder = 0x7f0d007e;
        public static final int native_small_shimmer = 0x7f0d007f;

        private layout() {}
    }

    public static final class menu {
        public static final int bottom_menu = 0x7f0f0000;
        public static final int drawer_menu = 0x7f0f0001;
        public static final int recent_menu = 0x7f0f0002;

        private menu() {}
    }

    public static final class navigation {
        public static final int bottom_nav_graph = 0x7f100000;

        private navigation() {}
    }

    public static final class raw {
        public static final int loading = 0x7f120001;

        private raw() {}
    }

    public static final class string {
        public static final int access_your_mic = 0x7f13001b;
        public static final int ad = 0x7f13001c;

        public static final int ad_app_icon = 0x7f13001d;
        public static final int added_to_fav = 0x7f13001e;

        public static final int app_id = 0x7f130020;
        public static final int app_name = 0x7f130021;
        public static final int app_open = 0x7f130022;
        public static final int are_you_sure_to_clear_bin = 0x7f130024;
        public static final int body_dddddddddddddddddddddddddd = 0x7f130025;
        public static final int cancel = 0x7f13002c;


        public static final int com_google_firebase_crashlytics_mapping_file_id = 0x7f130033;

        public static final int conversation = 0x7f130046;
        public static final int conversation_native_ad = 0x7f130047;

        public static final int conversation_native_expend_ad = 0x7f130048;
        public static final int copied_result = 0x7f130049;

        public static final int copy = 0x7f13004a;
        public static final int copy_text = 0x7f13004b;
        public static final int copy_together = 0x7f13004d;
        public static final int default_web_client_id = 0x7f13004f;

        public static final int delete = 0x7f130050;
        public static final int en = 0x7f130051;
        public static final int enable_access = 0x7f130052;
        public static final int english = 0x7f130053;

        public static final int exit = 0x7f130056;
        public static final int exit_content = 0x7f130057;


        public static final int favorite_native_ad = 0x7f13005e;
        public static final int favorite_native_expend_ad = 0x7f13005f;
        public static final int favorites = 0x7f130060;

        public static final int feedback = 0x7f130062;
        public static final int gcm_defaultSenderId = 0x7f130063;
        public static final int google_api_key = 0x7f130064;
        public static final int google_app_id = 0x7f130065;
        public static final int google_crash_reporting_api_key = 0x7f130066;
        public static final int google_storage_bucket = 0x7f130067;
        public static final int headeline_x_x_xx_x_x_x_x_xx_x_xx = 0x7f130068;
        public static final int hello_blank_fragment = 0x7f130069;


        public static final int install_now = 0x7f13006e;

        public static final int let_start = 0x7f130070;
        public static final int listing = 0x7f130071;
        public static final int loading_ad = 0x7f130072;

        public static final int main_interstitial = 0x7f13007e;


        public static final int mic_content = 0x7f130093;

        public static final int no = 0x7f1300d2;
        public static final int no_internet = 0x7f1300d3;
        public static final int no_text = 0x7f1300d4;
        public static final int no_text_found = 0x7f1300d5;
        public static final int not_found = 0x7f1300d6;

        public static final int notification_content = 0x7f1300d8;
        public static final int notification_native_ad = 0x7f1300d9;
        public static final int notifications = 0x7f1300da;

        public static final int placeholder = 0x7f1300f0;
        public static final int privacy_policy = 0x7f1300f1;
        public static final int project_id = 0x7f1300f2;
        public static final int rate_message = 0x7f1300f3;
        public static final int rate_us = 0x7f1300f4;
        public static final int rate_us_dialog = 0x7f1300f5;
        public static final int recents = 0x7f1300f6;
        public static final int remote_topic = 0x7f1300f7;
        public static final int remove_fav = 0x7f1300f8;

        public static final int select_your_language = 0x7f130101;

        public static final int share = 0x7f130103;
        public static final int skip = 0x7f130104;
        public static final int spanish = 0x7f130105;

        public static final int splash_interstitial = 0x7f130106;
        public static final int splash_native_ad = 0x7f130107;

        public static final int talking = 0x7f13010a;
        public static final int talking_translator = 0x7f13010b;
        public static final int tap = 0x7f13010c;
        public static final int tap_on_mic_to_speak = 0x7f13010d;

        public static final int textview = 0x7f13010f;
        public static final int title = 0x7f130110;
        public static final int translate = 0x7f130111;
        public static final int translated_text = 0x7f130112;
        public static final int translation = 0x7f130113;
        public static final int translator = 0x7f130114;
        public static final int translator_native_ad = 0x7f130115;
        public static final int two_way_translation_native_ad = 0x7f130116;
        public static final int wait = 0x7f130117;
        public static final int yes = 0x7f130118;

        private string() {}
    }

    public static final class style {
        public static final int BottomSheetDialog = 0x7f14010e;
        public static final int CustomDialog = 0x7f140112;
        public static final int RatingBar = 0x7f140136;
        public static final int RobotoTextViewStyle = 0x7f140137;
        public static final int Theme_TalkingTranslator = 0x7f140250;

        private style() {}
    }

    public static final class xml {
        public static final int backup_rules = 0x7f160000;
        public static final int data_extraction_rules = 0x7f160001;

        private xml() {}
    }
}
