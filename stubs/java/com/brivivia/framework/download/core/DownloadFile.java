// Stand-in for the maker's framework: a download record.
package com.brivivia.framework.download.core;

public class DownloadFile {
    private final String fileKey;
    private final int state;
    private final String filePath;

    public DownloadFile(String fileKey, int state, String filePath) {
        this.fileKey = fileKey;
        this.state = state;
        this.filePath = filePath;
    }

    public String getFileKey() {
        return fileKey;
    }

    public int getState() {
        return state;
    }

    public String getFilePath() {
        return filePath;
    }
}
