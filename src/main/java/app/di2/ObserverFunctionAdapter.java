/*
 * Wraps a one-argument callback as a lifecycle Observer, passing each changed value straight to
 * it. Equality and hash code follow the wrapped callback, so two adapters around the same function
 * count as the same observer.
 */
package app.di2;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import app.support.LambdaAdapter;
import support2.NullChecks;

// Adapts a callback to a lifecycle Observer; every index behaves the same.
public final class ObserverFunctionAdapter implements Observer, LambdaAdapter {

	public final int index;
	public final Function1 function;

	public ObserverFunctionAdapter(Function1 function, int index) {
		this.index = index;
		this.function = function;
	}

	@Override
	public final boolean equals(Object obj) {
		// Any object that is both an Observer and a LambdaAdapter matches when its delegate equals
		// this one; the index is ignored.
		return (obj instanceof Observer && obj instanceof LambdaAdapter) ? NullChecks.areEqual(delegate(), ((LambdaAdapter) obj).delegate()) : false;
	}

	@Override
	public final Function delegate() {
		return this.function;
	}

	@Override
	public final int hashCode() {
		// Hashes the same delegate that equals compares, keeping equal adapters' hash codes equal.
		return delegate().hashCode();
	}

	@Override
	public final void onChanged(Object value) {
		this.function.invoke(value);
	}
}
