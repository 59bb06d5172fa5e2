// Stand-in for the ad SDK, which no registry serves: its listener, one empty method a callback.
package com.revmob;

public abstract class RevMobAdsListener
{
	public void onRevMobSessionIsStarted() {}
	public void onRevMobSessionNotStarted(String message) {}
	public void onRevMobEulaIsShown() {}
	public void onRevMobEulaWasAcceptedAndDismissed() {}
	public void onRevMobEulaWasRejected() {}
	public void onRevMobAdReceived() {}
	public void onRevMobAdNotReceived(String message) {}
	public void onRevMobAdDisplayed() {}
	public void onRevMobAdDismissed() {}
	public void onRevMobAdClicked() {}
	public void onRevMobRewardedPreRollDisplayed() {}
	public void onRevMobRewardedVideoCompleted() {}
	public void onRevMobRewardedVideoFinished() {}
	public void onRevMobRewardedVideoLoaded() {}
	public void onRevMobRewardedVideoNotCompletelyLoaded() {}
	public void onRevMobRewardedVideoStarted() {}
	public void onRevMobVideoNotCompletelyLoaded() {}
	public void onRevMobVideoLoaded() {}
	public void onRevMobVideoStarted() {}
	public void onRevMobVideoFinished() {}
}
