/*
 * Configures the grid with drawables heart_four1 to heart_four15 and builds a FourHeartsLayout for
 * any choice; the picked id reaches it through its arguments.
 */
package com.telvivo.grid;

import android.annotation.SuppressLint;

import com.telvivo.layouts.FourHeartsLayout;
import com.mivivan.heartshapecollage.SelectHeartFragment;

@SuppressLint("ValidFragment")
public class FourHeartFragment extends CollageGridFragment {

	public FourHeartFragment (SelectHeartFragment selectHeartPage)
	{
		super(selectHeartPage);
	}

	@Override
	public void configure ()
	{
		frameCount = 15;
		framePrefix = "heart_four";
	}
	
	@Override
	public void createFrame (int whichFrame)
	{
		frame = new FourHeartsLayout();
	}

}
