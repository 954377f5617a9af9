/*
 * Gives direct references to 32 child views of a layout whose root is a ConstraintLayout, so
 * callers read fields instead of searching the view tree. The static bind method is the only way
 * to get an instance. It looks up each child by resource id in a fixed order. It stops at the
 * first child that is absent and throws an error that names that id; if every child is present, it
 * passes the root and all children to the private constructor. Each field is final and is set once
 * in that constructor, and getRoot returns the same root view that was given to bind.
 */
package ru.zalvevel.corpapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import ru.zalvevel.corpapp.R;

/**
 * Implements the ViewBinding contract for one layout. An instance holds no state besides the view
 * references, and it never changes after bind builds it.
 */
public final class FragmentRestaurantCartBinding implements ViewBinding {

    /**
     * Private, unlike the child fields, and reachable only through getRoot. It is the very view
     * that was passed to bind, cast to ConstraintLayout.
     */
    private final ConstraintLayout root;

    /**
     * Plain View found under R.id.bg_settings and not cast. It is the first lookup in bind, so a
     * layout without it fails before any other child is checked.
     */
    public final View view1;

    /**
     * Found under R.id.btn_comment and cast to MaterialButton. If the view at that id is of
     * another class, bind throws ClassCastException instead of the missing-view error.
     */
    public final MaterialButton button1;

    /**
     * Found under R.id.btn_create. It is the third lookup, so its absence is reported only when
     * bg_settings and btn_comment both exist.
     */
    public final MaterialButton button2;

    /**
     * Found under R.id.btn_on_place_false.
     */
    public final MaterialButton button3;

    /**
     * Found under R.id.btn_on_place_true. It is looked up right after btn_on_place_false, and both
     * are required.
     */
    public final MaterialButton button4;

    /**
     * Found under R.id.btn_payment_cash and cast to MaterialButton.
     */
    public final MaterialButton button5;

    /**
     * Found under R.id.btn_payment_salary and cast to MaterialButton.
     */
    public final MaterialButton button6;

    /**
     * Found under R.id.btn_retry. It is the last of the seven buttons, and the scroll container is
     * checked after it.
     */
    public final MaterialButton button7;

    /**
     * Found under R.id.content, so the field name does not match the id. Searching the layout for
     * "scrollView" will not locate it. The view at that id must be a NestedScrollView or the cast
     * in bind fails.
     */
    public final NestedScrollView scrollView;

    /**
     * ConstraintLayout Group found under R.id.group_comment. A Group applies its visibility to the
     * views it references, so toggling this field affects several views at once.
     */
    public final Group group1;

    /**
     * Group found under R.id.group_error.
     */
    public final Group group2;

    /**
     * Guideline found under R.id.guide_center_vertical. bind requires it like any visible child,
     * even though a Guideline draws nothing.
     */
    public final Guideline guideline;

    /**
     * Found under R.id.iv_close and cast to ImageView.
     */
    public final ImageView imageView1;

    /**
     * Found under R.id.iv_delete_comment and cast to ImageView.
     */
    public final ImageView imageView2;

    /**
     * Found under R.id.progress; the field and id names differ.
     */
    public final ProgressBar progressBar;

    /**
     * Found under R.id.rv_dishes. This binding only stores the list view; it sets no adapter or
     * layout manager.
     */
    public final RecyclerView recyclerView;

    /**
     * Space found under R.id.space_rv.
     */
    public final Space space1;

    /**
     * Space found under R.id.space_status_bar.
     */
    public final Space space2;

    /**
     * Space found under R.id.space_title. It is the last of three required Space children.
     */
    public final Space space3;

    /**
     * Plain View found under R.id.top_panel and not cast, so any View subclass at that id is
     * accepted.
     */
    public final View view2;

    /**
     * Found under R.id.tv_comment. It is the first of twelve TextView lookups, which run in field
     * order.
     */
    public final TextView textView1;

    /**
     * Found under R.id.tv_comment_label.
     */
    public final TextView textView2;

    /**
     * Found under R.id.tv_error.
     */
    public final TextView textView3;

    /**
     * Found under R.id.tv_not_on_place.
     */
    public final TextView textView4;

    /**
     * Found under R.id.tv_payment_label.
     */
    public final TextView textView5;

    /**
     * Found under R.id.tv_place_label.
     */
    public final TextView textView6;

