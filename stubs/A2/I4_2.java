// Stand-in for ML Kit's logged event names (renamed com.google.mlkit internal enum).
package A2;

public enum I4_2 {
    ON_DEVICE_TEXT_DETECT
}
