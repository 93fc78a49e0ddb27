/*
 * Copies the resultStatus, result and memo entries out of a raw result map into string fields.
 */
package com.lj.module_shop.model;

import java.util.Map;

/**
 * 支付宝支付结果：resultStatus 9000 为成功，8000 为处理中。
 */
public class PayResult {
    public String resultStatus;
    public String result;
    public String memo;

    /**
     * A null map, or a missing key, leaves the matching field null, and toString then prints null
     * inside the braces.
     */
    public PayResult(Map<String, String> rawResult) {
        if (rawResult != null) {
            resultStatus = rawResult.get("resultStatus");
            result = rawResult.get("result");
            memo = rawResult.get("memo");
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    @Override
    public String toString() {
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
    }
}
