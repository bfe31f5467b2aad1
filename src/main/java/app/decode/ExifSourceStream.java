package app.decode;

import java.io.IOException;
import java.io.InputStream;

// Mirrors Coil 3's coil3.decode.ExifInterfaceInputStream.
// Only app.activityactions.ActionDispatcher's default case, a copy of Coil's BitmapFactoryDecoder that no app
// code reaches, uses it.
public final class ExifSourceStream extends InputStream {
    public final InputStream delegate;

    public ExifSourceStream(InputStream delegate) {
        this.delegate = delegate;
    }

    @Override
    public int read() throws IOException {
        return delegate.read();
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        return delegate.read(b, off, len);
    }

    @Override
    public long skip(long n) throws IOException {
        return delegate.skip(n);
    }

    // ExifInterface only reads as far as this says: report plenty, as Coil does
    @Override
    public int available() {
        return 1024 * 1024 * 1024;
    }

    @Override
    public void close() throws IOException {
        delegate.close();
    }
}
