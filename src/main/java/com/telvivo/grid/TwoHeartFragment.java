/*
 * Configures the grid with drawables heart_two1 to heart_two15 and builds a TwoVertHeartLayout for
 * any choice; the picked id reaches it through its arguments.
 */
package com.telvivo.grid;

import android.annotation.SuppressLint;

import com.telvivo.layouts.TwoVertHeartLayout;
import com.mivivan.heartshapecollage.SelectHeartFragment;

@SuppressLint("ValidFragment")
public class TwoHeartFragment extends CollageGridFragment {

	public TwoHeartFragment(SelectHeartFragment selectHeartPage)
	{
		super(selectHeartPage);
	}

	@Override
	public void configure()
	{
		frameCount = 15;
		framePrefix = "heart_two";
	}

	@Override
	public void createFrame(int whichFrame)
	{
		frame = new TwoVertHeartLayout();
	}

}
