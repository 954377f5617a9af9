package sheet;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The screens' view-model owner producers, the pair that each screen's view-model lazy is built
 * from: one kind is made on the screen and returns it, the next wraps that producer and returns
 * what it gives as the ViewModelStoreOwner. The screens number their pairs differently (2 and 3,
 * 11 and 12, 19 and 20, ...), so invoke tells the two apart by what it holds.
 */
public final class RatingAdapter extends Lambda implements Function0 {

    public final int kind;
    public final Object target;

    public RatingAdapter(int kind, Object target) {
        // Arity 0, matching Function0.
        super(0);
        this.kind = kind;
        this.target = target;
    }

    /** The owner this producer gives, as ListFragment's shared lazy reads it. */
    public final ViewModelStoreOwner getOwner() {
        return (ViewModelStoreOwner) invoke();
    }

    @Override
    public final Object invoke() {
        // A wrapped producer that gives no ViewModelStoreOwner throws ClassCastException here.
        return this.target instanceof Function0 ? (ViewModelStoreOwner) ((Function0) this.target).invoke() : this.target;
    }
}
