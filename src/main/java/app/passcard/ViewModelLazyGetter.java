/*
 * Serves as ViewModelLazy's store and extras producer, reading one shared lazy
 * ViewModelStoreOwner. Each invoke calls getValue, so the owner is produced on first use and
 * reused after that. Two getters built over the same lazy therefore agree on the owner.
 * PassCardFragment uses kinds 0 and 1.
 */
package app.passcard;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Even kinds supply the ViewModelStore, odd kinds the default creation extras.
public final class ViewModelLazyGetter extends Lambda implements Function0 {
    /**
     * Kinds 0 through 28 follow the even and odd split. Any other value, e.g. 30 or -2, reaches
     * default and returns extras, not a store.
     */
    public final int kind;
    /**
     * Holds the Lazy itself, not the owner; it is resolved on every invoke.
     */
    public final Object owner;

    public ViewModelLazyGetter(Lazy lazy, int i) {
        // Arity 0, matching Function0.invoke taking no arguments.
        super(0);
        this.kind = i;
        this.owner = lazy;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Store of the resolved owner; this branch fails with a ClassCastException if the
                // lazy yields something that is not a ViewModelStoreOwner.
                return ((ViewModelStoreOwner) ((Lazy) this.owner).getValue()).getViewModelStore();
            case 1: {
                ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) ((Lazy) this.owner).getValue();
                // Owners without a default factory get s5.a_2.b instead of their own creation
                // extras.
                return storeOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) storeOwner).getDefaultViewModelCreationExtras() : s5.a_2.b;
            }
            case 2:
                // Same store path as kind 0; below 29, only the parity of the kind changes the
                // result.
                return ((ViewModelStoreOwner) ((Lazy) this.owner).getValue()).getViewModelStore();
            case 3: {
                ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) ((Lazy) this.owner).getValue();
                // Same extras path as kind 1, with the same fallback for owners lacking a default
                // factory.
                return storeOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) storeOwner).getDefaultViewModelCreationExtras() : s5.a_2.b;
            }
            case 4:
                return ((ViewModelStoreOwner) ((Lazy) this.owner).getValue()).getViewModelStore();
            case 5: {
                ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) ((Lazy) this.owner).getValue();
                return storeOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) storeOwner).getDefaultViewModelCreationExtras() : s5.a_2.b;
            }
            case 6:
                // Even kind, so a store; the shared lazy means two getters of different kinds
                // return the same owner's store.
                return ((ViewModelStoreOwner) ((Lazy) this.owner).getValue()).getViewModelStore();
            case 7: {
                ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) ((Lazy) this.owner).getValue();
                return storeOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) storeOwner).getDefaultViewModelCreationExtras() : s5.a_2.b;
            }
            case 8:
                return ((ViewModelStoreOwner) ((Lazy) this.owner).getValue()).getViewModelStore();
            case 9: {
                ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) ((Lazy) this.owner).getValue();
                // Odd kind, so extras; nothing here caches the result, so each call asks the owner
                // again.
                return storeOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) storeOwner).getDefaultViewModelCreationExtras() : s5.a_2.b;
            }
            case 10:
                return ((ViewModelStoreOwner) ((Lazy) this.owner).getValue()).getViewModelStore();
            case 11: {
                ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) ((Lazy) this.owner).getValue();
                return storeOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) storeOwner).getDefaultViewModelCreationExtras() : s5.a_2.b;
            }
            case 12:
                // Store branch, unchanged from kind 0.
                return ((ViewModelStoreOwner) ((Lazy) this.owner).getValue()).getViewModelStore();
            case 13: {
                ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) ((Lazy) this.owner).getValue();
                return storeOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) storeOwner).getDefaultViewModelCreationExtras() : s5.a_2.b;
            }
            case 14:
                return ((ViewModelStoreOwner) ((Lazy) this.owner).getValue()).getViewModelStore();
            case 15: {
                ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) ((Lazy) this.owner).getValue();
                // Extras branch, unchanged from kind 1.
                return storeOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) storeOwner).getDefaultViewModelCreationExtras() : s5.a_2.b;
            }
            case 16:
                return ((ViewModelStoreOwner) ((Lazy) this.owner).getValue()).getViewModelStore();
            case 17: {
                ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) ((Lazy) this.owner).getValue();
                return storeOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) storeOwner).getDefaultViewModelCreationExtras() : s5.a_2.b;
            }
            case 18:
                // Store branch; the lazy owner is still produced only once, however many kinds
                // read it.
                return ((ViewModelStoreOwner) ((Lazy) this.owner).getValue()).getViewModelStore();
            case 19: {
                ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) ((Lazy) this.owner).getValue();
                return storeOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) storeOwner).getDefaultViewModelCreationExtras() : s5.a_2.b;
            }
            case 20:
                return ((ViewModelStoreOwner) ((Lazy) this.owner).getValue()).getViewModelStore();
            case 21: {
                ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) ((Lazy) this.owner).getValue();
                // Extras branch, same fallback as the other odd kinds.
                return storeOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) storeOwner).getDefaultViewModelCreationExtras() : s5.a_2.b;
            }
            case 22:
                return ((ViewModelStoreOwner) ((Lazy) this.owner).getValue()).getViewModelStore();
            case 23: {
                ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) ((Lazy) this.owner).getValue();
                return storeOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) storeOwner).getDefaultViewModelCreationExtras() : s5.a_2.b;
            }
            case 24:
                // Store branch, unchanged from kind 0.
                return ((ViewModelStoreOwner) ((Lazy) this.owner).getValue()).getViewModelStore();
            case 25: {
                ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) ((Lazy) this.owner).getValue();
                return storeOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) storeOwner).getDefaultViewModelCreationExtras() : s5.a_2.b;
            }
            case 26:
                return ((ViewModelStoreOwner) ((Lazy) this.owner).getValue()).getViewModelStore();
            case 27: {
                ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) ((Lazy) this.owner).getValue();
                // Extras branch, unchanged from kind 1.
                return storeOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) storeOwner).getDefaultViewModelCreationExtras() : s5.a_2.b;
            }
            case 28:
                // Last explicit even kind; larger even values reach default and return extras.
                return ((ViewModelStoreOwner) ((Lazy) this.owner).getValue()).getViewModelStore();
            default: {
                // Also catches every kind outside 0 to 28, so those get extras whatever their
                // parity.
                ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) ((Lazy) this.owner).getValue();
                return storeOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) storeOwner).getDefaultViewModelCreationExtras() : s5.a_2.b;
            }
        }
    }
}
