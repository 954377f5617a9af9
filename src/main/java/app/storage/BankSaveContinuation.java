/*
 * Resumption state for AppTask.loadBankBins: invokeSuspend saves the delivered value, sets label's
 * top bit and calls loadBankBins again.
 */
package app.storage;

import app.continuation.BaseContinuation;
import app.draberel.AppTask;

public final class BankSaveContinuation extends BaseContinuation
{
	public AppTask task;
	public Object result;
	public int label;

	public final AppTask appTask;

	public BankSaveContinuation(AppTask appTask, BaseContinuation continuation)
	{
		super(continuation);
		this.appTask = appTask;
	}

	@Override
	public final Object invokeSuspend(Object result)
	{
		this.result = result;
		// label turns negative here, and result already holds the delivered value when
		// loadBankBins runs.
		label |= Integer.MIN_VALUE;
		return appTask.loadBankBins(this);
	}
}
