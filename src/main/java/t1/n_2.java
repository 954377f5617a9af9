package t1;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * A modifier under the short names' type: it holds a modifier of the runtime and folds over its
 * elements, so the layout node reads the same elements. a is the empty modifier (Modifier's
 * companion). It is the one modifier type of every name the composables give Modifier, so a
 * modifier built under one name passes where another is declared.
 */
public final class n_2 implements q_2, app.modifier.ContentAlignment, app.ui.ContentAlignment, ui.ContentAlignment {
    public static n_2 a;

    static {
        empty();
    }

    /**
     * The empty modifier. Initializing this class first initializes the ModifierChain and
     * ContentAlignment interfaces it implements, whose constants are this modifier; they take it
     * from here, so it is made on the first of these reads, before this class's own initializer.
     */
    public static n_2 empty() {
        if (a == null) {
            a = new n_2(Modifier.Companion);
        }
        return a;
    }

    public final Modifier modifier;

    public n_2(Modifier modifier) {
        this.modifier = modifier;
    }

    @Override
    public <R> R foldIn(R initial, Function2<? super R, ? super Modifier.Element, ? extends R> operation) {
        return modifier.foldIn(initial, operation);
    }

    @Override
    public <R> R foldOut(R initial, Function2<? super Modifier.Element, ? super R, ? extends R> operation) {
        return modifier.foldOut(initial, operation);
    }

    @Override
    public boolean any(Function1<? super Modifier.Element, Boolean> predicate) {
        return modifier.any(predicate);
    }

    @Override
    public boolean all(Function1<? super Modifier.Element, Boolean> predicate) {
        return modifier.all(predicate);
    }

    @Override
    public n_2 then(Modifier other) {
        return other == Modifier.Companion ? this : q_2.of(modifier.then(other));
    }

    @Override
    public String toString() {
        return modifier.toString();
    }
}
