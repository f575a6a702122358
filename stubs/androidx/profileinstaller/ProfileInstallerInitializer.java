// Stand-in for androidx.profileinstaller.ProfileInstallerInitializer (nothing to install here).
package androidx.profileinstaller;

public class ProfileInstallerInitializer {
}
