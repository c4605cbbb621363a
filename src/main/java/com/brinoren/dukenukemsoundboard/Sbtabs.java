package com.brinoren.dukenukemsoundboard;

import android.app.Dialog;
import android.app.TabActivity;
import android.content.Intent;
import android.content.res.Resources;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.TabHost;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Main screen: two tabs, each hosting a GridActivity with a different tabindex, plus a banner ad
 * and an interstitial ad.
 */
public class Sbtabs extends TabActivity {
	private Resources res; // Resource object to get Drawables
	private TabHost m_tabhost; // The activity TabHost
	private MediaPlayer m_player;
	private InterstitialAd interstitial;

	public void onCreate(Bundle savedInstanceState) {
		// Create the interstitial.
	    interstitial = new InterstitialAd(this);
	    // The interstitial's ad unit id comes from a string resource.
	    interstitial.setAdUnitId(getString(R.string.Interstitial_Id));

	    // Create ad request.
	   AdRequest adRequest2 = new AdRequest.Builder().build();

	    // Begin loading your interstitial.
	   interstitial.loadAd(adRequest2);
	    
	   //  ad listener that displays the interstitial when it loads:
	    interstitial.setAdListener(new AdListener() {
	        // Shows the interstitial as soon as it has loaded.
	        @Override
	        public void onAdLoaded() {
	        	interstitial.show();
	        }
	    });

		// setContentView must come before findViewById, or adView is not found.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		AdView adView = this.findViewById(R.id.adView);
	    AdRequest adRequest = new AdRequest.Builder().build();
	    adView.loadAd(adRequest);
		
		
		// Get the Resources Object from the current Context
		res = getResources();

		// Get the TabHost of this activity
		m_tabhost = getTabHost();

		m_tabhost.setup();

		// Setup the first tab
		TabHost.TabSpec spec = m_tabhost.newTabSpec("tab1")
				.setIndicator(getString(R.string.Tab_1))
				.setContent(
						new Intent().setClass(this, GridActivity.class)
								.putExtra("tabindex", 0));
		// tabindex 0 gives the first tab the full clip list in Soundboard.
		m_tabhost.addTab(spec);

		// Setup the second tab
		spec = m_tabhost.newTabSpec("tab2")
				.setIndicator(getString(R.string.Tab_2))
				.setContent(
						new Intent().setClass(this, GridActivity.class)
								.putExtra("tabindex", 1));
		// tabindex 1 gives the second tab Soundboard's short list.
		m_tabhost.addTab(spec);
		
		 // Runs after both addTab calls so every tab indicator gets the custom background.
		 for (int i = 0; i < m_tabhost.getTabWidget().getChildCount(); i++) { 
		 m_tabhost.getTabWidget().getChildAt(i).setBackgroundDrawable(res.getDrawable(R.drawable.tab_indicator));
	 	}

		 
	}
	/**
	 * Returning true lets the menu from R.menu.cmenu be shown.
	 */
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.cmenu, menu);
        return true;    
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean result = true;
	
		// Only the about item is handled here; every other item goes to the superclass.
		switch (item.getItemId()){
			case (R.id.about): {
				showAbout();
				break;
			 }
			default: {
				result = super.onOptionsItemSelected(item);
				break;
			 }
			
		}//end of switch stmt
		
		return result;
	}
	
	private void showAbout(){
		final Dialog aDialog = new Dialog(this);
		aDialog.setContentView(R.layout.about);
		aDialog.setTitle(R.string.about);
		aDialog.setCancelable(true);
		aDialog.show();
	}

}
