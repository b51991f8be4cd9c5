package com.TelmeRix;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import java.util.ArrayList;

/**
 * Match screen. The player whose turn it is appears in the name, score, pfeile and durchschnitt
 * fields. The other players are listed below in turn order, one row each, with a checkout
 * suggestion beside every row.
 */
public class match extends AppCompatActivity {
    /**
     * Seven list rows are enough: at most eight players take part and the current one is never
     * listed. With n players, lastplayer fills only rows 1 to n-1.
     */
    private TextView score, pfeile, durchschnitt, d1, d2, d3, name, listenName1, listenPunkte1, listenName2, listenPunkte2, listenName3, listenPunkte3, listenName4, listenPunkte4, listenName5, listenPunkte5, listenName6, listenPunkte6, listenName7, listenPunkte7, listenvorschlag1, listenvorschlag2, listenvorschlag3, listenvorschlag4, listenvorschlag5, listenvorschlag6, listenvorschlag7;
    /**
     * One recorded dart. faktor is shown as no prefix, "D" or "T" in front of zahl, so faktor 2
     * with zahl 16 is displayed as "D16".
     */
    private static class pfeil{
        int addpunkte;
        int zahl;
        /**
         * Only 1, 2 and 3 get a prefix of their own. Any other value keeps the prefix of the dart
         * handled before it, because dot is a field.
         */
        int faktor;
        CharSequence playername;
    }
    /**
     * Every dart of the match in throw order, newest last. lastplayer reads the last three entries
     * to fill d1 to d3, whichever player threw them.
     */
    private final ArrayList<pfeil> wuerfe = new ArrayList<>();
    /**
     * All eight players exist from the start. spieleranzahl decides how many take part, and each
     * case of lastplayer only touches spieler1 up to spieler<spieleranzahl>.
     */
    private final MainActivity.spieler spieler1 = new MainActivity.spieler(), spieler2 = new MainActivity.spieler(), spieler3 = new MainActivity.spieler(),
            spieler4 = new MainActivity.spieler(), spieler5 = new MainActivity.spieler(), spieler6 = new MainActivity.spieler(), spieler7 = new MainActivity.spieler(), spieler8 = new MainActivity.spieler();
    /**
     * dummy3 carries the score of the player being left from the matching branch to the list
     * suggestion after it. When no branch matches the shown name, the value left by an earlier
     * call is used.
     */
    private int dummy3, xdart, dummy2;
    /**
     * dot is kept between calls, so a faktor outside 1 to 3 shows whatever prefix the previous
     * dart produced.
     */
    private String rundenname,dot;
    /**
     * Boxed value: switching on it while it is null throws NullPointerException. A value outside 1
     * to 8 skips every case, so only the score suggestion and the last darts are refreshed.
     */
    private Integer spieleranzahl;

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
                    dummy3 = spieler1.score;
                    // The four top fields are all set from the same player. The score field is
                    // read back after the switch to build the main suggestion, so it must hold the
                    // new current player's score by then.
                    name.setText(spieler2.spielerName);
                    score.setText(String.valueOf(spieler2.score));
                    pfeile.setText(String.valueOf(spieler2.geworfenePfeile));
                    durchschnitt.setText(Float.toString(spieler2.durchschnitt));
                    // In every branch, wurfstatistik is passed the player who becomes current,
                    // always with false.
                    wurfstatistik(spieler2, false);
                } else if (rundenname.equals(spieler2.spielerName)){
                    if (spieler1.geworfenePfeile == 0) return;
                    // put player 2 into the list and set player 1
                    listenName1.setText(spieler2.spielerName);
                    listenPunkte1.setText(spieler2.score + "  " + "\u00D8" + ": " + spieler2.durchschnitt);
                    dummy3 = spieler2.score;
                    name.setText(spieler1.spielerName);
                    score.setText(String.valueOf(spieler1.score));
                    pfeile.setText(String.valueOf(spieler1.geworfenePfeile));
                    durchschnitt.setText(Float.toString(spieler1.durchschnitt));
                    wurfstatistik(spieler1, false);
                }
                // Row 1 always holds the player just left, so its suggestion is computed fresh
                // from that player's score instead of being shifted down.
                vorschlagsetzenliste(dummy3, listenvorschlag1);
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
                    dummy3 = spieler1.score;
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
                    dummy3 = spieler2.score;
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
                    dummy3 = spieler3.score;
                    name.setText(spieler2.spielerName);
                    score.setText(String.valueOf(spieler2.score));
                    pfeile.setText(String.valueOf(spieler2.geworfenePfeile));
                    durchschnitt.setText(Float.toString(spieler2.durchschnitt));
                    wurfstatistik(spieler2, false);
                }vorschlagsetzenliste(dummy3, listenvorschlag1);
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
                    dummy3 = spieler1.score;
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
                    dummy3 = spieler2.score;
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
                    dummy3 = spieler3.score;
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
                    dummy3 = spieler4.score;
                    name.setText(spieler3.spielerName);
                    score.setText(String.valueOf(spieler3.score));
                    pfeile.setText(String.valueOf(spieler3.geworfenePfeile));
                    durchschnitt.setText(Float.toString(spieler3.durchschnitt));
                    wurfstatistik(spieler3, false);
                }
                // dummy3 is the score of whichever player went into row 1 in the branch above.
                vorschlagsetzenliste(dummy3, listenvorschlag1);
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
                    dummy3 = spieler1.score;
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
                    dummy3 = spieler2.score;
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
                    dummy3 = spieler3.score;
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
                    dummy3 = spieler4.score;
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
                    dummy3 = spieler5.score;
                    name.setText(spieler4.spielerName);
                    score.setText(String.valueOf(spieler4.score));
                    pfeile.setText(String.valueOf(spieler4.geworfenePfeile));
                    durchschnitt.setText(Float.toString(spieler4.durchschnitt));
                    wurfstatistik(spieler4, false);
                }
                // Called once after the branches, so a name matching no player reuses the dummy3
                // from an earlier call.
                vorschlagsetzenliste(dummy3, listenvorschlag1);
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
                    dummy3 = spieler1.score;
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
                    dummy3 = spieler2.score;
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
                    dummy3 = spieler3.score;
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
                    dummy3 = spieler4.score;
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
                    dummy3 = spieler5.score;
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
                    dummy3 = spieler6.score;
                    name.setText(spieler5.spielerName);
                    score.setText(String.valueOf(spieler5.score));
                    pfeile.setText(String.valueOf(spieler5.geworfenePfeile));
                    durchschnitt.setText(Float.toString(spieler5.durchschnitt));
                    wurfstatistik(spieler5, false);
                }
                vorschlagsetzenliste(dummy3, listenvorschlag1);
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
                    dummy3 = spieler1.score;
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
                    dummy3 = spieler2.score;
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
                    dummy3 = spieler3.score;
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
                    dummy3 = spieler4.score;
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
                    dummy3 = spieler5.score;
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
                    dummy3 = spieler6.score;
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
                    dummy3 = spieler7.score;
                    name.setText(spieler6.spielerName);
                    score.setText(String.valueOf(spieler6.score));
                    pfeile.setText(String.valueOf(spieler6.geworfenePfeile));
                    durchschnitt.setText(Float.toString(spieler6.durchschnitt));
                    wurfstatistik(spieler6, false);
                }
                vorschlagsetzenliste(dummy3, listenvorschlag1);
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
                    dummy3 = spieler1.score;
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
                    dummy3 = spieler2.score;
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
                    dummy3 = spieler3.score;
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
                    dummy3 = spieler4.score;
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
                    dummy3 = spieler5.score;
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
                    dummy3 = spieler6.score;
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
                    dummy3 = spieler7.score;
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
                    dummy3 = spieler8.score;
                    name.setText(spieler7.spielerName);
                    score.setText(String.valueOf(spieler7.score));
                    pfeile.setText(String.valueOf(spieler7.geworfenePfeile));
                    durchschnitt.setText(Float.toString(spieler7.durchschnitt));
                    wurfstatistik(spieler7, false);
                }
                // Computed after the switch for every player count from 2 to 8. With one player
                // there is no list row to fill.
                vorschlagsetzenliste(dummy3, listenvorschlag1);
                break;
        }
        // Read back after the switch, so it holds the score of the player now shown. With one
        // player, or when no name matched, it is the unchanged score. A non-numeric score text
        // throws NumberFormatException.
        dummy2 = Integer.parseInt(score.getText().toString());
        vorschlagsetzen(dummy2);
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
                dot = "";
                break;
            case 2:
                dot = "D";
                break;
            case 3:
                dot = "T";
                break;
        }
        d3.setText(dot+ dart.zahl);
        dart = this.wuerfe.get(this.wuerfe.size() - 2); //getting one dart before latest one
        switch (dart.faktor){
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
        d2.setText(dot+ dart.zahl);
        dart = this.wuerfe.get(this.wuerfe.size() - 3); //getting two darts before latest one
        switch (dart.faktor){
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
        d1.setText(dot+ dart.zahl);
        // Set only after all three fields hold a dart; the early return above leaves xdart
        // unchanged.
        xdart=3;
    }
}
