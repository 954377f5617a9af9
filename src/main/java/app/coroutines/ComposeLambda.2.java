/*
 * Each invoke method dispatches on this.switchId and casts the captured receiver and argument to
 * that kind's types, then does one piece of UI work with the call's two arguments. invoke holds
 * the forwarding composables (0, 2, 15), the slot-removal step (5), lazy item content (7), the
 * whole vertical lazy-list measure pass (8), the remembered text context-menu data (14) and the
 * text field's menu items (22). k2 and k3 use the same receiver/argument layout. Kind 8 reads the
 * list state in params.a, changes its scroll position and nearest range, and hands its result to
 * listState.f before returning.
 */
package app.coroutines;

import transport.TransportContact;
import app.workmanager.WorkUtils;
import helpers.PhoneFormatter;
import ru.zalvevel.corpapp.feature.transport.record.RecordFragment;
import java.util.Iterator;

import app.coroutines.y0;
import app.continuation.z2_2;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

/**
 * The rest of ComposeLambda: kinds no caller builds (14 and 15 only by the
 * held-back app/ui/actions/IconComposables) whose lines read renamed static library helpers that can't
 * be identified. Each goes back into ComposeLambda.invoke()'s switch at its number once they are known:
 * 0 and 2 (restarts of two library composables), 5 (the runtime's removal of a group's remembered
 * values), 7 and 8 (the lazy list's item content and measure pass), 14 and 15 (Compose 1.8's text
 * context menu) and 22 (the text field's context menu items).
 */
