/*
 * Holds one file attachment's metadata and transfer state as a value object. The identity fields
 * (id, name, size, contentType) are final, while the download, upload and uri fields can be
 * changed in place. equals and hashCode cover all eight fields, so changing a mutable one also
 * changes equality and the hash. copy builds a new instance with selected fields replaced, and
 * getKind classifies the file from its content type.
 */
package support;

import ru.zalvevel.corpapp.core.database.dao.support_chat.FileData.Type;
import support2.NullChecks;

import app.text2.StringUtils2;

import app.draberel.LayoutUtilsKt;

import calendar.Utils;

public final class FileData {
    public final String id;
    public final String name;
    public final long size;
    public final String contentType;
    /**
     * Mutable; changing these after the object has been placed in a hash-based collection changes
     * its hash and can make it unfindable there.
     */
    public boolean downloading;
    public boolean downloadError;
    public boolean uploaded;
    public String uri;

    public FileData(String id, String name, long size, String contentType, boolean downloading, boolean downloadError, boolean uploaded, String uri) {
        this.id = id;
        this.name = name;
        this.size = size;
        this.contentType = contentType;
        this.downloading = downloading;
        this.downloadError = downloadError;
        this.uploaded = uploaded;
        this.uri = uri;
    }

    // Each set bit in flag keeps the source's value instead of the given argument.
    public static FileData copy(FileData data, String name, String contentType, String uri, int flag) {
        // id, size and the three state booleans always come from the source; only bits 2, 8 and
        // 128 are consulted, for name, contentType and uri. Example: flag 136 (128 + 8) keeps the
        // source's contentType and uri and takes name from the argument, while flag 0 takes all
        // three arguments.
        String id = data.id;

        if ((flag & 2) != 0) {
            name = data.name;
        }

        long size = data.size;

        if ((flag & 8) != 0) {
            contentType = data.contentType;
        }

        boolean downloading = data.downloading;
        boolean downloadError = data.downloadError;
        boolean uploaded = data.uploaded;

        if ((flag & 128) != 0) {
            uri = data.uri;
        }

        return new FileData(id, name, size, contentType, downloading, downloadError, uploaded, uri);
    }

    public final Type getKind() {
        // Image is checked before video, with FILE as the fallback; for example "image/png" gives
        // IMAGE, "video/mp4" gives VIDEO and "application/pdf" gives FILE.
        return StringUtils2.startsWith(contentType, "image", false) ? Type.IMAGE : StringUtils2.startsWith(contentType, "video", false) ? Type.VIDEO : Type.FILE;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof FileData))
            return false;
        FileData data = (FileData) obj;
        // Fields are compared in declaration order, using NullChecks.areEqual for reference fields
        // and == for primitives.
        if (!NullChecks.areEqual(id, data.id))
            return false;
        if (!NullChecks.areEqual(name, data.name))
            return false;
        if (size != data.size)
            return false;
        if (!NullChecks.areEqual(contentType, data.contentType))
            return false;
        if (downloading != data.downloading)
            return false;
        if (downloadError != data.downloadError)
            return false;
        if (uploaded != data.uploaded)
            return false;
        if (!NullChecks.areEqual(uri, data.uri))
            return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Accumulates field hashes with multiplier 31 in declaration order; id.hashCode() is
        // called directly, so id must be non-null whenever the object is hashed.
        int result = id.hashCode() * 31;
        result = LayoutUtilsKt.hashWithString(result, 31, name);
        long size = this.size;
        // Folds the long's high 32 bits into the low ones, giving the same value as Long.hashCode.
        result = (result + (int) (size ^ size >>> 32)) * 31;
        result = LayoutUtilsKt.hashWithString(result, 31, contentType);
        // 1231 and 1237 are the values Boolean.hashCode returns for true and false.
        result = (result + (downloading ? 1231 : 1237)) * 31;
        result = (result + (downloadError ? 1231 : 1237)) * 31;
        result = (result + (uploaded ? 1231 : 1237)) * 31;
        // uri is the last field, so its hash is added without a further multiplication; a null uri
        // contributes 0.
        return result + (uri == null ? 0 : uri.hashCode());
    }

    @Override
    public final String toString() {
        String id = this.id;
        String name = this.name;
        long size = this.size;
        String contentType = this.contentType;
        boolean downloading = this.downloading;
        boolean downloadError = this.downloadError;
        boolean uploaded = this.uploaded;
        String uri = this.uri;

        // The first five pieces go to Utils.newBuilderFromFive, and the remaining fields are
        // appended in declaration order, producing text of the form FileData(id=..., name=...,
        // ..., uri=...).
        StringBuilder sb = Utils.newBuilderFromFive("FileData(id=", id, ", name=", name, ", size=");

        sb.append(size);
        sb.append(", contentType=");
        sb.append(contentType);
        sb.append(", downloading=");
        sb.append(downloading);
        sb.append(", downloadError=");
        sb.append(downloadError);
        sb.append(", uploaded=");
        sb.append(uploaded);
        sb.append(", uri=");
        sb.append(uri);
        sb.append(")");
        return sb.toString();
    }
}
