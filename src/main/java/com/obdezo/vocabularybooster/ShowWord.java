/*
 * Shows one word and its meaning, loaded from the database row whose key arrives as the "id"
 * extra, and lets the user edit the meaning, toggle the word in favourites and hear it read aloud.
 * onCreate opens the shared DBAdapter, which onDestroy closes; click handlers and update() all
 * reuse it. The favourites button scans every favourite row before choosing to insert or to offer
 * removal. A TextToSpeech engine is made in each onResume and shut down in onPause and onDestroy,
 * so the speaker button relies on the engine of the current resume.
 */
package com.obdezo.vocabularybooster;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.Locale;

public class ShowWord extends Activity implements TextToSpeech.OnInitListener {
	
	/**
	 * Built with the activity as context; it is used only after the open() in onCreate.
	 */
	DBAdapter db = new DBAdapter(this);
	/**
	 * Key parsed from the "id" extra; both the initial load and update() pass it to the database.
	 */
	int searchBy;
	/**
	 * Column 0 of the loaded row; favourite rows are matched against it. It stays 0 when no row is
	 * found.
	 */
	long id; 
	String word = "";
	String meaning = "";
	TextView wordView;
	EditText wordMeaning;
	Cursor updateCursor;
	Cursor cursor;
	Cursor words;
	Runnable alert;
	TextToSpeech tts;
	private AdView mAdView;
	Boolean isFavourite;
	
	protected void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    setContentView(R.layout.show_word);
	    
	    mAdView = findViewById(R.id.adViewShowWord);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
	    
	    Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        // The caller must pass "id" as a decimal string; parseInt throws on null or on any other
        // text.
        String str = bundle.getString("id");
        searchBy = Integer.parseInt(str);
        
		db.open();
		cursor = db.getRow(searchBy);
	    // With no matching row, word and meaning stay "" and the screen shows blanks.
	    if (cursor.moveToFirst()) {
	        id = Integer.parseInt(cursor.getString(0));
	        word = cursor.getString(1);
	        meaning = cursor.getString(2);	        
	    }
	    wordView = findViewById(R.id.textViewSingleWord);
	    wordMeaning = findViewById(R.id.editTextSingleWord);
	    wordView.setText(word.trim());
	    wordMeaning.setText(meaning.trim());
	    cursor.close();
	    
	    ImageButton ibFavourites = findViewById(R.id.imageButtonFavourites);
	    ibFavourites.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Reset on every click so an earlier result cannot carry over.
				isFavourite = false;
				words = db.getAllFavWords();
				if (words.moveToFirst()) {
					do {
						// Column 1 of each favourite row holds a word id as text. The loop stops
						// at the first match: for id 42 and favourites "7", "42", the second row
						// matches.
						if (Integer.parseInt(words.getString(1)) == id) {
							isFavourite = true;
							break;
						}
					} while (words.moveToNext()); 
				}
				words.close();
				if (!isFavourite) {
					db.insertFavWord((int)id);
					Toast.makeText(ShowWord.this, word + " successfully inserted into Favourites", Toast.LENGTH_SHORT).show();
				} else {
					AlertDialog.Builder builder = new AlertDialog.Builder(ShowWord.this);
					builder.setMessage(word + " already saved in Favourites. Remove from Favourites?");
					builder.setCancelable(true);
					builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
						   // The listener parameter id shadows the field, so ShowWord.this.id is
						   // needed to reach the word's id.
						   public void onClick(DialogInterface dialog, int id) {
							   // Removal shows no confirmation toast, unlike insertion.
							   db.deleteFavWord((int)ShowWord.this.id);
						   }
					});
					builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
						   public void onClick(DialogInterface dialog, int id) {
							   dialog.cancel();
						   }
					});
					AlertDialog alertDialog = builder.create();
					alertDialog.show();
				}
			}
		});
	    
	    ImageButton ibSpeaker = findViewById(R.id.imageButtonSpeak);
	    // The engine is made in onResume. Speaking before onInit reports success may produce no
	    // speech.
	    ibSpeaker.setOnClickListener(new View.OnClickListener() {				
			@Override
			public void onClick(View arg0) {
				// A press while speech is playing stops it instead of restarting it.
				if (!tts.isSpeaking()) {
					// For "run away (v)" the tokens are run, away, (v), so "run away" is spoken;
					// "give up" has two tokens, so only "give" is spoken. An empty word yields one
					// empty token.
					String wordParts[] = word.trim().split("\\s+");
					String spokenWord = "";
					// Entries with more than two tokens are spoken without their last token
					if (wordParts.length > 2) {
						for (int i = 0; i < wordParts.length - 1; i++) {
							spokenWord = spokenWord + wordParts[i] + " ";
						}
					} else {
						spokenWord = spokenWord + wordParts[0];
					}
					// QUEUE_FLUSH drops anything still queued, giving e.g. "The meaning of run
					// away is, to flee".
					tts.speak("The meaning of " + spokenWord.trim() + " is, " + meaning.trim(), TextToSpeech.QUEUE_FLUSH, null);
				} else {
					tts.stop();
				}
					
			}
		});
	}

	@Override
	public void onInit(int status) {
		// Called by the engine created in onResume; a failure only shows a toast, and tts keeps
		// the engine.
		if (status == TextToSpeech.SUCCESS) {
            // The engine stays in use even when US English data is missing.
            int result = tts.setLanguage(Locale.US);
            if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Toast.makeText(this, "This Language is not supported", Toast.LENGTH_SHORT).show();
            }
		} else {
            Toast.makeText(this, "Initilization Failed!", Toast.LENGTH_SHORT).show();
        }
	}
	
	/**
	 * Saves the edited meaning; the View argument is not read.
	 */
	public void update(View view) {
		db.open();		
		// Trimming first makes a whitespace-only meaning count as blank.
		String newMeaning = wordMeaning.getText().toString().trim();
		if (!newMeaning.equals("")) {
			// The word is written back from the view unchanged; only the meaning is edited.
			boolean updated = db.updateWord(searchBy, wordView.getText().toString().trim(), newMeaning);
			if (updated) {
				// The field changes only when the database reports success, so a failed update
				// leaves the old meaning for speech and shows no message.
				meaning = newMeaning;
				Toast.makeText(this, "Record successfully updated.", Toast.LENGTH_SHORT).show();
			}
		} else {
			alert = new Runnable() {
				@Override
				public void run() {
					// Each blank-meaning attempt makes a new player, which releases itself once
					// the sound ends.
					final MediaPlayer mp = MediaPlayer.create(ShowWord.this, R.raw.alert);
					mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
						public void onCompletion(MediaPlayer player) {
							player.release();
						}
					});
					mp.start();
				}
			};
			alert.run();
			Toast.makeText(this, "Update can't be done with blank meaning.", Toast.LENGTH_SHORT).show();
		}		
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// A fresh engine on every resume, with this activity receiving onInit.
		tts = new TextToSpeech(this, this);
	}

	@Override
    protected void onPause() {
        // The engine is shut down on pause; onResume makes a new one.
        if(tts != null){
            tts.stop();
            tts.shutdown();
        }
        if (mAdView != null) {
			mAdView.pause();
		}
        super.onPause();
    }

    @Override
    public void onDestroy() {
        if(tts != null){
        	tts.stop();
        	tts.shutdown();
        }
        if (mAdView != null) {
			mAdView.destroy();
		}
        // Closed here, after the engine and ad view, since the database stays open for the
        // activity's whole life.
        db.close();
        super.onDestroy();
    }
}
