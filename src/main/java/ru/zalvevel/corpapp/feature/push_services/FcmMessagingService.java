package ru.zalvevel.corpapp.feature.push_services;

import android.os.BaseBundle;

import app.components.ComponentManagerProvider;
import app.di2.BalanceDialogFactory;
import app.inject.ServiceComponentManager;
import app.logging.LogProvider;
import app.logging.Logger;
import app.services.GoogleServicesChecker;
import app.shared.PushMessage;

import belveren.DataMap;

import com.google.android.material.datepicker.d_2;
import com.google.firebase.messaging.FirebaseMessagingService;

import push.FcmEntryPoint;

import support2.NullChecks;

/**
 * FCM entry point. It forwards incoming messages and new tokens to the shared handler, but only
 * while Google services are available. HuaweiMessagingService covers the opposite case, so only
 * one of the two services acts.
 */
public final class FcmMessagingService extends FirebaseMessagingService implements ComponentManagerProvider {

    public volatile ServiceComponentManager componentManager;
    public d_2 messagingServiceHandler;
    public GoogleServicesChecker googleServicesChecker;

    public final Object lock = new Object();
    public boolean injected = false;

    @Override
    public final Object getComponent() {
        // Double-checked lazy creation. The field is volatile, so the unlocked read sees a fully
        // built manager, and at most one manager is ever created.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ServiceComponentManager(this);
                }
            }
        }
        return this.componentManager.getComponent();
    }

    @Override
    public final void onCreate() {
        // Fields are injected once, before super.onCreate, so they are set before any message or
        // token callback can use them.
        if (!this.injected) {
            this.injected = true;
            BalanceDialogFactory balanceDialogFactory = (BalanceDialogFactory) (FcmEntryPoint) getComponent();
            this.messagingServiceHandler = balanceDialogFactory.getMessagingServiceHandler();
            this.googleServicesChecker = balanceDialogFactory.singletonComponent.getGoogleServicesChecker();
        }
        super.onCreate();
    }

    @Override // com.google.firebase.messaging.FirebaseMessagingService
    public final void onMessageReceived(PushMessage pushMessage) {
        Logger logger = LogProvider.instance;
        logger.setTag("FcmMessagingService");
        logger.info("onMessageReceived");
        GoogleServicesChecker googleServicesChecker = this.googleServicesChecker;
        if (googleServicesChecker == null) {
            NullChecks.fail("googleServicesChecker");
            throw null;
        }
        // Without Google services the message is dropped here and never reaches the handler.
        if (!googleServicesChecker.isAvailable()) {
            return;
        }
        d_2 messagingServiceHandler = this.messagingServiceHandler;
        if (messagingServiceHandler == null) {
            NullChecks.fail("messagingServiceHandler");
            throw null;
        }
        // The map is built only on first access and then cached on the message, so later reads
        // skip the bundle scan.
        if (pushMessage.data == null) {
            // Collects the string extras, skipping the keys reserved by the messaging service
            BaseBundle bundle = pushMessage.bundle;
            DataMap dataMap = new DataMap(0);
            for (String str : bundle.keySet()) {
                Object obj = bundle.get(str);
                if (obj instanceof String) {
                    String str2 = (String) obj;
                    // For example, extras {"from": "x", "gcm.n.e": "1", "title": "Hi"} give
                    // {"title": "Hi"}. Extras that are not strings are dropped whatever their key.
                    if (!str.startsWith("google.") && !str.startsWith("gcm.") && !str.equals("from") && !str.equals("message_type") && !str.equals("collapse_key")) {
                        dataMap.put(str, str2);
                    }
                }
            }
            pushMessage.data = dataMap;
        }
        DataMap map = pushMessage.data;
        NullChecks.checkNotNullExpressionValue(map, "getData(...)");
        messagingServiceHandler.e(map);
    }

    @Override // com.google.firebase.messaging.FirebaseMessagingService
    public final void onNewToken(String newToken) {
        NullChecks.checkNotNullParameter(newToken, "newToken");
        Logger logger = LogProvider.instance;
        logger.setTag("FcmMessagingService");
        logger.info("onNewToken(" + newToken + ")");
        GoogleServicesChecker googleServicesChecker = this.googleServicesChecker;
        if (googleServicesChecker == null) {
            NullChecks.fail("googleServicesChecker");
            throw null;
        }
        // A token from FCM is passed on only when Google services are available, the same rule as
        // for messages.
        if (!googleServicesChecker.isAvailable()) {
            return;
        }
        d_2 messagingServiceHandler = this.messagingServiceHandler;
        if (messagingServiceHandler != null) {
            messagingServiceHandler.d(newToken);
        } else {
            NullChecks.fail("messagingServiceHandler");
            throw null;
        }
    }
}
