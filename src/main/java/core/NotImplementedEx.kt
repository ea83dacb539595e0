package core

/** 未实现的功能异常 */
class NotImplementedEx(message: String = "An operation is not implemented.") : Error(message)
