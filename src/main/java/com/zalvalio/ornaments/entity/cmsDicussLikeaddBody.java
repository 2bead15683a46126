/* Request body of cmsDicussLikeadd: the code of the comment being liked. */
package com.zalvalio.ornaments.entity;

public class cmsDicussLikeaddBody {
    private String disCode;

    public String getDisCode() {
        return disCode;
    }

    public void setDisCode(String disCode) {
        this.disCode = disCode;
    }
}
