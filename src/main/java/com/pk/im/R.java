package com.pk.im;

public final class R {
    private R() {
    }

    public static final class array {
        public static int emoji_filter_key = 2130903042;
        public static int emoji_filter_value = 2130903043;

        private array() {
        }
    }

    public static final class attr {
        public static int autoTurningTime = 2130968644;
        public static int blurRadius = 2130968716;
        public static int bottomLeftRadius = 2130968722;
        public static int bottomRightRadius = 2130968724;
        public static int canLoop = 2130968759;
        public static int centerColor = 2130968778;
        public static int cornersRadius = 2130968901;
        public static int dashGap = 2130968956;
        public static int dashWidth = 2130968957;
        public static int default_image = 2130968966;
        public static int dotted_line_width = 2130968983;
        public static int downsampleFactor = 2130968990;
        public static int duration_max = 2130969008;
        public static int endColor = 2130969016;
        public static int gradientType = 2130969100;
        public static int iconLeft = 2130969123;
        public static int iconMargin = 2130969124;
        public static int iconRight = 2130969126;
        public static int iconSize = 2130969127;
        public static int iconSrc = 2130969128;
        public static int image_radius = 2130969140;
        public static int indexBarPressBackground = 2130969143;
        public static int indexBarTextSize = 2130969144;
        public static int ios = 2130969147;
        public static int leftSwipe = 2130969271;
        public static int line_color = 2130969279;
        public static int line_stroke_height = 2130969280;
        public static int maxWidth = 2130969328;
        public static int mhsv_max_height = 2130969342;
        public static int overlayColor = 2130969402;
        public static int shadow_end_color = 2130969534;
        public static int shadow_inscribed_radius = 2130969535;
        public static int shadow_max_length = 2130969536;
        public static int shadow_start_color = 2130969537;
        public static int shape = 2130969538;
        public static int solidColor = 2130969562;
        public static int startColor = 2130969644;
        public static int storkColor = 2130969660;
        public static int storkWidth = 2130969661;
        public static int swipeEnable = 2130969672;
        public static int synthesized_default_image = 2130969677;
        public static int synthesized_image_bg = 2130969678;
        public static int synthesized_image_gap = 2130969679;
        public static int synthesized_image_size = 2130969680;
        public static int text = 2130969711;
        public static int textColor = 2130969740;
        public static int textSize = 2130969751;
        public static int topLeftRadius = 2130969786;
        public static int topRightRadius = 2130969787;

        private attr() {
        }
    }

    public static final class color {
        public static int _0059CB = 2131099649;
        public static int _1AFFFD = 2131099667;
        public static int _2B60A1 = 2131099685;
        public static int _333333 = 2131099689;
        public static int _5D32C0 = 2131099722;
        public static int _5D4ABE = 2131099723;
        public static int _75FBFB = 2131099741;
        public static int _90F884 = 2131099762;
        public static int _A8A8A8 = 2131099775;
        public static int _C35843 = 2131099789;
        public static int _DFE8F4 = 2131099804;
        public static int _EE6666 = 2131099811;
        public static int _f3d21c = 2131099841;
        public static int _ff000000 = 2131099848;
        public static int _ffffff = 2131099849;
        public static int black = 2131099904;
        public static int chat_message_bubble_high_light_dark_color = 2131099921;
        public static int chat_message_bubble_high_light_light_color = 2131099922;
        public static int partTranslucent = 2131100099;
        public static int purple_200 = 2131100165;
        public static int purple_500 = 2131100166;
        public static int purple_700 = 2131100167;
        public static int read_dot_bg = 2131100168;
        public static int slide_bar_hint_color = 2131100177;
        public static int split_lint_color = 2131100181;
        public static int teal_200 = 2131100191;
        public static int teal_700 = 2131100192;
        public static int text_color_gray = 2131100196;
        public static int text_gray1 = 2131100197;
        public static int text_tips_color = 2131100198;
        public static int transparent = 2131100202;
        public static int white = 2131100209;

        private color() {
        }
    }

