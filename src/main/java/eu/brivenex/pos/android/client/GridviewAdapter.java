/*
 * Feeds an array of GridViewItem records to a GridView as colored text cells and passes each tap
 * on to the grid's owner. The owner given to the constructor is cast to both Context and
 * GridViewAdapterEvent, so it must be both. Each cell stores its item's id and price when it is
 * bound, so the shared click listener can read them back and call the owner's onClick.
 */
package eu.brivenex.pos.android.client;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

class GridviewAdapter extends BaseAdapter implements View.OnClickListener {
	private Context context;
	private GridViewAdapterEvent gridViewAdapterEvent;
	private GridViewItem[] gridViewItems;
	
    /**
     * An owner that is not both a Context and a GridViewAdapterEvent throws ClassCastException
     * here. The array is kept by reference.
     */
    public GridviewAdapter(Object owner, GridViewItem[] gridViewItems) {
        context = (Context) owner;
        gridViewAdapterEvent = (GridViewAdapterEvent) owner;
        this.gridViewItems = gridViewItems;
    }

    @Override
    public int getCount() {
        return gridViewItems.length;
    }
    
    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
    	
		// Create textviewItem.
		GridViewTextViewItem tv;

		// Only a new view gets the fixed 85 by 85 pixel layout params; a recycled view already has
		// them.
		if (convertView == null) {
			tv = new GridViewTextViewItem(context);
			tv.setLayoutParams(new AbsListView.LayoutParams(85, 85));
		} else {
			tv = (GridViewTextViewItem) convertView;
		}
    	
		
		// Styling is applied again on every bind because a recycled cell still carries the
		// settings of the item it showed before.
		tv.setGravity(Gravity.CENTER);
		tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
		tv.setPadding(1, 1, 1, 1);
		tv.setBackgroundColor(gridViewItems[position].color);
		// Text color is set only for the two gray backgrounds; a cell with any other background
		// keeps whatever text color it already has.
		if (Color.DKGRAY == gridViewItems[position].color) {
			tv.setTextColor(Color.WHITE);
		}
		if (Color.LTGRAY == gridViewItems[position].color) {
			tv.setTextColor(Color.BLACK);
		}

		// The view id holds the item id, and onClick reads it back through getId.
		tv.setId(gridViewItems[position].id);
		tv.setText(gridViewItems[position].description);
		tv.setPrice(gridViewItems[position].price);
		tv.hasAttributes(false);
		tv.setOnClickListener(this);
		return tv;
    }
    
    @Override
	public void onClick(View v) {
    	// Only cells built by getView get this listener, so the cast matches every view that
    	// reaches here.
    	GridViewTextViewItem item = (GridViewTextViewItem) v;
    	gridViewAdapterEvent.onClick(item.getId(), item.getPrice());
    }
    
    /**
     * TextView that also carries the price read by the click listener; getView sets the price on
     * every bind.
     */
    public class GridViewTextViewItem extends TextView {
    	private long id = 0;
    	private double price = 0;
    	private boolean hasAttributes = false;
    	
    	public GridViewTextViewItem(Context context) {
			super(context);
		}
    	
		public long getProductId() {
			return id;
		}
		public void setProductId(long id) {
			this.id = id;
		}
		public double getPrice() {
			return price;
		}
		public void setPrice(double price) {
			this.price = price;
		}
		public boolean hasAttributes() {
			return hasAttributes;
		}
		public void hasAttributes(boolean hasAttributes) {
			this.hasAttributes = hasAttributes;
		}
    }
}
