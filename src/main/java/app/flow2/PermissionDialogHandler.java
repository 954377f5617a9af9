package app.flow2;

import app.ui.helpers.UiHelpers;

/**
 * The answers of CameraScanFragment's camera-permission dialog, handed (code, data): kind 0 is the
 * no button, which only closes it; kind 1 the yes button, which opens the app's system settings
 * so the permission can be granted there.
 */
public final class PermissionDialogHandler implements kj.e_2 {
    public final CameraScanFragment fragment;
    public final int kind;

    public PermissionDialogHandler(CameraScanFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object k(Object code, Object data) {
        qv.a_2 logger = qv.c_2.a;
        logger.i(fragment.logTag);
        if (kind == 0) {
            logger.e("needCameraScannerPermissionDialog closed");
        } else {
            logger.e("openAppSystemSettings clicked");
            UiHelpers.openAppSettings(fragment.T());
        }
        return kotlin.Unit.INSTANCE;
    }
}
