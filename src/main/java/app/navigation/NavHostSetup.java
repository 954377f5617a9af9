/*
 * A single Function0 class serves many call sites, each identified by kind and carrying its own
 * receiver in target. invoke casts target to the type that kind expects, then either returns a
 * looked-up object (a root view, a navigation controller, a scope, a view model factory or a
 * fragment's b() result) or performs an action and returns Unit. A kind paired with the wrong
 * target fails at the cast with ClassCastException.
 */
package app.navigation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.b0_2;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.z_2;
import androidx.navigation.fragment.NavHostFragment;

import app.base.CreateLeaveViewModel;
import app.base.LeaveApplicationSubmitter;
import app.data.FragmentRouteSelectionBinding;
import kotlin.collections.ArrayDeque;
import app.di2.ComponentRefK0;
import app.filter.ViewModelFactory;
import app.food.menu.FoodMenuViewModel;
import app.format.DateFormatter;
import androidx.fragment.app.FragmentManager;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Lazy;
import kotlin.Unit;
import app.meals.sync.NavLifecycleObserver;
import androidx.navigation.fragment.DialogFragmentNavigator;
import androidx.navigation.fragment.FragmentNavigator;
import app.navutil.NavLookup;
import coroutines.BlockingRunner;
import coroutines.CoroutineScopeRef;
import app.scopeutil.ContextScopes;
import androidx.compose.runtime.snapshots.StateRecord;

import com.bumptech.glide.e_2;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import prefs.UserStorage;

import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.core.model.food.FoodRecordType;
import ru.zalvevel.corpapp.feature.applications.create_leave_company.CreateLeaveCompanyFragment;
import ru.zalvevel.corpapp.feature.applications.create_leave_company.kpp_selection.SelectLeaveCompanyKppFragment;
import ru.zalvevel.corpapp.feature.common.AccidentActivity;
import ru.zalvevel.corpapp.feature.survey.SurveyActivity;
import ru.zalvevel.corpapp.feature.taxi.create.CreateTaxiRecordActivity;
import ru.zalvevel.corpapp.feature.taxi.create.CreateTaxiRecordFragment;
import ru.zalvevel.corpapp.feature.taxi.create.CreateTaxiRecordRoutesFragment;
import ru.zalvevel.corpapp.feature.wh_food.create_records.selectbuilding.FoodRecordsSelectBuildingFragment;

import support2.NullChecks;

// Shared callback whose behaviour is chosen by kind; target is the captured receiver.
public final class NavHostSetup implements Function0 {
    public final int kind;
    public final Object target;

    public NavHostSetup(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Kinds 1, 2, 9, 10 and any other unlisted value fall to default, which needs target to be
        // a CreateTaxiRecordRoutesFragment.
        int selectedKind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object obj = this.target;
        switch (selectedKind) {
            case 0:
                Activity rootActivity = (SurveyActivity) obj;
                int ignoredSurveyFlag = SurveyActivity.DEFAULT_FLAG;
                // Returns the view with id root, or null if the activity's current layout has
                // none.
                return rootActivity.findViewById(R.id.root);
            case 3:
                // The result is built from the receiver's coroutine context.
                return ContextScopes.fromContext(((CoroutineScopeRef) obj).getCoroutineContext());
            case 4:
                ((Function1) obj).invoke("");
                return unit;
            case 5:
                CreateLeaveCompanyFragment createLeaveCompanyFragment = (CreateLeaveCompanyFragment) obj;
                // Logs the screen-opened event before calling b(), so each invocation logs once.
                createLeaveCompanyFragment.getAnalytics().logEvent("screen opened", "CreateLeaveCompanyFr");
                return createLeaveCompanyFragment.b();
            case 6:
                // The submitter runs in the view model's scope, so it is cancelled when that view
                // model is cleared; invoke returns without waiting for it.
                BlockingRunner.launch(ViewModelKt.getViewModelScope((CreateLeaveViewModel) obj), null, null, new LeaveApplicationSubmitter((CreateLeaveViewModel) obj, null, 1), 3);
                return unit;
            case 7:
                Activity toolbarActivity = (AccidentActivity) obj;
                int ignoredAccidentFlag = AccidentActivity.DEFAULT_FLAG;
                // Same lookup as kind 0, for the accident screen's root view.
                return toolbarActivity.findViewById(R.id.root);
            case 8:
                FoodRecordsSelectBuildingFragment foodRecordsSelectBuildingFragment = (FoodRecordsSelectBuildingFragment) obj;
                String str = ((ru.zalvevel.corpapp.feature.food.create_records.selectbuilding.FoodRecordsSelectBuildingFragmentArgs) foodRecordsSelectBuildingFragment.parentViewModel.getValue()).getType();
                // A null type argument leaves recordType null; a non-null string that names no
                // FoodRecordType constant makes valueOf throw IllegalArgumentException.
                FoodRecordType recordType = str != null ? FoodRecordType.valueOf(str) : null;
                ComponentRefK0 factory = foodRecordsSelectBuildingFragment.viewModelFactory;
                // The injected factory must be set before this runs; otherwise an
                // uninitialized-property error naming factory is thrown.
                if (factory == null) {
                    NullChecks.throwUninitializedProperty("factory");
                    throw null;
                }
                FoodMenuViewModel foodMenuViewModel = (FoodMenuViewModel) foodRecordsSelectBuildingFragment.sharedViewModel$delegate.getValue();
                // Combines the factory, the parsed record type and the shared menu view model into
                // one factory object.
                return new ViewModelFactory(factory, recordType, foodMenuViewModel, 7);
            case 11:
                SelectLeaveCompanyKppFragment selectLeaveCompanyKppFragment = (SelectLeaveCompanyKppFragment) obj;
                selectLeaveCompanyKppFragment.getAnalytics().logEvent("screen opened", "SelectLeaveCompanyKppFr");
                return selectLeaveCompanyKppFragment.b();
            case 12:
                CreateTaxiRecordActivity createTaxiRecordActivity = (CreateTaxiRecordActivity) obj;
                int ignoredTaxiFlag = CreateTaxiRecordActivity.DEFAULT_FLAG;
                // Looks up the navigation controller of the host with id
                // nav_host_create_taxi_record in this activity.
                return NavLookup.findNavController(createTaxiRecordActivity, R.id.nav_host_create_taxi_record);
            case 13:
                CreateTaxiRecordFragment createTaxiRecordFragment = (CreateTaxiRecordFragment) obj;
                // Unlike the other screens, this logs a started event labelled with the fragment's
                // tag.
                createTaxiRecordFragment.getAnalytics().logEvent("CreateTaxiRecordActivity started", createTaxiRecordFragment.tag);
                return createTaxiRecordFragment.b();
            default:
                CreateTaxiRecordRoutesFragment createTaxiRecordRoutesFragment = (CreateTaxiRecordRoutesFragment) obj;
                // Logs screen opened with the fragment's tag, then returns its b() result.
                createTaxiRecordRoutesFragment.getAnalytics().logEvent("screen opened", createTaxiRecordRoutesFragment.tag);
                return createTaxiRecordRoutesFragment.b();
        }
    }
}
