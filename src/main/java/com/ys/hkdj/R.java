package com.ys.hkdj;

/** @noinspection all*/
public final class R {
  private R() {}

public static final class string {

	/**
	 * Every constant is a resource id in Android's 0xPPTTEEEE layout. The top byte 0x7f is the
	 * package id, and 0x10 is the type id shared by every field in this class. The low 16 bits are
	 * the entry index, which runs without gaps from 0x0000 in byte-wise name order. The ids must
	 * match the string entries in the app's resource table. An id that points at a different entry
	 * makes getString return the wrong text, and an id with no entry throws
	 * Resources.NotFoundException.
	 */
	public static final int a_cache=0x7f100000;
	public static final int a_delay=0x7f100001;
	/**
	 * a_cache and a_delay come before every abc_ name because '_' (0x5F) is below 'b' (0x62). All
	 * prefixes share one flat name space. Java rejects two fields with the same name, so no two
	 * strings in this class can share a name.
	 */
	public static final int abc_action_bar_home_description=0x7f100002;
	public static final int abc_action_bar_up_description=0x7f100003;
	public static final int abc_action_menu_overflow_description=0x7f100004;
	public static final int abc_action_mode_done=0x7f100005;
	public static final int abc_activity_chooser_view_see_all=0x7f100006;
	public static final int abc_activitychooserview_choose_application=0x7f100007;
	public static final int abc_capital_off=0x7f100008;
	public static final int abc_capital_on=0x7f100009;
	public static final int abc_menu_alt_shortcut_label=0x7f10000a;
	public static final int abc_menu_ctrl_shortcut_label=0x7f10000b;
	public static final int abc_menu_delete_shortcut_label=0x7f10000c;
	public static final int abc_menu_enter_shortcut_label=0x7f10000d;
	public static final int abc_menu_function_shortcut_label=0x7f10000e;
	public static final int abc_menu_meta_shortcut_label=0x7f10000f;
	public static final int abc_menu_shift_shortcut_label=0x7f100010;
	public static final int abc_menu_space_shortcut_label=0x7f100011;
	public static final int abc_menu_sym_shortcut_label=0x7f100012;
	public static final int abc_prepend_shortcut_label=0x7f100013;
	public static final int abc_search_hint=0x7f100014;
	public static final int abc_searchview_description_clear=0x7f100015;
	public static final int abc_searchview_description_query=0x7f100016;
	public static final int abc_searchview_description_search=0x7f100017;
	public static final int abc_searchview_description_submit=0x7f100018;
	public static final int abc_searchview_description_voice=0x7f100019;
	public static final int abc_shareactionprovider_share_with=0x7f10001a;
	public static final int abc_shareactionprovider_share_with_application=0x7f10001b;
	public static final int abc_toolbar_collapse_description=0x7f10001c;
	public static final int aenc_init=0x7f10001d;
	public static final int after_first_frame_decode=0x7f10001e;
	public static final int ago=0x7f10001f;
	public static final int aout_info=0x7f100020;
	/**
	 * Worked example: app_name is 0x7f100021. Its package byte is 0x7f, its type byte is 0x10, and
	 * its entry index is 0x21 = 33, making it the 34th string. Each field is a static final int
	 * set to a constant, so javac copies the number into every class that reads it. A value
	 * changed here reaches those classes only after they are recompiled. The same property lets
	 * these fields serve as case labels in a switch.
	 */
	public static final int app_name=0x7f100021;
	public static final int appbar_scrolling_view_behavior=0x7f100022;
	public static final int audio_codec=0x7f100023;
	public static final int banner_adapter_null_error=0x7f100024;
	public static final int basic_info=0x7f100025;
	public static final int bottom_sheet_behavior=0x7f100026;
	public static final int bottomsheet_action_expand_halfway=0x7f100027;
	public static final int brvah_load_complete=0x7f100028;
	public static final int brvah_load_end=0x7f100029;
	public static final int brvah_load_failed=0x7f10002a;
	public static final int brvah_loading=0x7f10002b;
	public static final int cache_buffer_ds_info=0x7f10002c;
	public static final int cache_enabled=0x7f10002d;
	public static final int cache_http_connect_ms=0x7f10002e;
	public static final int cache_total_room=0x7f10002f;
	public static final int cache_type_info=0x7f100030;
	public static final int cached_total=0x7f100031;
	public static final int cancel=0x7f100032;
	public static final int character_counter_content_description=0x7f100033;
	public static final int character_counter_overflowed_content_description=0x7f100034;
	public static final int character_counter_pattern=0x7f100035;
	public static final int chip_text=0x7f100036;
	public static final int clear_text_end_icon_content_description=0x7f100037;
	public static final int click_to_skip=0x7f100038;
	public static final int close=0x7f100039;
	public static final int comment=0x7f10003a;
	public static final int connect_time=0x7f10003b;
	public static final int current_read_uri=0x7f10003c;
	public static final int current_state=0x7f10003d;
	public static final int day=0x7f10003e;
	public static final int days=0x7f10003f;
	public static final int debug_safe_mode=0x7f100040;
	public static final int default_na_value=0x7f100041;
	/**
	 * Uppercase letters sort before lowercase here ('N' is 0x4E, 'c' is 0x63). So
	 * dm_noti_download_N takes index 0x42, ahead of dm_noti_download_complete at 0x43. A
	 * case-insensitive sort would put it last in the dm_noti_download_ group and shift those ids.
	 */
	public static final int dm_noti_download_N=0x7f100042;
	public static final int dm_noti_download_complete=0x7f100043;
	public static final int dm_noti_download_default=0x7f100044;
	public static final int dm_noti_download_failed=0x7f100045;
	public static final int dm_noti_download_paused=0x7f100046;
	public static final int dm_noti_unknown_title=0x7f100047;
	public static final int dm_noti_wlan_disconnected=0x7f100048;
	public static final int dns_analyze_time=0x7f100049;
	public static final int download_continue_bt_txt=0x7f10004a;
	public static final int download_delete_bt_txt=0x7f10004b;
	public static final int download_install_bt_txt=0x7f10004c;
	public static final int download_pause_bt_txt=0x7f10004d;
	public static final int download_retry_bt_txt=0x7f10004e;
	public static final int download_status_complete_txt=0x7f10004f;
	public static final int download_status_downloading_txt=0x7f100050;
	public static final int download_status_fail_txt=0x7f100051;
	public static final int download_status_new_complete_txt=0x7f100052;
	public static final int download_status_new_downloading_txt=0x7f100053;
	public static final int download_status_new_fail_txt=0x7f100054;
	public static final int download_status_new_pause_txt=0x7f100055;
	public static final int download_status_pause_txt=0x7f100056;
	public static final int download_status_waiting_txt=0x7f100057;
	public static final int download_toast_downloaded_txt=0x7f100058;
	public static final int download_toast_downloading_txt=0x7f100059;
	public static final int download_toast_fail_txt=0x7f10005a;
	public static final int download_toast_in_mobile_txt=0x7f10005b;
	public static final int download_toast_start_txt=0x7f10005c;
	public static final int dropped_duration=0x7f10005d;
	public static final int error_icon_content_description=0x7f10005e;
	public static final int exposed_dropdown_menu_content_description=0x7f10005f;
	public static final int fab_transformation_scrim_behavior=0x7f100060;
	public static final int fab_transformation_sheet_behavior=0x7f100061;
	public static final int find_stream_info=0x7f100062;
	public static final int first_frame_render=0x7f100063;
	public static final int first_screen_time=0x7f100064;
	public static final int fps=0x7f100065;
	public static final int friday=0x7f100066;
	public static final int hiad_ad_label=0x7f100067;
	public static final int hiad_ad_label_new=0x7f100068;
	public static final int hiad_app_allow_continue_btn=0x7f100069;
	public static final int hiad_app_allow_continue_install=0x7f10006a;
	public static final int hiad_app_allow_dont_remind_again=0x7f10006b;
	public static final int hiad_app_allow_install_pure=0x7f10006c;
	public static final int hiad_app_allow_install_pure_t=0x7f10006d;
	public static final int hiad_app_allow_permi=0x7f10006e;
	public static final int hiad_app_allow_permi_t=0x7f10006f;
	public static final int hiad_app_allow_pure_mode=0x7f100070;
	public static final int hiad_app_allow_pure_mode_t=0x7f100071;
	public static final int hiad_app_installed=0x7f100072;
	public static final int hiad_app_open_notification=0x7f100073;
	public static final int hiad_app_permission=0x7f100074;
	public static final int hiad_app_preorder=0x7f100075;
	public static final int hiad_app_preordered=0x7f100076;
	public static final int hiad_back_skip_tv=0x7f100077;
	public static final int hiad_choices_ad_closed=0x7f100078;
	public static final int hiad_choices_ad_no_interest=0x7f100079;
	public static final int hiad_choices_hide=0x7f10007a;
	public static final int hiad_choices_whythisad=0x7f10007b;
	public static final int hiad_confirm_download_app=0x7f10007c;
	public static final int hiad_consume_data_to_play_video=0x7f10007d;
	public static final int hiad_consume_data_to_play_video_no_data_size=0x7f10007e;
	public static final int hiad_continue_download=0x7f10007f;
	public static final int hiad_continue_download_new=0x7f100080;
	public static final int hiad_continue_to_play=0x7f100081;
	public static final int hiad_copy_link=0x7f100082;
	public static final int hiad_data_size_prompt=0x7f100083;
	public static final int hiad_default_app_name=0x7f100084;
	public static final int hiad_default_skip_text=0x7f100085;
	public static final int hiad_default_skip_text_time=0x7f100086;
	public static final int hiad_detail=0x7f100087;
	public static final int hiad_detail_download_now=0x7f100088;
	public static final int hiad_dialog_accept=0x7f100089;
	public static final int hiad_dialog_allow=0x7f10008a;
	public static final int hiad_dialog_cancel=0x7f10008b;
	public static final int hiad_dialog_close=0x7f10008c;
	public static final int hiad_dialog_continue=0x7f10008d;
	public static final int hiad_dialog_dismiss=0x7f10008e;
	public static final int hiad_dialog_install_desc=0x7f10008f;
	public static final int hiad_dialog_install_source=0x7f100090;
	public static final int hiad_dialog_ok=0x7f100091;
	public static final int hiad_dialog_open=0x7f100092;
	public static final int hiad_dialog_reject=0x7f100093;
	public static final int hiad_dialog_title=0x7f100094;
	public static final int hiad_dialog_title_tip=0x7f100095;
	public static final int hiad_download_app_via_mobile_data=0x7f100096;
	public static final int hiad_download_download=0x7f100097;
	public static final int hiad_download_download_with_size=0x7f100098;
	public static final int hiad_download_failed_toast_content=0x7f100099;
	public static final int hiad_download_file_corrupted=0x7f10009a;
	public static final int hiad_download_file_not_exist=0x7f10009b;
	public static final int hiad_download_install=0x7f10009c;
	public static final int hiad_download_installing=0x7f10009d;
	public static final int hiad_download_no_space=0x7f10009e;
	public static final int hiad_download_open=0x7f10009f;
	public static final int hiad_download_resume=0x7f1000a0;
	public static final int hiad_download_retry_toast_content=0x7f1000a1;
	public static final int hiad_download_use_mobile_network=0x7f1000a2;
	public static final int hiad_download_use_mobile_network_zh=0x7f1000a3;
	public static final int hiad_feedback_complaint=0x7f1000a4;
	public static final int hiad_feedback_had_feedback=0x7f1000a5;
	public static final int hiad_feedback_reduce_such_content=0x7f1000a6;
	public static final int hiad_feedback_think_of_this_ad=0x7f1000a7;
	public static final int hiad_install_completed=0x7f1000a8;
	public static final int hiad_installed_description=0x7f1000a9;
	public static final int hiad_installed_optimize_description=0x7f1000aa;
	public static final int hiad_jump_desc=0x7f1000ab;
	public static final int hiad_landing_page_open_app=0x7f1000ac;
	public static final int hiad_link_already_copied=0x7f1000ad;
	public static final int hiad_loading_tips=0x7f1000ae;
	public static final int hiad_mobile_download_prompt=0x7f1000af;
	public static final int hiad_net_error=0x7f1000b0;
	public static final int hiad_network_error=0x7f1000b1;
	public static final int hiad_network_no_available=0x7f1000b2;
	public static final int hiad_no_more_remind=0x7f1000b3;
	public static final int hiad_non_wifi_download_prompt=0x7f1000b4;
	public static final int hiad_non_wifi_download_prompt_zh=0x7f1000b5;
	public static final int hiad_open_in_browser=0x7f1000b6;
	public static final int hiad_page_load_failed=0x7f1000b7;
	public static final int hiad_permission_dialog_title=0x7f1000b8;
	public static final int hiad_preorder_download=0x7f1000b9;
	public static final int hiad_prepare_download=0x7f1000ba;
	public static final int hiad_prepare_download_title=0x7f1000bb;
	public static final int hiad_prepare_download_zh=0x7f1000bc;
	public static final int hiad_refresh=0x7f1000bd;
	public static final int hiad_reminder_app_over_size=0x7f1000be;
	public static final int hiad_reward_close_dialog_close=0x7f1000bf;
	public static final int hiad_reward_close_dialog_continue=0x7f1000c0;
	public static final int hiad_reward_close_dialog_message=0x7f1000c1;
	public static final int hiad_splash_pro_desc=0x7f1000c2;
	public static final int hiad_swipe_screen=0x7f1000c3;
	public static final int hiad_swipe_screen_click=0x7f1000c4;
	public static final int hiad_twist_screen=0x7f1000c5;
	public static final int hiad_twist_screen_click=0x7f1000c6;
	public static final int hiad_whether_download=0x7f1000c7;
	public static final int hiad_wifi_loaded_already=0x7f1000c8;
	public static final int hiad_wifi_loaded_already_zh=0x7f1000c9;
	public static final int hide_bottom_view_on_scroll_behavior=0x7f1000ca;
	public static final int host=0x7f1000cb;
	public static final int host_info=0x7f1000cc;
	public static final int hour=0x7f1000cd;
	public static final int hours=0x7f1000ce;
	public static final int hours_ago=0x7f1000cf;
	public static final int http_1st_pkt_time=0x7f1000d0;
	public static final int icon_content_description=0x7f1000d1;
	public static final int identifier_hiad_str_2=0x7f1000d2;
	public static final int identifier_hiad_str_3=0x7f1000d3;
	public static final int indicator_color_error=0x7f1000d4;
	public static final int invide_sucess=0x7f1000d5;
	/**
	 * '_' (0x5F) sorts after 'L' (0x4C), so isLiveAdaptive at 0xd6 comes before is_playing at
	 * 0xd7, not after it.
	 */
	public static final int isLiveAdaptive=0x7f1000d6;
	public static final int is_playing=0x7f1000d7;
	public static final int item_view_role_description=0x7f1000d8;
	public static final int just_now=0x7f1000d9;
	public static final int ksad_ad_default_adDescription_normal=0x7f1000da;
	public static final int ksad_ad_default_author=0x7f1000db;
	public static final int ksad_ad_default_username=0x7f1000dc;
	public static final int ksad_ad_default_username_normal=0x7f1000dd;
	public static final int ksad_ad_function_disable=0x7f1000de;
	public static final int ksad_buy_good=0x7f1000df;
	public static final int ksad_card_tips_interested=0x7f1000e0;
	public static final int ksad_card_tips_pre=0x7f1000e1;
	public static final int ksad_click_immediate=0x7f1000e2;
	public static final int ksad_click_to_next_video=0x7f1000e3;
	public static final int ksad_data_error_toast=0x7f1000e4;
	public static final int ksad_deep_link_dialog_content=0x7f1000e5;
	public static final int ksad_default_no_more_tip_or_toast_txt=0x7f1000e6;
	public static final int ksad_download_kwai_waiting=0x7f1000e7;
	public static final int ksad_draw_ad_force_look_count_down_format=0x7f1000e8;
	public static final int ksad_entry_tab_like_format=0x7f1000e9;
	public static final int ksad_half_page_loading_error_tip=0x7f1000ea;
	public static final int ksad_half_page_loading_no_comment_tip=0x7f1000eb;
	public static final int ksad_half_page_loading_no_related_tip=0x7f1000ec;
	public static final int ksad_has_joined_blacklist=0x7f1000ed;
	public static final int ksad_has_removed_blacklist=0x7f1000ee;
	public static final int ksad_home_banner_installed_format=0x7f1000ef;
	public static final int ksad_home_banner_uninstalled_format=0x7f1000f0;
	public static final int ksad_in_blacklist=0x7f1000f1;
	public static final int ksad_install_tips=0x7f1000f2;
	public static final int ksad_launch_tips=0x7f1000f3;
	public static final int ksad_leave_persist=0x7f1000f4;
	public static final int ksad_left_slide_to_next=0x7f1000f5;
	public static final int ksad_live_end=0x7f1000f6;
	public static final int ksad_look_related_button=0x7f1000f7;
	public static final int ksad_look_related_title=0x7f1000f8;
	public static final int ksad_network_dataFlow_tip=0x7f1000f9;
	public static final int ksad_network_error_toast=0x7f1000fa;
	public static final int ksad_news_expand_tip=0x7f1000fb;
	public static final int ksad_news_feed_title=0x7f1000fc;
	public static final int ksad_no_title_common_dialog_negativebtn_title=0x7f1000fd;
	public static final int ksad_no_title_common_dialog_positivebtn_title=0x7f1000fe;
	public static final int ksad_operation_failed_tips=0x7f1000ff;
	public static final int ksad_out_blacklist=0x7f100100;
	public static final int ksad_page_load_more_tip=0x7f100101;
	public static final int ksad_page_load_no_more_tip=0x7f100102;
	public static final int ksad_page_loading_data_error_sub_title=0x7f100103;
	public static final int ksad_page_loading_data_error_title=0x7f100104;
	public static final int ksad_page_loading_data_limit_error_title=0x7f100105;
	public static final int ksad_page_loading_error_retry=0x7f100106;
	public static final int ksad_page_loading_network_error_sub_title=0x7f100107;
	public static final int ksad_page_loading_network_error_title=0x7f100108;
	public static final int ksad_page_loading_no_more_data_error_title=0x7f100109;
	public static final int ksad_photo_hot_enter_watch_count_format=0x7f10010a;
	public static final int ksad_photo_hot_scroll_more_hot_label=0x7f10010b;
	public static final int ksad_progress_panel_text_format=0x7f10010c;
	public static final int ksad_request_install_content=0x7f10010d;
	public static final int ksad_request_install_nagative=0x7f10010e;
	public static final int ksad_request_install_positive=0x7f10010f;
	public static final int ksad_request_install_title=0x7f100110;
	public static final int ksad_reward_playable_load_error_toast=0x7f100111;
	public static final int ksad_reward_success_tip=0x7f100112;
	public static final int ksad_right_slide_to_return=0x7f100113;
	public static final int ksad_see_detail=0x7f100114;
	public static final int ksad_shield_relief=0x7f100115;
	public static final int ksad_shield_tip=0x7f100116;
	public static final int ksad_skip_text=0x7f100117;
	public static final int ksad_slide_left_tips=0x7f100118;
	public static final int ksad_slide_up_tips=0x7f100119;
	public static final int ksad_splash_preload_tips_text=0x7f10011a;
	public static final int ksad_trend_list_item_photo_count_format=0x7f10011b;
	public static final int ksad_trend_list_panel_title=0x7f10011c;
	public static final int ksad_trend_title_info_format=0x7f10011d;
	public static final int ksad_tube_enter_title=0x7f10011e;
	public static final int ksad_tube_no_more_tip=0x7f10011f;
	public static final int ksad_tube_recommend_title=0x7f100120;
	public static final int ksad_video_no_found=0x7f100121;
	public static final int ksad_watch_continue=0x7f100122;
	public static final int ksad_watch_next_video=0x7f100123;
	public static final int last_error=0x7f100124;
	public static final int later=0x7f100125;
	/**
	 * Camel-case names interleave with snake-case ones by byte value. At the first differing
	 * character, 'E' (0x45) is below 'u' (0x75). That puts liveAEncInit at 0x126 before
	 * liveAudioBufLen at 0x127.
	 */
	public static final int liveAEncInit=0x7f100126;
	public static final int liveAudioBufLen=0x7f100127;
	public static final int liveAudioBufTime=0x7f100128;
	public static final int liveAudioTotalBytes=0x7f100129;
	public static final int liveBandwidth=0x7f10012a;
	public static final int liveComment=0x7f10012b;
	public static final int liveDroppedTotal=0x7f10012c;
	public static final int liveE2EDelay=0x7f10012d;
	public static final int liveFirstScreenTimeCodecOpen=0x7f10012e;
	public static final int liveFirstScreenTimeDecode=0x7f10012f;
	public static final int liveFirstScreenTimeDnsAnalyze=0x7f100130;
	public static final int liveFirstScreenTimeDroppedDuration=0x7f100131;
	public static final int liveFirstScreenTimeHttpConnect=0x7f100132;
	public static final int liveFirstScreenTimeInputOpen=0x7f100133;
	public static final int liveFirstScreenTimePktRecv=0x7f100134;
	public static final int liveFirstScreenTimePreDecode=0x7f100135;
	public static final int liveFirstScreenTimeRender=0x7f100136;
	public static final int liveFirstScreenTimeStreamFind=0x7f100137;
	public static final int liveFirstScreenTimeTotal=0x7f100138;
	public static final int liveFirstScreenTimeWaitForPlay=0x7f100139;
	public static final int liveHostInfo=0x7f10013a;
	public static final int livePlayingBitrate=0x7f10013b;
	public static final int liveVEncDynamic=0x7f10013c;
	public static final int liveVEncInit=0x7f10013d;
	public static final int liveVideoBufLen=0x7f10013e;
	public static final int liveVideoBufTime=0x7f10013f;
	public static final int liveVideoTotalBytes=0x7f100140;
	public static final int loading_failed_and_click_to_reload=0x7f100141;
	public static final int material_clock_display_divider=0x7f100142;
	public static final int material_clock_toggle_content_description=0x7f100143;
	public static final int material_hour_selection=0x7f100144;
	public static final int material_hour_suffix=0x7f100145;
	public static final int material_minute_selection=0x7f100146;
	public static final int material_minute_suffix=0x7f100147;
	public static final int material_motion_easing_accelerated=0x7f100148;
	public static final int material_motion_easing_decelerated=0x7f100149;
	public static final int material_motion_easing_emphasized=0x7f10014a;
	public static final int material_motion_easing_linear=0x7f10014b;
	public static final int material_motion_easing_standard=0x7f10014c;
	public static final int material_slider_range_end=0x7f10014d;
	public static final int material_slider_range_start=0x7f10014e;
	public static final int material_timepicker_am=0x7f10014f;
	public static final int material_timepicker_clock_mode_description=0x7f100150;
	public static final int material_timepicker_hour=0x7f100151;
	public static final int material_timepicker_minute=0x7f100152;
	public static final int material_timepicker_pm=0x7f100153;
	public static final int material_timepicker_select_time=0x7f100154;
	public static final int material_timepicker_text_input_mode_description=0x7f100155;
	public static final int minute=0x7f100156;
	public static final int minutes=0x7f100157;
	public static final int minutes_ago=0x7f100158;
	public static final int mobad_compliance_author=0x7f100159;
	public static final int mobad_compliance_version=0x7f10015a;
	public static final int monday=0x7f10015b;
	public static final int month=0x7f10015c;
	/**
	 * Digits (0x30 to 0x39) sort before '_' (0x5F). So month_1 at 0x15d is followed by month_10,
	 * month_11 and month_12 with their variants before month_1_short appears. Any new month_1x
	 * name would land inside this run and shift the ids that follow it.
	 */
	public static final int month_1=0x7f10015d;
	public static final int month_10=0x7f10015e;
	public static final int month_10_short=0x7f10015f;
	public static final int month_10_traditional=0x7f100160;
	public static final int month_11=0x7f100161;
	public static final int month_11_short=0x7f100162;
	public static final int month_11_traditional=0x7f100163;
	public static final int month_12=0x7f100164;
	public static final int month_12_short=0x7f100165;
	public static final int month_12_traditional=0x7f100166;
	/**
	 * month_1_short at 0x167 is ten entries after month_1 at 0x15d. The nine month_10 to month_12
	 * entries (0x15e to 0x166) fall between them.
	 */
	public static final int month_1_short=0x7f100167;
	public static final int month_1_traditional=0x7f100168;
	public static final int month_2=0x7f100169;
	public static final int month_2_short=0x7f10016a;
	public static final int month_2_traditional=0x7f10016b;
	public static final int month_3=0x7f10016c;
	public static final int month_3_short=0x7f10016d;
	public static final int month_3_traditional=0x7f10016e;
	public static final int month_4=0x7f10016f;
	public static final int month_4_short=0x7f100170;
	public static final int month_4_traditional=0x7f100171;
	public static final int month_5=0x7f100172;
	public static final int month_5_short=0x7f100173;
	public static final int month_5_traditional=0x7f100174;
	public static final int month_6=0x7f100175;
	public static final int month_6_short=0x7f100176;
	public static final int month_6_traditional=0x7f100177;
	public static final int month_7=0x7f100178;
	public static final int month_7_short=0x7f100179;
	public static final int month_7_traditional=0x7f10017a;
	public static final int month_8=0x7f10017b;
	public static final int month_8_short=0x7f10017c;
	public static final int month_8_traditional=0x7f10017d;
	public static final int month_9=0x7f10017e;
	public static final int month_9_short=0x7f10017f;
	public static final int month_9_traditional=0x7f100180;
	public static final int months=0x7f100181;
	public static final int mtrl_badge_numberless_content_description=0x7f100182;
	public static final int mtrl_chip_close_icon_content_description=0x7f100183;
	public static final int mtrl_exceed_max_badge_number_content_description=0x7f100184;
	public static final int mtrl_exceed_max_badge_number_suffix=0x7f100185;
	public static final int mtrl_picker_a11y_next_month=0x7f100186;
	public static final int mtrl_picker_a11y_prev_month=0x7f100187;
	public static final int mtrl_picker_announce_current_selection=0x7f100188;
	public static final int mtrl_picker_cancel=0x7f100189;
	public static final int mtrl_picker_confirm=0x7f10018a;
	public static final int mtrl_picker_date_header_selected=0x7f10018b;
	public static final int mtrl_picker_date_header_title=0x7f10018c;
	public static final int mtrl_picker_date_header_unselected=0x7f10018d;
	public static final int mtrl_picker_day_of_week_column_header=0x7f10018e;
	public static final int mtrl_picker_invalid_format=0x7f10018f;
	public static final int mtrl_picker_invalid_format_example=0x7f100190;
	public static final int mtrl_picker_invalid_format_use=0x7f100191;
	public static final int mtrl_picker_invalid_range=0x7f100192;
	public static final int mtrl_picker_navigate_to_year_description=0x7f100193;
	public static final int mtrl_picker_out_of_range=0x7f100194;
	public static final int mtrl_picker_range_header_only_end_selected=0x7f100195;
	public static final int mtrl_picker_range_header_only_start_selected=0x7f100196;
	public static final int mtrl_picker_range_header_selected=0x7f100197;
	public static final int mtrl_picker_range_header_title=0x7f100198;
	public static final int mtrl_picker_range_header_unselected=0x7f100199;
	public static final int mtrl_picker_save=0x7f10019a;
	public static final int mtrl_picker_text_input_date_hint=0x7f10019b;
	public static final int mtrl_picker_text_input_date_range_end_hint=0x7f10019c;
	public static final int mtrl_picker_text_input_date_range_start_hint=0x7f10019d;
	public static final int mtrl_picker_text_input_day_abbr=0x7f10019e;
	public static final int mtrl_picker_text_input_month_abbr=0x7f10019f;
	public static final int mtrl_picker_text_input_year_abbr=0x7f1001a0;
	public static final int mtrl_picker_toggle_to_calendar_input_mode=0x7f1001a1;
	public static final int mtrl_picker_toggle_to_day_selection=0x7f1001a2;
	public static final int mtrl_picker_toggle_to_text_input_mode=0x7f1001a3;
	public static final int mtrl_picker_toggle_to_year_selection=0x7f1001a4;
	public static final int nav_app_bar_navigate_up_description=0x7f1001a5;
	public static final int nav_app_bar_open_drawer_description=0x7f1001a6;
	public static final int nothing=0x7f1001a7;
	public static final int ok=0x7f1001a8;
	public static final int open_decoder=0x7f1001a9;
	public static final int open_input=0x7f1001aa;
	public static final int opos_mob_feedback=0x7f1001ab;
	public static final int opos_mob_permission_title=0x7f1001ac;
	public static final int opos_mob_privacy_title=0x7f1001ad;
	public static final int opos_mob_reward_count=0x7f1001ae;
	public static final int opos_mob_reward_count_install=0x7f1001af;
	public static final int opos_mob_reward_count_open=0x7f1001b0;
	public static final int opos_mob_reward_count_open_without_install=0x7f1001b1;
	public static final int opos_mob_reward_install_key=0x7f1001b2;
	public static final int opos_mob_reward_key=0x7f1001b3;
	public static final int opos_mob_reward_open_key=0x7f1001b4;
	public static final int opos_mob_reward_open_without_install_key=0x7f1001b5;
	public static final int opos_mob_reward_spilt_key=0x7f1001b6;
	public static final int opos_mob_reward_tips=0x7f1001b7;
	public static final int opos_mob_reward_video_complete_key=0x7f1001b8;
	public static final int opos_mob_reward_without_video_complete_key=0x7f1001b9;
	public static final int opos_mobad_reward_count=0x7f1001ba;
	public static final int password_toggle_content_description=0x7f1001bb;
	public static final int path_password_eye=0x7f1001bc;
	public static final int path_password_eye_mask_strike_through=0x7f1001bd;
	public static final int path_password_eye_mask_visible=0x7f1001be;
	public static final int path_password_strike_through=0x7f1001bf;
	public static final int player_config_info=0x7f1001c0;
	public static final int pre_first_frame_decode=0x7f1001c1;
	public static final int pre_load_finish=0x7f1001c2;
	public static final int qw3_str_txcg=0x7f1001c3;
	public static final int qw3_str_txcg_b=0x7f1001c4;
	public static final int qw3_str_txsb=0x7f1001c5;
	public static final int qw3_str_txsb_b=0x7f1001c6;
	public static final int ratio_double_btn=0x7f1001c7;
	public static final int reopen_count=0x7f1001c8;
	public static final int right_now=0x7f1001c9;
	public static final int safe_mode_black_screen_tips=0x7f1001ca;
	public static final int safe_mode_excep_tips=0x7f1001cb;
	public static final int safe_mode_tips=0x7f1001cc;
	public static final int saturday=0x7f1001cd;
	public static final int search_menu_title=0x7f1001ce;
	public static final int second=0x7f1001cf;
	public static final int seconds=0x7f1001d0;
	public static final int section_cache_not_used=0x7f1001d1;
	public static final int section_cache_used=0x7f1001d2;
	public static final int server_ip=0x7f1001d3;
	public static final int srl_component_falsify=0x7f1001d4;
	public static final int srl_content_empty=0x7f1001d5;
	public static final int srl_footer_failed=0x7f1001d6;
	public static final int srl_footer_finish=0x7f1001d7;
	public static final int srl_footer_loading=0x7f1001d8;
	public static final int srl_footer_nothing=0x7f1001d9;
	public static final int srl_footer_pulling=0x7f1001da;
	public static final int srl_footer_refreshing=0x7f1001db;
	public static final int srl_footer_release=0x7f1001dc;
	public static final int srl_header_failed=0x7f1001dd;
	public static final int srl_header_finish=0x7f1001de;
	public static final int srl_header_loading=0x7f1001df;
	public static final int srl_header_pulling=0x7f1001e0;
	public static final int srl_header_refreshing=0x7f1001e1;
	public static final int srl_header_release=0x7f1001e2;
	public static final int srl_header_secondary=0x7f1001e3;
	public static final int srl_header_update=0x7f1001e4;
	public static final int status_bar_notification_info_overflow=0x7f1001e5;
	public static final int str_auto_cash_hint=0x7f1001e6;
	public static final int str_box_hint=0x7f1001e7;
	public static final int str_box_hint_b=0x7f1001e8;
	public static final int str_box_time=0x7f1001e9;
	public static final int str_box_time_b=0x7f1001ea;
	public static final int str_bxjl=0x7f1001eb;
	public static final int str_bxjl_b=0x7f1001ec;
	public static final int str_bxjl_des=0x7f1001ed;
	public static final int str_bxjl_des_b=0x7f1001ee;
	public static final int str_cash_dm_money=0x7f1001ef;
	public static final int str_completed_show_hint=0x7f1001f0;
	public static final int str_crybye=0x7f1001f1;
	public static final int str_danmu_text=0x7f1001f2;
	public static final int str_dh_cg=0x7f1001f3;
	public static final int str_dhjl=0x7f1001f4;
	public static final int str_dj_detail_title=0x7f1001f5;
	public static final int str_ent_video=0x7f1001f6;
	public static final int str_ent_video_b=0x7f1001f7;
	/**
	 * A name that is a prefix of another sorts first. Each _b name therefore directly follows its
	 * base: str_error_1 is 0x1f8 and str_error_1_b is 0x1f9. The same rule puts
	 * str_withdraw_des_b_locked right after str_withdraw_des_b.
	 */
	public static final int str_error_1=0x7f1001f8;
	public static final int str_error_1_b=0x7f1001f9;
	public static final int str_error_2=0x7f1001fa;
	public static final int str_error_2_b=0x7f1001fb;
	public static final int str_error_3=0x7f1001fc;
	public static final int str_error_3_b=0x7f1001fd;
	public static final int str_error_4=0x7f1001fe;
	public static final int str_error_cash=0x7f1001ff;
	public static final int str_error_cash_b=0x7f100200;
	public static final int str_error_friend=0x7f100201;
	public static final int str_error_sign=0x7f100202;
	public static final int str_error_video=0x7f100203;
	public static final int str_fbcg=0x7f100204;
	public static final int str_fbcg_b=0x7f100205;
	public static final int str_hsy=0x7f100206;
	public static final int str_hsy_b=0x7f100207;
	public static final int str_invite_master_info=0x7f100208;
	public static final int str_jjshipin=0x7f100209;
	public static final int str_jjshipin_b=0x7f10020a;
	public static final int str_jjshipin_des=0x7f10020b;
	public static final int str_jjshipin_des_b=0x7f10020c;
	public static final int str_jxzq=0x7f10020d;
	public static final int str_jxzq_b=0x7f10020e;
	public static final int str_kggrw=0x7f10020f;
	public static final int str_kggrw_b=0x7f100210;
	public static final int str_kggrw_des=0x7f100211;
	public static final int str_kggrw_des_b=0x7f100212;
	public static final int str_limit_rb=0x7f100213;
	public static final int str_qdrw=0x7f100214;
	public static final int str_qdrw_b=0x7f100215;
	public static final int str_qdrw_des=0x7f100216;
	public static final int str_qdrw_des_b=0x7f100217;
	public static final int str_qzq=0x7f100218;
	public static final int str_rb_cash_hint1=0x7f100219;
	public static final int str_rb_cash_hint1_amount=0x7f10021a;
	public static final int str_rb_cash_hint1_friend=0x7f10021b;
	public static final int str_rb_cash_hint1_sign=0x7f10021c;
	public static final int str_rb_cash_hint1_video=0x7f10021d;
	public static final int str_rb_cash_hint2=0x7f10021e;
	public static final int str_rb_cash_hint2_amount=0x7f10021f;
	public static final int str_rb_cash_hint2_friend=0x7f100220;
	public static final int str_rb_cash_hint2_sign=0x7f100221;
	public static final int str_rb_cash_hint2_video=0x7f100222;
	public static final int str_rb_cash_hint3_sign=0x7f100223;
	public static final int str_rb_cash_title=0x7f100224;
	public static final int str_realname_hint=0x7f100225;
	public static final int str_skip_video=0x7f100226;
	public static final int str_task_sign=0x7f100227;
	public static final int str_task_sign_b=0x7f100228;
	public static final int str_task_title=0x7f100229;
	public static final int str_task_ylj=0x7f10022a;
	public static final int str_task_ylj_b=0x7f10022b;
	public static final int str_txjl=0x7f10022c;
	public static final int str_txjl_des=0x7f10022d;
	public static final int str_txjl_des_b=0x7f10022e;
	public static final int str_unlock_hint=0x7f10022f;
	public static final int str_unlock_hint_no=0x7f100230;
	public static final int str_unlock_video_pre=0x7f100231;
	public static final int str_withdraw_des=0x7f100232;
	public static final int str_withdraw_des_b=0x7f100233;
	public static final int str_withdraw_des_b_locked=0x7f100234;
	public static final int str_withdraw_guide_1=0x7f100235;
	public static final int str_withdraw_guide_1_b=0x7f100236;
	public static final int str_withdraw_guide_2=0x7f100237;
	public static final int str_withdraw_guide_2_b=0x7f100238;
	public static final int str_wxaqdl=0x7f100239;
	public static final int str_wxaqdl_b=0x7f10023a;
	public static final int str_yb_desc=0x7f10023b;
	public static final int str_yb_error_amount=0x7f10023c;
	public static final int str_yb_money_error_limit=0x7f10023d;
	public static final int str_ybcash_finish=0x7f10023e;
	public static final int str_ytx=0x7f10023f;
	public static final int sunday=0x7f100240;
	public static final int the_day_after_tomorrow=0x7f100241;
	public static final int the_day_before_yestoday=0x7f100242;
	public static final int thursday=0x7f100243;
	public static final int today=0x7f100244;
	public static final int tomorrow=0x7f100245;
	/**
	 * The tt_ group sorts before ttdp_ because at the third character '_' (0x5F) is below 'd'
	 * (0x64). That is why tt_ ends at 0x276 and ttdp_ starts at 0x277.
	 */
	public static final int tt_appdownloader_button_cancel_download=0x7f100246;
	public static final int tt_appdownloader_button_queue_for_wifi=0x7f100247;
	public static final int tt_appdownloader_button_start_now=0x7f100248;
	public static final int tt_appdownloader_download_percent=0x7f100249;
	public static final int tt_appdownloader_download_remaining=0x7f10024a;
	public static final int tt_appdownloader_download_unknown_title=0x7f10024b;
	public static final int tt_appdownloader_duration_hours=0x7f10024c;
	public static final int tt_appdownloader_duration_minutes=0x7f10024d;
	public static final int tt_appdownloader_duration_seconds=0x7f10024e;
	public static final int tt_appdownloader_jump_unknown_source=0x7f10024f;
	public static final int tt_appdownloader_label_cancel=0x7f100250;
	public static final int tt_appdownloader_label_cancel_directly=0x7f100251;
	public static final int tt_appdownloader_label_ok=0x7f100252;
	public static final int tt_appdownloader_label_reserve_wifi=0x7f100253;
	public static final int tt_appdownloader_notification_download=0x7f100254;
	public static final int tt_appdownloader_notification_download_complete_open=0x7f100255;
	public static final int tt_appdownloader_notification_download_complete_with_install=0x7f100256;
	public static final int tt_appdownloader_notification_download_complete_without_install=0x7f100257;
	public static final int tt_appdownloader_notification_download_continue=0x7f100258;
	public static final int tt_appdownloader_notification_download_delete=0x7f100259;
	public static final int tt_appdownloader_notification_download_failed=0x7f10025a;
	public static final int tt_appdownloader_notification_download_install=0x7f10025b;
	public static final int tt_appdownloader_notification_download_open=0x7f10025c;
	public static final int tt_appdownloader_notification_download_pause=0x7f10025d;
	public static final int tt_appdownloader_notification_download_restart=0x7f10025e;
	public static final int tt_appdownloader_notification_download_resume=0x7f10025f;
	public static final int tt_appdownloader_notification_download_space_failed=0x7f100260;
	public static final int tt_appdownloader_notification_download_waiting_net=0x7f100261;
	public static final int tt_appdownloader_notification_download_waiting_wifi=0x7f100262;
	public static final int tt_appdownloader_notification_downloading=0x7f100263;
	public static final int tt_appdownloader_notification_install_finished_open=0x7f100264;
	public static final int tt_appdownloader_notification_insufficient_space_error=0x7f100265;
	public static final int tt_appdownloader_notification_need_wifi_for_size=0x7f100266;
	public static final int tt_appdownloader_notification_no_internet_error=0x7f100267;
	public static final int tt_appdownloader_notification_no_wifi_and_in_net=0x7f100268;
	public static final int tt_appdownloader_notification_paused_in_background=0x7f100269;
	public static final int tt_appdownloader_notification_pausing=0x7f10026a;
	public static final int tt_appdownloader_notification_prepare=0x7f10026b;
	public static final int tt_appdownloader_notification_request_btn_no=0x7f10026c;
	public static final int tt_appdownloader_notification_request_btn_yes=0x7f10026d;
	public static final int tt_appdownloader_notification_request_message=0x7f10026e;
	public static final int tt_appdownloader_notification_request_title=0x7f10026f;
	public static final int tt_appdownloader_notification_waiting_download_complete_handler=0x7f100270;
	public static final int tt_appdownloader_resume_in_wifi=0x7f100271;
	public static final int tt_appdownloader_tip=0x7f100272;
	public static final int tt_appdownloader_wifi_recommended_body=0x7f100273;
	public static final int tt_appdownloader_wifi_recommended_title=0x7f100274;
	public static final int tt_appdownloader_wifi_required_body=0x7f100275;
	public static final int tt_appdownloader_wifi_required_title=0x7f100276;
	public static final int ttdp_author_desc_more=0x7f100277;
	public static final int ttdp_author_loadmore_no=0x7f100278;
	public static final int ttdp_author_loadmore_yes=0x7f100279;
	public static final int ttdp_author_works_count=0x7f10027a;
	public static final int ttdp_back_tip=0x7f10027b;
	public static final int ttdp_block_author=0x7f10027c;
	public static final int ttdp_block_author_dialog_hint=0x7f10027d;
	public static final int ttdp_block_author_dialog_hint1=0x7f10027e;
	public static final int ttdp_block_author_dialog_hint2=0x7f10027f;
	public static final int ttdp_block_author_dialog_hint3=0x7f100280;
	public static final int ttdp_block_author_failed=0x7f100281;
	public static final int ttdp_block_author_hint1=0x7f100282;
	public static final int ttdp_block_author_hint2=0x7f100283;
	public static final int ttdp_block_author_success=0x7f100284;
	public static final int ttdp_change_hint=0x7f100285;
	public static final int ttdp_comment_add_fail=0x7f100286;
	public static final int ttdp_comment_base_msg=0x7f100287;
	public static final int ttdp_comment_base_msg2=0x7f100288;
	public static final int ttdp_comment_cancel=0x7f100289;
	public static final int ttdp_comment_delete=0x7f10028a;
	public static final int ttdp_comment_delete_fail=0x7f10028b;
	public static final int ttdp_comment_delete_success=0x7f10028c;
	public static final int ttdp_comment_delete_v2=0x7f10028d;
	public static final int ttdp_complete=0x7f10028e;
	public static final int ttdp_contract_text=0x7f10028f;
	public static final int ttdp_dislike_index_dislike_hint=0x7f100290;
	public static final int ttdp_dislike_index_dislike_text=0x7f100291;
	public static final int ttdp_dislike_toast=0x7f100292;
	public static final int ttdp_dislike_video=0x7f100293;
	public static final int ttdp_double_lick_to_like=0x7f100294;
	public static final int ttdp_drama_enter_text=0x7f100295;
	public static final int ttdp_drama_history_info=0x7f100296;
	public static final int ttdp_drama_home_title=0x7f100297;
	public static final int ttdp_drama_info=0x7f100298;
	public static final int ttdp_draw_ad_coupon_click_txt=0x7f100299;
	public static final int ttdp_draw_ad_coupon_tips=0x7f10029a;
	public static final int ttdp_draw_ad_coupon_title=0x7f10029b;
	public static final int ttdp_draw_follow_no_body=0x7f10029c;
	public static final int ttdp_draw_follow_no_body_btn=0x7f10029d;
	public static final int ttdp_draw_follow_succ=0x7f10029e;
	public static final int ttdp_draw_item_native_ad_avatar_pendent=0x7f10029f;
	public static final int ttdp_draw_item_native_ad_click_retry_text=0x7f1002a0;
	public static final int ttdp_draw_item_native_ad_enter_live_room=0x7f1002a1;
	public static final int ttdp_draw_item_native_ad_enter_live_tv=0x7f1002a2;
	public static final int ttdp_dynamic_skip=0x7f1002a3;
	public static final int ttdp_empty_favorite_video_hint1=0x7f1002a4;
	public static final int ttdp_empty_favorite_video_hint2=0x7f1002a5;
	public static final int ttdp_empty_focus_hint1=0x7f1002a6;
	public static final int ttdp_empty_focus_hint2=0x7f1002a7;
	public static final int ttdp_expand_text=0x7f1002a8;
	public static final int ttdp_follow_blocked_author_hint=0x7f1002a9;
	public static final int ttdp_follow_failed_tips=0x7f1002aa;
	public static final int ttdp_follow_hint=0x7f1002ab;
	public static final int ttdp_follow_hint_title=0x7f1002ac;
	public static final int ttdp_follow_part=0x7f1002ad;
	public static final int ttdp_follow_part_hint=0x7f1002ae;
	public static final int ttdp_follow_when_author_blocked=0x7f1002af;
	public static final int ttdp_go_to_watch_video=0x7f1002b0;
	public static final int ttdp_got_it=0x7f1002b1;
	public static final int ttdp_grid_drama_title=0x7f1002b2;
	public static final int ttdp_guest=0x7f1002b3;
	public static final int ttdp_guide_for_follow_step1_content_1=0x7f1002b4;
	public static final int ttdp_guide_for_follow_step1_content_2=0x7f1002b5;
	public static final int ttdp_guide_for_follow_step1_title=0x7f1002b6;
	public static final int ttdp_home_page_focus_text=0x7f1002b7;
	public static final int ttdp_home_page_focused_text=0x7f1002b8;
	public static final int ttdp_home_page_my_favorite_video_count=0x7f1002b9;
	public static final int ttdp_home_page_my_focus_count=0x7f1002ba;
	public static final int ttdp_hot_drama_title=0x7f1002bb;
	public static final int ttdp_invalid_video_hint=0x7f1002bc;
	public static final int ttdp_ip_location_prefix=0x7f1002bd;
	public static final int ttdp_network_error_hint=0x7f1002be;
	public static final int ttdp_news_draw_video_text=0x7f1002bf;
	public static final int ttdp_news_error_toast_text=0x7f1002c0;
	public static final int ttdp_news_favor_cancel_text=0x7f1002c1;
	public static final int ttdp_news_favor_success_text=0x7f1002c2;
	public static final int ttdp_news_favor_text=0x7f1002c3;
	public static final int ttdp_news_has_favor_text=0x7f1002c4;
	public static final int ttdp_news_has_like_text=0x7f1002c5;
	public static final int ttdp_news_like_text=0x7f1002c6;
	public static final int ttdp_news_loading_text=0x7f1002c7;
	public static final int ttdp_news_no_data=0x7f1002c8;
	public static final int ttdp_news_no_network_tip=0x7f1002c9;
	public static final int ttdp_news_no_update_toast_text=0x7f1002ca;
	public static final int ttdp_news_share_text=0x7f1002cb;
	public static final int ttdp_news_stick_text=0x7f1002cc;
	public static final int ttdp_news_update_toast_text=0x7f1002cd;
	public static final int ttdp_news_update_toast_text_for_recommendation=0x7f1002ce;
	public static final int ttdp_next_step=0x7f1002cf;
	public static final int ttdp_no_more_data_tip=0x7f1002d0;
	public static final int ttdp_no_more_follow_hint1=0x7f1002d1;
	public static final int ttdp_no_more_follow_hint2=0x7f1002d2;
	public static final int ttdp_no_more_mix_data_tip=0x7f1002d3;
	public static final int ttdp_no_more_video_hint1=0x7f1002d4;
	public static final int ttdp_no_more_video_hint2=0x7f1002d5;
	public static final int ttdp_open_live_from_micro_video_failed_hint=0x7f1002d6;
	public static final int ttdp_privacy_desc=0x7f1002d7;
	public static final int ttdp_product_sales=0x7f1002d8;
	public static final int ttdp_red_first_tip=0x7f1002d9;
	public static final int ttdp_report_commit=0x7f1002da;
	public static final int ttdp_report_fail_tip=0x7f1002db;
	public static final int ttdp_report_item_select_tip=0x7f1002dc;
	public static final int ttdp_report_link_guide_known=0x7f1002dd;
	public static final int ttdp_report_link_guide_tip=0x7f1002de;
	public static final int ttdp_report_link_guide_title=0x7f1002df;
	public static final int ttdp_report_mail=0x7f1002e0;
	public static final int ttdp_report_no_network_tip=0x7f1002e1;
	public static final int ttdp_report_original_correct_link_tip=0x7f1002e2;
	public static final int ttdp_report_original_link_tip=0x7f1002e3;
	public static final int ttdp_report_phone=0x7f1002e4;
	public static final int ttdp_report_please_input=0x7f1002e5;
	public static final int ttdp_report_real_name=0x7f1002e6;
	public static final int ttdp_report_reporter_profile=0x7f1002e7;
	public static final int ttdp_report_success_tip=0x7f1002e8;
	public static final int ttdp_request_fail_tip=0x7f1002e9;
	public static final int ttdp_search_related=0x7f1002ea;
	public static final int ttdp_shake_hint=0x7f1002eb;
	public static final int ttdp_skip=0x7f1002ec;
	public static final int ttdp_small_video=0x7f1002ed;
	public static final int ttdp_str_author_page_error=0x7f1002ee;
	public static final int ttdp_str_back=0x7f1002ef;
	public static final int ttdp_str_cancel=0x7f1002f0;
	public static final int ttdp_str_choose=0x7f1002f1;
	public static final int ttdp_str_clear=0x7f1002f2;
	public static final int ttdp_str_comment_count=0x7f1002f3;
	public static final int ttdp_str_comment_count2=0x7f1002f4;
	public static final int ttdp_str_comment_tag1=0x7f1002f5;
	public static final int ttdp_str_comment_tag2=0x7f1002f6;
	public static final int ttdp_str_copy_success=0x7f1002f7;
	public static final int ttdp_str_copylink=0x7f1002f8;
	public static final int ttdp_str_draw_comment_error=0x7f1002f9;
	public static final int ttdp_str_draw_guide=0x7f1002fa;
	public static final int ttdp_str_draw_more=0x7f1002fb;
	public static final int ttdp_str_draw_ringtone=0x7f1002fc;
	public static final int ttdp_str_error_tip1=0x7f1002fd;
	public static final int ttdp_str_fav_invalid_clear_msg=0x7f1002fe;
	public static final int ttdp_str_fav_invalid_clear_title=0x7f1002ff;
	public static final int ttdp_str_follow=0x7f100300;
	public static final int ttdp_str_follow_no=0x7f100301;
	public static final int ttdp_str_live_error=0x7f100302;
	public static final int ttdp_str_look_more=0x7f100303;
	public static final int ttdp_str_mine=0x7f100304;
	public static final int ttdp_str_network_error=0x7f100305;
	public static final int ttdp_str_network_error_retry=0x7f100306;
	public static final int ttdp_str_no_comment_tip=0x7f100307;
	public static final int ttdp_str_no_network_tip=0x7f100308;
	public static final int ttdp_str_no_wifi_tip=0x7f100309;
	public static final int ttdp_str_privacy_setting=0x7f10030a;
	public static final int ttdp_str_product_error=0x7f10030b;
	public static final int ttdp_str_refresh_error_retry=0x7f10030c;
	public static final int ttdp_str_report=0x7f10030d;
	public static final int ttdp_str_retry=0x7f10030e;
	public static final int ttdp_str_seek_net_tip=0x7f10030f;
	public static final int ttdp_str_settle=0x7f100310;
	public static final int ttdp_str_share_tag1=0x7f100311;
	public static final int ttdp_str_video_error=0x7f100312;
	public static final int ttdp_str_video_replay=0x7f100313;
	public static final int ttdp_tips_drama_switch=0x7f100314;
	public static final int ttdp_title_personalized_recommendation=0x7f100315;
	public static final int ttdp_today_hot=0x7f100316;
	public static final int ttdp_unblock_author=0x7f100317;
	public static final int ttdp_unblock_author_failed=0x7f100318;
	public static final int ttdp_unblock_author_success=0x7f100319;
	public static final int ttdp_video_card_load_text=0x7f10031a;
	public static final int ttdp_video_card_refresh_text=0x7f10031b;
	public static final int ttdp_video_card_text=0x7f10031c;
	public static final int tuesday=0x7f10031d;
	public static final int use_pre_load=0x7f10031e;
	public static final int v_cache=0x7f10031f;
	public static final int v_delay=0x7f100320;
	public static final int vdec=0x7f100321;
	public static final int venc_dynamic=0x7f100322;
	public static final int venc_init=0x7f100323;
	public static final int video_codec=0x7f100324;
	public static final int wednesday=0x7f100325;
	public static final int year=0x7f100326;
	public static final int years=0x7f100327;
	public static final int yestoday=0x7f100328;
	/**
	 * yue_ri is the last entry, at index 0x329 = 809, so the table holds 810 strings (indices 0 to
	 * 809). Indices stay sorted and gapless, so a name inserted in the middle moves every later id
	 * up by one.
	 */
	public static final int yue_ri=0x7f100329;

