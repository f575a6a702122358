/*
 * Implements a Glide cache-key updater, a DataStore corruption handler and a Crashlytics analytics
 * logger with minimal behaviour. Logging an event only writes a debug notice, key updates add
 * nothing, and corruption is rethrown. A companion helper runs queued cleanup actions and combines
 * their failures.
 */
package app.logging

import android.os.Bundle
import android.util.Log
import java.security.MessageDigest
import com.bumptech.glide.load.Option.CacheKeyUpdater
import androidx.datastore.core.CorruptionException
import androidx.datastore.core.CorruptionHandler
import androidx.datastore.core.InitializerApi
import androidx.datastore.core.MigrationsTransform
import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventLogger

class CrashlyticsAnalyticsBridge : CacheKeyUpdater, CorruptionHandler, AnalyticsEventLogger {
    override fun logEvent(params: Bundle?) {
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Skipping logging Crashlytics event to Firebase, no Firebase Analytics", null)
        }
    }

    /**
     * Nothing is written to the digest, so this option never changes a cache key.
     */
    override fun update(keyBytes: ByteArray?, value: Any?, messageDigest: MessageDigest?) {}

    override fun handleCorruption(throwable: CorruptionException): Any? {
        // The same exception is rethrown, so no replacement value is ever produced.
        throw throwable
    }

    companion object {
        // 先执行任务并收集清理动作，再依次执行清理；保留第一个异常并附加其余异常
        @JvmStatic
        suspend fun CrashlyticsAnalyticsBridge.runAllSuspend(jobs: List<*>, dispatcher: InitializerApi) {
            val defers = ArrayList<suspend () -> Unit>()
            dispatcher.updateData(MigrationsTransform(jobs, defers, null))
            // Every cleanup runs even after an earlier one fails. If the second and third fail,
            // the second's exception is thrown with the third attached as suppressed.
            var error: Throwable? = null
            for (deferred in defers) {
                try {
                    deferred()
                } catch (t: Throwable) {
                    if (error == null) {
                        error = t
                    } else {
                        error.addSuppressed(t)
                    }
                }
            }
            if (error != null) {
                throw error
            }
        }

        @JvmField
        var INSTANCE: CrashlyticsAnalyticsBridge? = null
    }
}
