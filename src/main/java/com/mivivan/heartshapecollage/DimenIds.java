/*
 * Int constants for three dimension resources: two activity margins and one button size.
 */
package com.mivivan.heartshapecollage;

public final class DimenIds {

	public static final int activity_horizontal_margin = 0x7f060000;

	public static final int activity_vertical_margin = 0x7f060001;

	public static final int create_frame_btn = 0x7f060002;

}
