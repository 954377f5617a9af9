package support4;

import android.content.Context;

import java.io.File;
import java.util.Collection;
import java.util.List;

import app.draberel.LayoutUtilsKt;
import app.zalvevel.dispatch.CollectionUtils;
import app.text2.StringUtils;
import chat.ChatSender;
import kotlin.io.FilesKt;
import okhttp3.ResponseBody;
import kotlin.jvm.functions.Function1;
import support.FileData;
import support.SupportMessage;
import support.SupportRepository;
import support2.NullChecks;
import kotlin.Unit;

public final class FileDownloadCallback implements Function1 {
    public final int kind;
    public final SupportMessage message;
    public final ChatSender sender;

    public FileDownloadCallback(SupportMessage supportMessage, ChatSender chatSender, int kind) {
        this.kind = kind;
        this.message = supportMessage;
        this.sender = chatSender;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        String extension;
        String fileName;
        switch (this.kind) {
            case 0:
                ResponseBody resp = (ResponseBody) obj;
                NullChecks.checkNotNullParameter(resp, "resp");
                SupportMessage supportMessage = this.message;
                FileData fileData = supportMessage.file;
                NullChecks.checkNotNull(fileData);
                String fileId = fileData.id;
                FileData fileData2 = supportMessage.file;
                NullChecks.checkNotNull(fileData2);
                // The extension is the last element of the split file name. An empty or null
                // result leaves the extension empty, which gives a name such as "<id>.".
                List nameParts = StringUtils.split(fileData2.name, new String[]{"."}, 6);
                if (((Collection) nameParts).isEmpty()) {
                    nameParts = null;
                }
                if (nameParts == null || (extension = (String) CollectionUtils.lastOrNull(nameParts)) == null) {
                    extension = "";
                }
                fileName = LayoutUtilsKt.concat(fileId, ".", extension);
                ChatSender chatSender = this.sender;
                // Naming the file by id keeps downloads of different files apart even when their
                // display names are the same.
                File file = new File(((Context) chatSender.context).getFilesDir(), fileName);
                try {
                    // The whole body is read into memory before writing, and the finally block
                    // closes the response even if reading or writing throws.
                    FilesKt.writeBytes(file, kotlin.io.ByteStreamsKt.readBytes(resp.byteStream()));
                } finally {
                    resp.close();
                }
                FileData fileData3 = supportMessage.file;
                NullChecks.checkNotNull(fileData3);
                fileData3.uri = file.getAbsolutePath();
                FileData fileData4 = supportMessage.file;
                NullChecks.checkNotNull(fileData4);
                fileData4.downloading = false;
                ((SupportRepository) chatSender.supportRepository).insertMessage(supportMessage);
                break;
            default:
                // The Throwable itself is not read; only the flags on the message change.
                Throwable error = (Throwable) obj;
                SupportMessage supportMessage2 = this.message;
                FileData fileData5 = supportMessage2.file;
                NullChecks.checkNotNull(fileData5);
                fileData5.downloadError = true;
                FileData fileData6 = supportMessage2.file;
                NullChecks.checkNotNull(fileData6);
                fileData6.downloading = false;
                ((SupportRepository) this.sender.supportRepository).insertMessage(supportMessage2);
                break;
        }
        return Unit.INSTANCE;
    }
}
