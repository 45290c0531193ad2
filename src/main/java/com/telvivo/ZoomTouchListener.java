/*
 * Lets the user drag, pinch-zoom and rotate an ImageView by rebuilding its image matrix from
 * gesture state kept in TouchCollageView. A first touch saves the matrix and enters drag mode 1. A
 * second finger records spacing, angle and pointer positions and enters zoom mode 2 if spacing
 * exceeds 10. Each move restarts from the saved matrix and applies the whole offset, scale or
 * rotation since the gesture began. Lifting any finger sets mode 0. Nothing happens while flag is
 * false, and the event is always consumed.
 */
package com.telvivo;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

class ZoomTouchListener implements View.OnTouchListener {

	final TouchCollageView zoomView;

	ZoomTouchListener(TouchCollageView zoomView)
	{
		this.zoomView = zoomView;
	}

	@Override
	public boolean onTouch(View touchedView, MotionEvent event)
	{
		if (zoomView.flag) {
			ImageView view = (ImageView) touchedView;

			// make the image scalable as a matrix

			// Handle touch events here...
			switch (event.getAction() & MotionEvent.ACTION_MASK) {
				case MotionEvent.ACTION_DOWN:
					// Moves start from this saved copy, so offsets do not pile up from move to
					// move.
					zoomView.savedMatrix.set(zoomView.imageMatrix);
					zoomView.startPoint.set(event.getX(), event.getY());
					zoomView.mode = 1; // drag
					zoomView.pointerStart = null;
					break;

				case MotionEvent.ACTION_POINTER_DOWN:
					zoomView.startSpacing = zoomView.getSpacing(event);
					// At 10 or less the fingers count as too close, and the mode is left
					// unchanged.
					if (zoomView.startSpacing > 10f) {
						zoomView.savedMatrix.set(zoomView.imageMatrix);
						zoomView.midPoint(zoomView.midPoint, event);
						zoomView.mode = 2; // zoom
					}
					// Stored even when zoom mode was not entered; a non-null array is what allows
					// rotation on zoom moves.
					zoomView.pointerStart = new float[4];// positions of the two pointers
					zoomView.pointerStart[0] = event.getX(0);// first pointer x
					zoomView.pointerStart[1] = event.getX(1);// second pointer x
					zoomView.pointerStart[2] = event.getY(0);// first pointer y
					zoomView.pointerStart[3] = event.getY(1);// second pointer y

					zoomView.startAngle = zoomView.getAngle(event);
					break;

				case MotionEvent.ACTION_UP:
				// Lifting one finger ends the gesture, so a finger still down does not drag on its
				// own.
				case MotionEvent.ACTION_POINTER_UP:
					zoomView.mode = 0; // none
					zoomView.pointerStart = null;
					break;

				case MotionEvent.ACTION_MOVE:
					if (zoomView.mode == 1) {
						zoomView.imageMatrix.set(zoomView.savedMatrix);
						// Offset is the total from touch-down: down at (100,100), now at (130,90),
						// shifts the image by (30,-10).
						float dx = event.getX() - zoomView.startPoint.x;
						float dy = event.getY() - zoomView.startPoint.y;
						zoomView.imageMatrix.postTranslate(dx, dy);
					}
					else if (zoomView.mode == 2) {
						float newDist = zoomView.getSpacing(event);
						zoomView.imageMatrix.set(zoomView.savedMatrix);
						if (newDist > 10f) {
							// Start spacing 200 and current 300 give a scale of 1.5.
							float scale = newDist / zoomView.startSpacing;
							zoomView.imageMatrix.postScale(scale, scale, zoomView.midPoint.x, zoomView.midPoint.y);// scale around
																													// the midpoint
						}
						if (zoomView.pointerStart != null) {
							if (event.getPointerCount() == 2) {
								zoomView.currentAngle = zoomView.getAngle(event);
								float angle = zoomView.currentAngle - zoomView.startAngle;
								// Updating midPoint here means the next move scales around this
								// latest midpoint, not the one from the second touch.
								zoomView.midPoint(zoomView.midPoint, event);
								zoomView.imageMatrix.postRotate(angle, zoomView.midPoint.x, zoomView.midPoint.y);// rotate
							}
						}
					}
					break;
			}

			// Perform the transformation
			view.setImageMatrix(zoomView.imageMatrix);
		}
		return true;
	}

}
