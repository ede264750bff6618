/*
 * A final MessageContract subclass of u4 whose constructor passes n1.zza to super.
 */
package com.google.android.gms.internal.measurement;

import unnamed.MessageContract;

public final class l1 extends u4 implements MessageContract {
  l1(e1 message) {
    super(n1.zza);
  }
}
