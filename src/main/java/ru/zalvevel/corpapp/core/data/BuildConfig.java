package ru.zalvevel.corpapp.core.data;

public final class BuildConfig {
}
