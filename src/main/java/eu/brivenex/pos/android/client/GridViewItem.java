/*
 * Plain record for one grid cell holding its id, label, price and background color, all public and
 * mutable.
 */
package eu.brivenex.pos.android.client;

public class GridViewItem {
	public int id;
	public String description;
	public double price;
	public int color;
	public GridViewItem(int id, String description, double price, int color) {
		this.id = id;
		this.description = description;
		this.price = price;
		this.color = color;
	};
}
