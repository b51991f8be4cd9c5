/*
 * Builds a statistics table at runtime. onCreate fills a MainActivity.heading with localised
 * column titles and adds it as the first row, then one row for each entry of
 * MainActivity.allespieler. zeileHinzufuegen reads each object's fields by reflection, keeps those
 * marked with CsvField, orders them by pos and turns each value into a padded TextView. The column
 * order therefore comes only from the pos values of each class. The title row differs only by bold
 * white text on the primary colour.
 */
package com.TelmeRix;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import org.jsefa.csv.annotation.CsvField;

import java.lang.reflect.Field;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Locale;

/**
 * Statistics screen. It shows a title row (MainActivity.heading) and one row per player in
 * MainActivity.allespieler, each with the fields that carry @CsvField, in their pos order.
 */
public class statistik extends AppCompatActivity {

    /**
     * US symbols give a dot as the decimal separator in any locale. The pattern drops trailing
     * zeros and keeps at most two decimals: 45.678f becomes 45.68 and 60.0f becomes 60.
     */
    private final DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.US);
    private final DecimalFormat formater = new DecimalFormat("###.##", symbols);

    @Override
    protected void attachBaseContext(Context base)
    {
        // The locale is applied before onCreate, so strings load in the stored language.
        super.attachBaseContext(sprache.anwenden(base));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme must be set before setContentView for the inflated views to use it.
        if (MainActivity.themeauswahl){
            setTheme(R.style.AppTheme);
        }else {
            setTheme(R.style.Theme_AppCompat_Light_NoActionBar);
        }
        setContentView(R.layout.activity_statistik);
        SharedPreferences Einstellungen = getSharedPreferences("Einstellungen", MODE_PRIVATE);
        final ConstraintLayout cl = findViewById(R.id.mainlayout);
        // keep-screen-on follows the stored menu setting only when that key exists.
        if (Einstellungen.contains("keepscreenonmenu")) cl.setKeepScreenOn(Einstellungen.getBoolean("keepscreenonmenu", false));

        Button back =findViewById(R.id.zurueckb);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Titelzeile: heading hat dieselben Spalten wie spieler, nur als Text.
        MainActivity.heading titel = new MainActivity.heading();
        // Headings line up with the values only if each title goes into the field that carries the
        // same pos as the matching player field, because each row sorts its own class's fields.
        titel.spielerName = getResources().getString(R.string.stat_name);
        titel.AnzahlSpiele = getResources().getString(R.string.stat_spiele);
        titel.AnzahlEinzelspiele = getResources().getString(R.string.stat_einzelspiele);
        titel.anzahlSiege = getResources().getString(R.string.stat_siege);
        titel.matcheswon = getResources().getString(R.string.stat_matcheswon);
        titel.matcheslost = getResources().getString(R.string.stat_matcheslost);
        titel.geworfenePfeile = getResources().getString(R.string.stat_pfeile);
        titel.durchschnitt = getResources().getString(R.string.stat_durchschnitt);
        titel.anzahluber60 = getResources().getString(R.string.stat_uber60);
        titel.anzahluber100 = getResources().getString(R.string.stat_uber100);
        titel.anzahluber140 = getResources().getString(R.string.stat_uber140);
        titel.anzahl180 = getResources().getString(R.string.stat_180);
        titel.besterWurf = getResources().getString(R.string.stat_besterwurf);
        titel.checkoutmax = getResources().getString(R.string.stat_checkout);

        TableLayout tabelle = findViewById(R.id.tabelle);
        zeileHinzufuegen(tabelle, titel, true);
        // An empty player list leaves the table with only the title row.
        for (int i = 0; i < MainActivity.allespieler.size(); i++) {
            zeileHinzufuegen(tabelle, MainActivity.allespieler.get(i), false);
        }
    }

    /**
     * Adds one table row with the @CsvField values of the given object, sorted by pos.
     */
    private void zeileHinzufuegen(TableLayout tabelle, Object daten, boolean titel) {
        ArrayList<Field> felder = new ArrayList<>();
        // getDeclaredFields takes only fields declared by the class itself, not inherited ones.
        for (Field f : daten.getClass().getDeclaredFields()) {
            if (f.isAnnotationPresent(CsvField.class)) felder.add(f);
        }
        // getDeclaredFields has no fixed order, so the columns are sorted by pos.
        Collections.sort(felder, new Comparator<Field>() {
            @Override
            public int compare(Field a, Field b) {
                // Ascending pos; Collections.sort is stable, so two fields with equal pos keep the
                // order getDeclaredFields returned.
                return a.getAnnotation(CsvField.class).pos() - b.getAnnotation(CsvField.class).pos();
            }
        });
        TableRow zeile = new TableRow(this);
        // 6 dp of padding in pixels, for example 12 px at density 2.0; the cast drops any
        // fraction.
        int abstand = (int) (6 * getResources().getDisplayMetrics().density);
        for (Field f : felder) {
            String wert;
            try {
                // Needed for private fields; without it, get throws IllegalAccessException.
                f.setAccessible(true);
                Object o = f.get(daten);
                if (o instanceof Float) {
                    wert = formater.format(o);
                } else {
                    // Ints and Strings print as they are, and a null field prints as the text
                    // null.
                    wert = String.valueOf(o);
                }
            } catch (IllegalAccessException e) {
                // A field that cannot be read gives an empty cell, so the row keeps its number of
                // columns.
                wert = "";
            }
            TextView tv = new TextView(this);
            tv.setText(wert);
            tv.setPadding(abstand, abstand, abstand, abstand);
            tv.setTextSize(16);
            if (titel) {
                tv.setTypeface(null, Typeface.BOLD);
                tv.setTextColor(Color.WHITE);
            }
            zeile.addView(tv);
        }
        if (titel) zeile.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        tabelle.addView(zeile);
    }
}
