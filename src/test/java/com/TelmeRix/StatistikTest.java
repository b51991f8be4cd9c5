/*
 * Plays one X01 game with dart-by-dart input, then opens the statistics screen from MainActivity
 * and reads its table row by row. It checks the header and the figures saved for the winner, the
 * loser and a player who did not play.
 */
package com.TelmeRix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StatistikTest {

    /**
     * Joins the texts of a row's cells, each followed by '|', so a whole row compares as one
     * string.
     */
    private static String zeile(TableLayout t, int i) {
        TableRow r = (TableRow) t.getChildAt(i);
        StringBuilder s = new StringBuilder();
        for (int k = 0; k < r.getChildCount(); k++) {
            s.append(((TextView) r.getChildAt(k)).getText()).append('|');
        }
        return s.toString();
    }

    @Test
    public void finishedX01GameShowsInStatistics() {
        // Guest 1 wins a 301 game against Guest 2: 180, three singles 1, then 121 checked out
        match m = MatchTest.spiel(MatchTest.starte(0, 2, null));
        MatchTest.wurf(m, 3, R.id.b20); MatchTest.wurf(m, 3, R.id.b20); MatchTest.wurf(m, 3, R.id.b20);
        MatchTest.wurf(m, 1, R.id.b1); MatchTest.wurf(m, 1, R.id.b1); MatchTest.wurf(m, 1, R.id.b1);
        // 60 + 33 + 28 = 121 finishes Guest 1's second visit: 6 darts, an average of 301 / 2 =
        // 150.5, a best visit of 180 and a best checkout of 121. The 121 visit counts as 100+, and
        // the 180 counts only in its own column.
        MatchTest.wurf(m, 3, R.id.b20); MatchTest.wurf(m, 3, R.id.b11); MatchTest.wurf(m, 2, R.id.b14);
        assertTrue(m.isFinishing());

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.statistikbutton).performClick();
        Intent i = shadowOf(main).getNextStartedActivity();
        assertEquals(statistik.class.getName(), i.getComponent().getClassName());
        statistik s = Robolectric.buildActivity(statistik.class, i).setup().get();
        TableLayout t = s.findViewById(R.id.tabelle);
        // One header row plus one row for each of the eight guests.
        assertEquals(1 + 8, t.getChildCount());
        assertEquals("Name|Games|Single games|Wins|Matches won|Matches lost|Darts|Average|60+|100+|140+|180|"
                + "Best visit|Best checkout|", zeile(t, 0));
        assertEquals("Guest 1|1|0|1|0|0|6|150.5|0|1|0|1|180|121|", zeile(t, 1));
        // Guest 2's single visit of three 1s gives 3 darts, an average of 3 and a best visit of 3.
        assertEquals("Guest 2|1|0|0|0|0|3|3|0|0|0|0|3|0|", zeile(t, 2));
        assertEquals("Guest 8|0|0|0|0|0|0|0|0|0|0|0|0|0|", zeile(t, 8));
        s.findViewById(R.id.zurueckb).performClick();
        assertTrue(s.isFinishing());
    }
}
