/*
 * Drives the add-word screen through its three fields and save button, then reads the database
 * through DBAdapter to check what was stored. Before each test the shipped list is installed, the
 * alert sound is registered, the database is opened and the screen is started, so each test starts
 * from the same words. The tests cover a normal save, a blank part of speech, refusal of a
 * duplicate or a blank field, and dictation into the meaning field.
 */
package com.obdezo.vocabularybooster;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.speech.RecognizerIntent;
import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class InsertWordTest {

	private DBAdapter db;
	private InsertWord page;

	@Before
	public void open() {
		Screens.installWordList();
		Screens.deviceHasSound(R.raw.alert);
		db = new DBAdapter(RuntimeEnvironment.getApplication()).open();
		page = Robolectric.buildActivity(InsertWord.class).setup().get();
	}

	private void type(int field, String text) {
		((EditText) page.findViewById(field)).setText(text);
	}

	private void save(String word, String partOfSpeech, String meaning) {
		type(R.id.editTextWord, word);
		type(R.id.editTextPartsOfSpeech, partOfSpeech);
		type(R.id.editTextMeaning, meaning);
		page.findViewById(R.id.imageButtonSave).performClick();
	}

	private int count() {
		return db.getAllWords().getCount();
	}

	@Test
	public void savesTheWordWithItsPartOfSpeechOrNa() {
		save("zest", "n", "great enthusiasm");
		// A saved word is looked up by word and part of speech joined with a space, and column 2
		// of that row holds the meaning.
		assertEquals("great enthusiasm", db.getSelectedWordId("zest n").getString(2));

		// A blank part of speech is stored as n/a, so the lookup key becomes quaint n/a.
		save("quaint", "", "attractively old-fashioned");
		assertEquals("attractively old-fashioned", db.getSelectedWordId("quaint n/a").getString(2));
	}

	@Test
	public void refusesADuplicateAndMissingFields() {
		int before = count();
		// The list already holds accurate adj, yet Accurate with a capital and v is refused, and
		// the toast repeats the word as typed.
		save("Accurate", "v", "free from error");
		assertEquals("Accurate already exists in database.", ShadowToast.getTextOfLatestToast());

		save("zest", "n", "");
		assertEquals("Insert data properly.", ShadowToast.getTextOfLatestToast());
		save("", "n", "great enthusiasm");
		assertEquals("Insert data properly.", ShadowToast.getTextOfLatestToast());
		// None of the three refused saves may add a row.
		assertEquals(before, count());
	}

	@Test
	public void dictationAddsToTheMeaningAndNoRecognizerIsToldOf() {
		type(R.id.editTextMeaning, "big");
		// Tapping speak starts a recognizer, and its result is fed back as if the single word
		// large was heard.
		page.findViewById(R.id.imageButtonSpeak).performClick();
		Intent recognize = shadowOf(page).getNextStartedActivity();
		Intent heard = new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(Arrays.asList("large")));
		shadowOf(page).receiveResult(recognize, Activity.RESULT_OK, heard);
		// The heard text is added after a space to what was typed, not put in its place.
		assertEquals("big large", ((EditText) page.findViewById(R.id.editTextMeaning)).getText().toString());

		// With activity checking on, an intent that no activity resolves is refused, so the second
		// tap finds no recognizer and shows the toast.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		page.findViewById(R.id.imageButtonSpeak).performClick();
		assertEquals("Opps! Your device doesn't support Speech to Text", ShadowToast.getTextOfLatestToast());
	}
}
