/*
 * Shows the heart-count picker, where four buttons each swap a child grid fragment holding one to
 * four hearts into R.id.grid_container. Each tap also records the count in the activity's
 * startValue and gives the chosen button the active background. onViewCreated wires the buttons,
 * opens the layout matching startValue and adds the activity's shared banner to the bottom layout.
 * showStartPage undoes this by clearing that layout and asking the activity to show
 * StartPageFragment. currentFragment tracks the shown child, so a repeat tap shows a toast instead
 * of replacing it.
 */
package com.mivivan.heartshapecollage;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.telvivo.grid.FourHeartFragment;
import com.telvivo.grid.OneHeartFragment;
import com.telvivo.grid.ThreeHeartFragment;
import com.telvivo.grid.TwoHeartFragment;

public class SelectHeartFragment extends Fragment implements
		View.OnClickListener {
	protected LoveHeartActivity activity;
	String tag = "SelectHeartPage";
	/**
	 * Set only in replaceFragment; onClick checks its class to spot repeats and to choose the
	 * animation.
	 */
	Fragment currentFragment;
	/**
	 * The same object as this, handed to each child fragment through its constructor.
	 */
	SelectHeartFragment selfPage;
	public RelativeLayout bottomLayout;
	int[] heartButtonIds = new int[] { R.id.one_heart_button,
			R.id.two_heart_button, R.id.three_heart_button,
			R.id.four_heart_button };

	/**
	 * Resets all four heart buttons to btnbg_normal before marking the chosen one, so exactly one
	 * looks active. id must name a Button in the activity, or the cast or the background call
	 * throws.
	 */
	private void highlightButton(int id) {
		((Button) activity.findViewById(R.id.four_heart_button))
				.setBackgroundResource(R.drawable.btnbg_normal);
		((Button) activity.findViewById(R.id.three_heart_button))
				.setBackgroundResource(R.drawable.btnbg_normal);
		((Button) activity.findViewById(R.id.two_heart_button))
				.setBackgroundResource(R.drawable.btnbg_normal);
		((Button) activity.findViewById(R.id.one_heart_button))
				.setBackgroundResource(R.drawable.btnbg_normal);
		((Button) activity.findViewById(id))
				.setBackgroundResource(R.drawable.btnbg_active);
	}

	private void showAlreadyShownToast(int number) {
		Toast.makeText(activity, number + ". Heart shapes already shown.",
				Toast.LENGTH_SHORT).show();
	}

	/**
	 * Needs onViewCreated to have run, since bottomLayout is set there. Clearing the layout first
	 * detaches the shared banner, which the start page adds again, and a view that still has a
	 * parent cannot be added.
	 */
	public void showStartPage() {
		activity.showAdAndReload();
		bottomLayout.removeAllViews();

		StartPageFragment startFragment = new StartPageFragment();
		FragmentTransaction tra = activity.getSupportFragmentManager()
				.beginTransaction();
		activity.showFragment(startFragment, tra);
	}

	public void replaceFragment(final Fragment f, FragmentTransaction tra) {
		currentFragment = f;
		// Uses an empty tag, so the child is tracked only through currentFragment. That field
		// changes at once, although the fragment manager carries out commit later.
		tra.replace(R.id.grid_container, currentFragment, "").commit();
	}

	@Override
	public void onClick(View v) {
		// This transaction serves the two, three and four cases; the one case builds its own
		// second transaction and leaves this one uncommitted.
		FragmentTransaction tra = activity.getSupportFragmentManager()
				.beginTransaction();
		switch (v.getId()) {
		case R.id.one_heart_button:
			activity.startValue = 1;
			highlightButton(R.id.one_heart_button);
			// Unlike the other cases, the button is highlighted before this check, so a repeat tap
			// re-applies the same backgrounds and then shows the toast.
			if (!(currentFragment instanceof OneHeartFragment)) {
				FragmentTransaction tra2 = activity.getSupportFragmentManager()
						.beginTransaction();
				OneHeartFragment oneHeart = new OneHeartFragment(selfPage);

				tra2.setCustomAnimations(R.anim.animation_enter_view,
						R.anim.animation_leave_view);
				replaceFragment(oneHeart, tra2);
			} else
				showAlreadyShownToast(1);
			break;
		case R.id.two_heart_button:
			activity.startValue = 2;
			if (!(currentFragment instanceof TwoHeartFragment)) {
				highlightButton(R.id.two_heart_button);
				TwoHeartFragment twoHeart = new TwoHeartFragment(selfPage);

				// Coming from one heart uses the four-argument set, which also names pop
				// animations; from any other layout only enter and exit are set.
				if (currentFragment instanceof OneHeartFragment)
					tra.setCustomAnimations(R.anim.enter_from,
							R.anim.exit_from, R.anim.enter_anim,
							R.anim.exit_anim);
				else
					tra.setCustomAnimations(R.anim.animation_enter_view,
							R.anim.animation_leave_view);
				replaceFragment(twoHeart, tra);
			} else
				showAlreadyShownToast(2);

			break;
		case R.id.three_heart_button:
			activity.startValue = 3;
			if (!(currentFragment instanceof ThreeHeartFragment)) {
				highlightButton(R.id.three_heart_button);
				ThreeHeartFragment threeHeart = new ThreeHeartFragment(selfPage);
				// Here the choice is flipped: any current layout except four, such as one or two,
				// gets the four-argument set, and coming from four gets the two-argument set.
				if (!(currentFragment instanceof FourHeartFragment))
					tra.setCustomAnimations(R.anim.enter_from,
							R.anim.exit_from, R.anim.enter_anim,
							R.anim.exit_anim);
				else
					tra.setCustomAnimations(R.anim.animation_enter_view,
							R.anim.animation_leave_view);
				replaceFragment(threeHeart, tra);
			} else
				showAlreadyShownToast(3);
			break;
		case R.id.four_heart_button:
			activity.startValue = 4;
			if (!(currentFragment instanceof FourHeartFragment)) {
				highlightButton(R.id.four_heart_button);
				FourHeartFragment fourHeart = new FourHeartFragment(selfPage);
				// Inside this branch the current child is never a FourHeartFragment, so switching
				// to four uses the four-argument set from every other layout.
				if (!(currentFragment instanceof FourHeartFragment))
					tra.setCustomAnimations(R.anim.enter_from,
							R.anim.exit_from, R.anim.enter_anim,
							R.anim.exit_anim);
				replaceFragment(fourHeart, tra);
			} else
				showAlreadyShownToast(4);
			break;
		default:
			break;
		}

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return inflater.inflate(R.layout.select_heart_view,
				container, false);
	}

	@Override
	public void onViewCreated(View v, Bundle savedInstanceState) {
		super.onViewCreated(v, savedInstanceState);

		// This local shadows the field; the field still ends up set because replaceFragment
		// assigns it.
		Fragment currentFragment;
		selfPage = this;
		activity = (LoveHeartActivity) getActivity();

		for (int heartId : heartButtonIds) {
			activity.findViewById(heartId).setOnClickListener(this);
		}

		FragmentTransaction tra = activity.getSupportFragmentManager()
				.beginTransaction();
		// Any startValue other than 1, 2 or 3, such as 0 or 5, falls through to four hearts.
		// StartPageFragment sets it to 1, so arriving from there opens one heart.
		if (activity.startValue == 1) {
			currentFragment = new OneHeartFragment(selfPage);
			highlightButton(R.id.one_heart_button);
		} else if (activity.startValue == 2) {
			currentFragment = new TwoHeartFragment(selfPage);
			highlightButton(R.id.two_heart_button);
		} else if (activity.startValue == 3) {
			currentFragment = new ThreeHeartFragment(selfPage);
			highlightButton(R.id.three_heart_button);
		} else {
			currentFragment = new FourHeartFragment(selfPage);
			highlightButton(R.id.four_heart_button);
		}
		replaceFragment(currentFragment, tra);

		bottomLayout = (RelativeLayout) activity
				.findViewById(R.id.bottom_layout);
		// addView throws if activity.bannerAd still has a parent, which is why the start page
		// clears its bottom layout when it switches here.
		bottomLayout.addView(activity.bannerAd);

	}

}
