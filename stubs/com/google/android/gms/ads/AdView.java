// Stand-in for Google Mobile Ads (not served here): only what MainActivity calls.
// A View that the banner holder shows; it takes its size and unit, and loadAd draws nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {
    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest request) {
    }
}
