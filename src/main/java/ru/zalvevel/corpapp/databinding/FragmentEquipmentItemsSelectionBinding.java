/*
 * Wraps an already inflated item-selection screen, exposing a submit button, a search field, two
 * images, a list, dividers, spacers and a hint text as typed fields. The caller passes the root
 * view to bind. bind finds each required child by resource ID in a fixed order and returns an
 * instance built by the private constructor. If any lookup fails, it throws a NullPointerException
 * naming the ID that failed.
 */
package ru.zalvevel.corpapp.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import ru.zalvevel.corpapp.R;

public final class FragmentEquipmentItemsSelectionBinding implements ViewBinding {

    /**
     * Bound to the view with ID submit_button.
     */
    @NonNull
    public final MaterialButton actionButton;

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

    /**
     * Bound to the view with ID rv_items.
     */
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Bound to top_panel, held as a plain View.
     */
    @NonNull
    public final View secondDivider;

    /**
     * Bound to the view with ID iv_cancel.
     */
    @NonNull
    public final ImageView secondImage;

    /**
     * Bound to the view with ID space_status_bar.
     */
    @NonNull
    public final Space secondSpace;

    /**
     * Bound to the view with ID tv_hint.
     */
    @NonNull
    public final TextView text;

    /**
     * Holds the view passed to bind, cast to ConstraintLayout, and is returned by getRoot.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Bound to first_divider_view, held as a plain View.
     */
    @NonNull
    public final View searchDivider;

    @NonNull
    public final EditText searchInput;

    /**
     * Assigns by position in bind's lookup order. The two View parameters share a type, so
     * swapping searchDividerView and secondDividerView in the call would compile and exchange the
     * dividers.
     */
    private FragmentEquipmentItemsSelectionBinding(@NonNull ConstraintLayout constraintLayout, @NonNull MaterialButton materialButton, @NonNull EditText editText, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull RecyclerView recyclerView, @NonNull View view, @NonNull Space space, @NonNull Space space2, @NonNull View view2, @NonNull TextView textView) {
        this.rootLayout = constraintLayout;
        this.actionButton = materialButton;
        this.searchInput = editText;
        this.firstImage = imageView;
        this.secondImage = imageView2;
        this.recyclerView = recyclerView;
        this.searchDivider = view;
        this.firstSpace = space;
        this.secondSpace = space2;
        this.secondDivider = view2;
        this.text = textView;
    }

    @NonNull
    public static FragmentEquipmentItemsSelectionBinding bind(@NonNull View view) {
        // missingId starts as submit_button, which is reported when the first lookup fails, since
        // control then goes straight to the throw.
        int missingId = R.id.submit_button;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.submit_button);
        if (materialButton != null) {
            EditText editText = (EditText) ViewBindings.findChildViewById(view, R.id.et_search);
            if (editText != null) {
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.image_view);
                if (imageView != null) {
                    // innerId is set before each lookup from here on, so every else branch below
                    // can copy it as the ID that failed. Example: if space_2 is missing, innerId
                    // holds space_2 and its branch stores that in missingId.
                    int innerId = R.id.iv_cancel;
                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_cancel);
                    if (imageView2 != null) {
                        innerId = R.id.rv_items;
                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv_items);
                        if (recyclerView != null) {
                            innerId = R.id.first_divider_view;
                            View searchDividerView = ViewBindings.findChildViewById(view, R.id.first_divider_view);
                            if (searchDividerView != null) {
                                innerId = R.id.space_2;
                                Space space = (Space) ViewBindings.findChildViewById(view, R.id.space_2);
                                if (space != null) {
                                    innerId = R.id.space_status_bar;
                                    Space space2 = (Space) ViewBindings.findChildViewById(view, R.id.space_status_bar);
                                    if (space2 != null) {
                                        innerId = R.id.top_panel;
                                        View secondDividerView = ViewBindings.findChildViewById(view, R.id.top_panel);
                                        if (secondDividerView != null) {
                                            innerId = R.id.tv_hint;
                                            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_hint);
                                            if (textView != null) {
                                                // Reached only after all ten child lookups succeed;
                                                // the root cast requires a ConstraintLayout.
                                                return new FragmentEquipmentItemsSelectionBinding((ConstraintLayout) view, materialButton, editText, imageView, imageView2, recyclerView, searchDividerView, space, space2, secondDividerView, textView);
                                            }
                                            // Only reached when tv_hint was not found, since the
                                            // found case returns above.
                                            missingId = innerId;
                                        } else {
                                            missingId = innerId;
                                        }
                                    } else {
                                        missingId = innerId;
                                    }
                                } else {
                                    missingId = innerId;
                                }
                            } else {
                                missingId = innerId;
                            }
                        } else {
                            // Reported directly here, although innerId already holds rv_items.
                            missingId = R.id.rv_items;
                        }
                    } else {
                        missingId = R.id.iv_cancel;
                    }
                } else {
                    missingId = R.id.image_view;
                }
            } else {
                missingId = R.id.et_search;
            }
        }
        // Shared failure exit; getResourceName renders the integer ID as package:type/name for the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }
}
