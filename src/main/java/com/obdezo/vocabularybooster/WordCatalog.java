/*
 * Shows a grid of 26 letter buttons and an ad banner. Any button click goes to submit(), which
 * works out the clicked letter and opens WordListShow with that letter as the "searchBy" extra.
 * The ad view is paused in onPause and destroyed in onDestroy.
 */
package com.obdezo.vocabularybooster;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class WordCatalog extends Activity {
	
	private AdView mAdView;
	
    protected void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    setContentView(R.layout.wordcatalog);
	    mAdView = findViewById(R.id.adViewWordCatalog);
	    AdRequest adRequest = new AdRequest.Builder().build();	    
	    mAdView.loadAd(adRequest);
	}
    
    /**
     * Looks up all 26 buttons on every call and compares the clicked view with each in turn.
     */
    public void submit(View view) {
    	Button b1 = findViewById(R.id.button1);
    	Button b2 = findViewById(R.id.Button01);
    	Button b3 = findViewById(R.id.Button02);
    	Button b4 = findViewById(R.id.Button03);
    	Button b5 = findViewById(R.id.Button04);
    	Button b6 = findViewById(R.id.Button05);
    	Button b7 = findViewById(R.id.Button08);
    	Button b8 = findViewById(R.id.Button09);
    	Button b9 = findViewById(R.id.Button06);
    	Button b10 = findViewById(R.id.Button07);
    	Button b11 = findViewById(R.id.Button11);
    	Button b12 = findViewById(R.id.Button14);
    	Button b13 = findViewById(R.id.Button10);
    	Button b14 = findViewById(R.id.Button12);
    	Button b15 = findViewById(R.id.Button13);
    	Button b16 = findViewById(R.id.Button16);
    	Button b17 = findViewById(R.id.Button19);
    	Button b18 = findViewById(R.id.Button15);
    	Button b19 = findViewById(R.id.Button17);
    	Button b20 = findViewById(R.id.Button18);
    	Button b21 = findViewById(R.id.Button23);
    	Button b22 = findViewById(R.id.Button22);
    	Button b23 = findViewById(R.id.Button20);
    	Button b24 = findViewById(R.id.Button24);
    	Button b25 = findViewById(R.id.Button21);
    	Button b26 = findViewById(R.id.Button25);
    	
    	// The letter comes from the position in this chain, not from the id number: R.id.Button08
    	// is b7, so it gives "g". A view matching no button gives "", which is still sent on.
    	String searchBy = view.equals(b1) ? "a" : view.equals(b2) ? "b" : view.equals(b3) ? "c" : view.equals(b4) ? "d" 
    					: view.equals(b5) ? "e" : view.equals(b6) ? "f" : view.equals(b7) ? "g" : view.equals(b8) ? "h"
    					: view.equals(b9) ? "i" : view.equals(b10) ? "j" : view.equals(b11) ? "k" : view.equals(b12) ? "l"
    					: view.equals(b13) ? "m" : view.equals(b14) ? "n" : view.equals(b15) ? "o" : view.equals(b16) ? "p"
    					: view.equals(b17) ? "q" : view.equals(b18) ? "r" : view.equals(b19) ? "s" : view.equals(b20) ? "t"
    					: view.equals(b21) ? "u" : view.equals(b22) ? "v" : view.equals(b23) ? "w" : view.equals(b24) ? "x"
    					: view.equals(b25) ? "y" : view.equals(b26) ? "z" : "";  
    	
    	
    	// WordListShow reads this extra under the same "searchBy" key.
    	Intent intent = new Intent(this, WordListShow.class);
    	intent.putExtra("searchBy", searchBy);
        startActivity(intent);
    }
	
    @Override
    protected void onPause() {
        // Guarded so a missing banner view does not throw during pause.
        if (mAdView != null) {
			mAdView.pause();
		}
        super.onPause();
    }

    @Override
    public void onDestroy() {  
        if (mAdView != null) {
			// Destroyed before super.onDestroy so the banner's resources end with the screen.
			mAdView.destroy();
		}
        super.onDestroy();
    }
}
