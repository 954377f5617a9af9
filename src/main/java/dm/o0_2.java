package dm;

import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.Executor;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Stands for Retrofit's package-private Platform that R8 merged into app/shared/ComponentHolder's builder; the
 * program never constructs it. a is the Android callback executor (the main thread), c the platform; a(executor)
 * and b() give Retrofit's default call adapter and converter factories, read from a Retrofit that the public
 * builder makes with no factories of its own.
 */
public final class o0_2 {
    public static final Executor a = new Handler(Looper.getMainLooper())::post;
    public static final o0_2 c = new o0_2();

    private static Retrofit defaults(Executor callbackExecutor) {
        Retrofit.Builder builder = new Retrofit.Builder().baseUrl("http://localhost/");
        if (callbackExecutor != null) {
            builder.callbackExecutor(callbackExecutor);
        }
        return builder.build();
    }

    public List<CallAdapter.Factory> a(Executor callbackExecutor) {
        return defaults(callbackExecutor).callAdapterFactories();
    }

    /** The default converter factories, Retrofit's built-in ones (listed first) left out. */
    public List<Converter.Factory> b() {
        List<Converter.Factory> all = defaults(null).converterFactories();
        return all.subList(1, all.size());
    }
}
