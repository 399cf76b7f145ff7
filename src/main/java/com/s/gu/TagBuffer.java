/*
 * Tag map type that TransactionBuilder.build returns as a TransactionProfile.
 */
package com.s.gu;

import com.s.api.TransactionProfile;
import com.gardatia.tags.DeviceMap;

public final class TagBuffer extends DeviceMap implements TransactionProfile {
}
