/*
 * Holds string resource ids as compile-time constants. Unlike the drawable and layout ids, the
 * values do not follow the listed order: app_name is 2131230747, while action_settings above it is
 * 2131230749. Together the 32 fields still fill 2131230720 to 2131230751 with no gap or repeat.
 */
package com.mivivan.heartshapecollage;

public final class StringIds {
    public static final int action_settings = 2131230749;
    /**
     * Same name as R.string.app_name, which StartPageFragment reads for its share text through R,
     * not through this field.
     */
    public static final int app_name = 2131230747;
    public static final int auth_client_needs_enabling_title = 2131230741;
    public static final int auth_client_needs_installation_title = 2131230742;
    public static final int auth_client_needs_update_title = 2131230743;
    public static final int auth_client_play_services_err_notification_msg = 2131230744;
    public static final int auth_client_requested_by_msg = 2131230745;
    public static final int auth_client_using_bad_version_title = 2131230740;
    public static final int banner_id = 2131230750;
    public static final int common_google_play_services_enable_button = 2131230726;
    public static final int common_google_play_services_enable_text = 2131230725;
    public static final int common_google_play_services_enable_title = 2131230724;
    public static final int common_google_play_services_install_button = 2131230723;
    public static final int common_google_play_services_install_text_phone = 2131230721;
    public static final int common_google_play_services_install_text_tablet = 2131230722;
    /**
     * The eighteen common_google_play_services entries fill 2131230720 to 2131230737 exactly, the
     * lowest block, with install_title at the bottom.
     */
    public static final int common_google_play_services_install_title = 2131230720;
    public static final int common_google_play_services_invalid_account_text = 2131230732;
    public static final int common_google_play_services_invalid_account_title = 2131230731;
    public static final int common_google_play_services_network_error_text = 2131230730;
    public static final int common_google_play_services_network_error_title = 2131230729;
    public static final int common_google_play_services_unknown_issue = 2131230733;
    public static final int common_google_play_services_unsupported_date_text = 2131230736;
    public static final int common_google_play_services_unsupported_text = 2131230735;
    public static final int common_google_play_services_unsupported_title = 2131230734;
    public static final int common_google_play_services_update_button = 2131230737;
    public static final int common_google_play_services_update_text = 2131230728;
    public static final int common_google_play_services_update_title = 2131230727;
    public static final int common_signin_button_text = 2131230738;
    public static final int common_signin_button_text_long = 2131230739;
    public static final int hello_world = 2131230748;
    /**
     * inter_id takes the top value, 2131230751, one above banner_id; these two are the only
     * entries above action_settings.
     */
    public static final int inter_id = 2131230751;
    public static final int location_client_powered_by_google = 2131230746;
}
