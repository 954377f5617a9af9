/*
 * Writes an empty string back into the brand or model dropdown of the car form when that field
 * gains focus while still empty. The kind value picks the field: 0 and 2 use the brand input, and
 * 1 and any other value use the model input. Losing focus does nothing.
 */
package applications.newcar;

import android.view.View;

import torsatix.BirthdaysSettingsBinding;
import support2.NullChecks;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;

public final class ClearOnFocusListener implements View.OnFocusChangeListener {
	/**
	 * Chooses the branch in onFocusChange. Case 2 repeats case 0 and the default repeats case 1,
	 * so each field has two kinds that behave the same.
	 */
	public final int kind;
	public final BirthdaysSettingsBinding binding;

	public ClearOnFocusListener(BirthdaysSettingsBinding binding, int kind) {
		this.kind = kind;
		this.binding = binding;
	}

	@Override
	public final void onFocusChange(View view, boolean hasFocus) {
		switch (this.kind) {
			case 0:
				if (hasFocus) {
					CharSequence text = ((MaterialAutoCompleteTextView) this.binding.brandInput).getText();
					// Guards the getText result before its length is read.
					NullChecks.checkNotNullExpression(text, "getText(...)");
					// Only an empty field is rewritten, and with the same empty text, so anything
					// the user has already typed stays as it is.
					if (text.length() == 0) {
						((MaterialAutoCompleteTextView) this.binding.brandInput).setText("");
					}
				}
				return;
			case 1:
				if (hasFocus) {
					CharSequence text2 = ((MaterialAutoCompleteTextView) this.binding.modelInput).getText();
					NullChecks.checkNotNullExpression(text2, "getText(...)");
					if (text2.length() == 0) {
						((MaterialAutoCompleteTextView) this.binding.modelInput).setText("");
					}
				}
				return;
			case 2:
				if (hasFocus) {
					CharSequence text3 = ((MaterialAutoCompleteTextView) this.binding.brandInput).getText();
					NullChecks.checkNotNullExpression(text3, "getText(...)");
					if (text3.length() == 0) {
						((MaterialAutoCompleteTextView) this.binding.brandInput).setText("");
					}
				}
				return;
			default:
				if (hasFocus) {
					CharSequence text4 = ((MaterialAutoCompleteTextView) this.binding.modelInput).getText();
					NullChecks.checkNotNullExpression(text4, "getText(...)");
					if (text4.length() == 0) {
						((MaterialAutoCompleteTextView) this.binding.modelInput).setText("");
					}
				}
				return;
		}
	}
}
