package com.gardatia.tags;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Data objects by tag, in the order they were first put. Putting a tag again replaces its object.
 */
public class DeviceMap {
    private final Map<Integer, Command> devices = new LinkedHashMap<>();

    public DeviceMap() {
    }

    public final void putDevice(final Command command) {
        if (command != null) {
            devices.put(command.tag(), command);
        }
    }

    public final void add(final Command command) {
        putDevice(command);
    }

    public final void put(final Command command) {
        putDevice(command);
    }

    public final void putAll(final DeviceMap other) {
        devices.putAll(other.devices);
    }

    public final void putAll(final Collection<Command> commands) {
        for (final Command command : commands) {
            putDevice(command);
        }
    }

    public final Command getDevice(final int tag) {
        return devices.get(tag);
    }

    public final Command get(final int tag) {
        return devices.get(tag);
    }

    public final Command find(final int tag) {
        return devices.get(tag);
    }

    public final boolean contains(final int tag) {
        return devices.containsKey(tag);
    }

    public final Command remove(final int tag) {
        return devices.remove(tag);
    }

    public final void clear() {
        devices.clear();
    }

    public final DeviceMap copy() {
        final DeviceMap copy = new DeviceMap();
        copy.devices.putAll(devices);
        return copy;
    }

    public final List<Command> devices() {
        return new ArrayList<>(devices.values());
    }

    public final int size() {
        return devices.size();
    }

    @Override
    public String toString() {
        return devices.values().toString();
    }
}
