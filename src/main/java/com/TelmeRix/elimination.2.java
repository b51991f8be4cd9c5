/*
 * Runs the in-game screen of a darts match in which each player's score counts up from 0 towards
 * maxPunkte, while restscore shows the distance still to go. Every number button press goes
 * through buttonclick. It applies the double or triple modifier armed by doubletriple and the
 * in/out rules, detects a bust or a win, updates the score, dart count and average views, and
 * appends a pfeil to wuerfe. The wuerfe history is the shared state that undoclick walks back dart
 * by dart. xdart (0 to 2) tracks where the current visit stands and decides when
 * nextplayer_with_freeze or lastplayer is called. On a win the other players are ranked by score
 * and passed with the winner to the spielende activity, and the suggestion spinner feeds
 * vorschlagauswahlclick, which splits a chosen entry into up to three tip views.
 */
package com.TelmeRix;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Locale;

/**
 * Values of the player on turn live in the views (name, score, pfeile, durchschnitt) and are
 * parsed back with Integer.parseInt, so these views must always hold plain integers; the eight
 * spieler slots receive them when the turn is handed back by undo or saved at the end.
 */
public class elimination extends AppCompatActivity {
    /**
     * Eight fixed player slots, of which only the first spieleranzahl are in play. A slot is found
     * by comparing rundenname with spielerName, and if two names are equal the lower slot always
     * matches first.
     */
    private final MainActivity.spieler spieler1 = new MainActivity.spieler();
    private final MainActivity.spieler spieler2 = new MainActivity.spieler();
    private final MainActivity.spieler spieler3 = new MainActivity.spieler();
    private final MainActivity.spieler spieler4 = new MainActivity.spieler();
    private final MainActivity.spieler spieler5 = new MainActivity.spieler();
    private final MainActivity.spieler spieler6 = new MainActivity.spieler();
    private final MainActivity.spieler spieler7 = new MainActivity.spieler();
    private final MainActivity.spieler spieler8 = new MainActivity.spieler();
    /**
     * The three darts of the current visit, each shown with its D or T prefix; undo puts "-" into
     * the slot it clears.
     */
    private TextView d1;
    private TextView d2;
    private TextView d3;

    /**
     * Float copy of a score so the average is divided in floating point rather than integer
     * arithmetic.
     */
    private float fdummy;
    private TextView score;
    private TextView name;
    private TextView pfeile;
    private TextView durchschnitt;
    /**
     * Every dart entered, in order, including the filler entries a bust adds, so a finished visit
     * always spans exactly three entries: three darts, or a bust padded up to three. Undo reads
     * the last three entries by offset from the end and relies on this.
     */
    private final ArrayList<pfeil> wuerfe = new ArrayList<>();
    /**
     * Number of the player on turn, starting at 1; stored into each pfeil as spielerindex.
     */
    private int aktiverSpieler = 1;
    private TextView restscore;
    /**
     * Scratch value for a new running score; buttonclick and undoclick compute into it before
     * writing it to the score view.
     */
    private int dummy;
    private final int maxundo = 3;

    /**
     * One entered dart. faktor is the multiplier (1, 2 or 3, or 0 for a busting dart and its
     * fillers) and zahl is the segment value. addpunkte holds the points actually credited: a
     * later bust in the same visit sets it to 0 but leaves faktor and zahl, so undo can recognise
     * a forfeited dart (faktor not 0, addpunkte 0) and restore faktor * zahl.
     */
    private static class pfeil {
        int faktor;
        int zahl;
        int spielerindex;
        int addpunkte;
    }

    /**
     * doublein needs a double to start scoring and masterin accepts a double or triple even
     * without doublein. doubleout needs a double to land on maxPunkte, and masterout widens that
     * to a triple but only takes effect together with doubleout.
     */
    private boolean doublein, masterin, doubleout, masterout;
    /**
     * Name in the name view at the time of a click; used to find the matching spieler slot and in
     * toasts.
     */
    private String rundenname;

    /**
     * Target score, reached only by landing on it exactly; restscore shows maxPunkte minus the
     * current score.
     */
    private int maxPunkte;

