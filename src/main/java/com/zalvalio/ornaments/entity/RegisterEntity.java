/* Response holder for register; no caller reads a field of its DataBean. */
package com.zalvalio.ornaments.entity;

public class RegisterEntity {
    public static class DataBean {
    }
}
