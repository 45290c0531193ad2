/*
 * Maps drawable names to fixed integer ids as compile-time constants, with no behaviour of its
 * own. Values climb by exactly one per field in the order listed, which is plain string order of
 * the names. They run from btn_normal at 2130837504 to thirdtext at 2130837642, so the 139 fields
 * fill that range without gaps.
 */
package com.mivivan.heartshapecollage;

/**
 * Declared final, so it cannot be subclassed. Each field is a compile-time constant that the Java
 * compiler copies into any class reading it, so a changed value reaches that class only after it
 * is recompiled.
 */
public final class DrawableIds {
    /**
     * Idle and pressed pairs sit together only where string order puts them: btn_normal and
     * btn_press are adjacent, but btnbg_active comes before btnbg_normal.
     */
    public static final int btn_normal = 2130837504;
    public static final int btn_press = 2130837505;
    /**
     * These names match the two backgrounds that SelectHeartFragment swaps when it highlights a
     * heart button, but that class reads them through R.drawable, not through these fields.
     */
    public static final int btnbg_active = 2130837506;
    public static final int btnbg_normal = 2130837507;
    public static final int color_button = 2130837508;
    /**
     * The 24 common_signin_btn entries cover icon and text variants. Each comes in a plain,
     * normal, focus, pressed, disabled or disabled focus state, in dark and light forms. String
     * order interleaves them, so icon_dark is 2130837509 while its light twin icon_light is
     * 2130837516.
     */
    public static final int common_signin_btn_icon_dark = 2130837509;
    public static final int common_signin_btn_icon_disabled_dark = 2130837510;
    public static final int common_signin_btn_icon_disabled_focus_dark = 2130837511;
    public static final int common_signin_btn_icon_disabled_focus_light = 2130837512;
    public static final int common_signin_btn_icon_disabled_light = 2130837513;
    public static final int common_signin_btn_icon_focus_dark = 2130837514;
    public static final int common_signin_btn_icon_focus_light = 2130837515;
    public static final int common_signin_btn_icon_light = 2130837516;
    public static final int common_signin_btn_icon_normal_dark = 2130837517;
    public static final int common_signin_btn_icon_normal_light = 2130837518;
    public static final int common_signin_btn_icon_pressed_dark = 2130837519;
    public static final int common_signin_btn_icon_pressed_light = 2130837520;
    public static final int common_signin_btn_text_dark = 2130837521;
    public static final int common_signin_btn_text_disabled_dark = 2130837522;
    public static final int common_signin_btn_text_disabled_focus_dark = 2130837523;
    public static final int common_signin_btn_text_disabled_focus_light = 2130837524;
    public static final int common_signin_btn_text_disabled_light = 2130837525;
    public static final int common_signin_btn_text_focus_dark = 2130837526;
    public static final int common_signin_btn_text_focus_light = 2130837527;
    public static final int common_signin_btn_text_light = 2130837528;
    public static final int common_signin_btn_text_normal_dark = 2130837529;
    public static final int common_signin_btn_text_normal_light = 2130837530;
    public static final int common_signin_btn_text_pressed_dark = 2130837531;
    public static final int common_signin_btn_text_pressed_light = 2130837532;
    public static final int done_btn = 2130837533;
    public static final int first_bg = 2130837534;
    public static final int first_text = 2130837535;
    /**
     * Each heart set (four, one, three, two) has fifteen frames numbered 1 to 15, but string order
     * puts 10 to 15 between 1 and 2. So heart_four1 is 2130837536, heart_four10 is 2130837537 and
     * heart_four2 is 2130837543, and frame n is not frame 1 plus n - 1.
     */
    public static final int heart_four1 = 2130837536;
    public static final int heart_four10 = 2130837537;
    public static final int heart_four11 = 2130837538;
    public static final int heart_four12 = 2130837539;
    public static final int heart_four13 = 2130837540;
    public static final int heart_four14 = 2130837541;
    public static final int heart_four15 = 2130837542;
    public static final int heart_four2 = 2130837543;
    public static final int heart_four3 = 2130837544;
    public static final int heart_four4 = 2130837545;
    public static final int heart_four5 = 2130837546;
    public static final int heart_four6 = 2130837547;
    public static final int heart_four7 = 2130837548;
    public static final int heart_four8 = 2130837549;
    public static final int heart_four9 = 2130837550;
    /**
     * The same rule holds here: heart_one1 at 2130837551 plus 14 gives heart_one9 at 2130837565,
     * the last of this set, not heart_one15.
     */
    public static final int heart_one1 = 2130837551;
    public static final int heart_one10 = 2130837552;
    public static final int heart_one11 = 2130837553;
    public static final int heart_one12 = 2130837554;
    public static final int heart_one13 = 2130837555;
    public static final int heart_one14 = 2130837556;
    public static final int heart_one15 = 2130837557;
    public static final int heart_one2 = 2130837558;
    public static final int heart_one3 = 2130837559;
    public static final int heart_one4 = 2130837560;
    public static final int heart_one5 = 2130837561;
    public static final int heart_one6 = 2130837562;
    public static final int heart_one7 = 2130837563;
    public static final int heart_one8 = 2130837564;
    public static final int heart_one9 = 2130837565;
    /**
     * heart_shape falls between heart_one9 and heart_three1 only through string order. It splits
     * the heart frame sets, so a loop over all sixty frame ids by value has to step over it.
     */
    public static final int heart_shape = 2130837566;
    public static final int heart_three1 = 2130837567;
    public static final int heart_three10 = 2130837568;
    public static final int heart_three11 = 2130837569;
    public static final int heart_three12 = 2130837570;
    public static final int heart_three13 = 2130837571;
    public static final int heart_three14 = 2130837572;
    public static final int heart_three15 = 2130837573;
    public static final int heart_three2 = 2130837574;
    public static final int heart_three3 = 2130837575;
    public static final int heart_three4 = 2130837576;
    public static final int heart_three5 = 2130837577;
    public static final int heart_three6 = 2130837578;
    public static final int heart_three7 = 2130837579;
    public static final int heart_three8 = 2130837580;
    public static final int heart_three9 = 2130837581;
    /**
     * The two set comes last of the four heart sets, even though two comes before three in
     * counting.
     */
    public static final int heart_two1 = 2130837582;
    public static final int heart_two10 = 2130837583;
    public static final int heart_two11 = 2130837584;
    public static final int heart_two12 = 2130837585;
    public static final int heart_two13 = 2130837586;
    public static final int heart_two14 = 2130837587;
    public static final int heart_two15 = 2130837588;
    public static final int heart_two2 = 2130837589;
    public static final int heart_two3 = 2130837590;
    public static final int heart_two4 = 2130837591;
    public static final int heart_two5 = 2130837592;
    public static final int heart_two6 = 2130837593;
    public static final int heart_two7 = 2130837594;
    public static final int heart_two8 = 2130837595;
    public static final int heart_two9 = 2130837596;
    public static final int ic_plusone_medium_off_client = 2130837597;
    public static final int ic_plusone_small_off_client = 2130837598;
    public static final int ic_plusone_standard_off_client = 2130837599;
    public static final int ic_plusone_tall_off_client = 2130837600;
    public static final int icon = 2130837601;
    public static final int love_frame = 2130837602;
    public static final int love_shape = 2130837603;
    public static final int more_app = 2130837604;
    public static final int new_btn = 2130837605;
    public static final int next_bg = 2130837606;
    /**
     * The twenty-five patterns follow the same string order. pattern1 is 2130837607, pattern2 is
     * 2130837618 because pattern10 to pattern19 come first, and pattern3 is 2130837625 after
     * pattern20 to pattern25.
     */
    public static final int pattern1 = 2130837607;
    public static final int pattern10 = 2130837608;
    public static final int pattern11 = 2130837609;
    public static final int pattern12 = 2130837610;
    public static final int pattern13 = 2130837611;
    public static final int pattern14 = 2130837612;
    public static final int pattern15 = 2130837613;
    public static final int pattern16 = 2130837614;
    public static final int pattern17 = 2130837615;
    public static final int pattern18 = 2130837616;
    public static final int pattern19 = 2130837617;
    public static final int pattern2 = 2130837618;
    public static final int pattern20 = 2130837619;
    public static final int pattern21 = 2130837620;
    public static final int pattern22 = 2130837621;
    public static final int pattern23 = 2130837622;
    public static final int pattern24 = 2130837623;
    public static final int pattern25 = 2130837624;
    public static final int pattern3 = 2130837625;
    public static final int pattern4 = 2130837626;
    public static final int pattern5 = 2130837627;
    public static final int pattern6 = 2130837628;
    public static final int pattern7 = 2130837629;
    public static final int pattern8 = 2130837630;
    public static final int pattern9 = 2130837631;
    /**
     * pattern_button sorts after pattern9 because the underscore follows the digits in character
     * order, so it takes 2130837632 right after the pattern run.
     */
    public static final int pattern_button = 2130837632;
    public static final int plus_button = 2130837633;
    public static final int rainbow_cam = 2130837634;
    public static final int rate_btn = 2130837635;
    public static final int save_btn = 2130837636;
    public static final int secondtext = 2130837637;
    public static final int share_app_button = 2130837638;
    public static final int share_photo_btn = 2130837639;
    public static final int sketch_app = 2130837640;
    public static final int start_draw = 2130837641;
    /**
     * thirdtext holds the top value, 2130837642, which is 138 above btn_normal: one step for each
     * field in between.
     */
    public static final int thirdtext = 2130837642;
}
