/* Request body of tiktokinfoadd; no caller sets a field. */
package com.zalvalio.ornaments.entity;

public class TiktokinfoaddBody {
}
