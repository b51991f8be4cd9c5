/*
 * Records dart throws for a game screen: each throw is a pfeil appended to wuerfe, and setAufnahme
 * totals the last one to three entries according to xdart. That total drives wurfstatistik, which
 * either counts a visit into a MainActivity.spieler's statistics and copies the on-screen score,
 * dart count and average into it, or rolls those statistics back. nextplayer_with_freeze shows the
 * total, locks input for changetime milliseconds, then calls nextplayer and unlocks.
 */
package com.TelmeRix;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import java.util.ArrayList;

public class elimination extends AppCompatActivity {

    
    
    /**
     * Throws in order, newest last; setAufnahme reads from the end, so it needs at least xdart+1
     * entries when xdart is 1 or 2.
     */
    private final ArrayList<pfeil> wuerfe = new ArrayList<>();

    /**
     * Of these fields only addpunkte is read here, as the points a throw adds to the visit total.
     */
    private static class pfeil{
        int zahl;
        int faktor;
        int addpunkte;
        int spielerindex;
    }

    private TextView score;
    private TextView durchschnitt;
    private TextView pfeile;

    
    private int xdart;
    /**
     * Delay in milliseconds passed to postDelayed before switching to the next player.
     */
    private int changetime;
    /**
     * Read and then cleared by the add branch of wurfstatistik, so it gates checkoutmax for one
     * visit only.
     */
    private boolean letzterwurf;
    
    /**
     * Passing true disables every scoring button plus undo and restdaneben, so no throw or undo
     * can be entered while the visit total is shown; false enables them again.
     */
    private void buttonfreeze(boolean sperren) {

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
        Button buttondouble = findViewById(R.id.doublebutton);
        Button buttontriple = findViewById(R.id.triple);
        Button daneben = findViewById(R.id.daneben);
        Button undo = findViewById(R.id.undo);
        Button changeDaneben = findViewById(R.id.restdaneben);
        boolean status = !sperren;

        buttondouble.setEnabled(status);
        buttontriple.setEnabled(status);
        b1.setEnabled(status);
        b2.setEnabled(status);
        b3.setEnabled(status);
        b4.setEnabled(status);
        b5.setEnabled(status);
        b6.setEnabled(status);
        b7.setEnabled(status);
        b8.setEnabled(status);
        b9.setEnabled(status);
        b10.setEnabled(status);
        b11.setEnabled(status);
        b12.setEnabled(status);
        b13.setEnabled(status);
        b14.setEnabled(status);
        b15.setEnabled(status);
        b16.setEnabled(status);
        b17.setEnabled(status);
        b18.setEnabled(status);
        b19.setEnabled(status);
        b20.setEnabled(status);
        bull.setEnabled(status);
        daneben.setEnabled(status);
        undo.setEnabled(status);
        changeDaneben.setEnabled(status);
    }

    // sums the points of the darts thrown so far in the current visit
    private int setAufnahme(){
        
        int returnAufnahme = 0;
        
        returnAufnahme += wuerfe.get(wuerfe.size() - 1).addpunkte;
        
        // xdart picks how many earlier throws join the newest: 2 adds two more, 1 adds one, any
        // other value keeps just the newest. Example: xdart 2 with addpunkte 60, 60, 60 gives 180.
        switch (xdart) {

            
            case 2 ->

                    
                    
                    returnAufnahme += wuerfe.get(wuerfe.size() - 2).addpunkte + wuerfe.get(wuerfe.size() - 3).addpunkte;
            
            case 1 -> returnAufnahme += wuerfe.get(wuerfe.size() - 2).addpunkte;
            
        }

        return returnAufnahme;
    }

    private void nextplayer_with_freeze() {
        
        buttonfreeze(true);
        final TextView aufnahmetv = findViewById(R.id.aufnahmetv);

        aufnahmetv.setText(String.valueOf(setAufnahme()));
        aufnahmetv.setVisibility(View.VISIBLE);

        // The no-argument Handler posts to the calling thread's looper, so the delayed block runs
        // on the thread that called this method.
        final Handler handler = new Handler();
        handler.postDelayed(() -> {
            nextplayer();
            buttonfreeze(false);
            aufnahmetv.setVisibility(View.INVISIBLE);
        }, changetime);

    }
    
    private void wurfstatistik(MainActivity.spieler spieler, boolean add) {

        int aufnahme = setAufnahme();


        if (add) {
            // Only the first matching band is counted, so a visit of 150 increments anzahluber140
            // alone.
            if (aufnahme == 180)
                spieler.anzahl180++;
            else if (aufnahme >= 140)
                spieler.anzahluber140++;
            else if (aufnahme >= 100)
                spieler.anzahluber100++;
            else if (aufnahme >= 60)
                spieler.anzahluber60++;
            
            // Using >= means an equal score still shifts the old best into zweitbesterWurf.
            if (aufnahme >= spieler.besterWurf) {
                spieler.zweitbesterWurf = spieler.besterWurf;
                spieler.besterWurf = aufnahme;
            }
            
            if (letzterwurf && aufnahme > spieler.checkoutmax && !suddendeatherreicht())
                spieler.checkoutmax = aufnahme;

            letzterwurf = false;
            // Integer.parseInt throws NumberFormatException if the TextView holds text that is not
            // a whole number.
            spieler.score = Integer.parseInt(score.getText().toString());
            spieler.geworfenePfeile = Integer.parseInt(pfeile.getText().toString());
            spieler.durchschnitt = Float.valueOf(durchschnitt.getText().toString());

        } else {
            // Mirrors the add bands but skips a counter already at zero, so undo never makes one
            // negative.
            if (aufnahme == 180 && spieler.anzahl180 > 0)
                spieler.anzahl180--;
            else if (aufnahme >= 140 && spieler.anzahluber140 > 0)
                spieler.anzahluber140--;
            else if (aufnahme >= 100 && spieler.anzahluber100 > 0)
                spieler.anzahluber100--;
            else if (aufnahme >= 60 && spieler.anzahluber60 > 0)
                spieler.anzahluber60--;
            
            // Restores only when the undone visit equals the current best; zweitbesterWurf stays
            // unchanged, so a second undo cannot recover an older best.
            if (aufnahme == spieler.besterWurf) {
                spieler.besterWurf = spieler.zweitbesterWurf;
            }

        }
    }
    
}
