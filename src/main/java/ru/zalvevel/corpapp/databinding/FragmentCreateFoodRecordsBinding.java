/*
 * Gives typed access to the forty-four child views of an already inflated layout: a button, three
 * cards, an inner ConstraintLayout, a Group, three guidelines, six images, a RecyclerView, a
 * scroll view, two spaces, four switches, a top panel and twenty text views. The static bind
 * method is the only route to an instance. It finds each view by resource ID inside forty-four
 * nested null checks, casts it, and passes everything with the root to the private
 * forty-five-parameter constructor. Any null lookup ends bind with a NullPointerException, so
 * every child field of a returned binding is non-null.
 */
package ru.zalvevel.corpapp.databinding;

import android.view.View;
import android.widget.ImageView;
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
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.materialswitch.MaterialSwitch;
import ru.zalvevel.corpapp.R;

public final class FragmentCreateFoodRecordsBinding implements ViewBinding {

    /**
     * Holds the MaterialButton from the first lookup in bind, so its absence is reported ahead of
     * every other view's.
     */
    public final MaterialButton button;

    /**
     * The three cards map in order to R.id.material_card_view, R.id.material_card_view2 and
     * R.id.material_card_view3. The numeric suffix in each ID, not the field name, decides which
     * card is which.
     */
    public final MaterialCardView cardFirst;

    public final MaterialCardView cardSecond;

    public final MaterialCardView cardThird;

    /**
     * Holds the ConstraintLayout found under R.id.refresh_layout. It has the same type as root but
     * comes from a separate child lookup, while root is the view passed to bind itself. Keep the
     * two apart when passing constructor arguments.
     */
    public final ConstraintLayout contentLayout;

    /**
     * Holds the Group under R.id.group_shift_label. As a ConstraintLayout Group it sets visibility
     * for the views it references, so one change on it shows or hides all of them together.
     */
    public final Group groupShiftLabel;

    /**
     * The guideline fields map to R.id.guideline, R.id.guideline2 and, for guidelineThird,
     * R.id.guide_vertical, whose name does not follow the numbered pattern of the first two.
     */
    public final Guideline guidelineFirst;

    public final Guideline guidelineSecond;

    public final Guideline guidelineThird;

    /**
     * Holds R.id.iv_close. The numbered image fields are filled in lookup order: imageSecond holds
     * R.id.iv_day_icon, imageThird R.id.image_view3, imageFourth R.id.image_view4 and imageFifth
     * R.id.iv_night_icon.
     */
    public final ImageView imageFirst;

    public final ImageView imageSecond;

    public final ImageView imageThird;

    public final ImageView imageFourth;

    public final ImageView imageFifth;

    /**
     * The only image field named after its ID, R.id.iv_remote. It is the last image looked up,
     * after R.id.iv_night_icon.
     */
    public final ImageView ivRemote;

    /**
     * Holds the RecyclerView under R.id.rv_calendar. bind attaches no adapter or layout manager to
     * it.
     */
    public final RecyclerView recyclerView;

    /**
     * Holds the NestedScrollView under R.id.scroll_container.
     */
    public final NestedScrollView scrollView;

    /**
     * spaceFirst holds R.id.space_status_bar and spaceSecond holds R.id.space_title.
     */
    public final Space spaceFirst;

    public final Space spaceSecond;

    /**
     * All four switch lookups are cast to MaterialSwitch, so a different switch widget using one
     * of these IDs fails in bind with ClassCastException.
     */
    public final MaterialSwitch switchFirst;

    public final MaterialSwitch switchSecond;

    public final MaterialSwitch switchThird;

    public final MaterialSwitch switchFourth;

    /**
     * Holds the view under R.id.top_panel as a plain View. bind applies no cast to it, so any
     * widget type with that ID passes.
     */
    public final View divider;

