/*
 * Adapts one target object to three single-method interfaces: accept casts target to a type chosen
 * by kind and forwards the value, apply maps through a Function1, and d drives a two-factor screen
 * refresh. apply and d ignore kind, so a given instance only works for the methods whose cast its
 * target matches. A mismatched target raises ClassCastException at call time.
 */
package app.transport3;



import app.gym.records.CreateGymRecordsCallback;
import app.gym.records.CurrentDateWrapper;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;


import ru.zalvevel.corpapp.feature.two_factor_auth.TwoFactorAuthFragment;

public final class CallbackAdapter implements bi.b_2, bi.c_2, a7.j_2 {
    /**
     * Fixed at construction; it chooses only which cast accept uses.
     */
    public final int kind;
    /**
     * Receives every forwarded call, and its runtime type must match the cast implied by kind.
     */
    public final Object target;

    public CallbackAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(Object value) {
        // Kinds 4, 5 and 24, and any kind above 23, fall through to the default Function cast.
        switch(this.kind) {
            // Kinds 0, 2, 7, 8, 12, 14 and 16 cast to Function1, the same as the default branch.
            case 0: {
                ((Function1) this.target).invoke(value);
                return;
            }
            case 2: {
                ((Function1) this.target).invoke(value);
                return;
            }
            // Kinds 6, 9, 10, 11, 13, 15, 17, 19, 21 and 23 all forward to a
            // CreateGymRecordsCallback.
            case 6: {
                ((CreateGymRecordsCallback)this.target).invoke(value);
                return;
            }
            case 7: {
                ((Function1) this.target).invoke(value);
                return;
            }
            case 8: {
                ((Function1)this.target).invoke(value);
                return;
            }
            case 9: {
                ((CreateGymRecordsCallback)this.target).invoke(value);
                return;
            }
            case 10: {
                ((CreateGymRecordsCallback)this.target).invoke(value);
                return;
            }
            case 11: {
                ((CreateGymRecordsCallback)this.target).invoke(value);
                return;
            }
            case 12: {
                ((Function1) this.target).invoke(value);
                return;
            }
            case 13: {
                ((CreateGymRecordsCallback)this.target).invoke(value);
                return;
            }
            case 14: {
                ((Function1) this.target).invoke(value);
                return;
            }
            case 15: {
                ((CreateGymRecordsCallback)this.target).invoke(value);
                return;
            }
            case 16: {
                ((Function1) this.target).invoke(value);
                return;
            }
            case 17: {
                ((CreateGymRecordsCallback)this.target).invoke(value);
                return;
            }
            // Kinds 18, 20 and 22 forward to a CurrentDateWrapper.
            case 18: {
                ((CurrentDateWrapper)this.target).invoke(value);
                return;
            }
            case 19: {
                ((CreateGymRecordsCallback)this.target).invoke(value);
                return;
            }
            case 20: {
                ((CurrentDateWrapper)this.target).invoke(value);
                return;
            }
            case 21: {
                ((CreateGymRecordsCallback)this.target).invoke(value);
                return;
            }
            case 22: {
                ((CurrentDateWrapper)this.target).invoke(value);
                return;
            }
            case 23: {
                ((CreateGymRecordsCallback)this.target).invoke(value);
                return;
            }
            default: {
                // 25 to 29: the birthdays list's callbacks (birthdays/BirthdaysViewModel), plain Functions.
                ((Function1) this.target).invoke(value);
            }
        }
    }

    @Override
    public Object apply(Object value) {
        // This cast ignores kind, so apply works only when target is a Function1.
        Function1 mapper = (Function1)this.target;
        // A null result passes the List cast; any non-List result throws ClassCastException.
        return (List)mapper.invoke(value);
    }

    @Override
    public void d() {
        // d requires target to be a TwoFactorAuthFragment. It passes the fragment's tag to i and
        // the text to e on qv.c_2.a, then calls loadRequest on the fragment's two-factor view
        // model.
        TwoFactorAuthFragment fragment = (TwoFactorAuthFragment)this.target;
        qv.a_2 logger = qv.c_2.a;
        logger.i(fragment.tag);
        logger.e("refresher swiped");
        fragment.getTwoFactorViewModel().loadRequest();
    }

}
