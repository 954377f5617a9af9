package interceptors;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

import ru.zalvevel.corpapp.feature.apps.AppsManager;
import ru.zalvevel.corpapp.feature.apps.ProgressResponseBody;

/**
 * The apps download client's interceptor (kind 2, AppsManager): the body of each response is read
 * through a ProgressResponseBody, whose progress goes to the manager's callback handler and from
 * there to its result subject.
 */
public final class DownloadInterceptor implements Interceptor {
    public final int kind;
    public final Object target;

    public DownloadInterceptor(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        if (kind != 2) {
            throw new IllegalStateException("No interceptor of kind " + kind);
        }
        AppsManager manager = (AppsManager) this.target;
        Response response = chain.proceed(chain.request());
        return response.newBuilder().body(new ProgressResponseBody(response.body(), manager.callbackHandler)).build();
    }
}
