/*
 * Shows a PIN lock screen and enforces delays after failed entries. onCreate applies the stored
 * theme, inflates the layout, binds the views, and hands the PIN view its listener and indicator
 * dots. It offers biometric unlock when a PIN already exists. It then calls updateLockState, which
 * reads the failed-attempt count from preferences and does one of three things: starts a timed
 * lockout, launches a coroutine at nine failures, or shows the attempts left. A lockout persists
 * its start time and runs a one-second ticker in the lifecycle scope, keeping the job in
 * lockoutTimer.
 */
package ru.zalvevel.corpapp;

import app.coroutines.LazyFactory;

import app.sheet.CallbackFlow;

import app.meals.sync.FingerprintHelper;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.e1_2;
import androidx.lifecycle.LifecycleOwnerKt;

import app.holders.CalendarViewHolder;
import app.holders.PromptInfoBuilder;

import com.google.android.gms.internal.measurement.b4_2;

import appcompat.BaseActivity;

import app.instrumentation.CallbackDispatcher;

import app.di2.LockScreenCallbacks;
import app.di2.LockScreenFactory;
import app.di2.LockScreenCoroutine;
import app.di2.AppGraph;

import java.time.Instant;

import app.binding.RoomBinding;

import app.entrypoints.EntryPointLookup;

import java.util.Objects;
import java.util.WeakHashMap;

import kotlin.LazyKt;

import support2.IntHolder;
import support2.NullChecks;

import app.biometric.BiometricCheck;
import app.biometric.Composer;

import app.insets.ClearClickListener;
import app.insets.ViewCompatHelper;

import ru.zalvevel.slp.ui.pinlock.IndicatorDots;
import ru.zalvevel.slp.ui.pinlock.PinLockView;

import app.format.DateFormatter;

import app.viewmodel.FactoryEntryPoint;
import app.viewmodel.ViewModelFactory;

import app.storage.AppClock;

import app.time.TimeConstants;
import app.time.TimeUnits;

import app.components.ComponentManagerProvider;

import app.inject.ComponentManager;

import prefs.LockScreenStatePrefs;
import prefs.ThemeStorage;

import kotlin.Lazy;

import app.jobs.BlockingRunner;
import app.jobs.TimerJob;
import app.jobs.LockoutTimer;

import app.flow3.FlowOps;
import app.flow3.FlowCollectorWrapper;

import app.ui2.ClickHandler;

import app.lottie.cache.TaggedHolder;

import app.listing.ActivityActionDispatcher;

import app.disease.SuspendDispatcher;

import app.support.BackPressedHelper;

import app.ticker.TickerBlock;

import app.extras.ViewModelExtras;
import app.extras.MutableViewModelExtras;

import app.keys.ViewModelKeys;

import logout.LogoutUseCase;

public final class LockActivity extends BaseActivity implements ComponentManagerProvider {
    public static final int initialIndex;
    public CalendarViewHolder lifecycleHolder;
    /**
     * Volatile, so the unsynchronized null check in getActivityComponent sees a fully published
     * manager that another thread created under the lock.
     */
    public volatile ComponentManager activityComponent;
    public View rootView;
    public PinLockView pinLockView;
    public IndicatorDots indicatorDots;
    public TextView titleTv;
    public TextView messageTv;
    public ImageView logoutBtn;
    public View topInsetSpace;
    public View bottomInsetSpace;
    public View pinBlocker;
    public LogoutUseCase pendingWork;
    public AppClock currentDateWrapper;
    /**
     * The running countdown job; startLockout cancels it before launching a new one, so a replaced
     * lockout's timer stops first.
     */
    public LockoutTimer lockoutTimer;
    public final Object lock = new Object();
    public boolean initialized = false;
    public final Lazy themeProvider;
    public final Lazy prefsStorage;
    /**
     * Installed on the PIN view in onCreate; built once per activity instance.
     */
    public final TaggedHolder pinLockListener;
    /**
     * Resolved on the first showBiometricPrompt call, not at construction.
     */
    public final Lazy biometricLauncher;

    static {
        initialIndex = 0;
    }

    public LockActivity() {
        addOnContextAvailableListener(new ActivityActionDispatcher(this, 4));
        themeProvider = LazyKt.lazy(new LazyFactory(26));
        prefsStorage = LazyKt.lazy(new LazyFactory(27));
        pinLockListener = new TaggedHolder(19, this);
        biometricLauncher = LazyKt.lazy(new LockScreenFactory(this, 0));
    }

