package com.TelmeRix;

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

import com.TelmeRix.MainActivity.spieler;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Random;

/**
 * Match screen for one to eight players, holding eight fixed player slots and the checkout
 * settings used to build finishing suggestions. The player whose turn it is appears in the main
 * fields (name, score, pfeile, durchschnitt); the others are listed below in turn order in the
 * numbered list rows, one row each with a checkout suggestion beside it, so n players use rows 1
 * to n-1.
 *
 * Match play is a two-player match in sets and legs, with set and leg counters shown: spieler1
 * is the player at the throw and spieler2 the waiting one; the two swap after every leg. spieler3
 * and spieler4 are fixed slots matched to them by name.
 *
 * When a match is saved, each player's per-match values are folded into the shared player list;
 * Back asks before leaving.
 */
public class match extends AppCompatActivity {
    private TextView score, d3, d2, d1, pfeile, v1, v2, v3,name,durchschnitt, listenName1,listenPunkte1,listenvorschlag1,listenName2, listenPunkte2, listenvorschlag2, listenName3, listenPunkte3, listenvorschlag3, listenName4, listenPunkte4, listenvorschlag4, listenName5, listenPunkte5, listenvorschlag5, listenName6, listenPunkte6, listenvorschlag6, listenName7, listenPunkte7, listenvorschlag7, leganzeige, setanzeige;
    /**
     * Boxed Integer starts as null, so reading it as an int before it is assigned throws a
     * NullPointerException.
     */
    private Integer spieleranzahl;
    /**
     * All eight player slots are created up front, whatever spieleranzahl holds, and being final
     * they are never replaced, only changed in place.
     */
    private final MainActivity.spieler spieler1 = new MainActivity.spieler();
    private final MainActivity.spieler spieler2 = new MainActivity.spieler();
    private final MainActivity.spieler spieler3 = new MainActivity.spieler();
    private final MainActivity.spieler spieler4 = new MainActivity.spieler();
    private final MainActivity.spieler spieler5 = new MainActivity.spieler();
    private final MainActivity.spieler spieler6 = new MainActivity.spieler();
    private final MainActivity.spieler spieler7 = new MainActivity.spieler();
    private final MainActivity.spieler spieler8 = new MainActivity.spieler();
    private int maxPunkte, legs,sets;
    private int buttoncoloraktiv, buttoncolorpassiv;
    private String rundenname;
    private int punktestand;
    private float erzieltepunkte;
    private boolean doubleout, doublein, masterout, masterin, suddendeath;
    private int suddendeathdarts;
    private int checkoutzahl;

    // history of thrown darts, used for undo
    private final ArrayList<pfeil> wuerfe = new ArrayList<>();

