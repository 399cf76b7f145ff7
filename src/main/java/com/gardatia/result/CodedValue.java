package com.gardatia.result;

/**
 * Holds a value together with an int code.
 */
public class CodedValue {

    /**
     * The Value.
     */
    public Object value;
    /**
     * The Code.
     */
    public int code;

    /**
     * Instantiates a new CodedValue.
     *
     * @param value the value
     * @param code  the code
     */
    public CodedValue(Object value, int code) {
        // Neither argument is checked, so a null value and any code are kept as given.
        this.value = value;
        this.code = code;
    }
}