    /**
     * Blocks the PIN pad, then counts down initial_seconds. When from_saved_to_create is true, the
     * count is shortened by the time since the stored start; for example, a 60-second lockout
     * stored 20 seconds ago resumes with 40. Otherwise the current time is stored as the new
     * start. If 1 or fewer seconds remain, on_expired runs at once instead of a timer.
     */
    public static final void startLockout(LockActivity $this, boolean from_saved_to_create, LockScreenCallbacks on_tick, LockScreenFactory on_expired, int initial_seconds) {
        PinLockView pinLockView = $this.pinLockView;

        if (pinLockView == null) {
            NullChecks.throwUninitializedProperty("pinLockView");
            throw null;
        }

        // The pad is blocked before the remaining time is known, so even an immediate expiry
        // callback runs with it still blocked.
        $this.setBlocked(pinLockView, true);
        if (from_saved_to_create) {
            String blockedTime = $this.getPrefsStorage().preferences.getString("ru.zalvevel.prefs_storage.LOCK_SCREEN_BLOCKED", null);
            // the lockout start time is stored, so the countdown goes on after the app is restarted
            Instant blockedTimeInstant = blockedTime != null ? Instant.parse(blockedTime) : null;
            // Without a stored start this is 0, so the elapsed value below is the whole current
            // epoch-second count; the remaining time goes negative and the lockout ends at once.
            long blockedTimeEpochSeconds = blockedTimeInstant != null ? blockedTimeInstant.getEpochSecond() : 0L;
            AppClock currentDate = $this.currentDateWrapper;

            if (currentDate == null) {
                NullChecks.throwUninitializedProperty("currentDateWrapper");
                throw null;
            }

            // Narrowed to int; a clock earlier than the stored start gives a negative elapsed
            // value and lengthens the countdown.
            int elapsedSeconds = (int) (currentDate.now().getEpochSecond() - blockedTimeEpochSeconds);
            initial_seconds -= elapsedSeconds;
        } else {
            LockScreenStatePrefs prefsStore = $this.getPrefsStorage();
            AppClock currentDate = $this.currentDateWrapper;

            if (currentDate == null) {
                NullChecks.throwUninitializedProperty("currentDateWrapper");
                throw null;
            }

            // Stored so that a later recreate with fromStorage true can resume this lockout from
            // the same start.
            prefsStore.setLockScreenBlocked(currentDate.now());
        }

        // Exactly 1 remaining second is treated as expired, the same as 0 or below.
        if (initial_seconds > 1) {
            IntHolder remainingTime = new IntHolder();
            // The holder starts one above the remaining seconds and is shared with the per-tick
            // block, which also receives on_tick and on_expired.
            remainingTime.value = initial_seconds + 1;
            TimerJob prevTimer = $this.lockoutTimer;

            if (prevTimer != null) {
                // Stops a countdown left from an earlier lockout before this one replaces it in
                // lockoutTimer.
                prevTimer.cancel(null);
            }

            int delay = TimeConstants.delay;
            // One-second tick period for the ticker that drives the countdown.
            long period = b4_2.Q(1, TimeUnits.SECONDS);
            TickerBlock ticker = new TickerBlock(0L, period, null);
            CallbackFlow timerFlow = new CallbackFlow(ticker);
            LockScreenCoroutine timerBlock = new LockScreenCoroutine(remainingTime, on_tick, $this, on_expired, null);
            // The flow is collected in the activity's lifecycle scope, so the countdown stops with
            // that scope; the returned job is kept for later cancellation.
            $this.lockoutTimer = FlowOps.launchIn(new FlowCollectorWrapper(timerFlow, timerBlock, 1), LifecycleOwnerKt.getLifecycleScope($this));
            return;
        }

        on_expired.invoke();
    }

    /**
     * Formats the count into the left-attempts string and shows the message; updateLockState
     * passes 3 minus failures modulo 3, for example 2 after 4 failures.
     */
    public static final void showRemainingAttempts(LockActivity $this, int attempts) {
        TextView messageTv = $this.messageTv;

        if (messageTv == null) {
            NullChecks.throwUninitializedProperty("messageTv");
            throw null;
        }

        messageTv.setText($this.getString(R.string.lock_screen_left_attempts, Integer.valueOf(attempts)));
        View messageView = $this.messageTv;

        if (messageView == null) {
            NullChecks.throwUninitializedProperty("messageTv");
            throw null;
        }

        // 0 is View.VISIBLE.
        messageView.setVisibility(0);
    }

    @Override
    public final Object generatedComponent() {
        // Delegates to the component manager, which is created lazily on first use.
        return this.getActivityComponent().generatedComponent();
    }

