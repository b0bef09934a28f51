package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import app.writer.LoaderDump;

public final class ParcelItem extends AbstractSafeParcelable {

    public static final Parcelable.Creator<ParcelItem> CREATOR = new ParcelCreator(0);

    public final int version;

    public final String key;

    public final FieldEntry value;

    public ParcelItem(FieldEntry value, String key) {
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
        int start = LoaderDump.beginHeader(20293, dest);
        LoaderDump.writeHeader(dest, 1, 4);
        dest.writeInt(version);
        LoaderDump.writeString(dest, 2, key, false);
        LoaderDump.writeParcelable(dest, 3, value, flags, false);
        LoaderDump.finishHeader(start, dest);
    }
}
