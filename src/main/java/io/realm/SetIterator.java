package io.realm;

import io.realm.internal.OsSet;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 *  Provides a default implementation of an iterator over the OsSet.
 */
public abstract class SetIterator implements Iterator {

    public final OsSet osSet;
    public final e_2 realm;

    // The position in the OsSet of the item most recently returned by next().
    public int position = -1;

    public SetIterator(final OsSet osSet, final e_2 realm) {
        this.osSet = osSet;
        this.realm = realm;
    }

    /**
     * Get the item at a given position in the OsSet.
     *
     * @param position the position at which the OsSet is to be read.
     * @return the object read from the OsSet at the given position.
     */
    public abstract Object getItem(final int position);
    
    @Override
    public final boolean hasNext() {
        // Reads the size on every call, so items added or removed during iteration change where it
        // stops.
        return position + 1 < osSet.Y();
    }

    @Override
    public final Object next() {
        // Positions the cursor to the next row and then use the new position to get the object.
        position++;
        final long size = osSet.Y();
        // Positions run from 0 to size minus 1; the position has already moved on even when this
        // throws.
        if (position >= size) {
            throw new NoSuchElementException(
                "Cannot access index " + position + " when size is " + size +
                ". Remember to check hasNext() before using next().");
        }
        return getItem(position);
    }

}
