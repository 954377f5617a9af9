package app.passcard;

import android.graphics.drawable.Drawable;

import app.flow2.CameraScanFragment;

import coroutine.lambdas.LambdaDispatcher;

import kotlin.jvm.internal.Intrinsics;

import ru.zalvevel.corpapp.R;

/**
 * Only the failure callback acts. A successful load changes nothing here.
 */
public final class PassPhotoLoadListener implements g9.f {
    public final PassCardFragment fragment;

    public PassPhotoLoadListener(PassCardFragment passCardFragment) {
        this.fragment = passCardFragment;
    }

    @Override // g9.f
    public final void f(Object resource, Object model, h9.d_2 target, int dataSource) {
        // The loaded drawable is cast but not used.
        Drawable drawable = (Drawable) resource;
    }

    // Shows a notice when the pass photo cannot be loaded
    @Override // g9.f
    public final void j(q8.w_2 exception, h9.d_2 target) {
        // A null target throws before the dialog is built.
        Intrinsics.checkNotNullParameter(target, "target");
        PassCardFragment passCardFragment = this.fragment;
        String title = passCardFragment.o(R.string.attention);
        String message = passCardFragment.o(R.string.pass_card_no_photo);
        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
        CameraScanFragment.showMessageDialog(passCardFragment, title, message, new LambdaDispatcher(2, passCardFragment), 56).show();
    }
}
