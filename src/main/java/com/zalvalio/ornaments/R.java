package com.zalvalio.ornaments;

public final class R {
  private R() {}

  public static final class anim {
    public static int slide_in_top = 2130772034;

    public static int slide_out_top = 2130772037;

    private anim() {}
  }

  public static final class attr {
    public static int clickable = 2130968827;

    public static int starCount = 2130969637;

    public static int starEmpty = 2130969638;

    public static int starFill = 2130969639;

    public static int starHalf = 2130969640;

    public static int starImageSize = 2130969641;

    public static int starPadding = 2130969642;

    public static int starStep = 2130969643;

    public static int stepSize = 2130969659;

    private attr() {}
  }

  public static final class color {
    public static int _02478D = 2131099656;

    public static int _0D994C = 2131099658;

    public static int _4b62e2 = 2131099709;

    public static int _5C4BB1 = 2131099718;

    public static int _5CA3F8 = 2131099720;

    public static int _6D6192 = 2131099733;

    public static int _818181 = 2131099748;

    public static int _ff0000 = 2131099847;

    public static int black = 2131099904;

    public static int color_285cbd = 2131099935;

    public static int ic_launcher_background = 2131100011;

    public static int purple_200 = 2131100165;

    public static int purple_500 = 2131100166;

    public static int purple_700 = 2131100167;

    public static int teal_200 = 2131100191;

    public static int teal_700 = 2131100192;

    public static int white = 2131100209;

    private color() {}
  }

  public static final class drawable {
    public static int bga_point_disabled = 2131230827;

    public static int bga_point_enabled = 2131230828;

    public static int bga_selector = 2131230829;

    public static int btn_speech_selector = 2131230839;

    public static int button_selector_stage = 2131230840;

    public static int button_selector_stage_r30 = 2131230841;

    public static int dashed_line = 2131230856;

    public static int gradient_background = 2131230881;

    public static int gradient_background1 = 2131230882;

    public static int gradient_background2_r20 = 2131230883;

    public static int gradient_background3_r20 = 2131230884;

    public static int gradient_background_20 = 2131230885;

    public static int gradient_background_8c8c8c = 2131230886;

    public static int ic_add_address = 2131230887;

    public static int ic_add_more = 2131230888;

    public static int ic_add_pic1 = 2131230889;

    public static int ic_add_pic3 = 2131230890;

    public static int ic_address1 = 2131230891;

    public static int ic_apply_agent_big = 2131230892;

    public static int ic_back3 = 2131230894;

    public static int ic_back_home = 2131230895;

    public static int ic_back_w = 2131230896;

    public static int ic_bg2 = 2131230899;

    public static int ic_bg3 = 2131230900;

    public static int ic_bg4 = 2131230901;

    public static int ic_bg_dls = 2131230902;

    public static int ic_bzk_zd = 2131230906;

    public static int ic_c_bg = 2131230907;

    public static int ic_circle_arrow_right = 2131230913;

    public static int ic_ckdd1 = 2131230920;

    public static int ic_ckkgd = 2131230921;

    public static int ic_ckxq = 2131230922;

    public static int ic_ckxq1 = 2131230923;

    public static int ic_close1 = 2131230926;

    public static int ic_close_w = 2131230927;

    public static int ic_clz = 2131230928;

    public static int ic_def = 2131230929;

    public static int ic_del2 = 2131230931;

    public static int ic_dh = 2131230932;

    public static int ic_dhsp = 2131230933;

    public static int ic_dls_hy = 2131230934;

    public static int ic_dls_qy = 2131230935;

    public static int ic_dls_tg = 2131230936;

    public static int ic_dls_yh_bg = 2131230937;

    public static int ic_dls_zl = 2131230938;

    public static int ic_dlss_sy = 2131230939;

    public static int ic_duihuan = 2131230940;

    public static int ic_dw4 = 2131230941;

    public static int ic_edit_price = 2131230943;

    public static int ic_error = 2131230944;

    public static int ic_eye = 2131230945;

    public static int ic_eye_close = 2131230946;

    public static int ic_f_sx = 2131230947;

    public static int ic_fhsc = 2131230948;

    public static int ic_fs_w = 2131230949;

    public static int ic_fx = 2131230950;

    public static int ic_g1 = 2131230951;

    public static int ic_g1_v2 = 2131230952;

    public static int ic_g2 = 2131230953;

    public static int ic_g2_v2 = 2131230954;

    public static int ic_g3 = 2131230955;

    public static int ic_g3_v2 = 2131230956;

    public static int ic_g4_v2 = 2131230957;

    public static int ic_goods_hy = 2131230958;

    public static int ic_goods_js = 2131230959;

    public static int ic_goods_top_bg = 2131230960;

    public static int ic_gx_sel1 = 2131230962;

    public static int ic_home_fx = 2131230963;

    public static int ic_home_top = 2131230964;

    public static int ic_hy_xx = 2131230965;

    public static int ic_jb1 = 2131230967;

    public static int ic_jf1 = 2131230968;

    public static int ic_jfdk = 2131230969;

    public static int ic_jfdk_bg = 2131230970;

    public static int ic_jt_x = 2131230971;

    public static int ic_launcher_background = 2131230974;

    public static int ic_launcher_foreground = 2131230975;

    public static int ic_lh = 2131230976;

    public static int ic_ljdh = 2131230977;

    public static int ic_ljfk = 2131230978;

    public static int ic_ljzf = 2131230979;

    public static int ic_ljzf1 = 2131230980;

    public static int ic_login = 2131230981;

    public static int ic_login_yzm1 = 2131230982;

    public static int ic_lssqjl = 2131230983;

    public static int ic_lswzjl = 2131230984;

    public static int ic_message = 2131230987;

    public static int ic_my_location1 = 2131230992;

    public static int ic_my_wmd = 2131230993;

    public static int ic_my_wmd1 = 2131230994;

    public static int ic_name = 2131230995;

    public static int ic_nan = 2131230996;

    public static int ic_nan1 = 2131230997;

    public static int ic_nan_n = 2131230998;

    public static int ic_near_pf = 2131230999;

    public static int ic_no_data1 = 2131231000;

    public static int ic_no_data2 = 2131231001;

    public static int ic_nor1 = 2131231002;

    public static int ic_nv = 2131231003;

    public static int ic_nv1 = 2131231004;

    public static int ic_nv_n = 2131231005;

    public static int ic_order_address = 2131231006;

    public static int ic_paizhao = 2131231007;

    public static int ic_password = 2131231008;

    public static int ic_pay_wx = 2131231009;

    public static int ic_pay_zfk = 2131231010;

    public static int ic_pf1 = 2131231011;

    public static int ic_pf2 = 2131231012;

    public static int ic_pf_nor = 2131231013;

    public static int ic_phone1 = 2131231014;

    public static int ic_pic_add4 = 2131231017;

    public static int ic_play = 2131231018;

    public static int ic_price_ys = 2131231019;

    public static int ic_ptrz = 2131231020;

    public static int ic_qr = 2131231021;

    public static int ic_qrrk = 2131231022;

    public static int ic_qrtj = 2131231023;

    public static int ic_qrtx = 2131231024;

    public static int ic_qrxg = 2131231025;

    public static int ic_qrzx = 2131231026;

    public static int ic_register_b1 = 2131231027;

    public static int ic_register_bg = 2131231028;

    public static int ic_result_success = 2131231029;

    public static int ic_right = 2131231030;

    public static int ic_rz_cg = 2131231031;

    public static int ic_rz_sb = 2131231032;

    public static int ic_rz_shz = 2131231033;

    public static int ic_s_pyq = 2131231034;

    public static int ic_s_wx = 2131231035;

    public static int ic_scan1 = 2131231036;

    public static int ic_scan2 = 2131231037;

    public static int ic_sel = 2131231038;

    public static int ic_sel1 = 2131231039;

    public static int ic_sfz = 2131231040;

    public static int ic_sfz_f = 2131231041;

    public static int ic_sfz_f1 = 2131231042;

    public static int ic_sfz_z = 2131231043;

    public static int ic_sfz_z1 = 2131231044;

    public static int ic_share_bg = 2131231045;

    public static int ic_shop_cart = 2131231046;

    public static int ic_shz = 2131231047;

    public static int ic_sign_in_success1 = 2131231048;

    public static int ic_sq_xx = 2131231049;

    public static int ic_sqgd = 2131231050;

    public static int ic_ss = 2131231051;

    public static int ic_ss_h = 2131231052;

    public static int ic_star_half = 2131231054;

