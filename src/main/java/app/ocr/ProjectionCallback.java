/*
 * Empty MediaProjection callback that overrides nothing, so each event gets the base class
 * behaviour.
 */
package app.ocr;

import android.media.projection.MediaProjection;

public final class ProjectionCallback extends MediaProjection.Callback {
}
