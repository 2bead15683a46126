/* Request body of sendOrderToUser/saveConfirmOrder; no caller sets a field. */
package com.zalvalio.ornaments.entity;

public class SendOrderToUserBody {
}