    public static int ic_star_nor = 2131231055;

    public static int ic_star_sel = 2131231056;

    public static int ic_success = 2131231057;

    public static int ic_success1 = 2131231058;

    public static int ic_sxt = 2131231059;

    public static int ic_sy_bg = 2131231060;

    public static int ic_sy_bg_v2 = 2131231061;

    public static int ic_sy_bzk = 2131231062;

    public static int ic_sy_bzk_sel = 2131231063;

    public static int ic_sy_hz = 2131231064;

    public static int ic_sy_hz_sel = 2131231065;

    public static int ic_sy_jf = 2131231066;

    public static int ic_sy_jf_sel = 2131231067;

    public static int ic_sy_main = 2131231068;

    public static int ic_sy_main_sel = 2131231069;

    public static int ic_sy_mine = 2131231070;

    public static int ic_sy_mine_sel = 2131231071;

    public static int ic_take_photo = 2131231072;

    public static int ic_take_red = 2131231073;

    public static int ic_time = 2131231074;

    public static int ic_tj = 2131231075;

    public static int ic_tjhy = 2131231076;

    public static int ic_tjsq = 2131231077;

    public static int ic_top_bg = 2131231078;

    public static int ic_ts_bg = 2131231079;

    public static int ic_vip = 2131231080;

    public static int ic_vip2 = 2131231081;

    public static int ic_vip_1 = 2131231082;

    public static int ic_vip_2 = 2131231083;

    public static int ic_vip_3 = 2131231084;

    public static int ic_vip_biaoqian = 2131231085;

    public static int ic_vip_choose = 2131231086;

    public static int ic_vip_top_bg = 2131231088;

    public static int ic_vip_unchoose = 2131231089;

    public static int ic_voice_bzk = 2131231090;

    public static int ic_wcbdl = 2131231104;

    public static int ic_xtxx = 2131231106;

    public static int ic_xzfw = 2131231107;

    public static int ic_yhj_bg = 2131231108;

    public static int ic_yhj_item_bg1 = 2131231109;

    public static int ic_yhj_item_nor_bg = 2131231110;

    public static int ic_yhj_qb = 2131231111;

    public static int ic_yhm = 2131231112;

    public static int ic_yongjin_bg = 2131231113;

    public static int ic_yq_hy = 2131231114;

    public static int ic_yyxx = 2131231115;

    public static int ic_yzm_ys = 2131231116;

    public static int ic_zd = 2131231117;

    public static int ic_zd_gray = 2131231118;

    public static int ic_zjzs = 2131231119;

    public static int ic_zl = 2131231120;

    public static int ic_zx = 2131231121;

    public static int icon_360 = 2131231122;

    public static int icon_add_cp = 2131231123;

    public static int icon_add_friends = 2131231124;

    public static int icon_arrow1 = 2131231125;

    public static int icon_arrow2 = 2131231126;

    public static int icon_arrow3 = 2131231127;

    public static int icon_auth = 2131231128;

    public static int icon_auth_bg = 2131231129;

    public static int icon_bj = 2131231130;

    public static int icon_browsing_history = 2131231131;

    public static int icon_businesslicense = 2131231132;

    public static int icon_c_sq = 2131231133;

    public static int icon_c_yy = 2131231134;

    public static int icon_c_zk = 2131231135;

    public static int icon_chaxun = 2131231136;

    public static int icon_close_black = 2131231137;

    public static int icon_code = 2131231138;

    public static int icon_collect_num = 2131231139;

    public static int icon_dashed_box = 2131231141;

    public static int icon_del = 2131231142;

    public static int icon_del1 = 2131231143;

    public static int icon_dls_qy1 = 2131231145;

    public static int icon_dls_qybg = 2131231146;

    public static int icon_dls_yrz = 2131231147;

    public static int icon_dls_zx = 2131231148;

    public static int icon_dot = 2131231149;

    public static int icon_dw = 2131231150;

    public static int icon_dy = 2131231151;

    public static int icon_edit1 = 2131231152;

    public static int icon_enter_bg = 2131231153;

    public static int icon_finish_step = 2131231154;

    public static int icon_fw_order = 2131231155;

    public static int icon_fx = 2131231156;

    public static int icon_i_jf = 2131231158;

    public static int icon_jf_change = 2131231159;

    public static int icon_jf_top_bg = 2131231160;

    public static int icon_location = 2131231161;

    public static int icon_my_dhdj = 2131231162;

    public static int icon_my_dls = 2131231163;

    public static int icon_my_dpj = 2131231164;

    public static int icon_my_dqh = 2131231165;

    public static int icon_my_dzf = 2131231166;

    public static int icon_my_edit = 2131231167;

    public static int icon_my_fwdd = 2131231168;

    public static int icon_my_fwxm = 2131231169;

    public static int icon_my_hzdj = 2131231170;

    public static int icon_my_message = 2131231171;

    public static int icon_my_message_v2 = 2131231172;

    public static int icon_my_scj = 2131231173;

    public static int icon_my_shdd = 2131231174;

    public static int icon_my_sqzl = 2131231175;

    public static int icon_my_wcdd = 2131231176;

    public static int icon_my_wdbk = 2131231177;

    public static int icon_my_wddz = 2131231178;

    public static int icon_my_wdfw = 2131231179;

    public static int icon_my_wdhy = 2131231180;

    public static int icon_my_wdzy = 2131231181;

    public static int icon_my_yhj = 2131231182;

    public static int icon_my_yqhy = 2131231183;

    public static int icon_next_step = 2131231184;

    public static int icon_pay_now = 2131231186;

    public static int icon_phone = 2131231187;

    public static int icon_pic = 2131231188;

    public static int icon_pzcx = 2131231189;

    public static int icon_qq = 2131231190;

    public static int icon_right = 2131231193;

    public static int icon_rk_success = 2131231194;

    public static int icon_s_wd = 2131231195;

    public static int icon_save = 2131231196;

    public static int icon_sc = 2131231197;

    public static int icon_sc_yy = 2131231198;

    public static int icon_scan = 2131231199;

    public static int icon_scan_v2 = 2131231200;

    public static int icon_search = 2131231201;

    public static int icon_search_bg = 2131231202;

    public static int icon_search_black = 2131231203;

    public static int icon_search_v2 = 2131231204;

    public static int icon_search_yy = 2131231205;

    public static int icon_setting = 2131231206;

    public static int icon_share = 2131231207;

    public static int icon_share_on_site = 2131231208;

    public static int icon_step6 = 2131231209;

    public static int icon_sx_ta = 2131231210;

    public static int icon_system_notice = 2131231211;

    public static int icon_t_logo = 2131231212;

    public static int icon_ta_chat = 2131231213;

    public static int icon_ta_more = 2131231214;

    public static int icon_take_bg = 2131231215;

    public static int icon_tcdl = 2131231216;

    public static int icon_tips = 2131231217;

    public static int icon_tips_gray = 2131231218;

    public static int icon_tips_gray_v2 = 2131231219;

    public static int icon_tips_red = 2131231220;

    public static int icon_update_price_bg = 2131231221;

    public static int icon_upload_id = 2131231222;

    public static int icon_viewcont_white = 2131231223;

    public static int icon_vip_h = 2131231224;

    public static int icon_warehousing = 2131231225;

    public static int icon_wdz = 2131231226;

    public static int icon_wx = 2131231228;

    public static int icon_ydz = 2131231229;

    public static int icon_yhg_right = 2131231230;

    public static int icon_yhj_dsy_bg = 2131231231;

    public static int icon_yysr = 2131231232;

    public static int icon_zryj = 2131231233;

    public static int icon_zxzh = 2131231234;

    public static int img_tab_choose = 2131231235;

    public static int img_tab_default = 2131231236;

    public static int jt1 = 2131231249;

    public static int jt2 = 2131231250;

    public static int login_background = 2131231264;

    public static int marker_other_highlight = 2131231265;

    public static int oval_dashed_stroke = 2131231296;

    public static int purple_pin = 2131231369;

    public static int s_left = 2131231374;

    public static int s_left1 = 2131231375;

    public static int s_right = 2131231376;

    public static int s_right1 = 2131231377;

    public static int selector_a9ff04_r15 = 2131231379;

    public static int selector_btn_r10 = 2131231380;

    public static int selector_btn_r12 = 2131231381;

    public static int selector_btn_r15 = 2131231382;

    public static int selector_btn_r16 = 2131231383;

    public static int selector_btn_r20 = 2131231384;

    public static int selector_btn_r8 = 2131231387;

