/*
 * Location-permission callback for TreasureFragment's "add item" button: once permission is
 * granted nothing more happens here, so the user taps the button again.
 */
package com.zalvalio.ornaments.fragment

import com.zalvalio.ornaments.utils.CheckListener

class LocationCheckListener : CheckListener {
    override fun agreeLocation() {
    }
}
