/*
 * Callback through which a grid's owner learns a tapped cell's id and price.
 */
package eu.brivenex.pos.android.client;

public interface GridViewAdapterEvent {
	public void onClick(int id, double price);
}
