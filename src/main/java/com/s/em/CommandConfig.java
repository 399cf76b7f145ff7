/*
 * Defines the three command identifiers whose handlers DeviceModule registers and SessionFactory
 * receives. Each instance draws fresh ids from IdSource.next() and pairs them with fixed names.
 */
package com.s.em;

import com.s.identity.IdSource;
import com.s.identity.Identifier;

public final class CommandConfig {
    private final String apduName = "APDU_COMMAND";
    private final String configKey = "START_POWER_ON";
    private final String configValue = "START_POWER_OFF";
    Identifier apduConfig;
    Identifier powerOnConfig;
    Identifier powerOffConfig;

    public CommandConfig() {
        this.apduConfig = new Identifier(IdSource.next(), this.apduName);
        this.powerOnConfig = new Identifier(IdSource.next(), this.configKey);
        this.powerOffConfig = new Identifier(IdSource.next(), this.configValue);
    }
}
