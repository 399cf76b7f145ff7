/*
 * Connects a native card kernel's reader requests to Android NFC reader mode: handleDevRequest and
 * handleDevEvent either handle detect, exchange, remove and field-off commands locally over IsoDep
 * or pass them to the DevListener. Setup runs in order: setActivity, then initialize, then
 * DevGranter's onGrant or onDeny callback, which finishes or fails initialization. Tags arrive on
 * the reader-mode callback in handleTag, which publishes tag and isoDep, sets connected and
 * signals the shared condition. A polling detection thread and tagListener clear that state and
 * signal the same condition. detectCard and removeCard wait on it, and terminate wakes detectCard
 * through the termination flag.
 */
package ca.dalrerix.agnos.impl

import android.app.Activity
import android.nfc.NfcAdapter
import android.nfc.Tag
import android.nfc.tech.IsoDep
import android.os.Bundle
import android.os.SystemClock
import android.util.TypedValue
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import android.widget.Toast
import ca.dalrerix.agnos.sdk.DevListener
import ca.dalrerix.agnos.sdk.Rpc
import com.s.reflect.MethodCache
import com.s.codec.CipherState
import java.io.IOException
import java.lang.reflect.Method
import java.util.Arrays
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

class Dev(var listener: DevListener) : DevGrantable {

    /**
     * Set true by handleTag, setNfcTag and setNfcIsoDep. Cleared by tag removal, a failed
     * transceive and releaseNfcAdapter. detectCard, sendApdu and removeCard read it.
     */
    private val connected = AtomicBoolean(false)
    private var mDetectionThread: Thread? = null
    /**
     * Shared by the detection loop and detectCard's wait loop. terminate and stopDetectionThread
     * set it, and it is reset only when a new detection thread starts.
     */
    private val mTerminationRequested = AtomicBoolean(false)

    private val devGranter = DevGranter(this)
    var displayToast = true

    /**
     * The lock exists only to guard the condition, which is signalled on card arrival, card
     * removal and termination.
     */
    private val lock = ReentrantLock()
    private val condition = lock.newCondition()

    private var activity: Activity? = null

    /**
     * Closes the IsoDep (a failing close is ignored), drops both references, tells the listener,
     * then clears connected and wakes waiters so removeCard's loop can exit. It runs from the
     * detection thread and, through NfcAdapter.ignore, from forceDisconnect.
     */
    private val tagListener = NfcAdapter.OnTagRemovedListener {
        val dep = isoDep
        if (dep != null) {
            try {
                dep.close()
            } catch (ex: Exception) {
            }
        }

        isoDep = null
        tag = null

        listener.cardRemoved()
        connected.set(false)

        lock.withLock {
            condition.signalAll()
        }
    }

    private var adapter: NfcAdapter? = null
    private var tag: Tag? = null
    private var isoDep: IsoDep? = null

    fun setActivity(activity: Activity) {
        this.activity = activity
        devGranter.context = activity.getApplicationContext()
    }

    fun clearActivity() {
        activity = null
        devGranter.cleanContext()
    }

    /**
     * Marks the card connected right away without calling connect on the IsoDep.
     */
    fun setNfcTag(tag: Tag) {
        this.tag = tag
        isoDep = IsoDep.get(tag)
        connected.set(true)
    }

    fun setNfcIsoDep(dep: IsoDep) {
        // Clearing tag leaves forceDisconnect with nothing to ignore for an externally supplied
        // IsoDep.
        tag = null
        isoDep = dep
        connected.set(true)
    }

    /**
     * The toast is posted to the UI thread and is skipped when displayToast is false or no
     * activity is set.
     */
    private fun utils_displayToast(s: String) {
        if (displayToast && activity != null) {
            activity!!.runOnUiThread {
                val duration = Toast.LENGTH_LONG
                val toast = Toast.makeText(activity!!.getApplicationContext(), s, duration)
                toast.show()
            }
        }
    }

