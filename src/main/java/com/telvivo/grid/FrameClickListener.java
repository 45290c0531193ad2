/*
 * Opens the layout for a tapped grid cell: counts taps on the activity, has the fragment build its
 * layout, passes the frame's drawable id under "frame" and shows it through the activity.
 */
package com.telvivo.grid;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.AdapterView;

class FrameClickListener implements AdapterView.OnItemClickListener {

	final CollageGridFragment fragment;

	FrameClickListener(CollageGridFragment fragment)
	{
		this.fragment = fragment;
	}

	// to select a frame.
	@Override
	public void onItemClick(AdapterView<?> parent, View itemView, int whichFrame, long id)
	{

		fragment.activity.resetValue++;
		// Every seventh tap calls showAdAndReload and restarts the count at zero.
		if (fragment.activity.resetValue == 7) {
			fragment.activity.showAdAndReload();
			fragment.activity.resetValue = 0;
		}
		fragment.selectHeartPage.bottomLayout.removeAllViews();

		int resourceId = fragment.frameIds[whichFrame];
		Bundle bundle = new Bundle();
		bundle.putInt("frame", resourceId);
		
		// Must run before setArguments, because it replaces fragment.frame.
		fragment.createFrame(whichFrame);
		fragment.frame.setArguments(bundle);

		FragmentTransaction transaction = fragment.activity.getSupportFragmentManager().beginTransaction();
		fragment.activity.showFragment(fragment.frame, transaction);
	}

}
