package encoding;

import java.io.IOException;
import java.io.OutputStream;

/** An encoder writing an object to a stream (Firebase's proto encoder, see proto.ProtoEncoders). */
public interface StreamEncoder {
    void encode(Object value, OutputStream output) throws IOException;
}
