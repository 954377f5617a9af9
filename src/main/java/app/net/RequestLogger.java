/*
 * Intercepts each HTTP call, tags it with a fresh X-Request-ID, captures the request and response
 * text, and sends a JSON log entry through LogConfig. The request body is read into a buffer only
 * for JSON content types. A text or JSON response body is read whole, and the response is rebuilt
 * so the caller can still consume it. Bodies are cut to config.maxLength and filtered against
 * ignored keys, and the entry adds app, user, device and settings fields. The shared LogConfig
 * counter advances on each logged call to pick a dispatcher index.
 */
package app.net;

import app.coroutines.m1_2;

import android.os.Build;

import androidx.lifecycle.c1_2;

import bl.i;

import java.time.Instant;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import kotlin.LazyKt;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

import wk.a0_2;
import wk.b0_2;
import wk.d0_2;
import wk.e0_2;
import wk.n_2;
import wk.o_2;
import wk.p_2;
import wk.q_2;
import wk.z_2;

import app.zalvevel.dispatch.s;

public final class RequestLogger implements p_2 {
    public final LogConfig config;

    public RequestLogger(LogConfig config) {
        this.config = config;
        LazyKt.lazy(new m1_2(28));
    }

    @Override // wk.p_2
    public final b0_2 intercept(o_2 chain) {
        try {
            i realChain = (i) chain;
            br.b_2 request = realChain.e;
            String url = ((n_2) request.b).i;
            z_2 requestBody = (z_2) request.d;
            String responseContentType = "";
            q_2 requestMediaType;
            String requestContentType;
            // A missing body, media type or type string all leave the request content type empty,
            // which then matches no JSON check.
            if (requestBody == null || (requestMediaType = requestBody.b()) == null || (requestContentType = requestMediaType.a) == null) {
                requestContentType = "";
            }
            LogConfig logConfig = this.config;
            Intrinsics.checkNotNullParameter(url, "url");
            int index = 0;
            // Requests whose URL mentions these hosts pass through without being logged
            if (!tj.n_2.U(url, "esmaster", false) && !tj.n_2.U(url, "elastic", false)) {
                String method = (String) request.g;
                // The same UUID goes into the header and into the entry's id field, which links
                // the two.
                String requestId = UUID.randomUUID().toString();
                Intrinsics.checkNotNullExpressionValue(requestId, "toString(...)");
                // The header is set on a builder taken from request.m(), and only the request
                // built from it is sent. Requests to skipped hosts therefore get no X-Request-ID.
                c1_2 newBuilder = request.m();
                newBuilder.k("X-Request-ID", requestId);
                String requestLog;
                // A body length of zero or less logs an empty string. Non-JSON bodies are
                // summarised by type and length rather than read.
                if (requestBody != null && requestBody.a() > 0L) {
                    if (tj.n_2.U(requestContentType, "application/json", false)) {
                        nl.d_2 buffer = new nl.d_2();
                        requestBody.d(buffer);
                        requestLog = buffer.i0();
                    } else {
                        requestLog = "ContentType=" + requestContentType + "; ContentLength=" + requestBody.a();
                    }
                } else {
                    requestLog = "";
                }
                // Any exception from the call escapes before an entry is built, so failed calls
                // produce no log entry.
                b0_2 response = realChain.b(new br.b_2(newBuilder));
                e0_2 responseBody = response.g;
                q_2 responseMediaType = responseBody.q();
                if (responseMediaType != null) {
                    String type = responseMediaType.a;
                    if (type != null) {
                        responseContentType = type;
                    }
                }
                String responseLog;
                if (!tj.n_2.U(responseContentType, "json", false) && !tj.n_2.U(responseContentType, "text", false)) {
                    // For other content types only the declared length is logged, and the body
                    // stream is left unread for the caller.
                    responseLog = "ContentType=" + responseContentType + "; ContentLength=" + responseBody.k();
                } else {
                    // The body can only be read once, so the response is rebuilt with the text that was read
                    responseLog = responseBody.A();
                    a0_2 builder = response.b();
                    d0_2 companion = e0_2.b;
                    builder.g = com.bumptech.glide.d_2.o(responseLog, responseMediaType);
                    response = builder.a();
                }
                int code = response.d;
                List ignoredKeys = logConfig.ignoredKeys;
                Intrinsics.checkNotNullParameter(method, "method");
                Intrinsics.checkNotNullParameter(requestLog, "requestBody");
                Intrinsics.checkNotNullParameter(responseLog, "responseBody");
                JSONObject params = new JSONObject();
                params.put("url", url);
                params.put("method", method);
                params.put("responseCode", code);
                int maxLength = logConfig.maxLength;
                // A body is left out when it is blank or contains any of the ignored keys
                String truncate = tj.n_2.w0(maxLength, requestLog);
                // Breaking out of the labelled block keeps the cut text, while ending the loop
                // after a match sets it to null. An empty ignoredKeys collection skips the loop
                // and keeps the text. For example, with ignoredKeys ["token"], a body containing
                // token is omitted and any other non-blank body is kept.
                requestFilter: {
                    if (!tj.n_2.e0(truncate)) {
                        Iterable iterable = (Iterable) ignoredKeys;
                        if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                            Iterator iterator = iterable.iterator();
                            do {
                                if (!iterator.hasNext()) {
                                    break requestFilter;
                                }
                            } while (!tj.n_2.U(truncate, (String) iterator.next(), true));
                            truncate = null;
                        }
                    } else {
                        truncate = null;
                    }
                }
                if (truncate != null) {
                    params.put("requestBody", truncate);
                }
                String responseTruncate = tj.n_2.w0(maxLength, responseLog);
                // The response body goes through the same filter, with its own cut to maxLength.
                responseFilter: {
                    if (!tj.n_2.e0(responseTruncate)) {
                        Iterable iterable = (Iterable) ignoredKeys;
                        if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                            Iterator iterator = iterable.iterator();
                            do {
                                if (!iterator.hasNext()) {
                                    break responseFilter;
                                }
                            } while (!tj.n_2.U(responseTruncate, (String) iterator.next(), true));
                            responseTruncate = null;
                        }
                    } else {
                        responseTruncate = null;
                    }
                }
                if (responseTruncate != null) {
                    params.put("responseBody", responseTruncate);
                }
                JSONObject entry = new JSONObject();
                entry.put("id", requestId);
                entry.put("app", logConfig.appName);
                entry.put("version", logConfig.appVersion);
                m6.d_2 source = logConfig.source;
                // userUuid comes from source.a() and is written both at the top level and inside
                // settings.
                entry.put("userUuid", source.a());
                entry.put("user", logConfig.user.userId());
                entry.put("operation", "#http");
                entry.put("environment", logConfig.environment);
                entry.put("androidVersion", Build.VERSION.RELEASE);
                entry.put("device", Build.BRAND + " " + Build.MODEL);
                JSONObject data = new JSONObject();
                data.put("params", params);
                JSONObject settings = new JSONObject(xi.x_2.S(logConfig.settings));
                settings.put("userUuid", source.a());
                data.put("settings", settings);
                entry.put("data", data);
                LogConfig.send(entry);
                Intrinsics.checkNotNullExpressionValue(Instant.now(), "now(...)");
                s dispatcher = logConfig.dispatcher;
                // With ed.b_2.B(dispatcher) equal to 2, counters 1 and 2 pick index 1 and 2 and
                // advance. Counter 3 resets the counter to 1 and picks index 0.
                if (logConfig.counter > ed.b_2.B(dispatcher)) {
                    logConfig.counter = 1;
                } else {
                    index = logConfig.counter;
                    logConfig.counter = index + 1;
                }
                dispatcher.get(index);
                return response;
            }
            // Skipped hosts are sent with the original request, unchanged.
            return realChain.b(request);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions unchanged without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
