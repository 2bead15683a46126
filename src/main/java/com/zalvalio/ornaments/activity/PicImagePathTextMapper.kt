/*
 * Turns a PicBean into its path text as a one-argument function.
 */
package com.zalvalio.ornaments.activity

import com.zalvalio.ornaments.entity.PicBean

object PicImagePathTextMapper : Function1<PicBean, CharSequence> {

    override fun invoke(p1: PicBean): CharSequence {
        return p1.path
    }

}
