package node;

import app.compose.semantics.CacheWriter;

/**
 * Stands for Compose's semantics modifier node as app/render/BlockGraphicsLayerModifier implements
 * it: whether it merges or clears its children's semantics, whether it counts for bounds, and the
 * properties it writes.
 */
public interface SemanticsModifier {
    boolean mergesDescendants();

    boolean clearsDescendants();

    boolean isImportantForBounds();

    void applySemantics(CacheWriter receiver);
}
