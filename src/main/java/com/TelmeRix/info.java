/*
 * Shows the app version and a changelog read from a raw resource, using the same stored-language
 * handling as the settings screen. attachBaseContext applies the "Sprache" locale before the
 * activity is created. onCreate then picks the theme from MainActivity.themeauswahl rather than
 * from preferences, inflates the layout and fills the views.
 */
package com.TelmeRix;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Locale;

public class info extends AppCompatActivity {


    @Override
    protected void attachBaseContext(  Context base)
    {
        super.attachBaseContext(updateBaseContextLocale(base));
    }

    /**
     * As on the settings screen, a stored "Sprache" overrides the device language and becomes the
     * JVM default. From API 17 a new configuration context is returned; below it the shared
     * Resources are changed in place.
     */
    private Context updateBaseContextLocale(Context context) {
        SharedPreferences Einstellungen = context.getSharedPreferences("Einstellungen", Context.MODE_PRIVATE);
        String language = Locale.getDefault().getLanguage();
        if (Einstellungen.contains("Sprache"))
        {
            language=Einstellungen.getString("Sprache","en");
        }

        Locale locale = new Locale(language);
        Locale.setDefault(locale);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            return updateResourcesLocale(context, locale);
        }

        return updateResourcesLocaleLegacy(context, locale);
    }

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
    @SuppressLint("CutPasteId")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme comes from a static flag of MainActivity and must be set before
        // setContentView; true selects AppTheme.
        if (MainActivity.themeauswahl){
            setTheme(R.style.AppTheme);
        }else {
            setTheme(R.style.Theme_AppCompat_Light_NoActionBar);
        }
        setContentView(R.layout.activity_info);
        SharedPreferences Einstellungen = getSharedPreferences("Einstellungen", MODE_PRIVATE);
        final ConstraintLayout cl = findViewById(R.id.mainlayout);
        // Keep-screen-on follows the "keepscreenonmenu" value saved by the settings screen;
        // without it the layout's setting stays.
        if (Einstellungen.contains("keepscreenonmenu")) cl.setKeepScreenOn(Einstellungen.getBoolean("keepscreenonmenu", false));

        Button back =findViewById(R.id.okb);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //Hier lade ich Änderungen im Programm, mit Version, und zeige sie an
        TextView v = findViewById(R.id.version);
        // The version shown is fixed text here, not read from the package.
        v.setText("0.7.8");



        String zeile;
        TextView tv = findViewById(R.id.changelog);
        StringBuilder text = new StringBuilder();
        // The changelog is read line by line and each line gets the platform line separator
        // appended. The TextView is refreshed after every line, so it ends up holding the whole
        // file with a separator after each line.
        InputStream inputStream = getResources().openRawResource(R.raw.changelog);
        BufferedReader br = new BufferedReader(new InputStreamReader(inputStream));
        zeile = "";
        while (true) {
            try {
                if (!((zeile = br.readLine()) != null)) break;
            } catch (IOException e) {
                e.printStackTrace();
            }
            text.append(zeile);

            // System.lineSeparator exists from API 19; older versions read the same value from the
            // "line.separator" property.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                text.append(System.lineSeparator());
            } else {
                text.append(System.getProperty("line.separator"));
            }
            tv.setText(text);
        }
        // A failure on close is rethrown unchecked, so onCreate ends with that exception.
        try {
            inputStream.close();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }

    }

}
