/* QQ get_user_info result parsed with Gson: the avatar URL. */
package com.zalvalio.ornaments.entity;

public class QQInfo {
    private String figureurl_qq_1;

    public String getFigureurl_qq_1() {
        return figureurl_qq_1;
    }

    public void setFigureurl_qq_1(String figureurl_qq_1) {
        this.figureurl_qq_1 = figureurl_qq_1;
    }
}
