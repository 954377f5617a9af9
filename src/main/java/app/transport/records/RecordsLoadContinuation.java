/*
 * Continuation state for ComponentHolder.loadRecords. Its fields keep the records, the built items
 * and the label across a suspension. invokeSuspend stores the resumed result, then calls
 * loadRecords again with this object as the continuation.
 */
package app.transport.records;

import app.coroutines.BaseContinuation;
import app.viewholder.ComponentHolder;

import java.util.ArrayList;
import java.util.List;

public final class RecordsLoadContinuation extends BaseContinuation {
	public List existingRecords;
	public ArrayList items;
	public final ComponentHolder owner;
	public boolean started;
	public Object result;
	public int label;

	public RecordsLoadContinuation(ComponentHolder componentHolder, BaseContinuation completion) {
		super(completion);
		this.owner = componentHolder;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		// marks the call as a resumption of the suspended function
		this.label |= Integer.MIN_VALUE;
		return this.owner.loadRecords(null, null, null, null, false, this);
	}
}
