/*
 * Handles the config bases request of Auth1cActivity, with kind choosing the role: 0 runs at
 * request start, 1 handles a ConfigBasesResp, and any other value handles a Throwable. On success
 * the base list is stored in user config prefs and pushed to configBasesState, and then the screen
 * and content visibility are chosen by whether the list is empty. On error the failure is logged
 * and a short message is built from the HTTP status and body, or from the exception class name.
 * The notify flag gates the progress indicator, analytics, the error toast and part of the
 * navigation.
 */
package auth1c;

import android.content.SharedPreferences;

import app.baseselection.ConfigFragment;
import app.zalvevel.dispatch.CollectionUtils;
import app.zalvevel.dispatch.EmptyLists;
import app.text2.StringUtils;
import app.ui.helpers.UiHelpers;

import http.ApiResponseException;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import logging.LogProvider;
import logging.Logger;

import auth1c2.MainFragment;

import org.json.JSONObject;

import prefs.UserConfigPrefs;

import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.core.network.api.auth_1c.ConfigBasesResp;
import ru.zalvevel.corpapp.feature.auth_1c.Auth1cActivity;

import app.base.ui.BaseFragment;

public final class ConfigBasesHandler implements Function1 {

    /**
     * Selects which of the three roles invoke performs. The two-argument constructor fixes it at
     * 1.
     */
    public final int kind;
    public final Auth1cActivity activity;
    /**
     * When false, data is still persisted and content visibility is still set, but progress,
     * analytics, toasts and navigation for a non-empty list or an error are skipped.
     */
    public final boolean notify;

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Auth1cActivity auth1cActivity = this.activity;
        boolean notify = this.notify;
        switch (kind) {
            case 0: {
                int requestCode = Auth1cActivity.REQUEST_CODE;
                if (notify) {
                    auth1cActivity.showProgress(true);
                }
                return unit;
            }
            case 1: {
                ConfigBasesResp configBasesResp = (ConfigBasesResp) obj;
                int requestCode = Auth1cActivity.REQUEST_CODE;
                List<String> data = configBasesResp.getData();
                UserConfigPrefs userConfigPrefs = auth1cActivity.getUserConfigPrefs();
                SharedPreferences sharedPreferences = userConfigPrefs.prefs;
                // A null list removes the key instead of storing an empty set, so later reads find
                // it absent. Because a Set is stored, duplicate names collapse to one entry.
                if (data != null) {
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putStringSet("ru.zalvevel.prefs_storage.CONFIG_BASES", CollectionUtils.toSet(data));
                    editor.apply();
                } else {
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.remove("ru.zalvevel.prefs_storage.CONFIG_BASES");
                    editor.apply();
                }
                // Subscribers are never given null: a missing list is published as
                // EmptyLists.INSTANCE.
                userConfigPrefs.configBasesState.onNext(data == null ? EmptyLists.INSTANCE : data);
                BaseFragment currentFragment = auth1cActivity.getCurrentFragment();
                // With no bases, the main screen is opened whatever notify is, unless it is
                // already shown, and the content is hidden.
                if (data == null || data.isEmpty()) {
                    if (!(currentFragment instanceof MainFragment)) {
                        auth1cActivity.openMainScreen();
                        if (notify) {
                            auth1cActivity.getAnalytics().logEvent("MainActivity started with main screen", auth1cActivity.getScreenName());
                        }
                    }
                    auth1cActivity.setContentVisible(false);
                } else {
                    if (notify) {
                        // The saved choice decides the screen. "main" and "config" open their own
                        // screens unless already shown, and null or any other value falls back to
                        // main. For example, a saved "config" with a MainFragment on screen opens
                        // the config screen.
                        String selectedFragment = auth1cActivity.getUserConfigPrefs().prefs.getString("ru.zalvevel.prefs_storage.SELECTED_FRAGMENT", null);
                        if (Intrinsics.areEqual(selectedFragment, "main")) {
                            if (!(currentFragment instanceof MainFragment)) {
                                auth1cActivity.openMainScreen();
                            }
                        } else if (Intrinsics.areEqual(selectedFragment, "config")) {
                            if (!(currentFragment instanceof ConfigFragment)) {
                                auth1cActivity.openConfigScreen();
                            }
                        } else if (!(currentFragment instanceof MainFragment)) {
                            auth1cActivity.openMainScreen();
                        }
                        // This event is logged whenever notify is true and bases exist, even when
                        // the main screen was chosen.
                        auth1cActivity.getAnalytics().logEvent("MainActivity started with config screen", auth1cActivity.getScreenName());
                    }
                    auth1cActivity.setContentVisible(true);
                }
                return unit;
            }
            default: {
                Throwable error = (Throwable) obj;
                int requestCode = Auth1cActivity.REQUEST_CODE;
                Logger logger = LogProvider.logger;
                logger.logThrowable(error);
                // Only an ApiResponseException carries an HTTP response. Other errors go straight
                // to the class-name fallback.
                ApiResponseException apiResponseException = (ApiResponseException) (error instanceof ApiResponseException ? error : null);
                String errorMessage = null;
                if (apiResponseException != null) {
                    retrofit2.Response apiResponse = apiResponseException.response;
                    if (apiResponse != null) {
                        int statusCode = apiResponse.code();
                        okhttp3.ResponseBody responseBody = apiResponse.errorBody();
                        String bodyText = null;
                        try {
                            // A failure while reading the body is treated the same as an empty
                            // body.
                            bodyText = responseBody != null ? responseBody.string() : null;
                        } catch (java.io.IOException readError) {
                            bodyText = null;
                        }
                        if (bodyText != null) {
                            try {
                                // The JSON "error" field is preferred: for example, status 400
                                // with body {"error":"x"} gives "400: x". A body that is not JSON,
                                // or has no such field, is shown raw after the code.
                                errorMessage = statusCode + ": " + new JSONObject(bodyText).getString("error");
                            } catch (Exception parseError) {
                                errorMessage = statusCode + ": " + bodyText;
                            }
                        } else {
                            errorMessage = statusCode + ": empty body";
                        }
                    }
                    if (errorMessage == null) {
                        // Without a response, the message is the first piece of the simple class
                        // name split on dots.
                        errorMessage = (String) CollectionUtils.first(StringUtils.split(error.getClass().getSimpleName(), new String[]{"."}, 6));
                    }
                } else {
                    errorMessage = (String) CollectionUtils.first(StringUtils.split(error.getClass().getSimpleName(), new String[]{"."}, 6));
                }
                if (notify) {
                    // With notify set, the message appears in a toast and the screen is reset to
                    // main with the content hidden.
                    UiHelpers.showErrorToastRes(auth1cActivity, R.string.get_bases_error, new Object[]{errorMessage, Boolean.TRUE});
                    auth1cActivity.openMainScreen();
                    auth1cActivity.setContentVisible(false);
                }
                return unit;
            }
        }
    }

    /**
     * Used for the start (0) and error roles. Note that its argument order differs from the other
     * constructor's.
     */
    public ConfigBasesHandler(boolean notify, Auth1cActivity auth1cActivity, int kind) {
        this.kind = kind;
        this.activity = auth1cActivity;
        this.notify = notify;
    }

    public ConfigBasesHandler(Auth1cActivity auth1cActivity, boolean notify) {
        this.kind = 1;
        this.activity = auth1cActivity;
        this.notify = notify;
    }
}
