package ru.zalvevel.corpapp;

public final class BuildConfig {
  public static final Boolean DEBUG = Boolean.parseBoolean("false");
  public static final boolean DEMO_FLAVOR = false;
}
