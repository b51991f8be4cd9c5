package com.TelmeRix;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;

import java.util.Locale;

/**
 * The stored language of the "Einstellungen" preferences ("Sprache"), otherwise the device
 * language, for the screens written after the first ones (hilfe, statistik, roundtclock). It also
 * becomes the process default locale, as on the other screens.
 */
class sprache {

    static Context anwenden(Context context) {
        SharedPreferences Einstellungen = context.getSharedPreferences("Einstellungen", Context.MODE_PRIVATE);
        String language = Locale.getDefault().getLanguage();
        if (Einstellungen.contains("Sprache")) {
            language = Einstellungen.getString("Sprache", "en");
        }
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        return context.createConfigurationContext(configuration);
    }
}
