/*
 * Runs a halving darts game: each three-dart round scores on the current target, and a round
 * without points halves the thrower's score. onCreate reads players and mode from the Intent and
 * wires the buttons to four listeners. buttonclick records each dart in wuerfe, hands the turn on
 * after the third and, when the rotation returns to player 1, moves the shared segmentaktiv target
 * on through a double and a triple round to bull. undoclick reverses one dart at a time; ende
 * ranks players by score and opens spielende. Crazy mode shows random numbers instead, snapshotted
 * per turn for undo.
 */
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
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Random;

/**
 * Holds the whole game state in fields shared by the listeners: players sit in
 * spieler[1..spieleranzahl], darts in wuerfe with wurfindex as the last index, and the current
 * target in segmentaktiv. Each click handler reads and writes these fields directly, so the order
 * of steps inside a handler decides what the next handler sees.
 */
public class halve extends AppCompatActivity {

    /**
     * Fixed field count for the Crazy start, passed once to initial_randomfieldselect at the end
     * of onCreate.
     */
    private final int crazycricketFelderAnzahl = 7;
    /**
     * Lowest number in the Crazy pool; every random pick falls between this value and 20. The
     * crazystart preference overrides it, and onCreate reads that preference before
     * initial_randomfieldselect uses the value.
     */
    private int crazycricketRangeMinimum = 6;
    /**
     * Number of players, parsed from the Intent; players are numbered 1 to this value, and the
     * layout switch in onCreate handles 1 to 8.
     */
    public int spieleranzahl;
    /**
     * Mode name from the Intent. The checks call equals on this CharSequence with String literals
     * such as "Crazy" or "15-Bull", so they match when the extra is a String with exactly that
     * text.
     */
    private CharSequence spielmodus;
    /**
     * Points of the current three-dart round, added per dart and reset to 0 at each turn change; a
     * 0 here after the third dart means the round scored nothing and triggers halving.
     */
    public int aufnahme;
    /**
     * Slot 0 stays unused so that a player's slot equals the 1-based aktiverSpieler; onCreate
     * fills all eight slots.
     */
    private final player[] spieler = new player[9];
    /**
     * Every dart thrown, in order; wurfindex points at the last entry, and undo removes entries
     * only from the end.
     */
    private final ArrayList<pfeil> wuerfe = new ArrayList<>();
    /**
     * Stack of Crazy visibility snapshots, one pushed per turn change before the reshuffle and
     * popped again by undo.
     */
    private final ArrayList<crazySegmente> crazySegmentes = new ArrayList<>();
    /**
     * Current target flags: 1 to 20 for numbers, 21 for the double round, 22 for the triple round
     * and 25 for bull. The transitions clear the old flag before setting the next one, and
     * aktivesSegment returns the lowest set index.
     */
    private final boolean[] segmentaktiv = new boolean[26];
    /**
     * Wall-clock start of the game in milliseconds, set at the end of onCreate; ende turns the
     * difference into whole seconds of play.
     */
    private long startTime = 0;

    /**
     * Colors read in onCreate from the theme, from the first two name cells and from a briefly
     * disabled button, then reused for highlighting players and targets.
     */
    private int buttoncoloraktiv, buttoncolorpassiv, textcoloraktiv, textcolorpassiv, buttontextcolordisabled, buttontextcoloraktiv, buttontextcolorenabled;
    /**
     * Text sizes in pixels; each active size is its passive size plus 4 px, and every setTextSize
     * call here passes COMPLEX_UNIT_PX to match getTextSize.
     */
    private float textsizeaktiv, textsizepassiv, textsizescoreaktiv, textsizescorepassiv;

    /**
     * Pending modifier for the next dart; doubletriple sets at most one of the two, and
     * buttonclick consumes and clears it.
     */
    private boolean tripleaktiv = false, doubleaktiv = false;

    /**
     * Toggles the double or triple modifier. The normal and the _dt buttons share the same two
     * flags; choosing one clears the other, so pressing Triple after Double leaves only triple
     * set, and pressing the same button again clears it.
     */
    private final View.OnClickListener doubletriple = new View.OnClickListener() {
        @SuppressLint({"UseCompatLoadingForDrawables", "NonConstantResourceId", "SetTextI18n", "ResourceAsColor"})
        @Override
        public void onClick(View v) {

            // All four buttons are looked up on each click because the same listener serves the
            // normal keypad and the _dt keypad.
            Button doublebutton = findViewById(R.id.doublebutton);
            Button triple = findViewById(R.id.triple);
            Button doublebutton_dt = findViewById(R.id.doublebutton_dt);
            Button triple_dt = findViewById(R.id.triple_dt);
            // Every background goes passive first; the branch below then colors only the button
            // that ends up selected.
            doublebutton.setBackgroundColor(buttoncolorpassiv);
            triple.setBackgroundColor(buttoncolorpassiv);
            doublebutton_dt.setBackgroundColor(buttoncolorpassiv);
            triple_dt.setBackgroundColor(buttoncolorpassiv);

            switch (v.getId()) {
                case R.id.doublebutton:
                    if (tripleaktiv) {
                        tripleaktiv = false;
                        triple.setBackgroundColor(buttoncolorpassiv);
                    }

                    if (!doubleaktiv) {
                        doubleaktiv = true;
                        doublebutton.setBackgroundColor(buttoncoloraktiv);
                    } else {
                        doubleaktiv = false;
                        doublebutton.setBackgroundColor(buttoncolorpassiv);
                    }
                    break;
                case R.id.triple:
                    if (doubleaktiv) {
                        doubleaktiv = false;
                        doublebutton.setBackgroundColor(buttoncolorpassiv);
                    }

                    if (!tripleaktiv) {
                        tripleaktiv = true;
                        triple.setBackgroundColor(buttoncoloraktiv);
                    } else {
                        tripleaktiv = false;
                        triple.setBackgroundColor(buttoncolorpassiv);
                    }
                    break;
                // The _dt cases repeat the same toggle for the keypad that setallactive shows
                // during the double and triple rounds.
                case R.id.doublebutton_dt:
                    if (tripleaktiv) {
                        tripleaktiv = false;
                        triple_dt.setBackgroundColor(buttoncolorpassiv);
                    }
                    if (!doubleaktiv) {
                        doubleaktiv = true;
                        doublebutton_dt.setBackgroundColor(buttoncoloraktiv);
                    } else {
                        doubleaktiv = false;
                        doublebutton_dt.setBackgroundColor(buttoncolorpassiv);
                    }
                    break;
                case R.id.triple_dt:
                    if (doubleaktiv) {
                        doubleaktiv = false;
                        doublebutton_dt.setBackgroundColor(buttoncolorpassiv);
                    }

                    if (!tripleaktiv) {
                        tripleaktiv = true;
                        triple_dt.setBackgroundColor(buttoncoloraktiv);
                    } else {
                        tripleaktiv = false;
                        triple_dt.setBackgroundColor(buttoncolorpassiv);
                    }
                    break;
            }

        }
    };

    /**
     * 1-based index of the player whose turn it is; it cycles from 1 to spieleranzahl.
     */
    public int aktiverSpieler = 1;
    public int aufnahmepfeile = 0;
    /**
     * Milliseconds the round overlay stays visible and input stays frozen after a turn change; the
     * changetime preference overrides it when stored.
     */
    public int changetime = 1500;
    /**
     * Index of the last dart in wuerfe, -1 while none is stored; undo only runs while it is 0 or
     * more.
     */
    public int wurfindex = -1;
    /**
     * One dot per dart already thrown in this round, shown in the darts view and rebuilt by undo.
     */
    private String dartstext = "";

    /**
     * Handles one dart from any number, bull or miss button: works out the number and factor,
     * applies the round rules, records a pfeil, updates score and segment cell, and after the
     * third dart either hands control to ende or passes the turn and, on the wrap to player 1, the
     * target.
     */
    @SuppressLint({"UseCompatLoadingForDrawables", "NonConstantResourceId", "SetTextI18n"})
    private final View.OnClickListener buttonclick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int wurf, faktor;
            // The clicked button is looked up again by id; the number to score comes from its
            // label, except for bull and miss, which are known by id.
            int i = v.getId();
            Button b = findViewById(i);
            try {
                switch (i) {
                    case R.id.bull:
                    case R.id.bull_dt:
                        wurf = 25;
                        break;
                    case R.id.daneben:
                    case R.id.daneben_dt:
                        wurf = 0;
                        break;
                    default:
                        // Number buttons carry their number as label text, so a button labeled 16
                        // gives wurf 16.
                        wurf = Integer.parseInt(b.getText().toString());
                        break;

                }
            } catch (Exception e) {
                wurf = 255;
            }

