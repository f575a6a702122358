// Stand-in for androidx.activity's EdgeToEdge: enableEdgeToEdge() lets the window draw behind the
// system bars.
@file:JvmName("EdgeToEdge")

package androidx.activity

import android.app.Activity

@JvmName("enable")
fun Activity.enableEdgeToEdge() {
    window.setDecorFitsSystemWindows(false)
}
