/*
 * Mutable set of dialog settings (an icon, several texts and click listeners, custom views, a list
 * adapter with its listener, and flags) bound to one themed context and the inflater taken from
 * it.
 */
package h;

import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListAdapter;

public final class b_2 {
    public Drawable c;
    public CharSequence d;
    public View e;
    public CharSequence f;
    public CharSequence g;
    public DialogInterface.OnClickListener h;
    public CharSequence i;
    public DialogInterface.OnClickListener j;
    public String k;
    public n.m_2 m;
    public ListAdapter n;
    public DialogInterface.OnClickListener o;
    public View p;
    public boolean q;
    /**
     * Starts at -1, and nothing here changes it.
     */
    public int r = -1;
    public final ContextThemeWrapper a;
    public boolean l;
    public final LayoutInflater b;

    public b_2(ContextThemeWrapper contextThemeWrapper) {
        this.a = contextThemeWrapper;
        this.l = true;
        // The "layout_inflater" name is the value of Context.LAYOUT_INFLATER_SERVICE, so b is the
        // inflater of the themed context a.
        this.b = (LayoutInflater) contextThemeWrapper.getSystemService("layout_inflater");
    }
}
