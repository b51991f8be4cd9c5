/*
 * Robolectric tests of the elimination game on 301, which start the game, tap score buttons and
 * check the results. They cover the visit total and the turn change, and a player sent back to 0
 * when another lands on his score. They also cover busts under double and master out, scoring only
 * after double or master in, undo, the checkout suggestion, the leave question and the results
 * screen. The field e holds the game that wirf, wechsel, undo and text act on, so starte or the
 * test must set it first. After each visit wechsel must run before the next darts, since the turn
 * change is posted with a delay.
 */
package com.TelmeRix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class EliminationTest {
    private elimination e;

    /** Starts elimination with the extras MainActivity's start button puts. */
    private void starte(int anzahl, boolean doubleout, boolean masterout, boolean doublein, boolean masterin) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), elimination.class);
        i.putExtra("doubleout", doubleout);
        i.putExtra("masterout", masterout);
        i.putExtra("doublein", doublein);
        i.putExtra("masterin", masterin);
        // The cast picks the CharSequence overload of putExtra; all eight names are set whatever
        // the player count.
        i.putExtra("spielmodus", (CharSequence) "301");
        for (int k = 1; k <= 8; k++) i.putExtra("spieler" + k, "P" + k);
        i.putExtra("spieleranzahl", (CharSequence) String.valueOf(anzahl));
        e = Robolectric.buildActivity(elimination.class, i).setup().get();
    }

    /** Taps the buttons in order; "T20" arms triple, "D5" double. */
    private void wirf(String... pfeile) {
        for (String p : pfeile) {
            String zahl = p;
            // A T or D prefix taps the triple or double button first and is then dropped, so "D5"
            // taps doublebutton, then b5.
            if (p.startsWith("T") || p.startsWith("D")) {
                e.findViewById(p.startsWith("T") ? R.id.triple : R.id.doublebutton).performClick();
                zahl = p.substring(1);
            }
            // Other values are looked up as an id named b plus the number; a name with no such id
            // yields 0, findViewById returns null and the click throws.
            int id = zahl.equals("0") ? R.id.daneben : zahl.equals("25") ? R.id.bull
                    : e.getResources().getIdentifier("b" + zahl, "id", e.getPackageName());
            e.findViewById(id).performClick();
        }
    }

    /** Lets the turn change that the visit total delays. */
    private void wechsel() {
        // Also runs delayed tasks, so the posted turn change happens at once.
        ShadowLooper.runUiThreadTasksIncludingDelayedTasks();
    }

    private void undo() {
        e.findViewById(R.id.undo).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    private String text(int id) {
        return ((TextView) e.findViewById(id)).getText().toString();
    }

    @Test
    public void zweiSpielerEinerEliminiertDenAnderenUndGewinnt() {
        MainActivity m = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((Spinner) m.findViewById(R.id.spieltypspinner)).setSelection(4);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        ((Spinner) m.findViewById(R.id.spieleranzahlspinner)).setSelection(1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        m.findViewById(R.id.startbutton).performClick();
        Intent start = shadowOf(m).getNextStartedActivity();
        assertEquals(elimination.class.getName(), start.getComponent().getClassName());
        e = Robolectric.buildActivity(elimination.class, start).setup().get();
        String a = m.getString(R.string.gast1), b = m.getString(R.string.gast2);

        assertEquals(a, text(R.id.p1name));
        wirf("T20", "T20", "T20");
        assertEquals("180", text(R.id.aufnahmetv));
        wechsel();
        assertEquals(b, text(R.id.p1name));
        // The score to eliminate is the other player's, 180 after the first visit.
        assertEquals("180", text(R.id.scoretoeliminat));
        wirf("T20", "T20", "T20");
        // The second guest's 180 equals the first guest's score, so the first guest is eliminated
        // and listed back at 0 with no average.
        assertEquals(a + " " + e.getString(R.string.eliminiert), ShadowToast.getTextOfLatestToast());
        assertEquals(a, text(R.id.listeSpieler1));
        assertEquals("0  Ø: 0", text(R.id.listeSpieler1SS));
        wechsel();
        assertEquals("0", text(R.id.punktep1));
        wirf("20", "20", "20");
        wechsel();
        // The first guest adds 60; the second guest's 180 + 60 + 60 + 1 = 301 ends the game on his
        // sixth dart.
        wirf("T20", "T20", "1");

        Intent ende = shadowOf(e).getNextStartedActivity();
        assertEquals(spielende.class.getName(), ende.getComponent().getClassName());
        assertTrue(e.isFinishing());
        assertEquals(b, ende.getStringExtra("erster"));
        assertEquals(6, ende.getIntExtra("ersterpfeile", 0));
        // 301 over 6 darts, per three darts: 301 / 6 × 3 = 150.5.
        assertEquals(150.5f, ende.getFloatExtra("ersterschnitt", 0), 0.001);
        assertEquals(a, ende.getStringExtra("zweiter"));
        spielende s = Robolectric.buildActivity(spielende.class, ende).setup().get();
        assertEquals("1. " + b, ((TextView) s.findViewById(R.id.erstert)).getText().toString());
        assertEquals("2. " + a, ((TextView) s.findViewById(R.id.zweitert)).getText().toString());
        String zweiter = ((TextView) s.findViewById(R.id.zweiterdaten)).getText().toString();
        // The runner-up ends on 60 after 6 darts: 60 / 6 × 3 = 30.0 average, and 301 − 60 = 241
        // left.
        assertTrue(zweiter, zweiter.startsWith("Ø: 30.0") && zweiter.contains(" 6 ") && zweiter.endsWith(" 241"));
    }

    @Test
    public void undoRechnetSchnittNeuUndHoltEliminiertenZurueck() {
        starte(2, false, false, false, false);
        wirf("20", "20", "20");
        wechsel();
        wirf("1", "1", "1");
        wechsel();
        wirf("1", "1", "1");
        wechsel();
        // P2 is at the throw; undo goes back into P1's visit and lists P2 with 3 over 3 darts
        undo();
        assertEquals("P1", text(R.id.p1name));
        // Undo removes P1's last 1: 63 − 1 = 62 after 5 darts, and P2 is listed with 3 points over
        // 3 darts, 3.0.
        assertEquals("62", text(R.id.punktep1));
        assertEquals("5", text(R.id.pfeilegeworfen));
        assertEquals("3  Ø: 3.0", text(R.id.listeSpieler1SS));
        wirf("1");
        wechsel();
        // P2 lands on P1's 63, then takes that dart back
        wirf("T20");
        // P2's 3 + 60 = 63 equals P1's score, so P1 is listed at 0.
        assertEquals("0  Ø: 0", text(R.id.listeSpieler1SS));
        undo();
        assertEquals("3", text(R.id.punktep1));
        // Undo restores P1's 63 over 6 darts, 63 / 6 × 3 = 31.5, and P2's 3 leaves 63 − 3 = 60 to
        // eliminate.
        assertEquals("63  Ø: 31.5", text(R.id.listeSpieler1SS));
        assertEquals("60", text(R.id.scoretoeliminat));
    }

    @Test
    public void ueberworfenGibtDieAufnahmeZurueck() {
        starte(2, true, false, false, false);
        wirf("T20", "T20", "T20");
        wechsel();
        e.findViewById(R.id.restdaneben).performClick();
        assertEquals("3", text(R.id.pfeilegeworfen));
        wechsel();
        // one short of 301 cannot be finished with a double
        wirf("T20", "T20");
        assertEquals(e.getString(R.string.keindoubleo), ShadowToast.getTextOfLatestToast());
        assertEquals("180", text(R.id.punktep1));
        // The bust puts the score back to 180 yet counts the whole visit: 3 + 3 = 6 darts.
        assertEquals("6", text(R.id.pfeilegeworfen));
        wechsel();
        e.findViewById(R.id.restdaneben).performClick();
        wechsel();
        // 301 with a single under double out
        wirf("T20", "T19", "4");
        assertEquals(e.getString(R.string.uberworfen), ShadowToast.getTextOfLatestToast());
        assertEquals("180", text(R.id.punktep1));
        wechsel();
        e.findViewById(R.id.restdaneben).performClick();
        wechsel();
        // over 301: the visit counts nothing, and undo gives its darts back
        wirf("T20", "T19", "T20");
        assertEquals("180", text(R.id.punktep1));
        // 180 + 60 + 57 = 297, and the third dart passes 301; 121 remain, and four visits give 12
        // darts.
        assertEquals("🏁: 121", text(R.id.restpunkte));
        assertEquals("12", text(R.id.pfeilegeworfen));
        wechsel();
        undo();
        assertEquals("P1", text(R.id.p1name));
        // Undo after the turn change goes back into P1's busted visit and removes its last dart,
        // leaving 297; D2 then makes 301 on a double.
        assertEquals("297", text(R.id.punktep1));
        wirf("D2");
        assertNotNull(shadowOf(e).getNextStartedActivity());
    }

    @Test
    public void undoNachUeberworfenZeigtDieGeworfenenPfeile() {
        // The game runs under double out, as the busts below show; the suffix names the first
        // guest in the undo toast.
        e = Robolectric.buildActivity(elimination.class, MatchTest.starte(4, 2, null, R.id.doubleout)).setup().get();
        String a = " " + e.getString(R.string.von_spieler) + " " + e.getString(R.string.gast1);
        wirf("T20", "T20", "T20");
        wechsel();
        wirf("20", "20", "20");
        wechsel();
        // 300 of 301 under double out busts on the second dart
        wirf("T20", "T20");
        wechsel();
        undo();
        assertEquals("undo: T20" + a, ShadowToast.getTextOfLatestToast());
        // Only the busting second dart is taken back: the first T20 stays, 180 + 60 = 240, 3 + 1 =
        // 4 darts.
        assertEquals("T20,-,-,240,4", text(R.id.pfeil1) + "," + text(R.id.pfeil2) + "," + text(R.id.pfeil3) + "," + text(R.id.punktep1) + "," + text(R.id.pfeilegeworfen));
        wirf("20", "20");
        wechsel();
        e.findViewById(R.id.restdaneben).performClick();
        wechsel();
        // 280 + T7 = 301 without a double busts on the first dart
        wirf("T7");
        wechsel();
        undo();
        assertEquals("undo: T7" + a, ShadowToast.getTextOfLatestToast());
        // With the visit's only dart taken back, all slots are empty and P1 stays on 280 after 6
        // darts.
        assertEquals("-,-,-,280,6", text(R.id.pfeil1) + "," + text(R.id.pfeil2) + "," + text(R.id.pfeil3) + "," + text(R.id.punktep1) + "," + text(R.id.pfeilegeworfen));
    }

    @Test
    public void masterOutGewinntMitTriple() {
        starte(2, true, true, false, false);
        wirf("T20", "T20", "T20");
        wechsel();
        e.findViewById(R.id.restdaneben).performClick();
        wechsel();
        wirf("20", "20", "20");
        wechsel();
        e.findViewById(R.id.restdaneben).performClick();
        wechsel();
        // 180 + 60 + 40 = 280, and T7 adds 21 for 301; master out accepts the triple as the last
        // dart.
        wirf("D20", "T7");
        Intent ende = shadowOf(e).getNextStartedActivity();
        assertEquals("P1", ende.getStringExtra("erster"));
    }

    @Test
    public void doubleInUndMasterInAlleinGespielt() {
        starte(1, false, false, true, false);
        assertEquals(View.GONE, e.findViewById(R.id.listeSpieler1).getVisibility());
        wirf("20", "T20", "D20");
        // Under double in, 20 and T20 count nothing until D20 opens with 40.
        assertEquals("0,0,D20", text(R.id.pfeil1) + "," + text(R.id.pfeil2) + "," + text(R.id.pfeil3));
        assertEquals("40", text(R.id.punktep1));
        wechsel();
        // A single player keeps the throw after the turn change.
        assertEquals("P1", text(R.id.p1name));
        wirf("20");
        assertEquals("60", text(R.id.punktep1));

        starte(1, false, false, true, true);
        wirf("20", "T20", "20");
        // Under master in the first 20 counts nothing, T20 opens with 60, and the last 20 makes
        // 80.
        assertEquals("80", text(R.id.punktep1));
    }

    @Test
    public void vorschlagAusDemSpinner() {
        starte(2, false, false, false, false);
        wirf("T20", "T20", "T20");
        wechsel();
        wirf("T20", "T20", "T19");
        wechsel();
        // P1 has 301 − 180 = 121 left, and after the idle a suggestion is shown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(View.VISIBLE, e.findViewById(R.id.vorschlag1).getVisibility());
        Spinner s = e.findViewById(R.id.vorschlagsspinner);
        String route = s.getItemAtPosition(1).toString();
        e.findViewById(R.id.vorschlag1).performClick();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // The label starts with "( " and the first dart of the route at spinner position 1, and
        // the spinner returns to position 0.
        assertEquals("( " + route.split(" ")[0], text(R.id.vorschlag1).split(" \\)")[0]);
        assertEquals(0, s.getSelectedItemPosition());
    }

    @Test
    public void zurueckFragtVorDemVerlassen() {
        starte(2, false, false, false, false);
        e.onBackPressed();
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(e.getString(R.string.willstduverlassen), shadowOf(d).getMessage().toString());
        d.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        // Declining keeps the game open; accepting on the second back press finishes it.
        assertFalse(e.isFinishing());
        e.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(e.isFinishing());
    }
}