	/**
	 * Popup texts (strings_popups.xml), kept apart from the sorted table above at 0x1000 on.
	 */
	public static final int play_bind_phone=0x7f101000;
	public static final int play_go_to=0x7f101001;
	public static final int play_popup_avatar_title1=0x7f101002;
	public static final int play_to_watch_video=0x7f101003;
	public static final int play_unlock_no_data=0x7f101004;
	public static final int play_user_info_hint=0x7f101005;
	public static final int play_watch_video_failed=0x7f101006;
	public static final int str_coin_reward_desc=0x7f101007;
	public static final int str_coin_reward_header=0x7f101008;
	public static final int str_coin_reward_title=0x7f101009;
	public static final int str_jjshipin_title_b=0x7f10100a;
	public static final int str_qdrw_title_b=0x7f10100b;
	public static final int str_task_3_des=0x7f10100c;
	public static final int str_task_3_title=0x7f10100d;
	public static final int str_task_4_des=0x7f10100e;
	public static final int str_task_4_title=0x7f10100f;
	public static final int str_task_6_title=0x7f101010;

	// withdraw
	public static final int app_demo_name=0x7f101600;
	public static final int app_demo_name_a=0x7f101601;
	public static final int no_marked_red_envelopes=0x7f101602;
	public static final int withdraw_step_in_progress=0x7f101603;
	public static final int withdraw_tips_limit=0x7f101604;
	/**
	 * The private constructor keeps the class from being instantiated. The class holds only static
	 * constants, and being final it cannot be subclassed.
	 */
	private string() {}
}

/**
 * Holds one int ID per drawable resource; the class is only a namespace and has no behaviour. Each
 * value packs three fields as 0xPPTTEEEE: the top byte is the package (0x7f, the application's own
 * package), the next byte is the resource type (0x07 for every constant here), and the low 16 bits
 * are the entry index. For example, 0x7f070008 splits into package 0x7f, type 0x07 and entry
 * 0x0008 = 8. Because every field is a static final int set from a constant, javac copies the
 * number into each class that reads it. Code compiled against one copy of this table keeps the old
 * numbers if the table changes, so rebuild callers whenever these values change. A value only
 * means something next to the resource table packaged in the same build. Passing an ID that table
 * lacks to Resources.getDrawable throws Resources.NotFoundException.
 */
public static final class drawable {
  /**
   * This is the lowest entry in the class, index 8. From here each constant is exactly one above
   * the previous one, and names run in ascending ASCII order. Because of this, the value is set by
   * the name's position, not by anything in the name. Adding or removing a name shifts every value
   * after it. Changing one number by hand can make it equal to a neighbour's, and then both names
   * load the same drawable.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f070008;
  
  public static final int abc_action_bar_item_background_material = 0x7f070009;
  
  public static final int abc_btn_borderless_material = 0x7f07000a;
  
  public static final int abc_btn_check_material = 0x7f07000b;
  
  public static final int abc_btn_check_material_anim = 0x7f07000c;
  
  /**
   * The digits at the end belong to the name and do not set the ID. This entry is 0x7f07000d
   * (entry 13), and the "_015" entry after it is 0x7f07000e (entry 14), not 15.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f07000d;
  
  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f07000e;
  
  public static final int abc_btn_colored_material = 0x7f07000f;
  
  public static final int abc_btn_default_mtrl_shape = 0x7f070010;
  
  public static final int abc_btn_radio_material = 0x7f070011;
  
  public static final int abc_btn_radio_material_anim = 0x7f070012;
  
  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f070013;
  
  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f070014;
  
  /**
   * The zero-padded suffixes "00001" and "00012" compare character by character. They stay in
   * numeric order here only because both have the same width.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f070015;
  
  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f070016;
  
  public static final int abc_cab_background_internal_bg = 0x7f070017;
  
  public static final int abc_cab_background_top_material = 0x7f070018;
  
  public static final int abc_cab_background_top_mtrl_alpha = 0x7f070019;
  
  public static final int abc_control_background_material = 0x7f07001a;
  
  public static final int abc_dialog_material_background = 0x7f07001b;
  
  public static final int abc_edit_text_material = 0x7f07001c;
  
  public static final int abc_ic_ab_back_material = 0x7f07001d;
  
  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f07001e;
  
  public static final int abc_ic_clear_material = 0x7f07001f;
  
  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f070020;
  
  public static final int abc_ic_go_search_api_material = 0x7f070021;
  
  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f070022;
  
  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f070023;
  
  public static final int abc_ic_menu_overflow_material = 0x7f070024;
  
  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f070025;
  
  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f070026;
  
  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f070027;
  
  public static final int abc_ic_search_api_material = 0x7f070028;
  
  public static final int abc_ic_voice_search_api_material = 0x7f070029;
  
  public static final int abc_item_background_holo_dark = 0x7f07002a;
  
  public static final int abc_item_background_holo_light = 0x7f07002b;
  
  public static final int abc_list_divider_material = 0x7f07002c;
  
  public static final int abc_list_divider_mtrl_alpha = 0x7f07002d;
  
  public static final int abc_list_focused_holo = 0x7f07002e;
  
  public static final int abc_list_longpressed_holo = 0x7f07002f;
  
  public static final int abc_list_pressed_holo_dark = 0x7f070030;
  
  public static final int abc_list_pressed_holo_light = 0x7f070031;
  
  public static final int abc_list_selector_background_transition_holo_dark = 0x7f070032;
  
  public static final int abc_list_selector_background_transition_holo_light = 0x7f070033;
  
  public static final int abc_list_selector_disabled_holo_dark = 0x7f070034;
  
  public static final int abc_list_selector_disabled_holo_light = 0x7f070035;
  
  public static final int abc_list_selector_holo_dark = 0x7f070036;
  
  public static final int abc_list_selector_holo_light = 0x7f070037;
  
  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f070038;
  
  public static final int abc_popup_background_mtrl_mult = 0x7f070039;
  
  public static final int abc_ratingbar_indicator_material = 0x7f07003a;
  
  public static final int abc_ratingbar_material = 0x7f07003b;
  
  public static final int abc_ratingbar_small_material = 0x7f07003c;
  
  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f07003d;
  
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f07003e;
  
  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f07003f;
  
  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f070040;
  
  public static final int abc_scrubber_track_mtrl_alpha = 0x7f070041;
  
  public static final int abc_seekbar_thumb_material = 0x7f070042;
  
  public static final int abc_seekbar_tick_mark_material = 0x7f070043;
  
  public static final int abc_seekbar_track_material = 0x7f070044;
  
  public static final int abc_spinner_mtrl_am_alpha = 0x7f070045;
  
  public static final int abc_spinner_textfield_background_material = 0x7f070046;
  
  public static final int abc_star_black_48dp = 0x7f070047;
  
  public static final int abc_star_half_black_48dp = 0x7f070048;
  
  public static final int abc_switch_thumb_material = 0x7f070049;
  
  public static final int abc_switch_track_mtrl_alpha = 0x7f07004a;
  
  public static final int abc_tab_indicator_material = 0x7f07004b;
  
  public static final int abc_tab_indicator_mtrl_alpha = 0x7f07004c;
  
  public static final int abc_text_cursor_material = 0x7f07004d;
  
  public static final int abc_text_select_handle_left_mtrl = 0x7f07004e;
  
  public static final int abc_text_select_handle_middle_mtrl = 0x7f07004f;
  
  public static final int abc_text_select_handle_right_mtrl = 0x7f070050;
  
  public static final int abc_textfield_activated_mtrl_alpha = 0x7f070051;
  
  public static final int abc_textfield_default_mtrl_alpha = 0x7f070052;
  
  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f070053;
  
  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f070054;
  
  public static final int abc_textfield_search_material = 0x7f070055;
  
  public static final int abc_vector_test = 0x7f070056;
  
  public static final int actionbar_action_bg = 0x7f070057;
  
  public static final int actionbar_bg = 0x7f070058;
  
  public static final int avd_hide_password = 0x7f070059;
  
  public static final int avd_show_password = 0x7f07005a;
  
  /**
   * "b_" sorts before "background_circle" because '_' (0x5F) is below every lowercase letter (0x61
   * and up). The same rule places each "x_" prefix ahead of longer names that start with "x"
   * followed by a letter.
   */
  public static final int b_bg_danmu = 0x7f07005b;
  
