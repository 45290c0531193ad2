/*
 * Shows the start screen: it places the start button and share view, resets the activity's
 * startValue to 1 and adds the shared banner to the bottom layout. Its buttons either open the
 * heart picker or hand off to ShareHelper for a store search link, app share text or rating.
 */
package com.mivivan.heartshapecollage;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.telvivo.DisplayHelper;
import com.telvivo.util.ShareHelper;

public class StartPageFragment extends Fragment implements
		View.OnClickListener {
	protected LoveHeartActivity activity;
	String tag = "StartPage";
	int[] buttonIds = new int[] { R.id.more_buttton, R.id.share_app_button,
			R.id.rate_button, R.id.start_button };
	RelativeLayout bottomLayout;

	private void animateButtons() {
		DisplayHelper.setPosition(activity,
				activity.findViewById(R.id.start_button), 0.0F, 50.0F);
		DisplayHelper.setPosition(activity,
				activity.findViewById(R.id.share_view), 0.0F, 78.0F);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.start_button:
			// The banner is removed from this page's bottom layout because SelectHeartFragment
			// adds the same view in its onViewCreated, and Android rejects a view that still has a
			// parent.
			activity.showAdAndReload();
			SelectHeartFragment sel = new SelectHeartFragment();
			FragmentTransaction tra = activity.getSupportFragmentManager()
					.beginTransaction();
			activity.showFragment(sel, tra);
			bottomLayout.removeAllViews();

			break;
		case R.id.more_buttton:
			ShareHelper.openUrl(activity,
					"https://play.google.com/store/search?q=sampledeveloper&hl=en");
			break;
		case R.id.share_app_button:
			ShareHelper.shareText(
					activity,
					"Share via "
							+ activity.getString(R.string.app_name)
							+ " app, check out.");
			break;
		case R.id.rate_button:
			ShareHelper.rateApp(activity);
			break;
		default:
			break;
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return inflater.inflate(R.layout.start_page_view, container,
				false);
	}

	@Override
	public void onViewCreated(View v, Bundle savedInstanceState) {
		super.onViewCreated(v, savedInstanceState);

		activity = (LoveHeartActivity) getActivity();
		// Reset here so the heart picker opened from this page starts on the one-heart layout.
		activity.startValue = 1;

		for (int btn : buttonIds)
			activity.findViewById(btn).setOnClickListener(this);

		animateButtons();
		bottomLayout = (RelativeLayout) activity
				.findViewById(R.id.bottom_layout);
		bottomLayout.addView(activity.bannerAd);

	}
}
