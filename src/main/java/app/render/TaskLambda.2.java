package app.render;

/**
 * The rest of TaskLambda: kind 0, the placement of app/render/BlockGraphicsLayerModifier
 * (Compose's block graphics-layer modifier that R8 merged; nothing constructs it, and it is left out of the build:
 * its intrinsic sizes and semantics read NodeCoordinator's internals). It goes back into invoke()'s switch with
 * that class.
 */
public final class TaskLambda {
    public final Object invoke(Object obj) {
            switch (this.kind) {
                case 0:
                    // The child is placed with the modifier's block as read at placement time, so
                    // a later change to block is picked up.
                    Insets.placeWithLayer((Insets) obj, (Placeable) this.first, ((BlockGraphicsLayerModifier) this.second).block);
                    return Unit.INSTANCE;
            }
    }
}
