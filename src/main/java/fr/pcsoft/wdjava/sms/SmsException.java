/*
 * Program exception for SMS failures. Only the (int, String) constructor stores a code, so getCode
 * returns 0 for instances built with the other two constructors.
 */
package fr.pcsoft.wdjava.sms;

import fr.pcsoft.wdjava.core.exception.ProgramException;

public class SmsException extends ProgramException {
    private int errorCode = 0;
    
    @Override
    public int getCode() {
        return this.errorCode;
    }
    
    public SmsException(String debugMessage, String displayMessage) {
        super(debugMessage, displayMessage);
    }

    public SmsException(int code, String message) {
        super(message);
        this.errorCode = code;
    }
    
    public SmsException(String message) {
        super(message);
    }
}
