package com.TelmeRix;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Locale;

public class match extends AppCompatActivity {
    private TextView name;
    private TextView score;
    private TextView durchschnitt;
    private TextView pfeile;
    private TextView d1;
    private TextView d2;
    private TextView d3;
    private int bcolor;
    private int bcolorn;
    private final MainActivity.spieler spieler1 = new MainActivity.spieler();
    private final MainActivity.spieler spieler2 = new MainActivity.spieler();
    private final MainActivity.spieler spieler3 = new MainActivity.spieler();
    private final MainActivity.spieler spieler4 = new MainActivity.spieler();
    private final MainActivity.spieler spieler5 = new MainActivity.spieler();
    private final MainActivity.spieler spieler6 = new MainActivity.spieler();
    private final MainActivity.spieler spieler7 = new MainActivity.spieler();
    private final MainActivity.spieler spieler8 = new MainActivity.spieler();
    private int maxPunkte;
    private boolean doubleout;
    private boolean doublein;
    private boolean matchgame = false;
    private boolean masterout;
    private boolean masterin;
    private boolean suddendeath;
    private final ArrayList<pfeil> wuerfe = new ArrayList<>();
    private final int maxundo = 3;
    private int dummy;
    private int dummy2 = 0;
    private int dummy3 = 0;
    private float fdummy;
    /**
     * Locale.US fixes the decimal separator to a dot, because averages written with formater are
     * later parsed back from the view text. Example: 83.5 is shown as "83.5", and 90.0 as "90".
     */
    private final DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.US);
    private final DecimalFormat formater = new DecimalFormat("###.##",symbols);
    private String rundenname;
    private int xdart = 0;
    private boolean d = false;
    private boolean t = false;
    private Integer spieleranzahl;
    private long startTime = 0L;
    private long spielzeit = 0L;
    private String dot = "";
    private boolean letzterwurf = false;


    /**
     * One entry per dart, appended in throw order and removed from the end by undo. Entries are
     * matched back to players by playername.
     */
    private static class pfeil{
        int faktor;
        int zahl;
        int addpunkte;                    // 111 = Wurf einer überworfenen Aufnahme
        CharSequence playername;          //SpielerName
    }



    /**
     * Double and triple are exclusive: arming one disarms the other, and pressing the armed one
     * again disarms it. Both buttons are reset to bcolorn first, so at most one shows bcolor.
     */
    final private View.OnClickListener doubletriple = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            Button doublebutton = findViewById(R.id.doublebutton);
            Button triplebutton = findViewById(R.id.triple);
            doublebutton.setBackgroundColor(bcolorn);
            triplebutton.setBackgroundColor(bcolorn);
            if (view.getId() == R.id.doublebutton){
                if (t == true){
                    t = false;
                    triplebutton.setBackgroundColor(bcolorn);
                }
                if (d == false){
                    d = true;
                    doublebutton.setBackgroundColor(bcolor);
                }
                else{
                    d = false;
                    doublebutton.setBackgroundColor(bcolorn);
                }
            }
            else{
                if (d == true){
                    d = false;
                    doublebutton.setBackgroundColor(bcolorn);
                }
                if (t == false){
                    t = true;
                    triplebutton.setBackgroundColor(bcolor);
                }
                else{
                    t = false;
                    triplebutton.setBackgroundColor(bcolorn);
                }
            }
        }
    };


    final private View.OnClickListener undoclick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {

            if (wuerfe.isEmpty()){
                Toast.makeText(getApplicationContext(),getResources().getString(R.string.keinundo),Toast.LENGTH_SHORT).show();
            }
            else{
                // An armed double or triple is disarmed first, without the dialog or any score
                // change. A second press then undoes the dart.
                if (d == true){
                    d = false;
                    Button doublebutton = findViewById(R.id.doublebutton);
                    doublebutton.setBackgroundColor(bcolorn);
                }
                else if (t == true){
                    t = false;
                    Button triplebutton = findViewById(R.id.triple);
                    triplebutton.setBackgroundColor(bcolorn);
                }
                else{
                    AlertDialog ad = new AlertDialog.Builder(match.this).create();
                    ad.setTitle(getResources().getString(R.string.achtung));
                    ad.setMessage(getResources().getString(R.string.willstduUndo));

                    ad.setButton(DialogInterface.BUTTON_POSITIVE, getResources().getString(R.string.jaichw), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            // Before undoing, the shown score and dart count are written back to
                            // the spieler record whose name matches the current name. The first
                            // match wins, so repeated names resolve to the lowest seat.
                            rundenname = name.getText().toString();
                            if (rundenname.equals(spieler1.spielerName)) {
                                spieler1.score = Integer.parseInt(score.getText().toString());
                                spieler1.geworfenePfeile = Integer.parseInt(pfeile.getText().toString());
                                if (spieler1.geworfenePfeile < 3) {
                                    spieler1.durchschnitt = 0;
                                } else {
                                    // Integer division, for example score 300 with 10 darts gives
                                    // 300 / 30 = 10. Below 3 darts the value is 0.
                                    spieler1.durchschnitt = spieler1.score / (spieler1.geworfenePfeile * 3);
                                }
                            } else if (rundenname.equals(spieler2.spielerName)) {
                                spieler2.score = Integer.parseInt(score.getText().toString());
                                spieler2.geworfenePfeile = Integer.parseInt(pfeile.getText().toString());
                                if (spieler2.geworfenePfeile < 3) {
                                    spieler2.durchschnitt = 0;
                                } else {
                                    spieler2.durchschnitt = spieler2.score / (spieler2.geworfenePfeile * 3);
                                }
                            } else if (rundenname.equals(spieler3.spielerName)) {
                                spieler3.score = Integer.parseInt(score.getText().toString());
                                spieler3.geworfenePfeile = Integer.parseInt(pfeile.getText().toString());
                                if (spieler3.geworfenePfeile < 3) {
                                    spieler3.durchschnitt = 0;
                                } else {
                                    spieler3.durchschnitt = spieler3.score / (spieler3.geworfenePfeile * 3);
                                }
                            } else if (rundenname.equals(spieler4.spielerName)) {
                                spieler4.score = Integer.parseInt(score.getText().toString());
                                spieler4.geworfenePfeile = Integer.parseInt(pfeile.getText().toString());
                                if (spieler4.geworfenePfeile < 3) {
                                    spieler4.durchschnitt = 0;
                                } else {
                                    spieler4.durchschnitt = spieler4.score / (spieler4.geworfenePfeile * 3);
                                }
                            } else if (rundenname.equals(spieler5.spielerName)) {
                                spieler5.score = Integer.parseInt(score.getText().toString());
                                spieler5.geworfenePfeile = Integer.parseInt(pfeile.getText().toString());
                                if (spieler5.geworfenePfeile < 3) {
                                    spieler5.durchschnitt = 0;
                                } else {
                                    spieler5.durchschnitt = spieler5.score / (spieler5.geworfenePfeile * 3);
                                }
                            } else if (rundenname.equals(spieler6.spielerName)) {
                                spieler6.score = Integer.parseInt(score.getText().toString());
                                spieler6.geworfenePfeile = Integer.parseInt(pfeile.getText().toString());
                                if (spieler6.geworfenePfeile < 3) {
                                    spieler6.durchschnitt = 0;
                                } else {
                                    spieler6.durchschnitt = spieler6.score / (spieler6.geworfenePfeile * 3);
                                }
                            } else if (rundenname.equals(spieler7.spielerName)) {
                                spieler7.score = Integer.parseInt(score.getText().toString());
                                spieler7.geworfenePfeile = Integer.parseInt(pfeile.getText().toString());
                                if (spieler7.geworfenePfeile < 3) {
                                    spieler7.durchschnitt = 0;
                                } else {
                                    spieler7.durchschnitt = spieler7.score / (spieler7.geworfenePfeile * 3);
                                }
                            } else if (rundenname.equals(spieler8.spielerName)) {
                                spieler8.score = Integer.parseInt(score.getText().toString());
                                spieler8.geworfenePfeile = Integer.parseInt(pfeile.getText().toString());
                                if (spieler8.geworfenePfeile < 3) {
                                    spieler8.durchschnitt = 0;
                                } else {
                                    spieler8.durchschnitt = spieler8.score / (spieler8.geworfenePfeile * 3);
                                }
                            }

                            String spielername = rundenname;
                            String wurf;
                            dummy = Integer.parseInt(score.getText().toString());
                            // xdart is how many darts of the current turn are on screen. At 0 the
                            // undo reaches into the previous turn, and at 1 or 2 it takes back the
                            // last dart of this turn.
                            switch (xdart) {
                                case (0):
                                    lastplayer();
                                    if (wuerfe.isEmpty()) {
                                        Toast.makeText(getApplicationContext(), getResources().getString(R.string.keinundo), Toast.LENGTH_SHORT).show();
                                        return;
                                    }
                                    // Score is read again after lastplayer(), so dummy matches
                                    // whatever that call leaves on screen.
                                    dummy = Integer.parseInt(score.getText().toString());
                                    wurf = d3.getText().toString();
                                    d3.setText("-");
                                    xdart = 2;
                                    // Going back from xdart 0 unwinds the previous turn from its
                                    // end. Every finished turn, bust turns included, leaves
                                    // exactly three entries in wuerfe, and that is why the list
                                    // can be read backwards three at a time. If the last entry has
                                    // no 111 marker, it is a plain third dart. Its points are
                                    // added back, the entry is removed, and xdart becomes 2.
                                    pfeil dummywurf = wuerfe.get(wuerfe.size() - 1);
                                    if (dummywurf.addpunkte != 111) {
                                        dummy = dummy + dummywurf.faktor * dummywurf.zahl;
                                        spielername = dummywurf.playername.toString();
                                        wuerfe.remove(wuerfe.size() - 1);
                                    } else {
                                        spielername = dummywurf.playername.toString();
                                        wuerfe.remove(wuerfe.size() - 1);
                                        dummywurf = wuerfe.get(wuerfe.size() - 1);
                                        // The bust came on the third dart, so the entries are dart
                                        // 1, dart 2, bust. The screen shows the start value, so
                                        // both earlier darts are subtracted again to reach the
                                        // score after dart 2. Example: start 60, S20 and S20, then
                                        // bust gives 60 - 20 - 20 = 20, with xdart at 2. Those two
                                        // dart entries stay in the list.
                                        if (dummywurf.addpunkte != 111) {
                                            dummy = dummy - dummywurf.faktor * dummywurf.zahl;
                                            dummywurf = wuerfe.get(wuerfe.size() - 2);
                                            dummy = dummy - dummywurf.faktor * dummywurf.zahl;
                                        } else {
                                            spielername = dummywurf.playername.toString();
                                            wuerfe.remove(wuerfe.size() - 1);
                                            wurf = d2.getText().toString();
                                            d2.setText("-");
                                            xdart = 1;
                                            pfeile.setText(Integer.toString(Integer.parseInt(pfeile.getText().toString()) - 1));
                                            dummywurf = wuerfe.get(wuerfe.size() - 1);
                                            // The bust came on dart 2. Dart 1 stays in the list,
                                            // and its points are taken off the start value again.
                                            // Example: start 40, S20, then bust gives 40 - 20 =
                                            // 20, with xdart at 1.
                                            if (dummywurf.addpunkte != 111) {
                                                dummy = dummy - dummywurf.faktor * dummywurf.zahl;
                                            } else {
                                                spielername = dummywurf.playername.toString();
                                                wuerfe.remove(wuerfe.size() - 1);
                                                wurf = d1.getText().toString();
                                                d1.setText("-");
                                                xdart = 0;
                                                pfeile.setText(Integer.toString(Integer.parseInt(pfeile.getText().toString()) - 1));
                                            }
                                        }
                                    }
                                    break;
                                // A marked entry at this point adds no points and is not removed.
                                // Only the shown dart slot and xdart go back.
                                case (1):
                                    pfeil dw = wuerfe.get(wuerfe.size() - 1);
                                    spielername = dw.playername.toString();
                                    if (dw.addpunkte != 111) {
                                        dummy = dummy + dw.faktor * dw.zahl;
                                        wuerfe.remove(wuerfe.size() - 1);
                                    }
                                    wurf = d1.getText().toString();
                                    d1.setText("-");
                                    xdart--;
                                    break;
                                case (2):
                                    dw = wuerfe.get(wuerfe.size() - 1);
                                    spielername = dw.playername.toString();
                                    if (dw.addpunkte != 111) {
                                        dummy = dummy + dw.faktor * dw.zahl;
                                        wuerfe.remove(wuerfe.size() - 1);
                                    }
                                    wurf = d2.getText().toString();
                                    d2.setText("-");
                                    xdart--;
                                    break;
                                default:
                                    wurf = "0";
                                    break;
                            }
                            score.setText(String.valueOf(dummy));
                            // Every undo takes one dart off here. The bust unwinding above takes
                            // off one more for each extra slot it clears. The total matches the 3
                            // - xdart darts the bust added: a bust on dart 1 added 3 and undo
                            // removes 3, a bust on dart 3 added 1 and undo removes 1.
                            pfeile.setText(Integer.toString(Integer.parseInt(pfeile.getText().toString()) - 1));
                            fdummy = (float) maxPunkte - dummy;
                            // The average stays 0 until at least 3 darts are thrown and some
                            // points are scored. Otherwise it is points scored per three darts.
                            // Example: maxPunkte 501, rest 441, 6 darts gives 60 / 6 * 3 = 30.
                            if (fdummy <= 0 || Integer.parseInt(pfeile.getText().toString()) < 3){
                                durchschnitt.setText("0");
                            }
                            else {
                                durchschnitt.setText(formater.format((fdummy / Integer.parseInt(pfeile.getText().toString()) * 3)));
                            }
                            vorschlagsetzen(dummy);
                            Toast.makeText(getApplicationContext(), "undo: " + wurf + " " + getResources().getString(R.string.von_spieler) + " " + spielername, Toast.LENGTH_SHORT).show();
                        }
                    });
                    ad.setButton(DialogInterface.BUTTON_NEGATIVE, getResources().getString(R.string.nein), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    ad.show();
                    // If the stored setting exists and is false, the dialog is hidden again and
                    // its yes button is pressed in code, so the undo runs with no question. A
                    // missing setting keeps the dialog.
                    SharedPreferences prefbool = getApplicationContext().getSharedPreferences("Einstellungen", MODE_PRIVATE);
                    if (prefbool.contains("Undosicherheitsabfrage")){
                        boolean sicherheitsabfrage = prefbool.getBoolean("Undosicherheitsabfrage",false);
                        if (sicherheitsabfrage == false){
                            // The dialog's button can only be fetched after show(), which is why
                            // show() comes first.
                            ad.hide();
                            ad.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
                        }
                    }
                }
            }

        }
    };

    final private View.OnClickListener setleganzeigeclick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            TextView aufnahme = findViewById(R.id.aufnahmetv);
            // Closing the turn display unfreezes the buttons so the next throw can be entered.
            buttonfreeze(false);
            aufnahme.setVisibility(View.INVISIBLE);
        }
    };

    private int last3zeiger = 1;
    /**
     * Delay in milliseconds before the sudden death check after a turn change.
     */
    private int changetime = 1500;

    final private View.OnClickListener buttonclick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            Button button1 = findViewById(view.getId());
            rundenname = name.getText().toString();
            int faktor;
            int nummer;
            int ausgangswert;

            ausgangswert = Integer.parseInt(score.getText().toString());
            if (view.getId() == R.id.bull) {
                nummer = 25;
            } else if (view.getId() == R.id.daneben) {
                nummer = 0;
            } else {
                try {
                    nummer = Integer.parseInt(button1.getText().toString());
                } catch (Exception x){
                    // A button label that is not a number falls back to 255.
                    nummer = 255;
                }
            }

            if (d == true) {
                faktor = 2;
                dot = "D";
                d = false;
                Button doublebutton = findViewById(R.id.doublebutton);
                doublebutton.setBackgroundColor(bcolorn);
            }
            else if (t == true) {
                faktor = 3;
                dot = "T";
                t = false;
                Button triplebutton = findViewById(R.id.triple);
                triplebutton.setBackgroundColor(bcolorn);
                // A triple bull is rejected before any score change or list entry. The triple flag
                // was already cleared above, so the throw must be entered again.
                if (nummer == 25){
                    Toast.makeText(getApplicationContext(),getResources().getString(R.string.triplewirklich),Toast.LENGTH_LONG).show();
                    return;
                }
            } else {
                faktor = 1;
                dot = "";
            }

            // ohne gültiges Double-/Master-In zählt der erste Wurf nicht
            if (ausgangswert == maxPunkte
                    && (faktor != 2 && doublein == true && masterin == false || faktor == 1 && masterin == true)) {
                nummer = 0;
                faktor = 0;
            }
            // A miss or a blocked first dart is always stored and shown as a plain single 0, with
            // no D or T prefix.
            if (nummer == 0){
                faktor = 1;
                dot = "";
            }

            dummy = ausgangswert - faktor * nummer;

            // Bust rules: a rest of 1 under double-out can never be finished, a negative rest is
            // always a bust, and a rest of 0 under double-out counts only on a double, or on a
            // triple when master-out is set. Example: rest 20, double-out, single 20 gives 0
            // without a double, so it is a bust.
            if (doubleout == true && dummy == 1 || dummy < 0 || dummy == 0 && doubleout == true && faktor != 2 && (masterout == false || faktor != 3)) {
                if (doubleout == true && dummy == 1){
                    Toast.makeText(getApplicationContext(),getResources().getString(R.string.keindoubleo),Toast.LENGTH_SHORT).show();
                }
                else {
                    Toast.makeText(getApplicationContext(),getResources().getString(R.string.uberworfen),Toast.LENGTH_SHORT).show();
                }

                // Bust: the dart is kept with the 111 marker so undo can find it. The score falls
                // back to the turn's start value, and the darts still left in the turn are filled
                // with marked entries, so the turn again has three entries.
                pfeil dummywurf = new pfeil();
                dummywurf.faktor = faktor;
                dummywurf.zahl = nummer;
                dummywurf.addpunkte = 111;
                dummywurf.playername = name.getText();
                wuerfe.add(dummywurf);

                switch (xdart) {
                    case (0):
                        d1.setText(dot+nummer);
                        // These two extra adds put the same object into the list again after
                        // changing its fields. All three entries for a bust on dart 1 are
                        // therefore one object with faktor 1 and zahl 0. Undo reads only the
                        // marker and the player name of such entries.
                        dummywurf.faktor = 1;
                        dummywurf.zahl = 0;
                        dummywurf.addpunkte = 111;
                        dummywurf.playername = name.getText();
                        wuerfe.add(dummywurf);
                        wuerfe.add(dummywurf);
                        break;
                    case (1):
                        d2.setText(dot+nummer);
                        // The bust entry was just appended, so size - 2 is dart 1 of this turn.
                        // Its points are added back to rebuild the start value. Example: start 40,
                        // S20 leaves 20, then a bust shows 20 + 20 = 40.
                        dummywurf = wuerfe.get(wuerfe.size() - 2);
                        if (dummywurf.addpunkte != 111) {
                            score.setText(String.valueOf(ausgangswert+ dummywurf.faktor*dummywurf.zahl));
                        }
                        dummywurf = new pfeil();
                        dummywurf.faktor = 1;
                        dummywurf.zahl = 0;
                        dummywurf.addpunkte = 111;
                        dummywurf.playername = name.getText();
                        wuerfe.add(dummywurf);
                        break;
                    case (2):
                        d3.setText(dot+nummer);
                        // size - 2 and size - 3 are darts 2 and 1 of this turn. Adding both back
                        // restores the start value, and no filler is needed because this was the
                        // last dart.
                        dummy2 = ausgangswert;
                        dummywurf = wuerfe.get(wuerfe.size() - 2);
                        if (dummywurf.addpunkte != 111) {
                            dummy2 = dummy2 +dummywurf.faktor*dummywurf.zahl;
                        }
                        dummywurf = wuerfe.get(wuerfe.size() - 3);
                        if (dummywurf.addpunkte != 111) {
                            dummy2 = dummy2 + dummywurf.faktor*dummywurf.zahl;
                        }
                        score.setText(String.valueOf(dummy2));
                        break;
                }
                // A bust counts the whole turn as thrown: on dart 1 this adds 3, on dart 2 it adds
                // 2 (dart 1 was counted already), and on dart 3 it adds 1.
                pfeile.setText(Integer.toString(Integer.parseInt(pfeile.getText().toString())+3-xdart));
                fdummy = maxPunkte-  Integer.parseInt(score.getText().toString());
                // The average is recomputed from the restored score. Example: maxPunkte 501, rest
                // 401, 6 darts gives 100 / 6 * 3 = 50.
                durchschnitt.setText(formater.format((fdummy / (float) Integer.parseInt(pfeile.getText().toString())*3)));
                nextplayer_with_freeze();
            }

            else if(dummy == 0  && doubleout == false || dummy == 0 && doubleout == true && faktor == 2 || dummy == 0 && masterout == true && faktor == 3) {
                letzterwurf = true;
                Toast.makeText(getApplicationContext(),String.format(getResources().getString(R.string.gewinnt),rundenname),Toast.LENGTH_SHORT).show();
                switch (xdart) {
                    case (0):
                        d1.setText(dot+nummer);
                        break;
                    case (1):
                        d2.setText(dot+nummer);
                        break;
                    case (2):
                        d3.setText(dot+nummer);
                        break;
                }

                // The winning dart is counted before the average is computed. Example: maxPunkte
                // 501 finished with the 18th dart gives 501 / 18 * 3 = 83.5.
                pfeile.setText(Integer.toString(Integer.parseInt(pfeile.getText().toString()) + 1));
                score.setText(String.valueOf(dummy));
                fdummy = maxPunkte - Integer.parseInt(score.getText().toString());
                // With fewer than 3 darts, the full maxPunkte is shown as the average instead of
                // being divided.
                if (Integer.parseInt(pfeile.getText().toString()) < 3){
                    durchschnitt.setText(String.valueOf(maxPunkte));
                }
                else{
                    durchschnitt.setText(formater.format((fdummy / (float) Integer.parseInt(pfeile.getText().toString()) * 3)));
                }

                pfeil dummywurf = new pfeil();
                dummywurf.faktor = faktor;
                dummywurf.zahl = nummer;
                dummywurf.addpunkte = 0;
                dummywurf.playername = name.getText();
                wuerfe.add(dummywurf);
                if (matchgame == false){
                    spielzeit = (System.currentTimeMillis() - startTime) / 1000L;
                    Intent intent = new Intent(match.this, spielende.class);
                    intent.putExtra("anzahl",spieleranzahl);
                    intent.putExtra("erster", rundenname);
                    // The winner's average and dart count come from the on-screen views, while the
                    // other players come from their spieler records. The view text is parsed back
                    // with Float.valueOf, which works because the formatter always writes a dot as
                    // the decimal separator.
                    intent.putExtra("ersterschnitt", Float.valueOf(durchschnitt.getText().toString()));
                    intent.putExtra("ersterpfeile", Integer.parseInt(pfeile.getText().toString()));
                    intent.putExtra("spielzeit", spielzeit);
                    // die übrigen Spieler nach Restpunkten aufsteigend sortieren
                    switch (spieleranzahl) {
                        // With two players, the one who is not the winner is second. The winner is
                        // matched by name, so when names repeat the lowest seat is taken as the
                        // winner.
                        case 2: {
                            MainActivity.spieler zweiter;
                            if (rundenname.equals(spieler1.spielerName)) {
                                zweiter = spieler2;
                            } else {
                                zweiter = spieler1;
                            }
                            intent.putExtra("zweiter", zweiter.spielerName);
                            intent.putExtra("zweiterschnitt", zweiter.durchschnitt);
                            intent.putExtra("zweiterpfeile", zweiter.geworfenePfeile);
                            intent.putExtra("zweiterrest", zweiter.score);
                            break;
                        }
                        case 3: {
                            MainActivity.spieler zweiter;
                            MainActivity.spieler dritter;
                            // With three players, the two others are ordered by remaining points.
                            // On equal points the lower seat comes first.
                            if (rundenname.equals(spieler1.spielerName) && spieler2.score <= spieler3.score) {
                                zweiter = spieler2;
                                dritter = spieler3;
                            }
                            else if (rundenname.equals(spieler1.spielerName) && spieler2.score > spieler3.score) {
                                zweiter = spieler3;
                                dritter = spieler2;
                            }
                            else if (rundenname.equals(spieler2.spielerName) && spieler1.score <= spieler3.score) {
                                zweiter = spieler1;
                                dritter = spieler3;
                            }
                            else if (rundenname.equals(spieler2.spielerName) && spieler1.score > spieler3.score) {
                                zweiter = spieler3;
                                dritter = spieler1;
                            }
                            else if (rundenname.equals(spieler3.spielerName) && spieler1.score <= spieler2.score) {
                                zweiter = spieler1;
                                dritter = spieler2;
                            }
                            else {
                                zweiter = spieler2;
                                dritter = spieler1;
                            }
                            intent.putExtra("zweiter", zweiter.spielerName);
                            intent.putExtra("zweiterschnitt", zweiter.durchschnitt);
                            intent.putExtra("zweiterpfeile", zweiter.geworfenePfeile);
                            intent.putExtra("zweiterrest", zweiter.score);
                            intent.putExtra("dritter",dritter.spielerName);
                            intent.putExtra("dritterschnitt",dritter.durchschnitt);
                            intent.putExtra("dritterpfeile",dritter.geworfenePfeile);
                            intent.putExtra("dritterrest",dritter.score);
                            break;
                        }
                        case 4: {
                            MainActivity.spieler zweiter;
                            MainActivity.spieler dritter;
                            MainActivity.spieler vierter;
                            if (rundenname.equals(spieler1.spielerName)) {
                                zweiter = spieler2;
                                dritter = spieler3;
                                vierter = spieler4;
                            } else if (rundenname.equals(spieler2.spielerName)) {
                                zweiter = spieler1;
                                dritter = spieler3;
                                vierter = spieler4;
                            } else if (rundenname.equals(spieler3.spielerName)) {
                                zweiter = spieler1;
                                dritter = spieler2;
                                vierter = spieler4;
                            } else {
                                zweiter = spieler1;
                                dritter = spieler2;
                                vierter = spieler3;
                            }
                            // Neighbour swaps repeat until a full pass makes no swap. tausch is
                            // cleared only by the first comparison and set again by any later
                            // swap, so the loop stops only on a clean pass. Ties never swap, so
                            // equal rests keep seat order.
                            boolean tausch = true;
                            while (tausch != false) {
                                MainActivity.spieler zwischen;
                                if (zweiter.score > dritter.score) {
                                    tausch = true;
                                    zwischen = zweiter;
                                    zweiter = dritter;
                                    dritter = zwischen;
                                } else {
                                    tausch = false;
                                }
                                if (dritter.score > vierter.score) {
                                    tausch = true;
                                    zwischen = dritter;
                                    dritter = vierter;
                                    vierter = zwischen;
                                }
                            }
                            intent.putExtra("zweiter", zweiter.spielerName);
                            intent.putExtra("zweiterschnitt", zweiter.durchschnitt);
                            intent.putExtra("zweiterpfeile", zweiter.geworfenePfeile);
                            intent.putExtra("zweiterrest",zweiter.score);
                            intent.putExtra("dritter",dritter.spielerName);
                            intent.putExtra("dritterschnitt",dritter.durchschnitt);
                            intent.putExtra("dritterpfeile",dritter.geworfenePfeile);
                            intent.putExtra("dritterrest",dritter.score);
                            intent.putExtra("vierter",vierter.spielerName);
                            intent.putExtra("vierterschnitt",vierter.durchschnitt);
                            intent.putExtra("vierterpfeile",vierter.geworfenePfeile);
                            intent.putExtra("vierterrest",vierter.score);
                            break;
                        }
                        case 5: {
                            // Each place k takes seat k, unless seat k is the winner, in which
                            // case spieler1 fills that place. If spieler1 won, the places are
                            // simply seats 2 to n. The sort below then orders them by rest.
                            MainActivity.spieler zweiter = rundenname.equals(spieler2.spielerName) ? spieler1 : spieler2;
                            MainActivity.spieler dritter = rundenname.equals(spieler3.spielerName) ? spieler1 : spieler3;
                            MainActivity.spieler vierter = rundenname.equals(spieler4.spielerName) ? spieler1 : spieler4;
                            MainActivity.spieler fuenfter = rundenname.equals(spieler5.spielerName) ? spieler1 : spieler5;
                            boolean tausch = true;
                            while (tausch != false) {
                                MainActivity.spieler zwischen;
                                if (zweiter.score > dritter.score) {
                                    tausch = true;
                                    zwischen = zweiter;
                                    zweiter = dritter;
                                    dritter = zwischen;
                                } else {
                                    tausch = false;
                                }
                                if (dritter.score > vierter.score) {
                                    tausch = true;
                                    zwischen = dritter;
                                    dritter = vierter;
                                    vierter = zwischen;
                                }
                                if (vierter.score > fuenfter.score) {
                                    tausch = true;
                                    zwischen = vierter;
                                    vierter = fuenfter;
                                    fuenfter = zwischen;
                                }
                            }
                            intent.putExtra("zweiter", zweiter.spielerName);
                            intent.putExtra("zweiterschnitt", zweiter.durchschnitt);
                            intent.putExtra("zweiterpfeile", zweiter.geworfenePfeile);
                            intent.putExtra("zweiterrest",zweiter.score);
                            intent.putExtra("dritter",dritter.spielerName);
                            intent.putExtra("dritterschnitt",dritter.durchschnitt);
                            intent.putExtra("dritterpfeile",dritter.geworfenePfeile);
                            intent.putExtra("dritterrest",dritter.score);
                            intent.putExtra("vierter",vierter.spielerName);
                            intent.putExtra("vierterschnitt",vierter.durchschnitt);
                            intent.putExtra("vierterpfeile",vierter.geworfenePfeile);
                            intent.putExtra("vierterrest",vierter.score);
                            intent.putExtra("zweiter", zweiter.spielerName);
                            intent.putExtra("zweiterschnitt", zweiter.durchschnitt);
                            intent.putExtra("zweiterpfeile", zweiter.geworfenePfeile);
                            intent.putExtra("zweiterrest",zweiter.score);
                            intent.putExtra("dritter",dritter.spielerName);
                            intent.putExtra("dritterschnitt",dritter.durchschnitt);
                            intent.putExtra("dritterpfeile",dritter.geworfenePfeile);
                            intent.putExtra("dritterrest",dritter.score);
                            intent.putExtra("vierter",vierter.spielerName);
                            intent.putExtra("vierterschnitt",vierter.durchschnitt);
                            intent.putExtra("vierterpfeile",vierter.geworfenePfeile);
                            intent.putExtra("vierterrest",vierter.score);
                            intent.putExtra("fuenfter",fuenfter.spielerName);
                            intent.putExtra("fuenfterschnitt",fuenfter.durchschnitt);
                            intent.putExtra("fuenfterpfeile",fuenfter.geworfenePfeile);
                            intent.putExtra("fuenfterrest",fuenfter.score);
                            break;
                        }
                        case 6: {
                            MainActivity.spieler zweiter = rundenname.equals(spieler2.spielerName) ? spieler1 : spieler2;
                            MainActivity.spieler dritter = rundenname.equals(spieler3.spielerName) ? spieler1 : spieler3;
                            MainActivity.spieler vierter = rundenname.equals(spieler4.spielerName) ? spieler1 : spieler4;
                            MainActivity.spieler fuenfter = rundenname.equals(spieler5.spielerName) ? spieler1 : spieler5;
                            MainActivity.spieler sechster = rundenname.equals(spieler6.spielerName) ? spieler1 : spieler6;
                            boolean tausch = true;
                            while (tausch != false) {
                                MainActivity.spieler zwischen;
                                if (zweiter.score > dritter.score) {
                                    tausch = true;
                                    zwischen = zweiter;
                                    zweiter = dritter;
                                    dritter = zwischen;
                                } else {
                                    tausch = false;
                                }
                                if (dritter.score > vierter.score) {
                                    tausch = true;
                                    zwischen = dritter;
                                    dritter = vierter;
                                    vierter = zwischen;
                                }
                                if (vierter.score > fuenfter.score) {
                                    tausch = true;
                                    zwischen = vierter;
                                    vierter = fuenfter;
                                    fuenfter = zwischen;
                                }
                                if (fuenfter.score > sechster.score) {
                                    tausch = true;
                                    zwischen = fuenfter;
                                    fuenfter = sechster;
                                    sechster = zwischen;
                                }
                            }
                            intent.putExtra("zweiter", zweiter.spielerName);
                            intent.putExtra("zweiterschnitt", zweiter.durchschnitt);
                            intent.putExtra("zweiterpfeile", zweiter.geworfenePfeile);
                            intent.putExtra("zweiterrest",zweiter.score);
                            intent.putExtra("dritter",dritter.spielerName);
                            intent.putExtra("dritterschnitt",dritter.durchschnitt);
                            intent.putExtra("dritterpfeile",dritter.geworfenePfeile);
                            intent.putExtra("dritterrest",dritter.score);
                            intent.putExtra("vierter",vierter.spielerName);
                            intent.putExtra("vierterschnitt",vierter.durchschnitt);
                            intent.putExtra("vierterpfeile",vierter.geworfenePfeile);
                            intent.putExtra("vierterrest",vierter.score);
                            intent.putExtra("fuenfter",fuenfter.spielerName);
                            intent.putExtra("fuenfterschnitt",fuenfter.durchschnitt);
                            intent.putExtra("fuenfterpfeile",fuenfter.geworfenePfeile);
                            intent.putExtra("fuenfterrest",fuenfter.score);
                            intent.putExtra("sechster",sechster.spielerName);
                            intent.putExtra("sechsterschnitt",sechster.durchschnitt);
                            intent.putExtra("sechsterpfeile",sechster.geworfenePfeile);
                            intent.putExtra("sechsterrest",sechster.score);
                            break;
                        }
                        case 7: {
                            MainActivity.spieler zweiter = rundenname.equals(spieler2.spielerName) ? spieler1 : spieler2;
                            MainActivity.spieler dritter = rundenname.equals(spieler3.spielerName) ? spieler1 : spieler3;
                            MainActivity.spieler vierter = rundenname.equals(spieler4.spielerName) ? spieler1 : spieler4;
                            MainActivity.spieler fuenfter = rundenname.equals(spieler5.spielerName) ? spieler1 : spieler5;
                            MainActivity.spieler sechster = rundenname.equals(spieler6.spielerName) ? spieler1 : spieler6;
                            MainActivity.spieler siebenter = rundenname.equals(spieler7.spielerName) ? spieler1 : spieler7;
                            boolean tausch = true;
                            while (tausch != false) {
                                MainActivity.spieler zwischen;
                                if (zweiter.score > dritter.score) {
                                    tausch = true;
                                    zwischen = zweiter;
                                    zweiter = dritter;
                                    dritter = zwischen;
                                } else {
                                    tausch = false;
                                }
                                if (dritter.score > vierter.score) {
                                    tausch = true;
                                    zwischen = dritter;
                                    dritter = vierter;
                                    vierter = zwischen;
                                }
                                if (vierter.score > fuenfter.score) {
                                    tausch = true;
                                    zwischen = vierter;
                                    vierter = fuenfter;
                                    fuenfter = zwischen;
                                }
                                if (fuenfter.score > sechster.score) {
                                    tausch = true;
                                    zwischen = fuenfter;
                                    fuenfter = sechster;
                                    sechster = zwischen;
                                }
                                if (sechster.score > siebenter.score) {
                                    tausch = true;
                                    zwischen = sechster;
                                    sechster = siebenter;
                                    siebenter = zwischen;
                                }
                            }
                            intent.putExtra("zweiter", zweiter.spielerName);
                            intent.putExtra("zweiterschnitt", zweiter.durchschnitt);
                            intent.putExtra("zweiterpfeile", zweiter.geworfenePfeile);
                            intent.putExtra("zweiterrest",zweiter.score);
                            intent.putExtra("dritter",dritter.spielerName);
                            intent.putExtra("dritterschnitt",dritter.durchschnitt);
                            intent.putExtra("dritterpfeile",dritter.geworfenePfeile);
                            intent.putExtra("dritterrest",dritter.score);
                            intent.putExtra("vierter",vierter.spielerName);
                            intent.putExtra("vierterschnitt",vierter.durchschnitt);
                            intent.putExtra("vierterpfeile",vierter.geworfenePfeile);
                            intent.putExtra("vierterrest",vierter.score);
                            intent.putExtra("fuenfter",fuenfter.spielerName);
                            intent.putExtra("fuenfterschnitt",fuenfter.durchschnitt);
                            intent.putExtra("fuenfterpfeile",fuenfter.geworfenePfeile);
                            intent.putExtra("fuenfterrest",fuenfter.score);
                            intent.putExtra("sechster",sechster.spielerName);
                            intent.putExtra("sechsterschnitt",sechster.durchschnitt);
                            intent.putExtra("sechsterpfeile",sechster.geworfenePfeile);
                            intent.putExtra("sechsterrest",sechster.score);
                            intent.putExtra("siebenter",siebenter.spielerName);
                            intent.putExtra("siebenterschnitt",siebenter.durchschnitt);
                            intent.putExtra("siebenterpfeile",siebenter.geworfenePfeile);
                            intent.putExtra("siebenterrest",siebenter.score);
                            break;
                        }
                        case 8: {
                            MainActivity.spieler zweiter = rundenname.equals(spieler2.spielerName) ? spieler1 : spieler2;
                            MainActivity.spieler dritter = rundenname.equals(spieler3.spielerName) ? spieler1 : spieler3;
                            MainActivity.spieler vierter = rundenname.equals(spieler4.spielerName) ? spieler1 : spieler4;
                            MainActivity.spieler fuenfter = rundenname.equals(spieler5.spielerName) ? spieler1 : spieler5;
                            MainActivity.spieler sechster = rundenname.equals(spieler6.spielerName) ? spieler1 : spieler6;
                            MainActivity.spieler siebenter = rundenname.equals(spieler7.spielerName) ? spieler1 : spieler7;
                            MainActivity.spieler achter = rundenname.equals(spieler8.spielerName) ? spieler1 : spieler8;
                            boolean tausch = true;
                            while (tausch != false) {
                                MainActivity.spieler zwischen;
                                if (zweiter.score > dritter.score) {
                                    tausch = true;
                                    zwischen = zweiter;
                                    zweiter = dritter;
                                    dritter = zwischen;
                                } else {
                                    tausch = false;
                                }
                                if (dritter.score > vierter.score) {
                                    tausch = true;
                                    zwischen = dritter;
                                    dritter = vierter;
                                    vierter = zwischen;
                                }
                                if (vierter.score > fuenfter.score) {
                                    tausch = true;
                                    zwischen = vierter;
                                    vierter = fuenfter;
                                    fuenfter = zwischen;
                                }
                                if (fuenfter.score > sechster.score) {
                                    tausch = true;
                                    zwischen = fuenfter;
                                    fuenfter = sechster;
                                    sechster = zwischen;
                                }
                                if (sechster.score > siebenter.score) {
                                    tausch = true;
                                    zwischen = sechster;
                                    sechster = siebenter;
                                    siebenter = zwischen;
                                }
                                if (siebenter.score > achter.score) {
                                    tausch = true;
                                    zwischen = siebenter;
                                    siebenter = achter;
                                    achter = zwischen;
                                }
                            }
                            intent.putExtra("zweiter", zweiter.spielerName);
                            intent.putExtra("zweiterschnitt", zweiter.durchschnitt);
                            intent.putExtra("zweiterpfeile", zweiter.geworfenePfeile);
                            intent.putExtra("zweiterrest",zweiter.score);
                            intent.putExtra("dritter",dritter.spielerName);
                            intent.putExtra("dritterschnitt",dritter.durchschnitt);
                            intent.putExtra("dritterpfeile",dritter.geworfenePfeile);
                            intent.putExtra("dritterrest",dritter.score);
                            intent.putExtra("vierter",vierter.spielerName);
                            intent.putExtra("vierterschnitt",vierter.durchschnitt);
                            intent.putExtra("vierterpfeile",vierter.geworfenePfeile);
                            intent.putExtra("vierterrest",vierter.score);
                            intent.putExtra("fuenfter",fuenfter.spielerName);
                            intent.putExtra("fuenfterschnitt",fuenfter.durchschnitt);
                            intent.putExtra("fuenfterpfeile",fuenfter.geworfenePfeile);
                            intent.putExtra("fuenfterrest",fuenfter.score);
                            intent.putExtra("sechster",sechster.spielerName);
                            intent.putExtra("sechsterschnitt",sechster.durchschnitt);
                            intent.putExtra("sechsterpfeile",sechster.geworfenePfeile);
                            intent.putExtra("sechsterrest",sechster.score);
                            intent.putExtra("siebenter",siebenter.spielerName);
                            intent.putExtra("siebenterschnitt",siebenter.durchschnitt);
                            intent.putExtra("siebenterpfeile",siebenter.geworfenePfeile);
                            intent.putExtra("siebenterrest",siebenter.score);
                            intent.putExtra("achter",achter.spielerName);
                            intent.putExtra("achterschnitt",achter.durchschnitt);
                            intent.putExtra("achterpfeile",achter.geworfenePfeile);
                            intent.putExtra("achterrest",achter.score);
                            break;
                        }
                        default:
                            break;
                    }

                    // Player values are stored before the result screen starts. finish() then ends
                    // the match screen, so back does not return to a finished game.
                    spielerwertespeichern();
                    startActivity(intent);
                    finish();
                }
                else {
                    // In a match game the leg ends here instead of the game.
                    legfinished();
                }
            }

            else{
                letzterwurf = false;
                vorschlagsetzen(dummy);
                score.setText(Integer.toString(dummy));
                pfeile.setText(Integer.toString(Integer.parseInt(pfeile.getText().toString())+1));
                switch (xdart) {
                    case (0):
                        d1.setText(dot+nummer);
                        break;
                    case (1):
                        d2.setText(dot+nummer);
                        break;
                    case (2):
                        d3.setText(dot+nummer);
                        // The average is only refreshed after the third dart, so it always covers
                        // whole turns. Example: 501 start, rest 321 after 6 darts gives 180 / 6 *
                        // 3 = 90.
                        fdummy = maxPunkte- dummy;
                        durchschnitt.setText(formater.format((fdummy/(float) Integer.parseInt(pfeile.getText().toString())*3)));
                        break;
                }
                pfeil dummywurf = new pfeil();
                dummywurf.faktor = faktor;
                dummywurf.zahl = nummer;
                dummywurf.addpunkte = 0;
                dummywurf.playername = name.getText();
                wuerfe.add(dummywurf);

                // xdart counts the darts already thrown in this turn (0 to 2). After the third
                // dart the turn passes on.
                if(xdart < 2) {
                    xdart++;
                }
                else {
                    nextplayer_with_freeze();
                    // The sudden death check runs changetime ms later, after the turn change has
                    // started, so the player who just threw is included with a complete turn.
                    Handler h = new Handler();
                    h.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (suddendeath == true) {
                                if (suddendeatherreicht() == true) {
                                    suddendeathend();
                                }
                            }
                        }
                    }, changetime);
                }
            }
        }

    // Ends the game when the sudden death limit is reached. This method belongs to the buttonclick
    // listener, and the delayed check above is its only caller. All players are ranked by
    // remaining points, lowest first.
    private void suddendeathend() {
        letzterwurf = true;
        if (matchgame == false) {
            spielzeit = (System.currentTimeMillis() - startTime) / 1000L;
            Intent intent = new Intent(match.this, spielende.class);
            intent.putExtra("anzahl",spieleranzahl);
            intent.putExtra("spielzeit", spielzeit);
            intent.putExtra("suddendeath",suddendeath);
            MainActivity.spieler ersterspieler = spieler1;
            MainActivity.spieler zweiterspieler = spieler2;
            // alle Spieler nach Restpunkten aufsteigend sortieren
            switch (spieleranzahl) {
                // A single player is reported as is. ersterspieler and zweiterspieler keep their
                // defaults, and the tie check below skips them because spieleranzahl is 1.
                case 1: {
                    intent.putExtra("erster",ersterspieler.spielerName);
                    intent.putExtra("ersterschnitt",ersterspieler.durchschnitt);
                    intent.putExtra("ersterpfeile",ersterspieler.geworfenePfeile);
                    intent.putExtra("ersterrest",ersterspieler.score);
                    break;
                }
                case 2: {
                    // With two players, equal rests put spieler2 first. That case is caught by the
                    // tie check below anyway.
                    if (spieler1.score < spieler2.score) {
                        ersterspieler = spieler1;
                        zweiterspieler = spieler2;
                    } else {
                        ersterspieler = spieler2;
                        zweiterspieler = spieler1;
                    }
                    intent.putExtra("erster",ersterspieler.spielerName);
                    intent.putExtra("ersterschnitt",ersterspieler.durchschnitt);
                    intent.putExtra("ersterpfeile",ersterspieler.geworfenePfeile);
                    intent.putExtra("ersterrest",ersterspieler.score);
                    intent.putExtra("zweiter",zweiterspieler.spielerName);
                    intent.putExtra("zweiterschnitt",zweiterspieler.durchschnitt);
                    intent.putExtra("zweiterpfeile",zweiterspieler.geworfenePfeile);
                    intent.putExtra("zweiterrest",zweiterspieler.score);
                    break;
                }
                case 3: {
                    ersterspieler = spieler1;
                    zweiterspieler = spieler2;
                    MainActivity.spieler dritter = spieler3;
                    boolean tausch = true;
                    while (tausch != false) {
                        MainActivity.spieler zwischen;
                        if (ersterspieler.score > zweiterspieler.score) {
                            tausch = true;
                            zwischen = ersterspieler;
                            ersterspieler = zweiterspieler;
                            zweiterspieler = zwischen;
                        } else {
                            tausch = false;
                        }
                        if (zweiterspieler.score > dritter.score) {
                            tausch = true;
                            zwischen = zweiterspieler;
                            zweiterspieler = dritter;
                            dritter = zwischen;
                        }
                    }
                    intent.putExtra("erster",ersterspieler.spielerName);
                    intent.putExtra("ersterschnitt",ersterspieler.durchschnitt);
                    intent.putExtra("ersterpfeile",ersterspieler.geworfenePfeile);
                    intent.putExtra("ersterrest",ersterspieler.score);
                    intent.putExtra("zweiter",zweiterspieler.spielerName);
                    intent.putExtra("zweiterschnitt",zweiterspieler.durchschnitt);
                    intent.putExtra("zweiterpfeile",zweiterspieler.geworfenePfeile);
                    intent.putExtra("zweiterrest",zweiterspieler.score);
                    intent.putExtra("dritter",dritter.spielerName);
                    intent.putExtra("dritterschnitt",dritter.durchschnitt);
                    intent.putExtra("dritterpfeile",dritter.geworfenePfeile);
                    intent.putExtra("dritterrest",dritter.score);
                    break;
                }
                case 4: {
                    ersterspieler = spieler1;
                    zweiterspieler = spieler2;
                    MainActivity.spieler dritter = spieler3;
                    MainActivity.spieler vierter = spieler4;
                    boolean tausch = true;
                    while (tausch != false) {
                        MainActivity.spieler zwischen;
                        if (ersterspieler.score > zweiterspieler.score) {
                            tausch = true;
                            zwischen = ersterspieler;
                            ersterspieler = zweiterspieler;
                            zweiterspieler = zwischen;
                        } else {
                            tausch = false;
                        }
                        if (zweiterspieler.score > dritter.score) {
                            tausch = true;
                            zwischen = zweiterspieler;
                            zweiterspieler = dritter;
                            dritter = zwischen;
                        }
                        if (dritter.score > vierter.score) {
                            tausch = true;
                            zwischen = dritter;
                            dritter = vierter;
                            vierter = zwischen;
                        }
                    }
                    intent.putExtra("erster",ersterspieler.spielerName);
                    intent.putExtra("ersterschnitt",ersterspieler.durchschnitt);
                    intent.putExtra("ersterpfeile",ersterspieler.geworfenePfeile);
                    intent.putExtra("ersterrest",ersterspieler.score);
                    intent.putExtra("zweiter",zweiterspieler.spielerName);
                    intent.putExtra("zweiterschnitt",zweiterspieler.durchschnitt);
                    intent.putExtra("zweiterpfeile",zweiterspieler.geworfenePfeile);
                    intent.putExtra("zweiterrest",zweiterspieler.score);
                    intent.putExtra("dritter",dritter.spielerName);
                    intent.putExtra("dritterschnitt",dritter.durchschnitt);
                    intent.putExtra("dritterpfeile",dritter.geworfenePfeile);
                    intent.putExtra("dritterrest",dritter.score);
                    intent.putExtra("vierter",vierter.spielerName);
                    intent.putExtra("vierterschnitt",vierter.durchschnitt);
                    intent.putExtra("vierterpfeile",vierter.geworfenePfeile);
                    intent.putExtra("vierterrest",vierter.score);
                    break;
                }
                case 5: {
                    ersterspieler = spieler1;
                    zweiterspieler = spieler2;
                    MainActivity.spieler dritter = spieler3;
                    MainActivity.spieler vierter = spieler4;
                    MainActivity.spieler fuenfter = spieler5;
                    boolean tausch = true;
                    while (tausch != false) {
                        MainActivity.spieler zwischen;
                        if (ersterspieler.score > zweiterspieler.score) {
                            tausch = true;
                            zwischen = ersterspieler;
                            ersterspieler = zweiterspieler;
                            zweiterspieler = zwischen;
                        } else {
                            tausch = false;
                        }
                        if (zweiterspieler.score > dritter.score) {
                            tausch = true;
                            zwischen = zweiterspieler;
                            zweiterspieler = dritter;
                            dritter = zwischen;
                        }
                        if (dritter.score > vierter.score) {
                            tausch = true;
                            zwischen = dritter;
                            dritter = vierter;
                            vierter = zwischen;
                        }
                        if (vierter.score > fuenfter.score) {
                            tausch = true;
                            zwischen = vierter;
                            vierter = fuenfter;
                            fuenfter = zwischen;
                        }
                    }
                    intent.putExtra("erster",ersterspieler.spielerName);
                    intent.putExtra("ersterschnitt",ersterspieler.durchschnitt);
                    intent.putExtra("ersterpfeile",ersterspieler.geworfenePfeile);
                    intent.putExtra("ersterrest",ersterspieler.score);
                    intent.putExtra("zweiter",zweiterspieler.spielerName);
                    intent.putExtra("zweiterschnitt",zweiterspieler.durchschnitt);
                    intent.putExtra("zweiterpfeile",zweiterspieler.geworfenePfeile);
                    intent.putExtra("zweiterrest",zweiterspieler.score);
                    intent.putExtra("dritter",dritter.spielerName);
                    intent.putExtra("dritterschnitt",dritter.durchschnitt);
                    intent.putExtra("dritterpfeile",dritter.geworfenePfeile);
                    intent.putExtra("dritterrest",dritter.score);
                    intent.putExtra("vierter",vierter.spielerName);
                    intent.putExtra("vierterschnitt",vierter.durchschnitt);
                    intent.putExtra("vierterpfeile",vierter.geworfenePfeile);
                    intent.putExtra("vierterrest",vierter.score);
                    intent.putExtra("fuenfter",fuenfter.spielerName);
                    intent.putExtra("fuenfterschnitt",fuenfter.durchschnitt);
                    intent.putExtra("fuenfterpfeile",fuenfter.geworfenePfeile);
                    intent.putExtra("fuenfterrest",fuenfter.score);
                    break;
                }
                case 6: {
                    ersterspieler = spieler1;
                    zweiterspieler = spieler2;
                    MainActivity.spieler dritter = spieler3;
                    MainActivity.spieler vierter = spieler4;
                    MainActivity.spieler fuenfter = spieler5;
                    MainActivity.spieler sechster = spieler6;
                    boolean tausch = true;
                    while (tausch != false) {
                        MainActivity.spieler zwischen;
                        if (ersterspieler.score > zweiterspieler.score) {
                            tausch = true;
                            zwischen = ersterspieler;
                            ersterspieler = zweiterspieler;
                            zweiterspieler = zwischen;
                        } else {
                            tausch = false;
                        }
                        if (zweiterspieler.score > dritter.score) {
                            tausch = true;
                            zwischen = zweiterspieler;
                            zweiterspieler = dritter;
                            dritter = zwischen;
                        }
                        if (dritter.score > vierter.score) {
                            tausch = true;
                            zwischen = dritter;
                            dritter = vierter;
                            vierter = zwischen;
                        }
                        if (vierter.score > fuenfter.score) {
                            tausch = true;
                            zwischen = vierter;
                            vierter = fuenfter;
                            fuenfter = zwischen;
                        }
                        if (fuenfter.score > sechster.score) {
                            tausch = true;
                            zwischen = fuenfter;
                            fuenfter = sechster;
                            sechster = zwischen;
                        }
                    }
                    intent.putExtra("erster",ersterspieler.spielerName);
                    intent.putExtra("ersterschnitt",ersterspieler.durchschnitt);
                    intent.putExtra("ersterpfeile",ersterspieler.geworfenePfeile);
                    intent.putExtra("ersterrest",ersterspieler.score);
                    intent.putExtra("zweiter",zweiterspieler.spielerName);
                    intent.putExtra("zweiterschnitt",zweiterspieler.durchschnitt);
                    intent.putExtra("zweiterpfeile",zweiterspieler.geworfenePfeile);
                    intent.putExtra("zweiterrest",zweiterspieler.score);
                    intent.putExtra("dritter",dritter.spielerName);
                    intent.putExtra("dritterschnitt",dritter.durchschnitt);
                    intent.putExtra("dritterpfeile",dritter.geworfenePfeile);
                    intent.putExtra("dritterrest",dritter.score);
                    intent.putExtra("vierter",vierter.spielerName);
                    intent.putExtra("vierterschnitt",vierter.durchschnitt);
                    intent.putExtra("vierterpfeile",vierter.geworfenePfeile);
                    intent.putExtra("vierterrest",vierter.score);
                    intent.putExtra("fuenfter",fuenfter.spielerName);
                    intent.putExtra("fuenfterschnitt",fuenfter.durchschnitt);
                    intent.putExtra("fuenfterpfeile",fuenfter.geworfenePfeile);
                    intent.putExtra("fuenfterrest",fuenfter.score);
                    intent.putExtra("sechster",sechster.spielerName);
                    intent.putExtra("sechsterschnitt",sechster.durchschnitt);
                    intent.putExtra("sechsterpfeile",sechster.geworfenePfeile);
                    intent.putExtra("sechsterrest",sechster.score);
                    break;
                }
                case 7: {
                    ersterspieler = spieler1;
                    zweiterspieler = spieler2;
                    MainActivity.spieler dritter = spieler3;
                    MainActivity.spieler vierter = spieler4;
                    MainActivity.spieler fuenfter = spieler5;
                    MainActivity.spieler sechster = spieler6;
                    MainActivity.spieler siebenter = spieler7;
                    boolean tausch = true;
                    while (tausch != false) {
                        MainActivity.spieler zwischen;
                        if (ersterspieler.score > zweiterspieler.score) {
                            tausch = true;
                            zwischen = ersterspieler;
                            ersterspieler = zweiterspieler;
                            zweiterspieler = zwischen;
                        } else {
                            tausch = false;
                        }
                        if (zweiterspieler.score > dritter.score) {
                            tausch = true;
                            zwischen = zweiterspieler;
                            zweiterspieler = dritter;
                            dritter = zwischen;
                        }
                        if (dritter.score > vierter.score) {
                            tausch = true;
                            zwischen = dritter;
                            dritter = vierter;
                            vierter = zwischen;
                        }
                        if (vierter.score > fuenfter.score) {
                            tausch = true;
                            zwischen = vierter;
                            vierter = fuenfter;
                            fuenfter = zwischen;
                        }
                        if (fuenfter.score > sechster.score) {
                            tausch = true;
                            zwischen = fuenfter;
                            fuenfter = sechster;
                            sechster = zwischen;
                        }
                        if (sechster.score > siebenter.score) {
                            tausch = true;
                            zwischen = sechster;
                            sechster = siebenter;
                            siebenter = zwischen;
                        }
                    }
                    intent.putExtra("erster",ersterspieler.spielerName);
                    intent.putExtra("ersterschnitt",ersterspieler.durchschnitt);
                    intent.putExtra("ersterpfeile",ersterspieler.geworfenePfeile);
                    intent.putExtra("ersterrest",ersterspieler.score);
                    intent.putExtra("zweiter",zweiterspieler.spielerName);
                    intent.putExtra("zweiterschnitt",zweiterspieler.durchschnitt);
                    intent.putExtra("zweiterpfeile",zweiterspieler.geworfenePfeile);
                    intent.putExtra("zweiterrest",zweiterspieler.score);
                    intent.putExtra("dritter",dritter.spielerName);
                    intent.putExtra("dritterschnitt",dritter.durchschnitt);
                    intent.putExtra("dritterpfeile",dritter.geworfenePfeile);
                    intent.putExtra("dritterrest",dritter.score);
                    intent.putExtra("vierter",vierter.spielerName);
                    intent.putExtra("vierterschnitt",vierter.durchschnitt);
                    intent.putExtra("vierterpfeile",vierter.geworfenePfeile);
                    intent.putExtra("vierterrest",vierter.score);
                    intent.putExtra("fuenfter",fuenfter.spielerName);
                    intent.putExtra("fuenfterschnitt",fuenfter.durchschnitt);
                    intent.putExtra("fuenfterpfeile",fuenfter.geworfenePfeile);
                    intent.putExtra("fuenfterrest",fuenfter.score);
                    intent.putExtra("sechster",sechster.spielerName);
                    intent.putExtra("sechsterschnitt",sechster.durchschnitt);
                    intent.putExtra("sechsterpfeile",sechster.geworfenePfeile);
                    intent.putExtra("sechsterrest",sechster.score);
                    intent.putExtra("siebenter",siebenter.spielerName);
                    intent.putExtra("siebenterschnitt",siebenter.durchschnitt);
                    intent.putExtra("siebenterpfeile",siebenter.geworfenePfeile);
                    intent.putExtra("siebenterrest",siebenter.score);
                    break;
                }
                case 8: {
                    ersterspieler = spieler1;
                    zweiterspieler = spieler2;
                    MainActivity.spieler dritter = spieler3;
                    MainActivity.spieler vierter = spieler4;
                    MainActivity.spieler fuenfter = spieler5;
                    MainActivity.spieler sechster = spieler6;
                    MainActivity.spieler siebenter = spieler7;
                    MainActivity.spieler achter = spieler8;
                    boolean tausch = true;
                    while (tausch != false) {
                        MainActivity.spieler zwischen;
                        if (ersterspieler.score > zweiterspieler.score) {
                            tausch = true;
                            zwischen = ersterspieler;
                            ersterspieler = zweiterspieler;
                            zweiterspieler = zwischen;
                        } else {
                            tausch = false;
                        }
                        if (zweiterspieler.score > dritter.score) {
                            tausch = true;
                            zwischen = zweiterspieler;
                            zweiterspieler = dritter;
                            dritter = zwischen;
                        }
                        if (dritter.score > vierter.score) {
                            tausch = true;
                            zwischen = dritter;
                            dritter = vierter;
                            vierter = zwischen;
                        }
                        if (vierter.score > fuenfter.score) {
                            tausch = true;
                            zwischen = vierter;
                            vierter = fuenfter;
                            fuenfter = zwischen;
                        }
                        if (fuenfter.score > sechster.score) {
                            tausch = true;
                            zwischen = fuenfter;
                            fuenfter = sechster;
                            sechster = zwischen;
                        }
                        if (sechster.score > siebenter.score) {
                            tausch = true;
                            zwischen = sechster;
                            sechster = siebenter;
                            siebenter = zwischen;
                        }
                        if (siebenter.score > achter.score) {
                            tausch = true;
                            zwischen = siebenter;
                            siebenter = achter;
                            achter = zwischen;
                        }
                    }
                    intent.putExtra("erster",ersterspieler.spielerName);
                    intent.putExtra("ersterschnitt",ersterspieler.durchschnitt);
                    intent.putExtra("ersterpfeile",ersterspieler.geworfenePfeile);
                    intent.putExtra("ersterrest",ersterspieler.score);
                    intent.putExtra("zweiter",zweiterspieler.spielerName);
                    intent.putExtra("zweiterschnitt",zweiterspieler.durchschnitt);
                    intent.putExtra("zweiterpfeile",zweiterspieler.geworfenePfeile);
                    intent.putExtra("zweiterrest",zweiterspieler.score);
                    intent.putExtra("dritter",dritter.spielerName);
                    intent.putExtra("dritterschnitt",dritter.durchschnitt);
                    intent.putExtra("dritterpfeile",dritter.geworfenePfeile);
                    intent.putExtra("dritterrest",dritter.score);
                    intent.putExtra("vierter",vierter.spielerName);
                    intent.putExtra("vierterschnitt",vierter.durchschnitt);
                    intent.putExtra("vierterpfeile",vierter.geworfenePfeile);
                    intent.putExtra("vierterrest",vierter.score);
                    intent.putExtra("fuenfter",fuenfter.spielerName);
                    intent.putExtra("fuenfterschnitt",fuenfter.durchschnitt);
                    intent.putExtra("fuenfterpfeile",fuenfter.geworfenePfeile);
                    intent.putExtra("fuenfterrest",fuenfter.score);
                    intent.putExtra("sechster",sechster.spielerName);
                    intent.putExtra("sechsterschnitt",sechster.durchschnitt);
                    intent.putExtra("sechsterpfeile",sechster.geworfenePfeile);
                    intent.putExtra("sechsterrest",sechster.score);
                    intent.putExtra("siebenter",siebenter.spielerName);
                    intent.putExtra("siebenterschnitt",siebenter.durchschnitt);
                    intent.putExtra("siebenterpfeile",siebenter.geworfenePfeile);
                    intent.putExtra("siebenterrest",siebenter.score);
                    intent.putExtra("achter",achter.spielerName);
                    intent.putExtra("achterschnitt",achter.durchschnitt);
                    intent.putExtra("achterpfeile",achter.geworfenePfeile);
                    intent.putExtra("achterrest",achter.score);
                    break;
                }
                default:
                    break;
            }
            // If the two lowest rests are equal, there is no winner. A toast announces the tie and
            // asks for the best of three darts, no result screen is started, and the game goes on.
            if (ersterspieler.score == zweiterspieler.score && spieleranzahl >= 2) {
                Toast.makeText(getApplicationContext(), String.format(getResources().getString(R.string.gleicherPunktestand), ersterspieler.spielerName, zweiterspieler.spielerName) + " " + getResources().getString(R.string.besten3darts), Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(getApplicationContext(), getResources().getString(R.string.suddendeatherreicht), Toast.LENGTH_LONG).show();
                startActivity(intent);
                finish();
            }
        }
        else {
            legfinishedinsuddendeath();
        }
    }
    };

    final private View.OnClickListener restdanebenclick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            Button dummybutton = findViewById(R.id.daneben);
            // die restlichen Pfeile der Aufnahme als daneben werten
            switch (xdart) {
                case (0):
                    dummybutton.performClick();
                case (1):
                    dummybutton.performClick();
                case (2):
                    break;
                default:
                    return;
            }
            dummybutton.performClick();
        }
    };

    private int gespielte_legs = 0;

    final private AdapterView.OnItemSelectedListener vorschlagauswahlclick = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            Spinner vorschlaege = findViewById(R.id.vorschlagsspinner);
            String vorschlag = vorschlaege.getSelectedItem().toString();
            int vorschlagindex = vorschlaege.getSelectedItemPosition();
            // Resetting to position 0 lets the same suggestion be picked again, since the spinner
            // reports only changes. The reset fires this listener again with index 0, which the
            // check below ignores.
            vorschlaege.setSelection(0);
            TextView vorschlag1 = findViewById(R.id.vorschlag1);
            TextView vorschlag2 = findViewById(R.id.vorschlag2);
            TextView vorschlag3 = findViewById(R.id.vorschlag3);
            if (vorschlagindex != 0) {
                // A suggestion is split on spaces into up to three darts and shown in brackets
                // across the three fields. Unused fields are hidden with GONE. More than three
                // parts leave the fields unchanged.
                String[] vorschlaglänge = vorschlag.split(" ");
                switch (vorschlaglänge.length) {
                    case 3:
                        vorschlag3.setText(vorschlaglänge[2]+" )");
                        vorschlag2.setText(vorschlaglänge[1]);
                        vorschlag1.setText("( "+vorschlaglänge[0]);
                        vorschlag1.setVisibility(View.VISIBLE);
                        vorschlag2.setVisibility(View.VISIBLE);
                        vorschlag3.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        vorschlag3.setVisibility(View.GONE);
                        vorschlag1.setVisibility(View.VISIBLE);
                        vorschlag2.setVisibility(View.VISIBLE);
                        vorschlag2.setText(vorschlaglänge[1]+" )");
                        vorschlag1.setText("( "+vorschlaglänge[0]);
                        break;
                    case 1:
                        vorschlag3.setVisibility(View.GONE);
                        vorschlag2.setVisibility(View.GONE);
                        vorschlag1.setVisibility(View.VISIBLE);
                        vorschlag1.setText("( " + vorschlaglänge[0]+" )");
                        break;
                    case 0:
                        vorschlag3.setVisibility(View.INVISIBLE);
                        vorschlag2.setVisibility(View.INVISIBLE);
                        vorschlag1.setVisibility(View.INVISIBLE);
                        break;
                }
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    };

    final private View.OnClickListener vorschlagsclick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            Spinner vorschlaege = findViewById(R.id.vorschlagsspinner);
            // Tapping the suggestion area opens the suggestion list, and the choice is handled in
            // vorschlagauswahlclick.
            vorschlaege.performClick();
        }
    };
}