  public static final int b_ic_task_sign_false = 0x7f07005c;
  
  public static final int b_ic_task_sign_true = 0x7f07005d;
  
  public static final int b_progress_dj_select = 0x7f07005e;
  
  public static final int b_progress_yb = 0x7f07005f;
  
  public static final int b_selector_dj_num_item = 0x7f070060;
  
  public static final int b_selector_task_sign = 0x7f070061;
  
  public static final int b_selector_lansaren_item = 0x7f070062;
  
  public static final int b_shape_button_bg_go = 0x7f070063;
  
  public static final int b_shape_button_bg_ing = 0x7f070064;
  
  public static final int b_shape_button_bg_no = 0x7f070065;
  
  public static final int b_shape_button_bg_yes = 0x7f070066;
  
  public static final int b_shape_dj_num_tag = 0x7f070067;
  
  public static final int b_shape_dj_selected = 0x7f070068;
  
  public static final int b_shape_ent_title = 0x7f070069;
  
  public static final int b_shape_history_item = 0x7f07006a;
  
  public static final int b_shape_home_box = 0x7f07006b;
  
  public static final int b_shape_home_top = 0x7f07006c;
  
  public static final int b_shape_item_forground = 0x7f07006d;
  
  public static final int b_shape_normal_item = 0x7f07006e;
  
