/*
 * Sends a support message as one chained operation: the message is persisted, an attachment that
 * has not been uploaded goes up first, and then the message itself is posted. send chooses between
 * these paths from the attachment's uploaded flag, and uploadMessage builds the request from the
 * text and file id. Every callback comes from SupportUploadAction, picked by the step number given
 * to it.
 */
package app.support2;

import android.content.Context;

import app.callables.MultiTaskCallable;

import app.di.TaskCallable;

import app.healthyfood.SwitchDelegate;

import app.ui.dispatch.CallbackDispatcher;

import gi.m_2;

import ii.h_2;

import li.d_2;

import ru.zalvevel.corpapp.core.network.api.helpdesk.HelpdeskApi;
import ru.zalvevel.corpapp.core.network.api.helpdesk.HelpdeskApiDefaults;
import ru.zalvevel.corpapp.core.network.api.helpdesk.UploadSupportMessageReq;

import support.FileData;
import support.SupportMessage;
import support.SupportRepository;

import xh.n_2;
import kotlin.jvm.internal.Intrinsics;

public final class SupportMessageRepository {

    public final HelpdeskApi helpdeskApi;

    public final SupportRepository messageDao;

    public final Context context;

    public SupportMessageRepository(Context context, HelpdeskApi helpdeskApi, SupportRepository messageDao) {
        Intrinsics.checkNotNullParameter(helpdeskApi, "helpdeskApi");
        Intrinsics.checkNotNullParameter(messageDao, "messageDao");
        this.context = context;
        this.helpdeskApi = helpdeskApi;
        this.messageDao = messageDao;
    }

    // Saves the message, uploads its attachment first when it is not uploaded yet, then sends the message
    public final m_2 send(final SupportMessage supportMessage) {
        Intrinsics.checkNotNullParameter(supportMessage, "message");
        // MultiTaskCallable 12 gets the message and this repository, and its step is joined to
        // uploadStep below through a.
        xh.a_2 saveStep = new gi.c_2(2, new MultiTaskCallable(12, supportMessage, this));
        final FileData fileData = supportMessage.file;
        xh.a_2 uploadStep;

        // A missing attachment, or one already uploaded, goes straight to uploadMessage, which
        // then sends the stored file id if there is one.
        if (fileData != null && !fileData.uploaded) {
            // TaskCallable 8 with the message produces the value that SupportUploadAction step 3
            // casts to byte[]. Step 3 uploads it and hands the response to a step 0 callback that
            // records the server file.
            h_2 readFile = new h_2(4, new TaskCallable(8, supportMessage));
            SupportUploadAction uploadFile = new SupportUploadAction(supportMessage, this, 3);
            SwitchDelegate uploadFileMapper = new SwitchDelegate(11, uploadFile);
            d_2 fileUploadStep = new d_2(readFile, uploadFileMapper, 0);
            CallbackDispatcher afterFileUpload = new CallbackDispatcher(12, this);
            SwitchDelegate afterFileUploadMapper = new SwitchDelegate(7, afterFileUpload);
            uploadStep = new gi.a_2(6, fileUploadStep, afterFileUploadMapper);
        } else {
            // With no new upload needed, the chain is just the save followed by the message post.
            uploadStep = uploadMessage(supportMessage);
        }

        xh.a_2 sendChain = saveStep.a(uploadStep);

        SupportUploadAction onError = new SupportUploadAction(supportMessage, this, 1);
        // onError wraps step 1, which clears uploading, sets uploadError and stores the message
        // again. The combined chain is returned as m_2.
        return sendChain.f(new SwitchDelegate(9, onError));
    }

    public final gi.c_2 uploadMessage(SupportMessage message) {
        FileData file;
        UploadSupportMessageReq req = new UploadSupportMessageReq(
                message.message, (file = message.file) != null ? file.id : null);
        // null fills the first API parameter, and the mask 1 tells the generated default helper to
        // use that parameter's default instead.
        n_2 upload = n_2.of(HelpdeskApiDefaults.uploadSupportMessage$default(this.helpdeskApi, null, req, 1, null));

        // Step 2 gets the server response and stores a copy of the message carrying the server id.
        SupportUploadAction onUploaded = new SupportUploadAction(message, this, 2);
        SwitchDelegate uploadedMapper = new SwitchDelegate(10, onUploaded);

        li.c_2 uploadStep = new li.c_2(upload, uploadedMapper, 2);

        return new gi.c_2(3, uploadStep);
    }

}
