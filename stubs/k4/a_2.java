// Stand-in for ML Kit's InputImage under its renamed name (com.google.mlkit.vision.common class).
package k4;

public class a_2 {
}
