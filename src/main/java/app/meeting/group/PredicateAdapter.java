/*
 * Adapts Kotlin Function1 callbacks to java.util.function.Predicate so they can be passed to
 * removeIf. test casts the delegate to the class that mode names and unboxes the Boolean it
 * returns, while and, negate and or use the default implementations from Predicate$_CC. The mode
 * must match the delegate's real class, or test throws ClassCastException; GroupViewModel uses
 * mode 0 with an EmployeeMatcher.
 */
package app.meeting.group;

import app.animation.DbTask;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

import app.equipment.ItemIdMatcher;

import app.disease.ActionDispatcher;

import app.fakeuser.EmployeeQueryCallback;

import app.cart.DishPairMatcher;

import app.books.ui.BooksListLambda;

import kotlin.jvm.functions.Function1;

public final class PredicateAdapter implements Predicate {

    // Tells which concrete function type the delegate is
    public final int mode;

    public final Function1 delegate;

    public PredicateAdapter(Function1 function1, int i) {
        this.mode = i;
        this.delegate = function1;
    }

    @Override
    public Predicate and(Predicate predicate) {
        int i = this.mode;
        return Predicate$_CC.$default$and(this, predicate);
    }

    @Override
    public Predicate negate() {
        int i = this.mode;
        return Predicate$_CC.$default$negate(this);
    }

    @Override
    public Predicate or(Predicate predicate) {
        int i = this.mode;
        return Predicate$_CC.$default$or(this, predicate);
    }

    @Override
    public final boolean test(Object obj) {
        int i = this.mode;
        Function1 function1 = this.delegate;
        switch (i) {
            // Modes 0 and 8 both expect EmployeeMatcher; other pairs also share a type: 2 and 5, 3
            // and 6, 4 and 7, 9 and 10.
            case 0:
                // A null result from the delegate would throw a NullPointerException on unboxing.
                return ((Boolean) ((EmployeeMatcher) function1).invoke(obj)).booleanValue();
            case 1:
                return ((Boolean) ((ActionDispatcher) function1).invoke(obj)).booleanValue();
            case 2:
                return ((Boolean) ((EmployeeQueryCallback) function1).invoke(obj)).booleanValue();
            case 3:
                return ((Boolean) ((DbTask) function1).invoke(obj)).booleanValue();
            case 4:
                return ((Boolean) ((DishPairMatcher) function1).invoke(obj)).booleanValue();
            case 5:
                return ((Boolean) ((EmployeeQueryCallback) function1).invoke(obj)).booleanValue();
            case 6:
                return ((Boolean) ((DbTask) function1).invoke(obj)).booleanValue();
            case 7:
                return ((Boolean) ((DishPairMatcher) function1).invoke(obj)).booleanValue();
            case 8:
                return ((Boolean) ((EmployeeMatcher) function1).invoke(obj)).booleanValue();
            case 9:
                return ((Boolean) ((ItemIdMatcher) function1).invoke(obj)).booleanValue();
            case 10:
                return ((Boolean) ((ItemIdMatcher) function1).invoke(obj)).booleanValue();
            // Every other mode, including negative values, expects BooksListLambda.
            default:
                return ((Boolean) ((BooksListLambda) function1).invoke(obj)).booleanValue();
        }
    }
}
