package app.decode;

import java.io.IOException;

import app.stream.ByteSource;
import view.request.RequestParams;

// Mirrors Coil 3's coil3.decode.BitmapFactoryDecoder (its source, options and EXIF policy, and its nested
// ExceptionCatchingSource).
// Only app.activityactions.ActionDispatcher's default case, a copy of Coil's BitmapFactoryDecoder that no app
// code reaches, uses it.
public final class DecodeRequest {
    public final ImageSource imageSource;
    public final RequestParams params;
    public final MimeChecker mimeChecker;

    public DecodeRequest(ImageSource imageSource, RequestParams params, MimeChecker mimeChecker) {
        this.imageSource = imageSource;
        this.params = params;
        this.mimeChecker = mimeChecker;
    }

    // coil3.decode.ImageSource
    public interface ImageSource {
        ByteSource source();
    }

    // coil3.decode.ExifOrientationStrategy: whether a MIME type may carry an EXIF orientation
    public interface MimeChecker {
        boolean matches(String mimeType);
    }

    // Keeps the exception a read threw, since BitmapFactory swallows it
    public static final class ErrorCapturingSource implements ByteSource {
        public final ByteSource delegate;
        public Exception exception;

        public ErrorCapturingSource(ByteSource delegate) {
            this.delegate = delegate;
        }

        @Override
        public int read(byte[] sink, int offset, int count) throws IOException {
            try {
                return delegate.read(sink, offset, count);
            } catch (IOException | RuntimeException e) {
                exception = e;
                throw e;
            }
        }

        @Override
        public void close() throws IOException {
            delegate.close();
        }
    }
}
