/*
 * Splits tag-length-value byte data into objects. parseList walks the buffer one element at a
 * time, skipping zero padding and reading each tag, length field and value through TlvUtils, and
 * turns each element into a Command via DeviceFactory. parseMap keys those commands by tag in
 * first-seen order, and a repeated tag replaces the earlier entry while keeping its position.
 * parseOrders reads pairs of a tag and a single length byte that carry no value.
 */
package com.s.tlv;

import com.s.bytes.ByteData;
import com.s.codec.TlvUtils;
import com.gardatia.tags.Command;
import com.s.emv.DataItem;
import com.gardatia.tags.DeviceFactory;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class TlvParser {

	public static Map<Integer, Command> parseMap(ByteData data, int offset, Command handler)
			throws Exception {
		Map<Integer, Command> map = new LinkedHashMap<Integer, Command>();
		for (Command c : parseList(data, offset, handler)) {
			map.put(c.tag(), c);
		}
		return map;
	}

	public static List<Command> parseList(ByteData data, Command command)
			throws Exception {
		return parseList(data, 0, command);
	}

	private static List<Command> parseList(ByteData data, int offset, Command command)
			throws Exception {
		List<Command> out = new ArrayList<Command>();

		// An empty buffer never enters the loop and yields an empty list. The checks below rerun
		// for each element at the current offset.
		while (offset < data.length()) {
			if (data == null || data.length() <= 0) {
				throw new Exception("Null or empty input data");
			}
			if (offset < 0) {
				throw new Exception("Initial offset cannot be negative");
			}
			if (offset >= data.length()) {
				throw new Exception("Initial offset is beyond the array");
			}

			// Zero bytes are treated as padding. If only padding remains, parsing stops and
			// returns the elements collected so far.
			int tmpOffset = skipZeroBytes(data.bytes(), offset);
			if (tmpOffset >= data.length()) {
				return out;
			}

			ByteData currentTagField = TlvUtils.readTag(data.bytes(), tmpOffset);
			int tagLength = currentTagField.length();

			// A tag must be followed by at least one byte that starts the length field.
			if (data.length() <= tmpOffset + tagLength) {
				throw new Exception("Not enough data in length field (no length field)");
			}

			int currentLengthFieldLength = TlvUtils
					.lengthFieldSize(data.byteAt(tmpOffset + tagLength));
			long currentValueFieldLength = TlvUtils.readLength(data.bytes(), tmpOffset + tagLength);

			if (currentValueFieldLength > 1342177271L) {
				throw new Exception(
						"The length part represents too big number. Max is 1342177271");
			}

			// The whole value must fit in the buffer; for example, a 1-byte tag and a 1-byte
			// length field announcing 5 bytes at offset 0 need at least 7 bytes.
			if (data.length() >= tmpOffset + tagLength + currentLengthFieldLength
					+ currentValueFieldLength) {
				int valueLength = (int) currentValueFieldLength;
				ByteData currentValueField = ByteData.allocate(valueLength);
				currentValueField.write(0, data.bytes(), tmpOffset + tagLength
						+ currentLengthFieldLength, valueLength);

				// The parsed tag number and a copy of the value bytes go to DeviceFactory together
				// with the caller's command.
				Command handler = DeviceFactory.create(TlvUtils.parseTag(currentTagField.bytes()),
						currentValueField.bytes(), command);
				out.add(handler);

				// The next element starts after the tag as read, the length field and the value
				offset = tmpOffset + (tagLength
						+ currentLengthFieldLength
						+ valueLength);
			} else {
				throw new Exception("Not enough data in value field");
			}
		}

		return out;
	}

	public static List<DataItem> parseOrders(ByteData data)
			throws Exception {
		List<DataItem> out = new ArrayList<DataItem>();

		int offset = 0;
		while (offset < data.length()) {
			ByteData currentTagField = TlvUtils.readTag(data.bytes(), offset);
			if (data.length() > offset + currentTagField.length()) {
				byte dataItemLength = data.byteAt(offset + currentTagField.length());
				DataItem item = new DataItem(
						currentTagField, dataItemLength);
				out.add(item);

				// Each entry is a tag followed by one length byte and no value, so the offset
				// advances by the tag length plus one.
				offset += currentTagField.length() + 1;
			} else {
				throw new Exception("Not enough data in length field (no length field)");
			}
		}

		return out;
	}

	/**
	 * Returns the first index at or after offset that holds a non-zero byte, or data.length if the
	 * rest is all zero. offset must already be a valid index.
	 */
	private static int skipZeroBytes(byte[] data, int offset) {
		while (1 == 1) {
			byte b = data[offset];
			int i = b & 0xff;
			if (i == 0) {
				offset++;
				if (offset >= data.length) {
					break;
				}
			} else {
				break;
			}
		}
		return offset;
	}

	/**
	 * True when the top two bits of the first byte are both set; for example 0xDF & 0xC0 gives
	 * 0xC0. Null or empty input gives false.
	 */
	public static boolean isPrivateClass(byte[] ac) {
		return (ac != null && ac.length > 0)
				&& (ac[0] & 0xc0) == 0xc0;
	}

}
