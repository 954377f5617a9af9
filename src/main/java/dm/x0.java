package dm;

import java.util.List;
import java.util.concurrent.Executor;

import okhttp3.Call;
import okhttp3.HttpUrl;
import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Stands for the Retrofit instance as R8 merged its package-private constructor into app/shared/ComponentHolder's
 * builder (kind 13): it keeps what the builder hands it, and create(service) hands on to a real Retrofit that the
 * public builder makes from those parts (the builder adds Retrofit's built-in and default factories itself).
 */
public final class x0 {
    public final Call.Factory a;
    public final HttpUrl b;
    public final List<?> c;
    public final List<?> d;
    public final Executor e;
    private final Retrofit retrofit;

    public x0(Call.Factory callFactory, HttpUrl baseUrl, List<?> converterFactories, List<?> callAdapterFactories,
            Executor callbackExecutor) {
        a = callFactory;
        b = baseUrl;
        c = converterFactories;
        d = callAdapterFactories;
        e = callbackExecutor;
        Retrofit.Builder builder = new Retrofit.Builder().callFactory(callFactory).baseUrl(baseUrl);
        for (Object factory : converterFactories) {
            if (!(factory instanceof c_2)) {
                builder.addConverterFactory((Converter.Factory) factory);
            }
        }
        for (Object factory : callAdapterFactories) {
            builder.addCallAdapterFactory((CallAdapter.Factory) factory);
        }
        if (callbackExecutor != null) {
            builder.callbackExecutor(callbackExecutor);
        }
        retrofit = builder.build();
    }

    public <T> T create(Class<T> service) {
        return retrofit.create(service);
    }
}
