/*
 * Collects EMV terminal configuration tags from chained setters into a TerminalConfigTags map,
 * then in build applies a tree of rules to that map and returns it. Setters ignore null arguments,
 * so a value that is never set leaves its tag absent. Build adds fixed and decoded entries and
 * lists the five tags the setters supply as RequiredTags. It then appends a TagRecord. Some fixed
 * values come from decode, which turns slices of encodedChars into strings through helper methods
 * looked up by id in MethodCache. Static step counters are rewritten by the setters, decode and
 * build, and every instance shares them.
 */
package com.s.gu;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.s.api.TerminalConfig;
import com.s.api.TerminalConfigBuilder;
import com.s.bytes.ByteValue;
import com.s.codec.CipherState;
import com.s.reflect.MethodCache;
import com.s.rules.RequiredTag;
import com.s.rules.RuleGroup;
import com.s.rules.TagEntry;
import com.s.rules.TagRecord;

import java.lang.reflect.Method;
import java.util.Currency;

public final class EmvProfile implements TerminalConfigBuilder {
	/**
	 * decodeCounter and decodeSwitch are the step counters decode uses; flowCounter and flowSeed
	 * are used by the builder methods. All four are static, so every instance and every thread
	 * updates the same values.
	 */
	private static int decodeCounter;
	private static int decodeSwitch = 1;
	private static int flowCounter = 1;
	private static int flowSeed;
	/**
	 * Source characters for decode. The offset+index branch reads entries offset through
	 * offset+length-1, so each call's offset and length must stay inside this array.
	 */
	private static char[] encodedChars = {'\ufdd5', '\u6181', '\uc544', '\u5911', '\uc546', '\u5910', '\ufdea', '\u1045'};
	/**
	 * Passed unchanged to the reflective mixing call for every character decoded.
	 */
	private static long decodeKey = -6437002109240321760L;

	/**
	 * Holds every tag the setters write. Build applies its rules to this map and returns this same
	 * object, so setter calls made after build change a config that has already been returned.
	 */
	private final TerminalConfigTags terminalTags;

	public EmvProfile() {
		this.terminalTags = new TerminalConfigTags();
	}

	@Override

	public final TerminalConfigBuilder setMerchantCategoryCode(byte[] merchantCategoryCode) {
		int seed = flowSeed;
		int step = seed + 111;
		flowCounter = step % 128;
		if (step % 2 == 0) {
			throw null;
		}
		// A null code leaves tag 40725 unset; build lists that tag as a RequiredTag.
		if (merchantCategoryCode != null) {
			seed += 121;
			flowCounter = seed % 128;
			int parity = seed % 2;
			this.terminalTags.put(40725, merchantCategoryCode); //Merchant Category Code
		}
		int exitStep = flowSeed + 39;
		flowCounter = exitStep % 128;
		if (exitStep % 2 == 0) {
			throw null;
		}
		return this;
	}

	@Override

	public final TerminalConfigBuilder setTerminalCountryCode(byte[] countryCode) {
		int step = flowCounter + 69;
		int next = step % 128;
		flowSeed = next;
		int parity = step % 2;
		// A null code leaves tag 40730 unset; build lists that tag as a RequiredTag.
		if (countryCode != null) {
			next += 119;
			flowCounter = next % 128;
			if (next % 2 == 0) {
				this.terminalTags.put(40730, countryCode); //Terminal Country Code
				((Object) null).hashCode();
				throw null;
			}
			this.terminalTags.put(40730, countryCode); //Terminal Country Code
		}
		int exitStep = flowSeed + 87;
		flowCounter = exitStep % 128;
		if (exitStep % 2 == 0) {
			int unused = 15 / 0;
		}
		return this;
	}

	/**
	 * The numeric code is zero-padded to four digits, for example 36 becomes "0036". A currency
	 * with -1 fraction digits is stored as byte 0xFF.
	 */
	@Override

	public final TerminalConfigBuilder currency(Currency currency) {
		int step = flowSeed + 37;
		flowCounter = step % 128;
		int parity = step % 2;
		// A null currency skips both tags, 24362 and 24374, and build lists both as RequiredTags.
		if (currency != null) {
			// %04d pads to at least four digits and never truncates. For a currency with no
			// numeric code, getNumericCode returns -1, which formats as "-001".
			this.terminalTags.put(24362,
					ByteValue.fromString(String.format("%04d", Integer.valueOf(currency.getNumericCode()))).toBytes());

			// The cast to byte keeps the low eight bits, so a currency with two fraction digits is
			// stored as the single byte 2.
			this.terminalTags.put(24374,
					ByteValue.fromByte((byte) currency.getDefaultFractionDigits()).toBytes());
		}
		int exitStep = flowSeed + 111;
		flowCounter = exitStep % 128;
		if (exitStep % 2 == 0) {
			((Object) null).hashCode();
			throw null;
		}
		return this;
	}

