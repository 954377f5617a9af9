package providers;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

/** Values a fragment reads lazily: kind 21 is its arguments (app.flow2.ScannerFragment's options); it throws when the fragment has none. */
public final class FragmentValueProvider implements Function0<Object> {
    public final int kind;
    public final Fragment fragment;

    public FragmentValueProvider(int kind, Fragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        return fragment.requireArguments();
    }
}
