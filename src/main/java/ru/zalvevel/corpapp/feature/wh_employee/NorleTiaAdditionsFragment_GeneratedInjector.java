package ru.zalvevel.corpapp.feature.wh_employee;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = NorleTiaAdditionsFragment.class)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface NorleTiaAdditionsFragment_GeneratedInjector {
   // Called from Hilt_NorleTiaAdditionsFragment.inject at most once per instance, because of its
   // injected flag.
   void inject(NorleTiaAdditionsFragment fragment);
}
