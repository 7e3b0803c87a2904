/*
 * Carries a code that callers read with getErrCode: BaseCommand.exchange builds it from the
 * terminal's response code string, while the SDK's own failures pass one of the {code, message}
 * pairs.
 */
package com.evretec.exception;

/**
 * Error of a device call. The code is the terminal's two-character response code or one of the
 * SDK's own codes below; each constant is {code, message}.
 */
public class SDKException extends Exception {

    public static final String[] SDK_CMD_ERROR_PARAM = {"E1", "parameter error"};
    /**
     * exchange compares the response code with element 0 of this pair to decide success.
     */
    public static final String[] TERMINAL_CMD_RSP_CODE_OK = {"00", "success"};
    public static final String[] TERMINAL_CMD_RSP_CODE_ERR_OTHER = {"FF", "terminal error"};
    public static final String[] COMMUNICATE_ERROR_OTHER = {"E2", "communication error"};
    public static final String[] COMMUNICATE_ERROR_TIMEOUT = {"E3", "communication timeout"};
    public static final String[] COMMUNICATE_ERROR_STX_ERROR = {"E4", "STX error"};
    public static final String[] COMMUNICATE_ERROR_ETX_ERROR = {"E5", "ETX error"};
    public static final String[] COMMUNICATE_ERROR_BACK_CMD_ERROR = {"E6", "reply to another command"};
    public static final String[] COMMUNICATE_ERROR_LRC_ERROR = {"E7", "LRC error"};
    public static final String[] COMMUNICATE_ERROR_IO_ERROR = {"E8", "IO error"};
    public static final String[] COMMUNICATE_ERROR_STOP = {"E9", "stopped"};

    private final String errCode;

    /**
     * The message and the code are the same string: a terminal answer "72" gives "72" for both.
     */
    public SDKException(String code) {
        super(code);
        this.errCode = code;
    }

    public SDKException(String[] codeMsg) {
        // The message joins both parts: COMMUNICATE_ERROR_TIMEOUT gives "E3:communication
        // timeout", while getErrCode returns "E3".
        super(codeMsg[0] + ":" + codeMsg[1]);
        this.errCode = codeMsg[0];
    }

    public String getErrCode() {
        return errCode;
    }
}
