/*
 * Gives direct references to 45 child views of a layout whose root is a ConstraintLayout, so
 * callers use fields instead of repeated view searches. The static bind method looks each child up
 * by resource id, one after another, in the same order as the fields. The first null result ends
 * the search and raises an error that names the id being sought. When every lookup succeeds, the
 * private constructor stores the root and the children in final fields, and getRoot later returns
 * that root. Several field names do not match their ids, so the lookup order in bind is the only
 * reliable map between the two.
 */
package ru.zalvevel.corpapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import ru.zalvevel.corpapp.R;

/**
 * Implements ViewBinding for one layout and keeps no state besides the view references it was
 * built with. Ids such as btn_retry, iv_close, progress, group_error, tv_error and
 * space_status_bar also appear in the cart binding. Each bind searches only under the view it is
 * given, so two bindings that reuse an id each get their own view.
 */
public final class FragmentRestaurantDishBinding implements ViewBinding {

    /**
     * Private and exposed only through getRoot. It is the view passed to bind, cast to
     * ConstraintLayout after all children were found.
     */
    private final ConstraintLayout root;

    /**
     * Found under R.id.btn_retry and cast to MaterialButton. It is the first lookup, so a layout
     * without it is rejected before anything else is checked.
     */
    public final MaterialButton button;

    /**
     * Plain View found under R.id.view1_2, not R.id.view1. Renaming that id in the layout needs
     * the same change in bind.
     */
    public final View view1;

    /**
     * Plain View found under R.id.view2. Neither view1 nor view2 is cast, so any View subclass is
     * accepted.
     */
    public final View view2;

    /**
     * ConstraintLayout Group found under R.id.group1. A Group applies its visibility to every view
     * it references.
     */
    public final Group group1;

    /**
     * Group found under R.id.group2.
     */
    public final Group group2;

    /**
     * Group found under R.id.group_content, although its field name is numbered like the others.
     */
    public final Group group3;

    /**
     * Group found under R.id.group_error, not an id named group4.
     */
    public final Group group4;

    /**
     * Group found under R.id.group5.
     */
    public final Group group5;

    /**
     * Group found under R.id.group6. It is the last of six required Group children.
     */
    public final Group group6;

    /**
     * Found under R.id.iv_close, not an image_view id like the next eight image fields.
     */
    public final ImageView imageView1;

    /**
     * Found under R.id.image_view2_2, with the _2 suffix.
     */
    public final ImageView imageView2;

    /**
     * Found under R.id.image_view3_2.
     */
    public final ImageView imageView3;

    /**
     * Found under R.id.image_view4_2. It is the last of the image ids with the _2 suffix.
     */
    public final ImageView imageView4;

    /**
     * Found under R.id.image_view5. From here to imageView9, the ids carry no suffix.
     */
    public final ImageView imageView5;

    /**
     * Found under R.id.image_view6.
     */
    public final ImageView imageView6;

    /**
     * Found under R.id.image_view7.
     */
    public final ImageView imageView7;

    /**
     * Found under R.id.image_view8.
     */
    public final ImageView imageView8;

    /**
     * Found under R.id.image_view9. It is the ninth and final ImageView lookup.
     */
    public final ImageView imageView9;

    /**
     * Found under R.id.linear_layout_2 and cast to LinearLayout. Another container class at that
     * id fails the cast in bind.
     */
    public final LinearLayout linearLayout;

    /**
     * ViewPager2 found under R.id.view_pager. The binding stores it without an adapter.
     */
    public final ViewPager2 viewPager;

    /**
     * Found under R.id.progress; the field and id names differ.
     */
    public final ProgressBar progressBar;

    /**
     * Found under R.id.recycler_view1. The binding only holds the list view and sets no adapter.
     */
    public final RecyclerView recyclerView1;

    /**
     * Found under R.id.recycler_view2. It is looked up right after recycler_view1, and both are
     * required.
     */
    public final RecyclerView recyclerView2;

    /**
     * Found under R.id.scroll_view and cast to NestedScrollView.
     */
    public final NestedScrollView scrollView;

    /**
     * Space found under R.id.space1.
     */
    public final Space space1;

    /**
     * Space found under R.id.space_status_bar, although it sits between space1 and space3 in
     * numbering.
     */
    public final Space space2;

    /**
     * Space found under R.id.space3.
     */
    public final Space space3;

    /**
     * Found under R.id.text_view1. It is the first of eighteen TextView lookups, done in field
     * order.
     */
    public final TextView textView1;

    /**
     * Found under R.id.text_view2.
     */
    public final TextView textView2;

    /**
     * Found under R.id.text_view3.
     */
    public final TextView textView3;

