/*
 * Bundles one review entry of gcode, star rating, text and picture reference behind plain getters
 * and setters.
 */
package com.zalvalio.ornaments.entity;

public class ScCaveGoodsReviewAddBody {


    /**
     * 商 品 ID
     */
    private String gcode;
    /**
     * 星 级
     */
    private int starFull;
    /**
     * 内 容
     */
    private String reMsg;
    /**
     * 图 片
     */
    private String rePic;

    public String getGcode() {
        return gcode;
    }

    public void setGcode(String gcode) {
        this.gcode = gcode;
    }

    public int getStarFull() {
        return starFull;
    }

    /**
     * starFull is a primitive int, so an unset rating reads 0 rather than null, and no range is
     * enforced: any int is stored as given.
     */
    public void setStarFull(int starFull) {
        this.starFull = starFull;
    }

    public String getReMsg() {
        return reMsg;
    }

    public void setReMsg(String reMsg) {
        this.reMsg = reMsg;
    }

    public String getRePic() {
        return rePic;
    }

    public void setRePic(String rePic) {
        this.rePic = rePic;
    }
}
