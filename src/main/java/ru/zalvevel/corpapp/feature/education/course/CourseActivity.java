/*
 * Plays a course video full screen with the system bars hidden. When a lazily computed token value
 * is present at create or start time, it first runs an authentication request. The play position
 * is taken in onPause and written to the saved state; onCreate reads it back after recreation. A
 * one-time intro dialog appears on the first fresh create, and a flag in the education prefs
 * records that it has been shown. Authentication subscriptions are collected in disposables, which
 * onDestroy disposes. The video is paused explicitly below API 24 and stopped in onStop.
 */
package ru.zalvevel.corpapp.feature.education.course;

import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.VideoView;

import app.dialogs.DialogFactory;
import app.auth.SimaTeamHolder;
import io.reactivex.disposables.CompositeDisposable;
import com.google.android.gms.internal.measurement.b4_2;
import equipment.ConsumerAdapter;
import app.draberel.LayoutUtilsKt;
import course.ui.CourseExtraProvider;
import course.ui.CourseTokenHandler;
import app.di2.InjectableActivityBase;
import app.ui.dialog.DismissDialogListener;
import app.dispatch.StateDispatcher;
import app.cart.SupportMessageDbHandler;
import ii.h_2;
import kotlin.LazyKt;
import app.listing.ActivityActionDispatcher;
import kotlin.jvm.internal.Intrinsics;
import prefs.AuthTokenStorage;
import prefs.LoginPrefs;
import androidx.core.view.WindowInsetsControllerCompat;
import ru.zalvevel.corpapp.R;
import app.di.TaskCallable;
import ti.f;
import kotlin.Lazy;
import xh.n_2;
import yh.b_2;

public final class CourseActivity extends InjectableActivityBase {
    public static final int STABLE = 0;
    public static final int $stable = 0;
    public AuthTokenStorage tokenStorage;
    /**
     * Computed on first read. A non-null value makes onCreate authenticate with CourseTokenHandler
     * case 1 and skip the MediaController setup.
     */
    public final Lazy tokenOnCreate;
    /**
     * Read on every onStart. A non-null value starts a new authentication with CourseTokenHandler
     * case 0 each time the activity starts.
     */
    public final Lazy tokenOnStart;
    public SimaTeamHolder authenticator;
    public LoginPrefs educationStorage;
    public final CompositeDisposable disposables;
    /**
     * Set in onPause and saved in onSaveInstanceState. On recreation onCreate restores it, falling
     * back to 1 when the key is absent.
     */
    public int playProgress;
    /**
     * Can be null if the layout lacks video_view. Every use checks for null first.
     */
    public VideoView videoView;

    public CourseActivity() {
        super(1);
        injected = false;
        addOnContextAvailableListener(new ActivityActionDispatcher(this, 10));
        this.tokenOnCreate = LazyKt.lazy(new CourseExtraProvider(this, 0));
        this.tokenOnStart = LazyKt.lazy(new CourseExtraProvider(this, 1));
        // Created in the constructor because onCreate may already call authenticate, which adds to
        // it.
        this.disposables = new CompositeDisposable();
    }

