package io.square1.saytvsdk;

public final class R {

    public static final class mipmap {
        public static final int ic_launcher = 2131755008;
        public static final int ic_launcher_round = 2131755009;
    }

    public static final class plurals {
        public static final int days_left = 2131886080;
        public static final int hours_left = 2131886084;
        public static final int minutes_left = 2131886085;
        public static final int months_left = 2131886086;
        public static final int weeks_left = 2131886088;
        public static final int years_left = 2131886089;
    }

    public static final class id {
        public static final int action_update_avatar = 2131361899;
        public static final int ad_campaign_background_layout = 2131361904;
        public static final int ad_campaign_header_layout = 2131361905;
        public static final int ad_campaign_top_layout = 2131361906;
        public static final int avatar = 2131361943;
        public static final int avatar_clipper = 2131361944;
        public static final int avatar_error = 2131361945;
        public static final int avatar_label = 2131361946;
        public static final int avatar_layout = 2131361947;
        public static final int avatar_progress_bar = 2131361948;
        public static final int avatar_view = 2131361949;
        public static final int avatars = 2131361950;
        public static final int avatars_error = 2131361951;
        public static final int background = 2131361952;
        public static final int background_image = 2131361953;
        public static final int badge = 2131361956;
        public static final int badge_clipper = 2131361957;
        public static final int badge_four = 2131361958;
        public static final int badge_label = 2131361959;
        public static final int badge_layout = 2131361960;
        public static final int badge_one = 2131361961;
        public static final int badge_three = 2131361962;
        public static final int badge_two = 2131361963;
        public static final int badges = 2131361964;
        public static final int badges_layout = 2131361965;
        public static final int block_user_button = 2131361976;
        public static final int btnAction = 2131362025;
        public static final int btnConsent = 2131362029;
        public static final int btnDone = 2131362031;
        public static final int btnQuestionFour = 2131362036;
        public static final int btnQuestionOne = 2131362037;
        public static final int btnQuestionThree = 2131362038;
        public static final int btnQuestionTwo = 2131362039;
        public static final int cardViewA = 2131362059;
        public static final int card_background = 2131362060;
        public static final int change_avatar_layout = 2131362105;
        public static final int chat_background = 2131362108;
        public static final int chat_full_view = 2131362109;
        public static final int chat_recycler_view = 2131362110;
        public static final int close = 2131362172;
        public static final int comment = 2131362188;
        public static final int connection_state_progress_bar = 2131362195;
        public static final int constraint_layout = 2131362199;
        public static final int container = 2131362201;
        public static final int containerInfo = 2131362202;
        public static final int createButton = 2131362220;
        public static final int cvProgramInfo = 2131362227;
        public static final int cvQuizStart = 2131362228;
        public static final int defaultCommentLayout = 2131362239;
        public static final int description = 2131362245;
        public static final int dismiss = 2131362259;
        public static final int emoji_five = 2131362284;
        public static final int emoji_four = 2131362285;
        public static final int emoji_one = 2131362286;
        public static final int emoji_six = 2131362287;
        public static final int emoji_three = 2131362288;
        public static final int emoji_two = 2131362289;
        public static final int empty_view = 2131362291;
        public static final int error_msg = 2131362309;
        public static final int etFirstOption = 2131362310;
        public static final int etQuestion = 2131362311;
        public static final int et_title = 2131362313;
        public static final int etsecondOption = 2131362314;
        public static final int expander = 2131362371;
        public static final int filters = 2131362381;
        public static final int filters_bottom_sheet_background = 2131362382;
        public static final int header = 2131362429;
        public static final int ic_users = 2131362470;
        public static final int imageView = 2131362481;
        public static final int image_clipper = 2131362482;
        public static final int image_view = 2131362485;
        public static final int image_view_clipper = 2131362486;
        public static final int imageview_reaction_source = 2131362487;
        public static final int input = 2131362497;
        public static final int ivAvatar = 2131362516;
        public static final int ivBadge = 2131362520;
        public static final int ivChatRules = 2131362528;
        public static final int ivChevronDown = 2131362531;
        public static final int ivChevronUp = 2131362532;
        public static final int ivClose = 2131362537;
        public static final int ivEmoticon = 2131362541;
        public static final int ivFuchs = 2131362548;
        public static final int ivFuchsResult = 2131362549;
        public static final int ivPhotoChannel = 2131362574;
        public static final int ivQuizSend = 2131362582;
        public static final int ivStore = 2131362595;
        public static final int ivThreeDots = 2131362599;
        public static final int ivTime = 2131362600;
        public static final int ivTimeProgramLeft = 2131362601;
        public static final int layChoiceQuestion = 2131362616;
        public static final int layProgramInfo = 2131362617;
        public static final int layProgressQuestions = 2131362618;
        public static final int layQuestionContent = 2131362619;
        public static final int liveReactionView = 2131362637;
        public static final int mainTitle = 2131362725;
        public static final int marquee_text = 2131362730;
        public static final int member_since = 2131362759;
        public static final int mentions_list = 2131362760;
        public static final int message = 2131362762;
        public static final int moderatorComment = 2131362770;
        public static final int moderatorCommentLayout = 2131362771;
        public static final int moderatorTitle = 2131362772;
        public static final int name = 2131362858;
        public static final int option_A = 2131362911;
        public static final int option_A_layout = 2131362912;
        public static final int option_A_percentage = 2131362913;
        public static final int option_A_result = 2131362914;
        public static final int option_A_viewers_icon = 2131362915;
        public static final int option_A_votes = 2131362916;
        public static final int option_B = 2131362917;
        public static final int option_B_layout = 2131362918;
        public static final int option_B_percentage = 2131362919;
        public static final int option_B_result = 2131362920;
        public static final int option_B_viewers_icon = 2131362921;
        public static final int option_B_votes = 2131362922;
        public static final int option_C = 2131362923;
        public static final int option_C_layout = 2131362924;
        public static final int option_C_percentage = 2131362925;
        public static final int option_C_result = 2131362926;
        public static final int option_C_viewers_icon = 2131362927;
        public static final int option_C_votes = 2131362928;
        public static final int option_D = 2131362929;
        public static final int option_D_layout = 2131362930;
        public static final int option_D_percentage = 2131362931;
        public static final int option_D_result = 2131362932;
        public static final int option_D_viewers_icon = 2131362933;
        public static final int option_D_votes = 2131362934;
        public static final int pattern = 2131362950;
        public static final int pause_stream = 2131362951;
        public static final int pr_progress_bar_quiz = 2131362972;
        public static final int profile_badges = 2131362982;
        public static final int profile_badges_error = 2131362983;
        public static final int profile_badges_progress_bar = 2131362984;
        public static final int profile_error = 2131362985;
        public static final int profile_info_layout = 2131362986;
        public static final int profile_progress_bar = 2131362987;
        public static final int progressBar = 2131362988;
        public static final int progress_bar = 2131362990;
        public static final int progress_bar_back_frame = 2131362991;
        public static final int question_image_view_layout = 2131362995;
        public static final int question_layout = 2131362996;
        public static final int quick_reaction_layout = 2131362997;
        public static final int quick_reactions_error_text = 2131362998;
        public static final int quick_reactions_layout_parent = 2131362999;
        public static final int quiz = 2131363000;
        public static final int quiz_and_detail_layout = 2131363001;
        public static final int quiz_image = 2131363002;
        public static final int quiz_view = 2131363003;
        public static final int radio_all = 2131363006;
        public static final int radio_my_activity = 2131363007;
        public static final int radio_top = 2131363008;
        public static final int report = 2131363016;
        public static final int requested_button = 2131363018;
        public static final int retry_button = 2131363020;
        public static final int rooms = 2131363034;
        public static final int root_container = 2131363037;
        public static final int saybucks_balance = 2131363079;
        public static final int saybucks_balance_layout = 2131363080;
        public static final int scrollView = 2131363086;
        public static final int see_all_earned_badges_button = 2131363103;
        public static final int separator = 2131363112;
        public static final int sort_comments_by = 2131363140;
        public static final int sv = 2131363181;
        public static final int swipe_to_refresh = 2131363185;
        public static final int title = 2131363253;
        public static final int toolbar = 2131363260;
        public static final int toolbar_title = 2131363262;
        public static final int tvContentChatRules = 2131363326;
        public static final int tvContentThankYou = 2131363327;
        public static final int tvContentWelcome = 2131363328;
        public static final int tvCreateQuiz = 2131363329;
        public static final int tvHeaderOneChatRules = 2131363350;
        public static final int tvHeaderOneThankYou = 2131363351;
        public static final int tvHeaderTwoChatRules = 2131363353;
        public static final int tvHeaderTwoThankYou = 2131363354;
        public static final int tvHeaderWelcome = 2131363355;
        public static final int tvInputTextChat = 2131363357;
        public static final int tvOptions = 2131363380;
        public static final int tvPeopleCount = 2131363381;
        public static final int tvPercentFirstQuestion = 2131363382;
        public static final int tvPercentSecondQuestion = 2131363383;
        public static final int tvProgramTime = 2131363390;
        public static final int tvQuestion = 2131363398;
        public static final int tvQuestionOne = 2131363399;
        public static final int tvQuestionTwo = 2131363400;
        public static final int tvQuizExplication = 2131363401;
        public static final int tvQuizResult = 2131363402;
        public static final int tvTimeLeft = 2131363439;
        public static final int tvUserJoined = 2131363444;
        public static final int tv_timer = 2131363453;
        public static final int upvotes = 2131363461;
        public static final int url = 2131363462;
        public static final int url_image = 2131363463;
        public static final int url_image_clipper = 2131363464;
        public static final int url_title = 2131363465;
        public static final int view_pager = 2131363482;
        public static final int viewersCounterContainer = 2131363488;
        public static final int wallpaper = 2131363496;
        public static final int webView = 2131363497;
    }