    public static int selector_btn_y = 2131231388;

    public static int selector_color_stage = 2131231389;

    public static int selector_color_stage_black = 2131231390;

    public static int selector_single = 2131231393;

    public static int shape_142fdd_ffffff_r_15 = 2131231398;

    public static int shape_323b41_r10 = 2131231402;

    public static int shape_3774f3_10 = 2131231405;

    public static int shape_7d5cd1_top_15 = 2131231408;

    public static int shape_858d7a_r5 = 2131231409;

    public static int shape_8861e0_top_15 = 2131231410;

    public static int shape_999999_y = 2131231411;

    public static int shape_9c7a4a_r5 = 2131231412;

    public static int shape_a17743_10 = 2131231413;

    public static int shape_a17743_30_t = 2131231414;

    public static int shape_a17743_r10 = 2131231415;

    public static int shape_a6ff00_r_15_r = 2131231416;

    public static int shape_b3b3b3_y = 2131231418;

    public static int shape_c1bfbf_r30 = 2131231419;

    public static int shape_c35843_r8 = 2131231421;

    public static int shape_cdcdcd_r12 = 2131231423;

    public static int shape_d1503b_r12 = 2131231424;

    public static int shape_d1503b_r4 = 2131231425;

    public static int shape_d1503b_top_15 = 2131231427;

    public static int shape_d7d7d7_r15 = 2131231430;

    public static int shape_d9d9d9_r10 = 2131231431;

    public static int shape_d9d9d9_r20 = 2131231432;

    public static int shape_d9d9d9_r5 = 2131231433;

    public static int shape_dd472e_ffffff_r8 = 2131231434;

    public static int shape_dfd9f6_top_15 = 2131231435;

    public static int shape_e14432_top_15 = 2131231436;

    public static int shape_e14530_r10 = 2131231437;

    public static int shape_e1e1e1_r10 = 2131231438;

    public static int shape_e32d33_r30 = 2131231439;

    public static int shape_e42c32_r12 = 2131231440;

    public static int shape_e5e5e5_b_r_15 = 2131231441;

    public static int shape_ebedf8_364ce0_r15 = 2131231442;

    public static int shape_efefef_ffffff_r10 = 2131231443;

    public static int shape_efefef_ffffff_r20 = 2131231444;

    public static int shape_efefef_r10 = 2131231445;

    public static int shape_f1f1f1_bef800_r20 = 2131231446;

    public static int shape_f1f1f1_r20 = 2131231447;

    public static int shape_f1f1f1_r5 = 2131231448;

    public static int shape_f24548_r20 = 2131231449;

    public static int shape_f2f2f2_r12 = 2131231450;

    public static int shape_f2f2f2_r20 = 2131231451;

    public static int shape_f3f3f3_r10 = 2131231452;

    public static int shape_f3f3f3_r15 = 2131231453;

    public static int shape_f3f3f3_r_20_t = 2131231456;

    public static int shape_f4f4f4_r10 = 2131231457;

    public static int shape_f4f4f4_r20 = 2131231458;

    public static int shape_f4f4f4_y = 2131231459;

    public static int shape_f5f5f5_r10 = 2131231460;

    public static int shape_f5f5f5_r30 = 2131231461;

    public static int shape_f5f5f5_r5 = 2131231462;

    public static int shape_f6f6f6_30_t = 2131231463;

    public static int shape_f6f7f9_r15 = 2131231464;

    public static int shape_f9b200_y = 2131231465;

    public static int shape_fa0125_r15 = 2131231466;

    public static int shape_fec901_r12 = 2131231471;

    public static int shape_fefaea_r8 = 2131231473;

    public static int shape_ff0000_r10 = 2131231474;

    public static int shape_ff0000_y = 2131231477;

    public static int shape_ff3233_top_15 = 2131231478;

    public static int shape_ff3c31_r_12_b = 2131231479;

    public static int shape_ff3f51_r_30 = 2131231480;

    public static int shape_ff7400_30 = 2131231483;

    public static int shape_ff8902_r16 = 2131231484;

    public static int shape_ff8a00_r12 = 2131231485;

    public static int shape_ff8f46_y = 2131231486;

    public static int shape_ffdca6_r20 = 2131231487;

    public static int shape_ffdda6_r12 = 2131231488;

    public static int shape_ffe7e2_ff6840_r4 = 2131231489;

    public static int shape_ffeeea_r5 = 2131231490;

    public static int shape_ffffff_2b5de5_r5 = 2131231494;

    public static int shape_ffffff_5458f7_r5 = 2131231497;

    public static int shape_ffffff_9c7b4a_r5 = 2131231499;

    public static int shape_ffffff_c35843_r30 = 2131231502;

    public static int shape_ffffff_d4d4d4_r5 = 2131231503;

    public static int shape_ffffff_e5e1e1_r10 = 2131231504;

    public static int shape_ffffff_r5 = 2131231506;

    public static int shape_ffffff_zts_r5 = 2131231507;

    public static int shape_h_y1 = 2131231508;

    public static int shape_qx_r10 = 2131231510;

    public static int shape_tm_000000_r5 = 2131231514;

    public static int shape_tm_320d06_r5 = 2131231515;

    public static int shape_tm_a5a098_r30 = 2131231516;

    public static int shape_tm_b_r15 = 2131231517;

    public static int shape_tm_c35843_r30 = 2131231518;

    public static int shape_tm_ffffff_r30 = 2131231520;

    public static int shape_tm_ffffff_r5 = 2131231521;

    public static int shape_tm_r10 = 2131231522;

    public static int shape_tm_r15 = 2131231523;

    public static int shape_tm_y = 2131231524;

    public static int shape_tm_zxt_r13 = 2131231525;

    public static int shape_white_r10 = 2131231528;

    public static int shape_white_r10_t = 2131231529;

    public static int shape_white_r_10 = 2131231533;

    public static int shape_white_r_10_t = 2131231534;

    public static int shape_white_r_15 = 2131231535;

    public static int shape_white_r_15_top = 2131231536;

    public static int shape_white_r_8 = 2131231537;

    public static int shape_white_top_y = 2131231539;

    public static int yy_ffffff_top = 2131231589;

    private drawable() {}
  }

  public static final class id {
    public static int Constraint_top = 2131296262;

    public static int Full = 2131296266;

    public static int Half = 2131296267;

    public static int appbarlayout = 2131296364;

    public static int banner = 2131296380;

    public static int banner_guide_foreground = 2131296384;

    public static int bottom_sheet = 2131296404;

    public static int btn_capture = 2131296415;

    public static int btn_guide_enter = 2131296417;

    public static int btn_speech = 2131296418;

    public static int button = 2131296420;

    public static int calendarView = 2131296423;

    public static int cardView_info = 2131296428;

    public static int cardView_left = 2131296429;

    public static int cardView_nav = 2131296430;

    public static int cardView_right = 2131296431;

    public static int checkbox = 2131296448;

    public static int cl_audio_info = 2131296459;

    public static int cl_audio_language = 2131296460;

    public static int cl_audio_story = 2131296461;

    public static int cl_step1 = 2131296462;

    public static int cl_step2 = 2131296463;

    public static int cl_step3 = 2131296464;

    public static int cl_step4 = 2131296465;

    public static int cl_step5 = 2131296466;

    public static int cl_step6 = 2131296467;

    public static int collapsing_toolbar = 2131296476;

    public static int constraint_del = 2131296483;

    public static int constraint_edit = 2131296484;

    public static int constraint_set = 2131296485;

    public static int constraint_step = 2131296486;

    public static int constraintlayout = 2131296487;

    public static int coordinator = 2131296497;

    public static int cv_add_collect = 2131296525;

    public static int cv_t1 = 2131296526;

    public static int cv_t2 = 2131296527;

    public static int dot = 2131296557;

    public static int ed_addrAddr = 2131296575;

    public static int ed_address_info = 2131296576;

    public static int ed_code_language = 2131296577;

    public static int ed_complianContent = 2131296578;

    public static int ed_content = 2131296579;

    public static int ed_des = 2131296580;

    public static int ed_eMail = 2131296581;

    public static int ed_expressNo = 2131296582;

    public static int ed_gname = 2131296583;

    public static int ed_goutPrice = 2131296584;

    public static int ed_gsize = 2131296585;

    public static int ed_idCardNumber = 2131296586;

    public static int ed_label = 2131296587;

    public static int ed_name = 2131296588;

    public static int ed_number = 2131296589;

    public static int ed_old_password = 2131296590;

