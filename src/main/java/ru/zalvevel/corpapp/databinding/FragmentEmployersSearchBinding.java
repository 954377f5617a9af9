/*
 * Gives typed access to the views of the fragment_employers_search layout: a button, a search
 * field, a constraint Group, images, a list, dividers, spacers and two texts. The inflate
 * overloads inflate that layout and hand its root to bind. bind finds every required child by
 * resource ID. It returns an instance from the private constructor, or throws a
 * NullPointerException naming the first ID not found. getRoot returns the same root that was
 * passed to bind.
 */
package ru.zalvevel.corpapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import ru.zalvevel.corpapp.R;

public final class FragmentEmployersSearchBinding implements ViewBinding {

    /**
     * Bound to the view with ID material_button.
     */
    @NonNull
    public final MaterialButton actionButton;

    /**
     * A ConstraintLayout Group helper under the ID group; setting its visibility applies to the
     * views it references in the layout.
     */
    @NonNull
    public final Group contentGroup;

    /**
     * Bound to first_divider_view, held as a plain View.
     */
    @NonNull
    public final View firstDivider;

    @NonNull
    public final TextView tvHint;

    /**
     * Bound to the view with ID text_view2_3.
     */
    @NonNull
    public final TextView secondText;

    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Bound to the view with ID image_view.
     */
    @NonNull
    public final ImageView firstImage;

    /**
     * Bound to the view with ID space_2.
     */
    @NonNull
    public final Space firstSpace;

    @NonNull
    public final ImageView ivCancel;

    /**
     * Bound to the view with ID space_status_bar.
     */
    @NonNull
    public final Space secondSpace;

    /**
     * Bound to top_panel, held as a plain View.
     */
    @NonNull
    public final View secondDivider;

    @NonNull
    public final EditText etSearch;

    /**
     * Bound to the view with ID rv_employers.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ImageView ivClose;

    /**
     * Assigns by position in bind's lookup order; same-typed parameters such as the three
     * ImageViews or the two Views could be swapped without any compile error.
     */
    private FragmentEmployersSearchBinding(@NonNull ConstraintLayout constraintLayout, @NonNull MaterialButton materialButton, @NonNull EditText editText, @NonNull Group group, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull ImageView imageView3, @NonNull RecyclerView recyclerView, @NonNull View view, @NonNull Space space, @NonNull Space space2, @NonNull View view2, @NonNull TextView textView, @NonNull TextView textView2) {
        this.rootLayout = constraintLayout;
        this.actionButton = materialButton;
        this.etSearch = editText;
        this.contentGroup = group;
        this.firstImage = imageView;
        this.ivCancel = imageView2;
        this.ivClose = imageView3;
        this.recyclerView = recyclerView;
        this.firstDivider = view;
        this.firstSpace = space;
        this.secondSpace = space2;
        this.secondDivider = view2;
        this.tvHint = textView;
        this.secondText = textView2;
    }

    @NonNull
    public static FragmentEmployersSearchBinding bind(@NonNull View view) {
        // Some IDs are written into missingId just before their lookup, and others (image_view,
        // iv_cancel, rv_employers, text_view2_3) are written in the branch taken after a null
        // result. Either way, each failure path reaches the throw with the ID of the lookup that
        // failed. For example, a missing image_view leaves group in missingId until its else
        // branch replaces it.
        int missingId = R.id.material_button;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.material_button);
        if (materialButton != null) {
            missingId = R.id.et_search;
            EditText editText = (EditText) ViewBindings.findChildViewById(view, R.id.et_search);
            if (editText != null) {
                missingId = R.id.group;
                Group group = (Group) ViewBindings.findChildViewById(view, R.id.group);
                if (group != null) {
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.image_view);
                    if (imageView != null) {
                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_cancel);
                        if (imageView2 != null) {
                            missingId = R.id.iv_close;
                            ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_close);
                            if (imageView3 != null) {
                                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv_employers);
                                if (recyclerView != null) {
                                    missingId = R.id.first_divider_view;
                                    View firstDividerView = ViewBindings.findChildViewById(view, R.id.first_divider_view);
                                    if (firstDividerView != null) {
                                        missingId = R.id.space_2;
                                        Space space = (Space) ViewBindings.findChildViewById(view, R.id.space_2);
                                        if (space != null) {
                                            missingId = R.id.space_status_bar;
                                            Space space2 = (Space) ViewBindings.findChildViewById(view, R.id.space_status_bar);
                                            if (space2 != null) {
                                                missingId = R.id.top_panel;
                                                View secondDividerView = ViewBindings.findChildViewById(view, R.id.top_panel);
                                                if (secondDividerView != null) {
                                                    missingId = R.id.tv_hint;
                                                    TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_hint);
                                                    if (textView != null) {
                                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.text_view2_3);
                                                        if (textView2 != null) {
                                                            // Reached only when all 13 child lookups succeed;
                                                            // the root cast requires a ConstraintLayout.
                                                            return new FragmentEmployersSearchBinding((ConstraintLayout) view, materialButton, editText, group, imageView, imageView2, imageView3, recyclerView, firstDividerView, space, space2, secondDividerView, textView, textView2);
                                                        }
                                                        // Reached only when text_view2_3 is absent, since
                                                        // the found case returns above.
                                                        missingId = R.id.text_view2_3;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                } else {
                                    missingId = R.id.rv_employers;
                                }
                            }
                        } else {
                            missingId = R.id.iv_cancel;
                        }
                    } else {
                        missingId = R.id.image_view;
                    }
                }
            }
        }
        // Shared failure exit; getResourceName renders the integer ID as package:type/name for the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @NonNull
    public static FragmentEmployersSearchBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent, so no layout params are applied and nothing is attached.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static FragmentEmployersSearchBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is fixed at false so the inflated root, not the parent, is returned and
        // bound. A caller passing true for z must supply a non-null viewGroup for the addView
        // below.
        View viewInflate = layoutInflater.inflate(R.layout.fragment_employers_search, viewGroup, false);
        if (z) {
            viewGroup.addView(viewInflate);
        }
        // Binding happens after any attach, so a missing ID throws with the view already in the
        // parent.
        return bind(viewInflate);
    }
}
