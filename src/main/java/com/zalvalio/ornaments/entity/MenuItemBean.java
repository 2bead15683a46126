/* One icon entry of a menu grid: id, title, drawable resource and an optional order position. */
package com.zalvalio.ornaments.entity;

/**
 * Mutable despite its constructors: every field has a setter, and there is no no-argument
 * constructor.
 */
public class MenuItemBean {
    private int id;
    private String title;
    /**
     * Holds an int resource id rather than an image, so the caller resolves it to a drawable.
     */
    private int drawable;
    private int pos;

    /**
     * Leaves pos at its default of 0. For example, new MenuItemBean(1, title, icon) makes getPos()
     * return 0, the same as an item given position 0 through the four-argument constructor.
     */
    public MenuItemBean(int id, String title, int drawable) {
        this.id = id;
        this.title = title;
        this.drawable = drawable;
    }

    public MenuItemBean(int id, String title, int drawable, int pos) {
        this.id = id;
        this.title = title;
        this.drawable = drawable;
        this.pos = pos;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getDrawable() {
        return drawable;
    }

    public void setDrawable(int drawable) {
        this.drawable = drawable;
    }

    public int getPos() {
        return pos;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }
}
