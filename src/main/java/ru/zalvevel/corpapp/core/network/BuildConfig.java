package ru.zalvevel.corpapp.core.network;

public final class BuildConfig {
  public static final Boolean DEBUG = Boolean.FALSE;
  public static final boolean DEMO = false;
}
