/*
 * Base activity that, when getHelper supplies an AppUpdater, obtains a SlpUpdateViewModel and
 * binds DialogShower types 0 to 4 to its message, state, progress, error and close LiveData.
 * runRequest starts update work on that view model and cancelPendingRequests stops it, both
 * steered by static flags on SlpUpdateViewModel. When getLockActivityClass is non-null, the
 * activity observes the process lifecycle and carries movedToBackgroundTime and isAppForeground
 * across recreation. The show methods build the update, download and retry dialogs, whose buttons
 * reach MainDialogAction callbacks through DialogClickListener types 0 to 4.
 */
package app.flow2;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelStore;

import app.di2.ObserverFunctionAdapter;
import app.disease.SuspendDispatcher;
import app.meals.sync.NavLifecycleObserver;
import app.query.TextSaverDispatcher;
import app.ui.helpers.HtmlUtils;
import callbacks.ResultCallbacks;
import ru.zalvevel.slp.helper.AppUpdater;

import java.util.ArrayList;

import ru.zalvevel.corpapp.R;

import wj.a0_2;
import wj.k1_2;
import timber.log.Timber;

public abstract class SlpBaseMainActivity extends h.h_2 {

    public final boolean screenSecure = true;
    public static final int NO_REQUEST = 0;

    /**
     * Null unless getHelper returned non-null in onCreate; cancelPendingRequests, runRequest and
     * onResume all check for that.
     */
    public SlpUpdateViewModel viewModel;
    /**
     * Each of these three dialogs is cancelled in onDestroy when non-null.
     */
    public Dialog updateDialog;
    public Dialog downloadDialog;
    public Dialog retryDialog;
    /**
     * Written to the saved state only when getLockActivityClass is non-null, and read back in
     * onCreate; an absent key reads as 0.
     */
    public long movedToBackgroundTime;
    public boolean isAppForeground;
    public final long backgroundTimeout = 30L;
    public TextView messageView;
    public ProgressBar progressBar;

    /**
     * Passes false, so the request runs only while neither updateChecked nor updateShown is set.
     */
    public static void refreshSilently(SlpBaseMainActivity activity) {
        activity.runRequest(false, new TextSaverDispatcher(28));
    }

    public SlpBaseMainActivity() {
        new Handler(Looper.getMainLooper());
        this.lifecycleObserver = new NavLifecycleObserver(1, this);
        es.i contract = new es.i(2);
        e.g_2 permissionLauncher = (e.g_2) n(new ResultCallbacks(21, this), contract);
        this.permissionLauncher = permissionLauncher;
    }

    public final NavLifecycleObserver lifecycleObserver;
    public final e.g_2 permissionLauncher;

    public boolean isScreenSecure() {
        return screenSecure;
    }

    public long getBackgroundTimeout() {
        return backgroundTimeout;
    }

    public Class<?> getLockActivityClass() {
        return null;
    }

    public Boolean getLockScreenEnabled() {
        return null;
    }

    public abstract View getContentView();

    public AppUpdater getHelper() {
        return null;
    }

    /**
     * updateChecked and updateShown are static, so resetting them here affects every activity in
     * the process and lets the next runRequest call start again.
     */
    public final void cancelPendingRequests() {
        SlpUpdateViewModel slpUpdateViewModel = this.viewModel;
        if (slpUpdateViewModel != null) {
            k1_2 job = slpUpdateViewModel.updateJob;
            if (job != null) {
                job.b(null);
            }
            SlpUpdateViewModel.updateChecked = false;
            SlpUpdateViewModel.updateShown = false;
        }
    }

    public TextView getMessageView() {
        return this.messageView;
    }

    public void setMessageView(TextView tv) {
        this.messageView = tv;
    }

    public ProgressBar getProgressBar() {
        return this.progressBar;
    }

    public void setProgressBar(ProgressBar pb) {
        this.progressBar = pb;
    }

