/*
 * Builds two collage cells tagged 0 and 1, each half the display width wide, placed with
 * setPosition using x values 0 and 50. Afterwards it logs how many cells gridCells holds.
 */
package com.telvivo.layouts;

import android.widget.RelativeLayout.LayoutParams;

import com.telvivo.DebugLog;
import com.telvivo.DisplayHelper;
import com.telvivo.TouchCollageView;
import com.mivivan.heartshapecollage.AddFrameBase;

// 2 Verticles
public class TwoVertHeartLayout extends AddFrameBase 
{
	String logTag = "TwoVertHeart";
	
	@Override
	public void buildCells() 
	{
			TouchCollageView iv_collage;
			for (int i = 0; i < 2; i++) {

				iv_collage = new TouchCollageView(heartActivity);
				iv_collage.setActivity(this);
				iv_collage.setTagIndex(i);
				gridCells.add(iv_collage);
				mainView.addView(iv_collage);
				
				LayoutParams layoutParams = (LayoutParams) iv_collage
						.getLayoutParams();
				// Only the width is set; the height stays as the params already had it.
				layoutParams.width = DisplayHelper.getDisplayWidth(heartActivity)/2 ;
				DisplayHelper.setPosition(heartActivity, iv_collage, 0 + (i * 50), 0);
			}

			DebugLog.log(logTag, "movingViewList->", gridCells.size());
		}
	
}
