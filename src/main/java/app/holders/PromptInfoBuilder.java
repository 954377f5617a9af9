package app.holders;

import androidx.biometric.BiometricPrompt;

/**
 * BiometricPrompt.PromptInfo.Builder under the name the lock screen uses: the fields are set
 * directly, and build hands them to the real builder.
 */
public final class PromptInfoBuilder {
    public final int kind;
    public CharSequence title;
    public int authenticators;
    public CharSequence negativeButtonText;
    public boolean confirmationRequired = true;

    public PromptInfoBuilder(int kind) {
        this.kind = kind;
    }

    public BiometricPrompt.PromptInfo build() {
        return new BiometricPrompt.PromptInfo.Builder()
                .setTitle(title)
                .setAllowedAuthenticators(authenticators)
                .setNegativeButtonText(negativeButtonText)
                .setConfirmationRequired(confirmationRequired)
                .build();
    }
}
