package com.TelmeRix;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import java.util.ArrayList;
import java.util.Random;

/**
 * Match screen. It holds up to eight fixed player slots and the checkout settings used to build
 * finishing suggestions.
 */
public class match extends AppCompatActivity {
    private int checkoutzahl;
    private boolean doubleout;
    private boolean masterout;
    private Integer spieleranzahl;
    private boolean suddendeath;
    private int suddendeathdarts;
    private final MainActivity.spieler spieler1 = new MainActivity.spieler();            // Spielerinstanz anlegen
    private final MainActivity.spieler spieler2 = new MainActivity.spieler();            // Spielerinstanz anlegen
    private final MainActivity.spieler spieler3 = new MainActivity.spieler();            // Spielerinstanz anlegen
    private final MainActivity.spieler spieler4 = new MainActivity.spieler();            // Spielerinstanz anlegen
    private final MainActivity.spieler spieler5 = new MainActivity.spieler();            // Spielerinstanz anlegen
    private final MainActivity.spieler spieler6 = new MainActivity.spieler();            // Spielerinstanz anlegen
    private final MainActivity.spieler spieler7 = new MainActivity.spieler();            // Spielerinstanz anlegen
    private final MainActivity.spieler spieler8 = new MainActivity.spieler();            // Spielerinstanz anlegen
    private TextView v1;
    private TextView v2;
    private TextView v3;

    /**
     * Fills the suggestion spinner for the remaining score and shows the preferred finish in v1 to
     * v3. masterout overrides doubleout, so the finishing dart is counted times 3, 2 or 1.
     */
    private void vorschlagsetzen (int verbleibend) {                // Vorschläge fur restliche Zahl berechnen
        String xx = "";
        int doppelfaktor;
        int minimumsieg;
        if (doubleout) {
            doppelfaktor = 2;
        }   else    {
            doppelfaktor = 1;
        }
        if (masterout) {
            doppelfaktor = 3;
        }
        ArrayList<String> moeglchkt = vorschlaege(verbleibend, checkoutzahl, doppelfaktor);
        ArrayAdapter<String> adapter = new ArrayAdapter<>                               //Array vorbereiten
                (this, R.layout.match_spinner_item_head, moeglchkt);
        adapter.setDropDownViewResource
                (R.layout.support_simple_spinner_dropdown_item);

        Spinner spinner = findViewById(R.id.vorschlagsspinner);
        spinner.setVisibility(View.VISIBLE);
        adapter.notifyDataSetChanged();
        spinner.setAdapter(adapter);
        boolean starter = false;
        // Index 0 is always the "..." placeholder, so more than one entry means at least one real
        // finish exists.
        if (moeglchkt.size() > 1) {
            // The scan also counts the placeholder, so minimumsieg ends at 3 or less.
            minimumsieg = 20;
            for (String s : moeglchkt) {
                if (s.length() < minimumsieg) minimumsieg = s.length();
            }
            xx = moeglchkt.get(moeglchkt.size() - 1);
            // Walks backwards and stops before index 0. A shorter string always wins. Among
            // strings of equal length, one not starting with D or T is preferred, so the lowest
            // such index is kept. Missed darts are left out of the text, so shorter usually means
            // fewer darts.
            for (int i = moeglchkt.size() - 1; i >= 1; i--) {
                if (moeglchkt.get(i).length() == xx.length()) {
                    if ((moeglchkt.get(i).charAt(0)) != 'D' && (moeglchkt.get(i).charAt(0) != 'T')) {
                        xx = moeglchkt.get(i);
                        starter = true;
                    }
                }
                if (moeglchkt.get(i).length() < xx.length()) {
                    xx = moeglchkt.get(i);
                    starter = true;
                }
            }
            // Nothing better than the last entry was found, so a random real entry is picked. The
            // loop ends because size > 1 guarantees an entry that is not "...".
            if (!starter && (minimumsieg != xx.length())) {
                Random z = new Random();
                xx = "...";
                while (xx.equals("...")) {
                    xx = moeglchkt.get(z.nextInt(moeglchkt.size()));
                }
            }
        }   else {
            xx = "...";
        }
            if (!xx.equals("...")) {
                String[] optimum = xx.split(" ");
                spinner.setVisibility(View.VISIBLE);
                // Each space-separated dart goes into its own view, and the outer views carry the
                // brackets. For example, "T20 D8" shows "( T20" and "D8 )".
                switch (optimum.length) {
                    case 0:
                        v3.setVisibility(View.INVISIBLE);
                        v2.setVisibility(View.INVISIBLE);
                        v1.setVisibility(View.INVISIBLE);
                        spinner.setVisibility(View.INVISIBLE);
                        break;
                    case 1:
                        v3.setVisibility(View.GONE);
                        v2.setVisibility(View.GONE);
                        v1.setVisibility(View.VISIBLE);
                        v1.setText("( " + optimum[0] + " )");
                        break;
                    case 2:
                        v3.setVisibility(View.GONE);
                        v1.setVisibility(View.VISIBLE);
                        v2.setVisibility(View.VISIBLE);
                        v2.setText(optimum[1] + " )");
                        v1.setText("( " + optimum[0]);
                        break;
                    case 3:
                        v3.setText(optimum[2] + " )");
                        v2.setText(optimum[1]);
                        v1.setText("( " + optimum[0]);
                        v1.setVisibility(View.VISIBLE);
                        v2.setVisibility(View.VISIBLE);
                        v3.setVisibility(View.VISIBLE);
                }
            }
        else{
            v3.setVisibility(View.INVISIBLE);
            v2.setVisibility(View.INVISIBLE);
            v1.setVisibility(View.INVISIBLE);
            spinner.setVisibility(View.INVISIBLE);
            }
    }

