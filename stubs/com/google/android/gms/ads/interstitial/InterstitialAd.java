// Stand-in for Google Mobile Ads (not served here): only what MainActivity calls.
// Every load hands back a loaded ad; show() shows nothing.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;

public class InterstitialAd {
    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        // Always loaded and reported at once; the library loads asynchronously and can call
        // onAdFailedToLoad.
        callback.onAdLoaded(new InterstitialAd());
    }

    public void show(Activity activity) {
    }
}
