/*
 * Base for the app's screens: it builds the screen's dependency component, injects analytics, the
 * updater and the repository, and supplies the update, download and retry dialogs for the parent's
 * update flow. onCreate sets the shared currentActivity, the night mode on a fresh start and the
 * stored theme before initBase runs the platform onCreate. onPostCreate then hooks the navigation
 * refresh, applies the seasonal decoration chosen in preferences, sets the insets listener and
 * asks for notification permission. onStart may launch the user-data task. The static fields are
 * shared by all instances, and onDestroy clears those that belong to the ending activity.
 */
package app.base.ui;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.e1_2;
import androidx.lifecycle.LifecycleOwnerKt;

import ru.zalvevel.corpapp.core.analytics.Analytics;
import appcompat.CancelableDialog;
import app.appcompat.NightModeDelegate;
import app.flow2.MainDialogAction;
import app.flow2.SlpBaseMainActivity;
import app.binding.RoomBinding;
import app.callbacks.ActivityCallback;
import support2.NullChecks;
import app.notifications.groups2.SwitchClickListener;
import app.zalvevel.dispatch.CollectionUtils;
import app.collections.EntryDeque;
import app.compat.ViewInsets;
import app.compat.ViewRegistry;
import app.contracts.ResultContract;
import app.coroutines.CoroutineLauncher;
import app.di2.AppComponent;
import app.di2.AppGraph;
import app.dialogs.DialogFactory;
import app.entrypoints.EntryPointLookup;
import app.extras.MutableExtras;
import app.factories.FactoryProvider;
import app.format.DateFormatter;
import app.hilt.ComponentManagerProvider;
import app.inject.ComponentManager;
import app.keys.ViewModelKeys;
import kotlin.Lazy;
import app.log.LogProvider;
import app.log.Logger;
import app.continuations.NavController;
import app.navigation.NavEntry;
import app.navstate.NavState;
import prefs.ThemeStorage;
import prefs.UserStorage;
import app.text3.ClickHandler;
import app.result.ResultLauncher;
import kotlin.LazyKt;
import app.state.SavedStateHolder;
import app.survey.locale.SurveyRepository;
import app.coroutines2.ResumableTask;
import app.text2.StringUtils;
import app.ui.helpers.HtmlUtils;
import app.ui.helpers.UiHelpers;
import calendar.DayAdapter;
import app.viewmodel.FactoryEntryPoint;
import app.viewmodel.ViewModelFactory;

import java.util.Objects;
import java.util.WeakHashMap;

import ru.zalvevel.corpapp.MainActivity;
import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.core.model.theme.Theme;
import ru.zalvevel.corpapp.feature.greeting_cards.details.GreetingCardDetailsActivity;
import ru.zalvevel.slp.helper.AppUpdater;
import timber.log.Timber;

/**
 * Subclasses that return a view from getContentView get the insets listener and the seasonal
 * decorations. Those that return a controller from getNavigationController get the destination
 * refresh.
 */
public abstract class BaseActivity extends SlpBaseMainActivity implements ComponentManagerProvider {

    /**
     * Seasonal background views are cached across activities. Each is inflated once and then moved
     * into whichever activity shows it next, until the activity it was inflated in is destroyed.
     */
    public static View nineMayBackgroundView;
    /**
     * Cached like nineMayBackgroundView, but for the patriotic decoration. Only MainActivity
     * instances fill or show either view.
     */
    public static View patrioticBackgroundView;
    /**
     * Set at the start of every onCreate, so it points at the most recently created activity. It is
     * cleared when that activity is destroyed.
     */
    public static BaseActivity currentActivity;

