package app.stream;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;

// Mirrors okio.BufferedSource (peek, inputStream) as Coil 3 uses it, over bytes read in full.
// Only app.activityactions.ActionDispatcher's default case, a copy of Coil's BitmapFactoryDecoder that no app
// code reaches, uses it.
public final class BufferedByteSource implements Closeable {
    public final byte[] data;
    public final Closeable upstream;
    public int position;

    public BufferedByteSource(byte[] data, int position, Closeable upstream) {
        this.data = data;
        this.position = position;
        this.upstream = upstream;
    }

    // A view that reads ahead without consuming this source
    public BufferedByteSource peek() {
        return new BufferedByteSource(data, position, null);
    }

    @Override
    public void close() throws IOException {
        if (upstream != null) {
            upstream.close();
        }
    }

    public static final class SourceInputStream extends InputStream {
        public final BufferedByteSource source;

        public SourceInputStream(BufferedByteSource source) {
            this.source = source;
        }

        @Override
        public int read() {
            return source.position < source.data.length ? source.data[source.position++] & 0xff : -1;
        }

        @Override
        public int read(byte[] b, int off, int len) {
            int left = source.data.length - source.position;
            if (left <= 0) {
                return len == 0 ? 0 : -1;
            }
            int count = Math.min(len, left);
            System.arraycopy(source.data, source.position, b, off, count);
            source.position += count;
            return count;
        }

        @Override
        public int available() {
            return source.data.length - source.position;
        }
    }
}
