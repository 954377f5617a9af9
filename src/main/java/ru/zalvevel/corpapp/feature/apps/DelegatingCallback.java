/*
 * Adapts one of several Function1 callbacks to the ValueConsumer and ValueMapper interfaces, with
 * kind deciding which delegate type is expected. accept casts the delegate by kind and discards
 * its result. apply returns a String, an ObservableStream or a List, depending on kind. The
 * constructor does not check that the delegate matches the kind, so a mismatch shows up only as a
 * ClassCastException when the callback runs.
 */
package ru.zalvevel.corpapp.feature.apps;

import kotlin.jvm.functions.Function1;

import handlers.ResultCallback;

import java.util.List;

import support2.NullChecks;

import reactive.ObservableStream;

import rxfunctions.ValueConsumer;
import rxfunctions.ValueMapper;

public final class DelegatingCallback implements ValueConsumer, ValueMapper {

    public final int kind;
    public final Function1 delegate;

    public DelegatingCallback(Function1 delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public void accept(Object t) {
        // Kinds 0 and 1 expect AppsSubjectHandler; 2 and 6 expect ApkInstallAction; 3, 10 and 11
        // expect AppsActionHandler; 8 expects ResultCallback. Kinds 7, 9, 13, 14 and every other
        // kind, including 4, 5 and 12, expect AppsListHandler.
        switch (this.kind) {
            case 0:
                ((AppsSubjectHandler) this.delegate).invoke(t);
                return;
            case 1:
                ((AppsSubjectHandler) this.delegate).invoke(t);
                return;
            case 2:
                ((ApkInstallAction) this.delegate).invoke(t);
                return;
            case 3:
                ((AppsActionHandler) this.delegate).invoke(t);
                return;
            case 6:
                ((ApkInstallAction) this.delegate).invoke(t);
                return;
            case 7:
                ((AppsListHandler) this.delegate).invoke(t);
                return;
            case 8:
                ((ResultCallback) this.delegate).invoke(t);
                return;
            case 9:
                ((AppsListHandler) this.delegate).invoke(t);
                return;
            case 10:
                ((AppsActionHandler) this.delegate).invoke(t);
                return;
            case 11:
                ((AppsActionHandler) this.delegate).invoke(t);
                return;
            case 13:
                ((AppsListHandler) this.delegate).invoke(t);
                return;
            case 14:
                ((AppsListHandler) this.delegate).invoke(t);
                return;
            default:
                ((AppsListHandler) this.delegate).invoke(t);
                return;
        }
    }

    @Override
    public Object apply(Object t) {
        // Kind 4 expects an AppsActionHandler and kind 5 an AppsSubjectHandler. Any other kind is
        // read as an AppsListHandler whose result must be a List. A null argument fails the
        // parameter check before the delegate runs.
        switch (this.kind) {
            case 4:
                AppsActionHandler actionHandler = (AppsActionHandler) this.delegate;
                NullChecks.checkNotNullParameter(t, "p0");
                return (String) actionHandler.invoke(t);
            case 5:
                AppsSubjectHandler subjectHandler = (AppsSubjectHandler) this.delegate;
                NullChecks.checkNotNullParameter(t, "p0");
                return (ObservableStream) subjectHandler.invoke(t);
            default:
                AppsListHandler listHandler = (AppsListHandler) this.delegate;
                NullChecks.checkNotNullParameter(t, "p0");
                return (List) listHandler.invoke(t);
        }
    }
}
