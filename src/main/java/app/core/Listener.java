/*
 * Callback contract with two hooks: onUpdate takes two OnDayClickListener objects, an int and a
 * list, and onResult takes a value and a ValueCallback.
 */
package app.core;

import java.util.ArrayList;

import app.callbacks.ValueCallback;

public interface Listener {
    void onUpdate(OnDayClickListener onDayClickListener, int i10, ArrayList arrayList, OnDayClickListener onDayClickListener2);

    void onResult(Object obj, ValueCallback valueCallback);
}
