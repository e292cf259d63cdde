/*
 * Deletes the file on the first broadcast it receives, then unregisters itself so later installs
 * don't reach it.
 */
package app.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import java.io.File

/**
 * Registered for PACKAGE_ADDED when the downloaded update is handed to the installer (ScopedLambda
 * kind 22, the only kind built): once a package is installed, the APK file is deleted.
 */
class ScopedInstallReceiver(private val file: File, private val kind: Int) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // delete returns false when the file is already gone, and that result is not checked.
        file.delete()
        context.unregisterReceiver(this)
    }
}
