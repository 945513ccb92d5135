/*
 * Adds a word, an optional part of speech and a meaning entered by the user. On save, an empty
 * word or meaning plays an alert and shows a toast. Otherwise every stored word's word part is
 * compared without regard to case, and the entry is stored as "word pos" with its meaning only if
 * nothing matched. The database is opened and closed within each save click. The speak button
 * starts speech recognition, and onActivityResult adds the recognized text to the meaning field.
 */
package com.obdezo.vocabularybooster;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.database.Cursor;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

public class InsertWord extends Activity {

	DBAdapter db = new DBAdapter(this);
	Cursor words;
	EditText word, pos, meaning;
	/**
	 * Reset to false at the start of each save click, then set true by the scan on a match.
	 */
	Boolean exists;
	
	Runnable alert;
	
	/**
	 * Request code that onActivityResult matches to recognize the speech reply.
	 */
	protected static final int RESULT_SPEECH = 1;
	 
	private ImageButton btnSpeak;
	
	private AdView mAdView;

	@Override 
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.insert_word);
		
		mAdView = findViewById(R.id.adViewInsertWord);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);

		word = findViewById(R.id.editTextWord);
		pos = findViewById(R.id.editTextPartsOfSpeech);
		meaning = findViewById(R.id.editTextMeaning);

		
		ImageButton btnSave = findViewById(R.id.imageButtonSave);	
		btnSpeak = findViewById(R.id.imageButtonSpeak);

		btnSave.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				String wordStr = word.getText().toString().trim();
				String posStr = pos.getText().toString().trim();
				String meaningStr = meaning.getText().toString().trim();
				
				exists = false;
				
		    	// Only word and meaning are required; an empty part of speech is replaced before
		    	// insert.
		    	if ( wordStr.equals("") || meaningStr.equals("")){
		    		
		    		// A new player is created for each alert and released when playback completes.
		    		alert = new Runnable() {
		    			
		    			 @Override
		    			 public void run() {
		    				 MediaPlayer mediaPlayer = MediaPlayer.create(InsertWord.this, R.raw.alert);
		    				 mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
		    					 public void onCompletion(MediaPlayer player) {
		    						 player.release();
		    					 }
		    				 });
		    		  		 mediaPlayer.start();
		    		  		 }
		    			 };
		    		alert.run();
		    		Toast.makeText(InsertWord.this, "Insert data properly.", Toast.LENGTH_SHORT).show();
		    	}
		    	else{
		    		db.open();
					words = db.getAllWords();
					// Linear scan over every row; it stops at the first match.
					if (words.moveToFirst()) { 
						do {
							// Stored entries are "word pos"; strip the trailing part of speech before comparing
							String wordFromDbStr = words.getString(1);
							// "take off verb" splits into three tokens, so all but the last are
							// joined with spaces, giving "take off ".
							String[] wordFromDbArr = wordFromDbStr.split("\\s+");
							String wordFormedFromDbStr ="";
							if (wordFromDbArr.length > 2){
								for (int i = 0; i < wordFromDbArr.length - 1; i++){
									wordFormedFromDbStr += wordFromDbArr[i] + " ";
								}
							}
							else{
								// With two tokens or fewer only the first is kept, e.g. "apple
								// noun" becomes "apple".
								wordFormedFromDbStr += wordFromDbArr[0];
							}
							
							// "Apple" typed by the user matches a stored "apple noun".
							if(wordFormedFromDbStr.trim().equalsIgnoreCase(wordStr)){
								exists = true;
								break;
							}
						} while (words.moveToNext());
					}
					// Closed before inserting so the scan cursor is not left open.
					words.close();
					if (!exists){
						// An empty part of speech is stored as "n/a", so "kite" is saved as "kite
						// n/a" and the scan still reduces it to "kite".
						posStr = posStr.equalsIgnoreCase("")?"n/a":posStr;
						db.insertWord(wordStr + " " + posStr, meaningStr);
						Toast.makeText(InsertWord.this, wordStr + " successfully inserted.", Toast.LENGTH_SHORT).show();
					}
					else{
						alert = new Runnable() {
			    			
			    			@Override
			    			public void run() {
			    				MediaPlayer mediaPlayer = MediaPlayer.create(InsertWord.this, R.raw.alert);
			    				mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
			    					public void onCompletion(MediaPlayer player) {
			    						player.release();
			    					}
			    				});
			    		  		mediaPlayer.start();
			    			}
			    		};
			    		alert.run();
						Toast.makeText(InsertWord.this, wordStr + " already exists in database.", Toast.LENGTH_SHORT).show();
					}
					
					
					// Runs in both branches, so each save click opens and closes its own
					// connection.
					db.close();
		    	}
				
			}
		});
		
		btnSpeak.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Requests free-form recognition in US English.
				Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
	    		intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
	    		   RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
	    		intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "en-US");
	     
	    		try {
	    		    startActivityForResult(intent, RESULT_SPEECH);
	    		} catch (ActivityNotFoundException a) {
	    		    Toast t = Toast.makeText(getApplicationContext(),
	    		        "Opps! Your device doesn't support Speech to Text",
	    		        Toast.LENGTH_SHORT);
	    		    t.show();
	    		    a.printStackTrace();
	    		}
	    		
			}
		});
		
		
		
	}
	
	@Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
     
        switch (requestCode) {
            case RESULT_SPEECH: {
                // A cancelled recognition or missing data leaves the meaning field unchanged.
                if (resultCode == RESULT_OK && null != data) {
     
                    ArrayList<String> text = data
                            .getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
     
                    String meaningText = meaning.getText().toString().trim();
                    // Appends the first recognition result after a space: "big" plus "large"
                    // becomes "big large".
                    meaningText += (meaningText.isEmpty() ? "" : " ") + text.get(0);
                    meaning.setText(meaningText);
                }
                break;
            }
     
        }
    }
	
}
