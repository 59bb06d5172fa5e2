/*
 * Wraps the RevMob ad SDK so a host can start a session and request fullscreen, popup, banner,
 * link, video and rewarded-video ads, passing each overridden SDK callback on to the listener
 * field as an event name with result 1. RevMob_Initialize must run first, because every other
 * public method dereferences the revmob session it stores. Each cache method creates an ad object,
 * stores it in a field and only forwards events. The matching show method reuses that stored
 * object when the session reports it loaded. Otherwise it creates a new one, reports
 * onRevMobAdIsLoading and shows the ad from inside a received or loaded callback. Banner and link
 * calls are posted to the supplied Handler; the rest call the SDK on the caller's thread.
 */
package com.revmob.gms;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;

import com.revmob.RevMob;
import com.revmob.RevMobAdsListener;
import com.revmob.ads.interstitial.RevMobFullscreen;
import com.revmob.ads.popup.RevMobPopup;
import com.revmob.client.RevMobClient;


/**
 * Holds one RevMob session per instance, plus one stored ad object per kind, so a later cache or
 * show call for a kind replaces the earlier object for that kind.
 */
public class revmobgms 
{
	/**
	 * Log tag used by the Log.v calls in initialization, session failure and showVideo.
	 */
	private final String TAG = "yoyo";
	
	/**
	 * Passed as the Activity argument to every SDK call, so it must be set before any public
	 * method runs.
	 */
	private Activity CurrentActivity = null;	
	/**
	 * Banner and link requests are posted here instead of being run directly; fullscreen, popup
	 * and video calls do not use it.
	 */
	private Handler ViewHandler = null;
	
	public revmobgms(Activity _CurrentActivity, Handler _ViewHandler)
	{
		CurrentActivity = _CurrentActivity;
		ViewHandler = _ViewHandler;
	}

	/**
	 * Receives every forwarded event, and it is dereferenced without a null check, so the host
	 * must assign it before any SDK callback can fire, including those started by
	 * RevMob_Initialize.
	 */
	public RevMobGMSInterface listener;
	
	/**
	 * Set only by RevMob_Initialize; all other public methods call into it, so calling them first
	 * throws a NullPointerException.
	 */
	private RevMob revmob;
	/**
	 * Shared by RevMob_cacheFullscreen and RevMob_showFullscreen; whichever ran last owns it.
	 */
	private RevMobFullscreen revmobFullscreen;
	private RevMobPopup popup;
	/**
	 * Written by both RevMob_cacheVideo and RevMob_showVideo, and read by showVideo's loaded
	 * branch and callbacks.
	 */
	private RevMobFullscreen video;
	/**
	 * Written by both rewarded-video methods; the show method's loaded branch calls
	 * showRewardedVideo on it without a null check.
	 */
	private RevMobFullscreen rewardedVideo;
	

	
	/**
	 * Sends the enum constant's name as the event string, so onRevMobAdReceived reaches the host
	 * as the text "onRevMobAdReceived" with the given result.
	 */
	private void callToGMSSocialAsyncEvent(RevMobListeners type, int result) {
		listener.callToGMSSocialAsyncEvent(type.name(), result);
	}
	
