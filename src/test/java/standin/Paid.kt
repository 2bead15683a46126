package standin

/**
 * The payment provider's word that an order is paid, which the stand-in never gives (its WeChat and Alipay
 * answers stay unpaid): for the tests alone, so that a job after payment can run.
 */
fun StandIn.paid(orderCode: String) = synchronized(api) { api.markPaid(api.order(Api.obj("orderCode", orderCode))) }