    /**
     * Failures are reported synchronously. Success arrives later through onGrant or onDeny after
     * requestAccess. Resetting keyIn goes through its setter and so also calls KmlCore.a7(false).
     */
    fun initialize(checkAdapter: Boolean) {
        if (activity == null) {
            listener.initializeFailed("Activity / context not set")
            return
        }
        if (checkAdapter) {
            val adapter = NfcAdapter.getDefaultAdapter(activity!!.getApplicationContext())
            if (!checkNfcAdapter(adapter)) {
                listener!!.initializeFailed("NFC Adapter Check failed")
                return
            }
        }
        devGranter.requestAccess(displayToast)
        keyIn = false
    }

    /**
     * Shows a toast and returns false for a missing adapter or for NFC switched off in settings.
     */
    private fun checkNfcAdapter(adapter: NfcAdapter?): Boolean {
        if (adapter == null) {
            utils_displayToast("NFC hardware not available on this device")
            return false
        } else if (!adapter.isEnabled) {
            utils_displayToast("Please enable NFC in phone settings")
            return false
        }
        return true
    }

    private fun initialize_Complete() {

        // A nonzero return from KmlCore.a1 is reported as failure, and initializeCompleted is then
        // never called.
        if (KmlCore.a1(this, activity!!.applicationContext) != 0) {
            listener.initializeFailed("KML2 initialization failed")
            return
        }

        listener.initializeCompleted()
    }

    /**
     * Busy-polls isDep.isConnected, yielding between checks. A SecurityException counts as
     * disconnected. The compareAndSet lets this thread fire tagListener only once per connection.
     * The loop checks only the termination flag, so interrupt alone does not end it.
     */
    private fun startDetectionThread() {
        if (mDetectionThread != null) return

        mDetectionThread = Thread {
            while (!mTerminationRequested.get()) {
                val dep = isoDep
                if (dep != null) {
                    var connected = false
                    try {
                        connected = dep.isConnected
                    } catch (e: SecurityException) {
                        connected = false
                    }
                    if (!connected && this.connected.compareAndSet(true, false))
                        tagListener.onTagRemoved()
                }
                Thread.yield()
            }
        }

        // The flag is cleared before start so that an earlier stop or terminate does not end the
        // new thread at once.
        mTerminationRequested.set(false)
        mDetectionThread!!.start()
    }

    /**
     * Does not join. The thread ends at its next flag check after the reference is dropped.
     */
    private fun stopDetectionThread() {
        if (mDetectionThread != null) {
            mTerminationRequested.set(true)
            mDetectionThread!!.interrupt()
            mDetectionThread = null
        }
    }

    fun terminate() {
        // The flag is set and signalled under the lock so a detectCard waiting on the condition
        // wakes and returns 0.
        lock.withLock {
            mTerminationRequested.set(true)
            condition.signalAll()
        }
        try {
            if (mDetectionThread != null) {
                mDetectionThread!!.join()
            }
        } catch (ex: InterruptedException) {
            // Calls a no-argument method, named by an encoded string, on the caught exception
            try {
                val name = arrayOfNulls<Any>(1)
                decodeString(intArrayOf(), "", false, name)
                InterruptedException::class.java.getMethod(name[0] as String).invoke(ex)
            } catch (e: Throwable) {
                // Reflective invoke wraps the target's exception, so its cause is rethrown when
                // present.
                val cause = e.cause
                if (cause != null) throw cause
                throw e
            }
        }

        KmlCore.a5()
    }

    fun exportCardData(): ByteArray {
        return KmlCore.a2()
    }

    fun exportHashedPAN(): ByteArray {
        return KmlCore.a3()
    }

    fun exportKCV(): ByteArray {
        return KmlCore.a4()
    }

    fun dev_destr() {
        KmlCore.a5()
    }

