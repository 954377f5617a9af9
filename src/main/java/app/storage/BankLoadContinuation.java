/*
 * Resumption state for AppTask.findByName: invokeSuspend saves the delivered value, sets label's
 * top bit and calls findByName again.
 */
package app.storage;

import app.continuation.BaseContinuation;
import app.draberel.AppTask;

public final class BankLoadContinuation extends BaseContinuation
{
	public String name;
	public Object result;
	public int label;

	public final AppTask appTask;

	public BankLoadContinuation(AppTask appTask, BaseContinuation continuation)
	{
		super(continuation);
		this.appTask = appTask;
	}

	@Override
	public final Object invokeSuspend(Object result)
	{
		this.result = result;
		label |= Integer.MIN_VALUE;
		// The first argument is passed as null; the method gets its state through this
		// continuation object.
		return appTask.findByName(null, this);
	}
}
