/*
 * Reads a tuning name and a frequency from the launching intent, finds that tuning, and fills one
 * text view with the closest pitch and its index. If the tuning is unknown or no pitch is found,
 * it shows a message instead. A missing tuning name falls back to the default tuning's resource
 * value.
 */
package com.alvavex.guitartuner;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/**
 * Activity that shows the pitch of a tuning closest to a heard frequency.
 */
public class MainActivity extends Activity {

    // CLASS METHODS

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Gives null when the intent has no "tuning" extra, which the next check replaces with the
        // default.
        String name = getIntent().getStringExtra("tuning");
        if (name == null) {
            name = getString(R.string.standard_tuning_val);
        }
        // NaN means nothing was heard, so closestPitch gives null.
        float frequency = getIntent().getFloatExtra("frequency", Float.NaN);
        Tuning tuning = Tuning.getTuning(this, name);
        TextView pitchText = findViewById(R.id.pitch);
        // getTuning gives null for names it does not know, such as "unknown".
        if (tuning == null) {
            pitchText.setText(R.string.unknown_tuning);
            return;
        }
        Pitch pitch = tuning.closestPitch(frequency);
        if (pitch == null) {
            pitchText.setText(R.string.no_pitch);
        }
        else {
            // Both searches pick the same entry, so the name and index match; for example "auto"
            // at 165 Hz shows "E (12)".
            pitchText.setText(getString(R.string.pitch_format, pitch.name, tuning.closestPitchIndex(frequency)));
        }
    }

}