    @Override
    public final e1_2 getDefaultViewModelProviderFactory() {
        // The default factory must be non-null or requireNonNull throws; the returned factory
        // combines it with the keys and builder from the application graph's binding.
        e1_2 defaultFactory = super.getDefaultViewModelProviderFactory();
        RoomBinding factories = ((AppGraph) (FactoryEntryPoint) EntryPointLookup.get(FactoryEntryPoint.class, this)).getFactoryBinding();
        return new ViewModelFactory((ViewModelKeys) factories.keys, Objects.requireNonNull(defaultFactory), factories.builder);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The theme is applied before setupSavedState calls super.onCreate and before
        // setContentView, so the inflated layout uses the stored theme.
        ThemeStorage themeStorage = (ThemeStorage) themeProvider.getValue();
        this.setTheme(DateFormatter.themeStyle(themeStorage.getTheme()));
        this.setupSavedState(savedInstanceState);
        com.bumptech.glide.e_2.P(this.getWindow(), false);
        this.setContentView(R.layout.activity_pin_lock);

        View rootView = this.findViewById(R.id.root_view);
        // Each lookup below fails here if the layout lacks the id, before any view is used.
        NullChecks.checkNotNullExpressionValue(rootView, "findViewById(...)");
        this.rootView = rootView;

        View pinLockView = this.findViewById(R.id.pin_lock_view);
        NullChecks.checkNotNullExpressionValue(pinLockView, "findViewById(...)");
        this.pinLockView = (PinLockView) pinLockView;

        View indicatorDots = this.findViewById(R.id.indicator_dots);
        NullChecks.checkNotNullExpressionValue(indicatorDots, "findViewById(...)");
        this.indicatorDots = (IndicatorDots) indicatorDots;

        View titleTv = this.findViewById(R.id.tv_title);
        NullChecks.checkNotNullExpressionValue(titleTv, "findViewById(...)");
        this.titleTv = (TextView) titleTv;

        View messageTv = this.findViewById(R.id.tv_message);
        NullChecks.checkNotNullExpressionValue(messageTv, "findViewById(...)");
        this.messageTv = (TextView) messageTv;

        View logoutBtn = this.findViewById(R.id.iv_logout);
        NullChecks.checkNotNullExpressionValue(logoutBtn, "findViewById(...)");
        this.logoutBtn = (ImageView) logoutBtn;

        View topInsetSpace = this.findViewById(R.id.space_top_inset);
        NullChecks.checkNotNullExpressionValue(topInsetSpace, "findViewById(...)");
        this.topInsetSpace = topInsetSpace;

        View bottomInsetSpace = this.findViewById(R.id.space_bottom_inset);
        NullChecks.checkNotNullExpressionValue(bottomInsetSpace, "findViewById(...)");
        this.bottomInsetSpace = bottomInsetSpace;

        View pinBlocker = this.findViewById(R.id.pin_blocker);
        NullChecks.checkNotNullExpressionValue(pinBlocker, "findViewById(...)");
        this.pinBlocker = pinBlocker;

        PinLockView pinLock = this.pinLockView;

        if (pinLock == null) {
            NullChecks.throwUninitializedProperty("pinLockView");
            throw null;
        }

        // PIN entry events go to the listener built in the constructor.
        pinLock.setPinLockListener(this.pinLockListener);
        PinLockView pinLockView2 = this.pinLockView;

        if (pinLockView2 == null) {
            NullChecks.throwUninitializedProperty("pinLockView");
            throw null;
        }

        IndicatorDots dots = this.indicatorDots;

        if (dots == null) {
            NullChecks.throwUninitializedProperty("indicatorDotsView");
            throw null;
        }

        // Connects the indicator dots to the PIN view before any input arrives.
        pinLockView2.indicatorDots = dots;
        // 255: biometric authenticators; 0 means they can be used
        pinLockView2.setShowFingerprintButton(new BiometricCheck(new FingerprintHelper(this)).canAuthenticate(255) == 0);
        // Whether a PIN string is stored decides between the enter and create titles; its value is
        // not read here.
        boolean hasPin = this.getPrefsStorage().preferences.getString("ru.zalvevel.prefs_storage.LOCK_PIN", null) != null;
        TextView titleTv2 = this.titleTv;

        if (titleTv2 == null) {
            NullChecks.throwUninitializedProperty("titleTv");
            throw null;
        }

        int titleRes;
        if (hasPin) {
            titleRes = R.string.lock_input_pin;
        } else {
            titleRes = R.string.lock_create_pin;
        }

        titleTv2.setText(titleRes);
        View logoutView = this.logoutBtn;

        if (logoutView == null) {
            NullChecks.throwUninitializedProperty("logoutBtn");
            throw null;
        }

        logoutView.setOnClickListener(new ClickHandler(7, this));
        // The prompt appears only when a PIN exists and biometrics pass the same 255 check, so a
        // first-time user has to create a PIN first.
        if (hasPin && new BiometricCheck(new FingerprintHelper(this)).canAuthenticate(255) == 0) {
            this.showBiometricPrompt();
        }

        // true resumes any lockout from its stored start time instead of restarting it at full
        // length.
        this.updateLockState(true);
        BackPressedHelper.addCallback(this.getOnBackPressedDispatcher(), this, new LockScreenCallbacks(this, 0));
        View rootView2 = this.rootView;

        if (rootView2 == null) {
            NullChecks.throwUninitializedProperty("rootView");
            throw null;
        }

        CallbackDispatcher insetsListener = new CallbackDispatcher(3, this);
        WeakHashMap viewMap = ViewCompatHelper.viewMap;
        ClearClickListener.setInsetsListener(rootView2, insetsListener);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        CalendarViewHolder holder = this.lifecycleHolder;

        if (holder != null) {
            // Clears the extras handed to the holder in setupSavedState, so they are not kept past
            // this activity.
            holder.extras = null;
        }
    }