	public void RevMob_Initialize(String p_AppID) {
		// Logs the app id verbatim before the session starts.
		Log.v(TAG, "RevMob initialize with media id " + p_AppID);
		// Sets the SDK name on the client before starting the session, so the session is opened
		// with that name already in place.
		RevMobClient.setSDKName("gamemaker-android");
		// The returned session is kept in revmob. The listener covers only session and EULA
		// events; ad events come from the listeners given to each create call.
		revmob = RevMob.startWithListenerForWrapper(CurrentActivity, p_AppID, new RevMobAdsListener() {
		    @Override
		    public void onRevMobSessionIsStarted() {
		    	callToGMSSocialAsyncEvent(RevMobListeners.onRevMobSessionIsStarted, 1);
		    }

		    @Override
		    public void onRevMobSessionNotStarted(String s) {
		    	// The failure reason s is written only to the log; the host gets the event name
		    	// alone.
		    	Log.v(TAG, "RevMobSessionNotStarted - " + s);
		    	// The result stays 1 here too, so the host must tell failure from success by the
		    	// event name, not the number.
		    	callToGMSSocialAsyncEvent(RevMobListeners.onRevMobSessionNotStarted, 1);
		    }
		    
		    @Override
		    public void onRevMobEulaIsShown() {
		    	callToGMSSocialAsyncEvent(RevMobListeners.onRevMobEulaIsShown, 1);
		    }

		    @Override
		    public void onRevMobEulaWasAcceptedAndDismissed() {
		    	callToGMSSocialAsyncEvent(RevMobListeners.onRevMobEulaWasAcceptedAndDismissed, 1);
		    }
		    
		    @Override
		    public void onRevMobEulaWasRejected() {
		    	callToGMSSocialAsyncEvent(RevMobListeners.onRevMobEulaWasRejected, 1);
		    }
		});
	}
	
	/**
	 * Reuses the cached fullscreen only when there is one and the session reports a loaded ad;
	 * otherwise it requests a new one, reports loading first, and shows it as soon as it arrives.
	 * RevMob_Initialize must have run, or revmob is null here. p_PlacementID must not be null,
	 * since isEmpty is called on it.
	 */
	public void RevMob_showFullscreen(String p_PlacementID) {
		// An empty placement id becomes null before it reaches the SDK: "" maps to null, "abc"
		// stays "abc". The same conversion opens every public method that takes a placement id.
		String placementID = p_PlacementID.isEmpty() ? null : p_PlacementID;
		if(revmob.isAdLoaded() && revmobFullscreen != null){
			revmobFullscreen.show();
		}else{
			// The loading event is sent before createFullscreen, so the host sees
			// onRevMobAdIsLoading ahead of any received or not-received event for this request.
			callToGMSSocialAsyncEvent(RevMobListeners.onRevMobAdIsLoading, 1);
			// A new listener replaces the stored object, so any fullscreen cached earlier is
			// dropped on this path.
			revmobFullscreen = revmob.createFullscreen(CurrentActivity,placementID, new RevMobAdsListener() {
	            @Override
	            public void onRevMobAdReceived() {
	                callToGMSSocialAsyncEvent(RevMobListeners.onRevMobAdReceived, 1);
	                // Shows via the field rather than a local, so it acts on whatever
	                // revmobFullscreen holds when the callback runs.
	                revmobFullscreen.show();
	            }

	            @Override
	            public void onRevMobAdNotReceived(String s) {
	            	callToGMSSocialAsyncEvent(RevMobListeners.onRevMobAdNotReceived, 1);
	            }

	            @Override
	            public void onRevMobAdDisplayed() {
	            	callToGMSSocialAsyncEvent(RevMobListeners.onRevMobAdDisplayed, 1);
	            }

	            @Override
	            public void onRevMobAdDismissed() {
	            	callToGMSSocialAsyncEvent(RevMobListeners.onRevMobAdDismissed, 1);
	            }

	            @Override
	            public void onRevMobAdClicked() {
	            	callToGMSSocialAsyncEvent(RevMobListeners.onRevMobAdClicked, 1);
	            }
	        });		
	    }
	}
	
	public void RevMob_cacheFullscreen(String p_PlacementID) {
		String placementID = p_PlacementID.isEmpty() ? null : p_PlacementID;	
		// Only stores the ad and forwards its events; nothing here shows it, that is left to
		// RevMob_showFullscreen.
		revmobFullscreen = revmob.createFullscreen(CurrentActivity, placementID, new RevMobAdsListener() {
            @Override
            public void onRevMobAdReceived() {
                callToGMSSocialAsyncEvent(RevMobListeners.onRevMobAdReceived, 1);
            }

            @Override
            public void onRevMobAdNotReceived(String s) {
            	callToGMSSocialAsyncEvent(RevMobListeners.onRevMobAdNotReceived, 1);
            }

            @Override
            public void onRevMobAdDisplayed() {
            	callToGMSSocialAsyncEvent(RevMobListeners.onRevMobAdDisplayed, 1);
            }

            @Override
            public void onRevMobAdDismissed() {
            	callToGMSSocialAsyncEvent(RevMobListeners.onRevMobAdDismissed, 1);
            }

            @Override
            public void onRevMobAdClicked() {
            	callToGMSSocialAsyncEvent(RevMobListeners.onRevMobAdClicked, 1);
            }
        });
	}
	
