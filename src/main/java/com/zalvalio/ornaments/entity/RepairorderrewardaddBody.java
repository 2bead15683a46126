/* Request body of repairorderrewardadd; no caller sets a field. */
package com.zalvalio.ornaments.entity;

public class RepairorderrewardaddBody {
}
