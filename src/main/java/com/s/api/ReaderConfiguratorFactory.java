package com.s.api;

public interface ReaderConfiguratorFactory {
    ReaderConfigurator getDefaults();
}
