package com.google.android.gms.internal.measurement;

/**
 * Stands for the platform module of the measurement script interpreter merged into app/shared/ComponentHolder:
 * a is the module, registered as "internal.platform".
 */
public final class f1_2 implements n_2 {
    public static final f1_2 a = new f1_2();

    @Override
    public String toString() {
        return "internal.platform";
    }
}
