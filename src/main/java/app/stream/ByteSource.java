package app.stream;

import java.io.Closeable;
import java.io.IOException;

// Mirrors okio.Source as Coil 3 reads images from it.
// Only app.activityactions.ActionDispatcher's default case, a copy of Coil's BitmapFactoryDecoder that no app
// code reaches, uses it.
public interface ByteSource extends Closeable {
    // Reads up to count bytes into sink; -1 at the end
    int read(byte[] sink, int offset, int count) throws IOException;
}
