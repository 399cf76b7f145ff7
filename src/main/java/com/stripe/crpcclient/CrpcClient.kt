package com.stripe.crpcclient

import com.squareup.wire.ProtoAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Calls a backend crpc service: the request message is posted, protobuf-encoded, to the service's
 * method under the "rpcservice" path of [baseUrl], and the answer is decoded as the response message.
 */
class CrpcClient(private val httpClient: OkHttpClient, private val baseUrl: () -> String) {
    suspend fun <Req : Any, Resp : Any> suspendingPost(
        service: String,
        method: String,
        message: Req,
        requestAdapter: ProtoAdapter<Req>,
        responseAdapter: ProtoAdapter<Resp>,
    ): CrpcResponse<Resp> = withContext(Dispatchers.IO) {
        val request = Request.Builder()
            .url("${baseUrl().trimEnd('/')}/$RPC_SERVICE/$service/$method")
            .post(requestAdapter.encode(message).toRequestBody(PROTOBUF))
            .build()
        httpClient.newCall(request).execute().use { response ->
            if (response.isSuccessful) {
                CrpcResponse.Success(responseAdapter.decode(response.body.bytes()))
            } else {
                CrpcResponse.Failure(response.code, response.message)
            }
        }
    }

    private companion object {
        const val RPC_SERVICE = "rpcservice"
        val PROTOBUF = "application/x-protobuf".toMediaType()
    }
}

/** A crpc call's answer: the response message, or the HTTP status that refused the call. */
sealed class CrpcResponse<out T> {
    data class Success<T>(val response: T) : CrpcResponse<T>()

    data class Failure(val code: Int, val message: String) : CrpcResponse<Nothing>()
}
