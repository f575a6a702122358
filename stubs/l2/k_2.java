// Stand-in for play-services-base telemetry MethodInvocation (renamed com.google.android.gms.common.internal class).
package l2;

public class k_2 {
    public k_2(int methodKey, int resultStatusCode, int connectionResultStatusCode, long startTimeMillis, long endTimeMillis,
            String callingModuleId, String callingEntryPoint, int serviceId, int latencyMillis) {
    }
}
