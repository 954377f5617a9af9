package ru.zalvevel.corpapp.core.analytics;

public final class BuildConfig {
}
