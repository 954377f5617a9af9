package dm;

import java.util.List;
import java.util.concurrent.Executor;

import okhttp3.Call;
import okhttp3.HttpUrl;

/**
 * Stands for the Retrofit instance as R8 merged its package-private constructor into app/shared/ComponentHolder's
 * builder; the program never constructs it. It keeps what the builder hands it.
 */
public final class x0 {
    public final Call.Factory a;
    public final HttpUrl b;
    public final List<?> c;
    public final List<?> d;
    public final Executor e;

    public x0(Call.Factory callFactory, HttpUrl baseUrl, List<?> converterFactories, List<?> callAdapterFactories,
            Executor callbackExecutor) {
        a = callFactory;
        b = baseUrl;
        c = converterFactories;
        d = callAdapterFactories;
        e = callbackExecutor;
    }
}
