/*
 * Opens the word screen on row 2, accurate, and checks that it shows the word and meaning and
 * saves an edited meaning but not a blank one. It also checks that the word is added to and
 * removed from favourites, and that the spoken text follows the last saved meaning. Before each
 * test the word list is installed, the alert sound is registered, the database is opened and the
 * screen is started with the id extra. The controller is kept so that a test can pause and resume
 * the screen.
 */
package com.obdezo.vocabularybooster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ShowWordTest {

	/**
	 * Row id of accurate adj in the shipped list, sent as a string extra just as the list screens
	 * send it.
	 */
	private static final String ACCURATE_ID = "2";

	private DBAdapter db;
	private ActivityController<ShowWord> controller;
	private ShowWord page;

	@Before
	public void openAccurate() {
		Screens.installWordList();
		Screens.deviceHasSound(R.raw.alert);
		db = new DBAdapter(RuntimeEnvironment.getApplication()).open();
		controller = Robolectric.buildActivity(ShowWord.class, new Intent().putExtra("id", ACCURATE_ID)).setup();
		page = controller.get();
	}

	private void saveMeaning(String meaning) {
		((EditText) page.findViewById(R.id.editTextSingleWord)).setText(meaning);
		// The save button is reached as the first child of the speak button's parent, so a change
		// to that layout order breaks this helper.
		ViewGroup buttons = (ViewGroup) page.findViewById(R.id.imageButtonSpeak).getParent();
		buttons.getChildAt(0).performClick();
	}

	private String storedMeaning() {
		// The id extra is a string, but getRow takes a long; column 2 of the row holds the
		// meaning.
		return db.getRow(Long.parseLong(ACCURATE_ID)).getString(2);
	}

	private String speak() {
		ShadowTextToSpeech speech = shadowOf(page.tts);
		// The speech shadow reports no init on its own, so success is reported by hand before each
		// tap.
		speech.getOnInitListener().onInit(TextToSpeech.SUCCESS);
		page.findViewById(R.id.imageButtonSpeak).performClick();
		// The engine must still be open after a save and after a pause.
		assertFalse(speech.isShutdown());
		return speech.getLastSpokenText();
	}

	@Test
	public void showsTheWordAndItsMeaning() {
		assertEquals("accurate adj", ((TextView) page.findViewById(R.id.textViewSingleWord)).getText().toString());
		assertEquals("correct in every detail; exact", ((EditText) page.findViewById(R.id.editTextSingleWord)).getText().toString());
	}

	@Test
	public void savesAnEditedMeaningAndRefusesABlankOne() {
		saveMeaning("precise");
		assertEquals("precise", storedMeaning());

		// A meaning made only of spaces counts as blank: it is refused with a toast, and the
		// stored meaning stays precise.
		saveMeaning("   ");
		assertEquals("Update can't be done with blank meaning.", ShadowToast.getTextOfLatestToast());
		assertEquals("precise", storedMeaning());
	}

	@Test
	public void favouritesButtonAddsTheWordAndYesRemovesIt() {
		View favourites = page.findViewById(R.id.imageButtonFavourites);
		favourites.performClick();
		assertEquals(1, db.getAllFavWordsWithMeaning().getCount());

		// A second tap on a word that is already a favourite asks for confirmation instead of
		// adding it again.
		favourites.performClick();
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// The dialog's click is handled through the main looper, so the looper must idle before
		// the count can drop to 0.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(0, db.getAllFavWordsWithMeaning().getCount());
	}

	@Test
	public void speakerReadsTheCurrentMeaningAfterASaveAndAfterAPause() {
		assertEquals("The meaning of accurate is, correct in every detail; exact", speak());

		saveMeaning("precise");
		// The spoken text follows the saved meaning, not the one shown when the screen opened.
		assertEquals("The meaning of accurate is, precise", speak());

		// The speech engine kept in tts must survive the pause and still speak the saved meaning.
		controller.pause().resume();
		assertEquals("The meaning of accurate is, precise", speak());
	}
}