    public static final class dimen {
        public static int btn_margin_bottom = 2131165288;
        public static int btn_margin_left = 2131165289;
        public static int btn_margin_middle = 2131165290;
        public static int btn_margin_right = 2131165291;
        public static int btn_margin_top = 2131165292;
        public static int btn_padding_left = 2131165294;
        public static int btn_padding_right = 2131165295;
        public static int chat_input_icon_size = 2131165299;
        public static int chat_item_padding_bottom = 2131165300;
        public static int chat_message_content_max_width = 2131165301;
        public static int fab_margin = 2131165469;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int back_white = 2131230816;
        public static int biaoqing = 2131230830;
        public static int chat_bubble_other_bg_light = 2131230842;
        public static int chat_bubble_self_bg_light = 2131230843;
        public static int chat_other_bg = 2131230844;
        public static int chat_right_live_group_bg = 2131230845;
        public static int check_box_selected = 2131230846;
        public static int check_box_unselected = 2131230847;
        public static int checkbox_selector = 2131230848;
        public static int default_avatar = 2131230857;
        public static int default_avatar1 = 2131230858;
        public static int del = 2131230859;
        public static int emoji_default = 2131230869;
        public static int face_delete = 2131230872;
        public static int gradient_background3_r20 = 2131230884;
        public static int ic_back1 = 2131230893;
        public static int ic_back3 = 2131230894;
        public static int ic_bg = 2131230897;
        public static int ic_bj7 = 2131230903;
        public static int ic_but_bgk = 2131230904;
        public static int ic_but_gk = 2131230905;
        public static int ic_camera = 2131230909;
        public static int ic_chat_bg = 2131230910;
        public static int ic_chat_play_icon = 2131230911;
        public static int ic_def1 = 2131230930;
        public static int ic_i_eye = 2131230966;
        public static int ic_launcher_background = 2131230974;
        public static int ic_launcher_foreground = 2131230975;
        public static int ic_pf1 = 2131231011;
        public static int ic_photo111 = 2131231015;
        public static int ic_photo222 = 2131231016;
        public static int ic_ss_h_i = 2131231053;
        public static int ic_vip_jb = 2131231087;
        public static int ic_volume_1 = 2131231091;
        public static int ic_volume_2 = 2131231092;
        public static int ic_volume_3 = 2131231093;
        public static int ic_volume_4 = 2131231094;
        public static int ic_volume_5 = 2131231095;
        public static int ic_volume_6 = 2131231096;
        public static int ic_volume_7 = 2131231097;
        public static int ic_volume_8 = 2131231098;
        public static int ic_volume_dialog_bg = 2131231099;
        public static int ic_volume_dialog_cancel = 2131231100;
        public static int ic_volume_dialog_length_short = 2131231101;
        public static int ic_wc1 = 2131231102;
        public static int ic_wc2 = 2131231103;
        public static int ic_wgx_y = 2131231105;
        public static int icon_collect_ps = 2131231140;
        public static int icon_dj_bg = 2131231144;
        public static int icon_i_close = 2131231157;
        public static int icon_open_red_packet_bg = 2131231185;
        public static int icon_red_packet_bg = 2131231191;
        public static int icon_red_top_bg = 2131231192;
        public static int indicator_point_nomal = 2131231237;
        public static int indicator_point_select = 2131231238;
        public static int jianpan = 2131231240;
        public static int lb1 = 2131231251;
        public static int lb1_l = 2131231252;
        public static int lb1_l1 = 2131231253;
        public static int lb1_r = 2131231254;
        public static int lb2 = 2131231255;
        public static int lb2_l = 2131231256;
        public static int lb2_l1 = 2131231257;
        public static int lb2_r = 2131231258;
        public static int lb3 = 2131231259;
        public static int lb3_l = 2131231260;
        public static int lb3_l1 = 2131231261;
        public static int lb3_r = 2131231262;
        public static int message_send_border = 2131231267;
        public static int message_send_fail = 2131231268;
        public static int msg_editor_border = 2131231269;
        public static int my_cursor = 2131231279;
        public static int paishe = 2131231297;
        public static int play_voice_message = 2131231303;
        public static int play_voice_message_l = 2131231304;
        public static int play_voice_message_r = 2131231305;
        public static int recording_volume = 2131231370;
        public static int selector_btn_r30_1 = 2131231385;
        public static int selector_btn_r5_1 = 2131231386;
        public static int selector_face_text = 2131231391;
        public static int sendred = 2131231395;
        public static int shape_0075dd_r8 = 2131231396;
        public static int shape_1677ff_r30 = 2131231399;
        public static int shape_1677ff_r8_b = 2131231400;
        public static int shape_25e8bd_r_10_l_r = 2131231401;
        public static int shape_59c402_r8_b = 2131231407;
        public static int shape_a87639_r8_b = 2131231417;
        public static int shape_c35843_r10 = 2131231420;
        public static int shape_c35943_r12 = 2131231422;
        public static int shape_d1503b_r5 = 2131231426;
        public static int shape_d2503b_r30 = 2131231428;
        public static int shape_d2503b_r8_b = 2131231429;
        public static int shape_dd472e_ffffff_r8 = 2131231434;
        public static int shape_f3f3f3_r31 = 2131231454;
        public static int shape_f3f3f3_r7 = 2131231455;
        public static int shape_f5f5f5_r10 = 2131231460;
        public static int shape_fd7d01_r_10_l_r = 2131231467;
        public static int shape_fdd327_r20 = 2131231468;
        public static int shape_fdd327_r40 = 2131231469;
        public static int shape_fec23e_r30 = 2131231470;
        public static int shape_fed21c_r_10_b = 2131231472;
        public static int shape_ff0000_r8 = 2131231476;
        public static int shape_ffffff_0075dd_r15 = 2131231491;
        public static int shape_ffffff_57a3f3_r1 = 2131231498;
        public static int shape_ffffff_a2a2a2_r10 = 2131231500;
        public static int shape_ffffff_c35843_r29 = 2131231501;
        public static int shape_ffffff_c35843_r30 = 2131231502;
        public static int shape_ffffff_e5e1e1_r10 = 2131231504;
        public static int shape_ffffff_zts_r5 = 2131231507;
        public static int shape_jb_7e46ea = 2131231509;
        public static int shape_tm_c35843_r30_im = 2131231519;
        public static int shape_white_r15 = 2131231530;
        public static int shape_white_r8 = 2131231532;
        public static int shape_white_top_r20 = 2131231538;
        public static int shipin = 2131231540;
        public static int tianjia = 2131231546;
        public static int tupian = 2131231549;
        public static int voice_btn_selector = 2131231580;
        public static int voice_msg_playing_1 = 2131231581;
        public static int voice_msg_playing_2 = 2131231582;
        public static int voice_msg_playing_3 = 2131231583;
        public static int yuyin = 2131231588;
        public static int zmy_ly = 2131231590;
        public static int zmy_yyzt = 2131231591;

