/*
 * Holds int constants that name the package's mipmap image resources, one field per image, for
 * code that passes them to Android resource APIs such as ImageView.setImageResource or
 * Resources.getDrawable. The class carries no state and no logic, and its private constructor
 * blocks instances, so every use is a static field read. Each field is a static final int set by a
 * constant expression, so Java inlines its value into any class that reads it, and editing a
 * number here does not reach callers until they are recompiled too. Fields are grouped by name,
 * not by value, so declaration order says nothing about numeric order.
 */
package com.tormevik.toolwidgets;

/**
 * Declared final with only a private constructor, the class can neither be subclassed nor
 * instantiated from outside, which keeps it a plain namespace of constants. The dollar sign is a
 * legal identifier character, so the class name must be written exactly as shown wherever it is
 * referenced.
 */
public final class R$mipmap {
    /**
     * It exists so that no public default constructor is added, and nothing inside the class calls
     * it.
     */
    private R$mipmap() {
    }

    /**
     * Each value is an opaque resource id to be resolved through this package's Resources, and its
     * only valid uses are lookup and equality tests. All values in the class are distinct and none
     * is 0, which is never a valid Android resource id, so 0 can serve as an unset marker next to
     * these ids. The fields can also label the cases of one switch without a duplicate-label
     * compile error.
     */
    public static final int dialog_btn_close = 2131558406;
    public static final int dialog_btn_close_small = 2131558407;
    /**
     * Ids are not contiguous. dialog_btn_close_small is 2131558407 and this one is 2131558409, so
     * 2131558408 is not declared here, and code must not walk a numeric range expecting every
     * value to name an image.
     */
    public static final int dialog_permissiontps_top_image = 2131558409;
    public static final int hand_icon = 2131558413;
    /**
     * This field and the two after it (2131558527 to 2131558531) are larger than the ic_ block
     * that follows, which starts at 2131558415. Any sorting or binary search over these values
     * must sort by value rather than rely on field order.
     */
    public static final int icon_dash = 2131558527;
    public static final int icon_huyi_lottery_video_tip = 2131558530;
    public static final int icon_huyi_video_tip_redpacket = 2131558531;
    public static final int ic_dialog_permissiontps_close = 2131558415;
    public static final int ic_floating_window_permission_tips = 2131558416;
    public static final int ic_fragment_permission_list_back = 2131558417;
    public static final int ic_fragment_permission_list_back_style1 = 2131558418;
    public static final int ic_fragment_permission_list_image = 2131558419;
    /**
     * The two launcher images are separate ids, 2131558420 and 2131558421, so choosing between
     * them is a plain choice of field.
     */
    public static final int ic_launcher = 2131558420;
    public static final int ic_launcher_round = 2131558421;
    public static final int ic_loading_circle = 2131558422;
    public static final int ic_lockscreen = 2131558423;
    public static final int ic_permission_blue_dot_style1 = 2131558424;
    public static final int ic_permission_list_audio = 2131558425;
    public static final int ic_permission_list_background_jump = 2131558426;
    public static final int ic_permission_list_float = 2131558427;
    public static final int ic_permission_list_launch = 2131558428;
    public static final int ic_permission_list_notification = 2131558429;
    public static final int ic_permission_need_accsess = 2131558430;
    /**
     * The nine style variants here run from 2131558431 to 2131558439 with no gap, so within this
     * family style n equals the style1 value plus n minus 1. For example, style4 = 2131558431 + 3
     * = 2131558434. This holds only for families declared without gaps, and reading a field by
     * name stays the dependable route.
     */
    public static final int ic_permission_need_accsess_style1 = 2131558431;
    public static final int ic_permission_need_accsess_style2 = 2131558432;
    public static final int ic_permission_need_accsess_style3 = 2131558433;
    public static final int ic_permission_need_accsess_style4 = 2131558434;
    public static final int ic_permission_need_accsess_style5 = 2131558435;
    public static final int ic_permission_need_accsess_style6 = 2131558436;
    public static final int ic_permission_need_accsess_style7 = 2131558437;
    public static final int ic_permission_need_accsess_style8 = 2131558438;
    public static final int ic_permission_need_accsess_style9 = 2131558439;
    public static final int ic_permission_open = 2131558440;
    /**
     * Unlike the need-access family, this family skips style6: style5 is 2131558446 and style7 is
     * 2131558447. The offset rule therefore breaks here, since 2131558441 + 7 = 2131558448, which
     * is style8, not style7, so these must be looked up by field name.
     */
    public static final int ic_permission_open_btn = 2131558441;
    public static final int ic_permission_open_btn_style1 = 2131558442;
    public static final int ic_permission_open_btn_style2 = 2131558443;
    public static final int ic_permission_open_btn_style3 = 2131558444;
    public static final int ic_permission_open_btn_style4 = 2131558445;
    public static final int ic_permission_open_btn_style5 = 2131558446;
    public static final int ic_permission_open_btn_style7 = 2131558447;
    public static final int ic_permission_open_btn_style8 = 2131558448;
    public static final int ic_permission_open_btn_style9 = 2131558449;
    /**
     * The open family stops at style8 while the open_btn family above goes to style9 and lacks
     * style6, so code that picks a matching pair by style number has no pair for 6 or for 9.
     */
    public static final int ic_permission_open_style1 = 2131558450;
    public static final int ic_permission_open_style2 = 2131558451;
    public static final int ic_permission_open_style3 = 2131558452;
    public static final int ic_permission_open_style4 = 2131558453;
    public static final int ic_permission_open_style5 = 2131558454;
    public static final int ic_permission_open_style6 = 2131558455;
    public static final int ic_permission_open_style7 = 2131558456;
    public static final int ic_permission_open_style8 = 2131558457;
    /**
     * Background goes only to style5 while the foreground and logo families below go to style9, so
     * a style number above 5 has no background of its own here.
     */
    public static final int ic_permission_progress_background = 2131558458;
    public static final int ic_permission_progress_background_style1 = 2131558459;
    public static final int ic_permission_progress_background_style2 = 2131558460;
    public static final int ic_permission_progress_background_style3 = 2131558461;
    public static final int ic_permission_progress_background_style4 = 2131558462;
    public static final int ic_permission_progress_background_style5 = 2131558463;
    public static final int ic_permission_progress_foreground = 2131558464;
    public static final int ic_permission_progress_foreground_style1 = 2131558465;
    public static final int ic_permission_progress_foreground_style2 = 2131558466;
    public static final int ic_permission_progress_foreground_style3 = 2131558467;
    public static final int ic_permission_progress_foreground_style4 = 2131558468;
    public static final int ic_permission_progress_foreground_style5 = 2131558469;
    public static final int ic_permission_progress_foreground_style6 = 2131558470;
    public static final int ic_permission_progress_foreground_style7 = 2131558471;
    public static final int ic_permission_progress_foreground_style8 = 2131558472;
    public static final int ic_permission_progress_foreground_style9 = 2131558473;
    public static final int ic_permission_progress_logo = 2131558474;
    public static final int ic_permission_progress_logo_style1 = 2131558475;
    public static final int ic_permission_progress_logo_style2 = 2131558476;
    public static final int ic_permission_progress_logo_style3 = 2131558477;
    public static final int ic_permission_progress_logo_style4 = 2131558478;
    public static final int ic_permission_progress_logo_style5 = 2131558479;
    public static final int ic_permission_progress_logo_style6 = 2131558480;
    public static final int ic_permission_progress_logo_style7 = 2131558481;
    public static final int ic_permission_progress_logo_style8 = 2131558482;
    public static final int ic_permission_progress_logo_style9 = 2131558483;
    public static final int ic_permission_tips = 2131558484;
    public static final int ic_permission_tips_btn = 2131558485;
    public static final int ic_radiobutton_check = 2131558486;
    public static final int ic_radiobutton_uncheck = 2131558487;
    public static final int ic_state_authorized = 2131558488;
    public static final int ic_state_authorized_style1 = 2131558489;
    public static final int ic_state_authorized_style2 = 2131558490;
    public static final int ic_state_authorized_style3 = 2131558491;
    public static final int ic_state_authorized_style4 = 2131558492;
    public static final int ic_state_authorized_style5 = 2131558493;
    /**
     * Checking runs from style1 to style6 and then jumps to style9 (2131558500, then 2131558501),
     * while unauthorized below skips style7 and authorized above stops at style5. Each state
     * family therefore has its own set of style numbers, and a style taken from one family must be
     * checked against the others before use.
     */
    public static final int ic_state_checking = 2131558494;
    public static final int ic_state_checking_style1 = 2131558495;
    public static final int ic_state_checking_style2 = 2131558496;
    public static final int ic_state_checking_style3 = 2131558497;
    public static final int ic_state_checking_style4 = 2131558498;
    public static final int ic_state_checking_style5 = 2131558499;
    public static final int ic_state_checking_style6 = 2131558500;
    public static final int ic_state_checking_style9 = 2131558501;
    public static final int ic_state_unauthorized = 2131558502;
    public static final int ic_state_unauthorized_style1 = 2131558503;
    public static final int ic_state_unauthorized_style2 = 2131558504;
    public static final int ic_state_unauthorized_style3 = 2131558505;
    public static final int ic_state_unauthorized_style4 = 2131558506;
    public static final int ic_state_unauthorized_style5 = 2131558507;
    public static final int ic_state_unauthorized_style6 = 2131558508;
    public static final int ic_state_unauthorized_style8 = 2131558509;
    public static final int ic_vivo_toast_permission = 2131558510;
    public static final int ic_vivo_toast_software = 2131558511;
    public static final int ic_vivo_toast_switch = 2131558512;
    public static final int ic_vivo_toast_tips_bg = 2131558513;
    public static final int permission_guide_blurry = 2131558566;
    public static final int permission_guide_button_style = 2131558567;
    /**
     * Style3 is absent from this family: style2 is 2131558569 and style4 is 2131558570.
     */
    public static final int permission_guide_button_style1 = 2131558568;
    public static final int permission_guide_button_style2 = 2131558569;
    public static final int permission_guide_button_style4 = 2131558570;
    public static final int permission_guide_button_style5 = 2131558571;
    public static final int permission_guide_finger = 2131558572;
    /**
     * The finger family has styles 1, 2, 4, 5 and 7, which is not the same set as the button
     * family above, since that family has no style7.
     */
    public static final int permission_guide_finger_style1 = 2131558573;
    public static final int permission_guide_finger_style2 = 2131558574;
    public static final int permission_guide_finger_style4 = 2131558575;
    public static final int permission_guide_finger_style5 = 2131558576;
    public static final int permission_guide_finger_style7 = 2131558577;
    public static final int permission_setting_tips_bg = 2131558578;
    public static final int text_dash = 2131558589;
    public static final int vivo_guide_app_manager = 2131558597;
    public static final int vivo_guide_permission_bg = 2131558598;
    public static final int vivo_guide_permission_manager = 2131558599;
    public static final int vivo_guide_right_arrow = 2131558600;
    public static final int xysdk_ic_right = 2131558627;
    public static final int xysdk_icon_close_gray = 2131558628;
    public static final int xysdk_icon_common_back_black = 2131558629;
    public static final int xysdk_icon_common_back_white = 2131558630;
    public static final int xysdk_icon_jindou = 2131558631;
    public static final int xysdk_icon_right_red = 2131558632;
    public static final int xysdk_icon_small_right = 2131558633;
    public static final int xysdk_icon_video = 2131558634;
    /**
     * At 2131558677, this field is above the xysdk__ fields that follow it, which start at
     * 2131558601, another place where declaration order and numeric order part ways.
     */
    public static final int xysdk_title_image = 2131558677;
    /**
     * The double underscore is part of the name and must be kept when referring to these four
     * fields.
     */
    public static final int xysdk__general_winning_arrow = 2131558601;
    public static final int xysdk__general_winning_bg = 2131558602;
    public static final int xysdk__general_winning_coin = 2131558603;
    public static final int xysdk__general_winning_new_tag = 2131558604;
    public static final int xysdk_background = 2131558605;
    public static final int xysdk_banner_ad_style_1_close = 2131558606;
    public static final int xysdk_bg_button_style28 = 2131558607;
    public static final int xysdk_common_dialog2_top_coin = 2131558608;
    public static final int xysdk_common_dialog_little_coin_btn = 2131558609;
    public static final int xysdk_common_dialog_middle_close_btn = 2131558610;
    public static final int xysdk_common_dialog_top_close_btn_2 = 2131558611;
    public static final int xysdk_common_network_error_pic = 2131558612;
    public static final int xysdk_common_network_reload_pic = 2131558613;
    public static final int xysdk_csj_ad_tag = 2131558614;
    public static final int xysdk_default_scene_tag_icon = 2131558615;
    public static final int xysdk_dialog_privacy_agreement_again_close = 2131558616;
    public static final int xysdk_dialog_privacy_agreement_again_close2 = 2131558617;
    public static final int xysdk_download_ad_close = 2131558618;
    public static final int xysdk_energy_bottle = 2131558619;
    public static final int xysdk_energy_close_hand = 2131558620;
    public static final int xysdk_energy_close_icon = 2131558621;
    public static final int xysdk_energy_close_tip = 2131558622;
    public static final int xysdk_feed_ad_close_btn = 2131558623;
    public static final int xysdk_gdt_ic_express_close = 2131558624;
    public static final int xysdk_general_winning_close = 2131558625;
    public static final int xysdk_gift = 2131558626;
    public static final int xysdk_interaction_style_11_close_btn = 2131558635;
    public static final int xysdk_interaction_style_12_bg = 2131558636;
    public static final int xysdk_interaction_style_12_button = 2131558637;
    public static final int xysdk_interaction_style_12_close = 2131558638;
    public static final int xysdk_interaction_style_12_title = 2131558639;
    public static final int xysdk_interction_style_2_img_bg = 2131558640;
    public static final int xysdk_interction_style_3_img_bg = 2131558641;
    public static final int xysdk_interction_style_5_bg = 2131558642;
    public static final int xysdk_interction_style_5_bg_light = 2131558643;
    public static final int xysdk_interction_style_5_btn = 2131558644;
    public static final int xysdk_interction_style_5_close_btn = 2131558645;
    public static final int xysdk_interction_style_7_bg = 2131558646;
    public static final int xysdk_interction_style_7_btn_bg = 2131558647;
    public static final int xysdk_interction_style_7_close_btn = 2131558648;
    public static final int xysdk_interction_style_8_bg = 2131558649;
    public static final int xysdk_interction_style_8_close_btn = 2131558650;
    public static final int xysdk_interction_style_9_bg = 2131558651;
    public static final int xysdk_interction_style_9_btn_bg = 2131558652;
    public static final int xysdk_interction_style_9_close_btn = 2131558653;
    public static final int xysdk_interction_style_9_light = 2131558654;
    public static final int xysdk_jindou_float_img = 2131558655;
    public static final int xysdk_jindou_reward_delegate_coin = 2131558656;
    public static final int xysdk_jindou_reward_delegate_fo_light = 2131558657;
    public static final int xysdk_left_big_coin = 2131558658;
    public static final int xysdk_left_top_coin = 2131558659;
    /**
     * The six loading frames are consecutive, from 2131558660 to 2131558665, so frame n for n in
     * 1..6 is xysdk_loading_1 + n - 1. For example, n = 4 gives 2131558663, which equals
     * xysdk_loading_4.
     */
    public static final int xysdk_loading_1 = 2131558660;
    public static final int xysdk_loading_2 = 2131558661;
    public static final int xysdk_loading_3 = 2131558662;
    public static final int xysdk_loading_4 = 2131558663;
    public static final int xysdk_loading_5 = 2131558664;
    public static final int xysdk_loading_6 = 2131558665;
    public static final int xysdk_module_baidu_ad_logo = 2131558666;
    public static final int xysdk_native_interction_bg = 2131558667;
    public static final int xysdk_native_interction_close_img = 2131558668;
    public static final int xysdk_native_interction_close_img_2 = 2131558669;
    public static final int xysdk_native_interction_title_img = 2131558670;
    public static final int xysdk_privacy_blue_style_icon = 2131558671;
    public static final int xysdk_right_top_coin = 2131558672;
    public static final int xysdk_set_up_back = 2131558673;
    public static final int xysdk_setting_arow = 2131558674;
    public static final int xysdk_setting_pop_window_bg = 2131558675;
    public static final int xysdk_splash_style_default_icon = 2131558676;
    public static final int xysdk_video_home_list_item_ad_tag = 2131558678;
    public static final int xysdk_web_task_progress_bg = 2131558679;
    public static final int xysdk_web_task_progress_end = 2131558680;
    public static final int xysdk_webview_action_bar_back = 2131558681;
    public static final int xysdk_webview_action_bar_cancel = 2131558682;
    public static final int xysdk_webview_action_bar_more = 2131558683;
    public static final int xysdk_webview_button_more = 2131558684;
    public static final int xysdk_webview_button_redpoint = 2131558685;
    public static final int xysdk_webview_task_red_envelope_big = 2131558686;
    public static final int xysdk_webview_task_red_envelope_small = 2131558687;
    public static final int xysdk_webview_task_view_star = 2131558688;
    public static final int xysdk_winning_dialog_anim_img = 2131558689;
    /**
     * At 2131558690 this is the largest value in the class, and the smallest is dialog_btn_close
     * at 2131558406. Every id here lies in that span, though not every number in the span is
     * declared.
     */
    public static final int xysdk_zhike_reward_video_close_icon = 2131558690;
}
