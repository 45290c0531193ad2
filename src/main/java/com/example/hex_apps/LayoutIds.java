package com.example.hex_apps;

/**
 * Contains ids of the layout resources. These are used to reference the layouts in android code.
*/
public final class LayoutIds {

	/** This is the Layout with the list of the apps. */
	public static final int activity_apps = 0x7f030000;
	/**
	 * Layout ids for the list row and the notification view.
	 */
	public static final int adapter_app_list = 0x7f030001;
	public static final int notification = 0x7f030007;
}
