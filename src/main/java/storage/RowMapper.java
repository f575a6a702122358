/*
 * Single-method conversion; readCursor passes it a Cursor as the input.
 */
package storage;

public interface RowMapper {
    Object transform(Object input);
}
