// Stand-in for play-services' module install API client (renamed com.google.android.gms internal class).
package com.google.android.gms.internal;

public class ModuleInstallClient {
}
