/*
 * Response type of findSelTemplate; DataDTO holds the reply, whose fields no caller reads yet.
 */
package com.zalvalio.ornaments.entity;

public class FindSelTemplateEntity {
    public static class DataDTO {
    }
}
