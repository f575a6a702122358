/*
 * Abstract empty base class, so subclasses inherit no state or methods from it.
 */
package app.translate;

public abstract class CallbackBase {
}
