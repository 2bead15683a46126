/* One tile of a picture grid: state (0 picture, 1 add tile, 2 other), its path, a title and whether its delete button shows. */
package com.zalvalio.ornaments.entity;

public class PicBean {
    private int state;
    private String path;
    private String tTitle;
    private boolean is_show_del;

    public PicBean(int state) {
        this.state = state;
    }

    public PicBean(int state, String path, boolean is_show_del) {
        this.state = state;
        this.path = path;
        this.is_show_del = is_show_del;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String gettTitle() {
        return tTitle;
    }

    public void settTitle(String tTitle) {
        this.tTitle = tTitle;
    }

    public boolean isIs_show_del() {
        return is_show_del;
    }

    public void setIs_show_del(boolean is_show_del) {
        this.is_show_del = is_show_del;
    }
}
