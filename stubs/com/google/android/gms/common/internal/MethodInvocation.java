// Stand-in for play-services-base telemetry com.google.android.gms.common.internal.MethodInvocation.
package com.google.android.gms.common.internal;

public class MethodInvocation {
    /**
     * Every argument is discarded, unlike the real class.
     */
    public MethodInvocation(int methodKey, int resultStatusCode, int connectionResultStatusCode, long startTimeMillis, long endTimeMillis,
            String callingModuleId, String callingEntryPoint, int serviceId, int latencyMillis) {
    }
}
