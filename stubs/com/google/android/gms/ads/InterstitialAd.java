// Stand-in for the ad service's full-page ad: every request is filled at once,
// and the ad shows as a plain dialog.
package com.google.android.gms.ads;

import android.app.AlertDialog;
import android.content.Context;

public class InterstitialAd {
	private final Context context;
	private AdListener listener;
	private boolean loaded;

	public InterstitialAd(Context context) {
		this.context = context;
	}

	public void setAdUnitId(String id) {
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	public void loadAd(AdRequest request) {
		loaded = true;
	}

	public boolean isLoaded() {
		return loaded;
	}

	public void show() {
		loaded = false;
		AlertDialog ad = new AlertDialog.Builder(context).setMessage("Ad").create();
		ad.setOnDismissListener(d -> listener.onAdClosed());
		ad.show();
	}
}
