/* Request body of tiktokinfolist; no caller sets a field. */
package com.zalvalio.ornaments.entity;

public class TiktokinfolistBody {
}
