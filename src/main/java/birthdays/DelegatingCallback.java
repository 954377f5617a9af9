/*
 * Adapter that lets a Kotlin Function1 serve as both bi.b_2 through accept and bi.c_2 through
 * apply. The id only picks a switch branch, and every branch of each method makes the same
 * delegate call, so the id never changes behaviour. BirthdaysViewModel builds it with ids 3, 4 and
 * 5.
 */
package birthdays;

import kotlin.jvm.functions.Function1;

public final class DelegatingCallback implements bi.b_2, bi.c_2 {
    public final int id;
    /**
     * Used by both methods and never checked for null, so a null delegate throws on the first
     * call.
     */
    public final Function1 delegate;

    public DelegatingCallback(Function1 function1, int id) {
        this.id = id;
        this.delegate = function1;
    }

    @Override
    public void accept(Object obj) {
        // The delegate's return value is dropped, and ids not listed fall to the same call.
        switch (this.id) {
            case 0:
                this.delegate.invoke(obj);
                return;
            case 1:
                this.delegate.invoke(obj);
                return;
            case 2:
                this.delegate.invoke(obj);
                return;
            case 3:
                this.delegate.invoke(obj);
                return;
            case 4:
                this.delegate.invoke(obj);
                return;
            case 7:
                this.delegate.invoke(obj);
                return;
            case 9:
                this.delegate.invoke(obj);
                return;
            case 10:
                this.delegate.invoke(obj);
                return;
            case 11:
                this.delegate.invoke(obj);
                return;
            case 12:
                this.delegate.invoke(obj);
                return;
            case 14:
                this.delegate.invoke(obj);
                return;
            case 15:
                this.delegate.invoke(obj);
                return;
            default:
                this.delegate.invoke(obj);
                return;
        }
    }

    @Override
    public Object apply(Object obj) {
        // The delegate's result is returned unchanged whatever the id.
        switch (this.id) {
            case 5:
                return this.delegate.invoke(obj);
            case 6:
                return this.delegate.invoke(obj);
            case 8:
                return this.delegate.invoke(obj);
            default:
                return this.delegate.invoke(obj);
        }
    }
}
