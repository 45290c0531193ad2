/*
 * Builds three collage cells tagged 0 to 2 in gridCells and mainView. Cell 0 is placed with
 * setPosition at (0, 0), and cells 1 and 2 are half-display-width squares placed at pixel offsets.
 */
package com.telvivo.layouts;

import android.widget.RelativeLayout.LayoutParams;

import com.telvivo.DisplayHelper;
import com.telvivo.TouchCollageView;
import com.mivivan.heartshapecollage.AddFrameBase;

public class ThreeHeartsLayout extends AddFrameBase
{
	
	@Override
	public void buildCells() 
	{
		
		
		TouchCollageView iv_collage = new TouchCollageView(heartActivity);
		iv_collage.setActivity(this);
		
		iv_collage.setTagIndex(0);
		gridCells.add(iv_collage);
		mainView.addView(iv_collage);		
		LayoutParams layoutParams = (LayoutParams) iv_collage
				.getLayoutParams();
		// Only the height is set, to half the display width; the width stays as the params already
		// had it.
		layoutParams.height = DisplayHelper.getDisplayWidth(heartActivity) / 2;
		DisplayHelper.setPosition(heartActivity, iv_collage, 0, 0);

		for (int i = 1; i < 3; i++) {

			iv_collage = new TouchCollageView(heartActivity);
			iv_collage.setActivity(this);
			iv_collage.setTagIndex(i);
			gridCells.add(iv_collage);
			mainView.addView(iv_collage);
			layoutParams = (LayoutParams) iv_collage.getLayoutParams();
			layoutParams.width = DisplayHelper.getDisplayWidth(heartActivity) / 2;
			layoutParams.height = DisplayHelper.getDisplayWidth(heartActivity)/ 2;
			int margin = (int) DisplayHelper.getPercentWidth(heartActivity, 50);
			// Here x is (i - 1) * margin and y is margin, so cell 1 sits at (0, margin) and cell 2
			// at (margin, margin).
			DisplayHelper.setPositionPixels(heartActivity, iv_collage, ((i - 1) * margin), (margin));
		}
		
	
	}
	}
