package com.alvavex.guitartuner;

import android.content.Context;

/**
 * Class that represents a preset tuning.
 */
public class Tuning {

    // CLASS VARIABLES
    /** Name of the tuning */
    String name;
    /** Pitches of the tuning */
    Pitch[] pitches;

    // CLASS METHODS

    public Tuning(String name, Pitch[] pitches) {
        this.name = name;
        this.pitches = pitches;
    }

    /**
     * Finds the pitch in a tuning that is the closest to the given frequency.
     * @param freq frequency to match
     * @return pitch in the tuning closest to freq
     */
    public Pitch closestPitch(float freq) {
        // Only a strictly smaller distance replaces the match, so ties keep the earlier pitch. An
        // empty array or a NaN freq returns null.
        float minDist = Float.MAX_VALUE;
        Pitch closestPitch = null;
        for (Pitch pitch : pitches) {
            // Distance is plain hertz difference. For example, 96 picks E (82.41, off 13.59) over
            // A (110, off 14).
            float dist = Math.abs(freq - pitch.frequency);
            if (dist < minDist) {
                minDist = dist;
                closestPitch = pitch;
            }
        }
        return closestPitch;
    }

    /**
     * Finds the index of the pitch in a tuning that is the closest to the given frequency.
     * @param freq frequency to match
     * @return index of the pitch in the tuning closest to freq
     */
    public int closestPitchIndex(float freq) {
        // Uses the same search as closestPitch, so both agree on ties. Returns -1 for an empty
        // array or a NaN freq.
        float minDist = Float.MAX_VALUE;
        int closestPitchIndex = -1;
        for (int i = 0; i < pitches.length; i++) {
            Pitch pitch = pitches[i];
            float dist = Math.abs(freq - pitch.frequency);
            if (dist < minDist) {
                minDist = dist;
                closestPitchIndex = i;
            }
        }
        return closestPitchIndex;
    }

    /**
     * Gets the tuning with the specified name.
     * @param name name of the tuning
     * @return the tuning, or null if the name is unknown
     */
    public static Tuning getTuning(Context context, String name) {
        // Matching is exact string equality against resource values, and a null name throws
        // NullPointerException.
        if (name.equals(context.getString(R.string.standard_tuning_val))) {
            // Each call builds a new array, so changes a caller makes never reach other callers.
            // Pitches run from lowest to highest.
            return new Tuning(name, new Pitch[]{
                    new Pitch(82.41f, "E"),
                    new Pitch(110f, "A"),
                    new Pitch(146.83f, "D"),
                    new Pitch(196f, "G"),
                    new Pitch(246.94f, "B"),
                    new Pitch(329.63f, "E"),
            });
        }
        else if (name.equals(context.getString(R.string.auto_tuning_val))) {
            // Chromatic list over two octaves, with names repeating across octaves. The index, not
            // the name, tells the two E, F and so on apart.
            return new Tuning(name, new Pitch[]{
                    new Pitch(82.41f, "E"),
                    new Pitch(87.31f, "F"),
                    new Pitch(92.50f, "F#"),
                    new Pitch(98f, "G"),
                    new Pitch(103.83f, "G#"),
                    new Pitch(110f, "A"),
                    new Pitch(116.54f, "A#"),
                    new Pitch(123.47f, "B"),
                    new Pitch(130.81f, "C"),
                    new Pitch(138.59f, "C#"),
                    new Pitch(146.83f, "D"),
                    new Pitch(155.56f, "D#"),
                    new Pitch(164.81f, "E"),
                    new Pitch(174.61f, "F"),
                    new Pitch(185f, "F#"),
                    new Pitch(196f, "G"),
                    new Pitch(207.65f, "G#"),
                    new Pitch(220f, "A"),
                    new Pitch(233.08f, "A#"),
                    new Pitch(246.94f, "B"),
                    new Pitch(261.63f, "C"),
                    new Pitch(277.18f, "C#"),
                    new Pitch(293.66f, "D"),
                    new Pitch(311.13f, "D#"),
                    new Pitch(329.63f, "E"),
            });
        }
        else if (name.equals(context.getString(R.string.open_a_tuning_val))) {
            return new Tuning(name, new Pitch[]{
                    new Pitch(82.41f, "E"),
                    new Pitch(110f, "A"),
                    new Pitch(164.81f, "E"),
                    new Pitch(220f, "A"),
                    new Pitch(277.18f, "C#"),
                    new Pitch(329.63f, "E"),
            });
        }
        else if (name.equals(context.getString(R.string.open_g_tuning_val))) {
            return new Tuning(name, new Pitch[]{
                    new Pitch(73.42f, "D"),
                    new Pitch(98f, "G"),
                    new Pitch(146.83f, "D"),
                    new Pitch(196f, "G"),
                    new Pitch(246.94f, "B"),
                    new Pitch(293.66f, "D"),
            });
        }
        else if (name.equals(context.getString(R.string.open_d_tuning_val))) {
            return new Tuning(name, new Pitch[]{
                    new Pitch(73.42f, "D"),
                    new Pitch(110f, "A"),
                    new Pitch(146.83f, "D"),
                    new Pitch(185f, "F#"),
                    new Pitch(220f, "A"),
                    new Pitch(293.66f, "D"),
            });
        }
        else if (name.equals(context.getString(R.string.drop_d_tuning_val))) {
            return new Tuning(name, new Pitch[]{
                    new Pitch(73.42f, "D"),
                    new Pitch(110f, "A"),
                    new Pitch(146.83f, "D"),
                    new Pitch(196f, "G"),
                    new Pitch(246.94f, "B"),
                    new Pitch(329.63f, "E"),
            });
        }
        // Unknown names return null, so callers must check before use.
        return null;
    }

}
