/*
 * Plain record for one product: its id, its group id, a description, a price and two colours, all
 * in public fields.
 */
package eu.brivenex.pos.android.client;

public class Product {
	public int productid;
	public int groupid;
	public String description;
	public double price;
	public int textcolor;
	public int backcolor;
	
	/**
	 * The background colour is the fifth argument and the text colour the sixth, the reverse of
	 * the field order.
	 */
	public Product(int productid, int groupid, String description, double price, int backcolor, int textcolor) {
		this.productid = productid;
		this.groupid = groupid;
		this.description = description;
		this.price = price;
		this.textcolor = textcolor;
		this.backcolor = backcolor;
	}
}