	public void RevMob_showBanner(String p_PlacementID) {
		// Declared final because the Runnable below captures it.
		final String placementID = p_PlacementID.isEmpty() ? null : p_PlacementID;
		
		// The loading event is sent on the caller's thread, before the posted banner request runs
		// on the handler's thread.
		callToGMSSocialAsyncEvent(RevMobListeners.onRevMobAdIsLoading, 1);
		
		// The banner request runs later on the handler's thread, so this method returns before the
		// SDK is called.
		ViewHandler.post(new Runnable() {
			@Override
            public void run()
            {
				revmob.showBanner(CurrentActivity, placementID, createBannerAdListener());
			}});
		
		
	}
	
	/**
	 * gravity, left, top, width and height are passed to showBanner unchanged; this method applies
	 * no checks or defaults to them.
	 */
	public void RevMob_showCustomBanner(int gravity, int left, int top, int width, int height, String p_PlacementID) {
		
		final String placementID = p_PlacementID.isEmpty() ? null : p_PlacementID;
		
		callToGMSSocialAsyncEvent(RevMobListeners.onRevMobAdIsLoading, 1);
		
		ViewHandler.post(new Runnable() {
			@Override
            public void run()
            {		
				// Each request gets a fresh listener from createBannerAdListener, so separate
				// banners do not share listener state.
				revmob.showBanner(CurrentActivity, gravity, left,top, width, height, placementID, createBannerAdListener());
			}});
		
			
	}

	/**
	 * Builds a listener that only forwards the five common ad events; unlike the show paths it
	 * never shows anything itself.
	 */
	private RevMobAdsListener createBannerAdListener() {
		return new RevMobAdsListener() {
		    @Override
		    public void onRevMobAdReceived() {
		    	callToGMSSocialAsyncEvent(RevMobListeners.onRevMobAdReceived, 1);
		    }

		    @Override
		    public void onRevMobAdNotReceived(String e) {
		    	callToGMSSocialAsyncEvent(RevMobListeners.onRevMobAdNotReceived, 1);
		    }

		    @Override
		    public void onRevMobAdDisplayed() {
		    	callToGMSSocialAsyncEvent(RevMobListeners.onRevMobAdDisplayed, 1);
		    }

		    @Override
		    public void onRevMobAdDismissed() {
		    	callToGMSSocialAsyncEvent(RevMobListeners.onRevMobAdDismissed, 1);
		    }

		    @Override
		    public void onRevMobAdClicked() {
		    	callToGMSSocialAsyncEvent(RevMobListeners.onRevMobAdClicked, 1);
		    }
		};
	}
	
	public void RevMob_hideBanner() {
		// Called directly on the caller's thread, not posted through ViewHandler as the show calls
		// are.
		revmob.hideBanner(CurrentActivity);
	}
	
