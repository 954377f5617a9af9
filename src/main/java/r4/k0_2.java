package r4;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityManager;

import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat.AccessibilityActionCompat;
import androidx.core.view.accessibility.AccessibilityViewCommand;

import java.util.List;

/**
 * androidx.core's ViewCompat under its renamed name, with the members its callers use: m drops a
 * view's custom accessibility action, i tells the view's parent that its accessibility state
 * changed, n replaces an action, o keeps a view's styleable attribute data for the inspector.
 */
public final class k0_2 {
    private k0_2() {
    }

    /** Drops the custom accessibility action with this id from the list the view keeps. */
    public static void m(View view, int actionId) {
        List<?> actions = (List<?>) view.getTag(androidx.core.R.id.tag_accessibility_actions);
        if (actions == null) {
            return;
        }
        for (int i = 0; i < actions.size(); i++) {
            if (((AccessibilityActionCompat) actions.get(i)).getId() == actionId) {
                actions.remove(i);
                return;
            }
        }
    }

    /** With accessibility on, tells the view's parent that the view's subtree changed. */
    public static void i(View view, int changeType) {
        AccessibilityManager manager = (AccessibilityManager) view.getContext().getSystemService(Context.ACCESSIBILITY_SERVICE);
        ViewParent parent = view.getParent();
        if (manager != null && manager.isEnabled() && parent != null) {
            parent.notifySubtreeAccessibilityStateChanged(view, view, changeType);
        }
    }

    public static void n(View view, AccessibilityActionCompat action, AccessibilityViewCommand command) {
        ViewCompat.replaceAccessibilityAction(view, action, null, command);
    }

    public static void o(View view, Context context, int[] styleable, AttributeSet attrs, TypedArray values, int defStyleAttr) {
        ViewCompat.saveAttributeDataForStyleable(view, context, styleable, attrs, values, defStyleAttr, 0);
    }
}
