package crashlytics;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Stands for the crash reporter's deferred native-component proxy that R8 merged into
 * employee.selection.TaggedCallback: the native component once it is available. The program never
 * constructs it.
 */
public final class CrashlyticsComponentHolder {
    public AtomicReference<CrashlyticsComponentHolder> nativeComponent;
}