  public static final int b_shape_num = 0x7f07006f;
  
  public static final int b_shape_tab_hint = 0x7f070070;
  
  public static final int b_shape_white_bg = 0x7f070071;
  
  public static final int b_shape_withdraw_cash = 0x7f070072;
  
  public static final int b_shape_withdraw_item = 0x7f070073;
  
  public static final int b_shape_ybcash_bg = 0x7f070074;
  
  public static final int b_switch_custom_thumb_selector = 0x7f070075;
  
  public static final int b_switch_custom_track_off = 0x7f070076;
  
  public static final int b_switch_custom_track_on = 0x7f070077;
  
  public static final int b_switch_custom_track_selector = 0x7f070078;
  
  public static final int background_circle = 0x7f070079;
  
  public static final int base_action_bg = 0x7f07007a;
  
  public static final int base_actionbar_action_bg = 0x7f07007b;
  
  public static final int base_actionbar_bg = 0x7f07007c;
  
  public static final int base_bg_footer = 0x7f07007d;
  
  public static final int base_border_top = 0x7f07007e;
  
  public static final int base_dialog_action_bg = 0x7f07007f;
  
  public static final int base_dialog_bg = 0x7f070080;
  
  public static final int base_divider = 0x7f070081;
  
  public static final int base_divider_v = 0x7f070082;
  
  public static final int base_overlay_r = 0x7f070083;
  
  public static final int base_sheet_action_bg = 0x7f070084;
  
  public static final int base_toast_bg = 0x7f070085;
  
  public static final int bd_bg_blur_white = 0x7f070086;
  
  public static final int bd_bg_square_round_corner_blue = 0x7f070087;
  
  public static final int bd_progress_bar_horizontal_blue = 0x7f070088;
  
  public static final int bd_rsp_big_red_heart = 0x7f070089;
  
  public static final int bd_rsp_small_red_heart = 0x7f07008a;
  
  public static final int bg_bt_turn_red = 0x7f07008b;
  
  /**
   * The hex-looking parts of this name are plain name characters. They have no effect on the ID,
   * which is entry 0x8c = 140, set by position alone.
   */
  public static final int bg_button_4777e1_to_355db6 = 0x7f07008c;
  
  public static final int bg_button_c7c7c7 = 0x7f07008d;
  
  public static final int bg_button_ff7441_to_ff9f47 = 0x7f07008e;
  
  public static final int bg_danmu = 0x7f07008f;
  
  public static final int bg_dj_detail_reward = 0x7f070090;
  
  public static final int bg_dj_detail_target = 0x7f070091;
  
  public static final int bg_hint2 = 0x7f070092;
  
  public static final int bg_hint_lun_left = 0x7f070093;
  
  public static final int bg_hint_lun_right = 0x7f070094;
  
  public static final int bg_history_money = 0x7f070095;
  
  public static final int bg_invite_code = 0x7f070096;
  
  public static final int bg_invite_item = 0x7f070097;
  
  public static final int bg_normal_overlay = 0x7f070098;
  
  public static final int bg_pop_normal = 0x7f070099;
  
  public static final int bg_pop_normal_2 = 0x7f07009a;
  
  public static final int bg_real_input = 0x7f07009b;
  
  public static final int bg_shareup_info = 0x7f07009c;
  
  public static final int bg_task_bg = 0x7f07009d;
  
  public static final int bg_withdraw_item_submit = 0x7f07009e;
  
  public static final int bg_yb_tag = 0x7f07009f;
  
  public static final int browser_progress_bg = 0x7f0700a0;
  
  public static final int btn_checkbox_checked_mtrl = 0x7f0700a1;
  
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0700a2;
  
  public static final int btn_checkbox_unchecked_mtrl = 0x7f0700a3;
  
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0700a4;
  
  public static final int btn_radio_off_mtrl = 0x7f0700a5;
  
  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0700a6;
  
  public static final int btn_radio_on_mtrl = 0x7f0700a7;
  
  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0700a8;
  
  /**
   * As with the other names, the digits and hex-like groups are only name text. The entry number
   * is 0xa9 = 169, one above the constant before it.
   */
  public static final int c_body_66fc3b40_r30 = 0x7f0700a9;
  
  public static final int c_body_fc3b40_r30 = 0x7f0700aa;
  
  public static final int c_body_white_r12 = 0x7f0700ab;
  
  public static final int c_border_emphasis_c = 0x7f0700ac;
  
  public static final int c_border_task_wall_bt_or = 0x7f0700ad;
  
  public static final int design_fab_background = 0x7f0700ae;
  
  public static final int design_ic_visibility = 0x7f0700af;
  
  public static final int design_ic_visibility_off = 0x7f0700b0;
  
  public static final int design_password_eye = 0x7f0700b1;
  
  public static final int design_snackbar_background = 0x7f0700b2;
  
  public static final int divider = 0x7f0700b3;
  
  public static final int dm_noti_download_anim_color_0 = 0x7f0700b4;
  
  public static final int dm_noti_download_anim_color_1 = 0x7f0700b5;
  
  public static final int dm_noti_download_anim_color_2 = 0x7f0700b6;
  
  public static final int dm_noti_download_anim_color_3 = 0x7f0700b7;
  
  public static final int dm_noti_download_anim_color_4 = 0x7f0700b8;
  
  public static final int dm_noti_download_anim_color_ard8_0 = 0x7f0700b9;
  
  public static final int dm_noti_download_anim_color_ard8_1 = 0x7f0700ba;
  
  public static final int dm_noti_download_anim_color_ard8_2 = 0x7f0700bb;
  
  public static final int dm_noti_download_anim_color_ard8_3 = 0x7f0700bc;
  
  public static final int dm_noti_download_anim_color_ard8_4 = 0x7f0700bd;
  
  public static final int dm_noti_download_anim_white_0 = 0x7f0700be;
  
  public static final int dm_noti_download_anim_white_1 = 0x7f0700bf;
  
  public static final int dm_noti_download_anim_white_2 = 0x7f0700c0;
  
  public static final int dm_noti_download_anim_white_3 = 0x7f0700c1;
  
  public static final int dm_noti_download_anim_white_4 = 0x7f0700c2;
  
  public static final int dm_noti_download_cancel_color = 0x7f0700c3;
  
  public static final int dm_noti_download_cancel_white = 0x7f0700c4;
  
  public static final int dm_noti_download_color = 0x7f0700c5;
  
  public static final int dm_noti_download_color_ard8 = 0x7f0700c6;
  
  public static final int dm_noti_download_done_color_ard8 = 0x7f0700c7;
  
  public static final int dm_noti_download_error_color = 0x7f0700c8;
  
  public static final int dm_noti_download_error_color_ard8 = 0x7f0700c9;
  
  public static final int dm_noti_download_error_white = 0x7f0700ca;
  
  public static final int dm_noti_download_finish_color = 0x7f0700cb;
  
  public static final int dm_noti_download_finish_white = 0x7f0700cc;
  
  public static final int dm_noti_download_warning_color_ard8 = 0x7f0700cd;
  
  public static final int dm_noti_download_white = 0x7f0700ce;
  
  public static final int dm_noti_icon_done = 0x7f0700cf;
  
  public static final int dm_noti_icon_download = 0x7f0700d0;
  
  public static final int dm_noti_icon_error = 0x7f0700d1;
  
  public static final int dm_noti_icon_warning = 0x7f0700d2;
  
  public static final int dm_noti_stat_sys_complete = 0x7f0700d3;
  
  public static final int dm_noti_stat_sys_download = 0x7f0700d4;
  
  public static final int dm_noti_stat_sys_error = 0x7f0700d5;
  
  public static final int dm_noti_stat_sys_warning = 0x7f0700d6;
  
  public static final int download_confirm_background_confirm = 0x7f0700d7;
  
  public static final int download_confirm_background_landscape = 0x7f0700d8;
  
  public static final int download_confirm_background_portrait = 0x7f0700d9;
  
  public static final int edittext_btm_line_color = 0x7f0700da;
  
  public static final int gdt_ic_back = 0x7f0700db;
  
  public static final int gdt_ic_browse = 0x7f0700dc;
  
  public static final int gdt_ic_download = 0x7f0700dd;
  
  public static final int gdt_ic_enter_fullscreen = 0x7f0700de;
  
  public static final int gdt_ic_exit_fullscreen = 0x7f0700df;
  
  public static final int gdt_ic_express_back_to_port = 0x7f0700e0;
  
  public static final int gdt_ic_express_close = 0x7f0700e1;
  
  public static final int gdt_ic_express_enter_fullscreen = 0x7f0700e2;
  
  public static final int gdt_ic_express_pause = 0x7f0700e3;
  
  public static final int gdt_ic_express_play = 0x7f0700e4;
  
  public static final int gdt_ic_express_volume_off = 0x7f0700e5;
  
  public static final int gdt_ic_express_volume_on = 0x7f0700e6;
  
  public static final int gdt_ic_native_back = 0x7f0700e7;
  
  public static final int gdt_ic_native_download = 0x7f0700e8;
  
  public static final int gdt_ic_native_volume_off = 0x7f0700e9;
  
  public static final int gdt_ic_native_volume_on = 0x7f0700ea;
  
  public static final int gdt_ic_pause = 0x7f0700eb;
  
  public static final int gdt_ic_play = 0x7f0700ec;
  
  public static final int gdt_ic_progress_thumb_normal = 0x7f0700ed;
  
  public static final int gdt_ic_replay = 0x7f0700ee;
  
  public static final int gdt_ic_seekbar_background = 0x7f0700ef;
  
  public static final int gdt_ic_seekbar_progress = 0x7f0700f0;
  
  public static final int gdt_ic_video_detail_close = 0x7f0700f1;
  
  public static final int gdt_ic_volume_off = 0x7f0700f2;
  
  public static final int gdt_ic_volume_on = 0x7f0700f3;
  
  public static final int gold_master_progress_bg = 0x7f0700f4;
  
  public static final int hiad_app_down_btn_installing = 0x7f0700f5;
  
  public static final int hiad_app_down_btn_installing_hm = 0x7f0700f6;
  
  public static final int hiad_app_down_btn_normal = 0x7f0700f7;
  
  public static final int hiad_app_down_btn_normal_hm = 0x7f0700f8;
  
  public static final int hiad_app_down_btn_processing = 0x7f0700f9;
  
  public static final int hiad_app_down_btn_processing_hm = 0x7f0700fa;
  
  public static final int hiad_arrow_scan = 0x7f0700fb;
  
  public static final int hiad_banner_close_btn = 0x7f0700fc;
  
  public static final int hiad_banner_skip_whythisad = 0x7f0700fd;
  
  public static final int hiad_bg_ad_label = 0x7f0700fe;
  
  public static final int hiad_bg_ad_source = 0x7f0700ff;
  
  public static final int hiad_bg_permission_circle = 0x7f070100;
  
  public static final int hiad_bg_skip_text = 0x7f070101;
  
  public static final int hiad_box_checked = 0x7f070102;
  
  public static final int hiad_box_uncheck = 0x7f070103;
  
  public static final int hiad_btn_continue = 0x7f070104;
  
  public static final int hiad_btn_continue_pressed = 0x7f070105;
  
  public static final int hiad_btn_splash = 0x7f070106;
  
  public static final int hiad_chevron_right = 0x7f070107;
  
  public static final int hiad_choices_adchoice = 0x7f070108;
  
  public static final int hiad_choices_feedback_background = 0x7f070109;
  
  public static final int hiad_choices_feedback_close = 0x7f07010a;
  
  public static final int hiad_choices_feedback_focus = 0x7f07010b;
  
  public static final int hiad_choices_feedback_normal = 0x7f07010c;
  
  public static final int hiad_choices_feedback_press = 0x7f07010d;
  
  public static final int hiad_choices_feedback_special = 0x7f07010e;
  
  public static final int hiad_choices_feedback_x = 0x7f07010f;
  
  public static final int hiad_choices_whythisad_x = 0x7f070110;
  
  public static final int hiad_complain_icon = 0x7f070111;
  
  public static final int hiad_compliance_icon = 0x7f070112;
  
  public static final int hiad_default_dsp_logo = 0x7f070113;
  
  public static final int hiad_default_slogan = 0x7f070114;
  
  public static final int hiad_feedback_item = 0x7f070115;
  
  public static final int hiad_feedback_right_arrow = 0x7f070116;
  
  public static final int hiad_feedback_sharp = 0x7f070117;
  
  public static final int hiad_feedback_view_bg = 0x7f070118;
  
  public static final int hiad_feedback_view_row = 0x7f070119;
  
  public static final int hiad_hm_bg_ad_label = 0x7f07011a;
  
  public static final int hiad_hm_bg_skip_text = 0x7f07011b;
  
  public static final int hiad_hm_close_btn = 0x7f07011c;
  
  public static final int hiad_hm_info = 0x7f07011d;
  
  public static final int hiad_ic_pro_icon = 0x7f07011e;
  
  public static final int hiad_native_tpt_list_page_btn = 0x7f07011f;
  
  public static final int hiad_pause = 0x7f070120;
  
  public static final int hiad_play = 0x7f070121;
  
  public static final int hiad_scan = 0x7f070122;
  
  public static final int hiad_selector_bg_btn_continue = 0x7f070123;
  
  public static final int hiad_selector_ic_sound_check = 0x7f070124;
  
  public static final int hiad_shake_phone = 0x7f070125;
  
  public static final int hiad_splash_circle_bg = 0x7f070126;
  
  public static final int hiad_splash_pro_bg = 0x7f070127;
  
  public static final int hiad_splash_pro_bg_scan = 0x7f070128;
  
  public static final int hiad_swipe_arrow = 0x7f070129;
  
  public static final int hiad_video_buffer_progress = 0x7f07012a;
  
  public static final int hiad_video_mute = 0x7f07012b;
  
  public static final int hiad_video_unmute = 0x7f07012c;
  
  public static final int ic_cash_wx = 0x7f07012d;
  
  public static final int ic_check_selector = 0x7f07012e;
  
  public static final int ic_clock_black_24dp = 0x7f07012f;
  
  public static final int ic_download_confirm_close = 0x7f070130;
  
  public static final int ic_hint2_title = 0x7f070131;
  
  public static final int ic_icon_delete = 0x7f070132;
  
  public static final int ic_invite_push_false = 0x7f070133;
  
  public static final int ic_invite_push_true = 0x7f070134;
  
  public static final int ic_keyboard_black_24dp = 0x7f070135;
  
  public static final int ic_launcher = 0x7f070136;
  
  public static final int ic_mtrl_checked_circle = 0x7f070137;
  
  public static final int ic_mtrl_chip_checked_black = 0x7f070138;
  
  public static final int ic_mtrl_chip_checked_circle = 0x7f070139;
  
  public static final int ic_mtrl_chip_close_circle = 0x7f07013a;
  
  public static final int ic_pop_hint_top = 0x7f07013b;
  
  public static final int ic_stat_bd_notif_download = 0x7f07013c;
  
  public static final int ic_tab_cash = 0x7f07013d;
  
  public static final int ic_tab_cash_selected = 0x7f07013e;
  
  public static final int ic_tab_ent_false = 0x7f07013f;
  
  public static final int ic_tab_ent_true = 0x7f070140;
  
  public static final int ic_tab_game = 0x7f070141;
  
  public static final int ic_tab_game_selected = 0x7f070142;
  
  public static final int ic_tab_task = 0x7f070143;
  
  public static final int ic_tab_task_selected = 0x7f070144;
  
  public static final int ic_tab_up = 0x7f070145;
  
  public static final int ic_task_sign_false = 0x7f070146;
  
  public static final int ic_task_sign_true = 0x7f070147;
  
  public static final int ic_zx_bg = 0x7f070148;
  
  public static final int ic_zx_seleted = 0x7f070149;
  
  /**
   * Names are used exactly as spelled. "kasd_" sorts before "ksad_" because 'a' < 's'. Respelling
   * either prefix would move all three "kasd_" entries and renumber everything between their old
   * and new places.
   */
  public static final int kasd_news_detail_expand_icon = 0x7f07014a;
  
  public static final int kasd_news_more_icon = 0x7f07014b;
  
  public static final int kasd_tube_lock_icon = 0x7f07014c;
  
  public static final int ksad_ad_dislike_bottom = 0x7f07014d;
  
  public static final int ksad_ad_dislike_gray = 0x7f07014e;
  
  public static final int ksad_ad_dislike_white = 0x7f07014f;
  
  public static final int ksad_ad_hand = 0x7f070150;
  
  public static final int ksad_ad_live_end = 0x7f070151;
  
  public static final int ksad_api_default_app_icon = 0x7f070152;
  
  public static final int ksad_arrow_left = 0x7f070153;
  
  public static final int ksad_author_icon_bg = 0x7f070154;
  
  public static final int ksad_author_live_tip = 0x7f070155;
  
  public static final int ksad_blur_def_bg = 0x7f070156;
  
  public static final int ksad_bottom_ad_tag_icon = 0x7f070157;
  
  public static final int ksad_bottom_adtag_bg = 0x7f070158;
  
  public static final int ksad_btn_arrow_gray = 0x7f070159;
  
  public static final int ksad_btn_arrow_light = 0x7f07015a;
  
  public static final int ksad_click_wave_bg = 0x7f07015b;
  
  public static final int ksad_comment_bottom_ad_bg = 0x7f07015c;
  
  public static final int ksad_comment_bottom_ad_night_bg = 0x7f07015d;
  
  public static final int ksad_comment_bottom_ad_panel_close_img = 0x7f07015e;
  
  public static final int ksad_comment_bottom_ad_panel_close_img_night = 0x7f07015f;
  
  public static final int ksad_comment_bottom_link_btn_bg = 0x7f070160;
  
  public static final int ksad_compliance_view_bg = 0x7f070161;
  
  public static final int ksad_compliance_white_bg = 0x7f070162;
  
  public static final int ksad_content_ad_dislike_bottom = 0x7f070163;
  
  public static final int ksad_content_alliance_detail_bottom_bg = 0x7f070164;
  
  public static final int ksad_content_bottom_bg = 0x7f070165;
  
  public static final int ksad_content_bottom_ec_red = 0x7f070166;
  
  public static final int ksad_content_detail_wallpaper_enter_bg = 0x7f070167;
  
  public static final int ksad_content_draw_force_look_icon = 0x7f070168;
  
  public static final int ksad_content_feed_home_item_bg = 0x7f070169;
  
  public static final int ksad_content_feed_item_close = 0x7f07016a;
  
  public static final int ksad_content_feed_item_close_night = 0x7f07016b;
  
  public static final int ksad_content_feed_item_video_bottom_bg = 0x7f07016c;
  
  public static final int ksad_content_feed_item_video_dislike_img = 0x7f07016d;
  
  public static final int ksad_content_feed_item_video_title_bg = 0x7f07016e;
  
  public static final int ksad_content_feed_play = 0x7f07016f;
  
  public static final int ksad_content_feed_right_arrow = 0x7f070170;
  
  public static final int ksad_content_logo_bg = 0x7f070171;
  
  public static final int ksad_content_more_report_dislike_content_item_bg = 0x7f070172;
  
  public static final int ksad_content_more_report_dislike_content_item_bg_night = 0x7f070173;
  
  public static final int ksad_content_navi_back = 0x7f070174;
  
  public static final int ksad_content_network_error = 0x7f070175;
  
  public static final int ksad_convert_app_icon_blank = 0x7f070176;
  
  public static final int ksad_convert_app_icon_white = 0x7f070177;
  
  public static final int ksad_convert_app_small_icon_blue = 0x7f070178;
  
  public static final int ksad_convert_h5_icon_blank = 0x7f070179;
  
  public static final int ksad_convert_h5_icon_white = 0x7f07017a;
  
  public static final int ksad_convert_h5_small_icon_blue = 0x7f07017b;
  
  public static final int ksad_coupon_dialog_action_btn_bg = 0x7f07017c;
  
  public static final int ksad_coupon_dialog_bg = 0x7f07017d;
  
  public static final int ksad_coupon_entry_close_img = 0x7f07017e;
  
  public static final int ksad_default_ad_author_icon = 0x7f07017f;
  
  public static final int ksad_default_app_icon = 0x7f070180;
  
  public static final int ksad_dialog_left_button_bg = 0x7f070181;
  
  public static final int ksad_dialog_panel_bg = 0x7f070182;
  
  public static final int ksad_dialog_right_button_bg = 0x7f070183;
  
  public static final int ksad_download_progress_mask_bg = 0x7f070184;
  
  public static final int ksad_draw_bottom_bg = 0x7f070185;
  
  public static final int ksad_draw_card_close = 0x7f070186;
  
  public static final int ksad_draw_card_white_bg = 0x7f070187;
  
  public static final int ksad_draw_concert_light_bg = 0x7f070188;
  
  public static final int ksad_draw_convert_light_press = 0x7f070189;
  
  public static final int ksad_draw_convert_light_unpress = 0x7f07018a;
  
  public static final int ksad_draw_convert_normal_bg = 0x7f07018b;
  
  public static final int ksad_draw_download_progress = 0x7f07018c;
  
