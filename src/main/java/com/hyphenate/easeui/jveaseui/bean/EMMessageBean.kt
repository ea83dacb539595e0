package com.hyphenate.easeui.jveaseui.bean

import com.hyphenate.chat.EMMessage

/**
 * The messages of one delivery, as the "user_message_receive" event carries them.
 */
data class EMMessageBean(val messageList: List<EMMessage>)
