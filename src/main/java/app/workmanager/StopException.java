/*
 * A CancellationException that carries an integer reason for the stop.
 */
package app.workmanager;

import java.util.concurrent.CancellationException;

public final class StopException extends CancellationException {

	public final int reason;

	public StopException(int reason) {
		this.reason = reason;
	}
}
