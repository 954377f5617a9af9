package draw;

import kotlin.jvm.functions.Function1;

import units.ContainerSize;
import units.Density;

/**
 * Stands for Compose's draw-cache scope as app/coroutines/DispatchingLambda (kind 9) builds its
 * drawing in it: the size and layout direction it draws for (params), and onDraw, which sets the
 * block drawn each time and gives the draw result. It is a density, as Compose's scope is.
 */
public abstract class RenderScope implements Density {
    public final Params params;

    protected RenderScope(Params params) {
        this.params = params;
    }

    public abstract Object onDraw(Function1 block);

    /** The size (packed) and layout direction the cache is built for. */
    public interface Params {
        long getSize();

        ContainerSize getLayoutDirection();
    }
}
