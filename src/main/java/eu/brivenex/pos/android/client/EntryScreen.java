/*
 * Shows a two-pane product picker for a point-of-sale screen: a list of product groups from a
 * fixed table, and a list of the items in the selected group, plus an options menu. onCreate
 * copies the group names into one adapter and the first group's items into another. Tapping a
 * group refills the shared item list in place and notifies its adapter, so the item pane redraws.
 * The menu picks a waiter whose name goes into the window title, shows short toasts, opens the
 * settings activity or an about dialog, or finishes the activity. A group's position indexes
 * straight into the item table, so both tables must keep the same order and length.
 */
package eu.brivenex.pos.android.client;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;

public class EntryScreen extends Activity {
	/**
	 * Unicode euro sign U+20AC, held as a char for building price text.
	 */
	public static final char EURO_CHAR = '\u20ac';
	
	/**
	 * Group names in display order; the position of a name is the row of productItems it opens, so
	 * inserting or reordering a name here without doing the same there pairs groups with the wrong
	 * items.
	 */
	private static String[] productGroup = {
		"aperitief",
		"frisdrank w. dran",
		"bieren",
		"digestief",
		"voor gerechten",
		"vlees gerechten",
		"vis gerechten",
		"menu's",
		"tea room",
		"dessert",
		"kleine kaart",
		"wijnen wit",
		"wijnen rood",
		"keuken texten",
		"suppl. / diversen",
		"seizoens speciali",
		"vrije tekst",
		"uit vragen",
		"champagnes rood",
	};
	/**
	 * One row per group, 19 rows for the 19 group names; each row from the sixth on holds a single
	 * entry. A name may appear twice in a row, and each occurrence shows as its own list line.
	 */
	private static final String[][] productItems = {
		{
			"Aperitief Maison",
			"Glaasje Champagne",
			"Water Bruis 75 cl",
			"Water Plat 75 cl",
			"Water Bruis 50 cl",
			"Crodino",
			"Porto Rood",
			"Porto Wit",
			"Tawny Port",
			"Vintage Port",
			"Water Plat 50 cl",
			"Sherry Dry",
			"Sherry Medium",
			"Glaasje Champagne",
			"Kirr",
			"Kirr Royale",
			"Martini Wit",
			"Martini Rood",
			"Gancia",
			"Ricard",
			"Panache",
			"Picon",
			"Pineau Wit",
			"Pineau Rose",
			"Vodka",
			"Vodka Orange",
			"Pernod",
			"Campari Puur",
			"Campari Orange",
			"Campari Soda",
			"Pisang Puur",
			"Pisang Orange",
			"Safari Orange",
			"Whiskey J&B",
			"Whiskey J.W.",
			"Whiskey Cola",
			"Whiskey Soda",
			"Jim Beam",
			"Gin",
			"Gin Orange",
			"Gin Tonic",
			"Bacardi",
			"Bacardi Cola",
			"Div. Aperitief",
		},
		{
			"Coca Cola",
			"Coca Cola Light",
			"Fanta",
			"Sprite",
			"Gini",
			"Ice Tea",
			"Spa Rood",
			"Spa Blauw",
			"Spa Citroen",
			"Tonic",
			"Fristi",
			"Koude Chocomel",
			"Vittel",
			"Perrier",
			"Appolinaris",
			"Soda Water",
			"Cassis",
			"Melk",
			"Appelsap",
			"Jus d' Orange",
			"Verse Jus d' Orange",
			"Tomatensap",
			"Druivensap",
			"Appletise",
			"Koffie v/h Huis",
			"Div. Fris",
			"Latte Macchiato",
			"Kannetje Thee Sench",
			"Kannetje Thee Citro",
			"Gluhwein",
			"Espresso Koffie",
			"Decafeine Koffie",
			"Capuccino",
			"Koffie Slagroom",
			"Warme Chocomel",
			"Warme Choco Slagroo",
			"Mokka Koffie",
			"Koffie Verkeerd",
			"Irish Coffee",
			"French Coffee",
			"Italian Coffee",
			"Kannetje Thee Earl",
			"Kannetje Thee Rooib",
			"Kannetje Thee Mint",
			"Kannetje Thee Linde",
			"Kannetje Thee Kamil",
			"Kannetje Thee Carib",
			"Kannetje Thee Ceylo",
		},
		{
			"Bier",
			"Bier 1/2 L",
			"Palm",
			"Hoegaarden",
			"Leffe Bruin",
			"Leffe Blond",
			"Kriek",
			"Gueuze",
			"Framboise",
			"Duvel",
			"Tuborg",
			"Rodenbach",
			"Bass Pale Ale",
			"Amstel Gold",
			"Oud Bruin",
			"Brugse Triple",
			"Brigand",
			"Westmalle Triple",
			"Westmalle Trapp",
			"Kasteelbier blond",
			"Kasteelbier Donker",
			"Bavaria Malt",
			"Grenadine",
		},
		{
			"Bols",
			"Bokma",
			"Citroen Jenever",
			"Corenwijn",
			"Advocaat",
			"Bessen Jenever",
			"Martell",
			"Remy Martin",
			"Armagnac",
			"Calvados",
			"Asbach Uralt",
			"Vieux",
			"Vieux Cola",
			"Apricot Brandy",
			"Cherry Brandy",
			"Grappa",
			"Sambuca",
			"Amaretto",
			"Monastique",
			"Cointreau",
			"Grand Marnier",
			"Drambuie",
			"Tia Maria",
			"Chartreuse",
		},
		{
			"Coctail van Garnalen",
			"Tomaat Garnalen V",
			"Gerookte Zalm",	
			"Meloen Parmaham",
			"Carpaccio Runderhaa",
			"Garnalen Salade V",
			"Dagsoep",
			"Mossel Soep",
			"Ossenstaart Soep",
			"Kreeften Soep",
			"Asperge Soep",
			"Bisque van Garnalen",
			"Scampi Look",
			"Scampi Room",
			"Scampi Kerrie",
			"Scampi Maison",
			"Scampi Salade V.",
			"Salade Pata Negra",
			"Kikkerbil Look",
			"Kikkerbil Room",
			"Coquilles Kerrie",
			"Coquilles Look",
			"Garnalen Kroketten",
			"Kaas Kroketten",
			"Kreeftensalade Voor",
			"Zeeuwse Oesters",
			"1/2 Paling Gebakken",
			"1/2 Paling Room",
			"1/2 Paling Groen",
			"1/2 Paling Prov.",
			"Wilde Oesters",
			"Moules a l'Escargot",
			"Duo Maatjes Garni",
			"Salade Gerookte Een",
			"Coquilles Beurre Bl",
			"Wildconsomme",
			"Duo Wildpate",
			"Div. Voorgerecht",
		},
		{"Group 600"},
		{"Group 700"},
		{"Group 800"},
		{"Group 900"},
		{"Group 1000"},
		{"Group 1100"},
		{"Group 1200"},
		{"Group 1300"},
		{"Group 1400"},
		{"Group 1500"},
		{"Group 1600"},
		{"Group 1700"},
		{"Group 1800"},
		{"Group 1900"},
	};
	
