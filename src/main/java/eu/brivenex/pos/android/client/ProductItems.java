/*
 * Shows the items of one product group, adds up the prices tapped and hands that sum back to the
 * screen that started it. onCreate parses the group id from a string extra and uses it directly as
 * a row index into the static productItems table, then gives that row to GridviewAdapter. Each tap
 * comes back through the adapter as onClick with the item's id and price. onClick adds the price
 * to subTotal, shows the sum in the title and stores it as the activity result. The result is
 * replaced on every tap, so the caller receives the sum of all taps made during this visit.
 */
package eu.brivenex.pos.android.client;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.GridView;
import android.widget.TextView;

/**
 * Implements GridViewAdapterEvent so that it can be passed as the owner to GridviewAdapter, which
 * casts it to both Context and the callback type.
 */
public class ProductItems extends Activity implements GridViewAdapterEvent {

	/**
	 * The row index equals the group id sent by ProductGroup, so its ids 1 to 19 select the rows
	 * marked 1 to 19. Those ids need at least 20 rows, which is what the table has, and an index
	 * outside 0 to 19 throws ArrayIndexOutOfBoundsException in onCreate. Row 0 holds one unfilled
	 * slot and is not reached by those ids. Item ids in rows 1 to 5 start at the group number
	 * times 100 plus one, for example 101 to 148 in row 1, with skipped numbers. Rows 6 to 19 each
	 * hold one placeholder whose id is the row times 100, for example 1900 in row 19, and whose
	 * price is 0.0. Every color is DKGRAY or LTGRAY, so the adapter sets a text color on each
	 * cell.
	 */
	private final static GridViewItem[][] productItems = {
		/* 0 */ new GridViewItem[1],		
				
		/* 1 */ { 
				new GridViewItem(101, "Aperitief Maison", 7.5,	Color.LTGRAY),
				new GridViewItem(102, "Glaasje Champagne", 10.0, Color.DKGRAY),
				new GridViewItem(103, "Water Bruis 75 cl", 6.0, Color.LTGRAY),
				new GridViewItem(104, "Water Plat 75 cl", 6.0, Color.DKGRAY),
				new GridViewItem(105, "Water Bruis 50 cl", 4.0, Color.LTGRAY),
				new GridViewItem(106, "Crodino", 3.5, Color.DKGRAY),
				new GridViewItem(107, "Porto Rood", 4.5, Color.LTGRAY),
				new GridViewItem(108, "Porto Wit", 4.5, Color.DKGRAY),
				new GridViewItem(109, "Tawny Port", 5.0, Color.LTGRAY),
				new GridViewItem(110, "Vintage Port", 7.0, Color.DKGRAY),
				new GridViewItem(111, "Water Plat 50 cl", 4.0, Color.LTGRAY),
				new GridViewItem(113, "Sherry Dry", 4.5, Color.DKGRAY),
				new GridViewItem(114, "Sherry Medium", 4.5, Color.LTGRAY),
				new GridViewItem(115, "Glaasje Champagne", 10.0, Color.DKGRAY),
				new GridViewItem(116, "Kirr", 6.5, Color.LTGRAY),
				new GridViewItem(117, "Kirr Royale", 8.0, Color.DKGRAY),
				new GridViewItem(119, "Martini Wit", 4.5, Color.LTGRAY),
				new GridViewItem(120, "Martini Rood", 4.5, Color.DKGRAY),
				new GridViewItem(121, "Gancia", 4.5, Color.LTGRAY),
				new GridViewItem(122, "Ricard", 6.0, Color.DKGRAY),
				new GridViewItem(123, "Panache", 4.5, Color.LTGRAY),
				new GridViewItem(124, "Picon", 6.5, Color.DKGRAY),
				new GridViewItem(125, "Pineau Wit", 4.5, Color.LTGRAY),
				new GridViewItem(126, "Pineau Rose", 4.5, Color.DKGRAY),
				new GridViewItem(128, "Vodka", 6.0, Color.LTGRAY),
				new GridViewItem(129, "Vodka Orange", 8.25, Color.DKGRAY),
				new GridViewItem(130, "Pernod", 6.0, Color.LTGRAY),
				new GridViewItem(131, "Campari Puur", 4.5, Color.DKGRAY),
				new GridViewItem(132, "Campari Orange", 6.75, Color.LTGRAY),
				new GridViewItem(133, "Campari Soda", 6.75, Color.DKGRAY),
				new GridViewItem(134, "Pisang Puur", 4.5, Color.LTGRAY),
				new GridViewItem(135, "Pisang Orange", 6.75, Color.DKGRAY),
				new GridViewItem(136, "Safari Orange", 6.75, Color.LTGRAY),
				new GridViewItem(137, "Whiskey J&B", 6.0, Color.DKGRAY),
				new GridViewItem(138, "Whiskey J.W.", 6.0, Color.LTGRAY),
				new GridViewItem(139, "Whiskey Cola", 8.25, Color.DKGRAY),
				new GridViewItem(140, "Whiskey Soda", 8.25, Color.LTGRAY),
				new GridViewItem(141, "Jim Beam", 6.0, Color.DKGRAY),
				new GridViewItem(143, "Gin", 6.0, Color.LTGRAY),
				new GridViewItem(144, "Gin Orange", 8.25, Color.DKGRAY),
				new GridViewItem(145, "Gin Tonic", 8.25, Color.LTGRAY),
				new GridViewItem(146, "Bacardi", 6.0, Color.DKGRAY),
				new GridViewItem(147, "Bacardi Cola", 8.25, Color.LTGRAY),
				new GridViewItem(148, "Div. Aperitief", 0.0, Color.DKGRAY)
				},

		/* 2 */	{
				new GridViewItem(201, "Coca Cola", 2.25, Color.DKGRAY),
				new GridViewItem(202, "Coca Cola Light", 2.25, Color.DKGRAY),
				new GridViewItem(203, "Fanta", 2.25, Color.DKGRAY),
				new GridViewItem(204, "Sprite", 2.25, Color.DKGRAY),
				new GridViewItem(205, "Gini", 2.25, Color.DKGRAY),
				new GridViewItem(206, "Ice Tea", 3.0,Color.DKGRAY),
				new GridViewItem(207, "Spa Rood", 2.25, Color.DKGRAY),
				new GridViewItem(208, "Spa Blauw", 2.25, Color.DKGRAY),
				new GridViewItem(209, "Spa Citroen", 2.25, Color.DKGRAY),
				new GridViewItem(210, "Tonic", 2.25, Color.DKGRAY),
				new GridViewItem(211, "Fristi", 2.25, Color.DKGRAY),
				new GridViewItem(212, "Koude Chocomel", 2.25, Color.DKGRAY),
				new GridViewItem(213, "Vittel", 2.25, Color.DKGRAY),
				new GridViewItem(214, "Perrier", 2.25, Color.DKGRAY),
				new GridViewItem(215, "Appolinaris", 2.25, Color.DKGRAY),
				new GridViewItem(216, "Soda Water", 2.25, Color.DKGRAY),
				new GridViewItem(217, "Cassis", 2.25, Color.DKGRAY),
				new GridViewItem(218, "Melk", 2.0, Color.DKGRAY),
				new GridViewItem(219, "Appelsap", 3.0, Color.DKGRAY),
				new GridViewItem(220, "Jus d' Orange", 2.25, Color.DKGRAY),
				new GridViewItem(221, "Verse Jus d' Orange", 4.5, Color.DKGRAY),
				new GridViewItem(222, "Tomatensap", 2.25, Color.DKGRAY),
				new GridViewItem(223, "Druivensap", 2.25, Color.DKGRAY),
				new GridViewItem(224, "Appletise", 3.0, Color.DKGRAY),
				new GridViewItem(225, "Koffie v/h Huis", 4.2, Color.DKGRAY),
				new GridViewItem(226, "Div. Fris", 0.0, Color.DKGRAY),
				new GridViewItem(227, "Latte Macchiato", 3.25, Color.DKGRAY),
				new GridViewItem(228, "Kannetje Thee Sench", 3.5, Color.DKGRAY),
				new GridViewItem(229, "Kannetje Thee Citro", 3.5, Color.DKGRAY),
				new GridViewItem(230, "Gluhwein", 3.5, Color.DKGRAY),
				new GridViewItem(231, "Espresso Koffie", 2.25, Color.LTGRAY),
				new GridViewItem(232, "Decafeine Koffie", 2.5, Color.LTGRAY),
				new GridViewItem(233, "Capuccino", 2.5, Color.LTGRAY),
				new GridViewItem(234, "Koffie Slagroom", 2.75, Color.LTGRAY),
				new GridViewItem(235, "Warme Chocomel", 2.75, Color.LTGRAY),
				new GridViewItem(236, "Warme Choco Slagroo", 3.25, Color.LTGRAY),
				new GridViewItem(237, "Mokka Koffie", 2.25, Color.LTGRAY),
				new GridViewItem(238, "Koffie Verkeerd", 2.75, Color.LTGRAY),
				new GridViewItem(239, "Irish Coffee", 6.25,	Color.LTGRAY),
				new GridViewItem(240, "French Coffee", 6.25, Color.LTGRAY),
				new GridViewItem(241, "Italian Coffee", 6.25, Color.LTGRAY),
				new GridViewItem(242, "Kannetje Thee Earl", 3.5, Color.LTGRAY),
				new GridViewItem(243, "Kannetje Thee Rooib", 3.5, Color.LTGRAY),
				new GridViewItem(244, "Kannetje Thee Mint", 3.5, Color.LTGRAY),
				new GridViewItem(245, "Kannetje Thee Linde", 3.5, Color.LTGRAY),
				new GridViewItem(246, "Kannetje Thee Kamil", 3.5, Color.LTGRAY),
				new GridViewItem(247, "Kannetje Thee Carib", 3.5, Color.LTGRAY),
				new GridViewItem(248, "Kannetje Thee Ceylo", 3.5, Color.LTGRAY)
				},
				
		/* 3 */	{
				new GridViewItem(301, "Bier", 2.25, Color.LTGRAY),
				new GridViewItem(302, "Bier 1/2 L", 4.0, Color.LTGRAY),
				new GridViewItem(307, "Palm", 3.0, Color.LTGRAY),
				new GridViewItem(308, "Hoegaarden", 2.75, Color.LTGRAY),
				new GridViewItem(309, "Leffe Bruin", 3.0, Color.LTGRAY),
				new GridViewItem(310, "Leffe Blond", 3.0, Color.LTGRAY),
				new GridViewItem(313, "Kriek", 3.0, Color.LTGRAY),
				new GridViewItem(314, "Gueuze", 3.0, Color.LTGRAY),
				new GridViewItem(315, "Framboise", 3.0, Color.LTGRAY),
				new GridViewItem(319, "Duvel", 3.75, Color.LTGRAY),
				new GridViewItem(325, "Tuborg", 3.0, Color.LTGRAY),
				new GridViewItem(326, "Rodenbach", 3.0, Color.LTGRAY),
				new GridViewItem(327, "Bass Pale Ale", 3.0, Color.LTGRAY),
				new GridViewItem(328, "Amstel Gold", 3.0, Color.LTGRAY),
				new GridViewItem(329, "Oud Bruin", 3.0, Color.LTGRAY),
				new GridViewItem(331, "Brugse Triple", 3.75, Color.LTGRAY),
				new GridViewItem(332, "Brigand", 3.75, Color.LTGRAY),
				new GridViewItem(337, "Westmalle Triple", 3.75, Color.LTGRAY),
				new GridViewItem(338, "Westmalle Trapp", 3.75, Color.LTGRAY),
				new GridViewItem(339, "Kasteelbier blond", 4.0, Color.LTGRAY),
				new GridViewItem(340, "Kasteelbier Donker", 4.0, Color.LTGRAY),
				new GridViewItem(343, "Bavaria Malt", 2.75, Color.LTGRAY),
				new GridViewItem(347, "Grenadine", 0.25, Color.LTGRAY)
				},
				
		/* 4 */	{
				new GridViewItem(401, "Bols", 3.25, Color.LTGRAY),
				new GridViewItem(402, "Bokma", 3.5, Color.LTGRAY),
				new GridViewItem(407, "Citroen Jenever", 3.5, Color.LTGRAY),
				new GridViewItem(408, "Corenwijn", 3.75, Color.LTGRAY),
				new GridViewItem(409, "Advocaat", 3.75, Color.LTGRAY),
				new GridViewItem(410, "Bessen Jenever", 3.5, Color.LTGRAY),
				new GridViewItem(419, "Martell", 7.5, Color.LTGRAY),
				new GridViewItem(420, "Remy Martin", 7.5, Color.LTGRAY),
				new GridViewItem(421, "Armagnac", 8.0, Color.LTGRAY),
				new GridViewItem(422, "Calvados", 8.0, Color.LTGRAY),
				new GridViewItem(423, "Asbach Uralt", 7.5, Color.LTGRAY),
				new GridViewItem(424, "Vieux", 3.25, Color.LTGRAY),
				new GridViewItem(430, "Vieux Cola", 6.0, Color.LTGRAY),
				new GridViewItem(431, "Apricot Brandy",	3.75, Color.LTGRAY),
				new GridViewItem(432, "Cherry Brandy", 3.75, Color.LTGRAY),
				new GridViewItem(440, "Grappa",	6.5, Color.LTGRAY),
				new GridViewItem(441, "Sambuca", 6.5, Color.LTGRAY),
				new GridViewItem(442, "Amaretto", 6.5, Color.LTGRAY),
				new GridViewItem(443, "Monastique",	3.75, Color.LTGRAY),
				new GridViewItem(444, "Cointreau", 6.5, Color.LTGRAY),
				new GridViewItem(445, "Grand Marnier",	6.5, Color.LTGRAY),
				new GridViewItem(446, "Drambuie", 6.5, Color.LTGRAY),
				new GridViewItem(447, "Tia Maria", 3.75, Color.LTGRAY),
				new GridViewItem(448, "Chartreuse",	5.5, Color.LTGRAY)
				},
				
		/* 5 */	{
				new GridViewItem(501, "Coctail van Garnale", 17.5,	Color.LTGRAY),
				new GridViewItem(502, "Tomaat Garnalen V", 17.5, Color.LTGRAY),
				new GridViewItem(503, "Gerookte Zalm", 17.5, Color.LTGRAY),
				new GridViewItem(504, "Meloen Parmaham", 17.0, Color.LTGRAY),
				new GridViewItem(505, "Carpaccio Runderhaa", 17.5, Color.LTGRAY),
				new GridViewItem(506, "Garnalen Salade V", 17.5, Color.LTGRAY),
				new GridViewItem(507, "Dagsoep", 4.5, Color.LTGRAY),
				new GridViewItem(508, "Mossel Soep", 4.5, Color.LTGRAY),
				new GridViewItem(509, "Ossenstaart Soep", 6.5, Color.LTGRAY),
				new GridViewItem(510, "Kreeften Soep", 8.5, Color.LTGRAY),
				new GridViewItem(511, "Asperge Soep", 4.5, Color.LTGRAY),
				new GridViewItem(512, "Bisque van Garnalen", 8.5, Color.LTGRAY),
				new GridViewItem(513, "Scampi Look", 16.5, Color.LTGRAY),
				new GridViewItem(514, "Scampi Room", 16.5, Color.LTGRAY),
				new GridViewItem(515, "Scampi Kerrie", 16.5, Color.LTGRAY),
				new GridViewItem(516, "Scampi Maison", 16.5, Color.LTGRAY),
				new GridViewItem(517, "Scampi Salade V.", 17.5, Color.LTGRAY),
				new GridViewItem(518, "Salade Pata Negra", 18.5, Color.LTGRAY),
				new GridViewItem(519, "Kikkerbil Look", 17.5, Color.LTGRAY),
				new GridViewItem(520, "Kikkerbil Room", 17.5, Color.LTGRAY),
				new GridViewItem(522, "Coquilles Kerrie", 18.5, Color.LTGRAY),
				new GridViewItem(523, "Coquilles Look",	18.5, Color.LTGRAY),
				new GridViewItem(525, "Garnalen Kroketten",	12.5, Color.LTGRAY),
				new GridViewItem(526, "Kaas Kroketten",	10.0, Color.LTGRAY),
				new GridViewItem(528, "Kreeftensalade Voor", 20.0, Color.LTGRAY),
				new GridViewItem(530, "Zeeuwse Oesters", 27.5, Color.LTGRAY),
				new GridViewItem(531, "1/2 Paling Gebakken", 16.5, Color.LTGRAY),
				new GridViewItem(532, "1/2 Paling Room", 16.5, Color.LTGRAY),
				new GridViewItem(533, "1/2 Paling Groen", 16.5, Color.LTGRAY),
				new GridViewItem(534, "1/2 Paling Prov.", 16.5, Color.LTGRAY),
				new GridViewItem(536, "Wilde Oesters", 12.5, Color.LTGRAY),
				new GridViewItem(537, "Moules a l'Escargot", 17.5, Color.LTGRAY),
				new GridViewItem(538, "Duo Maatjes Garni", 7.5, Color.LTGRAY),
				new GridViewItem(540, "Salade Gerookte Een", 17.5, Color.LTGRAY),
				new GridViewItem(545, "Coquilles Beurre Bl", 19.5, Color.LTGRAY),
				new GridViewItem(546, "Wildconsomme", 6.5, Color.LTGRAY),
				new GridViewItem(547, "Duo Wildpate", 15.0, Color.LTGRAY),
				new GridViewItem(548, "Div. Voorgerecht", 0.0, Color.LTGRAY)
				},

		/* 6 */	{
				new GridViewItem(600, "Group 600", 0.0, Color.LTGRAY)
				},
				
		/* 7 */ {
				new GridViewItem(700, "Group 700", 0.0, Color.LTGRAY)
			 	},

		/* 8 */	{
				new GridViewItem(800, "Group 800", 0.0, Color.LTGRAY)
		 		},

		/* 9 */	{
				new GridViewItem(900, "Group 900", 0.0, Color.LTGRAY)
		 		},

		/* 10 */ {
				new GridViewItem(1000, "Group 1000", 0.0, Color.LTGRAY)
	 			},
	 			
		/* 11 */ {
				new GridViewItem(1100, "Group 1100", 0.0, Color.LTGRAY)
		 		},

		/* 12 */ {
				new GridViewItem(1200, "Group 1200", 0.0, Color.LTGRAY)
		 		},

		/* 13 */ {
				new GridViewItem(1300, "Group 1300", 0.0, Color.LTGRAY)
		 		},

		/* 14 */ {
				new GridViewItem(1400, "Group 1400", 0.0, Color.LTGRAY)
	 			},

		/* 15 */ {
				new GridViewItem(1500, "Group 1500", 0.0, Color.LTGRAY)
	 			},

		/* 16 */ {
				new GridViewItem(1600, "Group 1600", 0.0, Color.LTGRAY)
		 		},

		/* 17 */ {
				new GridViewItem(1700, "Group 1700", 0.0, Color.LTGRAY)
		 		},

		/* 18 */ {
				new GridViewItem(1800, "Group 1800", 0.0, Color.LTGRAY)
		 		},

		/* 19 */ {
				new GridViewItem(1900, "Group 1900", 0.0, Color.LTGRAY)
		 		}
	};
		