  public static final int ksad_draw_force_look_bg = 0x7f07018d;
  
  public static final int ksad_edittext_background = 0x7f07018e;
  
  public static final int ksad_emotion_loading = 0x7f07018f;
  
  public static final int ksad_enter_5_like = 0x7f070190;
  
  public static final int ksad_entry_5_video_bg = 0x7f070191;
  
  public static final int ksad_entry_arrow = 0x7f070192;
  
  public static final int ksad_entry_bg_ad_bottom = 0x7f070193;
  
  public static final int ksad_entry_bg_black = 0x7f070194;
  
  public static final int ksad_entry_bg_black_pressed = 0x7f070195;
  
  public static final int ksad_entry_bg_black_selector = 0x7f070196;
  
  public static final int ksad_entry_bg_gray = 0x7f070197;
  
  public static final int ksad_entry_bg_gray_pressed = 0x7f070198;
  
  public static final int ksad_entry_bg_gray_selector = 0x7f070199;
  
  public static final int ksad_entry_duration_bg = 0x7f07019a;
  
  public static final int ksad_entry_item_ad_button_bg = 0x7f07019b;
  
  public static final int ksad_entry_item_ad_button_bg_selector = 0x7f07019c;
  
  public static final int ksad_entry_item_ad_button_focus_bg = 0x7f07019d;
  
  public static final int ksad_entry_item_ad_button_focus_pressed_bg = 0x7f07019e;
  
  public static final int ksad_entry_like = 0x7f07019f;
  
  public static final int ksad_entry_lookmore_black_bg = 0x7f0701a0;
  
  public static final int ksad_entry_play = 0x7f0701a1;
  
  public static final int ksad_entry_play_pressed = 0x7f0701a2;
  
  public static final int ksad_entry_play_selector = 0x7f0701a3;
  
  public static final int ksad_entrybig_play = 0x7f0701a4;
  
  public static final int ksad_entrybig_play_pressed = 0x7f0701a5;
  
  public static final int ksad_entrybig_play_selector = 0x7f0701a6;
  
  public static final int ksad_entryitem4_play = 0x7f0701a7;
  
  public static final int ksad_entryitem5_play = 0x7f0701a8;
  
  public static final int ksad_entryitem_top_bg = 0x7f0701a9;
  
  public static final int ksad_entrytitle_arrow = 0x7f0701aa;
  
  public static final int ksad_entrytitle_arrow_night = 0x7f0701ab;
  
  public static final int ksad_feed_app_download_before_bg = 0x7f0701ac;
  
  public static final int ksad_feed_download_progress = 0x7f0701ad;
  
  public static final int ksad_feed_immerse_image_bg = 0x7f0701ae;
  
  public static final int ksad_feed_immerse_video_bg = 0x7f0701af;
  
  public static final int ksad_feed_item_cover_bg = 0x7f0701b0;
  
  public static final int ksad_feed_item_cover_bg_night = 0x7f0701b1;
  
  public static final int ksad_feed_item_cover_large_bg = 0x7f0701b2;
  
  public static final int ksad_feed_item_cover_large_bg_night = 0x7f0701b3;
  
  public static final int ksad_feed_item_cover_small_bg = 0x7f0701b4;
  
  public static final int ksad_feed_item_cover_small_bg_night = 0x7f0701b5;
  
  public static final int ksad_feed_item_covert_btn_finish_bg = 0x7f0701b6;
  
  public static final int ksad_feed_item_covert_btn_finish_normal_bg = 0x7f0701b7;
  
  public static final int ksad_feed_item_covert_btn_finish_selected_bg = 0x7f0701b8;
  
  public static final int ksad_feed_item_covert_btn_idle_bg = 0x7f0701b9;
  
  public static final int ksad_feed_item_covert_btn_idle_bg_night = 0x7f0701ba;
  
  public static final int ksad_feed_item_covert_btn_idle_normal_bg = 0x7f0701bb;
  
  public static final int ksad_feed_item_covert_btn_idle_normal_bg_night = 0x7f0701bc;
  
  public static final int ksad_feed_item_covert_btn_idle_selected_bg = 0x7f0701bd;
  
  public static final int ksad_feed_item_covert_btn_idle_selected_bg_night = 0x7f0701be;
  
  public static final int ksad_feed_item_single_large_covert_btn_bg = 0x7f0701bf;
  
  public static final int ksad_feed_item_single_large_covert_btn_normal_bg = 0x7f0701c0;
  
  public static final int ksad_feed_item_single_large_covert_btn_selected_bg = 0x7f0701c1;
  
  public static final int ksad_feed_shake_bg = 0x7f0701c2;
  
  public static final int ksad_feed_wallpaper_like_selected = 0x7f0701c3;
  
  public static final int ksad_feed_wallpaper_like_unselected = 0x7f0701c4;
  
  public static final int ksad_feed_wallpaper_video_like_item = 0x7f0701c5;
  
  public static final int ksad_feed_webview_bg = 0x7f0701c6;
  
  public static final int ksad_feedback_submit_btn_gb = 0x7f0701c7;
  
  public static final int ksad_feedback_submit_btn_gb_pressed = 0x7f0701c8;
  
  public static final int ksad_feedback_submit_btn_gb_selector = 0x7f0701c9;
  
  public static final int ksad_func_button_media_share = 0x7f0701ca;
  
  public static final int ksad_func_button_media_share_night = 0x7f0701cb;
  
  public static final int ksad_func_button_photo_author_shield = 0x7f0701cc;
  
  public static final int ksad_func_button_photo_author_shield_night = 0x7f0701cd;
  
  public static final int ksad_func_button_photo_report_dislike = 0x7f0701ce;
  
  public static final int ksad_func_button_photo_report_dislike_night = 0x7f0701cf;
  
  public static final int ksad_func_button_photo_report_dislike_panel_close = 0x7f0701d0;
  
  public static final int ksad_func_button_photo_report_dislike_panel_close_night = 0x7f0701d1;
  
  public static final int ksad_func_button_photo_share_2 = 0x7f0701d2;
  
  public static final int ksad_func_button_photo_share_night = 0x7f0701d3;
  
  public static final int ksad_home_banner_ad_link_btn = 0x7f0701d4;
  
  public static final int ksad_home_banner_bg = 0x7f0701d5;
  
  public static final int ksad_home_banner_close_img = 0x7f0701d6;
  
  public static final int ksad_home_feed_item_like_icon = 0x7f0701d7;
  
  public static final int ksad_home_tab_color = 0x7f0701d8;
  
  public static final int ksad_horizontal_back_btn = 0x7f0701d9;
  
  public static final int ksad_horizontal_detail_bottom_bg = 0x7f0701da;
  
  public static final int ksad_horizontal_detail_item_video_watch_item = 0x7f0701db;
  
  public static final int ksad_horizontal_detail_kuaikandian_water_mark = 0x7f0701dc;
  
  public static final int ksad_horizontal_detail_related_cover_bg = 0x7f0701dd;
  
  public static final int ksad_horizontal_detail_top_bg = 0x7f0701de;
  
  public static final int ksad_horizontal_detail_video_bottom_progress_thumb = 0x7f0701df;
  
  public static final int ksad_horizontal_detail_video_error_btn_bg = 0x7f0701e0;
  
  public static final int ksad_horizontal_detail_video_feed_divider_bg = 0x7f0701e1;
  
  public static final int ksad_horizontal_detail_video_pause_img = 0x7f0701e2;
  
  public static final int ksad_horizontal_detail_video_play_img = 0x7f0701e3;
  
  public static final int ksad_horizontal_detail_video_progress_bg = 0x7f0701e4;
  
  public static final int ksad_horizontal_detail_video_related_arrow = 0x7f0701e5;
  
  public static final int ksad_horizontal_detail_video_related_divider_bg = 0x7f0701e6;
  
  public static final int ksad_horizontal_detail_video_replay_img = 0x7f0701e7;
  
  public static final int ksad_horizontal_feed_item_video_like_item_like = 0x7f0701e8;
  
  public static final int ksad_horizontal_feed_item_video_like_item_unlike = 0x7f0701e9;
  
  public static final int ksad_horizontal_feed_item_video_watch_item = 0x7f0701ea;
  
  public static final int ksad_horizontal_feed_news_divider_bg = 0x7f0701eb;
  
  public static final int ksad_horizontal_feed_video_pause_img = 0x7f0701ec;
  
  public static final int ksad_horizontal_feed_video_play_img = 0x7f0701ed;
  
  public static final int ksad_horizontal_video_like_item = 0x7f0701ee;
  
  public static final int ksad_ic_ad_logo_weak = 0x7f0701ef;
  
  public static final int ksad_ic_arrow_right = 0x7f0701f0;
  
  public static final int ksad_ic_arrow_right_main_color = 0x7f0701f1;
  
  public static final int ksad_ic_clock = 0x7f0701f2;
  
  public static final int ksad_ic_clock_grey = 0x7f0701f3;
  
  public static final int ksad_ic_default_user_avatar = 0x7f0701f4;
  
  public static final int ksad_ic_fire = 0x7f0701f5;
  
  public static final int ksad_ic_reflux_recommend = 0x7f0701f6;
  
  public static final int ksad_ic_relate_vide_play = 0x7f0701f7;
  
  public static final int ksad_ic_rotate_line = 0x7f0701f8;
  
  public static final int ksad_ic_rotate_phone = 0x7f0701f9;
  
  public static final int ksad_ic_shake_hand = 0x7f0701fa;
  
  public static final int ksad_ic_shake_phone = 0x7f0701fb;
  
  public static final int ksad_ic_shopping = 0x7f0701fc;
  
  public static final int ksad_icon_ad_logo = 0x7f0701fd;
  
  public static final int ksad_icon_auto_close = 0x7f0701fe;
  
  public static final int ksad_image_player_sweep1 = 0x7f0701ff;
  
  public static final int ksad_image_player_sweep2 = 0x7f070200;
  
  public static final int ksad_install_dialog_bg = 0x7f070201;
  
  public static final int ksad_install_tips_bg = 0x7f070202;
  
  public static final int ksad_install_tips_bottom_bg = 0x7f070203;
  
  public static final int ksad_install_tips_btn_install_bg = 0x7f070204;
  
  public static final int ksad_install_tips_btn_install_bottom_bg = 0x7f070205;
  
  public static final int ksad_install_tips_ic_close = 0x7f070206;
  
  public static final int ksad_interstitail_guide_bg = 0x7f070207;
  
  public static final int ksad_interstitail_guide_landing_page_bg = 0x7f070208;
  
  public static final int ksad_interstitial_actionbar_app_progress = 0x7f070209;
  
  public static final int ksad_interstitial_btn_bg = 0x7f07020a;
  
  public static final int ksad_interstitial_btn_voice = 0x7f07020b;
  
  public static final int ksad_interstitial_btn_watch_continue_bg = 0x7f07020c;
  
  public static final int ksad_interstitial_close = 0x7f07020d;
  
  public static final int ksad_interstitial_guide_button_img = 0x7f07020e;
  
  public static final int ksad_interstitial_guide_button_img_vertical = 0x7f07020f;
  
  public static final int ksad_interstitial_guide_h_bg = 0x7f070210;
  
  public static final int ksad_interstitial_guide_v_bg = 0x7f070211;
  
  public static final int ksad_interstitial_intercept_dialog_bg = 0x7f070212;
  
  public static final int ksad_interstitial_left_arrow = 0x7f070213;
  
  public static final int ksad_interstitial_left_slide_bg = 0x7f070214;
  
  public static final int ksad_interstitial_mute = 0x7f070215;
  
  public static final int ksad_interstitial_playable_timer_bg = 0x7f070216;
  
  public static final int ksad_interstitial_right_arrow = 0x7f070217;
  
  public static final int ksad_interstitial_right_slide_bg = 0x7f070218;
  
  public static final int ksad_interstitial_toast_bg = 0x7f070219;
  
  public static final int ksad_interstitial_toast_logo = 0x7f07021a;
  
  public static final int ksad_interstitial_unmute = 0x7f07021b;
  
  public static final int ksad_interstitial_video_play = 0x7f07021c;
  
  public static final int ksad_jinniu_light_sweep = 0x7f07021d;
  
  public static final int ksad_ksad_reward_btn_blue_bg = 0x7f07021e;
  
  public static final int ksad_ksad_reward_follow_btn_follow_bg = 0x7f07021f;
  
  public static final int ksad_ksad_reward_follow_btn_follow_unchecked_bg = 0x7f070220;
  
  public static final int ksad_live_icon_corner_badge_bg = 0x7f070221;
  
  public static final int ksad_live_top_back = 0x7f070222;
  
  public static final int ksad_loading_btn_bg = 0x7f070223;
  
  public static final int ksad_loading_entry = 0x7f070224;
  
  public static final int ksad_login_back = 0x7f070225;
  
  public static final int ksad_logo_bg_big_radius = 0x7f070226;
  
  public static final int ksad_logo_gray = 0x7f070227;
  
  public static final int ksad_logo_white = 0x7f070228;
  
  public static final int ksad_look_related_close_btn = 0x7f070229;
  
  public static final int ksad_main_color_card_bg = 0x7f07022a;
  
  public static final int ksad_message_toast_2_bg = 0x7f07022b;
  
  public static final int ksad_message_toast_bg = 0x7f07022c;
  
  public static final int ksad_native_video_duration_bg = 0x7f07022d;
  
  public static final int ksad_nav_btn_back_white_normal = 0x7f07022e;
  
  public static final int ksad_nav_btn_back_white_shadow = 0x7f07022f;
  
  public static final int ksad_nav_btn_more_white_normal = 0x7f070230;
  
  public static final int ksad_nav_btn_more_white_shadow = 0x7f070231;
  
  public static final int ksad_navi_back_selector = 0x7f070232;
  
  public static final int ksad_navi_close_selector = 0x7f070233;
  
  public static final int ksad_navigation_back = 0x7f070234;
  
  public static final int ksad_navigation_back_pressed = 0x7f070235;
  
  public static final int ksad_navigation_close = 0x7f070236;
  
  public static final int ksad_navigation_close_pressed = 0x7f070237;
  
  public static final int ksad_new_goods_discount_bg = 0x7f070238;
  
  public static final int ksad_news_back_icon = 0x7f070239;
  
  public static final int ksad_news_detail_expand_bg = 0x7f07023a;
  
  public static final int ksad_news_web_expand_bg = 0x7f07023b;
  
  public static final int ksad_notification_control_btn_bg_checked = 0x7f07023c;
  
  public static final int ksad_notification_control_btn_bg_unchecked = 0x7f07023d;
  
  public static final int ksad_notification_default_icon = 0x7f07023e;
  
  public static final int ksad_notification_install_bg = 0x7f07023f;
  
  public static final int ksad_notification_progress = 0x7f070240;
  
  public static final int ksad_notification_small_icon = 0x7f070241;
  
  public static final int ksad_page_close = 0x7f070242;
  
  public static final int ksad_page_loading_error_retry_dark_bg = 0x7f070243;
  
  public static final int ksad_page_loading_error_retry_light_bg = 0x7f070244;
  
  public static final int ksad_page_loading_network_error = 0x7f070245;
  
  public static final int ksad_patch_ad_actionbar_bg = 0x7f070246;
  
  public static final int ksad_patch_ad_close_btn = 0x7f070247;
  
  public static final int ksad_patch_goods_source_jd = 0x7f070248;
  
  public static final int ksad_patch_goods_source_kwai = 0x7f070249;
  
  public static final int ksad_patch_goods_source_tb = 0x7f07024a;
  
  public static final int ksad_photo_bottom_ec_text_bg = 0x7f07024b;
  
  public static final int ksad_photo_bottom_panel_bg = 0x7f07024c;
  
  public static final int ksad_photo_bottom_panel_night_bg = 0x7f07024d;
  
  public static final int ksad_photo_comment_ad_item_link_img = 0x7f07024e;
  
  public static final int ksad_photo_comment_ad_item_link_img_night = 0x7f07024f;
  
  public static final int ksad_photo_comment_button_2 = 0x7f070250;
  
  public static final int ksad_photo_comment_item_self = 0x7f070251;
  
  public static final int ksad_photo_comment_like_button_2_normal = 0x7f070252;
  
  public static final int ksad_photo_comment_like_button_2_selected = 0x7f070253;
  
  public static final int ksad_photo_comment_list_panel_close_btn_night = 0x7f070254;
  
  public static final int ksad_photo_comment_list_panel_close_btn_normal = 0x7f070255;
  
  public static final int ksad_photo_default_author_icon = 0x7f070256;
  
  public static final int ksad_photo_default_author_icon_2 = 0x7f070257;
  
  public static final int ksad_photo_detail_top_mask_bg = 0x7f070258;
  
  public static final int ksad_photo_hot_enter_label = 0x7f070259;
  
  public static final int ksad_photo_like_button_2_normal = 0x7f07025a;
  
  public static final int ksad_photo_like_button_2_selected = 0x7f07025b;
  
  public static final int ksad_photo_look_related_bottom_button = 0x7f07025c;
  
  public static final int ksad_photo_more_button_2_bg = 0x7f07025d;
  
  public static final int ksad_photo_related_cover_bg = 0x7f07025e;
  
  public static final int ksad_photo_video_play_icon = 0x7f07025f;
  
  public static final int ksad_photo_video_play_icon_2 = 0x7f070260;
  
  public static final int ksad_play_again_dialog_img = 0x7f070261;
  
  public static final int ksad_play_again_dialog_img_bg = 0x7f070262;
  
  public static final int ksad_playable_pre_tips_bg = 0x7f070263;
  
  public static final int ksad_profile_author_icon = 0x7f070264;
  
  public static final int ksad_profile_author_shield_image = 0x7f070265;
  
  public static final int ksad_profile_like_icon = 0x7f070266;
  
  public static final int ksad_profile_nav_btn_back_shadow = 0x7f070267;
  
  public static final int ksad_profile_nav_btn_back_white = 0x7f070268;
  
  public static final int ksad_profile_nav_btn_more_shadow = 0x7f070269;
  
  public static final int ksad_profile_nav_btn_more_white = 0x7f07026a;
  
  public static final int ksad_profile_shield_relief_btn_bg = 0x7f07026b;
  
  public static final int ksad_profile_watched_icon = 0x7f07026c;
  
  public static final int ksad_progress_panel_bg = 0x7f07026d;
  
  public static final int ksad_realted_video_cover_bg = 0x7f07026e;
  
  public static final int ksad_related_item_bottom_bg = 0x7f07026f;
  
  public static final int ksad_related_panel_bg = 0x7f070270;
  
  public static final int ksad_reward_apk_stars_divider = 0x7f070271;
  
  public static final int ksad_reward_apk_tags_divider = 0x7f070272;
  
  public static final int ksad_reward_call_bg = 0x7f070273;
  
  public static final int ksad_reward_card_bg = 0x7f070274;
  
  public static final int ksad_reward_card_close = 0x7f070275;
  
  public static final int ksad_reward_card_tag_bg = 0x7f070276;
  
  public static final int ksad_reward_card_tag_white_bg = 0x7f070277;
  
  public static final int ksad_reward_deep_task_icon_bg = 0x7f070278;
  
  public static final int ksad_reward_deep_task_view_bg = 0x7f070279;
  
  public static final int ksad_reward_dialog_image = 0x7f07027a;
  
  public static final int ksad_reward_follow_add = 0x7f07027b;
  
  public static final int ksad_reward_follow_arrow_down = 0x7f07027c;
  
  public static final int ksad_reward_gift = 0x7f07027d;
  
  public static final int ksad_reward_install_btn_bg = 0x7f07027e;
  
  public static final int ksad_reward_jinniu_close = 0x7f07027f;
  
  public static final int ksad_reward_live_action_bottom_bg = 0x7f070280;
  
  public static final int ksad_reward_live_app_download_bg = 0x7f070281;
  
  public static final int ksad_reward_live_download_progress = 0x7f070282;
  
  public static final int ksad_reward_live_end_bottom_action_btn_bg = 0x7f070283;
  
  public static final int ksad_reward_live_end_bottom_bg = 0x7f070284;
  
  public static final int ksad_reward_live_end_bottom_des_btn_bg = 0x7f070285;
  
  public static final int ksad_reward_open_land_page_time_bg = 0x7f070286;
  
  public static final int ksad_reward_order_card_coupon_divider = 0x7f070287;
  
  public static final int ksad_reward_origrin_live_actionbar_bg = 0x7f070288;
  
  public static final int ksad_reward_origrin_live_button_bg = 0x7f070289;
  
  public static final int ksad_reward_preload = 0x7f07028a;
  
  public static final int ksad_reward_preview_skip_div = 0x7f07028b;
  
  public static final int ksad_reward_preview_skip_image = 0x7f07028c;
  
  public static final int ksad_reward_red_right_arrow = 0x7f07028d;
  
  public static final int ksad_reward_reflux_recommand = 0x7f07028e;
  
  public static final int ksad_reward_reflux_title_close = 0x7f07028f;
  
  public static final int ksad_reward_step_big_icon_forground = 0x7f070290;
  
  public static final int ksad_reward_step_icon_bg_unchecked = 0x7f070291;
  
