/* Request body of reply; no caller sets a field. */
package com.zalvalio.ornaments.entity;

public class ReplyInoBody {
}