    public static final class drawable {
        public static final int avatar = 2131230854;
        public static final int background = 2131230857;
        public static final int badge_2 = 2131230858;
        public static final int badge_erned_bg = 2131230859;
        public static final int change_avatar_background = 2131230938;
        public static final int chat_default_background = 2131230940;
        public static final int curved_progressbar = 2131230989;
        public static final int draw_button_red = 2131231001;
        public static final int draw_pause_stream = 2131231002;
        public static final int edit_tex_quiz_question = 2131231008;
        public static final int edit_text_chat = 2131231009;
        public static final int edit_text_chat_75_transparent = 2131231010;
        public static final int fuchs_sauer = 2131231097;
        public static final int fuchs_sauer_open = 2131231098;
        public static final int ic__3_icons_keyboard = 2131231105;
        public static final int ic_badge1 = 2131231120;
        public static final int ic_baseline_access_time_24 = 2131231123;
        public static final int ic_baseline_person_24 = 2131231125;
        public static final int ic_baseline_person_24_white = 2131231126;
        public static final int ic_baseline_send_24 = 2131231127;
        public static final int ic_chat_rules = 2131231146;
        public static final int ic_chevron_down = 2131231153;
        public static final int ic_chevron_up = 2131231154;
        public static final int ic_close = 2131231159;
        public static final int ic_combined_shape = 2131231161;
        public static final int ic_draw_pause_stream = 2131231174;
        public static final int ic_emoticon = 2131231177;
        public static final int ic_filter = 2131231185;
        public static final int ic_hashtag = 2131231222;
        public static final int ic_heart_outline = 2131231224;
        public static final int ic_icons_coin = 2131231242;
        public static final int ic_icons_play = 2131231243;
        public static final int ic_icons_quiz_create = 2131231244;
        public static final int ic_icons_viewer = 2131231245;
        public static final int ic_keyboard = 2131231246;
        public static final int ic_launcher_background = 2131231250;
        public static final int ic_launcher_foreground = 2131231251;
        public static final int ic_like = 2131231253;
        public static final int ic_like_filled = 2131231254;
        public static final int ic_pause = 2131231426;
        public static final int ic_play = 2131231428;
        public static final int ic_profile_background = 2131231433;
        public static final int ic_quizz = 2131231439;
        public static final int ic_store = 2131231459;
        public static final int ic_time = 2131231461;
        public static final int ic_time_left = 2131231462;
        public static final int ic_verified_admin = 2131231471;
        public static final int ic_verify = 2131231472;
        public static final int ic_wallpaper = 2131231490;
        public static final int mentions_background = 2131231553;
        public static final int oval_btn = 2131231638;
        public static final int pattern = 2131231639;
        public static final int people_count_bg = 2131231640;
        public static final int prgressbar_bg = 2131231647;
        public static final int profile_badge_activity_background = 2131231648;
        public static final int profile_badge_background = 2131231649;
        public static final int profile_button_background = 2131231650;
        public static final int profile_button_background_no_border = 2131231651;
        public static final int profile_card_background = 2131231652;
        public static final int progres_quiz = 2131231653;
        public static final int quick_reactions_background = 2131231695;
        public static final int quick_reactions_emoji_image_background = 2131231696;
        public static final int quiz_button_background = 2131231697;
        public static final int quiz_has_been_send = 2131231698;
        public static final int quiz_question_background = 2131231699;
        public static final int quiz_result_option_progress_bar = 2131231700;
        public static final int quiz_sent = 2131231701;
        public static final int quiz_start = 2131231702;
        public static final int radio_text_selected = 2131231704;
        public static final int rectangle_image_clipper = 2131231705;
        public static final int rounded_corner_background_for_ad_header = 2131231720;
        public static final int rounded_image_clipper = 2131231723;
        public static final int rounded_image_clipper_with_border = 2131231724;
        public static final int saybucks_balance_background = 2131231728;
        public static final int selected_avatar_background = 2131231753;
        public static final int settings_btn = 2131231755;
        public static final int settings_btn_transparent = 2131231756;
        public static final int transparent = 2131231786;
        public static final int tv_user_joined = 2131231787;
    }

    public static final class font {
        public static final int proximanova_bold = 2131296264;
        public static final int proximanova_regular = 2131296265;
        public static final int proximanova_semi = 2131296266;
    }

