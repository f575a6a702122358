/*
 * An empty, non-final type with no fields or methods of its own.
 */
package app.quirks;

public class DeviceQuirk {
}
