/*
 * Runs an int program, packed in a decoded string, against a MessageHandlerFrame to produce the
 * message handler result. createMessageHandler decodes the program text and a delimiter from the
 * static byte table through decodeString, then turns each piece into an int through reflective
 * calls. It then loops: each opcode goes to frame.execute, and the returned code picks a jump, a
 * step done here (a reflective call through MethodCache, or a read or update of the two static
 * counters), a return or a throw. The static initializer fills the table before any decode, and
 * the counters are shared by every call.
 */
package com.stripe.cots.aidlservice;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.s.reflect.MethodCache;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import kotlin.coroutines.Continuation;

public final class TtpService extends AbstractTtpService {
  /**
   * Read only through decodeString and the index lookups in createMessageHandler, so its contents
   * and positions decide every decoded name.
   */
  private static byte[] stringTable2;

  private static int tableKey;

  /**
   * Starts at 0, is overwritten by code -17 with the frame's int result and is passed to opcode 9
   * by code -10.
   */
  private static int dashboardCacheA;

  /**
   * Starts at 1, is overwritten by code -11 and is passed to opcode 9 by code -16.
   */
  private static int dashboardCacheB;

  static {
  	TtpService.initStringTable();
  	TtpService.dashboardCacheA = 0;
  	TtpService.dashboardCacheB = 1;
  }

  // Decodes one entry of the string table into result[0].
  private static void decodeString(int offset, int lastIndex, short seed, Object[] result) {
  	byte[] arr = stringTable2;
  	// The table index counts back from 283; with offset 280 it starts at 3, and the first delta
  	// read is arr[4], taken only after the first byte is written.
  	int i = 283 - offset;
  	// The first byte is 118 - seed, and each later byte is the previous one plus the next table
  	// byte plus 2, so seed 10 gives a first byte of 108.
  	int key = 118 - seed;
  	// lastIndex is inclusive, so lastIndex 0 yields a one-character string.
  	byte[] chars = new byte[lastIndex + 1];
  	int position = 0;
  	if (arr == null) {
  		key = i + lastIndex + 2;
  	}
  	while (true) {
  		i++;
  		chars[position] = (byte) key;
  		if (position == lastIndex) {
  			// The hibyte String constructor with 0 maps each byte to a char in 0..255 via byte &
  			// 0xff.
  			result[0] = new String(chars, 0);
  			return;
  		}
  		position++;
  		key = key + arr[i] + 2;
  	}
  }

  @Override
  public void onCreate() {
    super.onCreate();
  }

  @Override
  public void attachBaseContext(Context baseContext) {
    super.attachBaseContext(baseContext);
  }

