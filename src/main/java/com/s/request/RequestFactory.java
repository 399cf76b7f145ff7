/*
 * Static helpers that build APDU requests. One builds a SELECT request around data the caller
 * supplies. The other builds a processing-options command from a header and a byte body, and adds
 * a response handler and a success status check. CardSessionImpl calls both helpers statically.
 */
package com.s.request;

import com.talrolio.mpos.sdk.card.apdu.base.ApduRequest;
import com.talrolio.mpos.sdk.card.apdu.base.ByteCommandData;
import com.talrolio.mpos.sdk.card.apdu.base.RequestData;
import com.talrolio.mpos.sdk.card.apdu.base.RequestHeader;
import com.s.command.CommandType;
import com.gardatia.processingoptions.GetProcessingOptions;
import com.gardatia.gpo.GetProcessingOptionsHandler;
import com.gardatia.handler.ApduHandler;
import com.sdk.apdu.SuccessStatusCheck;
import com.sdk.serialization.Validator;

public final class RequestFactory {

    public static ApduRequest<String> buildSelectRequest(RequestData<String> requestData) {
        CommandType commandType = CommandType.SELECT;
        // Every select header uses CommandType.SELECT with parameters 4 and 0, so only the request
        // data differs from one call to the next.
        return new ApduRequest(
            commandType.buildHeader(4, 0),
            requestData,
            0
        );
    }

    public static GetProcessingOptions buildRequest(RequestHeader header, byte[] byArray) {
        ApduRequest apduRequest = new ApduRequest(
            header,
            new ByteCommandData(byArray),
            0
        );
        // The returned command gets a fresh handler and status check on each call, so no state is
        // shared between requests.
        ApduHandler apduHandler = new GetProcessingOptionsHandler();
        Validator<byte[]> statusCheck = new SuccessStatusCheck();
        return new GetProcessingOptions(apduRequest, apduHandler, statusCheck);
    }
}