    /**
     * Found under R.id.text_view4.
     */
    public final TextView textView4;

    /**
     * Found under R.id.text_view5.
     */
    public final TextView textView5;

    /**
     * Found under R.id.text_view6.
     */
    public final TextView textView6;

    /**
     * Found under R.id.text_view7.
     */
    public final TextView textView7;

    /**
     * Found under R.id.text_view8.
     */
    public final TextView textView8;

    /**
     * Found under R.id.tv_error, not text_view9, so the field number gives no hint of its id.
     */
    public final TextView textView9;

    /**
     * Found under R.id.text_view10.
     */
    public final TextView textView10;

    /**
     * Found under R.id.text_view11.
     */
    public final TextView textView11;

    /**
     * Found under R.id.tv_name, not text_view12.
     */
    public final TextView textView12;

    /**
     * Found under R.id.text_view13.
     */
    public final TextView textView13;

    /**
     * Found under R.id.text_view14.
     */
    public final TextView textView14;

    /**
     * Found under R.id.text_view15_2, with the _2 suffix.
     */
    public final TextView textView15;

    /**
     * Found under R.id.text_view16_2.
     */
    public final TextView textView16;

    /**
     * Found under R.id.text_view17_2.
     */
    public final TextView textView17;

    /**
     * Found under R.id.text_view18_2. It is the final lookup in bind, reached only when the other
     * 44 children exist.
     */
    public final TextView textView18;

    /**
     * Private, so bind is the only way to build an instance. Every argument it receives has passed
     * a null check, so no field is ever null. The 46 parameters are positional and many share a
     * type, such as nine ImageViews and eighteen TextViews. The argument list in bind must keep
     * this exact order, because a swap still compiles but points fields at the wrong views.
     */
    private FragmentRestaurantDishBinding(ConstraintLayout root, MaterialButton button, View view1, View view2, Group group1, Group group2, Group group3, Group group4, Group group5, Group group6, ImageView imageView1, ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5, ImageView imageView6, ImageView imageView7, ImageView imageView8, ImageView imageView9, LinearLayout linearLayout, ViewPager2 viewPager, ProgressBar progressBar, RecyclerView recyclerView1, RecyclerView recyclerView2, NestedScrollView scrollView, Space space1, Space space2, Space space3, TextView textView1, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9, TextView textView10, TextView textView11, TextView textView12, TextView textView13, TextView textView14, TextView textView15, TextView textView16, TextView textView17, TextView textView18) {
        // Plain assignments. Nothing here touches the views themselves, so building a binding
        // leaves the layout unchanged.
        this.root = root;
        this.button = button;
        this.view1 = view1;
        this.view2 = view2;
        this.group1 = group1;
        this.group2 = group2;
        this.group3 = group3;
        this.group4 = group4;
        this.group5 = group5;
        this.group6 = group6;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.imageView4 = imageView4;
        this.imageView5 = imageView5;
        this.imageView6 = imageView6;
        this.imageView7 = imageView7;
        this.imageView8 = imageView8;
        this.imageView9 = imageView9;
        this.linearLayout = linearLayout;
        this.viewPager = viewPager;
        this.progressBar = progressBar;
        this.recyclerView1 = recyclerView1;
        this.recyclerView2 = recyclerView2;
        this.scrollView = scrollView;
        this.space1 = space1;
        this.space2 = space2;
        this.space3 = space3;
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
        this.textView13 = textView13;
        this.textView14 = textView14;
        this.textView15 = textView15;
        this.textView16 = textView16;
        this.textView17 = textView17;
        this.textView18 = textView18;
    }

