package ca.dalrerix.agnos.impl

import android.content.Context
import android.widget.Toast

/** The licence gate in front of a Dev: the native library verifies the app's licence, and only a granted one lets initialization go on. */
class DevGranter(private val grantable: DevGrantable) {
    var context: Context? = null

    fun cleanContext() {
        context = null
    }

    fun requestAccess(displayToast: Boolean) {
        val context = context
        if (context != null && KmlCore.verifyLicense(context.packageName)) {
            grantable.onGrant()
            return
        }
        if (displayToast && context != null) {
            Toast.makeText(context, "License verification failed", Toast.LENGTH_LONG).show()
        }
        grantable.onDeny()
    }
}
