/*
 * Stores words in a SQLite database named "WordList" with a words table (_id, word, meaning) and a
 * favourites table (_id, word_id holding a words _id). A caller builds the adapter with a Context,
 * calls open() to fill db with a writable handle, then uses the insert, query, update and delete
 * methods, and calls close() when finished. Every data method reads the db field, so open() must
 * come first. Each query method returns its cursor already moved to the first row, and the caller
 * closes it.
 */
package com.obdezo.vocabularybooster;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class DBAdapter {

	
    static final String KEY_ID = "_id"; 
    static final String KEY_Word = "word"; 
    static final String KEY_Meaning = "meaning"; 
    static final String KEY_ID_FAV = "_id"; 
    static final String KEY_FAV_WORD_ID = "word_id"; 
    /**
     * The column order fixes the cursor indexes callers read by position: 0 is _id, 1 is word, 2
     * is meaning.
     */
    static final String[] ALL_KEYS = new String[] {KEY_ID, KEY_Word, KEY_Meaning};
    static final String[] ALL_KEYS_FAV = new String[] {KEY_ID_FAV, KEY_FAV_WORD_ID}; 
    static final String TAG = "DBAdapter"; 
    static final String DATABASE_NAME = "WordList"; 
    static final String DATABASE_TABLE = "words"; 
    static final String DATABASE_TABLE_FAV = "favourites";
    static final int DATABASE_VERSION = 1;

    // SQL statement to create the words table
    static final String TABLE_CREATE =
        "CREATE TABLE IF NOT EXISTS words("+
        "_id integer primary key autoincrement, "+
        "word text not null, "+
        "meaning text not null);";

    final Context context; 
    
    /**
     * The join keeps only favourites whose word_id matches a words row and returns the same three
     * columns in the same order as ALL_KEYS, so positional reads and the "_id" column name still
     * work; a word_id stored twice in favourites yields that word twice.
     */
    private final String FAV_ALL_QUERY="SELECT w._id,w.word,w.meaning FROM words w INNER JOIN favourites f ON w._id=f.word_id";
   
    
    /**
     * Built in the constructor; the database file itself is opened only by open().
     */
    DatabaseHelper DBHelper; 

    public DBAdapter(Context ctx) 
    { 
        this.context = ctx; 
        DBHelper = new DatabaseHelper(context); 
    } 
    
   
    private static class DatabaseHelper extends SQLiteOpenHelper  { 

    	DatabaseHelper(Context context) { 
            // A null cursor factory gives the default cursors, and onUpgrade runs only when
            // DATABASE_VERSION is set higher than the version stored in the file.
            super(context, DATABASE_NAME, null, DATABASE_VERSION); 
        } 

        @Override 
        public void onCreate(SQLiteDatabase db) 
        {
        }

        @Override 
        public void onUpgrade(SQLiteDatabase db, int oldVersion,  
        int newVersion) 
        { 
            Log.w(TAG, "Upgrading database from version " + oldVersion 
                    + " to "+ newVersion + ", which will destroy all old data"); 
            onCreate(db); 
        } 
    } 
    
    
   
    /**
     * Returns this so opening can be chained, e.g. new DBAdapter(ctx).open(); getWritableDatabase
     * throws SQLException if the database cannot be opened.
     */
    public DBAdapter open() throws SQLException  
    { 
        db = DBHelper.getWritableDatabase(); 
        return this; 
    } 

    
    /**
     * After this the db field still points at the closed database, so open() must be called again
     * before any other method.
     */
    public void close()  
    { 
        DBHelper.close(); 
    } 

   
    /**
     * Null until open() is first called.
     */
    SQLiteDatabase db;

   
    /**
     * Performs no duplicate check; InsertWord scans the table before calling this. Returns the new
     * row id, or -1 if the insert fails.
     */
    public long insertWord(String word, String meaning)  
    { 
        ContentValues initialValues = new ContentValues();
        initialValues.put(KEY_Word, word); 
        initialValues.put(KEY_Meaning, meaning); 
        return db.insert(DATABASE_TABLE, null, initialValues); 
    } 
    
    
    
    /**
     * Returns the new favourites row id, or -1 on failure.
     */
    public long insertFavWord(int word_id)  
    { 
        ContentValues initialValues = new ContentValues();
        initialValues.put(KEY_FAV_WORD_ID, word_id); 
        return db.insert(DATABASE_TABLE_FAV, null, initialValues); 
    }
    
    
    /**
     * Removes every favourites row with that word_id and returns true if at least one row went.
     */
    public boolean deleteFavWord(int word_id) {
        return db.delete(DATABASE_TABLE_FAV,  KEY_FAV_WORD_ID + "=" + word_id, null) > 0;
    }

    
    /**
     * On an empty table the cursor has no first row, so callers still test moveToFirst(), as
     * InsertWord does.
     */
    public Cursor getAllWords()  
    { 
        Cursor c =  db.query(true, DATABASE_TABLE, ALL_KEYS,
        		null,null, null, null, null, null); 

        if (c != null) {
        	
            c.moveToFirst();
        }
        
        return c;
        
    } 
    
    
    
    /**
     * Returns only favourites ids and word ids, without the word text or meaning.
     */
    public Cursor getAllFavWords() {
    	
    	Cursor c =  db.query(true, DATABASE_TABLE_FAV, ALL_KEYS_FAV,
        		null,null, null, null, null, null); 

        if (c != null) {
        	
            c.moveToFirst();
        }
        
        return c;
    }
    
    
// Favourite words joined with their meanings
    
    public Cursor getAllFavWordsWithMeaning()  
    { 
        Cursor c =  db.rawQuery(FAV_ALL_QUERY, null); 
                if (c != null) {
        	
            c.moveToFirst();
        }
        
        return c;
        
    } 
   
    
// Words starting with the given prefix
    
    public Cursor getSomeWords(String word) throws SQLException  
    { 
    	
        // The prefix is a bound argument with "%" appended, so "ab" matches a stored "about noun";
        // any "%" or "_" in the input also acts as a LIKE wildcard.
        Cursor c =  db.query(DATABASE_TABLE, ALL_KEYS, 
        		"word like ?", new String[] {word + "%"}, 
                null, null, null); 
        if (c != null) { 
            c.moveToFirst(); 
        } 
        return c; 
    } 
    
    /**
     * Matches the whole stored text exactly, so the stored part-of-speech suffix must be included
     * (e.g. "apple noun"); the row id is at index 0.
     */
    public Cursor getSelectedWordId(String word) throws SQLException  
    { 
    	
        Cursor c =  db.query(DATABASE_TABLE, ALL_KEYS, 
        		"word = ?", new String[] {word}, 
                null, null, null); 
        if (c != null) { 
            c.moveToFirst(); 
        } 
        return c; 
    }
   
// Single word by row id
    
   
    public Cursor getRow(long rowId)  
    { 
        // rowId is a long, so the clause is a plain number such as _id=42.
        String where = KEY_ID + "=" + rowId; 
        Cursor c = db.query(true, DATABASE_TABLE, ALL_KEYS,  
                        where, null, null, null, null, null); 
        if (c != null) 
        { 
            c.moveToFirst(); 
        } 
        return c; 
    } 

    
    /**
     * Overwrites both word and meaning; returns false when no row has that id.
     */
    public boolean updateWord(long rowId, String word,  
    String meaning)  
    { 
        String where = KEY_ID + "=" + rowId; 
        
        ContentValues newValues = new ContentValues(); 
        newValues.put(KEY_Word, word); 
        newValues.put(KEY_Meaning, meaning); 
        
        return db.update(DATABASE_TABLE, newValues, where, null) > 0; 
    }
}
