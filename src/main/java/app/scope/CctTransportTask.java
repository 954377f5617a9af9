/*
 * One class serves many small callbacks: an int variant picks how the single target object is cast
 * and invoked in apply and accept, and run clears a view model's loading flag. send posts an
 * encoded batch over HTTP, reading the URL, payload and optional API key from a CompositeScope. It
 * gzips a JSON body into the request and turns the reply into a FilterState holding the status
 * code, a redirect URL and a next-request interval. Each variant must be paired with a target of
 * the matching type, or the casts throw.
 */
package app.scope;

import app.coroutines.EditorActionListener;
import app.coroutines.LambdaDispatcher;
import app.coroutines.ValueMapper;

import android.util.Log;

import app.di.OvertimeCreateHandler;
import app.di.CreateApplicationViewModel;

import app.foodrecord.ui.RecordsObserver;

import app.backend.RouteEntryPoint;
import app.backend.IntervalViewHolder;

import app.birthdays.BirthdayListTransformer;

import app.core2.ProfileEmailHandler;

import com.google.firebase.encoders.EncodingException;
import app.encoders.json.JsonEncoderConfig;
import app.encoders.json.JsonEncoderContext;

import app.functions.Action;
import bi.c_2;
import app.functions.ValueFunction;

import app.logging.Logging;

import io.reactivex.CompletableSource;

import java.time.format.DateTimeFormatter;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.List;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import app.flow2.BaseViewModel;

import support2.NullChecks;

public final class CctTransportTask implements c_2, ValueFunction, Action {
    /**
     * Selects the branch in apply and accept. apply handles 4, 9 and 22 and sends all others to
     * LambdaDispatcher; accept handles 1–3, 5, 7, 8, 10–21 and 24–28 and sends all others to
     * RecordsObserver.
     */
    public final int variant;
    /**
     * The object each variant casts and calls. send uses it as the OnDayClickListener that holds
     * the read timeout and JSON encoder config, and run uses it as a CreateApplicationViewModel.
     */
    public final Object target;

    public CctTransportTask(int i10, Object obj) {
        this.variant = i10;
        this.target = obj;
    }

