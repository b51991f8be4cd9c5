package com.TelmeRix;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

/**
 * X01 with one number per visit, the total of its three darts. Game, rules, statistics and the
 * hand-off to spielende are those of match: each total is turned into darts with that total and
 * entered through match's own dart buttons, which are hidden here.
 */
public class matchcalc extends match {

    private final int[] zahlknoepfe = {R.id.b1, R.id.b2, R.id.b3, R.id.b4, R.id.b5, R.id.b6, R.id.b7, R.id.b8, R.id.b9, R.id.b10,
            R.id.b11, R.id.b12, R.id.b13, R.id.b14, R.id.b15, R.id.b16, R.id.b17, R.id.b18, R.id.b19, R.id.b20};
    // alle Pfeile als faktor * 100 + zahl, der hoechste zuerst; 100 ist daneben
    private final ArrayList<Integer> allepfeile = new ArrayList<>();
    private int startwert;
    private boolean doubleout, masterout, doublein, masterin;

    final private View.OnClickListener aufnahmeclick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // während Spielerwechsel und Leg-/Setanzeige sind die Pfeiltasten gesperrt, dann auch die Eingabe
            if (!findViewById(R.id.daneben).isEnabled()) return;
            EditText eingabe = findViewById(R.id.aufnahmeeingabe);
            if (eingabe.getText().toString().isEmpty()) {
                Toast.makeText(getApplicationContext(), getResources().getString(R.string.aufnahmeleer), Toast.LENGTH_SHORT).show();
                return;
            }
            int summe = Integer.parseInt(eingabe.getText().toString());
            if (summe > 180) {
                Toast.makeText(getApplicationContext(), getResources().getString(R.string.range), Toast.LENGTH_SHORT).show();
                return;
            }
            TextView score = findViewById(R.id.punktep1);
            int rest = Integer.parseInt(score.getText().toString());
            // nach einem Undo ist die Aufnahme nur teilweise leer: die Summe gilt ihren offenen Pfeilen
            int offen = 0;
            for (int id : new int[]{R.id.pfeil1, R.id.pfeil2, R.id.pfeil3}) {
                if (((TextView) findViewById(id)).getText().toString().equals("-")) offen++;
            }
            boolean ein = (doublein || masterin) && rest == startwert;
            int[] pfeile = null;
            // ein Checkout zählt nur mit einem Weg nach der Out-Regel, mit so wenigen Pfeilen wie möglich
            for (int n = 1; n <= offen && summe == rest && pfeile == null; n++) {
                pfeile = new int[n];
                if (!suchen(pfeile, 0, summe, rest, ein, true)) pfeile = null;
            }
            if (pfeile == null) {
                pfeile = new int[offen];
                if (!suchen(pfeile, 0, summe, rest, ein, false)) {
                    // der Text nennt die offenen Pfeile
                    int text = offen == 1 ? R.string.aufnahmeunmoeglich1 : offen == 2 ? R.string.aufnahmeunmoeglich2 : R.string.aufnahmeunmoeglich;
                    Toast.makeText(getApplicationContext(), String.format(getResources().getString(text), summe), Toast.LENGTH_SHORT).show();
                    return;
                }
            }
            eingabe.setText("");
            for (int p : pfeile) {
                // nach Überworfen, Spielerwechsel oder Spielende keine weiteren Pfeile
                if (isFinishing() || !findViewById(R.id.daneben).isEnabled()) break;
                if (p / 100 == 2) findViewById(R.id.doublebutton).performClick();
                if (p / 100 == 3) findViewById(R.id.triple).performClick();
                if (p % 100 == 0) findViewById(R.id.daneben).performClick();
                else if (p % 100 == 25) findViewById(R.id.bull).performClick();
                else findViewById(zahlknoepfe[p % 100 - 1]).performClick();
            }
        }
    };

    /**
     * Fills pfeile from index i with darts that add up to summe under match's rules: from the
     * start value the first hit must be a valid double/master in, and a dart that brings the rest
     * exactly to 0 with a valid out must be the last dart of a checkout and may not appear
     * otherwise. A checkout has no missed darts and never leaves a rest of 1 under double out.
     */
    private boolean suchen(int[] pfeile, int i, int summe, int rest, boolean ein, boolean checkout) {
        if (i == pfeile.length) return summe == 0;
        for (int p : allepfeile) {
            int faktor = p / 100;
            int wert = faktor * (p % 100);
            if (wert > summe || (checkout && wert == 0)) continue;
            if (ein && wert > 0 && faktor != 2 && (faktor != 3 || !masterin)) continue;
            boolean aus = !doubleout || faktor == 2 || (faktor == 3 && masterout);
            if (wert == rest && aus != (checkout && i == pfeile.length - 1)) continue;
            if (checkout && doubleout && rest - wert == 1) continue;
            pfeile[i] = p;
            if (suchen(pfeile, i + 1, summe - wert, rest - wert, ein && wert == 0, checkout)) return true;
        }
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        startwert = Integer.parseInt(intent.getCharSequenceExtra("spielmodus").toString());
        doubleout = intent.getBooleanExtra("doubleout", false);
        masterout = intent.getBooleanExtra("masterout", false);
        doublein = intent.getBooleanExtra("doublein", false);
        masterin = intent.getBooleanExtra("masterin", false);

        for (int faktor = 1; faktor <= 3; faktor++) {
            for (int zahl = 1; zahl <= 20; zahl++) allepfeile.add(faktor * 100 + zahl);
        }
        allepfeile.add(125);
        allepfeile.add(225);
        allepfeile.add(100);
        // nach Wert absteigend, bei gleichem Wert der kleinere Faktor zuerst (20 vor D10)
        Collections.sort(allepfeile, new Comparator<Integer>() {
            @Override
            public int compare(Integer a, Integer b) {
                int wa = (a / 100) * (a % 100);
                int wb = (b / 100) * (b % 100);
                return wa != wb ? wb - wa : a - b;
            }
        });

        // statt der Pfeiltasten: Summe der Aufnahme, OK; Undo bleibt
        findViewById(R.id.tastenfeld).setVisibility(View.GONE);
        findViewById(R.id.doublebutton).setVisibility(View.GONE);
        findViewById(R.id.triple).setVisibility(View.GONE);
        EditText eingabe = findViewById(R.id.aufnahmeeingabe);
        eingabe.setVisibility(View.VISIBLE);
        findViewById(R.id.aufnahmeok).setVisibility(View.VISIBLE);
        findViewById(R.id.aufnahmeok).setOnClickListener(aufnahmeclick);
        eingabe.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    aufnahmeclick.onClick(textView);
                    return true;
                }
                return false;
            }
        });
    }
}