    /**
     * Picks a finish the same way as vorschlagsetzen, but writes it into one TextView. With no
     * suggestion the view is hidden and cleared.
     */
    private void vorschlagsetzenliste(int verbleibend, TextView txt) {                // Vorschlag fuer restliche Zahl im TextView anzeigen
        String zeromax;
        String xx = "";
        int doppelfaktor;
        int minimumsieg;
        if (doubleout) {
            doppelfaktor = 2;
        }   else    {
            doppelfaktor = 1;
        }
        if (masterout) {
            doppelfaktor = 3;
        }
        ArrayList<String> moeglchkt = vorschlaege(verbleibend, checkoutzahl, doppelfaktor);
        boolean starter = false;
        if (moeglchkt.size() > 1) {
            minimumsieg = 20;
            for (String s : moeglchkt) {
                if (s.length() < minimumsieg) minimumsieg = s.length();
            }
            xx = moeglchkt.get(moeglchkt.size() - 1);
            for (int i = moeglchkt.size() - 1; i >= 1; i--) {
                if (moeglchkt.get(i).length() == xx.length()) {
                    if ((moeglchkt.get(i).charAt(0)) != 'D' && (moeglchkt.get(i).charAt(0) != 'T')) {
                        xx = moeglchkt.get(i);
                        starter = true;
                    }
                }
                if (moeglchkt.get(i).length() < xx.length()) {
                    xx = moeglchkt.get(i);
                    starter = true;
                }
            }
            if (!starter && (minimumsieg != xx.length())) {
                Random z = new Random();
                xx = "...";
                while (xx.equals("...")) {
                    xx = moeglchkt.get(z.nextInt(moeglchkt.size()));
                }
            }
        }   else {
            xx = "";}
        zeromax = "( " + xx + " )";
        txt.setText(zeromax);
        if (xx.isEmpty()) {
            txt.setVisibility(View.GONE);
            txt.setText("");
        }   else    {                                               // >> wenn vorschläge
                txt.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Compares the last active player's dart count with the limit and with every earlier player's
     * count. A spieleranzahl outside 1..8 falls through to true, and a null one throws on
     * unboxing.
     */
    private boolean suddendeatherreicht() {     // true, wenn alle nach SUDDEN DEATH reglement geworfen haben und am Schluss gleich viele Pfeile werfen mussten
        if (!suddendeath) return false;
        switch (spieleranzahl) {
            case 1:
                if (spieler1.geworfenePfeile < suddendeathdarts) return false; break;
            case 2:
                if ((spieler2.geworfenePfeile < suddendeathdarts) || !(spieler2.geworfenePfeile == spieler1.geworfenePfeile)) return false; break;
            case 3:
                if ((spieler3.geworfenePfeile < suddendeathdarts) || !(spieler3.geworfenePfeile == spieler2.geworfenePfeile) || !(spieler3.geworfenePfeile == spieler1.geworfenePfeile)) return false;   break;
            case 4:
                if ((spieler4.geworfenePfeile < suddendeathdarts) || !(spieler4.geworfenePfeile == spieler3.geworfenePfeile) || !(spieler4.geworfenePfeile == spieler2.geworfenePfeile) || !(spieler4.geworfenePfeile == spieler1.geworfenePfeile)) return false; break;
            case 5:
                if ((spieler5.geworfenePfeile < suddendeathdarts) || !(spieler5.geworfenePfeile == spieler4.geworfenePfeile) || !(spieler5.geworfenePfeile == spieler3.geworfenePfeile) || !(spieler5.geworfenePfeile == spieler2.geworfenePfeile) || !(spieler5.geworfenePfeile == spieler1.geworfenePfeile)) return false; break;
            case 6:
                if ((spieler6.geworfenePfeile < suddendeathdarts) || !(spieler6.geworfenePfeile == spieler5.geworfenePfeile) || !(spieler6.geworfenePfeile == spieler4.geworfenePfeile) || !(spieler6.geworfenePfeile == spieler3.geworfenePfeile) || !(spieler6.geworfenePfeile == spieler2.geworfenePfeile) || !(spieler6.geworfenePfeile == spieler1.geworfenePfeile)) return false; break;
            case 7:
                if ((spieler7.geworfenePfeile < suddendeathdarts) || !(spieler7.geworfenePfeile == spieler6.geworfenePfeile) || !(spieler7.geworfenePfeile == spieler5.geworfenePfeile) || !(spieler7.geworfenePfeile == spieler4.geworfenePfeile) || !(spieler7.geworfenePfeile == spieler3.geworfenePfeile) || !(spieler7.geworfenePfeile == spieler2.geworfenePfeile) || !(spieler7.geworfenePfeile == spieler1.geworfenePfeile)) return false; break;
            case 8:
                if ((spieler8.geworfenePfeile < suddendeathdarts) || !(spieler8.geworfenePfeile == spieler7.geworfenePfeile) || !(spieler8.geworfenePfeile == spieler6.geworfenePfeile) || !(spieler8.geworfenePfeile == spieler5.geworfenePfeile) || !(spieler8.geworfenePfeile == spieler4.geworfenePfeile) || !(spieler8.geworfenePfeile == spieler3.geworfenePfeile) || !(spieler8.geworfenePfeile == spieler2.geworfenePfeile) || !(spieler8.geworfenePfeile == spieler1.geworfenePfeile)) return false; break;
        }
        return true;
    }

    /**
     * For example, a treble 19 has zahl 19, faktor 3 and addpunkte 57.
     */
    private static class pfeil {
        CharSequence playername;    // button-text mit ergebnis
        int zahl;                   // gecheckte Zahl
        int faktor;                 // 1/2/3 Fache, Single ist 1 usw.
        int addpunkte;              // Zahl x Faktor
    }

    /**
     * Returns "..." followed by every checkout of zahl in up to three darts. The last dart is
     * counted times doppelfaktor. minvorschlag filters the finishes. A zahl outside 0..180 gives
     * an empty list with no placeholder.
     */
    private ArrayList<String> vorschlaege(int zahl, int minvorschlag, int doppelfaktor) {
        // liefert die vorschlaege aus der prozedur (s.u.)

        class treffer {
            int x1;
            int y1;
            int x2;
            int y2;
            int x3;
            int y3;
            int rest;
        }

        int x;
        int y;
        int a;
        int b;
        int c;
        int o;
        int d;
        int ww;
        int zif;
        int w1;
        int w2;
        boolean doub;
        String v;
        // Slots start at index 1, and index 0 stays unused.
        treffer[] tre = new treffer[3000];
        treffer[] veg = new treffer[3000];
        ArrayList<String> rvg = new ArrayList<>();
        if (zahl < 0 || zahl > 180) {
            return rvg;
        }
        b = 0;
        // alle Kombinationen aus zwei Wuerfen und einem abschliessenden Wurf mit doppelfaktor durchsuchen
        for (x = 3; x >= 0; x--) {
            for (y = 25; y >= 1; y--) {
                // Allows fields 1..20 and 25, but never 25 with a treble. Multiplier 0 stands for
                // a miss.
                if ((y <= 20 || y >= 25) && (y != 25 || x != 3)) {
                    for (a = 3; a >= 0; a--) {
                        for (o = 25; o >= 1; o--) {
                            if ((o <= 20 || o >= 25) && (o != 25 || a != 3)) {
                                int xx;
                                xx = x * y;
                                v = Integer.toString(zahl - xx - (a * o));
                                // Only tries a last dart when at most 60 remain after two darts.
                                if (Integer.parseInt(v) <= 60) {
                                    for (c = 25; c >= 1; c--) {
                                        if (c <= 20 || c >= 25) {
                                            if (zahl == x * y + a * o + c * doppelfaktor && c != 0) {
                                                b++;
                                                tre[b] = new treffer();
                                                // rest holds the full sum, which equals zahl. The
                                                // later passes use rest 0 to mark a dropped entry.
                                                tre[b].rest = x * y + a * o + c * doppelfaktor;
                                                // A product of 20 or less is stored as a single of
                                                // that value. For example, D7 becomes x1 1, y1 14,
                                                // and a miss becomes x1 1, y1 0. So D10 and S20
                                                // produce the same entry.
                                                if (x * y <= 20) {
                                                    tre[b].x1 = 1;
                                                    tre[b].y1 = x * y;
                                                } else {
                                                    tre[b].x1 = x;
                                                    tre[b].y1 = y;
                                                }
                                                if (a * o <= 20) {
                                                    tre[b].x2 = 1;
                                                    tre[b].y2 = a * o;
                                                } else {
                                                    tre[b].x2 = a;
                                                    tre[b].y2 = o;
                                                }
                                                tre[b].x3 = doppelfaktor;
                                                tre[b].y3 = c;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Drops the later entry of each pair whose first two darts are swapped copies of each
        // other or are identical.
        for (w1 = 1; w1 <= b; w1++) {
            if (tre[w1].rest != 0) {
                for (w2 = w1 + 1; w2 <= b; w2++) {
                    if (tre[w2].rest != 0) {
                        if ((tre[w1].x1 == tre[w2].x2) && (tre[w1].y1 == tre[w2].y2) &&         // doppelte bzw. symetrische eliminierung
                                (tre[w1].x2 == tre[w2].x1) && (tre[w1].y2 == tre[w2].y1))
                            tre[w2].rest = 0;
                        if ((tre[w1].x1 == 0) && (tre[w1].x2 == tre[w2].x2) &&
                                (tre[w1].y2 == (tre[w2].y2)))
                            tre[w2].rest = 0;
                        if ((tre[w1].x2 == 0) && (tre[w1].x1 == tre[w2].x1) &&
                                (tre[w1].y1 == (tre[w2].y1)))
                            tre[w2].rest = 0;
                        if ((tre[w1].x1 == 0) && (tre[w1].x2 == tre[w2].x3) &&
                                (tre[w1].y2 == (tre[w2].y3))) tre[w2].rest = 0;
                        if ((tre[w1].x2 == 0) && (tre[w1].x1 == tre[w2].x3) &&
                                (tre[w1].y1 == (tre[w2].y3)))
                            tre[w2].rest = 0;
                        doub = ((tre[w1].x1 == 0) && (tre[w2].x2 == 0) && (tre[w1].x2 == tre[w2].x1) && (tre[w1].y2 == (tre[w2].y1)));
                        if (doub)
                            tre[w2].rest = 0;
                        doub = ((tre[w1].x2 == 0) && (tre[w2].x1 == 0) && (tre[w1].x1 == tre[w2].x2) && (tre[w1].y1 == (tre[w2].y2)));
                        if (doub)
                            tre[w2].rest = 0;
                        doub = ((tre[w1].y3 == tre[w2].y3) && (tre[w1].x1 == 0) && (tre[w2].x1 == 0) && (tre[w1].x2 == 0) && (tre[w2].x2 == 0));
                        if (doub)
                            tre[w2].rest = 0;
                        doub = ((tre[w1].x1 == tre[w2].x1) && (tre[w1].y1 == tre[w2].y1) && (tre[w1].x2 == tre[w2].x2) && (tre[w1].y2 == tre[w2].y2));
                        if (doub)
                            tre[w2].rest = 0;
                    }
                }
            }
        }

        // hilfs is true when any found entry, kept or dropped, has a first or second dart of 0,
        // meaning it finishes in fewer than three darts.
        boolean hilfs;
        doub = false;
        for (w1 = 1; (w1 <= b && !doub); w1++) {
            doub = (tre[w1].x1 == 0 || tre[w1].x2 == 0 || tre[w1].y1 == 0 || tre[w1].y2 == 0);
        }
        hilfs = doub;
        ww = 0;
        for (w1 = 1; w1 <= b; w1++) {
            // Keeps active entries whose finish equals minvorschlag, or whose total is under
            // minvorschlag * doppelfaktor, or any entry when minvorschlag is 0. When short
            // finishes exist, entries at or above that total still pass, while others must be
            // short themselves. For example, with 16 and double out the cut is 32.
            doub = (tre[w1].rest != 0 &&
                    (
                            (tre[w1].y3 == minvorschlag)
                                    ||
                                    (minvorschlag == 0)
                                    ||
                                    ((minvorschlag != 0) && (tre[w1].rest < (minvorschlag * doppelfaktor)))
                    )
                            &&
                            (
                                    (!hilfs)
                                            ||
                                            ((hilfs) && (minvorschlag == 0) && (tre[w1].x1 == 0 || tre[w1].x2 == 0 || tre[w1].y1 == 0 || tre[w1].y2 == 0))
                                            ||
                                            (minvorschlag != 0) && (tre[w1].rest >= (minvorschlag * doppelfaktor))
                                            ||
                                            ((minvorschlag != 0) && (hilfs) &&
                                                    (
                                                            tre[w1].x1 == 0 || tre[w1].x2 == 0 || tre[w1].y1 == 0 || tre[w1].y2 == 0
                                                    ) && tre[w1].rest < (minvorschlag * doppelfaktor))
                            )
            );
            if (doub) {
                ww++;
                veg[ww] = tre[w1];
            }
        }

        // liste sortieren, resultat in vegas abgelegt
        doub = true;
        // Bubbles entries with a single or a miss among the first two darts ahead of those that
        // only use doubles and trebles.
        while (doub) {
            doub = false;
            for (w1 = 1; w1 <= ww - 1; w1++) {
                if (veg[w1].x1 == 1 || veg[w1].x2 == 1) continue;
                if (veg[w1 + 1].x1 == 1 || veg[w1 + 1].x2 == 1) {
                    doub = true;
                    treffer hilf = veg[w1];
                    veg[w1] = veg[w1 + 1];
                    veg[w1 + 1] = hilf;
                }
            }
        }

        // Swaps an entry with two trebles behind a directly following entry made of a double and a
        // treble.
        doub = true;
        while (doub) {
            doub = false;
            for (w1 = 1; w1 <= ww - 1; w1++) {
                if (veg[w1].x1 != 3 || veg[w1].x2 != 3) continue;
                if ((veg[w1 + 1].x1 == 2 && veg[w1 + 1].x2 == 3) || (veg[w1 + 1].x1 == 3 && veg[w1 + 1].x2 == 2)) {
                    doub = true;
                    treffer hilf = veg[w1];
                    veg[w1] = veg[w1 + 1];
                    veg[w1 + 1] = hilf;
                }
            }
        }

        // A single finish gets no prefix.
        String praefix = "";
        if (doppelfaktor == 2) praefix = "D";
        if (doppelfaktor == 3) {
            praefix = "T";
        }

        // and put the vegas
        rvg.add("...");
        for (d = 1; d <= ww; d++) {
            v = "";
            // Darts with a product of 0 are left out. For example, x1 3, y1 20, x2 3, y2 19 and y3
            // 12 with D gives "T20 T19 D12", which is 141.
            zif = (veg[d].x1) * (veg[d].y1);
            if (zif > 0) {
                zif = veg[d].x1;
                if (zif == 1) v = "" + veg[d].y1;
                if (zif == 2) v = "D" + veg[d].y1;
                if (zif == 3) v = "T" + veg[d].y1;
            }

            zif = (veg[d].x2) * (veg[d].y2);
            if (zif > 0) {
                zif = veg[d].x2;
                switch (zif) {
                    case 1:
                        v = v + " " + veg[d].y2;
                        break;
                    case 2:
                        v = v + " D" + veg[d].y2;
                        break;
                    case 3:
                        v = v + " T" + veg[d].y2;
                        break;
                }
            }
            if (v.equals("")) v = praefix + veg[d].y3;
            else v = v + " " + praefix + veg[d].y3;
            rvg.add(v);
        }

        // With exactly 2 remaining, the last entry and one earlier equal entry, if any, are
        // removed, and a fixed text is appended.
        if (zahl == 2) {
            v = rvg.remove(rvg.size() - 1);
            rvg.remove(v);
            rvg.add("MaDhOuSe");
        }
            return rvg;
        }
    }