    /**
     * Its extras are filled in initBase and set back to null in onDestroy.
     */
    public SavedStateHolder componentHelper;
    /**
     * Declared volatile so the double-checked locking in getComponent never hands out a half-built
     * ComponentManager.
     */
    public volatile ComponentManager component;
    public Analytics analytics;
    public DayAdapter appUpdater;
    public SurveyRepository feedbackHelper;
    public TextView messageView;
    public ProgressBar progressBar;
    public ResultListener stateHolder;
    /**
     * Guards only the creation of component.
     */
    public final Object lock = new Object();
    /**
     * Makes injectDependencies run its body once per instance, however often it is called.
     */
    public boolean injected = false;
    public final Lazy prefsLazy;
    public final Lazy userLazy;
    public final Lazy appVersionLazy;
    public final ResultLauncher permissionLauncher;
    /**
     * Read once at construction, so changing the preference later has no effect on this instance.
     */
    public final int nightMode;

    public BaseActivity() {
        // The listener runs when the activity first gets a context, inside the platform onCreate
        // that initBase calls.
        addOnContextAvailableListener(new ActivityCallback(this, 20));
        // prefsLazy is assigned here, ahead of the nightMode read below, because getPrefs reads
        // this field.
        prefsLazy = LazyKt.lazy(new ClickHandler(2));
        userLazy = LazyKt.lazy(new ClickHandler(3));
        appVersionLazy = LazyKt.lazy(new FactoryProvider(26, this));
        ResultContract contract = new ResultContract(3);
        // Result launchers have to be registered before the activity is started, so this is done
        // at construction. Results of the launch in onPostCreate come back to MainScreenCallbacks.
        permissionLauncher = (ResultLauncher) registerForActivityResult(new MainScreenCallbacks(this), contract);
        // -1 is the value used when nothing is stored. onCreate passes it to NightModeDelegate
        // unchanged.
        nightMode = getPrefs().preferences.getInt("ru.zalvevel.prefs_storage.NIGHT_MODE", -1);
    }

    /**
     * Null by default, so the insets listener and every seasonal change are skipped until a
     * subclass returns its root view.
     */
    @Override
    public View getContentView() {
        return null;
    }

    /**
     * Empty and final, so the parent's update flow cannot replace these views through the setters.
     * Only showDownloadDialog sets them.
     */
    @Override
    public final void setMessageView(TextView view) {}

    @Override
    public final void setProgressBar(ProgressBar bar) {}