        private drawable() {
        }
    }

    public static final class id {
        public static int LINEAR_GRADIENT = 2131296268;
        public static int RADIAL_GRADIENT = 2131296273;
        public static int SWEEP_GRADIENT = 2131296278;
        public static int activity_play = 2131296346;
        public static int audio_content_ll = 2131296368;
        public static int audio_play_iv = 2131296369;
        public static int audio_time_tv = 2131296370;
        public static int audio_unread = 2131296371;
        public static int banner = 2131296380;
        public static int but_record_start = 2131296419;
        public static int capture_layout = 2131296427;
        public static int chart_face_gv = 2131296442;
        public static int chat_input_layout = 2131296443;
        public static int chat_message_input = 2131296444;
        public static int chat_time_tv = 2131296445;
        public static int chat_tips_tv = 2131296446;
        public static int chat_voice_input = 2131296447;
        public static int constraint = 2131296482;
        public static int content_image_iv = 2131296493;
        public static int content_image_iv1 = 2131296494;
        public static int dot = 2131296557;
        public static int ed_content = 2131296579;
        public static int face_btn = 2131296625;
        public static int face_first_set = 2131296626;
        public static int face_group_tab_icon = 2131296627;
        public static int face_image = 2131296628;
        public static int face_indicator = 2131296629;
        public static int face_viewPager = 2131296630;
        public static int face_view_group = 2131296631;
        public static int fouce_view = 2131296668;
        public static int fragment_image = 2131296672;
        public static int fragment_video = 2131296674;
        public static int frame_record = 2131296679;
        public static int image = 2131296720;
        public static int imageView = 2131296722;
        public static int image_photo = 2131296737;
        public static int image_status = 2131296742;
        public static int image_switch = 2131296744;
        public static int img1 = 2131296752;
        public static int img_del = 2131296762;
        public static int img_head = 2131296767;
        public static int input_extra_area = 2131296787;
        public static int is_read_tv = 2131296789;
        public static int iv_close = 2131296807;
        public static int iv_time = 2131296841;
        public static int iv_up = 2131296843;
        public static int jcameraview = 2131296872;
        public static int layout = 2131296881;
        public static int left_img = 2131296930;
        public static int left_user_icon_view = 2131296932;
        public static int lin = 2131296934;
        public static int lin_b = 2131296955;
        public static int lin_bob = 2131296957;
        public static int lin_info = 2131296996;
        public static int lin_left = 2131297001;
        public static int lin_play = 2131297023;
        public static int lin_price = 2131297024;
        public static int lin_rating = 2131297028;
        public static int lin_right = 2131297031;
        public static int message_recyclerview = 2131297103;
        public static int message_sending_pb = 2131297104;
        public static int message_status_iv = 2131297105;
        public static int messsage_content_layout = 2131297106;
        public static int more_btn = 2131297121;
        public static int more_groups = 2131297122;
        public static int msg_body_tv = 2131297124;
        public static int msg_content_fl = 2131297125;
        public static int msg_content_ll = 2131297126;
        public static int msg_des = 2131297127;
        public static int msg_title = 2131297128;
        public static int multiStateView = 2131297149;
        public static int oval = 2131297187;
        public static int preview_banner_image = 2131297211;
        public static int re_edit = 2131297285;
        public static int recording_icon = 2131297286;
        public static int recording_tips = 2131297287;
        public static int rectangle = 2131297288;
        public static int recyclerview = 2131297291;
        public static int recyclerview_label = 2131297297;
        public static int right_group_layout = 2131297309;
        public static int right_img = 2131297311;
        public static int right_title = 2131297317;
        public static int right_user_icon_view = 2131297318;
        public static int select_checkbox = 2131297355;
        public static int send_btn = 2131297360;
        public static int smartRefresh = 2131297378;
        public static int textView = 2131297454;
        public static int title = 2131297463;
        public static int tv_bottom_t3 = 2131297516;
        public static int tv_cName = 2131297520;
        public static int tv_cancel = 2131297523;
        public static int tv_carBrand = 2131297524;
        public static int tv_carGuige = 2131297525;
        public static int tv_cateName = 2131297526;
        public static int tv_count = 2131297535;
        public static int tv_cp = 2131297538;
        public static int tv_del = 2131297549;
        public static int tv_des = 2131297550;
        public static int tv_fw = 2131297569;
        public static int tv_gOrderMoneyShifu = 2131297570;
        public static int tv_gdes = 2131297571;
        public static int tv_gname = 2131297572;
        public static int tv_goutPrice = 2131297575;
        public static int tv_gsize = 2131297581;
        public static int tv_label = 2131297601;
        public static int tv_lastmessage = 2131297605;
        public static int tv_location = 2131297616;
        public static int tv_momey = 2131297627;
        public static int tv_msg = 2131297630;
        public static int tv_my_cp = 2131297633;
        public static int tv_my_fw = 2131297634;
        public static int tv_num = 2131297642;
        public static int tv_orderMoneyShifu = 2131297654;
        public static int tv_orderNo = 2131297656;
        public static int tv_orderTitle = 2131297657;
        public static int tv_orderno = 2131297658;
        public static int tv_price = 2131297665;
        public static int tv_redMoney = 2131297671;
        public static int tv_redMsg = 2131297672;
        public static int tv_saleCounts = 2131297680;
        public static int tv_save = 2131297681;
        public static int tv_search = 2131297682;
        public static int tv_send = 2131297685;
        public static int tv_serviceStar = 2131297688;
        public static int tv_size = 2131297692;
        public static int tv_status = 2131297693;
        public static int tv_status2 = 2131297694;
        public static int tv_sure = 2131297698;
        public static int tv_t1 = 2131297699;
        public static int tv_time = 2131297711;
        public static int tv_title = 2131297713;
        public static int tv_top_title = 2131297721;
        public static int tv_userName = 2131297733;
        public static int tv_viewCount = 2131297741;
        public static int user_name_tv = 2131297763;
        public static int video_duration_tv = 2131297772;
        public static int video_play_btn = 2131297775;
        public static int video_player = 2131297776;
        public static int video_preview = 2131297777;
        public static int viewPager = 2131297782;
        public static int view_line = 2131297787;
        public static int voice_input_switch = 2131297801;
        public static int voice_recording_view = 2131297802;

