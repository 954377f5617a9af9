/*
 * A layout and semantics modifier that leaves its child's size unchanged and, for semantics, works
 * out a clip shape from a block run against a graphics-layer scope. Intrinsic sizes come from the
 * shared LayoutUtilsKt helpers. measure hands placement to a TaskLambda of kind 0 that holds the
 * child's placeable and this modifier. applySemantics either runs the block into one static scope
 * that every call reuses, or takes the layer factory and clip flag stored on the node's
 * coordinator. It writes a shape only when the clip flag is true.
 */
package app.render;

import androidx.compose.ui.node.NodeCoordinator;

import collections.EmptyMap;

import kotlin.jvm.functions.Function1;

import util.CursorUtil;

import layout.MeasureResult;
import layout.MeasureScope;
import layout.Measurable;
import layout.Placeable;

import app.draberel.LayoutUtilsKt;

import modifier.BaseService;

import node.IntrinsicMeasureScope;
import node.LayoutModifier;
import node.NodeUtils;
import node.SemanticsModifier;

import app.compose.semantics.CacheSchema;
import app.compose.semantics.CacheWriter;

import snapshot.CalendarDay;
import snapshot.Snapshot;

import support2.NullChecks;

public final class BlockGraphicsLayerModifier extends BaseService implements LayoutModifier, SemanticsModifier {
    /**
     * The graphics-layer block. applySemantics invokes it with a GraphicsLayerScope each time the
     * coordinator's X flag is false, so replacing it changes the next semantics pass.
     */
    public Function1 block;

    public BlockGraphicsLayerModifier(Function1 function1) {
        this.block = function1;
    }

    @Override
    public final boolean shouldAutoInvalidate() {
        // Returning false means the framework does not invalidate this node on its own when it
        // changes.
        return false;
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicMeasureScope intrinsicScope, Measurable measurable, int i) {
        return LayoutUtilsKt.minIntrinsicWidth(this, intrinsicScope, measurable, i);
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicMeasureScope intrinsicScope, Measurable measurable, int i) {
        return LayoutUtilsKt.minIntrinsicHeight(this, intrinsicScope, measurable, i);
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicMeasureScope intrinsicScope, Measurable measurable, int i) {
        return LayoutUtilsKt.maxIntrinsicWidth(this, intrinsicScope, measurable, i);
    }

    @Override
    public final MeasureResult measure(MeasureScope measureScope, Measurable measurable, long j) {
        // The child is measured with the incoming constraints unchanged, and this layout reports
        // exactly the child's width and height with no alignment lines.
        Placeable placeable = measurable.measure(j);
        int width = placeable.width;
        int height = placeable.height;
        return measureScope.layout(width, height, EmptyMap.INSTANCE, new TaskLambda(0, placeable, this));
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicMeasureScope intrinsicScope, Measurable measurable, int i) {
        return LayoutUtilsKt.maxIntrinsicHeight(this, intrinsicScope, measurable, i);
    }

    @Override
    public final boolean mergesDescendants() {
        return false;
    }

    @Override
    public final boolean clearsDescendants() {
        return false;
    }

    @Override
    public final boolean isImportantForBounds() {
        return false;
    }

    @Override
    public final void applySemantics(CacheWriter cacheWriter) {
        // Throws if the node has no coordinator, so this must run only while the node is attached.
        NodeCoordinator coordinator = NodeUtils.requireCoordinator(this, 2);
        LayerFactory layerFactory;
        boolean clip;
        // If X is set, the layer factory and clip flag come straight from the coordinator's V and
        // W fields and the block is not run.
        if (!coordinator.X) {
            // The scope lives in a static field on CancelListener and is reused across calls. It
            // is created on first use and reset after that, so settings from an earlier block are
            // not carried into this one.
            GraphicsLayerScope scope = CancelListener.sharedScope;
            if (scope == null) {
                CancelListener.sharedScope = new GraphicsLayerScope();
            } else {
                scope.reset();
            }
            GraphicsLayerScope layerScope = CancelListener.sharedScope;
            NullChecks.checkNotNull(layerScope);
            // Density and size are copied in before the block runs, so the block can read them
            // when it chooses a shape or clip.
            layerScope.density = coordinator.o.y;
            layerScope.size = CursorUtil.toSize(coordinator.c);
            // Run the block without recording snapshot reads.
            Snapshot currentSnapshot = CalendarDay.currentSnapshot();
            Function1 readObserver;
            if (currentSnapshot != null) {
                readObserver = currentSnapshot.readObserver();
            } else {
                readObserver = null;
            }
            // makeCurrent and restoreCurrent form a pair. The finally clause restores the previous
            // snapshot and read observer even if the block throws.
            Snapshot previousSnapshot = CalendarDay.makeCurrent(currentSnapshot);
            try {
                this.block.invoke(layerScope);
            } finally {
                CalendarDay.restoreCurrent(currentSnapshot, previousSnapshot, readObserver);
            }
            // Only these two outputs of the block are read back; any other settings it makes on
            // the scope are ignored here.
            layerFactory = layerScope.layerFactory;
            clip = layerScope.clip;
        } else {
            layerFactory = coordinator.V;
            clip = coordinator.W;
        }
        // With clip false the writer gets nothing. With clip true the layer factory is written as
        // the node's shape.
        if (!clip) {
            return;
        }
        CacheSchema.setShape(cacheWriter, layerFactory);
    }

    @Override
    public final String toString() {
        return "BlockGraphicsLayerModifier(block=" + this.block + ')';
    }
}
