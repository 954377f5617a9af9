/*
 * Holds one lazy-list measure pass's result as an immutable record. The constructor copies each
 * argument into the same-named final field, with no checks and no derived values, so readers get
 * exactly what the measure pass computed.
 */
package h0;

import java.util.List;

/**
 * Stands for the lazy list's measure result as app/coroutines/ComposeLambda kind 8 (the measure
 * pass, never built) builds it and hands it to the list state; only the values it is built from
 * are kept.
 */
public final class n_2 {
    public final o_2 firstVisibleItem;
    public final int firstVisibleItemScrollOffset;
    public final boolean canScrollForward;
    public final float consumedScroll;
    public final r2.p0_2 measureResult;
    public final float scrollBackAmount;
    public final boolean remeasureNeeded;
    public final wj.y_2 coroutineScope;
    public final i0.y_2 density;
    public final long childConstraints;
    /**
     * This is a raw List, so the element type is not checked here. It is stored by reference and
     * not copied, so whatever the measure pass built is passed on as it is.
     */
    public final List visibleItemsInfo;
    public final int viewportStartOffset;
    public final int viewportEndOffset;
    public final int totalItemsCount;
    public final c0.d1_2 orientation;
    public final int afterContentPadding;
    public final int mainAxisItemSpacing;

    /**
     * Arguments follow the field order. Some neighbouring parameters share a type, such as
     * viewportStartOffset, viewportEndOffset and totalItemsCount, or afterContentPadding and
     * mainAxisItemSpacing. Swapping two of them still compiles, so callers must keep this order.
     */
    public n_2(o_2 firstVisibleItem, int firstVisibleItemScrollOffset, boolean canScrollForward, float consumedScroll,
            r2.p0_2 measureResult, float scrollBackAmount, boolean remeasureNeeded, wj.y_2 coroutineScope,
            i0.y_2 density, long childConstraints, List visibleItemsInfo, int viewportStartOffset,
            int viewportEndOffset, int totalItemsCount, c0.d1_2 orientation, int afterContentPadding,
            int mainAxisItemSpacing) {
        this.firstVisibleItem = firstVisibleItem;
        this.firstVisibleItemScrollOffset = firstVisibleItemScrollOffset;
        this.canScrollForward = canScrollForward;
        this.consumedScroll = consumedScroll;
        this.measureResult = measureResult;
        this.scrollBackAmount = scrollBackAmount;
        this.remeasureNeeded = remeasureNeeded;
        this.coroutineScope = coroutineScope;
        this.density = density;
        this.childConstraints = childConstraints;
        this.visibleItemsInfo = visibleItemsInfo;
        this.viewportStartOffset = viewportStartOffset;
        this.viewportEndOffset = viewportEndOffset;
        this.totalItemsCount = totalItemsCount;
        this.orientation = orientation;
        this.afterContentPadding = afterContentPadding;
        this.mainAxisItemSpacing = mainAxisItemSpacing;
    }
}
