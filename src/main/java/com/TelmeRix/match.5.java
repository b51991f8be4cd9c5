package com.TelmeRix;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import java.text.DecimalFormat;

/**
 * Game screen for 1 to 8 players. The first player is shown in the main score area and the others
 * in up to seven list rows. Optional set and leg counters appear for match play.
 */
public class match extends AppCompatActivity {

    //Variablen
    private TextView v1;
    private TextView v2;
    private TextView v3;
    private TextView pfeile;
    private TextView name;
    private TextView d1;
    private TextView d2;
    private TextView d3;
    private TextView score;
    private TextView durchschnitt;
    /**
     * final and only configured in onCreate, so it must already exist when the activity is
     * constructed.
     */
    private final DecimalFormat formater;
    private TextView listenName1;
    private TextView listenName2;
    private TextView listenName3;
    private TextView listenName4;
    private TextView listenName5;
    private TextView listenName6;
    private TextView listenName7;
    private TextView listenPunkte1;
    private TextView listenPunkte2;
    private TextView listenPunkte3;
    private TextView listenPunkte4;
    private TextView listenPunkte5;
    private TextView listenPunkte6;
    private TextView listenPunkte7;
    private TextView listenvorschlag1;
    private TextView listenvorschlag2;
    private TextView listenvorschlag3;
    private TextView listenvorschlag4;
    private TextView listenvorschlag5;
    private TextView listenvorschlag6;
    private TextView listenvorschlag7;
    private TextView setanzeige;
    private TextView leganzeige;
    /**
     * True only when the intent carries a non-zero sets value.
     */
    private boolean matchgame;


    //Spieler
    private final MainActivity.spieler spieler1= new MainActivity.spieler();
    private final MainActivity.spieler spieler2= new MainActivity.spieler();
    private final MainActivity.spieler spieler3= new MainActivity.spieler();
    private final MainActivity.spieler spieler4= new MainActivity.spieler();
    private final MainActivity.spieler spieler5= new MainActivity.spieler();
    private final MainActivity.spieler spieler6= new MainActivity.spieler();
    private final MainActivity.spieler spieler7= new MainActivity.spieler();
    private final MainActivity.spieler spieler8= new MainActivity.spieler();

    private int sets;
    private int legs;
    private int maxPunkte;
    private Integer spieleranzahl;
    private boolean suddendeath;
    private boolean doubleout;
    private boolean masterout;
    private boolean doublein;
    private boolean masterin;
    private int bcolor;
    private int bcolorn;
    private int suddendeathdarts;
    private long startTime;
    private int changetime;
    private int checkoutzahl;

    //Listener
    private final View.OnClickListener doubletriple;
    private final View.OnClickListener undoclick;
    private final View.OnClickListener setleganzeigeclick;
    private final View.OnClickListener buttonclick;
    private final View.OnClickListener restdanebenclick;
    private final AdapterView.OnItemSelectedListener vorschlagauswahlclick;
    private final View.OnClickListener vorschlagsclick;


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // The theme is set before setContentView so that the inflated views and the attribute
        // lookups below use it.
        if (MainActivity.themeauswahl) setTheme(R.style.AppTheme);
        else setTheme(R.style.Theme_AppCompat_Light_NoActionBar);

        setContentView(R.layout.activity_match);

        SharedPreferences einstellungen = getSharedPreferences("Einstellungen", MODE_PRIVATE);

        ConstraintLayout all = findViewById(R.id.all);
        // Keep-screen-on is only changed when the setting has been stored; otherwise the layout's
        // own value stays.
        if (einstellungen.contains("keepscreenongame"))
            all.setKeepScreenOn(einstellungen.getBoolean("keepscreenongame", true));

        //Spielernamen aus dem Intent lesen
        Intent intent = getIntent();
        CharSequence spieler1Name = intent.getCharSequenceExtra("spieler1");
        CharSequence spieler2Name = intent.getCharSequenceExtra("spieler2");
        CharSequence spieler3Name = intent.getCharSequenceExtra("spieler3");
        CharSequence spieler4Name = intent.getCharSequenceExtra("spieler4");
        CharSequence spieler5Name = intent.getCharSequenceExtra("spieler5");
        CharSequence spieler6Name = intent.getCharSequenceExtra("spieler6");
        CharSequence spieler7Name = intent.getCharSequenceExtra("spieler7");
        CharSequence spieler8Name = intent.getCharSequenceExtra("spieler8");

