/*
 * Runs a darts cricket scoreboard for one to eight players as an Android activity, scoring either
 * Classic, where surplus hits count for the thrower, or Cut Throat, where they count for every
 * opponent who has not closed that number. Each number, bull or miss button goes through
 * buttonclick, which applies the double or triple modifier, records the dart as a pfeil in wuerfe
 * at wurfindex, updates marks and scores, and after the third dart hands the turn to the next
 * player without a place. The undo listener walks that history backwards. In the Crazy mode a
 * snapshot of the visible numbers is pushed onto crazySegmentes at every turn change, so undo can
 * restore the layout. When a dart produces a winner, a confirmation dialog either ranks the
 * players and lets play continue, or ends the game by starting spielende with the ranking as
 * intent extras.
 */
package com.TelmeRix;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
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
 * Player state lives in spieler at seats 1 to spieleranzahl, and the dart history in wuerfe. Both
 * are changed only from the click listeners and dialog callbacks on the UI thread. Each number's
 * button and mark cells are looked up by resource name through buttonselect and textfeld, not held
 * in fields.
 */
public class cricket extends AppCompatActivity {

    /**
     * buttoncoloraktiv is the highlight of the selected double/triple button, and
     * buttoncolorpassiv its normal background.
     */
    private int aufnahme, textcoloraktiv, textcolorpassiv, spieleranzahl, buttoncolorpassiv, buttoncoloraktiv;
    /**
     * textsizeaktiv is always textsizepassiv plus 4 pixels. Both are pixel sizes, which is why
     * every setTextSize call in this class passes COMPLEX_UNIT_PX.
     */
    private float textsizeaktiv, textsizepassiv;
    /**
     * spielmodus is compared against "Crazy" and the "NN-Bull" names, and gewinner reads its first
     * two characters as the lowest number in play. spielvariante selects the scoring, "Classic" or
     * "Cut Throat"; any other value adds no points to anyone.
     */
    private CharSequence spielmodus, spielvariante;
    private  final int crazycricketFelderAnzahl = 7; // MAXIMALE (CRAZY-) FELDERANZAHL IM SPIEL
    /**
     * The lowest number the Crazy draws can pick. Numbers below it are hidden for the whole game,
     * and the snapshots cover only this value up to 20. The "crazystart" setting overrides the
     * default of 6 in onCreate.
     */
    private int crazycricketRangeMinimum = 6;
    /**
     * Seat 0 is never used, so a seat number indexes the array directly. All eight seats get a
     * player object in onCreate, even when fewer play.
     */
    private final player [] spieler = new player [9];
    /**
     * Dart history in throwing order. Entries are inserted with add(wurfindex, ...), so a new dart
     * replaces the logical position of an undone one.
     */
    private final ArrayList <pfeil> wuerfe = new ArrayList<>();
    /**
     * Stack of layout snapshots, one pushed at each turn change in the Crazy mode before the
     * numbers are redrawn. undo pops the top entry when it steps back over a turn boundary, so
     * pushes and pops must stay paired.
     */
    private final ArrayList <crazySegmente> crazySegmentes = new ArrayList<>();
    /**
     * Wall-clock start of the game in milliseconds. The end screen receives the difference in
     * whole seconds.
     */
    private long startTime = 0;
    /**
     * At most one of the two flags is true at a time. The next number or miss click consumes the
     * flag and clears it.
     */
    private boolean tripleaktiv = false, doubleaktiv = false;
    /**
     * Toggle listener shared by the double and triple buttons. Pressing the active modifier again
     * turns it off, and pressing the other one switches over.
     */
    private final View.OnClickListener doubletriple = new View.OnClickListener() {
        public void onClick(View v) {
            Button doppel= findViewById(R.id.doublebutton);
            Button dreifach= findViewById(R.id.triple);
            // Both buttons are drawn passive first, so after the branch below at most the one
            // modifier that is now on carries the highlight.
            doppel.setBackgroundColor(buttoncolorpassiv);
            dreifach.setBackgroundColor(buttoncolorpassiv);
            // Double pressed: any active triple is dropped, then double flips. Example: double is
            // on and double is pressed again, so doubleaktiv becomes false and the next dart
            // counts single.
            if (v.getId()==R.id.doublebutton)
            {

                if (tripleaktiv==true)
                {
                    tripleaktiv=false;
                    dreifach.setBackgroundColor(buttoncolorpassiv);
                }
                if (doubleaktiv==false)
                {
                    doubleaktiv=true;
                    doppel.setBackgroundColor(buttoncoloraktiv);
                }
                else
                {
                    doubleaktiv=false;
                    doppel.setBackgroundColor(buttoncolorpassiv);
                }
            }
            else
            {
                // Triple pressed, with the same logic mirrored: any active double is dropped and
                // triple flips.
                if (doubleaktiv==true)
                {
                    doubleaktiv=false;
                    doppel.setBackgroundColor(buttoncolorpassiv);
                }
                if (tripleaktiv==false)
                {
                    tripleaktiv=true;
                    dreifach.setBackgroundColor(buttoncoloraktiv);
                }
                else
                {
                    tripleaktiv=false;
                    dreifach.setBackgroundColor(buttoncolorpassiv);
                }
            }
        }
    };

    /**
     * Loaded from the "spielgehtweiter" setting. While true, a confirmed winner gets a place and
     * play goes on until every player is ranked. The ranking code sets it back to false once the
     * last places are given out.
     */
    private boolean spielgehtweiter = false;
    /**
     * aufnahmepfeile counts the darts already entered in the current turn, from 0 to 2.
     * wurfindex indexes the newest live entry of wuerfe and is -1 when there is none. changetime
     * is in milliseconds.
     */
    private int aktiverSpieler = 1, aufnahmepfeile = 0, changetime = 1500, wurfindex = -1;
    /**
     * The player the last dart made a winner. In Cut Throat it can be another player than the
     * thrower, whose points can leave that player lowest.
     */
    private int sieger;
    /**
     * One dot per dart already entered in the current turn, shown in R.id.darts. It is always set
     * together with aufnahmepfeile.
     */
    private String dartstext = "";
    /**
     * When false, the next undo click skips the confirmation once. The winner dialog's "No" button
     * sets it so it can remove the dart it rejects without asking.
     */
    private boolean undoabfrage = true;
    /**
     * Undo listener: optionally confirms, then undo() reverses the newest live dart in wuerfe.
     */
    private final View.OnClickListener undoclick = new View.OnClickListener() {
        public void onClick(View v) {
            if (undoabfrage)
            {

                // The dialog is built with both buttons before it is shown, because the
                // auto-confirm below needs the positive button to exist.
                AlertDialog builder = new AlertDialog.Builder(cricket.this).create();
                builder.setTitle(getResources().getString(R.string.achtung));
                builder.setMessage(getResources().getString(R.string.willstduUndo));
                builder.setButton(AlertDialog.BUTTON_POSITIVE, getResources().getString(R.string.jaichw), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        undo();
                    }
                });
                builder.setButton(AlertDialog.BUTTON_NEGATIVE, getResources().getString(R.string.nein), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });


