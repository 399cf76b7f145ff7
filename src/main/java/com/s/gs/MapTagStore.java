/*
 * TagStore backed by a single DeviceMap. Every method except copy is synchronized on the store
 * instance, so reads, writes, clear and release do not interleave.
 */
package com.s.gs;

import com.gardatia.tags.Command;
import com.gardatia.tags.DeviceMap;
import com.zalratec.util.Releaser;

import java.util.List;

public final class MapTagStore implements TagStore {

    /** DeviceMap to store devices. */
    private DeviceMap deviceMap;

    public MapTagStore(final DeviceMap devMap) {
        this.deviceMap = devMap;
    }

    @Override
    public synchronized void putAll(final DeviceMap map) {
        deviceMap.putAll(map);
    }

    @Override
    public synchronized Command getTag(final Integer deviceId) {
        // Returns whatever getDevice gives for the id, so callers check for null.
        return deviceMap.getDevice(deviceId);
    }

    @Override
    public synchronized void clear() {
        deviceMap.clear();
    }

    @Override
    public synchronized void addTag(final Command command) {
        deviceMap.putDevice(command);
    }

    @Override
    public synchronized void putTags(final List<Command> commands) {
        // Like the other writers here, this method is synchronized.
        commands.forEach(command -> deviceMap.putDevice(command));
    }

    @Override
    public synchronized void putTag(final Command command) {
        deviceMap.putDevice(command);
    }

    @Override
    public TagStore copy() {
        // Unsynchronized, it wraps a copy of the map in a new store.
        return new MapTagStore(deviceMap.copy());
    }
    @Override
    public synchronized void release() {
        Releaser.release(deviceMap);
    }
}
