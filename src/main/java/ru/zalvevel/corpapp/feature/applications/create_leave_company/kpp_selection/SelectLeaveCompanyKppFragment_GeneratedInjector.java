/*
 * Entry-point interface installed in FragmentComponent; Hilt_SelectLeaveCompanyKppFragment casts
 * its component to this type and calls the single method, at most once per fragment, to inject it.
 */
package ru.zalvevel.corpapp.feature.applications.create_leave_company.kpp_selection;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SelectLeaveCompanyKppFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SelectLeaveCompanyKppFragment_GeneratedInjector {
  void injectSelectLeaveCompanyKppFragment(SelectLeaveCompanyKppFragment selectLeaveCompanyKppFragment);
}
