package ru.zalvevel.corpapp.core.ui;

public final class BuildConfig {
  public static final Boolean DEBUG = Boolean.parseBoolean("false");
}
