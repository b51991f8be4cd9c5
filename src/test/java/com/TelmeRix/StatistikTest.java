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
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A 301 game of Guest 1 against Guest 2, won by Guest 1 with a 41 checkout in 9 darts,
        // summed into the players as match's spielerspeichern does.
        MainActivity.spieler a = MainActivity.allespieler.get(0);
        a.AnzahlSpiele = 1; a.anzahlSiege = 1; a.geworfenePfeile = 9; a.durchschnitt = 100.33f;
        a.anzahluber100 = 1; a.anzahluber140 = 1; a.anzahl180 = 1; a.besterWurf = 180; a.checkoutmax = 41;
        MainActivity.spieler b = MainActivity.allespieler.get(1);
        b.AnzahlSpiele = 1; b.geworfenePfeile = 6; b.durchschnitt = 45.5f; b.anzahluber60 = 2; b.besterWurf = 85;

        main.findViewById(R.id.statistikbutton).performClick();
        Intent i = shadowOf(main).getNextStartedActivity();
        assertEquals(statistik.class.getName(), i.getComponent().getClassName());
        statistik s = Robolectric.buildActivity(statistik.class, i).setup().get();
        TableLayout t = s.findViewById(R.id.tabelle);
        assertEquals(1 + 8, t.getChildCount());
        assertEquals("Name|Games|Single games|Wins|Matches won|Matches lost|Darts|Average|60+|100+|140+|180|"
                + "Best visit|Best checkout|", zeile(t, 0));
        assertEquals("Guest 1|1|0|1|0|0|9|100.33|0|1|1|1|180|41|", zeile(t, 1));
        assertEquals("Guest 2|1|0|0|0|0|6|45.5|2|0|0|0|85|0|", zeile(t, 2));
        assertEquals("Guest 8|0|0|0|0|0|0|0|0|0|0|0|0|0|", zeile(t, 8));
        s.findViewById(R.id.zurueckb).performClick();
        assertTrue(s.isFinishing());
    }
}
