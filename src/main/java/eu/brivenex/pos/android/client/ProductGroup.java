/*
 * Shows the product groups as a grid and keeps a running subtotal of what the item screens return.
 * A tap reaches onClick through GridviewAdapter, which starts ProductItems for a result and passes
 * the group id as a string extra. onActivityResult adds the returned subtotal to subTotal and
 * writes it to the title view that onCreate stored.
 */
package eu.brivenex.pos.android.client;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

public class ProductGroup extends Activity implements GridViewAdapterEvent {

	/**
	 * Group ids 1 to 19 serve directly as row indexes into ProductItems.productItems, so a new
	 * group needs a row at the same index there.
	 */
	private static GridViewItem[] productGroup = {
		new GridViewItem(1, "aperitief", 0, Color.DKGRAY),
		new GridViewItem(2, "frisdrank w. dran", 0, Color.LTGRAY),
		new GridViewItem(3, "bieren", 0, Color.DKGRAY),
		new GridViewItem(4, "digestief", 0, Color.LTGRAY),
		new GridViewItem(5, "voor gerechten", 0, Color.DKGRAY),
		new GridViewItem(6, "vlees gerechten", 0, Color.LTGRAY),
		new GridViewItem(7, "vis gerechten", 0, Color.DKGRAY),
		new GridViewItem(8, "menu's", 0, Color.LTGRAY),
		new GridViewItem(9, "tea room", 0, Color.DKGRAY),
		new GridViewItem(10, "dessert", 0, Color.LTGRAY),
		new GridViewItem(11, "kleine kaart", 0, Color.DKGRAY),
		new GridViewItem(12, "wijnen wit", 0, Color.LTGRAY),
		new GridViewItem(13, "wijnen rood", 0, Color.DKGRAY),
		new GridViewItem(14, "keuken texten", 0, Color.LTGRAY),
		new GridViewItem(15, "suppl. / diversen", 0, Color.DKGRAY),
		new GridViewItem(16, "seizoens speciali", 0, Color.LTGRAY),
		new GridViewItem(17, "vrije tekst", 0, Color.DKGRAY),
		new GridViewItem(18, "uit vragen", 0, Color.LTGRAY),
		new GridViewItem(19, "champagnes rood", 0, Color.DKGRAY)
	};
	
	private double subTotal = 0;
	private TextView textview;

	@Override
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    setContentView(R.layout.gridview);
	    
	    textview = (TextView) findViewById(R.id.gridviewTitle);
	    GridView gridview = (GridView) findViewById(R.id.gridviewContent);

	    textview.setText("PosView Title");
	    gridview.setAdapter(new GridviewAdapter(this, productGroup));
	}
	
	@Override
	public void onClick(int id, double price) {
		Toast.makeText(this, "ID = " + id + " clicked", Toast.LENGTH_LONG).show();
        Intent intent = new Intent();
        // The target is named by a string, so renaming ProductItems breaks this launch without any
        // compile error.
        intent.setClassName("eu.brivenex.pos.android.client", "eu.brivenex.pos.android.client.ProductItems");
        // Sent as a string because ProductItems reads it with getStringExtra and parses it.
        intent.putExtra(Constants.EXTRA_PRODUCT_GROUP_ID, String.valueOf(id));
        startActivityForResult(intent, Constants.EXTRA_RETURNSUBTOTAL);
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
		case Constants.EXTRA_RETURNSUBTOTAL:
			if (resultCode == RESULT_OK) {
				// A missing extra adds 0. For example, returns of 7.5 and then 6.0 show "Subtotal
				// = 13.5".
				subTotal += data.getDoubleExtra(Constants.EXTRA_SUBTOTAL, 0);
				textview.setText("Subtotal = " + subTotal);
			}
			break;
		}
	}
}