    fun handleDevEvent(data: ByteArray) {
        // The first byte is the command id, so an empty array throws. With fullForward every event
        // goes to the listener. Otherwise only the set-field event is handled here, with its
        // on/off value in data[1].
        val cmd = data[0]
        if (fullForward) {
            listener.handleDevEvent(data)
        } else if (cmd == Rpc.Cmd.RPC_CMDID_EVT_PCD_SET_FIELD.getId()) {
            setField(data[1])
        } else {
            listener.handleDevEvent(data)
        }
    }

    fun handleDevRequest(data: ByteArray): ByteArray? {
        val cmd = data[0]
        var result: ByteArray?
        if (fullForward) {
            result = listener.handleDevRequest(data)
        } else if (cmd == Rpc.Cmd.RPC_CMDID_REQ_PCD_DETECT.getId()) {
            // The timeout byte is read unsigned in tenths of a second. For example, 0x96 gives
            // 150, a 15000 ms wait, and the reply is the single result byte from detectCard.
            result = byteArrayOf(detectCard(data[1].toInt() and 0xFF).toByte())
        } else if (cmd == Rpc.Cmd.RPC_CMDID_REQ_PCD_REMOVE.getId()) {
            removeCard()
            // Removal always answers with one zero byte.
            result = ByteArray(1)
        } else if (cmd == Rpc.Cmd.RPC_CMDID_REQ_PCD_XCHNG.getId()) {
            // Everything after the command byte is the APDU. A null reply means no card or a
            // failed transceive.
            result = sendApdu(Arrays.copyOfRange(data, 1, data.size))
        } else {
            result = listener.handleDevRequest(data)
        }
        return result
    }

    /**
     * Milliseconds, applied to each IsoDep in handleTag.
     */
    var cardCommTimeout = 30000

    /**
     * Each assignment is also pushed to KmlCore.a7.
     */
    var keyIn = false
        set(value) {
            field = value
            KmlCore.a7(field)
        }
    var noPlatformSounds = false
    var performRemoval = false
    var fullForward = false
    /**
     * When false, powerOff keeps reader mode enabled and keeps the adapter, so the next
     * obtainNfcAdapter returns at once.
     */
    var releaseAdapter = false

    private fun obtainNfcAdapter(): Boolean {
        if (adapter != null) return true
        if (activity == null) return false

        // NFC-A and NFC-B polling with NDEF checks skipped are always requested. Platform sounds
        // are added only by noPlatformSounds.
        var flags = 0

        if (noPlatformSounds)
            flags = flags or NfcAdapter.FLAG_READER_NO_PLATFORM_SOUNDS

        val adapter = NfcAdapter.getDefaultAdapter(activity!!.getApplicationContext())

        if (!checkNfcAdapter(adapter))
            return false

        val extras = Bundle()
        adapter.enableReaderMode(
            this.activity, NfcAdapter.ReaderCallback { tag ->
                try {
                    handleTag(tag)
                } catch (ex: IOException) {
                    // Calls a no-argument method, named by an encoded string, on the caught exception
                    try {
                        val name = arrayOfNulls<Any>(1)
                        decodeString(intArrayOf(), "", false, name)
                        IOException::class.java.getMethod(name[0] as String).invoke(ex)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) throw cause
                        throw e
                    }
                }
            }, flags or
                    NfcAdapter.FLAG_READER_NFC_A or NfcAdapter.FLAG_READER_NFC_B or
                    NfcAdapter.FLAG_READER_SKIP_NDEF_CHECK, extras
        )
        // The adapter is stored only after reader mode is enabled, so a failed check is retried on
        // the next detect.
        this.adapter = adapter

