/*
 * Robolectric tests that walk from the main screen into the settings screen, change its switches,
 * spinners and number fields, and check what lands in the "Einstellungen" preferences and how the
 * main screen and a match start react. oeffneEinstellungen fills the field main and builds the
 * settings screen from the intent it starts. zurueckZumHauptschirm needs that field, and it swaps
 * in the restarted main screen. naechste consumes one started intent per call, so calls must
 * follow the order of starts. zurueck resets the default locale and two static MainActivity flags
 * that these tests can change, so they do not carry into later tests.
 */
package com.TelmeRix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class EinstellungenTest {

    /**
     * Read when the test instance is built, before the test body runs, so zurueck can put it back.
     */
    private final Locale vorher = Locale.getDefault();
    /**
     * Controller of the main screen in use; zurueckZumHauptschirm replaces it with the restarted
     * screen, so later steps must read it again.
     */
    private ActivityController<MainActivity> main;

    @After
    public void zurueck() {
        Locale.setDefault(vorher);
        MainActivity.themeauswahl = true;
        MainActivity.setlegmodus = true;
    }

    /**
     * Takes the next queued started intent and checks its target class; if nothing was started the
     * intent is null and getComponent throws. The returned intent lets callers build the started
     * activity with exactly its extras.
     */
    private static Intent naechste(Activity von, Class<?> screen) {
        Intent i = shadowOf(von).getNextStartedActivity();
        assertEquals(screen.getName(), i.getComponent().getClassName());
        return i;
    }

    /** From the main screen's menu to the settings screen, as a user goes. */
    private einstellungen oeffneEinstellungen() {
        main = Robolectric.buildActivity(MainActivity.class).setup();
        main.get().findViewById(R.id.einstellungsbutton).performClick();
        main.get().findViewById(R.id.buttoneinstellungen).performClick();
        einstellungen e = Robolectric.buildActivity(einstellungen.class,
                naechste(main.get(), einstellungen.class)).setup().get();
        // Runs tasks the setup left on the main looper, so the screen has settled before the test
        // reads or taps anything.
        ShadowLooper.idleMainLooper();
        return e;
    }

    /** Leaves the settings by their back button; the main screen resumes and, with a language
     * stored for the first time, starts anew. */
    private MainActivity zurueckZumHauptschirm(einstellungen e) {
        e.findViewById(R.id.okb2).performClick();
        assertTrue(e.isFinishing());
        // Pause then resume plays the return to the main screen; with a language newly stored the
        // test expects it to finish and queue a fresh MainActivity, whose intent builds the new
        // controller.
        main.pause().resume();
        assertTrue(main.get().isFinishing());
        main = Robolectric.buildActivity(MainActivity.class, naechste(main.get(), MainActivity.class)).setup();
        return main.get();
    }

    private static SharedPreferences prefs(Activity a) {
        return a.getSharedPreferences("Einstellungen", 0);
    }

    @Test
    public void settingsAreSavedAndHonoured() {
        einstellungen e = oeffneEinstellungen();
        // without a stored value the games ask before an undo, and the switch shows it
        SwitchCompat undo = e.findViewById(R.id.undosicherheit);
        assertTrue(undo.isChecked());
        undo.performClick();
        // One tap stores the value at once, before the screen is left.
        assertFalse(prefs(e).getBoolean("Undosicherheitsabfrage", true));
        SwitchCompat input = e.findViewById(R.id.inputmethode);
        assertEquals(e.getString(R.string.inputmode1dart), input.getText().toString());
        input.performClick();
        // The label flips from the one-dart to the three-dart text, and the stored value becomes
        // true.
        assertEquals(e.getString(R.string.inputmode3dart), input.getText().toString());
        assertTrue(prefs(e).getBoolean("inputmethode", false));
        e.findViewById(R.id.slmode).performClick();
        assertFalse(prefs(e).getBoolean("setlegmodus", true));

        MainActivity a = zurueckZumHauptschirm(e);
        a.findViewById(R.id.startbutton).performClick();
        // With set/leg mode stored off, the match start intent carries 0 sets.
        assertEquals(0, naechste(a, matchcalc.class).getIntExtra("sets", -1));
        // best-of mode: the set button takes odd counts only
        Button sets = a.findViewById(R.id.sets);
        sets.performClick();
        assertEquals("3", sets.getText().toString());

        // the theme switch stores Theme and restarts the settings; the main screen follows
        e = Robolectric.buildActivity(einstellungen.class).setup().get();
        e.findViewById(R.id.themeswitch).performClick();
        assertFalse(prefs(e).getBoolean("Theme", true));
        // The tap finishes the settings and queues a new settings screen; resuming the main screen
        // queues a new MainActivity, and building one is expected to load the stored Theme into
        // the static themeauswahl.
        assertTrue(e.isFinishing());
        naechste(e, einstellungen.class);
        main.pause().resume();
        naechste(main.get(), MainActivity.class);
        Robolectric.buildActivity(MainActivity.class).setup();
        assertFalse(MainActivity.themeauswahl);
    }

    @Test
    public void germanChosenShowsGermanStrings() {
        einstellungen e = oeffneEinstellungen();
        ((Spinner) e.findViewById(R.id.sprache)).setSelection(1);
        ShadowLooper.idleMainLooper();
        assertEquals("de", prefs(e).getString("Sprache", ""));
        assertTrue(e.isFinishing());
        e = Robolectric.buildActivity(einstellungen.class, naechste(e, einstellungen.class)).setup().get();
        assertEquals("Dunkel", ((TextView) e.findViewById(R.id.themeswitch)).getText().toString());

        // The main screen restarts for the new language, so the guest name and button labels come
        // out in German.
        MainActivity a = zurueckZumHauptschirm(e);
        Spinner spieler = a.findViewById(R.id.spinner);
        assertEquals("Gast 1", spieler.getItemAtPosition(0).toString());
        assertEquals("Einstellungen", ((Button) a.findViewById(R.id.buttoneinstellungen)).getText().toString());
        assertEquals("Zufall", ((Button) a.findViewById(R.id.zufall)).getText().toString());
    }

    @Test
    public void numberFieldsAreRangeCheckedAndSavedOnBack() {
        einstellungen e = oeffneEinstellungen();
        TextView crazy = e.findViewById(R.id.crazystartsegment);
        TextView darts = e.findViewById(R.id.dartanzahl);
        // The dart count stays disabled until sudden death is switched on, which also shows a hint
        // toast.
        assertFalse(darts.isEnabled());
        e.findViewById(R.id.suddendeath).performClick();
        assertTrue(darts.isEnabled());
        assertEquals(e.getString(R.string.suddendeathHinweis), ShadowToast.getTextOfLatestToast());

        // Empty, 0 and 14 are each rejected on Done with the range toast and the field goes back
        // to 6; the first argument of assertEquals only names the failing input.
        for (String falsch : new String[]{"", "0", "14"}) {
            ShadowToast.reset();
            crazy.setText(falsch);
            crazy.onEditorAction(EditorInfo.IME_ACTION_DONE);
            assertEquals(falsch, e.getString(R.string.range), ShadowToast.getTextOfLatestToast());
            assertEquals("6", crazy.getText().toString());
        }
        ShadowToast.reset();
        crazy.setText("13");
        crazy.onEditorAction(EditorInfo.IME_ACTION_DONE);
        // 13 passes without a toast, so the allowed range reaches 13 but not 14.
        assertEquals(0, ShadowToast.shownToastCount());

        ((TextView) e.findViewById(R.id.millisekunden)).setText("800");
        darts.setText("5");
        ((Spinner) e.findViewById(R.id.finishzahl)).setSelection(21);
        // Back stores every field; position 21 of the finish spinner holds 25, as the reloaded
        // spinner's selected item confirms.
        e.findViewById(R.id.okb2).performClick();
        SharedPreferences p = prefs(e);
        assertEquals(13, p.getInt("crazystart", 0));
        assertEquals(800, p.getInt("changetime", 0));
        assertEquals(5, p.getInt("sddarts", 0));
        assertEquals(25, p.getInt("Checkoutzahl", 0));
        assertTrue(p.getBoolean("suddendeath", false));

        einstellungen wieder = Robolectric.buildActivity(einstellungen.class).setup().get();
        assertEquals("13", ((TextView) wieder.findViewById(R.id.crazystartsegment)).getText().toString());
        assertEquals("25", ((Spinner) wieder.findViewById(R.id.finishzahl)).getSelectedItem().toString());
        assertTrue(((SwitchCompat) wieder.findViewById(R.id.suddendeath)).isChecked());

        // back without Done: a start segment out of range, an emptied and an oversized field keep
        // their saved values; the valid field is still saved
        ((TextView) wieder.findViewById(R.id.crazystartsegment)).setText("14");
        wieder.findViewById(R.id.okb2).performClick();
        // 14 left without Done is not stored, so 13 stays.
        assertEquals(13, p.getInt("crazystart", 0));
        wieder = Robolectric.buildActivity(einstellungen.class).setup().get();
        ((TextView) wieder.findViewById(R.id.millisekunden)).setText("");
        ((TextView) wieder.findViewById(R.id.dartanzahl)).setText("7");
        ((TextView) wieder.findViewById(R.id.crazystartsegment)).setText("99999999999");
        // The emptied field and a number too large for an int keep their stored values, the valid
        // 7 is saved, and the screen still finishes.
        wieder.findViewById(R.id.okb2).performClick();
        assertTrue(wieder.isFinishing());
        assertEquals(800, p.getInt("changetime", 0));
        assertEquals(7, p.getInt("sddarts", 0));
        assertEquals(13, p.getInt("crazystart", 0));
    }
}
