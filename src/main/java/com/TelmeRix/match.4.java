package com.TelmeRix;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import com.TelmeRix.MainActivity.spieler;
import java.util.Locale;

public class match extends AppCompatActivity {
    private TextView name;
    private TextView score;
    private TextView durchschnitt;
    private TextView pfeile;
    private TextView d1;
    private TextView d2;
    private TextView d3;
    private TextView leganzeige;
    private TextView setanzeige;
    private TextView listenName1;
    private TextView listenPunkte1;
    private TextView listenvorschlag1;

    private final MainActivity.spieler spieler1 = new MainActivity.spieler();
    private final MainActivity.spieler spieler2 = new MainActivity.spieler();
    private final MainActivity.spieler spieler3 = new MainActivity.spieler();
    private final MainActivity.spieler spieler4 = new MainActivity.spieler();
    private String rundenname;
    private int maxPunkte;
    private int xdart;
    private Integer spieleranzahl;
    private boolean suddendeath;
    private long startTime;
    private int gespielte_legs;
    private long spielzeit;
    private int sets;
    private int legs;

    /**
     * Called when a leg ends. rundenname equal to spieler1's name counts as a win for spieler1,
     * and any other value as a win for spieler2. spieler1 and spieler2 are the slots for the
     * current leg, while spieler3 and spieler4 collect each player's totals across legs.
     */
    private void legfinished() {
        gespielte_legs++;

        if (rundenname.equals(spieler1.spielerName)) {
            spieler1.legs = spieler1.legs + 1;
            spieler1.legswon++;

            wurfstatistik(spieler1, true);
            // Only the leg winner is passed true.
            spielerspeichern(spieler1, true);
            spielerspeichern(spieler2, false);

            // A set goes to the first player whose leg count reaches legs while the opponent has
            // fewer. Both leg counts go back to 0 afterwards.
            if (spieler1.legs >= legs && spieler2.legs < spieler1.legs) {
                spieler1.sets = spieler1.sets + 1;
                setleganzeige(true, false);
                spieler1.legs = 0;
                spieler2.legs = 0;

                // Same rule one level up: reaching sets ends the match.
                if (spieler1.sets >= sets && spieler2.sets < spieler1.sets) {
                    Toast toast = Toast.makeText(getApplicationContext(), rundenname + " " + getResources().getString(R.string.gewinnt_match) + " " + spieler1.sets + ":" + spieler2.sets, Toast.LENGTH_LONG);
                    toast.show();
                    spieler spieler7;
                    spieler spieler8;
                    // spieler3 and spieler4 stay with one player for the whole match while
                    // spieler1 and spieler2 swap each leg, so the name decides which slot feeds
                    // which accumulator. spieler7 ends up holding the winner's totals and spieler8
                    // the loser's.
                    if (spieler1.spielerName.equals(spieler3.spielerName)) {
                        zwischenspeichern(spieler1, spieler3);
                        zwischenspeichern(spieler2, spieler4);
                        spieler7 = spieler3;
                        spieler8 = spieler4;
                    } else {
                        zwischenspeichern(spieler2, spieler3);
                        zwischenspeichern(spieler1, spieler4);
                        spieler7 = spieler4;
                        spieler8 = spieler3;
                    }
                    Intent myIntent = new Intent(this, spielende.class);
                    myIntent.putExtra("anzahl", spieleranzahl);
                    myIntent.putExtra("match", true);
                    // Match duration in whole seconds, e.g. 95400 ms gives 95.
                    spielzeit = (System.currentTimeMillis() - startTime) / (1000);
                    //++++++++++++PUTEXTRA VON SPIEL ENDE++++++++++++++++++
                    myIntent.putExtra("erster", spieler7.spielerName);
                    myIntent.putExtra("ersterschnitt", spieler7.durchschnitt);
                    myIntent.putExtra("ersterpfeile", spieler7.geworfenePfeile);
                    myIntent.putExtra("erster180", spieler7.anzahl180);
                    myIntent.putExtra("erster140", spieler7.anzahluber140);
                    myIntent.putExtra("erster100", spieler7.anzahluber100);
                    myIntent.putExtra("erster60", spieler7.anzahluber60);
                    myIntent.putExtra("erstercheckout", spieler7.checkoutmax);
                    myIntent.putExtra("ersterwurf", spieler7.besterWurf);
                    myIntent.putExtra("erstersets", spieler7.sets);
                    myIntent.putExtra("ersterlegs", spieler7.legswon);

                    myIntent.putExtra("zweiter", spieler8.spielerName);
                    myIntent.putExtra("zweiterschnitt", spieler8.durchschnitt);
                    myIntent.putExtra("zweiterpfeile", spieler8.geworfenePfeile);
                    myIntent.putExtra("zweiter180", spieler8.anzahl180);
                    myIntent.putExtra("zweiter140", spieler8.anzahluber140);
                    myIntent.putExtra("zweiter100", spieler8.anzahluber100);
                    myIntent.putExtra("zweiter60", spieler8.anzahluber60);
                    myIntent.putExtra("zweitercheckout", spieler8.checkoutmax);
                    myIntent.putExtra("zweiterwurf", spieler8.besterWurf);
                    myIntent.putExtra("zweitersets", spieler8.sets);
                    myIntent.putExtra("zweiterlegs", spieler8.legswon);
                    myIntent.putExtra("spielzeit", spielzeit);

                    int arraysize = MainActivity.allespieler.size();
                    int index = -1;
                    // There is no break, so if several stored players share the name, the last one
                    // found is updated.
                    for (int i = 0; i < arraysize; i++) {
                        if (MainActivity.allespieler.get(i).spielerName.equals(spieler1.spielerName)) {
                            index = i;
                        }
                    }

                    // A missing name stops here: nothing is saved, the result screen is not opened
                    // and the player slots are not swapped.
                    if (index == -1) {
                        Toast toast4 = Toast.makeText(getApplicationContext(), getResources().getString(R.string.fehlerbeims) + spieler1.spielerName + getResources().getString(R.string.namenichtg), Toast.LENGTH_LONG);
                        toast4.show();
                        return;
                    }

                    spieler spielerx = MainActivity.allespieler.get(index);
                    spielerx.matcheswon++;
                    MainActivity.allespieler.set(index, spielerx);

                    index = -1;
                    for (int i = 0; i < arraysize; i++) {
                        if (MainActivity.allespieler.get(i).spielerName.equals(spieler2.spielerName)) {
                            index = i;
                        }
                    }

                    if (index == -1) {
                        Toast toast4 = Toast.makeText(getApplicationContext(), getResources().getString(R.string.fehlerbeims) + spieler2.spielerName + getResources().getString(R.string.namenichtg), Toast.LENGTH_LONG);
                        toast4.show();
                        return;
                    }

                    spieler spieler6 = MainActivity.allespieler.get(index);
                    spieler6.matcheslost++;
                    MainActivity.allespieler.set(index, spieler6);

                    // Saving runs before the result screen starts and this activity finishes.
                    MainActivity.speichern(this, suddendeath);
                    startActivity(myIntent);
                    finish();
                }
            } else {
                setleganzeige(false, true);
            }
        } else {
            spieler2.legs = spieler2.legs + 1;
            spieler2.legswon++;

            wurfstatistik(spieler2, true);
            spielerspeichern(spieler2, true);
            spielerspeichern(spieler1, false);

            if (spieler2.legs >= legs && spieler1.legs < spieler2.legs) {
                Toast toast = Toast.makeText(getApplicationContext(), rundenname + " " + getResources().getString(R.string.gewinnt_set) + " " + spieler2.legs + ":" + spieler1.legs, Toast.LENGTH_LONG);
                toast.show();
                spieler2.sets = spieler2.sets + 1;
                setleganzeige(true, false);
                spieler1.legs = 0;
                spieler2.legs = 0;

                if (spieler2.sets >= sets && spieler1.sets < spieler2.sets) {
                    Toast toast2 = Toast.makeText(getApplicationContext(), rundenname + " " + getResources().getString(R.string.gewinnt_match) + " " + spieler2.sets + ":" + spieler1.sets, Toast.LENGTH_LONG);
                    toast2.show();
                    spieler2.matcheswon++;
                    spieler1.matcheslost++;

                    spieler spieler7;
                    spieler spieler8;
                    // Same mapping mirrored: here spieler2 won, so the accumulator matched to
                    // spieler2 becomes spieler7.
                    if (spieler1.spielerName.equals(spieler3.spielerName)) {
                        zwischenspeichern(spieler1, spieler3);
                        zwischenspeichern(spieler2, spieler4);
                        spieler7 = spieler4;
                        spieler8 = spieler3;
                    } else {
                        zwischenspeichern(spieler2, spieler3);
                        zwischenspeichern(spieler1, spieler4);
                        spieler7 = spieler3;
                        spieler8 = spieler4;
                    }

                    Intent myIntent = new Intent(this, spielende.class);
                    myIntent.putExtra("anzahl", spieleranzahl);
                    myIntent.putExtra("match", true);
                    spielzeit = (System.currentTimeMillis() - startTime) / (1000);
                    //++++++++++++PUTEXTRA VON SPIEL ENDE++++++++++++++++++
                    myIntent.putExtra("erster", spieler7.spielerName);
                    myIntent.putExtra("ersterschnitt", spieler7.durchschnitt);
                    myIntent.putExtra("ersterpfeile", spieler7.geworfenePfeile);
                    myIntent.putExtra("erster180", spieler7.anzahl180);
                    myIntent.putExtra("erster140", spieler7.anzahluber140);
                    myIntent.putExtra("erster100", spieler7.anzahluber100);
                    myIntent.putExtra("erster60", spieler7.anzahluber60);
                    myIntent.putExtra("erstercheckout", spieler7.checkoutmax);
                    myIntent.putExtra("ersterwurf", spieler7.besterWurf);
                    myIntent.putExtra("erstersets", spieler7.sets);
                    myIntent.putExtra("ersterlegs", spieler7.legswon);

                    myIntent.putExtra("zweiter", spieler8.spielerName);
                    myIntent.putExtra("zweiterschnitt", spieler8.durchschnitt);
                    myIntent.putExtra("zweiterpfeile", spieler8.geworfenePfeile);
                    myIntent.putExtra("zweiter180", spieler8.anzahl180);
                    myIntent.putExtra("zweiter140", spieler8.anzahluber140);
                    myIntent.putExtra("zweiter100", spieler8.anzahluber100);
                    myIntent.putExtra("zweiter60", spieler8.anzahluber60);
                    myIntent.putExtra("zweitercheckout", spieler8.checkoutmax);
                    myIntent.putExtra("zweiterwurf", spieler8.besterWurf);
                    myIntent.putExtra("zweitersets", spieler8.sets);
                    myIntent.putExtra("zweiterlegs", spieler8.legswon);
                    myIntent.putExtra("spielzeit", spielzeit);

                    int arraysize = MainActivity.allespieler.size();
                    int index = -1;
                    for (int i = 0; i < arraysize; i++) {
                        if (MainActivity.allespieler.get(i).spielerName.equals(spieler2.spielerName)) {
                            index = i;
                        }
                    }

                    if (index == -1) {
                        Toast toast4 = Toast.makeText(getApplicationContext(), getResources().getString(R.string.fehlerbeims) + spieler2.spielerName + getResources().getString(R.string.namenichtg), Toast.LENGTH_LONG);
                        toast4.show();
                        return;
                    }

                    spieler spielerx = MainActivity.allespieler.get(index);
                    spielerx.matcheswon++;
                    MainActivity.allespieler.set(index, spielerx);

                    index = -1;
                    for (int i = 0; i < arraysize; i++) {
                        if (MainActivity.allespieler.get(i).spielerName.equals(spieler1.spielerName)) {
                            index = i;
                        }
                    }

                    if (index == -1) {
                        Toast toast4 = Toast.makeText(getApplicationContext(), getResources().getString(R.string.fehlerbeims) + spieler1.spielerName + getResources().getString(R.string.namenichtg), Toast.LENGTH_LONG);
                        toast4.show();
                        return;
                    }

                    spieler spieler6 = MainActivity.allespieler.get(index);
                    spieler6.matcheslost++;

                    MainActivity.allespieler.set(index, spieler6);

                    MainActivity.speichern(this, suddendeath);
                    startActivity(myIntent);
                    finish();
                }
            } else {
                setleganzeige(false, true);
            }
        }


        //+++++++++++++++SPIELER TAUSCHEN+++++++++++++++++

        if (spieler1.spielerName.equals(spieler3.spielerName)) {
            zwischenspeichern(spieler1, spieler3);
            zwischenspeichern(spieler2, spieler4);
        } else {
            zwischenspeichern(spieler2, spieler3);
            zwischenspeichern(spieler1, spieler4);
        }

        // The slots swap so the other player throws first in the next leg. spieler1's name and
        // counts are held here because spieler1 is overwritten first.
        String spielerxname = spieler1.spielerName;
        int spielerxlegs = spieler1.legs;
        int spielerxsets = spieler1.sets;
        int spielerxlegswon = spieler1.legswon;

        // Per-leg statistics restart at zero and the score restarts at maxPunkte. Only name, legs,
        // sets and legswon follow the player into the new slot.
        spieler1.durchschnitt = 0;
        spieler1.AnzahlSpiele = 0;
        spieler1.geworfenePfeile = 0;
        spieler1.anzahl180 = 0;
        spieler1.anzahluber140 = 0;
        spieler1.anzahluber100 = 0;
        spieler1.anzahluber60 = 0;
        spieler1.besterWurf = 0;
        spieler1.checkoutmax = 0;
        spieler1.spielerName = spieler2.spielerName;
        spieler1.sets = spieler2.sets;
        spieler1.legs = spieler2.legs;
        spieler1.score = maxPunkte;
        spieler1.legswon = spieler2.legswon;

        spieler2.durchschnitt = 0;
        spieler2.AnzahlSpiele = 0;
        spieler2.geworfenePfeile = 0;
        spieler2.anzahl180 = 0;
        spieler2.anzahluber140 = 0;
        spieler2.anzahluber100 = 0;
        spieler2.anzahluber60 = 0;
        spieler2.besterWurf = 0;
        spieler2.checkoutmax = 0;
        spieler2.spielerName = spielerxname;
        spieler2.legs = spielerxlegs;
        spieler2.sets = spielerxsets;
        spieler2.score = maxPunkte;
        spieler2.legswon = spielerxlegswon;


        //+++++++++UI UPDATE NEUES LEG+++++++++++
        score.setText(String.valueOf(maxPunkte));
        durchschnitt.setText("0");
        pfeile.setText("0");
        name.setText(spieler1.spielerName);
        vorschlagsetzen(maxPunkte);
        d1.setText("-");
        d2.setText("-");
        d3.setText("-");
        leganzeige.setText(String.valueOf(spieler1.legs));
        setanzeige.setText(String.valueOf(spieler1.sets));
        listenName1.setText(spieler2.spielerName);
        listenPunkte1.setText(maxPunkte + "  " + "\u00D8" + ": 0");
        listenvorschlag1.setText("");
        listenvorschlag1.setVisibility(View.GONE);
        // xdart restarts at 0 for the new leg, together with the cleared dart fields above.
        xdart = 0;
    }

