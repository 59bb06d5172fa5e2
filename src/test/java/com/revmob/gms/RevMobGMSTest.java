/*
 * Checks each RevMob_ function of revmobgms by recording, in order, the event types its listener
 * receives, and the banner view left in the activity's content. The instance gets a Handler on the
 * main looper, whose posted tasks wait until idle() runs them. So events raised inside a call are
 * seen at once, and posted callbacks only after idle(). assertEvents also clears what it checked,
 * so each check covers only what happened since the last one.
 */
package com.revmob.gms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.revmob.client.RevMobClient;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Each RevMob_ function through revmobgms, joined as the game engine joins it. */
@RunWith(RobolectricTestRunner.class)
public class RevMobGMSTest
{
	private Activity activity;
	private revmobgms gms;
	/**
	 * Event types in order of arrival; the listener drops the result argument.
	 */
	private final List<String> events = new ArrayList<>();

	@Before
	public void setUp() {
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		gms = new revmobgms(activity, new Handler(Looper.getMainLooper()));
		gms.listener = (type, result) -> events.add(type);
	}

	/** Starts the session with the media ID, delivers its callbacks and forgets them. */
	private void initialize(String mediaId) {
		gms.RevMob_Initialize(mediaId);
		idle();
		events.clear();
	}

	private void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Checks the events so far, and forgets them. */
	private void assertEvents(String... expected) {
		assertEquals(Arrays.asList(expected), events);
		events.clear();
	}

	private View banner() {
		// Null when no view in the content carries the banner tag, as after hideBanner or after a
		// load that was not received.
		return activity.<ViewGroup>findViewById(android.R.id.content).findViewWithTag("RevMob banner");
	}

	@Test
	public void initializeStartsTheTaggedSessionOrReportsItNotStarted() {
		gms.RevMob_Initialize("media");
		idle();
		assertEvents("onRevMobSessionIsStarted");
		// Initialize also sets the SDK name that tags the session.
		assertEquals("gamemaker-android", RevMobClient.getSDKName());

		// A second Initialize on the same instance, with an empty ID. From then on each ad call
		// reports loading inside the call and not received after idle, and no banner is added.
		gms.RevMob_Initialize("");
		idle();
		assertEvents("onRevMobSessionNotStarted");
		gms.RevMob_showFullscreen("");
		idle();
		assertEvents("onRevMobAdIsLoading", "onRevMobAdNotReceived");
		gms.RevMob_showBanner("");
		idle();
		assertEvents("onRevMobAdIsLoading", "onRevMobAdNotReceived");
		assertNull(banner());
	}

	@Test
	public void cacheFullscreenOnlyLoadsAndShowFullscreenShowsItOrLoadsThenShows() {
		initialize("media");
		// A cached popup does not serve a fullscreen: its events are cleared, and showFullscreen
		// still reports loading first.
		gms.RevMob_cachePopup("");
		idle();
		events.clear();
		gms.RevMob_showFullscreen("");
		idle();
		assertEvents("onRevMobAdIsLoading", "onRevMobAdReceived", "onRevMobAdDisplayed");

		// Caching under a placement and then showing under the same one skips the loading event.
		gms.RevMob_cacheFullscreen("level");
		idle();
		assertEvents("onRevMobAdReceived");
		gms.RevMob_showFullscreen("level");
		idle();
		assertEvents("onRevMobAdDisplayed");

		// The show above spent the cached ad, so this loads again; the loading event arrives
		// inside the call, before idle.
		gms.RevMob_showFullscreen("");
		assertEvents("onRevMobAdIsLoading");
		idle();
		assertEvents("onRevMobAdReceived", "onRevMobAdDisplayed");
	}

