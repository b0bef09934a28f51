/*
 * Holds named groups of keyed FieldEntry values as a map of maps and writes them into an Android
 * Parcel in the SafeParcelable layout. The constructor turns a list of Group objects into nested
 * HashMaps and then links every entry back to this object. Each Group carries a name and a list of
 * ParcelItem key/value pairs. writeToParcel rebuilds Group objects from the maps, so a round trip
 * keeps the content but not the group order.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Preconditions;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class ParcelGroups extends AbstractSafeParcelable {

    /**
     * Built with the argument 1. ParcelItem passes 0 to the same creator type.
     */
    public static final Parcelable.Creator<ParcelGroups> CREATOR = new ParcelCreator(1);

    public final int version;

    /**
     * Maps each group name to its own map of field key to entry. Only the constructor fills it.
     */
    public final HashMap<String, Map<String, FieldEntry>> groups;

    public final String name;

    public ParcelGroups(int version, String name, ArrayList<Group> list) {
        this.version = version;
        final HashMap<String, Map<String, FieldEntry>> groups = new HashMap<>();
        final int count = list.size();
        for (int i = 0; i < count; ++i) {
            final Group group = list.get(i);
            final String groupName = group.name;
            final HashMap<String, FieldEntry> fields = new HashMap<>();
            final ArrayList<ParcelItem> items = group.items;
            Preconditions.checkNotNull(items);
            // Items are put in list order, so when a key repeats within one group the last item's
            // value wins.
            for (int size = items.size(), j = 0; j < size; ++j) {
                final ParcelItem item = items.get(j);
                fields.put(item.key, item.value);
            }
            // A repeated group name replaces the earlier group's whole field map.
            groups.put(groupName, fields);
        }
        this.groups = groups;
        // The name must be non-null. It is checked only after the maps are built, and it is later
        // written as field 3.
        Preconditions.checkNotNull(name);
        this.name = name;
        // Every entry points back to the dictionary that holds it.
        for (final String groupName : groups.keySet()) {
            final Map<String, FieldEntry> fields = groups.get(groupName);
            Iterator<String> iterator = fields.keySet().iterator();
            while (iterator.hasNext()) {
                // Runs after all maps are complete. A null FieldEntry value in any group would
                // throw here.
                fields.get(iterator.next()).dictionary = this;
            }
        }
    }

    @Override
    public final String toString() {
        final StringBuilder builder = new StringBuilder();
        final HashMap<String, Map<String, FieldEntry>> groups = this.groups;
        // Output order follows HashMap iteration, not input order. Each group prints as its name
        // followed by a colon and newline, then each field indented by two spaces as key, colon,
        // value.
        for (final String groupName : groups.keySet()) {
            builder.append(groupName);
            builder.append(":\n");
            final Map<String, FieldEntry> fields = groups.get(groupName);
            for (final String key : fields.keySet()) {
                builder.append("  ");
                builder.append(key);
                builder.append(": ");
                builder.append(fields.get(key));
            }
        }
        return builder.toString();
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeInt(dest, 1, version);
        // One Group is rebuilt per map entry because the parcel stores groups as a typed list in
        // field 2, between the version (field 1) and the name (field 3).
        final ArrayList<Group> groupList = new ArrayList<>();
        final HashMap<String, Map<String, FieldEntry>> groups = this.groups;
        for (String groupName : groups.keySet()) {
            groupList.add(new Group(groups.get(groupName), groupName));
        }
        SafeParcelWriter.writeTypedList(dest, 2, groupList, false);
        SafeParcelWriter.writeString(dest, 3, name, false);
        // Closes the header opened by beginObjectHeader, which records the object's total written
        // length.
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