        // toString is called on every extra, so the caller must send all eight names even when
        // fewer players take part. A missing one throws NullPointerException here.
        spieler1.spielerName = spieler1Name.toString();
        spieler2.spielerName = spieler2Name.toString();
        spieler3.spielerName = spieler3Name.toString();
        spieler4.spielerName = spieler4Name.toString();
        spieler5.spielerName = spieler5Name.toString();
        spieler6.spielerName = spieler6Name.toString();
        spieler7.spielerName = spieler7Name.toString();
        spieler8.spielerName = spieler8Name.toString();

        //Alle benötigten IDs werden gefunden.
        score = findViewById(R.id.punktep1);
        d1 = findViewById(R.id.pfeil1);
        d2 = findViewById(R.id.pfeil2);
        d3 = findViewById(R.id.pfeil3);
        v1 = findViewById(R.id.vorschlag1);
        v2 = findViewById(R.id.vorschlag2);
        v3 = findViewById(R.id.vorschlag3);
        name = findViewById(R.id.p1name);
        durchschnitt = findViewById(R.id.durchschnitt);
        pfeile = findViewById(R.id.pfeilegeworfen);
        listenName1 = findViewById(R.id.listeSpieler1);
        listenName2 = findViewById(R.id.listeSpieler2);
        listenName3 = findViewById(R.id.listeSpieler3);
        listenName4 = findViewById(R.id.listeSpieler4);
        listenName5 = findViewById(R.id.listeSpieler5);
        listenName6 = findViewById(R.id.listeSpieler6);
        listenName7 = findViewById(R.id.listeSpieler7);
        listenPunkte1 = findViewById(R.id.listeSpieler1SS);
        listenPunkte2 = findViewById(R.id.listeSpieler2SS);
        listenPunkte3 = findViewById(R.id.listeSpieler3SS);
        listenPunkte4 = findViewById(R.id.listeSpieler4SS);
        listenPunkte5 = findViewById(R.id.listeSpieler5SS);
        listenPunkte6 = findViewById(R.id.listeSpieler6SS);
        listenPunkte7 = findViewById(R.id.listeSpieler7SS);
        listenvorschlag1 = findViewById(R.id.listeSpieler1v);
        listenvorschlag2 = findViewById(R.id.listeSpieler2v);
        listenvorschlag3 = findViewById(R.id.listeSpieler3v);
        listenvorschlag4 = findViewById(R.id.listeSpieler4v);
        listenvorschlag5 = findViewById(R.id.listeSpieler5v);
        listenvorschlag6 = findViewById(R.id.listeSpieler6v);
        listenvorschlag7 = findViewById(R.id.listeSpieler7v);
        setanzeige = findViewById(R.id.setsgewonnen);
        leganzeige = findViewById(R.id.legsgewonnen);
        TextView setsTitel = findViewById(R.id.textView2);
        TextView legsTitel = findViewById(R.id.textView11);
        TextView suddendeathText = findViewById(R.id.suddendeathtext);
        TextView suddendeathRoundsLeft = findViewById(R.id.suddendeathroundsleft);

        //Vorschlagsanzeigen unsichtbar machen
        listenvorschlag1.setVisibility(View.GONE);
        listenvorschlag2.setVisibility(View.GONE);
        listenvorschlag3.setVisibility(View.GONE);
        listenvorschlag4.setVisibility(View.GONE);
        listenvorschlag5.setVisibility(View.GONE);
        listenvorschlag6.setVisibility(View.GONE);
        listenvorschlag7.setVisibility(View.GONE);

        //Einstellungen auslesen
        spieleranzahl = Integer.parseInt(intent.getStringExtra("spieleranzahl"));
        // Each in and out rule defaults to false when its extra is absent.
        doubleout = intent.getBooleanExtra("doubleout", false);
        masterout = intent.getBooleanExtra("masterout", false);
        doublein = intent.getBooleanExtra("doublein", false);
        masterin = intent.getBooleanExtra("masterin", false);
        CharSequence spielmodus = intent.getCharSequenceExtra("spielmodus");
        // spielmodus must hold an integer. The same text is shown as the starting score and in
        // every list row, so it matches maxPunkte only if the two agree.
        maxPunkte = Integer.parseInt(spielmodus.toString());

