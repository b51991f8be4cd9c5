/*
 * Runs a round-the-clock game for up to eight players. onCreate builds the segment order from the
 * mode extra, fills one name row and one target row per player, and wires the twenty number
 * buttons, bull and miss to a single click handler. Each click compares the dart with the active
 * player's target in reihenfolge and advances position on a hit. Every third dart passes the turn
 * on, wrapping from the last player back to player 1. The handler, markiere and ende share
 * position, nametv and segmenttv, all indexed by player number, and a hit on a player's last
 * segment calls ende, which hands names, places and reached segments to spielende.
 */
package com.TelmeRix;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;


/**
 * Round the clock: every player throws at the segments in the order of the mode, three darts a
 * visit. A dart on the player's current segment moves that player on to the next one; the first
 * player through the last segment wins.
 */
public class roundtclock extends AppCompatActivity {

    /**
     * Count of players from the intent extra; players 1 to spieleranzahl are in play and the rows
     * beyond them are hidden.
     */
    public int spieleranzahl;
    /**
     * The segments in the order of the mode; 25 is the bull.
     */
    private int[] reihenfolge;
    /**
     * Players sit at index 1 to 8; index 0 is not used. position is the index in reihenfolge of
     * the segment the player throws at.
     */
    private final String[] spielerName = new String[9];
    private final int[] position = new int[9];
    /**
     * Name and target views per player, also indexed from 1; markiere always recolours both of a
     * player's views together.
     */
    private final TextView[] nametv = new TextView[9];
    private final TextView[] segmenttv = new TextView[9];
    /**
     * Player whose visit is running; the handler advances it after every third dart, wrapping from
     * spieleranzahl back to 1.
     */
    public int aktiverSpieler = 1;
    /**
     * Darts thrown in the current visit, from 0 to 2.
     */
    public int aufnahmepfeile = 0;
    /**
     * Set at the end of onCreate; ende turns the elapsed milliseconds into whole seconds.
     */
    private long startTime = 0;
    /**
     * Colours used by markiere; the passive text colour is read from the first name view before
     * any row is highlighted, so it is the layout's own colour.
     */
    private int textcolorpassiv, textcoloraktiv, bcoloraktiv;

    /**
     * One listener for all 22 buttons: number buttons send their label as the dart, bull sends 25
     * and the miss button 0. There is no double or triple here, so a dart counts only by its
     * segment.
     */
    private final View.OnClickListener buttonclick = new View.OnClickListener() {
        @SuppressLint("NonConstantResourceId")
        @Override
        public void onClick(View v) {
            int wurf;
            switch (v.getId()) {
                case R.id.bull:
                    wurf = 25;
                    break;
                case R.id.daneben:
                    wurf = 0;
                    break;
                default:
                    // The number buttons carry the plain number as their text, which parseInt
                    // turns into the segment.
                    wurf = Integer.parseInt(((Button) v).getText().toString());
                    break;
            }

            // Only a dart on the current segment counts; the last one ends the game at once.
            if (wurf == reihenfolge[position[aktiverSpieler]]) {
                // Example for mode 1-20: index 19 is the last, so a 20 hit there ends the game
                // before the dart is counted or the turn changes.
                if (position[aktiverSpieler] == reihenfolge.length - 1) {
                    ende();
                    return;
                }
                position[aktiverSpieler]++;
                // The shown target moves on only after a hit; a miss or a wrong segment leaves the
                // row as it is.
                segmenttv[aktiverSpieler].setText(segmenttext(reihenfolge[position[aktiverSpieler]]));
            }

            TextView darts = findViewById(R.id.darts);
            // aufnahmepfeile counts the darts already thrown in this visit. At 0 or 1 it goes up;
            // at 2 this is the third dart, so the count returns to 0 and the highlight moves on.
            // Example with 3 players: after player 3's third dart, aktiverSpieler becomes 1.
            if (aufnahmepfeile < 2) {
                aufnahmepfeile++;
            } else {
                aufnahmepfeile = 0;
                markiere(aktiverSpieler, false);
                if (aktiverSpieler < spieleranzahl)
                    aktiverSpieler++;
                else
                    aktiverSpieler = 1;
                markiere(aktiverSpieler, true);
            }
            // One dot per dart already thrown in the visit now running, and empty at its start.
            darts.setText(aufnahmepfeile == 0 ? "" : (aufnahmepfeile == 1 ? "." : ".."));
        }
    };

