// Stand-in for an ML Kit common component (renamed com.google.mlkit.common.sdkinternal class).
package i4;

public class d {
}