    public static final class dimen {
        public static final int badge_text_size = 2131165281;
        public static final int error_text_size = 2131165517;
        public static final int marquee_text_size = 2131166093;
        public static final int member_since_text_size = 2131166163;
        public static final int name_text = 2131166380;
        public static final int time_remaining_text_size = 2131166562;
        public static final int tv_people_count_text_size = 2131166597;
        public static final int view_settings_text_size = 2131166627;
    }

    public static final class color {
        public static final int ad_campaign_background = 2131099675;
        public static final int black = 2131099703;
        public static final int blue = 2131099704;
        public static final int blue_event_bg = 2131099705;
        public static final int change_avatar_background_ = 2131099756;
        public static final int change_avatar_background_stroke = 2131099757;
        public static final int chat_default_background_color = 2131099761;
        public static final int cvAllUserBtn = 2131099807;
        public static final int in_app_notification_background = 2131099905;
        public static final int in_app_notification_title_background = 2131099906;
        public static final int lime = 2131099913;
        public static final int pink_event_bg = 2131100640;
        public static final int profile_activity_background = 2131100668;
        public static final int profile_badge_background_color = 2131100669;
        public static final int profile_button_border_color = 2131100670;
        public static final int profile_button_color = 2131100671;
        public static final int programInfo = 2131100672;
        public static final int purple_200 = 2131100673;
        public static final int purple_500 = 2131100674;
        public static final int purple_700 = 2131100675;
        public static final int purple_event_bg = 2131100676;
        public static final int purple_hashtag = 2131100677;
        public static final int quiz_options_progressbar_filled = 2131100678;
        public static final int quiz_options_progressbar_normal = 2131100679;
        public static final int red = 2131100685;
        public static final int saytv_red = 2131100690;
        public static final int secondary_text_color = 2131100692;
        public static final int teal_200 = 2131100727;
        public static final int teal_700 = 2131100728;
        public static final int textTime = 2131100729;
        public static final int transparent = 2131100740;
        public static final int transparent_25 = 2131100741;
        public static final int user_joined_bg = 2131100745;
        public static final int white = 2131100758;
    }

    public static final class anim {
        public static final int scale_in = 2130968634;
        public static final int scale_out = 2130968635;
    }

    public static final class string {
        public static final int action_create_quiz = 2132017184;
        public static final int ad_campaign = 2132017186;
        public static final int advertising = 2132017197;
        /**
         * Localized sdk app name string
         */
        public static final int app_name = 2132017204;
        public static final int avatar = 2132017221;
        /**
         * Content desc for the badge img view
         */
        public static final int badge_notification_description = 2132017224;
        public static final int badges_error = 2132017225;
        public static final int be_kind_be_respectful = 2132017230;
        public static final int block_user = 2132017231;
        /**
         * Header time interval holder
         */
        public static final int chat_header_time_interval = 2132017315;
        /**
         * Error dialog header when the chat is closed
         */
        public static final int chat_is_closed_error_message_title = 2132017316;
        /**
         * The text that appears as a hint on the chat mention text view
         */
        public static final int chat_mention_text_view_hint = 2132017317;
        public static final int chat_rules = 2132017319;
        public static final int chat_rules_details = 2132017320;
        public static final int chat_welcome_message_content = 2132017326;
        public static final int close = 2132017343;
        public static final int content_desc_emojis = 2132017399;
        public static final int content_desc_store = 2132017400;
        public static final int create_quiz = 2132017403;
        public static final int done = 2132017420;
        public static final int error = 2132017478;
        /**
         * Generic 'failed to fetch badges' message
         */
        public static final int error_fetch_badges = 2132017486;
        public static final int error_no_internet = 2132017496;
        public static final int error_report_message = 2132017502;
        public static final int error_retrieve_profile = 2132017504;
        /**
         * Generic message for errors that occur during sdk initialisation.
         */
        public static final int error_sdk_init = 2132017505;
        public static final int error_search_users = 2132017506;
        public static final int error_send_message = 2132017507;
        public static final int error_service_inactive = 2132017508;
        public static final int error_update_friendship = 2132017513;
        public static final int event_message_2_users_joined = 2132017516;
        public static final int event_message_chat_is_closed = 2132017517;
        public static final int event_message_comment_reported = 2132017518;
        public static final int event_message_more_users_joined = 2132017519;
        public static final int event_message_room_closed = 2132017520;
        public static final int event_message_show_ended = 2132017521;
        public static final int event_message_show_is_ending = 2132017522;
        public static final int event_message_user_banned = 2132017523;
        public static final int event_message_user_banned_title = 2132017524;
        public static final int event_message_user_joined = 2132017525;
        public static final int event_message_your_comment_hidden = 2132017526;
        /**
         * To be used as title once a filter has been applied to the chat list view
         */
        public static final int filter_all = 2132017604;
        /**
         * To be used as title once a filter has been applied to the chat list view
         */
        public static final int filter_my_activity = 2132017605;
        /**
         * To be used as title once a filter has been applied to the chat list view
         */
        public static final int filter_top = 2132017606;
        public static final int hello_blank_fragment = 2132017623;
        /**
         * A hint prompting a user to send a chat message as the provided username
         */
        public static final int input_hint_chat_as_user = 2132017632;
        public static final int member_since = 2132017707;
        public static final int moderator = 2132017711;
        public static final int msg_another_quiz_active = 2132017739;
        public static final int msg_best_show_to_win_an_emmy = 2132017740;
        public static final int msg_go_ahead_and_create_a_quiz = 2132017741;
        public static final int msg_gute_zeiten_schlechte_zeiten = 2132017742;
        public static final int msg_invalid_input = 2132017743;
        public static final int msg_lorem_ipsum_dolor_sit_amet_consectetur = 2132017744;
        public static final int msg_moderator_info = 2132017745;
        /**
         * Error message displayed when there is no internet connection
         */
        public static final int msg_network_error = 2132017746;
        /**
         * Error message displayed if no quiz option is selected before hitting send
         */
        public static final int msg_provide_an_option = 2132017747;
        /**
         * Error message displayed if no quiz question is provided before hitting send
         */
        public static final int msg_provide_question = 2132017748;
        public static final int msg_quiz_created_successful_message = 2132017749;
        /**
         * success toast message
         */
        public static final int msg_success = 2132017750;
        public static final int msg_the_queen_s_gambit = 2132017751;
        public static final int next_chat = 2132017825;
        public static final int not_authenticated = 2132017830;
        public static final int not_authenticated_description = 2132017831;
        public static final int notification_description = 2132017834;
        public static final int okay_i_consent = 2132017852;
        public static final int option = 2132017853;
        public static final int options = 2132017854;
        public static final int percent = 2132017860;
        public static final int question = 2132017889;
        public static final int question_mark = 2132017890;
        public static final int quiz = 2132017891;
        public static final int quiz_image = 2132017892;
        public static final int quiz_result_text = 2132017893;
        public static final int quiz_result_text_4_options = 2132017894;
        public static final int quiz_result_text_draw = 2132017895;
        public static final int quiz_time = 2132017896;
        public static final int remove = 2132017916;
        public static final int report = 2132017923;
        public static final int report_confirmation = 2132017924;
        public static final int report_confirmation_error = 2132017925;
        public static final int retry = 2132017928;
        public static final int say_tv = 2132017937;
        public static final int saybucks_coin_image = 2132017938;
        public static final int see_all_earned_badges = 2132017962;
        public static final int show_has_not_started_error_message_description = 2132017973;
        /**
         * Error dialog header when the show has not started.
         */
        public static final int show_has_not_started_error_message_title = 2132017974;
        public static final int show_has_started = 2132017975;
        public static final int show_is_over = 2132017976;
        public static final int sort_comments_by = 2132017983;
        public static final int spam_message = 2132017984;
        public static final int thank_you = 2132018011;
        public static final int thank_you_for_your_participation = 2132018012;
        public static final int this_is_over_message_content = 2132018014;
        /**
         * A formatted string for setting the time of the show/room in the chat header view
         */
        public static final int time_format_minute_and_hour = 2132018015;
        public static final int timeout = 2132018016;
        public static final int update = 2132018029;
        public static final int url_image = 2132018033;
        public static final int username_string_holder = 2132018036;
        public static final int welcome_to_say_tv_chat = 2132018055;
    }

