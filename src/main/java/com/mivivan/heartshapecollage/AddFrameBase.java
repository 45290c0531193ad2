/*
 * Fragment base for the collage editing screen: on view creation it finds views through the host
 * activity and loads the frame picked from the "frame" argument, or goes back to heart selection
 * if there are no arguments. It then wires the buttons and two galleries, and finally calls the
 * subclass's buildCells to fill gridCells. A gallery or camera result arrives in onActivityResult
 * and goes into the cell whose tag index equals selectedIndex, so setSelectedIndex must run before
 * the picker opens. Color and pattern picks each rework the current frameBitmap, so effects build
 * on one another. Save and share capture imageClickView only when every cell holds an image.
 */
package com.mivivan.heartshapecollage;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.telvivo.BitmapScaler;
import com.telvivo.ColorAdapter;
import com.telvivo.DisplayHelper;
import com.telvivo.ImageAdapter;
import com.telvivo.ImageFileUtils;
import com.telvivo.ImagePickerDialog;
import com.telvivo.ResourceLoadTask;
import com.telvivo.TouchCollageView;
import com.telvivo.UriPathHelper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * One click handler serves all buttons, told apart by view id, and one item handler serves both
 * galleries, told apart by the parent view.
 */
public abstract class AddFrameBase extends Fragment implements View.OnClickListener,AdapterView.OnItemClickListener {
	String tag="AddFrameBase";
	protected LoveHeartActivity heartActivity;
	protected RelativeLayout mainView,imageClickView;
	public RelativeLayout bottomLayout;
	protected ImageView frameImage;
	/**
	 * Holds the TouchCollageView cells, in the order the layout adds them.
	 */
	protected ArrayList<TouchCollageView> gridCells;
	RelativeLayout  shareButtonView,patternButtonView;  
	Gallery colorGallery,patternGallery;  
	/**
	 * Current frame image; each color or pattern pick replaces it with a result built from the
	 * previous one.
	 */
	Bitmap frameBitmap;  
	/**
	 * Drawable ids for pattern1 to pattern25, filled in onViewCreated; index i matches
	 * patternGallery position i, and a name with no drawable gives 0.
	 */
	int[] patternIds;
	

	/**
	 * Tag index of the cell that the next picked image goes into; starts at 0.
	 */
	int selectedIndex=0;
	/**
	 * Each id gets this fragment as click listener in onViewCreated, so each must exist in the
	 * activity's view tree, or findViewById returns null there.
	 */
	int buttonIds[]={R.id.bacK_button,R.id.save_button,
			R.id.share_photo_button,R.id.color_button,R.id.pattern_button,R.id.done_button};

	/**
	 * Colors for colorGallery, in gallery order; the picked position indexes this array and the
	 * entry is parsed with Color.parseColor.
	 */
	String[] colorHexes={"#ffffff","#E32636","#E52B50","#FFBF00","#8DB600","#FBCEB1","#7FFFD4","#4B5320","#3B444B",
			"#B2BEB5","#6D351A","#F4C2C2","#007FFF","#89CFF0","#98777B","#0000FF","#DE5D83","#79443B","#B5A642",
			"#BF94E4","#FF007F","#004225","#CD7F32","#00008B","#654321","#5D3954","#8B008B","#FF8C00","#ECD540",
			"#C0C0C0","#008080","#50C878","#8b8989","#00FFFF","#FFEBCD","#8A2BE2","#A52A2A","#DEB887","#5F9EA0","#7FFF00",
			"#D2691E","#FF7F50","#6495ED","#DC143C","#8B0000","#FFA500","#FFD700","#DAA520","#ADFF2F","#CD5C5C","#ADD8E6",
			"#FF4500","#FF1493","#1E90FF","#000000"};




	/**
	 * Called last in onViewCreated, after the views and galleries are set up; implementations
	 * create the cells and add them to gridCells, which initViews has just replaced with an empty
	 * list.
	 */
	public abstract void buildCells();