    /**
     * Starts one authentication request. On success the result goes to function1 through
     * StateDispatcher case 11, and errors go to SupportMessageDbHandler. The observer is
     * registered in disposables, on which onDestroy calls dispose().
     */
    public final void authenticate(kotlin.jvm.functions.Function1 function1) {
        n_2 singleF;
        SimaTeamHolder auth = this.authenticator;
        if (auth == null) {
            Intrinsics.throwUninitializedPropertyAccessException("authenticator");
            throw null;
        }
        synchronized (auth) {
            singleF = new h_2(4, new TaskCallable(6, auth));
        }
        n_2 singleD = singleF.g(f.b).d(b_2.a());
        StateDispatcher stateDispatcher = new StateDispatcher(11, function1, this);
        ConsumerAdapter onSuccess = new ConsumerAdapter(7, stateDispatcher);
        SupportMessageDbHandler errorHandler = new SupportMessageDbHandler(16);
        ConsumerAdapter onError = new ConsumerAdapter(6, errorHandler);
        fi.c_2 observer = new fi.c_2(1, onSuccess, onError);
        singleD.e(observer);
        this.disposables.add(observer);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.edu_activity_course);
        this.videoView = (VideoView) findViewById(R.id.video_view);
        // keeps the screen on
        getWindow().addFlags(128);
        Window window = getWindow();
        View decorView = getWindow().getDecorView();
        // The insets controller picks its helper by SDK level itself: the system bars show only
        // transiently on a swipe and are hidden (519 = system bars and overlays).
        WindowInsetsControllerCompat impl35 = new WindowInsetsControllerCompat(window, decorView);
        impl35.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        impl35.hide(519);
        // When the value is non-null, only authenticate runs here. When it is null, a
        // MediaController is anchored to and drives the video view, which is then made visible (0
        // is View.VISIBLE).
        String str = (String) this.tokenOnCreate.getValue();
        if (str != null) {
            authenticate(new CourseTokenHandler(this, 1));
        } else {
            MediaController mediaController = new MediaController(this);
            mediaController.setAnchorView(this.videoView);
            mediaController.setMediaPlayer(this.videoView);
            VideoView videoView = this.videoView;
            if (videoView != null) {
                videoView.setMediaController(mediaController);
                videoView.setVisibility(0);
            }
        }
        // After recreation the position is restored and the method returns, so the first-open
        // dialog check runs only on a fresh create.
        if (savedInstanceState != null) {
            this.playProgress = savedInstanceState.getInt("ARG_VIDEO_PLAY_PROGRESS", 1);
            return;
        }
        LoginPrefs loginPrefs = this.educationStorage;
        if (loginPrefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("educationStorage");
            throw null;
        }
        // Once the flag is true this returns early, so the dialog appears on at most one fresh
        // create per prefs storage.
        if (loginPrefs.prefs.getBoolean("ru.zalvevel.prefs_storage.EDUCATION_COURSE_FIRST_OPENED", false)) {
            return;
        }
        // The holder exists before the dialog so the OK listener can capture it. The dialog is put
        // into it once it has been created.
        lj.x_2 dialogHolder = new lj.x_2();
        View viewInflate = View.inflate(this, R.layout.cu_dialog_alert, null);
        ((TextView) viewInflate.findViewById(R.id.tv_title)).setText(R.string.education_course_first_opened_title);
        ((TextView) viewInflate.findViewById(R.id.tv_message)).setText(R.string.education_course_first_opened_message);
        viewInflate.findViewById(R.id.btn_ok).setOnClickListener(new DismissDialogListener(dialogHolder, 2));
        Dialog dialogK = DialogFactory.createViewDialog(this, viewInflate);
        dialogHolder.a = dialogK;
        dialogK.show();
        LoginPrefs loginPrefs2 = this.educationStorage;
        if (loginPrefs2 != null) {
            // The flag is written as soon as the dialog is shown, not when OK is pressed, so
            // closing the screen without OK still counts as shown.
            LayoutUtilsKt.putBooleanPref(loginPrefs2.prefs, "ru.zalvevel.prefs_storage.EDUCATION_COURSE_FIRST_OPENED", true);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("educationStorage");
            throw null;
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Disposing here cancels any authentication still in flight, so its success handler cannot
        // run after the activity is destroyed.
        this.disposables.dispose();
    }

    @Override
    public final void onPause() {
        super.onPause();
        VideoView videoView = this.videoView;
        // The position is captured on every pause, and falls back to 0 when there is no video
        // view.
        this.playProgress = videoView != null ? videoView.getCurrentPosition() : 0;
        int i2 = Build.VERSION.SDK_INT;
        // Only below API 24 is the video paused here. On newer versions it keeps playing until
        // onStop calls stopPlayback.
        if (i2 < 24) {
            VideoView videoView2 = this.videoView;
            if (videoView2 != null) {
                videoView2.pause();
            }
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "outState");
        // Writes whatever playProgress holds at this point, which is normally the position
        // captured in onPause.
        bundle.putInt("ARG_VIDEO_PLAY_PROGRESS", this.playProgress);
        super.onSaveInstanceState(bundle);
    }

    @Override
    public final void onStart() {
        super.onStart();
        String str = (String) this.tokenOnStart.getValue();
        if (str != null) {
            authenticate(new CourseTokenHandler(this, 0));
        }
    }

    @Override
    public final void onStop() {
        VideoView videoView = this.videoView;
        if (videoView != null) {
            // Playback is stopped before the superclass onStop runs.
            videoView.stopPlayback();
        }
        super.onStop();
    }
}
