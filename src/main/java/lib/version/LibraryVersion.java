/*
 * Immutable pair of a library name and a version string, where equality, hashing and the text form
 * all use both fields.
 */
package lib.version;

public final class LibraryVersion {
    public final String libraryName;
    public final String version;

    /**
     * The version is required and a null one throws NullPointerException, but the name is stored
     * unchecked.
     */
    public LibraryVersion(String libraryName, String version) {
        this.libraryName = libraryName;
        if (version != null) {
            this.version = version;
        } else {
            throw new NullPointerException("Null version");
        }
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LibraryVersion)) {
            return false;
        }
        LibraryVersion libraryVersion = (LibraryVersion) obj;
        return this.libraryName.equals(libraryVersion.libraryName) && this.version.equals(libraryVersion.version);
    }

    public final int hashCode() {
        // 1000003 is used as both the XOR mask and the multiplier on the name hash before the
        // version hash is XORed in, so equal pairs always hash alike.
        return ((this.libraryName.hashCode() ^ 1000003) * 1000003) ^ this.version.hashCode();
    }

    public final String toString() {
        return "LibraryVersion{libraryName=" + this.libraryName + ", version=" + this.version + "}";
    }
}
