/*
 * Lists the words for the letter passed as the "searchBy" extra and offers a search box that
 * suggests from all word text. The list is bound to db.getSomeWords(searchBy) through a
 * SimpleCursorAdapter, and the search box is filled from column 1 of db.getAllWords(). Picking
 * from either control reaches displayWord(), which re-reads the row and opens ShowWord with its id
 * as a string.
 */
package com.obdezo.vocabularybooster;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

public class WordListShow extends Activity {

	/**
	 * Opened in onCreate and closed in onDestroy; list clicks and searches reuse it.
	 */
	DBAdapter db = new DBAdapter(this);
	/**
	 * Reused for the all-words load and for each search lookup, and closed after each.
	 */
	Cursor c;
	Cursor s;
	/**
	 * Backs the list adapter, so it stays open while the list is shown.
	 */
	Cursor cursor;
	private AdView mAdView;
	
	protected void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    setContentView(R.layout.showwords);
	    mAdView = findViewById(R.id.adViewShowWords);
	    AdRequest adRequest = new AdRequest.Builder().build();
	    mAdView.loadAd(adRequest);
	    ArrayList<String> words = new ArrayList<String>();
	    
	    Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        // May be "" when WordCatalog matched no letter.
        String searchBy = bundle.getString("searchBy");
	    
	    db.open();
	    c = db.getAllWords();
		if (c.moveToFirst()) {
			do {
				words.add(c.getString(1).trim());
			} while (c.moveToNext());
		}
		c.close();
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_dropdown_item_1line, words);
		AutoCompleteTextView actextView = findViewById(R.id.autoCompleteTextView1);
		// Suggestions appear after one typed character.
		actextView.setThreshold(1);
		actextView.setAdapter(adapter);
		populateWordsFromDB(searchBy);
	    
		ListView lv = findViewById(R.id.listViewWords);
		lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> a, View v, int i, long id) {
				// The id comes from the adapter's "_id" column, so it is a row key, not a list
				// position.
				displayWord(id);
			}
		});
		
		actextView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				String selectedWord = parent.getItemAtPosition(position).toString();
				// Maps the chosen text back to its row key.
				c = db.getSelectedWordId(selectedWord);
				// When no row matches, 0 is used, and displayWord opens ShowWord only if row 0
				// exists.
				int selectedId = c.moveToFirst()? Integer.parseInt(c.getString(0)) : 0; 
				c.close();
				displayWord(selectedId);
			}
		});
	}

	@Override
    protected void onPause() {
        if (mAdView != null) {
			mAdView.pause();
		}
        super.onPause();
    }

    @Override
    public void onDestroy() {  
        if (mAdView != null) {
			mAdView.destroy();
		}
        db.close();
        super.onDestroy();
    }
	
	private void displayWord(long rowId) {
		// Re-reading the row means nothing opens when the key has no row.
		Cursor cursor = db.getRow(rowId);
		if (cursor.moveToFirst()) {
			String id = cursor.getString(0);
			Intent intent = new Intent(this, ShowWord.class);
		    // Passed as text because ShowWord parses the "id" extra from a string.
		    intent.putExtra("id", id);
		    startActivity(intent);
		}
		cursor.close();
	}
	
	private void populateWordsFromDB(String searchBy) {
		cursor = db.getSomeWords(searchBy);
		// The activity then deactivates, requeries and closes this cursor along with its own
		// lifecycle.
		startManagingCursor(cursor);
		// Columns and view ids pair by position: KEY_Word fills textViewWord.
		String[] from = new String[] { DBAdapter.KEY_ID, DBAdapter.KEY_Word, DBAdapter.KEY_Meaning };
		int[] to = new int[] { R.id.textViewId, R.id.textViewWord, R.id.textViewMeaning };

		SimpleCursorAdapter words = new SimpleCursorAdapter(this, R.layout.item_layout, cursor, from, to);
		ListView lvWords = findViewById(R.id.listViewWords);
		lvWords.setAdapter(words);
	}
}