	/**
	 * Casts the host to LoveHeartActivity, so the fragment only works inside that activity; all
	 * views are looked up through the activity rather than this fragment's root view.
	 */
	private void initViews(){
		heartActivity=(LoveHeartActivity)getActivity();

		// Device maker and model are kept for the device check in onActivityResult and for
		// captureView.
		manufacturer = Build.MANUFACTURER;
		model = Build.MODEL;		

		mainView=(RelativeLayout)heartActivity.findViewById(R.id.main_view);
		imageClickView=(RelativeLayout)heartActivity.findViewById(R.id.image_click_view);
		frameImage=(ImageView)heartActivity.findViewById(R.id.frame_image);
		gridCells=new ArrayList<TouchCollageView>();

		shareButtonView=(RelativeLayout)heartActivity.findViewById(R.id.share_button_view);
		patternButtonView=(RelativeLayout)heartActivity.findViewById(R.id.pattern_button_view);
		Bundle bundle=getArguments();
		// With no arguments the selection page replaces this fragment; frameBitmap stays null on
		// this path, while resizeViews below still runs.
		if(bundle==null){

			SelectHeartFragment selectHeartFragment=new SelectHeartFragment();  
			FragmentManager fragmentManager = heartActivity.getSupportFragmentManager();  
			FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
			heartActivity.showFragment(selectHeartFragment, fragmentTransaction);
			}
		else 		{
			// Bundle.getInt gives 0 when "frame" is absent; the decode is requested at 800 by 800.
			int frameResId=bundle.getInt("frame");
			frameBitmap=  
					BitmapScaler.decodeSampledResource(getResources(), frameResId, 800, 800);  
			frameImage.setImageBitmap(frameBitmap);
			}
		resizeViews();
		}

	/**
	 * Makes mainView, frameImage and imageClickView squares as wide as the display, e.g. 720 by
	 * 720 on a display 720 pixels wide, then offsets imageClickView from the top by
	 * getPercentHeight with 16; it runs during onViewCreated, so the new sizes apply at the first
	 * layout pass.
	 */
	private void resizeViews()  
	{
		ViewGroup.LayoutParams params=mainView.getLayoutParams();  
		params.width=DisplayHelper.getDisplayWidth(heartActivity);
		params.height=DisplayHelper.getDisplayWidth(heartActivity);
		
		ViewGroup.LayoutParams params1=frameImage.getLayoutParams();  
		params1.width=DisplayHelper.getDisplayWidth(heartActivity);
		params1.height=DisplayHelper.getDisplayWidth(heartActivity);

		ViewGroup.LayoutParams bottomParam=imageClickView.getLayoutParams();  
		bottomParam.width=DisplayHelper.getDisplayWidth(heartActivity);
		bottomParam.height=DisplayHelper.getDisplayWidth(heartActivity);
		float topMargin=DisplayHelper.getPercentHeight(heartActivity, 16);
		DisplayHelper.setPositionPixels(heartActivity, imageClickView, 0, topMargin);  
	}  

	public void setSelectedIndex(int i) 
	{
		selectedIndex=i;
		} 
	
	/**
	 * Decodes tempPath once, requested at 400 by 400, and gives that bitmap to the cell whose tag
	 * index equals selectedIndex, hiding its add icon and overlay; if no cell matches, nothing
	 * changes.
	 */
	private void fillCellsWithImage()  
	{
		Bitmap bitmap=BitmapScaler.decodeSampledFile(tempPath,400,400);
		TouchCollageView cell;  
		for (int i = 0; i < gridCells.size(); i++)  
		{  			 cell = gridCells.get(i);  
		
		if(selectedIndex==cell.getTagIndex())
			{
				cell.setImageView(bitmap);  
				cell.addIcon.setVisibility(View.GONE);
				cell.addOverlay.setVisibility(View.GONE);
				
			}
			}
			}  

	/**
	 * Stops at the first cell whose image view has no drawable; an empty gridCells gives false, so
	 * save and share go ahead.
	 */
	private boolean hasEmptyCell()  
	{
		boolean hasEmptyCell=false;  
		TouchCollageView cell;  
		for (int i = 0; i < gridCells.size(); i++) 
		{
			cell = gridCells.get(i);  
			if(cell.imageView.getDrawable()==null)
			{
				hasEmptyCell=true;  
				break;
				}
			}
		return hasEmptyCell;
		} 
	
	/**
	 * Path of the last picked or captured image; written only by onActivityResult and read by
	 * fillCellsWithImage.
	 */
	String tempPath;
	