    public final ComponentManager getActivityComponent() {
        // Double-checked locking on lock: after the first call the volatile read returns without
        // locking, and the inner check stops two threads from each creating a manager.
        if (this.activityComponent == null) {
            Object monitor = this.lock;
            synchronized (monitor) {
                if (this.activityComponent == null) {
                    this.activityComponent = new ComponentManager(this, 0);
                }
            }
        }

        return this.activityComponent;
    }

    public final LockScreenStatePrefs getPrefsStorage() {
        // Resolved on first access by the lazy and cached afterwards.
        return (LockScreenStatePrefs) this.prefsStorage.getValue();
    }

    /**
     * fromStorage true resumes a stored lockout; false records a new start time. With 4 failures
     * the message shows 3 - 4 % 3 = 2 attempts left, and with 8 it shows 1. A count of 0, a
     * negative count or a count above 9 matches no case and changes nothing.
     */
    public final void updateLockState(boolean fromStorage) {
        LockScreenCallbacks onTick = new LockScreenCallbacks(this, 1);
        LockScreenFactory onExpired = new LockScreenFactory(this, 1);
        int failedAttempts = this.getPrefsStorage().preferences.getInt("ru.zalvevel.prefs_storage.LOCK_SCREEN_ATTEMPTS", 0);
        // every third failed attempt locks the screen for a while, the ninth one logs out;
        // otherwise the attempts left until the next lockout are shown
        switch (failedAttempts) {
            case 3:
                startLockout(this, fromStorage, onTick, onExpired, 60);
                return;
            case 6:
                startLockout(this, fromStorage, onTick, onExpired, 300);
                return;
            case 9:
                // Starts a coroutine in the lifecycle scope and returns without a countdown or a
                // message.
                BlockingRunner.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null, new SuspendDispatcher(this, null, 10), 3);
                return;
            case 1:
            case 2:
            case 4:
            case 5:
            case 7:
            case 8:
                showRemainingAttempts(this, 3 - failedAttempts % 3);
                return;
            default:
                return;
        }
    }

    public final void setupSavedState(Bundle savedInstanceState) {
        // super.onCreate is called here rather than in onCreate, so everything in onCreate after
        // this call runs with the activity already created.
        super.onCreate(savedInstanceState);
        CalendarViewHolder holder = this.getActivityComponent().getSavedStateHolder();
        this.lifecycleHolder = holder;
        // Extras are set only once per holder; a holder that already has extras keeps them.
        if ((ViewModelExtras) holder.extras == null) {
            MutableViewModelExtras extras = this.getDefaultViewModelCreationExtras();
            com.bumptech.glide.e_2.g(holder.componentActivity,
                    "setExtras should only be called for an Activity that extends ComponentActivity");
            holder.extras = extras;
        }
    }

    public final void setBlocked(PinLockView view, boolean blocked) {
        // Half opacity plus the visible blocker marks the pad as locked; unblocking restores full
        // opacity and removes the blocker from the layout.
        view.setAlpha(blocked ? 0.5F : 1.0F);
        View pinBlocker = this.pinBlocker;

        if (pinBlocker == null) {
            NullChecks.throwUninitializedProperty("pinBlocker");
            throw null;
        }

        pinBlocker.setVisibility(blocked ? View.VISIBLE : View.GONE);
    }

    public final void showBiometricPrompt() {
        PromptInfoBuilder promptInfoBuilder = new PromptInfoBuilder(2);
        promptInfoBuilder.title = this.getString(R.string.lock_biometric);
        // Same 255 value as the canAuthenticate check in onCreate, with the cancel label as the
        // negative button.
        promptInfoBuilder.authenticators = 255;
        promptInfoBuilder.negativeButtonText = this.getString(R.string.cancel);
        ((Composer) this.biometricLauncher.getValue()).launch(promptInfoBuilder.build());
    }
}
