package a1;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart block R8 merged under this name: it runs the recomposed composable again with the
 * arguments it captured. kind 2 (the only one built) is ThemeSwitcher.ThemedBackground.
 */
public final class c_2 implements Function2<Composer, Integer, Unit> {
    public final m1.e_2 content;
    public final int changed;
    public final int kind;

    public c_2(m1.e_2 content, int changed, int kind) {
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        app.theme.ThemeSwitcher.ThemedBackground(content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