        private id() {
        }
    }

    public static final class layout {
        public static int act_job_management1 = 2131492933;
        public static int act_open_red_packet_success = 2131492957;
        public static int act_preview = 2131492963;
        public static int act_videoplayer = 2131492985;
        public static int activity_camera = 2131492996;
        public static int chat_input_camera_view = 2131493003;
        public static int chat_input_layout = 2131493004;
        public static int chat_input_layout_actoin = 2131493005;
        public static int chat_inputmore_fragment = 2131493006;
        public static int chat_inputmore_layout = 2131493007;
        public static int face_group_icon = 2131493039;
        public static int fragment_audio = 2131493041;
        public static int fragment_chat = 2131493043;
        public static int fragment_face = 2131493044;
        public static int item_banner_image = 2131493072;
        public static int item_conversation = 2131493077;
        public static int item_face = 2131493086;
        public static int item_im_label = 2131493095;
        public static int item_job_select = 2131493101;
        public static int item_label_i = 2131493104;
        public static int item_label_im = 2131493105;
        public static int item_order_send = 2131493113;
        public static int item_service_send = 2131493127;
        public static int layout_face_grid = 2131493148;
        public static int loading_progress_bar = 2131493157;
        public static int message_adapter_content_audio = 2131493158;
        public static int message_adapter_content_image = 2131493159;
        public static int message_adapter_content_text = 2131493160;
        public static int message_adapter_content_tips = 2131493161;
        public static int message_adapter_content_video = 2131493162;
        public static int message_adapter_item_change_order = 2131493163;
        public static int message_adapter_item_collect = 2131493164;
        public static int message_adapter_item_content = 2131493165;
        public static int message_adapter_item_content1 = 2131493166;
        public static int message_adapter_item_empty = 2131493167;
        public static int message_adapter_item_integral_order = 2131493168;
        public static int message_adapter_item_red_packet = 2131493169;
        public static int message_adapter_item_service = 2131493170;
        public static int message_adapter_item_service_order = 2131493171;
        public static int message_adapter_item_share = 2131493172;
        public static int message_adapter_item_shop_order = 2131493173;
        public static int message_adapter_item_tool = 2131493174;
        public static int popup_edit_price = 2131493229;
        public static int popup_open_red_packet = 2131493237;
        public static int popup_permission = 2131493241;
        public static int popup_send_order = 2131493253;
        public static int popup_send_service = 2131493254;

