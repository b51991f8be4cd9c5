/*
 * Robolectric tests that play cricket games through the activity's own buttons and check scores,
 * marks, undo, the end dialog and the hand-off to spielende. starte builds the activity from the
 * extras the start screen would send, and einstellung writes settings into the shared
 * Einstellungen preferences before or during a game. wirf turns short dart codes into button taps
 * and runs the main looper between them. text, ja and sichtbare read a view by its name, confirm
 * the latest dialog and list the visible number buttons.
 */
package com.TelmeRix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CricketTest {

    /** The extras MainActivity's start button puts for CRICKET (texts of its buttons). */
    private static cricket starte(int anzahl, String modus, String variante) {
        // Mode, variant and player count go in as CharSequence extras, and all eight names are put
        // even for fewer players. setup takes the activity through create, start and resume.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), cricket.class);
        i.putExtra("spielvariante", (CharSequence) variante);
        i.putExtra("spielmodus", (CharSequence) modus);
        for (int k = 1; k <= 8; k++) i.putExtra("spieler" + k, "Guest " + k);
        i.putExtra("spieleranzahl", (CharSequence) Integer.toString(anzahl));
        return Robolectric.buildActivity(cricket.class, i).setup().get();
    }

    /**
     * commit writes synchronously, so the value is there when the activity next reads the
     * preferences. Any value that is not a Boolean must be an Integer, or the cast fails.
     */
    private static void einstellung(String key, Object wert) {
        android.content.SharedPreferences.Editor e = RuntimeEnvironment.getApplication()
                .getSharedPreferences("Einstellungen", 0).edit();
        if (wert instanceof Boolean) e.putBoolean(key, (Boolean) wert); else e.putInt(key, (Integer) wert);
        e.commit();
    }

    /**
     * Darts as the user taps them: "T20", "D25", "20", "0" (miss), "w" (weiter), "u" (undo). The
     * user waits out each change delay before the next tap; the last one's delay is left running.
     */
    private static void wirf(cricket a, String... darts) {
        for (String d : darts) {
            // Delayed tasks run before each tap, so a pending player change finishes and the
            // buttons are enabled again.
            ShadowLooper.runUiThreadTasksIncludingDelayedTasks();
            // w and u are buttons of their own and take no number.
            if (d.equals("w")) { a.findViewById(R.id.weiter).performClick(); continue; }
            if (d.equals("u")) { a.findViewById(R.id.undo).performClick(); continue; }
            // The triple or double button is tapped before the number, as a user would; the prefix
            // is then stripped off.
            if (d.startsWith("T")) a.findViewById(R.id.triple).performClick();
            if (d.startsWith("D")) a.findViewById(R.id.doublebutton).performClick();
            String zahl = d.replaceAll("[TD]", "");
            // The remaining text picks the button: 25 is bull, 0 is the miss button, and any other
            // number is the view named b plus that number.
            int id = zahl.equals("25") ? R.id.bull : zahl.equals("0") ? R.id.daneben
                    : a.getResources().getIdentifier("b" + zahl, "id", a.getPackageName());
            a.findViewById(id).performClick();
        }
        // This runs only tasks due now, so a change delay started by the last dart is still
        // pending and can be asserted on.
        ShadowLooper.idleMainLooper();
    }

    private static String text(cricket a, String id) {
        // Looks the view up by its resource name, for example t20p1 or p1score.
        return ((TextView) a.findViewById(a.getResources().getIdentifier(id, "id", a.getPackageName()))).getText().toString();
    }

    private static void ja() {
        // Fails unless the latest dialog is showing, then presses its positive button and runs
        // whatever that posts.
        AlertDialog d = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(d.isShowing());
        d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void zweiSpielerClassicVomStartBisSpielende() {
        // Goes through the real spinners and start button, so the extras are the ones the main
        // screen builds; the assertion below shows the result is a cricket game.
        MainActivity m = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((Spinner) m.findViewById(R.id.spieltypspinner)).setSelection(3);
        ShadowLooper.idleMainLooper();
        ((Spinner) m.findViewById(R.id.spieleranzahlspinner)).setSelection(1);
        ShadowLooper.idleMainLooper();
        m.findViewById(R.id.startbutton).performClick();
        Intent start = shadowOf(m).getNextStartedActivity();
        assertEquals(cricket.class.getName(), start.getComponent().getClassName());
        cricket a = Robolectric.buildActivity(cricket.class, start).setup().get();
        // The board starts at 15: b15 is shown and b14 is not.
        assertEquals(View.VISIBLE, a.findViewById(R.id.b15).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.b14).getVisibility());

        // Player 1 closes 20 and scores a 20; the turn total shows during the change delay.
        wirf(a, "T20", "20", "T19");
        TextView aufnahme = a.findViewById(R.id.aufnahmetv);
        assertEquals(View.VISIBLE, aufnahme.getVisibility());
        assertEquals("20", aufnahme.getText().toString());
        // During the change delay the number buttons are disabled; running the delayed tasks ends
        // it.
        assertFalse(a.findViewById(R.id.b18).isEnabled());
        ShadowLooper.runUiThreadTasksIncludingDelayedTasks();
        assertEquals(View.INVISIBLE, aufnahme.getVisibility());
        assertTrue(a.findViewById(R.id.b18).isEnabled());
        // O marks three hits on 20; the single 20 beyond them scored the 20 points.
        assertEquals("O", text(a, "t20p1"));
        assertEquals("20", text(a, "p1score"));

        // w ends a visit early. P2 passes, P1 closes 18 to 16, P2 passes again, then P1 throws T15
        // and D25, giving the bull two marks shown as X.
        wirf(a, "w", "T18", "T17", "T16", "w", "T15", "D25");
        assertEquals("X", text(a, "tbullp1"));
        wirf(a, "25");                      // "Was the last input correct?" No takes it back
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("X", text(a, "tbullp1"));
        // The refused dart is taken out, so two darts of the visit remain.
        assertEquals("..", text(a, "darts"));
        wirf(a, "25");
        ja();

        // The win starts spielende and finishes the game screen; the result lists player 1 with 20
        // points and player 2 with 0.
        Intent ende = shadowOf(a).getNextStartedActivity();
        assertEquals(spielende.class.getName(), ende.getComponent().getClassName());
        assertTrue(a.isFinishing());
        spielende s = Robolectric.buildActivity(spielende.class, ende).setup().get();
        assertEquals("1. " + m.getString(R.string.gast1), ((TextView) s.findViewById(R.id.erstert)).getText().toString());
        assertEquals(m.getString(R.string.punkte) + " 20", ((TextView) s.findViewById(R.id.ersterdaten)).getText().toString());
        assertEquals(m.getString(R.string.gast2), ((TextView) s.findViewById(R.id.zweitert)).getText().toString());
        assertEquals(m.getString(R.string.punkte) + " 0", ((TextView) s.findViewById(R.id.zweiterdaten)).getText().toString());
    }

    @Test
    public void cutThroatGibtDiePunkteDenGegnernOhneDieZahlUndSchliesst() {
        cricket a = starte(3, "15-Bull", "Cut Throat");
        wirf(a, "T20", "20", "w");          // P1 closes 20, 20 points to P2 and P3
        wirf(a, "T20", "w");                // P2 closes 20
        wirf(a, "w");
        wirf(a, "20", "w");                 // only P3 has 20 open
        // In Cut Throat points go to the opponents: P1, who scored, holds 0, P2 got 20 once and P3
        // twice.
        assertEquals("0", text(a, "p1score"));
        assertEquals("20", text(a, "p2score"));
        assertEquals("40", text(a, "p3score"));
        // Lets the change delay finish, so the button state after it is checked.
        ShadowLooper.runUiThreadTasksIncludingDelayedTasks();
        assertTrue(a.findViewById(R.id.b20).isEnabled());
        wirf(a, "w", "T20");                // P3 closes it for everyone
        // The toast text begins with the number and a space, which are stripped before comparing
        // with the closed text.
        assertEquals(a.getString(R.string.closed), ShadowToast.getTextOfLatestToast().replace("20 ", ""));
        assertFalse(a.findViewById(R.id.b20).isEnabled());
        // Once every player has closed 20, its cells are drawn in red.
        assertEquals(Color.RED, ((TextView) a.findViewById(R.id.t20p2)).getCurrentTextColor());
        assertEquals("40", text(a, "p3score"));
        einstellung("Undosicherheitsabfrage", false);
        wirf(a, "u");                       // undoing the closing dart opens 20 again
        assertTrue(a.findViewById(R.id.b20).isEnabled());
        assertEquals("", text(a, "t20p3"));
        // After the undo the cell's colour goes back to the normal text colour of the name view.
        assertEquals(((TextView) a.findViewById(R.id.p2name)).getCurrentTextColor(),
                ((TextView) a.findViewById(R.id.t20p2)).getCurrentTextColor());
    }

    @Test
    public void tripleBullWirdAbgelehnt() {
        // With 10-Bull, b10 is on the board.
        cricket a = starte(2, "10-Bull", "Classic");
        assertEquals(View.VISIBLE, a.findViewById(R.id.b10).getVisibility());
        wirf(a, "T25");
        // The refused triple bull shows the triplewirklich toast and leaves both the bull cell and
        // the dart count empty.
        assertEquals(a.getString(R.string.triplewirklich), ShadowToast.getTextOfLatestToast());
        assertEquals("", text(a, "tbullp1"));
        assertEquals("", text(a, "darts"));
        wirf(a, "25");                      // the triple flag is gone: a single bull
        assertEquals("/", text(a, "tbullp1"));
        assertEquals(".", text(a, "darts"));
    }

    @Test
    public void undoMitUndOhneAbfrage() {
        cricket a = starte(2, "15-Bull", "Classic");
        wirf(a, "u");
        // Undo on a fresh game still asks first; after yes, only the keinundo toast appears.
        ja();
        assertEquals(a.getString(R.string.keinundo), ShadowToast.getTextOfLatestToast());
        wirf(a, "T20", "T20", "u");
        assertEquals(a.getString(R.string.willstduUndo), shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).getMessage());
        // The question comes before anything changes, so the 60 is still on the board.
        assertEquals("60", text(a, "p1score"));
        ja();
        // Yes removes the second T20: its 60 points go, the first T20 keeps 20 closed, and one
        // dart remains.
        assertEquals("0", text(a, "p1score"));
        assertEquals("O", text(a, "t20p1"));
        assertEquals(".", text(a, "darts"));
        wirf(a, "0", "0");                  // the undone 60 is not in the turn total any more
        assertEquals(View.INVISIBLE, a.findViewById(R.id.aufnahmetv).getVisibility());

        // Without the undo question, u acts at once.
        einstellung("Undosicherheitsabfrage", false);
        wirf(a, "u");                       // back into player 1's turn without a question
        assertEquals("..", text(a, "darts"));
        // Two more undos remove the miss and the first T20, leaving no dart in the turn.
        wirf(a, "u", "u");
        assertEquals("", text(a, "t20p1"));
        assertEquals("", text(a, "darts"));
    }

    @Test
    public void undoInDieLetzteAufnahmeRechnetIhreSummeWeiter() {
        einstellung("Undosicherheitsabfrage", false);
        cricket a = starte(2, "15-Bull", "Classic");
        wirf(a, "T20", "T20", "0", "u", "20");  // the undone miss leaves 60, a 20 makes 80
        assertEquals("80", text(a, "aufnahmetv"));
    }

    @Test
    public void cutThroatDreiSpielerEndetWennEinAndererWurfDenSiegerMacht() {
        // The start intent comes from MatchTest.starte with the cricket mode button, and its
        // variant must be Cut Throat for the sequence below.
        Intent start = MatchTest.starte(3, 3, null, R.id.cricketmodeknopf);
        assertEquals("Cut Throat", start.getCharSequenceExtra("spielvariante").toString());
        cricket a = Robolectric.buildActivity(cricket.class, start).setup().get();
        // P1 closes everything holding 25 points, P2 still 0; then P3 gives P2 60 points.
        wirf(a, "T20", "T19", "T18", "D25", "25", "25", "w", "T17", "T16", "T15", "w", "w",
                "D25", "25", "0", "w", "T20", "T20");
        // The winning dart needs confirming; spielende then gets player 1 first with 25 points and
        // 60 as the second place's score.
        ja();
        Intent ende = shadowOf(a).getNextStartedActivity();
        assertEquals(spielende.class.getName(), ende.getComponent().getClassName());
        assertEquals(start.getCharSequenceExtra("spieler1").toString(), ende.getStringExtra("erster"));
        assertEquals(25, ende.getIntExtra("ersterscore", -1));
        assertEquals(60, ende.getIntExtra("zweiterscore", -1));
    }

    @Test
    public void spielgehtweiterVergibtDiePlaetze() {
        // With spielgehtweiter set, closing everything does not start spielende: the finisher gets
        // place 1. and a struck-through name.
        einstellung("spielgehtweiter", true);
        cricket a = starte(3, "15-Bull", "Classic");
        // P1 closes everything over several visits while players 2 and 3 pass with w.
        wirf(a, "T20", "T19", "T18", "w", "w", "T17", "T16", "T15", "w", "w", "D25", "25");
        assertEquals("1.", ((TextView) a.findViewById(R.id.aufnahmetv)).getText().toString());
        assertNull(shadowOf(a).getNextStartedActivity());
        TextView p1 = a.findViewById(R.id.p1name);
        assertTrue((p1.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
        // Player 2 closes everything; player 3 is then last and the game ends after "Yes".
        wirf(a, "T20", "T19", "T18", "w", "T17", "T16", "T15", "w", "D25", "25");
        // With only player 3 left, the game asks to end; the places follow the finishing order and
        // the flag is passed on.
        ja();
        Intent ende = shadowOf(a).getNextStartedActivity();
        assertNotNull(ende);
        assertEquals("Guest 1", ende.getStringExtra("erster"));
        assertEquals("Guest 2", ende.getStringExtra("zweiter"));
        assertEquals("Guest 3", ende.getStringExtra("dritter"));
        assertTrue(ende.getBooleanExtra("spielgehtweiter", false));
    }

    @Test
    public void crazyZeigtSechsZufallszahlenAbCrazystartUndMischtNeu() {
        // crazystart 10 limits the shown numbers to 10 and above.
        einstellung("crazystart", 10);
        cricket a = starte(2, "Crazy", "Classic");
        int sichtbar = 0, erste = 0;
        // Counts the shown number buttons; erste ends as the highest shown one, since each match
        // overwrites it.
        for (int z = 1; z <= 20; z++) {
            if (a.findViewById(a.getResources().getIdentifier("b" + z, "id", a.getPackageName())).getVisibility() == View.VISIBLE) {
                assertTrue(z >= 10);
                sichtbar++;
                erste = z;
            }
        }
        assertEquals(6, sichtbar);
        String vorher = sichtbare(a);
        wirf(a, "T" + erste, "w");          // a number with three marks stays after the reshuffle
        sichtbar = 0;
        for (int z = 1; z <= 20; z++)
            if (a.findViewById(a.getResources().getIdentifier("b" + z, "id", a.getPackageName())).getVisibility() == View.VISIBLE) {
                assertTrue(z >= 10);
                sichtbar++;
            }
        // After the reshuffle six numbers show again, and the tripled one is among them.
        assertEquals(6, sichtbar);
        assertEquals(View.VISIBLE, a.findViewById(a.getResources().getIdentifier("b" + erste, "id", a.getPackageName())).getVisibility());
        einstellung("Undosicherheitsabfrage", false);
        wirf(a, "u");                       // undo into the last turn brings its numbers back
        assertEquals(vorher, sichtbare(a));
    }

    @Test
    public void crazyNeinAufDenSiegwurfAlsDrittenPfeilLaesstUndoBisZumStartZu() {
        einstellung("Undosicherheitsabfrage", false);
        // With one player every turn is player 1's, so the loop can close all shown numbers in
        // turn.
        cricket a = starte(1, "Crazy", "Classic");
        String start = sichtbare(a);
        boolean[] zu = new boolean[21];
        // Each pass throws one triple on the lowest shown open number and starts over, since the
        // board can change between turns; the loop stops when a pass finds none.
        for (int offen = 1; offen > 0; ) {  // a triple on each shown number until all are closed
            offen = 0;
            for (int z = 1; z <= 20; z++)
                if (!zu[z] && a.findViewById(a.getResources().getIdentifier("b" + z, "id", a.getPackageName())).getVisibility() == View.VISIBLE) {
                    wirf(a, "T" + z);
                    zu[z] = true;
                    offen++;
                    break;
                }
        }
        while (!text(a, "darts").equals(".")) wirf(a, "0");
        wirf(a, "D25", "25");               // the third dart of the turn closes the bull and wins
        AlertDialog d = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // No rejects the win: the bull dart is taken back and two darts remain.
        d.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("..", text(a, "darts"));
        while (!a.getString(R.string.keinundo).equals(ShadowToast.getTextOfLatestToast())) wirf(a, "u");
        assertEquals(start, sichtbare(a));
    }

    /**
     * Space-separated list of the shown numbers with a trailing space, for example "10 12 15 ".
     */
    private static String sichtbare(cricket a) {
        StringBuilder s = new StringBuilder();
        for (int z = 1; z <= 20; z++)
            if (a.findViewById(a.getResources().getIdentifier("b" + z, "id", a.getPackageName())).getVisibility() == View.VISIBLE)
                s.append(z).append(' ');
        return s.toString();
    }

    @Test
    public void spalteJeSpielerNebeneinanderFuerEinsBisAcht() {
        // For one to eight players, each column starts right of the element before it, its t20
        // cell sits under the name and has height, and the last column fits inside matchbereich.
        for (int n = 1; n <= 8; n++) {
            cricket a = starte(n, "15-Bull", "Classic");
            int rechts = a.findViewById(R.id.darts).getRight();
            for (int m = 1; m <= 8; m++) {
                View name = a.findViewById(a.getResources().getIdentifier("p" + m + "name", "id", a.getPackageName()));
                View zelle = a.findViewById(a.getResources().getIdentifier("t20p" + m, "id", a.getPackageName()));
                if (m > n) { assertEquals(View.GONE, name.getVisibility()); continue; }
                assertEquals("Guest " + m, ((TextView) name).getText().toString());
                // One pixel of tolerance where columns meet, for rounding.
                assertTrue(n + " players, column " + m, name.getLeft() >= rechts - 1 && name.getWidth() > 0);
                assertEquals(name.getLeft(), zelle.getLeft());
                assertTrue(zelle.getHeight() > 0);
                rechts = name.getRight();
            }
            assertTrue(rechts <= a.findViewById(R.id.matchbereich).getWidth());
        }
    }

    @Test
    public void zurueckFragtVorDemVerlassen() {
        cricket a = starte(1, "15-Bull", "Classic");
        // Back is sent as a real key press; it only opens the dialog, and ja then finishes the
        // activity.
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertFalse(a.isFinishing());
        assertEquals(a.getString(R.string.willstduverlassen), shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).getMessage());
        ja();
        assertTrue(a.isFinishing());
    }
}
