/* Request body of albumadd; no field of it is set. */
package com.zalvalio.ornaments.entity;

public class AlbumaddEntity {
}
