package crashlog.persistence;

import com.google.firebase.crashlytics.internal.common.CrashlyticsAppQualitySessionsSubscriber;
import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence;
import com.google.firebase.crashlytics.internal.persistence.FileStore;
import com.google.firebase.crashlytics.internal.settings.SettingsProvider;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Crashlytics' report persistence under its renamed name, with the two pieces the library keeps private: the list
 * of finalized report files and reading one of them.
 */
public class ReportPersistence extends CrashlyticsReportPersistence {
    private final FileStore fileStore;

    public ReportPersistence(FileStore fileStore, SettingsProvider settingsProvider,
            CrashlyticsAppQualitySessionsSubscriber sessionsSubscriber) {
        super(fileStore, settingsProvider, sessionsSubscriber);
        this.fileStore = fileStore;
    }

    /** The finalized reports, priority, native and plain ones together, the latest session first. */
    public List<File> listReportFiles() {
        List<File> files = new ArrayList<>();
        files.addAll(fileStore.getPriorityReports());
        files.addAll(fileStore.getNativeReports());
        files.addAll(fileStore.getReports());
        Collections.sort(files, (first, second) -> second.getName().compareTo(first.getName()));
        return files;
    }

    /** A report file's JSON text. */
    public static String readFile(File file) throws IOException {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }
}
