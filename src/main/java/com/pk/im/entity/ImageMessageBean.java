/*
 * An image message: dataPath is the local file before upload and the image URL after it;
 * imgWidth and imgHeight are the picture's size in pixels (0 when unknown).
 */
package com.pk.im.entity;

public class ImageMessageBean extends TUIMessageBean {
    private String dataPath;
    private int imgWidth;
    private int imgHeight;

    public String getDataPath() {
        return dataPath;
    }

    public void setDataPath(String dataPath) {
        this.dataPath = dataPath;
    }

    public int getImgWidth() {
        return imgWidth;
    }

    public void setImgWidth(int imgWidth) {
        this.imgWidth = imgWidth;
    }

    public int getImgHeight() {
        return imgHeight;
    }

    public void setImgHeight(int imgHeight) {
        this.imgHeight = imgHeight;
    }
}
