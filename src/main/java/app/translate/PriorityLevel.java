/*
 * Option priority levels, listed from always-override down to optional.
 */
package app.translate;

public enum PriorityLevel {
    ALWAYS_OVERRIDE,
    HIGH_PRIORITY_REQUIRED,
    REQUIRED,
    OPTIONAL
}
