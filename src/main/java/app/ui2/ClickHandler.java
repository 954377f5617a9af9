/*
 * Serves as one View.OnClickListener for many screens: kind selects a branch, and each branch
 * casts target to the type it needs, so a wrong kind and target pair fails with ClassCastException
 * only on click. Most branches log the click with a screen tag, then close a dialog, leave the
 * screen, clear a text field or forward to a callback held by the target. The kind 12 branch
 * builds a full OAuth authorization request with state, nonce and a PKCE verifier, and hands it to
 * a management activity that opens the chosen browser. The default branch expects a
 * SurveyActivity.
 */
package app.ui2;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.c1_2;
import androidx.lifecycle.i0_2;

import com.google.android.gms.internal.measurement.b4_2;

import app.passcard.ProfileViewModel;
import app.passcard.PassCardFragment;

import app.query.TextSaverDispatcher;

import app.work.StringLists;

import app.draberel.LayoutUtilsKt;

import java.time.format.DateTimeFormatter;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

import app.util2.AppUtilsKt;

import app.ui.helpers.UiHelpers;

import coroutine.lambdas.LambdaDispatcher;

import support2.NullChecks;

import logging.Logger;
import logging.LogProvider;

import app.base.ui.BaseFragment;

import net.openid.appauth.AuthorizationManagementActivity;
import net.openid.appauth.internal.UriUtil;

import ru.zalvevel.corpapp.LockActivity;
import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.feature.applications.create_patrushi_pass.visitors_history.VisitorsHistoryFragment;
import ru.zalvevel.corpapp.feature.authentication.OAuthActivity;
import ru.zalvevel.corpapp.feature.common.employers.search.EmployersSearchFragment;
import ru.zalvevel.corpapp.feature.complaint_book.ComplaintBookActivity;
import ru.zalvevel.corpapp.feature.education.course.ShareEducationCourseFragment;
import ru.zalvevel.corpapp.feature.equipment.create_movement.select_target.SelectTargetFragment;
import ru.zalvevel.corpapp.feature.equipment.movement.MovementFragment;
import ru.zalvevel.corpapp.feature.extra.ShareFragment;
import ru.zalvevel.corpapp.feature.greeting_cards.list.DorlaRenListFragment;
import ru.zalvevel.corpapp.feature.notifications.NotificationsFragment;
import ru.zalvevel.corpapp.feature.notifications.addgroup.AddNotificationGroupFragment;
import ru.zalvevel.corpapp.feature.quiz.QuizFragment;
import ru.zalvevel.corpapp.feature.restaurant.create.CreateMilaRexActivity;
import ru.zalvevel.corpapp.feature.restaurant.record.item.MilaRexItemFragment;
import ru.zalvevel.corpapp.feature.survey.SurveyActivity;
import ru.zalvevel.corpapp.feature.wh_employee.NorleTiaAdditionsFragment;
import ru.zalvevel.slp.helper.OAuthSessionManager;
import ru.zalvevel.slp.ui.SlpPhotoGalleryActivity;

import auth.AuthRequest;
import auth.CodeVerifiers;

import authlog.AuthLogger;

import net.openid.appauth.AuthorizationService;
import net.openid.appauth.browser.BrowserDescriptor;

import maps.MapUtils;

import app.dialogs.DialogFactory;

import app.replay.ui.EmployeeSearchFragment;

import promotions.layout.PromotionLayoutViews;

import app.viewholder.ComponentHolder;

import equipment2.EquipmentAdapter;

import app.ui.callbacks.MenuAdapter;

import dorlaren2.GreetingCardPagerAdapter;


import endicons.ClearTextIconDelegate;
import endicons.DropdownIconDelegate;
import endicons.PasswordIconDelegate;

import movement.SearchFieldHolder;

