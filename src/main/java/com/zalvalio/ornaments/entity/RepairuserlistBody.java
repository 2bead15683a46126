/* Request body of repairuserlist; no caller sets a field. */
package com.zalvalio.ornaments.entity;

public class RepairuserlistBody {
}
