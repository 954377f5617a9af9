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

/**
 * Holds the child views of one inflated layout. The constructor is private, so bind is the only
 * way to get an instance, and every public field is non-null once one exists.
 */
public final class FragmentRestaurantCartBinding implements ViewBinding {

    /**
     * Private and typed as ConstraintLayout. Callers reach it only through getRoot, which returns
     * it as a plain View.
     */
    private final ConstraintLayout root;

    /**
     * Typed as plain View, so bind takes whatever widget carries this id without a cast. The same
     * holds for view2.
     */
    public final View view1;

    public final MaterialButton button1;

    public final MaterialButton button2;

    public final MaterialButton button3;

    public final MaterialButton button4;

    public final MaterialButton button5;

    public final MaterialButton button6;

    public final MaterialButton button7;

    public final NestedScrollView scrollView;

    public final Group group1;

    public final Group group2;

    public final Guideline guideline;

    public final ImageView imageView1;

    public final ImageView imageView2;

    public final ProgressBar progressBar;

    public final RecyclerView recyclerView;

    public final Space space1;

    public final Space space2;

    public final Space space3;

    public final View view2;

    public final TextView textView1;

    public final TextView textView2;

    public final TextView textView3;

    public final TextView textView4;

    public final TextView textView5;

    public final TextView textView6;

    public final TextView textView7;

    public final TextView textView8;

    public final TextView textView9;

    public final TextView textView10;

    public final TextView textView11;

    public final TextView textView12;

