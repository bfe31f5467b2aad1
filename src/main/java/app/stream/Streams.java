package app.stream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

// Mirrors okio.Okio.buffer(Source).
// Only app.activityactions.ActionDispatcher's default case, a copy of Coil's BitmapFactoryDecoder that no app
// code reaches, uses it.
public final class Streams {
    private Streams() {
    }

    public static BufferedByteSource buffer(ByteSource source) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] chunk = new byte[8192];
        int read;
        while ((read = source.read(chunk, 0, chunk.length)) != -1) {
            out.write(chunk, 0, read);
        }
        return new BufferedByteSource(out.toByteArray(), 0, source);
    }
}