    private final String[][] checkouts = new String[171][4];
    /**
     * With US symbols and the pattern "###.##" the average is written with a dot and at most two
     * decimals, e.g. 33.3333 becomes "33.33" and 30.0 becomes "30". The win branch parses this
     * text back with Float.valueOf, which would not accept a comma.
     */
    private final DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.US);
    private final DecimalFormat formater = new DecimalFormat("###.##", symbols);

    /**
     * bcolor paints an armed double or triple button; bcolorn is its normal background.
     */
    private int bcolor, bcolorn;
    private int changetime = 1500;
    /**
     * Armed double and triple modifiers; doubletriple keeps at most one true, and buttonclick
     * clears it after a single dart.
     */
    private boolean d, t;
    private int xdart = 0;   //Index des aktuellen Pfeils der Aufnahme (0 bis 2)
    private int dummy2 = 0;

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
    private String dot = "";
    private int dummy3 = 0;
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

            Button ddouble = findViewById(R.id.doublebutton);
            Button ttriple = findViewById(R.id.triple);
            ddouble.setBackgroundColor(bcolorn);
            ttriple.setBackgroundColor(bcolorn);
            if (v.getId() == R.id.doublebutton) {
                if (t) {
                    t = false;
                    ttriple.setBackgroundColor(bcolorn);
                }
                if (!d) {
                    d = true;
                    ddouble.setBackgroundColor(bcolor);

                } else {
                    d = false;
                    ddouble.setBackgroundColor(bcolorn);
                }
            } else {
                if (d) {
                    d = false;
                    ddouble.setBackgroundColor(bcolorn);
                }
                if (!t) {
                    t = true;
                    ttriple.setBackgroundColor(bcolor);
                } else {
                    t = false;
                    ttriple.setBackgroundColor(bcolorn);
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
            if (d) {
                d = false;
                Button ddouble = findViewById(R.id.doublebutton);
                ddouble.setBackgroundColor(bcolorn);
                // Undo with a modifier armed only disarms it and touches no dart, so a second
                // press is needed to remove one.
                return;
            }
            if (t) {
                t = false;
                Button ttriple = findViewById(R.id.triple);
                ttriple.setBackgroundColor(bcolorn);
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
                    String zahllokal;
                    rundenname = name.getText().toString();
                    // dummy starts from the displayed score; cases 1 and 2 subtract from it
                    // directly.
                    dummy = Integer.parseInt(score.getText().toString());
                    // xdart 0 means the last visit is complete and the turn has already passed, so
                    // the dart to remove is the third dart of the previous visit. With 1 or 2,
                    // darts of the current visit are on screen and only the latest one is removed.
                    switch (xdart) {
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
                                    spieler1.durchschnitt = spieler1.score / (spieler1.geworfenePfeile * 3);
                            } else if (rundenname.equals(spieler2.spielerName)) {
                                spieler2.score = Integer.parseInt(score.getText().toString());
                                spieler2.geworfenePfeile = Integer.parseInt(pfeile.getText().toString());
                                if (spieler2.geworfenePfeile < 3)
                                    spieler2.durchschnitt = 0;
                                else
                                    spieler2.durchschnitt = spieler2.score / (spieler2.geworfenePfeile * 3);
                            } else if (rundenname.equals(spieler3.spielerName)) {
                                spieler3.score = Integer.parseInt(score.getText().toString());
                                spieler3.geworfenePfeile = Integer.parseInt(pfeile.getText().toString());
                                if (spieler3.geworfenePfeile < 3)
                                    spieler3.durchschnitt = 0;
                                else
                                    spieler3.durchschnitt = spieler3.score / (spieler3.geworfenePfeile * 3);

                            } else if (rundenname.equals(spieler4.spielerName)) {
                                spieler4.score = Integer.parseInt(score.getText().toString());
                                spieler4.geworfenePfeile = Integer.parseInt(pfeile.getText().toString());
                                if (spieler4.geworfenePfeile < 3)
                                    spieler4.durchschnitt = 0;
                                else
                                    spieler4.durchschnitt = spieler4.score / (spieler4.geworfenePfeile * 3);

                            } else if (rundenname.equals(spieler5.spielerName)) {
                                spieler5.score = Integer.parseInt(score.getText().toString());
                                spieler5.geworfenePfeile = Integer.parseInt(pfeile.getText().toString());
                                if (spieler5.geworfenePfeile < 3)
                                    spieler5.durchschnitt = 0;
                                else
                                    spieler5.durchschnitt = spieler5.score / (spieler5.geworfenePfeile * 3);

                            } else if (rundenname.equals(spieler6.spielerName)) {
                                spieler6.score = Integer.parseInt(score.getText().toString());
                                spieler6.geworfenePfeile = Integer.parseInt(pfeile.getText().toString());
                                if (spieler6.geworfenePfeile < 3)
                                    spieler6.durchschnitt = 0;
                                else
                                    spieler6.durchschnitt = spieler6.score / (spieler6.geworfenePfeile * 3);

                            } else if (rundenname.equals(spieler7.spielerName)) {
                                spieler7.score = Integer.parseInt(score.getText().toString());
                                spieler7.geworfenePfeile = Integer.parseInt(pfeile.getText().toString());
                                if (spieler7.geworfenePfeile < 3)
                                    spieler7.durchschnitt = 0;
                                else
                                    spieler7.durchschnitt = spieler7.score / (spieler7.geworfenePfeile * 3);

                            } else if (rundenname.equals(spieler8.spielerName)) {
                                spieler8.score = Integer.parseInt(score.getText().toString());
                                spieler8.geworfenePfeile = Integer.parseInt(pfeile.getText().toString());
                                if (spieler8.geworfenePfeile < 3)
                                    spieler8.durchschnitt = 0;
                                else
                                    spieler8.durchschnitt = spieler8.score / (spieler8.geworfenePfeile * 3);
                            }
                            // lastplayer() runs only after the slot has been saved. dummy is then
                            // read again from the score view, because the value read above
                            // belonged to the player shown before the call.
                            lastplayer();
                            dummy = Integer.parseInt(score.getText().toString());
                            // d3 is cleared and xdart set to 2, so the next entered dart refills
                            // the third slot of that visit.
                            zahllokal = d3.getText().toString();
                            d3.setText("-");
                            xdart = 2;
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
                            dummy = dummy - addpunkte;
                            // undo_eliminations() runs while the dart being undone is still the
                            // last entry of wuerfe, before it is removed.
                            undo_eliminations();
                            wuerfe.remove(wuerfe.size() - 1);
                            // bei überworfener Aufnahme die genullten Punkte der vorigen Pfeile zurückgeben
                            if (faktor1 != 0 && addpunkte1 == 0) {
                                dummy = dummy + zahl1 * faktor1;
                                pfeil pfeilobj = wuerfe.get(wuerfe.size() - 1);
                                pfeilobj.addpunkte = pfeilobj.faktor * pfeilobj.zahl;
                                wuerfe.set(wuerfe.size() - 1, pfeilobj);
                            }
                            if (faktor2 != 0 && addpunkte2 == 0) {
                                dummy = dummy + zahl2 * faktor2;
                                pfeil pfeilobj = wuerfe.get(wuerfe.size() - 2);
                                pfeilobj.addpunkte = pfeilobj.faktor * pfeilobj.zahl;
                                wuerfe.set(wuerfe.size() - 2, pfeilobj);
                            }
                            break;
                        // Only the single dart in d1 is taken back; its credited points leave the
                        // score and xdart falls to 0.
                        case 1:
                            if (wuerfe.get(wuerfe.size() - 1).faktor != 0)
                                dummy = dummy - wuerfe.get(wuerfe.size() - 1).addpunkte;
                            undo_eliminations();
                            wuerfe.remove(wuerfe.size() - 1);
                            zahllokal = d1.getText().toString();
                            d1.setText("-");
                            xdart--;
                            break;
                        // The same for the second dart in d2; xdart falls to 1 so that slot is
                        // filled next.
                        case 2:
                            if (wuerfe.get(wuerfe.size() - 1).faktor != 0)
                                dummy = dummy - wuerfe.get(wuerfe.size() - 1).addpunkte;
                            undo_eliminations();
                            wuerfe.remove(wuerfe.size() - 1);
                            zahllokal = d2.getText().toString();
                            d2.setText("-");
                            xdart--;
                            break;
                        // Not reached while xdart stays within 0 to 2; zahllokal only gets a value
                        // for the toast.
                        default:
                            zahllokal = "0";
                            break;
                    }

                    score.setText(String.valueOf(dummy));
                    // The rest is derived from dummy, e.g. score 495 with maxPunkte 501 shows 6
                    // left.
                    int restpunkte = maxPunkte - dummy;
                    restscore.setText("\uD83C\uDFC1: " + restpunkte);
                    // Each undo removes exactly one dart from the count.
                    pfeile.setText(Integer.toString(Integer.parseInt(pfeile.getText().toString()) - 1));
                    fdummy = (float) dummy;
                    // The average is points per three darts and is shown only with a positive
                    // score and at least three darts, e.g. 495 over 27 darts gives 495 / 27 * 3 =
                    // 55.
                    if (fdummy > 0 && (Integer.parseInt(pfeile.getText().toString()) >= 3))
                        durchschnitt.setText(formater.format((fdummy / Integer.parseInt(pfeile.getText().toString()) * 3)));
                    else
                        durchschnitt.setText("0");
                    // The suggestion is rebuilt from the new rest before the elimination
                    // suggestion is refreshed.
                    vorschlagsetzen(restpunkte);
                    eliminationsvorschlagsetzen();
                    Toast.makeText(getApplicationContext(), "undo: " + zahllokal + " " + getResources().getString(R.string.von_spieler) + " " + rundenname, Toast.LENGTH_SHORT).show();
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
            int ladummy = 255;

            if (id == R.id.bull) {
                ladummy = 25;

            } else if (id == R.id.daneben) {
                ladummy = 0;
            } else {
                try {
                    ladummy = Integer.parseInt(b.getText().toString());
                } catch (Exception ignored) {
                }
            }

            int multi_ladummy = 1;

            // An armed modifier is used up by this dart, so the next dart is a single unless
            // double or triple is pressed again.
            if (d) {
                dot = "D";
                d = false;
                Button ddouble = findViewById(R.id.doublebutton);
                ddouble.setBackgroundColor(bcolorn);
                multi_ladummy = 2;
            } else if (t) {
                dot = "T";
                t = false;
                Button ttriple = findViewById(R.id.triple);
                ttriple.setBackgroundColor(bcolorn);
                // A triple bull is refused with a toast before anything is recorded; triple has
                // already been cleared, so the dart must be entered again.
                if (ladummy == 25) {
                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.triplewirklich), Toast.LENGTH_LONG).show();
                    return;
                }
                multi_ladummy = 3;
            } else {
                dot = "";
                multi_ladummy = 1;
            }

            // Double-/Master-In: ohne passenden Einstieg zählt der Pfeil nicht
            if (altpunkte == 0 && ((multi_ladummy != 2 && doublein && !masterin) || (multi_ladummy == 1 && masterin))) {
                // Example with doublein only: on 0 points T20 and S20 score nothing and D20 opens
                // with 40; with masterin only a single is refused.
                ladummy = 0;
                multi_ladummy = 0;
            }

            // A scoreless dart is always stored and displayed as a plain miss, multiplier 1 and no
            // prefix, whichever modifier was armed.
            if (ladummy == 0) {
                multi_ladummy = 1;
                dot = "";
            }
            // dummy is the score this dart would give; nothing is written yet because the bust
            // check may discard it.
            int wurfpunkte = multi_ladummy * ladummy;
            dummy = altpunkte + wurfpunkte;

            // A bust happens when the score would pass maxPunkte, when doubleout would leave
            // exactly 1 point that no double can take, or when maxPunkte is hit under doubleout by
            // a dart that is not a double (or a triple with masterout). Example with doubleout and
            // 501: from 480, S20 makes 500 and busts; from 461, D20 makes 501 and wins.
            if ((doubleout && dummy == maxPunkte - 1) || dummy > maxPunkte || (dummy == maxPunkte && doubleout && multi_ladummy != 2 && (!masterout || multi_ladummy != 3))) {
                if (doubleout && (dummy == maxPunkte - 1))
                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.keindoubleo), Toast.LENGTH_SHORT).show();
                else
                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.uberworfen), Toast.LENGTH_SHORT).show();
                // The busting dart itself is recorded with faktor 0 and no points but keeps its
                // zahl.
                pfeil pfeilobj = new pfeil();
                pfeilobj.faktor = 0;
                pfeilobj.zahl = ladummy;
                pfeilobj.spielerindex = aktiverSpieler;
                pfeilobj.addpunkte = 0;
                wuerfe.add(pfeilobj);
                // überworfen: restliche Pfeile als Nullwürfe eintragen, Punkte der Aufnahme verfallen
                switch (xdart) {
                    // On the first dart two more scoreless entries are added, so the busted visit
                    // still spans three entries in wuerfe.
                    case 0:
                        d1.setText(dot + ladummy);
                        pfeilobj.faktor = 0;
                        pfeilobj.zahl = 0;
                        wuerfe.add(pfeilobj);
                        wuerfe.add(pfeilobj);
                        break;
                    // On the second dart the first dart's credited points are taken off the score
                    // and its addpunkte set to 0, then one filler completes the visit. faktor
                    // stays, which is how undo recognises the forfeit.
                    case 1:
                        d2.setText(dot + ladummy);
                        score.setText(String.valueOf(altpunkte - wuerfe.get(wuerfe.size() - 2).addpunkte));
                        pfeil vorheriger = wuerfe.get(wuerfe.size() - 2);
                        vorheriger.addpunkte = 0;
                        wuerfe.set(wuerfe.size() - 2, vorheriger);
                        pfeilobj.faktor = 0;
                        pfeilobj.zahl = 0;
                        wuerfe.add(pfeilobj);
                        break;
                    // On the third dart both earlier darts are forfeited the same way, putting the
                    // score back to its value before the visit: 495 - 5 - 20 = 470 for a visit of
                    // 20, 5 and a bust.
                    case 2:
                        d3.setText(dot + ladummy);
                        dummy2 = altpunkte;
                        dummy2 = dummy2 - wuerfe.get(wuerfe.size() - 2).addpunkte;
                        dummy2 = dummy2 - wuerfe.get(wuerfe.size() - 3).addpunkte;
                        score.setText(String.valueOf(dummy2));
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
                // The count grows by the busting dart plus the darts left in the visit, 3 - xdart
                // in total, so a bust on the first dart still counts three.
                pfeile.setText(Integer.toString(Integer.parseInt(pfeile.getText().toString()) + 3 - xdart));
                fdummy = (float) Integer.parseInt(score.getText().toString());
                if ((Integer.parseInt(pfeile.getText().toString())) < 3)
                    durchschnitt.setText("0");
                else
                    durchschnitt.setText(formater.format((fdummy / Integer.parseInt(pfeile.getText().toString()) * 3)));
                // The turn passes at once, however many darts of the visit were left.
                nextplayer_with_freeze();

            } else if ((dummy == maxPunkte && !doubleout) || (dummy == maxPunkte && doubleout && (multi_ladummy == 2 || (masterout && multi_ladummy == 3)))) {
                // Spiel gewonnen
                letzterwurf = true;
                // The winning dart is shown, counted and credited like an ordinary one before the
                // result screen is prepared.
                Toast.makeText(getApplicationContext(), String.format(getResources().getString(R.string.gewinnt), rundenname), Toast.LENGTH_SHORT).show();
                switch (xdart) {
                    case 0:
                        d1.setText(dot + ladummy);
                        break;
                    case 1:
                        d2.setText(dot + ladummy);
                        break;
                    case 2:
                        d3.setText(dot + ladummy);
                        break;
                    default:
                        break;
                }
                // The count includes the winning dart before the final average is computed from
                // it.
                pfeile.setText(Integer.toString(Integer.parseInt(pfeile.getText().toString()) + 1));
                score.setText(String.valueOf(dummy));
                int restpunkte = maxPunkte - dummy;
                restscore.setText("\uD83C\uDFC1: " + restpunkte);
                eliminationsvorschlagsetzen();
                fdummy = (float) Integer.parseInt(score.getText().toString());
                if (Integer.parseInt(pfeile.getText().toString()) < 3)
                    durchschnitt.setText("0");
                else
                    durchschnitt.setText(formater.format((fdummy / Integer.parseInt(pfeile.getText().toString()) * 3)));

                // The winning dart is stored with full points, then eliminate() gets the new
                // score, the player's name and that entry's index, as in the ordinary branch.
                pfeil pfeilobj = new pfeil();
                pfeilobj.faktor = multi_ladummy;
                pfeilobj.zahl = ladummy;
                pfeilobj.spielerindex = aktiverSpieler;
                pfeilobj.addpunkte = wurfpunkte;
                wuerfe.add(pfeilobj);

                if (dummy > 0)
                    eliminate(dummy, rundenname, wuerfe.size() - 1);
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
                vorschlagsetzen(maxPunkte - dummy);

                int neuerscore = dummy;
                score.setText(Integer.toString(neuerscore));
                int restpunkte = maxPunkte - neuerscore;
                restscore.setText("\uD83C\uDFC1: " + restpunkte);
                eliminationsvorschlagsetzen();
                pfeile.setText(Integer.toString(Integer.parseInt(pfeile.getText().toString()) + 1));
                switch (xdart) {
                    case 0:
                        d1.setText(dot + ladummy);
                        break;
                    case 1:
                        d2.setText(dot + ladummy);
                        break;
                    case 2:
                        d3.setText(dot + ladummy);
                        fdummy = (float) neuerscore;
                        // The average after a full visit is points per three darts, e.g. 300
                        // points over 30 darts shows 30.
                        durchschnitt.setText(formater.format((fdummy / Integer.parseInt(pfeile.getText().toString()) * 3)));
                        break;
                    default:
                        break;
                }
                pfeil pfeilobj = new pfeil();
                pfeilobj.faktor = multi_ladummy;
                pfeilobj.zahl = ladummy;
                pfeilobj.spielerindex = aktiverSpieler;
                pfeilobj.addpunkte = wurfpunkte;
                wuerfe.add(pfeilobj);

                // eliminate() gets the new score, the thrower's name and the index of the dart
                // just added; it is skipped while the score is still 0.
                if (dummy > 0)
                    eliminate(dummy, rundenname, wuerfe.size() - 1);

                // After the first and second dart xdart moves on; after the third the turn passes
                // and xdart is not advanced here.
                if (xdart < 2)
                    xdart++;
                else
                    nextplayer_with_freeze();
            }
        }
    };


    /**
     * The missing breaks are deliberate: xdart is read once and the switch falls through, clicking
     * daneben 3 - xdart times. Each click advances xdart inside buttonclick, so from xdart 1 two
     * misses are entered and the last one passes the turn.
     */
    private final View.OnClickListener restdanebenclick = new View.OnClickListener() {
        public void onClick(View v) {
            // alle restlichen Pfeile der Aufnahme als daneben eintragen
            Button b = findViewById(R.id.daneben);
            switch (xdart) {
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

            Spinner s = findViewById(R.id.vorschlagsspinner);
            String darquo = s.getSelectedItem().toString();
            int lakokarquo = s.getSelectedItemPosition();
            // The spinner goes back to position 0 at once so the same entry can be chosen again.
            // The selection event caused by that reset arrives with position 0 and does nothing
            // because of the check below.
            s.setSelection(0);
            TextView tippgedoenss = findViewById(R.id.vorschlag1);
            TextView tippskauunsi = findViewById(R.id.vorschlag2);
            TextView tippskernau = findViewById(R.id.vorschlag3);
            if (lakokarquo != 0) {  //keine Wirkung für den ersten Platzhalter
                // An entry with more than three tokens matches no case and leaves the views
                // unchanged; a string of spaces only splits into zero tokens and hides all three.
                String[] arrayOfString = darquo.split(" ");
                switch (arrayOfString.length) {
                    case 3:
                        tippskernau.setText(arrayOfString[2] + " )");
                        tippskauunsi.setText(arrayOfString[1]);
                        tippgedoenss.setText("( " + arrayOfString[0]);
                        tippgedoenss.setVisibility(View.VISIBLE);
                        tippskauunsi.setVisibility(View.VISIBLE);
                        tippskernau.setVisibility(View.VISIBLE);
                        break;
                    // With two tokens the third view is set to GONE, taking it out of the layout
                    // rather than only hiding it.
                    case 2:
                        tippskernau.setVisibility(View.GONE);
                        tippgedoenss.setVisibility(View.VISIBLE);
                        tippskauunsi.setVisibility(View.VISIBLE);
                        tippskauunsi.setText(arrayOfString[1] + " )");
                        tippgedoenss.setText("( " + arrayOfString[0]);
                        break;
                    // A single token gets both parentheses in the first view, and the other two
                    // views are removed from the layout.
                    case 1:
                        tippskernau.setVisibility(View.GONE);
                        tippskauunsi.setVisibility(View.GONE);
                        tippgedoenss.setVisibility(View.VISIBLE);
                        tippgedoenss.setText("( " + arrayOfString[0] + " )");
                        break;
                    case 0:
                        tippskernau.setVisibility(View.INVISIBLE);
                        tippskauunsi.setVisibility(View.INVISIBLE);
                        tippgedoenss.setVisibility(View.INVISIBLE);
                        break;
                }

            }
        }

        // Nothing to do when the selection is cleared.
        public void onNothingSelected(AdapterView<?> parent) {

        }
    };

    /**
     * Opens the suggestion spinner's list as if the spinner itself had been tapped.
     */
    private final View.OnClickListener vorschlagsclick = new View.OnClickListener() {

        public void onClick(View v) {

            Spinner s = findViewById(R.id.vorschlagsspinner);
            s.performClick();

        }
    };


}
