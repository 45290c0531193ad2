/*
 * Builds three collage cells tagged 0 to 2, each a square half the display width on each side.
 * Each cell is appended to gridCells and mainView and placed in pixels through setPositionPixels.
 */
package com.telvivo.layouts;

import android.widget.RelativeLayout.LayoutParams;

import com.telvivo.DisplayHelper;
import com.telvivo.TouchCollageView;
import com.mivivan.heartshapecollage.AddFrameBase;

public class ThreeHeartsStackLayout extends AddFrameBase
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
			
			int margin = (int)DisplayHelper.getPercentWidth(heartActivity,50);
			// Cells 0 and 1 both go at x 0, with y values 0 and margin.
			DisplayHelper.setPositionPixels(heartActivity, iv_collage, 0, margin * i);
		}
		
		
			iv_collage = new TouchCollageView(heartActivity);
			iv_collage.setActivity(this);
			iv_collage.setTagIndex(2);
			gridCells.add(iv_collage);
			mainView.addView(iv_collage);

			LayoutParams layoutParams = (LayoutParams) iv_collage
					.getLayoutParams();
			// This is integer division, so an odd display width such as 1081 gives 540.
			layoutParams.width = DisplayHelper.getDisplayWidth(heartActivity) / 2;
			layoutParams.height = DisplayHelper.getDisplayWidth(heartActivity)/ 2;
		
			int margin = (int) DisplayHelper.getPercentWidth(heartActivity, 50);
			// Cell 2 goes at (margin, margin), so with margin m the three cells sit at (0, 0), (0,
			// m) and (m, m).
			DisplayHelper.setPositionPixels(heartActivity, iv_collage, margin, margin);
		
	}
}
