package com.obdezo.vocabularybooster;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class About extends Activity {

	MediaPlayer mpbackground;
	Runnable result;
	Runnable alert;
	Runnable runnableBg;
	private AdView mAdView;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.about);
		
		mAdView = findViewById(R.id.adViewAbout);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
		
		runnableBg = new Runnable() {

			@Override
			public void run() {
				mpbackground = MediaPlayer.create(About.this, R.raw.background);
				mpbackground.setLooping(true);
				mpbackground.start();
			}
		};
		
		
		// Runs synchronously on the UI thread, so the looping background track starts before
		// onCreate returns.
		runnableBg.run();
		
		
		
	}
	@Override
	protected void onResume() {
		super.onResume();
		// Plays the track again after onPause paused it.
		mpbackground.start();
	}
	@Override
	protected void onPause() {
		// Pauses the track when leaving the screen; onResume plays it again.
		mpbackground.pause();
		if (mAdView != null) {
			mAdView.pause();
		}
		super.onPause();
	}
	@Override
	public void onDestroy() {
		// onDestroy stops and releases the player that onPause has paused.
		mpbackground.stop();
		mpbackground.release();
		if (mAdView != null) {
			mAdView.destroy();
		}
		super.onDestroy();
		
	}
	
}
