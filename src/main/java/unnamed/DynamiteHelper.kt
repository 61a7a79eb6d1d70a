package unnamed

import android.os.Build

/**
 * Holds a mode; the app asks it only whether the device runs a Samsung build.
 */
open class DynamiteHelper(@JvmField val mode: Int) {
    companion object {
        @JvmStatic
        fun isSamsungDevice(): Boolean {
            try {
                val systemPropsClass = Class.forName("android.os.SystemProperties")
                val getMethod = systemPropsClass.getMethod("get", String::class.java)
                // A non-empty property value counts as a Samsung build. If reflection fails, the
                // check falls back to the manufacturer name.
                val property = getMethod.invoke(null, "ro.build.version.samsung") as String
                return property.isNotEmpty()
            } catch (e: Exception) {
                return Build.MANUFACTURER.equals("samsung", ignoreCase = true);
            }
        }
    }
}
