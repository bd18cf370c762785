/*
 * Holds one media sample's bytes, timestamp, crypto info and optional supplemental data for a
 * decoder. ensureCapacity grows data on demand through allocateBuffer, whose mode picks heap or
 * direct memory, and keeps bytes already written. clearData resets the buffer for reuse and
 * flipBuffers readies it for reading. The class registers a module name once, when it loads.
 */
package app.media.decoder;

import java.nio.ByteBuffer;

import buffers.FlaggedBuffer;
import common.ModuleRegistry;

public class DecoderInputBuffer extends FlaggedBuffer {
    public final int bufferMode;
    public final int paddingSize;
    public final CryptoInfo cryptoInfo;
    public long timeUs;
    public ByteBuffer data;
    public boolean decodeOnly;
    public ByteBuffer supplementalData;
    public DecoderInputBuffer(int bufferMode) {
        this.cryptoInfo = new CryptoInfo();
        this.bufferMode = bufferMode;
        this.paddingSize = 0;
    }

    public void clearData() {
        this.flags = 0;
        if (this.data != null) {
            this.data.clear();
        }
        if (this.supplementalData != null) {
            this.supplementalData.clear();
        }
        this.decodeOnly = false;
    }

    public final ByteBuffer allocateBuffer(int size) {
        // Mode 1 allocates heap memory and mode 2 direct memory; any other mode cannot grow, so a
        // buffer that needs more room throws BufferTooSmallException.
        switch (this.bufferMode) {
            case 1:
                return ByteBuffer.allocate(size);
            case 2:
                return ByteBuffer.allocateDirect(size);
            default:
                ByteBuffer currentData = this.data;
                int currentSize = currentData == null ? 0 : currentData.capacity();
                throw new BufferTooSmallException(currentSize, size);
        }
    }

    /**
     * Grows data only when the space needed past the current position exceeds capacity, e.g.
     * capacity 100, position 60, size 50 needs 110, so a 110-byte buffer is allocated.
     */
    public final void ensureCapacity(int size) {
        int requiredCapacity = size + this.paddingSize;
        if (this.data == null) {
            this.data = this.allocateBuffer(requiredCapacity);
        } else {
            ByteBuffer currentData = this.data;
            int currentCapacity = currentData.capacity();
            int position = currentData.position();
            requiredCapacity += position;
            if (currentCapacity < requiredCapacity) {
                ByteBuffer newBuffer = this.allocateBuffer(requiredCapacity);
                newBuffer.order(currentData.order());
                if (position > 0) {
                    // Flip limits the copy to the bytes already written; the new buffer ends at
                    // the same position, so writing continues where it left off.
                    currentData.flip();
                    newBuffer.put(currentData);
                }
                this.data = newBuffer;
            } else {
                this.data = currentData;
            }
        }
    }

    /**
     * Sets each buffer's limit to what was written and its position to zero, ready for reading.
     */
    public final void flipBuffers() {
        if (this.data != null) {
            this.data.flip();
        }
        if (this.supplementalData != null) {
            this.supplementalData.flip();
        }
    }

    public final boolean isEncrypted() {
        // Tests flag bit 30 (1 << 30 is 1073741824) among the flags that clearData resets.
        return this.hasFlag(1073741824);
    }

    static {
        // Runs once, when the class is first loaded.
        ModuleRegistry.register("goog.exo.decoder");
    }

}
