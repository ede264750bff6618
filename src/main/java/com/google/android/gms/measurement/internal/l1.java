/*
 * Singleton l3 whose zza returns MeasurementConfig.value(); the private constructor keeps a as the
 * only instance.
 */
package com.google.android.gms.measurement.internal;

import unnamed.MeasurementConfig;

public final class l1 implements l3 {
  public static final l1 a = new l1();

  @Override
  public final Object zza() {
    n3 flag = o3.c;
    return MeasurementConfig.value();
  }

  private l1() {}
}
