/*
 * Eight int constants that name animation resources by id; the class has no methods, so callers
 * read the values directly.
 */
package com.mivivan.heartshapecollage;

public final class AnimationIds {

	public static final int animation_enter_view = 0x7f040000;

	public static final int animation_leave_view = 0x7f040001;

	public static final int enter_anim = 0x7f040002;

	public static final int enter_from = 0x7f040003;

	public static final int exit_anim = 0x7f040004;

	public static final int exit_from = 0x7f040005;

	public static final int slide_left = 0x7f040006;

	public static final int slide_right = 0x7f040007;

}
