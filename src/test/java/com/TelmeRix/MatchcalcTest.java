/*
 * Drives the match screen in visit-total entry through Robolectric, using the MatchTest helpers to
 * start each game. Each test types whole visit totals through aufnahme, then reads the toast, the
 * name and score fields, and the Intent started when the leg ends. The first test follows a 301
 * leg to spielende and to the saved player statistics. The others cover totals the screen refuses,
 * busts, and how undo narrows the darts left for a re-entered total.
 */
package com.TelmeRix;

import static com.TelmeRix.MatchTest.einstellung;
import static com.TelmeRix.MatchTest.gespeichert;
import static com.TelmeRix.MatchTest.spiel;
import static com.TelmeRix.MatchTest.starte;
import static com.TelmeRix.MatchTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MatchcalcTest {

    /**
     * Runs before every test, so each game is created with inputmethode on; the first test shows
     * that this hides the b20 keypad and shows the total field.
     */
    @Before
    public void dreiDartEingabe() {
        einstellung("inputmethode", true);
    }

    /**
     * Types a visit total and confirms it, then advances the main looper clock by 1600 ms so that
     * work the screen posts with a delay has run before the caller asserts.
     */
    static void aufnahme(match m, String summe) {
        ((EditText) m.findViewById(R.id.aufnahmeeingabe)).setText(summe);
        m.findViewById(R.id.aufnahmeok).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
    }

    @Test
    public void x01ByVisitTotalsToAFinishOpensSpielendeAndSavesStatistics() throws Exception {
        Intent start = starte(0, 2, null);
        assertEquals(matchcalc.class.getName(), start.getComponent().getClassName());
        match m = spiel(start);
        assertFalse(m.findViewById(R.id.b20).isShown());
        assertTrue(m.findViewById(R.id.aufnahmeeingabe).isShown());
        assertTrue(m.findViewById(R.id.undo).isShown());
        // Guest 1 throws 180 from 301, leaving 121; Guest 2 then scores 3, so the list shows 298
        // left with a 3 average and Guest 1 is up again.
        aufnahme(m, "180");
        aufnahme(m, "3");
        assertEquals("Guest 1", text(m, R.id.p1name));
        assertEquals("121", text(m, R.id.punktep1));
        assertEquals("298  Ø: 3", text(m, R.id.listeSpieler1SS));
        // 121 checks out in Guest 1's second visit: 6 darts, and an average of 301 / 2 visits =
        // 150.5, which is what the saved record holds.
        aufnahme(m, "121");

        Intent ende = shadowOf(m).getNextStartedActivity();
        assertEquals(spielende.class.getName(), ende.getComponent().getClassName());
        assertEquals("Guest 1", ende.getStringExtra("erster"));
        assertEquals(6, ende.getIntExtra("ersterpfeile", 0));
        assertEquals(298, ende.getIntExtra("zweiterrest", 0));
        MainActivity.spieler g1 = gespeichert("Guest 1");
        assertEquals(1, g1.anzahlSiege);
        assertEquals(1, g1.anzahl180);
        assertEquals(121, g1.checkoutmax);
        assertEquals(150.5f, g1.durchschnitt, 0.001);
    }

    @Test
    public void refusedTotalsAndBusts() {
        // FREE 50 with double out
        match m = spiel(starte(1, 2, "50", R.id.doubleout));
        // Empty, over-180 and unscorable totals (179 has no three-dart combination) are refused
        // with a toast and leave Guest 1 on 50 and still to throw.
        aufnahme(m, "");
        assertEquals(m.getString(R.string.aufnahmeleer), ShadowToast.getTextOfLatestToast());
        aufnahme(m, "181");
        assertEquals(m.getString(R.string.range), ShadowToast.getTextOfLatestToast());
        aufnahme(m, "179");
        assertEquals("179 cannot be scored with three darts", ShadowToast.getTextOfLatestToast());
        assertEquals("Guest 1", text(m, R.id.p1name));
        assertEquals("50", text(m, R.id.punktep1));
        // over the rest: the visit is given back and the turn passes
        aufnahme(m, "60");
        assertEquals(m.getString(R.string.uberworfen), ShadowToast.getTextOfLatestToast());
        // The bust scores nothing, so the list still shows 50 with an average of 0.
        assertEquals("Guest 2", text(m, R.id.p1name));
        assertEquals("50  Ø: 0", text(m, R.id.listeSpieler1SS));
        // a rest of 1 under double out
        aufnahme(m, "49");
        assertEquals(m.getString(R.string.keindoubleo), ShadowToast.getTextOfLatestToast());
        assertEquals("Guest 1", text(m, R.id.p1name));
        // 50 is a finish only by the bull under double out: it counts with one dart
        aufnahme(m, "50");
        // The finish counts the three darts of the bust visit plus the one for the bull: 4.
        Intent ende = shadowOf(m).getNextStartedActivity();
        assertEquals(4, ende.getIntExtra("ersterpfeile", 0));
    }

    @Test
    public void aRefusedTotalAfterAnUndoNamesTheDartsLeft() {
        einstellung("Undosicherheitsabfrage", false);
        match m = spiel(starte(0, 2, null));
        aufnahme(m, "100");
        m.findViewById(R.id.undo).performClick();
        ShadowLooper.idleMainLooper();
        // After one undo only one dart is left to re-enter, and 61 is above the 60 of a treble 20.
        aufnahme(m, "61");
        assertEquals("61 cannot be scored with one dart", ShadowToast.getTextOfLatestToast());
        m.findViewById(R.id.undo).performClick();
        ShadowLooper.idleMainLooper();
        // A second undo gives two darts back, and 121 is above 2 × 60 = 120.
        aufnahme(m, "121");
        assertEquals("121 cannot be scored with two darts", ShadowToast.getTextOfLatestToast());
    }
}