    private String segmenttext(int segment) {
        if (segment == 25) return "Bull";
        return Integer.toString(segment);
    }

    /**
     * Highlights or resets both views of one row; the handler calls it once to clear the old
     * player and once to mark the new one.
     */
    private void markiere(int spieler, boolean aktiv) {
        nametv[spieler].setTextColor(aktiv ? textcoloraktiv : textcolorpassiv);
        segmenttv[spieler].setTextColor(aktiv ? textcoloraktiv : textcolorpassiv);
        nametv[spieler].setBackgroundColor(aktiv ? bcoloraktiv : Color.TRANSPARENT);
        segmenttv[spieler].setBackgroundColor(aktiv ? bcoloraktiv : Color.TRANSPARENT);
    }

    /**
     * Hands the result to spielende: the winner first, then the others by how far they got; equal
     * progress keeps the player order. Each score is the segment the player reached.
     */
    private void ende() {
        long spielzeit = (System.currentTimeMillis() - startTime) / 1000;
        // Extra keys for places 1 to 8; the winner takes index 0, so the others fill from index 1
        // upward.
        String[] platzname = {"erster", "zweiter", "dritter", "vierter", "fuenfter", "sechster", "siebenter", "achter"};
        Intent intent = new Intent(roundtclock.this, spielende.class);
        intent.putExtra("roundtclock", true);
        intent.putExtra("anzahl", spieleranzahl);
        intent.putExtra("spielzeit", spielzeit);
        intent.putExtra("erster", spielerName[aktiverSpieler]);
        // The winner's score is the last segment of the order, for example 25 for 1-Bull or 1 for
        // 20-1.
        intent.putExtra("ersterscore", reihenfolge[reihenfolge.length - 1]);
        int platz = 1;
        // Walks the positions from the furthest back to 0, and within one position the players in
        // number order. Further progress therefore ranks higher and ties keep the player order.
        // Example: with P2 at position 5 and P3 at 7, P3 is second and P2 third, each scored with
        // the segment they were still aiming at.
        for (int p = reihenfolge.length - 1; p >= 0; p--) {
            for (int i = 1; i <= spieleranzahl; i++) {
                if (i != aktiverSpieler && position[i] == p) {
                    intent.putExtra(platzname[platz], spielerName[i]);
                    intent.putExtra(platzname[platz] + "score", reihenfolge[p]);
                    platz++;
                }
            }
        }
        startActivity(intent);
        // finish removes the game from the back stack, so going back from spielende does not
        // return to it.
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // get theme
        if (MainActivity.themeauswahl) {
            setTheme(R.style.AppTheme);
        } else {
            setTheme(R.style.Theme_AppCompat_Light_NoActionBar);
        }

        setContentView(R.layout.activity_roundtclock);

        SharedPreferences sp = getSharedPreferences("Einstellungen", MODE_PRIVATE);
        LinearLayout matchbereich = findViewById(R.id.matchbereich);
        // keep-screen-on changes only when a choice is stored; without the key the layout's own
        // setting stays.
        if (sp.contains("keepscreenongame")) {
            matchbereich.setKeepScreenOn(sp.getBoolean("keepscreenongame", true));
        }

        Intent mainIntent = getIntent();
        // Both extras are read as CharSequence; if either is missing, toString throws here.
        spieleranzahl = Integer.parseInt(mainIntent.getCharSequenceExtra("spieleranzahl").toString());
        String spielmodus = mainIntent.getCharSequenceExtra("spielmodus").toString();

        // Each case fills reihenfolge in throwing order; the length, 20 or 21, decides which index
        // is last and so when ende is called.
        switch (spielmodus) {
            case "1-Bull":
                reihenfolge = new int[21];
                for (int i = 0; i < 20; i++) reihenfolge[i] = i + 1;
                reihenfolge[20] = 25;
                break;
            case "1-20":
                reihenfolge = new int[20];
                for (int i = 0; i < 20; i++) reihenfolge[i] = i + 1;
                break;
            case "Bull-1":
                reihenfolge = new int[21];
                reihenfolge[0] = 25;
                // Example: i=1 gives 20 and i=20 gives 1, so the order is Bull, 20, 19 down to 1.
                for (int i = 1; i <= 20; i++) reihenfolge[i] = 21 - i;
                break;
            default:
                // "20-1"
                reihenfolge = new int[20];
                for (int i = 0; i < 20; i++) reihenfolge[i] = 20 - i;
                break;
        }

        int[] nameids = {R.id.p1name, R.id.p2name, R.id.p3name, R.id.p4name, R.id.p5name, R.id.p6name, R.id.p7name, R.id.p8name};
        int[] segmentids = {R.id.p1segment, R.id.p2segment, R.id.p3segment, R.id.p4segment, R.id.p5segment, R.id.p6segment, R.id.p7segment, R.id.p8segment};
        // All eight rows are looked up. Only the first spieleranzahl rows get a name and the first
        // target; the rest are removed from the layout with GONE.
        for (int i = 1; i <= 8; i++) {
            nametv[i] = findViewById(nameids[i - 1]);
            segmenttv[i] = findViewById(segmentids[i - 1]);
            if (i <= spieleranzahl) {
                spielerName[i] = mainIntent.getCharSequenceExtra("spieler" + i).toString();
                nametv[i].setText(spielerName[i]);
                segmenttv[i].setText(segmenttext(reihenfolge[0]));
            } else {
                nametv[i].setVisibility(View.GONE);
                segmenttv[i].setVisibility(View.GONE);
            }
        }

        // The active player's row is drawn in white on the primary colour.
        textcolorpassiv = nametv[1].getCurrentTextColor();
        textcoloraktiv = Color.WHITE;
        bcoloraktiv = getResources().getColor(R.color.colorPrimary);
        // Player 1 starts, so their row is highlighted here once; after this the handler moves the
        // highlight.
        markiere(1, true);

        int[] buttonids = {R.id.b1, R.id.b2, R.id.b3, R.id.b4, R.id.b5, R.id.b6, R.id.b7, R.id.b8, R.id.b9, R.id.b10,
                R.id.b11, R.id.b12, R.id.b13, R.id.b14, R.id.b15, R.id.b16, R.id.b17, R.id.b18, R.id.b19, R.id.b20,
                R.id.bull, R.id.daneben};
        // Bull and the miss button share the handler, which checks their ids before it parses any
        // label.
        for (int id : buttonids) {
            Button b = findViewById(id);
            b.setOnClickListener(buttonclick);
        }

        startTime = System.currentTimeMillis();
    }

    @Override
    public void onBackPressed() {
        // Back does not leave at once: it asks first, and only the positive button finishes the
        // activity, dropping the running game.
        AlertDialog.Builder builder = new AlertDialog.Builder(roundtclock.this);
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

        // The negative button only closes the dialog and leaves the game state untouched.
        alerte.setButton(DialogInterface.BUTTON_NEGATIVE, getResources().getString(R.string.zuruck), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        alerte.show();
    }

    @Override
    protected void attachBaseContext(Context base) {
        // sprache.anwenden gives this screen a context in the stored or device language, so every
        // resource string loads in it.
        super.attachBaseContext(sprache.anwenden(base));
    }
}
