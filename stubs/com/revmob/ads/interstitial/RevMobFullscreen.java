// Stand-in for the ad SDK, which no registry serves: a fullscreen ad, also used for videos and
// rewarded videos. It shows nothing real.
package com.revmob.ads.interstitial;

import com.revmob.RevMob;
import com.revmob.RevMobAdsListener;

public class RevMobFullscreen
{
	private final RevMobAdsListener listener;
	/** Set by RevMob when the ad arrives; showing the ad spends it. */
	public boolean loaded;

	public RevMobFullscreen(RevMobAdsListener listener) {
		this.listener = listener;
	}

	public void show() {
		loaded = false;
		RevMob.post(listener::onRevMobAdDisplayed);
	}

	public void showVideo() {
		loaded = false;
		RevMob.post(() -> {
			listener.onRevMobVideoStarted();
			listener.onRevMobVideoFinished();
		});
	}

	public void showRewardedVideo() {
		loaded = false;
		RevMob.post(() -> {
			listener.onRevMobRewardedVideoStarted();
			listener.onRevMobRewardedVideoFinished();
			listener.onRevMobRewardedVideoCompleted();
		});
	}
}
