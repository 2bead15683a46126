/*
 * Request body of MkServiceOrderUserPhotoadd and MkServiceUserPhotoadd; no caller builds one yet,
 * so it has no fields.
 */
package com.zalvalio.ornaments.entity;

public class MkServiceOrderUserPhotoaddBody {
}
