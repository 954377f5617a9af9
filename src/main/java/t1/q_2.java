package t1;

import androidx.compose.ui.Modifier;

/** Modifier under its short name; a modifier the runtime made is carried in an n_2. */
public interface q_2 extends Modifier {

    static n_2 of(Modifier modifier) {
        return modifier instanceof n_2 ? (n_2) modifier : new n_2(modifier);
    }

    @Override
    default n_2 then(Modifier other) {
        return of(Modifier.super.then(other));
    }
}
