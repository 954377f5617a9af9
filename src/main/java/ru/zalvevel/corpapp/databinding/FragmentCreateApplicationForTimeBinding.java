/*
 * Holds typed references to the required children of one screen layout so that calling code can
 * reach them through fields instead of repeated lookups. A caller passes an already inflated root
 * to bind. bind looks up each child by resource id in a fixed, nested order and throws at the
 * first one it cannot find. When every child is found, bind hands them all to the private
 * constructor. The resulting object keeps those references in final fields and exposes the root
 * through getRoot; nothing here inflates a layout, so the view given to bind must be created
 * elsewhere.
 */
package ru.zalvevel.corpapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.materialswitch.MaterialSwitch;

import ru.zalvevel.corpapp.R;

/**
 * Implements ViewBinding so that generic code can ask for the root through getRoot. Because the
 * constructor is private, bind is the only way to obtain an instance.
 */
public final class FragmentCreateApplicationForTimeBinding implements ViewBinding {

    /**
     * Kept private and handed out only by getRoot; it is the same object that was passed to bind,
     * cast to ConstraintLayout.
     */
    private final ConstraintLayout rootLayout;

    /**
     * The public fields are final and set once in the constructor. Each holds the child found
     * under the resource id of the same name: button1 through button10 map one to one onto ids
     * button1 through button10.
     */
    public final MaterialButton button1;

    public final MaterialButton button2;

    public final MaterialButton button3;

    public final MaterialButton button4;

    public final MaterialButton button5;

    public final MaterialButton button6;

    public final MaterialButton button7;

    public final MaterialButton button8;

    public final MaterialButton button9;

    public final MaterialButton button10;

    /**
     * group1 and group2 are ConstraintLayout helper views. Group is a View subclass, so bind finds
     * them by id like any other child.
     */
    public final Group group1;

    public final Group group2;

    /**
     * The toggle group and the ten buttons are looked up independently; bind does not check
     * whether the buttons sit inside this group.
     */
    public final MaterialButtonToggleGroup toggleGroup;

    public final ImageView imageView;

    /**
     * The scroll view is one of the children found by id among the descendants of the root, not
     * the root itself; the root is the ConstraintLayout.
     */
    public final NestedScrollView scrollView;

    /**
     * space1 and space2 are required just like the visible widgets, so a layout without either id
     * fails in bind.
     */
    public final Space space1;

    public final Space space2;

    public final MaterialSwitch materialSwitch;

    /**
     * Typed as plain View, so any widget class under the divider id is accepted.
     */
    public final View divider;

    /**
     * textView1 through textView6 map one to one onto ids textView1 through textView6.
     */
    public final TextView textView1;

    public final TextView textView2;

    public final TextView textView3;

    public final TextView textView4;

    public final TextView textView5;

    public final TextView textView6;

    /**
     * Private, so instances come only from bind, which has already checked every view argument
     * after the root for null.
     */
    private FragmentCreateApplicationForTimeBinding(ConstraintLayout rootLayout,
    @NonNull MaterialButton button1,
                                                    @NonNull MaterialButton button2,
    @NonNull MaterialButton button3,
                                                    @NonNull MaterialButton button4,
                                                    @NonNull MaterialButton button5,
                                                    @NonNull MaterialButton button6,
                                                    @NonNull MaterialButton button7,
                                                    @NonNull MaterialButton button8,
                                                    @NonNull MaterialButton button9,
                                                    @NonNull MaterialButton button10,
                                                    @NonNull Group group1,
                                                    @NonNull Group group2,
                                                    @NonNull MaterialButtonToggleGroup toggleGroup,
                                                    @NonNull ImageView imageView,
                                                    @NonNull NestedScrollView scrollView,
                                                    @NonNull Space space1,
                                                    @NonNull Space space2,
                                                    @NonNull MaterialSwitch materialSwitch,
                                                    @NonNull View divider,
    @NonNull TextView textView1,
    @NonNull TextView textView2,
                                                    @NonNull TextView textView3,
                                                    @NonNull TextView textView4,
                                                    @NonNull TextView textView5,
                                                    @NonNull TextView textView6) {
        // The constructor only assigns fields and does no validation of its own; it relies on bind
        // for the null checks.
        this.rootLayout = rootLayout;
        this.button1 = button1;
        this.button2 = button2;
        this.button3 = button3;
        this.button4 = button4;
        this.button5 = button5;
        this.button6 = button6;
        this.button7 = button7;
        this.button8 = button8;
        this.button9 = button9;
        this.button10 = button10;
        this.group1 = group1;
        this.group2 = group2;
        this.toggleGroup = toggleGroup;
        this.imageView = imageView;
        this.scrollView = scrollView;
        this.space1 = space1;
        this.space2 = space2;
        this.materialSwitch = materialSwitch;
        this.divider = divider;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
    }

