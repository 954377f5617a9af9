package io.sentry.internal.debugmeta;

import android.widget.EditText;

/**
 * A class R8 merged under this name: library internals the program never writes itself. It stands
 * for Hilt's view-model component builder (kind 23: b the app component, c the main graph, read by
 * the view-model factory), binaryprefs' lock holder (b a ReadWriteLock, c the process Lock),
 * Compose's text edit processor (b the current field value) and spring-animation owner (c the
 * Animatable), Lottie's font-key pair (kind 2), emoji2's EditText helper, and the restaurant and
 * warehouse-shift loaders built from an API and its DAO (the latter is WhShiftsUpdater under its
 * own name). Fields keep the values as given; the users cast them to the type of their role.
 */
public class c_2 {
    public int a;
    public Object b;
    public Object c;

    public c_2(int a) {
        this.a = a;
    }

    public c_2(int a, Object b, Object c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    /** A loader's API and DAO (or repository), in that order. */
    public c_2(Object b, Object c) {
        this.b = b;
        this.c = c;
    }

    /** The helper keeps the EditText it serves. */
    public c_2(EditText editText) {
        this.b = editText;
    }
}
