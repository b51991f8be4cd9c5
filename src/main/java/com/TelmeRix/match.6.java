package com.TelmeRix;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import java.util.ArrayList;

public class match extends AppCompatActivity {

    private static class pfeil{
        int zahl, faktor, addpunkte;
        CharSequence playername;
    }

    private int changetime;
    private TextView score, durchschnitt, pfeile;
    private boolean letzterwurf;
    private int xdart;
    private final ArrayList<pfeil> wuerfe = new ArrayList<>();

    //method to freeze or unfreeze buttons
    private void buttonfreeze(boolean freeze) {
        //get all buttons
        Button b20 = findViewById(R.id.b20);
        Button restdaneben = findViewById(R.id.restdaneben);
        Button b19 = findViewById(R.id.b19);
        Button b18 = findViewById(R.id.b18);
        Button b17 = findViewById(R.id.b17);
        Button b16 = findViewById(R.id.b16);
        Button b15 = findViewById(R.id.b15);
        Button b14 = findViewById(R.id.b14);
        Button b13 = findViewById(R.id.b13);
        Button b12 = findViewById(R.id.b12);
        Button daneben = findViewById(R.id.daneben);
        Button b11 = findViewById(R.id.b11);
        Button b10 = findViewById(R.id.b10);
        Button b9 = findViewById(R.id.b9);
        Button b8 = findViewById(R.id.b8);
        Button b7 = findViewById(R.id.b7);
        Button b6 = findViewById(R.id.b6);
        Button b5 = findViewById(R.id.b5);
        Button b4 = findViewById(R.id.b4);
        Button b3 = findViewById(R.id.b3);
        Button b2 = findViewById(R.id.b2);
        Button b1 = findViewById(R.id.b1);
        Button triple = findViewById(R.id.triple);
        Button doublebutton = findViewById(R.id.doublebutton);
        Button bull = findViewById(R.id.bull);
        Button undo = findViewById(R.id.undo);

        //freeze or unfreeze each button separately
        doublebutton.setEnabled(!freeze);
        triple.setEnabled(!freeze);
        b1.setEnabled(!freeze);
        b2.setEnabled(!freeze);
        b3.setEnabled(!freeze);
        b4.setEnabled(!freeze);
        b5.setEnabled(!freeze);
        b6.setEnabled(!freeze);
        b7.setEnabled(!freeze);
        b8.setEnabled(!freeze);
        b9.setEnabled(!freeze);
        b10.setEnabled(!freeze);
        b11.setEnabled(!freeze);
        b12.setEnabled(!freeze);
        b13.setEnabled(!freeze);
        b14.setEnabled(!freeze);
        b15.setEnabled(!freeze);
        b16.setEnabled(!freeze);
        b17.setEnabled(!freeze);
        b18.setEnabled(!freeze);
        b19.setEnabled(!freeze);
        b20.setEnabled(!freeze);
        bull.setEnabled(!freeze);
        daneben.setEnabled(!freeze);
        undo.setEnabled(!freeze);
        restdaneben.setEnabled(!freeze);
    }

