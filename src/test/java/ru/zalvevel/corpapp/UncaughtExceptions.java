package ru.zalvevel.corpapp;

import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

/**
 * A device's runtime always has a default handler for uncaught exceptions, which Crashlytics hands on to; with none,
 * Crashlytics ends the process, here the JVM that runs every test. This one prints the exception, as the JVM does.
 */
public class UncaughtExceptions extends RunListener {
    @Override
    public void testRunStarted(Description description) {
        if (Thread.getDefaultUncaughtExceptionHandler() == null) {
            Thread.setDefaultUncaughtExceptionHandler((thread, e) -> e.printStackTrace());
        }
    }
}
