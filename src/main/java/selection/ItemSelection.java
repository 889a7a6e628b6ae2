package selection;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

/** The keys picked in a list's selection mode: the confirmed ones, and those a drag is picking right now. */
public class ItemSelection<K> implements Iterable<K> {
    /** The confirmed keys, in the order they were picked. */
    public final Set<K> selected = new LinkedHashSet<>();
    /** The keys a drag is picking; they become confirmed when it ends. */
    public final Set<K> provisional = new LinkedHashSet<>();

    /** The confirmed keys. */
    @Override
    public Iterator<K> iterator() {
        return selected.iterator();
    }

    public int size() {
        return selected.size();
    }

    public boolean isEmpty() {
        return selected.isEmpty();
    }
}
