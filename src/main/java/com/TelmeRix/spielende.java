/*
 * Shows the end-of-game results screen, filled entirely from extras of the Intent that started it,
 * with an OK button that only closes it. attachBaseContext runs before onCreate and swaps in a
 * context whose locale comes from the stored "Sprache" preference or the current default language,
 * so every getString call later resolves in that language. onCreate sets the theme from
 * MainActivity.themeauswahl, inflates the layout and prints the game time. It then takes one of
 * two paths. If the "match" extra is true, it fills a two-player table and colours each pair of
 * statistics by which side did better. Otherwise it hides that table and fills up to eight ranked
 * rows, in one of three layouts chosen by the "roundtclock" and "cricket" flags.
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
import android.view.View;
import android.widget.Button;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import java.util.Objects;

public class spielende extends AppCompatActivity {

        /**
         * Pinned to Locale.US so the decimal separator is always '.'. The match branch parses the
         * formatted averages back with Float.valueOf, and a ',' separator from a German locale
         * would make that parse throw NumberFormatException.
         */
        private final DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.US);
        /**
         * Keeps at most two fraction digits, drops trailing zeros and does not limit the integer
         * digits. With DecimalFormat's default HALF_EVEN rounding, 45.678f prints "45.68", 50.0f
         * prints "50" and the missing-extra default -123f prints "-123".
         */
        private final DecimalFormat formater = new DecimalFormat("###.##", symbols);
        /**
         * Shared by the OK button. finish() closes this screen and hands control back to whichever
         * activity lies beneath it in the back stack.
         */
        private final View.OnClickListener okaction = new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                spielende.this.finish();
            }

        };


        /**
         * The framework calls this before onCreate, so wrapping the context here is what makes the
         * resources loaded later use the chosen locale.
         */
        @Override
        protected void attachBaseContext(final Context context) {
            super.attachBaseContext(updateBaseContextLocale(context));
        }

        /**
         * Builds the locale-adjusted context. A stored "Sprache" value wins only when the key
         * exists; otherwise the language of Locale.getDefault() is used.
         */
        private Context updateBaseContextLocale(final Context context) {
            SharedPreferences dartcheckerpref = context.getSharedPreferences(
                    "Einstellungen", Context.MODE_PRIVATE);
            String sprache = Locale.getDefault().getLanguage();
            if (dartcheckerpref.contains("Sprache")) {
                sprache = dartcheckerpref.getString("Sprache", "en");
            }       final Locale locale = new Locale(sprache);
                // Changes the JVM-wide default locale for the whole process, which affects any
                // later default-locale formatting or parsing, not just this screen.
                Locale.setDefault(locale);
            // From API 17 a separate configuration context can be created. Older versions have to
            // change the existing Resources configuration in place.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                return updateResourcesLocale(context, locale);
            } else {
                return updateResourcesLocaleLegacy(context, locale);
            }
        }

        @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
        private Context updateResourcesLocale(final Context context, final Locale locale) {
            // Copies the current configuration so that setting the locale does not change the one
            // held by the original context's resources.
            final Configuration configuration = new Configuration(context.getResources().getConfiguration());
            configuration.setLocale(locale);
            // Returns a new context whose resources resolve strings and layouts for the given
            // locale. The original context is left untouched.
            return context.createConfigurationContext(configuration);
        }

        @SuppressWarnings("deprecation")
        private Context updateResourcesLocaleLegacy(final Context context, final Locale locale) {
            final Resources resources = context.getResources();
            final android.content.res.Configuration configuration = resources.getConfiguration();
            // Mutates the Configuration object taken from the shared Resources and then pushes it
            // back with updateConfiguration. This changes that Resources instance for every user
            // of it, so the same context can be returned unchanged.
            configuration.locale = locale;
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
            return context;
        }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme has to be applied before setContentView, because views only pick up theme
        // attributes when they are inflated.
        if (MainActivity.themeauswahl) {
            setTheme(R.style.AppTheme);
        } else {
            setTheme(R.style.Theme_AppCompat_Light_NoActionBar);
        }
        setContentView(R.layout.activity_spielende);

        SharedPreferences dartcheckerpref = getSharedPreferences("Einstellungen", MODE_PRIVATE);
        CoordinatorLayout mainlayout = findViewById(R.id.mainlayout);
        // The keep-screen-on flag is applied only when the preference was ever saved; otherwise
        // the layout's own setting stays in effect.
        if (dartcheckerpref.contains("keepscreenonmenu")) {
            mainlayout.setKeepScreenOn(dartcheckerpref.getBoolean("keepscreenonmenu", false));
        }
        final TextView erstert = findViewById(R.id.erstert);
        final TextView ersterdaten = findViewById(R.id.ersterdaten);
        final TextView zweitert = findViewById(R.id.zweitert);
        final TextView zweiterdaten = findViewById(R.id.zweiterdaten);
        final TextView drittert = findViewById(R.id.drittert);
        final TextView dritterdaten = findViewById(R.id.dritterdaten);
        final TextView viertert = findViewById(R.id.viertert);
        final TextView vierterdaten = findViewById(R.id.vierterdaten);
        final TextView fuenfter = findViewById(R.id.fuenfter);
        final TextView fuenfterdaten = findViewById(R.id.fuenfterdaten);
        final TextView sechster = findViewById(R.id.sechster);
        final TextView sechsterdaten = findViewById(R.id.sechsterdaten);
        final TextView siebenter = findViewById(R.id.siebenter);
        final TextView siebenterdaten = findViewById(R.id.siebenterdaten);
        final TextView achter = findViewById(R.id.achter);
        final TextView achterdaten = findViewById(R.id.achterdaten);
        final TextView zeitwert = findViewById(R.id.zeitwert);
        final Button zurueck = findViewById(R.id.okbutton);
        zurueck.setOnClickListener(okaction);
        TableLayout matchtable = findViewById(R.id.tableLayout);

        // "spielzeit" is split into hours, minutes and seconds by integer division. 3725 gives 1
        // hour, leaving 125, then 2 minutes, leaving 5, shown as "1:2:5" without zero padding. A
        // missing extra shows "0:0:0".
        Intent intent = this.getIntent();
        long spieldauer = intent.getLongExtra("spielzeit", 0);
        long stunden = 0;
        // Each guard skips its division when the remaining value is smaller than the unit, leaving
        // that part at 0. A negative duration skips both divisions and ends up wholly in the
        // seconds field.
        if (spieldauer >= 3600) {
            stunden = spieldauer / 3600;
            spieldauer = spieldauer - (stunden * 3600);
        }
        long minuten = 0;
        if (spieldauer >= 60) {
            minuten = spieldauer / 60;
            spieldauer = spieldauer - (minuten * 60);
        }
        zeitwert.setText(this.getResources().getString(R.string.spieldauer) + " " + stunden + ":" + minuten + ":" + spieldauer);
        // Hides all eight ranked rows first. The fall-through switches below make visible only the
        // rows up to the reported count, so any rows beyond it stay hidden.
        erstert.setVisibility(View.GONE);
        ersterdaten.setVisibility(View.GONE);
        zweitert.setVisibility(View.GONE);
        zweiterdaten.setVisibility(View.GONE);
        drittert.setVisibility(View.GONE);
        dritterdaten.setVisibility(View.GONE);
        viertert.setVisibility(View.GONE);
        vierterdaten.setVisibility(View.GONE);
        fuenfter.setVisibility(View.GONE);
        fuenfterdaten.setVisibility(View.GONE);
        sechster.setVisibility(View.GONE);
        sechsterdaten.setVisibility(View.GONE);
        siebenter.setVisibility(View.GONE);
        siebenterdaten.setVisibility(View.GONE);
        achter.setVisibility(View.GONE);
        achterdaten.setVisibility(View.GONE);


        // Match mode: the two-player table with per-statistic comparison. The ranked rows stay
        // hidden in this path.
        if (intent.getBooleanExtra("match", false)) {

            final TextView spielera = findViewById(R.id.spielera);
            final TextView spielerb = findViewById(R.id.spielerb);
            final TextView sets1 = findViewById(R.id.sets1);
            final TextView sets2 = findViewById(R.id.sets2);
            final TextView durchschnitt1 = findViewById(R.id.durchschnitt1);
            final TextView durchschnitt2 = findViewById(R.id.durchschnitt2);
            final TextView u60_1 = findViewById(R.id.u601);
            final TextView u60_2 = findViewById(R.id.u602);
            final TextView u100_1 = findViewById(R.id.u1001);
            final TextView u100_2 = findViewById(R.id.u1002);
            final TextView u140_1 = findViewById(R.id.u1401);
            final TextView u140_2 = findViewById(R.id.u1402);
            final TextView u180_1 = findViewById(R.id.u1801);
            final TextView u180_2 = findViewById(R.id.u1802);
            final TextView pfeile1 = findViewById(R.id.pfeile1);
            final TextView pfeile2 = findViewById(R.id.pfeile2);
            final TextView besterwurf1 = findViewById(R.id.besterwurf1);
            final TextView besterwurf2 = findViewById(R.id.besterwurf2);
            final TextView checkout1 = findViewById(R.id.checkout1);
            final TextView checkout2 = findViewById(R.id.checkout2);
            final TextView legs1 = findViewById(R.id.legs1);
            final TextView legs2 = findViewById(R.id.legs2);

            // The current text colours of the two name views are captured before anything is
            // recoloured. color1 then marks the better value of each pair and color2 the worse
            // one.
            int color1 = spielera.getCurrentTextColor();
            int color2 = spielerb.getCurrentTextColor();

            matchtable.setVisibility(View.VISIBLE);
            spielera.setText(intent.getCharSequenceExtra("erster"));
            spielerb.setText(intent.getCharSequenceExtra("zweiter"));
            // Every missing extra shows the default -123, which also takes part in the comparisons
            // below as a real number.
            durchschnitt1.setText(formater.format(intent.getFloatExtra("ersterschnitt", -123f)));
            durchschnitt2.setText(formater.format(intent.getFloatExtra("zweiterschnitt", -123f)));
            pfeile1.setText(Integer.toString(intent.getIntExtra("ersterpfeile", -123)));
            pfeile2.setText(Integer.toString(intent.getIntExtra("zweiterpfeile", -123)));
            sets1.setText(Integer.toString(intent.getIntExtra("erstersets", -123)));
            sets2.setText(Integer.toString(intent.getIntExtra("zweitersets", -123)));
            legs1.setText(Integer.toString(intent.getIntExtra("ersterlegs", -123)));
            legs2.setText(Integer.toString(intent.getIntExtra("zweiterlegs", -123)));
            u60_1.setText(Integer.toString(intent.getIntExtra("erster60", -123)));
            u60_2.setText(Integer.toString(intent.getIntExtra("zweiter60", -123)));
            u100_1.setText(Integer.toString(intent.getIntExtra("erster100", -123)));
            u100_2.setText(Integer.toString(intent.getIntExtra("zweiter100", -123)));
            u140_1.setText(Integer.toString(intent.getIntExtra("erster140", -123)));
            u140_2.setText(Integer.toString(intent.getIntExtra("zweiter140", -123)));
            u180_1.setText(Integer.toString(intent.getIntExtra("erster180", -123)));
            u180_2.setText(Integer.toString(intent.getIntExtra("zweiter180", -123)));
            besterwurf1.setText(Integer.toString(intent.getIntExtra("ersterwurf", -123)));
            besterwurf2.setText(Integer.toString(intent.getIntExtra("zweiterwurf", -123)));
            checkout1.setText(Integer.toString(intent.getIntExtra("erstercheckout", -123)));
            checkout2.setText(Integer.toString(intent.getIntExtra("zweitercheckout", -123)));


            // Compares the displayed, rounded text rather than the raw floats. 45.671 and 45.674
            // both show "45.67" and count as a tie, in which case only the second player's average
            // is set to color1.
            if (Float.valueOf(durchschnitt1.getText().toString()) < Float.valueOf(durchschnitt2.getText().toString())) {
                durchschnitt2.setTextColor(color1);
                durchschnitt1.setTextColor(color2);
            } else {
                // Objects.equals needs API 19. The older branch calls Float.equals directly, which
                // gives the same result for two boxed Floats.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    if (Objects.equals(Float.valueOf(durchschnitt1.getText().toString()), Float.valueOf(durchschnitt2.getText().toString())))
                        durchschnitt2.setTextColor(color1);
                } else {
                    if (Float.valueOf(durchschnitt1.getText().toString()).equals(Float.valueOf(durchschnitt2.getText().toString())))
                        durchschnitt2.setTextColor(color1);
                }
            }
            // For darts thrown the comparison is reversed, because fewer is better. If player one
            // needed 21 and player two 18, player two's value gets color1 and player one's gets
            // color2.
            if (Integer.parseInt(pfeile1.getText().toString()) > Integer.parseInt(pfeile2.getText().toString())) {
                pfeile2.setTextColor(color1);
                pfeile1.setTextColor(color2);
            } else if (Integer.parseInt(pfeile1.getText().toString()) == Integer.parseInt(pfeile2.getText().toString())) {
                pfeile2.setTextColor(color1);
            }
            // From here on a higher value is better. If the second player's value is greater, the
            // two colours swap onto it; if the first is greater, both values keep their layout
            // colours.
            if (Integer.parseInt(legs1.getText().toString()) < Integer.parseInt(legs2.getText().toString())) {
                legs2.setTextColor(color1);
                legs1.setTextColor(color2);
            } else if (Integer.parseInt(legs1.getText().toString()) == Integer.parseInt(legs2.getText().toString())) {
                legs2.setTextColor(color1);
            }
            if (Integer.parseInt(u60_1.getText().toString()) < Integer.parseInt(u60_2.getText().toString())) {
                u60_2.setTextColor(color1);
                u60_1.setTextColor(color2);
            } else if (Integer.parseInt(u60_1.getText().toString()) == Integer.parseInt(u60_2.getText().toString())) {
                u60_2.setTextColor(color1);
            }
            if (Integer.parseInt(u100_1.getText().toString()) < Integer.parseInt(u100_2.getText().toString())) {
                u100_2.setTextColor(color1);
                u100_1.setTextColor(color2);
            } else if (Integer.parseInt(u100_1.getText().toString()) == Integer.parseInt(u100_2.getText().toString())) {
                u100_2.setTextColor(color1);
            }
            if (Integer.parseInt(u140_1.getText().toString()) < Integer.parseInt(u140_2.getText().toString())) {
                u140_2.setTextColor(color1);
                u140_1.setTextColor(color2);
            } else if (Integer.parseInt(u140_1.getText().toString()) == Integer.parseInt(u140_2.getText().toString())) {
                u140_2.setTextColor(color1);
            }
            if (Integer.parseInt(u180_1.getText().toString()) < Integer.parseInt(u180_2.getText().toString())) {
                u180_2.setTextColor(color1);
                u180_1.setTextColor(color2);
            } else if (Integer.parseInt(u180_1.getText().toString()) == Integer.parseInt(u180_2.getText().toString())) {
                u180_2.setTextColor(color1);
            }
            // Uses the same rule for the checkout values. A missing extra reads as -123, so any
            // real value on the other side counts as better.
            if (Integer.parseInt(checkout1.getText().toString()) < Integer.parseInt(checkout2.getText().toString())) {
                checkout2.setTextColor(color1);
                checkout1.setTextColor(color2);
            } else if (Integer.parseInt(checkout1.getText().toString()) == Integer.parseInt(checkout2.getText().toString())) {
                checkout2.setTextColor(color1);
            }
            // Best throw is compared in the same way. The parses succeed because every text was
            // written with Integer.toString just above.
            if (Integer.parseInt(besterwurf1.getText().toString()) < Integer.parseInt(besterwurf2.getText().toString())) {
                besterwurf2.setTextColor(color1);
                besterwurf1.setTextColor(color2);
            } else if (Integer.parseInt(besterwurf1.getText().toString()) == Integer.parseInt(besterwurf2.getText().toString())) {
                besterwurf2.setTextColor(color1);
            }
        } else {
            // Ranking mode. The match table is hidden and up to eight rows are filled from
            // per-place extras named erster through achter.
            matchtable.setVisibility(View.GONE);
            // The number of rows to fill. A value outside 1 to 8 matches no case in any of the
            // switches, so every row stays hidden.
            int anzahl = intent.getIntExtra("anzahl", 0);
            boolean cricket = intent.getBooleanExtra("cricket", false);
            boolean spielgehtweiter = intent.getBooleanExtra("spielgehtweiter", false);
            String segment;
            // Round-the-clock is checked first, so if both it and "cricket" are set, the
            // round-the-clock layout is used.
            if (intent.getBooleanExtra("roundtclock", false)) {
                // The cases fall through on purpose, with the only break at case 1. An anzahl of 3
                // fills and shows rows 3, 2 and 1 in that order.
                switch (anzahl) {
                    case 8:
                        achter.setText(intent.getCharSequenceExtra("achter"));
                        int zahl8 = intent.getIntExtra("achterscore", -123);
                        // A value of 25 is shown as "Bull" and every other number as its digits. A
                        // missing score shows "-123".
                        if (zahl8 == 25) {
                            segment = "Bull";
                        } else {
                            segment = Integer.toString(zahl8);
                        }
                        achterdaten.setText(this.getResources().getString(R.string.erreichtesSegment) + " " + segment);
                        achter.setVisibility(View.VISIBLE);
                        achterdaten.setVisibility(View.VISIBLE);
                    case 7:
                        siebenter.setText(intent.getCharSequenceExtra("siebenter"));
                        int zahl7 = intent.getIntExtra("siebenterscore", -123);
                        if (zahl7 == 25) {
                            segment = "Bull";
                        } else {
                            segment = Integer.toString(zahl7);
                        }
                        siebenterdaten.setText(this.getResources().getString(R.string.erreichtesSegment) + " " + segment);
                        siebenter.setVisibility(View.VISIBLE);
                        siebenterdaten.setVisibility(View.VISIBLE);
                    case 6:
                        sechster.setText(intent.getCharSequenceExtra("sechster"));
                        int zahl6 = intent.getIntExtra("sechsterscore", -123);
                        if (zahl6 == 25) {
                            segment = "Bull";
                        } else {
                            segment = Integer.toString(zahl6);
                        }
                        sechsterdaten.setText(this.getResources().getString(R.string.erreichtesSegment) + " " + segment);
                        sechster.setVisibility(View.VISIBLE);
                        sechsterdaten.setVisibility(View.VISIBLE);
                    case 5:
                        fuenfter.setText(intent.getCharSequenceExtra("fuenfter"));
                        int zahl5 = intent.getIntExtra("fuenfterscore", -123);
                        if (zahl5 == 25) {
                            segment = "Bull";
                        } else {
                            segment = Integer.toString(zahl5);
                        }
                        fuenfterdaten.setText(this.getResources().getString(R.string.erreichtesSegment) + " " + segment);
                        fuenfter.setVisibility(View.VISIBLE);
                        fuenfterdaten.setVisibility(View.VISIBLE);
                    case 4:
                        viertert.setText(intent.getCharSequenceExtra("vierter"));
                        int zahl4 = intent.getIntExtra("vierterscore", -123);
                        if (zahl4 == 25) {
                            segment = "Bull";
                        } else {
                            segment = Integer.toString(zahl4);
                        }
                        vierterdaten.setText(this.getResources().getString(R.string.erreichtesSegment) + " " + segment);
                        viertert.setVisibility(View.VISIBLE);
                        vierterdaten.setVisibility(View.VISIBLE);
                    case 3:
                        drittert.setText(intent.getCharSequenceExtra("dritter"));
                        int zahl3 = intent.getIntExtra("dritterscore", -123);
                        if (zahl3 == 25) {
                            segment = "Bull";
                        } else {
                            segment = Integer.toString(zahl3);
                        }
                        dritterdaten.setText(this.getResources().getString(R.string.erreichtesSegment) + " " + segment);
                        drittert.setVisibility(View.VISIBLE);
                        dritterdaten.setVisibility(View.VISIBLE);
                    case 2:
                        zweitert.setText(intent.getCharSequenceExtra("zweiter"));
                        int zahl2 = intent.getIntExtra("zweiterscore", -123);
                        if (zahl2 == 25) {
                            segment = "Bull";
                        } else {
                            segment = Integer.toString(zahl2);
                        }
                        zweiterdaten.setText(this.getResources().getString(R.string.erreichtesSegment) + " " + segment);
                        zweitert.setVisibility(View.VISIBLE);
                        zweiterdaten.setVisibility(View.VISIBLE);
                    case 1:
                        // In this layout only the first row gets the "1. " rank prefix, and rows 2
                        // to 8 show the plain name.
                        erstert.setText("1. " + intent.getCharSequenceExtra("erster"));
                        int zahl1 = intent.getIntExtra("ersterscore", -123);
                        if (zahl1 == 25) {
                            segment = "Bull";
                        } else {
                            segment = Integer.toString(zahl1);
                        }
                        ersterdaten.setText(this.getResources().getString(R.string.erreichtesSegment) + " " + segment);
                        erstert.setVisibility(View.VISIBLE);
                        ersterdaten.setVisibility(View.VISIBLE);
                        break;
                }
            } else if (cricket) {
                switch (anzahl) {
                    case 8:
                        // In cricket, rows 2 to 8 get a rank prefix only when "spielgehtweiter" is
                        // true. The first row always gets "1. ".
                        if (spielgehtweiter) {
                            achter.setText("8. " + intent.getCharSequenceExtra("achter"));
                        } else {
                            achter.setText(intent.getCharSequenceExtra("achter"));
                        }
                        // The score is appended as a raw int after the localized "punkte" label,
                        // with no number formatting.
                        achterdaten.setText(getResources().getString(R.string.punkte) + " " + intent.getIntExtra("achterscore", -123));
                        achter.setVisibility(View.VISIBLE);
                        achterdaten.setVisibility(View.VISIBLE);
                    case 7:
                        if (spielgehtweiter) {
                            siebenter.setText("7. " + intent.getCharSequenceExtra("siebenter"));
                        } else {
                            siebenter.setText(intent.getCharSequenceExtra("siebenter"));
                        }
                        siebenterdaten.setText(getResources().getString(R.string.punkte) + " " + intent.getIntExtra("siebenterscore", -123));
                        siebenter.setVisibility(View.VISIBLE);
                        siebenterdaten.setVisibility(View.VISIBLE);
                    case 6:
                        if (spielgehtweiter) {
                            sechster.setText("6. " + intent.getCharSequenceExtra("sechster"));
                        } else {
                            sechster.setText(intent.getCharSequenceExtra("sechster"));
                        }
                        sechsterdaten.setText(getResources().getString(R.string.punkte) + " " + intent.getIntExtra("sechsterscore", -123));
                        sechster.setVisibility(View.VISIBLE);
                        sechsterdaten.setVisibility(View.VISIBLE);
                    case 5:
                        if (spielgehtweiter) {
                            fuenfter.setText("5. " + intent.getCharSequenceExtra("fuenfter"));
                        } else {
                            fuenfter.setText(intent.getCharSequenceExtra("fuenfter"));
                        }
                        fuenfterdaten.setText(getResources().getString(R.string.punkte) + " " + intent.getIntExtra("fuenfterscore", -123));
                        fuenfter.setVisibility(View.VISIBLE);
                        fuenfterdaten.setVisibility(View.VISIBLE);
                    case 4:
                        if (spielgehtweiter) {
                            viertert.setText("4. " + intent.getCharSequenceExtra("vierter"));
                        } else {
                            viertert.setText(intent.getCharSequenceExtra("vierter"));
                        }
                        vierterdaten.setText(getResources().getString(R.string.punkte) + " " + intent.getIntExtra("vierterscore", -123));
                        viertert.setVisibility(View.VISIBLE);
                        vierterdaten.setVisibility(View.VISIBLE);
                    case 3:
                        if (spielgehtweiter) {
                            drittert.setText("3. " + intent.getCharSequenceExtra("dritter"));
                        } else {
                            drittert.setText(intent.getCharSequenceExtra("dritter"));
                        }
                        dritterdaten.setText(getResources().getString(R.string.punkte) + " " + intent.getIntExtra("dritterscore", -123));
                        drittert.setVisibility(View.VISIBLE);
                        dritterdaten.setVisibility(View.VISIBLE);
                    case 2:
                        if (spielgehtweiter) {
                            zweitert.setText("2. " + intent.getCharSequenceExtra("zweiter"));
                        } else {
                            zweitert.setText(intent.getCharSequenceExtra("zweiter"));
                        }
                        zweiterdaten.setText(getResources().getString(R.string.punkte) + " " + intent.getIntExtra("zweiterscore", -123));
                        zweitert.setVisibility(View.VISIBLE);
                        zweiterdaten.setVisibility(View.VISIBLE);
                    case 1:
                        erstert.setText("1. " + intent.getCharSequenceExtra("erster"));
                        ersterdaten.setText(getResources().getString(R.string.punkte) + " " + intent.getIntExtra("ersterscore", -123));
                        erstert.setVisibility(View.VISIBLE);
                        ersterdaten.setVisibility(View.VISIBLE);

                        break;
                }
            } else {
                // Both labels are loaded once before the switch. Their two leading spaces separate
                // the fields that follow on the same line of text.
                String pfeiletext = "  " + this.getResources().getString(R.string.pfeiledd) + " ";

                        String resttext = "  " + this.getResources().getString(R.string.restpunkte) + " ";

                        // Same fall-through pattern: starting at the case for anzahl, every
                        // lower-placed row down to row 1 is filled.
                        switch (anzahl) {
                            case 8:
                                //8. Stelle
                                achter.setText("8. " + intent.getCharSequenceExtra("achter"));
                                // The average is concatenated with Float.toString rather than
                                // passed through formater, so a value like 45.666668 shows all its
                                // digits here.
                                achterdaten.setText("Ø: " + intent.getFloatExtra("achterschnitt", -123f) + pfeiletext + intent.getIntExtra("achterpfeile", -123) + resttext + intent.getIntExtra("achterrest", -123));
                                achter.setVisibility(View.VISIBLE);
                                achterdaten.setVisibility(View.VISIBLE);
                            case 7:
                                //7. Stelle
                                siebenter.setText("7. " + intent.getCharSequenceExtra("siebenter"));
                                siebenterdaten.setText("Ø: " + intent.getFloatExtra("siebenterschnitt", -123f) + pfeiletext + intent.getIntExtra("siebenterpfeile", -123) + resttext + intent.getIntExtra("siebenterrest", -123));
                                siebenter.setVisibility(View.VISIBLE);
                                siebenterdaten.setVisibility(View.VISIBLE);
                            case 6:
                                //6. Stelle
                                sechster.setText("6. " + intent.getCharSequenceExtra("sechster"));
                                sechsterdaten.setText("Ø: " + intent.getFloatExtra("sechsterschnitt", -123f) + pfeiletext + intent.getIntExtra("sechsterpfeile", -123) + resttext + intent.getIntExtra("sechsterrest", -123));
                                sechster.setVisibility(View.VISIBLE);
                                sechsterdaten.setVisibility(View.VISIBLE);
                            case 5:
                                //5. Stelle
                                fuenfter.setText("5. " + intent.getCharSequenceExtra("fuenfter"));
                                fuenfterdaten.setText("Ø: " + intent.getFloatExtra("fuenfterschnitt", -123f) + pfeiletext + intent.getIntExtra("fuenfterpfeile", -123) + resttext + intent.getIntExtra("fuenfterrest", -123));
                                fuenfter.setVisibility(View.VISIBLE);
                                fuenfterdaten.setVisibility(View.VISIBLE);
                            case 4:
                                //4. Stelle
                                viertert.setText("4. " + intent.getCharSequenceExtra("vierter"));
                                vierterdaten.setText("Ø: " + intent.getFloatExtra("vierterschnitt", -123f) + pfeiletext + intent.getIntExtra("vierterpfeile", -123) + resttext + intent.getIntExtra("vierterrest", -123));
                                viertert.setVisibility(View.VISIBLE);
                                vierterdaten.setVisibility(View.VISIBLE);
                            case 3:
                                //3. Stelle
                                drittert.setText("3. " + intent.getCharSequenceExtra("dritter"));
                                dritterdaten.setText("Ø: " + intent.getFloatExtra("dritterschnitt", -123f) + pfeiletext + intent.getIntExtra("dritterpfeile", -123) + resttext + intent.getIntExtra("dritterrest", -123));
                                drittert.setVisibility(View.VISIBLE);
                                dritterdaten.setVisibility(View.VISIBLE);
                            case 2:
                                //2. Stelle
                                zweitert.setText("2. " + intent.getCharSequenceExtra("zweiter"));
                                zweiterdaten.setText("Ø: " + intent.getFloatExtra("zweiterschnitt", -123f) + pfeiletext + intent.getIntExtra("zweiterpfeile", -123) + resttext + intent.getIntExtra("zweiterrest", -1));
                                zweitert.setVisibility(View.VISIBLE);
                                zweiterdaten.setVisibility(View.VISIBLE);
                            case 1:
                                //1. Stelle
                                erstert.setText("1. " + intent.getCharSequenceExtra("erster"));
                                // Only with "suddendeath" set does the first row also show
                                // remaining points. Otherwise it lists just the average and the
                                // darts thrown.
                                if (intent.getBooleanExtra("suddendeath", false)) {
                                    ersterdaten.setText("Ø: " + intent.getFloatExtra("ersterschnitt", -123f) + pfeiletext + intent.getIntExtra("ersterpfeile", -123) + resttext + intent.getIntExtra("ersterrest", -1));
                                } else {
                                    ersterdaten.setText("Ø: " + intent.getFloatExtra("ersterschnitt", -123f) + pfeiletext + intent.getIntExtra("ersterpfeile", -123));
                                }
                                erstert.setVisibility(View.VISIBLE);
                                ersterdaten.setVisibility(View.VISIBLE);
                                // The single break sits at the end of case 1, so whichever case
                                // the switch enters, filling always runs through to the first row
                                // and stops there.
                                break;
                        }
                    }
                }
            }
}
