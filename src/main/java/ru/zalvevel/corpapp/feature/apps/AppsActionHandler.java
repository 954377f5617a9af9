/*
 * Bundles small callbacks selected by kind. Kind 0 extracts the url from an AppInfo. Kinds 1 and
 * 4, and any kind other than 0, 2 and 3, log a Throwable through Timber. Kinds 2 and 3 only check
 * their argument and return Unit.
 */
package ru.zalvevel.corpapp.feature.apps;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import support2.NullChecks;

import timber.log.Timber;

public final class AppsActionHandler implements Function1 {
    public final int kind;

    public AppsActionHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                AppInfo appInfo = (AppInfo) obj;
                NullChecks.checkNotNullParameter(appInfo, "it");
                return appInfo.getUrl();
            case 1:
                Throwable th = (Throwable) obj;
                Timber.e(th);
                return Unit.INSTANCE;
            case 2:
                ((Integer) obj).getClass();
                return Unit.INSTANCE;
            case 3:
                String str = (String) obj;
                // A null string fails this check; otherwise nothing happens.
                NullChecks.checkNotNullParameter(str, "it");
                return Unit.INSTANCE;
            case 4:
                Throwable th2 = (Throwable) obj;
                Timber.e(th2);
                return Unit.INSTANCE;
            default:
                Throwable th3 = (Throwable) obj;
                Timber.e(th3);
                return Unit.INSTANCE;
        }
    }
}
