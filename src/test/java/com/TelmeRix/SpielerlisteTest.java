/*
 * Tests the player list editor opened from MainActivity's settings. It covers adding, renaming and
 * deleting through the name field and dialogs, and the refusals for empty or taken names. Each
 * test works on the static MainActivity.allespieler and reads rows from the RecyclerView. The
 * first test also pauses and resumes MainActivity and then builds a new one, checking its spinners
 * and that the edited list, with a player's game count, comes back.
 */
package com.TelmeRix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SpielerlisteTest {

    /**
     * Kept as a controller so the first test can pause and resume the main screen after the list
     * closes.
     */
    private ActivityController<MainActivity> main;
    private spielerliste liste;

    private void oeffnen() {
        main = Robolectric.buildActivity(MainActivity.class).setup();
        main.get().findViewById(R.id.einstellungsbutton).performClick();
        main.get().findViewById(R.id.spielerlisteb).performClick();
        Intent i = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(spielerliste.class.getName(), i.getComponent().getClassName());
        liste = Robolectric.buildActivity(spielerliste.class, i).setup().get();
    }

    /**
     * Forces a measure and layout at 1080 × 2000 so rows for the current adapter content are
     * bound; findViewHolderForAdapterPosition only returns holders for laid-out rows.
     */
    private View zeile(int pos) {
        RecyclerView rv = liste.findViewById(R.id.rvAnimals);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 2000);
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    /**
     * The field must already be visible, opened by an add or row click, before a name is typed;
     * the Done action submits it.
     */
    private void eingeben(String name) {
        EditText e = liste.findViewById(R.id.eingab);
        assertEquals(View.VISIBLE, e.getVisibility());
        e.setText(name);
        e.onEditorAction(EditorInfo.IME_ACTION_DONE);
    }

    /**
     * Confirms the latest dialog and lets its posted work run.
     */
    private static void ok() {
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void addRenameDeleteSaveAndReload() {
        oeffnen();
        // Guest 1 gets a game count so the test can check that a rename keeps it with the entry.
        MainActivity.allespieler.get(0).AnzahlSpiele = 3;
        liste.findViewById(R.id.addbutton).performClick();
        eingeben("Anna");
        // The list is now Guest 1 to 8 plus Anna. Row 0 is renamed Bert and row 1 (Guest 2) is
        // deleted after OK, which leaves Guest 4 at row 2.
        zeile(0).performClick();
        assertEquals("Guest 1", ((EditText) liste.findViewById(R.id.eingab)).getText().toString());
        eingeben("Bert");
        zeile(1).findViewById(R.id.deletebutton).performClick();
        ok();
        zeile(2).performClick();   // Guest 4, emptied: deleted after the question
        eingeben("");
        ok();
        liste.onBackPressed();
        assertTrue(liste.isFinishing());

        // After resuming, the spinner shows the 7 names in list order.
        main.pause().resume();
        Spinner sp = main.get().findViewById(R.id.spinner);
        String erwartet = "[Bert, Guest 3, Guest 5, Guest 6, Guest 7, Guest 8, Anna]";
        assertEquals(erwartet, MainActivity.allespieler.toString());
        assertEquals(7, sp.getCount());
        assertEquals("Anna", sp.getItemAtPosition(6).toString());
        assertEquals("Bert", sp.getItemAtPosition(0).toString());
        assertEquals(3, MainActivity.allespieler.get(0).AnzahlSpiele);

        // Clearing the static list makes the new MainActivity load it again, so the same names and
        // count show the edits were stored.
        MainActivity.allespieler = null;
        MainActivity neu = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(erwartet, MainActivity.allespieler.toString());
        assertEquals(3, MainActivity.allespieler.get(0).AnzahlSpiele);
        assertEquals(7, ((Spinner) neu.findViewById(R.id.spinner8)).getCount());
    }

    @Test
    public void emptyAndExistingNamesAreRefused() {
        oeffnen();
        String vorher = MainActivity.allespieler.toString();
        liste.findViewById(R.id.addbutton).performClick();
        eingeben("");
        assertEquals(liste.getString(R.string.keinspieler), ShadowToast.getTextOfLatestToast());
        liste.findViewById(R.id.addbutton).performClick();
        eingeben("Guest 3");
        assertEquals("Guest 3 already exists", ShadowToast.getTextOfLatestToast());
        // Renaming Guest 1 to a taken name is refused, while keeping its own name only reports
        // that it stays.
        zeile(0).performClick();
        eingeben("Guest 2");
        assertEquals("Guest 2 already exists", ShadowToast.getTextOfLatestToast());
        zeile(0).performClick();
        eingeben("Guest 1");
        assertEquals("Guest 1 stays", ShadowToast.getTextOfLatestToast());
        // None of these steps changed the list or closed the screen.
        assertEquals(vorher, MainActivity.allespieler.toString());
        RecyclerView rv = liste.findViewById(R.id.rvAnimals);
        assertEquals(8, rv.getAdapter().getItemCount());
        assertFalse(liste.isFinishing());
    }

    @Test
    public void cancelledDeleteQuestionLetsAddAddANewPlayer() {
        oeffnen();
        String vorher = MainActivity.allespieler.toString();
        zeile(0).performClick();
        eingeben("");
        // Backing out of the delete question keeps Guest 1; the add that follows still creates a
        // new entry, appended at the end.
        ShadowAlertDialog.getLatestAlertDialog().onBackPressed();
        ShadowLooper.idleMainLooper();
        liste.findViewById(R.id.addbutton).performClick();
        eingeben("Anna");
        assertEquals(vorher.replace("]", ", Anna]"), MainActivity.allespieler.toString());
    }
}