  public static final int ksad_reward_step_icon_checked = 0x7f070292;
  
  public static final int ksad_reward_task_dialog_bg = 0x7f070293;
  
  public static final int ksad_round_light = 0x7f070294;
  
  public static final int ksad_sdk_logo = 0x7f070295;
  
  public static final int ksad_seekbar_btn_slider = 0x7f070296;
  
  public static final int ksad_seekbar_btn_slider_gray = 0x7f070297;
  
  public static final int ksad_shake_center_bg = 0x7f070298;
  
  public static final int ksad_shake_layout_bg = 0x7f070299;
  
  public static final int ksad_shake_tips_bg = 0x7f07029a;
  
  public static final int ksad_shake_tips_icon_bg = 0x7f07029b;
  
  public static final int ksad_skip_view_bg = 0x7f07029c;
  
  public static final int ksad_slide_profile_corner_left_bottom = 0x7f07029d;
  
  public static final int ksad_slide_profile_corner_left_top = 0x7f07029e;
  
  public static final int ksad_slide_profile_corner_right_bottom = 0x7f07029f;
  
  public static final int ksad_slide_profile_corner_right_top = 0x7f0702a0;
  
  public static final int ksad_slide_profile_item_bg = 0x7f0702a1;
  
  public static final int ksad_slide_profile_item_bg_normal = 0x7f0702a2;
  
  public static final int ksad_slide_profile_item_bg_selected = 0x7f0702a3;
  
  public static final int ksad_slide_profile_item_play_icon = 0x7f0702a4;
  
  public static final int ksad_slide_profile_pause = 0x7f0702a5;
  
  public static final int ksad_slide_profile_play = 0x7f0702a6;
  
  public static final int ksad_splash_actionbar_bg = 0x7f0702a7;
  
  public static final int ksad_splash_bg_slide = 0x7f0702a8;
  
  public static final int ksad_splash_endcard_btn_bg = 0x7f0702a9;
  
  public static final int ksad_splash_endcard_close = 0x7f0702aa;
  
  public static final int ksad_splash_endcard_close_bg = 0x7f0702ab;
  
  public static final int ksad_splash_endcard_giftbox = 0x7f0702ac;
  
  public static final int ksad_splash_endcard_title = 0x7f0702ad;
  
  public static final int ksad_splash_float_white_bg = 0x7f0702ae;
  
  public static final int ksad_splash_hand = 0x7f0702af;
  
  public static final int ksad_splash_hand_lb = 0x7f0702b0;
  
  public static final int ksad_splash_hand_lt = 0x7f0702b1;
  
  public static final int ksad_splash_hand_rb = 0x7f0702b2;
  
  public static final int ksad_splash_hand_rt = 0x7f0702b3;
  
  public static final int ksad_splash_logo = 0x7f0702b4;
  
  public static final int ksad_splash_logo_bg = 0x7f0702b5;
  
  public static final int ksad_splash_mute = 0x7f0702b6;
  
  public static final int ksad_splash_mute_pressed = 0x7f0702b7;
  
  public static final int ksad_splash_side_bg = 0x7f0702b8;
  
  public static final int ksad_splash_sound_selector = 0x7f0702b9;
  
  public static final int ksad_splash_unmute = 0x7f0702ba;
  
  public static final int ksad_splash_unmute_pressed = 0x7f0702bb;
  
  public static final int ksad_splash_vplus_close = 0x7f0702bc;
  
  public static final int ksad_split_mini_video_close_btn = 0x7f0702bd;
  
  public static final int ksad_star_checked = 0x7f0702be;
  
  public static final int ksad_star_half = 0x7f0702bf;
  
  public static final int ksad_star_unchecked = 0x7f0702c0;
  
  public static final int ksad_stay_dialog_bg = 0x7f0702c1;
  
  public static final int ksad_stay_dialog_close = 0x7f0702c2;
  
  public static final int ksad_stay_dialog_header = 0x7f0702c3;
  
  public static final int ksad_stay_dialog_positive_btn_bg = 0x7f0702c4;
  
  public static final int ksad_stay_dialog_right_arrow = 0x7f0702c5;
  
  public static final int ksad_tips_card_bg = 0x7f0702c6;
  
  public static final int ksad_toast_corner_bg = 0x7f0702c7;
  
  public static final int ksad_toast_text = 0x7f0702c8;
  
  public static final int ksad_trend_list_logo_1 = 0x7f0702c9;
  
  public static final int ksad_trend_list_logo_2 = 0x7f0702ca;
  
  public static final int ksad_trend_list_logo_3 = 0x7f0702cb;
  
  public static final int ksad_trend_list_panel_bg = 0x7f0702cc;
  
  public static final int ksad_trend_list_panel_close_button = 0x7f0702cd;
  
  public static final int ksad_trend_panel_item_cover_bg = 0x7f0702ce;
  
  public static final int ksad_trend_title_bg = 0x7f0702cf;
  
  public static final int ksad_trends_rolling_bg = 0x7f0702d0;
  
  public static final int ksad_trends_rolling_up_arrow = 0x7f0702d1;
  
  public static final int ksad_tube_channel_enter_icon = 0x7f0702d2;
  
  public static final int ksad_tube_channel_enter_icon_dark = 0x7f0702d3;
  
  public static final int ksad_tube_cover_bg = 0x7f0702d4;
  
  public static final int ksad_tube_enter_icon = 0x7f0702d5;
  
  public static final int ksad_tube_episode_cover_bg = 0x7f0702d6;
  
  public static final int ksad_tube_expand_arrow = 0x7f0702d7;
  
  public static final int ksad_tube_icon = 0x7f0702d8;
  
  public static final int ksad_tube_icon_back_black = 0x7f0702d9;
  
  public static final int ksad_tube_item_cover_gradient = 0x7f0702da;
  
  /**
   * A worked example of how position sets the value. This constant is the 724th in the class,
   * counting from 0x7f070008 as the first. So its entry is 8 + 723 = 731 = 0x02db, which gives
   * 0x7f0702db.
   */
  public static final int ksad_tube_lock_cover_bg = 0x7f0702db;
  
  public static final int ksad_tube_page_back_icon = 0x7f0702dc;
  
  public static final int ksad_tube_page_back_icon_dark = 0x7f0702dd;
  
  public static final int ksad_tube_panel_cover = 0x7f0702de;
  
  public static final int ksad_tube_panel_icon = 0x7f0702df;
  
  public static final int ksad_tube_pannel_bg = 0x7f0702e0;
  
  public static final int ksad_tube_pannel_collapse_arrow = 0x7f0702e1;
  
  public static final int ksad_tube_pannel_collapse_arrow_dark = 0x7f0702e2;
  
  public static final int ksad_tube_pannel_enter_bg = 0x7f0702e3;
  
  public static final int ksad_tube_pannel_item_view_count_icon = 0x7f0702e4;
  
  public static final int ksad_tube_pannel_item_view_count_icon_dark = 0x7f0702e5;
  
  public static final int ksad_tube_play_icon = 0x7f0702e6;
  
  public static final int ksad_tube_reward_tip_bg = 0x7f0702e7;
  
  public static final int ksad_tube_reward_tip_close_btn = 0x7f0702e8;
  
  public static final int ksad_tube_reward_tip_confirm_btn = 0x7f0702e9;
  
  public static final int ksad_tube_reward_tip_icon = 0x7f0702ea;
  
  public static final int ksad_universal_icon_closepanel_grey_s_normal = 0x7f0702eb;
  
  public static final int ksad_video_actionbar_app_progress = 0x7f0702ec;
  
  public static final int ksad_video_actionbar_cover_bg = 0x7f0702ed;
  
  public static final int ksad_video_actionbar_cover_normal = 0x7f0702ee;
  
  public static final int ksad_video_actionbar_cover_pressed = 0x7f0702ef;
  
  public static final int ksad_video_actionbar_h5_bg = 0x7f0702f0;
  
  public static final int ksad_video_app_12_bg = 0x7f0702f1;
  
  public static final int ksad_video_app_16_bg = 0x7f0702f2;
  
  public static final int ksad_video_app_20_bg = 0x7f0702f3;
  
  public static final int ksad_video_btn_bg = 0x7f0702f4;
  
  public static final int ksad_video_closedialog_bg = 0x7f0702f5;
  
  public static final int ksad_video_install_bg = 0x7f0702f6;
  
  /**
   * "165" and "176" here sort as text, not as numbers. With these two the results happen to agree.
   */
  public static final int ksad_video_play_165 = 0x7f0702f7;
  
  public static final int ksad_video_play_176 = 0x7f0702f8;
  
  public static final int ksad_video_player_back_btn = 0x7f0702f9;
  
  public static final int ksad_video_player_exit_fullscreen_btn = 0x7f0702fa;
  
  public static final int ksad_video_player_fullscreen_btn = 0x7f0702fb;
  
  public static final int ksad_video_player_pause_btn = 0x7f0702fc;
  
  public static final int ksad_video_player_pause_center = 0x7f0702fd;
  
  public static final int ksad_video_player_play_btn = 0x7f0702fe;
  
  public static final int ksad_video_progress = 0x7f0702ff;
  
  public static final int ksad_video_progress_normal = 0x7f070300;
  
  public static final int ksad_video_reward_deep_task_icon = 0x7f070301;
  
  public static final int ksad_video_reward_icon = 0x7f070302;
  
  public static final int ksad_video_seek_line = 0x7f070303;
  
  public static final int ksad_video_skip_icon = 0x7f070304;
  
  public static final int ksad_video_sound_close = 0x7f070305;
  
  public static final int ksad_video_sound_open = 0x7f070306;
  
  public static final int ksad_video_sound_selector = 0x7f070307;
  
  public static final int ksad_wallpaper_icon = 0x7f070308;
  
  public static final int ksad_water_logo = 0x7f070309;
  
  public static final int ksad_web_exit_intercept_dialog_bg = 0x7f07030a;
  
  public static final int ksad_web_exit_intercept_negative_btn_bg = 0x7f07030b;
  
  public static final int ksad_web_exit_intercept_positive_btn_bg = 0x7f07030c;
  
  public static final int ksad_web_reward_task_img = 0x7f07030d;
  
  public static final int ksad_web_reward_task_text_bg = 0x7f07030e;
  
  public static final int ksad_web_tip_bar_close_button = 0x7f07030f;
  
  public static final int ksad_webview_titlebar_back = 0x7f070310;
  
  public static final int ksad_webview_titlebar_back_normal = 0x7f070311;
  
  public static final int list_divider_horizontal = 0x7f070312;
  
  public static final int material_cursor_drawable = 0x7f070313;
  
  public static final int material_ic_calendar_black_24dp = 0x7f070314;
  
  public static final int material_ic_clear_black_24dp = 0x7f070315;
  
  public static final int material_ic_edit_black_24dp = 0x7f070316;
  
  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f070317;
  
  public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f070318;
  
  public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f070319;
  
  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f07031a;
  
  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f07031b;
  
  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f07031c;
  
  public static final int mtrl_dialog_background = 0x7f07031d;
  
  public static final int mtrl_dropdown_arrow = 0x7f07031e;
  
  public static final int mtrl_ic_arrow_drop_down = 0x7f07031f;
  
  public static final int mtrl_ic_arrow_drop_up = 0x7f070320;
  
  public static final int mtrl_ic_cancel = 0x7f070321;
  
  public static final int mtrl_ic_error = 0x7f070322;
  
  public static final int mtrl_navigation_bar_item_background = 0x7f070323;
  
  public static final int mtrl_popupmenu_background = 0x7f070324;
  
  public static final int mtrl_popupmenu_background_dark = 0x7f070325;
  
  public static final int mtrl_tabs_default_indicator = 0x7f070326;
  
  public static final int native_video_bt = 0x7f070327;
  
  public static final int navigation_empty_icon = 0x7f070328;
  
  /**
   * A bare name like this is still one entry in the single flat namespace of drawables. Within the
   * type, each name maps to exactly one ID, so only one drawable file can sit behind "normal".
   */
  public static final int normal = 0x7f070329;
  
  public static final int notification_action_background = 0x7f07032a;
  
  public static final int notification_bg = 0x7f07032b;
  
  public static final int notification_bg_low = 0x7f07032c;
  
  public static final int notification_bg_low_normal = 0x7f07032d;
  
  public static final int notification_bg_low_pressed = 0x7f07032e;
  
  public static final int notification_bg_normal = 0x7f07032f;
  
  public static final int notification_bg_normal_pressed = 0x7f070330;
  
  public static final int notification_icon_background = 0x7f070331;
  
  public static final int notification_template_icon_bg = 0x7f070332;
  
  public static final int notification_template_icon_low_bg = 0x7f070333;
  
  public static final int notification_tile_bg = 0x7f070334;
  
  public static final int notify_panel_notification_icon_bg = 0x7f070335;
  
  public static final int opos_mob_drawable_close = 0x7f070336;
  
  public static final int opos_mob_drawable_download_barcolor = 0x7f070337;
  
  public static final int opos_mob_drawable_download_btn = 0x7f070338;
  
  public static final int opos_mob_drawable_download_icon = 0x7f070339;
  
  public static final int opos_mob_drawable_loading = 0x7f07033a;
  
  public static final int opos_mob_drawable_loading_img = 0x7f07033b;
  
  public static final int opos_mob_drawable_sound_off = 0x7f07033c;
  
  public static final int opos_mob_drawable_sound_on = 0x7f07033d;
  
  public static final int opos_mob_drawable_video_btn_background = 0x7f07033e;
  
  public static final int opos_mobad_bg_banner_icon_new_img = 0x7f07033f;
  
  public static final int opos_mobad_bg_circle_light = 0x7f070340;
  
  public static final int opos_mobad_bg_cricle_black = 0x7f070341;
  
  public static final int opos_mobad_bg_splash = 0x7f070342;
  
  public static final int opos_mobad_bg_split_shadow = 0x7f070343;
  
  public static final int opos_mobad_bn_black_vector = 0x7f070344;
  
  public static final int opos_mobad_bn_white_vector = 0x7f070345;
  
  public static final int opos_mobad_bottom_img_block_close = 0x7f070346;
  
  public static final int opos_mobad_btn_fading = 0x7f070347;
  
  public static final int opos_mobad_btn_splash = 0x7f070348;
  
  public static final int opos_mobad_close_bn = 0x7f070349;
  
  public static final int opos_mobad_continue_bn = 0x7f07034a;
  
  public static final int opos_mobad_dialog_close = 0x7f07034b;
  
  public static final int opos_mobad_download_vector = 0x7f07034c;
  
  public static final int opos_mobad_drawable_block_close = 0x7f07034d;
  
  public static final int opos_mobad_drawable_block_icon_stroke = 0x7f07034e;
  
  public static final int opos_mobad_drawable_block_small_close = 0x7f07034f;
  
  public static final int opos_mobad_drawable_block_sound_off = 0x7f070350;
  
  public static final int opos_mobad_drawable_block_sound_on = 0x7f070351;
  
  public static final int opos_mobad_drawable_choose = 0x7f070352;
  
  public static final int opos_mobad_drawable_circlr_block_ad_txt = 0x7f070353;
  
  public static final int opos_mobad_drawable_circlr_block_btn = 0x7f070354;
  
  public static final int opos_mobad_drawable_circlr_block_click_btn = 0x7f070355;
  
  public static final int opos_mobad_drawable_circlr_block_click_white_btn = 0x7f070356;
  
  public static final int opos_mobad_drawable_circlr_btn = 0x7f070357;
  
  public static final int opos_mobad_drawable_click_bn_normal_red_bg_img = 0x7f070358;
  
  public static final int opos_mobad_drawable_click_bn_pressed_red_bg_img = 0x7f070359;
  
  public static final int opos_mobad_drawable_close = 0x7f07035a;
  
  public static final int opos_mobad_drawable_loading = 0x7f07035b;
  
  public static final int opos_mobad_drawable_loading_img = 0x7f07035c;
  
  public static final int opos_mobad_drawable_no_choose = 0x7f07035d;
  
  public static final int opos_mobad_drawable_rectangle_btn_background = 0x7f07035e;
  
  public static final int opos_mobad_drawable_reward_block_click_btn = 0x7f07035f;
  
  public static final int opos_mobad_drawable_reward_bottom_bg = 0x7f070360;
  
  public static final int opos_mobad_drawable_reward_dialog_bg = 0x7f070361;
  
  public static final int opos_mobad_drawable_reward_endclick_btn = 0x7f070362;
  
  public static final int opos_mobad_drawable_reward_label_bg = 0x7f070363;
  
  public static final int opos_mobad_drawable_reward_no_radius_bottom_bg = 0x7f070364;
  
  public static final int opos_mobad_drawable_reward_title_bg = 0x7f070365;
  
  public static final int opos_mobad_drawable_reward_video_click_bn_normal_img = 0x7f070366;
  
  public static final int opos_mobad_drawable_reward_video_click_bn_pressed_img = 0x7f070367;
  
  public static final int opos_mobad_drawable_shape_gradient = 0x7f070368;
  
  public static final int opos_mobad_drawable_shape_gradient_top = 0x7f070369;
  
  public static final int opos_mobad_drawable_sound_off = 0x7f07036a;
  
  public static final int opos_mobad_drawable_sound_on = 0x7f07036b;
  
  public static final int opos_mobad_drawable_splash_click = 0x7f07036c;
  
  public static final int opos_mobad_drawable_txt_tips_bg = 0x7f07036d;
  
  public static final int opos_mobad_drawable_video_btn_background = 0x7f07036e;
  
  public static final int opos_mobad_drawable_view_pager_selector = 0x7f07036f;
  
  public static final int opos_mobad_feedback_down_arrow = 0x7f070370;
  
  public static final int opos_mobad_feedback_down_vector = 0x7f070371;
  
  public static final int opos_mobad_full_btn_splash = 0x7f070372;
  
  public static final int opos_mobad_full_button_shading = 0x7f070373;
  
  public static final int opos_mobad_half_background = 0x7f070374;
  
  public static final int opos_mobad_icon_hand = 0x7f070375;
  
  public static final int opos_mobad_slide_up = 0x7f070376;
  
  public static final int opos_mobad_splash_right_side_arrow = 0x7f070377;
  
  /**
   * Like "normal" and "progress", this single-word name gets just one ID for the whole app. Any
   * layout or code that refers to "pressed" gets entry 0x378 = 888.
   */
  public static final int pressed = 0x7f070378;
  
  public static final int progress = 0x7f070379;
  
  public static final int progress_bg = 0x7f07037a;
  
  public static final int ring_head_background = 0x7f07037b;
  
  public static final int safe_mode_drawable = 0x7f07037c;
  
  public static final int sdk_bg_ad_end_progress = 0x7f07037d;
  
  public static final int sdk_bg_ad_progress = 0x7f07037e;
  
  public static final int sdk_bg_draw_top = 0x7f07037f;
  
  public static final int sdk_bg_popup_ad_progress = 0x7f070380;
  
  public static final int sdk_bg_read_progress = 0x7f070381;
  
  public static final int sdk_bg_task_active_progress = 0x7f070382;
  
  public static final int sdk_bg_task_progress_ct = 0x7f070383;
  
  public static final int sdk_progress_download = 0x7f070384;
  
  public static final int selector_btn = 0x7f070385;
  
  public static final int selector_btn_new = 0x7f070386;
  
  public static final int selector_comment_report_text = 0x7f070387;
  
  public static final int selector_dj_num_color = 0x7f070388;
  
  public static final int selector_invite_push = 0x7f070389;
  
  public static final int selector_read_task_tip = 0x7f07038a;
  
  public static final int selector_tab_answer = 0x7f07038b;
  
  public static final int selector_tab_color = 0x7f07038c;
  
  public static final int selector_tab_color_dj = 0x7f07038d;
  
  public static final int selector_tab_ent = 0x7f07038e;
  
  public static final int selector_tab_mine = 0x7f07038f;
  
  public static final int selector_tab_task = 0x7f070390;
  
  public static final int selector_tab_up = 0x7f070391;
  
  public static final int selector_task_sign = 0x7f070392;
  
  public static final int selector_lansaren_color = 0x7f070393;
  
  public static final int selector_lansaren_item = 0x7f070394;
  
  public static final int selector_zx = 0x7f070395;
  
  public static final int shape_button_bg_go = 0x7f070396;
  
  public static final int shape_button_bg_ing = 0x7f070397;
  
  public static final int shape_button_bg_no = 0x7f070398;
  
  public static final int shape_button_bg_yes = 0x7f070399;
  
  public static final int shape_common_content = 0x7f07039a;
  
  public static final int shape_detail_num = 0x7f07039b;
  
  public static final int shape_dj_num = 0x7f07039c;
  
  public static final int shape_dj_selected = 0x7f07039d;
  
  public static final int shape_ent_title = 0x7f07039e;
  
  /**
   * "shape_ent_title" comes just before "shape_ent_title2" because a name sorts before any longer
   * name that starts with it. That gives entries 0x39e and 0x39f, which are 926 and 927.
   */
  public static final int shape_ent_title2 = 0x7f07039f;
  
  public static final int shape_history_item = 0x7f0703a0;
  
