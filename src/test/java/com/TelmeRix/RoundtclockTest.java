/*
 * Tests the roundtclock screen by clicking segment buttons for the active player and reading each
 * player's current-segment text. One test starts the screen from MainActivity's spinners and
 * follows the result into spielende. The others start it from a hand-built Intent to check each
 * mode's segment order and the final ranking. The score extras in the end Intent hold the segment
 * each player stood on when the game ended, with Bull counting as 25.
 */
package com.TelmeRix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class RoundtclockTest {

    /**
     * Index n-1 holds the button for segment n, so wirf can map a segment text straight to its
     * button.
     */
    private static final int[] ZAHLEN = {R.id.b1, R.id.b2, R.id.b3, R.id.b4, R.id.b5, R.id.b6, R.id.b7,
            R.id.b8, R.id.b9, R.id.b10, R.id.b11, R.id.b12, R.id.b13, R.id.b14, R.id.b15, R.id.b16,
            R.id.b17, R.id.b18, R.id.b19, R.id.b20};
    /**
     * Current-segment fields for players 1 to 3 only; segment() throws an index error for a fourth
     * player.
     */
    private static final int[] SEGMENTE = {R.id.p1segment, R.id.p2segment, R.id.p3segment};

    private static void wirf(roundtclock a, String segment) {
        a.findViewById(segment.equals("Bull") ? R.id.bull : ZAHLEN[Integer.parseInt(segment) - 1]).performClick();
    }

    private static String segment(roundtclock a, int spieler) {
        return ((TextView) a.findViewById(SEGMENTE[spieler - 1])).getText().toString();
    }

    /** The active player throws at their current segment (hit) or misses. */
    private static void wirf(roundtclock a, boolean treffer) {
        // Reads the active player's own target, so a hit never depends on knowing the mode's
        // order.
        if (treffer) wirf(a, segment(a, a.aktiverSpieler));
        else a.findViewById(R.id.daneben).performClick();
    }

    /**
     * Always fills eight player names, and the count extra says how many of them play. The casts
     * pick the CharSequence overload of putExtra for the mode and the count.
     */
    private static Intent start(String modus, int anzahl) {
        Intent i = new Intent();
        i.putExtra("spielmodus", (CharSequence) modus);
        for (int s = 1; s <= 8; s++) i.putExtra("spieler" + s, "P" + s);
        i.putExtra("spieleranzahl", (CharSequence) Integer.toString(anzahl));
        return i;
    }

    @Test
    public void twoPlayers20to1FromTheMainScreenToSpielende() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((Spinner) main.findViewById(R.id.spieleranzahlspinner)).setSelection(1);
        ((Spinner) main.findViewById(R.id.spieltypspinner)).setSelection(6);
        // Spinner selections reach their listeners through the main looper, so the looper is
        // drained before the next click depends on them.
        ShadowLooper.idleMainLooper();
        main.findViewById(R.id.spielmodus).performClick();
        ((Spinner) main.findViewById(R.id.spielmodusspinner)).setSelection(3);
        ShadowLooper.idleMainLooper();
        assertEquals("20-1", ((Button) main.findViewById(R.id.spielmodus)).getText().toString());
        main.findViewById(R.id.startbutton).performClick();
        Intent gestartet = shadowOf(main).getNextStartedActivity();
        assertEquals(roundtclock.class.getName(), gestartet.getComponent().getClassName());

        roundtclock a = Robolectric.buildActivity(roundtclock.class, gestartet).setup().get();
        String gast1 = main.getString(R.string.gast1), gast2 = main.getString(R.string.gast2);
        assertEquals(gast2, ((TextView) a.findViewById(R.id.p2name)).getText().toString());
        assertEquals("20", segment(a, 1));
        // Player 1 hits 20 and then 19, so the third dart at 19 is a miss; after three darts the
        // turn passes to player 2, and player 1 now stands on 18.
        wirf(a, "20");
        wirf(a, "19");
        wirf(a, "19");                       // no longer the current segment: a miss
        assertEquals("18", segment(a, 1));
        assertEquals(2, a.aktiverSpieler);
        // Player 2 hits 20, then misses with 5 and with the miss button, so stays on 19.
        wirf(a, "20");
        wirf(a, "5");
        wirf(a, false);
        assertEquals("19", segment(a, 2));

        // Back asks first; "Back" in the dialog keeps the game.
        a.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(a.getString(R.string.willstduverlassen), shadowOf(dialog).getMessage().toString());
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        assertFalse(a.isFinishing());

        while (!a.isFinishing()) wirf(a, a.aktiverSpieler == 1);
        Intent ende = shadowOf(a).getNextStartedActivity();
        assertEquals(spielende.class.getName(), ende.getComponent().getClassName());
        assertTrue(ende.getBooleanExtra("roundtclock", false));
        assertEquals(2, ende.getIntExtra("anzahl", 0));
        assertTrue(ende.hasExtra("spielzeit"));
        assertEquals(gast1, ende.getStringExtra("erster"));
        assertEquals(1, ende.getIntExtra("ersterscore", 0));
        assertEquals(gast2, ende.getStringExtra("zweiter"));
        assertEquals(19, ende.getIntExtra("zweiterscore", 0));

        // Builds spielende from the same Intent; only the winner's line gets the "1. " prefix.
        spielende e = Robolectric.buildActivity(spielende.class, ende).setup().get();
        String erreicht = e.getString(R.string.erreichtesSegment);
        assertEquals("1. " + gast1, ((TextView) e.findViewById(R.id.erstert)).getText().toString());
        assertEquals(erreicht + " 1", ((TextView) e.findViewById(R.id.ersterdaten)).getText().toString());
        assertEquals(gast2, ((TextView) e.findViewById(R.id.zweitert)).getText().toString());
        assertEquals(erreicht + " 19", ((TextView) e.findViewById(R.id.zweiterdaten)).getText().toString());
    }

    @Test
    public void eachModeThrowsTheSegmentsInItsOrder() {
        // Expected orders built from 1 to 20: 1-Bull appends Bull, 20-1 is the reverse, and Bull-1
        // puts Bull ahead of it. The third entry is the expected ersterscore, the last segment
        // thrown, with Bull as 25.
        List<String> eins20 = new ArrayList<>();
        for (int s = 1; s <= 20; s++) eins20.add(Integer.toString(s));
        List<String> einsBull = new ArrayList<>(eins20);
        einsBull.add("Bull");
        List<String> zwanzig1 = new ArrayList<>(eins20);
        java.util.Collections.reverse(zwanzig1);
        List<String> bull1 = new ArrayList<>(zwanzig1);
        bull1.add(0, "Bull");
        Object[][] modi = {{"1-Bull", einsBull, 25}, {"1-20", eins20, 20}, {"Bull-1", bull1, 1}, {"20-1", zwanzig1, 1}};
        for (Object[] m : modi) {
            roundtclock a = Robolectric.buildActivity(roundtclock.class, start((String) m[0], 1)).setup().get();
            List<String> gesehen = new ArrayList<>();
            // A lone player hitting every dart moves one segment per throw, so the recorded texts
            // are exactly the mode's order.
            while (!a.isFinishing()) {
                gesehen.add(segment(a, 1));
                wirf(a, true);
            }
            assertEquals((String) m[0], m[1], gesehen);
            Intent ende = shadowOf(a).getNextStartedActivity();
            assertEquals((String) m[0], m[2], ende.getIntExtra("ersterscore", 0));
        }
    }

    @Test
    public void theOthersAreRankedByHowFarTheyGot() {
        roundtclock a = Robolectric.buildActivity(roundtclock.class, start("1-20", 3)).setup().get();
        // P1 always misses, P2 hits once a visit, P3 hits every dart and wins in its 7th visit.
        while (!a.isFinishing()) {
            // Read once per visit because aktiverSpieler changes after the third dart; the inner
            // loop also stops mid-visit once the game finishes.
            int spieler = a.aktiverSpieler;
            for (int d = 0; d < 3 && !a.isFinishing(); d++)
                wirf(a, spieler == 3 || (spieler == 2 && d == 0));
        }
        // P3 needs 20 hits: 18 in six visits and the last two in its 7th. P2 gets 7 visits before
        // that, hitting 1 to 7 and standing on 8, and P1 never leaves 1.
        Intent ende = shadowOf(a).getNextStartedActivity();
        assertEquals(Arrays.asList("P3", "P2", "P1"), Arrays.asList(ende.getStringExtra("erster"),
                ende.getStringExtra("zweiter"), ende.getStringExtra("dritter")));
        assertEquals(Arrays.asList(20, 8, 1), Arrays.asList(ende.getIntExtra("ersterscore", 0),
                ende.getIntExtra("zweiterscore", 0), ende.getIntExtra("dritterscore", 0)));
    }
}
