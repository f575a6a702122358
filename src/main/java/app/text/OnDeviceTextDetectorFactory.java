package app.text;

import A1.k_2;

import app.events.EventAggregator;
import A2.G6;

import A3.q_2;

import android.content.Context;

/**
 * Builds a new engine and detector on every b() call. Nothing is cached here.
 */
public final class OnDeviceTextDetectorFactory extends k_2 {
    public final i4.f_2 contextProvider;

    public OnDeviceTextDetectorFactory(i4.f_2 contextProvider) {
        super(4);
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object b(Object obj) {
        m4.g translatorConfig = (m4.g) obj;
        EventAggregator logger = G6.b(translatorConfig.i());
        boolean firstCall = OnDeviceTextDetector.firstCall;
        Context context = this.contextProvider.b();
        // q_2 is used only when the version is below 204700000 and d() is false; otherwise
        // ModelTextDetectorEngine is used.
        i2.f_2.b.getClass();
        // Chooses the engine from the Google Play services version and the options' d() flag.
        TextDetectorEngine localTextDetectorEngine = i2.f_2.a(context) < 204700000 && !translatorConfig.d() ? new q_2(context) : new ModelTextDetectorEngine(context, translatorConfig, logger);
        return new OnDeviceTextDetector(logger, localTextDetectorEngine, translatorConfig);
    }
}
