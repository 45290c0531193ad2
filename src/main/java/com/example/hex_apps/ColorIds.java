package com.example.hex_apps;

/**
 * Contains ids of the color resources. These are used to reference the colors in android code.
*/
public final class ColorIds {

	/**
	 * Resource ids are fixed hex values and must match the generated resources.
	 */
	public static final int hex_background_color = 0x7f050001;
	public static final int hex_list_text_color = 0x7f050000;
}
