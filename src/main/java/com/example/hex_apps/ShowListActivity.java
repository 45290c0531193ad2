/*
 * onCreate applies the background chosen through the static setters and filters five index-aligned
 * arrays with isPackageInstalled. When nothing is left, it hides the list. Otherwise it hides the
 * install layout, starts LoadAppsTask to fill appList, and hands the filtered package names to
 * AppItemClickListener for row taps.
 */
package com.example.hex_apps;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import java.util.ArrayList;

/**
 * Shows a list of the apps that are not installed yet, so the user can open them in the Play Store.
 */
public class  ShowListActivity extends Activity {
 
    /**
     * The value -1 means no resource was set, and onCreate then uses backgroundColor instead. Both
     * fields are static, so a value set before the activity starts applies to every later
     * onCreate.
     */
    static int backgroundResource = -1;
    static int backgroundColor = 0;

    public static void setBackgroundResId(int backgroundResourceId) {
        backgroundResource = backgroundResourceId;
    }

    /**
     * Color.parseColor accepts forms such as "#RRGGBB" and throws IllegalArgumentException on text
     * it cannot parse, leaving the previous color in place.
     */
    public static void setBackgroundColorName(String colorString) {
        backgroundColor = Color.parseColor(colorString);
    }

    ListView appList;

    /**
     * Maps a successful getPackageInfo lookup to true and NameNotFoundException to false.
     */
    private boolean isPackageInstalled(Context context, String packageName) {
        PackageManager packageManager = context.getPackageManager();
        boolean appInstalled;

        try {
            packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            appInstalled = true;
        } catch (PackageManager.NameNotFoundException e) {
            appInstalled = false;
        }
        return appInstalled;
    }

    public Bitmap scaleBitmap(Bitmap bitmap, int newWidth) {
        // This keeps the aspect ratio: a 400x300 bitmap at width 200 gets height 200 * 0.75 = 150,
        // truncated by the int cast. The float cast avoids integer division, which would make 300
        // / 400 zero.
        int newHeight = (int) (newWidth * ((float) bitmap.getHeight() / bitmap.getWidth()));
        return Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_apps);

        View container = findViewById(ViewIds.container);

        // A resource id that has been set takes priority over the color.
        if (backgroundResource == -1) {
            container.setBackgroundColor(backgroundColor);
        } else {
            container.setBackgroundResource(backgroundResource);
        }
        // The arrays below are index-aligned: entry i of each describes the same app, so they must
        // be edited together.
        int appIcons[] = {
                DrawableIds.heart_shape,
                DrawableIds.love_frame,
                DrawableIds.sketch_app,
                DrawableIds.love_shape,
                DrawableIds.rainbow_cam
        };

        String appNames[] = {
                "Heart Shape Collage",
                "Love Frame",
                "Sketchy Camera",
                "Love Shape Editor",
                "Color Rainbow Camera"
        };

        String packageName[] = {
                "com.mivivan.heartshapecollage",
                "com.hexagonstudio.love.frame",
                "com.mute.sketch.camera",
                "com.love.shapes.editor",
                "com.mute.color.rainbowcam"
        };

        String appDesc[] = {
                "An awsome app to apply heart shapes frames to your photos and also make grid collage of heart with different background patterns and colors.",
                "Awsome app to apply love frames to your and your loved ones photos",
                "Convert or click your photos with live sketch effect",
                "Add love shapes frames to your and your loved ones photos",
                "Apply color and gradient effects to your photos"
        };

        ArrayList<String> titles = new ArrayList<>();
        ArrayList<String> descriptions = new ArrayList<>();
        ArrayList<Integer> iconIds = new ArrayList<>();
        ArrayList<String> packageNames = new ArrayList<>();

        // Copies only the entries whose package is missing. If entries 1 and 3 are installed, the
        // lists get entries 0, 2 and 4, still aligned with one another.
        for (int i=0;i<packageName.length;i++) {
            if (!isPackageInstalled(ShowListActivity.this, packageName[i])) {
                titles.add(appNames[i]);
                descriptions.add(appDesc[i]);
                iconIds.add(appIcons[i]);
                packageNames.add(packageName[i]);
            }
        }
        appList = (ListView) findViewById(ViewIds.app_list);
        // With no entries the list is hidden and install_layout stays visible. Otherwise
        // install_layout is hidden and the list is filled asynchronously.
        if (titles.size() == 0) {
            appList.setVisibility(View.GONE);
        } else {
            View installLayout = findViewById(ViewIds.install_layout);
            installLayout.setVisibility(View.GONE);
            new LoadAppsTask(this, ShowListActivity.this, titles, descriptions, iconIds).execute();
            // The listener gets packageNames, which shares its order with the adapter rows, so a
            // row's position maps to its package.
            appList.setOnItemClickListener(new AppItemClickListener(this, packageNames));
        }
    }
}
