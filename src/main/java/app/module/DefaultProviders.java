/*
 * Supplies default delegating or empty implementations for several provider and listener
 * interfaces. Version queries go to ContextUtils, configuration and cache file lookups return
 * null, and events are ignored.
 */
package app.module;

import app.tasks.RecognitionTask;

import android.content.Context;

import java.io.File;

import app.logging.CacheSpec;

import providers.ContextUtils;
import providers.Provider;

import listeners.Listener;

import tasks.ModuleEventListener;

import messages.Event;

public final class DefaultProviders implements Provider, Listener, ModuleEventListener {
    @Override
    public final int getVersion(Context context, String s) {
        return ContextUtils.getVersion(context, s);
    }

    @Override
    public final Object getConfig(RecognitionTask task) {
        // Null means no configuration for any task; callers must handle it.
        return null;
    }

    @Override
    public final File getCacheFile(CacheSpec spec) {
        // No cache file is ever supplied.
        return null;
    }

    @Override
    public int getVersionFor(Context context, String s, boolean b) {
        return ContextUtils.getVersionFor(context, s, b);
    }

    @Override
    public final void onEvent(CacheSpec spec, Event event) {
    }
}
