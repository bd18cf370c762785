/*
 * Describes one ZIP local entry: name, data size, compression method, partial and end-of-archive
 * flags, and the raw header bytes. Equality and hashing cover all six fields, and the header is
 * compared by content.
 */
package assetpack.internal;

import java.util.Arrays;

public final class ZipEntryInfo {
    public final String name;
    public final long size;
    public final int compressionMethod;
    public final boolean isPartial;
    public final boolean isEndOfArchive;
    public final byte[] headerBytes;

    public ZipEntryInfo(final String name, final long size, final int compressionMethod,
                 final boolean isPartial, boolean isEndOfArchive, byte[] headerBytes) {
        this.name = name;
        this.size = size;
        this.compressionMethod = compressionMethod;
        this.isPartial = isPartial;
        this.isEndOfArchive = isEndOfArchive;
        this.headerBytes = headerBytes;
    }

    public final boolean isDirectory() {
        // A null name counts as a file, and only names ending in "/" are directories.
        if (this.name == null) {
            return false;
        }
        return this.name.endsWith("/");
    }

    @Override
    public final int hashCode() {
        int i;
        String str = this.name;
        if (str == null) {
            i = 0;
        } else {
            i = str.hashCode();
        }
        // Each field is XORed in and the running value multiplied by 1000003. Booleans add 1231
        // for true and 1237 for false, the same values Boolean.hashCode uses, so equal entries
        // hash alike.
        return ((((((((((i ^ 1000003) * 1000003) ^ Long.hashCode(this.size)) * 1000003) ^ this.compressionMethod) * 1000003) ^ (this.isPartial ? 1231 : 1237)) * 1000003) ^ (this.isEndOfArchive ? 1231 : 1237)) * 1000003) ^ Arrays.hashCode(this.headerBytes);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ZipEntryInfo) {
            ZipEntryInfo other = (ZipEntryInfo) obj;
            String str = this.name;
            if (str == null ? other.name == null : str.equals(other.name)) {
                // headerBytes are compared by content, which matches the Arrays.hashCode used in
                // hashCode.
                if (this.size == other.size && this.compressionMethod == other.compressionMethod && this.isPartial == other.isPartial && this.isEndOfArchive == other.isEndOfArchive && Arrays.equals(this.headerBytes, other.headerBytes)) {
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    public final boolean isStored() {
        // Method 0 is the ZIP stored method, with data kept uncompressed; ExtractionOutputStream
        // writes such entries directly to files.
        return this.compressionMethod == 0;
    }

    @Override
    public final String toString() {
        String entryName = this.name;
        long entrySize = this.size;
        int method = this.compressionMethod;
        boolean partial = this.isPartial;
        boolean endOfArchive = this.isEndOfArchive;
        String header = Arrays.toString(this.headerBytes);
        // The 126 is only an initial capacity, and the builder grows if the text is longer.
        StringBuilder sb = new StringBuilder(String.valueOf(entryName).length() + 126 + String.valueOf(header).length());
        strings.BuilderUtils.appendAll(sb, "ZipEntry{name=", entryName, ", size=");
        return textutil.Builders.appendAndBuild(sb.append(entrySize).append(", compressionMethod=").append(method).append(", isPartial=").append(partial)
                .append(", isEndOfArchive=").append(endOfArchive), ", headerBytes=", header, "}");
    }


}