    public static int ed_password = 2131296591;

    public static int ed_password1 = 2131296592;

    public static int ed_phone = 2131296593;

    public static int ed_phoneNumber = 2131296594;

    public static int ed_price = 2131296595;

    public static int ed_reMsg = 2131296596;

    public static int ed_realName = 2131296597;

    public static int ed_redMoney = 2131296598;

    public static int ed_redMsg = 2131296599;

    public static int ed_refundMoney = 2131296600;

    public static int ed_remark = 2131296601;

    public static int ed_stoAddress = 2131296602;

    public static int ed_story = 2131296603;

    public static int ed_userMobile = 2131296604;

    public static int ed_userName = 2131296605;

    public static int ed_username = 2131296606;

    public static int ed_verifyCode = 2131296607;

    public static int ed_yzm = 2131296608;

    public static int empty_view = 2131296614;

    public static int fl = 2131296648;

    public static int fl_b = 2131296649;

    public static int fl_bottom_step = 2131296650;

    public static int fl_bottom_step_v2 = 2131296651;

    public static int fl_bottom_step_v3 = 2131296652;

    public static int fl_bottom_step_v4 = 2131296653;

    public static int fl_container = 2131296654;

    public static int fl_edit = 2131296655;

    public static int fl_head = 2131296656;

    public static int fl_num = 2131296657;

    public static int fl_num1 = 2131296658;

    public static int fl_open_or_close = 2131296659;

    public static int fl_sex = 2131296660;

    public static int fl_user = 2131296661;

    public static int fl_vip = 2131296662;

    public static int fragment = 2131296669;

    public static int fragment_pl = 2131296673;

    public static int frame1 = 2131296675;

    public static int frame2 = 2131296676;

    public static int frame3 = 2131296677;

    public static int gCoverImg = 2131296684;

    public static int guideline_left_20 = 2131296695;

    public static int guideline_left_40 = 2131296696;

    public static int guideline_left_40_1 = 2131296697;

    public static int guideline_left_60 = 2131296698;

    public static int guideline_left_60_1 = 2131296699;

    public static int guideline_left_80 = 2131296700;

    public static int iamge = 2131296710;

    public static int iamge_status = 2131296711;

    public static int image = 2131296720;

    public static int image1 = 2131296721;

    public static int image_add = 2131296723;

    public static int image_all_status = 2131296724;

    public static int image_avatar = 2131296725;

    public static int image_bg = 2131296726;

    public static int image_buy = 2131296727;

    public static int image_by = 2131296728;

    public static int image_close = 2131296729;

    public static int image_code = 2131296730;

    public static int image_def = 2131296731;

    public static int image_gx = 2131296732;

    public static int image_left = 2131296733;

    public static int image_mx = 2131296734;

    public static int image_open = 2131296735;

    public static int image_pay = 2131296736;

    public static int image_photo = 2131296737;

    public static int image_right = 2131296738;

    public static int image_share = 2131296739;

    public static int image_shz = 2131296740;

    public static int image_state = 2131296741;

    public static int image_status = 2131296742;

    public static int image_sure = 2131296743;

    public static int image_tx = 2131296745;

    public static int image_type = 2131296746;

    public static int image_userBalance_status = 2131296747;

    public static int image_userIntegral_status = 2131296748;

    public static int image_vip = 2131296749;

    public static int image_wait_service = 2131296750;

    public static int img = 2131296751;

    public static int img1 = 2131296752;

    public static int img2 = 2131296753;

    public static int img_1 = 2131296757;

    public static int img_2 = 2131296758;

    public static int img_3 = 2131296759;

    public static int img_add = 2131296760;

    public static int img_bzk = 2131296761;

    public static int img_f = 2131296764;

    public static int img_gCoverImg2 = 2131296765;

    public static int img_goods = 2131296766;

    public static int img_head = 2131296767;

    public static int img_home_bg = 2131296768;

    public static int img_hz = 2131296769;

    public static int img_jf = 2131296770;

    public static int img_logo = 2131296772;

    public static int img_main = 2131296773;

    public static int img_mine = 2131296774;

    public static int img_sex = 2131296775;

    public static int img_sex1 = 2131296776;

    public static int img_star11 = 2131296777;

    public static int img_star21 = 2131296778;

    public static int img_star31 = 2131296779;

    public static int img_star41 = 2131296780;

    public static int img_star51 = 2131296781;

    public static int img_z = 2131296782;

    public static int iv = 2131296793;

    public static int iv_360 = 2131296799;

    public static int iv_arrow2 = 2131296800;

    public static int iv_arrow3 = 2131296801;

    public static int iv_arrow4 = 2131296802;

    public static int iv_auth = 2131296803;

    public static int iv_box1 = 2131296804;

    public static int iv_change = 2131296805;

    public static int iv_chat = 2131296806;

    public static int iv_close = 2131296807;

    public static int iv_code = 2131296808;

    public static int iv_del = 2131296809;

    public static int iv_del_language = 2131296810;

    public static int iv_del_story = 2131296811;

    public static int iv_dw = 2131296812;

    public static int iv_edit = 2131296813;

    public static int iv_gCoverImg = 2131296814;

    public static int iv_history_auth = 2131296815;

    public static int iv_history_location = 2131296816;

    public static int iv_jf = 2131296817;

    public static int iv_jt1 = 2131296818;

    public static int iv_jt2 = 2131296819;

    public static int iv_left = 2131296820;

    public static int iv_nav = 2131296821;

    public static int iv_next1 = 2131296822;

    public static int iv_next2 = 2131296823;

    public static int iv_next3 = 2131296824;

    public static int iv_next4 = 2131296825;

    public static int iv_next5 = 2131296826;

    public static int iv_next6 = 2131296827;

    public static int iv_play = 2131296828;

    public static int iv_play_video = 2131296831;

    public static int iv_right = 2131296832;

    public static int iv_ring = 2131296833;

    public static int iv_show = 2131296834;

    public static int iv_star = 2131296835;

    public static int iv_story = 2131296836;

    public static int iv_sure = 2131296837;

    public static int iv_t_take = 2131296838;

    public static int iv_t_yy_search = 2131296839;

    public static int iv_tcdl = 2131296840;

    public static int iv_time = 2131296841;

    public static int iv_tips = 2131296842;

    public static int iv_up = 2131296843;

    public static int iv_update = 2131296844;

    public static int iv_vip = 2131296845;

    public static int iv_vip_choose = 2131296846;

    public static int iv_wd = 2131296847;

    public static int iv_yuyin = 2131296848;

    public static int iv_yy = 2131296849;

    public static int iv_yy_code_language = 2131296850;

    public static int iv_yy_content = 2131296851;

    public static int iv_yy_des = 2131296852;

    public static int iv_yy_gname = 2131296853;

    public static int iv_yy_gsize = 2131296854;

    public static int iv_yy_label = 2131296855;

    public static int iv_yy_stoAddress = 2131296856;

    public static int iv_yy_story = 2131296857;

    public static int iv_zan = 2131296858;

    public static int iv_zd = 2131296859;

    public static int iv_zk = 2131296860;

    public static int iv_zk_1 = 2131296861;

    public static int iv_zx = 2131296862;

    public static int layout = 2131296881;

    public static int layout0 = 2131296882;

    public static int layout1 = 2131296883;

    public static int layout2 = 2131296884;

    public static int layout_address = 2131296885;

    public static int layout_bgk = 2131296886;

    public static int layout_bottom = 2131296887;

    public static int layout_cart = 2131296888;

    public static int layout_change = 2131296889;

    public static int layout_change1 = 2131296890;

    public static int layout_change2 = 2131296891;

    public static int layout_change3 = 2131296892;

    public static int layout_change4 = 2131296893;

    public static int layout_chat = 2131296894;

    public static int layout_code = 2131296895;

    public static int layout_del = 2131296896;

    public static int layout_detail = 2131296897;

    public static int layout_enter = 2131296898;

    public static int layout_expand = 2131296899;

    public static int layout_expand1 = 2131296900;

    public static int layout_gk = 2131296901;

    public static int layout_img = 2131296902;

    public static int layout_info = 2131296903;

    public static int layout_left = 2131296904;

    public static int layout_location = 2131296905;

    public static int layout_message = 2131296906;

    public static int layout_more = 2131296907;

    public static int layout_more1 = 2131296908;

    public static int layout_my_fans = 2131296909;

    public static int layout_my_location = 2131296910;

    public static int layout_no_data_pl = 2131296911;

    public static int layout_pay_info = 2131296912;

