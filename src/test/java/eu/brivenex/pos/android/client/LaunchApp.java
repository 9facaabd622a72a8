/*
 * Starts every launcher activity of the app in Robolectric and prints what it shows. The package
 * manager is asked for each activity that answers MAIN/LAUNCHER in this package. Each one is built
 * and set up with that Intent, and its title and visible text go to standard output.
 */
package eu.brivenex.pos.android.client;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app in its host, Robolectric, as the launcher would: each MAIN/LAUNCHER activity of
 * the manifest is started and its title and the text it shows are printed. See README.md.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {

	@Test
	public void launch() throws Exception {
		Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
			.setPackage(RuntimeEnvironment.getApplication().getPackageName());
		// If no activity declares the launcher filter, the loop runs zero times and nothing is
		// printed.
		for (ResolveInfo info : RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcher, 0)) {
			Class<? extends Activity> screen = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
			// The Intent is copied for each activity and pointed at it, so getIntent() returns
			// what the launcher would send.
			Activity activity = Robolectric.buildActivity(screen, new Intent(launcher).setClassName(info.activityInfo.packageName, info.activityInfo.name)).setup().get();
			System.out.println("== " + info.activityInfo.name + ": " + activity.getTitle());
			// innerText joins the text of the whole view tree shown in the window.
			System.out.println(shadowOf(activity.getWindow().getDecorView()).innerText());
		}
	}
}