public final class ComposeLambda {
  /**
   * obj and obj2 take different types per kind: a Composer and an int of change flags for the
   * composable kinds, a slot index and the stored value for kind 5, a measure scope and
   * constraints holder for kind 8, a menu builder and a Context for kind 22. Every kind returns
   * Unit except 8, which returns the h0.n_2 it built.
   */
  public final Object invoke(Object obj, Object obj2) {
    switch (this.switchId) {
      // obj2 is not read here; the break leads to the shared Unit return at the end of the switch.
      case 0: {
        t1.q_2 modifier = (t1.q_2) this.receiver;
        kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) this.argument;
        Composer composer = (Composer) obj;
        v_2.a(modifier, callback, composer, e1.u_2.D(1));
        break;
      }
      case 2: {
        e3.n0_2 textStyle = (e3.n0_2) this.receiver;
        kotlin.jvm.functions.Function2 content = (kotlin.jvm.functions.Function2) this.argument;
        Composer composer = (Composer) obj;
        a1.s2_2.a(textStyle, content, composer, e1.u_2.D(1));
        break;
      }
      // The value in obj2 is matched against four types in order, and only the first match acts; a
      // value of any other type is left alone.
      case 5: {
        bs.b_2 rememberManager = (bs.b_2) this.receiver;
        e1.n2_2 writer = (e1.n2_2) this.argument;
        int slot = (Integer) obj;
        if (obj2 instanceof e1.j_2) {
          e1.j_2 node = (e1.j_2) obj2;
          ((g1.e_2) rememberManager.g).b(node);
        } else if (!(obj2 instanceof e1.h2_2)) {
          if (obj2 instanceof e1.e2_2) {
            // For both e1.e2_2 and e1.v1_2 the writer call with the slot index comes first, and
            // only then is the value passed to rememberManager.f or told d().
            e1.u_2.A(writer, slot, obj2);
            rememberManager.f((e1.e2_2) obj2);
          } else if (obj2 instanceof e1.v1_2) {
            e1.u_2.A(writer, slot, obj2);
            ((e1.v1_2) obj2).d();
          }
        }
        return kotlin.Unit.INSTANCE;
      }
      // itemContent.a is the item's key and itemContent.c the index it was last found at; the
      // cache is updated in place so the next composition can skip the lookup.
      case 7: {
        i0.u_2 contentFactory = (i0.u_2) this.receiver;
        i0.t_2 itemContent = (i0.t_2) this.argument;
        Object key = itemContent.a;
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        // The body runs unless the low two bits of changed equal 2 while the composer is skipping;
        // in that case skipToGroupEnd keeps what was composed before.
        if (((changed & 3) != 2 || !composer.getSkipping())) {
          // The item provider is fetched from contentFactory.b on every composition rather than
          // kept, so the index check below always runs against the current provider.
          h0.j_2 itemProvider = (h0.j_2) contentFactory.b.invoke();
          int index = itemContent.c;
          // the cached index may be stale, so look the key up again
          if (index >= itemProvider.c() || !itemProvider.d(index).equals(key)) {
            // A key no longer present gives -1; the cached index then keeps its old value and no
            // item content is composed. Example: cached index 5 in a provider that now holds 5
            // items fails the bounds test, and if the key is found at 2, itemContent.c becomes 2.
            index = itemProvider.d.h(key);
            if (index != -1) {
              itemContent.c = index;
            }
          }
          if (index != -1) {
            // The two branches open replace groups under different keys so present and missing
            // items never share a group, and the single endReplaceGroup below closes whichever was
            // opened.
            composer.startReplaceGroup(-1664741271);
            i0.k_2.d(itemProvider, contentFactory.a, index, key, composer, 0);
          } else {
            composer.startReplaceGroup(-1668376610);
          }
          composer.endReplaceGroup();
          // changed(itemContent) compares against the value seen at this point in the previous
          // composition, so a new itemContent object forces a new remembered callback.
          boolean keyChanged = composer.changed(itemContent);
          Object rememberedValue = composer.rememberedValue();
          // The remembered value is rebuilt when itemContent changed or when the stored value is
          // the androidx.compose.runtime.Composer.Companion.getEmpty() marker.
          if (keyChanged || rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            rememberedValue = new er.c_2(10, itemContent);
            composer.updateRememberedValue(rememberedValue);
          }
          e1.u_2.d(key, (kotlin.jvm.functions.Function1) rememberedValue, composer);
        } else {
          composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
      }
      // Kind 8 measures a vertical lazy list: it resolves the first visible index and offset,
      // applies the pending scroll, composes items forward and backward until the viewport is
      // filled, adds pinned and beyond-bounds items, positions everything, adds sticky headers,
      // lays out and stores the result in the list state.
      case 8: {
        // Computed from two zero arguments before anything else and read only after the item
        // animator runs, to decide whether the layout size is clamped again.
        boolean zeroVisualOffset = q3.l_2.a(0L, 0L);
        i0.u_2 contentFactory = (i0.u_2) this.receiver;
        h0.m_2 params = (h0.m_2) this.argument;
        r2.m1_2 measureScope = (r2.m1_2) obj;
        q3.a_2 constraintsHolder = (q3.a_2) obj2;
        i0.y_2 lazyLayoutMeasureScopeImpl = new i0.y_2(contentFactory, measureScope);
        long constraints = constraintsHolder.a;
        f0.g_2 verticalArrangement = params.d;
        f0.p0_2 paddingValues = params.b;
        h0.r_2 listState = params.a;
        listState.s.getValue();
        boolean hasLookaheadOccurred;
        // A lookahead counts as having occurred when the list state's flag b is set or when this
        // pass is itself a lookahead.
        if (!listState.b && !measureScope.Q()) {
          hasLookaheadOccurred = false;
        } else {
          hasLookaheadOccurred = true;
        }
        v_2.f(constraints, c0.d1_2.Vertical);
        // Padding resolves as follows: startPadding and endPadding depend on layout direction,
        // paddingValues.b is the top and paddingValues.d the bottom. Example: 16 at start and end
        // and 8 above and 24 below give totalHorizontalPadding 32, totalVerticalPadding 32 and
        // afterContentPadding 32 - 8 = 24.
        int startPadding = measureScope.b0(paddingValues.a(measureScope.getLayoutDirection()));
        int endPadding = measureScope.b0(paddingValues.b(measureScope.getLayoutDirection()));
        int beforeContentPadding = measureScope.b0(paddingValues.b);
        int totalVerticalPadding = measureScope.b0(paddingValues.d) + beforeContentPadding;
        int totalHorizontalPadding = endPadding + startPadding;
        int afterContentPadding = totalVerticalPadding - beforeContentPadding;
        // The content constraints are the incoming ones shrunk by both padding totals, so children
        // never get space the padding takes.
        long contentConstraints = q3.b_2.i(-totalHorizontalPadding, -totalVerticalPadding, constraints);
        h0.j_2 itemProvider = (h0.j_2) params.c.invoke();
        h0.c_2 childConstraints = itemProvider.c;
        int maxWidth = q3.a_2.h(contentConstraints);
        int maxHeight = q3.a_2.g(contentConstraints);
        // The provider's child constraints receive the content's maximum width and height before
        // any item is composed, so every item below is measured against them.
        childConstraints.a.i(maxWidth);
        childConstraints.b.i(maxHeight);
        // Only the vertical case exists here, so a missing arrangement is reported and then ends
        // the pass with an exception.
        if (verticalArrangement == null) {
          e0.a_2.b("null verticalArrangement when isVertical == true");
          throw new NoWhenBranchMatchedException();
        }
        int spaceBetweenItems = measureScope.b0(verticalArrangement.a());
        int itemsCount = itemProvider.c();
        // The main-axis space is the incoming maximum height (same reader used for maxHeight) less
        // both vertical paddings.
        int mainAxisAvailableSize = q3.a_2.g(constraints) - totalVerticalPadding;
        t1.f horizontalAlignment = params.g;
        h0.r_2 stateForItems = params.a;
        // The packed long puts startPadding in the high 32 bits and beforeContentPadding in the
        // low 32; the mask stops a negative low value from filling the high half. Example: 16 and
        // 8 give (16 << 32) | 8.
        h0.l_2 measuredItemProvider = new h0.l_2(contentConstraints, itemProvider, lazyLayoutMeasureScopeImpl, itemsCount,
            spaceBetweenItems, horizontalAlignment, beforeContentPadding, afterContentPadding,
            (long) startPadding << 32 | beforeContentPadding & 0xffffffffL, stateForItems);
        // The current snapshot and its read observer are captured so the reads and writes of the
        // scroll position below happen under the state r1.q_2.h returns, and the finally block
        // restores it even if resolving the index throws.
        r1.f snapshot = r1.q_2.e();
        Integer lastIndexValue = null;
        kotlin.jvm.functions.Function1 readObserver;
        if (snapshot != null) {
          readObserver = snapshot.e();
        } else {
          readObserver = null;
        }
        r1.f previousSnapshot = r1.q_2.h(snapshot);
        int firstVisibleScrollOffset;
        int firstVisibleIndex;
        try {
          d2.a_2 scrollPosition = listState.e;
          int scrollIndex = ((e1.h1_2) scrollPosition.b).h();
          // The stored index is re-resolved against the provider with the stored key
          // scrollPosition.d, so the list stays on the same item when items are inserted or
          // removed before it; a changed index is written back.
          firstVisibleIndex = i0.k_2.f(scrollIndex, itemProvider, scrollPosition.d);
          if (scrollIndex != firstVisibleIndex) {
            ((e1.h1_2) scrollPosition.b).i(firstVisibleIndex);
            i0.z_2 nearestRange = (i0.z_2) scrollPosition.e;
            if (firstVisibleIndex != nearestRange.b) {
              nearestRange.b = firstVisibleIndex;
              // Example of the window arithmetic: firstVisibleIndex 75 gives slidingWindowStart 60 and
              // the bounds max(60 - 100, 0) = 0 and 60 + 130 = 190. Any index from 60 to 89 gives
              // the same window, and the range is rewritten only when firstVisibleIndex differs from the
              // one stored in nearestRange.b.
              int slidingWindowStart = firstVisibleIndex / 30 * 30;
              kotlin.ranges.IntRange nearestItemsRange = io.sentry.config.a_2.H(Math.max(slidingWindowStart - 100, 0), slidingWindowStart + 130);
              nearestRange.a.setValue(nearestItemsRange);
            }
          }
          // The offset is read only after the index was corrected, so both values describe the
          // same item.
          firstVisibleScrollOffset = ((e1.h1_2) scrollPosition.c).h();
        } finally {
          r1.q_2.l(snapshot, previousSnapshot, readObserver);
        }
        i0.c0_2 pinnedItems = listState.r;
        re.c_2 beyondBoundsInfo = listState.o;
        g1.e_2 intervals = (g1.e_2) beyondBoundsInfo.a_4;
        int hasIntervals = intervals.c != 0 ? 1 : 0;
        List itemsInfo = xi.s.a;
        List pinnedIndices;
        // With no beyond-bounds intervals and no pinned items, no list is allocated: pinnedIndices
        // and itemsInfo both point at xi.s.a, which also stands in for the extra-item lists
        // further down.
        if (hasIntervals == 0 && pinnedItems.a.isEmpty()) {
          pinnedIndices = itemsInfo;
          itemsInfo = pinnedIndices;
        } else {
          ArrayList indices = new ArrayList<>();
          pinnedIndices = indices;
          kotlin.ranges.IntProgression beyondBoundsRange;
          // The beyond-bounds range runs from the smallest interval start to the largest interval
          // end, capped at the last item index. Example: intervals 3..5 and 10..12 over 8 items
          // give 3..7.
          if (((g1.e_2) beyondBoundsInfo.a_4).c != 0) {
            Object emptyRange = kotlin.ranges.IntRange.Companion.getEMPTY();
            int count = intervals.c;
            if (count == 0) {
              throw new NoSuchElementException("MutableVector is empty.");
            }
            Object[] content = intervals.a;
            int minIndex = ((i0.i) content[0]).a;
            for (int k = 0; k < count; k++) {
              int start = ((i0.i) content[k]).a;
              if (start < minIndex) {
                minIndex = start;
              }
            }
            if (minIndex < 0) {
              e0.a_2.a("negative minIndex");
            }
            int count2 = intervals.c;
            if (count2 == 0) {
              throw new NoSuchElementException("MutableVector is empty.");
            }
            Object[] content2 = intervals.a;
            int maxIndex = ((i0.i) content2[0]).b;
            for (int k = 0; k < count2; k++) {
              int end = ((i0.i) content2[k]).b;
              if (end > maxIndex) {
                maxIndex = end;
              }
            }
            int maxInRange = Math.min(maxIndex, itemProvider.c() - 1);
            beyondBoundsRange = new kotlin.ranges.IntRange(minIndex, maxInRange);
          } else {
            beyondBoundsRange = kotlin.ranges.IntRange.Companion.getEMPTY();
          }
          int pinnedCount = pinnedItems.a.size();
          for (int k = 0; k < pinnedCount; k++) {
            i0.a0_2 pinnedItem = (i0.a0_2) pinnedItems.get(k);
            Object key = pinnedItem.a;
            int pinnedIndex = i0.k_2.f(pinnedItem.c, itemProvider, key);
            int rangeStart = beyondBoundsRange.getFirst();
            // A pinned item is added only when it lies outside the beyond-bounds range and inside
            // 0..itemsCount-1, so no index appears twice once the range itself is appended.
            // Example: pinned 1 and 4 with range 3..7 give [1, 3, 4, 5, 6, 7].
            if ((pinnedIndex > beyondBoundsRange.getLast() || rangeStart > pinnedIndex) && pinnedIndex >= 0 && pinnedIndex < itemProvider.c()) {
              indices.add(Integer.valueOf(pinnedIndex));
            }
          }
          int rangeFirst = beyondBoundsRange.getFirst();
          int rangeLast = beyondBoundsRange.getLast();
          if (rangeFirst <= rangeLast) {
            while (true) {
              indices.add(Integer.valueOf(rangeFirst));
              if (rangeFirst == rangeLast) {
                break;
              }
              rangeFirst++;
            }
          }
        }
        // A normal pass that follows a lookahead takes its delta from the value held under
        // listState.w.c; otherwise the delta is the one stored in listState.h.
        float scrollDelta = !measureScope.Q() && hasLookaheadOccurred
            ? ((Number) ((y.j_2) listState.w.c).b.getValue()).floatValue()
            : listState.h;
        i0.r_2 itemAnimator = listState.n;
        boolean isLookingAhead = measureScope.Q();
        wj.y_2 coroutineScope = params.e;
        e1.b1_2 placementScopeInvalidator = listState.v;
        i0.g_2 stickyItemsProvider = params.f;
        // Both paddings must be non-negative; the offset arithmetic below assumes it, and a
        // negative value is only reported, not corrected.
        if (beforeContentPadding < 0) {
          e0.a_2.a("invalid beforeContentPadding");
        }
        if (afterContentPadding < 0) {
          e0.a_2.a("invalid afterContentPadding");
        }
        xi.t_2 emptyMap = xi.t_2.a;
        h0.j_2 measuredProvider = measuredItemProvider.b;
        h0.n_2 result;
        // Any items at all take the full measure; zero items jump to the short branch at the end
        // that lays out padding only.
        if (itemsCount > 0) {
          // When items were removed so the stored index is past the end, measuring restarts at the
          // last item with offset 0. Example: index 12 with 10 items becomes index 9, offset 0.
          if (firstVisibleIndex >= itemsCount) {
            firstVisibleIndex = itemsCount - 1;
            firstVisibleScrollOffset = 0;
          }
          int scrollDeltaRounded = Math.round(scrollDelta);
          // Scrolling subtracts the delta from the first item's offset, and at index 0 the list
          // cannot go past its start. Example: offset 20 and delta 50 give -30, so only 50 - 30 =
          // 20 is kept as used and the offset becomes 0.
          int currentOffset = firstVisibleScrollOffset - scrollDeltaRounded;
          if (firstVisibleIndex == 0 && currentOffset < 0) {
            scrollDeltaRounded += currentOffset;
            currentOffset = 0;
          }
          xi.l_2 visibleItems = new xi.l_2();
          int minOffset = -beforeContentPadding;
          // A negative spacing widens the start bound. Example: beforeContentPadding 8 and spacing
          // -4 give startOffset -12.
          int startOffset = minOffset + (spaceBetweenItems < 0 ? spaceBetweenItems : 0);
          int currentFirstItemScrollOffset = currentOffset + startOffset;
          int maxCrossAxis = 0;
          long childConstraintsValue;
          // compose items before the first visible one while there is space left at the start
          while (true) {
            childConstraintsValue = measuredItemProvider.d;
            if (currentFirstItemScrollOffset >= 0 || firstVisibleIndex <= 0) {
              break;
            }
            firstVisibleIndex--;
            // Each item composed in front adds its main-axis size l to the offset and its cross
            // size m to the running maximum, until the offset reaches 0 or index 0 is reached.
            h0.o_2 item = measuredItemProvider.a(firstVisibleIndex, childConstraintsValue);
            visibleItems.add(0, item);
            maxCrossAxis = Math.max(maxCrossAxis, item.m);
            currentFirstItemScrollOffset += item.l;
          }
          // If index 0 was reached with the offset still short of startOffset, the shortfall is
          // taken back from the used delta and the offset is pinned to startOffset.
          if (currentFirstItemScrollOffset < startOffset) {
            scrollDeltaRounded -= startOffset - currentFirstItemScrollOffset;
            currentFirstItemScrollOffset = startOffset;
          }
          int firstItemOffset = currentFirstItemScrollOffset - startOffset;
          // Items may extend over the after-padding area, so the fill limit is the main-axis space
          // plus afterContentPadding, floored at 0.
          int maxOffset = mainAxisAvailableSize + afterContentPadding;
          int maxMainAxis;
          if (maxOffset < 0) {
            maxMainAxis = 0;
          } else {
            maxMainAxis = maxOffset;
          }
          int currentMainAxisOffset = -firstItemOffset;
          int index = firstVisibleIndex;
          int position = 0;
          boolean itemsWereRemoved = false;
          // Items already composed in front are walked in order; once the running offset passes
          // the fill limit, the remaining ones are removed through visibleItems.c(position) with
          // position held in place, and itemsWereRemoved is set.
          while (position < visibleItems.c) {
            if (currentMainAxisOffset >= maxMainAxis) {
              visibleItems.c(position);
              itemsWereRemoved = true;
              continue;
            }
            index++;
            currentMainAxisOffset += ((h0.o_2) visibleItems.get(position)).l;
            position++;
          }
          // Filling continues while space is left, while the offset is still at or below 0, or
          // while nothing is visible, so a non-empty list composes at least one item. An item that
          // ends at or before startOffset, unless it is the last one, is dropped and the first
          // visible index moves past it. Example: startOffset 0, firstItemOffset 30 and a first
          // item of size 20 give offset -10, so it is dropped, firstItemOffset becomes 10 and
          // firstVisibleIndex moves on by one.
          for (; index < itemsCount && (currentMainAxisOffset < maxMainAxis || currentMainAxisOffset <= 0 || visibleItems.isEmpty()); index++) {
            h0.o_2 item = measuredItemProvider.a(index, childConstraintsValue);
            int itemSize = item.l;
            currentMainAxisOffset += itemSize;
            if (currentMainAxisOffset <= startOffset && index != itemsCount - 1) {
              firstItemOffset -= itemSize;
              firstVisibleIndex = index + 1;
              itemsWereRemoved = true;
            } else {
              maxCrossAxis = Math.max(maxCrossAxis, item.m);
              visibleItems.addLast(item);
            }
          }
          int consumedScroll;
          // Content that ends before the viewport does is scrolled back by the gap, and earlier
          // items are composed until the first offset reaches beforeContentPadding or index 0.
          // Example: 500 of space with content ending at 400 gives toScrollBack 100, and
          // firstItemOffset drops by 100.
          if (currentMainAxisOffset < mainAxisAvailableSize) {
            int toScrollBack = mainAxisAvailableSize - currentMainAxisOffset;
            currentMainAxisOffset += toScrollBack;
            firstItemOffset -= toScrollBack;
            h0.o_2 previous;
            for (; firstItemOffset < beforeContentPadding && firstVisibleIndex > 0; firstItemOffset += previous.l) {
              firstVisibleIndex--;
              previous = measuredItemProvider.a(firstVisibleIndex, childConstraintsValue);
              visibleItems.add(0, previous);
              maxCrossAxis = Math.max(maxCrossAxis, previous.m);
            }
            consumedScroll = scrollDeltaRounded + toScrollBack;
            // A first offset still negative after the scroll-back means the content is shorter
            // than the viewport; the offset is set to 0 and both the used scroll and the end
            // offset shrink by the same amount.
            if (firstItemOffset < 0) {
              consumedScroll += firstItemOffset;
              currentMainAxisOffset += firstItemOffset;
              firstItemOffset = 0;
            }
          } else {
            consumedScroll = scrollDeltaRounded;
          }
          float consumed;
          // The used scroll is reported only when it has the same sign as the rounded delta and is
          // no larger; any other case reports the whole delta as used. Example: delta 40.6 rounds
          // to 41, and a used scroll of 20 gives consumed 20 and unconsumed 20.6.
          if (Integer.signum(Math.round(scrollDelta)) == Integer.signum(consumedScroll)
              && Math.abs(Math.round(scrollDelta)) >= Math.abs(consumedScroll)) {
            consumed = consumedScroll;
          } else {
            consumed = scrollDelta;
          }
          float unconsumed = scrollDelta - consumed;
          // A scroll-back amount is reported only during lookahead, and only when more was used
          // than asked and nothing was left unused.
          float scrollBackAmount = isLookingAhead && consumedScroll > scrollDeltaRounded && unconsumed <= 0.0F
              ? consumedScroll - scrollDeltaRounded + unconsumed
              : 0.0F;
          if (firstItemOffset < 0) {
            e0.a_2.a("negative currentFirstItemScrollOffset");
          }
          int visibleItemsScrollOffset = -firstItemOffset;
          h0.o_2 firstItem = (h0.o_2) visibleItems.first();
          // With top padding or negative spacing, the item reported first can differ from the
          // first composed one: sizes are taken off the offset until one item covers it, stopping
          // at the last item. Example: sizes 10 and 30 with offset 25 leave offset 15 and the
          // second item.
          if (beforeContentPadding > 0 || spaceBetweenItems < 0) {
            int visibleCount = visibleItems.a();
            int k = 0;
            while (k < visibleCount) {
              int itemSize = ((h0.o_2) visibleItems.get(k)).l;
              if (firstItemOffset == 0 || itemSize > firstItemOffset || k == ed.b_2.B(visibleItems)) {
                break;
              }
              firstItemOffset -= itemSize;
              k++;
              firstItem = (h0.o_2) visibleItems.get(k);
            }
          }
          int extraStart = Math.max(0, firstVisibleIndex);
          int beforeIndex = firstVisibleIndex - 1;
          List extraItemsBefore = null;
          if (extraStart <= beforeIndex) {
            while (true) {
              if (extraItemsBefore == null) {
                extraItemsBefore = new ArrayList<>();
              }
              extraItemsBefore.add(measuredItemProvider.a(beforeIndex, childConstraintsValue));
              if (beforeIndex == extraStart) {
                break;
              }
              beforeIndex--;
            }
          }
          // Pinned and beyond-bounds indices below the first visible index are walked from the end
          // of pinnedIndices back to the start, so extraItemsBefore ends up in descending index
          // order, which the placement further down relies on when it stacks them upward.
          Collection pinnedCollection = (Collection) pinnedIndices;
          int j = pinnedCollection.size() - 1;
          if (j >= 0) {
            while (true) {
              int nextJ = j - 1;
              int pinnedIndex = ((Number) pinnedIndices.get(j)).intValue();
              if (pinnedIndex < extraStart) {
                if (extraItemsBefore == null) {
                  extraItemsBefore = new ArrayList<>();
                }
                extraItemsBefore.add(measuredItemProvider.a(pinnedIndex, childConstraintsValue));
              }
              if (nextJ < 0) {
                break;
              }
              j = nextJ;
            }
          }
          if (extraItemsBefore == null) {
            extraItemsBefore = itemsInfo;
          }
          Collection beforeCollection = (Collection) extraItemsBefore;
          int beforeCount = beforeCollection.size();
          for (int m = 0; m < beforeCount; m++) {
            maxCrossAxis = Math.max(maxCrossAxis, ((h0.o_2) extraItemsBefore.get(m)).m);
          }
          int lastExtraIndex = Math.min(((h0.o_2) xi.n_2.D0(visibleItems)).a, itemsCount - 1);
          int afterIndex = ((h0.o_2) xi.n_2.D0(visibleItems)).a + 1;
          List extraItemsAfter;
          if (afterIndex <= lastExtraIndex) {
            extraItemsAfter = null;
            while (true) {
              if (extraItemsAfter == null) {
                extraItemsAfter = new ArrayList<>();
              }
              extraItemsAfter.add(measuredItemProvider.a(afterIndex, childConstraintsValue));
              if (afterIndex == lastExtraIndex) {
                break;
              }
              afterIndex++;
            }
          } else {
            extraItemsAfter = null;
          }
          if (extraItemsAfter != null && ((h0.o_2) xi.n_2.D0(extraItemsAfter)).a > lastExtraIndex) {
            lastExtraIndex = ((h0.o_2) xi.n_2.D0(extraItemsAfter)).a;
          }
          // Pinned and beyond-bounds indices past lastExtraIndex are composed in list order after
          // the visible items.
          int pinnedSize = pinnedCollection.size();
          for (int m = 0; m < pinnedSize; m++) {
            int pinnedIndex = ((Number) pinnedIndices.get(m)).intValue();
            if (pinnedIndex > lastExtraIndex) {
              if (extraItemsAfter == null) {
                extraItemsAfter = new ArrayList<>();
              }
              extraItemsAfter.add(measuredItemProvider.a(pinnedIndex, childConstraintsValue));
            }
          }
          if (extraItemsAfter == null) {
            extraItemsAfter = itemsInfo;
          }
          Collection afterCollection = (Collection) extraItemsAfter;
          int afterCount = afterCollection.size();
          for (int m = 0; m < afterCount; m++) {
            maxCrossAxis = Math.max(maxCrossAxis, ((h0.o_2) extraItemsAfter.get(m)).m);
          }
          // noExtraItems holds when the reported first item is the first composed one and no extra
          // items exist, and it picks which list gives the first and last indices further down.
          int noExtraItems = Intrinsics.areEqual(firstItem, visibleItems.first()) && extraItemsBefore.isEmpty() && extraItemsAfter.isEmpty() ? 1 : 0;
          int layoutWidth = q3.b_2.g(maxCrossAxis, contentConstraints);
          int layoutHeight = q3.b_2.f(currentMainAxisOffset, contentConstraints);
          int fillsLessThanViewport;
          // Content shorter than both the layout height and the main-axis space is placed by the
          // vertical arrangement instead of by scroll offset, which requires that no extra items
          // exist and the scroll offset is 0.
          if (currentMainAxisOffset < Math.min(layoutHeight, mainAxisAvailableSize)) {
            fillsLessThanViewport = 1;
          } else {
            fillsLessThanViewport = 0;
          }
          if (fillsLessThanViewport != 0 && visibleItemsScrollOffset != 0) {
            e0.a_2.c("non-zero itemsScrollOffset");
          }
          int visibleSize = visibleItems.a();
          int capacity = extraItemsBefore.size() + visibleSize;
          int afterSize = extraItemsAfter.size();
          ArrayList positionedItems = new ArrayList<>(afterSize + capacity);
          if (fillsLessThanViewport != 0) {
            if (!extraItemsBefore.isEmpty() || !extraItemsAfter.isEmpty()) {
              e0.a_2.a("no extra items");
            }
            int itemCount = visibleItems.a();
            int[] sizes = new int[itemCount];
            for (int m = 0; m < itemCount; m++) {
              sizes[m] = ((h0.o_2) visibleItems.get(m)).k;
            }
            int[] offsets = new int[itemCount];
            if (verticalArrangement == null) {
              e0.a_2.b("null verticalArrangement when isVertical == true");
              throw new NoWhenBranchMatchedException();
            }
            // Each item's k value goes into sizes, and verticalArrangement.b fills offsets over
            // layoutHeight; each item is then placed at its own offset.
            verticalArrangement.b(layoutHeight, lazyLayoutMeasureScopeImpl, sizes, offsets);
            Object emptyRange = kotlin.ranges.IntRange.Companion.getEMPTY();
            kotlin.ranges.IntProgression itemIndices = new kotlin.ranges.IntRange(0, itemCount - 1);
            int lastItemIndex = itemIndices.getLast();
            int step = itemIndices.getStep();
            if (step > 0 && lastItemIndex >= 0 || step < 0 && lastItemIndex <= 0) {
              int m = 0;
              while (true) {
                int offset = offsets[m];
                h0.o_2 item = (h0.o_2) visibleItems.get(m);
                item.c(offset, layoutWidth, layoutHeight);
                positionedItems.add(item);
                if (m == lastItemIndex) {
                  break;
                }
                m += step;
              }
            }
          } else {
            // In the normal path the extra items before are stacked upward from the visible start,
            // the visible items run downward from the scroll offset, and the extra items after
            // continue below them. Example: extras 4 then 2 with sizes 10 and 20 land at -10 and
            // -30.
            int beforeItemsSize = beforeCollection.size();
            int offset = visibleItemsScrollOffset;
            for (int m = 0; m < beforeItemsSize; m++) {
              h0.o_2 item = (h0.o_2) extraItemsBefore.get(m);
              offset -= item.l;
              item.c(offset, layoutWidth, layoutHeight);
              positionedItems.add(item);
            }
            int itemCount = visibleItems.a();
            for (int m = 0; m < itemCount; m++) {
              h0.o_2 item = (h0.o_2) visibleItems.get(m);
              item.c(visibleItemsScrollOffset, layoutWidth, layoutHeight);
              positionedItems.add(item);
              visibleItemsScrollOffset += item.l;
            }
            int afterItemsSize = afterCollection.size();
            for (int m = 0; m < afterItemsSize; m++) {
              h0.o_2 item = (h0.o_2) extraItemsAfter.get(m);
              item.c(visibleItemsScrollOffset, layoutWidth, layoutHeight);
              positionedItems.add(item);
              visibleItemsScrollOffset += item.l;
            }
          }
          // The item animator sees the final positions before the real pass; only a pass that is
          // not a lookahead also calls a() and may clamp the size again.
          itemAnimator.b(layoutWidth, layoutHeight, positionedItems, measuredProvider.d, measuredItemProvider, isLookingAhead,
              hasLookaheadOccurred, firstItemOffset, currentMainAxisOffset);
          if (!isLookingAhead) {
            itemAnimator.a();
            if (!zeroVisualOffset) {
              layoutWidth = q3.b_2.g(Math.max(layoutWidth, (int) 0L), contentConstraints);
              int newHeight = q3.b_2.f(Math.max(layoutHeight, (int) 0L), contentConstraints);
              // When the re-clamped height differs, every positioned item's o field gets the new
              // height so items agree with the layout size.
              if (newHeight != layoutHeight) {
                int positionedSize = positionedItems.size();
                for (int m = 0; m < positionedSize; m++) {
                  ((h0.o_2) positionedItems.get(m)).o = newHeight;
                }
              }
              layoutHeight = newHeight;
            }
          }
          // First and last visible indices fall back to 0 when no item is visible.
          h0.o_2 firstVisible = (h0.o_2) visibleItems.g();
          int firstVisibleItemIndex;
          if (firstVisible != null) {
            firstVisibleItemIndex = firstVisible.a;
          } else {
            firstVisibleItemIndex = 0;
          }
          h0.o_2 lastVisible = (h0.o_2) visibleItems.i();
          int lastVisibleItemIndex = lastVisible != null ? lastVisible.a : 0;
          v.s stickyIndices = v.i.a;
          int stickyCount;
          List stickyItems;
          boolean canScrollForward;
          // Sticky headers are handled only with a sticky-items provider, at least one positioned
          // item and a non-empty stickyIndices.
          if (stickyItemsProvider != null && !positionedItems.isEmpty() && (stickyCount = stickyIndices.b) != 0) {
            v.s headerIndices;
            if (lastVisibleItemIndex - firstVisibleItemIndex >= 0 && stickyCount != 0) {
              kotlin.ranges.IntProgression stickyRange = io.sentry.config.a_2.H(0, stickyCount);
              int p = stickyRange.getFirst();
              int stickyRangeLast = stickyRange.getLast();
              int stickyIndex;
              if (p <= stickyRangeLast) {
                stickyIndex = -1;
                // last sticky index at or before the first visible item
                for (; stickyIndices.c(p) <= firstVisibleItemIndex; p++) {
                  stickyIndex = stickyIndices.c(p);
                  if (p == stickyRangeLast) {
                    break;
                  }
                }
              } else {
                stickyIndex = -1;
              }
              // The header to draw is either none or the single last sticky index at or before the
              // first visible item.
              if (stickyIndex == -1) {
                headerIndices = v.i.a;
              } else {
                headerIndices = new v.s(1);
                headerIndices.a(stickyIndex);
              }
            } else {
              headerIndices = stickyIndices;
            }
            ArrayList stickyList = new ArrayList<>();
            stickyItems = stickyList;
            int positionedSize = positionedItems.size();
            // visibleStickyItems keeps, in position order, the positioned items whose index is a
            // sticky index; it supplies the header that follows each drawn one.
            ArrayList visibleStickyItems = new ArrayList<>(positionedSize);
            int positionedCount = positionedItems.size();
            for (int m = 0; m < positionedCount; m++) {
              Object candidate = positionedItems.get(m);
              int candidateIndex = ((h0.o_2) candidate).a;
              int[] stickyContent = stickyIndices.a;
              int stickySize = stickyIndices.b;
              for (int q = 0; q < stickySize; q++) {
                if (stickyContent[q] == candidateIndex) {
                  visibleStickyItems.add(candidate);
                  break;
                }
              }
            }
            int[] headerContent = headerIndices.a;
            int headerCount = headerIndices.b;
            int headerPos = 0;
            // Each header is taken out of positionedItems if placed there, or composed fresh with
            // offset Integer.MIN_VALUE as a marker. Its offset is the low 32 bits of a(0); it is
            // held at or below the top bound but pushed up by the next header. Example: minOffset
            // -8, header at -40 of size 20, next header at 10 give min(max(-8, -40), 10 - 20) =
            // -10.
            while (headerPos < headerCount) {
              int headerIndex = headerContent[headerPos];
              Iterator iterator = positionedItems.iterator();
              int foundAt = 0;
              while (true) {
                if (!iterator.hasNext()) {
                  foundAt = -1;
                  break;
                }
                if (((h0.o_2) iterator.next()).a == headerIndex) {
                  break;
                }
                foundAt++;
              }
              h0.o_2 header;
              if (foundAt == -1) {
                header = measuredItemProvider.a(headerIndex, childConstraintsValue);
              } else {
                header = (h0.o_2) positionedItems.remove(foundAt);
              }
              int headerSize = header.l;
              int headerOffset;
              if (foundAt == -1) {
                headerOffset = Integer.MIN_VALUE;
              } else {
                headerOffset = (int) (header.a(0) & 0xffffffffL);
              }
              int visibleStickyCount = visibleStickyItems.size();
              int r = 0;
              Object nextHeader;
              while (true) {
                if (r >= visibleStickyCount) {
                  nextHeader = null;
                  break;
                }
                nextHeader = visibleStickyItems.get(r);
                if (((h0.o_2) nextHeader).a != headerIndex) {
                  break;
                }
                r++;
              }
              h0.o_2 nextHeaderItem = (h0.o_2) nextHeader;
              int nextHeaderOffset;
              if (nextHeaderItem != null) {
                nextHeaderOffset = (int) (nextHeaderItem.a(0) & 0xffffffffL);
              } else {
                nextHeaderOffset = Integer.MIN_VALUE;
              }
              int savedMinOffset;
              if (headerOffset == Integer.MIN_VALUE) {
                savedMinOffset = minOffset;
              } else {
                savedMinOffset = minOffset;
                minOffset = Math.max(savedMinOffset, headerOffset);
              }
              if (nextHeaderOffset != Integer.MIN_VALUE) {
                minOffset = Math.min(minOffset, nextHeaderOffset - headerSize);
              }
              header.n = true;
              header.c(minOffset, layoutWidth, layoutHeight);
              stickyList.add(header);
              headerPos++;
              // minOffset is restored after each header, so a header's adjustment never carries
              // over into the next one or into the result.
              minOffset = savedMinOffset;
            }
            canScrollForward = true;
          } else {
            canScrollForward = true;
            stickyItems = itemsInfo;
          }
          Integer firstIndexValue;
          if (noExtraItems != 0) {
            h0.o_2 item = (h0.o_2) xi.n_2.y0(positionedItems);
            if (item != null) {
              firstIndexValue = item.a;
            } else {
              firstIndexValue = null;
            }
          } else {
            h0.o_2 item = (h0.o_2) visibleItems.g();
            if (item != null) {
              firstIndexValue = item.a;
            } else {
              firstIndexValue = null;
            }
          }
          if (noExtraItems != 0) {
            h0.o_2 item = (h0.o_2) xi.n_2.E0(positionedItems);
            if (item != null) {
              lastIndexValue = item.a;
            }
          } else {
            h0.o_2 item = (h0.o_2) visibleItems.i();
            if (item != null) {
              lastIndexValue = item.a;
            }
          }
          // Forward scrolling is ruled out only when every item index was used and the content
          // fits the main-axis space.
          if (index >= itemsCount && currentMainAxisOffset <= mainAxisAvailableSize) {
            canScrollForward = false;
          }
          a1.k1_2 placementBlock = new a1.k1_2(placementScopeInvalidator, positionedItems, stickyItems, isLookingAhead);
          // The reported size puts the padding back onto the content size and clamps it to the
          // incoming constraints.
          r2.p0_2 measureResult = measureScope.layout(q3.b_2.g(layoutWidth + totalHorizontalPadding, constraints),
              q3.b_2.f(layoutHeight + totalVerticalPadding, constraints), emptyMap, placementBlock);
          int rangeFirstIndex = firstIndexValue != null ? firstIndexValue.intValue() : 0;
          int rangeLastIndex = lastIndexValue != null ? lastIndexValue.intValue() : 0;
          // The reported item list starts with the sticky items, then adds each positioned item
          // whose index lies in the first-to-last range, and the whole list is passed to xi.q_2.p0
          // with i0.k_2.a.
          if (!positionedItems.isEmpty()) {
            ArrayList visibleItemsInfo = xi.n_2.V0((Collection) stickyItems);
            int positionedSize = positionedItems.size();
            for (int m = 0; m < positionedSize; m++) {
              h0.o_2 item = (h0.o_2) positionedItems.get(m);
              int itemIndex = item.a;
              if (rangeFirstIndex <= itemIndex && itemIndex <= rangeLastIndex) {
                visibleItemsInfo.add(item);
              }
            }
            xi.q_2.p0(visibleItemsInfo, i0.k_2.a);
            itemsInfo = visibleItemsInfo;
          }
          c0.d1_2 orientation = c0.d1_2.Vertical;
          long finalChildConstraints = measuredItemProvider.d;
          result = new h0.n_2(firstItem, firstItemOffset, canScrollForward, consumed, measureResult, scrollBackAmount,
              itemsWereRemoved, coroutineScope, lazyLayoutMeasureScopeImpl, finalChildConstraints, itemsInfo, minOffset,
              maxOffset, itemsCount, orientation, afterContentPadding, spaceBetweenItems);
        } else {
          // With no items the size comes from the content constraints, the animator gets an empty
          // list, and the result carries no first item, no scroll and a count of 0, with the same
          // padding bounds as the filled case.
          int width = q3.a_2.j(contentConstraints);
          int height = q3.a_2.i(contentConstraints);
          itemAnimator.b(width, height, new ArrayList<>(), measuredProvider.d, measuredItemProvider, isLookingAhead,
              hasLookaheadOccurred, 0, 0);
          if (!isLookingAhead) {
            itemAnimator.a();
            if (!zeroVisualOffset) {
              width = q3.b_2.g((int) 0L, contentConstraints);
              height = q3.b_2.f((int) 0L, contentConstraints);
            }
          }
          a0_2 placementBlock = new a0_2(1);
          r2.p0_2 measureResult = measureScope.layout(q3.b_2.g(width + totalHorizontalPadding, constraints),
              q3.b_2.f(height + totalVerticalPadding, constraints), emptyMap, placementBlock);
          c0.d1_2 orientation = c0.d1_2.Vertical;
          long childConstraintsValue = measuredItemProvider.d;
          result = new h0.n_2(null, 0, false, 0.0F, measureResult, 0.0F, false, coroutineScope, lazyLayoutMeasureScopeImpl,
              childConstraintsValue, itemsInfo, -beforeContentPadding, mainAxisAvailableSize + afterContentPadding, 0,
              orientation, afterContentPadding, spaceBetweenItems);
        }
        // Every path through kind 8 stores the result in the list state before returning it,
        // flagged with whether this pass was a lookahead.
        listState.f(result, measureScope.Q(), false);
        return result;
      }
      // The data object is remembered per dataProvider and wrapped through e1.u_2.p; its value is
      // read through State.getValue on every composition, so the menu follows the current data.
      case 14: {
        s0.d_2 dataProvider = (s0.d_2) this.receiver;
        o0.g_2 menuState = (o0.g_2) this.argument;
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        if (((changed & 3) != 2 || !composer.getSkipping())) {
          boolean providerChanged = composer.changed(dataProvider);
          Object rememberedValue = composer.rememberedValue();
          if (providerChanged || rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            rememberedValue = e1.u_2.p(new y0(0, dataProvider, s0.d_2.class, "data",
                "data()Landroidx/compose/foundation/text/contextmenu/data/TextContextMenuData;", 0, 0, 2));
            composer.updateRememberedValue(rememberedValue);
          }
          q0.m_2.a(menuState, (o0.c_2) ((State) rememberedValue).getValue(), composer, 0);
        } else {
          composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
      }
      // Unlike kind 14 this one has no skip check and always calls q0.m_2.a with the captured
      // state and data.
      case 15: {
        o0.g_2 menuState = (o0.g_2) this.receiver;
        o0.c_2 menuData = (o0.c_2) this.argument;
        Composer composer = (Composer) obj;
        q0.m_2.a(menuState, menuData, composer, e1.u_2.D(1));
        break;
      }
      case 22: {
        w0.s0_2 textFieldState = (w0.s0_2) this.receiver;
        wj.y_2 coroutineScope = (wj.y_2) this.argument;
        n0.a_2 menuBuilder = (n0.a_2) obj;
        Context context = (Context) obj2;
        // The menu depends on whether the field is editable, the matched text string and the text
        // range mapped through the layout result.
        boolean editable = textFieldState.j();
        e3.g_2 searchMatch = textFieldState.m();
        String str;
        if (searchMatch != null) {
          str = searchMatch.b;
        } else {
          str = null;
        }
        e3.m0_2 textOffset = textFieldState.v;
        e3.m0_2 textOffset2;
        if (textOffset != null) {
          long j = textOffset.a;
          j3.s layoutResult = textFieldState.b;
          // The range packs its start in the high 32 bits and its end in the low 32; each end goes
          // through layoutResult.q and the pair is packed again. Example: (3 << 32) | 7 is start
          // 3, end 7.
          long mapped = e3.e0_2.b(layoutResult.q((int) (j >> 32)), layoutResult.q((int) (j & 0xffffffffL)));
          textOffset2 = new e3.m0_2(mapped);
        } else {
          textOffset2 = null;
        }
        w0.l_2 textMeasure = textFieldState.i;
        a1.k1_2 actionTask = new a1.k1_2(textFieldState, coroutineScope, context, 29);
        z2_2 localKey = w0.s.a;
        // On API 28 and up, when text, a mapped range and a w0.q_2 measure exist, that object adds
        // its items through actionTask; otherwise actionTask.h adds them. In both paths m0.b_2.a
        // adds items only when text and range are present.
        if (Build.VERSION.SDK_INT >= 28 && str != null && textOffset2 != null && textMeasure != null && textMeasure instanceof w0.q_2) {
          ((w0.q_2) textMeasure).b(menuBuilder, str, textOffset2.a, actionTask);
          m0.b_2.a(menuBuilder, context, editable, str, textOffset2.a);
        } else {
          actionTask.h(menuBuilder);
          if (str != null && textOffset2 != null) {
            m0.b_2.a(menuBuilder, context, editable, str, textOffset2.a);
          }
        }
        return kotlin.Unit.INSTANCE;
      }
    }
    return kotlin.Unit.INSTANCE;
  }

  /** invoke()'s kinds 9 (a lazy item's content through m1.e_2.g, a renamed composable call), 12 (the election point
   * list through WorkUtils.showPointList, which stands only in WorkUtils.2.java), 13 (the transport record's "bus"
   * contact call on another version's record view model: getRecordViewModel().contacts, transport.TransportContact)
   * and the default (an icon button over unidentified renamed Compose modifiers x1.f, k0.e_2); no built or cycle
   * caller constructs them. They go back at their places once joined; the default now
   * throws. */
  public final Object k2(Object obj, Object obj2) {
    // Same dispatch as invoke for the kinds listed above; every branch returns Unit.
    switch (this.switchId) {
      case 9: {
        m1.e_2 content = (m1.e_2) this.receiver;
        i0.n0_2 value = (i0.n0_2) this.argument;
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        // Same skip rule as the composable kinds in invoke: low two bits of changed equal to 2
        // while skipping leave the previous content.
        if (((changed & 3) != 2 || !composer.getSkipping())) {
          content.g(value, composer, 0);
        } else {
          composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
      }
      // No skip check here; every call forwards the points and callback to
      // WorkUtils.showPointList.
      case 12: {
        List points = (List) this.receiver;
        kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) this.argument;
        Composer composer = (Composer) obj;
        WorkUtils.showPointList(points, callback, composer, e1.u_2.D(49));
        return kotlin.Unit.INSTANCE;
      }
      // A contact with a null types list never matches, and the iteration stops at the first
      // match; with no match, next and phone stay null and nothing happens.
      case 13: {
        RecordFragment fragment = (RecordFragment) this.receiver;
        support2.ObjectHolder dialogRef = (support2.ObjectHolder) this.argument;
        Iterator iterator = ((Iterable) fragment.getRecordViewModel().contacts).iterator();
        String phone;
        Object next;
        List types;
        // first contact tagged as "bus"
        do {
          boolean hasNext = iterator.hasNext();
          phone = null;
          if (!hasNext) {
            next = null;
            break;
          }
          next = iterator.next();
          types = ((TransportContact) next).types;
        } while (types == null || !types.contains("bus"));
        TransportContact contact = (TransportContact) next;
        if (contact != null) {
          String rawPhone = contact.phone;
          if (rawPhone != null) {
            phone = PhoneFormatter.normalize(rawPhone);
          }
          // The phone is dialed only when normalization gives a non-empty string, and the dialog
          // in dialogRef is cancelled only after that dial.
          if (phone != null && phone.length() != 0) {
            UiHelpers.dialPhone(fragment.requireActivity(), phone);
            Dialog dialog = (Dialog) dialogRef.value;
            if (dialog != null) {
              dialog.cancel();
            }
          }
        }
        return kotlin.Unit.INSTANCE;
      }
      // The icon button's modifier chains the size from a.a_2.j(32, composer), the click handler
      // onClick and a second a.a_2.j value; the tint is the primary color of the LocalColorScheme
      // the composer provides.
      default: {
        kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) this.receiver;
        Integer iconRes = (Integer) this.argument;
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        if (((changed & 3) != 2 || !composer.getSkipping())) {
          float size = a.a_2.j(32, composer);
          t1.q_2 modifier = f0.c_2.k(v_2.h(x1.f.a(androidx.compose.foundation.layout.b_2.e(t1.n_2.a, size),
              k0.e_2.a), false, null, null, onClick, 15), a.a_2.j(7, composer));
          a1.v0_2.a(a.a_2.t(iconRes, composer), "", modifier, ((app.animation.ColorScheme) composer.consume((androidx.compose.runtime.CompositionLocal) app.animation.ColorSchemeKt.LocalColorScheme)).primary, composer, 56, 0);
        } else {
          composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
      }
    }
  }

  /** invoke()'s kind 21 (a box of a modifier and content through com.bumptech.glide.d_2.d, a renamed composable that
   * exists nowhere); no caller constructs it. It goes back at its place once joined. */
  public final Object k3(Object obj, Object obj2) {
    // Only kind 21 does any work; any other switchId returns Unit without touching the composer.
    switch (this.switchId) {
      case 21: {
        t1.q_2 modifier = (t1.q_2) this.receiver;
        m1.e_2 content = (m1.e_2) this.argument;
        Composer composer = (Composer) obj;
        com.bumptech.glide.d_2.d(modifier, content, composer, e1.u_2.D(49));
        return kotlin.Unit.INSTANCE;
      }
    }
    return kotlin.Unit.INSTANCE;
  }
}