  public static final int shape_home_box = 0x7f0703a1;
  
  public static final int shape_home_top = 0x7f0703a2;
  
  public static final int shape_item_invite_bg = 0x7f0703a3;
  
  public static final int shape_login_btn = 0x7f0703a4;
  
  public static final int shape_normal_item = 0x7f0703a5;
  
  public static final int shape_num = 0x7f0703a6;
  
  public static final int shape_num_forground = 0x7f0703a7;
  
  public static final int shape_num_looking = 0x7f0703a8;
  
  public static final int shape_tab_dj_selected = 0x7f0703a9;
  
  public static final int shape_tab_hint = 0x7f0703aa;
  
  public static final int shape_video_reward_toast = 0x7f0703ab;
  
  public static final int shape_white_bg = 0x7f0703ac;
  
  public static final int switch_custom_thumb_selector = 0x7f0703ad;
  
  public static final int switch_custom_track_off = 0x7f0703ae;
  
  public static final int switch_custom_track_on = 0x7f0703af;
  
  public static final int switch_custom_track_selector = 0x7f0703b0;
  
  public static final int test_custom_background = 0x7f0703b1;
  
  public static final int theme_stroke_selector = 0x7f0703b2;
  
  public static final int toast_bg = 0x7f0703b3;
  
  public static final int tooltip_frame_dark = 0x7f0703b4;
  
  public static final int tooltip_frame_light = 0x7f0703b5;
  
  public static final int tt_appdownloader_action_bg = 0x7f0703b6;
  
  public static final int tt_appdownloader_action_new_bg = 0x7f0703b7;
  
  public static final int tt_appdownloader_ad_detail_download_progress = 0x7f0703b8;
  
  public static final int tt_appdownloader_detail_download_success_bg = 0x7f0703b9;
  
  public static final int tt_appdownloader_download_progress_bar_horizontal = 0x7f0703ba;
  
  public static final int tt_appdownloader_download_progress_bar_horizontal_new = 0x7f0703bb;
  
  public static final int tt_appdownloader_download_progress_bar_horizontal_night = 0x7f0703bc;
  
  public static final int ttdownloader_bg_appinfo_btn = 0x7f0703bd;
  
  public static final int ttdownloader_bg_appinfo_dialog = 0x7f0703be;
  
  public static final int ttdownloader_bg_button_blue_corner = 0x7f0703bf;
  
  public static final int ttdownloader_bg_kllk_btn1 = 0x7f0703c0;
  
  public static final int ttdownloader_bg_kllk_btn2 = 0x7f0703c1;
  
  public static final int ttdownloader_bg_transparent = 0x7f0703c2;
  
  public static final int ttdownloader_bg_white_corner = 0x7f0703c3;
  
  public static final int ttdownloader_dash_line = 0x7f0703c4;
  
  public static final int ttdownloader_icon_back_arrow = 0x7f0703c5;
  
  public static final int ttdownloader_icon_download = 0x7f0703c6;
  
  public static final int ttdownloader_icon_yes = 0x7f0703c7;
  
  public static final int ttdp_ad_close = 0x7f0703c8;
  
  public static final int ttdp_ad_logo = 0x7f0703c9;
  
  public static final int ttdp_ad_play = 0x7f0703ca;
  
  public static final int ttdp_arrow_circle_icon = 0x7f0703cb;
  
  public static final int ttdp_author_draw_mix_enter_icon = 0x7f0703cc;
  
  public static final int ttdp_author_header_bg = 0x7f0703cd;
  
  public static final int ttdp_author_like = 0x7f0703ce;
  
  public static final int ttdp_avatar_live_pendant = 0x7f0703cf;
  
  public static final int ttdp_back = 0x7f0703d0;
  
  /**
   * "ttdp_back1" falls between "ttdp_back" and "ttdp_back_author" because '1' (0x31) sorts below
   * '_' (0x5F). So the three entries are 0x3d0, 0x3d1 and 0x3d2, in that order.
   */
  public static final int ttdp_back1 = 0x7f0703d1;
  
  public static final int ttdp_back_author = 0x7f0703d2;
  
  public static final int ttdp_back_author_pack = 0x7f0703d3;
  
  public static final int ttdp_backgraoud_drama_home = 0x7f0703d4;
  
  public static final int ttdp_background_author_draw_mix_item = 0x7f0703d5;
  
  public static final int ttdp_background_banner_title = 0x7f0703d6;
  
  public static final int ttdp_background_bubble = 0x7f0703d7;
  
  public static final int ttdp_background_comment_count = 0x7f0703d8;
  
  public static final int ttdp_background_comment_view = 0x7f0703d9;
  
  public static final int ttdp_background_cps_grid_card = 0x7f0703da;
  
  public static final int ttdp_background_drama_btn = 0x7f0703db;
  
  public static final int ttdp_background_drama_card = 0x7f0703dc;
  
  public static final int ttdp_background_drama_leave_reward_btn = 0x7f0703dd;
  
  public static final int ttdp_background_drama_reward_dialog = 0x7f0703de;
  
  public static final int ttdp_background_drama_show_reward_btn = 0x7f0703df;
  
  public static final int ttdp_background_drama_title = 0x7f0703e0;
  
  public static final int ttdp_background_empty_card = 0x7f0703e1;
  
  public static final int ttdp_background_enter_live_btn = 0x7f0703e2;
  
  public static final int ttdp_background_enter_live_btn_inner = 0x7f0703e3;
  
  public static final int ttdp_background_expand_text = 0x7f0703e4;
  
  public static final int ttdp_background_grid_card = 0x7f0703e5;
  
  public static final int ttdp_background_linear_gradient_white = 0x7f0703e6;
  
  public static final int ttdp_background_news_item_close = 0x7f0703e7;
  
  public static final int ttdp_background_privacy_dialog = 0x7f0703e8;
  
  public static final int ttdp_background_push = 0x7f0703e9;
  
  public static final int ttdp_background_search = 0x7f0703ea;
  
  public static final int ttdp_background_search_word = 0x7f0703eb;
  
  public static final int ttdp_background_shake_btn = 0x7f0703ec;
  
  public static final int ttdp_background_survey_option = 0x7f0703ed;
  
  public static final int ttdp_background_survey_option_checked = 0x7f0703ee;
  
  public static final int ttdp_background_tab = 0x7f0703ef;
  
  public static final int ttdp_banner_default_indicator = 0x7f0703f0;
  
  public static final int ttdp_banner_select_indicator = 0x7f0703f1;
  
  public static final int ttdp_block_author = 0x7f0703f2;
  
  public static final int ttdp_block_icon_white = 0x7f0703f3;
  
  public static final int ttdp_browser_progress_style = 0x7f0703f4;
  
  public static final int ttdp_button_arrow_right = 0x7f0703f5;
  
  public static final int ttdp_close = 0x7f0703f6;
  
  public static final int ttdp_close1 = 0x7f0703f7;
  
  public static final int ttdp_comment = 0x7f0703f8;
  
  public static final int ttdp_comment_icon = 0x7f0703f9;
  
  public static final int ttdp_comment_input_icon = 0x7f0703fa;
  
  public static final int ttdp_default_follow_item_avatar = 0x7f0703fb;
  
  public static final int ttdp_delete_comment_layout_bg = 0x7f0703fc;
  
  public static final int ttdp_detail_video_ad_text_bg = 0x7f0703fd;
  
  public static final int ttdp_dialog_close = 0x7f0703fe;
  
  public static final int ttdp_dislike_arrow_down_popup = 0x7f0703ff;
  
  public static final int ttdp_dislike_arrow_up_popup = 0x7f070400;
  
  public static final int ttdp_dislike_dialog_bg = 0x7f070401;
  
  public static final int ttdp_dislike_item_icon = 0x7f070402;
  
  public static final int ttdp_dislike_label_bg = 0x7f070403;
  
  public static final int ttdp_down = 0x7f070404;
  
  public static final int ttdp_drama_close = 0x7f070405;
  
  public static final int ttdp_drama_default_cover = 0x7f070406;
  
  public static final int ttdp_drama_grid_title = 0x7f070407;
  
  public static final int ttdp_drama_grip_icon = 0x7f070408;
  
  public static final int ttdp_drama_hot_icon = 0x7f070409;
  
  public static final int ttdp_drama_hot_title = 0x7f07040a;
  
  public static final int ttdp_drama_lock = 0x7f07040b;
  
  public static final int ttdp_draw_ad_coupon_bg = 0x7f07040c;
  
  public static final int ttdp_draw_ad_coupon_divider = 0x7f07040d;
  
  public static final int ttdp_draw_ad_coupon_rmb = 0x7f07040e;
  
  public static final int ttdp_draw_follow_succ = 0x7f07040f;
  
  public static final int ttdp_draw_follow_succ_arrow = 0x7f070410;
  
  public static final int ttdp_draw_item_ringtone_title_bg = 0x7f070411;
  
  public static final int ttdp_draw_item_video_ad_big_card_bg = 0x7f070412;
  
  public static final int ttdp_draw_item_video_ad_btn_bg = 0x7f070413;
  
  public static final int ttdp_draw_item_video_ad_btn_bg_blue = 0x7f070414;
  
  public static final int ttdp_draw_item_video_ad_btn_bg_dark = 0x7f070415;
  
  public static final int ttdp_draw_item_video_ad_small_card_bg = 0x7f070416;
  
  public static final int ttdp_draw_mix_dialog_bg = 0x7f070417;
  
  public static final int ttdp_draw_mix_enter_icon = 0x7f070418;
  
  public static final int ttdp_draw_mix_expand_icon = 0x7f070419;
  
  public static final int ttdp_draw_mix_icon = 0x7f07041a;
  
  public static final int ttdp_draw_mix_inner_layout_bg = 0x7f07041b;
  
  public static final int ttdp_draw_progress = 0x7f07041c;
  
  public static final int ttdp_draw_progress_blue = 0x7f07041d;
  
  public static final int ttdp_draw_progress_drag = 0x7f07041e;
  
  public static final int ttdp_draw_progress_drag_blue = 0x7f07041f;
  
  public static final int ttdp_draw_share_layout_bg = 0x7f070420;
  
  public static final int ttdp_draw_thumb_dragged = 0x7f070421;
  
  public static final int ttdp_draw_thumb_normal = 0x7f070422;
  
  public static final int ttdp_edit_cursor = 0x7f070423;
  
  /**
   * The emoji suffixes sort as text, so "106" comes before "28", "52", "65" and "96" because '1' <
   * '2'. As a result, ttdp_emoji_106 is entry 0x424 = 1060 and ttdp_emoji_28 is entry 0x425 =
   * 1061. Do not assume these IDs follow the numeric order of the suffixes.
   */
  public static final int ttdp_emoji_106 = 0x7f070424;
  
  public static final int ttdp_emoji_28 = 0x7f070425;
  
  public static final int ttdp_emoji_52 = 0x7f070426;
  
  public static final int ttdp_emoji_65 = 0x7f070427;
  
  public static final int ttdp_emoji_96 = 0x7f070428;
  
  public static final int ttdp_enter_live = 0x7f070429;
  
  public static final int ttdp_fav_invalid_layout_bg = 0x7f07042a;
  
  public static final int ttdp_feed_bg_follow_sky_live_tag = 0x7f07042b;
  
  public static final int ttdp_feed_survey_check = 0x7f07042c;
  
  public static final int ttdp_follow_no = 0x7f07042d;
  
  public static final int ttdp_follow_nodata_arrow1 = 0x7f07042e;
  
  public static final int ttdp_follow_nodata_arrow2 = 0x7f07042f;
  
  public static final int ttdp_follow_yes = 0x7f070430;
  
  public static final int ttdp_gird_divider = 0x7f070431;
  
  public static final int ttdp_go_to_watch_video_background = 0x7f070432;
  
  public static final int ttdp_goto_watch_arrow_left = 0x7f070433;
  
  public static final int ttdp_goto_watch_arrow_right = 0x7f070434;
  
  public static final int ttdp_grid_dislike = 0x7f070435;
  
  public static final int ttdp_grid_item_bg = 0x7f070436;
  
  public static final int ttdp_guide_arrow = 0x7f070437;
  
  public static final int ttdp_guide_function_demo = 0x7f070438;
  
  public static final int ttdp_guide_hand = 0x7f070439;
  
  public static final int ttdp_head = 0x7f07043a;
  
  public static final int ttdp_icon_drama = 0x7f07043b;
  
  public static final int ttdp_icon_empty_favourite_video = 0x7f07043c;
  
  public static final int ttdp_icon_empty_follow_list = 0x7f07043d;
  
  public static final int ttdp_icon_enter_live_room_arrow_right = 0x7f07043e;
  
  public static final int ttdp_icon_enter_live_room_btn = 0x7f07043f;
  
  public static final int ttdp_icon_like = 0x7f070440;
  
  public static final int ttdp_layer_bottom_progress = 0x7f070441;
  
  public static final int ttdp_left_quote = 0x7f070442;
  
  public static final int ttdp_like = 0x7f070443;
  
  public static final int ttdp_like_big = 0x7f070444;
  
  public static final int ttdp_like_finger = 0x7f070445;
  
  public static final int ttdp_like_gesture = 0x7f070446;
  
  public static final int ttdp_like_yes = 0x7f070447;
  
  public static final int ttdp_link_anchor_1 = 0x7f070448;
  
  public static final int ttdp_link_anchor_2 = 0x7f070449;
  
  public static final int ttdp_link_anchor_3 = 0x7f07044a;
  
  public static final int ttdp_live_sale_tag = 0x7f07044b;
  
  public static final int ttdp_loading_light = 0x7f07044c;
  
  public static final int ttdp_logo_pangle = 0x7f07044d;
  
  public static final int ttdp_menu_author = 0x7f07044e;
  
  public static final int ttdp_menu_author_pack = 0x7f07044f;
  
  public static final int ttdp_mix_like = 0x7f070450;
  
  public static final int ttdp_more = 0x7f070451;
  
  public static final int ttdp_more_left = 0x7f070452;
  
  public static final int ttdp_music_avatar_default = 0x7f070453;
  
  public static final int ttdp_music_bk = 0x7f070454;
  
  public static final int ttdp_music_note1 = 0x7f070455;
  
  public static final int ttdp_music_note2 = 0x7f070456;
  
  public static final int ttdp_music_note3 = 0x7f070457;
  
  public static final int ttdp_news_detail_ic_more = 0x7f070458;
  
  public static final int ttdp_news_detail_video_ic_more = 0x7f070459;
  
  public static final int ttdp_news_dislike = 0x7f07045a;
  
  public static final int ttdp_news_dislike_close_icon = 0x7f07045b;
  
  public static final int ttdp_news_error_image = 0x7f07045c;
  
  public static final int ttdp_news_favor = 0x7f07045d;
  
  public static final int ttdp_news_item_bg = 0x7f07045e;
  
  public static final int ttdp_news_item_close = 0x7f07045f;
  
  public static final int ttdp_news_item_close_pressed = 0x7f070460;
  
  public static final int ttdp_news_like = 0x7f070461;
  
  public static final int ttdp_news_list_video_play = 0x7f070462;
  
  public static final int ttdp_news_related_video_duration_bg = 0x7f070463;
  
  public static final int ttdp_news_share = 0x7f070464;
  
  public static final int ttdp_news_toast_bg = 0x7f070465;
  
  public static final int ttdp_news_unfavor = 0x7f070466;
  
  public static final int ttdp_news_unlike = 0x7f070467;
  
  public static final int ttdp_news_video_duration_bg = 0x7f070468;
  
  public static final int ttdp_news_video_pause = 0x7f070469;
  
  public static final int ttdp_news_video_play = 0x7f07046a;
  
  public static final int ttdp_note = 0x7f07046b;
  
  public static final int ttdp_play = 0x7f07046c;
  
  public static final int ttdp_progress = 0x7f07046d;
  
  public static final int ttdp_recent_icon = 0x7f07046e;
  
  public static final int ttdp_report_btn_background_selector = 0x7f07046f;
  
  public static final int ttdp_report_item_radio_btn = 0x7f070470;
  
  public static final int ttdp_report_link_guide_bg = 0x7f070471;
  
  public static final int ttdp_report_link_guide_icons = 0x7f070472;
  
  public static final int ttdp_report_radio = 0x7f070473;
  
  public static final int ttdp_report_radio_select = 0x7f070474;
  
  public static final int ttdp_right_quote = 0x7f070475;
  
  public static final int ttdp_ringtone = 0x7f070476;
  
  public static final int ttdp_ringtone_shop = 0x7f070477;
  
  public static final int ttdp_search = 0x7f070478;
  
  public static final int ttdp_search2 = 0x7f070479;
  
  public static final int ttdp_shape_author2_follow = 0x7f07047a;
  
  public static final int ttdp_shape_author2_follow_yes = 0x7f07047b;
  
  public static final int ttdp_shape_author2_item_bottom_bg = 0x7f07047c;
  
  public static final int ttdp_shape_author2_item_video_bg = 0x7f07047d;
  
  public static final int ttdp_shape_draw_bottom_bg = 0x7f07047e;
  
  public static final int ttdp_shape_draw_box_tab_bg = 0x7f07047f;
  
  public static final int ttdp_shape_draw_comment_bg = 0x7f070480;
  
  public static final int ttdp_shape_draw_error_btn = 0x7f070481;
  
  public static final int ttdp_shape_draw_error_btn_white_bg = 0x7f070482;
  
  public static final int ttdp_shape_enter_live_room_btn = 0x7f070483;
  
  public static final int ttdp_shape_follow_nodata_btn1 = 0x7f070484;
  
  public static final int ttdp_shape_follow_nodata_btn2 = 0x7f070485;
  
  public static final int ttdp_shape_guide_step = 0x7f070486;
  
  public static final int ttdp_shape_item_follow_no = 0x7f070487;
  
  public static final int ttdp_shape_item_follow_yes = 0x7f070488;
  
  public static final int ttdp_shape_layer_bottom_bg = 0x7f070489;
  
  public static final int ttdp_shape_layer_error_bg = 0x7f07048a;
  
  public static final int ttdp_shape_meiyou_bg = 0x7f07048b;
  
  public static final int ttdp_shape_radius_4_solid_80000000 = 0x7f07048c;
  
  public static final int ttdp_shape_ringtone_shop = 0x7f07048d;
  
  public static final int ttdp_shape_shake_shake = 0x7f07048e;
  
  public static final int ttdp_shape_toast = 0x7f07048f;
  
  public static final int ttdp_shape_toast_draw = 0x7f070490;
  
  public static final int ttdp_shape_video_card_bottom_bg = 0x7f070491;
  
  public static final int ttdp_shape_white_line = 0x7f070492;
  
  public static final int ttdp_share = 0x7f070493;
  
  public static final int ttdp_share_copylink = 0x7f070494;
  
  public static final int ttdp_share_dislike = 0x7f070495;
  
  public static final int ttdp_share_mine = 0x7f070496;
  
  public static final int ttdp_share_privacy_setting = 0x7f070497;
  
  public static final int ttdp_share_report = 0x7f070498;
  
  public static final int ttdp_share_to_others = 0x7f070499;
  
  public static final int ttdp_swipe_shadow_bottom = 0x7f07049a;
  
  public static final int ttdp_swipe_shadow_left = 0x7f07049b;
  
  public static final int ttdp_swipe_shadow_right = 0x7f07049c;
  
  public static final int ttdp_text_chain_hot = 0x7f07049d;
  
  public static final int ttdp_user_avatar = 0x7f07049e;
  
  public static final int ttdp_video_card_empty = 0x7f07049f;
  
  public static final int ttdp_video_card_item_ad_bg = 0x7f0704a0;
  
  public static final int ttdp_video_fullscreen = 0x7f0704a1;
  
  public static final int ttdp_video_fullscreen_no = 0x7f0704a2;
  
  public static final int ttdp_video_progress = 0x7f0704a3;
  
  public static final int ttdp_video_replay = 0x7f0704a4;
  
  public static final int ttdp_watch_video_icon = 0x7f0704a5;
  
  public static final int ttdp_white_back_icon = 0x7f0704a6;
  
  public static final int ttdp_write_icon = 0x7f0704a7;
  
  /**
   * This is the highest entry in the class: 0x04a8 = 1192. Entries run from 8 to 1192 with no
   * gaps, so there are 1192 - 8 + 1 = 1185 constants. The entry field is 16 bits wide, so it can
   * go up to 0xffff. The top byte 0x7f is below 0x80, so every value here is a positive int, and
   * none equals 0. The platform treats 0 as "no resource" (Resources.ID_NULL).
   */
  public static final int vivo_module_ad_download = 0x7f0704a8;
  
  // task
  public static final int jl_lj = 0x7f071500;
  public static final int jl_qwc = 0x7f071501;
  public static final int oval_task_red = 0x7f071502;
  public static final int oval_zinse = 0x7f071503;