	@Override 	
	public void onActivityResult(int requestCode, int resultCode, Intent data) 
	{
		super.onActivityResult(requestCode, resultCode, data);
		// Cancelled or failed pickers leave every cell unchanged.
		if(resultCode==Activity.RESULT_OK)
		{
			if(requestCode==ImagePickerDialog.galleryRequestCode)
			{
				 // this device model returns the picture through the intent data
				 if(manufacturer.equals("LGE") && model.equals("LG-P970"))  
				 {
					Uri contextImageUri=data.getData();	tempPath=UriPathHelper.getPath(heartActivity, contextImageUri);  
				 
				 }
				 else
					 tempPath= ImageFileUtils.buildFilePath(heartActivity, "temp","jpg","temp");  
				
				 fillCellsWithImage();
				 }
			else if(requestCode==ImagePickerDialog.cameraRequestCode)
			{
				// the file the camera was asked to write, for cameras that return no data
				tempPath= ImageFileUtils.buildFilePath(heartActivity, "temp","jpg","temp");
				// When the camera returns no intent data, getData throws here and the catch below
				// works from the temp file path set just above.
				try {
					Uri contextImageUri=data.getData();
					tempPath=UriPathHelper.getPath(heartActivity, contextImageUri);
					}
				catch (Exception e) 				{
					// fall back to re-saving the current temp image
					try {
						// Runs with the camera's file; any failure here is ignored and the
						// cells are filled with whatever tempPath holds.
						Bitmap bitmap=BitmapScaler.decodeSampledFile(tempPath,400,400);
						ImageFileUtils.saveBitmapNamed(heartActivity, bitmap, "temp",".temp", "cjpg",
								Bitmap.CompressFormat.JPEG, 100, true);
						// lastSavedPath is a static field set by the save call, so tempPath now
						// points at the re-saved copy.
						tempPath=ImageFileUtils.lastSavedPath;
						}
					catch (Exception ex) {}
					}
				fillCellsWithImage();
				}
			}
		} 	

	@Override  
	public void onClick(View v) 
	{
		boolean havingEmptyCells=false;
		  
		switch (v.getId()){

		// Removing all views from bottomLayout also detaches the shared banner ad, which the next
		// screen can then add to its own layout, since a view may have only one parent.
		case R.id.bacK_button:
			bottomLayout.removeAllViews();
			SelectHeartFragment selectHeartFragment=new SelectHeartFragment();  
			FragmentManager fragmentManager = heartActivity.getSupportFragmentManager();  
			FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
			heartActivity.showFragment(selectHeartFragment, fragmentTransaction);
			break;
			
		case R.id.save_button:
			havingEmptyCells=hasEmptyCell();
			
			if(havingEmptyCells){
				Toast.makeText(heartActivity,"Fill all grid first.",Toast.LENGTH_SHORT).show();
				}
			else 
			{

				// Shows the interstitial if one is loaded and requests fresh ads before the
				// capture.
				heartActivity.showAdAndReload();  


				// Captures imageClickView at display width by display width, matching the square
				// size set in resizeViews.
				Bitmap capturedImage=BitmapScaler.captureView(imageClickView, manufacturer, model,
						DisplayHelper.getDisplayWidth(heartActivity), DisplayHelper.getDisplayWidth(heartActivity));
				try {
		
					// The success toast appears only if saving throws no IOException.
					ImageFileUtils.saveBitmapWithTimestamp(heartActivity, capturedImage,
							heartActivity.getString(R.string.app_name),heartActivity.getString(R.string.app_name),
							"jpg",Bitmap.CompressFormat.JPEG, 100, true);
					
					Toast.makeText(heartActivity, "Image saved ",Toast.LENGTH_SHORT).show();
				}
				catch (IOException e)
				{
					e.printStackTrace();
					Toast.makeText(heartActivity, "Image not saved",Toast.LENGTH_SHORT).show();
					}
					}
			  		break;

		case R.id.share_photo_button:
			havingEmptyCells=hasEmptyCell();
			if(havingEmptyCells){
				Toast.makeText(heartActivity,"Fill all grid first.",Toast.LENGTH_SHORT).show();
				}
			else{
				Bitmap capturedImage1=BitmapScaler.captureView(imageClickView, manufacturer,
						model, DisplayHelper.getDisplayWidth(heartActivity), DisplayHelper.getDisplayWidth(heartActivity));
				try {
					
					// Sharing saves under a fixed name and then shares the path in lastSavedPath,
					// so it depends on this save having set that field; no interstitial is shown
					// here.
					ImageFileUtils.saveBitmapNamed(heartActivity, capturedImage1,
							heartActivity.getString(R.string.app_name),".temp",
							"jpg", Bitmap.CompressFormat.JPEG, 100, true);
					
					ImageFileUtils.shareImage(heartActivity, ImageFileUtils.lastSavedPath, "Image created via "+heartActivity.getString(R.string.app_name)+" app");
					}
				catch (IOException e) {
					e.printStackTrace();
					Toast.makeText(heartActivity, "Image not saved",Toast.LENGTH_SHORT).show();
					}
					}
			break;
			  
		// Only one gallery is visible at a time; each button shows its own and hides the other.
		case R.id.color_button:
			colorGallery.setVisibility(View.VISIBLE);
			patternGallery.setVisibility(View.GONE);
				
			break;

		case R.id.pattern_button:
			{
			patternGallery.setVisibility(View.VISIBLE);
			colorGallery.setVisibility(View.GONE);
			}
			break;
		case R.id.done_button:
			havingEmptyCells=hasEmptyCell();
			if(havingEmptyCells){
				Toast.makeText(heartActivity,"Fill all grid first.",Toast.LENGTH_SHORT).show();
				}
			else {
				// Swaps the edit button bar for the share bar and calls setFlag(false) on every
				// cell; goBack reverses both steps.
				patternButtonView.setVisibility(View.GONE);
				shareButtonView.setVisibility(View.VISIBLE);
				colorGallery.setVisibility(View.GONE);
				patternGallery.setVisibility(View.GONE);
				TouchCollageView imageView;
				for (int i = 0; i < gridCells.size(); i++)
				{
					imageView=gridCells.get(i);  
					imageView.setFlag(false);
					}
				}
		default:
			break; 
			}
		}	

