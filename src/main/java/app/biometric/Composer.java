package app.biometric;

import androidx.biometric.BiometricPrompt;
import androidx.fragment.app.FragmentActivity;

import biometric.BiometricPrompter;
import biometric.PromptViewModel;

import fragments.FragmentsHost;

/**
 * BiometricPrompt under the name the lock screen uses: launch shows the prompt in the host
 * activity, with the executor and callback kept on the activity's prompt view model.
 */
public class Composer {
    public FragmentsHost fragmentsHost;

    public final void launch(BiometricPrompt.PromptInfo info) {
        FragmentActivity activity = fragmentsHost.activity;
        PromptViewModel viewModel = BiometricPrompter.getViewModel(activity);
        new BiometricPrompt(activity, viewModel.executor, viewModel.callback).authenticate(info);
    }
}