    /**
     * Twenty text views numbered by ascending ID, from textFirst with R.id.tv_building to textTwentieth
     * with R.id.tv_title.
     */
    public final TextView textFirst;

    /**
     * textSecond through textNinth hold, in order, R.id.text_view2_2, R.id.tv_calendar_title,
     * R.id.tv_day_label, R.id.text_view5_2, R.id.text_view6_2, R.id.text_view7_2,
     * R.id.text_view8_2 and R.id.text_view9. The ordinal in each field name counts lookup
     * position, not the digit in the ID.
     */
    public final TextView textSecond;

    public final TextView textThird;

    public final TextView textFourth;

    public final TextView textFifth;

    public final TextView textSixth;

    public final TextView textSeventh;

    public final TextView textEighth;

    public final TextView textNinth;

    /**
     * The four menu fields are the only text fields named after their IDs: R.id.tv_menu_lunch_day,
     * R.id.tv_menu_lunch_night, R.id.tv_menu_supper_day and R.id.tv_menu_supper_night. They are
     * looked up in that order, as the tenth to thirteenth text views.
     */
    public final TextView tvMenuLunchDay;

    public final TextView tvMenuLunchNight;

    public final TextView tvMenuSupperDay;

    public final TextView tvMenuSupperNight;

    /**
     * Holds R.id.tv_night_label, the fourteenth text view looked up, even though R.id.tv_day_label
     * went to textFourth.
     */
    public final TextView textFourteenth;

    /**
     * textFifteenth through textNineteenth hold R.id.text_view15 through R.id.text_view19. This is
     * the one run where the field ordinal and the digits in the ID agree.
     */
    public final TextView textFifteenth;

    public final TextView textSixteenth;

    public final TextView textSeventeenth;

    public final TextView textEighteenth;

    public final TextView textNineteenth;

    /**
     * Holds the TextView under R.id.tv_title.
     */
    public final TextView textTwentieth;

    /**
     * The view given to bind, cast to ConstraintLayout; it is exposed only through getRoot.
     */
    private final ConstraintLayout root;

    /**
     * Takes forty-five arguments in the exact order bind passes them and stores each without
     * checks, since bind has already null-checked every one. Long runs of parameters share a type:
     * twenty TextViews, six ImageViews and four MaterialSwitches. The first and sixth parameters
     * are both ConstraintLayout. A reordered argument therefore compiles and silently lands in the
     * wrong field.
     */
    private FragmentCreateFoodRecordsBinding(ConstraintLayout constraintLayout, MaterialButton materialButton, MaterialCardView materialCardView, MaterialCardView materialCardView2, MaterialCardView materialCardView3, ConstraintLayout constraintLayout2, Group group, Guideline guideline, Guideline guideline2, Guideline guideline3, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5, ImageView imageView6, RecyclerView recyclerView, NestedScrollView nestedScrollView, Space space, Space space2, MaterialSwitch materialSwitch, MaterialSwitch materialSwitch2, MaterialSwitch materialSwitch3, MaterialSwitch materialSwitch4, View view, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9, TextView textView10, TextView textView11, TextView textView12, TextView textView13, TextView textView14, TextView textView15, TextView textView16, TextView textView17, TextView textView18, TextView textView19, TextView textView20) {
        this.button = materialButton;
        this.cardFirst = materialCardView;
        this.cardSecond = materialCardView2;
        this.cardThird = materialCardView3;
        this.contentLayout = constraintLayout2;
        this.groupShiftLabel = group;
        this.guidelineFirst = guideline;
        this.guidelineSecond = guideline2;
        this.guidelineThird = guideline3;
        this.imageFirst = imageView;
        this.imageSecond = imageView2;
        this.imageThird = imageView3;
        this.imageFourth = imageView4;
        this.imageFifth = imageView5;
        this.ivRemote = imageView6;
        this.recyclerView = recyclerView;
        this.scrollView = nestedScrollView;
        this.spaceFirst = space;
        this.spaceSecond = space2;
        this.switchFirst = materialSwitch;
        this.switchSecond = materialSwitch2;
        this.switchThird = materialSwitch3;
        this.switchFourth = materialSwitch4;
        this.divider = view;
        this.textFirst = textView;
        this.textSecond = textView2;
        this.textThird = textView3;
        this.textFourth = textView4;
        this.textFifth = textView5;
        this.textSixth = textView6;
        this.textSeventh = textView7;
        this.textEighth = textView8;
        this.textNinth = textView9;
        this.tvMenuLunchDay = textView10;
        this.tvMenuLunchNight = textView11;
        this.tvMenuSupperDay = textView12;
        this.tvMenuSupperNight = textView13;
        this.textFourteenth = textView14;
        this.textFifteenth = textView15;
        this.textSixteenth = textView16;
        this.textSeventeenth = textView17;
        this.textEighteenth = textView18;
        this.textNineteenth = textView19;
        this.textTwentieth = textView20;
        // Root is assigned last here, unlike in the other bindings. Every field is final and no
        // method runs between these assignments, so their order has no visible effect.
        this.root = constraintLayout;
    }