	@Override 	
	public View onCreateView(LayoutInflater inflater,ViewGroup container, Bundle savedInstanceState) 
	{
		// Passing false lets the fragment manager attach the view to the container itself.
		return inflater.inflate(R.layout.frame_add_view, container, false);   	} 	


	String manufacturer;
	String model;


	@Override 
	public void onViewCreated(View view, Bundle savedInstanceState) 
	{
		super.onViewCreated(view, savedInstanceState);
				
		// initViews must run first, since it sets heartActivity, which the lookups below use.
		initViews();

		for (int id : buttonIds)    
		{
			heartActivity.findViewById(id).setOnClickListener(this);
			}
		colorGallery=(Gallery)heartActivity.findViewById(R.id.color_gallery);
		patternGallery=(Gallery)heartActivity.findViewById(R.id.pattern_gallery);
		bottomLayout=(RelativeLayout)heartActivity.findViewById(R.id.bottom_layout);
		
		
		// The banner ad view belongs to the activity and is shared across screens; addView throws
		// if it is still attached elsewhere, so every exit path removes it first.
		bottomLayout.addView(heartActivity.bannerAd);  
		colorGallery.setVisibility(View.GONE);
		patternGallery.setVisibility(View.GONE);
		
		colorGallery.setOnItemClickListener(this);
		patternGallery.setOnItemClickListener(this);
		
		ColorAdapter colorAdapter=new ColorAdapter(heartActivity, colorHexes);  
		colorGallery.setAdapter(colorAdapter);
		ImageAdapter patternAdapter=new ImageAdapter(heartActivity);  
		patternGallery.setAdapter(patternAdapter);
		// Loads pattern1 to pattern25; the adapter receives them from ResourceLoadTask, started
		// right after.
		patternIds=loadPatternIds(heartActivity, "pattern", 25);  
		new ResourceLoadTask(patternAdapter, patternIds).execute();
	  
		buildCells();  
		}
	
