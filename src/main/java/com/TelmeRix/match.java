package com.TelmeRix;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;

public class match extends AppCompatActivity {
    private TextView score, d3, d2, d1, pfeile, v1, v2, v3,name,durchschnitt, listenName1,listenPunkte1,listenvorschlag1,listenName2, listenPunkte2, listenvorschlag2, listenName3, listenPunkte3, listenvorschlag3, listenName4, listenPunkte4, listenvorschlag4, listenName5, listenPunkte5, listenvorschlag5, listenName6, listenPunkte6, listenvorschlag6, listenName7, listenPunkte7, listenvorschlag7, leganzeige, setanzeige;
    /**
     * Boxed Integer starts as null, so reading it as an int before it is assigned throws a
     * NullPointerException.
     */
    private Integer spieleranzahl;
    /**
     * All eight player slots are created up front, whatever spieleranzahl holds, and being final
     * they are never replaced, only changed in place.
     */
    private final MainActivity.spieler spieler1 = new MainActivity.spieler();
    private final MainActivity.spieler spieler2 = new MainActivity.spieler();
    private final MainActivity.spieler spieler3 = new MainActivity.spieler();
    private final MainActivity.spieler spieler4 = new MainActivity.spieler();
    private final MainActivity.spieler spieler5 = new MainActivity.spieler();
    private final MainActivity.spieler spieler6 = new MainActivity.spieler();
    private final MainActivity.spieler spieler7 = new MainActivity.spieler();
    private final MainActivity.spieler spieler8 = new MainActivity.spieler();
    private int maxPunkte, legs,sets;
    private int bcolor, bcolorn;
    private int xdart;
    private String rundenname;
    private boolean d,t;
    private int dummy, dummy2, dummy3;
    private float fdummy;
    private boolean doubleout, doublein, masterout, masterin, letzterwurf, suddendeath;
    private boolean matchgame;
    private int suddendeathdarts;
    private int checkoutzahl;
    private String dot;
    private int changetime;
    private int last3zeiger;
    private long startTime;
    private long spielzeit;
    private int gespielte_legs;

    // history of thrown darts, used for undo
    private final ArrayList<pfeil> wuerfe = new ArrayList<>();

    /**
     * Final with no initializer here, so every constructor must assign it exactly once; the same
     * holds for the formatter fields and listeners below.
     */
    private final int maxundo;

    private final DecimalFormatSymbols symbols;
    private final DecimalFormat formater;

    private final View.OnClickListener doubletriple, undoclick, setleganzeigeclick, buttonclick, restdanebenclick, vorschlagsclick;
    private final AdapterView.OnItemSelectedListener vorschlagauswahlclick;

    // a single thrown dart
    private static class pfeil {
        int zahl;
        int faktor;
        CharSequence playername;
        int addpunkte;
    }
}
