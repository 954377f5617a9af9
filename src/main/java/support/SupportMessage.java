/*
 * Holds one support chat message: its text, sender and read state, upload flags and an optional
 * attached FileData. Most fields are final, but uploading, uploadError and file can be changed in
 * place. Because equals and hashCode cover all nine fields, such changes alter equality and the
 * hash. copy produces a new message whose id, upload flag and file are chosen by a bit mask.
 */
package support;

import java.time.Instant;

import support2.NullChecks;

public final class SupportMessage {
    public final String id;
    public final Instant createdAt;
    public final String message;
    public final boolean fromOperator;
    public final boolean read;
    public boolean uploading;
    public boolean uploadError;
    public final boolean isHello;
    /**
     * Null when the message has no attachment; SupportMessageMapper leaves it null when every file
     * column of the row is NULL.
     */
    public FileData file;

    public SupportMessage(
            String id,
            Instant createdAt,
            String message,
            boolean fromOperator,
            boolean read,
            boolean uploading,
            boolean uploadError,
            boolean isHello,
            FileData file
    ) {
        this.id = id;
        this.createdAt = createdAt;
        this.message = message;
        this.fromOperator = fromOperator;
        this.read = read;
        this.uploading = uploading;
        this.uploadError = uploadError;
        this.isHello = isHello;
        this.file = file;
    }

    // Each set bit in flag keeps the source's value instead of the given argument.
    public static SupportMessage copy(SupportMessage msg, String id, FileData file, int flag) {
        // Bit 1 keeps the source id; otherwise the id argument is used. The local named message
        // holds this id and becomes the constructor's first argument.
        String message = (flag & 1) != 0 ? msg.id : id;
        // createdAt, message text, fromOperator, read, uploadError and isHello always come from
        // the source.
        Instant createdAt = msg.createdAt;
        String messageContent = msg.message;
        boolean fromOperator = msg.fromOperator;
        boolean read = msg.read;
        // Without bit 32, uploading is reset to false rather than taken from an argument. Example:
        // flag 257 (256 + 1) keeps the source id and file and clears uploading; flag 32 keeps
        // uploading but takes id and file from the arguments.
        boolean uploading = (flag & 32) != 0 ? msg.uploading : false;
        boolean uploadError = msg.uploadError;
        boolean isHello = msg.isHello;

        if ((flag & 256) != 0) {
            file = msg.file;
        }

        SupportMessage copy = new SupportMessage(
                message, createdAt, messageContent, fromOperator, read, uploading, uploadError, isHello, file
        );

        return copy;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof SupportMessage))
            return false;
        SupportMessage other = (SupportMessage) obj;
        if (!NullChecks.areEqual(this.id, other.id))
            return false;
        if (!NullChecks.areEqual(this.createdAt, other.createdAt))
            return false;
        if (!NullChecks.areEqual(this.message, other.message))
            return false;
        if (this.fromOperator != other.fromOperator)
            return false;
        if (this.read != other.read)
            return false;
        if (this.uploading != other.uploading)
            return false;
        if (this.uploadError != other.uploadError)
            return false;
        if (this.isHello != other.isHello)
            return false;
        if (!NullChecks.areEqual(this.file, other.file))
            return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // id and createdAt are dereferenced without a null check, so both must be non-null when
        // hashing; message and file fall back to 0 when null.
        int result = this.id.hashCode() * 31;
        result = (result + this.createdAt.hashCode()) * 31;
        String messageContent = this.message;
        int temp = messageContent == null ? 0 : messageContent.hashCode();
        result = (temp + result) * 31;
        // Uses the Boolean hash constants 1231 for true and 1237 for false, as in FileData.
        result = (result + (this.fromOperator ? 1231 : 1237)) * 31;
        result = (result + (this.read ? 1231 : 1237)) * 31;
        result = (result + (this.uploading ? 1231 : 1237)) * 31;
        result = (result + (this.uploadError ? 1231 : 1237)) * 31;
        result = (result + (this.isHello ? 1231 : 1237)) * 31;
        FileData fileData = this.file;
        return result + (fileData != null ? fileData.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // file is rendered through FileData.toString, or as null when absent.
        return "SupportMessage(id=" + this.id + ", createdAt=" + this.createdAt + ", message=" + this.message + ", fromOperator=" + this.fromOperator + ", read=" + this.read + ", uploading=" + this.uploading + ", uploadError=" + this.uploadError + ", isHello=" + this.isHello + ", file=" + this.file + ")";
    }
}
