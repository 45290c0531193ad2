/*
 * Holds view ids as compile-time constants. The values do not follow the listed string order, yet
 * the 46 fields fill 2131165184 (none) to 2131165229 (more_buttton) without gaps.
 */
package com.mivivan.heartshapecollage;

public final class ViewIds {
    public static final int _desc = 2131165195;
    public static final int _icon = 2131165194;
    public static final int _name = 2131165193;
    public static final int app_list = 2131165191;
    public static final int bacK_button = 2131165205;
    public static final int bottom_layout = 2131165212;
    public static final int color_button = 2131165209;
    public static final int color_gallery = 2131165202;
    public static final int container = 2131165189;
    public static final int done_button = 2131165211;
    public static final int feature_img = 2131165196;
    /**
     * The four heart button ids run in counting order from one at 2131165220 to four at
     * 2131165223, followed by grid_container at 2131165224. SelectHeartFragment reads the same
     * names through R.id.
     */
    public static final int four_heart_button = 2131165223;
    public static final int frame_image = 2131165201;
    public static final int grid_container = 2131165224;
    public static final int grid_view = 2131165213;
    public static final int heart_option_button = 2131165219;
    public static final int hybrid = 2131165188;
    public static final int image = 2131165216;
    public static final int image_click_view = 2131165199;
    public static final int img_view = 2131165197;
    public static final int install_layout = 2131165190;
    public static final int layout = 2131165215;
    public static final int main_view = 2131165200;
    public static final int message = 2131165218;
    /**
     * Holds the top value. The start page ids form a run: start_button 2131165225, share_view,
     * rate_button, share_app_button and this one at 2131165229. StartPageFragment reads them under
     * these names through R.id.
     */
    public static final int more_buttton = 2131165229;
    public static final int none = 2131165184;
    public static final int normal = 2131165185;
    public static final int one_heart_button = 2131165220;
    public static final int pattern_button = 2131165210;
    public static final int pattern_button_view = 2131165208;
    public static final int pattern_gallery = 2131165203;
    public static final int rate_button = 2131165227;
    public static final int rootLayout = 2131165192;
    public static final int satellite = 2131165186;
    public static final int save_button = 2131165206;
    public static final int selected_image = 2131165214;
    public static final int share_app_button = 2131165228;
    public static final int share_button_view = 2131165204;
    public static final int share_photo_button = 2131165207;
    public static final int share_view = 2131165226;
    public static final int start_button = 2131165225;
    public static final int terrain = 2131165187;
    public static final int text_image_view = 2131165198;
    public static final int three_heart_button = 2131165222;
    public static final int title = 2131165217;
    public static final int two_heart_button = 2131165221;
}
