/*
 * Checks that the favourites screen lists only words marked as favourites and shows an empty list
 * when none are marked. It also checks that a row tap or a search suggestion opens the word screen
 * with that word's row id.
 */
package com.obdezo.vocabularybooster;

import static org.junit.Assert.assertEquals;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class FavWordListShowTest {

	@Before
	public void install() {
		Screens.installWordList();
	}

	@Test
	public void listsOnlyTheFavouritesAndOpensThem() {
		DBAdapter db = new DBAdapter(RuntimeEnvironment.getApplication()).open();
		// Rows 3 and 11 of the shipped list are admire and serene, so row position 1 is serene and
		// opens id 11.
		db.insertFavWord(3);
		db.insertFavWord(11);

		FavWordListShow list = Robolectric.buildActivity(FavWordListShow.class).setup().get();
		assertEquals(Arrays.asList(
				"admire v: to regard with respect or warm approval",
				"serene adj: calm, peaceful and untroubled"), Screens.rows(list));
		assertEquals("11", Screens.tapRow(list, 1));
		// A suggestion's text is the word plus its part of speech, the same text a row shows
		// before the colon.
		assertEquals("3", Screens.chooseSuggestion(list, "admire v"));
	}

	@Test
	public void withNoFavouritesTheListIsEmpty() {
		// No favourite is added in this test, so the rows must come back as an empty list rather
		// than fail.
		FavWordListShow list = Robolectric.buildActivity(FavWordListShow.class).setup().get();
		assertEquals(Collections.emptyList(), Screens.rows(list));
	}
}
