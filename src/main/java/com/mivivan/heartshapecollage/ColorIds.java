/*
 * Int constants that name color resources by id: sign-in button text states, the sign-in button
 * background, an action bar splitter and two app colors.
 */
package com.mivivan.heartshapecollage;

public final class ColorIds {

	public static final int common_action_bar_splitter = 0x7f05000b;

	/**
	 * The dark and light text ids each cover default, disabled, focused and pressed, and their
	 * values do not follow name order, so none can be derived from another.
	 */
	public static final int common_signin_btn_dark_text_default = 0x7f050002;

	public static final int common_signin_btn_dark_text_disabled = 0x7f050004;

	public static final int common_signin_btn_dark_text_focused = 0x7f050005;

	public static final int common_signin_btn_dark_text_pressed = 0x7f050003;

	public static final int common_signin_btn_default_background = 0x7f05000a;

	public static final int common_signin_btn_light_text_default = 0x7f050006;

	public static final int common_signin_btn_light_text_disabled = 0x7f050008;

	public static final int common_signin_btn_light_text_focused = 0x7f050009;

	public static final int common_signin_btn_light_text_pressed = 0x7f050007;

	public static final int common_signin_btn_text_dark = 0x7f05000c;

	public static final int common_signin_btn_text_light = 0x7f05000d;

	public static final int hex_background_color = 0x7f050001;

	public static final int hex_list_text_color = 0x7f050000;

}
