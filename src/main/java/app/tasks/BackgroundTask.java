/*
 * Runs one of four jobs when call() is invoked, chosen by kind, reading its inputs from three
 * untyped slots that each branch casts to the types it expects. The two typed constructors fix
 * kind 3 and kind 1 and put their arguments in the slots those branches read, while the generic
 * constructor serves kinds 0 and 2. Kind 0 saves a new ChangePhoneData through the prefs holder,
 * kind 1 fills a caller-supplied list from a work-database query, and kind 2 submits a wrapped
 * callable to an executor. Any other kind copies a file or content URI into app storage and
 * records it as a support message. All work runs on the thread that calls call().
 */
package app.tasks;

import android.content.Context;
import android.net.Uri;

import androidx.lifecycle.c1_2;
import androidx.work.impl.WorkDatabase;

import java.time.Instant;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.Callable;

import app.database2.DatabaseQuery;

import ru.zalvevel.corpapp.core.model.profile.ChangePhoneData;

import app.text2.StringUtils;
import app.text2.StringUtils2;

import prefs.ChangePhonePrefs;

import app.workmanager.WorkDatabaseHolder;

import app.util.ExecutorHolder;
import app.util.TaskWrapper;

import app.lottie.cache.TaggedHolder;

import app.ui.helpers.MimeTypes;

import app.support2.DateLabelFormatter;

import support2.NullChecks;

import app.draberel.LayoutUtilsKt;

import support.FileData;
import support.SupportMessage;

import files.FileUtils;

import streams.StreamUtils;

import workmodel.DaoQueryBlock;
import workmodel.WorkQueryDao;

public final class BackgroundTask implements Callable {
    public final int kind;
    public final Object input1;
    public final Object input2;
    public final Object input3;

    /**
     * Stores the inputs exactly in the positions given; the kind must match what the inputs are,
     * because each branch casts them and a mismatch fails with ClassCastException only when call()
     * runs.
     */
    public BackgroundTask(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.input1 = obj;
        this.input2 = obj2;
        this.input3 = obj3;
    }

    /**
     * Kind 3 reaches the default branch of call(). The argument order differs from the slot order:
     * the formatter goes into input3 and the second string, the display file name, goes into
     * input2.
     */
    public BackgroundTask(String str, DateLabelFormatter dateLabelFormatter, String str2) {
        this.kind = 3;
        this.input1 = str;
        this.input3 = dateLabelFormatter;
        this.input2 = str2;
    }

    /**
     * The tag is stored in input1 and the holder in input2, which is the layout the kind 1 branch
     * reads.
     */
    public BackgroundTask(WorkDatabaseHolder holder, ArrayList progress, String tag) {
        this.kind = 1;
        this.input2 = holder;
        this.input3 = progress;
        this.input1 = tag;
    }

    @Override
    public final Object call() throws IOException {
        switch (this.kind) {
            case 0: {
                String str = (String) this.input1;
                String str2 = (String) this.input2;
                c1_2 prefsHolder = (c1_2) this.input3;
                // The timestamp is taken when call() runs, not when the task was built, and the
                // same object that is saved is returned.
                ChangePhoneData changePhoneData = new ChangePhoneData(str, str2, System.currentTimeMillis());
                ((ChangePhonePrefs) prefsHolder.c).setChangePhoneData(changePhoneData);
                return changePhoneData;
            }
            case 1: {
                WorkDatabaseHolder holder = (WorkDatabaseHolder) this.input2;
                ArrayList progress = (ArrayList) this.input3;
                String tag = (String) this.input1;
                WorkDatabase workDatabase = holder.workDatabase;
                WorkQueryDao dao = workDatabase.A();
                // Calling getClass() on dao throws NullPointerException if A() returned null, so
                // the failure happens before any query is made.
                dao.getClass();
                NullChecks.checkNotNullParameter(tag, "id");
                // Query results are appended in place to the caller's list. The caller sees them
                // there even though the value returned is the separate z().b(tag) result.
                progress.addAll((List) DatabaseQuery.execute(dao.database, true, false, new DaoQueryBlock(tag, 8)));
                return workDatabase.z().b(tag);
            }
            case 2: {
                ExecutorHolder executorHolder = (ExecutorHolder) this.input1;
                Callable callable = (Callable) this.input2;
                TaggedHolder taskDescriptor = (TaggedHolder) this.input3;
                // Returns the Future from submit without waiting, so the callable runs later on
                // that executor, wrapped together with the descriptor.
                return executorHolder.executor.submit(new TaskWrapper(1, callable, taskDescriptor));
            }
            default: {
                String path = (String) this.input1;
                DateLabelFormatter formatter = (DateLabelFormatter) this.input3;
                Context context = formatter.context;
                String fileName = (String) this.input2;
                byte[] bArr;
                // Strings starting with "content" are opened through the ContentResolver, and the
                // finally block closes the stream even if reading throws; any other string is read
                // as a plain file path.
                if (StringUtils2.startsWith(path, "content", false)) {
                    InputStream openInputStream = context.getContentResolver().openInputStream(Uri.parse(path));
                    NullChecks.checkNotNull(openInputStream);
                    try {
                        bArr = StreamUtils.readBytes(openInputStream);
                    } finally {
                        openInputStream.close();
                    }
                } else {
                    bArr = FileUtils.readBytes(new File(path));
                }
                // The stored file gets a random UUID name plus the lower-cased text after the last
                // dot of fileName, for example "Scan.JPG" becomes "<uuid>.jpg" in the app files
                // directory, so the original name is never reused on disk.
                String lowerCase = StringUtils.substringAfterLast('.', fileName, "").toLowerCase(Locale.ROOT);
                NullChecks.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                String uuid = UUID.randomUUID().toString();
                NullChecks.checkNotNullExpressionValue(uuid, "toString(...)");
                File file2 = new File(context.getFilesDir(), LayoutUtilsKt.concat3(uuid, ".", lowerCase));
                FileUtils.writeBytes(file2, bArr);
                // A second, independent UUID becomes the message id, while the first one names the
                // file and is kept in FileData.
                String id = UUID.randomUUID().toString();
                NullChecks.checkNotNullExpressionValue(id, "toString(...)");
                Instant ofEpochMilli = Instant.ofEpochMilli(formatter.currentDateWrapper.getTimeMillis());
                NullChecks.checkNotNullExpressionValue(ofEpochMilli, "ofEpochMilli(...)");
                // The size is read from the file just written, so it equals the number of bytes
                // copied.
                long length = file2.length();
                String mimeType = MimeTypes.fromFileName(fileName);
                String absolutePath = file2.getAbsolutePath();
                SupportMessage supportMessage = new SupportMessage(id, ofEpochMilli, (String) null, false, true, false, false, false, new FileData(uuid, fileName, length, mimeType, false, false, false, absolutePath));
                // An IOException from reading or writing leaves call() before this insert, so no
                // message is stored for a failed copy.
                formatter.messageDao.insert(supportMessage);
                return supportMessage;
            }
        }
    }
}
