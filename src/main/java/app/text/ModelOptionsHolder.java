package app.text;

/**
 * Pairs the detector factory with the options taken from the same container.
 */
public final class ModelOptionsHolder {
    public final OnDeviceTextDetectorFactory modelFactory;
    public final i4.d options;

    public ModelOptionsHolder(OnDeviceTextDetectorFactory onDeviceTextDetectorFactory, i4.d options) {
        this.modelFactory = onDeviceTextDetectorFactory;
        this.options = options;
    }
}
