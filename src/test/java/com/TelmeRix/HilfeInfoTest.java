/*
 * Robolectric tests that reach the hilfe and info screens through MainActivity's menu and check
 * what they show. ausMenue opens the menu with einstellungsbutton, taps the given button and
 * checks the recorded Intent's target class. It then builds that screen from the same Intent, so
 * the screen sees any extras the menu added. Each test ends by tapping okb and expecting the
 * screen to finish.
 */
package com.TelmeRix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HilfeInfoTest {

    private static <T extends Activity> T ausMenue(int knopf, Class<T> ziel) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.einstellungsbutton).performClick();
        main.findViewById(knopf).performClick();
        Intent i = shadowOf(main).getNextStartedActivity();
        assertEquals(ziel.getName(), i.getComponent().getClassName());
        return Robolectric.buildActivity(ziel, i).setup().get();
    }

    @Test
    public void helpOpensFromTheMenuAndShowsItsText() {
        hilfe h = ausMenue(R.id.hilfebutton, hilfe.class);
        String text = ((TextView) h.findViewById(R.id.hilfetext)).getText().toString();
        assertTrue(text, text.startsWith("GAME TYPES") && text.contains("ROUNDtCLOCK") && text.contains("Undo"));
        h.findViewById(R.id.okb).performClick();
        assertTrue(h.isFinishing());
    }

    @Test
    public void infoShowsVersionAndChangelog() {
        info in = ausMenue(R.id.infobutton, info.class);
        assertEquals("0.7.8", ((TextView) in.findViewById(R.id.version)).getText().toString());
        String log = ((TextView) in.findViewById(R.id.changelog)).getText().toString();
        // Only the first changelog line is compared, so the newest entry must head the log and
        // match the version field.
        assertEquals("Version 0.7.8", log.split("\n")[0]);
        in.findViewById(R.id.okb).performClick();
        assertTrue(in.isFinishing());
    }
}
