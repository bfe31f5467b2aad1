/*
 * Carries a project id, an API key, a creation time, a sender, a start and end time, a label, a
 * count and a mutable enabled flag, and moves them through Android Parcels. The constructor
 * rejects null for all four string fields. The creator turns any null string read from a parcel
 * into an empty one, so unparcelling never trips those checks. writeToParcel and the creator share
 * one fixed field order, and equals and hashCode both cover all nine fields.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import crypto2.StringDecoder;

import app.library.RegistrarDispatcher;


import events.EventWriter;

import hashing.LongHash;
import kotlin.jvm.internal.Intrinsics;

public final class SyncRecord implements Parcelable {
    /**
     * Android requires this field under exactly this name to rebuild instances from a Parcel.
     */
    public static final SyncRecordCreator CREATOR = new SyncRecordCreator();
    public final String projectId;
    public final String apiKey;
    public final long createdAt;
    public final String sender;
    public final long startTime;
    public final long endTime;
    public final String label;
    public final int count;
    public boolean enabled;

    public SyncRecord(String projectId, String apiKey, long createdAt, String sender, long startTime, long endTime, String label, int count, boolean enabled) {
        // The decoded text only names the parameter in the failure message; a null in any of the
        // four strings throws before any field is set.
        Intrinsics.checkNotNullParameter(projectId, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(apiKey, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(sender, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(label, StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.projectId = projectId;
        this.apiKey = apiKey;
        this.createdAt = createdAt;
        this.sender = sender;
        this.startTime = startTime;
        this.endTime = endTime;
        this.label = label;
        this.count = count;
        this.enabled = enabled;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SyncRecord)) return false;
        SyncRecord otherRecord = (SyncRecord) other;
        // Each ternary returns false at the first differing field, checked in declaration order;
        // the flag comparison decides only when all eight earlier fields match.
        return !Intrinsics.areEqual(this.projectId, otherRecord.projectId) ? false :
               !Intrinsics.areEqual(this.apiKey, otherRecord.apiKey) ? false :
               this.createdAt != otherRecord.createdAt ? false :
               !Intrinsics.areEqual(this.sender, otherRecord.sender) ? false :
               this.startTime != otherRecord.startTime ? false :
               this.endTime != otherRecord.endTime ? false :
               !Intrinsics.areEqual(this.label, otherRecord.label) ? false :
               this.count != otherRecord.count ? false :
               this.enabled == otherRecord.enabled;
    }

    @Override
    public int hashCode() {
        // projectId cannot be null because the constructor rejects it, so its own hashCode is
        // called directly as the seed.
        int result = this.projectId.hashCode();
        // Folds the seed times 31 through helper combiners for apiKey, createdAt, sender,
        // startTime, endTime, label and count, innermost first, then adds the enabled flag's
        // Boolean hash. For example, true contributes 1231 and false contributes 1237.
        return Boolean.hashCode(this.enabled) + EventWriter.combineInt(this.count, RegistrarDispatcher.hashCombine(this.label,
                LongHash.combine(this.endTime, LongHash.combine(this.startTime, RegistrarDispatcher.hashCombine(this.sender,
                LongHash.combine(this.createdAt, RegistrarDispatcher.hashCombine(this.apiKey, result * 31, 31), 31), 31), 31), 31), 31), 31);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Decoded fragments come before each of the nine fields, and a literal closing parenthesis
        // ends the text.
        builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        builder.append(this.projectId);
        builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        builder.append(this.apiKey);
        builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        builder.append(this.createdAt);
        builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        builder.append(this.sender);
        builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        builder.append(this.startTime);
        builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        builder.append(this.endTime);
        builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        builder.append(this.label);
        builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        builder.append(this.count);
        builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        builder.append(this.enabled);
        builder.append(")");
        return builder.toString();
    }

    public int describeContents() {
        // Zero tells the framework that the parcelled form has no file descriptors to handle.
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        // XOR the encoded bytes with the repeating key.
        byte[] encoded = {};
        byte[] key = {};
        int length = encoded.length;
        int keyLength = key.length;
        int index = 0;
        int keyIndex = 0;
        while (index < length) {
            // Resets the key index at key.length so the key repeats over longer data.
            if (keyIndex >= keyLength) {
                keyIndex = 0;
            }
            encoded[index] ^= key[keyIndex];
            index++;
            keyIndex++;
        }
        Charset charset = StandardCharsets.UTF_8;
        // Fails before any write if parcel is null.
        Intrinsics.checkNotNullParameter(parcel, new String(encoded, charset));
        // The order projectId, apiKey, createdAt, sender, startTime, endTime, label, count,
        // enabled is the exact sequence createFromParcel reads, so reordering or inserting a write
        // here shifts every later read.
        parcel.writeString(this.projectId);
        parcel.writeString(this.apiKey);
        parcel.writeLong(this.createdAt);
        parcel.writeString(this.sender);
        parcel.writeLong(this.startTime);
        parcel.writeLong(this.endTime);
        parcel.writeString(this.label);
        parcel.writeInt(this.count);
        parcel.writeByte(this.enabled ? (byte)1 : (byte)0);
    }

    public static final class SyncRecordCreator implements Creator {
        public Object createFromParcel(Parcel parcel) {
            // XOR the encoded bytes with the repeating key.
            byte[] encoded = {};
            byte[] key = {};
            int index = 0;
            int keyIndex = 0;
            while (index < encoded.length) {
                // The key index restarts after eight positions here, not at the key array's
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
            String projectId = parcel.readString();
            // Null becomes empty so the constructor's non-null check on projectId passes; apiKey,
            // sender and label get the same treatment below.
            if (projectId == null) {
                projectId = "";
            }

            String apiKey = parcel.readString();
            if (apiKey == null) {
                apiKey = "";
            }

            long createdAt = parcel.readLong();
            String sender = parcel.readString();
            if (sender == null) {
                sender = "";
            }

            long startTime = parcel.readLong();
            long endTime = parcel.readLong();
            String label = parcel.readString();
            if (label == null) {
                label = "";
            }

            // count is read as a four-byte int, matching writeInt, between the label string and
            // the flag byte.
            int count = parcel.readInt();
            boolean enabled;
            // Any nonzero byte yields true, so values other than the written 1 still read as
            // enabled.
            if (parcel.readByte() != 0) {
                enabled = true;
            } else {
                enabled = false;
            }

            return new SyncRecord(projectId, apiKey, createdAt, sender, startTime, endTime, label, count, enabled);
        }

        public Object[] newArray(int size) {
            // Returns an array of the requested size with all slots null for the Parcelable
            // framework.
            return new SyncRecord[size];
        }
    }
}
