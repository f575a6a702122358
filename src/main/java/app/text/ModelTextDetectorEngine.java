package app.text;

import android.content.Context;

import app.events.EventAggregator;

import com.google.mlkit.common.MlKitException;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.text.Text;
import com.google.mlkit.vision.text.TextRecognizerOptionsInterface;

/** Engine that runs a downloaded text model; none can be had here, so it loads nothing and finds nothing. */
public final class ModelTextDetectorEngine implements TextDetectorEngine {
    public final Context context;
    public final TextRecognizerOptionsInterface options;
    public final EventAggregator logger;

    public ModelTextDetectorEngine(Context context, TextRecognizerOptionsInterface options, EventAggregator logger) {
        this.context = context;
        this.options = options;
        this.logger = logger;
    }

    @Override
    public void load() throws MlKitException {
    }

    @Override
    public Text process(InputImage image) {
        return null;
    }

    @Override
    public void release() {
    }
}
