/* Request body of shopupload; no caller sets a field. */
package com.zalvalio.ornaments.entity;

public class ShopuploadBody {
}
