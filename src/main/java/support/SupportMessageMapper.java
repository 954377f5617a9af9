/*
 * Turns rows of the support_messages table into SupportMessage objects for a caller that passes a
 * connection to invoke. The kind fixed at construction picks one of two queries. Kind 0 returns an
 * ArrayList of every row that has message text or a file id, newest first. Any other kind returns
 * only the newest row, or null when the table is empty. Both branches map a row the same way,
 * turning integer columns into booleans and folding the file columns into a nested FileData, and
 * both close the statement in a finally block.
 */
package support;

import java.time.Instant;

import java.util.ArrayList;

import support2.NullChecks;

import app.config.FlagValue;

import util.u_2;

/** Reads support messages from a connection: kind 0 loads all messages with content, any other kind only the newest one. */
public final class SupportMessageMapper implements kotlin.jvm.functions.Function1 {

    /**
     * Only 0 is treated specially; every other value takes the default branch.
     */
    public final int kind;

    /**
     * Only its mutex field is touched, once per row, before the timestamp is parsed.
     */
    public final SupportRepository repository;

    public SupportMessageMapper(SupportRepository repository, int kind) {
        this.kind = kind;
        this.repository = repository;
    }

    @Override
    public final Object invoke(Object arg) {
        try {
            switch (kind) {
                case 0:
                    // The argument must be a t6.a_2 connection: another type fails the cast with
                    // ClassCastException, and null fails the parameter check.
                    t6.a_2 connection = (t6.a_2) arg;
                    NullChecks.checkNotNullParameter(connection, "_connection");
                    // Rows whose message and file_id are both NULL are skipped, and created_at
                    // DESC puts the newest row first.
                    t6.c_2 statement = connection.p0("SELECT * FROM support_messages WHERE NOT message IS NULL OR NOT file_id IS NULL ORDER BY created_at DESC");

                    try {
                        // Column positions are resolved by name once, before the row loop, and
                        // reused for every row.
                        int idColIndex = u_2.p(statement, "id");
                        int createdAtColIndex = u_2.p(statement, "created_at");
                        int messageColIndex = u_2.p(statement, "message");
                        int fromOperatorColIndex = u_2.p(statement, "from_operator");
                        int readColIndex = u_2.p(statement, "read");
                        int uploadingColIndex = u_2.p(statement, "uploading");
                        int uploadErrorColIndex = u_2.p(statement, "upload_error");
                        int isHelloColIndex = u_2.p(statement, "is_hello");
                        int fileIdColIndex = u_2.p(statement, "file_id");
                        int fileNameColIndex = u_2.p(statement, "file_name");
                        int fileSizeColIndex = u_2.p(statement, "file_size");
                        int fileTypeColIndex = u_2.p(statement, "file_content_type");
                        int fileDownloadingColIndex = u_2.p(statement, "file_downloading");
                        int fileDownloadErrorColIndex = u_2.p(statement, "file_download_error");
                        int fileUploadedColIndex = u_2.p(statement, "file_uploaded");
                        int fileUriColIndex = u_2.p(statement, "file_uri");

                        ArrayList result = new ArrayList();

                        // Runs one iteration per row while statement.l0() returns true; with no
                        // matching rows the result is an empty list, never null.
                        while (statement.l0()) {
                            String id = statement.Y(idColIndex);
                            // created_at is read as nullable text and then parsed by
                            // FlagValue.parseInstant.
                            String createdAt = statement.isNull(createdAtColIndex) ? null : statement.Y(createdAtColIndex);
                            repository.mutex.getClass();
                            Instant instant = FlagValue.parseInstant(createdAt);
                            // A null Instant aborts the whole read with IllegalStateException;
                            // rows already built are discarded, and the finally block still closes
                            // the statement.
                            if (instant == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
                            }

                            String message = statement.isNull(messageColIndex) ? null : statement.Y(messageColIndex);
                            // Flags are stored as integers: 0 maps to false, and any other value,
                            // such as 1, maps to true.
                            boolean fromOperator = (int) statement.getLong(fromOperatorColIndex) != 0;
                            boolean read = (int) statement.getLong(readColIndex) != 0;
                            boolean uploading = (int) statement.getLong(uploadingColIndex) != 0;
                            boolean uploadError = (int) statement.getLong(uploadErrorColIndex) != 0;
                            boolean isHello = (int) statement.getLong(isHelloColIndex) != 0;

                            // The embedded file is absent only when all of its columns are NULL.
                            FileData fileData;
                            if (statement.isNull(fileIdColIndex) && statement.isNull(fileNameColIndex) && statement.isNull(fileSizeColIndex) && statement.isNull(fileTypeColIndex) && statement.isNull(fileDownloadingColIndex) && statement.isNull(fileDownloadErrorColIndex) && statement.isNull(fileUploadedColIndex) && statement.isNull(fileUriColIndex)) {
                                fileData = null;
                            } else {
                                // Once any file column is non-NULL, id, name, size and content
                                // type are read without null checks; only file_uri keeps NULL as
                                // null.
                                String fileId = statement.Y(fileIdColIndex);
                                String fileName = statement.Y(fileNameColIndex);
                                long fileSize = statement.getLong(fileSizeColIndex);
                                String fileContentType = statement.Y(fileTypeColIndex);
                                boolean downloading = (int) statement.getLong(fileDownloadingColIndex) != 0;
                                boolean downloadError = (int) statement.getLong(fileDownloadErrorColIndex) != 0;
                                boolean uploaded = (int) statement.getLong(fileUploadedColIndex) != 0;
                                String fileUri = statement.isNull(fileUriColIndex) ? null : statement.Y(fileUriColIndex);
                                fileData = new FileData(fileId, fileName, fileSize, fileContentType, downloading, downloadError, uploaded, fileUri);
                            }

                            SupportMessage tempMessage = new SupportMessage(id, instant, message, fromOperator, read, uploading, uploadError, isHello, fileData);

                            result.add(tempMessage);
                        }

                        // The list keeps query order, so index 0 holds the newest message.
                        return result;
                    } finally {
                        // Runs on normal return and on exceptions alike, so the statement is
                        // closed on every path.
                        statement.close();
                    }
                // Every kind other than 0 lands here.
                default:
                    connection = (t6.a_2) arg;
                    NullChecks.checkNotNullParameter(connection, "_connection");
                    // Unlike kind 0, this query does not filter on message or file_id, so the
                    // newest row is returned even if it has neither.
                    statement = connection.p0("SELECT * FROM support_messages ORDER BY created_at DESC LIMIT 1");

                    try {
                        int idColIndex = u_2.p(statement, "id");
                        int createdAtColIndex = u_2.p(statement, "created_at");
                        int messageColIndex = u_2.p(statement, "message");
                        int fromOperatorColIndex = u_2.p(statement, "from_operator");
                        int readColIndex = u_2.p(statement, "read");
                        int uploadingColIndex = u_2.p(statement, "uploading");
                        int uploadErrorColIndex = u_2.p(statement, "upload_error");
                        int isHelloColIndex = u_2.p(statement, "is_hello");
                        int fileIdColIndex = u_2.p(statement, "file_id");
                        int fileNameColIndex = u_2.p(statement, "file_name");
                        int fileSizeColIndex = u_2.p(statement, "file_size");
                        int fileTypeColIndex = u_2.p(statement, "file_content_type");
                        int fileDownloadingColIndex = u_2.p(statement, "file_downloading");
                        int fileDownloadErrorColIndex = u_2.p(statement, "file_download_error");
                        int fileUploadedColIndex = u_2.p(statement, "file_uploaded");
                        int fileUriColIndex = u_2.p(statement, "file_uri");
                        // Stays null when the table is empty, and that null is what the caller
                        // receives.
                        SupportMessage tempMessage = null;

                        // At most one row is read, matching LIMIT 1.
                        if (statement.l0()) {
                            String id = statement.Y(idColIndex);
                            String createdAt = statement.isNull(createdAtColIndex) ? null : statement.Y(createdAtColIndex);

                            repository.mutex.getClass();

                            // A null Instant fails the read here as well, and the finally block
                            // still closes the statement.
                            Instant instant = FlagValue.parseInstant(createdAt);
                            if (instant == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
                            }

                            String message = statement.isNull(messageColIndex) ? null : statement.Y(messageColIndex);
                            boolean fromOperator = (int) statement.getLong(fromOperatorColIndex) != 0;
                            boolean read = (int) statement.getLong(readColIndex) != 0;
                            boolean uploading = (int) statement.getLong(uploadingColIndex) != 0;
                            boolean uploadError = (int) statement.getLong(uploadErrorColIndex) != 0;
                            boolean isHello = (int) statement.getLong(isHelloColIndex) != 0;

                            // The embedded file is absent only when all of its columns are NULL.
                            FileData fileData;
                            if (statement.isNull(fileIdColIndex) && statement.isNull(fileNameColIndex) && statement.isNull(fileSizeColIndex) && statement.isNull(fileTypeColIndex) && statement.isNull(fileDownloadingColIndex) && statement.isNull(fileDownloadErrorColIndex) && statement.isNull(fileUploadedColIndex) && statement.isNull(fileUriColIndex)) {
                                fileData = null;
                            } else {
                                String fileId = statement.Y(fileIdColIndex);
                                String fileName = statement.Y(fileNameColIndex);
                                long fileSize = statement.getLong(fileSizeColIndex);
                                String fileContentType = statement.Y(fileTypeColIndex);
                                boolean downloading = (int) statement.getLong(fileDownloadingColIndex) != 0;
                                boolean downloadError = (int) statement.getLong(fileDownloadErrorColIndex) != 0;
                                boolean uploaded = (int) statement.getLong(fileUploadedColIndex) != 0;
                                String fileUri = statement.isNull(fileUriColIndex) ? null : statement.Y(fileUriColIndex);
                                fileData = new FileData(fileId, fileName, fileSize, fileContentType, downloading, downloadError, uploaded, fileUri);
                            }

                            tempMessage = new SupportMessage(id, instant, message, fromOperator, read, uploading, uploadError, isHello, fileData);
                        }

                        return tempMessage;
                    } finally {
                        statement.close();
                    }
            }
        } catch (Throwable throwable) {
            // sneakyThrow never returns; the throw keyword only tells the compiler that this path
            // ends, and the original throwable propagates unwrapped.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any exception, checked ones included, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so it cannot throw ClassCastException; at the call
        // site T is inferred as an unchecked type, so nothing has to be declared.
        throw (T) thrown;
    }
}
