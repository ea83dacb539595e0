/*
 * Holds a case detail as a name paired with its content text.
 */
package com.hyphenate.easeui.model

data class CaseDetailBean(val name: String, val content: String)
