package selection;

/** A selection the caller fills itself, e.g. a copy of a tracker's selection taken before the mode ends. */
public class MutableItemSelection<K> extends ItemSelection<K> {
}