    public static int layout_pic = 2131296913;

    public static int layout_pic_user = 2131296914;

    public static int layout_qxc = 2131296915;

    public static int layout_right = 2131296916;

    public static int layout_search = 2131296917;

    public static int layout_setting = 2131296918;

    public static int layout_status = 2131296919;

    public static int layout_sure = 2131296920;

    public static int layout_time = 2131296921;

    public static int layout_user = 2131296923;

    public static int layout_userIntegral = 2131296924;

    public static int layout_yh = 2131296926;

    public static int layout_yhj = 2131296927;

    public static int layout_yhj_bg = 2131296928;

    public static int left_img = 2131296930;

    public static int left_title = 2131296931;

    public static int lin = 2131296934;

    public static int lin1 = 2131296935;

    public static int lin_1 = 2131296936;

    public static int lin_2 = 2131296937;

    public static int lin_3 = 2131296938;

    public static int lin_AreaNames = 2131296939;

    public static int lin_EMail = 2131296940;

    public static int lin_Tiktok = 2131296941;

    public static int lin_about = 2131296942;

    public static int lin_add_audio = 2131296943;

    public static int lin_add_code_language = 2131296944;

    public static int lin_add_story = 2131296945;

    public static int lin_addrAdd = 2131296946;

    public static int lin_addrAddr = 2131296947;

    public static int lin_address = 2131296948;

    public static int lin_address_info = 2131296949;

    public static int lin_age = 2131296950;

    public static int lin_all_change = 2131296951;

    public static int lin_area = 2131296952;

    public static int lin_article = 2131296953;

    public static int lin_auth = 2131296954;

    public static int lin_b = 2131296955;

    public static int lin_bg = 2131296956;

    public static int lin_bottom = 2131296958;

    public static int lin_bottom1 = 2131296959;

    public static int lin_bottom_sheet_des = 2131296960;

    public static int lin_businessLicensePhoto = 2131296961;

    public static int lin_bzk_near = 2131296962;

    public static int lin_cCode = 2131296963;

    public static int lin_cName1 = 2131296964;

    public static int lin_caveCode = 2131296965;

    public static int lin_caveCode1 = 2131296966;

    public static int lin_clear = 2131296967;

    public static int lin_collect_info = 2131296969;

    public static int lin_comment = 2131296970;

    public static int lin_copy = 2131296971;

    public static int lin_del = 2131296972;

    public static int lin_del_video = 2131296973;

    public static int lin_des = 2131296974;

    public static int lin_distance = 2131296975;

    public static int lin_dk = 2131296976;

    public static int lin_dy = 2131296977;

    public static int lin_eMail = 2131296978;

    public static int lin_edit = 2131296979;

    public static int lin_enter_sel = 2131296980;

    public static int lin_error = 2131296981;

    public static int lin_exit = 2131296982;

    public static int lin_expressNo = 2131296983;

    public static int lin_expressTypeStr = 2131296984;

    public static int lin_eye = 2131296985;

    public static int lin_favNum = 2131296986;

    public static int lin_goods_info = 2131296987;

    public static int lin_gsize = 2131296988;

    public static int lin_head = 2131296989;

    public static int lin_hj = 2131296990;

    public static int lin_home_bg = 2131296991;

    public static int lin_hy = 2131296992;

    public static int lin_hz = 2131296993;

    public static int lin_hz_near = 2131296994;

    public static int lin_img = 2131296995;

    public static int lin_info = 2131296996;

    public static int lin_jf = 2131296997;

    public static int lin_jf_near = 2131296998;

    public static int lin_last_month = 2131296999;

    public static int lin_last_year = 2131297000;

    public static int lin_left = 2131297001;

    public static int lin_left_city = 2131297002;

    public static int lin_lgDetail2 = 2131297003;

    public static int lin_like = 2131297004;

    public static int lin_more = 2131297005;

    public static int lin_my_service = 2131297006;

    public static int lin_my_service_wait = 2131297007;

    public static int lin_nan = 2131297008;

    public static int lin_next_month = 2131297009;

    public static int lin_next_year = 2131297010;

    public static int lin_nickname = 2131297011;

    public static int lin_no_data = 2131297012;

    public static int lin_no_data1 = 2131297013;

    public static int lin_nv = 2131297014;

    public static int lin_old = 2131297015;

    public static int lin_on_site = 2131297016;

    public static int lin_orderDate = 2131297017;

    public static int lin_orderno = 2131297018;

    public static int lin_phone = 2131297019;

    public static int lin_pirce = 2131297020;

    public static int lin_pirce_float = 2131297021;

    public static int lin_pj = 2131297022;

    public static int lin_price = 2131297024;

    public static int lin_pyq = 2131297025;

    public static int lin_qq = 2131297026;

    public static int lin_r = 2131297027;

    public static int lin_rating = 2131297028;

    public static int lin_read = 2131297029;

    public static int lin_reply = 2131297030;

    public static int lin_right = 2131297031;

    public static int lin_scj = 2131297032;

    public static int lin_search = 2131297033;

    public static int lin_search_audio = 2131297034;

    public static int lin_search_pic = 2131297035;

    public static int lin_sel = 2131297036;

    public static int lin_sel1 = 2131297037;

    public static int lin_sel_pic = 2131297038;

    public static int lin_sel_video = 2131297039;

    public static int lin_service = 2131297040;

    public static int lin_sex = 2131297041;

    public static int lin_sfz = 2131297042;

    public static int lin_sign_in = 2131297043;

    public static int lin_similar = 2131297044;

    public static int lin_star = 2131297045;

    public static int lin_stoAddress = 2131297046;

    public static int lin_story = 2131297047;

    public static int lin_sure = 2131297048;

    public static int lin_ta_button = 2131297049;

    public static int lin_tab_main = 2131297050;

    public static int lin_tab_mine = 2131297051;

    public static int lin_top = 2131297052;

    public static int lin_type = 2131297053;

    public static int lin_up = 2131297054;

    public static int lin_update_password = 2131297055;

    public static int lin_update_phone = 2131297056;

    public static int lin_userMobile = 2131297057;

    public static int lin_userName1 = 2131297058;

    public static int lin_userProfile = 2131297059;

    public static int lin_user_feedback = 2131297060;

    public static int lin_user_info = 2131297061;

    public static int lin_user_info1 = 2131297062;

    public static int lin_user_info2 = 2131297063;

    public static int lin_viewCount = 2131297064;

    public static int lin_wb = 2131297065;

    public static int lin_wl = 2131297066;

    public static int lin_wx = 2131297067;

    public static int lin_x = 2131297068;

    public static int lin_xt = 2131297069;

    public static int lin_yh = 2131297070;

    public static int lin_yhj = 2131297071;

    public static int lin_yr = 2131297072;

    public static int lin_ys = 2131297073;

    public static int lin_yue = 2131297074;

    public static int line_bottom = 2131297078;

    public static int line_top = 2131297079;

    public static int ll_button = 2131297083;

    public static int ll_pic = 2131297084;

    public static int ll_result = 2131297086;

    public static int ll_vip = 2131297089;

    public static int map_center = 2131297097;

    public static int multiStateView = 2131297149;

    public static int multistateview = 2131297152;

    public static int navi_view = 2131297155;

    public static int nestedscrollview = 2131297159;

    public static int pic_recyclerview = 2131297204;

    public static int preview_container = 2131297212;

    public static int preview_view = 2131297215;

    public static int ratingBar = 2131297274;

    public static int rb_1 = 2131297276;

    public static int rb_2 = 2131297277;

    public static int rb_3 = 2131297278;

    public static int rb_4 = 2131297279;

    public static int rb_5 = 2131297280;

    public static int rb_select = 2131297281;

    public static int rb_stage2 = 2131297282;

    public static int rb_stage3 = 2131297283;

    public static int rb_stage4 = 2131297284;

    public static int recyclerview = 2131297291;

    public static int recyclerview1 = 2131297292;

    public static int recyclerview_article = 2131297293;

    public static int recyclerview_audio = 2131297294;

    public static int recyclerview_codeLanguage = 2131297295;

    public static int recyclerview_code_language = 2131297296;

    public static int recyclerview_label = 2131297297;

    public static int recyclerview_order = 2131297298;

    public static int recyclerview_pj = 2131297299;

    public static int recyclerview_reply = 2131297300;

    public static int recyclerview_similar = 2131297301;

    public static int recyclerview_story = 2131297302;

    public static int recyclerview_xs = 2131297303;

    public static int recyclerview_yy = 2131297304;

