/*
 * Holds an upload response's status code and data string, parsed from the server's JSON by the
 * uploader.
 */
package com.yy.editinformation.network;

/** 上传的结果：code 1000 成功，data 为文件地址 */
public class FileUploadNetWordResult {
    public int code;
    public String data;

    public int getCode() {
        return code;
    }

    public String getData() {
        return data;
    }
}
