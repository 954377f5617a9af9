/*
 * A no-argument function that resolves its lazy owner on each call and returns a value taken from
 * that owner, chosen by selector.
 */
package app.jaltanex;

import androidx.lifecycle.h1_2;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;


public final class ViewModelStoreProvider extends Lambda implements Function0 {

    public final int selector;

	public final Object lazy;

	public ViewModelStoreProvider(kotlin.Lazy lazy, int selector) {
        super(0);
        this.selector = selector;
		this.lazy = lazy;
	}

	@Override
	public Object invoke() {
        // Only the even values 0 through 28 take the first branch; any other int, including
        // negative values or even values above 28, goes to default.
        switch (this.selector) {
            // even selectors return the owner's store, the others its default creation extras
            case 0:
            case 2:
            case 4:
            case 6:
            case 8:
            case 10:
            case 12:
            case 14:
            case 16:
            case 18:
            case 20:
            case 22:
            case 24:
            case 26:
            case 28:
                return ((h1_2) ((kotlin.Lazy) this.lazy).getValue()).d();
            default:
            {
				final h1_2 owner = (h1_2) ((kotlin.Lazy) this.lazy).getValue();

				final androidx.lifecycle.m_2 hasDefaultViewModelProviderFactory;
				// Owners that do not implement androidx.lifecycle.m_2 get the shared s5.a_2.b
				// object instead of one taken from the owner.
				if (owner instanceof androidx.lifecycle.m_2) {
					hasDefaultViewModelProviderFactory = (androidx.lifecycle.m_2) owner;
				} else {
					hasDefaultViewModelProviderFactory = null;
				}
				if (hasDefaultViewModelProviderFactory != null) {
					return hasDefaultViewModelProviderFactory.c();
				}
				return s5.a_2.b;
            }
        }
	}
}
