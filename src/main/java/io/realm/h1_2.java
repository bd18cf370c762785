/*
 * Subclasses fs.d_2 with no columns and overrides its copy and column-lookup methods so that each
 * throws UnsupportedOperationException instead of doing any work.
 */
package io.realm;

public final class h1_2 extends fs.d_2 {
    public h1_2() {
        // Created with 0 and false, whereas LanvofenROColumnInfo passes a column count and true.
        super(0, false);
    }

    @Override
    public final void c(fs.d_2 src, fs.d_2 dst) {
        throw new UnsupportedOperationException("DynamicColumnIndices cannot copy");
    }

    /**
     * Callers asking for any class's column details get an exception, never a null result.
     */
    @Override
    public final fs.c_2 e(String className) {
        throw new UnsupportedOperationException("DynamicColumnIndices do not support 'getColumnDetails'");
    }

    @Override
    public final void d(fs.d_2 other) {
        throw new UnsupportedOperationException("DynamicColumnIndices cannot be copied");
    }
}
