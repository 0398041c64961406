/*
 * Holds int identifiers for string resources, one public static field per string name, in a class
 * that cannot be instantiated. The fields are not final, so each read fetches the current value
 * rather than a compile-time constant, and any code can reassign them.
 */
package app.resources;

/**
 * String resource ids generated for the application.
 */
public final class ResourceIds
{
    /**
     * Private constructor blocks instantiation; every member is static.
     */
    private ResourceIds()
    {
    }

    /**
     * The 27 fields from here through abc_toolbar_collapse_description carry consecutive values,
     * 2132017166 to 2132017192, in listed order.
     */
    public static int abc_action_bar_home_description = 2132017166;
    public static int abc_action_bar_up_description = 2132017167;
    public static int abc_action_menu_overflow_description = 2132017168;
    public static int abc_action_mode_done = 2132017169;
    public static int abc_activity_chooser_view_see_all = 2132017170;
    public static int abc_activitychooserview_choose_application = 2132017171;
    public static int abc_capital_off = 2132017172;
    public static int abc_capital_on = 2132017173;
    public static int abc_menu_alt_shortcut_label = 2132017174;
    public static int abc_menu_ctrl_shortcut_label = 2132017175;
    public static int abc_menu_delete_shortcut_label = 2132017176;
    public static int abc_menu_enter_shortcut_label = 2132017177;
    public static int abc_menu_function_shortcut_label = 2132017178;
    public static int abc_menu_meta_shortcut_label = 2132017179;
    public static int abc_menu_shift_shortcut_label = 2132017180;
    public static int abc_menu_space_shortcut_label = 2132017181;
    public static int abc_menu_sym_shortcut_label = 2132017182;
    public static int abc_prepend_shortcut_label = 2132017183;
    public static int abc_search_hint = 2132017184;
    public static int abc_searchview_description_clear = 2132017185;
    public static int abc_searchview_description_query = 2132017186;
    public static int abc_searchview_description_search = 2132017187;
    public static int abc_searchview_description_submit = 2132017188;
    public static int abc_searchview_description_voice = 2132017189;
    public static int abc_shareactionprovider_share_with = 2132017190;
    public static int abc_shareactionprovider_share_with_application = 2132017191;
    public static int abc_toolbar_collapse_description = 2132017192;
    /**
     * This value stands apart from its neighbours; the sequence resumes with a gap afterwards.
     */
    public static int androidx_startup = 2132017215;
    /**
     * The 18 common_ fields through common_signin_button_text_long run consecutively from
     * 2132017266 to 2132017283 in listed order.
     */
    public static int common_google_play_services_enable_button = 2132017266;
    public static int common_google_play_services_enable_text = 2132017267;
    public static int common_google_play_services_enable_title = 2132017268;
    public static int common_google_play_services_install_button = 2132017269;
    public static int common_google_play_services_install_text = 2132017270;
    public static int common_google_play_services_install_title = 2132017271;
    public static int common_google_play_services_notification_channel_name = 2132017272;
    public static int common_google_play_services_notification_ticker = 2132017273;
    public static int common_google_play_services_unknown_issue = 2132017274;
    public static int common_google_play_services_unsupported_text = 2132017275;
    public static int common_google_play_services_update_button = 2132017276;
    public static int common_google_play_services_update_text = 2132017277;
    public static int common_google_play_services_update_title = 2132017278;
    public static int common_google_play_services_updating_text = 2132017279;
    public static int common_google_play_services_wear_update_text = 2132017280;
    public static int common_open_on_phone = 2132017281;
    public static int common_signin_button_text = 2132017282;
    public static int common_signin_button_text_long = 2132017283;
    public static int fcm_fallback_notification_channel_label = 2132017371;
    /**
     * These two notification fields are adjacent values, 2132017607 and 2132017608.
     */
    public static int notification_permission_name_for_title = 2132017607;
    public static int notification_permission_settings_message = 2132017608;
    /**
     * These three permission fields take consecutive values 2132017658 to 2132017660.
     */
    public static int permission_not_available_message = 2132017658;
    public static int permission_not_available_open_settings_option = 2132017659;
    public static int permission_not_available_title = 2132017660;
    /**
     * The last two fields sit alone, with gaps before each of them.
     */
    public static int search_menu_title = 2132017739;
    public static int status_bar_notification_info_overflow = 2132017772;


}