    @Override
    public void onCreate(Bundle bundle) {
        if (isScreenSecure()) {
            com.bumptech.glide.e_2.P(getWindow(), false);
        }
        super.onCreate(bundle);
        // A lock activity needs an explicit lockScreenEnabled; the base returns null for both, so
        // this check passes unless a subclass sets only the class.
        if (getLockActivityClass() != null && getLockScreenEnabled() == null) {
            throw new IllegalStateException("lockActivityClass != null and lockScreenEnabled == null. override lockScreenEnabled to true or false");
        }
        String str = bundle == null ? "==null" : "!=null";
        qv.a_2 logger = qv.c_2.a;
        logger.i("SlpBaseMainActivity");
        logger.e("onCreate() savedInstanceState" + str);
        if (bundle != null) {
            this.movedToBackgroundTime = bundle.getLong("movedToBackgroundTime");
        }
        if (bundle != null) {
            // A saved true flag is kept only while the process is still started, as after a
            // configuration change. A freshly started process must pass ON_START again.
            this.isAppForeground = bundle.getBoolean("isAppForeground")
                && ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(androidx.lifecycle.Lifecycle.State.STARTED);
        }
        // getHelper is called twice, and the second result is the one handed to the factory.
        if (getHelper() != null) {
            AppUpdater appUpdater = getHelper();
            ViewModelFactory factory = new ViewModelFactory(0, appUpdater);
            ViewModelStore store = d();
            s5.d_2 extras = c();
            q8.b_2 provider = new q8.b_2(store, factory, extras);
            lj.f kClass = lj.y_2.a(SlpUpdateViewModel.class);
            String qualifiedName = kClass.b();
            if (qualifiedName == null) {
                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
            }
            // The key matches the one ViewModelProvider uses by default for this class, so lookups
            // by either route share one instance per store.
            SlpUpdateViewModel slpUpdateViewModel = (SlpUpdateViewModel) provider.q("androidx.lifecycle.ViewModelProvider.DefaultKey:" + qualifiedName, kClass);
            this.viewModel = slpUpdateViewModel;
            MutableLiveData messageLiveData = slpUpdateViewModel.messageLiveData;
            DialogShower dialogShower = new DialogShower(this, 0);
            // Each observer is bound to this activity as its lifecycle owner, so LiveData stops
            // delivering once the activity is destroyed; the DialogShower type, 0 to 4, picks the
            // handler for each stream.
            messageLiveData.observe(this, new ObserverFunctionAdapter(dialogShower, 14));
            MutableLiveData stateLiveData = this.viewModel.stateLiveData;
            DialogShower dialogShower2 = new DialogShower(this, 1);
            stateLiveData.observe(this, new ObserverFunctionAdapter(dialogShower2, 14));
            MutableLiveData progressLiveData = this.viewModel.progressLiveData;
            DialogShower dialogShower3 = new DialogShower(this, 2);
            progressLiveData.observe(this, new ObserverFunctionAdapter(dialogShower3, 14));
            MutableLiveData errorLiveData = this.viewModel.errorLiveData;
            DialogShower dialogShower4 = new DialogShower(this, 3);
            errorLiveData.observe(this, new ObserverFunctionAdapter(dialogShower4, 14));
            MutableLiveData closeEvent = this.viewModel.closeEvent;
            DialogShower dialogShower5 = new DialogShower(this, 4);
            closeEvent.observe(this, new ObserverFunctionAdapter(dialogShower5, 14));
        }
        // Only lock-enabled activities register; onDestroy removes the observer in either case.
        if (getLockActivityClass() != null) {
            ProcessLifecycleOwner.get().getLifecycle().addObserver(this.lifecycleObserver);
        }
    }

    @Override
    public void onDestroy() {
        qv.a_2 logger = qv.c_2.a;
        logger.i("SlpBaseMainActivity");
        logger.e("onDestroy()");
        Dialog dialog = this.updateDialog;
        if (dialog != null) {
            dialog.cancel();
        }
        Dialog dialog2 = this.downloadDialog;
        if (dialog2 != null) {
            dialog2.cancel();
        }
        Dialog dialog3 = this.retryDialog;
        if (dialog3 != null) {
            dialog3.cancel();
        }
        // Removal is wrapped so that any throwable is logged and super.onDestroy still runs.
        try {
            ProcessLifecycleOwner.get().getLifecycle().removeObserver(this.lifecycleObserver);
        } catch (Throwable th) {
            Timber.d(th);
        }
        super.onDestroy();
    }

