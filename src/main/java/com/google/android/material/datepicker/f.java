package com.google.android.material.datepicker;

import android.view.View;

import com.google.android.material.internal.ViewUtils;

/**
 * Material's posted focus runnable under its renamed name: run focuses a, shows the soft keyboard
 * for it and then runs b.
 */
public final class f implements Runnable {
    public final View a;
    public final kotlin.jvm.functions.Function0 b;

    public f(View a, kotlin.jvm.functions.Function0 b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public void run() {
        ViewUtils.requestFocusAndShowKeyboard(a);
        b.invoke();
    }
}