        //Sets und Legs auslesen
        sets = intent.getIntExtra("sets",0);
        legs = intent.getIntExtra("legs", 0);

        // A non-zero sets extra switches to match play. Zero, or a missing extra, leaves a single
        // game with the set and leg displays hidden.
        if (sets != 0) {
            matchgame = true;
            // In match play, slots 3 and 4 take the names of slots 1 and 2, so any names the
            // intent sent for those slots are replaced.
            spieler3.spielerName = spieler1.spielerName;
            spieler4.spielerName = spieler2.spielerName;
            setanzeige.setVisibility(View.VISIBLE);
            leganzeige.setVisibility(View.VISIBLE);
            setsTitel.setVisibility(View.VISIBLE);
            legsTitel.setVisibility(View.VISIBLE);
            // When MainActivity.setlegmodus is false, the intent values become the smallest count
            // above half. For example, 5 becomes 5/2+1 = 3, and with integer division 4 also
            // becomes 3.
            if (!MainActivity.setlegmodus) {
                sets = sets / 2 + 1;
                legs = legs / 2 + 1;
            }
        }
        else {
            setanzeige.setVisibility(View.GONE);
            leganzeige.setVisibility(View.GONE);
            setsTitel.setVisibility(View.GONE);
            legsTitel.setVisibility(View.GONE);
        }

        //ersten Spieler anzeigen
        score.setText(spielmodus);
        name.setText(spieler1Name);
        vorschlagsetzen(maxPunkte);

        //max Punkte (Für Stats)
        spieler1.score = maxPunkte;
        spieler2.score = maxPunkte;
        spieler3.score = maxPunkte;
        spieler4.score = maxPunkte;
        spieler5.score = maxPunkte;
        spieler6.score = maxPunkte;
        spieler7.score = maxPunkte;
        spieler8.score = maxPunkte;

