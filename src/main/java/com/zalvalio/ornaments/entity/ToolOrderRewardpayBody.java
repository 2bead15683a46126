/* Request body of ToolOrderRewardpay; no caller sets a field. */
package com.zalvalio.ornaments.entity;

public class ToolOrderRewardpayBody {
}
