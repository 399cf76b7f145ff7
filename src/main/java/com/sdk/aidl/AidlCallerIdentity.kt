/*
 * Holds a caller's package name, which may be null, and its pid and uid.
 */
package com.sdk.aidl

data class AidlCallerIdentity(val packageName: String?, val pid: Int, val uid: Int) {
    override fun toString(): String {
        return "AidlCallerIdentity(packageName=$packageName, pid=$pid, uid=$uid)"
    }
}
