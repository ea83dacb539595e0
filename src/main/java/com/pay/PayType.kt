/*
 * Holds the shared current payment service type and the WeChat app identifiers.
 */
package com.pay

import app.core.AppGlobals.ServiceType

var currentPayWay =ServiceType.VOICE
const val WX_CLIENT_APP_ID = "YOUR_WX_CLIENT_APP_ID"//微信客户端的appid
const val WX_LAWYER_APP_ID = ""//微信律师端的appid
