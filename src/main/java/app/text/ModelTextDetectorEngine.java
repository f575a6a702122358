package app.text;

import android.content.Context;

import app.events.EventAggregator;

/** Engine that runs a downloaded text model; none can be had here, so it loads nothing and finds nothing. */
public final class ModelTextDetectorEngine implements TextDetectorEngine {
    public final Context context;
    public final m4.g options;
    public final EventAggregator logger;

    public ModelTextDetectorEngine(Context context, m4.g options, EventAggregator logger) {
        this.context = context;
        this.options = options;
        this.logger = logger;
    }

    @Override
    public void load() throws e4.a_2 {
    }

    @Override
    public m4.e_2 process(k4.a_2 inputImageFactory) {
        return null;
    }

    @Override
    public void release() {
    }
}
