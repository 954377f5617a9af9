package biometric;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import app.biometric.Composer;

/**
 * BiometricPrompt under the name the lock screen builds it by; getViewModel gives the activity's
 * prompt view model.
 */
public final class BiometricPrompter extends Composer {

    public static PromptViewModel getViewModel(FragmentActivity activity) {
        return new ViewModelProvider(activity).get(PromptViewModel.class);
    }
}
