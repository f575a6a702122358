// Stand-in for ML Kit's MlKitException (renamed com.google.mlkit.common class).
package e4;

public class a_2 extends Exception {
    public final int U;

    public a_2(String message, int code) {
        super(message);
        this.U = code;
    }
}
