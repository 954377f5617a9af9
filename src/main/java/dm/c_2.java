package dm;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Stands for Retrofit's package-private built-in converters that R8 merged into app/shared/ComponentHolder's
 * builder; the program never constructs it. Each conversion hands on to the built-in factory that Retrofit's public
 * builder puts first in its list.
 */
public final class c_2 extends Converter.Factory {
    private final Converter.Factory builtIn =
            new Retrofit.Builder().baseUrl("http://localhost/").build().converterFactories().get(0);

    public c_2(int kind) {
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        return builtIn.responseBodyConverter(type, annotations, retrofit);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
            Annotation[] methodAnnotations, Retrofit retrofit) {
        return builtIn.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
    }

    @Override
    public Converter<?, String> stringConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        return builtIn.stringConverter(type, annotations, retrofit);
    }
}