  // withdraw
  public static final int gold_select = 0x7f071600;
  public static final int select = 0x7f071601;
  // home
  public static final int main_home2_selector = 0x7f071800;
  /**
   * The private constructor stops anyone from creating an instance. Callers only ever read the
   * static constants through the class name.
   */
  private drawable() {}
}

public static final class anim {
  public static final int slide_in_from_bottom = 0x7f010045;
  public static final int slide_out_to_bottom = 0x7f010051;
  private anim() {}
}

public static final class color {
  public static final int theme_home = 0x7f06018b;
  public static final int theme_task = 0x7f060190;
  // mine
  public static final int color_f4f4f4 = 0x7f061700;
  private color() {}
}

public static final class id {
  // Navigation (res/navigation/main_navigation.xml): destinations, then actions, then the login page's views.
  public static final int homeFragment = 0x7f081100;
  public static final int nav_graph_splash = 0x7f081101;
  public static final int loginFragment = 0x7f081102;
  public static final int BDJDetailFragment = 0x7f081103;
  public static final int djHistoryFragment = 0x7f081104;
  public static final int lansaRenFragment = 0x7f081105;
  public static final int bWithdrawFragment = 0x7f081106;
  public static final int withdrawFragment = 0x7f081107;
  public static final int withdrawHistoryFragment = 0x7f081108;
  public static final int withdrawKfFragment = 0x7f081109;
  public static final int ksPlayerFragment = 0x7f08110a;
  public static final int zhuxiaoActivity = 0x7f08110b;
  public static final int main_navigation = 0x7f08110c;
  public static final int action_mainFragment_to_fensaLioFragment = 0x7f081110;
  public static final int action_mainFragment_to_withdrawFragment = 0x7f081111;
  public static final int action_mainFragment_to_djHistoryFragment = 0x7f081112;
  public static final int action_mainFragment_to_lansaRenFragment = 0x7f081113;
  public static final int action_mainFragment_to_BWithdrawFragment = 0x7f081114;
  public static final int action_mainFragment_to_splashFragment = 0x7f081115;
  public static final int action_mainFragment_to_loginFragment = 0x7f081116;
  public static final int action_mainFragment_to_zhuXiaoFragment = 0x7f081117;
  public static final int action_splashFragment_to_loginFragment = 0x7f081118;
  public static final int action_BDJDetailFragment_to_BWithdrawFragment = 0x7f081119;
  public static final int action_lansaRenFragment_to_withdrawKfFragment = 0x7f08111a;
  public static final int action_lansaRenFragment_to_withdrawHistoryFragment = 0x7f08111b;
  public static final int action_withdrawFragment_to_withdrawKfFragment = 0x7f08111c;
  public static final int action_BWithdrawFragment_to_withdrawKfFragment = 0x7f08111d;
  public static final int action_BWithdrawFragment_to_withdrawHistoryFragment = 0x7f08111e;
  public static final int login_wechat = 0x7f081120;
  public static final int action_to_fensaLio = 0x7f080062;
  public static final int action_djHistoryFragment_to_BDJDetailFragment = 0x7f08006d;
  public static final int action_djHistoryFragment_to_fensaLioFragment = 0x7f08006e;
  public static final int action_to_ksPlayer = 0x7f080072;
  public static final int action_to_feed = 0x7f080085;
  public static final int action_to_profile = 0x7f080086;
  public static final int nav_host_fragment_activity_main = 0x7f080746;
  public static final int action_bar = 0x7f08008a;
  public static final int autoplay_switch = 0x7f0800aa;
  public static final int clear_button = 0x7f0800e8;
  public static final int storage_chip = 0x7f0800ea;
  public static final int no_start_text = 0x7f0800f2;
  public static final int content_layout = 0x7f0800f6;
  public static final int action_layout = 0x7f08010e;
  public static final int content_layout_2 = 0x7f080113;
  public static final int content_2 = 0x7f080115;
  public static final int header_layout = 0x7f080117;
  public static final int card_layout = 0x7f080118;
  public static final int content = 0x7f08011a;
  public static final int footer_layout = 0x7f08011b;
  public static final int empty_layout = 0x7f08011e;
  public static final int image = 0x7f080124;
  public static final int panel = 0x7f080138;
  public static final int rank_text = 0x7f080157;
  public static final int select_view = 0x7f080168;
  public static final int empty_text1 = 0x7f080189;
  public static final int empty_text2 = 0x7f08018a;
  public static final int order_value_text = 0x7f08018d;
  public static final int autoplay_label = 0x7f080194;
  public static final int data_saver_label = 0x7f080195;
  public static final int download_over_cell_label = 0x7f080196;
  public static final int captions_label = 0x7f080197;
  public static final int subtitle_label = 0x7f080198;
  public static final int low_data_mode_label = 0x7f080199;
  public static final int video_quality_label = 0x7f08019a;
  public static final int playback_speed_label = 0x7f08019b;
  public static final int back_office_label = 0x7f08019c;
  public static final int divider_top = 0x7f08019e;
  public static final int divider_bottom = 0x7f08019f;
  public static final int products_value_text = 0x7f0801aa;
  public static final int count_text = 0x7f0801ae;
  public static final int firework_show = 0x7f0801c2;
  public static final int frame = 0x7f0801c6;
  public static final int content_group = 0x7f0801df;
  public static final int avatar_image = 0x7f080247;
  public static final int diamond_icon = 0x7f080255;
  public static final int included_bar = 0x7f08025d;
  public static final int image1 = 0x7f080274;
  public static final int icon_view = 0x7f08027c;
  public static final int icon_view_2 = 0x7f08027d;
  public static final int cover_image = 0x7f08027f;
  public static final int label_image = 0x7f08028b;
  public static final int avatar = 0x7f080292;
  public static final int crown_icon = 0x7f08029b;
  public static final int title_text = 0x7f08029c;
  public static final int image_2 = 0x7f0802a2;
  public static final int iv_avatar = 0x7f0802ab;
  public static final int play_icon = 0x7f0802be;
  public static final int image_3 = 0x7f0802c0;
  public static final int arrow_image = 0x7f0802c3;
  public static final int chevron_view = 0x7f0802c4;
  public static final int tag_image = 0x7f0802c5;
  public static final int badge_icon = 0x7f0802cb;
  public static final int frame_2 = 0x7f0802d8;
  public static final int content_layout_3 = 0x7f080720;
  public static final int space_layout = 0x7f080724;
  public static final int button_layout = 0x7f080729;
  public static final int toolbar_layout = 0x7f08072a;
  public static final int empty_layout_2 = 0x7f08072e;
  public static final int download_over_wifi_switch = 0x7f080739;
  public static final int card_layout_2 = 0x7f080762;
  public static final int title_text_2 = 0x7f0807a0;
  public static final int subtitle_text = 0x7f0807d2;
  public static final int list = 0x7f0807d9;
  public static final int avatar_image_2 = 0x7f0807ec;
  public static final int container = 0x7f0807f6;
  public static final int left_layout = 0x7f0807f9;
  public static final int center_layout = 0x7f0807ff;
  public static final int right_layout = 0x7f08080f;
  public static final int menu_layout = 0x7f080810;
  public static final int bottom_nav_layout = 0x7f080811;
  public static final int search_layout = 0x7f080812;
  public static final int sort_layout = 0x7f080813;
  public static final int price_layout = 0x7f080814;
  public static final int refresh_layout = 0x7f08085b;
  public static final int top_space = 0x7f080862;
  public static final int space1 = 0x7f080865;
  public static final int middle_space = 0x7f080867;
  public static final int space2 = 0x7f08086b;
  public static final int space = 0x7f08086e;
  public static final int bottom_space = 0x7f08086f;
  public static final int surface = 0x7f080896;
  public static final int toggle_switch = 0x7f08089a;
  public static final int list_2 = 0x7f0808ad;
  public static final int swipe_layout = 0x7f0808ae;
  public static final int text1 = 0x7f080b20;
  public static final int description_text = 0x7f080b25;
  public static final int name_text = 0x7f080b26;
  public static final int name_text_2 = 0x7f080b2b;
  public static final int status_text = 0x7f080b2e;
  public static final int value_text = 0x7f080b30;
  public static final int text1_2 = 0x7f080b45;
  public static final int text_view = 0x7f080b5b;
  public static final int text3 = 0x7f080b5f;
  public static final int duration_text = 0x7f080b63;
  public static final int text2 = 0x7f080b64;
  public static final int label_text = 0x7f080b65;
  public static final int level_text = 0x7f080b66;
  public static final int action_text = 0x7f080b67;
  public static final int metric_text = 0x7f080b7e;
  public static final int time_text = 0x7f080b81;
  public static final int date_text = 0x7f080b87;
  public static final int tip_text = 0x7f080b8b;
  public static final int text1_3 = 0x7f080b8c;
  public static final int text2_2 = 0x7f080b9a;
  public static final int info_text = 0x7f080b9f;
  public static final int hint_text = 0x7f080bac;
  public static final int text3_2 = 0x7f080bae;
  public static final int section_title = 0x7f080bb2;
  public static final int text4 = 0x7f080bb4;
  public static final int text5 = 0x7f080bc0;
  public static final int tog_id_text = 0x7f080bc1;
  public static final int text6 = 0x7f080bcc;
  public static final int text5_2 = 0x7f080bd3;
  public static final int stat_text = 0x7f080bd6;
  public static final int id_text = 0x7f080bf0;
  public static final int backend_value_text = 0x7f080bfd;
  public static final int divider1 = 0x7f080c13;
  public static final int divider2 = 0x7f080c15;
  public static final int divider = 0x7f080c1c;
  public static final int divider3 = 0x7f080c27;
  public static final int ad_container = 0x7f080e00;
  public static final int banner = 0x7f080e01;
  public static final int cl_firework = 0x7f080e02;
  public static final int cl_left_top = 0x7f080e03;
  public static final int dj_select = 0x7f080e04;
  public static final int frame_container = 0x7f080e05;
  public static final int frame_container_b = 0x7f080e06;
  public static final int imageView15 = 0x7f080e07;
  public static final int imageView22 = 0x7f080e08;
  public static final int imageView23 = 0x7f080e09;
  public static final int imageView24 = 0x7f080e0a;
  public static final int imageView25 = 0x7f080e0b;
  public static final int imageView26 = 0x7f080e0c;
  public static final int include_title = 0x7f080e0d;
  public static final int iv_fragment_2 = 0x7f080e0e;
  public static final int iv_fragment_3 = 0x7f080e0f;
  public static final int iv_left = 0x7f080e10;
  public static final int iv_left_1 = 0x7f080e11;
  public static final int iv_left_icon = 0x7f080e12;
  public static final int iv_line_3 = 0x7f080e13;
  public static final int iv_right = 0x7f080e14;
  public static final int iv_right_1 = 0x7f080e15;
  public static final int ll_ad_resource = 0x7f080e16;
  public static final int ll_text = 0x7f080e17;
  public static final int reward_animation = 0x7f080e18;
  public static final int rl_login = 0x7f080e19;
  public static final int space4 = 0x7f080e1a;
  public static final int space6 = 0x7f080e1b;
  public static final int space_3 = 0x7f080e1c;
  public static final int tv_content = 0x7f080e1d;
  public static final int tv_draw_time = 0x7f080e1e;
  public static final int tv_draw_title = 0x7f080e1f;
  public static final int tv_draw_title_ad = 0x7f080e20;
  public static final int tv_draw_title_left = 0x7f080e21;
  public static final int tv_draw_title_top = 0x7f080e22;
  public static final int tv_integral = 0x7f080e23;
  public static final int tv_out_of_stock = 0x7f080e24;
  public static final int tv_out_of_stock_award = 0x7f080e25;
  public static final int tv_price_draw_title = 0x7f080e26;
  public static final int tv_remaining_theday = 0x7f080e27;
  public static final int tv_scratch_number = 0x7f080e28;
  public static final int tv_scratchard = 0x7f080e29;
  public static final int tv_selected_number = 0x7f080e2a;
  public static final int tv_sub_title = 0x7f080e2b;
  public static final int tv_text_1 = 0x7f080e2c;
  public static final int tv_text_2 = 0x7f080e2d;
  public static final int tv_title = 0x7f080e2e;
  public static final int view_bottom_diver = 0x7f080e2f;
  public static final int view_left_diver = 0x7f080e30;
  public static final int view_left_line = 0x7f080e31;
  public static final int view_right_diver = 0x7f080e32;
  public static final int view_top_diver = 0x7f080e33;
  public static final int amount_text = 0x7f081000;
  public static final int anim_view = 0x7f081001;
  public static final int cancel_text = 0x7f081002;
  public static final int close_icon = 0x7f081003;
  public static final int coin_button = 0x7f081004;
  public static final int coin_text = 0x7f081005;
  public static final int confirm_button = 0x7f081006;
  public static final int confirm_text = 0x7f081007;
  public static final int content_text = 0x7f081008;
  public static final int desc_text = 0x7f081009;
  public static final int episode_text = 0x7f08100a;
  public static final int header_text = 0x7f08100b;
  public static final int light_image = 0x7f08100c;
  public static final int message_text = 0x7f08100d;
  public static final int unlock_button = 0x7f08100e;
  public static final int unlock_text = 0x7f08100f;
  public static final int watch_button = 0x7f081010;
  // task
  public static final int rv_task = 0x7f081500;
  public static final int iv_icon_jb = 0x7f081501;
  public static final int tv_cur_redbag = 0x7f081502;
  public static final int tv_cur_redbag_str = 0x7f081503;
  public static final int tv_cur_yb = 0x7f081504;
  public static final int tv_cur_yb_str = 0x7f081505;
  public static final int iv_lansa_ren = 0x7f081506;
  public static final int iv_b_withdraw = 0x7f081507;
  public static final int layout_top = 0x7f081508;
  public static final int tv_task_title = 0x7f081509;
  public static final int tv_sign_days = 0x7f08150a;
  public static final int tv_sign_reward1 = 0x7f08150b;
  public static final int tv_sign_reward2 = 0x7f08150c;
  public static final int tv_sign_reward3 = 0x7f08150d;
  public static final int tv_sign_reward4 = 0x7f08150e;
  public static final int tv_sign_reward5 = 0x7f08150f;
  public static final int tv_sign_reward6 = 0x7f081510;
  public static final int iv_sign_day7 = 0x7f081511;
  public static final int tv_day1 = 0x7f081512;
  public static final int tv_day2 = 0x7f081513;
  public static final int tv_day3 = 0x7f081514;
  public static final int tv_day4 = 0x7f081515;
  public static final int tv_day5 = 0x7f081516;
  public static final int tv_day6 = 0x7f081517;
  public static final int tv_day7 = 0x7f081518;
  public static final int reward_anim_view = 0x7f081519;
  public static final int iv_icon = 0x7f08151a;
  public static final int tv_money = 0x7f08151b;
  public static final int tv_reward = 0x7f08151c;
  public static final int tv_desc = 0x7f08151d;
  public static final int tv_action = 0x7f08151e;
  // ks
  public static final int ksPlayer = 0x7f081400;
  // mine
  public static final int invite_code_text = 0x7f081700;
  public static final int invite_share_button = 0x7f081701;
  public static final int browser_web_view = 0x7f081702;
  // withdraw
  public static final int navHost = 0x7f081605;
  public static final int back_button = 0x7f081607;
  public static final int badge_view = 0x7f081608;
  public static final int balance_text = 0x7f081609;
  public static final int barrage_avatar = 0x7f08160a;
  public static final int barrage_text = 0x7f08160b;
  public static final int cash_progress = 0x7f08160c;
  public static final int coins_text = 0x7f08160d;
  public static final int hint1 = 0x7f08160e;
  public static final int hint2 = 0x7f08160f;
  public static final int hint3 = 0x7f081610;
  public static final int history_button = 0x7f081611;
  public static final int kf_button = 0x7f081612;
  public static final int mark_view = 0x7f081613;
  public static final int money_text = 0x7f081614;
  public static final int progress_bar = 0x7f081615;
  public static final int progress_text = 0x7f081616;
  public static final int recycler_view = 0x7f081617;
  public static final int remaining_text = 0x7f081618;
  public static final int tip_view = 0x7f081619;
  public static final int tv_cash = 0x7f08161a;
  public static final int user_avatar = 0x7f08161b;
  public static final int withdraw_button = 0x7f08161c;
  public static final int history_text = 0x7f08161d;
  public static final int service_icon = 0x7f08161e;
  public static final int back_icon = 0x7f08161f;
  public static final int withdraw_recycler = 0x7f081620;
  // home
  public static final int tabLayout = 0x7f081800;
  public static final int viewPager = 0x7f081801;
  public static final int lottieView = 0x7f081802;
  public static final int tipText = 0x7f081803;
  public static final int guideView = 0x7f081804;
  public static final int loadingView = 0x7f081805;
  public static final int iconImage = 0x7f081806;
  public static final int titleText = 0x7f081807;
  private id() {}
}

public static final class raw {
  public static final int sound_5 = 0x7f0f0000;
  public static final int sound_4 = 0x7f0f0001;
  public static final int sound_coin = 0x7f0f0002;
  public static final int sound_redbag = 0x7f0f0003;
  public static final int sound_1 = 0x7f0f0005;
  public static final int sound_0 = 0x7f0f0006;
  public static final int sound_14 = 0x7f0f0007;
  public static final int sound_18 = 0x7f0f0018;
  public static final int sound_2 = 0x7f0f0019;
  public static final int sound_16 = 0x7f0f001a;
  public static final int sound_loop = 0x7f0f001b;
  private raw() {}
}

public static final class layout {
  // The start pages: the launcher activity, the splash and the login page.
  public static final int activity_main = 0x7f0b1100;
  public static final int fragment_splash = 0x7f0b1101;
  public static final int fragment_login = 0x7f0b1102;
  public static final int layout_dj_list = 0x7f0b0022;
  public static final int layout_list = 0x7f0b002e;
  public static final int layout_avatar = 0x7f0b002f;
  public static final int layout_refresh_page = 0x7f0b0040;
  public static final int layout_select_panel = 0x7f0b006a;
  public static final int layout_refresh_list = 0x7f0b006b;
  public static final int layout_settings = 0x7f0b0079;
  public static final int layout_player_overlay = 0x7f0b0080;
  public static final int layout_video = 0x7f0b00b5;
  public static final int layout_info = 0x7f0b00b6;
  public static final int layout_profile_header = 0x7f0b01ea;
  public static final int banner = 0x7f0b0300;
  public static final int dj_select_reward = 0x7f0b0301;
  public static final int frame = 0x7f0b0302;
  public static final int include_relative = 0x7f0b0303;
  public static final int play_popup_avatar_firework = 0x7f0b0304;
  public static final int play_popup_card = 0x7f0b0305;
  public static final int play_popup_firework = 0x7f0b0306;
  public static final int play_popup_firework_show = 0x7f0b0307;
  public static final int play_popup_image_text = 0x7f0b0308;
  public static final int play_popup_coin_reward = 0x7f0b0400;
  public static final int play_popup_coin_watch = 0x7f0b0401;
  public static final int play_popup_coin_watch_alt = 0x7f0b0402;
  public static final int play_popup_completed = 0x7f0b0403;
  public static final int play_popup_double_reward = 0x7f0b0404;
  public static final int play_popup_reward_step = 0x7f0b0405;
  public static final int play_popup_unlock = 0x7f0b0406;
  public static final int toast_layout = 0x7f0b0407;
  // task
  public static final int fragment_task = 0x7f0b04a0;
  public static final int item_task = 0x7f0b04a1;
  // ks
  public static final int fragment_short_drama = 0x7f0b0480;
  // mine
  public static final int activity_zhuxiao = 0x7f0b04e0;
  public static final int activity_invite = 0x7f0b04e1;
  public static final int activity_browser_manor = 0x7f0b04e2;
  // withdraw
  public static final int withdraw = 0x7f0b04c0;
  public static final int withdraw_progress = 0x7f0b04c1;
  public static final int withdraw_item = 0x7f0b04c2;
  public static final int withdraw_text_item = 0x7f0b04c3;
  public static final int fragment_lansa_ren = 0x7f0b04c4;
  public static final int withdraw_money_item = 0x7f0b04c5;
  public static final int fragment_withdraw_history = 0x7f0b04c6;
  public static final int withdraw_history_item = 0x7f0b04c7;
  public static final int fragment_withdraw_kf = 0x7f0b04c8;
  // home
  public static final int fragment_main = 0x7f0b0500;
  public static final int view_tab_item = 0x7f0b0501;
  private layout() {}
}

public static final class mipmap {
  public static final int firework_right = 0x7f0c00e0;
  public static final int firework_left = 0x7f0c00e1;
  public static final int ic_app = 0x7f0c0100;
  public static final int ic_launcher = 0x7f0c0101;
  public static final int ic_reward_coin = 0x7f0c0102;
  public static final int phone_center = 0x7f0c0103;
  // task
  public static final int jl_hyshlq = 0x7f0c01c0;
  public static final int jl_hygg = 0x7f0c01c1;
  public static final int jl_kxsp = 0x7f0c01c2;
  public static final int jl_mrbx = 0x7f0c01c3;
  public static final int jl_mrqd = 0x7f0c01c4;
  public static final int jl_ercyfl = 0x7f0c01c5;
  // withdraw
  public static final int user_head = 0x7f0c01e0;
  // player
  public static final int ic_sp = 0x7f0c0180;
  private mipmap() {}
}
}
