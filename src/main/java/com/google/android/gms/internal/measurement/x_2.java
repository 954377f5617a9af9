package com.google.android.gms.internal.measurement;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Stands for the measurement library's internal base of its binder proxies: b is the remote
 * binder, e the interface descriptor written at the head of each call. The program never
 * constructs one; Adapter's remote call reads these two members.
 */
public class x_2 implements IInterface {
    public final IBinder b;
    public final String e;

    public x_2(IBinder b, String e) {
        this.b = b;
        this.e = e;
    }

    @Override
    public IBinder asBinder() {
        return b;
    }
}
