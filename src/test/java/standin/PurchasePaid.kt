package standin

import com.google.gson.JsonObject

/**
 * Tests only: the payment provider reports an order paid (the stand-in itself always answers unpaid).
 * The app then finds it paid when it asks after the order.
 */
object PurchasePaid {
    fun pay(server: StandIn, orderCode: String) = synchronized(server.api) {
        server.api.markPaid(server.api.order(JsonObject().apply { addProperty("orderCode", orderCode) }))
    }
}
