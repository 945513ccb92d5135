/*
 * Checks the launcher. Its first start copies the shipped word list into the databases folder, and
 * each of its four buttons starts its own screen. A later start keeps rows added since the copy.
 */
package com.obdezo.vocabularybooster;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void installsTheWordListAndEachButtonOpensItsScreen() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		// The shipped list holds four words starting with a, so a count of 4 shows that the copy
		// happened.
		assertEquals(4, new DBAdapter(main).open().getSomeWords("a").getCount());

		int[] buttons = { R.id.button1, R.id.button2, R.id.button3, R.id.button4 };
		Class<?>[] screens = { WordCatalog.class, InsertWord.class, FavWordListShow.class, About.class };
		for (int i = 0; i < buttons.length; i++) {
			main.findViewById(buttons[i]).performClick();
			// getNextStartedActivity takes started intents one at a time in order, so each click
			// is matched with its own screen.
			assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
		}
	}

	@Test
	public void aSecondStartKeepsAnAddedWord() {
		MainActivity first = Robolectric.buildActivity(MainActivity.class).setup().get();
		new DBAdapter(first).open().insertWord("zest n", "great enthusiasm");

		// The file already exists at the second start, so the copy is skipped and the added word
		// is still found once.
		MainActivity second = Robolectric.buildActivity(MainActivity.class).setup().get();
		assertEquals(1, new DBAdapter(second).open().getSelectedWordId("zest n").getCount());
	}
}
