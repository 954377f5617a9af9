/*
 * Checks AppVersion ordering: compareTo returns -1, 0 or 1, parts compare as numbers, and a string
 * with two parts throws IllegalStateException.
 */
package ru.zalvevel.slp.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

/**
 * The update check's version order: numeric by major, minor, patch; only x.y.z is accepted.
 */
public class AppVersionTest {

    @Test
    public void comparesPartsAsNumbers() {
        // As numbers 10 is greater than 9, although as text "1.10.0" would sort before "1.9.3".
        assertEquals(1, new AppVersion("1.10.0").compareTo(new AppVersion("1.9.3")));
        assertEquals(-1, new AppVersion("1.99.99").compareTo(new AppVersion("2.0.0")));
        assertEquals(-1, new AppVersion("3.2.1").compareTo(new AppVersion("3.2.10")));
        // The leading zero drops out: 02 equals 2.
        assertEquals(0, new AppVersion("1.02.0").compareTo(new AppVersion("1.2.0")));
    }

    @Test
    public void rejectsOtherFormats() {
        assertThrows(IllegalStateException.class, () -> new AppVersion("1.2").compareTo(new AppVersion("1.2.0")));
    }
}
