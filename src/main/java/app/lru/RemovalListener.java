package app.lru;

/** Told when an entry leaves the map, so an iterator can step past it. */
public abstract class RemovalListener {
    public abstract void onRemoved(LruEntry entry);
}
