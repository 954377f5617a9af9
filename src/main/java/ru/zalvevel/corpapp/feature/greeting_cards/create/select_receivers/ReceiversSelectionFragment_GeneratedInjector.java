/*
 * Entry point installed in Hilt's FragmentComponent. The fragment component implements
 * injectFragment, which Hilt_ReceiversSelectionFragment.inject() reaches by casting the component
 * to this interface.
 */
package ru.zalvevel.corpapp.feature.greeting_cards.create.select_receivers;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = ReceiversSelectionFragment.class)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface ReceiversSelectionFragment_GeneratedInjector {
    void injectFragment(ReceiversSelectionFragment receiversSelectionFragment);
}
