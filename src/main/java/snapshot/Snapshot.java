package snapshot;

import kotlin.jvm.functions.Function1;

/** Stands for Compose's state snapshot as app/render/BlockGraphicsLayerModifier reads it: the observer told of each state read in it. */
public interface Snapshot {
    Function1 readObserver();
}