    // Looks up every required child; id holds the one being looked up, so it names the first missing view.
    public static FragmentRestaurantDishBinding bind(View view) {
        // Starts at the first id, so a failed first lookup names R.id.btn_retry. Each later step
        // resets id before its lookup, and that keeps the message tied to the failing check.
        int id = R.id.btn_retry;
        // findChildViewById returns null if view is not a ViewGroup or if no child subtree holds
        // the id. It searches the children but never matches the root itself.
        MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btn_retry);
        if (button != null) {
            // Here the id view1_2 is stored in the view1 field. The lookup order, not the names,
            // defines which field gets which view.
            id = R.id.view1_2;
            View view1 = ViewBindings.findChildViewById(view, R.id.view1_2);
            if (view1 != null) {
                id = R.id.view2;
                View view2 = ViewBindings.findChildViewById(view, R.id.view2);
                if (view2 != null) {
                    id = R.id.group1;
                    Group group1 = (Group) ViewBindings.findChildViewById(view, R.id.group1);
                    if (group1 != null) {
                        id = R.id.group2;
                        Group group2 = (Group) ViewBindings.findChildViewById(view, R.id.group2);
                        if (group2 != null) {
                            id = R.id.group_content;
                            // group_content feeds group3 and group_error feeds group4. Reordering
                            // these two lookups without reordering the constructor arguments would
                            // swap the fields.
                            Group group3 = (Group) ViewBindings.findChildViewById(view, R.id.group_content);
                            if (group3 != null) {
                                id = R.id.group_error;
                                Group group4 = (Group) ViewBindings.findChildViewById(view, R.id.group_error);
                                if (group4 != null) {
                                    id = R.id.group5;
                                    Group group5 = (Group) ViewBindings.findChildViewById(view, R.id.group5);
                                    if (group5 != null) {
                                        id = R.id.group6;
                                        Group group6 = (Group) ViewBindings.findChildViewById(view, R.id.group6);
                                        if (group6 != null) {
                                            id = R.id.iv_close;
                                            // Cast before the null check, so a non-ImageView at
                                            // iv_close throws ClassCastException and skips the
                                            // missing-view error.
                                            ImageView imageView1 = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_close);
                                            if (imageView1 != null) {
                                                id = R.id.image_view2_2;
                                                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.image_view2_2);
                                                if (imageView2 != null) {
                                                    id = R.id.image_view3_2;
                                                    ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, R.id.image_view3_2);
                                                    if (imageView3 != null) {
                                                        id = R.id.image_view4_2;
                                                        ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(view, R.id.image_view4_2);
                                                        if (imageView4 != null) {
                                                            id = R.id.image_view5;
                                                            ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(view, R.id.image_view5);
                                                            if (imageView5 != null) {
                                                                id = R.id.image_view6;
                                                                ImageView imageView6 = (ImageView) ViewBindings.findChildViewById(view, R.id.image_view6);
                                                                if (imageView6 != null) {
                                                                    id = R.id.image_view7;
                                                                    ImageView imageView7 = (ImageView) ViewBindings.findChildViewById(view, R.id.image_view7);
                                                                    if (imageView7 != null) {
                                                                        id = R.id.image_view8;
                                                                        ImageView imageView8 = (ImageView) ViewBindings.findChildViewById(view, R.id.image_view8);
                                                                        if (imageView8 != null) {
                                                                            id = R.id.image_view9;
                                                                            ImageView imageView9 = (ImageView) ViewBindings.findChildViewById(view, R.id.image_view9);
                                                                            if (imageView9 != null) {
                                                                                id = R.id.linear_layout_2;
                                                                                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.linear_layout_2);
                                                                                if (linearLayout != null) {
                                                                                    id = R.id.view_pager;
                                                                                    // The view at view_pager must be a ViewPager2 for
                                                                                    // this cast to succeed.
                                                                                    ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(view, R.id.view_pager);
                                                                                    if (viewPager != null) {
                                                                                        id = R.id.progress;
                                                                                        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progress);
                                                                                        if (progressBar != null) {
                                                                                            id = R.id.recycler_view1;
                                                                                            RecyclerView recyclerView1 = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recycler_view1);
                                                                                            if (recyclerView1 != null) {
                                                                                                id = R.id.recycler_view2;
                                                                                                RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recycler_view2);
                                                                                                if (recyclerView2 != null) {
                                                                                                    id = R.id.scroll_view;
                                                                                                    NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(view, R.id.scroll_view);
                                                                                                    if (scrollView != null) {
                                                                                                        id = R.id.space1;
                                                                                                        Space space1 = (Space) ViewBindings.findChildViewById(view, R.id.space1);
                                                                                                        if (space1 != null) {
                                                                                                            id = R.id.space_status_bar;
                                                                                                            // space_status_bar fills space2, between the space1
                                                                                                            // and space3 lookups.
                                                                                                            Space space2 = (Space) ViewBindings.findChildViewById(view, R.id.space_status_bar);
                                                                                                            if (space2 != null) {
                                                                                                                id = R.id.space3;
                                                                                                                Space space3 = (Space) ViewBindings.findChildViewById(view, R.id.space3);
                                                                                                                if (space3 != null) {
                                                                                                                    id = R.id.text_view1;
                                                                                                                    TextView textView1 = (TextView) ViewBindings.findChildViewById(view, R.id.text_view1);
                                                                                                                    if (textView1 != null) {
                                                                                                                        id = R.id.text_view2;
                                                                                                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.text_view2);
                                                                                                                        if (textView2 != null) {
                                                                                                                            id = R.id.text_view3;
                                                                                                                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.text_view3);
                                                                                                                            if (textView3 != null) {
                                                                                                                                id = R.id.text_view4;
                                                                                                                                TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.text_view4);
                                                                                                                                if (textView4 != null) {
                                                                                                                                    id = R.id.text_view5;
                                                                                                                                    TextView textView5 = (TextView) ViewBindings.findChildViewById(view, R.id.text_view5);
                                                                                                                                    if (textView5 != null) {
                                                                                                                                        id = R.id.text_view6;
                                                                                                                                        TextView textView6 = (TextView) ViewBindings.findChildViewById(view, R.id.text_view6);
                                                                                                                                        if (textView6 != null) {
                                                                                                                                            id = R.id.text_view7;
                                                                                                                                            TextView textView7 = (TextView) ViewBindings.findChildViewById(view, R.id.text_view7);
                                                                                                                                            if (textView7 != null) {
                                                                                                                                                id = R.id.text_view8;
                                                                                                                                                TextView textView8 = (TextView) ViewBindings.findChildViewById(view, R.id.text_view8);
                                                                                                                                                if (textView8 != null) {
                                                                                                                                                    id = R.id.tv_error;
                                                                                                                                                    // tv_error goes into textView9, in sequence between
                                                                                                                                                    // text_view8 and text_view10.
                                                                                                                                                    TextView textView9 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_error);
                                                                                                                                                    if (textView9 != null) {
                                                                                                                                                        id = R.id.text_view10;
                                                                                                                                                        TextView textView10 = (TextView) ViewBindings.findChildViewById(view, R.id.text_view10);
                                                                                                                                                        if (textView10 != null) {
                                                                                                                                                            id = R.id.text_view11;
                                                                                                                                                            TextView textView11 = (TextView) ViewBindings.findChildViewById(view, R.id.text_view11);
                                                                                                                                                            if (textView11 != null) {
                                                                                                                                                                id = R.id.tv_name;
                                                                                                                                                                // tv_name goes into textView12.
                                                                                                                                                                TextView textView12 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_name);
                                                                                                                                                                if (textView12 != null) {
                                                                                                                                                                    id = R.id.text_view13;
                                                                                                                                                                    TextView textView13 = (TextView) ViewBindings.findChildViewById(view, R.id.text_view13);
                                                                                                                                                                    if (textView13 != null) {
                                                                                                                                                                        id = R.id.text_view14;
                                                                                                                                                                        TextView textView14 = (TextView) ViewBindings.findChildViewById(view, R.id.text_view14);
                                                                                                                                                                        if (textView14 != null) {
                                                                                                                                                                            id = R.id.text_view15_2;
                                                                                                                                                                            TextView textView15 = (TextView) ViewBindings.findChildViewById(view, R.id.text_view15_2);
                                                                                                                                                                            if (textView15 != null) {
                                                                                                                                                                                id = R.id.text_view16_2;
                                                                                                                                                                                TextView textView16 = (TextView) ViewBindings.findChildViewById(view, R.id.text_view16_2);
                                                                                                                                                                                if (textView16 != null) {
                                                                                                                                                                                    id = R.id.text_view17_2;
                                                                                                                                                                                    TextView textView17 = (TextView) ViewBindings.findChildViewById(view, R.id.text_view17_2);
                                                                                                                                                                                    if (textView17 != null) {
                                                                                                                                                                                        id = R.id.text_view18_2;
                                                                                                                                                                                        TextView textView18 = (TextView) ViewBindings.findChildViewById(view, R.id.text_view18_2);
                                                                                                                                                                                        if (textView18 != null) {
                                                                                                                                                                                            // Reached only after all 45 lookups are non-null.
                                                                                                                                                                                            // The root is cast to ConstraintLayout last, so a
                                                                                                                                                                                            // root of another class throws ClassCastException
                                                                                                                                                                                            // only after every child was found.
                                                                                                                                                                                            return new FragmentRestaurantDishBinding((ConstraintLayout) view, button, view1, view2, group1, group2, group3, group4, group5, group6, imageView1, imageView2, imageView3, imageView4, imageView5, imageView6, imageView7, imageView8, imageView9, linearLayout, viewPager, progressBar, recyclerView1, recyclerView2, scrollView, space1, space2, space3, textView1, textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9, textView10, textView11, textView12, textView13, textView14, textView15, textView16, textView17, textView18);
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
        // Reached at the first null lookup, and no later child is examined. Example: if every view
        // up to view_pager exists but progress does not, id was set to R.id.progress just before
        // that lookup. The message then ends with the full resource name of progress, even if
        // later children are missing too.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * The ViewBinding accessor. It returns the same root object that bind received, so callers
     * attach this view instead of inflating another.
     */
    @Override
    public View getRoot() {
        return this.root;
    }
}
