/*
 * Extends ShareData with a file name, a comment, a size and a compression level. The first name
 * goes to the superclass together with 0, while the fileName field takes fileName2.
 */
package assetpack.internal;

public final class ZipFileHeader extends ShareData {
    public final String fileName;
    public final String fileComment;
    public final long fileSize;
    public ZipFileHeader(int size, String fileName, int compressionLevel, long fileSize, String fileName2, String fileComment) {
        super(size, fileName, 0);
        this.compressionLevel = compressionLevel;
        this.fileSize = fileSize;
        this.fileName = fileName2;
        this.fileComment = fileComment;
    }

    public final int compressionLevel;

}
