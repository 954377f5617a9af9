package app.gym.records;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

/**
 * R8-merged one-argument lambdas: kinds 23, 24 and 25 are the add-works screen's default handlers
 * (app/addworks2/AddWorksScreenKt.AddWorksScreen's work type click, second and third click), each
 * an empty lambda that does nothing (Kotlin's `= {}` parameter defaults).
 */
public final class GymRecordHandler implements Function1 {
    public final int kind;

    public GymRecordHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        return Unit.INSTANCE;
    }
}
