/* Request body of MkPrintOrdersubmit; no caller sets a field. */
package com.zalvalio.ornaments.entity;

public class PrintSubmitBody {
}
