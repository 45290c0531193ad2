/*
 * Handles a click in the image-source dialog by comparing the tapped label with fixed strings. The
 * camera label passes fragment, directory, file name and camera request code to
 * ImagePicker.startCameraCompat, the gallery label calls ImagePicker.pickFromGallery with the
 * gallery code, and Cancel dismisses the dialog.
 */
package com.telvivo;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.support.v4.app.Fragment;

class ImageSourceListener implements DialogInterface.OnClickListener {
	
	private final CharSequence[] items;
	private final Fragment fragment;
	private final String dirName;
	private final String defaultFileName;
	private final int cameraRequest;
	private final int galleryRequest;
	
	ImageSourceListener (CharSequence[] items, Fragment fragment, String dirName, String defaultFileName, 
						int cameraRequest, int galleryRequest)
	{
		this.items = items;
		this.fragment = fragment;
		this.dirName = dirName;
		this.defaultFileName = defaultFileName;
		this.cameraRequest = cameraRequest;
		this.galleryRequest = galleryRequest;
	}

	@SuppressLint("SdCardPath")
	@Override
	public void onClick (DialogInterface dialog, int item)
	{
		// item indexes the same array the dialog was built from; a label matching none of the
		// three does nothing.
		if (items[item].equals("Click from Camera"))
		{
			ImagePicker.startCameraCompat(fragment, dirName, defaultFileName, cameraRequest);
		}
		else if (items[item].equals("Pick from Gallery"))
		{
			ImagePicker.pickFromGallery(fragment, galleryRequest);
		}
		else if (items[item].equals("Cancel"))
		{
			dialog.dismiss();
		}
	}

}
