/*
 * Shows the app's settings and keeps them in the private "Einstellungen" preferences.
 * attachBaseContext first wraps the context in the language stored under "Sprache". onCreate then
 * picks the theme, fills the widgets from stored values and only afterwards attaches listeners, so
 * filling them writes nothing back. Switches and spinners save through one shared editor as soon
 * as they change, while the three number fields are saved only in onBackPressed. Changing the
 * theme, or choosing a language other than the current one, restarts the activity so the new theme
 * or locale takes effect.
 */
package com.TelmeRix;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.ArrayList;
import java.util.Locale;

public class einstellungen extends AppCompatActivity {

    @Override
    protected void attachBaseContext(  Context base)
    {
        super.attachBaseContext(updateBaseContextLocale(base));
    }

    /**
     * The stored "Sprache" code wins over the device language, and its "en" default is never used
     * because contains is checked first. Setting the JVM default locale here gives the language
     * spinner its reference: it restarts the screen only when a chosen code differs from this
     * default.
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

        // From API 17 a separate configuration context is returned; below it the legacy path
        // changes the Resources already held by the context.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            return updateResourcesLocale(context, locale);
        }

        return updateResourcesLocaleLegacy(context, locale);
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    private Context updateResourcesLocale(Context context, Locale locale) {
        // The configuration is copied so the context's own one stays unchanged;
        // createConfigurationContext returns a new context whose resources resolve in the given
        // locale.
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        return context.createConfigurationContext(configuration);

    }

    @SuppressWarnings("deprecation")
    private Context updateResourcesLocaleLegacy(Context context, Locale locale) {
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        // The deprecated field and updateConfiguration change the existing Resources object in
        // place, so the same context can be returned.
        configuration.locale = locale;
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return context;
    }
    @Override
    @SuppressLint("ClickableViewAccessibility")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // One editor serves every listener below; each apply queues the pending changes for an
        // asynchronous write.
        final SharedPreferences Einstellungen = getSharedPreferences("Einstellungen", MODE_PRIVATE);
        final SharedPreferences.Editor editor = Einstellungen.edit();
        // The theme has to be set before setContentView so the inflated views use it. True selects
        // AppTheme, which the theme switch labels as dark.
        Boolean theme = true;
        if (Einstellungen.contains("Theme")) {
            theme = Einstellungen.getBoolean("Theme", true);
        }
        if (theme){
            setTheme(R.style.AppTheme);
        }else {
            setTheme(R.style.Theme_AppCompat_Light_NoActionBar);
        }
        setContentView(R.layout.activity_einstellungen);
        final ConstraintLayout cl = findViewById(R.id.mainlayout);
        // Keep-screen-on for this screen follows the stored flag only when one exists; otherwise
        // the layout's own setting stays, so the true default is never reached.
        if (Einstellungen.contains("keepscreenonmenu")) cl.setKeepScreenOn(Einstellungen.getBoolean("keepscreenonmenu", true));

        final SwitchCompat setmode = findViewById(R.id.slmode);
        final SwitchCompat themes = findViewById(R.id.themeswitch);
        final TextView millis = findViewById(R.id.millisekunden);
        final TextView darts = findViewById(R.id.dartanzahl);
        final TextView crazystart = findViewById(R.id.crazystartsegment);
        final SwitchCompat single = findViewById(R.id.inputmethode);
        final SwitchCompat sdarts = findViewById(R.id.suddendeath);
        final SwitchCompat cswitch = findViewById(R.id.cricketkeinstop);
        final SwitchCompat undoswitch = findViewById(R.id.undosicherheit);
        final SwitchCompat keepscreenongame = findViewById(R.id.keepscreenongame);
        final SwitchCompat keepscreenonmenu = findViewById(R.id.keepscreenonmenu);


        // The number fields are filled only when a value is stored, so otherwise they keep the
        // text from the layout.
        if (Einstellungen.contains("crazystart")) crazystart.setText(Integer.toString(Einstellungen.getInt("crazystart", 6)));
        if (Einstellungen.contains("changetime")) millis.setText(Integer.toString(Einstellungen.getInt("changetime", 1500)));
        Boolean setlegmodus = true;
        if (Einstellungen.contains("setlegmodus")) setlegmodus = Einstellungen.getBoolean("setlegmodus", true);
        setmode.setChecked(setlegmodus);
        // The label follows the state: checked shows the first-to text and unchecked the best-of
        // text. The setmode listener keeps this pairing when the switch changes.
        if (setlegmodus) {
            setmode.setText(getResources().getString(R.string.setlegmodusfirstto));
        } else {
            setmode.setText(getResources().getString(R.string.setlegmodusbestof));
        }
        themes.setChecked(theme);
        if (theme){
            themes.setText(getResources().getString(R.string.design_dunkel));
        }
        else {
            themes.setText(getResources().getString(R.string.design_hell));
        }
        // Checked means the three-dart input label and unchecked the one-dart label, the same
        // pairing the single listener keeps.
        Boolean inputmethode = false;
        if (Einstellungen.contains("inputmethode")) inputmethode = Einstellungen.getBoolean("inputmethode", false);
        single.setChecked(inputmethode);
        if (inputmethode) {
            single.setText(getResources().getString(R.string.inputmode3dart));
        } else {
            single.setText(getResources().getString(R.string.inputmode1dart));
        }
        Boolean suddendeath = false;
        if (Einstellungen.contains("suddendeath")) suddendeath = Einstellungen.getBoolean("suddendeath", false);
        sdarts.setChecked(suddendeath);
        // Without a stored value the field shows 0, so the 20 default is never used. The field can
        // be edited only while sudden death is on.
        int sddarts = 0;
        if (Einstellungen.contains("sddarts")) sddarts = Einstellungen.getInt("sddarts", 20);
        darts.setText(Integer.toString(sddarts));
        darts.setEnabled(sdarts.isChecked());
        Boolean spielgehtweiter = false;
        if (Einstellungen.contains("spielgehtweiter")) spielgehtweiter = Einstellungen.getBoolean("spielgehtweiter", false);
        cswitch.setChecked(spielgehtweiter);



        //Spinner für die Sprachen
        final ArrayList<String> list = new ArrayList<>();
        // The order matters: the language listener maps positions 0 to 4 to system, de, en, es and
        // fr and stores the position as "SprachZahl".
        list.add(getResources().getString(R.string.system));
        list.add("Deutsch");
        list.add("English");
        list.add("Español");
        list.add("Français");
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(this,R.layout.spinner_item_head, list);
        dataAdapter.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);
        final Spinner Sprachen = findViewById(R.id.sprache);
        Sprachen.setAdapter(dataAdapter);


        //Spinner für Checkoutzahl
        final ArrayList<Object> list2 = new ArrayList<>();
        // The items are the integers 0 to 20 followed by the string "25", so "25" sits at position
        // 21.
        for (int c=0;c<=20;c++){
            list2.add(c);
        }
        list2.add("25");
        ArrayAdapter<Object> dataAdapter2 = new ArrayAdapter<>(this,R.layout.spinner_item_head, list2);
        dataAdapter2.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);
        final Spinner fzahl = findViewById(R.id.finishzahl);
        fzahl.setAdapter(dataAdapter2);
        int checkzahl = 0;
        if (Einstellungen.contains("Checkoutzahl")) checkzahl = Einstellungen.getInt("Checkoutzahl", 0);
        // A stored 25 maps to its position, 21, while any stored 0 to 20 equals its own position;
        // for example a stored 17 selects position 17.
        if (checkzahl==25){
            checkzahl=21;
        }
        fzahl.setSelection(checkzahl);


        if (Einstellungen.contains("SprachZahl")){
            Sprachen.setSelection(Einstellungen.getInt("SprachZahl", 0));
        }
        if (Einstellungen.contains("Undosicherheitsabfrage")){
            undoswitch.setChecked(Einstellungen.getBoolean("Undosicherheitsabfrage", false));
        }
        if (Einstellungen.contains("keepscreenongame")){
            keepscreenongame.setChecked(Einstellungen.getBoolean("keepscreenongame", true));
        }
        if (Einstellungen.contains("keepscreenonmenu")){
            keepscreenonmenu.setChecked(Einstellungen.getBoolean("keepscreenonmenu", false));
        }


        //Listener für den Spinner
        fzahl.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                // The selected item's text is used instead of the position, so position 21 stores
                // 25 and not 21.
                editor.putInt("Checkoutzahl", Integer.valueOf(fzahl.getSelectedItem().toString()));
                editor.apply();
            }
            @Override
            public void onNothingSelected(AdapterView<?> parentView) {
            }
        });
        Sprachen.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                String language = "en";
                // Position 0 takes the "SystemSprache" preference and falls back to "en"; any
                // other position gives a fixed code.
                switch (position){
                    case 0: language = Einstellungen.getString("SystemSprache","en");break;
                    case 1: language = "de";break;
                    case 2: language = "en";break;
                    case 3: language = "es";break;
                    case 4: language = "fr";break;
                }
                editor.putString("Sprache", language);
                editor.putInt("SprachZahl",position);
                editor.apply();
                // The restart runs only when the chosen code differs from the default locale set
                // in attachBaseContext, so when the spinner reports the stored selection again the
                // codes match and nothing restarts. Calling finish and then startActivity with the
                // same intent rebuilds the screen, and attachBaseContext then applies the new
                // language.
                if (Einstellungen.contains("Sprache")) {
                    if (!language.equals(Locale.getDefault().getLanguage())) {
                        //Aktivität neu starten
                        Intent intent = getIntent();
                        finish();
                        startActivity(intent);

                    }
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> parentView) {
            }
        });

        keepscreenonmenu.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // The switch is read directly rather than through b; both hold the new state here.
                // The info screen reads the same "keepscreenonmenu" key.
                editor.putBoolean("keepscreenonmenu", keepscreenonmenu.isChecked());
                editor.apply();
            }
        });

        keepscreenongame.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                editor.putBoolean("keepscreenongame", keepscreenongame.isChecked());
                editor.apply();
            }
        });

        undoswitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                editor.putBoolean("Undosicherheitsabfrage", undoswitch.isChecked());
                editor.apply();
            }
        });
        themes.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener(){
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked){
                if (isChecked){
                    themes.setText(getResources().getString(R.string.design_dunkel));
                }
                else {
                    themes.setText(getResources().getString(R.string.design_hell));
                }
                editor.putBoolean("Theme", themes.isChecked());
                editor.apply();
                // The theme is applied only in onCreate before inflation, so the activity is
                // recreated to show it. Because this listener is attached after
                // themes.setChecked(theme), that first setChecked caused no restart.
                Intent intent = getIntent();
                finish();
                startActivity(intent);
            }
        });
        // Moves the first focus to the app bar instead of one of the text fields.
        findViewById(R.id.appBarLayout).requestFocus();

        setmode.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (isChecked) {
                    setmode.setText(getResources().getString(R.string.setlegmodusfirstto));
                } else {
                    setmode.setText(getResources().getString(R.string.setlegmodusbestof));
                }
                editor.putBoolean("setlegmodus", setmode.isChecked());
                editor.apply();

            }
        });

        single.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    single.setText(getResources().getString(R.string.inputmode3dart));
                } else {
                    single.setText(getResources().getString(R.string.inputmode1dart));
                }
                editor.putBoolean("inputmethode", single.isChecked());
                editor.apply();
            }
        });

        sdarts.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Turning sudden death on enables the dart count field and shows a hint toast.
                // Turning it off only disables the field and keeps its text, which onBackPressed
                // still saves.
                if (isChecked) {
                    darts.setEnabled(true);
                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.suddendeathHinweis), Toast.LENGTH_LONG).show();
                }
                else{
                    darts.setEnabled(false);
                }
                editor.putBoolean("suddendeath", sdarts.isChecked());
                editor.apply();
            }
        });

        cswitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                editor.putBoolean("spielgehtweiter", cswitch.isChecked());
                editor.apply();
            }
        });



        // The button runs the same save path as the system back key.
        Button back =findViewById(R.id.okb2);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        //Listener für die Crazy8 Eingabe (da man den Wert auch tippen kann, mit einem Listener sicherstellen, dass es nur 1-13 sein kann)
        crazystart.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;

                // Only the Done action is checked, and the empty check comes first so parseInt
                // never sees empty text. For example "0" or "14" is outside 1 to 13. Text that is
                // not a number makes parseInt throw; the catch leaves handled false and the text
                // as typed, and onBackPressed then skips it.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    try {
                        if (crazystart.getText().toString().isEmpty() || Integer.parseInt(crazystart.getText().toString()) < 1 || Integer.parseInt(crazystart.getText().toString()) > 13) {
                            Toast.makeText(einstellungen.this, getResources().getString(R.string.range), Toast.LENGTH_LONG).show();
                            // The refused value goes back to the saved one, so back cannot save it.
                            crazystart.setText(Integer.toString(Einstellungen.getInt("crazystart", 6)));
                            // Returning true consumes the Done action, so its default handling
                            // does not run.
                            handled = true;
                        }
                    }catch(Exception e){
                    }
                }
                return handled;
            }
        });

    }
    @Override
    public void onBackPressed(){
        // The fields are found again by id instead of through onCreate's locals. super is not
        // called; finish at the end closes the screen once the values are queued.
        SharedPreferences Einstellungen = this.getSharedPreferences("Einstellungen", MODE_PRIVATE);
        SharedPreferences.Editor editor = Einstellungen.edit();
        TextView millis = findViewById(R.id.millisekunden);
        TextView darts = findViewById(R.id.dartanzahl);
        final TextView crazystart = findViewById(R.id.crazystartsegment);
        final Spinner fzahl = findViewById(R.id.finishzahl);

        // A field that is empty or holds no int is not stored, so its saved value stays.
        try {
            editor.putInt("changetime", Integer.valueOf(millis.getText().toString()));
        }catch(NumberFormatException e){
        }
        try {
            editor.putInt("sddarts", Integer.valueOf(darts.getText().toString()));
        }catch(NumberFormatException e){
        }
        try {
            // As on Done, a start segment outside 1 to 13 is refused, so the saved one stays.
            int c = Integer.parseInt(crazystart.getText().toString());
            if (c >= 1 && c <= 13) editor.putInt("crazystart", c);
        }catch(NumberFormatException e){
        }
        // The spinner value is saved again; as in its listener, "25" at position 21 stores 25.
        editor.putInt("Checkoutzahl", Integer.valueOf(fzahl.getSelectedItem().toString()));
        editor.apply();
        // apply returns before the write is done, so finish does not wait for it.
        finish();
    }
}