    //FUNKTION UM NACH BEENDIGUNG EINES SPIELES DIE ERGEBNISSE ZU SPEICHERN
    private void zwischenspeichern(spieler spielerA, spieler spielerB) {

        //++++++++++STATS ZUWEISEN+++++++++
        spielerB.AnzahlSpiele = spielerB.AnzahlSpiele + spielerA.AnzahlSpiele;
        // Throw counters and darts are summed into spielerB, and the best throw and highest
        // checkout keep the larger value. Sets, legswon and the match tallies are overwritten with
        // spielerA's values.
        spielerB.anzahl180 = spielerB.anzahl180 + spielerA.anzahl180;
        spielerB.anzahluber60 = spielerB.anzahluber60 + spielerA.anzahluber60;
        spielerB.anzahluber100 = spielerB.anzahluber100 + spielerA.anzahluber100;
        spielerB.anzahluber140 = spielerB.anzahluber140 + spielerA.anzahluber140;
        spielerB.geworfenePfeile = spielerB.geworfenePfeile + spielerA.geworfenePfeile;

        // Running average over all legs played: with gespielte_legs 3, a stored average of 50 and
        // a leg average of 80 give (50 * 2 + 80) / 3 = 60. On the first leg the leg value is taken
        // as it is.
        if (gespielte_legs > 1) {
            spielerB.durchschnitt = ((spielerB.durchschnitt * (gespielte_legs - 1)) + spielerA.durchschnitt) / (gespielte_legs);
        } else {
            spielerB.durchschnitt = spielerA.durchschnitt;
        }
        if (spielerB.besterWurf < spielerA.besterWurf) {
            spielerB.besterWurf = spielerA.besterWurf;
        }
        if (spielerB.sets != spielerA.sets) {
            spielerB.sets = spielerA.sets;
        }
        if (spielerA.checkoutmax > spielerB.checkoutmax) {
            spielerB.checkoutmax = spielerA.checkoutmax;
        }
        spielerB.matcheslost = spielerA.matcheslost;
        spielerB.matcheswon = spielerA.matcheswon;
        spielerB.legswon = spielerA.legswon;
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // The language has to be applied before super attaches the context, so this activity's
        // resources load in that language.
        super.attachBaseContext(updateBaseContextLocale(newBase));
    }

