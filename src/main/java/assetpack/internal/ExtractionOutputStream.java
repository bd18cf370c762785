/*
 * Splits a ZIP byte stream entry by entry as it arrives. ZipHeaderParser reads each local header.
 * Stored file entries go straight to files under outputDir, while compressed entries, and
 * everything from the end-of-archive marker on, go to the SliceWriter at computed offsets. Entry
 * state is kept in fields between calls, so a header or an entry may span several writes.
 */
package assetpack.internal;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class ExtractionOutputStream extends OutputStream {
    /**
     * Bytes still expected for the current entry's data. When this is 0 and writtenBytes is also
     * 0, the next bytes begin a new header.
     */
    public long remainingBytes;

    public ZipEntryInfo currentEntry;
    /**
     * Set only on the end-of-archive path. Once it is non-zero, header parsing stops for the rest
     * of the stream.
     */
    public long writtenBytes;
    public FileOutputStream currentFile;
    public final File outputDir;
    public final ZipHeaderParser parser = new ZipHeaderParser();
    public final SliceWriter extractor;

    public ExtractionOutputStream(File outputDir, SliceWriter dependencyB) {
        this.outputDir = outputDir;
        this.extractor = dependencyB;
    }

            @Override
            public final void write(byte[] dependencyA) throws IOException {
                write(dependencyA, 0, dependencyA.length);
            }

    @Override
    public final void write(int i) throws IOException {
        write(new byte[]{(byte) i}, 0, 1);
    }

    @Override
    public final void write(byte[] bArr, int inOffset, int inLength) throws IOException {
        int length = inLength;
        int offset = inOffset;
        while (length > 0) {
            // A new local header is parsed only once the previous entry has been fully consumed.
            if (remainingBytes == 0 && writtenBytes == 0) {
                int dependencyC = parser.feed(bArr, offset, length);
                // A result of -1 means no complete header has been seen yet, so the call ends and
                // the next write feeds the parser again.
                if (dependencyC == -1) {
                    return;
                }
                offset += dependencyC;
                length -= dependencyC;
                currentEntry = parser.nextEntry();
                if (currentEntry.isEndOfArchive) {
                    remainingBytes = 0;
                    extractor.writeHeader(currentEntry.headerBytes, currentEntry.headerBytes.length);
                    writtenBytes = currentEntry.headerBytes.length;
                } else if (currentEntry.isStored() && !currentEntry.isDirectory()) {
                    extractor.writeStoredHeader(currentEntry.headerBytes);
                    File outputDir = resolveEntryFile(currentEntry.name);
                    // Parent directories are created first, so that nested entry names can be
                    // opened.
                    outputDir.getParentFile().mkdirs();
                    remainingBytes = currentEntry.size;
                    currentFile = new FileOutputStream(outputDir);
                } else {
                    extractor.writeHeader(currentEntry.headerBytes, currentEntry.headerBytes.length);
                    remainingBytes = currentEntry.size;
                }
            }
            // A directory entry of size 0 leaves remainingBytes at 0, so the loop goes back to
            // parse the next header.
            if (currentEntry.isDirectory()) {
                continue;
            }
            int writeLength;
            if (currentEntry.isEndOfArchive) {
                extractor.writeData(writtenBytes, bArr, offset, length);
                writtenBytes += length;
                writeLength = length;
            } else if (currentEntry.isStored()) {
                writeLength = (int) Math.min(length, remainingBytes);
                currentFile.write(bArr, offset, writeLength);
                remainingBytes -= writeLength;
                if (remainingBytes == 0) {
                    currentFile.close();
                }
            } else {
                writeLength = (int) Math.min(length, remainingBytes);
                // The offset counts from the start of the entry record. With a 30-byte header and
                // size 100, the first slice goes to 30; after 40 bytes (60 remaining), the next
                // slice goes to 70.
                extractor.writeData(((currentEntry.headerBytes.length + currentEntry.size) - remainingBytes), bArr, offset, writeLength);
                remainingBytes -= writeLength;
            }
            offset += writeLength;
            length -= writeLength;
        }
    }

    /**
     * Rejects names whose canonical path leaves outputDir. The trailing separator keeps a sibling
     * such as /out/data2 from matching /out/data.
     */
    private File resolveEntryFile(String name) throws IOException {
        File file = new File(this.outputDir, name);
        String basePath = this.outputDir.getCanonicalPath();
        String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
        if (!file.getCanonicalPath().startsWith(prefix)) {
            throw new IOException("Zip entry is outside of the output directory: " + name);
        }
        return file;
    }
}
