/*
 * Runs each RevMob_ call once against a Robolectric activity and prints the call's name, followed
 * by the event types the game would receive for it. The media ID and placement come from system
 * properties. After each call, call() drains the main looper, so the callbacks that call posted
 * print under its name and not under a later one.
 */
package com.revmob.gms;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: does the game engine's part, with Robolectric standing in for the device, and prints
 * each call and the events that reach the game. Run it with the README's example command.
 */
@RunWith(RobolectricTestRunner.class)
public class RevMobGMSExample
{
	@Test
	public void run() {
		// Both default to empty strings, and an empty media ID makes the session report
		// onRevMobSessionNotStarted, so every later ad call reports not received.
		String mediaId = System.getProperty("media", "");
		String placement = System.getProperty("placement", "");
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		revmobgms gms = new revmobgms(activity, new Handler(Looper.getMainLooper()));
		gms.listener = (type, result) -> System.out.println("  event: " + type);

		call("RevMob_Initialize(\"" + mediaId + "\")", () -> gms.RevMob_Initialize(mediaId));
		call("RevMob_showFullscreen", () -> gms.RevMob_showFullscreen(placement));
		call("RevMob_cacheFullscreen", () -> gms.RevMob_cacheFullscreen(placement));
		call("RevMob_showBanner", () -> gms.RevMob_showBanner(placement));
		call("RevMob_showCustomBanner", () -> gms.RevMob_showCustomBanner(Gravity.TOP, 0, 0, 320, 50, placement));
		call("RevMob_hideBanner", gms::RevMob_hideBanner);
		call("RevMob_showNativeButton", () -> gms.RevMob_showNativeButton(placement));
		call("RevMob_cacheRewardedVideo", () -> gms.RevMob_cacheRewardedVideo(placement));
		call("RevMob_showRewardedVideo", () -> gms.RevMob_showRewardedVideo(placement));
		call("RevMob_cacheVideo", () -> gms.RevMob_cacheVideo(placement));
		call("RevMob_showVideo", () -> gms.RevMob_showVideo(placement));
		call("RevMob_cachePopup", () -> gms.RevMob_cachePopup(placement));
		call("RevMob_showPopup", () -> gms.RevMob_showPopup(placement));
	}

	private static void call(String name, Runnable call) {
		System.out.println(name);
		call.run();
		// Runs every task posted to the main looper so far; without it the posted callbacks would
		// wait for a later idle and print under the wrong call.
		shadowOf(Looper.getMainLooper()).idle();
	}
}
