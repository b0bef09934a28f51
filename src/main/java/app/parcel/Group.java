/*
 * A parcelable named list of ParcelItem pairs. The map constructor wraps each field with its key
 * and fixes version at 1. writeToParcel writes version, name and list under ids 1 to 3, which
 * ParcelCreator kind 2 reads back through the three-argument constructor.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.ArrayList;
import java.util.Map;

// One named group of a dictionary: its entries as key / field pairs.
public final class Group extends AbstractSafeParcelable {

    public static final Parcelable.Creator<Group> CREATOR = new ParcelCreator(2);

    public final int version;

    public final String name;

    public final ArrayList<ParcelItem> items;

    public Group(Map<String, FieldEntry> fields, String name) {
        this.version = 1;
        this.name = name;
        this.items = new ArrayList<>();
        // Items follow the map's key iteration order, so a HashMap gives no fixed order; an empty
        // map gives an empty list, not null.
        for (String key : fields.keySet()) {
            this.items.add(new ParcelItem(fields.get(key), key));
        }
    }

    /**
     * Used by ParcelCreator; the list is kept as passed and may be null if id 3 was absent from
     * the parcel.
     */
    public Group(int version, String name, ArrayList<ParcelItem> items) {
        this.version = version;
        this.name = name;
        this.items = items;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeInt(dest, 1, version);
        SafeParcelWriter.writeString(dest, 2, name, false);
        SafeParcelWriter.writeTypedList(dest, 3, items, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
