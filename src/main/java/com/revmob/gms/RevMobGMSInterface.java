package com.revmob.gms;

/**
 * The game engine's receiver of events. The engine implements it and sets revmobgms.listener to
 * it; each ad and session event reaches the game under its RevMobListeners name.
 */
public interface RevMobGMSInterface
{
	/**
	 * type is the listener event's name, such as onRevMobAdReceived.
	 */
	void callToGMSSocialAsyncEvent(String type, int result);
}
