/*
 * Robolectric tests that play X01-family games from setup to result. starte sets MainActivity up
 * through its type and count spinners, extra switch clicks and an optional FREE value, then
 * returns the Intent that Start recorded. spiel builds match or matchcalc from that Intent, and
 * wurf enters one dart and advances the main looper so delayed turn changes run. einstellung
 * writes an int or boolean to the Einstellungen preferences before the game or step that reads it.
 * gespeichert reads the serialized player list from spieler.dat to check saved statistics.
 */
package com.TelmeRix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import java.io.FileInputStream;
import java.io.ObjectInputStream;
import java.time.Duration;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MatchTest {

    /** Sets the main screen up as a user does (type, players, FREE value, switches) and presses Start. */
    static Intent starte(int typ, int spieler, String freiwert, int... klicks) {
        // typ is a type list position and spieler a count, hence position spieler - 1. Each
        // selection is followed by idling so its listener has run before the next step.
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((Spinner) a.findViewById(R.id.spieltypspinner)).setSelection(typ);
        ShadowLooper.idleMainLooper();
        ((Spinner) a.findViewById(R.id.spieleranzahlspinner)).setSelection(spieler - 1);
        ShadowLooper.idleMainLooper();
        // Switch clicks come before the FREE value and Start; if Start opens nothing, the return
        // is null.
        for (int id : klicks) a.findViewById(id).performClick();
        if (freiwert != null) {
            a.findViewById(R.id.spielmodus).performClick();
            EditText e = a.findViewById(R.id.eingabe);
            e.setText(freiwert);
            e.onEditorAction(EditorInfo.IME_ACTION_DONE);
        }
        a.findViewById(R.id.startbutton).performClick();
        return shadowOf(a).getNextStartedActivity();
    }

    static match spiel(Intent i) {
        // matchcalc is matched by exact class name, and any other target is built as match, so
        // spiel suits only Intents for those two screens.
        Class<? extends match> c = i.getComponent().getClassName().equals(matchcalc.class.getName()) ? matchcalc.class : match.class;
        return Robolectric.buildActivity(c, i).setup().get();
    }

    /** One dart: faktor 1, 2 or 3 and the button; then the change delay passes. */
    static void wurf(Activity m, int faktor, int id) {
        // The factor button is pressed before the number and applies to that dart.
        if (faktor == 2) m.findViewById(R.id.doublebutton).performClick();
        if (faktor == 3) m.findViewById(R.id.triple).performClick();
        m.findViewById(id).performClick();
        // Every dart, not just the third, gets the 1600 ms, so no assertion or next dart runs
        // before a pending turn change.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
    }

    static void drei(Activity m, int faktor, int id) {
        wurf(m, faktor, id); wurf(m, faktor, id); wurf(m, faktor, id);
    }

    static String text(Activity m, int id) {
        return ((TextView) m.findViewById(id)).getText().toString();
    }

    static void einstellung(String key, Object wert) {
        android.content.SharedPreferences.Editor e = RuntimeEnvironment.getApplication().getSharedPreferences("Einstellungen", 0).edit();
        // Any value that is not a Boolean is cast to Integer, so another type throws
        // ClassCastException; commit writes synchronously before the game reads the file.
        if (wert instanceof Boolean) e.putBoolean(key, (Boolean) wert); else e.putInt(key, (Integer) wert);
        e.commit();
    }

    static MainActivity.spieler gespeichert(String name) throws Exception {
        // The file must exist, or FileInputStream throws. The first player with an equal name is
        // returned, and null when none matches.
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(RuntimeEnvironment.getApplication().getFileStreamPath("spieler.dat")))) {
            for (MainActivity.spieler s : (ArrayList<MainActivity.spieler>) in.readObject()) if (s.spielerName.equals(name)) return s;
        }
        return null;
    }

    @Test
    public void x01FinishForTwoPlayersOpensSpielendeAndSavesStatistics() throws Exception {
        // Worked example: Guest 1 scores 180 and goes from 301 to 121, and Guest 2 throws three
        // single 1s to 298. Guest 1 then finishes with T20, T11 and D14, 60 + 33 + 28 = 121.
        match m = spiel(starte(0, 2, null));
        assertEquals("Guest 1", text(m, R.id.p1name));
        assertEquals("301", text(m, R.id.punktep1));
        wurf(m, 3, R.id.b20); wurf(m, 3, R.id.b20); wurf(m, 3, R.id.b20);
        wurf(m, 1, R.id.b1); wurf(m, 1, R.id.b1); wurf(m, 1, R.id.b1);
        // Guest 1 is at the throw again, Guest 2 waits in the list
        assertEquals("Guest 1", text(m, R.id.p1name));
        assertEquals("121", text(m, R.id.punktep1));
        assertEquals("3", text(m, R.id.pfeilegeworfen));
        // durchschnitt counts per visit of three darts, so it is 180 after one visit.
        assertEquals("180.0", text(m, R.id.durchschnitt));
        assertEquals("Guest 2", text(m, R.id.listeSpieler1));
        assertEquals("298  Ø: 3", text(m, R.id.listeSpieler1SS));
        wurf(m, 3, R.id.b20); wurf(m, 3, R.id.b11); wurf(m, 2, R.id.b14);

        Intent ende = shadowOf(m).getNextStartedActivity();
        assertEquals(spielende.class.getName(), ende.getComponent().getClassName());
        assertTrue(m.isFinishing());
        MainActivity.spieler g1 = gespeichert("Guest 1");
        // The saved average is (180 + 121) / 2 = 150.5 over two visits and six darts. The best
        // visit and the one 180 both come from the first visit, and the finish of 121 is
        // checkoutmax.
        assertEquals(1, g1.AnzahlSpiele);
        assertEquals(1, g1.anzahlSiege);
        assertEquals(6, g1.geworfenePfeile);
        assertEquals(150.5f, g1.durchschnitt, 0.001);
        assertEquals(1, g1.anzahl180);
        assertEquals(180, g1.besterWurf);
        assertEquals(121, g1.checkoutmax);
        assertEquals(3, gespeichert("Guest 2").geworfenePfeile);

        spielende s = Robolectric.buildActivity(spielende.class, ende).setup().get();
        assertEquals("1. Guest 1", text(s, R.id.erstert));
        assertEquals("Ø: 150.5  Darts: 6", text(s, R.id.ersterdaten));
        assertEquals("2. Guest 2", text(s, R.id.zweitert));
        assertEquals("Ø: 3.0  Darts: 3  Rest: 298", text(s, R.id.zweiterdaten));
        // With two players the third place row is hidden, and outside a set/leg match the leg
        // table is too.
        assertEquals(View.GONE, s.findViewById(R.id.drittert).getVisibility());
        assertEquals(View.GONE, s.findViewById(R.id.tableLayout).getVisibility());
        assertTrue(text(s, R.id.zeitwert).startsWith("Play time: 0:"));
        s.findViewById(R.id.okbutton).performClick();
        assertTrue(s.isFinishing());
    }

    @Test
    public void freeGameFinishedWithTheFirstDart() throws Exception {
        match m = spiel(starte(1, 2, "40", R.id.doubleout));
        // A FREE game of 40 under doubleout ends on the first dart, D20; that single dart gives
        // ersterschnitt 40 and checkoutmax 40.
        assertEquals("40", text(m, R.id.punktep1));
        wurf(m, 2, R.id.b20);
        Intent ende = shadowOf(m).getNextStartedActivity();
        assertEquals("Guest 1", ende.getStringExtra("erster"));
        assertEquals(1, ende.getIntExtra("ersterpfeile", 0));
        assertEquals(40f, ende.getFloatExtra("ersterschnitt", 0), 0.001);
        assertEquals(40, gespeichert("Guest 1").checkoutmax);
    }

    @Test
    public void setLegMatchCountsLegsAndEndsWithTheTwoPlayerTable() throws Exception {
        // The undo confirmation is turned off so undo acts at once.
        einstellung("Undosicherheitsabfrage", false);
        // SET/LEG, first to 1 set of 2 legs; the starting player wins each leg here
        match m = spiel(starte(2, 2, null, R.id.legs));
        // In each leg the starter scores 180, the other throws three 1s, and the starter finishes
        // 121. Guest 1 starts legs 1 and 3 and Guest 2 leg 2, so the legs end 2:1 to Guest 1 in
        // one set.
        for (int leg = 1; leg <= 3; leg++) {
            wurf(m, 3, R.id.b20); wurf(m, 3, R.id.b20); wurf(m, 3, R.id.b20);
            if (leg == 2) {
                // undo back into Guest 2's visit shows his legs again, not Guest 1's
                assertEquals("1", text(m, R.id.legsgewonnen));
                m.findViewById(R.id.undo).performClick();
                ShadowLooper.idleMainLooper();
                assertEquals("0", text(m, R.id.legsgewonnen));
                wurf(m, 3, R.id.b20);
            }
            wurf(m, 1, R.id.b1); wurf(m, 1, R.id.b1); wurf(m, 1, R.id.b1);
            wurf(m, 3, R.id.b20); wurf(m, 3, R.id.b11); wurf(m, 2, R.id.b14);
            if (leg == 1) {
                assertTrue(text(m, R.id.aufnahmetv).contains("Guest 1 wins the leg"));
                // Until aufnahmetv is tapped the dart buttons are disabled; the tap starts the
                // next leg.
                assertFalse(m.findViewById(R.id.b1).isEnabled());
                m.findViewById(R.id.aufnahmetv).performClick();
                // the other player starts the next leg, the leg count shown is his
                assertEquals("Guest 2", text(m, R.id.p1name));
                assertEquals("0", text(m, R.id.legsgewonnen));
                assertEquals("Guest 1", text(m, R.id.listeSpieler1));
                // undo at the start of a new leg does not reach into the last leg's darts
                m.findViewById(R.id.undo).performClick();
                ShadowLooper.idleMainLooper();
                assertEquals("301", text(m, R.id.punktep1));
                assertEquals(m.getString(R.string.keinundo), ShadowToast.getTextOfLatestToast());
            }
            if (leg < 3) assertNull(shadowOf(m).getNextStartedActivity());
            // Legs 2 and 3 are never tapped on, so this 15 s idle is what moves the game on to the
            // next leg or to spielende.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(15000));
        }
        Intent ende = shadowOf(m).getNextStartedActivity();
        // The match extra marks a set/leg result, which spielende shows as the two-player table in
        // place of the ranking rows.
        assertTrue(ende.getBooleanExtra("match", false));
        assertEquals("Guest 1", ende.getStringExtra("erster"));
        assertEquals(1, ende.getIntExtra("erstersets", 0));
        assertEquals(2, ende.getIntExtra("ersterlegs", 0));
        assertEquals(1, ende.getIntExtra("zweiterlegs", 0));
        assertEquals(1, gespeichert("Guest 1").matcheswon);
        assertEquals(1, gespeichert("Guest 2").matcheslost);

        spielende s = Robolectric.buildActivity(spielende.class, ende).setup().get();
        assertEquals(View.VISIBLE, s.findViewById(R.id.tableLayout).getVisibility());
        assertEquals(View.GONE, s.findViewById(R.id.erstert).getVisibility());
        assertEquals("Guest 1", text(s, R.id.spielera));
        assertEquals("Guest 2", text(s, R.id.spielerb));
        assertEquals("2", text(s, R.id.legs1));
        assertEquals("1", text(s, R.id.legs2));
    }

    @Test
    public void bustGivesTheVisitBackAndPassesTheTurn() {
        match m = spiel(starte(1, 2, "40", R.id.doubleout));
        // a rest of 1 under double out
        wurf(m, 1, R.id.b20); wurf(m, 1, R.id.b19);
        // 20 + 19 leaves 1, which no double can finish, so the visit is given back with
        // keindoubleo and Guest 1 waits at 40 with Ø 0.
        assertEquals(m.getString(R.string.keindoubleo), ShadowToast.getTextOfLatestToast());
        assertEquals("Guest 2", text(m, R.id.p1name));
        assertEquals("40  Ø: 0", text(m, R.id.listeSpieler1SS));
        // a finish on a single under double out
        wurf(m, 1, R.id.b20); wurf(m, 1, R.id.b20);
        // Guest 2 keeps 40, and Guest 1 is at the throw again.
        assertEquals(m.getString(R.string.uberworfen), ShadowToast.getTextOfLatestToast());
        assertEquals("Guest 1", text(m, R.id.p1name));
        assertEquals("40", text(m, R.id.punktep1));
        assertEquals("3", text(m, R.id.pfeilegeworfen));
        // over the rest
        wurf(m, 3, R.id.b20);
        assertEquals(m.getString(R.string.uberworfen), ShadowToast.getTextOfLatestToast());
        assertEquals("Guest 2", text(m, R.id.p1name));
        assertEquals("40  Ø: 0", text(m, R.id.listeSpieler1SS));
        // undo from Guest 2 takes back the busting first dart, named as thrown
        einstellung("Undosicherheitsabfrage", false);
        m.findViewById(R.id.undo).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("undo: T20 of Guest 1", ShadowToast.getTextOfLatestToast());
        assertEquals("40", text(m, R.id.punktep1));
    }

    @Test
    public void doubleAndMasterInAndOut() {
        // double in: a treble from the start value does not count, a double does
        match m = spiel(starte(1, 1, "40", R.id.doublein));
        // Under doublein T5 leaves 40 untouched; D5 opens and counts, so 40 - 10 = 30.
        wurf(m, 3, R.id.b5);
        assertEquals("40", text(m, R.id.punktep1));
        wurf(m, 2, R.id.b5);
        assertEquals("30", text(m, R.id.punktep1));
        // master in and master out: a treble opens, a treble finishes
        m = spiel(starte(1, 1, "40", R.id.masterin, R.id.masterout));
        // Under masterin a single 20 does not open, but T5 does: 40 - 15 = 25. A single 1 leaves
        // 24, and T8, also 24, finishes under masterout.
        wurf(m, 1, R.id.b20);
        assertEquals("40", text(m, R.id.punktep1));
        wurf(m, 3, R.id.b5);
        assertEquals("25", text(m, R.id.punktep1));
        wurf(m, 1, R.id.b1);
        wurf(m, 3, R.id.b8);
        assertEquals(spielende.class.getName(), shadowOf(m).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void checkoutSuggestionsWithinTheCheckoutzahl() {
        match m = spiel(starte(1, 1, "100", R.id.doubleout));
        Spinner vorschlaege = m.findViewById(R.id.vorschlagsspinner);
        ArrayList<String> liste = new ArrayList<>();
        for (int i = 0; i < vorschlaege.getCount(); i++) liste.add(vorschlaege.getItemAtPosition(i).toString());
        // T20 D20 is 60 + 40 = 100, one of the offered ways.
        assertTrue(liste.contains("T20 D20"));
        assertEquals(View.VISIBLE, m.findViewById(R.id.vorschlag1).getVisibility());
        // picking a way shows it in the suggestion views
        vorschlaege.setSelection(liste.indexOf("T20 D20"));
        assertEquals("( T20", text(m, R.id.vorschlag1));
        assertEquals("D20 )", text(m, R.id.vorschlag2));
        // with Checkoutzahl 16 only ways ending on D16 are offered
        einstellung("Checkoutzahl", 16);
        m = spiel(starte(1, 1, "100", R.id.doubleout));
        vorschlaege = m.findViewById(R.id.vorschlagsspinner);
        // Position 0 is skipped, so only entries from 1 on must end on D16, and at least one such
        // way must exist.
        for (int i = 1; i < vorschlaege.getCount(); i++) assertTrue(vorschlaege.getItemAtPosition(i).toString().endsWith("D16"));
        assertTrue(vorschlaege.getCount() > 1);
    }

    @Test
    public void undoAcrossAPlayerChangeAsksAndRestoresThePreviousVisit() {
        match m = spiel(starte(0, 2, null));
        // Guest 1 scores 60 (301 to 241), then Guest 2 throws T20, 20 and 20, 100 in all, and the
        // turn passes. Undo therefore crosses a player change and asks first.
        wurf(m, 1, R.id.b20); wurf(m, 1, R.id.b20); wurf(m, 1, R.id.b20);
        wurf(m, 3, R.id.b20); wurf(m, 1, R.id.b20); wurf(m, 1, R.id.b20);
        m.findViewById(R.id.undo).performClick();
        AlertDialog frage = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(frage);
        frage.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("Guest 2", text(m, R.id.p1name));
        // Undo removes Guest 2's last 20: 301 - 60 - 20 = 221 with two darts, and the third slot
        // is shown as -.
        assertEquals("221", text(m, R.id.punktep1));
        assertEquals("2", text(m, R.id.pfeilegeworfen));
        assertEquals("T20", text(m, R.id.pfeil1));
        assertEquals("-", text(m, R.id.pfeil3));
        // Guest 1 waits with his rest and his average of 60 per visit
        assertEquals("241  Ø: 60.0", text(m, R.id.listeSpieler1SS));
        wurf(m, 1, R.id.b5);
        assertEquals("Guest 1", text(m, R.id.p1name));
        // A single 5 completes Guest 2's visit at 60 + 20 + 5 = 85, leaving 216, and Guest 1 is up
        // again.
        assertEquals("216  Ø: 85", text(m, R.id.listeSpieler1SS));
    }

    @Test
    public void suddenDeathEndsTheGameAfterTheRounds() {
        einstellung("suddendeath", true);
        // With sddarts 1 the game here ends once both players have had one visit, and the lower
        // rest wins.
        einstellung("sddarts", 1);
        match m = spiel(starte(0, 2, null));
        assertEquals(View.VISIBLE, m.findViewById(R.id.suddendeathroundsleft).getVisibility());
        wurf(m, 1, R.id.b1); wurf(m, 1, R.id.b1); wurf(m, 1, R.id.b1);
        assertNull(shadowOf(m).getNextStartedActivity());
        wurf(m, 3, R.id.b20); wurf(m, 1, R.id.b1); wurf(m, 1, R.id.b1);
        Intent ende = shadowOf(m).getNextStartedActivity();
        assertEquals("Guest 2", ende.getStringExtra("erster"));
        // Guest 2 at 301 - 62 = 239 beats Guest 1 at 298.
        assertEquals(239, ende.getIntExtra("ersterrest", 0));
        assertEquals(298, ende.getIntExtra("zweiterrest", 0));
        // a round closed by a bust ends the game as well
        m = spiel(starte(1, 2, "40"));
        drei(m, 1, R.id.b1);
        wurf(m, 3, R.id.b20);
        assertEquals("Guest 1", shadowOf(m).getNextStartedActivity().getStringExtra("erster"));
    }

    @Test
    public void suddenDeathLegsNameTheLowerRestAndEachLegHasAllItsRounds() {
        einstellung("suddendeath", true);
        einstellung("sddarts", 2);
        // With sddarts 2 each leg has two rounds, and one legs click gives two legs per set.
        match m = spiel(starte(2, 2, null, R.id.legs));
        // leg 1 by a finish in round 2: the next leg starts with both rounds again
        drei(m, 3, R.id.b20); drei(m, 1, R.id.b1);
        wurf(m, 3, R.id.b20); wurf(m, 3, R.id.b11); wurf(m, 2, R.id.b14);
        m.findViewById(R.id.aufnahmetv).performClick();
        assertEquals("2", text(m, R.id.suddendeathroundsleft));
        // legs 2 and 3 run out of rounds and go to the starting player, who did not throw last
        for (int leg = 2; leg <= 3; leg++) {
            // The starter goes to 121 with 180 and then to 118 with three 1s, while the other goes
            // 298 then 295. After two rounds the starter's 118 is lower, so Guest 2 wins leg 2 and
            // Guest 1 leg 3. Guest 1 takes the set 1:0 with legs 2:1.
            drei(m, 3, R.id.b20); drei(m, 1, R.id.b1); drei(m, 1, R.id.b1); drei(m, 1, R.id.b1);
            if (leg == 2) assertTrue(text(m, R.id.aufnahmetv).startsWith("Guest 2 wins the leg"));
            m.findViewById(R.id.aufnahmetv).performClick();
        }
        assertEquals("Guest 1 wins the match 1:0", ShadowToast.getTextOfLatestToast());
        assertEquals("Guest 1", shadowOf(m).getNextStartedActivity().getStringExtra("erster"));
    }

    @Test
    public void backAsksBeforeLeavingTheGame() {
        match m = spiel(starte(0, 1, null));
        // Back first asks, and the game ends only on the positive button.
        m.onBackPressed();
        assertFalse(m.isFinishing());
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(m.isFinishing());
    }
}
