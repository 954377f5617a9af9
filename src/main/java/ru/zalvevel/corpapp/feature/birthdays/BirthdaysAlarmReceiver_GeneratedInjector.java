/*
 * Entry point installed in SingletonComponent, so BirthdaysAlarmReceiver is injected from the
 * application-wide component through injectReceiver.
 */
package ru.zalvevel.corpapp.feature.birthdays;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({SingletonComponent.class})
@OriginatingElement(
   topLevelClass = BirthdaysAlarmReceiver.class
)
@GeneratedEntryPoint
public interface BirthdaysAlarmReceiver_GeneratedInjector {
   void injectReceiver(BirthdaysAlarmReceiver receiver);
}
