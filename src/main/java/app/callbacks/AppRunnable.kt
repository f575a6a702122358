package app.callbacks

import android.content.Intent
import com.garleria.alltrans.viewui.MainActivity
import com.garleria.alltrans.viewui.WelActivity

/** The app's delayed tasks; [kind] picks the case and [target] is the object it acts on. */
class AppRunnable(@JvmField val kind: Int, @JvmField val target: Any?) : Runnable {

    /** Camera session error report (library form); nothing to do here. */
    constructor(listener: Any?, settings: Any?) : this(-1, listener)

    override fun run() {
        when (kind) {
            // Splash: go on to the main screen and close the splash, whose back press is disabled.
            4 -> {
                val splash = target as WelActivity
                splash.startActivity(Intent(splash, MainActivity::class.java))
                splash.finish()
            }
        }
    }
}
