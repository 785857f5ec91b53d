/*
 * A list of items whose equality, hash and iteration all come from the backing ArrayList, so two
 * instances with the same elements in the same order are equal.
 */
package app.core;

import java.util.ArrayList;
import java.util.Iterator;

public final class ItemList extends ElementBase implements Iterable {

    public final ArrayList items = new ArrayList();

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // Any state held in ElementBase plays no part in the comparison.
        if (other instanceof ItemList) {
            return ((ItemList) other).items.equals(this.items);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.items.hashCode();
    }

    @Override
    public final Iterator iterator() {
        // Returns the ArrayList's fail-fast iterator, so changing items while iterating throws
        // ConcurrentModificationException.
        return this.items.iterator();
    }
}
