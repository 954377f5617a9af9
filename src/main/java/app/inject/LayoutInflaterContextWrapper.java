package app.inject;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Hilt's fragment context wrapper under the name the program uses: it hands on to the real one,
 * which binds the context and the inflaters it gives out to the fragment.
 */
public final class LayoutInflaterContextWrapper extends ContextWrapper {
    public LayoutInflaterContextWrapper(Context base, Fragment fragment) {
        super(FragmentComponentManager.createContextWrapper(base, fragment));
    }

    public LayoutInflaterContextWrapper(LayoutInflater inflater, Fragment fragment) {
        super(FragmentComponentManager.createContextWrapper(inflater, fragment));
    }
}
