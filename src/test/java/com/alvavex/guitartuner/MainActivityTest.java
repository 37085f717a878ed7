/*
 * Robolectric tests that launch MainActivity with chosen intent extras and compare the pitch text
 * it shows. ShowPitch also uses the shared shown helper.
 */
package com.alvavex.guitartuner;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** Launches MainActivity with the given extras, each left out when null, and gives the text it shows. */
    static String shown(String tuning, String frequency) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        if (tuning != null) {
            intent.putExtra("tuning", tuning);
        }
        if (frequency != null) {
            // Parsed to a float so the activity can read it with getFloatExtra; text that does not
            // parse throws NumberFormatException.
            intent.putExtra("frequency", Float.parseFloat(frequency));
        }
        // setup() runs the lifecycle through onCreate, so the text view is filled before it is
        // read.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        return ((TextView) activity.findViewById(R.id.pitch)).getText().toString();
    }

    @Test
    public void showsTheNearestPitchAndItsIndex() {
        assertEquals("E (12)", shown("auto", "165"));
        // With no tuning extra the default tuning is used; 80 Hz is nearest its first string, E.
        assertEquals("E (0)", shown(null, "80"));
    }

    @Test
    public void showsWhatIsMissing() {
        assertEquals("Unknown tuning", shown("unknown", "100"));
        // With no frequency the activity reads NaN, which finds no pitch.
        assertEquals("No pitch", shown("open_g", null));
    }
}