    /**
     * Narrows the ViewBinding return type to ConstraintLayout and returns the same object that was
     * passed to bind.
     */
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Expects view to be the inflated layout's root. Each of the forty-four lookups sits one level
     * deeper in a nested if. Adding a view therefore means adding a missingId assignment, a
     * lookup, a null check and a constructor argument, all in matching positions.
     */
    public static FragmentCreateFoodRecordsBinding bind(View view) {
        // missingId is overwritten just before each lookup. When a lookup returns null, control
        // skips every remaining if and reaches the throw with missingId still set to the failed
        // ID.
        int missingId = R.id.btn_create;
        // This button ID, R.id.btn_create, is not the R.id.btn_send used for button by the car pass and
        // employment history bindings.
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btn_create);
        if (materialButton != null) {
            missingId = R.id.material_card_view;
            // For example, if R.id.btn_create is found but R.id.material_card_view is absent,
            // missingId holds R.id.material_card_view when control reaches the throw, and the
            // remaining forty-two lookups never run.
            MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.material_card_view);
            if (materialCardView != null) {
                missingId = R.id.material_card_view2;
                MaterialCardView materialCardView2 = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.material_card_view2);
                if (materialCardView2 != null) {
                    missingId = R.id.material_card_view3;
                    MaterialCardView materialCardView3 = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.material_card_view3);
                    if (materialCardView3 != null) {
                        missingId = R.id.refresh_layout;
                        // This result is cast to ConstraintLayout and kept apart from the root,
                        // which is cast only at the end. A view under R.id.refresh_layout of
                        // another type fails with ClassCastException here.
                        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.refresh_layout);
                        if (constraintLayout != null) {
                            missingId = R.id.group_shift_label;
                            // Cast to Group and passed seventh to the constructor, counting the
                            // root, for groupShiftLabel. The cast runs before the null check, so a
                            // view with this ID of another type throws ClassCastException here.
                            Group group = (Group) ViewBindings.findChildViewById(view, R.id.group_shift_label);
                            if (group != null) {
                                missingId = R.id.guideline;
                                Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, R.id.guideline);
                                if (guideline != null) {
                                    missingId = R.id.guideline2;
                                    Guideline guideline2 = (Guideline) ViewBindings.findChildViewById(view, R.id.guideline2);
                                    if (guideline2 != null) {
                                        missingId = R.id.guide_vertical;
                                        // R.id.guide_vertical is the third Guideline lookup and
                                        // becomes guidelineThird. A missing guideline is reported
                                        // exactly like a missing visible view.
                                        Guideline guideline3 = (Guideline) ViewBindings.findChildViewById(view, R.id.guide_vertical);
                                        if (guideline3 != null) {
                                            missingId = R.id.iv_close;
                                            // The first image ID, R.id.iv_close, is the same value
                                            // the other three bindings use for imageView.
                                            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_close);
                                            if (imageView != null) {
                                                missingId = R.id.iv_day_icon;
                                                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_day_icon);
                                                if (imageView2 != null) {
                                                    missingId = R.id.image_view3;
                                                    // R.id.image_view3 and R.id.image_view4 sit between
                                                    // R.id.iv_day_icon and R.id.iv_night_icon in lookup
                                                    // order and fill imageThird and imageFourth.
                                                    ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, R.id.image_view3);
                                                    if (imageView3 != null) {
                                                        missingId = R.id.image_view4;
                                                        ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(view, R.id.image_view4);
                                                        if (imageView4 != null) {
                                                            missingId = R.id.iv_night_icon;
                                                            ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_night_icon);
                                                            if (imageView5 != null) {
                                                                missingId = R.id.iv_remote;
                                                                // R.id.iv_remote is the sixth image lookup and
                                                                // becomes ivRemote, the sixteenth constructor
                                                                // argument counting the root.
                                                                ImageView imageView6 = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_remote);
                                                                if (imageView6 != null) {
                                                                    missingId = R.id.rv_calendar;
                                                                    // The list ID here, R.id.rv_calendar, differs from
                                                                    // R.id.rv_items used for recyclerView in the events
                                                                    // records binding.
                                                                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv_calendar);
                                                                    // Only a null result reaches the throw. A
                                                                    // RecyclerView that is present but empty still binds
                                                                    // normally, since bind checks only whether each view
                                                                    // exists and what type it is.
                                                                    if (recyclerView != null) {
                                                                        missingId = R.id.scroll_container;
                                                                        // The scroll view ID here, R.id.scroll_container, differs from
                                                                        // R.id.scrollable used for scrollView in the car pass and
                                                                        // employment history bindings.
                                                                        NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(view, R.id.scroll_container);
                                                                        if (nestedScrollView != null) {
                                                                            missingId = R.id.space_status_bar;
                                                                            // Both space IDs, R.id.space_status_bar and R.id.space_title, match
                                                                            // those in every other binding in this package.
                                                                            Space space = (Space) ViewBindings.findChildViewById(view, R.id.space_status_bar);
                                                                            if (space != null) {
                                                                                missingId = R.id.space_title;
                                                                                Space space2 = (Space) ViewBindings.findChildViewById(view, R.id.space_title);
                                                                                if (space2 != null) {
                                                                                    missingId = R.id.material_switch;
                                                                                    // The switch IDs come in two adjacent pairs,
                                                                                    // R.id.material_switch and R.id.material_switch2, then R.id.material_switch3 and
                                                                                    // R.id.material_switch4. The field numbering follows that
                                                                                    // order, not any grouping.
                                                                                    MaterialSwitch materialSwitch = (MaterialSwitch) ViewBindings.findChildViewById(view, R.id.material_switch);
                                                                                    if (materialSwitch != null) {
                                                                                        missingId = R.id.material_switch2;
                                                                                        MaterialSwitch materialSwitch2 = (MaterialSwitch) ViewBindings.findChildViewById(view, R.id.material_switch2);
                                                                                        if (materialSwitch2 != null) {
                                                                                            missingId = R.id.material_switch3;
                                                                                            MaterialSwitch materialSwitch3 = (MaterialSwitch) ViewBindings.findChildViewById(view, R.id.material_switch3);
                                                                                            if (materialSwitch3 != null) {
                                                                                                // If the first three switches are found but
                                                                                                // R.id.material_switch4 is absent, missingId names
                                                                                                // R.id.material_switch4, and the top panel and all
                                                                                                // twenty text views are skipped.
                                                                                                missingId = R.id.material_switch4;
                                                                                                MaterialSwitch materialSwitch4 = (MaterialSwitch) ViewBindings.findChildViewById(view, R.id.material_switch4);
                                                                                                if (materialSwitch4 != null) {
                                                                                                    missingId = R.id.top_panel;
                                                                                                    // The only lookup without a cast, so its result
                                                                                                    // reaches the constructor as a plain View for
                                                                                                    // divider.
                                                                                                    View divider = ViewBindings.findChildViewById(view, R.id.top_panel);
                                                                                                    if (divider != null) {
                                                                                                        missingId = R.id.tv_building;
                                                                                                        // Twenty TextView lookups follow. Their results go,
                                                                                                        // in order, to textFirst through textNinth, then the
                                                                                                        // four menu fields, then textFourteenth through
                                                                                                        // textTwentieth. Inserting a lookup in the middle
                                                                                                        // shifts every later field unless the constructor
                                                                                                        // call is updated in step.
                                                                                                        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_building);
                                                                                                        if (textView != null) {
                                                                                                            missingId = R.id.text_view2_2;
                                                                                                            // R.id.text_view2_2 is the second text lookup and
                                                                                                            // fills textSecond.
                                                                                                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.text_view2_2);
                                                                                                            if (textView2 != null) {
                                                                                                                missingId = R.id.tv_calendar_title;
                                                                                                                // R.id.tv_calendar_title fills textThird, so code
                                                                                                                // that reads this view must use textThird; no field
                                                                                                                // is named after it.
                                                                                                                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_calendar_title);
                                                                                                                if (textView3 != null) {
                                                                                                                    missingId = R.id.tv_day_label;
                                                                                                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_day_label);
                                                                                                                    if (textView4 != null) {
                                                                                                                        // R.id.text_view5_2 through R.id.text_view8_2 fill
                                                                                                                        // textFifth through textEighth. Among the text IDs,
                                                                                                                        // only these four and R.id.text_view2_2 carry the _2
                                                                                                                        // suffix.
                                                                                                                        missingId = R.id.text_view5_2;
                                                                                                                        TextView textView5 = (TextView) ViewBindings.findChildViewById(view, R.id.text_view5_2);
                                                                                                                        if (textView5 != null) {
                                                                                                                            missingId = R.id.text_view6_2;
                                                                                                                            TextView textView6 = (TextView) ViewBindings.findChildViewById(view, R.id.text_view6_2);
                                                                                                                            if (textView6 != null) {
                                                                                                                                missingId = R.id.text_view7_2;
                                                                                                                                TextView textView7 = (TextView) ViewBindings.findChildViewById(view, R.id.text_view7_2);
                                                                                                                                if (textView7 != null) {
                                                                                                                                    missingId = R.id.text_view8_2;
                                                                                                                                    TextView textView8 = (TextView) ViewBindings.findChildViewById(view, R.id.text_view8_2);
                                                                                                                                    if (textView8 != null) {
                                                                                                                                        missingId = R.id.text_view9;
                                                                                                                                        // R.id.text_view9 fills textNinth and is the last
                                                                                                                                        // text lookup before the four menu IDs.
                                                                                                                                        TextView textView9 = (TextView) ViewBindings.findChildViewById(view, R.id.text_view9);
                                                                                                                                        if (textView9 != null) {
                                                                                                                                            missingId = R.id.tv_menu_lunch_day;
                                                                                                                                            // If R.id.tv_menu_lunch_day is absent, bind has
                                                                                                                                            // already found thirty-three views but still throws,
                                                                                                                                            // naming this ID. Nothing found so far is returned.
                                                                                                                                            TextView textView10 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_menu_lunch_day);
                                                                                                                                            if (textView10 != null) {
                                                                                                                                                missingId = R.id.tv_menu_lunch_night;
                                                                                                                                                TextView textView11 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_menu_lunch_night);
                                                                                                                                                if (textView11 != null) {
                                                                                                                                                    missingId = R.id.tv_menu_supper_day;
                                                                                                                                                    TextView textView12 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_menu_supper_day);
                                                                                                                                                    if (textView12 != null) {
                                                                                                                                                        missingId = R.id.tv_menu_supper_night;
                                                                                                                                                        TextView textView13 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_menu_supper_night);
                                                                                                                                                        if (textView13 != null) {
                                                                                                                                                            missingId = R.id.tv_night_label;
                                                                                                                                                            // R.id.tv_night_label becomes textFourteenth. It is
                                                                                                                                                            // looked up after the four menu views, while
                                                                                                                                                            // R.id.tv_day_label was the fourth text lookup.
                                                                                                                                                            TextView textView14 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_night_label);
                                                                                                                                                            if (textView14 != null) {
                                                                                                                                                                missingId = R.id.text_view15;
                                                                                                                                                                // If R.id.text_view15 is absent, bind has found
                                                                                                                                                                // thirty-eight views and throws, naming it.
                                                                                                                                                                // R.id.text_view16 and the IDs after it are never
                                                                                                                                                                // searched.
                                                                                                                                                                TextView textView15 = (TextView) ViewBindings.findChildViewById(view, R.id.text_view15);
                                                                                                                                                                if (textView15 != null) {
                                                                                                                                                                    missingId = R.id.text_view16;
                                                                                                                                                                    TextView textView16 = (TextView) ViewBindings.findChildViewById(view, R.id.text_view16);
                                                                                                                                                                    if (textView16 != null) {
                                                                                                                                                                        missingId = R.id.text_view17;
                                                                                                                                                                        TextView textView17 = (TextView) ViewBindings.findChildViewById(view, R.id.text_view17);
                                                                                                                                                                        if (textView17 != null) {
                                                                                                                                                                            missingId = R.id.text_view18;
                                                                                                                                                                            TextView textView18 = (TextView) ViewBindings.findChildViewById(view, R.id.text_view18);
                                                                                                                                                                            if (textView18 != null) {
                                                                                                                                                                                missingId = R.id.text_view19;
                                                                                                                                                                                TextView textView19 = (TextView) ViewBindings.findChildViewById(view, R.id.text_view19);
                                                                                                                                                                                if (textView19 != null) {
                                                                                                                                                                                    // A layout missing only R.id.tv_title still fails,
                                                                                                                                                                                    // after forty-three successful lookups.
                                                                                                                                                                                    missingId = R.id.tv_title;
                                                                                                                                                                                    // This last ID, R.id.tv_title, is the value looked up
                                                                                                                                                                                    // for subtitleText or footerText in the other
                                                                                                                                                                                    // bindings.
                                                                                                                                                                                    TextView textView20 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_title);
                                                                                                                                                                                    if (textView20 != null) {
                                                                                                                                                                                        // The root cast happens only after all forty-four
                                                                                                                                                                                        // lookups pass, so a root that is not a
                                                                                                                                                                                        // ConstraintLayout throws ClassCastException here
                                                                                                                                                                                        // rather than the missing-view exception. The
                                                                                                                                                                                        // arguments must follow the constructor's parameter
                                                                                                                                                                                        // order exactly.
                                                                                                                                                                                        return new FragmentCreateFoodRecordsBinding((ConstraintLayout) view, materialButton, materialCardView, materialCardView2, materialCardView3, constraintLayout, group, guideline, guideline2, guideline3, imageView, imageView2, imageView3, imageView4, imageView5, imageView6, recyclerView, nestedScrollView, space, space2, materialSwitch, materialSwitch2, materialSwitch3, materialSwitch4, divider, textView, textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9, textView10, textView11, textView12, textView13, textView14, textView15, textView16, textView17, textView18, textView19, textView20);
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
        // Lookups run in ascending ID order from R.id.btn_create to R.id.tv_title and stop at the first
        // null. The message names the lowest missing ID, and any other absent views stay
        // unreported until that one is present. getResourceName gives the full
        // "package:type/entry" name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
