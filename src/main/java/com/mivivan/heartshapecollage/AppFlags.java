/*
 * Compile-time debug switch, fixed at false.
 */
package com.mivivan.heartshapecollage;

public final class AppFlags {

	public static final boolean DEBUG=false;
}
