package app.ime;

import android.graphics.Matrix;

import app.events.Transformer;
import translation.LineMapper;

/**
 * Small holder of one value; kind tells its use (27: maps line elements with the matrix in value).
 */
public final class ContentPayload implements Transformer {
    public final int kind;
    public final Object value;

    public ContentPayload(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    public ContentPayload(Object value) {
        this(0, value);
    }

    @Override
    public Object apply(Object element) {
        return new LineMapper((Matrix) value, 0).apply(element);
    }
}
