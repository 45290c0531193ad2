/*
 * Builds three collage cells tagged 0 to 2 in gridCells and mainView. Cell 0 is placed with
 * setPosition at (0, 0) and only its width is set. Cells 1 and 2 are half-display-width squares
 * placed at pixel offsets.
 */
package com.telvivo.layouts;

import android.widget.RelativeLayout.LayoutParams;

import com.telvivo.DisplayHelper;
import com.telvivo.TouchCollageView;
import com.mivivan.heartshapecollage.AddFrameBase;

public class ThreeHeartsTallLayout extends  AddFrameBase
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
		// The height is left as the params had it; only the width is halved.
		layoutParams.width = DisplayHelper.getDisplayWidth(heartActivity) / 2;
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
			// Here x is fixed at margin and y is (i - 1) * margin, so cell 1 sits at (margin, 0)
			// and cell 2 at (margin, margin).
			DisplayHelper.setPositionPixels(heartActivity, iv_collage, (margin),((i-1) * margin));
		}	
			
	}
}