	@Test
	public void cachePopupOnlyLoadsAndShowPopupShowsItOrLoadsThenShows() {
		initialize("media");
		// Likewise, a cached fullscreen does not serve showPopup.
		gms.RevMob_cacheFullscreen("");
		idle();
		events.clear();
		gms.RevMob_showPopup("");
		idle();
		assertEvents("onRevMobAdIsLoading", "onRevMobAdReceived", "onRevMobAdDisplayed");

		gms.RevMob_cachePopup("");
		idle();
		assertEvents("onRevMobAdReceived");
		gms.RevMob_showPopup("");
		idle();
		assertEvents("onRevMobAdDisplayed");

		gms.RevMob_showPopup("");
		assertEvents("onRevMobAdIsLoading");
		idle();
		assertEvents("onRevMobAdReceived", "onRevMobAdDisplayed");
	}

	@Test
	public void cacheVideoOnlyLoadsAndShowVideoPlaysItOrLoadsThenPlays() {
		initialize("media");
		// Videos report their own loaded event instead of onRevMobAdReceived.
		gms.RevMob_cacheVideo("");
		idle();
		assertEvents("onRevMobVideoLoaded");
		gms.RevMob_showVideo("");
		idle();
		assertEvents("onRevMobVideoStarted", "onRevMobVideoFinished");

		gms.RevMob_showVideo("");
		assertEvents("onRevMobAdIsLoading");
		idle();
		assertEvents("onRevMobVideoLoaded", "onRevMobVideoStarted", "onRevMobVideoFinished");
	}

	@Test
	public void cacheRewardedVideoOnlyLoadsAndShowRewardedVideoPlaysItOrLoadsThenPlays() {
		initialize("media");
		gms.RevMob_cacheRewardedVideo("");
		idle();
		assertEvents("onRevMobRewardedVideoLoaded");
		// A rewarded video adds Completed after Finished, while a plain video stops at Finished.
		gms.RevMob_showRewardedVideo("");
		idle();
		assertEvents("onRevMobRewardedVideoStarted", "onRevMobRewardedVideoFinished",
				"onRevMobRewardedVideoCompleted");

		gms.RevMob_showRewardedVideo("");
		assertEvents("onRevMobAdIsLoading");
		idle();
		assertEvents("onRevMobRewardedVideoLoaded", "onRevMobRewardedVideoStarted",
				"onRevMobRewardedVideoFinished", "onRevMobRewardedVideoCompleted");
	}

	@Test
	public void bannersAreShownOnTheViewHandlerPlacedAsGivenAndHidden() {
		initialize("media");
		gms.RevMob_showBanner("");
		assertEvents("onRevMobAdIsLoading");
		assertNull(banner());
		idle();
		assertEvents("onRevMobAdReceived", "onRevMobAdDisplayed");
		// With no layout given, the banner sits at the bottom and spans the full width.
		FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) banner().getLayoutParams();
		assertEquals(Gravity.BOTTOM, params.gravity);
		assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, params.width);

		// The arguments become gravity, left margin, top margin, width and height. The tagged view
		// found afterwards carries these values, so the new banner has taken the earlier one's
		// place.
		gms.RevMob_showCustomBanner(Gravity.TOP | Gravity.LEFT, 10, 20, 300, 60, "");
		assertEvents("onRevMobAdIsLoading");
		idle();
		assertEvents("onRevMobAdReceived", "onRevMobAdDisplayed");
		params = (FrameLayout.LayoutParams) banner().getLayoutParams();
		assertEquals(Arrays.asList(Gravity.TOP | Gravity.LEFT, 10, 20, 300, 60),
				Arrays.asList(params.gravity, params.leftMargin, params.topMargin, params.width, params.height));

		// Hiding takes effect inside the call, with no idle needed.
		gms.RevMob_hideBanner();
		assertNull(banner());
	}

	@Test
	public void showNativeButtonFollowsTheLinkWithNoLoadingEvent() {
		initialize("media");
		// Unlike the other show calls, no loading event is reported. After idle the ad is reported
		// received, then clicked.
		gms.RevMob_showNativeButton("");
		assertEvents();
		idle();
		assertEvents("onRevMobAdReceived", "onRevMobAdClicked");
	}
}
