package m1;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.TypeIntrinsics;

/**
 * A composable lambda under its short name: built from a key, the tracked flag and the block as
 * the runtime's composableLambdaInstance, or around one the runtime made, and invoked through it.
 * Its arity is its block's, so Kotlin's casts to a function type see the one it stands for.
 */
@SuppressWarnings("rawtypes")
public class e_2 implements Function2, Function3, Function4, Function5, FunctionBase {
    public final ComposableLambda lambda;
    private final int arity;

    public e_2(int key, boolean tracked, Object block) {
        this(ComposableLambdaKt.composableLambdaInstance(key, tracked, block), TypeIntrinsics.getFunctionArity(block));
    }

    public e_2(ComposableLambda lambda) {
        this(lambda, 2);
    }

    private e_2(ComposableLambda lambda, int arity) {
        this.lambda = lambda;
        this.arity = arity;
    }

    @Override
    public int getArity() {
        return arity;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return lambda.invoke((androidx.compose.runtime.Composer) composer, (Integer) changed);
    }

    @Override
    public Object invoke(Object p1, Object composer, Object changed) {
        return lambda.invoke(p1, (androidx.compose.runtime.Composer) composer, (Integer) changed);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object composer, Object changed) {
        return lambda.invoke(p1, p2, (androidx.compose.runtime.Composer) composer, (Integer) changed);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object composer, Object changed) {
        return lambda.invoke(p1, p2, p3, (androidx.compose.runtime.Composer) composer, (Integer) changed);
    }
}
