/*
 * Entry-point interface installed in FragmentComponent; Hilt_CreateLeaveCompanyFragment casts its
 * component to this type and calls the single method, at most once per fragment, to inject it.
 */
package ru.zalvevel.corpapp.feature.applications.create_leave_company;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CreateLeaveCompanyFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CreateLeaveCompanyFragment_GeneratedInjector {
  void injectCreateLeaveCompanyFragment(CreateLeaveCompanyFragment createLeaveCompanyFragment);
}
