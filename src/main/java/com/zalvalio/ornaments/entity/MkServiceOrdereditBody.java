/*
 * Request body of MkServiceOrderedit; no caller builds one yet, so it has no fields.
 */
package com.zalvalio.ornaments.entity;

public class MkServiceOrdereditBody {
}