        private layout() {
        }
    }

    public static final class mipmap {
        public static int ic_eye = 2131558411;
        public static int ic_launcher = 2131558412;
        public static int ic_launcher_round = 2131558414;

        private mipmap() {
        }
    }

    public static final class string {
        public static int aini = 2131755035;
        public static int aiqing = 2131755036;
        public static int aixin = 2131755037;
        public static int aoman = 2131755042;
        public static int app_name = 2131755046;
        public static int baiyan = 2131755068;
        public static int bangbangtang = 2131755069;
        public static int baobao = 2131755071;
        public static int baojin = 2131755072;
        public static int baoquan = 2131755073;
        public static int bianbian = 2131755083;
        public static int bianpao = 2131755084;
        public static int bishi = 2131755085;
        public static int bizui = 2131755086;
        public static int cahan = 2131755088;
        public static int caidai = 2131755089;
        public static int caidao = 2131755090;
        public static int caiqiu = 2131755091;
        public static int chajin = 2131755092;
        public static int chaopiao = 2131755093;
        public static int chexiang = 2131755097;
        public static int ciya = 2131755099;
        public static int dabing = 2131755107;
        public static int dahaqian = 2131755108;
        public static int daku = 2131755109;
        public static int dangao = 2131755110;
        public static int dao = 2131755111;
        public static int date_day_short = 2131755112;
        public static int date_hour_short = 2131755113;
        public static int date_minute_short = 2131755114;
        public static int date_month_short = 2131755115;
        public static int date_second_short = 2131755116;
        public static int date_year_short = 2131755117;
        public static int date_yesterday = 2131755118;
        public static int dengpao = 2131755119;
        public static int deyi = 2131755120;
        public static int diaoxie = 2131755121;
        public static int duoyun = 2131755122;
        public static int fadai = 2131755132;
        public static int fadou = 2131755133;
        public static int feiji = 2131755134;
        public static int feiwen = 2131755135;
        public static int fendou = 2131755136;
        public static int fengche = 2131755137;
        public static int file = 2131755152;
        public static int ganga = 2131755156;
        public static int gouyin = 2131755157;
        public static int guzhang = 2131755158;
        public static int haixiu = 2131755159;
        public static int hanxiao = 2131755160;
        public static int hold_say = 2131755162;
        public static int hongdenglong = 2131755163;
        public static int hongshuangxi = 2131755164;
        public static int huaixiao = 2131755165;
        public static int huishou = 2131755166;
        public static int huitou = 2131755167;
        public static int jidong = 2131755175;
        public static int jie = 2131755176;
        public static int jiewu = 2131755177;
        public static int jingkong = 2131755178;
        public static int jingya = 2131755179;
        public static int kafei = 2131755181;
        public static int keai = 2131755182;
        public static int kelian = 2131755183;
        public static int ketou = 2131755184;
        public static int koubi = 2131755185;
        public static int ku = 2131755186;
        public static int kuaikule = 2131755187;
        public static int kulou = 2131755188;
        public static int kun = 2131755189;
        public static int kun2 = 2131755190;
        public static int lanqiu = 2131755191;
        public static int lazhu = 2131755192;
        public static int lenghan = 2131755193;
        public static int lipindai = 2131755194;
        public static int liuhan = 2131755195;
        public static int liulei = 2131755196;
        public static int liwu = 2131755197;
        public static int maikefeng = 2131755198;
        public static int majiang = 2131755199;
        public static int maomi = 2131755200;
        public static int meigui = 2131755201;
        public static int memeda = 2131755202;
        public static int miantiao = 2131755203;
        public static int mifan = 2131755204;
        public static int naiping = 2131755240;
        public static int nanguo = 2131755241;
        public static int naozhong = 2131755242;
        public static int no_emoji = 2131755243;
        public static int no_support_msg = 2131755245;
        public static int nu = 2131755247;
        public static int ok_emoji = 2131755248;
        public static int ouhuo = 2131755249;
        public static int photo = 2131755271;
        public static int piaochong = 2131755272;
        public static int pic = 2131755273;
        public static int piezui = 2131755282;
        public static int pijiu = 2131755283;
        public static int pingpang = 2131755284;
        public static int piqiu = 2131755285;
        public static int qiang = 2131755362;
        public static int qiaoda = 2131755363;
        public static int qingwa = 2131755364;
        public static int qiudale = 2131755365;
        public static int quantou = 2131755366;
        public static int reedit_msg = 2131755367;
        public static int release_end = 2131755368;
        public static int ruo = 2131755369;
        public static int save_tips = 2131755371;
        public static int saving_tips = 2131755372;
        public static int se = 2131755373;
        public static int send = 2131755375;
        public static int send_red_packet = 2131755376;
        public static int shafa = 2131755377;
        public static int shandian = 2131755378;
        public static int shengli = 2131755379;
        public static int shiai = 2131755380;
        public static int shouqiang = 2131755381;
        public static int suan = 2131755392;
        public static int taiyang = 2131755394;
        public static int tiaopi = 2131755396;
        public static int tiaosheng = 2131755397;
        public static int tiaotiao = 2131755398;
        public static int touxiao = 2131755402;
        public static int tu = 2131755403;
        public static int video = 2131755405;
        public static int weiqu = 2131755407;
        public static int weixiao = 2131755408;
        public static int woshou = 2131755409;
        public static int xia = 2131755410;
        public static int xiangjiao = 2131755411;
        public static int xiangqi = 2131755412;
        public static int xianwen = 2131755413;
        public static int xiayu = 2131755414;
        public static int xigua = 2131755415;
        public static int xinfeng = 2131755416;
        public static int xinsuile = 2131755417;
        public static int xiongmao = 2131755418;
        public static int xu = 2131755419;
        public static int yinxian = 2131755420;
        public static int yiwen = 2131755421;
        public static int youchetou = 2131755422;
        public static int youhengheng = 2131755423;
        public static int youtaiji = 2131755424;
        public static int yueliang = 2131755425;
        public static int yun = 2131755426;
        public static int yusan = 2131755427;
        public static int zaijian = 2131755428;
        public static int zhadan = 2131755429;
        public static int zhemo = 2131755430;
        public static int zhijin = 2131755431;
        public static int zhouma = 2131755432;
        public static int zhukuang = 2131755433;
        public static int zhutou = 2131755434;
        public static int zuanjie = 2131755435;
        public static int zuanquan = 2131755436;
        public static int zuochetou = 2131755437;
        public static int zuohengheng = 2131755438;
        public static int zuotaiji = 2131755439;

