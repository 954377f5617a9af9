/*
 * Glide listener for the pass card photo. A successful load passes straight through. A failure
 * shows an attention dialog saying the photo is missing. Both callbacks return false, so Glide
 * still does its own handling of the target.
 */
package app.passcard;

import android.graphics.drawable.Drawable;

import app.flow2.CameraScanFragment;

import coroutine.lambdas.LambdaDispatcher;

import kotlin.jvm.internal.Intrinsics;

import ru.zalvevel.corpapp.R;

public final class PassPhotoLoadListener implements com.bumptech.glide.request.RequestListener {
    public final PassCardFragment fragment;

    public PassPhotoLoadListener(PassCardFragment passCardFragment) {
        this.fragment = passCardFragment;
    }

    @Override
    public final boolean onResourceReady(Object resource, Object model, com.bumptech.glide.request.target.Target target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
        Drawable drawable = (Drawable) resource;
        // False lets Glide put the drawable into the avatar view itself.
        return false;
    }

    // Shows a notice when the pass photo cannot be loaded
    @Override
    public final boolean onLoadFailed(com.bumptech.glide.load.engine.GlideException exception, Object model, com.bumptech.glide.request.target.Target target, boolean isFirstResource) {
        Intrinsics.checkNotNullParameter(target, "target");
        PassCardFragment passCardFragment = this.fragment;
        // The title is passed on without a null check; only the message is checked.
        String title = passCardFragment.o(R.string.attention);
        String message = passCardFragment.o(R.string.pass_card_no_photo);
        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
        // The dialog is built and shown right away, even on a repeated failure.
        CameraScanFragment.showMessageDialog(passCardFragment, title, message, new LambdaDispatcher(2, passCardFragment), 56).show();
        // False leaves Glide to run the target's own failure handling as well as this dialog.
        return false;
    }
}
