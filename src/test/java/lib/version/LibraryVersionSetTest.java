/*
 * Checks that LibraryVersion equality and hashCode depend on both name and version, and that a
 * null version is rejected. It also checks that LibraryVersionSet joins its entries as
 * name/version pairs separated by single spaces.
 */
package lib.version;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;

import org.junit.Test;

public class LibraryVersionSetTest {

    @Test
    public void equalVersionsAndTheSpaceJoinedList() {
        LibraryVersion core = new LibraryVersion("fire-core", "20.4.2");
        assertEquals(core, new LibraryVersion("fire-core", "20.4.2"));
        assertEquals(core.hashCode(), new LibraryVersion("fire-core", "20.4.2").hashCode());
        assertNotEquals(core, new LibraryVersion("fire-core", "20.4.3"));
        assertNotEquals(core, new LibraryVersion("fire-auth", "20.4.2"));
        assertThrows(NullPointerException.class, () -> new LibraryVersion("fire-core", null));

        // LinkedHashSet keeps insertion order, and the joined string follows that order; the
        // second constructor argument is null here.
        LibraryVersionSet set = new LibraryVersionSet(new LinkedHashSet<>(Arrays.asList(core,
                new LibraryVersion("fire-auth", "22.3.1"), new LibraryVersion("kotlin", "1.8.22"))), null);
        assertEquals("fire-core/20.4.2 fire-auth/22.3.1 kotlin/1.8.22", set.libraryVersions);
        // An empty set joins to the empty string, with no stray space.
        assertEquals("", LibraryVersionSet.joinVersions(Collections.emptySet()));
    }
}
