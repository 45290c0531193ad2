/*
 * Holds the ten layout ids as compile-time constants, climbing by one in string order of the names
 * from activity_apps at 2130903040 to start_page_view at 2130903049.
 */
package com.mivivan.heartshapecollage;

public final class LayoutIds {
    public static final int activity_apps = 2130903040;
    public static final int adapter_app_list = 2130903041;
    public static final int adapter_image_view = 2130903042;
    public static final int frame_add_view = 2130903043;
    public static final int grid_view = 2130903044;
    public static final int heart_image_view = 2130903045;
    public static final int main_love_heart = 2130903046;
    public static final int notification = 2130903047;
    public static final int select_heart_view = 2130903048;
    public static final int start_page_view = 2130903049;
}
