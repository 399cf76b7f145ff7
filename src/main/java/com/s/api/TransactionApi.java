/*
 * Declares the three calls a client uses to drive a transaction: offering candidate applications,
 * choosing one of them, and stopping the run.
 */
package com.s.api;

import com.s.exception.SdkException;
import com.gardatia.tags.DeviceMap;

import java.util.List;

public interface TransactionApi {
	void submitApplications(DeviceMap additionalParameters, List<DeviceMap> availableApplications);

	void selectApplication(DeviceMap selectedApplication) throws SdkException;

	void stopTransaction() throws SdkException;

}
