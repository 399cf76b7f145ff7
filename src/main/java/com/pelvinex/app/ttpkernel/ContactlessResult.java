package com.pelvinex.app.ttpkernel;

import com.pelvinex.vac.tc.emvconverter.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Contactless Result Container Class. Contains a HashMap with returned values,
 * a final outcome and possible errors.
 */
public class ContactlessResult {
	private static ContactlessResult contactlessResult;
	/**
	 * Reported until setFinalOutcome is called.
	 */
	private TtpOutcome finalOutcome = TtpOutcome.ABORTED;
	private HashMap<String, byte[]> resultData = null;
	private HashMap<String, byte[]> internalData = null;
	private String error = null;
	private byte[] command;
	private byte[] status;
	// Tags that setData stores in the internal data instead of the result data
	ArrayList<String> internalDataTags = new ArrayList<String>()
	{{
		// setData matches keys by exact string, so each entry must be in the same form as the
		// incoming keys. Only this tag has its leading zero trimmed.
		add(Utils.trimLeadingZero(Utils.shortToString((short) 0x00AA)));
		add(Utils.shortToString((short) 0xDF01));
		add(Utils.shortToString((short) 0xDF02));
		add(Utils.shortToString((short) 0xDF03));
	}
	};

	/**
	 * Creates a new instance of the Contactless Result Container Class.
	 */
	ContactlessResult() {
		resultData = new HashMap<String, byte[]>();
		internalData = new HashMap<String, byte[]>();
	}

	/**
	 * Creates the single instance of the Contactless Result Container Class.
	 * 
	 * @param i
	 *            ignored
	 * @return ContactlessResult returns the result container
	 */
	public static ContactlessResult getInstance(int i) {
		// Always replaces the shared instance, so data held by the previous one is no longer
		// reachable through getInstance().
		contactlessResult = new ContactlessResult();
		return contactlessResult;
	}

	/**
	 * Get the singleton instance of the Contactless Result Container Class.
	 * 
	 * @return ContactlessResult returns the result container
	 */
	public static ContactlessResult getInstance() {
		if (contactlessResult == null) {
			contactlessResult = new ContactlessResult();
		}
		return contactlessResult;
	}

	/**
	 * Get the final outcome of the transction
	 * 
	 * @return TtpOutcome the final outcome
	 */
	public TtpOutcome getFinalOutcome() {
		return finalOutcome;
	}

	/**
	 * Set the final outcome of the transaction
	 * 
	 * @param finalOutcome
	 *            the transaction's final outcome
	 */
	public void setFinalOutcome(TtpOutcome finalOutcome) {
		this.finalOutcome = finalOutcome;
	}

	/**
	 * Get the data from the transaction
	 * 
	 * @return HashMap actual data
	 */
	public HashMap<String, byte[]> getData() {
		return resultData;
	}

	/**
	 * Set the data from the transaction
	 * 
	 * @param data
	 *            actual data
	 */
	public void setData(HashMap<String, byte[]> data) {
		// Merges into the existing maps, so a repeated key overwrites its earlier value and other
		// keys stay until clear(). A null map throws NullPointerException.
		for (Map.Entry<String, byte[]> entry: data.entrySet())
		{
			if (internalDataTags.contains(entry.getKey()))
			{
				internalData.put(entry.getKey(), entry.getValue());
			}
			else
			{
				resultData.put(entry.getKey(), entry.getValue());
			}
		}
		return;
	}

	/**
	 * Get the error message as String
	 * 
	 * @return String actual data
	 */
	@Deprecated
	public String getError() {
		return error;
	}

	/**
	 * Set the error message as String
	 * 
	 * @param error
	 *            actual error
	 */
	@Deprecated
	protected void setError(String error) {
		this.error = error;
	}

	public HashMap<String, byte[]> getInternalData() {
		return internalData;
	}

	/**
	 * Clear all message related data from Contactless Result
	 */
	public void clear() {
		// The final outcome and the error message are kept.
		resultData.clear();
		internalData.clear();
		command = null;
		status = null;
	}

	/**
	 * @return APDU of the last contactless transaction's C-APDU
	 */
	public byte[] getLastApdu() {
		return command;
	}

	/**
	 * @return SW of the last contactless transaction's R-APDU
	 */
	public byte[] getLastSW() {
		return status;
	}

	/**
	 * @param bytes C-APDU of the last contactless transaction
	 */
	public void setLastCommand(byte[] bytes) {
		command = new byte[ bytes.length ] ;
		Utils.arrayCopy(bytes, (short)0, command, (short)0, (short)(bytes.length));
	}

	/**
	 * @param bytes R-APDU of the last contactless transaction; its last two bytes are kept as SW
	 */
	public void setLastSW(byte[] bytes) {
		status = new byte[ 2 ] ;
		// Keeps the last two bytes as SW: a 7-byte R-APDU is read from offset 5, a 2-byte one from
		// offset 0.
		Utils.arrayCopy(bytes, (short)(bytes.length > 2 ? bytes.length-2 : 0), status, (short)0, (short)2);
	}


}
