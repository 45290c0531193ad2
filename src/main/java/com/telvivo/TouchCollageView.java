package com.telvivo;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.mivivan.heartshapecollage.AddFrameBase;
import com.mivivan.heartshapecollage.R;

/**
 * One cell of a collage: a picture that ZoomTouchListener moves, zooms and rotates, with an add
 * icon and overlay shown until the picture is set. A tap on the overlay while editing asks for a
 * picture for this cell.
 */
public class TouchCollageView extends RelativeLayout implements View.OnClickListener {

	public ImageView imageView;
	public View addIcon, addOverlay;
	/** Editing is on: the cell takes pictures and touches. */
	public boolean flag = true;
	AddFrameBase frame;
	int tagIndex;

	// gesture state, read and written by ZoomTouchListener
	Matrix savedMatrix = new Matrix();
	Matrix imageMatrix = new Matrix();
	PointF startPoint = new PointF();
	PointF midPoint = new PointF();
	/**
	 * Set and read by ZoomTouchListener only.
	 */
	int mode = 0;
	float[] pointerStart;
	float startSpacing, startAngle, currentAngle;

	public TouchCollageView(Context context) {
		super(context);
		// Attached to this view, so the findViewById calls below find the inflated children.
		LayoutInflater.from(context).inflate(R.layout.heart_image_view, this, true);
		// fills its parent unless the layout that adds it sets another size
		setLayoutParams(new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		imageView = (ImageView) findViewById(R.id.selected_image);
		addIcon = findViewById(R.id.add_icon);
		addOverlay = findViewById(R.id.add_overlay);
		// Touches go to the picture, taps to the overlay; once the overlay is gone the picture
		// gets the touches.
		imageView.setOnTouchListener(new ZoomTouchListener(this));
		addOverlay.setOnClickListener(this);
	}

	public void setActivity(AddFrameBase frame) {
		this.frame = frame;
	}

	public void setTagIndex(int tagIndex) {
		this.tagIndex = tagIndex;
	}

	public int getTagIndex() {
		return tagIndex;
	}

	public void setFlag(boolean flag) {
		this.flag = flag;
	}

	public void setImageView(Bitmap bitmap) {
		// Reset so a new picture starts with no move, zoom or rotation left over from the last.
		imageMatrix.reset();
		imageView.setImageMatrix(imageMatrix);
		imageView.setImageBitmap(bitmap);
	}

	@Override
	public void onClick(View v) {
		// With editing off a tap does nothing.
		if (flag) {
			// Set before the dialog so the camera or gallery result fills this cell and no other.
			frame.setSelectedIndex(tagIndex);
			ImagePickerDialog.showImageSourceDialog(frame, "temp", "temp", ImagePickerDialog.cameraRequestCode,
					ImagePickerDialog.galleryRequestCode);
		}
	}

	/** Distance between the first two pointers. */
	public float getSpacing(MotionEvent event) {
		// Needs two pointers down; index 1 is out of range otherwise.
		float x = event.getX(0) - event.getX(1);
		float y = event.getY(0) - event.getY(1);
		// Pointers at (50,100) and (250,100) give 200.
		return (float) Math.sqrt(x * x + y * y);
	}

	/** Sets the point to the middle of the first two pointers. */
	public void midPoint(PointF point, MotionEvent event) {
		point.set((event.getX(0) + event.getX(1)) / 2, (event.getY(0) + event.getY(1)) / 2);
	}

	/** The angle of the line between the first two pointers, in degrees. */
	public float getAngle(MotionEvent event) {
		double dx = event.getX(0) - event.getX(1);
		double dy = event.getY(0) - event.getY(1);
		// Ranges from -180 to 180; (200,100) and (100,100) give 0, and swapping them gives 180.
		return (float) Math.toDegrees(Math.atan2(dy, dx));
	}
}
