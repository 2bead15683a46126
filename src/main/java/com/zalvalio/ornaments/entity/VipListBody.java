/* Request body of scFrameUserVipvipList; no caller sets a field. */
package com.zalvalio.ornaments.entity;

public class VipListBody {
}
