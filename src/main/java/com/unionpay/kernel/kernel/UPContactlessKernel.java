/*
 * Runs one contactless transaction through a ContactlessFlow and holds the terminal data map each
 * flow is built with. performTransaction checks the transceiver, optionally runs terminal checks,
 * then selects an application and, if selection returned entries, runs Get Processing Options.
 * Failures, including thrown exceptions, are recorded on the returned result with outcome ABORTED
 * instead of being thrown.
 */
package com.unionpay.kernel.kernel;

import com.unionpay.kernel.error.ErrorCode;
import com.unionpay.kernel.exception.KernelException;
import com.unionpay.kernel.transaction.ContactlessFlow;
import com.unionpay.kernel.tlv.TlvEntryList;

import java.util.HashMap;

public class UPContactlessKernel {

    private static final UPContactlessKernel upContactlessKernel = new UPContactlessKernel();

    /**
     * 内核版本号.
     */
    private static final String VERSION_CODE = "1.0.1";

    /**
     * 终端参数表.
     */
    private HashMap<String, byte[]> terminalData = new HashMap<>();


    /**
     * 内核主入口
     *
     * @param transceiver 数据传输类
     * @param check       是否进行交易前状态检查
     * @return 交易结果
     */
    public UPContactlessResult performTransaction(UPNfcTransceiver transceiver, boolean check) {
        ContactlessFlow tapFlow = new ContactlessFlow(getTerminalData());
        UPContactlessResult upContactlessResult = new UPContactlessResult();
        try {
            if (transceiver == null) {
                tapFlow.finishWithError(upContactlessResult, Outcome.ABORTED, ErrorCode.NULL_TRANSCEIVER);
            } else {
                ErrorCode stateCheckErrorCode=null;
                if (check){
                    stateCheckErrorCode=tapFlow.applyTerminalChecks();
                }
                // Terminal checks run only when check is true; a non-null error code from them
                // aborts before selectAid is called.
                if (!check || stateCheckErrorCode == null) {
                    TlvEntryList selectResult = tapFlow.selectAid(transceiver, upContactlessResult);
                    // A null or empty selection leaves the result as selectAid set it, without
                    // running Get Processing Options.
                    if (selectResult != null && !selectResult.entries.isEmpty()) {
                        tapFlow.runGetProcessingOptions(selectResult, transceiver, upContactlessResult);
                    }
                } else {
                    tapFlow.finishWithError(upContactlessResult, Outcome.ABORTED, stateCheckErrorCode);
                }
            }
        } catch (Exception e) {
            // Exceptions of any other type are reported as UNKNOWN; Errors are not caught by this
            // block.
            if (e instanceof KernelException) {
                tapFlow.finishWithError(upContactlessResult, Outcome.ABORTED, ((KernelException) e).errorCode);
            } else {
                tapFlow.finishWithError(upContactlessResult, Outcome.ABORTED, ErrorCode.UNKNOWN);
            }
        }
        return upContactlessResult;
    }


    public HashMap<String, byte[]> getTerminalData() {
        // Recreated when setTerminalData was given null, so this never returns null.
        if (terminalData == null) {
            terminalData = new HashMap<>();
        }
        return terminalData;
    }

    public static synchronized UPContactlessKernel getInstance() {
        return upContactlessKernel;
    }

    private UPContactlessKernel() {

    }

    public String getVersion() {
        return VERSION_CODE;
    }

    /**
     * Stores the given map reference, so the caller's later changes to it are seen by later
     * transactions.
     */
    public void setTerminalData(HashMap<String, byte[]> terminalData) {
        this.terminalData = terminalData;
    }
}
