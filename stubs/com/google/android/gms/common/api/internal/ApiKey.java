// Stand-in for play-services-base com.google.android.gms.common.api.internal.ApiKey (an API with its options).
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.api.Api;

public class ApiKey {
    public ApiKey(Api api, Object options) {
    }
}
