/*
 * Robolectric tests that drive MainActivity as a user would and check what its Start button sends
 * on. Each test first calls start(), which stores the activity in a, the field every lookup helper
 * reads. waehle opens the list dialog behind a button and clicks an entry by position. starte
 * presses Start and checks the target class. menueAufUndZu opens and closes the menu before
 * enabled states are read.
 */
package com.TelmeRix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Set by start() or directly in a test; every helper dereferences it, so calling one before
     * that throws NullPointerException.
     */
    private MainActivity a;

    private MainActivity start() {
        a = Robolectric.buildActivity(MainActivity.class).setup().get();
        return a;
    }

    /**
     * The generic return lets a caller assign the view to any View subtype without a cast; a wrong
     * type fails with ClassCastException where it is assigned.
     */
    private <T extends View> T v(int id) {
        return a.findViewById(id);
    }

    private String text(int id) {
        // Only for views that are Buttons, such as the counters and the list buttons whose label
        // shows the current choice.
        return ((Button) v(id)).getText().toString();
    }

    private boolean an(int id) {
        return ((SwitchCompat) v(id)).isChecked();
    }

    /** Taps a button that opens a list and picks the entry at pos, as a user does. */
    private void waehle(int knopf, int pos) {
        v(knopf).performClick();
        // Idling the main looper runs queued work, so the dialog exists before getLatestDialog and
        // the chosen entry has taken effect before the caller reads the screen.
        ShadowLooper.idleMainLooper();
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        d.getListView().performItemClick(null, pos, pos);
        ShadowLooper.idleMainLooper();
    }

    private Intent starte(Class<?> screen) {
        v(R.id.startbutton).performClick();
        // The Intent is only recorded, not run; if Start opened nothing, this is null and
        // getComponent throws.
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(screen.getName(), i.getComponent().getClassName());
        return i;
    }

    private void menueAufUndZu() {
        v(R.id.einstellungsbutton).performClick();
        // Called before reading enabled states (spieleranzahl after SET/LEG, doubleout after a
        // ROUNDtCLOCK mode), so those reads see the screen as it is once the menu has closed.
        v(R.id.touchlayer).performClick();
    }

    @Test
    public void freshInstallOffersTheEightGuests() {
        start();
        int[] gaeste = {R.string.gast1, R.string.gast2, R.string.gast3, R.string.gast4,
                R.string.gast5, R.string.gast6, R.string.gast7, R.string.gast8};
        Spinner spinner = a.findViewById(R.id.spinner);
        // A fresh install lists the eight guests in gast1 to gast8 order, and the type and mode
        // buttons start at X01 and 301.
        assertEquals(8, spinner.getCount());
        for (int i = 0; i < 8; i++) {
            assertEquals(a.getString(gaeste[i]), spinner.getItemAtPosition(i).toString());
        }
        assertEquals("X01", ((Button) a.findViewById(R.id.spieltyp)).getText().toString());
        assertEquals("301", ((Button) a.findViewById(R.id.spielmodus)).getText().toString());
    }

    @Test
    public void countSwapInOutCouplingAndSets() {
        start();
        // List position 2 means three players: the third slot appears, and the new slots preselect
        // positions 1 and 2 so no guest repeats. exchange_button is hidden with three players.
        waehle(R.id.spieleranzahl, 2);
        assertEquals("3", text(R.id.spieleranzahl));
        assertEquals(View.VISIBLE, v(R.id.spinner3).getVisibility());
        assertEquals(View.GONE, v(R.id.spinner4).getVisibility());
        assertEquals(1, ((Spinner) v(R.id.spinner2)).getSelectedItemPosition());
        assertEquals(2, ((Spinner) v(R.id.spinner3)).getSelectedItemPosition());
        assertEquals(View.GONE, v(R.id.exchange_button).getVisibility());

        waehle(R.id.spieleranzahl, 1);
        assertEquals(View.GONE, v(R.id.spinner3).getVisibility());
        // With two players exchange_button swaps the two selections, so 0 and 1 become 1 and 0.
        v(R.id.exchange_button).performClick();
        assertEquals(1, ((Spinner) v(R.id.spinner)).getSelectedItemPosition());
        assertEquals(0, ((Spinner) v(R.id.spinner2)).getSelectedItemPosition());

        // fewer saved players than the count asked for
        MainActivity.allespieler.subList(4, 8).clear();
        // Four saved players remain after the clear, so asking for six (position 5) is refused
        // with fehlendespieler and the count stays at 2.
        waehle(R.id.spieleranzahl, 5);
        assertEquals(a.getString(R.string.fehlendespieler), ShadowToast.getTextOfLatestToast());
        assertEquals("2", text(R.id.spieleranzahl));
        assertEquals(View.GONE, v(R.id.spinner6).getVisibility());

        // Switching masterout on forces doubleout on, and switching doubleout off takes masterout
        // with it; masterin and doublein are tied the same way.
        v(R.id.masterout).performClick();
        assertTrue(an(R.id.doubleout));
        v(R.id.doubleout).performClick();
        assertFalse(an(R.id.masterout));
        v(R.id.masterin).performClick();
        assertTrue(an(R.id.doublein));
        v(R.id.doublein).performClick();
        assertFalse(an(R.id.masterin));

        // setlegmodus is on by default: sets run 1..7, legs 1..3, then back to 1
        waehle(R.id.spieltyp, 2);
        // Sets start at 1, so six clicks run 2 to 7 and the seventh wraps to 1; three legs clicks
        // bring legs from 1 back to 1.
        for (int i = 2; i <= 7; i++) {
            v(R.id.sets).performClick();
            assertEquals(String.valueOf(i), text(R.id.sets));
        }
        v(R.id.sets).performClick();
        assertEquals("1", text(R.id.sets));
        for (int i = 0; i < 3; i++) v(R.id.legs).performClick();
        assertEquals("1", text(R.id.legs));

        // zufall is random, so twenty draws sample its rules: the type is one of the seven labels,
        // and cricketmodeknopf shows only for CRICKET. masterout is never on without doubleout,
        // and a FREE start value is at least 2.
        for (int i = 0; i < 20; i++) {
            v(R.id.zufall).performClick();
            String typ = text(R.id.spieltyp);
            assertTrue(typ, java.util.Arrays.asList("X01", "FREE", "SET/LEG", "CRICKET",
                    "ELIMINATION", "HALVE IT", "ROUNDtCLOCK").contains(typ));
            assertEquals(typ.equals("CRICKET"), v(R.id.cricketmodeknopf).getVisibility() == View.VISIBLE);
            assertTrue(!an(R.id.masterout) || an(R.id.doubleout));
            if (typ.equals("FREE")) assertTrue(Integer.parseInt(text(R.id.spielmodus)) >= 2);
        }
    }

    @Test
    public void eachTypeStartsItsScreenWithItsExtras() {
        start();
        waehle(R.id.spieleranzahl, 1);
        // One tap on spielmodus moves 301 to 501, which goes out as the spielmodus extra.
        v(R.id.spielmodus).performClick();
        v(R.id.masterout).performClick();
        Intent i = starte(match.class);
        assertEquals("501", i.getCharSequenceExtra("spielmodus").toString());
        assertTrue(i.getBooleanExtra("doubleout", false));
        assertTrue(i.getBooleanExtra("masterout", false));
        assertFalse(i.getBooleanExtra("doublein", true));
        // Outside SET/LEG the sets extra is 0, and spieleranzahl travels as a String, not an int.
        assertEquals(0, i.getIntExtra("sets", -1));
        assertEquals("2", i.getStringExtra("spieleranzahl"));
        assertEquals(a.getString(R.string.gast1), i.getStringExtra("spieler1"));
        assertEquals(a.getString(R.string.gast2), i.getStringExtra("spieler2"));

        waehle(R.id.spieltyp, 2);
        // Choosing SET/LEG keeps two players and, once the menu has closed, leaves the count
        // button disabled. One click each on sets and legs gives the extras 2 and 2.
        assertEquals("2", text(R.id.spieleranzahl));
        menueAufUndZu();
        assertFalse(v(R.id.spieleranzahl).isEnabled());
        v(R.id.sets).performClick();
        v(R.id.legs).performClick();
        i = starte(match.class);
        assertEquals(2, i.getIntExtra("sets", 0));
        assertEquals(2, i.getIntExtra("legs", 0));

        waehle(R.id.spieltyp, 3);
        // CRICKET starts at 15-Bull with doubleout disabled. List entry 6 is Crazy, and after one
        // tap on cricketmodeknopf the spielvariante extra is Cut Throat.
        assertEquals("15-Bull", text(R.id.spielmodus));
        assertFalse(v(R.id.doubleout).isEnabled());
        waehle(R.id.spielmodus, 6);
        assertEquals("Crazy", text(R.id.spielmodus));
        v(R.id.cricketmodeknopf).performClick();
        i = starte(cricket.class);
        assertEquals("Crazy", i.getCharSequenceExtra("spielmodus").toString());
        assertEquals("Cut Throat", i.getCharSequenceExtra("spielvariante").toString());

        waehle(R.id.spieltyp, 4);
        // ELIMINATION starts at 301 with doublein enabled, and the doublein state reaches the
        // elimination screen.
        assertEquals("301", text(R.id.spielmodus));
        assertTrue(v(R.id.doublein).isEnabled());
        v(R.id.doublein).performClick();
        i = starte(elimination.class);
        assertTrue(i.getBooleanExtra("doublein", false));

        waehle(R.id.spieltyp, 5);
        // For HALVE IT one tap on spielmodus gives 15-Bull.
        v(R.id.spielmodus).performClick();
        assertEquals("15-Bull", text(R.id.spielmodus));
        starte(halve.class);

        waehle(R.id.spieltyp, 6);
        // ROUNDtCLOCK starts at 1-Bull; entry 3 is 20-1, and doubleout is disabled for it.
        assertEquals("1-Bull", text(R.id.spielmodus));
        waehle(R.id.spielmodus, 3);
        menueAufUndZu();
        assertFalse(v(R.id.doubleout).isEnabled());
        i = starte(roundtclock.class);
        assertEquals("20-1", i.getCharSequenceExtra("spielmodus").toString());
    }

    @Test
    public void freeStartValueIsCheckedBeforeItIsTaken() {
        start();
        waehle(R.id.spieltyp, 1);
        assertEquals("170", text(R.id.spielmodus));
        EditText eingabe = v(R.id.eingabe);
        v(R.id.spielmodus).performClick();
        assertEquals(View.VISIBLE, eingabe.getVisibility());

        // Empty and 1 fall under the minimum, while 1000001 and 99999999999 are over the maximum.
        // The last exceeds the int range yet still gets the maximum toast, and after each refusal
        // the field stays open.
        String[][] falsch = {{"", a.getString(R.string.minimum)}, {"1", a.getString(R.string.minimum)},
                {"1000001", a.getString(R.string.maximum)}, {"99999999999", a.getString(R.string.maximum)}};
        for (String[] f : falsch) {
            eingabe.setText(f[0]);
            eingabe.onEditorAction(EditorInfo.IME_ACTION_DONE);
            assertEquals(f[0], f[1], ShadowToast.getTextOfLatestToast());
            assertEquals(View.VISIBLE, eingabe.getVisibility());
        }
        eingabe.setText("640");
        // Tapping touchlayer also takes the typed value, not only the Done action.
        v(R.id.touchlayer).performClick();
        assertEquals(View.INVISIBLE, eingabe.getVisibility());
        assertEquals("640", text(R.id.spielmodus));

        // Back leaves the field without taking the value, and gives the screen back
        v(R.id.spielmodus).performClick();
        eingabe.setText("50");
        // Back closes the open field instead of the activity and drops 50, so Start still sends
        // 640.
        a.onBackPressed();
        assertEquals(View.INVISIBLE, eingabe.getVisibility());
        assertEquals(View.VISIBLE, v(R.id.zufall).getVisibility());
        assertFalse(a.isFinishing());
        waehle(R.id.spieleranzahl, 1);
        assertEquals("640", starte(match.class).getCharSequenceExtra("spielmodus").toString());
    }

    @Test
    public void aPlayerChosenTwiceIsRefused() {
        start();
        waehle(R.id.spieleranzahl, 2);
        ((Spinner) v(R.id.spinner3)).setSelection(0);
        // Slot 3 was set to position 0, the same guest as slot 1, so Start refuses with
        // spielerdoppelt and starts nothing.
        v(R.id.startbutton).performClick();
        assertEquals(a.getString(R.string.spielerdoppelt), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void startAfterThePlayerListShrankTakesTheActiveSlots() {
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        a = c.get();
        waehle(R.id.spieleranzahl, 7);
        waehle(R.id.spieleranzahl, 1);
        v(R.id.einstellungsbutton).performClick();
        v(R.id.spielerlisteb).performClick();
        spielerliste l = Robolectric.buildActivity(spielerliste.class, shadowOf(a).getNextStartedActivity()).setup().get();
        RecyclerView rv = l.findViewById(R.id.rvAnimals);
        // The RecyclerView is measured and laid out by hand at a fixed size so its rows bind;
        // without a layout findViewHolderForAdapterPosition returns null.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        // Row 7 is the eighth guest; the positive button of the dialog confirms the delete.
        rv.findViewHolderForAdapterPosition(7).itemView.findViewById(R.id.deletebutton).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        l.onBackPressed();
        // pause and resume run MainActivity's return path. Start must then still send the two
        // active slots, and match must build from that Intent without throwing.
        c.pause().resume();
        Intent i = starte(match.class);
        assertEquals("2", i.getStringExtra("spieleranzahl"));
        assertEquals(a.getString(R.string.gast1), i.getStringExtra("spieler1"));
        assertEquals(a.getString(R.string.gast2), i.getStringExtra("spieler2"));
        Robolectric.buildActivity(match.class, i).setup();
    }

    @Test
    public void menuAndStatisticsOpenTheirScreens() {
        start();
        int[] knoepfe = {R.id.buttoneinstellungen, R.id.infobutton, R.id.spielerlisteb, R.id.hilfebutton};
        Class<?>[] ziele = {einstellungen.class, info.class, spielerliste.class, hilfe.class};
        for (int k = 0; k < knoepfe.length; k++) {
            // Each time the menu opens, menu and touchlayer show and Start is disabled; each
            // button starts its screen and hides the menu again.
            v(R.id.einstellungsbutton).performClick();
            assertEquals(View.VISIBLE, v(R.id.menu).getVisibility());
            assertEquals(View.VISIBLE, v(R.id.touchlayer).getVisibility());
            assertFalse(v(R.id.startbutton).isEnabled());
            v(knoepfe[k]).performClick();
            assertEquals(ziele[k].getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
            assertEquals(View.INVISIBLE, v(R.id.menu).getVisibility());
        }
        // statistikbutton works without opening the menu and starts statistik directly.
        v(R.id.statistikbutton).performClick();
        assertEquals(statistik.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }
}
