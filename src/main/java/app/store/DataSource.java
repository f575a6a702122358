/*
 * Final empty class that holds no state and declares no methods.
 */
package app.store;

public final class DataSource {
}
