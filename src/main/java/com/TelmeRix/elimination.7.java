/*
 * Hands the turn from one player to the next in a dart game for one to eight players, where each
 * player's remaining points are maxPunkte minus their score. The name shown in the main view
 * identifies the player who has just finished. That player's statistics are recorded through
 * wurfstatistik. The waiting-list rows are then rewritten in play order, and the next player's
 * record is copied into the main views. Each row's suggestion text is shifted up one row together
 * with its player, and a new suggestion is made for the finished player, who always ends up in the
 * last row. The code afterwards refreshes the remaining-points display, calls the suggestion
 * helpers for the new player, clears the dart fields and advances aktiverSpieler.
 */
package com.TelmeRix;
import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Activity whose state is eight fixed player records, one set of main views for the player at the
 * throw, and up to seven list rows for the others. In nextplayer, the text of the name view is the
 * only thing that decides which player has just finished. That text and the spieler records must
 * therefore stay consistent whenever another method changes them.
 */
public class elimination extends AppCompatActivity {

    /**
     * Holds the finished player's name, read from the name view at the start of each handover.
     * Each branch compares it against a spielerName, and it keeps that value until the next
     * handover overwrites it.
     */
    private String rundenname;

    /**
     * Reset to 0 at the end of every handover and changed nowhere else in this code, so any count
     * it keeps starts from zero at each new turn.
     */
    private int xdart;
    /**
     * Starts at 1 and cycles through 1..spieleranzahl: with three players it goes 1, 2, 3, 1. The
     * branches never read it; they pick the finished player by name, so the two only agree while
     * the name view follows the same order.
     */
    private int aktiverSpieler = 1;
    /**
     * maxPunkte is the target from which every remaining-points value here is computed as
     * maxPunkte minus a score, for example 301 - 250 = 51. dummy2 keeps the last such value
     * computed for the incoming player after nextplayer returns.
     */
    private int maxPunkte, dummy2;
    /**
     * Eight player records, created once. The fields are final, so every handover reads and
     * displays the same objects. Only the first spieleranzahl of them are reached by the branches,
     * and the code reads spielerName, score, geworfenePfeile and durchschnitt from them.
     */
    private final MainActivity.spieler spieler1 = new MainActivity.spieler();
    private final MainActivity.spieler spieler2 = new MainActivity.spieler();
    private final MainActivity.spieler spieler3 = new MainActivity.spieler();
    private final MainActivity.spieler spieler4 = new MainActivity.spieler();
    private final MainActivity.spieler spieler5 = new MainActivity.spieler();
    private final MainActivity.spieler spieler6 = new MainActivity.spieler();
    private final MainActivity.spieler spieler7 = new MainActivity.spieler();
    private final MainActivity.spieler spieler8 = new MainActivity.spieler();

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
        // incoming player's score. With maxPunkte 301 and a new score of 180, dummy is 121. In the
        // single-player case, or when no name matched, it is still the same player's value.
        int dummy = maxPunkte - Integer.parseInt(score.getText().toString());
        // The subtraction is not clamped. A score above maxPunkte, such as 310 against 301, shows
        // -9.
        restscore.setText("\uD83C\uDFC1: " + dummy);
        // Called only after the incoming player's name, score, darts and average have been written
        // to the views and after the rest-score line is set.
        eliminationsvorschlagsetzen();
        // Recomputes the same value as dummy from the unchanged score view and keeps it in the
        // field. It stays available after this method returns and is passed to vorschlagsetzen
        // here.
        dummy2 = maxPunkte - Integer.parseInt(score.getText().toString());
        vorschlagsetzen(dummy2);

        // var zeroing, new round
        d1.setText("-");
        d2.setText("-");
        d3.setText("-");
        // Reset together with the dart views, so the next player's turn starts with an empty dart
        // display and a zero count.
        xdart = 0;

        // next player
        if(aktiverSpieler < spieleranzahl) aktiverSpieler ++;
        else aktiverSpieler = 1;
    }

    /**
     * Show the darts of the current turn. Every handover sets them back to "-".
     */
    private TextView d1;
    private TextView d2;
    private TextView d3;
    /**
     * Main view for the player at the throw. Its text is both output and the key nextplayer uses
     * to find the finished player, so it must hold exactly one of the spielerName values.
     */
    private TextView name;
    /**
     * Shows the incoming player's geworfenePfeile; nextplayer writes it but never reads it.
     */
    private TextView pfeile;
    /**
     * Holds the current player's score as text. Every handover parses it with Integer.parseInt,
     * once for the finished player and twice for the incoming one, so it must always contain a
     * plain integer.
     */
    private TextView score;
    /**
     * Shows the current player's average. In the two-player case its text, not the record field,
     * is copied into list row 1.
     */
    private TextView durchschnitt;
    /**
     * Shows the incoming player's remaining points, maxPunkte minus score, after a symbol prefix.
     */
    private TextView restscore;
    /**
     * Seven name and points rows list the waiting players in throw order, starting two places
     * after the finished player and ending with the finished player. With n players only the first
     * n-1 rows are written.
     */
    private TextView listenName1;
    private TextView listenPunkte1;
    private TextView listenName2;
    private TextView listenPunkte2;
    private TextView listenName3;
    private TextView listenPunkte3;
    private TextView listenName4;
    private TextView listenPunkte4;
    private TextView listenName5;
    private TextView listenPunkte5;
    private TextView listenName6;
    private TextView listenPunkte6;
    private TextView listenName7;
    private TextView listenPunkte7;
    /**
     * One suggestion view per list row. On each handover every used row's text moves up one row
     * with its player, an empty text hides the row with GONE, and the last used row gets the
     * finished player's new value.
     */
    private TextView listenvorschlag1;
    private TextView listenvorschlag2;
    private TextView listenvorschlag3;
    private TextView listenvorschlag4;
    private TextView listenvorschlag5;
    private TextView listenvorschlag6;
    private TextView listenvorschlag7;
    /**
     * Number of players, 1 to 8. It selects the switch case in nextplayer and is the upper bound
     * at which aktiverSpieler wraps back to 1. It is boxed, so it must be set before the first
     * handover.
     */
    private Integer spieleranzahl;

}
