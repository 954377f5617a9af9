/*
 * Text watcher for the two route inputs, kind 0 for the first field and any other kind for the
 * second. Only afterTextChanged acts: it shows the field's clear icon when the text is non-empty
 * and passes the full text to the route view model's address search. The other two callbacks do
 * nothing for either kind.
 */
package app.employees;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;

import app.data.FragmentRouteSelectionBinding;

public final class InputTextWatcher implements TextWatcher {
    public final int kind;

    public final FragmentRouteSelectionBinding inputs;

    public final RouteSelectionFragment screen;

    public InputTextWatcher(int i, RouteSelectionFragment fragment, FragmentRouteSelectionBinding binding) {
        this.kind = i;
        this.inputs = binding;
        this.screen = fragment;
    }

    private final void ignoreBeforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    private final void ignoreOnTextChanged(CharSequence s, int start, int before, int count) {
    }

    private final void onFirstTextChanged(FragmentRouteSelectionBinding binding, RouteSelectionFragment fragment, Editable editable) {
        String text;
        // A null Editable is treated as empty text, which hides the clear icon and still runs a
        // search with "".
        if (editable == null || (text = editable.toString()) == null) {
            text = "";
        }
        ((ImageView) binding.ivClearFirst).setVisibility(text.length() > 0 ? View.VISIBLE : View.GONE);
        // Only the text reaches searchAddress; this call does not tell the view model which field
        // changed.
        fragment.getRouteViewModel().searchAddress(text);
    }

    private final void onSecondTextChanged(FragmentRouteSelectionBinding binding, RouteSelectionFragment fragment, Editable editable) {
        String text;
        if (editable == null || (text = editable.toString()) == null) {
            text = "";
        }
        ((ImageView) binding.ivClearSecond).setVisibility(text.length() > 0 ? View.VISIBLE : View.GONE);
        // Same steps as the first field, with the second field's clear icon; both fields feed the
        // same searchAddress call.
        fragment.getRouteViewModel().searchAddress(text);
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        switch (this.kind) {
            case 0:
                onFirstTextChanged(this.inputs, this.screen, editable);
                return;
            default:
                onSecondTextChanged(this.inputs, this.screen, editable);
                return;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        switch (this.kind) {
            case 0:
                ignoreBeforeTextChanged(s, start, count, after);
                return;
            default:
                ignoreBeforeTextChanged(s, start, count, after);
                return;
        }
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        switch (this.kind) {
            case 0:
                ignoreOnTextChanged(s, start, before, count);
                return;
            default:
                ignoreOnTextChanged(s, start, before, count);
                return;
        }
    }
}
