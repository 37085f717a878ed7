package com.alvavex.guitartuner;

/**
 * Class that represents a pitch.
 */
public class Pitch {

    // CLASS VARIABLES
    /** Frequency of the pitch */
    float frequency;
    /** Name of the pitch */
    String name;

    // CLASS METHODS

    public Pitch(float frequency, String name) {
        // Values are stored as given, with no check on either argument.
        this.frequency = frequency;
        this.name = name;
    }

}
