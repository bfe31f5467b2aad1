/*
 * Exposes Firebase Messaging's static proto encode method as a StreamEncoder, bound once in a
 * static constant.
 */
package proto;

import com.google.firebase.messaging.ProtoEncoderDoNotUse;

import encoding.StreamEncoder;

/** Firebase Messaging's generated proto encoder. */
public final class ProtoEncoders {
    public static final StreamEncoder ENCODER = ProtoEncoderDoNotUse::encode;

    private ProtoEncoders() {
    }
}
