package com.example.hex_apps;

/**
 * Contains ids of the drawable resources. These are used to reference the drawables in android code.
*/
public final class DrawableIds {

	/** This is the icon for Heart Shape Collage App. */
	public static final int heart_shape = 0x7f02003e;
	/** This is the icon for Love Frame App. */
	public static final int love_frame = 0x7f020062;
	/** This is the icon to Love shape Editor App */
	public static final int love_shape = 0x7f020063;
	/** This is the icon to Color Rainbow Camera App */
	public static final int rainbow_cam = 0x7f020082;
	/** This is the icon to Sketchy Camera App */
	public static final int sketch_app = 0x7f020088;
}
