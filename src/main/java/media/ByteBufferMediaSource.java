package media;

import android.media.MediaDataSource;

import java.nio.ByteBuffer;

/**
 * Stands for the image library's internal media data source over a ByteBuffer that R8 merged into
 * app.config.FlagValue; it serves reads from the buffer's bytes.
 */
public final class ByteBufferMediaSource extends MediaDataSource {
    private final ByteBuffer buffer;

    public ByteBufferMediaSource(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    @Override
    public int readAt(long position, byte[] out, int offset, int size) {
        if (position >= buffer.limit()) {
            return -1;
        }
        int count = (int) Math.min(size, buffer.limit() - position);
        ByteBuffer view = buffer.duplicate();
        view.position((int) position);
        view.get(out, offset, count);
        return count;
    }

    @Override
    public long getSize() {
        return buffer.limit();
    }

    @Override
    public void close() {
    }
}
