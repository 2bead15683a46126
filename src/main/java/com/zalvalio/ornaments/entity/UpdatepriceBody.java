/* Request body of updateprice; no caller sets a field. */
package com.zalvalio.ornaments.entity;

public class UpdatepriceBody {
}
