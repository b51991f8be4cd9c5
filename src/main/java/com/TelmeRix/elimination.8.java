/*
 * Steps an elimination-style darts scoreboard back to the previous player's turn. lastplayer reads
 * which player the main view shows and finds the player before them in seat order. It puts that
 * player's stored name, score, dart count and average back into the main views. It then rebuilds
 * the waiting list so that the player being left sits at the top, followed by the others in seat
 * order. Suggestion texts move down one slot, the remaining points and suggestions are refreshed,
 * the last three entries of wuerfe are shown again as darts, and aktiverSpieler steps back one
 * seat with wrap-around.
 */
package com.TelmeRix;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import java.util.ArrayList;

/**
 * The activity's state lives both in the spieler fields and in the text of its views. lastplayer
 * finds the active player only by comparing the name view's text with each spielerName, and it
 * reads the current score back from the score view as an integer. Views and player objects must
 * therefore stay in step, or undo picks the wrong player or fails to parse.
 */
public class elimination extends AppCompatActivity {
    /**
     * Name of the player whose turn it is. Its text is the only key lastplayer uses to decide
     * which seat is active, so it must equal one spielerName exactly.
     */
    private TextView name;
    /**
     * Score of the active player. lastplayer writes it with String.valueOf and later parses it
     * back with Integer.parseInt, so it must always hold a plain integer.
     */
    private TextView score;
    /**
     * Points the active player still needs, derived as maxPunkte minus the value in the score view
     * and shown after a fixed symbol prefix.
     */
    private TextView restscore;
    /**
     * d1, d2 and d3 show three darts, oldest in d1 and newest in d3. Each is an optional D or T
     * prefix followed by the number hit, for example T20 or 5.
     */
    private TextView d1;
    private TextView d2;
    private TextView d3;
    /**
     * Dart count of the active player. With a single player it is the only test of whether there
     * is anything to undo: a value of zero or less makes lastplayer return at once.
     */
    private TextView pfeile;
    /**
     * Average of the active player, written with Float.toString, so a whole value still shows a
     * decimal part, for example 60.0.
     */
    private TextView durchschnitt;
    /**
     * listenName1 to listenName7 form the waiting list of players who are not active. There are
     * seven because at most eight spieler exist. Slot 1 holds the player who follows the active
     * one in seat order, and later slots continue in seat order with wrap-around.
     */
    private TextView listenName1;
    private TextView listenName2;
    private TextView listenName3;
    private TextView listenName4;
    private TextView listenName5;
    private TextView listenName6;
    private TextView listenName7;
    /**
     * Each listenPunkte slot pairs with the listenName slot of the same number. It shows the
     * score, two spaces, the Ø sign and the average, for example "120  Ø: 40.0".
     */
    private TextView listenPunkte1;
    private TextView listenPunkte2;
    private TextView listenPunkte3;
    private TextView listenPunkte4;
    private TextView listenPunkte5;
    private TextView listenPunkte6;
    private TextView listenPunkte7;
    /**
     * One suggestion text per waiting-list slot, belonging to the player in that slot. An empty
     * slot is hidden with GONE and a filled one is VISIBLE, so the list only shows suggestions
     * that exist.
     */
    private TextView listenvorschlag1;
    private TextView listenvorschlag2;
    private TextView listenvorschlag3;
    private TextView listenvorschlag4;
    private TextView listenvorschlag5;
    private TextView listenvorschlag6;
    private TextView listenvorschlag7;
    /**
     * dummy2 receives the active player's remaining points at the end of lastplayer, the same
     * number shown in restscore, and is passed to vorschlagsetzen.
     */
    private int dummy2;
    /**
     * dummy3 holds the score of the player who lands in list slot 1, from which that slot's
     * suggestion is derived. If no seat name matched, no branch assigns it and it keeps the value
     * from the previous call.
     */
    private int dummy3;
    /**
     * Points total every player counts toward. Remaining points are always maxPunkte minus score,
     * so with maxPunkte 301 and a score of 180 the views show 121.
     */
    private int maxPunkte;
    /**
     * Number of players, handled for 1 to 8 by the switch in lastplayer. It is unboxed there, so
     * it must be set before lastplayer runs. Any other value matches no case, and only the views
     * after the switch are refreshed.
     */
    private Integer spieleranzahl;
    /**
     * One spieler per seat, and all eight are created up front whatever spieleranzahl is.
     * lastplayer only touches the first spieleranzahl of them, and seat order spieler1 to spieler8
     * is the turn order it steps back through.
     */
    private final MainActivity.spieler spieler1 = new MainActivity.spieler();
    private final MainActivity.spieler spieler2 = new MainActivity.spieler();
    private final MainActivity.spieler spieler3 = new MainActivity.spieler();
    private final MainActivity.spieler spieler4 = new MainActivity.spieler();
    private final MainActivity.spieler spieler5 = new MainActivity.spieler();
    private final MainActivity.spieler spieler6 = new MainActivity.spieler();
    private final MainActivity.spieler spieler7 = new MainActivity.spieler();
    private final MainActivity.spieler spieler8 = new MainActivity.spieler();
    // eigene Datenstruktur für "Pfeile"
    private static class pfeil {
        int spielerindex;
        /**
         * zahl is the number hit and faktor the multiplier. lastplayer maps faktor 1, 2 and 3 to
         * no prefix, D and T when it labels a dart.
         */
        int zahl;
        int faktor;
        int addpunkte;
    }
    /**
     * Every dart in throw order, so the newest is at the end. lastplayer reads the last three
     * entries for d3, d2 and d1 and so needs at least three; with fewer, get throws
     * IndexOutOfBoundsException. lastplayer never removes entries.
     */
    private final ArrayList<pfeil> wuerfe = new ArrayList<>();
    /**
     * Name of the player in the main view. It is read at the start of lastplayer to choose the
     * branch and read again at its end, so afterwards it names the restored player.
     */
    private String rundenname;
    /**
     * Prefix of one dart label, reassigned for each of the three darts shown. Because it is a
     * field, an unmatched faktor leaves the previous dart's prefix in place.
     */
    private String dot;
    /**
     * 1-based seat of the active player, starting at seat 1. lastplayer moves it back one seat and
     * wraps from 1 to spieleranzahl, so it stays within 1 to spieleranzahl.
     */
    private int aktiverSpieler= 1;
    /**
     * Set to 3 at the end of lastplayer. Nothing in lastplayer reads it.
     */
    private int xdart;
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
                    dummy3 = spieler1.score;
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
                    dummy3 = spieler2.score;
                    name.setText(spieler1.spielerName);
                    score.setText(String.valueOf(spieler1.score));
                    pfeile.setText(String.valueOf(spieler1.geworfenePfeile));
                    durchschnitt.setText(Float.toString(spieler1.durchschnitt));
                    wurfstatistik(spieler1,false);
                }
                // Recomputes the suggestion of the player now in slot 1 from their remaining
                // points. Example: maxPunkte 301 and a listed score of 250 pass 51. With two
                // players there are no lower slots to shift.
                vorschlagsetzenliste((maxPunkte-dummy3),listenvorschlag1);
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
                    dummy3 = spieler1.score;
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
                    dummy3 = spieler2.score;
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
                    dummy3 = spieler3.score;
                    name.setText(spieler2.spielerName);
                    score.setText(String.valueOf(spieler2.score));
                    pfeile.setText(String.valueOf(spieler2.geworfenePfeile));
                    durchschnitt.setText(Float.toString(spieler2.durchschnitt));
                    wurfstatistik(spieler2,false);
                }
                // Only slot 1's suggestion is recomputed. Slot 2 keeps the text moved down at the
                // start of the case.
                vorschlagsetzenliste((maxPunkte-dummy3),listenvorschlag1);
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
                    dummy3 = spieler1.score;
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
                    dummy3 = spieler2.score;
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
                    dummy3 = spieler3.score;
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
                    dummy3 = spieler4.score;
                    name.setText(spieler3.spielerName);
                    score.setText(String.valueOf(spieler3.score));
                    pfeile.setText(String.valueOf(spieler3.geworfenePfeile));
                    durchschnitt.setText(Float.toString(spieler3.durchschnitt));
                    wurfstatistik(spieler3,false);
                }
                // Same step as with fewer players. Slots 2 and 3 keep the texts moved down at the
                // start of the case.
                vorschlagsetzenliste((maxPunkte-dummy3),listenvorschlag1);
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
                    dummy3 = spieler1.score;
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
                    dummy3 = spieler2.score;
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
                    dummy3 = spieler3.score;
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
                    dummy3 = spieler4.score;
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
                    dummy3 = spieler5.score;
                    name.setText(spieler4.spielerName);
                    score.setText(String.valueOf(spieler4.score));
                    pfeile.setText(String.valueOf(spieler4.geworfenePfeile));
                    durchschnitt.setText(Float.toString(spieler4.durchschnitt));
                    wurfstatistik(spieler4,false);
                }
                // Slot 1 is refilled last, after slots 2 to 4 took the texts shifted above, so no
                // suggestion is lost from the current list except the one for the restored seat.
                vorschlagsetzenliste((maxPunkte-dummy3),listenvorschlag1);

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
                    dummy3 = spieler1.score;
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
                    dummy3 = spieler2.score;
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
                    dummy3 = spieler3.score;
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
                    dummy3 = spieler4.score;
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
                    dummy3 = spieler5.score;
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
                    dummy3 = spieler6.score;
                    name.setText(spieler5.spielerName);
                    score.setText(String.valueOf(spieler5.score));
                    pfeile.setText(String.valueOf(spieler5.geworfenePfeile));
                    durchschnitt.setText(Float.toString(spieler5.durchschnitt));
                    wurfstatistik(spieler5,false);
                }
                // The suggestion for slot 1 is computed from the departing player's remaining
                // points, maxPunkte minus dummy3.
                vorschlagsetzenliste((maxPunkte-dummy3),listenvorschlag1);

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
                    dummy3 = spieler1.score;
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
                    dummy3 = spieler2.score;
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
                    dummy3 = spieler3.score;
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
                    dummy3 = spieler4.score;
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
                    dummy3 = spieler5.score;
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
                    dummy3 = spieler6.score;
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
                    dummy3 = spieler7.score;
                    name.setText(spieler6.spielerName);
                    score.setText(String.valueOf(spieler6.score));
                    pfeile.setText(String.valueOf(spieler6.geworfenePfeile));
                    durchschnitt.setText(Float.toString(spieler6.durchschnitt));
                    wurfstatistik(spieler6,false);
                }
                // Only slot 1 is recomputed here. Slots 2 to 6 show the texts shifted down at the
                // start of the case.
                vorschlagsetzenliste((maxPunkte-dummy3),listenvorschlag1);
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
                    dummy3 = spieler1.score;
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
                    dummy3 = spieler2.score;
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
                    dummy3 = spieler3.score;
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
                    dummy3 = spieler4.score;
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
                    dummy3 = spieler5.score;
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
                    dummy3 = spieler6.score;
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
                    dummy3 = spieler7.score;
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
                    dummy3 = spieler8.score;
                    name.setText(spieler7.spielerName);
                    score.setText(String.valueOf(spieler7.score));
                    pfeile.setText(String.valueOf(spieler7.geworfenePfeile));
                    durchschnitt.setText(Float.toString(spieler7.durchschnitt));
                    wurfstatistik(spieler7,false);
                }

                // Called only in the eight-player case, after the branch has set up the views and
                // before slot 1's suggestion is recomputed.
                eliminationsvorschlagsetzen();
                vorschlagsetzenliste((maxPunkte-dummy3),listenvorschlag1);
                break;
        }
        // Read back from the score view, which now holds the restored player's score. Example:
        // maxPunkte 501 and score 461 give 40. If an early return happened, this line is not
        // reached. If no branch matched, it reflects the player who was shown before.
        int remainingscore = maxPunkte-Integer.parseInt(score.getText().toString());
        // Shown after a fixed symbol prefix and a colon, for example the number 40.
        restscore.setText("\uD83C\uDFC1: " + remainingscore);
        // The same value as remainingscore, stored in the field before it is passed on.
        dummy2 = (maxPunkte)-Integer.parseInt(score.getText().toString());
        // Rebuilds the active player's own suggestion from the remaining points after the undo,
        // separate from the list suggestions.
        vorschlagsetzen(dummy2);
        // Newest dart: faktor 1 gives no prefix, 2 gives D and 3 gives T, so faktor 2 with zahl 20
        // shows D20. Any other faktor matches no case and reuses the prefix dot already holds.
        switch (wuerfe.get((wuerfe.size() - 1)).faktor) {
            case 1:
                dot = "";
                break;
            case 2:
                dot = "D";
                break;
            case 3:
                dot = "T";
                break;
        }
        d3.setText(dot + wuerfe.get(wuerfe.size() - 1).zahl);
        // Second newest dart, with the same faktor mapping, shown in d2.
        switch (wuerfe.get((wuerfe.size() - 2)).faktor) {
            case 1:
                dot = "";
                break;
            case 2:
                dot = "D";
                break;
            case 3:
                dot = "T";
                break;
        }
        d2.setText(dot + wuerfe.get(wuerfe.size() - 2).zahl);
        // Third newest dart, shown in d1. After the three lookups d1 to d3 read oldest to newest,
        // matching the throw order in wuerfe.
        switch (wuerfe.get((wuerfe.size() - 3)).faktor) {
            case 1:
                dot = "";
                break;
            case 2:
                dot = "D";
                break;
            case 3:
                dot = "T";
                break;
        }
        d1.setText(dot + wuerfe.get(wuerfe.size() - 3).zahl);
        // aktiven Spieler um eins zurücksetzen, vom ersten Spieler springt er auf den letzten
        xdart = 3;
        // Refreshed so that rundenname names the restored player and matches the name view again
        // for the next call.
        rundenname = name.getText().toString();
        // Example with four players: aktiverSpieler 3 becomes 2, and 1 wraps to 4, the same seat
        // the branches restored.
        if (aktiverSpieler>1) aktiverSpieler=aktiverSpieler-1;
        else aktiverSpieler=spieleranzahl;

    }
}
