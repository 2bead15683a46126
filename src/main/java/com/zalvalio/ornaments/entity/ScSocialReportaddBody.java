/* Request body of scSocialReportadd/scSocialReportadd2: the reported user and the reason, content and screenshots. */
package com.zalvalio.ornaments.entity;

/**
 * Four String fields with plain accessors and no checks, so any field left unset stays null, and
 * an empty reason or content is kept exactly as given.
 */
public class ScSocialReportaddBody {
    private String userCode;
    private String reportReason;
    private String reportContent;
    /**
     * reportImg is a single String. The class never splits or joins image values, so any grouping
     * of several images is up to the code that sets it.
     */
    private String reportImg;

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public String getReportReason() {
        return reportReason;
    }

    public void setReportReason(String reportReason) {
        this.reportReason = reportReason;
    }

    public String getReportContent() {
        return reportContent;
    }

    public void setReportContent(String reportContent) {
        this.reportContent = reportContent;
    }

    public String getReportImg() {
        return reportImg;
    }

    public void setReportImg(String reportImg) {
        this.reportImg = reportImg;
    }
}
