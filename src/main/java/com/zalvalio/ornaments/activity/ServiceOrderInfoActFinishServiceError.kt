/*
 * Hides the progress indicator and shows the throwable's message as an error toast.
 */
package com.zalvalio.ornaments.activity

internal fun ServiceOrderInfoAct.finishServiceError(e: Throwable) {
    dismissProgress()
    toasterr(e.message)
}
