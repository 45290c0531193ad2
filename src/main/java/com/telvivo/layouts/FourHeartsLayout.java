/*
 * Builds four collage cells, each a TouchCollageView tagged 0 to 3, appended to gridCells and
 * added to mainView. Every cell is a square half the display width on each side.
 */
package com.telvivo.layouts;

import android.widget.RelativeLayout.LayoutParams;

import com.telvivo.DisplayHelper;
import com.telvivo.TouchCollageView;
import com.mivivan.heartshapecollage.AddFrameBase;

public class FourHeartsLayout extends AddFrameBase
{
	String logTag="OneHeart";
	@Override
	public void buildCells() 
	{
		
		TouchCollageView iv_collage;
		// Top pair: setPosition gets x values 0 and 50, with y 0.
		for (int i = 0; i < 2; i++) 
		{
			iv_collage = new TouchCollageView(heartActivity);
			iv_collage.setActivity(this);
			iv_collage.setTagIndex(i);
			gridCells.add(iv_collage);
			mainView.addView(iv_collage);

			// The cast assumes mainView supplies RelativeLayout params; any other kind would throw
			// ClassCastException.
			LayoutParams layoutParams = (LayoutParams) iv_collage
					.getLayoutParams();
			// This is integer division, so an odd width such as 1081 gives 540.
			layoutParams.width = DisplayHelper.getDisplayWidth(heartActivity) / 2;
			layoutParams.height = DisplayHelper.getDisplayWidth(heartActivity)/ 2;
			DisplayHelper.setPosition(heartActivity, iv_collage, 0 + (i * 50), 0);
		}

		// Bottom pair: x is (i - 2) * margin and y is margin, in pixels, so cell 2 sits at (0,
		// margin) and cell 3 at (margin, margin).
		for (int i = 2; i < 4; i++) 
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
			int margin = (int) DisplayHelper.getPercentWidth(heartActivity, 50);
			DisplayHelper.setPositionPixels(heartActivity, iv_collage, (((i - 2) * margin)),(margin));
		}
		
	
	}
	}