    /**
     * Does no null checks of its own and relies on bind having done them all. Parameters of the
     * same type sit next to each other, so swapping two buttons or two text views here, or in
     * bind's call, still compiles and silently binds the wrong widget.
     */
    private FragmentRestaurantCartBinding(ConstraintLayout root, View view1, MaterialButton button1, MaterialButton button2, MaterialButton button3, MaterialButton button4, MaterialButton button5, MaterialButton button6, MaterialButton button7, NestedScrollView scrollView, Group group1, Group group2, Guideline guideline, ImageView imageView1, ImageView imageView2, ProgressBar progressBar, RecyclerView recyclerView, Space space1, Space space2, Space space3, View view2, TextView textView1, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9, TextView textView10, TextView textView11, TextView textView12) {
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
        // Assigned before each lookup rather than after it. At the throw, this still holds the id
        // whose lookup came back null. The lookups run in ascending id order, and that order
        // decides which missing view gets reported.
        int id = 2131362030;
        // findChildViewById searches only below the given view, never the view itself. If the view
        // passed in is not a ViewGroup, this returns null and the method goes straight to the
        // throw.
        View view1 = ViewBindings.findChildViewById(view, 2131362030);
        if (view1 != null) {
            id = 2131362060;
            // If a view with this id exists but is not a MaterialButton, this cast throws
            // ClassCastException instead of the NullPointerException below. The same applies to
            // every cast that follows.
            MaterialButton button1 = (MaterialButton) ViewBindings.findChildViewById(view, 2131362060);
            if (button1 != null) {
                id = 2131362064;
                MaterialButton button2 = (MaterialButton) ViewBindings.findChildViewById(view, 2131362064);
                if (button2 != null) {
                    id = 2131362092;
                    MaterialButton button3 = (MaterialButton) ViewBindings.findChildViewById(view, 2131362092);
                    if (button3 != null) {
                        id = 2131362093;
                        MaterialButton button4 = (MaterialButton) ViewBindings.findChildViewById(view, 2131362093);
                        if (button4 != null) {
                            id = 2131362096;
                            MaterialButton button5 = (MaterialButton) ViewBindings.findChildViewById(view, 2131362096);
                            if (button5 != null) {
                                id = 2131362097;
                                MaterialButton button6 = (MaterialButton) ViewBindings.findChildViewById(view, 2131362097);
                                if (button6 != null) {
                                    id = 2131362100;
                                    MaterialButton button7 = (MaterialButton) ViewBindings.findChildViewById(view, 2131362100);
                                    if (button7 != null) {
                                        id = 2131362206;
                                        NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(view, 2131362206);
                                        if (scrollView != null) {
                                            id = 2131362434;
                                            // Group and Guideline are looked up like any other
                                            // child. Both must exist in the hierarchy, or bind
                                            // throws.
                                            Group group1 = (Group) ViewBindings.findChildViewById(view, 2131362434);
                                            if (group1 != null) {
                                                id = 2131362444;
                                                Group group2 = (Group) ViewBindings.findChildViewById(view, 2131362444);
                                                if (group2 != null) {
                                                    id = 2131362481;
                                                    Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, 2131362481);
                                                    if (guideline != null) {
                                                        id = 2131362562;
                                                        ImageView imageView1 = (ImageView) ViewBindings.findChildViewById(view, 2131362562);
                                                        if (imageView1 != null) {
                                                            id = 2131362570;
                                                            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, 2131362570);
                                                            if (imageView2 != null) {
                                                                id = 2131362830;
                                                                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, 2131362830);
                                                                if (progressBar != null) {
                                                                    id = 2131362892;
                                                                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131362892);
                                                                    if (recyclerView != null) {
                                                                        id = 2131362993;
                                                                        // The three Space views draw nothing, but they are
                                                                        // still required. Dropping one from the layout makes
                                                                        // bind fail.
                                                                        Space space1 = (Space) ViewBindings.findChildViewById(view, 2131362993);
                                                                        if (space1 != null) {
                                                                            id = 2131362996;
                                                                            Space space2 = (Space) ViewBindings.findChildViewById(view, 2131362996);
                                                                            if (space2 != null) {
                                                                                id = 2131362997;
                                                                                Space space3 = (Space) ViewBindings.findChildViewById(view, 2131362997);
                                                                                if (space3 != null) {
                                                                                    id = 2131363091;
                                                                                    View view2 = ViewBindings.findChildViewById(view, 2131363091);
                                                                                    if (view2 != null) {
                                                                                        id = 2131363182;
                                                                                        TextView textView1 = (TextView) ViewBindings.findChildViewById(view, 2131363182);
                                                                                        if (textView1 != null) {
                                                                                            id = 2131363183;
                                                                                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, 2131363183);
                                                                                            if (textView2 != null) {
                                                                                                id = 2131363234;
                                                                                                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, 2131363234);
                                                                                                if (textView3 != null) {
                                                                                                    id = 2131363367;
                                                                                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(view, 2131363367);
                                                                                                    if (textView4 != null) {
                                                                                                        id = 2131363398;
                                                                                                        TextView textView5 = (TextView) ViewBindings.findChildViewById(view, 2131363398);
                                                                                                        if (textView5 != null) {
                                                                                                            id = 2131363413;
                                                                                                            TextView textView6 = (TextView) ViewBindings.findChildViewById(view, 2131363413);
                                                                                                            if (textView6 != null) {
                                                                                                                id = 2131363464;
                                                                                                                TextView textView7 = (TextView) ViewBindings.findChildViewById(view, 2131363464);
                                                                                                                if (textView7 != null) {
                                                                                                                    id = 2131363516;
                                                                                                                    TextView textView8 = (TextView) ViewBindings.findChildViewById(view, 2131363516);
                                                                                                                    if (textView8 != null) {
                                                                                                                        id = 2131363519;
                                                                                                                        TextView textView9 = (TextView) ViewBindings.findChildViewById(view, 2131363519);
                                                                                                                        if (textView9 != null) {
                                                                                                                            id = 2131363520;
                                                                                                                            TextView textView10 = (TextView) ViewBindings.findChildViewById(view, 2131363520);
                                                                                                                            if (textView10 != null) {
                                                                                                                                id = 2131363537;
                                                                                                                                TextView textView11 = (TextView) ViewBindings.findChildViewById(view, 2131363537);
                                                                                                                                if (textView11 != null) {
                                                                                                                                    id = 2131363538;
                                                                                                                                    TextView textView12 = (TextView) ViewBindings.findChildViewById(view, 2131363538);
                                                                                                                                    if (textView12 != null) {
                                                                                                                                        // The root cast is checked only here. If the view is
                                                                                                                                        // not a ConstraintLayout, the ClassCastException
                                                                                                                                        // comes only after all 32 children have been found.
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
        // Reached from any failed null check. The nesting stops at the first null, so when several
        // views are missing, only the earliest in lookup order is named. getResourceName returns
        // the form "package:type/entry". If the id has no resource entry, it throws
        // Resources.NotFoundException instead, and no message is built.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        // Returns the same object that was passed to bind, cast to ConstraintLayout.
        return this.root;
    }
}
