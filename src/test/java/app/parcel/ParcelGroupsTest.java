/*
 * Round-trips ParcelGroups through an android Parcel. The constructor keys each Group by its name
 * and points every FieldEntry back at the dictionary. CREATOR rebuilds the same version, name,
 * groups, field names and types, and links the read entries to the new object.
 */
package app.parcel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.os.Parcel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParcelGroupsTest {

    @Test
    public void writtenAndReadBackWithTheSameGroups() {
        Map<String, FieldEntry> user = new HashMap<>();
        user.put("email", new FieldEntry(1, "email", 7));
        user.put("winBalance", new FieldEntry(1, "winBalance", 2));
        Map<String, FieldEntry> pay = new HashMap<>();
        pay.put("amount", new FieldEntry(1, "amount", 0));
        ParcelGroups dictionary = new ParcelGroups(1, "User",
                new ArrayList<>(Arrays.asList(new Group(user, "User"), new Group(pay, "Pay"))));
        // The back link is set by the constructor, so a field reached through groups already knows
        // its dictionary.
        assertSame(dictionary, dictionary.groups.get("User").get("email").dictionary);

        Parcel parcel = Parcel.obtain();
        dictionary.writeToParcel(parcel, 0);
        // Writing leaves the position at the end, so it is rewound before CREATOR reads from the
        // start.
        parcel.setDataPosition(0);
        ParcelGroups back = ParcelGroups.CREATOR.createFromParcel(parcel);
        parcel.recycle();

        assertEquals(1, back.version);
        assertEquals("User", back.name);
        assertEquals(dictionary.groups.keySet(), back.groups.keySet());
        for (String group : dictionary.groups.keySet()) {
            Map<String, FieldEntry> read = back.groups.get(group);
            assertEquals(dictionary.groups.get(group).keySet(), read.keySet());
            for (Map.Entry<String, FieldEntry> field : dictionary.groups.get(group).entrySet()) {
                FieldEntry entry = read.get(field.getKey());
                assertEquals(field.getValue().name, entry.name);
                assertEquals(field.getValue().type, entry.type);
                // Each rebuilt entry must point at the rebuilt dictionary, not at the one that was
                // written.
                assertSame(back, entry.dictionary);
            }
        }
    }
}
