// Stand-in for play-services-base com.google.android.gms.common.api.Api.
package com.google.android.gms.common.api;

public class Api {
}
