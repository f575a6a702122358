// Stand-in for a firebase-components/ML Kit function interface (renamed internal class).
package A2;

public interface S6 {
    Object b(Object input);
}
