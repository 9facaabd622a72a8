/*
 * Checks EntryScreen under Robolectric. Each test gets its own created, started and resumed
 * activity, drives it through list clicks, options-menu clicks and dialogs, and then checks
 * adapters, the title, toasts, finishing state and stored preferences. Menu clicks go through the
 * shadow, so onOptionsItemSelected runs as it would on a device. Dialogs and toasts are read back
 * from Robolectric's record of the latest one shown.
 */
package eu.brivenex.pos.android.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class EntryScreenTest {

	/**
	 * JUnit makes a new test instance per method, so every test starts from a fresh activity and
	 * shares no state.
	 */
	private final EntryScreen activity = Robolectric.buildActivity(EntryScreen.class).setup().get();

	@Test
	public void showsGroupsAndFillsItemsOfThePickedGroup() {
		ListView groups = (ListView) activity.findViewById(R.id.viewGroups);
		ListView items = (ListView) activity.findViewById(R.id.viewItems);
		assertEquals(19, groups.getAdapter().getCount());
		// Before any click, the items list already holds the items of the first group.
		assertEquals("Aperitief Maison", items.getAdapter().getItem(0));

		// Clicking the third group refills the same items list, replacing the first group's items.
		shadowOf(groups).performItemClick(2);
		assertEquals(23, items.getAdapter().getCount());
		assertEquals("Bier", items.getAdapter().getItem(0));
	}

	@Test
	public void waiterDialogSetsTitle() {
		assertTrue(shadowOf(activity).clickMenuItem(R.id.waiter));
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(8, shadowOf(dialog).getItems().length);

		// Picks the second of the eight waiters, whose name is then appended to the title after "
		// | ".
		shadowOf(dialog).clickOnItem(1);
		assertEquals(activity.getString(R.string.app_name) + " | " + activity.getString(R.string.text_waiter) + " = Bo",
			activity.getTitle().toString());
	}

	@Test
	public void orderBillAndQuitToastAndQuitFinishes() {
		assertTrue(shadowOf(activity).clickMenuItem(R.id.order));
		assertEquals(activity.getString(R.string.menu_text_order), ShadowToast.getTextOfLatestToast());
		assertTrue(shadowOf(activity).clickMenuItem(R.id.bill));
		assertEquals(activity.getString(R.string.menu_text_bill), ShadowToast.getTextOfLatestToast());
		// Order and bill only show a toast; of these menu items, quit alone finishes the activity.
		assertFalse(activity.isFinishing());

		assertTrue(shadowOf(activity).clickMenuItem(R.id.quit));
		assertEquals(activity.getString(R.string.menu_text_quit), ShadowToast.getTextOfLatestToast());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void unknownMenuItemIsNotHandled() {
		// An id of 0 matches no menu entry, so the method must return false and leave the item to
		// other handlers.
		assertFalse(activity.onOptionsItemSelected(new RoboMenuItem(0)));
	}

	@Test
	public void aboutDialogClosesWithItsButton() {
		assertTrue(shadowOf(activity).clickMenuItem(R.id.about));
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());

		dialog.findViewById(R.id.about_btn_close).performClick();
		assertFalse(dialog.isShowing());
	}

	@Test
	public void settingsOpensServerHostPreferenceWithItsDefaultWritten() {
		String key = activity.getString(R.string.pref_server_host_key);
		// The default is already stored once setup() finishes, before the settings screen has ever
		// been opened.
		assertEquals(activity.getString(R.string.pref_server_host_default),
			PreferenceManager.getDefaultSharedPreferences(activity).getString(key, null));

		assertTrue(shadowOf(activity).clickMenuItem(R.id.settings));
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(Settings.class.getName(), started.getComponent().getClassName());
		// A non-null result shows that Settings is declared in the manifest, not just named in the
		// Intent.
		assertNotNull(activity.getPackageManager().resolveActivity(started, 0));
		Settings settings = Robolectric.buildActivity(Settings.class, started).setup().get();
		assertEquals(activity.getString(R.string.pref_server_host_title), settings.findPreference(key).getTitle());
	}
}