    /**
     * Found under R.id.tv_settings.
     */
    public final TextView textView7;

    /**
     * Found under R.id.tv_title.
     */
    public final TextView textView8;

    /**
     * Found under R.id.tv_total.
     */
    public final TextView textView9;

    /**
     * Found under R.id.tv_total_label.
     */
    public final TextView textView10;

    /**
     * Found under R.id.tv_waiting.
     */
    public final TextView textView11;

    /**
     * Found under R.id.tv_warning. It is the final lookup in bind, so it is checked only when the
     * other 31 children were found.
     */
    public final TextView textView12;

    /**
     * Private, so bind is the only creator. Because bind passes only non-null views, no field is
     * ever null. The 33 parameters are positional and many share a type, so the argument order in
     * bind must match this list exactly. Swapping two TextView arguments would still compile but
     * would attach fields to the wrong views.
     */
    private FragmentRestaurantCartBinding(ConstraintLayout root, View view1, MaterialButton button1, MaterialButton button2, MaterialButton button3, MaterialButton button4, MaterialButton button5, MaterialButton button6, MaterialButton button7, NestedScrollView scrollView, Group group1, Group group2, Guideline guideline, ImageView imageView1, ImageView imageView2, ProgressBar progressBar, RecyclerView recyclerView, Space space1, Space space2, Space space3, View view2, TextView textView1, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9, TextView textView10, TextView textView11, TextView textView12) {
        // Assignments only. Nothing here reads or changes the views, so building a binding has no
        // effect on the layout.
        this.root = root;
        this.view1 = view1;
        this.button1 = button1;
        this.button2 = button2;
        this.button3 = button3;
        this.button4 = button4;
        this.button5 = button5;
        this.button6 = button6;
        this.button7 = button7;
        this.scrollView = scrollView;
        this.group1 = group1;
        this.group2 = group2;
        this.guideline = guideline;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.space1 = space1;
        this.space2 = space2;
        this.space3 = space3;
        this.view2 = view2;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.textView9 = textView9;
        this.textView10 = textView10;
        this.textView11 = textView11;
        this.textView12 = textView12;
    }

