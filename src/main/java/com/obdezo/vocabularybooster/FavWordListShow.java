/*
 * Lists the user's favourite words from the words-favourites join and offers the same favourite
 * words as suggestions in a search field. Picking from either resolves a words row id, and
 * displayWord opens ShowWord with that id. The database is opened once in onCreate and stays open
 * until onDestroy, so the cursors and lookups share that handle.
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
import java.util.List;

public class FavWordListShow extends Activity {

	/**
	 * Building the adapter here only stores the context; nothing is opened until db.open() in
	 * onCreate.
	 */
	DBAdapter db = new DBAdapter(this);
	
	Cursor cursor;
	Cursor favCursor; 
	
	Cursor words;
	
	private AdView mAdView;
	
	@Override 
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.showwords);
		
		mAdView = findViewById(R.id.adViewShowWords);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
		
		List<String> list = new ArrayList<String>();
		List<Integer> listId = new ArrayList<Integer>();
		
		db.open();
	    
		// Only column 1, the word, becomes a suggestion; each word is trimmed first.
		favCursor = db.getAllFavWordsWithMeaning();
	    if (favCursor.moveToFirst())
	    {
	            do { 
	            	
	            	list.add(favCursor.getString(1).trim());
	            	listId.add(Integer.parseInt(favCursor.getString(0)));
	            
	            	
	            } while (favCursor.moveToNext());
	    }
	    favCursor.close();
	    
	    ArrayAdapter<String> adapter = new ArrayAdapter<String> 
	    (this, android.R.layout.simple_dropdown_item_1line, list);

	    AutoCompleteTextView textView = findViewById(R.id.autoCompleteTextView1);
	    // Suggestions appear after one typed character.
	    textView.setThreshold(1);
	    textView.setAdapter(adapter);
	    
		// Runs after db.open() because it queries through the same handle.
		populateWordsFromDB();
		
		ListView lvFavWords = findViewById(R.id.listViewWords);        
		lvFavWords.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			
			
      @Override
      public void onItemClick(AdapterView<?> listView, View view,
         int position, long id) 
      {
    	  // The id comes from the adapter's "_id" column, which is the words row id.
    	  displayWord(id);
      }
		});
		
		
		
		textView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

		    @Override
		    public void onItemClick(AdapterView<?> parent, View view, int position,
		            long id) {

		        // The suggestion text is looked up by exact equality on the stored word.
		        String str = parent.getItemAtPosition(position).toString();
		        favCursor = db.getSelectedWordId(str);
		        
		        int wordId;
		        
		        if (favCursor.moveToFirst()){
		            wordId = Integer.parseInt(favCursor.getString(0));
		        }
		        else
		        	wordId=0;
		        favCursor.close();
		        
		        displayWord(wordId);
		        
		        

		    }
		});
		
	}
	
	/**
	 * Re-reads the row and passes its id to ShowWord as the string extra "id", so nothing opens
	 * when the id matches no row.
	 */
	private void displayWord(long rowId) {
		Cursor cursor = db.getRow(rowId); 
		
		if (cursor.moveToFirst()) 
        { 
            String row_id = cursor.getString(0); 
            
            Intent i = new Intent(FavWordListShow.this, ShowWord.class); 
            i.putExtra("id", row_id); 
            startActivity(i); 
        }
       
        cursor.close(); 
		
	}
	
	private void populateWordsFromDB() {
        cursor = db.getAllFavWordsWithMeaning();
        // Lets the activity manage this cursor's lifecycle, so it is not closed here.
        startManagingCursor(cursor);
        
        // SimpleCursorAdapter requires an "_id" column; the join provides one from w._id.
        String[] from = new String[]{DBAdapter.KEY_ID, DBAdapter.KEY_Word, DBAdapter.KEY_Meaning};
        int[] to = new int[]{R.id.textViewId, R.id.textViewWord, R.id.textViewMeaning};
        
        SimpleCursorAdapter favWords = new SimpleCursorAdapter(this, R.layout.item_layout, cursor, from, to);
        ListView lvWords = findViewById(R.id.listViewWords);
        lvWords.setAdapter(favWords);
	
	}
	
	@Override
	public void onDestroy() {
		// Closes the connection opened in onCreate.
		db.close();
		super.onDestroy();
	}
}
