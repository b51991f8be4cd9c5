package com.TelmeRix;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.Locale;

/**
 * Help screen. It shows the help text (R.string.hilfetext, set in the layout) and a button back,
 * using the language and screen settings from the shared "Einstellungen" preferences.
 */
public class hilfe extends AppCompatActivity {

    @Override
    protected void attachBaseContext(Context base)
    {
        // The locale is applied before onCreate, so strings load in the stored language.
        super.attachBaseContext(updateBaseContextLocale(base));
    }

    private Context updateBaseContextLocale(Context context) {
        SharedPreferences Einstellungen = context.getSharedPreferences("Einstellungen", 0);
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme must be set before setContentView for the inflated views to use it.
        if (MainActivity.themeauswahl){
            setTheme(R.style.AppTheme);
        }else {
            setTheme(R.style.Theme_AppCompat_Light_NoActionBar);
        }
        setContentView(R.layout.activity_hilfe);
        SharedPreferences Einstellungen = getSharedPreferences("Einstellungen", 0);
        final ConstraintLayout cl = findViewById(R.id.mainlayout);
        if (Einstellungen.contains("keepscreenonmenu")) cl.setKeepScreenOn(Einstellungen.getBoolean("keepscreenonmenu", false));

        Button back =findViewById(R.id.okb);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