    /**
     * Blocks the calling thread on network I/O. Failures while writing the body return a
     * FilterState instead of throwing: ConnectException and UnknownHostException give 500, and
     * encoding or other IO errors give 400. Errors from openConnection or from reading the
     * response propagate as IOException.
     */
    public final FilterState send(CompositeScope compositeScope) throws IOException {
        OnDayClickListener onDayClickListener = (OnDayClickListener) this.target;
        URL url = (URL) compositeScope.primary;
        String tag = Logging.getTag("CctTransportBackend");
        // Level 4 is Log.INFO, so the URL is logged only when info logging is enabled for the tag.
        if (Log.isLoggable(tag, 4)) {
            Log.i(tag, String.format("Making request to: %s", url));
        }
        HttpURLConnection httpURLConnection = (HttpURLConnection) url.openConnection();
        // The connect timeout is fixed at 30000 ms, while the read timeout comes from the target.
        httpURLConnection.setConnectTimeout(30000);
        httpURLConnection.setReadTimeout(onDayClickListener.readTimeout);
        httpURLConnection.setDoOutput(true);
        // Redirects are not followed here; 301, 302 and 307 are handed back to the caller with the
        // Location URL so it can retry.
        httpURLConnection.setInstanceFollowRedirects(false);
        httpURLConnection.setRequestMethod("POST");
        httpURLConnection.setRequestProperty("User-Agent", "datatransport/3.3.0 android/");
        httpURLConnection.setRequestProperty("Content-Encoding", "gzip");
        httpURLConnection.setRequestProperty("Content-Type", "application/json");
        httpURLConnection.setRequestProperty("Accept-Encoding", "gzip");
        String str = (String) compositeScope.tertiary;
        // The key header is sent only when the scope's tertiary value is non-null.
        if (str != null) {
            httpURLConnection.setRequestProperty("X-Goog-Api-Key", str);
        }
        // try-with-resources closes the gzip stream before the connection stream, which writes the
        // gzip trailer before the response is requested.
        try (OutputStream outputStream = httpURLConnection.getOutputStream();
             GZIPOutputStream gZIPOutputStream = new GZIPOutputStream(outputStream)) {
            RouteEntryPoint routeEntryPoint = (RouteEntryPoint) compositeScope.secondary;
            BufferedWriter bufferedWriter = new BufferedWriter(new OutputStreamWriter(gZIPOutputStream));
            JsonEncoderConfig encoderConfig = (JsonEncoderConfig) onDayClickListener.dataEncoder.config;
            // A fresh encoder context per request writes straight into the gzip writer. It uses
            // the object, value and fallback encoders and the null-handling flag from the target's
            // config.
            JsonEncoderContext encoderContext = new JsonEncoderContext(bufferedWriter, encoderConfig.objectEncoders, encoderConfig.valueEncoders, encoderConfig.fallbackEncoder, encoderConfig.ignoreNullValues);
            encoderContext.add(routeEntryPoint);
            // finish completes the JSON document, and flush pushes the BufferedWriter's buffered
            // characters into the gzip stream. The writer itself is never closed, so without the
            // flush its tail would be lost.
            encoderContext.finish();
            encoderContext.writer.flush();
        } catch (ConnectException e) {
            Logging.error("CctTransportBackend", "Couldn't open connection, returning with 500", e);
            return new FilterState(500, (URL) null, 0);
        } catch (UnknownHostException e) {
            Logging.error("CctTransportBackend", "Couldn't open connection, returning with 500", e);
            return new FilterState(500, (URL) null, 0);
        } catch (EncodingException | IOException e5) {
            Logging.error("CctTransportBackend", "Couldn't encode request, returning with 400", e5);
            return new FilterState(400, (URL) null, 0);
        }
        int responseCode = httpURLConnection.getResponseCode();
        String statusTag = Logging.getTag("CctTransportBackend");
        if (Log.isLoggable(statusTag, 4)) {
            Log.i(statusTag, String.format("Status Code: %d", Integer.valueOf(responseCode)));
        }
        Logging.debug("CctTransportBackend", "Content-Type: %s", httpURLConnection.getHeaderField("Content-Type"));
        Logging.debug("CctTransportBackend", "Content-Encoding: %s", httpURLConnection.getHeaderField("Content-Encoding"));
        // For example, a 307 reply yields FilterState(307, the Location URL, 0) without reading
        // the body.
        if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
            return new FilterState(responseCode, new URL(httpURLConnection.getHeaderField("Location")), 0);
        }
        // Any other non-200 code, such as 404 or 503, returns with no redirect URL and an interval
        // of 0.
        if (responseCode != 200) {
            return new FilterState(responseCode, (URL) null, 0);
        }
        // Both streams are closed; the response body may be gzip-compressed
        try (InputStream inputStream = httpURLConnection.getInputStream();
             InputStream bodyStream = "gzip".equals(httpURLConnection.getHeaderField("Content-Encoding"))
                     ? new GZIPInputStream(inputStream)
                     : inputStream) {
            // The body is gunzipped only when the response's own Content-Encoding header says
            // gzip. Only the parsed interval is kept; a 200 whose body gives interval 60000 yields
            // FilterState(200, null, 60000).
            long interval = IntervalViewHolder.fromReader(new BufferedReader(new InputStreamReader(bodyStream))).interval;
            return new FilterState(responseCode, (URL) null, interval);
        }
    }

    /**
     * Each case null-checks the input as "p0" before invoking the target. The result is cast to
     * what the variant's caller expects: CompletableSource for 4 and 22, List for 9 and all
     * others. A target returning another type makes the cast throw.
     */
    @Override
    public final Object apply(Object obj) {
        switch (this.variant) {
            case 4:
                OvertimeCreateHandler overtimeCreateHandler = (OvertimeCreateHandler) this.target;
                DateTimeFormatter dateTimeFormatter = CreateApplicationViewModel.TIME_FORMATTER;
                NullChecks.checkParameterNotNull(obj, "p0");
                return (CompletableSource) overtimeCreateHandler.invoke(obj);
            case 9:
                BirthdayListTransformer birthdayListTransformer = (BirthdayListTransformer) this.target;
                NullChecks.checkParameterNotNull(obj, "p0");
                return (List) birthdayListTransformer.invoke(obj);
            case 22:
                ValueMapper valueMapper = (ValueMapper) this.target;
                NullChecks.checkParameterNotNull(obj, "p0");
                return (CompletableSource) valueMapper.invoke(obj);
            default:
                LambdaDispatcher lambdaDispatcher2 = (LambdaDispatcher) this.target;
                NullChecks.checkParameterNotNull(obj, "p0");
                return (List) lambdaDispatcher2.invoke(obj);
        }
    }

    /**
     * Serves as a completion Action that sets the target view model's loadingState to false.
     */
    @Override
    public final void run() {
        BaseViewModel viewModel = (CreateApplicationViewModel) this.target;
        DateTimeFormatter dateTimeFormatter = CreateApplicationViewModel.TIME_FORMATTER;
        viewModel.loadingState.setValue(Boolean.FALSE);
    }

    /**
     * Passes the value to the target's invoke with no null check and discards any result. Variants
     * that share a target type behave the same and differ only in the target they were built with.
     */
    @Override
    public final void accept(Object obj) {
        int i11 = this.variant;
        Object obj2 = this.target;
        switch (i11) {
            case 1:
                OvertimeCreateHandler overtimeCreateHandler = (OvertimeCreateHandler) obj2;
                DateTimeFormatter dateTimeFormatter = CreateApplicationViewModel.TIME_FORMATTER;
                overtimeCreateHandler.invoke(obj);
                return;
            case 2:
                OvertimeCreateHandler overtimeCreateHandler2 = (OvertimeCreateHandler) obj2;
                DateTimeFormatter dateTimeFormatter2 = CreateApplicationViewModel.TIME_FORMATTER;
                overtimeCreateHandler2.invoke(obj);
                return;
            case 3:
                EditorActionListener editorActionListener = (EditorActionListener) obj2;
                DateTimeFormatter dateTimeFormatter3 = CreateApplicationViewModel.TIME_FORMATTER;
                editorActionListener.invoke(obj);
                return;
            case 5:
                OvertimeCreateHandler overtimeCreateHandler3 = (OvertimeCreateHandler) obj2;
                DateTimeFormatter dateTimeFormatter4 = CreateApplicationViewModel.TIME_FORMATTER;
                overtimeCreateHandler3.invoke(obj);
                return;
            case 7:
                ((BirthdayListTransformer) obj2).invoke(obj);
                return;
            case 8:
                ((EditorActionListener) obj2).invoke(obj);
                return;
            case 10:
                ((BirthdayListTransformer) obj2).invoke(obj);
                return;
            case 11:
                ((EditorActionListener) obj2).invoke(obj);
                return;
            case 12:
                ((EditorActionListener) obj2).invoke(obj);
                return;
            case 13:
                ((LambdaDispatcher) obj2).invoke(obj);
                return;
            case 14:
                ((EditorActionListener) obj2).invoke(obj);
                return;
            case 15:
                ((EditorActionListener) obj2).invoke(obj);
                return;
            case 16:
                ((LambdaDispatcher) obj2).invoke(obj);
                return;
            case 17:
                ((EditorActionListener) obj2).invoke(obj);
                return;
            case 18:
                ((ProfileEmailHandler) obj2).invoke(obj);
                return;
            case 19:
                ((EditorActionListener) obj2).invoke(obj);
                return;
            case 20:
                ((ProfileEmailHandler) obj2).invoke(obj);
                return;
            case 21:
                ((ProfileEmailHandler) obj2).invoke(obj);
                return;
            case 24:
                ((EditorActionListener) obj2).invoke(obj);
                return;
            case 25:
                ((RecordsObserver) obj2).invoke(obj);
                return;
            case 26:
                ((EditorActionListener) obj2).invoke(obj);
                return;
            case 27:
                ((RecordsObserver) obj2).invoke(obj);
                return;
            case 28:
                ((RecordsObserver) obj2).invoke(obj);
                return;
            default:
                ((RecordsObserver) obj2).invoke(obj);
                return;
        }
    }
}
