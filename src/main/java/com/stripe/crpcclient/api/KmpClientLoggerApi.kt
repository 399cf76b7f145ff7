package com.stripe.crpcclient.api

import com.stripe.crpcclient.CrpcClient
import com.stripe.crpcclient.CrpcResponse
import com.stripe.proto.terminal.clientlogger.pub.api.ReportEventRequest
import com.stripe.proto.terminal.clientlogger.pub.api.ReportEventResponse
import com.stripe.proto.terminal.clientlogger.pub.api.ReportLogEventsRequest
import com.stripe.proto.terminal.clientlogger.pub.api.ReportLogEventsResponse
import com.stripe.proto.terminal.clientlogger.pub.api.ReportObservabilityDataRequest
import com.stripe.proto.terminal.clientlogger.pub.api.ReportObservabilityDataResponse
import com.stripe.proto.terminal.clientlogger.pub.api.ReportTraceRequest
import com.stripe.proto.terminal.clientlogger.pub.api.ReportTraceResponse

import kotlin.Lazy

/**
 * A kmp crpc-client implementation of the `ClientLoggerApi` service. The [CrpcClient] is resolved
 * lazily on each call.
 */
class KmpClientLoggerApi(private val client: Lazy<CrpcClient>) {
    /**
     * Sends an event report from the client to the server.
     *
     * @param message A `ReportEventRequest` containing the details of the event to report.
     * @return A `CrpcResponse<ReportEventResponse>`, which will contain an optional response with
     *  additional details from the server.
     */
    public suspend fun reportEvent(message: ReportEventRequest): CrpcResponse<ReportEventResponse> =
        client.value.suspendingPost(
            "ClientLoggerService",
            "reportEvent",
            message,
            ReportEventRequest.ADAPTER,
            ReportEventResponse.ADAPTER,
        )

    /**
     * Sends a trace report from the client to the server.
     *
     * @param message A `ReportTraceRequest` containing the details of the trace to report.
     * @return A `CrpcResponse<ReportTraceResponse>`, which will contain an optional response with
     *  additional details from the server.
     */
    public suspend fun reportTrace(message: ReportTraceRequest): CrpcResponse<ReportTraceResponse> =
        client.value.suspendingPost(
            "ClientLoggerService",
            "reportTrace",
            message,
            ReportTraceRequest.ADAPTER,
            ReportTraceResponse.ADAPTER,
        )

    /**
     * Sends a bulk report of log events from the client to the server.
     *
     * @param message A `ReportLogEventsRequest` containing the details of the log events to report.
     * @return A `CrpcResponse<ReportLogEventsResponse>`, which will contain an optional response with
     *  additional details from the server.
     */
    public suspend fun reportLogEvents(message: ReportLogEventsRequest): CrpcResponse<ReportLogEventsResponse> =
        client.value.suspendingPost(
            "ClientLoggerService",
            "reportLogEvents",
            message,
            ReportLogEventsRequest.ADAPTER,
            ReportLogEventsResponse.ADAPTER,
        )

    /**
     * Sends an observability report to the server.
     */
    public suspend fun reportObservabilityData(message: ReportObservabilityDataRequest): CrpcResponse<ReportObservabilityDataResponse> =
        client.value.suspendingPost(
            "ClientLoggerService",
            "reportObservabilityData",
            message,
            ReportObservabilityDataRequest.ADAPTER,
            ReportObservabilityDataResponse.ADAPTER,
        )

}
