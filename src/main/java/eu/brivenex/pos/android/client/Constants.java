/*
 * Intent-extra keys and the request code that link ProductGroup with ProductItems.
 */
package eu.brivenex.pos.android.client;

public class Constants {
	
	public final static String EXTRA_PRODUCT_GROUP_ID = "eu.brivenex.pos.android.client.product_group_id";
	public final static String EXTRA_SUBTOTAL = "eu.brivenex.pos.android.client.subtotal";
	
	public final static int EXTRA_RETURNSUBTOTAL = 0xdeadbeef;
	
}
