/*
 * Sets up a game screen in which each of up to eight MainActivity.spieler objects starts at a
 * score of 0 against a target of maxPunkte, with the rule flags taken from the launching Intent.
 * attachBaseContext first swaps in a Context whose locale comes from the "Einstellungen"
 * preferences, so every string inflated later follows that language. onCreate then applies the
 * theme, inflates the layout, reads names and rules, and sizes the side list to the player count.
 * It ends by wiring the shared listener fields to the buttons and loading timing, colour and
 * sudden-death settings, all of which the listeners read as shared activity state.
 */
package com.TelmeRix;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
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
import java.util.Locale;

/**
 * One activity instance holds a single game, and all of its state lives in the fields below rather
 * than in a separate model.
 */
public class elimination extends AppCompatActivity {

    /**
     * View references are cached once in onCreate; listenName/listenPunkte/listenvorschlag 1..7
     * are the side-list rows for spieler2..spieler8, while name and score belong to the entry
     * shown in the main area.
     */
    private TextView d1, d2, d3, v1, v2, v3, name, score, listenName1, listenName2, listenName3, listenName4, listenName5, listenName6, listenName7, listenPunkte1, listenPunkte2, listenPunkte3, listenPunkte4, listenPunkte5, listenPunkte6, listenPunkte7, listenvorschlag1, listenvorschlag2, listenvorschlag3, listenvorschlag4, listenvorschlag5, listenvorschlag6, listenvorschlag7, scoretoeliminate, toeliminate, durchschnitt, pfeile, restscore;
    /**
     * changetime and checkoutzahl stay 0 unless their preference keys exist; suddendeathdarts is
     * already multiplied by three when it is stored.
     */
    private int maxPunkte, bcolor, bcolorn, changetime, checkoutzahl, suddendeathdarts;
    /**
     * Holds the wall-clock millisecond value taken at the end of onCreate.
     */
    private long startTime;
    /**
     * The four in/out flags come from Intent extras that default to false; suddendeath comes from
     * preferences instead.
     */
    private boolean doubleout, masterout, doublein, masterin, suddendeath;
    /**
     * It is boxed and is unboxed by the switch in onCreate, so it must be set before that switch
     * runs.
     */
    private Integer spieleranzahl;
    /**
     * All eight slots always exist; onCreate sets spielerName to null on slots beyond
     * spieleranzahl, which leaves them unnamed rather than removed.
     */
    private final MainActivity.spieler spieler1 = new MainActivity.spieler(), spieler2 = new MainActivity.spieler(), spieler3 = new MainActivity.spieler(), spieler4 = new MainActivity.spieler(), spieler5 = new MainActivity.spieler(), spieler6 = new MainActivity.spieler(), spieler7 = new MainActivity.spieler(), spieler8 = new MainActivity.spieler();
    /**
     * Its digit limits are only set near the end of onCreate, so any formatting done before that
     * point uses the formatter's initial settings.
     */
    private final DecimalFormat formater;
    /**
     * The listener fields are final, so Java assigns each of them exactly once while the object is
     * built; they are therefore non-null when onCreate attaches them.
     */
    private final View.OnClickListener doubletriple;
    private final View.OnClickListener undoclick;
    private final View.OnClickListener setleganzeigeclick;
    private final View.OnClickListener buttonclick;
    private final View.OnClickListener restdanebenclick;
    private final AdapterView.OnItemSelectedListener vorschlagauswahlclick;
    private final View.OnClickListener vorschlagsclick;