        //Restanzeigen
        switch (spieleranzahl) {
            case 1:
                listenName1.setVisibility(View.GONE);
                listenName2.setVisibility(View.GONE);
                listenName3.setVisibility(View.GONE);
                listenName4.setVisibility(View.GONE);
                listenName5.setVisibility(View.GONE);
                listenName6.setVisibility(View.GONE);
                listenName7.setVisibility(View.GONE);
                listenPunkte1.setVisibility(View.GONE);
                listenPunkte2.setVisibility(View.GONE);
                listenPunkte3.setVisibility(View.GONE);
                listenPunkte4.setVisibility(View.GONE);
                listenPunkte5.setVisibility(View.GONE);
                listenPunkte6.setVisibility(View.GONE);
                listenPunkte7.setVisibility(View.GONE);
                // With one player there is no list. The guideline moves to 100 % of the width and
                // the vertical divider is removed, so the main area takes the whole screen.
                Guideline rechtsoben = findViewById(R.id.rechtsoben);
                rechtsoben.setGuidelinePercent(1);
                View sen = findViewById(R.id.senkrecht);
                sen.setVisibility(View.GONE);
                break;
            case 2:
                listenName1.setVisibility(View.VISIBLE);
                listenName1.setText(spieler2Name);
                listenName2.setVisibility(View.GONE);
                listenName3.setVisibility(View.GONE);
                listenName4.setVisibility(View.GONE);
                listenName5.setVisibility(View.GONE);
                listenName6.setVisibility(View.GONE);
                listenName7.setVisibility(View.GONE);
                listenPunkte1.setVisibility(View.VISIBLE);
                listenPunkte1.setText(spielmodus + "  \u00D8: 0");
                listenPunkte2.setVisibility(View.GONE);
                listenPunkte3.setVisibility(View.GONE);
                listenPunkte4.setVisibility(View.GONE);
                listenPunkte5.setVisibility(View.GONE);
                listenPunkte6.setVisibility(View.GONE);
                listenPunkte7.setVisibility(View.GONE);
                break;
            case 3:
                listenName1.setVisibility(View.VISIBLE);
                listenName1.setText(spieler2Name);
                listenName2.setVisibility(View.VISIBLE);
                listenName2.setText(spieler3Name);
                listenName3.setVisibility(View.GONE);
                listenName4.setVisibility(View.GONE);
                listenName5.setVisibility(View.GONE);
                listenName6.setVisibility(View.GONE);
                listenName7.setVisibility(View.GONE);
                listenPunkte1.setVisibility(View.VISIBLE);
                listenPunkte1.setText(spielmodus + "  \u00D8: 0");
                listenPunkte2.setVisibility(View.VISIBLE);
                listenPunkte2.setText(spielmodus + "  \u00D8: 0");
                listenPunkte3.setVisibility(View.GONE);
                listenPunkte4.setVisibility(View.GONE);
                listenPunkte5.setVisibility(View.GONE);
                listenPunkte6.setVisibility(View.GONE);
                listenPunkte7.setVisibility(View.GONE);
                break;
            case 4:
                listenName1.setVisibility(View.VISIBLE);
                listenName1.setText(spieler2Name);
                listenName2.setVisibility(View.VISIBLE);
                listenName2.setText(spieler3Name);
                listenName3.setVisibility(View.VISIBLE);
                listenName3.setText(spieler4Name);
                listenName4.setVisibility(View.GONE);
                listenName5.setVisibility(View.GONE);
                listenName6.setVisibility(View.GONE);
                listenName7.setVisibility(View.GONE);
                listenPunkte1.setVisibility(View.VISIBLE);
                listenPunkte1.setText(spielmodus + "  \u00D8: 0");
                listenPunkte2.setVisibility(View.VISIBLE);
                listenPunkte2.setText(spielmodus + "  \u00D8: 0");
                listenPunkte3.setVisibility(View.VISIBLE);
                listenPunkte3.setText(spielmodus + "  \u00D8: 0");
                listenPunkte4.setVisibility(View.GONE);
                listenPunkte5.setVisibility(View.GONE);
                listenPunkte6.setVisibility(View.GONE);
                listenPunkte7.setVisibility(View.GONE);
                break;
            case 5:
                listenName1.setVisibility(View.VISIBLE);
                listenName1.setText(spieler2Name);
                listenName2.setVisibility(View.VISIBLE);
                listenName2.setText(spieler3Name);
                listenName3.setVisibility(View.VISIBLE);
                listenName3.setText(spieler4Name);
                listenName4.setVisibility(View.VISIBLE);
                listenName4.setText(spieler5Name);
                listenName5.setVisibility(View.GONE);
                listenName6.setVisibility(View.GONE);
                listenName7.setVisibility(View.GONE);
                listenPunkte1.setVisibility(View.VISIBLE);
                listenPunkte1.setText(spielmodus + "  \u00D8: 0");
                listenPunkte2.setVisibility(View.VISIBLE);
                listenPunkte2.setText(spielmodus + "  \u00D8: 0");
                listenPunkte3.setVisibility(View.VISIBLE);
                listenPunkte3.setText(spielmodus + "  \u00D8: 0");
                listenPunkte4.setVisibility(View.VISIBLE);
                listenPunkte4.setText(spielmodus + "  \u00D8: 0");
                listenPunkte5.setVisibility(View.GONE);
                listenPunkte6.setVisibility(View.GONE);
                listenPunkte7.setVisibility(View.GONE);
                break;
            case 6:
                listenName1.setVisibility(View.VISIBLE);
                listenName1.setText(spieler2Name);
                listenName2.setVisibility(View.VISIBLE);
                listenName2.setText(spieler3Name);
                listenName3.setVisibility(View.VISIBLE);
                listenName3.setText(spieler4Name);
                listenName4.setVisibility(View.VISIBLE);
                listenName4.setText(spieler5Name);
                listenName5.setVisibility(View.VISIBLE);
                listenName5.setText(spieler6Name);
                listenName6.setVisibility(View.GONE);
                listenName7.setVisibility(View.GONE);
                listenPunkte1.setVisibility(View.VISIBLE);
                listenPunkte1.setText(spielmodus + "  \u00D8: 0");
                listenPunkte2.setVisibility(View.VISIBLE);
                listenPunkte2.setText(spielmodus + "  \u00D8: 0");
                listenPunkte3.setVisibility(View.VISIBLE);
                listenPunkte3.setText(spielmodus + "  \u00D8: 0");
                listenPunkte4.setVisibility(View.VISIBLE);
                listenPunkte4.setText(spielmodus + "  \u00D8: 0");
                listenPunkte5.setVisibility(View.VISIBLE);
                listenPunkte5.setText(spielmodus + "  \u00D8: 0");
                listenPunkte6.setVisibility(View.GONE);
                listenPunkte7.setVisibility(View.GONE);
                break;
            case 7:
                listenName1.setVisibility(View.VISIBLE);
                listenName1.setText(spieler2Name);
                listenName2.setVisibility(View.VISIBLE);
                listenName2.setText(spieler3Name);
                listenName3.setVisibility(View.VISIBLE);
                listenName3.setText(spieler4Name);
                listenName4.setVisibility(View.VISIBLE);
                listenName4.setText(spieler5Name);
                listenName5.setVisibility(View.VISIBLE);
                listenName5.setText(spieler6Name);
                listenName6.setVisibility(View.VISIBLE);
                listenName6.setText(spieler7Name);
                listenName7.setVisibility(View.GONE);
                listenPunkte1.setVisibility(View.VISIBLE);
                listenPunkte1.setText(spielmodus + "  \u00D8: 0");
                listenPunkte2.setVisibility(View.VISIBLE);
                listenPunkte2.setText(spielmodus + "  \u00D8: 0");
                listenPunkte3.setVisibility(View.VISIBLE);
                listenPunkte3.setText(spielmodus + "  \u00D8: 0");
                listenPunkte4.setVisibility(View.VISIBLE);
                listenPunkte4.setText(spielmodus + "  \u00D8: 0");
                listenPunkte5.setVisibility(View.VISIBLE);
                listenPunkte5.setText(spielmodus + "  \u00D8: 0");
                listenPunkte6.setVisibility(View.VISIBLE);
                listenPunkte6.setText(spielmodus + "  \u00D8: 0");
                listenPunkte7.setVisibility(View.GONE);
                break;
            case 8:
                listenName1.setVisibility(View.VISIBLE);
                listenName1.setText(spieler2Name);
                listenName2.setVisibility(View.VISIBLE);
                listenName2.setText(spieler3Name);
                listenName3.setVisibility(View.VISIBLE);
                listenName3.setText(spieler4Name);
                listenName4.setVisibility(View.VISIBLE);
                listenName4.setText(spieler5Name);
                listenName5.setVisibility(View.VISIBLE);
                listenName5.setText(spieler6Name);
                listenName6.setVisibility(View.VISIBLE);
                listenName6.setText(spieler7Name);
                listenName7.setVisibility(View.VISIBLE);
                listenName7.setText(spieler8Name);
                listenPunkte1.setVisibility(View.VISIBLE);
                listenPunkte1.setText(spielmodus + "  \u00D8: 0");
                listenPunkte2.setVisibility(View.VISIBLE);
                listenPunkte2.setText(spielmodus + "  \u00D8: 0");
                listenPunkte3.setVisibility(View.VISIBLE);
                listenPunkte3.setText(spielmodus + "  \u00D8: 0");
                listenPunkte4.setVisibility(View.VISIBLE);
                listenPunkte4.setText(spielmodus + "  \u00D8: 0");
                listenPunkte5.setVisibility(View.VISIBLE);
                listenPunkte5.setText(spielmodus + "  \u00D8: 0");
                listenPunkte6.setVisibility(View.VISIBLE);
                listenPunkte6.setText(spielmodus + "  \u00D8: 0");
                listenPunkte7.setVisibility(View.VISIBLE);
                listenPunkte7.setText(spielmodus + "  \u00D8: 0");
                break;
        }

