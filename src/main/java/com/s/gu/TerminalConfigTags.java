/*
 * Tag map that EmvProfile fills and returns from build as the TerminalConfig.
 */
package com.s.gu;

import com.s.api.TerminalConfig;
import com.gardatia.tags.DeviceMap;

public final class TerminalConfigTags extends DeviceMap implements TerminalConfig {
}