    /**
     * Starts the background task only when no main user is stored (no substitute session), a user
     * id is stored and the student flag is exactly FALSE. A null flag does not start it.
     */
    public final void fetchUserData() {
        Lazy userLazy = this.userLazy;
        if (!((UserStorage) userLazy.getValue()).hasMainUserId() && ((UserStorage) userLazy.getValue()).getUserId() != null
                && NullChecks.areEqual(((UserStorage) userLazy.getValue()).getStudent(), Boolean.FALSE)) {
            // The task runs in the activity's lifecycle scope, so it is cancelled with the
            // activity. Because onStart calls this method, each start can launch the task again
            // while the conditions hold.
            CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null, new ResumableTask(this, null, 18), 3);
        }
    }

    /**
     * Double-checked locking: the unlocked read skips the monitor once the manager exists. The
     * second read inside the lock stops two threads that both saw null from building two managers.
     */
    public final ComponentManager getComponent() {
        if (component == null) {
            Object lock;
            lock = this.lock;
            synchronized (lock) {
                if (component == null) {
                    component = new ComponentManager(this, 0);
                }
            }
        }
        return component;
    }

    /**
     * Fails fast when injectDependencies has not yet filled analytics.
     */
    public final Analytics getAnalytics() {
        Analytics analytics = this.analytics;
        if (analytics == null) {
            NullChecks.throwUninitialized("analytics");
            throw null;
        }
        return analytics;
    }

    /**
     * Built on first use by FactoryProvider kind 26 and reused after that. setScreenBrightness
     * uses it as the log tag.
     */
    public final String getAppVersion() {
        return (String) appVersionLazy.getValue();
    }

    /**
     * Null by default, in which case onPostCreate adds no destination listener.
     */
    public NavController getNavigationController() {
        return null;
    }

    /**
     * Subclasses may override this. The base returns the value read at construction, which is -1
     * when none was stored.
     */
    public int getNightModeValue() {
        return nightMode;
    }

    public final ThemeStorage getPrefs() {
        return (ThemeStorage) prefsLazy.getValue();
    }

    /**
     * The graph comes from generatedComponent, which builds the ComponentManager through
     * getComponent if it does not exist yet.
     */
    public void injectDependencies() {
        if (!injected) {
            injected = true;
            AppComponent appComponent = ((AppGraph) (ActivityInjector) generatedComponent()).component;
            analytics = (Analytics) appComponent.analyticsProvider.get();
            appUpdater = (DayAdapter) appComponent.appUpdaterProvider.get();
            feedbackHelper = appComponent.createCommonRepository();
        }
    }

    /**
     * Runs the platform onCreate, then fills the holder's creation extras only when they are
     * empty. Because onDestroy nulls them, the next initBase fills them again.
     */
    public final void initBase(Bundle bundle) {
        super.onCreate(bundle);
        SavedStateHolder holder = getComponent().getSavedStateHolder();
        componentHelper = holder;
        if (holder.extras == null) {
            MutableExtras extras = getDefaultViewModelCreationExtras();
            com.bumptech.glide.e_2.g(holder.componentActivity,
                    "setExtras should only be called for an Activity that extends ComponentActivity");
            holder.extras = extras;
        }
    }

    /**
     * The window attributes only change once they are passed back through setAttributes. On the
     * platform, a value from 0 to 1 sets a level and a negative value returns to the user's
     * setting.
     */
    public final void setScreenBrightness(float screenBrightness) {
        Logger logger = LogProvider.log;
        logger.tag(getAppVersion());
        logger.debug("adjustScreenBrightness=" + screenBrightness);
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.screenBrightness = screenBrightness;
        getWindow().setAttributes(attributes);
    }

    /**
     * Requesting insets right after setting the listener makes it run for the current insets
     * instead of waiting for the next change.
     */
    public final void applyInsets() {
        if (getContentView() != null) {
            View contentView = getContentView();
            NullChecks.checkNotNull(contentView);
            MainScreenCallbacks callbacks = new MainScreenCallbacks(this);
            WeakHashMap views = ViewRegistry.views;
            ViewInsets.setListener(contentView, callbacks);
            View view = getContentView();
            if (view != null) {
                view.requestApplyInsets();
            }
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponent().generatedComponent();
    }

    /**
     * Wraps the platform default factory in ViewModelFactory, using the keys and builder from the
     * FactoryEntryPoint binding. requireNonNull throws if the default factory is null.
     */
    @Override
    public final e1_2 getDefaultViewModelProviderFactory() {
        e1_2 factory = super.getDefaultViewModelProviderFactory();
        RoomBinding binding = ((AppGraph) (FactoryEntryPoint) EntryPointLookup.get(FactoryEntryPoint.class, this))
                .getFactoryBinding();
        return new ViewModelFactory((ViewModelKeys) binding.keys, Objects.requireNonNull(factory),
                binding.builder);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set before anything else, even before the platform onCreate, so code run during creation
        // already sees this activity.
        currentActivity = this;
        // A restored activity, which has a non-null bundle, keeps the current mode.
        if (savedInstanceState == null) {
            NightModeDelegate.setNightMode(getNightModeValue());
        }
        // The theme must be set before initBase calls the platform onCreate so that it applies to
        // views inflated afterwards. GreetingCardDetailsActivity keeps its own theme.
        if (!(this instanceof GreetingCardDetailsActivity)) {
            setTheme(DateFormatter.themeStyle(getPrefs().getTheme()));
        }
        initBase(savedInstanceState);
        com.bumptech.glide.e_2.P(getWindow(), false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SavedStateHolder componentHelper = this.componentHelper;
        if (componentHelper != null) {
            componentHelper.extras = null;
        }
        // Cleared only if no newer activity has taken the slot; otherwise the newer one stays
        // current.
        if (currentActivity == this) {
            currentActivity = null;
        }
        // A cached background is dropped only when its context is this activity. A view created
        // elsewhere survives and can be moved into the next screen.
        if (nineMayBackgroundView != null && nineMayBackgroundView.getContext() == this) {
            nineMayBackgroundView = null;
        }
        if (patrioticBackgroundView != null && patrioticBackgroundView.getContext() == this) {
            patrioticBackgroundView = null;
        }
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        // nav controller init
        NavController navController = getNavigationController();
        // The holder is added straight to the state's listener list. When the back stack already
        // holds an entry, the last entry's arguments are resolved and the refresh runs once here
        // for the current destination.
        if (navController != null) {
            ActivityHolder holder = new ActivityHolder(this);
            NavState state = navController.state;
            state.listeners.add(holder);
            EntryDeque entries = state.entries;
            if (!entries.isEmpty()) {
                NavEntry entry = (NavEntry) entries.last();
                entry.arguments.resolve();
                SlpBaseMainActivity.refreshSilently(this);
            }
        }

        // seasonal decorations
        if (getPrefs().preferences.getBoolean("ru.zalvevel.prefs_storage.NEW_YEAR", false)) {
            // The NEW_YEAR flag wins over the other decorations and, unlike them, applies to every
            // BaseActivity, not only MainActivity. Any tagged icon missing from the layout is
            // simply left alone.
            View contentView = getContentView();
            if (contentView != null) {
                ImageView eventsIcon = (ImageView) contentView.findViewWithTag("iv_events");
                if (eventsIcon != null) {
                    eventsIcon.setImageResource(R.drawable.cu_ic_tree);
                }
            }
            View contactsRoot = getContentView();
            if (contactsRoot != null) {
                ImageView contactsIcon = (ImageView) contactsRoot.findViewWithTag("iv_contacts");
                if (contactsIcon != null) {
                    contactsIcon.setImageResource(R.drawable.cu_ic_flake);
                    contactsIcon.setScaleX(1.2F);
                    contactsIcon.setScaleY(1.2F);
                }
            }
            View statRoot = getContentView();
            if (statRoot != null) {
                ImageView statIcon = (ImageView) statRoot.findViewWithTag("iv_stat");
                if (statIcon != null) {
                    statIcon.setImageResource(R.drawable.cu_ic_candy);
                    statIcon.setScaleX(0.7F);
                    statIcon.setScaleY(0.7F);
                }
            }
            // The snowfall layout is added as the last child of the window content, so it is drawn
            // above the screen.
            ViewGroup content = (ViewGroup) findViewById(android.R.id.content);
            if (content != null) {
                content.addView(UiHelpers.inflateView(R.layout.cu_layout_snowfall, content));
            }
        } else {
            // The 9MAY flag is checked before the patriotic one, so with both set only the nineMay
            // decoration is applied.
            boolean isMain = this instanceof MainActivity;
            ViewGroup parentGroup = null;
            if (isMain && getPrefs().preferences.getBoolean("ru.zalvevel.prefs_storage.9MAY", false)) {
                View contentView = getContentView();
                if (contentView != null) {
                    ImageView eventsIcon = (ImageView) contentView.findViewWithTag("iv_events");
                    if (eventsIcon != null) {
                        eventsIcon.setImageResource(R.drawable.cu_ic_star);
                    }
                }
                View contactsRoot = getContentView();
                if (contactsRoot != null) {
                    ImageView contactsIcon = (ImageView) contactsRoot.findViewWithTag("iv_contacts");
                    if (contactsIcon != null) {
                        contactsIcon.setImageResource(R.drawable.cu_ic_ribbon);
                    }
                }
                View statRoot = getContentView();
                if (statRoot != null) {
                    ImageView statIcon = (ImageView) statRoot.findViewWithTag("iv_stat");
                    if (statIcon != null) {
                        statIcon.setImageResource(R.drawable.cu_ic_dove);
                        statIcon.setScaleX(0.7F);
                        statIcon.setScaleY(0.7F);
                    }
                }
                View rootView = getContentView();
                ViewGroup root;
                if (rootView instanceof ViewGroup) {
                    root = (ViewGroup) rootView;
                } else {
                    root = null;
                }
                // FragmentContainerView rejects child views that do not belong to a fragment, so
                // such roots are skipped, as are layouts that already hold the background.
                if (root != null && root.findViewById(R.id.win_day_background) == null
                        && !(root instanceof FragmentContainerView)) {
                    // The view is inflated only while nothing is cached. A failed inflation is
                    // logged and leaves the cache null, so the next MainActivity tries again.
                    if (BaseActivity.nineMayBackgroundView == null) {
                        View inflated;
                        try {
                            inflated = UiHelpers.inflateView(R.layout.cu_layout_9may_background, root);
                        } catch (Throwable e) {
                            Timber.e(e);
                            inflated = null;
                        }
                        BaseActivity.nineMayBackgroundView = inflated;
                    }
                    View background = BaseActivity.nineMayBackgroundView;
                    if (background != null) {
                        try {
                            // the shared background view may still be attached to a previous activity
                            ViewParent parent = background.getParent();
                            // A view can have only one parent, so it is detached first.
                            // Only the background is removed from that earlier parent.
                            if (parent instanceof ViewGroup) {
                                parentGroup = (ViewGroup) parent;
                            }
                            if (parentGroup != null) {
                                parentGroup.removeView(background);
                            }
                            // Index 0 puts the background behind every existing child.
                            root.addView(BaseActivity.nineMayBackgroundView, 0);
                        } catch (Throwable e) {
                            Timber.e(e);
                        }
                    }
                }
                View backgroundRoot = getContentView();
                if (backgroundRoot != null) {
                    // The same fixed light grey is used in day and night for the nineMay
                    // decoration.
                    backgroundRoot.setBackgroundColor(Color.parseColor("#E8E8E8"));
                }
                // At night the background gets 0.6 alpha and the view tagged tint is shown;
                // visibility 0 is View.VISIBLE. By day the alpha is 0.12 and the tint is left as
                // the layout has it.
                if (getResources().getBoolean(R.bool.is_night_mode)) {
                    ImageView winDayBackground = (ImageView) findViewById(R.id.iv_win_day_background);
                    if (winDayBackground != null) {
                        winDayBackground.setAlpha(0.6F);
                    }
                    View tintRoot = getContentView();
                    if (tintRoot != null) {
                        View tint = tintRoot.findViewWithTag("tint");
                        if (tint != null) {
                            tint.setVisibility(0);
                        }
                    }
                } else {
                    ImageView winDayBackground = (ImageView) findViewById(R.id.iv_win_day_background);
                    if (winDayBackground != null) {
                        winDayBackground.setAlpha(0.12F);
                    }
                }
            } else if (isMain
                    && (getPrefs().preferences.getBoolean("ru.zalvevel.prefs_storage.PATRIOTIC", false)
                    || getPrefs().getTheme() == Theme.PATRIOTIC)) {
                // The patriotic decoration also applies when the selected theme is PATRIOTIC, even
                // with its flag off.
                View rootView = getContentView();
                ViewGroup root;
                if (rootView instanceof ViewGroup) {
                    root = (ViewGroup) rootView;
                } else {
                    root = null;
                }
                if (root != null && root.findViewById(R.id.patriotic_background) == null
                        && !(root instanceof FragmentContainerView)) {
                    // Uses the same caching, detach-and-insert steps and failure logging as the
                    // nineMay background, with its own static field and layout.
                    if (BaseActivity.patrioticBackgroundView == null) {
                        View inflated;
                        try {
                            inflated = UiHelpers.inflateView(R.layout.cu_layout_patriotic_background, root);
                        } catch (Throwable e) {
                            Timber.e(e);
                            inflated = null;
                        }
                        BaseActivity.patrioticBackgroundView = inflated;
                    }
                    View background = BaseActivity.patrioticBackgroundView;
                    if (background != null) {
                        try {
                            ViewParent parent = background.getParent();
                            if (parent instanceof ViewGroup) {
                                parentGroup = (ViewGroup) parent;
                            }
                            if (parentGroup != null) {
                                parentGroup.removeView(background);
                            }
                            root.addView(BaseActivity.patrioticBackgroundView, 0);
                        } catch (Throwable e) {
                            Timber.e(e);
                        }
                    }
                }
                // At night the background is fully opaque and the tint is visible; by day it fades
                // to 0.16. Unlike the nineMay branch, no background colour is set.
                if (getResources().getBoolean(R.bool.is_night_mode)) {
                    ImageView patrioticBackground = (ImageView) findViewById(R.id.iv_patriotic_background);
                    if (patrioticBackground != null) {
                        patrioticBackground.setAlpha(1.0F);
                    }
                    View tintRoot = getContentView();
                    if (tintRoot != null) {
                        View tint = tintRoot.findViewWithTag("tint");
                        if (tint != null) {
                            tint.setVisibility(0);
                        }
                    }
                } else {
                    ImageView patrioticBackground = (ImageView) findViewById(R.id.iv_patriotic_background);
                    if (patrioticBackground != null) {
                        patrioticBackground.setAlpha(0.16F);
                    }
                }
            }
        }

        // Runs after the decorations on every screen, whether or not any decoration was applied.
        applyInsets();
        // POST_NOTIFICATIONS is a runtime permission only from API 33 on. The request is made in
        // every onPostCreate, including after recreation.
        if (Build.VERSION.SDK_INT >= 33) {
            permissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Timber.d("onStart");
        fetchUserData();
    }

    /**
     * Unless the student flag is exactly FALSE, only the text before the first "what's new" marker is
     * shown; otherwise the full HTML message is shown.
     */
    @Override
    public final CancelableDialog showUpdateDialog(String message, MainDialogAction onUpdate, MainDialogAction onLater) {
        View dialog = View.inflate(this, R.layout.cu_dialog_update_available, null);
        ((TextView) dialog.findViewById(R.id.tv_message))
                .setText(!NullChecks.areEqual(((UserStorage) userLazy.getValue()).getStudent(), Boolean.FALSE)
                ? HtmlUtils.fromHtml((String) CollectionUtils.first(StringUtils.split(message,
                new String[]{"<br/><br/><b>Что нового"}, 6)))
                : HtmlUtils.fromHtml(message));
        // Each button's SwitchClickListener holds this activity and the matching action, with kind
        // 9 for update and 10 for later.
        dialog.findViewById(R.id.btn_update).setOnClickListener(new SwitchClickListener(9, this, onUpdate));
        dialog.findViewById(R.id.btn_later).setOnClickListener(new SwitchClickListener(10, this, onLater));
        return DialogFactory.createViewDialog(this, dialog);
    }

    @Override
    public final CancelableDialog showDownloadDialog(MainDialogAction onCancel) {
        View dialog = View.inflate(this, R.layout.cu_dialog_download_progress, null);
        // The views are stored in fields so the parent's getMessageView and getProgressBar reach
        // this dialog. A later download dialog replaces them.
        messageView = (TextView) dialog.findViewById(R.id.tv_message);
        progressBar = (ProgressBar) dialog.findViewById(R.id.progress);
        dialog.findViewById(R.id.btn_cancel).setOnClickListener(new SwitchClickListener(8, this, onCancel));
        return DialogFactory.createViewDialog(this, dialog);
    }

    @Override
    public final CancelableDialog showRetryDialog(MainDialogAction onRetry, MainDialogAction onCancel) {
        View dialog = View.inflate(this, R.layout.cu_dialog_download_error, null);
        dialog.findViewById(R.id.btn_retry).setOnClickListener(new SwitchClickListener(11, this, onRetry));
        dialog.findViewById(R.id.btn_cancel).setOnClickListener(new SwitchClickListener(12, this, onCancel));
        return DialogFactory.createViewDialog(this, dialog);
    }

    @Override
    public final AppUpdater getHelper() {
        // Hands out the injected updater as the parent's AppUpdater, and fails fast when
        // injectDependencies has not run.
        DayAdapter appUpdater = this.appUpdater;
        if (appUpdater == null) {
            NullChecks.throwUninitialized("_appUpdater");
            throw null;
        }
        return appUpdater;
    }

    @Override
    public final TextView getMessageView() {
        return messageView;
    }

    @Override
    public final ProgressBar getProgressBar() {
        return progressBar;
    }
}
