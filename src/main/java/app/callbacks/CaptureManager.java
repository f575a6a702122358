/*
 * Keeps the capture request callbacks that have not finished yet, in a mutable list.
 */
package app.callbacks;

import java.util.ArrayList;
import java.util.Collection;

public final class CaptureManager {
    public final Collection<CaptureRequestCallback> incompleteRequests = new ArrayList<>();
}
