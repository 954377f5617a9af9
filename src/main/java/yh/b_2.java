package yh;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * RxAndroid's AndroidSchedulers under its renamed name: a() is the main-thread scheduler.
 */
public final class b_2 {
    private static final e_2 MAIN_THREAD = new e_2(AndroidSchedulers.mainThread());

    private b_2() {
    }

    public static e_2 a() {
        return MAIN_THREAD;
    }
}
