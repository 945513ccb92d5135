/*
 * Checks the letter screen: each button in the grid that holds button1 starts the word list screen
 * with its own label as the searchBy extra. Read in grid order, the labels must spell the alphabet
 * from a to z.
 */
package com.obdezo.vocabularybooster;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WordCatalogTest {

	@Test
	public void eachLetterButtonOpensTheListOfItsLabel() {
		WordCatalog catalog = Robolectric.buildActivity(WordCatalog.class).setup().get();
		// The grid is found through button1's parent, so every child of it must be a Button or the
		// cast fails.
		ViewGroup grid = (ViewGroup) catalog.findViewById(R.id.button1).getParent();
		StringBuilder letters = new StringBuilder();
		for (int i = 0; i < grid.getChildCount(); i++) {
			Button button = (Button) grid.getChildAt(i);
			button.performClick();
			Intent next = shadowOf(catalog).getNextStartedActivity();
			assertEquals(WordListShow.class.getName(), next.getComponent().getClassName());
			assertEquals(button.getText().toString(), next.getStringExtra("searchBy"));
			letters.append(next.getStringExtra("searchBy"));
		}
		// Twenty-six clicks in child order must give the whole lower-case alphabet, so a missing,
		// repeated or misplaced letter fails the test.
		assertEquals("abcdefghijklmnopqrstuvwxyz", letters.toString());
	}
}