        //Alle Buttons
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
        Button dpp = findViewById(R.id.doublebutton);
        Button trpp = findViewById(R.id.triple);
        Button daneben = findViewById(R.id.daneben);
        Button undo = findViewById(R.id.undo);
        Button restdaneben = findViewById(R.id.restdaneben);
        TextView setzeGespielteLegTv = findViewById(R.id.aufnahmetv);

        //Spinner
        Spinner vorschlaege = findViewById(R.id.vorschlagsspinner);
        // The listeners are final fields, so they are assigned during construction, before
        // onCreate registers them.
        vorschlaege.setOnItemSelectedListener(vorschlagauswahlclick);

        //TV's für Vorschläge
        v1.setOnClickListener(vorschlagsclick);
        v2.setOnClickListener(vorschlagsclick);
        v3.setOnClickListener(vorschlagsclick);

        //Buttons clickListener
        b1.setOnClickListener(buttonclick);
        b2.setOnClickListener(buttonclick);
        b3.setOnClickListener(buttonclick);
        b4.setOnClickListener(buttonclick);
        b5.setOnClickListener(buttonclick);
        b6.setOnClickListener(buttonclick);
        b7.setOnClickListener(buttonclick);
        b8.setOnClickListener(buttonclick);
        b9.setOnClickListener(buttonclick);
        b10.setOnClickListener(buttonclick);
        b11.setOnClickListener(buttonclick);
        b12.setOnClickListener(buttonclick);
        b13.setOnClickListener(buttonclick);
        b14.setOnClickListener(buttonclick);
        b15.setOnClickListener(buttonclick);
        b16.setOnClickListener(buttonclick);
        b17.setOnClickListener(buttonclick);
        b18.setOnClickListener(buttonclick);
        b19.setOnClickListener(buttonclick);
        // The miss button shares buttonclick with the number and bull buttons. Rest-miss, double,
        // triple and undo each have their own listener.
        daneben.setOnClickListener(buttonclick);
        restdaneben.setOnClickListener(restdanebenclick);
        bull.setOnClickListener(buttonclick);
        dpp.setOnClickListener(doubletriple);
        trpp.setOnClickListener(doubletriple);
        b20.setOnClickListener(buttonclick);
        undo.setOnClickListener(undoclick);
        setzeGespielteLegTv.setOnClickListener(setleganzeigeclick);

