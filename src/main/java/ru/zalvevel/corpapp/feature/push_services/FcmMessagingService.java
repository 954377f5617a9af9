/*
 * Receives Firebase Cloud Messaging pushes and new registration tokens and passes them to
 * MessagingServicesHandler, but only while GoogleServicesChecker reports Google services
 * available. HuaweiMessagingService applies the opposite check, so for any one check result only
 * one of the two services forwards an event. Dependencies come from a component object built
 * lazily through generatedComponent. They are copied into fields once in onCreate, before the base
 * class starts, and both callbacks require those fields to be set.
 */
package ru.zalvevel.corpapp.feature.push_services;

import java.util.Map;

import app.components.ComponentManagerProvider;
import app.di2.BalanceDialogFactory;
import app.logging.LogProvider;
import app.logging.Logger;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import support2.NullChecks;

public final class FcmMessagingService extends FirebaseMessagingService implements ComponentManagerProvider {

    /**
     * Created at most once, under the lock; volatile so the unlocked null test in
     * generatedComponent sees a fully published object.
     */
    public volatile th.i componentManager;
    public MessagingServicesHandler messagingServiceHandler;
    public GoogleServicesChecker googleServicesChecker;

    public final Object lock = new Object();
    /**
     * Not volatile: it is read and set only in onCreate, which the platform calls on the main
     * thread.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked: most calls skip the lock, and a thread that waited on the lock finds the
        // field already set and reuses that object.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new th.i(this);
                }
            }
        }
        return this.componentManager.a();
    }

    @Override
    public final void onCreate() {
        if (!this.injected) {
            this.injected = true;
            // The component is cast to BalanceDialogFactory, the type that exposes both
            // dependencies this service needs.
            BalanceDialogFactory balanceDialogFactory = (BalanceDialogFactory) generatedComponent();
            this.messagingServiceHandler = balanceDialogFactory.getMessagingServiceHandler();
            this.googleServicesChecker = balanceDialogFactory.component.getGoogleServicesChecker();
        }
        // The fields are filled before super.onCreate, so they are set before any message or token
        // callback reads them.
        super.onCreate();
    }

    @Override // com.google.firebase.messaging.FirebaseMessagingService
    public final void onMessageReceived(RemoteMessage pushMessage) {
        Logger logger = LogProvider.instance;
        logger.setTag("FcmMessagingService");
        logger.info("onMessageReceived");
        GoogleServicesChecker googleServicesChecker = this.googleServicesChecker;
        if (googleServicesChecker == null) {
            NullChecks.fail("googleServicesChecker");
            throw null;
        }
        // When Google services are unavailable the push is dropped here; HuaweiMessagingService
        // forwards pushes in exactly that case.
        if (!googleServicesChecker.isAvailable()) {
            return;
        }
        MessagingServicesHandler messagingServiceHandler = this.messagingServiceHandler;
        if (messagingServiceHandler == null) {
            NullChecks.fail("messagingServiceHandler");
            throw null;
        }
        // The message's string extras, without the keys reserved by the messaging service; built on
        // first access and then cached on the message.
        Map<String, String> map = pushMessage.getData();
        NullChecks.checkNotNullExpressionValue(map, "getData(...)");
        messagingServiceHandler.handlePushData(map);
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
        // Same availability gate as onMessageReceived: the token is saved only while Google
        // services are available.
        if (!googleServicesChecker.isAvailable()) {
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
