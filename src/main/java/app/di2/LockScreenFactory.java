/*
 * No-argument actions for LockActivity, switched by index. Index 0 builds a BiometricPrompter
 * whose callback is a mode-0 BiometricAuthCallback and whose executor runs on the main looper,
 * storing both on the activity's PromptViewModel. Any other index clears and hides the lockout
 * message and unblocks PIN entry, undoing what the countdown in LockScreenCallbacks shows. Missing
 * views throw through throwUninitializedPropertyAccessException.
 */
package app.di2;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import biometric.BiometricPrompter;
import biometric.PromptViewModel;

import compat.ContextExecutors;

import executors.LooperExecutor;

import fragments.FragmentsHost;

import kotlin.jvm.functions.Function0;

import java.util.concurrent.Executor;

import kotlin.Unit;

import ru.zalvevel.corpapp.LockActivity;
import ru.zalvevel.slp.ui.pinlock.PinLockView;

import support2.NullChecks;

public final class LockScreenFactory implements Function0 {
    /**
     * 0 returns the configured prompter; any other value returns Unit.
     */
    public final int index;
    public final LockActivity activity;
    public LockScreenFactory(LockActivity lockActivity, int index) {
        this.index = index;
        this.activity = lockActivity;
    }
    @Override
    public final Object invoke() {
        int index = this.index;
        final LockActivity activity = this.activity;
        switch (index) {
            case 0: {
                int i5 = LockActivity.initialIndex;
                Context applicationContext = activity.getApplicationContext();
                Executor executor;
                // Context.getMainExecutor exists from API 28; below that, the executor is built
                // over a Handler on the application's main looper.
                if (Build.VERSION.SDK_INT >= 28) {
                    executor = ContextExecutors.getMainExecutor(applicationContext);
                } else {
                    Looper mainLooper = applicationContext.getMainLooper();
                    Handler handler = new Handler(mainLooper);
                    executor = new LooperExecutor(handler, 2);
                }
                BiometricAuthCallback biometricAuthCallback = new BiometricAuthCallback(activity, 0);
                BiometricPrompter prompter = new BiometricPrompter();
                if (executor != null) {
                    FragmentsHost fragmentsHost = activity.getFragmentsHost();
                    PromptViewModel viewModel = BiometricPrompter.getViewModel(activity);
                    prompter.fragmentsHost = fragmentsHost;
                    // The executor and callback are stored on the activity's PromptViewModel,
                    // while the prompter itself keeps only the fragments host.
                    viewModel.executor = executor;
                    viewModel.callback = biometricAuthCallback;
                    return prompter;
                }
                throw new IllegalArgumentException("Executor must not be null.");
            }
            default:
                TextView textView = activity.messageTv;
                if (textView != null) {
                    textView.setText(null);
                    TextView textView2 = activity.messageTv;
                    if (textView2 != null) {
                        // 8 is View.GONE, so the hidden message also gives up its space in the
                        // layout.
                        textView2.setVisibility(8);
                        PinLockView pinLockView = activity.pinLockView;
                        if (pinLockView != null) {
                            // Unblocking comes last, after the message is cleared and hidden.
                            activity.setBlocked(pinLockView, false);
                            return Unit.INSTANCE;
                        }
                        NullChecks.throwUninitializedPropertyAccessException("pinLockView");
                        throw null;
                    }
                    NullChecks.throwUninitializedPropertyAccessException("messageTv");
                    throw null;
                }
                NullChecks.throwUninitializedPropertyAccessException("messageTv");
                throw null;
        }
    }
}
