/*
 * Sends message plus object to the debug log only while debugEnabled is true.
 */
package com.telvivo;

import android.util.Log;

public class DebugLog {
	
	public static boolean debugEnabled = false;
	
	public static void log (String tag, String message, Object object)
	{
		if (debugEnabled)
			Log.d(tag, message + object);
	}
	

}
