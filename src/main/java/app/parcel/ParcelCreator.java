/*
 * Rebuilds the four parcel classes from a safe-parcel. Each creator's kind decides what it builds:
 * it reads fields by id up to the object's end, keeps the value each id means for that kind, and
 * then calls that class's constructor. Id 1 is the version for every kind, while ids 2 and 3
 * change meaning by kind.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

// Reads the parcel classes back with the real SafeParcelReader: 0 ParcelItem, 1 ParcelGroups, 2 Group, 3 FieldEntry.
public final class ParcelCreator implements Parcelable.Creator {

    /**
     * Kind 3, and any value outside 0 to 2, reaches the FieldEntry branches through the last
     * else-if and the default cases.
     */
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The returned end is where this object stops, so the loop does not read into data that
        // follows it in the parcel.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int version = 0;
        int type = 0;
        String text = null;
        ArrayList list = null;
        FieldEntry entry = null;
        // Fields may come in any order. An id this kind does not use, or any id above 3, is
        // skipped by its length so later fields still line up.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int field = SafeParcelReader.getFieldId(header);
            if (field == 1) {
                version = SafeParcelReader.readInt(parcel, header);
            } else if (field == 2 && kind == 1) {
                list = SafeParcelReader.createTypedList(parcel, header, Group.CREATOR);
            } else if (field == 2) {
                text = SafeParcelReader.createString(parcel, header);
            } else if (field == 3 && kind == 0) {
                entry = SafeParcelReader.createParcelable(parcel, header, FieldEntry.CREATOR);
            } else if (field == 3 && kind == 1) {
                text = SafeParcelReader.createString(parcel, header);
            } else if (field == 3 && kind == 2) {
                list = SafeParcelReader.createTypedList(parcel, header, ParcelItem.CREATOR);
            } else if (field == 3) {
                type = SafeParcelReader.readInt(parcel, header);
            } else {
                SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        // Checks that reading ended exactly at the object's end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Fields that were absent keep their defaults: 0 for version and type, and null for text,
        // list and entry.
        switch (kind) {
            case 0:
                return new ParcelItem(entry, text, version);
            case 1:
                return new ParcelGroups(version, text, list);
            case 2:
                return new Group(version, text, list);
            default:
                return new FieldEntry(version, text, type);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (kind) {
            case 0:
                return new ParcelItem[size];
            case 1:
                return new ParcelGroups[size];
            case 2:
                return new Group[size];
            default:
                return new FieldEntry[size];
        }
    }
}
