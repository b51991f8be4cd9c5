package com.TelmeRix;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Runs a two-player match in sets and legs. spieler1 is the player at the throw and spieler2 the
 * waiting one; the two swap after every leg. spieler3 and spieler4 are fixed slots matched to them
 * by name.
 */
public class match extends AppCompatActivity {

    /**
     * spieler1 and spieler2 change names every leg, so anything kept for the whole match has to be
     * read from spieler3 or spieler4.
     */
    private final MainActivity.spieler spieler1 = new MainActivity.spieler();
    private final MainActivity.spieler spieler2 = new MainActivity.spieler();
    private final MainActivity.spieler spieler3 = new MainActivity.spieler();
    private final MainActivity.spieler spieler4 = new MainActivity.spieler();


    private int sets;
    private int legs;
    /**
     * Counts every finished sudden-death leg, including one where both scores are equal and nobody
     * gets the leg.
     */
    private int gespielte_legs;
    private int maxPunkte;

    private String rundenname;

    private long startTime;

    private Integer spieleranzahl;

    private boolean suddendeath;
    /**
     * Match duration in whole seconds, set only when the match ends.
     */
    private long spielzeit;

    private TextView name, score, durchschnitt, pfeile;

    private TextView listenName1, listenPunkte1, listenvorschlag1;

    private TextView leganzeige, setanzeige;

    /**
     * Shows a leg or set result in aufnahmetv for 15 s and freezes the buttons for that time. The
     * counts are printed in the current throw order. For example, with spieler1 "Anna" at 1 set
     * and spieler2 "Ben" at 0, the output ends with "Anna:Ben" followed by "Set 1:0".
     */
    private void setleganzeige(boolean newSet, boolean newLeg) {
        String message;
        String newline;
        // System.lineSeparator() needs API 19. Below that, the lines run together.
        if (Build.VERSION.SDK_INT >= 19)
            newline = System.lineSeparator();
        else
            newline = "";
        if (newSet) {
            message= rundenname.concat(" ").concat(getResources().getString(R.string.gewinnt_set)).concat(newline);
        }
        else
            message= "";
        // When newLeg is set, this replaces the set line built above rather than adding to it.
        if (newLeg)
            message= rundenname.concat(" ").concat(getResources().getString(R.string.gewinnt_leg)).concat(newline);
        message=message.concat(newline).concat(spieler1.spielerName).concat(":").concat(spieler2.spielerName).concat(newline).concat(newline);
        if (newSet)
            message=message.concat("Set ").concat(Integer.toString(spieler1.sets)).concat(":").concat(String.valueOf(spieler2.sets)).concat(newline);
        if (newLeg)
            message=message.concat("Leg ").concat(Integer.toString(spieler1.legs)).concat(":").concat(String.valueOf(spieler2.legs));
        // The buttons stay frozen until the delayed runnable below runs.
        buttonfreeze(true);

        final TextView aufnahmetv = (TextView) findViewById(R.id.aufnahmetv);
        // The result needs several lines. The runnable sets this back to one line when it hides
        // the text.
        aufnahmetv.setMaxLines(10);
        aufnahmetv.setText(message);
        aufnahmetv.setVisibility(View.VISIBLE);
        // Anzeige nach 15 Sekunden wieder ausblenden und Buttons freigeben
        Handler handler = new Handler();
        // A second call within 15 s posts another runnable. The earlier one still unfreezes the
        // buttons and hides the text when it fires.
        handler.postDelayed(new Runnable() {
            public void run() {
                buttonfreeze(false);
                aufnahmetv.setVisibility(View.INVISIBLE);
                aufnahmetv.setMaxLines(1);
            }
        }, 15000);
    }

