/*
 * Resume point for a suspending ProfileDao operation: r records the result and re-enters
 * CoroutineUtils.runFirstSuspend with the owner and this continuation.
 */
package app.profile;

import app.continuation.CoroutineUtils;

import cj.c_2;

import java.util.ArrayList;

public final class ProfileSuspendContinuation extends c_2 {

    public final ProfileDao owner;
    public ProfileDao savedState;
    public ArrayList savedList;
    public int label;
    public Object result;

    public ProfileSuspendContinuation(ProfileDao profileDao, c_2 completion) {
        super(completion);
        this.owner = profileDao;
    }

    @Override
    public final Object r(Object result) {
        this.result = result;
        // Sets the sign bit of label while keeping its other bits, before re-entry.
        this.label |= Integer.MIN_VALUE;
        return CoroutineUtils.runFirstSuspend(this.owner, null, this);
    }
}
