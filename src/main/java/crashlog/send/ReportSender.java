package crashlog.send;

import com.google.android.datatransport.Transformer;
import com.google.android.datatransport.cct.CCTDestination;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform;
import java.nio.charset.StandardCharsets;

/**
 * Stands for Crashlytics' data-transport report sender that R8 merged into the hub; the program never constructs it.
 * The destination is data transport's own public CCT destination; reports go as JSON bytes; reportQueue sends them.
 */
public class ReportSender {
    public static final CrashlyticsReportJsonTransform JSON_TRANSFORM = new CrashlyticsReportJsonTransform();
    public static final String DESTINATION_ENDPOINT = CCTDestination.INSTANCE.getEndPoint();
    public static final String DESTINATION_KEY = CCTDestination.INSTANCE.getAPIKey();
    public static final Transformer<CrashlyticsReport, byte[]> REPORT_TRANSFORMER =
            report -> JSON_TRANSFORM.reportToJson(report).getBytes(StandardCharsets.UTF_8);

    public final ReportQueue reportQueue;

    public ReportSender(ReportQueue reportQueue) {
        this.reportQueue = reportQueue;
    }
}
