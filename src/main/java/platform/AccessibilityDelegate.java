/*
 * Declares, as fields and abstract methods, what a scroll update reads. This covers the host view,
 * the focused and accessibility-focused virtual view ids with their node infos, and the horizontal
 * and vertical scroll ranges still pending, keyed by integer id. It also covers lookups from
 * semantics id to virtual id, the current nodes, and their screen bounds.
 */
package platform;

import android.graphics.Rect;
import android.view.View;

import androidx.compose.ui.semantics.ScrollAxisRange;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import java.util.Map;

import layoutnode.LayoutNode;
import semantics.SemanticsNodeWithBounds;

/**
 * Compose's internal AndroidComposeViewAccessibilityDelegateCompat (androidx.compose.ui.platform) with
 * the members the merged accessibility scroll update of app/birthdays/LazyDelegate reads. The program
 * never constructs one.
 */
public abstract class AccessibilityDelegate {
    public View view;
    public int focusedVirtualViewId;
    public int accessibilityFocusedVirtualViewId;
    public AccessibilityNodeInfoCompat focusedNodeInfo;
    public AccessibilityNodeInfoCompat accessibilityFocusedNodeInfo;
    public Map<Integer, ScrollAxisRange> pendingHorizontalScrolls;
    public Map<Integer, ScrollAxisRange> pendingVerticalScrolls;

    /**
     * Converts the id used as the key in currentSemanticsNodes into the id that accessibility node
     * infos use.
     */
    public abstract int toVirtualViewId(int semanticsNodeId);

    public abstract Map<Integer, SemanticsNodeWithBounds> currentSemanticsNodes();

    public abstract Rect boundsInScreen(SemanticsNodeWithBounds node);

    public abstract void notifySubtreeChanged(LayoutNode layoutNode);
}
