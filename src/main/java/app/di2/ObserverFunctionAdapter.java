package app.di2;

import androidx.lifecycle.Observer;

import app.core.Lambda;
import app.functions.Callback;
import app.support.LambdaAdapter;
import support2.NullChecks;

// Adapts a callback to a lifecycle Observer; every index behaves the same.
public final class ObserverFunctionAdapter implements Observer, LambdaAdapter {

	public final int index;
	public final Callback function;

	public ObserverFunctionAdapter(Callback function, int index) {
		this.index = index;
		this.function = function;
	}

	// Callback is Kotlin's Function1 under another name: any other Function1 is taken through it.
	public ObserverFunctionAdapter(kotlin.jvm.functions.Function1 function, int index) {
		this(function instanceof Callback ? (Callback) function : function::invoke, index);
	}

	/**
	 * Equality and hashCode look only at the wrapped callback, so adapters around the same
	 * callback match whatever their index.
	 */
	@Override
	public final boolean equals(Object obj) {
		// Any object that is both an Observer and a LambdaAdapter can compare equal here.
		return (obj instanceof Observer && obj instanceof LambdaAdapter) ? NullChecks.areEqual(delegate(), ((LambdaAdapter) obj).delegate()) : false;
	}

	@Override
	public final Lambda delegate() {
		return this.function;
	}

	@Override
	public final int hashCode() {
		return delegate().hashCode();
	}

	@Override
	public final void onChanged(Object value) {
		this.function.invoke(value);
	}
}
