package com.tencent.tauth;

/** Stand-in for the QQ sign-in SDK's UiError (see Tencent). */
public class UiError {
    public String errorMessage;

    public UiError(String errorMessage) {
        this.errorMessage = errorMessage;
    }
}