    /**
     * Runs before onCreate, so the Context returned here is the one later used to resolve layouts
     * and strings.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(updateBaseContextLocale(newBase));
    }


    /**
     * Picks the language code, makes it the JVM default locale, and returns a Context whose
     * resources use that locale.
     */
    private Context updateBaseContextLocale(Context context) {
        SharedPreferences einstellung = context.getSharedPreferences("Einstellungen", Context.MODE_PRIVATE);
        // Without a stored "Sprache" value the device's current default language is used, so the
        // app follows the system language until the user chooses one.
        String language = Locale.getDefault().getLanguage();
        if (einstellung.contains("Sprache"))
            language = einstellung.getString("Sprache", "en");
        Locale locale = new Locale(language);
        // Setting the JVM default changes locale-dependent formatting for the whole process, not
        // just for this Context.
        Locale.setDefault(locale);
        // API 17 added createConfigurationContext; older devices fall back to mutating the
        // Resources in place.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            return updateResourcesLocale(context, locale);
        }
        return updateResourcesLocaleLegacy(context, locale);
    }


    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    private Context updateResourcesLocale(Context context, Locale locale) {
        // The Configuration is copied so that the base context's own configuration is left
        // unchanged.
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        // Returns a new Context; the caller must use this return value, because the argument
        // itself keeps its old locale.
        return context.createConfigurationContext(configuration);
    }


    /**
     * Writes the locale straight into the shared Configuration held by Resources and returns the
     * same Context it was given.
     */
    @SuppressWarnings("deprecation")
    private Context updateResourcesLocaleLegacy(Context context, Locale locale) {
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.locale = locale;
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return context;
    }


    /**
     * The order of steps matters here: theme, layout, view lookups, intent data, per-count layout,
     * listeners, then preferences.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme must be set before setContentView so that the inflated views and the
        // attributes resolved later use it.
        if (MainActivity.themeauswahl)
            setTheme(R.style.AppTheme);
        else
            setTheme(R.style.Theme_AppCompat_Light_NoActionBar);
        setContentView(R.layout.activity_elimination);
        SharedPreferences einstellung = getSharedPreferences("Einstellungen", Context.MODE_PRIVATE);
        ConstraintLayout layout = findViewById(R.id.all);
        // When the key is absent, keep-screen-on is left at whatever the layout declares.
        if (einstellung.contains("keepscreenongame"))
            layout.setKeepScreenOn(einstellung.getBoolean("keepscreenongame", true));
        Intent mal = getIntent();
        // All eight name extras are read whatever the player count, and toString is called on
        // each, so the launching Intent must carry every one of "spieler1".."spieler8".
        CharSequence spieler1name = mal.getCharSequenceExtra("spieler1");
        CharSequence spieler2name = mal.getCharSequenceExtra("spieler2");
        CharSequence spieler3name = mal.getCharSequenceExtra("spieler3");
        CharSequence spieler4name = mal.getCharSequenceExtra("spieler4");
        CharSequence spieler5name = mal.getCharSequenceExtra("spieler5");
        CharSequence spieler6name = mal.getCharSequenceExtra("spieler6");
        CharSequence spieler7name = mal.getCharSequenceExtra("spieler7");
        CharSequence spieler8name = mal.getCharSequenceExtra("spieler8");
        spieler1.spielerName = spieler1name.toString();
        spieler2.spielerName = spieler2name.toString();
        spieler3.spielerName = spieler3name.toString();
        spieler4.spielerName = spieler4name.toString();
        spieler5.spielerName = spieler5name.toString();
        spieler6.spielerName = spieler6name.toString();
        spieler7.spielerName = spieler7name.toString();
        spieler8.spielerName = spieler8name.toString();
        score = findViewById(R.id.punktep1);
        restscore = findViewById(R.id.restpunkte);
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
        scoretoeliminate = findViewById(R.id.scoretoeliminat);
        toeliminate = findViewById(R.id.scoretoeliminatetext);
        listenvorschlag1.setVisibility(View.GONE);
        listenvorschlag2.setVisibility(View.GONE);
        listenvorschlag3.setVisibility(View.GONE);
        listenvorschlag4.setVisibility(View.GONE);
        listenvorschlag5.setVisibility(View.GONE);
        listenvorschlag6.setVisibility(View.GONE);
        listenvorschlag7.setVisibility(View.GONE);
        // "spieleranzahl" arrives as a String extra and must hold a decimal integer, or parseInt
        // throws NumberFormatException.
        spieleranzahl = Integer.parseInt(mal.getStringExtra("spieleranzahl"));
        doubleout = mal.getBooleanExtra("doubleout", false);
        masterout = mal.getBooleanExtra("masterout", false);
        doublein = mal.getBooleanExtra("doublein", false);
        masterin = mal.getBooleanExtra("masterin", false);
        // "spielmodus" is a CharSequence extra holding the starting target, for example "301",
        // which gives maxPunkte = 301.
        maxPunkte = Integer.parseInt(mal.getCharSequenceExtra("spielmodus").toString());
        // The elimination hint views start hidden.
        toeliminate.setVisibility(View.GONE);
        scoretoeliminate.setVisibility(View.GONE);
        // The main area starts at 0 with the flag label showing the full target, so a maxPunkte of
        // 301 displays "🏁: 301".
        score.setText("0");
        restscore.setText("🏁: " + maxPunkte);
        // The suggestion helpers are called here with the starting target, before the scores are
        // zeroed and before the list rows are set up.
        eliminationsvorschlagsetzen();
        name.setText(spieler1name);
        vorschlagsetzen(maxPunkte);
        // All eight scores are reset, including those of unused slots.
        spieler1.score = 0;
        spieler2.score = 0;
        spieler3.score = 0;
        spieler4.score = 0;
        spieler5.score = 0;
        spieler6.score = 0;
        spieler7.score = 0;
        spieler8.score = 0;

        // For n players, spieler1 fills the main area and spieler2..spielerN fill list rows
        // 1..n-1; the remaining rows are hidden and those slots lose their names. With n = 3, for
        // example, rows 1–2 show spieler2 and spieler3, rows 3–7 are GONE, and spieler4..8 get
        // null names. A value outside 1..8 matches no case, so the rows keep their layout defaults
        // and all names stay set.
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
                // With only one player there is no list, so the guideline moves to 100% and the
                // divider is removed, giving the side region no space.
                Guideline horizontal = findViewById(R.id.rechtsoben);
                horizontal.setGuidelinePercent(1);
                View line = findViewById(R.id.senkrecht);
                line.setVisibility(View.GONE);
                spieler2.spielerName = null;
                spieler3.spielerName = null;
                spieler4.spielerName = null;
                spieler5.spielerName = null;
                spieler6.spielerName = null;
                spieler7.spielerName = null;
                spieler8.spielerName = null;
                break;
            case 2:
                listenName1.setVisibility(View.VISIBLE);
                listenName1.setText(spieler2name);
                listenName2.setVisibility(View.GONE);
                listenName3.setVisibility(View.GONE);
                listenName4.setVisibility(View.GONE);
                listenName5.setVisibility(View.GONE);
                listenName6.setVisibility(View.GONE);
                listenName7.setVisibility(View.GONE);
                listenPunkte1.setVisibility(View.VISIBLE);
                // sscore is declared in case 2 but is in scope for every later case of the same
                // switch block; each later case assigns it before use, because the declaration's
                // initializer only runs when case 2 is taken.
                String sscore = "0  Ø: 0";
                listenPunkte1.setText(sscore);
                listenPunkte2.setVisibility(View.GONE);
                listenPunkte3.setVisibility(View.GONE);
                listenPunkte4.setVisibility(View.GONE);
                listenPunkte5.setVisibility(View.GONE);
                listenPunkte6.setVisibility(View.GONE);
                listenPunkte7.setVisibility(View.GONE);
                spieler3.spielerName = null;
                spieler4.spielerName = null;
                spieler5.spielerName = null;
                spieler6.spielerName = null;
                spieler7.spielerName = null;
                spieler8.spielerName = null;
                break;
            case 3:
                listenName1.setVisibility(View.VISIBLE);
                listenName1.setText(spieler2name);
                listenName2.setVisibility(View.VISIBLE);
                listenName2.setText(spieler3name);
                listenName3.setVisibility(View.GONE);
                listenName4.setVisibility(View.GONE);
                listenName5.setVisibility(View.GONE);
                listenName6.setVisibility(View.GONE);
                listenName7.setVisibility(View.GONE);
                sscore = "0  Ø: 0";
                listenPunkte1.setVisibility(View.VISIBLE);
                listenPunkte2.setVisibility(View.VISIBLE);
                listenPunkte1.setText(sscore);
                listenPunkte2.setText(sscore);
                listenPunkte3.setVisibility(View.GONE);
                listenPunkte4.setVisibility(View.GONE);
                listenPunkte5.setVisibility(View.GONE);
                listenPunkte6.setVisibility(View.GONE);
                listenPunkte7.setVisibility(View.GONE);
                spieler4.spielerName = null;
                spieler5.spielerName = null;
                spieler6.spielerName = null;
                spieler7.spielerName = null;
                spieler8.spielerName = null;
                break;
            case 4:
                listenName1.setVisibility(View.VISIBLE);
                listenName1.setText(spieler2name);
                listenName2.setVisibility(View.VISIBLE);
                listenName2.setText(spieler3name);
                listenName3.setVisibility(View.VISIBLE);
                listenName3.setText(spieler4name);
                listenName4.setVisibility(View.GONE);
                listenName5.setVisibility(View.GONE);
                listenName6.setVisibility(View.GONE);
                listenName7.setVisibility(View.GONE);
                listenPunkte1.setVisibility(View.VISIBLE);
                listenPunkte2.setVisibility(View.VISIBLE);
                listenPunkte3.setVisibility(View.VISIBLE);
                sscore = "0  Ø: 0";
                listenPunkte1.setText(sscore);
                listenPunkte2.setText(sscore);
                listenPunkte3.setText(sscore);
                listenPunkte4.setVisibility(View.GONE);
                listenPunkte5.setVisibility(View.GONE);
                listenPunkte6.setVisibility(View.GONE);
                listenPunkte7.setVisibility(View.GONE);
                spieler5.spielerName = null;
                spieler6.spielerName = null;
                spieler7.spielerName = null;
                spieler8.spielerName = null;
                break;
            case 5:
                listenName1.setVisibility(View.VISIBLE);
                listenName1.setText(spieler2name);
                listenName2.setVisibility(View.VISIBLE);
                listenName2.setText(spieler3name);
                listenName3.setVisibility(View.VISIBLE);
                listenName3.setText(spieler4name);
                listenName4.setVisibility(View.VISIBLE);
                listenName4.setText(spieler5name);
                listenName5.setVisibility(View.GONE);
                listenName6.setVisibility(View.GONE);
                listenName7.setVisibility(View.GONE);
                listenPunkte1.setVisibility(View.VISIBLE);
                listenPunkte2.setVisibility(View.VISIBLE);
                listenPunkte3.setVisibility(View.VISIBLE);
                listenPunkte4.setVisibility(View.VISIBLE);
                sscore = "0  Ø: 0";
                listenPunkte1.setText(sscore);
                listenPunkte2.setText(sscore);
                listenPunkte3.setText(sscore);
                listenPunkte4.setText(sscore);
                listenPunkte5.setVisibility(View.GONE);
                listenPunkte6.setVisibility(View.GONE);
                listenPunkte7.setVisibility(View.GONE);
                spieler6.spielerName = null;
                spieler7.spielerName = null;
                spieler8.spielerName = null;
                break;
            case 6:
                listenName1.setVisibility(View.VISIBLE);
                listenName1.setText(spieler2name);
                listenName2.setVisibility(View.VISIBLE);
                listenName2.setText(spieler3name);
                listenName3.setVisibility(View.VISIBLE);
                listenName3.setText(spieler4name);
                listenName4.setVisibility(View.VISIBLE);
                listenName4.setText(spieler5name);
                listenName5.setVisibility(View.VISIBLE);
                listenName5.setText(spieler6name);
                listenName6.setVisibility(View.GONE);
                listenName7.setVisibility(View.GONE);
                listenPunkte1.setVisibility(View.VISIBLE);
                listenPunkte2.setVisibility(View.VISIBLE);
                listenPunkte3.setVisibility(View.VISIBLE);
                listenPunkte4.setVisibility(View.VISIBLE);
                listenPunkte5.setVisibility(View.VISIBLE);
                sscore = "0  Ø: 0";
                listenPunkte1.setText(sscore);
                listenPunkte2.setText(sscore);
                listenPunkte3.setText(sscore);
                listenPunkte4.setText(sscore);
                listenPunkte5.setText(sscore);
                listenPunkte6.setVisibility(View.GONE);
                listenPunkte7.setVisibility(View.GONE);
                spieler7.spielerName = null;
                spieler8.spielerName = null;
                break;
            case 7:
                listenName1.setVisibility(View.VISIBLE);
                listenName1.setText(spieler2name);
                listenName2.setVisibility(View.VISIBLE);
                listenName2.setText(spieler3name);
                listenName3.setVisibility(View.VISIBLE);
                listenName3.setText(spieler4name);
                listenName4.setVisibility(View.VISIBLE);
                listenName4.setText(spieler5name);
                listenName5.setVisibility(View.VISIBLE);
                listenName5.setText(spieler6name);
                listenName6.setVisibility(View.VISIBLE);
                listenName6.setText(spieler7name);
                listenName7.setVisibility(View.GONE);
                listenPunkte1.setVisibility(View.VISIBLE);
                listenPunkte2.setVisibility(View.VISIBLE);
                listenPunkte3.setVisibility(View.VISIBLE);
                listenPunkte4.setVisibility(View.VISIBLE);
                listenPunkte5.setVisibility(View.VISIBLE);
                listenPunkte6.setVisibility(View.VISIBLE);
                sscore = "0  Ø: 0";
                listenPunkte1.setText(sscore);
                listenPunkte2.setText(sscore);
                listenPunkte3.setText(sscore);
                listenPunkte4.setText(sscore);
                listenPunkte5.setText(sscore);
                listenPunkte6.setText(sscore);
                listenPunkte7.setVisibility(View.GONE);
                spieler8.spielerName = null;
                break;
            case 8:
                listenName1.setVisibility(View.VISIBLE);
                listenName1.setText(spieler2name);
                listenName2.setVisibility(View.VISIBLE);
                listenName2.setText(spieler3name);
                listenName3.setVisibility(View.VISIBLE);
                listenName3.setText(spieler4name);
                listenName4.setVisibility(View.VISIBLE);
                listenName4.setText(spieler5name);
                listenName5.setVisibility(View.VISIBLE);
                listenName5.setText(spieler6name);
                listenName6.setVisibility(View.VISIBLE);
                listenName6.setText(spieler7name);
                listenName7.setVisibility(View.VISIBLE);
                listenName7.setText(spieler8name);
                listenPunkte1.setVisibility(View.VISIBLE);
                listenPunkte2.setVisibility(View.VISIBLE);
                listenPunkte3.setVisibility(View.VISIBLE);
                listenPunkte4.setVisibility(View.VISIBLE);
                listenPunkte5.setVisibility(View.VISIBLE);
                listenPunkte6.setVisibility(View.VISIBLE);
                listenPunkte7.setVisibility(View.VISIBLE);
                sscore = "0  Ø: 0";
                listenPunkte1.setText(sscore);
                listenPunkte2.setText(sscore);
                listenPunkte3.setText(sscore);
                listenPunkte4.setText(sscore);
                listenPunkte5.setText(sscore);
                listenPunkte6.setText(sscore);
                listenPunkte7.setText(sscore);
                break;
        }
        // Twenty numbered buttons, bull (b25) and the "daneben" button share buttonclick; double
        // and triple share doubletriple; undo and the rest-"daneben" button each get their own
        // listener.
        Button b1 = findViewById(R.id.b1), b2 = findViewById(R.id.b2), b3 = findViewById(R.id.b3), b4 = findViewById(R.id.b4), b5 = findViewById(R.id.b5), b6 = findViewById(R.id.b6), b7 = findViewById(R.id.b7), b8 = findViewById(R.id.b8), b9 = findViewById(R.id.b9), b10 = findViewById(R.id.b10), b11 = findViewById(R.id.b11), b12 = findViewById(R.id.b12), b13 = findViewById(R.id.b13), b14 = findViewById(R.id.b14), b15 = findViewById(R.id.b15), b16 = findViewById(R.id.b16), b17 = findViewById(R.id.b17), b18 = findViewById(R.id.b18), b19 = findViewById(R.id.b19), b20 = findViewById(R.id.b20), b25 = findViewById(R.id.bull), b0 = findViewById(R.id.doublebutton), bm = findViewById(R.id.triple), br = findViewById(R.id.daneben), bundo = findViewById(R.id.undo), bnrest = findViewById(R.id.restdaneben);
        TextView aufnahmeundleg = findViewById(R.id.aufnahmetv);
        // The spinner and the three suggestion views v1..v3 are wired here, after the rows above
        // are set, so their listeners see the final visibility state.
        Spinner vorschlag = findViewById(R.id.vorschlagsspinner);
        vorschlag.setOnItemSelectedListener(vorschlagauswahlclick);
        v1.setOnClickListener(vorschlagsclick);
        v2.setOnClickListener(vorschlagsclick);
        v3.setOnClickListener(vorschlagsclick);
        // vorschlagsetzen(maxPunkte) runs a second time, now after the suggestion listeners have
        // been attached.
        vorschlagsetzen(maxPunkte);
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
        b20.setOnClickListener(buttonclick);
        br.setOnClickListener(buttonclick);
        // bnrest is kept apart from buttonclick and uses restdanebenclick.
        bnrest.setOnClickListener(restdanebenclick);
        b25.setOnClickListener(buttonclick);
        b0.setOnClickListener(doubletriple);
        bm.setOnClickListener(doubletriple);
        bundo.setOnClickListener(undoclick);
        // Tapping the aufnahmetv text view goes to setleganzeigeclick.
        aufnahmeundleg.setOnClickListener(setleganzeigeclick);
        // This formatting gives at most three integer and two fraction digits with no forced
        // decimals: 45.678 becomes "45.68", 60.0 becomes "60", and a value of 1234.5 drops its
        // high digit to "234.5".
        formater.setMaximumFractionDigits(2);
        formater.setMaximumIntegerDigits(3);
        formater.setMinimumIntegerDigits(1);
        formater.setMinimumFractionDigits(0);
        // If the key is missing, changetime keeps the int default of 0, not the 1500 fallback,
        // which only applies when the stored entry cannot supply a value.
        if (einstellung.contains("changetime"))
            changetime = einstellung.getInt("changetime", 1500);
        // One TypedValue is reused for both lookups, so each result is copied out of data before
        // the next resolveAttribute overwrites it.
        TypedValue typedValue = new TypedValue();
        Resources.Theme theme = getTheme();
        theme.resolveAttribute(R.attr.colorButtonNormal, typedValue, true);
        bcolor = typedValue.data;
        theme.resolveAttribute(R.attr.selectableItemBackground, typedValue, true);
        bcolorn = typedValue.data;
        // Without the key, suddendeath stays false.
        if (einstellung.contains("suddendeath"))
            suddendeath = einstellung.getBoolean("suddendeath", false);
        // sdarts starts at 0, so without "sddarts" suddendeathdarts is 0; a stored 20 gives 20 * 3
        // = 60.
        int sdarts = 0;
        if (einstellung.contains("sddarts"))
            sdarts = einstellung.getInt("sddarts", 20);
        suddendeathdarts = sdarts * 3;
        // Taken last, so the time spent on setup is not counted from this point.
        startTime = System.currentTimeMillis();
        // Without "Checkoutzahl" the field stays 0.
        if (einstellung.contains("Checkoutzahl"))
            checkoutzahl = einstellung.getInt("Checkoutzahl", 0);
    }

}
