/*
 * Checks the list screen opened with a letter. It must list that letter's words as word and
 * meaning, and a tapped row or a chosen search suggestion must open the word screen with the
 * word's row id.
 */
package com.obdezo.vocabularybooster;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class WordListShowTest {

	@Before
	public void install() {
		Screens.installWordList();
	}

	private WordListShow open(String letter) {
		return Robolectric.buildActivity(WordListShow.class, new Intent().putExtra("searchBy", letter)).setup().get();
	}

	@Test
	public void listsTheWordsOfItsLetterAndOpensATappedOne() {
		WordListShow list = open("a");
		assertEquals(Arrays.asList(
				"abundant adj: existing in large quantities; more than enough",
				"accurate adj: correct in every detail; exact",
				"admire v: to regard with respect or warm approval",
				"anxious adj: worried or nervous about something uncertain"), Screens.rows(list));
		// Position 2 of the a list is admire, whose row id is 3.
		assertEquals("3", Screens.tapRow(list, 2));
	}

	@Test
	public void aSuggestionOpensItsWordWhateverTheLetter() {
		// The screen lists m words, yet the serene suggestion still opens row 11, so suggestions
		// cover words of every letter.
		assertEquals("11", Screens.chooseSuggestion(open("m"), "serene adj"));
	}
}
