/*
 * Resumption state for AppTask.loadBanks: invokeSuspend saves the delivered value, sets label's
 * top bit and calls loadBanks again with itself.
 */
package app.storage;

import app.continuation.BaseContinuation;
import app.draberel.AppTask;

public final class BankListContinuation extends BaseContinuation
{
	public AppTask task;
	public Object result;
	public int label;

	public final AppTask appTask;

	public BankListContinuation(AppTask appTask, BaseContinuation continuation)
	{
		super(continuation);
		this.appTask = appTask;
	}

	@Override
	public final Object invokeSuspend(Object result)
	{
		// result and the flagged label are written before the call so loadBanks can read both from
		// this object.
		this.result = result;
		label |= Integer.MIN_VALUE;
		return appTask.loadBanks(this);
	}
}