                builder.show();
                // The question is shown and then, only if the Undosicherheitsabfrage setting
                // exists and is false, it is hidden and the positive button is clicked at once, so
                // undo runs without asking. If the key is absent, the question stays on screen.
                SharedPreferences setting = getApplicationContext().getSharedPreferences("Einstellungen", MODE_PRIVATE);
                if(setting.contains("Undosicherheitsabfrage")) {
                    if (!(setting.getBoolean("Undosicherheitsabfrage", false)))
                    {
                        builder.hide();
                        builder.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
                    }
                }
            }
            else
            {
                // A suppressed confirmation counts for one undo only, so the flag is restored
                // before undoing.
                undoabfrage=true;
                undo();
            }



        }
        // Reverses the dart at wurfindex. The turn bookkeeping comes first because it sets
        // aktiverSpieler back to the thrower. The score, mark and closed-state changes that follow
        // all act on aktiverSpieler, then the newest live entry is dropped by decrementing
        // wurfindex.
        private void undo()
        {
            TextView darts= findViewById(R.id.darts);

            // With no live entries, nothing changes and only a toast is shown.
            if (wurfindex>=0)
            {
                // aufnahmepfeile 0 means a new turn has just begun, so the dart being undone
                // belongs to the previous turn. Control goes back to the player who threw it, and
                // that dart takes its place in that turn again: the third, unless placing its
                // thrower had ended the turn early.
                if (aufnahmepfeile==0)
                {
                    // Counts the same player's darts directly before the undone one, up to two.
                    // Example: player 2's darts are at indices 4, 5 and 6 and wurfindex is 6.
                    // Index 5 matches, so the count goes to 1; index 4 matches, so it goes to 2.
                    // The undone dart was therefore the third of its turn.
                    while (aufnahmepfeile<2 && wurfindex-aufnahmepfeile>0 && wuerfe.get(wurfindex-aufnahmepfeile-1).spielerindex==wuerfe.get(wurfindex).spielerindex)
                        aufnahmepfeile++;
                    dartstext="..";
                    // The player who is about to throw loses the active style before control goes
                    // back.
                    textfeld(1,aktiverSpieler,3).setTextColor(textcolorpassiv);
                    textfeld(1,aktiverSpieler,2).setTextColor(textcolorpassiv);
                    textfeld(1,aktiverSpieler,3).setTextSize(TypedValue.COMPLEX_UNIT_PX,textsizepassiv);
                    textfeld(1,aktiverSpieler,2).setTextSize(TypedValue.COMPLEX_UNIT_PX,textsizepassiv);
                    // The restored thrower gets the active colour and size, and any red
                    // strike-through from being placed is removed.
                    aktiverSpieler=wuerfe.get(wurfindex).spielerindex;
                    textfeld(1,aktiverSpieler,3).setTextColor(textcoloraktiv);
                    textfeld(1,aktiverSpieler,2).setTextColor(textcoloraktiv);
                    textfeld(1,aktiverSpieler,3).setPaintFlags(textfeld(1,aktiverSpieler,3).getPaintFlags() & (~ Paint.STRIKE_THRU_TEXT_FLAG));
                    textfeld(1,aktiverSpieler,2).setPaintFlags(textfeld(1,aktiverSpieler,2).getPaintFlags() & (~ Paint.STRIKE_THRU_TEXT_FLAG));
                    textfeld(1,aktiverSpieler,3).setTextSize(TypedValue.COMPLEX_UNIT_PX,textsizeaktiv);
                    textfeld(1,aktiverSpieler,2).setTextSize(TypedValue.COMPLEX_UNIT_PX,textsizeaktiv);
                    // The top snapshot describes the layout before the turn change that followed
                    // the undone dart, so loading and popping it puts back the numbers that turn
                    // saw.
                    if (spielmodus.equals("Crazy")) {
                        ladeSegmente(crazySegmentes.get(crazySegmentes.size() - 1));
                        crazySegmentes.remove(crazySegmentes.size() - 1);
                    }
                    // A thrower who had been placed by this turn becomes unplaced again. Only the
                    // thrower is reset here; other players' places stay as they are.
                    if (spieler[aktiverSpieler].gewinnerplatz!=0)
                        spieler[aktiverSpieler].gewinnerplatz=0;
                    // The turn total is rebuilt from the turn's darts before the undone one.
                    aufnahme = 0;
                    // Example: the undone dart was the third of its turn and the two before it
                    // scored 20 and 0. aufnahmepfeile is then 2, and aufnahme becomes 20 + 0 = 20.
                    for (int i = 1; i <= aufnahmepfeile; i++)
                        aufnahme += wuerfe.get(wurfindex - i).addpunkte;
                }
                else
                {
                    // Inside a turn the thrower is already aktiverSpieler, so only the counter
                    // steps back.
                    aufnahmepfeile--;
                    // Within the turn, the dart's points also come off the turn total.
                    aufnahme-=wuerfe.get(wurfindex).addpunkte;
                }
                // After the branch above an aufnahmepfeile of 2 leaves dartstext at "..".
                if (aufnahmepfeile==1)
                    dartstext=".";
                else
                if (aufnahmepfeile==0)
                    dartstext="";
                // The dot display now matches the darts that remain in the turn.
                darts.setText(dartstext);


                // The stored faktor is the number of marks the dart credited plus the marks that
                // scored, so zahl times faktor minus addpunkte gives the marks that were added.
                int zahl = wuerfe.get(wurfindex).zahl;
                int faktor = wuerfe.get(wurfindex).faktor;
                int addpunkte = wuerfe.get(wurfindex).addpunkte;
                int wert =zahl*faktor;
                // Points come off the same players they went to: the thrower in Classic, and in
                // Cut Throat every opponent who has not closed the number.
                if (spielvariante.equals("Classic"))
                {
                    spieler[aktiverSpieler].score-=addpunkte;
                }
                else if (spielvariante.equals("Cut Throat"))
                {
                    // zahlClosed is checked against the current marks. This matches the scoring
                    // step only if no opponent closed the number after the undone dart.
                    for(int i =1; i<= spieleranzahl; i++) {
                        if (i != aktiverSpieler) {
                            if (!zahlClosed(i,zahl))
                                spieler[i].score -= addpunkte;
                        }
                    }

                }
                // Example: the thrower had 1 mark on 20 and hit a triple. He gained 2 marks and 20
                // points, so the stored faktor is 3 and addpunkte is 20. Here (60 - 20) / 20 = 2
                // marks to remove. A miss has zahl and faktor 0 and removes nothing.
                int punkte = 0;
                if (faktor>0 && zahl>0)
                    punkte=(wert-addpunkte)/zahl;


                // closed is checked before the marks are removed. If the undone dart added marks
                // to a number that is now closed for everyone, removing them reopens it, so its
                // row loses the red colour and its button is enabled again.
                if (closed(zahl))
                {
                    if (punkte > 0)
                    {
                        for(int i =1; i<= spieleranzahl; i++) {
                            textfeld(zahl,i,1).setTextColor(textcolorpassiv);
                        }
                        // The bull has its own button id. Numbers 1 to 20 map to b1 to b20 through
                        // the switch below.
                        if (zahl==25)
                            findViewById(R.id.bull).setEnabled(true);
                        else
                            switch (zahl)
                            {
                                case 1: findViewById(R.id.b1).setEnabled(true);break;
                                case 2: findViewById(R.id.b2).setEnabled(true);break;
                                case 3: findViewById(R.id.b3).setEnabled(true);break;
                                case 4: findViewById(R.id.b4).setEnabled(true);break;
                                case 5: findViewById(R.id.b5).setEnabled(true);break;
                                case 6: findViewById(R.id.b6).setEnabled(true);break;
                                case 7: findViewById(R.id.b7).setEnabled(true);break;
                                case 8: findViewById(R.id.b8).setEnabled(true);break;
                                case 9: findViewById(R.id.b9).setEnabled(true);break;
                                case 10:findViewById(R.id.b10).setEnabled(true);break;
                                case 11:findViewById(R.id.b11).setEnabled(true);break;
                                case 12:findViewById(R.id.b12).setEnabled(true);break;
                                case 13:findViewById(R.id.b13).setEnabled(true);break;
                                case 14:findViewById(R.id.b14).setEnabled(true);break;
                                case 15:findViewById(R.id.b15).setEnabled(true);break;
                                case 16:findViewById(R.id.b16).setEnabled(true);break;
                                case 17:findViewById(R.id.b17).setEnabled(true);break;
                                case 18:findViewById(R.id.b18).setEnabled(true);break;
                                case 19:findViewById(R.id.b19).setEnabled(true);break;
                                case 20:findViewById(R.id.b20).setEnabled(true);break;
                            }
                    }
                }

                // Marks go down by exactly what the dart added. The cell is redrawn from the new
                // count, 0 to 3, with an empty cell for 0.
                spieler[aktiverSpieler].treffer[zahl]= spieler[aktiverSpieler].treffer[zahl]-punkte;
                // A miss has zahl 0 and no mark row, so no cell is redrawn.
                if (zahl!=0)
                    switch (spieler[aktiverSpieler].treffer[zahl]) {
                        case 3:
                            textfeld(zahl, aktiverSpieler, 1).setText("O");
                            break;
                        case 2:
                            textfeld(zahl, aktiverSpieler, 1).setText("X");
                            break;
                        case 1:
                            textfeld(zahl, aktiverSpieler, 1).setText("/");
                            break;
                        case 0:
                            textfeld(zahl, aktiverSpieler, 1).setText("");
                            break;
                    }
                // A stored faktor of 0 is reported as a miss. For a number that the dart closed,
                // the toast shows the marks actually credited rather than the button's multiplier.
                String message = "";
                if (faktor!=0)
                switch (faktor)
                {
                    case 3: message="undo: Triple "+zahl;break;
                    case 2: message="undo: Double "+zahl;break;
                    case 1: message="undo: "+zahl;break;
                }
                else
                    message="undo: "+getResources().getString(R.string.daneben);
                // The name comes from the dart record, which is the restored thrower.
                message+=" "+getResources().getString(R.string.von_spieler)+" "+ spieler[wuerfe.get(wurfindex).spielerindex].spielerName;
                Toast.makeText(cricket.this, message, Toast.LENGTH_SHORT).show();


                // Only the scores this variant changed are redrawn. In Cut Throat that is every
                // opponent, while the thrower's own score cell is left as it is.
                if(spielvariante.equals("Classic"))
                {
                    textfeld(1, aktiverSpieler, 2).setText(Integer.toString(spieler[aktiverSpieler].score));
                }
                else if (spielvariante.equals("Cut Throat"))
                {
                    for (int i=1; i<= spieleranzahl;i++)
                        if(i!=aktiverSpieler)
                            textfeld(1,i,2).setText(Integer.toString(spieler[i].score));
                }
                // Only entries 0..wurfindex of wuerfe are live. Undone entries can stay beyond
                // wurfindex and are pushed back by the next add(wurfindex, ...).
                wurfindex--;
            }
            else
            {
                // Reached when wurfindex is -1, meaning the history is empty or every entry has
                // already been undone.
                Toast.makeText(cricket.this, R.string.keinundo, Toast.LENGTH_LONG).show();

            }
        }
    };

    private final View.OnClickListener weiterclick = new View.OnClickListener() {
        public void onClick(View v) {
            // Each simulated click runs buttonclick with zahl 0, so the turn ends through the same
            // path as a third miss, including the turn total display and the Crazy redraw.
            Button daneben = findViewById(R.id.daneben);
            // The cases fall through on purpose. With aufnahmepfeile 0 all three darts of the turn
            // are recorded as misses, with 1 two darts, and with 2 one dart.
            switch (aufnahmepfeile)
            {
                case 0: daneben.performClick();
                case 1: daneben.performClick();
                case 2: daneben.performClick();
            }
        }
    };

    private final View.OnClickListener buttonclick = new View.OnClickListener()
    {
        public void onClick(View v) {

            // The button's label is parsed as its number. The miss and bull buttons are mapped
            // explicitly to 0 and 25 instead.
            int xid = v.getId();
            Button bclick = findViewById(xid);
            // The starting value of 255 remains only if parsing the label throws, since the
            // exception is swallowed.
            int zahl=255;
            try {
                switch (xid) {
                    case R.id.daneben:
                        zahl = 0;
                        break;
                    case R.id.bull:
                        zahl = 25;
                        break;
                    default:
                        zahl = Integer.parseInt(bclick.getText().toString());
                        break;
                }
            }
            catch (Exception ignored){}

            // The modifier is consumed by this click whether or not the dart is then recorded.
            int faktor=1;

            // Double takes precedence in this check, but doubletriple never leaves both flags set.
            if (doubleaktiv==true)
            {
                doubleaktiv=false;
                faktor=2;
                findViewById(R.id.doublebutton).setBackgroundColor(buttoncolorpassiv);

            }
            else if (tripleaktiv==true)
            {
                tripleaktiv=false;
                faktor=3;
                findViewById(R.id.triple).setBackgroundColor(buttoncolorpassiv);
                // A triple bull is refused with a toast before anything is recorded. The triple
                // flag has already been cleared, so the dart must be entered again.
                if (zahl==25)
                {
                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.triplewirklich), Toast.LENGTH_LONG).show();
                    return;
                }
            }

            // Number and bull darts go through mark and score handling. A miss skips to the else
            // branch below.
            if (zahl!=0)
            {
                pfeil wurf = new pfeil();
                int punkte = 0;

                // closed is checked before the marks are added. A dart on a number that is still
                // open stores the full multiplier, which may be corrected further down if this
                // very dart closes it.
                if (closed(zahl)==false)
                    wurf.faktor = faktor;
                else
                    wurf.faktor = 0;




                // Each of the faktor marks either adds a hit, up to 3, or scores the number.
                // Example: the thrower has 2 marks on 19 and hits a triple. The first mark raises
                // the count to 3, and the other two give punkte = 38.
                for (int draufschlag=faktor;draufschlag>0;draufschlag--)
                {
                    if (spieler[aktiverSpieler].treffer[zahl] < 3)
                        spieler[aktiverSpieler].treffer[zahl]++;
                    else
                        punkte += zahl;
                }

                // Checked after the marks are added. Surplus points count only while at least one
                // player still lacks three marks on the number.
                if (closed(zahl)==false)
                {
                    // aufnahme totals the turn's points. It is shown for changetime milliseconds
                    // when the turn ends.
                    aufnahme += punkte;

                    if (spielvariante.equals("Classic")) {
                        spieler[aktiverSpieler].score += punkte;
                    } else if (spielvariante.equals("Cut Throat")) {

                        // In Cut Throat the surplus goes to each opponent who has not closed the
                        // number, and the thrower's score is never raised.
                        for (int i = 1; i <= spieleranzahl; i++) {
                            if (i != aktiverSpieler) {
                                if (!zahlClosed(i, zahl))
                                    spieler[i].score += punkte;
                            }
                        }


                    }
                }
                else
                {

                    // This dart completed the number for every player. Its surplus counts for no
                    // one, the row turns red, the button is disabled, and undo reverses exactly
                    // these steps when it reopens the number.
                    for (int i = 1; i <= spieleranzahl; i++) {
                        textfeld(zahl, i, 1).setTextColor(Color.RED);
                    }

                    if(zahl==25)
                        findViewById(R.id.bull).setEnabled(false);
                    else
                        switch (zahl)
                        {
                            case 1: findViewById(R.id.b1).setEnabled(false);break;
                            case 2: findViewById(R.id.b2).setEnabled(false);break;
                            case 3: findViewById(R.id.b3).setEnabled(false);break;
                            case 4: findViewById(R.id.b4).setEnabled(false);break;
                            case 5: findViewById(R.id.b5).setEnabled(false);break;
                            case 6: findViewById(R.id.b6).setEnabled(false);break;
                            case 7: findViewById(R.id.b7).setEnabled(false);break;
                            case 8: findViewById(R.id.b8).setEnabled(false);break;
                            case 9: findViewById(R.id.b9).setEnabled(false);break;
                            case 10:findViewById(R.id.b10).setEnabled(false);break;
                            case 11:findViewById(R.id.b11).setEnabled(false);break;
                            case 12:findViewById(R.id.b12).setEnabled(false);break;
                            case 13:findViewById(R.id.b13).setEnabled(false);break;
                            case 14:findViewById(R.id.b14).setEnabled(false);break;
                            case 15:findViewById(R.id.b15).setEnabled(false);break;
                            case 16:findViewById(R.id.b16).setEnabled(false);break;
                            case 17:findViewById(R.id.b17).setEnabled(false);break;
                            case 18:findViewById(R.id.b18).setEnabled(false);break;
                            case 19:findViewById(R.id.b19).setEnabled(false);break;
                            case 20:findViewById(R.id.b20).setEnabled(false);break;
                        }

                    // The toast names the number that just closed.
                    Toast.makeText(cricket.this, zahl+" "+getResources().getString(R.string.closed), Toast.LENGTH_SHORT).show();
                }

                // The live index moves first, so the insert below places the dart directly after
                // the previous live one.
                wurfindex++;
                // A scoring dart keeps its points in addpunkte, because undo subtracts exactly
                // that amount.
                if (closed(zahl)==false)
                    wurf.addpunkte = punkte;
                else {
                    wurf.addpunkte = 0;
                    // Example: the thrower had 2 marks on 20 and hit a triple that closed it for
                    // everyone. punkte is 40, so the stored faktor becomes 3 - 40 / 20 = 1, the
                    // single mark actually credited.
                    if (punkte>0)
                        wurf.faktor= faktor-punkte/zahl;
                }


                wurf.spielerindex = aktiverSpieler;
                wurf.zahl = zahl;
                wuerfe.add(wurfindex,wurf);

                // The mark count here is at least 1 because faktor is at least 1, so no empty case
                // is needed.
                switch (spieler[aktiverSpieler].treffer[zahl]) {
                    case 3:
                        textfeld(zahl,aktiverSpieler,1).setText("O");
                        break;
                    case 2:
                        textfeld(zahl,aktiverSpieler,1).setText("X");
                        break;
                    case 1:
                        textfeld(zahl,aktiverSpieler,1).setText("/");
                        break;
                }

                // The score cells are redrawn before the winner check, so the dialog appears over
                // the updated scores.
                if(spielvariante.equals("Classic"))
                {
                    textfeld(1, aktiverSpieler, 2).setText(Integer.toString(spieler[aktiverSpieler].score));
                }
                else if (spielvariante.equals("Cut Throat"))
                {
                    for (int i=1; i<= spieleranzahl;i++)
                        if(i!=aktiverSpieler)
                            textfeld(1,i,2).setText(Integer.toString(spieler[i].score));
                }

                // A dart that makes a player a winner is confirmed first. That is the thrower if he
                // wins, otherwise the first unplaced player who does. The return at the end of
                // this block skips the normal turn advance below, so the dialog buttons do it
                // instead.
                sieger = aktiverSpieler;
                for (int i = 1; i <= spieleranzahl; i++)
                    if (!gewinner(sieger) && spieler[i].gewinnerplatz == 0) sieger = i;
                // Example with three players: player 1 threw and neither 1 nor 2 wins, but 3 does.
                // The loop moves sieger from 1 to 2 to 3 and stops changing once gewinner(3)
                // holds. If nobody wins, sieger ends on the last unplaced seat and no dialog
                // opens.
                if (gewinner(sieger)==true)
                {
                   // The dialog's two buttons hold the rest of this dart's handling, because this
                   // listener returns right after showing it.
                   AlertDialog builder = new AlertDialog.Builder(cricket.this).create();
                   builder.setTitle(getResources().getString(R.string.achtung));
                   builder.setMessage(getResources().getString(R.string.letzteEingabeKorrekt));
                   builder.setButton(AlertDialog.BUTTON_POSITIVE, getResources().getString(R.string.ja), new DialogInterface.OnClickListener() {
                       public void onClick(DialogInterface dialog, int which) {

                           // "Yes" keeps the dart and either places the winner and continues, or
                           // ends the game.
                           dialog.dismiss();

                           // Places are given out only while play continues after a winner.
                           // Otherwise the game goes straight to the end screen.
                           if(gewinner(sieger)&&spielgehtweiter)
                           {
                               // Row 0 is passed because rows 2 and 3 ignore the number argument.
                               // The winner's name and score are struck through in red.
                               textfeld(0, sieger, 2).setPaintFlags(textfeld(0, sieger, 2).getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                               textfeld(0, sieger, 2).setTextColor(Color.RED);
                               textfeld(0, sieger, 3).setPaintFlags(textfeld(0, sieger, 3).getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                               textfeld(0, sieger, 3).setTextColor(Color.RED);
                               // aufnahmepfeile 2 makes the step below end the turn, so a placed
                               // player throws no more darts. A thrower who made another the winner
                               // goes on.
                               if (sieger==aktiverSpieler)
                                   aufnahmepfeile=2;

                               // The place is one more than the count of other already placed
                               // players. Example: two players are already placed, so the winner
                               // gets place 3.
                               spieler[sieger].gewinnerplatz=1;
                               for(int i=1;i<=spieleranzahl;i++)
                               {
                                   if(spieler[i].gewinnerplatz!=0)
                                   {
                                       if(i!=sieger)
                                       {
                                           spieler[sieger].gewinnerplatz=spieler[sieger].gewinnerplatz+1;
                                       }
                                   }
                               }

                               // The outer loop repeats the scan spieleranzahl times, so a player
                               // who becomes a winner only after another has been placed is also
                               // caught. An example is the last unplaced player under the rule at
                               // the top of gewinner.
                               for (int j=1; j<=spieleranzahl;j++)

                                   for (int i =1; i<=spieleranzahl;i++) {
                                       // Players who already have a place are never renumbered.
                                       if (spieler[i].gewinnerplatz!=0)
                                           continue;
                                       if (gewinner(i)) {

                                           textfeld(0, i, 2).setTextColor(Color.RED);
                                           textfeld(0, i, 2).setPaintFlags(textfeld(0, i, 2).getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

                                           textfeld(0, i, 3).setTextColor(Color.RED);
                                           textfeld(0, i, 3).setPaintFlags(textfeld(0, i, 3).getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                                           {
                                               // Same counting as for sieger: the place is one more
                                               // than the number of other placed players.
                                               spieler[i].gewinnerplatz=1;
                                               for(int n=1;n<=spieleranzahl;n++)
                                               {
                                                   if(spieler[n].gewinnerplatz!=0)
                                                   {
                                                       if(n!=i)
                                                       {

                                                           spieler[i].gewinnerplatz=spieler[i].gewinnerplatz+1;
                                                       }
                                                   }
                                               }
                                               // A place of spieleranzahl - 1 or higher means at
                                               // most one player can still be unranked. That player
                                               // gets the last place and play stops continuing.
                                               // Example with four players: place 3 is reached, so
                                               // the remaining player gets 4.
                                               if(spieler[i].gewinnerplatz>=spieleranzahl-1)
                                               {
                                                   spielgehtweiter = false;
                                                   for(int n=1;n<=spieleranzahl;n++)
                                                   if (spieler[n].gewinnerplatz==0)
                                                       spieler[n].gewinnerplatz=spieleranzahl;
                                                   // The break leaves only the inner loop. Further
                                                   // outer passes find every player placed and change
                                                   // nothing.
                                                   break;
                                               }
                                           }
                                       }
                                   }
                           }

                           // Play goes on unless this dart decided the game, meaning a player
                           // won or every visible number and the bull are closed by all.
                           // Even then play goes on while spielgehtweiter is set.
                           if ((!gewinner(sieger) && !alleZahlenClosed()) || spielgehtweiter)
                           {
                               // This turn advance is a copy of the one at the end of buttonclick,
                               // so a change to either needs the same change in the other.
                               TextView darts= findViewById(R.id.darts);

                               // Fewer than three darts in the turn: only the counter and dots
                               // advance.
                               if (aufnahmepfeile <2)
                               {
                                   aufnahmepfeile++;
                                   dartstext+=".";
                               }
                               else
                               {
                                   // Third dart: the counter and dots reset and the turn passes
                                   // on.
                                   aufnahmepfeile=0;
                                   dartstext="";
                                   // For changetime milliseconds all inputs are disabled while the
                                   // turn total is shown, or the player's place if they were just
                                   // placed. A scoreless turn of an unplaced player skips this
                                   // pause.
                                   if (aufnahme>0||spieler[aktiverSpieler].gewinnerplatz!=0) {
                                       buttonfreeze(true);
                                       TextView aufnahmetv = findViewById(R.id.aufnahmetv);
                                       if (spieler[aktiverSpieler].gewinnerplatz!=0)
                                           aufnahmetv.setText(Integer.toString(spieler[aktiverSpieler].gewinnerplatz)+ ".");
                                       else
                                           aufnahmetv.setText(Integer.toString(aufnahme));
                                       aufnahmetv.setVisibility(View.VISIBLE);
                                       // The Handler is created on the UI thread, so the delayed
                                       // re-enable runs on that thread too.
                                       Handler handler = new Handler();

                                       handler.postDelayed(new Runnable() {

                                           public void run() {

                                               buttonfreeze(false);
                                               aufnahmetv.setVisibility(View.INVISIBLE);

                                           }
                                       }, changetime);
                                       // Cleared here only because a zero total needs no reset.
                                       aufnahme = 0;
                                   }


                                   // A placed player keeps the red colour set at placement and
                                   // only loses the larger size.
                                   if (spieler[aktiverSpieler].gewinnerplatz!=0) {
                                       textfeld(1,aktiverSpieler,3).setTextSize(TypedValue.COMPLEX_UNIT_PX,textsizepassiv);
                                       textfeld(1,aktiverSpieler,2).setTextSize(TypedValue.COMPLEX_UNIT_PX,textsizepassiv);
                                   }
                                   else{
                                       textfeld(1, aktiverSpieler, 3).setTextColor(textcolorpassiv);
                                       textfeld(1, aktiverSpieler, 2).setTextColor(textcolorpassiv);
                                       textfeld(1, aktiverSpieler, 3).setTextSize(TypedValue.COMPLEX_UNIT_PX,textsizepassiv);
                                       textfeld(1,aktiverSpieler,2).setTextSize(TypedValue.COMPLEX_UNIT_PX,textsizepassiv);}


                                   // Seats wrap from spieleranzahl back to 1. Placed players are
                                   // skipped, so only unplaced players receive turns.
                                   do {
                                       if (aktiverSpieler < spieleranzahl)
                                           aktiverSpieler++;
                                       else
                                           aktiverSpieler = 1;
                                   }
                                   while (spieler[aktiverSpieler].gewinnerplatz!=0);

                                   // The next player gets the active colour and the larger text.
                                   textfeld(1,aktiverSpieler,3).setTextColor(textcoloraktiv);
                                   textfeld(1,aktiverSpieler,2).setTextColor(textcoloraktiv);
                                   textfeld(1,aktiverSpieler,3).setTextSize(TypedValue.COMPLEX_UNIT_PX,textsizeaktiv);
                                   textfeld(1,aktiverSpieler,2).setTextSize(TypedValue.COMPLEX_UNIT_PX,textsizeaktiv);

                                   // The current layout is saved before randomfieldselect changes
                                   // it, which is the snapshot undo pops when stepping back over
                                   // this turn change.
                                   if(spielmodus.equals("Crazy"))
                                   {
                                       crazySegmente segment = new crazySegmente();
                                       speichereSegmente(segment);
                                       crazySegmentes.add(segment);
                                       randomfieldselect();
                                   }

                               }

                               // The dots are refreshed whether or not the turn changed.
                               darts.setText(dartstext);
                               // Returning here keeps the game running. The end-of-game code below
                               // is reached only when this condition fails.
                               return;
                           }

                           // Playing time in whole seconds, sent to the end screen.
                           long elapsedTime = (System.currentTimeMillis() - startTime) / 1000;

                           // The end screen gets the player count, the cricket flag, the time and
                           // the ranking as extras.
                           Intent myIntent = new Intent(cricket.this, spielende.class);
                           myIntent.putExtra("anzahl", spieleranzahl);
                           myIntent.putExtra("cricket", true);
                           myIntent.putExtra("spielzeit", elapsedTime);

                           // The setting is read again because the ranking code may have set
                           // spielgehtweiter to false. The stored value decides whether the extras
                           // follow the given places.
                           SharedPreferences setting = getSharedPreferences("Einstellungen", MODE_PRIVATE);
                           if (setting.contains("spielgehtweiter"))
                               spielgehtweiter = setting.getBoolean("spielgehtweiter", false);
                           myIntent.putExtra("spielgehtweiter", spielgehtweiter);

                           // With places given out, each player is sent under the extra key of
                           // their place. Places above 8 are never produced for at most eight
                           // players.
                           if (spielgehtweiter) {
                               for (int i = 1; i <= spieleranzahl; i++) {
                                   switch (spieler[i].gewinnerplatz) {
                                       case 1:
                                           myIntent.putExtra("erster", spieler[i].spielerName);
                                           myIntent.putExtra("ersterscore", spieler[i].score);
                                       break;
                                       case 2:
                                           myIntent.putExtra("zweiter", spieler[i].spielerName);
                                           myIntent.putExtra("zweiterscore", spieler[i].score);
                                           break;
                                       case 3:
                                           myIntent.putExtra("dritter", spieler[i].spielerName);
                                           myIntent.putExtra("dritterscore", spieler[i].score);
                                           break;
                                       case 4:
                                           myIntent.putExtra("vierter", spieler[i].spielerName);
                                           myIntent.putExtra("vierterscore", spieler[i].score);
                                           break;
                                       case 5:
                                           myIntent.putExtra("fuenfter", spieler[i].spielerName);
                                           myIntent.putExtra("fuenfterscore", spieler[i].score);
                                           break;
                                       case 6:
                                           myIntent.putExtra("sechster", spieler[i].spielerName);
                                           myIntent.putExtra("sechsterscore", spieler[i].score);
                                           break;
                                       case 7:
                                           myIntent.putExtra("siebenter", spieler[i].spielerName);
                                           myIntent.putExtra("siebenterscore", spieler[i].score);
                                           break;
                                       case 8:
                                           myIntent.putExtra("achter", spieler[i].spielerName);
                                           myIntent.putExtra("achterscore", spieler[i].score);
                                           break;
                                   }

                               }
                             // The scoreboard finishes so the back button does not return to it.
                             startActivity(myIntent);
                             finish();
                             return;
                         }
                           // Otherwise the winner comes first, and the others follow in seat
                           // order regardless of score. The game is over, so the winner takes
                           // aktiverSpieler, which the ranking below is built from.
                           aktiverSpieler = sieger;
                           // The winner is always sent as first place.
                           myIntent.putExtra("erster", spieler[aktiverSpieler].spielerName);
                           myIntent.putExtra("ersterscore", spieler[aktiverSpieler].score);
                           // With two players the other seat is second.
                           if (spieleranzahl == 2) {
                               switch (aktiverSpieler) {
                                   case 1:
                                       myIntent.putExtra("zweiter", spieler[2].spielerName);
                                       myIntent.putExtra("zweiterscore", spieler[2].score);
                                       break;
                                   case 2:
                                       myIntent.putExtra("zweiter", spieler[1].spielerName);
                                       myIntent.putExtra("zweiterscore", spieler[1].score);
                                       break;
                               }
                           }
                           else if (spieleranzahl == 3) {
                               // zweiter gets the lower remaining seat and dritter the higher one.
                               player dritter = new player();
                               player zweiter = new player();
                               switch (aktiverSpieler) {
                                   case 1:
                                       zweiter = spieler[2];
                                       dritter = spieler[3];
                                       break;
                                   case 2:
                                       zweiter = spieler[1];
                                       dritter = spieler[3];
                                       break;
                                   case 3:
                                       zweiter = spieler[1];
                                       dritter = spieler[2];
                                       break;
                               }
                               myIntent.putExtra("zweiter", zweiter.spielerName);
                               myIntent.putExtra("zweiterscore", zweiter.score);
                               myIntent.putExtra("dritter", dritter.spielerName);
                               myIntent.putExtra("dritterscore", dritter.score);
                           }
                           else if (spieleranzahl == 4) {
                               // For four or more players the remaining seats fill the places in
                               // ascending seat order. Example with four players and winner 3:
                               // seats 1, 2 and 4 become second, third and fourth.
                               player vierter = new player();
                               player dritter = new player();
                               player zweiter = new player();
                               switch (aktiverSpieler) {
                                   case 1:
                                       zweiter = spieler[2];
                                       dritter = spieler[3];
                                       vierter = spieler[4];
                                       break;
                                   case 2:
                                       zweiter = spieler[1];
                                       dritter = spieler[3];
                                       vierter = spieler[4];
                                       break;
                                   case 3:
                                       zweiter = spieler[1];
                                       dritter = spieler[2];
                                       vierter = spieler[4];
                                       break;
                                   case 4:
                                       zweiter = spieler[1];
                                       dritter = spieler[2];
                                       vierter = spieler[3];
                                       break;
                               }
                               myIntent.putExtra("zweiter", zweiter.spielerName);
                               myIntent.putExtra("zweiterscore", zweiter.score);
                               myIntent.putExtra("dritter", dritter.spielerName);
                               myIntent.putExtra("dritterscore", dritter.score);
                               myIntent.putExtra("vierter", vierter.spielerName);
                               myIntent.putExtra("vierterscore", vierter.score);
                           }
                           else if (spieleranzahl == 5) {
                               player zweiter = new player();
                               player dritter = new player();
                               player vierter = new player();
                               player fuenfter = new player();
                               switch (aktiverSpieler) {
                                   case 1:
                                       zweiter = spieler[2];
                                       dritter = spieler[3];
                                       vierter = spieler[4];
                                       fuenfter = spieler[5];
                                       break;
                                   case 2:
                                       zweiter = spieler[1];
                                       dritter = spieler[3];
                                       vierter = spieler[4];
                                       fuenfter = spieler[5];
                                       break;
                                   case 3:
                                       zweiter = spieler[1];
                                       dritter = spieler[2];
                                       vierter = spieler[4];
                                       fuenfter = spieler[5];
                                       break;
                                   case 4:
                                       zweiter = spieler[1];
                                       dritter = spieler[2];
                                       vierter = spieler[3];
                                       fuenfter = spieler[5];
                                       break;
                                   case 5:
                                       zweiter = spieler[1];
                                       dritter = spieler[2];
                                       vierter = spieler[3];
                                       fuenfter = spieler[4];
                                       break;
                               }
                               myIntent.putExtra("zweiter", zweiter.spielerName);
                               myIntent.putExtra("zweiterscore", zweiter.score);
                               myIntent.putExtra("dritter", dritter.spielerName);
                               myIntent.putExtra("dritterscore", dritter.score);
                               myIntent.putExtra("vierter", vierter.spielerName);
                               myIntent.putExtra("vierterscore", vierter.score);
                               myIntent.putExtra("fuenfter", fuenfter.spielerName);
                               myIntent.putExtra("fuenfterscore", fuenfter.score);
                           }
                           else if (spieleranzahl == 6) {
                               player zweiter = new player();
                               player dritter = new player();
                               player vierter = new player();
                               player fuenfter = new player();
                               player sechster = new player();
                               switch (aktiverSpieler) {
                                   case 1:
                                       zweiter = spieler[2];
                                       dritter = spieler[3];
                                       vierter = spieler[4];
                                       fuenfter = spieler[5];
                                       sechster = spieler[6];
                                       break;
                                   case 2:
                                       zweiter = spieler[1];
                                       dritter = spieler[3];
                                       vierter = spieler[4];
                                       fuenfter = spieler[5];
                                       sechster = spieler[6];
                                       break;
                                   case 3:
                                       zweiter = spieler[1];
                                       dritter = spieler[2];
                                       vierter = spieler[4];
                                       fuenfter = spieler[5];
                                       sechster = spieler[6];
                                       break;
                                   case 4:
                                       zweiter = spieler[1];
                                       dritter = spieler[2];
                                       vierter = spieler[3];
                                       fuenfter = spieler[5];
                                       sechster = spieler[6];
                                       break;
                                   case 5:
                                       zweiter = spieler[1];
                                       dritter = spieler[2];
                                       vierter = spieler[3];
                                       fuenfter = spieler[4];
                                       sechster = spieler[6];
                                       break;
                                   case 6:
                                       zweiter = spieler[1];
                                       dritter = spieler[2];
                                       vierter = spieler[3];
                                       fuenfter = spieler[4];
                                       sechster = spieler[5];
                                       break;
                               }
                               myIntent.putExtra("zweiter", zweiter.spielerName);
                               myIntent.putExtra("zweiterscore", zweiter.score);
                               myIntent.putExtra("dritter", dritter.spielerName);
                               myIntent.putExtra("dritterscore", dritter.score);
                               myIntent.putExtra("vierter", vierter.spielerName);
                               myIntent.putExtra("vierterscore", vierter.score);
                               myIntent.putExtra("fuenfter", fuenfter.spielerName);
                               myIntent.putExtra("fuenfterscore", fuenfter.score);
                               myIntent.putExtra("sechster", sechster.spielerName);
                               myIntent.putExtra("sechsterscore", sechster.score);
                           }
                           else if (spieleranzahl == 7) {
                               // Some cases assign siebenter before sechster, but the values keep
                               // ascending seat order. Example: winner 6 of seven gives sechster
                               // seat 5 and siebenter seat 7.
                               player zweiter = new player();
                               player dritter = new player();
                               player vierter = new player();
                               player fuenfter = new player();
                               player sechster = new player();
                               player siebenter = new player();
                               switch (aktiverSpieler) {
                                   case 1:
                                       zweiter = spieler[2];
                                       dritter = spieler[3];
                                       vierter = spieler[4];
                                       fuenfter = spieler[5];
                                       sechster = spieler[6];
                                       siebenter = spieler[7];
                                       break;
                                   case 2:
                                       zweiter = spieler[1];
                                       dritter = spieler[3];
                                       vierter = spieler[4];
                                       fuenfter = spieler[5];
                                       sechster = spieler[6];
                                       siebenter = spieler[7];
                                       break;
                                   case 3:
                                       zweiter = spieler[1];
                                       dritter = spieler[2];
                                       vierter = spieler[4];
                                       fuenfter = spieler[5];
                                       sechster = spieler[6];
                                       siebenter = spieler[7];
                                       break;
                                   case 4:
                                       zweiter = spieler[1];
                                       dritter = spieler[2];
                                       vierter = spieler[3];
                                       fuenfter = spieler[5];
                                       sechster = spieler[6];
                                       siebenter = spieler[7];
                                       break;
                                   case 5:
                                       zweiter = spieler[1];
                                       dritter = spieler[2];
                                       vierter = spieler[3];
                                       fuenfter = spieler[4];
                                       sechster = spieler[6];
                                       siebenter = spieler[7];
                                       break;
                                   case 6:
                                       zweiter = spieler[1];
                                       dritter = spieler[2];
                                       vierter = spieler[3];
                                       fuenfter = spieler[4];
                                       siebenter = spieler[7];
                                       sechster = spieler[5];
                                       break;
                                   case 7:
                                       zweiter = spieler[1];
                                       dritter = spieler[2];
                                       vierter = spieler[3];
                                       fuenfter = spieler[4];
                                       siebenter = spieler[6];
                                       sechster = spieler[5];
                                       break;
                               }
                               myIntent.putExtra("zweiter", zweiter.spielerName);
                               myIntent.putExtra("zweiterscore", zweiter.score);
                               myIntent.putExtra("dritter", dritter.spielerName);
                               myIntent.putExtra("dritterscore", dritter.score);
                               myIntent.putExtra("vierter", vierter.spielerName);
                               myIntent.putExtra("vierterscore", vierter.score);
                               myIntent.putExtra("fuenfter", fuenfter.spielerName);
                               myIntent.putExtra("fuenfterscore", fuenfter.score);
                               myIntent.putExtra("sechster", sechster.spielerName);
                               myIntent.putExtra("sechsterscore", sechster.score);
                               myIntent.putExtra("siebenter", siebenter.spielerName);
                               myIntent.putExtra("siebenterscore", siebenter.score);
                           }
                           else if (spieleranzahl == 8) {
                               // Same ascending pattern for eight players. Example: winner 8 gives
                               // seats 1 to 7 as second to eighth.
                               player zweiter = new player();
                               player dritter = new player();
                               player vierter = new player();
                               player fuenfter = new player();
                               player sechster = new player();
                               player siebenter = new player();
                               player achter = new player();
                               switch (aktiverSpieler) {
                                   case 1:
                                       zweiter = spieler[2];
                                       dritter = spieler[3];
                                       vierter = spieler[4];
                                       fuenfter = spieler[5];
                                       sechster = spieler[6];
                                       siebenter = spieler[7];
                                       achter = spieler[8];
                                       break;
                                   case 2:
                                       zweiter = spieler[1];
                                       dritter = spieler[3];
                                       vierter = spieler[4];
                                       fuenfter = spieler[5];
                                       sechster = spieler[6];
                                       siebenter = spieler[7];
                                       achter = spieler[8];
                                       break;
                                   case 3:
                                       zweiter = spieler[1];
                                       dritter = spieler[2];
                                       vierter = spieler[4];
                                       fuenfter = spieler[5];
                                       sechster = spieler[6];
                                       siebenter = spieler[7];
                                       achter = spieler[8];
                                       break;
                                   case 4:
                                       zweiter = spieler[1];
                                       dritter = spieler[2];
                                       vierter = spieler[3];
                                       fuenfter = spieler[5];
                                       sechster = spieler[6];
                                       siebenter = spieler[7];
                                       achter = spieler[8];
                                       break;
                                   case 5:
                                       zweiter = spieler[1];
                                       dritter = spieler[2];
                                       vierter = spieler[3];
                                       fuenfter = spieler[4];
                                       sechster = spieler[6];
                                       siebenter = spieler[7];
                                       achter = spieler[8];
                                       break;
                                   case 6:
                                       zweiter = spieler[1];
                                       dritter = spieler[2];
                                       vierter = spieler[3];
                                       fuenfter = spieler[4];
                                       siebenter = spieler[7];
                                       sechster = spieler[5];
                                       achter = spieler[8];
                                       break;
                                   case 7:
                                       zweiter = spieler[1];
                                       dritter = spieler[2];
                                       vierter = spieler[3];
                                       fuenfter = spieler[4];
                                       siebenter = spieler[6];
                                       sechster = spieler[5];
                                       achter = spieler[8];
                                       break;
                                   case 8:
                                       zweiter = spieler[1];
                                       dritter = spieler[2];
                                       vierter = spieler[3];
                                       fuenfter = spieler[4];
                                       siebenter = spieler[6];
                                       sechster = spieler[5];
                                       achter = spieler[7];
                                       break;
                               }
                               myIntent.putExtra("zweiter", zweiter.spielerName);
                               myIntent.putExtra("zweiterscore", zweiter.score);
                               myIntent.putExtra("dritter", dritter.spielerName);
                               myIntent.putExtra("dritterscore", dritter.score);
                               myIntent.putExtra("vierter", vierter.spielerName);
                               myIntent.putExtra("vierterscore", vierter.score);
                               myIntent.putExtra("fuenfter", fuenfter.spielerName);
                               myIntent.putExtra("fuenfterscore", fuenfter.score);
                               myIntent.putExtra("sechster", sechster.spielerName);
                               myIntent.putExtra("sechsterscore", sechster.score);
                               myIntent.putExtra("siebenter", siebenter.spielerName);
                               myIntent.putExtra("siebenterscore", siebenter.score);
                               myIntent.putExtra("achter", achter.spielerName);
                               myIntent.putExtra("achterscore", achter.score);
                           }
                         // Reached for every count from 2 to 8. A single player gets only first
                         // place.
                         startActivity(myIntent);
                         finish();

                       }
                   });
                   // "No" rejects the dart that produced the winner and removes it through the
                   // undo listener without asking.
                   builder.setButton(AlertDialog.BUTTON_NEGATIVE, getResources().getString(R.string.nein), new DialogInterface.OnClickListener() {
                       public void onClick(DialogInterface dialog, int which) {

                           dialog.dismiss();

                           // The dart counter advances exactly as after a normal dart, so the undo
                           // triggered below, which steps aufnahmepfeile back, removes this dart
                           // from the right turn. A third dart wraps it to 0 without a turn change,
                           // so in Crazy the layout is pushed for the undo to restore and pop.
                           TextView darts= findViewById(R.id.darts);

                           if (aufnahmepfeile <2)
                           {
                               aufnahmepfeile++;
                               dartstext+=".";
                           }
                           else
                           {
                               aufnahmepfeile=0;
                               dartstext="";
                               if (spielmodus.equals("Crazy")) {
                                   crazySegmente segment = new crazySegmente();
                                   speichereSegmente(segment);
                                   crazySegmentes.add(segment);
                               }
                           }

                           darts.setText(dartstext);

                           // Set just before the click, so only this undo skips its confirmation.
                           undoabfrage=false;
                           findViewById(R.id.undo).performClick();

                       }
                   });
                    // While play continues and spielzuende finds that some player would still be
                    // unfinished, the winner is confirmed automatically. The question is answered
                    // by the user only when the game would end or when play does not continue
                    // after a winner.
                    if(!spielzuende()&&spielgehtweiter) {
                        builder.show();
                        builder.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
                    }
                    else builder.show();
                    // The dialog's buttons take over the turn advance, so the shared advance below
                    // is skipped.
                    return;
                }
            }
            else
            {
                // A miss is recorded only when gewinner does not hold for the thrower. Otherwise
                // the dart just advances the counter and undo cannot remove it.
                if (gewinner(aktiverSpieler)==false)
                {
                    // A miss is stored as zahl, faktor and addpunkte all 0, so undo removes no
                    // marks or points for it.
                    wurfindex++;
                    pfeil wurf = new pfeil();
                    wurf.faktor= 0;
                    wurf.addpunkte = 0;
                    wurf.zahl = zahl;
                    wurf.spielerindex = aktiverSpieler;
                    wuerfe.add(wurfindex,wurf);
                }
            }


            // Turn advance for every dart that did not open the winner dialog.
            TextView darts= findViewById(R.id.darts);

            // Example: after the first dart aufnahmepfeile is 1 and the dots read ".". After the
            // third it is back at 0 and the turn passes.
            if (aufnahmepfeile <2)
            {
                aufnahmepfeile++;
                dartstext+=".";
            }
            else
            {
                aufnahmepfeile=0;
                dartstext="";
                // Same pause rule as in the dialog's copy: the inputs are locked while the total
                // or the place is shown.
                if (aufnahme>0||spieler[aktiverSpieler].gewinnerplatz!=0) {
                    buttonfreeze(true);
                    TextView aufnahmetv = findViewById(R.id.aufnahmetv);
                    if (spieler[aktiverSpieler].gewinnerplatz!=0)
                        aufnahmetv.setText(Integer.toString(spieler[aktiverSpieler].gewinnerplatz)+ ".");
                    else
                        aufnahmetv.setText(Integer.toString(aufnahme));
                    aufnahmetv.setVisibility(View.VISIBLE);
                    // Created on the UI thread, so the re-enable and hide run there.
                    Handler handler = new Handler();

                    handler.postDelayed(new Runnable() {

                        public void run() {

                            buttonfreeze(false);
                            aufnahmetv.setVisibility(View.INVISIBLE);

                        }
                    }, changetime);
                    // The total restarts for the next player's turn.
                    aufnahme = 0;
                }



                // A placed thrower keeps the red colour and only loses the larger size.
                if (spieler[aktiverSpieler].gewinnerplatz!=0) {
                        textfeld(1,aktiverSpieler,3).setTextSize(TypedValue.COMPLEX_UNIT_PX,textsizepassiv);
                        textfeld(1,aktiverSpieler,2).setTextSize(TypedValue.COMPLEX_UNIT_PX,textsizepassiv);
                    }
                    else{
                        textfeld(1, aktiverSpieler, 3).setTextColor(textcolorpassiv);
                        textfeld(1, aktiverSpieler, 2).setTextColor(textcolorpassiv);
                        textfeld(1, aktiverSpieler, 3).setTextSize(TypedValue.COMPLEX_UNIT_PX,textsizepassiv);
                        textfeld(1,aktiverSpieler,2).setTextSize(TypedValue.COMPLEX_UNIT_PX,textsizepassiv);}

                    // Example: four players, player 4 ends the turn and player 1 is placed, so the
                    // loop goes to 1, skips it, and stops at 2.
                    do {
                        if (aktiverSpieler < spieleranzahl)
                            aktiverSpieler++;
                        else
                            aktiverSpieler = 1;
                    }
                    while (spieler[aktiverSpieler].gewinnerplatz!=0);

                    textfeld(1,aktiverSpieler,3).setTextColor(textcoloraktiv);
                    textfeld(1,aktiverSpieler,2).setTextColor(textcoloraktiv);
                    textfeld(1,aktiverSpieler,3).setTextSize(TypedValue.COMPLEX_UNIT_PX,textsizeaktiv);
                    textfeld(1,aktiverSpieler,2).setTextSize(TypedValue.COMPLEX_UNIT_PX,textsizeaktiv);

                    // The snapshot is pushed before the redraw so undo can restore this layout.
                    if(spielmodus.equals("Crazy"))
                    {
                       crazySegmente segment = new crazySegmente();
                       speichereSegmente(segment);
                       crazySegmentes.add(segment);
                       randomfieldselect();
                    }


                    }


            // The dots are shown after every dart, whether or not the turn changed.
            darts.setText(dartstext);

        }
    };


    // prüft, ob nach dem Sieger des letzten Pfeils auch alle übrigen Spieler fertig sind
    private boolean spielzuende()
    {
        // fertig holds, for each seat, the place already given or 0 for unfinished. Other players'
        // places are copied unchanged.
        int[]fertig = new int[spieleranzahl+1];
        // platz starts at 1 and grows by one for each other placed player, giving the winner's
        // would-be place.
        int platz =1;
        for(int i=1;i<=spieleranzahl;i++)
        {
            if(i!=sieger)
            {
                fertig[i]=spieler[i].gewinnerplatz;
                if (fertig[i]!=0)platz++;
            }
        }
        // The winner counts as finished, with the next free place.
        fertig[sieger]=platz;
        // 99 marks players as placed for this check only, so gewinner leaves them out of its
        // comparisons. All 99s are cleared below, which leaves the winner's own place at 0
        // after the call.
        spieler[sieger].gewinnerplatz=99;
        // Repeats until a full pass finds no new winner, because each player counted as finished
        // is left out of the remaining players' comparisons. Example with three players, none
        // placed and sieger 1: if player 2 passes gewinner, then player 3 is the last unplaced one
        // and passes in the next round, so the result is true.
        boolean weiter = true;
        while(weiter)
        {
            weiter=false;
            // Each unfinished player who currently passes gewinner is marked 99 both in fertig and
            // in gewinnerplatz, so the next check treats them as placed.
            for(int i=1;i<=spieleranzahl;i++) if (i!=sieger) if(fertig[i]==0) if(gewinner(i))
            {
                fertig[i]=99;
                spieler[i].gewinnerplatz=99;
                weiter=true;
            }
        }

        // All temporary 99 marks are cleared, so player places are unchanged by the call except
        // for the winner's own.
        for (int i=1;i<=spieleranzahl;i++)
        {
            if(spieler[i].gewinnerplatz==99)
                spieler[i].gewinnerplatz=0;
        }

        // True only when every seat would be finished, meaning nobody is left to play.
        for(int i=1;i<=spieleranzahl;i++)
        {
            if(fertig[i]==0) return false;
        }
        return true;
    }

    /**
     * Sets up the board for the player count and mode given as intent extras, wires the buttons to
     * the three listeners, and loads the timing and Crazy settings.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is chosen before setContentView, so the layout inflates with it.
        if (MainActivity.themeauswahl)
            setTheme(R.style.AppTheme);
        else setTheme(R.style.Theme_AppCompat_Light_NoActionBar);
        setContentView(R.layout.activity_cricket);

        TypedValue typedValue = new TypedValue();
        // The two theme attributes supply the raw values used as the highlight and normal
        // background of the modifier buttons.
        getTheme().resolveAttribute(R.attr.colorButtonNormal, typedValue, true);

        buttoncoloraktiv = typedValue.data;

        getTheme().resolveAttribute(R.attr.selectableItemBackground, typedValue, true);

        buttoncolorpassiv = typedValue.data;

        SharedPreferences setting = getSharedPreferences("Einstellungen", MODE_PRIVATE);
        ConstraintLayout cl = findViewById(R.id.matchbereich);
        // The screen stays on only when the "keepscreenongame" setting exists; otherwise the
        // layout's own value remains.
        if(setting.contains("keepscreenongame"))
        cl.setKeepScreenOn(setting.getBoolean("keepscreenongame", true));

        TextView p1name = findViewById(R.id.p1name);
        TextView p2name = findViewById(R.id.p2name);


        // The layout is expected to style p1name as the active player and p2name as a waiting one.
        // Those colours and the waiting size become the active and passive styles.
        textcoloraktiv = p1name.getCurrentTextColor();
        textcolorpassiv = p2name.getCurrentTextColor();
        textsizepassiv = p2name.getTextSize();
        textsizeaktiv = textsizepassiv+4;

        // Seat 1 throws first, so its name and score start enlarged.
        textfeld(1,1,3).setTextSize(TypedValue.COMPLEX_UNIT_PX,textsizeaktiv);
        textfeld(1,1,2).setTextSize(TypedValue.COMPLEX_UNIT_PX,textsizeaktiv);

        Intent myIntent = getIntent();


            // The player count arrives as a string extra. A missing or non-numeric value makes
            // parseInt throw.
            spieleranzahl = Integer.parseInt(myIntent.getStringExtra("spieleranzahl"));
            spielmodus = myIntent.getCharSequenceExtra("spielmodus");
            CharSequence sp1 = myIntent.getCharSequenceExtra("spieler1");
            CharSequence sp2 = myIntent.getCharSequenceExtra("spieler2");
            CharSequence sp3 = myIntent.getCharSequenceExtra("spieler3");
            CharSequence sp4 = myIntent.getCharSequenceExtra("spieler4");
            CharSequence sp5 = myIntent.getCharSequenceExtra("spieler5");
            CharSequence sp6 = myIntent.getCharSequenceExtra("spieler6");
            CharSequence sp7 = myIntent.getCharSequenceExtra("spieler7");
            CharSequence sp8 = myIntent.getCharSequenceExtra("spieler8");
            spielvariante = myIntent.getCharSequenceExtra("spielvariante");

            // All eight players are created regardless of the count, because names are read for
            // every seat and closed loops over seats up to 8.
            player sp_1 = new player();
            player sp_2 = new player();
            player sp_3 = new player();
            player sp_4 = new player();
            player sp_5 = new player();
            player sp_6 = new player();
            player sp_7 = new player();
            player sp_8 = new player();

            spieler[1] =sp_1;
            spieler[2] =sp_2;
            spieler[3] =sp_3;
            spieler[4] =sp_4;
            spieler[5] =sp_5;
            spieler[6] =sp_6;
            spieler[7] =sp_7;
            spieler[8] =sp_8;

            for(int i=1; i<=spieleranzahl;i++)
            {
                spieler[i].score=0;
            }

             // All eight name extras must be present, since toString on a missing one throws.
             spieler[1].spielerName = sp1.toString();
             spieler[2].spielerName = sp2.toString();
             spieler[3].spielerName = sp3.toString();
             spieler[4].spielerName = sp4.toString();
             spieler[5].spielerName = sp5.toString();
             spieler[6].spielerName = sp6.toString();
             spieler[7].spielerName = sp7.toString();
             spieler[8].spielerName = sp8.toString();

            TextView p3name = findViewById(R.id.p3name);
            TextView p4name = findViewById(R.id.p4name);
            TextView p5name = findViewById(R.id.p5name);
            TextView p6name = findViewById(R.id.p6name);
            TextView p7name = findViewById(R.id.p7name);
            TextView p8name = findViewById(R.id.p8name);
            TextView p2score = findViewById(R.id.p2score);
            TextView p3score = findViewById(R.id.p3score);
            TextView p4score = findViewById(R.id.p4score);
            TextView p5score = findViewById(R.id.p5score);
            TextView p6score = findViewById(R.id.p6score);
            TextView p7score = findViewById(R.id.p7score);
            TextView p8score = findViewById(R.id.p8score);


            // Only seat 1's name is set unconditionally; the switch sets the rest per player
            // count.
            p1name.setText(spieler[1].spielerName);
            // Seven and eight names fit their narrow columns only in a smaller text.
            if (spieleranzahl >= 7) {
                textsizepassiv = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics());
                textsizeaktiv = textsizepassiv+4;
                // Seat 1 is the active player at the start, so it alone gets the larger size.
                for (int i = 1; i <= 8; i++) { textfeld(1,i,3).setTextSize(TypedValue.COMPLEX_UNIT_PX, i == 1 ? textsizeaktiv : textsizepassiv); textfeld(1,i,2).setTextSize(TypedValue.COMPLEX_UNIT_PX, i == 1 ? textsizeaktiv : textsizepassiv); }
            }
            // The columns for unused seats are hidden, and for two to six players the name columns
            // are re-anchored to R.id.mittelinks, R.id.mitterrechts or the parent edge. Seven and
            // eight players keep the layout's own anchoring.
            switch (spieleranzahl) {
                case 1:
                    p2name.setVisibility(View.GONE);
                    p3name.setVisibility(View.GONE);
                    p4name.setVisibility(View.GONE);
                    p5name.setVisibility(View.GONE);
                    p6name.setVisibility(View.GONE);
                    p7name.setVisibility(View.GONE);
                    p8name.setVisibility(View.GONE);
                    p2score.setVisibility(View.GONE);
                    p3score.setVisibility(View.GONE);
                    p4score.setVisibility(View.GONE);
                    p5score.setVisibility(View.GONE);
                    p6score.setVisibility(View.GONE);
                    p7score.setVisibility(View.GONE);
                    p8score.setVisibility(View.GONE);
                    break;
                case 2:
                    // Two players: the second name column is stretched to the parent's end.
                    ConstraintSet c = new ConstraintSet();
                    c.clone(cl);

                    c.connect(p2name.getId(), ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END);
                    c.applyTo(cl);

                    p3name.setVisibility(View.GONE);
                    p4name.setVisibility(View.GONE);
                    p5name.setVisibility(View.GONE);
                    p6name.setVisibility(View.GONE);
                    p7name.setVisibility(View.GONE);
                    p8name.setVisibility(View.GONE);
                    p3score.setVisibility(View.GONE);
                    p4score.setVisibility(View.GONE);
                    p5score.setVisibility(View.GONE);
                    p6score.setVisibility(View.GONE);
                    p7score.setVisibility(View.GONE);
                    p8score.setVisibility(View.GONE);
                    p2name.setText(spieler[2].spielerName);
                    break;
                case 3:
                    // Three players: the second column ends at R.id.mittelinks and the third spans
                    // from R.id.mitterrechts to the parent's end.
                    ConstraintSet c3 = new ConstraintSet();
                    c3.clone(cl);

                    c3.connect(p2name.getId(), ConstraintSet.END, R.id.mittelinks, ConstraintSet.END);
                    c3.connect(p3name.getId(), ConstraintSet.START, R.id.mitterrechts, ConstraintSet.END);
                    c3.connect(p3name.getId(), ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END);
                    c3.applyTo(cl);


                    p4name.setVisibility(View.GONE);
                    p5name.setVisibility(View.GONE);
                    p6name.setVisibility(View.GONE);
                    p7name.setVisibility(View.GONE);
                    p8name.setVisibility(View.GONE);

                    p4score.setVisibility(View.GONE);
                    p5score.setVisibility(View.GONE);
                    p6score.setVisibility(View.GONE);
                    p7score.setVisibility(View.GONE);
                    p8score.setVisibility(View.GONE);
                    p2name.setText(spieler[2].spielerName);
                    p3name.setText(spieler[3].spielerName);
                    break;
                case 4:
                    // Four players: columns 3 and 4 are chained to each other between
                    // R.id.mitterrechts and the parent's end.
                    ConstraintSet c4 = new ConstraintSet();
                    c4.clone(cl);
                    c4.connect(p2name.getId(), ConstraintSet.END, R.id.mittelinks, ConstraintSet.END);
                    c4.connect(p3name.getId(), ConstraintSet.START, R.id.mitterrechts, ConstraintSet.START);
                    c4.connect(p3name.getId(), ConstraintSet.END, R.id.p4name, ConstraintSet.START);
                    c4.connect(p4name.getId(), ConstraintSet.START, R.id.p3name, ConstraintSet.END);
                    c4.connect(p4name.getId(), ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END);
                    c4.applyTo(cl);

                    p5name.setVisibility(View.GONE);
                    p6name.setVisibility(View.GONE);
                    p7name.setVisibility(View.GONE);
                    p8name.setVisibility(View.GONE);


                    p5score.setVisibility(View.GONE);
                    p6score.setVisibility(View.GONE);
                    p7score.setVisibility(View.GONE);
                    p8score.setVisibility(View.GONE);
                    p2name.setText(spieler[2].spielerName);
                    p3name.setText(spieler[3].spielerName);
                    p4name.setText(spieler[4].spielerName);
                    break;
                case 5:
                    // Five and six players use the same anchoring, with column 3 ending at
                    // R.id.mittelinks and columns 4 and 5 chained from R.id.mitterrechts.
                    ConstraintSet c5 = new ConstraintSet();
                    c5.clone(cl);
                    c5.connect(p3name.getId(), ConstraintSet.END, R.id.mittelinks, ConstraintSet.END);
                    c5.connect(p4name.getId(), ConstraintSet.START, R.id.mitterrechts, ConstraintSet.START);
                    c5.connect(p4name.getId(), ConstraintSet.END, R.id.p5name, ConstraintSet.START);
                    c5.connect(p5name.getId(), ConstraintSet.START, R.id.p4name, ConstraintSet.END);
                    c5.applyTo(cl);

                    p6name.setVisibility(View.GONE);
                    p7name.setVisibility(View.GONE);
                    p8name.setVisibility(View.GONE);

                    p6score.setVisibility(View.GONE);
                    p7score.setVisibility(View.GONE);
                    p8score.setVisibility(View.GONE);
                    p2name.setText(spieler[2].spielerName);
                    p3name.setText(spieler[3].spielerName);
                    p4name.setText(spieler[4].spielerName);
                    p5name.setText(spieler[5].spielerName);
                    break;
                case 6:
                    ConstraintSet c6 = new ConstraintSet();
                    c6.clone(cl);
                    c6.connect(p3name.getId(), ConstraintSet.END, R.id.mittelinks, ConstraintSet.END);
                    c6.connect(p4name.getId(), ConstraintSet.START, R.id.mitterrechts, ConstraintSet.START);
                    c6.connect(p4name.getId(), ConstraintSet.END, R.id.p5name, ConstraintSet.START);
                    c6.connect(p5name.getId(), ConstraintSet.START, R.id.p4name, ConstraintSet.END);
                    c6.applyTo(cl);

                    p7name.setVisibility(View.GONE);
                    p8name.setVisibility(View.GONE);

                    p7score.setVisibility(View.GONE);
                    p8score.setVisibility(View.GONE);
                    p2name.setText(spieler[2].spielerName);
                    p3name.setText(spieler[3].spielerName);
                    p4name.setText(spieler[4].spielerName);
                    p5name.setText(spieler[5].spielerName);
                    p6name.setText(spieler[6].spielerName);
                    break;
                // Seven players only hide the eighth column.
                case 7:
                    p8name.setVisibility(View.GONE);
                    p8score.setVisibility(View.GONE);
                    p2name.setText(spieler[2].spielerName);
                    p3name.setText(spieler[3].spielerName);
                    p4name.setText(spieler[4].spielerName);
                    p5name.setText(spieler[5].spielerName);
                    p6name.setText(spieler[6].spielerName);
                    p7name.setText(spieler[7].spielerName);
                    break;
                case 8:
                    p2name.setText(spieler[2].spielerName);
                    p3name.setText(spieler[3].spielerName);
                    p4name.setText(spieler[4].spielerName);
                    p5name.setText(spieler[5].spielerName);
                    p6name.setText(spieler[6].spielerName);
                    p7name.setText(spieler[7].spielerName);
                    p8name.setText(spieler[8].spielerName);
                    break;

            }

        // Every number, miss and bull button shares buttonclick, which tells them apart by view id
        // and label.
        Button button1 = findViewById(R.id.b1);
        Button button2 = findViewById(R.id.b2);
        Button button3 = findViewById(R.id.b3);
        Button button4 = findViewById(R.id.b4);
        Button button5 = findViewById(R.id.b5);
        Button button6 = findViewById(R.id.b6);
        Button button7 = findViewById(R.id.b7);
        Button button8 = findViewById(R.id.b8);
        Button button9 = findViewById(R.id.b9);
        Button button10 = findViewById(R.id.b10);
        Button button11 = findViewById(R.id.b11);
        Button button12 = findViewById(R.id.b12);
        Button button13 = findViewById(R.id.b13);
        Button button14 = findViewById(R.id.b14);
        Button button15 = findViewById(R.id.b15);
        Button button16 = findViewById(R.id.b16);
        Button button17 = findViewById(R.id.b17);
        Button button18 = findViewById(R.id.b18);
        Button button19 = findViewById(R.id.b19);
        Button button20 = findViewById(R.id.b20);
        Button bull = findViewById(R.id.bull);
        Button doubl = findViewById(R.id.doublebutton);
        Button triple = findViewById(R.id.triple);
        Button daneben = findViewById(R.id.daneben);
        Button weiter = findViewById(R.id.weiter);
        Button undo = findViewById(R.id.undo);


        // Number buttons hidden later keep the listener, but a hidden button receives no taps.
        button1.setOnClickListener(buttonclick);
        button2.setOnClickListener(buttonclick);
        button3.setOnClickListener(buttonclick);
        button4.setOnClickListener(buttonclick);
        button5.setOnClickListener(buttonclick);
        button6.setOnClickListener(buttonclick);
        button7.setOnClickListener(buttonclick);
        button8.setOnClickListener(buttonclick);
        button9.setOnClickListener(buttonclick);
        button10.setOnClickListener(buttonclick);
        button11.setOnClickListener(buttonclick);
        button12.setOnClickListener(buttonclick);
        button13.setOnClickListener(buttonclick);
        button14.setOnClickListener(buttonclick);
        button15.setOnClickListener(buttonclick);
        button16.setOnClickListener(buttonclick);
        button17.setOnClickListener(buttonclick);
        button18.setOnClickListener(buttonclick);
        button19.setOnClickListener(buttonclick);
        button20.setOnClickListener(buttonclick);

        // The miss button shares the number listener, which maps its id to zahl 0.
        daneben.setOnClickListener(buttonclick);
        weiter.setOnClickListener(weiterclick);

        bull.setOnClickListener(buttonclick);

        doubl.setOnClickListener(doubletriple);
        triple.setOnClickListener(doubletriple);

        undo.setOnClickListener(undoclick);


        // Setting overrides for the turn-total pause, continued play and the lowest Crazy number.
        // Each applies only when its key exists.
        if(setting.contains("changetime"))
        changetime = setting.getInt("changetime", 1500);

        if(setting.contains("spielgehtweiter"))
            spielgehtweiter = setting.getBoolean("spielgehtweiter",false);

        if (setting.contains("crazystart"))
            crazycricketRangeMinimum = setting.getInt("crazystart", 6);


        // All modes except Crazy play only numbers from 10 upward, so 1 to 9 are hidden.
        if (spielmodus.equals("Crazy")==false) {
            button1.setVisibility(View.GONE);
            button2.setVisibility(View.GONE);
            button3.setVisibility(View.GONE);
            button4.setVisibility(View.GONE);
            button5.setVisibility(View.GONE);
            button6.setVisibility(View.GONE);
            button7.setVisibility(View.GONE);
            button8.setVisibility(View.GONE);
            button9.setVisibility(View.GONE);
        }

        // Each "NN-Bull" mode hides 10 up to NN - 1. gewinner reads the same NN from the mode
        // name. Example: "15-Bull" hides 10 to 14, and a player must close 15 to 20 plus the bull.
        if (spielmodus.equals("15-Bull"))
        {
            button10.setVisibility(View.GONE);
            button11.setVisibility(View.GONE);
            button12.setVisibility(View.GONE);
            button13.setVisibility(View.GONE);
            button14.setVisibility(View.GONE);
        }
        else if (spielmodus.equals("14-Bull"))
        {
            button10.setVisibility(View.GONE);
            button11.setVisibility(View.GONE);
            button12.setVisibility(View.GONE);
            button13.setVisibility(View.GONE);
        }
        else if (spielmodus.equals("13-Bull"))
        {
            button10.setVisibility(View.GONE);
            button11.setVisibility(View.GONE);
            button12.setVisibility(View.GONE);
        }
        else if (spielmodus.equals("12-Bull"))
        {
            button10.setVisibility(View.GONE);
            button11.setVisibility(View.GONE);
        }
        else if (spielmodus.equals("11-Bull"))
        {
            button10.setVisibility(View.GONE);
        }
        else if (spielmodus.equals("Crazy"))
        {
            // Crazy hides the numbers below the range minimum and a random part of the rest.
            initial_randomfieldselect(crazycricketFelderAnzahl); //SETZT DIE RANDOM FELDANZAHL FÜR CRAZY CRICKET!!!
        }



        // Redraws the content view after the visibility changes.
        findViewById(android.R.id.content).invalidate();

        // Taken last, so the setup time is not counted as playing time.
        startTime = System.currentTimeMillis();



    }

    /**
     * Shows or hides each number from crazycricketRangeMinimum to 20 as the snapshot records it,
     * together with its mark cells for every active player.
     */
    private void ladeSegmente(crazySegmente segmente)
{
    for(int i =crazycricketRangeMinimum;i<=20;i++)
    {
        if (segmente.segmente[i])
        zeigeFeld(i);
        else
        versteckeFeld(i);

    }
}

    /**
     * Records which of the numbers from crazycricketRangeMinimum to 20 currently have a visible
     * button. Lower numbers are never stored because they stay hidden.
     */
    private void speichereSegmente(crazySegmente segmente)
{
    for(int i =crazycricketRangeMinimum;i<=20;i++)
    {
        segmente.segmente[i] = buttonselect(i).getVisibility()==View.VISIBLE;

    }
}

    /**
     * Crazy redraw at a turn change: every visible number on which no player has three marks is
     * hidden and replaced by the same count of numbers drawn from the hidden ones. Hidden rows
     * keep their marks, so a number drawn again shows its old marks.
     */
    private void randomfieldselect()
{
    int anzahl = 0;
    boolean feld=false;
    for(int i =1;i<=20;i++)
    {
        // open is true once any player has three marks on the number. Such numbers stay on the
        // board, and all others are redrawn.
        if(buttonselect(i).getVisibility()==View.VISIBLE)
            if (open(i)==false)
            {
                versteckeFeld(i);
                anzahl++;
                feld=true;
            }
    }

    // When every visible number has a player at three marks, the layout stays as it is.
    if (feld==false) return;

    Random zufallszahl = new Random();

    int random;
    while(anzahl>0)
    {
        boolean suche = true;
        while (suche)
        {
            // nextInt(21 - min) gives 0 to 20 - min, so the draw covers min to 20. Example with
            // min 6: nextInt(15) gives 0 to 14, so numbers 6 to 20. A number hidden just above can
            // be drawn again.
            random = crazycricketRangeMinimum + zufallszahl.nextInt(21-crazycricketRangeMinimum);
            if (buttonselect(random).getVisibility()==View.GONE)
            {
                zeigeFeld(random);
                suche = false;
            }
        }
        anzahl--;
    }
}

    /**
     * Sets the first Crazy layout: every number below the range minimum is hidden, then the draw
     * loop below hides random still-visible numbers in the range. A feldanzahl above 20 leaves the
     * board as it is.
     */
    private void initial_randomfieldselect(int feldanzahl)
    {
        if (feldanzahl>20)
            return;

        // These numbers stay hidden for the whole game, because the redraw only ever shows numbers
        // drawn from the range.
        for(int i =1;i<crazycricketRangeMinimum;i++)
        {
            versteckeFeld(i);
        }

        Random zufallszahl = new Random();

        int random;
        // This hides 22 - feldanzahl - crazycricketRangeMinimum numbers. With 7 and 6 that is 9 of
        // the 15 numbers 6–20, leaving 6 numbers plus the bull. If the range is short, nothing is
        // hidden here.
        for(int i =crazycricketRangeMinimum;i<=20-feldanzahl+1;i++)
        {
            boolean suche = true;
            while (suche)
            {
                // Draws repeat until a still-visible number comes up, so each pass hides exactly
                // one more number.
                random = crazycricketRangeMinimum + zufallszahl.nextInt(21-crazycricketRangeMinimum);
                if (buttonselect(random).getVisibility()==View.VISIBLE)
                {
                    versteckeFeld(random);
                    suche = false;
                }
            }
        }
    }

    /**
     * Hides a number's button and its mark cells for the active players. Both must change
     * together, because alleZahlenClosed and gewinner decide from the button's visibility which
     * numbers are in play.
     */
    private void versteckeFeld(int zahl)
    {
        buttonselect(zahl).setVisibility(View.GONE);
        for (int i=1;i<=spieleranzahl;i++)
        {
            textfeld(zahl,i,1).setVisibility(View.GONE);
        }
    }

    /**
     * Counterpart of versteckeFeld, showing the button and the active players' mark cells.
     */
    private void zeigeFeld(int zahl)
    {
        buttonselect(zahl).setVisibility(View.VISIBLE);
        for (int i=1;i<=spieleranzahl;i++)
        {
            textfeld(zahl,i,1).setVisibility(View.VISIBLE);
        }
    }

    /**
     * True as soon as any active player has all three marks on the number.
     */
    private boolean open(int zahl)
    {
        for (int i=1;i<=spieleranzahl;i++)
        {
            if (spieler[i].treffer[zahl]==3)
                return true;
        }
        return false;
    }

    /**
     * Finds the button by its resource name "b" plus the number. This works only for 1 to 20,
     * because the bull button is named R.id.bull.
     */
    private Button buttonselect(int zahl)
    {
        String idname = "";


                    idname = "b"+zahl;


        return findViewById(getResources().getIdentifier(idname, "id", getPackageName()));
    }

    // zeile 1: Trefferfeld der Zahl, 2: Punktestand, 3: Name des Spielers
    private TextView textfeld(int zahl, int spieler, int zeile)
    {
        // Resource names are "t<number>p<seat>" for mark cells, with "tbullp<seat>" for 25, and
        // "p<seat>score" and "p<seat>name" for the other rows, where the number argument is
        // ignored.
        String idname = "";
        switch (zeile)
        {
            case 1:

                if (zahl==25)
                {
                    idname = "tbullp"+spieler;
                }
                else
                    idname = "t"+zahl+"p"+spieler;

                break;
            case 2:
                idname ="p"+spieler+"score";
                break;
            case 3:
                idname ="p"+spieler+"name";
                break;
        }
        // The view is looked up by name on every call, never cached.
        return findViewById(getResources().getIdentifier(idname, "id", getPackageName()));
    }

    /**
     * True when every active player has three marks on the number. Seats beyond spieleranzahl are
     * skipped by the inner check.
     */
    private boolean closed(int zahl)
    {
        for (int spieler=1; spieler<= 8;spieler++)
        {
            if (spieler<=spieleranzahl)
                if (this.spieler[spieler].treffer[zahl]!=3)
                    return false;
        }
        return true;
    }

    /**
     * Hidden numbers are ignored, so in Crazy and "NN-Bull" modes only the numbers in play and the
     * bull count.
     */
    private boolean alleZahlenClosed()
    {
        for(int i=1;i<=20;i++)
        {
            if (buttonselect(i).getVisibility()==View.VISIBLE)
            if(closed(i)==false)
                return false;
        }
        // The bull must be closed as well for the board to count as finished.
        return closed(25);
    }

    /**
     * True when this one player has all three marks on the number.
     */
    private boolean zahlClosed(int spieler, int zahl)
    {

            if (this.spieler[spieler].treffer[zahl]==3)
                return true;
            else
            return false;
    }

    /**
     * A player wins when no unplaced opponent has a strictly better score (higher in Classic,
     * lower in Cut Throat) and the player has three marks on every number in play and on the bull.
     * Equal scores never block. Example in Classic: 40 against 40 lets either player win once
     * their board is closed.
     */
    private boolean gewinner(int spieler)
    {
        // While play continues after a winner, the last player without a place wins by default.
        // ohneplatz counts the other unplaced players.
        if (spieleranzahl>1&&spielgehtweiter) {
            int ohneplatz = 0;
            for (int i = 1; i <= this.spieleranzahl; i++) {
                if (this.spieler[i].gewinnerplatz == 0)
                    if (i != spieler) ohneplatz++;
            }
            if (ohneplatz==0)
            return true;
        }

        // Placed opponents are left out of the score comparison, which is what the temporary 99 in
        // spielzuende relies on.
        if (spielvariante.equals("Classic")) {
            for (int i = 1; i <= spieleranzahl; i++) {
                if (this.spieler[spieler].score < this.spieler[i].score&& spieler != i)
                    if (this.spieler[i].gewinnerplatz==0)
                        return false;
            }

        }
        else if (spielvariante.equals("Cut Throat"))
        {
            // Cut Throat is mirrored: any unplaced opponent with fewer points blocks the win.
            for (int i = 1; i <= spieleranzahl; i++) {
                if (this.spieler[spieler].score > this.spieler[i].score&& spieler != i)
                    if (this.spieler[i].gewinnerplatz==0)
                        return false;
            }
        }


        // In Crazy only the currently visible numbers must be closed, so hidden numbers' marks do
        // not matter.
        if (spielmodus.equals("Crazy"))
        {
            for(int i=1;i<=20;i++){
                if (buttonselect(i).getVisibility()==View.VISIBLE)
                {
                    if (this.spieler[spieler].treffer[i]!=3) return false;
                }

            }
            return this.spieler[spieler].treffer[25]==3;

        }

        // The first two characters of the mode name give the lowest number. Example: "12-Bull"
        // requires 12 to 20 plus the bull.
        for (int i= Integer.parseInt(spielmodus.subSequence(0,2).toString());i<=20;i++)
        {
            if (this.spieler[spieler].treffer[i]!=3) return false;
        }


        return this.spieler[spieler].treffer[25]==3;

    }

    /**
     * Locks or unlocks all inputs around the turn-total pause. On unlock a number button is
     * enabled only while some player still lacks three marks on it, so closed numbers stay
     * disabled.
     */
    private void buttonfreeze(boolean freeze)
    {
        Button button1 = findViewById(R.id.b1);
        Button button2 = findViewById(R.id.b2);
        Button button3 = findViewById(R.id.b3);
        Button button4 = findViewById(R.id.b4);
        Button button5 = findViewById(R.id.b5);
        Button button6 = findViewById(R.id.b6);
        Button button7 = findViewById(R.id.b7);
        Button button8 = findViewById(R.id.b8);
        Button button9 = findViewById(R.id.b9);
        Button button10 = findViewById(R.id.b10);
        Button button11 = findViewById(R.id.b11);
        Button button12 = findViewById(R.id.b12);
        Button button13 = findViewById(R.id.b13);
        Button button14 = findViewById(R.id.b14);
        Button button15 = findViewById(R.id.b15);
        Button button16 = findViewById(R.id.b16);
        Button button17 = findViewById(R.id.b17);
        Button button18 = findViewById(R.id.b18);
        Button button19 = findViewById(R.id.b19);
        Button button20 = findViewById(R.id.b20);
        Button bull = findViewById(R.id.bull);
        Button doubl = findViewById(R.id.doublebutton);
        Button triple = findViewById(R.id.triple);
        Button daneben = findViewById(R.id.daneben);
        Button weiter = findViewById(R.id.weiter);
        Button undo = findViewById(R.id.undo);

        // Modifier, miss, next and undo buttons simply follow the freeze state.
        doubl.setEnabled(!freeze);
        triple.setEnabled(!freeze);
        daneben.setEnabled(!freeze);
        weiter.setEnabled(!freeze);
        undo.setEnabled(!freeze);

        // While frozen every number and the bull are disabled. Hidden buttons are included, which
        // has no visible effect.
        if (freeze)
        {
            button1.setEnabled(false);
            button2.setEnabled(false);
            button3.setEnabled(false);
            button4.setEnabled(false);
            button5.setEnabled(false);
            button6.setEnabled(false);
            button7.setEnabled(false);
            button8.setEnabled(false);
            button9.setEnabled(false);
            button10.setEnabled(false);
            button11.setEnabled(false);
            button12.setEnabled(false);
            button13.setEnabled(false);
            button14.setEnabled(false);
            button15.setEnabled(false);
            button16.setEnabled(false);
            button17.setEnabled(false);
            button18.setEnabled(false);
            button19.setEnabled(false);
            button20.setEnabled(false);
            bull.setEnabled(false);
        }

        else
        {
            // Unlocking re-enables only open numbers, keeping the disabled state that buttonclick
            // gave closed numbers.
            if (closed(1)==false) button1.setEnabled(true);
            if (closed(2)==false) button2.setEnabled(true);
            if (closed(3)==false) button3.setEnabled(true);
            if (closed(4)==false) button4.setEnabled(true);
            if (closed(5)==false) button5.setEnabled(true);
            if (closed(6)==false) button6.setEnabled(true);
            if (closed(7)==false) button7.setEnabled(true);
            if (closed(8)==false) button8.setEnabled(true);
            if (closed(9)==false) button9.setEnabled(true);
            if (closed(10)==false) button10.setEnabled(true);
            if (closed(11)==false) button11.setEnabled(true);
            if (closed(12)==false) button12.setEnabled(true);
            if (closed(13)==false) button13.setEnabled(true);
            if (closed(14)==false) button14.setEnabled(true);
            if (closed(15)==false) button15.setEnabled(true);
            if (closed(16)==false) button16.setEnabled(true);
            if (closed(17)==false) button17.setEnabled(true);
            if (closed(18)==false) button18.setEnabled(true);
            if (closed(19)==false) button19.setEnabled(true);
            if (closed(20)==false) button20.setEnabled(true);
            if (closed(25)==false) bull.setEnabled(true);
        }


    }

    /**
     * Leaving mid-game needs confirmation. "Yes" finishes the activity without showing the end
     * screen.
     */
    @Override
    public void onBackPressed() {
        AlertDialog builder = new AlertDialog.Builder(cricket.this).create();
        builder.setTitle(getResources().getString(R.string.achtung));
        builder.setMessage(getResources().getString(R.string.willstduverlassen));
        builder.setButton(AlertDialog.BUTTON_POSITIVE, getResources().getString(R.string.jaichw), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

                dialog.dismiss();
                finish();

            }
        });
        builder.setButton(AlertDialog.BUTTON_NEGATIVE, getResources().getString(R.string.zuruck), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

                dialog.dismiss();

            }
        });

        builder.show();
    }

    /**
     * The locale is swapped into the base context before the activity's resources are used, so the
     * strings follow the language setting.
     */
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(updateBaseContextLocale(base));
    }






    /**
     * Takes the language from the "Sprache" setting, or from the device default when the key is
     * missing.
     */
    private Context updateBaseContextLocale(Context context) {
        SharedPreferences setting = context.getSharedPreferences("Einstellungen", Context.MODE_PRIVATE);
        String language = Locale.getDefault().getLanguage();

        if(setting.contains("Sprache"))
            language= setting.getString("Sprache", "en");

        Locale locale = new Locale(language);
        // setDefault changes the process-wide default Locale, not just this activity's.
        Locale.setDefault(locale);

        // From API 17 on, a new context with a copied configuration carries the locale. Older
        // versions update the existing Resources in place.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            return updateResourcesLocale(context, locale);
        }

        return updateResourcesLocaleLegacy(context, locale);
    }

    /**
     * Copies the current configuration, so the context's own Resources are left unchanged.
     */
    private Context updateResourcesLocale(Context context, Locale locale) {
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);

        return context.createConfigurationContext(configuration);
    }


    @SuppressWarnings("deprecation")
    private Context updateResourcesLocaleLegacy(Context context, Locale locale) {
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        // The legacy path writes the locale into the Resources' own configuration and returns the
        // same context.
        configuration.locale = locale;
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());

        return context;
    }






    /**
     * Per-seat state: marks per number, score, display name and place.
     */
    private static class player
    {
        /**
         * Indexed by number, with 25 for the bull and 0 for misses. Each entry counts marks from 0
         * to 3.
         */
        final int[] treffer = new int [26];
        int score;
        String spielerName;
        int darts;
        /**
         * 0 while the player is unranked, otherwise the 1-based finishing place. spielzuende
         * writes 99 temporarily and clears it again.
         */
        int gewinnerplatz;
    }

    /**
     * One recorded dart, as undo needs it to reverse the effects.
     */
    private static  class pfeil
    {
        /**
         * zahl is 0 for a miss. faktor is the marks credited plus the marks that scored, and 0 for
         * a miss. addpunkte is the points the dart scored. spielerindex is the thrower's seat.
         */
        int zahl, faktor,addpunkte, spielerindex;
    }

    /**
     * Visibility snapshot of the Crazy board, indexed by number. Only entries from
     * crazycricketRangeMinimum to 20 are written or read.
     */
    private static class crazySegmente
    {
        final boolean[] segmente= new boolean[26];
    }
}
