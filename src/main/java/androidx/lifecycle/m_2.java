package androidx.lifecycle;

import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * HasDefaultViewModelProviderFactory under its renamed name: c is its
 * getDefaultViewModelCreationExtras.
 */
public interface m_2 extends HasDefaultViewModelProviderFactory {
    default CreationExtras c() {
        return getDefaultViewModelCreationExtras();
    }
}
