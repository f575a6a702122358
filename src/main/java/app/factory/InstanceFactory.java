/*
 * Supplies an object each time create is called.
 */
package app.factory;

public interface InstanceFactory {
    Object create();
}
