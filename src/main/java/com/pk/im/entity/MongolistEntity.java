/* Chat history page: rows, each a message id, the message frame as a JSON string and its type. */
package com.pk.im.entity;

import java.util.List;

/**
 * The outer class has no fields of its own; the page sits in the static nested DataDTO.
 */
public class MongolistEntity {
    public static class DataDTO {
        private List<RowsDTO> rows;

        public List<RowsDTO> getRows() {
            return rows;
        }

        public void setRows(List<RowsDTO> rows) {
            this.rows = rows;
        }

        public static class RowsDTO {
            /**
             * _id is declared Object, so any value shape can land here; callers must check its
             * type before casting.
             */
            private Object _id;
            /**
             * message is a string, so each row's frame has to be parsed separately from this page.
             */
            private String message;
            private String type;

            public Object get_id() {
                return _id;
            }

            public void set_id(Object _id) {
                this._id = _id;
            }

            public String getMessage() {
                return message;
            }

            public void setMessage(String message) {
                this.message = message;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }
        }
    }
}
