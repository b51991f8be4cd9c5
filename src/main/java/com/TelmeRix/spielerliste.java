/*
 * Shows the player list as editable rows and lets the user add, rename and delete players through
 * one hidden text field. Names are copied from the shared allespieler list into SpielerNamen,
 * which the adapter displays and which stays aligned with allespieler by index. A row tap stores
 * its index in aktuelleposition and opens the field in rename mode. The add button opens the field
 * empty with aktuelleposition at -1, so the Done action adds a player instead. Back first closes
 * an open field; otherwise it saves and ends the activity. Before any view is created, the
 * activity context is rebuilt with the language stored in preferences.
 */
package com.TelmeRix;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Locale;

import com.TelmeRix.MainActivity.spieler;

import static com.TelmeRix.MainActivity.allespieler;
import static com.TelmeRix.MainActivity.speichern;
import static com.TelmeRix.MainActivity.themeauswahl;

public class spielerliste extends AppCompatActivity implements viewadapter.ItemClickListener{
private viewadapter adapter;
/**
 * Index of the row being renamed, or -1 when the field adds a new player; paths that finish or
 * cancel an edit reset it to -1.
 */
private int aktuelleposition=-1;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context here makes resources loaded by this activity use the chosen
        // language.
        super.attachBaseContext(updateBaseContextLocale(newBase));
    }

    private Context updateBaseContextLocale(Context context) {
        SharedPreferences sharedPref = context.getSharedPreferences("Einstellungen", Context.MODE_PRIVATE);
        String language = Locale.getDefault().getLanguage();
        // A stored "Sprache" entry, when present, overrides the device language.
        if (sharedPref.contains("Sprache")) {
            language = sharedPref.getString("Sprache", "en");
        }
        Locale locale = new Locale(language);
        // This also changes the process-wide default locale, so String.format calls without an
        // explicit locale follow the chosen language too.
        Locale.setDefault(locale);
        // From API 17 a new configuration context is returned; older versions patch the existing
        // resources in place and return the same context.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            return updateResourcesLocale(context, locale);
        }

        return updateResourcesLocaleLegacy(context, locale);
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    private Context updateResourcesLocale(Context context, Locale locale) {
        // The current configuration is copied, so the incoming context's own configuration is left
        // unchanged.
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        return context.createConfigurationContext(configuration);
    }

    @SuppressWarnings("deprecation")
    private Context updateResourcesLocaleLegacy(Context context, Locale locale) {
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        // Mutates the live configuration object and pushes it back into the resources, which
        // affects every user of these resources.
        configuration.locale = locale;
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return context;
    }


    @SuppressLint("ClickableViewAccessibility")
@Override
protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The theme is applied before setContentView, so the inflated layout picks it up.
    if (themeauswahl) {
        setTheme(R.style.AppTheme);
    } else {
        setTheme(R.style.Theme_AppCompat_Light_NoActionBar);
    }
    setContentView(R.layout.activity_spielerliste);
    SharedPreferences settings = getSharedPreferences("Einstellungen", MODE_PRIVATE);
    ConstraintLayout cl= findViewById(R.id.cl);

    // Keep-screen-on is only changed when the preference was saved; otherwise the layout's own
    // setting stands.
    if(settings.contains("keepscreenonmenu")){
        cl.setKeepScreenOn(settings.getBoolean("keepscreenonmenu",false));
    }

    // Parallel list of names for the adapter. Index i here must match allespieler index i, because
    // rename and delete use the same index on both lists.
    ArrayList<String> SpielerNamen = new ArrayList<>();
for(int i=0; i<allespieler.size();i++){
SpielerNamen.add(allespieler.get(i).spielerName);
}

    RecyclerView recyclerView = findViewById(R.id.rvAnimals);
    recyclerView.setLayoutManager(new LinearLayoutManager(this));
    // The adapter keeps this same list object, so changes to SpielerNamen show after the notify
    // calls, and deletes made by the adapter shrink this list too.
    adapter = new viewadapter(this, SpielerNamen);
    adapter.setClickListener(this);
    recyclerView.setAdapter(adapter);
    ImageButton hinzufügen = findViewById(R.id.addbutton);


    final EditText eingabe= findViewById(R.id.eingab);
