/*
 * Supplies values for the map fragment on demand, chosen by kind. Kind 0 builds the view-model
 * factory from the injected assisted factory and the activity-level election view model. Any other
 * kind follows up on the fine-location permission and returns Unit, so the object fits a
 * no-argument function type.
 */
package elsalor;

import app.di2.AppComponentBase;

import election.ElectionViewModel;


import kotlin.jvm.internal.Intrinsics;

import ru.zalvevel.corpapp.feature.election.map.ElsaLorFragment;

import app.birthdays.selection.ViewModelFactory;

import app.ui.helpers.UiHelpers;


public final class ElsaLorDelegate implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final ElsaLorFragment fragment;

    public ElsaLorDelegate(ElsaLorFragment elsaLorFragment, int kind) {
        this.kind = kind;
        this.fragment = elsaLorFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                {
                    ElsaLorFragment fragment = this.fragment;
                    AppComponentBase factory = fragment.assistedFactory;
                    // assistedFactory is filled by injectIfNeeded in ElsaLorFragmentBase; invoking
                    // kind 0 before that throws the uninitialized-property exception.
                    if (factory == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("assistedFactory");
                        throw null;
                    }
                    ElectionViewModel electionViewModel = (ElectionViewModel) fragment.activityViewModel.getValue();
                    return new ViewModelFactory(21, factory, electionViewModel);
                }
            default:
                {
                    ElsaLorFragment fragment = this.fragment;
                    // Request the permission again only while a rationale may still be shown
                    if (fragment.shouldShowRequestPermissionRationale("android.permission.ACCESS_FINE_LOCATION")) {
                        // Uses request code 1, as ElsaLorClickListener does, so both requests
                        // share one code.
                        fragment.requestPermissions(new String[]{"android.permission.ACCESS_FINE_LOCATION"}, 1);
                    } else {
                        UiHelpers.openAppSettings(fragment.requireContext());
                    }
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
