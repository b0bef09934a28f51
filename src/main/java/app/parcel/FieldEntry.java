/*
 * A parcelable record of one field's name and type plus a version. It is written in the
 * safe-parcel format with id 1 for version, 2 for name and 3 for type, and ParcelCreator kind 3
 * reads those ids back into a new FieldEntry.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

// One field of a dictionary: its name and type; points back to the dictionary that holds it.
public final class FieldEntry extends AbstractSafeParcelable {

    public static final Parcelable.Creator<FieldEntry> CREATOR = new ParcelCreator(3);

    public final int version;

    public final String name;

    public final int type;

    /**
     * Neither written to the parcel nor set by the constructor, so it is null after reading until
     * a caller assigns it.
     */
    public ParcelGroups dictionary;

    public FieldEntry(int version, String name, int type) {
        this.version = version;
        this.name = name;
        this.type = type;
    }

    @Override
    public final String toString() {
        return "FieldEntry{name=" + name + ", type=" + type + "}";
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeInt(dest, 1, version);
        SafeParcelWriter.writeString(dest, 2, name, false);
        SafeParcelWriter.writeInt(dest, 3, type);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
