package ru.zalvevel.corpapp.feature.apps;

/** Injector interface that the fragment component (app.di2.AppProviders) implements. */
public interface FilterComponent {}
