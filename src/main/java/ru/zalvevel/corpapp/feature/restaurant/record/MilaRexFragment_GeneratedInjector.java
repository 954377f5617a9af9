package ru.zalvevel.corpapp.feature.restaurant.record;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = MilaRexFragment.class)
@GeneratedEntryPoint
public interface MilaRexFragment_GeneratedInjector {
    /**
     * inject() in Hilt_MilaRexFragment calls this with the fragment itself, once per
     * instance.
     */
    void injectFragment(MilaRexFragment milaRexFragment);
}
