/*
 * Fragment base that shows dialogs on the host activity, handles logout and wires up the error
 * handler's dismiss events. Subclasses supply getErrorHandler. onActivityCreated connects its
 * dismissEvent to an ActionDispatcher for this fragment, so retry and cancel clicks from the
 * connection dialog come back here. navigateToAuthScreen removes the first stored account of the
 * app's own type, cancels the host's pending requests and restarts the app.
 */
package app.base.ui;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.os.Bundle;

import androidx.lifecycle.i0_2;

import ru.zalvevel.corpapp.core.analytics.Analytics;
import appcompat.CancelableDialog;
import app.flow2.SlpBaseMainActivity;
import support2.NullChecks;
import app.zalvevel.dispatch.ActionDispatcher;
import app.collections.ArrayUtils;
import app.dialogs.DialogFactory;
import app.fragment.FragmentHostActivity;
import app.fragment.ViewOwner;
import app.birthdays.DelegatingObserver;
import app.text2.StringUtils;
import app.util2.AppUtilsKt;

public abstract class BaseFragment extends HiltBaseFragment {

    public CancelableDialog connectionDialog;
    public Analytics analytics;
    public final String tag = StringUtils.take(23, getClass().getSimpleName());

    @Override
    public final CancelableDialog createOkDialog(String title, String message, kotlin.jvm.functions.Function2 onYes, int code, Object data, String tag) {
        // The factory receives the fragment's log tag as well as the caller's tag.
        return DialogFactory.createOkDialog(requireHostActivity(), title, message, onYes, code, data, tag, getLogTag());
    }

    @Override
    public final CancelableDialog createYesNoDialog(String title, String message, kotlin.jvm.functions.Function2 onYes, kotlin.jvm.functions.Function2 onYesVariant, kotlin.jvm.functions.Function2 onNo, int code, Object data, String yesBtn, String noBtn) {
        return DialogFactory.createYesNoDialog(requireHostActivity(), title, message, onYes, onYesVariant, code, data, yesBtn, noBtn, getLogTag());
    }

    @Override
    public final void navigateToAuthScreen() {
        getAnalytics().log(getLogTag(), "Logout happened");
        AccountManager manager = AccountManager.get(requireHostContext());
        // Accounts are looked up with the package name as the account type. With several accounts
        // only the first is removed; with none, nothing is removed.
        Account[] accountsByType = manager.getAccountsByType(requireHostContext().getPackageName());
        NullChecks.checkNotNull(accountsByType);
        int length = accountsByType.length;
        Account account = null;
        if (length == 0) {
            accountsByType = null;
        }
        if (accountsByType != null) {
            account = (Account) ArrayUtils.first(accountsByType);
        }
        if (account != null) {
            manager.removeAccountExplicitly(account);
        }
        // The host must be a BaseActivity or absent, because it is cast before the null check.
        SlpBaseMainActivity activity = (BaseActivity) getHostActivity();
        if (activity != null) {
            activity.cancelPendingRequests();
        }
        FragmentHostActivity hostActivity = getHostActivity();
        if (hostActivity != null) {
            AppUtilsKt.restartApp(hostActivity, 268468224);
        }
    }

    /**
     * Returns the injected value when there is one; otherwise it fetches one once and keeps it in
     * the field.
     */
    public final Analytics getAnalytics() {
        Analytics analytics = this.analytics;
        if (analytics == null) {
            // A base that injects its own fields (the taxi form's) leaves this one to the fragment's component.
            analytics = this.analytics = (Analytics) ((app.di2.FragmentComponentImpl) a()).appComponent.analyticsProvider.get();
        }
        return analytics;
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // getErrorHandler must already return the screen's handler at this point, and
        // getViewOwner() is passed along with the observer.
        i0_2 dismissEvent = getErrorHandler().dismissEvent;
        ViewOwner owner = getViewOwner();
        ActionDispatcher dispatcher = new ActionDispatcher(2, this);
        dismissEvent.e(owner, new DelegatingObserver(dispatcher, 14));
    }

    /**
     * Overridable; logs, dialogs and the logout analytics entry all use this tag.
     */
    public String getLogTag() {
        return tag;
    }

    public abstract BaseErrorHandler getErrorHandler();

    /**
     * The screen's view model under the name the screens and their injecting bases use; by
     * default the error handler, which is the screen's view model.
     */
    public app.flow2.BaseViewModel getBaseViewModel() {
        return getErrorHandler();
    }
}
