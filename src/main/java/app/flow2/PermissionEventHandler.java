/*
 * Handles the two outcomes of the camera scanner permission dialog for CameraScanFragment: type 0
 * only logs that the dialog closed, and any other type logs and then calls
 * UiHelpers.openAppSettings. Both arguments of invoke are ignored.
 */
package app.flow2;

import app.ui.helpers.UiHelpers;

public final class PermissionEventHandler implements kotlin.jvm.functions.Function2 {

    public final int type;

    public final CameraScanFragment activity;

    public PermissionEventHandler(CameraScanFragment cameraScanFragment, int i) {
        this.type = i;
        this.activity = cameraScanFragment;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (type) {
            case 0:
                {
                    qv.a_2 logger = qv.c_2.a;
                    logger.i(this.activity.logTag);
                    logger.e("needCameraScannerPermissionDialog closed");
                    break;
                }
            default:
                {
                    qv.a_2 logger = qv.c_2.a;
                    CameraScanFragment fragment = this.activity;
                    logger.i(fragment.logTag);
                    logger.e("openAppSystemSettings clicked");
                    UiHelpers.openAppSettings(fragment.V());
                    break;
                }
        }
        return kotlin.Unit.INSTANCE;
    }
}
