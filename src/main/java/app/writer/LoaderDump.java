package app.writer;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.List;

// Safe-parcel writing as the parcel classes call it: each call goes to the real SafeParcelWriter.
public final class LoaderDump {
    private LoaderDump() {
    }

    // Opens the object header (the safe-parcel object id is always 20293).
    public static int beginHeader(int objectId, Parcel dest) {
        return SafeParcelWriter.beginObjectHeader(dest);
    }

    // Writes a field header for a field of a known size, in the safe-parcel format.
    public static void writeHeader(Parcel dest, int fieldId, int size) {
        if (size >= 0xFFFF) {
            dest.writeInt(0xFFFF0000 | fieldId);
            dest.writeInt(size);
        } else {
            dest.writeInt((size << 16) | fieldId);
        }
    }

    public static <T extends Parcelable> void writeTypedList(Parcel dest, int fieldId, List<T> list, boolean writeNull) {
        SafeParcelWriter.writeTypedList(dest, fieldId, list, writeNull);
    }

    public static void writeString(Parcel dest, int fieldId, String value, boolean writeNull) {
        SafeParcelWriter.writeString(dest, fieldId, value, writeNull);
    }

    public static void writeParcelable(Parcel dest, int fieldId, Parcelable value, int flags, boolean writeNull) {
        SafeParcelWriter.writeParcelable(dest, fieldId, value, flags, writeNull);
    }

    public static void finishHeader(int start, Parcel dest) {
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
