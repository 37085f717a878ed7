/*
 * Prints the text MainActivity would show for the tuning and frequency system properties; a
 * property left unset leaves out that extra.
 */
package com.alvavex.guitartuner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Starts the app: run with -Dtest=ShowPitch -Dtuning=NAME -Dfrequency=HZ; surefire's default includes skip it. */
@RunWith(RobolectricTestRunner.class)
public class ShowPitch {

    @Test
    public void show() {
        System.out.println(MainActivityTest.shown(System.getProperty("tuning"), System.getProperty("frequency")));
    }
}
