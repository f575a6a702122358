package app.logging;

/** Names a cache file. */
public final class CacheSpec {
}
