/*
 * Serves two unrelated roles that share the same fields, chosen by which constructor ran. Built
 * from a TextView, it re-applies stored tint settings to the drawable from getButtonDrawable of a
 * CompoundButton, or from getCheckMarkDrawable of an o.q_2 owner. It also reads drawable, tint
 * list and tint mode attributes into a CompoundButton. Built by a ProvidedValueResolver, the owner
 * holds the resolver, tintList an Equivalence policy and tintMode the provided value, which
 * getProvidedValue and ProvidedValueResolver.resolveState read back.
 */
package app.continuation;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.CompoundButton;
import android.widget.TextView;

import io.sentry.j3_2;
import kotlin.NoWhenBranchMatchedException;

public final class CompoundButtonTintHelper {
    /**
     * Either the TextView being tinted or the ProvidedValueResolver. Each method casts it to the
     * type its role needs, so calling a method of the other role throws ClassCastException.
     */
    public final Object owner;
    /**
     * Cast to ColorStateList when a tint is applied, but holds an Equivalence or null in the
     * resolver role.
     */
    public Object tintList;
    /**
     * Cast to PorterDuff.Mode when a tint is applied; in the resolver role it holds the provided
     * value.
     */
    public Object tintMode;
    public boolean initialized;
    public boolean hasTintList;
    public boolean hasTintMode;

    public CompoundButtonTintHelper(TextView textView) {
        this.tintList = null;
        this.tintMode = null;
        this.hasTintList = false;
        this.hasTintMode = false;
        this.owner = textView;
    }

    public void applyButtonTint() {
        CompoundButton compoundButton = (CompoundButton) this.owner;
        Drawable buttonDrawable = compoundButton.getButtonDrawable();
        if (buttonDrawable != null && (this.hasTintList || this.hasTintMode)) {
            // The tint goes on the mutated drawable, so other drawables sharing the original's
            // state are not recoloured.
            Drawable mutate = buttonDrawable.mutate();
            if (this.hasTintList) {
                mutate.setTintList((ColorStateList) this.tintList);
            }
            if (this.hasTintMode) {
                mutate.setTintMode((PorterDuff.Mode) this.tintMode);
            }
            // A stateful drawable gets the owner's current drawable state at once, so a tint list
            // resolves to the colour for that state, such as checked.
            if (mutate.isStateful()) {
                mutate.setState(compoundButton.getDrawableState());
            }
            compoundButton.setButtonDrawable(mutate);
        }
    }

    public void applyCheckMarkTint() {
        o.q_2 checkedTextView = (o.q_2) this.owner;
        Drawable checkMarkDrawable = checkedTextView.getCheckMarkDrawable();
        if (checkMarkDrawable != null && (this.hasTintList || this.hasTintMode)) {
            Drawable mutate = checkMarkDrawable.mutate();
            if (this.hasTintList) {
                mutate.setTintList((ColorStateList) this.tintList);
            }
            if (this.hasTintMode) {
                mutate.setTintMode((PorterDuff.Mode) this.tintMode);
            }
            if (mutate.isStateful()) {
                mutate.setState(checkedTextView.getDrawableState());
            }
            checkedTextView.setCheckMarkDrawable(mutate);
        }
    }

    public CompoundButtonTintHelper(ProvidedValueResolver resolver, Object providedValue, boolean hasTintList, Equivalence policy, boolean hasTintMode) {
        this.owner = resolver;
        this.hasTintList = hasTintList;
        this.tintList = policy;
        this.hasTintMode = hasTintMode;
        this.tintMode = providedValue;
        this.initialized = true;
    }

    public Object getProvidedValue() {
        // A set hasTintList flag yields null without looking at the stored value.
        if (this.hasTintList) {
            return null;
        }
        Object obj = this.tintMode;
        if (obj != null) {
            return obj;
        }
        // Reached only when the flag is clear and no value is stored; the throw after it keeps the
        // method from returning normally even if raise returns.
        RuntimeErrors.raise("Unexpected form of a provided value");
        throw new NoWhenBranchMatchedException();
    }

    public void loadAttributes(AttributeSet attributeSet, int i) {
        CompoundButton compoundButton = (CompoundButton) this.owner;
        Context context = compoundButton.getContext();
        int[] styleable = g.a_2.m;
        j3_2 attributes = j3_2.H(context, attributeSet, styleable, i);
        // Attribute reads go through the TypedArray held in the c field of the object returned by
        // j3_2.H.
        TypedArray typedArray = (TypedArray) attributes.c;
        r4.k0_2.o(compoundButton, compoundButton.getContext(), styleable, attributeSet, (TypedArray) attributes.c, i);
        try {
            boolean applied = false;
            if (typedArray.hasValue(1)) {
                int resourceId = typedArray.getResourceId(1, 0);
                // A zero resource id is skipped, and a NotFoundException for a non-zero id is
                // swallowed so that index 0 can still be tried.
                if (resourceId != 0) {
                    try {
                        compoundButton.setButtonDrawable(a.a_2.g(compoundButton.getContext(), resourceId));
                        applied = true;
                    } catch (Resources.NotFoundException unused) {
                    }
                }
            }
            // Falls back to the second drawable attribute when the first one was not applied.
            if (!applied && typedArray.hasValue(0)) {
                int resourceId2 = typedArray.getResourceId(0, 0);
                if (resourceId2 != 0) {
                    compoundButton.setButtonDrawable(a.a_2.g(compoundButton.getContext(), resourceId2));
                }
            }
            if (typedArray.hasValue(2)) {
                compoundButton.setButtonTintList(attributes.s(2));
            }
            if (typedArray.hasValue(3)) {
                compoundButton.setButtonTintMode(o.l1_2.c(typedArray.getInt(3, -1), null));
            }
        } finally {
            // Runs on every exit, including when a setter throws or a NotFoundException from the
            // index 0 lookup propagates.
            attributes.K();
        }
    }
}
