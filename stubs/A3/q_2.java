// Stand-in for ML Kit's legacy (Play services) text detector engine (renamed com.google.mlkit internal class); unavailable here.
package A3;

import android.content.Context;

import app.text.TextDetectorEngine;

public final class q_2 implements TextDetectorEngine {
    public q_2(Context context) {
    }

    public q_2(int kind) {
    }

    @Override
    public void load() throws e4.a_2 {
        throw new e4.a_2("Play services text detection is not available", 14);
    }

    @Override
    public m4.e_2 process(k4.a_2 image) {
        return null;
    }

    @Override
    public void release() {
    }
}
