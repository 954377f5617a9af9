package support2;

/**
 * Kotlin's Lambda under its renamed name: an object that stands for a function and hands
 * it out through getFunctionDelegate().
 */
public interface FunctionDelegateProvider extends kotlin.jvm.internal.FunctionAdapter {
}
