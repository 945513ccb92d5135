/*
 * Checks that the About screen's background music plays in a loop, stops when the screen pauses
 * and starts again when it resumes.
 */
package com.obdezo.vocabularybooster;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.media.MediaPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AboutTest {

	@Test
	public void musicLoopsStopsOnPauseAndPlaysAgainOnResume() {
		// Media info for the background sound must be registered with the player shadow before the
		// screen starts, or there is nothing to prepare.
		Screens.deviceHasSound(R.raw.background);
		ActivityController<About> controller = Robolectric.buildActivity(About.class).setup();
		MediaPlayer music = controller.get().mpbackground;
		assertTrue(music.isPlaying());
		assertTrue(music.isLooping());

		controller.pause();
		assertFalse(music.isPlaying());
		controller.resume();
		assertTrue(music.isPlaying());
	}
}
