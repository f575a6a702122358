package handlers;

import java.util.ArrayList;

import app.ocr.TranslationOverlay;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Receives the finished translations. Kind 3: they become the labels of a TranslationOverlay,
 * which is then redrawn.
 */
public final class DistrictSubmitHandler implements Function1<ArrayList<Object>, Unit> {
    public final int kind;
    public final Object target;

    public DistrictSubmitHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Unit invoke(ArrayList<Object> results) {
        TranslationOverlay overlay = (TranslationOverlay) this.target;
        overlay.translations = results;
        overlay.graphicOverlay.postInvalidate();
        return Unit.INSTANCE;
    }
}
