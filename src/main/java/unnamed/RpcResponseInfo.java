/*
 * Holds a response code, flags and debug message, and shows the code by its name.
 */
package unnamed;

public final class RpcResponseInfo {

    public int responseCode;
    public int flags;
    public String debugMessage;

    /**
     * Builds a ResultBuilder with response code 0 and empty debug text.
     */
    public static ResultBuilder createDefault() {
        ResultBuilder type = new ResultBuilder();
        type.responseCode = 0;
        type.debugMessage = "";
        return type;
    }

    @Override
    public final String toString() {
        int responseCode = this.responseCode;
        int defaultCode = ResponseCodeDefaults.value;
        CodeMap codes = ResponseCodeName.BY_CODE;
        Integer key = responseCode;
        // Codes missing from BY_CODE are shown as RESPONSE_CODE_UNSPECIFIED instead of as the raw
        // number.
        Object name = !codes.containsKey(key) ? ResponseCodeName.RESPONSE_CODE_UNSPECIFIED : (ResponseCodeName) codes.get(key);
        return ModifierHashing.concatFour("Response Code: ", name.toString(), ", Debug Message: ", debugMessage);
    }

}
