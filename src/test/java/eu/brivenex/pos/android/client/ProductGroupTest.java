/*
 * Drives ProductGroup and ProductItems together. Tapping a group cell starts ProductItems for that
 * group. Item taps add to a subtotal shown in the ProductItems title and returned as its result.
 * receiveResult feeds that result back to ProductGroup, as going back would, and ProductGroup adds
 * it to its own total. visit chains these steps, so tests must call it in the order the visits
 * should happen.
 */
package eu.brivenex.pos.android.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ProductGroupTest {

	private final ProductGroup productGroup = Robolectric.buildActivity(ProductGroup.class).setup().get();

	/** Taps the cell at position of the activity's grid. */
	private static void tap(Activity activity, int position) {
		GridView grid = (GridView) activity.findViewById(R.id.gridviewContent);
		// The cell comes from the adapter with no convertView and is clicked directly, so only
		// listeners set on the cell view fire, not a grid item listener.
		grid.getAdapter().getView(position, null, grid).performClick();
	}

	/** Taps the grid cell at position and returns the ProductItems intent it started. */
	private Intent tapGroup(int position) {
		tap(productGroup, position);
		// Takes the started Intent off the shadow's queue; it is null if the tap started nothing.
		return shadowOf(productGroup).getNextStartedActivity();
	}

	/** Taps the item cells at positions and hands the result back to ProductGroup as going back does. */
	private ProductItems visit(int group, int... positions) {
		Intent started = tapGroup(group);
		ProductItems items = Robolectric.buildActivity(ProductItems.class, started).setup().get();
		for (int position : positions) {
			tap(items, position);
		}
		ShadowActivity shadow = shadowOf(items);
		// Passing the same Intent back lets the shadow match the result to the request that
		// started ProductItems.
		shadowOf(productGroup).receiveResult(started, shadow.getResultCode(), shadow.getResultIntent());
		return items;
	}

	private String title(Activity activity) {
		return ((TextView) activity.findViewById(R.id.gridviewTitle)).getText().toString();
	}

	@Test
	public void tappingAGroupStartsItsItems() {
		GridView grid = (GridView) productGroup.findViewById(R.id.gridviewContent);
		assertEquals(19, grid.getAdapter().getCount());

		Intent started = tapGroup(2);
		// Position 2 shows ID 3, so these group ids run one above the position.
		assertEquals("ID = 3 clicked", ShadowToast.getTextOfLatestToast());
		assertEquals(ProductItems.class.getName(), started.getComponent().getClassName());
		assertNotNull(productGroup.getPackageManager().resolveActivity(started, 0));
		assertEquals("3", started.getStringExtra(Constants.EXTRA_PRODUCT_GROUP_ID));
	}

	@Test
	public void itemTapsShowIdAndRunningSubtotal() {
		ProductItems items = visit(2, 2);
		GridView grid = (GridView) items.findViewById(R.id.gridviewContent);
		assertEquals(23, grid.getAdapter().getCount());
		assertEquals("ID = 307 clicked, subtotal = 3.0", title(items));

		tap(items, 2);
		// A second tap on the same item doubles 3.0 to 6.0, so each tap adds the item's price once
		// more.
		assertEquals("ID = 307 clicked, subtotal = 6.0", title(items));
	}

	@Test
	public void subtotalsOfVisitsAddUpOnProductGroup() {
		visit(0, 5, 14);
		// Items 5 and 14 of the first group add up to 10.0, and two taps at 3.0 then raise the
		// total to 16.0.
		assertEquals("Subtotal = 10.0", title(productGroup));
		visit(2, 2, 2);
		assertEquals("Subtotal = 16.0", title(productGroup));

		ProductItems untouched = visit(0);
		// A visit with no taps sets no result, so ProductGroup receives RESULT_CANCELED with no
		// data and keeps its total.
		assertEquals(Activity.RESULT_CANCELED, shadowOf(untouched).getResultCode());
		assertNull(shadowOf(untouched).getResultIntent());
		assertEquals("Subtotal = 16.0", title(productGroup));
	}
}
