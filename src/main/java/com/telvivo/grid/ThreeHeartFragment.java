/*
 * Configures the grid with drawables heart_three1 to heart_three15 and picks one of four layouts
 * from the zero-based position.
 */
package com.telvivo.grid;

import android.annotation.SuppressLint;

import com.telvivo.layouts.ThreeHeartsLayout;
import com.telvivo.layouts.ThreeHeartsSideLayout;
import com.telvivo.layouts.ThreeHeartsTallLayout;
import com.telvivo.layouts.ThreeHeartsWideLayout;
import com.mivivan.heartshapecollage.SelectHeartFragment;

@SuppressLint("ValidFragment")
public class ThreeHeartFragment extends CollageGridFragment {

	public ThreeHeartFragment(SelectHeartFragment selectHeartPage)
	{
		super(selectHeartPage);
	}

	@Override
	public void configure()
	{
		frameCount = 15;
		framePrefix = "heart_three";
	}
	
	@Override
	public void createFrame (int whichFrame)
	{
		// True for 4, 6 to 10 and 14: 4 and 6 give the tall layout, 9 the wide one, 7, 8, 10 and
		// 14 the side one; others use ThreeHeartsLayout.
		if (whichFrame >= 4 && whichFrame != 5 && (whichFrame >= 14 || whichFrame <= 10)) {
			if (whichFrame == 4 || whichFrame == 6)
				frame = new ThreeHeartsTallLayout();
			else if (whichFrame == 9)
				frame = new ThreeHeartsWideLayout();
			else
				frame = new ThreeHeartsSideLayout();
		}
		else
			frame = new ThreeHeartsLayout ();
	}

}
