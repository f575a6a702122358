package app.options;

import app.translate.MutableOptions;

// Builds the options of a preview use case.
public final class PreviewBuilder {
    public final int kind;
    public final MutableOptions options = MutableOptions.create();

    public PreviewBuilder(int kind) {
        this.kind = kind;
    }
}
