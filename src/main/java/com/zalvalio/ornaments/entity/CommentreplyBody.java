/* Request body of commentreply; no field of it is set. */
package com.zalvalio.ornaments.entity;

public class CommentreplyBody {
}
