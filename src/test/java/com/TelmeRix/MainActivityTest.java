package com.TelmeRix;

import static org.junit.Assert.assertEquals;

import android.widget.Button;
import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void freshInstallOffersTheEightGuests() {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        int[] gaeste = {R.string.gast1, R.string.gast2, R.string.gast3, R.string.gast4,
                R.string.gast5, R.string.gast6, R.string.gast7, R.string.gast8};
        Spinner spinner = a.findViewById(R.id.spinner);
        assertEquals(8, spinner.getCount());
        for (int i = 0; i < 8; i++) {
            assertEquals(a.getString(gaeste[i]), spinner.getItemAtPosition(i).toString());
        }
        assertEquals("X01", ((Button) a.findViewById(R.id.spieltyp)).getText().toString());
        assertEquals("301", ((Button) a.findViewById(R.id.spielmodus)).getText().toString());
    }
}