	private TextView textViewTitle;
	private ListView listViewGroups;
	private ListView listViewItems;
	private ArrayAdapter<String> listViewGroupsAdapter;
	private ArrayAdapter<String> listViewItemsAdapter;
	/**
	 * These lists back the adapters below and are changed in place before the adapter is notified,
	 * never replaced, so each adapter keeps reading the same object.
	 */
	private ArrayList<String> arrayListGroups;
	private ArrayList<String> arrayListItems;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.entryscreen);
		// With false, the defaults from the settings resource are written only if they have not
		// been applied before, so values the user has already changed survive later launches.
		PreferenceManager.setDefaultValues(this, R.layout.settings, false);

		listViewGroups = (ListView) findViewById(R.id.viewGroups);
		listViewItems = (ListView) findViewById(R.id.viewItems);
		
		arrayListGroups = new ArrayList<String>();
		// The copy gives the adapter a resizable list of its own; the static array itself is never
		// handed to it.
		for (int iCnt = 0; iCnt < productGroup.length; iCnt++) {
			arrayListGroups.add(productGroup[iCnt]);
		}
		
		// simple_list_item_1 shows each string in a single text view per row.
		listViewGroupsAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, arrayListGroups);
		listViewGroups.setAdapter(listViewGroupsAdapter);
		listViewGroups.setTextFilterEnabled(true);
		listViewGroups.setBackgroundColor(getResources().getColor(R.color.black));
		// The cache colour hint matches the background, so rows scroll over the same black.
		listViewGroups.setCacheColorHint(getResources().getColor(R.color.black));

		// Selecting a group fills the item list with that group's products
		listViewGroups.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// position is the zero-based row tapped; for example, tapping "bieren" gives 2 and
				// loads productItems[2].
				System.out.println("Position = " + position);
				// This listener reads arrayListItems and listViewItemsAdapter, which are assigned
				// further down; that works because taps arrive only after onCreate has returned.
				// Clearing first keeps the previous group's items from staying in the list.
				arrayListItems.clear();
				for (int iCnt = 0; iCnt < productItems[position].length; iCnt ++) {
					arrayListItems.add(productItems[position][iCnt]);
				}
				// Without this call the ListView keeps drawing the old rows, because the adapter
				// is not otherwise told that its list changed.
				listViewItemsAdapter.notifyDataSetChanged();
			}
		});
		
		// Filled from group 0, so the item pane matches the first group before any tap; it must be
		// created before a group tap can arrive.
		arrayListItems = new ArrayList<String>();
		for (int iCnt = 0; iCnt < productItems[0].length; iCnt++) {
			arrayListItems.add(productItems[0][iCnt]);
		}
		
		listViewItemsAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, arrayListItems);
		listViewItems.setAdapter(listViewItemsAdapter);
		listViewItems.setTextFilterEnabled(true);
		listViewItems.setBackgroundColor(getResources().getColor(R.color.ltblack));
		listViewItems.setCacheColorHint(getResources().getColor(R.color.ltblack));
		
		listViewItems.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			}
		});
		
	}

	/* ====================================================================== */
	/*                              MenuOptions                               */
	/* ====================================================================== */
	
	final CharSequence[] Waiters = { "Alex", "Bo", "Chris", "Dani", "Eef", "Fien", "Guus", "Hanne" };
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Entries come from the menu resource, and returning true lets the menu be shown.
		super.onCreateOptionsMenu(menu);
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.layout.menu, menu);
		return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Stays false for ids not handled below, which tells the framework that the selection was
		// not consumed here.
		boolean success = false;
		
		/* Create dialog builder for select waiter/waitress
		 * Used below to build waiter/waitress dialog
		 */
		AlertDialog.Builder alt_bld = new AlertDialog.Builder(this);
		alt_bld.setIcon(R.drawable.icon);

		switch (item.getItemId()) {
		/* Select waiter/waitress menu selected ------------------------------ */
		case R.id.waiter:
			// Build Select waiter/waitress alert dialog -----------------------
			alt_bld.setTitle(R.string.dialog_waiter_text_title);
			// A tap on a name closes the list dialog and passes that name's index as which; the
			// title becomes the app name, the waiter label and the chosen name, so which = 2 puts
			// the third entry of Waiters into the title.
			alt_bld.setItems(Waiters, new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					setTitle(new StringBuilder()
						.append(getString(R.string.app_name))
						.append(" | ")
						.append(getString(R.string.text_waiter))
						.append(" = ")
						.append(Waiters[which])
						.toString()
					);
				}
			});

			AlertDialog alert = alt_bld.create();
			
			// ---- Show Select waiter/waitress alert dialog
			alert.show();
			
			// ---- Select Waiter/Waitress menu processed
			success = true;
			
			break;
		/* Order menu selected ----------------------------------------------- */
		case R.id.order:
			// Order and bill only show a long toast with their menu text; no order or bill is
			// built here.
			Toast.makeText(this, getString(R.string.menu_text_order), Toast.LENGTH_LONG).show();
			
			// ---- Order menu processed
			success = true;
			
			break;
		/* Bill menu selected ------------------------------------------------ */
		case R.id.bill:
			Toast.makeText(this, getString(R.string.menu_text_bill), Toast.LENGTH_LONG).show();
			
			// ---- Bill menu processed
			success = true;
			
			break;
		/* Settings menu selected -------------------------------------------- */
		case R.id.settings:
			// Show Settings screen --------------------------------------------
			startActivity(new Intent(this, Settings.class));
			
			// ---- Settings menu processed
			success = true;
			
			break;
		/* About menu selected ----------------------------------------------- */
		case R.id.about:
			// Show "About Brivenex" Dialog ------------------------------------

			final Dialog dialog = new Dialog(this);
            dialog.setContentView(R.layout.about);
            dialog.setTitle("Brivenex");

            // The button is looked up in the dialog's own content, so the about layout has to
            // define about_btn_close.
            Button button = (Button) dialog.findViewById(R.id.about_btn_close);
            button.setOnClickListener(new View.OnClickListener() {
                  @Override
                  public void onClick(View v) {
                         // cancel closes the dialog as a cancellation, so a cancel listener would
                         // also run.
                         dialog.cancel();
                   }
             });

            dialog.show();
			
			// ---- About menu processed
			success = true;
			
			break;
		/* Quit menu selected ------------------------------------------------ */
		case R.id.quit:
			// The toast is shown before finish(); a toast is not part of the activity's window, so
			// the message stays visible after the screen closes.
			Toast.makeText(this, getString(R.string.menu_text_quit), Toast.LENGTH_LONG).show();

			// Finish the activity ---------------------------------------------
			finish();
				
			// ---- Quit menu processed
			success = true;
			
			break;
		default:
			success = false;
		}
		
		/* return if processed or not to implicitly call event handler */
		return success;
	}
}
