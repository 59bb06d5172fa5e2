// Stand-in for the ad SDK, which no registry serves: a session that serves every placement with
// plain placeholder ads and fetches nothing. Each callback is posted to the main looper, never
// made inside the call that asked for it.
package com.revmob;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.revmob.ads.interstitial.RevMobFullscreen;
import com.revmob.ads.popup.RevMobPopup;

import java.util.function.BooleanSupplier;

public class RevMob
{
	private static final String BANNER = "RevMob banner";
	private static final String NOT_STARTED = "The session has not started";

	private final boolean started;
	private BooleanSupplier adLoaded = () -> false;
	private RevMobFullscreen video;
	private RevMobFullscreen rewardedVideo;

	private RevMob(boolean started) {
		this.started = started;
	}

	public static void post(Runnable callback) {
		new Handler(Looper.getMainLooper()).post(callback);
	}

	public static RevMob startWithListenerForWrapper(Activity activity, String mediaId, RevMobAdsListener listener) {
		final boolean started = mediaId != null && !mediaId.isEmpty();
		post(() -> {
			if (started) {
				listener.onRevMobSessionIsStarted();
			} else {
				listener.onRevMobSessionNotStarted("No media ID");
			}
		});
		return new RevMob(started);
	}

	/** Reports received, through onReceived, or not received when the session did not start. */
	private void load(RevMobAdsListener listener, Runnable onReceived) {
		post(() -> {
			if (started) {
				onReceived.run();
			} else {
				listener.onRevMobAdNotReceived(NOT_STARTED);
			}
		});
	}

	/** A fullscreen, video or rewarded video that is marked loaded before onLoaded reports it. */
	private RevMobFullscreen loadFullscreen(RevMobAdsListener listener, Runnable onLoaded) {
		RevMobFullscreen ad = new RevMobFullscreen(listener);
		load(listener, () -> {
			ad.loaded = true;
			onLoaded.run();
		});
		return ad;
	}

	public RevMobFullscreen createFullscreen(Activity activity, String placementId, RevMobAdsListener listener) {
		RevMobFullscreen ad = loadFullscreen(listener, listener::onRevMobAdReceived);
		adLoaded = () -> ad.loaded;
		return ad;
	}

	public RevMobPopup createPopup(Activity activity, String placementId, RevMobAdsListener listener) {
		RevMobPopup ad = new RevMobPopup(listener);
		adLoaded = () -> ad.loaded;
		load(listener, () -> {
			ad.loaded = true;
			listener.onRevMobAdReceived();
		});
		return ad;
	}

	public RevMobFullscreen createVideo(Activity activity, String placementId, RevMobAdsListener listener) {
		return video = loadFullscreen(listener, listener::onRevMobVideoLoaded);
	}

	public RevMobFullscreen createRewardedVideo(Activity activity, String placementId, RevMobAdsListener listener) {
		return rewardedVideo = loadFullscreen(listener, listener::onRevMobRewardedVideoLoaded);
	}

	public boolean isAdLoaded() {
		return adLoaded.getAsBoolean();
	}

	public boolean isVideoLoaded() {
		return video != null && video.loaded;
	}

	public boolean isRewardedVideoLoaded() {
		return rewardedVideo != null && rewardedVideo.loaded;
	}

	public void showBanner(Activity activity, String placementId, RevMobAdsListener listener) {
		float density = activity.getResources().getDisplayMetrics().density;
		showBanner(activity, new FrameLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, Math.round(50 * density), Gravity.BOTTOM), listener);
	}

	public void showBanner(Activity activity, int gravity, int left, int top, int width, int height,
			String placementId, RevMobAdsListener listener) {
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height, gravity);
		params.leftMargin = left;
		params.topMargin = top;
		showBanner(activity, params, listener);
	}

	/** Puts a plain banner in place of the activity's earlier one, when it arrives. */
	private void showBanner(Activity activity, FrameLayout.LayoutParams params, RevMobAdsListener listener) {
		load(listener, () -> {
			hideBanner(activity);
			View banner = new View(activity);
			banner.setTag(BANNER);
			banner.setBackgroundColor(Color.rgb(0, 120, 215));
			activity.<ViewGroup>findViewById(android.R.id.content).addView(banner, params);
			listener.onRevMobAdReceived();
			listener.onRevMobAdDisplayed();
		});
	}

	public void hideBanner(Activity activity) {
		ViewGroup content = activity.findViewById(android.R.id.content);
		View banner = content.findViewWithTag(BANNER);
		if (banner != null) {
			content.removeView(banner);
		}
	}

	/** Follows the ad's link as a click on it would, without starting a browser. */
	public void openLink(Activity activity, String placementId, RevMobAdsListener listener) {
		load(listener, () -> {
			listener.onRevMobAdReceived();
			listener.onRevMobAdClicked();
		});
	}
}
