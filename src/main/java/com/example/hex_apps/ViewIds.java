package com.example.hex_apps;

/**
 * Contains ids of the views. These are used to reference the views in android code.
*/
public final class ViewIds {

	/**
	 * Row view ids, presumably used by the list adapter's row layout.
	 */
	public static final int _desc = 0x7f07000b;
	public static final int _icon = 0x7f07000a;
	public static final int _name = 0x7f070009;
	/** This is the id of the list in the activity_apps view. */
	public static final int app_list = 0x7f070007;
	/** This is the id of the container in the activity_apps view. */
	public static final int container = 0x7f070005;
	/**
	 * These ids must stay equal to the generated resource ids, or the lookups will return other
	 * views.
	 */
	public static final int feature_img = 0x7f07000c;
	public static final int image = 0x7f070020;
	/** This is the id of the install layout in the activity_apps view. */
	public static final int install_layout = 0x7f070006;
	public static final int layout = 0x7f07001f;
	public static final int message = 0x7f070022;
	public static final int rootLayout = 0x7f070008;
	public static final int title = 0x7f070021;
}
