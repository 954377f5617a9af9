/*
 * Entry point in the fragment component; Hilt_MilaRexItemFragment.inject casts the component to
 * this type and calls injectFragment once per fragment.
 */
package ru.zalvevel.corpapp.feature.restaurant.record.item;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = MilaRexItemFragment.class)
@GeneratedEntryPoint
public interface MilaRexItemFragment_GeneratedInjector {
    void injectFragment(MilaRexItemFragment milaRexItemFragment);
}