    public static int right_img = 2131297311;

    public static int right_img1 = 2131297312;

    public static int right_img2 = 2131297313;

    public static int right_img3 = 2131297314;

    public static int right_img_scan = 2131297315;

    public static int right_title = 2131297317;

    public static int scroll_view = 2131297340;

    public static int setting = 2131297361;

    public static int smartRefresh = 2131297378;

    public static int snippet = 2131297383;

    public static int sv_scrollview = 2131297423;

    public static int swipe = 2131297424;

    public static int switch_button = 2131297425;

    public static int ta = 2131297426;

    public static int ta_info = 2131297427;

    public static int tablayout = 2131297429;

    public static int tablayout_change = 2131297430;

    public static int tablayout_t = 2131297431;

    public static int tb_toolbar = 2131297445;

    public static int title = 2131297463;

    public static int top = 2131297470;

    public static int tv = 2131297484;

    public static int tv1 = 2131297485;

    public static int tv2 = 2131297486;

    public static int tv_add = 2131297491;

    public static int tv_addrAddr = 2131297492;

    public static int tv_address = 2131297493;

    public static int tv_afterSaleCause = 2131297494;

    public static int tv_afterSaleCauseStr = 2131297495;

    public static int tv_afterSaleMsg = 2131297496;

    public static int tv_age = 2131297497;

    public static int tv_all = 2131297498;

    public static int tv_all_price = 2131297499;

    public static int tv_all_read = 2131297500;

    public static int tv_alreadyExtractMoney = 2131297501;

    public static int tv_app_name = 2131297502;

    public static int tv_applyType = 2131297503;

    public static int tv_applyTypeStr = 2131297504;

    public static int tv_area = 2131297505;

    public static int tv_areaCode = 2131297506;

    public static int tv_areaName = 2131297507;

    public static int tv_areaNames = 2131297508;

    public static int tv_areaNames1 = 2131297509;

    public static int tv_auth_history = 2131297511;

    public static int tv_authorize = 2131297512;

    public static int tv_billno = 2131297513;

    public static int tv_bottom_t1 = 2131297514;

    public static int tv_bottom_t2 = 2131297515;

    public static int tv_bottom_t3 = 2131297516;

    public static int tv_buy = 2131297517;

    public static int tv_bzk = 2131297518;

    public static int tv_cCode = 2131297519;

    public static int tv_cName = 2131297520;

    public static int tv_cName1 = 2131297521;

    public static int tv_c_jf = 2131297522;

    public static int tv_cancel = 2131297523;

    public static int tv_cateName = 2131297526;

    public static int tv_caveName = 2131297527;

    public static int tv_caveName1 = 2131297528;

    public static int tv_code = 2131297529;

    public static int tv_collect_msg = 2131297530;

    public static int tv_company = 2131297531;

    public static int tv_content = 2131297533;

    public static int tv_copy = 2131297534;

    public static int tv_count = 2131297535;

    public static int tv_countMoney = 2131297536;

    public static int tv_countdown = 2131297537;

    public static int tv_createTime = 2131297539;

    public static int tv_create_time = 2131297540;

    public static int tv_csOrderNum = 2131297541;

    public static int tv_csReviewStar = 2131297542;

    public static int tv_d_y_price = 2131297546;

    public static int tv_date = 2131297548;

    public static int tv_del = 2131297549;

    public static int tv_des = 2131297550;

    public static int tv_des1 = 2131297551;

    public static int tv_des2 = 2131297552;

    public static int tv_des3 = 2131297553;

    public static int tv_description = 2131297554;

    public static int tv_discount = 2131297555;

    public static int tv_distance = 2131297556;

    public static int tv_eMail = 2131297558;

    public static int tv_ecomOrderNums = 2131297559;

    public static int tv_edit = 2131297560;

    public static int tv_exit = 2131297561;

    public static int tv_expireDate = 2131297562;

    public static int tv_expressNo = 2131297563;

    public static int tv_expressTypeStr = 2131297564;

    public static int tv_favNum = 2131297565;

    public static int tv_favNums = 2131297566;

    public static int tv_forget_password = 2131297568;

    public static int tv_gOrderMoneyShifu = 2131297570;

    public static int tv_gdes = 2131297571;

    public static int tv_gname = 2131297572;

    public static int tv_goodsNum = 2131297574;

    public static int tv_goutPrice = 2131297575;

    public static int tv_goutPrice1 = 2131297576;

    public static int tv_goutPrice_f = 2131297577;

    public static int tv_groupName = 2131297578;

    public static int tv_gsalenum = 2131297579;

    public static int tv_gsalenum_f = 2131297580;

    public static int tv_gsize = 2131297581;

    public static int tv_gz = 2131297582;

    public static int tv_hy = 2131297583;

    public static int tv_hz = 2131297584;

    public static int tv_idCardNumber = 2131297585;

    public static int tv_identity = 2131297586;

    public static int tv_info = 2131297587;

    public static int tv_integral = 2131297588;

    public static int tv_into_login = 2131297589;

    public static int tv_into_password = 2131297590;

    public static int tv_into_phone = 2131297591;

    public static int tv_isBlack = 2131297592;

    public static int tv_is_def = 2131297593;

    public static int tv_jf = 2131297594;

    public static int tv_jifen = 2131297595;

    public static int tv_jifenNums = 2131297596;

    public static int tv_jifenOrderNums = 2131297597;

    public static int tv_kf = 2131297598;

    public static int tv_kf1 = 2131297599;

    public static int tv_kt_price = 2131297600;

    public static int tv_label = 2131297601;

    public static int tv_lack = 2131297602;

    public static int tv_last_month = 2131297603;

    public static int tv_last_year = 2131297604;

    public static int tv_lastmessage = 2131297605;

    public static int tv_left = 2131297606;

    public static int tv_left1 = 2131297607;

    public static int tv_level = 2131297608;

    public static int tv_lgDetail = 2131297609;

    public static int tv_lgDetail1 = 2131297610;

    public static int tv_lgDetail2 = 2131297611;

    public static int tv_lgMsg = 2131297612;

    public static int tv_lgMsg1 = 2131297613;

    public static int tv_lgName2 = 2131297614;

    public static int tv_likeNums = 2131297615;

    public static int tv_location = 2131297616;

    public static int tv_logMsg = 2131297617;

    public static int tv_login = 2131297618;

    public static int tv_look = 2131297619;

    public static int tv_ly = 2131297620;

    public static int tv_main = 2131297621;

    public static int tv_mayExtractMoney = 2131297622;

    public static int tv_memoOrderNums = 2131297624;

    public static int tv_message = 2131297625;

    public static int tv_momey = 2131297627;

    public static int tv_momey_sf = 2131297628;

    public static int tv_money = 2131297629;

    public static int tv_msg = 2131297630;

    public static int tv_msg2 = 2131297631;

    public static int tv_my = 2131297632;

    public static int tv_name = 2131297635;

    public static int tv_next_month = 2131297636;

    public static int tv_next_year = 2131297637;

    public static int tv_nickname = 2131297638;

    public static int tv_no_address = 2131297639;

    public static int tv_no_data = 2131297640;

    public static int tv_no_data_msg = 2131297641;

    public static int tv_num = 2131297642;

    public static int tv_num1 = 2131297643;

    public static int tv_num2 = 2131297644;

    public static int tv_num_des = 2131297645;

    public static int tv_number = 2131297646;

    public static int tv_oOrderMoney = 2131297647;

    public static int tv_oOrderYunfei = 2131297648;

    public static int tv_onArrivalMoney = 2131297649;

    public static int tv_open = 2131297650;

    public static int tv_open_vip = 2131297651;

    public static int tv_order = 2131297652;

    public static int tv_orderMoney = 2131297653;

    public static int tv_orderMoneyShifu = 2131297654;

    public static int tv_orderMoneyYouhui = 2131297655;

    public static int tv_orderNo = 2131297656;

    public static int tv_orderno = 2131297658;

    public static int tv_pay_type = 2131297659;

    public static int tv_phone = 2131297660;

    public static int tv_phone_des = 2131297661;

    public static int tv_photo = 2131297662;

    public static int tv_pic = 2131297663;

    public static int tv_pos = 2131297664;

    public static int tv_price = 2131297665;

    public static int tv_price_left = 2131297666;

    public static int tv_price_right = 2131297667;

    public static int tv_ps = 2131297668;

    public static int tv_reMsg = 2131297669;

    public static int tv_realName = 2131297670;

    public static int tv_refuseCause = 2131297673;

