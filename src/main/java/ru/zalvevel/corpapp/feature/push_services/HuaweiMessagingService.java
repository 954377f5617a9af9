/*
 * Counterpart of FcmMessagingService for Huawei Mobile Services push. It uses the same lazy
 * component, one-time injection and forwarding to MessagingServicesHandler. The difference is that
 * each callback acts only when GoogleServicesChecker reports Google services unavailable. The
 * injected fields must be set in onCreate before either callback runs.
 */
package ru.zalvevel.corpapp.feature.push_services;

import app.components.ComponentManagerProvider;
import app.di2.BalanceDialogFactory;
import app.logging.LogProvider;
import app.logging.Logger;

import com.huawei.hms.push.HmsMessageService;
import com.huawei.hms.push.RemoteMessage;

import java.util.Map;

import support2.NullChecks;

public final class HuaweiMessagingService extends HmsMessageService implements ComponentManagerProvider {

    /**
     * Built at most once, under the lock; volatile so the unlocked null test in generatedComponent
     * sees a fully published object.
     */
    public volatile th.i componentManager;
    public MessagingServicesHandler messagingServiceHandler;
    public GoogleServicesChecker googleServicesChecker;

    public final Object lock = new Object();
    /**
     * Read and set only in onCreate on the main thread, so it needs no lock.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked: the lock is taken only while the manager is still null, and the inner
        // test keeps a waiting thread from building a second one.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new th.i(this);
                }
            }
        }
        return this.componentManager.a();
    }

    @Override // android.app.Service
    public final void onCreate() {
        if (!this.injected) {
            this.injected = true;
            BalanceDialogFactory balanceDialogFactory = (BalanceDialogFactory) generatedComponent();
            this.messagingServiceHandler = balanceDialogFactory.getMessagingServiceHandler();
            // Both fields are set before super.onCreate, so they are set before either callback
            // reads them.
            this.googleServicesChecker = balanceDialogFactory.component.getGoogleServicesChecker();
        }
        super.onCreate();
    }

    @Override // com.huawei.hms.push.HmsMessageService
    public final void onMessageReceived(RemoteMessage remoteMessage) {
        // Unlike the Firebase service, this one null-checks the message parameter before using it.
        NullChecks.checkNotNullParameter(remoteMessage, "remoteMessage");
        Logger logger = LogProvider.instance;
        logger.setTag("HuaweiMessagingService");
        logger.info("onMessageReceived");
        GoogleServicesChecker googleServicesChecker = this.googleServicesChecker;
        if (googleServicesChecker == null) {
            NullChecks.fail("googleServicesChecker");
            throw null;
        }
        // Inverted gate: where Google services are available, the push is ignored here, because
        // FcmMessagingService forwards it in that case.
        if (googleServicesChecker.isAvailable()) {
            return;
        }
        MessagingServicesHandler messagingServiceHandler = this.messagingServiceHandler;
        if (messagingServiceHandler == null) {
            NullChecks.fail("messagingServiceHandler");
            throw null;
        }
        // handlePushData receives the message's data map, just as it does from the Firebase
        // service.
        Map<String, String> dataOfMap = remoteMessage.getDataOfMap();
        NullChecks.checkNotNullExpressionValue(dataOfMap, "getDataOfMap(...)");
        messagingServiceHandler.handlePushData(dataOfMap);
    }

    @Override // com.huawei.hms.push.HmsMessageService
    public final void onNewToken(String newToken) {
        NullChecks.checkNotNullParameter(newToken, "newToken");
        Logger logger = LogProvider.instance;
        logger.setTag("HuaweiMessagingService");
        logger.info("onNewToken(" + newToken + ")");
        GoogleServicesChecker googleServicesChecker = this.googleServicesChecker;
        if (googleServicesChecker == null) {
            NullChecks.fail("googleServicesChecker");
            throw null;
        }
        // Tokens are saved here only when Google services are unavailable, so for any one check
        // result only one of the two services saves a token.
        if (googleServicesChecker.isAvailable()) {
            return;
        }
        MessagingServicesHandler messagingServiceHandler = this.messagingServiceHandler;
        if (messagingServiceHandler != null) {
            messagingServiceHandler.saveToken(newToken);
        } else {
            NullChecks.fail("messagingServiceHandler");
            throw null;
        }
    }
}
