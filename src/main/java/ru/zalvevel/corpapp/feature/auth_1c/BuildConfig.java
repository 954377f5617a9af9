package ru.zalvevel.corpapp.feature.auth_1c;

public final class BuildConfig {
  public static final Boolean DEBUG = Boolean.parseBoolean("false");
}
