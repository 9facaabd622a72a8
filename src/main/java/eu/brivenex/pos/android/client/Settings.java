/*
 * Shows the preferences declared in R.layout.settings, loaded in onCreate only after the
 * superclass has set the activity up.
 */
package eu.brivenex.pos.android.client;

import android.os.Bundle;
import android.preference.PreferenceActivity;

/**
 * The screen that EntryScreen's Settings menu opens: the preferences in R.layout.settings.
 */
public class Settings extends PreferenceActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		addPreferencesFromResource(R.layout.settings);
	}
}
