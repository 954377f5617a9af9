package app.transport3;

import app.animation.ActionTask;


import app.gym.records.CreateGymRecordsCallback;
import app.gym.records.CurrentDateWrapper;

import java.util.ArrayList;
import java.util.List;

import mapping.ListMapper;

import records.RecordsCallback;

import ru.zalvevel.corpapp.feature.two_factor_auth.TwoFactorAuthFragment;

/**
 * A single adapter backs several callback interfaces. kind picks the type target is cast to, so a
 * target of the wrong type fails with ClassCastException.
 */
public final class CallbackAdapter implements bi.b_2, ub.a_2, bi.c_2, a7.j_2 {
    public final int kind;
    public final Object target;

    public CallbackAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Removes this observer from the shared list under the lock. A new list is assigned rather
     * than the old one mutated, so anyone already holding the old list sees it unchanged.
     */
    public void a() {
        kj.e_2 observer = (kj.e_2)this.target;
        synchronized(r1.l_2.c) {
            Iterable observers = (Iterable)r1.l_2.h;
            ArrayList remaining = new ArrayList<>(xi.o_2.o0(observers, 10));
            // only the first matching entry is dropped
            boolean removed = false;
            for(Object registered : observers) {
                if(!removed && lj.l_2.b(registered, observer)) {
                    removed = true;
                    continue;
                }
                remaining.add(registered);
            }
            r1.l_2.h = remaining;
        }
    }

    @Override
    public void accept(Object value) {
        // Kinds 4, 5 and 24, and any kind above 26, fall through to the default RecordsCallback
        // cast.
        switch(this.kind) {
            case 0: {
                ((kj.c_2) this.target).h(value);
                return;
            }
            case 1: {
                ((BusScheduleHandler)this.target).h(value);
                return;
            }
            case 2: {
                ((kj.c_2) this.target).h(value);
                return;
            }
            case 3: {
                ((BusScheduleHandler)this.target).h(value);
                return;
            }
            case 6: {
                ((CreateGymRecordsCallback)this.target).invoke(value);
                return;
            }
            case 7: {
                ((kj.c_2) this.target).h(value);
                return;
            }
            case 8: {
                ((RecordsCallback)this.target).h(value);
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
                ((kj.c_2) this.target).h(value);
                return;
            }
            case 13: {
                ((CreateGymRecordsCallback)this.target).invoke(value);
                return;
            }
            case 14: {
                ((kj.c_2) this.target).h(value);
                return;
            }
            case 15: {
                ((CreateGymRecordsCallback)this.target).invoke(value);
                return;
            }
            case 16: {
                ((kj.c_2) this.target).h(value);
                return;
            }
            case 17: {
                ((CreateGymRecordsCallback)this.target).invoke(value);
                return;
            }
            case 18: {
                ((CurrentDateWrapper)this.target).h(value);
                return;
            }
            case 19: {
                ((CreateGymRecordsCallback)this.target).invoke(value);
                return;
            }
            case 20: {
                ((CurrentDateWrapper)this.target).h(value);
                return;
            }
            case 21: {
                ((CreateGymRecordsCallback)this.target).invoke(value);
                return;
            }
            case 22: {
                ((CurrentDateWrapper)this.target).h(value);
                return;
            }
            case 23: {
                ((CreateGymRecordsCallback)this.target).invoke(value);
                return;
            }
            case 25: {
                ((ActionTask)this.target).h(value);
                return;
            }
            case 26: {
                ((RecordsCallback)this.target).h(value);
                return;
            }
            default: {
                ((RecordsCallback)this.target).h(value);
            }
        }
    }

    @Override
    public Object apply(Object value) {
        // This cast ignores kind, so apply works only when target is a ListMapper.
        ListMapper mapper = (ListMapper)this.target;
        return (List)mapper.h(value);
    }

    @Override
    public void d() {
        // This cast ignores kind, so d works only when target is a TwoFactorAuthFragment.
        TwoFactorAuthFragment fragment = (TwoFactorAuthFragment)this.target;
        qv.a_2 logger = qv.c_2.a;
        logger.i(fragment.tag);
        logger.e("refresher swiped");
        fragment.getTwoFactorViewModel().loadRequest();
    }

    @Override
    public Object g(ub.o_2 task) {
        // Kind 4 returns the task from call(). Every other kind runs target as a Runnable and then
        // returns m(null).
        switch(this.kind) {
            case 4: {
                return (ub.o_2)((pd.j_2)this.target).call();
            }
            default: {
                ((Runnable)this.target).run();
                return com.bumptech.glide.e_2.m(null);
            }
        }
    }
}
