/*
 * Hosts every screen as a fragment in one container, starts on the start page, and owns the banner
 * and interstitial ads the screens share. showFragment records the current fragment, which
 * onBackPressed reads to choose between the double-press exit on the start page, returning to the
 * start page from heart selection, and the editor's goBack. On the first launch it clears a stored
 * flag and schedules an alarm.
 */
package com.mivivan.heartshapecollage;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.widget.Toast;

import com.telvivo.DebugLog;
import com.example.hex_apps.ShowListActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.selnedor.AlarmScheduler;
import com.selnedor.PrefStorage;

public class LoveHeartActivity extends FragmentActivity {
	String tag="LoveHeartActivity";
	Activity activity;
	Fragment currentFragment;
	AdRequest adRequest;
	public AdView bannerAd;
	public InterstitialAd interstitialAd;	
	public int startValue=1,resetValue=0;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		 // Saved pages are not restored: every start shows a fresh start page below.
		 super.onCreate(null);
		 setContentView(R.layout.main_love_heart);
		 activity=this;
		 // turn on off log messages
		 DebugLog.debugEnabled=false;
		 initAds();
	     ShowListActivity.setBackgroundResId(R.drawable.next_bg);
		// The flag defaults to true and is cleared before scheduling, so the alarm is scheduled
		// only on the launch that first finds it unset.
		if (PrefStorage.getBoolean("firstTime", true, activity)){
			PrefStorage.putBoolean("firstTime", false, activity);
		AlarmScheduler.scheduleAlarm(activity);}
		
		FragmentManager fragmentManager = getSupportFragmentManager();
		FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
		showFragment(new StartPageFragment(), fragmentTransaction);
	}
	/**
	 * Builds both ads and loads them with one shared request.
	 */
	private void initAds() {
		bannerAd=new AdView(activity);
		bannerAd.setAdUnitId(getResources().getString(R.string.banner_id));
		bannerAd.setAdSize(AdSize.BANNER);
		bannerAd.setAdListener(new InterstitialAdListener(this));
		interstitialAd=new InterstitialAd(this);
		interstitialAd.setAdUnitId(getResources().getString(R.string.inter_id));
		interstitialAd.setAdListener(new InterstitialAdListener(this,interstitialAd));
		  
		adRequest = new AdRequest.Builder().build();
		interstitialAd.loadAd(adRequest);
		bannerAd.loadAd(adRequest);
		// Replaces the listener set above, so the interstitial's later events go to
		// AdLoadedListener.
		interstitialAd.setAdListener(new AdLoadedListener(this));
	}

	/**
	 * Shows the interstitial only if loaded, but always requests new banner and interstitial ads;
	 * used by save and by exit.
	 */
	public void showAdAndReload() {
		if(interstitialAd.isLoaded()){
			interstitialAd.show();
		}
		adRequest = new AdRequest.Builder().build();
		interstitialAd.loadAd(adRequest);
		bannerAd.loadAd(adRequest);
	}
	/**
	 * Replace keeps one fragment in the container and adds nothing to the back stack, so back
	 * presses always reach onBackPressed here.
	 */
	public void showFragment(Fragment fragment, FragmentTransaction fragmentTransaction){
		currentFragment=fragment;
		fragmentTransaction.replace(R.id.container, currentFragment, "").commit();
		}
	
	/**
	 * Counts back presses on the start page: the first shows a toast and schedules a reset after
	 * 2000 ms; a second press before then exits.
	 */
	int backPressCount=0;
	@Override
	public void onBackPressed() {
		// Any fragment that is neither the start page nor heart selection is cast to AddFrameBase,
		// so other fragment types fail the cast.
		if(currentFragment instanceof StartPageFragment){
			backPressCount=backPressCount+1;
			if(backPressCount==1){
				Toast.makeText(activity,"Click twice to exit.",Toast.LENGTH_LONG).show();
				new Handler().postDelayed(new ExitCounterReset(this),2000);  			}
			else{
			// every fourth exit opens the app list, otherwise an interstitial is shown
			int fin=PrefStorage.getInt("more", 1, activity);
			// The "more" counter starts at 1; exits at 1, 2 and 3 raise it and show the
			// interstitial, the exit at 4 resets it to 1 and opens the app list, so every fourth
			// exit opens the list.
			if(fin==4){
				PrefStorage.putInt("more", 1, activity);
				startActivity(new Intent(activity, ShowListActivity.class));
				}
			else  			{
				fin=fin+1;
				PrefStorage.putInt("more", fin, activity);
				showAdAndReload();
				}
			// The activity finishes after either branch.
			super.onBackPressed();
				}
			}
		else if(currentFragment instanceof SelectHeartFragment){
			((SelectHeartFragment)currentFragment).showStartPage();
			}
		else  {
			((AddFrameBase)currentFragment).goBack();
		}
		}
}
