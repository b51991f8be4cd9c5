/*
 * Resets the score of every other player whose score equals a given score exactly, and keeps the
 * on-screen list in step with that reset. The activity holds up to eight spieler records, a list
 * of up to seven rows made of name, score and suggestion labels, and a growing list of
 * eliminationscore records, and eliminate reads and writes all three. For each matching player it
 * records the hit together with the throw index, clears score and durchschnitt, shows a toast and
 * writes a zeroed text into the list row whose name label shows that player. A final pass then
 * empties and hides every suggestion label whose score row now begins with 0.
 */
package com.TelmeRix;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import java.util.ArrayList;

/**
 * Shared state lives in fields rather than parameters: spieleranzahl picks how many spieler fields
 * eliminate inspects, the listen labels are both read and written by it, and eliminations grows
 * with each match. All of these must be in place before eliminate runs, that is spieleranzahl
 * assigned and every label non-null, because eliminate dereferences them without any check.
 */
public class elimination extends AppCompatActivity {
    /**
     * Boxed Integer read by the switch in eliminate. Case n inspects spieler1 through spielerN, so
     * the handled values run from 2 to 8. A null value throws NullPointerException when the switch
     * unboxes it, and any other number skips every player check, leaving only the suggestion
     * cleanup after the switch to run.
     */
    private Integer spieleranzahl;
    /**
     * Name labels of the list rows, read with getText().toString() to find which row shows a given
     * player. There are six of them, one fewer than the score rows, because the last row in use
     * for any player count is reached through a final else branch that never reads its name.
     */
    private TextView listenName1, listenName2, listenName3, listenName4, listenName5, listenName6;
    /**
     * Score labels of the list rows. eliminate writes the zeroed text into one of them per reset
     * player and afterwards reads the first character of all seven, whatever the player count, so
     * none may be null or hold empty text when eliminate runs, or substring(0, 1) fails.
     */
    private TextView listenPunkte1, listenPunkte2, listenPunkte3, listenPunkte4, listenPunkte5, listenPunkte6, listenPunkte7;
    /**
     * Suggestion labels, paired by index with listenPunkte1 to listenPunkte7. eliminate only ever
     * empties them and sets them to View.GONE, when the paired score label starts with 0; it never
     * makes one visible again.
     */
    private TextView listenvorschlag1, listenvorschlag2, listenvorschlag3, listenvorschlag4, listenvorschlag5, listenvorschlag6, listenvorschlag7;
    /**
     * Each spieler field is final, so the reference never changes, but eliminate overwrites score
     * and durchschnitt on these objects in place and only reads spielerName. A slot is tied to a
     * list row through the name text, not through the index, so spieler1 need not be shown in row
     * 1.
     */
    private final MainActivity.spieler spieler1 = new MainActivity.spieler();
    /**
     * spieler2 is checked for every player count from 2 up, like spieler1.
     */
    private final MainActivity.spieler spieler2 = new MainActivity.spieler();
    /**
     * spieler3 is checked from three players up; with two players its fields are never read by
     * eliminate.
     */
    private final MainActivity.spieler spieler3 = new MainActivity.spieler();
    private final MainActivity.spieler spieler4 = new MainActivity.spieler();
    private final MainActivity.spieler spieler5 = new MainActivity.spieler();
    /**
     * spieler6 is checked only when spieleranzahl is 6, 7 or 8.
     */
    private final MainActivity.spieler spieler6 = new MainActivity.spieler();
    /**
     * spieler7 is checked only in cases 7 and 8 of the switch.
     */
    private final MainActivity.spieler spieler7 = new MainActivity.spieler();
    /**
     * spieler8 is checked only when spieleranzahl is 8; for every smaller value eliminate leaves
     * it untouched.
     */
    private final MainActivity.spieler spieler8 = new MainActivity.spieler();
    /**
     * Receives one add per player reset by eliminate, in the order the checks run, spieler1 first
     * and the highest slot last; eliminate never removes entries, so the list keeps growing across
     * calls.
     */
    private final ArrayList<eliminationscore> eliminations = new ArrayList<>();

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
                    spieler1.durchschnitt = (float) 0;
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
                    spieler2.durchschnitt = (float) 0;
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
                    spieler1.durchschnitt = (float) 0;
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
                    spieler2.durchschnitt = (float) 0;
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
                    spieler3.durchschnitt = (float) 0;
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
                    spieler1.durchschnitt = (float) 0;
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
                    spieler2.durchschnitt = (float) 0;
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
                    spieler3.durchschnitt = (float) 0;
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
                    spieler4.durchschnitt = (float) 0;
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
                    spieler1.durchschnitt = (float) 0;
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
                    spieler2.durchschnitt = (float) 0;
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
                    spieler3.durchschnitt = (float) 0;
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
                    spieler4.durchschnitt = (float) 0;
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
                    spieler5.durchschnitt = (float) 0;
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
                    spieler1.durchschnitt = (float) 0;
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
                    spieler2.durchschnitt = (float) 0;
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
                    spieler3.durchschnitt = (float) 0;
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
                    spieler4.durchschnitt = (float) 0;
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
                    spieler5.durchschnitt = (float) 0;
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
                    spieler6.durchschnitt = (float) 0;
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
                    spieler1.durchschnitt = (float) 0;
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
                    spieler2.durchschnitt = (float) 0;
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
                    spieler3.durchschnitt = (float) 0;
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
                    spieler4.durchschnitt = (float) 0;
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
                    spieler5.durchschnitt = (float) 0;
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
                    spieler6.durchschnitt = (float) 0;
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
                    spieler7.durchschnitt = (float) 0;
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
                    spieler1.durchschnitt = (float) 0;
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
                    spieler2.durchschnitt = (float) 0;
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
                    spieler3.durchschnitt = (float) 0;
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
                    spieler4.durchschnitt = (float) 0;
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
                    spieler5.durchschnitt = (float) 0;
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
                    spieler6.durchschnitt = (float) 0;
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
                    spieler7.durchschnitt = (float) 0;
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
                    spieler8.durchschnitt = (float) 0;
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
     * Plain holder written and read through its fields by eliminate; being static, it keeps no
     * reference to the enclosing activity.
     */
    private static class eliminationscore {
        /**
         * Score the slot held at the moment of the hit, copied before the reset to 0.
         */
        int score_eliminated;
        /**
         * Name taken from the reset slot, not from the spielername argument passed to eliminate.
         */
        String spielername;
        /**
         * Copied unchanged from the wurfindex argument of eliminate, before any slot is compared.
         */
        int wurfindex;
    }

}