  // Decodes the opcode program and runs it on the handler frame.
  @Override
  public Object createMessageHandler(Continuation<? super Object> continuation) {
  	try {
  		// The frame takes inputs in intOperand and objectOperand and returns outputs in intResult
  		// and objectResult; every native step below talks to it this way.
  		MessageHandlerFrame frame = new MessageHandlerFrame(this, continuation);
  		Object[] decoded = new Object[1];
  		decodeString((short) 280, (short) 239, (byte) (239 & 0x159), decoded);
  		String packedOpcodes = (String) decoded[0];
  		// These arguments come from bytes in the table itself, so moving any entry in
  		// initStringTable changes what is decoded here.
  		decodeString((short) 41, (short) stringTable2[54], (byte) (stringTable2[54] | 0x4a), decoded);
  		String delimiter = (String) decoded[0];
  		Object[] parts;
  		int[] opcodes;
  		try {
  			decodeString((short) 41, (short) -stringTable2[39], (byte) -stringTable2[22], decoded);
  			Class<?> receiverClass = Class.forName((String) decoded[0]);
  			decodeString((short) (stringTable2[271] + 1), (short) stringTable2[12], (byte) stringTable2[6], decoded);
  			String partsMethodName = (String) decoded[0];
  			decodeString((short) 41, (short) -stringTable2[39], (byte) -stringTable2[22], decoded);
  			Class<?> argumentClass = Class.forName((String) decoded[0]);
  			// A method resolved by name on the decoded class is called on packedOpcodes with the
  			// delimiter and returns the pieces; each piece becomes one opcode.
  			parts = (Object[]) receiverClass.getMethod(partsMethodName, argumentClass)
  					.invoke(packedOpcodes, new Object[]{delimiter});
  			opcodes = new int[parts.length];
  			// For each piece, three names are decoded again: a class, a static method applied to
  			// the piece, and a no-arg method on that result whose return is unboxed as an Integer.
  			for (int i = 0; i < parts.length; i++) {
  				Object part = parts[i];
  				short wrapperOffset = (short) (stringTable2[283] + 1);
  				decodeString(wrapperOffset, (short) (wrapperOffset & 0x78), (byte) -stringTable2[22], decoded);
  				Class<?> wrapperClass = Class.forName((String) decoded[0]);
  				decodeString((short) stringTable2[18], (short) stringTable2[18], (byte) stringTable2[54], decoded);
  				String parseMethodName = (String) decoded[0];
  				decodeString((short) 41, (short) -stringTable2[39], (byte) -stringTable2[22], decoded);
  				Object parsed = wrapperClass.getMethod(parseMethodName, Class.forName((String) decoded[0]))
  						.invoke(null, new Object[]{part});
  				decodeString(wrapperOffset, (short) (wrapperOffset & 0x78), (byte) -stringTable2[22], decoded);
  				Class<?> valueClass = Class.forName((String) decoded[0]);
  				decodeString((short) stringTable2[54], (short) stringTable2[21], (byte) -stringTable2[25], decoded);
  				opcodes[i] = (Integer) valueClass.getMethod((String) decoded[0], (Class<?>[]) null)
  						.invoke(parsed, (Object[]) null);
  			}
  		} catch (Throwable e) {
  			// Reflective calls wrap the real error, so its cause is rethrown when present;
  			// otherwise the original throwable is.
  			Throwable cause = e.getCause();
  			if (cause != null) {
  				throw cause;
  			}
  			throw e;
  		}
  		// Errors raised before slots 39 to 42 are handed to the frame and resume at slot 37.
  		int pc = 0;
  		while (true) {
  			// next is computed before executing, so a break advances by one, while a continue
  			// jumps to the absolute slot it set.
  			int next = pc + 1;
  			try {
  				// Negative codes trigger steps done here; any other value falls to default and
  				// simply advances.
  				switch (frame.execute(opcodes[pc])) {
  					case -22:
  						pc = 73;
  						continue;
  					case -21:
  						// Code -21 is a two-way branch: opcode 46 yielding 1 jumps to 38, and any
  						// other result jumps to 12.
  						frame.execute(46);
  						if (frame.intResult == 1) {
  							pc = 38;
  							continue;
  						}
  						pc = 12;
  						continue;
  					case -20:
  						pc = 1;
  						continue;
  					case -19:
  						pc = 72;
  						continue;
  					case -18:
  						frame.execute(45);
  						// Code -18 jumps to 71 only when opcode 45 yields 0; otherwise execution
  						// continues at next.
  						if (frame.intResult == 0) {
  							pc = 71;
  							continue;
  						}
  						break;
  					case -17:
  						// With operand 1, opcodes 2 and 24 produce the value stored in the shared
  						// counter.
  						frame.intOperand = 1;
  						frame.execute(2);
  						frame.execute(24);
  						dashboardCacheA = frame.intResult;
  						break;
  					case -16:
  						frame.intOperand = dashboardCacheB;
  						frame.execute(9);
  						break;
  					case -15:
  						frame.execute(7);
  						// The throw stays inside the loop's try, so the catch below decides
  						// whether it is handled or leaves the method.
  						throw (Throwable) frame.objectResult;
  					case -14:
  						pc = 74;
  						continue;
  					case -13:
  						pc = 76;
  						continue;
  					case -12:
  						frame.execute(26);
  						if (frame.intResult == 0) {
  							pc = 36;
  							continue;
  						}
  						break;
  					case -11:
  						frame.intOperand = 1;
  						frame.execute(2);
  						frame.execute(24);
  						dashboardCacheB = frame.intResult;
  						break;
  					case -10:
  						frame.intOperand = dashboardCacheA;
  						frame.execute(9);
  						break;
  					case -9:
  						frame.execute(7);
  						// The only normal exit: the frame's object result becomes the method's
  						// return value.
  						return frame.objectResult;
  					case -8:
  						pc = 42;
  						continue;
  					case -7:
  						pc = 14;
  						continue;
  					case -6: {
  						// With operand 1, opcodes 2 and 3 give the receiver; a no-arg method is
  						// called on it, and its result goes back through objectOperand and opcode
  						// 4.
  						frame.intOperand = 1;
  						frame.execute(2);
  						frame.execute(3);
  						Object target = frame.objectResult;
  						Object value;
  						try {
  							// The member is resolved from the resolve arguments only when the
  							// cache lookup returns null.
  							Object method = MethodCache.lookup(-836209479);
  							if (method == null) {
  								float scrollFriction = ViewConfiguration.getScrollFriction();
  								method = MethodCache.resolve((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 17,
  										(char) View.MeasureSpec.makeMeasureSpec(0, 0),
  										44442 - (android.os.Process.myPid() >> 22), 1699225212, false,
  										"can", new Class<?>[0]);
  							}
  							value = ((Method) method).invoke(target, (Object[]) null);
  						} catch (Throwable e) {
  							Throwable cause = e.getCause();
  							if (cause != null) {
  								throw cause;
  							}
  							throw e;
  						}
  						frame.objectOperand = value;
  						frame.execute(4);
  						break;
  					}
  					case -5: {
  						frame.intOperand = 1;
  						frame.execute(2);
  						frame.execute(3);
  						Object target = frame.objectResult;
  						Object value;
  						try {
  							Object method = MethodCache.lookup(-28195966);
  							if (method == null) {
  								int length = 25 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
  								char mark = (char) (-1 - MotionEvent.axisFromString(""));
  								long threadTime = SystemClock.currentThreadTimeMillis();
  								method = MethodCache.resolve(length, mark,
  										(threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 44500, 1429317959,
  										false, "Billing", new Class<?>[0]);
  							}
  							value = ((Method) method).invoke(target, (Object[]) null);
  						} catch (Throwable e) {
  							Throwable cause = e.getCause();
  							if (cause != null) {
  								throw cause;
  							}
  							throw e;
  						}
  						frame.objectOperand = value;
  						frame.execute(4);
  						break;
  					}
  					case -4: {
  						Object field = MethodCache.lookup(1441190912);
  						if (field == null) {
  							int length = View.MeasureSpec.makeMeasureSpec(0, 0) + 25;
  							char mark = (char) TextUtils.indexOf("", "", 0);
  							long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
  							field = MethodCache.resolve(length, mark,
  									(actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1) + 44500,
  									-24723771, false, "Dashboard", null);
  						}
  						// The resolved member is a static field, so it is read with a null
  						// receiver.
  						frame.objectOperand = ((Field) field).get(null);
  						frame.execute(4);
  						break;
  					}
  					case -3: {
  						frame.intOperand = 1;
  						frame.execute(2);
  						frame.execute(3);
  						// The frame's object must be a Context; it is passed to a static method
  						// whose result is ignored.
  						Context cont = (Context) frame.objectResult;
  						try {
  							Object[] arguments = {cont};
  							Object method = MethodCache.lookup(68288034);
  							if (method == null) {
  								method = MethodCache.resolve(Gravity.getAbsoluteGravity(0, 0) + 15,
  										(char) (android.os.Process.myPid() >> 22),
  										23772 - View.getDefaultSize(0, 0), -1351510809,
  										false, "As", new Class<?>[]{Context.class});
  							}
  							((Method) method).invoke(null, arguments);
  							// Leaving the switch through break makes the loop continue at next.
  							break;
  						} catch (Throwable e) {
  							Throwable cause = e.getCause();
  							if (cause != null) {
  								throw cause;
  							}
  							throw e;
  						}
  					}
  					case -2:
  						frame.intOperand = 1;
  						frame.execute(2);
  						frame.execute(3);
  						// The frame's object must be this service, or the cast throws; its
  						// application context is handed back through opcode 4.
  						frame.objectOperand = ((TtpService) frame.objectResult).getApplicationContext();
  						frame.execute(4);
  						break;
  					case -1:
  						pc = 8;
  						continue;
  					default:
  						break;
  				}
  				pc = next;
  			} catch (Throwable error) {
  				// Only failures whose next slot is 39 through 42 are recovered; the error goes to
  				// opcode 48 and execution resumes at slot 37, while all others propagate to the
  				// outer catch.
  				if (next < 39 || next > 42) {
  					throw error;
  				}
  				frame.objectOperand = error;
  				frame.execute(48);
  				pc = 37;
  			}
  		}
  	} catch (Throwable thrown) {
  		// sneakyThrow never returns; the throw keyword only satisfies the compiler, while checked
  		// errors leave a method that declares none.
  		throw sneakyThrow(thrown);
  	}
  }

  static void initStringTable() {
  	// Positions read directly in createMessageHandler, such as 6, 12, 18, 21, 22, 25, 39, 54, 271
  	// and 283, must keep their values for decoding to produce the same names.
  	stringTable2 = new byte[]{51, -107, 109, -75, 2, -7, 3, -7, -1, 3, -8, -1, 4, -9, -1, 5, -10, -1, 6, -11, -1, 7, -12, -1,
  			8, -13, 7, -11, 7, -11, 8, -12, -1, 9, -14, 10, -14, -1, 10, -15, -1, 2, -3, -6, 3, -3, -6, 3, -2, -7,
  			3, -1, -8, 3, 0, -9, 3, 1, -10, 3, 2, -11, 3, 3, -12, 3, 4, -13, 3, 5, -14, 3, 6, -15, 4, -4, -6, 3, 4,
  			-13, 4, -3, -7, 4, -2, -8, 4, -1, -9, 4, 1, -11, -1, 2, -2, -7, 7, -11, 4, 1, -11, -1, 2, -1, -8, -1, 2,
  			0, -9, -1, 2, 1, -10, -1, 2, 2, -11, 10, -14, 4, 3, -13, 4, 4, -14, -1, 10, -15, -1, 2, 3, -12, 4, 5,
  			-15, 5, -5, -6, 5, -4, -7, 5, -3, -8, 5, -2, -9, 5, -1, -10, 5, 0, -11, 5, 1, -12, 5, 2, -13, 5, 3, -14,
  			3, 3, -12, 3, 4, -13, 3, -2, -7, 5, 4, -15, 6, -6, -6, 6, -5, -7, 3, -2, -7, 4, -3, -7, 6, -6, -6, 6,
  			-4, -8, 6, -3, -9, 5, -5, -6, 6, -2, -10, -1, 2, 4, -13, 7, -11, 4, 1, -11, -1, 2, 5, -14, -1, 2, 6,
  			-15, -1, 3, -4, -6, -1, 3, -4, -6, -1, 3, -3, -7, 6, 1, -13, -1, 3, -2, -8, 3, 1, -10, -1, 3, -2, -11,
  			19, -23, -53, 60, -13, 11, -9, -59, 35, 31, -4, -11, 3, -9, -5, -6, -5, 9, -11, 19, -23, -53, 60, -13,
  			11, -9, -59, 25, 35, 4, -17, 0, -4, 11, -23, 9, 7, -18, -24, 21, 3, 4, -32, 9, 9, 7, -18};
  	tableKey = 145;
  }

  // Rethrows a checked throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
  	// The cast to T is erased at runtime, so the throwable is thrown unchanged whatever its type.
  	throw (T) thrown;
  }
}
