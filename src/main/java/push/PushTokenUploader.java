/*
 * Sends the locally stored push token, tagged with a platform name, to the user API and returns
 * that request's Task. When pushes are disabled for the user or no token is stored, it returns the
 * completed task at once and makes no request. Once the upload completes, an IndexedAction built
 * with this uploader and the token runs.
 */
package push;

import actions.IndexedAction;
import app.contacts.SettingsCache;
import com.huawei.hms.api.HuaweiApiAvailability;
import completed.CompletedTask;
import logging.LogProvider;
import logging.Logger;
import playservices.PlayServicesChecker;
import prefs.AuthTokenStorage;
import prefs.UserStorage;
import ru.zalvevel.corpapp.core.network.api.user.SendPushTokenReq;
import ru.zalvevel.corpapp.core.network.api.user.UserApi;
import ru.zalvevel.corpapp.core.network.api.user.UserApiDefaults;
import tasks.Task;

public final class PushTokenUploader {
    public final UserApi userApi;
    public final AuthTokenStorage tokensStorage;
    public final UserStorage userStorage;
    public final PlayServicesChecker platform;
    public final SettingsCache context;

    public PushTokenUploader(final UserApi userApi, final AuthTokenStorage tokensStorage, final UserStorage userStorage, final PlayServicesChecker platform, final SettingsCache context) {
        this.userApi = userApi;
        this.tokensStorage = tokensStorage;
        this.userStorage = userStorage;
        this.platform = platform;
        this.context = context;
    }

    public final Task uploadToken() {
        // The token is read from preferences on each call, so the latest stored value is sent.
        final String string = this.tokensStorage.preferences.getString("ru.zalvevel.prefs_storage.KEY_CURRENT_FCM_TOKEN", null);
        // Either condition skips the upload, so a null token never reaches SendPushTokenReq.
        if (this.userStorage.isPushDisabled() || string == null) {
            final CompletedTask completed = CompletedTask.INSTANCE;
            return completed;
        }
        final Logger logger = LogProvider.logger;
        logger.tag("PushTokenUploader");
        logger.log("upload started: ".concat(string));
        final String platformName;
        // Play services take precedence: when they report available the name is android whatever
        // HMS says; otherwise any HMS result besides 0, 2 and 3, say 1, sends an empty string.
        if (this.platform.isAvailable()) {
            platformName = "android";
        }
        else {
            final int availability = HuaweiApiAvailability.getInstance().isHuaweiMobileServicesAvailable(this.context.appContext);
            // HMS is present, even when it needs an update (2) or is disabled (3)
            platformName = availability == 0 || availability == 3 || availability == 2 ? "huawei" : "";
        }
        return UserApiDefaults.sendPushToken(this.userApi, new SendPushTokenReq(string, platformName, null, null, null, 28, null), null, 2, null).doOnComplete(new IndexedAction(3, this, string));
    }
}
