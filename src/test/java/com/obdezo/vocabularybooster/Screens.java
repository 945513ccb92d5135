package com.obdezo.vocabularybooster;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;

/** What the tests share: the app's start, the device's sounds, and reading and using the lists. */
final class Screens {

	private Screens() {
	}

	/** Starts the launcher, which installs the shipped word list. */
	static void installWordList() {
		// setup runs onCreate, which copies the word list.
		Robolectric.buildActivity(MainActivity.class).setup();
	}

	/** Tells the media player shadow what the device would report for a raw sound. */
	static void deviceHasSound(int rawId) {
		// The shadow matches sounds by data source, so this URI must equal the one the player
		// opens. The info gives a 1000 ms duration and no preparation delay.
		ShadowMediaPlayer.addMediaInfo(
				DataSource.toDataSource("android.resource://com.obdezo.vocabularybooster/" + rawId),
				new ShadowMediaPlayer.MediaInfo(1000, 0));
	}

	/** The rows of a screen's word list as "word: meaning". */
	static List<String> rows(Activity screen) {
		ListView list = screen.findViewById(R.id.listViewWords);
		List<String> rows = new ArrayList<>();
		for (int i = 0; i < list.getCount(); i++) {
			// Each row is built from the adapter, so rows that are not laid out are read too.
			View row = list.getAdapter().getView(i, null, list);
			rows.add(((TextView) row.findViewById(R.id.textViewWord)).getText() + ": "
					+ ((TextView) row.findViewById(R.id.textViewMeaning)).getText());
		}
		return rows;
	}

	/** Taps a row of the word list and returns the "id" sent to the screen that it starts. */
	static String tapRow(Activity screen, int position) {
		ListView list = screen.findViewById(R.id.listViewWords);
		// Passes no view, so the click listener must work from the position and id alone.
		list.performItemClick(null, position, list.getItemIdAtPosition(position));
		return openedWordId(screen);
	}

	/** Chooses a suggestion as the drop-down does and returns the "id" sent to the screen it starts. */
	@SuppressWarnings("unchecked")
	static String chooseSuggestion(Activity screen, String word) {
		AutoCompleteTextView search = screen.findViewById(R.id.autoCompleteTextView1);
		// The listener gets this list as its parent, so it can read the chosen text through the
		// same adapter.
		ListView dropDown = new ListView(screen);
		dropDown.setAdapter(search.getAdapter());
		// getPosition gives -1 for text that is not among the suggestions.
		int position = ((ArrayAdapter<String>) search.getAdapter()).getPosition(word);
		search.getOnItemClickListener().onItemClick(dropDown, null, position, position);
		return openedWordId(screen);
	}

	private static String openedWordId(Activity screen) {
		android.content.Intent next = shadowOf(screen).getNextStartedActivity();
		// Fails with the component that was started rather than with a null "id" later.
		if (!ShowWord.class.getName().equals(next.getComponent().getClassName())) {
			throw new AssertionError("opened " + next.getComponent());
		}
		return next.getStringExtra("id");
	}
}
