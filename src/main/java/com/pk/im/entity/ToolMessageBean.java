/*
 * A "tool" card message; Gson fills it from the card's text, and it carries only the base fields.
 */
package com.pk.im.entity;

public class ToolMessageBean extends TUIMessageBean {

}
