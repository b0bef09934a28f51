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

    public static final Parcelable.Creator<ParcelGroups> CREATOR = new ParcelCreator(1);

    public final int version;

    public final HashMap<String, Map<String, FieldEntry>> groups;

    public final String name;

    public ParcelGroups(int version, String name, ArrayList<Group> list) {
        this.version = version;
        final HashMap<String, Map<String, FieldEntry>> groups = new HashMap<>();
        final int n = list.size();
        int i = 0;
        for (i = 0; i < n; ++i) {
            final Group group = list.get(i);
            final String groupName = group.name;
            final HashMap<String, FieldEntry> hashMap = new HashMap<>();
            final ArrayList<ParcelItem> items = group.items;
            Preconditions.checkNotNull(items);
            for (int size2 = items.size(), j = 0; j < size2; ++j) {
                final ParcelItem item = items.get(j);
                hashMap.put(item.key, item.value);
            }
            groups.put(groupName, hashMap);
        }
        this.groups = groups;
        Preconditions.checkNotNull(name);
        this.name = name;
        // Every entry points back to the dictionary that holds it.
        for (final String s : groups.keySet()) {
            final Map<String, FieldEntry> map2 = groups.get(s);
            Iterator<String> iterator = map2.keySet().iterator();
            while (iterator.hasNext()) {
                map2.get(iterator.next()).dictionary = this;
            }
        }
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        final HashMap<String, Map<String, FieldEntry>> groups = this.groups;
        for (final String s : groups.keySet()) {
            sb.append(s);
            sb.append(":\n");
            final Map<String, FieldEntry> map = groups.get(s);
            for (final String s2 : map.keySet()) {
                sb.append("  ");
                sb.append(s2);
                sb.append(": ");
                sb.append(map.get(s2));
            }
        }
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeInt(dest, 1, version);
        final ArrayList<Group> groupList = new ArrayList<>();
        final HashMap<String, Map<String, FieldEntry>> groups = this.groups;
        for (String s : groups.keySet()) {
            groupList.add(new Group(groups.get(s), s));
        }
        SafeParcelWriter.writeTypedList(dest, 2, groupList, false);
        SafeParcelWriter.writeString(dest, 3, name, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