    // a single thrown dart
    private static class pfeil {
        int zahl;
        int faktor;
        CharSequence playername;
        int addpunkte;
    }
    private boolean matchgame = false;
    private final int maxundo = 3;
    private int anzeigepunkte = 0;
    private int zeilenpunkte = 0;
    /**
     * Locale.US fixes the decimal separator to a dot, because averages written with formater are
     * later parsed back from the view text. Example: 83.5 is shown as "83.5", and 90.0 as "90".
     */
    private final DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.US);
    private final DecimalFormat formater = new DecimalFormat("###.##",symbols);
    private int aufnahmepfeile = 0;
    private boolean doubleaktiv = false;
    private boolean tripleaktiv = false;
    private long startTime = 0L;
    private long spielzeit = 0L;
    private String faktorzeichen = "";
    private boolean letzterwurf = false;



    /**
     * Double and triple are exclusive: arming one disarms the other, and pressing the armed one
     * again disarms it. Both buttons are reset to buttoncolorpassiv first, so at most one shows buttoncoloraktiv.
     */
    final private View.OnClickListener doubletriple = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            Button doublebutton = findViewById(R.id.doublebutton);
            Button triplebutton = findViewById(R.id.triple);
            doublebutton.setBackgroundColor(buttoncolorpassiv);
            triplebutton.setBackgroundColor(buttoncolorpassiv);
            if (view.getId() == R.id.doublebutton){
                if (tripleaktiv == true){
                    tripleaktiv = false;
                    triplebutton.setBackgroundColor(buttoncolorpassiv);
                }
                if (doubleaktiv == false){
                    doubleaktiv = true;
                    doublebutton.setBackgroundColor(buttoncoloraktiv);
                }
                else{
                    doubleaktiv = false;
                    doublebutton.setBackgroundColor(buttoncolorpassiv);
                }
            }
            else{
                if (doubleaktiv == true){
                    doubleaktiv = false;
                    doublebutton.setBackgroundColor(buttoncolorpassiv);
                }
                if (tripleaktiv == false){
                    tripleaktiv = true;
                    triplebutton.setBackgroundColor(buttoncoloraktiv);
                }
                else{
                    tripleaktiv = false;
                    triplebutton.setBackgroundColor(buttoncolorpassiv);
                }
            }
        }
    };


    final private View.OnClickListener undoclick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {

            if (wuerfe.isEmpty()){
                Toast.makeText(getApplicationContext(),getResources().getString(R.string.keinundo),Toast.LENGTH_SHORT).show();
            }
            else{
                // An armed double or triple is disarmed first, without the dialog or any score
                // change. A second press then undoes the dart.
                if (doubleaktiv == true){
                    doubleaktiv = false;
                    Button doublebutton = findViewById(R.id.doublebutton);
                    doublebutton.setBackgroundColor(buttoncolorpassiv);
                }
                else if (tripleaktiv == true){
                    tripleaktiv = false;
                    Button triplebutton = findViewById(R.id.triple);
                    triplebutton.setBackgroundColor(buttoncolorpassiv);
                }
                else{
                    AlertDialog ad = new AlertDialog.Builder(match.this).create();
                    ad.setTitle(getResources().getString(R.string.achtung));
                    ad.setMessage(getResources().getString(R.string.willstduUndo));

                    ad.setButton(DialogInterface.BUTTON_POSITIVE, getResources().getString(R.string.jaichw), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            // Before undoing, the shown score and dart count are written back to
                            // the spieler record whose name matches the current name. The first
                            // match wins, so repeated names resolve to the lowest seat.
                            rundenname = name.getText().toString();
                            if (rundenname.equals(spieler1.spielerName)) {
                                spieler1.score = Integer.parseInt(score.getText().toString());
                                spieler1.geworfenePfeile = Integer.parseInt(pfeile.getText().toString());
                                if (spieler1.geworfenePfeile < 3) {
                                    spieler1.durchschnitt = 0;
                                } else {
                                    // Points scored per three darts, as the screen shows it, for
                                    // example 501 - 441 = 60 with 6 darts gives 60 / 6 * 3 = 30.
                                    // Below 3 darts the value is 0.
                                    spieler1.durchschnitt = (float) (maxPunkte - spieler1.score) / spieler1.geworfenePfeile * 3;
                                }
                            } else if (rundenname.equals(spieler2.spielerName)) {
                                spieler2.score = Integer.parseInt(score.getText().toString());
                                spieler2.geworfenePfeile = Integer.parseInt(pfeile.getText().toString());
                                if (spieler2.geworfenePfeile < 3) {
                                    spieler2.durchschnitt = 0;
                                } else {
                                    spieler2.durchschnitt = (float) (maxPunkte - spieler2.score) / spieler2.geworfenePfeile * 3;
                                }
                            } else if (rundenname.equals(spieler3.spielerName)) {
                                spieler3.score = Integer.parseInt(score.getText().toString());
                                spieler3.geworfenePfeile = Integer.parseInt(pfeile.getText().toString());
                                if (spieler3.geworfenePfeile < 3) {
                                    spieler3.durchschnitt = 0;
                                } else {
                                    spieler3.durchschnitt = (float) (maxPunkte - spieler3.score) / spieler3.geworfenePfeile * 3;
                                }
                            } else if (rundenname.equals(spieler4.spielerName)) {
                                spieler4.score = Integer.parseInt(score.getText().toString());
                                spieler4.geworfenePfeile = Integer.parseInt(pfeile.getText().toString());
                                if (spieler4.geworfenePfeile < 3) {
                                    spieler4.durchschnitt = 0;
                                } else {
                                    spieler4.durchschnitt = (float) (maxPunkte - spieler4.score) / spieler4.geworfenePfeile * 3;
                                }
                            } else if (rundenname.equals(spieler5.spielerName)) {
                                spieler5.score = Integer.parseInt(score.getText().toString());
                                spieler5.geworfenePfeile = Integer.parseInt(pfeile.getText().toString());
                                if (spieler5.geworfenePfeile < 3) {
                                    spieler5.durchschnitt = 0;
                                } else {
                                    spieler5.durchschnitt = (float) (maxPunkte - spieler5.score) / spieler5.geworfenePfeile * 3;
                                }
                            } else if (rundenname.equals(spieler6.spielerName)) {
                                spieler6.score = Integer.parseInt(score.getText().toString());
                                spieler6.geworfenePfeile = Integer.parseInt(pfeile.getText().toString());
                                if (spieler6.geworfenePfeile < 3) {
                                    spieler6.durchschnitt = 0;
                                } else {
                                    spieler6.durchschnitt = (float) (maxPunkte - spieler6.score) / spieler6.geworfenePfeile * 3;
                                }
                            } else if (rundenname.equals(spieler7.spielerName)) {
                                spieler7.score = Integer.parseInt(score.getText().toString());
                                spieler7.geworfenePfeile = Integer.parseInt(pfeile.getText().toString());
                                if (spieler7.geworfenePfeile < 3) {
                                    spieler7.durchschnitt = 0;
                                } else {
                                    spieler7.durchschnitt = (float) (maxPunkte - spieler7.score) / spieler7.geworfenePfeile * 3;
                                }
                            } else if (rundenname.equals(spieler8.spielerName)) {
                                spieler8.score = Integer.parseInt(score.getText().toString());
                                spieler8.geworfenePfeile = Integer.parseInt(pfeile.getText().toString());
                                if (spieler8.geworfenePfeile < 3) {
                                    spieler8.durchschnitt = 0;
                                } else {
                                    spieler8.durchschnitt = (float) (maxPunkte - spieler8.score) / spieler8.geworfenePfeile * 3;
                                }
                            }

                            String spielername = rundenname;
                            String wurf;
                            punktestand = Integer.parseInt(score.getText().toString());
                            // aufnahmepfeile is how many darts of the current turn are on screen. At 0 the
                            // undo reaches into the previous turn, and at 1 or 2 it takes back the
                            // last dart of this turn.
                            switch (aufnahmepfeile) {
                                case (0):
                                    lastplayer();
                                    if (wuerfe.isEmpty()) {
                                        Toast.makeText(getApplicationContext(), getResources().getString(R.string.keinundo), Toast.LENGTH_SHORT).show();
                                        return;
                                    }
                                    // Score is read again after lastplayer(), so punktestand matches
                                    // whatever that call leaves on screen.
                                    punktestand = Integer.parseInt(score.getText().toString());
                                    wurf = d3.getText().toString();
                                    d3.setText("-");
                                    aufnahmepfeile = 2;
                                    // Going back from aufnahmepfeile 0 unwinds the previous turn from its
                                    // end. Every finished turn, bust turns included, leaves
                                    // exactly three entries in wuerfe, and that is why the list
                                    // can be read backwards three at a time. If the last entry has
                                    // no 111 marker, it is a plain third dart. Its points are
                                    // added back, the entry is removed, and aufnahmepfeile becomes 2.
                                    pfeil pfeilobj = wuerfe.get(wuerfe.size() - 1);
                                    if (pfeilobj.addpunkte != 111) {
                                        punktestand = punktestand + pfeilobj.faktor * pfeilobj.zahl;
                                        spielername = pfeilobj.playername.toString();
                                        wuerfe.remove(wuerfe.size() - 1);
                                    } else {
                                        spielername = pfeilobj.playername.toString();
                                        wuerfe.remove(wuerfe.size() - 1);
                                        pfeilobj = wuerfe.get(wuerfe.size() - 1);
                                        // The bust came on the third dart, so the entries are dart
                                        // 1, dart 2, bust. The screen shows the start value, so
                                        // both earlier darts are subtracted again to reach the
                                        // score after dart 2. Example: start 60, S20 and S20, then
                                        // bust gives 60 - 20 - 20 = 20, with aufnahmepfeile at 2. Those two
                                        // dart entries stay in the list.
                                        if (pfeilobj.addpunkte != 111) {
                                            punktestand = punktestand - pfeilobj.faktor * pfeilobj.zahl;
                                            pfeilobj = wuerfe.get(wuerfe.size() - 2);
                                            punktestand = punktestand - pfeilobj.faktor * pfeilobj.zahl;
                                        } else {
                                            spielername = pfeilobj.playername.toString();
                                            wuerfe.remove(wuerfe.size() - 1);
                                            wurf = d2.getText().toString();
                                            d2.setText("-");
                                            aufnahmepfeile = 1;
                                            pfeile.setText(Integer.toString(Integer.parseInt(pfeile.getText().toString()) - 1));
                                            pfeilobj = wuerfe.get(wuerfe.size() - 1);
                                            // The bust came on dart 2. Dart 1 stays in the list,
                                            // and its points are taken off the start value again.
                                            // Example: start 40, S20, then bust gives 40 - 20 =
                                            // 20, with aufnahmepfeile at 1.
                                            if (pfeilobj.addpunkte != 111) {
                                                punktestand = punktestand - pfeilobj.faktor * pfeilobj.zahl;
                                            } else {
                                                spielername = pfeilobj.playername.toString();
                                                wuerfe.remove(wuerfe.size() - 1);
                                                wurf = d1.getText().toString();
                                                d1.setText("-");
                                                aufnahmepfeile = 0;
                                                pfeile.setText(Integer.toString(Integer.parseInt(pfeile.getText().toString()) - 1));
                                            }
                                        }
                                    }
                                    break;
                                // A marked entry at this point adds no points and is not removed.
                                // Only the shown dart slot and aufnahmepfeile go back.
                                case (1):
                                    pfeil letzterpfeil = wuerfe.get(wuerfe.size() - 1);
                                    spielername = letzterpfeil.playername.toString();
                                    if (letzterpfeil.addpunkte != 111) {
                                        punktestand = punktestand + letzterpfeil.faktor * letzterpfeil.zahl;
                                        wuerfe.remove(wuerfe.size() - 1);
                                    }
                                    wurf = d1.getText().toString();
                                    d1.setText("-");
                                    aufnahmepfeile--;
                                    break;
                                case (2):
                                    letzterpfeil = wuerfe.get(wuerfe.size() - 1);
                                    spielername = letzterpfeil.playername.toString();
                                    if (letzterpfeil.addpunkte != 111) {
                                        punktestand = punktestand + letzterpfeil.faktor * letzterpfeil.zahl;
                                        wuerfe.remove(wuerfe.size() - 1);
                                    }
                                    wurf = d2.getText().toString();
                                    d2.setText("-");
                                    aufnahmepfeile--;
                                    break;
                                default:
                                    wurf = "0";
                                    break;
                            }
                            score.setText(String.valueOf(punktestand));
                            // Every undo takes one dart off here. The bust unwinding above takes
                            // off one more for each extra slot it clears. The total matches the 3
                            // - aufnahmepfeile darts the bust added: a bust on dart 1 added 3 and undo
                            // removes 3, a bust on dart 3 added 1 and undo removes 1.
                            pfeile.setText(Integer.toString(Integer.parseInt(pfeile.getText().toString()) - 1));
                            erzieltepunkte = maxPunkte - punktestand;
                            // The average stays 0 until at least 3 darts are thrown and some
                            // points are scored. Otherwise it is points scored per three darts.
                            // Example: maxPunkte 501, rest 441, 6 darts gives 60 / 6 * 3 = 30.
                            if (erzieltepunkte <= 0 || Integer.parseInt(pfeile.getText().toString()) < 3){
                                durchschnitt.setText("0");
                            }
                            else {
                                durchschnitt.setText(formater.format((erzieltepunkte / Integer.parseInt(pfeile.getText().toString()) * 3)));
                            }
                            vorschlagsetzen(punktestand);
                            Toast.makeText(getApplicationContext(), "undo: " + wurf + " " + getResources().getString(R.string.von_spieler) + " " + spielername, Toast.LENGTH_SHORT).show();
                        }
                    });
                    ad.setButton(DialogInterface.BUTTON_NEGATIVE, getResources().getString(R.string.nein), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    ad.show();
                    // If the stored setting exists and is false, the dialog is hidden again and
                    // its yes button is pressed in code, so the undo runs with no question. A
                    // missing setting keeps the dialog.
                    SharedPreferences prefbool = getApplicationContext().getSharedPreferences("Einstellungen", MODE_PRIVATE);
                    if (prefbool.contains("Undosicherheitsabfrage")){
                        boolean sicherheitsabfrage = prefbool.getBoolean("Undosicherheitsabfrage",false);
                        if (sicherheitsabfrage == false){
                            // The dialog's button can only be fetched after show(), which is why
                            // show() comes first.
                            ad.hide();
                            ad.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
                        }
                    }
                }
            }

        }
    };

    final private View.OnClickListener setleganzeigeclick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            TextView aufnahme = findViewById(R.id.aufnahmetv);
            // Closing the turn display unfreezes the buttons so the next throw can be entered.
            buttonfreeze(false);
            aufnahme.setVisibility(View.INVISIBLE);
        }
    };

    private int last3zeiger = 1;
    /**
     * Delay in milliseconds before the sudden death check after a turn change.
     */
    private int changetime = 1500;

    final private View.OnClickListener buttonclick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            Button zahlbutton = findViewById(view.getId());
            rundenname = name.getText().toString();
            int faktor;
            int nummer;
            int ausgangswert;

            ausgangswert = Integer.parseInt(score.getText().toString());
            if (view.getId() == R.id.bull) {
                nummer = 25;
            } else if (view.getId() == R.id.daneben) {
                nummer = 0;
            } else {
                try {
                    nummer = Integer.parseInt(zahlbutton.getText().toString());
                } catch (Exception x){
                    // A button label that is not a number falls back to 255.
                    nummer = 255;
                }
            }

            if (doubleaktiv == true) {
                faktor = 2;
                faktorzeichen = "D";
                doubleaktiv = false;
                Button doublebutton = findViewById(R.id.doublebutton);
                doublebutton.setBackgroundColor(buttoncolorpassiv);
            }
            else if (tripleaktiv == true) {
                faktor = 3;
                faktorzeichen = "T";
                tripleaktiv = false;
                Button triplebutton = findViewById(R.id.triple);
                triplebutton.setBackgroundColor(buttoncolorpassiv);
                // A triple bull is rejected before any score change or list entry. The triple flag
                // was already cleared above, so the throw must be entered again.
                if (nummer == 25){
                    Toast.makeText(getApplicationContext(),getResources().getString(R.string.triplewirklich),Toast.LENGTH_LONG).show();
                    return;
                }
            } else {
                faktor = 1;
                faktorzeichen = "";
            }

            // ohne gültiges Double-/Master-In zählt der erste Wurf nicht
            if (ausgangswert == maxPunkte
                    && (faktor != 2 && doublein == true && masterin == false || faktor == 1 && masterin == true)) {
                nummer = 0;
                faktor = 0;
            }
            // A miss or a blocked first dart is always stored and shown as a plain single 0, with
            // no D or T prefix.
            if (nummer == 0){
                faktor = 1;
                faktorzeichen = "";
            }

            punktestand = ausgangswert - faktor * nummer;

            // Bust rules: a rest of 1 under double-out can never be finished, a negative rest is
            // always a bust, and a rest of 0 under double-out counts only on a double, or on a
            // triple when master-out is set. Example: rest 20, double-out, single 20 gives 0
            // without a double, so it is a bust.
            if (doubleout == true && punktestand == 1 || punktestand < 0 || punktestand == 0 && doubleout == true && faktor != 2 && (masterout == false || faktor != 3)) {
                if (doubleout == true && punktestand == 1){
                    Toast.makeText(getApplicationContext(),getResources().getString(R.string.keindoubleo),Toast.LENGTH_SHORT).show();
                }
                else {
                    Toast.makeText(getApplicationContext(),getResources().getString(R.string.uberworfen),Toast.LENGTH_SHORT).show();
                }

                // Bust: the dart is kept with the 111 marker so undo can find it. The score falls
                // back to the turn's start value, and the darts still left in the turn are filled
                // with marked entries, so the turn again has three entries.
                pfeil pfeilobj = new pfeil();
                pfeilobj.faktor = faktor;
                pfeilobj.zahl = nummer;
                pfeilobj.addpunkte = 111;
                pfeilobj.playername = name.getText();
                wuerfe.add(pfeilobj);

                switch (aufnahmepfeile) {
                    case (0):
                        d1.setText(faktorzeichen+nummer);
                        // The busting dart keeps its number; the two marked fillers after it
                        // share one new object with faktor 1 and zahl 0.
                        pfeilobj = new pfeil();
                        pfeilobj.faktor = 1;
                        pfeilobj.zahl = 0;
                        pfeilobj.addpunkte = 111;
                        pfeilobj.playername = name.getText();
                        wuerfe.add(pfeilobj);
                        wuerfe.add(pfeilobj);
                        break;
                    case (1):
                        d2.setText(faktorzeichen+nummer);
                        // The bust entry was just appended, so size - 2 is dart 1 of this turn.
                        // Its points are added back to rebuild the start value. Example: start 40,
                        // S20 leaves 20, then a bust shows 20 + 20 = 40.
                        pfeilobj = wuerfe.get(wuerfe.size() - 2);
                        if (pfeilobj.addpunkte != 111) {
                            score.setText(String.valueOf(ausgangswert+ pfeilobj.faktor*pfeilobj.zahl));
                        }
                        pfeilobj = new pfeil();
                        pfeilobj.faktor = 1;
                        pfeilobj.zahl = 0;
                        pfeilobj.addpunkte = 111;
                        pfeilobj.playername = name.getText();
                        wuerfe.add(pfeilobj);
                        break;
                    case (2):
                        d3.setText(faktorzeichen+nummer);
                        // size - 2 and size - 3 are darts 2 and 1 of this turn. Adding both back
                        // restores the start value, and no filler is needed because this was the
                        // last dart.
                        anzeigepunkte = ausgangswert;
                        pfeilobj = wuerfe.get(wuerfe.size() - 2);
                        if (pfeilobj.addpunkte != 111) {
                            anzeigepunkte = anzeigepunkte +pfeilobj.faktor*pfeilobj.zahl;
                        }
                        pfeilobj = wuerfe.get(wuerfe.size() - 3);
                        if (pfeilobj.addpunkte != 111) {
                            anzeigepunkte = anzeigepunkte + pfeilobj.faktor*pfeilobj.zahl;
                        }
                        score.setText(String.valueOf(anzeigepunkte));
                        break;
                }
                // A bust counts the whole turn as thrown: on dart 1 this adds 3, on dart 2 it adds
                // 2 (dart 1 was counted already), and on dart 3 it adds 1.
                pfeile.setText(Integer.toString(Integer.parseInt(pfeile.getText().toString())+3-aufnahmepfeile));
                erzieltepunkte = maxPunkte-  Integer.parseInt(score.getText().toString());
                // The average is recomputed from the restored score. Example: maxPunkte 501, rest
                // 401, 6 darts gives 100 / 6 * 3 = 50.
                durchschnitt.setText(formater.format((erzieltepunkte / Integer.parseInt(pfeile.getText().toString())*3)));
                nextplayer_with_freeze();
                suddendeathpruefen();
            }

            else if(punktestand == 0  && doubleout == false || punktestand == 0 && doubleout == true && faktor == 2 || punktestand == 0 && masterout == true && faktor == 3) {
                letzterwurf = true;
                Toast.makeText(getApplicationContext(),String.format(getResources().getString(R.string.gewinnt),rundenname),Toast.LENGTH_SHORT).show();
                switch (aufnahmepfeile) {
                    case (0):
                        d1.setText(faktorzeichen+nummer);
                        break;
                    case (1):
                        d2.setText(faktorzeichen+nummer);
                        break;
                    case (2):
                        d3.setText(faktorzeichen+nummer);
                        break;
                }

                // The winning dart is counted before the average is computed. Example: maxPunkte
                // 501 finished with the 18th dart gives 501 / 18 * 3 = 83.5.
                pfeile.setText(Integer.toString(Integer.parseInt(pfeile.getText().toString()) + 1));
                score.setText(String.valueOf(punktestand));
                erzieltepunkte = maxPunkte - Integer.parseInt(score.getText().toString());
                // With fewer than 3 darts, the full maxPunkte is shown as the average instead of
                // being divided.
                if (Integer.parseInt(pfeile.getText().toString()) < 3){
                    durchschnitt.setText(String.valueOf(maxPunkte));
                }
                else{
                    durchschnitt.setText(formater.format((erzieltepunkte / Integer.parseInt(pfeile.getText().toString()) * 3)));
                }

                pfeil pfeilobj = new pfeil();
                pfeilobj.faktor = faktor;
                pfeilobj.zahl = nummer;
                pfeilobj.addpunkte = 0;
                pfeilobj.playername = name.getText();
                wuerfe.add(pfeilobj);
                if (matchgame == false){
                    spielzeit = (System.currentTimeMillis() - startTime) / 1000L;
                    Intent intent = new Intent(match.this, spielende.class);
                    intent.putExtra("anzahl",spieleranzahl);
                    intent.putExtra("erster", rundenname);
                    // The winner's average and dart count come from the on-screen views, while the
                    // other players come from their spieler records. The view text is parsed back
                    // with Float.valueOf, which works because the formatter always writes a dot as
                    // the decimal separator.
                    intent.putExtra("ersterschnitt", Float.valueOf(durchschnitt.getText().toString()));
                    intent.putExtra("ersterpfeile", Integer.parseInt(pfeile.getText().toString()));
                    intent.putExtra("spielzeit", spielzeit);
                    // die übrigen Spieler nach Restpunkten aufsteigend sortieren
                    switch (spieleranzahl) {
                        // With two players, the one who is not the winner is second. The winner is
                        // matched by name, so when names repeat the lowest seat is taken as the
                        // winner.
                        case 2: {
                            MainActivity.spieler zweiter;
                            if (rundenname.equals(spieler1.spielerName)) {
                                zweiter = spieler2;
                            } else {
                                zweiter = spieler1;
                            }
                            intent.putExtra("zweiter", zweiter.spielerName);
                            intent.putExtra("zweiterschnitt", zweiter.durchschnitt);
                            intent.putExtra("zweiterpfeile", zweiter.geworfenePfeile);
                            intent.putExtra("zweiterrest", zweiter.score);
                            break;
                        }
                        case 3: {
                            MainActivity.spieler zweiter;
                            MainActivity.spieler dritter;
                            // With three players, the two others are ordered by remaining points.
                            // On equal points the lower seat comes first.
                            if (rundenname.equals(spieler1.spielerName) && spieler2.score <= spieler3.score) {
                                zweiter = spieler2;
                                dritter = spieler3;
                            }
                            else if (rundenname.equals(spieler1.spielerName) && spieler2.score > spieler3.score) {
                                zweiter = spieler3;
                                dritter = spieler2;
                            }
                            else if (rundenname.equals(spieler2.spielerName) && spieler1.score <= spieler3.score) {
                                zweiter = spieler1;
                                dritter = spieler3;
                            }
                            else if (rundenname.equals(spieler2.spielerName) && spieler1.score > spieler3.score) {
                                zweiter = spieler3;
                                dritter = spieler1;
                            }
                            else if (rundenname.equals(spieler3.spielerName) && spieler1.score <= spieler2.score) {
                                zweiter = spieler1;
                                dritter = spieler2;
                            }
                            else {
                                zweiter = spieler2;
                                dritter = spieler1;
                            }
                            intent.putExtra("zweiter", zweiter.spielerName);
                            intent.putExtra("zweiterschnitt", zweiter.durchschnitt);
                            intent.putExtra("zweiterpfeile", zweiter.geworfenePfeile);
                            intent.putExtra("zweiterrest", zweiter.score);
                            intent.putExtra("dritter",dritter.spielerName);
                            intent.putExtra("dritterschnitt",dritter.durchschnitt);
                            intent.putExtra("dritterpfeile",dritter.geworfenePfeile);
                            intent.putExtra("dritterrest",dritter.score);
                            break;
                        }
                        case 4: {
                            MainActivity.spieler zweiter;
                            MainActivity.spieler dritter;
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
                            // Neighbour swaps repeat until a full pass makes no swap. tausch is
                            // cleared only by the first comparison and set again by any later
                            // swap, so the loop stops only on a clean pass. Ties never swap, so
                            // equal rests keep seat order.
                            boolean tausch = true;
                            while (tausch != false) {
                                MainActivity.spieler zwischen;
                                if (zweiter.score > dritter.score) {
                                    tausch = true;
                                    zwischen = zweiter;
                                    zweiter = dritter;
                                    dritter = zwischen;
                                } else {
                                    tausch = false;
                                }
                                if (dritter.score > vierter.score) {
                                    tausch = true;
                                    zwischen = dritter;
                                    dritter = vierter;
                                    vierter = zwischen;
                                }
                            }
                            intent.putExtra("zweiter", zweiter.spielerName);
                            intent.putExtra("zweiterschnitt", zweiter.durchschnitt);
                            intent.putExtra("zweiterpfeile", zweiter.geworfenePfeile);
                            intent.putExtra("zweiterrest",zweiter.score);
                            intent.putExtra("dritter",dritter.spielerName);
                            intent.putExtra("dritterschnitt",dritter.durchschnitt);
                            intent.putExtra("dritterpfeile",dritter.geworfenePfeile);
                            intent.putExtra("dritterrest",dritter.score);
                            intent.putExtra("vierter",vierter.spielerName);
                            intent.putExtra("vierterschnitt",vierter.durchschnitt);
                            intent.putExtra("vierterpfeile",vierter.geworfenePfeile);
                            intent.putExtra("vierterrest",vierter.score);
                            break;
                        }
                        case 5: {
                            // Each place k takes seat k, unless seat k is the winner, in which
                            // case spieler1 fills that place. If spieler1 won, the places are
                            // simply seats 2 to n. The sort below then orders them by rest.
                            MainActivity.spieler zweiter = rundenname.equals(spieler2.spielerName) ? spieler1 : spieler2;
                            MainActivity.spieler dritter = rundenname.equals(spieler3.spielerName) ? spieler1 : spieler3;
                            MainActivity.spieler vierter = rundenname.equals(spieler4.spielerName) ? spieler1 : spieler4;
                            MainActivity.spieler fuenfter = rundenname.equals(spieler5.spielerName) ? spieler1 : spieler5;
                            boolean tausch = true;
                            while (tausch != false) {
                                MainActivity.spieler zwischen;
                                if (zweiter.score > dritter.score) {
                                    tausch = true;
                                    zwischen = zweiter;
                                    zweiter = dritter;
                                    dritter = zwischen;
                                } else {
                                    tausch = false;
                                }
                                if (dritter.score > vierter.score) {
                                    tausch = true;
                                    zwischen = dritter;
                                    dritter = vierter;
                                    vierter = zwischen;
                                }
                                if (vierter.score > fuenfter.score) {
                                    tausch = true;
                                    zwischen = vierter;
                                    vierter = fuenfter;
                                    fuenfter = zwischen;
                                }
                            }
                            intent.putExtra("zweiter", zweiter.spielerName);
                            intent.putExtra("zweiterschnitt", zweiter.durchschnitt);
                            intent.putExtra("zweiterpfeile", zweiter.geworfenePfeile);
                            intent.putExtra("zweiterrest",zweiter.score);
                            intent.putExtra("dritter",dritter.spielerName);
                            intent.putExtra("dritterschnitt",dritter.durchschnitt);
                            intent.putExtra("dritterpfeile",dritter.geworfenePfeile);
                            intent.putExtra("dritterrest",dritter.score);
                            intent.putExtra("vierter",vierter.spielerName);
                            intent.putExtra("vierterschnitt",vierter.durchschnitt);
                            intent.putExtra("vierterpfeile",vierter.geworfenePfeile);
                            intent.putExtra("vierterrest",vierter.score);
                            intent.putExtra("zweiter", zweiter.spielerName);
                            intent.putExtra("zweiterschnitt", zweiter.durchschnitt);
                            intent.putExtra("zweiterpfeile", zweiter.geworfenePfeile);
                            intent.putExtra("zweiterrest",zweiter.score);
                            intent.putExtra("dritter",dritter.spielerName);
                            intent.putExtra("dritterschnitt",dritter.durchschnitt);
                            intent.putExtra("dritterpfeile",dritter.geworfenePfeile);
                            intent.putExtra("dritterrest",dritter.score);
                            intent.putExtra("vierter",vierter.spielerName);
                            intent.putExtra("vierterschnitt",vierter.durchschnitt);
                            intent.putExtra("vierterpfeile",vierter.geworfenePfeile);
                            intent.putExtra("vierterrest",vierter.score);
                            intent.putExtra("fuenfter",fuenfter.spielerName);
                            intent.putExtra("fuenfterschnitt",fuenfter.durchschnitt);
                            intent.putExtra("fuenfterpfeile",fuenfter.geworfenePfeile);
                            intent.putExtra("fuenfterrest",fuenfter.score);
                            break;
                        }
                        case 6: {
                            MainActivity.spieler zweiter = rundenname.equals(spieler2.spielerName) ? spieler1 : spieler2;
                            MainActivity.spieler dritter = rundenname.equals(spieler3.spielerName) ? spieler1 : spieler3;
                            MainActivity.spieler vierter = rundenname.equals(spieler4.spielerName) ? spieler1 : spieler4;
                            MainActivity.spieler fuenfter = rundenname.equals(spieler5.spielerName) ? spieler1 : spieler5;
                            MainActivity.spieler sechster = rundenname.equals(spieler6.spielerName) ? spieler1 : spieler6;
                            boolean tausch = true;
                            while (tausch != false) {
                                MainActivity.spieler zwischen;
                                if (zweiter.score > dritter.score) {
                                    tausch = true;
                                    zwischen = zweiter;
                                    zweiter = dritter;
                                    dritter = zwischen;
                                } else {
                                    tausch = false;
                                }
                                if (dritter.score > vierter.score) {
                                    tausch = true;
                                    zwischen = dritter;
                                    dritter = vierter;
                                    vierter = zwischen;
                                }
                                if (vierter.score > fuenfter.score) {
                                    tausch = true;
                                    zwischen = vierter;
                                    vierter = fuenfter;
                                    fuenfter = zwischen;
                                }
                                if (fuenfter.score > sechster.score) {
                                    tausch = true;
                                    zwischen = fuenfter;
                                    fuenfter = sechster;
                                    sechster = zwischen;
                                }
                            }
                            intent.putExtra("zweiter", zweiter.spielerName);
                            intent.putExtra("zweiterschnitt", zweiter.durchschnitt);
                            intent.putExtra("zweiterpfeile", zweiter.geworfenePfeile);
                            intent.putExtra("zweiterrest",zweiter.score);
                            intent.putExtra("dritter",dritter.spielerName);
                            intent.putExtra("dritterschnitt",dritter.durchschnitt);
                            intent.putExtra("dritterpfeile",dritter.geworfenePfeile);
                            intent.putExtra("dritterrest",dritter.score);
                            intent.putExtra("vierter",vierter.spielerName);
                            intent.putExtra("vierterschnitt",vierter.durchschnitt);
                            intent.putExtra("vierterpfeile",vierter.geworfenePfeile);
                            intent.putExtra("vierterrest",vierter.score);
                            intent.putExtra("fuenfter",fuenfter.spielerName);
                            intent.putExtra("fuenfterschnitt",fuenfter.durchschnitt);
                            intent.putExtra("fuenfterpfeile",fuenfter.geworfenePfeile);
                            intent.putExtra("fuenfterrest",fuenfter.score);
                            intent.putExtra("sechster",sechster.spielerName);
                            intent.putExtra("sechsterschnitt",sechster.durchschnitt);
                            intent.putExtra("sechsterpfeile",sechster.geworfenePfeile);
                            intent.putExtra("sechsterrest",sechster.score);
                            break;
                        }
                        case 7: {
                            MainActivity.spieler zweiter = rundenname.equals(spieler2.spielerName) ? spieler1 : spieler2;
                            MainActivity.spieler dritter = rundenname.equals(spieler3.spielerName) ? spieler1 : spieler3;
                            MainActivity.spieler vierter = rundenname.equals(spieler4.spielerName) ? spieler1 : spieler4;
                            MainActivity.spieler fuenfter = rundenname.equals(spieler5.spielerName) ? spieler1 : spieler5;
                            MainActivity.spieler sechster = rundenname.equals(spieler6.spielerName) ? spieler1 : spieler6;
                            MainActivity.spieler siebenter = rundenname.equals(spieler7.spielerName) ? spieler1 : spieler7;
                            boolean tausch = true;
                            while (tausch != false) {
                                MainActivity.spieler zwischen;
                                if (zweiter.score > dritter.score) {
                                    tausch = true;
                                    zwischen = zweiter;
                                    zweiter = dritter;
                                    dritter = zwischen;
                                } else {
                                    tausch = false;
                                }
                                if (dritter.score > vierter.score) {
                                    tausch = true;
                                    zwischen = dritter;
                                    dritter = vierter;
                                    vierter = zwischen;
                                }
                                if (vierter.score > fuenfter.score) {
                                    tausch = true;
                                    zwischen = vierter;
                                    vierter = fuenfter;
                                    fuenfter = zwischen;
                                }
                                if (fuenfter.score > sechster.score) {
                                    tausch = true;
                                    zwischen = fuenfter;
                                    fuenfter = sechster;
                                    sechster = zwischen;
                                }
                                if (sechster.score > siebenter.score) {
                                    tausch = true;
                                    zwischen = sechster;
                                    sechster = siebenter;
                                    siebenter = zwischen;
                                }
                            }
                            intent.putExtra("zweiter", zweiter.spielerName);
                            intent.putExtra("zweiterschnitt", zweiter.durchschnitt);
                            intent.putExtra("zweiterpfeile", zweiter.geworfenePfeile);
                            intent.putExtra("zweiterrest",zweiter.score);
                            intent.putExtra("dritter",dritter.spielerName);
                            intent.putExtra("dritterschnitt",dritter.durchschnitt);
                            intent.putExtra("dritterpfeile",dritter.geworfenePfeile);
                            intent.putExtra("dritterrest",dritter.score);
                            intent.putExtra("vierter",vierter.spielerName);
                            intent.putExtra("vierterschnitt",vierter.durchschnitt);
                            intent.putExtra("vierterpfeile",vierter.geworfenePfeile);
                            intent.putExtra("vierterrest",vierter.score);
                            intent.putExtra("fuenfter",fuenfter.spielerName);
                            intent.putExtra("fuenfterschnitt",fuenfter.durchschnitt);
                            intent.putExtra("fuenfterpfeile",fuenfter.geworfenePfeile);
                            intent.putExtra("fuenfterrest",fuenfter.score);
                            intent.putExtra("sechster",sechster.spielerName);
                            intent.putExtra("sechsterschnitt",sechster.durchschnitt);
                            intent.putExtra("sechsterpfeile",sechster.geworfenePfeile);
                            intent.putExtra("sechsterrest",sechster.score);
                            intent.putExtra("siebenter",siebenter.spielerName);
                            intent.putExtra("siebenterschnitt",siebenter.durchschnitt);
                            intent.putExtra("siebenterpfeile",siebenter.geworfenePfeile);
                            intent.putExtra("siebenterrest",siebenter.score);
                            break;
                        }
                        case 8: {
                            MainActivity.spieler zweiter = rundenname.equals(spieler2.spielerName) ? spieler1 : spieler2;
                            MainActivity.spieler dritter = rundenname.equals(spieler3.spielerName) ? spieler1 : spieler3;
                            MainActivity.spieler vierter = rundenname.equals(spieler4.spielerName) ? spieler1 : spieler4;
                            MainActivity.spieler fuenfter = rundenname.equals(spieler5.spielerName) ? spieler1 : spieler5;
                            MainActivity.spieler sechster = rundenname.equals(spieler6.spielerName) ? spieler1 : spieler6;
                            MainActivity.spieler siebenter = rundenname.equals(spieler7.spielerName) ? spieler1 : spieler7;
                            MainActivity.spieler achter = rundenname.equals(spieler8.spielerName) ? spieler1 : spieler8;
                            boolean tausch = true;
                            while (tausch != false) {
                                MainActivity.spieler zwischen;
                                if (zweiter.score > dritter.score) {
                                    tausch = true;
                                    zwischen = zweiter;
                                    zweiter = dritter;
                                    dritter = zwischen;
                                } else {
                                    tausch = false;
                                }
                                if (dritter.score > vierter.score) {
                                    tausch = true;
                                    zwischen = dritter;
                                    dritter = vierter;
                                    vierter = zwischen;
                                }
                                if (vierter.score > fuenfter.score) {
                                    tausch = true;
                                    zwischen = vierter;
                                    vierter = fuenfter;
                                    fuenfter = zwischen;
                                }
                                if (fuenfter.score > sechster.score) {
                                    tausch = true;
                                    zwischen = fuenfter;
                                    fuenfter = sechster;
                                    sechster = zwischen;
                                }
                                if (sechster.score > siebenter.score) {
                                    tausch = true;
                                    zwischen = sechster;
                                    sechster = siebenter;
                                    siebenter = zwischen;
                                }
                                if (siebenter.score > achter.score) {
                                    tausch = true;
                                    zwischen = siebenter;
                                    siebenter = achter;
                                    achter = zwischen;
                                }
                            }
                            intent.putExtra("zweiter", zweiter.spielerName);
                            intent.putExtra("zweiterschnitt", zweiter.durchschnitt);
                            intent.putExtra("zweiterpfeile", zweiter.geworfenePfeile);
                            intent.putExtra("zweiterrest",zweiter.score);
                            intent.putExtra("dritter",dritter.spielerName);
                            intent.putExtra("dritterschnitt",dritter.durchschnitt);
                            intent.putExtra("dritterpfeile",dritter.geworfenePfeile);
                            intent.putExtra("dritterrest",dritter.score);
                            intent.putExtra("vierter",vierter.spielerName);
                            intent.putExtra("vierterschnitt",vierter.durchschnitt);
                            intent.putExtra("vierterpfeile",vierter.geworfenePfeile);
                            intent.putExtra("vierterrest",vierter.score);
                            intent.putExtra("fuenfter",fuenfter.spielerName);
                            intent.putExtra("fuenfterschnitt",fuenfter.durchschnitt);
                            intent.putExtra("fuenfterpfeile",fuenfter.geworfenePfeile);
                            intent.putExtra("fuenfterrest",fuenfter.score);
                            intent.putExtra("sechster",sechster.spielerName);
                            intent.putExtra("sechsterschnitt",sechster.durchschnitt);
                            intent.putExtra("sechsterpfeile",sechster.geworfenePfeile);
                            intent.putExtra("sechsterrest",sechster.score);
                            intent.putExtra("siebenter",siebenter.spielerName);
                            intent.putExtra("siebenterschnitt",siebenter.durchschnitt);
                            intent.putExtra("siebenterpfeile",siebenter.geworfenePfeile);
                            intent.putExtra("siebenterrest",siebenter.score);
                            intent.putExtra("achter",achter.spielerName);
                            intent.putExtra("achterschnitt",achter.durchschnitt);
                            intent.putExtra("achterpfeile",achter.geworfenePfeile);
                            intent.putExtra("achterrest",achter.score);
                            break;
                        }
                        default:
                            break;
                    }

                    // Player values are stored before the result screen starts. finish() then ends
                    // the match screen, so back does not return to a finished game.
                    spielerwertespeichern();
                    startActivity(intent);
                    finish();
                }
                else {
                    // In a match game the leg ends here instead of the game.
                    legfinished();
                }
            }

            else{
                letzterwurf = false;
                vorschlagsetzen(punktestand);
                score.setText(Integer.toString(punktestand));
                pfeile.setText(Integer.toString(Integer.parseInt(pfeile.getText().toString())+1));
                switch (aufnahmepfeile) {
                    case (0):
                        d1.setText(faktorzeichen+nummer);
                        break;
                    case (1):
                        d2.setText(faktorzeichen+nummer);
                        break;
                    case (2):
                        d3.setText(faktorzeichen+nummer);
                        // The average is only refreshed after the third dart, so it always covers
                        // whole turns. Example: 501 start, rest 321 after 6 darts gives 180 / 6 *
                        // 3 = 90.
                        erzieltepunkte = maxPunkte- punktestand;
                        durchschnitt.setText(formater.format((erzieltepunkte/Integer.parseInt(pfeile.getText().toString())*3)));
                        break;
                }
                pfeil pfeilobj = new pfeil();
                pfeilobj.faktor = faktor;
                pfeilobj.zahl = nummer;
                pfeilobj.addpunkte = 0;
                pfeilobj.playername = name.getText();
                wuerfe.add(pfeilobj);

                // aufnahmepfeile counts the darts already thrown in this turn (0 to 2). After the third
                // dart the turn passes on.
                if(aufnahmepfeile < 2) {
                    aufnahmepfeile++;
                }
                else {
                    nextplayer_with_freeze();
                    suddendeathpruefen();
                }
            }
        }

    // After a visit closed by its third dart or by a bust: the sudden death check runs changetime
    // ms later, after the turn change has started, so the player who just threw is included with
    // a complete turn.
    private void suddendeathpruefen() {
        Handler h = new Handler();
        h.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (suddendeath == true) {
                    if (suddendeatherreicht() == true) {
                        suddendeathend();
                    }
                }
            }
        }, changetime);
    }

    // Ends the game when the sudden death limit is reached. This method belongs to the buttonclick
    // listener, and the delayed check in suddendeathpruefen is its only caller. All players are
    // ranked by remaining points, lowest first.
    private void suddendeathend() {
        letzterwurf = true;
        if (matchgame == false) {
            spielzeit = (System.currentTimeMillis() - startTime) / 1000L;
            Intent intent = new Intent(match.this, spielende.class);
            intent.putExtra("anzahl",spieleranzahl);
            intent.putExtra("spielzeit", spielzeit);
            intent.putExtra("suddendeath",suddendeath);
            MainActivity.spieler ersterspieler = spieler1;
            MainActivity.spieler zweiterspieler = spieler2;
            // alle Spieler nach Restpunkten aufsteigend sortieren
            switch (spieleranzahl) {
                // A single player is reported as is. ersterspieler and zweiterspieler keep their
                // defaults, and the tie check below skips them because spieleranzahl is 1.
                case 1: {
                    intent.putExtra("erster",ersterspieler.spielerName);
                    intent.putExtra("ersterschnitt",ersterspieler.durchschnitt);
                    intent.putExtra("ersterpfeile",ersterspieler.geworfenePfeile);
                    intent.putExtra("ersterrest",ersterspieler.score);
                    break;
                }
                case 2: {
                    // With two players, equal rests put spieler2 first. That case is caught by the
                    // tie check below anyway.
                    if (spieler1.score < spieler2.score) {
                        ersterspieler = spieler1;
                        zweiterspieler = spieler2;
                    } else {
                        ersterspieler = spieler2;
                        zweiterspieler = spieler1;
                    }
                    intent.putExtra("erster",ersterspieler.spielerName);
                    intent.putExtra("ersterschnitt",ersterspieler.durchschnitt);
                    intent.putExtra("ersterpfeile",ersterspieler.geworfenePfeile);
                    intent.putExtra("ersterrest",ersterspieler.score);
                    intent.putExtra("zweiter",zweiterspieler.spielerName);
                    intent.putExtra("zweiterschnitt",zweiterspieler.durchschnitt);
                    intent.putExtra("zweiterpfeile",zweiterspieler.geworfenePfeile);
                    intent.putExtra("zweiterrest",zweiterspieler.score);
                    break;
                }
                case 3: {
                    ersterspieler = spieler1;
                    zweiterspieler = spieler2;
                    MainActivity.spieler dritter = spieler3;
                    boolean tausch = true;
                    while (tausch != false) {
                        MainActivity.spieler zwischen;
                        if (ersterspieler.score > zweiterspieler.score) {
                            tausch = true;
                            zwischen = ersterspieler;
                            ersterspieler = zweiterspieler;
                            zweiterspieler = zwischen;
                        } else {
                            tausch = false;
                        }
                        if (zweiterspieler.score > dritter.score) {
                            tausch = true;
                            zwischen = zweiterspieler;
                            zweiterspieler = dritter;
                            dritter = zwischen;
                        }
                    }
                    intent.putExtra("erster",ersterspieler.spielerName);
                    intent.putExtra("ersterschnitt",ersterspieler.durchschnitt);
                    intent.putExtra("ersterpfeile",ersterspieler.geworfenePfeile);
                    intent.putExtra("ersterrest",ersterspieler.score);
                    intent.putExtra("zweiter",zweiterspieler.spielerName);
                    intent.putExtra("zweiterschnitt",zweiterspieler.durchschnitt);
                    intent.putExtra("zweiterpfeile",zweiterspieler.geworfenePfeile);
                    intent.putExtra("zweiterrest",zweiterspieler.score);
                    intent.putExtra("dritter",dritter.spielerName);
                    intent.putExtra("dritterschnitt",dritter.durchschnitt);
                    intent.putExtra("dritterpfeile",dritter.geworfenePfeile);
                    intent.putExtra("dritterrest",dritter.score);
                    break;
                }
                case 4: {
                    ersterspieler = spieler1;
                    zweiterspieler = spieler2;
                    MainActivity.spieler dritter = spieler3;
                    MainActivity.spieler vierter = spieler4;
                    boolean tausch = true;
                    while (tausch != false) {
                        MainActivity.spieler zwischen;
                        if (ersterspieler.score > zweiterspieler.score) {
                            tausch = true;
                            zwischen = ersterspieler;
                            ersterspieler = zweiterspieler;
                            zweiterspieler = zwischen;
                        } else {
                            tausch = false;
                        }
                        if (zweiterspieler.score > dritter.score) {
                            tausch = true;
                            zwischen = zweiterspieler;
                            zweiterspieler = dritter;
                            dritter = zwischen;
                        }
                        if (dritter.score > vierter.score) {
                            tausch = true;
                            zwischen = dritter;
                            dritter = vierter;
                            vierter = zwischen;
                        }
                    }
                    intent.putExtra("erster",ersterspieler.spielerName);
                    intent.putExtra("ersterschnitt",ersterspieler.durchschnitt);
                    intent.putExtra("ersterpfeile",ersterspieler.geworfenePfeile);
                    intent.putExtra("ersterrest",ersterspieler.score);
                    intent.putExtra("zweiter",zweiterspieler.spielerName);
                    intent.putExtra("zweiterschnitt",zweiterspieler.durchschnitt);
                    intent.putExtra("zweiterpfeile",zweiterspieler.geworfenePfeile);
                    intent.putExtra("zweiterrest",zweiterspieler.score);
                    intent.putExtra("dritter",dritter.spielerName);
                    intent.putExtra("dritterschnitt",dritter.durchschnitt);
                    intent.putExtra("dritterpfeile",dritter.geworfenePfeile);
                    intent.putExtra("dritterrest",dritter.score);
                    intent.putExtra("vierter",vierter.spielerName);
                    intent.putExtra("vierterschnitt",vierter.durchschnitt);
                    intent.putExtra("vierterpfeile",vierter.geworfenePfeile);
                    intent.putExtra("vierterrest",vierter.score);
                    break;
                }
                case 5: {
                    ersterspieler = spieler1;
                    zweiterspieler = spieler2;
                    MainActivity.spieler dritter = spieler3;
                    MainActivity.spieler vierter = spieler4;
                    MainActivity.spieler fuenfter = spieler5;
                    boolean tausch = true;
                    while (tausch != false) {
                        MainActivity.spieler zwischen;
                        if (ersterspieler.score > zweiterspieler.score) {
                            tausch = true;
                            zwischen = ersterspieler;
                            ersterspieler = zweiterspieler;
                            zweiterspieler = zwischen;
                        } else {
                            tausch = false;
                        }
                        if (zweiterspieler.score > dritter.score) {
                            tausch = true;
                            zwischen = zweiterspieler;
                            zweiterspieler = dritter;
                            dritter = zwischen;
                        }
                        if (dritter.score > vierter.score) {
                            tausch = true;
                            zwischen = dritter;
                            dritter = vierter;
                            vierter = zwischen;
                        }
                        if (vierter.score > fuenfter.score) {
                            tausch = true;
                            zwischen = vierter;
                            vierter = fuenfter;
                            fuenfter = zwischen;
                        }
                    }
                    intent.putExtra("erster",ersterspieler.spielerName);
                    intent.putExtra("ersterschnitt",ersterspieler.durchschnitt);
                    intent.putExtra("ersterpfeile",ersterspieler.geworfenePfeile);
                    intent.putExtra("ersterrest",ersterspieler.score);
                    intent.putExtra("zweiter",zweiterspieler.spielerName);
                    intent.putExtra("zweiterschnitt",zweiterspieler.durchschnitt);
                    intent.putExtra("zweiterpfeile",zweiterspieler.geworfenePfeile);
                    intent.putExtra("zweiterrest",zweiterspieler.score);
                    intent.putExtra("dritter",dritter.spielerName);
                    intent.putExtra("dritterschnitt",dritter.durchschnitt);
                    intent.putExtra("dritterpfeile",dritter.geworfenePfeile);
                    intent.putExtra("dritterrest",dritter.score);
                    intent.putExtra("vierter",vierter.spielerName);
                    intent.putExtra("vierterschnitt",vierter.durchschnitt);
                    intent.putExtra("vierterpfeile",vierter.geworfenePfeile);
                    intent.putExtra("vierterrest",vierter.score);
                    intent.putExtra("fuenfter",fuenfter.spielerName);
                    intent.putExtra("fuenfterschnitt",fuenfter.durchschnitt);
                    intent.putExtra("fuenfterpfeile",fuenfter.geworfenePfeile);
                    intent.putExtra("fuenfterrest",fuenfter.score);
                    break;
                }
                case 6: {
                    ersterspieler = spieler1;
                    zweiterspieler = spieler2;
                    MainActivity.spieler dritter = spieler3;
                    MainActivity.spieler vierter = spieler4;
                    MainActivity.spieler fuenfter = spieler5;
                    MainActivity.spieler sechster = spieler6;
                    boolean tausch = true;
                    while (tausch != false) {
                        MainActivity.spieler zwischen;
                        if (ersterspieler.score > zweiterspieler.score) {
                            tausch = true;
                            zwischen = ersterspieler;
                            ersterspieler = zweiterspieler;
                            zweiterspieler = zwischen;
                        } else {
                            tausch = false;
                        }
                        if (zweiterspieler.score > dritter.score) {
                            tausch = true;
                            zwischen = zweiterspieler;
                            zweiterspieler = dritter;
                            dritter = zwischen;
                        }
                        if (dritter.score > vierter.score) {
                            tausch = true;
                            zwischen = dritter;
                            dritter = vierter;
                            vierter = zwischen;
                        }
                        if (vierter.score > fuenfter.score) {
                            tausch = true;
                            zwischen = vierter;
                            vierter = fuenfter;
                            fuenfter = zwischen;
                        }
                        if (fuenfter.score > sechster.score) {
                            tausch = true;
                            zwischen = fuenfter;
                            fuenfter = sechster;
                            sechster = zwischen;
                        }
                    }
                    intent.putExtra("erster",ersterspieler.spielerName);
                    intent.putExtra("ersterschnitt",ersterspieler.durchschnitt);
                    intent.putExtra("ersterpfeile",ersterspieler.geworfenePfeile);
                    intent.putExtra("ersterrest",ersterspieler.score);
                    intent.putExtra("zweiter",zweiterspieler.spielerName);
                    intent.putExtra("zweiterschnitt",zweiterspieler.durchschnitt);
                    intent.putExtra("zweiterpfeile",zweiterspieler.geworfenePfeile);
                    intent.putExtra("zweiterrest",zweiterspieler.score);
                    intent.putExtra("dritter",dritter.spielerName);
                    intent.putExtra("dritterschnitt",dritter.durchschnitt);
                    intent.putExtra("dritterpfeile",dritter.geworfenePfeile);
                    intent.putExtra("dritterrest",dritter.score);
                    intent.putExtra("vierter",vierter.spielerName);
                    intent.putExtra("vierterschnitt",vierter.durchschnitt);
                    intent.putExtra("vierterpfeile",vierter.geworfenePfeile);
                    intent.putExtra("vierterrest",vierter.score);
                    intent.putExtra("fuenfter",fuenfter.spielerName);
                    intent.putExtra("fuenfterschnitt",fuenfter.durchschnitt);
                    intent.putExtra("fuenfterpfeile",fuenfter.geworfenePfeile);
                    intent.putExtra("fuenfterrest",fuenfter.score);
                    intent.putExtra("sechster",sechster.spielerName);
                    intent.putExtra("sechsterschnitt",sechster.durchschnitt);
                    intent.putExtra("sechsterpfeile",sechster.geworfenePfeile);
                    intent.putExtra("sechsterrest",sechster.score);
                    break;
                }
                case 7: {
                    ersterspieler = spieler1;
                    zweiterspieler = spieler2;
                    MainActivity.spieler dritter = spieler3;
                    MainActivity.spieler vierter = spieler4;
                    MainActivity.spieler fuenfter = spieler5;
                    MainActivity.spieler sechster = spieler6;
                    MainActivity.spieler siebenter = spieler7;
                    boolean tausch = true;
                    while (tausch != false) {
                        MainActivity.spieler zwischen;
                        if (ersterspieler.score > zweiterspieler.score) {
                            tausch = true;
                            zwischen = ersterspieler;
                            ersterspieler = zweiterspieler;
                            zweiterspieler = zwischen;
                        } else {
                            tausch = false;
                        }
                        if (zweiterspieler.score > dritter.score) {
                            tausch = true;
                            zwischen = zweiterspieler;
                            zweiterspieler = dritter;
                            dritter = zwischen;
                        }
                        if (dritter.score > vierter.score) {
                            tausch = true;
                            zwischen = dritter;
                            dritter = vierter;
                            vierter = zwischen;
                        }
                        if (vierter.score > fuenfter.score) {
                            tausch = true;
                            zwischen = vierter;
                            vierter = fuenfter;
                            fuenfter = zwischen;
                        }
                        if (fuenfter.score > sechster.score) {
                            tausch = true;
                            zwischen = fuenfter;
                            fuenfter = sechster;
                            sechster = zwischen;
                        }
                        if (sechster.score > siebenter.score) {
                            tausch = true;
                            zwischen = sechster;
                            sechster = siebenter;
                            siebenter = zwischen;
                        }
                    }
                    intent.putExtra("erster",ersterspieler.spielerName);
                    intent.putExtra("ersterschnitt",ersterspieler.durchschnitt);
                    intent.putExtra("ersterpfeile",ersterspieler.geworfenePfeile);
                    intent.putExtra("ersterrest",ersterspieler.score);
                    intent.putExtra("zweiter",zweiterspieler.spielerName);
                    intent.putExtra("zweiterschnitt",zweiterspieler.durchschnitt);
                    intent.putExtra("zweiterpfeile",zweiterspieler.geworfenePfeile);
                    intent.putExtra("zweiterrest",zweiterspieler.score);
                    intent.putExtra("dritter",dritter.spielerName);
                    intent.putExtra("dritterschnitt",dritter.durchschnitt);
                    intent.putExtra("dritterpfeile",dritter.geworfenePfeile);
                    intent.putExtra("dritterrest",dritter.score);
                    intent.putExtra("vierter",vierter.spielerName);
                    intent.putExtra("vierterschnitt",vierter.durchschnitt);
                    intent.putExtra("vierterpfeile",vierter.geworfenePfeile);
                    intent.putExtra("vierterrest",vierter.score);
                    intent.putExtra("fuenfter",fuenfter.spielerName);
                    intent.putExtra("fuenfterschnitt",fuenfter.durchschnitt);
                    intent.putExtra("fuenfterpfeile",fuenfter.geworfenePfeile);
                    intent.putExtra("fuenfterrest",fuenfter.score);
                    intent.putExtra("sechster",sechster.spielerName);
                    intent.putExtra("sechsterschnitt",sechster.durchschnitt);
                    intent.putExtra("sechsterpfeile",sechster.geworfenePfeile);
                    intent.putExtra("sechsterrest",sechster.score);
                    intent.putExtra("siebenter",siebenter.spielerName);
                    intent.putExtra("siebenterschnitt",siebenter.durchschnitt);
                    intent.putExtra("siebenterpfeile",siebenter.geworfenePfeile);
                    intent.putExtra("siebenterrest",siebenter.score);
                    break;
                }
                case 8: {
                    ersterspieler = spieler1;
                    zweiterspieler = spieler2;
                    MainActivity.spieler dritter = spieler3;
                    MainActivity.spieler vierter = spieler4;
                    MainActivity.spieler fuenfter = spieler5;
                    MainActivity.spieler sechster = spieler6;
                    MainActivity.spieler siebenter = spieler7;
                    MainActivity.spieler achter = spieler8;
                    boolean tausch = true;
                    while (tausch != false) {
                        MainActivity.spieler zwischen;
                        if (ersterspieler.score > zweiterspieler.score) {
                            tausch = true;
                            zwischen = ersterspieler;
                            ersterspieler = zweiterspieler;
                            zweiterspieler = zwischen;
                        } else {
                            tausch = false;
                        }
                        if (zweiterspieler.score > dritter.score) {
                            tausch = true;
                            zwischen = zweiterspieler;
                            zweiterspieler = dritter;
                            dritter = zwischen;
                        }
                        if (dritter.score > vierter.score) {
                            tausch = true;
                            zwischen = dritter;
                            dritter = vierter;
                            vierter = zwischen;
                        }
                        if (vierter.score > fuenfter.score) {
                            tausch = true;
                            zwischen = vierter;
                            vierter = fuenfter;
                            fuenfter = zwischen;
                        }
                        if (fuenfter.score > sechster.score) {
                            tausch = true;
                            zwischen = fuenfter;
                            fuenfter = sechster;
                            sechster = zwischen;
                        }
                        if (sechster.score > siebenter.score) {
                            tausch = true;
                            zwischen = sechster;
                            sechster = siebenter;
                            siebenter = zwischen;
                        }
                        if (siebenter.score > achter.score) {
                            tausch = true;
                            zwischen = siebenter;
                            siebenter = achter;
                            achter = zwischen;
                        }
                    }
                    intent.putExtra("erster",ersterspieler.spielerName);
                    intent.putExtra("ersterschnitt",ersterspieler.durchschnitt);
                    intent.putExtra("ersterpfeile",ersterspieler.geworfenePfeile);
                    intent.putExtra("ersterrest",ersterspieler.score);
                    intent.putExtra("zweiter",zweiterspieler.spielerName);
                    intent.putExtra("zweiterschnitt",zweiterspieler.durchschnitt);
                    intent.putExtra("zweiterpfeile",zweiterspieler.geworfenePfeile);
                    intent.putExtra("zweiterrest",zweiterspieler.score);
                    intent.putExtra("dritter",dritter.spielerName);
                    intent.putExtra("dritterschnitt",dritter.durchschnitt);
                    intent.putExtra("dritterpfeile",dritter.geworfenePfeile);
                    intent.putExtra("dritterrest",dritter.score);
                    intent.putExtra("vierter",vierter.spielerName);
                    intent.putExtra("vierterschnitt",vierter.durchschnitt);
                    intent.putExtra("vierterpfeile",vierter.geworfenePfeile);
                    intent.putExtra("vierterrest",vierter.score);
                    intent.putExtra("fuenfter",fuenfter.spielerName);
                    intent.putExtra("fuenfterschnitt",fuenfter.durchschnitt);
                    intent.putExtra("fuenfterpfeile",fuenfter.geworfenePfeile);
                    intent.putExtra("fuenfterrest",fuenfter.score);
                    intent.putExtra("sechster",sechster.spielerName);
                    intent.putExtra("sechsterschnitt",sechster.durchschnitt);
                    intent.putExtra("sechsterpfeile",sechster.geworfenePfeile);
                    intent.putExtra("sechsterrest",sechster.score);
                    intent.putExtra("siebenter",siebenter.spielerName);
                    intent.putExtra("siebenterschnitt",siebenter.durchschnitt);
                    intent.putExtra("siebenterpfeile",siebenter.geworfenePfeile);
                    intent.putExtra("siebenterrest",siebenter.score);
                    intent.putExtra("achter",achter.spielerName);
                    intent.putExtra("achterschnitt",achter.durchschnitt);
                    intent.putExtra("achterpfeile",achter.geworfenePfeile);
                    intent.putExtra("achterrest",achter.score);
                    break;
                }
                default:
                    break;
            }
            // If the two lowest rests are equal, there is no winner. A toast announces the tie and
            // asks for the best of three darts, no result screen is started, and the game goes on.
            if (ersterspieler.score == zweiterspieler.score && spieleranzahl >= 2) {
                Toast.makeText(getApplicationContext(), String.format(getResources().getString(R.string.gleicherPunktestand), ersterspieler.spielerName, zweiterspieler.spielerName) + " " + getResources().getString(R.string.besten3darts), Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(getApplicationContext(), getResources().getString(R.string.suddendeatherreicht), Toast.LENGTH_LONG).show();
                startActivity(intent);
                finish();
            }
        }
        else {
            legfinishedinsuddendeath();
        }
    }
    };

    final private View.OnClickListener restdanebenclick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            Button danebenbutton = findViewById(R.id.daneben);
            // die restlichen Pfeile der Aufnahme als daneben werten
            switch (aufnahmepfeile) {
                case (0):
                    danebenbutton.performClick();
                case (1):
                    danebenbutton.performClick();
                case (2):
                    break;
                default:
                    return;
            }
            danebenbutton.performClick();
        }
    };

    private int gespielte_legs = 0;

    final private AdapterView.OnItemSelectedListener vorschlagauswahlclick = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            Spinner vorschlaege = findViewById(R.id.vorschlagsspinner);
            String vorschlag = vorschlaege.getSelectedItem().toString();
            int vorschlagindex = vorschlaege.getSelectedItemPosition();
            // Resetting to position 0 lets the same suggestion be picked again, since the spinner
            // reports only changes. Only a picked suggestion is reset, so a report of index 0
            // does not reset (and report) itself again.
            if (vorschlagindex != 0) vorschlaege.setSelection(0);
            TextView vorschlag1 = findViewById(R.id.vorschlag1);
            TextView vorschlag2 = findViewById(R.id.vorschlag2);
            TextView vorschlag3 = findViewById(R.id.vorschlag3);
            if (vorschlagindex != 0) {
                // A suggestion is split on spaces into up to three darts and shown in brackets
                // across the three fields. Unused fields are hidden with GONE. More than three
                // parts leave the fields unchanged.
                String[] vorschlaglänge = vorschlag.split(" ");
                switch (vorschlaglänge.length) {
                    case 3:
                        vorschlag3.setText(vorschlaglänge[2]+" )");
                        vorschlag2.setText(vorschlaglänge[1]);
                        vorschlag1.setText("( "+vorschlaglänge[0]);
                        vorschlag1.setVisibility(View.VISIBLE);
                        vorschlag2.setVisibility(View.VISIBLE);
                        vorschlag3.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        vorschlag3.setVisibility(View.GONE);
                        vorschlag1.setVisibility(View.VISIBLE);
                        vorschlag2.setVisibility(View.VISIBLE);
                        vorschlag2.setText(vorschlaglänge[1]+" )");
                        vorschlag1.setText("( "+vorschlaglänge[0]);
                        break;
                    case 1:
                        vorschlag3.setVisibility(View.GONE);
                        vorschlag2.setVisibility(View.GONE);
                        vorschlag1.setVisibility(View.VISIBLE);
                        vorschlag1.setText("( " + vorschlaglänge[0]+" )");
                        break;
                    case 0:
                        vorschlag3.setVisibility(View.INVISIBLE);
                        vorschlag2.setVisibility(View.INVISIBLE);
                        vorschlag1.setVisibility(View.INVISIBLE);
                        break;
                }
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    };

    final private View.OnClickListener vorschlagsclick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            Spinner vorschlaege = findViewById(R.id.vorschlagsspinner);
            // Tapping the suggestion area opens the suggestion list, and the choice is handled in
            // vorschlagauswahlclick.
            vorschlaege.performClick();
        }
    };

    /**
     * Shows a leg or set result in aufnahmetv for 15 s and freezes the buttons for that time. The
     * counts are printed in the current throw order. For example, with spieler1 "Anna" at 1 set
     * and spieler2 "Ben" at 0, the output ends with "Anna:Ben" followed by "Set 1:0".
     */
    private void setleganzeige(boolean newSet, boolean newLeg) {
        String message;
        String newline;
        // System.lineSeparator() needs API 19. Below that, the lines run together.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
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

        final TextView aufnahmetv = findViewById(R.id.aufnahmetv);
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
        // the texts below name the leg winner, not the player who threw last
        if (spieler1.score < spieler2.score) {
            rundenname = spieler1.spielerName;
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
            rundenname = spieler2.spielerName;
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

        final TextView suddendeathremainingrounds = findViewById(R.id.suddendeathroundsleft);
        // If "sddarts" has never been stored, the remaining-rounds display shows 0.
        SharedPreferences einstellungen = getApplicationContext().getSharedPreferences("Einstellungen", MODE_PRIVATE);
        int sdvorgabe;
        if (einstellungen.contains("sddarts"))
            sdvorgabe = einstellungen.getInt("sddarts", 20);
        else
            sdvorgabe = 0;
        suddendeathremainingrounds.setText(String.valueOf(sdvorgabe));
        wuerfe.clear();

    }

    /**
     * Called when a leg ends. rundenname equal to spieler1's name counts as a win for spieler1,
     * and any other value as a win for spieler2. spieler1 and spieler2 are the slots for the
     * current leg, while spieler3 and spieler4 collect each player's totals across legs.
     */
    private void legfinished() {
        gespielte_legs++;

        if (rundenname.equals(spieler1.spielerName)) {
            spieler1.legs = spieler1.legs + 1;
            spieler1.legswon++;

            wurfstatistik(spieler1, true);
            // Only the leg winner is passed true.
            spielerspeichern(spieler1, true);
            spielerspeichern(spieler2, false);

            // A set goes to the first player whose leg count reaches legs while the opponent has
            // fewer. Both leg counts go back to 0 afterwards.
            if (spieler1.legs >= legs && spieler2.legs < spieler1.legs) {
                spieler1.sets = spieler1.sets + 1;
                setleganzeige(true, false);
                spieler1.legs = 0;
                spieler2.legs = 0;

                // Same rule one level up: reaching sets ends the match.
                if (spieler1.sets >= sets && spieler2.sets < spieler1.sets) {
                    Toast toast = Toast.makeText(getApplicationContext(), rundenname + " " + getResources().getString(R.string.gewinnt_match) + " " + spieler1.sets + ":" + spieler2.sets, Toast.LENGTH_LONG);
                    toast.show();
                    spieler finalsiegerholder;
                    spieler finalverliererholder;
                    // spieler3 and spieler4 stay with one player for the whole match while
                    // spieler1 and spieler2 swap each leg, so the name decides which slot feeds
                    // which accumulator. finalsiegerholder ends up holding the winner's totals and finalverliererholder
                    // the loser's.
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
                    Intent myIntent = new Intent(this, spielende.class);
                    myIntent.putExtra("anzahl", spieleranzahl);
                    myIntent.putExtra("match", true);
                    // Match duration in whole seconds, e.g. 95400 ms gives 95.
                    spielzeit = (System.currentTimeMillis() - startTime) / (1000);
                    //++++++++++++PUTEXTRA VON SPIEL ENDE++++++++++++++++++
                    myIntent.putExtra("erster", finalsiegerholder.spielerName);
                    myIntent.putExtra("ersterschnitt", finalsiegerholder.durchschnitt);
                    myIntent.putExtra("ersterpfeile", finalsiegerholder.geworfenePfeile);
                    myIntent.putExtra("erster180", finalsiegerholder.anzahl180);
                    myIntent.putExtra("erster140", finalsiegerholder.anzahluber140);
                    myIntent.putExtra("erster100", finalsiegerholder.anzahluber100);
                    myIntent.putExtra("erster60", finalsiegerholder.anzahluber60);
                    myIntent.putExtra("erstercheckout", finalsiegerholder.checkoutmax);
                    myIntent.putExtra("ersterwurf", finalsiegerholder.besterWurf);
                    myIntent.putExtra("erstersets", finalsiegerholder.sets);
                    myIntent.putExtra("ersterlegs", finalsiegerholder.legswon);

                    myIntent.putExtra("zweiter", finalverliererholder.spielerName);
                    myIntent.putExtra("zweiterschnitt", finalverliererholder.durchschnitt);
                    myIntent.putExtra("zweiterpfeile", finalverliererholder.geworfenePfeile);
                    myIntent.putExtra("zweiter180", finalverliererholder.anzahl180);
                    myIntent.putExtra("zweiter140", finalverliererholder.anzahluber140);
                    myIntent.putExtra("zweiter100", finalverliererholder.anzahluber100);
                    myIntent.putExtra("zweiter60", finalverliererholder.anzahluber60);
                    myIntent.putExtra("zweitercheckout", finalverliererholder.checkoutmax);
                    myIntent.putExtra("zweiterwurf", finalverliererholder.besterWurf);
                    myIntent.putExtra("zweitersets", finalverliererholder.sets);
                    myIntent.putExtra("zweiterlegs", finalverliererholder.legswon);
                    myIntent.putExtra("spielzeit", spielzeit);

                    int arraysize = MainActivity.allespieler.size();
                    int index = -1;
                    // There is no break, so if several stored players share the name, the last one
                    // found is updated.
                    for (int i = 0; i < arraysize; i++) {
                        if (MainActivity.allespieler.get(i).spielerName.equals(spieler1.spielerName)) {
                            index = i;
                        }
                    }

                    // A missing name stops here: nothing is saved, the result screen is not opened
                    // and the player slots are not swapped.
                    if (index == -1) {
                        Toast toast4 = Toast.makeText(getApplicationContext(), getResources().getString(R.string.fehlerbeims) + spieler1.spielerName + getResources().getString(R.string.namenichtg), Toast.LENGTH_LONG);
                        toast4.show();
                        return;
                    }

                    spieler siegerspeicherholder = MainActivity.allespieler.get(index);
                    siegerspeicherholder.matcheswon++;
                    MainActivity.allespieler.set(index, siegerspeicherholder);

                    index = -1;
                    for (int i = 0; i < arraysize; i++) {
                        if (MainActivity.allespieler.get(i).spielerName.equals(spieler2.spielerName)) {
                            index = i;
                        }
                    }

                    if (index == -1) {
                        Toast toast4 = Toast.makeText(getApplicationContext(), getResources().getString(R.string.fehlerbeims) + spieler2.spielerName + getResources().getString(R.string.namenichtg), Toast.LENGTH_LONG);
                        toast4.show();
                        return;
                    }

                    spieler verliererspeicherholder = MainActivity.allespieler.get(index);
                    verliererspeicherholder.matcheslost++;
                    MainActivity.allespieler.set(index, verliererspeicherholder);

                    // Saving runs before the result screen starts and this activity finishes.
                    MainActivity.speichern(this, suddendeath);
                    startActivity(myIntent);
                    finish();
                }
            } else {
                setleganzeige(false, true);
            }
        } else {
            spieler2.legs = spieler2.legs + 1;
            spieler2.legswon++;

            wurfstatistik(spieler2, true);
            spielerspeichern(spieler2, true);
            spielerspeichern(spieler1, false);

            if (spieler2.legs >= legs && spieler1.legs < spieler2.legs) {
                Toast toast = Toast.makeText(getApplicationContext(), rundenname + " " + getResources().getString(R.string.gewinnt_set) + " " + spieler2.legs + ":" + spieler1.legs, Toast.LENGTH_LONG);
                toast.show();
                spieler2.sets = spieler2.sets + 1;
                setleganzeige(true, false);
                spieler1.legs = 0;
                spieler2.legs = 0;

                if (spieler2.sets >= sets && spieler1.sets < spieler2.sets) {
                    Toast toast2 = Toast.makeText(getApplicationContext(), rundenname + " " + getResources().getString(R.string.gewinnt_match) + " " + spieler2.sets + ":" + spieler1.sets, Toast.LENGTH_LONG);
                    toast2.show();
                    spieler2.matcheswon++;
                    spieler1.matcheslost++;

                    spieler finalsiegerholder;
                    spieler finalverliererholder;
                    // Same mapping mirrored: here spieler2 won, so the accumulator matched to
                    // spieler2 becomes finalsiegerholder.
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

                    Intent myIntent = new Intent(this, spielende.class);
                    myIntent.putExtra("anzahl", spieleranzahl);
                    myIntent.putExtra("match", true);
                    spielzeit = (System.currentTimeMillis() - startTime) / (1000);
                    //++++++++++++PUTEXTRA VON SPIEL ENDE++++++++++++++++++
                    myIntent.putExtra("erster", finalsiegerholder.spielerName);
                    myIntent.putExtra("ersterschnitt", finalsiegerholder.durchschnitt);
                    myIntent.putExtra("ersterpfeile", finalsiegerholder.geworfenePfeile);
                    myIntent.putExtra("erster180", finalsiegerholder.anzahl180);
                    myIntent.putExtra("erster140", finalsiegerholder.anzahluber140);
                    myIntent.putExtra("erster100", finalsiegerholder.anzahluber100);
                    myIntent.putExtra("erster60", finalsiegerholder.anzahluber60);
                    myIntent.putExtra("erstercheckout", finalsiegerholder.checkoutmax);
                    myIntent.putExtra("ersterwurf", finalsiegerholder.besterWurf);
                    myIntent.putExtra("erstersets", finalsiegerholder.sets);
                    myIntent.putExtra("ersterlegs", finalsiegerholder.legswon);

                    myIntent.putExtra("zweiter", finalverliererholder.spielerName);
                    myIntent.putExtra("zweiterschnitt", finalverliererholder.durchschnitt);
                    myIntent.putExtra("zweiterpfeile", finalverliererholder.geworfenePfeile);
                    myIntent.putExtra("zweiter180", finalverliererholder.anzahl180);
                    myIntent.putExtra("zweiter140", finalverliererholder.anzahluber140);
                    myIntent.putExtra("zweiter100", finalverliererholder.anzahluber100);
                    myIntent.putExtra("zweiter60", finalverliererholder.anzahluber60);
                    myIntent.putExtra("zweitercheckout", finalverliererholder.checkoutmax);
                    myIntent.putExtra("zweiterwurf", finalverliererholder.besterWurf);
                    myIntent.putExtra("zweitersets", finalverliererholder.sets);
                    myIntent.putExtra("zweiterlegs", finalverliererholder.legswon);
                    myIntent.putExtra("spielzeit", spielzeit);

                    int arraysize = MainActivity.allespieler.size();
                    int index = -1;
                    for (int i = 0; i < arraysize; i++) {
                        if (MainActivity.allespieler.get(i).spielerName.equals(spieler2.spielerName)) {
                            index = i;
                        }
                    }

                    if (index == -1) {
                        Toast toast4 = Toast.makeText(getApplicationContext(), getResources().getString(R.string.fehlerbeims) + spieler2.spielerName + getResources().getString(R.string.namenichtg), Toast.LENGTH_LONG);
                        toast4.show();
                        return;
                    }

                    spieler siegerspeicherholder = MainActivity.allespieler.get(index);
                    siegerspeicherholder.matcheswon++;
                    MainActivity.allespieler.set(index, siegerspeicherholder);

                    index = -1;
                    for (int i = 0; i < arraysize; i++) {
                        if (MainActivity.allespieler.get(i).spielerName.equals(spieler1.spielerName)) {
                            index = i;
                        }
                    }

                    if (index == -1) {
                        Toast toast4 = Toast.makeText(getApplicationContext(), getResources().getString(R.string.fehlerbeims) + spieler1.spielerName + getResources().getString(R.string.namenichtg), Toast.LENGTH_LONG);
                        toast4.show();
                        return;
                    }

                    spieler verliererspeicherholder = MainActivity.allespieler.get(index);
                    verliererspeicherholder.matcheslost++;

                    MainActivity.allespieler.set(index, verliererspeicherholder);

                    MainActivity.speichern(this, suddendeath);
                    startActivity(myIntent);
                    finish();
                }
            } else {
                setleganzeige(false, true);
            }
        }


        //+++++++++++++++SPIELER TAUSCHEN+++++++++++++++++

        if (spieler1.spielerName.equals(spieler3.spielerName)) {
            zwischenspeichern(spieler1, spieler3);
            zwischenspeichern(spieler2, spieler4);
        } else {
            zwischenspeichern(spieler2, spieler3);
            zwischenspeichern(spieler1, spieler4);
        }

        // The slots swap so the other player throws first in the next leg. spieler1's name and
        // counts are held here because spieler1 is overwritten first.
        String namehilfe = spieler1.spielerName;
        int legshilfe = spieler1.legs;
        int setshilfe = spieler1.sets;
        int legswonhilfe = spieler1.legswon;

        // Per-leg statistics restart at zero and the score restarts at maxPunkte. Only name, legs,
        // sets and legswon follow the player into the new slot.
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


        //+++++++++UI UPDATE NEUES LEG+++++++++++
        score.setText(String.valueOf(maxPunkte));
        durchschnitt.setText("0");
        pfeile.setText("0");
        name.setText(spieler1.spielerName);
        vorschlagsetzen(maxPunkte);
        d1.setText("-");
        d2.setText("-");
        d3.setText("-");
        leganzeige.setText(String.valueOf(spieler1.legs));
        setanzeige.setText(String.valueOf(spieler1.sets));
        // the new leg has all its sudden death rounds again
        ((TextView) findViewById(R.id.suddendeathroundsleft)).setText(String.valueOf(suddendeathdarts / 3));
        listenName1.setText(spieler2.spielerName);
        listenPunkte1.setText(maxPunkte + "  " + "\u00D8" + ": 0");
        listenvorschlag1.setText("");
        listenvorschlag1.setVisibility(View.GONE);
        // aufnahmepfeile restarts at 0 for the new leg, together with the cleared dart fields above. The
        // darts of the finished leg are dropped, so undo cannot reach into them.
        aufnahmepfeile = 0;
        wuerfe.clear();
    }

    //FUNKTION UM NACH BEENDIGUNG EINES SPIELES DIE ERGEBNISSE ZU SPEICHERN
    private void zwischenspeichern(spieler spielerA, spieler spielerB) {

        //++++++++++STATS ZUWEISEN+++++++++
        spielerB.AnzahlSpiele = spielerB.AnzahlSpiele + spielerA.AnzahlSpiele;
        // Throw counters and darts are summed into spielerB, and the best throw and highest
        // checkout keep the larger value. Sets, legswon and the match tallies are overwritten with
        // spielerA's values.
        spielerB.anzahl180 = spielerB.anzahl180 + spielerA.anzahl180;
        spielerB.anzahluber60 = spielerB.anzahluber60 + spielerA.anzahluber60;
        spielerB.anzahluber100 = spielerB.anzahluber100 + spielerA.anzahluber100;
        spielerB.anzahluber140 = spielerB.anzahluber140 + spielerA.anzahluber140;
        spielerB.geworfenePfeile = spielerB.geworfenePfeile + spielerA.geworfenePfeile;

        // Running average over all legs played: with gespielte_legs 3, a stored average of 50 and
        // a leg average of 80 give (50 * 2 + 80) / 3 = 60. On the first leg the leg value is taken
        // as it is.
        if (gespielte_legs > 1) {
            spielerB.durchschnitt = ((spielerB.durchschnitt * (gespielte_legs - 1)) + spielerA.durchschnitt) / (gespielte_legs);
        } else {
            spielerB.durchschnitt = spielerA.durchschnitt;
        }
        if (spielerB.besterWurf < spielerA.besterWurf) {
            spielerB.besterWurf = spielerA.besterWurf;
        }
        if (spielerB.sets != spielerA.sets) {
            spielerB.sets = spielerA.sets;
        }
        if (spielerA.checkoutmax > spielerB.checkoutmax) {
            spielerB.checkoutmax = spielerA.checkoutmax;
        }
        spielerB.matcheslost = spielerA.matcheslost;
        spielerB.matcheswon = spielerA.matcheswon;
        spielerB.legswon = spielerA.legswon;
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // The language has to be applied before super attaches the context, so this activity's
        // resources load in that language.
        super.attachBaseContext(updateBaseContextLocale(newBase));
    }

    private Context updateBaseContextLocale(Context context) {
        //++++++++++++HOLEN DER SPRACHEINSTELLUNGEN++++++++++++
        SharedPreferences spracheeinstellung = context.getSharedPreferences("Einstellungen", MODE_PRIVATE);
        String systemsprache = Locale.getDefault().getLanguage();

        String language;


        if (spracheeinstellung.contains("Sprache")) {
            language = spracheeinstellung.getString("Sprache", "en");
        } else {
            language = systemsprache;
        }

        //++++++++++SPRACHE SETZEN++++++++++++
        Locale locale = new Locale(language);
        // Locale.setDefault changes the default for the whole process, not only for this activity.
        Locale.setDefault(locale);

        // From API 17 a new context with its own configuration is returned; older versions change
        // the shared Resources configuration in place.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            return updateResourcesLocale(context, locale);
        }

        return updateResourcesLocaleLegacy(context, locale);
    }

    //DIESE 2 FUNKTIONEN ERMÖGLICHEN ES DIE SPRACHEINSTELLUNGEN DYNAMISCH ZU ÄNDERN
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    private Context updateResourcesLocale(Context context, Locale locale) {
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        return context.createConfigurationContext(configuration);
    }

    @SuppressWarnings("deprecation")
    private Context updateResourcesLocaleLegacy(Context context, Locale locale) {
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.locale = locale;
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return context;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // The theme is set before setContentView so that the inflated views and the attribute
        // lookups below use it.
        if (MainActivity.themeauswahl) setTheme(R.style.AppTheme);
        else setTheme(R.style.Theme_AppCompat_Light_NoActionBar);

        setContentView(R.layout.activity_match);

        SharedPreferences einstellungen = getSharedPreferences("Einstellungen", MODE_PRIVATE);

        ConstraintLayout all = findViewById(R.id.all);
        // Keep-screen-on is only changed when the setting has been stored; otherwise the layout's
        // own value stays.
        if (einstellungen.contains("keepscreenongame"))
            all.setKeepScreenOn(einstellungen.getBoolean("keepscreenongame", true));

        //Spielernamen aus dem Intent lesen
        Intent intent = getIntent();
        CharSequence spieler1Name = intent.getCharSequenceExtra("spieler1");
        CharSequence spieler2Name = intent.getCharSequenceExtra("spieler2");
        CharSequence spieler3Name = intent.getCharSequenceExtra("spieler3");
        CharSequence spieler4Name = intent.getCharSequenceExtra("spieler4");
        CharSequence spieler5Name = intent.getCharSequenceExtra("spieler5");
        CharSequence spieler6Name = intent.getCharSequenceExtra("spieler6");
        CharSequence spieler7Name = intent.getCharSequenceExtra("spieler7");
        CharSequence spieler8Name = intent.getCharSequenceExtra("spieler8");

        // toString is called on every extra, so the caller must send all eight names even when
        // fewer players take part. A missing one throws NullPointerException here.
        spieler1.spielerName = spieler1Name.toString();
        spieler2.spielerName = spieler2Name.toString();
        spieler3.spielerName = spieler3Name.toString();
        spieler4.spielerName = spieler4Name.toString();
        spieler5.spielerName = spieler5Name.toString();
        spieler6.spielerName = spieler6Name.toString();
        spieler7.spielerName = spieler7Name.toString();
        spieler8.spielerName = spieler8Name.toString();

        //Alle benötigten IDs werden gefunden.
        score = findViewById(R.id.punktep1);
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
        setanzeige = findViewById(R.id.setsgewonnen);
        leganzeige = findViewById(R.id.legsgewonnen);
        TextView setsTitel = findViewById(R.id.textView2);
        TextView legsTitel = findViewById(R.id.textView11);
        TextView suddendeathText = findViewById(R.id.suddendeathtext);
        TextView suddendeathRoundsLeft = findViewById(R.id.suddendeathroundsleft);

        //Vorschlagsanzeigen unsichtbar machen
        listenvorschlag1.setVisibility(View.GONE);
        listenvorschlag2.setVisibility(View.GONE);
        listenvorschlag3.setVisibility(View.GONE);
        listenvorschlag4.setVisibility(View.GONE);
        listenvorschlag5.setVisibility(View.GONE);
        listenvorschlag6.setVisibility(View.GONE);
        listenvorschlag7.setVisibility(View.GONE);

        //Einstellungen auslesen
        spieleranzahl = Integer.parseInt(intent.getStringExtra("spieleranzahl"));
        // Each in and out rule defaults to false when its extra is absent.
        doubleout = intent.getBooleanExtra("doubleout", false);
        masterout = intent.getBooleanExtra("masterout", false);
        doublein = intent.getBooleanExtra("doublein", false);
        masterin = intent.getBooleanExtra("masterin", false);
        CharSequence spielmodus = intent.getCharSequenceExtra("spielmodus");
        // spielmodus must hold an integer. The same text is shown as the starting score and in
        // every list row, so it matches maxPunkte only if the two agree.
        maxPunkte = Integer.parseInt(spielmodus.toString());

        //Sets und Legs auslesen
        sets = intent.getIntExtra("sets",0);
        legs = intent.getIntExtra("legs", 0);

        // A non-zero sets extra switches to match play. Zero, or a missing extra, leaves a single
        // game with the set and leg displays hidden.
        if (sets != 0) {
            matchgame = true;
            // In match play, slots 3 and 4 take the names of slots 1 and 2, so any names the
            // intent sent for those slots are replaced.
            spieler3.spielerName = spieler1.spielerName;
            spieler4.spielerName = spieler2.spielerName;
            setanzeige.setVisibility(View.VISIBLE);
            leganzeige.setVisibility(View.VISIBLE);
            setsTitel.setVisibility(View.VISIBLE);
            legsTitel.setVisibility(View.VISIBLE);
            // When MainActivity.setlegmodus is false, the intent values become the smallest count
            // above half. For example, 5 becomes 5/2+1 = 3, and with integer division 4 also
            // becomes 3.
            if (!MainActivity.setlegmodus) {
                sets = sets / 2 + 1;
                legs = legs / 2 + 1;
            }
        }
        else {
            setanzeige.setVisibility(View.GONE);
            leganzeige.setVisibility(View.GONE);
            setsTitel.setVisibility(View.GONE);
            legsTitel.setVisibility(View.GONE);
        }

        // checkoutzahl stays 0 unless the key has been stored. It is read before the first
        // suggestion below is built.
        if (einstellungen.contains("Checkoutzahl")) {
            checkoutzahl = einstellungen.getInt("Checkoutzahl", 0);
        }

        //ersten Spieler anzeigen
        score.setText(spielmodus);
        name.setText(spieler1Name);
        vorschlagsetzen(maxPunkte);

        //max Punkte (Für Stats)
        spieler1.score = maxPunkte;
        spieler2.score = maxPunkte;
        spieler3.score = maxPunkte;
        spieler4.score = maxPunkte;
        spieler5.score = maxPunkte;
        spieler6.score = maxPunkte;
        spieler7.score = maxPunkte;
        spieler8.score = maxPunkte;

        //Restanzeigen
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
                // With one player there is no list. The guideline moves to 100 % of the width and
                // the vertical divider is removed, so the main area takes the whole screen.
                Guideline rechtsoben = findViewById(R.id.rechtsoben);
                rechtsoben.setGuidelinePercent(1);
                View senkrecht = findViewById(R.id.senkrecht);
                senkrecht.setVisibility(View.GONE);
                break;
            case 2:
                listenName1.setVisibility(View.VISIBLE);
                listenName1.setText(spieler2Name);
                listenName2.setVisibility(View.GONE);
                listenName3.setVisibility(View.GONE);
                listenName4.setVisibility(View.GONE);
                listenName5.setVisibility(View.GONE);
                listenName6.setVisibility(View.GONE);
                listenName7.setVisibility(View.GONE);
                listenPunkte1.setVisibility(View.VISIBLE);
                listenPunkte1.setText(spielmodus + "  \u00D8: 0");
                listenPunkte2.setVisibility(View.GONE);
                listenPunkte3.setVisibility(View.GONE);
                listenPunkte4.setVisibility(View.GONE);
                listenPunkte5.setVisibility(View.GONE);
                listenPunkte6.setVisibility(View.GONE);
                listenPunkte7.setVisibility(View.GONE);
                break;
            case 3:
                listenName1.setVisibility(View.VISIBLE);
                listenName1.setText(spieler2Name);
                listenName2.setVisibility(View.VISIBLE);
                listenName2.setText(spieler3Name);
                listenName3.setVisibility(View.GONE);
                listenName4.setVisibility(View.GONE);
                listenName5.setVisibility(View.GONE);
                listenName6.setVisibility(View.GONE);
                listenName7.setVisibility(View.GONE);
                listenPunkte1.setVisibility(View.VISIBLE);
                listenPunkte1.setText(spielmodus + "  \u00D8: 0");
                listenPunkte2.setVisibility(View.VISIBLE);
                listenPunkte2.setText(spielmodus + "  \u00D8: 0");
                listenPunkte3.setVisibility(View.GONE);
                listenPunkte4.setVisibility(View.GONE);
                listenPunkte5.setVisibility(View.GONE);
                listenPunkte6.setVisibility(View.GONE);
                listenPunkte7.setVisibility(View.GONE);
                break;
            case 4:
                listenName1.setVisibility(View.VISIBLE);
                listenName1.setText(spieler2Name);
                listenName2.setVisibility(View.VISIBLE);
                listenName2.setText(spieler3Name);
                listenName3.setVisibility(View.VISIBLE);
                listenName3.setText(spieler4Name);
                listenName4.setVisibility(View.GONE);
                listenName5.setVisibility(View.GONE);
                listenName6.setVisibility(View.GONE);
                listenName7.setVisibility(View.GONE);
                listenPunkte1.setVisibility(View.VISIBLE);
                listenPunkte1.setText(spielmodus + "  \u00D8: 0");
                listenPunkte2.setVisibility(View.VISIBLE);
                listenPunkte2.setText(spielmodus + "  \u00D8: 0");
                listenPunkte3.setVisibility(View.VISIBLE);
                listenPunkte3.setText(spielmodus + "  \u00D8: 0");
                listenPunkte4.setVisibility(View.GONE);
                listenPunkte5.setVisibility(View.GONE);
                listenPunkte6.setVisibility(View.GONE);
                listenPunkte7.setVisibility(View.GONE);
                break;
            case 5:
                listenName1.setVisibility(View.VISIBLE);
                listenName1.setText(spieler2Name);
                listenName2.setVisibility(View.VISIBLE);
                listenName2.setText(spieler3Name);
                listenName3.setVisibility(View.VISIBLE);
                listenName3.setText(spieler4Name);
                listenName4.setVisibility(View.VISIBLE);
                listenName4.setText(spieler5Name);
                listenName5.setVisibility(View.GONE);
                listenName6.setVisibility(View.GONE);
                listenName7.setVisibility(View.GONE);
                listenPunkte1.setVisibility(View.VISIBLE);
                listenPunkte1.setText(spielmodus + "  \u00D8: 0");
                listenPunkte2.setVisibility(View.VISIBLE);
                listenPunkte2.setText(spielmodus + "  \u00D8: 0");
                listenPunkte3.setVisibility(View.VISIBLE);
                listenPunkte3.setText(spielmodus + "  \u00D8: 0");
                listenPunkte4.setVisibility(View.VISIBLE);
                listenPunkte4.setText(spielmodus + "  \u00D8: 0");
                listenPunkte5.setVisibility(View.GONE);
                listenPunkte6.setVisibility(View.GONE);
                listenPunkte7.setVisibility(View.GONE);
                break;
            case 6:
                listenName1.setVisibility(View.VISIBLE);
                listenName1.setText(spieler2Name);
                listenName2.setVisibility(View.VISIBLE);
                listenName2.setText(spieler3Name);
                listenName3.setVisibility(View.VISIBLE);
                listenName3.setText(spieler4Name);
                listenName4.setVisibility(View.VISIBLE);
                listenName4.setText(spieler5Name);
                listenName5.setVisibility(View.VISIBLE);
                listenName5.setText(spieler6Name);
                listenName6.setVisibility(View.GONE);
                listenName7.setVisibility(View.GONE);
                listenPunkte1.setVisibility(View.VISIBLE);
                listenPunkte1.setText(spielmodus + "  \u00D8: 0");
                listenPunkte2.setVisibility(View.VISIBLE);
                listenPunkte2.setText(spielmodus + "  \u00D8: 0");
                listenPunkte3.setVisibility(View.VISIBLE);
                listenPunkte3.setText(spielmodus + "  \u00D8: 0");
                listenPunkte4.setVisibility(View.VISIBLE);
                listenPunkte4.setText(spielmodus + "  \u00D8: 0");
                listenPunkte5.setVisibility(View.VISIBLE);
                listenPunkte5.setText(spielmodus + "  \u00D8: 0");
                listenPunkte6.setVisibility(View.GONE);
                listenPunkte7.setVisibility(View.GONE);
                break;
            case 7:
                listenName1.setVisibility(View.VISIBLE);
                listenName1.setText(spieler2Name);
                listenName2.setVisibility(View.VISIBLE);
                listenName2.setText(spieler3Name);
                listenName3.setVisibility(View.VISIBLE);
                listenName3.setText(spieler4Name);
                listenName4.setVisibility(View.VISIBLE);
                listenName4.setText(spieler5Name);
                listenName5.setVisibility(View.VISIBLE);
                listenName5.setText(spieler6Name);
                listenName6.setVisibility(View.VISIBLE);
                listenName6.setText(spieler7Name);
                listenName7.setVisibility(View.GONE);
                listenPunkte1.setVisibility(View.VISIBLE);
                listenPunkte1.setText(spielmodus + "  \u00D8: 0");
                listenPunkte2.setVisibility(View.VISIBLE);
                listenPunkte2.setText(spielmodus + "  \u00D8: 0");
                listenPunkte3.setVisibility(View.VISIBLE);
                listenPunkte3.setText(spielmodus + "  \u00D8: 0");
                listenPunkte4.setVisibility(View.VISIBLE);
                listenPunkte4.setText(spielmodus + "  \u00D8: 0");
                listenPunkte5.setVisibility(View.VISIBLE);
                listenPunkte5.setText(spielmodus + "  \u00D8: 0");
                listenPunkte6.setVisibility(View.VISIBLE);
                listenPunkte6.setText(spielmodus + "  \u00D8: 0");
                listenPunkte7.setVisibility(View.GONE);
                break;
            case 8:
                listenName1.setVisibility(View.VISIBLE);
                listenName1.setText(spieler2Name);
                listenName2.setVisibility(View.VISIBLE);
                listenName2.setText(spieler3Name);
                listenName3.setVisibility(View.VISIBLE);
                listenName3.setText(spieler4Name);
                listenName4.setVisibility(View.VISIBLE);
                listenName4.setText(spieler5Name);
                listenName5.setVisibility(View.VISIBLE);
                listenName5.setText(spieler6Name);
                listenName6.setVisibility(View.VISIBLE);
                listenName6.setText(spieler7Name);
                listenName7.setVisibility(View.VISIBLE);
                listenName7.setText(spieler8Name);
                listenPunkte1.setVisibility(View.VISIBLE);
                listenPunkte1.setText(spielmodus + "  \u00D8: 0");
                listenPunkte2.setVisibility(View.VISIBLE);
                listenPunkte2.setText(spielmodus + "  \u00D8: 0");
                listenPunkte3.setVisibility(View.VISIBLE);
                listenPunkte3.setText(spielmodus + "  \u00D8: 0");
                listenPunkte4.setVisibility(View.VISIBLE);
                listenPunkte4.setText(spielmodus + "  \u00D8: 0");
                listenPunkte5.setVisibility(View.VISIBLE);
                listenPunkte5.setText(spielmodus + "  \u00D8: 0");
                listenPunkte6.setVisibility(View.VISIBLE);
                listenPunkte6.setText(spielmodus + "  \u00D8: 0");
                listenPunkte7.setVisibility(View.VISIBLE);
                listenPunkte7.setText(spielmodus + "  \u00D8: 0");
                break;
        }

        //Alle Buttons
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
        Button doublebutton = findViewById(R.id.doublebutton);
        Button triplebutton = findViewById(R.id.triple);
        Button daneben = findViewById(R.id.daneben);
        Button undo = findViewById(R.id.undo);
        Button restdaneben = findViewById(R.id.restdaneben);
        TextView setzeGespielteLegTv = findViewById(R.id.aufnahmetv);

        //Spinner
        Spinner vorschlaege = findViewById(R.id.vorschlagsspinner);
        // The listeners are final fields, so they are assigned during construction, before
        // onCreate registers them.
        vorschlaege.setOnItemSelectedListener(vorschlagauswahlclick);

        //TV's für Vorschläge
        v1.setOnClickListener(vorschlagsclick);
        v2.setOnClickListener(vorschlagsclick);
        v3.setOnClickListener(vorschlagsclick);

        //Buttons clickListener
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
        // The miss button shares buttonclick with the number and bull buttons. Rest-miss, double,
        // triple and undo each have their own listener.
        daneben.setOnClickListener(buttonclick);
        restdaneben.setOnClickListener(restdanebenclick);
        bull.setOnClickListener(buttonclick);
        doublebutton.setOnClickListener(doubletriple);
        triplebutton.setOnClickListener(doubletriple);
        b20.setOnClickListener(buttonclick);
        undo.setOnClickListener(undoclick);
        setzeGespielteLegTv.setOnClickListener(setleganzeigeclick);

        // Averages show at most two decimals and at least one integer digit. For example, 45.678
        // prints as "45.68" and 60 prints as "60". Because DecimalFormat drops integer digits
        // beyond three, 1234.5 would print as "234.5".
        formater.setMaximumFractionDigits(2);
        formater.setMaximumIntegerDigits(3);
        formater.setMinimumIntegerDigits(1);
        formater.setMinimumFractionDigits(0);

        // Without the key, changetime keeps its starting value of 1500.
        if (einstellungen.contains("changetime")) {
            changetime = einstellungen.getInt("changetime", 1500);
        }

        //Hintergrundfarbe
        TypedValue backgroundColor = new TypedValue();
        // One TypedValue is reused, so buttoncoloraktiv has to be read before the second resolveAttribute
        // overwrites it.
        getTheme().resolveAttribute(R.attr.colorButtonNormal, backgroundColor, true);
        buttoncoloraktiv = backgroundColor.data;

        getTheme().resolveAttribute(R.attr.selectableItemBackground, backgroundColor, true);
        buttoncolorpassiv = backgroundColor.data;


        //Sudden Death
        int suddendeathrunden = 0;
        // suddendeath stays false unless the key has been stored.
        if (einstellungen.contains("suddendeath")) {
            suddendeath = einstellungen.getBoolean("suddendeath", false);
        }
        // Without the key the round count stays 0, so suddendeathdarts is 0 as well.
        if (einstellungen.contains("sddarts")) {
            suddendeathrunden = einstellungen.getInt("sddarts", 20);
        }
        // The setting counts rounds of three darts, so 20 rounds give 60 darts.
        suddendeathdarts = suddendeathrunden * 3;

        // The label shows rounds left, not darts.
        suddendeathRoundsLeft.setText(String.valueOf(suddendeathrunden));

        if (suddendeath) {
            suddendeathText.setVisibility(View.VISIBLE);
            suddendeathRoundsLeft.setVisibility(View.VISIBLE);
        }
        // startTime is taken once setup has finished, so time is counted from this point.
        startTime = System.currentTimeMillis();
    }

    //method to freeze or unfreeze buttons
    private void buttonfreeze(boolean freeze) {
        //get all buttons
        Button b20 = findViewById(R.id.b20);
        Button restdaneben = findViewById(R.id.restdaneben);
        Button b19 = findViewById(R.id.b19);
        Button b18 = findViewById(R.id.b18);
        Button b17 = findViewById(R.id.b17);
        Button b16 = findViewById(R.id.b16);
        Button b15 = findViewById(R.id.b15);
        Button b14 = findViewById(R.id.b14);
        Button b13 = findViewById(R.id.b13);
        Button b12 = findViewById(R.id.b12);
        Button daneben = findViewById(R.id.daneben);
        Button b11 = findViewById(R.id.b11);
        Button b10 = findViewById(R.id.b10);
        Button b9 = findViewById(R.id.b9);
        Button b8 = findViewById(R.id.b8);
        Button b7 = findViewById(R.id.b7);
        Button b6 = findViewById(R.id.b6);
        Button b5 = findViewById(R.id.b5);
        Button b4 = findViewById(R.id.b4);
        Button b3 = findViewById(R.id.b3);
        Button b2 = findViewById(R.id.b2);
        Button b1 = findViewById(R.id.b1);
        Button triple = findViewById(R.id.triple);
        Button doublebutton = findViewById(R.id.doublebutton);
        Button bull = findViewById(R.id.bull);
        Button undo = findViewById(R.id.undo);

        //freeze or unfreeze each button separately
        doublebutton.setEnabled(!freeze);
        triple.setEnabled(!freeze);
        b1.setEnabled(!freeze);
        b2.setEnabled(!freeze);
        b3.setEnabled(!freeze);
        b4.setEnabled(!freeze);
        b5.setEnabled(!freeze);
        b6.setEnabled(!freeze);
        b7.setEnabled(!freeze);
        b8.setEnabled(!freeze);
        b9.setEnabled(!freeze);
        b10.setEnabled(!freeze);
        b11.setEnabled(!freeze);
        b12.setEnabled(!freeze);
        b13.setEnabled(!freeze);
        b14.setEnabled(!freeze);
        b15.setEnabled(!freeze);
        b16.setEnabled(!freeze);
        b17.setEnabled(!freeze);
        b18.setEnabled(!freeze);
        b19.setEnabled(!freeze);
        b20.setEnabled(!freeze);
        bull.setEnabled(!freeze);
        daneben.setEnabled(!freeze);
        undo.setEnabled(!freeze);
        restdaneben.setEnabled(!freeze);
    }

    //calculates aufnahme of the last darts
    private int aufnahmesumme() {
        int aufnahme = 0;

        //check that none of the last three darts is marked with 111
        boolean ok = wuerfe.get(wuerfe.size() - 1).addpunkte != 111 && wuerfe.get(wuerfe.size() - 2).addpunkte != 111 && wuerfe.get(wuerfe.size() - 3).addpunkte != 111;
        if (ok) {
            //add the last dart
            aufnahme += (wuerfe.get(wuerfe.size() - 1).faktor * wuerfe.get(wuerfe.size() - 1).zahl);
            //add earlier darts depending on aufnahmepfeile
            switch (aufnahmepfeile) {
                case 3:
                default:
                    break;
                case 2:
                    aufnahme += (wuerfe.get(wuerfe.size() - 2).faktor * wuerfe.get(wuerfe.size() - 2).zahl);
                    aufnahme += (wuerfe.get(wuerfe.size() - 3).faktor * wuerfe.get(wuerfe.size() - 3).zahl);
                    break;
                case 1:
                    aufnahme += (wuerfe.get(wuerfe.size() - 2).faktor * wuerfe.get(wuerfe.size() - 2).zahl);
                    break;
            }
        }
        return aufnahme;
    }
    private void nextplayer_with_freeze() {
        //freeze buttons, show aufnahmetv, change player
        buttonfreeze(true);
        final TextView aufnahmetv = findViewById(R.id.aufnahmetv);
        aufnahmetv.setText(String.valueOf(aufnahmesumme()));
        aufnahmetv.setVisibility(View.VISIBLE);

        // The Handler binds to the calling thread's looper, so run() executes on that same thread
        // after changetime milliseconds.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable()
        {
            @Override
            public void run() {
                //first switch player, then unfreeze buttons and remove aufnahmetv
                nextplayer();
                buttonfreeze(false);
                aufnahmetv.setVisibility(View.INVISIBLE);
            }
        }, changetime);
    }
    //calculate statistic numbers
    private void wurfstatistik(MainActivity.spieler p, boolean plus) {
        if (plus) {
            // Only the aufnahmepfeile + 1 darts of this visit are read, so a finish with the first or
            // second dart of the game works too. A 111 marker among them skips all counters.
            boolean ok = true;
            for (int i = 1; i <= aufnahmepfeile + 1; i++) ok = ok && wuerfe.get(wuerfe.size() - i).addpunkte != 111;
            if (ok) {

                //sum up the darts of this aufnahme
                int aufnahme = 0;
                if (wuerfe.get(wuerfe.size() - 1).addpunkte != 111)
                    aufnahme += (wuerfe.get(wuerfe.size() - 1).faktor * wuerfe.get(wuerfe.size() - 1).zahl);
                switch (aufnahmepfeile) {
                    case 3:
                    default:
                        break;
                    case 2:
                        if (wuerfe.get(wuerfe.size() - 2).addpunkte != 111)
                            aufnahme += (wuerfe.get(wuerfe.size() - 2).faktor * wuerfe.get(wuerfe.size() - 2).zahl);
                        if (wuerfe.get(wuerfe.size() - 3).addpunkte != 111)
                            aufnahme += (wuerfe.get(wuerfe.size() - 3).faktor * wuerfe.get(wuerfe.size() - 3).zahl);
                        break;
                    case 1:
                        if (wuerfe.get(wuerfe.size() - 2).addpunkte != 111)
                            aufnahme += (wuerfe.get(wuerfe.size() - 2).faktor * wuerfe.get(wuerfe.size() - 2).zahl);
                        break;
                }

                //check 180, 140, 100, 60
                if (aufnahme == 180) p.anzahl180++;
                else if (aufnahme >= 140) p.anzahluber140++;
                else if (aufnahme >= 100) p.anzahluber100++;
                else if (aufnahme >= 60) p.anzahluber60++;


                //if aufnahme higher/equal then highest aufnahme -> set secondhighest aufnahme to highest and highest one to latest one
                if (aufnahme >= p.besterWurf) {
                    p.zweitbesterWurf = p.besterWurf; p.besterWurf = aufnahme;
                }

                //on the last throw, remember the highest checkout unless sudden death was reached
                if (letzterwurf && aufnahme > p.checkoutmax && !suddendeatherreicht()) p.checkoutmax = aufnahme;
                letzterwurf = false;
            }
            // Runs even when counting was skipped. Parsing throws if a TextView does not hold a
            // plain number.
            p.score = Integer.parseInt(score.getText().toString());
            p.geworfenePfeile = Integer.parseInt(pfeile.getText().toString());
            p.durchschnitt = Float.valueOf(durchschnitt.getText().toString());
        } else {
            // The undo path accepts fewer than three darts and stops without changing anything as
            // soon as one of them has the 111 marker.
            int aufnahme = 0;
            if (wuerfe.size() > 0) {
                if (wuerfe.get(wuerfe.size() - 1).addpunkte != 111)
                    aufnahme += (wuerfe.get(wuerfe.size() - 1).faktor * wuerfe.get(wuerfe.size() - 1).zahl);
                else return;
            }
            if (wuerfe.size() > 1) {
                if (wuerfe.get(wuerfe.size() - 2).addpunkte != 111)
                    aufnahme += (wuerfe.get(wuerfe.size() - 2).faktor * wuerfe.get(wuerfe.size() - 2).zahl);
                else return;
            }
            if (wuerfe.size() > 2) {
                if (wuerfe.get(wuerfe.size() - 3).addpunkte != 111)
                    aufnahme += (wuerfe.get(wuerfe.size() - 3).faktor * wuerfe.get(wuerfe.size() - 3).zahl);
                else return;
            }

            // Each counter is only lowered while it is above zero, so it never becomes negative.
            if (aufnahme == 180 && p.anzahl180 > 0) p.anzahl180--;
            else if (aufnahme >= 140 && p.anzahluber140 > 0) p.anzahluber140--;
            else if (aufnahme >= 100 && p.anzahluber100 > 0) p.anzahluber100--;
            else if (aufnahme >= 60 && p.anzahluber60 > 0) p.anzahluber60--;

            // Only the best value is restored. zweitbesterWurf stays as it is, so afterwards both
            // may hold the same number.
            if (aufnahme == p.besterWurf) {
                p.besterWurf = p.zweitbesterWurf;
            }
        }
    }

    private void nextplayer()
    {
        // Captured before any setText on name, because name is overwritten with the next player
        // further down and this value decides who just threw.
        rundenname = name.getText().toString();
        // This counter is stored only as the text of its view. It is read back with
        // Integer.parseInt, so the text must remain a plain integer, or a NumberFormatException is
        // thrown.
        TextView sdrundenlager = findViewById(R.id.suddendeathroundsleft);
        // The switch unboxes spieleranzahl, so a null count throws NullPointerException. A count
        // outside 1 to 8 matches no case, yet the reset after the switch still runs.
        switch(spieleranzahl) {
            // One player: the name never changes and no list row is used. Only the statistics and
            // the round counter move.
            case 1: //1-spieler
                wurfstatistik(spieler1, true);
                // With one player every turn completes a round, so the counter drops on every
                // call.
                sdrundenlager.setText(String.valueOf(Integer.parseInt(sdrundenlager.getText().toString()) - 1));
                break;

            case 2: //2-spieler
                // The two-player layout has a single list row, so nothing shifts. The row is
                // filled from the main fields' current text before they switch to the other
                // player, so it shows the outgoing player's score and average as displayed.
                listenPunkte1.setText(score.getText() + "  Ø: " + durchschnitt.getText());
                // Must run before score is replaced below, since it parses the outgoing player's
                // score from the main field.
                vorschlagsetzenliste(Integer.parseInt(score.getText().toString()), listenvorschlag1);
                // The player who just threw is found by comparing the displayed name with each
                // player's name, first match wins. Names must therefore be distinct. If two
                // players share a name, the later one is always taken for the earlier one, so the
                // earlier one gets the statistics and the turn order loops back. If no name
                // matches, no statistics are recorded and the main fields keep the same player,
                // but the list and suggestion changes above this check have already been applied.
                if (rundenname.equals(spieler1.spielerName)) {
                    wurfstatistik(spieler1, true);
                    listenName1.setText(spieler1.spielerName);
                    name.setText(spieler2.spielerName);
                    score.setText(String.valueOf(spieler2.score));
                    pfeile.setText(String.valueOf(spieler2.geworfenePfeile));
                    durchschnitt.setText(Float.toString(spieler2.durchschnitt));
                    // Only the two-player layout refreshes the set and leg display on a change of
                    // player.
                    if(matchgame)
                    {
                        setanzeige.setText(String.valueOf(spieler2.sets));
                        leganzeige.setText(String.valueOf(spieler2.legs));
                    }

                } else if (rundenname.equals(spieler2.spielerName)) {
                    wurfstatistik(spieler2, true);
                    listenName1.setText(spieler2.spielerName);
                    name.setText(spieler1.spielerName);
                    score.setText(String.valueOf(spieler1.score));
                    pfeile.setText(String.valueOf(spieler1.geworfenePfeile));
                    durchschnitt.setText(Float.toString(spieler1.durchschnitt));
                    if(matchgame)
                    {
                        setanzeige.setText(String.valueOf(spieler1.sets));
                        leganzeige.setText(String.valueOf(spieler1.legs));
                    }
                    // The counter drops only when the last player in turn order finishes, that is,
                    // once per full round. For two players that is every second call.
                    sdrundenlager.setText(String.valueOf(Integer.parseInt(sdrundenlager.getText().toString()) - 1));
                }

                break;

            // Three players: two list rows, with suggestion slot 2 moving to slot 1 and slot 2
            // refilled.
            case 3: //3-spieler
                // The suggestions shift up one row, in the same way the names rotate up, so row
                // k's suggestion stays with the player named in row k. An empty slot is hidden
                // with GONE rather than shown as a blank line. The copies run from the top row
                // downward so that each row is read before it is overwritten.
                if (!(listenvorschlag2.getText().equals(""))) {
                    listenvorschlag1.setText(listenvorschlag2.getText());
                    listenvorschlag1.setVisibility(View.VISIBLE);
                } else {
                    listenvorschlag1.setText("");
                    listenvorschlag1.setVisibility(View.GONE);
                }
                // The bottom slot is filled only after the shift; doing it earlier would copy the
                // new value into the row above. The score is read here while the main field still
                // shows the player who just threw, so this is his suggestion and matches the
                // bottom row he moves into.
                vorschlagsetzenliste(Integer.parseInt(score.getText().toString()), listenvorschlag2);
                // Rotation rule for every layout of three or more: the player who just threw goes
                // to the bottom list row. The row above it holds the player before him, and so on
                // upward, wrapping around. The next player in turn order moves into the main
                // fields. Example with three players, spieler1 finishing: row 1 spieler3, row 2
                // spieler1, main spieler2.
                if (rundenname.equals(spieler1.spielerName)) {
                    wurfstatistik(spieler1, true);
                    listenName1.setText(spieler3.spielerName);
                    listenPunkte1.setText(spieler3.score + "  Ø: " + spieler3.durchschnitt);
                    listenName2.setText(spieler1.spielerName);
                    listenPunkte2.setText(spieler1.score + "  Ø: " + spieler1.durchschnitt);
                    name.setText(spieler2.spielerName);
                    score.setText(String.valueOf(spieler2.score));
                    pfeile.setText(String.valueOf(spieler2.geworfenePfeile));
                    durchschnitt.setText(Float.toString(spieler2.durchschnitt));
                } else if (rundenname.equals(spieler2.spielerName)) {
                    wurfstatistik(spieler2, true);
                    listenName1.setText(spieler1.spielerName);
                    listenPunkte1.setText(spieler1.score + "  Ø: " + spieler1.durchschnitt);
                    listenName2.setText(spieler2.spielerName);
                    listenPunkte2.setText(spieler2.score + "  Ø: " + spieler2.durchschnitt);
                    name.setText(spieler3.spielerName);
                    score.setText(String.valueOf(spieler3.score));
                    pfeile.setText(String.valueOf(spieler3.geworfenePfeile));
                    durchschnitt.setText(Float.toString(spieler3.durchschnitt));

                } else if (rundenname.equals(spieler3.spielerName)) {
                    wurfstatistik(spieler3, true);
                    listenName1.setText(spieler2.spielerName);
                    listenPunkte1.setText(spieler2.score + "  Ø: " + spieler2.durchschnitt);
                    listenName2.setText(spieler3.spielerName);
                    listenPunkte2.setText(spieler3.score + "  Ø: " + spieler3.durchschnitt);
                    name.setText(spieler1.spielerName);
                    score.setText(String.valueOf(spieler1.score));
                    pfeile.setText(String.valueOf(spieler1.geworfenePfeile));
                    durchschnitt.setText(Float.toString(spieler1.durchschnitt));
                    // Drops once every three calls, after spieler3, who closes the round.
                    sdrundenlager.setText(String.valueOf(Integer.parseInt(sdrundenlager.getText().toString()) - 1));
                }
                break;

            // Example with four players, spieler2 finishing: rows show spieler4, spieler1,
            // spieler2, and spieler3 takes the main fields. The old suggestions of rows 2 and 3
            // move to rows 1 and 2, and row 3 gets spieler2's new one.
            case 4: //4-spieler
                if (!(listenvorschlag2.getText().equals(""))) {
                    listenvorschlag1.setText(listenvorschlag2.getText());
                    listenvorschlag1.setVisibility(View.VISIBLE);
                } else {
                    listenvorschlag1.setText("");
                    listenvorschlag1.setVisibility(View.GONE);
                }
                if (!(listenvorschlag3.getText().equals(""))) {
                    listenvorschlag2.setText(listenvorschlag3.getText());
                    listenvorschlag2.setVisibility(View.VISIBLE);
                } else {
                    listenvorschlag2.setText("");
                    listenvorschlag2.setVisibility(View.GONE);
                }
                vorschlagsetzenliste(Integer.parseInt(score.getText().toString()), listenvorschlag3);
                if (rundenname.equals(spieler1.spielerName)) {
                    wurfstatistik(spieler1, true);
                    listenName1.setText(spieler3.spielerName);
                    listenPunkte1.setText(spieler3.score + "  Ø: " + spieler3.durchschnitt);
                    listenName2.setText(spieler4.spielerName);
                    listenPunkte2.setText(spieler4.score + "  Ø: " + spieler4.durchschnitt);
                    listenName3.setText(spieler1.spielerName);
                    listenPunkte3.setText(spieler1.score + "  Ø: " + spieler1.durchschnitt);
                    name.setText(spieler2.spielerName);
                    score.setText(String.valueOf(spieler2.score));
                    pfeile.setText(String.valueOf(spieler2.geworfenePfeile));
                    durchschnitt.setText(Float.toString(spieler2.durchschnitt));
                } else if (rundenname.equals(spieler2.spielerName)) {
                    wurfstatistik(spieler2, true);
                    listenName1.setText(spieler4.spielerName);
                    listenPunkte1.setText(spieler4.score + "  Ø: " + spieler4.durchschnitt);
                    listenName2.setText(spieler1.spielerName);
                    listenPunkte2.setText(spieler1.score + "  Ø: " + spieler1.durchschnitt);
                    listenName3.setText(spieler2.spielerName);
                    listenPunkte3.setText(spieler2.score + "  Ø: " + spieler2.durchschnitt);
                    name.setText(spieler3.spielerName);
                    score.setText(String.valueOf(spieler3.score));
                    pfeile.setText(String.valueOf(spieler3.geworfenePfeile));
                    durchschnitt.setText(Float.toString(spieler3.durchschnitt));

                } else if (rundenname.equals(spieler3.spielerName)) {
                    wurfstatistik(spieler3, true);
                    listenName1.setText(spieler1.spielerName);
                    listenPunkte1.setText(spieler1.score + "  Ø: " + spieler1.durchschnitt);
                    listenName2.setText(spieler2.spielerName);
                    listenPunkte2.setText(spieler2.score + "  Ø: " + spieler2.durchschnitt);
                    listenName3.setText(spieler3.spielerName);
                    listenPunkte3.setText(spieler3.score + "  Ø: " + spieler3.durchschnitt);
                    name.setText(spieler4.spielerName);
                    score.setText(String.valueOf(spieler4.score));
                    pfeile.setText(String.valueOf(spieler4.geworfenePfeile));
                    durchschnitt.setText(Float.toString(spieler4.durchschnitt));
                } else if (rundenname.equals(spieler4.spielerName)) {
                    wurfstatistik(spieler4, true);
                    listenName1.setText(spieler2.spielerName);
                    listenPunkte1.setText(spieler2.score + "  Ø: " + spieler2.durchschnitt);
                    listenName2.setText(spieler3.spielerName);
                    listenPunkte2.setText(spieler3.score + "  Ø: " + spieler3.durchschnitt);
                    listenName3.setText(spieler4.spielerName);
                    listenPunkte3.setText(spieler4.score + "  Ø: " + spieler4.durchschnitt);
                    name.setText(spieler1.spielerName);
                    score.setText(String.valueOf(spieler1.score));
                    pfeile.setText(String.valueOf(spieler1.geworfenePfeile));
                    durchschnitt.setText(Float.toString(spieler1.durchschnitt));
                    // Drops once every four calls, after spieler4.
                    sdrundenlager.setText(String.valueOf(Integer.parseInt(sdrundenlager.getText().toString()) - 1));
                }
                break;

            // Five players: four list rows, with suggestion slots 1 to 4 shifted and slot 4
            // refilled.
            case 5: //5-spieler
                if (!(listenvorschlag2.getText().equals(""))) {
                    listenvorschlag1.setText(listenvorschlag2.getText());
                    listenvorschlag1.setVisibility(View.VISIBLE);
                } else {
                    listenvorschlag1.setText("");
                    listenvorschlag1.setVisibility(View.GONE);
                }
                if (!(listenvorschlag3.getText().equals(""))) {
                    listenvorschlag2.setText(listenvorschlag3.getText());
                    listenvorschlag2.setVisibility(View.VISIBLE);
                } else {
                    listenvorschlag2.setText("");
                    listenvorschlag2.setVisibility(View.GONE);
                }
                if (!(listenvorschlag4.getText().equals(""))) {
                    listenvorschlag3.setText(listenvorschlag4.getText());
                    listenvorschlag3.setVisibility(View.VISIBLE);
                } else {
                    listenvorschlag3.setText("");
                    listenvorschlag3.setVisibility(View.GONE);
                }
                vorschlagsetzenliste(Integer.parseInt(score.getText().toString()), listenvorschlag4);
                if (rundenname.equals(spieler1.spielerName)) {
                    wurfstatistik(spieler1, true);
                    listenName1.setText(spieler3.spielerName);
                    listenPunkte1.setText(spieler3.score + "  Ø: " + spieler3.durchschnitt);
                    listenName2.setText(spieler4.spielerName);
                    listenPunkte2.setText(spieler4.score + "  Ø: " + spieler4.durchschnitt);
                    listenName3.setText(spieler5.spielerName);
                    listenPunkte3.setText(spieler5.score + "  Ø: " + spieler5.durchschnitt);
                    listenName4.setText(spieler1.spielerName);
                    listenPunkte4.setText(spieler1.score + "  Ø: " + spieler1.durchschnitt);
                    name.setText(spieler2.spielerName);
                    score.setText(String.valueOf(spieler2.score));
                    pfeile.setText(String.valueOf(spieler2.geworfenePfeile));
                    durchschnitt.setText(Float.toString(spieler2.durchschnitt));
                } else if (rundenname.equals(spieler2.spielerName)) {
                    wurfstatistik(spieler2, true);
                    listenName1.setText(spieler4.spielerName);
                    listenPunkte1.setText(spieler4.score + "  Ø: " + spieler4.durchschnitt);
                    listenName2.setText(spieler5.spielerName);
                    listenPunkte2.setText(spieler5.score + "  Ø: " + spieler5.durchschnitt);
                    listenName3.setText(spieler1.spielerName);
                    listenPunkte3.setText(spieler1.score + "  Ø: " + spieler1.durchschnitt);
                    listenName4.setText(spieler2.spielerName);
                    listenPunkte4.setText(spieler2.score + "  Ø: " + spieler2.durchschnitt);
                    name.setText(spieler3.spielerName);
                    score.setText(String.valueOf(spieler3.score));
                    pfeile.setText(String.valueOf(spieler3.geworfenePfeile));
                    durchschnitt.setText(Float.toString(spieler3.durchschnitt));

                } else if (rundenname.equals(spieler3.spielerName)) {
                    wurfstatistik(spieler3, true);
                    listenName1.setText(spieler5.spielerName);
                    listenPunkte1.setText(spieler5.score + "  Ø: " + spieler5.durchschnitt);
                    listenName2.setText(spieler1.spielerName);
                    listenPunkte2.setText(spieler1.score + "  Ø: " + spieler1.durchschnitt);
                    listenName3.setText(spieler2.spielerName);
                    listenPunkte3.setText(spieler2.score + "  Ø: " + spieler2.durchschnitt);
                    listenName4.setText(spieler3.spielerName);
                    listenPunkte4.setText(spieler3.score + "  Ø: " + spieler3.durchschnitt);
                    name.setText(spieler4.spielerName);
                    score.setText(String.valueOf(spieler4.score));
                    pfeile.setText(String.valueOf(spieler4.geworfenePfeile));
                    durchschnitt.setText(Float.toString(spieler4.durchschnitt));
                } else if (rundenname.equals(spieler4.spielerName)) {
                    wurfstatistik(spieler4, true);
                    listenName1.setText(spieler1.spielerName);
                    listenPunkte1.setText(spieler1.score + "  Ø: " + spieler1.durchschnitt);
                    listenName2.setText(spieler2.spielerName);
                    listenPunkte2.setText(spieler2.score + "  Ø: " + spieler2.durchschnitt);
                    listenName3.setText(spieler3.spielerName);
                    listenPunkte3.setText(spieler3.score + "  Ø: " + spieler3.durchschnitt);
                    listenName4.setText(spieler4.spielerName);
                    listenPunkte4.setText(spieler4.score + "  Ø: " + spieler4.durchschnitt);
                    name.setText(spieler5.spielerName);
                    score.setText(String.valueOf(spieler5.score));
                    pfeile.setText(String.valueOf(spieler5.geworfenePfeile));
                    durchschnitt.setText(Float.toString(spieler5.durchschnitt));
                } else if (rundenname.equals(spieler5.spielerName)) {
                    wurfstatistik(spieler5, true);
                    listenName1.setText(spieler2.spielerName);
                    listenPunkte1.setText(spieler2.score + "  Ø: " + spieler2.durchschnitt);
                    listenName2.setText(spieler3.spielerName);
                    listenPunkte2.setText(spieler3.score + "  Ø: " + spieler3.durchschnitt);
                    listenName3.setText(spieler4.spielerName);
                    listenPunkte3.setText(spieler4.score + "  Ø: " + spieler4.durchschnitt);
                    listenName4.setText(spieler5.spielerName);
                    listenPunkte4.setText(spieler5.score + "  Ø: " + spieler5.durchschnitt);
                    name.setText(spieler1.spielerName);
                    score.setText(String.valueOf(spieler1.score));
                    pfeile.setText(String.valueOf(spieler1.geworfenePfeile));
                    durchschnitt.setText(Float.toString(spieler1.durchschnitt));
                    // Drops once every five calls, after spieler5.
                    sdrundenlager.setText(String.valueOf(Integer.parseInt(sdrundenlager.getText().toString()) - 1));
                }
                break;

            // Six players: five list rows, with suggestion slots 1 to 5 shifted and slot 5
            // refilled.
            case 6: //6-spieler
                if (!(listenvorschlag2.getText().equals(""))) {
                    listenvorschlag1.setText(listenvorschlag2.getText());
                    listenvorschlag1.setVisibility(View.VISIBLE);
                } else {
                    listenvorschlag1.setText("");
                    listenvorschlag1.setVisibility(View.GONE);
                }
                if (!(listenvorschlag3.getText().equals(""))) {
                    listenvorschlag2.setText(listenvorschlag3.getText());
                    listenvorschlag2.setVisibility(View.VISIBLE);
                } else {
                    listenvorschlag2.setText("");
                    listenvorschlag2.setVisibility(View.GONE);
                }
                if (!(listenvorschlag4.getText().equals(""))) {
                    listenvorschlag3.setText(listenvorschlag4.getText());
                    listenvorschlag3.setVisibility(View.VISIBLE);
                } else {
                    listenvorschlag3.setText("");
                    listenvorschlag3.setVisibility(View.GONE);
                }
                if (!(listenvorschlag5.getText().equals(""))) {
                    listenvorschlag4.setText(listenvorschlag5.getText());
                    listenvorschlag4.setVisibility(View.VISIBLE);
                } else {
                    listenvorschlag4.setText("");
                    listenvorschlag4.setVisibility(View.GONE);
                }
                vorschlagsetzenliste(Integer.parseInt(score.getText().toString()), listenvorschlag5);
                if (rundenname.equals(spieler1.spielerName)) {
                    wurfstatistik(spieler1, true);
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
                    name.setText(spieler2.spielerName);
                    score.setText(String.valueOf(spieler2.score));
                    pfeile.setText(String.valueOf(spieler2.geworfenePfeile));
                    durchschnitt.setText(Float.toString(spieler2.durchschnitt));
                } else if (rundenname.equals(spieler2.spielerName)) {
                    wurfstatistik(spieler2, true);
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
                    name.setText(spieler3.spielerName);
                    score.setText(String.valueOf(spieler3.score));
                    pfeile.setText(String.valueOf(spieler3.geworfenePfeile));
                    durchschnitt.setText(Float.toString(spieler3.durchschnitt));

                } else if (rundenname.equals(spieler3.spielerName)) {
                    wurfstatistik(spieler3, true);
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
                    name.setText(spieler4.spielerName);
                    score.setText(String.valueOf(spieler4.score));
                    pfeile.setText(String.valueOf(spieler4.geworfenePfeile));
                    durchschnitt.setText(Float.toString(spieler4.durchschnitt));
                } else if (rundenname.equals(spieler4.spielerName)) {
                    wurfstatistik(spieler4, true);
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
                    name.setText(spieler5.spielerName);
                    score.setText(String.valueOf(spieler5.score));
                    pfeile.setText(String.valueOf(spieler5.geworfenePfeile));
                    durchschnitt.setText(Float.toString(spieler5.durchschnitt));
                } else if (rundenname.equals(spieler5.spielerName)) {
                    wurfstatistik(spieler5, true);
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
                    name.setText(spieler6.spielerName);
                    score.setText(String.valueOf(spieler6.score));
                    pfeile.setText(String.valueOf(spieler6.geworfenePfeile));
                    durchschnitt.setText(Float.toString(spieler6.durchschnitt));
                } else if (rundenname.equals(spieler6.spielerName)) {
                    wurfstatistik(spieler6, true);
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
                    name.setText(spieler1.spielerName);
                    score.setText(String.valueOf(spieler1.score));
                    pfeile.setText(String.valueOf(spieler1.geworfenePfeile));
                    durchschnitt.setText(Float.toString(spieler1.durchschnitt));
                    // Drops once every six calls, after spieler6.
                    sdrundenlager.setText(String.valueOf(Integer.parseInt(sdrundenlager.getText().toString()) - 1));
                }
                break;

            // Seven players: six list rows, with suggestion slots 1 to 6 shifted and slot 6
            // refilled.
            case 7: //7-spieler
                if (!(listenvorschlag2.getText().equals(""))) {
                    listenvorschlag1.setText(listenvorschlag2.getText());
                    listenvorschlag1.setVisibility(View.VISIBLE);
                } else {
                    listenvorschlag1.setText("");
                    listenvorschlag1.setVisibility(View.GONE);
                }
                if (!(listenvorschlag3.getText().equals(""))) {
                    listenvorschlag2.setText(listenvorschlag3.getText());
                    listenvorschlag2.setVisibility(View.VISIBLE);
                } else {
                    listenvorschlag2.setText("");
                    listenvorschlag2.setVisibility(View.GONE);
                }
                if (!(listenvorschlag4.getText().equals(""))) {
                    listenvorschlag3.setText(listenvorschlag4.getText());
                    listenvorschlag3.setVisibility(View.VISIBLE);
                } else {
                    listenvorschlag3.setText("");
                    listenvorschlag3.setVisibility(View.GONE);
                }
                if (!(listenvorschlag5.getText().equals(""))) {
                    listenvorschlag4.setText(listenvorschlag5.getText());
                    listenvorschlag4.setVisibility(View.VISIBLE);
                } else {
                    listenvorschlag4.setText("");
                    listenvorschlag4.setVisibility(View.GONE);
                }
                if (!(listenvorschlag6.getText().equals(""))) {
                    listenvorschlag5.setText(listenvorschlag6.getText());
                    listenvorschlag5.setVisibility(View.VISIBLE);
                } else {
                    listenvorschlag5.setText("");
                    listenvorschlag5.setVisibility(View.GONE);
                }
                vorschlagsetzenliste(Integer.parseInt(score.getText().toString()), listenvorschlag6);
                if (rundenname.equals(spieler1.spielerName)) {
                    wurfstatistik(spieler1, true);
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
                    listenName6.setText(spieler1.spielerName);
                    listenPunkte6.setText(spieler1.score + "  Ø: " + spieler1.durchschnitt);
                    name.setText(spieler2.spielerName);
                    score.setText(String.valueOf(spieler2.score));
                    pfeile.setText(String.valueOf(spieler2.geworfenePfeile));
                    durchschnitt.setText(Float.toString(spieler2.durchschnitt));
                } else if (rundenname.equals(spieler2.spielerName)) {
                    wurfstatistik(spieler2, true);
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
                    listenName6.setText(spieler2.spielerName);
                    listenPunkte6.setText(spieler2.score + "  Ø: " + spieler2.durchschnitt);
                    name.setText(spieler3.spielerName);
                    score.setText(String.valueOf(spieler3.score));
                    pfeile.setText(String.valueOf(spieler3.geworfenePfeile));
                    durchschnitt.setText(Float.toString(spieler3.durchschnitt));

                } else if (rundenname.equals(spieler3.spielerName)) {
                    wurfstatistik(spieler3, true);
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
                    listenName6.setText(spieler3.spielerName);
                    listenPunkte6.setText(spieler3.score + "  Ø: " + spieler3.durchschnitt);
                    name.setText(spieler4.spielerName);
                    score.setText(String.valueOf(spieler4.score));
                    pfeile.setText(String.valueOf(spieler4.geworfenePfeile));
                    durchschnitt.setText(Float.toString(spieler4.durchschnitt));
                } else if (rundenname.equals(spieler4.spielerName)) {
                    wurfstatistik(spieler4, true);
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
                    listenName6.setText(spieler4.spielerName);
                    listenPunkte6.setText(spieler4.score + "  Ø: " + spieler4.durchschnitt);
                    name.setText(spieler5.spielerName);
                    score.setText(String.valueOf(spieler5.score));
                    pfeile.setText(String.valueOf(spieler5.geworfenePfeile));
                    durchschnitt.setText(Float.toString(spieler5.durchschnitt));
                } else if (rundenname.equals(spieler5.spielerName)) {
                    wurfstatistik(spieler5, true);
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
                    name.setText(spieler6.spielerName);
                    score.setText(String.valueOf(spieler6.score));
                    pfeile.setText(String.valueOf(spieler6.geworfenePfeile));
                    durchschnitt.setText(Float.toString(spieler6.durchschnitt));
                } else if (rundenname.equals(spieler6.spielerName)) {
                    wurfstatistik(spieler6, true);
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
                    listenName6.setText(spieler6.spielerName);
                    listenPunkte6.setText(spieler6.score + "  Ø: " + spieler6.durchschnitt);
                    name.setText(spieler7.spielerName);
                    score.setText(String.valueOf(spieler7.score));
                    pfeile.setText(String.valueOf(spieler7.geworfenePfeile));
                    durchschnitt.setText(Float.toString(spieler7.durchschnitt));
                } else if (rundenname.equals(spieler7.spielerName)) {
                    wurfstatistik(spieler7, true);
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
                    listenName6.setText(spieler7.spielerName);
                    listenPunkte6.setText(spieler7.score + "  Ø: " + spieler7.durchschnitt);
                    name.setText(spieler1.spielerName);
                    score.setText(String.valueOf(spieler1.score));
                    pfeile.setText(String.valueOf(spieler1.geworfenePfeile));
                    durchschnitt.setText(Float.toString(spieler1.durchschnitt));
                    // Drops once every seven calls, after spieler7.
                    sdrundenlager.setText(String.valueOf(Integer.parseInt(sdrundenlager.getText().toString()) - 1));
                }
                break;

            // Eight players fill all seven list rows. Suggestion slots 1 to 7 shift and slot 7 is
            // refilled.
            case 8: //8-spieler
                if (!(listenvorschlag2.getText().equals(""))) {
                    listenvorschlag1.setText(listenvorschlag2.getText());
                    listenvorschlag1.setVisibility(View.VISIBLE);
                } else {
                    listenvorschlag1.setText("");
                    listenvorschlag1.setVisibility(View.GONE);
                }
                if (!(listenvorschlag3.getText().equals(""))) {
                    listenvorschlag2.setText(listenvorschlag3.getText());
                    listenvorschlag2.setVisibility(View.VISIBLE);
                } else {
                    listenvorschlag2.setText("");
                    listenvorschlag2.setVisibility(View.GONE);
                }
                if (!(listenvorschlag4.getText().equals(""))) {
                    listenvorschlag3.setText(listenvorschlag4.getText());
                    listenvorschlag3.setVisibility(View.VISIBLE);
                } else {
                    listenvorschlag3.setText("");
                    listenvorschlag3.setVisibility(View.GONE);
                }
                if (!(listenvorschlag5.getText().equals(""))) {
                    listenvorschlag4.setText(listenvorschlag5.getText());
                    listenvorschlag4.setVisibility(View.VISIBLE);
                } else {
                    listenvorschlag4.setText("");
                    listenvorschlag4.setVisibility(View.GONE);
                }
                if (!(listenvorschlag6.getText().equals(""))) {
                    listenvorschlag5.setText(listenvorschlag6.getText());
                    listenvorschlag5.setVisibility(View.VISIBLE);
                } else {
                    listenvorschlag5.setText("");
                    listenvorschlag5.setVisibility(View.GONE);
                }
                if (!(listenvorschlag7.getText().equals(""))) {
                    listenvorschlag6.setText(listenvorschlag7.getText());
                    listenvorschlag6.setVisibility(View.VISIBLE);
                } else {
                    listenvorschlag6.setText("");
                    listenvorschlag6.setVisibility(View.GONE);
                }
                vorschlagsetzenliste(Integer.parseInt(score.getText().toString()), listenvorschlag7);
                if (rundenname.equals(spieler1.spielerName)) {
                    wurfstatistik(spieler1, true);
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
                    listenName6.setText(spieler8.spielerName);
                    listenPunkte6.setText(spieler8.score + "  Ø: " + spieler8.durchschnitt);
                    listenName7.setText(spieler1.spielerName);
                    listenPunkte7.setText(spieler1.score + "  Ø: " + spieler1.durchschnitt);
                    name.setText(spieler2.spielerName);
                    score.setText(String.valueOf(spieler2.score));
                    pfeile.setText(String.valueOf(spieler2.geworfenePfeile));
                    durchschnitt.setText(Float.toString(spieler2.durchschnitt));
                } else if (rundenname.equals(spieler2.spielerName)) {
                    wurfstatistik(spieler2, true);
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
                    listenName6.setText(spieler1.spielerName);
                    listenPunkte6.setText(spieler1.score + "  Ø: " + spieler1.durchschnitt);
                    listenName7.setText(spieler2.spielerName);
                    listenPunkte7.setText(spieler2.score + "  Ø: " + spieler2.durchschnitt);
                    name.setText(spieler3.spielerName);
                    score.setText(String.valueOf(spieler3.score));
                    pfeile.setText(String.valueOf(spieler3.geworfenePfeile));
                    durchschnitt.setText(Float.toString(spieler3.durchschnitt));

                } else if (rundenname.equals(spieler3.spielerName)) {
                    wurfstatistik(spieler3, true);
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
                    listenName6.setText(spieler2.spielerName);
                    listenPunkte6.setText(spieler2.score + "  Ø: " + spieler2.durchschnitt);
                    listenName7.setText(spieler3.spielerName);
                    listenPunkte7.setText(spieler3.score + "  Ø: " + spieler3.durchschnitt);
                    name.setText(spieler4.spielerName);
                    score.setText(String.valueOf(spieler4.score));
                    pfeile.setText(String.valueOf(spieler4.geworfenePfeile));
                    durchschnitt.setText(Float.toString(spieler4.durchschnitt));
                } else if (rundenname.equals(spieler4.spielerName)) {
                    wurfstatistik(spieler4, true);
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
                    listenName6.setText(spieler3.spielerName);
                    listenPunkte6.setText(spieler3.score + "  Ø: " + spieler3.durchschnitt);
                    listenName7.setText(spieler4.spielerName);
                    listenPunkte7.setText(spieler4.score + "  Ø: " + spieler4.durchschnitt);
                    name.setText(spieler5.spielerName);
                    score.setText(String.valueOf(spieler5.score));
                    pfeile.setText(String.valueOf(spieler5.geworfenePfeile));
                    durchschnitt.setText(Float.toString(spieler5.durchschnitt));
                } else if (rundenname.equals(spieler5.spielerName)) {
                    wurfstatistik(spieler5, true);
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
                    listenName6.setText(spieler4.spielerName);
                    listenPunkte6.setText(spieler4.score + "  Ø: " + spieler4.durchschnitt);
                    listenName7.setText(spieler5.spielerName);
                    listenPunkte7.setText(spieler5.score + "  Ø: " + spieler5.durchschnitt);
                    name.setText(spieler6.spielerName);
                    score.setText(String.valueOf(spieler6.score));
                    pfeile.setText(String.valueOf(spieler6.geworfenePfeile));
                    durchschnitt.setText(Float.toString(spieler6.durchschnitt));
                } else if (rundenname.equals(spieler6.spielerName)) {
                    wurfstatistik(spieler6, true);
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
                    listenName6.setText(spieler5.spielerName);
                    listenPunkte6.setText(spieler5.score + "  Ø: " + spieler5.durchschnitt);
                    listenName7.setText(spieler6.spielerName);
                    listenPunkte7.setText(spieler6.score + "  Ø: " + spieler6.durchschnitt);
                    name.setText(spieler7.spielerName);
                    score.setText(String.valueOf(spieler7.score));
                    pfeile.setText(String.valueOf(spieler7.geworfenePfeile));
                    durchschnitt.setText(Float.toString(spieler7.durchschnitt));

                } else if (rundenname.equals(spieler7.spielerName)) {
                    wurfstatistik(spieler7, true);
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
                    listenName6.setText(spieler6.spielerName);
                    listenPunkte6.setText(spieler6.score + "  Ø: " + spieler6.durchschnitt);
                    listenName7.setText(spieler7.spielerName);
                    listenPunkte7.setText(spieler7.score + "  Ø: " + spieler7.durchschnitt);
                    name.setText(spieler8.spielerName);
                    score.setText(String.valueOf(spieler8.score));
                    pfeile.setText(String.valueOf(spieler8.geworfenePfeile));
                    durchschnitt.setText(Float.toString(spieler8.durchschnitt));
                } else if (rundenname.equals(spieler8.spielerName)) {
                    wurfstatistik(spieler8, true);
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
                    listenName6.setText(spieler7.spielerName);
                    listenPunkte6.setText(spieler7.score + "  Ø: " + spieler7.durchschnitt);
                    listenName7.setText(spieler8.spielerName);
                    listenPunkte7.setText(spieler8.score + "  Ø: " + spieler8.durchschnitt);
                    name.setText(spieler1.spielerName);
                    score.setText(String.valueOf(spieler1.score));
                    pfeile.setText(String.valueOf(spieler1.geworfenePfeile));
                    durchschnitt.setText(Float.toString(spieler1.durchschnitt));
                    // Drops once every eight calls, after spieler8.
                    sdrundenlager.setText(String.valueOf(Integer.parseInt(sdrundenlager.getText().toString()) - 1));
                }
                break;
        }
        // By now score shows the incoming player, so this suggestion is for the player about to
        // throw. If no branch matched it is the same player's score again.
        anzeigepunkte = Integer.parseInt(score.getText().toString());
        vorschlagsetzen(anzeigepunkte);
        // The three dart fields and aufnahmepfeile are cleared on every change of player, including the
        // single-player case and a call where no name matched.
        d1.setText("-");
        d2.setText("-");
        d3.setText("-");
        aufnahmepfeile = 0;
    }
    /**
     * Reports whether any player in the match has thrown at least one dart.
     */
    private boolean dartthrown()
    {
        // Unboxes spieleranzahl, so a null count throws NullPointerException here too.
        if(spieleranzahl != 2)
        {
            // Every layout other than two players checks all eight slots. The result is correct
            // only while slots beyond the player count keep zero thrown darts.
            if(spieler1.geworfenePfeile != 0)
                return true;
            if(spieler2.geworfenePfeile != 0)
                return true;
            if(spieler3.geworfenePfeile != 0)
                return true;
            if(spieler4.geworfenePfeile != 0)
                return true;
            if(spieler5.geworfenePfeile != 0)
                return true;
            if(spieler6.geworfenePfeile != 0)
                return true;
            if(spieler7.geworfenePfeile != 0)
                return true;
            if(spieler8.geworfenePfeile != 0)
                return true;
        }
        else
        {
            // Two players: only the first two slots are checked, so the other six do not affect
            // the result.
            if(spieler1.geworfenePfeile != 0)
                return true;
            if(spieler2.geworfenePfeile != 0)
                return true;
        }
        // Reached only when every checked player has zero thrown darts.
        return false;
    }

    // hands the turn back to the previous player: the list is refilled and the score fields show that player again
    private void lastplayer(){
        // The current player is found by comparing the shown name with each spielerName in order
        // from spieler1. If two players share a name, the lower-numbered one always wins. Going
        // back from spielerK selects spielerK-1, and going back from spieler1 selects the last
        // player in the game.
        rundenname = name.getText().toString();
        TextView sdrundenlager = findViewById(R.id.suddendeathroundsleft);
        int sdrundencounter;
        // Applies only when the shown player is spieler1 and dartthrown() holds. Going back from
        // the first player steps into the previous round, so one more sudden death round is left
        // afterwards, e.g. 3 becomes 4.
        if (rundenname.equals(spieler1.spielerName) && dartthrown()){
            // parseInt throws NumberFormatException if the field holds anything but a whole
            // number, an empty text included.
            sdrundencounter = Integer.parseInt(sdrundenlager.getText().toString());
            sdrundenlager.setText(String.valueOf(sdrundencounter+1)); //for sudden death: check if a round is finished(=first player again)
        }
        switch (spieleranzahl) {
            case 1:
                // A single player has nobody to hand back to, so spieler1 stays shown.
                // wurfstatistik runs only while pfeile shows at least one dart; a non-numeric
                // pfeile text throws NumberFormatException.
                if (Integer.parseInt(pfeile.getText().toString()) <= 0) return;
                wurfstatistik(spieler1, false);
                break;
            case 2:
                // With two players the previous player is simply the other one. The player being
                // left takes the only list row.
                if (rundenname.equals(spieler1.spielerName)) {
                    // If the player to go back to has not thrown a dart yet, nothing changes. This
                    // return also skips the suggestion refresh and the dart display below.
                    if (spieler2.geworfenePfeile == 0) return;
                    // put player 1 into the list and set player 2
                    listenName1.setText(spieler1.spielerName);
                    // Row text is the score, two spaces, "Ø: " and the average, so score 301 with
                    // average 45.5 reads "301  Ø: 45.5".
                    listenPunkte1.setText(spieler1.score + "  " + "\u00D8" + ": " + spieler1.durchschnitt);
                    zeilenpunkte = spieler1.score;
                    // The four top fields are all set from the same player. The score field is
                    // read back after the switch to build the main suggestion, so it must hold the
                    // new current player's score by then.
                    name.setText(spieler2.spielerName);
                    score.setText(String.valueOf(spieler2.score));
                    pfeile.setText(String.valueOf(spieler2.geworfenePfeile));
                    durchschnitt.setText(Float.toString(spieler2.durchschnitt));
                    // As in nextplayer, the set and leg display follows the player shown.
                    if(matchgame)
                    {
                        setanzeige.setText(String.valueOf(spieler2.sets));
                        leganzeige.setText(String.valueOf(spieler2.legs));
                    }
                    // In every branch, wurfstatistik is passed the player who becomes current,
                    // always with false.
                    wurfstatistik(spieler2, false);
                } else if (rundenname.equals(spieler2.spielerName)){
                    if (spieler1.geworfenePfeile == 0) return;
                    // put player 2 into the list and set player 1
                    listenName1.setText(spieler2.spielerName);
                    listenPunkte1.setText(spieler2.score + "  " + "\u00D8" + ": " + spieler2.durchschnitt);
                    zeilenpunkte = spieler2.score;
                    name.setText(spieler1.spielerName);
                    score.setText(String.valueOf(spieler1.score));
                    pfeile.setText(String.valueOf(spieler1.geworfenePfeile));
                    durchschnitt.setText(Float.toString(spieler1.durchschnitt));
                    if(matchgame)
                    {
                        setanzeige.setText(String.valueOf(spieler1.sets));
                        leganzeige.setText(String.valueOf(spieler1.legs));
                    }
                    wurfstatistik(spieler1, false);
                }
                // Row 1 always holds the player just left, so its suggestion is computed fresh
                // from that player's score instead of being shifted down.
                vorschlagsetzenliste(zeilenpunkte, listenvorschlag1);
                break;
            case 3:
                // shift the shown checkout suggestions one row down the list
                if (!listenvorschlag1.getText().equals("")) {
                    listenvorschlag2.setText(listenvorschlag1.getText());
                    listenvorschlag2.setVisibility(View.VISIBLE);
                } else{
                    listenvorschlag2.setText("");
                    listenvorschlag2.setVisibility(View.GONE);
                }
                // Rows run from the player being left onward in turn order and skip the new
                // current player. With 3 players, leaving spieler2 lists spieler2 and spieler3,
                // and spieler1 becomes current.
                if (rundenname.equals(spieler1.spielerName)) {
                    // In a three-player game spieler3 plays before spieler1. If spieler3 has
                    // thrown nothing yet there is no earlier turn to return to.
                    if (spieler3.geworfenePfeile == 0) return;
                    listenName1.setText(spieler1.spielerName);
                    listenPunkte1.setText(spieler1.score + "  " + "\u00D8" + ": " + spieler1.durchschnitt);
                    listenName2.setText(spieler2.spielerName);
                    listenPunkte2.setText(spieler2.score + "  " + "\u00D8" + ": " + spieler2.durchschnitt);
                    zeilenpunkte = spieler1.score;
                    name.setText(spieler3.spielerName);
                    score.setText(String.valueOf(spieler3.score));
                    pfeile.setText(String.valueOf(spieler3.geworfenePfeile));
                    durchschnitt.setText(Float.toString(spieler3.durchschnitt));
                    wurfstatistik(spieler3, false);
                } else if (rundenname.equals(spieler2.spielerName)) {
                    if (spieler1.geworfenePfeile == 0) return;
                    listenName1.setText(spieler2.spielerName);
                    listenPunkte1.setText(spieler2.score + "  " + "\u00D8" + ": " + spieler2.durchschnitt);
                    listenName2.setText(spieler3.spielerName);
                    listenPunkte2.setText(spieler3.score + "  " + "\u00D8" + ": " + spieler3.durchschnitt);
                    zeilenpunkte = spieler2.score;
                    name.setText(spieler1.spielerName);
                    score.setText(String.valueOf(spieler1.score));
                    pfeile.setText(String.valueOf(spieler1.geworfenePfeile));
                    durchschnitt.setText(Float.toString(spieler1.durchschnitt));
                    wurfstatistik(spieler1, false);
                } else if (rundenname.equals(spieler3.spielerName)) {
                    if (spieler2.geworfenePfeile == 0) return;
                    listenName1.setText(spieler3.spielerName);
                    listenPunkte1.setText(spieler3.score + "  " + "\u00D8" + ": " + spieler3.durchschnitt);
                    listenName2.setText(spieler1.spielerName);
                    listenPunkte2.setText(spieler1.score + "  " + "\u00D8" + ": " + spieler1.durchschnitt);
                    zeilenpunkte = spieler3.score;
                    name.setText(spieler2.spielerName);
                    score.setText(String.valueOf(spieler2.score));
                    pfeile.setText(String.valueOf(spieler2.geworfenePfeile));
                    durchschnitt.setText(Float.toString(spieler2.durchschnitt));
                    wurfstatistik(spieler2, false);
                }vorschlagsetzenliste(zeilenpunkte, listenvorschlag1);
                break;
            case 4:
                // shift the shown checkout suggestions one row down the list
                if (!listenvorschlag2.getText().equals("")) {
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
                // With 4 players, leaving spieler1 lists spieler1, spieler2 and spieler3, and
                // spieler4 becomes current.
                if (rundenname.equals(spieler1.spielerName)) {
                    // The guard always checks the player who is about to become current, here the
                    // last of the four.
                    if (spieler4.geworfenePfeile == 0) return;
                    listenName1.setText(spieler1.spielerName);
                    listenPunkte1.setText(spieler1.score + "  " + "\u00D8" + ": " + spieler1.durchschnitt);
                    listenName2.setText(spieler2.spielerName);
                    listenPunkte2.setText(spieler2.score + "  " + "\u00D8" + ": " + spieler2.durchschnitt);
                    listenName3.setText(spieler3.spielerName);
                    listenPunkte3.setText(spieler3.score + "  " + "\u00D8" + ": " + spieler3.durchschnitt);
                    zeilenpunkte = spieler1.score;
                    name.setText(spieler4.spielerName);
                    score.setText(String.valueOf(spieler4.score));
                    pfeile.setText(String.valueOf(spieler4.geworfenePfeile));
                    durchschnitt.setText(Float.toString(spieler4.durchschnitt));
                    wurfstatistik(spieler4, false);
                } else if (rundenname.equals(spieler2.spielerName)) {
                    if (spieler1.geworfenePfeile == 0) return;
                    listenName1.setText(spieler2.spielerName);
                    listenPunkte1.setText(spieler2.score + "  " + "\u00D8" + ": " + spieler2.durchschnitt);
                    listenName2.setText(spieler3.spielerName);
                    listenPunkte2.setText(spieler3.score + "  " + "\u00D8" + ": " + spieler3.durchschnitt);
                    listenName3.setText(spieler4.spielerName);
                    listenPunkte3.setText(spieler4.score + "  " + "\u00D8" + ": " + spieler4.durchschnitt);
                    zeilenpunkte = spieler2.score;
                    name.setText(spieler1.spielerName);
                    score.setText(String.valueOf(spieler1.score));
                    pfeile.setText(String.valueOf(spieler1.geworfenePfeile));
                    durchschnitt.setText(Float.toString(spieler1.durchschnitt));
                    wurfstatistik(spieler1, false);
                } else if (rundenname.equals(spieler3.spielerName)) {
                    if (spieler2.geworfenePfeile == 0) return;
                    listenName1.setText(spieler3.spielerName);
                    listenPunkte1.setText(spieler3.score + "  " + "\u00D8" + ": " + spieler3.durchschnitt);
                    listenName2.setText(spieler4.spielerName);
                    listenPunkte2.setText(spieler4.score + "  " + "\u00D8" + ": " + spieler4.durchschnitt);
                    listenName3.setText(spieler1.spielerName);
                    listenPunkte3.setText(spieler1.score + "  " + "\u00D8" + ": " + spieler1.durchschnitt);
                    zeilenpunkte = spieler3.score;
                    name.setText(spieler2.spielerName);
                    score.setText(String.valueOf(spieler2.score));
                    pfeile.setText(String.valueOf(spieler2.geworfenePfeile));
                    durchschnitt.setText(Float.toString(spieler2.durchschnitt));
                    wurfstatistik(spieler2, false);
                } else if (rundenname.equals(spieler4.spielerName)) {
                    if (spieler3.geworfenePfeile == 0) return;
                    listenName1.setText(spieler4.spielerName);
                    listenPunkte1.setText(spieler4.score + "  " + "\u00D8" + ": " + spieler4.durchschnitt);
                    listenName2.setText(spieler1.spielerName);
                    listenPunkte2.setText(spieler1.score + "  " + "\u00D8" + ": " + spieler1.durchschnitt);
                    listenName3.setText(spieler2.spielerName);
                    listenPunkte3.setText(spieler2.score + "  " + "\u00D8" + ": " + spieler2.durchschnitt);
                    zeilenpunkte = spieler4.score;
                    name.setText(spieler3.spielerName);
                    score.setText(String.valueOf(spieler3.score));
                    pfeile.setText(String.valueOf(spieler3.geworfenePfeile));
                    durchschnitt.setText(Float.toString(spieler3.durchschnitt));
                    wurfstatistik(spieler3, false);
                }
                // zeilenpunkte is the score of whichever player went into row 1 in the branch above.
                vorschlagsetzenliste(zeilenpunkte, listenvorschlag1);
                break;
            case 5:
                // shift the shown checkout suggestions one row down the list
                if (!listenvorschlag3.getText().equals("")) {
                    listenvorschlag4.setText(listenvorschlag3.getText());
                    listenvorschlag4.setVisibility(View.VISIBLE);
                }else {
                    listenvorschlag4.setText("");
                    listenvorschlag4.setVisibility(View.GONE);
                }
                if (!listenvorschlag2.getText().equals("")) {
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
                // With 5 players, rows 1 to 4 are filled starting with the player being left. Each
                // later branch rotates the same order by one player.
                if (rundenname.equals(spieler1.spielerName)) {
                    if (spieler5.geworfenePfeile == 0) return;
                    listenName1.setText(spieler1.spielerName);
                    listenPunkte1.setText(spieler1.score + "  " + "\u00D8" + ": " + spieler1.durchschnitt);
                    listenName2.setText(spieler2.spielerName);
                    listenPunkte2.setText(spieler2.score + "  " + "\u00D8" + ": " + spieler2.durchschnitt);
                    listenName3.setText(spieler3.spielerName);
                    listenPunkte3.setText(spieler3.score + "  " + "\u00D8" + ": " + spieler3.durchschnitt);
                    listenName4.setText(spieler4.spielerName);
                    listenPunkte4.setText(spieler4.score + "  " + "\u00D8" + ": " + spieler4.durchschnitt);
                    zeilenpunkte = spieler1.score;
                    name.setText(spieler5.spielerName);
                    score.setText(String.valueOf(spieler5.score));
                    pfeile.setText(String.valueOf(spieler5.geworfenePfeile));
                    durchschnitt.setText(Float.toString(spieler5.durchschnitt));
                    wurfstatistik(spieler5, false);
                } else if (rundenname.equals(spieler2.spielerName)) {
                    if (spieler1.geworfenePfeile == 0) return;
                    listenName1.setText(spieler2.spielerName);
                    listenPunkte1.setText(spieler2.score + "  " + "\u00D8" + ": " + spieler2.durchschnitt);
                    listenName2.setText(spieler3.spielerName);
                    listenPunkte2.setText(spieler3.score + "  " + "\u00D8" + ": " + spieler3.durchschnitt);
                    listenName3.setText(spieler4.spielerName);
                    listenPunkte3.setText(spieler4.score + "  " + "\u00D8" + ": " + spieler4.durchschnitt);
                    listenName4.setText(spieler5.spielerName);
                    listenPunkte4.setText(spieler5.score + "  " + "\u00D8" + ": " + spieler5.durchschnitt);
                    zeilenpunkte = spieler2.score;
                    name.setText(spieler1.spielerName);
                    score.setText(String.valueOf(spieler1.score));
                    pfeile.setText(String.valueOf(spieler1.geworfenePfeile));
                    durchschnitt.setText(Float.toString(spieler1.durchschnitt));
                    wurfstatistik(spieler1, false);
                } else if (rundenname.equals(spieler3.spielerName)) {
                    if (spieler2.geworfenePfeile == 0) return;
                    listenName1.setText(spieler3.spielerName);
                    listenPunkte1.setText(spieler3.score + "  " + "\u00D8" + ": " + spieler3.durchschnitt);
                    listenName2.setText(spieler4.spielerName);
                    listenPunkte2.setText(spieler4.score + "  " + "\u00D8" + ": " + spieler4.durchschnitt);
                    listenName3.setText(spieler5.spielerName);
                    listenPunkte3.setText(spieler5.score + "  " + "\u00D8" + ": " + spieler5.durchschnitt);
                    listenName4.setText(spieler1.spielerName);
                    listenPunkte4.setText(spieler1.score + "  " + "\u00D8" + ": " + spieler1.durchschnitt);
                    zeilenpunkte = spieler3.score;
                    name.setText(spieler2.spielerName);
                    score.setText(String.valueOf(spieler2.score));
                    pfeile.setText(String.valueOf(spieler2.geworfenePfeile));
                    durchschnitt.setText(Float.toString(spieler2.durchschnitt));
                    wurfstatistik(spieler2, false);
                } else if (rundenname.equals(spieler4.spielerName)) {
                    if (spieler3.geworfenePfeile == 0) return;
                    listenName1.setText(spieler4.spielerName);
                    listenPunkte1.setText(spieler4.score + "  " + "\u00D8" + ": " + spieler4.durchschnitt);
                    listenName2.setText(spieler5.spielerName);
                    listenPunkte2.setText(spieler5.score + "  " + "\u00D8" + ": " + spieler5.durchschnitt);
                    listenName3.setText(spieler1.spielerName);
                    listenPunkte3.setText(spieler1.score + "  " + "\u00D8" + ": " + spieler1.durchschnitt);
                    listenName4.setText(spieler2.spielerName);
                    listenPunkte4.setText(spieler2.score + "  " + "\u00D8" + ": " + spieler2.durchschnitt);
                    zeilenpunkte = spieler4.score;
                    name.setText(spieler3.spielerName);
                    score.setText(String.valueOf(spieler3.score));
                    pfeile.setText(String.valueOf(spieler3.geworfenePfeile));
                    durchschnitt.setText(Float.toString(spieler3.durchschnitt));
                    wurfstatistik(spieler3, false);
                } else if (rundenname.equals(spieler5.spielerName)) {
                    if (spieler4.geworfenePfeile == 0) return;
                    listenName1.setText(spieler5.spielerName);
                    listenPunkte1.setText(spieler5.score + "  " + "\u00D8" + ": " + spieler5.durchschnitt);
                    listenName2.setText(spieler1.spielerName);
                    listenPunkte2.setText(spieler1.score + "  " + "\u00D8" + ": " + spieler1.durchschnitt);
                    listenName3.setText(spieler2.spielerName);
                    listenPunkte3.setText(spieler2.score + "  " + "\u00D8" + ": " + spieler2.durchschnitt);
                    listenName4.setText(spieler3.spielerName);
                    listenPunkte4.setText(spieler3.score + "  " + "\u00D8" + ": " + spieler3.durchschnitt);
                    zeilenpunkte = spieler5.score;
                    name.setText(spieler4.spielerName);
                    score.setText(String.valueOf(spieler4.score));
                    pfeile.setText(String.valueOf(spieler4.geworfenePfeile));
                    durchschnitt.setText(Float.toString(spieler4.durchschnitt));
                    wurfstatistik(spieler4, false);
                }
                // Called once after the branches, so a name matching no player reuses the zeilenpunkte
                // from an earlier call.
                vorschlagsetzenliste(zeilenpunkte, listenvorschlag1);
                break;
            case 6:
                // shift the shown checkout suggestions one row down the list
                if (!listenvorschlag4.getText().equals("")) {
                    listenvorschlag5.setText(listenvorschlag4.getText());
                    listenvorschlag5.setVisibility(View.VISIBLE);
                }else {
                    listenvorschlag5.setText("");
                    listenvorschlag5.setVisibility(View.GONE);
                }
                if (!listenvorschlag3.getText().equals("")) {
                    listenvorschlag4.setText(listenvorschlag3.getText());
                    listenvorschlag4.setVisibility(View.VISIBLE);
                }else {
                    listenvorschlag4.setText("");
                    listenvorschlag4.setVisibility(View.GONE);
                }
                if (!listenvorschlag2.getText().equals("")) {
                    listenvorschlag3.setText(listenvorschlag2.getText());
                    listenvorschlag3.setVisibility(View.VISIBLE);
                }else {
                    listenvorschlag3.setText("");
                    listenvorschlag3.setVisibility(View.GONE);
                }if (!listenvorschlag1.getText().equals("")){
                    listenvorschlag2.setText(listenvorschlag1.getText());
                    listenvorschlag2.setVisibility(View.VISIBLE);
                }else {
                    listenvorschlag2.setText("");
                    listenvorschlag2.setVisibility(View.GONE);
                }
                // With 6 players, rows 1 to 5 are filled. The player being left is always first
                // and the new current player never appears.
                if (rundenname.equals(spieler1.spielerName)) {
                    if (spieler6.geworfenePfeile == 0) return;
                    listenName1.setText(spieler1.spielerName);
                    listenPunkte1.setText(spieler1.score + "  " + "\u00D8" + ": " + spieler1.durchschnitt);
                    listenName2.setText(spieler2.spielerName);
                    listenPunkte2.setText(spieler2.score + "  " + "\u00D8" + ": " + spieler2.durchschnitt);
                    listenName3.setText(spieler3.spielerName);
                    listenPunkte3.setText(spieler3.score + "  " + "\u00D8" + ": " + spieler3.durchschnitt);
                    listenName4.setText(spieler4.spielerName);
                    listenPunkte4.setText(spieler4.score + "  " + "\u00D8" + ": " + spieler4.durchschnitt);
                    listenName5.setText(spieler5.spielerName);
                    listenPunkte5.setText(spieler5.score + "  " + "\u00D8" + ": " + spieler5.durchschnitt);
                    zeilenpunkte = spieler1.score;
                    name.setText(spieler6.spielerName);
                    score.setText(String.valueOf(spieler6.score));
                    pfeile.setText(String.valueOf(spieler6.geworfenePfeile));
                    durchschnitt.setText(Float.toString(spieler6.durchschnitt));
                    wurfstatistik(spieler6, false);
                } else if (rundenname.equals(spieler2.spielerName)) {
                    if (spieler1.geworfenePfeile == 0) return;
                    listenName1.setText(spieler2.spielerName);
                    listenPunkte1.setText(spieler2.score + "  " + "\u00D8" + ": " + spieler2.durchschnitt);
                    listenName2.setText(spieler3.spielerName);
                    listenPunkte2.setText(spieler3.score + "  " + "\u00D8" + ": " + spieler3.durchschnitt);
                    listenName3.setText(spieler4.spielerName);
                    listenPunkte3.setText(spieler4.score + "  " + "\u00D8" + ": " + spieler4.durchschnitt);
                    listenName4.setText(spieler5.spielerName);
                    listenPunkte4.setText(spieler5.score + "  " + "\u00D8" + ": " + spieler5.durchschnitt);
                    listenName5.setText(spieler6.spielerName);
                    listenPunkte5.setText(spieler6.score + "  " + "\u00D8" + ": " + spieler6.durchschnitt);
                    zeilenpunkte = spieler2.score;
                    name.setText(spieler1.spielerName);
                    score.setText(String.valueOf(spieler1.score));
                    pfeile.setText(String.valueOf(spieler1.geworfenePfeile));
                    durchschnitt.setText(Float.toString(spieler1.durchschnitt));
                    wurfstatistik(spieler1, false);
                } else if (rundenname.equals(spieler3.spielerName)) {
                    if (spieler2.geworfenePfeile == 0) return;
                    listenName1.setText(spieler3.spielerName);
                    listenPunkte1.setText(spieler3.score + "  " + "\u00D8" + ": " + spieler3.durchschnitt);
                    listenName2.setText(spieler4.spielerName);
                    listenPunkte2.setText(spieler4.score + "  " + "\u00D8" + ": " + spieler4.durchschnitt);
                    listenName3.setText(spieler5.spielerName);
                    listenPunkte3.setText(spieler5.score + "  " + "\u00D8" + ": " + spieler5.durchschnitt);
                    listenName4.setText(spieler6.spielerName);
                    listenPunkte4.setText(spieler6.score + "  " + "\u00D8" + ": " + spieler6.durchschnitt);
                    listenName5.setText(spieler1.spielerName);
                    listenPunkte5.setText(spieler1.score + "  " + "\u00D8" + ": " + spieler1.durchschnitt);
                    zeilenpunkte = spieler3.score;
                    name.setText(spieler2.spielerName);
                    score.setText(String.valueOf(spieler2.score));
                    pfeile.setText(String.valueOf(spieler2.geworfenePfeile));
                    durchschnitt.setText(Float.toString(spieler2.durchschnitt));
                    wurfstatistik(spieler2, false);
                } else if (rundenname.equals(spieler4.spielerName)) {
                    if (spieler3.geworfenePfeile == 0) return;
                    listenName1.setText(spieler4.spielerName);
                    listenPunkte1.setText(spieler4.score + "  " + "\u00D8" + ": " + spieler4.durchschnitt);
                    listenName2.setText(spieler5.spielerName);
                    listenPunkte2.setText(spieler5.score + "  " + "\u00D8" + ": " + spieler5.durchschnitt);
                    listenName3.setText(spieler6.spielerName);
                    listenPunkte3.setText(spieler6.score + "  " + "\u00D8" + ": " + spieler6.durchschnitt);
                    listenName4.setText(spieler1.spielerName);
                    listenPunkte4.setText(spieler1.score + "  " + "\u00D8" + ": " + spieler1.durchschnitt);
                    listenName5.setText(spieler2.spielerName);
                    listenPunkte5.setText(spieler2.score + "  " + "\u00D8" + ": " + spieler2.durchschnitt);
                    zeilenpunkte = spieler4.score;
                    name.setText(spieler3.spielerName);
                    score.setText(String.valueOf(spieler3.score));
                    pfeile.setText(String.valueOf(spieler3.geworfenePfeile));
                    durchschnitt.setText(Float.toString(spieler3.durchschnitt));
                    wurfstatistik(spieler3, false);
                } else if (rundenname.equals(spieler5.spielerName)) {
                    if (spieler4.geworfenePfeile == 0) return;
                    listenName1.setText(spieler5.spielerName);
                    listenPunkte1.setText(spieler5.score + "  " + "\u00D8" + ": " + spieler5.durchschnitt);
                    listenName2.setText(spieler6.spielerName);
                    listenPunkte2.setText(spieler6.score + "  " + "\u00D8" + ": " + spieler6.durchschnitt);
                    listenName3.setText(spieler1.spielerName);
                    listenPunkte3.setText(spieler1.score + "  " + "\u00D8" + ": " + spieler1.durchschnitt);
                    listenName4.setText(spieler2.spielerName);
                    listenPunkte4.setText(spieler2.score + "  " + "\u00D8" + ": " + spieler2.durchschnitt);
                    listenName5.setText(spieler3.spielerName);
                    listenPunkte5.setText(spieler3.score+ "  " + "\u00D8" + ": " + spieler3.durchschnitt);
                    zeilenpunkte = spieler5.score;
                    name.setText(spieler4.spielerName);
                    score.setText(String.valueOf(spieler4.score));
                    pfeile.setText(String.valueOf(spieler4.geworfenePfeile));
                    durchschnitt.setText(Float.toString(spieler4.durchschnitt));
                    wurfstatistik(spieler4, false);
                } else if (rundenname.equals(spieler6.spielerName)) {
                    if (spieler5.geworfenePfeile == 0) return;
                    listenName1.setText(spieler6.spielerName);
                    listenPunkte1.setText(spieler6.score + "  " + "\u00D8" + ": " + spieler6.durchschnitt);
                    listenName2.setText(spieler1.spielerName);
                    listenPunkte2.setText(spieler1.score + "  " + "\u00D8" + ": " + spieler1.durchschnitt);
                    listenName3.setText(spieler2.spielerName);
                    listenPunkte3.setText(spieler2.score + "  " + "\u00D8" + ": " + spieler2.durchschnitt);
                    listenName4.setText(spieler3.spielerName);
                    listenPunkte4.setText(spieler3.score + "  " + "\u00D8" + ": " + spieler3.durchschnitt);
                    listenName5.setText(spieler4.spielerName);
                    listenPunkte5.setText(spieler4.score + "  " + "\u00D8" + ": " + spieler4.durchschnitt);
                    zeilenpunkte = spieler6.score;
                    name.setText(spieler5.spielerName);
                    score.setText(String.valueOf(spieler5.score));
                    pfeile.setText(String.valueOf(spieler5.geworfenePfeile));
                    durchschnitt.setText(Float.toString(spieler5.durchschnitt));
                    wurfstatistik(spieler5, false);
                }
                vorschlagsetzenliste(zeilenpunkte, listenvorschlag1);
                break;
            case 7:
                // shift the shown checkout suggestions one row down the list
                if (!listenvorschlag5.getText().equals("")) {
                    listenvorschlag6.setText(listenvorschlag5.getText());
                    listenvorschlag6.setVisibility(View.VISIBLE);
                }else {
                    listenvorschlag6.setText("");
                    listenvorschlag6.setVisibility(View.GONE);
                }
                if (!listenvorschlag4.getText().equals("")) {
                    listenvorschlag5.setText(listenvorschlag4.getText());
                    listenvorschlag5.setVisibility(View.VISIBLE);
                }else {
                    listenvorschlag5.setText("");
                    listenvorschlag5.setVisibility(View.GONE);
                }
                if (!listenvorschlag3.getText().equals("")) {
                    listenvorschlag4.setText(listenvorschlag3.getText());
                    listenvorschlag4.setVisibility(View.VISIBLE);
                }else {
                    listenvorschlag4.setText("");
                    listenvorschlag4.setVisibility(View.GONE);
                }
                if (!listenvorschlag2.getText().equals("")) {
                    listenvorschlag3.setText(listenvorschlag2.getText());
                    listenvorschlag3.setVisibility(View.VISIBLE);
                }else {
                    listenvorschlag3.setText("");
                    listenvorschlag3.setVisibility(View.GONE);
                }if (!listenvorschlag1.getText().equals("")){
                    listenvorschlag2.setText(listenvorschlag1.getText());
                    listenvorschlag2.setVisibility(View.VISIBLE);
                }else {
                    listenvorschlag2.setText("");
                    listenvorschlag2.setVisibility(View.GONE);
                }
                // With 7 players, rows 1 to 6 are filled in turn order starting with the player
                // being left.
                if (rundenname.equals(spieler1.spielerName)) {
                    if (spieler7.geworfenePfeile == 0) return;
                    listenName1.setText(spieler1.spielerName);
                    listenPunkte1.setText(spieler1.score + "  " + "\u00D8" + ": " + spieler1.durchschnitt);
                    listenName2.setText(spieler2.spielerName);
                    listenPunkte2.setText(spieler2.score + "  " + "\u00D8" + ": " + spieler2.durchschnitt);
                    listenName3.setText(spieler3.spielerName);
                    listenPunkte3.setText(spieler3.score + "  " + "\u00D8" + ": " + spieler3.durchschnitt);
                    listenName4.setText(spieler4.spielerName);
                    listenPunkte4.setText(spieler4.score + "  " + "\u00D8" + ": " + spieler4.durchschnitt);
                    listenName5.setText(spieler5.spielerName);
                    listenPunkte5.setText(spieler5.score + "  " + "\u00D8" + ": " + spieler5.durchschnitt);
                    listenName6.setText(spieler6.spielerName);
                    listenPunkte6.setText(spieler6.score + "  " + "\u00D8" + ": " + spieler6.durchschnitt);
                    zeilenpunkte = spieler1.score;
                    name.setText(spieler7.spielerName);
                    score.setText(String.valueOf(spieler7.score));
                    pfeile.setText(String.valueOf(spieler7.geworfenePfeile));
                    durchschnitt.setText(Float.toString(spieler7.durchschnitt));
                    wurfstatistik(spieler7, false);
                } else if (rundenname.equals(spieler2.spielerName)) {
                    if (spieler1.geworfenePfeile == 0) return;
                    listenName1.setText(spieler2.spielerName);
                    listenPunkte1.setText(spieler2.score + "  " + "\u00D8" + ": " + spieler2.durchschnitt);
                    listenName2.setText(spieler3.spielerName);
                    listenPunkte2.setText(spieler3.score + "  " + "\u00D8" + ": " + spieler3.durchschnitt);
                    listenName3.setText(spieler4.spielerName);
                    listenPunkte3.setText(spieler4.score + "  " + "\u00D8" + ": " + spieler4.durchschnitt);
                    listenName4.setText(spieler5.spielerName);
                    listenPunkte4.setText(spieler5.score + "  " + "\u00D8" + ": " + spieler5.durchschnitt);
                    listenName5.setText(spieler6.spielerName);
                    listenPunkte5.setText(spieler6.score + "  " + "\u00D8" + ": " + spieler6.durchschnitt);
                    listenName6.setText(spieler7.spielerName);
                    listenPunkte6.setText(spieler7.score + "  " + "\u00D8" + ": " + spieler7.durchschnitt);
                    zeilenpunkte = spieler2.score;
                    name.setText(spieler1.spielerName);
                    score.setText(String.valueOf(spieler1.score));
                    pfeile.setText(String.valueOf(spieler1.geworfenePfeile));
                    durchschnitt.setText(Float.toString(spieler1.durchschnitt));
                    wurfstatistik(spieler1, false);
                } else if (rundenname.equals(spieler3.spielerName)) {
                    if (spieler2.geworfenePfeile == 0) return;
                    listenName1.setText(spieler3.spielerName);
                    listenPunkte1.setText(spieler3.score + "  " + "\u00D8" + ": " + spieler3.durchschnitt);
                    listenName2.setText(spieler4.spielerName);
                    listenPunkte2.setText(spieler4.score + "  " + "\u00D8" + ": " + spieler4.durchschnitt);
                    listenName3.setText(spieler5.spielerName);
                    listenPunkte3.setText(spieler5.score + "  " + "\u00D8" + ": " + spieler5.durchschnitt);
                    listenName4.setText(spieler6.spielerName);
                    listenPunkte4.setText(spieler6.score + "  " + "\u00D8" + ": " + spieler6.durchschnitt);
                    listenName5.setText(spieler7.spielerName);
                    listenPunkte5.setText(spieler7.score + "  " + "\u00D8" + ": " + spieler7.durchschnitt);
                    listenName6.setText(spieler1.spielerName);
                    listenPunkte6.setText(spieler1.score + "  " + "\u00D8" + ": " + spieler1.durchschnitt);
                    zeilenpunkte = spieler3.score;
                    name.setText(spieler2.spielerName);
                    score.setText(String.valueOf(spieler2.score));
                    pfeile.setText(String.valueOf(spieler2.geworfenePfeile));
                    durchschnitt.setText(Float.toString(spieler2.durchschnitt));
                    wurfstatistik(spieler2, false);
                } else if (rundenname.equals(spieler4.spielerName)) {
                    if (spieler3.geworfenePfeile == 0) return;
                    listenName1.setText(spieler4.spielerName);
                    listenPunkte1.setText(spieler4.score + "  " + "\u00D8" + ": " + spieler4.durchschnitt);
                    listenName2.setText(spieler5.spielerName);
                    listenPunkte2.setText(spieler5.score + "  " + "\u00D8" + ": " + spieler5.durchschnitt);
                    listenName3.setText(spieler6.spielerName);
                    listenPunkte3.setText(spieler6.score + "  " + "\u00D8" + ": " + spieler6.durchschnitt);
                    listenName4.setText(spieler7.spielerName);
                    listenPunkte4.setText(spieler7.score + "  " + "\u00D8" + ": " + spieler7.durchschnitt);
                    listenName5.setText(spieler1.spielerName);
                    listenPunkte5.setText(spieler1.score + "  " + "\u00D8" + ": " + spieler1.durchschnitt);
                    listenName6.setText(spieler2.spielerName);
                    listenPunkte6.setText(spieler2.score + "  " + "\u00D8" + ": " + spieler2.durchschnitt);
                    zeilenpunkte = spieler4.score;
                    name.setText(spieler3.spielerName);
                    score.setText(String.valueOf(spieler3.score));
                    pfeile.setText(String.valueOf(spieler3.geworfenePfeile));
                    durchschnitt.setText(Float.toString(spieler3.durchschnitt));
                    wurfstatistik(spieler3, false);
                } else if (rundenname.equals(spieler5.spielerName)) {
                    if (spieler4.geworfenePfeile == 0) return;
                    listenName1.setText(spieler5.spielerName);
                    listenPunkte1.setText(spieler5.score + "  " + "\u00D8" + ": " + spieler5.durchschnitt);
                    listenName2.setText(spieler6.spielerName);
                    listenPunkte2.setText(spieler6.score + "  " + "\u00D8" + ": " + spieler6.durchschnitt);
                    listenName3.setText(spieler7.spielerName);
                    listenPunkte3.setText(spieler7.score + "  " + "\u00D8" + ": " + spieler7.durchschnitt);
                    listenName4.setText(spieler1.spielerName);
                    listenPunkte4.setText(spieler1.score + "  " + "\u00D8" + ": " + spieler1.durchschnitt);
                    listenName5.setText(spieler2.spielerName);
                    listenPunkte5.setText(spieler2.score + "  " + "\u00D8" + ": " + spieler2.durchschnitt);
                    listenName6.setText(spieler3.spielerName);
                    listenPunkte6.setText(spieler3.score+ "  " + "\u00D8" + ": " + spieler3.durchschnitt);
                    zeilenpunkte = spieler5.score;
                    name.setText(spieler4.spielerName);
                    score.setText(String.valueOf(spieler4.score));
                    pfeile.setText(String.valueOf(spieler4.geworfenePfeile));
                    durchschnitt.setText(Float.toString(spieler4.durchschnitt));
                    wurfstatistik(spieler4, false);
                } else if (rundenname.equals(spieler6.spielerName)) {
                    if (spieler5.geworfenePfeile == 0) return;
                    listenName1.setText(spieler6.spielerName);
                    listenPunkte1.setText(spieler6.score + "  " + "\u00D8" + ": " + spieler6.durchschnitt);
                    listenName2.setText(spieler7.spielerName);
                    listenPunkte2.setText(spieler7.score + "  " + "\u00D8" + ": " + spieler7.durchschnitt);
                    listenName3.setText(spieler1.spielerName);
                    listenPunkte3.setText(spieler1.score + "  " + "\u00D8" + ": " + spieler1.durchschnitt);
                    listenName4.setText(spieler2.spielerName);
                    listenPunkte4.setText(spieler2.score + "  " + "\u00D8" + ": " + spieler2.durchschnitt);
                    listenName5.setText(spieler3.spielerName);
                    listenPunkte5.setText(spieler3.score + "  " + "\u00D8" + ": " + spieler3.durchschnitt);
                    listenName6.setText(spieler4.spielerName);
                    listenPunkte6.setText(spieler4.score + "  " + "\u00D8" + ": " + spieler4.durchschnitt);
                    zeilenpunkte = spieler6.score;
                    name.setText(spieler5.spielerName);
                    score.setText(String.valueOf(spieler5.score));
                    pfeile.setText(String.valueOf(spieler5.geworfenePfeile));
                    durchschnitt.setText(Float.toString(spieler5.durchschnitt));
                    wurfstatistik(spieler5, false);
                }  else if (rundenname.equals(spieler7.spielerName)) {
                    if (spieler6.geworfenePfeile == 0) return;
                    listenName1.setText(spieler7.spielerName);
                    listenPunkte1.setText(spieler7.score + "  " + "\u00D8" + ": " + spieler7.durchschnitt);
                    listenName2.setText(spieler1.spielerName);
                    listenPunkte2.setText(spieler1.score + "  " + "\u00D8" + ": " + spieler1.durchschnitt);
                    listenName3.setText(spieler2.spielerName);
                    listenPunkte3.setText(spieler2.score + "  " + "\u00D8" + ": " + spieler2.durchschnitt);
                    listenName4.setText(spieler3.spielerName);
                    listenPunkte4.setText(spieler3.score + "  " + "\u00D8" + ": " + spieler3.durchschnitt);
                    listenName5.setText(spieler4.spielerName);
                    listenPunkte5.setText(spieler4.score + "  " + "\u00D8" + ": " + spieler4.durchschnitt);
                    listenName6.setText(spieler5.spielerName);
                    listenPunkte6.setText(spieler5.score + "  " + "\u00D8" + ": " + spieler5.durchschnitt);
                    zeilenpunkte = spieler7.score;
                    name.setText(spieler6.spielerName);
                    score.setText(String.valueOf(spieler6.score));
                    pfeile.setText(String.valueOf(spieler6.geworfenePfeile));
                    durchschnitt.setText(Float.toString(spieler6.durchschnitt));
                    wurfstatistik(spieler6, false);
                }
                vorschlagsetzenliste(zeilenpunkte, listenvorschlag1);
                break;
            case 8:
                // shift the shown checkout suggestions one row down the list
                if (!listenvorschlag6.getText().equals("")) {
                    listenvorschlag7.setText(listenvorschlag6.getText());
                    listenvorschlag7.setVisibility(View.VISIBLE);
                }else {
                    listenvorschlag7.setText("");
                    listenvorschlag7.setVisibility(View.GONE);
                }
                if (!listenvorschlag5.getText().equals("")) {
                    listenvorschlag6.setText(listenvorschlag5.getText());
                    listenvorschlag6.setVisibility(View.VISIBLE);
                }else {
                    listenvorschlag6.setText("");
                    listenvorschlag6.setVisibility(View.GONE);
                }
                if (!listenvorschlag4.getText().equals("")) {
                    listenvorschlag5.setText(listenvorschlag4.getText());
                    listenvorschlag5.setVisibility(View.VISIBLE);
                }else {
                    listenvorschlag5.setText("");
                    listenvorschlag5.setVisibility(View.GONE);
                }
                if (!listenvorschlag3.getText().equals("")) {
                    listenvorschlag4.setText(listenvorschlag3.getText());
                    listenvorschlag4.setVisibility(View.VISIBLE);
                }else {
                    listenvorschlag4.setText("");
                    listenvorschlag4.setVisibility(View.GONE);
                }
                if (!listenvorschlag2.getText().equals("")) {
                    listenvorschlag3.setText(listenvorschlag2.getText());
                    listenvorschlag3.setVisibility(View.VISIBLE);
                }else {
                    listenvorschlag3.setText("");
                    listenvorschlag3.setVisibility(View.GONE);
                }if (!listenvorschlag1.getText().equals("")){
                    listenvorschlag2.setText(listenvorschlag1.getText());
                    listenvorschlag2.setVisibility(View.VISIBLE);
                }else {
                    listenvorschlag2.setText("");
                    listenvorschlag2.setVisibility(View.GONE);
                }
                // All seven rows are filled. The player being left goes into row 1 and the seven
                // others follow in turn order, minus the new current player.
                if (rundenname.equals(spieler1.spielerName)) {
                    if (spieler8.geworfenePfeile == 0) return;
                    listenName1.setText(spieler1.spielerName);
                    listenPunkte1.setText(spieler1.score + "  " + "\u00D8" + ": " + spieler1.durchschnitt);
                    listenName2.setText(spieler2.spielerName);
                    listenPunkte2.setText(spieler2.score + "  " + "\u00D8" + ": " + spieler2.durchschnitt);
                    listenName3.setText(spieler3.spielerName);
                    listenPunkte3.setText(spieler3.score + "  " + "\u00D8" + ": " + spieler3.durchschnitt);
                    listenName4.setText(spieler4.spielerName);
                    listenPunkte4.setText(spieler4.score + "  " + "\u00D8" + ": " + spieler4.durchschnitt);
                    listenName5.setText(spieler5.spielerName);
                    listenPunkte5.setText(spieler5.score + "  " + "\u00D8" + ": " + spieler5.durchschnitt);
                    listenName6.setText(spieler6.spielerName);
                    listenPunkte6.setText(spieler6.score + "  " + "\u00D8" + ": " + spieler6.durchschnitt);
                    listenName7.setText(spieler7.spielerName);
                    listenPunkte7.setText(spieler7.score + "  " + "\u00D8" + ": " + spieler7.durchschnitt);
                    zeilenpunkte = spieler1.score;
                    name.setText(spieler8.spielerName);
                    score.setText(String.valueOf(spieler8.score));
                    pfeile.setText(String.valueOf(spieler8.geworfenePfeile));
                    durchschnitt.setText(Float.toString(spieler8.durchschnitt));
                    wurfstatistik(spieler8, false);
                } else if (rundenname.equals(spieler2.spielerName)) {
                    if (spieler1.geworfenePfeile == 0) return;
                    listenName1.setText(spieler2.spielerName);
                    listenPunkte1.setText(spieler2.score + "  " + "\u00D8" + ": " + spieler2.durchschnitt);
                    listenName2.setText(spieler3.spielerName);
                    listenPunkte2.setText(spieler3.score + "  " + "\u00D8" + ": " + spieler3.durchschnitt);
                    listenName3.setText(spieler4.spielerName);
                    listenPunkte3.setText(spieler4.score + "  " + "\u00D8" + ": " + spieler4.durchschnitt);
                    listenName4.setText(spieler5.spielerName);
                    listenPunkte4.setText(spieler5.score + "  " + "\u00D8" + ": " + spieler5.durchschnitt);
                    listenName5.setText(spieler6.spielerName);
                    listenPunkte5.setText(spieler6.score + "  " + "\u00D8" + ": " + spieler6.durchschnitt);
                    listenName6.setText(spieler7.spielerName);
                    listenPunkte6.setText(spieler7.score + "  " + "\u00D8" + ": " + spieler7.durchschnitt);
                    listenName7.setText(spieler8.spielerName);
                    listenPunkte7.setText(spieler8.score + "  " + "\u00D8" + ": " + spieler8.durchschnitt);
                    zeilenpunkte = spieler2.score;
                    name.setText(spieler1.spielerName);
                    score.setText(String.valueOf(spieler1.score));
                    pfeile.setText(String.valueOf(spieler1.geworfenePfeile));
                    durchschnitt.setText(Float.toString(spieler1.durchschnitt));
                    wurfstatistik(spieler1, false);
                } else if (rundenname.equals(spieler3.spielerName)) {
                    if (spieler2.geworfenePfeile == 0) return;
                    listenName1.setText(spieler3.spielerName);
                    listenPunkte1.setText(spieler3.score + "  " + "\u00D8" + ": " + spieler3.durchschnitt);
                    listenName2.setText(spieler4.spielerName);
                    listenPunkte2.setText(spieler4.score + "  " + "\u00D8" + ": " + spieler4.durchschnitt);
                    listenName3.setText(spieler5.spielerName);
                    listenPunkte3.setText(spieler5.score + "  " + "\u00D8" + ": " + spieler5.durchschnitt);
                    listenName4.setText(spieler6.spielerName);
                    listenPunkte4.setText(spieler6.score + "  " + "\u00D8" + ": " + spieler6.durchschnitt);
                    listenName5.setText(spieler7.spielerName);
                    listenPunkte5.setText(spieler7.score + "  " + "\u00D8" + ": " + spieler7.durchschnitt);
                    listenName6.setText(spieler8.spielerName);
                    listenPunkte6.setText(spieler8.score + "  " + "\u00D8" + ": " + spieler8.durchschnitt);
                    listenName7.setText(spieler1.spielerName);
                    listenPunkte7.setText(spieler1.score + "  " + "\u00D8" + ": " + spieler1.durchschnitt);
                    zeilenpunkte = spieler3.score;
                    name.setText(spieler2.spielerName);
                    score.setText(String.valueOf(spieler2.score));
                    pfeile.setText(String.valueOf(spieler2.geworfenePfeile));
                    durchschnitt.setText(Float.toString(spieler2.durchschnitt));
                    wurfstatistik(spieler2, false);
                } else if (rundenname.equals(spieler4.spielerName)) {
                    if (spieler3.geworfenePfeile == 0) return;
                    listenName1.setText(spieler4.spielerName);
                    listenPunkte1.setText(spieler4.score + "  " + "\u00D8" + ": " + spieler4.durchschnitt);
                    listenName2.setText(spieler5.spielerName);
                    listenPunkte2.setText(spieler5.score + "  " + "\u00D8" + ": " + spieler5.durchschnitt);
                    listenName3.setText(spieler6.spielerName);
                    listenPunkte3.setText(spieler6.score + "  " + "\u00D8" + ": " + spieler6.durchschnitt);
                    listenName4.setText(spieler7.spielerName);
                    listenPunkte4.setText(spieler7.score + "  " + "\u00D8" + ": " + spieler7.durchschnitt);
                    listenName5.setText(spieler8.spielerName);
                    listenPunkte5.setText(spieler8.score + "  " + "\u00D8" + ": " + spieler8.durchschnitt);
                    listenName6.setText(spieler1.spielerName);
                    listenPunkte6.setText(spieler1.score + "  " + "\u00D8" + ": " + spieler1.durchschnitt);
                    listenName7.setText(spieler2.spielerName);
                    listenPunkte7.setText(spieler2.score + "  " + "\u00D8" + ": " + spieler2.durchschnitt);
                    zeilenpunkte = spieler4.score;
                    name.setText(spieler3.spielerName);
                    score.setText(String.valueOf(spieler3.score));
                    pfeile.setText(String.valueOf(spieler3.geworfenePfeile));
                    durchschnitt.setText(Float.toString(spieler3.durchschnitt));
                    wurfstatistik(spieler3, false);
                } else if (rundenname.equals(spieler5.spielerName)) {
                    if (spieler4.geworfenePfeile == 0) return;
                    listenName1.setText(spieler5.spielerName);
                    listenPunkte1.setText(spieler5.score + "  " + "\u00D8" + ": " + spieler5.durchschnitt);
                    listenName2.setText(spieler6.spielerName);
                    listenPunkte2.setText(spieler6.score + "  " + "\u00D8" + ": " + spieler6.durchschnitt);
                    listenName3.setText(spieler7.spielerName);
                    listenPunkte3.setText(spieler7.score + "  " + "\u00D8" + ": " + spieler7.durchschnitt);
                    listenName4.setText(spieler8.spielerName);
                    listenPunkte4.setText(spieler8.score + "  " + "\u00D8" + ": " + spieler8.durchschnitt);
                    listenName5.setText(spieler1.spielerName);
                    listenPunkte5.setText(spieler1.score + "  " + "\u00D8" + ": " + spieler1.durchschnitt);
                    listenName6.setText(spieler2.spielerName);
                    listenPunkte6.setText(spieler2.score+ "  " + "\u00D8" + ": " + spieler2.durchschnitt);
                    listenName7.setText(spieler3.spielerName);
                    listenPunkte7.setText(spieler3.score+ "  " + "\u00D8" + ": " + spieler3.durchschnitt);
                    zeilenpunkte = spieler5.score;
                    name.setText(spieler4.spielerName);
                    score.setText(String.valueOf(spieler4.score));
                    pfeile.setText(String.valueOf(spieler4.geworfenePfeile));
                    durchschnitt.setText(Float.toString(spieler4.durchschnitt));
                    wurfstatistik(spieler4, false);
                } else if (rundenname.equals(spieler6.spielerName)) {
                    if (spieler5.geworfenePfeile == 0) return;
                    listenName1.setText(spieler6.spielerName);
                    listenPunkte1.setText(spieler6.score + "  " + "\u00D8" + ": " + spieler6.durchschnitt);
                    listenName2.setText(spieler7.spielerName);
                    listenPunkte2.setText(spieler7.score + "  " + "\u00D8" + ": " + spieler7.durchschnitt);
                    listenName3.setText(spieler8.spielerName);
                    listenPunkte3.setText(spieler8.score + "  " + "\u00D8" + ": " + spieler8.durchschnitt);
                    listenName4.setText(spieler1.spielerName);
                    listenPunkte4.setText(spieler1.score + "  " + "\u00D8" + ": " + spieler1.durchschnitt);
                    listenName5.setText(spieler2.spielerName);
                    listenPunkte5.setText(spieler2.score + "  " + "\u00D8" + ": " + spieler2.durchschnitt);
                    listenName6.setText(spieler3.spielerName);
                    listenPunkte6.setText(spieler3.score + "  " + "\u00D8" + ": " + spieler3.durchschnitt);
                    listenName7.setText(spieler4.spielerName);
                    listenPunkte7.setText(spieler4.score + "  " + "\u00D8" + ": " + spieler4.durchschnitt);
                    zeilenpunkte = spieler6.score;
                    name.setText(spieler5.spielerName);
                    score.setText(String.valueOf(spieler5.score));
                    pfeile.setText(String.valueOf(spieler5.geworfenePfeile));
                    durchschnitt.setText(Float.toString(spieler5.durchschnitt));
                    wurfstatistik(spieler5, false);
                }  else if (rundenname.equals(spieler7.spielerName)) {
                    if (spieler6.geworfenePfeile == 0) return;
                    listenName1.setText(spieler7.spielerName);
                    listenPunkte1.setText(spieler7.score + "  " + "\u00D8" + ": " + spieler7.durchschnitt);
                    listenName2.setText(spieler8.spielerName);
                    listenPunkte2.setText(spieler8.score + "  " + "\u00D8" + ": " + spieler8.durchschnitt);
                    listenName3.setText(spieler1.spielerName);
                    listenPunkte3.setText(spieler1.score + "  " + "\u00D8" + ": " + spieler1.durchschnitt);
                    listenName4.setText(spieler2.spielerName);
                    listenPunkte4.setText(spieler2.score + "  " + "\u00D8" + ": " + spieler2.durchschnitt);
                    listenName5.setText(spieler3.spielerName);
                    listenPunkte5.setText(spieler3.score + "  " + "\u00D8" + ": " + spieler3.durchschnitt);
                    listenName6.setText(spieler4.spielerName);
                    listenPunkte6.setText(spieler4.score + "  " + "\u00D8" + ": " + spieler4.durchschnitt);
                    listenName7.setText(spieler5.spielerName);
                    listenPunkte7.setText(spieler5.score + "  " + "\u00D8" + ": " + spieler5.durchschnitt);
                    zeilenpunkte = spieler7.score;
                    name.setText(spieler6.spielerName);
                    score.setText(String.valueOf(spieler6.score));
                    pfeile.setText(String.valueOf(spieler6.geworfenePfeile));
                    durchschnitt.setText(Float.toString(spieler6.durchschnitt));
                    wurfstatistik(spieler6, false);
                } else if (rundenname.equals(spieler8.spielerName)) {
                    if (spieler7.geworfenePfeile == 0) return;
                    listenName1.setText(spieler8.spielerName);
                    listenPunkte1.setText(spieler8.score + "  " + "\u00D8" + ": " + spieler8.durchschnitt);
                    listenName2.setText(spieler1.spielerName);
                    listenPunkte2.setText(spieler1.score + "  " + "\u00D8" + ": " + spieler1.durchschnitt);
                    listenName3.setText(spieler2.spielerName);
                    listenPunkte3.setText(spieler2.score + "  " + "\u00D8" + ": " + spieler2.durchschnitt);
                    listenName4.setText(spieler3.spielerName);
                    listenPunkte4.setText(spieler3.score + "  " + "\u00D8" + ": " + spieler3.durchschnitt);
                    listenName5.setText(spieler4.spielerName);
                    listenPunkte5.setText(spieler4.score + "  " + "\u00D8" + ": " + spieler4.durchschnitt);
                    listenName6.setText(spieler5.spielerName);
                    listenPunkte6.setText(spieler5.score + "  " + "\u00D8" + ": " + spieler5.durchschnitt);
                    listenName7.setText(spieler6.spielerName);
                    listenPunkte7.setText(spieler6.score + "  " + "\u00D8" + ": " + spieler6.durchschnitt);
                    zeilenpunkte = spieler8.score;
                    name.setText(spieler7.spielerName);
                    score.setText(String.valueOf(spieler7.score));
                    pfeile.setText(String.valueOf(spieler7.geworfenePfeile));
                    durchschnitt.setText(Float.toString(spieler7.durchschnitt));
                    wurfstatistik(spieler7, false);
                }
                // Computed after the switch for every player count from 2 to 8. With one player
                // there is no list row to fill.
                vorschlagsetzenliste(zeilenpunkte, listenvorschlag1);
                break;
        }
        // Read back after the switch, so it holds the score of the player now shown. With one
        // player, or when no name matched, it is the unchanged score. A non-numeric score text
        // throws NumberFormatException.
        anzeigepunkte = Integer.parseInt(score.getText().toString());
        vorschlagsetzen(anzeigepunkte);
        //here we set the last 3 darts on the display for the correct player
        //working with dart objects saved throughout the entire match.
        if (this.wuerfe.size() == 0) {
            return;
        }
        // Needs at least three recorded darts: with only one or two, get(size - 2) or get(size -
        // 3) throws IndexOutOfBoundsException. d3 shows the newest dart, d1 the oldest of the
        // three.
        pfeil dart = this.wuerfe.get(this.wuerfe.size() - 1); // getting latest dart object
        // Single darts get no prefix, doubles "D", triples "T". For example, faktor 3 with zahl 20
        // shows "T20", and faktor 1 with zahl 5 shows "5".
        switch (dart.faktor){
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
        d3.setText(faktorzeichen+ dart.zahl);
        dart = this.wuerfe.get(this.wuerfe.size() - 2); //getting one dart before latest one
        switch (dart.faktor){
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
        d2.setText(faktorzeichen+ dart.zahl);
        dart = this.wuerfe.get(this.wuerfe.size() - 3); //getting two darts before latest one
        switch (dart.faktor){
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
        d1.setText(faktorzeichen+ dart.zahl);
        // Set only after all three fields hold a dart; the early return above leaves aufnahmepfeile
        // unchanged.
        aufnahmepfeile=3;
    }

    /**
     * Adds one match's values for sp onto the stored entry with the same name in
     * MainActivity.allespieler. siege marks the winner of a multi-player match.
     */
    private void spielerspeichern(MainActivity.spieler sp, boolean siege) {
        // Spielerstatistiken ermitteln um sie abzuspeichern. Index ermitteln
        int spielerma = MainActivity.allespieler.size();
        int index = -1;
        for (int i = 0; i<spielerma; i++){
            // The loop has no break, so if two stored entries share the name, the last one is the
            // one updated.
            if (MainActivity.allespieler.get(i).spielerName.equals(sp.spielerName)) index = i;
        }
        // No stored entry with this name: only a toast is shown, nothing is changed for this
        // player, and the caller still goes on with the others.
        if (index == -1) Toast.makeText(getApplicationContext(),getResources().getString(R.string.fehlerbeims)+ sp.spielerName + getResources().getString(R.string.namenichtg), Toast.LENGTH_LONG).show();
        else {
            MainActivity.spieler sps = MainActivity.allespieler.get(index);
            // The counter is raised before the average below, so AnzahlSpiele already includes
            // this match there.
            sps.AnzahlSpiele++;
            // A match with a single player counts as a solo game as well as a normal one.
            if (spieleranzahl == 1) sps.AnzahlEinzelspiele++;
            sps.geworfenePfeile += sp.geworfenePfeile;
            // Durchschnitt neu ermitteln
            if (sps.AnzahlSpiele > 1) {
                // This is a running mean over all matches. With an old average of 50 over 3
                // matches and this match at 70, AnzahlSpiele is now 4, giving (50*3 + 70) / 4 =
                // 55.
                sps.durchschnitt = (sps.durchschnitt * (sps.AnzahlSpiele - 1) + sp.durchschnitt) / sps.AnzahlSpiele;
            } else sps.durchschnitt = sp.durchschnitt;
            // Wiederum addieren
            sps.anzahl180 += sp.anzahl180;
            sps.anzahluber60 += sp.anzahluber60;
            sps.anzahluber100 += sp.anzahluber100;
            sps.anzahluber140 += sp.anzahluber140;
            // Best single throw keeps the maximum across matches rather than a sum.
            if (sps.besterWurf < sp.besterWurf) sps.besterWurf = sp.besterWurf;
            // Wins only count when there was an opponent, so a solo match never adds a win even if
            // siege is passed true.
            if (siege && spieleranzahl > 1) sps.anzahlSiege++;
            // Highest checkout also keeps the maximum across matches.
            if (sps.checkoutmax < sp.checkoutmax) sps.checkoutmax = sp.checkoutmax;
            // Match wins and losses are running totals, so this match's counts are added on.
            sps.matcheslost = sps.matcheslost + sp.matcheslost;
            sps.matcheswon = sps.matcheswon + sp.matcheswon;
            // Stores the updated entry back at the index it was found at.
            MainActivity.allespieler.set(index, sps);
        }
    }

    /**
     * Saves the whole match: finds the winner by the displayed name, updates every player's stored
     * values, then persists once.
     */
    private void spielerwertespeichern() {

        // The displayed name decides the winner. It must equal one slot's spielerName exactly,
        // otherwise no branch matches and no player's values are updated.
        rundenname = name.getText().toString();
        // Each case covers one player count. The winning slot gets wurfstatistik and siege true,
        // and every other slot gets siege false. Slots beyond the count are left untouched.
        switch (spieleranzahl) {
            case 1:
                // In a solo match, the single player goes through wurfstatistik as the finisher
                // but is saved with siege false, so no win is counted.
                wurfstatistik(spieler1, true);
                spielerspeichern(spieler1,false);
                break;
            case 2:
                // The branches are checked from slot 1 upward. If two slots share the winner's
                // name, only the first one is treated as the winner.
                if (rundenname.equals(spieler1.spielerName)) {
                    wurfstatistik(spieler1, true);
                    spielerspeichern(spieler1,true);
                    spielerspeichern(spieler2,false);
                } else if (rundenname.equals(spieler2.spielerName)) {
                    wurfstatistik(spieler2, true);
                    spielerspeichern(spieler2,true);
                    spielerspeichern(spieler1,false);
                }
                break;
            case 3:
                if (rundenname.equals(spieler1.spielerName)) {
                    wurfstatistik(spieler1, true);
                    spielerspeichern(spieler1,true);
                    spielerspeichern(spieler2,false);
                    spielerspeichern(spieler3,false);
                } else if (rundenname.equals(spieler2.spielerName)) {
                    wurfstatistik(spieler2, true);
                    spielerspeichern(spieler1,false);
                    spielerspeichern(spieler2,true);
                    spielerspeichern(spieler3,false);
                } else if (rundenname.equals(spieler3.spielerName)) {
                    wurfstatistik(spieler3, true);
                    spielerspeichern(spieler1,false);
                    spielerspeichern(spieler2,false);
                    spielerspeichern(spieler3,true);
                }
                break;
            case 4:
                if (rundenname.equals(spieler1.spielerName)) {
                    wurfstatistik(spieler1, true);
                    spielerspeichern(spieler1,true);
                    spielerspeichern(spieler2,false);
                    spielerspeichern(spieler3,false);
                    spielerspeichern(spieler4,false);
                } else if (rundenname.equals(spieler2.spielerName)) {
                    wurfstatistik(spieler2, true);
                    spielerspeichern(spieler1,false);
                    spielerspeichern(spieler2,true);
                    spielerspeichern(spieler3,false);
                    spielerspeichern(spieler4,false);
                } else if (rundenname.equals(spieler3.spielerName)) {
                    wurfstatistik(spieler3, true);
                    spielerspeichern(spieler1,false);
                    spielerspeichern(spieler2,false);
                    spielerspeichern(spieler3,true);
                    spielerspeichern(spieler4,false);
                } else if (rundenname.equals(spieler4.spielerName)) {
                    wurfstatistik(spieler4, true);
                    spielerspeichern(spieler1,false);
                    spielerspeichern(spieler2,false);
                    spielerspeichern(spieler3,false);
                    spielerspeichern(spieler4,true);
                }
                break;
            case 5:
                if (rundenname.equals(spieler1.spielerName)) {
                    wurfstatistik(spieler1, true);
                    spielerspeichern(spieler1,true);
                    spielerspeichern(spieler2,false);
                    spielerspeichern(spieler3,false);
                    spielerspeichern(spieler4,false);
                    spielerspeichern(spieler5,false);
                } else if (rundenname.equals(spieler2.spielerName)) {
                    wurfstatistik(spieler2, true);
                    spielerspeichern(spieler1,false);
                    spielerspeichern(spieler2,true);
                    spielerspeichern(spieler3,false);
                    spielerspeichern(spieler4,false);
                    spielerspeichern(spieler5,false);
                } else if (rundenname.equals(spieler3.spielerName)) {
                    wurfstatistik(spieler3, true);
                    spielerspeichern(spieler1,false);
                    spielerspeichern(spieler2,false);
                    spielerspeichern(spieler3,true);
                    spielerspeichern(spieler4,false);
                    spielerspeichern(spieler5,false);
                } else if (rundenname.equals(spieler4.spielerName)) {
                    wurfstatistik(spieler4, true);
                    spielerspeichern(spieler1,false);
                    spielerspeichern(spieler2,false);
                    spielerspeichern(spieler3,false);
                    spielerspeichern(spieler4,true);
                    spielerspeichern(spieler5,false);
                } else if (rundenname.equals(spieler5.spielerName)) {
                    wurfstatistik(spieler5, true);
                    spielerspeichern(spieler1,false);
                    spielerspeichern(spieler2,false);
                    spielerspeichern(spieler3,false);
                    spielerspeichern(spieler4,false);
                    spielerspeichern(spieler5,true);
                }
                break;
            case 6:
                if (rundenname.equals(spieler1.spielerName)) {
                    wurfstatistik(spieler1, true);
                    spielerspeichern(spieler1,true);
                    spielerspeichern(spieler2,false);
                    spielerspeichern(spieler3,false);
                    spielerspeichern(spieler4,false);
                    spielerspeichern(spieler5,false);
                    spielerspeichern(spieler6,false);
                } else if (rundenname.equals(spieler2.spielerName)) {
                    wurfstatistik(spieler2, true);
                    spielerspeichern(spieler1,false);
                    spielerspeichern(spieler2,true);
                    spielerspeichern(spieler3,false);
                    spielerspeichern(spieler4,false);
                    spielerspeichern(spieler5,false);
                    spielerspeichern(spieler6,false);
                } else if (rundenname.equals(spieler3.spielerName)) {
                    wurfstatistik(spieler3, true);
                    spielerspeichern(spieler1,false);
                    spielerspeichern(spieler2,false);
                    spielerspeichern(spieler3,true);
                    spielerspeichern(spieler4,false);
                    spielerspeichern(spieler5,false);
                    spielerspeichern(spieler6,false);
                } else if (rundenname.equals(spieler4.spielerName)) {
                    wurfstatistik(spieler4, true);
                    spielerspeichern(spieler1,false);
                    spielerspeichern(spieler2,false);
                    spielerspeichern(spieler3,false);
                    spielerspeichern(spieler4,true);
                    spielerspeichern(spieler5,false);
                    spielerspeichern(spieler6,false);
                } else if (rundenname.equals(spieler5.spielerName)) {
                    wurfstatistik(spieler5, true);
                    spielerspeichern(spieler1,false);
                    spielerspeichern(spieler2,false);
                    spielerspeichern(spieler3,false);
                    spielerspeichern(spieler4,false);
                    spielerspeichern(spieler5,true);
                    spielerspeichern(spieler6,false);
                } else if (rundenname.equals(spieler6.spielerName)) {
                    wurfstatistik(spieler6, true);
                    spielerspeichern(spieler1,false);
                    spielerspeichern(spieler2,false);
                    spielerspeichern(spieler3,false);
                    spielerspeichern(spieler4,false);
                    spielerspeichern(spieler5,false);
                    spielerspeichern(spieler6,true);
                }
                break;
            case 7:
                if (rundenname.equals(spieler1.spielerName)) {
                    wurfstatistik(spieler1, true);
                    spielerspeichern(spieler1,true);
                    spielerspeichern(spieler2,false);
                    spielerspeichern(spieler3,false);
                    spielerspeichern(spieler4,false);
                    spielerspeichern(spieler5,false);
                    spielerspeichern(spieler6,false);
                    spielerspeichern(spieler7,false);
                } else if (rundenname.equals(spieler2.spielerName)) {
                    wurfstatistik(spieler2, true);
                    spielerspeichern(spieler1,false);
                    spielerspeichern(spieler2,true);
                    spielerspeichern(spieler3,false);
                    spielerspeichern(spieler4,false);
                    spielerspeichern(spieler5,false);
                    spielerspeichern(spieler6,false);
                    spielerspeichern(spieler7,false);
                } else if (rundenname.equals(spieler3.spielerName)) {
                    wurfstatistik(spieler3, true);
                    spielerspeichern(spieler1,false);
                    spielerspeichern(spieler2,false);
                    spielerspeichern(spieler3,true);
                    spielerspeichern(spieler4,false);
                    spielerspeichern(spieler5,false);
                    spielerspeichern(spieler6,false);
                    spielerspeichern(spieler7,false);
                } else if (rundenname.equals(spieler4.spielerName)) {
                    wurfstatistik(spieler4, true);
                    spielerspeichern(spieler1,false);
                    spielerspeichern(spieler2,false);
                    spielerspeichern(spieler3,false);
                    spielerspeichern(spieler4,true);
                    spielerspeichern(spieler5,false);
                    spielerspeichern(spieler6,false);
                    spielerspeichern(spieler7,false);
                } else if (rundenname.equals(spieler5.spielerName)) {
                    wurfstatistik(spieler5, true);
                    spielerspeichern(spieler1,false);
                    spielerspeichern(spieler2,false);
                    spielerspeichern(spieler3,false);
                    spielerspeichern(spieler4,false);
                    spielerspeichern(spieler5,true);
                    spielerspeichern(spieler6,false);
                    spielerspeichern(spieler7,false);
                } else if (rundenname.equals(spieler6.spielerName)) {
                    wurfstatistik(spieler6, true);
                    spielerspeichern(spieler1,false);
                    spielerspeichern(spieler2,false);
                    spielerspeichern(spieler3,false);
                    spielerspeichern(spieler4,false);
                    spielerspeichern(spieler5,false);
                    spielerspeichern(spieler6,true);
                    spielerspeichern(spieler7,false);
                } else if (rundenname.equals(spieler7.spielerName)) {
                    wurfstatistik(spieler7, true);
                    spielerspeichern(spieler1,false);
                    spielerspeichern(spieler2,false);
                    spielerspeichern(spieler3,false);
                    spielerspeichern(spieler4,false);
                    spielerspeichern(spieler5,false);
                    spielerspeichern(spieler6,false);
                    spielerspeichern(spieler7,true);
                }
                break;
            case 8:
                if (rundenname.equals(spieler1.spielerName)) {
                    wurfstatistik(spieler1, true);
                    spielerspeichern(spieler1,true);
                    spielerspeichern(spieler2,false);
                    spielerspeichern(spieler3,false);
                    spielerspeichern(spieler4,false);
                    spielerspeichern(spieler5,false);
                    spielerspeichern(spieler6,false);
                    spielerspeichern(spieler7,false);
                    spielerspeichern(spieler8,false);
                } else if (rundenname.equals(spieler2.spielerName)) {
                    wurfstatistik(spieler2, true);
                    spielerspeichern(spieler1,false);
                    spielerspeichern(spieler2,true);
                    spielerspeichern(spieler3,false);
                    spielerspeichern(spieler4,false);
                    spielerspeichern(spieler5,false);
                    spielerspeichern(spieler6,false);
                    spielerspeichern(spieler7,false);
                    spielerspeichern(spieler8,false);
                } else if (rundenname.equals(spieler3.spielerName)) {
                    wurfstatistik(spieler3, true);
                    spielerspeichern(spieler1,false);
                    spielerspeichern(spieler2,false);
                    spielerspeichern(spieler3,true);
                    spielerspeichern(spieler4,false);
                    spielerspeichern(spieler5,false);
                    spielerspeichern(spieler6,false);
                    spielerspeichern(spieler7,false);
                    spielerspeichern(spieler8,false);
                } else if (rundenname.equals(spieler4.spielerName)) {
                    wurfstatistik(spieler4, true);
                    spielerspeichern(spieler1,false);
                    spielerspeichern(spieler2,false);
                    spielerspeichern(spieler3,false);
                    spielerspeichern(spieler4,true);
                    spielerspeichern(spieler5,false);
                    spielerspeichern(spieler6,false);
                    spielerspeichern(spieler7,false);
                    spielerspeichern(spieler8,false);
                } else if (rundenname.equals(spieler5.spielerName)) {
                    wurfstatistik(spieler5, true);
                    spielerspeichern(spieler1,false);
                    spielerspeichern(spieler2,false);
                    spielerspeichern(spieler3,false);
                    spielerspeichern(spieler4,false);
                    spielerspeichern(spieler5,true);
                    spielerspeichern(spieler6,false);
                    spielerspeichern(spieler7,false);
                    spielerspeichern(spieler8,false);
                } else if (rundenname.equals(spieler6.spielerName)) {
                    wurfstatistik(spieler6, true);
                    spielerspeichern(spieler1,false);
                    spielerspeichern(spieler2,false);
                    spielerspeichern(spieler3,false);
                    spielerspeichern(spieler4,false);
                    spielerspeichern(spieler5,false);
                    spielerspeichern(spieler6,true);
                    spielerspeichern(spieler7,false);
                    spielerspeichern(spieler8,false);
                } else if (rundenname.equals(spieler7.spielerName)) {
                    wurfstatistik(spieler7, true);
                    spielerspeichern(spieler1,false);
                    spielerspeichern(spieler2,false);
                    spielerspeichern(spieler3,false);
                    spielerspeichern(spieler4,false);
                    spielerspeichern(spieler5,false);
                    spielerspeichern(spieler6,false);
                    spielerspeichern(spieler7,true);
                    spielerspeichern(spieler8,false);
                } else if (rundenname.equals(spieler8.spielerName)) {
                    wurfstatistik(spieler8, true);
                    spielerspeichern(spieler1,false);
                    spielerspeichern(spieler2,false);
                    spielerspeichern(spieler3,false);
                    spielerspeichern(spieler4,false);
                    spielerspeichern(spieler5,false);
                    spielerspeichern(spieler6,false);
                    spielerspeichern(spieler7,false);
                    spielerspeichern(spieler8,true);
                }
                break;
        }
        // Called once, after every player entry has been updated, so the stored values include the
        // whole match. It also runs when no winner matched.
        MainActivity.speichern(this, suddendeath);
    }

    // Dialog bei Abbruch des Matches erscheinen lassen und die Matchdaten nicht speichern
    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so Back on its own never closes the match; only the
        // positive button does.
        AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        alertDialog.setTitle(getResources().getString(R.string.achtung));
        alertDialog.setMessage(getResources().getString(R.string.willstduverlassen));
        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, getResources().getString(R.string.jaichw),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // Finishes the screen without calling spielerwertespeichern, so none of
                        // this match's values reach the player list.
                        match.this.finish();
                        // Spiel wird nicht gespeichert sobald der Spieler dieses verlässt
                    }
                });
        alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE,getResources().getString(R.string.zuruck),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Only closes the dialog. The match stays open with its current state.
                        dialog.dismiss();
                    }
                });
        alertDialog.show();
    }

    /**
     * Fills the suggestion spinner for the remaining score and shows the preferred finish in v1 to
     * v3. The finishing dart is counted times 2 with doubleout, else 1, and masterout adds the
     * treble finishes.
     */
    private void vorschlagsetzen (int verbleibend) {                // Vorschläge fur restliche Zahl berechnen
        String vorschlag = "";
        int doppelfaktor;
        int minimumsieg;
        if (doubleout) {
            doppelfaktor = 2;
        }   else    {
            doppelfaktor = 1;
        }
        ArrayList<String> moeglchkt = vorschlaege(verbleibend, checkoutzahl, doppelfaktor);
        if (masterout) {
            // master out also finishes on a treble, so those finishes follow the double ones
            ArrayList<String> dreifach = vorschlaege(verbleibend, checkoutzahl, 3);
            if (dreifach.size() > 1) moeglchkt.addAll(dreifach.subList(1, dreifach.size()));
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>                               //Array vorbereiten
                (this, R.layout.match_spinner_item_head, moeglchkt);
        adapter.setDropDownViewResource
                (R.layout.support_simple_spinner_dropdown_item);

        Spinner spinner = findViewById(R.id.vorschlagsspinner);
        spinner.setVisibility(View.VISIBLE);
        adapter.notifyDataSetChanged();
        spinner.setAdapter(adapter);
        boolean starter = false;
        // Index 0 is always the "..." placeholder, so more than one entry means at least one real
        // finish exists.
        if (moeglchkt.size() > 1) {
            // The scan also counts the placeholder, so minimumsieg ends at 3 or less.
            minimumsieg = 20;
            for (String s : moeglchkt) {
                if (s.length() < minimumsieg) minimumsieg = s.length();
            }
            vorschlag = moeglchkt.get(moeglchkt.size() - 1);
            // Walks backwards and stops before index 0. A shorter string always wins. Among
            // strings of equal length, one not starting with D or T is preferred, so the lowest
            // such index is kept. Missed darts are left out of the text, so shorter usually means
            // fewer darts.
            for (int i = moeglchkt.size() - 1; i >= 1; i--) {
                if (moeglchkt.get(i).length() == vorschlag.length()) {
                    if ((moeglchkt.get(i).charAt(0)) != 'D' && (moeglchkt.get(i).charAt(0) != 'T')) {
                        vorschlag = moeglchkt.get(i);
                        starter = true;
                    }
                }
                if (moeglchkt.get(i).length() < vorschlag.length()) {
                    vorschlag = moeglchkt.get(i);
                    starter = true;
                }
            }
            // Nothing better than the last entry was found, so a random real entry is picked. The
            // loop ends because size > 1 guarantees an entry that is not "...".
            if (!starter && (minimumsieg != vorschlag.length())) {
                Random z = new Random();
                vorschlag = "...";
                while (vorschlag.equals("...")) {
                    vorschlag = moeglchkt.get(z.nextInt(moeglchkt.size()));
                }
            }
        }   else {
            vorschlag = "...";
        }
            if (!vorschlag.equals("...")) {
                String[] optimum = vorschlag.split(" ");
                spinner.setVisibility(View.VISIBLE);
                // Each space-separated dart goes into its own view, and the outer views carry the
                // brackets. For example, "T20 D8" shows "( T20" and "D8 )".
                switch (optimum.length) {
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
                        v1.setText("( " + optimum[0] + " )");
                        break;
                    case 2:
                        v3.setVisibility(View.GONE);
                        v1.setVisibility(View.VISIBLE);
                        v2.setVisibility(View.VISIBLE);
                        v2.setText(optimum[1] + " )");
                        v1.setText("( " + optimum[0]);
                        break;
                    case 3:
                        v3.setText(optimum[2] + " )");
                        v2.setText(optimum[1]);
                        v1.setText("( " + optimum[0]);
                        v1.setVisibility(View.VISIBLE);
                        v2.setVisibility(View.VISIBLE);
                        v3.setVisibility(View.VISIBLE);
                }
            }
        else{
            v3.setVisibility(View.INVISIBLE);
            v2.setVisibility(View.INVISIBLE);
            v1.setVisibility(View.INVISIBLE);
            spinner.setVisibility(View.INVISIBLE);
            }
    }

    /**
     * Picks a finish the same way as vorschlagsetzen, but writes it into one TextView. With no
     * suggestion the view is hidden and cleared.
     */
    private void vorschlagsetzenliste(int verbleibend, TextView txt) {                // Vorschlag fuer restliche Zahl im TextView anzeigen
        String vorschlag = "";
        int doppelfaktor;
        int minimumsieg;
        if (doubleout) {
            doppelfaktor = 2;
        }   else    {
            doppelfaktor = 1;
        }
        ArrayList<String> moeglchkt = vorschlaege(verbleibend, checkoutzahl, doppelfaktor);
        if (masterout) {
            // master out also finishes on a treble, so those finishes follow the double ones
            ArrayList<String> dreifach = vorschlaege(verbleibend, checkoutzahl, 3);
            if (dreifach.size() > 1) moeglchkt.addAll(dreifach.subList(1, dreifach.size()));
        }
        boolean starter = false;
        if (moeglchkt.size() > 1) {
            minimumsieg = 20;
            for (String s : moeglchkt) {
                if (s.length() < minimumsieg) minimumsieg = s.length();
            }
            vorschlag = moeglchkt.get(moeglchkt.size() - 1);
            for (int i = moeglchkt.size() - 1; i >= 1; i--) {
                if (moeglchkt.get(i).length() == vorschlag.length()) {
                    if ((moeglchkt.get(i).charAt(0)) != 'D' && (moeglchkt.get(i).charAt(0) != 'T')) {
                        vorschlag = moeglchkt.get(i);
                        starter = true;
                    }
                }
                if (moeglchkt.get(i).length() < vorschlag.length()) {
                    vorschlag = moeglchkt.get(i);
                    starter = true;
                }
            }
            if (!starter && (minimumsieg != vorschlag.length())) {
                Random z = new Random();
                vorschlag = "...";
                while (vorschlag.equals("...")) {
                    vorschlag = moeglchkt.get(z.nextInt(moeglchkt.size()));
                }
            }
        }   else {
            vorschlag = "";}
        txt.setText("( " + vorschlag + " )");
        if (vorschlag.isEmpty()) {
            txt.setVisibility(View.GONE);
            txt.setText("");
        }   else    {                                               // >> wenn vorschläge
                txt.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Compares the last active player's dart count with the limit and with every earlier player's
     * count. A spieleranzahl outside 1..8 falls through to true, and a null one throws on
     * unboxing.
     */
    private boolean suddendeatherreicht() {     // true, wenn alle nach SUDDEN DEATH reglement geworfen haben und am Schluss gleich viele Pfeile werfen mussten
        if (!suddendeath) return false;
        switch (spieleranzahl) {
            case 1:
                if (spieler1.geworfenePfeile < suddendeathdarts) return false; break;
            case 2:
                if ((spieler2.geworfenePfeile < suddendeathdarts) || !(spieler2.geworfenePfeile == spieler1.geworfenePfeile)) return false; break;
            case 3:
                if ((spieler3.geworfenePfeile < suddendeathdarts) || !(spieler3.geworfenePfeile == spieler2.geworfenePfeile) || !(spieler3.geworfenePfeile == spieler1.geworfenePfeile)) return false;   break;
            case 4:
                if ((spieler4.geworfenePfeile < suddendeathdarts) || !(spieler4.geworfenePfeile == spieler3.geworfenePfeile) || !(spieler4.geworfenePfeile == spieler2.geworfenePfeile) || !(spieler4.geworfenePfeile == spieler1.geworfenePfeile)) return false; break;
            case 5:
                if ((spieler5.geworfenePfeile < suddendeathdarts) || !(spieler5.geworfenePfeile == spieler4.geworfenePfeile) || !(spieler5.geworfenePfeile == spieler3.geworfenePfeile) || !(spieler5.geworfenePfeile == spieler2.geworfenePfeile) || !(spieler5.geworfenePfeile == spieler1.geworfenePfeile)) return false; break;
            case 6:
                if ((spieler6.geworfenePfeile < suddendeathdarts) || !(spieler6.geworfenePfeile == spieler5.geworfenePfeile) || !(spieler6.geworfenePfeile == spieler4.geworfenePfeile) || !(spieler6.geworfenePfeile == spieler3.geworfenePfeile) || !(spieler6.geworfenePfeile == spieler2.geworfenePfeile) || !(spieler6.geworfenePfeile == spieler1.geworfenePfeile)) return false; break;
            case 7:
                if ((spieler7.geworfenePfeile < suddendeathdarts) || !(spieler7.geworfenePfeile == spieler6.geworfenePfeile) || !(spieler7.geworfenePfeile == spieler5.geworfenePfeile) || !(spieler7.geworfenePfeile == spieler4.geworfenePfeile) || !(spieler7.geworfenePfeile == spieler3.geworfenePfeile) || !(spieler7.geworfenePfeile == spieler2.geworfenePfeile) || !(spieler7.geworfenePfeile == spieler1.geworfenePfeile)) return false; break;
            case 8:
                if ((spieler8.geworfenePfeile < suddendeathdarts) || !(spieler8.geworfenePfeile == spieler7.geworfenePfeile) || !(spieler8.geworfenePfeile == spieler6.geworfenePfeile) || !(spieler8.geworfenePfeile == spieler5.geworfenePfeile) || !(spieler8.geworfenePfeile == spieler4.geworfenePfeile) || !(spieler8.geworfenePfeile == spieler3.geworfenePfeile) || !(spieler8.geworfenePfeile == spieler2.geworfenePfeile) || !(spieler8.geworfenePfeile == spieler1.geworfenePfeile)) return false; break;
        }
        return true;
    }

    /**
     * Returns "..." followed by every checkout of zahl in up to three darts. The last dart is
     * counted times doppelfaktor. minvorschlag filters the finishes. A zahl outside 0..180 gives
     * an empty list with no placeholder.
     */
    private ArrayList<String> vorschlaege(int zahl, int minvorschlag, int doppelfaktor) {
        // liefert die vorschlaege aus der prozedur (s.u.)

        class treffer {
            int x1;
            int y1;
            int x2;
            int y2;
            int x3;
            int y3;
            int rest;
        }

        int x;
        int y;
        int a;
        int b;
        int c;
        int o;
        int d;
        int ww;
        int zif;
        int w1;
        int w2;
        boolean doub;
        String v;
        // Slots start at index 1, and index 0 stays unused.
        treffer[] tre = new treffer[3000];
        treffer[] veg = new treffer[3000];
        ArrayList<String> rvg = new ArrayList<>();
        if (zahl < 0 || zahl > 180) {
            return rvg;
        }
        b = 0;
        // alle Kombinationen aus zwei Wuerfen und einem abschliessenden Wurf mit doppelfaktor durchsuchen
        for (x = 3; x >= 0; x--) {
            for (y = 25; y >= 1; y--) {
                // Allows fields 1..20 and 25, but never 25 with a treble. Multiplier 0 stands for
                // a miss.
                if ((y <= 20 || y >= 25) && (y != 25 || x != 3)) {
                    for (a = 3; a >= 0; a--) {
                        for (o = 25; o >= 1; o--) {
                            if ((o <= 20 || o >= 25) && (o != 25 || a != 3)) {
                                v = Integer.toString(zahl - x * y - (a * o));
                                // Only tries a last dart when at most 60 remain after two darts.
                                if (Integer.parseInt(v) <= 60) {
                                    for (c = 25; c >= 1; c--) {
                                        if ((c <= 20 || c >= 25) && (c != 25 || doppelfaktor != 3)) {
                                            if (zahl == x * y + a * o + c * doppelfaktor && c != 0) {
                                                b++;
                                                tre[b] = new treffer();
                                                // rest holds the full sum, which equals zahl. The
                                                // later passes use rest 0 to mark a dropped entry.
                                                tre[b].rest = x * y + a * o + c * doppelfaktor;
                                                // A product of 20 or less is stored as a single of
                                                // that value. For example, D7 becomes x1 1, y1 14,
                                                // and a miss becomes x1 1, y1 0. So D10 and S20
                                                // produce the same entry.
                                                if (x * y <= 20) {
                                                    tre[b].x1 = 1;
                                                    tre[b].y1 = x * y;
                                                } else {
                                                    tre[b].x1 = x;
                                                    tre[b].y1 = y;
                                                }
                                                if (a * o <= 20) {
                                                    tre[b].x2 = 1;
                                                    tre[b].y2 = a * o;
                                                } else {
                                                    tre[b].x2 = a;
                                                    tre[b].y2 = o;
                                                }
                                                tre[b].x3 = doppelfaktor;
                                                tre[b].y3 = c;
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

        // Drops the later entry of each pair whose first two darts are swapped copies of each
        // other or are identical.
        for (w1 = 1; w1 <= b; w1++) {
            if (tre[w1].rest != 0) {
                for (w2 = w1 + 1; w2 <= b; w2++) {
                    if (tre[w2].rest != 0) {
                        if ((tre[w1].x1 == tre[w2].x2) && (tre[w1].y1 == tre[w2].y2) &&         // doppelte bzw. symetrische eliminierung
                                (tre[w1].x2 == tre[w2].x1) && (tre[w1].y2 == tre[w2].y1))
                            tre[w2].rest = 0;
                        if ((tre[w1].x1 == 0) && (tre[w1].x2 == tre[w2].x2) &&
                                (tre[w1].y2 == (tre[w2].y2)))
                            tre[w2].rest = 0;
                        if ((tre[w1].x2 == 0) && (tre[w1].x1 == tre[w2].x1) &&
                                (tre[w1].y1 == (tre[w2].y1)))
                            tre[w2].rest = 0;
                        if ((tre[w1].x1 == 0) && (tre[w1].x2 == tre[w2].x3) &&
                                (tre[w1].y2 == (tre[w2].y3))) tre[w2].rest = 0;
                        if ((tre[w1].x2 == 0) && (tre[w1].x1 == tre[w2].x3) &&
                                (tre[w1].y1 == (tre[w2].y3)))
                            tre[w2].rest = 0;
                        doub = ((tre[w1].x1 == 0) && (tre[w2].x2 == 0) && (tre[w1].x2 == tre[w2].x1) && (tre[w1].y2 == (tre[w2].y1)));
                        if (doub)
                            tre[w2].rest = 0;
                        doub = ((tre[w1].x2 == 0) && (tre[w2].x1 == 0) && (tre[w1].x1 == tre[w2].x2) && (tre[w1].y1 == (tre[w2].y2)));
                        if (doub)
                            tre[w2].rest = 0;
                        doub = ((tre[w1].y3 == tre[w2].y3) && (tre[w1].x1 == 0) && (tre[w2].x1 == 0) && (tre[w1].x2 == 0) && (tre[w2].x2 == 0));
                        if (doub)
                            tre[w2].rest = 0;
                        doub = ((tre[w1].x1 == tre[w2].x1) && (tre[w1].y1 == tre[w2].y1) && (tre[w1].x2 == tre[w2].x2) && (tre[w1].y2 == tre[w2].y2));
                        if (doub)
                            tre[w2].rest = 0;
                    }
                }
            }
        }

        // hilfs is true when any found entry, kept or dropped, has a first or second dart of 0,
        // meaning it finishes in fewer than three darts.
        boolean hilfs;
        doub = false;
        for (w1 = 1; (w1 <= b && !doub); w1++) {
            doub = (tre[w1].x1 == 0 || tre[w1].x2 == 0 || tre[w1].y1 == 0 || tre[w1].y2 == 0);
        }
        hilfs = doub;
        ww = 0;
        for (w1 = 1; w1 <= b; w1++) {
            // Keeps active entries whose finish equals minvorschlag, or whose total is under
            // minvorschlag * doppelfaktor, or any entry when minvorschlag is 0. When short
            // finishes exist, entries at or above that total still pass, while others must be
            // short themselves. For example, with 16 and double out the cut is 32.
            doub = (tre[w1].rest != 0 &&
                    (
                            (tre[w1].y3 == minvorschlag)
                                    ||
                                    (minvorschlag == 0)
                                    ||
                                    ((minvorschlag != 0) && (tre[w1].rest < (minvorschlag * doppelfaktor)))
                    )
                            &&
                            (
                                    (!hilfs)
                                            ||
                                            ((hilfs) && (minvorschlag == 0) && (tre[w1].x1 == 0 || tre[w1].x2 == 0 || tre[w1].y1 == 0 || tre[w1].y2 == 0))
                                            ||
                                            (minvorschlag != 0) && (tre[w1].rest >= (minvorschlag * doppelfaktor))
                                            ||
                                            ((minvorschlag != 0) && (hilfs) &&
                                                    (
                                                            tre[w1].x1 == 0 || tre[w1].x2 == 0 || tre[w1].y1 == 0 || tre[w1].y2 == 0
                                                    ) && tre[w1].rest < (minvorschlag * doppelfaktor))
                            )
            );
            if (doub) {
                ww++;
                veg[ww] = tre[w1];
            }
        }

        // liste sortieren, resultat in vegas abgelegt
        doub = true;
        // Bubbles entries with a single or a miss among the first two darts ahead of those that
        // only use doubles and trebles.
        while (doub) {
            doub = false;
            for (w1 = 1; w1 <= ww - 1; w1++) {
                if (veg[w1].x1 == 1 || veg[w1].x2 == 1) continue;
                if (veg[w1 + 1].x1 == 1 || veg[w1 + 1].x2 == 1) {
                    doub = true;
                    treffer hilf = veg[w1];
                    veg[w1] = veg[w1 + 1];
                    veg[w1 + 1] = hilf;
                }
            }
        }

        // Swaps an entry with two trebles behind a directly following entry made of a double and a
        // treble.
        doub = true;
        while (doub) {
            doub = false;
            for (w1 = 1; w1 <= ww - 1; w1++) {
                if (veg[w1].x1 != 3 || veg[w1].x2 != 3) continue;
                if ((veg[w1 + 1].x1 == 2 && veg[w1 + 1].x2 == 3) || (veg[w1 + 1].x1 == 3 && veg[w1 + 1].x2 == 2)) {
                    doub = true;
                    treffer hilf = veg[w1];
                    veg[w1] = veg[w1 + 1];
                    veg[w1 + 1] = hilf;
                }
            }
        }

        // A single finish gets no prefix.
        String praefix = "";
        if (doppelfaktor == 2) praefix = "D";
        if (doppelfaktor == 3) {
            praefix = "T";
        }

        // and put the vegas
        rvg.add("...");
        for (d = 1; d <= ww; d++) {
            v = "";
            // Darts with a product of 0 are left out. For example, x1 3, y1 20, x2 3, y2 19 and y3
            // 12 with D gives "T20 T19 D12", which is 141.
            zif = (veg[d].x1) * (veg[d].y1);
            if (zif > 0) {
                zif = veg[d].x1;
                if (zif == 1) v = "" + veg[d].y1;
                if (zif == 2) v = "D" + veg[d].y1;
                if (zif == 3) v = "T" + veg[d].y1;
            }

            zif = (veg[d].x2) * (veg[d].y2);
            if (zif > 0) {
                zif = veg[d].x2;
                switch (zif) {
                    case 1:
                        v = v + " " + veg[d].y2;
                        break;
                    case 2:
                        v = v + " D" + veg[d].y2;
                        break;
                    case 3:
                        v = v + " T" + veg[d].y2;
                        break;
                }
            }
            if (v.equals("")) v = praefix + veg[d].y3;
            else v = v + " " + praefix + veg[d].y3;
            rvg.add(v);
        }

        // With exactly 2 remaining, the last entry and one earlier equal entry, if any, are
        // removed, and a fixed text is appended.
        if (zahl == 2) {
            v = rvg.remove(rvg.size() - 1);
            rvg.remove(v);
            rvg.add("MaDhOuSe");
        }
            return rvg;
        }
}