    public static final class integer {
        public static final int numberOfMessagesToConsiderSpam = 2131427404;
        public static final int numberOfSecondInSpamWindow = 2131427405;
    }

    public static final class layout {
        public static final int activity_browser = 2131558428;
        public static final int activity_profile_badges = 2131558430;
        public static final int activity_select_avatar = 2131558431;
        public static final int ad_campaign_background_layout = 2131558433;
        public static final int ad_campaign_background_row = 2131558434;
        public static final int ad_campaign_header_layout = 2131558435;
        public static final int ad_campaign_header_row = 2131558436;
        public static final int avatar_layout = 2131558441;
        public static final int avatar_load_state_view = 2131558442;
        public static final int badge_layout = 2131558443;
        public static final int chat_badge_earned = 2131558472;
        public static final int component_saytv_chat = 2131558479;
        public static final int create_quiz = 2131558483;
        public static final int fragment_chat_rules_dialog = 2131558537;
        public static final int in_app_notification = 2131558569;
        public static final int item_chat = 2131558576;
        public static final int item_chat_event = 2131558577;
        public static final int item_chat_quiz_result = 2131558578;
        public static final int item_chat_user_joined = 2131558579;
        public static final int item_chat_welcome = 2131558580;
        public static final int item_empty_chat = 2131558583;
        public static final int item_quiz_has_been_send = 2131558588;
        public static final int item_quiz_question = 2131558589;
        public static final int item_quiz_time_start = 2131558590;
        public static final int layout_live_reaction = 2131558599;
        public static final int load_state_adapter = 2131558620;
        public static final int mentions_row = 2131558652;
        public static final int quick_reactions_layout = 2131558751;
        public static final int say_tv_profile_view_select_avatar = 2131558764;
        public static final int saytv_chat_comments_view = 2131558765;
        public static final int saytv_chat_header_view = 2131558766;
        public static final int saytv_chat_view = 2131558767;
        public static final int saytv_profile_view = 2131558768;
        public static final int saytv_profile_view_badges = 2131558769;
        public static final int saytv_quiz_view = 2131558770;
        public static final int saytv_select_avatar_view = 2131558771;
        public static final int toolbar = 2131558801;
        public static final int view_bottom_sheet_filters = 2131558811;
    }

    public static final class menu {
        public static final int item_chat_options = 2131689473;
        public static final int upload_avatar_menu = 2131689475;
    }

    public static final class attr {

        /**
         * Background color of this component.
         */
        public static final int headerBackground = 2130772659;
        /**
         * header text color.
         */
        public static final int headerTextColor = 2130772661;
        /**
         * progress bar drawable for tv shows
         */
        public static final int tvShowProgressBarDrawable = 2130773647;
        public static final int settingsFilterIcon = 2130773281;
        public static final int timeIntervalIcon = 2130773584;
        /**
         * Text color for user movie or show watching time interval.
         */
        public static final int timeIntervalTextColor = 2130773585;
        public static final int viewerCountIcon = 2130773671;
        /**
         * Text color for viewer count in viewer count textview.
         */
        public static final int viewerCountTextColor = 2130773672;
        /**
         * Icon resource for view wallpaper in chat header view
         */
        public static final int settingsWallpaperIcon = 2130773292;
        public static final int profileInfoLayoutBackground = 2130773178;
        public static final int progressBarBackgroundColor = 2130773180;
        /**
         * Progress bar color for profile view.
         */
        public static final int progressBarColor = 2130773181;
        public static final int profileSelectAvatarBackground = 2130773179;
        /**
         * Icon resource for pause the stream in chat header view
         */
        public static final int settingsPauseIcon = 2130773286;
        /**
         * Icon resource for play the stream in chat header view
         */
        public static final int settingsPlayIcon = 2130773287;
        public static final int progressBarForegroundColor = 2130773182;
        public static final int settingsHashtagIcon = 2130773284;
        /**
         * Text color for user member since data
         */
        public static final int memberSinceTextColor = 2130772974;
        /**
         * Text size for user member since data
         */
        public static final int memberSinceTextSize = 2130772975;
        public static final int viewerCountBackground = 2130773670;
        public static final int profileBadgesBackground = 2130773175;
        public static final int quizOptionsButtonBackground = 2130773197;
        /**
         * l background color for the quick reactions controller view.
         */
        public static final int quickReactionsBackground = 2130773191;
        public static final int profileBadgesBackgroundColor = 2130773176;
        public static final int quizTitleTextColor = 2130773203;
        /**
         * Icon color for the quiz_expand_button in chat header view
         */
        public static final int quizCollapseButtonTintColor = 2130773193;
        /**
         * Main title attribute, used in InAppNotificationView, set the value to show to the user
         */
        public static final int mainTitle = 2130772893;
        public static final int quizOptionsButtonTextColor = 2130773198;
        /**
         * Text color for user username.
         */
        public static final int nameTextColor = 2130773045;
        /**
         * Text size for user username.
         */
        public static final int nameTextSize = 2130773046;
        public static final int profileBackgroundColor = 2130773174;
        public static final int quizExpirationTimeBackground = 2130773194;
        /**
         * Progress bar background color of option while creating a question.
         */
        public static final int quizOptionProgressBarFilledColor = 2130773195;
        /**
         * Progress bar background color of option while creating a question.
         */
        public static final int quizOptionProgressBarNormalColor = 2130773196;
        public static final int profileBadgesProgressBarColor = 2130773177;
        public static final int storeIcon = 2130773429;
        public static final int quizTitleBackground = 2130773202;
        public static final int seeAllEarnedBadgesBackground = 2130773263;
        public static final int quizTimeRemainingTextColor = 2130773201;
        public static final int quizXButtonTintColor = 2130773204;
        public static final int notificationIcon = 2130773069;
        /**
         * Icon resource for time the time of the show in chat header view
         */
        public static final int timeRemainingIcon = 2130773586;
        public static final int seeAllEarnedBadgesButtonTextColor = 2130773264;
        public static final int quizOptionsTextColor = 2130773199;
        public static final int quizTextColor = 2130773200;
        public static final int createChatBackground = 2130772435;
        public static final int selectAvatarBackgroundColor = 2130773268;
        /**
         * Progress bar color for select avatar view.
         */
        public static final int selectAvatarProgressBarColor = 2130773269;
        /**
         * Desc attribute, used in InAppNotificationView, set the value to show to the user
         */
        public static final int description = 2130772472;
        /**
         * Text color for chat input field
         */
        public static final int chatTextColor = 2130772232;
        /**
         * Drawable for quiz button.
         */
        public static final int settingsQuizBackground = 2130773288;
        public static final int quizBackgroundDrawable = 2130773192;
        public static final int chatBackground = 2130772230;
        public static final int nextChatButtonTextColor = 2130773058;
        public static final int chatHintColor = 2130772231;
        public static final int settingsFilterTextColor = 2130773282;
        public static final int topBackgroundDrawable = 2130773618;
        public static final int settingsQuizIcon = 2130773289;
        public static final int settingsPauseBackground = 2130773285;
        public static final int settingsQuizTextColor = 2130773290;
        public static final int subTitle = 2130773433;
        public static final int settingsHashtagBackground = 2130773283;
        /**
         * Rules Button Color
         */
        public static final int rulesButtonColor = 2130773234;
        /**
         * Rules Background Drawable
         */
        public static final int rulesBackgroundDrawable = 2130773233;
        /**
         * Rules Button Text Color
         */
        public static final int rulesButtonTextColor = 2130773235;
        public static final int filterBottomSheetBodyTextColor = 2130772594;
        public static final int filterBottomSheetTitleTextColor = 2130772596;
        public static final int filterBottomSheetBackgroundColor = 2130772593;
        /**
         * Rules Text Color
         */
        public static final int rulesTextColor = 2130773236;
        public static final int settingsFilterBackground = 2130773280;
        public static final int filterBottomSheetCloseButtonColor = 2130772595;
        public static final int settingsWallpaperBackground = 2130773291;
        public static final int timeRemainingTextColor = 2130773587;
    }

