package com.obdezo.vocabularybooster;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Main menu. On the first start it installs the shipped word list, because DBAdapter creates no
 * tables and expects them in the WordList file.
 */
public class MainActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The copy runs before the layout, so no button can open a screen that reads the tables
		// before the file exists.
		installDatabase();
		setContentView(R.layout.activity_main);
		opens(R.id.button1, WordCatalog.class);
		opens(R.id.button2, InsertWord.class);
		opens(R.id.button3, FavWordListShow.class);
		opens(R.id.button4, About.class);
	}

	private void opens(int buttonId, final Class<? extends Activity> screen) {
		findViewById(buttonId).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(MainActivity.this, screen));
			}
		});
	}

	/**
	 * Copies assets/WordList into the databases folder. An existing file is kept, so added words
	 * and favourites stay.
	 */
	private void installDatabase() {
		File file = getDatabasePath(DBAdapter.DATABASE_NAME);
		if (file.exists()) {
			return;
		}
		// On a fresh install the databases folder may not exist yet, and FileOutputStream cannot
		// create the parent folder.
		file.getParentFile().mkdirs();
		try (InputStream in = getAssets().open(DBAdapter.DATABASE_NAME);
				OutputStream out = new FileOutputStream(file)) {
			byte[] buffer = new byte[8192];
			int read;
			// read returns -1 at the end of the asset, so the loop ends there.
			while ((read = in.read(buffer)) > 0) {
				out.write(buffer, 0, read);
			}
		} catch (IOException e) {
			// Stops the start, because without the file no screen can read the tables.
			throw new IllegalStateException("Cannot install the word list", e);
		}
	}
}
