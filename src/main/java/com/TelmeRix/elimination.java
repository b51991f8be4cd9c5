/*
 * Holds the state of an Android activity: text views for the current player and for seven list
 * rows, game options as flags and counts, eight fixed player objects, and lists of throws and
 * eliminations. The click and selection handlers are stored in final fields inside the same
 * instance, so they all read and write these shared fields directly.
 */
package com.TelmeRix;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;

public class elimination extends AppCompatActivity {
	private TextView name,score,scoretoeliminate,durchschnitt,restscore,pfeile,v1,v2,v3,
			d1,d2,d3,
			toeliminate;
	private TextView listenName1,listenName2,listenName3,listenName4,listenName5,listenName6,listenName7;
	private TextView listenPunkte1,listenPunkte2,listenPunkte3,listenPunkte4,listenPunkte5,listenPunkte6,listenPunkte7;
	private TextView listenvorschlag1,listenvorschlag2,listenvorschlag3,listenvorschlag4,listenvorschlag5,listenvorschlag6,listenvorschlag7;

	/**
	 * Groups one throw: its number, its factor, the points it adds and the index of the player who
	 * threw it. wuerfe is typed to hold these.
	 */
	private static class pfeil {
		int zahl;
		int faktor;
		int addpunkte;
		int spielerindex;
	}

	/**
	 * Pairs a player name with a score, with wurfindex stored as an int beside them.
	 */
	private static class eliminationscore{
		String spielername;
		int score_eliminated;
		int wurfindex;
	}
	private String rundenname;
	private boolean doubleout,masterout,suddendeath;
	private int suddendeathdarts;
	private boolean masterin;
	private int changetime;
	private int checkoutzahl;
	private boolean t,d,doublein;
	private int dummy,dummy3;
	private float fdummy;
	private int bcolor,bcolorn;
	private int maxPunkte;
	private int xdart;

	/**
	 * Each player is final and created with the activity, so only the player's contents can
	 * change, never the reference.
	 */
	private final MainActivity.spieler spieler1 = new MainActivity.spieler();
	private final MainActivity.spieler spieler2 = new MainActivity.spieler();
	private final MainActivity.spieler spieler3 = new MainActivity.spieler();
	private final MainActivity.spieler spieler4 = new MainActivity.spieler();
	private final MainActivity.spieler spieler5 = new MainActivity.spieler();
	private final MainActivity.spieler spieler6 = new MainActivity.spieler();
	private final MainActivity.spieler spieler7 = new MainActivity.spieler();
	private final MainActivity.spieler spieler8 = new MainActivity.spieler();
	private final ArrayList<pfeil> wuerfe = new ArrayList<>();
	private final ArrayList<eliminationscore> eliminations = new ArrayList<>();

	/**
	 * Starts at 1, not 0.
	 */
	private int aktiverSpieler = 1;
	/**
	 * These final fields have no initializer, so Java requires each one to be assigned exactly
	 * once during construction.
	 */
	private final int maxundo;
	private final String[][] checkouts;
	private final DecimalFormatSymbols symbols;
	private final DecimalFormat formater;


	private long startTime;
	private long spielzeit;
	private int dummy2;

	/**
	 * Being final, each listener is a single instance that can be attached to many views.
	 */
	private final View.OnClickListener doubletriple;

	private boolean letzterwurf;
	private final View.OnClickListener undoclick;

	private final View.OnClickListener setleganzeigeclick;

	private final View.OnClickListener buttonclick;

	private final View.OnClickListener restdanebenclick;

	private final AdapterView.OnItemSelectedListener vorschlagauswahlclick;

	private final View.OnClickListener vorschlagsclick;
	private String dot;
}
