/*
 * Pushes data from the create-food-records view model into the screen's views. In calendar mode it
 * hands the day list to the fragment's adapter and shows a group only when some day has a shift.
 * In day mode it maps one TempRecordsItem onto four meal switches (day lunch, day supper, night
 * lunch, night supper), their building labels, the lunch and supper menu texts, an image and a
 * building summary. Both modes read the same ImageTarget binding and the fragment, which gives the
 * adapter and the string resources, and return Unit.
 */
package app.food.menu;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Group;

import com.google.android.material.materialswitch.MaterialSwitch;

import java.util.Collection;
import java.util.List;

import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.feature.wh_food.create_records.CreateFoodRecordsFragment;

import app.zalvevel.dispatch.CollectionUtils;
import app.ui.holder.ImageTarget;
import ru.zalvevel.slp.util.StringExtKtKt;
import ru.zalvevel.corpapp.core.database.dao.food.FoodMenuInfoBuilding;
import calendar.CalendarItem;
import logging.LogProvider;
import logging.Logger;
import app.util.MiscUtilsKt;
import support2.NullChecks;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class FoodRecordsBinder implements Function1 {
    // 0 binds the calendar items, 1 binds the selected day.
    public final int classId;
    public final ImageTarget binding;
    public final CreateFoodRecordsFragment fragment;

    /**
     * Argument order picks the mode: binding first makes a day-mode binder (classId 1), and
     * fragment first, in the other constructor, makes a calendar-mode one.
     */
    public FoodRecordsBinder(ImageTarget imageTarget, CreateFoodRecordsFragment createFoodRecordsFragment) {
        this.classId = 1;
        this.binding = imageTarget;
        this.fragment = createFoodRecordsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                List<CalendarItem> it = (List) obj;
                Logger logger = LogProvider.logger;
                logger.tag("CreateFoodRecordsFr");
                logger.debug(MiscUtilsKt.concatInt(it.size(), "calendar items showed: "));
                // The adapter gets the list as given, and the group visibility below is worked out
                // from that same list.
                this.fragment.adapter.setItems(it);
                Group group = (Group) this.binding.d;
                // Starts as GONE (8) and turns VISIBLE (0) at the first day with a day or night
                // shift. An empty list keeps it GONE; for [no shift, night shift] the loop stops
                // at the second item and the group shows.
                int i = 8;
                if (!(it instanceof Collection) || !it.isEmpty()) {
                    for (CalendarItem calendarItem : it) {
                        if (calendarItem.hasDayShift || calendarItem.hasNightShift) {
                            i = 0;
                            break;
                        }
                    }
                }
                group.setVisibility(i);
                return Unit.INSTANCE;
            default:
                // Day mode: obj must be a TempRecordsItem, otherwise the cast throws
                // ClassCastException.
                TempRecordsItem it2 = (TempRecordsItem) obj;
                Logger logger2 = LogProvider.logger;
                logger2.tag("CreateFoodRecordsFr");
                logger2.debug("tempItem showed: " + it2);
                ImageTarget imageTarget = this.binding;
                // Each switch and text view is cast from a fixed ImageTarget field, so the binding
                // must hold views of exactly these types.
                SwitchCompat switchCompat = (MaterialSwitch) imageTarget.j;
                TextView textView = (TextView) imageTarget.v;
                MaterialSwitch materialSwitch = (MaterialSwitch) imageTarget.m;
                TextView textView2 = (TextView) imageTarget.u;
                MaterialSwitch materialSwitch2 = (MaterialSwitch) imageTarget.k;
                TextView textView3 = (TextView) imageTarget.p;
                MaterialSwitch materialSwitch3 = (MaterialSwitch) imageTarget.l;
                boolean z = it2.dayLunchOrdered;
                List list = it2.supperMenu;
                List list2 = it2.lunchMenu;
                switchCompat.setChecked(z);
                ((MaterialSwitch) imageTarget.j).setEnabled(it2.dayLunchAvailable);
                TextView textView4 = (TextView) imageTarget.o;
                FoodMenuInfoBuilding menuItem = it2.dayLunchBuilding;
                // Holds GONE until the night-supper label check near the end; no other view reads
                // it.
                int i2 = 8;
                // A building label shows only when its meal is ordered and its building is set and
                // is not a branch; an ordered meal at a branch building keeps the label hidden.
                textView4.setVisibility((!it2.dayLunchOrdered || menuItem == null || menuItem.isBranch()) ? 8 : 0);
                FoodMenuInfoBuilding menuItem2 = it2.dayLunchBuilding;
                // The label text is the underlined building name, or null when no building is set,
                // which clears any earlier text.
                textView4.setText(menuItem2 != null ? StringExtKtKt.underline(menuItem2.getName()) : null);
                materialSwitch3.setChecked(it2.daySupperOrdered);
                // Supper switches also need a non-branch building: available with a null building
                // enables the switch, available with a branch building disables it. The lunch
                // switches look only at availability.
                materialSwitch3.setEnabled(it2.daySupperAvailable && ((menuItem2 = it2.daySupperBuilding) == null || !menuItem2.isBranch()));
                FoodMenuInfoBuilding menuItem3 = it2.daySupperBuilding;
                textView3.setVisibility((!it2.daySupperOrdered || menuItem3 == null || menuItem3.isBranch()) ? 8 : 0);
                FoodMenuInfoBuilding menuItem4 = it2.daySupperBuilding;
                textView3.setText(menuItem4 != null ? StringExtKtKt.underline(menuItem4.getName()) : null);
                TextView textView6 = (TextView) imageTarget.q;
                String str;
                // Each menu text is its list joined one entry per line; an empty list shows the
                // menu-not-available string instead. The lunch menu feeds this view and the one
                // set later into textView10, and the supper menu feeds the other two.
                if (!((Collection) list2).isEmpty()) {
                    str = CollectionUtils.joinToString((Iterable) list2, "\n", null, null, null, 62);
                } else {
                    CreateFoodRecordsFragment createFoodRecordsFragment = this.fragment;
                    str = createFoodRecordsFragment.getString(R.string.create_food_records_menu_not_available);
                    NullChecks.checkNotNullExpressionValue(str, "getString(...)");
                }
                textView6.setText(str);
                TextView textView7 = (TextView) imageTarget.s;
                String str2;
                if (!((Collection) list).isEmpty()) {
                    str2 = CollectionUtils.joinToString((Iterable) list, "\n", null, null, null, 62);
                } else {
                    CreateFoodRecordsFragment createFoodRecordsFragment2 = this.fragment;
                    str2 = createFoodRecordsFragment2.getString(R.string.create_food_records_menu_not_available);
                    NullChecks.checkNotNullExpressionValue(str2, "getString(...)");
                }
                textView7.setText(str2);
                // Night lunch mirrors day lunch: enabled from availability only.
                materialSwitch2.setChecked(it2.nightLunchOrdered);
                materialSwitch2.setEnabled(it2.nightLunchAvailable);
                FoodMenuInfoBuilding menuItem5 = it2.nightLunchBuilding;
                textView2.setVisibility((!it2.nightLunchOrdered || menuItem5 == null || menuItem5.isBranch()) ? 8 : 0);
                FoodMenuInfoBuilding menuItem6 = it2.nightLunchBuilding;
                textView2.setText(menuItem6 != null ? StringExtKtKt.underline(menuItem6.getName()) : null);
                materialSwitch.setChecked(it2.nightSupperOrdered);
                materialSwitch.setEnabled(it2.nightSupperAvailable && ((menuItem6 = it2.nightSupperBuilding) == null || !menuItem6.isBranch()));
                FoodMenuInfoBuilding menuItem7 = it2.nightSupperBuilding;
                if (it2.nightSupperOrdered && menuItem7 != null && !menuItem7.isBranch()) {
                    i2 = 0;
                }
                textView.setVisibility(i2);
                FoodMenuInfoBuilding menuItem8 = it2.nightSupperBuilding;
                textView.setText(menuItem8 != null ? StringExtKtKt.underline(menuItem8.getName()) : null);
                TextView textView10 = (TextView) imageTarget.r;
                String str3;
                // The same lunch menu as above, written again into a second view.
                if (!((Collection) list2).isEmpty()) {
                    str3 = CollectionUtils.joinToString((Iterable) list2, "\n", null, null, null, 62);
                } else {
                    CreateFoodRecordsFragment createFoodRecordsFragment3 = this.fragment;
                    str3 = createFoodRecordsFragment3.getString(R.string.create_food_records_menu_not_available);
                    NullChecks.checkNotNullExpressionValue(str3, "getString(...)");
                }
                textView10.setText(str3);
                TextView textView11 = (TextView) imageTarget.t;
                String str4;
                if (!((Collection) list).isEmpty()) {
                    str4 = CollectionUtils.joinToString((Iterable) list, "\n", null, null, null, 62);
                } else {
                    CreateFoodRecordsFragment createFoodRecordsFragment4 = this.fragment;
                    str4 = createFoodRecordsFragment4.getString(R.string.create_food_records_menu_not_available);
                    NullChecks.checkNotNullExpressionValue(str4, "getString(...)");
                }
                textView11.setText(str4);
                View imageView = (ImageView) imageTarget.h;
                FoodMenuInfoBuilding menuItem9 = it2.dayLunchBuilding;
                // The image shows only when the day-lunch building exists and reports isRemote;
                // the other three buildings are not checked.
                imageView.setVisibility((menuItem9 != null ? menuItem9.isRemote() : false) ? 0 : 8);
                TextView textView12 = (TextView) imageTarget.n;
                FoodMenuInfoBuilding menuItem10 = it2.dayLunchBuilding;
                String str5;
                // Summary text: no building on any meal gives the building-empty string, all four
                // equal gives that building's name, and any difference gives the few-buildings
                // string. For example, day lunch and day supper at A with both night meals unset
                // fails the second check and shows few-buildings.
                if (menuItem10 == null && it2.daySupperBuilding == null && it2.nightLunchBuilding == null && it2.nightSupperBuilding == null) {
                    str5 = this.fragment.getString(R.string.create_food_records_building_empty);
                } else if (NullChecks.areEqual(menuItem10, it2.daySupperBuilding) && NullChecks.areEqual(it2.dayLunchBuilding, it2.nightLunchBuilding)) {
                    if (NullChecks.areEqual(it2.dayLunchBuilding, it2.nightSupperBuilding)) {
                        FoodMenuInfoBuilding menuItem11 = it2.dayLunchBuilding;
                        // All four are equal here and the all-null case was handled earlier, so
                        // the day-lunch building is set.
                        NullChecks.checkNotNull(menuItem11);
                        str5 = menuItem11.getName();
                    } else {
                        CreateFoodRecordsFragment createFoodRecordsFragment5 = this.fragment;
                        str5 = createFoodRecordsFragment5.getString(R.string.create_food_records_buildings_few);
                    }
                } else {
                    CreateFoodRecordsFragment createFoodRecordsFragment6 = this.fragment;
                    str5 = createFoodRecordsFragment6.getString(R.string.create_food_records_buildings_few);
                }
                textView12.setText(str5);
                return Unit.INSTANCE;
        }
    }

    /**
     * Fragment first selects calendar mode (classId 0).
     */
    public FoodRecordsBinder(CreateFoodRecordsFragment createFoodRecordsFragment, ImageTarget imageTarget) {
        this.classId = 0;
        this.fragment = createFoodRecordsFragment;
        this.binding = imageTarget;
    }
}
