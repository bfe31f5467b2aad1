/*
 * Carries a timestamped title and body with a start time, an end time and a mutable enabled flag,
 * and moves them across Android Parcels. writeToParcel emits the six fields in a fixed order, and
 * the nested creator reads them back in exactly that order to build a new instance, so both sides
 * must change together. Equality and hashing cover all six fields, including the mutable flag, so
 * toggling enabled changes both.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import crypto2.StringDecoder;

import app.library.RegistrarDispatcher;


import hashing.LongHash;
import kotlin.jvm.internal.Intrinsics;

public final class ShortRecord implements Parcelable {
    /**
     * Android looks up this public static field by the name CREATOR to unparcel instances, so it
     * must keep that name and stay static.
     */
    public static final ShortRecordCreator CREATOR = new ShortRecordCreator();
    public final long timestamp;
    public final String title;
    public final String body;
    public final long startTime;
    public final long endTime;
    public boolean enabled;

    public ShortRecord(long timestamp, String title, String body, long startTime, long endTime, boolean enabled) {
        // Only title is checked for null; the decoded text supplies the parameter name used in the
        // failure message.
        Intrinsics.checkNotNullParameter(title, StringDecoder.decode(new byte[]{}, new byte[]{}));
        StringDecoder.decode(new byte[]{}, new byte[]{});
        this.timestamp = timestamp;
        this.title = title;
        this.body = body;
        this.startTime = startTime;
        this.endTime = endTime;
        this.enabled = enabled;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ShortRecord)) return false;
        ShortRecord otherRecord = (ShortRecord) other;
        // Fields are compared in declaration order and the first mismatch short-circuits to false;
        // the strings use Kotlin's null-tolerant equality.
        return !(this.timestamp != otherRecord.timestamp) &&
               !(!Intrinsics.areEqual(this.title, otherRecord.title)) &&
               !(!Intrinsics.areEqual(this.body, otherRecord.body)) &&
               !(this.startTime != otherRecord.startTime) &&
               !(this.endTime != otherRecord.endTime) &&
               !(this.enabled != otherRecord.enabled);
    }

    @Override
    public int hashCode() {
        // Seeds with the timestamp's hash times 31 and threads it through helper combiners for
        // title, body, startTime and endTime, then adds the flag's Boolean hash. For example,
        // timestamp 5 seeds 5 * 31 = 155, and enabled true adds 1231 where false would add 1237.
        return Boolean.hashCode(this.enabled) + LongHash.combine(this.endTime,
               LongHash.combine(this.startTime,
               RegistrarDispatcher.hashCombine(this.body,
               RegistrarDispatcher.hashCombine(this.title,
               Long.hashCode(this.timestamp) * 31, 31), 31), 31), 31);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Each decoded fragment comes before the field appended after it, and a literal closing
        // parenthesis ends the text.
        builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        builder.append(this.timestamp);
        builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        builder.append(this.title);
        builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        builder.append(this.body);
        builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        builder.append(this.startTime);
        builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        builder.append(this.endTime);
        builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        builder.append(this.enabled);
        builder.append(")");
        return builder.toString();
    }

    @Override
    public int describeContents() {
        // Zero declares that the parcelled form holds no file descriptors or other special
        // objects.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // XOR the encoded bytes with the repeating key.
        byte[] encoded = {};
        byte[] key = {};
        int length = encoded.length;
        int keyLength = key.length;
        int index = 0;
        int keyIndex = 0;
        while (index < length) {
            // Wraps the key index back to zero once it reaches key.length, so a key shorter than
            // the data is reused cyclically.
            if (keyIndex >= keyLength) {
                keyIndex = 0;
            }
            encoded[index] ^= key[keyIndex];
            index++;
            keyIndex++;
        }
        Charset charset = StandardCharsets.UTF_8;
        // Throws before anything is written if parcel is null.
        Intrinsics.checkNotNullParameter(parcel, new String(encoded, charset));
        // This write order defines the layout that createFromParcel reads field by field; enabled
        // goes out as a single byte, 1 or 0.
        parcel.writeLong(this.timestamp);
        parcel.writeString(this.title);
        parcel.writeString(this.body);
        parcel.writeLong(this.startTime);
        parcel.writeLong(this.endTime);
        parcel.writeByte(this.enabled ? (byte) 1 : (byte) 0);
    }

    public static final class ShortRecordCreator implements Parcelable.Creator {
        @Override
        public Object createFromParcel(Parcel parcel) {
            // XOR the encoded bytes with the repeating key.
            byte[] encoded = {};
            byte[] key = {};
            int index = 0;
            int keyIndex = 0;
            while (index < encoded.length) {
                // Here the key index restarts after eight positions, whatever the key array's
                // length.
                if (keyIndex >= 8) {
                    keyIndex = 0;
                }
                encoded[index] ^= key[keyIndex];
                index++;
                keyIndex++;
            }
            Charset charset = StandardCharsets.UTF_8;
            Intrinsics.checkNotNullParameter(parcel, new String(encoded, charset));
            byte[] extraEncoded = {};
            byte[] extraKey = {};
            int extraIndex = 0;
            int extraKeyIndex = 0;
            while (extraIndex < extraEncoded.length) {
                if (extraKeyIndex >= 8) {
                    extraKeyIndex = 0;
                }
                extraEncoded[extraIndex] ^= extraKey[extraKeyIndex];
                extraIndex++;
                extraKeyIndex++;
            }
            Charset extraCharset = StandardCharsets.UTF_8;
            new String(extraEncoded, extraCharset);
            long timestamp = parcel.readLong();
            String title = parcel.readString();
            // A null string read back becomes an empty one, so the constructor's non-null check on
            // title cannot fail.
            if (title == null) {
                title = "";
            }

            String body = parcel.readString();
            if (body == null) {
                body = "";
            }

            long startTime = parcel.readLong();
            long endTime = parcel.readLong();

            boolean enabled;
            // Any nonzero byte counts as true, not only the 1 that writeToParcel emits.
            if (parcel.readByte() != 0) {
                enabled = true;
            } else {
                enabled = false;
            }

            return new ShortRecord(timestamp, title, body, startTime, endTime, enabled);
        }

        @Override
        public Object[] newArray(int size) {
            // Gives the Parcelable framework a typed array of the requested length with every slot
            // null.
            return new ShortRecord[size];
        }
    }
}