    public static int tv_register = 2131297674;

    public static int tv_remark = 2131297675;

    public static int tv_remarks = 2131297676;

    public static int tv_replyMsg = 2131297677;

    public static int tv_right = 2131297678;

    public static int tv_right1 = 2131297679;

    public static int tv_saleCounts = 2131297680;

    public static int tv_save = 2131297681;

    public static int tv_search = 2131297682;

    public static int tv_sel = 2131297683;

    public static int tv_send = 2131297685;

    public static int tv_serviceMsg = 2131297686;

    public static int tv_serviceOrderNums = 2131297687;

    public static int tv_serviceStar = 2131297688;

    public static int tv_sex = 2131297689;

    public static int tv_sign_in = 2131297690;

    public static int tv_sign_in1 = 2131297691;

    public static int tv_size = 2131297692;

    public static int tv_status = 2131297693;

    public static int tv_stoAddress = 2131297695;

    public static int tv_story = 2131297696;

    public static int tv_submit = 2131297697;

    public static int tv_sure = 2131297698;

    public static int tv_t1 = 2131297699;

    public static int tv_t11 = 2131297700;

    public static int tv_t2 = 2131297701;

    public static int tv_t3 = 2131297702;

    public static int tv_tSource = 2131297703;

    public static int tv_ta = 2131297704;

    public static int tv_take = 2131297705;

    public static int tv_take_pictures = 2131297706;

    public static int tv_targetRealName = 2131297707;

    public static int tv_targetUserMobile = 2131297708;

    public static int tv_tel_des = 2131297709;

    public static int tv_text = 2131297710;

    public static int tv_time = 2131297711;

    public static int tv_tips = 2131297712;

    public static int tv_title = 2131297713;

    public static int tv_title1 = 2131297714;

    public static int tv_title2 = 2131297715;

    public static int tv_title3 = 2131297716;

    public static int tv_top = 2131297718;

    public static int tv_top_msg = 2131297719;

    public static int tv_top_price = 2131297720;

    public static int tv_top_title = 2131297721;

    public static int tv_total = 2131297722;

    public static int tv_type = 2131297724;

    public static int tv_type_name = 2131297725;

    public static int tv_up = 2131297726;

    public static int tv_updateHomeBg = 2131297727;

    public static int tv_updateTime = 2131297728;

    public static int tv_user = 2131297729;

    public static int tv_userBalance = 2131297730;

    public static int tv_userIntegral = 2131297731;

    public static int tv_userMobile = 2131297732;

    public static int tv_userName = 2131297733;

    public static int tv_userName1 = 2131297734;

    public static int tv_userName2 = 2131297735;

    public static int tv_userNumber = 2131297736;

    public static int tv_userProfile = 2131297737;

    public static int tv_userRemarks = 2131297738;

    public static int tv_verison = 2131297739;

    public static int tv_video = 2131297740;

    public static int tv_viewCount = 2131297741;

    public static int tv_vipYouhui = 2131297742;

    public static int tv_vip_price = 2131297743;

    public static int tv_wait = 2131297744;

    public static int tv_xt = 2131297745;

    public static int tv_y_price = 2131297746;

    public static int tv_yamt = 2131297747;

    public static int tv_yh = 2131297748;

    public static int tv_ymoney = 2131297749;

    public static int tv_yr = 2131297750;

    public static int tv_ys = 2131297751;

    public static int tv_ytitle = 2131297752;

    public static int tv_yue = 2131297753;

    public static int tv_yzm = 2131297754;

    public static int tv_zk = 2131297755;

    public static int tv_zk_1 = 2131297756;

    public static int v1 = 2131297764;

    public static int v_b = 2131297766;

    public static int v_dot = 2131297767;

    public static int video_add = 2131297771;

    public static int video_info = 2131297773;

    public static int view = 2131297778;

    public static int view1 = 2131297779;

    public static int view2 = 2131297780;

    public static int view_add = 2131297783;

    public static int view_codeLanguage = 2131297784;

    public static int view_constraintLayout = 2131297785;

    public static int view_del = 2131297786;

    public static int view_line_yy = 2131297788;

    public static int view_story = 2131297790;

    public static int view_tips = 2131297791;

    public static int viewfinderView = 2131297797;

    public static int viewstub_guide = 2131297798;

    public static int webview = 2131297806;

    public static int x5webview = 2131297817;

    private id() {}
  }

  public static final class layout {
    public static int act_about_us = 2131492892;

    public static int act_add_collect = 2131492893;

    public static int act_add_collect_success = 2131492894;

    public static int act_add_service = 2131492895;

    public static int act_address_list = 2131492896;

    public static int act_after_sales1 = 2131492897;

    public static int act_after_sales_info = 2131492898;

    public static int act_after_sales_info1 = 2131492899;

    public static int act_agent = 2131492900;

    public static int act_agent_status = 2131492901;

    public static int act_agent_status1 = 2131492902;

    public static int act_apply_agent = 2131492903;

    public static int act_apply_auth = 2131492904;

    public static int act_apply_dls_success = 2131492905;

    public static int act_article_info = 2131492906;

    public static int act_auth_status = 2131492907;

    public static int act_authorization = 2131492908;

    public static int act_cave_address_list = 2131492909;

    public static int act_change_info = 2131492910;

    public static int act_change_order_info = 2131492911;

    public static int act_change_order_submit = 2131492912;

    public static int act_change_order_success = 2131492913;

    public static int act_chat = 2131492914;

    public static int act_check_phone = 2131492915;

    public static int act_collect_info = 2131492916;

    public static int act_delivery = 2131492917;

    public static int act_delivery_success = 2131492918;

    public static int act_dls = 2131492919;

    public static int act_dls_qy = 2131492920;

    public static int act_evaluate = 2131492921;

    public static int act_evaluate1 = 2131492922;

    public static int act_evaluate_service = 2131492923;

    public static int act_forget_password = 2131492924;

    public static int act_forget_password1 = 2131492925;

    public static int act_friends = 2131492926;

    public static int act_friends_apply = 2131492927;

    public static int act_goods_info_new = 2131492928;

    public static int act_guide = 2131492929;

    public static int act_history_location = 2131492930;

    public static int act_html = 2131492931;

    public static int act_integral_list = 2131492932;

    public static int act_login = 2131492934;

    public static int act_login_phone = 2131492935;

    public static int act_logistics = 2131492936;

    public static int act_logout = 2131492937;

    public static int act_main = 2131492938;

    public static int act_my_address = 2131492939;

    public static int act_my_cave_address = 2131492940;

    public static int act_my_change_order = 2131492941;

    public static int act_my_code = 2131492942;

    public static int act_my_collecrt = 2131492943;

    public static int act_my_coupon = 2131492944;

    public static int act_my_fans = 2131492945;

    public static int act_my_friends = 2131492946;

    public static int act_my_integral = 2131492947;

    public static int act_my_integral_order = 2131492948;

    public static int act_my_message = 2131492949;

    public static int act_my_record = 2131492950;

    public static int act_my_service = 2131492951;

    public static int act_my_service_order = 2131492952;

    public static int act_my_shop_order = 2131492953;

    public static int act_my_vip = 2131492954;

    public static int act_my_wallet = 2131492955;

    public static int act_open_red_packet = 2131492956;

    public static int act_order_goods_info = 2131492958;

    public static int act_order_submit = 2131492959;

    public static int act_pay_result = 2131492960;

    public static int act_pl_submit_success = 2131492961;

    public static int act_place_order = 2131492962;

    public static int act_refund_info = 2131492964;

    public static int act_register = 2131492965;

    public static int act_report = 2131492966;

    public static int act_report_success = 2131492967;

    public static int act_search_address1 = 2131492968;

    public static int act_search_result = 2131492969;

    public static int act_send_red_packet = 2131492970;

    public static int act_service_order_info = 2131492971;

    public static int act_setting = 2131492972;

    public static int act_shop_order_info = 2131492973;

    public static int act_shop_order_success = 2131492974;

    public static int act_shopping_cart = 2131492975;

    public static int act_sign_in = 2131492976;

    public static int act_start_page = 2131492977;

    public static int act_submit_success = 2131492978;

    public static int act_ta_info = 2131492979;

    public static int act_update_head = 2131492980;

    public static int act_update_home_bg = 2131492981;

    public static int act_update_info = 2131492982;

    public static int act_update_password = 2131492983;

    public static int act_update_phone = 2131492984;

    public static int act_vip = 2131492986;

    public static int act_vip_history = 2131492987;

