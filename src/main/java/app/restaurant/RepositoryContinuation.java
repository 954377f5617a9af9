/*
 * Holds the resumable state of a RestaurantRepository suspending call. r stores the value it is
 * resumed with in result, sets the sign bit of label, and then re-enters j1_2.B with the
 * repository and this object.
 */
package app.restaurant;

import app.continuation.j1_2;

import java.util.ArrayList;

// Continuation state of a suspending repository call.
public final class RepositoryContinuation extends cj.c_2 {

    public int label;

    public ArrayList records;

    public Object result;

    public final RestaurantRepository repository;

    public RestaurantRepository repositoryRef;

    public RepositoryContinuation(RestaurantRepository repository, cj.c_2 continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object r(final Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return j1_2.B(this.repository, null, this);
    }
}