    // Looks up every required child; id holds the one being looked up, so it names the first missing view.
    public static FragmentRestaurantCartBinding bind(View view) {
        // Starts at the first id, so a failed first lookup reports R.id.bg_settings. Each later
        // step overwrites id just before its own lookup, which keeps the error message in step
        // with the check that failed.
        int id = R.id.bg_settings;
        // findChildViewById returns null when view is not a ViewGroup or when none of its
        // children's subtrees has the id. The root itself is never matched, and the first child in
        // order wins if an id repeats.
        View view1 = ViewBindings.findChildViewById(view, R.id.bg_settings);
        if (view1 != null) {
            id = R.id.btn_comment;
            // The cast happens before the null check. A view of the wrong class at this id throws
            // ClassCastException at once instead of the error below.
            MaterialButton button1 = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btn_comment);
            if (button1 != null) {
                id = R.id.btn_create;
                MaterialButton button2 = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btn_create);
                if (button2 != null) {
                    id = R.id.btn_on_place_false;
                    MaterialButton button3 = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btn_on_place_false);
                    if (button3 != null) {
                        id = R.id.btn_on_place_true;
                        MaterialButton button4 = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btn_on_place_true);
                        if (button4 != null) {
                            id = R.id.btn_payment_cash;
                            MaterialButton button5 = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btn_payment_cash);
                            if (button5 != null) {
                                id = R.id.btn_payment_salary;
                                MaterialButton button6 = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btn_payment_salary);
                                if (button6 != null) {
                                    id = R.id.btn_retry;
                                    MaterialButton button7 = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btn_retry);
                                    if (button7 != null) {
                                        id = R.id.content;
                                        // The id is content but the required type is
                                        // NestedScrollView. Changing the element's class in the
                                        // layout needs a matching change to this cast and field.
                                        NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(view, R.id.content);
                                        if (scrollView != null) {
                                            id = R.id.group_comment;
                                            Group group1 = (Group) ViewBindings.findChildViewById(view, R.id.group_comment);
                                            if (group1 != null) {
                                                id = R.id.group_error;
                                                Group group2 = (Group) ViewBindings.findChildViewById(view, R.id.group_error);
                                                if (group2 != null) {
                                                    id = R.id.guide_center_vertical;
                                                    Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, R.id.guide_center_vertical);
                                                    if (guideline != null) {
                                                        id = R.id.iv_close;
                                                        ImageView imageView1 = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_close);
                                                        if (imageView1 != null) {
                                                            id = R.id.iv_delete_comment;
                                                            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_delete_comment);
                                                            if (imageView2 != null) {
                                                                id = R.id.progress;
                                                                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progress);
                                                                if (progressBar != null) {
                                                                    id = R.id.rv_dishes;
                                                                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv_dishes);
                                                                    if (recyclerView != null) {
                                                                        id = R.id.space_rv;
                                                                        Space space1 = (Space) ViewBindings.findChildViewById(view, R.id.space_rv);
                                                                        if (space1 != null) {
                                                                            id = R.id.space_status_bar;
                                                                            Space space2 = (Space) ViewBindings.findChildViewById(view, R.id.space_status_bar);
                                                                            if (space2 != null) {
                                                                                id = R.id.space_title;
                                                                                Space space3 = (Space) ViewBindings.findChildViewById(view, R.id.space_title);
                                                                                if (space3 != null) {
                                                                                    id = R.id.top_panel;
                                                                                    // No cast, so the element at top_panel may be any
                                                                                    // View.
                                                                                    View view2 = ViewBindings.findChildViewById(view, R.id.top_panel);
                                                                                    if (view2 != null) {
                                                                                        id = R.id.tv_comment;
                                                                                        TextView textView1 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_comment);
                                                                                        if (textView1 != null) {
                                                                                            id = R.id.tv_comment_label;
                                                                                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_comment_label);
                                                                                            if (textView2 != null) {
                                                                                                id = R.id.tv_error;
                                                                                                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_error);
                                                                                                if (textView3 != null) {
                                                                                                    id = R.id.tv_not_on_place;
                                                                                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_not_on_place);
                                                                                                    if (textView4 != null) {
                                                                                                        id = R.id.tv_payment_label;
                                                                                                        TextView textView5 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_payment_label);
                                                                                                        if (textView5 != null) {
                                                                                                            id = R.id.tv_place_label;
                                                                                                            TextView textView6 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_place_label);
                                                                                                            if (textView6 != null) {
                                                                                                                id = R.id.tv_settings;
                                                                                                                TextView textView7 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_settings);
                                                                                                                if (textView7 != null) {
                                                                                                                    id = R.id.tv_title;
                                                                                                                    TextView textView8 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_title);
                                                                                                                    if (textView8 != null) {
                                                                                                                        id = R.id.tv_total;
                                                                                                                        TextView textView9 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_total);
                                                                                                                        if (textView9 != null) {
                                                                                                                            id = R.id.tv_total_label;
                                                                                                                            TextView textView10 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_total_label);
                                                                                                                            if (textView10 != null) {
                                                                                                                                id = R.id.tv_waiting;
                                                                                                                                TextView textView11 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_waiting);
                                                                                                                                if (textView11 != null) {
                                                                                                                                    id = R.id.tv_warning;
                                                                                                                                    TextView textView12 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_warning);
                                                                                                                                    if (textView12 != null) {
                                                                                                                                        // Reached only when all 32 lookups returned
                                                                                                                                        // non-null. The root is cast to ConstraintLayout
                                                                                                                                        // only now, so a root of another class fails with
                                                                                                                                        // ClassCastException after every child check has
                                                                                                                                        // passed.
                                                                                                                                        return new FragmentRestaurantCartBinding((ConstraintLayout) view, view1, button1, button2, button3, button4, button5, button6, button7, scrollView, group1, group2, guideline, imageView1, imageView2, progressBar, recyclerView, space1, space2, space3, view2, textView1, textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9, textView10, textView11, textView12);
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
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached as soon as any lookup returns null; later children are not checked. Example: if
        // the layout has bg_settings and btn_comment but no btn_create, id was set to btn_create
        // before the third lookup, that lookup returns null, and the message ends with the full
        // resource name of btn_create.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * The ViewBinding accessor. It returns the same root object that bind received, so the caller
     * attaches this view rather than inflating a new one.
     */
    @Override
    public View getRoot() {
        return this.root;
    }
}
