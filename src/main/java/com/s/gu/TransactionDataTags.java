/*
 * Tag map that TransactionTags fills and returns as TransactionData.
 */
package com.s.gu;

import com.s.api.TransactionData;
import com.gardatia.tags.DeviceMap;

public final class TransactionDataTags extends DeviceMap implements TransactionData {
}
