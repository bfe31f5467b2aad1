/*
 * Parcelable value for one ad: id, time, resource string, type and jump string. The Parcel
 * constructor and writeToParcel use the same order (two longs, a string, an int, a string), and
 * CREATOR builds instances through that constructor. equals and hashCode both use all five fields,
 * so equal beans hash alike.
 */
package ads;

import android.os.Parcel;
import android.os.Parcelable;


import app.library.RegistrarDispatcher;

import hashing.HashUtils;

import text.EventWriter;

import textutil.ToStringHelper;
import kotlin.jvm.internal.Intrinsics;

public final class YmAdBean implements Parcelable {
    public static final YmAdBeanCreator CREATOR = new YmAdBeanCreator();

    public final long adId;
    public final long adTime;
    public final String adRes;
    public final int adType;
    public final String adJump;

    public YmAdBean(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        long readLong = parcel.readLong();
        long readLong2 = parcel.readLong();
        String readString = parcel.readString();
        int readInt = parcel.readInt();
        String readString2 = parcel.readString();
        // Null strings from the parcel become empty, so adRes and adJump are never null after
        // unparceling; hashCode calls adJump.hashCode() directly and relies on this.
        if (readString == null) {
            readString = "";
        }
        if (readString2 == null) {
            readString2 = "";
        }
        this.adId = readLong;
        this.adTime = readLong2;
        this.adRes = readString;
        this.adType = readInt;
        this.adJump = readString2;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof YmAdBean)) return false;
        
        YmAdBean otherBean = (YmAdBean) other;
        return adId == otherBean.adId &&
               adTime == otherBean.adTime &&
               Intrinsics.areEqual(adRes, otherBean.adRes) &&
               adType == otherBean.adType &&
               Intrinsics.areEqual(adJump, otherBean.adJump);
    }

    @Override
    public final int hashCode() {
        // Seeds with adId's hash times 31, passes the running value through the helper combiners
        // together with adTime, adRes and adType and the multiplier 31, then adds adJump's hash.
        return adJump.hashCode() + 
               EventWriter.combineInt(adType, 
               RegistrarDispatcher.hashCombine(adRes, 
               HashUtils.combineLong(adTime, 
               Long.hashCode(adId) * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("YmAdBean(adId=").append(adId);
        sb.append(", adTime=").append(adTime);
        sb.append(", adRes=").append(adRes);
        sb.append(", adType=").append(adType);
        sb.append(", adjump=");
        return ToStringHelper.appendAndClose(')', adJump, sb);
    }

    @Override
    public final int describeContents() {
        // None of the fields is a file descriptor, so no content flags are reported.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // The write order must match the constructor's read order; changing one side alone shifts
        // every later field on read.
        parcel.writeLong(adId);
        parcel.writeLong(adTime);
        parcel.writeString(adRes);
        parcel.writeInt(adType);
        parcel.writeString(adJump);
    }

    public static final class YmAdBeanCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel source) {
            Intrinsics.checkNotNullParameter(source, "parcel");
            return new YmAdBean(source);
        }

        @Override
        public final Object[] newArray(int size) {
            return new YmAdBean[size];
        }
    }
}
