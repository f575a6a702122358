package eventbus;

import java.util.ArrayList;
import java.util.List;

import events.TaskEvent;

/** Delivers events to target, the list of events seen so far. */
public class EventDispatcher {
    public final List<TaskEvent> target = new ArrayList<>();

    public void dispatch(TaskEvent event) {
        target.add(event);
    }
}
