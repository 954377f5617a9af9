package platform;

import androidx.compose.runtime.Composer;


import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The body app/render/TaskLambda (default kind) sets on a wrapped composition: it runs the content
 * last set with the composer and changed flags it is called with. The kind only tells the merged
 * bodies apart.
 */
public final class WrappedContent implements Function2<Composer, Integer, Unit> {
    public final MainViewModel owner;
    public final Function2 content;
    public final int kind;

    public WrappedContent(MainViewModel owner, Function2 content, int kind) {
        this.owner = owner;
        this.content = content;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Unit invoke(Composer composer, Integer changed) {
        content.invoke(composer, changed);
        return Unit.INSTANCE;
    }
}
