/*
 * Fills two static lookup arrays, sized to the number of TagKind constants, that map a constant's
 * index to a case number. PRIMARY maps to 1 and SECONDARY maps to 2 in the first array, and
 * PRIMARY maps to 1 in the second. Every other slot keeps Java's default of 0. Each index comes
 * from calling a no-argument TagKind method by reflection, and decodeString builds that method's
 * name from the decodeKey bytes. Because of this, initKeys must run before any decodeString call.
 */
package com.gardatia.support;

import com.talrolio.mpos.sdk.core.emv.tlv.TagKind;

public final class StringDecoder {
  private static byte[] decodeKey = null;
  private static int decodeOffset = 0;
  /**
   * Indexed by the value the reflective call returns for a constant; slots that are never set hold
   * 0.
   */
  public static final int[] $SwitchMap$com$discover$mpos$sdk$core$emv$tlv$TagKind;
  public static final int[] $SwitchMap$com$discover$mpos$sdk$core$emv$tlv$TagKind$;

  static {
    // Any Throwable raised here, checked or not, is rethrown unchanged through rethrow, so class
    // initialization fails with that error.
    try {
      initKeys();
      $SwitchMap$com$discover$mpos$sdk$core$emv$tlv$TagKind = new int[TagKind.values().length];
      TagKind primary = TagKind.PRIMARY;
      // On success, control leaves through "break done". Any failing reflective call leaves
      // through "break failed" with the caught error, which then goes to the unwrapping code
      // below.
      done: {
        Throwable error;
        failed: {
          byte keyArg;
          byte lengthArg;
          byte indexArg;
          int primaryIndex;
          // Each constant's index is read through a method whose name is decoded at runtime.
          try {
            Class kindClass = TagKind.class;
            keyArg = (byte) 0;
            lengthArg = (byte) keyArg;
            indexArg = (byte) (lengthArg - 1);
            Object[] out = new Object[1];
            // The same three arguments are passed on every call, so each lookup builds the same
            // method name.
            decodeString(keyArg, lengthArg, indexArg, out);
            primaryIndex = (Integer) kindClass.getMethod((String) out[0], null).invoke(primary, null);
          } catch (Throwable caught) {
            error = caught;
            break failed;
          }
          $SwitchMap$com$discover$mpos$sdk$core$emv$tlv$TagKind[primaryIndex] = 1;
          TagKind secondary = TagKind.SECONDARY;
          int secondaryIndex;
          try {
            Class kindClass = TagKind.class;
            Object[] out = new Object[1];
            decodeString(keyArg, lengthArg, indexArg, out);
            secondaryIndex = (Integer) kindClass.getMethod((String) out[0], null).invoke(secondary, null);
          } catch (Throwable caught) {
            error = caught;
            break failed;
          }
          $SwitchMap$com$discover$mpos$sdk$core$emv$tlv$TagKind[secondaryIndex] = 2;
          $SwitchMap$com$discover$mpos$sdk$core$emv$tlv$TagKind$ = new int[TagKind.values().length];
          TagKind primaryAgain = TagKind.PRIMARY;
          int primaryAgainIndex;
          try {
            Class kindClass = TagKind.class;
            Object[] out = new Object[1];
            decodeString(keyArg, lengthArg, indexArg, out);
            primaryAgainIndex = (Integer) kindClass.getMethod((String) out[0], null).invoke(primaryAgain, null);
          } catch (Throwable caught) {
            error = caught;
            break failed;
          }
          StringDecoder.$SwitchMap$com$discover$mpos$sdk$core$emv$tlv$TagKind$[primaryAgainIndex] = 1;
          break done;
        }
        // When reflection wraps the real failure, as InvocationTargetException does for an
        // exception thrown inside the invoked method, the wrapped cause is thrown instead of the
        // wrapper.
        Throwable cause = error.getCause();
        if (cause != null) {
          throw cause;
        }
        throw error;
      }
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  /**
   * Writes into out[0] a string of 7 - 2*len characters. The first byte starts from key, and each
   * later byte equals the previous one plus the next decodeKey byte minus one, reading from
   * index+5 onward. When decodeKey is null, the starting value is shifted by index+3 instead.
   */
  private static void decodeString(int key, int len, int index, Object[] out) {
    byte[] bytes = decodeKey;
    int position = index + 4;
    int length = 7 - len * 2;
    int value = key * 4 + 111;
    byte[] buf = new byte[length];
    int count;
    if (bytes == null) {
      value = value + position - 1;
      count = 0;
    } else {
      count = 0;
    }
    while (true) {
      int next = count + 1;
      buf[count] = (byte) value;
      if (next == length) {
        // The String(byte[], int hibyte) constructor with hibyte 0 maps each byte to the character
        // with its unsigned value.
        out[0] = new String(buf, 0);
        return;
      }
      position++;
      value = value + bytes[position] - 1;
      count = next;
    }
  }

  static void initKeys() {
    decodeKey = new byte[]{};
    decodeOffset = 219;
  }

  /**
   * Throws any Throwable without declaring it, because the cast to T is erased at runtime. The
   * RuntimeException return type lets callers write "throw rethrow(e)" so the compiler treats the
   * call site as a throw.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
