package ru.zalvevel.corpapp.core.storage;

public final class BuildConfig {
}
