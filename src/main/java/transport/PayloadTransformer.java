/*
 * Single-method Object-to-Object conversion, a separate type from storage's RowMapper.
 */
package transport;

public interface PayloadTransformer {
    Object transform(Object input);
}
