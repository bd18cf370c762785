/*
 * Walks one of four sources chosen by kind. Kind 0 wraps each NativeModule of a ModuleList in a
 * new ModuleHolder, and kind 1 turns a BitMask into one entry per bit from the highest bit down.
 * Kind 2 yields the PathSegments of an ImmutablePath between its start and end indexes, and any
 * other kind replays a CachedIterable. position is the only mutable state, and its meaning differs
 * by kind.
 */
package app.bridge2;

import bits.BitEntry;
import bits.BitMask;

import caching.CachedIterable;

import com.facebook.react.bridge.ModuleHolder;
import com.facebook.react.bridge.NativeModule;

import java.util.Iterator;
import java.util.NoSuchElementException;

import nodes.PathSegment;

import paths.ImmutablePath;

import registry.ModuleList;

public final class SequenceIterator implements Iterator {
    public final int kind;
    public final Object source;
    public int position;

    /**
     * Starts at 0, which fits kind 0 and the cached kind; bit masks and paths have their own
     * constructors that set the right start.
     */
    public SequenceIterator(Object source, int kind) {
        this.kind = kind;
        this.source = source;
        this.position = 0;
    }

    public SequenceIterator(BitMask bitMask) {
        this.kind = 1;
        this.source = bitMask;
        // Counts down from the highest bit, so a bitCount of 0 gives an iterator that is empty
        // from the start.
        this.position = bitMask.bitCount - 1;
    }

    @Override
    public final boolean hasNext() {
        switch (kind) {
            case 0:
                return position < ((ModuleList) source).modules.size();
            case 1:
                return position >= 0;
            case 2:
                return position < ((ImmutablePath) source).endIndex;
            default:
                // More elements exist while the cache still has unread entries or the underlying
                // iterator has more.
                return position < ((CachedIterable) source).cache.size() || ((CachedIterable) source).iterator.hasNext();
        }
    }

    @Override
    public final Object next() {
        switch (kind) {
            case 0:
                return new ModuleHolder((NativeModule) ((ModuleList) source).modules.get(position++));
            case 1:
                // Example: bitCount 3 and mask 0b101 give entries for bits 2, 1 and 0, with zero
                // false, true and false and weights 4, 2 and 1.
                long bitmask = ((BitMask) source).mask;
                int idx = position;
                BitEntry entry = new BitEntry();
                entry.zero = (bitmask & (1 << idx)) == 0;
                entry.weight = (int) Math.pow(2.0, (double) idx);
                position--;
                return entry;
            case 2:
                if (hasNext()) {
                    PathSegment[] segments = ((ImmutablePath) source).segments;
                    int i = position;
                    PathSegment segment = segments[i];
                    position = i + 1;
                    return segment;
                }
                throw new NoSuchElementException("No more elements.");
            default:
                Object element;
                // Cached elements are replayed first. Past the cache, the underlying iterator's
                // next element is appended to the shared cache, and the recursive call then
                // returns it from there, so other iterators over the same CachedIterable see it
                // too.
                if (position < ((CachedIterable) source).cache.size()) {
                    element = ((CachedIterable) source).cache.get(position++);
                } else {
                    ((CachedIterable) source).cache.add(((CachedIterable) source).iterator.next());
                    element = next();
                }
                return element;
        }
    }

    @Override
    public final void remove() {
        switch (kind) {
            case 0:
                throw new UnsupportedOperationException("Cannot remove methods ");
            case 1:
                // Removing a bit entry is a silent no-op, while every other kind throws.
                return;
            case 2:
                throw new UnsupportedOperationException("Can't remove component from immutable Path!");
            default:
                throw new UnsupportedOperationException();
        }
    }

    public SequenceIterator(ImmutablePath path) {
        this.kind = 2;
        this.source = path;
        this.position = path.startIndex;
    }
}
