/* Douyin userinfo answer: a DataBean with nickname, open id, avatar and union id. */
package com.zalvalio.ornaments.entity;

/**
 * Only data is mapped at the top level, so this class holds none of the reply's other fields. A
 * null from getData() is the only sign here of a missing payload.
 */
public class UserinfoEntity {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Field and accessor names keep snake_case for open_id and union_id, next to nickname and
         * avatar. All four are Strings with no checks, so an absent value is null.
         */
        private String nickname;
        private String open_id;
        private String avatar;
        private String union_id;

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getOpen_id() {
            return open_id;
        }

        public void setOpen_id(String open_id) {
            this.open_id = open_id;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getUnion_id() {
            return union_id;
        }

        public void setUnion_id(String union_id) {
            this.union_id = union_id;
        }
    }
}