	@Override

	public final TerminalConfigBuilder setTransactionCategoryCode(byte[] transactionCategoryCode) {
		// Unlike the other setters, this one updates the step counters only when the argument is
		// non-null.
		if (transactionCategoryCode != null) {
			int step = flowSeed + 87;
			flowCounter = step % 128;
			int parity = step % 2;
			this.terminalTags.put(40787, transactionCategoryCode); //Transaction Category Code
			int exitStep = flowSeed + 13;
			flowCounter = exitStep % 128;
			int exitParity = exitStep % 2;
		}
		return this;
	}

	// Decodes characters of encodedChars through reflectively loaded helpers and stores the string in result[0].
	private static void decode(char key, int length, int offset, Object[] result) {
		// Any failure inside the method, including one from a reflective call, reaches the outer
		// catch and is rethrown unchecked through sneakyThrow.
		try {
			// state.index is the cursor for both passes. Each pass resets it to 0, and no line in
			// this method increments it, so each loop ends only after the reflective "u" call has
			// moved it to length.
			CipherState state = new CipherState();
			long[] decoded = new long[length];
			state.index = 0;
			int step = decodeSwitch + 27;
			decodeCounter = step % 128;
			int parity = step % 2;
			Throwable failure;
			while (true) {
				if (state.index >= length) {
					// Second pass: each decoded long is narrowed to a char, which keeps only its
					// low 16 bits, and the chars are joined into the result string.
					char[] chars = new char[length];
					state.index = 0;
					int charStep = decodeCounter + 125;
					decodeSwitch = charStep % 128;
					int charParity = charStep % 2;
					while (true) {
						if (state.index >= length) {
							String text = new String(chars);
							int doneStep = decodeCounter + 97;
							decodeSwitch = doneStep % 128;
							int doneParity = doneStep % 2;
							// Callers read the string from result[0], since the method returns
							// nothing.
							result[0] = text;
							return;
						}
						chars[state.index] = (char) (int) decoded[state.index];
						try {
							Object[] args = {state, state};
							// Each helper is looked up by id in MethodCache first and is loaded
							// only when the cache has nothing for that id.
							Object method = MethodCache.get(-1647053979);
							if (method == null) {
								method = MethodCache.load(TextUtils.indexOf("", '0', 0) + 51,
										(char) (ViewConfiguration.getEdgeSlop() >> 16),
										Gravity.getAbsoluteGravity(0, 0) + 18086, 917739936, false, "u",
										new Class[]{Object.class, Object.class});
							}
							((Method) method).invoke(null, args);
						} catch (Throwable invokeFailure) {
							failure = invokeFailure;
							break;
						}
					}
					break;
				}
				int loopStep = decodeCounter + 47;
				decodeSwitch = loopStep % 128;
				// The branch follows the parity of the shared decodeCounter. Both branches make
				// the same three calls per position and differ only in how encodedChars is indexed
				// and in the arguments used to load the helpers.
				if (loopStep % 2 == 0) {
					int index = state.index;
					char encoded = encodedChars[offset >> index];
					long charValue;
					try {
						Object[] args = {(int) encoded};
						Object method = MethodCache.get(-1107033964);
						if (method == null) {
							int nameLength = MotionEvent.axisFromString("") + 24;
							char nameKey = (char) (TextUtils.indexOf("", "", 0) + 47213);
							float maxVolume = AudioTrack.getMaxVolume();
							method = MethodCache.load(nameLength, nameKey,
									36015 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
									358902353, false, "s", new Class[]{int.class});
						}
						// The helper's result is unboxed from Long. A null or a value of another
						// type throws here, and the catch below sends that exception to the
						// rethrow at the end.
						charValue = (Long) ((Method) method).invoke(null, args);
					} catch (Throwable invokeFailure) {
						failure = invokeFailure;
						break;
					}
					long position = index;
					long keyValue = decodeKey;
					long mixed;
					try {
						// The arguments go in the order charValue, position, decodeKey, key,
						// matching the long, long, long, int parameter types given when the method
						// is loaded.
						Object[] args = new Object[4];
						args[3] = (int) key;
						args[2] = keyValue;
						args[1] = position;
						args[0] = charValue;
						Object method = MethodCache.get(1984817597);
						if (method == null) {
							double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
							long threadTime = SystemClock.currentThreadTimeMillis();
							method = MethodCache.load((degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 17,
									(char) (1 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)),
									TextUtils.indexOf("", '0') + 77679, -584219784, false, "p",
									new Class[]{long.class, long.class, long.class, int.class});
						}
						mixed = (Long) ((Method) method).invoke(null, args);
					} catch (Throwable invokeFailure) {
						failure = invokeFailure;
						break;
					}
					decoded[index] = mixed;
					try {
						Object[] args = {state, state};
						Object method = MethodCache.get(-1647053979);
						if (method == null) {
							int nameLength = 50 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
							char nameKey = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1);
							float pointLength = PointF.length(0.0F, 0.0F);
							method = MethodCache.load(nameLength, nameKey,
									18086 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1),
									917739936, false, "u", new Class[]{Object.class, Object.class});
						}
						((Method) method).invoke(null, args);
						// continue moves on to the next position only when all three calls
						// succeed; a caught failure falls through to the break after the branches.
						continue;
					} catch (Throwable invokeFailure) {
						failure = invokeFailure;
					}
				} else {
					int index = state.index;
					char encoded = encodedChars[offset + index];
					long charValue;
					try {
						Object[] args = {(int) encoded};
						Object method = MethodCache.get(-1107033964);
						if (method == null) {
							method = MethodCache.load((ViewConfiguration.getScrollBarSize() >> 8) + 23,
									(char) (Drawable.resolveOpacity(0, 0) + 47213),
									36014 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), 358902353, false, "s",
									new Class[]{int.class});
						}
						charValue = (Long) ((Method) method).invoke(null, args);
					} catch (Throwable invokeFailure) {
						failure = invokeFailure;
						break;
					}
					long position = index;
					long keyValue = decodeKey;
					long mixed;
					try {
						Object[] args = new Object[4];
						args[3] = (int) key;
						args[2] = keyValue;
						args[1] = position;
						args[0] = charValue;
						Object method = MethodCache.get(1984817597);
						if (method == null) {
							method = MethodCache.load(17 - View.MeasureSpec.getSize(0), (char) View.MeasureSpec.getSize(0),
									Color.rgb(0, 0, 0) + 16854894, -584219784, false, "p",
									new Class[]{long.class, long.class, long.class, int.class});
						}
						mixed = (Long) ((Method) method).invoke(null, args);
					} catch (Throwable invokeFailure) {
						failure = invokeFailure;
						break;
					}
					decoded[index] = mixed;
					try {
						Object[] args = {state, state};
						Object method = MethodCache.get(-1647053979);
						if (method == null) {
							method = MethodCache.load(50 - View.MeasureSpec.getMode(0),
									(char) (-1 - android.os.Process.getGidForName("")), 18086 - Color.alpha(0),
									917739936, false, "u", new Class[]{Object.class, Object.class});
						}
						((Method) method).invoke(null, args);
						continue;
					} catch (Throwable invokeFailure) {
						failure = invokeFailure;
					}
				}
				break;
			}
			// Method.invoke wraps an exception thrown by the target in InvocationTargetException,
			// so the cause is thrown when present to surface the helper's own exception.
			Throwable cause = failure.getCause();
			if (cause != null) {
				throw cause;
			}
			throw failure;
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	@Override

	public final TerminalConfig build() {

		// The rule tree applied to terminalTags is added in this order: a group of fixed EMV
		// entries, a group of the five required setter tags, then a TagRecord.
		final RuleGroup root = new RuleGroup();


		// Each block below builds one TagEntry for a tag id and appends it to this group. Decoded
		// strings are interned before ByteValue.fromString converts them.
		final RuleGroup emvCriteria = new RuleGroup();
		{
			char key = (char) (14483 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
			int length = 2 - TextUtils.indexOf("", "");
			long uptimeMillis = SystemClock.uptimeMillis();
			int offset = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1;
			Object[] result = new Object[1];
			// key, length and offset select the encodedChars slice to decode, so they must stay
			// consistent with that array.
			decode(key, length, offset, result);
			final ByteValue value = ByteValue.fromString(((String) result[0]).intern());
			final TagEntry tag = new TagEntry(14647564, value);

			emvCriteria.rules.add(tag);
		}

		{
			char key = (char) TextUtils.getOffsetAfter("", 0);
			int length = 1 - (byte) KeyEvent.getModifierMetaStateMask();
			int offset = 1 - TextUtils.indexOf("", '0', 0);
			Object[] result = new Object[1];
			decode(key, length, offset, result);
			final ByteValue value = ByteValue.fromString(((String) result[0]).intern());
			final TagEntry tag = new TagEntry(40757, value);

			emvCriteria.rules.add(tag);

		}

		{
			// Tag 40768 gets a value of five zero bytes.
			final byte[] value = new byte[5];
			final ByteValue provider = ByteValue.fromBytes(value);
			final TagEntry tag = new TagEntry(40768, provider);

			emvCriteria.rules.add(tag);
		}

		{

			// Fixed values here are written as strings and converted by ByteValue.fromString.
			final ByteValue value = ByteValue.fromString("0D");
			final TagEntry tag = new TagEntry(14647600, value);

			emvCriteria.rules.add(tag);
		}

		{

			final ByteValue value = ByteValue.fromString("000013");
			final TagEntry tag = new TagEntry(14647597, value);

			emvCriteria.rules.add(tag);
		}

		{
			final ByteValue value = ByteValue.fromString("01F4");
			final TagEntry tag = new TagEntry(14647591, value);

			emvCriteria.rules.add(tag);
		}

		{
			final ByteValue value = ByteValue.fromString("9F6A04");
			final TagEntry tag = new TagEntry(14647578, value);

			emvCriteria.rules.add(tag);
		}

		{
			char key = (char) (android.os.Process.myPid() >> 22);
			int length = 3 - TextUtils.indexOf("", '0', 0);
			int offset = 3 - TextUtils.lastIndexOf("", '0', 0, 0);
			Object[] result = new Object[1];
			decode(key, length, offset, result);
			final ByteValue provider = ByteValue.fromString(((String) result[0]).intern());
			final TagEntry tag = new TagEntry(40813, provider);

			emvCriteria.rules.add(tag);
		}

		{
			final ByteValue value = ByteValue.fromString("0032");
			final TagEntry tag = new TagEntry(
					14647603, value);

			emvCriteria.rules.add(tag);
		}

		{
			final ByteValue value = ByteValue.fromString("0014");
			final TagEntry tag = new TagEntry(14647602,
					 value);

			emvCriteria.rules.add(tag);
		}

		{
			final ByteValue value = ByteValue.fromString("012C");
			final TagEntry tag = new TagEntry(14647606,
					 value);

			emvCriteria.rules.add(tag);
		}

		{
			final ByteValue value = ByteValue.fromString("32");
			final TagEntry tag = new TagEntry(14647607,  value);

			emvCriteria.rules.add(tag);
		}

		{
			final ByteValue value = ByteValue.fromString("0012");
			final TagEntry tag = new TagEntry(	14647604, value);

			emvCriteria.rules.add(tag);
		}

		{
			final ByteValue value = ByteValue.fromString("0018");
			final TagEntry tag = new TagEntry(	14647605, value);

			emvCriteria.rules.add(tag);
		}

		{
			final ByteValue profile = ByteValue.fromString("0002");
			final TagEntry tag = new TagEntry(40713,  profile);

			emvCriteria.rules.add(tag);
		}

		{
			char key = (char) (-1 - android.os.Process.getGidForName(""));
			int length = Gravity.getAbsoluteGravity(0, 0) + 4;
			int offset = 4 - ExpandableListView.getPackedPositionGroup(0L);
			Object[] result = new Object[1];
			decode(key, length, offset, result);
			final ByteValue value = ByteValue.fromString(((String) result[0]).intern());
			// Tag 40813 is also added earlier with a different decoded slice; both entries stay in
			// the group in that order.
			final TagEntry tag = new TagEntry(40813, value);

			emvCriteria.rules.add(tag);
		}

		root.rules.add(emvCriteria);

		final RuleGroup terminalCriteria = new RuleGroup();

		// Each RequiredTag pairs a tag that one of the setters writes with a message naming that
		// value.
		final RequiredTag terminalCountry = new RequiredTag(40730,
				"Mobile POS failed to configure Terminal Country Code");
		terminalCriteria.rules.add(terminalCountry);

		final RequiredTag merchantCategory = new RequiredTag(40725,
				"Mobile POS failed to configure Merchant Category Code");
		terminalCriteria.rules.add(merchantCategory);

		final RequiredTag currencyCountry = new RequiredTag(24362,
				"Mobile POS failed to configure Transaction Currency Code");
		terminalCriteria.rules.add(currencyCountry);

		final RequiredTag transactionCategory = new RequiredTag(40787,
				"Mobile POS failed to configure Transaction Category Code");
		terminalCriteria.rules.add(transactionCategory);

		final RequiredTag currencyExponent = new RequiredTag(24374,
				"Mobile POS failed to configure Transaction Currency Exponent");
		terminalCriteria.rules.add(currencyExponent);

		root.rules.add(terminalCriteria);

		final TagRecord digitKeyCriteria = new TagRecord();

		root.rules.add(digitKeyCriteria);

		// Rules run only here, so values set after this call are not checked by this build.
		root.applyTo(this.terminalTags);

		// The returned config is the builder's own map, not a copy, and calling build again
		// applies the rules to that same map once more.
		TerminalConfigTags config = this.terminalTags;
		int exitStep = flowCounter + 73;
		flowSeed = exitStep % 128;
		if (exitStep % 2 != 0) {
			throw null;
		}
		return config;
	}

	/**
	 * Rethrows any Throwable, checked or not, without declaring it, because the cast to the type
	 * parameter is unchecked and erased. The RuntimeException return type lets callers write throw
	 * sneakyThrow(t), so the compiler sees that path end.
	 */
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

}
