/*
 * Adapts the activity's editCaveGoods into a (String) -> Unit callback for edited prices.
 */
package com.zalvalio.ornaments.activity

internal class EditPriceLambda(
    private val act: ChangeOrderInfoAct
) : Function1<String, Unit> {

    override fun invoke(price: String) {
        with(act) {
            editCaveGoods(price)
        }
    }
}