public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object target;

    /**
     * The kind and target pairing is not checked here; it is checked only by the casts in onClick.
     */
    public ClickHandler(int i, Object target) {
        this.kind = i;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        int i2 = 0;
        Object target = this.target;
        switch (i) {
            case 0: {
                SelectSzsFragment selectSzsFragment = (SelectSzsFragment) target;
                // Every branch that calls logViewClick checks the view for null first. Branches 2,
                // 8 to 14, 21, 22, 25 to 28 and the default neither check nor log the view.
                NullChecks.checkNotNull(view);
                String tag = selectSzsFragment.tag;
                UiHelpers.logViewClick(view, tag);
                Logger logger = LogProvider.logger;
                // LogProvider.logger is a shared static instance, so the tag is set right before
                // the message to attribute it to this fragment.
                logger.tag(tag);
                logger.log("navigateBack");
                // The navigateBack line is logged even when D0 is null, in which case the click
                // does nothing more.
                Dialog dialog = selectSzsFragment.D0;
                if (dialog != null) {
                    dialog.cancel();
                }
                return;
            }
            case 1: {
                PassCardFragment passCardFragment = (PassCardFragment) target;
                NullChecks.checkNotNull(view);
                UiHelpers.logViewClick(view, passCardFragment.tag);
                ProfileViewModel profileViewModel = (ProfileViewModel) passCardFragment.viewModel.getValue();
                // The loading flag is set before refresh(true) is called, so anything refresh does
                // afterwards comes after the loading value.
                profileViewModel.loadingLiveData.j(Boolean.TRUE);
                profileViewModel.refresh(true);
                return;
            }
            case 2:
                // Cases 16 and 23 use the same helper, each passing its own destination id.
                AppUtilsKt.popBackStackIfCurrent(com.bumptech.glide.e_2.k((ShareFragment) target), R.id.shareFragment);
                return;
            case 3: {
                EmployersSearchFragment employersSearchFragment = (EmployersSearchFragment) target;
                NullChecks.checkNotNull(view);
                UiHelpers.logViewClick(view, employersSearchFragment.tag);
                androidx.lifecycle.MutableLiveData liveData = employersSearchFragment.getSearchViewModel().backPressed;
                // Acts only while backPressed holds no value. Once a value is set, clicks here
                // do nothing.
                if (liveData.getValue() == null) {
                    // Kinds 17 and 18 make the same registerLifecycleHelper call without this
                    // null-value guard, so they act on every click.
                    LayoutUtilsKt.registerLifecycleHelper(liveData);
                }
                return;
            }
            case 4: {
                BaseFragment quizFragment = (QuizFragment) target;
                NullChecks.checkNotNull(view);
                UiHelpers.logViewClick(view, quizFragment.tag);
                // Kinds 5, 10, 15 and 19 make the same e_2.k(...).b() call on their own fragment
                // and differ only in the tag they log; kind 10 does not log.
                com.bumptech.glide.e_2.k(quizFragment).b();
                return;
            }
            case 5: {
                BaseFragment visitorsHistoryFragment = (VisitorsHistoryFragment) target;
                NullChecks.checkNotNull(view);
                UiHelpers.logViewClick(view, visitorsHistoryFragment.tag);
                com.bumptech.glide.e_2.k(visitorsHistoryFragment).b();
                return;
            }
            case 6: {
                EmployeeSearchFragment employeeSearchFragment = (EmployeeSearchFragment) target;
                NullChecks.checkNotNull(view);
                UiHelpers.logViewClick(view, employeeSearchFragment.tag);
                // Unlike kinds 0 and 9, the dialog comes from getDialog() rather than a stored
                // field, and a null result is skipped.
                Dialog dialog2 = employeeSearchFragment.getDialog();
                if (dialog2 != null) {
                    dialog2.cancel();
                }
                return;
            }
            case 7: {
                LockActivity activity = (LockActivity) target;
                int i9 = LockActivity.initialIndex;
                NullChecks.checkNotNull(view);
                UiHelpers.logViewClick(view, "LockActivity");
                String string = activity.getString(R.string.attention);
                String string2 = activity.getString(R.string.logout_confirmation);
                NullChecks.checkNotNullExpressionValue(string2, "getString(...)");
                // The dialog receives a title, the logout message, two callbacks, the exit and
                // cancel labels and a "LockActivity" tag, and is shown at once. createYesNoDialog
                // decides which callback goes with which button.
                DialogFactory.createYesNoDialog(activity, string, string2, new TextSaverDispatcher(23)::invoke, new LambdaDispatcher(11, activity)::invoke, 0, null, activity.getString(R.string.exit), activity.getString(R.string.cancel), "LockActivity").show();
                return;
            }
            case 8: {
                Activity activity2 = (ComplaintBookActivity) target;
                int i10 = ComplaintBookActivity.STABLE;
                // Finishes the activity directly, with no logging or confirmation.
                activity2.finish();
                return;
            }
            case 9: {
                // Nothing happens when recordCreatedDialog is null.
                Dialog dialog3 = ((CreateMilaRexActivity) target).recordCreatedDialog;
                if (dialog3 != null) {
                    dialog3.cancel();
                }
                return;
            }
            case 10:
                com.bumptech.glide.e_2.k((ShareEducationCourseFragment) target).b();
                return;
            case 11: {
                PromotionLayoutViews promotionViews = (PromotionLayoutViews) target;
                // The context comes from the root view, which must be a ConstraintLayout. The
                // click only shows an error toast with no format arguments and changes no state.
                ConstraintLayout constraintLayout = (ConstraintLayout) promotionViews.root;
                Context context = constraintLayout.getContext();
                NullChecks.checkNotNullExpressionValue(context, "getContext(...)");
                UiHelpers.showErrorToastRes(context, R.string.restaurant_cart_dish_not_available, new Object[0]);
                return;
            }
            case 12: {
                OAuthActivity oAuthActivity = (OAuthActivity) target;
                OAuthSessionManager oAuthSessionManager = oAuthActivity.authenticator;
                // The click fails at once if the authenticator was never assigned.
                if (oAuthSessionManager == null) {
                    NullChecks.throwUninitialized("_authenticator");
                    throw null;
                }
                // The intent is prepared with Custom Tabs extras: a null session binder, instant
                // apps enabled and a share state of 0. These extras are lost if the intent is
                // replaced at the useCustomTab check.
                Intent intent = new Intent("android.intent.action.VIEW");
                if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
                    Bundle bundle = new Bundle();
                    bundle.putBinder("android.support.customtabs.extra.SESSION", null);
                    intent.putExtras(bundle);
                }
                intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                intent.putExtras(new Bundle());
                intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);
                var serviceConfig = oAuthSessionManager.serviceConfig;
                String clientId = oAuthSessionManager.clientId;
                Uri redirectUri = Uri.parse(oAuthSessionManager.redirectUri);
                HashMap additionalParameters = new HashMap<>();
                // These checks run before any random value is generated, so a bad configuration,
                // client ID or redirect URI stops the click early. The response type is always the
                // literal "code".
                AppUtilsKt.checkNotNull(serviceConfig, "configuration cannot be null");
                AppUtilsKt.checkNotEmpty(clientId, "client ID cannot be null or empty");
                AppUtilsKt.checkNotEmpty("code", "expected response type cannot be null or empty");
                AppUtilsKt.checkNotNull(redirectUri, "redirect URI cannot be null or empty");
                // The state is 16 bytes from a new SecureRandom, Base64-encoded with flags 11, so
                // each click sends a fresh value.
                SecureRandom stateRandom = new SecureRandom();
                byte[] stateBytes = new byte[16];
                stateRandom.nextBytes(stateBytes);
                String state = Base64.encodeToString(stateBytes, 11);
                if (state != null) {
                    AppUtilsKt.checkNotEmpty(state, "state cannot be empty if defined");
                }
                // The nonce is built the same way as the state but from separate random bytes, so
                // the two values are independent.
                SecureRandom nonceRandom = new SecureRandom();
                byte[] nonceBytes = new byte[16];
                nonceRandom.nextBytes(nonceBytes);
                String nonce = Base64.encodeToString(nonceBytes, 11);
                if (nonce != null) {
                    AppUtilsKt.checkNotEmpty(nonce, "nonce cannot be empty if defined");
                }
                Pattern pattern = CodeVerifiers.VERIFIER_PATTERN;
                SecureRandom verifierRandom = new SecureRandom();
                // The verifier is 64 random bytes encoded the same way, and checkVerifier
                // validates the encoded string before it is hashed.
                byte[] verifierBytes = new byte[64];
                verifierRandom.nextBytes(verifierBytes);
                String codeVerifier = Base64.encodeToString(verifierBytes, 11);
                String codeChallenge;
                String challengeMethod;
                if (codeVerifier != null) {
                    CodeVerifiers.checkVerifier(codeVerifier);
                    try {
                        // The challenge is the Base64 SHA-256 digest of the verifier's ISO-8859-1
                        // bytes. If SHA-256 is missing, the challenge falls back to the verifier
                        // itself. A missing charset raises IllegalStateException, which ends the
                        // click.
                        MessageDigest digest = MessageDigest.getInstance("SHA-256");
                        digest.update(codeVerifier.getBytes("ISO_8859_1"));
                        codeChallenge = Base64.encodeToString(digest.digest(), 11);
                    } catch (NoSuchAlgorithmException e) {
                        Object[] args = {e};
                        AuthLogger.getInstance().log(5, null, "SHA-256 is not supported on this device! Using plain challenge", args);
                        codeChallenge = codeVerifier;
                    } catch (UnsupportedEncodingException e) {
                        Object[] args = {e};
                        AuthLogger.getInstance().log(6, null, "ISO-8859-1 encoding not supported on this device!", args);
                        throw new IllegalStateException("ISO-8859-1 encoding not supported", e);
                    }
                    // The method is chosen by probing SHA-256 again, so "S256" goes with the
                    // hashed challenge and "plain" with the raw verifier, as long as both probes
                    // give the same result.
                    challengeMethod = "plain";
                    try {
                        MessageDigest.getInstance("SHA-256");
                        challengeMethod = "S256";
                    } catch (NoSuchAlgorithmException e) {
                        // Without SHA-256 the challenge stays plain.
                    }
                } else {
                    codeVerifier = null;
                    codeChallenge = null;
                    challengeMethod = null;
                }
                // A non-empty scope is split on runs of spaces, so "openid   profile" becomes
                // ["openid", "profile"] before being joined. An empty or null scope leaves
                // scopeString null.
                String scope = oAuthSessionManager.scope;
                String scopeString;
                if (TextUtils.isEmpty(scope)) {
                    scopeString = null;
                } else {
                    String[] scopes = scope.split(" +");
                    scopeString = StringLists.joinBySpace((List) Arrays.asList(scopes == null ? new String[0] : scopes));
                }
                // The source map was created empty when this branch started and nothing is added
                // to it, so the copy carries only what MapUtils.copyOf puts there.
                Map additionalParams = MapUtils.copyOf(additionalParameters);
                // The same state, nonce, verifier and challenge go into the stored request and
                // into the URI built below, so the later response can be matched against this
                // request.
                AuthRequest authRequest = new AuthRequest(serviceConfig, clientId, "code", redirectUri, null, null, null, null, scopeString, state, nonce, codeVerifier, codeChallenge, challengeMethod,
                        null, null, null, additionalParams);
                AuthorizationService authService = (AuthorizationService) oAuthSessionManager.authService.getValue();
                BrowserDescriptor browser = authService.getBrowserDescriptor();
                // Without a usable browser, ActivityNotFoundException is thrown from onClick and
                // nothing is launched.
                if (browser == null) {
                    throw new ActivityNotFoundException();
                }
                Boolean useCustomTab = browser.useCustomTab;
                // The URI starts from the authorization endpoint with redirect_uri, client_id and
                // response_type. State, nonce and scope are then added only when they are not
                // null.
                Uri.Builder builder = ((Uri) serviceConfig.authorizationEndpoint).buildUpon().appendQueryParameter("redirect_uri", redirectUri.toString())
                        .appendQueryParameter("client_id", clientId).appendQueryParameter("response_type", "code");
                UriUtil.appendQueryParameterIfNotNull(builder, "state", state);
                UriUtil.appendQueryParameterIfNotNull(builder, "nonce", nonce);
                UriUtil.appendQueryParameterIfNotNull(builder, "scope", scopeString);
                // The PKCE challenge and method are sent only when a verifier exists, which
                // matches the null branch above.
                if (codeVerifier != null) {
                    builder.appendQueryParameter("code_challenge", codeChallenge)
                            .appendQueryParameter("code_challenge_method", challengeMethod);
                }
                // Extra parameters are appended last, after the fixed and PKCE parameters.
                for (Map.Entry entry : (Set<Map.Entry>) additionalParams.entrySet()) {
                    builder.appendQueryParameter((String) entry.getKey(), (String) entry.getValue());
                }
                Uri authUri = builder.build();
                // For a browser that does not use custom tabs, a fresh plain VIEW intent replaces
                // the prepared one and drops its Custom Tabs extras.
                if (!useCustomTab) {
                    intent = new Intent("android.intent.action.VIEW");
                }
                // Pinning the package sends the authorization URI to the selected browser instead
                // of an app chooser.
                intent.setPackage(browser.packageName);
                intent.setData(authUri);
                AuthLogger.debug("Using %s as browser for auth, custom tab = %s", intent.getPackage(), useCustomTab.toString());
                // The service keeps its context to itself; the activity names the same package.
                Context context2 = oAuthActivity;
                // The management activity receives the browser intent, the serialized request and
                // the request type. Both the complete and cancel intents are null.
                Intent managementIntent = new Intent(context2, AuthorizationManagementActivity.class);
                managementIntent.putExtra("authIntent", intent);
                managementIntent.putExtra("authRequest", authRequest.serialize());
                managementIntent.putExtra("authRequestType", "authorization");
                managementIntent.putExtra("completeIntent", (Parcelable) null);
                managementIntent.putExtra("cancelIntent", (Parcelable) null);
                // The launch goes through the activity's authLauncher, not through startActivity.
                oAuthActivity.authLauncher.a(managementIntent);
                return;
            }
            case 13: {
                Activity galleryActivity = (SlpPhotoGalleryActivity) target;
                int i15 = SlpPhotoGalleryActivity.DEFAULT_POSITION;
                galleryActivity.finish();
                return;
            }
            // The adapter's callbacks are invoked with no arguments, and the clicked view is not
            // used.
            case 14:
                ((GreetingCardPagerAdapter) target).callbacks.invoke();
                return;
            case 15: {
                DorlaRenListFragment dorlaRenListFragment = (DorlaRenListFragment) target;
                NullChecks.checkNotNull(view);
                UiHelpers.logViewClick(view, "DateDorlaRenFr");
                com.bumptech.glide.e_2.k(dorlaRenListFragment).b();
                return;
            }
            case 16: {
                MilaRexItemFragment recordItemFragment = (MilaRexItemFragment) target;
                NullChecks.checkNotNull(view);
                UiHelpers.logViewClick(view, "MilaRexItemFr");
                AppUtilsKt.popBackStackIfCurrent(com.bumptech.glide.e_2.k(recordItemFragment), R.id.milaRexItemFragment);
                return;
            }
            case 17: {
                NotificationsFragment notificationsFragment = (NotificationsFragment) target;
                NullChecks.checkNotNull(view);
                UiHelpers.logViewClick(view, "NotificationsFr");
                LayoutUtilsKt.registerLifecycleHelper(notificationsFragment.getNotificationsViewModel().statusLiveData);
                return;
            }
            case 18: {
                AddNotificationGroupFragment addGroupFragment = (AddNotificationGroupFragment) target;
                NullChecks.checkNotNull(view);
                UiHelpers.logViewClick(view, "AddNotificationGroupFr");
                LayoutUtilsKt.registerLifecycleHelper(addGroupFragment.getAddGroupViewModel().backEvent);
                return;
            }
            case 19: {
                NorleTiaAdditionsFragment additionsFragment = (NorleTiaAdditionsFragment) target;
                NullChecks.checkNotNull(view);
                UiHelpers.logViewClick(view, "NorleTiaAdditionsFr");
                com.bumptech.glide.e_2.k(additionsFragment).b();
                return;
            }
            case 20: {
                // Clears the text of componentHolder.fourth, which must be an EditText.
                ComponentHolder componentHolder = (ComponentHolder) target;
                NullChecks.checkNotNull(view);
                UiHelpers.logViewClick(view, "SelectItemsFragment");
                ((EditText) componentHolder.fourth).setText("");
                return;
            }
            // Calls the adapter's listener with no arguments; the clicked view is ignored.
            case 21:
                ((EquipmentAdapter) target).getListener().invoke();
                return;
            case 22: {
                MenuAdapter menuAdapter = (MenuAdapter) target;
                // After the flag flips, each row is notified separately with the new flag as its
                // payload. With 3 rows, that means calls at positions 0, 1 and 2, each with a
                // count of 1.
                menuAdapter.expanded ^= true;
                int size = menuAdapter.rows.size();
                for (; i2 < size; i2++) {
                    Boolean bool = menuAdapter.expanded;
                    menuAdapter.notifyItemRangeChanged(i2, 1, bool);
                }
                return;
            }
            case 23: {
                SelectTargetFragment selectTargetFragment = (SelectTargetFragment) target;
                NullChecks.checkNotNull(view);
                UiHelpers.logViewClick(view, "SelectTargetFragment");
                AppUtilsKt.popBackStackIfCurrent(com.bumptech.glide.e_2.k(selectTargetFragment), R.id.selectTargetFragment);
                return;
            }
            case 24: {
                ru.zalvevel.corpapp.databinding.FragmentNorleTiaListBinding searchBarHolder = (ru.zalvevel.corpapp.databinding.FragmentNorleTiaListBinding) target;
                NullChecks.checkNotNull(view);
                UiHelpers.logViewClick(view, "NorleTiaListView");
                // Empties the search field through the binding; nothing else is reset.
                searchBarHolder.searchField.setText("");
                return;
            }
            case 25: {
                ClearTextIconDelegate clearTextDelegate = (ClearTextIconDelegate) target;
                // Nothing happens without an EditText. Otherwise the text is cleared first and the
                // icon is refreshed afterwards, so the icon matches the now-empty field.
                EditText editText = clearTextDelegate.editText;
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    clearTextDelegate.refreshIconState();
                }
                return;
            }
            // Delegates entirely to the delegate's toggleDropdown.
            case 26:
                ((DropdownIconDelegate) target).toggleDropdown();
                return;
            case 27: {
                PasswordIconDelegate passwordDelegate = (PasswordIconDelegate) target;
                TextView textView = passwordDelegate.textView;
                if (textView != null) {
                    // The cursor end is read before the transformation changes and then put back,
                    // so toggling keeps the caret in place. A value of -1, meaning no selection,
                    // is skipped.
                    int selectionEnd = textView.getSelectionEnd();
                    TextView textView2 = passwordDelegate.textView;
                    // Masked text becomes visible; text with any other transformation, or none,
                    // becomes masked.
                    if (textView2 != null && (textView2.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        passwordDelegate.textView.setTransformationMethod(null);
                    } else {
                        passwordDelegate.textView.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (selectionEnd >= 0) {
                        passwordDelegate.textView.setSelection(selectionEnd);
                    }
                    passwordDelegate.refreshIconState();
                }
                return;
            }
            case 28: {
                // The formatter read below is not used; the click only empties the input EditText.
                SearchFieldHolder searchFieldHolder = (SearchFieldHolder) target;
                DateTimeFormatter dateTimeFormatter = MovementFragment.DATE_FORMATTER;
                ((EditText) searchFieldHolder.input).setText("");
                return;
            }
            default: {
                // The default branch expects a SurveyActivity and goes through onBackPressed, so
                // the activity's own back handling runs instead of a direct finish.
                SurveyActivity activity3 = (SurveyActivity) target;
                int i26 = SurveyActivity.INIT_MARKER;
                activity3.onBackPressed();
                return;
            }
        }
    }
}
