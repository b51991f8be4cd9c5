/*
 * Applies the stored locale through sprache before any view exists, picks the theme from
 * MainActivity's flag, and closes itself on a button press.
 */
package com.TelmeRix;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Help screen. It shows the help text (R.string.hilfetext, set in the layout) and a button back,
 * using the language and screen settings from the shared "Einstellungen" preferences.
 */
public class hilfe extends AppCompatActivity {

    @Override
    protected void attachBaseContext(Context base)
    {
        // Wrapping the base context before onCreate makes every resource lookup, including the
        // layout's help text, use the stored language.
        super.attachBaseContext(sprache.anwenden(base));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setTheme must run before setContentView so the inflated views take the chosen theme.
        if (MainActivity.themeauswahl){
            setTheme(R.style.AppTheme);
        }else {
            setTheme(R.style.Theme_AppCompat_Light_NoActionBar);
        }
        setContentView(R.layout.activity_hilfe);
        SharedPreferences Einstellungen = getSharedPreferences("Einstellungen", MODE_PRIVATE);
        final ConstraintLayout cl = findViewById(R.id.mainlayout);
        // With no stored value, the layout's own keep-screen-on setting stays as it is rather than
        // being forced to false.
        if (Einstellungen.contains("keepscreenonmenu")) cl.setKeepScreenOn(Einstellungen.getBoolean("keepscreenonmenu", false));

        Button back =findViewById(R.id.okb);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish returns to the screen that started this one.
                finish();
            }
        });
    }
}