    public static int act_voucher = 2131492988;

    public static int act_withdrawal = 2131492989;

    public static int act_withdrawal_success = 2131492990;

    public static int act_write_off = 2131492991;

    public static int act_yhj_info = 2131492992;

    public static int act_yhj_success = 2131492993;

    public static int act_zfb_tx = 2131492994;

    public static int activity_basic_navi = 2131492995;

    public static int amap_info_window1 = 2131492999;

    public static int banner_image2 = 2131493001;

    public static int def_webview = 2131493018;

    public static int dialog_lead = 2131493036;

    public static int empty = 2131493037;

    public static int floating_notification = 2131493040;

    public static int fragment_change = 2131493042;

    public static int fragment_integral = 2131493045;

    public static int fragment_main_tab = 2131493046;

    public static int fragment_main_tab_v2 = 2131493047;

    public static int fragment_mine = 2131493048;

    public static int fragment_treasure = 2131493049;

    public static int fragment_treasure_v2 = 2131493050;

    public static int include_button = 2131493051;

    public static int include_gk_status = 2131493052;

    public static int include_gk_status_v2 = 2131493053;

    public static int include_im_top = 2131493054;

    public static int include_im_top2 = 2131493055;

    public static int include_search3 = 2131493057;

    public static int include_ta_info = 2131493058;

    public static int include_top2 = 2131493059;

    public static int include_top3 = 2131493060;

    public static int include_top4 = 2131493061;

    public static int include_top_friend = 2131493062;

    public static int item_address = 2131493064;

    public static int item_after_sales_info = 2131493065;

    public static int item_agent_icon = 2131493066;

    public static int item_article = 2131493067;

    public static int item_audio_record = 2131493068;

    public static int item_audio_story = 2131493069;

    public static int item_auth = 2131493070;

    public static int item_auth_info = 2131493071;

    public static int item_black_frined = 2131493073;

    public static int item_change = 2131493074;

    public static int item_change_order = 2131493075;

    public static int item_conversation1 = 2131493078;

    public static int item_e_shop = 2131493079;

    public static int item_evaluate = 2131493080;

    public static int item_evaluate1 = 2131493081;

    public static int item_evaluate2 = 2131493082;

    public static int item_evaluate3 = 2131493083;

    public static int item_evaluate_rt = 2131493084;

    public static int item_evaluate_service = 2131493085;

    public static int item_forward_friends = 2131493087;

    public static int item_friends = 2131493088;

    public static int item_friends_apply = 2131493089;

    public static int item_frined = 2131493090;

    public static int item_gc = 2131493091;

    public static int item_goods_order = 2131493092;

    public static int item_history_location = 2131493093;

    public static int item_icon = 2131493094;

    public static int item_image = 2131493096;

    public static int item_image1 = 2131493097;

    public static int item_image2 = 2131493098;

    public static int item_integral = 2131493099;

    public static int item_jfdh = 2131493100;

    public static int item_label = 2131493102;

    public static int item_label1 = 2131493103;

    public static int item_log_info = 2131493106;

    public static int item_log_info1 = 2131493107;

    public static int item_mx = 2131493108;

    public static int item_my_service_order = 2131493109;

    public static int item_my_vip = 2131493110;

    public static int item_order_detail = 2131493111;

    public static int item_order_detail1 = 2131493112;

    public static int item_pay_type = 2131493114;

    public static int item_photo = 2131493115;

    public static int item_pic1 = 2131493116;

    public static int item_pic5 = 2131493117;

    public static int item_pic6 = 2131493118;

    public static int item_record = 2131493119;

    public static int item_search_friends = 2131493120;

    public static int item_search_item = 2131493121;

    public static int item_sel_jifen = 2131493122;

    public static int item_select1 = 2131493123;

    public static int item_service = 2131493124;

    public static int item_service_my = 2131493125;

    public static int item_service_new = 2131493126;

    public static int item_shop = 2131493128;

    public static int item_shop_order = 2131493129;

    public static int item_shopping_cart = 2131493130;

    public static int item_similar = 2131493131;

    public static int item_story_info = 2131493132;

    public static int item_treasure = 2131493134;

    public static int item_treasure_home = 2131493135;

    public static int item_treasure_home_v2 = 2131493136;

    public static int item_tx_record = 2131493137;

    public static int item_type1 = 2131493138;

    public static int item_vip = 2131493139;

    public static int item_yhj = 2131493140;

    public static int item_yhj_use = 2131493141;

    public static int item_yy = 2131493142;

    public static int layout_guide = 2131493149;

    public static int layout_guide_four = 2131493150;

    public static int layout_guide_one = 2131493151;

    public static int layout_guide_three = 2131493152;

    public static int layout_guide_two = 2131493153;

    public static int popup_address_select = 2131493223;

    public static int popup_after_sales = 2131493224;

    public static int popup_auth = 2131493225;

    public static int popup_auth_tips = 2131493226;

    public static int popup_dk = 2131493227;

    public static int popup_edit = 2131493228;

    public static int popup_entrance = 2131493230;

    public static int popup_evaluate_edit = 2131493231;

    public static int popup_exchange = 2131493232;

    public static int popup_exit = 2131493233;

    public static int popup_jifen = 2131493234;

    public static int popup_more = 2131493235;

    public static int popup_oderinfo = 2131493236;

    public static int popup_order_refund = 2131493238;

    public static int popup_pay_type = 2131493239;

    public static int popup_pay_type1 = 2131493240;

    public static int popup_photo = 2131493244;

    public static int popup_photo_or_video = 2131493245;

    public static int popup_refund = 2131493248;

    public static int popup_search_friends = 2131493249;

    public static int popup_select1 = 2131493250;

    public static int popup_select_friends = 2131493251;

    public static int popup_select_yhj = 2131493252;

    public static int popup_sex = 2131493255;

    public static int popup_share1 = 2131493256;

    public static int popup_share2 = 2131493257;

    public static int popup_share_order = 2131493258;

    public static int popup_signin = 2131493259;

    public static int popup_ta_more = 2131493261;

    public static int popup_take_search = 2131493262;

    public static int popup_tips = 2131493263;

    public static int popup_tips2 = 2131493264;

    public static int popup_tips_auth = 2131493265;

    public static int popup_type = 2131493267;

    public static int popup_up_tips = 2131493268;

    public static int popup_update_age = 2131493269;

    public static int popup_update_name = 2131493270;

    public static int popup_update_price = 2131493271;

    public static int popup_update_profile = 2131493272;

    public static int popup_video = 2131493273;

    public static int popup_yy = 2131493274;

    public static int popup_yy_search = 2131493275;

    public static int popup_zd = 2131493276;

    private layout() {}
  }

  public static final class mipmap {
    public static int ic_launcher = 2131558412;

    public static int ic_launcher_foreground = 2131558413;

    public static int ic_launcher_round = 2131558414;

    private mipmap() {}
  }

  public static final class string {
    public static int apiKey = 2131755043;

    public static int apiSecret = 2131755044;

    public static int appId = 2131755045;

    public static int app_name = 2131755046;

    public static int errcode_cancel = 2131755123;

    public static int errcode_deny = 2131755124;

    public static int errcode_success = 2131755125;

    public static int errcode_unknown = 2131755126;

    public static int errcode_unsupported = 2131755127;

    private string() {}
  }

  public static final class style {
    public static int MyTabLayout = 2131820794;

    public static int MyTabLayout1 = 2131820795;

    public static int MyTabLayout_size13 = 2131820796;

    public static int Text_14sp_bold_color282828 = 2131820947;

    public static int Theme_Ornaments = 2131821030;

    public static int TopAnim = 2131821076;

    private style() {}
  }

  public static final class styleable {
    public static int RatingBar_clickable = 0;

    public static int RatingBar_starCount = 1;

    public static int RatingBar_starEmpty = 2;

    public static int RatingBar_starFill = 3;

    public static int RatingBar_starHalf = 4;

    public static int RatingBar_starImageSize = 5;

    public static int RatingBar_starPadding = 6;

    public static int RatingBar_starStep = 7;

    public static int RatingBar_stepSize = 8;

    public static int[] RatingBar = new int[] {
        2130968827, 2130969637, 2130969638, 2130969639,
        2130969640, 2130969641, 2130969642, 2130969643,
        2130969659
    };

    private styleable() {}
  }

  public static final class xml {
    public static int backup_rules = 2131951616;

    public static int data_extraction_rules = 2131951617;

    public static int file_paths = 2131951619;

    private xml() {}
  }
}
