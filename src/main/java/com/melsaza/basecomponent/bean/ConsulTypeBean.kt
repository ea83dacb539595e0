package com.melsaza.basecomponent.bean

/**
 * 描述：咨询类型的Bean对象
 */

data class ConsulTypeBean(val color: String,
                          val id: Int,
                          val ids: Int,
                          val imgurl: String,
                          val itype: Int,
                          val type: Int,
                          val urlname: String,
                          var select:Boolean) // 是否被选中
