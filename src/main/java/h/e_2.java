/*
 * Holds one alert dialog's state: texts, three button labels with their click messages, a list and
 * its adapter, an icon and panel views. The constructor reads layout resource ids and one flag
 * from the alertDialogStyle attributes, and it keeps the dialog only through a WeakReference
 * inside E. c records a button's label and message, while a and b are static helpers for view
 * trees.
 */
package h;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewStub;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AlertController$RecycleListView;
import androidx.core.widget.NestedScrollView;

import java.lang.ref.WeakReference;

import ru.zalvevel.corpapp.R;

public final class e_2 {
    public CharSequence d;
    public CharSequence e;
    public AlertController$RecycleListView f;
    public View g_3;
    public Button i;
    public CharSequence j;
    public Message k;
    public Button l;
    public CharSequence m;
    public Message n;
    public Button o;
    public CharSequence p;
    public Message q;
    public NestedScrollView r;
    public Drawable s;
    public ImageView t;
    public TextView u;
    public TextView v;
    public View w;
    public ListAdapter x;
    public boolean h = false;
    /**
     * Starts at -1, and no method here changes it.
     */
    public int y = -1;
    public final bc.j_2 F = new bc.j_2(2, this);
    public final Context a;
    public final f b;
    public final Window c;
    public final c_2 E;
    public final int z;
    public final int A;
    public final int B;
    public final int C;
    public final boolean D;

    public e_2(Context context, f dialog, Window window) {
        this.a = context;
        this.b = dialog;
        this.c = window;
        c_2 buttonHandler = new c_2();
        // This is only a weak reference, so the handler object does not by itself keep the dialog
        // reachable.
        buttonHandler.a = new WeakReference<>(dialog);
        this.E = buttonHandler;
        // Reads the attributes of g.a_2.e through the theme's alertDialogStyle. Only the values at
        // indices 0, 4, 7 and 3 are stored, each falling back to 0 when unset, along with the
        // value at index 6, which falls back to true.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(null, g.a_2.e, R.attr.alertDialogStyle, 0);
        this.z = obtainStyledAttributes.getResourceId(0, 0);
        obtainStyledAttributes.getResourceId(2, 0);
        this.A = obtainStyledAttributes.getResourceId(4, 0);
        obtainStyledAttributes.getResourceId(5, 0);
        this.B = obtainStyledAttributes.getResourceId(7, 0);
        this.C = obtainStyledAttributes.getResourceId(3, 0);
        this.D = obtainStyledAttributes.getBoolean(6, true);
        obtainStyledAttributes.getDimensionPixelSize(1, 0);
        // recycle hands the TypedArray back, so every read must happen before this line.
        obtainStyledAttributes.recycle();
        dialog.d().g(1);
    }

    /**
     * Returns true when the view reports onCheckIsTextEditor or, for a ViewGroup, when any
     * descendant does. Children are searched depth-first from the last index down, and the search
     * stops at the first match. A plain View that is not an editor gives false.
     */
    public static boolean a(View view) {
        if (view.onCheckIsTextEditor()) {
            return true;
        }
        if (!(view instanceof ViewGroup)) {
            return false;
        }
        ViewGroup viewGroup = (ViewGroup) view;
        int childCount = viewGroup.getChildCount();
        while (childCount > 0) {
            childCount--;
            if (a(viewGroup.getChildAt(childCount))) {
                return true;
            }
        }
        return false;
    }

    /**
     * With no customPanel, the content panel is returned, inflated first if it is a ViewStub.
     * Otherwise contentPanel is removed from its ViewGroup parent and customPanel is returned,
     * inflated if it is a stub. If both are null, the result is null.
     */
    public static ViewGroup b(View customPanel, View contentPanel) {
        if (customPanel == null) {
            return (ViewGroup) (contentPanel instanceof ViewStub ? ((ViewStub) contentPanel).inflate() : contentPanel);
        }
        if (contentPanel != null) {
            ViewParent parent = contentPanel.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(contentPanel);
            }
        }
        return (ViewGroup) (customPanel instanceof ViewStub ? ((ViewStub) customPanel).inflate() : customPanel);
    }

    /**
     * whichButton takes the DialogInterface ids: -1 (BUTTON_POSITIVE) fills j and k, -2
     * (BUTTON_NEGATIVE) fills m and n, and -3 (BUTTON_NEUTRAL) fills p and q. Any other id throws
     * IllegalArgumentException. A null listener still stores the label, with a null message.
     */
    public final void c(int whichButton, CharSequence text, DialogInterface.OnClickListener listener) {
        Message message;
        if (listener != null) {
            message = this.E.obtainMessage(whichButton, listener);
        } else {
            message = null;
        }
        if (whichButton != -3) {
            if (whichButton != -2) {
                if (whichButton != -1) {
                    throw new IllegalArgumentException("Button does not exist");
                }
                this.j = text;
                this.k = message;
                return;
            }
            this.m = text;
            this.n = message;
            return;
        }
        this.p = text;
        this.q = message;
    }
}
