/*
 * An empty, non-final class with no members, open to subclassing.
 */
package tasks;

public class TaskCallback {
}
