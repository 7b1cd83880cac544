/*
 * Holds one shared, stateless iterator over an empty list. It has no elements, so stepping either
 * way throws NoSuchElementException.
 */
package location.internal;

import java.util.NoSuchElementException;

/**
 * Shared read-only list iterators.
 */
public final class ListIterators {
    /**
     * Iterates over no elements.
     */
    public static final UnmodifiableListIterator EMPTY = new UnmodifiableListIterator() {
        @Override
        public boolean hasNext() {
            return false;
        }

        @Override
        public Object next() {
            throw new NoSuchElementException();
        }

        @Override
        public boolean hasPrevious() {
            return false;
        }

        @Override
        public Object previous() {
            throw new NoSuchElementException();
        }

        // The cursor sits before the first position, so the next index is 0 and the previous one
        // is -1, as the ListIterator contract gives for an empty list.
        @Override
        public int nextIndex() {
            return 0;
        }

        @Override
        public int previousIndex() {
            return -1;
        }
    };

    private ListIterators() {
    }
}
