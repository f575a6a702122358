/*
 * Creates and caches provider objects keyed by tag, announcing each new one on an event bus.
 * getOrCreate returns null for excluded tags, tags already cached and unknown tags. Only the tags
 * "fiam" and "clx" build a new object, which is stored in cache and answered with a SyncResult.
 */
package app.module;

import java.util.HashSet;
import java.util.concurrent.ConcurrentHashMap;

import eventbus.EventDispatcher;

import common.Checks;
import common.FileOutputOptions;

import app.text.CompositeAdapter;

import events.ExcludedKeys;
import events.TaskEvent;

import sync.SyncResult;

public final class CachingModuleProvider implements ModuleProvider {
    public static volatile CachingModuleProvider instance;
    public final EventDispatcher eventBus;
    public final ConcurrentHashMap cache = new ConcurrentHashMap();

    public CachingModuleProvider(EventDispatcher bus) {
        Checks.checkNotNull(bus);
        this.eventBus = bus;
    }

    /**
     * For "fiam" a FileOutputOptions is built and for "clx" a CompositeAdapter, each given
     * directory as parent and dispatched with codes 0 and 1 respectively. A second call with the
     * same tag returns null because the cache now holds an entry. An empty tag skips the cache
     * lookup but matches neither known tag, so it also yields null.
     */
    public final SyncResult getOrCreate(String localeTag, FileOutputOptions directory) {
        if (!ExcludedKeys.keys.contains(localeTag)) {
            SyncResult result = null;
            if (localeTag.isEmpty() || !cache.containsKey(localeTag) || cache.get(localeTag) == null) {
                Object provider = null;
                if ("fiam".equals(localeTag)) {
                    FileOutputOptions options = new FileOutputOptions(4, false);
                    provider = options;
                    options.parent = directory;
                    eventBus.dispatch(new TaskEvent(0, provider));
                    options.entries = new HashSet<>();
                } else if ("clx".equals(localeTag)) {
                    CompositeAdapter adapter = new CompositeAdapter();
                    provider = adapter;
                    adapter.parent = directory;
                    eventBus.dispatch(new TaskEvent(1, provider));
                }
                if (provider != null) {
                    cache.put(localeTag, provider);
                    result = new SyncResult(29);
                }
                return result;
            }
            return null;
        }
        return null;
    }
}