        return true
    }

    private fun releaseNfcAdapter() {
        if (adapter != null) {
            if (releaseAdapter) {
                activity?.let { adapter!!.disableReaderMode(it) }
                adapter = null
            }
        }
        // Connected is cleared even when the adapter is kept.
        connected.set(false)
    }

    @Synchronized
    @Throws(IOException::class)
    private fun handleTag(tag: Tag) {
        val isoDep = IsoDep.get(tag)
        if (isoDep != null) {
            isoDep!!.connect()
            if (!isoDep!!.isConnected) return
            this.tag = tag
            this.isoDep = isoDep
            isoDep!!.setTimeout(cardCommTimeout)
            listener.cardPresent()
            connected.set(true)
            lock.withLock { condition.signalAll() }
        }
    }

    /**
     * Asks the adapter to ignore the current tag for waitTime milliseconds, with tagListener
     * called when it is removed.
     */
    private fun forceDisconnect(waitTime: Int) {
        if (activity == null) return
        if (tag != null) NfcAdapter.getDefaultAdapter(
            activity!!.getApplicationContext()
        ).ignore(tag, waitTime, tagListener, null)
    }

    /**
     * Returns 0 when no adapter can be obtained or termination was requested, 2 once a card is
     * connected, and 1 when the deadline passes. For example, 50 gives a 5000 ms deadline. A value
     * of 0 still checks once and then waits 0 ms.
     */
    private fun detectCard(timeoutDeciSecs: Int): Int {

        var now = System.currentTimeMillis()
        val deadline = now + timeoutDeciSecs * 100

        var result = 0

        if (!obtainNfcAdapter()) return result

        startDetectionThread()

        lock.withLock {
            do {
                if (mTerminationRequested.get()) return 0

                if (connected.get()) {
                    result = 2
                    break
                }

                // Interrupts and early wakeups are absorbed. The remaining time is recomputed from
                // the clock on every pass.
                try {
                    condition.await(deadline - now, TimeUnit.MILLISECONDS)
                } catch (ex: InterruptedException) {
                }
                now = System.currentTimeMillis()
            } while (now < deadline)
            if (result == 0)
                result = 1
        }

        return result
    }

    private fun sendApdu(data: ByteArray): ByteArray? {
        var result: ByteArray? = null
        // A transceive failure only clears connected. tagListener then does not run from here,
        // because the detection thread's compareAndSet finds the flag already false.
        if (!connected.get()) return result
        try {
            result = isoDep!!.transceive(data)
        } catch (e: Exception) {
            connected.set(false)
        }
        return result
    }

    private fun powerOff() {
        stopDetectionThread()
        releaseNfcAdapter()
    }

    private fun setField(onOff: Byte) {
        // Any nonzero byte means field on and is ignored. Only field off acts.
        val isField = onOff.toInt() != 0
        if (!isField)
            powerOff()
    }

    private fun removeCard() {
        // With performRemoval, this waits with no timeout until connected is false. The loop
        // checks only connected, so a signal from terminate alone does not end it.
        if (performRemoval) {
            lock.withLock {
                while (connected.get()) {
                    try {
                        condition.await()
                    } catch (ex: InterruptedException) {
                    }
                }
            }
        }
        powerOff()
    }

    fun technoPolling(techs: Int): Int {
        return KmlCore.a6(techs)
    }

    /**
     * DevGranter callbacks. A grant continues initialization, and a denial reports failure to the
     * listener.
     */
    override fun onGrant() {
        initialize_Complete()
    }

    override fun onDeny() {
        listener.initializeFailed("License verification failed")
    }

    companion object {

        /**
         * The shared character table that decodeString reads, filled in init.
         */
        private var cipherChars: CharArray? = null

        /**
         * Runs when the companion is first used: the table is set up and the native library named
         * "agnos" is loaded.
         */
        init {
            initCipherChars()
            System.loadLibrary("agnos")
        }

        @JvmStatic
        private fun initCipherChars() {
            cipherChars = charArrayOf()
        }

        // Rebuilds a string from the shared char table; every char step is a method resolved at run time
        @JvmStatic
        private fun decodeString(params: IntArray, mask: String?, reverse: Boolean, out: Array<Any?>) {
            // One mask byte per character. A byte of 1 chooses the first mixing method.
            val maskBytes = mask?.toByteArray(charset("ISO-8859-1"))
            val counter = CipherState()
            // params holds offset, length, shift and rotation, in that order.
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var source = cipherChars
            try {
                // Each table character is first passed through a method resolved at run time. The
                // cache lookup is tried first, and resolve is used on a miss.
                if (source != null) {
                    val decoded = CharArray(source.size)
                    for (i in source.indices) {
                        var method = MethodCache.lookup(-1273655392)
                        if (method == null) {
                            method = MethodCache.resolve(
                                18 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                                (ExpandableListView.getPackedPositionType(0L) + 52733).toChar(),
                                77993 - ViewConfiguration.getZoomControlsTimeout().compareTo(0L),
                                527820133, false, "", arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                            )
                        }
                        decoded[i] = (method as Method).invoke(null, source[i].code) as Char
                    }
                    source = decoded
                }
                var chars = CharArray(length)
                // Only the slice from offset of the given length is used from here on.
                System.arraycopy(source, offset, chars, 0, length)
                if (maskBytes != null) {
                    val mixed = CharArray(length)
                    counter.index = 0
                    var previous = '\u0000'
                    // Each output character comes from the current character and the previous
                    // output character, so the results chain. The loop has no other step that
                    // advances counter.index besides the resolved call at its end.
                    while (counter.index < length) {
                        if (maskBytes[counter.index].toInt() == 1) {
                            val position = counter.index
                            val current = chars[counter.index]
                            var method = MethodCache.lookup(-1583472556)
                            if (method == null) {
                                method = MethodCache.resolve(
                                    58 - KeyEvent.getDeadChar(0, 0),
                                    (SystemClock.elapsedRealtimeNanos().compareTo(0L) + 37273).toChar(),
                                    44055 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                                    184437393, false, "",
                                    arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!)
                                )
                            }
                            mixed[position] = (method as Method).invoke(null, current.code, previous.code) as Char
                        } else {
                            val position = counter.index
                            val current = chars[counter.index]
                            var method = MethodCache.lookup(715895948)
                            if (method == null) {
                                method = MethodCache.resolve(
                                    17 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                                    TypedValue.complexToFloat(0).compareTo(0.0f).toChar(),
                                    12776 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                                    -2117345719, false, "",
                                    arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!)
                                )
                            }
                            mixed[position] = (method as Method).invoke(null, current.code, previous.code) as Char
                        }
                        previous = mixed[counter.index]
                        var method = MethodCache.lookup(1932944087)
                        if (method == null) {
                            method = MethodCache.resolve(
                                21 - KeyEvent.keyCodeFromString(""),
                                (ViewConfiguration.getScrollBarSize() shr 8).toChar(),
                                76577 - (ViewConfiguration.getPressedStateDuration() shr 16),
                                -665450478, false, "", arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, counter, counter)
                    }
                    chars = mixed
                }
                // Rotates left by rotation. For example, length 5 and rotation 2 turn "abcde" into
                // "cdeab", since split is 3.
                if (rotation > 0) {
                    val copy = CharArray(length)
                    System.arraycopy(chars, 0, copy, 0, length)
                    val split = length - rotation
                    System.arraycopy(copy, 0, chars, split, rotation)
                    System.arraycopy(copy, rotation, chars, 0, split)
                }
                if (reverse) {
                    val reversed = CharArray(length)
                    counter.index = 0
                    while (counter.index < length) {
                        reversed[counter.index] = chars[length - counter.index - 1]
                        counter.index++
                    }
                    chars = reversed
                }
                // Each character is lowered by the shift. For example, a shift of 3 turns 'd' into
                // 'a'.
                if (shift > 0) {
                    counter.index = 0
                    while (counter.index < length) {
                        chars[counter.index] = chars[counter.index] - params[2]
                        counter.index++
                    }
                }
                out[0] = String(chars)
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) throw cause
                throw e
            }
        }
    }
}
