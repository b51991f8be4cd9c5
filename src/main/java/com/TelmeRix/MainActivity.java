/*
 * Sets up a game before play and starts it. onCreate fills the shared static player list, either
 * from a serialized file in private app storage or with eight guest players named from string
 * resources. It then binds that list to eight player spinners and wires the controls for game
 * type, mode, player count, in/out switches, set and leg counts, the random setup and the side
 * menu. The start button checks the chosen names and routes to one activity class per game type,
 * passing every choice as an intent extra. The "Einstellungen" preferences are read at three
 * points: attachBaseContext (language, before any resource is used), onCreate (theme before
 * setContentView, keep-screen-on, set/leg limits) and onResume (restart on a changed language or
 * theme, new limits). Two overlays, the free-value editor and the side menu, lock the other
 * controls until they are closed again.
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
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import org.jsefa.csv.annotation.CsvDataType;
import org.jsefa.csv.annotation.CsvField;

/**
 * Every listener is created in onCreate and uses that method's local view references. GUIan,
 * onResume and onBackPressed run outside that scope, so they look the same views up again by id.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * The list is static, so other screens reach the same player objects. onCreate replaces it
     * with a new list before loading. The player adapter is built on the list object that exists
     * after loading, and onResume refreshes the spinners from it.
     */
    public static ArrayList<spieler> allespieler;
    /**
     * The file sits in the app's private files directory. speichern writes it and laden reads it,
     * each time as one serialized ArrayList.
     */
    private static final String fileName = "spieler.dat";           //Datei Dateiname fuer die Speicherung der Ranglisten
    /**
     * Upper end of the player-count spinner (1 to 8), matching the eight player slots on the
     * screen.
     */
    private static int maxspieleranzahl=8;                 //maximale Spieleranzahl, bei 8 Spielern
    /**
     * true sets the limits to 3 legs and 7 sets, and the buttons step through every value. false
     * keeps the limits at 5 and 13, and the buttons skip even values. The flag is overwritten from
     * the "setlegmodus" preference in onCreate and onResume.
     */
    public static boolean setlegmodus=true;
    /**
     * The initial values 5 and 13 are the limits used while setlegmodus is false. onCreate and
     * onResume set 3 and 7 when it is true.
     */
    private int maxlegs=5;
    private int maxsets=13;
    /**
     * A single adapter serves all eight player spinners, so one notifyDataSetChanged updates every
     * one of them.
     */
    private ArrayAdapter<spieler> arrayAdapter;
    /**
     * The language saved in preferences when onCreate ran. It stays null when none was saved, so
     * the first language saved later makes onResume restart the activity.
     */
    public String startsprache;
    /**
     * true selects AppTheme and false the light theme without action bar. Because the field is
     * static it keeps its value across restarts, and onResume compares it with the saved
     * preference.
     */
    public static boolean themeauswahl=true;

    /**
     * Player record, kept in allespieler and saved to spieler.dat as part of that list. Fields
     * with a CsvField position form columns 1 to 14 for the jsefa CSV mapping.
     */
    @CsvDataType()
    public static class spieler implements Serializable{                       //definieren des spieler Objektes
        /**
         * Java serialization compares this value when spieler.dat is read back. If it changes,
         * existing files fail to load with an InvalidClassException, which laden reports as an
         * Input/Output error.
         */
        private static final long serialVersionUID =19L;
        @CsvField(pos = 1)
        String spielerName;
        @CsvField(pos = 2)
        int AnzahlSpiele;
        @CsvField(pos = 3)
        int AnzahlEinzelspiele;
        @CsvField(pos = 4)
        int anzahlSiege;
        @CsvField(pos = 5)
        int matcheswon;
        @CsvField(pos = 6)
        int matcheslost;
        @CsvField(pos = 7)
        int geworfenePfeile;
        @CsvField(pos = 8)
        float durchschnitt;
        @CsvField(pos = 9)
        int anzahluber60;
        @CsvField(pos = 10)
        int anzahluber100;
        @CsvField(pos = 11)
        int anzahluber140;
        @CsvField(pos = 12)
        int anzahl180;
        @CsvField(pos = 13)
        int besterWurf;
        /**
         * zweitbesterWurf has no CsvField, so it is not a CSV column. It is still saved in
         * spieler.dat because it is not transient.
         */
        int zweitbesterWurf;
        @CsvField(pos = 14)
        int checkoutmax;

        /**
         * The per-match fields score, legs, legswon and sets have no CSV position. They are
         * serialized along with the statistics whenever the list is saved.
         */
        int score;  //score fuer match
        int legs;   //legs fuer Sets/Leg Variante
        int legswon;
        int sets=0; //sets fuer Sets/Leg

        /**
         * ArrayAdapter shows each entry through toString. The start button also compares players
         * through this text, so two players with equal names count as one.
         */
        public String toString() {
            return spielerName;
        }
    }

    /**
     * Same column positions 1 to 14 as the annotated fields of spieler, but every field is a
     * String, so text values can fill the same columns.
     */
    @CsvDataType()
    public static class heading implements Serializable{
        private static final long serialVersionUID =19L;
        @CsvField(pos = 1)
        String spielerName;
        @CsvField(pos = 2)
        String AnzahlSpiele;
        @CsvField(pos = 3)
        String AnzahlEinzelspiele;
        @CsvField(pos = 4)
        String anzahlSiege;
        @CsvField(pos = 5)
        String matcheswon;
        @CsvField(pos = 6)
        String matcheslost;
        @CsvField(pos = 7)
        String geworfenePfeile;
        @CsvField(pos = 8)
        String durchschnitt;
        @CsvField(pos = 9)
        String anzahluber60;
        @CsvField(pos = 10)
        String anzahluber100;
        @CsvField(pos = 11)
        String anzahluber140;
        @CsvField(pos = 12)
        String anzahl180;
        @CsvField(pos = 13)
        String besterWurf;
        @CsvField(pos = 14)
        String checkoutmax;

    }

    /**
     * Each call writes the whole list and replaces the previous file. Passing true for aussetzen
     * returns before anything is written. Errors are shown as a long toast with the exception text
     * and printed, not rethrown, so callers cannot tell whether the save worked.
     */
    public static void speichern(Context context, Boolean aussetzen){ //speichern der Ranglisten in eine Datei
        if (aussetzen==true){return;}
        try(FileOutputStream fos = context.openFileOutput(fileName, Context.MODE_PRIVATE);
            ObjectOutputStream oos = new ObjectOutputStream(fos)){

            // The per-match fields are written together with the statistics, because the list is
            // written as one object.
            oos.writeObject(allespieler);
            // Flushes the object stream before try-with-resources closes both streams, inner
            // stream first.
            oos.flush();
        }catch(FileNotFoundException e){
            Toast.makeText(context,e+"Error saving: file not found", Toast.LENGTH_LONG).show();
            e.printStackTrace();
        }catch(IOException e){
            Toast.makeText(context,e+"Error saving: Input/Output",Toast.LENGTH_LONG).show();
            e.printStackTrace();
        }
    }

    /**
     * Reads back the list that speichern wrote. On any failure allespieler keeps the empty list
     * that onCreate created just before, so the player spinners stay empty.
     */
    private void laden(){                                                          //laden der Highscore Liste aus der Datei
        try(FileInputStream fis = openFileInput(fileName);
            ObjectInputStream ois = new ObjectInputStream(fis)){
            // Unchecked cast. The file must hold an ArrayList of spieler, because speichern writes
            // exactly that.
            allespieler=(ArrayList<spieler>)ois.readObject();
        }catch(FileNotFoundException e){
            Toast.makeText(this,e+"Error loading: file not found",Toast.LENGTH_LONG).show();
            e.printStackTrace();
        }catch(ClassNotFoundException e){
            Toast.makeText(this,e+"Error loading: class not found",Toast.LENGTH_LONG).show();
            e.printStackTrace();
        }catch(IOException e){
            Toast.makeText(this,e+"Error loading: Input/Output",Toast.LENGTH_LONG).show();
            e.printStackTrace();
        }
    }

    //SPRACHE
    @Override
    protected void attachBaseContext(Context newBase) {
        // Runs before onCreate, so every resource lookup and setContentView already resolves
        // strings in the chosen language.
        super.attachBaseContext(updateBaseContextLocale(newBase));
    }


    /**
     * Uses the saved "Sprache" code if there is one, otherwise the device language. Example: with
     * "Sprache" = "de" the activity context uses German resources whatever the device is set to.
     */
    private Context updateBaseContextLocale(Context context) {
        SharedPreferences settings = context.getSharedPreferences("Einstellungen", MODE_PRIVATE);
        String language;
        String standard = Locale.getDefault().getLanguage();

        if(settings.contains("Sprache")){
            language=settings.getString("Sprache","en");
        }else{
            language= standard;
        }



        Locale locale = new Locale(language);
        // Changes the JVM-wide default, so later Locale.getDefault() calls in this process return
        // the chosen language.
        Locale.setDefault(locale);

        // From API 17 a separate configuration context can be created. Older versions fall back to
        // changing the existing Resources in place.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            return updateResourcesLocale(context, locale);
        }

        return updateResourcesLocaleLegacy(context, locale);
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    private Context updateResourcesLocale(Context context, Locale locale) {
        // Works on a copy of the configuration, so the original context's resources are left
        // unchanged and only the returned context carries the locale.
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

    //ON CREATE
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //SPRACHE
        super.onCreate(savedInstanceState);
        // The same preference file is read again in onResume and when the start button is pressed.
        SharedPreferences settings = getSharedPreferences("Einstellungen", MODE_PRIVATE);
            // With a saved language, its code is kept for the comparison in onResume. Without one,
            // the current default language is stored under "SystemSprache" and startsprache stays
            // null.
            if(settings.contains("Sprache")){
                startsprache=settings.getString("Sprache","en");
            }else{
                SharedPreferences.Editor editor=settings.edit();
                editor.putString("SystemSprache",Locale.getDefault().getLanguage());
                editor.apply();
            }
            // The theme has to be chosen here, because setTheme only takes effect when it is
            // called before setContentView.
            if(settings.contains("Theme")){
                themeauswahl=settings.getBoolean("Theme",true);
            }

        if(themeauswahl==true){
            setTheme(R.style.AppTheme);
        }else{
            setTheme(R.style.Theme_AppCompat_Light_NoActionBar);
        }

        setContentView(R.layout.activity_main);
        ConstraintLayout ebene1=findViewById(R.id.ebene1);
        // Keep-screen-on is only changed when the key exists. Otherwise the layout's own setting
        // stands.
        if(settings.contains("keepscreenonmenu")){
            ebene1.setKeepScreenOn(settings.getBoolean("keepscreenonmenu",true));
        }

        // The order of these arrays defines the cycles of the mode buttons. Example: 301 goes to
        // 501 and 501 back to 301.
        final CharSequence x01spielmode[]=new CharSequence[]{"301","501"};
        // The listeners compare these exact strings with the type button text, so renaming one
        // here would break every branch that tests for it.
        final List spieltyp=Arrays.asList("X01", "FREE", "SET/LEG","CRICKET","ELIMINATION","HALVE IT","ROUNDtCLOCK");
        final List spielmodecricket=Arrays.asList("15-Bull","14-Bull","13-Bull","12-Bull","11-Bull","10-Bull","Crazy");
        final List spielmoderoundtclock=Arrays.asList("1-Bull","1-20","Bull-1","20-1");
        final CharSequence cricketmodes[]=new CharSequence[]{"Classic", "Cut Throat"};
        // CharSequence copies of the cricket and round-the-clock lists, used to put a mode
        // directly on the mode button.
        final CharSequence cricketspielmode[] = (CharSequence[])spielmodecricket.toArray(new CharSequence[spielmodecricket.size()]);
        final CharSequence roundtclockspielmode[] = (CharSequence[])spielmoderoundtclock.toArray(new CharSequence[spielmoderoundtclock.size()]);

        // setlegmodus is only overwritten when the key was saved, otherwise the static default
        // true stays. true lowers the limits to 3 legs and 7 sets.
        if(settings.contains("setlegmodus")){
            setlegmodus = settings.getBoolean("setlegmodus",true);
        }
        if(setlegmodus==true){
            maxlegs=3;
            maxsets=7;
        }

        // Whatever the static list held from an earlier onCreate is dropped before loading.
        allespieler=new ArrayList<>();
        // Loads when spieler.dat exists. Otherwise eight guests are built with names from string
        // resources, so the names follow the current language.
        if (getBaseContext().getFileStreamPath(fileName).exists()) {laden();}else{
        spieler gast1=new spieler();
        spieler gast2=new spieler();
        spieler gast3=new spieler();
        spieler gast4=new spieler();
        spieler gast5=new spieler();
        spieler gast6=new spieler();
        spieler gast7=new spieler();
        spieler gast8=new spieler();
        gast1.spielerName=getResources().getString(R.string.gast1);
        gast2.spielerName=getResources().getString(R.string.gast2);
        gast3.spielerName=getResources().getString(R.string.gast3);
        gast4.spielerName=getResources().getString(R.string.gast4);
        gast5.spielerName=getResources().getString(R.string.gast5);
        gast6.spielerName=getResources().getString(R.string.gast6);
        gast7.spielerName=getResources().getString(R.string.gast7);
        gast8.spielerName=getResources().getString(R.string.gast8);

        allespieler.add(gast1);
        allespieler.add(gast2);
        allespieler.add(gast3);
        allespieler.add(gast4);
        allespieler.add(gast5);
        allespieler.add(gast6);
        allespieler.add(gast7);
        allespieler.add(gast8);
        // With true nothing is written here. The next onCreate again finds no file and builds the
        // guests anew unless speichern has written the list in between.
        speichern(this,true);
        }
        // The spinner's head uses spinner_item_head and the open list uses the support dropdown
        // layout. All eight spinners share this adapter.
        arrayAdapter=new ArrayAdapter<>(this,R.layout.spinner_item_head,allespieler); //erstelle Adapter
        arrayAdapter.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);
        final Spinner spielerauswahl=findViewById(R.id.spinner); //spinner mit arrayadapter verbinden
        final Spinner spielerauswahl2=findViewById(R.id.spinner2);
        final Spinner spielerauswahl3=findViewById(R.id.spinner3);
        final Spinner spielerauswahl4=findViewById(R.id.spinner4);
        final Spinner spielerauswahl5=findViewById(R.id.spinner5);
        final Spinner spielerauswahl6=findViewById(R.id.spinner6);
        final Spinner spielerauswahl7=findViewById(R.id.spinner7);
        final Spinner spielerauswahl8=findViewById(R.id.spinner8);
        spielerauswahl.setAdapter(arrayAdapter);
        spielerauswahl2.setAdapter(arrayAdapter);
        spielerauswahl3.setAdapter(arrayAdapter);
        spielerauswahl4.setAdapter(arrayAdapter);
        spielerauswahl5.setAdapter(arrayAdapter);
        spielerauswahl6.setAdapter(arrayAdapter);
        spielerauswahl7.setAdapter(arrayAdapter);
        spielerauswahl8.setAdapter(arrayAdapter);


        //ADAPTER
        ArrayList<Integer> spieleranzahlliste=new ArrayList<>();

        // Position i holds the count i+1, so position 1 is 2 players, which the SET/LEG branches
        // select.
        for (int i = 1; i <= maxspieleranzahl; i++) {
            spieleranzahlliste.add(i);
        }

        ArrayAdapter<Integer> adapter=new ArrayAdapter<>(this,R.layout.spinner_item_head_spieleranzahl,spieleranzahlliste);
        final Spinner spieleranzahlspinner=findViewById(R.id.spieleranzahlspinner);
        spieleranzahlspinner.setAdapter(adapter);

        ArrayList<String> spieltyparraylist = new ArrayList<>(spieltyp);

        ArrayAdapter<String> adapter2=new ArrayAdapter<>(this,R.layout.spinner_item_head_spieleranzahl,spieltyparraylist);
        final Spinner spieltypspinner = findViewById(R.id.spieltypspinner);
        spieltypspinner.setAdapter(adapter2);

        // This list backs adapter3 directly. The mode button click clears and refills it to switch
        // between the cricket and round-the-clock entries.
        ArrayList<String> spielmodearraylist = new ArrayList<>(spielmodecricket);

        ArrayAdapter<String> adapter3=new ArrayAdapter<>(this,R.layout.spinner_item_head_spieleranzahl,spielmodearraylist);
        final Spinner spielmodusspinner = findViewById(R.id.spielmodusspinner);
        spielmodusspinner.setAdapter(adapter3);

        //findviewbyID
        final Button spielerlisteb=findViewById(R.id.spielerlisteb);
        final Button spielmodusb=findViewById(R.id.spielmodus);
        final Button spieltypb=findViewById(R.id.spieltyp);
        final SwitchCompat doubleout=findViewById(R.id.doubleout);
        final SwitchCompat masterout=findViewById(R.id.masterout);
        final SwitchCompat doublein=findViewById(R.id.doublein);
        final SwitchCompat masterin=findViewById(R.id.masterin);
        final EditText edittext=findViewById(R.id.eingabe);
        final Button spieleranzahlknopf =findViewById(R.id.spieleranzahl);
        Button startbutton=findViewById(R.id.startbutton);
        Button austausch=findViewById(R.id.exchange_button);
        ImageButton statistik=findViewById(R.id.statistikbutton);
        final ImageButton einstellungen=findViewById(R.id.einstellungsbutton);
        final TextView settext=findViewById(R.id.settext);
        final TextView legtext=findViewById(R.id.legtext);
        final Button sets=findViewById(R.id.sets);
        final Button legs=findViewById(R.id.legs);
        final TextView spieler2text=findViewById(R.id.spieler2text);
        final TextView spieler3text=findViewById(R.id.spieler3text);
        final TextView spieler4text=findViewById(R.id.spieler4text);
        final TextView spieler5text=findViewById(R.id.spieler5text);
        final TextView spieler6text=findViewById(R.id.spieler6text);
        final TextView spieler7text=findViewById(R.id.spieler7text);
        final TextView spieler8text=findViewById(R.id.spieler8text);
        final Button modus=findViewById(R.id.cricketmodeknopf);
        final TextView cricketmodetext=findViewById(R.id.cricketmodetext);
        final Button zufall=findViewById(R.id.zufall);
        final ConstraintLayout touchlayer= findViewById(R.id.touchlayer);

        // Cycles the set count shown on the button. With setlegmodus false and maxsets 13 the
        // values run 1, 3, 5 … 13, 1: from 1, x becomes 2, which is even, so it becomes 3. With
        // setlegmodus true and maxsets 7 they run 1 to 7 and back to 1.
        sets.setOnClickListener(new View.OnClickListener() {                   //Setknopf
            @Override
            public void onClick(View view) {
                // The button text is set only to numbers by this class, so it can be parsed
                // directly.
                int x =Integer.parseInt(sets.getText().toString());
                if (x==maxsets){x=1;}else{
                    x=x+1;
                    if(setlegmodus==false){
                        if(x%2==0){x=x+1;}
                    }
                    // Catches a value stepping past the limit. Example: a 9 left on the button
                    // when the limit is 7 gives 10 and wraps to 1.
                    if(x>maxsets){x=1;}
                }
                sets.setText(String.valueOf(x));

            }
        });

        // Same cycle for legs. With setlegmodus false and maxlegs 5 the values run 1, 3, 5, 1.
        legs.setOnClickListener(new View.OnClickListener() {                 //Legknopf
            @Override
            public void onClick(View view) {
                int x =Integer.parseInt(legs.getText().toString());
                if (x==maxlegs){x=1;}else{
                    x=x+1;
                    if(setlegmodus==false){
                        if(x%2==0){x=x+1;}
                    }
                    if(x>maxlegs){x=1;}
                }
                legs.setText(String.valueOf(x));

            }
        });

        spielmodusb.setOnClickListener(new View.OnClickListener() { //Klick Mode Button
            @Override
            public void onClick(View view) {
                // What a tap does depends on the game type: FREE opens the number editor, HALVE IT
                // resets to the first cricket mode, X01-style types step between 301 and 501, and
                // CRICKET and ROUNDtCLOCK open the mode list.
                CharSequence knopftext = spielmodusb.getText(); //Text of the Button
                // The FREE branch always returns, so a tap while the editor is already shown does
                // nothing.
                if(spieltypb.getText().equals("FREE")){
                    // The editor opens only when it is not already shown. It starts with the current
                    // value selected, and every other control is locked until DONE or Back.
                    if(spieltypb.getText().equals("FREE")&&edittext.getVisibility()==View.INVISIBLE) {
                        // Preloading the current value and selecting it all lets the first
                        // keypress replace it.
                        edittext.setText(spielmodusb.getText());

                        (findViewById(R.id.spieleranzahl)).setEnabled(false);
                        (findViewById(R.id.spielmodus)).setEnabled(false);
                        (findViewById(R.id.spieltyp)).setEnabled(false);
                        (findViewById(R.id.spinner)).setEnabled(false);
                        (findViewById(R.id.spinner2)).setEnabled(false);
                        (findViewById(R.id.spinner3)).setEnabled(false);
                        (findViewById(R.id.spinner4)).setEnabled(false);
                        (findViewById(R.id.spinner5)).setEnabled(false);
                        (findViewById(R.id.spinner6)).setEnabled(false);
                        (findViewById(R.id.spinner7)).setEnabled(false);
                        (findViewById(R.id.spinner8)).setEnabled(false);
                        (findViewById(R.id.startbutton)).setEnabled(false);
                        (findViewById(R.id.statistikbutton)).setEnabled(false);
                        doubleout.setVisibility(View.INVISIBLE);
                        masterout.setVisibility(View.INVISIBLE);
                        doublein.setVisibility(View.INVISIBLE);
                        masterin.setVisibility(View.INVISIBLE);
                        (findViewById(R.id.einstellungsbutton)).setEnabled(false);
                        zufall.setVisibility(View.INVISIBLE);
                        // The touch layer covers the screen, so a tap outside the editor reaches
                        // its click listener, which confirms the input.
                        touchlayer.setVisibility(View.VISIBLE);
                        edittext.setVisibility(View.VISIBLE);
                        edittext.selectAll();
                        if(edittext.requestFocus()) {
                            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                            imm.showSoftInput(edittext, InputMethodManager.SHOW_IMPLICIT);
                        }
                    }
                    return;
                    }

                // HALVE IT has a single fixed mode, the first cricket entry.
                if(spieltypb.getText().equals("HALVE IT")) {
                    spielmodusb.setText(cricketspielmode[0]);
                    return;
                }

                // Example: "501" is the last entry, so the text goes back to "301".
                if (knopftext.equals(x01spielmode[x01spielmode.length-1])) {         //Wenn der Text des Buttons "501" ist
                    spielmodusb.setText(x01spielmode[0]);

                }else{
                    // The loop stops before the last entry, so i+1 is always within the array.
                    // Text that is not an X01 value, such as "170" or a cricket mode, is left
                    // unchanged.
                    for(int i=0;i<x01spielmode.length-1;i++)
                    {
                    if (knopftext.equals(x01spielmode[i])) {
                        spielmodusb.setText(x01spielmode[i+1]);
                        break;
                    } }
                }

                    // The adapter reads from spielmodearraylist, so refilling the list changes the
                    // entries offered. The entry picked there reaches the button through the mode
                    // spinner's listener.
                    if(spieltypb.getText().equals("CRICKET")) {
                        spielmodearraylist.clear();
                        spielmodearraylist.addAll(spielmodecricket);
                        spielmodusspinner.performClick();
                    }


                // Same for round-the-clock, whose list has different entries.
                if(spieltypb.getText().equals("ROUNDtCLOCK")) {
                    spielmodearraylist.clear();
                    spielmodearraylist.addAll(spielmoderoundtclock);
                    spielmodusspinner.performClick();
                }

            }
        });

        // Position 0 is set before the listener is attached, without animation.
        spielmodusspinner.setSelection(0,false);
        spielmodusspinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The only way a choice in the mode spinner reaches the mode button.
                String str = spielmodusspinner.getSelectedItem().toString();
                spielmodusb.setText(str);
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        spieltypspinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Copies the chosen type onto the visible button and rebuilds the matching layout.
                String str = spieltypspinner.getSelectedItem().toString();
                spieltypb.setText(str);
                // FREE defaults to 170 and every other type to 301. The CRICKET, HALVE IT and
                // ROUNDtCLOCK branches below then overwrite the mode.
                if(str.equals("FREE")){spielmodusb.setText("170");}else{spielmodusb.setText("301");}
                if(str.equals("SET/LEG")){
                    // Position 1 is 2 players, and the count button is locked so it stays at 2.
                    // The slots are also shown or hidden here, so the layout holds even when the
                    // count spinner was already at 2.
                    spieleranzahlspinner.setSelection(1);
                    spieleranzahlknopf.setEnabled(false);
                    settext.setVisibility(View.VISIBLE);
                    sets.setVisibility(View.VISIBLE);
                    legtext.setVisibility(View.VISIBLE);
                    legs.setVisibility(View.VISIBLE);
                    spielerauswahl2.setVisibility(View.VISIBLE);
                    spieler2text.setVisibility(View.VISIBLE);
                    spieler3text.setVisibility(View.GONE);
                    spieler4text.setVisibility(View.GONE);
                    spieler5text.setVisibility(View.GONE);
                    spieler6text.setVisibility(View.GONE);
                    spieler7text.setVisibility(View.GONE);
                    spieler8text.setVisibility(View.GONE);
                    spielerauswahl3.setVisibility(View.GONE);
                    spielerauswahl4.setVisibility(View.GONE);
                    spielerauswahl5.setVisibility(View.GONE);
                    spielerauswahl6.setVisibility(View.GONE);
                    spielerauswahl7.setVisibility(View.GONE);
                    spielerauswahl8.setVisibility(View.GONE);
                }else{
                    // Leaving SET/LEG unlocks the count button but keeps the slots as they are.
                    // The count stays at 2 until a new one is picked.
                    spieleranzahlknopf.setEnabled(true);
                    settext.setVisibility(View.GONE);
                    sets.setVisibility(View.GONE);
                    legtext.setVisibility(View.GONE);
                    legs.setVisibility(View.GONE);
                }
                // The in/out switches are only disabled, not unchecked. The cricket intent does
                // not carry them anyway.
                if(str.equals("CRICKET")){
                    doubleout.setEnabled(false);
                    masterout.setEnabled(false);
                    doublein.setEnabled(false);
                    masterin.setEnabled(false);
                    spielmodusb.setText(cricketspielmode[0]);
                    modus.setVisibility(View.VISIBLE);
                    cricketmodetext.setVisibility(View.VISIBLE);
                }
                else{
                    doubleout.setEnabled(true);
                    masterout.setEnabled(true);
                    doublein.setEnabled(true);
                    masterin.setEnabled(true);
                    modus.setVisibility(View.GONE);
                    cricketmodetext.setVisibility(View.GONE);
                    }
                // HALVE IT also ignores in/out rules, so its switches are locked like cricket's.
                if(str.equals("HALVE IT")){
                    doubleout.setEnabled(false);
                    masterout.setEnabled(false);
                    doublein.setEnabled(false);
                    masterin.setEnabled(false);
                    spielmodusb.setText(cricketspielmode[0]);
                }

                // Round-the-clock starts at its first mode; tapping the mode button reopens the
                // list.
                if(str.equals("ROUNDtCLOCK")){
                    doubleout.setEnabled(false);
                    masterout.setEnabled(false);
                    doublein.setEnabled(false);
                    masterin.setEnabled(false);
                    spielmodusb.setText(roundtclockspielmode[0]);
                }
        }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        spieltypb.setOnClickListener(new View.OnClickListener() {              //Clicklistener um spieltyp zu ändern (Knopf drücken -> listview)
            @Override
            public void onClick(View view)
            {
                // The type spinner itself is not used directly; this button opens its dropdown.
                spieltypspinner.performClick();
            }
        });

        modus.setOnClickListener(new View.OnClickListener() {              //Cricket Spielart
        @Override
        public void onClick(View view) {
            // Steps between "Classic" and "Cut Throat". The last entry wraps to the first, and any
            // other entry moves one step on, then the method returns.
            CharSequence knopftext = modus.getText(); //Text of the Button
            if (knopftext.equals(cricketmodes[cricketmodes.length-1]))
                                         {
                modus.setText(cricketmodes[0]);
                return;
            }
            for(int i=0;i<cricketmodes.length-1;i++){
                if (knopftext.equals(cricketmodes[i]))
                {
                    modus.setText(cricketmodes[i+1]);
                    return;
                }
            }
        }});

        spieleranzahlspinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {                  //spinner kannn man klicken für spieleranzahl
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l){

                // Each position holds an Integer, so its text parses back to the player count.
                int x =Integer.parseInt(spieleranzahlspinner.getSelectedItem().toString());
                // Refuses a count larger than the player list, for example 5 when only 3 players
                // exist. The count button and the slots then keep the old count, although the
                // spinner shows the new one.
                if(allespieler.size()<x){
                    Toast.makeText(getApplicationContext(),getResources().getString(R.string.fehlendespieler),Toast.LENGTH_LONG).show();
                    return;
                }

                spieleranzahlknopf.setText(spieleranzahlspinner.getSelectedItem().toString());
                // Every slot is hidden first, so lowering the count hides the extra slots.
                spieler2text.setVisibility(View.GONE);
                spielerauswahl2.setVisibility(View.GONE);
                spieler3text.setVisibility(View.GONE);
                spielerauswahl3.setVisibility(View.GONE);
                spieler4text.setVisibility(View.GONE);
                spielerauswahl4.setVisibility(View.GONE);
                spieler5text.setVisibility(View.GONE);
                spielerauswahl5.setVisibility(View.GONE);
                spieler6text.setVisibility(View.GONE);
                spielerauswahl6.setVisibility(View.GONE);
                spieler7text.setVisibility(View.GONE);
                spielerauswahl7.setVisibility(View.GONE);
                spieler8text.setVisibility(View.GONE);
                spielerauswahl8.setVisibility(View.GONE);

                // Swapping the first two players is offered only for exactly 2 players.
                if(x==2){austausch.setVisibility(View.VISIBLE);}else {austausch.setVisibility(View.GONE);}

                // The cases fall through on purpose. Example: x = 4 shows slots 4, 3 and 2 and
                // runs no more cases. x = 1 matches no case, so only slot 1 stays visible.
                switch (x){
                    case 8:spieler8text.setVisibility(View.VISIBLE);
                        spielerauswahl8.setVisibility(View.VISIBLE);
                        // A slot still on the first player is moved to the k-th player for slot k,
                        // so a new game starts with distinct players. The size check above
                        // guarantees these positions exist.
                        if(spielerauswahl8.getSelectedItemPosition()==0){spielerauswahl8.setSelection(7);}
                    case 7:spieler7text.setVisibility(View.VISIBLE);
                        spielerauswahl7.setVisibility(View.VISIBLE);
                        if(spielerauswahl7.getSelectedItemPosition()==0){spielerauswahl7.setSelection(6);}
                    case 6:spieler6text.setVisibility(View.VISIBLE);
                        spielerauswahl6.setVisibility(View.VISIBLE);
                        if(spielerauswahl6.getSelectedItemPosition()==0){spielerauswahl6.setSelection(5);}
                    case 5:spieler5text.setVisibility(View.VISIBLE);
                        spielerauswahl5.setVisibility(View.VISIBLE);
                        if(spielerauswahl5.getSelectedItemPosition()==0){spielerauswahl5.setSelection(4);}
                    case 4:spieler4text.setVisibility(View.VISIBLE);
                        spielerauswahl4.setVisibility(View.VISIBLE);
                        if(spielerauswahl4.getSelectedItemPosition()==0){spielerauswahl4.setSelection(3);}
                    case 3:spieler3text.setVisibility(View.VISIBLE);
                        spielerauswahl3.setVisibility(View.VISIBLE);
                        if(spielerauswahl3.getSelectedItemPosition()==0){spielerauswahl3.setSelection(2);}
                    case 2:spieler2text.setVisibility(View.VISIBLE);
                        spielerauswahl2.setVisibility(View.VISIBLE);
                        if(spielerauswahl2.getSelectedItemPosition()==0){spielerauswahl2.setSelection(1);}
                }

            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        spieleranzahlknopf.setOnClickListener(new View.OnClickListener() {              //Clicklistener um spieleranzahl zu ändern (Knopf drücken -> listview)
            @Override
            public void onClick(View view)
            {
                spieleranzahlspinner.performClick();
            }
        });

        austausch.setOnClickListener(new View.OnClickListener() {              //Clicklistener um spieler 1 und 2 zu tauschen
            @Override
            public void onClick(View view)
            {
                // Swaps the two selections by position through a temporary value.
                int platzhalter = spielerauswahl.getSelectedItemPosition();
                spielerauswahl.setSelection(spielerauswahl2.getSelectedItemPosition());
                spielerauswahl2.setSelection(platzhalter);

            }
        });

        startbutton.setOnClickListener(new View.OnClickListener() {              //startbuttonclicklistener
            @Override
            public void onClick(View view) {

                //Überprüfe doppelte namen
                // Example: button text "3" gives 2, so auswahl indices 0, 1 and 2 are checked.
                int spieleranzahl=Integer.parseInt(spieleranzahlknopf.getText().toString())-1; //Index letzter spieler
                // Only the active slots 0..spieleranzahl are read. A hidden spinner may still sit
                // past the end of a player list that has shrunk since, so its slot stays "".
                Spinner[] auswahlspinner={spielerauswahl,spielerauswahl2,spielerauswahl3,spielerauswahl4,spielerauswahl5,spielerauswahl6,spielerauswahl7,spielerauswahl8};
                String[] namen={"","","","","","","",""};
                for(int k=0;k<=spieleranzahl;k++){namen[k]=auswahlspinner[k].getSelectedItem().toString();}
                List<String> auswahl=Arrays.asList(namen);
                int spielernummer=0;
                // Duplicate check over the active slots only. Names are compared as text, so two
                // players with the same name count as the same player.
                while (spielernummer<=spieleranzahl){
                    String spieler=auswahl.get(spielernummer);
                    int vorneindex=auswahl.indexOf(spieler);
                    int hintenindex=auswahl.lastIndexOf(spieler);
                    // A name chosen twice among the visible slots. Example with 3
                    // players A,B,A: vorneindex 0 and hintenindex 2 are both within 0..2, so the
                    // start is refused.
                    if(vorneindex!=hintenindex&&vorneindex<=spieleranzahl&&hintenindex<=spieleranzahl){
                        Toast.makeText(getApplicationContext(),getResources().getString(R.string.spielerdoppelt),Toast.LENGTH_LONG).show();
                        return;
                    }
                    spielernummer=spielernummer+1;
                }
                //wird gestartet
                Intent i;
                // CRICKET, ELIMINATION, HALVE IT and ROUNDtCLOCK each start their own activity
                // class. The remaining types X01, FREE and SET/LEG share the final branch.
                if (spieltypb.getText().equals("CRICKET"))
                {
                    i= new Intent(MainActivity.this, cricket.class);
                    // The cricket variant is the text of the Classic/Cut Throat button.
                    i.putExtra("spielvariante",modus.getText());
                    }else
                    {if (spieltypb.getText().equals("ELIMINATION"))
                        {
                        i= new Intent(MainActivity.this, elimination.class);
                        i.putExtra("doubleout",doubleout.isChecked());
                        i.putExtra("masterout",masterout.isChecked());
                        i.putExtra("doublein",doublein.isChecked());
                        i.putExtra("masterin",masterin.isChecked());
                        }else
                        {if (spieltypb.getText().equals("HALVE IT"))
                            {
                            i= new Intent(MainActivity.this, halve.class);
                            } else
                            {if (spieltypb.getText().equals("ROUNDtCLOCK"))
                                {
                                i= new Intent(MainActivity.this, roundtclock.class);
                                } else
                                {
                                // The "inputmethode" preference picks matchcalc when true. A
                                // missing key counts as false, which starts match.
                                SharedPreferences settings = getSharedPreferences("Einstellungen", MODE_PRIVATE);
                                boolean calcmodus;
                                if(settings.contains("inputmethode")){
                                    calcmodus=settings.getBoolean("inputmethode",false);
                                }else{
                                    calcmodus=false;
                                }
                                if(calcmodus==true){
                                    i= new Intent(MainActivity.this, matchcalc.class);
                                } else {
                                    i= new Intent(MainActivity.this, match.class);
                                }

                                i.putExtra("doubleout",doubleout.isChecked());
                                i.putExtra("masterout",masterout.isChecked());
                                i.putExtra("doublein",doublein.isChecked());
                                i.putExtra("masterin",masterin.isChecked());
                                // Only SET/LEG passes the button values. All other types pass 0
                                // for both sets and legs.
                                if(spieltypb.getText().equals("SET/LEG")){i.putExtra("sets",Integer.parseInt(sets.getText().toString()));i.putExtra("legs",Integer.parseInt(legs.getText().toString()));}else{i.putExtra("sets",0);i.putExtra("legs",0);}
                                }
                            }
                        }
                    }
                i.putExtra("spielmodus",spielmodusb.getText());   //Standardguthaben

                // All eight names are passed, a hidden slot's as "". spieleranzahl tells how many
                // are in play.
                for(int k=0;k<8;k++){i.putExtra("spieler"+(k+1),namen[k]);}//put extra übergibt string an andere activity
                // The count goes as the button's CharSequence, not as an int.
                i.putExtra("spieleranzahl",spieleranzahlknopf.getText());
                startActivity(i);
            }});

        // Confirms the free start value. Only the DONE action is handled.
        final TextView.OnEditorActionListener abgesendet=new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
                if(actionId==EditorInfo.IME_ACTION_DONE){
                    try {
                        // Empty text or a number up to 1 is refused with the minimum message.
                        // Examples: "1" and "-5" are refused, "2" is accepted.
                        if(edittext.getText().toString().isEmpty()||Integer.parseInt(edittext.getText().toString())<=1){
                            Toast.makeText(MainActivity.this,getResources().getString(R.string.minimum),Toast.LENGTH_LONG).show();
                            return true;
                        }
                    } catch (Exception e) {
                        Toast.makeText(MainActivity.this,getResources().getString(R.string.maximum),Toast.LENGTH_LONG).show();
                        return true;
                        }
                    // The upper bound is 1000000, so "1000001" is refused and the editor stays
                    // open.
                    if(Integer.parseInt(edittext.getText().toString())>1000000){
                        Toast.makeText(MainActivity.this,getResources().getString(R.string.maximum),Toast.LENGTH_LONG).show();
                        return true;
                    }
                    // Undoes the lock that the mode button set up when it opened the editor.
                    edittext.setVisibility(View.INVISIBLE);
                    touchlayer.setVisibility(View.GONE);
                    doubleout.setVisibility(View.VISIBLE);
                    masterout.setVisibility(View.VISIBLE);
                    doublein.setVisibility(View.VISIBLE);
                    masterin.setVisibility(View.VISIBLE);
                    (findViewById(R.id.spieleranzahl)).setEnabled(true);
                    (findViewById(R.id.spielmodus)).setEnabled(true);
                    (findViewById(R.id.spieltyp)).setEnabled(true);
                    (findViewById(R.id.spinner)).setEnabled(true);
                    (findViewById(R.id.spinner2)).setEnabled(true);
                    (findViewById(R.id.spinner3)).setEnabled(true);
                    (findViewById(R.id.spinner4)).setEnabled(true);
                    (findViewById(R.id.spinner5)).setEnabled(true);
                    (findViewById(R.id.spinner6)).setEnabled(true);
                    (findViewById(R.id.spinner7)).setEnabled(true);
                    (findViewById(R.id.spinner8)).setEnabled(true);
                    (findViewById(R.id.startbutton)).setEnabled(true);
                    (findViewById(R.id.statistikbutton)).setEnabled(true);
                    (findViewById(R.id.einstellungsbutton)).setEnabled(true);
                    zufall.setVisibility(View.VISIBLE);
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(edittext.getWindowToken(), 0);
                    // Only accepted input reaches the mode button, and from there the "spielmodus"
                    // extra at start.
                    spielmodusb.setText(edittext.getText());
                    // Returning true consumes DONE. Any other action returns false and gets the
                    // default handling.
                    return true;
                }
                return false;
            }
        };

        edittext.setOnEditorActionListener(abgesendet);
        final ScrollView menuelayout=findViewById(R.id.menu);
        einstellungen.setOnClickListener(new View.OnClickListener() {                //einstellungsknopfclicklistener
            @Override
            public void onClick(View view){
                // Opens the side menu and locks the main controls behind it.
                GUIan(false);

            }
            });

        touchlayer.setOnClickListener(new View.OnClickListener() {                //touchlayerclicklistener
            @Override
            public void onClick(View view){
                // A tap outside the menu closes it. A tap outside the editor goes through the same
                // DONE validation, so invalid input keeps the editor open.
                if (menuelayout.getVisibility() == View.VISIBLE) {
                    GUIan(true);
                }
                if (edittext.getVisibility() == View.VISIBLE) {
                    edittext.onEditorAction(EditorInfo.IME_ACTION_DONE);
                }
            }
        });

        statistik.setOnClickListener(new View.OnClickListener() {              //Highscoreclicklistener
            @Override
            public void onClick(View v) {
                Intent i=new Intent(MainActivity.this, statistik.class);
                startActivity(i);
            }
        });

        (findViewById(R.id.buttoneinstellungen)).setOnClickListener(new View.OnClickListener() {      //einstellungheraufgeben
            @Override
            public void onClick(View v) {
                // Each menu entry starts its activity and then closes the menu, so on return the
                // main screen is unlocked.
                Intent i=new Intent(MainActivity.this, einstellungen.class);
                startActivity(i);
                GUIan(true);
            }
        });

        (findViewById(R.id.infobutton)).setOnClickListener(new View.OnClickListener() {      //infoheraufgeben
            @Override
            public void onClick(View v) {
                Intent i=new Intent(MainActivity.this, info.class);
                startActivity(i);
                GUIan(true);
            }
        });

        spielerlisteb.setOnClickListener(new View.OnClickListener() {      //spielerlistehaufgeben
            @Override
            public void onClick(View v) {
                Intent i=new Intent(MainActivity.this, spielerliste.class);
                startActivity(i);
                GUIan(true);
            }
        });

        (findViewById(R.id.hilfebutton)).setOnClickListener(new View.OnClickListener() {      //hilfestartet
            @Override
            public void onClick(View v) {
                Intent i=new Intent(MainActivity.this, hilfe.class);
                startActivity(i);
                GUIan(true);
            }
        });

        doubleout.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {   //Double OUT ändern
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
            // Keeps the rule that master out implies double out: turning double out off clears
            // master out as well.
            if(b!=true){masterout.setChecked(false);}
        }
        });

        masterout.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {   //Master OUT ändern
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Turning master out on switches double out on too. The double-out listener then
                // does nothing, because its switch is checked.
                if(b==true){doubleout.setChecked(true);}
            }
        });

        doublein.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {   //Double IN ändern
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Same rule for the entry side: double in off clears master in.
                if(b!=true){masterin.setChecked(false);}
            }
        });

        masterin.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {   //Master IN ändern
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if(b==true){doublein.setChecked(true);}
            }
        });

        zufall.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view){
                // Draws a game type and matching settings. A new Random instance is created on
                // every tap.
                Random r = new Random();

                // Only the button text changes. spieltypspinner keeps its old position, so its
                // listener does not run, and the layout for the chosen type is set up here by hand.
                int x =r.nextInt(spieltyparraylist.size());
                String zufallstyp = spieltyparraylist.get(x);
                spieltypb.setText(zufallstyp);
                // Resets to the neutral layout, the same as a non-SET/LEG, non-cricket choice in
                // the type spinner.
                spieleranzahlknopf.setEnabled(true);
                settext.setVisibility(View.GONE);
                sets.setVisibility(View.GONE);
                legtext.setVisibility(View.GONE);
                legs.setVisibility(View.GONE);
                doubleout.setEnabled(true);
                masterout.setEnabled(true);
                doublein.setEnabled(true);
                masterin.setEnabled(true);
                modus.setVisibility(View.GONE);
                cricketmodetext.setVisibility(View.GONE);

                // X01-style default. The cricket, round-the-clock and FREE branches below
                // overwrite it.
                spielmodusb.setText(x01spielmode[r.nextInt(x01spielmode.length)]);
                if(zufallstyp.equals("CRICKET")){
                    doubleout.setEnabled(false);
                    masterout.setEnabled(false);
                    doublein.setEnabled(false);
                    masterin.setEnabled(false);
                    modus.setVisibility(View.VISIBLE);
                    cricketmodetext.setVisibility(View.VISIBLE);
                    spielmodusb.setText(cricketspielmode[r.nextInt(cricketspielmode.length)]);
                    // Each click moves the cricket mode one step. The loop runs at least once, and
                    // its condition draws a new bound on every check.
                    for(int i=0;i<=r.nextInt(cricketmodes.length);i++){
                        modus.performClick();}
                }else if(zufallstyp.equals("HALVE IT")){
                    doubleout.setEnabled(false);
                    masterout.setEnabled(false);
                    doublein.setEnabled(false);
                    masterin.setEnabled(false);
                    spielmodusb.setText(cricketspielmode[0]);
                }else if(zufallstyp.equals("ROUNDtCLOCK")){
                    doubleout.setEnabled(false);
                    masterout.setEnabled(false);
                    doublein.setEnabled(false);
                    masterin.setEnabled(false);
                    spielmodusb.setText(roundtclockspielmode[r.nextInt(roundtclockspielmode.length)]);
                }else{
                    if(zufallstyp.equals("FREE")){
                        // Random FREE start value in the range 2 to 501 (2 is the least the field takes).
                        x=r.nextInt(500)+2;
                        spielmodusb.setText(Integer.toString(x));
                    }
                    // Out rule: 0 none, 1 double out, 2 master out. Master out checks double out
                    // through its listener.
                    x=r.nextInt(3);
                    switch (x) {
                        case 0:
                            doubleout.setChecked(false);
                            masterout.setChecked(false);
                            break;
                        case 1:
                            doubleout.setChecked(true);
                            masterout.setChecked(false);
                            break;
                        case 2:
                            masterout.setChecked(true);
                            break;
                    }

                    // Entry rule, drawn the same way: 0 none, 1 double in, 2 master in.
                    x=r.nextInt(3);
                    switch (x) {
                        case 0:
                            doublein.setChecked(false);
                            masterin.setChecked(false);
                            break;
                        case 1:
                            doublein.setChecked(true);
                            masterin.setChecked(false);
                            break;
                        case 2:
                            masterin.setChecked(true);
                            break;
                    }

                    if(zufallstyp.equals("SET/LEG")){
                        // Sets the count spinner to 2 players. Its listener only runs when the
                        // selection changes, so the slots are also set here directly.
                        spieleranzahlspinner.setSelection(1);
                        spieleranzahlknopf.setEnabled(false);
                        settext.setVisibility(View.VISIBLE);
                        sets.setVisibility(View.VISIBLE);
                        legtext.setVisibility(View.VISIBLE);
                        legs.setVisibility(View.VISIBLE);
                        spielerauswahl2.setVisibility(View.VISIBLE);
                        spieler2text.setVisibility(View.VISIBLE);
                        spieler3text.setVisibility(View.GONE);
                        spieler4text.setVisibility(View.GONE);
                        spieler5text.setVisibility(View.GONE);
                        spieler6text.setVisibility(View.GONE);
                        spieler7text.setVisibility(View.GONE);
                        spieler8text.setVisibility(View.GONE);
                        spielerauswahl3.setVisibility(View.GONE);
                        spielerauswahl4.setVisibility(View.GONE);
                        spielerauswahl5.setVisibility(View.GONE);
                        spielerauswahl6.setVisibility(View.GONE);
                        spielerauswahl7.setVisibility(View.GONE);
                        spielerauswahl8.setVisibility(View.GONE);
                        // The clicks go through the set and leg cycles from the current values.
                        // Example: limit 7, sets at 1, three clicks give 4.
                        for(int i=0;i<=r.nextInt(maxsets);i++){
                            sets.performClick();
                        }
                        for(int i=0;i<=r.nextInt(maxlegs);i++){
                            legs.performClick();
                        }
                    }
                }
            }});
    }

    /**
     * true closes the menu and unlocks the controls. false shows the menu and the touch layer
     * behind it and locks the controls. The menu is made INVISIBLE, not GONE, so it keeps its
     * space in the layout.
     */
    public void GUIan(boolean lesbarEditierbar){

    final Spinner spielerauswahl = findViewById(R.id.spinner);
    final Spinner spielerauswahl2 = findViewById(R.id.spinner2);
    final Spinner spielerauswahl3 = findViewById(R.id.spinner3);
    final Spinner spielerauswahl4 = findViewById(R.id.spinner4);
    final Spinner spielerauswahl5 = findViewById(R.id.spinner5);
    final Spinner spielerauswahl6 = findViewById(R.id.spinner6);
    final Spinner spielerauswahl7 = findViewById(R.id.spinner7);
    final Spinner spielerauswahl8 = findViewById(R.id.spinner8);

    final Button spielmodusb = findViewById(R.id.spielmodus);
    final Button spieltypb = findViewById(R.id.spieltyp);
    final SwitchCompat doubleout = findViewById(R.id.doubleout);
    final SwitchCompat masterout = findViewById(R.id.masterout);
    final SwitchCompat doublein = findViewById(R.id.doublein);
    final SwitchCompat masterin = findViewById(R.id.masterin);
    final Button spieleranzahlknopf = findViewById(R.id.spieleranzahl);
    final Button startbutton = findViewById(R.id.startbutton);
    final ImageButton statistik = findViewById(R.id.statistikbutton);
    final Button sets=findViewById(R.id.sets);
    final Button legs=findViewById(R.id.legs);
    final ScrollView menuelayout=findViewById(R.id.menu);
    final Button modus=findViewById(R.id.cricketmodeknopf);
    final Button zufall=findViewById(R.id.zufall);
    final ConstraintLayout touchlayer=findViewById(R.id.touchlayer);

    // The touch layer is shown together with the menu, so a tap beside the menu reaches its
    // listener and calls GUIan(true).
    if (lesbarEditierbar==true){
        menuelayout.setVisibility(View.INVISIBLE);
        touchlayer.setVisibility(View.GONE);
        }else {
        menuelayout.setVisibility(View.VISIBLE);
        touchlayer.setVisibility(View.VISIBLE);
        }

    // The switches first follow the flag, then the check below forces them off again for the types
    // that ignore in/out rules.
    doubleout.setEnabled(lesbarEditierbar);
    masterout.setEnabled(lesbarEditierbar);
    doublein.setEnabled(lesbarEditierbar);
    masterin.setEnabled(lesbarEditierbar);
    // While the cricket mode button is visible, or the type is HALVE IT or ROUNDtCLOCK, the in/out
    // switches stay off even when the rest of the UI is enabled.
    if(modus.getVisibility()==View.VISIBLE || spieltypb.getText().toString().equals("HALVE IT") || spieltypb.getText().toString().equals("ROUNDtCLOCK")){
        doubleout.setEnabled(false);
        masterout.setEnabled(false);
        doublein.setEnabled(false);
        masterin.setEnabled(false);
    }
    // SET/LEG keeps its count of 2 locked, as the type list leaves it.
    spieleranzahlknopf.setEnabled(lesbarEditierbar && !spieltypb.getText().toString().equals("SET/LEG"));
    spielmodusb.setEnabled(lesbarEditierbar);
    spieltypb.setEnabled(lesbarEditierbar);
    spielerauswahl.setEnabled(lesbarEditierbar);
    spielerauswahl2.setEnabled(lesbarEditierbar);
    spielerauswahl3.setEnabled(lesbarEditierbar);
    spielerauswahl4.setEnabled(lesbarEditierbar);
    spielerauswahl5.setEnabled(lesbarEditierbar);
    spielerauswahl6.setEnabled(lesbarEditierbar);
    spielerauswahl7.setEnabled(lesbarEditierbar);
    spielerauswahl8.setEnabled(lesbarEditierbar);
    startbutton.setEnabled(lesbarEditierbar);
    statistik.setEnabled(lesbarEditierbar);
    sets.setEnabled(lesbarEditierbar);
    legs.setEnabled(lesbarEditierbar);
    modus.setEnabled(lesbarEditierbar);
    zufall.setEnabled(lesbarEditierbar);

    }

    @Override
    public void onResume(){                                     // quasi ein onStart
        super.onResume();
        // Other screens can change the shared player list while this one is in the background;
        // this refreshes all eight spinners from it.
        arrayAdapter.notifyDataSetChanged();
        //SPRACHE
        SharedPreferences settings = getSharedPreferences("Einstellungen", MODE_PRIVATE);
        // A saved language that differs from the one present at creation, including the case where
        // startsprache is null, restarts the activity.
        if(settings.contains("Sprache")){
            String sprache=settings.getString("Sprache","en");
            if(!sprache.equals(startsprache)){
                // finish followed by starting the same intent builds a new instance, so
                // attachBaseContext and onCreate apply the new language.
                Intent intent = getIntent();
                finish();
                startActivity(intent);
            }
        }
        if(settings.contains("Theme")){
            boolean theme=settings.getBoolean("Theme",true);
            // The theme can only be set before setContentView, so a change needs a restart.
            // A restart already started for the language is not started twice.
            if(theme!=themeauswahl && !isFinishing())
            {
                Intent intent = getIntent();
                finish();
                startActivity(intent);
            }
        }

        // New limits apply right away. Example: switching to true while the sets button shows 11
        // lowers it to 7.
        if(settings.contains("setlegmodus")){
            setlegmodus=settings.getBoolean("setlegmodus",true);
            // The limits 5 and 13 are never below 3 and 7, so nothing needs clamping here. An even
            // value such as 4 stays until the next click moves it to 5.
            if(setlegmodus==false){
                maxlegs=5;
                maxsets=13;
            }else{
                maxlegs=3;
                maxsets=7;
                final Button legs=findViewById(R.id.legs);
                final Button sets=findViewById(R.id.sets);
                int aktuell=Integer.parseInt(sets.getText().toString());
                if(aktuell>maxsets){
                    sets.setText(String.valueOf(maxsets));
                }
                aktuell=Integer.parseInt(legs.getText().toString());
                if(aktuell>maxlegs){
                    legs.setText(String.valueOf(maxlegs));
                }
            }
        }

    }
    @Override
    public void onBackPressed(){  //Wenn Back Button gedrückt wird
        EditText edittext= findViewById(R.id.eingabe);

        // Back closes the editor without validating. The typed text is dropped and the mode button
        // keeps its previous value.
        if(edittext.getVisibility()==View.VISIBLE) {           //wenn EditText angezeigt wird dann GUI an
            final SwitchCompat doubleout = findViewById(R.id.doubleout);
            final SwitchCompat masterout = findViewById(R.id.masterout);
            final SwitchCompat doublein = findViewById(R.id.doublein);
            final SwitchCompat masterin = findViewById(R.id.masterin);
            final Button anzahlspielerb = findViewById(R.id.spieleranzahl);
            final Button spieltypb = findViewById(R.id.spieltyp);
            final Button spielmodusb = findViewById(R.id.spielmodus);
            Button startbutton = findViewById(R.id.startbutton);
            final Button sets = findViewById(R.id.sets);
            final Button legs = findViewById(R.id.legs);
            final Button zufall = findViewById(R.id.zufall);
            final ImageButton statistik = findViewById(R.id.statistikbutton);
            ImageButton einstellungen = findViewById(R.id.einstellungsbutton);
            final Spinner spielerauswahl = findViewById(R.id.spinner);
            final Spinner spielerauswahl2 = findViewById(R.id.spinner2);
            final Spinner spielerauswahl3 = findViewById(R.id.spinner3);
            final Spinner spielerauswahl4 = findViewById(R.id.spinner4);
            final Spinner spielerauswahl5 = findViewById(R.id.spinner5);
            final Spinner spielerauswahl6 = findViewById(R.id.spinner6);
            final Spinner spielerauswahl7 = findViewById(R.id.spinner7);
            final Spinner spielerauswahl8 = findViewById(R.id.spinner8);
            ConstraintLayout touchlayer= findViewById(R.id.touchlayer);

            edittext.setVisibility(View.INVISIBLE);
            doubleout.setVisibility(View.VISIBLE);
            masterout.setVisibility(View.VISIBLE);
            doublein.setVisibility(View.VISIBLE);
            masterin.setVisibility(View.VISIBLE);
            anzahlspielerb.setEnabled(true);
            spielmodusb.setEnabled(true);
            spieltypb.setEnabled(true);
            spielerauswahl.setEnabled(true);
            spielerauswahl2.setEnabled(true);
            spielerauswahl3.setEnabled(true);
            spielerauswahl4.setEnabled(true);
            spielerauswahl5.setEnabled(true);
            spielerauswahl6.setEnabled(true);
            spielerauswahl7.setEnabled(true);
            spielerauswahl8.setEnabled(true);
            startbutton.setEnabled(true);
            statistik.setEnabled(true);
            einstellungen.setEnabled(true);
            sets.setEnabled(true);
            legs.setEnabled(true);
            zufall.setVisibility(View.VISIBLE);
            touchlayer.setVisibility(View.GONE);
        }else{
            // Without the editor open, Back ends the activity, even when the side menu is shown.
            finish();
        }

    }
}
