/*
 * Produces the identifier of the mediator's state. The constructor decodes a name twice from the
 * static character table with the same parameters, interns it and builds an Identifier from
 * IdSource.next(). getState returns that identifier. simulate turns a slice of the table into a
 * string through optional steps applied in a fixed order under a shared lock.
 */
package com.s.mediator;

import com.s.identity.IdSource;
import com.s.identity.Identifier;
import com.s.decode.DecodeState;

public final class MediatorStates {
	private final String machine;
	private Identifier state;

	public MediatorStates() {
		Object[] result = new Object[1];
		// Both calls pass b true, no key, offset 0, length 4, subtraction 19 and rotation 3. They
		// therefore yield equal strings, and interning makes machine and stateName the same
		// instance.
		simulate(true, null, new int[]{0, 4, 19, 3}, result);
		String str = ((String) result[0]).intern();
		machine = str;
		Object[] nameResult = new Object[1];
		simulate(true, null, new int[]{0, 4, 19, 3}, nameResult);
		String stateName = ((String) nameResult[0]).intern();
		state = new Identifier(IdSource.next(), stateName);
	}

	public final Identifier getState() {
		// Opaque predicate: opaqueSeed stays 1, so the branch is never taken
		int i = opaqueSeed + 53;
		opaqueResult = i % 128;
		if (i % 2 != 0) {
			((MediatorStates) null).superHashCode();
			throw null;
		}
		return state;
	}
	/**
	 * Filled by the static initializer at the end of the class; simulate reads slices of it.
	 */
	private static char[] encoded;
	private static int opaqueSeed = 1;
	private static int opaqueResult;


	// Decodes a string from the encoded table and stores it in out[0]
	private static void simulate(boolean b, String str, int[] positions, Object[] out) {
		String decrypted;
		try {
			// The loops share the static DecodeState.index counter. Without this lock, concurrent
			// decodes would corrupt each other.
			synchronized (DecodeState.lock){
				// positions[0]: offset into the encoded table
				// positions[1]: number of characters
				// positions[2]: value subtracted from every character
				// positions[3]: number of positions to rotate by
				int offset = positions[0];
				int length = positions[1];
				int initialOffset = positions[2];
				int num = positions[3];
				char[] k =  new char[length];
				char[] originalData = k;
				// Copies length characters starting at offset. A range past the table's end throws
				// ArrayIndexOutOfBoundsException, which is rethrown unchanged below.
				System.arraycopy(encoded, offset, k, 0, length);

				// With a key, each output char is twice the input char, plus one where the key
				// byte is 1, minus the previous output char. The constructor passes null, so this
				// step is skipped and the steps below modify k directly.
				if (str != null) {
					byte[] bits = str.getBytes("ISO-8859-1");
					char[] decData = new char[length];
					int previousChar = 0;
					DecodeState.index = 0;
					while (DecodeState.index < length){
						if (bits[DecodeState.index] == 1) {
							decData[DecodeState.index] =  (char) ((k[DecodeState.index] << 1) + 1 - previousChar);
						}else{
							decData[DecodeState.index] =  (char) ((k[DecodeState.index] << 1) - previousChar);
						}
						previousChar = decData[DecodeState.index];
						DecodeState.index++;
					}
					originalData = decData;
				}

				// Rotates left by num. With length 4 and num 3, the chars at indexes 3, 0, 1 and 2
				// move to indexes 0, 1, 2 and 3.
				if (num > 0) {
					char[] tmpData = new char[length];
					System.arraycopy(originalData, 0, tmpData, 0, length);
					System.arraycopy(tmpData, 0, originalData, length - num, num);
					System.arraycopy(tmpData, num, originalData, 0, length - num);
				}

				// Reverses the array. Both constructor calls pass true, so this always runs for
				// them.
				if (b) {
					char[] tmpData = new char[length];
					DecodeState.index = 0;
					while (DecodeState.index < length){
						tmpData[DecodeState.index] = originalData[length - DecodeState.index - 1];
						DecodeState.index++;
					}
					originalData = tmpData;
				}

				// Subtracts positions[2] from every char, but only when it is positive; both
				// constructor calls pass 19.
				if (initialOffset > 0) {
					DecodeState.index = 0;
					while (DecodeState.index < length) {
						originalData[DecodeState.index] = (char) (originalData[DecodeState.index] - positions[2]);
						DecodeState.index++;
					}
				}

				decrypted = new String(originalData);
			}
			out[0] = decrypted;
		} catch (Throwable throwable) {
			// rethrow casts to an unchecked generic type, so any Throwable, including the checked
			// exception getBytes declares, leaves unwrapped and undeclared.
			throw rethrow(throwable);
		}
	}
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T{
		throw (T)thrown;
	}

	private int superHashCode() {
		return super.hashCode();
	}
	static {
		encoded = new char[]{'_', 'W', '\\', 'X'};
	}
}