        // Averages show at most two decimals and at least one integer digit. For example, 45.678
        // prints as "45.68" and 60 prints as "60". Because DecimalFormat drops integer digits
        // beyond three, 1234.5 would print as "234.5".
        formater.setMaximumFractionDigits(2);
        formater.setMaximumIntegerDigits(3);
        formater.setMinimumIntegerDigits(1);
        formater.setMinimumFractionDigits(0);

        // Without the key, changetime stays at 0. The 1500 fallback is not reached, because getInt
        // only runs when the key exists.
        if (einstellungen.contains("changetime")) {
            changetime = einstellungen.getInt("changetime", 1500);
        }

        //Hintergrundfarbe
        TypedValue backgroundColor = new TypedValue();
        // One TypedValue is reused, so bcolor has to be read before the second resolveAttribute
        // overwrites it.
        getTheme().resolveAttribute(R.attr.colorButtonNormal, backgroundColor, true);
        bcolor = backgroundColor.data;

        getTheme().resolveAttribute(R.attr.selectableItemBackground, backgroundColor, true);
        bcolorn = backgroundColor.data;


        //Sudden Death
        int suddendeathr = 0;
        // suddendeath stays false unless the key has been stored.
        if (einstellungen.contains("suddendeath")) {
            suddendeath = einstellungen.getBoolean("suddendeath", false);
        }
        // As with changetime, without the key the round count stays 0, so suddendeathdarts is 0 as
        // well.
        if (einstellungen.contains("sddarts")) {
            suddendeathr = einstellungen.getInt("sddarts", 20);
        }
        // The setting counts rounds of three darts, so 20 rounds give 60 darts.
        suddendeathdarts = suddendeathr * 3;

        // The label shows rounds left, not darts.
        suddendeathRoundsLeft.setText(String.valueOf(suddendeathr));

        if (suddendeath) {
            suddendeathText.setVisibility(View.VISIBLE);
            suddendeathRoundsLeft.setVisibility(View.VISIBLE);
        }
        // startTime is taken once setup has finished, so time is counted from this point.
        startTime = System.currentTimeMillis();

        // checkoutzahl stays 0 unless the key has been stored.
        if (einstellungen.contains("Checkoutzahl")) {
            checkoutzahl = einstellungen.getInt("Checkoutzahl", 0);
        }
    }
}
