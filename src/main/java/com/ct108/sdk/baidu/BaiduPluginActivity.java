/*
 * Forwards the host activity's lifecycle to Baidu's ad page, analytics and BDGameSDK, and closes
 * the float view when the activity finishes. onCreate builds both helper objects, so it must run
 * before any other lifecycle call or they are still null.
 */
package com.ct108.sdk.baidu;

import android.app.Activity;
import android.util.Log;

import com.baidu.gamesdk.ActivityAdPage;
import com.baidu.gamesdk.ActivityAnalytics;
import com.baidu.gamesdk.BDGameSDK;
import com.ct108.plugin.IPluginActivity;

public class BaiduPluginActivity extends IPluginActivity {

	private ActivityAdPage mActivityAdPage;
	private ActivityAnalytics mActivityAnalytics;

	public BaiduPluginActivity(Activity context) {
		super(context);
	}

	@Override
	public void onCreate() {
		Log.d("BDSDK", "onCreate" + getContext().toString());
		mActivityAnalytics = new ActivityAnalytics(getContext());
		// The close listener does nothing, so closing the ad page has no effect here.
		mActivityAdPage = new ActivityAdPage(getContext(), new ActivityAdPage.Listener() {
			
			@Override
			public void onClose() {
				
			}
		});
	}

	@Override
	public void onResume() {
		mActivityAdPage.onResume();
		mActivityAnalytics.onResume();
		BDGameSDK.onResume(getContext());
	}

	/**
	 * Stop reaches only the ad page; analytics and BDGameSDK get resume and pause alone.
	 */
	@Override
	public void onStop() {
		mActivityAdPage.onStop();
	}

	@Override
	public void onPause() {
		mActivityAdPage.onPause();
		mActivityAnalytics.onPause();
		BDGameSDK.onPause(getContext());

	}

	@Override
	public void onDestroy() {
		Log.d("BDSDK", "onDestroy" + getContext().toString());
		mActivityAdPage.onDestroy();
	}

	@Override
	public void finish() {
		Log.d("BDSDK", "finish" + getContext().toString());
		// Closes the float view that BaiduLoginResponse shows after a successful login.
		BDGameSDK.closeFloatView(getContext());
	}

}
