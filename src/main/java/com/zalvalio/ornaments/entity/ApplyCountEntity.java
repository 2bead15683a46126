/* Number of pending friend applications. */
package com.zalvalio.ornaments.entity;

/**
 * Holds a single count with no envelope fields of its own.
 */
public class ApplyCountEntity {
    /**
     * As an int, an unset count reads 0, which looks the same as having no pending applications.
     */
    private int applyNums;

    public int getApplyNums() {
        return applyNums;
    }

    public void setApplyNums(int applyNums) {
        this.applyNums = applyNums;
    }
}