	/**
	 * Builds names from the prefix plus numbers starting at 1, e.g. "pattern" with length 3 gives
	 * pattern1, pattern2, pattern3; getIdentifier returns 0 for a name with no drawable.
	 */
	public int[] loadPatternIds(Activity activity,String patternName,int length)
	{  
		int [] patterns=new int[length];
		for (int i = 0; i < patterns.length; i++) 
		{
			String name=patternName+(i+1);
			int resId=activity.getResources().getIdentifier(name, "drawable", activity.getPackageName());  
			patterns[i]=resId;
			}
		return patterns;
		} 	
	

	/**
	 * Called from the activity's back handling: from the share bar it returns to editing and calls
	 * setFlag(true) on each cell, otherwise it detaches the banner and shows heart selection.
	 */
	public void goBack()  
	
	{  
		if(shareButtonView.getVisibility()==View.VISIBLE) 
		{
			patternButtonView.setVisibility(View.VISIBLE);
			shareButtonView.setVisibility(View.GONE);
			Iterator<TouchCollageView> iterator = gridCells.iterator();
			TouchCollageView imageView;
			while (iterator.hasNext()) 			{
				imageView=iterator.next();
				imageView.setFlag(true);
				}
			}
		else 		{
			bottomLayout.removeAllViews();
			
	 		SelectHeartFragment selectHeartFragment=new SelectHeartFragment();  
	 		FragmentManager fragmentManager = heartActivity.getSupportFragmentManager();  
	 		FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
	 				    
			heartActivity.showFragment(selectHeartFragment, fragmentTransaction);
			}
		}
	
	
	
	/**
	 * Works on a mutable ARGB copy, leaving the input untouched; SRC_IN replaces every pixel's
	 * color with tintColor but keeps that pixel's alpha, so transparent areas stay transparent.
	 */
	public Bitmap tintBitmap(Bitmap bitmap,int tintColor)  
	{
		Bitmap result=bitmap.copy(Bitmap.Config.ARGB_8888, true);
		Canvas canvas=new Canvas(result);
		canvas.drawColor(tintColor, PorterDuff.Mode.SRC_IN);
		return result;
		}  

    /**
     * Crops the input to the resource bitmap's size with extractThumbnail, then draws the resource
     * over it with SRC_IN, so the result shows the resource's pixels only where the input had
     * alpha.
     */
    @SuppressLint("NewApi")
	public static Bitmap applyFrameMask(Resources resources,Bitmap bitmap,int maskId)  
	{
		BitmapFactory.Options options=new BitmapFactory.Options();
		
		if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.HONEYCOMB)
		{
			options.inMutable=true;
			}  
		
		options.inPreferredConfig=Bitmap.Config.ARGB_8888;
		
		if(!bitmap.isMutable())
		{
			Bitmap mutableBitmap=bitmap.copy(Bitmap.Config.ARGB_8888, true);
			// The caller's bitmap is recycled when it was immutable, so callers must use only the
			// returned bitmap, as onItemClick does.
			bitmap.recycle();
			bitmap=mutableBitmap;
			}
		
		Bitmap frameBitmap=BitmapFactory.decodeResource(resources, maskId);
		
		Bitmap newBitmap=ThumbnailUtils.extractThumbnail(bitmap, frameBitmap.getWidth(), frameBitmap.getHeight());
		
		// Keeps the alpha channel so the areas outside the input's shape stay transparent after
		// the SRC_IN draw.
		newBitmap.setHasAlpha(true);
		Canvas canvas=new Canvas(newBitmap);
		
		
		Paint paint=new Paint();
		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
		canvas.drawBitmap(frameBitmap, 0, 0, paint);
		// The resource bitmap is no longer needed once drawn, so it is recycled here.
		frameBitmap.recycle();
		return newBitmap;  
		}   

	/**
	 * Gallery position indexes colorHexes or patternIds directly, so each adapter must list its
	 * items in the same order as its array.
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) 
	{
		
		if(parent==colorGallery) 
		{
			frameBitmap=tintBitmap(frameBitmap,Color.parseColor(colorHexes[position]));  
			frameImage.setImageBitmap(frameBitmap);
			}
		else if(parent==patternGallery)
		{
			frameBitmap=applyFrameMask(getResources(), frameBitmap, patternIds[position]);  
			frameImage.setImageBitmap(frameBitmap);
			}  	} 	
	
	}