    public static final class style {
        public static final int Say_Button = 2132083150;
        public static final int Say_Button_Red = 2132083151;
        public static final int Say_Text_Body1 = 2132083152;
        public static final int Say_Text_Body1_SemiBold = 2132083153;
        public static final int Say_Text_Body2 = 2132083154;
        public static final int Say_Text_Body2_Chat = 2132083155;
        public static final int Say_Text_Body2_Chat_Bold = 2132083156;
        public static final int Say_Text_Body2_Chat_Input = 2132083157;
        public static final int Say_Text_Body2_Chat_SemiBold = 2132083158;
        public static final int ScaleAnimation = 2132083159;
        public static final int Theme_NoActionBarForA = 2132083496;
        public static final int Theme_SayTVSDK = 2132083497;
        public static final int Theme_Transparent = 2132083498;
        public static final int Transparent = 2132083618;
        public static final int NoActionBarForA = 2132083080;
    }

    public static final class styleable {
        public static final int SayTVProfileView_memberSinceTextColor = 0x00000000;
        public static final int SayTVProfileView_memberSinceTextSize = 0x00000001;
        public static final int SayTVProfileView_nameTextColor = 0x00000002;
        public static final int SayTVProfileView_nameTextSize = 0x00000003;
        public static final int SayTVProfileView_profileBackgroundColor = 0x00000004;
        public static final int SayTVProfileView_profileBadgesBackground = 0x00000005;
        public static final int SayTVProfileView_profileInfoLayoutBackground = 0x00000006;
        public static final int SayTVProfileView_profileSelectAvatarBackground = 0x00000007;
        public static final int SayTVProfileView_progressBarColor = 0x00000008;
        public static final int SayTVProfileView_seeAllEarnedBadgesBackground = 0x00000009;
        public static final int SayTVProfileView_seeAllEarnedBadgesButtonTextColor = 0x0000000a;
        /**
         * Attributes that can be used with a SayTvChatHeaderView.
         * <p>Includes the following declarations:</p>
         * <ul>
         * <li>{@link io.square1.saytvsdk.R.styleable#SayTVChatHeaderView_headerBackground io.square1.saytvsdk:headerBackground}</li>
         * <li>{@link io.square1.saytvsdk.R.styleable#SayTVChatHeaderView_headerTextColor io.square1.saytvsdk:headerTextColor}</li>
         * <li>{@link io.square1.saytvsdk.R.styleable#SayTVChatHeaderView_quizBackgroundDrawable io.square1.saytvsdk:quizBackgroundDrawable}</li>
         * <li>{@link io.square1.saytvsdk.R.styleable#SayTVChatHeaderView_quizCollapseButtonTintColor io.square1.saytvsdk:quizCollapseButtonTintColor}</li>
         * <li>{@link io.square1.saytvsdk.R.styleable#SayTVChatHeaderView_quizExpirationTimeBackground io.square1.saytvsdk:quizExpirationTimeBackground}</li>
         * <li>{@link io.square1.saytvsdk.R.styleable#SayTVChatHeaderView_quizOptionProgressBarFilledColor io.square1.saytvsdk:quizOptionProgressBarFilledColor}</li>
         * <li>{@link io.square1.saytvsdk.R.styleable#SayTVChatHeaderView_quizOptionProgressBarNormalColor io.square1.saytvsdk:quizOptionProgressBarNormalColor}</li>
         * <li>{@link io.square1.saytvsdk.R.styleable#SayTVChatHeaderView_quizOptionsButtonBackground io.square1.saytvsdk:quizOptionsButtonBackground}</li>
         * <li>{@link io.square1.saytvsdk.R.styleable#SayTVChatHeaderView_quizOptionsButtonTextColor io.square1.saytvsdk:quizOptionsButtonTextColor}</li>
         * <li>{@link io.square1.saytvsdk.R.styleable#SayTVChatHeaderView_quizOptionsTextColor io.square1.saytvsdk:quizOptionsTextColor}</li>
         * <li>{@link io.square1.saytvsdk.R.styleable#SayTVChatHeaderView_quizTextColor io.square1.saytvsdk:quizTextColor}</li>
         * <li>{@link io.square1.saytvsdk.R.styleable#SayTVChatHeaderView_quizTimeRemainingTextColor io.square1.saytvsdk:quizTimeRemainingTextColor}</li>
         * <li>{@link io.square1.saytvsdk.R.styleable#SayTVChatHeaderView_quizTitleBackground io.square1.saytvsdk:quizTitleBackground}</li>
         * <li>{@link io.square1.saytvsdk.R.styleable#SayTVChatHeaderView_quizTitleTextColor io.square1.saytvsdk:quizTitleTextColor}</li>
         * <li>{@link io.square1.saytvsdk.R.styleable#SayTVChatHeaderView_quizXButtonTintColor io.square1.saytvsdk:quizXButtonTintColor}</li>
         * <li>{@link io.square1.saytvsdk.R.styleable#SayTVChatHeaderView_settingsFilterBackground io.square1.saytvsdk:settingsFilterBackground}</li>
         * <li>{@link io.square1.saytvsdk.R.styleable#SayTVChatHeaderView_settingsFilterIcon io.square1.saytvsdk:settingsFilterIcon}</li>
         * <li>{@link io.square1.saytvsdk.R.styleable#SayTVChatHeaderView_settingsFilterTextColor io.square1.saytvsdk:settingsFilterTextColor}</li>
         * <li>{@link io.square1.saytvsdk.R.styleable#SayTVChatHeaderView_settingsHashtagBackground io.square1.saytvsdk:settingsHashtagBackground}</li>
         * <li>{@link io.square1.saytvsdk.R.styleable#SayTVChatHeaderView_settingsHashtagIcon io.square1.saytvsdk:settingsHashtagIcon}</li>
         * <li>{@link io.square1.saytvsdk.R.styleable#SayTVChatHeaderView_settingsPauseBackground io.square1.saytvsdk:settingsPauseBackground}</li>
         * <li>{@link io.square1.saytvsdk.R.styleable#SayTVChatHeaderView_settingsPauseIcon io.square1.saytvsdk:settingsPauseIcon}</li>
         * <li>{@link io.square1.saytvsdk.R.styleable#SayTVChatHeaderView_settingsPlayIcon io.square1.saytvsdk:settingsPlayIcon}</li>
         * <li>{@link io.square1.saytvsdk.R.styleable#SayTVChatHeaderView_settingsQuizBackground io.square1.saytvsdk:settingsQuizBackground}</li>
         * <li>{@link io.square1.saytvsdk.R.styleable#SayTVChatHeaderView_settingsQuizIcon io.square1.saytvsdk:settingsQuizIcon}</li>
         * <li>{@link io.square1.saytvsdk.R.styleable#SayTVChatHeaderView_settingsQuizTextColor io.square1.saytvsdk:settingsQuizTextColor}</li>
         * <li>{@link io.square1.saytvsdk.R.styleable#SayTVChatHeaderView_settingsWallpaperBackground io.square1.saytvsdk:settingsWallpaperBackground}</li>
         * <li>{@link io.square1.saytvsdk.R.styleable#SayTVChatHeaderView_settingsWallpaperIcon io.square1.saytvsdk:settingsWallpaperIcon}</li>
         * <li>{@link io.square1.saytvsdk.R.styleable#SayTVChatHeaderView_timeIntervalIcon io.square1.saytvsdk:timeIntervalIcon}</li>
         * <li>{@link io.square1.saytvsdk.R.styleable#SayTVChatHeaderView_timeIntervalTextColor io.square1.saytvsdk:timeIntervalTextColor}</li>
         * <li>{@link io.square1.saytvsdk.R.styleable#SayTVChatHeaderView_timeRemainingIcon io.square1.saytvsdk:timeRemainingIcon}</li>
         * <li>{@link io.square1.saytvsdk.R.styleable#SayTVChatHeaderView_timeRemainingTextColor io.square1.saytvsdk:timeRemainingTextColor}</li>
         * <li>{@link io.square1.saytvsdk.R.styleable#SayTVChatHeaderView_topBackgroundDrawable io.square1.saytvsdk:topBackgroundDrawable}</li>
         * <li>{@link io.square1.saytvsdk.R.styleable#SayTVChatHeaderView_tvShowProgressBarDrawable io.square1.saytvsdk:tvShowProgressBarDrawable}</li>
         * <li>{@link io.square1.saytvsdk.R.styleable#SayTVChatHeaderView_viewerCountBackground io.square1.saytvsdk:viewerCountBackground}</li>
         * <li>{@link io.square1.saytvsdk.R.styleable#SayTVChatHeaderView_viewerCountIcon io.square1.saytvsdk:viewerCountIcon}</li>
         * <li>{@link io.square1.saytvsdk.R.styleable#SayTVChatHeaderView_viewerCountTextColor io.square1.saytvsdk:viewerCountTextColor}</li>
         * </ul>
         */
        public static final int[] SayTVChatHeaderView = { 2130772659, 2130772661, 2130773192, 2130773193, 2130773194, 2130773195, 2130773196, 2130773197, 2130773198, 2130773199, 2130773200, 2130773201, 2130773202, 2130773203, 2130773204, 2130773280, 2130773281, 2130773282, 2130773283, 2130773284, 2130773285, 2130773286, 2130773287, 2130773288, 2130773289, 2130773290, 2130773291, 2130773292, 2130773584, 2130773585, 2130773586, 2130773587, 2130773618, 2130773647, 2130773670, 2130773671, 2130773672 };
        public static final int SayTVChatHeaderView_headerBackground = 0x00000000;
        public static final int SayTVChatHeaderView_headerTextColor = 0x00000001;
        public static final int SayTVChatHeaderView_quizBackgroundDrawable = 0x00000002;
        public static final int SayTVChatHeaderView_quizCollapseButtonTintColor = 0x00000003;
        public static final int SayTVChatHeaderView_quizExpirationTimeBackground = 0x00000004;
        public static final int SayTVChatHeaderView_quizOptionProgressBarFilledColor = 0x00000005;
        public static final int SayTVChatHeaderView_quizOptionProgressBarNormalColor = 0x00000006;
        public static final int SayTVChatHeaderView_quizOptionsButtonBackground = 0x00000007;
        public static final int SayTVChatHeaderView_quizOptionsButtonTextColor = 0x00000008;
        public static final int SayTVChatHeaderView_quizOptionsTextColor = 0x00000009;
        public static final int SayTVChatHeaderView_quizTextColor = 0x0000000a;
        public static final int SayTVChatHeaderView_quizTimeRemainingTextColor = 0x0000000b;
        public static final int SayTVChatHeaderView_quizTitleBackground = 0x0000000c;
        public static final int SayTVChatHeaderView_quizTitleTextColor = 0x0000000d;
        public static final int SayTVChatHeaderView_quizXButtonTintColor = 0x0000000e;
        public static final int SayTVChatHeaderView_settingsFilterBackground = 0x0000000f;
        public static final int SayTVChatHeaderView_settingsFilterIcon = 0x00000010;
        public static final int SayTVChatHeaderView_settingsFilterTextColor = 0x00000011;
        public static final int SayTVChatHeaderView_settingsHashtagBackground = 0x00000012;
        public static final int SayTVChatHeaderView_settingsHashtagIcon = 0x00000013;
        public static final int SayTVChatHeaderView_settingsPauseBackground = 0x00000014;
        public static final int SayTVChatHeaderView_settingsPauseIcon = 0x00000015;
        public static final int SayTVChatHeaderView_settingsPlayIcon = 0x00000016;
        public static final int SayTVChatHeaderView_settingsQuizBackground = 0x00000017;
        public static final int SayTVChatHeaderView_settingsQuizIcon = 0x00000018;
        public static final int SayTVChatHeaderView_settingsQuizTextColor = 0x00000019;
        public static final int SayTVChatHeaderView_settingsWallpaperBackground = 0x0000001a;
        public static final int SayTVChatHeaderView_settingsWallpaperIcon = 0x0000001b;
        public static final int SayTVChatHeaderView_timeIntervalIcon = 0x0000001c;
        public static final int SayTVChatHeaderView_timeIntervalTextColor = 0x0000001d;
        public static final int SayTVChatHeaderView_timeRemainingIcon = 0x0000001e;
        public static final int SayTVChatHeaderView_timeRemainingTextColor = 0x0000001f;
        public static final int SayTVChatHeaderView_topBackgroundDrawable = 0x00000020;
        public static final int SayTVChatHeaderView_tvShowProgressBarDrawable = 0x00000021;
        public static final int SayTVChatHeaderView_viewerCountBackground = 0x00000022;
        public static final int SayTVChatHeaderView_viewerCountIcon = 0x00000023;
        public static final int SayTVChatHeaderView_viewerCountTextColor = 0x00000024;
        /**
         * Attributes that can be used with a SayTVChatView.
         * <p>Includes the following declarations:</p>
         * <ul>
         * <li>{@link io.square1.saytvsdk.R.styleable#SayTVChatView_chatBackground io.square1.saytvsdk:chatBackground}</li>
         * <li>{@link io.square1.saytvsdk.R.styleable#SayTVChatView_chatHintColor io.square1.saytvsdk:chatHintColor}</li>
         * <li>{@link io.square1.saytvsdk.R.styleable#SayTVChatView_chatTextColor io.square1.saytvsdk:chatTextColor}</li>
         * <li>{@link io.square1.saytvsdk.R.styleable#SayTVChatView_createChatBackground io.square1.saytvsdk:createChatBackground}</li>
         * <li>{@link io.square1.saytvsdk.R.styleable#SayTVChatView_nextChatButtonTextColor io.square1.saytvsdk:nextChatButtonTextColor}</li>
         * <li>{@link io.square1.saytvsdk.R.styleable#SayTVChatView_progressBarBackgroundColor io.square1.saytvsdk:progressBarBackgroundColor}</li>
         * <li>{@link io.square1.saytvsdk.R.styleable#SayTVChatView_progressBarForegroundColor io.square1.saytvsdk:progressBarForegroundColor}</li>
         * <li>{@link io.square1.saytvsdk.R.styleable#SayTVChatView_quickReactionsBackground io.square1.saytvsdk:quickReactionsBackground}</li>
         * <li>{@link io.square1.saytvsdk.R.styleable#SayTVChatView_quizBackgroundDrawable io.square1.saytvsdk:quizBackgroundDrawable}</li>
         * <li>{@link io.square1.saytvsdk.R.styleable#SayTVChatView_quizCollapseButtonTintColor io.square1.saytvsdk:quizCollapseButtonTintColor}</li>
         * <li>{@link io.square1.saytvsdk.R.styleable#SayTVChatView_quizExpirationTimeBackground io.square1.saytvsdk:quizExpirationTimeBackground}</li>
         * <li>{@link io.square1.saytvsdk.R.styleable#SayTVChatView_quizOptionProgressBarFilledColor io.square1.saytvsdk:quizOptionProgressBarFilledColor}</li>
         * <li>{@link io.square1.saytvsdk.R.styleable#SayTVChatView_quizOptionProgressBarNormalColor io.square1.saytvsdk:quizOptionProgressBarNormalColor}</li>
         * <li>{@link io.square1.saytvsdk.R.styleable#SayTVChatView_quizOptionsButtonBackground io.square1.saytvsdk:quizOptionsButtonBackground}</li>
         * <li>{@link io.square1.saytvsdk.R.styleable#SayTVChatView_quizOptionsButtonTextColor io.square1.saytvsdk:quizOptionsButtonTextColor}</li>
         * <li>{@link io.square1.saytvsdk.R.styleable#SayTVChatView_quizOptionsTextColor io.square1.saytvsdk:quizOptionsTextColor}</li>
         * <li>{@link io.square1.saytvsdk.R.styleable#SayTVChatView_quizTextColor io.square1.saytvsdk:quizTextColor}</li>
         * <li>{@link io.square1.saytvsdk.R.styleable#SayTVChatView_quizTimeRemainingTextColor io.square1.saytvsdk:quizTimeRemainingTextColor}</li>
         * <li>{@link io.square1.saytvsdk.R.styleable#SayTVChatView_quizTitleBackground io.square1.saytvsdk:quizTitleBackground}</li>
         * <li>{@link io.square1.saytvsdk.R.styleable#SayTVChatView_quizTitleTextColor io.square1.saytvsdk:quizTitleTextColor}</li>
         * <li>{@link io.square1.saytvsdk.R.styleable#SayTVChatView_quizXButtonTintColor io.square1.saytvsdk:quizXButtonTintColor}</li>
         * <li>{@link io.square1.saytvsdk.R.styleable#SayTVChatView_storeIcon io.square1.saytvsdk:storeIcon}</li>
         * </ul>
         */
        public static final int[] SayTVChatView = { 2130772230, 2130772231, 2130772232, 2130772435, 2130773058, 2130773180, 2130773182, 2130773191, 2130773192, 2130773193, 2130773194, 2130773195, 2130773196, 2130773197, 2130773198, 2130773199, 2130773200, 2130773201, 2130773202, 2130773203, 2130773204, 2130773429 };
        public static final int SayTVChatView_chatBackground = 0x00000000;
        public static final int SayTVChatView_chatHintColor = 0x00000001;
        public static final int SayTVChatView_chatTextColor = 0x00000002;
        public static final int SayTVChatView_createChatBackground = 0x00000003;
        public static final int SayTVChatView_nextChatButtonTextColor = 0x00000004;
        public static final int SayTVChatView_progressBarBackgroundColor = 0x00000005;
        public static final int SayTVChatView_progressBarForegroundColor = 0x00000006;
        public static final int SayTVChatView_quickReactionsBackground = 0x00000007;
        public static final int SayTVChatView_quizBackgroundDrawable = 0x00000008;
        public static final int SayTVChatView_quizCollapseButtonTintColor = 0x00000009;
        public static final int SayTVChatView_quizExpirationTimeBackground = 0x0000000a;
        public static final int SayTVChatView_quizOptionProgressBarFilledColor = 0x0000000b;
        public static final int SayTVChatView_quizOptionProgressBarNormalColor = 0x0000000c;
        public static final int SayTVChatView_quizOptionsButtonBackground = 0x0000000d;
        public static final int SayTVChatView_quizOptionsButtonTextColor = 0x0000000e;
        public static final int SayTVChatView_quizOptionsTextColor = 0x0000000f;
        public static final int SayTVChatView_quizTextColor = 0x00000010;
        public static final int SayTVChatView_quizTimeRemainingTextColor = 0x00000011;
        public static final int SayTVChatView_quizTitleBackground = 0x00000012;
        public static final int SayTVChatView_quizTitleTextColor = 0x00000013;
        public static final int SayTVChatView_quizXButtonTintColor = 0x00000014;
        public static final int SayTVChatView_storeIcon = 0x00000015;
        /**
         * Attributes that can be used with a SayTVFilterBottomSheet.
         * <p>Includes the following declarations:</p>
         * <ul>
         * <li>{@link io.square1.saytvsdk.R.styleable#SayTVFilterBottomSheet_filterBottomSheetBackgroundColor io.square1.saytvsdk:filterBottomSheetBackgroundColor}</li>
         * <li>{@link io.square1.saytvsdk.R.styleable#SayTVFilterBottomSheet_filterBottomSheetBodyTextColor io.square1.saytvsdk:filterBottomSheetBodyTextColor}</li>
         * <li>{@link io.square1.saytvsdk.R.styleable#SayTVFilterBottomSheet_filterBottomSheetCloseButtonColor io.square1.saytvsdk:filterBottomSheetCloseButtonColor}</li>
         * <li>{@link io.square1.saytvsdk.R.styleable#SayTVFilterBottomSheet_filterBottomSheetTitleTextColor io.square1.saytvsdk:filterBottomSheetTitleTextColor}</li>
         * </ul>
         */
        public static final int[] SayTVFilterBottomSheet = { 2130772593, 2130772594, 2130772595, 2130772596 };
        public static final int SayTVFilterBottomSheet_filterBottomSheetBackgroundColor = 0x00000000;
        public static final int SayTVFilterBottomSheet_filterBottomSheetBodyTextColor = 0x00000001;
        public static final int SayTVFilterBottomSheet_filterBottomSheetCloseButtonColor = 0x00000002;
        public static final int SayTVFilterBottomSheet_filterBottomSheetTitleTextColor = 0x00000003;
        /**
         * Attributes that can be used with a SayTVProfileBadgesView.
         * <p>Includes the following declarations:</p>
         * <ul>
         * <li>{@link io.square1.saytvsdk.R.styleable#SayTVProfileBadgesView_profileBadgesBackgroundColor io.square1.saytvsdk:profileBadgesBackgroundColor}</li>
         * <li>{@link io.square1.saytvsdk.R.styleable#SayTVProfileBadgesView_profileBadgesProgressBarColor io.square1.saytvsdk:profileBadgesProgressBarColor}</li>
         * </ul>
         */
        public static final int[] SayTVProfileBadgesView = { 2130773176, 2130773177 };
        public static final int SayTVProfileBadgesView_profileBadgesBackgroundColor = 0x00000000;
        public static final int SayTVProfileBadgesView_profileBadgesProgressBarColor = 0x00000001;
        /**
         * Attributes that can be used with a SayTVProfileView.
         * <p>Includes the following declarations:</p>
         * <ul>
         * <li>{@link io.square1.saytvsdk.R.styleable#SayTVProfileView_memberSinceTextColor io.square1.saytvsdk:memberSinceTextColor}</li>
         * <li>{@link io.square1.saytvsdk.R.styleable#SayTVProfileView_memberSinceTextSize io.square1.saytvsdk:memberSinceTextSize}</li>
         * <li>{@link io.square1.saytvsdk.R.styleable#SayTVProfileView_nameTextColor io.square1.saytvsdk:nameTextColor}</li>
         * <li>{@link io.square1.saytvsdk.R.styleable#SayTVProfileView_nameTextSize io.square1.saytvsdk:nameTextSize}</li>
         * <li>{@link io.square1.saytvsdk.R.styleable#SayTVProfileView_profileBackgroundColor io.square1.saytvsdk:profileBackgroundColor}</li>
         * <li>{@link io.square1.saytvsdk.R.styleable#SayTVProfileView_profileBadgesBackground io.square1.saytvsdk:profileBadgesBackground}</li>
         * <li>{@link io.square1.saytvsdk.R.styleable#SayTVProfileView_profileInfoLayoutBackground io.square1.saytvsdk:profileInfoLayoutBackground}</li>
         * <li>{@link io.square1.saytvsdk.R.styleable#SayTVProfileView_profileSelectAvatarBackground io.square1.saytvsdk:profileSelectAvatarBackground}</li>
         * <li>{@link io.square1.saytvsdk.R.styleable#SayTVProfileView_progressBarColor io.square1.saytvsdk:progressBarColor}</li>
         * <li>{@link io.square1.saytvsdk.R.styleable#SayTVProfileView_seeAllEarnedBadgesBackground io.square1.saytvsdk:seeAllEarnedBadgesBackground}</li>
         * <li>{@link io.square1.saytvsdk.R.styleable#SayTVProfileView_seeAllEarnedBadgesButtonTextColor io.square1.saytvsdk:seeAllEarnedBadgesButtonTextColor}</li>
         * </ul>
         */
        public static final int[] SayTVProfileView = { 2130772974, 2130772975, 2130773045, 2130773046, 2130773174, 2130773175, 2130773178, 2130773179, 2130773181, 2130773263, 2130773264 };
        public static final int SayTVRulesView_rulesBackgroundDrawable = 0x00000000;
        public static final int SayTVRulesView_rulesButtonColor = 0x00000001;
        public static final int SayTVRulesView_rulesButtonTextColor = 0x00000002;
        public static final int SayTVRulesView_rulesTextColor = 0x00000003;
        /**
         * Attributes that can be used with a SayTVRulesView.
         * <p>Includes the following declarations:</p>
         * <ul>
         * <li>{@link io.square1.saytvsdk.R.styleable#SayTVRulesView_rulesBackgroundDrawable io.square1.saytvsdk:rulesBackgroundDrawable}</li>
         * <li>{@link io.square1.saytvsdk.R.styleable#SayTVRulesView_rulesButtonColor io.square1.saytvsdk:rulesButtonColor}</li>
         * <li>{@link io.square1.saytvsdk.R.styleable#SayTVRulesView_rulesButtonTextColor io.square1.saytvsdk:rulesButtonTextColor}</li>
         * <li>{@link io.square1.saytvsdk.R.styleable#SayTVRulesView_rulesTextColor io.square1.saytvsdk:rulesTextColor}</li>
         * </ul>
         */
        public static final int[] SayTVRulesView = { 2130773233, 2130773234, 2130773235, 2130773236 };
        public static final int SayTVSelectAvatarView_selectAvatarBackgroundColor = 0x00000000;
        public static final int SayTVSelectAvatarView_selectAvatarProgressBarColor = 0x00000001;
        /**
         * Attributes that can be used with a SayTVSelectAvatarView.
         * <p>Includes the following declarations:</p>
         * <ul>
         * <li>{@link io.square1.saytvsdk.R.styleable#SayTVSelectAvatarView_selectAvatarBackgroundColor io.square1.saytvsdk:selectAvatarBackgroundColor}</li>
         * <li>{@link io.square1.saytvsdk.R.styleable#SayTVSelectAvatarView_selectAvatarProgressBarColor io.square1.saytvsdk:selectAvatarProgressBarColor}</li>
         * </ul>
         */
        public static final int[] SayTVSelectAvatarView = { 2130773268, 2130773269 };
        public static final int[] InAppNotificationView = { 2130772472, 2130772893, 2130773069, 2130773433 };
        public static final int InAppNotificationView_description = 0x00000000;
        public static final int InAppNotificationView_mainTitle = 0x00000001;
        public static final int InAppNotificationView_notificationIcon = 0x00000002;
        public static final int InAppNotificationView_subTitle = 0x00000003;
    }
}
