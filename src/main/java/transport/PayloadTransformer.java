package transport;

import com.google.android.datatransport.Transformer;

/** Datatransport's Transformer (an event to its payload bytes), under the name RegistrarDispatcher uses. */
public interface PayloadTransformer extends Transformer<Object, Object> {
}
