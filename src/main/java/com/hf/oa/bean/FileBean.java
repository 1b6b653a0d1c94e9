package com.hf.oa.bean;

/**
 * The server's answer to an upload: the id the forms send, and where the file is served.
 */
public class FileBean {
    private String fileId;

    public String getFileId() {
        return fileId;
    }
}
