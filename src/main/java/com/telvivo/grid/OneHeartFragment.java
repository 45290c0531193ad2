/*
 * Configures the grid with drawables heart_one1 to heart_one15 and builds a SingleHeartLayout for
 * any choice; the picked id reaches it through its arguments.
 */
package com.telvivo.grid;

import android.annotation.SuppressLint;

import com.telvivo.layouts.SingleHeartLayout;
import com.mivivan.heartshapecollage.SelectHeartFragment;

@SuppressLint("ValidFragment")
public class OneHeartFragment extends CollageGridFragment {

	public OneHeartFragment(SelectHeartFragment selectHeartPage)
	{
		super(selectHeartPage);
	}

	@Override
	public void configure()
	{
		frameCount = 15;
		framePrefix = "heart_one";
	}

	@Override
	public void createFrame(int whichFrame)
	{
		frame = new SingleHeartLayout();
	}

}
