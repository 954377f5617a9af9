package fb;

import android.content.Context;

import dagger.hilt.android.flags.FragmentGetContextFix;

/**
 * Hilt's FragmentGetContextFix under its renamed name: w tells whether the fix that returns a null
 * context after detach is turned off for this application.
 */
public final class h_2 {

    private h_2() {
    }

    public static boolean w(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }

    /** androidx.activity's addCallback(owner): onBackPressed runs on each back press while owner is started, given the BackPressedCallback. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static androidx.activity.OnBackPressedCallback c(androidx.activity.OnBackPressedDispatcher dispatcher, androidx.lifecycle.LifecycleOwner owner, kotlin.jvm.functions.Function1 onBackPressed) {
        return app.support.BackPressedHelper.addCallback(dispatcher, owner, onBackPressed);
    }

    /** kotlinx-coroutines-rx2's rxCompletable: the suspending block run in the context on each subscription. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static gi.c_2 F(kotlin.coroutines.CoroutineContext context, kotlin.jvm.functions.Function2 block) {
        return new gi.c_2(kotlinx.coroutines.rx2.RxCompletableKt.rxCompletable(context, block));
    }
}
