/*
 * Holds no logic or state, only static int constants whose names all begin with tt_. Their values
 * rise by one in the string order of the names, so the table can be checked by eye: a field's
 * value minus the first field's value gives its zero-based position. Nothing in the class reads or
 * changes them, and readers elsewhere carry inlined copies.
 */
package com.chartboost.heliumsdk.impl;

/**
 * Every field is a compile-time constant, since it is a static final int with a literal value, so
 * javac copies the number into each class that reads it. A changed value here reaches callers only
 * after they are recompiled.
 */
public final class ResourceIds2 {
    /**
     * The 186 values run from 2131231795 to 2131231980, one apart, with no gaps or repeats. The
     * lowest value sits on this first field.
     */
    public static final int tt_ad_arrow_backward = 2131231795;
    /**
     * Each _wrapper field sits directly after its base name and is one higher, because a name
     * comes before any longer name it begins. For example, tt_ad_arrow_backward is 2131231795 and
     * tt_ad_arrow_backward_wrapper is 2131231796.
     */
    public static final int tt_ad_arrow_backward_wrapper = 2131231796;
    public static final int tt_ad_arrow_forward = 2131231797;
    public static final int tt_ad_arrow_forward_wrapper = 2131231798;
    /**
     * Digits are compared one character at a time, not as numbers. tt_ad_closed_background_300_250
     * (2131231799) comes before tt_ad_closed_background_320_50 (2131231800) because '0' is lower
     * than '2' at the second digit.
     */
    public static final int tt_ad_closed_background_300_250 = 2131231799;
    public static final int tt_ad_closed_background_320_50 = 2131231800;
    public static final int tt_ad_closed_logo_red = 2131231801;
    public static final int tt_ad_cover_btn_begin_bg = 2131231802;
    public static final int tt_ad_download_progress_bar_horizontal = 2131231803;
    public static final int tt_ad_feedback = 2131231804;
    /**
     * tt_ad_landing_loading_three_left (2131231805) comes before tt_ad_link (2131231808) because
     * 'a' is lower than 'i'. Likewise tt_ad_loading_rect (2131231809) comes before
     * tt_ad_loading_three_left (2131231810) because 'r' is lower than 't'.
     */
    public static final int tt_ad_landing_loading_three_left = 2131231805;
    public static final int tt_ad_landing_loading_three_mid = 2131231806;
    public static final int tt_ad_landing_loading_three_right = 2131231807;
    public static final int tt_ad_link = 2131231808;
    public static final int tt_ad_loading_rect = 2131231809;
    public static final int tt_ad_loading_three_left = 2131231810;
    public static final int tt_ad_loading_three_mid = 2131231811;
    public static final int tt_ad_loading_three_right = 2131231812;
    /**
     * A name always sorts before any longer name it is a prefix of. Here tt_ad_logo (2131231813)
     * precedes tt_ad_logo_new (2131231814) and tt_ad_logo_reward_full (2131231815).
     */
    public static final int tt_ad_logo = 2131231813;
    public static final int tt_ad_logo_new = 2131231814;
    public static final int tt_ad_logo_reward_full = 2131231815;
    /**
     * The position rule traced: tt_ad_refresh is at zero-based position 21, and 2131231795 + 21 =
     * 2131231816, which is its value. A value that breaks this rule means the run is no longer one
     * apart at some earlier field.
     */
    public static final int tt_ad_refresh = 2131231816;
    public static final int tt_ad_report_info_bg = 2131231817;
    public static final int tt_ad_report_info_button_bg = 2131231818;
    public static final int tt_ad_skip_btn_bg = 2131231819;
    /**
     * tt_ad_skip_btn_bg2 (2131231820) follows tt_ad_skip_btn_bg (2131231819) by the prefix rule.
     * tt_dislike_icon2 (2131231841) follows tt_dislike_icon (2131231840) the same way.
     */
    public static final int tt_ad_skip_btn_bg2 = 2131231820;
    public static final int tt_ad_threedots = 2131231821;
    public static final int tt_ad_xmark = 2131231822;
    public static final int tt_app_open_top_bg = 2131231823;
    /**
     * The underscore (0x5F) sorts before lowercase letters. That is why tt_back_video (2131231824)
     * comes before tt_backup_btn_1 (2131231825): '_' is lower than 'u' at the eighth character.
     */
    public static final int tt_back_video = 2131231824;
    public static final int tt_backup_btn_1 = 2131231825;
    public static final int tt_backup_btn_2 = 2131231826;
    public static final int tt_browser_download_selector = 2131231827;
    public static final int tt_browser_progress_style = 2131231828;
    public static final int tt_button_back = 2131231829;
    /**
     * Identifiers are kept exactly as spelled. Every reference names the field directly, so
     * renaming one breaks compilation at each use.
     */
    public static final int tt_circle_solid_mian = 2131231830;
    /**
     * tt_close_btn (2131231831) comes before tt_close_move_detail (2131231832) because 'b' is
     * lower than 'm'.
     */
    public static final int tt_close_btn = 2131231831;
    public static final int tt_close_move_detail = 2131231832;
    /**
     * tt_close_move_detail begins tt_close_move_details_normal, so it comes first. Then _normal
     * (2131231833) comes before _pressed (2131231834) because 'n' is lower than 'p'.
     */
    public static final int tt_close_move_details_normal = 2131231833;
    public static final int tt_close_move_details_pressed = 2131231834;
    public static final int tt_custom_dialog_bg = 2131231835;
    public static final int tt_detail_video_btn_bg = 2131231836;
    /**
     * The spellings seletor and cancle are part of the identifiers; correcting them here without
     * updating every reference stops those callers from compiling.
     */
    public static final int tt_dislike_bottom_seletor = 2131231837;
    public static final int tt_dislike_cancle_bg_selector = 2131231838;
    public static final int tt_dislike_dialog_bg = 2131231839;
    public static final int tt_dislike_icon = 2131231840;
    public static final int tt_dislike_icon2 = 2131231841;
    public static final int tt_dislike_middle_seletor = 2131231842;
    public static final int tt_dislike_top_bg = 2131231843;
    public static final int tt_dislike_top_seletor = 2131231844;
    public static final int tt_download_corner_bg = 2131231845;
    public static final int tt_enlarge_video = 2131231846;
    public static final int tt_forward_video = 2131231847;
    public static final int tt_full_reward_loading_progress_style = 2131231848;
    public static final int tt_interact_circle = 2131231849;
    public static final int tt_interact_four_transparent_round_rect = 2131231850;
    public static final int tt_interact_oval = 2131231851;
    public static final int tt_interact_round_rect = 2131231852;
    public static final int tt_interact_round_rect_stroke = 2131231853;
    public static final int tt_item_background_material = 2131231854;
    public static final int tt_landingpage_loading_1_progress_style = 2131231855;
    public static final int tt_landingpage_loading_text_rect = 2131231856;
    /**
     * The tt_leftback names (2131231857 to 2131231859) come before the tt_lefterback names (from
     * 2131231860) because 'b' is lower than 'e' right after left.
     */
    public static final int tt_leftbackbutton_titlebar_photo_preview = 2131231857;
    public static final int tt_leftbackicon_selector = 2131231858;
    public static final int tt_leftbackicon_selector_for_dark = 2131231859;
    public static final int tt_lefterbackicon_titlebar = 2131231860;
    /**
     * Within one base name, _for_dark follows the base, and _press_for_dark (2131231863) comes
     * before _press_wrapper (2131231864) because 'f' is lower than 'w'.
     */
    public static final int tt_lefterbackicon_titlebar_for_dark = 2131231861;
    public static final int tt_lefterbackicon_titlebar_press = 2131231862;
    public static final int tt_lefterbackicon_titlebar_press_for_dark = 2131231863;
    public static final int tt_lefterbackicon_titlebar_press_wrapper = 2131231864;
    public static final int tt_mute = 2131231865;
    public static final int tt_mute_btn_bg = 2131231866;
    public static final int tt_mute_wrapper = 2131231867;
    public static final int tt_new_pause_video = 2131231868;
    public static final int tt_new_pause_video_press = 2131231869;
    public static final int tt_new_play_video = 2131231870;
    public static final int tt_normalscreen_loading = 2131231871;
    /**
     * The nine tt_pangle_ fields run from 2131231872 to 2131231880, between
     * tt_normalscreen_loading and tt_play_movebar_textpage, since pa sorts before pl.
     */
    public static final int tt_pangle_ad_close_btn_bg = 2131231872;
    public static final int tt_pangle_ad_close_drawable = 2131231873;
    public static final int tt_pangle_ad_mute_btn_bg = 2131231874;
    public static final int tt_pangle_banner_btn_bg = 2131231875;
    public static final int tt_pangle_btn_bg = 2131231876;
    public static final int tt_pangle_close_icon = 2131231877;
    public static final int tt_pangle_logo_white = 2131231878;
    public static final int tt_pangle_star_empty_bg = 2131231879;
    public static final int tt_pangle_star_full_bg = 2131231880;
    public static final int tt_play_movebar_textpage = 2131231881;
    public static final int tt_playable_btn_bk = 2131231882;
    public static final int tt_playable_progress_style = 2131231883;
    public static final int tt_privacy_back_icon = 2131231884;
    public static final int tt_privacy_bg = 2131231885;
    public static final int tt_privacy_btn_bg = 2131231886;
    public static final int tt_privacy_progress_style = 2131231887;
    public static final int tt_privacy_webview_bg = 2131231888;
    public static final int tt_refreshing_video_textpage = 2131231889;
    public static final int tt_refreshing_video_textpage_normal = 2131231890;
    public static final int tt_refreshing_video_textpage_pressed = 2131231891;
    public static final int tt_reward_countdown_bg = 2131231892;
    public static final int tt_reward_dislike_icon = 2131231893;
    public static final int tt_reward_full_feedback = 2131231894;
    public static final int tt_reward_full_mute = 2131231895;
    public static final int tt_reward_full_new_bar_bg = 2131231896;
    public static final int tt_reward_full_new_bar_btn_bg = 2131231897;
    public static final int tt_reward_full_unmute = 2131231898;
    public static final int tt_reward_full_video_backup_btn_bg = 2131231899;
    public static final int tt_reward_video_download_btn_bg = 2131231900;
    /**
     * tt_seek_progress (2131231901) comes before the six tt_seek_thumb fields (2131231902 to
     * 2131231907) because 'p' is lower than 't'.
     */
    public static final int tt_seek_progress = 2131231901;
    public static final int tt_seek_thumb = 2131231902;
    public static final int tt_seek_thumb_fullscreen = 2131231903;
    public static final int tt_seek_thumb_fullscreen_press = 2131231904;
    public static final int tt_seek_thumb_fullscreen_selector = 2131231905;
    public static final int tt_seek_thumb_normal = 2131231906;
    public static final int tt_seek_thumb_press = 2131231907;
    public static final int tt_shadow_btn_back = 2131231908;
    public static final int tt_shadow_btn_back_withoutnight = 2131231909;
    public static final int tt_shadow_fullscreen_top = 2131231910;
    public static final int tt_shadow_lefterback_titlebar = 2131231911;
    public static final int tt_shadow_lefterback_titlebar_press = 2131231912;
    public static final int tt_shadow_lefterback_titlebar_press_withoutnight = 2131231913;
    public static final int tt_shadow_lefterback_titlebar_withoutnight = 2131231914;
    public static final int tt_shrink_fullscreen = 2131231915;
    public static final int tt_shrink_video = 2131231916;
    public static final int tt_skip_btn = 2131231917;
    public static final int tt_skip_btn_wrapper = 2131231918;
    /**
     * Suffixes sort as text, not as numbers, so _10 through _15 fall between _1 and _2. For
     * example, tt_slide_up_1 = 2131231919, tt_slide_up_10 = 2131231920 and tt_slide_up_2 =
     * 2131231926. The value for _n cannot be found as the value for _1 plus n-1: _9 is 2131231933,
     * not 2131231927.
     */
    public static final int tt_slide_up_1 = 2131231919;
    public static final int tt_slide_up_10 = 2131231920;
    public static final int tt_slide_up_11 = 2131231921;
    public static final int tt_slide_up_12 = 2131231922;
    public static final int tt_slide_up_13 = 2131231923;
    public static final int tt_slide_up_14 = 2131231924;
    public static final int tt_slide_up_15 = 2131231925;
    public static final int tt_slide_up_2 = 2131231926;
    public static final int tt_slide_up_3 = 2131231927;
    public static final int tt_slide_up_4 = 2131231928;
    public static final int tt_slide_up_5 = 2131231929;
    public static final int tt_slide_up_6 = 2131231930;
    public static final int tt_slide_up_7 = 2131231931;
    public static final int tt_slide_up_8 = 2131231932;
    public static final int tt_slide_up_9 = 2131231933;
    public static final int tt_splash_brush_bg = 2131231934;
    /**
     * tt_splash_hand (2131231935), tt_splash_hand2 (2131231936) and tt_splash_hand3 (2131231937)
     * stay together: the bare name comes first by the prefix rule, and the digits then rise one by
     * one.
     */
    public static final int tt_splash_hand = 2131231935;
    public static final int tt_splash_hand2 = 2131231936;
    public static final int tt_splash_hand3 = 2131231937;
    public static final int tt_splash_mute = 2131231938;
    public static final int tt_splash_rock = 2131231939;
    public static final int tt_splash_shake_hand = 2131231940;
    public static final int tt_splash_slide_right_bg = 2131231941;
    public static final int tt_splash_slide_right_circle = 2131231942;
    /**
     * A digit sorts before a letter, so tt_splash_slide_up_10 (2131231943) precedes
     * tt_splash_slide_up_arrow (2131231944).
     */
    public static final int tt_splash_slide_up_10 = 2131231943;
    public static final int tt_splash_slide_up_arrow = 2131231944;
    public static final int tt_splash_slide_up_bg = 2131231945;
    public static final int tt_splash_slide_up_circle = 2131231946;
    public static final int tt_splash_slide_up_finger = 2131231947;
    public static final int tt_splash_twist = 2131231948;
    public static final int tt_splash_unlock_btn_bg = 2131231949;
    public static final int tt_splash_unlock_icon_empty = 2131231950;
    public static final int tt_splash_unlock_image_arrow = 2131231951;
    public static final int tt_splash_unlock_image_arrow_wrapper = 2131231952;
    public static final int tt_splash_unlock_image_go = 2131231953;
    public static final int tt_splash_unmute = 2131231954;
    /**
     * tt_star (2131231955) comes before tt_star_thick (2131231956), and tt_user (2131231969) comes
     * before tt_user_info (2131231970), both by the prefix rule.
     */
    public static final int tt_star = 2131231955;
    public static final int tt_star_thick = 2131231956;
    public static final int tt_stop_movebar_textpage = 2131231957;
    public static final int tt_suggestion_logo = 2131231958;
    public static final int tt_titlebar_close = 2131231959;
    public static final int tt_titlebar_close_drawable = 2131231960;
    public static final int tt_titlebar_close_for_dark = 2131231961;
    public static final int tt_titlebar_close_press = 2131231962;
    public static final int tt_titlebar_close_press_for_dark = 2131231963;
    public static final int tt_titlebar_close_seletor = 2131231964;
    public static final int tt_titlebar_close_seletor_for_dark = 2131231965;
    /**
     * tt_unmute (2131231966) comes before tt_up_slide (2131231968) because 'n' is lower than 'p'
     * at the second letter after tt_u.
     */
    public static final int tt_unmute = 2131231966;
    public static final int tt_unmute_wrapper = 2131231967;
    public static final int tt_up_slide = 2131231968;
    public static final int tt_user = 2131231969;
    public static final int tt_user_info = 2131231970;
    public static final int tt_video_black_desc_gradient = 2131231971;
    public static final int tt_video_close = 2131231972;
    public static final int tt_video_close_drawable = 2131231973;
    public static final int tt_video_loading_progress_bar = 2131231974;
    public static final int tt_video_progress = 2131231975;
    public static final int tt_video_progress_drawable = 2131231976;
    /**
     * The last four values follow from 'l' sorting before 'r', and 'r' before 's', after
     * tt_white_. Because callers hold inlined copies, a shifted value here leaves every caller
     * that has not been recompiled on its old number, which may now belong to a neighbouring
     * field.
     */
    public static final int tt_white_lefterbackicon_titlebar = 2131231977;
    public static final int tt_white_lefterbackicon_titlebar_press = 2131231978;
    public static final int tt_white_righterbackicon_titlebar = 2131231979;
    /**
     * The highest value, 2131231980, is on this last field. A field added past tt_white_slide_up
     * in string order would take the next value.
     */
    public static final int tt_white_slide_up = 2131231980;
}
