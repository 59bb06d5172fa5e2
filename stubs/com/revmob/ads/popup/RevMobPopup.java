// Stand-in for the ad SDK, which no registry serves: a popup ad that shows nothing real.
package com.revmob.ads.popup;

import com.revmob.RevMob;
import com.revmob.RevMobAdsListener;

public class RevMobPopup
{
	private final RevMobAdsListener listener;
	/** Set by RevMob when the ad arrives; showing the ad spends it. */
	public boolean loaded;

	public RevMobPopup(RevMobAdsListener listener) {
		this.listener = listener;
	}

	public void show() {
		loaded = false;
		RevMob.post(listener::onRevMobAdDisplayed);
	}
}
