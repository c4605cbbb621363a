// Stand-in for the ads SDK's AdListener (no registry serves that SDK): only the callback Sbtabs overrides.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }
}
