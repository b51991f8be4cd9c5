/*
 * Sets players' scores back when throws are taken back in an elimination game. Each
 * eliminationscore entry ties a throw index to a player name and to the score that player returns
 * to when that throw is undone. undo_eliminations walks these entries from the newest backwards,
 * as long as they belong to the last throw in wuerfe. For each one it rewrites the named player's
 * score, recomputes that player's average and updates the matching points row in the on-screen
 * list. Players sit in eight fixed slots, of which the first spieleranzahl are active, and list
 * rows are found by comparing the name TextViews' text with the player name.
 */
package com.TelmeRix;

import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import java.util.ArrayList;

/**
 * Holds the throw list, the elimination log, the list TextViews and the eight player slots as
 * shared state that undo_eliminations reads and writes. spieleranzahl, rundenname and the TextView
 * fields start as null here, so they must be assigned before undo_eliminations runs. Otherwise the
 * first switch or equals or getText call throws a NullPointerException.
 */
public class elimination extends AppCompatActivity {
    /**
     * Throws in order. Only its size is read here: size() - 1 is the index of the latest throw,
     * and log entries are compared with it. The undone throw must therefore still be in this list
     * when undo_eliminations runs, or its entries no longer match.
     */
    private final ArrayList<pfeil> wuerfe = new ArrayList<>();
    /**
     * Elimination log used as a stack. undo_eliminations only reads and removes its last entry, so
     * the entries for the newest throw must sit at the end.
     */
    private final ArrayList<eliminationscore> eliminations = new ArrayList<>();

    // Für eine Liste: Namen und Punkte
    private TextView listenName1, listenName2, listenName3, listenName4, listenName5, listenName6;
    /**
     * There are seven points rows but only six name rows. A player whose name appears in none of
     * listenName1 to listenName6 has the points written to listenPunkte7.
     */
    private TextView listenPunkte1, listenPunkte2, listenPunkte3, listenPunkte4, listenPunkte5, listenPunkte6, listenPunkte7;

    /**
     * Eight fixed player slots. Slot n is only touched when spieleranzahl is n or more, as the
     * case labels in undo_eliminations show.
     */
    private final MainActivity.spieler spieler1 = new MainActivity.spieler(), spieler2 = new MainActivity.spieler(), spieler3 = new MainActivity.spieler(), spieler4 = new MainActivity.spieler();
    private final MainActivity.spieler spieler5 = new MainActivity.spieler(), spieler6 = new MainActivity.spieler(), spieler7 = new MainActivity.spieler(), spieler8 = new MainActivity.spieler();
    /**
     * Number of active slots, 1 to 8. Because it is an Integer, switching on it while null throws.
     * A value outside 1 to 8 matches no case, so no score is restored, yet the entry is still
     * removed.
     */
    private Integer spieleranzahl;

    /**
     * Compared with every slot's spielerName. The slot carrying this name is never given a
     * restored score, even when the newest entry names it.
     */
    private String rundenname;
    /**
     * One logged elimination: the throw it belongs to, the affected player and the score to set
     * that player back to.
     */
    private static class eliminationscore {

        /**
         * Position in wuerfe of the throw this entry belongs to. It is matched against
         * wuerfe.size() - 1.
         */
        int wurfindex;
        /**
         * Matched by equals against each slot's spielerName, so it must be spelled exactly as in
         * the slot. If two active slots share the name, both are set back.
         */
        String spielername;
        /**
         * Written into the matching slot's score field as a whole value. It replaces the current
         * score rather than being added to it.
         */
        int score_eliminated;

    }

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
                                        // The average is the score divided by three times
                                        // geworfenePfeile. For example, a restored score of 120
                                        // with geworfenePfeile 4 divides by 12. The restored score
                                        // feeds straight into this, so the average follows the
                                        // set-back value.
                                        spieler8.durchschnitt = spieler8.score / (spieler8.geworfenePfeile * 3);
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
                                        spieler7.durchschnitt = spieler7.score / (spieler7.geworfenePfeile * 3);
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
                                        spieler6.durchschnitt = spieler6.score / (spieler6.geworfenePfeile * 3);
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
                                        spieler5.durchschnitt = spieler5.score / (spieler5.geworfenePfeile * 3);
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
                                        spieler4.durchschnitt = spieler4.score / (spieler4.geworfenePfeile * 3);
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
                                        spieler3.durchschnitt = spieler3.score / (spieler3.geworfenePfeile * 3);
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
                                        spieler2.durchschnitt = spieler2.score / (spieler2.geworfenePfeile * 3);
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
                                        spieler1.durchschnitt = spieler1.score / (spieler1.geworfenePfeile * 3);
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

}
