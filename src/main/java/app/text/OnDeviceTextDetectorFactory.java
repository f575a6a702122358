package app.text;

import com.google.mlkit.common.sdkinternal.LazyInstanceMap;
import com.google.mlkit.common.sdkinternal.MlKitContext;

import app.events.EventAggregator;
import com.google.mlkit.vision.text.internal.LoggerRegistry;

import com.google.mlkit.vision.text.TextRecognizerOptionsInterface;
import com.google.mlkit.vision.text.internal.LegacyTextDetectorEngine;

import android.content.Context;

import com.google.android.gms.common.GoogleApiAvailabilityLight;

/**
 * Builds a new engine and detector on every create() call. Nothing is cached here.
 */
public final class OnDeviceTextDetectorFactory extends LazyInstanceMap {
    public final MlKitContext contextProvider;

    public OnDeviceTextDetectorFactory(MlKitContext contextProvider) {
        super(4);
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object create(Object obj) {
        TextRecognizerOptionsInterface recognizerOptions = (TextRecognizerOptionsInterface) obj;
        EventAggregator logger = LoggerRegistry.getLogger(recognizerOptions.getLoggingLibraryName());
        boolean firstCall = OnDeviceTextDetector.firstCall;
        Context context = this.contextProvider.getApplicationContext();
        // LegacyTextDetectorEngine is used only when the version is below 204700000 and getIsThickClient() is false; otherwise
        // ModelTextDetectorEngine is used.
        GoogleApiAvailabilityLight.INSTANCE.getClass();
        // Chooses the engine from the Google Play services version and the options' getIsThickClient() flag.
        TextDetectorEngine engine = GoogleApiAvailabilityLight.getApkVersion(context) < 204700000 && !recognizerOptions.getIsThickClient() ? new LegacyTextDetectorEngine(context) : new ModelTextDetectorEngine(context, recognizerOptions, logger);
        return new OnDeviceTextDetector(logger, engine, recognizerOptions);
    }
}
