package com.TelmeRix;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Match screen that folds each player's per-match values into the shared player list when a match
 * is saved, and asks before leaving on Back.
 */
public class match extends AppCompatActivity {

    /**
     * Number of filled player slots. The save switch only handles 1 to 8, so any other value saves
     * nobody. It must be set before saving, since the switch and the comparisons unbox it.
     */
    private Integer spieleranzahl;
    private TextView name;
    /**
     * Passed through unchanged to MainActivity.speichern when the match is saved.
     */
    private boolean suddendeath;

    /**
     * Fixed slots for this match's players. Only the first spieleranzahl slots are saved; the rest
     * are never read.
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
     * Filled from the name view at save time and compared by exact string equality with each
     * slot's spielerName to find the winner.
     */
    private String rundenname;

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

}
