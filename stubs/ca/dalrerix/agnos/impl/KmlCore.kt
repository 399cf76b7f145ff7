// Stand-in for the native side of the agnos NFC card adapter: KmlCore, the JNI face of the library
// that Dev loads with System.loadLibrary("agnos") (under Robolectric that load does nothing). It
// holds no licence, so it grants none; its kernel calls keep plain state and hold no card data.
package ca.dalrerix.agnos.impl

import android.content.Context

object KmlCore {
    private var dev: Dev? = null
    private var keyIn = false

    /** The licence check: no licence is held here, so every app is refused. */
    fun verifyLicense(packageName: String): Boolean = false

    /** Starts the kernel on a Dev; 0 is success. */
    fun a1(dev: Dev, context: Context): Int {
        this.dev = dev
        return 0
    }

    /** Card data of the last transaction: none. */
    fun a2(): ByteArray = ByteArray(0)

    /** Hashed PAN of the last transaction: none. */
    fun a3(): ByteArray = ByteArray(0)

    /** Key check value of the data key: none. */
    fun a4(): ByteArray = ByteArray(0)

    /** Ends the kernel. */
    fun a5() {
        dev = null
    }

    /** Technology polling: no technology found. */
    fun a6(techs: Int): Int = 0

    fun a7(keyIn: Boolean) {
        this.keyIn = keyIn
    }
}