	/**
	 * Unlike the banner methods, this sends no onRevMobAdIsLoading event before posting the
	 * request.
	 */
	public void RevMob_showNativeButton(String p_PlacementID) {

		final String placementID = p_PlacementID.isEmpty() ? null : p_PlacementID;

		ViewHandler.post(new Runnable() {
			@Override
            public void run()
            {		
				// The SDK object returned by openLink is not kept, so nothing later can refer to
				// this link ad.
				revmob.openLink(CurrentActivity,placementID, new RevMobAdsListener() {
				    @Override
				    public void onRevMobAdReceived() {
				    	callToGMSSocialAsyncEvent(RevMobListeners.onRevMobAdReceived, 1);
				    }
		
				    @Override
				    public void onRevMobAdNotReceived(String e) {
				    	callToGMSSocialAsyncEvent(RevMobListeners.onRevMobAdNotReceived, 1);
				    }
		
				    @Override
				    public void onRevMobAdDisplayed() {
				    	callToGMSSocialAsyncEvent(RevMobListeners.onRevMobAdDisplayed, 1);
				    }
		
				    @Override
				    public void onRevMobAdDismissed() {
				    	callToGMSSocialAsyncEvent(RevMobListeners.onRevMobAdDismissed, 1);
				    }
		
				    @Override
				    public void onRevMobAdClicked() {
				    	callToGMSSocialAsyncEvent(RevMobListeners.onRevMobAdClicked, 1);
				    }
				});
				
						
			}});
		
	}

	
	public void RevMob_cacheRewardedVideo(String p_PlacementID) {
		String placementID = p_PlacementID.isEmpty() ? null : p_PlacementID;		
		// Besides the five common ad events, this listener forwards the six rewarded-video events,
		// for eleven in all; none of them shows the video.
		rewardedVideo = revmob.createRewardedVideo(CurrentActivity,placementID, new RevMobAdsListener() {

	        @Override
	        public void onRevMobAdReceived() {
	        	callToGMSSocialAsyncEvent(RevMobListeners.onRevMobAdReceived, 1);
	        }

	        @Override
	        public void onRevMobAdNotReceived(String message) {
	        	callToGMSSocialAsyncEvent(RevMobListeners.onRevMobAdNotReceived, 1);
	        }

	        @Override
	        public void onRevMobAdDisplayed() {
	        	callToGMSSocialAsyncEvent(RevMobListeners.onRevMobAdDisplayed, 1);
	        }

	        @Override
	        public void onRevMobAdDismissed() {
	        	callToGMSSocialAsyncEvent(RevMobListeners.onRevMobAdDismissed, 1);
	        }

	        @Override
	        public void onRevMobAdClicked() {
	        	callToGMSSocialAsyncEvent(RevMobListeners.onRevMobAdClicked, 1);
	        }
	        
	        @Override
	        public void onRevMobRewardedPreRollDisplayed() {
	        	callToGMSSocialAsyncEvent(RevMobListeners.onRevMobRewardedPreRollDisplayed, 1);
	        }
	        
	        @Override
	        public void onRevMobRewardedVideoCompleted() {
	        	callToGMSSocialAsyncEvent(RevMobListeners.onRevMobRewardedVideoCompleted, 1);
	        }
	        
	        @Override
	        public void onRevMobRewardedVideoFinished() {
	        	callToGMSSocialAsyncEvent(RevMobListeners.onRevMobRewardedVideoFinished, 1);
	        }
	        
	        @Override
	        public void onRevMobRewardedVideoLoaded() {
	        	callToGMSSocialAsyncEvent(RevMobListeners.onRevMobRewardedVideoLoaded, 1);
	        }
	        
	        @Override
	        public void onRevMobRewardedVideoNotCompletelyLoaded() {
	        	callToGMSSocialAsyncEvent(RevMobListeners.onRevMobRewardedVideoNotCompletelyLoaded, 1);
	        }
	        
	        @Override
	        public void onRevMobRewardedVideoStarted() {
	        	callToGMSSocialAsyncEvent(RevMobListeners.onRevMobRewardedVideoStarted, 1);
	        }
		});
	}
	
