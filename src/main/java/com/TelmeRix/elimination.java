package com.TelmeRix;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Random;

/**
 * One activity instance holds a single game, and all of its state lives in the fields below rather
 * than in a separate model: eight fixed player records, one set of main views for the player at the
 * throw, up to seven list rows for the others, the throw list and the elimination log, which grows
 * with each match.
 *
 * Values of the player on turn live in the views (name, score, pfeile, durchschnitt) and are
 * parsed back with Integer.parseInt, so these views must always hold plain integers; the eight
 * spieler slots receive them when the turn is handed back by undo or saved at the end. nextplayer
 * and lastplayer find the active player only by comparing the name view's text with each
 * spielerName. Views and player objects must therefore stay in step whenever another method
 * changes them, or undo picks the wrong player or fails to parse.
 *
 * eliminate and undo_eliminations read and write this shared state without any check:
 * spieleranzahl picks how many spieler fields they inspect, and the listen labels are both read
 * and written by them. spieleranzahl, rundenname and the TextView fields start as null, so they
 * must be assigned before either runs. Otherwise the first switch or equals or getText call throws
 * a NullPointerException.
 */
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
	private int checkoutzahl;
	private boolean tripleaktiv,doubleaktiv,doublein;
	private int punktestand;
	private float erzieltepunkte;
	private int buttoncoloraktiv,buttoncolorpassiv;
	private int maxPunkte;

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
    private final int maxundo = 3;

    private final String[][] checkouts = new String[171][4];
    /**
     * With US symbols and the pattern "###.##" the average is written with a dot and at most two
     * decimals, e.g. 33.3333 becomes "33.33" and 30.0 becomes "30". The win branch parses this
     * text back with Float.valueOf, which would not accept a comma.
     */
    private final DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.US);
    private final DecimalFormat formater = new DecimalFormat("###.##", symbols);
    private int changetime = 1500;
    private int aufnahmepfeile = 0;   //Index des aktuellen Pfeils der Aufnahme (0 bis 2)
    private int anzeigepunkte = 0;

    /**
     * Number of players in play; the result switch handles 2 to 8, and any other count puts only
     * the winner's values into the intent.
     */
    private Integer spieleranzahl;

    /**
     * Millisecond base for spielzeit, which the win branch turns into whole seconds.
     */
    private long startTime = 0;
    private long spielzeit = 0;
    /**
     * Prefix "D", "T" or "" for the dart written into d1 to d3.
     */
    private String faktorzeichen = "";
    private int zeilenpunkte = 0;
    /**
     * True once the dart just entered has won the game; every ordinary dart resets it.
     */
    private boolean letzterwurf = false;

    /**
     * Android creates activities through a public no-argument constructor, so this one must stay.
     */
    public elimination() {
        // alle Felder werden über ihre Initialisierer gesetzt
    }

    /**
     * Both buttons are first painted normal, then the pressed one flips its own state and switches
     * the other off. Pressing double twice disarms it, and pressing triple while double is armed
     * moves the selection to triple.
     */
    private final View.OnClickListener doubletriple = new View.OnClickListener() {
        public void onClick(View v) {

            Button doublebutton = findViewById(R.id.doublebutton);
            Button triplebutton = findViewById(R.id.triple);
            doublebutton.setBackgroundColor(buttoncolorpassiv);
            triplebutton.setBackgroundColor(buttoncolorpassiv);
            if (v.getId() == R.id.doublebutton) {
                if (tripleaktiv) {
                    tripleaktiv = false;
                    triplebutton.setBackgroundColor(buttoncolorpassiv);
                }
                if (!doubleaktiv) {
                    doubleaktiv = true;
                    doublebutton.setBackgroundColor(buttoncoloraktiv);

                } else {
                    doubleaktiv = false;
                    doublebutton.setBackgroundColor(buttoncolorpassiv);
                }
            } else {
                if (doubleaktiv) {
                    doubleaktiv = false;
                    doublebutton.setBackgroundColor(buttoncolorpassiv);
                }
                if (!tripleaktiv) {
                    tripleaktiv = true;
                    triplebutton.setBackgroundColor(buttoncoloraktiv);
                } else {
                    tripleaktiv = false;
                    triplebutton.setBackgroundColor(buttoncolorpassiv);
                }
            }
        }
    };

    /**
     * Takes back the last entered dart after an optional confirmation, rebuilding score, rest,
     * dart count and average from the wuerfe history.
     */
    private final View.OnClickListener undoclick = new View.OnClickListener() {
        public void onClick(View v) {

            // With an empty history there is nothing to take back, so only a toast is shown.
            if (wuerfe.size() == 0) {
                Toast.makeText(getApplicationContext(), getResources().getString(R.string.keinundo), Toast.LENGTH_LONG).show();
                return;
            }

            // ein gewählter Double-/Triple-Modus wird zuerst zurückgenommen
            if (doubleaktiv) {
                doubleaktiv = false;
                Button doublebutton = findViewById(R.id.doublebutton);
                doublebutton.setBackgroundColor(buttoncolorpassiv);
                // Undo with a modifier armed only disarms it and touches no dart, so a second
                // press is needed to remove one.
                return;
            }
            if (tripleaktiv) {
                tripleaktiv = false;
                Button triplebutton = findViewById(R.id.triple);
                triplebutton.setBackgroundColor(buttoncolorpassiv);
                return;
            }

            // The dialog's positive button holds the whole undo; it is also clicked in code below
            // when confirmation is switched off.
            AlertDialog alertDialog = new AlertDialog.Builder(elimination.this).create();
            alertDialog.setTitle(getResources().getString(R.string.achtung));
            alertDialog.setMessage(getResources().getString(R.string.willstduUndo));
            alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, getResources().getString(R.string.jaichw), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    String wurf;
                    rundenname = name.getText().toString();
                    // punktestand starts from the displayed score; cases 1 and 2 subtract from it
                    // directly.
                    punktestand = Integer.parseInt(score.getText().toString());
                    // aufnahmepfeile 0 means the last visit is complete and the turn has already passed, so
                    // the dart to remove is the third dart of the previous visit. With 1 or 2,
                    // darts of the current visit are on screen and only the latest one is removed.
                    switch (aufnahmepfeile) {
                        case 0:
                            // Aufnahme ist abgeschlossen: zum vorigen Spieler zurück und dessen dritten Pfeil entfernen
                            if (rundenname.equals(spieler1.spielerName)) {
                                // The displayed player's score, dart count and average are written
                                // back into the slot before switching away, so nothing entered for
                                // that player is lost.
                                spieler1.score = Integer.parseInt(score.getText().toString());
                                spieler1.geworfenePfeile = Integer.parseInt(pfeile.getText().toString());
                                // With fewer than three darts the stored average is kept at 0.
                                if (spieler1.geworfenePfeile < 3)
                                    spieler1.durchschnitt = 0;
                                else
                                    spieler1.durchschnitt = Float.valueOf(formater.format((float) spieler1.score / spieler1.geworfenePfeile * 3));
                            } else if (rundenname.equals(spieler2.spielerName)) {
                                spieler2.score = Integer.parseInt(score.getText().toString());
                                spieler2.geworfenePfeile = Integer.parseInt(pfeile.getText().toString());
                                if (spieler2.geworfenePfeile < 3)
                                    spieler2.durchschnitt = 0;
                                else
                                    spieler2.durchschnitt = Float.valueOf(formater.format((float) spieler2.score / spieler2.geworfenePfeile * 3));
                            } else if (rundenname.equals(spieler3.spielerName)) {
                                spieler3.score = Integer.parseInt(score.getText().toString());
                                spieler3.geworfenePfeile = Integer.parseInt(pfeile.getText().toString());
                                if (spieler3.geworfenePfeile < 3)
                                    spieler3.durchschnitt = 0;
                                else
                                    spieler3.durchschnitt = Float.valueOf(formater.format((float) spieler3.score / spieler3.geworfenePfeile * 3));

                            } else if (rundenname.equals(spieler4.spielerName)) {
                                spieler4.score = Integer.parseInt(score.getText().toString());
                                spieler4.geworfenePfeile = Integer.parseInt(pfeile.getText().toString());
                                if (spieler4.geworfenePfeile < 3)
                                    spieler4.durchschnitt = 0;
                                else
                                    spieler4.durchschnitt = Float.valueOf(formater.format((float) spieler4.score / spieler4.geworfenePfeile * 3));

                            } else if (rundenname.equals(spieler5.spielerName)) {
                                spieler5.score = Integer.parseInt(score.getText().toString());
                                spieler5.geworfenePfeile = Integer.parseInt(pfeile.getText().toString());
                                if (spieler5.geworfenePfeile < 3)
                                    spieler5.durchschnitt = 0;
                                else
                                    spieler5.durchschnitt = Float.valueOf(formater.format((float) spieler5.score / spieler5.geworfenePfeile * 3));

                            } else if (rundenname.equals(spieler6.spielerName)) {
                                spieler6.score = Integer.parseInt(score.getText().toString());
                                spieler6.geworfenePfeile = Integer.parseInt(pfeile.getText().toString());
                                if (spieler6.geworfenePfeile < 3)
                                    spieler6.durchschnitt = 0;
                                else
                                    spieler6.durchschnitt = Float.valueOf(formater.format((float) spieler6.score / spieler6.geworfenePfeile * 3));

                            } else if (rundenname.equals(spieler7.spielerName)) {
                                spieler7.score = Integer.parseInt(score.getText().toString());
                                spieler7.geworfenePfeile = Integer.parseInt(pfeile.getText().toString());
                                if (spieler7.geworfenePfeile < 3)
                                    spieler7.durchschnitt = 0;
                                else
                                    spieler7.durchschnitt = Float.valueOf(formater.format((float) spieler7.score / spieler7.geworfenePfeile * 3));

                            } else if (rundenname.equals(spieler8.spielerName)) {
                                spieler8.score = Integer.parseInt(score.getText().toString());
                                spieler8.geworfenePfeile = Integer.parseInt(pfeile.getText().toString());
                                if (spieler8.geworfenePfeile < 3)
                                    spieler8.durchschnitt = 0;
                                else
                                    spieler8.durchschnitt = Float.valueOf(formater.format((float) spieler8.score / spieler8.geworfenePfeile * 3));
                            }
                            // lastplayer() runs only after the slot has been saved. punktestand is then
                            // read again from the score view, because the value read above
                            // belonged to the player shown before the call.
                            lastplayer();
                            punktestand = Integer.parseInt(score.getText().toString());
                            // d3 is cleared and aufnahmepfeile set to 2, so the next entered dart refills
                            // the third slot of that visit.
                            wurf = d3.getText().toString();
                            d3.setText("-");
                            aufnahmepfeile = 2;
                            // All offsets are read before the removal: size-1 is the third dart,
                            // size-2 the second and size-3 the first of the completed visit.
                            int faktor1 = wuerfe.get(wuerfe.size() - 2).faktor;
                            int faktor2 = wuerfe.get(wuerfe.size() - 3).faktor;
                            int zahl1 = wuerfe.get(wuerfe.size() - 2).zahl;
                            int zahl2 = wuerfe.get(wuerfe.size() - 3).zahl;
                            int addpunkte = wuerfe.get(wuerfe.size() - 1).addpunkte;
                            int addpunkte1 = wuerfe.get(wuerfe.size() - 2).addpunkte;
                            int addpunkte2 = wuerfe.get(wuerfe.size() - 3).addpunkte;
                            // Only the third dart's credited points come off; for a bust entry
                            // addpunkte is 0 and nothing is subtracted.
                            punktestand = punktestand - addpunkte;
                            // undo_eliminations() runs while the dart being undone is still the
                            // last entry of wuerfe, before it is removed.
                            undo_eliminations();
                            pfeil entfernt = wuerfe.remove(wuerfe.size() - 1);
                            // bei überworfener Aufnahme die genullten Punkte der vorigen Pfeile zurückgeben
                            if (faktor1 != 0 && addpunkte1 == 0) {
                                punktestand = punktestand + zahl1 * faktor1;
                                pfeil pfeilobj = wuerfe.get(wuerfe.size() - 1);
                                pfeilobj.addpunkte = pfeilobj.faktor * pfeilobj.zahl;
                                wuerfe.set(wuerfe.size() - 1, pfeilobj);
                            }
                            if (faktor2 != 0 && addpunkte2 == 0) {
                                punktestand = punktestand + zahl2 * faktor2;
                                pfeil pfeilobj = wuerfe.get(wuerfe.size() - 2);
                                pfeilobj.addpunkte = pfeilobj.faktor * pfeilobj.zahl;
                                wuerfe.set(wuerfe.size() - 2, pfeilobj);
                            }
                            // A removed filler (faktor 0, zahl 0) was never thrown, so the entries
                            // before it go too, up to the busting dart, each taken back from its
                            // slot like a single dart and counted off; the toast names that dart.
                            while (entfernt.faktor == 0 && entfernt.zahl == 0) {
                                undo_eliminations();
                                entfernt = wuerfe.remove(wuerfe.size() - 1);
                                pfeile.setText(Integer.toString(Integer.parseInt(pfeile.getText().toString()) - 1));
                                aufnahmepfeile--;
                                wurf = (aufnahmepfeile == 1 ? d2 : d1).getText().toString();
                                (aufnahmepfeile == 1 ? d2 : d1).setText("-");
                            }
                            break;
                        // Only the single dart in d1 is taken back; its credited points leave the
                        // score and aufnahmepfeile falls to 0.
                        case 1:
                            if (wuerfe.get(wuerfe.size() - 1).faktor != 0)
                                punktestand = punktestand - wuerfe.get(wuerfe.size() - 1).addpunkte;
                            undo_eliminations();
                            wuerfe.remove(wuerfe.size() - 1);
                            wurf = d1.getText().toString();
                            d1.setText("-");
                            aufnahmepfeile--;
                            break;
                        // The same for the second dart in d2; aufnahmepfeile falls to 1 so that slot is
                        // filled next.
                        case 2:
                            if (wuerfe.get(wuerfe.size() - 1).faktor != 0)
                                punktestand = punktestand - wuerfe.get(wuerfe.size() - 1).addpunkte;
                            undo_eliminations();
                            wuerfe.remove(wuerfe.size() - 1);
                            wurf = d2.getText().toString();
                            d2.setText("-");
                            aufnahmepfeile--;
                            break;
                        // Not reached while aufnahmepfeile stays within 0 to 2; wurf only gets a value
                        // for the toast.
                        default:
                            wurf = "0";
                            break;
                    }

                    score.setText(String.valueOf(punktestand));
                    // The rest is derived from punktestand, e.g. score 495 with maxPunkte 501 shows 6
                    // left.
                    int restpunkte = maxPunkte - punktestand;
                    restscore.setText("\uD83C\uDFC1: " + restpunkte);
                    // The undone dart leaves the count; fillers taken back with a bust were
                    // counted off in case 0.
                    pfeile.setText(Integer.toString(Integer.parseInt(pfeile.getText().toString()) - 1));
                    erzieltepunkte = punktestand;
                    // The average is points per three darts and is shown only with a positive
                    // score and at least three darts, e.g. 495 over 27 darts gives 495 / 27 * 3 =
                    // 55.
                    if (erzieltepunkte > 0 && (Integer.parseInt(pfeile.getText().toString()) >= 3))
                        durchschnitt.setText(formater.format((erzieltepunkte / Integer.parseInt(pfeile.getText().toString()) * 3)));
                    else
                        durchschnitt.setText("0");
                    // The suggestion is rebuilt from the new rest before the elimination
                    // suggestion is refreshed.
                    vorschlagsetzen(restpunkte);
                    eliminationsvorschlagsetzen();
                    Toast.makeText(getApplicationContext(), "undo: " + wurf + " " + getResources().getString(R.string.von_spieler) + " " + rundenname, Toast.LENGTH_SHORT).show();
                }
            });
            alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, getResources().getString(R.string.nein), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            // show() has to come before the settings check, because AlertDialog creates its
            // buttons when it is shown and getButton would not find them earlier.
            alertDialog.show();
            SharedPreferences settings = getApplicationContext().getSharedPreferences("Einstellungen", Context.MODE_PRIVATE);
            // Without a stored Undosicherheitsabfrage value the dialog stays up; only an explicit
            // false skips the confirmation.
            if (settings.contains("Undosicherheitsabfrage")) {
                if (!settings.getBoolean("Undosicherheitsabfrage", false)) {
                    // Sicherheitsabfrage abgeschaltet: Undo sofort ausführen
                    alertDialog.hide();
                    // Clicking the positive button in code makes the unconfirmed undo run exactly
                    // the same path as a confirmed one.
                    alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
                }
            }
        }
    };

    /**
     * Tapping hands control back: input is unfrozen with buttonfreeze(false) and the aufnahmetv
     * view is hidden.
     */
    private final View.OnClickListener setleganzeigeclick = new View.OnClickListener() {
        public void onClick(View v) {
            final TextView aufnahmeview = findViewById(R.id.aufnahmetv);
            buttonfreeze(false);
            aufnahmeview.setVisibility(View.INVISIBLE);
        }
    };

    private final View.OnClickListener buttonclick = new View.OnClickListener() {    //Eingabe eines Pfeils über die Zahlenbuttons
        // Each press is one dart. The segment value and multiplier are worked out and the in/out
        // rules applied, then the result falls into exactly one of three outcomes: bust, win or an
        // ordinary scoring dart.
        public void onClick(View v) {
            int id = v.getId();
            Button b = findViewById(id);
            rundenname = name.getText().toString();
            // altpunkte is the score before this dart; the double-in check treats 0 as "nothing
            // scored yet".
            int altpunkte = Integer.parseInt(score.getText().toString());
            // Segment value: bull gives 25, daneben gives 0, and any other button supplies its
            // label as the number.
            int nummer = 255;

            if (id == R.id.bull) {
                nummer = 25;

            } else if (id == R.id.daneben) {
                nummer = 0;
            } else {
                try {
                    nummer = Integer.parseInt(b.getText().toString());
                } catch (Exception ignored) {
                }
            }

            int faktor = 1;

            // An armed modifier is used up by this dart, so the next dart is a single unless
            // double or triple is pressed again.
            if (doubleaktiv) {
                faktorzeichen = "D";
                doubleaktiv = false;
                Button doublebutton = findViewById(R.id.doublebutton);
                doublebutton.setBackgroundColor(buttoncolorpassiv);
                faktor = 2;
            } else if (tripleaktiv) {
                faktorzeichen = "T";
                tripleaktiv = false;
                Button triplebutton = findViewById(R.id.triple);
                triplebutton.setBackgroundColor(buttoncolorpassiv);
                // A triple bull is refused with a toast before anything is recorded; triple has
                // already been cleared, so the dart must be entered again.
                if (nummer == 25) {
                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.triplewirklich), Toast.LENGTH_LONG).show();
                    return;
                }
                faktor = 3;
            } else {
                faktorzeichen = "";
                faktor = 1;
            }

            // Double-/Master-In: ohne passenden Einstieg zählt der Pfeil nicht
            if (altpunkte == 0 && ((faktor != 2 && doublein && !masterin) || (faktor == 1 && masterin))) {
                // Example with doublein only: on 0 points T20 and S20 score nothing and D20 opens
                // with 40; with masterin only a single is refused.
                nummer = 0;
                faktor = 0;
            }

            // A scoreless dart is always stored and displayed as a plain miss, multiplier 1 and no
            // prefix, whichever modifier was armed.
            if (nummer == 0) {
                faktor = 1;
                faktorzeichen = "";
            }
            // punktestand is the score this dart would give; nothing is written yet because the bust
            // check may discard it.
            int wurfpunkte = faktor * nummer;
            punktestand = altpunkte + wurfpunkte;

            // A bust happens when the score would pass maxPunkte, when doubleout would leave
            // exactly 1 point that no double can take, or when maxPunkte is hit under doubleout by
            // a dart that is not a double (or a triple with masterout). Example with doubleout and
            // 501: from 480, S20 makes 500 and busts; from 461, D20 makes 501 and wins.
            if ((doubleout && punktestand == maxPunkte - 1) || punktestand > maxPunkte || (punktestand == maxPunkte && doubleout && faktor != 2 && (!masterout || faktor != 3))) {
                if (doubleout && (punktestand == maxPunkte - 1))
                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.keindoubleo), Toast.LENGTH_SHORT).show();
                else
                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.uberworfen), Toast.LENGTH_SHORT).show();
                // The busting dart itself is recorded with faktor 0 and no points but keeps its
                // zahl.
                pfeil pfeilobj = new pfeil();
                pfeilobj.faktor = 0;
                pfeilobj.zahl = nummer;
                pfeilobj.spielerindex = aktiverSpieler;
                pfeilobj.addpunkte = 0;
                wuerfe.add(pfeilobj);
                // überworfen: restliche Pfeile als Nullwürfe eintragen, Punkte der Aufnahme verfallen
                switch (aufnahmepfeile) {
                    // On the first dart two more scoreless entries are added, so the busted visit
                    // still spans three entries in wuerfe.
                    case 0:
                        d1.setText(faktorzeichen + nummer);
                        wuerfe.add(new pfeil());
                        wuerfe.add(new pfeil());
                        break;
                    // On the second dart the first dart's credited points are taken off the score
                    // and its addpunkte set to 0, then one filler completes the visit. faktor
                    // stays, which is how undo recognises the forfeit.
                    case 1:
                        d2.setText(faktorzeichen + nummer);
                        score.setText(String.valueOf(altpunkte - wuerfe.get(wuerfe.size() - 2).addpunkte));
                        pfeil vorheriger = wuerfe.get(wuerfe.size() - 2);
                        vorheriger.addpunkte = 0;
                        wuerfe.set(wuerfe.size() - 2, vorheriger);
                        wuerfe.add(new pfeil());
                        break;
                    // On the third dart both earlier darts are forfeited the same way, putting the
                    // score back to its value before the visit: 495 - 5 - 20 = 470 for a visit of
                    // 20, 5 and a bust.
                    case 2:
                        d3.setText(faktorzeichen + nummer);
                        anzeigepunkte = altpunkte;
                        anzeigepunkte = anzeigepunkte - wuerfe.get(wuerfe.size() - 2).addpunkte;
                        anzeigepunkte = anzeigepunkte - wuerfe.get(wuerfe.size() - 3).addpunkte;
                        score.setText(String.valueOf(anzeigepunkte));
                        pfeil zweiterpfeil = wuerfe.get(wuerfe.size() - 2);
                        zweiterpfeil.addpunkte = 0;
                        wuerfe.set(wuerfe.size() - 2, zweiterpfeil);
                        pfeil ersterpfeil = wuerfe.get(wuerfe.size() - 3);
                        ersterpfeil.addpunkte = 0;
                        wuerfe.set(wuerfe.size() - 3, ersterpfeil);
                        break;
                    default:
                        break;
                }
                // The rest is recomputed from the score view, which the cases above may have
                // lowered.
                int restpunkte = maxPunkte - Integer.parseInt(score.getText().toString());
                restscore.setText("\uD83C\uDFC1: " + restpunkte);
                eliminationsvorschlagsetzen();
                // The count grows by the busting dart plus the darts left in the visit, 3 - aufnahmepfeile
                // in total, so a bust on the first dart still counts three.
                pfeile.setText(Integer.toString(Integer.parseInt(pfeile.getText().toString()) + 3 - aufnahmepfeile));
                erzieltepunkte = Integer.parseInt(score.getText().toString());
                if ((Integer.parseInt(pfeile.getText().toString())) < 3)
                    durchschnitt.setText("0");
                else
                    durchschnitt.setText(formater.format((erzieltepunkte / Integer.parseInt(pfeile.getText().toString()) * 3)));
                // The turn passes at once, however many darts of the visit were left.
                nextplayer_with_freeze();

            } else if ((punktestand == maxPunkte && !doubleout) || (punktestand == maxPunkte && doubleout && (faktor == 2 || (masterout && faktor == 3)))) {
                // Spiel gewonnen
                letzterwurf = true;
                // The winning dart is shown, counted and credited like an ordinary one before the
                // result screen is prepared.
                Toast.makeText(getApplicationContext(), String.format(getResources().getString(R.string.gewinnt), rundenname), Toast.LENGTH_SHORT).show();
                switch (aufnahmepfeile) {
                    case 0:
                        d1.setText(faktorzeichen + nummer);
                        break;
                    case 1:
                        d2.setText(faktorzeichen + nummer);
                        break;
                    case 2:
                        d3.setText(faktorzeichen + nummer);
                        break;
                    default:
                        break;
                }
                // The count includes the winning dart before the final average is computed from
                // it.
                pfeile.setText(Integer.toString(Integer.parseInt(pfeile.getText().toString()) + 1));
                score.setText(String.valueOf(punktestand));
                int restpunkte = maxPunkte - punktestand;
                restscore.setText("\uD83C\uDFC1: " + restpunkte);
                eliminationsvorschlagsetzen();
                erzieltepunkte = Integer.parseInt(score.getText().toString());
                if (Integer.parseInt(pfeile.getText().toString()) < 3)
                    durchschnitt.setText("0");
                else
                    durchschnitt.setText(formater.format((erzieltepunkte / Integer.parseInt(pfeile.getText().toString()) * 3)));

                // The winning dart is stored with full points, then eliminate() gets the new
                // score, the player's name and that entry's index, as in the ordinary branch.
                pfeil pfeilobj = new pfeil();
                pfeilobj.faktor = faktor;
                pfeilobj.zahl = nummer;
                pfeilobj.spielerindex = aktiverSpieler;
                pfeilobj.addpunkte = wurfpunkte;
                wuerfe.add(pfeilobj);

                if (punktestand > 0)
                    eliminate(punktestand, rundenname, wuerfe.size() - 1);
                // Play time is in whole seconds since startTime.
                spielzeit = (System.currentTimeMillis() - startTime) / 1000;
                Intent neubeenden = new Intent(elimination.this, spielende.class);
                neubeenden.putExtra("anzahl", spieleranzahl);
                neubeenden.putExtra("erster", rundenname);
                // The winner's average is read back from the view text, which formater always
                // writes with a dot.
                neubeenden.putExtra("ersterschnitt", Float.valueOf(durchschnitt.getText().toString()));
                neubeenden.putExtra("ersterpfeile", Integer.parseInt(pfeile.getText().toString()));
                neubeenden.putExtra("spielzeit", spielzeit);
                // übrige Spieler absteigend nach Punkten sortiert übergeben
                switch (spieleranzahl) {
                    // With two players the other slot is second.
                    case 2:
                        MainActivity.spieler zweiter;
                        if (rundenname.equals(spieler1.spielerName))
                            zweiter = spieler2;
                        else
                            zweiter = spieler1;
                        neubeenden.putExtra("zweiter", zweiter.spielerName);
                        neubeenden.putExtra("zweiterschnitt", zweiter.durchschnitt);
                        neubeenden.putExtra("zweiterpfeile", zweiter.geworfenePfeile);
                        neubeenden.putExtra("zweiterrest", maxPunkte - zweiter.score);
                        break;
                    // With three players the two others are ordered by a direct comparison, higher
                    // score first; a tie goes to the lower slot number.
                    case 3:
                        MainActivity.spieler dritter;
                        if (rundenname.equals(spieler1.spielerName)) {
                            if (spieler2.score >= spieler3.score) {
                                zweiter = spieler2;
                                dritter = spieler3;
                            } else {
                                zweiter = spieler3;
                                dritter = spieler2;
                            }
                        } else if (rundenname.equals(spieler2.spielerName)) {
                            if (spieler1.score >= spieler3.score) {
                                zweiter = spieler1;
                                dritter = spieler3;
                            } else {
                                zweiter = spieler3;
                                dritter = spieler1;
                            }
                        } else if (rundenname.equals(spieler3.spielerName) && spieler1.score >= spieler2.score) {
                            zweiter = spieler1;
                            dritter = spieler2;
                        } else {
                            zweiter = spieler2;
                            dritter = spieler1;
                        }
                        neubeenden.putExtra("zweiter", zweiter.spielerName);
                        neubeenden.putExtra("zweiterschnitt", zweiter.durchschnitt);
                        neubeenden.putExtra("zweiterpfeile", zweiter.geworfenePfeile);
                        neubeenden.putExtra("zweiterrest", maxPunkte - zweiter.score);
                        neubeenden.putExtra("dritter", dritter.spielerName);
                        neubeenden.putExtra("dritterschnitt", dritter.durchschnitt);
                        neubeenden.putExtra("dritterpfeile", dritter.geworfenePfeile);
                        neubeenden.putExtra("dritterrest", maxPunkte - dritter.score);
                        break;
                    // With four players the three others start in slot order. Adjacent pairs are
                    // then swapped until a full pass makes no swap, which leaves them in
                    // descending score and keeps slot order for equal scores.
                    case 4:
                        MainActivity.spieler vierter;
                        if (rundenname.equals(spieler1.spielerName)) {
                            zweiter = spieler2;
                            dritter = spieler3;
                            vierter = spieler4;
                        } else if (rundenname.equals(spieler2.spielerName)) {
                            zweiter = spieler1;
                            dritter = spieler3;
                            vierter = spieler4;
                        } else if (rundenname.equals(spieler3.spielerName)) {
                            zweiter = spieler1;
                            dritter = spieler2;
                            vierter = spieler4;
                        } else {
                            zweiter = spieler1;
                            dritter = spieler2;
                            vierter = spieler3;
                        }
                        boolean getauscht;
                        do {
                            getauscht = false;
                            if (zweiter.score < dritter.score) {
                                MainActivity.spieler x = zweiter;
                                zweiter = dritter;
                                dritter = x;
                                getauscht = true;
                            }
                            if (dritter.score < vierter.score) {
                                MainActivity.spieler x = dritter;
                                dritter = vierter;
                                vierter = x;
                                getauscht = true;
                            }
                        } while (getauscht);

                        neubeenden.putExtra("zweiter", zweiter.spielerName);
                        neubeenden.putExtra("zweiterschnitt", zweiter.durchschnitt);
                        neubeenden.putExtra("zweiterpfeile", zweiter.geworfenePfeile);
                        neubeenden.putExtra("zweiterrest", maxPunkte - zweiter.score);
                        neubeenden.putExtra("dritter", dritter.spielerName);
                        neubeenden.putExtra("dritterschnitt", dritter.durchschnitt);
                        neubeenden.putExtra("dritterpfeile", dritter.geworfenePfeile);
                        neubeenden.putExtra("dritterrest", maxPunkte - dritter.score);
                        neubeenden.putExtra("vierter", vierter.spielerName);
                        neubeenden.putExtra("vierterschnitt", vierter.durchschnitt);
                        neubeenden.putExtra("vierterpfeile", vierter.geworfenePfeile);
                        neubeenden.putExtra("vierterrest", maxPunkte - vierter.score);
                        break;

                    // From five players on, rank k starts as spielerk, except that spieler1 takes
                    // the winner's slot; e.g. with winner spieler3 the start order is spieler2,
                    // spieler1, spieler4, spieler5. If spieler1 won, the ranks start as slots 2 to
                    // n, and the repeated-pass sort then orders them.
                    case 5:
                        zweiter = (rundenname.equals(spieler2.spielerName)) ? spieler1 : spieler2;
                        dritter = (rundenname.equals(spieler3.spielerName)) ? spieler1 : spieler3;
                        vierter = (rundenname.equals(spieler4.spielerName)) ? spieler1 : spieler4;
                        MainActivity.spieler fuenfter = (rundenname.equals(spieler5.spielerName)) ? spieler1 : spieler5;
                        do {
                            getauscht = false;
                            if (zweiter.score < dritter.score) {
                                MainActivity.spieler x = zweiter;
                                zweiter = dritter;
                                dritter = x;
                                getauscht = true;
                            }
                            if (dritter.score < vierter.score) {
                                MainActivity.spieler x = dritter;
                                dritter = vierter;
                                vierter = x;
                                getauscht = true;
                            }
                            if (vierter.score < fuenfter.score) {
                                MainActivity.spieler x = vierter;
                                vierter = fuenfter;
                                fuenfter = x;
                                getauscht = true;
                            }
                        } while (getauscht);
                        neubeenden.putExtra("zweiter", zweiter.spielerName);
                        neubeenden.putExtra("zweiterschnitt", zweiter.durchschnitt);
                        neubeenden.putExtra("zweiterpfeile", zweiter.geworfenePfeile);
                        neubeenden.putExtra("zweiterrest", maxPunkte - zweiter.score);
                        neubeenden.putExtra("dritter", dritter.spielerName);
                        neubeenden.putExtra("dritterschnitt", dritter.durchschnitt);
                        neubeenden.putExtra("dritterpfeile", dritter.geworfenePfeile);
                        neubeenden.putExtra("dritterrest", maxPunkte - dritter.score);
                        neubeenden.putExtra("vierter", vierter.spielerName);
                        neubeenden.putExtra("vierterschnitt", vierter.durchschnitt);
                        neubeenden.putExtra("vierterpfeile", vierter.geworfenePfeile);
                        neubeenden.putExtra("vierterrest", maxPunkte - vierter.score);
                        neubeenden.putExtra("fuenfter", fuenfter.spielerName);
                        neubeenden.putExtra("fuenfterschnitt", fuenfter.durchschnitt);
                        neubeenden.putExtra("fuenfterpfeile", fuenfter.geworfenePfeile);
                        neubeenden.putExtra("fuenfterrest", maxPunkte - fuenfter.score);
                        break;

                    // The same start rule and repeated-pass sort, with one more rank.
                    case 6:
                        zweiter = (rundenname.equals(spieler2.spielerName)) ? spieler1 : spieler2;
                        dritter = (rundenname.equals(spieler3.spielerName)) ? spieler1 : spieler3;
                        vierter = (rundenname.equals(spieler4.spielerName)) ? spieler1 : spieler4;
                        fuenfter = (rundenname.equals(spieler5.spielerName)) ? spieler1 : spieler5;
                        MainActivity.spieler sechster = (rundenname.equals(spieler6.spielerName)) ? spieler1 : spieler6;
                        do {
                            getauscht = false;
                            if (zweiter.score < dritter.score) {
                                MainActivity.spieler x = zweiter;
                                zweiter = dritter;
                                dritter = x;
                                getauscht = true;
                            }
                            if (dritter.score < vierter.score) {
                                MainActivity.spieler x = dritter;
                                dritter = vierter;
                                vierter = x;
                                getauscht = true;
                            }
                            if (vierter.score < fuenfter.score) {
                                MainActivity.spieler x = vierter;
                                vierter = fuenfter;
                                fuenfter = x;
                                getauscht = true;
                            }
                            if (fuenfter.score < sechster.score) {
                                MainActivity.spieler x = fuenfter;
                                fuenfter = sechster;
                                sechster = x;
                                getauscht = true;
                            }
                        } while (getauscht);
                        neubeenden.putExtra("zweiter", zweiter.spielerName);
                        neubeenden.putExtra("zweiterschnitt", zweiter.durchschnitt);
                        neubeenden.putExtra("zweiterpfeile", zweiter.geworfenePfeile);
                        neubeenden.putExtra("zweiterrest", maxPunkte - zweiter.score);
                        neubeenden.putExtra("dritter", dritter.spielerName);
                        neubeenden.putExtra("dritterschnitt", dritter.durchschnitt);
                        neubeenden.putExtra("dritterpfeile", dritter.geworfenePfeile);
                        neubeenden.putExtra("dritterrest", maxPunkte - dritter.score);
                        neubeenden.putExtra("vierter", vierter.spielerName);
                        neubeenden.putExtra("vierterschnitt", vierter.durchschnitt);
                        neubeenden.putExtra("vierterpfeile", vierter.geworfenePfeile);
                        neubeenden.putExtra("vierterrest", maxPunkte - vierter.score);
                        neubeenden.putExtra("fuenfter", fuenfter.spielerName);
                        neubeenden.putExtra("fuenfterschnitt", fuenfter.durchschnitt);
                        neubeenden.putExtra("fuenfterpfeile", fuenfter.geworfenePfeile);
                        neubeenden.putExtra("fuenfterrest", maxPunkte - fuenfter.score);
                        neubeenden.putExtra("sechster", sechster.spielerName);
                        neubeenden.putExtra("sechsterschnitt", sechster.durchschnitt);
                        neubeenden.putExtra("sechsterpfeile", sechster.geworfenePfeile);
                        neubeenden.putExtra("sechsterrest", maxPunkte - sechster.score);
                        break;
                    // Again the same scheme, extended to seven ranks.
                    case 7:
                        zweiter = (rundenname.equals(spieler2.spielerName)) ? spieler1 : spieler2;
                        dritter = (rundenname.equals(spieler3.spielerName)) ? spieler1 : spieler3;
                        vierter = (rundenname.equals(spieler4.spielerName)) ? spieler1 : spieler4;
                        fuenfter = (rundenname.equals(spieler5.spielerName)) ? spieler1 : spieler5;
                        sechster = (rundenname.equals(spieler6.spielerName)) ? spieler1 : spieler6;
                        MainActivity.spieler siebenter = (rundenname.equals(spieler7.spielerName)) ? spieler1 : spieler7;
                        do {
                            getauscht = false;
                            if (zweiter.score < dritter.score) {
                                MainActivity.spieler x = zweiter;
                                zweiter = dritter;
                                dritter = x;
                                getauscht = true;
                            }
                            if (dritter.score < vierter.score) {
                                MainActivity.spieler x = dritter;
                                dritter = vierter;
                                vierter = x;
                                getauscht = true;
                            }
                            if (vierter.score < fuenfter.score) {
                                MainActivity.spieler x = vierter;
                                vierter = fuenfter;
                                fuenfter = x;
                                getauscht = true;
                            }
                            if (fuenfter.score < sechster.score) {
                                MainActivity.spieler x = fuenfter;
                                fuenfter = sechster;
                                sechster = x;
                                getauscht = true;
                            }
                            if (sechster.score < siebenter.score) {
                                MainActivity.spieler x = sechster;
                                sechster = siebenter;
                                siebenter = x;
                                getauscht = true;
                            }
                        } while (getauscht);
                        neubeenden.putExtra("zweiter", zweiter.spielerName);
                        neubeenden.putExtra("zweiterschnitt", zweiter.durchschnitt);
                        neubeenden.putExtra("zweiterpfeile", zweiter.geworfenePfeile);
                        neubeenden.putExtra("zweiterrest", maxPunkte - zweiter.score);
                        neubeenden.putExtra("dritter", dritter.spielerName);
                        neubeenden.putExtra("dritterschnitt", dritter.durchschnitt);
                        neubeenden.putExtra("dritterpfeile", dritter.geworfenePfeile);
                        neubeenden.putExtra("dritterrest", maxPunkte - dritter.score);
                        neubeenden.putExtra("vierter", vierter.spielerName);
                        neubeenden.putExtra("vierterschnitt", vierter.durchschnitt);
                        neubeenden.putExtra("vierterpfeile", vierter.geworfenePfeile);
                        neubeenden.putExtra("vierterrest", maxPunkte - vierter.score);
                        neubeenden.putExtra("fuenfter", fuenfter.spielerName);
                        neubeenden.putExtra("fuenfterschnitt", fuenfter.durchschnitt);
                        neubeenden.putExtra("fuenfterpfeile", fuenfter.geworfenePfeile);
                        neubeenden.putExtra("fuenfterrest", maxPunkte - fuenfter.score);
                        neubeenden.putExtra("sechster", sechster.spielerName);
                        neubeenden.putExtra("sechsterschnitt", sechster.durchschnitt);
                        neubeenden.putExtra("sechsterpfeile", sechster.geworfenePfeile);
                        neubeenden.putExtra("sechsterrest", maxPunkte - sechster.score);
                        neubeenden.putExtra("siebenter", siebenter.spielerName);
                        neubeenden.putExtra("siebenterschnitt", siebenter.durchschnitt);
                        neubeenden.putExtra("siebenterpfeile", siebenter.geworfenePfeile);
                        neubeenden.putExtra("siebenterrest", maxPunkte - siebenter.score);
                        break;
                    // The same scheme for eight players.
                    case 8:
                        zweiter = (rundenname.equals(spieler2.spielerName)) ? spieler1 : spieler2;
                        dritter = (rundenname.equals(spieler3.spielerName)) ? spieler1 : spieler3;
                        vierter = (rundenname.equals(spieler4.spielerName)) ? spieler1 : spieler4;
                        fuenfter = (rundenname.equals(spieler5.spielerName)) ? spieler1 : spieler5;
                        sechster = (rundenname.equals(spieler6.spielerName)) ? spieler1 : spieler6;
                        siebenter = (rundenname.equals(spieler7.spielerName)) ? spieler1 : spieler7;
                        MainActivity.spieler achter = (rundenname.equals(spieler8.spielerName)) ? spieler1 : spieler8;
                        do {
                            getauscht = false;
                            if (zweiter.score < dritter.score) {
                                MainActivity.spieler x = zweiter;
                                zweiter = dritter;
                                dritter = x;
                                getauscht = true;
                            }
                            // These swaps keep the temporary on the lower-ranked side but exchange
                            // the same adjacent pair as in the smaller cases.
                            if (dritter.score < vierter.score) {
                                MainActivity.spieler x = vierter;
                                vierter = dritter;
                                dritter = x;
                                getauscht = true;
                            }
                            if (vierter.score < fuenfter.score) {
                                MainActivity.spieler x = fuenfter;
                                fuenfter = vierter;
                                vierter = x;
                                getauscht = true;
                            }
                            if (fuenfter.score < sechster.score) {
                                MainActivity.spieler x = sechster;
                                sechster = fuenfter;
                                fuenfter = x;
                                getauscht = true;
                            }
                            if (sechster.score < siebenter.score) {
                                MainActivity.spieler x = siebenter;
                                siebenter = sechster;
                                sechster = x;
                                getauscht = true;
                            }
                            if (siebenter.score < achter.score) {
                                MainActivity.spieler x = siebenter;
                                siebenter = achter;
                                achter = x;
                                getauscht = true;
                            }
                        } while (getauscht);
                        neubeenden.putExtra("zweiter", zweiter.spielerName);
                        neubeenden.putExtra("zweiterschnitt", zweiter.durchschnitt);
                        neubeenden.putExtra("zweiterpfeile", zweiter.geworfenePfeile);
                        neubeenden.putExtra("zweiterrest", maxPunkte - zweiter.score);
                        neubeenden.putExtra("dritter", dritter.spielerName);
                        neubeenden.putExtra("dritterschnitt", dritter.durchschnitt);
                        neubeenden.putExtra("dritterpfeile", dritter.geworfenePfeile);
                        neubeenden.putExtra("dritterrest", maxPunkte - dritter.score);
                        neubeenden.putExtra("vierter", vierter.spielerName);
                        neubeenden.putExtra("vierterschnitt", vierter.durchschnitt);
                        neubeenden.putExtra("vierterpfeile", vierter.geworfenePfeile);
                        neubeenden.putExtra("vierterrest", maxPunkte - vierter.score);
                        neubeenden.putExtra("fuenfter", fuenfter.spielerName);
                        neubeenden.putExtra("fuenfterschnitt", fuenfter.durchschnitt);
                        neubeenden.putExtra("fuenfterpfeile", fuenfter.geworfenePfeile);
                        neubeenden.putExtra("fuenfterrest", maxPunkte - fuenfter.score);
                        neubeenden.putExtra("sechster", sechster.spielerName);
                        neubeenden.putExtra("sechsterschnitt", sechster.durchschnitt);
                        neubeenden.putExtra("sechsterpfeile", sechster.geworfenePfeile);
                        neubeenden.putExtra("sechsterrest", maxPunkte - sechster.score);
                        neubeenden.putExtra("siebenter", siebenter.spielerName);
                        neubeenden.putExtra("siebenterschnitt", siebenter.durchschnitt);
                        neubeenden.putExtra("siebenterpfeile", siebenter.geworfenePfeile);
                        neubeenden.putExtra("siebenterrest", maxPunkte - siebenter.score);
                        neubeenden.putExtra("achter", achter.spielerName);
                        neubeenden.putExtra("achterschnitt", achter.durchschnitt);
                        neubeenden.putExtra("achterpfeile", achter.geworfenePfeile);
                        neubeenden.putExtra("achterrest", maxPunkte - achter.score);
                        break;
                    default:
                        break;
                }
                // spielerwertespeichern() runs before startActivity, while the slots still hold
                // the final values.
                spielerwertespeichern();
                startActivity(neubeenden);
                finish(); //Activity wird abgeschlossen
            } else {
                // Ordinary dart: score, rest, dart count and the dart slot are updated, and the
                // average only on the third dart of a visit.
                letzterwurf = false;
                // The suggestion is computed from the rest after this dart, e.g. 501 - 461 = 40.
                vorschlagsetzen(maxPunkte - punktestand);

                int neuerscore = punktestand;
                score.setText(Integer.toString(neuerscore));
                int restpunkte = maxPunkte - neuerscore;
                restscore.setText("\uD83C\uDFC1: " + restpunkte);
                eliminationsvorschlagsetzen();
                pfeile.setText(Integer.toString(Integer.parseInt(pfeile.getText().toString()) + 1));
                switch (aufnahmepfeile) {
                    case 0:
                        d1.setText(faktorzeichen + nummer);
                        break;
                    case 1:
                        d2.setText(faktorzeichen + nummer);
                        break;
                    case 2:
                        d3.setText(faktorzeichen + nummer);
                        erzieltepunkte = neuerscore;
                        // The average after a full visit is points per three darts, e.g. 300
                        // points over 30 darts shows 30.
                        durchschnitt.setText(formater.format((erzieltepunkte / Integer.parseInt(pfeile.getText().toString()) * 3)));
                        break;
                    default:
                        break;
                }
                pfeil pfeilobj = new pfeil();
                pfeilobj.faktor = faktor;
                pfeilobj.zahl = nummer;
                pfeilobj.spielerindex = aktiverSpieler;
                pfeilobj.addpunkte = wurfpunkte;
                wuerfe.add(pfeilobj);

                // eliminate() gets the new score, the thrower's name and the index of the dart
                // just added; it is skipped while the score is still 0.
                if (punktestand > 0)
                    eliminate(punktestand, rundenname, wuerfe.size() - 1);

                // After the first and second dart aufnahmepfeile moves on; after the third the turn passes
                // and aufnahmepfeile is not advanced here.
                if (aufnahmepfeile < 2)
                    aufnahmepfeile++;
                else
                    nextplayer_with_freeze();
            }
        }
    };


    /**
     * The missing breaks are deliberate: aufnahmepfeile is read once and the switch falls through, clicking
     * daneben 3 - aufnahmepfeile times. Each click advances aufnahmepfeile inside buttonclick, so from aufnahmepfeile 1 two
     * misses are entered and the last one passes the turn.
     */
    private final View.OnClickListener restdanebenclick = new View.OnClickListener() {
        public void onClick(View v) {
            // alle restlichen Pfeile der Aufnahme als daneben eintragen
            Button b = findViewById(R.id.daneben);
            switch (aufnahmepfeile) {
                case 0:
                    b.performClick();
                case 1:
                    b.performClick();
                case 2:
                    b.performClick();
                default:
                    break;
            }

        }
    };


    /**
     * Turns a chosen suggestion into the three tip views by splitting the entry on single spaces
     * and framing the pieces with parentheses, e.g. tokens a, b, c become "( a", "b", "c )".
     */
    private final AdapterView.OnItemSelectedListener vorschlagauswahlclick = new AdapterView.OnItemSelectedListener() {
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

            Spinner vorschlaege = findViewById(R.id.vorschlagsspinner);
            String vorschlag = vorschlaege.getSelectedItem().toString();
            int vorschlagindex = vorschlaege.getSelectedItemPosition();
            // The spinner goes back to position 0 at once so the same entry can be chosen again.
            // The selection event caused by that reset arrives with position 0 and does nothing,
            // not even a further reset, which would call this listener again without end.
            if (vorschlagindex != 0) vorschlaege.setSelection(0);
            TextView vorschlag1 = findViewById(R.id.vorschlag1);
            TextView vorschlag2 = findViewById(R.id.vorschlag2);
            TextView vorschlag3 = findViewById(R.id.vorschlag3);
            if (vorschlagindex != 0) {  //keine Wirkung für den ersten Platzhalter
                // An entry with more than three tokens matches no case and leaves the views
                // unchanged; a string of spaces only splits into zero tokens and hides all three.
                String[] arrayOfString = vorschlag.split(" ");
                switch (arrayOfString.length) {
                    case 3:
                        vorschlag3.setText(arrayOfString[2] + " )");
                        vorschlag2.setText(arrayOfString[1]);
                        vorschlag1.setText("( " + arrayOfString[0]);
                        vorschlag1.setVisibility(View.VISIBLE);
                        vorschlag2.setVisibility(View.VISIBLE);
                        vorschlag3.setVisibility(View.VISIBLE);
                        break;
                    // With two tokens the third view is set to GONE, taking it out of the layout
                    // rather than only hiding it.
                    case 2:
                        vorschlag3.setVisibility(View.GONE);
                        vorschlag1.setVisibility(View.VISIBLE);
                        vorschlag2.setVisibility(View.VISIBLE);
                        vorschlag2.setText(arrayOfString[1] + " )");
                        vorschlag1.setText("( " + arrayOfString[0]);
                        break;
                    // A single token gets both parentheses in the first view, and the other two
                    // views are removed from the layout.
                    case 1:
                        vorschlag3.setVisibility(View.GONE);
                        vorschlag2.setVisibility(View.GONE);
                        vorschlag1.setVisibility(View.VISIBLE);
                        vorschlag1.setText("( " + arrayOfString[0] + " )");
                        break;
                    case 0:
                        vorschlag3.setVisibility(View.INVISIBLE);
                        vorschlag2.setVisibility(View.INVISIBLE);
                        vorschlag1.setVisibility(View.INVISIBLE);
                        break;
                }

            }
        }

        // Nothing to do when the selection is cleared.
        public void onNothingSelected(AdapterView<?> parent) {

        }
    };

    /**
     * Opens the suggestion spinner'vorschlaege list as if the spinner itself had been tapped.
     */
    private final View.OnClickListener vorschlagsclick = new View.OnClickListener() {

        public void onClick(View v) {

            Spinner vorschlaege = findViewById(R.id.vorschlagsspinner);
            vorschlaege.performClick();

        }
    };

        /**
         * Sets back every player affected by the latest throw, newest entry first. Example: wuerfe
         * holds 10 throws and eliminations ends with entries at wurfindex 7, 9 and 9. The first
         * pass restores the player in the last entry and removes it, and the second does the same
         * for the next one. The third pass sees 7 not equal to 9 and returns, keeping that entry.
         */
        private void undo_eliminations () {

            // Both lists must be non-empty. With no entries there is nothing to undo, and with no
            // throws there is no latest throw to match against.
            if (eliminations.size() > 0 && wuerfe.size() > 0) { // erst abfragen, ob noch eliminations existieren
                // Cleared only when the log becomes empty. The only other way out of the loop is
                // the return taken when the newest entry belongs to an earlier throw.
                boolean durchlauf = true;
                while (durchlauf) {

                    // Only entries whose wurfindex equals the latest throw's index are undone. The
                    // first entry that does not match ends the whole method, so older entries stay
                    // in the log.
                    if (eliminations.get(eliminations.size() - 1).wurfindex == wuerfe.size() - 1) {

                        // Each slot has its own switch, whose case list is every count from the
                        // slot's number up to 8. For spieleranzahl 5 the blocks for slots 8, 7 and
                        // 6 are skipped and slots 5 to 1 are checked. Slots are visited from 8
                        // down to 1, and every block repeats the same steps for its slot.
                        switch (spieleranzahl) {
                            // Slot 8 is checked only in an eight-player game.
                            case 8 -> {
                                // Skips the slot whose name equals rundenname.
                                if (!rundenname.equals(spieler8.spielerName)) {
                                    // Only the slot named in the newest entry is changed; every
                                    // other active slot keeps its score.
                                    if (eliminations.get(eliminations.size() - 1).spielername.equals(spieler8.spielerName)) {
                                        spieler8.score = eliminations.get(eliminations.size() - 1).score_eliminated;
                                        // The average is points per three darts, as on the
                                        // rest of the screen: a restored score of 120 with
                                        // geworfenePfeile 6 gives 60. The restored score
                                        // feeds straight into this, so the average follows the
                                        // set-back value.
                                        spieler8.durchschnitt = Float.valueOf(formater.format((float) spieler8.score / spieler8.geworfenePfeile * 3));
                                        // Finds the row showing this player by comparing each name
                                        // TextView's current text with spielerName. The first
                                        // match wins, and if none of the six match, row 7 is
                                        // written.
                                        if (listenName1.getText().toString().equals(spieler8.spielerName)) {
                                            // Row text is the score, two spaces, "Ø: " and the
                                            // average, the same format used for every slot and row
                                            // below.
                                            listenPunkte1.setText(spieler8.score + "  Ø: " + spieler8.durchschnitt);

                                        } else if (listenName2.getText().toString().equals(spieler8.spielerName)) {
                                            listenPunkte2.setText(spieler8.score + "  Ø: " + spieler8.durchschnitt);

                                        } else if (listenName3.getText().toString().equals(spieler8.spielerName)) {
                                            listenPunkte3.setText(spieler8.score + "  Ø: " + spieler8.durchschnitt);

                                        } else if (listenName4.getText().toString().equals(spieler8.spielerName)) {
                                            listenPunkte4.setText(spieler8.score + "  Ø: " + spieler8.durchschnitt);

                                        } else if (listenName5.getText().toString().equals(spieler8.spielerName)) {
                                            listenPunkte5.setText(spieler8.score + "  Ø: " + spieler8.durchschnitt);

                                        } else if (listenName6.getText().toString().equals(spieler8.spielerName)) {
                                            listenPunkte6.setText(spieler8.score + "  Ø: " + spieler8.durchschnitt);

                                        } else {
                                            listenPunkte7.setText(spieler8.score + "  Ø: " + spieler8.durchschnitt);
                                        }
                                    }
                                }
                            }
                        }
                        // Same steps for slot 7, which is active when spieleranzahl is 7 or 8.
                        switch (spieleranzahl){
                            case 7, 8 ->{
                                if (!rundenname.equals(spieler7.spielerName)) {
                                    if (eliminations.get(eliminations.size() - 1).spielername.equals(spieler7.spielerName)) {
                                        spieler7.score = eliminations.get(eliminations.size() - 1).score_eliminated;
                                        spieler7.durchschnitt = Float.valueOf(formater.format((float) spieler7.score / spieler7.geworfenePfeile * 3));
                                        if (listenName1.getText().toString().equals(spieler7.spielerName)) {
                                            listenPunkte1.setText(spieler7.score + "  Ø: " + spieler7.durchschnitt);

                                        } else if (listenName2.getText().toString().equals(spieler7.spielerName)) {
                                            listenPunkte2.setText(spieler7.score + "  Ø: " + spieler7.durchschnitt);

                                        } else if (listenName3.getText().toString().equals(spieler7.spielerName)) {
                                            listenPunkte3.setText(spieler7.score + "  Ø: " + spieler7.durchschnitt);

                                        } else if (listenName4.getText().toString().equals(spieler7.spielerName)) {
                                            listenPunkte4.setText(spieler7.score + "  Ø: " + spieler7.durchschnitt);

                                        } else if (listenName5.getText().toString().equals(spieler7.spielerName)) {
                                            listenPunkte5.setText(spieler7.score + "  Ø: " + spieler7.durchschnitt);

                                        } else if (listenName6.getText().toString().equals(spieler7.spielerName)) {
                                            listenPunkte6.setText(spieler7.score + "  Ø: " + spieler7.durchschnitt);

                                        } else {
                                            listenPunkte7.setText(spieler7.score + "  Ø: " + spieler7.durchschnitt);
                                        }
                                    }
                                }
                            }
                        }
                        // Same steps for slot 6, active for 6 to 8 players.
                        switch (spieleranzahl){
                            case 6,7,8 ->{
                                if (!rundenname.equals(spieler6.spielerName)) {
                                    if (eliminations.get(eliminations.size() - 1).spielername.equals(spieler6.spielerName)) {
                                        spieler6.score = eliminations.get(eliminations.size() - 1).score_eliminated;
                                        spieler6.durchschnitt = Float.valueOf(formater.format((float) spieler6.score / spieler6.geworfenePfeile * 3));
                                        if (listenName1.getText().toString().equals(spieler6.spielerName)) {
                                            listenPunkte1.setText(spieler6.score + "  Ø: " + spieler6.durchschnitt);

                                        } else if (listenName2.getText().toString().equals(spieler6.spielerName)) {
                                            listenPunkte2.setText(spieler6.score + "  Ø: " + spieler6.durchschnitt);

                                        } else if (listenName3.getText().toString().equals(spieler6.spielerName)) {
                                            listenPunkte3.setText(spieler6.score + "  Ø: " + spieler6.durchschnitt);

                                        } else if (listenName4.getText().toString().equals(spieler6.spielerName)) {
                                            listenPunkte4.setText(spieler6.score + "  Ø: " + spieler6.durchschnitt);

                                        } else if (listenName5.getText().toString().equals(spieler6.spielerName)) {
                                            listenPunkte5.setText(spieler6.score + "  Ø: " + spieler6.durchschnitt);

                                        } else if (listenName6.getText().toString().equals(spieler6.spielerName)) {
                                            listenPunkte6.setText(spieler6.score + "  Ø: " + spieler6.durchschnitt);

                                        } else {
                                            listenPunkte7.setText(spieler6.score + "  Ø: " + spieler6.durchschnitt);
                                        }
                                    }
                                }
                            }
                        }
                        // Same steps for slot 5, active for 5 to 8 players.
                        switch (spieleranzahl){
                            case 5,6,7,8 ->{
                                if (!rundenname.equals(spieler5.spielerName)) {
                                    if (eliminations.get(eliminations.size() - 1).spielername.equals(spieler5.spielerName)) {
                                        spieler5.score = eliminations.get(eliminations.size() - 1).score_eliminated;
                                        spieler5.durchschnitt = Float.valueOf(formater.format((float) spieler5.score / spieler5.geworfenePfeile * 3));
                                        if (listenName1.getText().toString().equals(spieler5.spielerName)) {
                                            listenPunkte1.setText(spieler5.score + "  Ø: " + spieler5.durchschnitt);

                                        } else if (listenName2.getText().toString().equals(spieler5.spielerName)) {
                                            listenPunkte2.setText(spieler5.score + "  Ø: " + spieler5.durchschnitt);

                                        } else if (listenName3.getText().toString().equals(spieler5.spielerName)) {
                                            listenPunkte3.setText(spieler5.score + "  Ø: " + spieler5.durchschnitt);

                                        } else if (listenName4.getText().toString().equals(spieler5.spielerName)) {
                                            listenPunkte4.setText(spieler5.score + "  Ø: " + spieler5.durchschnitt);

                                        } else if (listenName5.getText().toString().equals(spieler5.spielerName)) {
                                            listenPunkte5.setText(spieler5.score + "  Ø: " + spieler5.durchschnitt);

                                        } else if (listenName6.getText().toString().equals(spieler5.spielerName)) {
                                            listenPunkte6.setText(spieler5.score + "  Ø: " + spieler5.durchschnitt);

                                        } else {
                                            listenPunkte7.setText(spieler5.score + "  Ø: " + spieler5.durchschnitt);
                                        }
                                    }
                                }
                            }
                        }
                        // Same steps for slot 4, active for 4 to 8 players.
                        switch (spieleranzahl){
                            case 4,5,6,7,8 ->{
                                if (!rundenname.equals(spieler4.spielerName)) {
                                    if (eliminations.get(eliminations.size() - 1).spielername.equals(spieler4.spielerName)) {
                                        spieler4.score = eliminations.get(eliminations.size() - 1).score_eliminated;
                                        spieler4.durchschnitt = Float.valueOf(formater.format((float) spieler4.score / spieler4.geworfenePfeile * 3));
                                        if (listenName1.getText().toString().equals(spieler4.spielerName)) {
                                            listenPunkte1.setText(spieler4.score + "  Ø: " + spieler4.durchschnitt);

                                        } else if (listenName2.getText().toString().equals(spieler4.spielerName)) {
                                            listenPunkte2.setText(spieler4.score + "  Ø: " + spieler4.durchschnitt);

                                        } else if (listenName3.getText().toString().equals(spieler4.spielerName)) {
                                            listenPunkte3.setText(spieler4.score + "  Ø: " + spieler4.durchschnitt);

                                        } else if (listenName4.getText().toString().equals(spieler4.spielerName)) {
                                            listenPunkte4.setText(spieler4.score + "  Ø: " + spieler4.durchschnitt);

                                        } else if (listenName5.getText().toString().equals(spieler4.spielerName)) {
                                            listenPunkte5.setText(spieler4.score + "  Ø: " + spieler4.durchschnitt);

                                        } else if (listenName6.getText().toString().equals(spieler4.spielerName)) {
                                            listenPunkte6.setText(spieler4.score + "  Ø: " + spieler4.durchschnitt);

                                        } else {
                                            listenPunkte7.setText(spieler4.score + "  Ø: " + spieler4.durchschnitt);
                                        }
                                    }
                                }
                            }
                        }
                        // Same steps for slot 3, active for 3 to 8 players.
                        switch (spieleranzahl){
                            case 3,4,5,6,7,8 ->{
                                if (!rundenname.equals(spieler3.spielerName)) {
                                    if (eliminations.get(eliminations.size() - 1).spielername.equals(spieler3.spielerName)) {
                                        spieler3.score = eliminations.get(eliminations.size() - 1).score_eliminated;
                                        spieler3.durchschnitt = Float.valueOf(formater.format((float) spieler3.score / spieler3.geworfenePfeile * 3));
                                        if (listenName1.getText().toString().equals(spieler3.spielerName)) {
                                            listenPunkte1.setText(spieler3.score + "  Ø: " + spieler3.durchschnitt);

                                        } else if (listenName2.getText().toString().equals(spieler3.spielerName)) {
                                            listenPunkte2.setText(spieler3.score + "  Ø: " + spieler3.durchschnitt);

                                        } else if (listenName3.getText().toString().equals(spieler3.spielerName)) {
                                            listenPunkte3.setText(spieler3.score + "  Ø: " + spieler3.durchschnitt);

                                        } else if (listenName4.getText().toString().equals(spieler3.spielerName)) {
                                            listenPunkte4.setText(spieler3.score + "  Ø: " + spieler3.durchschnitt);

                                        } else if (listenName5.getText().toString().equals(spieler3.spielerName)) {
                                            listenPunkte5.setText(spieler3.score + "  Ø: " + spieler3.durchschnitt);

                                        } else if (listenName6.getText().toString().equals(spieler3.spielerName)) {
                                            listenPunkte6.setText(spieler3.score + "  Ø: " + spieler3.durchschnitt);

                                        } else {
                                            listenPunkte7.setText(spieler3.score + "  Ø: " + spieler3.durchschnitt);
                                        }
                                    }
                                }
                            }
                        }
                        // Same steps for slot 2, active for 2 to 8 players.
                        switch (spieleranzahl){
                            case 2,3,4,5,6,7,8 ->{
                                if (!rundenname.equals(spieler2.spielerName)) {
                                    if (eliminations.get(eliminations.size() - 1).spielername.equals(spieler2.spielerName)) {
                                        spieler2.score = eliminations.get(eliminations.size() - 1).score_eliminated;
                                        spieler2.durchschnitt = Float.valueOf(formater.format((float) spieler2.score / spieler2.geworfenePfeile * 3));
                                        if (listenName1.getText().toString().equals(spieler2.spielerName)) {
                                            listenPunkte1.setText(spieler2.score + "  Ø: " + spieler2.durchschnitt);

                                        } else if (listenName2.getText().toString().equals(spieler2.spielerName)) {
                                            listenPunkte2.setText(spieler2.score + "  Ø: " + spieler2.durchschnitt);

                                        } else if (listenName3.getText().toString().equals(spieler2.spielerName)) {
                                            listenPunkte3.setText(spieler2.score + "  Ø: " + spieler2.durchschnitt);

                                        } else if (listenName4.getText().toString().equals(spieler2.spielerName)) {
                                            listenPunkte4.setText(spieler2.score + "  Ø: " + spieler2.durchschnitt);

                                        } else if (listenName5.getText().toString().equals(spieler2.spielerName)) {
                                            listenPunkte5.setText(spieler2.score + "  Ø: " + spieler2.durchschnitt);

                                        } else if (listenName6.getText().toString().equals(spieler2.spielerName)) {
                                            listenPunkte6.setText(spieler2.score + "  Ø: " + spieler2.durchschnitt);

                                        } else {
                                            listenPunkte7.setText(spieler2.score + "  Ø: " + spieler2.durchschnitt);
                                        }
                                    }
                                }
                            }
                        }
                        switch (spieleranzahl){
                            // Slot 1 is checked for every count from 1 to 8, so it is the only
                            // slot handled in a one-player game.
                            case 1,2,3,4,5,6,7,8 ->{
                                if (!rundenname.equals(spieler1.spielerName))  {
                                    if (eliminations.get(eliminations.size() - 1).spielername.equals(spieler1.spielerName)){
                                        // As for the other slots, the logged value replaces the
                                        // score outright.
                                        spieler1.score = eliminations.get(eliminations.size() - 1).score_eliminated;
                                        spieler1.durchschnitt = Float.valueOf(formater.format((float) spieler1.score / spieler1.geworfenePfeile * 3));
                                        if (listenName1.getText().toString().equals(spieler1.spielerName)){
                                            listenPunkte1.setText(spieler1.score + "  Ø: " + spieler1.durchschnitt);
                                        }
                                        else if (listenName2.getText().toString().equals(spieler1.spielerName)){
                                            listenPunkte2.setText(spieler1.score + "  Ø: "+ spieler1.durchschnitt);

                                        }
                                        else if (listenName3.getText().toString().equals(spieler1.spielerName)){
                                            listenPunkte3.setText(spieler1.score + "  Ø: " + spieler1.durchschnitt);
                                        }
                                        else if (listenName4.getText().toString().equals(spieler1.spielerName)){
                                            listenPunkte4.setText(spieler1.score + "  Ø: " + spieler1.durchschnitt);
                                        }
                                        else if (listenName5.getText().toString().equals(spieler1.spielerName)){
                                            listenPunkte5.setText(spieler1.score + "  Ø: " + spieler1.durchschnitt);
                                        }
                                        else if (listenName6.getText().toString().equals(spieler1.spielerName)){
                                            listenPunkte6.setText(spieler1.score + "  Ø: " + spieler1.durchschnitt);
                                        }
                                        else
                                            listenPunkte7.setText(spieler1.score + "  Ø: " + spieler1.durchschnitt);
                                    }
                                }
                            }
                        }
                    } else {
                        // The newest entry belongs to an earlier throw, so the method stops
                        // without removing it and leaves it in place for that throw's own undo.
                        return;
                    }
                    // Removed whether or not any slot matched its name, so an entry naming no
                    // active player, or naming rundenname, is dropped too. Removing it exposes the
                    // next older entry for the following pass.
                    eliminations.remove(eliminations.size() - 1);
                    // An empty log ends the loop. Without this check, the next pass would call
                    // get(-1) and throw.
                    if (eliminations.size() == 0){
                        durchlauf = false;
                    }
                }
            }
        }

    // Resets every other player whose score equals the given score, records the elimination
    // and clears the matching score and suggestion labels in the list.
    private void eliminate(int score, String spielername, int wurfindex) {
        // A single record is created at the start of each call, before any player is compared, so
        // even a call in which no player matches allocates one; it only reaches eliminations
        // inside a matching branch.
        eliminationscore eliminationscore = new eliminationscore();
        // wurfindex is set once here and no branch below changes it, so every add made during this
        // call is made with the same throw index.
        eliminationscore.wurfindex = wurfindex;
        // The switch value fixes both the slots compared and the rows used: with value n, spieler1
        // to spielerN are compared and list rows 1 to n-1 may be written. For example, with 4
        // players spieler1 to spieler4 are checked, listenName1 and listenName2 are read, and only
        // listenPunkte1 to listenPunkte3 can be reset.
        switch (spieleranzahl) {
            // With two players the list has a single row, so a reset here writes listenPunkte1
            // directly without consulting listenName1.
            case 2:
                // A slot is hit only when both tests pass: its name differs from spielername and
                // its score equals score exactly. spielername must be non-null, since equals is
                // called on it. Example: score 140 with spielername naming spieler2 and
                // spieler1.score at 140 gives a match; spieler1.score at 141 does not, and nothing
                // is changed for it.
                if (!spielername.equals(spieler1.spielerName) && score == spieler1.score) {
                    // The old score is copied into the record before the reset a few lines below;
                    // swapping these steps would store 0 instead of the score that was hit.
                    eliminationscore.score_eliminated = spieler1.score;
                    // The stored name is the one of the slot that is being reset, not the
                    // spielername argument.
                    eliminationscore.spielername = spieler1.spielerName;
                    // The record is added before the slot's values are cleared, so
                    // score_eliminated already holds the pre-reset score at the moment of the add.
                    eliminations.add(eliminationscore);
                    // Clearing score also means the slot can match again in a later call only if
                    // score is 0 there, since an exact match on 0 is then required.
                    spieler1.score = 0;
                    // durchschnitt is cleared together with score so the stored values agree with
                    // the zeroed text written to the list row below.
                    spieler1.durchschnitt = 0;
                    // One toast per reset player, made of spielerName, a space and the eliminiert
                    // string resource; if two slots match in one call, two toasts are queued one
                    // after the other.
                    Toast.makeText(getApplicationContext(), spieler1.spielerName + " " + getResources().getString(R.string.eliminiert), Toast.LENGTH_SHORT).show();
                    // The reset text begins with the digit 0, then two spaces, the character built
                    // from 0x00D8, a colon, a space and another 0; the leading 0 is what the
                    // cleanup after the switch tests to hide the paired suggestion label.
                    listenPunkte1.setText("0  "+(char) 0x00D8+": 0");

                }
                // A separate if rather than else-if, so several slots sharing the same score are
                // all reset in one call. Example: score 100, spielername naming neither slot and
                // both slots at 100 means spieler1 and spieler2 are both reset, two adds are made
                // and two toasts appear.
                if (!spielername.equals(spieler2.spielerName) && score == spieler2.score) {
                    eliminationscore.score_eliminated = spieler2.score;
                    eliminationscore.spielername = spieler2.spielerName;
                    eliminations.add(eliminationscore);
                    spieler2.score = 0;
                    spieler2.durchschnitt = 0;
                    Toast.makeText(getApplicationContext(), spieler2.spielerName + " " + getResources().getString(R.string.eliminiert), Toast.LENGTH_SHORT).show();
                    listenPunkte1.setText("0  "+(char) 0x00D8+": 0");
                }
                // Leaving the switch after the two-player checks; the suggestion cleanup below
                // still runs for all seven rows.
                break;
            // Three players give two list rows. Only listenName1 is read; a player whose name is
            // not shown there is taken to be in row 2.
            case 3:
                // Same hit rule as in every case: different name, equal score. A score argument of
                // 0 matches every other slot that already stands at 0, so such slots are logged,
                // toasted and rewritten again.
                if (!spielername.equals(spieler1.spielerName) && score == spieler1.score) {
                    eliminationscore.score_eliminated = spieler1.score;
                    eliminationscore.spielername = spieler1.spielerName;
                    eliminations.add(eliminationscore);
                    // Here durchschnitt is cleared before score; both are plain field writes, so
                    // the order between them has no effect on the result.
                    spieler1.durchschnitt = 0;
                    spieler1.score = 0;
                    Toast.makeText(getApplicationContext(), spieler1.spielerName + " " + getResources().getString(R.string.eliminiert), Toast.LENGTH_SHORT).show();
                    // The row is found by exact, case-sensitive text equality between the label
                    // and spielerName. Example: if listenName1 shows the name of spieler3, a hit
                    // on spieler1 fails this test, falls to the else and resets listenPunkte2.
                    if (listenName1.getText().toString().equals(spieler1.spielerName)) {
                        // Row 1 is rewritten only after its name label was confirmed to show this
                        // player.
                        listenPunkte1.setText("0  "+(char) 0x00D8+": 0");
                    } else {
                        // Row 2 is reached without reading listenName2, because with three players
                        // it is the only row left once row 1 did not match.
                        listenPunkte2.setText("0  "+(char) 0x00D8+": 0");
                    }
                }
                // spieler2 is compared after spieler1 has possibly been reset, which does not
                // affect it: the test uses spieler2's own score and the unchanged score argument.
                if (!spielername.equals(spieler2.spielerName) && score == spieler2.score) {
                    eliminationscore.score_eliminated = spieler2.score;
                    eliminationscore.spielername = spieler2.spielerName;
                    eliminations.add(eliminationscore);
                    spieler2.durchschnitt = 0;
                    spieler2.score = 0;
                    Toast.makeText(getApplicationContext(), spieler2.spielerName + " " + getResources().getString(R.string.eliminiert), Toast.LENGTH_SHORT).show();
                    // Same two-row search as for spieler1; the name label is read anew for each
                    // slot, so the result depends only on what the labels currently show.
                    if (listenName1.getText().toString().equals(spieler2.spielerName)) {
                        listenPunkte1.setText("0  "+(char) 0x00D8+": 0");
                    } else {
                        listenPunkte2.setText("0  "+(char) 0x00D8+": 0");
                    }
                }
                // spieler3 is compared last, so when several slots match, its add follows those of
                // spieler1 and spieler2 in eliminations.
                if (!spielername.equals(spieler3.spielerName) && score == spieler3.score) {
                    eliminationscore.score_eliminated = spieler3.score;
                    eliminationscore.spielername = spieler3.spielerName;
                    eliminations.add(eliminationscore);
                    spieler3.durchschnitt = 0;
                    spieler3.score = 0;
                    Toast.makeText(getApplicationContext(), spieler3.spielerName + " " + getResources().getString(R.string.eliminiert), Toast.LENGTH_SHORT).show();
                    // Example: with listenName1 showing the name of spieler3, a hit on spieler3
                    // resets listenPunkte1 and leaves row 2 untouched.
                    if (listenName1.getText().toString().equals(spieler3.spielerName)) {
                        listenPunkte1.setText("0  "+(char) 0x00D8+": 0");
                    } else {
                        listenPunkte2.setText("0  "+(char) 0x00D8+": 0");
                    }
                }
                // Ends the three-player checks; no slot above spieler3 is read.
                break;
            // Four players, three rows: listenName1 and listenName2 are tested in order, and any
            // name shown in neither resets listenPunkte3.
            case 4:
                // Each of the four slot checks below is independent, so their order only changes
                // the order of adds in eliminations, not which slots are reset.
                if (!spielername.equals(spieler1.spielerName) && score == spieler1.score) {
                    eliminationscore.score_eliminated = spieler1.score;
                    eliminationscore.spielername = spieler1.spielerName;
                    eliminations.add(eliminationscore);
                    spieler1.durchschnitt = 0;
                    spieler1.score = 0;
                    Toast.makeText(getApplicationContext(), spieler1.spielerName + " " + getResources().getString(R.string.eliminiert), Toast.LENGTH_SHORT).show();
                    // The if/else-if chain stops at the first row whose name label matches, so at
                    // most one score label is rewritten per reset player.
                    if (listenName1.getText().toString().equals(spieler1.spielerName)) {
                        // Reached only when the top row shows exactly this player's name.
                        listenPunkte1.setText("0  "+(char) 0x00D8+": 0");
                    } else if (listenName2.getText().toString().equals(spieler1.spielerName)) {
                        // Reached when row 1 showed some other text and row 2 shows this player's
                        // name.
                        listenPunkte2.setText("0  "+(char) 0x00D8+": 0");
                    } else {
                        // Fallback row for four players; taken whenever neither listenName1 nor
                        // listenName2 equals the name, even if listenName3 would show something
                        // else.
                        listenPunkte3.setText("0  "+(char) 0x00D8+": 0");
                    }
                }
                // Example: score 60, spielername naming spieler1, spieler2 at 60 and shown in row
                // 3: the first two name tests fail and listenPunkte3 gets the zeroed text.
                if (!spielername.equals(spieler2.spielerName) && score == spieler2.score) {
                    eliminationscore.score_eliminated = spieler2.score;
                    eliminationscore.spielername = spieler2.spielerName;
                    eliminations.add(eliminationscore);
                    spieler2.durchschnitt = 0;
                    spieler2.score = 0;
                    Toast.makeText(getApplicationContext(), spieler2.spielerName + " " + getResources().getString(R.string.eliminiert), Toast.LENGTH_SHORT).show();
                    if (listenName1.getText().toString().equals(spieler2.spielerName)) {
                        listenPunkte1.setText("0  "+(char) 0x00D8+": 0");
                    } else if (listenName2.getText().toString().equals(spieler2.spielerName)) {
                        listenPunkte2.setText("0  "+(char) 0x00D8+": 0");
                    } else {
                        listenPunkte3.setText("0  "+(char) 0x00D8+": 0");
                    }
                }
                // spieler3 uses the same three-row search; a match here does not stop the spieler4
                // check that follows.
                if (!spielername.equals(spieler3.spielerName) && score == spieler3.score) {
                    eliminationscore.score_eliminated = spieler3.score;
                    eliminationscore.spielername = spieler3.spielerName;
                    eliminations.add(eliminationscore);
                    spieler3.durchschnitt = 0;
                    spieler3.score = 0;
                    Toast.makeText(getApplicationContext(), spieler3.spielerName + " " + getResources().getString(R.string.eliminiert), Toast.LENGTH_SHORT).show();
                    if (listenName1.getText().toString().equals(spieler3.spielerName)) {
                        listenPunkte1.setText("0  "+(char) 0x00D8+": 0");
                    } else if (listenName2.getText().toString().equals(spieler3.spielerName)) {
                        listenPunkte2.setText("0  "+(char) 0x00D8+": 0");
                    } else {
                        listenPunkte3.setText("0  "+(char) 0x00D8+": 0");
                    }
                }
                // spieler4 is the last slot compared for four players; spieler5 to spieler8 keep
                // whatever values they hold.
                if (!spielername.equals(spieler4.spielerName) && score == spieler4.score) {
                    eliminationscore.score_eliminated = spieler4.score;
                    eliminationscore.spielername = spieler4.spielerName;
                    eliminations.add(eliminationscore);
                    spieler4.durchschnitt = 0;
                    spieler4.score = 0;
                    Toast.makeText(getApplicationContext(), spieler4.spielerName + " " + getResources().getString(R.string.eliminiert), Toast.LENGTH_SHORT).show();
                    if (listenName1.getText().toString().equals(spieler4.spielerName)) {
                        listenPunkte1.setText("0  "+(char) 0x00D8+": 0");
                    } else if (listenName2.getText().toString().equals(spieler4.spielerName)) {
                        listenPunkte2.setText("0  "+(char) 0x00D8+": 0");
                    } else {
                        // The last row for this case is written without a name test, so it must be
                        // the row showing any player not found in rows 1 and 2.
                        listenPunkte3.setText("0  "+(char) 0x00D8+": 0");
                    }
                }
                // Ends the four-player checks; the cleanup below then runs exactly as in every
                // other case.
                break;
            // Five players, four rows, three name tests. Worked example: a hit on spieler5 while
            // listenName1 to listenName3 show other names resets listenPunkte4.
            case 5:
                // The spieler1 test is the same across all cases; only the number of rows searched
                // grows with the player count.
                if (!spielername.equals(spieler1.spielerName) && score == spieler1.score) {
                    eliminationscore.score_eliminated = spieler1.score;
                    eliminationscore.spielername = spieler1.spielerName;
                    eliminations.add(eliminationscore);
                    spieler1.durchschnitt = 0;
                    spieler1.score = 0;
                    Toast.makeText(getApplicationContext(), spieler1.spielerName + " " + getResources().getString(R.string.eliminiert), Toast.LENGTH_SHORT).show();
                    // Rows are searched from the top down; the first match wins and the remaining
                    // name labels are not read.
                    if (listenName1.getText().toString().equals(spieler1.spielerName)) {
                        listenPunkte1.setText("0  "+(char) 0x00D8+": 0");
                    } else if (listenName2.getText().toString().equals(spieler1.spielerName)) {
                        listenPunkte2.setText("0  "+(char) 0x00D8+": 0");
                    } else if (listenName3.getText().toString().equals(spieler1.spielerName)) {
                        // Row 3 is written when rows 1 and 2 showed other names and listenName3
                        // shows this one.
                        listenPunkte3.setText("0  "+(char) 0x00D8+": 0");
                    } else {
                        // Fallback to row 4, the last row used with five players.
                        listenPunkte4.setText("0  "+(char) 0x00D8+": 0");
                    }
                }
                // Example: spieler2 at 200 with score 200 and spielername naming spieler4 is a
                // hit; if listenName2 shows spieler2, listenPunkte2 is reset and rows 3 and 4 are
                // left as they are.
                if (!spielername.equals(spieler2.spielerName) && score == spieler2.score) {
                    eliminationscore.score_eliminated = spieler2.score;
                    eliminationscore.spielername = spieler2.spielerName;
                    eliminations.add(eliminationscore);
                    spieler2.durchschnitt = 0;
                    spieler2.score = 0;
                    Toast.makeText(getApplicationContext(), spieler2.spielerName + " " + getResources().getString(R.string.eliminiert), Toast.LENGTH_SHORT).show();
                    if (listenName1.getText().toString().equals(spieler2.spielerName)) {
                        listenPunkte1.setText("0  "+(char) 0x00D8+": 0");
                    } else if (listenName2.getText().toString().equals(spieler2.spielerName)) {
                        listenPunkte2.setText("0  "+(char) 0x00D8+": 0");
                    } else if (listenName3.getText().toString().equals(spieler2.spielerName)) {
                        listenPunkte3.setText("0  "+(char) 0x00D8+": 0");
                    } else {
                        listenPunkte4.setText("0  "+(char) 0x00D8+": 0");
                    }
                }
                // spieler3 with five players: the same four-row search, three name tests plus the
                // fallback.
                if (!spielername.equals(spieler3.spielerName) && score == spieler3.score) {
                    eliminationscore.score_eliminated = spieler3.score;
                    eliminationscore.spielername = spieler3.spielerName;
                    eliminations.add(eliminationscore);
                    spieler3.durchschnitt = 0;
                    spieler3.score = 0;
                    Toast.makeText(getApplicationContext(), spieler3.spielerName + " " + getResources().getString(R.string.eliminiert), Toast.LENGTH_SHORT).show();
                    if (listenName1.getText().toString().equals(spieler3.spielerName)) {
                        listenPunkte1.setText("0  "+(char) 0x00D8+": 0");
                    } else if (listenName2.getText().toString().equals(spieler3.spielerName)) {
                        listenPunkte2.setText("0  "+(char) 0x00D8+": 0");
                    } else if (listenName3.getText().toString().equals(spieler3.spielerName)) {
                        listenPunkte3.setText("0  "+(char) 0x00D8+": 0");
                    } else {
                        listenPunkte4.setText("0  "+(char) 0x00D8+": 0");
                    }
                }
                // spieler4 is compared regardless of whether earlier slots matched; several resets
                // in one call are normal when scores are tied.
                if (!spielername.equals(spieler4.spielerName) && score == spieler4.score) {
                    eliminationscore.score_eliminated = spieler4.score;
                    eliminationscore.spielername = spieler4.spielerName;
                    eliminations.add(eliminationscore);
                    spieler4.durchschnitt = 0;
                    spieler4.score = 0;
                    Toast.makeText(getApplicationContext(), spieler4.spielerName + " " + getResources().getString(R.string.eliminiert), Toast.LENGTH_SHORT).show();
                    if (listenName1.getText().toString().equals(spieler4.spielerName)) {
                        listenPunkte1.setText("0  "+(char) 0x00D8+": 0");
                    } else if (listenName2.getText().toString().equals(spieler4.spielerName)) {
                        listenPunkte2.setText("0  "+(char) 0x00D8+": 0");
                    } else if (listenName3.getText().toString().equals(spieler4.spielerName)) {
                        listenPunkte3.setText("0  "+(char) 0x00D8+": 0");
                    } else {
                        listenPunkte4.setText("0  "+(char) 0x00D8+": 0");
                    }
                }
                // spieler5 is read for the first time at this player count; with four or fewer
                // players it is never compared.
                if (!spielername.equals(spieler5.spielerName) && score == spieler5.score) {
                    eliminationscore.score_eliminated = spieler5.score;
                    eliminationscore.spielername = spieler5.spielerName;
                    eliminations.add(eliminationscore);
                    spieler5.durchschnitt = 0;
                    spieler5.score = 0;
                    Toast.makeText(getApplicationContext(), spieler5.spielerName + " " + getResources().getString(R.string.eliminiert), Toast.LENGTH_SHORT).show();
                    if (listenName1.getText().toString().equals(spieler5.spielerName)) {
                        listenPunkte1.setText("0  "+(char) 0x00D8+": 0");
                    } else if (listenName2.getText().toString().equals(spieler5.spielerName)) {
                        listenPunkte2.setText("0  "+(char) 0x00D8+": 0");
                    } else if (listenName3.getText().toString().equals(spieler5.spielerName)) {
                        listenPunkte3.setText("0  "+(char) 0x00D8+": 0");
                    } else {
                        // Fallback for the fifth slot; row 4 takes any name not found in rows 1 to
                        // 3.
                        listenPunkte4.setText("0  "+(char) 0x00D8+": 0");
                    }
                }
                // Ends the five-player checks.
                break;

            // Six players, five rows: four name labels are tested and anything else resets
            // listenPunkte5.
            case 6:
                // Worked example: score 81, spielername naming spieler6, spieler1 at 81 and shown
                // in row 4: listenName1 to listenName3 fail, listenName4 matches and listenPunkte4
                // is rewritten.
                if (!spielername.equals(spieler1.spielerName) && score == spieler1.score) {
                    eliminationscore.score_eliminated = spieler1.score;
                    eliminationscore.spielername = spieler1.spielerName;
                    eliminations.add(eliminationscore);
                    spieler1.durchschnitt = 0;
                    spieler1.score = 0;
                    Toast.makeText(getApplicationContext(), spieler1.spielerName + " " + getResources().getString(R.string.eliminiert), Toast.LENGTH_SHORT).show();
                    if (listenName1.getText().toString().equals(spieler1.spielerName)) {
                        listenPunkte1.setText("0  "+(char) 0x00D8+": 0");
                    } else if (listenName2.getText().toString().equals(spieler1.spielerName)) {
                        listenPunkte2.setText("0  "+(char) 0x00D8+": 0");
                    } else if (listenName3.getText().toString().equals(spieler1.spielerName)) {
                        listenPunkte3.setText("0  "+(char) 0x00D8+": 0");
                    } else if (listenName4.getText().toString().equals(spieler1.spielerName)) {
                        listenPunkte4.setText("0  "+(char) 0x00D8+": 0");
                    } else {
                        // Fallback to row 5 when none of listenName1 to listenName4 equals the
                        // name.
                        listenPunkte5.setText("0  "+(char) 0x00D8+": 0");
                    }
                }
                // spieler2 with six players follows the same search; the row found depends only on
                // label text, not on the slot number.
                if (!spielername.equals(spieler2.spielerName) && score == spieler2.score) {
                    eliminationscore.score_eliminated = spieler2.score;
                    eliminationscore.spielername = spieler2.spielerName;
                    eliminations.add(eliminationscore);
                    spieler2.durchschnitt = 0;
                    spieler2.score = 0;
                    Toast.makeText(getApplicationContext(), spieler2.spielerName + " " + getResources().getString(R.string.eliminiert), Toast.LENGTH_SHORT).show();
                    if (listenName1.getText().toString().equals(spieler2.spielerName)) {
                        listenPunkte1.setText("0  "+(char) 0x00D8+": 0");
                    } else if (listenName2.getText().toString().equals(spieler2.spielerName)) {
                        listenPunkte2.setText("0  "+(char) 0x00D8+": 0");
                    } else if (listenName3.getText().toString().equals(spieler2.spielerName)) {
                        listenPunkte3.setText("0  "+(char) 0x00D8+": 0");
                    } else if (listenName4.getText().toString().equals(spieler2.spielerName)) {
                        listenPunkte4.setText("0  "+(char) 0x00D8+": 0");
                    } else {
                        listenPunkte5.setText("0  "+(char) 0x00D8+": 0");
                    }
                }
                // spieler3 with six players; a hit here adds to eliminations after any spieler1 or
                // spieler2 hits from this call.
                if (!spielername.equals(spieler3.spielerName) && score == spieler3.score) {
                    eliminationscore.score_eliminated = spieler3.score;
                    eliminationscore.spielername = spieler3.spielerName;
                    eliminations.add(eliminationscore);
                    spieler3.durchschnitt = 0;
                    spieler3.score = 0;
                    Toast.makeText(getApplicationContext(), spieler3.spielerName + " " + getResources().getString(R.string.eliminiert), Toast.LENGTH_SHORT).show();
                    if (listenName1.getText().toString().equals(spieler3.spielerName)) {
                        listenPunkte1.setText("0  "+(char) 0x00D8+": 0");
                    } else if (listenName2.getText().toString().equals(spieler3.spielerName)) {
                        listenPunkte2.setText("0  "+(char) 0x00D8+": 0");
                    } else if (listenName3.getText().toString().equals(spieler3.spielerName)) {
                        listenPunkte3.setText("0  "+(char) 0x00D8+": 0");
                    } else if (listenName4.getText().toString().equals(spieler3.spielerName)) {
                        listenPunkte4.setText("0  "+(char) 0x00D8+": 0");
                    } else {
                        listenPunkte5.setText("0  "+(char) 0x00D8+": 0");
                    }
                }
                // spieler4 with six players; its old score is stored in the record before being
                // cleared, as in every branch.
                if (!spielername.equals(spieler4.spielerName) && score == spieler4.score) {
                    eliminationscore.score_eliminated = spieler4.score;
                    eliminationscore.spielername = spieler4.spielerName;
                    eliminations.add(eliminationscore);
                    spieler4.durchschnitt = 0;
                    spieler4.score = 0;
                    Toast.makeText(getApplicationContext(), spieler4.spielerName + " " + getResources().getString(R.string.eliminiert), Toast.LENGTH_SHORT).show();
                    if (listenName1.getText().toString().equals(spieler4.spielerName)) {
                        listenPunkte1.setText("0  "+(char) 0x00D8+": 0");
                    } else if (listenName2.getText().toString().equals(spieler4.spielerName)) {
                        listenPunkte2.setText("0  "+(char) 0x00D8+": 0");
                    } else if (listenName3.getText().toString().equals(spieler4.spielerName)) {
                        listenPunkte3.setText("0  "+(char) 0x00D8+": 0");
                    } else if (listenName4.getText().toString().equals(spieler4.spielerName)) {
                        listenPunkte4.setText("0  "+(char) 0x00D8+": 0");
                    } else {
                        listenPunkte5.setText("0  "+(char) 0x00D8+": 0");
                    }
                }
                // spieler5 with six players; rows 1 to 4 are searched by name and row 5 is the
                // fallback.
                if (!spielername.equals(spieler5.spielerName) && score == spieler5.score) {
                    eliminationscore.score_eliminated = spieler5.score;
                    eliminationscore.spielername = spieler5.spielerName;
                    eliminations.add(eliminationscore);
                    spieler5.durchschnitt = 0;
                    spieler5.score = 0;
                    Toast.makeText(getApplicationContext(), spieler5.spielerName + " " + getResources().getString(R.string.eliminiert), Toast.LENGTH_SHORT).show();
                    if (listenName1.getText().toString().equals(spieler5.spielerName)) {
                        listenPunkte1.setText("0  "+(char) 0x00D8+": 0");
                    } else if (listenName2.getText().toString().equals(spieler5.spielerName)) {
                        listenPunkte2.setText("0  "+(char) 0x00D8+": 0");
                    } else if (listenName3.getText().toString().equals(spieler5.spielerName)) {
                        listenPunkte3.setText("0  "+(char) 0x00D8+": 0");
                    } else if (listenName4.getText().toString().equals(spieler5.spielerName)) {
                        listenPunkte4.setText("0  "+(char) 0x00D8+": 0");
                    } else {
                        listenPunkte5.setText("0  "+(char) 0x00D8+": 0");
                    }
                }
                // spieler6 is compared for the first time at this player count and is the last
                // slot checked here.
                if (!spielername.equals(spieler6.spielerName) && score == spieler6.score) {
                    eliminationscore.score_eliminated = spieler6.score;
                    eliminationscore.spielername = spieler6.spielerName;
                    eliminations.add(eliminationscore);
                    spieler6.durchschnitt = 0;
                    spieler6.score = 0;
                    Toast.makeText(getApplicationContext(), spieler6.spielerName + " " + getResources().getString(R.string.eliminiert), Toast.LENGTH_SHORT).show();
                    if (listenName1.getText().toString().equals(spieler6.spielerName)) {
                        listenPunkte1.setText("0  "+(char) 0x00D8+": 0");
                    } else if (listenName2.getText().toString().equals(spieler6.spielerName)) {
                        listenPunkte2.setText("0  "+(char) 0x00D8+": 0");
                    } else if (listenName3.getText().toString().equals(spieler6.spielerName)) {
                        listenPunkte3.setText("0  "+(char) 0x00D8+": 0");
                    } else if (listenName4.getText().toString().equals(spieler6.spielerName)) {
                        listenPunkte4.setText("0  "+(char) 0x00D8+": 0");
                    } else {
                        // Fallback for spieler6; with six players any name not shown in rows 1 to
                        // 4 is reset in row 5.
                        listenPunkte5.setText("0  "+(char) 0x00D8+": 0");
                    }
                }
                // Ends the six-player checks.
                break;

            // Seven players, six rows: listenName1 to listenName5 are tested in order, and
            // anything else resets listenPunkte6.
            case 7:
                // Example: score 45, spielername naming spieler3, spieler1 at 45 and shown in row
                // 6: all five name tests fail and the fallback writes listenPunkte6.
                if (!spielername.equals(spieler1.spielerName) && score == spieler1.score) {
                    eliminationscore.score_eliminated = spieler1.score;
                    eliminationscore.spielername = spieler1.spielerName;
                    eliminations.add(eliminationscore);
                    spieler1.durchschnitt = 0;
                    spieler1.score = 0;
                    Toast.makeText(getApplicationContext(), spieler1.spielerName + " " + getResources().getString(R.string.eliminiert), Toast.LENGTH_SHORT).show();
                    if (listenName1.getText().toString().equals(spieler1.spielerName)) {
                        listenPunkte1.setText("0  "+(char) 0x00D8+": 0");
                    } else if (listenName2.getText().toString().equals(spieler1.spielerName)) {
                        listenPunkte2.setText("0  "+(char) 0x00D8+": 0");
                    } else if (listenName3.getText().toString().equals(spieler1.spielerName)) {
                        listenPunkte3.setText("0  "+(char) 0x00D8+": 0");
                    } else if (listenName4.getText().toString().equals(spieler1.spielerName)) {
                        listenPunkte4.setText("0  "+(char) 0x00D8+": 0");
                    } else if (listenName5.getText().toString().equals(spieler1.spielerName)) {
                        listenPunkte5.setText("0  "+(char) 0x00D8+": 0");
                    } else {
                        // Fallback to row 6, the last row used with seven players.
                        listenPunkte6.setText("0  "+(char) 0x00D8+": 0");
                    }
                }
                // spieler2 with seven players; only its row 2 branch also hides a suggestion
                // directly inside the switch.
                if (!spielername.equals(spieler2.spielerName) && score == spieler2.score) {
                    eliminationscore.score_eliminated = spieler2.score;
                    eliminationscore.spielername = spieler2.spielerName;
                    eliminations.add(eliminationscore);
                    spieler2.durchschnitt = 0;
                    spieler2.score = 0;
                    Toast.makeText(getApplicationContext(), spieler2.spielerName + " " + getResources().getString(R.string.eliminiert), Toast.LENGTH_SHORT).show();
                    if (listenName1.getText().toString().equals(spieler2.spielerName)) {
                        listenPunkte1.setText("0  "+(char) 0x00D8+": 0");
                    } else if (listenName2.getText().toString().equals(spieler2.spielerName)) {
                        // In this branch suggestion row 2 is hidden immediately, before its score
                        // text is set; the cleanup after the switch reaches the same visibility,
                        // since listenPunkte2 begins with 0 once the next line runs. No other
                        // branch in the switch touches a suggestion label.
                        listenvorschlag2.setVisibility(View.GONE);
                        // Zeroed text for row 2; the cleanup then also empties listenvorschlag2,
                        // which this branch did not do.
                        listenPunkte2.setText("0  "+(char) 0x00D8+": 0");
                    } else if (listenName3.getText().toString().equals(spieler2.spielerName)) {
                        listenPunkte3.setText("0  "+(char) 0x00D8+": 0");
                    } else if (listenName4.getText().toString().equals(spieler2.spielerName)) {
                        listenPunkte4.setText("0  "+(char) 0x00D8+": 0");
                    } else if (listenName5.getText().toString().equals(spieler2.spielerName)) {
                        listenPunkte5.setText("0  "+(char) 0x00D8+": 0");
                    } else {
                        listenPunkte6.setText("0  "+(char) 0x00D8+": 0");
                    }
                }
                // spieler3 with seven players; rows 1 to 5 are searched by name and row 6 is the
                // fallback.
                if (!spielername.equals(spieler3.spielerName) && score == spieler3.score) {
                    eliminationscore.score_eliminated = spieler3.score;
                    eliminationscore.spielername = spieler3.spielerName;
                    eliminations.add(eliminationscore);
                    spieler3.durchschnitt = 0;
                    spieler3.score = 0;
                    Toast.makeText(getApplicationContext(), spieler3.spielerName + " " + getResources().getString(R.string.eliminiert), Toast.LENGTH_SHORT).show();
                    if (listenName1.getText().toString().equals(spieler3.spielerName)) {
                        listenPunkte1.setText("0  "+(char) 0x00D8+": 0");
                    } else if (listenName2.getText().toString().equals(spieler3.spielerName)) {
                        listenPunkte2.setText("0  "+(char) 0x00D8+": 0");
                    } else if (listenName3.getText().toString().equals(spieler3.spielerName)) {
                        listenPunkte3.setText("0  "+(char) 0x00D8+": 0");
                    } else if (listenName4.getText().toString().equals(spieler3.spielerName)) {
                        listenPunkte4.setText("0  "+(char) 0x00D8+": 0");
                    } else if (listenName5.getText().toString().equals(spieler3.spielerName)) {
                        listenPunkte5.setText("0  "+(char) 0x00D8+": 0");
                    } else {
                        listenPunkte6.setText("0  "+(char) 0x00D8+": 0");
                    }
                }
                // spieler4 with seven players; a tie with any earlier slot resets both in this
                // same call.
                if (!spielername.equals(spieler4.spielerName) && score == spieler4.score) {
                    eliminationscore.score_eliminated = spieler4.score;
                    eliminationscore.spielername = spieler4.spielerName;
                    eliminations.add(eliminationscore);
                    spieler4.durchschnitt = 0;
                    spieler4.score = 0;
                    Toast.makeText(getApplicationContext(), spieler4.spielerName + " " + getResources().getString(R.string.eliminiert), Toast.LENGTH_SHORT).show();
                    if (listenName1.getText().toString().equals(spieler4.spielerName)) {
                        listenPunkte1.setText("0  "+(char) 0x00D8+": 0");
                    } else if (listenName2.getText().toString().equals(spieler4.spielerName)) {
                        listenPunkte2.setText("0  "+(char) 0x00D8+": 0");
                    } else if (listenName3.getText().toString().equals(spieler4.spielerName)) {
                        listenPunkte3.setText("0  "+(char) 0x00D8+": 0");
                    } else if (listenName4.getText().toString().equals(spieler4.spielerName)) {
                        listenPunkte4.setText("0  "+(char) 0x00D8+": 0");
                    } else if (listenName5.getText().toString().equals(spieler4.spielerName)) {
                        listenPunkte5.setText("0  "+(char) 0x00D8+": 0");
                    } else {
                        listenPunkte6.setText("0  "+(char) 0x00D8+": 0");
                    }
                }
                // spieler5 with seven players; the search stops at the first name label that
                // matches.
                if (!spielername.equals(spieler5.spielerName) && score == spieler5.score) {
                    eliminationscore.score_eliminated = spieler5.score;
                    eliminationscore.spielername = spieler5.spielerName;
                    eliminations.add(eliminationscore);
                    spieler5.durchschnitt = 0;
                    spieler5.score = 0;
                    Toast.makeText(getApplicationContext(), spieler5.spielerName + " " + getResources().getString(R.string.eliminiert), Toast.LENGTH_SHORT).show();
                    if (listenName1.getText().toString().equals(spieler5.spielerName)) {
                        listenPunkte1.setText("0  "+(char) 0x00D8+": 0");
                    } else if (listenName2.getText().toString().equals(spieler5.spielerName)) {
                        listenPunkte2.setText("0  "+(char) 0x00D8+": 0");
                    } else if (listenName3.getText().toString().equals(spieler5.spielerName)) {
                        listenPunkte3.setText("0  "+(char) 0x00D8+": 0");
                    } else if (listenName4.getText().toString().equals(spieler5.spielerName)) {
                        listenPunkte4.setText("0  "+(char) 0x00D8+": 0");
                    } else if (listenName5.getText().toString().equals(spieler5.spielerName)) {
                        listenPunkte5.setText("0  "+(char) 0x00D8+": 0");
                    } else {
                        listenPunkte6.setText("0  "+(char) 0x00D8+": 0");
                    }
                }
                // spieler6 with seven players; its reset writes one score label only, chosen by
                // the name search.
                if (!spielername.equals(spieler6.spielerName) && score == spieler6.score) {
                    eliminationscore.score_eliminated = spieler6.score;
                    eliminationscore.spielername = spieler6.spielerName;
                    eliminations.add(eliminationscore);
                    spieler6.durchschnitt = 0;
                    spieler6.score = 0;
                    Toast.makeText(getApplicationContext(), spieler6.spielerName + " " + getResources().getString(R.string.eliminiert), Toast.LENGTH_SHORT).show();
                    if (listenName1.getText().toString().equals(spieler6.spielerName)) {
                        listenPunkte1.setText("0  "+(char) 0x00D8+": 0");
                    } else if (listenName2.getText().toString().equals(spieler6.spielerName)) {
                        listenPunkte2.setText("0  "+(char) 0x00D8+": 0");
                    } else if (listenName3.getText().toString().equals(spieler6.spielerName)) {
                        listenPunkte3.setText("0  "+(char) 0x00D8+": 0");
                    } else if (listenName4.getText().toString().equals(spieler6.spielerName)) {
                        listenPunkte4.setText("0  "+(char) 0x00D8+": 0");
                    } else if (listenName5.getText().toString().equals(spieler6.spielerName)) {
                        listenPunkte5.setText("0  "+(char) 0x00D8+": 0");
                    } else {
                        listenPunkte6.setText("0  "+(char) 0x00D8+": 0");
                    }
                }
                // spieler7 is compared for the first time at this player count and is the last
                // slot checked with seven players.
                if (!spielername.equals(spieler7.spielerName) && score == spieler7.score) {
                    eliminationscore.score_eliminated = spieler7.score;
                    eliminationscore.spielername = spieler7.spielerName;
                    eliminations.add(eliminationscore);
                    spieler7.durchschnitt = 0;
                    spieler7.score = 0;
                    Toast.makeText(getApplicationContext(), spieler7.spielerName + " " + getResources().getString(R.string.eliminiert), Toast.LENGTH_SHORT).show();
                    if (listenName1.getText().toString().equals(spieler7.spielerName)) {
                        listenPunkte1.setText("0  "+(char) 0x00D8+": 0");
                    } else if (listenName2.getText().toString().equals(spieler7.spielerName)) {
                        listenPunkte2.setText("0  "+(char) 0x00D8+": 0");
                    } else if (listenName3.getText().toString().equals(spieler7.spielerName)) {
                        listenPunkte3.setText("0  "+(char) 0x00D8+": 0");
                    } else if (listenName4.getText().toString().equals(spieler7.spielerName)) {
                        listenPunkte4.setText("0  "+(char) 0x00D8+": 0");
                    } else if (listenName5.getText().toString().equals(spieler7.spielerName)) {
                        listenPunkte5.setText("0  "+(char) 0x00D8+": 0");
                    } else {
                        // Fallback for spieler7; any name missing from rows 1 to 5 resets row 6.
                        listenPunkte6.setText("0  "+(char) 0x00D8+": 0");
                    }
                }
                // Ends the seven-player checks.
                break;

            // Eight players use all seven rows and all six name labels; a name shown in none of
            // listenName1 to listenName6 resets listenPunkte7.
            case 8:
                // Example: score 32, spielername naming spieler8, spieler1 at 32 and shown in row
                // 2: listenName1 fails, listenName2 matches and listenPunkte2 is rewritten.
                if (!spielername.equals(spieler1.spielerName) && score == spieler1.score) {
                    eliminationscore.score_eliminated = spieler1.score;
                    eliminationscore.spielername = spieler1.spielerName;
                    eliminations.add(eliminationscore);
                    spieler1.durchschnitt = 0;
                    spieler1.score = 0;
                    Toast.makeText(getApplicationContext(), spieler1.spielerName + " " + getResources().getString(R.string.eliminiert), Toast.LENGTH_SHORT).show();
                    if (listenName1.getText().toString().equals(spieler1.spielerName)) {
                        listenPunkte1.setText("0  "+(char) 0x00D8+": 0");
                    } else if (listenName2.getText().toString().equals(spieler1.spielerName)) {
                        listenPunkte2.setText("0  "+(char) 0x00D8+": 0");
                    } else if (listenName3.getText().toString().equals(spieler1.spielerName)) {
                        listenPunkte3.setText("0  "+(char) 0x00D8+": 0");
                    } else if (listenName4.getText().toString().equals(spieler1.spielerName)) {
                        listenPunkte4.setText("0  "+(char) 0x00D8+": 0");
                    } else if (listenName5.getText().toString().equals(spieler1.spielerName)) {
                        listenPunkte5.setText("0  "+(char) 0x00D8+": 0");
                    } else if (listenName6.getText().toString().equals(spieler1.spielerName)) {
                        listenPunkte6.setText("0  "+(char) 0x00D8+": 0");
                    } else {
                        // Fallback to row 7, the only case in which listenPunkte7 is ever written.
                        listenPunkte7.setText("0  "+(char) 0x00D8+": 0");
                    }
                }
                // spieler2 with eight players; every slot below follows the same six-test search.
                if (!spielername.equals(spieler2.spielerName) && score == spieler2.score) {
                    eliminationscore.score_eliminated = spieler2.score;
                    eliminationscore.spielername = spieler2.spielerName;
                    eliminations.add(eliminationscore);
                    spieler2.durchschnitt = 0;
                    spieler2.score = 0;
                    Toast.makeText(getApplicationContext(), spieler2.spielerName + " " + getResources().getString(R.string.eliminiert), Toast.LENGTH_SHORT).show();
                    if (listenName1.getText().toString().equals(spieler2.spielerName)) {
                        listenPunkte1.setText("0  "+(char) 0x00D8+": 0");
                    } else if (listenName2.getText().toString().equals(spieler2.spielerName)) {
                        listenPunkte2.setText("0  "+(char) 0x00D8+": 0");
                    } else if (listenName3.getText().toString().equals(spieler2.spielerName)) {
                        listenPunkte3.setText("0  "+(char) 0x00D8+": 0");
                    } else if (listenName4.getText().toString().equals(spieler2.spielerName)) {
                        listenPunkte4.setText("0  "+(char) 0x00D8+": 0");
                    } else if (listenName5.getText().toString().equals(spieler2.spielerName)) {
                        listenPunkte5.setText("0  "+(char) 0x00D8+": 0");
                    } else if (listenName6.getText().toString().equals(spieler2.spielerName)) {
                        listenPunkte6.setText("0  "+(char) 0x00D8+": 0");
                    } else {
                        listenPunkte7.setText("0  "+(char) 0x00D8+": 0");
                    }
                }
                // spieler3 with eight players; its old score goes into the record before the
                // reset.
                if (!spielername.equals(spieler3.spielerName) && score == spieler3.score) {
                    eliminationscore.score_eliminated = spieler3.score;
                    eliminationscore.spielername = spieler3.spielerName;
                    eliminations.add(eliminationscore);
                    spieler3.durchschnitt = 0;
                    spieler3.score = 0;
                    Toast.makeText(getApplicationContext(), spieler3.spielerName + " " + getResources().getString(R.string.eliminiert), Toast.LENGTH_SHORT).show();
                    if (listenName1.getText().toString().equals(spieler3.spielerName)) {
                        listenPunkte1.setText("0  "+(char) 0x00D8+": 0");
                    } else if (listenName2.getText().toString().equals(spieler3.spielerName)) {
                        listenPunkte2.setText("0  "+(char) 0x00D8+": 0");
                    } else if (listenName3.getText().toString().equals(spieler3.spielerName)) {
                        listenPunkte3.setText("0  "+(char) 0x00D8+": 0");
                    } else if (listenName4.getText().toString().equals(spieler3.spielerName)) {
                        listenPunkte4.setText("0  "+(char) 0x00D8+": 0");
                    } else if (listenName5.getText().toString().equals(spieler3.spielerName)) {
                        listenPunkte5.setText("0  "+(char) 0x00D8+": 0");
                    } else if (listenName6.getText().toString().equals(spieler3.spielerName)) {
                        listenPunkte6.setText("0  "+(char) 0x00D8+": 0");
                    } else {
                        listenPunkte7.setText("0  "+(char) 0x00D8+": 0");
                    }
                }
                // spieler4 with eight players; checks are independent ifs, so a match here does
                // not skip the remaining slots.
                if (!spielername.equals(spieler4.spielerName) && score == spieler4.score) {
                    eliminationscore.score_eliminated = spieler4.score;
                    eliminationscore.spielername = spieler4.spielerName;
                    eliminations.add(eliminationscore);
                    spieler4.durchschnitt = 0;
                    spieler4.score = 0;
                    Toast.makeText(getApplicationContext(), spieler4.spielerName + " " + getResources().getString(R.string.eliminiert), Toast.LENGTH_SHORT).show();
                    if (listenName1.getText().toString().equals(spieler4.spielerName)) {
                        listenPunkte1.setText("0  "+(char) 0x00D8+": 0");
                    } else if (listenName2.getText().toString().equals(spieler4.spielerName)) {
                        listenPunkte2.setText("0  "+(char) 0x00D8+": 0");
                    } else if (listenName3.getText().toString().equals(spieler4.spielerName)) {
                        listenPunkte3.setText("0  "+(char) 0x00D8+": 0");
                    } else if (listenName4.getText().toString().equals(spieler4.spielerName)) {
                        listenPunkte4.setText("0  "+(char) 0x00D8+": 0");
                    } else if (listenName5.getText().toString().equals(spieler4.spielerName)) {
                        listenPunkte5.setText("0  "+(char) 0x00D8+": 0");
                    } else if (listenName6.getText().toString().equals(spieler4.spielerName)) {
                        listenPunkte6.setText("0  "+(char) 0x00D8+": 0");
                    } else {
                        listenPunkte7.setText("0  "+(char) 0x00D8+": 0");
                    }
                }
                // spieler5 with eight players; rows are tried top to bottom and the first equal
                // name wins.
                if (!spielername.equals(spieler5.spielerName) && score == spieler5.score) {
                    eliminationscore.score_eliminated = spieler5.score;
                    eliminationscore.spielername = spieler5.spielerName;
                    eliminations.add(eliminationscore);
                    spieler5.durchschnitt = 0;
                    spieler5.score = 0;
                    Toast.makeText(getApplicationContext(), spieler5.spielerName + " " + getResources().getString(R.string.eliminiert), Toast.LENGTH_SHORT).show();
                    if (listenName1.getText().toString().equals(spieler5.spielerName)) {
                        listenPunkte1.setText("0  "+(char) 0x00D8+": 0");
                    } else if (listenName2.getText().toString().equals(spieler5.spielerName)) {
                        listenPunkte2.setText("0  "+(char) 0x00D8+": 0");
                    } else if (listenName3.getText().toString().equals(spieler5.spielerName)) {
                        listenPunkte3.setText("0  "+(char) 0x00D8+": 0");
                    } else if (listenName4.getText().toString().equals(spieler5.spielerName)) {
                        listenPunkte4.setText("0  "+(char) 0x00D8+": 0");
                    } else if (listenName5.getText().toString().equals(spieler5.spielerName)) {
                        listenPunkte5.setText("0  "+(char) 0x00D8+": 0");
                    } else if (listenName6.getText().toString().equals(spieler5.spielerName)) {
                        listenPunkte6.setText("0  "+(char) 0x00D8+": 0");
                    } else {
                        listenPunkte7.setText("0  "+(char) 0x00D8+": 0");
                    }
                }
                // spieler6 with eight players; one score label is rewritten per reset slot.
                if (!spielername.equals(spieler6.spielerName) && score == spieler6.score) {
                    eliminationscore.score_eliminated = spieler6.score;
                    eliminationscore.spielername = spieler6.spielerName;
                    eliminations.add(eliminationscore);
                    spieler6.durchschnitt = 0;
                    spieler6.score = 0;
                    Toast.makeText(getApplicationContext(), spieler6.spielerName + " " + getResources().getString(R.string.eliminiert), Toast.LENGTH_SHORT).show();
                    if (listenName1.getText().toString().equals(spieler6.spielerName)) {
                        listenPunkte1.setText("0  "+(char) 0x00D8+": 0");
                    } else if (listenName2.getText().toString().equals(spieler6.spielerName)) {
                        listenPunkte2.setText("0  "+(char) 0x00D8+": 0");
                    } else if (listenName3.getText().toString().equals(spieler6.spielerName)) {
                        listenPunkte3.setText("0  "+(char) 0x00D8+": 0");
                    } else if (listenName4.getText().toString().equals(spieler6.spielerName)) {
                        listenPunkte4.setText("0  "+(char) 0x00D8+": 0");
                    } else if (listenName5.getText().toString().equals(spieler6.spielerName)) {
                        listenPunkte5.setText("0  "+(char) 0x00D8+": 0");
                    } else if (listenName6.getText().toString().equals(spieler6.spielerName)) {
                        listenPunkte6.setText("0  "+(char) 0x00D8+": 0");
                    } else {
                        listenPunkte7.setText("0  "+(char) 0x00D8+": 0");
                    }
                }
                // spieler7 with eight players; after a reset here, spieler8 is still compared
                // against the same score argument.
                if (!spielername.equals(spieler7.spielerName) && score == spieler7.score) {
                    eliminationscore.score_eliminated = spieler7.score;
                    eliminationscore.spielername = spieler7.spielerName;
                    eliminations.add(eliminationscore);
                    spieler7.durchschnitt = 0;
                    spieler7.score = 0;
                    Toast.makeText(getApplicationContext(), spieler7.spielerName + " " + getResources().getString(R.string.eliminiert), Toast.LENGTH_SHORT).show();
                    if (listenName1.getText().toString().equals(spieler7.spielerName)) {
                        listenPunkte1.setText("0  "+(char) 0x00D8+": 0");
                    } else if (listenName2.getText().toString().equals(spieler7.spielerName)) {
                        listenPunkte2.setText("0  "+(char) 0x00D8+": 0");
                    } else if (listenName3.getText().toString().equals(spieler7.spielerName)) {
                        listenPunkte3.setText("0  "+(char) 0x00D8+": 0");
                    } else if (listenName4.getText().toString().equals(spieler7.spielerName)) {
                        listenPunkte4.setText("0  "+(char) 0x00D8+": 0");
                    } else if (listenName5.getText().toString().equals(spieler7.spielerName)) {
                        listenPunkte5.setText("0  "+(char) 0x00D8+": 0");
                    } else if (listenName6.getText().toString().equals(spieler7.spielerName)) {
                        listenPunkte6.setText("0  "+(char) 0x00D8+": 0");
                    } else {
                        listenPunkte7.setText("0  "+(char) 0x00D8+": 0");
                    }
                }
                // spieler8 is compared only here. Example: score 18, spielername naming spieler5
                // and spieler8 at 18 gives a hit, so spieler8's score and durchschnitt become 0
                // and its row, found by name, gets the zeroed text.
                if (!spielername.equals(spieler8.spielerName) && score == spieler8.score) {
                    eliminationscore.score_eliminated = spieler8.score;
                    eliminationscore.spielername = spieler8.spielerName;
                    eliminations.add(eliminationscore);
                    spieler8.durchschnitt = 0;
                    spieler8.score = 0;
                    Toast.makeText(getApplicationContext(), spieler8.spielerName + " " + getResources().getString(R.string.eliminiert), Toast.LENGTH_SHORT).show();
                    if (listenName1.getText().toString().equals(spieler8.spielerName)) {
                        listenPunkte1.setText("0  "+(char) 0x00D8+": 0");
                    } else if (listenName2.getText().toString().equals(spieler8.spielerName)) {
                        listenPunkte2.setText("0  "+(char) 0x00D8+": 0");
                    } else if (listenName3.getText().toString().equals(spieler8.spielerName)) {
                        listenPunkte3.setText("0  "+(char) 0x00D8+": 0");
                    } else if (listenName4.getText().toString().equals(spieler8.spielerName)) {
                        listenPunkte4.setText("0  "+(char) 0x00D8+": 0");
                    } else if (listenName5.getText().toString().equals(spieler8.spielerName)) {
                        listenPunkte5.setText("0  "+(char) 0x00D8+": 0");
                    } else if (listenName6.getText().toString().equals(spieler8.spielerName)) {
                        listenPunkte6.setText("0  "+(char) 0x00D8+": 0");
                    } else {
                        // Fallback for spieler8; row 7 takes any name not shown in rows 1 to 6.
                        listenPunkte7.setText("0  "+(char) 0x00D8+": 0");
                    }
                }
                // Ends the eight-player checks; control always continues to the cleanup below.
                break;
        }
        // Cleanup runs on every call, even when no slot matched, and checks all seven rows
        // regardless of the player count. A row whose score text already began with 0 before the
        // call is emptied and hidden again; a row whose text starts with any other character keeps
        // its suggestion as it is.
        if (listenPunkte1.getText().toString().substring(0, 1).equals("0")) {
            // The text is cleared as well as hidden, so the label holds no old suggestion while it
            // is GONE.
            listenvorschlag1.setText("");
            listenvorschlag1.setVisibility(View.GONE);
        }
        // Row 2 is in use from three players up, but listenPunkte2 is read here for two players
        // too, so its text must not be empty then either.
        if (listenPunkte2.getText().toString().substring(0, 1).equals("0")) {
            listenvorschlag2.setText("");
            listenvorschlag2.setVisibility(View.GONE);
        }
        // Row 3 is in use from four players up; it is still read on every call.
        if (listenPunkte3.getText().toString().substring(0, 1).equals("0")) {
            listenvorschlag3.setText("");
            listenvorschlag3.setVisibility(View.GONE);
        }
        // Row 4 is in use from five players up.
        if (listenPunkte4.getText().toString().substring(0, 1).equals("0")) {
            listenvorschlag4.setText("");
            listenvorschlag4.setVisibility(View.GONE);
        }
        // Row 5 is in use from six players up.
        if (listenPunkte5.getText().toString().substring(0, 1).equals("0")) {
            listenvorschlag5.setText("");
            listenvorschlag5.setVisibility(View.GONE);
        }
        // Row 6 is in use from seven players up.
        if (listenPunkte6.getText().toString().substring(0, 1).equals("0")) {
            listenvorschlag6.setText("");
            listenvorschlag6.setVisibility(View.GONE);
        }
        // Row 7 is only written in case 8, yet its first character is tested on every call.
        if (listenPunkte7.getText().toString().substring(0, 1).equals("0")) {
            listenvorschlag7.setText("");
            listenvorschlag7.setVisibility(View.GONE);
        }
    }


    /**
     * Runs before onCreate, so the Context returned here is the one later used to resolve layouts
     * and strings.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(updateBaseContextLocale(newBase));
    }


    /**
     * Picks the language code, makes it the JVM default locale, and returns a Context whose
     * resources use that locale.
     */
    private Context updateBaseContextLocale(Context context) {
        SharedPreferences einstellung = context.getSharedPreferences("Einstellungen", Context.MODE_PRIVATE);
        // Without a stored "Sprache" value the device's current default language is used, so the
        // app follows the system language until the user chooses one.
        String language = Locale.getDefault().getLanguage();
        if (einstellung.contains("Sprache"))
            language = einstellung.getString("Sprache", "en");
        Locale locale = new Locale(language);
        // Setting the JVM default changes locale-dependent formatting for the whole process, not
        // just for this Context.
        Locale.setDefault(locale);
        // API 17 added createConfigurationContext; older devices fall back to mutating the
        // Resources in place.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            return updateResourcesLocale(context, locale);
        }
        return updateResourcesLocaleLegacy(context, locale);
    }


    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    private Context updateResourcesLocale(Context context, Locale locale) {
        // The Configuration is copied so that the base context's own configuration is left
        // unchanged.
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        // Returns a new Context; the caller must use this return value, because the argument
        // itself keeps its old locale.
        return context.createConfigurationContext(configuration);
    }


    /**
     * Writes the locale straight into the shared Configuration held by Resources and returns the
     * same Context it was given.
     */
    @SuppressWarnings("deprecation")
    private Context updateResourcesLocaleLegacy(Context context, Locale locale) {
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.locale = locale;
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return context;
    }


    /**
     * The order of steps matters here: theme, layout, view lookups, intent data, per-count layout,
     * listeners, then preferences.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme must be set before setContentView so that the inflated views and the
        // attributes resolved later use it.
        if (MainActivity.themeauswahl)
            setTheme(R.style.AppTheme);
        else
            setTheme(R.style.Theme_AppCompat_Light_NoActionBar);
        setContentView(R.layout.activity_elimination);
        SharedPreferences einstellung = getSharedPreferences("Einstellungen", Context.MODE_PRIVATE);
        ConstraintLayout layout = findViewById(R.id.all);
        // When the key is absent, keep-screen-on is left at whatever the layout declares.
        if (einstellung.contains("keepscreenongame"))
            layout.setKeepScreenOn(einstellung.getBoolean("keepscreenongame", true));
        Intent intent = getIntent();
        // All eight name extras are read whatever the player count, and toString is called on
        // each, so the launching Intent must carry every one of "spieler1".."spieler8".
        CharSequence spieler1name = intent.getCharSequenceExtra("spieler1");
        CharSequence spieler2name = intent.getCharSequenceExtra("spieler2");
        CharSequence spieler3name = intent.getCharSequenceExtra("spieler3");
        CharSequence spieler4name = intent.getCharSequenceExtra("spieler4");
        CharSequence spieler5name = intent.getCharSequenceExtra("spieler5");
        CharSequence spieler6name = intent.getCharSequenceExtra("spieler6");
        CharSequence spieler7name = intent.getCharSequenceExtra("spieler7");
        CharSequence spieler8name = intent.getCharSequenceExtra("spieler8");
        spieler1.spielerName = spieler1name.toString();
        spieler2.spielerName = spieler2name.toString();
        spieler3.spielerName = spieler3name.toString();
        spieler4.spielerName = spieler4name.toString();
        spieler5.spielerName = spieler5name.toString();
        spieler6.spielerName = spieler6name.toString();
        spieler7.spielerName = spieler7name.toString();
        spieler8.spielerName = spieler8name.toString();
        score = findViewById(R.id.punktep1);
        restscore = findViewById(R.id.restpunkte);
        d1 = findViewById(R.id.pfeil1);
        d2 = findViewById(R.id.pfeil2);
        d3 = findViewById(R.id.pfeil3);
        v1 = findViewById(R.id.vorschlag1);
        v2 = findViewById(R.id.vorschlag2);
        v3 = findViewById(R.id.vorschlag3);
        name = findViewById(R.id.p1name);
        durchschnitt = findViewById(R.id.durchschnitt);
        pfeile = findViewById(R.id.pfeilegeworfen);
        listenName1 = findViewById(R.id.listeSpieler1);
        listenName2 = findViewById(R.id.listeSpieler2);
        listenName3 = findViewById(R.id.listeSpieler3);
        listenName4 = findViewById(R.id.listeSpieler4);
        listenName5 = findViewById(R.id.listeSpieler5);
        listenName6 = findViewById(R.id.listeSpieler6);
        listenName7 = findViewById(R.id.listeSpieler7);
        listenPunkte1 = findViewById(R.id.listeSpieler1SS);
        listenPunkte2 = findViewById(R.id.listeSpieler2SS);
        listenPunkte3 = findViewById(R.id.listeSpieler3SS);
        listenPunkte4 = findViewById(R.id.listeSpieler4SS);
        listenPunkte5 = findViewById(R.id.listeSpieler5SS);
        listenPunkte6 = findViewById(R.id.listeSpieler6SS);
        listenPunkte7 = findViewById(R.id.listeSpieler7SS);
        listenvorschlag1 = findViewById(R.id.listeSpieler1v);
        listenvorschlag2 = findViewById(R.id.listeSpieler2v);
        listenvorschlag3 = findViewById(R.id.listeSpieler3v);
        listenvorschlag4 = findViewById(R.id.listeSpieler4v);
        listenvorschlag5 = findViewById(R.id.listeSpieler5v);
        listenvorschlag6 = findViewById(R.id.listeSpieler6v);
        listenvorschlag7 = findViewById(R.id.listeSpieler7v);
        scoretoeliminate = findViewById(R.id.scoretoeliminat);
        toeliminate = findViewById(R.id.scoretoeliminatetext);
        listenvorschlag1.setVisibility(View.GONE);
        listenvorschlag2.setVisibility(View.GONE);
        listenvorschlag3.setVisibility(View.GONE);
        listenvorschlag4.setVisibility(View.GONE);
        listenvorschlag5.setVisibility(View.GONE);
        listenvorschlag6.setVisibility(View.GONE);
        listenvorschlag7.setVisibility(View.GONE);
        // "spieleranzahl" arrives as a String extra and must hold a decimal integer, or parseInt
        // throws NumberFormatException.
        spieleranzahl = Integer.parseInt(intent.getStringExtra("spieleranzahl"));
        doubleout = intent.getBooleanExtra("doubleout", false);
        masterout = intent.getBooleanExtra("masterout", false);
        doublein = intent.getBooleanExtra("doublein", false);
        masterin = intent.getBooleanExtra("masterin", false);
        // "spielmodus" is a CharSequence extra holding the starting target, for example "301",
        // which gives maxPunkte = 301.
        maxPunkte = Integer.parseInt(intent.getCharSequenceExtra("spielmodus").toString());
        // The elimination hint views start hidden.
        toeliminate.setVisibility(View.GONE);
        scoretoeliminate.setVisibility(View.GONE);
        // The main area starts at 0 with the flag label showing the full target, so a maxPunkte of
        // 301 displays "🏁: 301".
        score.setText("0");
        restscore.setText("🏁: " + maxPunkte);
        // The suggestion helpers are called here with the starting target, before the scores are
        // zeroed and before the list rows are set up.
        eliminationsvorschlagsetzen();
        name.setText(spieler1name);
        vorschlagsetzen(maxPunkte);
        // All eight scores are reset, including those of unused slots.
        spieler1.score = 0;
        spieler2.score = 0;
        spieler3.score = 0;
        spieler4.score = 0;
        spieler5.score = 0;
        spieler6.score = 0;
        spieler7.score = 0;
        spieler8.score = 0;

        // For n players, spieler1 fills the main area and spieler2..spielerN fill list rows
        // 1..n-1; the remaining rows are hidden and those slots lose their names. With n = 3, for
        // example, rows 1–2 show spieler2 and spieler3, rows 3–7 are GONE, and spieler4..8 get
        // null names. A value outside 1..8 matches no case, so the rows keep their layout defaults
        // and all names stay set.
        switch (spieleranzahl) {
            case 1:
                listenName1.setVisibility(View.GONE);
                listenName2.setVisibility(View.GONE);
                listenName3.setVisibility(View.GONE);
                listenName4.setVisibility(View.GONE);
                listenName5.setVisibility(View.GONE);
                listenName6.setVisibility(View.GONE);
                listenName7.setVisibility(View.GONE);
                listenPunkte1.setVisibility(View.GONE);
                listenPunkte2.setVisibility(View.GONE);
                listenPunkte3.setVisibility(View.GONE);
                listenPunkte4.setVisibility(View.GONE);
                listenPunkte5.setVisibility(View.GONE);
                listenPunkte6.setVisibility(View.GONE);
                listenPunkte7.setVisibility(View.GONE);
                // With only one player there is no list, so the guideline moves to 100% and the
                // divider is removed, giving the side region no space.
                Guideline horizontal = findViewById(R.id.rechtsoben);
                horizontal.setGuidelinePercent(1);
                View line = findViewById(R.id.senkrecht);
                line.setVisibility(View.GONE);
                spieler2.spielerName = null;
                spieler3.spielerName = null;
                spieler4.spielerName = null;
                spieler5.spielerName = null;
                spieler6.spielerName = null;
                spieler7.spielerName = null;
                spieler8.spielerName = null;
                break;
            case 2:
                listenName1.setVisibility(View.VISIBLE);
                listenName1.setText(spieler2name);
                listenName2.setVisibility(View.GONE);
                listenName3.setVisibility(View.GONE);
                listenName4.setVisibility(View.GONE);
                listenName5.setVisibility(View.GONE);
                listenName6.setVisibility(View.GONE);
                listenName7.setVisibility(View.GONE);
                listenPunkte1.setVisibility(View.VISIBLE);
                // sscore is declared in case 2 but is in scope for every later case of the same
                // switch block; each later case assigns it before use, because the declaration's
                // initializer only runs when case 2 is taken.
                String sscore = "0  Ø: 0";
                listenPunkte1.setText(sscore);
                listenPunkte2.setVisibility(View.GONE);
                listenPunkte3.setVisibility(View.GONE);
                listenPunkte4.setVisibility(View.GONE);
                listenPunkte5.setVisibility(View.GONE);
                listenPunkte6.setVisibility(View.GONE);
                listenPunkte7.setVisibility(View.GONE);
                spieler3.spielerName = null;
                spieler4.spielerName = null;
                spieler5.spielerName = null;
                spieler6.spielerName = null;
                spieler7.spielerName = null;
                spieler8.spielerName = null;
                break;
            case 3:
                listenName1.setVisibility(View.VISIBLE);
                listenName1.setText(spieler2name);
                listenName2.setVisibility(View.VISIBLE);
                listenName2.setText(spieler3name);
                listenName3.setVisibility(View.GONE);
                listenName4.setVisibility(View.GONE);
                listenName5.setVisibility(View.GONE);
                listenName6.setVisibility(View.GONE);
                listenName7.setVisibility(View.GONE);
                sscore = "0  Ø: 0";
                listenPunkte1.setVisibility(View.VISIBLE);
                listenPunkte2.setVisibility(View.VISIBLE);
                listenPunkte1.setText(sscore);
                listenPunkte2.setText(sscore);
                listenPunkte3.setVisibility(View.GONE);
                listenPunkte4.setVisibility(View.GONE);
                listenPunkte5.setVisibility(View.GONE);
                listenPunkte6.setVisibility(View.GONE);
                listenPunkte7.setVisibility(View.GONE);
                spieler4.spielerName = null;
                spieler5.spielerName = null;
                spieler6.spielerName = null;
                spieler7.spielerName = null;
                spieler8.spielerName = null;
                break;
            case 4:
                listenName1.setVisibility(View.VISIBLE);
                listenName1.setText(spieler2name);
                listenName2.setVisibility(View.VISIBLE);
                listenName2.setText(spieler3name);
                listenName3.setVisibility(View.VISIBLE);
                listenName3.setText(spieler4name);
                listenName4.setVisibility(View.GONE);
                listenName5.setVisibility(View.GONE);
                listenName6.setVisibility(View.GONE);
                listenName7.setVisibility(View.GONE);
                listenPunkte1.setVisibility(View.VISIBLE);
                listenPunkte2.setVisibility(View.VISIBLE);
                listenPunkte3.setVisibility(View.VISIBLE);
                sscore = "0  Ø: 0";
                listenPunkte1.setText(sscore);
                listenPunkte2.setText(sscore);
                listenPunkte3.setText(sscore);
                listenPunkte4.setVisibility(View.GONE);
                listenPunkte5.setVisibility(View.GONE);
                listenPunkte6.setVisibility(View.GONE);
                listenPunkte7.setVisibility(View.GONE);
                spieler5.spielerName = null;
                spieler6.spielerName = null;
                spieler7.spielerName = null;
                spieler8.spielerName = null;
                break;
            case 5:
                listenName1.setVisibility(View.VISIBLE);
                listenName1.setText(spieler2name);
                listenName2.setVisibility(View.VISIBLE);
                listenName2.setText(spieler3name);
                listenName3.setVisibility(View.VISIBLE);
                listenName3.setText(spieler4name);
                listenName4.setVisibility(View.VISIBLE);
                listenName4.setText(spieler5name);
                listenName5.setVisibility(View.GONE);
                listenName6.setVisibility(View.GONE);
                listenName7.setVisibility(View.GONE);
                listenPunkte1.setVisibility(View.VISIBLE);
                listenPunkte2.setVisibility(View.VISIBLE);
                listenPunkte3.setVisibility(View.VISIBLE);
                listenPunkte4.setVisibility(View.VISIBLE);
                sscore = "0  Ø: 0";
                listenPunkte1.setText(sscore);
                listenPunkte2.setText(sscore);
                listenPunkte3.setText(sscore);
                listenPunkte4.setText(sscore);
                listenPunkte5.setVisibility(View.GONE);
                listenPunkte6.setVisibility(View.GONE);
                listenPunkte7.setVisibility(View.GONE);
                spieler6.spielerName = null;
                spieler7.spielerName = null;
                spieler8.spielerName = null;
                break;
            case 6:
                listenName1.setVisibility(View.VISIBLE);
                listenName1.setText(spieler2name);
                listenName2.setVisibility(View.VISIBLE);
                listenName2.setText(spieler3name);
                listenName3.setVisibility(View.VISIBLE);
                listenName3.setText(spieler4name);
                listenName4.setVisibility(View.VISIBLE);
                listenName4.setText(spieler5name);
                listenName5.setVisibility(View.VISIBLE);
                listenName5.setText(spieler6name);
                listenName6.setVisibility(View.GONE);
                listenName7.setVisibility(View.GONE);
                listenPunkte1.setVisibility(View.VISIBLE);
                listenPunkte2.setVisibility(View.VISIBLE);
                listenPunkte3.setVisibility(View.VISIBLE);
                listenPunkte4.setVisibility(View.VISIBLE);
                listenPunkte5.setVisibility(View.VISIBLE);
                sscore = "0  Ø: 0";
                listenPunkte1.setText(sscore);
                listenPunkte2.setText(sscore);
                listenPunkte3.setText(sscore);
                listenPunkte4.setText(sscore);
                listenPunkte5.setText(sscore);
                listenPunkte6.setVisibility(View.GONE);
                listenPunkte7.setVisibility(View.GONE);
                spieler7.spielerName = null;
                spieler8.spielerName = null;
                break;
            case 7:
                listenName1.setVisibility(View.VISIBLE);
                listenName1.setText(spieler2name);
                listenName2.setVisibility(View.VISIBLE);
                listenName2.setText(spieler3name);
                listenName3.setVisibility(View.VISIBLE);
                listenName3.setText(spieler4name);
                listenName4.setVisibility(View.VISIBLE);
                listenName4.setText(spieler5name);
                listenName5.setVisibility(View.VISIBLE);
                listenName5.setText(spieler6name);
                listenName6.setVisibility(View.VISIBLE);
                listenName6.setText(spieler7name);
                listenName7.setVisibility(View.GONE);
                listenPunkte1.setVisibility(View.VISIBLE);
                listenPunkte2.setVisibility(View.VISIBLE);
                listenPunkte3.setVisibility(View.VISIBLE);
                listenPunkte4.setVisibility(View.VISIBLE);
                listenPunkte5.setVisibility(View.VISIBLE);
                listenPunkte6.setVisibility(View.VISIBLE);
                sscore = "0  Ø: 0";
                listenPunkte1.setText(sscore);
                listenPunkte2.setText(sscore);
                listenPunkte3.setText(sscore);
                listenPunkte4.setText(sscore);
                listenPunkte5.setText(sscore);
                listenPunkte6.setText(sscore);
                listenPunkte7.setVisibility(View.GONE);
                spieler8.spielerName = null;
                break;
            case 8:
                listenName1.setVisibility(View.VISIBLE);
                listenName1.setText(spieler2name);
                listenName2.setVisibility(View.VISIBLE);
                listenName2.setText(spieler3name);
                listenName3.setVisibility(View.VISIBLE);
                listenName3.setText(spieler4name);
                listenName4.setVisibility(View.VISIBLE);
                listenName4.setText(spieler5name);
                listenName5.setVisibility(View.VISIBLE);
                listenName5.setText(spieler6name);
                listenName6.setVisibility(View.VISIBLE);
                listenName6.setText(spieler7name);
                listenName7.setVisibility(View.VISIBLE);
                listenName7.setText(spieler8name);
                listenPunkte1.setVisibility(View.VISIBLE);
                listenPunkte2.setVisibility(View.VISIBLE);
                listenPunkte3.setVisibility(View.VISIBLE);
                listenPunkte4.setVisibility(View.VISIBLE);
                listenPunkte5.setVisibility(View.VISIBLE);
                listenPunkte6.setVisibility(View.VISIBLE);
                listenPunkte7.setVisibility(View.VISIBLE);
                sscore = "0  Ø: 0";
                listenPunkte1.setText(sscore);
                listenPunkte2.setText(sscore);
                listenPunkte3.setText(sscore);
                listenPunkte4.setText(sscore);
                listenPunkte5.setText(sscore);
                listenPunkte6.setText(sscore);
                listenPunkte7.setText(sscore);
                break;
        }
        // Twenty numbered buttons, bull (b25) and the "daneben" button share buttonclick; double
        // and triple share doubletriple; undo and the rest-"daneben" button each get their own
        // listener.
        Button b1 = findViewById(R.id.b1), b2 = findViewById(R.id.b2), b3 = findViewById(R.id.b3), b4 = findViewById(R.id.b4), b5 = findViewById(R.id.b5), b6 = findViewById(R.id.b6), b7 = findViewById(R.id.b7), b8 = findViewById(R.id.b8), b9 = findViewById(R.id.b9), b10 = findViewById(R.id.b10), b11 = findViewById(R.id.b11), b12 = findViewById(R.id.b12), b13 = findViewById(R.id.b13), b14 = findViewById(R.id.b14), b15 = findViewById(R.id.b15), b16 = findViewById(R.id.b16), b17 = findViewById(R.id.b17), b18 = findViewById(R.id.b18), b19 = findViewById(R.id.b19), b20 = findViewById(R.id.b20), b25 = findViewById(R.id.bull), doublebutton = findViewById(R.id.doublebutton), triplebutton = findViewById(R.id.triple), danebenbutton = findViewById(R.id.daneben), bundo = findViewById(R.id.undo), bnrest = findViewById(R.id.restdaneben);
        TextView aufnahmeundleg = findViewById(R.id.aufnahmetv);
        // The spinner and the three suggestion views v1..v3 are wired here, after the rows above
        // are set, so their listeners see the final visibility state.
        Spinner vorschlag = findViewById(R.id.vorschlagsspinner);
        vorschlag.setOnItemSelectedListener(vorschlagauswahlclick);
        v1.setOnClickListener(vorschlagsclick);
        v2.setOnClickListener(vorschlagsclick);
        v3.setOnClickListener(vorschlagsclick);
        // vorschlagsetzen(maxPunkte) runs a second time, now after the suggestion listeners have
        // been attached.
        vorschlagsetzen(maxPunkte);
        b1.setOnClickListener(buttonclick);
        b2.setOnClickListener(buttonclick);
        b3.setOnClickListener(buttonclick);
        b4.setOnClickListener(buttonclick);
        b5.setOnClickListener(buttonclick);
        b6.setOnClickListener(buttonclick);
        b7.setOnClickListener(buttonclick);
        b8.setOnClickListener(buttonclick);
        b9.setOnClickListener(buttonclick);
        b10.setOnClickListener(buttonclick);
        b11.setOnClickListener(buttonclick);
        b12.setOnClickListener(buttonclick);
        b13.setOnClickListener(buttonclick);
        b14.setOnClickListener(buttonclick);
        b15.setOnClickListener(buttonclick);
        b16.setOnClickListener(buttonclick);
        b17.setOnClickListener(buttonclick);
        b18.setOnClickListener(buttonclick);
        b19.setOnClickListener(buttonclick);
        b20.setOnClickListener(buttonclick);
        danebenbutton.setOnClickListener(buttonclick);
        // bnrest is kept apart from buttonclick and uses restdanebenclick.
        bnrest.setOnClickListener(restdanebenclick);
        b25.setOnClickListener(buttonclick);
        doublebutton.setOnClickListener(doubletriple);
        triplebutton.setOnClickListener(doubletriple);
        bundo.setOnClickListener(undoclick);
        // Tapping the aufnahmetv text view goes to setleganzeigeclick.
        aufnahmeundleg.setOnClickListener(setleganzeigeclick);
        // This formatting gives at most three integer and two fraction digits with no forced
        // decimals: 45.678 becomes "45.68", 60.0 becomes "60", and a value of 1234.5 drops its
        // high digit to "234.5".
        formater.setMaximumFractionDigits(2);
        formater.setMaximumIntegerDigits(3);
        formater.setMinimumIntegerDigits(1);
        formater.setMinimumFractionDigits(0);
        // If the key is missing, changetime keeps the int default of 0, not the 1500 fallback,
        // which only applies when the stored entry cannot supply a value.
        if (einstellung.contains("changetime"))
            changetime = einstellung.getInt("changetime", 1500);
        // One TypedValue is reused for both lookups, so each result is copied out of data before
        // the next resolveAttribute overwrites it.
        TypedValue typedValue = new TypedValue();
        Resources.Theme theme = getTheme();
        theme.resolveAttribute(R.attr.colorButtonNormal, typedValue, true);
        buttoncoloraktiv = typedValue.data;
        theme.resolveAttribute(R.attr.selectableItemBackground, typedValue, true);
        buttoncolorpassiv = typedValue.data;
        // Without the key, suddendeath stays false.
        if (einstellung.contains("suddendeath"))
            suddendeath = einstellung.getBoolean("suddendeath", false);
        // sdarts starts at 0, so without "sddarts" suddendeathdarts is 0; a stored 20 gives 20 * 3
        // = 60.
        int sdarts = 0;
        if (einstellung.contains("sddarts"))
            sdarts = einstellung.getInt("sddarts", 20);
        suddendeathdarts = sdarts * 3;
        // Taken last, so the time spent on setup is not counted from this point.
        startTime = System.currentTimeMillis();
        // Without "Checkoutzahl" the field stays 0.
        if (einstellung.contains("Checkoutzahl"))
            checkoutzahl = einstellung.getInt("Checkoutzahl", 0);
    }
    
    /**
     * Passing true disables every scoring button plus undo and restdaneben, so no throw or undo
     * can be entered while the visit total is shown; false enables them again.
     */
    private void buttonfreeze(boolean sperren) {

        Button b1 = findViewById(R.id.b1);
        Button b2 = findViewById(R.id.b2);
        Button b3 = findViewById(R.id.b3);
        Button b4 = findViewById(R.id.b4);
        Button b5 = findViewById(R.id.b5);
        Button b6 = findViewById(R.id.b6);
        Button b7 = findViewById(R.id.b7);
        Button b8 = findViewById(R.id.b8);
        Button b9 = findViewById(R.id.b9);
        Button b10 = findViewById(R.id.b10);
        Button b11 = findViewById(R.id.b11);
        Button b12 = findViewById(R.id.b12);
        Button b13 = findViewById(R.id.b13);
        Button b14 = findViewById(R.id.b14);
        Button b15 = findViewById(R.id.b15);
        Button b16 = findViewById(R.id.b16);
        Button b17 = findViewById(R.id.b17);
        Button b18 = findViewById(R.id.b18);
        Button b19 = findViewById(R.id.b19);
        Button b20 = findViewById(R.id.b20);
        Button bull = findViewById(R.id.bull);
        Button buttondouble = findViewById(R.id.doublebutton);
        Button buttontriple = findViewById(R.id.triple);
        Button daneben = findViewById(R.id.daneben);
        Button undo = findViewById(R.id.undo);
        Button changeDaneben = findViewById(R.id.restdaneben);
        boolean status = !sperren;

        buttondouble.setEnabled(status);
        buttontriple.setEnabled(status);
        b1.setEnabled(status);
        b2.setEnabled(status);
        b3.setEnabled(status);
        b4.setEnabled(status);
        b5.setEnabled(status);
        b6.setEnabled(status);
        b7.setEnabled(status);
        b8.setEnabled(status);
        b9.setEnabled(status);
        b10.setEnabled(status);
        b11.setEnabled(status);
        b12.setEnabled(status);
        b13.setEnabled(status);
        b14.setEnabled(status);
        b15.setEnabled(status);
        b16.setEnabled(status);
        b17.setEnabled(status);
        b18.setEnabled(status);
        b19.setEnabled(status);
        b20.setEnabled(status);
        bull.setEnabled(status);
        daneben.setEnabled(status);
        undo.setEnabled(status);
        changeDaneben.setEnabled(status);
    }

    // sums the points of the darts thrown so far in the current visit
    private int aufnahmesumme(){
        
        int aufnahme = 0;
        
        aufnahme += wuerfe.get(wuerfe.size() - 1).addpunkte;
        
        // aufnahmepfeile picks how many earlier throws join the newest: 2 adds two more, 1 adds one, any
        // other value keeps just the newest. Example: aufnahmepfeile 2 with addpunkte 60, 60, 60 gives 180.
        switch (aufnahmepfeile) {

            
            case 2 ->

                    
                    
                    aufnahme += wuerfe.get(wuerfe.size() - 2).addpunkte + wuerfe.get(wuerfe.size() - 3).addpunkte;
            
            case 1 -> aufnahme += wuerfe.get(wuerfe.size() - 2).addpunkte;
            
        }

        return aufnahme;
    }

    private void nextplayer_with_freeze() {
        
        buttonfreeze(true);
        final TextView aufnahmetv = findViewById(R.id.aufnahmetv);

        aufnahmetv.setText(String.valueOf(aufnahmesumme()));
        aufnahmetv.setVisibility(View.VISIBLE);

        // The no-argument Handler posts to the calling thread's looper, so the delayed block runs
        // on the thread that called this method.
        final Handler handler = new Handler();
        handler.postDelayed(() -> {
            nextplayer();
            buttonfreeze(false);
            aufnahmetv.setVisibility(View.INVISIBLE);
        }, changetime);

    }
    
    private void wurfstatistik(MainActivity.spieler spieler, boolean add) {

        int aufnahme = aufnahmesumme();


        if (add) {
            // Only the first matching band is counted, so a visit of 150 increments anzahluber140
            // alone.
            if (aufnahme == 180)
                spieler.anzahl180++;
            else if (aufnahme >= 140)
                spieler.anzahluber140++;
            else if (aufnahme >= 100)
                spieler.anzahluber100++;
            else if (aufnahme >= 60)
                spieler.anzahluber60++;
            
            // Using >= means an equal score still shifts the old best into zweitbesterWurf.
            if (aufnahme >= spieler.besterWurf) {
                spieler.zweitbesterWurf = spieler.besterWurf;
                spieler.besterWurf = aufnahme;
            }
            
            if (letzterwurf && aufnahme > spieler.checkoutmax && !suddendeatherreicht())
                spieler.checkoutmax = aufnahme;

            letzterwurf = false;
            // Integer.parseInt throws NumberFormatException if the TextView holds text that is not
            // a whole number.
            spieler.score = Integer.parseInt(score.getText().toString());
            spieler.geworfenePfeile = Integer.parseInt(pfeile.getText().toString());
            spieler.durchschnitt = Float.valueOf(durchschnitt.getText().toString());

        } else {
            // Mirrors the add bands but skips a counter already at zero, so undo never makes one
            // negative nor takes the visit off a lower band.
            if (aufnahme == 180 && spieler.anzahl180 > 0)
                spieler.anzahl180--;
            else if (aufnahme >= 140 && aufnahme < 180 && spieler.anzahluber140 > 0)
                spieler.anzahluber140--;
            else if (aufnahme >= 100 && aufnahme < 140 && spieler.anzahluber100 > 0)
                spieler.anzahluber100--;
            else if (aufnahme >= 60 && aufnahme < 100 && spieler.anzahluber60 > 0)
                spieler.anzahluber60--;
            
            // Restores only when the undone visit equals the current best; zweitbesterWurf stays
            // unchanged, so a second undo cannot recover an older best.
            if (aufnahme == spieler.besterWurf) {
                spieler.besterWurf = spieler.zweitbesterWurf;
            }

        }
    }

    // Schliesst den Zug des aktuellen Spielers ab, aktualisiert die Liste und zeigt den naechsten Spieler an
    @SuppressLint("SetTextI18n")
    private void nextplayer(){
        // Must be read before any branch calls name.setText, because the branch overwrites this
        // view with the next player's name. Reading it afterwards would pick the wrong branch.
        rundenname = name.getText().toString();

        // spieleranzahl is an Integer and is unboxed here, so a null value throws a
        // NullPointerException before anything changes. A value outside 1..8 matches no case,
        // which skips all list and view updates, while the steps after the switch still run.
        switch (spieleranzahl){
            // With a single player only the statistics call runs. The main views are not
            // rewritten, so the same player stays shown, and the rest-score line afterwards is
            // computed from that player's score.
            case 1:
                wurfstatistik(spieler1, true);
                break;

            case 2:
                // With two players the single list row takes the score and average text still
                // shown in the main views. These values belong to the finished player, because the
                // views are read before the branch replaces them. They are also read before
                // wurfstatistik runs, so the row shows the text as it was displayed, not the
                // record's fields.
                listenPunkte1.setText(score.getText() + "  \u00D8: " + durchschnitt.getText());
                // Passes the finished player's remaining points, parsed from the score view,
                // together with row 1's suggestion view. With maxPunkte 301 and a shown score of
                // 250, the value is 51. Text in the score view that is not an integer makes
                // parseInt throw a NumberFormatException here.
                vorschlagsetzenliste(maxPunkte - Integer.parseInt(score.getText().toString()), listenvorschlag1);

                // The first matching name wins, so if both players share a name the first branch
                // always runs. If neither name matches, the row has already been written but the
                // main views keep the finished player.
                if(rundenname.equals(spieler1.spielerName)) {
                    // With two players the finished player goes to row 1 and the other player
                    // moves into the main views. Each turn the two simply swap places.
                    wurfstatistik(spieler1, true);
                    listenName1.setText(spieler1.spielerName);
                    name.setText(spieler2.spielerName);
                    score.setText(String.valueOf(spieler2.score));
                    pfeile.setText(String.valueOf(spieler2.geworfenePfeile));
                    durchschnitt.setText(Float.toString(spieler2.durchschnitt));
                }
                else if(rundenname.equals(spieler2.spielerName)) {
                    wurfstatistik(spieler2, true);
                    listenName1.setText(spieler2.spielerName);
                    name.setText(spieler1.spielerName);
                    score.setText(String.valueOf(spieler1.score));
                    pfeile.setText(String.valueOf(spieler1.geworfenePfeile));
                    durchschnitt.setText(Float.toString(spieler1.durchschnitt));
                }
                break;

            // With three players there are two rows. Row 2's suggestion moves into row 1 because
            // the player who was in row 2 moves up one place in this rotation. An empty source
            // text clears and hides row 1 with GONE, so a row without a suggestion takes no space
            // in the layout.
            case 3:
                if(!listenvorschlag2.getText().equals("")) {
                    listenvorschlag1.setText(listenvorschlag2.getText());
                    listenvorschlag1.setVisibility(View.VISIBLE);
                }
                else {
                    listenvorschlag1.setText("");
                    listenvorschlag1.setVisibility(View.GONE);
                }

                // The new suggestion goes into the last row, because every branch below puts the
                // finished player last. The score view still shows that player at this point, so
                // the value matches the name that will appear in this row.
                vorschlagsetzenliste(maxPunkte - Integer.parseInt(score.getText().toString()), listenvorschlag2);

                // Three-player rotation: if player i has finished, the main views take player i+1,
                // row 1 takes player i+2 and row 2 takes player i, wrapping after 3. Here player 1
                // has finished, so the rows show 3 then 1 and player 2 is at the throw.
                if(rundenname.equals(spieler1.spielerName)) {
                    // The statistics call comes before the record's score and durchschnitt are
                    // written into the list. Any change it makes to the finished player's fields
                    // is therefore already in place when row 2 shows them.
                    wurfstatistik(spieler1, true);
                    listenName1.setText(spieler3.spielerName);
                    listenPunkte1.setText(spieler3.score + "  \u00D8: " + spieler3.durchschnitt);
                    listenName2.setText(spieler1.spielerName);
                    listenPunkte2.setText(spieler1.score + "  \u00D8: " + spieler1.durchschnitt);
                    name.setText(spieler2.spielerName);
                    score.setText(String.valueOf(spieler2.score));
                    pfeile.setText(String.valueOf(spieler2.geworfenePfeile));
                    durchschnitt.setText(Float.toString(spieler2.durchschnitt));
                }
                else if(rundenname.equals(spieler2.spielerName)) {
                    // Player 2 has finished: row 1 shows player 1, row 2 shows player 2, and
                    // player 3 moves into the main views.
                    wurfstatistik(spieler2, true);
                    listenName1.setText(spieler1.spielerName);
                    listenPunkte1.setText(spieler1.score + "  \u00D8: " + spieler1.durchschnitt);
                    listenName2.setText(spieler2.spielerName);
                    listenPunkte2.setText(spieler2.score + "  \u00D8: " + spieler2.durchschnitt);
                    name.setText(spieler3.spielerName);
                    score.setText(String.valueOf(spieler3.score));
                    pfeile.setText(String.valueOf(spieler3.geworfenePfeile));
                    durchschnitt.setText(Float.toString(spieler3.durchschnitt));
                }
                else if(rundenname.equals(spieler3.spielerName)) {
                    // Player 3 has finished, so the order wraps. Row 1 shows player 2, row 2 shows
                    // player 3, and player 1 comes to the throw, matching aktiverSpieler going
                    // from 3 back to 1.
                    wurfstatistik(spieler3, true);
                    listenName1.setText(spieler2.spielerName);
                    listenPunkte1.setText(spieler2.score + "  \u00D8: " + spieler2.durchschnitt);
                    listenName2.setText(spieler3.spielerName);
                    listenPunkte2.setText(spieler3.score + "  \u00D8: " + spieler3.durchschnitt);
                    name.setText(spieler1.spielerName);
                    score.setText(String.valueOf(spieler1.score));
                    pfeile.setText(String.valueOf(spieler1.geworfenePfeile));
                    durchschnitt.setText(Float.toString(spieler1.durchschnitt));
                }
                break;

            // With four players, three rows shift. The copies run from the top down, row 2 into
            // row 1 first and then row 3 into row 2, so each row is read before it is overwritten.
            // In the reverse order, row 3's text would reach row 1 as well.
            case 4:
                if(!listenvorschlag2.getText().equals("")) {
                    listenvorschlag1.setText(listenvorschlag2.getText());
                    listenvorschlag1.setVisibility(View.VISIBLE);
                }
                else {
                    listenvorschlag1.setText("");
                    listenvorschlag1.setVisibility(View.GONE);
                }
                // Row 3's old suggestion moves to row 2 before row 3 receives the new one below.
                // Without this step the suggestion belonging to the player moving up from row 3
                // would be lost.
                if(!listenvorschlag3.getText().equals("")) {
                    listenvorschlag2.setText(listenvorschlag3.getText());
                    listenvorschlag2.setVisibility(View.VISIBLE);
                }
                else {
                    listenvorschlag2.setText("");
                    listenvorschlag2.setVisibility(View.GONE);
                }

                // The new suggestion for the finished player is written into row 3, which is the
                // last row when there are four players.
                vorschlagsetzenliste(maxPunkte - Integer.parseInt(score.getText().toString()), listenvorschlag3);

                // In general, for four players row k shows player i+1+k, wrapping after 4, and the
                // last row shows the finished player i. Player 1 has finished here, so the rows
                // show 3, 4, 1 and player 2 is at the throw.
                if(rundenname.equals(spieler1.spielerName)) {
                    wurfstatistik(spieler1, true);
                    listenName1.setText(spieler3.spielerName);
                    listenPunkte1.setText(spieler3.score + "  \u00D8: " + spieler3.durchschnitt);
                    listenName2.setText(spieler4.spielerName);
                    listenPunkte2.setText(spieler4.score + "  \u00D8: " + spieler4.durchschnitt);
                    listenName3.setText(spieler1.spielerName);
                    listenPunkte3.setText(spieler1.score + "  \u00D8: " + spieler1.durchschnitt);
                    name.setText(spieler2.spielerName);
                    score.setText(String.valueOf(spieler2.score));
                    pfeile.setText(String.valueOf(spieler2.geworfenePfeile));
                    durchschnitt.setText(Float.toString(spieler2.durchschnitt));
                }
                else if(rundenname.equals(spieler2.spielerName)) {
                    // Player 2 has finished: the rows show 4, 1, 2 and player 3 moves to the main
                    // views. The wrap from 4 to 1 happens between row 1 and row 2.
                    wurfstatistik(spieler2, true);
                    listenName1.setText(spieler4.spielerName);
                    listenPunkte1.setText(spieler4.score + "  \u00D8: " + spieler4.durchschnitt);
                    listenName2.setText(spieler1.spielerName);
                    listenPunkte2.setText(spieler1.score + "  \u00D8: " + spieler1.durchschnitt);
                    listenName3.setText(spieler2.spielerName);
                    listenPunkte3.setText(spieler2.score + "  \u00D8: " + spieler2.durchschnitt);
                    name.setText(spieler3.spielerName);
                    score.setText(String.valueOf(spieler3.score));
                    pfeile.setText(String.valueOf(spieler3.geworfenePfeile));
                    durchschnitt.setText(Float.toString(spieler3.durchschnitt));
                }
                else if(rundenname.equals(spieler3.spielerName)) {
                    // Player 3 has finished: the rows show 1, 2, 3 in plain order and player 4 is
                    // at the throw.
                    wurfstatistik(spieler3, true);
                    listenName1.setText(spieler1.spielerName);
                    listenPunkte1.setText(spieler1.score + "  \u00D8: " + spieler1.durchschnitt);
                    listenName2.setText(spieler2.spielerName);
                    listenPunkte2.setText(spieler2.score + "  \u00D8: " + spieler2.durchschnitt);
                    listenName3.setText(spieler3.spielerName);
                    listenPunkte3.setText(spieler3.score + "  \u00D8: " + spieler3.durchschnitt);
                    name.setText(spieler4.spielerName);
                    score.setText(String.valueOf(spieler4.score));
                    pfeile.setText(String.valueOf(spieler4.geworfenePfeile));
                    durchschnitt.setText(Float.toString(spieler4.durchschnitt));
                }
                else if(rundenname.equals(spieler4.spielerName)) {
                    // Player 4 has finished: the rows show 2, 3, 4 and player 1 returns to the
                    // main views, the same wrap aktiverSpieler makes from 4 to 1.
                    wurfstatistik(spieler4, true);
                    listenName1.setText(spieler2.spielerName);
                    listenPunkte1.setText(spieler2.score + "  \u00D8: " + spieler2.durchschnitt);
                    listenName2.setText(spieler3.spielerName);
                    listenPunkte2.setText(spieler3.score + "  \u00D8: " + spieler3.durchschnitt);
                    listenName3.setText(spieler4.spielerName);
                    listenPunkte3.setText(spieler4.score + "  \u00D8: " + spieler4.durchschnitt);
                    name.setText(spieler1.spielerName);
                    score.setText(String.valueOf(spieler1.score));
                    pfeile.setText(String.valueOf(spieler1.geworfenePfeile));
                    durchschnitt.setText(Float.toString(spieler1.durchschnitt));
                }
                break;


            // With five players, four rows take part. Three shifts run in top-down order (2 to 1,
            // 3 to 2, 4 to 3) so that each suggestion follows its player up one row.
            case 5:
                if(!listenvorschlag2.getText().equals("")) {
                    listenvorschlag1.setText(listenvorschlag2.getText());
                    listenvorschlag1.setVisibility(View.VISIBLE);
                }
                else {
                    listenvorschlag1.setText("");
                    listenvorschlag1.setVisibility(View.GONE);
                }
                if(!listenvorschlag3.getText().equals("")) {
                    listenvorschlag2.setText(listenvorschlag3.getText());
                    listenvorschlag2.setVisibility(View.VISIBLE);
                }
                else {
                    listenvorschlag2.setText("");
                    listenvorschlag2.setVisibility(View.GONE);
                }
                if(!listenvorschlag4.getText().equals("")) {
                    listenvorschlag3.setText(listenvorschlag4.getText());
                    listenvorschlag3.setVisibility(View.VISIBLE);
                }
                else {
                    listenvorschlag3.setText("");
                    listenvorschlag3.setVisibility(View.GONE);
                }

                // The finished player's suggestion is written into row 4, the last row when there
                // are five players, matching the name placed there below.
                vorschlagsetzenliste(maxPunkte - Integer.parseInt(score.getText().toString()), listenvorschlag4);

                if (rundenname.equals(spieler1.spielerName)) {
                    // Player 1 has finished: the rows show 3, 4, 5, 1 and player 2 comes to the
                    // throw. The statistics call runs before row 4 reads player 1's fields.
                    wurfstatistik(spieler1, true);
                    listenName1.setText(spieler3.spielerName);
                    listenPunkte1.setText(spieler3.score + "  \u00D8: " + spieler3.durchschnitt);
                    listenName2.setText(spieler4.spielerName);
                    listenPunkte2.setText(spieler4.score + "  \u00D8: " + spieler4.durchschnitt);
                    listenName3.setText(spieler5.spielerName);
                    listenPunkte3.setText(spieler5.score + "  \u00D8: " + spieler5.durchschnitt);
                    listenName4.setText(spieler1.spielerName);
                    listenPunkte4.setText(spieler1.score + "  \u00D8: " + spieler1.durchschnitt);
                    name.setText(spieler2.spielerName);
                    score.setText(String.valueOf(spieler2.score));
                    pfeile.setText(String.valueOf(spieler2.geworfenePfeile));
                    durchschnitt.setText(Float.toString(spieler2.durchschnitt));
                } else if (rundenname.equals(spieler2.spielerName)) {
                    // Player 2 has finished: the rows show 4, 5, 1, 2 and player 3 is next.
                    wurfstatistik(spieler2, true);
                    listenName1.setText(spieler4.spielerName);
                    listenPunkte1.setText(spieler4.score + "  \u00D8: " + spieler4.durchschnitt);
                    listenName2.setText(spieler5.spielerName);
                    listenPunkte2.setText(spieler5.score + "  \u00D8: " + spieler5.durchschnitt);
                    listenName3.setText(spieler1.spielerName);
                    listenPunkte3.setText(spieler1.score + "  \u00D8: " + spieler1.durchschnitt);
                    listenName4.setText(spieler2.spielerName);
                    listenPunkte4.setText(spieler2.score + "  \u00D8: " + spieler2.durchschnitt);
                    name.setText(spieler3.spielerName);
                    score.setText(String.valueOf(spieler3.score));
                    pfeile.setText(String.valueOf(spieler3.geworfenePfeile));
                    durchschnitt.setText(Float.toString(spieler3.durchschnitt));
                } else if (rundenname.equals(spieler3.spielerName)) {
                    // Player 3 has finished: the rows show 5, 1, 2, 3 and player 4 is next. Row 1
                    // is always the player two places after the finished one.
                    wurfstatistik(spieler3, true);
                    listenName1.setText(spieler5.spielerName);
                    listenPunkte1.setText(spieler5.score + "  \u00D8: " + spieler5.durchschnitt);
                    listenName2.setText(spieler1.spielerName);
                    listenPunkte2.setText(spieler1.score + "  \u00D8: " + spieler1.durchschnitt);
                    listenName3.setText(spieler2.spielerName);
                    listenPunkte3.setText(spieler2.score + "  \u00D8: " + spieler2.durchschnitt);
                    listenName4.setText(spieler3.spielerName);
                    listenPunkte4.setText(spieler3.score + "  \u00D8: " + spieler3.durchschnitt);
                    name.setText(spieler4.spielerName);
                    score.setText(String.valueOf(spieler4.score));
                    pfeile.setText(String.valueOf(spieler4.geworfenePfeile));
                    durchschnitt.setText(Float.toString(spieler4.durchschnitt));
                } else if (rundenname.equals(spieler4.spielerName)) {
                    // Player 4 has finished: the rows show 1, 2, 3, 4 in plain order and player 5
                    // moves to the main views.
                    wurfstatistik(spieler4, true);
                    listenName1.setText(spieler1.spielerName);
                    listenPunkte1.setText(spieler1.score + "  \u00D8: " + spieler1.durchschnitt);
                    listenName2.setText(spieler2.spielerName);
                    listenPunkte2.setText(spieler2.score + "  \u00D8: " + spieler2.durchschnitt);
                    listenName3.setText(spieler3.spielerName);
                    listenPunkte3.setText(spieler3.score + "  \u00D8: " + spieler3.durchschnitt);
                    listenName4.setText(spieler4.spielerName);
                    listenPunkte4.setText(spieler4.score + "  \u00D8: " + spieler4.durchschnitt);
                    name.setText(spieler5.spielerName);
                    score.setText(String.valueOf(spieler5.score));
                    pfeile.setText(String.valueOf(spieler5.geworfenePfeile));
                    durchschnitt.setText(Float.toString(spieler5.durchschnitt));
                } else if (rundenname.equals(spieler5.spielerName)) {
                    // Player 5 has finished: the rows show 2, 3, 4, 5 and player 1 comes back to
                    // the throw, as aktiverSpieler wraps from 5 to 1.
                    wurfstatistik(spieler5, true);
                    listenName1.setText(spieler2.spielerName);
                    listenPunkte1.setText(spieler2.score + "  \u00D8: " + spieler2.durchschnitt);
                    listenName2.setText(spieler3.spielerName);
                    listenPunkte2.setText(spieler3.score + "  \u00D8: " + spieler3.durchschnitt);
                    listenName3.setText(spieler4.spielerName);
                    listenPunkte3.setText(spieler4.score + "  \u00D8: " + spieler4.durchschnitt);
                    listenName4.setText(spieler5.spielerName);
                    listenPunkte4.setText(spieler5.score + "  \u00D8: " + spieler5.durchschnitt);
                    name.setText(spieler1.spielerName);
                    score.setText(String.valueOf(spieler1.score));
                    pfeile.setText(String.valueOf(spieler1.geworfenePfeile));
                    durchschnitt.setText(Float.toString(spieler1.durchschnitt));
                }
                break;

            // With six players, five rows take part. Four top-down shifts move each suggestion up
            // one row before row 5 receives the new one.
            case 6:
                if(!listenvorschlag2.getText().equals("")) {
                    listenvorschlag1.setText(listenvorschlag2.getText());
                    listenvorschlag1.setVisibility(View.VISIBLE);
                }
                else {
                    listenvorschlag1.setText("");
                    listenvorschlag1.setVisibility(View.GONE);
                }
                if(!listenvorschlag3.getText().equals("")) {
                    listenvorschlag2.setText(listenvorschlag3.getText());
                    listenvorschlag2.setVisibility(View.VISIBLE);
                }
                else {
                    listenvorschlag2.setText("");
                    listenvorschlag2.setVisibility(View.GONE);
                }
                if(!listenvorschlag4.getText().equals("")) {
                    listenvorschlag3.setText(listenvorschlag4.getText());
                    listenvorschlag3.setVisibility(View.VISIBLE);
                }
                else {
                    listenvorschlag3.setText("");
                    listenvorschlag3.setVisibility(View.GONE);
                }
                // Row 5's suggestion moves to row 4 last, because row 5 is overwritten immediately
                // afterwards by the new value.
                if(!listenvorschlag5.getText().equals("")) {
                    listenvorschlag4.setText(listenvorschlag5.getText());
                    listenvorschlag4.setVisibility(View.VISIBLE);
                }
                else {
                    listenvorschlag4.setText("");
                    listenvorschlag4.setVisibility(View.GONE);
                }

                // The new suggestion, for example 301 - 280 = 21 for a finished player showing
                // 280, is written into row 5, where that player is listed below.
                vorschlagsetzenliste(maxPunkte - Integer.parseInt(score.getText().toString()), listenvorschlag5);

                // Player 1 has finished: the rows show 3, 4, 5, 6, 1 and player 2 is at the throw.
                if(rundenname.equals(spieler1.spielerName)) {
                    wurfstatistik(spieler1, true);
                    listenName1.setText(spieler3.spielerName);
                    listenPunkte1.setText(spieler3.score + "  \u00D8: " + spieler3.durchschnitt);
                    listenName2.setText(spieler4.spielerName);
                    listenPunkte2.setText(spieler4.score + "  \u00D8: " + spieler4.durchschnitt);
                    listenName3.setText(spieler5.spielerName);
                    listenPunkte3.setText(spieler5.score + "  \u00D8: " + spieler5.durchschnitt);
                    listenName4.setText(spieler6.spielerName);
                    listenPunkte4.setText(spieler6.score + "  \u00D8: " + spieler6.durchschnitt);
                    listenName5.setText(spieler1.spielerName);
                    listenPunkte5.setText(spieler1.score + "  \u00D8: " + spieler1.durchschnitt);
                    name.setText(spieler2.spielerName);
                    score.setText(String.valueOf(spieler2.score));
                    pfeile.setText(String.valueOf(spieler2.geworfenePfeile));
                    durchschnitt.setText(Float.toString(spieler2.durchschnitt));
                }
                else if (rundenname.equals(spieler2.spielerName)) {
                    // Player 2 has finished: the rows show 4, 5, 6, 1, 2 and player 3 is next.
                    wurfstatistik(spieler2, true);
                    listenName1.setText(spieler4.spielerName);
                    listenPunkte1.setText(spieler4.score + "  \u00D8: " + spieler4.durchschnitt);
                    listenName2.setText(spieler5.spielerName);
                    listenPunkte2.setText(spieler5.score + "  \u00D8: " + spieler5.durchschnitt);
                    listenName3.setText(spieler6.spielerName);
                    listenPunkte3.setText(spieler6.score + "  \u00D8: " + spieler6.durchschnitt);
                    listenName4.setText(spieler1.spielerName);
                    listenPunkte4.setText(spieler1.score + "  \u00D8: " + spieler1.durchschnitt);
                    listenName5.setText(spieler2.spielerName);
                    listenPunkte5.setText(spieler2.score + "  \u00D8: " + spieler2.durchschnitt);
                    name.setText(spieler3.spielerName);
                    score.setText(String.valueOf(spieler3.score));
                    pfeile.setText(String.valueOf(spieler3.geworfenePfeile));
                    durchschnitt.setText(Float.toString(spieler3.durchschnitt));
                }
                else if (rundenname.equals(spieler3.spielerName)) {
                    // Player 3 has finished: the rows show 5, 6, 1, 2, 3 and player 4 is next.
                    wurfstatistik(spieler3, true);
                    listenName1.setText(spieler5.spielerName);
                    listenPunkte1.setText(spieler5.score + "  \u00D8: " + spieler5.durchschnitt);
                    listenName2.setText(spieler6.spielerName);
                    listenPunkte2.setText(spieler6.score + "  \u00D8: " + spieler6.durchschnitt);
                    listenName3.setText(spieler1.spielerName);
                    listenPunkte3.setText(spieler1.score + "  \u00D8: " + spieler1.durchschnitt);
                    listenName4.setText(spieler2.spielerName);
                    listenPunkte4.setText(spieler2.score + "  \u00D8: " + spieler2.durchschnitt);
                    listenName5.setText(spieler3.spielerName);
                    listenPunkte5.setText(spieler3.score + "  \u00D8: " + spieler3.durchschnitt);
                    name.setText(spieler4.spielerName);
                    score.setText(String.valueOf(spieler4.score));
                    pfeile.setText(String.valueOf(spieler4.geworfenePfeile));
                    durchschnitt.setText(Float.toString(spieler4.durchschnitt));
                }
                else if (rundenname.equals(spieler4.spielerName)) {
                    // Player 4 has finished: the rows show 6, 1, 2, 3, 4 and player 5 is next.
                    wurfstatistik(spieler4, true);
                    listenName1.setText(spieler6.spielerName);
                    listenPunkte1.setText(spieler6.score + "  \u00D8: " + spieler6.durchschnitt);
                    listenName2.setText(spieler1.spielerName);
                    listenPunkte2.setText(spieler1.score + "  \u00D8: " + spieler1.durchschnitt);
                    listenName3.setText(spieler2.spielerName);
                    listenPunkte3.setText(spieler2.score + "  \u00D8: " + spieler2.durchschnitt);
                    listenName4.setText(spieler3.spielerName);
                    listenPunkte4.setText(spieler3.score + "  \u00D8: " + spieler3.durchschnitt);
                    listenName5.setText(spieler4.spielerName);
                    listenPunkte5.setText(spieler4.score + "  \u00D8: " + spieler4.durchschnitt);
                    name.setText(spieler5.spielerName);
                    score.setText(String.valueOf(spieler5.score));
                    pfeile.setText(String.valueOf(spieler5.geworfenePfeile));
                    durchschnitt.setText(Float.toString(spieler5.durchschnitt));
                }
                else if (rundenname.equals(spieler5.spielerName)) {
                    // Player 5 has finished: the rows show 1 to 5 in plain order and player 6
                    // moves to the main views.
                    wurfstatistik(spieler5, true);
                    listenName1.setText(spieler1.spielerName);
                    listenPunkte1.setText(spieler1.score + "  \u00D8: " + spieler1.durchschnitt);
                    listenName2.setText(spieler2.spielerName);
                    listenPunkte2.setText(spieler2.score + "  \u00D8: " + spieler2.durchschnitt);
                    listenName3.setText(spieler3.spielerName);
                    listenPunkte3.setText(spieler3.score + "  \u00D8: " + spieler3.durchschnitt);
                    listenName4.setText(spieler4.spielerName);
                    listenPunkte4.setText(spieler4.score + "  \u00D8: " + spieler4.durchschnitt);
                    listenName5.setText(spieler5.spielerName);
                    listenPunkte5.setText(spieler5.score + "  \u00D8: " + spieler5.durchschnitt);
                    name.setText(spieler6.spielerName);
                    score.setText(String.valueOf(spieler6.score));
                    pfeile.setText(String.valueOf(spieler6.geworfenePfeile));
                    durchschnitt.setText(Float.toString(spieler6.durchschnitt));
                }
                else if (rundenname.equals(spieler6.spielerName)) {
                    // Player 6 has finished: the rows show 2 to 6 and player 1 returns, matching
                    // the wrap of aktiverSpieler from 6 to 1.
                    wurfstatistik(spieler6, true);
                    listenName1.setText(spieler2.spielerName);
                    listenPunkte1.setText(spieler2.score + "  \u00D8: " + spieler2.durchschnitt);
                    listenName2.setText(spieler3.spielerName);
                    listenPunkte2.setText(spieler3.score + "  \u00D8: " + spieler3.durchschnitt);
                    listenName3.setText(spieler4.spielerName);
                    listenPunkte3.setText(spieler4.score + "  \u00D8: " + spieler4.durchschnitt);
                    listenName4.setText(spieler5.spielerName);
                    listenPunkte4.setText(spieler5.score + "  \u00D8: " + spieler5.durchschnitt);
                    listenName5.setText(spieler6.spielerName);
                    listenPunkte5.setText(spieler6.score + "  \u00D8: " + spieler6.durchschnitt);
                    name.setText(spieler1.spielerName);
                    score.setText(String.valueOf(spieler1.score));
                    pfeile.setText(String.valueOf(spieler1.geworfenePfeile));
                    durchschnitt.setText(Float.toString(spieler1.durchschnitt));
                }
                break;

            // With seven players, six rows take part. Five top-down shifts move the suggestions,
            // from row 2 into row 1 down to row 6 into row 5.
            case 7:
                if(!listenvorschlag2.getText().equals("")) {
                    listenvorschlag1.setText(listenvorschlag2.getText());
                    listenvorschlag1.setVisibility(View.VISIBLE);
                }
                else {
                    listenvorschlag1.setText("");
                    listenvorschlag1.setVisibility(View.GONE);
                }
                if(!listenvorschlag3.getText().equals("")) {
                    listenvorschlag2.setText(listenvorschlag3.getText());
                    listenvorschlag2.setVisibility(View.VISIBLE);
                }
                else {
                    listenvorschlag2.setText("");
                    listenvorschlag2.setVisibility(View.GONE);
                }
                if(!listenvorschlag4.getText().equals("")) {
                    listenvorschlag3.setText(listenvorschlag4.getText());
                    listenvorschlag3.setVisibility(View.VISIBLE);
                }
                else {
                    listenvorschlag3.setText("");
                    listenvorschlag3.setVisibility(View.GONE);
                }
                if(!listenvorschlag5.getText().equals("")) {
                    listenvorschlag4.setText(listenvorschlag5.getText());
                    listenvorschlag4.setVisibility(View.VISIBLE);
                }
                else {
                    listenvorschlag4.setText("");
                    listenvorschlag4.setVisibility(View.GONE);
                }
                // Row 6's text moves into row 5 before row 6 receives the new suggestion in the
                // next step.
                if(!listenvorschlag6.getText().equals("")) {
                    listenvorschlag5.setText(listenvorschlag6.getText());
                    listenvorschlag5.setVisibility(View.VISIBLE);
                }
                else {
                    listenvorschlag5.setText("");
                    listenvorschlag5.setVisibility(View.GONE);
                }

                // The new suggestion for the finished player goes into row 6, the last row used
                // when there are seven players.
                vorschlagsetzenliste(maxPunkte - Integer.parseInt(score.getText().toString()), listenvorschlag6);

                if(rundenname.equals(spieler1.spielerName)) {
                    // Player 1 has finished: the rows show 3, 4, 5, 6, 7, 1 and player 2 is at the
                    // throw.
                    wurfstatistik(spieler1, true);
                    listenName1.setText(spieler3.spielerName);
                    listenPunkte1.setText(spieler3.score + "  \u00D8: " + spieler3.durchschnitt);
                    listenName2.setText(spieler4.spielerName);
                    listenPunkte2.setText(spieler4.score + "  \u00D8: " + spieler4.durchschnitt);
                    listenName3.setText(spieler5.spielerName);
                    listenPunkte3.setText(spieler5.score + "  \u00D8: " + spieler5.durchschnitt);
                    listenName4.setText(spieler6.spielerName);
                    listenPunkte4.setText(spieler6.score + "  \u00D8: " + spieler6.durchschnitt);
                    listenName5.setText(spieler7.spielerName);
                    listenPunkte5.setText(spieler7.score + "  \u00D8: " + spieler7.durchschnitt);
                    listenName6.setText(spieler1.spielerName);
                    listenPunkte6.setText(spieler1.score + "  \u00D8: " + spieler1.durchschnitt);
                    name.setText(spieler2.spielerName);
                    score.setText(String.valueOf(spieler2.score));
                    pfeile.setText(String.valueOf(spieler2.geworfenePfeile));
                    durchschnitt.setText(Float.toString(spieler2.durchschnitt));
                }
                else if (rundenname.equals(spieler2.spielerName)) {
                    // Player 2 has finished: the rows show 4, 5, 6, 7, 1, 2 and player 3 is next.
                    wurfstatistik(spieler2, true);
                    listenName1.setText(spieler4.spielerName);
                    listenPunkte1.setText(spieler4.score + "  \u00D8: " + spieler4.durchschnitt);
                    listenName2.setText(spieler5.spielerName);
                    listenPunkte2.setText(spieler5.score + "  \u00D8: " + spieler5.durchschnitt);
                    listenName3.setText(spieler6.spielerName);
                    listenPunkte3.setText(spieler6.score + "  \u00D8: " + spieler6.durchschnitt);
                    listenName4.setText(spieler7.spielerName);
                    listenPunkte4.setText(spieler7.score + "  \u00D8: " + spieler7.durchschnitt);
                    listenName5.setText(spieler1.spielerName);
                    listenPunkte5.setText(spieler1.score + "  \u00D8: " + spieler1.durchschnitt);
                    listenName6.setText(spieler2.spielerName);
                    listenPunkte6.setText(spieler2.score + "  \u00D8: " + spieler2.durchschnitt);
                    name.setText(spieler3.spielerName);
                    score.setText(String.valueOf(spieler3.score));
                    pfeile.setText(String.valueOf(spieler3.geworfenePfeile));
                    durchschnitt.setText(Float.toString(spieler3.durchschnitt));
                }
                else if (rundenname.equals(spieler3.spielerName)) {
                    // Player 3 has finished: the rows show 5, 6, 7, 1, 2, 3 and player 4 is next.
                    wurfstatistik(spieler3, true);
                    listenName1.setText(spieler5.spielerName);
                    listenPunkte1.setText(spieler5.score + "  \u00D8: " + spieler5.durchschnitt);
                    listenName2.setText(spieler6.spielerName);
                    listenPunkte2.setText(spieler6.score + "  \u00D8: " + spieler6.durchschnitt);
                    listenName3.setText(spieler7.spielerName);
                    listenPunkte3.setText(spieler7.score + "  \u00D8: " + spieler7.durchschnitt);
                    listenName4.setText(spieler1.spielerName);
                    listenPunkte4.setText(spieler1.score + "  \u00D8: " + spieler1.durchschnitt);
                    listenName5.setText(spieler2.spielerName);
                    listenPunkte5.setText(spieler2.score + "  \u00D8: " + spieler2.durchschnitt);
                    listenName6.setText(spieler3.spielerName);
                    listenPunkte6.setText(spieler3.score + "  \u00D8: " + spieler3.durchschnitt);
                    name.setText(spieler4.spielerName);
                    score.setText(String.valueOf(spieler4.score));
                    pfeile.setText(String.valueOf(spieler4.geworfenePfeile));
                    durchschnitt.setText(Float.toString(spieler4.durchschnitt));
                }
                else if (rundenname.equals(spieler4.spielerName)) {
                    // Player 4 has finished: the rows show 6, 7, 1, 2, 3, 4 and player 5 is next.
                    wurfstatistik(spieler4, true);
                    listenName1.setText(spieler6.spielerName);
                    listenPunkte1.setText(spieler6.score + "  \u00D8: " + spieler6.durchschnitt);
                    listenName2.setText(spieler7.spielerName);
                    listenPunkte2.setText(spieler7.score + "  \u00D8: " + spieler7.durchschnitt);
                    listenName3.setText(spieler1.spielerName);
                    listenPunkte3.setText(spieler1.score + "  \u00D8: " + spieler1.durchschnitt);
                    listenName4.setText(spieler2.spielerName);
                    listenPunkte4.setText(spieler2.score + "  \u00D8: " + spieler2.durchschnitt);
                    listenName5.setText(spieler3.spielerName);
                    listenPunkte5.setText(spieler3.score + "  \u00D8: " + spieler3.durchschnitt);
                    listenName6.setText(spieler4.spielerName);
                    listenPunkte6.setText(spieler4.score + "  \u00D8: " + spieler4.durchschnitt);
                    name.setText(spieler5.spielerName);
                    score.setText(String.valueOf(spieler5.score));
                    pfeile.setText(String.valueOf(spieler5.geworfenePfeile));
                    durchschnitt.setText(Float.toString(spieler5.durchschnitt));
                }
                else if (rundenname.equals(spieler5.spielerName)) {
                    // Player 5 has finished: the rows show 7, 1, 2, 3, 4, 5 and player 6 is next.
                    wurfstatistik(spieler5, true);
                    listenName1.setText(spieler7.spielerName);
                    listenPunkte1.setText(spieler7.score + "  \u00D8: " + spieler7.durchschnitt);
                    listenName2.setText(spieler1.spielerName);
                    listenPunkte2.setText(spieler1.score + "  \u00D8: " + spieler1.durchschnitt);
                    listenName3.setText(spieler2.spielerName);
                    listenPunkte3.setText(spieler2.score + "  \u00D8: " + spieler2.durchschnitt);
                    listenName4.setText(spieler3.spielerName);
                    listenPunkte4.setText(spieler3.score + "  \u00D8: " + spieler3.durchschnitt);
                    listenName5.setText(spieler4.spielerName);
                    listenPunkte5.setText(spieler4.score + "  \u00D8: " + spieler4.durchschnitt);
                    listenName6.setText(spieler5.spielerName);
                    listenPunkte6.setText(spieler5.score + "  \u00D8: " + spieler5.durchschnitt);
                    name.setText(spieler6.spielerName);
                    score.setText(String.valueOf(spieler6.score));
                    pfeile.setText(String.valueOf(spieler6.geworfenePfeile));
                    durchschnitt.setText(Float.toString(spieler6.durchschnitt));
                }
                else if (rundenname.equals(spieler6.spielerName)) {
                    // Player 6 has finished: the rows show 1 to 6 in plain order and player 7
                    // moves to the main views.
                    wurfstatistik(spieler6, true);
                    listenName1.setText(spieler1.spielerName);
                    listenPunkte1.setText(spieler1.score + "  \u00D8: " + spieler1.durchschnitt);
                    listenName2.setText(spieler2.spielerName);
                    listenPunkte2.setText(spieler2.score + "  \u00D8: " + spieler2.durchschnitt);
                    listenName3.setText(spieler3.spielerName);
                    listenPunkte3.setText(spieler3.score + "  \u00D8: " + spieler3.durchschnitt);
                    listenName4.setText(spieler4.spielerName);
                    listenPunkte4.setText(spieler4.score + "  \u00D8: " + spieler4.durchschnitt);
                    listenName5.setText(spieler5.spielerName);
                    listenPunkte5.setText(spieler5.score + "  \u00D8: " + spieler5.durchschnitt);
                    listenName6.setText(spieler6.spielerName);
                    listenPunkte6.setText(spieler6.score + "  \u00D8: " + spieler6.durchschnitt);
                    name.setText(spieler7.spielerName);
                    score.setText(String.valueOf(spieler7.score));
                    pfeile.setText(String.valueOf(spieler7.geworfenePfeile));
                    durchschnitt.setText(Float.toString(spieler7.durchschnitt));
                }
                else if (rundenname.equals(spieler7.spielerName)) {
                    // Player 7 has finished: the rows show 2 to 7 and player 1 returns to the
                    // throw.
                    wurfstatistik(spieler7, true);
                    listenName1.setText(spieler2.spielerName);
                    listenPunkte1.setText(spieler2.score + "  \u00D8: " + spieler2.durchschnitt);
                    listenName2.setText(spieler3.spielerName);
                    listenPunkte2.setText(spieler3.score + "  \u00D8: " + spieler3.durchschnitt);
                    listenName3.setText(spieler4.spielerName);
                    listenPunkte3.setText(spieler4.score + "  \u00D8: " + spieler4.durchschnitt);
                    listenName4.setText(spieler5.spielerName);
                    listenPunkte4.setText(spieler5.score + "  \u00D8: " + spieler5.durchschnitt);
                    listenName5.setText(spieler6.spielerName);
                    listenPunkte5.setText(spieler6.score + "  \u00D8: " + spieler6.durchschnitt);
                    listenName6.setText(spieler7.spielerName);
                    listenPunkte6.setText(spieler7.score + "  \u00D8: " + spieler7.durchschnitt);
                    name.setText(spieler1.spielerName);
                    score.setText(String.valueOf(spieler1.score));
                    pfeile.setText(String.valueOf(spieler1.geworfenePfeile));
                    durchschnitt.setText(Float.toString(spieler1.durchschnitt));
                }
                break;

            // With eight players all seven rows are used. Row 7's name, points and suggestion
            // views are touched only in this case, and the six shifts again run top-down.
            case 8:
                if(!listenvorschlag2.getText().equals("")) {
                    listenvorschlag1.setText(listenvorschlag2.getText());
                    listenvorschlag1.setVisibility(View.VISIBLE);
                }
                else {
                    listenvorschlag1.setText("");
                    listenvorschlag1.setVisibility(View.GONE);
                }
                if(!listenvorschlag3.getText().equals("")) {
                    listenvorschlag2.setText(listenvorschlag3.getText());
                    listenvorschlag2.setVisibility(View.VISIBLE);
                }
                else {
                    listenvorschlag2.setText("");
                    listenvorschlag2.setVisibility(View.GONE);
                }
                if(!listenvorschlag4.getText().equals("")) {
                    listenvorschlag3.setText(listenvorschlag4.getText());
                    listenvorschlag3.setVisibility(View.VISIBLE);
                }
                else {
                    listenvorschlag3.setText("");
                    listenvorschlag3.setVisibility(View.GONE);
                }
                if(!listenvorschlag5.getText().equals("")) {
                    listenvorschlag4.setText(listenvorschlag5.getText());
                    listenvorschlag4.setVisibility(View.VISIBLE);
                }
                else {
                    listenvorschlag4.setText("");
                    listenvorschlag4.setVisibility(View.GONE);
                }
                if(!listenvorschlag6.getText().equals("")) {
                    listenvorschlag5.setText(listenvorschlag6.getText());
                    listenvorschlag5.setVisibility(View.VISIBLE);
                }
                else {
                    listenvorschlag5.setText("");
                    listenvorschlag5.setVisibility(View.GONE);
                }
                // The last shift moves row 7's text into row 6. Row 7 is then free for the
                // finished player's new suggestion.
                if(!listenvorschlag7.getText().equals("")) {
                    listenvorschlag6.setText(listenvorschlag7.getText());
                    listenvorschlag6.setVisibility(View.VISIBLE);
                }
                else {
                    listenvorschlag6.setText("");
                    listenvorschlag6.setVisibility(View.GONE);
                }

                // The finished player's remaining points, taken from the score view before it
                // changes, are passed with row 7's view, because that player is placed in row 7
                // below.
                vorschlagsetzenliste(maxPunkte - Integer.parseInt(score.getText().toString()), listenvorschlag7);

                if(rundenname.equals(spieler1.spielerName)) {
                    // Player 1 has finished: the rows show 3 to 8 and then 1, and player 2 is at
                    // the throw.
                    wurfstatistik(spieler1, true);
                    listenName1.setText(spieler3.spielerName);
                    listenPunkte1.setText(spieler3.score + "  \u00D8: " + spieler3.durchschnitt);
                    listenName2.setText(spieler4.spielerName);
                    listenPunkte2.setText(spieler4.score + "  \u00D8: " + spieler4.durchschnitt);
                    listenName3.setText(spieler5.spielerName);
                    listenPunkte3.setText(spieler5.score + "  \u00D8: " + spieler5.durchschnitt);
                    listenName4.setText(spieler6.spielerName);
                    listenPunkte4.setText(spieler6.score + "  \u00D8: " + spieler6.durchschnitt);
                    listenName5.setText(spieler7.spielerName);
                    listenPunkte5.setText(spieler7.score + "  \u00D8: " + spieler7.durchschnitt);
                    listenName6.setText(spieler8.spielerName);
                    listenPunkte6.setText(spieler8.score + "  \u00D8: " + spieler8.durchschnitt);
                    listenName7.setText(spieler1.spielerName);
                    listenPunkte7.setText(spieler1.score + "  \u00D8: " + spieler1.durchschnitt);
                    name.setText(spieler2.spielerName);
                    score.setText(String.valueOf(spieler2.score));
                    pfeile.setText(String.valueOf(spieler2.geworfenePfeile));
                    durchschnitt.setText(Float.toString(spieler2.durchschnitt));
                }
                else if (rundenname.equals(spieler2.spielerName)) {
                    // Player 2 has finished: the rows show 4 to 8, then 1 and 2, and player 3 is
                    // next.
                    wurfstatistik(spieler2, true);
                    listenName1.setText(spieler4.spielerName);
                    listenPunkte1.setText(spieler4.score + "  \u00D8: " + spieler4.durchschnitt);
                    listenName2.setText(spieler5.spielerName);
                    listenPunkte2.setText(spieler5.score + "  \u00D8: " + spieler5.durchschnitt);
                    listenName3.setText(spieler6.spielerName);
                    listenPunkte3.setText(spieler6.score + "  \u00D8: " + spieler6.durchschnitt);
                    listenName4.setText(spieler7.spielerName);
                    listenPunkte4.setText(spieler7.score + "  \u00D8: " + spieler7.durchschnitt);
                    listenName5.setText(spieler8.spielerName);
                    listenPunkte5.setText(spieler8.score + "  \u00D8: " + spieler8.durchschnitt);
                    listenName6.setText(spieler1.spielerName);
                    listenPunkte6.setText(spieler1.score + "  \u00D8: " + spieler1.durchschnitt);
                    listenName7.setText(spieler2.spielerName);
                    listenPunkte7.setText(spieler2.score + "  \u00D8: " + spieler2.durchschnitt);
                    name.setText(spieler3.spielerName);
                    score.setText(String.valueOf(spieler3.score));
                    pfeile.setText(String.valueOf(spieler3.geworfenePfeile));
                    durchschnitt.setText(Float.toString(spieler3.durchschnitt));
                }
                else if (rundenname.equals(spieler3.spielerName)) {
                    // Player 3 has finished: the rows show 5 to 8, then 1 to 3, and player 4 is
                    // next.
                    wurfstatistik(spieler3, true);
                    listenName1.setText(spieler5.spielerName);
                    listenPunkte1.setText(spieler5.score + "  \u00D8: " + spieler5.durchschnitt);
                    listenName2.setText(spieler6.spielerName);
                    listenPunkte2.setText(spieler6.score + "  \u00D8: " + spieler6.durchschnitt);
                    listenName3.setText(spieler7.spielerName);
                    listenPunkte3.setText(spieler7.score + "  \u00D8: " + spieler7.durchschnitt);
                    listenName4.setText(spieler8.spielerName);
                    listenPunkte4.setText(spieler8.score + "  \u00D8: " + spieler8.durchschnitt);
                    listenName5.setText(spieler1.spielerName);
                    listenPunkte5.setText(spieler1.score + "  \u00D8: " + spieler1.durchschnitt);
                    listenName6.setText(spieler2.spielerName);
                    listenPunkte6.setText(spieler2.score + "  \u00D8: " + spieler2.durchschnitt);
                    listenName7.setText(spieler3.spielerName);
                    listenPunkte7.setText(spieler3.score + "  \u00D8: " + spieler3.durchschnitt);
                    name.setText(spieler4.spielerName);
                    score.setText(String.valueOf(spieler4.score));
                    pfeile.setText(String.valueOf(spieler4.geworfenePfeile));
                    durchschnitt.setText(Float.toString(spieler4.durchschnitt));
                }
                else if (rundenname.equals(spieler4.spielerName)) {
                    // Player 4 has finished: the rows show 6, 7, 8, then 1 to 4, and player 5 is
                    // next.
                    wurfstatistik(spieler4, true);
                    listenName1.setText(spieler6.spielerName);
                    listenPunkte1.setText(spieler6.score + "  \u00D8: " + spieler6.durchschnitt);
                    listenName2.setText(spieler7.spielerName);
                    listenPunkte2.setText(spieler7.score + "  \u00D8: " + spieler7.durchschnitt);
                    listenName3.setText(spieler8.spielerName);
                    listenPunkte3.setText(spieler8.score + "  \u00D8: " + spieler8.durchschnitt);
                    listenName4.setText(spieler1.spielerName);
                    listenPunkte4.setText(spieler1.score + "  \u00D8: " + spieler1.durchschnitt);
                    listenName5.setText(spieler2.spielerName);
                    listenPunkte5.setText(spieler2.score + "  \u00D8: " + spieler2.durchschnitt);
                    listenName6.setText(spieler3.spielerName);
                    listenPunkte6.setText(spieler3.score + "  \u00D8: " + spieler3.durchschnitt);
                    listenName7.setText(spieler4.spielerName);
                    listenPunkte7.setText(spieler4.score + "  \u00D8: " + spieler4.durchschnitt);
                    name.setText(spieler5.spielerName);
                    score.setText(String.valueOf(spieler5.score));
                    pfeile.setText(String.valueOf(spieler5.geworfenePfeile));
                    durchschnitt.setText(Float.toString(spieler5.durchschnitt));
                }
                else if (rundenname.equals(spieler5.spielerName)) {
                    // Player 5 has finished: the rows show 7, 8, then 1 to 5, and player 6 is
                    // next.
                    wurfstatistik(spieler5, true);
                    listenName1.setText(spieler7.spielerName);
                    listenPunkte1.setText(spieler7.score + "  \u00D8: " + spieler7.durchschnitt);
                    listenName2.setText(spieler8.spielerName);
                    listenPunkte2.setText(spieler8.score + "  \u00D8: " + spieler8.durchschnitt);
                    listenName3.setText(spieler1.spielerName);
                    listenPunkte3.setText(spieler1.score + "  \u00D8: " + spieler1.durchschnitt);
                    listenName4.setText(spieler2.spielerName);
                    listenPunkte4.setText(spieler2.score + "  \u00D8: " + spieler2.durchschnitt);
                    listenName5.setText(spieler3.spielerName);
                    listenPunkte5.setText(spieler3.score + "  \u00D8: " + spieler3.durchschnitt);
                    listenName6.setText(spieler4.spielerName);
                    listenPunkte6.setText(spieler4.score + "  \u00D8: " + spieler4.durchschnitt);
                    listenName7.setText(spieler5.spielerName);
                    listenPunkte7.setText(spieler5.score + "  \u00D8: " + spieler5.durchschnitt);
                    name.setText(spieler6.spielerName);
                    score.setText(String.valueOf(spieler6.score));
                    pfeile.setText(String.valueOf(spieler6.geworfenePfeile));
                    durchschnitt.setText(Float.toString(spieler6.durchschnitt));
                }
                else if (rundenname.equals(spieler6.spielerName)) {
                    // Player 6 has finished: the rows show 8, then 1 to 6, and player 7 is next.
                    wurfstatistik(spieler6, true);
                    listenName1.setText(spieler8.spielerName);
                    listenPunkte1.setText(spieler8.score + "  \u00D8: " + spieler8.durchschnitt);
                    listenName2.setText(spieler1.spielerName);
                    listenPunkte2.setText(spieler1.score + "  \u00D8: " + spieler1.durchschnitt);
                    listenName3.setText(spieler2.spielerName);
                    listenPunkte3.setText(spieler2.score + "  \u00D8: " + spieler2.durchschnitt);
                    listenName4.setText(spieler3.spielerName);
                    listenPunkte4.setText(spieler3.score + "  \u00D8: " + spieler3.durchschnitt);
                    listenName5.setText(spieler4.spielerName);
                    listenPunkte5.setText(spieler4.score + "  \u00D8: " + spieler4.durchschnitt);
                    listenName6.setText(spieler5.spielerName);
                    listenPunkte6.setText(spieler5.score + "  \u00D8: " + spieler5.durchschnitt);
                    listenName7.setText(spieler6.spielerName);
                    listenPunkte7.setText(spieler6.score + "  \u00D8: " + spieler6.durchschnitt);
                    name.setText(spieler7.spielerName);
                    score.setText(String.valueOf(spieler7.score));
                    pfeile.setText(String.valueOf(spieler7.geworfenePfeile));
                    durchschnitt.setText(Float.toString(spieler7.durchschnitt));
                }
                else if (rundenname.equals(spieler7.spielerName)) {
                    // Player 7 has finished: the rows show 1 to 7 in plain order and player 8
                    // moves to the main views.
                    wurfstatistik(spieler7, true);
                    listenName1.setText(spieler1.spielerName);
                    listenPunkte1.setText(spieler1.score + "  \u00D8: " + spieler1.durchschnitt);
                    listenName2.setText(spieler2.spielerName);
                    listenPunkte2.setText(spieler2.score + "  \u00D8: " + spieler2.durchschnitt);
                    listenName3.setText(spieler3.spielerName);
                    listenPunkte3.setText(spieler3.score + "  \u00D8: " + spieler3.durchschnitt);
                    listenName4.setText(spieler4.spielerName);
                    listenPunkte4.setText(spieler4.score + "  \u00D8: " + spieler4.durchschnitt);
                    listenName5.setText(spieler5.spielerName);
                    listenPunkte5.setText(spieler5.score + "  \u00D8: " + spieler5.durchschnitt);
                    listenName6.setText(spieler6.spielerName);
                    listenPunkte6.setText(spieler6.score + "  \u00D8: " + spieler6.durchschnitt);
                    listenName7.setText(spieler7.spielerName);
                    listenPunkte7.setText(spieler7.score + "  \u00D8: " + spieler7.durchschnitt);
                    name.setText(spieler8.spielerName);
                    score.setText(String.valueOf(spieler8.score));
                    pfeile.setText(String.valueOf(spieler8.geworfenePfeile));
                    durchschnitt.setText(Float.toString(spieler8.durchschnitt));
                }
                else if (rundenname.equals(spieler8.spielerName)) {
                    // Player 8 has finished: the rows show 2 to 8 and player 1 returns, as
                    // aktiverSpieler wraps from 8 to 1.
                    wurfstatistik(spieler8, true);
                    listenName1.setText(spieler2.spielerName);
                    listenPunkte1.setText(spieler2.score + "  \u00D8: " + spieler2.durchschnitt);
                    listenName2.setText(spieler3.spielerName);
                    listenPunkte2.setText(spieler3.score + "  \u00D8: " + spieler3.durchschnitt);
                    listenName3.setText(spieler4.spielerName);
                    listenPunkte3.setText(spieler4.score + "  \u00D8: " + spieler4.durchschnitt);
                    listenName4.setText(spieler5.spielerName);
                    listenPunkte4.setText(spieler5.score + "  \u00D8: " + spieler5.durchschnitt);
                    listenName5.setText(spieler6.spielerName);
                    listenPunkte5.setText(spieler6.score + "  \u00D8: " + spieler6.durchschnitt);
                    listenName6.setText(spieler7.spielerName);
                    listenPunkte6.setText(spieler7.score + "  \u00D8: " + spieler7.durchschnitt);
                    listenName7.setText(spieler8.spielerName);
                    listenPunkte7.setText(spieler8.score + "  \u00D8: " + spieler8.durchschnitt);
                    name.setText(spieler1.spielerName);
                    score.setText(String.valueOf(spieler1.score));
                    pfeile.setText(String.valueOf(spieler1.geworfenePfeile));
                    durchschnitt.setText(Float.toString(spieler1.durchschnitt));
                }
                break;
        }
        // Runs after the switch, so when a branch matched, the score view already holds the
        // incoming player's score. With maxPunkte 301 and a new score of 180, restpunkte is 121. In the
        // single-player case, or when no name matched, it is still the same player's value.
        int restpunkte = maxPunkte - Integer.parseInt(score.getText().toString());
        // The subtraction is not clamped. A score above maxPunkte, such as 310 against 301, shows
        // -9.
        restscore.setText("\uD83C\uDFC1: " + restpunkte);
        // Called only after the incoming player's name, score, darts and average have been written
        // to the views and after the rest-score line is set.
        eliminationsvorschlagsetzen();
        // Recomputes the same value as restpunkte from the unchanged score view and keeps it in the
        // field. It stays available after this method returns and is passed to vorschlagsetzen
        // here.
        anzeigepunkte = maxPunkte - Integer.parseInt(score.getText().toString());
        vorschlagsetzen(anzeigepunkte);

        // var zeroing, new round
        d1.setText("-");
        d2.setText("-");
        d3.setText("-");
        // Reset together with the dart views, so the next player's turn starts with an empty dart
        // display and a zero count.
        aufnahmepfeile = 0;

        // next player
        if(aktiverSpieler < spieleranzahl) aktiverSpieler ++;
        else aktiverSpieler = 1;
    }
    /**
     * Undoes a change of turn. For the player named in the main view at seat k, it restores seat
     * k-1, or the last seat when k is 1, and relists the others starting at seat k. Each branch
     * first checks that the player to restore has thrown at least one dart, and returns without
     * switching otherwise. Example with four players and spieler3 active: spieler2 is checked and
     * restored, the list becomes spieler3, spieler4, spieler1, and aktiverSpieler goes from 3 to
     * 2.
     */
    private void lastplayer() {
        // Captured before any view changes, because every branch below overwrites the name view
        // with the restored player's name.
        rundenname = name.getText().toString();
        // One case per player count. Within a case, the else-if chain compares rundenname with the
        // seat names in seat order, so if two players share a name the lower seat always wins, and
        // a name matching no seat runs no branch.
        switch (spieleranzahl) { // Rückgängig: zum vorherigen Spieler zurückwechseln
            case 1:
                // With one player there is no one to switch to, so the undo only goes ahead when
                // at least one dart is recorded. parseInt throws NumberFormatException if pfeile
                // does not hold an integer.
                if (Integer.parseInt(pfeile.getText().toString())<=0)return;
                // The same player stays in the main views. This case changes no list slot and no
                // list suggestion.
                wurfstatistik(spieler1,false);
                break;
            case 2:
                // With two players, each seat's predecessor is the other seat, so the two branches
                // just swap who is shown in the main views and who is in the single list slot.
                if (rundenname.equals(spieler1.spielerName)){
                    // Fehlerbehandlung
                    if (spieler2.geworfenePfeile == 0)return;
                    // The player being left takes the only list slot, with the score and average
                    // they hold now, read from their spieler object.
                    listenName1.setText(spieler1.spielerName);
                    listenPunkte1.setText(spieler1.score + "  Ø: " + spieler1.durchschnitt);
                    // Remembered so that the suggestion for list slot 1 below can be computed from
                    // this player's remaining points.
                    zeilenpunkte = spieler1.score;
                    // The main views get the restored player's stored values from the spieler
                    // object, not from any view. Undo therefore relies on those objects being
                    // current.
                    name.setText(spieler2.spielerName);
                    score.setText(String.valueOf(spieler2.score));
                    pfeile.setText(String.valueOf(spieler2.geworfenePfeile));
                    durchschnitt.setText(Float.toString(spieler2.durchschnitt));
                    wurfstatistik(spieler2,false);
                }
                else if (rundenname.equals(spieler2.spielerName)) {
                    // Fehlerbehandlung
                    if (spieler1.geworfenePfeile == 0)return;
                    // Mirror of the branch above: leaving spieler2 restores spieler1 and lists
                    // spieler2.
                    listenName1.setText(spieler2.spielerName);
                    listenPunkte1.setText(spieler2.score + "  Ø: " + spieler2.durchschnitt);
                    zeilenpunkte = spieler2.score;
                    name.setText(spieler1.spielerName);
                    score.setText(String.valueOf(spieler1.score));
                    pfeile.setText(String.valueOf(spieler1.geworfenePfeile));
                    durchschnitt.setText(Float.toString(spieler1.durchschnitt));
                    wurfstatistik(spieler1,false);
                }
                // Recomputes the suggestion of the player now in slot 1 from their remaining
                // points. Example: maxPunkte 301 and a listed score of 250 pass 51. With two
                // players there are no lower slots to shift.
                vorschlagsetzenliste((maxPunkte-zeilenpunkte),listenvorschlag1);
                break;
            case 3:
                // Vorschläge in der Liste eine Position nach unten verschieben
                if (!listenvorschlag1.getText().equals("")){
                    // Copies from bottom to top: slot 2 takes slot 1's text before slot 1 is
                    // refilled at the end of the case. Each suggestion therefore moves down with
                    // its player, since every listed player also moves one slot down. The old slot
                    // 2 text is dropped; it belonged to the last listed seat, which is the player
                    // now being restored.
                    listenvorschlag2.setText(listenvorschlag1.getText());
                    listenvorschlag2.setVisibility(View.VISIBLE);
                }else {
                    // An empty suggestion is cleared and hidden rather than copied, so a slot
                    // without a suggestion takes no space in the list.
                    listenvorschlag2.setText("");
                    listenvorschlag2.setVisibility(View.GONE);
                }
                // Alle Listeninformationen verschieben und den letzten Spieler ganz oben aufführen
                if (rundenname.equals(spieler1.spielerName)){
                    // Fehlerbehandlung
                    if (spieler3.geworfenePfeile == 0)return;
                    // Leaving seat 1 wraps back to the last seat, so spieler3 is both the guarded
                    // and the restored player. The list starts at spieler1 and runs on through
                    // spieler2.
                    listenName1.setText(spieler1.spielerName);
                    listenPunkte1.setText(spieler1.score + "  Ø: " + spieler1.durchschnitt);
                    listenName2.setText(spieler2.spielerName);
                    listenPunkte2.setText(spieler2.score + "  Ø: " + spieler2.durchschnitt);
                    zeilenpunkte = spieler1.score;
                    name.setText(spieler3.spielerName);
                    score.setText(String.valueOf(spieler3.score));
                    pfeile.setText(String.valueOf(spieler3.geworfenePfeile));
                    durchschnitt.setText(Float.toString(spieler3.durchschnitt));
                    wurfstatistik(spieler3,false);
                }
                else if (rundenname.equals(spieler2.spielerName)) {
                    // Fehlerbehandlung
                    if (spieler1.geworfenePfeile == 0)return;
                    // Leaving spieler2 restores spieler1, and the list continues past spieler2 to
                    // spieler3.
                    listenName1.setText(spieler2.spielerName);
                    listenPunkte1.setText(spieler2.score + "  Ø: " + spieler2.durchschnitt);
                    listenName2.setText(spieler3.spielerName);
                    listenPunkte2.setText(spieler3.score + "  Ø: " + spieler3.durchschnitt);
                    zeilenpunkte = spieler2.score;
                    name.setText(spieler1.spielerName);
                    score.setText(String.valueOf(spieler1.score));
                    pfeile.setText(String.valueOf(spieler1.geworfenePfeile));
                    durchschnitt.setText(Float.toString(spieler1.durchschnitt));
                    wurfstatistik(spieler1,false);
                } else if (rundenname.equals(spieler3.spielerName)) {
                    // Fehlerbehandlung
                    if (spieler2.geworfenePfeile == 0)return;
                    // Leaving spieler3 wraps around: the list runs from spieler3 to spieler1, and
                    // spieler2 returns to the main views.
                    listenName1.setText(spieler3.spielerName);
                    listenPunkte1.setText(spieler3.score + "  Ø: " + spieler3.durchschnitt);
                    listenName2.setText(spieler1.spielerName);
                    listenPunkte2.setText(spieler1.score + "  Ø: " + spieler1.durchschnitt);
                    zeilenpunkte = spieler3.score;
                    name.setText(spieler2.spielerName);
                    score.setText(String.valueOf(spieler2.score));
                    pfeile.setText(String.valueOf(spieler2.geworfenePfeile));
                    durchschnitt.setText(Float.toString(spieler2.durchschnitt));
                    wurfstatistik(spieler2,false);
                }
                // Only slot 1's suggestion is recomputed. Slot 2 keeps the text moved down at the
                // start of the case.
                vorschlagsetzenliste((maxPunkte-zeilenpunkte),listenvorschlag1);
                break;
            case 4:
                // With four players there are three suggestion slots. The copies run 2 into 3,
                // then 1 into 2. The reverse order would first overwrite slot 2 and then copy slot
                // 1's text into slot 3 as well.
                if (!listenvorschlag2.getText().equals("")){
                    listenvorschlag3.setText(listenvorschlag2.getText());
                    listenvorschlag3.setVisibility(View.VISIBLE);
                }else {
                    listenvorschlag3.setText("");
                    listenvorschlag3.setVisibility(View.GONE);
                }
                if (!listenvorschlag1.getText().equals("")){
                    listenvorschlag2.setText(listenvorschlag1.getText());
                    listenvorschlag2.setVisibility(View.VISIBLE);
                }else {
                    listenvorschlag2.setText("");
                    listenvorschlag2.setVisibility(View.GONE);
                }
                // Seat 1's predecessor is seat 4, so spieler4's dart count decides whether the
                // undo happens.
                if (rundenname.equals(spieler1.spielerName)){
                    // Fehlerbehandlung
                    if (spieler4.geworfenePfeile == 0)return;
                    // All three slots are rewritten on every undo, so no name or score from before
                    // the switch remains in the list.
                    listenName1.setText(spieler1.spielerName);
                    listenPunkte1.setText(spieler1.score + "  Ø: " + spieler1.durchschnitt);
                    listenName2.setText(spieler2.spielerName);
                    listenPunkte2.setText(spieler2.score + "  Ø: " + spieler2.durchschnitt);
                    listenName3.setText(spieler3.spielerName);
                    listenPunkte3.setText(spieler3.score + "  Ø: " + spieler3.durchschnitt);
                    zeilenpunkte = spieler1.score;
                    name.setText(spieler4.spielerName);
                    score.setText(String.valueOf(spieler4.score));
                    pfeile.setText(String.valueOf(spieler4.geworfenePfeile));
                    durchschnitt.setText(Float.toString(spieler4.durchschnitt));
                    wurfstatistik(spieler4,false);
                }
                else if (rundenname.equals(spieler2.spielerName)) {
                    // Fehlerbehandlung
                    if (spieler1.geworfenePfeile == 0)return;
                    // Leaving spieler2: the list runs spieler2, spieler3, spieler4, and spieler1
                    // returns to the main views.
                    listenName1.setText(spieler2.spielerName);
                    listenPunkte1.setText(spieler2.score + "  Ø: " + spieler2.durchschnitt);
                    listenName2.setText(spieler3.spielerName);
                    listenPunkte2.setText(spieler3.score + "  Ø: " + spieler3.durchschnitt);
                    listenName3.setText(spieler4.spielerName);
                    listenPunkte3.setText(spieler4.score + "  Ø: " + spieler4.durchschnitt);
                    zeilenpunkte = spieler2.score;
                    name.setText(spieler1.spielerName);
                    score.setText(String.valueOf(spieler1.score));
                    pfeile.setText(String.valueOf(spieler1.geworfenePfeile));
                    durchschnitt.setText(Float.toString(spieler1.durchschnitt));
                    wurfstatistik(spieler1,false);
                } else if (rundenname.equals(spieler3.spielerName)) {
                    // Fehlerbehandlung
                    if (spieler2.geworfenePfeile == 0)return;
                    // Leaving spieler3: the list wraps after spieler4 to spieler1, and spieler2 is
                    // restored.
                    listenName1.setText(spieler3.spielerName);
                    listenPunkte1.setText(spieler3.score + "  Ø: " + spieler3.durchschnitt);
                    listenName2.setText(spieler4.spielerName);
                    listenPunkte2.setText(spieler4.score + "  Ø: " + spieler4.durchschnitt);
                    listenName3.setText(spieler1.spielerName);
                    listenPunkte3.setText(spieler1.score + "  Ø: " + spieler1.durchschnitt);
                    zeilenpunkte = spieler3.score;
                    name.setText(spieler2.spielerName);
                    score.setText(String.valueOf(spieler2.score));
                    pfeile.setText(String.valueOf(spieler2.geworfenePfeile));
                    durchschnitt.setText(Float.toString(spieler2.durchschnitt));
                    wurfstatistik(spieler2,false);
                } else if (rundenname.equals(spieler4.spielerName)) {
                    // Fehlerbehandlung
                    if (spieler3.geworfenePfeile == 0)return;
                    // Leaving the last seat: the list starts with spieler4 and wraps to spieler1
                    // and spieler2, stopping before the restored spieler3.
                    listenName1.setText(spieler4.spielerName);
                    listenPunkte1.setText(spieler4.score + "  Ø: " + spieler4.durchschnitt);
                    listenName2.setText(spieler1.spielerName);
                    listenPunkte2.setText(spieler1.score + "  Ø: " + spieler1.durchschnitt);
                    listenName3.setText(spieler2.spielerName);
                    listenPunkte3.setText(spieler2.score + "  Ø: " + spieler2.durchschnitt);
                    zeilenpunkte = spieler4.score;
                    name.setText(spieler3.spielerName);
                    score.setText(String.valueOf(spieler3.score));
                    pfeile.setText(String.valueOf(spieler3.geworfenePfeile));
                    durchschnitt.setText(Float.toString(spieler3.durchschnitt));
                    wurfstatistik(spieler3,false);
                }
                // Same step as with fewer players. Slots 2 and 3 keep the texts moved down at the
                // start of the case.
                vorschlagsetzenliste((maxPunkte-zeilenpunkte),listenvorschlag1);
                break;
            case 5:
                // With five players there are four suggestion slots and three copies, again from
                // the bottom pair up: 3 into 4, 2 into 3, then 1 into 2.
                if (!listenvorschlag3.getText().equals("")){
                    listenvorschlag4.setText(listenvorschlag3.getText());
                    listenvorschlag4.setVisibility(View.VISIBLE);
                }else {
                    listenvorschlag4.setText("");
                    listenvorschlag4.setVisibility(View.GONE);
                }
                if (!listenvorschlag2.getText().equals("")){
                    listenvorschlag3.setText(listenvorschlag2.getText());
                    listenvorschlag3.setVisibility(View.VISIBLE);
                }else {
                    listenvorschlag3.setText("");
                    listenvorschlag3.setVisibility(View.GONE);
                }
                if (!listenvorschlag1.getText().equals("")){
                    listenvorschlag2.setText(listenvorschlag1.getText());
                    listenvorschlag2.setVisibility(View.VISIBLE);
                }else {
                    listenvorschlag2.setText("");
                    listenvorschlag2.setVisibility(View.GONE);
                }
                // The rule every branch follows: leaving seat k restores seat k-1, or seat
                // spieleranzahl when k is 1. The list then holds seats k, k+1 and onward around
                // the ring up to seat k-2, which makes spieleranzahl minus 1 slots.
                if (rundenname.equals(spieler1.spielerName)){
                    // Fehlerbehandlung
                    if (spieler5.geworfenePfeile == 0)return;
                    // Leaving spieler1 in a five-player match: the list is spieler1 to spieler4 in
                    // order, and spieler5 returns.
                    listenName1.setText(spieler1.spielerName);
                    listenPunkte1.setText(spieler1.score + "  Ø: " + spieler1.durchschnitt);
                    listenName2.setText(spieler2.spielerName);
                    listenPunkte2.setText(spieler2.score + "  Ø: " + spieler2.durchschnitt);
                    listenName3.setText(spieler3.spielerName);
                    listenPunkte3.setText(spieler3.score + "  Ø: " + spieler3.durchschnitt);
                    listenName4.setText(spieler4.spielerName);
                    listenPunkte4.setText(spieler4.score + "  Ø: " + spieler4.durchschnitt);
                    zeilenpunkte = spieler1.score;
                    name.setText(spieler5.spielerName);
                    score.setText(String.valueOf(spieler5.score));
                    pfeile.setText(String.valueOf(spieler5.geworfenePfeile));
                    durchschnitt.setText(Float.toString(spieler5.durchschnitt));
                    wurfstatistik(spieler5,false);
                }
                else if (rundenname.equals(spieler2.spielerName)) {
                    // Fehlerbehandlung
                    if (spieler1.geworfenePfeile == 0)return;
                    listenName1.setText(spieler2.spielerName);
                    listenPunkte1.setText(spieler2.score + "  Ø: " + spieler2.durchschnitt);
                    listenName2.setText(spieler3.spielerName);
                    listenPunkte2.setText(spieler3.score + "  Ø: " + spieler3.durchschnitt);
                    listenName3.setText(spieler4.spielerName);
                    listenPunkte3.setText(spieler4.score + "  Ø: " + spieler4.durchschnitt);
                    listenName4.setText(spieler5.spielerName);
                    listenPunkte4.setText(spieler5.score + "  Ø: " + spieler5.durchschnitt);
                    zeilenpunkte = spieler2.score;
                    name.setText(spieler1.spielerName);
                    score.setText(String.valueOf(spieler1.score));
                    pfeile.setText(String.valueOf(spieler1.geworfenePfeile));
                    durchschnitt.setText(Float.toString(spieler1.durchschnitt));
                    wurfstatistik(spieler1,false);
                } else if (rundenname.equals(spieler3.spielerName)) {
                    // Fehlerbehandlung
                    if (spieler2.geworfenePfeile == 0)return;
                    listenName1.setText(spieler3.spielerName);
                    listenPunkte1.setText(spieler3.score + "  Ø: " + spieler3.durchschnitt);
                    listenName2.setText(spieler4.spielerName);
                    listenPunkte2.setText(spieler4.score + "  Ø: " + spieler4.durchschnitt);
                    listenName3.setText(spieler5.spielerName);
                    listenPunkte3.setText(spieler5.score + "  Ø: " + spieler5.durchschnitt);
                    listenName4.setText(spieler1.spielerName);
                    listenPunkte4.setText(spieler1.score + "  Ø: " + spieler1.durchschnitt);
                    zeilenpunkte = spieler3.score;
                    name.setText(spieler2.spielerName);
                    score.setText(String.valueOf(spieler2.score));
                    pfeile.setText(String.valueOf(spieler2.geworfenePfeile));
                    durchschnitt.setText(Float.toString(spieler2.durchschnitt));
                    wurfstatistik(spieler2,false);
                } else if (rundenname.equals(spieler4.spielerName)) {
                    // Fehlerbehandlung
                    if (spieler3.geworfenePfeile == 0)return;
                    // Leaving spieler4: the list runs spieler4, spieler5, spieler1, spieler2, and
                    // spieler3 is restored.
                    listenName1.setText(spieler4.spielerName);
                    listenPunkte1.setText(spieler4.score + "  Ø: " + spieler4.durchschnitt);
                    listenName2.setText(spieler5.spielerName);
                    listenPunkte2.setText(spieler5.score + "  Ø: " + spieler5.durchschnitt);
                    listenName3.setText(spieler1.spielerName);
                    listenPunkte3.setText(spieler1.score + "  Ø: " + spieler1.durchschnitt);
                    listenName4.setText(spieler2.spielerName);
                    listenPunkte4.setText(spieler2.score + "  Ø: " + spieler2.durchschnitt);
                    zeilenpunkte = spieler4.score;
                    name.setText(spieler3.spielerName);
                    score.setText(String.valueOf(spieler3.score));
                    pfeile.setText(String.valueOf(spieler3.geworfenePfeile));
                    durchschnitt.setText(Float.toString(spieler3.durchschnitt));
                    wurfstatistik(spieler3,false);
                } else if (rundenname.equals(spieler5.spielerName)) {
                    // Fehlerbehandlung
                    if (spieler4.geworfenePfeile == 0)return;
                    // Leaving spieler5, the last seat, restores spieler4. The list starts at
                    // spieler5 and wraps through spieler1 to spieler3.
                    listenName1.setText(spieler5.spielerName);
                    listenPunkte1.setText(spieler5.score + "  Ø: " + spieler5.durchschnitt);
                    listenName2.setText(spieler1.spielerName);
                    listenPunkte2.setText(spieler1.score + "  Ø: " + spieler1.durchschnitt);
                    listenName3.setText(spieler2.spielerName);
                    listenPunkte3.setText(spieler2.score + "  Ø: " + spieler2.durchschnitt);
                    listenName4.setText(spieler3.spielerName);
                    listenPunkte4.setText(spieler3.score + "  Ø: " + spieler3.durchschnitt);
                    zeilenpunkte = spieler5.score;
                    name.setText(spieler4.spielerName);
                    score.setText(String.valueOf(spieler4.score));
                    pfeile.setText(String.valueOf(spieler4.geworfenePfeile));
                    durchschnitt.setText(Float.toString(spieler4.durchschnitt));
                    wurfstatistik(spieler4,false);
                }
                // Slot 1 is refilled last, after slots 2 to 4 took the texts shifted above, so no
                // suggestion is lost from the current list except the one for the restored seat.
                vorschlagsetzenliste((maxPunkte-zeilenpunkte),listenvorschlag1);

                break;
            case 6:
                // With six players there are five suggestion slots. Four copies run bottom-up,
                // starting with 4 into 5.
                if (!listenvorschlag4.getText().equals("")){
                    listenvorschlag5.setText(listenvorschlag4.getText());
                    listenvorschlag5.setVisibility(View.VISIBLE);
                }else {
                    listenvorschlag5.setText("");
                    listenvorschlag5.setVisibility(View.GONE);
                }
                if (!listenvorschlag3.getText().equals("")){
                    listenvorschlag4.setText(listenvorschlag3.getText());
                    listenvorschlag4.setVisibility(View.VISIBLE);
                }else {
                    listenvorschlag4.setText("");
                    listenvorschlag4.setVisibility(View.GONE);
                }
                if (!listenvorschlag2.getText().equals("")){
                    listenvorschlag3.setText(listenvorschlag2.getText());
                    listenvorschlag3.setVisibility(View.VISIBLE);
                }else {
                    listenvorschlag3.setText("");
                    listenvorschlag3.setVisibility(View.GONE);
                }
                if (!listenvorschlag1.getText().equals("")){
                    listenvorschlag2.setText(listenvorschlag1.getText());
                    listenvorschlag2.setVisibility(View.VISIBLE);
                }else {
                    listenvorschlag2.setText("");
                    listenvorschlag2.setVisibility(View.GONE);
                }
                // Guarded on spieler6, because seat 1's predecessor in a six-player match is seat
                // 6.
                if (rundenname.equals(spieler1.spielerName)){
                    // Fehlerbehandlung
                    if (spieler6.geworfenePfeile == 0)return;
                    listenName1.setText(spieler1.spielerName);
                    listenPunkte1.setText(spieler1.score + "  Ø: " + spieler1.durchschnitt);
                    listenName2.setText(spieler2.spielerName);
                    listenPunkte2.setText(spieler2.score + "  Ø: " + spieler2.durchschnitt);
                    listenName3.setText(spieler3.spielerName);
                    listenPunkte3.setText(spieler3.score + "  Ø: " + spieler3.durchschnitt);
                    listenName4.setText(spieler4.spielerName);
                    listenPunkte4.setText(spieler4.score + "  Ø: " + spieler4.durchschnitt);
                    listenName5.setText(spieler5.spielerName);
                    listenPunkte5.setText(spieler5.score + "  Ø: " + spieler5.durchschnitt);
                    zeilenpunkte = spieler1.score;
                    name.setText(spieler6.spielerName);
                    score.setText(String.valueOf(spieler6.score));
                    pfeile.setText(String.valueOf(spieler6.geworfenePfeile));
                    durchschnitt.setText(Float.toString(spieler6.durchschnitt));
                    wurfstatistik(spieler6,false);
                }
                else if (rundenname.equals(spieler2.spielerName)) {
                    // Fehlerbehandlung
                    if (spieler1.geworfenePfeile == 0)return;
                    listenName1.setText(spieler2.spielerName);
                    listenPunkte1.setText(spieler2.score + "  Ø: " + spieler2.durchschnitt);
                    listenName2.setText(spieler3.spielerName);
                    listenPunkte2.setText(spieler3.score + "  Ø: " + spieler3.durchschnitt);
                    listenName3.setText(spieler4.spielerName);
                    listenPunkte3.setText(spieler4.score + "  Ø: " + spieler4.durchschnitt);
                    listenName4.setText(spieler5.spielerName);
                    listenPunkte4.setText(spieler5.score + "  Ø: " + spieler5.durchschnitt);
                    listenName5.setText(spieler6.spielerName);
                    listenPunkte5.setText(spieler6.score + "  Ø: " + spieler6.durchschnitt);
                    zeilenpunkte = spieler2.score;
                    name.setText(spieler1.spielerName);
                    score.setText(String.valueOf(spieler1.score));
                    pfeile.setText(String.valueOf(spieler1.geworfenePfeile));
                    durchschnitt.setText(Float.toString(spieler1.durchschnitt));
                    wurfstatistik(spieler1,false);
                } else if (rundenname.equals(spieler3.spielerName)) {
                    // Fehlerbehandlung
                    if (spieler2.geworfenePfeile == 0)return;
                    listenName1.setText(spieler3.spielerName);
                    listenPunkte1.setText(spieler3.score + "  Ø: " + spieler3.durchschnitt);
                    listenName2.setText(spieler4.spielerName);
                    listenPunkte2.setText(spieler4.score + "  Ø: " + spieler4.durchschnitt);
                    listenName3.setText(spieler5.spielerName);
                    listenPunkte3.setText(spieler5.score + "  Ø: " + spieler5.durchschnitt);
                    listenName4.setText(spieler6.spielerName);
                    listenPunkte4.setText(spieler6.score + "  Ø: " + spieler6.durchschnitt);
                    listenName5.setText(spieler1.spielerName);
                    listenPunkte5.setText(spieler1.score + "  Ø: " + spieler1.durchschnitt);
                    zeilenpunkte = spieler3.score;
                    name.setText(spieler2.spielerName);
                    score.setText(String.valueOf(spieler2.score));
                    pfeile.setText(String.valueOf(spieler2.geworfenePfeile));
                    durchschnitt.setText(Float.toString(spieler2.durchschnitt));
                    wurfstatistik(spieler2,false);
                } else if (rundenname.equals(spieler4.spielerName)) {
                    // Fehlerbehandlung
                    if (spieler3.geworfenePfeile == 0)return;
                    listenName1.setText(spieler4.spielerName);
                    listenPunkte1.setText(spieler4.score + "  Ø: " + spieler4.durchschnitt);
                    listenName2.setText(spieler5.spielerName);
                    listenPunkte2.setText(spieler5.score + "  Ø: " + spieler5.durchschnitt);
                    listenName3.setText(spieler6.spielerName);
                    listenPunkte3.setText(spieler6.score + "  Ø: " + spieler6.durchschnitt);
                    listenName4.setText(spieler1.spielerName);
                    listenPunkte4.setText(spieler1.score + "  Ø: " + spieler1.durchschnitt);
                    listenName5.setText(spieler2.spielerName);
                    listenPunkte5.setText(spieler2.score + "  Ø: " + spieler2.durchschnitt);
                    zeilenpunkte = spieler4.score;
                    name.setText(spieler3.spielerName);
                    score.setText(String.valueOf(spieler3.score));
                    pfeile.setText(String.valueOf(spieler3.geworfenePfeile));
                    durchschnitt.setText(Float.toString(spieler3.durchschnitt));
                    wurfstatistik(spieler3,false);
                } else if (rundenname.equals(spieler5.spielerName)) {
                    // Fehlerbehandlung
                    if (spieler4.geworfenePfeile == 0)return;
                    listenName1.setText(spieler5.spielerName);
                    listenPunkte1.setText(spieler5.score + "  Ø: " + spieler5.durchschnitt);
                    listenName2.setText(spieler6.spielerName);
                    listenPunkte2.setText(spieler6.score + "  Ø: " + spieler6.durchschnitt);
                    listenName3.setText(spieler1.spielerName);
                    listenPunkte3.setText(spieler1.score + "  Ø: " + spieler1.durchschnitt);
                    listenName4.setText(spieler2.spielerName);
                    listenPunkte4.setText(spieler2.score + "  Ø: " + spieler2.durchschnitt);
                    listenName5.setText(spieler3.spielerName);
                    listenPunkte5.setText(spieler3.score + "  Ø: " + spieler3.durchschnitt);
                    zeilenpunkte = spieler5.score;
                    name.setText(spieler4.spielerName);
                    score.setText(String.valueOf(spieler4.score));
                    pfeile.setText(String.valueOf(spieler4.geworfenePfeile));
                    durchschnitt.setText(Float.toString(spieler4.durchschnitt));
                    wurfstatistik(spieler4,false);
                } else if (rundenname.equals(spieler6.spielerName)) {
                    // Fehlerbehandlung
                    if (spieler5.geworfenePfeile == 0)return;
                    // Leaving spieler6 restores spieler5. The list runs spieler6, then spieler1 to
                    // spieler4.
                    listenName1.setText(spieler6.spielerName);
                    listenPunkte1.setText(spieler6.score + "  Ø: " + spieler6.durchschnitt);
                    listenName2.setText(spieler1.spielerName);
                    listenPunkte2.setText(spieler1.score + "  Ø: " + spieler1.durchschnitt);
                    listenName3.setText(spieler2.spielerName);
                    listenPunkte3.setText(spieler2.score + "  Ø: " + spieler2.durchschnitt);
                    listenName4.setText(spieler3.spielerName);
                    listenPunkte4.setText(spieler3.score + "  Ø: " + spieler3.durchschnitt);
                    listenName5.setText(spieler4.spielerName);
                    listenPunkte5.setText(spieler4.score + "  Ø: " + spieler4.durchschnitt);
                    zeilenpunkte = spieler6.score;
                    name.setText(spieler5.spielerName);
                    score.setText(String.valueOf(spieler5.score));
                    pfeile.setText(String.valueOf(spieler5.geworfenePfeile));
                    durchschnitt.setText(Float.toString(spieler5.durchschnitt));
                    wurfstatistik(spieler5,false);
                }
                // The suggestion for slot 1 is computed from the departing player's remaining
                // points, maxPunkte minus zeilenpunkte.
                vorschlagsetzenliste((maxPunkte-zeilenpunkte),listenvorschlag1);

                break;
            case 7:
                // With seven players there are six suggestion slots. Five copies run bottom-up,
                // starting with 5 into 6.
                if (!listenvorschlag5.getText().equals("")){
                    listenvorschlag6.setText(listenvorschlag5.getText());
                    listenvorschlag6.setVisibility(View.VISIBLE);
                }else {
                    listenvorschlag6.setText("");
                    listenvorschlag6.setVisibility(View.GONE);
                }
                if (!listenvorschlag4.getText().equals("")){
                    listenvorschlag5.setText(listenvorschlag4.getText());
                    listenvorschlag5.setVisibility(View.VISIBLE);
                }else {
                    listenvorschlag5.setText("");
                    listenvorschlag5.setVisibility(View.GONE);
                }
                if (!listenvorschlag3.getText().equals("")){
                    listenvorschlag4.setText(listenvorschlag3.getText());
                    listenvorschlag4.setVisibility(View.VISIBLE);
                }else {
                    listenvorschlag4.setText("");
                    listenvorschlag4.setVisibility(View.GONE);
                }
                if ( !listenvorschlag2.getText().equals("")){
                    listenvorschlag3.setText(listenvorschlag2.getText());
                    listenvorschlag3.setVisibility(View.VISIBLE);
                }else {
                    listenvorschlag3.setText("");
                    listenvorschlag3.setVisibility(View.GONE);
                }
                if (!listenvorschlag1.getText().equals("")){
                    listenvorschlag2.setText(listenvorschlag1.getText());
                    listenvorschlag2.setVisibility(View.VISIBLE);
                }else {
                    listenvorschlag2.setText("");
                    listenvorschlag2.setVisibility(View.GONE);
                }
                // Guarded on spieler7, the last seat and seat 1's predecessor with seven players.
                if (rundenname.equals(spieler1.spielerName)){
                    // Fehlerbehandlung
                    if (spieler7.geworfenePfeile == 0)return;
                    listenName1.setText(spieler1.spielerName);
                    listenPunkte1.setText(spieler1.score + "  Ø: " + spieler1.durchschnitt);
                    listenName2.setText(spieler2.spielerName);
                    listenPunkte2.setText(spieler2.score + "  Ø: " + spieler2.durchschnitt);
                    listenName3.setText(spieler3.spielerName);
                    listenPunkte3.setText(spieler3.score + "  Ø: " + spieler3.durchschnitt);
                    listenName4.setText(spieler4.spielerName);
                    listenPunkte4.setText(spieler4.score + "  Ø: " + spieler4.durchschnitt);
                    listenName5.setText(spieler5.spielerName);
                    listenPunkte5.setText(spieler5.score + "  Ø: " + spieler5.durchschnitt);
                    listenName6.setText(spieler6.spielerName );
                    listenPunkte6.setText(spieler6.score + "  Ø: " + spieler6.durchschnitt );
                    zeilenpunkte = spieler1.score;
                    name.setText(spieler7.spielerName);
                    score.setText(String.valueOf(spieler7.score));
                    pfeile.setText(String.valueOf(spieler7.geworfenePfeile));
                    durchschnitt.setText(Float.toString(spieler7.durchschnitt));
                    wurfstatistik(spieler7,false);
                }
                else if (rundenname.equals(spieler2.spielerName)) {
                    // Fehlerbehandlung
                    if (spieler1.geworfenePfeile == 0)return;
                    listenName1.setText(spieler2.spielerName);
                    listenPunkte1.setText(spieler2.score + "  Ø: " + spieler2.durchschnitt);
                    listenName2.setText(spieler3.spielerName);
                    listenPunkte2.setText(spieler3.score + "  Ø: " + spieler3.durchschnitt);
                    listenName3.setText(spieler4.spielerName);
                    listenPunkte3.setText(spieler4.score + "  Ø: " + spieler4.durchschnitt);
                    listenName4.setText(spieler5.spielerName);
                    listenPunkte4.setText(spieler5.score + "  Ø: " + spieler5.durchschnitt);
                    listenName5.setText(spieler6.spielerName);
                    listenPunkte5.setText(spieler6.score + "  Ø: " + spieler6.durchschnitt);
                    listenName6.setText(spieler7.spielerName );
                    listenPunkte6.setText(spieler7.score + "  Ø: " + spieler7.durchschnitt );
                    zeilenpunkte = spieler2.score;
                    name.setText(spieler1.spielerName);
                    score.setText(String.valueOf(spieler1.score));
                    pfeile.setText(String.valueOf(spieler1.geworfenePfeile));
                    durchschnitt.setText(Float.toString(spieler1.durchschnitt));
                    wurfstatistik(spieler1,false);
                } else if (rundenname.equals(spieler3.spielerName)) {
                    // Fehlerbehandlung
                    if (spieler2.geworfenePfeile == 0)return;
                    listenName1.setText(spieler3.spielerName);
                    listenPunkte1.setText(spieler3.score + "  Ø: " + spieler3.durchschnitt);
                    listenName2.setText(spieler4.spielerName);
                    listenPunkte2.setText(spieler4.score + "  Ø: " + spieler4.durchschnitt);
                    listenName3.setText(spieler5.spielerName);
                    listenPunkte3.setText(spieler5.score + "  Ø: " + spieler5.durchschnitt);
                    listenName4.setText(spieler6.spielerName);
                    listenPunkte4.setText(spieler6.score + "  Ø: " + spieler6.durchschnitt);
                    listenName5.setText(spieler7.spielerName);
                    listenPunkte5.setText(spieler7.score + "  Ø: " + spieler7.durchschnitt);
                    listenName6.setText(spieler1.spielerName );
                    listenPunkte6.setText(spieler1.score + "  Ø: " + spieler1.durchschnitt );
                    zeilenpunkte = spieler3.score;
                    name.setText(spieler2.spielerName);
                    score.setText(String.valueOf(spieler2.score));
                    pfeile.setText(String.valueOf(spieler2.geworfenePfeile));
                    durchschnitt.setText(Float.toString(spieler2.durchschnitt));
                    wurfstatistik(spieler2,false);
                } else if (rundenname.equals(spieler4.spielerName)) {
                    // Fehlerbehandlung
                    if (spieler3.geworfenePfeile == 0)return;
                    listenName1.setText(spieler4.spielerName);
                    listenPunkte1.setText(spieler4.score + "  Ø: " + spieler4.durchschnitt);
                    listenName2.setText(spieler5.spielerName);
                    listenPunkte2.setText(spieler5.score + "  Ø: " + spieler5.durchschnitt);
                    listenName3.setText(spieler6.spielerName);
                    listenPunkte3.setText(spieler6.score + "  Ø: " + spieler6.durchschnitt);
                    listenName4.setText(spieler7.spielerName);
                    listenPunkte4.setText(spieler7.score + "  Ø: " + spieler7.durchschnitt);
                    listenName5.setText(spieler1.spielerName);
                    listenPunkte5.setText(spieler1.score + "  Ø: " + spieler1.durchschnitt);
                    listenName6.setText(spieler2.spielerName );
                    listenPunkte6.setText(spieler2.score + "  Ø: " + spieler2.durchschnitt );
                    zeilenpunkte = spieler4.score;
                    name.setText(spieler3.spielerName);
                    score.setText(String.valueOf(spieler3.score));
                    pfeile.setText(String.valueOf(spieler3.geworfenePfeile));
                    durchschnitt.setText(Float.toString(spieler3.durchschnitt));
                    wurfstatistik(spieler3,false);
                } else if (rundenname.equals(spieler5.spielerName)) {
                    // Fehlerbehandlung
                    if (spieler4.geworfenePfeile == 0)return;
                    listenName1.setText(spieler5.spielerName);
                    listenPunkte1.setText(spieler5.score + "  Ø: " + spieler5.durchschnitt);
                    listenName2.setText(spieler6.spielerName);
                    listenPunkte2.setText(spieler6.score + "  Ø: " + spieler6.durchschnitt);
                    listenName3.setText(spieler7.spielerName);
                    listenPunkte3.setText(spieler7.score + "  Ø: " + spieler7.durchschnitt);
                    listenName4.setText(spieler1.spielerName);
                    listenPunkte4.setText(spieler1.score + "  Ø: " + spieler1.durchschnitt);
                    listenName5.setText(spieler2.spielerName);
                    listenPunkte5.setText(spieler2.score + "  Ø: " + spieler2.durchschnitt);
                    listenName6.setText(spieler3.spielerName );
                    listenPunkte6.setText(spieler3.score + "  Ø: " + spieler3.durchschnitt );
                    zeilenpunkte = spieler5.score;
                    name.setText(spieler4.spielerName);
                    score.setText(String.valueOf(spieler4.score));
                    pfeile.setText(String.valueOf(spieler4.geworfenePfeile));
                    durchschnitt.setText(Float.toString(spieler4.durchschnitt));
                    wurfstatistik(spieler4,false);
                } else if (rundenname.equals(spieler6.spielerName)) {
                    // Fehlerbehandlung
                    if (spieler5.geworfenePfeile == 0)return;
                    listenName1.setText(spieler6.spielerName);
                    listenPunkte1.setText(spieler6.score + "  Ø: " + spieler6.durchschnitt);
                    listenName2.setText(spieler7.spielerName);
                    listenPunkte2.setText(spieler7.score + "  Ø: " + spieler7.durchschnitt);
                    listenName3.setText(spieler1.spielerName);
                    listenPunkte3.setText(spieler1.score + "  Ø: " + spieler1.durchschnitt);
                    listenName4.setText(spieler2.spielerName);
                    listenPunkte4.setText(spieler2.score + "  Ø: " + spieler2.durchschnitt);
                    listenName5.setText(spieler3.spielerName);
                    listenPunkte5.setText(spieler3.score + "  Ø: " + spieler3.durchschnitt);
                    listenName6.setText(spieler4.spielerName );
                    listenPunkte6.setText(spieler4.score + "  Ø: " + spieler4.durchschnitt );
                    zeilenpunkte = spieler6.score;
                    name.setText(spieler5.spielerName);
                    score.setText(String.valueOf(spieler5.score));
                    pfeile.setText(String.valueOf(spieler5.geworfenePfeile));
                    durchschnitt.setText(Float.toString(spieler5.durchschnitt));
                    wurfstatistik(spieler5,false);
                }
                else if (rundenname.equals(spieler7.spielerName)) {
                    // Fehlerbehandlung
                    if (spieler6.geworfenePfeile == 0)return;
                    // Leaving spieler7 restores spieler6. The list starts at spieler7 and wraps
                    // through spieler1 to spieler5.
                    listenName1.setText(spieler7.spielerName);
                    listenPunkte1.setText(spieler7.score + "  Ø: " + spieler7.durchschnitt);
                    listenName2.setText(spieler1.spielerName);
                    listenPunkte2.setText(spieler1.score + "  Ø: " + spieler1.durchschnitt);
                    listenName3.setText(spieler2.spielerName);
                    listenPunkte3.setText(spieler2.score + "  Ø: " + spieler2.durchschnitt);
                    listenName4.setText(spieler3.spielerName);
                    listenPunkte4.setText(spieler3.score + "  Ø: " + spieler3.durchschnitt);
                    listenName5.setText(spieler4.spielerName);
                    listenPunkte5.setText(spieler4.score + "  Ø: " + spieler4.durchschnitt);
                    listenName6.setText(spieler5.spielerName);
                    listenPunkte6.setText(spieler5.score + "  Ø: " + spieler5.durchschnitt);
                    zeilenpunkte = spieler7.score;
                    name.setText(spieler6.spielerName);
                    score.setText(String.valueOf(spieler6.score));
                    pfeile.setText(String.valueOf(spieler6.geworfenePfeile));
                    durchschnitt.setText(Float.toString(spieler6.durchschnitt));
                    wurfstatistik(spieler6,false);
                }
                // Only slot 1 is recomputed here. Slots 2 to 6 show the texts shifted down at the
                // start of the case.
                vorschlagsetzenliste((maxPunkte-zeilenpunkte),listenvorschlag1);
                break;
            case 8:
                // With eight players all seven slots are in use. Copying 6 into 7 first drops slot
                // 7's old text, which belonged to the player now being restored, who leaves the
                // list.
                if (!listenvorschlag6.getText().equals("")){
                    listenvorschlag7.setText(listenvorschlag6.getText());
                    listenvorschlag7.setVisibility(View.VISIBLE);
                }else {
                    listenvorschlag7.setText("");
                    listenvorschlag7.setVisibility(View.GONE);
                }
                if (!listenvorschlag5.getText().equals("")){
                    listenvorschlag6.setText(listenvorschlag5.getText());
                    listenvorschlag6.setVisibility(View.VISIBLE);
                }else {
                    listenvorschlag6.setText("");
                    listenvorschlag6.setVisibility(View.GONE);
                }
                if (!listenvorschlag4.getText().equals("")){
                    listenvorschlag5.setText(listenvorschlag4.getText());
                    listenvorschlag5.setVisibility(View.VISIBLE);
                }else {
                    listenvorschlag5.setText("");
                    listenvorschlag5.setVisibility(View.GONE);
                }
                if (!listenvorschlag3.getText().equals("")){
                    listenvorschlag4.setText(listenvorschlag3.getText());
                    listenvorschlag4.setVisibility(View.VISIBLE);
                }else {
                    listenvorschlag4.setText("");
                    listenvorschlag4.setVisibility(View.GONE);
                }
                if (!listenvorschlag2.getText().equals("")){
                    listenvorschlag3.setText(listenvorschlag2.getText());
                    listenvorschlag3.setVisibility(View.VISIBLE);
                }else {
                    listenvorschlag3.setText("");
                    listenvorschlag3.setVisibility(View.GONE);
                }
                if (!listenvorschlag1.getText().equals("")){
                    listenvorschlag2.setText(listenvorschlag1.getText());
                    listenvorschlag2.setVisibility(View.VISIBLE);
                }else {
                    listenvorschlag2.setText("");
                    listenvorschlag2.setVisibility(View.GONE);
                }
                // Guarded on spieler8, because seat 1's predecessor with eight players is seat 8.
                if (rundenname.equals(spieler1.spielerName)){
                    // Fehlerbehandlung
                    if (spieler8.geworfenePfeile == 0)return;
                    listenName1.setText(spieler1.spielerName);
                    listenPunkte1.setText(spieler1.score + "  Ø: " + spieler1.durchschnitt);
                    listenName2.setText(spieler2.spielerName);
                    listenPunkte2.setText(spieler2.score + "  Ø: " + spieler2.durchschnitt);
                    listenName3.setText(spieler3.spielerName);
                    listenPunkte3.setText(spieler3.score + "  Ø: " + spieler3.durchschnitt);
                    listenName4.setText(spieler4.spielerName);
                    listenPunkte4.setText(spieler4.score + "  Ø: " + spieler4.durchschnitt);
                    listenName5.setText(spieler5.spielerName);
                    listenPunkte5.setText(spieler5.score + "  Ø: " + spieler5.durchschnitt);
                    listenName6.setText(spieler6.spielerName );
                    listenPunkte6.setText(spieler6.score + "  Ø: " + spieler6.durchschnitt );
                    // Slot 7 is the last list slot, so eight players fill the list completely.
                    listenName7.setText(spieler7.spielerName);
                    listenPunkte7.setText(spieler7.score + "  Ø: " + spieler7.durchschnitt);
                    zeilenpunkte = spieler1.score;
                    name.setText(spieler8.spielerName);
                    score.setText(String.valueOf(spieler8.score));
                    pfeile.setText(String.valueOf(spieler8.geworfenePfeile));
                    durchschnitt.setText(Float.toString(spieler8.durchschnitt));
                    wurfstatistik(spieler8,false);
                }
                else if (rundenname.equals(spieler2.spielerName)) {
                    // Fehlerbehandlung
                    if (spieler1.geworfenePfeile == 0)return;
                    listenName1.setText(spieler2.spielerName);
                    listenPunkte1.setText(spieler2.score + "  Ø: " + spieler2.durchschnitt);
                    listenName2.setText(spieler3.spielerName);
                    listenPunkte2.setText(spieler3.score + "  Ø: " + spieler3.durchschnitt);
                    listenName3.setText(spieler4.spielerName);
                    listenPunkte3.setText(spieler4.score + "  Ø: " + spieler4.durchschnitt);
                    listenName4.setText(spieler5.spielerName);
                    listenPunkte4.setText(spieler5.score + "  Ø: " + spieler5.durchschnitt);
                    listenName5.setText(spieler6.spielerName);
                    listenPunkte5.setText(spieler6.score + "  Ø: " + spieler6.durchschnitt);
                    listenName6.setText(spieler7.spielerName );
                    listenPunkte6.setText(spieler7.score + "  Ø: " + spieler7.durchschnitt );
                    listenName7.setText(spieler8.spielerName);
                    listenPunkte7.setText(spieler8.score + "  Ø: " + spieler8.durchschnitt);
                    zeilenpunkte = spieler2.score;
                    name.setText(spieler1.spielerName);
                    score.setText(String.valueOf(spieler1.score));
                    pfeile.setText(String.valueOf(spieler1.geworfenePfeile));
                    durchschnitt.setText(Float.toString(spieler1.durchschnitt));
                    wurfstatistik(spieler1,false);
                } else if (rundenname.equals(spieler3.spielerName)) {
                    // Fehlerbehandlung
                    if (spieler2.geworfenePfeile == 0)return;
                    listenName1.setText(spieler3.spielerName);
                    listenPunkte1.setText(spieler3.score + "  Ø: " + spieler3.durchschnitt);
                    listenName2.setText(spieler4.spielerName);
                    listenPunkte2.setText(spieler4.score + "  Ø: " + spieler4.durchschnitt);
                    listenName3.setText(spieler5.spielerName);
                    listenPunkte3.setText(spieler5.score + "  Ø: " + spieler5.durchschnitt);
                    listenName4.setText(spieler6.spielerName);
                    listenPunkte4.setText(spieler6.score + "  Ø: " + spieler6.durchschnitt);
                    listenName5.setText(spieler7.spielerName);
                    listenPunkte5.setText(spieler7.score + "  Ø: " + spieler7.durchschnitt);
                    listenName6.setText(spieler8.spielerName );
                    listenPunkte6.setText(spieler8.score + "  Ø: " + spieler8.durchschnitt );
                    listenName7.setText(spieler1.spielerName);
                    listenPunkte7.setText(spieler1.score + "  Ø: " + spieler1.durchschnitt);
                    zeilenpunkte = spieler3.score;
                    name.setText(spieler2.spielerName);
                    score.setText(String.valueOf(spieler2.score));
                    pfeile.setText(String.valueOf(spieler2.geworfenePfeile));
                    durchschnitt.setText(Float.toString(spieler2.durchschnitt));
                    wurfstatistik(spieler2,false);
                } else if (rundenname.equals(spieler4.spielerName)) {
                    // Fehlerbehandlung
                    if (spieler3.geworfenePfeile == 0)return;
                    listenName1.setText(spieler4.spielerName);
                    listenPunkte1.setText(spieler4.score + "  Ø: " + spieler4.durchschnitt);
                    listenName2.setText(spieler5.spielerName);
                    listenPunkte2.setText(spieler5.score + "  Ø: " + spieler5.durchschnitt);
                    listenName3.setText(spieler6.spielerName);
                    listenPunkte3.setText(spieler6.score + "  Ø: " + spieler6.durchschnitt);
                    listenName4.setText(spieler7.spielerName);
                    listenPunkte4.setText(spieler7.score + "  Ø: " + spieler7.durchschnitt);
                    listenName5.setText(spieler8.spielerName);
                    listenPunkte5.setText(spieler8.score + "  Ø: " + spieler8.durchschnitt);
                    listenName6.setText(spieler1.spielerName );
                    listenPunkte6.setText(spieler1.score + "  Ø: " + spieler1.durchschnitt );
                    listenName7.setText(spieler2.spielerName);
                    listenPunkte7.setText(spieler2.score + "  Ø: " + spieler2.durchschnitt);
                    zeilenpunkte = spieler4.score;
                    name.setText(spieler3.spielerName);
                    score.setText(String.valueOf(spieler3.score));
                    pfeile.setText(String.valueOf(spieler3.geworfenePfeile));
                    durchschnitt.setText(Float.toString(spieler3.durchschnitt));
                    wurfstatistik(spieler3,false);
                } else if (rundenname.equals(spieler5.spielerName)) {
                    // Fehlerbehandlung
                    if (spieler4.geworfenePfeile == 0)return;
                    listenName1.setText(spieler5.spielerName);
                    listenPunkte1.setText(spieler5.score + "  Ø: " + spieler5.durchschnitt);
                    listenName2.setText(spieler6.spielerName);
                    listenPunkte2.setText(spieler6.score + "  Ø: " + spieler6.durchschnitt);
                    listenName3.setText(spieler7.spielerName);
                    listenPunkte3.setText(spieler7.score + "  Ø: " + spieler7.durchschnitt);
                    listenName4.setText(spieler8.spielerName);
                    listenPunkte4.setText(spieler8.score + "  Ø: " + spieler8.durchschnitt);
                    listenName5.setText(spieler1.spielerName);
                    listenPunkte5.setText(spieler1.score + "  Ø: " + spieler1.durchschnitt);
                    listenName6.setText(spieler2.spielerName );
                    listenPunkte6.setText(spieler2.score + "  Ø: " + spieler2.durchschnitt );
                    listenName7.setText(spieler3.spielerName);
                    listenPunkte7.setText(spieler3.score + "  Ø: " + spieler3.durchschnitt);
                    zeilenpunkte = spieler5.score;
                    name.setText(spieler4.spielerName);
                    score.setText(String.valueOf(spieler4.score));
                    pfeile.setText(String.valueOf(spieler4.geworfenePfeile));
                    durchschnitt.setText(Float.toString(spieler4.durchschnitt));
                    wurfstatistik(spieler4,false);
                } else if (rundenname.equals(spieler6.spielerName)) {
                    // Fehlerbehandlung
                    if (spieler5.geworfenePfeile == 0)return;
                    listenName1.setText(spieler6.spielerName);
                    listenPunkte1.setText(spieler6.score + "  Ø: " + spieler6.durchschnitt);
                    listenName2.setText(spieler7.spielerName);
                    listenPunkte2.setText(spieler7.score + "  Ø: " + spieler7.durchschnitt);
                    listenName3.setText(spieler8.spielerName);
                    listenPunkte3.setText(spieler8.score + "  Ø: " + spieler8.durchschnitt);
                    listenName4.setText(spieler1.spielerName);
                    listenPunkte4.setText(spieler1.score + "  Ø: " + spieler1.durchschnitt);
                    listenName5.setText(spieler2.spielerName);
                    listenPunkte5.setText(spieler2.score + "  Ø: " + spieler2.durchschnitt);
                    listenName6.setText(spieler3.spielerName );
                    listenPunkte6.setText(spieler3.score + "  Ø: " + spieler3.durchschnitt );
                    listenName7.setText(spieler4.spielerName);
                    listenPunkte7.setText(spieler4.score + "  Ø: " + spieler4.durchschnitt);
                    zeilenpunkte = spieler6.score;
                    name.setText(spieler5.spielerName);
                    score.setText(String.valueOf(spieler5.score));
                    pfeile.setText(String.valueOf(spieler5.geworfenePfeile));
                    durchschnitt.setText(Float.toString(spieler5.durchschnitt));
                    wurfstatistik(spieler5,false);
                }
                else if (rundenname.equals(spieler7.spielerName)) {
                    // Fehlerbehandlung
                    if (spieler6.geworfenePfeile == 0)return;
                    listenName1.setText(spieler7.spielerName);
                    listenPunkte1.setText(spieler7.score + "  Ø: " + spieler7.durchschnitt);
                    listenName2.setText(spieler8.spielerName);
                    listenPunkte2.setText(spieler8.score + "  Ø: " + spieler8.durchschnitt);
                    listenName3.setText(spieler1.spielerName);
                    listenPunkte3.setText(spieler1.score + "  Ø: " + spieler1.durchschnitt);
                    listenName4.setText(spieler2.spielerName);
                    listenPunkte4.setText(spieler2.score + "  Ø: " + spieler2.durchschnitt);
                    listenName5.setText(spieler3.spielerName);
                    listenPunkte5.setText(spieler3.score + "  Ø: " + spieler3.durchschnitt);
                    listenName6.setText(spieler4.spielerName );
                    listenPunkte6.setText(spieler4.score + "  Ø: " + spieler4.durchschnitt );
                    listenName7.setText(spieler5.spielerName);
                    listenPunkte7.setText(spieler5.score + "  Ø: " + spieler5.durchschnitt);
                    zeilenpunkte = spieler7.score;
                    name.setText(spieler6.spielerName);
                    score.setText(String.valueOf(spieler6.score));
                    pfeile.setText(String.valueOf(spieler6.geworfenePfeile));
                    durchschnitt.setText(Float.toString(spieler6.durchschnitt));
                    wurfstatistik(spieler6,false);
                }
                else if (rundenname.equals(spieler8.spielerName)) {
                    // Fehlerbehandlung
                    if (spieler7.geworfenePfeile == 0)return;
                    // Leaving spieler8, the last seat, restores spieler7. The list starts at
                    // spieler8 and wraps through spieler1 to spieler6.
                    listenName1.setText(spieler8.spielerName);
                    listenPunkte1.setText(spieler8.score + "  Ø: " + spieler8.durchschnitt);
                    listenName2.setText(spieler1.spielerName);
                    listenPunkte2.setText(spieler1.score + "  Ø: " + spieler1.durchschnitt);
                    listenName3.setText(spieler2.spielerName);
                    listenPunkte3.setText(spieler2.score + "  Ø: " + spieler2.durchschnitt);
                    listenName4.setText(spieler3.spielerName);
                    listenPunkte4.setText(spieler3.score + "  Ø: " + spieler3.durchschnitt);
                    listenName5.setText(spieler4.spielerName);
                    listenPunkte5.setText(spieler4.score + "  Ø: " + spieler4.durchschnitt);
                    listenName6.setText(spieler5.spielerName );
                    listenPunkte6.setText(spieler5.score + "  Ø: " + spieler5.durchschnitt );
                    listenName7.setText(spieler6.spielerName);
                    listenPunkte7.setText(spieler6.score + "  Ø: " + spieler6.durchschnitt);
                    zeilenpunkte = spieler8.score;
                    name.setText(spieler7.spielerName);
                    score.setText(String.valueOf(spieler7.score));
                    pfeile.setText(String.valueOf(spieler7.geworfenePfeile));
                    durchschnitt.setText(Float.toString(spieler7.durchschnitt));
                    wurfstatistik(spieler7,false);
                }

                // Called only in the eight-player case, after the branch has set up the views and
                // before slot 1's suggestion is recomputed.
                eliminationsvorschlagsetzen();
                vorschlagsetzenliste((maxPunkte-zeilenpunkte),listenvorschlag1);
                break;
        }
        // Read back from the score view, which now holds the restored player's score. Example:
        // maxPunkte 501 and score 461 give 40. If an early return happened, this line is not
        // reached. If no branch matched, it reflects the player who was shown before.
        int remainingscore = maxPunkte-Integer.parseInt(score.getText().toString());
        // Shown after a fixed symbol prefix and a colon, for example the number 40.
        restscore.setText("\uD83C\uDFC1: " + remainingscore);
        // The same value as remainingscore, stored in the field before it is passed on.
        anzeigepunkte = (maxPunkte)-Integer.parseInt(score.getText().toString());
        // Rebuilds the active player's own suggestion from the remaining points after the undo,
        // separate from the list suggestions.
        vorschlagsetzen(anzeigepunkte);
        // Newest dart: faktor 1 gives no prefix, 2 gives D and 3 gives T, so faktor 2 with zahl 20
        // shows D20. Any other faktor matches no case and reuses the prefix faktorzeichen already holds.
        switch (wuerfe.get((wuerfe.size() - 1)).faktor) {
            case 1:
                faktorzeichen = "";
                break;
            case 2:
                faktorzeichen = "D";
                break;
            case 3:
                faktorzeichen = "T";
                break;
        }
        d3.setText(faktorzeichen + wuerfe.get(wuerfe.size() - 1).zahl);
        // Second newest dart, with the same faktor mapping, shown in d2.
        switch (wuerfe.get((wuerfe.size() - 2)).faktor) {
            case 1:
                faktorzeichen = "";
                break;
            case 2:
                faktorzeichen = "D";
                break;
            case 3:
                faktorzeichen = "T";
                break;
        }
        d2.setText(faktorzeichen + wuerfe.get(wuerfe.size() - 2).zahl);
        // Third newest dart, shown in d1. After the three lookups d1 to d3 read oldest to newest,
        // matching the throw order in wuerfe.
        switch (wuerfe.get((wuerfe.size() - 3)).faktor) {
            case 1:
                faktorzeichen = "";
                break;
            case 2:
                faktorzeichen = "D";
                break;
            case 3:
                faktorzeichen = "T";
                break;
        }
        d1.setText(faktorzeichen + wuerfe.get(wuerfe.size() - 3).zahl);
        // aktiven Spieler um eins zurücksetzen, vom ersten Spieler springt er auf den letzten
        aufnahmepfeile = 3;
        // Refreshed so that rundenname names the restored player and matches the name view again
        // for the next call.
        rundenname = name.getText().toString();
        // Example with four players: aktiverSpieler 3 becomes 2, and 1 wraps to 4, the same seat
        // the branches restored.
        if (aktiverSpieler>1) aktiverSpieler=aktiverSpieler-1;
        else aktiverSpieler=spieleranzahl;

    }
    /**
     * Finds the player whose spielerName equals the name shown on screen and passes that object to
     * wurfstatistik with true; if no active player has that name, nothing is called.
     */
    private void spielerwertespeichern() {
        rundenname=name.getText().toString();
        switch (spieleranzahl) {
            // With a single player there is nothing to tell apart, so spieler1 is used without
            // comparing the name.
            case 1:
                wurfstatistik(spieler1, true);
                break;
            case 2:
                if (rundenname.equals(spieler1.spielerName)) {
                    wurfstatistik(spieler1, true);
                } else if (rundenname.equals(spieler2.spielerName)) {
                    wurfstatistik(spieler2, true);
                }
                break;
            case 3:
                if (rundenname.equals(spieler1.spielerName)) {
                    wurfstatistik(spieler1, true);
                } else if (rundenname.equals(spieler2.spielerName)) {
                    wurfstatistik(spieler2, true);
                } else if (rundenname.equals(spieler3.spielerName)) {
                    wurfstatistik(spieler3, true);
                }
                break;
            case 4:
                if (rundenname.equals(spieler1.spielerName)) {
                    wurfstatistik(spieler1, true);
                } else if (rundenname.equals(spieler2.spielerName)) {
                    wurfstatistik(spieler2, true);
                } else if (rundenname.equals(spieler3.spielerName)) {
                    wurfstatistik(spieler3, true);
                }else if (rundenname.equals(spieler4.spielerName)) {
                    wurfstatistik(spieler4, true);
                }
                break;
            case 5:
                if (rundenname.equals(spieler1.spielerName)) {
                    wurfstatistik(spieler1, true);
                } else if (rundenname.equals(spieler2.spielerName)) {
                    wurfstatistik(spieler2, true);
                } else if (rundenname.equals(spieler3.spielerName)) {
                    wurfstatistik(spieler3, true);
                }else if (rundenname.equals(spieler4.spielerName)) {
                    wurfstatistik(spieler4, true);
                }else if (rundenname.equals(spieler5.spielerName)) {
                    wurfstatistik(spieler5, true);
                }
                break;
            case 6:
                if (rundenname.equals(spieler1.spielerName)) {
                    wurfstatistik(spieler1, true);
                } else if (rundenname.equals(spieler2.spielerName)) {
                    wurfstatistik(spieler2, true);
                } else if (rundenname.equals(spieler3.spielerName)) {
                    wurfstatistik(spieler3, true);
                }else if (rundenname.equals(spieler4.spielerName)) {
                    wurfstatistik(spieler4, true);
                }else if (rundenname.equals(spieler5.spielerName)) {
                    wurfstatistik(spieler5, true);
                }else if (rundenname.equals(spieler6.spielerName)) {
                    wurfstatistik(spieler6, true);
                }
                break;
            case 7:
                if (rundenname.equals(spieler1.spielerName)) {
                    wurfstatistik(spieler1, true);
                } else if (rundenname.equals(spieler2.spielerName)) {
                    wurfstatistik(spieler2, true);
                } else if (rundenname.equals(spieler3.spielerName)) {
                    wurfstatistik(spieler3, true);
                }else if (rundenname.equals(spieler4.spielerName)) {
                    wurfstatistik(spieler4, true);
                }else if (rundenname.equals(spieler5.spielerName)) {
                    wurfstatistik(spieler5, true);
                }else if (rundenname.equals(spieler6.spielerName)) {
                    wurfstatistik(spieler6, true);
                }else if (rundenname.equals(spieler7.spielerName)) {
                    wurfstatistik(spieler7, true);
                }
                break;
            case 8:
                if (rundenname.equals(spieler1.spielerName)) {
                    wurfstatistik(spieler1, true);
                } else if (rundenname.equals(spieler2.spielerName)) {
                    wurfstatistik(spieler2, true);
                } else if (rundenname.equals(spieler3.spielerName)) {
                    wurfstatistik(spieler3, true);
                }else if (rundenname.equals(spieler4.spielerName)) {
                    wurfstatistik(spieler4, true);
                }else if (rundenname.equals(spieler5.spielerName)) {
                    wurfstatistik(spieler5, true);
                }else if (rundenname.equals(spieler6.spielerName)) {
                    wurfstatistik(spieler6, true);
                }else if (rundenname.equals(spieler7.spielerName)) {
                    wurfstatistik(spieler7, true);
                }else if (rundenname.equals(spieler8.spielerName)) {
                    wurfstatistik(spieler8, true);
                }
                break;
        }
    }
    /**
     * Does not call the default back handling, so the activity stays open unless the user confirms
     * in the dialog.
     */
    @Override
    public void onBackPressed() {
        AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.setTitle(getResources().getString(R.string.achtung));
        dialog.setMessage(getResources().getString(R.string.willstduverlassen));
        // Confirming dismisses the dialog and then finishes the activity.
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, getResources().getString(R.string.jaichw), (dialoginterface, button) -> {
            dialoginterface.dismiss();
            finish();
        });
        // The negative button only closes the dialog; the game keeps running.
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, getResources().getString(R.string.zuruck), (dialoginterface, button) -> dialoginterface.dismiss());
        dialog.show();
    }


    /**
     * Loads every checkout route for pointstofinish into the spinner, then picks one preferred
     * route and splits it over v1..v3; if no route is picked, all four views are hidden.
     */
    private void vorschlagsetzen(final int pointstofinish){
        String gewaehltervorschlag="...";
        // Mode passed to vorschlaege: 1 by default, 2 for doubleout, 3 for masterout.
        int auscheckart=1;
        if (doubleout) {
            auscheckart=2;
        }
        if (masterout) {
            auscheckart=3;
        }
        final ArrayList<String> Liste = vorschlaege(pointstofinish, checkoutzahl, auscheckart);
        // The spinner always receives the complete list, whichever entry is picked below.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.match_spinner_item_head, Liste);
        adapter.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);
        Spinner spinner = findViewById(R.id.vorschlagsspinner);

        spinner.setVisibility(View.VISIBLE);
        adapter.notifyDataSetChanged();
        spinner.setAdapter(adapter);
        // With one entry or none, gewaehltervorschlag stays "..." and the else branch at the end
        // hides every view.
        if (Liste.size()>1) {
            // Ends as the shortest entry length over the whole list, index 0 included, but never
            // more than 20 because that is the start value.
            int kuerzesterFinish=20;
            int groesse;
            for (final String vorschlag : Liste) {
                if (vorschlag.length() < kuerzesterFinish) {
                    kuerzesterFinish=vorschlag.length();
                }
            }
            // The scan starts from the last entry as the current pick.
            gewaehltervorschlag=Liste.get(Liste.size()-1);
            groesse=Liste.get(Liste.size()-1).length();
            boolean gefunden=false;
            // Walks from the end down to index 1, so index 0 is never chosen by this scan.
            for (int c=Liste.size()-1;c>=1;c--){
                // On a length tie, an entry not starting with D or T replaces the pick. Example:
                // index 1 "20 D8" and index 2 "D8 D8" both have length 5; starting at "D8 D8",
                // index 1 ties and starts with "2", so "20 D8" is picked.
                if (Liste.get(c).length()==gewaehltervorschlag.length()&& !Liste.get(c).substring(0, 1).equals("D")&& !Liste.get(c).substring(0, 1).equals("T")) {
                    gewaehltervorschlag=Liste.get(c);
                    groesse=Liste.get(c).length();
                    gefunden=true;
                }
                // A strictly shorter entry always wins, whatever its first letter; later ties can
                // still replace it by the rule above, so the result is the lowest-index non-D/T
                // entry of minimal length, else the highest-index one of that length.
                if (Liste.get(c).length()<groesse) {
                    gewaehltervorschlag=Liste.get(c);
                    groesse=Liste.get(c).length();
                    gefunden=true;
                }
            }
            // Reached when nothing in indices 1 and up beat or matched the last entry and a
            // shorter entry (or the 20 cap) gives a different length; then a random entry is taken
            // instead.
            if (!gefunden && (kuerzesterFinish!=groesse)) {
                Random rand=new Random();
                gewaehltervorschlag="...";
                // Draws again as long as the drawn entry is "...", so the placeholder is never
                // displayed.
                while (gewaehltervorschlag.equals("...")) {
                    gewaehltervorschlag=Liste.get(rand.nextInt(Liste.size()));
                }
            }
        }
        if (!gewaehltervorschlag.equals("...")){
            // Darts in a route are separated by single spaces; each part goes into its own view,
            // with "( " before the first and " )" after the last.
            final String[] zahlen = gewaehltervorschlag.split(" ");
            spinner.setVisibility(View.VISIBLE);
            // A route with more than three parts matches no case, so v1..v3 keep whatever they
            // showed before.
            switch (zahlen.length) {
                // split gives zero parts only for a string made of spaces alone, which is treated
                // like no suggestion.
                case 0:
                    v3.setVisibility(View.INVISIBLE);
                    v2.setVisibility(View.INVISIBLE);
                    v1.setVisibility(View.INVISIBLE);
                    spinner.setVisibility(View.INVISIBLE);
                    break;
                case 1:
                    v3.setVisibility(View.GONE);
                    v2.setVisibility(View.GONE);
                    v1.setVisibility(View.VISIBLE);
                    v1.setText(String.format("%s )", "( " + zahlen[0]));
                    break;
                case 2:
                    v3.setVisibility(View.GONE);
                    v1.setVisibility(View.VISIBLE);
                    v2.setVisibility(View.VISIBLE);
                    v2.setText(String.format("%s )", zahlen[1]));
                    v1.setText("( " + zahlen[0]);
                    break;
                case 3:
                    v3.setText(String.format("%s )", zahlen[2]));
                    v2.setText(zahlen[1]);
                    v1.setText("( " + zahlen[0]);
                    v1.setVisibility(View.VISIBLE);
                    v2.setVisibility(View.VISIBLE);
                    v3.setVisibility(View.VISIBLE);
                    break;
            }
        } else {
            v3.setVisibility(View.INVISIBLE);
            v2.setVisibility(View.INVISIBLE);
            v1.setVisibility(View.INVISIBLE);
            spinner.setVisibility(View.INVISIBLE);
        }
    }
    /**
     * Shows how many points separate the current score from the nearest higher score of another
     * player. Example: current score 120, opponents at 150 and 135 gives 15 and 30, so 15 is
     * shown.
     */
    private void eliminationsvorschlagsetzen(){
        // 30000 marks "no higher opponent found"; zahl holds each candidate gap.
        int kleinstezahl=30000,zahl=0;
        int punkte=Integer.parseInt(score.getText().toString());
        String spielername=name.getText().toString();
        // The cases fall through on purpose: entering at spieleranzahl runs every case below it,
        // so players spieleranzahl down to 1 are all checked; the only break is after case 1.
        switch (spieleranzahl) {
            case 8:
                // The current player is skipped by name, and only strictly higher scores count, so
                // every gap stored is at least 1.
                if ((spieler8.score>punkte)&& !spielername.equals(spieler8.spielerName)) {
                    // As the first case reached for eight players, the gap is stored without
                    // comparing against the sentinel.
                    zahl=spieler8.score-punkte;
                    kleinstezahl=zahl;
                }
            case 7:
                if ((spieler7.score>punkte)&& !spielername.equals(spieler7.spielerName)) {
                    zahl=spieler7.score-punkte;
                    if (zahl<kleinstezahl) {
                        kleinstezahl=zahl;
                    }
                }
            case 6:
                if ((spieler6.score>punkte)&& !spielername.equals(spieler6.spielerName)) {
                    zahl=spieler6.score-punkte;
                    if (zahl<kleinstezahl) {
                        kleinstezahl=zahl;
                    }
                }
            case 5:
                if ((spieler5.score>punkte)&& !spielername.equals(spieler5.spielerName)) {
                    zahl=spieler5.score-punkte;
                    if (zahl<kleinstezahl) {
                        kleinstezahl=zahl;
                    }
                }
            case 4:
                if ((spieler4.score>punkte)&& !spielername.equals(spieler4.spielerName)) {
                    zahl=spieler4.score-punkte;
                    if (zahl<kleinstezahl) {
                        kleinstezahl=zahl;
                    }
                }
            case 3:
                if ((spieler3.score>punkte)&& !spielername.equals(spieler3.spielerName)) {
                    zahl=spieler3.score-punkte;
                    if (zahl<kleinstezahl) {
                        kleinstezahl=zahl;
                    }
                }
            case 2:
                if ((spieler2.score>punkte)&& !spielername.equals(spieler2.spielerName)) {
                    zahl=spieler2.score-punkte;
                    if (zahl<kleinstezahl) {
                        kleinstezahl=zahl;
                    }
                }
            case 1:
                if ((spieler1.score>punkte)&& !spielername.equals(spieler1.spielerName)) {
                    zahl=spieler1.score-punkte;
                    if (zahl<kleinstezahl) {
                        kleinstezahl=zahl;
                    }
                }
            break;
        }
        // Hidden both when no opponent is higher and when spieleranzahl is outside 1 to 8, since
        // kleinstezahl then keeps its sentinel.
        if ((kleinstezahl>0)&&(kleinstezahl!=30000)){
            scoretoeliminate.setText(Integer.toString(kleinstezahl));
            scoretoeliminate.setVisibility(View.VISIBLE);
            toeliminate.setVisibility(View.VISIBLE);
        } else {
            scoretoeliminate.setVisibility(View.GONE);
            toeliminate.setVisibility(View.GONE);
        }
    }
    /**
     * Picks a checkout route by the same rules as vorschlagsetzen but writes it as one line "(
     * route )" into the given view, with no spinner and no splitting into darts.
     */
    private void vorschlagsetzenliste(final int pointstofinish, TextView tekst){
        String gewaehltervorschlag;
        int auscheckart=1;
        if (doubleout) {
            auscheckart=2;
        }
        if (masterout) {
            auscheckart=3;
        }
        final ArrayList<String> Liste = vorschlaege(pointstofinish, checkoutzahl, auscheckart);
        // The choice below repeats vorschlagsetzen step by step; a change to the preference rules
        // has to be made in both methods to keep the two displays in agreement.
        if (Liste.size()>1) {
            int kuerzesterFinish=20;
            int groesse;
            for (final String vorschlag : Liste) {
                if (vorschlag.length() < kuerzesterFinish) {
                    kuerzesterFinish=vorschlag.length();
                }
            }
            gewaehltervorschlag=Liste.get(Liste.size()-1);
            groesse=Liste.get(Liste.size()-1).length();
            boolean gefunden=false;
            for (int c=Liste.size()-1;c>=1;c--){
                if (Liste.get(c).length()==gewaehltervorschlag.length()&& !Liste.get(c).substring(0, 1).equals("D")&& !Liste.get(c).substring(0, 1).equals("T")) {
                    gewaehltervorschlag=Liste.get(c);
                    groesse=Liste.get(c).length();
                    gefunden=true;
                }
                if (Liste.get(c).length()<groesse) {
                    gewaehltervorschlag=Liste.get(c);
                    groesse=Liste.get(c).length();
                    gefunden=true;
                }
            }
            if (!gefunden && (kuerzesterFinish!=groesse)) {
                Random rand=new Random();
                gewaehltervorschlag="...";
                while (gewaehltervorschlag.equals("...")) {
                    gewaehltervorschlag=Liste.get(rand.nextInt(Liste.size()));
                }
            }
        } else {
            // One entry or none means no usable route, so the empty string triggers hiding below.
            gewaehltervorschlag="";
        }
        // The text is set before the emptiness check and then cleared when empty, so a hidden view
        // never keeps an earlier route.
        tekst.setText(String.format("%s )", "( " + gewaehltervorschlag));
        if (gewaehltervorschlag.isEmpty()) {
            tekst.setVisibility(View.GONE);
            tekst.setText("");
        } else {
            tekst.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Always false when sudden death is off. Otherwise true only once the last active player has
     * thrown at least suddendeathdarts darts and every other active player has thrown exactly as
     * many, i.e. after a full round at or past the limit.
     */
    private boolean suddendeatherreicht() {
        if (suddendeath) {
            switch (spieleranzahl) {
                case 1:
                    return spieler1.geworfenePfeile >= suddendeathdarts;
                case 2:
                    // Example with a limit of 30: spieler2 at 30 and spieler1 at 30 gives true;
                    // spieler2 at 30 with spieler1 at 33 gives false.
                    return (spieler2.geworfenePfeile >= suddendeathdarts) &&
                            (spieler2.geworfenePfeile == spieler1.geworfenePfeile);
                case 3:
                    return (spieler3.geworfenePfeile >= suddendeathdarts) &&
                            (spieler3.geworfenePfeile == spieler2.geworfenePfeile) &&
                            (spieler3.geworfenePfeile == spieler1.geworfenePfeile);
                case 4:
                    return (spieler4.geworfenePfeile >= suddendeathdarts) &&
                            (spieler4.geworfenePfeile == spieler3.geworfenePfeile) &&
                            (spieler4.geworfenePfeile == spieler2.geworfenePfeile) &&
                            (spieler4.geworfenePfeile == spieler1.geworfenePfeile);
                case 5:
                    return (spieler5.geworfenePfeile >= suddendeathdarts) &&
                            (spieler5.geworfenePfeile == spieler4.geworfenePfeile) &&
                            (spieler5.geworfenePfeile == spieler3.geworfenePfeile) &&
                            (spieler5.geworfenePfeile == spieler2.geworfenePfeile) &&
                            (spieler5.geworfenePfeile == spieler1.geworfenePfeile);
                case 6:
                    return (spieler6.geworfenePfeile >= suddendeathdarts) &&
                            (spieler6.geworfenePfeile == spieler5.geworfenePfeile) &&
                            (spieler6.geworfenePfeile == spieler4.geworfenePfeile) &&
                            (spieler6.geworfenePfeile == spieler3.geworfenePfeile) &&
                            (spieler6.geworfenePfeile == spieler2.geworfenePfeile) &&
                            (spieler6.geworfenePfeile == spieler1.geworfenePfeile);
                case 7:
                    return (spieler7.geworfenePfeile >= suddendeathdarts) &&
                            (spieler7.geworfenePfeile == spieler6.geworfenePfeile) &&
                            (spieler7.geworfenePfeile == spieler5.geworfenePfeile) &&
                            (spieler7.geworfenePfeile == spieler4.geworfenePfeile) &&
                            (spieler7.geworfenePfeile == spieler3.geworfenePfeile) &&
                            (spieler7.geworfenePfeile == spieler2.geworfenePfeile) &&
                            (spieler7.geworfenePfeile == spieler1.geworfenePfeile);
                case 8:
                    return (spieler8.geworfenePfeile >= suddendeathdarts) &&
                            (spieler8.geworfenePfeile == spieler7.geworfenePfeile) &&
                            (spieler8.geworfenePfeile == spieler6.geworfenePfeile) &&
                            (spieler8.geworfenePfeile == spieler5.geworfenePfeile) &&
                            (spieler8.geworfenePfeile == spieler4.geworfenePfeile) &&
                            (spieler8.geworfenePfeile == spieler3.geworfenePfeile) &&
                            (spieler8.geworfenePfeile == spieler2.geworfenePfeile) &&
                            (spieler8.geworfenePfeile == spieler1.geworfenePfeile);
                // A player count outside 1 to 8 counts as reached straight away.
                default:
                    return true;
            }
        } else {
            return false;
        }
    }

    //Auswertungshelfer
    private ArrayList<String> vorschlaege(int rest,int wurfimmer, int ausstart)
    {
        ArrayList<String> vorschlag = new ArrayList<>();
        // A rest below 0, above 170 or equal to one of the listed values returns an empty list at
        // once, so callers must handle a list that lacks even the "..." entry.
        if (rest<0||rest>170||(rest==169)||(rest==168)||(rest==166)||(rest==165)||(rest==163)||(rest==162)||(rest==159))
        {
            return vorschlag;
        }
        int i, j, k, z1, z2, z3, restwurf;
        boolean vergleich=false,ohnenulleausgang=false;
        // Each entry stores up to two lead darts as multiplier x and field y, where y 0 means that
        // dart is not thrown, and the finishing dart as x3 and y3; rest is later set to 0 to mark
        // a discarded entry.
        class treffer     //alle relevanten Kombinationen: restwurf 170 bis 0
        {
            int x1, x2, x3, y1, y2, y3, rest;
        };
        // Entries are stored from index 1 upward because the index is incremented before use, so
        // slot 0 stays empty; virtrefferliste holds every raw match and refferliste only the kept
        // ones.
        treffer []virtrefferliste = new treffer [3000];
        treffer []refferliste = new treffer[3000];
        int trefferlistenindex=0;

        // i and k run the lead multipliers from 3 down to 0, where 0 stands for a dart that is not
        // needed, and j and z1 run the fields from 25 down to 1; fields 21 to 24 and a triple 25
        // are skipped.
        for (i=3; i>=0; i--)
        {
            for (j =25; j >=1; j--) //multi Einfach Wurf
            {
                if (((j <= 20)||(j == 25))&&(!((j==25)&&(i==3))))
                {
                    for (k=3; k>=0; k--)
                    {
                        for (z1 =25; z1>=1; z1--) //Multi-Doppel Wurf
                        {
                            if (((z1 <= 20)||(z1 == 25))&&(!((z1==25)&&(k==3))))
                            {
                                z2 =i*j+k*z1;
                                // Skips lead combinations that leave more than 60 for the
                                // finishing dart, so only finishes worth at most 60 are ever
                                // considered.
                                if (rest-z2<=60)
                                {
                                    for (z3 =25; z3 >=1; z3--) //Multi-Mixwurf
                                    {
                                        // Accepts fields 1 to 20 and 25; z3 never reaches 0 inside
                                        // this loop, so the z3!=0 test below always holds.
                                        if ((z3 <= 20)||(z3 >= 25))
                                        {
                                            // Example: rest 100 with ausstart 2 matches i=3, j=20
                                            // (60), k=0 and z3=20 (2*20=40), which becomes the
                                            // entry T20, no second dart, finish D20.
                                            restwurf=i*j+k*z1+ausstart*z3;         //für das Prüfen, ob Rest vom Wurf führt
                                            if ( (rest==restwurf)&& (z3!=0)) //mögliche Kombination; dann eintragen
                                            {
                                                trefferlistenindex++;
                                                virtrefferliste[trefferlistenindex]=new treffer();
                                                virtrefferliste[trefferlistenindex].rest=restwurf;
                                                // A lead dart worth 20 or less is stored as a single
                                                // of that value, so D5 and single 10 both become
                                                // x1=1, y1=10 and later collapse into one entry; an
                                                // unthrown dart becomes x1=1, y1=0, and larger
                                                // values keep multiplier and field, e.g. 3 and 20
                                                // for T20.
                                                if (i*j<=20)
                                                {
                                                    virtrefferliste[trefferlistenindex].x1 =1;
                                                    virtrefferliste[trefferlistenindex].y1 =i*j;
                                                }
                                                else
                                                {
                                                    virtrefferliste[trefferlistenindex].x1 =i;
                                                    virtrefferliste[trefferlistenindex].y1 =j;
                                                }
                                                // The second lead dart is normalised by the same
                                                // rule as the first.
                                                if (k*z1<=20)
                                                {
                                                    virtrefferliste[trefferlistenindex].x2 =1;
                                                    virtrefferliste[trefferlistenindex].y2 =k*z1;
                                                }
                                                else
                                                {
                                                    virtrefferliste[trefferlistenindex].x2 =k;
                                                    virtrefferliste[trefferlistenindex].y2 =z1;
                                                }

                                                virtrefferliste[trefferlistenindex].x3 =ausstart;
                                                virtrefferliste[trefferlistenindex].y3 =z3;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        //doppelte Kombination der gleichen Zahlen herausnehmen, entweder gleiche Reihenfolge oder umgekehrte Reihenfolge
        for (i=1;i<=trefferlistenindex;i++)
        {
            // This pairwise pass marks later entries as discarded by setting rest to 0: lead darts
            // in swapped order (1,2 vs 2,1), identical lead darts, and the other listed matches.
            // Many loop values produce the same entry, e.g. every j with i=0, and this pass leaves
            // only one copy.
            if (virtrefferliste[i].rest==0) continue;
            for (j=(i+1);j<=trefferlistenindex;j++)
            {
                if (virtrefferliste[j].rest==0) continue;
                //quasidoppelwurf z.B. 1,2 vs. 2,1
                if ((virtrefferliste[i].x1==virtrefferliste[j].x2 && virtrefferliste[i].y1==virtrefferliste[j].y2 && virtrefferliste[i].x2==virtrefferliste[j].x1 && virtrefferliste[i].y2==virtrefferliste[j].y1))
                {virtrefferliste[j].rest=0; continue;}
                if (virtrefferliste[i].x1==0 && virtrefferliste[i].x2==virtrefferliste[j].x2 && virtrefferliste[i].y2==virtrefferliste[j].y2)
                {virtrefferliste[j].rest=0; continue;}
                if (virtrefferliste[i].x2==0 && virtrefferliste[i].x1==virtrefferliste[j].x1 && virtrefferliste[i].y1==virtrefferliste[j].y1)
                {virtrefferliste[j].rest=0; continue;}
                if (virtrefferliste[i].x1==0 && virtrefferliste[i].x2==virtrefferliste[j].x3 && virtrefferliste[i].y2==virtrefferliste[j].y3)
                {virtrefferliste[j].rest=0; continue;}
                if (virtrefferliste[i].x2==0 && virtrefferliste[i].x1==virtrefferliste[j].x3 && virtrefferliste[i].y1==virtrefferliste[j].y3)
                {virtrefferliste[j].rest=0; continue;}
                if (virtrefferliste[i].x1==0 && virtrefferliste[j].x2==0 && virtrefferliste[i].x2==virtrefferliste[j].x1 && virtrefferliste[i].y2==virtrefferliste[j].y1)
                {virtrefferliste[j].rest=0; continue;}
                if (virtrefferliste[i].x2==0 && virtrefferliste[j].x1==0 && virtrefferliste[i].x1==virtrefferliste[j].x2 && virtrefferliste[i].y1==virtrefferliste[j].y2)
                {virtrefferliste[j].rest=0; continue;}
                //gleicher Ausgang ohne Vorwürfe
                if (virtrefferliste[i].y3==virtrefferliste[j].y3 && virtrefferliste[i].x1==0 && virtrefferliste[j].x1==0 && virtrefferliste[i].x2==0 && virtrefferliste[j].x2== 0)
                {virtrefferliste[j].rest=0; continue;}
                //z.B. i: 1,1 j: 1,1
                if (virtrefferliste[i].x1==virtrefferliste[j].x1 && virtrefferliste[i].y1==virtrefferliste[j].y1 && virtrefferliste[i].x2==virtrefferliste[j].x2 && virtrefferliste[i].y2==virtrefferliste[j].y2)
                {virtrefferliste[j].rest=0; continue;}
            }
        }

        // ohnenulleausgang becomes true if any entry, including ones already discarded, has a lead
        // dart with a 0 value, that is, a finish needing fewer than three darts.
        for (i=1;i<=trefferlistenindex;i++)
        {
            if (virtrefferliste[i].x1==0 || virtrefferliste[i].x2 == 0 || virtrefferliste[i].y1 == 0 || virtrefferliste[i].y2==0 )
            {
                ohnenulleausgang=true; //es gibt eine Kombination mit einem Nullwert
                break;
            }
        }
        //gültige Kombinationen je nach Wurfmodus und Nullwerten übernehmen
        k=0;
        // Copies the kept entries into refferliste, counting them in k. With wurfimmer 0 and a
        // shorter finish available, only entries with an unthrown lead dart survive. With a
        // nonzero wurfimmer and rest at least wurfimmer*ausstart, only entries finishing on field
        // wurfimmer survive. Below that product any finishing field passes, but again only shorter
        // finishes if one exists. Example: rest 40, ausstart 2, wurfimmer 20 keeps only D20.
        for (i=1;i<=trefferlistenindex;i++)
        {
            if((virtrefferliste[i].rest!=0) &&
            (virtrefferliste[i].y3==wurfimmer || wurfimmer==0 ||
                    (wurfimmer!=0&&virtrefferliste[i].rest<wurfimmer*ausstart)) &&
            (ohnenulleausgang==false || (ohnenulleausgang==true && wurfimmer==0 && (virtrefferliste[i].x1==0 || virtrefferliste[i].x2==0 || virtrefferliste[i].y1==0 || virtrefferliste[i].y2==0))||

                    (wurfimmer!=0&&virtrefferliste[i].rest>=wurfimmer*ausstart) ||
            (ohnenulleausgang==true && wurfimmer!=0 && (virtrefferliste[i].x1==0 || virtrefferliste[i].x2==0 || virtrefferliste[i].y1==0 || virtrefferliste[i].y2==0)
                            && virtrefferliste[i].rest<wurfimmer*ausstart)
                    ))
            {
                k++;
                refferliste[k]=virtrefferliste[i];
            }
        }
        // Repeats adjacent swaps until a full pass changes nothing, moving entries with a lead
        // dart stored as x 1 ahead of entries without one. virtrefferliste[1] serves as the swap
        // temporary because the raw list is not read again.
        do
        {
            vergleich=true;
            for (j =1;j<=k-1;j++) //hole Feine ganz nach vorn
            {
                if (!((refferliste[j].x1 == 1)||(refferliste[j].x2 == 1)))
                {
                    if ((refferliste[j+1].x1 == 1)||(refferliste[j+1].x2 == 1))
                    {
                        virtrefferliste[1]=refferliste[j];
                        refferliste[j]=refferliste[j+1];
                        refferliste[j+1]=virtrefferliste[1];
                        vergleich=false;
                    }
                }
            }
        }while(vergleich==false);
        //Kombinationen aus Doppel und Triple vor reine Triple-Kombinationen
        do
        {
            // Same repeated adjacent swapping, moving an entry with one double and one triple lead
            // dart ahead of a neighbouring entry with two triples.
            vergleich=true;
            for (j =1;j<=k-1;j++)
            {
                if ((refferliste[j].x1 == 3) && (refferliste[j].x2 == 3))
                {
                    if (((refferliste[j+1].x1 == 2) && (refferliste[j+1].x2 == 3))||((refferliste[j+1].x1 == 3) && (refferliste[j+1].x2 == 2)))
                    {
                        virtrefferliste[1]=refferliste[j];
                        refferliste[j]=refferliste[j+1];
                        refferliste[j+1]=virtrefferliste[1];
                        vergleich=false;
                    }
                }
            }
        }while(vergleich==false);


        String FeldlabelOut;
        String FeldlabelZusatz="";
        String AusstartAnzeige="";
        // Prefix for the finishing dart: D for ausstart 2 and T for 3; any other ausstart prints
        // the bare field.
        if (ausstart == 2)
        {
            AusstartAnzeige="D";
        }
        if (ausstart == 3)
        {
            AusstartAnzeige="T";
        }

        // "..." always sits at index 0, ahead of the suggestions in their sorted order.
        vorschlag.add("...");
        for (i=1;i<=k;i++)
        {
            FeldlabelOut=""; //erst mal Feld leeren
            // A lead dart with field 0 gives a product of 0 and is left out of the label, so a
            // finish with no lead darts prints only the finishing dart, e.g. "D20".
            if ((refferliste[i].x1*refferliste[i].y1)>0) //es muss mindestens ein Vorwurf sein, damit ich dessen Feld befüllen kann
            {
                switch (refferliste[i].x1) //schaue mal, was es für verschiedene Frontwürfe gibt
                {
                    case 3:FeldlabelOut ="T" + refferliste[i].y1;break;
                    case 2:FeldlabelOut="D" + refferliste[i].y1;break;
                    case 1:FeldlabelOut= "" + refferliste[i].y1;break;
                }
            }
            if ((refferliste[i].x2*refferliste[i].y2)>0)
            {
                switch (refferliste[i].x2) //schaue mal, was der Vorvorwurf war
                {
                    case 3:FeldlabelOut += " T" + refferliste[i].y2;break;
                    case 2:FeldlabelOut += " D" + refferliste[i].y2;break;
                    case 1:FeldlabelOut += " " + refferliste[i].y2;break;
                }
            }

            // Lead darts and finish are joined with single spaces, e.g. "T20 D20" for rest 100.
            if (FeldlabelOut.equals("")) {
                FeldlabelZusatz=AusstartAnzeige+refferliste[i].y3;
            }else {
                FeldlabelZusatz=FeldlabelOut+" "+AusstartAnzeige+refferliste[i].y3;
            }
            vorschlag.add(FeldlabelZusatz);
        }
        // For rest 2, the nested remove calls trim the generated suggestions, and the list then
        // ends with the fixed label "MaDhOuSe".
        if (rest==2)
        {
            vorschlag.remove(vorschlag.remove(vorschlag.size()-1));
            vorschlag.add("MaDhOuSe");
        }
        return vorschlag;
    }
}