    //calculates aufnahme of the last darts
    private int setAufnahme() {
        int ret = 0;

        //check that none of the last three darts is marked with 111
        boolean ok = wuerfe.get(wuerfe.size() - 1).addpunkte != 111 && wuerfe.get(wuerfe.size() - 2).addpunkte != 111 && wuerfe.get(wuerfe.size() - 3).addpunkte != 111;
        if (ok) {
            //add the last dart
            ret += (wuerfe.get(wuerfe.size() - 1).faktor * wuerfe.get(wuerfe.size() - 1).zahl);
            //add earlier darts depending on xdart
            switch (xdart) {
                case 3:
                default:
                    break;
                case 2:
                    ret += (wuerfe.get(wuerfe.size() - 2).faktor * wuerfe.get(wuerfe.size() - 2).zahl);
                    ret += (wuerfe.get(wuerfe.size() - 3).faktor * wuerfe.get(wuerfe.size() - 3).zahl);
                    break;
                case 1:
                    ret += (wuerfe.get(wuerfe.size() - 2).faktor * wuerfe.get(wuerfe.size() - 2).zahl);
                    break;
            }
        }
        return ret;
    }
    private void nextplayer_with_freeze() {
        //freeze buttons, show aufnahmetv, change player
        buttonfreeze(true);
        final TextView aufnahmetv = findViewById(R.id.aufnahmetv);
        aufnahmetv.setText(String.valueOf(setAufnahme()));
        aufnahmetv.setVisibility(View.VISIBLE);

        // The Handler binds to the calling thread's looper, so run() executes on that same thread
        // after changetime milliseconds.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable()
        {
            @Override
            public void run() {
                //first switch player, then unfreeze buttons and remove aufnahmetv
                nextplayer();
                buttonfreeze(false);
                aufnahmetv.setVisibility(View.INVISIBLE);
            }
        }, changetime);
    }
    //calculate statistic numbers
    private void wurfstatistik(MainActivity.spieler p, boolean plus) {
        if (plus) {
            // Same rule as setAufnahme: at least three entries are needed, and a 111 marker among
            // the last three skips all counters.
            boolean ok = wuerfe.get(wuerfe.size() - 1).addpunkte != 111 && wuerfe.get(wuerfe.size() - 2).addpunkte != 111 && wuerfe.get(wuerfe.size() - 3).addpunkte != 111;
            if (ok) {

                //sum up the darts of this aufnahme
                int aufnahme = 0;
                if (wuerfe.get(wuerfe.size() - 1).addpunkte != 111)
                    aufnahme += (wuerfe.get(wuerfe.size() - 1).faktor * wuerfe.get(wuerfe.size() - 1).zahl);
                switch (xdart) {
                    case 3:
                    default:
                        break;
                    case 2:
                        if (wuerfe.get(wuerfe.size() - 2).addpunkte != 111)
                            aufnahme += (wuerfe.get(wuerfe.size() - 2).faktor * wuerfe.get(wuerfe.size() - 2).zahl);
                        if (wuerfe.get(wuerfe.size() - 3).addpunkte != 111)
                            aufnahme += (wuerfe.get(wuerfe.size() - 3).faktor * wuerfe.get(wuerfe.size() - 3).zahl);
                        break;
                    case 1:
                        if (wuerfe.get(wuerfe.size() - 2).addpunkte != 111)
                            aufnahme += (wuerfe.get(wuerfe.size() - 2).faktor * wuerfe.get(wuerfe.size() - 2).zahl);
                        break;
                }

                //check 180, 140, 100, 60
                if (aufnahme == 180) p.anzahl180++;
                else if (aufnahme >= 140) p.anzahluber140++;
                else if (aufnahme >= 100) p.anzahluber100++;
                else if (aufnahme >= 60) p.anzahluber60++;


                //if aufnahme higher/equal then highest aufnahme -> set secondhighest aufnahme to highest and highest one to latest one
                if (aufnahme >= p.besterWurf) {
                    p.zweitbesterWurf = p.besterWurf; p.besterWurf = aufnahme;
                }

                //on the last throw, remember the highest checkout unless sudden death was reached
                if (letzterwurf && aufnahme > p.checkoutmax && !suddendeatherreicht()) p.checkoutmax = aufnahme;
                letzterwurf = false;
            }
            // Runs even when counting was skipped. Parsing throws if a TextView does not hold a
            // plain number.
            p.score = Integer.parseInt(score.getText().toString());
            p.geworfenePfeile = Integer.parseInt(pfeile.getText().toString());
            p.durchschnitt = Float.valueOf(durchschnitt.getText().toString());
        } else {
            // The undo path accepts fewer than three darts and stops without changing anything as
            // soon as one of them has the 111 marker.
            int aufnahme = 0;
            if (wuerfe.size() > 0) {
                if (wuerfe.get(wuerfe.size() - 1).addpunkte != 111)
                    aufnahme += (wuerfe.get(wuerfe.size() - 1).faktor * wuerfe.get(wuerfe.size() - 1).zahl);
                else return;
            }
            if (wuerfe.size() > 1) {
                if (wuerfe.get(wuerfe.size() - 2).addpunkte != 111)
                    aufnahme += (wuerfe.get(wuerfe.size() - 2).faktor * wuerfe.get(wuerfe.size() - 2).zahl);
                else return;
            }
            if (wuerfe.size() > 2) {
                if (wuerfe.get(wuerfe.size() - 3).addpunkte != 111)
                    aufnahme += (wuerfe.get(wuerfe.size() - 3).faktor * wuerfe.get(wuerfe.size() - 3).zahl);
                else return;
            }

            // Each counter is only lowered while it is above zero, so it never becomes negative.
            if (aufnahme == 180 && p.anzahl180 > 0) p.anzahl180--;
            else if (aufnahme >= 140 && p.anzahluber140 > 0) p.anzahluber140--;
            else if (aufnahme >= 100 && p.anzahluber100 > 0) p.anzahluber100--;
            else if (aufnahme >= 60 && p.anzahluber60 > 0) p.anzahluber60--;

            // Only the best value is restored. zweitbesterWurf stays as it is, so afterwards both
            // may hold the same number.
            if (aufnahme == p.besterWurf) {
                p.besterWurf = p.zweitbesterWurf;
            }
        }
    }
}