eingabe.setOnEditorActionListener(new TextView.OnEditorActionListener() {
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the Done key is handled; any other editor action falls through and returns false. A
        // rejected name returns false, and a handled one returns true.
        if (actionId==EditorInfo.IME_ACTION_DONE){
            // The field is hidden and the keyboard closed before validation, so a rejected name
            // also ends the edit.
            eingabe.setVisibility(View.INVISIBLE);
            InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(eingabe.getWindowToken(),0);
            String neuername=eingabe.getText().toString();
if(aktuelleposition!=-1){
    // Worked case with rows Anna and Ben: tapping Ben sets the index to 1. Typing Ben again lands
    // here, Anna lands in the next branch, empty text asks to delete, and Cara renames row 1 in
    // both lists.
    if(SpielerNamen.contains(neuername)&&SpielerNamen.get(aktuelleposition).equals(neuername)){
    Toast.makeText(spielerliste.this,  String.format(getResources().getString(R.string.bleibt), neuername), Toast.LENGTH_SHORT).show();
        aktuelleposition=-1;
    return false;
    }else if(SpielerNamen.contains(neuername)){


    Toast.makeText(spielerliste.this,  String.format(getResources().getString(R.string.existiert), neuername), Toast.LENGTH_SHORT).show();
    aktuelleposition=-1;
    return false;
    }else if(neuername.isEmpty()) {
    // Empty text while renaming means delete. The dialog shows the stored name because the field
    // is empty, and aktuelleposition stays set until a dialog button or a cancel resets it.
    AlertDialog alertDialog = new AlertDialog.Builder(spielerliste.this).create();
    alertDialog.setTitle(getResources().getString(R.string.achtung));
    alertDialog.setMessage(String.format(getResources().getString(R.string.willstdu), allespieler.get(aktuelleposition).spielerName));
    alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, getResources().getString(R.string.ok),
            new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    // Both lists drop the same index, which keeps them aligned, before the adapter
                    // is told which row vanished.
                    allespieler.remove(aktuelleposition);
                    SpielerNamen.remove(aktuelleposition);
                    adapter.notifyItemRemoved(aktuelleposition);
                    // rows below the removed one must rebind so their delete buttons get the new positions
                    adapter.notifyItemRangeChanged(aktuelleposition, SpielerNamen.size());
                    dialog.dismiss();
                    aktuelleposition=-1;
                }
            });
    alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, getResources().getString(R.string.abbrechen),
            new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    aktuelleposition=-1;
                }
            });
    // Back or a tap outside cancels the question like its cancel button.
    alertDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
        public void onCancel(DialogInterface dialog) {
            aktuelleposition=-1;
        }
    });

alertDialog.show();
}else{
    // Renaming writes to the shared player object and to the displayed copy at the same index,
    // then redraws only that row.
    allespieler.get(aktuelleposition).spielerName = neuername;
    SpielerNamen.set(aktuelleposition,neuername);
    adapter.notifyItemChanged(aktuelleposition);
    aktuelleposition=-1;
}

}else{
    // In add mode an empty name is refused, and aktuelleposition is already -1 here.
    if(neuername.isEmpty()){
        Toast.makeText(spielerliste.this,  getResources().getString(R.string.keinspieler), Toast.LENGTH_SHORT).show();

        return false;
    }else if (SpielerNamen.contains(neuername)) {
        Toast.makeText(spielerliste.this,  String.format(getResources().getString(R.string.existiert), neuername), Toast.LENGTH_SHORT).show();
        aktuelleposition=-1;
        return false;

    }else{
        // A new player gets only a name. It is appended to both lists, so their indices stay
        // aligned.
        spieler spieler1=new spieler();
        spieler1.spielerName = neuername;
        allespieler.add(spieler1);
        SpielerNamen.add(neuername);
        // Redraws every row instead of only the appended one.
        adapter.notifyDataSetChanged();}
}return true;}
        return false;
    }
});
   hinzufügen.setOnClickListener(new View.OnClickListener() {
       @Override

public void onClick(View v) {
           EditText eingabe=findViewById(R.id.eingab);

           // The button only acts while the field is hidden, so it cannot interrupt a rename in
           // progress.
           if (eingabe.getVisibility() == View.INVISIBLE) {
               // Clearing the text starts an add, which relies on aktuelleposition being -1.
               eingabe.setText("");
    eingabe.setVisibility(View.VISIBLE);
    // The keyboard is forced open only if the field actually took focus.
    if (eingabe.requestFocus()) {
    InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
    imm.showSoftInput(eingabe, InputMethodManager.SHOW_FORCED);
    }}

           }
   });
}

    @Override
    public void onItemClick(int position) {
         EditText eingabe=findViewById(R.id.eingab);
// A tap while the field is already open keeps the current edit and its index, and only brings the
// keyboard back.
if(eingabe.getVisibility()==View.INVISIBLE){
    aktuelleposition=position;
        // Prefills the current name, so pressing Done without changes takes the keep-name branch.
        eingabe.setText(adapter.getItem(position));
        eingabe.setVisibility(View.VISIBLE);

    if (eingabe.requestFocus()) {
        InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(eingabe, InputMethodManager.SHOW_FORCED);
    }}else {
        InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(eingabe, InputMethodManager.SHOW_FORCED);
    }


    }

    @Override
    public void onBackPressed() {
        EditText eingabe=findViewById(R.id.eingab);
        // The first Back abandons an open add or rename without applying the text. Only a Back
        // with the field hidden saves all players and closes the screen.
        if(eingabe.getVisibility()== View.VISIBLE){
            eingabe.setVisibility(View.INVISIBLE);
            aktuelleposition=-1;
        }else{
            speichern(this,false);
            finish();}
    }
}
