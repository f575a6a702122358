/*
 * View that fills its public rect with translucent white paint and otherwise draws nothing beyond
 * the View's own drawing.
 */
package app.floating;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

public final class RectOverlayView extends View {
    public Rect rect;
    public final Paint paint;

    public RectOverlayView(Context context) {
        super(context);
        // Half-transparent white fill.
        Paint paint = new Paint();
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
        paint.setAlpha(128);
        this.paint = paint;
    }

    @Override // android.view.View
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Rect rect = this.rect;
        // Assigning rect does not redraw the view by itself; a null rect draws nothing, and
        // changes show once the view is invalidated.
        if (rect != null) {
            canvas.drawRect(rect, this.paint);
        }
    }
}