    /**
     * Ends a sudden-death leg. The player with the lower remaining score gets the leg. On equal
     * scores no leg is awarded, but the players are still swapped and reset below.
     */
    private void legfinishedinsuddendeath() {
        gespielte_legs++;
        if (spieler1.score < spieler2.score) {
            spieler1.legs++;
            spieler1.legswon++;
            spielerspeichern(spieler1, true);
            spielerspeichern(spieler2, false);

            // A set needs at least `legs` legs and a strict lead. With legs = 3, a 3:2 result wins
            // the set, and leg counts restart at 0 for both players.
            if (spieler1.legs >= legs && spieler2.legs < spieler1.legs) {
                spieler1.sets++;
                setleganzeige(true, false);
                spieler1.legs = 0;
                spieler2.legs = 0;
                // The match follows the same rule with sets: at least `sets` sets and strictly
                // ahead.
                if (spieler1.sets >= sets && spieler2.sets < spieler1.sets) {
                    String message = rundenname + " " + this.getResources().getString(R.string.gewinnt_match) + " " + spieler1.sets + ":" + spieler2.sets;
                    Toast toast1 = Toast.makeText(getApplicationContext(), message, Toast.LENGTH_LONG);
                    toast1.show();

                    MainActivity.spieler finalsiegerholder;
                    MainActivity.spieler finalverliererholder;

                    // This copies the current stats into the slot with the same name before they
                    // go into the Intent. The name match decides which slot holds the winner.
                    if (spieler1.spielerName.equals(spieler3.spielerName)) {
                        zwischenspeichern(spieler1, spieler3);
                        zwischenspeichern(spieler2, spieler4);
                        finalsiegerholder = spieler3;
                        finalverliererholder = spieler4;
                    } else {
                        zwischenspeichern(spieler2, spieler3);
                        zwischenspeichern(spieler1, spieler4);
                        finalsiegerholder = spieler4;
                        finalverliererholder = spieler3;
                    }

                    Intent spielende = new Intent(match.this, com.TelmeRix.spielende.class);
                    spielende.putExtra("anzahl", spieleranzahl);
                    spielende.putExtra("match", true);
                    // Elapsed milliseconds divided by 1000. For example, 754321 ms gives 754 s.
                    spielzeit = (System.currentTimeMillis() - startTime) / 1000;

                    spielende.putExtra("erster", finalsiegerholder.spielerName);
                    spielende.putExtra("ersterschnitt", finalsiegerholder.durchschnitt);
                    spielende.putExtra("ersterpfeile", finalsiegerholder.geworfenePfeile);
                    spielende.putExtra("erster180", finalsiegerholder.anzahl180);
                    spielende.putExtra("erster140", finalsiegerholder.anzahluber140);
                    spielende.putExtra("erster100", finalsiegerholder.anzahluber100);
                    spielende.putExtra("erster60", finalsiegerholder.anzahluber60);
                    spielende.putExtra("erstercheckout", finalsiegerholder.checkoutmax);
                    spielende.putExtra("ersterwurf", finalsiegerholder.besterWurf);
                    spielende.putExtra("erstersets", finalsiegerholder.sets);
                    spielende.putExtra("ersterlegs", finalsiegerholder.legswon);

                    spielende.putExtra("zweiter", finalverliererholder.spielerName);
                    spielende.putExtra("zweiterschnitt", finalverliererholder.durchschnitt);
                    spielende.putExtra("zweiterpfeile", finalverliererholder.geworfenePfeile);
                    spielende.putExtra("zweiter180", finalverliererholder.anzahl180);
                    spielende.putExtra("zweiter140", finalverliererholder.anzahluber140);
                    spielende.putExtra("zweiter100", finalverliererholder.anzahluber100);
                    spielende.putExtra("zweiter60", finalverliererholder.anzahluber60);
                    spielende.putExtra("zweitercheckout", finalverliererholder.checkoutmax);
                    spielende.putExtra("zweiterwurf", finalverliererholder.besterWurf);
                    spielende.putExtra("zweitersets", finalverliererholder.sets);
                    spielende.putExtra("zweiterlegs", finalverliererholder.legswon);

                    spielende.putExtra("spielzeit", spielzeit);

                    // Finds the player record by name. If the name appears twice, the last match
                    // wins.
                    int hilfszaehler = MainActivity.allespieler.size();
                    int rueckgabe = -1;
                    for (int i = 0; i < hilfszaehler; i++) {
                        if (MainActivity.allespieler.get(i).spielerName.equals(spieler1.spielerName))
                            rueckgabe = i;
                    }
                    // A missing name shows a toast and returns. That skips saving, the end screen
                    // and the swap below, so the activity stays open with the counts already
                    // changed.
                    if (rueckgabe == -1) {
                        Toast toast = Toast.makeText(getApplicationContext(), getResources().getString(R.string.fehlerbeims) + spieler1.spielerName + getResources().getString(R.string.namenichtg), Toast.LENGTH_LONG);
                        toast.show();
                        return;
                    }

                    MainActivity.spieler siegerspeicherholder = MainActivity.allespieler.get(rueckgabe);
                    siegerspeicherholder.matcheswon++;
                    MainActivity.allespieler.set(rueckgabe, siegerspeicherholder);

                    rueckgabe = -1;
                    for (int i = 0; i < hilfszaehler; i++) {
                        if (MainActivity.allespieler.get(i).spielerName.equals(spieler2.spielerName))
                            rueckgabe = i;
                    }
                    // If this return is taken, the winner's matcheswon has already been raised in
                    // memory but is not saved.
                    if (rueckgabe == -1) {
                        Toast toast = Toast.makeText(getApplicationContext(), getResources().getString(R.string.fehlerbeims) + spieler2.spielerName + getResources().getString(R.string.namenichtg), Toast.LENGTH_LONG);
                        toast.show();
                        return;
                    }

                    MainActivity.spieler verliererspeicherholder = MainActivity.allespieler.get(rueckgabe);
                    verliererspeicherholder.matcheslost++;
                    MainActivity.allespieler.set(rueckgabe, verliererspeicherholder);
                    // The stats are saved before the end screen starts, so that screen and later
                    // sessions see the new win and loss counts.
                    MainActivity.speichern(match.this,suddendeath);
                    startActivity(spielende);
                    finish();
                }
            } else //kein Set gewonnen
                setleganzeige(false, true);
        } else if (spieler2.score < spieler1.score) {
            spieler2.legs++;
            spieler2.legswon++;
            spielerspeichern(spieler2, true);
            spielerspeichern(spieler1, false);

            if (spieler2.legs >= legs && spieler1.legs < spieler2.legs) {
                // The leg score in this toast is read before both leg counts are reset to 0.
                String message = rundenname + " " + this.getResources().getString(R.string.gewinnt_set) + " " + spieler2.legs + ":" + spieler1.legs;
                Toast toast1 = Toast.makeText(getApplicationContext(), message, Toast.LENGTH_LONG);
                toast1.show();

                spieler2.sets++;
                setleganzeige(true, false);
                spieler1.legs = 0;
                spieler2.legs = 0;

                if (spieler2.sets >= sets && spieler1.sets < spieler2.sets) {
                    String message2 = rundenname + " " + this.getResources().getString(R.string.gewinnt_match) + " " + spieler2.sets + ":" + spieler1.sets;
                    Toast toast2 = Toast.makeText(getApplicationContext(), message2, Toast.LENGTH_LONG);
                    toast2.show();

                    spieler2.matcheswon++;
                    spieler1.matcheslost++;

                    MainActivity.spieler finalsiegerholder;
                    MainActivity.spieler finalverliererholder;

                    if (spieler1.spielerName.equals(spieler3.spielerName)) {
                        zwischenspeichern(spieler1, spieler3);
                        zwischenspeichern(spieler2, spieler4);
                        finalsiegerholder = spieler4;
                        finalverliererholder = spieler3;
                    } else {
                        zwischenspeichern(spieler2, spieler3);
                        zwischenspeichern(spieler1, spieler4);
                        finalsiegerholder = spieler3;
                        finalverliererholder = spieler4;
                    }

                    Intent spielende = new Intent(match.this, com.TelmeRix.spielende.class);
                    spielende.putExtra("anzahl", spieleranzahl);
                    spielende.putExtra("match", true);
                    spielzeit = (System.currentTimeMillis() - startTime) / 1000;

                    spielende.putExtra("erster", finalsiegerholder.spielerName);
                    spielende.putExtra("ersterschnitt", finalsiegerholder.durchschnitt);
                    spielende.putExtra("ersterpfeile", finalsiegerholder.geworfenePfeile);
                    spielende.putExtra("erster180", finalsiegerholder.anzahl180);
                    spielende.putExtra("erster140", finalsiegerholder.anzahluber140);
                    spielende.putExtra("erster100", finalsiegerholder.anzahluber100);
                    spielende.putExtra("erster60", finalsiegerholder.anzahluber60);
                    spielende.putExtra("erstercheckout", finalsiegerholder.checkoutmax);
                    spielende.putExtra("ersterwurf", finalsiegerholder.besterWurf);
                    spielende.putExtra("erstersets", finalsiegerholder.sets);
                    spielende.putExtra("ersterlegs", finalsiegerholder.legswon);

                    spielende.putExtra("zweiter", finalverliererholder.spielerName);
                    spielende.putExtra("zweiterschnitt", finalverliererholder.durchschnitt);
                    spielende.putExtra("zweiterpfeile", finalverliererholder.geworfenePfeile);
                    spielende.putExtra("zweiter180", finalverliererholder.anzahl180);
                    spielende.putExtra("zweiter140", finalverliererholder.anzahluber140);
                    spielende.putExtra("zweiter100", finalverliererholder.anzahluber100);
                    spielende.putExtra("zweiter60", finalverliererholder.anzahluber60);
                    spielende.putExtra("zweitercheckout", finalverliererholder.checkoutmax);
                    spielende.putExtra("zweiterwurf", finalverliererholder.besterWurf);
                    spielende.putExtra("zweitersets", finalverliererholder.sets);
                    spielende.putExtra("zweiterlegs", finalverliererholder.legswon);

                    spielende.putExtra("spielzeit", spielzeit);

                    int hilfszaehler = MainActivity.allespieler.size();
                    int rueckgabe = -1;
                    for (int i = 0; i < hilfszaehler; i++) {
                        if (MainActivity.allespieler.get(i).spielerName.equals(spieler2.spielerName))
                            rueckgabe = i;
                    }
                    if (rueckgabe == -1) {
                        Toast toast = Toast.makeText(getApplicationContext(), getResources().getString(R.string.fehlerbeims) + spieler2.spielerName + getResources().getString(R.string.namenichtg), Toast.LENGTH_LONG);
                        toast.show();
                        return;
                    }

                    MainActivity.spieler siegerspeicherholder = MainActivity.allespieler.get(rueckgabe);
                    siegerspeicherholder.matcheswon++;
                    MainActivity.allespieler.set(rueckgabe, siegerspeicherholder);

                    rueckgabe = -1;
                    for (int i = 0; i < hilfszaehler; i++) {
                        if (MainActivity.allespieler.get(i).spielerName.equals(spieler1.spielerName))
                            rueckgabe = i;
                    }
                    if (rueckgabe == -1) {
                        Toast toast = Toast.makeText(getApplicationContext(), getResources().getString(R.string.fehlerbeims) + spieler1.spielerName + getResources().getString(R.string.namenichtg), Toast.LENGTH_LONG);
                        toast.show();
                        return;
                    }

                    MainActivity.spieler verliererspeicherholder = MainActivity.allespieler.get(rueckgabe);
                    verliererspeicherholder.matcheslost++;
                    MainActivity.allespieler.set(rueckgabe, verliererspeicherholder);
                    MainActivity.speichern(match.this,suddendeath);
                    startActivity(spielende);
                    finish();
                }
            } else //kein Set gewonnen
                setleganzeige(false, true);
        }


        // This copies both players' leg stats into their fixed slots before they are zeroed below.
        // Without it, the stats of the finished leg would be lost.
        if (spieler1.spielerName.equals(spieler3.spielerName)) {
            zwischenspeichern(spieler1, spieler3);
            zwischenspeichern(spieler2, spieler4);
        } else {
            zwischenspeichern(spieler2, spieler3);
            zwischenspeichern(spieler1, spieler4);
        }

        // Spieler tauschen und Werte für das nächste Leg zurücksetzen
        String namehilfe = spieler1.spielerName;
        // The players swap so that the other player throws first in the next leg. Name, legs, sets
        // and legswon move with each player, while the per-leg stats start again from 0.
        int legshilfe = spieler1.legs;
        int setshilfe = spieler1.sets;
        int legswonhilfe = spieler1.legswon;

        spieler1.durchschnitt = 0;
        spieler1.AnzahlSpiele = 0;
        spieler1.geworfenePfeile = 0;
        spieler1.anzahl180 = 0;
        spieler1.anzahluber140 = 0;
        spieler1.anzahluber100 = 0;
        spieler1.anzahluber60 = 0;
        spieler1.besterWurf = 0;
        spieler1.checkoutmax = 0;

        spieler1.spielerName = spieler2.spielerName;
        spieler1.sets = spieler2.sets;
        spieler1.legs = spieler2.legs;
        // Both players start the next leg at maxPunkte.
        spieler1.score = maxPunkte;
        spieler1.legswon = spieler2.legswon;

        spieler2.durchschnitt = 0;
        spieler2.AnzahlSpiele = 0;
        spieler2.geworfenePfeile = 0;
        spieler2.anzahl180 = 0;
        spieler2.anzahluber140 = 0;
        spieler2.anzahluber100 = 0;
        spieler2.anzahluber60 = 0;
        spieler2.besterWurf = 0;
        spieler2.checkoutmax = 0;

        spieler2.spielerName = namehilfe;
        spieler2.legs = legshilfe;
        spieler2.sets = setshilfe;
        spieler2.score = maxPunkte;
        spieler2.legswon = legswonhilfe;

        // The main display shows spieler1, who is now the player at the throw. The list shows
        // spieler2.
        score.setText(String.valueOf(maxPunkte));
        durchschnitt.setText("0");
        pfeile.setText("0");
        name.setText(spieler1.spielerName);
        vorschlagsetzen(maxPunkte);
        leganzeige.setText(String.valueOf(spieler1.legs));
        setanzeige.setText(String.valueOf(spieler1.sets));

        listenName1.setText(spieler2.spielerName);
        // The text shows the starting score followed by an average of 0.
        listenPunkte1.setText(maxPunkte + "  \u00D8: 0");
        listenvorschlag1.setText("");
        listenvorschlag1.setVisibility(View.GONE);

        final TextView suddendeathremainingrounds = (TextView) findViewById(R.id.suddendeathroundsleft);
        // Mode 0 is private storage. If "sddarts" has never been stored, the remaining-rounds
        // display shows 0.
        SharedPreferences einstellungen = getApplicationContext().getSharedPreferences("Einstellungen", 0);
        int sdvorgabe;
        if (einstellungen.contains("sddarts"))
            sdvorgabe = einstellungen.getInt("sddarts", 20);
        else
            sdvorgabe = 0;
        suddendeathremainingrounds.setText(String.valueOf(sdvorgabe));

    }
}
