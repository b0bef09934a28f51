/*
 * Pairs one string key with a FieldEntry value and writes them, with a version number, into an
 * Android Parcel as a SafeParcelable object. ParcelGroups reads these pairs when building its
 * maps.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class ParcelItem extends AbstractSafeParcelable {

    public static final Parcelable.Creator<ParcelItem> CREATOR = new ParcelCreator(0);

    public final int version;

    public final String key;

    public final FieldEntry value;

    public ParcelItem(FieldEntry value, String key) {
        // The two-argument form fixes the version at 1. The three-argument form takes the version
        // from the caller.
        version = 1;
        this.key = key;
        this.value = value;
    }

    public ParcelItem(FieldEntry value, String key, int version) {
        this.version = version;
        this.key = key;
        this.value = value;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeInt(dest, 1, version);
        SafeParcelWriter.writeString(dest, 2, key, false);
        // The caller's flags are passed through to the nested FieldEntry's own write.
        SafeParcelWriter.writeParcelable(dest, 3, value, flags, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
