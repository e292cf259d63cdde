/*
 * Reads the installed package's version code for the update check and narrows the long value to an
 * Int with toInt, which keeps its low 32 bits.
 */
package app.util

import android.content.Context
import androidx.core.content.pm.PackageInfoCompat

object ContextHelper {
    /** The installed app's version code, which the update check compares with the latest one. */
    fun resolve(context: Context): Int =
        PackageInfoCompat.getLongVersionCode(context.packageManager.getPackageInfo(context.packageName, 0)).toInt()
}
