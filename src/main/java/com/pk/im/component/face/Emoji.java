/*
 * One chat face: filter is the token written in message text (e.g. "[微笑]"), desc the face's
 * name, icon the drawable shown for it.
 */
package com.pk.im.component.face;

public class Emoji {

    private final String filter;
    private final String desc;
    private final int icon;

    public Emoji(String filter, String desc, int icon) {
        this.filter = filter;
        this.desc = desc;
        this.icon = icon;
    }

    public String getFilter() {
        return filter;
    }

    public String getDesc() {
        return desc;
    }

    public int getIcon() {
        return icon;
    }
}
