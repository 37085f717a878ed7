/*
 * Robolectric tests of Tuning covering: lookup of each preset by its string resource value, the
 * nearest-pitch search and its tie rule, and the null and -1 results for NaN. The names helper
 * turns a tuning into one string for comparison: the tuning's name, then its pitch names,
 * separated by spaces.
 */
package com.alvavex.guitartuner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TuningTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Takes only known names; an unknown one makes getTuning return null, and tuning.name then
     * throws NullPointerException.
     */
    private String names(String tuningName) {
        Tuning tuning = Tuning.getTuning(context, tuningName);
        StringBuilder names = new StringBuilder(tuning.name);
        for (Pitch pitch : tuning.pitches) {
            names.append(' ').append(pitch.name);
        }
        return names.toString();
    }

    @Test
    public void getTuningGivesEachPresetByItsResourceName() {
        assertEquals("standard E A D G B E", names(context.getString(R.string.standard_tuning_val)));
        assertEquals("auto E F F# G G# A A# B C C# D D# E F F# G G# A A# B C C# D D# E",
                names(context.getString(R.string.auto_tuning_val)));
        assertEquals("open_a E A E A C# E", names(context.getString(R.string.open_a_tuning_val)));
        assertEquals("open_g D G D G B D", names(context.getString(R.string.open_g_tuning_val)));
        assertEquals("open_d D A D F# A D", names(context.getString(R.string.open_d_tuning_val)));
        assertEquals("drop_d D A D G B E", names(context.getString(R.string.drop_d_tuning_val)));
        assertNull(Tuning.getTuning(context, "unknown"));
    }

    @Test
    public void closestPitchPicksTheNearestAndKeepsTheEarlierOnATie() {
        Tuning standard = Tuning.getTuning(context, "standard");
        // The stored frequency comes back unchanged, so a zero delta is used.
        assertEquals(82.41f, standard.closestPitch(96f).frequency, 0f);
        assertEquals(0, standard.closestPitchIndex(96f));
        // 1000 Hz is above every string, so the last of the six, index 5, is nearest.
        assertEquals(5, standard.closestPitchIndex(1000f));

        // At 150 Hz both pitches are 50 Hz away, so the earlier one, X at index 0, must win.
        Tuning tie = new Tuning("tie", new Pitch[]{new Pitch(100f, "X"), new Pitch(200f, "Y")});
        assertEquals("X", tie.closestPitch(150f).name);
        assertEquals(0, tie.closestPitchIndex(150f));
    }

    @Test
    public void closestPitchGivesNullAndMinusOneForNaN() {
        Tuning standard = Tuning.getTuning(context, "standard");
        // MainActivity relies on this null to show "No pitch" when no frequency was given.
        assertNull(standard.closestPitch(Float.NaN));
        assertEquals(-1, standard.closestPitchIndex(Float.NaN));
    }
}
