package androidx.lifecycle;

import com.huawei.hms.aaid.HmsInstanceId;

import android.content.Context;

import prefs.AuthTokenStorage;
import timber.log.Timber;

/**
 * A merged Runnable: the case number picks the body, target is what it runs on.
 */
public final class m0_2 implements Runnable {
    public final int kind;
    public final Object target;

    public m0_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 6: {
                // Renews the Huawei push token: the old one is deleted and the stored one cleared
                // before a new one is asked for, so a failed fetch leaves none.
                c1_2 holder = (c1_2) target;
                AuthTokenStorage tokensStorage = (AuthTokenStorage) holder.d;
                try {
                    HmsInstanceId instanceId = HmsInstanceId.getInstance((Context) holder.a);
                    instanceId.deleteToken("<HMS_APP_ID>", "HCM");
                    tokensStorage.setFcmToken(null);
                    tokensStorage.setFcmToken(instanceId.getToken("<HMS_APP_ID>", "HCM"));
                } catch (Throwable e) {
                    Timber.d(e);
                }
                return;
            }
        }
    }
}