    @Override
    public void onPostCreate(Bundle bundle) {
        super.onPostCreate(bundle);
        ArrayList arrayList = new ArrayList<>();
        if (true ^ arrayList.isEmpty()) {
            Object[] objArr = arrayList.toArray(new String[0]);
            this.permissionLauncher.a(objArr);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        SlpUpdateViewModel slpUpdateViewModel = this.viewModel;
        // Each resume with a loaded view model that still requires a download hands closeEvent to
        // q8.j_2.F again.
        if (slpUpdateViewModel != null && slpUpdateViewModel.isLoaded && slpUpdateViewModel.isDownloadRequired) {
            q8.j_2.F(slpUpdateViewModel.closeEvent);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        // Saving only for lock-enabled activities pairs with onCreate, which otherwise restores 0
        // and false from the absent keys.
        if (getLockActivityClass() != null) {
            bundle.putLong("movedToBackgroundTime", this.movedToBackgroundTime);
            bundle.putBoolean("isAppForeground", this.isAppForeground);
        }
        super.onSaveInstanceState(bundle);
    }

    public final void runRequest(boolean silently, kotlin.jvm.functions.Function2 request) {
        SlpUpdateViewModel slpUpdateViewModel = this.viewModel;
        // Runs when silently is true, or when neither static flag is set; for example, silently
        // false with updateChecked true starts nothing. The job is kept in updateJob so that
        // cancelPendingRequests can reach it.
        if (slpUpdateViewModel != null && (silently || (true ^ SlpUpdateViewModel.updateChecked && !SlpUpdateViewModel.updateShown))) {
            SuspendDispatcher suspendDispatcher = new SuspendDispatcher(slpUpdateViewModel, request, null, 23);
            slpUpdateViewModel.updateJob = a0_2.x(ViewModelKt.getViewModelScope(slpUpdateViewModel), null, null, suspendDispatcher, 3);
        }
    }

    public h.f showUpdateDialog(String message, MainDialogAction updateCallback, MainDialogAction laterCallback) {
        ic.b_2 builder = new ic.b_2(this);
        h.b_2 params = (h.b_2) builder.c;
        params.d = params.a.getText(R.string.update_available_title);
        params.f = HtmlUtils.fromHtml(message);
        params.l = false;
        // Update and later map to DialogClickListener types 0 and 1, while the download and retry
        // dialogs use types 2 to 4, so each button carries its own type.
        builder.C(R.string.update, new DialogClickListener(0, updateCallback));
        builder.B(R.string.update_later, new DialogClickListener(1, laterCallback));
        return builder.k();
    }

    public h.f showDownloadDialog(MainDialogAction onCancelClick) {
        View customView = View.inflate(this, R.layout.slp_dialog_download_update, null);
        // The inflated message and progress views are stored on the activity so other code can
        // reach this dialog's views through getMessageView and getProgressBar; each call replaces
        // the previous references.
        setMessageView((TextView) customView.findViewById(R.id.tv_message));
        setProgressBar((ProgressBar) customView.findViewById(R.id.progress));
        ic.b_2 builder = new ic.b_2(this);
        h.b_2 params = (h.b_2) builder.c;
        params.p = customView;
        builder.B(R.string.cancel, new DialogClickListener(2, onCancelClick));
        params.l = false;
        return builder.k();
    }

    public h.f showRetryDialog(MainDialogAction retryCallback, MainDialogAction cancelCallback) {
        ic.b_2 builder = new ic.b_2(this);
        h.b_2 params = (h.b_2) builder.c;
        params.f = params.a.getText(R.string.update_download_error);
        builder.C(R.string.retry, new DialogClickListener(3, retryCallback));
        builder.B(R.string.cancel, new DialogClickListener(4, cancelCallback));
        params.l = false;
        return builder.k();
    }
}
