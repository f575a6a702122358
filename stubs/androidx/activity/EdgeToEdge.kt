// Stand-in for androidx.activity's enableEdgeToEdge() extension.
package androidx.activity

import android.app.Activity

fun Activity.enableEdgeToEdge() = p_2.a(this)