        private string() {
        }
    }

    public static final class style {
        public static int Theme_Lanli = 2131820979;
        public static int Theme_NoActionBar = 2131821029;

        private style() {
        }
    }

    public static final class styleable {
        public static int[] ConvenientBanner = {2130968644, 2130968759};
        public static int ConvenientBanner_autoTurningTime = 0;
        public static int ConvenientBanner_canLoop = 1;
        public static int[] DottedLineView = {2130968983, 2130969279, 2130969280};
        public static int DottedLineView_dotted_line_width = 0;
        public static int DottedLineView_line_color = 1;
        public static int DottedLineView_line_stroke_height = 2;
        public static int[] IndexBar = {2130969143, 2130969144};
        public static int IndexBar_indexBarPressBackground = 0;
        public static int IndexBar_indexBarTextSize = 1;
        public static int[] JCameraView = {2130969008, 2130969123, 2130969124, 2130969126, 2130969127, 2130969128};
        public static int JCameraView_duration_max = 0;
        public static int JCameraView_iconLeft = 1;
        public static int JCameraView_iconMargin = 2;
        public static int JCameraView_iconRight = 3;
        public static int JCameraView_iconSize = 4;
        public static int JCameraView_iconSrc = 5;
        public static int[] MaxHeightScrollView = {2130969342};
        public static int MaxHeightScrollView_mhsv_max_height = 0;
        public static int[] PxBlurringView = {2130968716, 2130968990, 2130969402};
        public static int PxBlurringView_blurRadius = 0;
        public static int PxBlurringView_downsampleFactor = 1;
        public static int PxBlurringView_overlayColor = 2;
        public static int[] ShadowLayout = {2130969534, 2130969535, 2130969536, 2130969537};
        public static int ShadowLayout_shadow_end_color = 0;
        public static int ShadowLayout_shadow_inscribed_radius = 1;
        public static int ShadowLayout_shadow_max_length = 2;
        public static int ShadowLayout_shadow_start_color = 3;
        public static int[] ShapeRoundTextView = {2130968722, 2130968724, 2130968778, 2130968901, 2130968956, 2130968957, 2130969016, 2130969100, 2130969538, 2130969562, 2130969644, 2130969660, 2130969661, 2130969711, 2130969740, 2130969751, 2130969786, 2130969787};
        public static int ShapeRoundTextView_bottomLeftRadius = 0;
        public static int ShapeRoundTextView_bottomRightRadius = 1;
        public static int ShapeRoundTextView_centerColor = 2;
        public static int ShapeRoundTextView_cornersRadius = 3;
        public static int ShapeRoundTextView_dashGap = 4;
        public static int ShapeRoundTextView_dashWidth = 5;
        public static int ShapeRoundTextView_endColor = 6;
        public static int ShapeRoundTextView_gradientType = 7;
        public static int ShapeRoundTextView_shape = 8;
        public static int ShapeRoundTextView_solidColor = 9;
        public static int ShapeRoundTextView_startColor = 10;
        public static int ShapeRoundTextView_storkColor = 11;
        public static int ShapeRoundTextView_storkWidth = 12;
        public static int ShapeRoundTextView_text = 13;
        public static int ShapeRoundTextView_textColor = 14;
        public static int ShapeRoundTextView_textSize = 15;
        public static int ShapeRoundTextView_topLeftRadius = 16;
        public static int ShapeRoundTextView_topRightRadius = 17;
        public static int[] SwipeMenuLayout = {2130969147, 2130969271, 2130969672};
        public static int SwipeMenuLayout_ios = 0;
        public static int SwipeMenuLayout_leftSwipe = 1;
        public static int SwipeMenuLayout_swipeEnable = 2;
        public static int[] SynthesizedImageView = {2130969677, 2130969678, 2130969679, 2130969680};
        public static int SynthesizedImageView_synthesized_default_image = 0;
        public static int SynthesizedImageView_synthesized_image_bg = 1;
        public static int SynthesizedImageView_synthesized_image_gap = 2;
        public static int SynthesizedImageView_synthesized_image_size = 3;
        public static int[] UserIconView = {2130968966, 2130969140};
        public static int UserIconView_default_image = 0;
        public static int UserIconView_image_radius = 1;
        public static int[] max_width_style = {2130969328};
        public static int max_width_style_maxWidth;

        private styleable() {
        }
    }

    public static final class xml {
        public static int file_paths_public = 2131951620;

        private xml() {
        }
    }
}
