/*
 * Declares no fields or methods, so it offers only the implicit public no-argument constructor.
 */
package ru.zalvevel.slp.ui.pinlock;

public class ShuffleArrayUtils {
}
