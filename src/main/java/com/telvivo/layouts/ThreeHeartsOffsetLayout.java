/*
 * Builds three collage cells tagged 0 to 2, each a square half the display width on each side,
 * appending each to gridCells and mainView. Cells 0 and 1 are placed in pixels at (0, 0) and (0,
 * margin). Cell 2 is placed with setPosition using 50 and 0.
 */
package com.telvivo.layouts;

import android.widget.RelativeLayout.LayoutParams;

import com.telvivo.DisplayHelper;
import com.telvivo.TouchCollageView;
import com.mivivan.heartshapecollage.AddFrameBase;

public class ThreeHeartsOffsetLayout  extends AddFrameBase
{
	@Override
	public void buildCells() 
	{
		
		
		TouchCollageView iv_collage;
		for (int i = 0; i < 2; i++) 
		{
			iv_collage = new TouchCollageView(heartActivity);
			iv_collage.setActivity(this);
			iv_collage.setTagIndex(i);
			gridCells.add(iv_collage);
			mainView.addView(iv_collage);
			
			LayoutParams layoutParams = (LayoutParams) iv_collage
					.getLayoutParams();
			layoutParams.width = DisplayHelper.getDisplayWidth(heartActivity) / 2;
			layoutParams.height = DisplayHelper.getDisplayWidth(heartActivity)/ 2;
			
			// The int cast drops any fraction of the value getPercentWidth returns.
			int margin = (int) DisplayHelper.getPercentWidth(heartActivity, 50);
			DisplayHelper.setPositionPixels(heartActivity, iv_collage, 0, margin * i);
			
			
			
		}
		
		
		
		
			// Tag 2 follows the two loop cells, so tag order matches gridCells order.
			iv_collage = new TouchCollageView(heartActivity);
			iv_collage.setActivity(this);
			iv_collage.setTagIndex(2);
			gridCells.add(iv_collage);
			mainView.addView(iv_collage);
			
			LayoutParams layoutParams = (LayoutParams) iv_collage
					.getLayoutParams();
			layoutParams.width = DisplayHelper.getDisplayWidth(heartActivity) / 2;
			layoutParams.height = DisplayHelper.getDisplayWidth(heartActivity)/ 2;
		
			DisplayHelper.setPosition(heartActivity, iv_collage, 50, 0);
	}
}
