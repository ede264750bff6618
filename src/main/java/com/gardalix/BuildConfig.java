/**
 * Automatically generated file. DO NOT MODIFY
 */
package com.gardalix;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.gardalix";
}
