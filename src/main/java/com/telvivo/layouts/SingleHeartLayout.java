/*
 * Builds one collage cell with tag 0 and adds it to gridCells and mainView, leaving its layout
 * params and position unchanged, then logs the cell count.
 */
package com.telvivo.layouts;

import com.telvivo.DebugLog;
import com.telvivo.TouchCollageView;
import com.mivivan.heartshapecollage.AddFrameBase;

public class SingleHeartLayout extends AddFrameBase
{
	String logTag="OneHeart";
	@Override
	public void buildCells()
	{
					TouchCollageView iv_collage = new TouchCollageView(heartActivity);
					iv_collage.setActivity(this);
					iv_collage.setTagIndex(0);
					gridCells.add(iv_collage);
					mainView.addView(iv_collage);
					DebugLog.log(logTag, "movingViewList->", gridCells.size());
	
	}
}