            // A pending modifier is used up by this dart, and both its normal and its _dt button
            // lose the highlight; without one the dart counts single.
            if (doubleaktiv) {
                doubleaktiv = false;
                faktor = 2;
                Button button = findViewById(R.id.doublebutton);
                button.setBackgroundColor(buttoncolorpassiv);
                button = findViewById(R.id.doublebutton_dt);
                button.setBackgroundColor(buttoncolorpassiv);
            } else if (tripleaktiv) {
                tripleaktiv = false;
                faktor = 3;
                Button button = findViewById(R.id.triple);
                button.setBackgroundColor(buttoncolorpassiv);
                button = findViewById(R.id.triple_dt);
                button.setBackgroundColor(buttoncolorpassiv);
                // Triple bull is rejected with a toast, and the method returns before the dart is
                // recorded or the counter moves; the triple flag is already cleared, so the user
                // has to choose again.
                if (wurf == 25) {
                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.triplewirklich), Toast.LENGTH_LONG).show();
                    return;
                }
            } else {
                faktor = 1;
            }


            TextView darts = findViewById(R.id.darts);
            // aufnahmepfeile counts the darts already thrown in this round (0 to 2). After the
            // third dart it wraps to 0, and that wrap is what triggers the round change below.
            if (aufnahmepfeile < 2) {
                aufnahmepfeile++;
                // The dots grow by one for the first and second dart; the third dart clears them
                // instead, since the round is over.
                dartstext += ".";
            } else {
                aufnahmepfeile = 0;
                dartstext = "";
            }

            // In the double round only a double scores, and in the triple round only a triple; any
            // other dart still takes its place in the round, but with factor 0 it adds nothing.
            if (segmentaktiv[21] && faktor != 2) faktor = 0;

            if (segmentaktiv[22] && faktor != 3) faktor = 0;


            // treffer adds up factors per number, so a triple 18 adds 3 to treffer[18]; the Crazy
            // reshuffle later compares these counts with 3.
            spieler[aktiverSpieler].treffer[wurf] += faktor;
            // Example: double 16 gives faktor 2 and wurf 16, so 32 points go to the round total,
            // the player's score and the segment cell.
            int addpunkte = faktor * wurf;
            aufnahme += addpunkte;
            spieler[aktiverSpieler].score += addpunkte;

            pfeil neuerPfeil = new pfeil();
            neuerPfeil.faktor = faktor;
            // wurfindex is advanced before the add, so adding at that index appends and keeps
            // wurfindex equal to the list size minus one.
            wurfindex++;
            neuerPfeil.addpunkte = addpunkte;
            neuerPfeil.spielerindex = aktiverSpieler;
            neuerPfeil.zahl = wurf;
            wuerfe.add(wurfindex, neuerPfeil);

            int segmentsumme;

            // The cell of the current segment holds this player's running total for that segment.
            // An empty cell counts as 0, and so does no cell at all: Crazy has no active segment.
            if (aktivesSegment() != 0 && !textfeld(aktivesSegment(), aktiverSpieler, 1).getText().toString().isEmpty()) {
                segmentsumme = Integer.parseInt(textfeld(aktivesSegment(), aktiverSpieler, 1).getText().toString());
            } else {
                segmentsumme = 0;
            }
            segmentsumme += neuerPfeil.addpunkte;

            // Halving runs only on the third dart of a round that added nothing. Odd scores are
            // rounded up first, so 7 becomes 8 and then 4, 10 becomes 5, and 0 stays 0.
            if (aufnahmepfeile == 0 && aufnahme == 0) {
                neuerPfeil.scorevorhalbierung = spieler[aktiverSpieler].score;
                if (spieler[aktiverSpieler].score % 2 != 0) spieler[aktiverSpieler].score++;
                spieler[aktiverSpieler].score = spieler[aktiverSpieler].score / 2;
            }

            // Crazy has no active segment, so there only the score cell changes.
            if (aktivesSegment() != 0) textfeld(aktivesSegment(), aktiverSpieler, 1).setText(String.valueOf(segmentsumme));
            textfeld(1, aktiverSpieler, 2).setText(Integer.toString(spieler[aktiverSpieler].score));


            // The end check runs before the turn change, while aktiverSpieler is still the last
            // player; ende then either leaves the activity or, on "no", takes the third dart back.
            if (alleZahlenClosed()) {
                ende();
                return;
            }


            String aufnahmetext;
            // The rest runs only after a third dart: show the round result, freeze input, move
            // highlight and turn on, and advance the target when the rotation wraps.
            if (aufnahmepfeile == 0) {
                if (aufnahme != 0)
                    aufnahmetext = Integer.toString(aufnahme);
                else
                    aufnahmetext = getResources().getString(R.string.halbierung);

                // Input stays disabled until the delayed runnable re-enables it after changetime
                // ms, so no dart can be entered while the overlay is visible.
                buttonfreeze(true);

                final TextView aufnahmetv = findViewById(R.id.aufnahmetv);
                // A player who already holds a place from the ranking shows that place with a dot
                // instead of the round result.
                if (spieler[aktiverSpieler].gewinnerplatz != 0)
                    aufnahmetv.setText(spieler[aktiverSpieler].gewinnerplatz + ".");
                else
                    aufnahmetv.setText(aufnahmetext);

                aufnahmetv.setVisibility(View.VISIBLE);

                // new Handler() takes the looper of the calling thread; clicks arrive on the main
                // thread, so the unfreeze runs there as well.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        buttonfreeze(false);
                        aufnahmetv.setVisibility(View.INVISIBLE);
                    }
                }, changetime);

                // Cleared for the next player; undo rebuilds it from the stored darts when it
                // reopens this round.
                aufnahme = 0;

                // The outgoing player's name and score return to passive color and size before
                // aktiverSpieler changes, and the incoming player gets the active ones after.
                textfeld(1, aktiverSpieler, 3).setTextColor(textcolorpassiv);
                textfeld(1, aktiverSpieler, 2).setTextColor(textcolorpassiv);

                textfeld(1, aktiverSpieler, 3).setTextSize(TypedValue.COMPLEX_UNIT_PX, textsizepassiv);
                textfeld(1, aktiverSpieler, 2).setTextSize(TypedValue.COMPLEX_UNIT_PX, textsizescorepassiv);


                // Rotation runs 1, 2, and so on up to spieleranzahl, then back to 1; that wrap is
                // what moves the target below.
                if (aktiverSpieler < spieleranzahl)
                    aktiverSpieler++;
                else
                    aktiverSpieler = 1;


                textfeld(1, aktiverSpieler, 3).setTextColor(textcoloraktiv);
                textfeld(1, aktiverSpieler, 2).setTextColor(textcoloraktiv);

                textfeld(1, aktiverSpieler, 3).setTextSize(TypedValue.COMPLEX_UNIT_PX, textsizeaktiv);
                textfeld(1, aktiverSpieler, 2).setTextSize(TypedValue.COMPLEX_UNIT_PX, textsizescoreaktiv);


                // Crazy snapshots the current visibility before reshuffling, so undo can pop and
                // restore exactly the board the previous player saw.
                if(spielmodus.equals("Crazy")) {
                    crazySegmente segmenteStorage = new crazySegmente();
                    speichereSegmente(segmenteStorage);
                    crazySegmentes.add(segmenteStorage);
                    randomfieldselect();
                }


                // The target advances only once every player has had a round on it, which is the
                // moment the rotation wraps to player 1.
                if (aktiverSpieler == 1) {
                    // A finished bull round disables bull; no target follows it, so aktivesSegment
                    // returns 0 afterwards.
                    if (segmentaktiv[25]) {
                        segmentaktiv[25] = false;
                        buttonselect(25).setEnabled(false);
                    }

                    // Finds the active target among 1 to 22 and replaces it. The post-increment
                    // leaves segment one past the old target, so segment - 1 is the old one and
                    // segment the next number; the break stops the search after one move.
                    int segment = 1;

                    while (segment <= 22) {
                        if (segmentaktiv[segment]) {
                            segmentaktiv[segment++] = false;
                            buttonselect(segment - 1).setTextColor(buttontextcolordisabled);
                            // Order: 16, double round, 17, 18, triple round, 19, 20, bull. After
                            // 16 the double round (21) starts on the _dt keypad; after it, 17
                            // follows and the normal keypad returns. Any other number hands over
                            // to the next one and disables the old button.
                            switch (segment - 1) {
                                case 16:
                                    segmentaktiv[21] = true;
                                    setallactive(true, 21);
                                    buttonselect(21).setTextColor(buttontextcoloraktiv);
                                    break;
                                case 18:
                                    segmentaktiv[22] = true;
                                    setallactive(true, 22);
                                    buttonselect(22).setTextColor(buttontextcoloraktiv);
                                    break;
                                case 20:
                                    segmentaktiv[25] = true;
                                    buttonselect(25).setEnabled(true);
                                    buttonselect(25).setTextColor(buttontextcoloraktiv);
                                    break;
                                case 21:
                                    segmentaktiv[17] = true;
                                    setallactive(false, 21);
                                    buttonselect(17).setEnabled(true);
                                    buttonselect(17).setTextColor(buttontextcoloraktiv);
                                    break;
                                case 22:
                                    segmentaktiv[19] = true;
                                    setallactive(false, 22);
                                    buttonselect(19).setEnabled(true);
                                    buttonselect(19).setTextColor(buttontextcoloraktiv);
                                    break;
                                default:
                                    segmentaktiv[segment] = true;
                                    buttonselect(segment).setEnabled(true);
                                    buttonselect(segment).setTextColor(buttontextcoloraktiv);
                                    buttonselect(segment - 1).setEnabled(false);
                            }
                            break;
                        }
                        segment++;
                    }
                }
            }
            // Shows the dots for the darts thrown so far, empty after a completed round.
            darts.setText(dartstext);

        }

        // Asks whether the last dart was entered correctly before the game ends. "Yes" ranks the
        // players and opens spielende; "no" takes that dart back through the undo button without
        // the usual prompt.
        @SuppressLint("SetTextI18n")
        private void ende() {
            //Spiel ist quasi beendet. Nun wird abgefragt, ob der letzte Wurf korrekt eingegeben wurde
            AlertDialog.Builder builder = new AlertDialog.Builder(halve.this);
            AlertDialog alerte = builder.create();
            alerte.setTitle(getResources().getString(R.string.achtung));
            alerte.setMessage(getResources().getString(R.string.letzteEingabeKorrekt));

            alerte.setButton(DialogInterface.BUTTON_POSITIVE, getResources().getString(R.string.ja), new DialogInterface.OnClickListener() {
                @SuppressLint("UseCompatLoadingForDrawables")
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    //Der letzte Wurf war korrekt. Ende.
                    dialog.dismiss();
                    // Tested again when "yes" is pressed; while it holds, the game ends here and
                    // everything below is skipped.
                    if (alleZahlenClosed()) {
                        // Game time in whole seconds; integer division drops the remainder, so
                        // 125999 ms gives 125.
                        long spielzeit = (System.currentTimeMillis() - startTime)/1000;

                        Intent intent = new Intent(halve.this, spielende.class);
                        // spielende receives the player count, the cricket flag and the time, and
                        // then a name and a score for each place.
                        intent.putExtra("anzahl", spieleranzahl);
                        intent.putExtra("cricket", true);
                        intent.putExtra("spielzeit", spielzeit);
                        int spielerindex = 1;

                        // Places start as the player index, so players with equal scores keep the
                        // earlier player ahead.
                        for (int player = 1; player <= spieleranzahl; player++)
                            spieler[player].gewinnerplatz = player;


                        // Swaps the places of any pair where the higher score holds the worse
                        // place, and repeats until a full pass swaps nothing. Example: scores 20,
                        // 50, 30 for players 1 to 3 end as places 3, 1, 2.
                        boolean platzwechsel = true;
                        while (platzwechsel) {
                            platzwechsel = false;
                            for (int i = 1; i <= spieleranzahl; i++)
                                for (int j = 1; j <= spieleranzahl; j++) {
                                    if (spieler[i].score > spieler[j].score && spieler[i].gewinnerplatz > spieler[j].gewinnerplatz) {
                                        int tauschplatz = spieler[j].gewinnerplatz;
                                        spieler[j].gewinnerplatz = spieler[i].gewinnerplatz;
                                        spieler[i].gewinnerplatz = tauschplatz;
                                        platzwechsel = true;
                                    }
                                }
                        }
                        // The switch maps each player's final place to the numbered extra keys.
                        for (spielerindex = 1; spielerindex <= spieleranzahl; spielerindex++) {
                            switch (spieler[spielerindex].gewinnerplatz) {
                                case 1:
                                    intent.putExtra("erster", spieler[spielerindex].spielerName);
                                    intent.putExtra("ersterscore", spieler[spielerindex].score);
                                    break;
                                case 2:
                                    intent.putExtra("zweiter", spieler[spielerindex].spielerName);
                                    intent.putExtra("zweiterscore", spieler[spielerindex].score);
                                    break;
                                case 3:
                                    intent.putExtra("dritter", spieler[spielerindex].spielerName);
                                    intent.putExtra("dritterscore", spieler[spielerindex].score);
                                    break;
                                case 4:
                                    intent.putExtra("vierter", spieler[spielerindex].spielerName);
                                    intent.putExtra("vierterscore", spieler[spielerindex].score);
                                    break;
                                case 5:
                                    intent.putExtra("fuenfter", spieler[spielerindex].spielerName);
                                    intent.putExtra("fuenfterscore", spieler[spielerindex].score);
                                    break;
                                case 6:
                                    intent.putExtra("sechster", spieler[spielerindex].spielerName);
                                    intent.putExtra("sechsterscore", spieler[spielerindex].score);
                                    break;
                                case 7:
                                    intent.putExtra("siebenter", spieler[spielerindex].spielerName);
                                    intent.putExtra("siebenterscore", spieler[spielerindex].score);
                                    break;
                                case 8:
                                    intent.putExtra("achter", spieler[spielerindex].spielerName);
                                    intent.putExtra("achterscore", spieler[spielerindex].score);
                                    break;
                            }

                        }

                        // finish removes this game screen, so leaving spielende does not return to
                        // the finished game.
                        startActivity(intent);
                        finish();
                        return;
                    }


                    // If the state no longer counts as finished, the turn is handed on here the
                    // same way as in buttonclick.
                    String aufnahmetext;
                    if (aufnahmepfeile == 0) {
                        TextView aufnahmetv;
                        if (aufnahme != 0)
                            aufnahmetext = Integer.toString(aufnahme);
                        else {
                            // In this path the halving is applied here when the round total is 0,
                            // rounding odd scores up before dividing.
                            aufnahmetext = getResources().getString(R.string.halbierung);
                            if (spieler[aktiverSpieler].score % 2 != 0)
                                spieler[aktiverSpieler].score++;
                            spieler[aktiverSpieler].score = spieler[aktiverSpieler].score / 2;
                        }

                        buttonfreeze(true);

                        aufnahmetv = findViewById(R.id.aufnahmetv);
                        if (spieler[aktiverSpieler].gewinnerplatz != 0)
                            aufnahmetv.setText(spieler[aktiverSpieler].gewinnerplatz + ".");
                        else
                            aufnahmetv.setText(aufnahmetext);

                        aufnahmetv.setVisibility(View.VISIBLE);

                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                buttonfreeze(false);
                                aufnahmetv.setVisibility(View.INVISIBLE);
                            }
                        }, changetime);


                        aufnahme = 0;

                        textfeld(1, aktiverSpieler, 3).setTextColor(textcolorpassiv);
                        textfeld(1, aktiverSpieler, 2).setTextColor(textcolorpassiv);

                        textfeld(1, aktiverSpieler, 3).setTextSize(TypedValue.COMPLEX_UNIT_PX, textsizepassiv);
                        textfeld(1, aktiverSpieler, 2).setTextSize(TypedValue.COMPLEX_UNIT_PX, textsizescorepassiv);



                        if (aktiverSpieler < spieleranzahl)
                            aktiverSpieler++;
                        else
                            aktiverSpieler = 1;


                        textfeld(1, aktiverSpieler, 3).setTextColor(textcoloraktiv);
                        textfeld(1, aktiverSpieler, 2).setTextColor(textcoloraktiv);

                        textfeld(1, aktiverSpieler, 3).setTextSize(TypedValue.COMPLEX_UNIT_PX, textsizeaktiv);
                        textfeld(1, aktiverSpieler, 2).setTextSize(TypedValue.COMPLEX_UNIT_PX, textsizescoreaktiv);


                        // Same Crazy snapshot and reshuffle as in buttonclick, so undo finds one
                        // snapshot per turn change.
                        if(spielmodus.equals("Crazy")) {
                            crazySegmente segmenteStorage = new crazySegmente();
                            speichereSegmente(segmenteStorage);
                            crazySegmentes.add(segmenteStorage);
                            randomfieldselect();
                        }


                        if (aktiverSpieler == 1) {
                            if (segmentaktiv[25]) {
                                segmentaktiv[25] = false;
                                buttonselect(25).setEnabled(false);
                            }

                            // Same target order as in buttonclick, written as a for loop; the
                            // break ends it after the first active target has been moved.
                            for (int segment = 1; segment <= 22; segment++)
                                if (segmentaktiv[segment]) {
                                    segmentaktiv[segment] = false;
                                    buttonselect(segment).setTextColor(buttontextcolordisabled);
                                    switch (segment) {
                                        case 16:
                                            segmentaktiv[21] = true;
                                            setallactive(true, 21);
                                            buttonselect(21).setTextColor(buttontextcoloraktiv);
                                            break;
                                        case 18:
                                            segmentaktiv[22] = true;
                                            setallactive(true, 22);
                                            break;
                                        case 20:
                                            segmentaktiv[25] = true;
                                            buttonselect(25).setEnabled(true);
                                            break;
                                        case 21:
                                            segmentaktiv[17] = true;
                                            setallactive(false, 21);
                                            buttonselect(17).setEnabled(true);
                                            break;
                                        case 22:
                                            segmentaktiv[19] = true;
                                            setallactive(false, 22);
                                            buttonselect(19).setEnabled(true);
                                            break;
                                        default: {
                                            segmentaktiv[segment + 1] = true;
                                            buttonselect(segment + 1).setEnabled(true);
                                            buttonselect(segment).setEnabled(false);
                                        }
                                    }
                                    segmentaktiv[segment] = false;
                                    break;
                                }
                        }
                    }

                    // The dots are refreshed whichever branch ran.
                    TextView darts = findViewById(R.id.darts);
                    darts.setText(dartstext);

                }
            });

            alerte.setButton(DialogInterface.BUTTON_NEGATIVE, getResources().getString(R.string.nein), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    //Der letzte Wurf war nicht korrekt. Kein Ende.
                    dialog.dismiss();

                    TextView darts = findViewById(R.id.darts);
                    // The end check returns before the turn is passed on, with the counter at 0.
                    // The following undo takes back the third dart like at a round change (two
                    // darts left thrown, a halving restored), but the cleared flag keeps it from
                    // stepping the target back.
                    darts.setText(dartstext);


                    // Skips the undo confirmation for this one call. undoclick sets the flag back
                    // to true after undoing.
                    undoabfrage = false;
                    Button undo = findViewById(R.id.undo);
                    undo.performClick();
                }
            });

            // spielzuende is the same test as alleZahlenClosed; the dialog is shown when it holds,
            // and otherwise the "yes" action is triggered directly.
            if (spielzuende())
                alerte.show();
            else
                alerte.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        }
    };

    /**
     * Same condition as alleZahlenClosed, used by ende to decide whether to ask before ending.
     */
    private boolean spielzuende() {
        return (alleZahlenClosed());
    }


    /**
     * Switches between the normal keypad and the _dt keypad of the double and triple rounds. With
     * aktiv true, normal buttons 1 to 28 are hidden and _dt buttons 1 to 26 shown; with false, the
     * _dt buttons are hidden and only normal buttons 15 to 28 return, so numbers below 15 stay
     * hidden after a double round. segment is only read when aktiv is true.
     */
    private void setallactive(Boolean aktiv, int segment) {
        if (aktiv) {
            for (int i = 1; i <= 26; i++) {
                buttonselect(i).setVisibility(View.GONE);
                buttonselect_dt(i).setVisibility(View.VISIBLE);
            }
            buttonselect(27).setVisibility(View.GONE);
            buttonselect(28).setVisibility(View.GONE);
            // buttonselect_dt(21) is the double modifier and 22 the triple one. In the double
            // round the triple modifier becomes INVISIBLE, so it cannot be chosen but keeps its
            // space in the layout; the triple round does the reverse.
            if (segment == 21) {
                buttonselect_dt(21).setTextColor(buttontextcoloraktiv);
                buttonselect_dt(22).setVisibility(View.INVISIBLE);
            }
            if (segment == 22) {
                buttonselect_dt(22).setTextColor(buttontextcoloraktiv);
                buttonselect_dt(21).setVisibility(View.INVISIBLE);
            }
        } else {
            for (int i = 1; i <= 26; i++)
                buttonselect_dt(i).setVisibility(View.GONE);
            for (int i = 15; i <= 28; i++)
                buttonselect(i).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Per-player state; a fresh instance starts with score 0 and no place.
     */
    private static class player {
        String spielerName;
        int darts;
        /**
         * Running points: darts add to it, and a round without points halves it.
         */
        int score;
        /**
         * Sum of factors per number hit, indexed by that number: 0 for a miss, 1 to 20, and 25 for
         * bull.
         */
        final int[] treffer = new int[26];
        /**
         * Final place from ende's ranking, 0 while unranked; undo resets it to 0.
         */
        int gewinnerplatz;
    }

    /**
     * One recorded dart, holding what undo needs to take it back.
     */
    private static class pfeil {
        /**
         * Number hit: 0 for a miss, 1 to 20, or 25 for bull.
         */
        int zahl;
        /**
         * Factor after the round rules, so 0 for any non-double in the double round.
         */
        int faktor;
        /**
         * Points the dart added, faktor times zahl.
         */
        int addpunkte;
        /**
         * Player who threw the dart; undo uses it to hand the turn back.
         */
        int spielerindex;
        /**
         * The thrower's score before the halving that this dart, the third of a round without
         * points, caused.
         */
        int scorevorhalbierung;
    }

    /**
     * Builds the board for the mode and player count from the Intent, captures colors and sizes,
     * wires the listeners and sets the first target before the clock starts.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // get theme
        if (MainActivity.themeauswahl) {
            setTheme(R.style.AppTheme);
        } else {
            setTheme(R.style.Theme_AppCompat_Light_NoActionBar);
        }


        // The theme is set above before inflating, since views take their styling from the theme
        // when the layout is inflated.
        setContentView(R.layout.activity_halve);



        // buttoncoloraktiv marks a selected double/triple button and buttoncolorpassiv an
        // unselected one.
        TypedValue typedValue = new TypedValue();
        getTheme().resolveAttribute(R.attr.colorButtonNormal, typedValue, true);
        buttoncoloraktiv = typedValue.data;
        getTheme().resolveAttribute(R.attr.selectableItemBackground, typedValue, true);
        buttoncolorpassiv = typedValue.data;

        SharedPreferences sp = getSharedPreferences("Einstellungen", MODE_PRIVATE);
        ConstraintLayout constraintLayout = findViewById(R.id.matchbereich);
        // The keep-screen-on flag is only applied when the preference has been saved; otherwise
        // the layout's own setting stays.
        if (sp.contains("keepscreenongame")) {
            constraintLayout.setKeepScreenOn(sp.getBoolean("keepscreenongame", true));
        }

        TextView tv1 = findViewById(R.id.p1name), tv2 = findViewById(R.id.p2name);
        // The layout shows player 1 as active and player 2 as passive, so their current colors and
        // sizes become the reference values.
        textcoloraktiv = tv1.getCurrentTextColor();
        textcolorpassiv = tv2.getCurrentTextColor();
        textsizepassiv = tv2.getTextSize();
        textsizeaktiv = textsizepassiv + 4.0f;
        tv1 = findViewById(R.id.p1score);
        textsizescorepassiv = tv1.getTextSize();
        textsizescoreaktiv = tv1.getTextSize() + 4.0f;
        // The disabled text color is read by disabling b16 briefly; it is re-enabled to read the
        // enabled color and disabled again further down with the other upper numbers.
        buttonselect(16).setEnabled(false);
        buttontextcolordisabled = buttonselect(16).getCurrentTextColor();
        buttonselect(16).setEnabled(true);
        buttontextcoloraktiv = textcoloraktiv;
        buttontextcolorenabled = buttonselect(16).getCurrentTextColor();

        // Player 1 opens the game, so its name and score start enlarged.
        textfeld(1, 1, 3).setTextSize(TypedValue.COMPLEX_UNIT_PX, textsizeaktiv);
        textfeld(1, 1, 2).setTextSize(TypedValue.COMPLEX_UNIT_PX, textsizescoreaktiv);


        Intent mainIntent = getIntent();

        // The player count arrives as a String extra; Integer.parseInt throws for a non-numeric
        // value.
        spieleranzahl = Integer.parseInt(mainIntent.getStringExtra("spieleranzahl"));
        spielmodus = mainIntent.getCharSequenceExtra("spielmodus");
        CharSequence spieler1 = mainIntent.getCharSequenceExtra("spieler1");
        CharSequence spieler2 = mainIntent.getCharSequenceExtra("spieler2");
        CharSequence spieler3 = mainIntent.getCharSequenceExtra("spieler3");
        CharSequence spieler4 = mainIntent.getCharSequenceExtra("spieler4");
        CharSequence spieler5 = mainIntent.getCharSequenceExtra("spieler5");
        CharSequence spieler6 = mainIntent.getCharSequenceExtra("spieler6");
        CharSequence spieler7 = mainIntent.getCharSequenceExtra("spieler7");
        CharSequence spieler8 = mainIntent.getCharSequenceExtra("spieler8");

        // All eight players are created whatever the count, so every spieler slot from 1 to 8 is
        // non-null for the loops that follow.
        player spieler1Storage = new player();
        player spieler2Storage = new player();
        player spieler3Storage = new player();
        player spieler4Storage = new player();
        player spieler5Storage = new player();
        player spieler6Storage = new player();
        player spieler7Storage = new player();
        player spieler8Storage = new player();


        spieler[1] = spieler1Storage;
        spieler[2] = spieler2Storage;
        spieler[3] = spieler3Storage;
        spieler[4] = spieler4Storage;
        spieler[5] = spieler5Storage;
        spieler[6] = spieler6Storage;
        spieler[7] = spieler7Storage;
        spieler[8] = spieler8Storage;



        for (int i = 1; i <= spieleranzahl; i++) {
            spieler[i].score = 0;
        }

        // Each of the eight name extras is read with toString, so all eight must be present even
        // when fewer players play.
        spieler[1].spielerName = spieler1.toString();
        spieler[2].spielerName = spieler2.toString();
        spieler[3].spielerName = spieler3.toString();
        spieler[4].spielerName = spieler4.toString();
        spieler[5].spielerName = spieler5.toString();
        spieler[6].spielerName = spieler6.toString();
        spieler[7].spielerName = spieler7.toString();
        spieler[8].spielerName = spieler8.toString();



        TextView p1tv = findViewById(R.id.p1name);
        TextView p2tv = findViewById(R.id.p2name);
        TextView p3tv = findViewById(R.id.p3name);
        TextView p4tv = findViewById(R.id.p4name);
        TextView p5tv = findViewById(R.id.p5name);
        TextView p6tv = findViewById(R.id.p6name);
        TextView p7tv = findViewById(R.id.p7name);
        TextView p8tv = findViewById(R.id.p8name);
        TextView p2stv = findViewById(R.id.p2score);
        TextView p3stv = findViewById(R.id.p3score);
        TextView p4stv = findViewById(R.id.p4score);
        TextView p5stv = findViewById(R.id.p5score);
        TextView p6stv = findViewById(R.id.p6score);
        TextView p7stv = findViewById(R.id.p7score);
        TextView p8stv = findViewById(R.id.p8score);

        p1tv.setText(spieler[1].spielerName);

        // Seven and eight names fit their narrow columns only in a smaller text.
        if (spieleranzahl >= 7) {
            textsizepassiv = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11, getResources().getDisplayMetrics());
            textsizeaktiv = textsizepassiv + 4.0f;
            // Player 1 gets the active size and every other name the passive one.
            for (int i = 1; i <= 8; i++) textfeld(1, i, 3).setTextSize(TypedValue.COMPLEX_UNIT_PX, i == 1 ? textsizeaktiv : textsizepassiv);
        }
        // Hides the columns of unused players and re-anchors the visible name cells to the views
        // mittelinks and mitterrechts; seven and eight players keep the layout as inflated.
        switch (spieleranzahl) {
            case 1:
                p2tv.setVisibility(View.GONE);
                p3tv.setVisibility(View.GONE);
                p4tv.setVisibility(View.GONE);
                p5tv.setVisibility(View.GONE);
                p6tv.setVisibility(View.GONE);
                p7tv.setVisibility(View.GONE);
                p8tv.setVisibility(View.GONE);
                p2stv.setVisibility(View.GONE);
                p3stv.setVisibility(View.GONE);
                p4stv.setVisibility(View.GONE);
                p5stv.setVisibility(View.GONE);
                p6stv.setVisibility(View.GONE);
                p7stv.setVisibility(View.GONE);
                p8stv.setVisibility(View.GONE);
                break;
            case 2: {
                // Constraints are changed by cloning the current set, editing it and applying it
                // back to the layout.
                ConstraintSet constraintSet = new ConstraintSet();
                constraintSet.clone(constraintLayout);
                constraintSet.connect(p2tv.getId(), ConstraintSet.END, ConstraintLayout.LayoutParams.PARENT_ID, ConstraintSet.END);
                constraintSet.applyTo(constraintLayout);
                p3tv.setVisibility(View.GONE);
                p4tv.setVisibility(View.GONE);
                p5tv.setVisibility(View.GONE);
                p6tv.setVisibility(View.GONE);
                p7tv.setVisibility(View.GONE);
                p8tv.setVisibility(View.GONE);
                p3stv.setVisibility(View.GONE);
                p4stv.setVisibility(View.GONE);
                p5stv.setVisibility(View.GONE);
                p6stv.setVisibility(View.GONE);
                p7stv.setVisibility(View.GONE);
                p8stv.setVisibility(View.GONE);
                p2tv.setText(spieler[2].spielerName);
                break;
            }
            case 3: {
                ConstraintSet constraintSet = new ConstraintSet();
                constraintSet.clone(constraintLayout);
                constraintSet.connect(p2tv.getId(), ConstraintSet.END, R.id.mittelinks, ConstraintSet.END);
                constraintSet.connect(p3tv.getId(), ConstraintSet.START, R.id.mitterrechts, ConstraintSet.END);
                constraintSet.connect(p3tv.getId(), ConstraintSet.END, ConstraintLayout.LayoutParams.PARENT_ID, ConstraintSet.END);
                constraintSet.applyTo(constraintLayout);
                p4tv.setVisibility(View.GONE);
                p5tv.setVisibility(View.GONE);
                p6tv.setVisibility(View.GONE);
                p7tv.setVisibility(View.GONE);
                p8tv.setVisibility(View.GONE);
                p4stv.setVisibility(View.GONE);
                p5stv.setVisibility(View.GONE);
                p6stv.setVisibility(View.GONE);
                p7stv.setVisibility(View.GONE);
                p8stv.setVisibility(View.GONE);
                p2tv.setText(spieler[2].spielerName);
                p3tv.setText(spieler[3].spielerName);
                break;
            }
            case 4: {
                ConstraintSet constraintSet = new ConstraintSet();
                constraintSet.clone(constraintLayout);
                constraintSet.connect(p2tv.getId(), ConstraintSet.END, R.id.mittelinks, ConstraintSet.END);
                constraintSet.connect(p3tv.getId(), ConstraintSet.START, R.id.mitterrechts, ConstraintSet.START);
                constraintSet.connect(p3tv.getId(), ConstraintSet.END, R.id.p4name, ConstraintSet.START);
                constraintSet.connect(p4tv.getId(), ConstraintSet.START, R.id.p3name, ConstraintSet.END);
                constraintSet.connect(p4tv.getId(), ConstraintSet.END, ConstraintLayout.LayoutParams.PARENT_ID, ConstraintSet.END);
                constraintSet.applyTo(constraintLayout);

                p5tv.setVisibility(View.GONE);
                p6tv.setVisibility(View.GONE);
                p7tv.setVisibility(View.GONE);
                p8tv.setVisibility(View.GONE);
                p5stv.setVisibility(View.GONE);
                p6stv.setVisibility(View.GONE);
                p7stv.setVisibility(View.GONE);
                p8stv.setVisibility(View.GONE);
                p2tv.setText(spieler[2].spielerName);
                p3tv.setText(spieler[3].spielerName);
                p4tv.setText(spieler[4].spielerName);
                break;
            }
            case 5: {
                ConstraintSet constraintSet = new ConstraintSet();
                constraintSet.clone(constraintLayout);
                constraintSet.connect(p3tv.getId(), ConstraintSet.END, R.id.mittelinks, ConstraintSet.END);
                constraintSet.connect(p4tv.getId(), ConstraintSet.START, R.id.mitterrechts, ConstraintSet.START);
                constraintSet.connect(p4tv.getId(), ConstraintSet.END, R.id.p5name, ConstraintSet.START);
                constraintSet.connect(p5tv.getId(), ConstraintSet.START, R.id.p4name, ConstraintSet.END);
                constraintSet.applyTo(constraintLayout);

                p6tv.setVisibility(View.GONE);
                p7tv.setVisibility(View.GONE);
                p8tv.setVisibility(View.GONE);
                p6stv.setVisibility(View.GONE);
                p7stv.setVisibility(View.GONE);
                p8stv.setVisibility(View.GONE);
                p2tv.setText(spieler[2].spielerName);
                p3tv.setText(spieler[3].spielerName);
                p4tv.setText(spieler[4].spielerName);
                p5tv.setText(spieler[5].spielerName);
                break;
            }
            case 6: {
                ConstraintSet constraintSet = new ConstraintSet();
                constraintSet.clone(constraintLayout);
                constraintSet.connect(p3tv.getId(), ConstraintSet.END, R.id.mittelinks, ConstraintSet.END);
                constraintSet.connect(p4tv.getId(), ConstraintSet.START, R.id.mitterrechts, ConstraintSet.START);
                constraintSet.connect(p4tv.getId(), ConstraintSet.END, R.id.p5name, ConstraintSet.START);
                constraintSet.connect(p5tv.getId(), ConstraintSet.START, R.id.p4name, ConstraintSet.END);
                constraintSet.applyTo(constraintLayout);
                p7tv.setVisibility(View.GONE);
                p8tv.setVisibility(View.GONE);
                p7stv.setVisibility(View.GONE);
                p8stv.setVisibility(View.GONE);
                p2tv.setText(spieler[2].spielerName);
                p3tv.setText(spieler[3].spielerName);
                p4tv.setText(spieler[4].spielerName);
                p5tv.setText(spieler[5].spielerName);
                p6tv.setText(spieler[6].spielerName);
                break;
            }
            case 7:
                p8tv.setVisibility(View.GONE);
                p8stv.setVisibility(View.GONE);
                p2tv.setText(spieler[2].spielerName);
                p3tv.setText(spieler[3].spielerName);
                p4tv.setText(spieler[4].spielerName);
                p5tv.setText(spieler[5].spielerName);
                p6tv.setText(spieler[6].spielerName);
                p7tv.setText(spieler[7].spielerName);
                break;
            case 8:
                p2tv.setText(spieler[2].spielerName);
                p3tv.setText(spieler[3].spielerName);
                p4tv.setText(spieler[4].spielerName);
                p5tv.setText(spieler[5].spielerName);
                p6tv.setText(spieler[6].spielerName);
                p7tv.setText(spieler[7].spielerName);
                p8tv.setText(spieler[8].spielerName);
                break;
        }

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
        Button triple = findViewById(R.id.triple);
        Button daneben = findViewById(R.id.daneben);
        Button weiter = findViewById(R.id.weiter);
        Button undo = findViewById(R.id.undo);

        // bdx and btx get no click listener below and start disabled.
        Button bdx = findViewById(R.id.bdx);
        Button btx = findViewById(R.id.btx);

        Button b1_dt = findViewById(R.id.b1_dt);
        Button b2_dt = findViewById(R.id.b2_dt);
        Button b3_dt = findViewById(R.id.b3_dt);
        Button b4_dt = findViewById(R.id.b4_dt);
        Button b5_dt = findViewById(R.id.b5_dt);
        Button b6_dt = findViewById(R.id.b6_dt);
        Button b7_dt = findViewById(R.id.b7_dt);
        Button b8_dt = findViewById(R.id.b8_dt);
        Button b9_dt = findViewById(R.id.b9_dt);
        Button b10_dt = findViewById(R.id.b10_dt);
        Button b11_dt = findViewById(R.id.b11_dt);
        Button b12_dt = findViewById(R.id.b12_dt);
        Button b13_dt = findViewById(R.id.b13_dt);
        Button b14_dt = findViewById(R.id.b14_dt);
        Button b15_dt = findViewById(R.id.b15_dt);
        Button b16_dt = findViewById(R.id.b16_dt);
        Button b17_dt = findViewById(R.id.b17_dt);
        Button b18_dt = findViewById(R.id.b18_dt);
        Button b19_dt = findViewById(R.id.b19_dt);
        Button b20_dt = findViewById(R.id.b20_dt);
        Button bull_dt = findViewById(R.id.bull_dt);
        Button daneben_dt = findViewById(R.id.daneben_dt);
        Button restdaneben_dt = findViewById(R.id.restdaneben_dt);
        Button undo_dt = findViewById(R.id.undo_dt);
        Button doublebutton_dt = findViewById(R.id.doublebutton_dt);
        Button triple_dt = findViewById(R.id.triple_dt);



        // Every number, bull and miss button on both keypads goes to buttonclick, which tells them
        // apart by id.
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

        daneben.setOnClickListener(buttonclick);
        // Next and the _dt button restdaneben_dt both finish the round with misses through
        // weiter_halbieren.
        weiter.setOnClickListener(weiter_halbieren);

        bull.setOnClickListener(buttonclick);

        doublebutton.setOnClickListener(doubletriple);
        triple.setOnClickListener(doubletriple);

        undo.setOnClickListener(undoclick);

        b1_dt.setOnClickListener(buttonclick);
        b2_dt.setOnClickListener(buttonclick);
        b3_dt.setOnClickListener(buttonclick);
        b4_dt.setOnClickListener(buttonclick);
        b5_dt.setOnClickListener(buttonclick);
        b6_dt.setOnClickListener(buttonclick);
        b7_dt.setOnClickListener(buttonclick);
        b8_dt.setOnClickListener(buttonclick);
        b9_dt.setOnClickListener(buttonclick);
        b10_dt.setOnClickListener(buttonclick);
        b11_dt.setOnClickListener(buttonclick);
        b12_dt.setOnClickListener(buttonclick);
        b13_dt.setOnClickListener(buttonclick);
        b14_dt.setOnClickListener(buttonclick);
        b15_dt.setOnClickListener(buttonclick);
        b16_dt.setOnClickListener(buttonclick);
        b17_dt.setOnClickListener(buttonclick);
        b18_dt.setOnClickListener(buttonclick);
        b19_dt.setOnClickListener(buttonclick);
        b20_dt.setOnClickListener(buttonclick);

        daneben_dt.setOnClickListener(buttonclick);
        restdaneben_dt.setOnClickListener(weiter_halbieren);

        bull_dt.setOnClickListener(buttonclick);

        doublebutton_dt.setOnClickListener(doubletriple);
        triple_dt.setOnClickListener(doubletriple);

        undo_dt.setOnClickListener(undoclick);


        // Preferences are only read when present, so the field defaults apply otherwise.
        if (sp.contains("changetime")) changetime = sp.getInt("changetime", 1500);
        if (sp.contains("crazystart")) crazycricketRangeMinimum = sp.getInt("crazystart", 6);



        // All targets start cleared; the mode branch below sets the first one.
        for (int i = 0; i <= 25; i++)
            segmentaktiv[i] = false;

        // Numbers above 15 and bull stay disabled until the target reaches them.
        b16.setEnabled(false);
        b17.setEnabled(false);
        b18.setEnabled(false);
        b19.setEnabled(false);
        b20.setEnabled(false);
        bull.setEnabled(false);
        bdx.setEnabled(false);
        btx.setEnabled(false);

        // Numbers 1 to 9 are only shown in Crazy.
        if(!spielmodus.equals("Crazy")) {
            b1.setVisibility(View.GONE);
            b2.setVisibility(View.GONE);
            b3.setVisibility(View.GONE);
            b4.setVisibility(View.GONE);
            b5.setVisibility(View.GONE);
            b6.setVisibility(View.GONE);
            b7.setVisibility(View.GONE);
            b8.setVisibility(View.GONE);
            b9.setVisibility(View.GONE);
        }

        // Each n-Bull mode hides the numbers from 10 up to n - 1, disables those from n + 1 to 15
        // and makes n the first target. Example: 13-Bull hides 10 to 12, disables 14 and 15 and
        // starts on 13.
        if (spielmodus.equals("15-Bull")) {
            b10.setVisibility(View.GONE);
            b11.setVisibility(View.GONE);
            b12.setVisibility(View.GONE);
            b13.setVisibility(View.GONE);
            b14.setVisibility(View.GONE);
            segmentaktiv[15] = true;
            buttonselect(15).setTextColor(buttontextcoloraktiv);
        } else if (spielmodus.equals("14-Bull")) {
            b10.setVisibility(View.GONE);
            b11.setVisibility(View.GONE);
            b12.setVisibility(View.GONE);
            b13.setVisibility(View.GONE);
            b15.setEnabled(false);
            segmentaktiv[14] = true;
            buttonselect(14).setTextColor(buttontextcoloraktiv);
        } else if (spielmodus.equals("13-Bull")) {
            b10.setVisibility(View.GONE);
            b11.setVisibility(View.GONE);
            b12.setVisibility(View.GONE);
            b15.setEnabled(false);
            b14.setEnabled(false);
            segmentaktiv[13] = true;
            buttonselect(13).setTextColor(buttontextcoloraktiv);
        } else if (spielmodus.equals("12-Bull")) {
            b10.setVisibility(View.GONE);
            b11.setVisibility(View.GONE);
            b15.setEnabled(false);
            b14.setEnabled(false);
            b13.setEnabled(false);
            buttonselect(12).setTextColor(buttontextcoloraktiv);
            segmentaktiv[12] = true;
        } else if(spielmodus.equals("11-Bull")) {
            b10.setVisibility(View.GONE);
            b15.setEnabled(false);
            b14.setEnabled(false);
            b13.setEnabled(false);
            b12.setEnabled(false);
            segmentaktiv[11] = true;
            buttonselect(11).setTextColor(buttontextcoloraktiv);
        } else if(spielmodus.equals("10-Bull")) {
            b15.setEnabled(false);
            b14.setEnabled(false);
            b13.setEnabled(false);
            b12.setEnabled(false);
            b11.setEnabled(false);
            segmentaktiv[10] = true;
            buttonselect(10).setTextColor(buttontextcoloraktiv);
        }
        else if(spielmodus.equals("Crazy")) {
            initial_randomfieldselect(crazycricketFelderAnzahl);
        }


        findViewById(android.R.id.content).invalidate();
        // Timing starts only once the board is ready.
        startTime = System.currentTimeMillis();
    }

    /**
     * Restores a saved Crazy board: each number from crazycricketRangeMinimum to 20 is shown or
     * hidden, together with its player cells, as recorded.
     */
    private void ladeSegmente(crazySegmente segmente) {
        for (int i = crazycricketRangeMinimum; i <= 20; i++) {
            if(segmente.segmente[i])
                zeigeFeld(i);
            else
                versteckeFeld(i);
        }
    }

    /**
     * Records which numbers from crazycricketRangeMinimum to 20 are visible, judged by their
     * buttons alone.
     */
    private void speichereSegmente(crazySegmente segmente) {
        for (int i = crazycricketRangeMinimum; i <= 20; i++) {
            segmente.segmente[i] = buttonselect(i).getVisibility() == View.VISIBLE;
        }
    }

    /**
     * Replaces each visible number that no player holds open with a random hidden number from the
     * pool, so the count of visible numbers stays the same.
     */
    private void randomfieldselect() {
        int anzahl = 0;
        boolean notgonefield = false;

        // Numbers on which some player has exactly three marks stay; every other visible number is
        // hidden and counted. Example: with 6 visible and one held open, 5 are hidden and then 5
        // are drawn.
        for (int i = 1; i <= 20; i++)
            if (buttonselect(i).getVisibility() == View.VISIBLE && !open(i)) {
                versteckeFeld(i);
                notgonefield = true;
                anzahl++;
            }

        // Nothing hidden means nothing to draw.
        if(!notgonefield)
            return;

        Random random = new Random();

        while (anzahl > 0) {
            anzahl--;
            boolean suche = true;
            while (suche) {
                // nextInt(21 - min) + min covers min to 20, so with min 6 that is 6 to 20. The
                // inner loop draws again until it hits a hidden number, which may be one hidden
                // just above.
                int i = random.nextInt(21-crazycricketRangeMinimum) + crazycricketRangeMinimum;
                if (buttonselect(i).getVisibility() == View.GONE) {
                    zeigeFeld(i);
                    suche = false;
                }
            }
        }
    }

    /**
     * Hides everything below crazycricketRangeMinimum, then hides 22 - feldanzahl - minimum
     * numbers at random. This leaves feldanzahl - 1 numbers visible. With 7 and a minimum of
     * 6, nine are hidden and six of 6 to 20 remain.
     */
    private void initial_randomfieldselect(int feldanzahl) {
        // A feldanzahl above 20 leaves the board as it is.
        if(feldanzahl > 20)
            return;

        // Numbers below the pool minimum stay hidden for the whole game.
        for (int i = 1; i < crazycricketRangeMinimum; i++)
            versteckeFeld(i);

        Random random = new Random();

        int i = crazycricketRangeMinimum;
        // i only counts the passes; each pass hides exactly one random number.
        while (i <= 20 - feldanzahl + 1) {
            i++;
            boolean suche = true;
            // Draws again until the pick lands on a number that is still visible.
            while (suche) {
                int j = random.nextInt(21-crazycricketRangeMinimum) + crazycricketRangeMinimum;
                if (buttonselect(j).getVisibility() == View.VISIBLE) {
                    versteckeFeld(j);
                    suche = false;
                }
            }
        }
    }

    /**
     * Hides a number's button together with its cell in each player's column, so the whole row
     * disappears.
     */
    private void versteckeFeld(int position) {
        buttonselect(position).setVisibility(View.GONE);
        for (int i = 1; i <= spieleranzahl; i++)
            textfeld(position, i, 1).setVisibility(View.GONE);
    }

    /**
     * Shows a number's button and each player's cell for it, the inverse of versteckeFeld.
     */
    private void zeigeFeld(int position) {
        buttonselect(position).setVisibility(View.VISIBLE);
        for (int i = 1; i <= spieleranzahl; i++)
            textfeld(position, i, 1).setVisibility(View.VISIBLE);
    }

    /**
     * True as soon as one player's marks on i equal exactly 3.
     */
    private boolean open(int i) {
        for (int j = 1; j <= spieleranzahl; j++) {
            if (spieler[j].treffer[i] == 3)
                return true;
        }
        return false;
    }

    /**
     * Lowest index from 1 to 25 whose flag is set, or 0 when none is, as in Crazy; callers treat 0
     * as no segment cell to update.
     */
    private int aktivesSegment() {
        for (int i = 1; i <= 25; i++) {
            if (segmentaktiv[i]) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Maps a segment number to the normal keypad: 1 to 20 are b1 to b20, and 21 to 28 reach bdx,
     * btx, daneben, weiter, bull, undo, doublebutton and triple. The id is resolved by name at run
     * time, so the layout must use exactly these names.
     */
    private Button buttonselect(int segment) {
        String idname;
        switch (segment) {
            case 21:
                idname = "bdx";
                break;
            case 22:
                idname = "btx";
                break;
            case 23:
                idname = "daneben";
                break;
            case 24:
                idname = "weiter";
                break;
            case 25:
                idname = "bull";
                break;
            case 26:
                idname = "undo";
                break;
            case 27:
                idname = "doublebutton";
                break;
            case 28:
                idname = "triple";
                break;
            default:
                idname = "b" + segment;
                break;
        }

        // getIdentifier returns 0 when no id has the given name.
        return findViewById(getResources().getIdentifier(idname, "id", getPackageName()));
    }

    /**
     * Same name mapping for the _dt keypad, where 21 and 22 are the double and triple modifiers
     * rather than the round markers.
     */
    private Button buttonselect_dt(int segment) {
        String idname;
        switch (segment) {
            case 21:
                idname = "doublebutton_dt";
                break;
            case 22:
                idname = "triple_dt";
                break;
            case 23:
                idname = "daneben_dt";
                break;
            case 24:
                idname = "restdaneben_dt";
                break;
            case 25:
                idname = "bull_dt";
                break;
            case 26:
                idname = "undo_dt";
                break;
            default:
                idname = "b" + segment + "_dt";
                break;
        }

        return findViewById(getResources().getIdentifier(idname, "id", getPackageName()));
    }

    /**
     * zeile = 1 is the player's cell for the segment, 2 the player's score and 3 the player's
     * name. Double, triple and bull rounds have their own cells.
     */
    private TextView textfeld(int segment, int spieler, int zeile) {
        // The segment argument is only read for row 1; callers pass 1 for rows 2 and 3. Any other
        // row leaves the name empty.
        String idname = "";
        switch (zeile) {
            case 1:
                if (segment == 25) idname = "tbull" + "p" + spieler;
                else if (segment == 21) idname = "tdx" + "p" + spieler;
                else if (segment == 22) idname = "ttx" + "p" + spieler;
                else idname = "t" + segment + "p" + spieler;
                break;
            case 2:
                idname = "p" + spieler + "score";
                break;
            case 3:
                idname = "p" + spieler + "name";
                break;
            default:
                break;
        }


        return findViewById(getResources().getIdentifier(idname, "id", getPackageName()));
    }

    /**
     * One board snapshot; only slots crazycricketRangeMinimum to 20 are written or read.
     */
    private static class crazySegmente {
        // Sichtbarkeit der Crazy-Cricket-Felder, indiziert nach Zahl
        final boolean[] segmente = new boolean[26];
    }

    /**
     * True right after the last player's third dart in the bull round: bull is the target, the
     * last player is still up and the round counter has wrapped to 0. buttonclick tests it before
     * passing the turn on.
     */
    private boolean alleZahlenClosed() {
        return (segmentaktiv[25] && aktiverSpieler == spieleranzahl && aufnahmepfeile == 0);
    }

    /**
     * Disables all input during the overlay, or re-enables it afterwards. Re-enabling turns on the
     * modifiers, miss, next, undo and all _dt buttons, but of the number buttons only the current
     * target; the others stay disabled from the freeze.
     */
    private void buttonfreeze(boolean freeze) {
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
        Button triple = findViewById(R.id.triple);
        Button daneben = findViewById(R.id.daneben);
        Button weiter = findViewById(R.id.weiter);
        Button undo = findViewById(R.id.undo);

        Button bdx = findViewById(R.id.bdx);
        Button btx = findViewById(R.id.btx);

        boolean enabled = true;

        if (freeze) enabled = false;

        doublebutton.setEnabled(enabled);
        triple.setEnabled(enabled);
        daneben.setEnabled(enabled);
        weiter.setEnabled(enabled);
        undo.setEnabled(enabled);

        // Read once; the target flags are not changed here.
        int aktivesSegment = aktivesSegment();

        if (!enabled) {
            b1.setEnabled(false);
            b2.setEnabled(false);
            b3.setEnabled(false);
            b4.setEnabled(false);
            b5.setEnabled(false);
            b6.setEnabled(false);
            b7.setEnabled(false);
            b8.setEnabled(false);
            b9.setEnabled(false);
            b10.setEnabled(false);
            b11.setEnabled(false);
            b12.setEnabled(false);
            b13.setEnabled(false);
            b14.setEnabled(false);
            b15.setEnabled(false);
            b16.setEnabled(false);
            b17.setEnabled(false);
            b18.setEnabled(false);
            b19.setEnabled(false);
            b20.setEnabled(false);
            bull.setEnabled(false);
            bdx.setEnabled(false);
            btx.setEnabled(false);

            for (int i = 1; i <= 26; i++) {
                buttonselect_dt(i).setEnabled(false);
            }
        } else {
            // In the double or triple round the _dt keypad is brought back instead of a single
            // number button.
            switch (aktivesSegment) {
                case 21:
                    setallactive(true, 21);
                    buttonselect(21).setTextColor(buttontextcoloraktiv);
                    break;
                case 22:
                    setallactive(true, 22);
                    buttonselect(22).setTextColor(buttontextcoloraktiv);
                    break;
                default:
                    buttonselect(aktivesSegment).setEnabled(true);
                    break;
            }

            for (int i = 1; i <= 26; i++) {
                buttonselect_dt(i).setEnabled(true);
            }
        }
    }


    /**
     * Cleared only for an undo triggered from the end dialog. It is set back after that undo.
     */
    private boolean undoabfrage = true;

    /**
     * Takes back the last dart. Normally it asks first; the prompt is skipped when the
     * Undosicherheitsabfrage preference is stored as false, or once after ende has cleared
     * undoabfrage.
     */
    @SuppressLint({"UseCompatLoadingForDrawables", "NonConstantResourceId"})
    private final View.OnClickListener undoclick = new View.OnClickListener() {
        @SuppressLint("SetTextI18n")
        @Override
        public void onClick(View v) {
            if (undoabfrage) {
                AlertDialog.Builder builder = new AlertDialog.Builder(halve.this);
                AlertDialog alerte = builder.create();
                alerte.setTitle(getResources().getString(R.string.achtung));
                alerte.setMessage(getResources().getString(R.string.willstduUndo));


                alerte.setButton(DialogInterface.BUTTON_POSITIVE, getResources().getString(R.string.jaichw), new DialogInterface.OnClickListener() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        undo();
                    }
                });

                alerte.setButton(DialogInterface.BUTTON_NEGATIVE, getResources().getString(R.string.nein), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                alerte.show();

                SharedPreferences sp = getApplicationContext().getSharedPreferences("Einstellungen", MODE_PRIVATE);
                // Without a stored preference the prompt stays; when it is stored as false, the
                // shown dialog is hidden and its "yes" pressed in code, so undo runs at once.
                if (sp.contains("Undosicherheitsabfrage")) {
                    if (!sp.getBoolean("Undosicherheitsabfrage", false)) {
                        alerte.hide();
                        alerte.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
                    }

                }

                // Returns here; undo runs later from the dialog button.
                return;
            }

            // Undo runs before the flag is restored, since undo reads the flag to decide whether
            // to step the target and the Crazy board back.
            undo();
            undoabfrage = true;
        }

        // Reverses the last dart in wuerfe. If it was a third dart, the round is reopened first:
        // the counter goes back to 2, the turn and, after a wrap, the target and Crazy board go
        // back, and a halving is undone; then the dart's points come off the score, round total
        // and segment cell.
        @SuppressLint("SetTextI18n")
        private void undo() {
            TextView darts = findViewById(R.id.darts);

            // The target on entry, before any step back; the switch below works from it.
            int segment = aktivesSegment();
            boolean halbierung = false;

            if (wurfindex >= 0) {
                // Counter 0 with darts stored means the last dart closed a round, so at least
                // three darts are stored and wurfindex - 2 is a valid index.
                if (aufnahmepfeile == 0) {

                    // Aufnahme ohne Treffer: Score wurde halbiert
                    if ((wuerfe.get(wurfindex).addpunkte + wuerfe.get(wurfindex - 1).addpunkte + wuerfe.get(wurfindex - 2).addpunkte) == 0) {
                        halbierung = true;
                    }

                    // Two darts of the reopened round remain, hence two dots.
                    aufnahmepfeile = 2;
                    dartstext = "..";

                    // The player who was up next loses the highlight; it goes back to the thrower
                    // below.
                    textfeld(1, aktiverSpieler, 3).setTextColor(textcolorpassiv);
                    textfeld(1, aktiverSpieler, 2).setTextColor(textcolorpassiv);

                    textfeld(1, aktiverSpieler, 3).setTextSize(TypedValue.COMPLEX_UNIT_PX, textsizepassiv);
                    textfeld(1, aktiverSpieler, 2).setTextSize(TypedValue.COMPLEX_UNIT_PX, textsizescorepassiv);


                    // The segment only moves when the rotation wraps back to player 1, so it is
                    // stepped back only in that case, and not for the end dialog's undo, where no
                    // turn was passed on.
                    if (aktiverSpieler == 1 && undoabfrage) {
                        if (segment != 0) {
                            segmentaktiv[segment] = false;
                            buttonselect(segment).setTextColor(buttontextcolordisabled);
                            buttonselect(segment).setEnabled(false);

                            // Inverse of the advance order in buttonclick: 17 goes back to the
                            // double round, 19 to the triple round, bull to 20, the double round
                            // to 16, the triple round to 18, and any other number to the one below
                            // it.
                            switch (segment) {
                                case 15:
                                    // 15 stays only where it is the first round; the lower
                                    // modes step back to 14.
                                    if (!spielmodus.equals("15-Bull")) segment--;
                                    segmentaktiv[segment] = true;
                                    buttonselect(segment).setEnabled(true);
                                    buttonselect(segment).setTextColor(buttontextcoloraktiv);
                                    break;
                                case 17:
                                    segmentaktiv[21] = true;
                                    setallactive(true, 21);
                                    buttonselect(21).setTextColor(buttontextcoloraktiv);
                                    break;
                                case 19:
                                    segmentaktiv[22] = true;
                                    setallactive(true, 22);
                                    buttonselect(22).setTextColor(buttontextcoloraktiv);
                                    break;
                                case 25:
                                    segmentaktiv[20] = true;
                                    buttonselect(25).setEnabled(false);
                                    buttonselect(25).setTextColor(buttontextcolordisabled);
                                    buttonselect(20).setEnabled(true);
                                    buttonselect(20).setTextColor(buttontextcoloraktiv);
                                    break;
                                case 21:
                                    segmentaktiv[16] = true;
                                    setallactive(false, 1);
                                    buttonselect(16).setEnabled(true);
                                    buttonselect(16).setTextColor(buttontextcoloraktiv);
                                    break;
                                case 22:
                                    segmentaktiv[18] = true;
                                    setallactive(false, 1);
                                    buttonselect(18).setEnabled(true);
                                    buttonselect(18).setTextColor(buttontextcoloraktiv);
                                    break;
                                default:
                                    segmentaktiv[segment - 1] = true;
                                    buttonselect(segment - 1).setEnabled(true);
                                    buttonselect(segment - 1).setTextColor(buttontextcoloraktiv);
                                    break;
                            }
                        }
                    }
                    // The turn returns to whoever threw the dart being undone.
                    aktiverSpieler = wuerfe.get(wurfindex).spielerindex;
                    textfeld(1, aktiverSpieler, 3).setTextColor(textcoloraktiv);
                    textfeld(1, aktiverSpieler, 2).setTextColor(textcoloraktiv);
                    // Any strike-through on the name and score is removed along with the highlight
                    // change.
                    textfeld(1, aktiverSpieler, 3).setPaintFlags(textfeld(1, aktiverSpieler, 3).getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
                    textfeld(1, aktiverSpieler, 2).setPaintFlags(textfeld(1, aktiverSpieler, 2).getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));

                    textfeld(1, aktiverSpieler, 3).setTextSize(TypedValue.COMPLEX_UNIT_PX, textsizeaktiv);
                    textfeld(1, aktiverSpieler, 2).setTextSize(TypedValue.COMPLEX_UNIT_PX, textsizescoreaktiv);

                    // Only an undo through the prompt pops a snapshot; the end dialog's undo
                    // follows no turn change, so no snapshot was pushed for it.
                    if(spielmodus.equals("Crazy") && undoabfrage) {
                        ladeSegmente(crazySegmentes.get(crazySegmentes.size() -1));
                        crazySegmentes.remove(crazySegmentes.size() -1);
                    }

                    // A place from the ranking is cleared, since play goes on.
                    if (spieler[aktiverSpieler].gewinnerplatz != 0)
                        spieler[aktiverSpieler].gewinnerplatz = 0;

                    // Restores the score from before the halving of an empty round, e.g. 7 halved
                    // to 4 comes back as 7. This must happen before the last dart's points are
                    // subtracted below.
                    if (halbierung) spieler[aktiverSpieler].score = wuerfe.get(wurfindex).scorevorhalbierung;
                    // The round total is rebuilt from its three darts, and the last dart's points
                    // come off again at the end, leaving the first two. Example: darts of 20, 0
                    // and 40 give 60, then 20.
                    aufnahme = wuerfe.get(wurfindex).addpunkte + wuerfe.get(wurfindex - 1).addpunkte + wuerfe.get(wurfindex - 2).addpunkte;
                } else {
                    // Mid-round only the counter moves back; the turn and target stay.
                    aufnahmepfeile--;
                }

                // Count 2 already got its dots above.
                if (aufnahmepfeile == 1)
                    dartstext = ".";
                else if (aufnahmepfeile == 0)
                    dartstext = "";

                darts.setText(dartstext);

                int zahl = wuerfe.get(wurfindex).zahl;
                int faktor = wuerfe.get(wurfindex).faktor;
                int addpunkte = wuerfe.get(wurfindex).addpunkte;
                // After a restore this leaves the score from before the third dart. Example: 10
                // halved to 5 by three misses comes back as 10, and minus 0 stays 10.
                spieler[aktiverSpieler].score -= addpunkte;

                String message = getResources().getString(R.string.undo_1_2_3) + ": ";
                // A dart without points is reported as halving or miss whatever its factor; any
                // other dart by the double or triple label, if any, plus its number.
                switch (addpunkte == 0 ? 0 : faktor) {
                    case 1:
                        message += zahl;
                        break;
                    case 2:
                        message += (getResources().getString(R.string.doublebutton) + " " + zahl);
                        break;
                    case 3:
                        message += (getResources().getString(R.string.triple) + " " + zahl);
                        break;
                    case 0:
                        if (halbierung)
                            message += getResources().getString(R.string.halbierung);
                        else message += getResources().getString(R.string.daneben);
                        break;
                }

                // Named after the thrower stored with the dart, which matches aktiverSpieler once
                // a round was reopened.
                message += " " + getResources().getString(R.string.von_spieler) + " " + spieler[wuerfe.get(wurfindex).spielerindex].spielerName;

                Toast.makeText(halve.this, message, Toast.LENGTH_SHORT).show();

                textfeld(1, aktiverSpieler, 2).setText(Integer.toString(spieler[aktiverSpieler].score));


                int segmentsumme;


                // Reads the running total of the target's cell; the target has already stepped
                // back where needed, so this is the cell the dart went into.
                if (aktivesSegment() != 0 && !textfeld(aktivesSegment(), aktiverSpieler, 1).getText().toString().isEmpty()) {
                    segmentsumme = Integer.parseInt(textfeld(aktivesSegment(), aktiverSpieler, 1).getText().toString());
                } else {
                    segmentsumme = 0;
                }
                segmentsumme -= addpunkte;

                if (aktivesSegment() != 0) textfeld(aktivesSegment(), aktiverSpieler, 1).setText(String.valueOf(segmentsumme));

                // A cell that drops to 0 at a round start is blanked again, like a cell that was
                // never written.
                if (segmentsumme == 0 && aufnahmepfeile == 0 && aktivesSegment() != 0) {
                    textfeld(aktivesSegment(), aktiverSpieler, 1).setText("");
                }

                // The dart is removed last, after every field above was read from it.
                wuerfe.remove(wurfindex);
                wurfindex--;

                aufnahme -= addpunkte;
            } else Toast.makeText(halve.this, R.string.keinundo, Toast.LENGTH_LONG).show();
        }
    };

    /**
     * Ends the current round with misses by pressing the miss button once per dart still to throw,
     * 3 - aufnahmepfeile times. Each press runs buttonclick in full, so the last one passes the
     * turn, and if the round's earlier darts scored nothing the score is halved.
     */
    @SuppressLint({"ResourceAsColor", "UseCompatLoadingForDrawables", "NonConstantResourceId", "SetTextI18n"})
    private final View.OnClickListener weiter_halbieren = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The normal miss button is pressed even from the _dt keypad; performClick runs its
            // buttonclick listener.
            Button daneben = findViewById(R.id.daneben);
            switch (aufnahmepfeile) {
                case 0:
                    daneben.performClick();
                    daneben.performClick();
                    daneben.performClick();
                    break;
                case 1:
                    daneben.performClick();
                    daneben.performClick();
                    break;
                case 2:
                    daneben.performClick();
                    break;
            }
        }
    };

    /**
     * Back asks before leaving; "yes" finishes without opening spielende, and the other button
     * keeps the game running.
     */
    @Override
    public void onBackPressed() {
        AlertDialog.Builder builder = new AlertDialog.Builder(halve.this);
        AlertDialog alerte = builder.create();
        alerte.setTitle(getResources().getString(R.string.achtung));
        alerte.setMessage(getResources().getString(R.string.willstduverlassen));

        alerte.setButton(DialogInterface.BUTTON_POSITIVE, getResources().getString(R.string.jaichw), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                finish();
            }
        });

        alerte.setButton(DialogInterface.BUTTON_NEGATIVE, getResources().getString(R.string.zuruck), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        alerte.show();
    }

    /**
     * attachBaseContext runs before onCreate, so resources and strings load in the chosen
     * language.
     */
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(updateBaseContextLocale(base));
    }

    /**
     * Uses the Sprache preference when stored, else the device language, and also sets it as the
     * default Locale of the process.
     */
    private Context updateBaseContextLocale(Context context) {
        SharedPreferences sp = context.getSharedPreferences("Einstellungen", MODE_PRIVATE);
        String lang = Locale.getDefault().getLanguage();
        if (sp.contains("Sprache")) lang = sp.getString("Sprache", "en");
        Locale locale = new Locale(lang);
        Locale.setDefault(locale);

        // From API 17 a new context carrying the locale is returned; older versions change the
        // existing resources in place.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            return updateResourcesLocale(context, locale);
        }
        return updateResourcesLocaleLegacy(context, locale);
    }

    /**
     * The configuration is copied, so the incoming context's own configuration is not changed.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    private Context updateResourcesLocale(Context context, Locale locale) {
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        return context.createConfigurationContext(configuration);
    }

    /**
     * Writes the locale field directly and updates the shared resources, then returns the same
     * context.
     */
    @SuppressWarnings("deprecation")
    private Context updateResourcesLocaleLegacy(Context context, Locale locale) {
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.locale = locale;
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return context;
    }
}
