/*
 * Robolectric tests of the HALVE IT game: a round adds hits on its target, and a round without a
 * hit halves the score, rounded up. weiter ends a round, and the double and triple rounds use
 * their own buttons with the _dt suffix. The traced totals show the rounds as 15, 16, double, 17,
 * 18, triple, 19, 20 and bull, with two players alternating. tippe taps buttons by resource name,
 * antworte answers the latest alert dialog, and starte builds the game from start extras. The last
 * dart brings a question: yes opens the results, and no reopens the final round.
 */
package com.TelmeRix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HalveTest {

    /** Taps the named buttons as a user does, each after the round total's delay. */
    private static void tippe(halve h, String... ids) {
        for (String id : ids) {
            TextView b = h.findViewById(h.getResources().getIdentifier(id, "id", h.getPackageName()));
            // The test fails on a hidden or disabled button, since a user could not tap it.
            assertTrue(id + " must be tappable", b.isShown() && b.isEnabled());
            b.performClick();
            // Runs delayed tasks too, so each tap's posted round total is applied before the next
            // tap.
            ShadowLooper.runUiThreadTasksIncludingDelayedTasks();
        }
    }

    private static String text(halve h, int id) {
        return ((TextView) h.findViewById(id)).getText().toString();
    }

    private static void antworte(int button) {
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(d.isShowing());
        d.getButton(button).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The extras MainActivity's start button puts for HALVE IT. */
    private static halve starte(int spieleranzahl) {
        // The MainActivity is built but not set up; it only lends the intent a context.
        Intent i = new Intent(Robolectric.buildActivity(MainActivity.class).get(), halve.class);
        // The cast picks the CharSequence overload of putExtra; all eight names are set whatever
        // the count.
        i.putExtra("spielmodus", (CharSequence) "15-Bull");
        for (int s = 1; s <= 8; s++) i.putExtra("spieler" + s, (CharSequence) ("Gast " + s));
        i.putExtra("spieleranzahl", (CharSequence) Integer.toString(spieleranzahl));
        return Robolectric.buildActivity(halve.class, i).setup().get();
    }

    @Test
    public void zweiSpielerVomHauptbildschirmBisSpielende() {
        MainActivity m = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((Spinner) m.findViewById(R.id.spieleranzahlspinner)).setSelection(1);
        ShadowLooper.idleMainLooper();
        ((Spinner) m.findViewById(R.id.spieltypspinner)).setSelection(5);
        ShadowLooper.idleMainLooper();
        m.findViewById(R.id.startbutton).performClick();
        halve h = Robolectric.buildActivity(halve.class, shadowOf(m).getNextStartedActivity()).setup().get();

        // Back goes in as key down then key up, like a real press, and brings up the leave
        // question.
        h.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        h.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertEquals(h.getString(R.string.willstduverlassen), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        antworte(AlertDialog.BUTTON_NEGATIVE);
        assertFalse(h.isFinishing());

        tippe(h, "b15", "b15", "b15");                         // 45
        tippe(h, "weiter");                                     // 0 halved: 0
        tippe(h, "triple", "b16", "weiter");                    // 93
        tippe(h, "b16", "weiter");                              // 16
        tippe(h, "doublebutton_dt", "b20_dt", "restdaneben_dt"); // 133
        // P2's single 20 adds nothing in the double round, so 16 is halved to 8.
        tippe(h, "b20_dt", "restdaneben_dt");                   // a single counts nothing: 8
        // 133 halved is 66.5, rounded up to 67.
        tippe(h, "weiter");                                     // 17: 67
        tippe(h, "weiter");                                     // 4
        tippe(h, "b18", "weiter");                              // 85
        tippe(h, "weiter");                                     // 2
        tippe(h, "triple_dt", "b19_dt", "restdaneben_dt");      // 142
        tippe(h, "restdaneben_dt");                             // 1
        tippe(h, "b19", "weiter");                              // 161
        tippe(h, "weiter");                                     // 1
        tippe(h, "weiter");                                     // 20: 81
        tippe(h, "b20", "weiter");                              // 21
        tippe(h, "bull", "weiter");                             // 106
        // P1's 16 round was a triple 16, 48; P2's double round scored 0; P1's triple round a T19,
        // 57.
        assertEquals("48", text(h, R.id.t16p1));
        assertEquals("0", text(h, R.id.tdxp2));
        assertEquals("57", text(h, R.id.ttxp1));
        // Double bull adds 50: 21 + 50 = 71.
        tippe(h, "doublebutton", "bull", "weiter");             // 71, the end
        assertEquals(h.getString(R.string.letzteEingabeKorrekt), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        antworte(AlertDialog.BUTTON_POSITIVE);

        Intent ende = shadowOf(h).getNextStartedActivity();
        assertEquals(spielende.class.getName(), ende.getComponent().getClassName());
        assertTrue(h.isFinishing());
        spielende s = Robolectric.buildActivity(spielende.class, ende).setup().get();
        assertEquals("1. " + h.getString(R.string.gast1), ((TextView) s.findViewById(R.id.erstert)).getText().toString());
        assertEquals(s.getString(R.string.punkte) + " 106", ((TextView) s.findViewById(R.id.ersterdaten)).getText().toString());
        assertEquals(h.getString(R.string.gast2), ((TextView) s.findViewById(R.id.zweitert)).getText().toString());
        assertEquals(s.getString(R.string.punkte) + " 71", ((TextView) s.findViewById(R.id.zweiterdaten)).getText().toString());
    }

    @Test
    public void nurDasZielDerRundeZaehlt() {
        halve h = starte(1);
        // Only the round's target is enabled, so 16 cannot be tapped in the 15 round.
        assertFalse(h.findViewById(R.id.b16).isEnabled());
        // Triple 15, a miss and a single 15: 45 + 15 = 60.
        tippe(h, "triple", "b15", "daneben", "b15");            // 60
        tippe(h, "b16", "weiter");                              // 76
        assertTrue(h.findViewById(R.id.b20_dt).isShown());
        assertFalse(h.findViewById(R.id.b20).isShown());
        tippe(h, "b20_dt", "doublebutton_dt", "b20_dt", "daneben_dt");
        // The single 20 adds nothing; D20 gives the round 40.
        assertEquals("40", text(h, R.id.tdxp1));
        tippe(h, "b17", "weiter", "b18", "weiter");             // 133, 151
        tippe(h, "b19_dt", "triple_dt", "bull_dt");
        assertEquals(h.getString(R.string.triplewirklich), ShadowToast.getTextOfLatestToast());
        tippe(h, "triple_dt", "b19_dt", "daneben_dt");
        assertEquals("57", text(h, R.id.ttxp1));
        // Only T19 counts, so 151 + 57 = 208, and the 19 round's buttons show next.
        assertEquals("208", text(h, R.id.p1score));
        assertTrue(h.findViewById(R.id.b19).isShown());
    }

    @Test
    public void undoEinerHalbierungStelltDenStandHer() {
        halve h = starte(1);
        tippe(h, "b15", "weiter");
        tippe(h, "weiter");
        assertEquals("8", text(h, R.id.p1score));               // 15 halved, rounded up
        tippe(h, "undo_dt");                                    // confirmation without the setting
        antworte(AlertDialog.BUTTON_POSITIVE);
        assertEquals("15", text(h, R.id.p1score));
        // The round reopens with no darts thrown.
        assertEquals("..", text(h, R.id.darts));
        tippe(h, "b16");                                        // the 16 round again: 31
        // Committed before the next tap; the test expects undo to read it then and ask nothing.
        h.getSharedPreferences("Einstellungen", Context.MODE_PRIVATE).edit().putBoolean("Undosicherheitsabfrage", false).commit();
        tippe(h, "restdaneben_dt");
        assertEquals("16", text(h, R.id.p1score));
        tippe(h, "undo");
        assertEquals("31", text(h, R.id.p1score));
    }

    @Test
    public void undoNenntDanebenUndHalbierungInJederRunde() {
        halve h = starte(1);
        h.getSharedPreferences("Einstellungen", Context.MODE_PRIVATE).edit().putBoolean("Undosicherheitsabfrage", false).commit();
        tippe(h, "daneben", "undo");
        assertEquals("Undo: Miss of Gast 1", ShadowToast.getTextOfLatestToast());
        tippe(h, "weiter", "undo");
        // The undo toast names what was undone, a miss or a halving, and the player.
        assertEquals("Undo: Halved of Gast 1", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void neinImEnddialogLaesstDenLetztenPfeilNochmalWerfen() {
        halve h = starte(1);
        // Every round before 19 is missed or skipped, so the score stays 0.
        tippe(h, "weiter", "weiter", "restdaneben_dt", "weiter", "weiter", "restdaneben_dt");
        tippe(h, "b19", "weiter", "b20", "weiter", "weiter");   // 19, 39, halved to 20: the end
        antworte(AlertDialog.BUTTON_NEGATIVE);
        // Answering no takes back the halving: 39 again, no darts in the bull round, bull enabled.
        assertEquals("39", text(h, R.id.p1score));
        assertEquals("..", text(h, R.id.darts));
        assertTrue(h.findViewById(R.id.bull).isEnabled());
        AlertDialog erster = ShadowAlertDialog.getLatestAlertDialog();
        tippe(h, "daneben");
        AlertDialog zweiter = ShadowAlertDialog.getLatestAlertDialog();
        // A miss ends the game again with a new question, and 39 is halved to 20.
        assertTrue(zweiter != erster && zweiter.isShowing());
        assertEquals("20", text(h, R.id.p1score));
    }
}
