/*
 * Shows a three-choice dialog whose click is handled by ImageSourceListener with the given
 * fragment, directory, file name and request codes.
 */
package com.telvivo;

import android.app.AlertDialog;
import android.support.v4.app.Fragment;

public class ImagePickerDialog {

	public static int cameraRequestCode = 10001;
	public static int galleryRequestCode = 10002;
	
	public static void showImageSourceDialog (Fragment fragment, String dirName, String defaultFileName, 
			int cameraRequest, int galleryRequest)
	{
		// ImageSourceListener matches these exact labels, so changing one here means changing it
		// there.
		final CharSequence[] items = { "Click from Camera", "Pick from Gallery", "Cancel" };

		AlertDialog.Builder builder = new AlertDialog.Builder(fragment.getActivity());
		builder.setTitle("Pick Image");
		builder.setItems(items, new ImageSourceListener(items, fragment, dirName, defaultFileName, cameraRequest,
				galleryRequest));
		builder.show();
	}
	
}
