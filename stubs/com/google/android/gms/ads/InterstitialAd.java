// Stand-in for the ads SDK's interstitial (no registry serves that SDK): no network; a load completes
// on the main looper after loadAd returns, and show only logs.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class InterstitialAd {
    private String m_adUnitId;
    private AdListener m_listener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        m_adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        m_listener = listener;
    }

    public void loadAd(AdRequest request) {
        Log.i("InterstitialAd", "loadAd " + m_adUnitId);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (m_listener != null) m_listener.onAdLoaded();
            }
        });
    }

    public void show() {
        Log.i("InterstitialAd", "show " + m_adUnitId);
    }
}
