/*
 * A way to pay: goPay starts paying for the order the PayBean describes.
 */
package com.pay

import android.content.Context

//支付方式
interface Pay {
    fun goPay(context: Context, bean: PayBean)
}
