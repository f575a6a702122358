// Stand-in for ML Kit's recognised-text result under its renamed name (com.google.mlkit.vision.text class).
package m4;

public class e_2 {
}