    private Context updateBaseContextLocale(Context context) {
        //++++++++++++HOLEN DER SPRACHEINSTELLUNGEN++++++++++++
        SharedPreferences spracheeinstellung = context.getSharedPreferences("Einstellungen", MODE_PRIVATE);
        String systemsprache = Locale.getDefault().getLanguage();

        String language;


        if (spracheeinstellung.contains("Sprache")) {
            language = spracheeinstellung.getString("Sprache", "en");
        } else {
            language = systemsprache;
        }

        //++++++++++SPRACHE SETZEN++++++++++++
        Locale locale = new Locale(language);
        // Locale.setDefault changes the default for the whole process, not only for this activity.
        Locale.setDefault(locale);

        // From API 17 a new context with its own configuration is returned; older versions change
        // the shared Resources configuration in place.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            return updateResourcesLocale(context, locale);
        }

        return updateResourcesLocaleLegacy(context, locale);
    }

    //DIESE 2 FUNKTIONEN ERMÖGLICHEN ES DIE SPRACHEINSTELLUNGEN DYNAMISCH ZU ÄNDERN
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    private Context updateResourcesLocale(Context context, Locale locale) {
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        return context.createConfigurationContext(configuration);
    }

    @SuppressWarnings("deprecation")
    private Context updateResourcesLocaleLegacy(Context context, Locale locale) {
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.locale = locale;
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return context;
    }
}
