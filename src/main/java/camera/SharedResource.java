/*
 * Resource whose close only sets the closed flag, so repeated calls leave it closed.
 */
package camera;

public class SharedResource {
    public boolean closed;

    public void close() {
        closed = true;
    }
}
