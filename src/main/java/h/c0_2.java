/*
 * Creates views from a context and an attribute set. Methods a to e each build one fixed widget
 * type, some with a default style attribute, while f builds any other View by class name through
 * reflection. f keeps the constructors it looks up in the static cache h, which every instance
 * shares, and passes the instance's own argument array a to them.
 */
package h;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.lang.reflect.Constructor;

import app.support.z0_2;

import ru.zalvevel.corpapp.R;

import belveren.m0_2;

public class c0_2 {
    /**
     * The (Context, AttributeSet) signature that every View constructor reached through f must
     * have.
     */
    public static final Class[] b = {Context.class, AttributeSet.class};
    public static final int[] c = {android.R.attr.onClick};
    public static final int[] d = {android.R.attr.accessibilityHeading};
    public static final int[] e = {android.R.attr.accessibilityPaneTitle};
    public static final int[] f_2 = {android.R.attr.screenReaderFocusable};
    /**
     * Package prefixes, each ending in a dot so that a bare class name can be appended to it.
     */
    public static final String[] g = {"android.widget.", "android.view.", "android.webkit."};
    public static final m0_2 h = new m0_2(0);
    public final Object[] a = new Object[2];

    public o.n_2 a(Context context, AttributeSet attributeSet) {
        return new o.n_2(context, attributeSet);
    }

    public o.o_2 b(Context context, AttributeSet attributeSet) {
        return new o.o_2(context, attributeSet, R.attr.buttonStyle);
    }

    public o.p_2 c(Context context, AttributeSet attributeSet) {
        return new o.p_2(context, attributeSet, R.attr.checkboxStyle);
    }

    public o.a0_2 d(Context context, AttributeSet attributeSet) {
        return new o.a0_2(context, attributeSet);
    }

    public z0_2 e(Context context, AttributeSet attributeSet) {
        return new z0_2(context, attributeSet);
    }

    /**
     * Resolves prefix plus name, or the name alone when prefix is null, without initializing the
     * class. It then checks that the class is a View and fetches its (Context, AttributeSet)
     * constructor. For example, prefix "android.widget." and name "Button" load
     * android.widget.Button. Any failure, such as an unknown class, a class that is not a View or
     * a missing constructor, yields null.
     */
    public final View f(Context context, String name, String prefix) {
        m0_2 cache = h;
        Constructor constructor = (Constructor) cache.get(name);
        try {
            if (constructor == null) {
                constructor = Class.forName(prefix != null ? prefix.concat(name) : name, false, context.getClassLoader()).asSubclass(View.class).getConstructor(b);
                // The constructor is cached under the bare name, so a later call with the same
                // name reuses it whatever prefix that call passes.
                cache.put(name, constructor);
            }
            constructor.setAccessible(true);
            // f does not fill a; its two slots go to the constructor exactly as they stand.
            return (View) constructor.newInstance(this.a);
        } catch (Exception exception) {
            return null;
        }
    }
}