    /**
     * Looks up twenty-five children of view in field order, each with
     * ViewBindings.findChildViewById, which searches the descendants of view rather than view
     * itself. Each lookup is nested inside the null check of the previous one, so control reaches
     * the constructor only when all twenty-five are present. The first missing id leaves the
     * nesting and falls through to the throw. The declared type of each local fixes the cast
     * applied to the generic result, so a view of the wrong class under an id fails with
     * ClassCastException rather than the NullPointerException below.
     */
    @NonNull
    public static FragmentCreateApplicationForTimeBinding bind(View view) {
        // id is overwritten before every lookup. When a lookup fails, id still holds the id that
        // was missing, so the throw can name it.
        int id;
        // Example: if button1 through button4 are found and button5 is not, id was last set to
        // R.id.button5, every later lookup is skipped, and the message names button5.
        id = R.id.button1;
        MaterialButton button1 = ViewBindings.findChildViewById(view, id);
        if (button1 != null) {
            id = R.id.button2;
            MaterialButton button2 = ViewBindings.findChildViewById(view, id);
            if (button2 != null) {
                id = R.id.button3;
                MaterialButton button3 = ViewBindings.findChildViewById(view, id);
                if (button3 != null) {
                    id = R.id.button4;
                    MaterialButton button4 = ViewBindings.findChildViewById(view, id);
                    if (button4 != null) {
                        id = R.id.button5;
                        MaterialButton button5 = ViewBindings.findChildViewById(view, id);
                        if (button5 != null) {
                            id = R.id.button6;
                            MaterialButton button6 = ViewBindings.findChildViewById(view, id);
                            if (button6 != null) {
                                id = R.id.button7;
                                MaterialButton button7 = ViewBindings.findChildViewById(view, id);
                                if (button7 != null) {
                                    id = R.id.button8;
                                    MaterialButton button8 = ViewBindings.findChildViewById(view, id);
                                    if (button8 != null) {
                                        id = R.id.button9;
                                        MaterialButton button9 = ViewBindings.findChildViewById(view, id);
                                        if (button9 != null) {
                                            id = R.id.button10;
                                            MaterialButton button10 = ViewBindings.findChildViewById(view, id);
                                            if (button10 != null) {
                                                id = R.id.group1;
                                                // The groups are required like every other child; a
                                                // layout that lacks the group1 id fails here even if
                                                // all the visible widgets exist.
                                                Group group1 = ViewBindings.findChildViewById(view, id);
                                                if (group1 != null) {
                                                    id = R.id.group2;
                                                    Group group2 = ViewBindings.findChildViewById(view, id);
                                                    if (group2 != null) {
                                                        id = R.id.toggleGroup;
                                                        MaterialButtonToggleGroup toggleGroup = ViewBindings.findChildViewById(view, id);
                                                        if (toggleGroup != null) {
                                                            id = R.id.imageView;
                                                            ImageView imageView = ViewBindings.findChildViewById(view, id);
                                                            if (imageView != null) {
                                                                id = R.id.scrollView;
                                                                NestedScrollView scrollView = ViewBindings.findChildViewById(view, id);
                                                                if (scrollView != null) {
                                                                    id = R.id.space1;
                                                                    Space space1 = ViewBindings.findChildViewById(view, id);
                                                                    if (space1 != null) {
                                                                        id = R.id.space2;
                                                                        Space space2 = ViewBindings.findChildViewById(view, id);
                                                                        if (space2 != null) {
                                                                            id = R.id.materialSwitch;
                                                                            // Looked up under the id materialSwitch, the same
                                                                            // name as the field it fills.
                                                                            MaterialSwitch materialSwitch = ViewBindings.findChildViewById(view, id);
                                                                            if (materialSwitch != null) {
                                                                                id = R.id.divider;
                                                                                // Because the local is a plain View, no narrower
                                                                                // cast is applied, and only a missing id can fail
                                                                                // this step.
                                                                                View divider = ViewBindings.findChildViewById(view, id);
                                                                                if (divider != null) {
                                                                                    id = R.id.textView1;
                                                                                    TextView textView1 = ViewBindings.findChildViewById(view, id);
                                                                                    if (textView1 != null) {
                                                                                        id = R.id.textView2;
                                                                                        TextView textView2 = ViewBindings.findChildViewById(view, id);
                                                                                        if (textView2 != null) {
                                                                                            id = R.id.textView3;
                                                                                            TextView textView3 = ViewBindings.findChildViewById(view, id);
                                                                                            if (textView3 != null) {
                                                                                                id = R.id.textView4;
                                                                                                TextView textView4 = ViewBindings.findChildViewById(view, id);
                                                                                                if (textView4 != null) {
                                                                                                id = R.id.textView5;
                                                                                                TextView textView5 = ViewBindings.findChildViewById(view, id);
                                                                                                if (textView5 != null) {
                                                                                                id = R.id.textView6;
                                                                                                TextView textView6 = ViewBindings.findChildViewById(view, id);
                                                                                                if (textView6 != null) {
                                                                                                // Reached only after all twenty-five lookups
                                                                                                // succeed. The root is cast to ConstraintLayout only
                                                                                                // here, so a root of any other type throws
                                                                                                // ClassCastException even though every child was
                                                                                                // found. The arguments are positional and many of
                                                                                                // them share a type, so their order must match the
                                                                                                // constructor's parameter order exactly; swapping
                                                                                                // two buttons would still compile.
                                                                                                return new FragmentCreateApplicationForTimeBinding((ConstraintLayout) view,
                                                                                                        button1, button2,
                                                                                                        button3, button4,
                                                                                                        button5, button6,
                                                                                                        button7, button8,
                                                                                                        button9, button10,
                                                                                                        group1, group2,
                                                                                                        toggleGroup, imageView,
                                                                                                        scrollView, space1,
                                                                                                        space2, materialSwitch,
                                                                                                        divider, textView1,
                                                                                                        textView2, textView3,
                                                                                                        textView4, textView5,
                                                                                                        textView6);
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Runs only when some lookup returned null. getResourceName turns the stored id into its
        // package:type/entry name for the message, and it throws Resources.NotFoundException
        // itself if the id is not a known resource.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Satisfies ViewBinding by returning the root captured in bind.
     */
    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        // This is the same view that was passed to bind, now typed as ConstraintLayout.
        return rootLayout;
    }
}
