/*
 * Callbacks for sending a support message, chosen by step. Step 0 records an uploaded file, 1
 * marks a failed send, 2 stores the server id of a sent message, and any other value uploads the
 * file bytes. Each instance holds the message and repository of one send. The upload branch builds
 * a step 0 instance for its own response, so on the attachment path step 3 leads into step 0, and
 * send wraps step 1 as the error callback.
 */
package app.support2;

import android.util.Base64;

import app.animation.ActionTask;

import app.draberel.LayoutUtilsKt;

import app.healthyfood.SwitchDelegate;

import java.io.File;
import java.nio.charset.Charset;
import java.util.List;

import ru.zalvevel.corpapp.core.network.api.helpdesk.HelpdeskApi;
import ru.zalvevel.corpapp.core.network.api.helpdesk.HelpdeskApiDefaults;
import ru.zalvevel.corpapp.core.network.api.helpdesk.SupportMessageResp;

import support.FileData;
import support.SupportMessage;
import support.SupportRepository;
import kotlin.jvm.internal.Intrinsics;

public final class SupportUploadAction implements kotlin.jvm.functions.Function1 {

    /**
     * 0, 1 and 2 pick fixed branches, and any other value, such as the 3 used in send, takes the
     * file upload branch.
     */
    public final int step;

    public final SupportMessage message;

    public final SupportMessageRepository repository;

    public SupportUploadAction(SupportMessage supportMessage, SupportMessageRepository supportMessageRepository, int newStep) {
        this.step = newStep;
        this.message = supportMessage;
        this.repository = supportMessageRepository;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;

        SupportMessage message = this.message;
        SupportMessageRepository repository = this.repository;

        switch (this.step) {
            case 0: {
                // The uploaded file is stored locally under "<server id>.<extension>"
                final SupportMessageResp.FileData resp = (SupportMessageResp.FileData) obj;
                Intrinsics.checkNotNullParameter(resp, "resp");

                final String id = resp.getId();
                final String filename = resp.getFilename();
                // The new FileData starts with all three flags false and a null uri, and uploaded
                // is set to true only after the file has been moved.
                final FileData fileData = new FileData(id, filename,
                        resp.getSize(), resp.getContentType(),
                        false, false, false, null
                );

                List parts = tj.n_2.r0(filename, new String[]{"."}, 6);
                // An empty split result counts as no extension, as does a null picked element. The
                // stored name then ends in a bare dot: id 42 gives "42.".
                if (parts.isEmpty()) {
                    parts = null;
                }
                String extension;
                if (parts == null || (extension = (String) xi.n_2.D0(parts)) == null) {
                    extension = "";
                }
                final String storedFileName = LayoutUtilsKt.concat3(id, ".", extension);

                // The target lives in the app's private files directory from Context.getFilesDir.
                File storedFile = new File(repository.context.getFilesDir(), storedFileName);
                FileData file = message.file;
                // This step needs the message to still have a file with a uri, because that uri is
                // the path of the local copy to move.
                Intrinsics.checkNotNull(file);
                String uri = file.uri;
                Intrinsics.checkNotNull(uri);

                // The local file is moved rather than copied, and the new FileData then takes the
                // absolute path of the stored name.
                new File(uri).renameTo(storedFile);
                fileData.uri = storedFile.getAbsolutePath();
                fileData.uploaded = true;
                message.file = fileData;
                // message.file now points at the server-backed FileData, and the same message is
                // both inserted again and returned to the next step.
                repository.messageDao.insertMessage(message);

                return message;
            }

            case 1: {
                final Throwable error = (Throwable) obj;
                // The error value itself is not read; only the two flags change before the message
                // is stored again.
                message.uploading = false;
                message.uploadError = true;
                repository.messageDao.insertMessage(message);
                return unit;
            }

            case 2: {
                // The copy takes the id from the response. messageId is read from the unchanged
                // message, so ActionTask gets both the old local id and the copy.
                final SupportMessage copy = SupportMessage.copy(message, ((SupportMessageResp) obj).getId(), null, 478);
                final SupportRepository supportRepository = repository.messageDao;
                final String messageId = message.id;
                supportRepository.getClass();
                Intrinsics.checkNotNullParameter(messageId, "messageId");
                ul.d_2.r(supportRepository.database, false, true,
                        new ActionTask(supportRepository, messageId, copy, 6));
                return unit;
            }

            default: {
                final byte[] fileBytes = (byte[]) obj;
                Intrinsics.checkNotNullParameter(fileBytes, "fileBytes");

                FileData file = message.file;
                Intrinsics.checkNotNull(file);
                final String name = file.name;
                final Charset charset = tj.a_2.a;
                // The name is turned into bytes with the tj.a_2.a charset, and then into base64
                // with flag 2, Base64.NO_WRAP, so the header value has no line breaks.
                final byte[] nameBytes = name.getBytes(charset);
                Intrinsics.checkNotNullExpressionValue(nameBytes, "getBytes(...)");
                final byte[] encodedName = Base64.encode(nameBytes, 2);
                Intrinsics.checkNotNullExpressionValue(encodedName, "encode(...)");
                final String fileName = new String(encodedName, charset);

                final HelpdeskApi api = repository.helpdeskApi;
                final int i = wk.z_2.a;

                // The whole byte array becomes the request body, from offset 0 for its full length
                // with a null media type. The mask 1 leaves the first API parameter at its
                // default.
                final xh.n_2 uploadSupportFile = xh.n_2.of(HelpdeskApiDefaults.uploadSupportFile$default(
                        api, null, fileName,
                        okhttp3.RequestBody.Companion.create(fileBytes, null, 0, fileBytes.length), 1, null));
                // The upload response goes to a step 0 instance made with the two-argument
                // constructor for this same message and repository.
                final SupportUploadAction onUploaded = new SupportUploadAction(repository, message);
                final SwitchDelegate uploadedMapper = new SwitchDelegate(8, onUploaded);

                // Returns the upload chain instead of Unit, so whoever maps through this step
                // continues with that chain.
                return new li.d_2(uploadSupportFile, uploadedMapper, 1);
            }
        }
    }

    /**
     * Makes a step 0 callback. Its parameters are in the reverse order of the main constructor,
     * which is what tells the two overloads apart.
     */
    public SupportUploadAction(SupportMessageRepository supportMessageRepository, SupportMessage supportMessage) {
        this.step = 0;
        this.repository = supportMessageRepository;
        this.message = supportMessage;
    }
}
