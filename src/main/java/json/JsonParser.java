package json;

import android.util.JsonReader;

/**
 * An unidentified library's reader of a value from an android.util.JsonReader, which
 * RegistrarDispatcher's read() implements and calls. Only that library case, which no app code
 * reaches, uses it; the library is unknown, so nothing is parsed.
 */
public final class JsonParser {
    private JsonParser() {
    }

    public static Object parse(JsonReader reader) {
        throw new UnsupportedOperationException("JsonParser: the library it copies is unidentified");
    }

    public interface ValueReader {
        Object read(JsonReader reader);
    }
}