	/**
	 * Sum of the prices tapped since this instance was created; the same value is sent back
	 * through setResult.
	 */
	private double subTotal = 0;
	
	

	/**
	 * Everything the grid shows is decided here from the launching intent.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
	    // Activity requires super.onCreate to be called, and it runs before any view setup.
	    super.onCreate(savedInstanceState);
	    // Must come before the findViewById calls below, which search the layout this inflates.
	    setContentView(R.layout.gridview);
	    
	    // The intent that started this screen, which ProductGroup.onClick builds with the group id
	    // extra.
	    Intent intent = getIntent();
	    // Uses the same layout as ProductGroup, so the same title and grid view ids apply.
	    TextView textview = (TextView) findViewById(R.id.gridviewTitle);
	    GridView gridview = (GridView) findViewById(R.id.gridviewContent);

	    // The extra must be a decimal integer string. ProductGroup sends String.valueOf(id), so
	    // group 3 arrives as "3" and selects row 3. A missing extra or non-numeric text makes
	    // parseInt throw NumberFormatException.
	    int subGroupId = Integer.parseInt(intent.getStringExtra(Constants.EXTRA_PRODUCT_GROUP_ID));

	    // The title shows fixed text until the first tap replaces it with the tapped id and the
	    // running subtotal.
	    textview.setText("PosView Title");
	    // The row array is passed as it is, so the grid shows its items in table order. For
	    // example, group 6 shows its single placeholder cell.
	    gridview.setAdapter(new GridviewAdapter(this, productItems[subGroupId]));
	}

	/**
	 * Called by GridviewAdapter.onClick for each tap, with the id and price stored on the tapped
	 * cell.
	 */
	@Override
	public void onClick(int id, double price) {
		// The title view is looked up again on each tap because onCreate keeps it only in a local
		// variable.
		TextView textview = (TextView) findViewById(R.id.gridviewTitle);
		// Tapping 101 (7.5), 102 (10.0) and 103 (6.0) in turn gives 7.5, then 17.5, then 23.5. A
		// 0.0 placeholder leaves the sum unchanged.
		subTotal += price;
		// Continuing that example, the last tap shows "ID = 103 clicked, subtotal = 23.5", since
		// the double is appended to the text as it stands.
		textview.setText("ID = " + id + " clicked, subtotal = " + subTotal);
		// Going back hands this screen's subtotal to ProductGroup; with no tap the result stays cancelled.
		setResult(RESULT_OK, new Intent().putExtra(Constants.EXTRA_SUBTOTAL, subTotal));
	}
}
