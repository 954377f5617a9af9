package biometric;

import androidx.biometric.BiometricPrompt;
import androidx.lifecycle.ViewModel;

import java.util.concurrent.Executor;

/**
 * The activity's biometric view model: the executor and callback the prompt reports through.
 */
public final class PromptViewModel extends ViewModel {
    public Executor executor;
    public BiometricPrompt.AuthenticationCallback callback;
}