	public void RevMob_showRewardedVideo(String p_PlacementID) {
		String placementID = p_PlacementID.isEmpty() ? null : p_PlacementID;
		// Only the session's loaded flag is checked, not whether rewardedVideo is set, so this
		// branch relies on an earlier cache or show call having stored it.
		if(revmob.isRewardedVideoLoaded()){
			rewardedVideo.showRewardedVideo();
		}else{
			// Reported before the new rewarded video is requested, as in the fullscreen and popup
			// show paths.
			callToGMSSocialAsyncEvent(RevMobListeners.onRevMobAdIsLoading, 1);
			rewardedVideo = revmob.createRewardedVideo(CurrentActivity,placementID, new RevMobAdsListener() {

		        @Override
		        public void onRevMobAdReceived() {
		        	callToGMSSocialAsyncEvent(RevMobListeners.onRevMobAdReceived, 1);
		        	// Shows as soon as the ad is received, through the field that the
		        	// createRewardedVideo assignment fills.
		        	rewardedVideo.showRewardedVideo();
		        }

		        @Override
		        public void onRevMobAdNotReceived(String message) {
		        	callToGMSSocialAsyncEvent(RevMobListeners.onRevMobAdNotReceived, 1);
		        }

		        @Override
		        public void onRevMobAdDisplayed() {
		        	callToGMSSocialAsyncEvent(RevMobListeners.onRevMobAdDisplayed, 1);
		        }

		        @Override
		        public void onRevMobAdDismissed() {
		        	callToGMSSocialAsyncEvent(RevMobListeners.onRevMobAdDismissed, 1);
		        }

		        @Override
		        public void onRevMobAdClicked() {
		        	callToGMSSocialAsyncEvent(RevMobListeners.onRevMobAdClicked, 1);
		        }
		        
		        @Override
		        public void onRevMobRewardedPreRollDisplayed() {
		        	callToGMSSocialAsyncEvent(RevMobListeners.onRevMobRewardedPreRollDisplayed, 1);
		        }
		        
		        @Override
		        public void onRevMobRewardedVideoCompleted() {
		        	callToGMSSocialAsyncEvent(RevMobListeners.onRevMobRewardedVideoCompleted, 1);
		        }
		        
		        @Override
		        public void onRevMobRewardedVideoFinished() {
		        	callToGMSSocialAsyncEvent(RevMobListeners.onRevMobRewardedVideoFinished, 1);
		        }
		        
		        @Override
		        public void onRevMobRewardedVideoLoaded() {
		        	callToGMSSocialAsyncEvent(RevMobListeners.onRevMobRewardedVideoLoaded, 1);
		        	// The loaded callback also calls showRewardedVideo, so both received and
		        	// loaded lead to a show request.
		        	rewardedVideo.showRewardedVideo();
		        }
		        
		        @Override
		        public void onRevMobRewardedVideoNotCompletelyLoaded() {
		        	callToGMSSocialAsyncEvent(RevMobListeners.onRevMobRewardedVideoNotCompletelyLoaded, 1);
		        }
		        
		        @Override
		        public void onRevMobRewardedVideoStarted() {
		        	callToGMSSocialAsyncEvent(RevMobListeners.onRevMobRewardedVideoStarted, 1);
		        }
			});
		}
		
	}

	
	public void RevMob_cacheVideo(String p_PlacementID) {

		final String placementID = p_PlacementID.isEmpty() ? null : p_PlacementID;
		// Forwards the five common ad events and the four video events; nothing here calls
		// showVideo.
		video = revmob.createVideo(CurrentActivity, placementID, new RevMobAdsListener() {
			    @Override
		        public void onRevMobAdReceived() {
			    	callToGMSSocialAsyncEvent(RevMobListeners.onRevMobAdReceived, 1);
		        }

		        @Override
		        public void onRevMobAdNotReceived(String message) {
		        	callToGMSSocialAsyncEvent(RevMobListeners.onRevMobAdNotReceived, 1);
		        }

		        @Override
		        public void onRevMobAdDisplayed() {
		        	callToGMSSocialAsyncEvent(RevMobListeners.onRevMobAdDisplayed, 1);
		        }

		        @Override
		        public void onRevMobAdDismissed() {
		        	callToGMSSocialAsyncEvent(RevMobListeners.onRevMobAdDismissed, 1);
		        }

		        @Override
		        public void onRevMobAdClicked() {
		        	callToGMSSocialAsyncEvent(RevMobListeners.onRevMobAdClicked, 1);
		        }
		        
		        @Override
		        public void onRevMobVideoNotCompletelyLoaded() {
		        	callToGMSSocialAsyncEvent(RevMobListeners.onRevMobVideoNotCompletelyLoaded, 1);
		        }
		        
		        @Override
		        public void onRevMobVideoLoaded() {
		        	callToGMSSocialAsyncEvent(RevMobListeners.onRevMobVideoLoaded, 1);
		        }
		        
		        @Override
		        public void onRevMobVideoStarted() {
		        	callToGMSSocialAsyncEvent(RevMobListeners.onRevMobVideoStarted, 1);
		        }
		        
		        @Override
		        public void onRevMobVideoFinished() {
		        	callToGMSSocialAsyncEvent(RevMobListeners.onRevMobVideoFinished, 1);
		        }
			});
	}
	
	
	public void RevMob_showVideo(String p_PlacementID) {
		Log.v(TAG, "showVideo clicked");
		
		// Final because the listener below reads it indirectly and the else branch uses it.
		final String placementID = p_PlacementID.isEmpty() ? null : p_PlacementID;
		
		// Built before the loaded check, although only the else branch passes it to createVideo.
		final RevMobAdsListener videoListener = new RevMobAdsListener() {
		    @Override
	        public void onRevMobAdReceived() {
	    		callToGMSSocialAsyncEvent(RevMobListeners.onRevMobAdReceived, 1);
	    		// Shows through the video field, which the else branch assigns from createVideo.
	    		video.showVideo();
	    	}

	        @Override
	        public void onRevMobAdNotReceived(String message) {
	        	callToGMSSocialAsyncEvent(RevMobListeners.onRevMobAdNotReceived, 1);
	        }

	        @Override
	        public void onRevMobAdDisplayed() {
	        	callToGMSSocialAsyncEvent(RevMobListeners.onRevMobAdDisplayed, 1);
	        }

	        @Override
	        public void onRevMobAdDismissed() {
	    		callToGMSSocialAsyncEvent(RevMobListeners.onRevMobAdDismissed, 1);
	    	}

	        @Override
	        public void onRevMobAdClicked() {
	    		callToGMSSocialAsyncEvent(RevMobListeners.onRevMobAdClicked, 1);
	    	}
	        
	        @Override
	        public void onRevMobVideoNotCompletelyLoaded() {
	        	callToGMSSocialAsyncEvent(RevMobListeners.onRevMobVideoNotCompletelyLoaded, 1);
	        }
	        
	        @Override
	        public void onRevMobVideoLoaded() {
	        	callToGMSSocialAsyncEvent(RevMobListeners.onRevMobVideoLoaded, 1);
	        	// As in the rewarded flow, both the received and the loaded callbacks call
	        	// showVideo.
	        	video.showVideo();
	        }
	        
	        @Override
	        public void onRevMobVideoStarted() {
	        	callToGMSSocialAsyncEvent(RevMobListeners.onRevMobVideoStarted, 1);
	        }
	        
	        @Override
	        public void onRevMobVideoFinished() {
	        	callToGMSSocialAsyncEvent(RevMobListeners.onRevMobVideoFinished, 1);
	        }
		};
		
		// Like the rewarded path, only the session flag is checked; the stored video object is
		// assumed to exist when it is true.
		if(revmob.isVideoLoaded()){			
    		video.showVideo();
	    } else {
			
        	// Here the loading event follows createVideo, the reverse of the fullscreen, popup and
        	// rewarded show paths.
        	video =  revmob.createVideo(CurrentActivity,placementID, videoListener);
	    	callToGMSSocialAsyncEvent(RevMobListeners.onRevMobAdIsLoading, 1);
	    }
	}
	

	
	public void RevMob_cachePopup(String p_PlacementID) {

		String placementID = p_PlacementID.isEmpty() ? null : p_PlacementID;		
		
		// Stores the popup for RevMob_showPopup to reuse; its listener only forwards events.
		popup = revmob.createPopup(CurrentActivity, placementID, new RevMobAdsListener() {
            @Override
            public void onRevMobAdReceived() {
            	callToGMSSocialAsyncEvent(RevMobListeners.onRevMobAdReceived, 1);
            }

            @Override
            public void onRevMobAdNotReceived(String s) {
            	callToGMSSocialAsyncEvent(RevMobListeners.onRevMobAdNotReceived, 1);
            }

            @Override
            public void onRevMobAdDisplayed() {
            	callToGMSSocialAsyncEvent(RevMobListeners.onRevMobAdDisplayed, 1);
            }

            @Override
            public void onRevMobAdDismissed() {
            	callToGMSSocialAsyncEvent(RevMobListeners.onRevMobAdDismissed, 1);
            }

            @Override
            public void onRevMobAdClicked() {
            	callToGMSSocialAsyncEvent(RevMobListeners.onRevMobAdClicked, 1);
            }
        });
	}
	
	
	/**
	 * Follows the same pattern as RevMob_showFullscreen: it reuses popup when there is one and
	 * revmob.isAdLoaded() is true, and otherwise creates one, reports loading, and shows it on
	 * receipt.
	 */
	public void RevMob_showPopup(String p_PlacementID) {
		// Same empty-to-null rule as the other methods; the result is used only when a new popup
		// must be created.
		String placementID = p_PlacementID.isEmpty() ? null : p_PlacementID;
		// Uses the session-wide isAdLoaded flag, the same one RevMob_showFullscreen checks, not a
		// popup-specific one.
		if(revmob.isAdLoaded() && popup != null){
			popup.show();
		} else {
			callToGMSSocialAsyncEvent(RevMobListeners.onRevMobAdIsLoading, 1);
			popup = revmob.createPopup(CurrentActivity, placementID, new RevMobAdsListener () {
				@Override
	            public void onRevMobAdReceived() {
		    		callToGMSSocialAsyncEvent(RevMobListeners.onRevMobAdReceived, 1);
		    		// Shows through the popup field, which the createPopup assignment sets for
		    		// this request.
		    		popup.show();
		    	}
		
		        @Override
		        public void onRevMobAdNotReceived(String message) {
		    		callToGMSSocialAsyncEvent(RevMobListeners.onRevMobAdNotReceived, 1);
		    	}
		
		        @Override
		        public void onRevMobAdDisplayed() {
		    		callToGMSSocialAsyncEvent(RevMobListeners.onRevMobAdDisplayed, 1);
		    	}
		
		        @Override
		        public void onRevMobAdDismissed() {
		    		callToGMSSocialAsyncEvent(RevMobListeners.onRevMobAdDismissed, 1);
		    	}
		
		        @Override
		        public void onRevMobAdClicked() {
		    		callToGMSSocialAsyncEvent(RevMobListeners.onRevMobAdClicked, 1);
		    	}});

		    
    	
		}
		
		
	}
	
	/**
	 * Each constant's name is the exact event string the host receives, so renaming one changes
	 * the protocol seen on the other side.
	 */
	enum RevMobListeners {
		onRevMobAdClicked,
		onRevMobAdDismissed,
		onRevMobAdDisplayed,
		onRevMobAdNotReceived,
		onRevMobAdReceived,
		onRevMobEulaIsShown,
		onRevMobEulaWasRejected,
		onRevMobEulaWasAcceptedAndDismissed,
		onRevMobRewardedPreRollDisplayed,
		onRevMobRewardedVideoCompleted,
		onRevMobRewardedVideoFinished,
		onRevMobRewardedVideoLoaded,
		onRevMobRewardedVideoNotCompletelyLoaded,
		onRevMobRewardedVideoStarted,
		onRevMobSessionIsStarted,
		onRevMobSessionNotStarted,
		onRevMobVideoFinished,
		onRevMobVideoLoaded,
		onRevMobVideoNotCompletelyLoaded,
		onRevMobVideoStarted,
		/**
		 * The only constant not tied to an SDK callback; the show methods send it themselves just
		 * before or after creating a new ad.
		 */
		onRevMobAdIsLoading
	};

}
