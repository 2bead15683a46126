/* Request body of TiktokInfoadd/TiktokInfodraft/TiktokInfoedit; no caller sets a field. */
package com.zalvalio.ornaments.entity;

public class TiktokInfoBody {
}
