/*
 * One small object that can act as four different callbacks, with the caseIndex and target fixed
 * at construction deciding what each call does. apply and accept forward a value to target, cast
 * to a type picked by caseIndex; apply returns the result as a List and accept discards it.
 * construct serves Gson as an ObjectConstructor and builds an instance either through a stored
 * no-arg Constructor or through UnsafeAllocator. e ignores caseIndex, treats target as a
 * ChangePhoneFragment, and fills an EditText in its binding before clicking its button.
 */
package app.foodrecord.ui;

import android.widget.EditText;

import app.birthdays.selection.BirthdayItemsMapper;
import app.birthdays.selection.ResultObserver;

import app.coroutines.DispatchingLambda;


import app.data.dao.DaoDispatcher;

import app.tasks.ChangePhoneResultHandler;

import com.google.android.material.button.MaterialButton;
import com.google.gson.internal.ObjectConstructor;
import com.google.gson.internal.UnsafeAllocator;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.List;

import logout.LogoutUseCase;

import ru.zalvevel.corpapp.feature.profile.change_phone.ChangePhoneFragment;
import kotlin.jvm.internal.Intrinsics;

/**
 * Each method needs target to be of a different type, so an instance works only with the methods
 * its target fits; RecordsObserver builds a case 0 instance for use through accept.
 */
public final class MultiCallback implements bi.b_2, bi.c_2, e.b_2, ObjectConstructor {
    public final int caseIndex;
    public final Object target;

    public MultiCallback(int caseIndex, Object target) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    /**
     * Each branch first rejects a null argument through checkNotNullParameter, then casts the
     * result to List; any index other than 4, 5 and 6, such as 0, takes the DispatchingLambda
     * branch.
     */
    @Override
    public Object apply(Object obj) {
        switch (caseIndex) {
            case 4:
                Intrinsics.checkNotNullParameter(obj, "p0");
                return (List) ((BirthdayItemsMapper) target).invoke(obj);
            case 5:
                Intrinsics.checkNotNullParameter(obj, "p0");
                return (List) ((BirthdayItemsMapper) target).invoke(obj);
            case 6:
                Intrinsics.checkNotNullParameter(obj, "p0");
                return (List) ((kotlin.jvm.functions.Function1) target).invoke(obj);
            default:
                Intrinsics.checkNotNullParameter(obj, "p0");
                return (List) ((DispatchingLambda) target).invoke(obj);
        }
    }

    /**
     * Indexes 4, 5, 6, 11, 19 to 22 and 26, and any index above 28 or below 0, are not listed and
     * fall to the default Function1 branch; the value returned by invoke is dropped.
     */
    @Override
    public void accept(Object obj) {
        switch (caseIndex) {
            case 0:
                ((kotlin.jvm.functions.Function1) target).invoke(obj);
                break;
            case 1:
                ((RecordsObserver) target).invoke(obj);
                break;
            case 2:
                ((kotlin.jvm.functions.Function1) target).invoke(obj);
                break;
            case 3:
                ((RecordsObserver) target).invoke(obj);
                break;
            case 7:
                ((ResultObserver) target).invoke(obj);
                break;
            case 8:
                ((DaoDispatcher) target).invoke(obj);
                break;
            case 9:
                ((ResultObserver) target).invoke(obj);
                break;
            case 10:
                ((DaoDispatcher) target).invoke(obj);
                break;
            case 12:
                ((ChangePhoneResultHandler) target).invoke(obj);
                break;
            case 13:
                ((ChangePhoneResultHandler) target).invoke(obj);
                break;
            case 14:
                ((DaoDispatcher) target).invoke(obj);
                break;
            case 15:
                ((ChangePhoneResultHandler) target).invoke(obj);
                break;
            case 16:
                ((ChangePhoneResultHandler) target).invoke(obj);
                break;
            case 17:
                ((ChangePhoneResultHandler) target).invoke(obj);
                break;
            case 18:
                ((DaoDispatcher) target).invoke(obj);
                break;
            case 23:
                ((kotlin.jvm.functions.Function1) target).invoke(obj);
                break;
            case 24:
                ((DaoDispatcher) target).invoke(obj);
                break;
            case 25:
                ((kotlin.jvm.functions.Function1) target).invoke(obj);
                break;
            case 27:
                ((kotlin.jvm.functions.Function1) target).invoke(obj);
                break;
            case 28:
                ((kotlin.jvm.functions.Function1) target).invoke(obj);
                break;
            default:
                ((kotlin.jvm.functions.Function1) target).invoke(obj);
                break;
        }
    }

    @Override
    public Object construct() {
        int index = this.caseIndex;
        Object obj = this.target;
        // Index 21 expects target to be a Constructor; every other index expects a Class.
        switch (index) {
            case 21:
                Constructor constructor = (Constructor) obj;
                try {
                    // Passing null as the argument array means no arguments, so this works only
                    // for a constructor that takes none.
                    return constructor.newInstance(null);
                } catch (IllegalAccessException exception) {
                    throw com.google.gson.internal.reflect.ReflectionHelper.createExceptionForUnexpectedIllegalAccess(exception);
                } catch (InstantiationException exception) {
                    throw new RuntimeException("Failed to invoke constructor '" + com.google.gson.internal.reflect.ReflectionHelper.constructorToString(constructor) + "' with no args", exception);
                } catch (InvocationTargetException exception) {
                    // The constructor's own exception is unwrapped with getCause, so it is
                    // reported instead of the reflective wrapper.
                    throw new RuntimeException("Failed to invoke constructor '" + com.google.gson.internal.reflect.ReflectionHelper.constructorToString(constructor) + "' with no args", exception.getCause());
                }
            default:
                Class cls = (Class) obj;
                try {
                    // UnsafeAllocator creates the object without running any constructor, so its
                    // fields keep JVM default values rather than values set by constructors or
                    // initialisers.
                    return UnsafeAllocator.INSTANCE.newInstance(cls);
                } catch (Exception exception) {
                    throw new RuntimeException("Unable to create instance of " + cls + ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.", exception);
                }
        }
    }

    @Override
    public void e(Object obj) {
        ChangePhoneFragment fragment = (ChangePhoneFragment) this.target;
        String it = (String) obj;
        // A null value does nothing.
        if (it != null) {
            LogoutUseCase logoutUseCase = fragment.binding;
            // The binding is read again and checked before each use; a null binding throws at the
            // first check.
            Intrinsics.checkNotNull(logoutUseCase);
            ((EditText) logoutUseCase.themeSettings).setText(it);
            // After the text is set, the cursor moves to its end; for "12345" the selection index
            // is 5.
            LogoutUseCase logoutUseCase2 = fragment.binding;
            Intrinsics.checkNotNull(logoutUseCase2);
            ((EditText) logoutUseCase2.themeSettings).setSelection(it.length());
            // The click is simulated last, after the text and cursor are in place, so the button's
            // handler sees the new text.
            LogoutUseCase logoutUseCase3 = fragment.binding;
            Intrinsics.checkNotNull(logoutUseCase3);
            ((MaterialButton) logoutUseCase3.userApi).performClick();
        }
    }
}
