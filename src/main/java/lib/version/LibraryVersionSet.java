/*
 * Builds one space-separated "name/version" string from a set of LibraryVersion entries at
 * construction and keeps it beside a TypedHolder.
 */
package lib.version;

import java.util.Iterator;
import java.util.Set;

public final class LibraryVersionSet {
    public final String libraryVersions;
    public final TypedHolder holder;

    public LibraryVersionSet(Set set, TypedHolder holder) {
        // Joined once here, so later changes to the set do not alter this string.
        this.libraryVersions = joinVersions(set);
        this.holder = holder;
    }

    // Joins the entries as "name/version", separated by single spaces.
    public static String joinVersions(Set set) {
        LibraryVersion libraryVersion;
        StringBuilder stringBuilder = new StringBuilder();
        Iterator iterator = set.iterator();
        while(true) {
            boolean hasNext = iterator.hasNext();
            if(!hasNext) {
                break;
            }
            // The set is raw, so any element that is not a LibraryVersion throws
            // ClassCastException here.
            libraryVersion = (LibraryVersion)iterator.next();
            stringBuilder.append(libraryVersion.libraryName);
            stringBuilder.append('/');
            stringBuilder.append(libraryVersion.version);
            // A space goes only between entries, so two entries give "a/1 b/2" with no trailing
            // space. Order follows the set's iterator.
            if(iterator.hasNext()) {
                stringBuilder.append(' ');
            }
        }
        // An empty set yields "".
        return stringBuilder.toString();
    }
}
