package com.s.gs;

import com.gardatia.tags.Command;
import com.gardatia.tags.DeviceMap;
import com.zalratec.util.Releasable;

import java.util.List;

/**
 * A Tag device is used to store the data element. Every time any tag information is to be
 * stored, retrieved or cleared TagStore can be used.
 */
public interface TagStore extends Releasable {

    /**
     * Store the data.
     *
     * @param deviceMap
     *            Device to save in the tagStore.
     */
    void putAll(DeviceMap deviceMap);

    /**
     * Retrieves a device from the tagStore.
     *
     * @param deviceId
     *            Id of the device to be retrieved.
     * @return Device from tagStore
     */
    Command getTag(Integer deviceId);

    default Command find(final Integer deviceId) {
        return getTag(deviceId);
    }

    /** Clear the tagStore. */
    void clear();

    /**
     * Stores the {@code command} in tagStore.
     *
     * @param command
     *            The command to be stored in tagStore.
     */
    void addTag(Command command);

    /**
     * Stores the commands in tagStore.
     *
     * @param commands List of commands to be stored.
     */
    void putTags(List<Command> commands);

    /**
     * Stores the command in tagStore.
     *
     * @param command
     *            Stores the command in tagStore.
     */
    void putTag(Command command);

    /**
     * @return a new store over a copy of the stored data.
     */
    TagStore copy();
}
