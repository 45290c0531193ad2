package com.example.hex_apps;

/**
 * Contains ids of the dimension resources. These are used to reference the dimensions in android code.
*/
public final class DimenIds {

	/**
	 * The ids must match the dimension entries in the resources.
	 */
	public static final int activity_horizontal_margin = 0x7f060000;
	public static final int activity_vertical_margin = 0x7f060001;
}
