/*
 * Acts as one focus listener for several forms; the kind decides both how target is cast and what
 * happens. Kinds 0 and 3 prefill an empty phone field with "+7 (" on gaining focus, and kinds 2
 * and 4 reset an empty dropdown field's text when it gains focus. Kind 1 hides the keyboard once
 * no field of a group has focus, kind 5 animates a clear-text icon, and every other value updates
 * a dropdown icon. A target of the wrong type for its kind fails with a ClassCastException.
 */
package app.tasks;

import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;

import support2.NullChecks;

import torsatix.FakeUserChanger;

import app.viewholder.OvertimeBinding;

import endicons.ClearTextIconDelegate;
import endicons.DropdownIconDelegate;

import logout.LogoutUseCase;

public final class ChangePhoneFocusListener implements View.OnFocusChangeListener {
    public final int kind;
    /**
     * Its type depends on kind: LogoutUseCase, EditText[], FakeUserChanger, OvertimeBinding,
     * ClearTextIconDelegate or DropdownIconDelegate.
     */
    public final Object target;

    public ChangePhoneFocusListener(int kind, Object object) {
        this.kind = kind;
        this.target = object;
    }

    @Override
    public final void onFocusChange(View view, boolean bl) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0: {
                LogoutUseCase logoutUseCase = (LogoutUseCase)target;
                // Only an empty field gets the prefix, and only when focus arrives, so typed
                // digits are never overwritten and losing focus changes nothing.
                if (((EditText)logoutUseCase.tokensStorage).length() == 0 && bl) {
                    ((EditText)logoutUseCase.tokensStorage).setText("+7 (");
                }
                break;
            }
            case 1: {
                EditText[] editTextArray = (EditText[])target;
                int count = editTextArray.length;
                int index = 0;
                // If any field of the group has focus, the method returns without touching the
                // keyboard.
                while (index < count) {
                    EditText editText = editTextArray[index];
                    if (!editText.hasFocus()) {
                        ++index;
                        continue;
                    }
                    return;
                }
                // None of the fields keeps the focus, so the keyboard is hidden.
                InputMethodManager inputMethodManager = view.getContext().getSystemService(InputMethodManager.class);
                // Without an input method service there is nothing to hide.
                if (inputMethodManager == null) break;
                inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                break;
            }
            case 2: {
                FakeUserChanger fakeUserChanger = (FakeUserChanger)target;
                if (bl) {
                    CharSequence charSequence = ((MaterialAutoCompleteTextView)fakeUserChanger.incomingCallStorage).getText();
                    NullChecks.checkNotNullExpressionValue(charSequence, "getText(...)");
                    if (charSequence.length() == 0) {
                        ((MaterialAutoCompleteTextView)fakeUserChanger.incomingCallStorage).setText((CharSequence)"");
                    }
                }
                break;
            }
            case 3: {
                FakeUserChanger fakeUserChanger = (FakeUserChanger)target;
                if (((EditText)fakeUserChanger.tokensStorage).length() == 0 && bl) {
                    ((EditText)fakeUserChanger.tokensStorage).setText("+7 (");
                }
                break;
            }
            case 4: {
                OvertimeBinding formBinding = (OvertimeBinding)target;
                if (bl) {
                    CharSequence charSequence = ((MaterialAutoCompleteTextView)formBinding.d).getText();
                    NullChecks.checkNotNullExpressionValue(charSequence, "getText(...)");
                    if (charSequence.length() == 0) {
                        ((MaterialAutoCompleteTextView)formBinding.d).setText((CharSequence)"");
                    }
                }
                break;
            }
            case 5: {
                ClearTextIconDelegate clearIconDelegate = (ClearTextIconDelegate)target;
                // Each focus change reruns the icon's show or hide animation, using the delegate's
                // own decision on visibility.
                clearIconDelegate.animateIcon(clearIconDelegate.shouldShowIcon());
                break;
            }
            default: {
                DropdownIconDelegate dropdownIconDelegate = (DropdownIconDelegate)target;
                // The focus state is stored before the refresh, so refreshIconState sees the new
                // value. Losing focus also unchecks the icon and clears popupDirty.
                dropdownIconDelegate.editTextFocused = bl;
                dropdownIconDelegate.refreshIconState();
                if (bl) break;
                dropdownIconDelegate.setIconChecked(false);
                dropdownIconDelegate.popupDirty = false;
            }
        }
    }
}
