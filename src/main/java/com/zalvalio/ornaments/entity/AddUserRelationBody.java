/* Request body of addUserRelation (blacklisting): the other user's code. */
package com.zalvalio.ornaments.entity;

public class AddUserRelationBody {
    private String userCode2;

    public String getUserCode2() {
        return userCode2;
    }

    public void setUserCode2(String userCode2) {
        this.userCode2 = userCode2;
    }
}
