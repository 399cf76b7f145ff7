package com.stripe.cots.common

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.stripe.core.aidlrpc.AidlRpc
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * Binds the Tap to Pay service (its own process) and sends each request over its AidlRpc as a
 * request name plus the encoded request; the answer is decoded with the caller's adapter.
 * disconnectFlow emits true when the service goes away or the client disconnects.
 */
class TtpConnectionManager(
    private val context: Context,
    private val dispatcher: CoroutineDispatcher,
    private val serviceClassName: String = TTP_SERVICE_CLASS,
) {
    private val lock = Mutex()
    private var rpc: AidlRpc? = null
    private var connection: ServiceConnection? = null
    private val disconnects = MutableSharedFlow<Boolean>(extraBufferCapacity = 1)

    val disconnectFlow: Flow<Boolean> = disconnects

    suspend fun <R> makeRequest(
        serviceRequestName: TtpServiceRequestName,
        data: Message<*, *>,
        adapter: ProtoAdapter<R>,
    ): R {
        val service = lock.withLock { rpc ?: bind() }
        return withContext(dispatcher) {
            val answer = service.rawMessage(serviceRequestName.name, data.encode())
                ?: error("The Tap to Pay service gave no answer to $serviceRequestName")
            adapter.decode(answer)
        }
    }

    suspend fun disconnect() {
        lock.withLock {
            connection?.let { context.unbindService(it) }
            connection = null
            rpc = null
        }
        disconnects.tryEmit(true)
    }

    private suspend fun bind(): AidlRpc = suspendCancellableCoroutine { continuation ->
        val serviceConnection = object : ServiceConnection {
            override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {
                val service = AidlRpc.Stub.asInterface(binder)
                rpc = service
                if (continuation.isActive) continuation.resume(service)
            }

            override fun onServiceDisconnected(name: ComponentName?) {
                rpc = null
                disconnects.tryEmit(true)
            }
        }
        val intent = Intent().setClassName(context, serviceClassName)
        if (!context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE)) {
            continuation.resumeWith(Result.failure(IllegalStateException("The Tap to Pay service can't be bound")))
        } else {
            connection = serviceConnection
        }
    }

    companion object {
        const val TTP_SERVICE_CLASS = "com.stripe.cots.aidlservice.TtpService"
    }
}

/** Debuggable apps may not run the real Tap to Pay reader. */
val Context.isApplicationUnsupported: Boolean
    get() = (applicationInfo.flags and android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE) != 0
