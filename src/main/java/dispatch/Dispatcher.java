/*
 * Records each dispatched Request by appending it to the public requests list in call order,
 * keeping duplicates.
 */
package dispatch;

import app.callbacks.Request;

import java.util.ArrayList;
import java.util.List;

public final class Dispatcher {
    public final List<Request> requests = new ArrayList<>();

    public void dispatch(Request request) {
        requests.add(request);
    }
}
