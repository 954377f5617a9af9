/*
 * Maps one element of the issue submission chain to its next reactive step, and kind chooses the
 * step. Kinds 0 and 2, and any other value, send a SupportMessage through the repository's sender.
 * Kind 1 turns a FileData into an upload through the repository's SupportApi, wrapped in a
 * DeferredSingle. SupportIssueClickListener creates one instance of each kind for the create,
 * upload and finish stages of a single chain.
 */
package app.attachments;

import kotlin.jvm.functions.Function1;

import repositories.SupportIssueRepository;

import rxcore.PeekOperation;


import rxsingle.DeferredSingle;

import support.FileData;
import support.SupportMessage;

import supportapi.SupportApi;
import supportapi.SupportMessageSender;

import upload.FileUploadCallable;

public final class FileRequestFactory implements Function1 {
    public final int kind;
    public final SupportIssueRepository repository;

    public FileRequestFactory(SupportIssueRepository repository, int kind) {
        this.kind = kind;
        this.repository = repository;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.kind) {
            case 0: {
                SupportMessage message = (SupportMessage) p0;
                PeekOperation sending = ((SupportMessageSender) this.repository.sender).send(message);
                return new gi.a_2(2, sending, di.c_2.e);
            }
            case 1: {
                FileData file = (FileData) p0;
                SupportApi api = (SupportApi) this.repository.api;
                // The upload reads file.uri, while the submit handler chooses which files to
                // upload by checking file.path.
                String path = file.uri;
                String filename = file.name;
                return new DeferredSingle(4, new FileUploadCallable(path, api, filename));
            }
            default: {
                SupportMessage message = (SupportMessage) p0;
                PeekOperation sending = ((SupportMessageSender) this.repository.sender).send(message);
                return new gi.a_2(2, sending, di.c_2.e);
            }
        }
    }
}
