package app.text;

import com.google.mlkit.common.sdkinternal.ExecutorSelector;

/**
 * Pairs the detector factory with the executor selector taken from the same container.
 */
public final class ModelOptionsHolder {
    public final OnDeviceTextDetectorFactory detectorFactory;
    public final ExecutorSelector executorSelector;

    public ModelOptionsHolder(OnDeviceTextDetectorFactory onDeviceTextDetectorFactory, ExecutorSelector executorSelector) {
        this.detectorFactory = onDeviceTextDetectorFactory;
        this.executorSelector = executorSelector;
    }
}
