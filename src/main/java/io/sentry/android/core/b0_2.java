package io.sentry.android.core;

/**
 * Stands for Sentry Android's internal type that app/shared/ComponentHolder's kind 22 (merged from Sentry) keeps
 * as its primary value; the program never implements it and kind 22 reads no member of it.
 */
public interface b0_2 {
}
